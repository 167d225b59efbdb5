package com.ibm.rqm.oslc.xml.jazz_process;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB finds this registry through the package; the no-argument constructor and the create methods
 * must stay public for the context to build instances.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.rqm.oslc.xml.jazz_process
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ConsumerRegistry }
     * 
     */
    public ConsumerRegistry createConsumerRegistry() {
        return new ConsumerRegistry();
    }

}
