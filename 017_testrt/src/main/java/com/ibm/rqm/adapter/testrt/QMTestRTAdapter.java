/*
 * Command-line entry point and RQMAdapter subclass for the TestRT adapter. main parses flags,
 * checks that the temp folder exists and is writable, and loads or prompts for connection info
 * until Configure.isValid accepts it. It then refuses to start if the port is already in use and
 * builds the server and adapter information. Registration is skipped when a stored adapter id
 * exists. The resulting id is saved through Configure before the adapter thread is started and
 * joined. Each incoming request gets its own TestRTProcessor from createProcessor.
 */
package com.ibm.rqm.adapter.testrt;

import static com.ibm.rqm.adapter.testrt.Logger.Log;

import com.ibm.rqm.adapter.library.connection.AdapterConnectionFactory;
import com.ibm.rqm.adapter.library.connection.IAdapterConnectionInfo;
import com.ibm.rqm.adapter.library.data.AbstractProcessor;
import com.ibm.rqm.adapter.library.data.AdapterException;
import com.ibm.rqm.adapter.library.data.AdapterInformation;
import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.library.data.RQMAdapter;
import com.ibm.rqm.adapter.library.data.ServerInformation;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * TestRT Adapter
 */
public class QMTestRTAdapter extends RQMAdapter
{
    /**
     * The ADAPTER_TYPE indicates the type of this adapter
     */
    private static final String ADAPTER_TYPE = "com.ibm.rqm.adapter.testrt";  //$NON-NLS-1$
    private static String PARAM_PREFIX = "-";
    private static String PARAM_EQUAL = "=";

    /**
     * Initialized from TestRTUtils at class load and possibly replaced by -tempDir in main before
     * Configure first reads it to build the connection file path.
     */
    public static String tempDir;

    static
    {
        tempDir = TestRTUtils.getValidTempDir();
    }

    /**
     * QMTestRTAdapter constructor.
     * 
     * @param server   Server Information
     * @param adapter  Adapter Information
     */
    public QMTestRTAdapter(ServerInformation server, AdapterInformation adapter)
    {
        super(server, adapter);
    }

    /**
     * create a new instance of TestRTProcessor for a new request
     * 
     * @param newRequest  new request
     * @return a new instance of TestRTProcessor all the time.
     */
    @Override
    protected AbstractProcessor createProcessor(NewRequester newRequest)
    {
        // A fresh processor per request means no processor state is shared between requests.
        return new TestRTProcessor(newRequest);
    }

    public static void displayUsage()
    {
        Log.error(Messages.getMessage("USAGE"));
    }

