/*
 * Declares a reduced view of a test plan, extending Helper, that keeps related test cases and
 * suites as id and name lists instead of nested objects. The owner is flattened to ownerItemId and
 * ownerName, and the risk to a risk string plus riskItemId, while snapshot info stays a nested
 * object. The earlier fields follow get, set, unset and isSet, while members from the team area
 * onward have only a getter and setter.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;
import org.eclipse.emf.common.util.EList;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface TestPlanSummaryDTO extends Helper {
   String getItemId();

   void setItemId(String itemId);

   void unsetItemId();

   boolean isSetItemId();

   String getName();

   void setName(String name);

   void unsetName();

   boolean isSetName();

   int getId();

   void setId(int id);

   void unsetId();

   boolean isSetId();

   String getModified();

   void setModified(String modified);

   void unsetModified();

   boolean isSetModified();

   String getVersionableItemId();

   void setVersionableItemId(String versionableItemId);

   void unsetVersionableItemId();

   boolean isSetVersionableItemId();

   List getCategories();

   void unsetCategories();

   boolean isSetCategories();

   String getRisk();

   void setRisk(String risk);

   void unsetRisk();

   boolean isSetRisk();

   String getRiskItemId();

   void setRiskItemId(String riskItemId);

   void unsetRiskItemId();

   boolean isSetRiskItemId();

   List getSections();

   void unsetSections();

   boolean isSetSections();

   /**
    * isMaster and isChild are independent booleans, and nothing in this interface prevents both
    * from being true.
    */
   boolean isIsMaster();

   void setIsMaster(boolean isMaster);

   void unsetIsMaster();

   boolean isSetIsMaster();

   boolean isIsChild();

   void setIsChild(boolean isChild);

   void unsetIsChild();

   boolean isSetIsChild();

   List getCustomAttributes();

   void unsetCustomAttributes();

   boolean isSetCustomAttributes();

   SnapshotInfo getSnapshotInfo();

   void setSnapshotInfo(SnapshotInfo snapshotInfo);

   void unsetSnapshotInfo();

   boolean isSetSnapshotInfo();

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

   /**
    * Test case ids and names are two separate raw lists with no setters. This interface does not
    * tie their lengths or order together, so a caller that pairs them by index depends on whoever
    * fills both.
    */
   List getTestCaseIds();

   void unsetTestCaseIds();

   boolean isSetTestCaseIds();

   List getTestCaseNames();

   void unsetTestCaseNames();

   boolean isSetTestCaseNames();

   /**
    * Test suite ids and names follow the same split-list layout as the test case lists above.
    */
   List getTestSuiteIds();

   void unsetTestSuiteIds();

   boolean isSetTestSuiteIds();

   List getTestSuiteNames();

   void unsetTestSuiteNames();

   boolean isSetTestSuiteNames();

	String getTeamArea();
	void setTeamArea(String value);

	String getTeamAreaName();
	void setTeamAreaName(String value);

	/**
	 * Archived and locked have only a getter and setter here, while the full TestPlanDTO also
	 * gives them unset and isSet.
	 */
	boolean isArchived();
	void setArchived(boolean value);

	boolean isLocked();
	void setLocked(boolean value);

	ContributorDTO getCreatedBy();
	void setCreatedBy(ContributorDTO value);

	ContributorDTO getModifiedBy();
	void setModifiedBy(ContributorDTO value);

	ArtifactPriorityDTO getPriority();
	void setPriority(ArtifactPriorityDTO value);

	CopiedArtifactLinkDTO getCopiedFromArtifact();
	void setCopiedFromArtifact(CopiedArtifactLinkDTO value);

	CopiedArtifactLinkDTO getCopiedRootArtifact();
	void setCopiedRootArtifact(CopiedArtifactLinkDTO value);

	EList<TestArtifactLinkTypeDTO> getLinkTypeDTOs();

	boolean isPurged();
	void setPurged(boolean value);

	String getRootIteration();
	void setRootIteration(String value);

	/**
	 * The iteration name sits beside the root iteration string, whereas TestPlanDTO has only the
	 * root iteration.
	 */
	String getIterationName();
	void setIterationName(String value);
}
