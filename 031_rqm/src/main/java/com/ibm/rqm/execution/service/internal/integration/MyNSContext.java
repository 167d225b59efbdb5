/*
 * Supplies an XML NamespaceContext backed by a map from prefix to namespace URI, with helpers to
 * add, copy and remove mappings.
 */
package com.ibm.rqm.execution.service.internal.integration;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.NamespaceContext;

// Internal helper class
public class MyNSContext implements NamespaceContext {

    private Map<String, String> mappings = new HashMap<String, String>();

    /**
     * The given map is used directly, not copied, so changes made through this object show up in
     * the caller's map and the reverse.
     */
    public MyNSContext(Map<String, String> nameSpaceMappings) {
        mappings = nameSpaceMappings;
    }

    public MyNSContext() {
    }

    public String getNamespaceURI(String prefix) {
        return mappings.get(prefix);
    }

    /**
     * Scans the map and returns the first prefix whose URI matches, in HashMap iteration order; a
     * null or unknown URI gives null.
     */
    public String getPrefix(String namespaceURI) {
        if (namespaceURI != null) {
            for (String prefix : mappings.keySet()) {
                if (namespaceURI.equals(mappings.get(prefix))) {
                    return prefix;
                }
            }
        }
        return null;
    }

    /**
     * Returns every registered prefix; the namespaceURI argument is not consulted.
     */
    public Iterator getPrefixes(String namespaceURI) {
        return mappings.keySet().iterator();
    }

    /**
     * A URI that is already mapped is refused with false, so this method never gives one URI two
     * prefixes; reusing a prefix replaces its URI.
     */
    public boolean addNameSpaceContext(String prefix, String nameSpaceURI) {
        if (!mappings.containsValue(nameSpaceURI)) {
            mappings.put(prefix, nameSpaceURI);
            return true;
        }

        return false;
    }

    public Map<String, String> getMappings() {
        return new HashMap<String, String>(mappings);
    }

    /**
     * Returning right after the remove also ends iteration over the key set that was just
     * modified.
     */
    public void removeMapping(String nameSpaceURI) {
        if (nameSpaceURI != null && mappings.containsValue(nameSpaceURI)) {
            for (String prefix : mappings.keySet()) {
                if (nameSpaceURI.equals(mappings.get(prefix))) {
                    mappings.remove(prefix);

                    //only one prefix can map a URI
                    return;
                }
            }
        }
    }
}
