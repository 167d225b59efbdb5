/*
 * REST operations for test-plan objectives: looking up one or all objectives of a project area,
 * creating or editing an objective, and reporting or evaluating objective statuses on a test plan.
 * Reads go through the repository item service or the objective service. Writes in postObjective
 * check the save permission for create or edit, validate the request fields and persist through
 * the objective service, and save reuses postObjective for transactions. Status results become
 * DTOs through the toDTO overloads, which load each referenced objective when its full state is
 * not already present. The assertParameterExists overloads throw a Planning_MissingParameter error
 * that names the absent field.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IObjectiveHandle;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.IObjectiveService;
import com.ibm.rqm.planning.common.service.rest.IObjectiveRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ObjectiveDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ObjectiveStatusDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.planning.service.internal.objectives.ObjectiveEvaluatorRegistryReader;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.links.common.IReference;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

public class ObjectiveRestService extends TestArtifactRestCommon implements IObjectiveRestService {

	public void deployObjectives(DeployParms parms) throws TeamRepositoryException {
		//TODO: RQM deploy IObjectiveRestService.deployObjectives(..)
	}
	
	/**
	 * Looks up a single objective. When both are given, itemId wins over id and the item is
	 * fetched directly; otherwise id is resolved within the project area from processAreaUUID.
	 * With neither set, the request fails with a missing-parameter error naming "itemId OR id".
	 */
	public IObjective getObjective(ParamsGetObjectives parms) throws TeamRepositoryException {
		assertParameterExists(parms.processAreaUUID, "processAreaUUID"); //$NON-NLS-1$
		IObjective result = null;
		if (! RestUtils.isParameterSet(parms.processAreaUUID)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", //$NON-NLS-1$
					"processAreaUUID")); //$NON-NLS-1$
		}
		if (RestUtils.isParameterSet(parms.itemId)) {
			IObjectiveHandle handle = (IObjectiveHandle) IObjective.ITEM_TYPE.createItemHandle(UUID.valueOf(parms.itemId), null);
			result = (IObjective)getItemService().fetchItem(handle, IRepositoryItemService.COMPLETE);
		} else if (RestUtils.isParameterSet(parms.id)) {
			IProjectAreaHandle handle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(parms.processAreaUUID), null);
			result = getObjectiveService().findObjectiveById(handle, parms.id);
		} else {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", //$NON-NLS-1$
					"itemId OR id")); //$NON-NLS-1$
		}
		return result;
	}

	/**
	 * Returns the project area's objectives and passes includeArchived straight to the objective
	 * service.
	 */
	@Override
	public IObjective[] getObjectives(ParamsGetObjectives parms) throws TeamRepositoryException {
		assertParameterExists(parms.processAreaUUID, "processAreaUUID"); //$NON-NLS-1$

		IProjectAreaHandle handle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(parms.processAreaUUID), null);
		IObjective[] objectives = getObjectiveService().findObjectives(handle, parms.includeArchived);
		return objectives;
	}

	/**
	 * planItemId names a versioned test plan. When it is a snapshot, the underlying test plan is
	 * fetched at the recorded version state; otherwise it is fetched at its current state. A
	 * snapshot therefore reads its objectives from that saved state.
	 */
	public IObjectiveStatus[] getObjectiveStatus(ParamsGetObjectiveStatus parms) throws TeamRepositoryException {
		assertParameterExists(parms.processAreaUUID, "processAreaUUID"); //$NON-NLS-1$
		assertParameterExists(parms.planItemId, "planItemId"); //$NON-NLS-1$

		IVersionedTestPlanHandle vHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(parms.planItemId), null);
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		IVersionedTestPlan vPlan = (IVersionedTestPlan)itemSvc.fetchItem(vHandle, IRepositoryItemService.COMPLETE);

		ITestPlan plan = null;
		if (vPlan.isSnapshot()) {
			ITestPlanHandle handle = (ITestPlanHandle) ITestPlan.ITEM_TYPE.createItemHandle(vPlan.getTestPlan().getItemId(), vPlan.getVersionStateId());
			plan = (ITestPlan)itemSvc.fetchState(handle, IRepositoryItemService.COMPLETE);
		} else {
			ITestPlanHandle handle = (ITestPlanHandle) ITestPlan.ITEM_TYPE.createItemHandle(vPlan.getTestPlan().getItemId(), null);
			plan = (ITestPlan)itemSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
		}

		List<IObjectiveStatus> statuses = null;
		// With groupId, only statuses whose group matches after trimming both sides are kept, and
		// they are then sorted with ObjectiveStatusComparator; for example, groupId " G1 " matches
		// group "G1". Without groupId, the plan's own list is returned in stored order, unsorted.
		if (RestUtils.isParameterSet(parms.groupId)) {
			statuses = new ArrayList<IObjectiveStatus>();
			for (IObjectiveStatus status: plan.getObjectives()) {
				if (parms.groupId.trim().equals(status.getGroup().trim())) {
					statuses.add(status);
				}
			}
			Collections.sort(statuses, new ObjectiveStatusComparator());
		} else {
			statuses = plan.getObjectives();
		}
		return statuses.toArray(new IObjectiveStatus[statuses.size()]);
	}

	public ObjectiveStatusDTO[] getObjectiveStatusDTO(ParamsGetObjectiveStatus parms) throws TeamRepositoryException {
		return toDTO(getObjectiveStatus(parms));
	}

	/**
	 * Creates or edits an objective depending on isNewItem, after checking the matching create or
	 * edit permission on com.ibm.rqm.planning.objective.save. A create needs id, name, operator
	 * and targetValue, and an edit needs itemId.
	 */
	@Override
	public IObjective postObjective(ParamsPostObjective parms) throws TeamRepositoryException {
		assertParameterExists(parms.processArea, "processArea"); //$NON-NLS-1$
		IProjectAreaHandle areaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(parms.processArea), null);
		IObjective objective = null;
		IPermissionService permissionSvc = getService(IPermissionService.class);

		if (parms.isNewItem) {
			permissionSvc.assertPermissionProcessArea(parms.processArea, 
					"com.ibm.rqm.planning.objective.save", //$NON-NLS-1$
					"create"); //$NON-NLS-1$
			assertParameterExists(parms.id, "id"); //$NON-NLS-1$
			assertParameterExists(parms.name, "name"); //$NON-NLS-1$
			assertParameterExists(parms.operator, "operator"); //$NON-NLS-1$
			assertParameterExists(parms.targetValue, "targetValue"); //$NON-NLS-1$

			// Creating is idempotent on id. If the project area already has an objective with this
			// id, it is returned as is, nothing else in the request is applied and nothing is
			// saved.
			objective = getObjectiveService().findObjectiveById(areaHandle, parms.id);
			if (objective != null) return objective;

			objective = (IObjective)IObjective.ITEM_TYPE.createItem();

			objective.setOriginator(getAuthenticatedContributor());
			objective.setProjectArea(areaHandle);
			objective.setId(parms.id);
			if (RestUtils.isParameterSet(parms.externalId)) {
				objective.setExternalId(parms.externalId);
			}
		} else {
			permissionSvc.assertPermissionProcessArea(parms.processArea, 
					"com.ibm.rqm.planning.objective.save", //$NON-NLS-1$
					"edit"); //$NON-NLS-1$
			assertParameterExists(parms.itemId, "itemId"); //$NON-NLS-1$

			IObjectiveHandle itemHandle = (IObjectiveHandle) IObjective.ITEM_TYPE.createItemHandle(UUID.valueOf(parms.itemId), null);
			IItem item = getItemService().fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
			// Changes are made on a working copy of the fetched item, and that copy is what gets
			// saved.
			objective = (IObjective)item.getWorkingCopy();
			IProjectAreaHandle objectiveArea = objective.getProjectArea();
			// Rejects an itemId from another project area, so the edit permission checked for
			// processArea cannot be used to change an objective elsewhere.
			if (objectiveArea == null || !areaHandle.getItemId().equals(objectiveArea.getItemId())) {
				throw new TeamRepositoryException("Objective does not belong to the specified project area"); //$NON-NLS-1$
			}
		}

		// A change to the archive flag is saved on its own and returns at once. Name, operator,
		// properties and the other fields in the same request are then ignored.
		if (parms.archive != objective.isArchived()) {
			objective.setArchived(parms.archive);
			return getObjectiveService().save(objective);
		}

		if (RestUtils.isParameterSet(parms.name)) {
			objective.setName(parms.name);
		}
		if (RestUtils.isParameterSet(parms.description)) {
			objective.setDescription(parms.description);
		}
		// The operator must map to a NumericComparator, and an unknown operator fails the whole
		// request before anything is saved. The stored value is the operator string as sent.
		if (RestUtils.isParameterSet(parms.operator)) {
			TestArtifactCommon.NumericComparator comparator = TestArtifactCommon.NumericComparator.fromOperator(parms.operator);
			if (comparator == null) {
				throw new TeamRepositoryException(Messages.getClientString("Planning_InvalidNumericComparator", //$NON-NLS-1$
						parms.operator, "operator")); //$NON-NLS-1$
			}
			objective.setOperator(parms.operator);
		}
		if (RestUtils.isParameterSet(parms.evaluatorId)) {
			// The evaluator id must be one that ObjectiveEvaluatorRegistryReader knows, or the
			// request fails.
			if (!ObjectiveEvaluatorRegistryReader.getInstance().hasEvaluator(parms.evaluatorId)) {
				throw new TeamRepositoryException(
					Messages.getClientString("Planning_ObjectiveRestService_2", parms.evaluatorId)); //$NON-NLS-1$
			}
			objective.setEvaluatorId(parms.evaluatorId);
		}	
		if (RestUtils.isParameterSet(parms.targetValue)) {
			objective.setTargetValue(parms.targetValue);
		}
		// Each property must be "key:value" with exactly one colon. "owner:qa" sets key owner to
		// qa, "a:b:c" splits into three parts and is rejected, and "a:" is rejected too because
		// split drops the trailing empty part. An existing key has its value overwritten, and a
		// new key is appended.
		if (RestUtils.containsValues(parms.properties)) {
			for (String prop : parms.properties) {
				String[] keyVal = prop.split(":");				 //$NON-NLS-1$
				if (keyVal == null || keyVal.length != 2) {
					throw new TeamRepositoryException(
							Messages.getClientString("Planning_MalformedPropertyParam", 	//$NON-NLS-1$
									prop));
				}
				String key = keyVal[0];
				String value = keyVal[1];
				IPropertyEntry property = findProperty(objective, key);
				if (property != null) {
					property.setValue(value);
				} else {
					property = (IPropertyEntry)IPropertyEntry.HELPER_TYPE.createHelper();
					property.setKey(key);
					property.setValue(value);
					objective.getProperties().add(property);
				}
			}
		}
		objective = getObjectiveService().save(objective);
		return objective;
	}

	/**
	 * Evaluates the objectives of the versioned test plan testPlanUUID. When statusJSON is given,
	 * it is parsed into objective statuses and passed to evaluateTestPlanObjectives; otherwise
	 * null is passed. A parse IOException becomes a TeamRepositoryException, and results come back
	 * as status DTOs.
	 */
	public ObjectiveStatusDTO[] postEvaluateObjectives(ParamsEvaluate parms) throws TeamRepositoryException {
		assertParameterExists(parms.processAreaUUID, "processAreaUUID"); //$NON-NLS-1$
		assertParameterExists(parms.testPlanUUID, "testPlanUUID"); //$NON-NLS-1$
		IItemHandle handle = IVersionedTestPlan.ITEM_TYPE.createItemHandle(
				parms.testPlanUUID, null);
		IVersionedTestPlan vPlan = (IVersionedTestPlan)(getService(IRepositoryItemService.class)).fetchItem(handle, IRepositoryItemService.COMPLETE);
		List<IObjectiveStatus> statuses = null;
		if (RestUtils.isParameterSet(parms.statusJSON)) {
			try {
				statuses = Arrays.asList(ObjectiveStatusCommand.fromJSON(JSONArray.parse(new StringReader(parms.statusJSON))));
			} catch (IOException e) {
				throw new TeamRepositoryException("Illegal JSON objective status", e);
			}
		}
		return toDTO(getObjectiveService().evaluateTestPlanObjectives(vPlan, statuses, false));
	}

	//--------------------
	// Service Operations
	//--------------------
	@Override
	public ITransactionStatus save(TransactionItem item, ParamsPostObjective wrapper) throws TeamRepositoryException {
		// Transaction entry point that runs the same create or edit logic as postObjective. It
		// wraps the resulting objective in an OK status carrying its item id.
		IObjective result = postObjective(wrapper);
		return new TransactionStatus(Status.OK_STATUS, result.getItemId(), (EObject)result);
	}

	/**
	 * Archive follow-up always fails for objectives.
	 */
	public void archiveFollowUp(IItemHandle itemHandle) throws TeamRepositoryException {
		throw new TeamRepositoryException("archiveFollowUp Not Supported");
	}

	// Not supported with Objectives
	public void linkAdded(IReference link) throws TeamRepositoryException {
	}

	//------------------
	// Helper Operations
	//------------------
	private ObjectiveDTO toDTO(IObjectiveHandle objectiveHandle) throws TeamRepositoryException {		
		// Uses the handle's full state when it is already loaded, and fetches the complete item
		// from the repository only when that state is null.
		IObjective objective = (IObjective)objectiveHandle.getFullState();
		if (objective == null) {
			objective = (IObjective)(getService(IRepositoryItemService.class)).
					fetchItem(objectiveHandle, IRepositoryItemService.COMPLETE);
		}
		ObjectiveDTO dto = RestFactory.eINSTANCE.createObjectiveDTO();
		dto.setItemId(objective.getItemId().getUuidValue());
		dto.setStateId(objective.getStateId().getUuidValue());
		dto.setId(objective.getId());
		dto.setName(objective.getName());
		dto.setDescription(objective.getDescription());
		dto.setOperator(objective.getOperator());
		dto.setTargetValue(objective.getTargetValue());
		// The evaluator id is copied only when it is non-null; otherwise the DTO keeps its own
		// value.
		if (objective.getEvaluatorId() != null) {
			dto.setEvaluatorId(objective.getEvaluatorId());
		}
		return dto;
	}

	/**
	 * Converts statuses one by one, so the DTO array matches the input in order and length.
	 */
	private ObjectiveStatusDTO[] toDTO(IObjectiveStatus[] statuses) throws TeamRepositoryException {
		List<ObjectiveStatusDTO> dtoList = new ArrayList<ObjectiveStatusDTO>();
		for (IObjectiveStatus status: statuses) {
			dtoList.add(toDTO(status));
		}
		return dtoList.toArray(new ObjectiveStatusDTO[dtoList.size()]);
	}

	/**
	 * Each status DTO embeds a full objective DTO built from the status's objective handle.
	 */
	private ObjectiveStatusDTO toDTO(IObjectiveStatus status) throws TeamRepositoryException {
		ObjectiveStatusDTO dto = RestFactory.eINSTANCE.createObjectiveStatusDTO();
		dto.setId(status.getId());
		dto.setGroup(status.getGroup());
		dto.setGroupOrder(status.getGroupOrder());
		dto.setActualValue(status.getActualValue());
		dto.setState(status.getState());
		dto.setComment(status.getComment());
		dto.setObjective(toDTO(status.getObjective()));
		return dto;
	}

	/**
	 * Linear search that returns the first property whose key equals key exactly, or null when
	 * none matches.
	 */
	private IPropertyEntry findProperty(IObjective objective, String key) {
		for (Iterator iterator = objective.getProperties().iterator(); iterator.hasNext();) {
			IPropertyEntry p = (IPropertyEntry) iterator.next();
				if (p.getKey().equals(key)) {
					return p;
				}
		}
		return null;

	}

	/**
	 * The String, UUID and Integer overloads share one rule: any value RestUtils.isParameterSet
	 * rejects fails with Planning_MissingParameter naming paramName.
	 */
	private void assertParameterExists(String paramValue, String paramName) throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(paramValue)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", //$NON-NLS-1$
					paramName));
		}
	}

	private void assertParameterExists(UUID paramValue, String paramName) throws TeamRepositoryException{
		if (!RestUtils.isParameterSet(paramValue)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", //$NON-NLS-1$
					paramName));
		}
	}

	private void assertParameterExists(Integer paramValue, String paramName) throws TeamRepositoryException{
		if (!RestUtils.isParameterSet(paramValue)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", //$NON-NLS-1$
					paramName));
		}
	}

	/**
	 * The objective service is looked up on each call rather than held in a field.
	 */
	private IObjectiveService getObjectiveService() throws TeamRepositoryException {
		return getService(IObjectiveService.class);
	}

}
