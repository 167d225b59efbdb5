package com.ibm.rqm.common.service.util;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.filter.Filter;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.jdom.xpath.XPath;

/**
 * An XML document (a process specification, or configuration data of a process element) read and
 * changed through JDOM: children found or made by name and attribute, XPath queries, and the
 * mapping between configuration data and its JSON form described by {@link XMLTerms}. Element
 * names are matched without regard to namespaces; new elements take their parent's namespace.
 */
public class XMLUtil {

	protected Document document;

	public XMLUtil() {
	}

	public XMLUtil(String xml) throws TeamRepositoryException {
		setXMLContent(xml);
	}

	public XMLUtil(Document document) {
		this.document = document;
	}

	/** Parses the XML as the document (external entities and document types refused). */
	public void setXMLContent(String xml) throws TeamRepositoryException {
		try {
			SAXBuilder builder = new SAXBuilder();
			// Refusing a DOCTYPE means the text can declare no entities and load no external DTD.
			builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); //$NON-NLS-1$
			builder.setExpandEntities(false);
			document = builder.build(new StringReader(xml));
		} catch (JDOMException e) {
			throw new TeamRepositoryException(e);
		} catch (IOException e) {
			throw new TeamRepositoryException(e);
		}
	}

	public Document getDocument() {
		return document;
	}

	public Element getRootElement() {
		return document.getRootElement();
	}

	/** The document as indented XML. */
	public String getFormattedXML() {
		// An XMLUtil made with the empty constructor has no document until setXMLContent is
		// called, and then answers null here.
		if (document == null) {
			return null;
		}
		return new XMLOutputter(Format.getPrettyFormat()).outputString(document);
	}

	// children

	/** Matches elements by name (any namespace) and, when an attribute name is given, attribute value. */
	public static class ElementFilter implements Filter {
		private static final long serialVersionUID = 1L;
		private final String name;
		private final String attributeName;
		private final String attributeValue;

		public ElementFilter(String name, String attributeName, String attributeValue) {
			this.name = name;
			this.attributeName = attributeName;
			this.attributeValue = attributeValue;
		}

		public boolean matches(Object object) {
			if (!(object instanceof Element)) {
				return false;
			}
			Element e = (Element) object;
			if (name != null && !name.equals(e.getName())) {
				return false;
			}
			// With an attribute name but a null value, a child matches when it merely has the
			// attribute.
			return attributeName == null || (attributeValue == null ? e.getAttribute(attributeName) != null
					: attributeValue.equals(e.getAttributeValue(attributeName)));
		}
	}

	/** The first child of the name, made (empty) when missing and create is set, else null. */
	public static Element getChild(Element parent, String name, boolean create) {
		return getChild(parent, name, null, null, create);
	}

	/**
	 * The first child of the name whose attribute has the value, made with that attribute when
	 * missing and create is set, else null.
	 */
	public static Element getChild(Element parent, String name, String attributeName, String attributeValue, boolean create) {
		if (parent == null) {
			return null;
		}
		List<Element> children = getChildren(parent, name, attributeName, attributeValue);
		if (!children.isEmpty()) {
			return children.get(0);
		}
		if (!create) {
			return null;
		}
		Element child = createChild(parent, name);
		if (attributeName != null) {
			child.setAttribute(attributeName, attributeValue);
		}
		return child;
	}

	/** Inserts a new child of the name at the content index, in the parent's namespace. */
	public static Element createChild(Element parent, String name, int index) {
		Element child = new Element(name, parent.getNamespace());
		parent.addContent(index, child);
		return child;
	}

	/** Adds a new child of the name, in the parent's namespace. */
	public static Element createChild(Element parent, String name) {
		Element child = new Element(name, parent.getNamespace());
		parent.addContent(child);
		return child;
	}

	public static List<Element> getChildren(Element parent, String name) {
		return getChildren(parent, name, null, null);
	}

	@SuppressWarnings("unchecked")
	public static List<Element> getChildren(Element parent, String name, String attributeName, String attributeValue) {
		List<Element> result = new ArrayList<Element>();
		if (parent != null) {
			// The result is copied, so callers may detach or add children while walking it.
			result.addAll(parent.getContent(new ElementFilter(name, attributeName, attributeValue)));
		}
		return result;
	}

	/** All elements of the name below the element, in document order. */
	@SuppressWarnings("unchecked")
	public static List<Element> getDescendants(Element parent, String name) {
		List<Element> result = new ArrayList<Element>();
		// Matches by name only. Elements of every namespace are found, at any depth.
		for (Iterator<Element> it = parent.getDescendants(new ElementFilter(name, null, null)); it.hasNext();) {
			result.add(it.next());
		}
		return result;
	}

	// XPath

	/** The first element of the document the XPath expression selects, or null. */
	public Element getElement(String xpath, boolean ignoreNamespaces) throws TeamRepositoryException {
		return getElement(document.getRootElement(), xpath, ignoreNamespaces);
	}

	/**
	 * The first element the XPath expression selects from the context element, or null; a malformed
	 * expression throws IllegalArgumentException.
	 */
	public static Element getElement(Element context, String xpath, boolean ignoreNamespaces) {
		List<Element> elements;
		try {
			elements = getElements(context, xpath, ignoreNamespaces);
		} catch (TeamRepositoryException e) {
			// Unchecked here, so callers of this form need not declare the exception.
			throw new IllegalArgumentException(e.getMessage(), e);
		}
		return elements.isEmpty() ? null : elements.get(0);
	}

	/** Removes the first element the XPath expression selects from the context element; answers it, or null. */
	public static Element removeElement(Element context, String xpath, boolean ignoreNamespaces) throws TeamRepositoryException {
		Element element = getElement(context, xpath, ignoreNamespaces);
		if (element != null) {
			element.detach();
		}
		return element;
	}

	/** The elements of the document the XPath expression selects. */
	public List<Element> getElements(String xpath, boolean ignoreNamespaces) throws TeamRepositoryException {
		return getElements(document.getRootElement(), xpath, ignoreNamespaces);
	}

	/**
	 * The elements the XPath expression selects with the element as context node (an expression
	 * starting with "/" reaches the whole document). With ignoreNamespaces, names in the expression
	 * match elements of any namespace.
	 */
	@SuppressWarnings("unchecked")
	public static List<Element> getElements(Element context, String xpath, boolean ignoreNamespaces) throws TeamRepositoryException {
		List<Element> result = new ArrayList<Element>();
		try {
			XPath path = XPath.newInstance(xpath);
			if (!ignoreNamespaces) {
				// Nodes the expression selects that are not elements, such as attributes and text,
				// are dropped.
				for (Object o : path.selectNodes(context)) {
					if (o instanceof Element) {
						result.add((Element) o);
					}
				}
				return result;
			}
			// evaluate on a copy without namespaces, then answer the original elements
			Element root = context;
			// The copy starts at the top element so that absolute paths and upward axes see the
			// whole tree.
			while (root.getParentElement() != null) {
				root = root.getParentElement();
			}
			// Keys are the copies and values their originals, so each selected copy leads back to
			// the element the caller holds.
			Map<Element, Element> originals = new IdentityHashMap<Element, Element>();
			Element copy = copyWithoutNamespaces(root, originals);
			// Attaching the copy to a document lets expressions that start with "/" resolve.
			new Document(copy);
			Element copiedContext = null;
			for (Map.Entry<Element, Element> entry : originals.entrySet()) {
				if (entry.getValue() == context) {
					copiedContext = entry.getKey();
				}
			}
			for (Object o : path.selectNodes(copiedContext)) {
				if (o instanceof Element) {
					result.add(originals.get(o));
				}
			}
			return result;
		} catch (JDOMException e) {
			throw new TeamRepositoryException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static Element copyWithoutNamespaces(Element element, Map<Element, Element> originals) {
		Element copy = new Element(element.getName());
		originals.put(copy, element);
		for (Attribute attribute : (List<Attribute>) element.getAttributes()) {
			copy.setAttribute(attribute.getName(), attribute.getValue());
		}
		for (Element child : (List<Element>) element.getChildren()) {
			copy.addContent(copyWithoutNamespaces(child, originals));
		}
		// The copy keeps only trimmed text after the children. Text tests in the expression see
		// that text, not the original layout.
		String text = element.getTextTrim();
		if (text.length() > 0) {
			copy.addContent(text);
		}
		return copy;
	}

	// configuration data and its JSON form

	/** A name of configuration data: an attribute (a value) or an element (a group of values). */
	public static class XMLTerm {
		private final String name;
		private final boolean attribute;

		XMLTerm(String name, boolean attribute) {
			this.name = name;
			this.attribute = attribute;
		}

		public String xmlName() {
			return name;
		}

		public boolean isAttribute() {
			return attribute;
		}
	}

	/** The names of one kind of configuration data: its root element, its terms and its namespace. */
	public static class XMLTerms {
		private final String rootName;
		private final Map<String, XMLTerm> terms = new LinkedHashMap<String, XMLTerm>();
		private String namespace;

		public XMLTerms(String rootName) {
			this.rootName = rootName;
		}

		/** A term held as an attribute. */
		public XMLTerm create(String name) {
			return create(name, true);
		}

		/** A term held as an attribute, or (attribute false) as an element. */
		public XMLTerm create(String name, boolean attribute) {
			XMLTerm term = new XMLTerm(name, attribute);
			// A second term with the same name replaces the first, keeping its place in the order.
			terms.put(name, term);
			return term;
		}

		public XMLTerm get(String name) {
			return terms.get(name);
		}

		public String getRootName() {
			return rootName;
		}

		public void setNamespace(String namespace) {
			this.namespace = namespace;
		}

		public String getNamespace() {
			return namespace;
		}
	}

	/**
	 * The JSON form of the document: the root element as an object whose attributes are string
	 * members and whose child elements are object members (an array of objects when a name repeats).
	 */
	public JSONObject getASJSON(XMLTerms terms) {
		return toJSON(document.getRootElement());
	}

	@SuppressWarnings("unchecked")
	private static JSONObject toJSON(Element element) {
		JSONObject json = new JSONObject();
		for (Attribute attribute : (List<Attribute>) element.getAttributes()) {
			json.put(attribute.getName(), attribute.getValue());
		}
		// A name that occurs once maps to an object and a repeated name to an array, so readers
		// must accept both. Element text is not carried over.
		for (Element child : (List<Element>) element.getChildren()) {
			Object existing = json.get(child.getName());
			JSONObject value = toJSON(child);
			if (existing instanceof JSONArray) {
				((JSONArray) existing).add(value);
			} else if (existing != null) {
				JSONArray array = new JSONArray();
				array.add(existing);
				array.add(value);
				json.put(child.getName(), array);
			} else {
				json.put(child.getName(), value);
			}
		}
		return json;
	}

	/** The document of configuration data given in its JSON form, in the terms' namespace. */
	public static XMLUtil createFromJSON(String json, XMLTerms terms) throws TeamRepositoryException {
		try {
			JSONObject object = JSONObject.parse(json);
			// Without a namespace the document has none. Children made later take the root's
			// namespace through createChild.
			Namespace ns = terms.getNamespace() == null ? Namespace.NO_NAMESPACE : Namespace.getNamespace(terms.getNamespace());
			Element root = new Element(terms.getRootName(), ns);
			fromJSON(root, object, terms);
			return new XMLUtil(new Document(root));
		} catch (IOException e) {
			throw new TeamRepositoryException(e);
		}
	}

	private static void fromJSON(Element element, JSONObject json, XMLTerms terms) {
		for (Map.Entry<String, Object> member : json.entrySet()) {
			String name = member.getKey();
			Object value = member.getValue();
			XMLTerm term = terms.get(name);
			// An object member becomes a child element unless its term is declared an attribute;
			// in that case it is written as its string form.
			if (value instanceof JSONObject && (term == null || !term.isAttribute())) {
				fromJSON(createChild(element, name), (JSONObject) value, terms);
			} else if (value instanceof JSONArray) {
				// Only object items of an array become elements; strings, numbers and nested
				// arrays in it are dropped.
				for (Object item : (JSONArray) value) {
					if (item instanceof JSONObject) {
						fromJSON(createChild(element, name), (JSONObject) item, terms);
					}
				}
			} else if (value != null) {
				// Every other non-null value becomes an attribute, whatever its term says. Null
				// members are left out.
				element.setAttribute(name, value.toString());
			}
		}
	}
}
