/*
 * Describes the summary view of an execution script that the planning REST layer exchanges as an
 * EMF object. It holds identity, name, state, script type, owner and originator fields, a
 * snapshot's revision and name as plain fields, and references to contributor, copied-artifact,
 * datapool-selection, keyword, test-case and link-type DTOs. The earlier scalar fields come in
 * get/set/unset/isSet groups, so a caller can tell a value never given apart from a default one.
 * The fields declared after the category list have only get and set, and every list has only a
 * getter.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ExecutionScriptSummaryDTO extends EObject
{
    /**
     * The id here is an int, while ItemDTO holds a String id; isSetId is what tells an id that was
     * never given apart from 0.
     */
    int getId();
    void setId(int value);
    void unsetId();
    boolean isSetId();
    String getItemId();
    void setItemId(String value);
    void unsetItemId();
    boolean isSetItemId();
    String getStateId();
    void setStateId(String value);
    void unsetStateId();
    boolean isSetStateId();
    String getModified();
    void setModified(String value);
    void unsetModified();
    boolean isSetModified();
    String getName();
    void setName(String value);
    void unsetName();
    boolean isSetName();
    String getDescription();
    void setDescription(String value);
    void unsetDescription();
    boolean isSetDescription();
    String getState();
    void setState(String value);
    void unsetState();
    boolean isSetState();
    String getScriptTypeId();
    void setScriptTypeId(String value);
    void unsetScriptTypeId();
    boolean isSetScriptTypeId();
    String getScriptTypeName();
    void setScriptTypeName(String value);
    void unsetScriptTypeName();
    boolean isSetScriptTypeName();
    String getOwnerItemId();
    void setOwnerItemId(String value);
    void unsetOwnerItemId();
    boolean isSetOwnerItemId();
    String getOwnerName();
    void setOwnerName(String value);
    void unsetOwnerName();
    boolean isSetOwnerName();
    String getOriginatorItemId();
    void setOriginatorItemId(String value);
    void unsetOriginatorItemId();
    boolean isSetOriginatorItemId();
    String getOriginatorName();
    void setOriginatorName(String value);
    void unsetOriginatorName();
    boolean isSetOriginatorName();
    /**
     * For the boolean and int fields, isSetArchived and isSetSnapshotInfoRevision separate an
     * explicit false or 0 from no value at all.
     */
    boolean isArchived();
    void setArchived(boolean value);
    void unsetArchived();
    boolean isSetArchived();
    int getSnapshotInfoRevision();
    void setSnapshotInfoRevision(int value);
    void unsetSnapshotInfoRevision();
    boolean isSetSnapshotInfoRevision();
    String getSnapshotInfoName();
    void setSnapshotInfoName(String value);
    void unsetSnapshotInfoName();
    boolean isSetSnapshotInfoName();
    String getVersionableItemId();
    void setVersionableItemId(String value);
    void unsetVersionableItemId();
    boolean isSetVersionableItemId();
    /**
     * Both lists are raw, with no element type and no setter, so callers change entries through
     * the returned list and cast what they read; unset and isSet act on the whole list.
     */
    java.util.List getCustomAttributes();
    void unsetCustomAttributes();
    boolean isSetCustomAttributes();
    java.util.List getCategories();
    void unsetCategories();
    boolean isSetCategories();

	/**
	 * From here down no unset or isSet is declared, so through this interface a null or false
	 * cannot be told apart from a value that was never set.
	 */
	String getTeamArea();
	void setTeamArea(String value);

	String getTeamAreaName();
	void setTeamAreaName(String value);

	String getDatapoolItemId();
	void setDatapoolItemId(String value);

	boolean isLocked();
	void setLocked(boolean value);

	ContributorDTO getCreatedBy();
	void setCreatedBy(ContributorDTO value);

	ContributorDTO getModifiedBy();
	void setModifiedBy(ContributorDTO value);

	CopiedArtifactLinkDTO getCopiedFromArtifact();
	void setCopiedFromArtifact(CopiedArtifactLinkDTO value);

	CopiedArtifactLinkDTO getCopiedRootArtifact();
	void setCopiedRootArtifact(CopiedArtifactLinkDTO value);

	/**
	 * The datapool record selection and the test case record selection are two separate references
	 * of the same DTO type.
	 */
	DatapoolRecordSelectionDTO getDatapoolRecordSelection();
	void setDatapoolRecordSelection(DatapoolRecordSelectionDTO value);

	DatapoolRecordSelectionDTO getTestCaseRecordSelection();
	void setTestCaseRecordSelection(DatapoolRecordSelectionDTO value);

	/**
	 * These typed ELists have no setter, so their contents are changed through the returned list;
	 * the keyword summary and the used keyword summary are distinct lists of the same element
	 * type.
	 */
	EList<KeywordSummaryDTO> getKeywordSummary();

	EList<KeywordSummaryDTO> getUsedKeywordSummary();

	EList<TestCaseSummaryDTO> getTestCaseSummary();

	EList<TestArtifactLinkTypeDTO> getLinkTypeDTOs();

	boolean isPurged();
	void setPurged(boolean value);

	/** The component the script lives in (configuration info); null when none. */
	com.ibm.rqm.common.rest.dto.NamedItemDTO getFgc();
	void setFgc(com.ibm.rqm.common.rest.dto.NamedItemDTO value);
}
