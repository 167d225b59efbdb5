/*
 * Implements the Commons Logging Log interface by appending formatted lines to a single trace file
 * that all instances share through static state. A static initializer runs once per class load. It
 * reads a key=value preference file from the user application data directory, converts the stored
 * level to this class's own scale, and picks or creates the trace file, falling back to a file
 * under the user product directory. Each logging call asks getSeverityLevel whether its instance's
 * option string qualifies; if so, writeToFile opens the file, appends one line and closes it.
 */
package com.ibm.rqm.adapter.rft.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Properties;

import org.apache.commons.logging.Log;

/**
 * 
 * Log implementation that writes each message directly to the trace file,
 * without a separate writer thread.
 */
public class RFTivDebug implements Log {

    /**
     * Local verbosity scale, where a larger number lets more through: INFO, DEBUG and TRACE share
     * 3, WARN is 2, ERROR and FATAL share 1. A call is written when the effective level is at
     * least its constant, so a level of 2 admits warn, error and fatal but not info.
     */
    private static final short INFO = 3;

    private static final short DEBUG = 3;

    private static final short TRACE = 3;

    private static final short WARN = 2;

    private static final short ERROR = 1;

    private static final short FATAL = 1;

    /**
     * Returned by getSeverityLevel when tracing is off or the option does not qualify. At -1 it is
     * below every threshold, so each isXxxEnabled method then reports false.
     */
    private static final short NO_TRACE = -1;

    /**
     * Path of the trace file shared by all instances. Only createUserTraceFile and
     * createDefaultTraceFile set it, and while it is null writeToFile drops every message.
     */
    private static String traceFileName = null;

    /**
     * Starts at NO_TRACE and is replaced during static initialization with a value on the local
     * scale.
     */
    private static short traceLevel = NO_TRACE;

    private static final String PREFERENCE_FILE_NAME = "rft_log_trace.properties"; //$NON-NLS-1$

    private static final String ADAPTER_TRACE = "traceLevel"; //$NON-NLS-1$

    private static final String TRACE_FILE_NAME = "rft_trace.txt"; //$NON-NLS-1$

    private static final String TRACE_FILE_PATH = "traceFilePath"; //$NON-NLS-1$

    private static final String TRACING_ENABLED = "enableTrace"; //$NON-NLS-1$

    /**
     * The default 3 is also a valid FTDEBUG value (AUDIT). A missing or unparsable traceLevel
     * preference therefore passes through adjustWithRQMTracingLevel as 3 and comes out as TRACE,
     * which is also 3.
     */
    private static final short ADAPTER_DEFAULT_TRACE_LEVEL = INFO;

    private static final boolean DEFAULT_TRACE_ENABLED = false;

    /**
     * Cache for getRftUserDirectory. It is filled only once the directory is confirmed to exist,
     * so a failed lookup is retried on the next call.
     */
    private static String rftUserDirectory = null;

    /**
     * Starts false and changes only when the preference file exists and holds enableTrace, so
     * without that file nothing is ever written.
     */
    private static boolean isTracingEnabled = DEFAULT_TRACE_ENABLED;

    /**
     * Per-instance name tested by getSeverityLevel and printed in each line. An instance made with
     * the no-argument constructor has a null option and therefore never writes.
     */
    private String option = null;

    /**
     * Severity levels used to trace message in Rational Test.
     */
    public static final short FTDEBUG_LEVEL_CONFIG = 0;

    public static final short FTDEBUG_LEVEL_DETAIL = 1;

    public static final short FTDEBUG_LEVEL_INFO = 2;

    public static final short FTDEBUG_LEVEL_AUDIT = 3;

    public static final short FTDEBUG_LEVEL_WARNING = 4;

    public static final short FTDEBUG_LEVEL_ERROR = 5;

    public static final short FTDEBUG_LEVEL_SEVERE = 6;

    public static final short FTDEBUG_LEVEL_FATAL = 7;

    public RFTivDebug() {
    }

    public RFTivDebug(String option) {
        this.option = option;
    }