    /**
     * Parses the command line, checks the temp folder and connection
     * information, registers the adapter and starts it.
     * 
     * @param args command line arguments
     */
    public static void main(String[] args)
    {
        IAdapterConnectionInfo authInfo = null;
        boolean reConfigure = false;
        // Only used for the already-running check below.
        String portNumberCmdLine = "54321";
        int exitCode = 0;

        // Flags are matched case-insensitively. "-reconfigure" stands alone, and other flags must
        // split on "=" into exactly two parts. "-tempDir=/tmp" is accepted, but "-portNumber="
        // splits to one part and a value containing "=" gives three, and both exit with code 1. An
        // unrecognised two-part flag such as "-foo=bar" is silently ignored, and any argument
        // without the dash prefix exits with code 1.
        for (int indexParam = 0; indexParam < args.length; indexParam++)
        {
            if (args[indexParam].startsWith(PARAM_PREFIX))
            {
                if (args[indexParam].equalsIgnoreCase("-reconfigure"))
                {
                    reConfigure = true;
                }
                else
                {
                    String[] parameter = args[indexParam].split(PARAM_EQUAL);
                    if (parameter.length == 2)
                    {
                        if (parameter[0].equalsIgnoreCase("-portNumber"))
                        {
                            portNumberCmdLine = parameter[1];
                        }
                        else if (parameter[0].equalsIgnoreCase("-tempDir"))
                        {
                            tempDir = parameter[1];
                        }
                    }
                    else
                    {
                        exitCode = 1;
                    }
                }
            }
            else
            {
                exitCode = 1;
            }

            if (exitCode != 0)
            {
                Log.error(Messages.getMessage("UNKNOWN_PARAM", args[indexParam]));
                displayUsage();
                System.exit(exitCode);
            }
        }

        //Check the Temp Folder
        File f = new File(tempDir);
        // Exit code 2 means the folder does not exist and 3 means it is not writable; the
        // connection file lives there.
        if (!(f.exists())){
            Log.error(Messages.getMessage("TEMP_FOLDER_ERR1", tempDir));
            exitCode = 2;
        }
        else if (!(f.canWrite()))
        {
            Log.error(Messages.getMessage("TEMP_FOLDER_ERR2", tempDir));
            exitCode = 3;
        }
        if (exitCode != 0)
        {
            Log.error(Messages.getMessage("TEMP_FOLDER_EXPL"));
            System.exit(exitCode);
        }

        File i = new File(Configure.getConnectionFileName());

        // Prompting happens when -reconfigure was given or no connection file exists yet, and it
        // runs before the port check.
        if (reConfigure || !i.exists())
        {    // need to re configure
            authInfo = Configure.reConfigure();
        }

        if (TestRTUtils.isAdapterAlreadyRunning(portNumberCmdLine))
        {
            Log.error(Messages.getMessage("ADAPTER_ALREADY_RUNNING", portNumberCmdLine));
            System.exit(1);
        }

        // When no prompt ran, the saved file is read; a missing file leaves authInfo null, which
        // the loop below turns into a prompt.
        if (authInfo == null)
        {
            try
            {
                authInfo = AdapterConnectionFactory.getInstance(new File(Configure.getConnectionFileName()));
            }
            catch (FileNotFoundException e)
            {
                //ignore
            }
        }

        // Keeps prompting until URL, user and password are all non-empty.
        while (Configure.isValid(authInfo) == false)
        {
            System.out.println(Messages.getMessage("INVALID_CONN_INFO"));
            authInfo = Configure.reConfigure();
        }

        Log.debug("Connection Url: " + authInfo.getAdapterURL());
        Log.debug("Connection User: " + authInfo.getAdapterUser());
        Log.debug("Connection Pw: ****");
        Log.debug("Connection ProjectArea: " + authInfo.getProjectArea());

        ServerInformation server = new ServerInformation(authInfo.getAdapterURL());
        server.setLogin(authInfo.getAdapterUser());
        server.setPassword(authInfo.getAdapterPassword());
        server.setProjectAreaAlias(authInfo.getProjectArea());

        String adapterName = Configure.getAdapterName();
        String id = Configure.getAdapterId();
        Log.debug("Adapter Name: " + adapterName);
        Log.debug("Adapter Id: " + id);
        AdapterInformation adapterInfo = new AdapterInformation(id, adapterName, ADAPTER_TYPE);
        QMTestRTAdapter theAdapter = new QMTestRTAdapter(server, adapterInfo);

        // A stored id is taken to mean the adapter was registered earlier, so registration is
        // skipped; otherwise a failed registration exits with code 1.
        if (id != null)
        {
            theAdapter.getRequester().getAdapter().setRegistered(true);
        }
        else
        {
            boolean registered = false;
            try
            {
                theAdapter.getRequester().register();
                registered = true;
            }
            catch (AdapterException e)
            {
                Log.info(Messages.getMessage("REGISTER_FAILED", e));
                registered = false;
            }
            if (!registered)
            {
                System.exit(1);
            }
        }

        // The id is read back from the requester and stored so the next start can skip
        // registration.
        String adapterId = theAdapter.getRequester().getAdapter().getId();
        Configure.setAdapterId(adapterId);
        Log.debug("Storig Adapter Id: " + adapterId);

        Log.info(Messages.getMessage("CREATED_ADAPTER"));
        Thread adapterThread = theAdapter.start();
        try
        {
            // main blocks here until the adapter thread ends.
            adapterThread.join();
        }
        catch (InterruptedException e)
        {
        }
    }
    
}
