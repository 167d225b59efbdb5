// Stand-in for the team-server platform's process server service: server processes of process areas, team area lookups, and the advisors and participants registered in plug-ins.
package com.ibm.team.process.internal.service;

import com.ibm.team.process.common.IDevelopmentLine;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.common.ITeamAreaHandle;
import com.ibm.team.process.common.advice.runtime.IOperationAdvisor;
import com.ibm.team.process.common.advice.runtime.IOperationParticipant;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;

public class ProcessServerService extends AbstractService implements IProcessServerService {
    /** Plug-in id of the process extension points. */
    public static final String PROCESS_SERVICE_PLUGIN = "com.ibm.team.process.service"; //$NON-NLS-1$

    public IServerProcess getServerProcess(IProcessArea processArea) throws TeamRepositoryException {
        return new ServerProcess(this, processArea, getAuthenticatedContributor());
    }

    /** No development lines are defined on this server. */
    public IDevelopmentLine getDevelopmentLine(IProcessArea processArea) {
        return null;
    }

    public ITeamArea[] findTeamAreas(IContributorHandle contributor, IProjectArea projectArea, String[] properties) throws TeamRepositoryException {
        List<ITeamArea> result = new ArrayList<ITeamArea>();
        for (ITeamAreaHandle handle : projectArea.getTeamAreas()) {
            ITeamArea teamArea = (ITeamArea) fetchArea(handle);
            for (IContributorHandle[] group : new IContributorHandle[][] { teamArea.getMembers(), teamArea.getAdministrators() }) {
                for (IContributorHandle member : group) {
                    if (member.getItemId().equals(contributor.getItemId()) && !result.contains(teamArea)) {
                        result.add(teamArea);
                    }
                }
            }
        }
        return result.toArray(new ITeamArea[result.size()]);
    }

    IProcessArea fetchArea(IProcessAreaHandle handle) throws TeamRepositoryException {
        return (IProcessArea) getService(IRepositoryItemService.class).fetchItem(handle, IRepositoryItemService.COMPLETE);
    }

    /** The advisors registered for the operation under the id (a precondition's id in a process specification). */
    List<IOperationAdvisor> advisors(String operationId, String advisorId) throws TeamRepositoryException {
        return contributions("operationAdvisors", operationId, advisorId, IOperationAdvisor.class); //$NON-NLS-1$
    }

    List<IOperationParticipant> participants(String operationId) throws TeamRepositoryException {
        return contributions("operationParticipants", operationId, null, IOperationParticipant.class); //$NON-NLS-1$
    }

    private static final java.util.Map<IConfigurationElement, ExtensionServiceElementDescriptor<?>> DESCRIPTORS = new java.util.HashMap<IConfigurationElement, ExtensionServiceElementDescriptor<?>>();

    /** The extension services contributed to the point for the operation id (and the id, unless null). */
    private static <T> List<T> contributions(String pointId, String operationId, String id, Class<T> type) throws TeamRepositoryException {
        List<T> result = new ArrayList<T>();
        IExtensionRegistry registry = RegistryFactory.getRegistry();
        if (registry == null) {
            return result;
        }
        for (IConfigurationElement element : registry.getConfigurationElementsFor(PROCESS_SERVICE_PLUGIN, pointId)) {
            if (operationId == null || !operationId.equals(element.getAttribute("operationId")) || id != null && !id.equals(element.getAttribute("id"))) { //$NON-NLS-1$ //$NON-NLS-2$
                continue;
            }
            for (IConfigurationElement service : element.getChildren("extensionService")) { //$NON-NLS-1$
                ExtensionServiceElementDescriptor<?> descriptor;
                synchronized (DESCRIPTORS) {
                    descriptor = DESCRIPTORS.get(service);
                    if (descriptor == null) {
                        descriptor = new ExtensionServiceElementDescriptor<T>(service, type);
                        DESCRIPTORS.put(service, descriptor);
                    }
                }
                result.add(type.cast(descriptor.getImplementation()));
            }
        }
        return result;
    }
}
