/*
 * Declares one element of an execution script: its element type, content, summary, expected
 * result, comment and compare text, a reference to an ExecutionScriptDTO, and a set of keyword
 * ids. Scalar properties come in get, set, unset and isSet groups. The properties and attachments
 * lists are raw and have no setter, while custom attributes and links come as typed ELists with
 * only a getter.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import org.eclipse.emf.common.util.EList;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface ExecutionElementDTO extends Helper {
    public SimpleExtensionType getElementType();

    public void setElementType(SimpleExtensionType elementType);

    public void unsetElementType();

    public boolean isSetElementType();

    public String getContent();

    public void setContent(String content);

    public void unsetContent();

    public boolean isSetContent();

    public ExecutionScriptDTO getScript();

    public void setScript(ExecutionScriptDTO script);

    public void unsetScript();

    public boolean isSetScript();

    public String getSummary();

    public void setSummary(String summary);

    public void unsetSummary();

    public boolean isSetSummary();

    public List getProperties();

    public void unsetProperties();

    public boolean isSetProperties();

    public String getItemId();

    public void setItemId(String itemId);

    public void unsetItemId();

    public boolean isSetItemId();

    public String getExpectedResult();

    public void setExpectedResult(String expectedResult);

    public void unsetExpectedResult();

    public boolean isSetExpectedResult();

    /**
     * The keyword fields form a group of four: script ref snapshot id, state id, default script
     * ref snapshot id and keyword item id.
     */
    public String getKeywordScriptRefSnapshotItemId();

    public void setKeywordScriptRefSnapshotItemId(String keywordScriptRefSnapshotItemId);

    public void unsetKeywordScriptRefSnapshotItemId();

    public boolean isSetKeywordScriptRefSnapshotItemId();

    public String getKeywordStateId();

    public void setKeywordStateId(String keywordStateId);

    public void unsetKeywordStateId();

    public boolean isSetKeywordStateId();

    public String getKeywordDefaultScriptRefSnapshotItemId();

    public void setKeywordDefaultScriptRefSnapshotItemId(String keywordDefaultScriptRefSnapshotItemId);

    public void unsetKeywordDefaultScriptRefSnapshotItemId();

    public boolean isSetKeywordDefaultScriptRefSnapshotItemId();

    /**
     * The keyword item id is a UUID while the other keyword ids are Strings, so the two kinds are
     * not interchangeable without a conversion.
     */
    public UUID getKeywordItemId();

    public void setKeywordItemId(UUID keywordItemId);

    public void unsetKeywordItemId();

    public boolean isSetKeywordItemId();

    public String getComment();

    public void setComment(String comment);

    public void unsetComment();

    public boolean isSetComment();

    public String getCompare();

    public void setCompare(String compare);

    public void unsetCompare();

    public boolean isSetCompare();

    /**
     * Like getProperties, this raw list has no setter; only unset and isSet act on it as a unit.
     */
    public List getAttachments();

    public void unsetAttachments();

    public boolean isSetAttachments();

	/**
	 * These two typed ELists have no unset or isSet call, unlike the raw lists above.
	 */
	EList<CustomAttributeValueDTO> getCustomAttributes();

	EList<TestArtifactLinkDTO> getLinkDTOs();
}
