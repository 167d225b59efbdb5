/*
 * Manages ReqPro assembly items, each of which is tied to a versioned test plan. createAssembly
 * looks up the assembly for a test plan under a shared lock and creates one only when none is
 * found. findAssemblyForTestPlan runs a prepared query and throws if more than one assembly
 * matches. findActiveAssemblyByProjectArea gathers the unarchived assemblies of every test plan in
 * a project area with one IN query. save refuses assemblies without a test plan, and delete
 * removes an item by its handle.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.requirement.common.IReqProAssembly;
import com.ibm.rqm.requirement.common.IReqProAssemblyHandle;
import com.ibm.rqm.requirement.common.model.ReqProSyncStatus;
import com.ibm.rqm.requirement.common.model.query.BaseReqProAssemblyQueryModel;
import com.ibm.rqm.requirement.common.service.IReqProAssemblyService;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IItemHandleInputArg;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class ReqProAssemblyService extends TestArtifactCommon implements
		IReqProAssemblyService {
    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");
    private static final Class<ReqProAssemblyService> CLAZZ = ReqProAssemblyService.class;
	/**
	 * A static lock shared by all instances, so two callers of createAssembly in this JVM cannot
	 * both find no assembly and each create one.
	 */
	private static final Object syncObject = new Object();
	
	/**
	 * Built once and reused; each run supplies the test plan handle as its single argument.
	 */
	private static final IItemQuery ASSEMBLY_BY_TESTPLAN_QUERY = createAssemblyByTestPlanQuery(); 
	
	private static IItemQuery createAssemblyByTestPlanQuery() {
		BaseReqProAssemblyQueryModel.ReqProAssemblyQueryModel queryModel = BaseReqProAssemblyQueryModel.ReqProAssemblyQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Matches assemblies whose test plan equals the argument and that are not archived, so
		// archived assemblies are ignored and do not block creating a new one for the same plan.
		IPredicate predicate = queryModel.testPlan()._eq(query.newItemHandleArg());
		predicate = predicate._and(queryModel.archived()._isFalse());
		query.filter(predicate);
		return query;
	}
	
	@Override
	public IReqProAssembly createAssembly(IVersionedTestPlanHandle testplan)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "createAssembly", Util.paramsToString(new Object[]{testplan}));

		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		IReqProAssembly assembly;
		synchronized(syncObject) {
			IReqProAssemblyHandle assemblyHandle = findAssemblyForTestPlan(testplan);
			if(assemblyHandle == null) {
				IReqProAssembly item = (IReqProAssembly) IReqProAssembly.ITEM_TYPE.createItem();
				item.setTestPlan(testplan);
				// A new assembly starts with an unknown sync status and a last sync time of
				// Timestamp(0), the epoch origin.
				item.setLastSyncStatus(ReqProSyncStatus.UNKNOWN_LITERAL);
				item.setLastSyncTime(new Timestamp(0));
				assembly = save(item);
			} else {
				// An existing assembly is fetched complete, so both branches hand back a full item
				// rather than a handle.
				assembly = (IReqProAssembly)itemSvc.fetchItem(assemblyHandle, IRepositoryItemService.COMPLETE);
			}
		}		
		logger.trace(CLAZZ, "createAssembly", Util.paramsToString(new Object[]{testplan}));
		return assembly;		
	}

	@Override
	public void delete(IReqProAssemblyHandle handle)
			throws TeamRepositoryException {
        logger.trace(CLAZZ, "delete", Util.paramsToString(new Object[]{handle}));

        IRepositoryItemService rItemSvc = this.getService(IRepositoryItemService.class);
        rItemSvc.deleteItem(handle);

        logger.trace(CLAZZ, "delete", Util.paramsToString(new Object[]{handle}));
	}

	@Override
	protected IDataQuery getMaxIdQuery() {
		// No max-id query is supplied, and save in this class sets no id.
		return null;
	}

	@Override
	public IReqProAssemblyHandle findAssemblyForTestPlan(
			IVersionedTestPlanHandle vtpHandle) throws TeamRepositoryException {
		logger.trace(CLAZZ, "findAssemblyForTestPlan", Util.paramsToString(new Object[]{vtpHandle}));
		IReqProAssemblyHandle assembly = null;
		Object parmValues[] = new Object[] {vtpHandle};
		IItemQueryPage page = getQueryService().queryItems(ASSEMBLY_BY_TESTPLAN_QUERY, parmValues, 1000); //only one assembly per test plan is expected
		// Results from every page are gathered before they are counted, so extra matches beyond
		// the first page are still detected.
		List<IItem> results = getAllItemsForPages(page);
		// More than one match throws with the plan's UUID, one match is returned, and no match
		// leaves the result null, which createAssembly treats as the signal to create one.
		if(results.size() > 1) {
			throw new TeamRepositoryException("more than one assembly was found for test plan "+vtpHandle.getItemId().getUuidValue());			
		} else if(results.size() == 1) {
			assembly = (IReqProAssemblyHandle) results.get(0);
		}
		logger.trace(CLAZZ, "findAssemblyForTestPlan", Util.paramsToString(new Object[]{vtpHandle}));		
		return assembly;
	}


	@Override
	public IReqProAssemblyHandle[] findActiveAssemblyByProjectArea(
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		ITestPlanService tpsrv = getService(ITestPlanService.class);
		IVersionedTestPlanHandle[] vtpHandles = tpsrv.findAllTestPlanHandlesAsVersionableSortDesc(projectArea, false);
		// With no test plans the query is skipped and an empty array is returned.
		if(vtpHandles == null || vtpHandles.length < 1) {
			return new IReqProAssemblyHandle[0];
		}

		List<IVersionedTestPlanHandle> searchInTestPlansList = new ArrayList<IVersionedTestPlanHandle>(vtpHandles.length);
		List<IItemHandleInputArg> searchEwiInTestPlanArgs = new ArrayList<IItemHandleInputArg>(vtpHandles.length);
		BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel vtpQueryModel = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		IItemQuery ewiTestPlanQuery = IItemQuery.FACTORY.newInstance(vtpQueryModel);
		
		// One placeholder argument is made per test plan, so the IN list and the handle values
		// passed at query time line up by position; for example, three plans give three
		// placeholders and three handles.
		for (int i = 0; i < vtpHandles.length; i++) {	
			searchInTestPlansList.add(vtpHandles[i]);		
			searchEwiInTestPlanArgs.add(ewiTestPlanQuery.newItemHandleArg());			
		}
		IItemHandle[] handlesForInQuery = searchInTestPlansList.toArray(new IVersionedTestPlanHandle[searchInTestPlansList.size()]);
		IItemHandleInputArg[] handleArgForInQuery = searchEwiInTestPlanArgs.toArray(new IItemHandleInputArg[searchEwiInTestPlanArgs.size()]);
		
		BaseReqProAssemblyQueryModel.ReqProAssemblyQueryModel queryModel = BaseReqProAssemblyQueryModel.ReqProAssemblyQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate searchInTestPlansPredicate = queryModel.testPlan()._in(handleArgForInQuery)._and(queryModel.archived()._isFalse());
		query.filter(searchInTestPlansPredicate);
		// distinct keeps an assembly from being listed twice. The Integer.MAX_VALUE page size
		// together with getAllItemHandlesForPages collects every match.
		query.distinct();
		
		IItemQueryPage page = getQueryService().queryItems(query, handlesForInQuery,
				Integer.MAX_VALUE);
		List<IItemHandle> resultList = getAllItemHandlesForPages(page);
		return resultList.toArray(new IReqProAssemblyHandle[resultList.size()]);
	}

	@Override
	public IReqProAssembly save(IReqProAssembly workingCopy)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "save", Util.paramsToString(new Object[]{workingCopy}));

		// Rejected before the repository is touched, because every lookup in this class finds
		// assemblies by their test plan.
		if(workingCopy.getTestPlan() == null) {
			throw new TeamRepositoryException("testplan cannot be null");
		}
		IRepositoryItemService service = getService(IRepositoryItemService.class);
		IReqProAssembly item = (IReqProAssembly) service.saveItem(workingCopy);

		logger.trace(CLAZZ, "save", Util.paramsToString(new Object[]{workingCopy}));
		return item;
	}
}
