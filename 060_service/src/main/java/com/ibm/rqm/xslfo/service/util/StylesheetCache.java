/*
 * Compiles each XSLT stylesheet file at most once into reusable Templates, keyed by its file
 * reference. Each getTransformer call then builds a fresh Transformer from those Templates. JAXP
 * Templates may be shared across threads while a Transformer may not, so the cache holds only
 * Templates. Compilation runs while holding the class lock, which makes the lookup, the compile
 * and the insert a single step.
 */
package com.ibm.rqm.xslfo.service.util;

import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.stream.StreamSource;

public class StylesheetCache {

	/**
	 * Sized to the number of file references, which is the most it can hold. It is a plain
	 * HashMap, so it is only accessed from the synchronized getTemplates.
	 */
	private static final Map<FileCache.FileReference,Templates> templatesMap = new HashMap<FileCache.FileReference,Templates>(FileCache.FileReference.values().length);
	
	private static final boolean debug = false;
	
	public static final Transformer getTransformer(FileCache.FileReference stylesheet) throws TransformerConfigurationException {
		final Templates templates = StylesheetCache.getTemplates(stylesheet);
		Transformer transformer = templates.newTransformer();
		// This resolver serves lookups made while the transform runs. The one set in compile
		// serves lookups made while the stylesheet is compiled.
		transformer.setURIResolver(new PrintUriResolver());
		return transformer;
	}
	public static final synchronized Templates getTemplates(FileCache.FileReference sheet) throws TransformerConfigurationException {
		Templates templates = templatesMap.get(sheet);
		if (templates == null) {
			templates = StylesheetCache.compile(sheet);
			templatesMap.put(sheet, templates);
		}
		return templates;
	}
	private static final Templates compile(FileCache.FileReference stylesheet) throws TransformerConfigurationException {
		// The resolver is set on the process-wide factory from XmlFactory, so it stays in place
		// for any other user of that factory. It must be set before newTemplates so that imports
		// and includes are resolved through it.
		XmlFactory.getTransformerFactory().setURIResolver(new PrintUriResolver());
		return XmlFactory.getTransformerFactory().newTemplates(new StreamSource(FileCache.getFile(stylesheet)));
	}
}
