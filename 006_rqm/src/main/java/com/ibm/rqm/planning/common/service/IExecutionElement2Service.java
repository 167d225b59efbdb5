/*
 * Declares the operations on script steps: creation from a versioned script handle plus step
 * fields, two kinds of save, update, lookup by item id or through a helper, and keyword questions
 * over a script's steps. Every method can throw TeamRepositoryException.
 */
package com.ibm.rqm.planning.common.service;

import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

/**
 * The steps (execution elements) of manual test scripts: create, save, update and fetch.
 */
public interface IExecutionElement2Service {

	/**
	 * Each step field arrives as its own argument; the keyword and attachments are passed as
	 * UUIDs, and the project area is given explicitly.
	 */
	public IExecutionElement2 createExecutionElement2(IVersionedExecutionScriptHandle vscriptHandle, String typeId, String summary, String strContent, String expectedResult, String comment, String compare, UUID keywordItemId, UUID[] attachmentItemIds, IProjectAreaHandle projectArea) throws TeamRepositoryException;

	public IExecutionElement2 save(IExecutionElement2 workingCopy) throws TeamRepositoryException;

	/**
	 * Differs from save by a flag choosing whether a new lookup entry is created.
	 */
	public IExecutionElement2 saveAndUpdateLookup(IExecutionElement2 workingCopy, boolean createNewLookupEntry) throws TeamRepositoryException;

	public IExecutionElement2 fetchExecutionElement2ByItemId(UUID itemId) throws TeamRepositoryException;

	/**
	 * Both keyword queries take an includeArchived flag along with the script handle.
	 */
	public boolean doesScriptHaveKeywordStep(IVersionedExecutionScriptHandle vScriptH, boolean includeArchived) throws TeamRepositoryException;

	public IKeyword[] getKeywordsForScriptSteps(IVersionedExecutionScriptHandle vScriptH, boolean includeArchived) throws TeamRepositoryException;

	/**
	 * Takes the script handle and the existing element with the new field values; custom
	 * attributes arrive as one JSON string.
	 */
	public IExecutionElement2 updateExecutionElement(IVersionedExecutionScriptHandle vscriptHandle, IExecutionElement2 element, String strContent, String expectedResult, String comment, String compare, UUID keywordItemId, UUID[] attachments, String customAttributeJson) throws TeamRepositoryException;

	public IExecutionElement2 getExecutionElement2(IExecutionElement2Helper elem2helper) throws TeamRepositoryException;

	public IExecutionElement2 getExecutionElement2State(IExecutionElement2Helper elem2helper) throws TeamRepositoryException;
}
