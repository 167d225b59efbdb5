package com.ibm.rqm.calm.sample.template.sdk;

import com.ibm.rqm.calm.sample.template.Messages;
import com.ibm.team.lpa.sample.sdk.service.ISampleContext;
import com.ibm.team.lpa.sample.sdk.service.SampleException;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A sample template read by the sample SDK: the template file (XML, with its properties for the
 * translated values) of a bundle is read by the sample service's template reader, and each node is
 * handed to {@link #processNode}, which subclasses extend with the elements of their artifacts.
 * The items are the SDK's {@link SampleItem}s; failures are the SDK's {@link SampleException}s.
 */
public class SampleTemplate {

	/**
	 * processNode compares element names with equals, so matching is case-sensitive and exact.
	 */
	protected static final String ELEMENT_PROJECT_AREA = "projectArea"; //$NON-NLS-1$
	protected static final String ELEMENT_LINK = "link"; //$NON-NLS-1$
	protected static final String ELEMENT_INTERNAL_LINK = "internalLink"; //$NON-NLS-1$

	/** The reader of the sample service; set by its first call back into this template. */
	private Reader reader;

	/** Reads the template with this template's node handling and validation. */
	private final class Reader extends com.ibm.rqm.calm.sample.template.SampleTemplate {
		Reader(String bundleName, String templateName) throws com.ibm.rqm.calm.sample.service.SampleException {
			super(bundleName, templateName);
		}

		@Override
		protected com.ibm.rqm.calm.sample.template.SampleItem processNode(Node node, Object parent) throws TeamRepositoryException {
			// Set on every callback because the reader's constructor has not returned yet. A
			// subclass's processNode can therefore call getItems and see the items read before
			// this node.
			reader = this;
			return SampleTemplate.this.processNode(node, parent);
		}

		@Override
		protected void validate() throws com.ibm.rqm.calm.sample.service.SampleException {
			// Also set here so that getItems works inside validate.
			reader = this;
			try {
				SampleTemplate.this.validate();
			} catch (SampleException e) {
				// The service's reader only lets its own exception out. The SDK exception rides
				// along as the cause and is found again by the constructor below.
				com.ibm.rqm.calm.sample.service.SampleException failure = new com.ibm.rqm.calm.sample.service.SampleException(e.getMessage());
				failure.initCause(e);
				throw failure;
			}
		}
	}

	public SampleTemplate(String bundleName, String templateName) throws SampleException {
		try {
			// The reader is not assigned here. It becomes reachable only through the field its
			// callbacks set, so without any callback getItems stays empty.
			new Reader(bundleName, templateName);
		} catch (com.ibm.rqm.calm.sample.service.SampleException e) {
			// Walks the cause chain so that an SDK exception from validate reaches the caller as
			// itself. Any other failure becomes a new SDK exception with the service one as its
			// cause.
			for (Throwable cause = e; cause != null; cause = cause.getCause()) {
				if (cause instanceof SampleException) {
					throw (SampleException) cause;
				}
			}
			throw new SampleException(e.getMessage(), e);
		}
	}

	/** Checks the template once all items are read; nothing by default. */
	protected void validate() throws SampleException {
	}

	/** The item of the node (null for nodes that are no item of the template). */
	protected SampleItem processNode(Node node, Object parent) throws TeamRepositoryException {
		// Text, comment and other non-element nodes produce no item.
		if (Node.ELEMENT_NODE != node.getNodeType()) {
			return null;
		}
		String name = node.getNodeName();
		if (ELEMENT_PROJECT_AREA.equals(name)) {
			return new SampleProject((Element) node);
		} else if (ELEMENT_LINK.equals(name)) {
			return new SampleLink((Element) node);
		} else if (ELEMENT_INTERNAL_LINK.equals(name)) {
			return new SampleInternalLink((Element) node);
		}
		return null;
	}

	/** The items read so far, in document order. */
	public List<SampleItem> getItems() {
		// A new list on every call, so callers may change it without affecting the template.
		List<SampleItem> items = new ArrayList<SampleItem>();
		if (reader != null) {
			for (Object item : reader.getItems()) {
				// The reader's items come from processNode, whose return type is the SDK item, so
				// this cast holds.
				items.add((SampleItem) item);
			}
		}
		return items;
	}

	/** The items of exactly the class, in document order. */
	@SuppressWarnings("unchecked")
	public <T extends SampleItem> List<T> getItems(Class<T> type) {
		List<T> matches = new ArrayList<T>();
		for (SampleItem item : getItems()) {
			// Exact class match: a subclass of the given type is not returned.
			// getItems(SampleItem.class) usually returns nothing.
			if (type.equals(item.getClass())) {
				matches.add((T) item);
			}
		}
		return matches;
	}

	/** The first item with the template id, or null. */
	public SampleItem getItem(String id) {
		for (SampleItem item : getItems()) {
			// A null id matches nothing. With duplicate ids, the first in document order wins.
			if (id != null && id.equals(item.getId())) {
				return item;
			}
		}
		return null;
	}

	/** The first item of exactly the class with the name, or null. */
	protected final <T extends SampleItem> T getItem(Class<T> type, String name) {
		for (T item : getItems(type)) {
			// A null name matches nothing. With duplicate names, the first in document order wins.
			if (name != null && name.equals(item.getName())) {
				return item;
			}
		}
		return null;
	}

	/**
	 * Hands each item the visitor can visit to it, and records the artifact it makes as the item's
	 * created item.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void visitItems(ISampleItemVisitor visitor, ISampleContext context, IProjectArea project) throws TeamRepositoryException {
		// Items are visited in document order, so an item can use artifacts made for earlier
		// items.
		for (SampleItem item : getItems()) {
			if (visitor.canVisit(item)) {
				Object created = visitor.visit(item, context, project);
				// Results that are not IItem, null among them, are not recorded as created items.
				if (created instanceof IItem) {
					item.setCreatedItem((IItem) created);
				}
			}
		}
	}

	protected void throwInvalidParent(String elementName, String name, String expectedParent) throws SampleException {
		// A missing message key yields '!SampleTemplate.InvalidParent!' instead of failing.
		throw new SampleException(Messages.getClientString("SampleTemplate.InvalidParent", elementName, name, expectedParent)); //$NON-NLS-1$
	}

	protected void throwInvalidTemplate(String elementName) throws SampleException {
		throw new SampleException(Messages.getClientString("SampleTemplate.InvalidTemplate", elementName)); //$NON-NLS-1$
	}

	protected void throwBadReference(String srcType, String srcId, String tgtType, String tgtId) throws SampleException {
		throw new SampleException(Messages.getClientString("SampleTemplate.MissingReference", srcType, srcId, tgtType, tgtId)); //$NON-NLS-1$
	}
}
