/*
 * Derives execution points and states from step results, maps between result states and step
 * result types, loads and updates execution records and their phases, and rolls up execution
 * result groups. fillPointsByStep and rollupState both query the given step results by item id
 * through IQueryService, leave out manual keyword steps, and read the result rows page by page.
 * rollupState passes the highest step severity to getStepToResultStatemapping. That method loads a
 * default result state through getExecutionState and, if the state is hidden, looks for a visible
 * one at nearby severities. fillPointsByState works the other way, through
 * mapResultStateToStepResult. rollupStatePointsAndEndTimeForSuiteResult walks a group's elements
 * once and writes the combined end time, state and weighted points back onto the group.
 */
package com.ibm.rqm.execution.service;

import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rqm.execution.common.ICloneableExecutionItem;
import com.ibm.rqm.execution.common.IExecutionElementResultHandle;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.KeywordStepType;
import com.ibm.rqm.execution.common.model.query.BaseExecutionElementResultQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionElementResultStateTypeRegistry;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionStateExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and has no fields, so no state carries over from one call to the next.
 */
public class ExecutionRestServiceUtil {

	/**
	 * Set the points of the execution result depending on execution state
	 * 
	 * @param execResult
	 *            the execution result to be set
	 * @param totalPoints
	 *            the total points to be distributed according to execution
	 *            state
	 * @param resultState
	 */
	public static void fillPointsByState(IExecutionResult execResult,
			int totalPoints, IExecutionResultState resultState) {

		// With a null state nothing is written, and the result keeps whatever points it had
		// before.
		if (resultState != null) {
			// The comparisons below test the id of the mapped step result type, not the id of the
			// result state. For example, a result state of severity 7 maps to the step type
			// registered under severity "4". The cast assumes the registry returns an
			// ExecutionStateExtensionType.
			ExecutionStateExtensionType state = (ExecutionStateExtensionType) mapResultStateToStepResult(resultState);
			int pointsBlocked = 0;
			int pointsPassed = 0;
			int pointsFailed = 0;
			int pointsInconclusive = 0;

			// At most one branch matches, so all of totalPoints go into a single bucket. Any other
			// mapped state leaves all four counts at zero, and the setters below then clear the
			// result's points.
			if (IExecutionResultStateService.DefaultExecutionState.PASSED
					.getId().equals(state.getId())) {
				pointsPassed = totalPoints;
			}

			else if (IExecutionResultStateService.DefaultExecutionState.FAILED
					.getId().equals(state.getId())) {
				pointsFailed = totalPoints;
			}

			else if (IExecutionResultStateService.DefaultExecutionState.BLOCKED
					.getId().equals(state.getId())) {
				pointsBlocked = totalPoints;
			}

			else if (IExecutionResultStateService.DefaultExecutionState.INCONCLUSIVE
					.getId().equals(state.getId())) {
				pointsInconclusive = totalPoints;
			}

			// All four setters run even when a count is zero, so values from an earlier call are
			// overwritten rather than added to.
			execResult.setPointsBlocked(pointsBlocked);
			execResult.setPointsPassed(pointsPassed);
			execResult.setPointsInconclusive(pointsInconclusive);
			execResult.setPointsFailed(pointsFailed);
			// Attempted counts passed, failed and inconclusive points; blocked points are left out
			// of it.
			execResult.setPointsAttempted(pointsPassed + pointsFailed
					+ pointsInconclusive);
		}
	}

