/*
 * Parses an Atom entry string with Abdera and flattens its child elements into a map, recursing so
 * that elements with children become nested maps. getAttributeMap and getRequestAttributes both
 * run the same parse and then call getAttributes on the root entry. getAttributes fills the
 * caller's map and returns it. getRequestProperties then takes such a map and pulls out its
 * "propertiesMap" entry.
 */
package com.ibm.rqm.adapter.library.util;

import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.abdera.Abdera;
import org.apache.abdera.model.Document;
import org.apache.abdera.model.Element;
import org.apache.abdera.model.Entry;
import org.apache.abdera.model.Link;

public class ATOMUtil {

	public static Map<String, Object> getAttributeMap(String resources)  {
		Map<String, Object> newMap = new HashMap<String, Object>();
		Document<Entry> doc = Abdera.getNewParser().parse(new StringReader(resources));
		Entry root = doc.getRoot();  
		return getAttributes(root, newMap);
	}
  
	
	public static Map<String, Object> getAttributes(Element element, Map<String, Object> table) {
		List<Element> elements = element.getElements();
		for(int j = 0; j < elements.size(); j ++) {
			Element nextEle = elements.get(j);
			// get the name atttribute
			String name = nextEle.getAttributeValue("name");
			// The key is the element's "name" attribute when present, otherwise its local name;
			// siblings with the same key overwrite earlier ones because HashMap.put replaces.
			name = name == null ? nextEle.getQName().getLocalPart() : name;
			
			// get the value that this name is mapped to
			if (nextEle.getElements().size() > 0) {
				Map<String, Object> temp = new HashMap<String, Object>();
				// Each element with children gets a fresh map, so the result nests as deeply as
				// the XML does.
				table.put(name, getAttributes(nextEle, temp));
			} else if( nextEle instanceof Link ){
				Link link =(Link)nextEle;
				// Links are keyed by their rel value rather than the computed name, and the value
				// stored is the href as a string.
				table.put(link.getRel(), link.getHref().toString() );				
			}else {
				table.put(name, nextEle.getText());
			}			
		}
		return table;
	}
	

	/**
	 * Returns a Map of request attributes as contained within the passed String.
	 */
	public static Map<String, Object> getRequestAttributes(String resources)  {
		Map<String, Object> newMap = new HashMap<String, Object>();
		Document<Entry> doc = Abdera.getNewParser().parse(new StringReader(resources));
		Entry root = doc.getRoot();  
		return getAttributes(root, newMap);
	}

	/**
	 * Gets the map of properties extracted from an entry.
	 *
	 * @param request
	 * @return map of properties
	 */
	public static Map<String, Object> getRequestProperties(Map<String, Object> request) {
		Object propertiesObject = request.get("propertiesMap");

		// A missing key gives null, which fails instanceof, so callers get an empty map rather
		// than null.
		if (propertiesObject instanceof Map)
			return (Map<String, Object>)propertiesObject;
		else
			return new HashMap<String, Object>(0);
	}

}
