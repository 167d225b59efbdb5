/*
 * Reads the query definitions from a project area's process configuration and posts each one to
 * the query filter REST service as a project-scoped query placed in the predefined folder. run
 * picks the identity to work under, then doRun fetches the project area and its configuration data
 * and hands each element to createArtifactQuery. createArtifactQuery builds the JSON shell of the
 * query and asks getFilterObject for the filters. getFilterObject turns contributor arguments into
 * UUIDs through getUserItemId and relative date words into date objects through getDateValue.
 * Calls share no state beyond the constants.
 */
package com.ibm.rqm.planning.service.internal.process;

import com.ibm.rqm.planning.common.service.rest.IQueryFilterRestService;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.process.common.IProcessConfigurationData;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IProjectAreaInitializer;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IImpersonationService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

@SuppressWarnings("restriction")
public class PredefinedQueryCreator extends AbstractService implements IProjectAreaInitializer
{
	public PredefinedQueryCreator()
	{
		super();
	}

	/**
	 * Process configuration id looked up in doRun; each element of the data found under it is one
	 * candidate query.
	 */
	public static final String PRIORITY_DEFINITION_ELEMENT = "com.ibm.rqm.process.configuration.queries";
	
	/**
	 * XML element and attribute names read from the configuration, plus the JSON keys written into
	 * the posted query; TYPE_ATTRIBUTE and ARTIFACT_TYPE_ATTRIBUTE share the value artifactType,
	 * so the type is copied under the same key it was read from.
	 */
	private static final String QUERY = "query", 
								FILTERS = "filters",
								ORDERBY = "orderBy",
								COLUMN = "column",
								VALUE = "value",
								NAME_ATTRIBUTE = "name",
								ID_ATTRIBUTE = "id",
								TYPE_ATTRIBUTE = "artifactType",
								ARG_ATTRIBUTE = "argument",
								COL_ID_ATTRIBUTE = "columnId",
								DIR_ATTRIBUTE = "direction",
								EXTID_ATTRIBUTE = "externalId",
								ARTIFACT_TYPE_ATTRIBUTE = "artifactType",
								SCOPE_ATTRIBUTE = "scope",
								FOLDER_ATTRIBUTE = "folder",
								SORT_COLUMN_ATTRIBUTE = "sortColumns";

	/**
	 * Fixed values written into the query JSON: the argument currentUser maps straight to
	 * CURRENT_USER_ID in getUserItemId, and getDateValue turns the words today and yesterday into
	 * TODAY and YEST.
	 */
	private static final String	PROJECT_QUERY_SCOPE = "PROJECT_AREA",
								SORT_DIR_DESC = "DESCENDING",
								CURRENT_USER = "currentUser",
								CURRENT_USER_ID = "_vjrTcMKqEeCaV-WrJug03Q",
								DATE_TYPE_TODAY = "today", DATE_TYPE_YEST = "yesterday",
								FROM_DATE_ATTRIBUTE = "fromDateTime", TO_DATE_ATTRIBUTE = "toDateTime",
								REL_DATE_ATTRIBUTE = "relative", DATE_TYPE_ATTRIBUTE = "type",
								TODAY_ATTRIBUTE_VALUE = "TODAY", YEST_ATTRIBUTE_VALUE = "YEST";

	/**
	 * Columns whose filter holds the whole JSON array of values; any other column keeps only its
	 * first value, as chosen in getFilterObject.
	 */
	private static final List<String> ARRAY_COLUMNS = 
		Arrays.asList("stateIds", "ownerUUIDs", "priority", "testPhases", "createdBy", "documentStateIds", "testedBy" );

	/**
	 * Columns whose value arguments are user ids, replaced by contributor UUIDs before they are
	 * added.
	 */
	private static final List<String> CONTRIB_COLUMN_LIST = 
		Arrays.asList("ownerUUIDs", "createdBy", "testedBy" );
	
	/**
	 * Columns whose value arguments are relative date words; for these columns a value other than
	 * today or yesterday is dropped.
	 */
	private static final List<String> DATE_COLUMN_LIST =
		Arrays.asList("completed", "modified", "modifiedDateTime", "resultModified", "resultCompleted");
	
	/**
	 * Folder key put into the folder field of every created query.
	 */
	private static final String PREDEFINED_FOLDER_NAME_KEY = "RQM-KEY-QUERY-FOLDER-PREDEFINED";
	
