// Stand-in for the team-server platform's XMLMemento: an IMemento held as a DOM element, read from and written to XML.
package com.ibm.team.foundation.common.util;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;

public final class XMLMemento implements IMemento {
    private final Document document;

    private final Element element;

    private XMLMemento(Document document, Element element) {
        this.document = document;
        this.element = element;
    }

    /** The memento of the XML's root element. */
    public static XMLMemento createReadRoot(Reader reader) throws CoreException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(false);
            Document document = factory.newDocumentBuilder().parse(new InputSource(reader));
            return new XMLMemento(document, document.getDocumentElement());
        } catch (Exception e) {
            throw new CoreException(new Status(IStatus.ERROR, "com.ibm.team.foundation.common", "Unreadable XML", e)); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /** A new document whose root element has the type. */
    public static XMLMemento createWriteRoot(String type) {
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = document.createElement(type);
            document.appendChild(root);
            return new XMLMemento(document, root);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public IMemento createChild(String type) {
        Element child = this.document.createElement(type);
        this.element.appendChild(child);
        return new XMLMemento(this.document, child);
    }

    public IMemento getChild(String type) {
        IMemento[] children = getChildren(type);
        return children.length == 0 ? null : children[0];
    }

    public IMemento[] getChildren() {
        return getChildren(null);
    }

    public IMemento[] getChildren(String type) {
        List<IMemento> result = new ArrayList<IMemento>();
        for (Node node = this.element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && (type == null || type.equals(node.getNodeName()))) {
                result.add(new XMLMemento(this.document, (Element) node));
            }
        }
        return result.toArray(new IMemento[result.size()]);
    }

    public String getType() {
        return this.element.getNodeName();
    }

    public String getString(String key) {
        return this.element.hasAttribute(key) ? this.element.getAttribute(key) : null;
    }

    public void putString(String key, String value) {
        if (value != null) {
            this.element.setAttribute(key, value);
        }
    }

    public Boolean getBoolean(String key) {
        String value = getString(key);
        return value == null ? null : Boolean.valueOf(value);
    }

    public void putBoolean(String key, boolean value) {
        putString(key, String.valueOf(value));
    }

    public String getTextData() {
        for (Node node = this.element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Text) {
                return ((Text) node).getData();
            }
        }
        return null;
    }

    public void putTextData(String data) {
        this.element.appendChild(this.document.createTextNode(data));
    }

    /** Writes the whole document (from its root) as indented XML. */
    public void save(Writer writer) throws IOException {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes"); //$NON-NLS-1$
            transformer.transform(new DOMSource(this.document), new StreamResult(writer));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    @Override
    public String toString() {
        StringWriter writer = new StringWriter();
        try {
            save(writer);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return writer.toString();
    }
}
