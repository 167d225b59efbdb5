/*
 * Creates and renames the values of an execution variable and turns values into DTOs.
 * postExecutionVariableValue resolves the variable by item id, or by name through
 * ExecutionVariableRestService.findVariable, then prepares a new value or a working copy. It then
 * checks, saves and optionally makes the value the variable's default in one transaction. That
 * transaction holds a lock keyed by the project area, the value item type and the variable id
 * followed by the value name. assertNoOtherValueNamed does the uniqueness check with
 * ExecutionVariableRestService.queryAll.
 */
package com.ibm.rqm.common.service.internal.rest;

import com.ibm.rqm.common.IExecutionVariable;
import com.ibm.rqm.common.IExecutionVariableValue;
import com.ibm.rqm.common.rest.dto.ExecutionVariableValueDTO;
import com.ibm.rqm.common.rest.dto.RestFactory;
import com.ibm.rqm.common.service.IBucketLockService;
import com.ibm.rqm.common.service.rest.IExecutionVariableValueRestService;
import com.ibm.rqm.common.service.util.RestUtils;
import com.ibm.rqm.deployment.model.query.BaseExecutionVariableValueQueryModel;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;

public class ExecutionVariableValueRestService extends AbstractService implements IExecutionVariableValueRestService {

    public IExecutionVariableValue postExecutionVariableValue(ParamsPostExecutionVariableValue params)
            throws TeamRepositoryException {
        // Either executionVariableItemId or executionVariableName suffices, but the project area
        // and the value name are always required.
        if (!RestUtils.isParameterSet(params.processArea) || !RestUtils.isParameterSet(params.name)
                || (!RestUtils.isParameterSet(params.executionVariableItemId) && !RestUtils.isParameterSet(params.executionVariableName))) {
            throw new IllegalArgumentException("processArea, name and executionVariableItemId or executionVariableName are required"); //$NON-NLS-1$
        }
        final IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        final IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                UUID.valueOf(params.processArea), null);
        final String name = params.name.trim();
        final boolean setDefault = params.setDefault;

        final IExecutionVariable variable;
        // An item id takes precedence over a name when both are given.
        if (RestUtils.isParameterSet(params.executionVariableItemId)) {
            variable = (IExecutionVariable) rSvc.fetchItem(IExecutionVariable.ITEM_TYPE.createItemHandle(
                    UUID.valueOf(params.executionVariableItemId), null), IRepositoryItemService.COMPLETE);
        } else {
            // The name is trimmed and matched ignoring case among the active variables of the
            // project area; null as the excluded item means any match counts.
            variable = ExecutionVariableRestService.findVariable(getService(IQueryService.class),
                    rSvc, projectArea, params.executionVariableName.trim(), null);
            if (variable == null) {
                throw new ItemNotFoundException("No execution variable named \"" + params.executionVariableName + "\""); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }

        IExecutionVariableValue value;
        if (params.newExecutionVariableValue) {
            value = (IExecutionVariableValue) IExecutionVariableValue.ITEM_TYPE.createItem();
            value.setExecutionVariable(variable);
            value.setProjectArea(projectArea);
        } else {
            // For an existing value, itemId must name it; the new name is then set on a working
            // copy.
            value = (IExecutionVariableValue) rSvc.fetchItem(IExecutionVariableValue.ITEM_TYPE.createItemHandle(
                    UUID.valueOf(params.itemId), null), IRepositoryItemService.COMPLETE).getWorkingCopy();
        }
        value.setName(name);
        final IExecutionVariableValue toSave = value;

        // Values of one variable are named uniquely: the check and the save hold the variable's
        // lock of the name.
        return getService(IBucketLockService.class).runInTransactionSCount(new ITransactionRunnable<IExecutionVariableValue>() {
            public IExecutionVariableValue run() throws TeamRepositoryException {
                // The check runs inside the locked transaction so two saves of the same name
                // cannot both pass it.
                assertNoOtherValueNamed(variable, name, toSave);
                IExecutionVariableValue saved = (IExecutionVariableValue) rSvc.saveItem(toSave);
                if (setDefault) {
                    // The variable is fetched again inside the transaction to get its current
                    // state before its default value is replaced by the saved value.
                    IExecutionVariable workingCopy = (IExecutionVariable) rSvc.fetchItem(variable, IRepositoryItemService.COMPLETE)
                            .getWorkingCopy();
                    workingCopy.setDefaultValue(saved);
                    rSvc.saveItem(workingCopy);
                }
                return saved;
            }
        }, projectArea, IExecutionVariableValue.ITEM_TYPE.getName(), variable.getItemId().getUuidValue() + name, 10);
    }

    public ExecutionVariableValueDTO ExecutionVariableValueToDTO(IExecutionVariableValue value, boolean fetchCurrent)
            throws TeamRepositoryException {
        // With fetchCurrent false the given value is used as it is, so it must already carry its
        // name and archived state.
        if (fetchCurrent) {
            value = (IExecutionVariableValue) getService(IRepositoryItemService.class).fetchItem(value, IRepositoryItemService.COMPLETE);
        }
        ExecutionVariableValueDTO dto = RestFactory.eINSTANCE.createExecutionVariableValueDTO();
        dto.setItemId(value.getItemId().getUuidValue());
        dto.setName(value.getName());
        dto.setArchived(value.isArchived());
        return dto;
    }

    private void assertNoOtherValueNamed(IExecutionVariable variable, String name, IExecutionVariableValue value)
            throws TeamRepositoryException {
        BaseExecutionVariableValueQueryModel.ExecutionVariableValueQueryModel model = BaseExecutionVariableValueQueryModel.ExecutionVariableValueQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        // Only non-archived values of the variable are compared.
        IPredicate predicate = model.executionVariable()._eq(query.newItemHandleArg())._and(model.archived()._isFalse());
        query.filter(predicate);
        for (IItem item : ExecutionVariableRestService.queryAll(getService(IQueryService.class),
                getService(IRepositoryItemService.class), query, new Object[] { variable })) {
            IExecutionVariableValue other = (IExecutionVariableValue) item;
            // Names are compared ignoring case, and sameItemId skips the value being saved, so
            // saving a value under its own name passes, while "High" clashes with another value
            // named "high".
            if (other.getName() != null && other.getName().equalsIgnoreCase(name) && !other.sameItemId(value)) {
                throw new TeamRepositoryException("The execution variable " + variable.getName() //$NON-NLS-1$
                        + " already has a value named \"" + name + "\""); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
    }
}
