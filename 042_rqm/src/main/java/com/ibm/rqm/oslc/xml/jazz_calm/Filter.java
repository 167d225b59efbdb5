/*
 * Binds a filter element with an optional dcterms:title, a url, a nested Filter element and an id
 * attribute, written in the propOrder sequence title, url, Filter. Field access means the getters
 * and setters only read and write the fields, and any of them may be null after unmarshalling.
 */
package com.ibm.rqm.oslc.xml.jazz_calm;

import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A saved filter offered by a service: in the v1 service document its id, title and url; in a v2
 * service the Filter resource (FilterUC) it holds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "title",
    "url",
    "filter"
})
@XmlRootElement(name = "filter")
public class Filter {

    // As an element reference, title must be a JAXBElement named dcterms:title, for example one
    // from the dcterms ObjectFactory's createTitle; null leaves it out.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class, required = false)
    protected JAXBElement<SimpleLiteral> title;
    protected String url;
    // The capitalised name Filter keeps this nested element apart from the lowercase root element
    // filter.
    @XmlElement(name = "Filter")
    protected FilterUC filter;
    // id is written as an attribute in the calm namespace, not as a child element.
    @XmlAttribute(namespace = "http://galbenia.net/xmlns/prod/jazz/calm/1.0/")
    protected String id;

    public JAXBElement<SimpleLiteral> getTitle() {
        return title;
    }

    public void setTitle(JAXBElement<SimpleLiteral> value) {
        this.title = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public FilterUC getFilter() {
        return filter;
    }

    public void setFilter(FilterUC value) {
        this.filter = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
