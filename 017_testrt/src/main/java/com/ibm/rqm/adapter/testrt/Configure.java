/*
 * Runs the console dialogue that collects the adapter's server connection details and turns them
 * into an IAdapterConnectionInfo through AdapterConnectionFactory. It also hands the factory the
 * path of the rqmadapter.ini connection file under QMTestRTAdapter.tempDir. The adapter name and
 * id are read and written through the TestRTAdapterInfo singleton, and isValid is the check main
 * uses to decide whether to prompt again. CONNFNAME is fixed when Configure is first used, so
 * tempDir must be settled before any call into this class.
 */
package com.ibm.rqm.adapter.testrt;

import com.ibm.rqm.adapter.library.connection.AdapterConnectionFactory;
import com.ibm.rqm.adapter.library.connection.IAdapterConnectionInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Class used to configure the Adapter.
 */
public class Configure
{
    /**
     * CONNFNAME: Used to store the file name of the rqmadapter.ini that contains the connection information
     */
    private static final String CONNFNAME = QMTestRTAdapter.tempDir + File.separator + "rqmadapter.ini";


    /**
     * getConnectionFileName: Method to get the connection file name.
     * 
     * @return file name of the rqmadapter.ini file that contains 
     *         the connection information.
     */
    public static String getConnectionFileName()
    {
        // The path is built once at class initialization, so a later change to
        // QMTestRTAdapter.tempDir does not move it.
        return CONNFNAME;
    }

    /**
     * Reads a line from the console
     * Return values : The line read from the console
     */
    static String readLine()
    {
        // On an IOException the error goes to stderr and an empty string is returned, which
        // readData treats like an empty line.
        try
        {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            return in.readLine();

        }
        catch (IOException e)
        {
            System.err.println(e);
            return "";
        }

    }

    /**
     * Returns true only when authInfo is non-null and its URL, user and password are all
     * non-empty; the project area is not checked.
     */
    public static boolean isValid(IAdapterConnectionInfo authInfo)
    {
        if (authInfo == null)
            return false;

        String i = authInfo.getAdapterURL();
        if (i == null || i.length() == 0)
            return false;

        i = authInfo.getAdapterUser();
        if (i == null || i.length() == 0)
            return false;

        i = authInfo.getAdapterPassword();
        if (i == null || i.length() == 0)
            return false;

        return true;
    }

    /**
     * Repeats the prompt until a non-empty line is typed; an empty line returns defaultValue
     * unchanged when it is non-null, otherwise prints a retry message. Typed spaces become %20, so
     * "my project" is returned as "my%20project".
     */
    private static String readData(String prompt, String defaultValue)
    {
        boolean validInput = false;
        String value = "";
        while (!validInput)
        {
            System.out.print(prompt);
            value = readLine();
            if (value.length() != 0)
            {
                value = value.replaceAll(" ", "%20");
                validInput = true;
            }
            else if (defaultValue != null)
            {
                return defaultValue;
            }
            else
            {
                System.out.println(Messages.getMessage("TRY_AGAIN"));
            }
        }
        return value;
    }

    /*
     * reConfigure - reconfigures the adapter returns the connection info object
     */
    public static IAdapterConnectionInfo reConfigure()
    {
        TestRTAdapterInfo.deleteAdapterInfoFile();

        System.out.println(Messages.getMessage("ENTER_CONNECTION_INFO1")); //$NON-NLS-1$
        System.out.println(Messages.getMessage("ENTER_CONNECTION_INFO2")); //$NON-NLS-1$

        AdapterConnectionFactory.AdapterConnectionInfoParamas params = new AdapterConnectionFactory.AdapterConnectionInfoParamas();
        //Prompt for connection information
        params.adapterUrl = readData(Messages.getMessage("ENTER_RQM_URL"), null);
        // URL, user and password pass a null default, so each prompt repeats until something is
        // typed; only the project area and the adapter name fall back to a default.
        params.userId = readData(Messages.getMessage("ENTER_USER_NAME"), null);
        params.password = readData(Messages.getMessage("ENTER_USER_PASSWORD"), null);
        params.projectArea = readData(Messages.getMessage("ENTER_PROJECT_AREA"), "Quality+Manager");
        // The factory receives this path along with the typed values when it builds the connection
        // info below.
        params.adapterConnectionFileName = CONNFNAME;

        // The computed default name appears in the prompt text and is also what an empty answer
        // returns.
        String adapterName = readData(Messages.getMessage("ENTER_ADAPTER_NAME", getDefaultAdapterName()),
                        getDefaultAdapterName());
        Configure.setAdapterName(adapterName);

        IAdapterConnectionInfo info = null;
        try
        {
            // If the factory throws IOException, an error is printed and null is returned, which
            // the isValid loop in main treats as invalid and answers with another reConfigure.
            info = AdapterConnectionFactory.getInstance(params);
        }
        catch (IOException e)
        {
            System.err.println(Messages.getMessage("ERROR_SAVING_CONNECTION_FILE"));
        }
        return info;
    }

    /**
     * The name and id come from the TestRTAdapterInfo singleton; main stores the id there after
     * registration so a later run can reuse it.
     */
    public static String getAdapterName()
    {
        TestRTAdapterInfo info = TestRTAdapterInfo.getInstance();
        return info.getAdapterName();
    }

    public static String getAdapterId()
    {
        TestRTAdapterInfo info = TestRTAdapterInfo.getInstance();
        return info.getAdapterId();
    }

    public static void setAdapterId(String id)
    {
        TestRTAdapterInfo info = TestRTAdapterInfo.getInstance();
        info.setAdapterId(id);
    }

    private static void setAdapterName(String name)
    {
        TestRTAdapterInfo info = TestRTAdapterInfo.getInstance();
        info.setAdapterName(name);
    }

    /**
     * Uses the local host name, or a localized placeholder when it cannot be resolved, as the
     * argument to the DEFAULT_ADAPTER_NAME message pattern.
     */
    public static String getDefaultAdapterName()
    {
        String hName = null;
        try
        {
            hName = InetAddress.getLocalHost().getHostName();
        }
        catch (UnknownHostException e)
        {
            hName = Messages.getMessage("UNKNOWN_HOSTNAME");
        }
        return Messages.getMessage("DEFAULT_ADAPTER_NAME", hName);
    }

}
