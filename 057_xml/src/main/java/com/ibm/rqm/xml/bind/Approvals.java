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
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Binds the approvals root element by field access, so JAXB reads and writes the fields directly
 * and the accessors below are never called during marshalling. The propOrder fixes element order
 * on output: every approvalDescriptor element is written before any approvalComment element,
 * whatever order the lists were filled in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "approvalDescriptor",
    "approvalComment"
})
@XmlRootElement(name = "approvals")
public class Approvals {

    // Marked required, so schema generation gives this element minOccurs of at least one.
    // Marshalling an empty or null list still writes no element and raises no error here.
    @XmlElement(required = true)
    protected List<Approvals.ApprovalDescriptor> approvalDescriptor;
    // Left null until first read through the getter or filled by unmarshalling. A null list and an
    // empty list both marshal to no approvalComment elements.
    protected List<ApprovalComment> approvalComment;

    /**
     * Gets the value of the approvalDescriptor property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the approvalDescriptor property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getApprovalDescriptor().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Approvals.ApprovalDescriptor }
     * 
     * 
     */
    public List<Approvals.ApprovalDescriptor> getApprovalDescriptor() {
        // Creates the list lazily, so callers never get null and can add items at once. Reading
        // the property has a side effect: afterwards the field is an empty list instead of null.
        if (approvalDescriptor == null) {
            approvalDescriptor = new ArrayList<Approvals.ApprovalDescriptor>();
        }
        // Returns the live field rather than a copy, so any add or remove by a caller changes what
        // is marshalled.
        return this.approvalDescriptor;
    }

