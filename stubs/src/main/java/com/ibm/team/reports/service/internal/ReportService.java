// Stand-in for the team-server platform's report service: report, query and folder descriptors kept as items in the host's item store.
package com.ibm.team.reports.service.internal;

import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.reports.common.IFolderDescriptor;
import com.ibm.team.reports.common.IFolderDescriptorHandle;
import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.reports.common.IReportDescriptorHandle;
import com.ibm.team.reports.common.IReportQueryDescriptor;
import com.ibm.team.reports.common.ISharableDescriptor;
import com.ibm.team.reports.common.dto.IReportEngineDescriptor;
import com.ibm.team.reports.common.query.IBaseFolderDescriptorQueryModel;
import com.ibm.team.reports.common.query.IBaseReportDescriptorQueryModel;
import com.ibm.team.reports.service.IInternalReportService;
import com.ibm.team.reports.service.IReportEngineService;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.reports.common.service.ReportDescriptorConflictException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;

public class ReportService extends AbstractService implements IInternalReportService {

    public IFolderDescriptor[] fetchFolderDescriptors(IContributorHandle owner, IProjectAreaHandle projectArea,
            IProcessAreaHandle[] processAreas, IFolderDescriptorHandle parent, int flags) throws TeamRepositoryException {
        IBaseFolderDescriptorQueryModel.IFolderDescriptorQueryModel model = IBaseFolderDescriptorQueryModel.IFolderDescriptorQueryModel.ROOT;
        List<IFolderDescriptor> result = new ArrayList<IFolderDescriptor>();
        for (IItem item : fetch(model, projectArea == null ? null : model.projectArea()._eq(projectArea))) {
            IFolderDescriptor folder = (IFolderDescriptor) item;
            if (visible(folder, owner, processAreas, flags) && (parent == null || sameItem(parent, folder.getParent()))) {
                result.add(folder);
            }
        }
        return result.toArray(new IFolderDescriptor[result.size()]);
    }

    public IReportDescriptor[] fetchReportDescriptors(IContributorHandle owner, IProjectAreaHandle projectArea,
            IProcessAreaHandle[] processAreas, String reportID, String[] type, int visibility) throws TeamRepositoryException {
        IBaseReportDescriptorQueryModel.IReportDescriptorQueryModel model = IBaseReportDescriptorQueryModel.IReportDescriptorQueryModel.ROOT;
        List<IReportDescriptor> result = new ArrayList<IReportDescriptor>();
        for (IItem item : fetch(model, projectArea == null ? null : model.projectArea()._eq(projectArea))) {
            IReportDescriptor report = (IReportDescriptor) item;
            if (visible(report, owner, processAreas, visibility) && (reportID == null || reportID.equals(report.getId()))) {
                result.add(report);
            }
        }
        return result.toArray(new IReportDescriptor[result.size()]);
    }

    public IFolderDescriptorHandle saveQueryDescriptor(IReportQueryDescriptor descriptor, boolean sharedIfNullFolder)
            throws TeamRepositoryException {
        IReportQueryDescriptor saved = (IReportQueryDescriptor) getService(IRepositoryItemService.class).saveItem(descriptor);
        return saved.getFolder();
    }

    public void saveReportDescriptor(IReportDescriptor descriptor) throws TeamRepositoryException {
        if (descriptor.getId() != null) {
            for (IReportDescriptor other : fetchReportDescriptors(null, descriptor.getProjectArea(), null, descriptor.getId(), null, 0)) {
                if (!other.getItemId().equals(descriptor.getItemId())) {
                    throw new ReportDescriptorConflictException(descriptor.getId());
                }
            }
        }
        getService(IRepositoryItemService.class).saveItem(descriptor);
    }

    public IReportEngineDescriptor getReportEngineDescriptor(IReportDescriptor descriptor) throws TeamRepositoryException {
        return engine(descriptor).getReportEngineDescriptor();
    }

    /** Shared (flag 1), the owner's private (flag 4) or, with flag 0, both; optionally only in the given process areas. */
    private static boolean visible(ISharableDescriptor descriptor, IContributorHandle owner, IProcessAreaHandle[] processAreas, int flags) {
        boolean shared = descriptor.isShared();
        boolean own = owner == null || sameItem(owner, descriptor.getOwner());
        boolean visible = flags == SHARED ? shared : flags == PRIVATE ? !shared && own : shared || own;
        if (visible && processAreas != null) {
            visible = false;
            for (IProcessAreaHandle processArea : processAreas) {
                visible |= sameItem(processArea, descriptor.getProcessArea());
            }
        }
        return visible;
    }

    private static boolean sameItem(IItemHandle a, IItemHandle b) {
        return b != null && a.getItemId().equals(b.getItemId());
    }

    private List<IItem> fetch(IItemQueryModel model, com.ibm.team.repository.common.query.ast.IPredicate filter) throws TeamRepositoryException {
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        if (filter != null) {
            query.filter(filter);
        }
        IQueryService queryService = getService(IQueryService.class);
        IRepositoryItemService items = getService(IRepositoryItemService.class);
        List<IItem> result = new ArrayList<IItem>();
        IItemQueryPage page = queryService.queryItems(query, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
        while (true) {
            for (IItem item : items.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE)) {
                result.add(item);
            }
            if (!page.hasNext()) {
                return result;
            }
            page = queryService.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
        }
    }

    public String getRenderedReport(IReportDescriptorHandle report, Map<String, String> parameters) throws TeamRepositoryException {
        IReportDescriptor descriptor = (IReportDescriptor) getService(IRepositoryItemService.class).fetchItem(report,
                IRepositoryItemService.COMPLETE);
        return engine(descriptor).getRenderedReport(descriptor, parameters, false, getPublicRepositoryURL(), getPublicRepositoryURL());
    }

    private static final Map<IConfigurationElement, ExtensionServiceElementDescriptor<IReportEngineService>> ENGINES = new HashMap<IConfigurationElement, ExtensionServiceElementDescriptor<IReportEngineService>>();

    /** The engine contributed for the file extension of the report's design content (its key's last part). */
    private static IReportEngineService engine(IReportDescriptor descriptor) throws TeamRepositoryException {
        String extension = null;
        for (String key : descriptor.getContents().keySet()) {
            if (key.startsWith(IReportDescriptor.DESIGN_CONTENT_KEY + ".")) { //$NON-NLS-1$
                extension = key.substring(IReportDescriptor.DESIGN_CONTENT_KEY.length() + 1);
            }
        }
        IExtensionRegistry registry = RegistryFactory.getRegistry();
        for (IConfigurationElement element : registry == null ? new IConfigurationElement[0]
                : registry.getConfigurationElementsFor("com.ibm.team.reports.service.reportEngines")) { //$NON-NLS-1$
            if (extension != null && extension.equals(element.getAttribute("fileExtension"))) { //$NON-NLS-1$
                for (IConfigurationElement service : element.getChildren("extensionService")) { //$NON-NLS-1$
                    ExtensionServiceElementDescriptor<IReportEngineService> engine;
                    synchronized (ENGINES) {
                        engine = ENGINES.get(service);
                        if (engine == null) {
                            engine = new ExtensionServiceElementDescriptor<IReportEngineService>(service, IReportEngineService.class);
                            ENGINES.put(service, engine);
                        }
                    }
                    return engine.getImplementation();
                }
            }
        }
        throw new TeamRepositoryException("No report engine renders " + descriptor.getName()); //$NON-NLS-1$
    }
}
