/*
 * Serves REST requests for manual execution scripts: it builds a filter predicate for paged script
 * searches, looks up versioned scripts by one of several alternative keys, turns the results into
 * DTOs, and posts scripts or snapshots of them. The execution script service is both the paged
 * search service and the source of the predicate, so searches and filters run against the same
 * service. getExecutionScripts picks exactly one lookup path by checking parameters in a fixed
 * order of precedence, and the DTO getters wrap it. The snapshot entry points depend on the
 * createSnapshot flag of the shared parameter object being set before postExecutionScript runs.
 */
package com.ibm.rqm.planning.service.internal.rest;
import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.common.service.util.PagedQueryUtil;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ManualExecutionScriptRestService extends TestArtifactRestCommon implements IManualExecutionScriptRestService {

	/**
	 * Message key used twice: once to log an error and once to build the exception text when a
	 * project area is given but no lookup key is set.
	 */
	private static final String PLAN_SCRIPTS_FETCH_ALL_ERROR = "PLAN_SCRIPTS_FETCH_ALL_ERROR"; //$NON-NLS-1$
	
	public IPagedSearchService getPagedSearchService() {		
		return getExecutionScriptService();
	}

	/**
	 * Turns the wrapped request parameters into a service predicate. It fails before any query
	 * runs when processArea is missing, when a script type can't be resolved, or when the
	 * modified-date range is inverted. Blank text parameters become null, and empty elements are
	 * stripped from array parameters.
	 */
	public IPredicate buildQueryPredicate(IQuery searchQuery,
			ArrayList<Object> queryParamList,
			IPagedSearchRestService.PagedSearchParamWrapper params)
			throws TeamRepositoryException {

		// Check params and unwrap underlying data
		if (!RestUtils.isParameterSet(params.processArea)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_TestCaseRestService_4"));  //$NON-NLS-1$
		}
		IProjectAreaHandle paHandle = createProjectAreaHandle(params.processArea);
		IProcessAreaHandle[] teamAreas = getTeamAreasProcessHandles(params.teamAreas, params.processArea);
		// Blank values are passed on as null rather than as empty text.
		String name = RestUtils.isParameterSet(params.name) ? params.name : null;
		String locked = RestUtils.isParameterSet(params.locked) ? params.locked : null;
		String[] stateIds = RestUtils.removeEmptyElements(params.stateIds);
		UUID[] originators = parseContributorsUUID(params.originatorUUIDs);
		UUID[] owners = parseContributorsUUID(params.ownerUUIDs);
		String[] categories = RestUtils.removeEmptyElements(params.categories);
		String reqlLink = RestUtils.isParameterSet(params.reqlLink) ? params.reqlLink : null;
		
		IExecutionScriptService scriptSvc = (IExecutionScriptService) getService(IExecutionScriptService.class);
		
		// Null when no type value was supplied, which skips the type resolution below.
		String[] scriptTypeIds = RestUtils.containsValues(params.scriptTypeIds) ? 
				RestUtils.removeEmptyElements(params.scriptTypeIds) : null;
		
		if(scriptTypeIds != null) {
			// Resolve each given type so that the predicate matches both its id and its name.
			ArrayList<String> scriptTypeIdsAndNames = new ArrayList<String>();			
			for(int i = 0 ; i < scriptTypeIds.length ; i++) {
				// Each value is resolved as an id or a name within the project area. For example,
				// input ["a"] resolving to a type with id X and name Y gives the list [X, Y]. A
				// single unknown value aborts the whole search with a message naming it.
				SimpleExtensionType type = scriptSvc.getTypeByIdOrName(paHandle, scriptTypeIds[i]);
				if(type == null) {
					throw new TeamRepositoryException(
							Messages.getClientString("Planning_TestCaseRestService_5", new Object[] { scriptTypeIds[i] })); //$NON-NLS-1$
				} else {
					scriptTypeIdsAndNames.add(type.getId());
					scriptTypeIdsAndNames.add(type.getName());
				}
			}
			
			// If no type was resolved, for example because no elements remained after stripping,
			// the original array is kept.
			if(scriptTypeIdsAndNames.size() > 0) {
				scriptTypeIds = scriptTypeIdsAndNames.toArray(new String[scriptTypeIdsAndNames.size()]);
			}

		}
		Long modifiedFrom = params.modifiedFrom;
		Long modifiedTo = params.modifiedTo;
		String modifiedBy = params.modifiedBy;
		// Rejects an inverted range only when both ends are given. For example, from=2000 and
		// to=1000 throws, equal values pass, and a null end skips the check.
		if (modifiedFrom != null && modifiedTo != null && modifiedTo.compareTo(modifiedFrom) < 0) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_TimeCompareError"));
		}
		return scriptSvc.getExecutionScriptFilterPredicate(searchQuery,
				queryParamList, paHandle, teamAreas, params.includeArchived,
				params.isArchived, params.isPurged, params.includeSnapshots,
				params.id, name, originators, owners, categories, stateIds,
				scriptTypeIds, modifiedFrom, modifiedTo, modifiedBy, params.parentVTestPlan, params.parentVTestCase,
				params.includeParentVTestCase,
				new ParamsCustomAttributes(params), params.approval, params.copiedRoot, params.copiedFrom, locked,
				reqlLink);
	}

	/**
	 * Adds the integer id of each fetched item to resultIds, skipping null items and null ids. The
	 * reflective getter is looked up once from the first non-null item and reused for the rest, so
	 * every item is expected to share that getter. A failed invocation is logged at debug level
	 * and that item is skipped.
	 */
	protected void getIdsFromHandles(IRepositoryItemService rService,
			IItemHandle[] itemHandlesOrStateHandles,
			Collection<Integer> resultIds) throws TeamRepositoryException {

		Method idMethod = null;
		IItem[] idItems = (IItem[])null;
		
		try {
			// Try to use a profile, with only ID: 
			idItems = rService.fetchItems(itemHandlesOrStateHandles, new String[] { "id" });			
		} catch(IllegalStateException e) {			
			// If the ID-only profile is rejected, fetch the complete items instead
			idItems = rService.fetchItems(itemHandlesOrStateHandles, IRepositoryItemService.COMPLETE);			
		}
		
		// Indexes the fetched array by handle position, so the fetch result must line up with the
		// handles one for one.
		int n = itemHandlesOrStateHandles.length;
		for(int i = 0 ; i<n ; i++) {
			Object obj = idItems[i];
			if(obj!=null) {
				// Resolved lazily on the first non-null item, because null entries carry no class
				// to inspect.
				if(idMethod==null) {
					idMethod = getIdMethod(obj);
				}
				
				// Use reflection to find the ID forcefully:
				try {
					Object response = idMethod.invoke(obj, (Object[])null);
					if(response!=null) {
						resultIds.add((Integer)response);
					}
				} catch (InvocationTargetException e) {
					getLog().debug("InvocationTargetException calling getId: ");
				} catch (IllegalAccessException e) {
					getLog().debug("IllegalAccessException calling getId: ");
				}
				
			}
		}
	}

	/**
	 * Every element of results must really be an IVersionedExecutionScript, or copying into the
	 * typed array throws ArrayStoreException. Arrays.asList returns a fixed-size list backed by
	 * the summary array.
	 */
	public List<?> toSearchResultsDTO(List<IItemHandle> results, IPagedSearchRestService.PagedSearchParamWrapper paramWrapper) throws TeamRepositoryException {
		return Arrays.asList(toSummaryDTO(results.toArray(new IVersionedExecutionScript[results.size()]), paramWrapper.traceabilityViewType));
	}


	/**
	 * Requires projectAreaItemId, otherwise throws TeamRepositoryException. When a revision is
	 * given, it tries itemId, then externalId, then id, and returns an empty array if none is set.
	 * Without a revision it tries draft ids, id, versionableItemId, externalId, name, originator,
	 * itemId with stateId, and then keyword ids. If none is set, it logs and throws
	 * IllegalArgumentException instead of returning every script.
	 */
	public IVersionedExecutionScript[] getExecutionScripts(IManualExecutionScriptRestService.ParamsGetExecutionScripts params) throws TeamRepositoryException {
		if (RestUtils.isParameterSet(params.projectAreaItemId)) {
			IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
			if (params.revision != null) {
				if (params.itemId != null) {
					// The given version is fetched only to reach its script, and the requested
					// revision of that script is then looked up. The revision goes through
					// Integer.parseInt, so non-numeric text throws NumberFormatException.
					IVersionedExecutionScript vScript = (IVersionedExecutionScript) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(
						   getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.itemId), IRepositoryItemService.COMPLETE);
					IManualExecutionScriptHandle handle = (IManualExecutionScriptHandle) IManualExecutionScript.ITEM_TYPE
							.createItemHandle(vScript.getExecutionScript().getItemId(), null);
					vScript = getExecutionScriptService().findTestScriptVersion(handle, Integer.parseInt(params.revision),
							params.includeArchived, projectAreaHandle);
					
					return vScript != null ? new IVersionedExecutionScript[] { vScript
							} : new IVersionedExecutionScript[0];
				} else if (params.externalId != null) {
					// Built from the same id as projectAreaHandle. The external id first finds a
					// head version, whose script then supplies the requested revision.
					IProjectAreaHandle pa = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaItemId), null);
					
					IVersionedExecutionScript head = ((IManualExecutionScriptService)getService(IManualExecutionScriptService.class))
							.findManualScriptByExternalId(params.externalId,
							params.includeArchived, projectAreaHandle);
					if (head == null) {
						return new IVersionedExecutionScript[0];
					}
					IVersionedExecutionScript script = getExecutionScriptService().findTestScriptVersion((IManualExecutionScriptHandle) head.getExecutionScript(),
							Integer.parseInt(params.revision), params.includeArchived, pa);
					return script != null ? new IVersionedExecutionScript[] { script } : new IVersionedExecutionScript[0];
				} else if (params.id != null) {
					// The id is resolved to a current version first, and its script is then asked
					// for the revision; either step returning null yields an empty array.
					IProjectAreaHandle pa = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaItemId), null);
					IVersionedExecutionScript script = getExecutionScriptService().findExecutionScriptWithIdAsVersionable(Integer.parseInt(params.id),
							params.includeArchived, pa);
					if (script == null) {
						return new IVersionedExecutionScript[0];
					}
					script = getExecutionScriptService().findTestScriptVersion((IManualExecutionScriptHandle) script.getExecutionScript(),
							Integer.parseInt(params.revision), params.includeArchived, pa);

					return script != null ? new IVersionedExecutionScript[] { script } : new IVersionedExecutionScript[0];
				} else {
					return new IVersionedExecutionScript[0];
				}
			}
			// A draft id or draft item id takes precedence over every other non-revision key.
			if (RestUtils.isParameterSet(params.draftId) || RestUtils.isParameterSet(params.draftItemId)) {
				IVersionedExecutionScript vScript = getDraftItem(projectAreaHandle, params.draftId, params.draftItemId);
				if (vScript == null)
					return new IVersionedExecutionScript[0];
				IVersionedExecutionScript[] scripts = new IVersionedExecutionScript[] { vScript };
				return scripts;
			} else if (params.id != null) {
				IVersionedExecutionScript script = getExecutionScriptService().findExecutionScriptWithIdAsVersionable(Integer.parseInt(params.id),
						params.includeArchived, projectAreaHandle);
				return script != null ? new IVersionedExecutionScript[] { script } : new IVersionedExecutionScript[0];
			} else if (params.versionableItemId != null) {
				IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle) getItemHandle(
						IVersionedExecutionScript.ITEM_TYPE, params.versionableItemId, params.versionableStateId);
				IVersionedExecutionScript vScript = null;
				// With a state id, that exact stored state is fetched; without one, the current
				// item is fetched.
				if (vScriptHandle.getStateId() != null) {
					vScript = (IVersionedExecutionScript) getItemService().fetchState(vScriptHandle, IRepositoryItemService.COMPLETE);
				} else {
					vScript = (IVersionedExecutionScript) getItemService().fetchItem(vScriptHandle, IRepositoryItemService.COMPLETE);
				}

				return new IVersionedExecutionScript[] { vScript };
			} else if (params.externalId != null) {
				return getExecutionScriptService().findAllExecutionScriptByExternalId(params.externalId, params.includeArchived,
						projectAreaHandle);
			} else if (params.name != null) {
				return getExecutionScriptService().findAllExecutionScriptWithName(params.name, params.includeArchived, projectAreaHandle);
			} else if (params.originator != null) {
				UUID uuid = UUID.valueOf(params.originator);
				IContributorHandle contributor = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(uuid, null);
				return getExecutionScriptService().findAllExecutionScriptByContributor(contributor, params.includeArchived,
						projectAreaHandle);
			} else if (params.itemId != null && params.stateId != null) {
				IVersionedExecutionScript teScript = getExecutionScriptService().findExecutionScriptByItemIdByStateId(params.itemId,
						params.stateId, projectAreaHandle);
				return teScript != null ? new IVersionedExecutionScript[] { teScript } : new IVersionedExecutionScript[0];
			} else if (RestUtils.isParameterSet(params.usingKeywordItemIds)) {
				IKeywordHandle[] keywordHandles = new IKeywordHandle[params.usingKeywordItemIds.length];
				for (int i = 0; i < params.usingKeywordItemIds.length; i++) {
					keywordHandles[i] = (IKeywordHandle) IKeyword.ITEM_TYPE.createItemHandle(params.usingKeywordItemIds[i], null);
				}
				IVersionedExecutionScriptHandle[] itemHandles = ((IManualExecutionScriptService)getService(IManualExecutionScriptService.class))
						.findAllManualScriptsUsingKeywords(params.includeArchived,
						projectAreaHandle, keywordHandles);
				// Returning early avoids a bulk fetch with no handles.
				if (itemHandles.length == 0) {
					return new IVersionedExecutionScript[0];
				}
				
				// Items are cast by position, so the bulk fetch is expected to return them in
				// handle order.
				IItem[] items = fetchItemsBulk(itemHandles);
					
				IVersionedExecutionScript[] results = new IVersionedExecutionScript[itemHandles.length];
				for (int i = 0; i < itemHandles.length; i++) {
					results[i] = (IVersionedExecutionScript) items[i];
				}
				return results;
			}
			// Reached only when a project area was given but no lookup key was set. The project
			// area name and the user id go into both the log entry and the exception text.
			String projectAreaName = ((IProjectArea) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(projectAreaHandle, null))
					.getName();
			String userid = getAuthenticatedUserId();
			LogUtils.error("com.ibm.rqm.planning.service", PLAN_SCRIPTS_FETCH_ALL_ERROR, new Object[] { projectAreaName, userid });
			throw new IllegalArgumentException(LogUtils.getMessage("com.ibm.rqm.planning.service", PLAN_SCRIPTS_FETCH_ALL_ERROR, new Object[] {
					projectAreaName, userid }));

		}
		// Reached when projectAreaItemId is not set at all.
		throw new TeamRepositoryException(Messages.getClientString("Planning_ProjectAreaNotProvided"));
	}

	public ExecutionScriptDTO[] getExecutionScriptsDTO(IManualExecutionScriptRestService.ParamsGetExecutionScripts params) throws TeamRepositoryException {
		IVersionedExecutionScript[] scripts = getExecutionScripts(params);
		return toDTO(scripts, params);
	}

	public ExecutionScriptSummaryDTO[] getExecutionScriptsSummaryDTO(IManualExecutionScriptRestService.ParamsGetExecutionScripts params) throws TeamRepositoryException {
		IVersionedExecutionScript[] scripts = getExecutionScripts(params);
		// The minimal flag selects the lighter DTO conversion over the full summary.
		return params.minimal ? toMinimalDTO(scripts) : toSummaryDTO(scripts);
	}

	/**
	 * Loads the test case version, its test case and that test case's process area. If the process
	 * area's project area differs from the requested one, it returns an empty array rather than an
	 * error. It then fetches each script version, drops archived ones and ones not found, and
	 * converts the rest with the test case as context.
	 */
	public ExecutionScriptSummaryDTO[] getTestCaseExecutionScriptsDTO(IManualExecutionScriptRestService.ParamsGetTestCaseScripts params) throws TeamRepositoryException {
		
		IVersionedTestCaseHandle vCaseHandle = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(params.versionedTestCaseItemId), null);
		IVersionedTestCase vCase = (IVersionedTestCase) getItemService().fetchItem(vCaseHandle, null);
		ITestCase testCase = (ITestCase) getItemService().fetchItem(vCase.getTestCase(), null);
		IProcessArea area = (IProcessArea) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(testCase.getProcessArea(), IRepositoryItemService.COMPLETE);
		// Compares the UUID string of the owning project area with the string given in the
		// request.
		if (!area.getProjectArea().getItemId().getUuidValue().equals(params.projectAreaItemId)) {
			return new ExecutionScriptSummaryDTO[0];
		} 
		
		IVersionedExecutionScriptHandle[] scriptHandles = (IVersionedExecutionScriptHandle[]) vCase.getVScripts().toArray(new IVersionedExecutionScriptHandle[(vCase.getVScripts().size())]);
		List<IVersionedExecutionScript> fetchedScripts = new ArrayList<IVersionedExecutionScript>();
		for (IVersionedExecutionScriptHandle handle : scriptHandles) {
			try {
				IVersionedExecutionScript vScript = (IVersionedExecutionScript) getItemService().fetchItem(handle, null);
				// Archived script versions are left out of the result.
				if(!vScript.isArchived()) {
					fetchedScripts.add(vScript);
				}
			} catch (ItemNotFoundException e) {
				// A missing script version is printed and skipped, so one stale handle does not
				// fail the whole list.
				e.printStackTrace();
			}
		}
		
		
		
		return toSummaryDTO(fetchedScripts.toArray(new IVersionedExecutionScript[fetchedScripts.size()]), params.traceabilityViewType, testCase);
	}

	/**
	 * Returns a page of the scripts of the parent test case version.
	 * 
	 * @param pagingParams the paging, filter and sorting parameters
	 * @return the paged search result
	 * @throws TeamRepositoryException
	 */
	public final PagedSearchResultDTO getPagedTestCaseTestScriptsResultDTO(IPagedSearchRestService.PagedSearchParamWrapper pagingParams) throws TeamRepositoryException {		
		// Without a parent test case version, the result is built from null.
		if(!RestUtils.isParameterSet(pagingParams.parentVTestCase)) {
			return PagedQueryUtil.toPagedSearchResultDTO(null);
		}		
		// Sets the flag on the shared parameter object before delegating, so all later use of
		// pagingParams sees includeParentVTestCase as true.
		pagingParams.includeParentVTestCase = true;
		IVersionedExecutionScriptHandle[] vScriptHandles = null;
		// With no filter or sorting parameters, the handles come straight from the test case
		// version; otherwise null is passed on.
		if(!doesContainFilterSortingParams(pagingParams)) {
			IVersionedTestCaseHandle vCaseHandle = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(pagingParams.parentVTestCase, null);
			IVersionedTestCase vCase = (IVersionedTestCase) getItemService().fetchItem(vCaseHandle, null);
			vScriptHandles = (IVersionedExecutionScriptHandle[]) vCase.getVScripts().toArray(new IVersionedExecutionScriptHandle[(vCase.getVScripts().size())]);
		}
		return getPagedParentArtifactChildrensResultDTO(pagingParams, vScriptHandles);
	}

	/**
	 * Clears createSnapshot before posting, so postExecutionScript receives the flag as false. The
	 * snapshot is then made explicitly from the version just posted, and only the snapshot's info
	 * is returned.
	 */
	public SnapshotInfo postExecutionScriptSnapshot(IManualExecutionScriptRestService.ParamsPostExecutionScript params) throws TeamRepositoryException {
		params.createSnapshot = false;
		IVersionedExecutionScript vScript = postExecutionScript(params);
		IVersionedExecutionScript snapshot = createSnapshot(params, vScript);
		return createSnapshotInfo(snapshot);
	}

	public ExecutionScriptDTO postExecutionScriptDTO(IManualExecutionScriptRestService.ParamsPostExecutionScript params) throws TeamRepositoryException {
		IVersionedExecutionScript vScript = null;
		// When createSnapshot is set, nothing is posted. The existing version named by
		// versionableItemId is fetched and snapshotted, and the returned DTO describes that
		// version, not the snapshot.
		if (params.createSnapshot) {
			IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE
					.createItemHandle(UUID.valueOf(params.versionableItemId), null);
			vScript = (IVersionedExecutionScript) getItemService().fetchItem(vScriptHandle, null);
			createSnapshot(params, vScript);
		} else {
			vScript = postExecutionScript(params);
		}
		return toDTO(vScript, params, false);
	}

	/*
	 * Inner classes
	 */

	private class Insertion implements Comparable<Insertion> {
		/**
		 * Only this position takes part in ordering; literal and isRemoval are ignored by
		 * compareTo.
		 */
		public int startPosition;
		public String literal;
		public boolean isRemoval;

		/**
		 * This constructor leaves isRemoval at its default of false.
		 */
		public Insertion(int startPosition, String literal) {
			this.startPosition = startPosition;
			this.literal = literal;
		}

		public Insertion(int startPosition, String literal, boolean isRemoval) {
			this.startPosition = startPosition;
			this.literal = literal;
			this.isRemoval = isRemoval;
		}

		/**
		 * Orders by ascending startPosition; for example, 3 against 7 gives -1. Equal positions
		 * compare as 0, and the stable object sorts of java.util then keep those entries in their
		 * original order.
		 */
		public int compareTo(Insertion o) {
			if (this.startPosition < o.startPosition) {
				return -1;
			} else if (this.startPosition > o.startPosition) {
				return 1;
			}
			return 0;
		}

	}

	private enum ItemIdType{
		itemId, 
		stateId
	}

	/**
	 * Delegates with a null old id.
	 */
	@Override
	public IVersionedExecutionScript postExecutionScript(IManualExecutionScriptRestService.ParamsPostExecutionScript params) throws TeamRepositoryException {
		return postExecutionScriptGetOldID(params, null);
	}	

}