    static {
        // Any Throwable, including an Error from file access, lands in the catch, so loading the
        // class does not fail because of tracing setup.
        try {
            String prefDirectory = getRftPreferenceDirectory();
            File prefFile = new File(prefDirectory, PREFERENCE_FILE_NAME);
            boolean isUserTraceFileCreated = false;
            String traceFilePath = null;
            // Only this branch can turn tracing on; the else branch leaves isTracingEnabled false
            // and just picks the default level and path.
            if (prefFile.exists()) {
                Properties prefStore = new Properties();
                loadPreferenceFile(prefFile.getPath(), prefStore);

                traceLevel = getShortPreference(ADAPTER_TRACE, prefStore,
                                                ADAPTER_DEFAULT_TRACE_LEVEL);
                // The stored value is on the FTDEBUG scale. For example, traceLevel=5 (ERROR)
                // becomes local 1, which admits only error and fatal calls.
                traceLevel = adjustWithRQMTracingLevel(traceLevel);
                isTracingEnabled = getBooleanPrefValue(TRACING_ENABLED,
                                                       prefStore,
                                                       DEFAULT_TRACE_ENABLED);
                // Read without trimming, so the path is used exactly as written after the equals
                // sign.
                traceFilePath = prefStore.getProperty(TRACE_FILE_PATH);
            } else {
                System.err
                        .println(
                                 "INFO! Preference directory not found." //$NON-NLS-1$
                                         + "Trace File Path And Level set to Default"); //$NON-NLS-1$
                traceLevel = ADAPTER_DEFAULT_TRACE_LEVEL;
                traceFilePath = getRftUserDirectory();
            }
            // An absent or empty traceFilePath falls back to the user product directory, and that
            // lookup itself returns null if the directory could not be created.
            if (traceFilePath == null || traceFilePath.length() == 0) {
                traceFilePath = getRftUserDirectory();
            }
            // A false result, for instance because the parent directory does not exist and
            // createNewFile throws, falls through to the default file in the user product
            // directory.
            isUserTraceFileCreated = createUserTraceFile(traceFilePath,
                                                         TRACE_FILE_NAME);
            if (!isUserTraceFileCreated) {
                createDefaultTraceFile();
            }
        } catch (Throwable e) {
            // If an Exception occurs create the Default Trace File in the
            // RFT user directory and use the default trace level.
            // ex: loadPreferenceFile could lead to some Exception / Error or
            // createUserTraceFile could lead to an Exception / Error
            createDefaultTraceFile();
            // The catch does not touch isTracingEnabled, so a value read before the failure still
            // applies.
            traceLevel = ADAPTER_DEFAULT_TRACE_LEVEL;

            System.err
                    .println("Problem Initializing the tracing for Adapter , going to use default values"); //$NON-NLS-1$
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.apache.commons.logging.Log#debug(java.lang.Object)
     */
    public void debug(Object msg) {
        // Each logging method checks the message for null and its level gate before formatting, so
        // a disabled call costs only the getSeverityLevel check.
        if (msg != null && isDebugEnabled()) {
            writeToFile(msg.toString(), null, DEBUG);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.apache.commons.logging.Log#debug(java.lang.Object,
     *      java.lang.Throwable)
     */
    public void debug(Object msg, Throwable throwable) {
        if (msg != null && isDebugEnabled()) {
            writeToFile(msg.toString(), throwable, DEBUG);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.apache.commons.logging.Log#error(java.lang.Object)
     */
    public void error(Object msg) {
        // ERROR and FATAL share level 1, so error and fatal calls are enabled or disabled
        // together.
        if (msg != null && isErrorEnabled()) {
            writeToFile(msg.toString(), null, ERROR);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.apache.commons.logging.Log#error(java.lang.Object,
     *      java.lang.Throwable)
     */
    public void error(Object msg, Throwable throwable) {
        if (msg != null && isErrorEnabled()) {
            writeToFile(msg.toString(), throwable, ERROR);
        }
    }

    /**
     * @param msg
     */
    public void fatal(Object msg) {
        if (msg != null && isFatalEnabled()) {
            writeToFile(msg.toString(), null, FATAL);
        }
    }

    /**
     * @param msg
     * @param throwable
     */
    public void fatal(Object msg, Throwable throwable) {
        if (msg != null && isFatalEnabled()) {
            writeToFile(msg.toString(), throwable, FATAL);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.apache.commons.logging.Log#info(java.lang.Object)
     */
    public void info(Object msg) {
        // INFO shares 3 with DEBUG and TRACE, so these three are enabled together and need the
        // highest level.
        if (msg != null && isInfoEnabled()) {
            writeToFile(msg.toString(), null, INFO);
        }
    }

    /**
     * @param msg
     * @param throwable
     */
    public void info(Object msg, Throwable throwable) {
        if (msg != null && isInfoEnabled()) {
            writeToFile(msg.toString(), throwable, INFO);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.apache.commons.logging.Log#isDebugEnabled()
     */
    public boolean isDebugEnabled() {
        // Evaluated on every call rather than cached, because it reads the static traceLevel and
        // isTracingEnabled.
        if (getSeverityLevel(this.option) >= DEBUG) {
            return true;
        }
        return false;
    }

    public boolean isErrorEnabled() {
        if (getSeverityLevel(this.option) >= ERROR) {
            return true;
        }
        return false;
    }

    public boolean isFatalEnabled() {
        if (getSeverityLevel(this.option) >= FATAL) {
            return true;
        }
        return false;
    }

    public boolean isInfoEnabled() {
        if (getSeverityLevel(this.option) >= INFO) {
            return true;
        }
        return false;
    }

    public boolean isTraceEnabled() {
        if (getSeverityLevel(this.option) >= TRACE) {
            return true;
        }
        return false;
    }

    public boolean isWarnEnabled() {
        if (getSeverityLevel(this.option) >= WARN) {
            return true;
        }
        return false;
    }

    /**
     * @param msg
     */
    public void trace(Object msg) {
        if (msg != null && isTraceEnabled()) {
            writeToFile(msg.toString(), null, TRACE);
        }
    }

    /**
     * @param msg
     * @param throwable
     */
    public void trace(Object msg, Throwable throwable) {
        if (msg != null && isTraceEnabled()) {
            writeToFile(msg.toString(), throwable, TRACE);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.apache.commons.logging.Log#warn(java.lang.Object)
     */
    public void warn(Object msg) {
        if (msg != null && isWarnEnabled()) {
            writeToFile(msg.toString(), null, WARN);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.apache.commons.logging.Log#warn(java.lang.Object,
     *      java.lang.Throwable)
     */
    public void warn(Object msg, Throwable throwable) {
        if (msg != null && isWarnEnabled()) {
            writeToFile(msg.toString(), throwable, WARN);
        }
    }

    /**
     * An instance qualifies only when tracing is enabled and its option starts with com.ibm.rqm.
     * For example, option com.ibm.rqm.adapter with traceLevel 2 gives 2, while any other option,
     * or null, gives NO_TRACE.
     */
    private static short getSeverityLevel(String option) {
        if (isTracingEnabled && option != null
            && option.startsWith("com.ibm.rqm")) { //$NON-NLS-1$
            return traceLevel;
        }
        return NO_TRACE;
    }

    /**
     * @param parentDir
     * @param theTraceFileName
     */
    private static boolean createUserTraceFile(String parentDir,
                                               String theTraceFileName) {
        boolean result = false;
        // If parentDir is null, the File(String, String) constructor treats the name alone as the
        // path, so the file is placed relative to the working directory.
        File file = new File(parentDir, theTraceFileName);
        if (!file.exists()) {
            try {
                // createNewFile returns false only when the file already exists, so the path is
                // usable either way and traceFileName is recorded regardless of the result.
                result = file.createNewFile();
                traceFileName = file.getPath();
            } catch (IOException e) {
                System.err
                        .println(
                                 new StringBuilder(
                                                           "WARNING! USER SPECIFIED TRACE FILE ").append( //$NON-NLS-1$
                                                                                                          theTraceFileName)
                                        .append(" COULD NOT BE CREATED  ") //$NON-NLS-1$
                                        .toString());
                e.printStackTrace();
                result = false;
            }
        } else {
            // An existing file is reused as is; since writeToFile always appends, lines from
            // earlier runs are kept.
            result = true;
            traceFileName = file.getPath();
        }
        return result;
    }

    private static boolean createDefaultTraceFile() {
        boolean result = false;
        // String.valueOf turns a null user directory into the text null instead of throwing, so a
        // path is still built.
        String defaultTraceFileName = new StringBuilder(
                                                        String.valueOf(getRftUserDirectory()))
                .append(File.separator).append(TRACE_FILE_NAME).toString();
        File traceFile = new File(defaultTraceFileName);
        if (!traceFile.exists()) {
            try {
                result = traceFile.createNewFile();
                traceFileName = traceFile.getPath();
            } catch (IOException e) {
                result = false;
                System.err
                        .println("ERROR!! COULD NOT CREATE THE DEFAULT TRACE FILE"); //$NON-NLS-1$
                e.printStackTrace();
            }
        } else {
            traceFileName = traceFile.getPath();
            result = true;
        }
        return result;
    }

    /**
     * Converts the FTDEBUG scale, where higher means more severe, to the local scale, where higher
     * means more verbose. Values 0 to 3 give TRACE (3), 4 gives WARN (2), 5 gives ERROR (1), 6 and
     * 7 give FATAL (1), and any other value, such as 9 or -1, gives TRACE.
     */
    private static short adjustWithRQMTracingLevel(short ftDebugLevel) {
        switch (ftDebugLevel) {
        case RFTivDebug.FTDEBUG_LEVEL_CONFIG:
        case RFTivDebug.FTDEBUG_LEVEL_DETAIL:
        case RFTivDebug.FTDEBUG_LEVEL_INFO:
            return TRACE;
        case RFTivDebug.FTDEBUG_LEVEL_AUDIT:
            return TRACE;
        case RFTivDebug.FTDEBUG_LEVEL_WARNING:
            return WARN;
        case RFTivDebug.FTDEBUG_LEVEL_ERROR:
            return ERROR;
        case RFTivDebug.FTDEBUG_LEVEL_SEVERE:
        case RFTivDebug.FTDEBUG_LEVEL_FATAL:
            return FATAL;
        default:
            return TRACE;
        }
    }

    private void writeToFile(String message, Throwable throwable,
                                    short severity) {
        // Messages are dropped silently when static initialization chose no trace file.
        if (traceFileName == null) {
            return;
        }
        try {
            // The file is reopened in append mode and closed on every call, so no handle is held
            // between messages. An IOException loses only that one message.
            FileOutputStream oFS = new FileOutputStream(traceFileName, true);
            // UTF-8 is named explicitly so the file's encoding does not depend on the platform
            // default.
            OutputStreamWriter psw = new OutputStreamWriter(oFS, "UTF-8"); //$NON-NLS-1$
            PrintWriter outFile = new PrintWriter(psw, true);
            String msg = formatMessage(message, throwable, severity);
            outFile.println(msg);
            outFile.close();
        } catch (IOException e) {
            // Eat up the exceptions for now
        }
    }

    /**
     * Builds one line of fields separated by two spaces: short date, 12-hour time with
     * milliseconds and AM/PM, the option if set, the severity name, the thread id or name, then
     * the message. Any stack trace is appended directly after the message.
     */
    private String formatMessage(String message, Throwable throwable,
                                        short severity) {
        StringBuffer msg = new StringBuffer();
        msg.append(formatDate());
        msg.append("  "); //$NON-NLS-1$
        msg.append(formatTime());
        msg.append("  "); //$NON-NLS-1$
        if (option != null) {
            msg.append(option);
            msg.append("  "); //$NON-NLS-1$
        }
        msg.append(formatSeverity(severity));
        msg.append("  "); //$NON-NLS-1$

        // fall back to the thread name if the id is not available
        long id = getThreadId();
        if (id != -1) {
            msg.append(id);
        } else {
            msg.append(Thread.currentThread().getName());
        }
        msg.append("  "); //$NON-NLS-1$
        msg.append(message);

        // add in the stack trace if one was passed in
        if (throwable != null) {
            msg.append(formatStackTrace(throwable));
        }
        return msg.toString();
    }

    private String formatDate() {
        // Uses the default locale's short date style, so the layout of this field differs between
        // locales.
        DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT);
        return format.format(Calendar.getInstance().getTime());
    }

    private String formatTime() {
        SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss:SSS a"); //$NON-NLS-1$
        return format.format(Calendar.getInstance().getTime());
    }

    /**
     * Java rejects two case labels with the same constant value, so only one label per shared
     * value appears. As a result, info and trace lines are tagged DEBUG and fatal lines are tagged
     * ERROR.
     */
    private String formatSeverity(short level) {
        switch (level) {
        case WARN:
            return "WARN"; //$NON-NLS-1$
        // INFO, DEBUG and TRACE share the same level
        case DEBUG:
            return "DEBUG"; //$NON-NLS-1$
        case ERROR:
            return "ERROR"; //$NON-NLS-1$
        }
        return "<<invalid>>"; //$NON-NLS-1$
    }

    /**
     * Looks up the current thread id through reflection; returns -1 if it is
     * not available.
     */
    private long getThreadId() {
        long id = -1;

        try {
            Thread th = Thread.currentThread();
            // th.getClass() is the thread's runtime class, and getMethod also finds public methods
            // it inherits from Thread.
            Method m = th.getClass().getMethod("getId"); //$NON-NLS-1$
            if (m != null) {
                Object obj = m.invoke(th);
                if (obj != null && obj instanceof Long) {
                    id = ((Long) obj).longValue();
                }
            }
        } catch (Exception e) {
            // ah well
        }

        return id;
    }

    /**
     * formatStackTrace
     * 
     * @param throwable
     *            throwable
     * @return String
     */
    private String formatStackTrace(Throwable throwable) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        // Every slash in the printed trace, including any inside the exception message, is turned
        // into a dot; for example, a/b/C becomes a.b.C.
        return sw.toString().replace('/', '.');
    }

    private static String getRftPreferenceDirectory() {
        return Utilities.getUserAppDataDir();
    }

    /**
     * Returns the cached path when set. Otherwise it builds home, vendor and product-acronym
     * segments and caches the result only if the directory exists afterwards.
     */
    private static String getRftUserDirectory() {
        if (rftUserDirectory != null)
            return rftUserDirectory;
        StringBuilder directory = new StringBuilder();
        if (isWindows()) {
            // If USERPROFILE is unset, the builder stays empty, so the path begins with the
            // separator.
            String profile = Utilities.getenv("USERPROFILE"); //$NON-NLS-1$
            if (profile != null) {
                directory.append(profile);
            }
        } else {
            directory.append(System.getProperty("user.home")); //$NON-NLS-1$
        }
        directory.append(File.separator).append(Utilities.FT_VENDOR).append(
                                                                            File.separator)
                .append(Utilities.FT_PROD_ACRONYM);
        File userDir = new File(directory.toString());
        if (!userDir.exists()) {
            try {
                if (!userDir.mkdirs()) {
                    System.err.println("RFT User directory doesnot exist and could not be created"); //$NON-NLS-1$
                }
            } catch (Exception e) {
                System.out.println("Exception creating RFT User Dir "); //$NON-NLS-1$
                e.printStackTrace();
            }
        }
        // Checked again because mkdirs can fail. In that case the method returns null and the next
        // call tries again.
        if (userDir.exists()) {
            rftUserDirectory = directory.toString();
        }

        return rftUserDirectory;
    }

    private static boolean isWindows() {
        // Windows is inferred from the backslash name separator rather than from a system
        // property.
        if (File.separatorChar == '\\') {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Loads specified preference file.
     * 
     * @param fileName
     *            file to be loaded.
     * @param properties
     *            properties to be set from file.
     */
    private static void loadPreferenceFile(String fileName,
                                           Properties properties) {
        /*
         * Read the contents from the file and populate properties.
         */
        String key = null, val = null;
        // Parses lines itself instead of using Properties.load: each line is split at its first
        // equals sign, with no trimming, escapes or comment handling. Lines with no equals sign,
        // or starting with one, are skipped, and a repeated key keeps its last value. For example,
        // traceLevel= 2 stores the value with a leading space.
        FileInputStream fis = null;
        BufferedReader dis = null;
        try {
            fis = new FileInputStream(fileName);
            dis = new BufferedReader(new InputStreamReader(fis));

            val = dis.readLine();
            while (val != null) {

                int index;
                if ((index = val.indexOf('=')) > 0) {
                    key = val.substring(0, index);
                    val = val.substring(index + 1);
                    properties.setProperty(key, val);
                }
                val = dis.readLine();
            }
        } catch (Exception e) {
            // Nothing much can be done
            System.err
                    .println(new StringBuilder(
                                                       "Exception while loading preference file") //$NON-NLS-1$
                            .append(e.getMessage()).toString());
            e.printStackTrace(System.err);

        } finally {
            // We atleast need to close all streams
            try {
                // The reader is closed before the stream. Closing the BufferedReader also closes
                // the wrapped stream, so the second close acts on an already closed stream.
                if (null != dis)
                    dis.close();
                if (null != fis)
                    fis.close();
            } catch (Exception e) {
                System.err
                        .println(
                                 new StringBuilder(
                                                           "Exception closing streams, while loading preference file") //$NON-NLS-1$
                                         .append(e.getMessage()).toString());
                e.printStackTrace(System.err);

            }

        }
    }

    /**
     * Set the boolean preference, with the stored value or the default value if
     * no stored value found.
     * 
     * @param preference
     *            preference name.
     * @param prefStore
     *            properties which contains preference values.
     * 
     * @param defaultValue
     *            default value to use if no value found in store.
     * @return value for preference.
     */
    private static boolean getBooleanPrefValue(String preference,
                                               Properties prefStore,
                                               boolean defaultValue) {
        boolean ret = defaultValue;

        String val;
        if (preference == null || prefStore == null
            || (val = prefStore.getProperty(preference)) == null) {
            System.err
                    .println(
                             new StringBuilder("Warning! boolean Preference ") //$NON-NLS-1$
                                     .append(preference).append(
                                                                " is being set to default value") //$NON-NLS-1$
                                     .toString());

        } else {
            // parseBoolean is case-insensitive and only true gives true, so a value like yes or 1
            // leaves tracing off. Trimming first means true followed by spaces still counts.
            ret = Boolean.parseBoolean(val.trim());
        }

        return ret;
    }

    /**
     * Set the short preference, with the stored value or the default value if
     * no stored value found or the stored value is not a valid short.
     * 
     * @param preference
     *            preference name.
     * @param prefStore
     *            properties which contains preference values.
     * @param defaultValue
     *            default value to use if no value found in store.
     */
    private static short getShortPreference(String preference,
                                            Properties prefStore,
                                            short defaultValue) {
        short ret = defaultValue;
        String val;
        if (preference == null || prefStore == null
            || (val = prefStore.getProperty(preference)) == null) {
            System.err
                    .println(
                             new StringBuilder("Warning! Preference ") //$NON-NLS-1$
                                     .append(preference).append(
                                                                " is being set to default value ") //$NON-NLS-1$
                                     .append(defaultValue).toString());
        } else {
            try {
                // Unlike the boolean reader, this value is not trimmed, so traceLevel= 2 or a
                // trailing space makes parseShort throw, and the default 3 is kept.
                ret = Short.parseShort(val);
            } catch (Exception e) {
                System.err
                        .println(
                                 new StringBuilder(
                                                           "Exception converting ") //$NON-NLS-1$
                                         .append(preference).append(
                                                                    " to short, setting it to default value") //$NON-NLS-1$
                                         .toString());
                e.printStackTrace();
            }
        }

        return ret;
    }
}