	/**
	 * Set the points of the execution result depending on number of steps with
	 * each execution state
	 * 
	 * @param execResult
	 *            the execution result to be set
	 * @param totalPoints
	 *            the total points to be distributed according to number of
	 *            steps with each execution state
	 * @param queryService
	 * @throws TeamRepositoryException
	 */
	public static void fillPointsByStep(IExecutionResult execResult,
			int totalPoints, IQueryService queryService)
			throws TeamRepositoryException {
		// The counts come from the repository query below, not from the handles themselves; the
		// handles only supply the item ids to filter on.
		List<IExecutionElementResultHandle> steps = execResult.getStepResults();

		// A null or empty step list leaves execResult untouched.
		if (steps != null && steps.size() > 0) {
			// All step item ids go into one array so that a single IN predicate can filter them in
			// one query.
			UUID[] executionElementResults = new UUID[steps.size()];
			int index = 0;

			for (IExecutionElementResultHandle step : steps) {
				executionElementResults[index++] = step.getItemId();
			}

			int pointsBlocked = 0;
			int pointsPassed = 0;
			int pointsFailed = 0;
			int pointsInconclusive = 0;

			int pageSize = 512;

			int totalSteps = 0;

			BaseExecutionElementResultQueryModel.ExecutionElementResultQueryModel executionStepModel = BaseExecutionElementResultQueryModel.ExecutionElementResultQueryModel.ROOT;
			IDataQuery executionQuery = IDataQuery.FACTORY
					.newInstance(executionStepModel);
			// Because of the groupBy on result, each row holds one result id in column 0 and the
			// number of matching steps with that result in column 1.
			executionQuery.select(executionStepModel.result());
			executionQuery.select(executionQuery.count(executionStepModel
					.result()));

			// Steps whose keyword type is MANUALKEYWORD are excluded, so they count toward no
			// bucket and are not part of totalSteps.
			IPredicate predicate = executionStepModel.keywordType()._eq(KeywordStepType.MANUALKEYWORD)
					._not();

			executionQuery.filter(executionStepModel.itemId()._in(
					executionElementResults)._and(predicate));
			executionQuery.groupBy(executionStepModel.result());

			// The first page holds at most pageSize rows; any further rows are fetched in the
			// loop.
			IDataQueryPage page = queryService.queryData(executionQuery,
					IQueryService.EMPTY_PARAMETERS, pageSize);

			int i = 0;

			int points = 0;

			// totalSteps adds up the counts of every result row, including results that match none
			// of the four buckets, so such steps shrink the share of the others.
			while (i < page.getResultSize()) {
				points = page.getRow(i).getInt(1);

				totalSteps += points;

				// The groupBy means each result id appears in only one row, so the count is
				// assigned rather than added.
				if (IExecutionResultStateService.DefaultExecutionState.PASSED
						.getId().equals(page.getRow(i).getString(0))) {
					pointsPassed = points;
				}

				else if (IExecutionResultStateService.DefaultExecutionState.FAILED
						.getId().equals(page.getRow(i).getString(0))) {
					pointsFailed = points;
				}

				else if (IExecutionResultStateService.DefaultExecutionState.INCONCLUSIVE
						.getId().equals(page.getRow(i).getString(0))) {
					pointsInconclusive = points;
				}

				else if (IExecutionResultStateService.DefaultExecutionState.BLOCKED
						.getId().equals(page.getRow(i).getString(0))) {
					pointsBlocked = points;
				}

				i++;

				// When the index reaches pageSize, the next page is fetched using the current
				// page's token and next start position, and the index starts again at zero. If
				// there is no further page, the loop ends.
				if (i == pageSize) {
					if (page.hasNext()) {
						page = (IDataQueryPage) queryService.fetchPage(
								page.getToken(), page.getNextStartPosition(), 1);
						i = 0;
					} else {
						break;
					}
				}
			}

			// If no step matched the filter, totalSteps is zero and execResult is left as it was,
			// which also avoids dividing by zero.
			if (totalSteps > 0) {

				// Distribute the points by rounding, falling back to truncation
				// if the sum would exceed the total points

				int passedWeight = Math
						.round((float) ((pointsPassed * totalPoints)) / totalSteps);
				// Each bucket's share is its count times totalPoints divided by totalSteps,
				// rounded to the nearest integer (Math.round on a float rounds halves up).
				int failedweight = Math
						.round((float) ((pointsFailed * totalPoints))
								/ totalSteps);
				int blockedWeight = Math
						.round((float) ((pointsBlocked * totalPoints))
								/ totalSteps);
				int inconclusiveWeight = Math
						.round((float) ((pointsInconclusive * totalPoints))
								/ totalSteps);

				// Rounding can make the shares add up to more than totalPoints. For example, with
				// totalPoints 10 and 3 passed and 1 failed out of 4 steps, round(7.5)=8 and
				// round(2.5)=3 give 11. In that case the shares are recomputed with truncation,
				// giving 7 and 2.
				if (totalPoints < (passedWeight + failedweight + blockedWeight + inconclusiveWeight)) {

					// Fall back to truncation

					passedWeight = pointsPassed * totalPoints / totalSteps;
					failedweight = pointsFailed * totalPoints / totalSteps;
					blockedWeight = pointsBlocked * totalPoints / totalSteps;
					inconclusiveWeight = pointsInconclusive * totalPoints
							/ totalSteps;

				}

				// As in fillPointsByState, all four buckets are overwritten and blocked points are
				// not counted as attempted.
				execResult.setPointsBlocked(blockedWeight);
				execResult.setPointsPassed(passedWeight);
				execResult.setPointsInconclusive(inconclusiveWeight);
				execResult.setPointsFailed(failedweight);
				execResult.setPointsAttempted(passedWeight + failedweight
						+ inconclusiveWeight);
			}
		}
	}

