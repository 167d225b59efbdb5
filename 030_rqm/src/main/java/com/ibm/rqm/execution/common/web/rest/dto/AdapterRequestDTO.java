/*
 * Declares the data of an execution request: a selected adapter id, progress counters, a nested
 * AdapterResponseDTO, and the test, result, script and machine details that go with them. The
 * interface extends Helper and has no behaviour of its own. Scalar fields follow the get, set,
 * unset and isSet pattern, so an int or boolean field can be told apart from an absent one. List
 * fields expose only a raw List getter, unset and isSet. Many items appear twice, as a name and a
 * string id, or as a string state id beside a typed state, and the interface declares nothing that
 * keeps such pairs consistent.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

public interface AdapterRequestDTO extends Helper {
   
   public int getId();

   public void setId( int value );

   public void unsetId();

   public boolean isSetId();

   /**
    * The adapter is identified by a repository UUID object, not by a string like most other ids
    * here.
    */
   public com.ibm.team.repository.common.UUID getSelectedAdapterId();

   public void setSelectedAdapterId( com.ibm.team.repository.common.UUID value );

   public void unsetSelectedAdapterId();

   public boolean isSetSelectedAdapterId();

   /**
    * progress and suiteProgress are separate ints with no declared range, so any int, negative
    * values included, can be stored.
    */
   public int getProgress();

   public void setProgress( int value );

   public void unsetProgress();

   public boolean isSetProgress();

   public int getSuiteProgress();

   public void setSuiteProgress( int value );

   public void unsetSuiteProgress();

   public boolean isSetSuiteProgress();

   /**
    * The nested response has the same AdapterResponseDTO type that AdapterResponseJSONUtil
    * marshals to and from JSON.
    */
   public AdapterResponseDTO getResponse();

   public void setResponse( AdapterResponseDTO value );

   public void unsetResponse();

   public boolean isSetResponse();

   /**
    * Properties here, and the variable map further down, are raw Lists with no setter, and this
    * interface does not fix their element types.
    */
   List getPropertiesMap();

   void unsetPropertiesMap();

   boolean isSetPropertiesMap();

   public String getRequestType();

   public void setRequestType( String value );

   public void unsetRequestType();

   public boolean isSetRequestType();

   public ContributorDTO getCreator();

   public void setCreator( ContributorDTO value );

   public void unsetCreator();

   public boolean isSetCreator();

   public String getModified();

   public void setModified( String value );

   public void unsetModified();

   public boolean isSetModified();

   /**
    * taken and managedByAdapter are booleans, so isSetTaken and isSetManagedByAdapter are the only
    * way to tell false from never assigned.
    */
   public boolean isTaken();

   public void setTaken( boolean value );

   public void unsetTaken();

   public boolean isSetTaken();

   /**
    * Share prefix, relative path and full path are three independent strings. The interface does
    * not derive the full path from the other two, so a caller that changes one must set the others
    * itself.
    */
   public String getResourceSharePrefix();

   public void setResourceSharePrefix( String value );

   public void unsetResourceSharePrefix();

   public boolean isSetResourceSharePrefix();

   public String getResourceRelativePath();

   public void setResourceRelativePath( String value );

   public void unsetResourceRelativePath();

   public boolean isSetResourceRelativePath();

   public String getResourceFullPath();

   public void setResourceFullPath( String value );

   public void unsetResourceFullPath();

   public boolean isSetResourceFullPath();

   public boolean isManagedByAdapter();

   public void setManagedByAdapter( boolean value );

   public void unsetManagedByAdapter();

   public boolean isSetManagedByAdapter();

   /**
    * stateId is a string held apart from the SimpleExtensionType returned by getState; the
    * interface declares no link between the two.
    */
   public String getStateId();

   public void setStateId( String value );

   public void unsetStateId();

   public boolean isSetStateId();

   public SimpleExtensionType getState();

   public void setState( SimpleExtensionType value );

   public void unsetState();

   public boolean isSetState();

   public String getEwiItemId();

   public void setEwiItemId( String value );

   public void unsetEwiItemId();

   public boolean isSetEwiItemId();

   public String getTestCaseName();

   public void setTestCaseName( String value );

   public void unsetTestCaseName();

   public boolean isSetTestCaseName();

   public String getTestPlan();

   public void setTestPlan( String value );

   public void unsetTestPlan();

   public boolean isSetTestPlan();

   public String getTestPhase();

   public void setTestPhase( String value );

   public void unsetTestPhase();

   public boolean isSetTestPhase();

   /**
    * terName has only a name, while the tser entry also has tserItemId further down, next to the
    * result fields.
    */
   public String getTerName();

   public void setTerName( String value );

   public void unsetTerName();

   public boolean isSetTerName();

   public String getTserName();

   public void setTserName( String value );

   public void unsetTserName();

   public boolean isSetTserName();

   public String getResultItemId();

   public void setResultItemId( String value );

   public void unsetResultItemId();

   public boolean isSetResultItemId();

   /**
    * The result's state is carried twice, as a name and as an id string, so both should be set
    * together.
    */
   public String getResultResultStateName();

   public void setResultResultStateName( String value );

   public void unsetResultResultStateName();

   public boolean isSetResultResultStateName();

   public String getResultResultStateId();

   public void setResultResultStateId( String value );

   public void unsetResultResultStateId();

   public boolean isSetResultResultStateId();

   public String getTserItemId();

   public void setTserItemId( String value );

   public void unsetTserItemId();

   public boolean isSetTserItemId();

   /**
    * The result group has an int id here, and a string item id and a string state id further down;
    * each can be set or unset on its own.
    */
   public int getResultGroupId();

   public void setResultGroupId( int value );

   public void unsetResultGroupId();

   public boolean isSetResultGroupId();

   /**
    * Script details are separate fields: item id, type, type name, int id, name, revision and
    * snapshot name. None is derived from another.
    */
   public String getScriptItemId();

   public void setScriptItemId( String value );

   public void unsetScriptItemId();

   public boolean isSetScriptItemId();

   public String getScriptType();

   public void setScriptType( String value );

   public void unsetScriptType();

   public boolean isSetScriptType();

   public int getScriptId();

   public void setScriptId( int value );

   public void unsetScriptId();

   public boolean isSetScriptId();

   public String getScriptName();

   public void setScriptName( String value );

   public void unsetScriptName();

   public boolean isSetScriptName();

   public String getScriptTypeName();

   public void setScriptTypeName( String value );

   public void unsetScriptTypeName();

   public boolean isSetScriptTypeName();

   public String getScriptRevision();

   public void setScriptRevision( String value );

   public void unsetScriptRevision();

   public boolean isSetScriptRevision();

   public String getScriptSnapshotName();

   public void setScriptSnapshotName( String value );

   public void unsetScriptSnapshotName();

   public boolean isSetScriptSnapshotName();

   public String getMachine();

   public void setMachine( String value );

   public void unsetMachine();

   public boolean isSetMachine();

   /**
    * index and suiteElementIndex are separate ints, and neither is set from the other, so each
    * must be set explicitly.
    */
   public int getIndex();

   public void setIndex( int value );

   public void unsetIndex();

   public boolean isSetIndex();

   List getVariableMap();

   void unsetVariableMap();

   boolean isSetVariableMap();

   public boolean isHaltOnFailure();

   public void setHaltOnFailure( boolean value );

   public void unsetHaltOnFailure();

   public boolean isSetHaltOnFailure();

   public String getResultGroupItemId();

   public void setResultGroupItemId( String value );

   public void unsetResultGroupItemId();

   public boolean isSetResultGroupItemId();

   public String getResultGroupStateId();

   public void setResultGroupStateId( String value );

   public void unsetResultGroupStateId();

   public boolean isSetResultGroupStateId();

   public int getSuiteElementIndex();

   public void setSuiteElementIndex( int value );

   public void unsetSuiteElementIndex();

   public boolean isSetSuiteElementIndex();

   /**
    * Configuration is held as one string and configId as a separate string.
    */
   public String getConfiguration();

   public void setConfiguration( String value );

   public void unsetConfiguration();

   public boolean isSetConfiguration();

   public String getConfigId();

   public void setConfigId( String value );

   public void unsetConfigId();

   public boolean isSetConfigId();

}
