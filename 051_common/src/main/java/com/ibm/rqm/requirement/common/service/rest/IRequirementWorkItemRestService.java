/*
 * Declares the requirement service contract used by REST callers and server code. Nested wrapper
 * classes carry request values in public fields, and each get or post method takes one wrapper and
 * returns handles, DTOs or strings. Model-level methods such as updateWorkItemStatus,
 * archiveRequirement and deleteRequirement take repository objects directly instead of a wrapper.
 * Handles from getWorkItems match the parameter type of toDTO, so a caller can turn them into the
 * same DTO type that getWorkItemDTOs returns. Every method declares TeamRepositoryException, so
 * each call must handle repository failures.
 */
package com.ibm.rqm.requirement.common.service.rest;

import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsPostArtifactRisk;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO;
import com.ibm.rqm.requirement.common.IExternalRequirement;
import com.ibm.rqm.requirement.common.IExternalRequirementHandle;
import com.ibm.rqm.requirement.common.IRequirementConnection;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.IRequirementItemHandle;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementWorkItemDTO;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IRequirementWorkItemRestService extends ITeamModelledRestService, IPagedSearchRestService {
	
	/**
	 * Shared operation id string; code that refers to the requirement save operation should use
	 * this constant rather than a copy of the literal.
	 */
	public final static String REQUIREMENT_OPERATION_ID = "com.ibm.rqm.requirement.save";
	/**
	 * Action names must be matched exactly as written: createTestCase is camel case while the
	 * other three are all lower case.
	 */
	public final static String ACTION_IMPORT ="import";
	public final static String ACTION_CHANGE_STATUS ="changestatus";
	public final static String ACTION_ARCHIVE ="archive";
	public final static String ACTION_CREATE_TESTCASE ="createTestCase";
	/**
	 * Link type id for requirement-to-risk links, kept beside postExternalRequirementRisk, which
	 * is the one risk method in this interface.
	 */
	public static final String LINKTYPE_REQUIREMENT_RISK = "com.ibm.rqm.risk.linkType.requirementToRisk";
	
	/**
	 * Lookup wrapper shared by four methods: getWorkItems, getWorkItemDTOs, postLatestWorkItemDTOs
	 * and getRequirementDTO. Any field the caller leaves out stays null.
	 */
	public final static class ParametersGetReqWorkItem implements IParameterWrapper {
		public String[] ids;
		public String workItemId;
		public String externalId;
		public String testPlanItemId;
		public String testCaseItemId;
		public String processArea;
		public String relatedTestCaseItemId;
	}
	
	/**
	 * The requirement content arrives as one JSON string rather than as typed fields, so the
	 * receiving side must parse it.
	 */
	public final static class ParametersPostReqWorkItem implements IParameterWrapper {
		public String jsonString;
		public String processArea;
	}
	
	/**
	 * Its only input is the process area string; the answer from getIsExternalReqImported is a
	 * plain boolean.
	 */
	public final static class ParameterGetIsReqImported implements IParameterWrapper {
	    public String processArea;
	}
	
	/**
	 * Used by both getTestCasesByRequirement and getTestPlansByRequirement. The requirement id
	 * here is a String, while the plural wrapper below takes typed UUID values.
	 */
	public final static class ParametersGetTestByRequirement implements IParameterWrapper {
		public String reqWorkItemUUID;
		public String testPlanItemId;
	}
	
	/**
	 * Plural form for getTestCasesByRequirements: several requirement UUIDs, with an optional test
	 * plan item id.
	 */
	public final static class ParametersGetTestByRequirements implements IParameterWrapper {
		public UUID [] itemIds;
		public String testPlanItemId;
	}
	
	/**
	 * Archives by UUID array, unlike the reassign wrapper, which takes ids as strings.
	 */
	public final static class ParametersPostArchiveReqWorkItem implements IParameterWrapper {
		public String processArea;
		public UUID [] itemIds;
	}

	/**
	 * Shared input for postCreateTestCasesByRequirement and
	 * postCreateTestCasesByReqProRequirement. isSingleTestCase starts false, so a caller must set
	 * it to true explicitly.
	 */
	public static final class ParametersPostCreateTestCaseByReq implements IParameterWrapper {
	    public boolean isSingleTestCase = false;
	    public String planId;
		public String [] ids, names, ownerIds, descriptions;
		public int[] weights;
		public String[] categories;
		public String [] workItemsJsonStrings;
		public String templateItemId;
		public String templateStateId;
		public String processArea;
	}
	
	/**
	 * Search filter fields. Object fields default to null; id is a primitive int, so a caller that
	 * leaves it unset sends 0.
	 */
	public final static class ParamsSearchRequirements implements IParameterWrapper {
		public String processArea;
		public int id;
		public String name;
		public String tag;
		public String sourceId;
		public String[] sources;
		public String description;
		public String[] status;
		public String[] ownerUUIDs;
		/**
		 * Both risk filters start at -1 rather than 0, so a wrapper the caller did not fill
		 * carries -1 for these two.
		 */
		public int communityRisk = -1;
		public int calculatedRisk = -1;
		public String packageName;
		public boolean isForNonePackage = false;
		public boolean myItemsOnly = false;
		public String policy;
	}
	
	/**
	 * The requirement ids here are strings, while the archive and bulk-update wrappers take UUID
	 * arrays.
	 */
	public final static class ParametersPostReassignRequirementOwner implements IParameterWrapper {
		public String [] ids;
		public String ownerUUID;
		public String processArea;
	}
	
	/**
	 * riskProfileReplace and isExternalRequirement both start false, so the caller opts into each
	 * one explicitly.
	 */
	public static final class ParametersPostBulkUpdate implements IParameterWrapper {
		public UUID [] itemIds;
		public UUID riskProfileItemId;
		public String processArea;
		public boolean riskProfileReplace = false;
		public boolean isExternalRequirement = false;
	}
	
	/**
	 * Names one requirement by source id within one project area, given as an item id string;
	 * getExternalRequirementBySrcId returns a single handle, not an array.
	 */
	public final static class ParamtersGetReqsBySrcId implements IParameterWrapper {
		public String srcId;
		public String projectAreaItemId;
	}
	
	/**
	 * Returns handles, not full items; pass them to toDTO to get the DTO form.
	 */
	public IExternalRequirementHandle [] getWorkItems( ParametersGetReqWorkItem parameters ) throws TeamRepositoryException;
	
	public RequirementWorkItemDTO [] getWorkItemDTOs( ParametersGetReqWorkItem parameters ) throws TeamRepositoryException;
	
	/**
	 * Takes the same lookup wrapper as getWorkItemDTOs but under a post name.
	 */
	public RequirementWorkItemDTO[] postLatestWorkItemDTOs(final ParametersGetReqWorkItem parameters) throws TeamRepositoryException;
	
	public RequirementWorkItemDTO[] postWorkItems(final ParametersPostReqWorkItem parameters) throws TeamRepositoryException;

	public RequirementWorkItemDTO [] postReassignRequirementOwner(final ParametersPostReassignRequirementOwner parameters) throws TeamRepositoryException;
	
	/**
	 * Returns one string per result as an array, unlike postArchiveRequirements, which returns a
	 * single String.
	 */
	public String[] postBulkUpdate(final ParametersPostBulkUpdate parameters) throws TeamRepositoryException;
	
	public RequirementWorkItemDTO [] toDTO(IExternalRequirementHandle[] workItems) throws TeamRepositoryException;

	/**
	 * The new status is passed as a plain string id.
	 */
	public void updateWorkItemStatus(IRequirementItem requirementItem, String statusId) throws TeamRepositoryException;

	public void markAssociatedArtifactAsSuspect(IExternalRequirement requirement, String suspectReason) throws TeamRepositoryException;

	public String getRequirementItemWebUrl(IRequirementItemHandle requirementItemHandle) throws TeamRepositoryException;
	
	/**
	 * The singular form reads the requirement id as a String; the plural form on the next line
	 * takes UUIDs.
	 */
	public TestCaseSummaryDTO[] getTestCasesByRequirement(ParametersGetTestByRequirement parameters) throws TeamRepositoryException;
	public TestCaseSummaryDTO[] getTestCasesByRequirements(final ParametersGetTestByRequirements parameters) throws TeamRepositoryException;
	
	public TestPlanSummaryDTO[] getTestPlansByRequirement(final ParametersGetTestByRequirement parameters) throws TeamRepositoryException;
	
	public IExternalRequirement[] getExternalRequirementByProjAreaByConnection(IProjectAreaHandle pa, IRequirementConnection connection) throws TeamRepositoryException;
	
	public IExternalRequirementHandle getExternalRequirementBySrcId(final ParamtersGetReqsBySrcId parameters) throws TeamRepositoryException;

	/**
	 * Returns a StringBuffer, not a String, so the caller can append to the result.
	 */
	public StringBuffer deleteRequirement(IExternalRequirement[] requirements) throws TeamRepositoryException;

	/**
	 * Returns one DTO for the same wrapper type from which getWorkItemDTOs builds an array.
	 */
	public RequirementWorkItemDTO getRequirementDTO(ParametersGetReqWorkItem parameters) throws TeamRepositoryException;
	
	/**
	 * Bulk archive driven by a wrapper; archiveRequirement below handles one requirement object
	 * and returns nothing.
	 */
	public String postArchiveRequirements(final ParametersPostArchiveReqWorkItem parameters) throws TeamRepositoryException;
	
	public void archiveRequirement(IExternalRequirement requirementWorkItemHandle) throws TeamRepositoryException;
	
	/**
	 * Both test case creation methods take the same wrapper and return summaries of the test cases
	 * they create.
	 */
	public TestCaseSummaryDTO[] postCreateTestCasesByRequirement(final ParametersPostCreateTestCaseByReq parameters) throws TeamRepositoryException;
	
	public TestCaseSummaryDTO[] postCreateTestCasesByReqProRequirement(final ParametersPostCreateTestCaseByReq parameters) throws TeamRepositoryException;
	
	public boolean getIsExternalReqImported(final ParameterGetIsReqImported parameter)  throws TeamRepositoryException;

	public void postExternalRequirementRisk(final ParamsPostArtifactRisk parameters) throws TeamRepositoryException;

	/** The requirement work items (the older form of requirements) of the project area changed since the date. */
	public com.ibm.team.workitem.common.model.IWorkItem[] getWorkItemsByModifiedSince(java.util.Date date, IProjectAreaHandle projectArea) throws TeamRepositoryException;

	/** Deletes the requirement item with the (integer) id. */
	public void getDeleteRequirementItem(String id) throws TeamRepositoryException;
}
