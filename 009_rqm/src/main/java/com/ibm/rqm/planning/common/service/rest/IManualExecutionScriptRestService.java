package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.rest.diff.MergingTransactionParameterWrapper;
import com.ibm.rqm.common.service.save.TransactionParameterWrapper;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;
import com.ibm.team.process.common.IProcessAreaHandle;
import java.util.List;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.keyword.common.web.rest.dto.ScriptReadynessForChannelDTO;

/**
 * Serves as the save participant for ParamsPostExecutionScript, so the same parameter class drives
 * both the REST save and the participant callbacks.
 */
public interface IManualExecutionScriptRestService extends ITeamModelledRestService,
                   ISaveParticipant<IManualExecutionScriptRestService.ParamsPostExecutionScript>, IPagedSearchRestService
{
   /**
    * Same operation id string as IRemoteExecutionScriptRestService.ES_OPERATION_ID; both services
    * report saves under one id, so change the two together.
    */
   public static final String ES_OPERATION_ID = "com.ibm.rqm.planning.testscript.save";
   public static final String ACTION_LOCK = "lock";
   public static final String ELEMENT_SCRIPT = "script";
   /**
    * A length used for element summaries; IRemoteExecutionScriptRestService declares the same
    * value separately, so keep the two in step.
    */
   public static final int ELEMENT_SUMMARY_LENGTH = 50;
   /**
    * Keys for the two value maps inside a script dictionary; clients and server must use identical
    * strings.
    */
   public static final String DICTIONARY_VP_KEY = "vpValues";
   public static final String DICTIONARY_RP_KEY = "rpValues";
   
   /**
    * Converts IVersionedExecutionScript objects to ExecutionScriptDTO.
    * @param scripts
    * @param params If params.minimal is true, some execution elements might not be returned.
    * @return An array of ExecutionScriptDTO objects
    * @throws TeamRepositoryException
    */
   public ExecutionScriptDTO[] toDTO(IVersionedExecutionScript[] scripts, ParamsScriptToDTO params) throws TeamRepositoryException;

   /**
    * Converts a test script into the corresponding ExecutionScriptDTO which is specific to the state ID passed in.
    * 
    * @param script
    * @param stateId
    * @return the ExecutionScriptDTO object
    * @throws TeamRepositoryException
    */
   public ExecutionScriptDTO executionScriptStateToDTO(IVersionedExecutionScript script, String stateId) throws TeamRepositoryException;
   
   /**
    * Converts IVersionedExecutionScript objects to ExecutionScriptSummaryDTO.
    * @param scripts
    * @return An array of ExecutionScriptSummaryDTO objects
    * @throws TeamRepositoryException
    */
   public ExecutionScriptSummaryDTO[] toSummaryDTO(IVersionedExecutionScript[] scripts) throws TeamRepositoryException;
   
   /**
    * Returns the a Minimal ExecutionScriptSummaryDTO (id, name, and if it's locked)
    * @param scripts
    * @return An array of ExecutionScriptSummaryDTO objects
    * @throws TeamRepositoryException
    */
   public ExecutionScriptSummaryDTO[] toMinimalDTO(IVersionedExecutionScript[] scripts) throws TeamRepositoryException;
   
   /**
    * Gets execution scripts based on the conditions set by the user
    * @param params
    * @return An array of ExecutionScriptDTO objects
    * @throws TeamRepositoryException
    */
   public ExecutionScriptDTO[] getExecutionScriptsDTO(ParamsGetExecutionScripts params) throws TeamRepositoryException;

   /**
    * Gets execution scripts based on the conditions set by the user
    * @param params
    * @return An array of ExecutionScriptSummaryDTO objects
    * @throws TeamRepositoryException
    */
   public ExecutionScriptSummaryDTO[] getExecutionScriptsSummaryDTO(ParamsGetExecutionScripts params) throws TeamRepositoryException;

   /**
    * Gets execution scripts based on the conditions set by the user
    * @param params
    * @return An array of ExecutionScriptSummaryDTO objects
    * @throws TeamRepositoryException
    */
   public ExecutionScriptSummaryDTO[] getTestCaseExecutionScriptsDTO(ParamsGetTestCaseScripts params) throws TeamRepositoryException;
   
   /**
    * Gets execution scripts based on the conditions set by the user
    * @param params
    * @return An array of IVersionedExecutionScript objects
    * @throws TeamRepositoryException
    */
   public IVersionedExecutionScript[] getExecutionScripts(ParamsGetExecutionScripts params) throws TeamRepositoryException;   

   /**
    * @param params
    * @return The PagedSearchResultDTO object for the GUI list view
    * @throws TeamRepositoryException
    */
   public PagedSearchResultDTO getPagedTestCaseTestScriptsResultDTO(PagedSearchParamWrapper params) throws TeamRepositoryException;
   
   /**
    * Creates a snapshot for the Execution Script.
    * 
    * @param params
    * @return the snapshot info of the created snapshot.
    * @throws TeamRepositoryException
    */
   public SnapshotInfo postExecutionScriptSnapshot(ParamsPostExecutionScript params) throws TeamRepositoryException;
   
   /**
    * Posts an ExecutionScriptDTO to the Repository.
    * @param params
    * If parameters versionableItemId is not null, process as a edit action.
    * @return the DTO of the resulting save operation
    * @throws TeamRepositoryException
    */
   public ExecutionScriptDTO postExecutionScriptDTO(ParamsPostExecutionScript params) throws TeamRepositoryException;

   /**
    * Performs bulk change for execution script.
    * @param params
    * @return an array of execution script summary DTO
    * @throws TeamRepositoryException
    */
   public ExecutionScriptSummaryDTO[] postBulkChangeTestScriptDTO(ParamsPostBulkChangeExecutionScript params) throws TeamRepositoryException;

   /**
    * Saves an ExecutionScript.
    * @param params
    * @return the saved IVersionedExecutionScript
    * @throws TeamRepositoryException
    */
   public IVersionedExecutionScript postExecutionScript(ParamsPostExecutionScript params) throws TeamRepositoryException;
   

   /**
    * Gets the snapshots
    * @param params
    * @return the array of snapshots
    * @throws TeamRepositoryException
    */
   public SnapshotInfo[] getSnapshots(ParamsGetSnapshots params) throws TeamRepositoryException;
   
   /**
    * Archives or restores the given test script.
    * @param params
    * @throws TeamRepositoryException
    */
   public void postArchiveTestScript(ParamsArchive params) throws TeamRepositoryException;
   
   /**
    * Locks the given ExecutionScript.  If the ExecutionScript is currently locked, this has no effect.
    * @param params
    * @return The DTO of the ExecutionScript that has been locked or did have a lock.
    * @throws TeamRepositoryException
    */
   public ExecutionScriptDTO postLockTestScript(ParamsLock params) throws TeamRepositoryException;
   
   /**
    * If the test script does contain keyword step.
    * @param handle
    * @return true if the test script contains a keyword step
    * @throws TeamRepositoryException
    */
   public boolean doesScriptHaveKeywordStep(IVersionedExecutionScriptHandle handle) throws TeamRepositoryException;
   
   /**
    * Parameters
    */
   
   public static class ParamsScriptToDTO extends MergingTransactionParameterWrapper
   {
      /**
       * Defaults apply to every subclass, so a caller that sets nothing gets the full DTO with
       * work items resolved and keywords left unresolved.
       */
      public boolean minimal = false;
      public boolean includeSnapshotInfo = false;
      public boolean resolveWorkItems = true;
      public boolean resolveKeywords = false;
      public boolean resolveScriptsUsingKeywords = false;
      /**
       * The global configuration the DTO is read in. Optional.
       */
      public String gcConfigValue;
      /**
       * Whether a snapshot's project execution variables are resolved with their values.
       */
      public boolean resolveProjectExecutionVariable = false;
   }
   
   /**
    * Inherits the DTO-shaping flags, so a query can fetch and shape the results in a single call.
    */
   public static final class ParamsGetExecutionScripts extends ParamsScriptToDTO
   {
      public String itemId;
      public String versionableItemId;
      public String id;
      public String name;
      public String originator;
      public String ownerId;
      public String externalId;
      public boolean includeArchived;
      public String stateId;
      public String revision;
      public String projectAreaItemId;
      /**
       * Used to select scripts by the keywords they use; an array, so an empty array and null may
       * not mean the same thing.
       */
      public UUID[] usingKeywordItemIds;
      public String draftId;
      public UUID draftItemId;
      public String versionableStateId;
   }
   
   public static final class ParamsGetTestCaseScripts extends ParamsScriptToDTO
   {
   	public String versionedTestCaseItemId;
   	public String projectAreaItemId;
   	public boolean traceabilityViewType;
   }
   
   /**
    * The ids are the scripts to change; ownerId and the category fields are the values that will
    * be applied to each of them.
    */
   public static final class ParamsPostBulkChangeExecutionScript extends ParamsScriptToDTO
   {
      public String[] ids;
      public String ownerId;
      public String categories;
      public String sortableCategories;
      /**
       * Paired with categories and sortableCategories, which are carried as single strings while
       * the type ids come as an array.
       */
      public UUID[] categoryTypeIds;
      public boolean isWebUI;
      public boolean isWorkflowStateOnlyModified;
      public String state;
      public String teamArea;
   }
   
   /**
    * Here id is a primitive int, so an unset id reads as 0 and cannot be told apart from an
    * explicit 0.
    */
   public static final class ParamsSearchExecutionScripts extends ParamsScriptToDTO
   {
   	public String processArea;
   	public int id;
   	public String name;
   	public String[] originatorUUIDs;
   	public String[] scriptTypeIds;
   	public String[] stateIds;
   	/**
   	 * Boxed Long, so null means that end of the modification range is open.
   	 */
   	public Long modifiedFrom;
   	public Long modifiedTo;
   	public boolean myItemsOnly;
   	public boolean includeArchived = false;
      public boolean includeSnapshots = false;
      public String policy;
   }
   
   /**
    * Extends the DTO flags, so the DTO returned after a save is shaped by the same request object.
    */
   public static final class ParamsPostExecutionScript extends ParamsScriptToDTO
   {
      public boolean isWebUI = false;
      /**
       * Id of the component a new script is created in. Optional.
       */
      public UUID componentUUID;
      public String id;
      /**
       * When this is non-null the post is treated as an edit of an existing script, not a create.
       */
      public String versionableItemId;
      public String name;
      public String description;
      public String type;
      public String ownerId;
      public String originatorId;
      public String dataStoreLocation;
      public String actualName;
      /**
       * Several members carry JSON text that the service parses; a malformed string is only caught
       * on the server side.
       */
      public String elementsJsonString;
      public String[] addAttachments;
      public String[] removeAttachments;
      public boolean newScript;
      public String externalId;
      public String workItemsJsonString;
      public boolean archive;
      public String sectionJsonString;
      public String state;
      public String sectionsRemoved;
      /**
       * Takes effect together with the snapshot name, description and content fields that follow.
       */
      public boolean createSnapshot;
      public String snapshotName;
      public String snapshotDescription;
      public String snapshotContent;
      public String testCaseDesignHTML;
      public String dictionaryJsonString;
      public String variableJson;
      /**
       * Defaults to false; the name suggests the variable map is replaced unless this is set.
       */
      public boolean appendVariableMap = false;
      public String customAttributesJson;
      public String categories;
      public String sortableCategories;
      public String addedProjectVariableJson;
      public String modifiededProjectVariableJson;
      public String removedProjectVariableJson;
      public boolean removeAllProjectExecutionVariable;
      public String approvalTrackingWorkflowAction;
      public String workflowAction;
      public boolean clearDatapoolSelectionCriteria;
      public UUID datapoolItemId;
      public UUID datapoolVariableItemId;
      public String value;
      public String draftId;
      public boolean includeBuiltinVars;
      public boolean isWorkflowStateOnlyModified;
      public String[] parentScriptExecutionVariableItemIds;
      public String parentScriptItemId;
      public String projectArea;
      public String projectAreaName;
      public String sectionArtifactAttributeJsonString;
      public String sectionsOrder;
      public String templateItemId;
      public String templateStateId;
      public String versionableStateId;
   }
   
   /**
    * Implements IParameterWrapper directly, so it carries none of the DTO or transaction settings.
    */
   public static final class ParamsDeleteScript implements IParameterWrapper
   {
      public String versionableItemId;
      public String id;
      public String stateId;
      public String projectAreaItemId;
   }
   
   /**
    * The archive flag chooses between archiving and restoring the same script.
    */
   public static final class ParamsArchive implements IParameterWrapper
   {
      public boolean archive;
      public String versionableItemId;
      public String stateId;
   }
   

	public ExecutionElementDTO[] element2sToDTO(List<IExecutionElement2Helper> elem2helpers, IVersionedExecutionScript vScript) throws TeamRepositoryException;

	public ExecutionScriptDTO getDraftItemDTO(IProcessAreaHandle processArea, String draftId, UUID draftItemId) throws TeamRepositoryException;

	public IVersionedExecutionScript getDraftItem(IProcessAreaHandle processArea, String draftId, UUID draftItemId) throws TeamRepositoryException;

	public IVersionedExecutionScript postDraftItem(ParamsPostExecutionScript params) throws TeamRepositoryException;

	public ScriptReadynessForChannelDTO getScriptChannelReadyness(ParamsChannelReadyness params) throws TeamRepositoryException;

   /**
    * Parameters for <code>getScriptChannelReadyness</code>.
    */
   public static final class ParamsChannelReadyness implements IParameterWrapper
   {
      /**
       * Id of the versioned script. Required.
       */
      public String versionableItemId;
      /**
       * Whether the readiness of the keywords the script uses is included.
       */
      public boolean includeKeywordReadyness;
   }

   /**
    * Parameters for <code>getManualStepAttributes</code>.
    */
   public static final class ParamsArtifactAttribute implements IParameterWrapper
   {
      /**
       * Id of the project area of the attributes. Required.
       */
      public UUID projectAreaItemId;
   }

   /** The older form: the scripts' DTOs with the default options. */
   public default ExecutionScriptDTO[] toDTO(IVersionedExecutionScript[] scripts) throws TeamRepositoryException {
      return toDTO(scripts, new ParamsScriptToDTO());
   }
}
