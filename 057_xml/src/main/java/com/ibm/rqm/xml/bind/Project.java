package com.ibm.rqm.xml.bind;

import java.util.ArrayList;
import java.util.List;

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
    "alias",
    "category",
    "description",
    "settingsids",
    "title"
})
@XmlRootElement(name = "project")
public class Project
    extends ReportableArtifact
{

    // Lists have no setter. With field access JAXB fills the field directly, and callers add
    // through the getter. A null list and an empty list both marshal to no alias elements.
    protected List<Alias> alias;
    // This is the nested Project.Category, whose children are written in the alphabetical
    // propOrder above. Remotescript.Category has four of these string fields in a different order
    // and lacks isDefault and scope, so the two are not interchangeable.
    protected List<Project.Category> category;
    // description and title are bound in the Dublin Core namespace, so description or title
    // elements in any other namespace do not fill these fields.
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String description;
    // Wrapper element: settingid values sit inside one settingsids element, and a null field means
    // that wrapper is left out altogether.
    protected Project.Settingsids settingsids;
    @XmlElement(namespace = "http://purl.org/dc/elements/1.1/")
    protected String title;

    /**
     * Gets the value of the alias property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Alias> getAlias() {
        // Created on first call, so the getter never returns null. The same list instance is
        // returned every time, so edits made through it are what gets marshalled.
        if (alias == null) {
            alias = new ArrayList<Alias>();
        }
        return this.alias;
    }

    /**
     * Gets the value of the category property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    public List<Project.Category> getCategory() {
        // Same lazy creation as getAlias. Replace contents through the returned list, for example
        // clear() then addAll(), since there is no setter.
        if (category == null) {
            category = new ArrayList<Project.Category>();
        }
        return this.category;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the settingsids property.
     * 
     * @return
     *     possible object is
     *     {@link Project.Settingsids }
     *     
     */
    public Project.Settingsids getSettingsids() {
        return settingsids;
    }

    /**
     * Sets the value of the settingsids property.
     * 
     * @param value
     *     allowed object is
     *     {@link Project.Settingsids }
     *     
     */
    public void setSettingsids(Project.Settingsids value) {
        this.settingsids = value;
    }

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
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "isDefault",
        "scope",
        "term",
        "termUUID",
        "value",
        "valueUUID"
    })
    public static class Category
    {

        // Boolean rather than boolean, so an absent isDefault element stays null. Null means not
        // given, not false.
        protected Boolean isDefault;
        protected String scope;
        protected String term;
        protected String termUUID;
        protected String value;
        protected String valueUUID;

        /**
         * Gets the value of the isDefault property.
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean isIsDefault() {
            // Can return null. Unboxing the result straight into a boolean throws
            // NullPointerException when the element was absent.
            return isDefault;
        }

        /**
         * Sets the value of the isDefault property.
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setIsDefault(Boolean value) {
            this.isDefault = value;
        }

        /**
         * Gets the value of the scope property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getScope() {
            return scope;
        }

        /**
         * Sets the value of the scope property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setScope(String value) {
            this.scope = value;
        }

        /**
         * Gets the value of the term property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getTerm() {
            return term;
        }

        /**
         * Sets the value of the term property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setTerm(String value) {
            this.term = value;
        }

        /**
         * Gets the value of the termUUID property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getTermUUID() {
            return termUUID;
        }

        /**
         * Sets the value of the termUUID property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setTermUUID(String value) {
            this.termUUID = value;
        }

        /**
         * Gets the value of the value property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Gets the value of the valueUUID property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getValueUUID() {
            return valueUUID;
        }

        /**
         * Sets the value of the valueUUID property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setValueUUID(String value) {
            this.valueUUID = value;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "settingid"
    })
    public static class Settingsids
    {

        // Each entry is written as its own settingid element inside the settingsids wrapper, in
        // list order.
        protected List<String> settingid;

        /**
         * Gets the value of the settingid property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * 
         */
        public List<String> getSettingid() {
            // Lazily created like the outer lists. An empty list under a non-null Settingsids
            // still marshals an empty settingsids wrapper.
            if (settingid == null) {
                settingid = new ArrayList<String>();
            }
            return this.settingid;
        }

    }

}
