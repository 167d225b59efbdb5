package com.ibm.rqm.print.render.fop.util;

import com.ibm.rqm.print.render.fop.config.Config;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.stream.StreamSource;

public class StylesheetCache {

	public static final StylesheetCache INSTANCE = new StylesheetCache();
			
	// compiled stylesheets, filled on demand
	private final Map<FileReference, Templates> templatesMap;
	
	private StylesheetCache() {
		// The map is sized for at most one compiled stylesheet per FileReference constant.
		templatesMap = new ConcurrentHashMap<FileReference, Templates>(FileReference.values().length);
	}

	/**
	 * This function will return the transformer that is created from the given
	 * style sheet.  Because of the compiled caching, the compiled stylesheet is being
	 * used so this is performant.
	 */
	public Transformer getTransformer(FileReference stylesheet) throws TransformerConfigurationException, 
	IOException, URISyntaxException {
		// Templates are shared, but each call gets its own Transformer, because a Transformer must
		// not be used by two threads at once.
		Templates templates = getTemplates(stylesheet);
		Transformer transformer = templates.newTransformer();
		return transformer;
	}
	
	/**
	 * This function returns the compiled instance of the given stylesheet.
	 */
	public Templates getTemplates(FileReference stylesheet) throws TransformerConfigurationException, 
	IOException, URISyntaxException {
		Templates templates = templatesMap.get(stylesheet);
		// In debug mode the stylesheet is recompiled on every call, so edits to the file take
		// effect. Concurrent first calls may each compile it, and the later put replaces the
		// earlier entry.
		if (templates == null || Config.INSTANCE.isInDebugMode()) {
			// get the stylesheet and add it to the cache
			File f = PrintUriResolver.INSTANCE.getFile(stylesheet.bundle, stylesheet.path);
			templates = FactoryCache.INSTANCE.getTransformerFactory().newTemplates(new StreamSource(f));
			templatesMap.put(stylesheet, templates);
		}
		return templates;
	}
}
