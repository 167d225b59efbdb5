/*
 * Declares the full test-plan data object. Unlike the test-case and test-suite interfaces, it
 * extends no supertype, so nothing here makes an implementation an EMF EObject. Scalar and
 * reference fields follow the get, set, unset and isSet pattern. The many-valued fields (test
 * cases, suites, work items, sections, catalog types, categories and custom attributes) have only
 * a getter and are changed through the returned list. Members after isRollUpObjectives carry only
 * a getter and setter.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import org.eclipse.emf.common.util.EList;

import com.ibm.team.process.internal.common.rest.TeamAreaDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

public interface TestPlanDTO {
   String getItemId();

   void setItemId(String itemId);

   void unsetItemId();

   boolean isSetItemId();

   String getName();

   void setName(String name);

   void unsetName();

   boolean isSetName();

   String getDescription();

   void setDescription(String description);

   void unsetDescription();

   boolean isSetDescription();

   /**
    * Defect turnaround is a long, and this interface fixes no unit or range for it.
    */
   long getDefectTurnaround();

   void setDefectTurnaround(long defectTurnaround);

   void unsetDefectTurnaround();

   boolean isSetDefectTurnaround();

   ContributorDTO getOriginator();

   void setOriginator(ContributorDTO originator);

   void unsetOriginator();

   boolean isSetOriginator();

   /**
    * These are raw Lists, so this interface does not fix the element types of test cases or test
    * suites.
    */
   List getTestCases();

   void unsetTestCases();

   boolean isSetTestCases();

   List getTestSuites();

   void unsetTestSuites();

   boolean isSetTestSuites();

   List getWorkItems();

   void unsetWorkItems();

   boolean isSetWorkItems();

   String getPlanContent();

   void setPlanContent(String planContent);

   void unsetPlanContent();

   boolean isSetPlanContent();

   int getId();

   void setId(int id);

   void unsetId();

   boolean isSetId();

   String getModified();

   void setModified(String modified);

   void unsetModified();

   boolean isSetModified();

   ContributorDTO getOwner();

   void setOwner(ContributorDTO owner);

   void unsetOwner();

   boolean isSetOwner();

   SnapshotInfo getSnapshotInfo();

   void setSnapshotInfo(SnapshotInfo snapshotInfo);

   void unsetSnapshotInfo();

   boolean isSetSnapshotInfo();

   String getVersionableItemId();

   void setVersionableItemId(String versionableItemId);

   void unsetVersionableItemId();

   boolean isSetVersionableItemId();

   String getState();

   void setState(String state);

   void unsetState();

   boolean isSetState();

   /**
    * Here the team area is a String with full unset support, while getLegacyTeamArea further down
    * holds a TeamAreaDTO object. The interface does not tie the two fields together.
    */
   String getTeamArea();

   void setTeamArea(String teamArea);

   void unsetTeamArea();

   boolean isSetTeamArea();

   List getSections();

   void unsetSections();

   boolean isSetSections();

   List getCatalogTypes();

   void unsetCatalogTypes();

   boolean isSetCatalogTypes();

   boolean isArchived();

   void setArchived(boolean archived);

   void unsetArchived();

   boolean isSetArchived();

   String getStateId();

   void setStateId(String stateId);

   void unsetStateId();

   boolean isSetStateId();

   List getCategories();

   void unsetCategories();

   boolean isSetCategories();

   String getTemplateItemId();

   void setTemplateItemId(String templateItemId);

   void unsetTemplateItemId();

   boolean isSetTemplateItemId();

   /**
    * The created snapshot id is kept as a String, alongside the nested SnapshotInfo above.
    */
   String getCreatedSnapshotUUID();

   void setCreatedSnapshotUUID(String createdSnapshotUUID);

   void unsetCreatedSnapshotUUID();

   boolean isSetCreatedSnapshotUUID();

   boolean isLocked();

   void setLocked(boolean locked);

   void unsetLocked();

   boolean isSetLocked();

   ContributorDTO getModifiedBy();

   void setModifiedBy(ContributorDTO modifiedBy);

   void unsetModifiedBy();

   boolean isSetModifiedBy();

   ItemDTO getRisk();

   void setRisk(ItemDTO risk);

   void unsetRisk();

   boolean isSetRisk();

   List getCustomAttributes();

   void unsetCustomAttributes();

   boolean isSetCustomAttributes();

   /**
    * isIsMaster and isIsRollUpObjectives are boolean getters for fields whose names already begin
    * with "is". As with the other booleans, only the isSet query separates an assigned false from
    * an unassigned one.
    */
   boolean isIsMaster();

   void setIsMaster(boolean isMaster);

   void unsetIsMaster();

   boolean isSetIsMaster();

   boolean isIsRollUpObjectives();

   void setIsRollUpObjectives(boolean isRollUpObjectives);

   void unsetIsRollUpObjectives();

   boolean isSetIsRollUpObjectives();

	String getTeamAreaName();
	void setTeamAreaName(String value);

	/**
	 * This is the object form of the team area, separate from the String getTeamArea field, and it
	 * has no unset or isSet method.
	 */
	TeamAreaDTO getLegacyTeamArea();
	void setLegacyTeamArea(TeamAreaDTO value);

	ArtifactPriorityDTO getPriority();
	void setPriority(ArtifactPriorityDTO value);

	EList<ESignatureRecordDTO> getESignatureRecords();

	EList<CopiedArtifactLinkDTO> getCopiedToArtifacts();

	CopiedArtifactLinkDTO getCopiedFromArtifact();
	void setCopiedFromArtifact(CopiedArtifactLinkDTO value);

	boolean isPurged();
	void setPurged(boolean value);

	/**
	 * The root iteration is a plain String. TestPlanSummaryDTO carries the same field plus an
	 * iteration name.
	 */
	String getRootIteration();
	void setRootIteration(String value);
}
