package com.ibm.rqm.oslc.xml.oslc_qm.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The error document of the v1 services: the HTTP status, the message and, where a throwable caused
 * it, its stack trace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "statusCode",
    "message",
    "trace"
})
@XmlRootElement(name = "error")
public class Error {

    protected int statusCode;
    protected String message;
    protected String trace;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int value) {
        this.statusCode = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public String getTrace() {
        return trace;
    }

    public void setTrace(String value) {
        this.trace = value;
    }

}
