/*
 * Extends IStatus with the saved item's id and state id, its result DTO, a settable transaction
 * id, and whether the transaction was blocked.
 */
package com.ibm.rqm.common.service.save;

import com.ibm.team.repository.common.UUID;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

public interface ITransactionStatus extends IStatus {
	public UUID getItemId();
	
	public UUID getStateId();
	
	public EObject getResultDTO();

	public void setTransactionId(long transactionId);
	
	public long getTransactionId();
	
	public boolean isBlocked();	

}
