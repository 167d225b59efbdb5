// Stand-in for the team-server platform's WorkItemServer: the work-item server: work items, categories and attributes kept in the item store, one default workflow, ids counted per server.
package com.ibm.team.workitem.service.internal;

import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.common.internal.rcp.dto.StatusResultDTO;
import com.ibm.team.workitem.common.internal.IWorkItemRepositoryService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.internal.ItemStore;
import com.ibm.team.repository.service.internal.TeamServiceContext;
import com.ibm.team.workitem.common.expression.Expression;
import com.ibm.team.workitem.common.internal.model.ModelPackage;
import com.ibm.team.workitem.common.internal.model.impl.AttributeImpl;
import com.ibm.team.workitem.common.internal.model.impl.CategoryImpl;
import com.ibm.team.workitem.common.internal.model.impl.WorkItemImpl;
import com.ibm.team.workitem.common.internal.workflow.DefaultWorkflowInfo;
import com.ibm.team.workitem.common.internal.workflow.WorkflowManager;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IAttributeHandle;
import com.ibm.team.workitem.common.model.ICategory;
import com.ibm.team.workitem.common.model.IEnumeration;
import com.ibm.team.workitem.common.model.ILiteral;
import com.ibm.team.workitem.common.model.IState;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemType;
import com.ibm.team.workitem.common.model.Identifier;
import com.ibm.team.workitem.common.model.ItemProfile;
import com.ibm.team.workitem.common.query.IQueryResult;
import com.ibm.team.workitem.common.query.IResolvedResult;
import com.ibm.team.workitem.common.workflow.IWorkflowAction;
import com.ibm.team.workitem.common.workflow.IWorkflowInfo;
import com.ibm.team.workitem.service.IAuditableServer;
import com.ibm.team.workitem.service.IQueryServer;
import com.ibm.team.workitem.service.IWorkItemServer;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EClass;

/**
 * Serves work items, categories and attributes straight from the current ItemStore. Lookups filter
 * its current items by EClass and, when a project area is given, by context id, and saves hand the
 * item to the store. Workflow data comes from a DefaultWorkflowInfo built for each work item type.
 * A new work item's id is the largest stored id plus one, computed under a lock on the class.
 */
public class WorkItemServer extends AbstractService implements IWorkItemServer, IAuditableServer, IQueryServer, IWorkItemRepositoryService {
    private final WorkflowManager workflowManager = new WorkflowManager();

    public IAuditableServer getAuditableServer() {
        return this;
    }

    public <T> T getServerLibrary(Class<T> libraryClass) {
        return libraryClass.isInstance(this) ? libraryClass.cast(this) : null;
    }

    public WorkflowManager getWorkflowManager() {
        return this.workflowManager;
    }

    @SuppressWarnings("unchecked")
    public <T extends IAuditable> T resolveAuditable(IAuditableHandle handle, ItemProfile<T> profile, IProgressMonitor monitor)
            throws TeamRepositoryException {
        IItem item = ItemStore.getCurrent().currentItem(handle.getItemId());
        if (item == null) {
            throw new ItemNotFoundException("Item not found: " + handle.getItemId()); //$NON-NLS-1$
        }
        return (T) item;
    }

    @SuppressWarnings("unchecked")
    public <T extends IAuditable> List<T> findAuditables(ItemProfile<T> profile, IProgressMonitor monitor) {
        return (List<T>) (List<?>) items(((ItemType) profile.getItemType()).getEClass(), null);
    }

    /** The current items of the class (in the project area, when given) the caller may read. */
    private static List<IItem> items(EClass eClass, IProjectAreaHandle projectArea) {
        List<IItem> result = new ArrayList<IItem>();
        for (IItem item : ItemStore.getCurrent().currentItems(eClass)) {
            if (projectArea == null || projectArea.getItemId().equals(item.getContextId())) {
                result.add(item);
            }
        }
        return result;
    }

