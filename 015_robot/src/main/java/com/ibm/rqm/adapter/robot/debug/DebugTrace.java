/*
 * Writes timestamped trace messages. Log always prints to standard output and also appends to the
 * log file while AdapterProperties has debugging enabled. StartMessage writes a banner to the file
 * whatever that flag says. The file path is read once from AdapterProperties.szCurrentLogFile when
 * the class is initialized, so later changes to that field do not reach it.
 */
package com.ibm.rqm.adapter.robot.debug;

import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DebugTrace
{
    private static String LOG_FILE_NAME = AdapterProperties.szCurrentLogFile;

    public static String formatMessage(String message)
    {
        String formattedString;
        // Produces text such as "yyyy-MM-dd HH:mm:ss message", using the current time at each
        // call.
        SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formattedString = sdfNow.format(new Date(System.currentTimeMillis()));
        formattedString = formattedString + " " + message;
        return formattedString;
    }

    public static boolean isDebugLogEnabled()
    {
        return AdapterProperties.isDebugEnabled();
    }

    public static void setDebugLogEnabled(boolean debugLogEnabled)
    {
        AdapterProperties.setDebugEnabled(debugLogEnabled);
    }

    public static void Log(String message)
    {
        System.out.println(formatMessage(message));

        if (isDebugLogEnabled())
        {
            // The message is formatted a second time here, so the file's timestamp can differ from
            // the console's.
            WriteToLogFile(formatMessage(message));
        }
    }

    public static void StartMessage()
    {
        String szStartMsg = "***********************************************************************************************\n"
                + "* IBM Rational Robot Adapter for Rational Quality Manager\n* Started at "
                + formatMessage("")
                + "\n"
                + "***********************************************************************************************";
        WriteToLogFile(szStartMsg);
    }

    private static void WriteToLogFile(String message)
    {

        FileWriter w = null;
        try
        {
            // Opens in append mode and closes after each message; any failure prints a fixed line
            // and the message is lost.
            w = new FileWriter(LOG_FILE_NAME, true);
            w.write(message);
            w.write('\n');
            w.close();
        }
        catch (Exception e)
        {
            System.out.println("EXCEPTION thrown ");
        }

    }
}
