package com.ibm.rqm.xml.bind.oslc_qm;

import com.ibm.rqm.xml.bind.dcterms.Creator;
import com.ibm.rqm.xml.bind.dcterms.OSLCContributor;
import com.ibm.rqm.xml.rdf.TypedNodeType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for TestScript complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="TestScript">
 *   &lt;complexContent>
 *     &lt;extension base="TypedNodeType">
 *       &lt;sequence>
 *         &lt;element ref="{http://purl.org/dc/terms/}title"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}description"/>
 *         &lt;element ref="{http://open-services.net/ns/core#}shortId"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}created"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}modified"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}creator"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}contributor"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestScript", propOrder = {
		"title",
		"description",
		"shortId",
		"created",
		"modified",
		"creator",
		"contributor"
})
public class TestScript
		extends TypedNodeType {

	// Each field needs a matching entry in propOrder, which fixes its position in the output.
	@XmlElement(namespace = "http://purl.org/dc/terms/", required = true)
	protected String title;
	@XmlElement(namespace = "http://purl.org/dc/terms/", required = true)
	protected String description;
	// A primitive int is always marshalled, so an unset shortId is written as 0.
	@XmlElement(namespace = "http://open-services.net/ns/core#")
	protected int shortId;
	// The calendar is written in xsd:dateTime form.
	@XmlElement(namespace = "http://purl.org/dc/terms/", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar created;
	@XmlElement(namespace = "http://purl.org/dc/terms/", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar modified;
	// creator and contributor use the dcterms namespace explicitly.
	@XmlElement(namespace = "http://purl.org/dc/terms/", required = true)
	protected Creator creator;
	@XmlElement(namespace = "http://purl.org/dc/terms/", required = true)
	protected OSLCContributor contributor;

	/**
	 * Gets the value of the title property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Sets the value of the title property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setTitle(String value) {
		this.title = value;
	}

	/**
	 * Gets the value of the description property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the shortId property.
	 *
	 */
	public int getShortId() {
		// This returns 0 when no shortId was present.
		return shortId;
	}

	/**
	 * Sets the value of the shortId property.
	 *
	 */
	public void setShortId(int value) {
		this.shortId = value;
	}

	/**
	 * Gets the value of the created property.
	 *
	 * @return possible object is {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getCreated() {
		// The stored calendar is returned directly and is mutable.
		return created;
	}

	/**
	 * Sets the value of the created property.
	 *
	 * @param value allowed object is {@link XMLGregorianCalendar }
	 *
	 */
	public void setCreated(XMLGregorianCalendar value) {
		this.created = value;
	}

	/**
	 * Gets the value of the modified property.
	 *
	 * @return possible object is {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getModified() {
		return modified;
	}

	/**
	 * Sets the value of the modified property.
	 *
	 * @param value allowed object is {@link XMLGregorianCalendar }
	 *
	 */
	public void setModified(XMLGregorianCalendar value) {
		this.modified = value;
	}

	/**
	 * Gets the value of the creator property.
	 *
	 * @return possible object is {@link Creator }
	 *
	 */
	public Creator getCreator() {
		return creator;
	}

	/**
	 * Sets the value of the creator property.
	 *
	 * @param value allowed object is {@link Creator }
	 *
	 */
	public void setCreator(Creator value) {
		this.creator = value;
	}

	/**
	 * Gets the value of the contributor property.
	 *
	 * @return possible object is {@link OSLCContributor }
	 *
	 */
	public OSLCContributor getContributor() {
		return contributor;
	}

	/**
	 * Sets the value of the contributor property.
	 *
	 * @param value allowed object is {@link OSLCContributor }
	 *
	 */
	public void setContributor(OSLCContributor value) {
		this.contributor = value;
	}

}