    public IAttribute findAttribute(IProjectAreaHandle projectArea, String identifier, IProgressMonitor monitor) {
        for (IItem item : items(ModelPackage.eINSTANCE.getAttribute(), projectArea)) {
            if (identifier.equals(((IAttribute) item).getIdentifier())) {
                return (IAttribute) item;
            }
        }
        return null;
    }

    public IAttribute createAttribute(IProjectAreaHandle projectArea, String identifier, String attributeType, String displayName,
            IProgressMonitor monitor) throws TeamRepositoryException {
        AttributeImpl attribute = (AttributeImpl) IAttribute.ITEM_TYPE.createItem();
        attribute.initialize(projectArea, identifier, attributeType, displayName);
        attribute.setContextId(projectArea.getItemId());
        return (IAttribute) ItemStore.getCurrent().save(attribute);
    }

    @SuppressWarnings("unchecked")
    public List<ICategory> findCategories(IProjectAreaHandle projectArea, ItemProfile<ICategory> profile, IProgressMonitor monitor) {
        return (List<ICategory>) (List<?>) items(ModelPackage.eINSTANCE.getCategory(), projectArea);
    }

    public ICategory createCategory(IProjectAreaHandle projectArea, String name, IProgressMonitor monitor) {
        CategoryImpl category = (CategoryImpl) ICategory.ITEM_TYPE.createItem();
        category.setName(name);
        category.setProjectArea(projectArea);
        category.setContextId(projectArea.getItemId());
        return category;
    }

    public ICategory saveCategory(ICategory category, IProgressMonitor monitor) throws TeamRepositoryException {
        return (ICategory) ItemStore.getCurrent().save(category);
    }

    /**
     * Returns a type for any typeId without looking it up, so an unknown id never gives null here,
     * unlike the platform's findWorkItemType, which gives null when the project area defines no
     * such type.
     */
    public IWorkItemType findWorkItemType(final IProjectAreaHandle projectArea, final String typeId, IProgressMonitor monitor) {
        return new IWorkItemType() {
            public String getIdentifier() {
                return typeId;
            }

            public IProjectAreaHandle getProjectArea() {
                return projectArea;
            }
        };
    }

    public IWorkItem createWorkItem2(IWorkItemType type) {
        WorkItemImpl workItem = (WorkItemImpl) IWorkItem.ITEM_TYPE.createItem();
        workItem.setWorkItemType(type.getIdentifier());
        workItem.setProjectArea(type.getProjectArea());
        workItem.setContextId(type.getProjectArea().getItemId());
        workItem.setState2(new DefaultWorkflowInfo(type.getIdentifier()).getStartState());
        workItem.setCreator(TeamServiceContext.getCurrent().getAuthenticatedContributor());
        return workItem;
    }

    /** Saves the work item; a new one gets the next id and its creation date (also in the given working copy, which takes the saved state's id). */
    public IStatus saveWorkItem2(IWorkItem workItem, Set<String> references, String workflowAction) throws TeamRepositoryException {
        // The references argument is ignored here and the status is always OK, whereas the
        // platform's saveWorkItem2 can return a non-OK status when the save is refused.
        WorkItemImpl copy = (WorkItemImpl) workItem;
        synchronized (WorkItemServer.class) {
            if (copy.getId() == 0) {
                int id = 0;
                for (IItem item : ItemStore.getCurrent().currentItems(ModelPackage.eINSTANCE.getWorkItem())) {
                    id = Math.max(id, ((IWorkItem) item).getId());
                }
                copy.setId(id + 1);
                copy.setCreationDate(new Timestamp(System.currentTimeMillis()));
            }
            if (workflowAction != null) {
                DefaultWorkflowInfo workflow = new DefaultWorkflowInfo(copy.getWorkItemType());
                Identifier<IState> state = workflow.getActionResultState(Identifier.create(IWorkflowAction.class, workflowAction));
                if (state != null) {
                    copy.setState2(state);
                    boolean closed = workflow.getStateGroup(state) == IWorkflowInfo.CLOSED_STATES;
                    copy.setResolved(closed ? DefaultWorkflowInfo.FIXED : null, closed ? new Timestamp(System.currentTimeMillis()) : null,
                            closed ? TeamServiceContext.getCurrent().getAuthenticatedContributor() : null);
                }
            }
            // the given working copy goes on as the saved state, so its caller may save it again
            copy.setStateId(ItemStore.getCurrent().save(copy).getStateId());
        }
        return Status.OK_STATUS;
    }

