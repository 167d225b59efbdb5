/*
 * EMF model interface for a keyword item, joining the repository's Auditable model type, the model
 * handle and the client-facing IKeyword. For each attribute and single reference it restates the
 * getter and setter and adds unset and isSet methods. Description, originator, owner, purged and
 * the list features get no such pair here and come only from IKeyword.
 */
package com.ibm.rqm.keyword.common.model;

import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.Auditable;

public interface Keyword extends Auditable, KeywordHandle, IKeyword
{

	int getId();

	void setId(int id);

	/**
	 * unsetId returns the feature to its unset state, and isSetId tells that state apart from a
	 * value that was set explicitly, even one equal to the default of 0.
	 */
	void unsetId();

	boolean isSetId();

	String getName();

	void setName(String name);

	void unsetName();

	boolean isSetName();

	String getExternalId();

	void setExternalId(String externalId);

	void unsetExternalId();

	boolean isSetExternalId();

	IVersionedExecutionScriptHandle getVManualScript();

	void setVManualScript(IVersionedExecutionScriptHandle value);

	void unsetVManualScript();

	boolean isSetVManualScript();

	String getTags();

	void setTags(String tags);

	void unsetTags();

	boolean isSetTags();

	IVersionedExecutionScriptHandle getVDefaultScript();

	void setVDefaultScript(IVersionedExecutionScriptHandle value);

	void unsetVDefaultScript();

	boolean isSetVDefaultScript();

	boolean isArchived();

	void setArchived(boolean archived);

	void unsetArchived();

	boolean isSetArchived();

	IProjectAreaHandle getProjectArea();

	void setProjectArea(IProjectAreaHandle value);

	void unsetProjectArea();

	boolean isSetProjectArea();
} // Keyword
