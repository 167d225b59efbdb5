package com.ibm.rqm.xml.bind;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A schedule triggered at a time of day.
 * The subtypes supported are 1) weeklySchedule; 2) dailyschedule and 3) onetimeSchedule.
 * 
 * <p>Java class for timeschedule complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timeschedule", namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/", propOrder = {
    "triggerTime"
})
@XmlSeeAlso({
    // Listing the subtypes here lets a context built from Timeschedule alone also bind the daily,
    // one-time and weekly schedule elements.
    Dailyschedule.class,
    Onetimeschedule.class,
    Weeklyschedule.class
})
public class Timeschedule
    extends Schedule
{

    // Required in the schema, but JAXB does not check this on its own, so a null value is simply
    // left out when marshalling unless schema validation is turned on.
    @XmlElement(required = true)
    @XmlSchemaType(name = "time")
    protected XMLGregorianCalendar triggerTime;

    /**
     * Gets the value of the triggerTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getTriggerTime() {
        // The calendar is returned as held, so changes made to it by the caller also change this
        // schedule.
        return triggerTime;
    }

    /**
     * Sets the value of the triggerTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setTriggerTime(XMLGregorianCalendar value) {
        // A null value clears the trigger time; the element is then missing from the output.
        this.triggerTime = value;
    }

}
