/*
 * Declares the outcome data of an execution element. It holds start and end times, a typed result
 * with a separate string state id, and text fields for expected result, actual result,
 * description, compare and comment. It also holds raw lists for attachments, properties, step
 * attachments and inline images. Scalars follow the get, set, unset and isSet pattern, while each
 * list has only a getter, unset and isSet.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface ExecutionElementResultDTO extends Helper {
   
   public long getStartTime();

   public void setStartTime( long value );

   public void unsetStartTime();

   public boolean isSetStartTime();

   public long getEndTime();

   public void setEndTime( long value );

   public void unsetEndTime();

   public boolean isSetEndTime();

   /**
    * The typed result and resultStateId are independent, and the interface declares no link
    * between them, so callers that need both must set both.
    */
   public SimpleExtensionType getResult();

   public void setResult( SimpleExtensionType value );

   public void unsetResult();

   public boolean isSetResult();

   List getAttachments();

   void unsetAttachments();

   boolean isSetAttachments();

   List getProperties();

   void unsetProperties();

   boolean isSetProperties();

   public String getResultStateId();

   public void setResultStateId( String value );

   public void unsetResultStateId();

   public boolean isSetResultStateId();

   public String getExpectedResult();

   public void setExpectedResult( String value );

   public void unsetExpectedResult();

   public boolean isSetExpectedResult();

   public String getActualResult();

   public void setActualResult( String value );

   public void unsetActualResult();

   public boolean isSetActualResult();

   public String getDescription();

   public void setDescription( String value );

   public void unsetDescription();

   public boolean isSetDescription();

   public String getCompare();

   public void setCompare( String value );

   public void unsetCompare();

   public boolean isSetCompare();

   public String getComment();

   public void setComment( String value );

   public void unsetComment();

   public boolean isSetComment();

   /**
    * keywordStepType is an int and stepType is a string; they exist side by side, and either can
    * be left unset.
    */
   public int getKeywordStepType();

   public void setKeywordStepType( int value );

   public void unsetKeywordStepType();

   public boolean isSetKeywordStepType();

   public String getStepType();

   public void setStepType( String value );

   public void unsetStepType();

   public boolean isSetStepType();

   /**
    * Step attachments and inline images are lists separate from getAttachments, so reading one
    * list does not include the entries of the others.
    */
   List getStepAttachments();

   void unsetStepAttachments();

   boolean isSetStepAttachments();

   List getInlineImages();

   void unsetInlineImages();

   boolean isSetInlineImages();

}
