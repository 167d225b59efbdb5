package com.ibm.rqm.common.service.util;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.jdom.Document;
import org.jdom.Element;

/**
 * The contributions to an extension point as one XML document, to query with XPath: the root
 * element "extensions" holds the contributed configuration elements (with their attributes,
 * children and text) in registry order.
 */
public class PluginExtensionReaderXMLUtil extends XMLUtil {

	private static final String ROOT = "extensions"; //$NON-NLS-1$

	/**
	 * @param namespace the namespace (plug-in id) of the extension point
	 * @param extensionPointName the simple name of the extension point
	 */
	public PluginExtensionReaderXMLUtil(String namespace, String extensionPointName) {
		Element root = new Element(ROOT);
		// The point attribute records the full id: namespace "org.eclipse.ui" with name "views"
		// gives "org.eclipse.ui.views".
		root.setAttribute("point", namespace + '.' + extensionPointName); //$NON-NLS-1$
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		// Without a registry, or for an unknown point, the document holds just the root with its
		// point attribute.
		IExtensionPoint point = registry == null ? null : registry.getExtensionPoint(namespace, extensionPointName);
		if (point != null) {
			for (IConfigurationElement element : point.getConfigurationElements()) {
				root.addContent(toElement(element));
			}
		}
		// The document is set only once the root holds every contribution.
		document = new Document(root);
	}

	private static Element toElement(IConfigurationElement configurationElement) {
		Element element = new Element(configurationElement.getName());
		for (String attribute : configurationElement.getAttributeNames()) {
			element.setAttribute(attribute, configurationElement.getAttribute(attribute));
		}
		for (IConfigurationElement child : configurationElement.getChildren()) {
			// Children are added recursively, so nested elements keep their depth in the XML.
			element.addContent(toElement(child));
		}
		String value = configurationElement.getValue();
		if (value != null && value.trim().length() > 0) {
			// Text is trimmed and added after the child elements. Whitespace-only text is dropped,
			// so indentation does not show up as content.
			element.addContent(value.trim());
		}
		return element;
	}
}
