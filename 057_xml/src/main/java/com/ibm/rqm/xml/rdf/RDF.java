package com.ibm.rqm.xml.rdf;

import com.ibm.rqm.xml.bind.processinfo.ProcessInfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root RDF element; its ProcessInfo child comes from another package and its own namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "processInfo" })
@XmlRootElement(name = "RDF")
public class RDF {

    // The namespace is given here because this package's own schema default does not cover that
    // element; it must match the processinfo package namespace, or the child will not bind and
    // this field stays null.
    @XmlElement(name = "ProcessInfo", namespace = "http://galbenia.net/xmlns/prod/jazz/rqm/process/1.0/")
    protected ProcessInfo processInfo;

    /**
     * Gets the value of the processInfo property.
     * 
     * @return possible object is {@link ProcessInfo }
     * 
     */
    public ProcessInfo getProcessInfo() {
        return processInfo;
    }

    /**
     * Sets the value of the processInfo property.
     * 
     * @param value allowed object is {@link ProcessInfo }
     * 
     */
    public void setProcessInfo(ProcessInfo value) {
        this.processInfo = value;
    }

}
