package com.ibm.rqm.xml.jazz_presentation;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.ibm.rqm.xml.jazz_presentation package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation
 * for XML content. The Java representation of XML content can consist of schema derived interfaces
 * and classes representing the binding of schema type definitions, element declarations and model
 * groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes
     * for package: com.ibm.rqm.xml.jazz_presentation
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link LargePreview }
     * 
     */
    public LargePreview createLargePreview() {
        // Each call returns a new, empty instance; nothing is cached or shared between calls.
        return new LargePreview();
    }

    /**
     * Create an instance of {@link SmallPreview }
     * 
     */
    public SmallPreview createSmallPreview() {
        return new SmallPreview();
    }

    /**
     * Create an instance of {@link CompactRendering }
     * 
     */
    public CompactRendering createCompactRendering() {
        // All fields start null, so a new instance marshals with no child elements until they are
        // set.
        return new CompactRendering();
    }

    /**
     * Create an instance of {@link Icon }
     * 
     */
    public Icon createIcon() {
        return new Icon();
    }

}
