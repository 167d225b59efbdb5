// Stand-in for the team-server platform's AbstractElement: an element of a parsed process specification, with its attributes, children and source offsets.
package com.ibm.team.process.internal.common.model;

import org.xml.sax.Attributes;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.ModelElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractElement implements IProcessConfigurationElement, ModelElement {
    private String name;

    private String namespaceURI;

    private AbstractElement parent;

    private final Map<String, String> attributes = new LinkedHashMap<String, String>();

    private final List<AbstractElement> children = new ArrayList<AbstractElement>();

    private String characterData;

    private int startOffset = -1;

    private int startTagEndOffset = -1;

    private int endOffset = -1;

    protected AbstractElement() {
    }

    /** An element made in code (not parsed): no offsets. */
    protected AbstractElement(AbstractElement parent, String namespaceURI, String elementName, Attributes elementAttributes) {
        this.parent = parent;
        this.namespaceURI = namespaceURI;
        this.name = elementName;
        if (elementAttributes != null) {
            for (int i = 0; i < elementAttributes.getLength(); i++) {
                this.attributes.put(elementAttributes.getQName(i), elementAttributes.getValue(i));
            }
        }
    }

    /** Called by the parser: the tag name, attributes and offsets (start of "<", index of the start tag's ">"). */
    public void initialize(String elementName, Map<String, String> elementAttributes, int start, int startTagEnd) {
        this.name = elementName;
        this.attributes.putAll(elementAttributes);
        this.startOffset = start;
        this.startTagEndOffset = startTagEnd;
        this.endOffset = startTagEnd;
    }

    /** Called by the parser: the index of the last character of the element (the end tag's ">"). */
    public void setEndOffset(int end) {
        this.endOffset = end;
    }

    public void setCharacterData(String text) {
        this.characterData = text;
    }

    public void addChild(AbstractElement child) {
        child.parent = this;
        this.children.add(child);
    }

    public void addChildElement(AbstractElement child) {
        addChild(child);
    }

    public void clearChildElements() {
        this.children.clear();
    }

    public String getName() {
        return this.name;
    }

    public String getNamespaceURI() {
        return this.namespaceURI != null ? this.namespaceURI : this.parent != null ? this.parent.getNamespaceURI() : null;
    }

    public void setNamespaceURI(String namespaceURI) {
        this.namespaceURI = namespaceURI;
    }

    public String getAttribute(String attributeName) {
        return this.attributes.get(attributeName);
    }

    public String[] getAttributeNames() {
        return this.attributes.keySet().toArray(new String[this.attributes.size()]);
    }

    public void modifyAttribute(String attributeName, String value) {
        this.attributes.put(attributeName, value);
    }

    public String getCharacterData() {
        return this.characterData;
    }

    public AbstractElement getParentElement() {
        return this.parent;
    }

    public IProcessConfigurationElement getParent() {
        return this.parent;
    }

    public List<AbstractElement> getChildElements() {
        return this.children;
    }

    public IProcessConfigurationElement[] getChildren() {
        return this.children.toArray(new IProcessConfigurationElement[this.children.size()]);
    }

    /** The first child of the given name, or null. */
    public AbstractElement getChild(String childName) {
        for (AbstractElement child : this.children) {
            if (childName.equals(child.getName())) {
                return child;
            }
        }
        return null;
    }

    /** The children of the class, in order. */
    public <T extends AbstractElement> List<T> childrenOf(Class<T> type) {
        List<T> result = new ArrayList<T>();
        for (AbstractElement child : this.children) {
            if (type.isInstance(child)) {
                result.add(type.cast(child));
            }
        }
        return result;
    }

    public String getId() {
        return getAttribute("id"); //$NON-NLS-1$
    }

    public int getStartOffset() {
        return this.startOffset;
    }

    public int getStartTagEndOffset() {
        return this.startTagEndOffset;
    }

    public int getEndOffset() {
        return this.endOffset;
    }
}
