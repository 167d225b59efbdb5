/*
 * Base for restoring versionable items whose nonversioned main artifact must be saved before the
 * versioned item. restore runs as one transaction. It checks that the item is restorable and loads
 * its main artifact as a working copy, optionally clearing that artifact's archived flag. It then
 * saves the artifact and stamps the new state id on the versioned copy, then restores and saves
 * that copy and restores its remnants. Subclasses provide updateLinkComments, which runs before
 * the inherited remnant restore.
 */
package com.ibm.rqm.planning.service.restore;

import com.ibm.rqm.common.service.ITrashService;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.service.purge.VersionablePurgeHandler;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class VersionableRestoreHandler<I extends IVersionableItem> extends RestoreHandler<I>  {

	/**
	 * The inherited purgeHandler is cast during field initialisation, so a purge handler of any
	 * other class makes construction fail with a ClassCastException.
	 */
	protected final VersionablePurgeHandler<I> versionablePurgeHandler = (VersionablePurgeHandler<I>)purgeHandler;
	
	public VersionableRestoreHandler(ITrashService<I> trashService) {
		super(trashService);
	}
	
	/**
	 * The default null leaves the main artifact's archived flag as it is; subclasses return the
	 * EMF feature that restore should set to false.
	 */
	protected EStructuralFeature getNonversionedArchivedFeature() {
		return null;
	}
	
	@Override
	protected void restoreRemnants(I restored) throws TeamRepositoryException {
		updateLinkComments(restored);
		super.restoreRemnants(restored);
	}

	@Override
	public I restore(final I item) throws TeamRepositoryException {
		I restoredItem = transactionService.runInTransaction(false, new ITransactionRunnable<I>() {
			@Override
			public I run() throws TeamRepositoryException {
				assertRestorable(item);
				I workingCopy = (I)item.getWorkingCopy();

				IItemHandle mainArtifactHandle = versionablePurgeHandler.getMainArtifact(workingCopy);
				// The main artifact is fully fetched and turned into a working copy, because it is
				// modified and saved below; setMainArtifact points the versioned copy at that
				// mutable instance.
				IItem mainArtifactWorkingCopy = repoService.fetchItem(mainArtifactHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
				versionablePurgeHandler.setMainArtifact(workingCopy, mainArtifactWorkingCopy);

				// we need to set the nonversioned properties first and store the state id, then we can save everything in a single versioned one
				EObject nonversionedEObject = (EObject)mainArtifactWorkingCopy;
				EStructuralFeature archivedFeature = getNonversionedArchivedFeature();
				if (archivedFeature != null) {
					nonversionedEObject.eSet(archivedFeature, false);
				}

				// The versioned copy takes the state id from saving the main artifact, tying the
				// versioned save to that new state.
				UUID mainArtifactStateId = repoService.saveItemInTxn(mainArtifactWorkingCopy).getStateId();
				workingCopy.setVersionStateId(mainArtifactStateId);
				
				restoreItem(workingCopy);
				I restored = saveItemInTxn(workingCopy);
				restoreRemnants(restored);
				return restored;
			}
		});
		return restoredItem;
	}
	
	protected abstract void updateLinkComments(I restored) throws TeamRepositoryException;
}
