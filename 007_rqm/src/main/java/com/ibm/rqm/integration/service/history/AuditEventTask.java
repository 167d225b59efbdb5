package com.ibm.rqm.integration.service.history;

import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.team.foundation.common.internal.model.AsyncParam;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.async.AbstractPostOutermostTransactionTask;

import org.eclipse.emf.ecore.EObject;

/**
 * This is a task to be used to create an audit record as part of
 * a scheduled transaction so that it is independent of when the
 * current transaction succeeds or fails. See
 * {@link ITransactionService#executeTaskAfterCurrentOutermostTransaction(String, String, EObject[])}
 */
public class AuditEventTask extends AbstractPostOutermostTransactionTask {

    /**
     * Public no-argument constructor so the transaction service can create the task by its id.
     */
    public AuditEventTask() {
        super();
    }

    /* (non-Javadoc)
     * @see com.ibm.rqm.history.common.service.IAuditEventService#createEventPostOutermostTransaction(com.ibm.team.repository.common.IItemHandle, java.lang.String)
     */
    public String getTaskId() {
        // Must equal the task id passed to executeTaskAfterCurrentOutermostTransaction.
        return "AuditEventTask";
    }

    /* (non-Javadoc)
     * @see com.ibm.team.repository.service.ITransactionTask#transactionFailed(org.eclipse.emf.ecore.EObject[])
     */
    public void transactionFailed(EObject[] data) {
        // There is nothing we have to do if this fails. Technically we could log this final transaction
        // as having failed but this does not help as the event was not persisted in a repository item
    }

    /* (non-Javadoc)
     * @see com.ibm.team.repository.service.ITransactionTask#transactionSucceeded(org.eclipse.emf.ecore.EObject[], boolean)
     */
    public void transactionSucceeded(EObject[] data, boolean wasReadOnly) {
        // We assume we have one of our Async params here with a reference to our EventData as the parameter
        AsyncParam param = (AsyncParam) data[0];
        // This cast depends on createEventPostOutermostTransaction, which is the only code shown
        // that schedules this task and always passes an EventData.
        EventData eventData = (EventData) param.getParameter();
        
        // Find our service and call our method to create the event
        try {
            this.getService(IAuditEventService.class).createEvent(eventData.getItemHandle(), eventData.getDescription());
        } catch (TeamRepositoryException e) {
            // There is nothing more we have to do if this fails besides printing the stack trace.
        	e.printStackTrace();
        }
    }
}
