package com.ibm.rqm.xml.bind;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "title",
    "description",
    "summary",
    "configuration"
})
@XmlRootElement(name = "configuration")
public class Configuration
    extends ReportableArtifact
{

    // propOrder fixes title, description, summary, configuration as the element sequence. Every
    // element-mapped field must stay listed there or the JAXB context fails to build.
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String title;
    // Unlike title, this is not in the Dublin Core namespace and is a Richtext rather than a
    // string.
    protected Richtext description;
    protected String summary;
    /** The configuration's own document (asset instances) as XML text. */
    protected String configuration;

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link Richtext }
     *     
     */
    public Richtext getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link Richtext }
     *     
     */
    public void setDescription(Richtext value) {
        this.description = value;
    }


    // There is no getter, but field access still lets JAXB read and write summary.
    public void setSummary(String value) {
        this.summary = value;
    }

    // Marshalled as escaped text, so markup in the string does not become child elements.
    public void setConfiguration(String value) {
        this.configuration = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ConfigurationParts
    {

    }

}
