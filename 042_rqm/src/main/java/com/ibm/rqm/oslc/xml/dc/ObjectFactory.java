package com.ibm.rqm.oslc.xml.dc;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the Dublin Core element bindings.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    /**
     * Each call gives a fresh literal whose content list is created on first access.
     */
    public SimpleLiteral createSimpleLiteral() {
        return new SimpleLiteral();
    }

}