	/**
	 * Rollup state of step results following the rollup order defined by the
	 * severity of execution result states.
	 * 
	 * 
	 * @param steps
	 *            step results of a given manual execution result
	 * @param resultStateSvc
	 *            service to get the mapping between states and severity
	 * @return the rolled up result state
	 * @throws TeamRepositoryException
	 */
	public static IExecutionResultState rollupState(
			IExecutionResultStateService resultStateSvc,
			IRepositoryItemService rSvc,
			List<IExecutionElementResultHandle> steps,
			IProjectAreaHandle projectArea, IQueryService queryService)
			throws TeamRepositoryException {
		// Severity 6 is the highest value getStepToResultStatemapping handles explicitly (it maps
		// to BLOCKED), so finding it ends the scan early.
		int maxSeverity = 6;
		// If the query returns no rows, rolledUp stays 0, and getStepToResultStatemapping sends
		// that through its default IN_PROGRESS branch.
		int rolledUp = 0;

		if (steps != null && steps.size() > 0) {
			UUID[] executionElementResults = new UUID[steps.size()];
			int index = 0;

			for (IExecutionElementResultHandle step : steps) {
				executionElementResults[index++] = step.getItemId();
			}

			BaseExecutionElementResultQueryModel.ExecutionElementResultQueryModel executionStepModel = BaseExecutionElementResultQueryModel.ExecutionElementResultQueryModel.ROOT;
			IDataQuery executionQuery = IDataQuery.FACTORY
					.newInstance(executionStepModel);
			// Only the distinct result ids are needed here, not their counts: the rollup depends
			// on which results occur, not on how often.
			executionQuery.select(executionStepModel.result()).distinct();

			IPredicate predicate = executionStepModel.keywordType()._eq(KeywordStepType.MANUALKEYWORD)
					._not();

			executionQuery.filter(executionStepModel.itemId()._in(
					executionElementResults)._and(predicate));
			executionQuery.groupBy(executionStepModel.result());

			int pageSize = 512;

			IDataQueryPage page = queryService.queryData(executionQuery,
					IQueryService.EMPTY_PARAMETERS, pageSize);

			int i = 0;

			while (i < page.getResultSize()) {
				// Each result id is looked up in the step type registry to get its severity; the
				// cast requires the registry entry to be an ExecutionStateExtensionType.
				ExecutionStateExtensionType state = (ExecutionStateExtensionType) ExecutionElementResultStateTypeRegistry
						.getInstance().getTypeById(page.getRow(i).getString(0));

				// The severity is stored as a string; Integer.valueOf throws NumberFormatException
				// if it is not numeric.
				int severity = Integer.valueOf(state.getSeverity());

				// A single step of severity 0 decides the whole rollup, whatever the other steps
				// hold. The mapping then switches on the IN_PROGRESS default state's own severity
				// value.
				if (severity == 0) {
					return getStepToResultStatemapping(
							resultStateSvc,
							rSvc,
							IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS
									.getSeverity(),
							projectArea);
				}
				if (severity == maxSeverity) { //most severe, no need to contiue
					return getStepToResultStatemapping(resultStateSvc, rSvc,
							severity, projectArea);
				}
				// Otherwise the highest severity seen so far is kept. For example, step severities
				// 2, 4 and 3 roll up to 4, which maps to FAILED.
				if (severity > rolledUp) {
					rolledUp = severity;
				}

				i++;
				// Paging works the same way as in fillPointsByStep: at pageSize the next page is
				// fetched, and the loop stops when there is none.
				if (i == pageSize) {
					if (page.hasNext()) {
						page = (IDataQueryPage) queryService.fetchPage(
								page.getToken(), page.getNextStartPosition(), 1);
						i = 0;
					} else {
						break;
					}
				}
			}

			// Reached only when no row had severity 0 or 6; the highest severity found is mapped
			// to a result state.
			return getStepToResultStatemapping(resultStateSvc, rSvc, rolledUp,
					projectArea);
		}

		// A null or empty step list returns null rather than a state, so callers must allow for
		// that.
		return null;
	}

