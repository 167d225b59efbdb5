/*
 * Serves a project area's workflow configuration over REST and stores a new process specification
 * for it. getWorkflows reads the workflow configuration point, turns its workflowDefinition and
 * stateGroupDefinition elements into a WorkflowsDTO, appends bindings from the workflowBinding
 * point and adds details about the process provider. Built DTOs are cached by project area UUID.
 * projectAreasChanged evicts a project area's entry, bumps a generation counter and emits TRS
 * project-modified events. The counter lets a build that overlapped a change skip the cache.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.history.common.service.ITrsEventService;
import com.ibm.rqm.planning.common.service.rest.IWorkflowConfigRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.workflow.dto.Action;
import com.ibm.rqm.planning.common.web.workflow.dto.BindingDefinition;
import com.ibm.rqm.planning.common.web.workflow.dto.State;
import com.ibm.rqm.planning.common.web.workflow.dto.StateGroupDefinition;
import com.ibm.rqm.planning.common.web.workflow.dto.Workflow;
import com.ibm.rqm.planning.common.web.workflow.dto.WorkflowDefinition;
import com.ibm.rqm.planning.common.web.workflow.dto.WorkflowFactory;
import com.ibm.rqm.planning.common.web.workflow.dto.WorkflowsDTO;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessConfigurationData;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.ProjectArea;
import com.ibm.team.process.internal.common.model.specification.ConfigurationDataElement;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.process.internal.service.listener.IProjectAreaChangeListener;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.LineDelimiter;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.utils.HashCode;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.ResourceLocation;
import com.ibm.team.workitem.common.model.ItemProfile;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Both cache fields are static, so every instance of this service in the process shares one cache
 * and one generation counter.
 */
