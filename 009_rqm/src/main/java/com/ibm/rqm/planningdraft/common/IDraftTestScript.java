package com.ibm.rqm.planningdraft.common;

import com.ibm.rqm.draft.common.IDraftItem;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.team.links.common.ILink;

import java.util.List;

/**
 * The draft of a test script: the unsaved versioned script with its script and the links it
 * carries, kept together in a draft container.
 * @noimplement
 */
public interface IDraftTestScript extends IDraftItem {

	IVersionedExecutionScript getVersionedExecutionScript();

	/**
	 * Contained reference: setting a script moves it into this draft and releases the previous
	 * one.
	 */
	void setVersionedExecutionScript(IVersionedExecutionScript value);

	IExecutionScript getExecutionScript();

	void setExecutionScript(IExecutionScript value);

	/**
	 * A live list that is never null.
	 */
	List<ILink> getAuditableLinks();
}