	/**
	 * Turns a step severity into one of the default result states of the project area, then
	 * prefers a visible state: first searching upward in severity, then downward, and falling back
	 * to the mapped state if neither search finds one.
	 */
	private static IExecutionResultState getStepToResultStatemapping(
			IExecutionResultStateService resultStateSvc,
			IRepositoryItemService rSvc, int stepSeverity,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		IExecutionResultState resultState = null;

		// Severities 1 and 2 both map to PASSED; any value outside 1 to 6, including 0 and
		// negative values, goes to the IN_PROGRESS branch.
		switch (stepSeverity) {
		case 1:
		case 2:
			resultState = getExecutionState(resultStateSvc, rSvc,
					IExecutionResultStateService.DefaultExecutionState.PASSED,
					projectArea);
			break;
		case 3:
			resultState = getExecutionState(
					resultStateSvc,
					rSvc,
					IExecutionResultStateService.DefaultExecutionState.INCONCLUSIVE,
					projectArea);
			break;
		case 4:
			resultState = getExecutionState(resultStateSvc, rSvc,
					IExecutionResultStateService.DefaultExecutionState.FAILED,
					projectArea);
			break;
		case 5:
			resultState = getExecutionState(resultStateSvc, rSvc,
					IExecutionResultStateService.DefaultExecutionState.ERROR,
					projectArea);
			break;
		case 6:
			resultState = getExecutionState(resultStateSvc, rSvc,
					IExecutionResultStateService.DefaultExecutionState.BLOCKED,
					projectArea);
			break;
		default:
			// Default is in progress
			resultState = getExecutionState(
					resultStateSvc,
					rSvc,
					IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS,
					projectArea);
			break;
		}

		if (resultState.isVisible()) {
			return resultState;
		} else {
			// The upward search asks the service for states one severity above the current one and
			// uses only the first state returned. It repeats until that state is visible or no
			// state exists at the next severity.
			IExecutionResultState matchingResultState = resultState;
			while (matchingResultState != null) {
				IExecutionResultState[] states = resultStateSvc
						.findStateBySeverity(
								matchingResultState.getSeverity() + 1,
								projectArea);
				// A null or empty array means there is a gap in severities, which ends the upward
				// search.
				if (states != null && states.length > 0) {
					matchingResultState = states[0];
					if (matchingResultState.isVisible()) {
						return matchingResultState;
					}
				} else {
					matchingResultState = null;
					break;
				}
			}

			// The downward search starts again from the originally mapped state and steps one
			// severity lower each time, with the same first-state and gap rules. For example, from
			// a hidden state of severity s it tries s+1, s+2 and so on until a gap, then s-1, s-2
			// and so on.
			matchingResultState = resultState;
			while (matchingResultState != null) {
				IExecutionResultState[] states = resultStateSvc
						.findStateBySeverity(
								matchingResultState.getSeverity() - 1,
								projectArea);
				if (states != null && states.length > 0) {
					matchingResultState = states[0];
					if (matchingResultState.isVisible()) {
						return matchingResultState;
					}
				} else {
					matchingResultState = null;
					break;
				}

			}

		}

		// no visible state found - fall back to the mapped state
		return resultState;
	}

	/**
	 * Map the execution state to the step result.
	 * 
	 * @param resultState
	 *            the execution state
	 * @return ExecutionStateExtensionType
	 */
	public static SimpleExtensionType mapResultStateToStepResult(
			IExecutionResultState resultState) {

		// Result severities map to step type severity strings as follows: 1 to "2"; 2, 3 and 8 to
		// "3"; 4 and 7 to "4"; 5 to "5"; 6 to "6".
		switch (resultState.getSeverity()) {
		case 1:
			return ExecutionElementResultStateTypeRegistry.getInstance()
					.getTypeBySeverity("2");

		case 2:
			return ExecutionElementResultStateTypeRegistry.getInstance()
					.getTypeBySeverity("3");

		case 3:
			return ExecutionElementResultStateTypeRegistry.getInstance()
					.getTypeBySeverity("3");

		case 4:
			return ExecutionElementResultStateTypeRegistry.getInstance()
					.getTypeBySeverity("4");

		case 5:
			return ExecutionElementResultStateTypeRegistry.getInstance()
					.getTypeBySeverity("5");

		case 6:
			return ExecutionElementResultStateTypeRegistry.getInstance()
					.getTypeBySeverity("6");

		case 7:
			return ExecutionElementResultStateTypeRegistry.getInstance()
					.getTypeBySeverity("4");

		case 8:
			return ExecutionElementResultStateTypeRegistry.getInstance()
					.getTypeBySeverity("3");

		}
		// Any other severity, including 0 or a negative value, gets the step type registered under
		// severity "0".
		return ExecutionElementResultStateTypeRegistry.getInstance()
				.getTypeBySeverity("0");
	}

