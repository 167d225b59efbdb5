package com.ibm.rqm.calm.sample.template;

import com.ibm.rqm.calm.sample.service.ISampleContext;
import com.ibm.rqm.calm.sample.service.SampleException;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SampleTemplate {

	private static final String EXT_XML = ".xml"; //$NON-NLS-1$
	private static final String EXT_PROPS = ".properties"; //$NON-NLS-1$
	protected static final String ELEMENT_PROJECT_AREA = "projectArea"; //$NON-NLS-1$
	protected static final String ELEMENT_LINK = "link"; //$NON-NLS-1$
	protected static final String ELEMENT_INTERNAL_LINK = "internalLink"; //$NON-NLS-1$

	protected static final String ATTRIBUTE_SOURCE = "source"; //$NON-NLS-1$
	protected static final String ATTRIBUTE_TARGET = "target"; //$NON-NLS-1$
	protected static final String ATTRIBUTE_LINK_TYPE = "linkType"; //$NON-NLS-1$
	protected static final String ATTRIBUTE_IDENTIFIER = "identifier"; //$NON-NLS-1$
	protected static final String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$
	protected static final String ATTRIBUTE_VALUE = "value"; //$NON-NLS-1$
	protected static final String ATTRIBUTE_DESCRIPTION = "description"; //$NON-NLS-1$
	protected static final String ATTRIBUTE_CREATOR = "creator"; //$NON-NLS-1$
	protected static final String ATTRIBUTE_OWNER = "owner"; //$NON-NLS-1$
	protected static final String ATTRIBUTE_STATE = "state"; //$NON-NLS-1$
	protected static final String ATTRIBUTE_CREATED = "created"; //$NON-NLS-1$
	protected static final String ATTRIBUTE_TYPE = "type"; //$NON-NLS-1$
	protected static final String ATTRIBUTE_STATUS = "status"; //$NON-NLS-1$
	protected static final String ATTRIBUTE_COMMENT = "comment"; //$NON-NLS-1$
	protected static final String ATTRIBUTE_TAGS = "tags"; //$NON-NLS-1$

	protected static final String CREATED_NOW = "now"; //$NON-NLS-1$

	/**
	 * Static and reassigned by every constructor call, so getProperties returns the properties of
	 * the most recently loaded template, shared across instances.
	 */
	private static Properties PROPERTIES;

	private final List<SampleItem> items = new ArrayList<SampleItem>();

	public SampleTemplate(String bundleName, String templateName) throws SampleException {
		try {
			// get the properties
			PROPERTIES = new java.util.Properties();
			// The properties file and the XML share templateName, differing only by extension;
			// both are read from the named bundle.
			PROPERTIES.load(FileLocator.openStream(Platform.getBundle(bundleName), new Path(templateName + EXT_PROPS), false));

			// get the XML
			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
			// keep external entities and DTDs out of the parse
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			// Turning off external entities, external DTD loading and XInclude limits the parse to
			// the template file itself.
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
			docBuilderFactory.setXIncludeAware(false);
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
			InputStream is = FileLocator.openStream(Platform.getBundle(bundleName), new Path(templateName + EXT_XML), false);
			Document doc = docBuilder.parse(is);

			// process it
			followNode(doc, null);

			// last chance
			validate();
		} catch (Exception e) {
			e.printStackTrace();
			// Every failure, including IO and parser errors, surfaces as a SampleException; an
			// existing SampleException is rethrown unwrapped.
			throw e instanceof SampleException ? (SampleException) e : new SampleException(e);
		}
	}

	/**
	 * Validate the integrity and consistency of the template. For convenience throw any {@link SampleException}.
	 * <p>
	 * Called at the end of parsing.
	 * <p>
	 * Since all items have been successfully populated, you can inspect the
	 * {@link #getItems() parsed items} for correctness.
	 * 
	 * @throws SampleException.
	 */
	protected void validate() throws SampleException {
		// do nothing by default
	}

	public static Properties getProperties() {
		return PROPERTIES;
	}

	/**
	 * Recursively follow the next node in the walk.
	 * 
	 * @param node
	 * @param parent
	 *            The result of processing the parent node, or <code>null</code> if the parent did not yield an
	 *            item.
	 * @return The result of processing this node.
	 */
	private Object followNode(Node node, Object parent) throws TeamRepositoryException {
		// process this node
		SampleItem item = processNode(node, parent);
		// Only recognised elements are collected, in document order, so items reflects the order
		// in which visitors later see them.
		if (item != null) {
			items.add(item);
		}

		// follow the children
		if (node.hasChildNodes()) {
			Node child = node.getFirstChild();
			followNode(child, item);
		}

		// follow the siblings
		Node sibling = node.getNextSibling();
		if (sibling != null) {
			followNode(sibling, parent);
		}

		return item;		
	}

	/**
	 * Called for each node in the walk.
	 * 
	 * @param node
	 * @param parent
	 *            The result of the previous walk (populated domain object).
	 */
	protected SampleItem processNode(Node node, Object parent) throws TeamRepositoryException {
		SampleItem item = null;

		// Text, comment and other non-element nodes, and elements with unknown names, yield null;
		// subclasses may override to recognise more elements.
		if (Node.ELEMENT_NODE == node.getNodeType()) {
			String nodeName = node.getNodeName();
			if (ELEMENT_PROJECT_AREA.equals(nodeName)) {
				item = new SampleProject((Element) node);
			} else if (ELEMENT_LINK.equals(nodeName)) {
				item = new SampleLink((Element) node);
			} else if (ELEMENT_INTERNAL_LINK.equals(nodeName)) {
				item = new SampleInternalLink((Element) node);
			} 
		}

		return item;
	}

	/**
	 * Returns the live list, so callers' changes affect later lookups and visits.
	 */
	public List<SampleItem> getItems() {
		return this.items;
	}
	
	/**
	 * @param <T> The type extending {@link SampleItem}.
	 * @param type The (concrete) class of SampleItem.
	 * @return A list of all items matching the <code>type</code>.
	 */
	@SuppressWarnings("unchecked")
	public <T extends SampleItem> List<T> getItems(Class<T> type) {
		List<T> matches = new ArrayList<T>();
		for (SampleItem i : items) {
			@SuppressWarnings("rawtypes")
			T t = (T) i;
			// Exact class match: subclasses of type are not included. The unchecked cast never
			// fails at runtime because of erasure.
			if (type.equals(t.getClass())) {
				matches.add(t);
			}
		}
		return matches;
	}

	/**
	 * @param id The template ID.
	 * @return The first item matching the <code>id</code>.
	 */
	public SampleItem getItem(String id) {
		// Returns the first match in document order; a null id never matches.
		for (SampleItem item : items)
			if (id != null && item.getId() != null && id.equals(item.getId()))
				return item;
		return null;
	}

	/**
	 * @param type The class of SampleItem. Must be various concrete subclasses of {@link SampleItem}.
	 * @param name The template name.
	 * @return The first item matching the parameters.
	 */
	protected final <T extends SampleItem> T getItem(Class<T> type, String name) {
		for (T item : getItems(type)) {
			// Compares names only among items whose class is exactly type, first match wins; null
			// name returns null.
			if (name != null && name.equals(item.getName()))
				return item;
		}
		return null;
	}

	/**
	 * Ask each {@link SampleItem} in the template if it can be visited by the <code>visitor</code>. If so, dispath
	 * the corresponding create API on the appropriate service.
	 * 
	 * @param visitor The visitor.
	 * @param context The sample context.
	 * @param project The project area.
	 * @throws TeamRepositoryException
	 */
	@SuppressWarnings("unchecked")
	public void visitItems(@SuppressWarnings("rawtypes") ISampleItemVisitor visitor, ISampleContext context, IProjectArea project) throws TeamRepositoryException {

		for (SampleItem item : items) {
			if (visitor.canVisit(item)) {
				IItem h = (IItem) visitor.visit(item, context, project);
				// A null result from the visitor leaves any previously set created item unchanged.
				if (h != null) {
					item.setCreatedItem(h);
				}
			}
		}
	}

	/**
	 * These helpers always throw; they exist so subclass validation can report errors with
	 * localised messages.
	 */
	protected void throwInvalidParent(String elementName, String name, String expectedParent) throws SampleException {
		throw new SampleException(Messages.getClientString("SampleTemplate.InvalidParent", elementName, name, expectedParent)); //$NON-NLS-1$
	}

	protected void throwInvalidTemplate(String elementName) throws SampleException {
		throw new SampleException(Messages.getClientString("SampleTemplate.InvalidTemplate", elementName)); //$NON-NLS-1$
	}

	protected void throwBadReference(String srcType, String srcId, String tgtType, String tgtId) throws SampleException {
		throw new SampleException(Messages.getClientString("SampleTemplate.MissingReference", srcType, srcId, tgtType, tgtId)); //$NON-NLS-1$
	}
}
