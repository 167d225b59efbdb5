package com.ibm.rqm.xml.bind;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for anonymous complex type.</p>
 * <p> The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="{}reportableArtifact">
 *       &lt;sequence>
 *         &lt;element ref="{}title"/>
 *         &lt;element ref="{}description"/>
 *         &lt;element name="type" minOccurs="0">
 *           &lt;complexType>
 *             &lt;simpleContent>
 *               &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *                 &lt;attribute name="href" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *               &lt;/extension>
 *             &lt;/simpleContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element ref="{}name" minOccurs="0"/>
 *         &lt;element ref="{}memory" minOccurs="0"/>
 *         &lt;element ref="{}ipAddress" minOccurs="0"/>
 *         &lt;element ref="{}systemId" minOccurs="0"/>
 *         &lt;element ref="{}primaryMacAddress" minOccurs="0"/>
 *         &lt;element ref="{}administrativeStatus" minOccurs="0"/>
 *         &lt;element ref="{}operationalStatus" minOccurs="0"/>
 *         &lt;element ref="{}hostname" minOccurs="0"/>
 *         &lt;element ref="{}fullyQualifiedDomainName" minOccurs="0"/>
 *         &lt;element ref="{}osType" minOccurs="0"/>
 *         &lt;element ref="{}osLocale" minOccurs="0"/>
 *         &lt;element ref="{}osKernelWidth" minOccurs="0"/>
 *         &lt;element ref="{}cpuSpeed" minOccurs="0"/>
 *         &lt;element ref="{}cpuArchitecture" minOccurs="0"/>
 *         &lt;element ref="{}cpuArchitectureWidth" minOccurs="0"/>
 *         &lt;element ref="{}cpuManufacturer" minOccurs="0"/>
 *         &lt;element ref="{}cpuType" minOccurs="0"/>
 *         &lt;element ref="{}diskspace" minOccurs="0"/>
 *         &lt;element ref="{}imageType" minOccurs="0"/>
 *         &lt;element ref="{}vmFile" minOccurs="0"/>
 *         &lt;element ref="{}vmToolUsed" minOccurs="0"/>
 *         &lt;element name="software" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence maxOccurs="unbounded" minOccurs="0">
 *                   &lt;element name="software-install">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                           &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                           &lt;attribute name="href" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *                           &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                           &lt;attribute name="installLocation" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                           &lt;attribute name="executable" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attribute name="href" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *                 &lt;attribute ref="{http://schema.ibm.com/vega/2008/}id"/>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element ref="{}tdm" minOccurs="0"/>
 *         &lt;element name="property" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attribute name="value" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "title", "description", "type", "name", "memory", "ipAddress", "systemId", "primaryMacAddress", "administrativeStatus",
		"operationalStatus", "hostname", "fullyQualifiedDomainName", "osType", "osLocale", "osKernelWidth", "cpuSpeed", "cpuArchitecture",
		"cpuArchitectureWidth", "cpuManufacturer", "cpuType", "diskspace", "imageType", "vmFile", "vmToolUsed", "software", "resourcegroup", "tdm",
		"property" })
@XmlRootElement(name = "labresource")
public class Labresource extends ReportableArtifact {

