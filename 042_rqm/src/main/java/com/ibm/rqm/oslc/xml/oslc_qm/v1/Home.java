package com.ibm.rqm.oslc.xml.oslc_qm.v1;

import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The home link of a service document entry: a title and the URL of the web page that lists the resources.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "title",
    "url"
})
@XmlRootElement(name = "home")
public class Home {

    // Resolved by the dc:title QName via an @XmlElementDecl in a registry; the JAXBElement carries
    // name and value, and a null title is left out.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class, required = false)
    protected JAXBElement<SimpleLiteral> title;
    // Element named url, always written after title as propOrder sets; a null value omits it on
    // marshal.
    protected String url;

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

}
