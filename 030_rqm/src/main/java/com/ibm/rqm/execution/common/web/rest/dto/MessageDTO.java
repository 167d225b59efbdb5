/*
 * Declares a message with a String text and an int status code, each with get/set/unset/isSet
 * accessors. Because the code is a primitive, isSetStatusCode is what tells a real 0 from one
 * never supplied.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface MessageDTO extends Helper
{
    // getter/setter/unsetter/isset
    // string
    public String getMessage();

    public void setMessage( String value );

    public void unsetMessage();

    public boolean isSetMessage();

    public int getStatusCode();

    public void setStatusCode( int value );

    public void unsetStatusCode();

    public boolean isSetStatusCode();

}
