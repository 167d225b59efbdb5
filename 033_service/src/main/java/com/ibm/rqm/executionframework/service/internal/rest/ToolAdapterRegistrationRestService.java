/*
 * Exposes REST operations that register, update, look up, search and delete test tool adapters
 * within a project area, and turns each adapter into a DTO for the client. Each entry point needs
 * a project area parameter, and the write paths check a registration permission before calling the
 * registry service. A new adapter that supplies host name, MAC address, IP address and FQDN is
 * also imported into the lab management catalog, and the resulting lab resource is linked to it as
 * its related machine. Deleting reverses this: the adapter's software entry and provider mapping
 * are removed from that resource, the machine links are deleted, then the registry entry. DTO
 * conversion adds machine details read from the linked lab resource, the queued request count and
 * a heartbeat health color.
 */
package com.ibm.rqm.executionframework.service.internal.rest;

import com.ibm.rational.test.lm.catalog.configuration.Attribute;
import com.ibm.rational.test.lm.catalog.configuration.Configuration;
import com.ibm.rational.test.lm.catalog.configuration.ConfigurationPart;
import com.ibm.rational.test.lm.catalog.configuration.ResolvedConfigurationPart;
import com.ibm.rational.test.lm.catalog.configuration.crud.CrudConfiguration;
import com.ibm.rational.test.lm.common.model.Family;
import com.ibm.rational.test.lm.common.model.LabResource;
import com.ibm.rational.test.lm.common.model.Provider;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rational.test.lm.service.ConfigUtils;
import com.ibm.rational.test.lm.service.IAssetCatalogService;
import com.ibm.rational.test.lm.service.IAssetToAdapterService;
import com.ibm.rational.test.lm.service.ICatalogUpdateService;
import com.ibm.rational.test.lm.service.IProviderService;
import com.ibm.rational.test.lm.service.IScrudService;
import com.ibm.rqm.executionframework.common.IInstruction;
import com.ibm.rqm.executionframework.common.IToolAdapter;
import com.ibm.rqm.executionframework.common.IToolAdapterHandle;
import com.ibm.rqm.executionframework.common.links.LinkEndpoints;
import com.ibm.rqm.executionframework.common.model.Instruction;
import com.ibm.rqm.executionframework.common.model.InstructionType;
import com.ibm.rqm.executionframework.common.service.IAdapterRequestService;
import com.ibm.rqm.executionframework.common.service.IToolAdapterRegistrationService;
import com.ibm.rqm.executionframework.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterHealth;
import com.ibm.rqm.executionframework.common.web.rest.dto.MachineDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.RestFactory;
import com.ibm.rqm.executionframework.common.web.rest.dto.ToolAdapterDTO;
import com.ibm.rqm.executionframework.service.integration.jaxb.InstructionsGetHandler;
import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.planning.service.utils.ContributorDTOManager;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.internal.registry.LinkTypeRegistry;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.model.ItemType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

public class ToolAdapterRegistrationRestService extends TestArtifactRestCommon implements IToolAdapterRegistrationRestService
{
    /**
     * JSON key read by fromJSONPropObject for each instruction's type name.
     */
    public static final String ELEMENT_INS_TYPE = "instructionType"; //$NON-NLS-1$
    /**
     * JSON key read by fromJSONPropObject for the request an instruction applies to; CANCEL
     * instructions parse it as an integer.
     */
    public static final String ELEMENT_REQ_ID = "requestId"; //$NON-NLS-1$
    /**
     * Together with PROVIDER_INSTANCE, names the provider used both when importing a new adapter's
     * machine into the catalog and when looking up its asset mapping on delete, so the two must
     * stay in step.
     */
    private static final String PROVIDER_NAME = "com.ibm.rqm.adapters"; //$NON-NLS-1$
    private static final String PROVIDER_INSTANCE = "QMAdapter"; //$NON-NLS-1$
    /**
     * Static, so one lock is shared by every instance of this class in the JVM and serializes all
     * asset imports made from postRegister.
     */
    private static final ReentrantLock lmResourceCreationLock = new ReentrantLock();
    
    /**
     * Looked up on each call rather than cached; every registry read and write in this class goes
     * through it.
     */
    private final IToolAdapterRegistrationService getRegistryService() throws TeamRepositoryException
    {
    	return getService(IToolAdapterRegistrationService.class);
    }
    
