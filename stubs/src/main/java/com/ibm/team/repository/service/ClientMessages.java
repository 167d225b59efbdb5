// Stand-in for the team-server platform's ClientMessages: message lookup in the locale of the current request.
package com.ibm.team.repository.service;

import com.ibm.team.repository.service.internal.TeamServiceContext;

import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

public class ClientMessages {

    /** The message of the bundle (loaded beside the caller's class) in the caller's locale. */
    public static String getString(Object caller, String bundleName, String key) {
        ClassLoader loader = caller.getClass().getClassLoader();
        return ResourceBundle.getBundle(bundleName, TeamServiceContext.getCurrent().getLocale(), loader).getString(key);
    }

    /** The message of the bundle (loaded beside the caller class) in the first of the locales, else the current request's. */
    public static String getString(Class<?> caller, String bundleName, String key, Enumeration<Locale> locales) {
        Locale locale = locales != null && locales.hasMoreElements() ? locales.nextElement() : TeamServiceContext.getCurrent().getLocale();
        return ResourceBundle.getBundle(bundleName, locale, caller.getClassLoader()).getString(key);
    }
}
