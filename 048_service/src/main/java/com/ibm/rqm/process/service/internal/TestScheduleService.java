/*
 * Creates, saves, deletes and looks up test schedule items in the repository. Three item queries
 * are built once when the class loads and kept in static fields. Each finder binds its own
 * parameter values to one of them, runs it through the query service and turns the returned pages
 * into an ITestSchedule array. createTestSchedule fills in a new item and hands it to save, which
 * gives new items a numeric id from a max-id data query and then stores them through the
 * repository item service, the same service deleteTestSchedule uses.
 */
package com.ibm.rqm.process.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.process.common.ITestSchedule;
import com.ibm.rqm.process.common.ITestScheduleHandle;
import com.ibm.rqm.process.common.service.ITestScheduleService;
import com.ibm.rqm.process.service.internal.rest.Util;
import com.ibm.rqm.rqmprocess.common.model.query.BaseTestScheduleQueryModel.TestScheduleQueryModel;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

/**
 * This class provides all the service methods for performing CRUD on a TestSchedule.
 */
public class TestScheduleService extends TestProcessCommonService implements ITestScheduleService {

	/**
	 * Declared before the query fields because static fields initialize in textual order and the
	 * query builders below call logger.trace; placed after them, logger would still be null when
	 * those builders run.
	 */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.process.service");
		
	/**
	 * Built once and shared by every call; only the parameter values passed to queryItems differ
	 * between calls.
	 */
	private static final IItemQuery ALL_TEST_SCHEDULES_QUERY = createAllTestSchedulesQuery();
	private static final IItemQuery ALL_TEST_SCHEDULES_BY_PLAN_QUERY = createAllTestScheduleByPlanQuery();
	private static final IItemQuery TEST_SCHEDULES_BY_EXTERNALID_QUERY = createTestScheduleByExternalIdQuery();
		
	private static IItemQuery createAllTestSchedulesQuery() {
		logger.trace(TestScheduleService.class, "createAllTestSchedulesQuery", null);
		TestScheduleQueryModel queryModel  = TestScheduleQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// A single item-handle argument, so callers pass exactly one value: the project area
		// handle.
		IPredicate predicate = queryModel.projectArea()._eq(query.newItemHandleArg());
		query.filter(predicate);		
		logger.trace(TestScheduleService.class, "createAllTestSchedulesQuery", null);
		return query;
	}
	
	private static IItemQuery createAllTestScheduleByPlanQuery () {
		logger.trace(TestScheduleService.class, "createAllTestScheduleByPlanQuery", null);
		TestScheduleQueryModel queryModel  = TestScheduleQueryModel.ROOT;
		IItemQuery itemQuery = IItemQuery.FACTORY.newInstance(queryModel);
		//Create Predicate 
		IPredicate predicate = queryModel.targetTestPlan()._eq(itemQuery.newItemHandleArg());
		// Arguments bind by position in the order they were created, target test plan first and
		// then project area, which is why findAllTestScheduleByTestPlan builds its array in that
		// order.
		predicate = predicate._and(queryModel.projectArea()._eq(itemQuery.newItemHandleArg()));		
		itemQuery.filter(predicate);		
		logger.trace(TestScheduleService.class, "createAllTestScheduleByPlanQuery", null);
		return 	itemQuery;
	}
	private static IItemQuery createTestScheduleByExternalIdQuery () {
		logger.trace(TestScheduleService.class, "createTestScheduleByExternalIdQuery", null);
		TestScheduleQueryModel queryModel  = TestScheduleQueryModel.ROOT;
		IItemQuery itemQuery = IItemQuery.FACTORY.newInstance(queryModel);
		//Create Predicate
		IPredicate predicate = queryModel.externalId()._eq(itemQuery.newStringArg());		
		itemQuery.filter(predicate);		
		logger.trace(TestScheduleService.class, "createTestScheduleByExternalIdQuery", null);
		return 	itemQuery;
	}
		
	public ITestSchedule createTestSchedule (IProjectAreaHandle projectArea, String name, 
			IVersionedTestPlanHandle testPlan, String externalId) throws TeamRepositoryException {
		logger.trace(getClass(), "createTestSchedule", Util.paramsToString(new Object[] { name, testPlan, externalId }));
		
		ITestSchedule testSchedule =  (ITestSchedule) ITestSchedule.ITEM_TYPE.createItem();
		
		testSchedule.setName(name);		
		// The originator is the contributor authenticated for this call; the owner comes from
		// getDefaultOwner rather than from a parameter.
		testSchedule.setOriginator(getAuthenticatedContributor());
		testSchedule.setOwner(getDefaultOwner());			
		testSchedule.setTargetTestPlan(testPlan);
		testSchedule.setExternalId(externalId);		
		testSchedule.setProjectArea(projectArea);
		logger.trace(getClass(), "createTestSchedule", Util.paramsToString(new Object[] { name, testPlan, externalId }));
		// The item is new here, so save assigns its id before storing it; the caller gets the item
		// returned by the repository, not the local one built above.
		return save(testSchedule);
	}
	
