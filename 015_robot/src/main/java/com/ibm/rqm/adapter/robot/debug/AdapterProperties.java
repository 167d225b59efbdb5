/*
 * Static settings for the adapter's debug log. CreateAdapterPropertiesFile sets the path to
 * RobotAdapter.properties under the adapter's lib directory and writes default entries if the file
 * is missing. GetAdapterProperty rereads that file on every call, so szAdapterPropFile must
 * already be set. setDebugLogFile turns debug logging on or off from the file and prepares the log
 * file. Once the log has been rolled over or created, it writes the start banner through
 * DebugTrace.
 */
package com.ibm.rqm.adapter.robot.debug;

import com.ibm.rqm.adapter.robot.util.Robot;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

public class AdapterProperties
{

    public static boolean propFileExist = false;

    public static String szLogFilename = "AdapterLog.txt";

    public static String szCurrentLogFile = null;

    public static String szAdapterPropFile = null;

    public static boolean DebugEnabled = false;

    /**
     * Returns null when the file is missing, the key is absent, or an IOException occurs; an
     * exception is reported on standard output.
     */
    public static String GetAdapterProperty(String propertyName)
    {
        String propertyValue = null;
        try
        {
            File adapterPropFile = new File(szAdapterPropFile);
            if (adapterPropFile.exists())
            {
                Properties adapterProps = new Properties();
                FileInputStream adapterStream = new FileInputStream(
                        adapterPropFile);
                try
                {
                    // Load the adapter properties
                    adapterProps.load(adapterStream);

                    propertyValue = adapterProps.getProperty(propertyName);
                }
                finally
                {
                    adapterStream.close();
                }
            }

        }
        catch (IOException ioe)
        {
            System.out.println("Property File not found.. " + szAdapterPropFile);
        }
        return propertyValue;
    }

    /**
     * @return the debugEnabled
     */
    public static boolean isDebugEnabled()
    {
        return DebugEnabled;
    }

    /**
     * @param debugEnabled
     *            the debugEnabled to set
     */
    public static void setDebugEnabled(boolean debugEnabled)
    {
        DebugEnabled = debugEnabled;
    }

    /**
     * Returns 0 only when this call created the file. It returns -1 when the file already existed,
     * Robot is not installed, or a file was created earlier. The path in szAdapterPropFile is set
     * in both the creating and the existing-file cases.
     */
    public static int CreateAdapterPropertiesFile()
    {

        int retVal = -1;
        if (!propFileExist)
        {

            if (Robot.isInstalled())
            {
                szAdapterPropFile = Robot.getAdapterDirectory();
                szAdapterPropFile += "\\lib\\RobotAdapter.properties";

                File szPropFile = new File(szAdapterPropFile);
                if (!szPropFile.exists())
                {
                    try
                    {
                        szPropFile.createNewFile();

                        // Create a new properties object
                        Properties adapterProperties = new Properties();

                        // Open the file output stream for the properties file
                        FileOutputStream out = new FileOutputStream(
                                szAdapterPropFile);

                        // Set the default properties in the properties object
                        adapterProperties
                                .put("rqm.adapter.robot.debug.enable", "false");
                        adapterProperties.put(
                                "rqm.adapter.robot.debug.filename",
                                Robot.getAdapterDirectory() + "\\Log\\"
                                        + szLogFilename);

                        // Write the properties to disk
                        adapterProperties.store(out,
                                "Robot Adapter Properties");

                        // Close the file output stream
                        out.close();

                    }
                    catch (IOException ioe)
                    {
                        System.out.println(ioe.getMessage());
                    }
                    // These are set once creation was attempted, including after an IOException
                    // has been printed.
                    propFileExist = true;
                    retVal = 0;
                }
            }
        }
        return retVal;
    }

    public static void setDebugLogFile()
    {
        // Anything other than a case-insensitive "true", including a missing key, turns debug
        // logging off.
        if ("true".equalsIgnoreCase(GetAdapterProperty("rqm.adapter.robot.debug.enable")))
        {
            setDebugEnabled(true);
            File activeLogFile = new File(
                    GetAdapterProperty("rqm.adapter.robot.debug.filename"));
            
            File f = new File(activeLogFile.getParent());
            szCurrentLogFile = activeLogFile.getAbsolutePath();

            // mkdir creates only the last directory level, not missing parents.
            if (!f.exists())
            {
                f.mkdir();
            }
            // Log file larger than 5 KB: move it aside under a timestamped name.
            if ((activeLogFile.length() / 1024) > 5)
            {
                File oldfile = new File(GenerateFileName());
                activeLogFile.renameTo(oldfile);
            }

            if (!activeLogFile.exists())
            {
                // Creates an empty log file so that DebugTrace has a file to append to.
                FileWriter(szCurrentLogFile, "");
            }

            DebugTrace.StartMessage();

        }
        else
        {
            setDebugEnabled(false);
        }

    }

    /**
     * Builds "<adapter dir>\Log\AdapterLog.txt_yyyyMMdd_HHmmss.txt", always under the adapter's
     * Log directory whatever filename is configured.
     */
    private static String GenerateFileName()
    {
        String strLogFile = Robot.getAdapterDirectory();
        strLogFile += "\\Log\\";
        strLogFile += szLogFilename;

        SimpleDateFormat dateFormat = new SimpleDateFormat("_yyyyMMdd_HHmmss");
        String formattedString = dateFormat.format(new Date(System
                .currentTimeMillis()));
        
        strLogFile += formattedString;
        strLogFile += ".txt";
        return strLogFile;
        
    }

    /**
     * Writes data to the file and replaces any earlier content. An IOException prints a message
     * and ends the JVM with status -1.
     */
    private static void FileWriter(String szFileName, String data)
    {
        try
        {
            FileOutputStream fout = new FileOutputStream(szFileName);
            PrintStream pout = new PrintStream(fout);
            pout.append(data);
            fout.close();
        }
        catch (IOException specException)
        {
            System.err.println("Unable to write to file");
            System.exit(-1);
        }
    }

}
