/*
 * Maps namespace prefixes to URIs and answers lookups in both directions from one prefix-to-URI
 * map, which is filled through the constructor or addNameSpaceContext.
 */
package com.ibm.rqm.planning.service.integration;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.NamespaceContext;

public class MyNSContext implements NamespaceContext {

	private Map<String, String> mappings= new HashMap<String, String>();

	/**
	 * The given map is used directly, not copied, so later changes the caller makes to it are seen
	 * here.
	 */
	public MyNSContext(Map<String, String> nameSpaceMappings)
	{
		mappings = nameSpaceMappings;

	}

	public MyNSContext()
	{

	}
	/* (non-Javadoc)
	 * @see javax.xml.namespace.NamespaceContext#getNamespaceURI(java.lang.String)
	 */
	@Override
	public String getNamespaceURI(String prefix) {
		return mappings.get(prefix);
	}

	/* (non-Javadoc)
	 * @see javax.xml.namespace.NamespaceContext#getPrefix(java.lang.String)
	 */
	@Override
	public String getPrefix(String namespaceURI) {
		if (namespaceURI != null){
			for(String prefix : mappings.keySet()){
				if( namespaceURI.equals(mappings.get(prefix))){
					return prefix;
				}
			}
		}

		return null;
	}

	/* (non-Javadoc)
	 * @see javax.xml.namespace.NamespaceContext#getPrefixes(java.lang.String)
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public Iterator getPrefixes(String namespaceURI) {
		// Returns all prefixes, whatever the namespace URI.

		return mappings.keySet().iterator();
	}
	
	/**
	 * Rejects a URI that is already mapped under any prefix; a new URI for an existing prefix
	 * replaces the old one.
	 */
	public boolean addNameSpaceContext(String prefix, String nameSpaceURI)
	{
		if(!mappings.containsValue(nameSpaceURI))
		{
			mappings.put(prefix, nameSpaceURI);
			return true;
		}
		else
		{
			return false;
		}
		
	}

	public Map<String, String> getMappings() {
		// Returns a copy, so callers cannot change the mappings through it.
		return new HashMap<String, String>(mappings);
	}

	public void removeMapping(String nameSpaceURI)
	{
		if( (nameSpaceURI!=null) && mappings.containsValue(nameSpaceURI))
		{
			for(String uri : mappings.keySet())
			{

				if( nameSpaceURI.equals(mappings.get(uri)))
				{					
					// Only the first prefix found for the URI is removed; the break also stops the
					// iteration right after the map has changed.
					mappings.remove(uri);
					break;
				}
			}
		}
		
	}

}