	/**
	 * When testcellId is given, only type and test cell select adapters, and id, externalId, name
	 * and hostname are ignored; otherwise all of those filters go to getRegisteredToolAdapter.
	 */
	@Override
	public IToolAdapter[] getAdapters(ParamsGetAdapterRegistry params)
			throws TeamRepositoryException 
	{
		// Checked before building the handle, because every registry lookup below is scoped to
		// this project area.
		if(!RestUtils.isParameterSet(params.projectAreaItemId))
			throw new TeamRepositoryException(Messages.getString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED"));
		
		IProjectAreaHandle projectArea = (IProjectAreaHandle) this.getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId);
		
		IToolAdapter[] toolAdapters = null;
		if (params.testcellId != null)
			toolAdapters = getRegistryService().findToolAdapterByTypeAndTestcell(params.type, params.testcellId, projectArea);
		else	
			toolAdapters = getRegistryService().getRegisteredToolAdapter(params.id,
				params.externalId, 
				params.name, 
				params.hostname, 
				params.type, 
				projectArea);
		
		return toolAdapters;
	}
	
	/**
	 * Creates the adapter when params.isNew is true, otherwise updates the adapter with params.id,
	 * and returns the stored adapter. Instructions are parsed from JSON before the save, so a
	 * CANCEL instruction marks its request cancelled even if the later save fails. A new adapter
	 * with full machine details is then imported into lab management and linked to the created
	 * resource.
	 */
	@Override
    public IToolAdapter postRegister(ParamsPostAdapterRegistry params) throws TeamRepositoryException 
	{
		// Stays null unless a type is given; later used only to choose the tool name for the
		// catalog import.
		ExecutionScriptType scriptType = null;
			
        if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
            throw new TeamRepositoryException(Messages.getString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED"));
        }

        IProjectAreaHandle projectArea = (IProjectAreaHandle) this.getItemHandle(IProjectArea.ITEM_TYPE,
                params.projectAreaItemId);

        IPermissionService permissionService = getService(IPermissionService.class);
        // The same permission id covers both create and update; the action string is chosen from
        // isNew, so updating needs "edit" rights and creating needs "create".
        permissionService.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.adapter.registration.save", 
                params.isNew ? "create" : "edit");
        
        if (RestUtils.isParameterSet(params.type)){
        	ExecutionScriptTypeRegistry registry = ExecutionScriptTypeRegistry.getInstance();
        	scriptType = (ExecutionScriptType) registry.getTypeById(params.type);
        }
        
        IInstruction[] os = null;
		// With no instructions JSON, os stays null and that null is what the registry service
		// receives.
		if (RestUtils.isParameterSet(params.instructionsJson))
		    os = fromJSONStringToInstructions(params.instructionsJson,projectArea);
		
		IToolAdapter toolAdapter = null;
		if (params.isNew)
		{
			toolAdapter = getRegistryService().registerToolAdapter(params.name,
			    params.description,
					params.externalId,
					params.hostName,
					params.pollingInterval,
					params.type,
					os,
					projectArea);
		}
		else
		{
			// Only the update path receives removeInstructions, clearInstructions and
			// lastHeartBeat; registerToolAdapter takes none of them.
			toolAdapter = getRegistryService().updateRegisteredToolAdapter(params.id,
			    params.description,
					params.name,
					params.externalId,
					params.hostName,
					params.pollingInterval,
					params.type,
					os,
					params.removeInstructions,
					params.clearInstructions,
          params.lastHeartBeat,
					projectArea);
		}
		
