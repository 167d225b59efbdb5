// Stand-in for the team-server platform's ITransactionTask: work run when a transaction ends.
package com.ibm.team.repository.service.async;

import org.eclipse.emf.ecore.EObject;

public interface ITransactionTask {

    String getTaskId();

    void transactionSucceeded(EObject[] data, boolean wasReadOnly);

    void transactionFailed(EObject[] data);
}