	/**
	 * Retrieve the Handle of the execution result state represented with the
	 * given key
	 * 
	 * @param resultStateSvc
	 *            the execution result state service
	 * @param state
	 *            the execution result state to retrieve
	 * @param projectArea
	 *            the project area context
	 * @return IExecutionResultStateHandle
	 * @throws TeamRepositoryException
	 */
	public static IExecutionResultStateHandle getExecutionStateHandle(
			IExecutionResultStateService resultStateSvc,
			IExecutionResultStateService.DefaultExecutionState state,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// The lookup uses the default state's id within the given project area, so the same
		// default state can resolve to a different item in each project area.
		return resultStateSvc.findStateById(state.getId(), projectArea);
	}

	/**
	 * Retrieve the execution result state represented with the given key
	 * 
	 * @param resultStateSvc
	 *            the execution result state service
	 * @param rSvc
	 *            the repository service
	 * @param state
	 *            the execution result state to retrieve
	 * @param projectArea
	 *            the project area context
	 * @return IExecutionResultState
	 * @throws TeamRepositoryException
	 */
	public static IExecutionResultState getExecutionState(
			IExecutionResultStateService resultStateSvc,
			IRepositoryItemService rSvc,
			IExecutionResultStateService.DefaultExecutionState state,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// This resolves the handle by id first and then fetches the complete item, which costs two
		// repository calls per state.
		IExecutionResultStateHandle handle = getExecutionStateHandle(
				resultStateSvc, state, projectArea);
		return (IExecutionResultState) rSvc.fetchItem(handle,
				IRepositoryItemService.COMPLETE);
	}

	/**
	 * update the Current result of an EWI.
	 * 
	 * @param ewi
	 * @param handle
	 * @return the EWI
	 * @throws TeamRepositoryException
	 */
	public static ITestcaseExecutionRecord setEWICurrentResult(
			IRepositoryItemService rSvc, ITestcaseExecutionRecord ewi,
			IExecutionResultHandle handle) throws TeamRepositoryException {
		// The record is saved only when its current result is missing or points to a different
		// item id. If it already points to the handle's item, the same instance is returned with
		// no save. A null ewi returns null.
		if (ewi != null
				&& (ewi.getCurrentResult() == null || !ewi.getCurrentResult()
						.sameItemId(handle))) {
			// The record has to become a working copy before it can be changed, and the object
			// returned by saveItem replaces the local reference, so the caller gets the saved
			// version.
			ewi = (ITestcaseExecutionRecord) ewi.getWorkingCopy();
			ewi.setCurrentResult(handle);
			ewi = (ITestcaseExecutionRecord) rSvc.saveItem(ewi);
		}
		return ewi;
	}

	/**
	 * Utility to retrieve the execution work item
	 * 
	 * @param rSvc
	 * @param ewiItemId
	 * @return work item
	 * @throws TeamRepositoryException
	 */
	public static ITestcaseExecutionRecord fetchEWI(IRepositoryItemService rSvc,
			String ewiItemId, String ewiStateId) throws TeamRepositoryException {

		// A null item id returns null without touching the repository.
		if (ewiItemId != null) {
			ITestcaseExecutionRecord ewi = null;
			// When a state id is given, that exact state of the record is fetched with fetchState;
			// otherwise fetchItem loads the current record. Either way a working copy is returned,
			// ready for the caller to change and save.
			if (RestUtils.isParameterSet(ewiStateId)) {
				ewi = (ITestcaseExecutionRecord) rSvc
						.fetchState(
								(ITestcaseExecutionRecordHandle) ExecutionRestServiceUtil
										.getItemHandle(
												ITestcaseExecutionRecord.ITEM_TYPE,
												ewiItemId, ewiStateId), null)
						.getWorkingCopy();
			} else {
				ewi = (ITestcaseExecutionRecord) rSvc
						.fetchItem(
								(ITestcaseExecutionRecordHandle) ExecutionRestServiceUtil
										.getItemHandle(
												ITestcaseExecutionRecord.ITEM_TYPE,
												ewiItemId), null)
						.getWorkingCopy();
			}
			return ewi;
		}
		return null;
	}

