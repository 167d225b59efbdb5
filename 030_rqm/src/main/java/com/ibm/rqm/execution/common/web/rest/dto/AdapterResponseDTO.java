/*
 * Declares a response payload of one data string plus raw lists of messages and properties; only
 * data has a setter, and the lists are reached through their getters.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface AdapterResponseDTO extends Helper {
   
   public String getData();

   public void setData( String value );

   public void unsetData();

   public boolean isSetData();

   List getMessages();

   void unsetMessages();

   boolean isSetMessages();

   List getProperties();

   void unsetProperties();

   boolean isSetProperties();

}
