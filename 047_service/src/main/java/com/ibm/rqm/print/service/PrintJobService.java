/*
 * Stores print jobs as repository items and manages them: creating them, finding them by
 * requester, status, target item or project area, updating progress, status and result content,
 * clearing the requester, and deleting them. Each lookup runs a query from the inner QueryFactory
 * with a page size of 512, then compileAllPages collects every page as complete items or as bare
 * handles. The caller's parameter array must list values in the same order as the query's
 * placeholders. activate must run before any query or createPrintJob call, because it sets
 * queryFactory and NULL_CONTRIBUTOR; deactivate clears both. Scoped lookups assert the project
 * area "view" permission, except that requester lookups skip it when the caller is that requester.
 */
package com.ibm.rqm.print.service;

import com.ibm.rqm.common.service.BasePagedSearchService;
import com.ibm.rqm.planning.common.internal.model.DefaultModel;
import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.IPrintJobHandle;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.model.PrintJobMimeType;
import com.ibm.rqm.print.common.model.PrintJobType;
import com.ibm.rqm.print.common.model.PrintPackage;
import com.ibm.rqm.print.common.model.Status;
import com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel.PrintJobQueryModel;
import com.ibm.rqm.print.common.service.IPrintJobService;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PrintJobService extends BasePagedSearchService implements IPrintJobService {

	/**
	 * Null until activate runs and again after deactivate; every lookup method dereferences it to
	 * get its query.
	 */
	private QueryFactory queryFactory;

	/**
	 * Handle to the placeholder contributor. It is stored as the requestor when createPrintJob
	 * gets no requester, and soft deletes also write it. So a job created without a requester has
	 * the same requestor as a soft-deleted one.
	 */
	private IContributorHandle NULL_CONTRIBUTOR;

	/**
	 * Keys are the lowercased names of the print job model features, so a caller must lowercase a
	 * field name before looking it up. Each value is the query field used for that key.
	 */
	private static final HashMap<String, IField> QUERY_FIELD_MAP = initQueryFieldMap();
	/**
	 * Nothing is ever added to this map, so getCategoryQueryFieldMap always returns an empty map.
	 */
	private static final HashMap<String, IField> CATEGORY_QUERY_FIELD_MAP = new HashMap<String, IField>();

	/**
	 * Called by the static initializer of QUERY_FIELD_MAP. It only reads the static model and
	 * package instances, so no service state is needed.
	 */
	private static HashMap<String, IField> initQueryFieldMap() {
		PrintJobQueryModel model = PrintJobQueryModel.ROOT;
		HashMap<String, IField> queryFields = new HashMap<String, IField>();

		queryFields.put(PrintPackage.eINSTANCE.getPrintJob_Name().getName().toLowerCase(), model.name());
		queryFields.put(PrintPackage.eINSTANCE.getPrintJob_Requested().getName().toLowerCase(), model.requested());
		queryFields.put(PrintPackage.eINSTANCE.getPrintJob_PrintType().getName().toLowerCase(), model.printType());
		// The requestor key maps to the contributor's name field, not the handle, so searches and
		// sorts on requestor work on the name.
		queryFields.put(PrintPackage.eINSTANCE.getPrintJob_Requestor().getName().toLowerCase(), model.requestor().name());
		queryFields.put(PrintPackage.eINSTANCE.getPrintJob_Status().getName().toLowerCase(), model.status());
		queryFields.put(PrintPackage.eINSTANCE.getPrintJob_Progress().getName().toLowerCase(), model.progress());

		return queryFields;
	}
	
	/**
	 * Override IService activate to create a query factory that can be used to
	 * build static queries.
	 */
	protected void activate() {
		// The base class is activated first. After that, the fields that later query and create
		// calls depend on are set.
		super.activate();
		queryFactory = new QueryFactory();		
        // The handle is made from the item id alone, with no state id given.
        NULL_CONTRIBUTOR = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null);
	}


	/**
	 * A factory for queries that can be built statically and reused.
	 */
	private final class QueryFactory {
		/**
		 * Each field caches one query. The matching getter builds it on first use, and it is kept
		 * until deactivate drops the whole factory. A later activate creates a new factory, so the
		 * queries are rebuilt.
		 */
		private IItemQuery GET_ALL_PRINT_JOBS_QUERY;
		private IItemQuery GET_ALL_PRINT_JOBS_SCOPED_QUERY;
		private IItemQuery GET_PRINT_JOBS_BY_REQUESTER_QUERY;
		private IItemQuery GET_PRINT_JOBS_BY_REQUESTER_SCOPED_QUERY;
		private IItemQuery GET_PRINT_JOBS_BY_REQUESTER_ORDERED_QUERY;		
		private IItemQuery GET_PRINT_JOBS_BY_CONTRIBUTOR_ORDERED_SCOPED_QUERY;
		private IItemQuery GET_PRINT_JOBS_BY_STATUS_QUERY;
		private IItemQuery GET_PRINT_JOBS_BY_STATUS_SCOPED_QUERY;
		private IItemQuery GET_PRINT_JOBS_BY_TARGET_ITEM_QUERY;
		private IItemQuery GET_PRINT_JOBS_BY_TARGET_ITEM_SCOPED_QUERY;
		private IItemQuery GET_PRINT_JOBS_BY_TARGET_ITEM_AND_STATE_ID_QUERY;
		public QueryFactory() {
		}

		/**
		 * @return A query that returns all IPrintJob items
		 */
		public IItemQuery getAllPrintJobsQuery() {
			// The query is built once; later calls return the same instance.
			if (GET_ALL_PRINT_JOBS_QUERY == null) {
				PrintJobQueryModel model = PrintJobQueryModel.ROOT;
				IItemQuery query = IItemQuery.FACTORY.newInstance(model);
				// There is only a type filter and no placeholders, so callers run this query with
				// IQueryService.EMPTY_PARAMETERS.
				query.filter(model._isTypeOf(IPrintJob.ITEM_TYPE));
				GET_ALL_PRINT_JOBS_QUERY = query;
			}
			return GET_ALL_PRINT_JOBS_QUERY;
		}

		/**
		 * @return A query that returns all IPrintJob items of a project area
		 */
		public IItemQuery getAllPrintJobsScopedQuery() {
			if (GET_ALL_PRINT_JOBS_SCOPED_QUERY == null) {
				PrintJobQueryModel model = PrintJobQueryModel.ROOT;
				IItemQuery query = IItemQuery.FACTORY.newInstance(model);
				// This query has one item handle placeholder, so the parameter array is just
				// {projectArea}.
				query.filter(model.projectArea()._eq(query.newItemHandleArg()));
				GET_ALL_PRINT_JOBS_SCOPED_QUERY = query;
			}
			return GET_ALL_PRINT_JOBS_SCOPED_QUERY;
		}
		

		/**
		 * @return A query that selects all print jobs by contributor
		 * (no specific order specified)
		 */
		public IItemQuery getPrintJobsByRequesterQuery() {
			if (GET_PRINT_JOBS_BY_REQUESTER_QUERY == null) {
				PrintJobQueryModel model = PrintJobQueryModel.ROOT;
				IItemQuery query = IItemQuery.FACTORY
						.newInstance(model);
				// This query has one placeholder, filled by the requester's contributor handle.
				query.filter(model.requestor()._eq(query.newItemHandleArg()));
				GET_PRINT_JOBS_BY_REQUESTER_QUERY = query;
			}
			return GET_PRINT_JOBS_BY_REQUESTER_QUERY;
		}

		
		/**
		 * @return A query that selects all print jobs by contributor scoped to a process area
		 * (no specific order specified)
		 */
		public IItemQuery getPrintJobsByRequesterScopedQuery() {
			if (GET_PRINT_JOBS_BY_REQUESTER_SCOPED_QUERY == null) {
				PrintJobQueryModel model = PrintJobQueryModel.ROOT;
				IItemQuery query = IItemQuery.FACTORY
						.newInstance(model);
				// The requester placeholder is created before the project area placeholder, so
				// callers pass {requester, projectArea} in that order.
				query.filter(model.requestor()._eq(query.newItemHandleArg())
						._and(model.projectArea()._eq(query.newItemHandleArg()))
						);
				GET_PRINT_JOBS_BY_REQUESTER_SCOPED_QUERY = query;
			}
			return GET_PRINT_JOBS_BY_REQUESTER_SCOPED_QUERY;
		}

		/**
		 * @return A query that selects all print jobs by contributor, 
		 * ordered by most-recently-modified
		 */
		public IItemQuery getPrintJobsByRequesterOrderedQuery() {
			if (GET_PRINT_JOBS_BY_REQUESTER_ORDERED_QUERY == null) {
				PrintJobQueryModel model = PrintJobQueryModel.ROOT;
				IItemQuery query = IItemQuery.FACTORY
						.newInstance(model);
				query.filter(model.requestor()._eq(query.newItemHandleArg()));
				// Sorts by modification time, descending, so the most recently changed job comes
				// first.
				query.orderByDsc(model.modified());
				GET_PRINT_JOBS_BY_REQUESTER_ORDERED_QUERY = query;
			}
			return GET_PRINT_JOBS_BY_REQUESTER_ORDERED_QUERY;
		}
		
		/**
		 * @return A query that selects all print jobs by contributor filtered to a scope,
		 * ordered by most-recently-modified
		 */
		public IItemQuery getPrintJobsByRequesterOrderedScopedQuery() {
			if (GET_PRINT_JOBS_BY_CONTRIBUTOR_ORDERED_SCOPED_QUERY == null) {
				PrintJobQueryModel model = PrintJobQueryModel.ROOT;
				IItemQuery query = IItemQuery.FACTORY
						.newInstance(model);
				// The placeholder order is the same as the unordered scoped query: requester, then
				// project area.
				query.filter(model.requestor()._eq(query.newItemHandleArg())
						._and(model.projectArea()._eq(query.newItemHandleArg()))
						);
				query.orderByDsc(model.modified());
				GET_PRINT_JOBS_BY_CONTRIBUTOR_ORDERED_SCOPED_QUERY = query;
			}
			return GET_PRINT_JOBS_BY_CONTRIBUTOR_ORDERED_SCOPED_QUERY;
		}
		
		/**
		 * @return A query that selects all print jobs by status
		 * (no specific order specified)
		 */
		public IItemQuery getPrintJobsByStatusQuery() {
			if (GET_PRINT_JOBS_BY_STATUS_QUERY == null) {
				PrintJobQueryModel model = PrintJobQueryModel.ROOT;
				IItemQuery query = IItemQuery.FACTORY
						.newInstance(model);
				// This is an enum placeholder, so callers pass a Status value as the only
				// parameter.
				query.filter(model.status()._eq(query.newEnumArg()));
				GET_PRINT_JOBS_BY_STATUS_QUERY = query;
			}
			return GET_PRINT_JOBS_BY_STATUS_QUERY;
		}

		/**
		 * @return A query that selects all print jobs by status
		 * (no specific order specified) and scopes it to a single project area
		 */
		public IItemQuery getPrintJobsByStatusScopedQuery() {
			if (GET_PRINT_JOBS_BY_STATUS_SCOPED_QUERY == null) {
				PrintJobQueryModel model = PrintJobQueryModel.ROOT;
				IItemQuery query = IItemQuery.FACTORY
						.newInstance(model);
				// The status placeholder comes first and the project area handle second, so the
				// parameters are {status, projectArea}.
				query.filter(model.status()._eq(query.newEnumArg())
						._and(model.projectArea()._eq(query.newItemHandleArg())));
				GET_PRINT_JOBS_BY_STATUS_SCOPED_QUERY = query;
			}
			return GET_PRINT_JOBS_BY_STATUS_SCOPED_QUERY;
		}

		/**
		 * @return A query that selects all print jobs by target item
		 * (no specific order specified)
		 */
		public IItemQuery getPrintJobsByTargetItemQuery() {
			if (GET_PRINT_JOBS_BY_TARGET_ITEM_QUERY == null) {
				PrintJobQueryModel model = PrintJobQueryModel.ROOT;
				IItemQuery query = IItemQuery.FACTORY
						.newInstance(model);
				// The only placeholder is the handle of the item that was printed.
				query.filter(model.targetItem()._eq(query.newItemHandleArg()));
				GET_PRINT_JOBS_BY_TARGET_ITEM_QUERY = query;
			}
			return GET_PRINT_JOBS_BY_TARGET_ITEM_QUERY;
		}

		/**
		 * @return A query that selects all print jobs by target item scoped to a project area
		 * (no specific order specified)
		 */
		public IItemQuery getPrintJobsByTargetItemScopedQuery() {
			if (GET_PRINT_JOBS_BY_TARGET_ITEM_SCOPED_QUERY == null) {
				PrintJobQueryModel model = PrintJobQueryModel.ROOT;
				IItemQuery query = IItemQuery.FACTORY
						.newInstance(model);
				// The target item handle comes first and the project area second.
				query.filter(model.targetItem()._eq(query.newItemHandleArg())
						._and(model.projectArea()._eq(query.newItemHandleArg()))
						);
				GET_PRINT_JOBS_BY_TARGET_ITEM_SCOPED_QUERY = query;
			}
			return GET_PRINT_JOBS_BY_TARGET_ITEM_SCOPED_QUERY;
		}
		
		/**
		 * @return A query that selects all print jobs by target item and target state id
		 * (no specific order specified)
		 */
		public IItemQuery getPrintJobsByTargetItemAndStateIdQuery() {
			if (GET_PRINT_JOBS_BY_TARGET_ITEM_AND_STATE_ID_QUERY == null) {
				PrintJobQueryModel model = PrintJobQueryModel.ROOT;
				IItemQuery query = IItemQuery.FACTORY
						.newInstance(model);
				// The item handle placeholder comes before the UUID placeholder, so callers pass
				// {artifact, stateId}.
				query.filter(model.targetItem()._eq(query.newItemHandleArg())
						._and(model.targetStateId()._eq(query.newUUIDArg())));
				GET_PRINT_JOBS_BY_TARGET_ITEM_AND_STATE_ID_QUERY = query;
			}
			return GET_PRINT_JOBS_BY_TARGET_ITEM_AND_STATE_ID_QUERY;
		}
	}
	
	/**
	 * Helper method that returns all items from the pages
	 *  
	 * @param page
	 * @param fetchFullItems whether complete items are fetched instead of handles
	 * @return the items
	 * @throws TeamRepositoryException
	 */
	private final List<IItemHandle> compileAllPages(IItemQueryPage page, boolean fetchFullItems) throws TeamRepositoryException
	{
		// Walks a query result from the given first page through every following page. It gathers
		// either handles or complete items fetched page by page, in result order.
		IQueryService queryService = super.getService(IQueryService.class);
		IRepositoryItemService repoService = super.getService(IRepositoryItemService.class);
		// The result size of the first page is used only as the starting capacity of the list.
		List<IItemHandle> resultList = new ArrayList<IItemHandle>(page.getResultSize());
		while (true)
		{
			Object[] results;
			if (fetchFullItems)
			{
				// Fetches one batch per page rather than one fetch per handle. The fetched items
				// replace the handles in the result.
				results = repoService.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
			}
			else
			{
				results = page.handlesAsArray();
			}
			
			for (Object o : results)
			{
				// Both branches add the results as IItemHandle. The typed array conversion in the
				// callers gives the final element type.
				resultList.add((IItemHandle)o);
			}
			
			// The loop stops after the last page has been added, so a single-page result needs
			// only one pass.
			if (!page.hasNext())
			{
				break;
			}
			
			// Asks for every remaining result at once from the next start position. For example,
			// with 1300 matches, the first page holds 512, and this call requests the rest
			// starting after them.
			page = (IItemQueryPage) queryService.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
		}
		return resultList;
	}
	
	/**
	 * Helper method that returns all items from the pages.
	 * 
	 * @param page or IItemQueryPage from which the items are retrieved
	 * @return the items
	 * @throws TeamRepositoryException
	 */
	private final IPrintJob[] getItemsFromAllPages(IItemQueryPage page) throws TeamRepositoryException
	{
		// The target array is IPrintJob[], so toArray only succeeds because complete items were
		// fetched, not handles.
		List<IItemHandle> resultList = compileAllPages(page, true);
		return resultList.toArray(new IPrintJob[resultList.size()]);
	}
	
	/**
	 * Helper method that returns all item handles from the pages.
	 * 
	 * @param page or IItemQueryPage from which the handles are retrieved
	 * @return the item handles
	 * @throws TeamRepositoryException
	 */
	private final IPrintJobHandle[] getItemHandlesFromAllPages(IItemQueryPage page) throws TeamRepositoryException
	{
		// Handles only; no item content is fetched.
		List<IItemHandle> resultList = compileAllPages(page, false);
		return resultList.toArray(new IPrintJobHandle[resultList.size()]);
	}
	
	/**
	 * Helper method that determines if the currently authenticated user
	 * or contributor specified matches a user handle
	 * 
	 * @param contributor reference to the user to compare
	 * 
	 * @return true if the parameter refers to the same contributor as the current
	 * authenticated contributor
	 */
	private final boolean currentUserIs(IContributorHandle contributor)
	{
		// Compares item ids, so two handles to the same contributor match even if they point to
		// different states. The argument must not be null.
		return super.getAuthenticatedContributor().getItemId().equals(contributor.getItemId());
	}

	/**
	 * Builds a new print job item, fills in its attributes, saves it, and returns the item that
	 * saveItem gives back, not the local object.
	 */
	public IPrintJob createPrintJob(String locale, IProjectAreaHandle projectArea, IItemHandle targetItem, UUID targetStateId, String filename, 
			PrintJobType printType, PrintJobMimeType mimeType, IContributorHandle requester) throws TeamRepositoryException
	{
		IRepositoryItemService repoService = super.getService(IRepositoryItemService.class);
		IPrintJob printJob = (IPrintJob) IPrintJob.ITEM_TYPE.createItem();
		// The locale is kept as a string extension, not as a model attribute.
		printJob.setStringExtension("locale", locale);
		printJob.setProjectArea(projectArea);
		// The requested time is the server's current time when the job is created.
		printJob.setRequested(new Timestamp(new Date().getTime()));
		printJob.setTargetItem(targetItem);
		printJob.setTargetStateId(targetStateId);
		printJob.setName(filename);
		printJob.setPrintType(printType);
		printJob.setMimeType(mimeType);
		printJob.setRequestor(requester != null ? requester : NULL_CONTRIBUTOR);
		// With no print type, the attribute stays null and a "printType" extension with the value
		// "detail" is written instead.
		if (printType == null)
		{
			printJob.setStringExtension("printType", "detail");
		}
		return (IPrintJob) repoService.saveItem(printJob);			
	}

	public IPrintJob getPrintJob(IPrintJobHandle printJob) throws TeamRepositoryException {
		IRepositoryItemService repoService = super.getService(IRepositoryItemService.class);
		// Fetches the complete item for the given handle.
		return (IPrintJob) repoService.fetchItem(printJob, IRepositoryItemService.COMPLETE);
	}

	public IPrintJob[] getAllPrintJobs() throws TeamRepositoryException
	{
		IQueryService queryService = super.getService(IQueryService.class);
		// The all-jobs query has no placeholders, so it is given empty parameters.
		return getItemsFromAllPages(queryService.queryItems(queryFactory.getAllPrintJobsQuery(), IQueryService.EMPTY_PARAMETERS, 
				512));
	}

	public IPrintJob[] getAllPrintJobsScoped(IProjectAreaHandle projectArea)
		throws TeamRepositoryException {
		IPermissionService permissionService = super.getService(IPermissionService.class);

		// The view permission on the project area is asserted before any query runs.
		permissionService.assertPermissionProcessAreaHandle(projectArea,
				"com.ibm.rqm.print.administerPrintJobsOperation", "view");
				
		Object[] params = new Object[] { projectArea };
		IQueryService queryService = super
				.getService(IQueryService.class);
		IItemQueryPage queryPage = queryService.queryItems(queryFactory
				.getAllPrintJobsScopedQuery(), params,
				512);				
		return getItemsFromAllPages(queryPage);
	}
	
	public IPrintJobHandle[] getAllPrintJobHandles() throws TeamRepositoryException
	{
		IQueryService queryService = super.getService(IQueryService.class);
		return getItemHandlesFromAllPages(queryService.queryItems(queryFactory.getAllPrintJobsQuery(), IQueryService.EMPTY_PARAMETERS, 
				512));
	}
	
	public IPrintJobHandle[] getAllPrintJobHandlesScoped(IProjectAreaHandle projectArea)
		throws TeamRepositoryException {
		IPermissionService permissionService = super.getService(IPermissionService.class);

		permissionService.assertPermissionProcessAreaHandle(projectArea,
				"com.ibm.rqm.print.administerPrintJobsOperation", "view");
				
		Object[] params = new Object[] { projectArea };
		IQueryService queryService = super
				.getService(IQueryService.class);
		IItemQueryPage queryPage = queryService.queryItems(queryFactory
				.getAllPrintJobsScopedQuery(), params,
				512);				
		return getItemHandlesFromAllPages(queryPage);
	}

	/**
	 * No permission check is made. The sorted flag only chooses between the ordered and unordered
	 * requester queries.
	 */
	public IPrintJob[] getPrintJobsByRequester(IContributorHandle contributor, boolean sorted) throws TeamRepositoryException
	{
		Object[] params = new Object[] {contributor};
		IQueryService queryService = super.getService(IQueryService.class);
		if (sorted)
		{
			return getItemsFromAllPages(queryService.queryItems(queryFactory.getPrintJobsByRequesterOrderedQuery(), params, 
				512));
		}
		else
		{
			return getItemsFromAllPages(queryService.queryItems(queryFactory.getPrintJobsByRequesterQuery(), params, 
					512));
		}
	}
	
	public IPrintJob[] getPrintJobsByRequesterScoped(IContributorHandle requester, IProjectAreaHandle projectArea, boolean sorted) throws TeamRepositoryException
	{
		IQueryService queryService = super.getService(IQueryService.class);
		
		// Reading your own jobs needs no check. Reading another user's jobs requires the project
		// area view permission.
		if (!currentUserIs(requester))
		{
			IPermissionService permissionService = super.getService(IPermissionService.class);
			permissionService.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.print.administerPrintJobsOperation", "view");		
		}
		// The order must match the placeholders: requester, then project area.
		Object[] params = new Object[] {requester, projectArea};
		
		IItemQueryPage queryPage;
		if (sorted)
		{
			queryPage = queryService.queryItems(queryFactory.getPrintJobsByRequesterOrderedScopedQuery(), params, 
					512);
		}
		else
		{
			queryPage = queryService.queryItems(queryFactory.getPrintJobsByRequesterScopedQuery(), params, 
				512);
		}
		return getItemsFromAllPages(queryPage);
	}
	
	/**
	 * Always uses the unordered requester query; the order of the returned handles is not defined.
	 */
	public IPrintJobHandle[] getPrintJobHandlesByRequester(IContributorHandle contributor) throws TeamRepositoryException
	{
		Object[] params = new Object[] {contributor};
		IQueryService queryService = super.getService(IQueryService.class);

		return getItemHandlesFromAllPages(queryService.queryItems(queryFactory.getPrintJobsByRequesterQuery(), params, 
				512));
	}
	
	public IPrintJobHandle[] getPrintJobHandlesByRequesterScoped(IContributorHandle requester, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
		// Same rule as getPrintJobsByRequesterScoped: the view permission is only checked when the
		// requester is someone else.
		if (!currentUserIs(requester))
		{
			IPermissionService permissionService = super.getService(IPermissionService.class);
			permissionService.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.print.administerPrintJobsOperation", "view");		
		}
		Object[] params = new Object[] {requester, projectArea};
		IQueryService queryService = super.getService(IQueryService.class);
		IItemQueryPage queryPage = queryService.queryItems(queryFactory.getPrintJobsByRequesterScopedQuery(), params, 
				512);
		return getItemHandlesFromAllPages(queryPage);
	}
	
	public IPrintJob[] getPrintJobsByStatus(Status status) throws TeamRepositoryException
	{
		// No permission check; the status is the single enum parameter.
		Object[] params = new Object[] {status};
		IQueryService queryService = super.getService(IQueryService.class);
		return getItemsFromAllPages(queryService.queryItems(queryFactory.getPrintJobsByStatusQuery(), params, 
				512));
	}
	
	public IPrintJob[] getPrintJobsByStatusScoped(Status status, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
		// This is always checked; status lookups have no requester exception.
		IPermissionService permissionService = super.getService(IPermissionService.class);
		permissionService.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.print.administerPrintJobsOperation", "view");
		Object[] params = new Object[] {status, projectArea};
		IQueryService queryService = super.getService(IQueryService.class);
		IItemQueryPage queryPage = queryService.queryItems(queryFactory.getPrintJobsByStatusScopedQuery(), params, 
			512);
		return getItemsFromAllPages(queryPage);
	}
	
	public IPrintJobHandle[] getPrintJobHandlesByStatus(Status status) throws TeamRepositoryException
	{
		Object[] params = new Object[] {status};
		IQueryService queryService = super.getService(IQueryService.class);
		return getItemHandlesFromAllPages(queryService.queryItems(queryFactory.getPrintJobsByStatusQuery(), params, 
				512));
	}
	
	public IPrintJobHandle[] getPrintJobHandlesByStatusScoped(Status status, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
		// The check is the same as getPrintJobsByStatusScoped, but the result is handles only.
		IPermissionService permissionService = super.getService(IPermissionService.class);
		permissionService.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.print.administerPrintJobsOperation", "view");
		Object[] params = new Object[] {status, projectArea};
		IQueryService queryService = super.getService(IQueryService.class);
		IItemQueryPage queryPage = queryService.queryItems(queryFactory.getPrintJobsByStatusScopedQuery(), params, 
			512);
		return getItemHandlesFromAllPages(queryPage);
	}
	
	public IPrintJob[] getPrintJobsByTargetArtifact(IItemHandle artifact) throws TeamRepositoryException
	{
		// No permission check; the artifact handle is the single parameter.
		Object[] params = new Object[] {artifact};
		IQueryService queryService = super.getService(IQueryService.class);
		return getItemsFromAllPages(queryService.queryItems(queryFactory.getPrintJobsByTargetItemQuery(), params,
				512));
	}
	
	public IPrintJob[] getPrintJobsByTargetArtifactScoped(IItemHandle artifact, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
		IPermissionService permissionService = super.getService(IPermissionService.class);
		// The view permission on the project area is checked before the target-item query runs.
		permissionService.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.print.administerPrintJobsOperation", "view");
		Object[] params = new Object[] {artifact, projectArea};
		IQueryService queryService = super.getService(IQueryService.class);
		IItemQueryPage queryPage = queryService.queryItems(queryFactory.getPrintJobsByTargetItemScopedQuery(), params,
				512);
		return getItemsFromAllPages(queryPage);
	}
	
	public IPrintJobHandle[] getPrintJobHandlesByTargetArtifact(IItemHandle artifact) throws TeamRepositoryException
	{
		Object[] params = new Object[] {artifact};
		IQueryService queryService = super.getService(IQueryService.class);
		return getItemHandlesFromAllPages(queryService.queryItems(queryFactory.getPrintJobsByTargetItemQuery(), params,
				512));
	}
	
	public IPrintJobHandle[] getPrintJobHandlesByTargetArtifactScoped(IItemHandle artifact, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
		IPermissionService permissionService = super.getService(IPermissionService.class);
		// The same check as the full-item variant; only the result type differs.
		permissionService.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.print.administerPrintJobsOperation", "view");
		Object[] params = new Object[] {artifact, projectArea};
		IQueryService queryService = super.getService(IQueryService.class);
		IItemQueryPage queryPage = queryService.queryItems(queryFactory.getPrintJobsByTargetItemScopedQuery(), params,
				512);
		return getItemHandlesFromAllPages(queryPage);
	}
	/**
	 * Matches jobs on both the target item and the exact target state id. No permission check is
	 * made.
	 */
	public IPrintJob[] getPrintJobsByTargetArtifactAndState(IItemHandle artifact, UUID stateId) throws TeamRepositoryException
	{
		Object[] params = new Object[] {artifact, stateId};
		IQueryService queryService = super.getService(IQueryService.class);
		return getItemsFromAllPages(queryService.queryItems(queryFactory.getPrintJobsByTargetItemAndStateIdQuery(), params,
				512));
	}
	
	public IPrintJobHandle[] getPrintJobHandlesByTargetArtifactAndState(IItemHandle artifact, UUID stateId) throws TeamRepositoryException
	{
		Object[] params = new Object[] {artifact, stateId};
		IQueryService queryService = super.getService(IQueryService.class);
		return getItemHandlesFromAllPages(queryService.queryItems(queryFactory.getPrintJobsByTargetItemAndStateIdQuery(), params,
				512));
	}
	/**
	 * Fetches the complete current item and returns a working copy, which is the form that the
	 * update methods change and pass to saveItem.
	 */
	private final IPrintJob getWorkingCopy(IPrintJobHandle handle) throws TeamRepositoryException
	{
		IRepositoryItemService repoService = super.getService(IRepositoryItemService.class);
		IPrintJob printJob = (IPrintJob) repoService.fetchItem(handle, IRepositoryItemService.COMPLETE);
		return (IPrintJob) printJob.getWorkingCopy();
	}
	
	/**
	 * Overwrites status and content every time; passing null content sets null. The message is
	 * kept when the new one is null. Progress is clamped to 0..100, so -5 is stored as 0 and 150
	 * as 100.
	 */
	public void updatePrintJob(IPrintJobHandle printJobHandle, int progress, Status status, String statusMessage, IContent content) throws TeamRepositoryException
	{
		IRepositoryItemService repoService = super.getService(IRepositoryItemService.class);
		IPrintJob printJob = getWorkingCopy(printJobHandle);
		printJob.setStatus(status);
		printJob.setContent(content);
		if (statusMessage != null)
		{
			printJob.setStatusMessage(statusMessage);
		}
		if (progress < 0)
		{
			printJob.setProgress(0);
		}
		else if (progress > 100)
		{
			printJob.setProgress(100);
		}
		else
		{
			printJob.setProgress(progress);
		}
		repoService.saveItem(printJob);
	}

	/**
	 * The same clamping and message rule as updatePrintJob, but the stored content is left alone.
	 */
	public void updatePrintJobStatus(IPrintJobHandle printJobHandle, Status status, String message, int progress) throws TeamRepositoryException
	{
		IRepositoryItemService repoService = super.getService(IRepositoryItemService.class);
		IPrintJob printJob = getWorkingCopy(printJobHandle);
		printJob.setStatus(status);
		if (message != null)
		{
			printJob.setStatusMessage(message);
		}
		if (progress < 0)
		{
			printJob.setProgress(0);
		}
		else if (progress > 100)
		{
			printJob.setProgress(100);
		}
		else
		{
			printJob.setProgress(progress);
		}
		repoService.saveItem(printJob);
	}
	
	public void updatePrintJobProgress(IPrintJobHandle printJobHandle, int progress) throws PrintException, TeamRepositoryException
	{
		IRepositoryItemService repoService = super.getService(IRepositoryItemService.class);
		// Unlike the other updates, out-of-range progress is rejected, not clamped. The check runs
		// before any fetch, so bad input triggers no repository call.
		if (progress < 0 || progress > 100)
		{
			throw new PrintException("Invalid progress.  Progress cannot be less than 0% or greater than 100%.  "
				+ "Attempt was made to update progress to "
				+ progress + "%"
				);
		}
		IPrintJob printJob = getWorkingCopy(printJobHandle);
		printJob.setProgress(progress);
		repoService.saveItem(printJob);
	}

	public void updatePrintJobResultDocument(IPrintJobHandle printJobHandle, IContent document) throws TeamRepositoryException
	{
		IRepositoryItemService repoService = super.getService(IRepositoryItemService.class);
		// Only the content changes; status and progress keep their stored values.
		IPrintJob printJob = getWorkingCopy(printJobHandle);
		printJob.setContent(document);
		repoService.saveItem(printJob);
	}

	public void updatePrintJobToNoRequester(IPrintJobHandle printJobHandle) throws TeamRepositoryException {
		IRepositoryItemService repoService = super.getService(IRepositoryItemService.class);
		IPrintJob printJob = getWorkingCopy(printJobHandle);
		// The requester may clear their own job. Anyone else needs the delete permission on the
		// job's project area. A job that already has the placeholder requestor never matches a
		// real user, so the check then always applies.
		if (! currentUserIs(printJob.getRequestor())) {
			IPermissionService permissionService = super.getService(IPermissionService.class);
			permissionService.assertPermissionProcessAreaHandle(printJob.getProjectArea(), "com.ibm.rqm.print.administerPrintJobsOperation", "delete");
		}
		
		// Replaces the requestor with the placeholder contributor instead of deleting the item, so
		// the job stays in the repository but drops out of that user's requester lookups.
		printJob.setRequestor(NULL_CONTRIBUTOR);
		repoService.saveItem(printJob);
	}
	
	@Override
	public void softDeletePrintJob(IPrintJobHandle printJob) throws TeamRepositoryException {
		// A soft delete is exactly the requester clearing above, including its permission check.
		updatePrintJobToNoRequester(printJob);
	}
	
	@Override
	public void softDeletePrintJobsByRequester(IContributorHandle requester) throws TeamRepositoryException {
		// Each job is fetched, checked and saved on its own. If one fails, the jobs handled before
		// it stay changed.
		IPrintJobHandle[] printJobHandles = getPrintJobHandlesByRequester(requester);
		for (IPrintJobHandle printJob : printJobHandles) {
			softDeletePrintJob(printJob);
		}
	}
	
	@Override
	public void softDeletePrintJobsByRequesterScoped(IContributorHandle requester, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// The lookup asserts view permission when the requester is someone else. Each soft delete
		// then also asserts delete permission for every job it changes.
		IPrintJobHandle[] printJobHandles = getPrintJobHandlesByRequesterScoped(requester, projectArea);
		for (IPrintJobHandle printJob : printJobHandles) {
			softDeletePrintJob(printJob);
		}
	}
	
	@Override
	public void softDeletePrintJobsByTargetArtifact(IItemHandle targetHandle) throws TeamRepositoryException {
		// The lookup needs no permission, but each soft delete still checks requester or delete
		// permission per job.
		IPrintJobHandle[] printJobHandles = getPrintJobHandlesByTargetArtifact(targetHandle);
		for (IPrintJobHandle printJob : printJobHandles) {
			softDeletePrintJob(printJob);
		}
	}


	public void deletePrintJob(IPrintJobHandle printJob) throws TeamRepositoryException
	{
		IRepositoryItemService repoService = super.getService(IRepositoryItemService.class);
		// Deletes the item without fetching it and without any permission check.
		repoService.deleteItem(printJob);
	}
	
	/*
	 * Deletes the print job; users other than the requester need the delete permission.
	 */
	@SuppressWarnings("deprecation")
	public void deletePrintJobPermissionAware(IPrintJobHandle printJob) throws TeamRepositoryException
	{
		IRepositoryItemService repoService = super.getService(IRepositoryItemService.class);

		// Fetches only the two properties the permission check needs, not the complete item.
		IPrintJob printJobExpanded = (IPrintJob) repoService.fetchItem(printJob, new String[] { "requestor", "projectArea" });
		if (! currentUserIs(printJobExpanded.getRequestor()))
		{
			IPermissionService permissionService = super.getService(IPermissionService.class);
			permissionService.assertPermissionProcessAreaHandle(printJobExpanded.getProjectArea(), "com.ibm.rqm.print.administerPrintJobsOperation", "delete");			
		}
		
		// Deletes through the caller's handle, not the partially fetched item.
		repoService.deleteItem(printJob);
	}	

	/*
	 * Deletes the print jobs one at a time.
	 */
	public void deletePrintJobsByRequester(IContributorHandle contributor) throws TeamRepositoryException
	{
		// Uses the unchecked deletePrintJob, so no permission is asserted for any job.
		IPrintJobHandle[] printJobs = getPrintJobHandlesByRequester(contributor);
		for (IPrintJobHandle handle : printJobs)
			deletePrintJob(handle);
	}

	/*
	 * Deletes the print jobs one at a time.
	 */
	public void deletePrintJobsByRequesterScoped(IContributorHandle contributor, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
		// The scoped lookup applies the view rule, and its full items are used as handles by the
		// permission-aware delete.
		IPrintJob[] printJobs = getPrintJobsByRequesterScoped(contributor, projectArea, false);
		for (IPrintJobHandle handle : printJobs)
			deletePrintJobPermissionAware(handle);
	}

	/*
	 * Deletes the print jobs one at a time.
	 */
	public void deletePrintJobsByTargetArtifact(IItemHandle targetHandle) throws TeamRepositoryException
	{
		// The lookup and the deletes are both unchecked, and each matching job is removed one by
		// one.
		IPrintJobHandle[] printJobs = getPrintJobHandlesByTargetArtifact(targetHandle);
		for (IPrintJobHandle handle : printJobs)
			deletePrintJob(handle);
	}
	
	/*
	 * Deletes the print jobs one at a time.
	 */
	public void deleteAllPrintJobs() throws TeamRepositoryException
	{
		// Every print job in the repository is deleted, with no permission check.
		IPrintJobHandle[] printJobHandles = getAllPrintJobHandles();
		for (IPrintJobHandle printJob : printJobHandles) {
			deletePrintJob(printJob);
		}
	}
	
	/**
	 * Deletes all print jobs for a project area
	 */
	public void deleteAllPrintJobsScoped(IProjectAreaHandle projectArea) throws TeamRepositoryException {
		IPermissionService permissionService = super.getService(IPermissionService.class);

		// this convenience method should only be used by users with delete access to the project area
		permissionService.assertPermissionProcessAreaHandle(projectArea,
				"com.ibm.rqm.print.administerPrintJobsOperation", "delete");
		// After the up-front delete assertion, the handle lookup also asserts view permission, and
		// each deletion checks again unless the caller is the requester.
		IPrintJobHandle[] printJobHandles = getAllPrintJobHandlesScoped(projectArea);
		for (IPrintJobHandle printJob : printJobHandles) {
			deletePrintJobPermissionAware(printJob);
		}		
	}
	
	protected void deactivate() {
		// Both fields are cleared before the base class deactivates; any later query or create
		// call would fail until activate runs again.
		queryFactory = null;
		NULL_CONTRIBUTOR = null;
		super.deactivate();
	}

	public static final String PERCENT = "%";
	
	@Override
	public HashMap<String, IField> getQueryFieldMap() {
		// Returns the shared static map itself, so changes made by a caller are seen by every
		// later caller.
		return QUERY_FIELD_MAP;
	}

	@Override
	public HashMap<String, IField> getCategoryQueryFieldMap() {
		return CATEGORY_QUERY_FIELD_MAP;
	}

	@Override
	public boolean supportsVersionedItemHandles() {
		// Handles here are never versioned, which goes with getNonVersionedItemHandle always
		// throwing.
		return false;
	}

	@Override
	public IItemHandle getNonVersionedItemHandle(IItem item) {
		// Always throws; it is only meant to be overridden when versioned handles are supported.
		throw new UnsupportedOperationException("IF supportsVersionedItemHandles() returns true then Override getNonVersionedItemHandle");
	}

	@Override
	public IItemQueryModel getQueryModel() {
		return PrintJobQueryModel.ROOT;
	}

	@Override
	public IPredicate createTextPredicate(IProjectAreaHandle projectAreaHandle,
											IStringInputArg textArg,
											String textFilter,
											Integer intVal, Float floatVal,
											Boolean boolVal) {
		PrintJobQueryModel model = PrintJobQueryModel.ROOT;

		// Matches the text argument case-insensitively against the job name, with '!' passed as
		// the escape character.
		IPredicate pred = model.name()._ignoreCaseLike(textArg, '!');
		// Also matches when the requester's user id fits the same text, so one search box covers
		// name or requester.
		pred = pred._or(model.requestor().userId()._ignoreCaseLike(textArg,'!'));
		
		return pred;
	}
	
	/**
	 * Generate a predicate for selecting a subset of print job items from this item type
	 * 
	 * @param processArea filter by the storage partitioned process area
	 * @param mineOnly filter to requests of the authenticated contributor
	 * @param status filter by a request allocated to this status
	 * @param target the artifact or item type being queried
	 * @return A predicate that represents the filter
	 * @throws TeamRepositoryException
	 */
	public IPredicate getPrintJobFilterPredicate(IProjectAreaHandle processArea, 
			boolean mineOnly,
			Status status,
			UUID target) throws TeamRepositoryException {
		// The project area condition is always included, and each optional filter is added with
		// AND. For example, mineOnly true, status null and a target id give: project area AND
		// requester id AND target item id.
		PrintJobQueryModel queryModel = PrintJobQueryModel.ROOT;
		
		// Have to have a process area to search
		IPredicate searchPredicate = queryModel.projectArea()._eq(processArea);
		
		// Build the rest of the search predicate as necessary
		if (mineOnly) {
			searchPredicate = searchPredicate._and(queryModel
					.requestor().itemId()._eq(getAuthenticatedContributor().getItemId()));
		}
		if (status != null) {
			// Compares the stored status with the enum's getValue() result, not with the enum
			// object.
			searchPredicate = searchPredicate._and(queryModel.status()._eq(status.getValue()));
		}
		if (target != null) {
			// The target is compared by item id only, so every state of that item matches.
			searchPredicate = searchPredicate._and(queryModel.targetItem().itemId()._eq(target));
		}
		
		return searchPredicate;
	}
	
	
}
