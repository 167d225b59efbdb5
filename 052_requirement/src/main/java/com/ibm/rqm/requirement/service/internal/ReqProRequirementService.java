/*
 * Keeps requirement items that mirror an external requirement store in the repository, and keeps
 * their links to test cases and test plans. Each requirement is found by its key within a project
 * and project area, or by its source id or external UID. Batch create and update calls page
 * through a key lookup and then write inside one transaction, under a static lock so that finding
 * and then creating a requirement is never interleaved with another such call on this class. Test
 * case links live in each requirement's own test case list. Test plan links live in an assembly
 * item owned by the assembly service, and every link change is recorded as an audit event on the
 * test case or plan.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.common.service.ISnapshotMapService;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.requirement.common.IReqProAssembly;
import com.ibm.rqm.requirement.common.IReqProAssemblyHandle;
import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.IReqProServer;
import com.ibm.rqm.requirement.common.model.ReqProSyncStatus;
import com.ibm.rqm.requirement.common.model.query.BaseAbstractRequirementQueryModel.AbstractRequirementQueryModel;
import com.ibm.rqm.requirement.common.model.query.BaseReqProRequirementQueryModel.ReqProRequirementQueryModel;
import com.ibm.rqm.requirement.common.service.IReqProAssemblyService;
import com.ibm.rqm.requirement.common.service.IReqProRequirementService;
import com.ibm.rqm.requirement.common.service.IRequirementService;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.LocationUtil;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IInListValueSource;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISelectionElement;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.workitem.service.internal.query.InListArrayAdapter;

import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.ibm.rqm.requirement.common.model.StatusTraceType;

/**
 * Persists requirements through save, which checks the required fields and then hands the item to
 * IRequirementService, and reuses paging and query helpers inherited from TestArtifactCommon.
 */
public class ReqProRequirementService extends TestArtifactCommon implements IReqProRequirementService {
	
	/**
	 * Feeds the item ids of a list of handles to an in-list predicate one at a time, in list
	 * order, without copying them into an array first.
	 */
	private class UUIDListSource implements IInListValueSource<UUID> {
		
		/**
		 * Index of the next handle to hand out. It is never reset, so an instance can be read
		 * through only once; a predicate built from it needs a new instance each time.
		 */
		private int counter = 0;
		private List<? extends IItemHandle> source;
		
		public UUIDListSource(List<? extends IItemHandle> source) {
			super();
			this.source = source;
		}

		public boolean hasNext() throws TeamRepositoryException {

			// True while the index is still inside the list; an empty list reports no values from
			// the first call.
			if(counter < source.size()) {

				return true;

			} else {

				return false;

			}

		}

		public UUID next() throws TeamRepositoryException {

			// Returns the id at the current index and then moves past it, so calling next after
			// hasNext has returned false throws from the list.
			return source.get(counter++).getItemId();

		}
		
	}

	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$
	
	private static final Class<ReqProRequirementService> CLAZZ = ReqProRequirementService.class;
	
	/**
	 * Each lookup query is built once when the class loads and shared by all calls. Its arguments
	 * are filled by position, in the order the newStringArg and newItemHandleArg calls appear in
	 * its builder. This one takes a single test case handle.
	 */
	private static final IItemQuery REQPRO_REQUIREMENTS_BY_TESTCASE_QUERY =
			createReqProRequirementsByTestCaseQuery();

	/**
	 * Parameters, in order: the requirement key, the project handle, then the project area handle.
	 */
	private static final IItemQuery REQPRO_REQUIREMENT_BY_KEY_QUERY =
			createReqProRequirementByKeyQuery();
	
	/**
	 * Parameters, in order: the source id string, then the project area handle.
	 */
	private static final IItemQuery REQPRO_REQUIREMENT_BY_SRCID_QUERY =
			createReqProRequirementBySrcIdQuery();
	
	/**
	 * Parameters: the project handle, then the project area handle. It matches only requirements
	 * with no external UID, and unlike the test case and GUID lookups it does not leave out
	 * archived ones.
	 */
	private static final IItemQuery REQPRO_NOGUID_REQUIREMENT_BY_REQPROPROJECT_QUERY =
			createNoGUIDReqProRequirementByReqProProjectQuery();
	
	/**
	 * Same as the lookup above but without the project area condition, so its only parameter is
	 * the project handle.
	 */
	private static final IItemQuery REQPRO_NOGUID_REQUIREMENT_BY_REQPROPROJECT_WITHOUT_PROJECTAREA_QUERY =
			createNoGUIDReqProRequirementByReqProProjectQueryWithoutProjectArea();
	
	/**
	 * Takes one LIKE pattern that is matched against the source id. findRequirementByProjectName
	 * wraps the name in % wildcards before passing it.
	 */
	private static final IItemQuery REQPRO_REQUIREMENT_BY_PROJECTNAME =
			createReqProRequirementByProjectName();
	
	/**
	 * Parameters: the external UID string, then the project area handle.
	 */
	private static final IItemQuery REQPRO_REQUIREMENT_BY_UUID_QUERY =
			createReqProRequirementByUUIDQuery();
	
	/**
	 * Parameters: the project handle, then the project area handle. Only requirements that have an
	 * external UID and are not archived match.
	 */
	private static final IItemQuery REQPRO_REQUIREMENT_WITH_GUID_BY_REQPROPROJECT_QUERY =
			createReqProRequirementWithGUIDByReqProProjectQuery();
	
	/**
	 * One lock shared by every instance in the JVM. The batch and single create or update methods
	 * hold it across the key lookup and the save, so two calls cannot both see a key as missing
	 * and each create a requirement for it.
	 */
	private static final Object syncObject = new Object();
	
	/**
	 * Maps external field names to query model fields. It is built once and returned as is by
	 * getQueryFieldMap.
	 */
	private static final HashMap<String, IField> QUERY_FIELD_MAP = initQueryFieldMap();
	
	/**
	 * Source id layout: protocol prefix, host, port, encoded project name and key, joined by
	 * slashes with a colon between host and port.
	 */
	private static final String REQPRO_SRCID_PATTERN = "{0}/{1}:{2}/{3}/{4}";
	
	
	/**
	 * Exposes only two fields, under the keys "id" and "scrId"; any other name is absent from the
	 * map.
	 */
	private static HashMap<String, IField> initQueryFieldMap() {
		
		HashMap<String, IField> queryFields = new HashMap<String, IField>();
		queryFields.put("id", ReqProRequirementQueryModel.ROOT.id());
		queryFields.put("scrId", ReqProRequirementQueryModel.ROOT.srcId());

		return queryFields;
	}
	
	private static IItemQuery createReqProRequirementsByTestCaseQuery() {
		
		ReqProRequirementQueryModel queryModel = ReqProRequirementQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Archived requirements are left out of the test case lookup.
		IPredicate predicate =
				queryModel.testCases()._contains(query.newItemHandleArg());
		
		predicate =
				predicate._and(queryModel.statusTrace()._eq(StatusTraceType.ARCHIVED)._not());

		query.filter(predicate);
		// Distinct keeps a requirement that matches the test case condition from appearing more
		// than once in the results.
		query.distinct();
		
		return query;
	}

	private static IItemQuery createReqProRequirementByKeyQuery() {
		
		ReqProRequirementQueryModel queryModel = ReqProRequirementQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// All three conditions must hold, so a key with the same value in another project or
		// project area does not match.
		IPredicate predicate =
				queryModel.reqProKey()._eq(query.newStringArg())
				._and(queryModel.reqProProject()._eq(query.newItemHandleArg()))
				._and(queryModel.projectArea()._eq(query.newItemHandleArg()));
		query.filter(predicate);
		
		return query;
	}
	
	private static IItemQuery createReqProRequirementByUUIDQuery() {
		
		ReqProRequirementQueryModel queryModel = ReqProRequirementQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate =
				queryModel.externalUID()._eq(query.newStringArg())
				._and(queryModel.projectArea()._eq(query.newItemHandleArg()));
		query.filter(predicate);
		
		return query;
	}

	private static IItemQuery createReqProRequirementByProjectName() {
		
		ReqProRequirementQueryModel queryModel = ReqProRequirementQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate =
				queryModel.srcId()._like(query.newStringArg());
		query.filter(predicate);
		
		return query;
	}
	