	public void deleteTestSchedule (ITestScheduleHandle schedule) throws TeamRepositoryException {
		logger.trace(getClass(), "deleteTestSchedule", Util.paramsToString(new Object[] { schedule }));
		IRepositoryItemService rs = getService(IRepositoryItemService.class);		
		rs.deleteItem(schedule);			
		logger.trace(getClass(), "deleteTestSchedule", Util.paramsToString(new Object[] { schedule }));
	}
	
	public ITestSchedule[] findAllTestSchedule(IProjectAreaHandle projectArea) throws TeamRepositoryException {
		logger.trace(TestScheduleService.class, "findAllTestSchedule", null);
		Object[] parmValues = new Object[] { projectArea };
		// The page size here is Integer.MAX_VALUE, while the other finders ask for 1000; the first
		// page goes to getAllItemsForPages, whose list becomes the result.
		IItemQueryPage page = getQueryService().queryItems(ALL_TEST_SCHEDULES_QUERY, parmValues, Integer.MAX_VALUE);		
		List results = getAllItemsForPages(page); 
		logger.trace(TestScheduleService.class, "findAllTestSchedule", null);
		return (ITestSchedule[])results.toArray(new ITestSchedule[results.size()]);
	}
	
	public ITestSchedule[] findAllTestScheduleByTestPlan (IProjectAreaHandle projectArea, IVersionedTestPlanHandle testplan) throws TeamRepositoryException {
		logger.trace(getClass(), "findAllTestScheduleByTestPlan", Util.paramsToString(new Object[] { testplan }));
		// The order must match the argument order in createAllTestScheduleByPlanQuery: plan, then
		// project area.
		Object[] parmValues = new Object[] { testplan, projectArea };
		IItemQueryPage page = getQueryService().queryItems(ALL_TEST_SCHEDULES_BY_PLAN_QUERY, parmValues, 1000);
		List results = getAllItemsForPages(page); 
		logger.trace(getClass(), "findAllTestScheduleByTestPlan", Util.paramsToString(new Object[] { testplan }));
		return (ITestSchedule[])results.toArray(new ITestSchedule[results.size()]);
	}
	
	public ITestSchedule[] findAllTestScheduleByExternalId (String externalId) throws TeamRepositoryException {
		logger.trace(getClass(), "findAllTestScheduleByExternalId", Util.paramsToString(new Object[] { externalId }));
		Object[] params = new Object[] { externalId };
		IItemQueryPage page = getQueryService().queryItems(TEST_SCHEDULES_BY_EXTERNALID_QUERY, params, 1000);
		List results = getAllItemsForPages(page); 	
		logger.trace(getClass(), "findAllTestScheduleByExternalId", Util.paramsToString(new Object[] { externalId }));
		// When nothing matches, the result is a zero-length array, not null.
		return (ITestSchedule[])results.toArray(new ITestSchedule[results.size()]);
	}
	
	
	public ITestSchedule save (ITestSchedule workingCopy)  throws TeamRepositoryException {
		logger.trace(getClass(), "save", Util.paramsToString(new Object[] { workingCopy }));
		// Only new items get an id here; an item that was saved before keeps the id it already
		// has.
		if (workingCopy.isNewItem()){
			// The id comes from ItemMaxIdUtil, working through the query service with the max-id
			// query built below.
			int id = ItemMaxIdUtil.getInstance(getQueryService(), getMaxIdQuery()).computeId();
			workingCopy.setId(id);			
		}
		IRepositoryItemService rs = getService(IRepositoryItemService.class);
		ITestSchedule schedule = (ITestSchedule) rs.saveItem(workingCopy);	
		logger.trace(getClass(), "save", Util.paramsToString(new Object[] { workingCopy }));
		return schedule;
	}
	
	/**
	 * @return IDataQuery selecting the max id of test schedules
	 */
	private IDataQuery getMaxIdQuery() {
		logger.trace(getClass(), "getMaxIdQuery", null);
		TestScheduleQueryModel model = TestScheduleQueryModel.ROOT;
		// Selects the single maximum of the id column over every test schedule, with no
		// project-area filter.
		IDataQuery query = IDataQuery.FACTORY.newInstance(model); 
		query.select(query.max(model.id()));
		logger.trace(getClass(), "getMaxIdQuery", null);
		return query;
	}	
	
}
