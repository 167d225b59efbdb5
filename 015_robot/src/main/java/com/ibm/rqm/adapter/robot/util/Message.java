package com.ibm.rqm.adapter.robot.util;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

public class Message {

    /**
     * Built lazily on first lookup; stays null if the bundle cannot be found, since the exception
     * is swallowed.
     */
    protected static ResourceBundle messages = null;
    private static Properties messagesID = null; //To store the keys and tag IDs of the individual messages.
    private static String tagMessageBase = "KwIdMessages.properties";

    private Message() {

    }

    /**
     * Construct the Default Resource Bundle from RQMMessages for the default locale.
     *
     */
    protected static void constructResourceBundle() {
        String messageBase = "com.ibm.rqm.adapter.robot.RQMMessages";

        try {
            messages = ResourceBundle.getBundle(messageBase, Locale.getDefault());
        } catch (Exception e) {
        }
    }

    /**
     * Construct the Resource Bundle for Message IDs from KwIdMessages.properties
     *
     */
    private static void constructTagIDResourceBundle() {
        messagesID = new Properties();

        try {
            InputStream messageIDInputStream = null;
            // Read from the classpath root through the class loader; a missing resource leaves an
            // empty table, so every lookup gets the invalid-key marker.
            messageIDInputStream = Message.class.getClassLoader().getResourceAsStream(tagMessageBase);

            if (messageIDInputStream != null) {
                messagesID.load(messageIDInputStream);
            }
        } catch (IOException e) {
        }
    }

    /**
     * Function to get the actual value for the key passed
     *
     * @param key the key of the property
     * @return the value for the key passed, null if no value for the key is found
     */
    private static String getMessage(String key) {
        if (messages == null) {
            constructResourceBundle();
        }

        try {
            // If the bundle failed to load, messages is still null here and this call throws
            // NullPointerException, which is not caught.
            return messages.getString(key);
        } catch (MissingResourceException e) {
            // Retried in lower case so keys that differ only in case still resolve.
            key = key.toLowerCase();

            try {
                return messages.getString(key);
            } catch (MissingResourceException e1) {
                return null;
            }
        }
    }

    /**
     * Function to get the actual Tag ID for the key passed.
     *
     * @param key - NLS Key for which Tag ID is to be retrieved
     * @return NLS MessageID if found, an invalid key or null key marker otherwise
     */
    public static String getMessageTagID(String key) {
        String tagID = null;

        // Null and empty keys get a fixed marker rather than a lookup.
        if ((key == null) || (key.equals(""))) {
            return "<<nul key>>";
        }

        // The table is built once and reused; a failed load is not retried because messagesID is
        // already non-null.
        if (messagesID == null) {
            constructTagIDResourceBundle();
        }

        try {
            tagID = messagesID.getProperty(key);

            if (tagID == null) {
                //Validate again converting to lowercase
                tagID = messagesID.getProperty(key.toLowerCase());
            }
        } catch (java.lang.Exception e) {
            tagID = null;
        }

        if (tagID == null) {
            // The key is echoed in the marker, e.g. "<<invalid key : Foo >>".
            return "<<invalid key : " + key + " >>";
        }

        return tagID;
    }

    /**
     * Accesses the ResourceBundle with key to return a String based on the current locale
     *
     * @param key the key of the property
     * @return String that corresponds to the key, or error message (String) if no value for the key is found
     */
    public static String fmt(String key) {
        String result = getMessage(key);

        if (result != null) {
            return result;
        } else {
            // Never returns null; a missing key yields a visible marker that contains the key.
            return ("*** Invalid resource[" + key + "] ***");
        }
    }

    /**
     * Accesses the ResourceBundle and formats the value with MessageFormat. Returns a String
     *
     * @param key Key for which the Corresponding value is needs to be accessed
     * @param arg arguments
     * @return Formatted String value from ResourceBundle
     */
    public static String fmt(String key, Object[] arg) {
        String result = getMessage(key);

        try {
            if (result != null) {
                if (arg != null) {
                    // A null argument array leaves the text unformatted, so pattern braces stay as
                    // written.
                    result = MessageFormat.format(result, arg);
                }

                return result;
            }
        } catch (MissingResourceException e) {
        }

        return ("*** Invalid resource[" + key + "] ***");
    }

    /**
     * The overloads below wrap up to five arguments into an array for MessageFormat.
     */
    public static String fmt(String key, Object arg0) {
        Object[] arg = new Object[1];
        arg[0] = arg0;

        return Message.fmt(key, arg);
    }

    public static String fmt(String key, Object arg0, Object arg1) {
        Object[] arg = new Object[2];
        arg[0] = arg0;
        arg[1] = arg1;

        return Message.fmt(key, arg);
    }

    public static String fmt(String key, Object arg0, Object arg1, Object arg2) {
        Object[] arg = new Object[3];
        arg[0] = arg0;
        arg[1] = arg1;
        arg[2] = arg2;

        return Message.fmt(key, arg);
    }

    public static String fmt(String key, Object arg0, Object arg1, Object arg2, Object arg3) {
        Object[] arg = new Object[4];
        arg[0] = arg0;
        arg[1] = arg1;
        arg[2] = arg2;
        arg[3] = arg3;

        return Message.fmt(key, arg);
    }

    public static String fmt(String key, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        Object[] arg = new Object[5];
        arg[0] = arg0;
        arg[1] = arg1;
        arg[2] = arg2;
        arg[3] = arg3;
        arg[4] = arg4;

        return Message.fmt(key, arg);
    }
}