		// The import runs only for new adapters, and only when all four machine details are set;
		// an update never touches lab management, even with full details.
		if (params.isNew && RestUtils.isParameterSet(params.hostName) && RestUtils.isParameterSet(params.macAddress) 
		      && RestUtils.isParameterSet(params.ipAddress) && RestUtils.isParameterSet(params.fqdn)) 
		{
		  // Default tool name, replaced below when the catalog has a family named after the script
		  // type's adapter name.
		  String toolName = "Test Adapter";
  		ICatalogUpdateService catSvc = getService(ICatalogUpdateService.class);
  		if (scriptType != null && RestUtils.isParameterSet(scriptType.getAdapterName())) {
	      // Example: a script type whose adapter name matches a catalog family passes that
	      // family's name to the XML builder; with no match, "Test Adapter" is used.
	      Family family = catSvc.getFamilyByName(projectArea, scriptType.getAdapterName());
	      if (family != null) {
	        toolName = family.getName();
	      }
  		}
		  
      /* import new adapter into LabMgmt */
      String configXML = TLMXmlUtil.getTlmXml(toolName, params.hostName, params.macAddress, params.fqdn, params.ipAddress);
      // Parses the XML built from the tool name and the host, MAC, FQDN and IP values into a
      // catalog Configuration; it is cast to CrudConfiguration just below.
      Configuration config = ConfigUtils.configFromXmlString(catSvc, projectArea, configXML);
      
      HashMap<String, CrudConfiguration> confMap = new HashMap<String, CrudConfiguration>();
      // Keyed by the adapter's numeric id as a string, such as "42"; deleteAdapterFromLM checks
      // the asset mapping with the same String.valueOf(getId()) form.
      confMap.put(Integer.valueOf(toolAdapter.getId()).toString(), (CrudConfiguration) config);
  		IAssetCatalogService acSvc = getService(IAssetCatalogService.class);
  		IAssetCatalogService.ImportResult[] results = null;
  		// The unlock sits in finally, so an exception from the import still releases the shared
  		// lock for other registrations.
  		lmResourceCreationLock.lock();
  		try {
        results = acSvc.importAssetsWithProgress(confMap, PROVIDER_NAME, PROVIDER_INSTANCE, projectArea, null, false);
  		} finally {
  		  lmResourceCreationLock.unlock();
  		}
  
      /* Create link to new machine (tool adapter - adapter metadata - resource phantom) */
      if (results != null && results.length > 0) {
        UUID resourceUuid = results[0].rtlmAssetId;
        
        // The related-machine link type runs from the lab resource (source) to the tool adapter
        // (target); its source item type is read from the registry so the handle below matches it.
        ILinkType linkType = LinkTypeRegistry.INSTANCE.getLinkType("com.ibm.rqm.executionframework.linktype.relatedmachine");
        ItemType itemType = (ItemType) linkType.getSourceEndPointDescriptor()
          .getReferencedItemType();
  
        // Existing related-machine links that target this adapter are removed first, so this
        // registration leaves exactly one machine link behind.
        getRegistryService().deleteAuditableLinks(toolAdapter, linkType, ITestArtifactCommon.EndpointType.TARGET);
  
        // Builds a handle from the imported asset id without fetching the resource; the link only
        // needs its type and UUID.
        IItemHandle source = ItemUtil.createItemHandle(itemType,
          resourceUuid, null);
  
        getRegistryService().createAuditableLink("com.ibm.rqm.executionframework.linktype.relatedmachine",
          source, toolAdapter);
      }
		}
		
