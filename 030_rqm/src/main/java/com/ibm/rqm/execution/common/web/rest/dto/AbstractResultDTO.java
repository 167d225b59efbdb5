/*
 * Declares the properties of an execution result as an interface extending Helper, with no
 * behaviour of its own. Each scalar property has a get, set, unset and isSet group, so a caller
 * can clear a value and ask whether one is present. For the int, long and boolean fields, isSet is
 * the only way to tell a stored 0 or false from no value. List properties have a getter, unset and
 * isSet but no setter, and their raw List type leaves element types unchecked. Related records are
 * held as typed references: project area, execution state and owner.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

public interface AbstractResultDTO extends Helper {
   
   /**
    * The id is an int, while itemId, externalId and stateId are strings; the interface declares no
    * link between these identifiers.
    */
   public int getId();

   public void setId( int value );

   public void unsetId();

   public boolean isSetId();

   public String getExternalId();

   public void setExternalId( String value );

   public void unsetExternalId();

   public boolean isSetExternalId();

   public String getItemId();

   public void setItemId( String value );

   public void unsetItemId();

   public boolean isSetItemId();

   public String getName();

   public void setName( String value );

   public void unsetName();

   public boolean isSetName();

   /**
    * Start and end times are plain long values, and nothing in the interface checks that the end
    * is not before the start.
    */
   public long getStartTime();

   public void setStartTime( long value );

   public void unsetStartTime();

   public boolean isSetStartTime();

   public long getEndTime();

   public void setEndTime( long value );

   public void unsetEndTime();

   public boolean isSetEndTime();

   /**
    * The passed, failed, blocked, inconclusive and attempted point counters are independent ints;
    * the interface declares no sum between them and no lower bound.
    */
   public int getPointsPassed();

   public void setPointsPassed( int value );

   public void unsetPointsPassed();

   public boolean isSetPointsPassed();

   public int getPointsFailed();

   public void setPointsFailed( int value );

   public void unsetPointsFailed();

   public boolean isSetPointsFailed();

   public int getPointsBlocked();

   public void setPointsBlocked( int value );

   public void unsetPointsBlocked();

   public boolean isSetPointsBlocked();

   public int getPointsInconclusive();

   public void setPointsInconclusive( int value );

   public void unsetPointsInconclusive();

   public boolean isSetPointsInconclusive();

   public int getWeight();

   public void setWeight( int value );

   public void unsetWeight();

   public boolean isSetWeight();

   /**
    * documentState and stateId are strings kept apart from the typed state reference returned by
    * getState. The interface declares no link between them, so code that changes one should check
    * the others.
    */
   public String getDocumentState();

   public void setDocumentState( String value );

   public void unsetDocumentState();

   public boolean isSetDocumentState();

   public String getStateId();

   public void setStateId( String value );

   public void unsetStateId();

   public boolean isSetStateId();

   public int getPointsAttempted();

   public void setPointsAttempted( int value );

   public void unsetPointsAttempted();

   public boolean isSetPointsAttempted();

   List getVariableMap();

   void unsetVariableMap();

   boolean isSetVariableMap();

   public String getModified();

   public void setModified( String value );

   public void unsetModified();

   public boolean isSetModified();

   /**
    * Phase and test plan are carried as pairs of name and id strings, not as references, so a
    * caller updating one string of a pair should update its partner as well.
    */
   public String getPhaseName();

   public void setPhaseName( String value );

   public void unsetPhaseName();

   public boolean isSetPhaseName();

   public String getPhaseItemId();

   public void setPhaseItemId( String value );

   public void unsetPhaseItemId();

   public boolean isSetPhaseItemId();

   public String getTestPlanName();

   public void setTestPlanName( String value );

   public void unsetTestPlanName();

   public boolean isSetTestPlanName();

   public String getTestPlanId();

   public void setTestPlanId( String value );

   public void unsetTestPlanId();

   public boolean isSetTestPlanId();

   public boolean isArchived();

   public void setArchived( boolean value );

   public void unsetArchived();

   public boolean isSetArchived();

   public boolean isLocked();

   public void setLocked( boolean value );

   public void unsetLocked();

   public boolean isSetLocked();

   public ProjectAreaDTO getProjectArea();

   public void setProjectArea( ProjectAreaDTO value );

   public void unsetProjectArea();

   public boolean isSetProjectArea();

   List getCustomAttributes();

   void unsetCustomAttributes();

   boolean isSetCustomAttributes();

   public ExecutionResultStateDTO getState();

   public void setState( ExecutionResultStateDTO value );

   public void unsetState();

   public boolean isSetState();

   public ContributorDTO getOwner();

   public void setOwner( ContributorDTO value );

   public void unsetOwner();

   public boolean isSetOwner();

   List getCategories();

   void unsetCategories();

   boolean isSetCategories();
   
   /**
    * The build fields follow the same pattern: buildId is an int beside the strings buildItemId,
    * buildName and parentBuildDefName, and each has its own isSet flag.
    */
   public String getParentBuildDefName();
   
   public void setParentBuildDefName (String value);
   
   public void unsetParentBuildDefName();
   
   public boolean isSetParentBuildDefName();
   
   public int getBuildId();
   
   public void setBuildId (int value);
   
   public void unsetBuildId();
   
   public boolean isSetBuildId();
   
   public String getBuildItemId();
   
   public void setBuildItemId (String value);
   
   public void unsetBuildItemId();
   
   public boolean isSetBuildItemId();
   
   public String getBuildName();
   
   public void setBuildName (String value);
   
   public void unsetBuildName();
   
   public boolean isSetBuildName();
   
}
