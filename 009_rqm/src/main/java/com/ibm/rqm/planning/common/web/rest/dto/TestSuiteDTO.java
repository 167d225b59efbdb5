/*
 * Declares the full test-suite data object as an EMF EObject. The earlier fields follow the get,
 * set, unset and isSet pattern, whose isSet query separates a never-assigned value from a default
 * such as false or 0. List fields expose only a getter and change through the returned list.
 * Several identifiers are typed as repository UUIDs here where the other DTOs in this package use
 * Strings, so values passed between them need converting. Members from the team area onward have
 * only a getter and setter.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

public interface TestSuiteDTO extends EObject {
   boolean isArchived();

   void setArchived(boolean archived);

   void unsetArchived();

   boolean isSetArchived();

   List getCategories();

   void unsetCategories();

   boolean isSetCategories();

   String getDescription();

   void setDescription(String description);

   void unsetDescription();

   boolean isSetDescription();

   int getId();

   void setId(int id);

   void unsetId();

   boolean isSetId();

   String getItemId();

   void setItemId(String itemId);

   void unsetItemId();

   boolean isSetItemId();

   boolean isLocked();

   void setLocked(boolean locked);

   void unsetLocked();

   boolean isSetLocked();

   String getModified();

   void setModified(String modified);

   void unsetModified();

   boolean isSetModified();

   ContributorDTO getModifiedBy();

   void setModifiedBy(ContributorDTO modifiedBy);

   void unsetModifiedBy();

   boolean isSetModifiedBy();

   String getName();

   void setName(String name);

   void unsetName();

   boolean isSetName();

   ContributorDTO getOwner();

   void setOwner(ContributorDTO owner);

   void unsetOwner();

   boolean isSetOwner();

   ContributorDTO getOriginator();

   void setOriginator(ContributorDTO originator);

   void unsetOriginator();

   boolean isSetOriginator();

   List getSections();

   void unsetSections();

   boolean isSetSections();

   SnapshotInfo getSnapshotInfo();

   void setSnapshotInfo(SnapshotInfo snapshotInfo);

   void unsetSnapshotInfo();

   boolean isSetSnapshotInfo();

   String getState();

   void setState(String state);

   void unsetState();

   boolean isSetState();

   String getStateId();

   void setStateId(String stateId);

   void unsetStateId();

   boolean isSetStateId();

   /**
    * Steps are a raw List here, whereas TestCaseDTO keeps its steps as a single String.
    */
   List getSteps();

   void unsetSteps();

   boolean isSetSteps();

   /**
    * The template item id is a UUID, unlike the String templateItemId in the test-case and
    * test-plan interfaces.
    */
   UUID getTemplateItemId();

   void setTemplateItemId(UUID templateItemId);

   void unsetTemplateItemId();

   boolean isSetTemplateItemId();

   UUID getTemplateStateId();

   void setTemplateStateId(UUID templateStateId);

   void unsetTemplateStateId();

   boolean isSetTemplateStateId();

   String getVersionableItemId();

   void setVersionableItemId(String versionableItemId);

   void unsetVersionableItemId();

   boolean isSetVersionableItemId();

   List getWorkItems();

   void unsetWorkItems();

   boolean isSetWorkItems();

   /**
    * sequentialExecution, passVariables and haltOnFailure are plain booleans. Their getters cannot
    * report absence, so the matching isSet method is the only way to tell an assigned false from
    * no value.
    */
   boolean isSequentialExecution();

   void setSequentialExecution(boolean sequentialExecution);

   void unsetSequentialExecution();

   boolean isSetSequentialExecution();

   String getExternalId();

   void setExternalId(String externalId);

   void unsetExternalId();

   boolean isSetExternalId();

   int getWeight();

   void setWeight(int weight);

   void unsetWeight();

   boolean isSetWeight();

   List getAttachments();

   void unsetAttachments();

   boolean isSetAttachments();

   /**
    * Risk is held three ways: a nested ItemDTO, a riskSummary string and a riskItemId string. This
    * interface does not keep them consistent with each other.
    */
   ItemDTO getRisk();

   void setRisk(ItemDTO risk);

   void unsetRisk();

   boolean isSetRisk();

   String getRiskSummary();

   void setRiskSummary(String riskSummary);

   void unsetRiskSummary();

   boolean isSetRiskSummary();

   String getRiskItemId();

   void setRiskItemId(String riskItemId);

   void unsetRiskItemId();

   boolean isSetRiskItemId();

   List getCustomAttributes();

   void unsetCustomAttributes();

   boolean isSetCustomAttributes();

   /**
    * The raw variableMap list is a separate field from the typed executionVariables EList further
    * down.
    */
   List getVariableMap();

   void unsetVariableMap();

   boolean isSetVariableMap();

   boolean isPassVariables();

   void setPassVariables(boolean passVariables);

   void unsetPassVariables();

   boolean isSetPassVariables();

   boolean isHaltOnFailure();

   void setHaltOnFailure(boolean haltOnFailure);

   void unsetHaltOnFailure();

   boolean isSetHaltOnFailure();

	String getTeamArea();
	void setTeamArea(String value);

	String getTeamAreaName();
	void setTeamAreaName(String value);

	/**
	 * The versionable state id is a String, while currentStateId and draftItemId are UUIDs, and
	 * none of them can be unset through this interface.
	 */
	String getVersionableStateId();
	void setVersionableStateId(String value);

	UUID getCurrentStateId();
	void setCurrentStateId(UUID value);

	UUID getDraftItemId();
	void setDraftItemId(UUID value);

	ContributorDTO getCreatedBy();
	void setCreatedBy(ContributorDTO value);

	ArtifactPriorityDTO getPriority();
	void setPriority(ArtifactPriorityDTO value);

	CopiedArtifactLinkDTO getCopiedFromArtifact();
	void setCopiedFromArtifact(CopiedArtifactLinkDTO value);

	CopiedArtifactLinkDTO getCopiedRootArtifact();
	void setCopiedRootArtifact(CopiedArtifactLinkDTO value);

	EList<VariableMapEntryDTO> getExecutionVariables();

	EList<ESignatureRecordDTO> getESignatureRecords();

	EList<CopiedArtifactLinkDTO> getCopiedToArtifacts();

	/**
	 * This holds the test plan summaries linked to the suite. It has no setter, so it is filled
	 * through the returned EList.
	 */
	EList<TestPlanSummaryDTO> getTestPlanSummary();

	boolean isPurged();
	void setPurged(boolean value);

	long getEstimate();
	void setEstimate(long value);

	/**
	 * The test cell is stored as a UUID id plus a separate name string, and each is set on its
	 * own.
	 */
	UUID getTestcellItemId();
	void setTestcellItemId(UUID value);

	String getTestcellName();
	void setTestcellName(String value);

	/** The component the suite lives in (configuration info); null when none. */
	com.ibm.rqm.common.rest.dto.NamedItemDTO getFgc();
	void setFgc(com.ibm.rqm.common.rest.dto.NamedItemDTO value);
}
