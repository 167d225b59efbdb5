package com.ibm.rqm.xml.bind;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "snapshots"
})
@XmlRootElement(name = "propfind")
public class Propfind
{

    // Wrapper object. When it is null no snapshots element is written; when it is present but
    // empty, the element is written with no snapshot children.
    protected Propfind.Snapshots snapshots;

    /**
     * Gets the value of the snapshots property.
     * 
     * @return
     *     possible object is
     *     {@link Propfind.Snapshots }
     *     
     */
    public Propfind.Snapshots getSnapshots() {
        return snapshots;
    }

    /**
     * Sets the value of the snapshots property.
     * 
     * @param value
     *     allowed object is
     *     {@link Propfind.Snapshots }
     *     
     */
    public void setSnapshots(Propfind.Snapshots value) {
        this.snapshots = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "snapshot"
    })
    public static class Snapshots
    {

        protected List<Snapshot> snapshot;

        /**
         * Gets the value of the snapshot property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * 
         */
        public List<Snapshot> getSnapshot() {
            // Created on first call so callers can add snapshots without a setter. The returned
            // list is the field itself, not a copy.
            if (snapshot == null) {
                snapshot = new ArrayList<Snapshot>();
            }
            return this.snapshot;
        }

    }

}
