/*
 * Declares the REST service for execution scripts that carry paths, adapter ownership and property
 * lists. Each read and each save is offered both as DTOs and as IVersionedExecutionScript
 * entities. Callers fill the public fields of a parameter class and pass it in: the getter pair
 * shares ParamsGetExecutionScripts, and the save pair shares ParamsPostExecutionScript. Archiving
 * and locking take their own parameter objects.
 */
package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IRemoteExecutionScriptRestService extends ITeamModelledRestService
{
   /**
    * Same string as the manual script service's ES_OPERATION_ID, so both name a single save
    * operation id.
    */
   public static final String ES_OPERATION_ID = "com.ibm.rqm.planning.testscript.save";
   /**
    * Key names for a property entry's type, name and value; the manual script service declares
    * none of these.
    */
   public static final String ELEMENT_TYPE = "propertyType";
   public static final String ELEMENT_NAME = "propertyName";
   public static final String ELEMENT_VALUE = "propertyValue";
   public static final String ELEMENT_SCRIPT = "script";
   public static final int ELEMENT_SUMMARY_LENGTH = 50;
   public static final String ELEMENT_PROPERTIES = "properties";

   /**
    * Unlike the manual service's toDTO, this takes only the scripts, with no option object such as
    * ParamsScriptToDTO.
    */
   public ExecutionScriptDTO[] toDTO(IVersionedExecutionScript[] scripts) throws TeamRepositoryException;
   
   public ExecutionScriptDTO[] getExecutionScriptsDTO(ParamsGetExecutionScripts params) throws TeamRepositoryException;
   
   public IVersionedExecutionScript[] getExecutionScripts(ParamsGetExecutionScripts params) throws TeamRepositoryException;
   
   /**
    * DTO-returning twin of postExecutionScript; both accept the same ParamsPostExecutionScript.
    */
   public ExecutionScriptDTO postExecutionScriptDTO(ParamsPostExecutionScript params) throws TeamRepositoryException;
   
   public IVersionedExecutionScript postExecutionScript(ParamsPostExecutionScript params) throws TeamRepositoryException;

   public void postArchiveTestScript(ParamsArchive params) throws TeamRepositoryException;
   
   public ExecutionScriptDTO postLockTestScript(ParamsLock params) throws TeamRepositoryException;
   
   /**
    * Parameters
    */
   
   public static final class ParamsGetExecutionScripts implements IParameterWrapper
   {
      public String itemId;
      public String versionableItemId;
      public String externalId;
      public String id;
      public String name;
      public String originator;
      public String ownerId;
      /**
       * These path fields have no counterpart in the manual service's ParamsGetExecutionScripts.
       */
      public String fullPath;
      public String sharePrefix;
      public String relativePath;
      public boolean includeArchived;
      public String stateId;
      public String projectAreaItemId;
      public String versionableStateId;
   }
   
   public static final class ParamsPostExecutionScript implements IParameterWrapper
   {
      /**
       * This class implements IParameterWrapper directly rather than a transaction wrapper, so it
       * inherits no fields. Fields such as gcConfigValue and isWebUI are therefore declared here.
       */
      public String versionableItemId;
      public String itemId;
      public String id;
      public String externalId;
      public String name;
      public String description;
      public String type;
      public String ownerId;
      public boolean supportUniqueName;
      public String propertiesJsonString;
      public String[] addAttachments;
      public String[] removeAttachments;
      public String sectionJsonString;
      /**
       * An array here, whereas the manual service's post parameters carry sectionsRemoved as a
       * single String.
       */
      public String[] sectionsRemoved;
      public boolean newScript;
      public boolean archive;
      public String workItemsJsonString;
      /**
       * Adapter ownership flag and id; the manual post parameters have neither.
       */
      public boolean managedByAdapter;
      public String adapterId;
      public String fullPath;
      public String relativePath;
      public String state;
      public String sharePrefix;
      public String stateId;
      public String projectAreaItemId;
      public String variableJson;
      /**
       * The explicit false matches the default a boolean field already gets.
       */
      public boolean appendVariableMap = false;
      public String categories;
      public String sortableCategories;
      
      /**
       * format:
       * [ 
       *    { customAttribute: customAttributeDefinitionId  changeState: UPDATE, value: aaaa}
       * ]
       * changeState: UPDATE, REMOVE, NONE, ADD
       */
      public String customAttributesJson;
      /**
       * Project variable changes arrive as three separate JSON strings, one each for added,
       * modified and removed entries, with removeAllProjectExecutionVariable as a separate flag.
       */
      public String addedProjectVariableJson;
      public String modifiededProjectVariableJson;
      public String removedProjectVariableJson;
      public boolean removeAllProjectExecutionVariable;
      public String approvalTrackingWorkflowAction;
      public String workflowAction;
      public boolean createSnapshot;
      public String snapshotName;
      public String snapshotDescription;
      public String favoriteMachineItemId;
      public String gcConfigValue;
      public String processArea;
      public boolean includeBuiltinVars;
      public String inputParamJson;
      public boolean isNewItem;
      public boolean isWebUI;
      /**
       * A UUID, unlike most ids in this class, which are strings.
       */
      public UUID mergedFromConfigItemId;
      public String teamArea;
      public String versionableStateId;
   }
   
   public static final class ParamsDeleteScript implements IParameterWrapper
   {
      public String versionableItemId;
      public String id;
      public String stateId;
      public String projectAreaItemId;
   }
   
   /**
    * Same three fields as the manual service's ParamsArchive.
    */
   public static final class ParamsArchive implements IParameterWrapper
   {
      public boolean archive;
      public String versionableItemId;
      public String stateId;
   }
   
}
