/*
 * Builds a query-string fragment from the ValueMapping annotations on the public methods of an
 * ICustomType subtype. The first path segment of each mapping goes into a _profile list. Segments
 * whose path goes deeper, or whose getter returns another ICustomType, also go into an _inline
 * list.
 */
package com.ibm.rqm.integrationprovider.service.internal.util.json;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class CustomTypeProfiles {

    private CustomTypeProfiles() {
        // Prevent external initialization.
    }

    public static <T extends ICustomType> String queryAppendix(Class<T> type) {
        Set<CharSequence> profile = new HashSet<CharSequence>();
        Set<CharSequence> inline = new HashSet<CharSequence>();
        for (Method method : type.getMethods()) {
            ValueMapping mapping = method.getAnnotation(ValueMapping.class);
            if (mapping == null) {
                continue;
            }
            String value = mapping.path();
            int index = value.indexOf('/');
            if (index != -1) {
                // A segment is inlined when the getter returns an ICustomType or the path holds a
                // second slash, e.g. "a/b" returning String is profile only, while "d/e/f" lands
                // in both sets.
                if (ICustomType.class.isAssignableFrom(method.getReturnType()) || value.indexOf('/', index + 1) != -1) {
                    inline.add(value.subSequence(0, index));
                }
            } else {
                index = value.length();
            }
            profile.add(value.subSequence(0, index));
        }

        // Example: paths "a/b", "c" and "d/e/f" give "_profile=a,c,d&_inline=d", with entries in
        // HashSet order and duplicates dropped; with no annotated methods the result is an empty
        // string.
        StringBuilder result = new StringBuilder();
        if (!profile.isEmpty()) {
            result.append("_profile=");
            Iterator<CharSequence> iter = profile.iterator();
            while (iter.hasNext()) {
                result.append(iter.next());
                if (iter.hasNext()) {
                    result.append(',');
                }
            }
            if (!inline.isEmpty()) {
                result.append('&');
            }
        }

        if (!inline.isEmpty()) {
            result.append("_inline=");
            Iterator<CharSequence> iter = inline.iterator();
            while (iter.hasNext()) {
                result.append(iter.next());
                if (iter.hasNext()) {
                    result.append(',');
                }
            }
        }

        return result.toString();
    }

}
