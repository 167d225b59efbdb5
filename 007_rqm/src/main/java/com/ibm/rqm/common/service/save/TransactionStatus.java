package com.ibm.rqm.common.service.save;

import com.ibm.team.repository.common.UUID;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

/**
 * The transaction status.
 * <p>
 * Extends the status with the item id, state id, transaction id and the
 * result of the transaction.
 */
public class TransactionStatus extends Status implements ITransactionStatus {
    private UUID itemId;
    private UUID stateId;
    private EObject resultDTO;
    /**
     * Starts at 0 until setTransactionId is called, since no constructor sets it.
     */
    private long transactionid;
    //UUID, itemId, severity, the ID of the plug-in to which the new status object is being created, plug-in-specific status code, message
    //a human-readable message, in the default locale, that describes the outcome, may be null
    private static final int TRANSACTION_BLOCKED = 10;
    /**
     * Code 10 equals TRANSACTION_BLOCKED, so isBlocked returns true for this shared instance; its
     * item id is null and its message is empty.
     */
    public static final ITransactionStatus BLOCKED_STATUS = new TransactionStatus (null, Status.WARNING, "org.eclipse.core.runtime", 10, "", //$NON-NLS-1$
            null);

    /**
     * @param status
     */
    public TransactionStatus(IStatus status) {
        // Only the IStatus fields are copied; the item id, state id and result stay null.
        super(status.getSeverity(),
              status.getPlugin(),
              status.getCode(),
              status.getMessage(),
              status.getException());
    }

    /**
     * @param status
     */
    public TransactionStatus(IStatus status, UUID itemId, EObject result) {
        super(status.getSeverity(),
              status.getPlugin(),
              status.getCode(),
              status.getMessage(),
              status.getException());
        this.itemId = itemId;
        this.resultDTO = result;
    }

    /**
     * @param status
     */
    public TransactionStatus(IStatus status, UUID itemId, UUID stateId, EObject result) {
        super(status.getSeverity(),
              status.getPlugin(),
              status.getCode(),
              status.getMessage(),
              status.getException());
        this.itemId = itemId;
        this.stateId = stateId;
        this.resultDTO = result;
    }

    /**
     * @param itemId
     * @param severity
     * @param pluginId
     * @param message
     */
    public TransactionStatus(UUID itemId, int severity, String pluginId, String message) {
        super(severity, pluginId, message);
        this.itemId = itemId;
    }

    /**
     * @param itemId
     * @param severity
     * @param pluginId
     * @param exception
     * @param message
     */
    public TransactionStatus(UUID itemId, int severity, String pluginId, String message,
            Throwable exception) {
        super(severity, pluginId, message, exception);
        this.itemId = itemId;
    }

    /**
     * @param itemId
     * @param severity
     * @param pluginId
     * @param code
     * @param message
     * @param exception
     */
    public TransactionStatus(UUID itemId, int severity, String pluginId, int code, String message,
            Throwable exception) {
        super(severity, pluginId, code, message, exception);
        this.itemId = itemId;
    }

    /* (non-Javadoc)
     * @see com.ibm.rqm.common.service.save.ITransactionStatus#getItemId()
     */
    @Override
    public UUID getItemId() {
        return itemId;
    }

    /* (non-Javadoc)
     * @see com.ibm.rqm.common.service.save.ITransactionStatus#getStateId()
     */
    @Override
    public UUID getStateId() {
        return stateId;
    }

    @Override
    public EObject getResultDTO() {
        return resultDTO;
    }

    /* (non-Javadoc)
     * @see com.ibm.rqm.common.service.save.ITransactionStatus#getTransactionId()
     */
    @Override
    public long getTransactionId() {
        return transactionid;
    }

    /* (non-Javadoc)
     * @see com.ibm.rqm.common.service.save.ITransactionStatus#setTransactionId(long)
     */
    @Override
    public void setTransactionId(long id) {
        transactionid = id;
    }

    /* (non-Javadoc)
     * @see com.ibm.rqm.common.service.save.ITransactionStatus#isBlocked()
     */
    @Override
    public boolean isBlocked() {
        // Only the status code is checked, so any status built with code 10 counts as blocked,
        // whatever its severity or plug-in.
        if (this.getCode() == TRANSACTION_BLOCKED)
            return true;

        return false;
    }
}