    public IWorkItem findWorkItemById(int id, ItemProfile<IWorkItem> profile, IProgressMonitor monitor) {
        for (IItem item : ItemStore.getCurrent().currentItems(ModelPackage.eINSTANCE.getWorkItem())) {
            if (((IWorkItem) item).getId() == id) {
                return (IWorkItem) item;
            }
        }
        return null;
    }

    public IWorkflowInfo findWorkflowInfo(IWorkItem workItem, IProgressMonitor monitor) {
        return new DefaultWorkflowInfo(workItem.getWorkItemType());
    }

    /** No enumeration attributes are defined here: no literals. */
    public <T extends ILiteral> IEnumeration<T> resolveEnumeration(IAttributeHandle attribute, IProgressMonitor monitor) {
        return new IEnumeration<T>() {
            public List<T> getEnumerationLiterals() {
                return Collections.emptyList();
            }

            public T findEnumerationLiteral(Identifier<? extends ILiteral> id) {
                return null;
            }
        };
    }

    /** The work items of the project area that match the expression. */
    @SuppressWarnings("unchecked")
    public <T> IQueryResult<IResolvedResult<T>> getResolvedExpressionResults(IProjectAreaHandle projectArea, Expression expression,
            ItemProfile<T> profile) {
        // The expression is evaluated in memory against each work item of the project area, and
        // the profile is ignored, unlike the platform, which runs the query in the repository.
        // Results are gathered before the first call to next, so items saved later are not seen.
        final List<IResolvedResult<T>> results = new ArrayList<IResolvedResult<T>>();
        for (IItem item : items(ModelPackage.eINSTANCE.getWorkItem(), projectArea)) {
            if (expression.matches((IWorkItem) item)) {
                final T resolved = (T) item;
                results.add(new IResolvedResult<T>() {
                    public T getItem() {
                        return resolved;
                    }
                });
            }
        }
        return new IQueryResult<IResolvedResult<T>>() {
            private int next;

            public boolean hasNext(IProgressMonitor monitor) {
                return this.next < results.size();
            }

            public IResolvedResult<T> next(IProgressMonitor monitor) {
                return results.get(this.next++);
            }

            public ResultSize getResultSize(IProgressMonitor monitor) {
                return new ResultSize(results.size(), results.size());
            }
        };
    }

    public StatusResultDTO[] deleteWorkItems(IWorkItemHandle[] workItems) throws TeamRepositoryException {
        StatusResultDTO[] results = new StatusResultDTO[workItems.length];
        for (int i = 0; i < workItems.length; i++) {
            if (ItemStore.getCurrent().currentItem(workItems[i].getItemId()) == null) {
                results[i] = new StatusResultDTO(IStatus.ERROR, "No work item " + workItems[i].getItemId()); //$NON-NLS-1$
            } else {
                ItemStore.getCurrent().delete(workItems[i].getItemId());
                results[i] = new StatusResultDTO(IStatus.OK, null);
            }
        }
        return results;
    }

    public IAttribute saveAttribute(IAttribute attribute, IProgressMonitor monitor) throws TeamRepositoryException {
        return (IAttribute) ItemStore.getCurrent().save(attribute);
    }

    public com.ibm.team.workitem.common.model.IAttachment saveAttachment(com.ibm.team.workitem.common.model.IAttachment attachment,
            IProgressMonitor monitor) throws TeamRepositoryException {
        return (com.ibm.team.workitem.common.model.IAttachment) ItemStore.getCurrent().save(attachment);
    }
}