	/**
	 * @param itemType
	 * @param uuidValue
	 * @return IItemHandle
	 */
	public static IItemHandle getItemHandle(IItemType itemType,
			String uuidValue, String stateUUID) {

		// A null or empty item id gives null instead of a handle.
		if (uuidValue == null || uuidValue.length() == 0)
			return null;
		UUID itemId = UUID.valueOf(uuidValue);
		// A null state id produces a handle with no state; the two-argument overload relies on
		// this.
		UUID stateId = stateUUID == null ? null : UUID.valueOf(stateUUID);
		return itemType.createItemHandle(itemId, stateId);
	}

	/**
	 * @param itemType
	 * @param uuidValue
	 * @return IItemHandle
	 */
	public static IItemHandle getItemHandle(IItemType itemType,
			String uuidValue) {
		// Passes a null state id, so the handle refers to the item rather than to one particular
		// state.
		return getItemHandle(itemType, uuidValue, null);
	}

	/**
	 * @param itemType
	 * @param itemId
	 * @param stateId
	 * @return IItemHandle
	 */
	public static IItemHandle getStateHandle(IItemType itemType,
			String itemId, String stateId) {
		// Unlike getItemHandle, both ids must be non-empty here; if either is missing the method
		// returns null rather than a handle without a state.
		if (itemId == null || itemId.length() == 0 || stateId == null
				|| stateId.length() == 0)
			return null;
		UUID _itemId = UUID.valueOf(itemId);
		UUID _stateId = UUID.valueOf(stateId);
		return itemType.createItemHandle(_itemId, _stateId);
	}

	/**
	 * Linear search that returns the first array element with the same item id as handle, or null
	 * if there is none. Both handle and the array must be non-null.
	 */
	public static IItemHandle findIn(IItemHandle[] handles, IItemHandle handle) {
		for (int i = 0; i < handles.length; i++)
			// compare item ids instead of using equals
			// because handles could be proxies and equals
			// would fail ..
			if (handle.getItemId().equals(handles[i].getItemId()))
				return handles[i];
		return null;
	}

	/**
	 * Get The AssetConfiguration Name Returns null if the configH is null,
	 * 
	 * @param rSvc
	 * @param configH
	 * @return String
	 * @throws TeamRepositoryException
	 */
	public static final String getConfigurationName(
			IRepositoryItemService rSvc, AssetConfigurationHandle configH)
			throws TeamRepositoryException {
		// A null handle returns null without a fetch.
		if (configH != null) {
			// The profile lists only the name feature of the asset configuration model, so only
			// that property is loaded.
			AssetConfiguration configItem = (AssetConfiguration) rSvc
					.fetchItem(
							configH,
							new String[] { LmPackage.eINSTANCE
									.getAssetConfiguration_Name().getName() });
			return configItem.getName();
		}
		return null;
	}

	/**
	 * Returns null if the vTestCaseH passed in is null,
	 * 
	 * @param rSvc
	 * @param vTestCaseH
	 * @return String
	 * @throws TeamRepositoryException
	 */
	public static final String getTestCaseName(IRepositoryItemService rSvc,
			IVersionedTestCaseHandle vTestCaseH) throws TeamRepositoryException {
		if (vTestCaseH != null) {
			// The name takes two fetches, each limited to one property: first the versioned test
			// case's reference to its test case, then that test case's name.
			IVersionedTestCase vTestCase = (IVersionedTestCase) rSvc
					.fetchItem(vTestCaseH,
							new String[] { IVersionedTestCase.TEST_CASE_PROPERTY });
			ITestCase testCase = (ITestCase) rSvc.fetchItem(
					vTestCase.getTestCase(),
					new String[] { ITestCase.NAME_PROPERTY });
			return testCase.getName();
		}
		return null;

	}

