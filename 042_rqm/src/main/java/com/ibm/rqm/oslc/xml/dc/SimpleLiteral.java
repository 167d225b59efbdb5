package com.ibm.rqm.oslc.xml.dc;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

/**
 * A Dublin Core literal value (title, description, identifier, creator, modified, ...): its text is
 * the content of the element. The dcterms encodings (W3CDTF, URI, ...) extend it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SimpleLiteral", propOrder = {
    "content"
})
public class SimpleLiteral {

    // With @XmlMixed the element's text arrives as String pieces, and one element may yield
    // several. Readers must look at all of them, as StringUtils.isEmpty does.
    @XmlMixed
    protected List<String> content;

    /**
     * Gets the text of the literal, a live list: add to it to set the text.
     */
    public List<String> getContent() {
        // The list is created lazily, so this never returns null even when unmarshalling left the
        // field unset.
        if (content == null) {
            content = new ArrayList<String>();
        }
        return this.content;
    }

}
