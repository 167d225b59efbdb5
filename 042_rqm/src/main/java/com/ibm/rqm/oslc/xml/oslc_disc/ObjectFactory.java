package com.ibm.rqm.oslc.xml.oslc_disc;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.ibm.rqm.oslc.xml.oslc_disc package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element
 * declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.rqm.oslc.xml.oslc_disc
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ServiceProvider }
     * 
     */
    public ServiceProvider createServiceProvider() {
        // Each call returns a fresh empty instance, and JAXB also uses this registry to find the
        // classes of this package.
        return new ServiceProvider();
    }

    /**
     * Create an instance of {@link ServiceProviderCatalog }
     * 
     */
    public ServiceProviderCatalog createServiceProviderCatalog() {
        // Fresh catalog with a null entry list until getEntry is first called.
        return new ServiceProviderCatalog();
    }

    /**
     * Create an instance of {@link Details }
     * 
     */
    public Details createDetails() {
        // Listing a class here is what lets JAXB bind it as part of this package.
        return new Details();
    }

    /**
     * Create an instance of {@link Services }
     * 
     */
    public Services createServices() {
        // Same pattern: a plain constructor call, registered for discovery.
        return new Services();
    }

    /**
     * Create an instance of {@link Entry }
     * 
     */
    public Entry createEntry() {
        // Entry is reachable both from this factory and from the catalog's entry list.
        return new Entry();
    }

}
