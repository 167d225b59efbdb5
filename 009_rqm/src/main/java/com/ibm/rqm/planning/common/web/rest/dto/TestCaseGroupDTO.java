/*
 * Declares the contract for a test case group transfer object, with properties such as name,
 * description, originator, owner, state and the contained test cases, groups and work items. Most
 * scalar properties come with a getter, setter, unset and isSet method, so a caller can tell a
 * property that was never assigned from one set to an empty or default value.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

public interface TestCaseGroupDTO {
  public String getItemId();

  public void setItemId(String id);

  public void unsetItemId();

  public boolean isSetItemId();

  public String getName();

  public void setName(String name);

  public void unsetName();

  public boolean isSetName();

  public String getDescription();

  public void setDescription(String description);

  public void unsetDescription();

  public boolean isSetDescription();

  public ContributorDTO getOriginator();

  public void setOriginator(ContributorDTO originator);

  public void unsetOriginator();

  public boolean isSetOriginator();

  /**
   * No setter is declared for this raw List; the interface offers only reading, unsetting and the
   * isSet check, as it does for the group and work item lists below.
   */
  public List getTestCases();

  public void unsetTestCases();

  public boolean isSetTestCases();

  public List getTestCaseGroups();

  public void unsetTestCaseGroups();

  public boolean isSetTestCaseGroups();


  public List getWorkItems();

  public void unsetWorkItems();

  public boolean isSetWorkItems();



  /**
   * Because the id is a primitive int, isSetId is what shows whether a zero is a real value or the
   * property is unset.
   */
  public int getId();

  public void setId(int id);

  public void unsetId();

  public boolean isSetId();



  public String getModified();

  public void setModified(String modified);

  public void unsetModified();

  public boolean isSetModified();

  public ContributorDTO getOwner();

  public void setOwner(ContributorDTO owner);

  public void unsetOwner();

  public boolean isSetOwner();


  public SnapshotInfo getSnapshotInfo();

  public void setSnapshotInfo(SnapshotInfo snapshotInfo);

  public void unsetSnapshotInfo();

  public boolean isSetSnapshotInfo();

  public String getVersionableItemId();

  public void setVersionableItemId(String versionableItemId);

  public void unsetVersionableItemId();

  public boolean isSetVersionableItemId();

  public String getState();

  public void setState(String state);

  public void unsetState();

  public boolean isSetState();
}
