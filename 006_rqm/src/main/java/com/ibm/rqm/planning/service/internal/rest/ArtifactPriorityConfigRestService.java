/*
 * Serves a project area's artifact priorities to REST callers from the priority section of its
 * process configuration, and raises change events when project areas change. getArtifactPriorities
 * fetches the project area, reads the priority configuration data through the server process, and
 * turns each configuration element into a DTO. getArtifactPriority and getDefaultPriority both
 * call it and search the returned array, so each lookup re-reads the configuration. When the
 * process defines no priorities, a single "Unassigned" priority with a fixed id is returned
 * instead. projectAreasChanged, the listener callback, creates project-modified events for every
 * changed area.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.history.common.service.ITrsEventService;
import com.ibm.rqm.planning.common.service.rest.IArtifactPriorityConfigRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ArtifactPriorityDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessConfigurationData;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.model.specification.ConfigurationDataElement;
import com.ibm.team.process.internal.service.listener.IProjectAreaChangeListener;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

public class ArtifactPriorityConfigRestService extends AbstractService implements
	IArtifactPriorityConfigRestService, IProjectAreaChangeListener
{
    /**
     * Identifies the process configuration data that holds the priority elements; it is passed to
     * getProjectConfigurationData.
     */
    public static final String PRIORITY_DEFINITION_ELEMENT = "com.ibm.rqm.process.configuration.priority";
    /**
     * This prefix is stripped from icon attributes, so "platform:/plugin/x.gif" becomes
     * "plugin/x.gif".
     */
    public static final String PLATFORM_RESOURCE_SCHEME = "platform:/";

    /**
     * Fetches the complete project area, because getServerProcess takes a process area rather than
     * a handle, then reads the priority data; the caller treats a null result as no configured
     * priorities.
     */
    private IProcessConfigurationData getProcessConfigurationData(IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException
    {
        IProcessArea processArea = (IProcessArea) (getService(IRepositoryItemService.class)).fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE);
        IServerProcess serverProcess = getService(IProcessServerService.class).getServerProcess(processArea);
        IProcessConfigurationData data = serverProcess.getProjectConfigurationData(PRIORITY_DEFINITION_ELEMENT);
        return data;
    }

	/**
     * Gets a list of the priority elements defined in the project area's process configuration
     */
    public ArtifactPriorityDTO[] getArtifactPriorities(ParamsGetConfig params) throws TeamRepositoryException 
    {
        // projectArea is required because it identifies whose process configuration is read; it is
        // parsed as a UUID below.
        if(!RestUtils.isParameterSet(params.projectArea))
        {
            throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "projectArea"));
        }

        IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectArea), null);
        
        List<ArtifactPriorityDTO> artifactPriorityList = new ArrayList<ArtifactPriorityDTO>();
        // The result is cast to ConfigurationDataElement to reach getElements, and the loop turns
        // the elements into DTOs in configuration order.
        ConfigurationDataElement data = ((ConfigurationDataElement)getProcessConfigurationData(projectAreaHandle));
        if(data!=null)
        {
            IProcessConfigurationElement[] elements = data.getElements();
            for(int i = 0; i < elements.length; i++)
            {
                IProcessConfigurationElement priorityElem = elements[i];
                ArtifactPriorityDTO artifactPriorityDTO = RestFactory.eINSTANCE.createArtifactPriorityDTO();
                
                String iconURL = priorityElem.getAttribute("icon");
                // Icons without the scheme, and missing (null) icons, are passed through
                // unchanged.
                if (iconURL != null && iconURL.startsWith(PLATFORM_RESOURCE_SCHEME)) {
                	artifactPriorityDTO.setIcon(iconURL.substring(PLATFORM_RESOURCE_SCHEME.length()));
                }
                else {
                	artifactPriorityDTO.setIcon(iconURL);
                }
                
                String id = priorityElem.getAttribute("id");
                artifactPriorityDTO.setId(id);
                
                // The name falls back to the id, so a priority without a name still gets a label
                // that a lookup by name can match.
                String name = priorityElem.getAttribute("name");
                if(name != null)
                {
                    artifactPriorityDTO.setName(name);
                }
                else
                {
                    artifactPriorityDTO.setName(id);
                }
                
                // Only the presence of the default attribute matters, so any value, even "false",
                // marks the priority as the default.
                if(priorityElem.getAttribute("default") != null)
                    artifactPriorityDTO.setDefaultPriority(true);
                else
                    artifactPriorityDTO.setDefaultPriority(false);

                // externalValue is copied as is, including null when the attribute is absent.
                String externalValue = priorityElem.getAttribute("externalValue");
                artifactPriorityDTO.setExternalValue(externalValue);
                
                artifactPriorityList.add(artifactPriorityDTO);
            }
        }

        //add one "Unassigned" priority if no priorities are defined in the process
        if(artifactPriorityList.size()==0)
        {
            // This entry uses the same id, name and icon as the fallback in getDefaultPriority, so
            // both methods describe the unassigned priority the same way.
            ArtifactPriorityDTO artifactPriorityDTO = RestFactory.eINSTANCE.createArtifactPriorityDTO();
            artifactPriorityDTO.setId("literal.priority.101");
            artifactPriorityDTO.setName(Messages.getClientString("UnassignedPriority"));
            artifactPriorityDTO.setIcon("plugin/com.ibm.asq.common.web/ui/internal/view/templates/common/images/priority_unassign_obj.gif");
            artifactPriorityList.add(artifactPriorityDTO);
        }

        return artifactPriorityList.toArray(new ArtifactPriorityDTO[artifactPriorityList.size()]);
    }

    /**
     * Gets the artifact priority for given parameters.
     */
    @Override
    public ArtifactPriorityDTO getArtifactPriority(ParamsGetConfig params) throws TeamRepositoryException 
    {
        // id takes precedence, so when both id and name are given the name is ignored. The id
        // match is exact, the name match ignores case, and the first match in configuration order
        // wins.
        if(params.id != null) 
        {
            ArtifactPriorityDTO[] priorities = getArtifactPriorities(params);
            if(priorities != null) 
            {
                for(int i = 0, length = priorities.length; i < length; i++) 
                {
                    if(params.id.equals(priorities[i].getId())) 
                    {
                        return priorities[i];
                    }
                }
            }
        }
        else if(params.name != null)
        {
            ArtifactPriorityDTO[] priorities = getArtifactPriorities(params);
            if(priorities != null) 
            {
                for(int i = 0, length = priorities.length; i < length; i++) 
                {
                    if(priorities[i].getName().equalsIgnoreCase(params.name)) 
                    {
                        return priorities[i];
                    }
                }
            }
        }
        
        // With no match, callers that accept null get null. Otherwise a requested id yields a DTO
        // whose id and name both equal that id (id "p9" gives id p9, name p9), while a name-only
        // request still returns null.
        if(params.isNullReturnSupported) 
        {
            return null;
        }
        
        ArtifactPriorityDTO artifactPriorityDTO = RestFactory.eINSTANCE.createArtifactPriorityDTO();
        if(params.id != null) 
        {
            artifactPriorityDTO.setId(params.id);
            artifactPriorityDTO.setName(params.id);
            return artifactPriorityDTO;
        }
        return null;
    }

    /**
     * Gets the default artifact priority for given parameters.
     */
    @Override
    public ArtifactPriorityDTO getDefaultPriority(ParamsGetConfig params) throws TeamRepositoryException
    {
        // Returns the first priority flagged as default and falls through to the built-in
        // unassigned priority when none is flagged.
        ArtifactPriorityDTO[] priorities = getArtifactPriorities(params);
        if(priorities!=null)
        {
            for(int i = 0, length = priorities.length; i < length; i++)
            {
                if(priorities[i].isDefaultPriority())
                {
                    return priorities[i];
                }
            }
        }

        //if no default priority is defined, the "Unassigned" priority is the default
        ArtifactPriorityDTO artifactPriorityDTO = RestFactory.eINSTANCE.createArtifactPriorityDTO();
        artifactPriorityDTO.setId("literal.priority.101");
        artifactPriorityDTO.setName(Messages.getClientString("UnassignedPriority"));
        artifactPriorityDTO.setIcon("plugin/com.ibm.asq.common.web/ui/internal/view/templates/common/images/priority_unassign_obj.gif");

        return artifactPriorityDTO;
    }

	/**
     * Implementation of the Process Configuration Change Listener
     * 
     * @param projectAreaHandles the changed project areas
     */
    public void projectAreasChanged(IProjectAreaHandle[] projectAreaHandles) throws TeamRepositoryException 
    {
        // The service is looked up once; if it is unavailable (null), the loop creates no events
        // for any area.
        ITrsEventService trsEventService = getService(ITrsEventService.class);

        for(IProjectAreaHandle projectArea : projectAreaHandles) 
        {
            if(trsEventService != null)
            {
                // The changed area is passed as both arguments of createProjectModifiedEvents.
                trsEventService.createProjectModifiedEvents(projectArea, projectArea);
            }
        } 
    }
}
