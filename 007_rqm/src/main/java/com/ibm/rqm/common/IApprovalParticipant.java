package com.ibm.rqm.common;

import com.ibm.rqm.common.service.IApprovalItem;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

/**
 * A service that takes part in the formal reviews (approvals) of the artifacts of one item type:
 * it names the link type that joins an artifact to its review work item, finds the item that
 * carries the approvals, tells the artifact's workflow state, and saves the artifact again when a
 * review changes (optionally recording an e-signature). Participants are looked up by item type
 * (ApprovalParticipantRegistry).
 * <p>
 * The save methods come in two forms, with and without the configuration (and signing time) the
 * save runs in; a participant implements one of each pair, and the other form hands on to it.
 */
public interface IApprovalParticipant {

	/** The id of the link type from the review work item to the artifact. */
	String getLinkTypeId();

	/** The item that carries the approvals of the given (versioned) artifact. */
	IApprovalItem getApprovalItem(IItem item) throws TeamRepositoryException;

	/** The artifact of the given item id. */
	IItem getItem(UUID itemId) throws TeamRepositoryException;

	/**
	 * Whether the artifact of the handle is archived.
	 */
	boolean isArchived(IItemHandle itemH) throws TeamRepositoryException;

	/** Whether the artifacts are versioned (have snapshots). */
	boolean isVersionable() throws TeamRepositoryException;

	/** The workflow type of the artifacts, as the workflow service names it. */
	String getWorkflowType();

	/**
	 * The workflow state of the approval item in the project area (the planning workflow's state
	 * info).
	 */
	Object getWorkflowStateInfo(IProjectAreaHandle projectAreaHandle, IApprovalItem approvalItem) throws TeamRepositoryException;

	/** Saves the artifact unchanged, so that the review's change is recorded in its history. */
	default IItem dummySave(IItem item) throws TeamRepositoryException {
		// The two dummySave defaults call each other. An implementation that overrides neither
		// recurses until the stack overflows.
		return dummySave(item, null);
	}

	/** As {@link #dummySave(IItem)}, in the given global configuration (null: the default). */
	default IItem dummySave(IItem item, String gcConfigValue) throws TeamRepositoryException {
		// Falling back to the one-argument form drops the configuration.
		return dummySave(item);
	}

	/** Saves the artifact with a new e-signature record of the action, comment and reason. */
	default IItem dummySaveWithSignatureRecord(IItem item, String eSignAction, String esignComment, String esignInfo)
			throws TeamRepositoryException {
		// -1 asks for the current time, and null asks for the default configuration.
		return dummySaveWithSignatureRecord(item, eSignAction, esignComment, esignInfo, -1, null);
	}

	/**
	 * As {@link #dummySaveWithSignatureRecord(IItem, String, String, String)}, signed at the given
	 * time (milliseconds; negative: now) in the given global configuration.
	 */
	default IItem dummySaveWithSignatureRecord(IItem item, String eSignAction, String esignComment, String esignInfo,
			long signed, String gcConfigValue) throws TeamRepositoryException {
		// The two signature defaults call each other, so one must be overridden. This fallback
		// drops the signing time and the configuration.
		return dummySaveWithSignatureRecord(item, eSignAction, esignComment, esignInfo);
	}
}
