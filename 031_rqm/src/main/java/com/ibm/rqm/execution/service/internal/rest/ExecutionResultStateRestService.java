/*
 * Serves the REST reads and writes for the execution result states of a project area, and turns
 * them into DTOs for the client. Both reads and writes build a project area handle from a UUID
 * string and hand the lookups to the execution result state service. A write first checks
 * permissions, then finds or creates the state and copies only the passed fields onto it. Finally
 * it saves through the repository item service. The DTO methods and the transaction `save` wrap
 * these same two calls, so their checks and errors are the same as the plain calls.
 */
package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultStateRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultStateDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.links.common.IReference;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("restriction")
public class ExecutionResultStateRestService extends AbstractService implements IExecutionResultStateRestService {

    public ExecutionResultStateRestService() {
        super();
    }
    
    /**
     * Looked up on every call rather than cached, so each read and write uses the service instance
     * currently registered with this component.
     */
    private IExecutionResultStateService getResultService() {
        return getService(IExecutionResultStateService.class);
    }
    
    /**
     * Returns the state with the given id, or all (optionally only visible) states of the project area.
     */
    public IExecutionResultState[] getExecutionResultStates(final ParamsGetResultStates params) throws TeamRepositoryException {
        
        // Both the single-state and the list query are scoped to a project area, so a missing
        // project area id fails before any lookup.
        if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
            throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
        }

