/*
 * Declares a value, name and literal triple, the same fields an enumerator has, plus an item id,
 * each with get, set, unset and isSet.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface ExecutionFrequencyDTO extends Helper {
   
   public int getValue();

   public void setValue( int value );

   public void unsetValue();

   public boolean isSetValue();

   public String getName();

   public void setName( String value );

   public void unsetName();

   public boolean isSetName();

   public String getLiteral();

   public void setLiteral( String value );

   public void unsetLiteral();

   public boolean isSetLiteral();

   /**
    * The accessors are spelled Itemid, not ItemId as in the other DTOs, so callers must use this
    * exact spelling.
    */
   public String getItemid();

   public void setItemid( String value );

   public void unsetItemid();

   public boolean isSetItemid();

}