	/**
	 * @param cloneable
	 * @param rSvc
	 * @return ITestPhase
	 * @throws TeamRepositoryException
	 */
	public static final ITestPhase getTestPhaseStateIfNecessary(
			ICloneableExecutionItem cloneable, IRepositoryItemService rSvc)
			throws TeamRepositoryException {
		// If the item has no phase, the method returns null.
		ITestPhase phase = null;
		ITestPhaseHandle phaseHdl = cloneable.getPhase();
		if (phaseHdl != null) {
			UUID stateId = cloneable.getPhaseStateId();
			// A particular earlier phase state is loaded only when the item was cloned for a
			// snapshot and has a phase state id. Otherwise, including a snapshot clone with no
			// state id, the current phase is loaded.
			if (cloneable.isClonedForSnapshot() && stateId != null) {
				ITestPhaseHandle stateHandle = (ITestPhaseHandle) ITestPhase.ITEM_TYPE
						.createItemHandle(phaseHdl.getItemId(), stateId);
				phase = (ITestPhase) rSvc.fetchState(stateHandle,
						IRepositoryItemService.COMPLETE);
			} else {
				phase = (ITestPhase) rSvc.fetchItem(phaseHdl,
						IRepositoryItemService.COMPLETE);
			}
		}
		return phase;
	}

	/**
	 * This method fetches the phase associated with the given cloneable item,
	 * fetching its current state, and sets the state id on the cloneable.
	 */
	public static final void setPhaseStateReference(
			ICloneableExecutionItem record, IRepositoryItemService rSvc)
			throws TeamRepositoryException {
		ITestPhaseHandle phaseHdl = record.getPhase();
		if (phaseHdl != null) {
			// Always the current phase; its state id is then recorded next to the phase reference
			// so that this exact version can be fetched again later.
			ITestPhase phase = (ITestPhase) rSvc.fetchItem(phaseHdl,
					IRepositoryItemService.COMPLETE);
			record.setPhase(phase);
			record.setPhaseStateId(phase.getStateId());
		}
	}

