/*
 * Manages sizing records. It creates one for a versionable artifact in a project area, looks
 * records up by numeric id, UID string, external id or artifact, saves and deletes them, and
 * creates work items that refer to a record.
 */
package com.ibm.rqm.process.common.service;

import com.ibm.rqm.planning.common.IVersionableItemHandle;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.process.common.ISizingRecord;
import com.ibm.rqm.process.common.ISizingRecordHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.common.model.IWorkItem;

public interface ISizingService {
	/**
	 * Link type id used to relate a sizing record to other items, such as the work items made by
	 * createWorkItem.
	 */
	public static final String SIZING_RECORD_LINK_TYPE_ID = "com.ibm.rqm.process.linktype.relatedSizingRecord";
	
	ISizingRecord findSizingRecordById(int id) throws TeamRepositoryException;

	/**
	 * Lookup is scoped by project area, and the artifact is a plain item handle here, though
	 * creation needs a versionable handle.
	 */
	public ISizingRecord findSizingRecordByArtifact(IProjectAreaHandle projectArea,
			IItemHandle artifact) throws TeamRepositoryException;

	public ISizingRecord createSizingRecord(IProjectAreaHandle projectArea,
			IVersionableItemHandle targetArtifact) throws TeamRepositoryException;
	
	public ISizingRecord save(ISizingRecord sizingRecord) throws TeamRepositoryException;
	void delete(ISizingRecordHandle sizingRecord) throws TeamRepositoryException;
	public ISizingRecord findSizingRecordByUId(String sizingRecordUID) throws TeamRepositoryException;
	public ISizingRecord findSizingRecordByExternalId(String externalId) throws TeamRepositoryException;
	/**
	 * The record is named by its UID string and name rather than by handle. The remaining fields
	 * of the new work item come from workItemData.
	 */
	public IWorkItem createWorkItem(String referenceSizingRecordUID, String sizingRecordName,
			String linksep, ITestArtifactCommon.WorkItemData workItemData) throws TeamRepositoryException;
}
