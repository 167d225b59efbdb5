/*
 * Serves saved query filters over REST, reading them by item id or by visiting every filter
 * available in a project area, and creating, updating, deleting, promoting to menu and auto-saving
 * them. Write calls parse the request's uiFilterQueries text as a JSON array of filter objects,
 * fetch the stored item for edit (or create a new one), apply the requested fields, check
 * permissions and ownership, and save through IQueryFilterService. createQueryFilter is shared by
 * create and update, and populateFilterValues with createFilterValue turns each object's "filters"
 * array into typed filter values. The class keeps no fields, and each method looks up the services
 * it needs on every call.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.service.util.RestUtils;
import com.ibm.rqm.deployment.model.PersistableString;
import com.ibm.rqm.planning.common.IBooleanFilterValue;
import com.ibm.rqm.planning.common.IFilterValue;
import com.ibm.rqm.planning.common.IIntegerFilterValue;
import com.ibm.rqm.planning.common.IQueryFilter;
import com.ibm.rqm.planning.common.IQueryFilterHandle;
import com.ibm.rqm.planning.common.IStringFilterValue;
import com.ibm.rqm.planning.common.ITimestampFilterValue;
import com.ibm.rqm.planning.common.model.FilterScope;
import com.ibm.rqm.planning.common.service.IQueryFilterService;
import com.ibm.rqm.planning.common.service.rest.IQueryFilterRestService;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.StringReader;
import java.sql.Timestamp;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public class QueryFilterRestService extends AbstractService implements IQueryFilterRestService {

	/**
	 * Returns every available filter, not only menu ones; see getFilters for the item-id path.
	 */
	public IQueryFilter[] getQueryFilters(GetParams param) throws TeamRepositoryException {
		return getFilters(param, false);
	}

	/**
	 * Same lookup as getQueryFilters, but the visitor path asks the filter service for menu
	 * filters only.
	 */
	public IQueryFilter[] getMenuQueryFilters(GetParams param) throws TeamRepositoryException {
		return getFilters(param, true);
	}

	/**
	 * Deletes each filter listed in uiFilterQueries, which must be a JSON array of objects
	 * carrying itemId and stateId. Each filter is checked and deleted in turn, so an error on a
	 * later entry leaves the earlier ones already deleted.
	 */
	public void postRemoveFilter(com.ibm.rqm.planning.common.service.rest.IQueryFilterRestService.UpdateParams param)
			throws TeamRepositoryException {
		IPermissionService permissionsSvc = getService(IPermissionService.class);
		if (!RestUtils.isParameterSet(param.projectAreaItemId)) {
			throw new IllegalArgumentException(Messages.getClientString("Planning_MissingParameter", "projectAreaItemId")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		Object[] uiFilterQueries = null;
		if (param.uiFilterQueries != null) {
			try {
				// Unlike the update, create and auto-save calls, a lone JSON object is not wrapped
				// in brackets here before parsing.
				uiFilterQueries = JSONArray.parse(new StringReader(param.uiFilterQueries)).toArray();
			} catch (IOException e) {
				throw new TeamRepositoryException(e.getMessage());
			}
		}
		// The archive permission is checked only once per request, on the first
		// project-area-scoped filter; later shared filters rely on that one check.
		boolean archivePermissionAsserted = false;
		for (Object queryFilter : uiFilterQueries) {
			if (!((JSONObject) queryFilter).containsKey("stateId")) {
				throw new IllegalArgumentException(Messages.getClientString("Planning_MissingParameter", "stateId")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			// The handle carries both the item id and the state id the client last saw, so
			// fetchForEdit works against that exact state.
			IQueryFilterHandle handle = (IQueryFilterHandle) IQueryFilter.ITEM_TYPE.createItemHandle(
					UUID.valueOf(((JSONObject) queryFilter).get("itemId").toString()), UUID.valueOf(((JSONObject) queryFilter).get("stateId").toString())); //$NON-NLS-1$
			IQueryFilterService qfSvc = getService(IQueryFilterService.class);
			IQueryFilter filterItem = qfSvc.fetchForEdit(handle);
			IProjectAreaHandle pa = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(param.projectAreaItemId,
					null);

			if (filterItem.getScope().getValue() == FilterScope.PROJECT_AREA_LITERAL.getValue()
					&& !archivePermissionAsserted) {
				permissionsSvc.assertPermissionProcessAreaHandle(pa, "com.ibm.rqm.planning.sharedsavedqueries.save",
						"archive");
				archivePermissionAsserted = true;
			}

			// if existing filter scope is user but not the owner - throw error
			if (filterItem.getScope() == FilterScope.USER_LITERAL
					&& !qfSvc.isContributorOwner(filterItem.getItemHandle())) {
				throw new IllegalArgumentException(Messages.getClientString("QueryFilterRestService_isNotOwner"));
			}

			qfSvc.delete(pa, filterItem);
		}
	}

	/**
	 * Sets the menu flag on each listed filter and saves it, returning the saved items in request
	 * order. The flag changes only when isMenu is given.
	 */
	public IQueryFilter[] postPromoteToMenu(
			com.ibm.rqm.planning.common.service.rest.IQueryFilterRestService.UpdateParams param)
			throws TeamRepositoryException {
		IPermissionService permissionsSvc = getService(IPermissionService.class);
		AbstractList<IQueryFilter> QueryFilters = new ArrayList<IQueryFilter>();
		if (!RestUtils.isParameterSet(param.projectAreaItemId)) {
			throw new IllegalArgumentException(Messages.getClientString("Planning_MissingParameter", "projectAreaItemId")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		Object[] uiFilterQueries = null;

		if (param.uiFilterQueries != null) {
			try {
				uiFilterQueries = JSONArray.parse(new StringReader(param.uiFilterQueries)).toArray();
			} catch (IOException e) {
				throw new TeamRepositoryException(e.getMessage());
			}
		}
		boolean promote2menuPermissionAsserted = false;
		for (Object queryFilter : uiFilterQueries) {
			JSONObject queryFilterJSON = (JSONObject) queryFilter;
			if (!queryFilterJSON.containsKey("stateId")) {
				throw new IllegalArgumentException(Messages.getClientString("Planning_MissingParameter", "stateId")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}

			IQueryFilterHandle handle = (IQueryFilterHandle) IQueryFilter.ITEM_TYPE
					.createItemHandle(UUID.valueOf(queryFilterJSON.get("itemId").toString()),
							UUID.valueOf(queryFilterJSON.get("stateId").toString()));
			IQueryFilterService qfSvc = getService(IQueryFilterService.class);
			IQueryFilter filterItem = qfSvc.fetchForEdit(handle);
			IProjectAreaHandle pa = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(param.projectAreaItemId,
					null);

			// isMenu is matched without case, so "TRUE" sets the flag and "False" clears it; "yes"
			// is rejected, and an absent or null value leaves the flag as stored.
			if (queryFilterJSON.containsKey("isMenu") && queryFilterJSON.get("isMenu") != null) {
				if (queryFilterJSON.get("isMenu").toString().equalsIgnoreCase("true")) {
					filterItem.setMenu(true);
				} else if (queryFilterJSON.get("isMenu").toString().equalsIgnoreCase("false")) {
					filterItem.setMenu(false);
				} else {
					throw new IllegalArgumentException(Messages.getClientString("Planning_InvalidValueForParameter",
							queryFilterJSON.get("isMenu").toString(), "isMenu")); //$NON-NLS-1$ //$NON-NLS-1$ //$NON-NLS-2$
				}
			}

			// check permissions
			if (filterItem.getScope().getValue() == FilterScope.PROJECT_AREA_LITERAL.getValue()
					&& !promote2menuPermissionAsserted) {
				permissionsSvc.assertPermissionProcessAreaHandle(pa, "com.ibm.rqm.planning.sharedsavedqueries.save",
						"promote2menu");
				promote2menuPermissionAsserted = true;
			}

			// if existing filter scope is user but not the owner - throw error
			if (filterItem.getScope() == FilterScope.USER_LITERAL
					&& !qfSvc.isContributorOwner(filterItem.getItemHandle())) {
				throw new IllegalArgumentException(Messages.getClientString("QueryFilterRestService_isNotOwner"));
			}

			// The item returned by save, not the fetched copy, is what goes back to the caller.
			QueryFilters.add(qfSvc.save(pa, filterItem));
		}

		return (QueryFilters.toArray(new IQueryFilter[QueryFilters.size()]));
	}

	/**
	 * Applies changes to existing filters, one per object, each identified by itemId and stateId;
	 * fields left out of an object keep their stored values, since the fetched item is not new.
	 */
	public IQueryFilter[] postUpdateFilter(
			com.ibm.rqm.planning.common.service.rest.IQueryFilterRestService.UpdateParams param)
			throws TeamRepositoryException {
		AbstractList<IQueryFilter> QueryFilters = new ArrayList<IQueryFilter>();
		Object[] uiFilterQueries = null;
		// A single object such as {"itemId":...} is wrapped to [{"itemId":...}] so the array
		// parser accepts it; the rewritten text is stored back into param.
		if (param.uiFilterQueries != null && param.uiFilterQueries.startsWith("{") && param.uiFilterQueries.endsWith("}")) {
			param.uiFilterQueries = "[" + param.uiFilterQueries + "]";
		}
		try {
			uiFilterQueries = JSONArray.parse(new StringReader(param.uiFilterQueries)).toArray();
		} catch (IOException e) {
			throw new TeamRepositoryException(e.getMessage());
		}
		if (uiFilterQueries != null) {
			for (Object queryFilter : uiFilterQueries) {
				if (!((JSONObject) queryFilter).containsKey("stateId")) {
					throw new IllegalArgumentException("stateId required for collision detection");
				}
				// The key must exist and its value must be non-null, because the state id goes
				// into the handle used for fetchForEdit.
				Object objStateId = ((JSONObject) queryFilter).get("stateId");
				if (objStateId == null) {
					throw new IllegalArgumentException("stateId cannot be null - required for collision detection");
				}
				IQueryFilterHandle handle = (IQueryFilterHandle) IQueryFilter.ITEM_TYPE.createItemHandle(
						UUID.valueOf(((JSONObject) queryFilter).get("itemId").toString()), UUID.valueOf(objStateId.toString())); //$NON-NLS-1$
				IQueryFilterService qfSvc = getService(IQueryFilterService.class);
				IQueryFilter filterItem = qfSvc.fetchForEdit(handle);
				// Each item is saved inside createQueryFilter, so an error on a later object
				// leaves earlier ones already saved.
				QueryFilters.add(createQueryFilter(filterItem, (JSONObject) queryFilter, param.projectAreaItemId));
			}
		}
		return (QueryFilters.toArray(new IQueryFilter[QueryFilters.size()]));
	}

	/**
	 * Returns the auto-saved filter of the calling contributor for the given project area and
	 * artifact type, as an array of one element, or an empty array when none exists.
	 */
	public IQueryFilter[] getAutoSavedFilters(
			com.ibm.rqm.planning.common.service.rest.IQueryFilterRestService.GetParams param)
			throws TeamRepositoryException {
		IQueryFilterService qfSvc = getService(IQueryFilterService.class);
		IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(param.projectAreaItemId, null);
		IQueryFilter filterItem = qfSvc.getAutoSavedFilter(projectArea, param.artifactType,
				getAuthenticatedContributor());

		// return what we found
		IQueryFilter[] filters;
		if (filterItem != null) {
			filters = new IQueryFilter [] {filterItem};
		} else {
			filters = new IQueryFilter [] {};
		}
		return (filters);
	}

	/**
	 * Keeps one auto-save filter per project area, artifact type and contributor: it updates the
	 * one found by getAutoSavedFilter or creates it, then replaces its values and name.
	 */
	public void postAutoSaveFilter(UpdateParams param) throws TeamRepositoryException {

		// check inputs
		if (!RestUtils.isParameterSet(param.projectAreaItemId)) {
			throw new IllegalArgumentException(Messages.getClientString("Planning_MissingParameter", "projectAreaItemId")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		Object[] uiFilterQueries = null;
		if (param.uiFilterQueries != null) {
			if (param.uiFilterQueries.startsWith("{") && param.uiFilterQueries.endsWith("}")) {
				param.uiFilterQueries = "[" + param.uiFilterQueries + "]";
			}
			try {
				uiFilterQueries = JSONArray.parse(new StringReader(param.uiFilterQueries)).toArray();
			} catch (IOException e) {
				throw new TeamRepositoryException(e.getMessage());
			}
		}
		// With no uiFilterQueries in the request, nothing is saved and no error is raised.
		if (uiFilterQueries == null) {
			return;
		}
		// Only the first object is used; any further objects in the array are ignored.
		JSONObject queryFilter = (JSONObject) uiFilterQueries[0];
		if (!queryFilter.containsKey("artifactType") || queryFilter.get("artifactType") == null) {
			throw new IllegalArgumentException(Messages.getClientString("Planning_MissingParameter", "artifactType")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		String filterType = queryFilter.get("artifactType").toString();
		if (!queryFilter.containsKey("name") || queryFilter.get("name") == null) {
			throw new IllegalArgumentException(Messages.getClientString("Planning_MissingParameter", "name")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		String filterName = queryFilter.get("name").toString();

		// check if we already have a filter
		IQueryFilterService qfSvc = getService(IQueryFilterService.class);
		IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(param.projectAreaItemId, null);
		IQueryFilter filterItem = qfSvc.getAutoSavedFilter(projectArea, filterType,
				getAuthenticatedContributor());

		// A new item gets its project-area context, the auto-save scope and the artifact type; an
		// existing one keeps its stored ones.
		if (filterItem == null) {
			// none exists so create a new entry
			filterItem = (IQueryFilter) IQueryFilter.ITEM_TYPE.createItem();
			filterItem.setContextId(projectArea.getItemId());
			filterItem.setScope(FilterScope.AUTO_SAVE_LITERAL);
			filterItem.setType(filterType);
		}

		// update filter values and save it
		populateFilterValues(filterItem, queryFilter);
		filterItem.setName(filterName);
		// Saved through save2, which, unlike save, is given no project-area handle.
		qfSvc.save2(filterItem);
	}

	/**
	 * Creates one new filter per object in uiFilterQueries, a single object being wrapped into an
	 * array first, and returns the saved items in request order.
	 */
	@Override
	public IQueryFilter[] postCreateFilter(
			com.ibm.rqm.planning.common.service.rest.IQueryFilterRestService.CreateParams param)
			throws TeamRepositoryException {
		AbstractList<IQueryFilter> QueryFilters = new ArrayList<IQueryFilter>();
		Object[] uiFilterQueries = null;

		// check inputs
		if (!RestUtils.isParameterSet(param.projectAreaItemId)) {
			throw new IllegalArgumentException(Messages.getClientString("Planning_MissingParameter", "projectAreaItemId")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		if (param.uiFilterQueries != null) {
			if (param.uiFilterQueries.startsWith("{") && param.uiFilterQueries.endsWith("}")) {
				param.uiFilterQueries = "[" + param.uiFilterQueries + "]";
			}
			try {
				uiFilterQueries = JSONArray.parse(new StringReader(param.uiFilterQueries)).toArray();
			} catch (IOException e) {
				throw new TeamRepositoryException(e.getMessage());
			}
		}

		if (uiFilterQueries != null) {
			for (Object queryFilter : uiFilterQueries) {
				// A fresh item makes isNewItem true in createQueryFilter, so name and artifactType
				// become mandatory and scope and menu get their defaults.
				IQueryFilter filterItem = (IQueryFilter) IQueryFilter.ITEM_TYPE.createItem();
				QueryFilters.add(createQueryFilter(filterItem, (JSONObject) queryFilter, param.projectAreaItemId));
			}
		}
		return (QueryFilters.toArray(new IQueryFilter[QueryFilters.size()]));
	}

	/**
	 * Applies the JSON fields to the item in a fixed order and saves it in the project area.
	 * Permissions are asserted after name and folder but before scope and menu change, because
	 * assertQueryFilterPermissions compares the stored scope and menu flag with the requested
	 * ones; run later, the two would already match.
	 */
	private IQueryFilter createQueryFilter(IQueryFilter filterItem, JSONObject queryFilter, UUID projectAreaItemId)
			throws TeamRepositoryException {
		IQueryFilterService qfSvc = getService(IQueryFilterService.class);
		IProjectAreaHandle pa = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(projectAreaItemId, null);

		// For a new item a missing name or artifactType is an error and scope and menu get
		// defaults; for an existing item a missing field keeps its stored value.
		boolean isNewItem = filterItem.isNewItem();

		// name
		if (queryFilter.containsKey("name") && queryFilter.get("name") != null) {
			filterItem.setName(queryFilter.get("name").toString());
		} else if (isNewItem) {
			throw new IllegalArgumentException(Messages.getClientString("Planning_MissingParameter", "name")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		// folder
		if (queryFilter.containsKey("folder")) {
			if (queryFilter.get("folder") != null) {
				filterItem.setFolder(queryFilter.get("folder").toString());
			} else {
				filterItem.setFolder(null);
			}
		}

		// check permissions
		assertQueryFilterPermissions(pa, queryFilter, filterItem);

		// the scope stored before this update, for the owner check below
		FilterScope storedScope = filterItem.getScope();

		// set scope
		if (queryFilter.containsKey("scope")) {
			if (queryFilter.get("scope").toString()
					.compareToIgnoreCase(FilterScope.PROJECT_AREA_LITERAL.getName()) == 0) {
				filterItem.setScope(FilterScope.PROJECT_AREA_LITERAL);
			} else if (queryFilter.get("scope").toString()
					.compareToIgnoreCase(FilterScope.USER_LITERAL.getName()) == 0) {
				filterItem.setScope(FilterScope.USER_LITERAL);
			} else if (queryFilter.get("scope").toString()
					.compareToIgnoreCase(FilterScope.AUTO_SAVE_LITERAL.getName()) == 0) {
				filterItem.setScope(FilterScope.AUTO_SAVE_LITERAL);
			} else {
				throw new IllegalArgumentException(Messages.getClientString("Planning_InvalidValueForParameter",
						queryFilter.get("scope").toString(), "scope")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		} else if (isNewItem) {
			filterItem.setScope(FilterScope.USER_LITERAL);
		}

		// if existing filter scope, stored or new, is user but not the owner - throw error
		if (!filterItem.isNewItem() && (storedScope == FilterScope.USER_LITERAL || filterItem.getScope() == FilterScope.USER_LITERAL)
				&& !qfSvc.isContributorOwner(filterItem.getItemHandle())) {
			throw new IllegalArgumentException(Messages.getClientString("QueryFilterRestService_isNotOwner"));
		}

		// artifact type
		if (queryFilter.containsKey("artifactType") && queryFilter.get("artifactType") != null) {
			filterItem.setType(queryFilter.get("artifactType").toString());
		} else if (isNewItem) {
			throw new IllegalArgumentException(Messages.getClientString("Planning_MissingParameter", "artifactType")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		// in menu
		if (queryFilter.containsKey("isMenu") && queryFilter.get("isMenu") != null) {
			if (queryFilter.get("isMenu").toString().equalsIgnoreCase("true")) {
				filterItem.setMenu(true);
			} else if (queryFilter.get("isMenu").toString().equalsIgnoreCase("false")) {
				filterItem.setMenu(false);
			} else {
				throw new IllegalArgumentException(Messages.getClientString("Planning_InvalidValueForParameter",
						queryFilter.get("isMenu").toString(), "isMenu")); //$NON-NLS-1$ //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else if (isNewItem) {
			filterItem.setMenu(false);
		}

		// set external Id
		if (queryFilter.containsKey("externalId") && queryFilter.get("externalId") != null) {
			filterItem.setExternalId(queryFilter.get("externalId").toString());
		}

		// set values
		populateFilterValues(filterItem, queryFilter);

		// The saved item returned here is what postCreateFilter and postUpdateFilter hand back.
		return qfSvc.save(pa, filterItem);
	}

	/**
	 * Replaces all of the item's values with those from the "filters" array. Every key of every
	 * object there becomes one value, typed by createFilterValue, and keys with null values are
	 * skipped. For example, [{"owner":"abc","priority":3}] yields a string value for owner and an
	 * integer value for priority. If "filters" is absent or null, the item ends up with no values.
	 */
	private void populateFilterValues(IQueryFilter filterItem, JSONObject queryFilter) {

		// clear old ones
		filterItem.getValues().clear();

		// add new ones
		JSONArray filters = null; // filters - array of objects
		if (queryFilter.containsKey("filters")) {
			filters = (JSONArray) queryFilter.get("filters");
		}
		if (filters != null) {
			for (Object filter : filters) {
				Set keys = ((JSONObject) filter).keySet();
				Iterator keyIterator = keys.iterator();
				while (keyIterator.hasNext()) {
					Object key = keyIterator.next().toString();
					Object objectValue = ((JSONObject) filter).get(key);
					String value = "";
					// Nested objects and arrays are stored as their compact JSON text, so {"a":1}
					// becomes the string value {"a":1} and goes down the string path of
					// createFilterValue.
					if (objectValue instanceof JSONObject) { // if is a JSONObject, get its JSON string
						value = ((JSONObject) objectValue).toString(false);
					} else if (objectValue instanceof JSONArray) {
						value = ((JSONArray) objectValue).toString(false); // if is an array
					} else if (objectValue == null) {
						continue;
					} else {
						value = objectValue.toString();
					}
					IFilterValue filterVal = createFilterValue(key.toString(), value);
					if (filterVal != null) {
						filterItem.getValues().add(filterVal);
					}
				}
			}
		}
	}

	/**
	 * Chooses the value type by trying the parses in order: int, then long read as milliseconds
	 * for a Timestamp, then a case-insensitive true or false, and a string otherwise. For example
	 * "42" gives an integer value, "3000000000" is too large for an int and gives a timestamp,
	 * "True" gives a boolean and "abc" a string. Each result holds the field name and one value,
	 * except strings, which may hold several chunks.
	 */
	public static IFilterValue createFilterValue(String field, String value)
	{
		try{
			int intValue = Integer.valueOf(value);
			IIntegerFilterValue filterVal = (IIntegerFilterValue) IIntegerFilterValue.HELPER_TYPE.createHelper();
			filterVal.setField(field);
			filterVal.getValues().add(intValue);
			return filterVal;
		}catch (NumberFormatException e) {
			try {
				// Only numbers outside the int range reach this step, since any value that fits an
				// int was taken above.
				long longValue = Long.valueOf(value);
				Timestamp timeValue = new Timestamp(longValue);
				ITimestampFilterValue filterVal = (ITimestampFilterValue) ITimestampFilterValue.HELPER_TYPE.createHelper();
				filterVal.setField(field);
				filterVal.getValues().add(timeValue);
				return filterVal;
			}catch (NumberFormatException e1) {
				if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false")) {
					IBooleanFilterValue filterVal = (IBooleanFilterValue) IBooleanFilterValue.HELPER_TYPE.createHelper();
					filterVal.setField(field);
					boolean bolValue = Boolean.valueOf(value);
					filterVal.getValues().add(bolValue);
					return filterVal;
				}else{
					IStringFilterValue filterVal = (IStringFilterValue) IStringFilterValue.HELPER_TYPE.createHelper();
					filterVal.setField(field);
					// split long strings into chunks of 250 characters
					while (value.length() > 250) {
						PersistableString auxPersistableString = (PersistableString) PersistableString.HELPER_TYPE.createHelper();
						auxPersistableString.setString(value.substring(0, 250));
						filterVal.getValues().add(auxPersistableString);
						value = value.substring(250);
					}

					PersistableString persistableString = (PersistableString) PersistableString.HELPER_TYPE.createHelper();
					persistableString.setString(value);
					filterVal.getValues().add(persistableString);
					return filterVal;
				}
			}
		}

	}

	/**
	 * @param param
	 * @param menuOnly
	 *            - get only the queries shown in the menu
	 * @return the matching query filters
	 * @throws TeamRepositoryException
	 */
	private IQueryFilter[] getFilters(GetParams param, boolean menuOnly) throws TeamRepositoryException {
		// This handle is used only on the visitor path below; lookups by item id ignore the
		// project area.
		IProjectAreaHandle projectAreaH = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(param.projectAreaItemId, null);

		// if ItemIds specified
		if (param.itemIds != null && param.itemIds.length > 0) {
			IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
			IQueryFilterService filterSvc = getService(IQueryFilterService.class);
			IQueryFilter[] results = new IQueryFilter[param.itemIds.length];
			int index = 0;
			for (UUID itemId : param.itemIds) {
				try {
					IQueryFilter filter = (IQueryFilter) rSvc.fetchItem(IQueryFilter.ITEM_TYPE.createItemHandle(itemId, null), null);
					if (filter != null && filter.getScope() == FilterScope.USER_LITERAL
							&& !filterSvc.isContributorOwner(filter.getItemHandle())) {
						filter = null;
					}
					results[index++] = filter;
				} catch (ItemNotFoundException e) {
					results[index++] = null;
				}
			}
			return results;
		}

		// get all available Filters
		final ArrayList<IQueryFilter> results = new ArrayList<IQueryFilter>();
		IQueryFilterService qfSvc = getService(IQueryFilterService.class);
		// Without item ids, the filter service chooses the filters and the visitor collects each
		// one in the order it is visited.
		qfSvc.forEachAvailableFilter(projectAreaH, param.artifactType, param.externalId, menuOnly, false, new IQueryFilterService.IVisitor() {

			@Override
			public void visit(IQueryFilter filterItem) {
				results.add(filterItem);
			}

		});
		return results.toArray(new IQueryFilter[results.size()]);
	}
	

	/*
	 * Asserts the permissions needed to save the given changes to a shared query
	 */
	private void assertQueryFilterPermissions(IProjectAreaHandle pa, JSONObject newFilter, IQueryFilter filterItem) throws TeamRepositoryException {

		IPermissionService permissionsSvc = getService(IPermissionService.class);

		// A new item may have no scope yet, so a null scope counts as not shared.
		boolean isNowSharedQuery = (filterItem.getScope() != null
				&& filterItem.getScope().getValue() == FilterScope.PROJECT_AREA_LITERAL.getValue());
		boolean willBeSharedQuery = (newFilter.containsKey("scope") && newFilter.get("scope") != null
				&& newFilter.get("scope").toString().equalsIgnoreCase(FilterScope.PROJECT_AREA_LITERAL.getName()));

		boolean isNowInMenuQuery = (filterItem.isMenu());
		// Without a non-null isMenu the menu state is taken as unchanged. Any value other than
		// "true" counts as false here; createQueryFilter rejects such values later, after this
		// check.
		boolean willBeInMenuQuery = isNowInMenuQuery;
		if (newFilter.containsKey("isMenu") && newFilter.get("isMenu") != null) {
			willBeInMenuQuery = newFilter.get("isMenu").toString().equalsIgnoreCase("true");
		}
		// Touching a filter that is shared now or will be shared needs the create permission for a
		// new item and the edit permission otherwise.
		if (isNowSharedQuery || willBeSharedQuery) {
			// Shared Query
			if (filterItem.isNewItem()) {
				// create a Shared Query
				permissionsSvc.assertPermissionProcessAreaHandle(pa, "com.ibm.rqm.planning.sharedsavedqueries.save",
						"create");
			} else {
				// edit a Shared Query
				permissionsSvc.assertPermissionProcessAreaHandle(pa, "com.ibm.rqm.planning.sharedsavedqueries.save",
						"edit");
			}
		}
		// Changing the menu flag needs promote2menu when the filter will be shared, or is shared
		// now and the request leaves scope unchanged. For example, turning on the menu flag of a
		// shared filter with no scope key asserts it, while the same request with scope set to the
		// user name does not.
		if (isNowInMenuQuery != willBeInMenuQuery
				&& (willBeSharedQuery || (isNowSharedQuery && !newFilter.containsKey("scope")))) {
			// change the menu state of a Shared Query
			permissionsSvc.assertPermissionProcessAreaHandle(pa, "com.ibm.rqm.planning.sharedsavedqueries.save",
					"promote2menu");
		}
	}

}
