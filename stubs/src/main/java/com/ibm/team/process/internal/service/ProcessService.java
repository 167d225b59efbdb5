// Stand-in for the team-server platform's process item service: finds and saves process areas; no process definitions are deployed on this host.
package com.ibm.team.process.internal.service;

import com.ibm.team.process.common.IProcessContainer;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProcessDefinition;
import com.ibm.team.process.common.IProcessItem;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.advice.IItemsResponse;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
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
        return (IProcessArea) getService(IRepositoryItemService.class).fetchItem((IItemHandle) page.getItemHandles().get(0),
                IRepositoryItemService.COMPLETE);
    }

    /** No process definitions are deployed on this host. */
    public IProcessDefinition findProcessDefinition(String processId, String owningApplicationKey, String[] properties) throws TeamRepositoryException {
        return null;
    }

    public IProcessDefinition[] deployPredefinedProcessDefinitions(String[] processIds) throws TeamRepositoryException {
        return deployPredefinedProcessDefinitions(null, processIds);
    }

    public IProcessDefinition[] deployPredefinedProcessDefinitions(String owningApplicationKey, String[] processIds) throws TeamRepositoryException {
        throw new TeamRepositoryException("Process definitions cannot be deployed on this host"); //$NON-NLS-1$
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

    /** Marks the project area initialized and saves it. */
    public IItemsResponse initializeProjectArea(IProjectArea projectArea, String[] properties) throws TeamRepositoryException {
        com.ibm.team.process.internal.common.ProjectArea workingCopy = (com.ibm.team.process.internal.common.ProjectArea) projectArea.getWorkingCopy();
        workingCopy.setInitialized(true);
        return saveProcessItem(workingCopy);
    }
}