        // Builds a handle with only the item UUID and no state id, which is enough to scope the
        // service queries.
        final IProjectAreaHandle projectArea = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaItemId), null);
            
        // An id takes precedence over listing, and `includeHidden` is ignored in this branch: a
        // state found by id is returned even if it is hidden.
        if (RestUtils.isParameterSet(params.id)) {
            final IExecutionResultState state = getResultService().findStateById(params.id, projectArea);
            if (state != null) {
                return new IExecutionResultState[] { state };
            }
        } else {
            final IExecutionResultState[] allStates = getResultService().findAllExecutionResultStates(projectArea);
            // Hidden states are kept only on request; by default the loop below drops every state
            // whose `isVisible()` is false, keeping the service's order.
            if (params.includeHidden) {
                return allStates;
            }
            final List<IExecutionResultState> visibleStates = new ArrayList<IExecutionResultState>();
            for (final IExecutionResultState state : allStates) {
                if (state.isVisible()) {
                    visibleStates.add(state);
                }
            }
            return visibleStates.toArray(new IExecutionResultState[visibleStates.size()]);
        }
        
        // Reached only when an id was given and no state matched it, so the caller gets an empty
        // array rather than null or an error.
        return new IExecutionResultState[0];
    }

    /**
     * Same parameters, checks and filtering as the plain query, with each state then copied into a
     * DTO.
     */
    public ExecutionResultStateDTO[] getExecutionResultStatesDTO(final ParamsGetResultStates params) throws TeamRepositoryException {
        return toDTO(getExecutionResultStates(params));
    }

    /**
     * Creates or updates a state. With `isNewItem` the state is matched by its `id` within the
     * project area; otherwise it is matched by its item UUID in `itemId`. Name, severity and
     * visibility are then applied and the state is saved.
     */
    public IExecutionResultState postExecutionResultState(ParamsPostResultState params) throws TeamRepositoryException {
               
        if(!RestUtils.isParameterSet(params.processArea)) {
            throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
        }

        final IProjectAreaHandle projectArea = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null);
        
        IExecutionResultState resultState = null;
        final IPermissionService permissionSvc = getService(IPermissionService.class);
        if(params.isNewItem) {           
            // The create permission is checked before the id check, so a caller lacking it gets a
            // permission error even if the id is missing.
            permissionSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.result.state.save", "create"); //$NON-NLS-1$ //$NON-NLS-2$
            if(! RestUtils.isParameterSet(params.id)) {
                throw new TeamRepositoryException ("Required parameter (id) not passed");//$NON-NLS-1$
            }
            
            // we don't want to allow the same id to be used twice within the same project area, even though the IExecutionResultState 
            // is not unique based on the ID alone.  So first query by ID.
            resultState = getResultService().findStateById(params.id, projectArea);
            // A create with an id that already exists in this project area becomes an update of
            // that state. For example, posting id "blocked" twice edits the first state instead of
            // adding a second one.
            if (resultState == null) {
                // no existing entry with the same ID
                resultState = (IExecutionResultState) IExecutionResultState.ITEM_TYPE.createItem();
                resultState.setId(params.id);
                resultState.setProjectArea(projectArea);
            } else {
                // an entry with the same ID exists, so update it instead
                permissionSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.result.state.save", "edit"); //$NON-NLS-1$ //$NON-NLS-2$
                resultState = (IExecutionResultState) resultState.getWorkingCopy();
            }
            
        } else {                       
            // Updates need the item UUID; the readable id is not used to find the item in this
            // branch.
            if(!RestUtils.isParameterSet(params.itemId)) {
                throw new TeamRepositoryException ("Invalid input args");//$NON-NLS-1$
            }
            permissionSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.result.state.save", "edit"); //$NON-NLS-1$ //$NON-NLS-2$
            
            // The lookup is scoped to the project area, so a UUID belonging to another project
            // area also ends in the not-found error.
            resultState = getResultService().findState(UUID.valueOf(params.itemId), projectArea);            
            if(resultState == null) {
                throw new TeamRepositoryException (MessageFormat.format("IExecutionResultState with itemId: [{0}] was not found", params.itemId));//$NON-NLS-1$
            }
            // The setters below act on this working copy of the found item, and that copy is what
            // gets saved.
            resultState = (IExecutionResultState) resultState.getWorkingCopy();
        }
        
        // Update fields if they've been passed in      
        if(RestUtils.isParameterSet(params.name)) {
            resultState.setName(params.name);
        }
        // Zero is read as "not passed", so an existing severity is kept, and a severity can never
        // be set to 0 through this method.
        if(params.severity != 0) {
            resultState.setSeverity(params.severity);
        }
        
        // Unlike name and severity, visibility is always applied. A request that leaves `visible`
        // at false therefore hides the state.
        resultState.setVisible(params.visible);
        
        // Returns the item as saved by the repository service, not the working copy passed in.
        return (IExecutionResultState)(getService(IRepositoryItemService.class)).saveItem(resultState);
    }

    public ExecutionResultStateDTO postExecutionResultStateDTO(ParamsPostResultState params) throws TeamRepositoryException {
        return stateToDTO(postExecutionResultState(params));
    }

    /**
     * Transaction entry point: the transaction item is not read, and any exception from the post
     * propagates instead of becoming a failed status.
     */
    public ITransactionStatus save(TransactionItem item,
            ParamsPostResultState wrapper) throws TeamRepositoryException {
        
        IExecutionResultState result = postExecutionResultState(wrapper);                  
        // Reports success with the saved item's UUID and the item itself, cast to an EObject.
        return new TransactionStatus(Status.OK_STATUS, result.getItemId(), (EObject) result);
    }

    /**
     * Links to result states need no follow-up work here.
     */
    @Override
    public void linkAdded(IReference link) throws TeamRepositoryException {
        // no-op
    }  
    
    /**
     * Keeps the input order; an empty array gives an empty DTO array.
     */
    public ExecutionResultStateDTO[] toDTO(final IExecutionResultState[] states) throws TeamRepositoryException {
        final List<ExecutionResultStateDTO> dtos = new ArrayList<ExecutionResultStateDTO>();
        for (final IExecutionResultState state : states) {
            dtos.add(stateToDTO(state));
        }
        return dtos.toArray(new ExecutionResultStateDTO[dtos.size()]);
    }
    
    public ExecutionResultStateDTO stateToDTO(final IExecutionResultState state) throws TeamRepositoryException {
        final ExecutionResultStateDTO dto = RestFactory.eINSTANCE.createExecutionResultStateDTO();    
        // The DTO carries the item UUID as its string form, next to the readable id, so clients
        // can use either the update path or the create path of the post.
        dto.setItemId(state.getItemId().getUuidValue());
        dto.setId(state.getId());
        dto.setName(state.getName());
        dto.setSeverity(state.getSeverity());
        dto.setVisible(state.isVisible());
        return dto;
    }
}