public class WorkflowConfigRestService extends AbstractService implements IWorkflowConfigRestService,
        IProjectAreaChangeListener {
    // workflow DTOs per project area UUID, invalidated when a project area changes
    private static final Map<UUID, WorkflowsDTO> processDTOCache = new ConcurrentHashMap<UUID, WorkflowsDTO>();
    // bumped on every project area change, so a DTO built across a change is not cached
    private static final AtomicLong cacheGeneration = new AtomicLong();


    /**
     * Stores the posted definition string as content, fetches the full project area and saves it
     * with that content as its compiled process XML; the returned string is the unassigned initial
     * value.
     */
    @Override
    public String postProcessDefinition(ParamProcessConfig paramWorkflow) throws TeamRepositoryException {

        // Both projectArea and processDefinition must be set, otherwise one missing-parameter
        // error naming both is thrown before anything is stored.
        if (!RestUtils.isParameterSet(paramWorkflow.projectArea) || !RestUtils.isParameterSet(paramWorkflow.processDefinition)) {
            throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", //$NON-NLS-1$
                    "projectArea", "processDefinition")); //$NON-NLS-1$ //$NON-NLS-2$
        }

        String result = null;
        IContent serviceDefinitionContent = createContentFromString(paramWorkflow.processDefinition);

        IProjectAreaHandle projectHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(paramWorkflow.projectArea), null);
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        // A COMPLETE fetch is used because setProcessSpecification makes a working copy of this
        // item and saves the whole item.
        IProjectArea projectArea = (IProjectArea) itemService.fetchItem(projectHandle, IRepositoryItemService.COMPLETE);
        setProcessSpecification(projectArea, serviceDefinitionContent);

        return result;
    }

	/**
	 * Returns the cached DTO when one exists; otherwise builds it from the process configuration,
	 * caching it only if no project area change happened during the build.
	 */
	@Override
	public WorkflowsDTO getWorkflows(ParmsGetConfig parms) throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(parms.projectArea)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", //$NON-NLS-1$
					"projectArea")); //$NON-NLS-1$
		}
		IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                UUID.valueOf(parms.projectArea), null);

		// check cache
	    WorkflowsDTO workflowsDTO = processDTOCache.get(projectAreaHandle.getItemId());
		if (workflowsDTO != null)
			return workflowsDTO;

		// The generation is read before any configuration is read, so a change that lands at any
		// point during the build makes the check before caching fail.
		long generation = cacheGeneration.get();
		workflowsDTO = WorkflowFactory.eINSTANCE.createWorkflowsDTO();
		
		ConfigurationDataElement data = (ConfigurationDataElement) getProcessConfigurationData(
				projectAreaHandle, "com.ibm.rqm.process.configuration.workflow"); //$NON-NLS-1$
		// With no workflow configuration data, an empty DTO is returned and nothing is cached, so
		// the next call reads the configuration again.
		if (data == null)
			return workflowsDTO;

		// isFinal is only ever set to true here; when the data is not final the DTO keeps its
		// default.
		boolean bFinal = data.isFinal();
      if (bFinal) {
        workflowsDTO.setIsFinal(bFinal);
      }
        
        // getting the process provider uuid and name 
      if(data.isInheritedFromProcessProvider()) {
      	String providerItemId = getProcessProviderItemId(projectAreaHandle);
      	if(providerItemId != null){
      		workflowsDTO.setProcessProviderItemId(providerItemId);
      	}
       
        String providerName = getProcessProviderName(projectAreaHandle);
        if(providerName != null){
        	workflowsDTO.setProcessProviderName(providerName);
        }
      }
      
      // Finality on the provider is checked at the workflowBinding configuration point, not at the
      // workflow point read above.
      if(isProcessProviderFinal(projectAreaHandle, "com.ibm.rqm.process.configuration.workflowBinding")){ //$NON-NLS-1$
    	  workflowsDTO.setIsProcessProviderFinal(true);
      }

		List<WorkflowDefinition> workflowDefinitions = workflowsDTO.getWorkflowDefinitions();
		
		List<StateGroupDefinition> stateGroups = workflowsDTO.getStateGroupDefinitions();

		IProcessConfigurationElement[] elements = data.getElements();
		// Only workflowDefinition and stateGroupDefinition elements are turned into DTOs; elements
		// with any other name are ignored.
		for (int i = 0; i < elements.length; i++) {
			IProcessConfigurationElement elm = elements[i];
			if ("workflowDefinition".equals(elm.getName())) { //$NON-NLS-1$
				WorkflowDefinition wfd = WorkflowFactory.eINSTANCE.createWorkflowDefinition();
				wfd.setId(elm.getAttribute("id")); //$NON-NLS-1$
				IProcessConfigurationElement[] workflowElems = elm.getChildren();
				// Each child builds a new Workflow and setWorkflow replaces the previous one, so
				// with two children only the second remains on the definition.
				for (int j = 0; j < workflowElems.length; j++) {
					IProcessConfigurationElement workflowElem = workflowElems[j];

					Workflow workflow = WorkflowFactory.eINSTANCE.createWorkflow();
					workflow.setName(workflowElem.getAttribute("name")); //$NON-NLS-1$
					workflow.setDescription(workflowElem.getAttribute("description")); //$NON-NLS-1$
					workflow.setStartActionId(workflowElem.getAttribute("startActionId")); //$NON-NLS-1$

					List<Action> actions = workflow.getActions();
					List<State> states = workflow.getStates();
					
					IProcessConfigurationElement[] workflowChildElems = workflowElem.getChildren();
					for (IProcessConfigurationElement workflowChildElem : workflowChildElems) {
						String elemName = workflowChildElem.getName();
						// These attributes are read for every child, whatever its kind;
						// externalValue is only applied to states, and a child that is neither
						// action nor state is dropped.
						String id = workflowChildElem.getAttribute("id"); //$NON-NLS-1$
						String name = workflowChildElem.getAttribute("name"); //$NON-NLS-1$
		                String icon = workflowChildElem.getAttribute("icon"); //$NON-NLS-1$
		                // For a null or empty icon, getIconUrl returns null, so the DTO's iconUrl
		                // is null too.
		                String iconUrl = getIconUrl(icon, projectAreaHandle);
						String description = workflowChildElem.getAttribute("description"); //$NON-NLS-1$
						String externalValue = workflowChildElem.getAttribute("externalValue"); //$NON-NLS-1$
						
						if ("action".equals(elemName)) { //$NON-NLS-1$
							Action action = WorkflowFactory.eINSTANCE.createAction();
							action.setId(id);
							action.setName(name);
							action.setIcon(icon);
							action.setIconUrl(iconUrl);
							action.setDescription(description);
							action.setState(workflowChildElem.getAttribute("state")); //$NON-NLS-1$
							actions.add(action);
						} else if ("state".equals(elemName)) { //$NON-NLS-1$
							State state = WorkflowFactory.eINSTANCE.createState();
							state.setId(id);
							state.setName(name);
							state.setIcon(icon);
							state.setIconUrl(iconUrl);
							state.setDescription(description);
							state.setGroup(workflowChildElem.getAttribute("group")); //$NON-NLS-1$
							// Only the exact string "true" turns this on; a missing attribute or
							// "TRUE" gives false.
							state.setShowResolution("true".equals(workflowChildElem.getAttribute("showResolution"))); //$NON-NLS-1$ //$NON-NLS-2$
							state.setExternalValue(externalValue);
							List<String> actionIds = state.getActionIds(); 
							// Every child of a state element adds its id attribute as an action
							// id, whatever the child is called.
							for(IProcessConfigurationElement actionIdElem : workflowChildElem.getChildren()) {
								actionIds.add(actionIdElem.getAttribute("id")); //$NON-NLS-1$
							}
							states.add(state);
						}
					}
					wfd.setWorkflow(workflow);
				}
				workflowDefinitions.add(wfd);
			} else if ("stateGroupDefinition".equals(elm.getName())) { //$NON-NLS-1$
				StateGroupDefinition sgd = WorkflowFactory.eINSTANCE.createStateGroupDefinition();
				sgd.setId(elm.getAttribute("id")); //$NON-NLS-1$
				sgd.setName(elm.getAttribute("name")); //$NON-NLS-1$
				String category =  elm.getAttribute("category"); //$NON-NLS-1$
				// Category and icon are only set when the attribute exists, leaving the DTO
				// default otherwise.
				if (category != null) {
					sgd.setCategory(category);
				}
				String icon =  elm.getAttribute("icon"); //$NON-NLS-1$
				if (icon != null) {
					sgd.setIcon(icon);
				}
				stateGroups.add(sgd);
			} 
		}
		
        addBindingsToDTO(projectAreaHandle, workflowsDTO);
        
        // Cached only after bindings are added, so a lookup never sees a half-built DTO. Two
        // concurrent misses may both build, and the last put wins. A DTO whose build overlapped a
        // project area change is returned but not cached.
        synchronized (processDTOCache) {
            // Example: generation reads 5 at the start, a project area change bumps it to 6
            // mid-build, so 6 != 5 and this DTO is returned uncached; the next call rebuilds from
            // the changed configuration.
            if (cacheGeneration.get() == generation) {
                processDTOCache.put(projectAreaHandle.getItemId(), workflowsDTO);
            }
        }
		
		return workflowsDTO;
	}

    /**
     * Adds one BindingDefinition per testArtifactBinding element of the workflowBinding point,
     * copying its type and workflowId; with no such data the binding list stays empty.
     */
    private void addBindingsToDTO(IProjectAreaHandle projectAreaHandle, WorkflowsDTO workflowsDTO) throws TeamRepositoryException {
        ConfigurationDataElement data = (ConfigurationDataElement) getProcessConfigurationData(
                projectAreaHandle, "com.ibm.rqm.process.configuration.workflowBinding"); //$NON-NLS-1$
        if (data == null)
            return;
        
        List<BindingDefinition> bindingDefinitions = workflowsDTO.getBindingDefinitions();
        
        IProcessConfigurationElement[] elements = data.getElements();
        for (int i = 0; i < elements.length; i++) {
            IProcessConfigurationElement elm = elements[i];
            if ("testArtifactBinding".equals(elm.getName())) { //$NON-NLS-1$
                BindingDefinition bindingDefinitionDTO = WorkflowFactory.eINSTANCE.createBindingDefinition();
                bindingDefinitionDTO.setArtifactType(elm.getAttribute("type")); //$NON-NLS-1$
                bindingDefinitionDTO.setWorkflowId(elm.getAttribute("workflowId")); //$NON-NLS-1$
                bindingDefinitions.add(bindingDefinitionDTO);
            }
        }
        
        return;
    }
	
    /**
     * This overload always reads the workflow configuration point, whatever the caller wants.
     */
    private IProcessConfigurationData getProcessConfigurationData(IProjectAreaHandle projectAreaHandle)
            throws TeamRepositoryException {
        IProcessArea processArea = (IProcessArea) (getService(IRepositoryItemService.class)).fetchItem(projectAreaHandle,
                IRepositoryItemService.COMPLETE);
        IServerProcess serverProcess = getService(IProcessServerService.class).getServerProcess(processArea);
        IProcessConfigurationData data = serverProcess.getProjectConfigurationData("com.ibm.rqm.process.configuration.workflow"); //$NON-NLS-1$
        return data;
    }


	/**
	 * Encodes the string as UTF-8, hashes those bytes and stores them as plain-text content. The
	 * length passed is the byte count, not the character count: "é" is one char but two bytes.
	 */
	protected final IContent createContentFromString(String content) throws TeamRepositoryException {
		IContentService contentService = getService(IContentService.class);

		ByteArrayInputStream stream = null;
		HashCode hashCode = null;

		try {
			stream = new ByteArrayInputStream(content.getBytes("UTF-8")); //$NON-NLS-1$
			hashCode = HashCode.createHashCode(stream);
			// Hashing reads the stream to its end; reset moves it back to the start so
			// storeContent3 reads every byte again.
			stream.reset();
			return contentService.storeContent3("text/plain", "UTF-8", //$NON-NLS-1$ //$NON-NLS-2$
					LineDelimiter.LINE_DELIMITER_NONE, stream, content.getBytes("UTF-8").length, //$NON-NLS-1$
					null, hashCode);
		} catch (IOException e) {
			// An IOException, including an unsupported encoding, surfaces to callers as a
			// TeamRepositoryException.
			throw new TeamRepositoryException(e);
		}
	}

	/**
	 * With non-null content, it replaces the compiled process XML entry in a working copy's
	 * process data and saves that copy; with null content, it saves the passed item unchanged.
	 * Returns the saved item from the save result.
	 */
	protected IProjectArea setProcessSpecification(IProjectArea projectArea,
			IContent newContent) throws TeamRepositoryException {
		if (newContent != null) {
			// The edit goes to a working copy, and it is that copy which is saved and returned.
			projectArea = (IProjectArea) projectArea.getWorkingCopy();
			Map<String, IContent> dataMap = projectArea.getProcessData();
			dataMap.put("com.ibm.team.internal.process.40.compiled.xml", //$NON-NLS-1$
					newContent);
		}

		IProcessService processService = getService(IProcessService.class);
		return (IProjectArea) processService.saveProcessItem(projectArea).getFirstClientItem();
	}

	/**
	 * True only when a provider exists, has data at the given configuration point, and that data
	 * is final; any other case gives false.
	 */
	private boolean isProcessProviderFinal(IProjectAreaHandle projectAreaHandle, String configPointId) throws TeamRepositoryException {
		IProjectAreaHandle providerHandle = getProcessProvider(projectAreaHandle);
		if(providerHandle!= null){
			ConfigurationDataElement data = (ConfigurationDataElement) getProcessConfigurationData(
					providerHandle, configPointId);
			if (data!=null && data.isFinal()){
				return true;
			}
		
		}		
		return false;		
	}

	/**
	 * Resolves the project area with a full profile and casts it to the internal ProjectArea type
	 * to read its provider handle, which callers treat as possibly null.
	 */
	private IProjectAreaHandle getProcessProvider(
			IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {
		IWorkItemServer workItemServer = getService(IWorkItemServer.class);
		ProjectArea projectArea = (ProjectArea) workItemServer .getAuditableServer().resolveAuditable(projectAreaHandle, ItemProfile.createFullProfile(projectAreaHandle.getItemType()),null);						
		return projectArea.getProcessProvider();
	}
    /**
     * Fetches the complete process area and asks its server process for the given configuration
     * point; callers handle a null result as "no configuration".
     */
    private IProcessConfigurationData getProcessConfigurationData(IProjectAreaHandle projectAreaHandle, String entry)
            throws TeamRepositoryException {
        IProcessArea processArea = (IProcessArea) (getService(IRepositoryItemService.class)).fetchItem(projectAreaHandle,
                IRepositoryItemService.COMPLETE);
        IServerProcess serverProcess = getService(IProcessServerService.class).getServerProcess(processArea);
        IProcessConfigurationData data = serverProcess.getProjectConfigurationData(entry);
        return data;
    }

	/**
	 * This method is used to retrieve the item id of the process provider
	 * 
	 * @param projectAreaHandle
	 * @return
	 * @throws TeamRepositoryException
	 */
	private String getProcessProviderItemId(IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {

		// Returns the provider's UUID as a string, or null when the project area has no provider.
		IProjectAreaHandle providerHandle = getProcessProvider(projectAreaHandle);

		if (providerHandle != null) {

			return providerHandle.getItemId().getUuidValue();

		}
		return null;
	}

	/**
	 * This method is used to retrieve the name of the process provider
	 * 
	 * @param projectAreaHandle
	 * @return
	 * @throws TeamRepositoryException
	 */
	private String getProcessProviderName(IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {

		// Resolves the provider a second time with the default project-area profile to read its
		// name; null when there is no provider or it does not resolve.
		IProjectAreaHandle providerHandle = getProcessProvider(projectAreaHandle);

		if (providerHandle != null) {
			IWorkItemServer workItemServer = getService(IWorkItemServer.class);
			IProjectArea provider = workItemServer.getAuditableServer().resolveAuditable(providerHandle,
					ItemProfile.PROJECT_AREA_DEFAULT, null);

			if (provider != null) {
				return provider.getName();
			}
		}
		return null;
	}

    /**
     * Resolves the icon against the project area and the request's repository URL; a URL outside
     * the image content service is rewritten to a remote resource URL. A null or empty icon, or
     * one that fails URI or URL parsing, gives null.
     */
    private String getIconUrl(String icon, IProjectAreaHandle projectAreaHandle) {
        if (icon != null && icon.length() > 0) {
            try {
                URL resourceURL = ResourceLocation.getResourceURL(projectAreaHandle, new URI(icon), getRequestRepositoryURL());
                if (!ResourceLocation.isImageContentServiceURL(resourceURL)) {
                    return ResourceLocation.getRemoteResourceURL(resourceURL.toURI(), getRequestRepositoryURL()).toString();
                } else {
                    return resourceURL.toString();
                }
            } catch (URISyntaxException e) {
            } catch (MalformedURLException e) {
            }
        }
        return null;
    }

	@Override
	public void projectAreasChanged(IProjectAreaHandle[] projectAreaHandles)
			throws TeamRepositoryException {
        ITrsEventService trsEventService = getService(ITrsEventService.class);

		for (IProjectAreaHandle projectAreaHandle : projectAreaHandles) {
				// The increment and removal share the lock with the check-and-put in getWorkflows,
				// so a stale build cannot put its DTO between them; an in-flight build then sees a
				// changed generation and does not cache.
				synchronized (processDTOCache) {
					cacheGeneration.incrementAndGet();
					processDTOCache.remove(projectAreaHandle.getItemId()); // drop the cached entry for this project area
				}
                if (getLog().isDebugEnabled()) {
                    getLog().debug("WorkflowConfigRestService.projectAreasChanged removed process cache for project UUID [" + projectAreaHandle.getItemId() + "]"); //$NON-NLS-1$ //$NON-NLS-2$
                }
                // When no TRS event service is available, only the cache is cleared and no
                // project-modified events are emitted.
                if (trsEventService != null) {
                    trsEventService.createProjectModifiedEvents(projectAreaHandle, projectAreaHandle);
                }
		}
		
	}
}
