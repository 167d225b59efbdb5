package com.ibm.rqm.defects.service.internal.util.json;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A set of utilities used to process custom types.  The main bit of the 
 * implementation is a method used to select an appropriate query extension 
 * based on a custom type.
 */
public class CustomTypeProfiles {

    private CustomTypeProfiles() {
        // do nothing
    }

    /**
     * Compute an URL query extension/append for the given custom type from the
     * paths of its {@link ValueMapping} methods. The first segment of each path
     * is added to `_profile`; it is also added to `_inline` when the method
     * returns a custom type or the path has more than two segments.
     * 
     * @param type
     *            - The custom type to be resolved.
     * @return - The query extension.
     */
    public static <T extends ICustomType> String queryAppendix(Class<T> type) {
        // Sets remove duplicate segments, so several paths under "a" add "a" only once; output
        // order follows HashSet iteration and is not stable.
        Set<CharSequence> profile = new HashSet<CharSequence>();
        Set<CharSequence> inline = new HashSet<CharSequence>();

        for (Method method : type.getMethods()) {
            ValueMapping mapping = method.getAnnotation(ValueMapping.class);
            if (mapping != null) {
                int index;

                String value = mapping.path();
                if ((index = value.indexOf('/')) != -1) {
                    // For example "a/b" on a plain value adds only "a" to _profile, while "a/b/c",
                    // or "a/b" returning a custom type, also adds "a" to _inline.
                    if (ICustomType.class.isAssignableFrom(method.getReturnType()) || (value.indexOf('/', index + 1) != -1)) {
                        inline.add(value.subSequence(0, index));
                    }
                } else {
                    index = value.length();
                }
                profile.add(value.subSequence(0, index));
            }
        }

        StringBuilder result = new StringBuilder();
        if (!profile.isEmpty()) {
            result.append("_profile="); //$NON-NLS-1$
            for (Iterator<CharSequence> iter = profile.iterator(); iter.hasNext();) {
                result.append(iter.next());
                if (iter.hasNext()) {
                    result.append(',');
                }
            }

            // The '&' separator is only needed when both parameters are present; no mappings
            // yields an empty string.
            if (!inline.isEmpty()) {
                result.append('&');
            }
        }

        if (!inline.isEmpty()) {
            result.append("_inline="); //$NON-NLS-1$
            for (Iterator<CharSequence> iter = inline.iterator(); iter.hasNext();) {
                result.append(iter.next());
                if (iter.hasNext()) {
                    result.append(',');
                }
            }
        }

        return result.toString();
    }
}
