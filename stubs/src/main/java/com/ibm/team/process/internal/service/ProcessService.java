// Stand-in for the team-server platform's process item service: finds and saves process areas, deploys the predefined process definitions contributed to it, initialises project areas.
package com.ibm.team.process.internal.service;

import com.ibm.team.process.common.IProcessContainer;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProcessDefinition;
import com.ibm.team.process.common.IProcessItem;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IItemsResponse;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.service.IProcessServerService;
import org.eclipse.core.runtime.IProgressMonitor;
import com.ibm.team.process.internal.common.impl.ProcessDefinitionImpl;
import com.ibm.team.process.internal.common.query.BaseProcessDefinitionQueryModel;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.process.service.AbstractProcessDefinitionCreator;
import com.ibm.team.process.service.IProcessDefinitionCreator;
import com.ibm.team.repository.service.IContentService;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.RegistryFactory;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class ProcessService extends AbstractService implements IProcessService {

    public IContributor[] findAdministratorsFor(IProcessAreaHandle processAreaHandle) throws TeamRepositoryException {
        IRepositoryItemService items = getService(IRepositoryItemService.class);
        IProcessArea area = (IProcessArea) items.fetchItem(processAreaHandle, IRepositoryItemService.COMPLETE);
        IContributorHandle[] administrators = area.getAdministrators();
        IItem[] fetched = items.fetchItems(administrators, IRepositoryItemService.COMPLETE);
        List<IContributor> result = new ArrayList<IContributor>();
        for (IItem item : fetched) {
            if (item != null) {
                result.add((IContributor) item);
            }
        }
        return result.toArray(new IContributor[result.size()]);
    }

    /** The project area whose name the (URL-encoded) "/name" gives, or null. */
    public IProcessArea findProcessArea(String name, String[] properties) throws TeamRepositoryException {
        String decoded;
        try {
            decoded = URLDecoder.decode(name, "UTF-8"); //$NON-NLS-1$
        } catch (UnsupportedEncodingException e) {
            throw new TeamRepositoryException(e);
        }
        if (decoded.startsWith("/")) { //$NON-NLS-1$
            decoded = decoded.substring(1);
        }
        BaseProjectAreaQueryModel.ProjectAreaQueryModel model = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        query.filter(model.name()._eq(query.newStringArg()));
        IItemQueryPage page = getService(IQueryService.class).queryItems(query, new Object[] { decoded }, 1);
        if (page.getItemHandles().isEmpty()) {
            return null;
        }
        return (IProcessArea) getService(IRepositoryItemService.class).fetchItem(page.getItemHandles().get(0),
                IRepositoryItemService.COMPLETE);
    }

    /** The deployed process definition of the process id, or null. */
    public IProcessDefinition findProcessDefinition(String processId, String owningApplicationKey, String[] properties) throws TeamRepositoryException {
        BaseProcessDefinitionQueryModel.ProcessDefinitionQueryModel model = BaseProcessDefinitionQueryModel.ProcessDefinitionQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        query.filter(model.processId()._eq(query.newStringArg()));
        IItemQueryPage page = getService(IQueryService.class).queryItems(query, new Object[] { processId }, 1);
        if (page.getItemHandles().isEmpty()) {
            return null;
        }
        return (IProcessDefinition) getService(IRepositoryItemService.class).fetchItem(page.getItemHandles().get(0),
                IRepositoryItemService.COMPLETE);
    }

    public IProcessDefinition[] deployPredefinedProcessDefinitions(String[] processIds) throws TeamRepositoryException {
        return deployPredefinedProcessDefinitions(null, processIds);
    }

    /**
     * Creates a process definition per id with the creator contributed for it at
     * {@link #PREDEFINED_PROCESS_DEFINITIONS} (its name, summary, specification and state), and saves it.
     */
    public IProcessDefinition[] deployPredefinedProcessDefinitions(String owningApplicationKey, String[] processIds) throws TeamRepositoryException {
        IProcessDefinitionCreator.ICreationContext context = new IProcessDefinitionCreator.ICreationContext() {
            public IProcessServerService getProcessService() {
                return getService(IProcessServerService.class);
            }

            public IContentService getContentService() {
                return getService(IContentService.class);
            }
        };
        IProcessDefinition[] result = new IProcessDefinition[processIds.length];
        for (int i = 0; i < processIds.length; i++) {
            AbstractProcessDefinitionCreator creator = null;
            for (IConfigurationElement element : RegistryFactory.getRegistry().getConfigurationElementsFor(PREDEFINED_PROCESS_DEFINITIONS)) {
                if (processIds[i].equals(element.getAttribute("processId"))) { //$NON-NLS-1$
                    try {
                        creator = (AbstractProcessDefinitionCreator) element.createExecutableExtension("class"); //$NON-NLS-1$
                    } catch (CoreException e) {
                        throw new TeamRepositoryException(e);
                    }
                }
            }
            if (creator == null) {
                throw new TeamRepositoryException("No predefined process definition " + processIds[i]); //$NON-NLS-1$
            }
            IProcessDefinition definition = (IProcessDefinition) IProcessDefinition.ITEM_TYPE.createItem();
            definition.setProcessId(processIds[i]);
            ArrayList<IProcessItem> itemsToSave = new ArrayList<IProcessItem>();
            itemsToSave.add(definition);
            creator.create(definition, itemsToSave, context);
            result[i] = (IProcessDefinition) saveProcessItems(itemsToSave.toArray(new IProcessItem[itemsToSave.size()])).getFirstClientItem();
        }
        return result;
    }

    public IItemsResponse saveProcessItem(IProcessItem item) throws TeamRepositoryException {
        return saveProcessItems(new IProcessItem[] { item });
    }

    public IItemsResponse saveProcessItemWithOverride(IProcessContainer container, boolean override) throws TeamRepositoryException {
        return saveProcessItem((IProcessItem) container);
    }

    public IItemsResponse saveProcessItems(IProcessItem[] processItems) throws TeamRepositoryException {
        IRepositoryItemService items = getService(IRepositoryItemService.class);
        final IItem[] saved = new IItem[processItems.length];
        for (int i = 0; i < processItems.length; i++) {
            saved[i] = items.saveItem(processItems[i]);
        }
        return new IItemsResponse() {
            public IItem getFirstClientItem() {
                return saved.length == 0 ? null : saved[0];
            }
        };
    }

    /** The extension point of the predefined process definitions: processId and the creator class. */
    public static final String PREDEFINED_PROCESS_DEFINITIONS = "com.ibm.team.process.service.predefinedProcessDefinitions"; //$NON-NLS-1$

    /** Id of the project area initialisation, the operation whose participants set up a new project area. */
    public static final String INITIALIZE_PROJECT_AREA = "com.ibm.team.process.server.initializeProjectArea"; //$NON-NLS-1$

    /** Marks the project area initialized, gives it its process definition's specification and saves it, then runs the participants of its initialisation. */
    public IItemsResponse initializeProjectArea(final IProjectArea projectArea, String[] properties) throws TeamRepositoryException {
        final IItemsResponse[] response = new IItemsResponse[1];
        getService(IProcessServerService.class).getServerProcess(projectArea).adviseAndExecute(
                new AdvisableOperation(INITIALIZE_PROJECT_AREA, projectArea, projectArea) {
                    public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor) throws TeamRepositoryException {
                        com.ibm.team.process.internal.common.ProjectArea workingCopy = (com.ibm.team.process.internal.common.ProjectArea) projectArea.getWorkingCopy();
                        workingCopy.setInitialized(true);
                        if (projectArea.getProcessDefinition() != null) {
                            // the area's process: the specification of its definition
                            ProcessDefinitionImpl definition = (ProcessDefinitionImpl) getService(IRepositoryItemService.class).fetchItem(
                                    projectArea.getProcessDefinition(), IRepositoryItemService.COMPLETE);
                            workingCopy.getProcessData().putAll(definition.getProcessData());
                        }
                        response[0] = saveProcessItem(workingCopy);
                        return null;
                    }
                });
        return response[0];
    }
}
