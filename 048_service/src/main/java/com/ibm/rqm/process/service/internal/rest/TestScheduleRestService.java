/*
 * Takes REST request parameter objects, turns their UUID strings into item handles and hands the
 * lookup, creation or deletion of test schedules to an ITestScheduleService obtained through
 * getService. Process area strings go through createProjectAreaHandle, which yields null for a
 * missing value, and most callers that need an area throw a TeamRepositoryException.
 * getTestSchedulesDTO chains getTestSchedules into toDTO, which converts each schedule with
 * testScheduleToDTO, fetching its originator and owner contributors from the repository item
 * service. Most public methods trace their parameters through Util.paramsToString.
 */
package com.ibm.rqm.process.service.internal.rest;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.process.common.ITestSchedule;
import com.ibm.rqm.process.common.ITestScheduleHandle;
import com.ibm.rqm.process.common.service.ITestScheduleService;
import com.ibm.rqm.process.common.service.rest.ITestScheduleRestService;
import com.ibm.rqm.process.common.web.process.dto.ProcessFactory;
import com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

public class TestScheduleRestService extends AbstractService implements ITestScheduleRestService {
	
	private static final ITracer logger = RlmTracer.getTracer(Util.BUNDLE_NAME);
	
	/**
	 * Returns the TestSchedule Service
	 * @return
	 * @throws TeamRepositoryException
	 */
	private ITestScheduleService getTestScheduleService() throws TeamRepositoryException {
		// The service is looked up again on every call rather than cached in a field.
		logger.trace(getClass(), "getTestScheduleService", null);
		logger.trace(getClass(), "getTestScheduleService", null);
		return getService(ITestScheduleService.class);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.rqm.process.common.service.rest.ITestScheduleRestService#getTestSchedules(com.ibm.rqm.process.common.service.rest.ITestScheduleRestService.ParamsGetTestSchedules)
	 */
	public ITestSchedule[] getTestSchedules(ParamsGetTestSchedules params) throws TeamRepositoryException { 
		logger.trace(getClass(), "getTestSchedules", Util.paramsToString(new Object[] {params}));
		//Test plan schedule
		if(params.testPlanId != null && !params.testPlanId.equalsIgnoreCase("")) {
			UUID planId = UUID.valueOf(params.testPlanId);
			// The plan UUID is passed as both arguments of createItemHandle.
			IVersionedTestPlanHandle testplanHandle = (IVersionedTestPlanHandle)IVersionedTestPlan.ITEM_TYPE.createItemHandle(planId, planId);
			IProjectAreaHandle processArea = createProjectAreaHandle(params.processArea);
			// A process area is required even for the plan lookup, so a plan id without an area
			// fails with message key _3.
			if(processArea == null) {
				logger.trace(getClass(), "getTestSchedules", Util.paramsToString(new Object[] {params}));
				throw new TeamRepositoryException(Messages.getClientString("Process_TestScheduleRestService_3")); //$NON-NLS-1$
			}
			logger.trace(getClass(), "getTestSchedules", Util.paramsToString(new Object[] {params}));
			return getTestScheduleService().findAllTestScheduleByTestPlan(processArea, testplanHandle);
		}
		//Get by External ID (across RQM)
		else if(params.externalId != null && !params.externalId.equalsIgnoreCase("")) {
			logger.trace(getClass(), "getTestSchedules", Util.paramsToString(new Object[] {params}));
			// This branch ignores processArea entirely, so the search is not limited to one area.
			return getTestScheduleService().findAllTestScheduleByExternalId(params.externalId);
		}
		else { //Find all
			IProjectAreaHandle processArea = createProjectAreaHandle(params.processArea);
			if(processArea == null) {
				logger.trace(getClass(), "getTestSchedules", Util.paramsToString(new Object[] {params}));
				throw new TeamRepositoryException(Messages.getClientString("Process_TestScheduleRestService_3")); //$NON-NLS-1$
			}
			logger.trace(getClass(), "getTestSchedules", Util.paramsToString(new Object[] {params}));
			return getTestScheduleService().findAllTestSchedule(processArea);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.rqm.process.common.service.rest.ITestScheduleRestService#postDeleteSchedule(com.ibm.rqm.process.common.service.rest.ITestScheduleRestService.ParamsPostDeleteSchedule)
	 */
	public void postDeleteSchedule(ParamsPostDeleteSchedule params)
			throws TeamRepositoryException {
		logger.trace(getClass(), "postDeleteSchedule", Util.paramsToString(new Object[] {params}));
		//Test Schedule by internal UUID
		if(params.itemId != null && !params.itemId.equalsIgnoreCase("")) {
				
				UUID scheduleId = UUID.valueOf(params.itemId);
				ITestScheduleHandle schedule = (ITestScheduleHandle)ITestSchedule.ITEM_TYPE.createItemHandle(scheduleId, scheduleId);
				getTestScheduleService().deleteTestSchedule(schedule);
		}
		//Test Schedule by id, within the process area
		else if(params.id != null && !params.id.equalsIgnoreCase("")) {
			IProjectAreaHandle processArea = createProjectAreaHandle(params.processArea);
			if(processArea == null) {
				throw new TeamRepositoryException(Messages.getClientString("Process_TestScheduleRestService_3")); //$NON-NLS-1$
			}
			ITestScheduleHandle schedule = null;
			// Linear scan over every schedule in the area comparing the text form of each numeric
			// id exactly, so "42" matches id 42 but " 42" does not; if several match, the last one
			// found is deleted.
			for(ITestSchedule candidate : getTestScheduleService().findAllTestSchedule(processArea)) {
				if(String.valueOf(candidate.getId()).equals(params.id)) {
					schedule = candidate;
				}
			}
			if(schedule == null) {
				// No schedule with that id in the area gives an error that includes the requested
				// id.
				throw new TeamRepositoryException(Messages.getClientString("Process_TestScheduleRestService_4", params.id)); //$NON-NLS-1$
			}
			getTestScheduleService().deleteTestSchedule(schedule);
		}
		else {
			// Reached when neither itemId nor id is given, so nothing is deleted.
			throw new TeamRepositoryException(Messages.getClientString("Process_TestScheduleRestService_1")); //$NON-NLS-1$
		}
		// Only reached after a successful delete, since every failure path throws first.
		logger.trace(getClass(), "postDeleteSchedule", Util.paramsToString(new Object[] {params}));
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.rqm.process.common.service.rest.ITestScheduleRestService#postTestSchedule(com.ibm.rqm.process.common.service.rest.ITestScheduleRestService.ParamsPostTestSchedule)
	 */
	public ITestSchedule postTestSchedule(ParamsPostTestSchedule params)
			throws TeamRepositoryException {
		logger.trace(getClass(), "postTestSchedule", Util.paramsToString(new Object[] {params}));
		IVersionedTestPlanHandle plan = null;
		// The area handle is built before any check, but the name is validated first, so an empty
		// name reports message _2 even when the area is also missing.
		IProjectAreaHandle processArea = createProjectAreaHandle(params.processArea);
		if(params.name != null && !params.name.equalsIgnoreCase("")) {
			if(processArea != null) {
				if(params.processArea != null && !params.processArea.equalsIgnoreCase("")) {
					//Create for a test plan
					if(params.testplan != null && !params.testplan.equalsIgnoreCase("")) {
						UUID planId = UUID.valueOf(params.testplan);
						plan = (IVersionedTestPlanHandle)IVersionedTestPlan.ITEM_TYPE.createItemHandle(planId, planId);
					}
					logger.trace(getClass(), "postTestSchedule", Util.paramsToString(new Object[] {params}));
					// The external id is passed on as given, possibly null or empty.
					return getTestScheduleService().createTestSchedule(processArea, params.name, plan, params.extenalId);
				}
				else {
					throw new TeamRepositoryException(Messages.getClientString("Process_TestScheduleRestService_3")); //$NON-NLS-1$
				}
			}
			else {
				throw new TeamRepositoryException(Messages.getClientString("Process_TestScheduleRestService_3")); //$NON-NLS-1$
			}
		}
		else {
			throw new TeamRepositoryException(Messages.getClientString("Process_TestScheduleRestService_2")); //$NON-NLS-1$
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.rqm.process.common.service.rest.ITestScheduleRestService#getTestSchedulesDTO(com.ibm.rqm.process.common.service.rest.ITestScheduleRestService.ParamsGetTestSchedules)
	 */
	public TestScheduleDTO[] getTestSchedulesDTO(ParamsGetTestSchedules params)
			throws TeamRepositoryException {
		logger.trace(getClass(), "getTestSchedulesDTO", Util.paramsToString(new Object[] {params}));
		logger.trace(getClass(), "getTestSchedulesDTO", Util.paramsToString(new Object[] {params}));
		// Any exception from getTestSchedules, such as a missing process area, propagates
		// unchanged.
		return toDTO(getTestSchedules(params));
	}

	/**
	 * Method to transform ITestSchedule objects in DTO containers 
	 * @param schedule
	 * @return
	 * @throws TeamRepositoryException
	 */
	public TestScheduleDTO testScheduleToDTO(ITestSchedule schedule) throws TeamRepositoryException {
		logger.trace(getClass(), "testScheduleToDTO", Util.paramsToString(new Object[] {schedule}));
		TestScheduleDTO dto = ProcessFactory.eINSTANCE.createTestScheduleDTO();
		dto.setId(schedule.getId());
		// Item and state ids are stored as their UUID string values.
		dto.setItemId(schedule.getItemId().getUuidValue());
		dto.setStateId(schedule.getStateId().getUuidValue());
		dto.setName(schedule.getName());
		// Each conversion performs two item fetches, originator then owner, so converting 10
		// schedules costs 20 fetches.
		IContributor originator = (IContributor)(getService(IRepositoryItemService.class)).fetchItem(schedule.getOriginator(), null);
		dto.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(originator));
		IContributor owner = (IContributor)(getService(IRepositoryItemService.class)).fetchItem(schedule.getOwner(), null);
		dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));
		dto.setStatus(schedule.getStatus());
		// When the schedule has no target plan, the DTO's plan UUID is simply left unset.
		if(schedule.getTargetTestPlan() != null) {
			dto.setTargetTestPlanUUID(schedule.getTargetTestPlan().getItemId().getUuidValue());
		}
		logger.trace(getClass(), "testScheduleToDTO", Util.paramsToString(new Object[] {schedule}));
		return dto;
	}
	
	/**
	 * Turn an array of ITestSchedule objects into TestScheduleDTO objects
	 * @param schedules
	 * @return
	 * @throws TeamRepositoryException
	 */
	public TestScheduleDTO[] toDTO(ITestSchedule[] schedules) throws TeamRepositoryException {
		logger.trace(getClass(), "toDTO", Util.paramsToString(new Object[] {schedules}));
		List <TestScheduleDTO>dtos = new ArrayList<TestScheduleDTO>();
		
		// The output keeps the input order and length, one DTO per schedule.
		for(ITestSchedule schedule : schedules) {
			dtos.add(testScheduleToDTO(schedule));
		}
		logger.trace(getClass(), "toDTO", Util.paramsToString(new Object[] {schedules}));
		return dtos.toArray(new TestScheduleDTO[dtos.size()]);
	}
	
	private IProjectAreaHandle createProjectAreaHandle(String processArea) {
		// Only null and the exact empty string are treated as absent; whitespace is passed on to
		// UUID.valueOf.
		if(processArea == null || processArea.equals("")) {
			return null;
		}
		else {
			// The project area handle carries no state id, only the item UUID.
			IItemHandle projectAreaHandle = IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(processArea), null);
			return projectAreaHandle == null ? null : (IProjectAreaHandle)projectAreaHandle;
		}
	}
 }
