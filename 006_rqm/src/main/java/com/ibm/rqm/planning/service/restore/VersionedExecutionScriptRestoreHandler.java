/*
 * Restores a trashed versioned execution script. For a manual script, restoreItem first rebuilds
 * the step lookup. It takes the execution elements listed for the script's predecessor state,
 * unarchives and saves each one, and stores a new lookup tied to the script's latest state. After
 * that the inherited item restore runs. getNonversionedArchivedFeature makes the base restore
 * clear the script's archived flag. Name and external-id checks go through the execution script
 * service in the item's project area. Restoring raises a TRS item-created event on the process
 * area.
 */
package com.ibm.rqm.planning.service.restore;

import com.ibm.rqm.common.service.ITrashService;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookup;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.service.IExecutionElement2Service;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptStepLookupService;
import com.ibm.rqm.planning.service.internal.query.ExecutionScriptArtifact;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;

public class VersionedExecutionScriptRestoreHandler extends VersionableRestoreHandler<IVersionedExecutionScript> {

	protected final IExecutionScriptService executionScriptService = service.getService(IExecutionScriptService.class);
	/**
	 * Used to build the search artifact; restoreItem fetches its own local lookup service of the
	 * same type, which shadows this field.
	 */
	protected IManualExecutionScriptStepLookupService lookupService =service.getService(IManualExecutionScriptStepLookupService.class);
	
	public VersionedExecutionScriptRestoreHandler(ITrashService<IVersionedExecutionScript> trashService) {
		super(trashService);
	}

	@Override
	protected void fireTRSEventIfRequired(IVersionedExecutionScript restored) throws TeamRepositoryException {
		trsEventService.createItemCreatedEvent(restored, restored.getProcessArea());
	}
	
	@Override
	protected void updateLinkComments(IVersionedExecutionScript restored) throws TeamRepositoryException {
		executionScriptService.updateLinkCommentsForArchive(restored);
	}

	@Override
	protected IInformationArtifact getInformationArtifact(IVersionedExecutionScript restored) {
		return new ExecutionScriptArtifact(restored, repoService, contentService, qualityApprovalService, lookupService, false);
	}

	@Override
	protected void assertUniqueExternalId(IVersionedExecutionScript item) throws TeamRepositoryException {
		// The external id lives on the fully fetched nonversioned execution script, not on the
		// versioned item.
		IExecutionScript executionScript = (IExecutionScript)repoService.fetchItem(item.getExecutionScript(), IRepositoryItemService.COMPLETE);
		
		String externalId = executionScript.getExternalId();
		if(externalId == null || externalId.isEmpty())
			return;
		
		// Only the first match is compared. For results [A, B], only A reaches the inherited
		// check, and an empty result checks nothing.
		IVersionedExecutionScript[] items = executionScriptService.findAllExecutionScriptByExternalId(externalId, false, getProjectAreaHandle(item));
		if(items.length > 0) {
			assertUniqueExternalId(item, items[0], externalId);
		}
	}

	@Override
	protected void assertUniqueName(IVersionedExecutionScript item) throws TeamRepositoryException {
		// The name comes from the main artifact that the purge handler resolves, checked in the
		// item's project area with a false flag.
		IItemHandle mainArtifactHandle = versionablePurgeHandler.getMainArtifact(item);
		IExecutionScript executionScript = (IExecutionScript)repoService.fetchItem(mainArtifactHandle, IRepositoryItemService.COMPLETE);
		executionScriptService.nameUniquenessConstraint(getProjectAreaHandle(item), executionScript, executionScript.getName(), false);
	}

	@Override
	protected void restoreItem(IVersionedExecutionScript workingCopy) throws TeamRepositoryException {
			IManualExecutionScriptStepLookupService lookupService = service.getService(IManualExecutionScriptStepLookupService.class);
			IExecutionElement2Service ee2Service = service.getService(IExecutionElement2Service.class);

			// Only manual script handles take the lookup-rebuilding branch; every other script
			// goes straight to the inherited restoreItem.
			IExecutionScriptHandle scriptHandle = workingCopy.getExecutionScript();
			// Need to update the lookup object with the new execution elements for a manual script
			if (scriptHandle instanceof IManualExecutionScriptHandle) {
				// Get the latest state of the manual script in order to create a new lookup object.	
				IManualExecutionScript latestManualScript = (IManualExecutionScript) repoService.fetchItem(scriptHandle, IRepositoryItemService.COMPLETE);
				// The latest state's predecessor chooses the lookup to copy. If latest state S2
				// has predecessor S1, the lookup is found by S1's state id, and the new one is
				// stamped with S2's.
				IManualExecutionScript prevManualScript = (IManualExecutionScript) repoService.fetchState(latestManualScript.getPredecessorState(), IRepositoryItemService.COMPLETE);
				// The lookup to replicate is for the previous version of the manual script
				IManualExecutionScriptStepLookup lookup = lookupService.findScriptStepLookupByScript_StateId((IManualExecutionScriptHandle) scriptHandle, prevManualScript.getStateId());
				List<IExecutionElement2Helper> elem2helpers = lookup.getElement2Helpers();
				List<IExecutionElement2Helper> newElem2Helpers = new ArrayList<IExecutionElement2Helper>();
				// Duplicate all the execution elements and set their archived field to false
				for (IExecutionElement2Helper element2helper : elem2helpers) {
					// Each element is fetched through its helper as a working copy, unarchived and
					// saved. The new helper records the saved copy and its fresh state id, so the
					// new lookup refers to the unarchived states.
					IExecutionElement2 elem2 = (IExecutionElement2) ee2Service.getExecutionElement2(element2helper).getWorkingCopy();
					elem2.setArchived(false);
					elem2 = ee2Service.save(elem2);
					IExecutionElement2Helper newElement2helper = (IExecutionElement2Helper) IExecutionElement2Helper.HELPER_TYPE.createHelper();
					newElement2helper.setElement2(elem2);
					newElement2helper.setElement2StateIdentifier(elem2.getStateId());
					newElem2Helpers.add(newElement2helper);
				}
				// Create a new manual script lookup object based on the list of new execution elements
				IManualExecutionScriptStepLookup newlookup = lookupService.createScriptStepLookup((IManualExecutionScriptHandle) scriptHandle);
				newlookup.setManualExecutionScript((IManualExecutionScriptHandle) scriptHandle);
				newlookup.setScriptStateIdentifier(latestManualScript.getStateId());
				newlookup.getElement2Helpers().addAll(newElem2Helpers);
				lookupService.saveScriptStepLookup(newlookup);
			}
			// Runs for manual and non-manual scripts alike, after any lookup has been saved.
			super.restoreItem(workingCopy);
		}

	@Override
	protected EStructuralFeature getNonversionedArchivedFeature() {
		// The execution script's archived feature, which VersionableRestoreHandler.restore sets to
		// false on the main artifact before saving it.
		return PlanningPackage.eINSTANCE.getExecutionScript_Archived();
	}

}
