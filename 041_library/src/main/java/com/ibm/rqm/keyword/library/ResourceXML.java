package com.ibm.rqm.keyword.library;

import java.util.Iterator;
import java.util.Map;

/**
 * String builders for hand-assembled XML; no value is escaped, so text containing '<', '&' or '"'
 * produces malformed output.
 */
public class ResourceXML {

	protected static String createXMLSpecTag(){
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?>";
	}


	/**
	 * Namespaces are written as xmlns:key="value" in map iteration order; a null map gives a root
	 * tag with no declarations, and the tag is left open for the caller to close with
	 * createCloseTag.
	 */
	protected static String createRootTag(String rootTag, Map<String, String> namespaces){
		StringBuffer xml = new StringBuffer();
		xml.append("\n<"); //$NON-NLS-1$
		xml.append(rootTag);
		xml.append(" \n");
		if(namespaces!=null){
			Iterator<String> keys=namespaces.keySet().iterator();
			String key=null;
			while(keys.hasNext()){
				key=keys.next();
				xml.append(" xmlns:"); //$NON-NLS-1$
				xml.append(key);
				xml.append("=\""); //$NON-NLS-1$
				xml.append(namespaces.get(key));
				xml.append("\"\n"); //$NON-NLS-1$
			}
		}
		xml.append(">\n"); //$NON-NLS-1$
		return xml.toString();
	}

	/**
	 * create a tag according name<br>
	 * ex: <prefix:name>
	 * @param ns prefix
	 * @param name tag name
	 * @return tag name<br>
	 * ex: <prefix:name>
	 */
	protected static String createTagWithNameSpace(String ns, String name){
		StringBuffer xml = new StringBuffer("<");//$NON-NLS-1$
		xml.append(ns);
		xml.append(":");//$NON-NLS-1$
		xml.append(name);
		xml.append(">");//$NON-NLS-1$
		return xml.toString();
	}


	/**
	 * create a empty tag according name
	 * @param ns name space(XMLNS)
	 * @param name tag name
	 * @return new String,etc.<prefix:name />
	 */
	protected static String createEmptyTag(String ns, String name){
		StringBuffer xml = new StringBuffer("<");//$NON-NLS-1$
		xml.append(ns);
		xml.append(":");//$NON-NLS-1$
		xml.append(name);
		xml.append("/>");//$NON-NLS-1$
		return xml.toString();
	}
	/**
	 * create a CLOSE tag according name<br>
	 * ex:</prefix:name>
	 * @param ns prefix
	 * @param name tag name
	 * @return ex:</prefix:name>
	 */
	protected static String createCloseTagWithNameSpace(String ns, String name){
		StringBuffer xml = new StringBuffer("</");//$NON-NLS-1$
		xml.append(ns);
		xml.append(":");//$NON-NLS-1$
		xml.append(name);
		xml.append(">");//$NON-NLS-1$
		return xml.toString();
	}

	/**
	 * create a CLOSE tag according name<br>
	 * ex:</name>
	 * @param tag tag name
	 * @return ex:</name>
	 */
	protected static String createCloseTag(String tag){
		StringBuffer xml = new StringBuffer("</");//$NON-NLS-1$
		xml.append(tag);
		xml.append(">");//$NON-NLS-1$
		return xml.toString();
	}
	/**
	 * create an XML Element according name
	 * @param ns name space(XMLNS)
	 * @param name tag name
	 * @param value text value
	 * @return String,etc.<prefix:name>text</prefix:name>
	 */
	protected static String createSimpleAttribute(String ns, String name, String value){
		// Returns an empty string if ns, name or value is null, so an absent value drops the whole
		// element instead of writing "null".
		StringBuffer xml = new StringBuffer();
		if(ns!=null&&name!=null&&value!=null){
			xml.append("<");//$NON-NLS-1$
			xml.append(ns);
			xml.append(":");//$NON-NLS-1$
			xml.append(name);
			xml.append(">");//$NON-NLS-1$
			xml.append(value);
			xml.append("</");//$NON-NLS-1$
			xml.append(ns);
			xml.append(":");//$NON-NLS-1$
			xml.append(name);
			xml.append(">\n");//$NON-NLS-1$
		}
		return xml.toString();
	}
	/**
	 * create an XML Element according name
	 * @param ns name space(XMLNS)
	 * @param tag tag name
	 * @param href href value
	 * @return new String,etc.<prefix:name href="href"/>
	 */
	protected static String createSimpleLinkWithNameSpace(String ns, String tag, String href){
		// Only tag and href are null-checked; a null ns still yields "<null:tag .../>".
		StringBuffer xml = new StringBuffer();
		if(tag!=null && href!=null){
			xml.append("<");//$NON-NLS-1$
			xml.append(ns);
			xml.append(":");//$NON-NLS-1$
			xml.append(tag);
			xml.append(" href=\"");//$NON-NLS-1$
			xml.append(href);
			xml.append("\"/>\n");//$NON-NLS-1$
		}
		return xml.toString();
	}

	/**
	 * create an XML Element according name
	 * @param tag tag name
	 * @param href href value
	 * @return new String,etc.<tag href="href"/>
	 */
	protected static String createSimpleLink(String tag, String href){
		StringBuffer xml = new StringBuffer();
		if(tag!=null && href!=null){
			xml.append("<");//$NON-NLS-1$
			xml.append(tag);
			xml.append(" href=\"");//$NON-NLS-1$
			xml.append(href);
			xml.append("\"/>\n");//$NON-NLS-1$
		}
		return xml.toString();
	}

	/**
	 * create an XML Element according name
	 * @param name tag name
	 * @param type propertyType value
	 * @param value text value
	 * @return new String,etc.<name propertyType="type">text</name>
	 */
	protected static String createPropertyTag(String name, String type, String value){
		// Nothing is null-checked here, so a null type or value is written literally as "null".
		StringBuffer xml = new StringBuffer();
		xml.append("<");//$NON-NLS-1$
		xml.append(name);
		xml.append(" propertyType=\"");//$NON-NLS-1$
		xml.append(type);
		xml.append("\">");//$NON-NLS-1$
		xml.append(value);
		xml.append("</");//$NON-NLS-1$
		xml.append(name);
		xml.append(">");//$NON-NLS-1$
		return xml.toString();
	}
}
