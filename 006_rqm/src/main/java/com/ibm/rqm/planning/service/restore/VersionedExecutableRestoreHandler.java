/*
 * Wraps the versionable restore so an executable item's execution records are restored in the same
 * transaction. It passes along the modification time the item had before the restore.
 */
package com.ibm.rqm.planning.service.restore;

import com.ibm.rqm.common.service.ITrashService;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.service.ITransactionRunnable;

import java.sql.Timestamp;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class VersionedExecutableRestoreHandler<I extends IVersionableItem> extends VersionableRestoreHandler<I> {

	public VersionedExecutableRestoreHandler(ITrashService<I> trashService) {
		super(trashService);
	}
	
	@Override
	public I restore(final I item) throws TeamRepositoryException {
		//Keep the modification time from before the restore
		final EObject eObject = (EObject) item;
		EStructuralFeature lastModifiedFeature = RepositoryPackage.eINSTANCE.getItem_Modified();
		// Read from the caller's item outside the transaction, before superRestore saves a new
		// state of it.
		final Timestamp lastModified = (Timestamp)eObject.eGet(lastModifiedFeature);
		
		I restoredItem = transactionService.runInTransaction(false, new ITransactionRunnable<I>() {
			@Override
			public I run() throws TeamRepositoryException {
				I restored = superRestore(item);
				restoreExecutionRecords(restored, lastModified);
				return restored;
			}
		});
		return restoredItem;
	}

	/**
	 * The runnable calls this helper because a bare super.restore inside an anonymous class would
	 * refer to the runnable's own supertype, not to VersionableRestoreHandler.
	 */
	protected I superRestore(I item) throws TeamRepositoryException {
		return super.restore(item);
	}
	
	protected abstract void restoreExecutionRecords(I restored, Timestamp lastModified) throws TeamRepositoryException;
}
