/*
 * Removes contributors and their allocations from a plan owner's process area, and also holds
 * helpers for sorting categories, contributors and items by label, a fixed default process nature,
 * and a transformer that shortens wiki attachment links. removeContributors drives the removal.
 * For each contributor id it drops that contributor's parsed allocations from the caller's map,
 * finds the matching allocations through the AllocationResolver, deletes them with
 * deleteAllocations, and then saves the process area without the member through modifyProcessArea.
 * The owner returned by each save is fed into the next iteration. Contributor info lookups are
 * cached in a map that the caller supplies.
 */
package com.ibm.team.apt.internal.service.rest;

import com.ibm.icu.text.Collator;
import com.ibm.team.apt.common.resource.IResourcePlanningService;
import com.ibm.team.apt.common.resource.IWorkResourceDetails;
import com.ibm.team.apt.common.resource.IWorkResourceDetailsHandle;
import com.ibm.team.apt.internal.common.plantype.IProcessNature;
import com.ibm.team.apt.internal.common.plantype.IProperty;
import com.ibm.team.apt.internal.common.rcp.IPlanningItemStore;
import com.ibm.team.apt.internal.common.resource.dto.DTO_ContributorInfo;
import com.ibm.team.apt.internal.common.wiki.IWikiPageAttachmentService;
import com.ibm.team.apt.internal.service.APTServicePlugin;
import com.ibm.team.apt.internal.service.AbstractPlanService;
import com.ibm.team.apt.internal.service.rest.helper.AllocationDTOParser;
import com.ibm.team.apt.internal.service.rest.serialize.WebUISerializer;
import com.ibm.team.apt.internal.service.tools.AllocationResolver;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.advice.IItemsResponse;
import com.ibm.team.process.common.service.ProcessDataValidationException;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.workitem.common.internal.wiki.transformer.IItemReferenceDetector;
import com.ibm.team.workitem.common.internal.wiki.transformer.IReferenceTransformer;
import com.ibm.team.workitem.common.model.ICategory;
import com.ibm.team.workitem.service.IAuditableServer;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanRestService extends AbstractPlanService implements IPlanRestService {


	/**
	 * A null or empty id array is a no-op, so the planning service is never called with nothing to
	 * delete; otherwise the UUID strings are turned into handles by getRemovedAllocationHandles.
	 */
	private void deleteAllocations(String[] deletedAssignmentsIds, IResourcePlanningService resourcePlanningService, IPlanningItemStore itemStore) throws TeamRepositoryException {
		if (deletedAssignmentsIds != null && deletedAssignmentsIds.length != 0) {
			IWorkResourceDetailsHandle[] removedAllocations = getRemovedAllocationHandles(deletedAssignmentsIds, itemStore);
			resourcePlanningService.deleteWorkDetails(removedAllocations);
		}
	}
	
	/**
	 * Builds an unfetched handle for each UUID string, then lets the item store fetch the complete
	 * items. The result array is sized by the fetched list, so its order and length follow what
	 * the store returns, not the input.
	 */
	private IWorkResourceDetailsHandle[] getRemovedAllocationHandles(String[] deletedAssignmentsIds, IPlanningItemStore itemStore) throws TeamRepositoryException {
		List<IWorkResourceDetailsHandle> removedAllocationHandles = new ArrayList<IWorkResourceDetailsHandle>(deletedAssignmentsIds.length);
		for (int i = 0; i < deletedAssignmentsIds.length; i++ ) {
			UUID deletedAssignmentsId = UUID.valueOf(deletedAssignmentsIds[i]);
			IWorkResourceDetailsHandle allocationHandle= (IWorkResourceDetailsHandle) getAuditableServer().createAuditableHandle(IWorkResourceDetails.ITEM_TYPE, deletedAssignmentsId, null);
			removedAllocationHandles.add(allocationHandle);
		}
		
		// fetchCompleteItems returns an untyped List, so each element is cast when copied into the
		// typed array.
		@SuppressWarnings("rawtypes")
		List deletedAllocations = itemStore.fetchCompleteItems(removedAllocationHandles, null);
		IWorkResourceDetailsHandle[] result = new IWorkResourceDetailsHandle[deletedAllocations.size()];
		for (int i = 0; i < deletedAllocations.size(); i++ ) {
			IWorkResourceDetailsHandle deletedAllocation = (IWorkResourceDetailsHandle) deletedAllocations.get(i);
			if (deletedAllocation instanceof IWorkResourceDetailsHandle) {
				result[i] = (IWorkResourceDetailsHandle)deletedAllocation;
			}
		}
		return result;
	}
	
	/**
	 * Re-fetches the owner before taking a working copy, so the member change is applied to the
	 * stored state rather than to the instance passed in. addAsMember chooses between adding and
	 * removing the contributor.
	 */
	private IProcessArea modifyProcessArea(IProcessArea planOwner, IContributorHandle contributorHandle, boolean addAsMember, IPlanningItemStore itemStore) throws ProcessDataValidationException, TeamRepositoryException {
		IContributor contributor = (IContributor) itemStore.fetchCompleteItem(contributorHandle, null);
		planOwner= (IProcessArea) itemStore.fetchCompleteItem(planOwner.getItemHandle(), null);
		IProcessArea processItem= (IProcessArea) planOwner.getWorkingCopy();

		// perform modification on process area
		if (addAsMember) {
			processItem.addMember(contributor);
		} else {
			processItem.removeMember(contributor);
		}

		// The save response carries the stored items, which are scanned below for the saved area.
		IItemsResponse response = getProcessServer().saveProcessItem(processItem);

		// drop the stored plan owner from the item store
		itemStore.invalidate(planOwner);

		// Now find the saved result
		IProcessArea savedOwner= planOwner;
		for (int i = 0; i < response.getClientItems().length; i++) {
			IItem savedItem= response.getClientItems()[i];

			// Matches by item id; if several client items match, the last one wins.
			if (savedItem instanceof IProcessArea && savedItem.sameItemId(planOwner.getItemHandle())) {
				savedOwner= (IProcessArea) savedItem;
			}
		}
		return savedOwner;
	}
	
	/**
	 * A null or empty id array returns planOwner unchanged. Otherwise parsedAllocationsMap is
	 * changed in place, and the returned owner is the one from the last save.
	 */
	private IProcessArea removeContributors(String[] deletedContributorsIds, IProcessArea planOwner, 
			Map<String, List<AllocationDTOParser>> parsedAllocationsMap, AllocationResolver allocationResolver, IPlanningItemStore itemStore
			) throws ProcessDataValidationException, TeamRepositoryException{
		if (deletedContributorsIds == null || deletedContributorsIds.length == 0)
			return planOwner;
		
		IResourcePlanningService resourcePlanningService = (IResourcePlanningService) getService(IResourcePlanningService.class);
		// remove the assignments that belong to this contributor
		for (int i = 0; i < deletedContributorsIds.length; i++) {
			// Removes the contributor's entry so the caller's map no longer carries allocations
			// for a contributor who is leaving the plan.
			if (parsedAllocationsMap.containsKey(deletedContributorsIds[i])) {
				parsedAllocationsMap.remove(deletedContributorsIds[i]);
			}
			List<String> assignmentsToDelete = new ArrayList<String>();
			// Allocations are fetched again on every loop pass, once per removed contributor.
			Collection<IWorkResourceDetails> workDetails =  allocationResolver.fetchAllocations();
			for (IWorkResourceDetails detail : workDetails) {
				// An allocation is picked only if its contributor UUID string equals the id and
				// its owner is this plan owner; entries whose state id is null are skipped.
				if (detail.getContributor().getItemId().getUuidValue().equals(deletedContributorsIds[i]) && detail.getOwner().getItemId().equals(planOwner.getItemId())) {
					if (detail.getStateId() != null)
						assignmentsToDelete.add(detail.getItemId().getUuidValue());
				}
			}
			String[] deleteAssignments = new String[assignmentsToDelete.size()];
			deleteAssignments = assignmentsToDelete.toArray(deleteAssignments);
			if (deleteAssignments.length > 0) {
				deleteAllocations(deleteAssignments, resourcePlanningService, itemStore);
			}
			// planOwner is reassigned, so the next contributor is removed from the area as most
			// recently saved.
			planOwner = removeFromPlan(planOwner, deletedContributorsIds[i], itemStore );
		}
		return planOwner;
	}
	
	private IProcessArea removeFromPlan( IProcessArea planOwner, String contributorId, IPlanningItemStore itemStore) throws ProcessDataValidationException, TeamRepositoryException {
		IContributorHandle contributorHandle = getContributorHandle(contributorId);
		return modifyProcessArea(planOwner, contributorHandle, false, itemStore);
	}
	
	/**
	 * Parses each assignment string and groups the parsers by contributor id. For example, strings
	 * for ids A, B, A give {A: [first, third], B: [second]}. An assignment whose id is null gets a
	 * list that is never put in the map, so it is dropped.
	 */
	private Map<String, List<AllocationDTOParser>> groupAllocationByContributor(String[] assignments) {
		Map<String, List<AllocationDTOParser>> parsedAllocationsMap = new HashMap<String, List<AllocationDTOParser>>();
		if (assignments == null || assignments.length == 0)
			return parsedAllocationsMap;
		for (int i=0; i <assignments.length; i++) { 
			AllocationDTOParser allocationParser = new AllocationDTOParser(assignments[i]);
			allocationParser.parse();
			List<AllocationDTOParser> allocationForContrib =parsedAllocationsMap.get(allocationParser.getContributorId());
			if (allocationForContrib == null) {
				allocationForContrib = new ArrayList<AllocationDTOParser>();
				String key = allocationParser.getContributorId();
				if (key != null)
					parsedAllocationsMap.put(key, allocationForContrib);
			}
			allocationForContrib.add(allocationParser);
		}
		return parsedAllocationsMap;
	}
	
	/**
	 * Creates a handle from the UUID string without fetching the contributor.
	 */
	private IContributorHandle getContributorHandle(String contributorId) {
		IAuditableServer auditableServer= (IAuditableServer) getService(IAuditableServer.class);
		IContributorHandle contributor= (IContributorHandle)
		auditableServer.createAuditableHandle(IContributor.ITEM_TYPE, UUID.valueOf(contributorId), null);
		return contributor;
	}

	/**
	 * Asks the planning service for info on a single contributor and returns the first array
	 * element.
	 */
	private DTO_ContributorInfo getContributorInfo(IContributorHandle contributor) throws TeamRepositoryException {
		IResourcePlanningService engineClientService= (IResourcePlanningService) 
				getService(IResourcePlanningService.class);
		
		DTO_ContributorInfo[] contributorInfos = engineClientService.fetchContributorInfo(
				new IContributorHandle[] { contributor }, null, null, true);
		DTO_ContributorInfo contributorInfo = contributorInfos[0];
		return contributorInfo;
	}
	
	/**
	 * Checks contribInfoMap first and fetches only on a miss, storing the result. A second call
	 * with the same id therefore makes no service call.
	 */
	private DTO_ContributorInfo getContributorInfo2(String contributorId, Map<String, DTO_ContributorInfo> contribInfoMap) throws TeamRepositoryException {
		DTO_ContributorInfo contributorInfo =contribInfoMap.get(contributorId);
		if (contributorInfo == null) {
			contributorInfo = getContributorInfo(getContributorHandle(contributorId));
			contribInfoMap.put(contributorId, contributorInfo);
		}
		return contributorInfo;
	}
	
	/**
	 * Sorts categories by depth, shallower first, and then by their server label using the default
	 * Collator. For example, depth 1 against depth 2 gives -1 whatever the labels are.
	 */
	private final class CategoryComparator implements Comparator<ICategory> {
		
		private final WebUISerializer fSerializer;


		private CategoryComparator(WebUISerializer serializer) {
			this.fSerializer = serializer;
		}

		public int compare(ICategory o1, ICategory o2) {
			if(o1.getDepth() != o2.getDepth()) {
				// small to large order
				if (o1.getDepth() > o2.getDepth()) {
					return 1;
				} else {
					return -1;
				}
			}
			// compare cannot throw checked exceptions, so label lookup failures are rethrown
			// wrapped in a RuntimeException.
			try {
				String labelLeft = fSerializer.getContext().getServerLabelProvider().getText(o1);
				String labelRight = fSerializer.getContext().getServerLabelProvider().getText(o2);
				return Collator.getInstance().compare(labelLeft, labelRight);
			} catch (TeamRepositoryException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Orders contributors by name with the default locale Collator instead of a plain String
	 * comparison.
	 */
	private final class ContributorComparator implements Comparator<IContributor> {

		public int compare(IContributor left, IContributor right) {
			return Collator.getInstance().compare(left.getName(), right.getName());
		}
	 
	}

	/**
	 * A fixed process nature with a constant id, a localized name, no description, the string
	 * "false" for isDeprecated, and one property, processType = agile.
	 */
	private static class DefaultProcessNature implements IProcessNature {

		/**
		 * The same array instance is returned by every getProperties call.
		 */
		private final IProperty[] fProperties = new IProperty[]{new DefaultProperty("processType", "agile")};

		public String getId() {
			return "com.ibm.team.apt.processNature";
		}

		public String isDeprecated() {
			return "false";
		}

		public String getName() {
			return Messages.getServerString("PlanRestService.DefaultProcessNature.name");
		}

		public String getDescription() {
			return null;
		}

		public IProperty[] getProperties() {
			return fProperties;
		}

		public String getDisplayName() {
			return getName();
		}

	}

	/**
	 * An immutable key/value pair; both setters throw UnsupportedOperationException.
	 */
	private static class DefaultProperty implements IProperty {
		private final String fKey;
		private final String fValue;

		public DefaultProperty(String key, String value) {
			fKey= key;
			fValue= value;
		}

		public String getKey() {
			return fKey;
		}

		public String setKey(String value) {
			throw new UnsupportedOperationException();
		}

		public String getValue() {
			return fValue;
		}

		public String setValue(String value) {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * Orders any items by the label the serializer's server label provider gives, compared with
	 * the default Collator; lookup failures surface as a RuntimeException.
	 */
	private final class ItemComparator implements Comparator<IItem> {

		private final WebUISerializer fSerializer;


		private ItemComparator(WebUISerializer serializer) {
			this.fSerializer = serializer;
		}

		public int compare(IItem left, IItem right) {
			try {
				String labelLeft = fSerializer.getContext().getServerLabelProvider().getText(left);
				String labelRight = fSerializer.getContext().getServerLabelProvider().getText(right);
				return Collator.getInstance().compare(labelLeft, labelRight);
			} catch (TeamRepositoryException e) {
				throw new RuntimeException(e);
			}
		}

	}
	
	/**
	 * Rewrites only references whose location names the wiki attachment service. A null reference,
	 * a null location or any other service leaves the reference untouched.
	 */
	private class WebUILinkTransformer implements IReferenceTransformer {

		public void transform(IItemReferenceDetector.Reference reference) {
			if (reference == null) {
				return;
			}
			Location location= reference.getLocation();
			if (location == null) {
				return;
			}
			
			try {
				if (IWikiPageAttachmentService.class.getName().equals(location.getServiceName())) { 
					// For example, an absolute URI with host and path /a plus query b becomes the
					// relative URI "/a?b".
					URI uri= location.toAbsoluteUri();
					
					// keep only the path and query of the attachment link
					reference.setUri(new URI(uri.getPath() + "?" + uri.getQuery() )); //$NON-NLS-1$
				} 
			} catch (URISyntaxException e) {
				// On a malformed result the failure is logged and the reference keeps its earlier
				// URI.
				APTServicePlugin.getDefault().log(NLS.bind(Messages.getServerString("PlanRestService.FailedToTranslateItemLink"), e));
			}
		}
		
	}


}