	/**
	 * @param value
	 * @return IExecutionResultState matching to filter
	 * @throws TeamRepositoryException
	 */
	public static List<IExecutionResultState> getResultStateByNameValuePart(
			String value, IExecutionResultStateService resultStateSvc,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {

		List<IExecutionResultState> resultStateList = new ArrayList<IExecutionResultState>();

		if (value != null) {
			// The search value is lowercased once, before the loop, rather than once per state.
			value = value.toLowerCase();
		}

		// Every result state of the project area is fetched and filtered in memory; the returned
		// list keeps the order of the service's array.
		IExecutionResultState[] allStates = resultStateSvc
				.findAllExecutionResultStates(projectArea);
		for (IExecutionResultState state : allStates) {
			// The match is a case-insensitive substring test. A null value matches every state.
			if (value == null || state.getName().toLowerCase().contains(value)) {
				resultStateList.add(state);
			}
		}
		return resultStateList;
	}

	/**
	 * Finds the last endtime (or 0) and the most severe state (a negative
	 * severity ends the search) for the given TestCaseExecutionSuiteResult.
	 * 
	 * @param rSvc
	 * @param erg
	 *            , TestCaseExecutionSuiteResult
	 */
	public static void rollupStatePointsAndEndTimeForSuiteResult(
			IRepositoryItemService rSvc,
			IExecutionResultStateService resultStateSvc,
			IExecutionResultGroup erg, boolean updatePoints)
			throws TeamRepositoryException {
		// mostSevere stays null until a state has been read, and a null value at the end leaves
		// the group's state unchanged.
		IExecutionResultState mostSevere = null;
		int totlaResultPointsBlocked = 0;
		int totalResultPointsPassed = 0;
		int totalResultPointsFailed = 0;
		int totalResulPointsInconclusive = 0;
		int totalPointsAttempted = 0;
		int totalResultWeight = 0;
		// With no elements nothing is calculated: the end time stays 0 and the state stays null,
		// so the group is left untouched.
		List<ITestExecutionSuiteElement> elements = erg.getElements();
		int totalElements = elements.size();

		boolean endTimeDone = false;
		long endTime = 0;

		boolean stateDone = false;

		if (totalElements > 0) {
			// The profile lists only the task result properties read below, which keeps each
			// per-element fetch small.
			String[] profile = new String[] {
					IExecutionTaskResult.END_TIME_PROPERTY,
					IExecutionTaskResult.POINTS_PASSED_PROPERTY,
					IExecutionTaskResult.POINTS_FAILED_PROPERTY,
					IExecutionTaskResult.POINTS_INCONCLUSIVE_PROPERTY,
					IExecutionTaskResult.POINTS_BLOCKED_PROPERTY,
					IExecutionTaskResult.POINTS_ATTEMPTED_PROPERTY,
					IExecutionTaskResult.WEIGHT_PROPERTY,
					IExecutionResult.STATE_PROPERTY };

			for (ITestExecutionSuiteElement element : elements) {
				// Once both the end time and the state are settled, the remaining elements matter
				// only for points, so the loop stops if points are not being updated.
				if (endTimeDone && stateDone && !updatePoints) {
					break;
				}

				IExecutionTaskResultHandle taskResultHandle = element
						.getTaskResult();
				if (taskResultHandle != null) {
					IExecutionTaskResult taskResult = (IExecutionTaskResult) rSvc
							.fetchItem(taskResultHandle, profile);

					if (!endTimeDone) {
						long resultEndTime = taskResult.getEndTime();

						// Any task result with end time 0 forces the group end time to 0 and stops
						// the end-time search, so the group gets an end time only if every visited
						// task result has one. End times 100 and 250 give 250; end times 100, 250
						// and 0 give 0.
						if (resultEndTime == 0l) {
							endTime = 0l;
							endTimeDone = true;
						} else if (resultEndTime > endTime) {
							endTime = taskResult.getEndTime();
						}
					}

					// Only task results that are IExecutionResult contribute points, weight and
					// state; other task results affect only the end time.
					if (taskResult instanceof IExecutionResult) {
						IExecutionResult result = (IExecutionResult) taskResult;
						if (updatePoints) {
							totalResultPointsPassed += result.getPointsPassed();
							totalResultPointsFailed += result.getPointsFailed();
							totlaResultPointsBlocked += result
									.getPointsBlocked();
							totalResulPointsInconclusive += result
									.getPointsInconclusive();
							totalPointsAttempted += result.getPointsAttempted();
							totalResultWeight += result.getWeight();
						}

						if (!stateDone) {
							IExecutionResultStateHandle stateHandle = result
									.getState();
							IExecutionResultState state = (IExecutionResultState) rSvc
									.fetchItem(stateHandle, null);

							// Besides the negative stop rule, the highest severity wins. For
							// example, severities 2, 5 and 3 choose the state with severity 5.
							int severity = state.getSeverity();

							if (severity < 0) {
								stateDone = true;
								mostSevere = state;
							} else if (mostSevere == null
									|| severity > mostSevere.getSeverity()) {
								mostSevere = state;
							}
						}
					}
				} else {
					// An element without a task result clears and locks both the state and the end
					// time, unless the group halts on failure, so neither is written to the group.
					// When the group halts on failure, such an element is skipped for state and
					// end time.
					if (!erg.isHaltOnFailure()) {
						stateDone = true;
						mostSevere = null;
						endTime = 0l;
						endTimeDone = true;
					}
					if (updatePoints) {
						// ELEMENT might not have EXECUTION task result yet,
						// we'll need to pick the weight points from EXECUTION
						// RECORD
						IExecutionRecordHandle terH = element
								.getExecutionRecord();
						// The record's weight is added only if the record handle is set and the
						// item still exists in the repository.
						if (terH != null && rSvc.itemExists(terH)) {
							ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) rSvc
									.fetchItem(terH,
											ITestcaseExecutionRecord.WEIGHT_PROFILE);
							totalResultWeight += ter.getWeight();
						}
					}
				}
			}

			if (updatePoints) {
				int ergWeight = erg.getWeight();
				// The summed element points are scaled by the group's weight divided by the summed
				// element weights. For example, a group weight of 10 and element weights 4 and 16
				// give a factor of 0.5, so 12 summed passed points become 6. The int casts
				// truncate toward zero.
				float weightRatioFactor = (float) ergWeight / totalResultWeight;
				erg.setPointsBlocked((int) (totlaResultPointsBlocked * weightRatioFactor));
				erg.setPointsPassed((int) (totalResultPointsPassed * weightRatioFactor));
				erg.setPointsInconclusive((int) (totalResulPointsInconclusive * weightRatioFactor));
				erg.setPointsFailed((int) (totalResultPointsFailed * weightRatioFactor));
				erg.setPointsAttempted((int) (totalPointsAttempted * weightRatioFactor));
			}
		}

		// The end time is written only when it is positive, so a 0 leaves the group's existing end
		// time as it was.
		if (endTime > 0) {
			erg.setEndTime(endTime);
		}

		// The group's state is set by the state id, and only when a state was chosen.
		if (mostSevere != null) {
			erg.setState(mostSevere.getId());
		}
	}
}