	/**
	 * @see com.ibm.team.process.service.IProjectAreaInitializer#run(com.ibm.team.process.common.IProjectAreaHandle)
	 */
	@Override
	public void run(final IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException
	{
		try {
			// A caller with the Jazz admin role has the work run while impersonating the internal
			// admin; any other caller runs it under its own identity.
			if (this.<IPermissionService>getService(IPermissionService.class).isJazzAdminRole()) {
				getService(IImpersonationService.class).runAs(IPermissionService.INTERNAL_ADMIN, new IImpersonationService.ImpersonationRunnable()
				{
					@Override
					public void run() throws Exception
					{
						doRun(projectAreaHandle);
					}
				}
				);
			} else {
				doRun(projectAreaHandle);
			}
		} catch (ExecutionException e) {
			// The ExecutionException from runAs is wrapped, so callers only ever see
			// TeamRepositoryException.
			throw new TeamRepositoryException(e);
		} 
	}
	
	private void doRun(IProjectAreaHandle projectAreaHandle)
		throws TeamRepositoryException
	{
		// The handle is resolved to the project area item, which supplies the server process and,
		// later, the item id sent with each created query.
		IProjectArea projectArea = (IProjectArea) (getService(IRepositoryItemService.class)).fetchItem(projectAreaHandle, null);
		IServerProcess serverProcess = getService(IProcessServerService.class).getServerProcess(projectArea);
		
		IProcessConfigurationData serverData = 
			serverProcess.getProjectConfigurationData(PRIORITY_DEFINITION_ELEMENT);
		
		// When the process has no configuration under this id the data is null and no queries are
		// created.
		if (null != serverData) {
			IProcessConfigurationElement[] queryElements = serverData.getElements();
			
			for (IProcessConfigurationElement queryElement : queryElements) {
				
				// Each element is posted on its own; an exception from one ends the loop, and the
				// elements after it are not processed.
				this.createArtifactQuery(queryElement, projectArea);		
			}
		}
	}
	
	private void createArtifactQuery(IProcessConfigurationElement queryElement, IProjectArea projectArea)
		throws TeamRepositoryException
	{
		// Only elements named query become queries; any other element in the configuration data is
		// ignored.
		if (!QUERY.equals(queryElement.getName())) {
			return;
		}
		
		// Example: an element with name Open, id q1 and artifactType testcase becomes {name:Open,
		// externalId:q1, artifactType:testcase, scope:PROJECT_AREA,
		// folder:RQM-KEY-QUERY-FOLDER-PREDEFINED} before filters are added; a missing attribute
		// leaves its key out.
		JSONObject queryObject = new JSONObject();
		
		String name = queryElement.getAttribute(NAME_ATTRIBUTE);
		if (name != null) {
			queryObject.put(NAME_ATTRIBUTE, name);
		}
		String id = queryElement.getAttribute(ID_ATTRIBUTE);
		if (id != null) {
			queryObject.put(EXTID_ATTRIBUTE, id);
		}
		String type = queryElement.getAttribute(TYPE_ATTRIBUTE);
		if (type != null) {
			queryObject.put(ARTIFACT_TYPE_ATTRIBUTE, type);
		}
		queryObject.put(SCOPE_ATTRIBUTE, PROJECT_QUERY_SCOPE);
		queryObject.put(FOLDER_ATTRIBUTE, PREDEFINED_FOLDER_NAME_KEY);
		
		// Null only when the element has no children; otherwise the single filter object is
		// wrapped in a one-element filters array.
		JSONObject filterObject = getFilterObject(queryElement);
		
		if (filterObject != null) {
			JSONArray filtersArray = new JSONArray();
			filtersArray.add(filterObject);		
			queryObject.put(FILTERS, filtersArray);
		} 

		IQueryFilterRestService queryFilterRestService = 
			getService(IQueryFilterRestService.class);
		// The service receives the query as JSON text together with the project area item id.
		IQueryFilterRestService.CreateParams param = new IQueryFilterRestService.CreateParams();
		param.projectAreaItemId = projectArea.getItemId();
		param.uiFilterQueries = queryObject.toString();
		
		queryFilterRestService.postCreateFilter(param);
	}
	
	/**
	 * Merges every filters and orderBy child into one JSON object keyed by column id, so a later
	 * column with the same id replaces an earlier one.
	 */
	private JSONObject getFilterObject(IProcessConfigurationElement queryElement)
		throws TeamRepositoryException
	{
		IProcessConfigurationElement[] qChildren = queryElement.getChildren();
		// Returning null lets createArtifactQuery leave out the filters key; an element whose
		// children are neither filters nor orderBy still yields an empty filter object.
		if (qChildren == null || qChildren.length == 0) return null;
		
		JSONObject filterObject = new JSONObject();

		for (IProcessConfigurationElement child : qChildren) {

			if (FILTERS.equals(child.getName())) {
				
				for (IProcessConfigurationElement column : child.getChildren()) {
					
					if (COLUMN.equals(column.getName())) {
						
						String columnId = column.getAttribute(ID_ATTRIBUTE);
						if (columnId != null) {
							JSONArray valueList = new JSONArray();
							
							for (IProcessConfigurationElement value 
												: column.getChildren()) {								
								if (VALUE.equals(value.getName())) {
									// The argument is null when the value has no argument
									// attribute; for a date column getDateValue then returns null
									// and nothing is added.
									String vArg = value.getAttribute(ARG_ATTRIBUTE);

									// convert contributor user id to uuid
									if (CONTRIB_COLUMN_LIST.contains(columnId)) {
										vArg = getUserItemId(vArg);
										valueList.add(vArg);
									}
									// convert today and yesterday to dateTime object
									else if (DATE_COLUMN_LIST.contains(columnId)) {
										JSONObject dateFilter = getDateValue(vArg);
										if (dateFilter != null) {
											valueList.add(dateFilter);
										}
									} else {
										valueList.add(vArg);
									}
								}
							}
							
							// Example: column stateIds with values a and b is stored as [a, b],
							// while a column outside ARRAY_COLUMNS with values x and y keeps only
							// x; such a column with no usable value is left out entirely.
							if (ARRAY_COLUMNS.contains(columnId)) {
								filterObject.put(columnId, valueList);
							} else {
								if (valueList.size() > 0) {
									filterObject.put(columnId, valueList.get(0));
								}
							}
						}
					}
				}
				
			} else if (ORDERBY.equals(child.getName())) {

				// An orderBy child without columnId is ignored; columnId modified with no
				// direction yields sortColumns ["modified:DESCENDING"].
				String columnId = child.getAttribute(COL_ID_ATTRIBUTE);
				if (columnId != null) {
					String direction = child.getAttribute(DIR_ATTRIBUTE);
					if (direction == null) {
						direction = "DESCENDING";
					}
					JSONArray orderByArray = new JSONArray();
					orderByArray.add(columnId + ":" + direction);
					// The array always holds one entry, so a second orderBy child replaces the
					// first rather than adding a sort key.
					filterObject.put(SORT_COLUMN_ATTRIBUTE, orderByArray);
				}
			  			  
			}
		}
		
		return filterObject;
	}
	
	private String getUserItemId(String userId)
		throws TeamRepositoryException
	{
		// The literal currentUser skips the contributor lookup; any other argument is looked up by
		// user id and returned as its UUID string.
		if (CURRENT_USER.equals(userId)) {
			return CURRENT_USER_ID;
		}
		IContributorService contribService =
			getService(IContributorService.class);
		IContributorHandle contibHandle = contribService.fetchContributorByUserId(userId);
		return contibHandle.getItemId().getUuidValue();
	}
	
	private JSONObject getDateValue(String type)
		throws TeamRepositoryException
	{
		// The from, to and relative keys are set to null and the type carries the relative day;
		// for example today gives {fromDateTime:null, toDateTime:null, relative:null, type:TODAY}.
		JSONObject dateFilter = new JSONObject();
		dateFilter.put(FROM_DATE_ATTRIBUTE, null);
		dateFilter.put(TO_DATE_ATTRIBUTE, null);
		dateFilter.put(REL_DATE_ATTRIBUTE, null);
		
		if (DATE_TYPE_TODAY.equals(type)) {
			dateFilter.put(DATE_TYPE_ATTRIBUTE, TODAY_ATTRIBUTE_VALUE);
			return dateFilter;
		} else if (DATE_TYPE_YEST.equals(type)) {
			dateFilter.put(DATE_TYPE_ATTRIBUTE, YEST_ATTRIBUTE_VALUE);
			return dateFilter;
		}
		// Any other word, null included, returns null, and the caller then drops the value.
		return null;
	}

}