    /**
     * Gets the value of the approvalComment property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the approvalComment property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getApprovalComment().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ApprovalComment }
     * 
     * 
     */
    public List<ApprovalComment> getApprovalComment() {
        // Same lazy creation as the descriptor list. The first call fixes the field to an empty
        // ArrayList, which marshals the same as null.
        if (approvalComment == null) {
            approvalComment = new ArrayList<ApprovalComment>();
        }
        // Callers share this instance, and no synchronization guards the lazy creation or later
        // changes.
        return this.approvalComment;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1}id" minOccurs="0"/>
     *         &lt;element ref="{http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1}name" minOccurs="0"/>
     *         &lt;element name="approvalType" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="approvalDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
     *         &lt;element name="approvalStateChangedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
     *         &lt;element name="archived" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
     *         &lt;element name="approval" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="approvalOwner" minOccurs="0">
     *                     &lt;complexType>
     *                       &lt;simpleContent>
     *                         &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
     *                           &lt;attribute ref="{http://www.w3.org/1999/02/22-rdf-syntax-ns#}resource"/>
     *                         &lt;/extension>
     *                       &lt;/simpleContent>
     *                     &lt;/complexType>
     *                   &lt;/element>
     *                   &lt;element name="approvalStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *                   &lt;element name="approvalStateChangedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
     *                   &lt;element ref="{http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1}comment" minOccurs="0"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element ref="{http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1}approvalComment" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "id",
        "name",
        "approvalType",
        "approvalDate",
        "approvalStateChangedDate",
        "archived",
        "approval",
        "approvalComment"
    })
    public static class ApprovalDescriptor {

        // Wrapper types such as Integer and Boolean let an absent optional element stay null,
        // rather than turning into 0 or false on unmarshal and then being written back out.
        protected Integer id;
        protected String name;
        // approvalType is the one element the schema requires in a descriptor. JAXB does not
        // reject a null here on marshal unless schema validation is turned on; without it the
        // element is simply left out.
        @XmlElement(required = true)
        protected String approvalType;
        // Marks the value as xs:dateTime so schema generation and output use the dateTime lexical
        // form. The XMLGregorianCalendar keeps any timezone exactly as it was parsed.
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar approvalDate;
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar approvalStateChangedDate;
        // Null means the element was absent and is distinct from false. Callers that unbox the
        // value without a check get a NullPointerException.
        protected Boolean archived;
        // Holds zero or more approval entries. Each entry is written before any descriptor-level
        // approvalComment, following the propOrder above.
        protected List<Approvals.ApprovalDescriptor.Approval> approval;
        // This list is separate from the root-level approvalComment list. Items added here appear
        // inside this descriptor only.
        protected List<ApprovalComment> approvalComment;

        /**
         * Gets the value of the id property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setId(Integer value) {
            this.id = value;
        }

        /**
         * Gets the value of the name property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Gets the value of the approvalType property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getApprovalType() {
            return approvalType;
        }

        /**
         * Sets the value of the approvalType property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setApprovalType(String value) {
            this.approvalType = value;
        }

        /**
         * Gets the value of the approvalDate property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getApprovalDate() {
            return approvalDate;
        }

        /**
         * Sets the value of the approvalDate property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setApprovalDate(XMLGregorianCalendar value) {
            this.approvalDate = value;
        }

        /**
         * Gets the value of the approvalStateChangedDate property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getApprovalStateChangedDate() {
            return approvalStateChangedDate;
        }

        /**
         * Sets the value of the approvalStateChangedDate property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setApprovalStateChangedDate(XMLGregorianCalendar value) {
            this.approvalStateChangedDate = value;
        }

        /**
         * Gets the value of the archived property.
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean isArchived() {
            // Because of the field access type, JAXB does not depend on the is-prefix naming of
            // this accessor. Callers get null when the element was missing.
            return archived;
        }

        /**
         * Sets the value of the archived property.
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setArchived(Boolean value) {
            this.archived = value;
        }

        /**
         * Gets the value of the approval property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the approval property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getApproval().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Approvals.ApprovalDescriptor.Approval }
         * 
         * 
         */
        public List<Approvals.ApprovalDescriptor.Approval> getApproval() {
            // The lazy creation means that simply reading the property leaves an empty list in
            // place of null.
            if (approval == null) {
                approval = new ArrayList<Approvals.ApprovalDescriptor.Approval>();
            }
            return this.approval;
        }

        /**
         * Gets the value of the approvalComment property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the approvalComment property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getApprovalComment().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ApprovalComment }
         * 
         * 
         */
        public List<ApprovalComment> getApprovalComment() {
            // Separate from the outer Approvals.getApprovalComment list, so items added here do
            // not reach the root element.
            if (approvalComment == null) {
                approvalComment = new ArrayList<ApprovalComment>();
            }
            return this.approvalComment;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="approvalOwner" minOccurs="0">
         *           &lt;complexType>
         *             &lt;simpleContent>
         *               &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
         *                 &lt;attribute ref="{http://www.w3.org/1999/02/22-rdf-syntax-ns#}resource"/>
         *               &lt;/extension>
         *             &lt;/simpleContent>
         *           &lt;/complexType>
         *         &lt;/element>
         *         &lt;element name="approvalStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
         *         &lt;element name="approvalStateChangedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
         *         &lt;element ref="{http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1}comment" minOccurs="0"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "approvalOwner",
            "approvalStatus",
            "approvalStateChangedDate",
            "comment"
        })
        public static class Approval {

            // A null owner omits the element. When set, the owner carries both text and an
            // rdf:resource attribute.
            protected ApprovalOwner approvalOwner;
            protected String approvalStatus;
            @XmlSchemaType(name = "dateTime")
            protected XMLGregorianCalendar approvalStateChangedDate;
            // The schema refers to a global comment element through ref, but this field carries no
            // namespace override in the annotations shown. The namespace that is read and written
            // therefore comes from the package-level default.
            protected String comment;

            /**
             * Gets the value of the approvalOwner property.
             * 
             * @return
             *     possible object is
             *     {@link Approvals.ApprovalDescriptor.Approval.ApprovalOwner }
             *     
             */
            public ApprovalOwner getApprovalOwner() {
                return approvalOwner;
            }

            /**
             * Sets the value of the approvalOwner property.
             * 
             * @param value
             *     allowed object is
             *     {@link Approvals.ApprovalDescriptor.Approval.ApprovalOwner }
             *     
             */
            public void setApprovalOwner(ApprovalOwner value) {
                this.approvalOwner = value;
            }

            /**
             * Sets the approval owner by user name alone (no rdf:resource); null clears it.
             */
            public void setApprovalOwner(String userName) {
                ApprovalOwner owner = null;
                if (userName != null) {
                    owner = new ApprovalOwner();
                    owner.setContent(userName);
                }
                this.approvalOwner = owner;
            }

            /**
             * Gets the value of the approvalStatus property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getApprovalStatus() {
                return approvalStatus;
            }

            /**
             * Sets the value of the approvalStatus property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setApprovalStatus(String value) {
                this.approvalStatus = value;
            }

            /**
             * Gets the value of the approvalStateChangedDate property.
             * 
             * @return
             *     possible object is
             *     {@link XMLGregorianCalendar }
             *     
             */
            public XMLGregorianCalendar getApprovalStateChangedDate() {
                return approvalStateChangedDate;
            }

            /**
             * Sets the value of the approvalStateChangedDate property.
             * 
             * @param value
             *     allowed object is
             *     {@link XMLGregorianCalendar }
             *     
             */
            public void setApprovalStateChangedDate(XMLGregorianCalendar value) {
                this.approvalStateChangedDate = value;
            }

            /**
             * Gets the value of the comment property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getComment() {
                return comment;
            }

            /**
             * Sets the value of the comment property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setComment(String value) {
                this.comment = value;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;simpleContent>
             *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
             *       &lt;attribute ref="{http://www.w3.org/1999/02/22-rdf-syntax-ns#}resource"/>
             *     &lt;/extension>
             *   &lt;/simpleContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "content"
            })
            public static class ApprovalOwner {

                // @XmlValue maps this field to the element's text content. With that annotation
                // present, every other field in the class must be an attribute, never a child
                // element.
                @XmlValue
                protected String content;
                // Written as the rdf:resource attribute in the RDF syntax namespace. A null value
                // omits the attribute and leaves only the text.
                @XmlAttribute(name = "resource", namespace = "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
                @XmlSchemaType(name = "anyURI")
                protected String resource;

                /**
                 * Gets the value of the content property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getContent() {
                    return content;
                }

                /**
                 * Sets the value of the content property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setContent(String value) {
                    this.content = value;
                }

                /**
                 * Gets the value of the resource property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getResource() {
                    return resource;
                }

                /**
                 * Sets the value of the resource property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setResource(String value) {
                    this.resource = value;
                }

            }

        }

    }

}
