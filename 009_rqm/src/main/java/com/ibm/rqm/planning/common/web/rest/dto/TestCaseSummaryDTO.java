/*
 * Declares a reduced view of a test case that extends Helper and keeps most values as plain
 * strings and numbers rather than nested objects. Compared with TestCaseDTO, the owner becomes
 * ownerItemId and ownerName, and snapshot info becomes a revision and a name. Risk, trigger and
 * activity each become an id plus a second string. The earlier fields follow the get, set, unset
 * and isSet pattern, while members from the team area onward keep only a getter and setter.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;
import org.eclipse.emf.common.util.EList;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface TestCaseSummaryDTO extends Helper {
   int getId();

   void setId(int id);

   void unsetId();

   boolean isSetId();

   String getItemId();

   void setItemId(String itemId);

   void unsetItemId();

   boolean isSetItemId();

   String getStateId();

   void setStateId(String stateId);

   void unsetStateId();

   boolean isSetStateId();

   String getName();

   void setName(String name);

   void unsetName();

   boolean isSetName();

   String getModified();

   void setModified(String modified);

   void unsetModified();

   boolean isSetModified();

   /**
    * The revision is an int while the snapshot name is a String. Each has its own unset and isSet
    * methods, so one can be present without the other.
    */
   int getSnapshotInfoRevision();

   void setSnapshotInfoRevision(int snapshotInfoRevision);

   void unsetSnapshotInfoRevision();

   boolean isSetSnapshotInfoRevision();

   String getSnapshotInfoName();

   void setSnapshotInfoName(String snapshotInfoName);

   void unsetSnapshotInfoName();

   boolean isSetSnapshotInfoName();

   String getVersionableItemId();

   void setVersionableItemId(String versionableItemId);

   void unsetVersionableItemId();

   boolean isSetVersionableItemId();

   String getState();

   void setState(String state);

   void unsetState();

   boolean isSetState();

   String getOwnerItemId();

   void setOwnerItemId(String ownerItemId);

   void unsetOwnerItemId();

   boolean isSetOwnerItemId();

   String getOwnerName();

   void setOwnerName(String ownerName);

   void unsetOwnerName();

   boolean isSetOwnerName();

   int getWeight();

   void setWeight(int weight);

   void unsetWeight();

   boolean isSetWeight();

   boolean isSuspect();

   void setSuspect(boolean suspect);

   void unsetSuspect();

   boolean isSetSuspect();

   List getCategories();

   void unsetCategories();

   boolean isSetCategories();

   /**
    * These two strings stand in for TestCaseDTO's nested ItemDTO risk, and setting one does not
    * set the other through this interface.
    */
   String getRisk();

   void setRisk(String risk);

   void unsetRisk();

   boolean isSetRisk();

   String getRiskItemId();

   void setRiskItemId(String riskItemId);

   void unsetRiskItemId();

   boolean isSetRiskItemId();

   String getTriggerId();

   void setTriggerId(String triggerId);

   void unsetTriggerId();

   boolean isSetTriggerId();

   String getTriggerName();

   void setTriggerName(String triggerName);

   void unsetTriggerName();

   boolean isSetTriggerName();

   String getActivityId();

   void setActivityId(String activityId);

   void unsetActivityId();

   boolean isSetActivityId();

   String getActivityName();

   void setActivityName(String activityName);

   void unsetActivityName();

   boolean isSetActivityName();

   List getCustomAttributes();

   void unsetCustomAttributes();

   boolean isSetCustomAttributes();

   boolean isArchived();

   void setArchived(boolean archived);

   void unsetArchived();

   boolean isSetArchived();

	String getTeamArea();
	void setTeamArea(String value);

	String getTeamAreaName();
	void setTeamAreaName(String value);

	boolean isPurged();
	void setPurged(boolean value);

	boolean isLocked();
	void setLocked(boolean value);

	/**
	 * createdBy and modifiedBy stay whole ContributorDTO objects, even though the owner above is
	 * flattened into two strings.
	 */
	ContributorDTO getCreatedBy();
	void setCreatedBy(ContributorDTO value);

	ContributorDTO getModifiedBy();
	void setModifiedBy(ContributorDTO value);

	ArtifactPriorityDTO getPriority();
	void setPriority(ArtifactPriorityDTO value);

	CopiedArtifactLinkDTO getCopiedFromArtifact();
	void setCopiedFromArtifact(CopiedArtifactLinkDTO value);

	/**
	 * Besides the direct copy source, this summary also records a root copy source, a field
	 * TestCaseDTO does not have.
	 */
	CopiedArtifactLinkDTO getCopiedRootArtifact();
	void setCopiedRootArtifact(CopiedArtifactLinkDTO value);

	/**
	 * Scripts are a typed EList of ExecutionScriptDTO here, whereas TestCaseDTO exposes its
	 * scripts as a raw List.
	 */
	EList<ExecutionScriptDTO> getScripts();

	/**
	 * This holds summaries of related test plans. There is no setter, so the list is filled
	 * through the returned EList.
	 */
	EList<TestPlanSummaryDTO> getTestPlanSummary();

	EList<TestArtifactLinkTypeDTO> getLinkTypeDTOs();

	long getEstimate();
	void setEstimate(long value);
}