        return toolAdapter;
    }

	/**
	 * The adapter is found by externalId when that is set, else by a nonzero id. Lab management
	 * cleanup runs first, and its failure is only logged, so the cache purge and registry deletion
	 * still go ahead.
	 */
	@Override
	public void postDeleteRegistry(ParamsGetAdapterRegistry params)
			throws TeamRepositoryException 
	{
		if (!RestUtils.isParameterSet(params.projectAreaItemId))
			throw new TeamRepositoryException(
					Messages.getString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED"));

		IProjectAreaHandle projectArea = (IProjectAreaHandle) this.getItemHandle(IProjectArea.ITEM_TYPE, 
				params.projectAreaItemId);

		IPermissionService permissionService = getService(IPermissionService.class);
		// Deleting needs the "delete" action on the same permission id that postRegister checks
		// for create and edit.
		permissionService.assertPermissionProcessAreaHandle(projectArea, 
				"com.ibm.rqm.adapter.registration.save", 
				"delete");
		
		String clazz = ToolAdapterRegistrationRestService.class.getSimpleName();
		String method = "postDeleteRegistry";
		// Start time for the elapsed milliseconds reported in the debug message if lab management
		// cleanup fails.
		long start = System.currentTimeMillis();
		IToolAdapter adapter = null;
		if (RestUtils.isParameterSet(params.externalId))
			adapter = getRegistryService().findToolAdapterByExternalId(params.externalId,
					projectArea);
		else if (params.id != 0)
			adapter = getRegistryService().findToolAdapterById(params.id, projectArea);
    
		try {
		    deleteAdapterFromLM(adapter);
		} catch (TeamRepositoryException te) {
	      getLog().debug(clazz + "." + method 
	              + ": Removal of adapter software instance failed for adapter: " + adapter.getExternalId() 
	              + "; " + (System.currentTimeMillis()-start) + "ms");
		}

    // The instructions cache entry for this project area and external id is cleared before the
    // registry entry goes away.
    InstructionsGetHandler.cleanApaterCache(adapter.getProjectArea().getItemId(), adapter.getExternalId());
		getRegistryService().deleteToolRegistry((IToolAdapterHandle) adapter.getItemHandle(), projectArea);
	}
	
	/**
	 * Finds the adapter's linked machine through the first related-machine link, then edits that
	 * lab resource when it is a LabResource and the adapter's script type has an adapter name. The
	 * edit drops the first SoftwareInstall value whose asset type name equals that adapter name
	 * and deletes the provider's asset mapping for the resource. The links found at the start are
	 * deleted at the end, whether or not anything else was changed.
	 */
	private void deleteAdapterFromLM(IToolAdapter toolAdapter) throws TeamRepositoryException {
	  // removes the Software Instance of the test adapter from Lab Management
    ExecutionScriptTypeRegistry registry = ExecutionScriptTypeRegistry.getInstance();
    ExecutionScriptType scriptType = (ExecutionScriptType) registry.getTypeById(toolAdapter.getAdapterType());
    String adapterName = scriptType.getAdapterName();
    // Links where the adapter is the target; their source is the machine, as created in
    // postRegister.
    Collection<ILink> groupLinks = getRegistryService().findLinks(toolAdapter, LinkEndpoints.RELATEDTO_MACHINE.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
      
    if (adapterName != null && groupLinks.size() > 0) {
      ILink link = groupLinks.iterator().next();
      // Only the first link is examined even if several exist.
      IItemHandle handle = (IItemHandle) link.getSourceRef().resolve();
       
      IItem item = getItemService().fetchItem(handle, null);
      IItemType itemType = item.getItemType();
      if (ModeledItemTypes.LAB_RESOURCE_ITEM_TYPE.equals(itemType)) {
        LabResource lr = (LabResource) item;
        IScrudService scrudSvc = getService(IScrudService.class);
        // The lab resource is turned into a resolved configuration tree, with operating systems as
        // values of "operatingsystem" and installed software under each one's "SoftwareInstall".
        ResolvedConfigurationPart conf = scrudSvc.convertObjectToConfigurationPart(lr);

        if (conf != null && conf.hasAttribute("operatingsystem")) {
          Attribute os = conf.getAttribute("operatingsystem");
          if (os.getValueCount() > 0) {
            // The label lets the inner match leave both loops at once, so at most one
            // SoftwareInstall entry is removed and the instance is saved once.
            osLoop:
            for (int j=0; j < os.getValueCount(); j++) {
              ResolvedConfigurationPart conf2 = (ResolvedConfigurationPart) os.getValue(j);
              if (conf2.hasAttribute("SoftwareInstall")) {
                Attribute softwareInstall = conf2.getAttribute("SoftwareInstall");
                Object[] adapters = softwareInstall.getValues();
                for (int i=0; i<adapters.length; i++) {
                  ResolvedConfigurationPart adapter = (ResolvedConfigurationPart) adapters[i];
                  String adapterAssetName = adapter.getAssetTypeName();
                  if (adapterName.equals(adapterAssetName)) {
                    // Safe against index shift only because the loop is left right after this
                    // removal; it goes on to a second match.
                    softwareInstall.removeValue(i);
                  
                    CrudConfiguration crudConfig = new CrudConfiguration();
                    // The whole modified configuration, not just the changed operating system
                    // part, is wrapped and sent to updateInstance.
                    crudConfig.addConfigurationPart(conf);
                    scrudSvc.updateInstance(crudConfig);
                    
                    break osLoop;
                  }
                }
              }
            }
          }
        }
            
        // delete the artifact holding the provider info containing the adapter configuration
        IProviderService providerSvc = getService(IProviderService.class);
        // Same provider name and instance as the import in postRegister, so the lookup finds the
        // provider that created the mapping.
        String providerId = providerSvc.getProviderId(PROVIDER_NAME, PROVIDER_INSTANCE);
        Provider adapterProvider = providerSvc.retrieveProviderByIdAndProjectArea(toolAdapter.getProjectArea(), providerId);
        if ( adapterProvider != null ) {
            IAssetToAdapterService assetToAdapterSvc = getService(IAssetToAdapterService.class);
            IAssetToAdapterService.RtlmArtifactType artifactType = IAssetToAdapterService.RtlmArtifactType.ASSET;
            // The asset key is the adapter id as a string, matching the confMap key used at
            // import; the mapping is then deleted by the lab resource's UUID.
            if (assetToAdapterSvc.getIsAssetMapped(adapterProvider, String.valueOf(toolAdapter.getId()), artifactType)) {
                assetToAdapterSvc.deleteByAssetUUID(item.getItemId(), adapterProvider, artifactType);
            }
        }
                
      }
    }
    
    // delete link to software instance
	  ILinkServiceLibrary linkSvc = (getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);
	  // Deletes every related-machine link found at the start, including any beyond the first; an
	  // empty collection is passed as is when nothing was linked.
	  linkSvc.deleteLinks(groupLinks);
	}

	/**
	 * Runs the same lookup as getAdapters and converts each result in order.
	 */
	@Override
	public ToolAdapterDTO[] getAdaptersDTO(ParamsGetAdapterRegistry params)
			throws TeamRepositoryException 
	{
		return toDTO(getAdapters(params));
	}

    /**
     * Runs the registry search with id, adapter type, status, host name and heartbeat interval
     * criteria. Machine name and IP address are applied afterwards to the DTOs, using the machine
     * details read from linked lab resources, and both must match when both are given.
     */
    @Override
    public SearchResultDTO getSearchAdaptersDTO(ParamsSearchAdapters params) throws TeamRepositoryException {
        
        if (!RestUtils.isParameterSet(params.projectArea)) {
            throw new TeamRepositoryException(Messages.getString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED"));
        }

        // Unlike the other entry points, the project area is taken from params.projectArea through
        // createProjectAreaHandle.
        IProjectAreaHandle paHandle = ToolAdapterRegistrationRestService.this.createProjectAreaHandle(params.projectArea);
        
        String machineName = RestUtils.isParameterSet(params.machineName) ? params.machineName : null;
        // Blank entries are dropped from the arrays; a null statusArray leaves the status
        // criterion null.
        String[] adapterTypes = RestUtils.removeEmptyElements(params.adapterTypes);
        String[] statusArray = RestUtils.removeEmptyElements(params.status);
        IToolAdapterRegistrationService.AdapterStatus[] adapterStatusArray = null;
        if (statusArray != null) {
            adapterStatusArray = new IToolAdapterRegistrationService.AdapterStatus[statusArray.length];
            for (int index = 0; index < statusArray.length; index++)
                adapterStatusArray[index] = IToolAdapterRegistrationService.AdapterStatus.valueOf(statusArray[index].toUpperCase(Locale.ENGLISH));
        }
        String hostname = RestUtils.isParameterSet(params.hostname) ? params.hostname : null;
        String ipAddress = RestUtils.isParameterSet(params.ipAddress) ? params.ipAddress : null;
        String intervalComparator = RestUtils.isParameterSet(params.intervalComparator) ? params.intervalComparator : null;
        
        // ENFORCE is the default limit policy; a supplied name goes through the same English
        // upper-casing and valueOf.
        ITestArtifactCommon.SearchLimitPolicy policy = ITestArtifactCommon.SearchLimitPolicy.ENFORCE;
        if (RestUtils.isParameterSet(params.policy)) {
            policy = ITestArtifactCommon.SearchLimitPolicy.valueOf(params.policy.toUpperCase(Locale.ENGLISH));
        }
        ISearchResult result = getRegistryService().searchRegisteredToolAdapter(paHandle, policy, true, 
                params.id, adapterTypes, adapterStatusArray, hostname, intervalComparator, params.interval);        
        
        // Every search hit is converted, including its machine lookup, before the name and IP
        // filters run, because those filters read the DTO's MachineDTO.
        ToolAdapterDTO[] allAdapterDTOs = toDTO(result.getResults().toArray(new IToolAdapter[result.getResults().size()]));
        List<ToolAdapterDTO> adapterDTOs = new ArrayList<ToolAdapterDTO>();
        
        // filter out the requested lab resources details here
        if (machineName != null && ipAddress != null) {
            for (ToolAdapterDTO adapterDTO : allAdapterDTOs) {
                if ((checkAdapterDTOByMachineName(adapterDTO, machineName)) && checkAdapterDTOByIpAddress(adapterDTO, ipAddress)) {
                    adapterDTOs.add(adapterDTO);
                }
            }
        } else if (machineName != null) {
            for (ToolAdapterDTO adapterDTO : allAdapterDTOs) {
                if (checkAdapterDTOByMachineName(adapterDTO, machineName)) {
                    adapterDTOs.add(adapterDTO);
                }
            }
        } else if (ipAddress != null) {
            for (ToolAdapterDTO adapterDTO : allAdapterDTOs) {
                if (checkAdapterDTOByIpAddress(adapterDTO, ipAddress)) {
                    adapterDTOs.add(adapterDTO);
                }
            }

        } else {
            // With neither filter set, all converted adapters are kept.
            adapterDTOs = Arrays.asList(allAdapterDTOs);
        }
        
        // The DTO is built from the raw search result, and only the filtered adapter DTOs are
        // added to its results list.
        SearchResultDTO dto = toSearchResultDTO(result);
        dto.getResults().addAll(adapterDTOs);
            
        return dto;
    }

	@Override
	public ToolAdapterDTO postRegisterDTO(ParamsPostAdapterRegistry params) throws TeamRepositoryException 
	{
		// Registers or updates first, then converts the stored adapter, so the response carries
		// the machine link and health just computed.
		return toolAdapterToDTO(postRegister(params));
	}
	
	/**
	 * Keeps input order; a conversion failure on any adapter aborts the whole array.
	 */
	public ToolAdapterDTO[] toDTO(IToolAdapter[] toolAdapters) throws TeamRepositoryException 
	{
		List<ToolAdapterDTO> dtos = new ArrayList<ToolAdapterDTO>();
        for (int i=0; i<toolAdapters.length; i++) {        
        	ToolAdapterDTO dto = toolAdapterToDTO(toolAdapters[i]);
            dtos.add(dto);
        }
		return dtos.toArray(new ToolAdapterDTO[dtos.size()]);
	}

	/**
	 * Copies the adapter's fields into a DTO, then adds creator, the linked machine, queue depth
	 * and a health color. The current time is taken once at the start, so the reported server time
	 * and the health age use the same instant.
	 */
	public ToolAdapterDTO toolAdapterToDTO(IToolAdapter toolAdapter) throws TeamRepositoryException 
	{
		long currentTime = System.currentTimeMillis();
		long lastHeatbeat = toolAdapter.getLastHeartBeat();
		
		ToolAdapterDTO dto = RestFactory.eINSTANCE.createToolAdapterDTO();

		ExecutionScriptTypeRegistry registry = ExecutionScriptTypeRegistry.getInstance();
		// Adapter types are resolved to the shared script type object from the registry, not sent
		// as the raw id.
		ExecutionScriptType scriptType = (ExecutionScriptType) registry.getTypeById(toolAdapter.getAdapterType());
		dto.setAdapterType(scriptType);
		dto.setBusy(toolAdapter.isBusy());
		dto.setExternalId(toolAdapter.getExternalId());
		dto.setHostName(toolAdapter.getHostName());
		dto.setId(String.valueOf(toolAdapter.getId()));
		dto.setLastHeartBeat(lastHeatbeat);
		dto.setName(toolAdapter.getName());
		long pollingInterval = toolAdapter.getPollingInterval();
		dto.setPollingInterval(pollingInterval);
		dto.setDescription(toolAdapter.getDescription());
		dto.setInternalId(toolAdapter.getItemId());
				
		// Each instruction is copied into a fresh helper carrying only type, item id and request
		// id, so the DTO holds no reference to the stored instruction objects.
		for (Iterator<IInstruction> iterator = toolAdapter.getInstructions().iterator(); iterator.hasNext();)
		{
			IInstruction type = iterator.next();
            IInstruction newIns = (IInstruction) IInstruction.HELPER_TYPE.createHelper();
            newIns.setInstructionType(type.getInstructionType());
            newIns.setItemId(type.getItemId());
            newIns.setRequestId(type.getRequestId());
            dto.getInstructions().add(newIns);
		}
		dto.setServerTime(currentTime);
        IContributorHandle contHandle = toolAdapter.getCreator();
        // Creator is optional; it is fetched and converted only when set.
        if (contHandle != null) {
            IContributor cont = (IContributor) getItemService().fetchItem(contHandle, null);
            dto.setCreator(ContributorDTOManager.getInstance().getContributorDTO(cont));
        }
        dto.setModified(new Long(toolAdapter.modified().getTime()).toString());

        MachineDTO machine = getMachineDTO(toolAdapter); 
        if (machine != null) {
            // With a linked machine, the host name reported is the machine's name, which replaces
            // the adapter's own host name set above.
            dto.setHostName(machine.getName());
            dto.setMachine(machine);
        }
        
        IAdapterRequestService reqSvc = getService(IAdapterRequestService.class);
        // Counts work taken by this adapter id in its project area, with false as the second
        // argument.
        int totalWorkInQueue = reqSvc.findTotalWorkByTakenByAdapter(toolAdapter.getId(), false, toolAdapter.getProjectArea());
        dto.setRequestsInQueue(totalWorkInQueue);
        
        // The heartbeat age is compared against this product in milliseconds. Example: if the
        // cycle constant plus one, times the polling interval, gives 60000, an age above 600000 is
        // RED, above 120000 YELLOW, otherwise GREEN. A polling interval of 0 makes every positive
        // age RED.
        long healthInterval = (InstructionsGetHandler.ADAPTER_HEARTBEAT_UPDATE_CYCLE + 1) * pollingInterval;
        long timeSinceHeard = currentTime - lastHeatbeat; 
        if(timeSinceHeard > (10 * healthInterval))
        	dto.setHealth(AdapterHealth.RED_LITERAL);
        else if(timeSinceHeard > (2 * healthInterval))
        	dto.setHealth(AdapterHealth.YELLOW_LITERAL);
        else 
        	dto.setHealth(AdapterHealth.GREEN_LITERAL);
        
		return dto;
	}
	
	/**
	 * Returns null when the adapter has no related-machine link. Otherwise it builds a machine
	 * from the first link's source, with "?.?.?.?" placeholders and the adapter host name, then
	 * overwrites these with values from the lab resource's configuration when it is a LabResource
	 * and has them.
	 */
	public MachineDTO getMachineDTO(IToolAdapter toolAdapter) throws TeamRepositoryException {
        // search over links for a machine to get more machine details here
        Collection<ILink> groupLinks = getRegistryService().findLinks(toolAdapter, LinkEndpoints.RELATEDTO_MACHINE.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
        if (groupLinks.size() > 0) {
            ILink link = groupLinks.iterator().next();
            IItemHandle handle = (IItemHandle) link.getSourceRef().resolve();
            
            MachineDTO machine = RestFactory.eINSTANCE.createMachineDTO();
            // The item id comes from the link alone, so it is set even when the fetched item turns
            // out not to be a lab resource.
            machine.setItemId(handle.getItemId().getUuidValue());
            machine.setName(toolAdapter.getHostName());
            machine.setIpAddress("?.?.?.?");
            machine.setPrimarymacAddress("?.?.?.?");
            machine.setFqdn(toolAdapter.getHostName());
            
            // now really fetch the item and populate linked machine data for greater detail
            IItem item = getItemService().fetchItem(handle, null);
            IItemType itemType = item.getItemType();
            if (ModeledItemTypes.LAB_RESOURCE_ITEM_TYPE.equals(itemType)) {
                LabResource lr = (LabResource) item;
                IScrudService scrudSvc = getService(IScrudService.class);
                ResolvedConfigurationPart conf = scrudSvc.convertObjectToConfigurationPart(lr);
                if (conf != null) {
                    Attribute ipAdd = conf.getAttribute("ipAddress");
                    if (ipAdd != null && ipAdd.getValueCount() > 0) {
                        // Only the first value of each attribute is used; machines with several IP
                        // addresses report the first.
                        machine.setIpAddress((String)ipAdd.getValue(0));
                    }
                    
                    Attribute os = conf.getAttribute("operatingsystem");
                    if (os != null && os.getValueCount() > 0) {
                        // Only the first operating system is read for FQDN and host name, so a
                        // machine with several keeps the first one's names.
                        ConfigurationPart osPart = (ConfigurationPart) os.getValue(0);
                        Attribute fqdn = osPart.getAttribute("FullyQualifiedDomainName");
                        if (fqdn != null && fqdn.getValueCount() > 0) {
                            machine.setFqdn((String)fqdn.getValue(0));
                        }
                        Attribute hostName = osPart.getAttribute("hostname");
                        if (hostName != null && hostName.getValueCount() > 0) {
                            machine.setName((String)hostName.getValue(0));
                        }
                    }
                    
                    Attribute macAdd = conf.getAttribute("PrimaryMACAddress");
                    if (macAdd != null && macAdd.getValueCount() > 0) {
                        String macAddStr = (String) macAdd.getValue(0);
                        // A set but empty MAC value leaves the "?.?.?.?" placeholder in place,
                        // unlike IP, FQDN and host name, which take any first value.
                        if (RestUtils.isParameterSet(macAddStr))
                            machine.setPrimarymacAddress(macAddStr);
                    }
                    
                }
            }
                
            return machine;
        } else
            return null;
	}
	
    /**
     * Elements with a blank instruction type come back null from fromJSONPropObject and are
     * skipped, so the array may be shorter than the JSON array.
     */
    private Instruction[] fromJSONStringToInstructions(String jsonString,IProjectAreaHandle projectArea) throws TeamRepositoryException {
        JSONArray jsArray = this.toJSONArray( jsonString );
        List<IInstruction> props = new ArrayList<IInstruction>();
        for ( ListIterator jsIt = jsArray.listIterator(); jsIt.hasNext(); ) {
            IInstruction _prop = fromJSONPropObject( (JSONObject) jsIt.next(),projectArea );
            if ( _prop != null ) {
            	props.add( _prop );
            }
        }
        return props.toArray( new Instruction[props.size()] );
    }

    /**
     * A CANCEL instruction has a side effect during parsing: its request is set to the cancelled
     * state right away, with requestId parsed as an integer, before the adapter is saved. Other
     * types are only recorded.
     */
    private IInstruction fromJSONPropObject(JSONObject asJSON,IProjectAreaHandle projectArea) throws TeamRepositoryException {
    	String insType = asJSON.get( ELEMENT_INS_TYPE ).toString();
    	String requestId = asJSON.get( ELEMENT_REQ_ID ).toString();
        if ( !RestUtils.isParameterSet( insType ) ) {
            return null;
        }
        IInstruction inst = this.getRegistryService().createInstruction();
        if ( InstructionType.CANCEL_LITERAL.getName().equals( insType ) ){
        	IAdapterRequestService service = this.getService(IAdapterRequestService.class);
        	service.setRequestState(Integer.valueOf(requestId),"com.ibm.rqm.executionframework.common.requeststate.cancelled",projectArea);
        }
        // The type is looked up by the same name string that was checked against CANCEL above.
        inst.setInstructionType(InstructionType.get(insType));
        inst.setRequestId(requestId);
        return inst;
    }
    
    /**
     * Case-insensitive substring match against the machine name: the search text is regex-quoted
     * and lower-cased, so "build" matches "Build-Server-01" and characters like "." in the input
     * are taken literally.
     */
    private boolean checkAdapterDTOByMachineName (ToolAdapterDTO adapterDTO, String machineName) {
        boolean result = false;
        String expr = new StringBuilder().append("^.*").append(Pattern.quote(machineName.toLowerCase())).append(".*$").toString(); //$NON-NLS-1$ //$NON-NLS-2$
        
        if (adapterDTO != null) {
            MachineDTO machineDTO = adapterDTO.getMachine();
            if ((machineDTO != null) && (machineDTO.getName() != null) && (machineDTO.getName().toLowerCase().matches(expr)))
                result = true;
        }
        
        return result;
    }
    
    /**
     * Exact, case-sensitive string match against the machine's IP; with no linked machine, or
     * while the "?.?.?.?" placeholder is set, a real address never matches.
     */
    private boolean checkAdapterDTOByIpAddress (ToolAdapterDTO adapterDTO, String ipAddress) {
        boolean result = false;
        
        if (adapterDTO != null) {
            MachineDTO machineDTO = adapterDTO.getMachine();
            if ((machineDTO != null) && (ipAddress.equals(machineDTO.getIpAddress()))) 
                result = true;       
        }
        return result;
    }
}
