package com.ibm.rqm.process.deployment;

import com.ibm.team.repository.common.FileLocator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Properties;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * Loads template message properties per locale from this bundle's data folder and caches each
 * locale on first use.
 */
public class TemplateMessages {
    /**
     * External bundle name of the template props files
     */
    private static final String BUNDLE_NAME = "com.ibm.rqm.process.deployment";

    /**
     * Template message directory path
     */
    private static final String DATA_PATH = "/data/nls"; //$NON-NLS-1$
    /**
     * base name of the template messages
     */
    private static final String BASE_NAME = "template"; //$NON-NLS-1$
    /**
     * File extension of the template messages
     */
    private static final String BASE_EXT = ".messages"; //$NON-NLS-1$
    /**
     * Forward slash
     */
    private static final String FWD_SLASH = "/"; //$NON-NLS-1$
    /**
     * Default locale string
     */
    private static final String DEFAULT_LOCALE = "";

    /**
     * Singleton instance for the TemplateMessages
     */
    private static final TemplateMessages INSTANCE = new TemplateMessages();

    /**
     * Enabled Locales
     */
    private HashMap<String, Properties> localeMap = new HashMap<String, Properties>();
    /**
     * Default Locale
     */
    private Properties defaultLocale = new Properties();

    /**
     * Private constructor of the singleton instance
     */
    private TemplateMessages() {
        this.initialize();
    }

    /**
     * initialize the template messages
     */
    private void initialize() {
        // The default set comes from the file with no locale suffix; if that file is absent,
        // initLocale returns null and defaultLocale becomes null.
        this.defaultLocale = TemplateMessages.initLocale(TemplateMessages.DEFAULT_LOCALE);
    }

    /**
     * initialize the locale
     * @param locale - locale to initialize
     * @return - Properties file representing the locale
     */
    private static Properties initLocale(String locale) {
        // For example locale "fr" gives /data/nls/template_fr.messages, and the default locale
        // gives /data/nls/template.messages.
        String filePath = DATA_PATH + FWD_SLASH + BASE_NAME + (locale.equals(DEFAULT_LOCALE) ? "" : "_" + locale) + BASE_EXT; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        IPath path = Path.fromOSString(filePath);
        URL localeURL = FileLocator.find(BUNDLE_NAME, path);
        Properties localeProps = null;

        if (localeURL != null) {
            localeProps = TemplateMessages.loadProperties(localeURL);
        }

        // Null when the file is not found in the bundle; an empty Properties object when it is
        // found but cannot be read.
        return localeProps;
    }

    /**
     * Get the message for the given locale
     * 
     * @param key - key
     * @param locale - locale
     * @return - template message
     */
    public static String getMessage(String key, String locale) {
        // An empty string default means a missing key yields "" instead of null.
        return TemplateMessages.getMessage(key, locale, "");
    }

    /**
     * Get the message for the given locale. If key not available then return the default value
     * 
     * @param key - key
     * @param locale - locale
     * @param defaultVal - default value
     * @return - template message
     */
    public static String getMessage(String key, String locale, String defaultVal) {
        if (locale == null) {
            locale = TemplateMessages.DEFAULT_LOCALE;
        }
        // The cache is a plain HashMap shared by every caller; access is synchronized on it.
        Properties props;
        synchronized (TemplateMessages.INSTANCE.localeMap) {
            props = TemplateMessages.INSTANCE.localeMap.get(locale);
        }

        if (props == null) {
            props = TemplateMessages.initLocale(locale);

            if (props == null) {
                // A locale with no file of its own is answered from the default set, and that
                // fallback is cached under the requested locale so the file lookup is not
                // repeated.
                props = TemplateMessages.INSTANCE.defaultLocale;
            }

            if (props != null) {
                synchronized (TemplateMessages.INSTANCE.localeMap) {
                    TemplateMessages.INSTANCE.localeMap.put(locale, props);
                }
            }
        }

        if (defaultVal != null) {
            // Only a null defaultVal can make a missing key return null.
            return props.getProperty(key, defaultVal);
        } else {
            return props.getProperty(key);
        }
    }

    /**
     * loads properties from a URL
     * 
     * @param fileURL URL of the properties file
     * @return Properties
     */
    public static Properties loadProperties(URL fileURL) {
        Properties properties = new Properties();
        InputStream inStrm = null;
        try {
            inStrm = fileURL.openStream();
            // The files are read as UTF-8, not the ISO-8859-1 that Properties.load assumes, and no
            // escape or continuation handling is done.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inStrm, "UTF-8")); //$NON-NLS-1$

            // read input file until EOF
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // skip blank lines and comment lines
                if (line.length() > 0 && line.charAt(0) != '#') {
                    // Only the first '=' splits the line, so a value may itself contain '='. For
                    // example "a = b=c" gives key "a" and value "b=c".
                    int pivot = line.indexOf('=');
                    // skip lines with no '=' and lines where '=' is first or last character
                    if (pivot > 0 && pivot < line.length() - 1) {
                        // parse key and value from current line
                        String key = TemplateMessages.trimTrailingWhiteSpace(line.substring(0, pivot));
                        // Only plain spaces are trimmed, and only on the inner side of the '='
                        // split; a leading space on the key or a trailing one on the value is
                        // kept.
                        String value = TemplateMessages.trimLeadingWhiteSpace(line.substring(pivot + 1));

                        // skip lines where key length is 0
                        if (key.length() > 0) {
                            // add property to list
                            properties.setProperty(key, value);
                        }
                    }
                }
            }
        } catch (IOException e) {
            // A read failure is only printed; the properties read up to that point are still
            // returned.
            e.printStackTrace();
        } finally {
            if (inStrm != null) {
                try {
                    inStrm.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return properties;
    }

    /**
     * Remove any spaces from the tail of the string
     * 
     * @param string -
     *            String to trim.
     * 
     * @return Trimmed String.
     */
    private static String trimTrailingWhiteSpace(String string) {
        char[] chars = string.toCharArray();

        if (chars.length > 0) {
            int i;
            for (i = string.length() - 1; i >= 0; i--) {
                if (chars[i] != ' ') {
                    break;
                }
            }

            // When the string is all spaces, i ends at -1 and the result is empty.
            return string.substring(0, i + 1);
        }
        return string;
    }

    /**
     * Remove any spaces from the head of the string
     * 
     * @param string -
     *            String to trim.
     * 
     * @return Trimmed String.
     */
    private static String trimLeadingWhiteSpace(String string) {
        char[] chars = string.toCharArray();

        if (chars.length > 0) {
            int i;
            for (i = 0; i <= string.length() - 1; i++) {
                if (chars[i] != ' ') {
                    break;
                }
            }

            // When the string is all spaces, i ends at the length and the result is empty.
            return string.substring(i, string.length());
        }
        return string;
    }
}
