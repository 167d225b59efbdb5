/*
 * Resolves XML namespace prefixes and URIs from a prefix-to-URI map. The map is either supplied by
 * the caller or starts empty, and it can be edited through the add and remove methods.
 */
package com.ibm.rqm.keyword.service.integration.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.NamespaceContext;

public class MyNSContext implements NamespaceContext
{
  private Map<String, String> mappings = new HashMap<String, String>();

  public MyNSContext(Map<String,String> nameSpaceMappings)
  {
	  // Keeps the caller's map itself rather than a copy, so later changes made on either side are
	  // seen by both.
	  this.mappings = nameSpaceMappings;
  }
  
  public MyNSContext()
  {
  }

  /**
   * Returns null for an unknown prefix.
   */
  public String getNamespaceURI(String prefix)
  {
    return this.mappings.get(prefix);
  }

  /**
   * Does a linear scan; if several prefixes share one URI, the one returned depends on the map's
   * iteration order.
   */
  public String getPrefix(String namespaceURI)
  {
    if (namespaceURI != null) {
      Iterator iterator = this.mappings.keySet().iterator();
      while (iterator.hasNext()) {
        String prefix = (String)iterator.next();
        if (namespaceURI.equals(this.mappings.get(prefix)))
          return prefix;
      }
    }
    return null;
  }

  /**
   * Ignores its argument and returns every prefix.
   */
  public Iterator getPrefixes(String namespaceURI)
  {
    return this.mappings.keySet().iterator();
  }

  public boolean addNameSpaceContext(String prefix, String nameSpaceURI) {
    // Rejects a URI already bound under any prefix, but overwrites the URI of an existing prefix.
    if (!mappings.containsValue(nameSpaceURI)) {
    	this.mappings.put(prefix, nameSpaceURI);
    	return true;
    }
    return false;
  }

  public Map<String, String> getMappings() {
    // Returns a copy, so callers cannot alter the live mappings.
    return new HashMap<String,String>(mappings);
  }

  public void removeMapping(String nameSpaceURI) {
    if ((nameSpaceURI != null) && (this.mappings.containsValue(nameSpaceURI)))
      for (String key : this.mappings.keySet()) {
        String value = this.mappings.get(key);
        if (!nameSpaceURI.equals(value))
          continue;
        // Removes only the first prefix found; breaking right after the removal also stops
        // iteration over the modified key set.
        this.mappings.remove(key);
        break;
      }
  }
}
