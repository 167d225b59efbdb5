package com.ibm.rqm.adapter.rft.util;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Static lookup of localized messages and tag IDs, loaded lazily and falling back to the key
 * itself when text is missing.
 */
public class Message {

    /**
     * Stays null if the bundle cannot be loaded, which makes later getString calls throw
     * NullPointerException.
     */
    protected static ResourceBundle messages = null;

    private static Properties messagesID = null;

    /**
     * Not synchronized; concurrent first lookups for one locale may build the bundle twice, and a
     * locale with no bundle is never cached, so it is retried each call.
     */
    private static Map<Locale, ResourceBundle> extLocaleMsgMap = new HashMap<Locale, ResourceBundle>();

    private static String tagMessageBase = "KwIdMessages.properties";

    private Message() {

    }

    protected static void constructResourceBundle() {
        // Get the message bundle for the default locale
        String messageBase = "com.ibm.rqm.adapter.rft" + ".messages."
                + "RQMMessages";
        try {
            // Failures are swallowed, leaving messages null.
            messages = ResourceBundle.getBundle(messageBase, Locale
                    .getDefault());
        } catch (Exception e) {
            // Goes to default
        }
    }

    /**
     * Construct resource bundle for other languages.
     * 
     * @param locale
     *            locale to use for external text.
     * 
     * @return resource bundle for exernal languages
     */
    private static ResourceBundle constructExtLocaleResourceBundle(Locale locale) {
        String messageBase = "com.ibm.rqm.adapter.rft" + ".messages."
                + "RQMMessages";
        ResourceBundle localeMessages = null;
        try {
            localeMessages = ResourceBundle.getBundle(messageBase, locale);
        } catch (Exception e) {
            localeMessages = null;
        }

        return localeMessages;
    }

    /**
     * Construct resource bundle for Message Tag ID.
     * 
     */
    private static void constructTagIDResourceBundle() {

        // Assigned before loading, so a missing or unreadable file leaves an empty set and is not
        // retried.
        messagesID = new Properties();
        try {
            InputStream messageIDInputStream = null;
            messageIDInputStream = Message.class.getClassLoader()
                    .getResourceAsStream(tagMessageBase);
            if (messageIDInputStream != null) {
                messagesID.load(messageIDInputStream);
            }
        } catch (IOException e) {
            // do nothing
        }
    }

    /**
     * Get a message from a key.
     * 
     * @param key
     *            key to use to find the message
     * 
     * @return a default message
     * 
     * @hide
     */
    private static String getMessage(String key) {
        if (messages == null)
            constructResourceBundle();

        try {
            // Lookup first tries the exact key, then its lowercase form; for "Err_Open" the second
            // try is "err_open".
            return messages.getString(key);
        } catch (MissingResourceException e) {
            // Try the key in lower case
            key = key.toLowerCase();
            try {
                return messages.getString(key);
            } catch (MissingResourceException e2) {
                return null;
            }
        }
    }

    /**
     * Get a message from a key.
     * 
     * @param key
     *            key to use to find the message
     * @param locale
     *            locale to use for external text.
     * 
     * @return a message in requested locale
     * 
     * @hide
     */
    private static String getExtLocaleMessage(String key, Locale locale) {
        ResourceBundle localeMessages = extLocaleMsgMap
                .get(locale);

        if (localeMessages == null) {
            localeMessages = constructExtLocaleResourceBundle(locale);
            if (localeMessages == null) {
                // Can't find external locale resource bundle,
                // fall back to the default one.
                return getMessage(key);
            }
            extLocaleMsgMap.put(locale, localeMessages);
        }

        try {
            return localeMessages.getString(key);
        } catch (MissingResourceException e) {
            // Try the key in lower case
            key = key.toLowerCase();
            try {
                return localeMessages.getString(key);
            } catch (MissingResourceException e2) {
                return null;
            }
        }
    }

    /**
     * Returns the Message Tag ID For the given Message.
     * 
     * @param key
     *            key to use to find the Tag ID
     * 
     * @return a tag id.
     *         <ul>
     *         <li> returns <code>  "&lt;&lt;invalid key : + key + " >>" </code>
     *         when no tag id found for the key</li>
     *         <li> returns <code>  "&lt;&lt;nul key>>" </code> when the input
     *         key is null or empty</li>
     *         </ul>
     */
    public static String getMessageTagID(String key) {
        // Null and "" are rejected before lowercasing, which would otherwise throw on null.
        if (key == null || key.equals(""))
            return "<<nul key>>"; //$NON-NLS-1$

        if (messagesID == null)
            constructTagIDResourceBundle();

        String tagID = null;
        try {
            // Exact key first, then lowercase, matching the bundle lookup rule.
            tagID = messagesID.getProperty(key);
            if (tagID == null) {
                tagID = messagesID.getProperty(key.toLowerCase());
            }
        } catch (Exception e) {
            // ignored
        }

        if (tagID == null) {
            // The marker carries the key so a missing tag shows which key failed.
            return "<<invalid key : " + key + " >>"; //$NON-NLS-1$ //$NON-NLS-2$
        }
        return tagID;
    }

    public static String fmt(String key) {
        String result = getMessage(key);
        if (result != null) {
            return result;
        }
        // Unknown keys come back unchanged so callers always get some displayable text.
        return key;
    }

    public static String fmt(String key, Object[] args) {

        String result = getMessage(key);
        
        try {
            if (result == null) {
                // An invalid key is placed here. Since we do not wish to break
                // the code
                // We return the key itself
                return key;
            }

            // With args null the raw pattern is returned, quotes and placeholders untouched.
            if (args != null)
                result = MessageFormat.format(result, args);
        } catch (MissingResourceException e) {
            return key;
        }

        return result;
    }

    public static String fmt(String key, Object arg0) {
        // A single null arg becomes a one-element array, so {0} is formatted as "null".
        return fmt(key, new Object[] { arg0 });
    }

    public static String fmt(String key, Object arg0, Object arg1) {
        return fmt(key, new Object[] { arg0, arg1 });
    }

    public static String fmt(String key, Object arg0, Object arg1, Object arg2) {
        return fmt(key, new Object[] { arg0, arg1, arg2 });
    }

    public static String fmt(String key, Object arg0, Object arg1,
                                    Object arg2, Object arg3) {
        return fmt(key, new Object[] { arg0, arg1, arg2, arg3 });
    }

    public static String fmt(String key, Object arg0, Object arg1,
                                    Object arg2, Object arg3, Object arg4) {
        return fmt(key, new Object[] { arg0, arg1, arg2, arg3, arg4 });
    }

    /**
     * Error string formatting function for other Languages.
     * 
     * @param key
     *            key to find & format.
     * @param locale
     *            locale to use for external text.
     * 
     * @return the external text, or the key if no text is found
     * 
     * @hide
     */
    public static String fmtExtLocale(String key, Locale locale) {

        if (locale == null) {
            // A null locale is treated as English.
            locale = Locale.ENGLISH;
        }

        // Get default Text according to JVM default locale
        if (Locale.getDefault() == locale) {
            // Reference comparison: an equal but separately built Locale skips this shortcut and
            // goes through the per-locale cache instead.
            return fmt(key);
        }

        // Check ResourceBundle for key using locale specified.
        String result = getExtLocaleMessage(key, locale);
        if (result != null) {
            return result;
        }

        // If key is not found then use key
        return key;
    }

}
