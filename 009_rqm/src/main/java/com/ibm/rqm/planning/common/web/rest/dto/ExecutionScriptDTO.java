/*
 * Declares an execution script as a large set of properties: item and state ids, name,
 * description, tags, script type, an int id, originator, owner and modifiedBy contributors, a
 * project area, locked and archived flags, and snapshot and versionable ids. Up to
 * getScriptsUsingKeywords, scalar properties come in get, set, unset and isSet groups, while work
 * items, sections, custom attributes, categories, variable map, keywords and scripts using
 * keywords are raw lists with no setter. A last block adds team area, datapool, purge, built-in
 * variable and component settings with a getter and setter each, and typed ELists for keyword ids,
 * execution variables, e-signature records and copy links with a getter only.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.rqm.draft.dto.DraftIemDTO;

import org.eclipse.emf.common.util.EList;

import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

/**
 * Unlike the other DTOs here, this interface does not extend Helper. A script read from a draft
 * carries the draft's owner and times (see DraftIemDTO).
 */
public interface ExecutionScriptDTO extends DraftIemDTO {
    public String getItemId();

    public void setItemId(String itemId);

    public void unsetItemId();

    public boolean isSetItemId();

    /**
     * The modified time is a String here, as in the category DTOs, so its format is not fixed by
     * this interface.
     */
    public String getModified();

    public void setModified(String modified);

    public void unsetModified();

    public boolean isSetModified();

    public String getName();

    public void setName(String name);

    public void unsetName();

    public boolean isSetName();

    public String getDescription();

    public void setDescription(String description);

    public void unsetDescription();

    public boolean isSetDescription();

    public SimpleExtensionType getScriptType();

    public void setScriptType(SimpleExtensionType scriptType);

    public void unsetScriptType();

    public boolean isSetScriptType();

    /**
     * The numeric id is an int, apart from the String item id; the two are separate properties,
     * each with its own unset and isSet call.
     */
    public int getId();

    public void setId(int id);

    public void unsetId();

    public boolean isSetId();

    public String getTags();

    public void setTags(String tags);

    public void unsetTags();

    public boolean isSetTags();

    public ContributorDTO getOriginator();

    public void setOriginator(ContributorDTO originator);

    public void unsetOriginator();

    public boolean isSetOriginator();

    public ContributorDTO getOwner();

    public void setOwner(ContributorDTO owner);

    public void unsetOwner();

    public boolean isSetOwner();

    public boolean isArchived();

    public void setArchived(boolean archived);

    public void unsetArchived();

    public boolean isSetArchived();

    public List getWorkItems();

    public void unsetWorkItems();

    public boolean isSetWorkItems();

    public String getStateId();

    public void setStateId(String stateId);

    public void unsetStateId();

    public boolean isSetStateId();

    public List getSections();

    public void unsetSections();

    public boolean isSetSections();

    public String getState();

    public void setState(String state);

    public void unsetState();

    public boolean isSetState();

    /**
     * The project area is a ProjectAreaDTO from the process package, not the ItemDTO used by the
     * category and attribute DTOs.
     */
    public ProjectAreaDTO getProjectArea();

    public void setProjectArea(ProjectAreaDTO projectArea);

    public void unsetProjectArea();

    public boolean isSetProjectArea();

    public boolean isLocked();

    public void setLocked(boolean locked);

    public void unsetLocked();

    public boolean isSetLocked();

    public ContributorDTO getModifiedBy();

    public void setModifiedBy(ContributorDTO modifiedBy);

    public void unsetModifiedBy();

    public boolean isSetModifiedBy();

    public SnapshotInfo getSnapshotInfo();

    public void setSnapshotInfo(SnapshotInfo snapshotInfo);

    public void unsetSnapshotInfo();

    public boolean isSetSnapshotInfo();

    public String getVersionableItemId();

    public void setVersionableItemId(String versionableItemId);

    public void unsetVersionableItemId();

    public boolean isSetVersionableItemId();

    /**
     * Custom attributes here are a raw list, whereas ExecutionElementDTO exposes them as an EList
     * of CustomAttributeValueDTO.
     */
    public List getCustomAttributes();

    public void unsetCustomAttributes();

    public boolean isSetCustomAttributes();

    public List getCategories();

    public void unsetCategories();

    public boolean isSetCategories();

    public List getVariableMap();

    public void unsetVariableMap();

    public boolean isSetVariableMap();

    public List getKeywords();

    public void unsetKeywords();

    public boolean isSetKeywords();

    public List getScriptsUsingKeywords();

    public void unsetScriptsUsingKeywords();

    public boolean isSetScriptsUsingKeywords();

	String getTeamArea();
	void setTeamArea(String value);

	String getTeamAreaName();
	void setTeamAreaName(String value);

	String getDatapoolItemId();
	void setDatapoolItemId(String value);

	boolean isPurged();
	void setPurged(boolean value);

	/**
	 * Keyword ids are a typed EList of strings in addition to the raw getKeywords list, and
	 * nothing in this interface keeps the two in step.
	 */
	EList<String> getKeywordItemIds();

	EList<VariableMapEntryDTO> getExecutionVariables();

	EList<ESignatureRecordDTO> getESignatureRecords();

	/**
	 * Copy links run both ways: a list of artifacts copied to, and a single settable artifact
	 * copied from.
	 */
	EList<CopiedArtifactLinkDTO> getCopiedToArtifacts();

	CopiedArtifactLinkDTO getCopiedFromArtifact();
	void setCopiedFromArtifact(CopiedArtifactLinkDTO value);


	/**
	 * A plain getter and setter with no unset or isSet, so the primitive flag always reads as true
	 * or false.
	 */
	boolean isIncludeBuiltinVars();
	void setIncludeBuiltinVars(boolean value);

	/** The component the script lives in (configuration info); null when none. */
	com.ibm.rqm.common.rest.dto.NamedItemDTO getFgc();
	void setFgc(com.ibm.rqm.common.rest.dto.NamedItemDTO value);
}
