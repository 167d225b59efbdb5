/*
 * Maps the named XML type "schedule", which carries no fields, and brings the listed classes into
 * any JAXB context built from it.
 */
package com.ibm.rqm.xml.bind;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for schedule complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "schedule")
@XmlSeeAlso({
    // Listing these lets JAXB bind them even when a context is created from Schedule alone.
    Timeschedule.class,
    Buildschedule.class
})
public class Schedule
{

}
