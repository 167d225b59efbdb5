// Stand-in for the team-server platform's AbstractElement: an element of a parsed process specification, with its attributes, children and source offsets.
package com.ibm.team.process.internal.common.model;

import com.ibm.team.process.common.IProcessConfigurationElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractElement implements IProcessConfigurationElement {
    private String name;

    private final Map<String, String> attributes = new LinkedHashMap<String, String>();

    private final List<AbstractElement> children = new ArrayList<AbstractElement>();

    private int startOffset = -1;

    private int startTagEndOffset = -1;

    /** Called by the parser: the tag name, attributes and offsets (start of "<", index of the start tag's ">"). */
    public void initialize(String elementName, Map<String, String> elementAttributes, int start, int startTagEnd) {
        this.name = elementName;
        this.attributes.putAll(elementAttributes);
        this.startOffset = start;
        this.startTagEndOffset = startTagEnd;
    }

    public void addChild(AbstractElement child) {
        this.children.add(child);
    }

    public String getName() {
        return this.name;
    }

    public String getAttribute(String attributeName) {
        return this.attributes.get(attributeName);
    }

    public AbstractElement[] getChildElements() {
        return this.children.toArray(new AbstractElement[this.children.size()]);
    }

    public IProcessConfigurationElement[] getChildren() {
        return getChildElements();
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

    public int getStartOffset() {
        return this.startOffset;
    }

    public int getStartTagEndOffset() {
        return this.startTagEndOffset;
    }
}
