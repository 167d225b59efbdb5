package com.ibm.rqm.oslc.xml.jazz_calm;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.ibm.rqm.oslc.xml.jazz_calm package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * One shared QName keeps createUrl elements in the calm namespace; changing it renames every
     * url element produced.
     */
    private final static QName _Url_QNAME = new QName("http://galbenia.net/xmlns/prod/jazz/calm/1.0/", "url");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.rqm.oslc.xml.jazz_calm
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Filter }
     * 
     */
    public Filter createFilter() {
        // Filter and FilterUC are distinct classes bound to different root names; keep both
        // factories when adding types.
        return new Filter();
    }

    /**
     * Create an instance of {@link FilterUC }
     * 
     */
    public FilterUC createFilterUC() {
        // JAXB calls these no-argument factories while unmarshalling, so each bound class needs
        // one here.
        return new FilterUC();
    }

    /**
     * Create an instance of {@link FilterBase }
     * 
     */
    public FilterBase createFilterBase() {
        return new FilterBase();
    }

    /**
     * Create an instance of {@link ValidatesRequirementSet }
     * 
     */
    public ValidatesRequirementSet createValidatesRequirementSet() {
        return new ValidatesRequirementSet();
    }

    /**
     * Create an instance of {@link ValidatesRequirement }
     * 
     */
    public ValidatesRequirement createValidatesRequirement() {
        return new ValidatesRequirement();
    }

    /**
     * Create an instance of {@link TestsPlanItem }
     * 
     */
    public TestsPlanItem createTestsPlanItem() {
        return new TestsPlanItem();
    }

    /**
     * Create an instance of {@link TestsDevelopmentPlan }
     * 
     */
    public TestsDevelopmentPlan createTestsDevelopmentPlan() {
        return new TestsDevelopmentPlan();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/prod/jazz/calm/1.0/", name = "url")
    public JAXBElement<String> createUrl(String value) {
        // A null scope makes this a global element declaration, matching the XmlElementDecl above;
        // a null value still yields an element.
        return new JAXBElement<String>(_Url_QNAME, String.class, null, value);
    }

}
