package com.ibm.rqm.oslc.xml.jazz_presentation;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.ibm.rqm.oslc.xml.jazz_presentation package. 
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.rqm.oslc.xml.jazz_presentation
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Icon }
     * 
     */
    public Icon createIcon() {
        // JAXB uses these factories to create bound instances while unmarshalling; a new bound
        // class needs a matching method here.
        return new Icon();
    }

    /**
     * Create an instance of {@link SmallPreview }
     * 
     */
    public SmallPreview createSmallPreview() {
        return new SmallPreview();
    }

    /**
     * Create an instance of {@link LargePreview }
     * 
     */
    public LargePreview createLargePreview() {
        return new LargePreview();
    }

    /**
     * Create an instance of {@link CompactRendering }
     * 
     */
    public CompactRendering createCompactRendering() {
        return new CompactRendering();
    }

}
