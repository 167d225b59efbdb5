/*
 * Extends the Eclipse Status with the id of the item a save step concerned, an optional result
 * object and a transaction id, and marks a blocked transaction with a reserved status code.
 */
package com.ibm.rqm.planning.service.save;

import com.ibm.rqm.planning.common.ITransactionStatus;
import com.ibm.team.repository.common.UUID;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

public class TransactionStatus extends Status implements ITransactionStatus {

	private UUID itemId;
	private EObject resultDTO;
	private long transactionid;

	private static final int TRANSACTION_BLOCKED = 10;
	/**
	 * Shared warning status with code TRANSACTION_BLOCKED and no item; isBlocked answers true for
	 * it and for any status built with that code.
	 */
	public static final ITransactionStatus BLOCKED_STATUS = new TransactionStatus(null, IStatus.WARNING, "org.eclipse.core.runtime",
			TRANSACTION_BLOCKED, "", null);


	public TransactionStatus(IStatus status, UUID itemId, EObject resultDTO) {
		// Copies severity, plug-in, code, message and exception from the given status, which must
		// not be null; this is the only constructor that sets resultDTO.
		super(status.getSeverity(), status.getPlugin(), status.getCode(), status.getMessage(), status.getException());
		this.itemId = itemId;
		this.resultDTO = resultDTO;
	}

	public TransactionStatus(UUID itemId, int severity, String pluginId, String message) {
		super(severity, pluginId, message);
		this.itemId = itemId;
	}

	public TransactionStatus(UUID itemId, int severity, String pluginId, String message, Throwable exception) {
		super(severity, pluginId, message, exception);
		this.itemId = itemId;
	}

	public TransactionStatus(UUID itemId, int severity, String pluginId, int code, String message, Throwable exception) {
		super(severity, pluginId, code, message, exception);
		this.itemId = itemId;
	}

	public UUID getItemId() {
		return itemId;
	}

	public EObject getResultDTO() {
		return resultDTO;
	}

	/**
	 * Zero until setTransactionId is called, because no constructor sets it.
	 */
	public long getTransactionId() {
		return transactionid;
	}

	public void setTransactionId(long id) {
		transactionid = id;
	}

	public boolean isBlocked() {
		if(getCode() == TRANSACTION_BLOCKED) {
			return true;
		}
		return false;
	}

}
