/*
 * Declares two raw defect lists, getDefectsByTestCase and getDefectsByTestScript, together with an
 * Esi item id and an Ewi id and name. The lists have no setters.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface DefectsMapDTO extends Helper {
   
   List getDefectsByTestCase();

   void unsetDefectsByTestCase();

   boolean isSetDefectsByTestCase();

   List getDefectsByTestScript();

   void unsetDefectsByTestScript();

   boolean isSetDefectsByTestScript();

   public String getEsiItemId();

   public void setEsiItemId( String value );

   public void unsetEsiItemId();

   public boolean isSetEsiItemId();

   /**
    * The Ewi id is an int, so isSetEwiId is how a stored 0 is told apart from no value.
    */
   public int getEwiId();

   public void setEwiId( int value );

   public void unsetEwiId();

   public boolean isSetEwiId();

   public String getEwiName();

   public void setEwiName( String value );

   public void unsetEwiName();

   public boolean isSetEwiName();

}