	private static IItemQuery createReqProRequirementBySrcIdQuery() {
		
		ReqProRequirementQueryModel queryModel = ReqProRequirementQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate =
				queryModel.srcId()._eq(query.newStringArg())
				._and(queryModel.projectArea()._eq(query.newItemHandleArg()));
		query.filter(predicate);
		
		return query;
	}
	
	private static IItemQuery createReqProRequirementWithGUIDByReqProProjectQuery() {
		
		ReqProRequirementQueryModel queryModel = ReqProRequirementQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// The nesting of the _and calls does not change the result, because every condition is
		// joined by AND.
		IPredicate predicate =
				queryModel.reqProProject()._eq(query.newItemHandleArg())
				._and(queryModel.projectArea()._eq(query.newItemHandleArg())
				._and(queryModel.externalUID()._isNull()._not()));
		predicate = predicate._and(queryModel.statusTrace()._eq(StatusTraceType.ARCHIVED)._not());
		query.filter(predicate);
		
		return query;
	}
	
	private static IItemQuery createNoGUIDReqProRequirementByReqProProjectQuery() {
		
		ReqProRequirementQueryModel queryModel = ReqProRequirementQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate =
				queryModel.reqProProject()._eq(query.newItemHandleArg())
				._and(queryModel.projectArea()._eq(query.newItemHandleArg())._and(queryModel.externalUID()._isNull()));
		query.filter(predicate);
		
		return query;
	}
	
	private static IItemQuery createNoGUIDReqProRequirementByReqProProjectQueryWithoutProjectArea() {
			
		ReqProRequirementQueryModel queryModel = ReqProRequirementQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate =
				queryModel.reqProProject()._eq(query.newItemHandleArg())
				._and(queryModel.externalUID()._isNull());
		query.filter(predicate);
		
		return query;
	}
	
