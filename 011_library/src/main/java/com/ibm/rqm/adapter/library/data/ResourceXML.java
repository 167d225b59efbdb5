/*
 * Builds XML fragments as plain strings for subclasses to join. The usual sequence is spec tag,
 * root tag with namespace declarations, child elements, then close tag. Values are appended as
 * they are given.
 */
package com.ibm.rqm.adapter.library.data;

import java.util.Iterator;
import java.util.Map;

public class ResourceXML {

	protected static String createXMLSpecTag() {
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"; //$NON-NLS-1$
	}

	/**
	 * With rootTag "feed" and namespaces {a="u"}, this yields "\n<feed \n xmlns:a=\"u\"\n>\n".
	 * Declarations follow the map's iteration order, and a null map gives a root tag with no
	 * namespaces.
	 */
	protected static String createRootTag(String rootTag, Map<String, String> namespaces) {

		StringBuilder xml = new StringBuilder();

		xml.append("\n<"); //$NON-NLS-1$
		xml.append(rootTag);
		xml.append(" \n"); //$NON-NLS-1$

		if (namespaces != null) {
			Iterator<String> keys = namespaces.keySet().iterator();
			String key = null;
			while (keys.hasNext()) {
				key = keys.next();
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

	protected static String createCloseTag(String tag) {
		StringBuilder xml = new StringBuilder("</"); //$NON-NLS-1$
		xml.append(tag);
		xml.append(">"); //$NON-NLS-1$
		return xml.toString();
	}

	/**
	 * Returns an empty string for a null value, so callers can concatenate it unconditionally. For
	 * example, ns "dc", name "title" and value "T" give "<dc:title>T</dc:title>\n".
	 */
	protected static String createSimpleAttribute(String ns, String name, String value) {
		StringBuilder xml = new StringBuilder();
		if (value != null) {
			xml.append("<"); //$NON-NLS-1$
			xml.append(ns);
			xml.append(":"); //$NON-NLS-1$
			xml.append(name);
			xml.append(">"); //$NON-NLS-1$
			xml.append(value);
			xml.append("</"); //$NON-NLS-1$
			xml.append(ns);
			xml.append(":"); //$NON-NLS-1$
			xml.append(name);
			xml.append(">\n"); //$NON-NLS-1$
		}
		return xml.toString();
	}

	/**
	 * Yields an empty string when either the tag or the href is null.
	 */
	protected static String createSimpleLink(String tag, String href) {
		StringBuilder xml = new StringBuilder();
		if ((tag != null) && (href != null)) {
			xml.append("<"); //$NON-NLS-1$
			xml.append(tag);
			xml.append(" href=\""); //$NON-NLS-1$
			xml.append(href);
			xml.append("\"/>\n"); //$NON-NLS-1$
		}
		return xml.toString();
	}

	/**
	 * Has no null checks; a null argument is written as the text "null".
	 */
	protected static String createPropertyTag(String name, String type, String value) {
		StringBuilder xml = new StringBuilder();
		xml.append("<"); //$NON-NLS-1$
		xml.append(name);
		xml.append(" propertyType=\""); //$NON-NLS-1$
		xml.append(type);
		xml.append("\">"); //$NON-NLS-1$
		xml.append(value);
		xml.append("</"); //$NON-NLS-1$
		xml.append(name);
		xml.append(">"); //$NON-NLS-1$
		return xml.toString();
	}
}