	// Title must come first among this class's own elements, because the propOrder on the class
	// lists it first, and required = true makes the schema generator emit it without
	// minOccurs="0". Unmarshalling still leaves the field null when the element is absent.
	@XmlElement(required = true)
	protected String title;
	// Description is bound in the Dublin Core namespace rather than the default one, so a
	// description element in the default namespace does not fill this field.
	@XmlElement(namespace = "http://purl.org/dc/elements/1.1/", required = true)
	protected String description;
	// This optional element carries both text content and an href attribute, so it maps to the
	// nested Type class rather than a plain String. It stays null when the element is absent.
	protected Labresource.Type type;
	protected String name;
	// Memory, cpuSpeed and diskspace use Integer rather than int so that an absent element stays
	// null instead of reading as zero. A marshalled null writes no element at all.
	protected Integer memory;
	protected String ipAddress;
	protected String systemId;
	protected String primaryMacAddress;
	protected String administrativeStatus;
	protected String operationalStatus;
	protected String hostname;
	protected String fullyQualifiedDomainName;
	// OsType and CpuType have the same shape as Type, text plus an optional href. They are kept as
	// separate classes, so a value of one cannot be assigned to a field of another.
	protected Labresource.OsType osType;
	protected String osLocale;
	protected String osKernelWidth;
	protected Integer cpuSpeed;
	protected String cpuArchitecture;
	protected String cpuArchitectureWidth;
	protected String cpuManufacturer;
	protected Labresource.CpuType cpuType;
	protected Integer diskspace;
	protected String imageType;
	protected String vmFile;
	protected String vmToolUsed;
	// The software wrapper element may appear at most once. The repeated software-install entries
	// sit in its own list, not directly under labresource.
	protected Labresource.Software software;
	// Resourcegroup is bound by its field name, so the element is written as resourcegroup. Its
	// position in propOrder puts it between software and tdm.
	protected Labresource.Resourcegroup resourcegroup;
	protected String tdm;
	// Property entries repeat directly under labresource with no wrapper element. The list is
	// created lazily by getProperty, so this field may be null until that call or until
	// unmarshalling adds an entry.
	protected List<Labresource.Property> property;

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
	 * @param value
	 *            allowed object is {@link String }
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link Labresource.Type }
	 * 
	 */
	public Labresource.Type getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link Labresource.Type }
	 * 
	 */
	public void setType(Labresource.Type value) {
		this.type = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the memory property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getMemory() {
		return memory;
	}

	/**
	 * Sets the value of the memory property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setMemory(Integer value) {
		this.memory = value;
	}

	/**
	 * Gets the value of the ipAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIpAddress() {
		return ipAddress;
	}

	/**
	 * Sets the value of the ipAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIpAddress(String value) {
		this.ipAddress = value;
	}

	/**
	 * Gets the value of the systemId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSystemId() {
		return systemId;
	}

	/**
	 * Sets the value of the systemId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSystemId(String value) {
		this.systemId = value;
	}

	/**
	 * Gets the value of the primaryMacAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPrimaryMacAddress() {
		return primaryMacAddress;
	}

	/**
	 * Sets the value of the primaryMacAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPrimaryMacAddress(String value) {
		this.primaryMacAddress = value;
	}

	/**
	 * Gets the value of the administrativeStatus property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAdministrativeStatus() {
		return administrativeStatus;
	}

	/**
	 * Sets the value of the administrativeStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAdministrativeStatus(String value) {
		this.administrativeStatus = value;
	}

	/**
	 * Gets the value of the operationalStatus property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationalStatus() {
		return operationalStatus;
	}

	/**
	 * Sets the value of the operationalStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperationalStatus(String value) {
		this.operationalStatus = value;
	}

	/**
	 * Gets the value of the hostname property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHostname() {
		return hostname;
	}

	/**
	 * Sets the value of the hostname property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHostname(String value) {
		this.hostname = value;
	}

	/**
	 * Gets the value of the fullyQualifiedDomainName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFullyQualifiedDomainName() {
		return fullyQualifiedDomainName;
	}

	/**
	 * Sets the value of the fullyQualifiedDomainName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFullyQualifiedDomainName(String value) {
		this.fullyQualifiedDomainName = value;
	}

	/**
	 * Gets the value of the osType property.
	 * 
	 * @return possible object is {@link Labresource.OsType }
	 * 
	 */
	public Labresource.OsType getOsType() {
		return osType;
	}

	/**
	 * Sets the value of the osType property.
	 * 
	 * @param value
	 *            allowed object is {@link Labresource.OsType }
	 * 
	 */
	public void setOsType(Labresource.OsType value) {
		this.osType = value;
	}

	/**
	 * Gets the value of the osLocale property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOsLocale() {
		return osLocale;
	}

	/**
	 * Sets the value of the osLocale property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOsLocale(String value) {
		this.osLocale = value;
	}

	/**
	 * Gets the value of the osKernelWidth property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOsKernelWidth() {
		return osKernelWidth;
	}

	/**
	 * Sets the value of the osKernelWidth property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOsKernelWidth(String value) {
		this.osKernelWidth = value;
	}

	/**
	 * Gets the value of the cpuSpeed property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getCpuSpeed() {
		return cpuSpeed;
	}

	/**
	 * Sets the value of the cpuSpeed property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setCpuSpeed(Integer value) {
		this.cpuSpeed = value;
	}

	/**
	 * Gets the value of the cpuArchitecture property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCpuArchitecture() {
		return cpuArchitecture;
	}

	/**
	 * Sets the value of the cpuArchitecture property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCpuArchitecture(String value) {
		this.cpuArchitecture = value;
	}

	/**
	 * Gets the value of the cpuArchitectureWidth property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCpuArchitectureWidth() {
		return cpuArchitectureWidth;
	}

	/**
	 * Sets the value of the cpuArchitectureWidth property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCpuArchitectureWidth(String value) {
		this.cpuArchitectureWidth = value;
	}

	/**
	 * Gets the value of the cpuManufacturer property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCpuManufacturer() {
		return cpuManufacturer;
	}

	/**
	 * Sets the value of the cpuManufacturer property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCpuManufacturer(String value) {
		this.cpuManufacturer = value;
	}

	/**
	 * Gets the value of the cpuType property.
	 * 
	 * @return possible object is {@link Labresource.CpuType }
	 * 
	 */
	public Labresource.CpuType getCpuType() {
		return cpuType;
	}

	/**
	 * Sets the value of the cpuType property.
	 * 
	 * @param value
	 *            allowed object is {@link Labresource.CpuType }
	 * 
	 */
	public void setCpuType(Labresource.CpuType value) {
		this.cpuType = value;
	}

	/**
	 * Gets the value of the diskspace property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getDiskspace() {
		return diskspace;
	}

	/**
	 * Sets the value of the diskspace property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setDiskspace(Integer value) {
		this.diskspace = value;
	}

	/**
	 * Gets the value of the imageType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getImageType() {
		return imageType;
	}

	/**
	 * Sets the value of the imageType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setImageType(String value) {
		this.imageType = value;
	}

	/**
	 * Gets the value of the vmFile property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVmFile() {
		return vmFile;
	}

	/**
	 * Sets the value of the vmFile property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVmFile(String value) {
		this.vmFile = value;
	}

	/**
	 * Gets the value of the vmToolUsed property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVmToolUsed() {
		return vmToolUsed;
	}

	/**
	 * Sets the value of the vmToolUsed property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVmToolUsed(String value) {
		this.vmToolUsed = value;
	}

	/**
	 * Gets the value of the software property.
	 * 
	 * @return possible object is {@link Labresource.Software }
	 * 
	 */
	public Labresource.Software getSoftware() {
		return software;
	}

	/**
	 * Sets the value of the software property.
	 * 
	 * @param value
	 *            allowed object is {@link Labresource.Software }
	 * 
	 */
	public void setSoftware(Labresource.Software value) {
		this.software = value;
	}

	/**
	 * Gets the value of the resourcegroup property.
	 * 
	 * @return possible object is {@link Labresource.Resourcegroup }
	 * 
	 */
	public Labresource.Resourcegroup getResourcegroup() {
		return resourcegroup;
	}

	/**
	 * Sets the value of the resourcegroup property.
	 * 
	 * @param value
	 *            allowed object is {@link Labresource.Resourcegroup }
	 * 
	 */
	public void setResourcegroup(Labresource.Resourcegroup value) {
		this.resourcegroup = value;
	}

	/**
	 * Gets the value of the tdm property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTdm() {
		return tdm;
	}

	/**
	 * Sets the value of the tdm property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTdm(String value) {
		this.tdm = value;
	}

	/**
	 * Gets the value of the property property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the property property.
	 * </p>
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getProperty().add(newItem);
	 * </pre>
	 * 
	 * </p>
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Labresource.Property }
	 * </p>
	 * 
	 * 
	 */
	public List<Labresource.Property> getProperty() {
		// Lazy creation means callers never receive null, even when no property element was
		// present. Because the list is only created on demand, a fresh object marshals with no
		// property elements at all.
		if (property == null) {
			property = new ArrayList<Labresource.Property>();
		}
		// The returned list is the field itself, so additions and removals change what gets
		// marshalled. No setter exists, so this reference is the only way to replace the contents.
		return this.property;
	}

	/**
	 * <p>Java class for anonymous complex type.</p>
	 * <p> The following schema fragment specifies the expected content contained within this class.</p>
	 * <pre>
	 * &lt;complexType>
	 *   &lt;simpleContent>
	 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
	 *       &lt;attribute name="href" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
	 *     &lt;/extension>
	 *   &lt;/simpleContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "content" })
	public static class CpuType {

		// XmlValue makes this string the element's text content. JAXB allows an XmlValue field
		// only alongside attributes, which is why href is the only other bound field here.
		@XmlValue
		protected String content;
		// Href is optional, so it stays null when the attribute is absent and is left out on
		// marshal when null.
		@XmlAttribute
		@XmlSchemaType(name = "anyURI")
		protected String href;

		/**
		 * Gets the value of the content property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getContent() {
			return content;
		}

		/**
		 * Sets the value of the content property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setContent(String value) {
			this.content = value;
		}

		/**
		 * Gets the value of the href property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getHref() {
			return href;
		}

		/**
		 * Sets the value of the href property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setHref(String value) {
			this.href = value;
		}

	}

	/**
	 * <p>Java class for anonymous complex type.</p>
	 * <p> The following schema fragment specifies the expected content contained within this class.</p>
	 * <pre>
	 * &lt;complexType>
	 *   &lt;simpleContent>
	 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
	 *       &lt;attribute name="href" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
	 *     &lt;/extension>
	 *   &lt;/simpleContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "content" })
	public static class OsType {

		// This string is the element's text content. As with CpuType, href is the only other bound
		// field allowed next to it.
		@XmlValue
		protected String content;
		@XmlAttribute
		@XmlSchemaType(name = "anyURI")
		protected String href;

		/**
		 * Gets the value of the content property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getContent() {
			return content;
		}

		/**
		 * Sets the value of the content property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setContent(String value) {
			this.content = value;
		}

		/**
		 * Gets the value of the href property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getHref() {
			return href;
		}

		/**
		 * Sets the value of the href property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setHref(String value) {
			this.href = value;
		}

	}

	/**
	 * <p>Java class for anonymous complex type.</p>
	 * <p> The following schema fragment specifies the expected content contained within this class.</p>
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;attribute name="value" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Property {

		/**
		 * Value is an optional attribute, so a property may carry a name with no value, and
		 * getValue then returns null.
		 */
		@XmlAttribute
		protected String value;
		/**
		 * Name is marked required for schema generation, but the unmarshaller does not enforce it.
		 * Code reading these entries must still handle a null name.
		 */
		@XmlAttribute(required = true)
		protected String name;

		/**
		 * Gets the value of the value property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getValue() {
			return value;
		}

		/**
		 * Sets the value of the value property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setValue(String value) {
			this.value = value;
		}

		/**
		 * Gets the value of the name property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getName() {
			return name;
		}

		/**
		 * Sets the value of the name property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setName(String value) {
			this.name = value;
		}

	}

	/**
	 * <p>Java class for anonymous complex type.</p>
	 * <p> The following schema fragment specifies the expected content contained within this class.</p>
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;attribute name="href" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
	 *       &lt;attribute ref="{http://schema.ibm.com/vega/2008/}id"/>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Resourcegroup {

		/**
		 * Href is required in the schema, but a missing attribute still unmarshals to null. When
		 * marshalled, a null href writes no attribute at all.
		 */
		@XmlAttribute(required = true)
		@XmlSchemaType(name = "anyURI")
		protected String href;
		/**
		 * Id is qualified with its own namespace, so an unqualified id attribute on the element is
		 * not bound to this field.
		 */
		@XmlAttribute(namespace = "http://schema.ibm.com/vega/2008/")
		protected String id;

		/**
		 * Gets the value of the href property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getHref() {
			return href;
		}

		/**
		 * Sets the value of the href property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setHref(String value) {
			this.href = value;
		}

		/**
		 * Gets the value of the id property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getId() {
			return id;
		}

		/**
		 * Sets the value of the id property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setId(String value) {
			this.id = value;
		}

	}

	/**
	 * <p>Java class for anonymous complex type.</p>
	 * <p> The following schema fragment specifies the expected content contained within this class.</p>
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence maxOccurs="unbounded" minOccurs="0">
	 *         &lt;element name="software-install">
	 *           &lt;complexType>
	 *             &lt;complexContent>
	 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *                 &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *                 &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *                 &lt;attribute name="href" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
	 *                 &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *                 &lt;attribute name="installLocation" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *                 &lt;attribute name="executable" type="{http://www.w3.org/2001/XMLSchema}string" />
	 *               &lt;/restriction>
	 *             &lt;/complexContent>
	 *           &lt;/complexType>
	 *         &lt;/element>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "softwareInstall" })
	public static class Software {

		// Each entry maps to one software-install element. The field may be null until
		// getSoftwareInstall is called or until unmarshalling adds an entry.
		@XmlElement(name = "software-install")
		protected List<Labresource.Software.SoftwareInstall> softwareInstall;

		/**
		 * Gets the value of the softwareInstall property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the softwareInstall property.
		 * </p>
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getSoftwareInstall().add(newItem);
		 * </pre>
		 * 
		 * </p>
		 * <p>
		 * Objects of the following type(s) are allowed in the list {@link Labresource.Software.SoftwareInstall }
		 * </p>
		 * 
		 * 
		 */
		public List<Labresource.Software.SoftwareInstall> getSoftwareInstall() {
			// Lazy creation means callers always get a list. An empty software element and an
			// absent one both read back as an empty list here.
			if (softwareInstall == null) {
				softwareInstall = new ArrayList<Labresource.Software.SoftwareInstall>();
			}
			// This returns the live list rather than a copy, so changes made through it are what
			// gets marshalled.
			return this.softwareInstall;
		}

		/**
		 * <p>Java class for anonymous complex type.</p>
		 * <p> The following schema fragment specifies the expected content contained within this class.</p>
		 * <pre>
		 * &lt;complexType>
		 *   &lt;complexContent>
		 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
		 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
		 *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
		 *       &lt;attribute name="href" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
		 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
		 *       &lt;attribute name="installLocation" type="{http://www.w3.org/2001/XMLSchema}string" />
		 *       &lt;attribute name="executable" type="{http://www.w3.org/2001/XMLSchema}string" />
		 *     &lt;/restriction>
		 *   &lt;/complexContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "")
		public static class SoftwareInstall {

			/**
			 * All six attributes are optional strings, so any of them may be null on an
			 * unmarshalled entry.
			 */
			@XmlAttribute
			protected String id;
			@XmlAttribute
			protected String type;
			/**
			 * Href is declared anyURI for the schema but is held as a plain String, so no URI
			 * syntax is checked when it is set.
			 */
			@XmlAttribute
			@XmlSchemaType(name = "anyURI")
			protected String href;
			@XmlAttribute
			protected String name;
			@XmlAttribute
			protected String installLocation;
			@XmlAttribute
			protected String executable;

			/**
			 * Gets the value of the id property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getId() {
				return id;
			}

			/**
			 * Sets the value of the id property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setId(String value) {
				this.id = value;
			}

			/**
			 * Gets the value of the type property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getType() {
				return type;
			}

			/**
			 * Sets the value of the type property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setType(String value) {
				this.type = value;
			}

			/**
			 * Gets the value of the href property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getHref() {
				return href;
			}

			/**
			 * Sets the value of the href property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setHref(String value) {
				this.href = value;
			}

			/**
			 * Gets the value of the name property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getName() {
				return name;
			}

			/**
			 * Sets the value of the name property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setName(String value) {
				this.name = value;
			}

			/**
			 * Gets the value of the installLocation property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getInstallLocation() {
				return installLocation;
			}

			/**
			 * Sets the value of the installLocation property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setInstallLocation(String value) {
				this.installLocation = value;
			}

			/**
			 * Gets the value of the executable property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getExecutable() {
				return executable;
			}

			/**
			 * Sets the value of the executable property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setExecutable(String value) {
				this.executable = value;
			}

		}

	}

	/**
	 * <p>Java class for anonymous complex type.</p>
	 * <p> The following schema fragment specifies the expected content contained within this class.</p>
	 * <pre>
	 * &lt;complexType>
	 *   &lt;simpleContent>
	 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
	 *       &lt;attribute name="href" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
	 *     &lt;/extension>
	 *   &lt;/simpleContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "content" })
	public static class Type {

		// This string is the element's text content. Href is the only attribute bound alongside
		// it.
		@XmlValue
		protected String content;
		// Href is optional and stays null when the attribute is absent.
		@XmlAttribute
		@XmlSchemaType(name = "anyURI")
		protected String href;

		/**
		 * Gets the value of the content property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getContent() {
			return content;
		}

		/**
		 * Sets the value of the content property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setContent(String value) {
			this.content = value;
		}

		/**
		 * Gets the value of the href property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getHref() {
			return href;
		}

		/**
		 * Sets the value of the href property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setHref(String value) {
			this.href = value;
		}

	}

}