	/**
	 * Creates any missing requirements for a batch of keys and returns one handle per key, in
	 * input order. A key that already exists in the project and area is returned as its existing
	 * handle and is left unchanged.
	 */
	@Override
	public IReqProRequirementHandle[] createRequirements(final String[] keys, final IReqProProjectHandle reqproProject, 
			final String[] names, final String[] descriptions, final String[] srcIds, final String[] versions, final String[] guids, 
			final String[] suspectDateTimes, final IProjectAreaHandle projectArea) throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "createRequirements", Util.paramsToString(new Object[]{keys, reqproProject, names, descriptions, srcIds, versions, guids, suspectDateTimes, projectArea})); //$NON-NLS-1$
		
		// Keys, names and descriptions are matched by index, so they must be the same length.
		// GUIDs are optional, but if any are given there must be one per key.
		if(keys.length != names.length || keys.length != descriptions.length) {
			
			throw new TeamRepositoryException("provided keys, names, and descriptions must have the same length");
		
		}
		
		if(guids != null && guids.length > 0) {
			if (guids.length != keys.length) {
				throw new TeamRepositoryException("provided keys, names, descriptions, and guids, must have the same length");
			}
		}

		final IQueryService querySvc = this.getService(IQueryService.class);
		final List<IReqProRequirementHandle> newRequirementHandles = new ArrayList<IReqProRequirementHandle>();
		
		ReqProRequirementQueryModel queryModel = ReqProRequirementQueryModel.ROOT;
		// The lookup selects only item id and key, which is enough to build handles without
		// fetching whole requirements.
		IDataQuery dataQuery = IDataQuery.FACTORY.newInstance(queryModel);
		dataQuery.distinct();
		dataQuery.select(new ISelectionElement[]{queryModel.itemId(), queryModel.reqProKey()});
		// Every key goes into one large in-list. Its two handle arguments are bound by position to
		// the project and the project area when the query runs.
		IPredicate predicate = queryModel.reqProKey()._inLargeList(new InListArrayAdapter<String>(keys))
						._and(queryModel.reqProProject()._eq(dataQuery.newItemHandleArg()))
						._and(queryModel.projectArea()._eq(dataQuery.newItemHandleArg()));
		dataQuery.filter(predicate);
		
			
		final Map<String, IReqProRequirementHandle> existingReqHandles = new HashMap<String, IReqProRequirementHandle>();
		
		final IReqProRequirementService reqSvc = this.getService(IReqProRequirementService.class);
		final IRepositoryItemService itemSvc = this.getService(IRepositoryItemService.class);
		// The project and its server are fetched once before the loop, because a source id is
		// worked out from them for each new requirement when no srcIds are given.
		final IReqProProject project = (IReqProProject) itemSvc.fetchItem(reqproProject, IRepositoryItemService.COMPLETE).getWorkingCopy();
		final IReqProServer server = (IReqProServer)itemSvc.fetchItem(project.getReqProServer(), IRepositoryItemService.COMPLETE);
		
		//search for requirements in the requirement with keys and reqproProject
		synchronized(syncObject) {
			// Runs inside the lock, so the set of existing keys cannot change before the
			// transaction below has finished creating the missing ones. Pages hold 512 rows.
			IDataQueryPage page = querySvc.queryData(dataQuery, new Object[]{reqproProject, projectArea}, 512);
			// Reads the first page and then fetches more pages by token until hasNext is false, so
			// every matching row is seen.
			do {
				for(int i=0; i<page.getSize(); i++) {
					
					IDataRow row = page.getRow(i);
					UUID uuid = row.getUUID(0);
					String key = row.getString(1);
					IReqProRequirementHandle handle = (IReqProRequirementHandle) IReqProRequirement.ITEM_TYPE.createItemHandle(uuid, null);
					// Builds a handle from the bare UUID with no state, keyed by requirement key.
					// If two stored rows share a key, the later row wins.
					existingReqHandles.put(key, handle);
					
				}
				if(!page.hasNext()) { break; }
				page = (IDataQueryPage) querySvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
			} while(true);
			
			// Every creation in the batch runs in one transaction, with the map and result list
			// captured from the enclosing method.
			runInTransaction(false, new ITransactionRunnable<Object>() {
				
				public Object run() throws TeamRepositoryException {
					
					for(int i=0; i<keys.length; i++) {
						IReqProRequirementHandle requirementHandle = existingReqHandles.get(keys[i]);
						// A null here means no requirement with this key was found and none was
						// created earlier in this batch.
						if(requirementHandle == null) {
							IReqProRequirement item = (IReqProRequirement) IReqProRequirement.ITEM_TYPE.createItem();
							item.setDescription(descriptions[i]);
							item.setName(names[i]);
							item.setProjectArea(projectArea);
							item.setReqProKey(keys[i]);
							item.setReqProProject(reqproProject);
							// New requirements start with an unknown sync status.
							item.setLastSyncStatus(ReqProSyncStatus.UNKNOWN_LITERAL);
							// Suspect times are optional. When given, they are read by the same
							// index as the keys and parsed from text by convertStringToTimeStamp.
							if(suspectDateTimes != null && suspectDateTimes.length > 0) {
								item.setLastSyncTime(convertStringToTimeStamp(suspectDateTimes[i]));
							}
							if (srcIds != null && srcIds.length > 0) {
								item.setSrcId(srcIds[i]);
							} else {
								// With no srcIds given, the id is worked out from the key, server
								// and project. For key FEAT1 on host srv, port 8080, plain http
								// and project Proj this gives reqpro/srv:8080/Proj/FEAT1.
								item.setSrcId(reqSvc.getRequirementSrcId(keys[i], server, project));
							}
							if (versions != null && versions.length > 0) {
								item.setVersion(versions[i]);
							}
							if (guids != null && guids.length > 0) {
								item.setExternalUID(guids[i]);
							}

							requirementHandle = (IReqProRequirementHandle) save(item);
							// Recording the new handle means a key repeated in the input creates
							// one requirement. For keys A, B, A with neither stored, two
							// requirements are saved and the result is handleA, handleB, handleA.
							existingReqHandles.put(keys[i], requirementHandle);
						}
						// Exactly one handle is added per input key, so result index i always
						// belongs to keys[i].
						newRequirementHandles.add(requirementHandle);
					}
					return null;
				}
			});
		}
		
		logger.trace(CLAZZ, "createRequirements", Util.paramsToString(new Object[]{keys, reqproProject, names, descriptions, srcIds, versions, guids, suspectDateTimes, projectArea})); //$NON-NLS-1$
		
		return newRequirementHandles.toArray(new IReqProRequirementHandle[newRequirementHandles.size()]);
	}
	
	
	/**
	 * Overwrites name, description, project area and project on requirements that already exist
	 * for the given keys. The optional srcIds, versions and GUIDs are applied only when given.
	 * Keys with no stored requirement are not created.
	 */
	@Override
	public IReqProRequirementHandle[] updateRequirements(final String[] keys, final IReqProProjectHandle reqproProject, 
			final String[] names, final String[] descriptions, final String[] srcIds, final String[] versions, 
			final String[] guids, final IProjectAreaHandle projectArea) throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "updateRequirements", Util.paramsToString(new Object[]{keys, reqproProject, names, descriptions, srcIds, versions, guids, projectArea})); //$NON-NLS-1$
		
		if(keys.length != names.length || keys.length != descriptions.length) {
			
			throw new TeamRepositoryException("provided keys, names, and descriptions must have the same length");
		
		}
		
		// Unlike the create batch, the optional srcIds array is also checked against the key count
		// here.
		if(srcIds != null && srcIds.length > 0) {
			if (srcIds.length != keys.length) {
				throw new TeamRepositoryException("provided keys, names, descriptions, and srcIds, must have the same length");
			}
		}
		
		if(guids != null && guids.length > 0) {
			if (guids.length != keys.length) {
				throw new TeamRepositoryException("provided keys, names, descriptions, and guids, must have the same length");
			}
		}

		final IRepositoryItemService itemSvc = this.getService(IRepositoryItemService.class);
		final IQueryService querySvc = this.getService(IQueryService.class);
		final List<IReqProRequirementHandle> newRequirementHandles = new ArrayList<IReqProRequirementHandle>();
		
		ReqProRequirementQueryModel queryModel = ReqProRequirementQueryModel.ROOT;
		IDataQuery dataQuery = IDataQuery.FACTORY.newInstance(queryModel);
		dataQuery.distinct();
		dataQuery.select(new ISelectionElement[]{queryModel.itemId(), queryModel.reqProKey()});
		IPredicate predicate = queryModel.reqProKey()._inLargeList(new InListArrayAdapter<String>(keys))
						._and(queryModel.reqProProject()._eq(dataQuery.newItemHandleArg()))
						._and(queryModel.projectArea()._eq(dataQuery.newItemHandleArg()));
		dataQuery.filter(predicate);
		
			
		final Map<String, IReqProRequirementHandle> existingReqHandles = new HashMap<String, IReqProRequirementHandle>();
		
		//search for requirements in the requirement with keys and reqproProject
		synchronized(syncObject) {
			// The lookup and the transaction share the lock with the create methods, so a
			// requirement created by another call is seen either wholly or not at all.
			IDataQueryPage page = querySvc.queryData(dataQuery, new Object[]{reqproProject, projectArea}, 512);
			do {
				for(int i=0; i<page.getSize(); i++) {
					
					IDataRow row = page.getRow(i);
					UUID uuid = row.getUUID(0);
					String key = row.getString(1);
					IReqProRequirementHandle handle = (IReqProRequirementHandle) IReqProRequirement.ITEM_TYPE.createItemHandle(uuid, null);
					existingReqHandles.put(key, handle);
					
				}
				if(!page.hasNext()) { break; }
				page = (IDataQueryPage) querySvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
			} while(true);
			
			runInTransaction(false, new ITransactionRunnable<Object>() {
				
				public Object run() throws TeamRepositoryException {
					
					for(int i=0; i<keys.length; i++) {
						IReqProRequirementHandle requirementHandle = existingReqHandles.get(keys[i]);
						// A key with no stored requirement leaves its slot null. For keys A, B
						// where only A exists, the result is the saved handle for A followed by
						// null.
						if(requirementHandle != null) {
							// Each existing requirement is fetched in full as a working copy, so
							// fields not set below keep their stored values.
							IReqProRequirement item = (IReqProRequirement) itemSvc.fetchItem(requirementHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
							item.setDescription(descriptions[i]);
							item.setName(names[i]);
							item.setProjectArea(projectArea);
							item.setReqProKey(keys[i]);
							item.setReqProProject(reqproProject);
							if (srcIds != null && srcIds.length > 0) {
								item.setSrcId(srcIds[i]);
							}
							if (versions != null && versions.length > 0) {
								item.setVersion(versions[i]);
							}
							if (guids != null && guids.length > 0) {
								item.setExternalUID(guids[i]);
							}
							requirementHandle = (IReqProRequirementHandle) save(item);
						}
						newRequirementHandles.add(requirementHandle);
					}
					return null;
				}
			});
		}
		
		logger.trace(CLAZZ, "updateRequirements", Util.paramsToString(new Object[]{keys, reqproProject, names, descriptions, projectArea})); //$NON-NLS-1$
		
		return newRequirementHandles.toArray(new IReqProRequirementHandle[newRequirementHandles.size()]);
	}
	
	/**
	 * Replaces only the source ids of existing requirements in one project. The lookup ignores
	 * project area, so matching keys in any project area are updated.
	 */
	@Override
	public IReqProRequirementHandle[] updateRequirementsSrcId(final IReqProProjectHandle reqproProject,
			final String[] keys, final String[] srcIds) throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "updateRequirementsSrcId", Util.paramsToString(new Object[]{reqproProject, keys, srcIds})); //$NON-NLS-1$
		
		// When srcIds is null or empty, matched requirements are saved with only key and project
		// set again and their source ids left as they were.
		if(srcIds != null && srcIds.length > 0) {
			if (srcIds.length != keys.length) {
				throw new TeamRepositoryException("provided keys, names, descriptions, and srcIds, must have the same length");
			}
		}
		
		final IRepositoryItemService itemSvc = this.getService(IRepositoryItemService.class);
		final IQueryService querySvc = this.getService(IQueryService.class);
		final List<IReqProRequirementHandle> newRequirementHandles = new ArrayList<IReqProRequirementHandle>();
		
		ReqProRequirementQueryModel queryModel = ReqProRequirementQueryModel.ROOT;
		IDataQuery dataQuery = IDataQuery.FACTORY.newInstance(queryModel);
		dataQuery.distinct();
		dataQuery.select(new ISelectionElement[]{queryModel.itemId(), queryModel.reqProKey()});
		// Only the key list and the project are bound; the parameter array below therefore has one
		// element.
		IPredicate predicate = queryModel.reqProKey()._inLargeList(new InListArrayAdapter<String>(keys))
						._and(queryModel.reqProProject()._eq(dataQuery.newItemHandleArg()));
		dataQuery.filter(predicate);
		
			
		final Map<String, IReqProRequirementHandle> existingReqHandles = new HashMap<String, IReqProRequirementHandle>();
		
		//search for requirements in the requirement with keys and reqproProject
		synchronized(syncObject) {
			IDataQueryPage page = querySvc.queryData(dataQuery, new Object[]{reqproProject}, 512);
			do {
				for(int i=0; i<page.getSize(); i++) {
					
					IDataRow row = page.getRow(i);
					UUID uuid = row.getUUID(0);
					String key = row.getString(1);
					IReqProRequirementHandle handle = (IReqProRequirementHandle) IReqProRequirement.ITEM_TYPE.createItemHandle(uuid, null);
					existingReqHandles.put(key, handle);
					
				}
				if(!page.hasNext()) { break; }
				page = (IDataQueryPage) querySvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
			} while(true);
			
			runInTransaction(false, new ITransactionRunnable<Object>() {
				
				public Object run() throws TeamRepositoryException {
					
					for(int i=0; i<keys.length; i++) {
						IReqProRequirementHandle requirementHandle = existingReqHandles.get(keys[i]);
						if(requirementHandle != null) {
							IReqProRequirement item = (IReqProRequirement) itemSvc.fetchItem(requirementHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
							item.setReqProKey(keys[i]);
							item.setReqProProject(reqproProject);
							if (srcIds != null && srcIds.length > 0) {
								item.setSrcId(srcIds[i]);
							}
							requirementHandle = (IReqProRequirementHandle) save(item);
						}
						// Keys with no match give null slots, exactly as in updateRequirements.
						newRequirementHandles.add(requirementHandle);
					}
					return null;
				}
			});
		}
		
		logger.trace(CLAZZ, "updateRequirementsSrcId", Util.paramsToString(new Object[]{reqproProject, keys, srcIds})); //$NON-NLS-1$
		
		return newRequirementHandles.toArray(new IReqProRequirementHandle[newRequirementHandles.size()]);
	}
	
	/**
	 * Finds the requirement for one key, or makes a new one, then overwrites all its fields and
	 * saves it. The source id is always worked out from the key and the project's server, and the
	 * sync status is reset to unknown even for an existing requirement.
	 */
	@Override
	public IReqProRequirement createOrUpdateRequirement(String key, IReqProProjectHandle reqproProject, 
			String name, String description, String srcId, String version, String guid, Timestamp suspectDateTime, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "createOrUpdateRequirement", Util.paramsToString(new Object[]{key, reqproProject, name, description, srcId, version, guid, suspectDateTime, projectArea})); //$NON-NLS-1$
		
		IReqProRequirement requirement;
		synchronized(syncObject) {
			// The lookup and the save are under the same lock as the batch methods.
			// findRequirementWithKey throws if more than one requirement matches.
			IReqProRequirementHandle requirementHandle = findRequirementWithKey(key, reqproProject, projectArea);
			IRepositoryItemService itemSvc = this.getService(IRepositoryItemService.class);
			IReqProProject project = (IReqProProject) itemSvc.fetchItem(reqproProject, IRepositoryItemService.COMPLETE).getWorkingCopy();
			IReqProServer server = (IReqProServer)itemSvc.fetchItem(project.getReqProServer(), IRepositoryItemService.COMPLETE);
			IReqProRequirement item;
			if(requirementHandle == null) {
				item = (IReqProRequirement) IReqProRequirement.ITEM_TYPE.createItem();
			} else {
				item = (IReqProRequirement) itemSvc.fetchItem(requirementHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
			}
			item.setDescription(description);
			item.setName(name);
			item.setProjectArea(projectArea);
			item.setReqProKey(key);
			item.setSrcId(getRequirementSrcId(key, server, project));
			item.setVersion(version);
			item.setExternalUID(guid);
			item.setReqProProject(reqproProject);
			item.setLastSyncStatus(ReqProSyncStatus.UNKNOWN_LITERAL);
			// The last sync time is replaced by the given value even when that value is null.
			item.setLastSyncTime(suspectDateTime);
			requirement = save(item);
		}
		
		logger.trace(CLAZZ, "createOrUpdateRequirement", Util.paramsToString(new Object[]{key, reqproProject, name, description, srcId, version, guid, suspectDateTime, projectArea})); //$NON-NLS-1$
		
		return requirement;
	}
	
	/**
	 * Creates a requirement only if none exists for the key. An existing one is returned as
	 * stored, and the given name, description and other values are ignored.
	 */
	@Override
	public IReqProRequirement createRequirement(String key, IReqProProjectHandle reqproProject, 
			String name, String description, String srcId, String version, String guid, Timestamp suspectDateTime, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "createRequirement", Util.paramsToString(new Object[]{key, reqproProject, name, description, srcId, version, guid, suspectDateTime, projectArea})); //$NON-NLS-1$
		
		IRepositoryItemService itemSvc = this.getService(IRepositoryItemService.class);
		IReqProRequirement requirement;
		synchronized(syncObject) {
			IReqProRequirementHandle requirementHandle = findRequirementWithKey(key, reqproProject, projectArea);
			IReqProProject project = (IReqProProject) itemSvc.fetchItem(reqproProject, IRepositoryItemService.COMPLETE).getWorkingCopy();
			IReqProServer server = (IReqProServer)itemSvc.fetchItem(project.getReqProServer(), IRepositoryItemService.COMPLETE);
			if(requirementHandle == null) {
				IReqProRequirement item = (IReqProRequirement) IReqProRequirement.ITEM_TYPE.createItem();
				item.setDescription(description);
				item.setName(name);
				item.setProjectArea(projectArea);
				item.setReqProKey(key);
				// A null or empty srcId is replaced by the one worked out from key, server and
				// project. The reassigned value is also what the closing trace logs.
				if (srcId == null || "".equals(srcId)) {
					IReqProRequirementService reqSvc = this.getService(IReqProRequirementService.class);
					srcId = reqSvc.getRequirementSrcId(key, server, project);
				}
				item.setSrcId(srcId);
				item.setVersion(version);
				item.setExternalUID(guid);
				item.setReqProProject(reqproProject);
				item.setLastSyncStatus(ReqProSyncStatus.UNKNOWN_LITERAL);
				item.setLastSyncTime(suspectDateTime);
				requirement = save(item);
			} else {
				requirement = (IReqProRequirement)itemSvc.fetchItem(requirementHandle, IRepositoryItemService.COMPLETE);
			}
		}
		logger.trace(CLAZZ, "createRequirement", Util.paramsToString(new Object[]{key, reqproProject, name, description, srcId, version, guid, suspectDateTime, projectArea})); //$NON-NLS-1$
		return requirement;
	}
	
	/**
	 * Makes the test case's linked requirements equal the given set in two passes. The first adds
	 * the test case to each given requirement that lacks it; the second removes it from each
	 * linked requirement that is not in the set. Each change is saved on its own and audited on
	 * the test case.
	 */
	@Override
	public void setRequirementsForTestCase(IVersionedTestCaseHandle testcase, IReqProRequirementHandle[] newRequirementHandles) throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "setRequirementsForTestCase", Util.paramsToString(new Object[]{testcase, newRequirementHandles})); //$NON-NLS-1$
		
		IRepositoryItemService itemSvc = this.getService(IRepositoryItemService.class);
		IQueryService querySvc = this.getService(IQueryService.class);
				
		//add in the new requirements
		int size = newRequirementHandles.length;
		// Only item ids are compared, so handles that point to different states of the same
		// requirement count as the same requirement.
		UUID[] newReqUUIDs = new UUID[size];
		for(int x = 0; x < size; x++) {
			newReqUUIDs[x] = newRequirementHandles[x].getItemId();
		}
		
		ReqProRequirementQueryModel queryModel = ReqProRequirementQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Selects only the given requirements that do not yet list this test case, so requirements
		// already linked are neither saved nor audited again.
		IPredicate predicate = queryModel.itemId()._inLargeList(new InListArrayAdapter<UUID>(newReqUUIDs))._and(queryModel.testCases()._contains(testcase)._not());
		query.filter(predicate);
		query.distinct();
		// The first page holds up to 1000 items. Later pages are requested with Integer.MAX_VALUE
		// as their size, and each page's items are fetched in full before they are changed.
		IItemQueryPage page = querySvc.queryItems(query, IQueryService.EMPTY_PARAMETERS, 1000);
		do {
			IItem[] items = itemSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
			for(IItem item : items) {
				IReqProRequirement requirementMissingReference = (IReqProRequirement) item.getWorkingCopy();
				requirementMissingReference.getTestCases().add(testcase);
				save(requirementMissingReference);
				// One added event per requirement that actually gained the link, carrying the
				// requirement's name.
				getService(IAuditEventService.class).
				createEvent(testcase, Messages.getClientString("History_RequirementAdded", new Object[]{requirementMissingReference.getName()})); //$NON-NLS-1$
			}
			if(!page.hasNext()) { break; }
			page = (IItemQueryPage) querySvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
		} while(true);
		
		//query for requirements with the current test case that are not in the new requirements, and remove it
		query = IItemQuery.FACTORY.newInstance(queryModel);
		// Selects requirements that list this test case but whose ids are not in the new set. This
		// pass runs after the first, so requirements linked there are in the set and are left
		// alone.
		predicate = queryModel.testCases()._contains(testcase)._and(queryModel.itemId()._inLargeList(new InListArrayAdapter<UUID>(newReqUUIDs))._not());
		query.filter(predicate);
		query.distinct();
		
		page = querySvc.queryItems(query, IQueryService.EMPTY_PARAMETERS, 1000);
		do {
			IItem[] items = itemSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
			for(IItem item : items) {
				IReqProRequirement dropFromRequirement = (IReqProRequirement) item.getWorkingCopy();
				List<IVersionedTestCaseHandle> currentList = dropFromRequirement.getTestCases();
				IVersionedTestCaseHandle[] searchList = currentList.toArray(new IVersionedTestCaseHandle[currentList.size()]);
				// The handle removed is the one findIn returns from the requirement's own list.
				// When it returns null, nothing is saved or audited for that requirement.
				IVersionedTestCaseHandle found = (IVersionedTestCaseHandle) findIn(searchList, testcase);
				if(found != null) {
					currentList.remove(found);
					save(dropFromRequirement);
					getService(IAuditEventService.class).
					createEvent(testcase, Messages.getClientString("History_RequirementRemoved", new Object[]{dropFromRequirement.getName()})); //$NON-NLS-1$
				}
			}
			if(!page.hasNext()) { break; }
			page = (IItemQueryPage) querySvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
		} while(true);
		
		logger.trace(CLAZZ, "setRequirementsForTestCase", Util.paramsToString(new Object[]{testcase, newRequirementHandles})); //$NON-NLS-1$
		
	}
	
	/**
	 * Adds the test case to each given requirement's list when it is missing. Presence is judged
	 * by item id, so a handle for another state of the same test case counts as already there. An
	 * empty or null array returns at once.
	 */
	@Override
	public void addRequirementsToTestCase(IVersionedTestCaseHandle testcase, IReqProRequirementHandle[] requirementsToAdd) throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "addRequirementsToTestCase", Util.paramsToString(new Object[]{testcase, requirementsToAdd})); //$NON-NLS-1$
		
		if(requirementsToAdd == null || requirementsToAdd.length == 0) {
			logger.trace(CLAZZ, "addRequirementsToTestCase", Util.paramsToString(new Object[]{testcase, requirementsToAdd})); //$NON-NLS-1$
			return;
		}

		IRepositoryItemService itemSvc = this.getService(IRepositoryItemService.class);
		
		for (IReqProRequirementHandle requirementHandle : requirementsToAdd) {
			
			IReqProRequirement workingCopy = (IReqProRequirement) itemSvc.fetchItem(requirementHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
			
			boolean found = false;
			List<IVersionedTestCaseHandle> vtcs = workingCopy.getTestCases();
			for (IVersionedTestCaseHandle vtc : vtcs) {
				
				if (vtc.getItemId().equals(testcase.getItemId())) {
					found = true;
					break;
				}
				
			}
			
			//if the testcase is not in the list add it
			if (!found) {
				
				// Only a requirement whose list actually changes is saved.
				vtcs.add(testcase);
				save(workingCopy);
				
			}
			
			//create history
			getService(IAuditEventService.class)
			.createEvent(testcase,
			Messages.getClientString("History_RequirementAdded", new Object[]{workingCopy.getName()})); //$NON-NLS-1$
		}

		logger.trace(CLAZZ, "addRequirementsToTestCase", Util.paramsToString(new Object[]{testcase, requirementsToAdd})); //$NON-NLS-1$
	}
	
	/**
	 * Removes the test case from each given requirement's list, matching by item id and removing
	 * only the first matching entry. Null or empty input returns at once.
	 */
	@Override
	public void removeRequirementsFromTestCase(IVersionedTestCaseHandle testcase, IReqProRequirementHandle[] requirementsToRemove) throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "removeRequirementsFromTestCase", Util.paramsToString(new Object[]{testcase, requirementsToRemove})); //$NON-NLS-1$
		
		if(requirementsToRemove == null || requirementsToRemove.length == 0) {
			logger.trace(CLAZZ, "removeRequirementsFromTestCase", Util.paramsToString(new Object[]{testcase, requirementsToRemove})); //$NON-NLS-1$
			return;
		}
		
		IRepositoryItemService itemSvc = this.getService(IRepositoryItemService.class);
		
		for(IReqProRequirementHandle requirementHandle : requirementsToRemove) {
		
			IReqProRequirement workingCopy = (IReqProRequirement) itemSvc.fetchItem(requirementHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
			
			List<IVersionedTestCaseHandle> vtcs = workingCopy.getTestCases();
			IVersionedTestCaseHandle removeVtc = null;
			
			for (IVersionedTestCaseHandle vtc : vtcs) {
				
				if(vtc.getItemId().equals(testcase.getItemId())) {
					
					removeVtc = vtc;
					break;
					
				}
				
			}
			
			// A requirement that did not list the test case is not saved, but the removed event
			// below is still written for it.
			if(removeVtc != null) {
				
				vtcs.remove(removeVtc);
				save(workingCopy);
			}
			
			//create the history
			getService(IAuditEventService.class)
			.createEvent(testcase,
			Messages.getClientString("History_RequirementRemoved", new Object[]{workingCopy.getName()})); //$NON-NLS-1$
		}
		
		logger.trace(CLAZZ, "removeRequirementsFromTestCase", Util.paramsToString(new Object[]{testcase, requirementsToRemove})); //$NON-NLS-1$
	}
	
	@Override
	public void removeAllRequirementsFromTestCase(IVersionedTestCaseHandle testcase) throws TeamRepositoryException {
		
		// With no new handles the add pass has nothing to add, and the removal pass selects every
		// linked requirement whose id is not in an empty list, which relies on that list excluding
		// nothing.
		setRequirementsForTestCase(testcase, new IReqProRequirementHandle[0]);
		
	}
	
	/**
	 * Replaces the requirement list held in the test plan's assembly with the given handles. With
	 * auditing on, every old requirement gets a removed event and every new one an added event. A
	 * requirement in both lists therefore gets both events.
	 */
	@Override
	public void setRequirementsForTestPlan(IVersionedTestPlanHandle testplan, IReqProRequirementHandle[] requirements, boolean doAuditing) throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "setRequirementsForTestPlan", Util.paramsToString(new Object[]{testplan, requirements, doAuditing})); //$NON-NLS-1$
		
		IReqProAssemblyService assemblySvc = getService(IReqProAssemblyService.class);
		IRepositoryItemService itemSvc = this.getService(IRepositoryItemService.class);
		// The assembly comes from createAssembly, and its requirement list is changed in place on
		// the working copy.
		IReqProAssembly assembly = (IReqProAssembly) assemblySvc.createAssembly(testplan).getWorkingCopy();
		
		//get the current requirements
		List<IReqProRequirementHandle> currentList = assembly.getReqProRequirements();
		
		if(doAuditing) {
		
			// The old requirements are fetched before the list is cleared, because currentList is
			// the assembly's own list and loses its old handles on clear.
			IItem[] oldItems = itemSvc.fetchItems(currentList.toArray(new IReqProRequirementHandle[currentList.size()]), IRepositoryItemService.COMPLETE);
			
			currentList.clear();
			currentList.addAll(java.util.Arrays.asList(requirements));
			IItem[] newItems = itemSvc.fetchItems(requirements, IRepositoryItemService.COMPLETE);
			// The assembly is saved before any event is written, so a failed save leaves no audit
			// events.
			assemblySvc.save(assembly);
			
			for (IItem item : oldItems) {
				
				IReqProRequirement removed = (IReqProRequirement) item;
				getService(IAuditEventService.class)
				.createEvent(testplan,
				Messages.getClientString("History_RequirementRemoved", new Object[]{removed.getName()})); //$NON-NLS-1$
			}
			
			for (IItem item : newItems) {
				
				IReqProRequirement added = (IReqProRequirement) item;
				getService(IAuditEventService.class)
				.createEvent(testplan,
				Messages.getClientString("History_RequirementAdded", new Object[]{added.getName()})); //$NON-NLS-1$
				
			}
		
		} else {
		
			//clear the list
			currentList.clear();
			//put in the new list
			currentList.addAll(java.util.Arrays.asList(requirements));
			assemblySvc.save(assembly);
		}
		
		logger.trace(CLAZZ, "setRequirementsForTestPlan", Util.paramsToString(new Object[]{testplan, requirements, doAuditing})); //$NON-NLS-1$
	}
	
	/**
	 * Appends the given requirements to the plan's assembly, skipping any whose item id is already
	 * in it. The assembly is saved once after all additions, and added events are written only for
	 * requirements that were actually appended.
	 */
	@Override
	public void addRequirementsToTestPlan(IVersionedTestPlanHandle testplan, IReqProRequirementHandle[] requirementsToAdd) throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "addRequirementsToTestPlan", Util.paramsToString(new Object[]{testplan, requirementsToAdd})); //$NON-NLS-1$
		
		if(requirementsToAdd == null || requirementsToAdd.length == 0) {
			logger.trace(CLAZZ, "addRequirementsToTestPlan", Util.paramsToString(new Object[]{testplan, requirementsToAdd})); //$NON-NLS-1$
			return;
		}
 

		IRepositoryItemService itemSvc = this.getService(IRepositoryItemService.class);
		IReqProAssemblyService assemblySvc = getService(IReqProAssemblyService.class);
		IReqProAssembly assembly = (IReqProAssembly) assemblySvc.createAssembly(testplan).getWorkingCopy();
		
		List<IReqProRequirementHandle> currentRequirements = assembly.getReqProRequirements();
		List<UUID> currentUUIDs = new ArrayList<UUID>(currentRequirements.size());
		List<String> reqNames = new ArrayList<String>();
		
		for (IReqProRequirementHandle currentRequirement : currentRequirements) {
			
			currentUUIDs.add(currentRequirement.getItemId());
			
		}

		for (IReqProRequirementHandle requirementToAdd : requirementsToAdd) {
			
			if(!currentUUIDs.contains(requirementToAdd.getItemId())) {
				
				currentRequirements.add(requirementToAdd);
				// Each requirement that is appended is fetched, but only for the name used in its
				// audit event.
				IReqProRequirement req = (IReqProRequirement) itemSvc.fetchItem(requirementToAdd, IRepositoryItemService.COMPLETE);
				reqNames.add(req.getName());
				
			}
			
		}
		
		assemblySvc.save(assembly);
		
		for (String name : reqNames) {
			
			getService(IAuditEventService.class)
			.createEvent(testplan,
			Messages.getClientString("History_RequirementAdded", new Object[]{name})); //$NON-NLS-1$
			
		}
		
		logger.trace(CLAZZ, "addRequirementsToTestPlan", Util.paramsToString(new Object[]{testplan, requirementsToAdd})); //$NON-NLS-1$
	}
	
	/**
	 * Drops the given requirements from the plan's assembly by item id. The names are read first,
	 * so every given handle must be fetchable even if the plan has no assembly.
	 */
	@Override
	public void removeRequirementsFromTestPlan(IVersionedTestPlanHandle testplan, IReqProRequirementHandle[] requirementsToRemove) throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "removeRequirementsFromTestPlan", Util.paramsToString(new Object[]{testplan, requirementsToRemove})); //$NON-NLS-1$
		
		if(requirementsToRemove == null || requirementsToRemove.length == 0) {
			logger.trace(CLAZZ, "removeRequirementsFromTestPlan", Util.paramsToString(new Object[]{testplan, requirementsToRemove})); //$NON-NLS-1$
			return;
		}
		IReqProAssemblyService assemblySvc = getService(IReqProAssemblyService.class);
		IRepositoryItemService itemSvc = this.getService(IRepositoryItemService.class);
		IReqProAssemblyHandle assemblyHandle = assemblySvc.findAssemblyForTestPlan(testplan);
		List<String> reqNames = new ArrayList<String>();
		
		for (IReqProRequirementHandle requirementToRemove : requirementsToRemove) {
			
			IReqProRequirement req = (IReqProRequirement) itemSvc.fetchItem(requirementToRemove, IRepositoryItemService.COMPLETE);
			reqNames.add(req.getName());
			
		}
		
		// When the plan has no assembly, nothing is saved and no events are written.
		if(assemblyHandle != null) {
			
			IReqProAssembly assembly = (IReqProAssembly) itemSvc.fetchItem(assemblyHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
			List<IReqProRequirementHandle> currentRequirements = assembly.getReqProRequirements();
			
			// An empty assembly list is not saved, but removed events are still written below for
			// all given names.
			if(currentRequirements.size() > 0) {
			
				List<IReqProRequirementHandle> reqsToKeep = new ArrayList<IReqProRequirementHandle>();
			
				// Keeps each current handle whose id matches none of the handles to remove. The
				// list is then cleared and refilled in its original order.
				for (IReqProRequirementHandle currentRequirement : currentRequirements) {
					boolean keep = true;
					for (IReqProRequirementHandle requirementToRemove : requirementsToRemove) {
						if(requirementToRemove.getItemId().equals(currentRequirement.getItemId())) {
							keep = false;
							break;
						}
					}
					if(keep) reqsToKeep.add(currentRequirement);
				}
			
				currentRequirements.clear();
				currentRequirements.addAll(reqsToKeep);
				
				assemblySvc.save(assembly);
				
			}
			
			// One removed event per given requirement, whether or not it was in the assembly.
			for (String name : reqNames) {
			
				getService(IAuditEventService.class)
				.createEvent(testplan,
				Messages.getClientString("History_RequirementRemoved", new Object[]{name})); //$NON-NLS-1$
				
			}
		
		}
		
		logger.trace(CLAZZ, "removeRequirementsFromTestPlan", Util.paramsToString(new Object[]{testplan, requirementsToRemove})); //$NON-NLS-1$
	}
	
	@Override
	public void removeAllRequirementsFromTestPlan(IVersionedTestPlanHandle testplan) throws TeamRepositoryException {
		
		setRequirementsForTestPlan(testplan, new IReqProRequirementHandle[0], true);
		
	}
	
	/**
	 * Snapshot test cases take their requirements from the states mapped to the snapshot. Live
	 * test cases use the test case query, which leaves out archived requirements. Either way, full
	 * items are returned in an array of handles.
	 */
	@Override
	public IReqProRequirementHandle[] findRequirementsForTestCase(IVersionedTestCaseHandle handle) throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "findRequirementsForTestCase", Util.paramsToString(new Object[]{handle})); //$NON-NLS-1$
		
		IRepositoryItemService rSvc = this.getService(IRepositoryItemService.class);
		IVersionedTestCase vCase = null;
		List<IReqProRequirement> results = new ArrayList<IReqProRequirement>();
		// A handle that already carries full state is used directly, which saves a fetch.
		if(handle.hasFullState()) {
			vCase = (IVersionedTestCase)handle.getFullState();
		} else {
			vCase = (IVersionedTestCase)rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
		}
		if(vCase.isSnapshot()) {
			// For a snapshot, the mapped requirement states are fetched in full, so the results
			// reflect the requirements as they were when the snapshot was taken.
			IAuditableHandle[] reqStates = getService(ISnapshotMapService.class).findMappedStates(vCase, IReqProRequirement.ITEM_TYPE);
			IAuditable[] auditables = rSvc.fetchStates(reqStates, IRepositoryItemService.COMPLETE);
			for(IAuditable auditable: auditables) {
				IReqProRequirement req = (IReqProRequirement)auditable;
				results.add(req);
			}
		} else {
			Object[] parmValues = new Object[]{handle};
			// The first page holds up to 1000 items. getAllItemsForPages reads the remaining
			// pages.
			IItemQueryPage page = getQueryService().queryItems(REQPRO_REQUIREMENTS_BY_TESTCASE_QUERY, parmValues, 1000);
			for(IItem item : getAllItemsForPages(page)) {
				results.add((IReqProRequirement)item);
			}
		}
		logger.trace(CLAZZ, "findRequirementsForTestCase", Util.paramsToString(new Object[]{handle})); //$NON-NLS-1$
		return results.toArray(new IReqProRequirementHandle[results.size()]);
	}
	
	/**
	 * A snapshot plan reads its mapped requirement states. A live plan reads its assembly's list,
	 * and a plan with no assembly gives an empty array.
	 */
	@Override
	public IReqProRequirementHandle[] findRequirementsForTestPlan(IVersionedTestPlanHandle handle) throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "findRequirementsForTestPlan", Util.paramsToString(new Object[]{handle})); //$NON-NLS-1$

		IReqProAssemblyService assemblySvc = getService(IReqProAssemblyService.class);
		IRepositoryItemService itemSvc = this.getService(IRepositoryItemService.class);
		
		IVersionedTestPlan vPlan = null;
		List<IReqProRequirementHandle> requirements = new ArrayList<IReqProRequirementHandle>();
		
		if(handle.hasFullState()) {
			vPlan = (IVersionedTestPlan) handle.getFullState();
		} else {
			vPlan = (IVersionedTestPlan)itemSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
		}
		
		if(vPlan.isSnapshot()) {
			IAuditableHandle[] reqStates = getService(ISnapshotMapService.class).findMappedStates(vPlan, IReqProRequirement.ITEM_TYPE);
			IAuditable[] auditables = itemSvc.fetchStates(reqStates, IRepositoryItemService.COMPLETE);
			for(IAuditable auditable: auditables) {
				IReqProRequirement req = (IReqProRequirement)auditable;
				requirements.add(req);
			}
		} else {
			IReqProAssemblyHandle assemblyHandle = assemblySvc.findAssemblyForTestPlan(handle);
			if(assemblyHandle != null) {
				// Only the reqProRequirements property of the assembly is fetched, because no
				// other property is read here.
				IReqProAssembly assembly = (IReqProAssembly) itemSvc.fetchItem(assemblyHandle, new String[] { "reqProRequirements" }); //$NON-NLS-1$
				// The empty list built above is replaced by the assembly's own list, so the
				// returned array holds the assembly's handles in their stored order.
				requirements = assembly.getReqProRequirements();
			}
		}
		
		logger.trace(CLAZZ, "findRequirementsForTestPlan", Util.paramsToString(new Object[]{handle})); //$NON-NLS-1$
		return requirements.toArray(new IReqProRequirementHandle[requirements.size()]);
	}
	
	/**
	 * Returns the single requirement with this key in the given project and project area. No match
	 * gives null; more than one match throws an exception whose message names the key, the project
	 * area and the project.
	 */
	@Override
	public IReqProRequirementHandle findRequirementWithKey(String key, IReqProProjectHandle reqproProjectHandle, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "findRequirementsWithKey", Util.paramsToString(new Object[]{key, reqproProjectHandle, projectAreaHandle})); //$NON-NLS-1$
		
		IReqProRequirementHandle requirementHandle = null;
		Object[] parmValues = new Object[]{key, reqproProjectHandle, projectAreaHandle};
		IItemQueryPage page = getQueryService().queryItems(REQPRO_REQUIREMENT_BY_KEY_QUERY, parmValues, 1000);
		
		// getResultSize covers the whole result, not just this page. The names added to the
		// message are fetched only for handles that are not null.
		if(page.getResultSize() > 1) {
			IRepositoryItemService itemService = getService(IRepositoryItemService.class);
			StringBuilder message = new StringBuilder();
			message.append("more than one requirement was found with key=" + key + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			if(projectAreaHandle != null) {
				IProjectArea projectArea = (IProjectArea) itemService.fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE);
				message.append("in project area " + projectArea.getName() + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if(reqproProjectHandle != null) {
				IReqProProject reqproProject = (IReqProProject) itemService.fetchItem(reqproProjectHandle, IRepositoryItemService.COMPLETE);
				message.append("in reqpro project " + reqproProject.getName() + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			throw new TeamRepositoryException(message.toString());
		}
		
		if(page.getResultSize() == 1) {
			requirementHandle = (IReqProRequirementHandle) page.getItemHandles().get(0);
		}
		
		logger.trace(CLAZZ, "findRequirementsWithKey", Util.paramsToString(new Object[]{key, reqproProjectHandle, projectAreaHandle})); //$NON-NLS-1$
		
		return requirementHandle;
	}
	
	/**
	 * Unlike the key and external UID lookups, several matches are not an error here; the first
	 * handle on the first page is returned, and no match gives null.
	 */
	@Override
	public IReqProRequirementHandle findRequirementWithSrcId(String srcId, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "findRequirementWithSrcId", Util.paramsToString(new Object[]{srcId, projectAreaHandle})); //$NON-NLS-1$
		
		IReqProRequirementHandle requirementHandle = null;
		Object[] parmValues = new Object[]{srcId, projectAreaHandle};
		IItemQueryPage page = getQueryService().queryItems(REQPRO_REQUIREMENT_BY_SRCID_QUERY, parmValues, 1000);
		
		if(page.getResultSize() > 0) {
			requirementHandle = (IReqProRequirementHandle) page.getItemHandles().get(0);
		}
		
		logger.trace(CLAZZ, "findRequirementWithSrcId", Util.paramsToString(new Object[]{srcId, projectAreaHandle})); //$NON-NLS-1$
		
		return requirementHandle;
	}
	
	/**
	 * Returns every requirement whose source id contains the project name anywhere, across all
	 * project areas.
	 */
	@Override
	public IReqProRequirementHandle[] findRequirementByProjectName(String projectName) throws TeamRepositoryException {

		logger.trace(CLAZZ, "findRequirementByProjectName", Util.paramsToString(new Object[]{projectName})); //$NON-NLS-1$
		
		// Spaces are written as %20 so a name with spaces can match its encoded form in the source
		// id.
		projectName = projectName.replaceAll(" ", "%20");
		
		// The surrounding % signs are LIKE wildcards, so a name such as Proj also matches a source
		// id containing ProjB.
		Object[] parmValues = new Object[]{"%" + projectName + "%"};
		IItemQueryPage page = getQueryService().queryItems(REQPRO_REQUIREMENT_BY_PROJECTNAME, parmValues, 1000);
		
		List<IReqProRequirement> results = new ArrayList<IReqProRequirement>();
		
		for(IItem item : getAllItemsForPages(page)) {
			results.add((IReqProRequirement)item);
		}
		
		logger.trace(CLAZZ, "findRequirementByProjectName", Util.paramsToString(new Object[]{projectName})); //$NON-NLS-1$
		
		return results.toArray(new IReqProRequirementHandle[results.size()]);
	}
	
	/**
	 * Pages of 512 are used here, with getAllItemsForPages reading the rest.
	 */
	@Override
	public IReqProRequirementHandle[] findRequirementWithGUIDInReqProProject(IReqProProjectHandle reqProjectHandle, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {

		logger.trace(CLAZZ, "findRequirementWithGUIDInReqProProject", Util.paramsToString(new Object[]{reqProjectHandle, projectAreaHandle})); //$NON-NLS-1$
		
		Object[] parmValues = new Object[]{reqProjectHandle, projectAreaHandle};
		IItemQueryPage page = getQueryService().queryItems(REQPRO_REQUIREMENT_WITH_GUID_BY_REQPROPROJECT_QUERY, parmValues, 512);
		
		List<IReqProRequirement> results = new ArrayList<IReqProRequirement>();
		
		for(IItem item : getAllItemsForPages(page)) {
			results.add((IReqProRequirement)item);
		}
		
		logger.trace(CLAZZ, "findRequirementWithGUIDInReqProProject", Util.paramsToString(new Object[]{reqProjectHandle, projectAreaHandle})); //$NON-NLS-1$		
		return results.toArray(new IReqProRequirementHandle[results.size()]);
	}
	
	@Override
	public IReqProRequirementHandle[] findNoGUIDRequirementInReqProProject(IReqProProjectHandle reqProjectHandle, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {

		logger.trace(CLAZZ, "findNoGUIDRequirementInReqProProject", Util.paramsToString(new Object[]{reqProjectHandle, projectAreaHandle})); //$NON-NLS-1$
		
		Object[] parmValues = new Object[]{reqProjectHandle, projectAreaHandle};
		IItemQueryPage page = getQueryService().queryItems(REQPRO_NOGUID_REQUIREMENT_BY_REQPROPROJECT_QUERY, parmValues, 1000);
		
		List<IReqProRequirement> results = new ArrayList<IReqProRequirement>();
		
		for(IItem item : getAllItemsForPages(page)) {
			results.add((IReqProRequirement)item);
		}
		
		logger.trace(CLAZZ, "findNoGUIDRequirementInReqProProject", Util.paramsToString(new Object[]{reqProjectHandle, projectAreaHandle})); //$NON-NLS-1$		
		return results.toArray(new IReqProRequirementHandle[results.size()]);
	}
	
	@Override
	public IReqProRequirementHandle[] findNoGUIDRequirementInReqProProjectWithoutProjectArea(IReqProProjectHandle reqProjectHandle) throws TeamRepositoryException {

		logger.trace(CLAZZ, "findNoGUIDRequirementInReqProProjectWithoutProjectArea", Util.paramsToString(new Object[]{reqProjectHandle})); //$NON-NLS-1$
		
		Object[] parmValues = new Object[]{reqProjectHandle};
		IItemQueryPage page = getQueryService().queryItems(REQPRO_NOGUID_REQUIREMENT_BY_REQPROPROJECT_WITHOUT_PROJECTAREA_QUERY, parmValues, 1000);
		
		List<IReqProRequirement> results = new ArrayList<IReqProRequirement>();
		
		for(IItem item : getAllItemsForPages(page)) {
			results.add((IReqProRequirement)item);
		}
		
		logger.trace(CLAZZ, "findNoGUIDRequirementInReqProProjectWithoutProjectArea", Util.paramsToString(new Object[]{reqProjectHandle})); //$NON-NLS-1$		
		return results.toArray(new IReqProRequirementHandle[results.size()]);
	}
	
	/**
	 * Rejects a working copy whose name, project area, key or project is null, before any write.
	 * Only a requirement that passes all four checks is saved, through IRequirementService.
	 */
	@Override
	public IReqProRequirement save(IReqProRequirement workingCopy) throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "save", Util.paramsToString(new Object[]{workingCopy})); //$NON-NLS-1$
		if(workingCopy.getName() == null) {
			throw new TeamRepositoryException("name cannot be null");
		}
		if(workingCopy.getProjectArea() == null) {
			throw new TeamRepositoryException("project area cannot be null");
		}
		if(workingCopy.getReqProKey() == null) {
			throw new TeamRepositoryException("reqProKey cannot be null");
		}
		if(workingCopy.getReqProProject() == null) {
			throw new TeamRepositoryException("reqProProject cannot be null");
		}
		IReqProRequirement item = (IReqProRequirement) (getService(IRequirementService.class)).save(workingCopy);
		logger.trace(CLAZZ, "save", Util.paramsToString(new Object[]{workingCopy})); //$NON-NLS-1$

		return item;
	}

	/**
	 * Builds its query on the abstract requirement model, so the maximum id is taken over
	 * requirements of every kind, not only this type.
	 */
	@Override
	protected IDataQuery getMaxIdQuery() {

		logger.trace(CLAZZ, "getMaxIdQuery", null); //$NON-NLS-1$
		
		AbstractRequirementQueryModel model = AbstractRequirementQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		query.select(query.max(model.id()));

		logger.trace(CLAZZ, "getMaxIdQuery", null); //$NON-NLS-1$
		
		return query;
		
	}
	
	/**
	 * Compare the last sync time to the versionable property in reqPro.
	 * If they are different then it is necessary to check if the item was
	 * synced after the last update
	 * 
	 * @param req
	 */
	public boolean isRequirmentUpdated(IReqProRequirement req, final String version, final Timestamp suspectDateTime) {
		
		// A requirement that has never been synced always counts as updated.
		if(req.getLastSyncTime() == null) {
			return true;
		}
		
		//test if the versionables are equal
		if(!version.equals(req.getVersion())) {
			//if they are not equal then test that the reqProTime value was more recent than the last sync time
			if(suspectDateTime.after(req.getLastSyncTime())) {
				// For example, a stored version of 3 against a given version of 4 with a suspect
				// time after the last sync gives true; the same versions with an earlier suspect
				// time give false, and equal versions always give false.
				return true;
			}
		}

		return false;
	}
	
	/**
	 * Fills the source id pattern from the server and project. The port goes in as a string,
	 * because MessageFormat would otherwise format a number such as 8080 with locale grouping as
	 * 8,080.
	 */
	@Override
	public String getRequirementSrcId(String key, IReqProServer server, IReqProProject project) {
		try 		{
			
			return MessageFormat.format(
				REQPRO_SRCID_PATTERN, 
				getReqProPrefixByProtocal(server.getProtocol()), 
				server.getHostname(), 
				String.valueOf(server.getPort()),
				LocationUtil.encode(project.getName()),
				key
			);
			
		} 
		catch(UnsupportedEncodingException e)
		{
			// When encoding fails, the stack trace is printed and the method falls through to
			// return null, so callers may store a null source id.
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * Only an exact, lower-case https protocol gives the https prefix. Any other value, null
	 * included, gives the plain prefix.
	 */
	private String getReqProPrefixByProtocal(String protocal)
	{
		String prefix = "reqpro";
		if("https".equals(protocal)) { 
			prefix = "reqprohttps";
		}

		return prefix;
	}

	private Timestamp convertStringToTimeStamp(String time) {

		// A new formatter is made on each call, which keeps parsing free of shared state, since
		// SimpleDateFormat is not thread-safe.
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		
		try {
			// Dashes are turned into slashes first, so a value written with dashes between year,
			// month and day parses the same as one written with slashes.
			return new Timestamp(format.parse(time.replace('-', '/')).getTime());
		} catch (ParseException e) {
		}

		// Text that does not parse gives the epoch (a timestamp of 0) rather than an exception. A
		// null argument is not caught and throws from replace.
		return new Timestamp(0);
	}
	
	@Override
	public HashMap<String, IField> getQueryFieldMap() {
		
		return QUERY_FIELD_MAP;
	}

	@Override
	public IItemQueryModel getQueryModel() {
		
		return ReqProRequirementQueryModel.ROOT;
	}
	
	@Override
	public IPredicate createTextPredicate(IProjectAreaHandle projectArea, IStringInputArg textArg, String textFilter, Integer intVal, Float floatVal, Boolean boolVal) {
		
		return null;
	}
	
	/**
	 * Starts from the project area condition and, for each given test case or plan, ANDs an id
	 * in-list of its requirements. Giving both narrows the result to requirements linked to both.
	 */
	@Override
	public IPredicate getRequirementsFilterPredicate(IProjectAreaHandle projectArea, IVersionedTestCaseHandle constrainToCase, IVersionedTestPlanHandle constrainToPlan) throws TeamRepositoryException {
		
		ReqProRequirementQueryModel model = ReqProRequirementQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		IPredicate predicate = model.projectArea()._eq(projectArea);
		
		if(constrainToCase != null) {
			List<IReqProRequirementHandle> constrainReqList = new ArrayList<IReqProRequirementHandle>();
			constrainReqList.addAll(Arrays.asList(getService(IReqProRequirementService.class).findRequirementsForTestCase(constrainToCase)));
			// When the test case has no requirements, no id condition is added, so the predicate
			// is not narrowed by that test case.
			if(constrainReqList.size() > 0) {
				// Each predicate gets its own list source, because a source can be read only once.
				IInListValueSource<UUID> listSource = new UUIDListSource(constrainReqList);
				predicate = predicate._and(model.itemId()._inLargeList(listSource));
			}
		}
		if(constrainToPlan != null) {
			List<IReqProRequirementHandle> constrainReqList = new ArrayList<IReqProRequirementHandle>();
			constrainReqList.addAll(Arrays.asList(getService(IReqProRequirementService.class).findRequirementsForTestPlan(constrainToPlan)));
			if(constrainReqList.size() > 0) {
				IInListValueSource<UUID> listSource = new UUIDListSource(constrainReqList);
				predicate = predicate._and(model.itemId()._inLargeList(listSource));
			}
		}
		
		return predicate;
	}

	@Override
	public boolean supportsVersionedItemHandles() {
		
		return true;
	}
	

	/**
	 * Reads every row from the first page and each following page, fetched 512 rows at a time,
	 * into one array in query order.
	 */
	protected IDataRow[] getAllDataRowsForPages(IDataQueryPage page) throws TeamRepositoryException {

		List<IDataRow> results = new ArrayList<IDataRow>();
		for(;;)
		{
			for(int i=0;i<page.getSize();i++) {

				results.add(page.getRow(i));

			}

			if(!page.hasNext()) break;
			page = (IDataQueryPage) getQueryService().fetchPage(page.getToken(), page.getNextStartPosition(), 512);

		}

		return results.toArray(new IDataRow[results.size()]);

	}
	
	/**
	 * Returns the requirement whose external UID matches in the project area. No match gives null,
	 * and more than one match throws with the UID and the project area name in the message.
	 */
	@Override
	public IReqProRequirementHandle findRequirementWithExternalUID(String externalUID, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "findRequirementWithExternalUID", Util.paramsToString(new Object[]{externalUID, projectAreaHandle})); //$NON-NLS-1$
		
		IReqProRequirementHandle requirementHandle = null;
		Object[] parmValues = new Object[]{externalUID, projectAreaHandle};
		IItemQueryPage page = getQueryService().queryItems(REQPRO_REQUIREMENT_BY_UUID_QUERY, parmValues, 1000);
		
		if(page.getResultSize() > 1) {
			IRepositoryItemService itemService = getService(IRepositoryItemService.class);
			StringBuilder message = new StringBuilder();
			message.append("more than one requirement was found with externalUID=" + externalUID + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			if(projectAreaHandle != null) {
				IProjectArea projectArea = (IProjectArea) itemService.fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE);
				message.append("in project area " + projectArea.getName() + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			throw new TeamRepositoryException(message.toString());
		}
		
		if(page.getResultSize() == 1) {
			requirementHandle = (IReqProRequirementHandle) page.getItemHandles().get(0);
		}
		
		logger.trace(CLAZZ, "findRequirementWithExternalUID", Util.paramsToString(new Object[]{externalUID, projectAreaHandle})); //$NON-NLS-1$
		
		return requirementHandle;
	}

}
