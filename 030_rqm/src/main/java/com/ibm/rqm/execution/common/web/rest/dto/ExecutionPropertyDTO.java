/*
 * Declares a single property as three strings, type, name and value, each with get, set, unset and
 * isSet; the value is stored as a string whatever the type field says.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface ExecutionPropertyDTO extends Helper {
   
   public String getPropertyType();

   public void setPropertyType( String value );

   public void unsetPropertyType();

   public boolean isSetPropertyType();

   public String getPropertyName();

   public void setPropertyName( String value );

   public void unsetPropertyName();

   public boolean isSetPropertyName();

   public String getPropertyValue();

   public void setPropertyValue( String value );

   public void unsetPropertyValue();

   public boolean isSetPropertyValue();

}
