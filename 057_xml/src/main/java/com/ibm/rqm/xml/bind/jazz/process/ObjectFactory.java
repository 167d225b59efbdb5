package com.ibm.rqm.xml.bind.jazz.process;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB scans this registry to learn which classes belong to the package when a context is built
 * from it.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.rqm.xml.bind.jazz.process
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link TeamArea }
     * 
     */
    public TeamArea createTeamArea() {
        // The url element has no default value and stays null until it is set or unmarshalled.
        return new TeamArea();
    }

}
