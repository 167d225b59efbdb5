package com.ibm.rqm.xml.bind;

import com.ibm.rqm.xml.bind.jazz.process.TeamArea;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for reportableArtifact complex type.</p>
 * <p> The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="reportableArtifact">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}projectArea"/>
 *         &lt;element ref="{http://purl.org/dc/elements/1.1/}identifier"/>
 *         &lt;element ref="{http://galbenia.net/xmlns/prod/jazz/process/0.6/}team-area"/>
 *         &lt;element ref="{}stylesheet"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reportableArtifact", propOrder = { "projectArea", "identifier", "teamArea", "stylesheet" })
@XmlSeeAlso({ LegacyTeamArea.class, ExecutionScriptStep.class, Adaptertask.class, Channel.class, Configuration.class, Jobresult.class, Buildrecord.class, Labresourceattribute.class, Testcase.class, Testsuite.class,
		Attachment.class, Keyword.class, Executionworkitem.class, Datapool.class, Testphase.class, Requirement.class, Remotescript.class, Labresource.class, Testcell.class, Executionsequenceresult.class,
		Tooladapter.class, Testplan.class, Jobscheduler.class, Executionelementresult.class, Channelscript.class, Suiteexecutionrecord.class, Reservation.class, Workitem.class, Executionscript.class, Category.class,
		Project.class, Builddefinition.class, Job.class, CategoryType.class, Testsuitelog.class, Catalog.class, Executionresult.class, Objective.class, Template.class, Executionsequence.class, Request.class,
		Executionvariablevalue.class, Executionvariable.class, Testscript.class })
public class ReportableArtifact {

	// These four elements come before any subclass's own elements, since JAXB writes inherited
	// properties first. Labresource output therefore starts with projectArea, identifier,
	// team-area and stylesheet, then title.
	@XmlElement(required = true)
	protected ProjectArea projectArea;
	// Identifier is bound in the Dublin Core namespace, the same one Labresource uses for
	// description.
	@XmlElement(namespace = "http://purl.org/dc/elements/1.1/", required = true)
	protected String identifier;
	// The element is named team-area, in the Jazz process namespace, rather than after the Java
	// field name. Renaming the field does not change the XML.
	@XmlElement(name = "team-area", namespace = "http://galbenia.net/xmlns/prod/jazz/process/0.6/", required = true)
	protected TeamArea teamArea;
	// Stylesheet is required by the schema, but a missing element unmarshals to null. Callers must
	// handle null before reading its href.
	@XmlElement(required = true)
	protected Stylesheet stylesheet;

	/**
	 * Gets the value of the projectArea property.
	 * 
	 * @return possible object is {@link ReportableArtifact.ProjectArea }
	 * 
	 */
	public ProjectArea getProjectArea() {
		return projectArea;
	}

	/**
	 * Sets the value of the projectArea property.
	 * 
	 * @param value
	 *            allowed object is {@link ReportableArtifact.ProjectArea }
	 * 
	 */
	public void setProjectArea(ProjectArea value) {
		this.projectArea = value;
	}

	/**
	 * Gets the value of the identifier property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * Sets the value of the identifier property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIdentifier(String value) {
		this.identifier = value;
	}

	/**
	 * Gets the value of the teamArea property.
	 * 
	 * @return possible object is {@link TeamArea }
	 * 
	 */
	public TeamArea getTeamArea() {
		return teamArea;
	}

	/**
	 * Sets the value of the teamArea property.
	 * 
	 * @param value
	 *            allowed object is {@link TeamArea }
	 * 
	 */
	public void setTeamArea(TeamArea value) {
		this.teamArea = value;
	}

	/**
	 * Gets the value of the stylesheet property.
	 * 
	 * @return possible object is {@link Stylesheet}
	 * 
	 */
	public Stylesheet getStylesheet() {
		return stylesheet;
	}

	/**
	 * Sets the value of the stylesheet property.
	 * 
	 * @param value
	 *            allowed object is {@link Stylesheet }
	 * 
	 */
	public void setStylesheet(Stylesheet value) {
		this.stylesheet = value;
	}

	/**
	 * <p>Java class for anonymous complex type.</p>
	 * <p> The following schema fragment specifies the expected content contained within this class.</p>
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;attribute name="href" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
	 *       &lt;attribute name="alias" type="{http://www.w3.org/2001/XMLSchema}string" />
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
	public static class ProjectArea {

		/**
		 * Href is required by the schema but unchecked in code, so it may be null after
		 * unmarshalling.
		 */
		@XmlAttribute(required = true)
		@XmlSchemaType(name = "anyURI")
		protected String href;
		/**
		 * Alias is optional and stays null when absent.
		 */
		@XmlAttribute
		protected String alias;
		/**
		 * Id is qualified with its own namespace, so it matches only the namespaced id attribute,
		 * not a plain id.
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
		 * Gets the value of the alias property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getAlias() {
			return alias;
		}

		/**
		 * Sets the value of the alias property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setAlias(String value) {
			this.alias = value;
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
	 *       &lt;attribute name="href" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Stylesheet {

		/**
		 * Href is the stylesheet element's only attribute. It is marked required but may still be
		 * null after reading a document that omits it.
		 */
		@XmlAttribute(required = true)
		@XmlSchemaType(name = "anyURI")
		protected String href;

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
