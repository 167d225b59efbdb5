/*
 * Registers, updates, re-registers, deletes, lists and searches execution tool adapters within a
 * project area, handing storage and queries to the adapter registration service and turning the
 * results into ToolAdapterDTOs. Each entry point first requires a project area id. The register,
 * re-register and delete operations also assert a save permission with a create, edit, register or
 * delete action before changing anything. When an adapter arrives with host name, MAC address, IP
 * address and FQDN, a machine configuration is built as XML and imported into the asset catalog
 * under a fixed provider, and the Lab Resource handle that comes back is stored on the adapter.
 * Deletion walks that catalog data back again, and catalog imports are serialized through one
 * static lock.
 */
package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rational.test.lm.catalog.configuration.Attribute;
import com.ibm.rational.test.lm.catalog.configuration.Configuration;
import com.ibm.rational.test.lm.catalog.configuration.ConfigurationPart;
import com.ibm.rational.test.lm.catalog.configuration.ResolvedConfigurationPart;
import com.ibm.rational.test.lm.catalog.configuration.crud.CrudConfiguration;
import com.ibm.rational.test.lm.common.model.Family;
import com.ibm.rational.test.lm.common.model.LabResource;
import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rational.test.lm.common.model.Provider;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rational.test.lm.service.ConfigUtils;
import com.ibm.rational.test.lm.service.IAssetCatalogService;
import com.ibm.rational.test.lm.service.IAssetToAdapterService;
import com.ibm.rational.test.lm.service.ICatalogUpdateService;
import com.ibm.rational.test.lm.service.IProviderService;
import com.ibm.rational.test.lm.service.IScrudService;
import com.ibm.rational.test.lm.service.VerticalFamily;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.IInstruction;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.execution.common.IToolAdapterHealth;
import com.ibm.rqm.execution.common.model.Instruction;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.service.IToolAdapterRegistrationService;
import com.ibm.rqm.execution.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterHealth;
import com.ibm.rqm.execution.common.web.rest.dto.MachineDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.common.web.rest.dto.ToolAdapterDTO;
import com.ibm.rqm.execution.service.integration.jaxb.InstructionsGetHandler;
import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Runs as a REST service over IToolAdapter items. It inherits item handle creation, service lookup
 * and logging from TestArtifactRestCommon, and it also provides the paged search hooks of
 * IPagedSearchRestService.
 */
public class ToolAdapterRegistrationRestService extends TestArtifactRestCommon implements IToolAdapterRegistrationRestService {
    
    // JSON keys of an instruction
    public static final String ELEMENT_INS_TYPE = "instructionType";
    /**
     * fromJSONPropObject reads these two keys from each object in the instructions JSON array, for
     * example {"instructionType": "...", "requestId": "..."}.
     */
    public static final String ELEMENT_REQ_ID = "requestId";

    /**
     * Serves as the default tool name in the catalog XML, and also as the external id of the
     * fallback Family when the adapter type's own family cannot be resolved.
     */
    private final static String TEST_ADAPTER = "Test Adapter";
    /**
     * PROVIDER_NAME and PROVIDER_INSTANCE identify the catalog provider. Lab Resources are
     * imported under it, and the asset-to-adapter mapping is looked up and deleted under it, so
     * both sides must use the same pair.
     */
    private static final String PROVIDER_NAME = "com.ibm.rqm.adapters";
    private static final String PROVIDER_INSTANCE = "QMAdapter";
    /**
     * Catalog attribute names read from a machine's resolved configuration. The operating system
     * part holds the SoftwareInstall entries, the fully qualified domain name and the host name.
     */
    private static final String OPERATING_SYSTEM = "operatingsystem";
    private static final String SOFTWARE_INSTALL = "SoftwareInstall";
    private static final String FULLYQUALIFIEDDOMAINNAME = "FullyQualifiedDomainName";
    private static final String PRIMARYMACADDRESS = "PrimaryMACAddress";
    private static final String IPADDRESS = "ipAddress";
    
    /**
     * The placeholders {0} to {3} are filled in the order hostname, MAC address, IP address, FQDN,
     * matching the format call in createLabResource.
     */
    private final static String LOG_INSUFFICIENTINFO = "Information provided [hostname: {0}, macAddress {1}, ipAddress {2} fqdn {3}] is not sufficient to create a Lab Resource";
    
    /**
     * This lock is static, so one lock is shared by every instance of this class in the JVM. Both
     * import paths take it, and at most one catalog import from this class runs at a time.
     */
    private final static ReentrantLock lmResourceCreationLock = new ReentrantLock();

    /**
     * Looks up the registration service on each call rather than caching it, so it always returns
     * whatever the service registry currently provides.
     */
    private final IToolAdapterRegistrationService getRegistryService() throws TeamRepositoryException {
        return getService(IToolAdapterRegistrationService.class);
    }
    
    /**
     * Picks one of three lookups. A uuid wins over a test cell id, and the general lookup by id,
     * external id, name, host name and type runs only when neither is given. The project area id
     * is mandatory even on the uuid path.
     */
    public IToolAdapter[] getAdapters(ParamsGetAdapterRegistry params) throws TeamRepositoryException {
        if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
            throw new TeamRepositoryException(Messages.getClientString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED"));
        }
        IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId);
        IToolAdapter[] toolAdapters = (IToolAdapter[]) null;
        if (params.uuid != null) {
            IToolAdapterHandle toolAdapterHandle = (IToolAdapterHandle) getItemHandle(IToolAdapter.ITEM_TYPE, params.uuid.getUuidValue());
            // An unresolvable uuid yields an empty array rather than an exception, so callers can
            // treat "not found" like an empty search.
            if( toolAdapterHandle == null )  return new IToolAdapter[0];
            IToolAdapter toolAdapter = (IToolAdapter)getItemService().fetchItem(toolAdapterHandle, null);
            toolAdapters = new IToolAdapter[] { toolAdapter };
        } else if (params.testcellId != null) {
            toolAdapters = getRegistryService().findToolAdapterByTypeAndTestcell(params.type, params.testcellId, projectArea);
        } else {
            toolAdapters = getRegistryService().getRegisteredToolAdapter(params.id, params.externalId, params.name, params.hostname, params.type, projectArea);
        }
        return toolAdapters;
    }

    /**
     * Responsible for register and update actions based on the params provided.
     * 
     * A new adapter is registered when isNew is set, together with a Lab Resource for its machine.
     * Otherwise the adapter given by its uuid or id is updated.
     * 
     * @param params
     * @return
     * @throws TeamRepositoryException
     */
    public IToolAdapter postRegister(ParamsPostAdapterRegistry params) throws TeamRepositoryException {
        // The project area is checked before anything else. The adapter type is mandatory only
        // when creating, since an update may leave the type unchanged.
        if(!RestUtils.isParameterSet(params.projectAreaItemId)) {
            throw new TeamRepositoryException(Messages.getClientString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED"));
        }
        if(params.isNew && !RestUtils.isParameterSet(params.type)) {
            throw new TeamRepositoryException(Messages.getClientString("ExecutionFramework.ADAPTER_TYPE_NOT_PROVIDED"));            
        }
        IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId);
        // The permission action follows the mode: "create" for a new registration and "edit" for
        // an update, both under the same save operation id.
        getService(IPermissionService.class).assertPermissionProcessAreaHandle(projectArea,
                "com.ibm.rqm.adapter.registration.save",  params.isNew ? "create" : "edit");

        String adapterNameByType = null;
        if(params.isNew) {
            // Only new registrations consult the script type registry. The adapter name it yields
            // later selects the catalog Family used for the Lab Resource.
            ExecutionScriptType     scriptType = (ExecutionScriptType)ExecutionScriptTypeRegistry.getInstance().getTypeById(params.type);
            // The registry hands back a type named "Unknown" for ids it does not recognise, and
            // such a type is rejected before anything is persisted.
            if (scriptType.getName().equals("Unknown") ){
                throw new TeamRepositoryException(MessageFormat.format(Messages.getClientString("ExecutionFramework.ADAPTER_TYPE_NOT_SUPPORTED"), params.type));
            }
            adapterNameByType = scriptType.getAdapterName();
        }
         
        // A JSON instructions string takes precedence over an instruction array. If neither is
        // set, os stays null and is passed through as null.
        Object[] os = (IInstruction[]) null;
        if (RestUtils.isParameterSet(params.instructionsJson)) {
            os = fromJSONStringToInstructions(params.instructionsJson, projectArea);
        } else if (params.instructions != null) {
            os = params.instructions;
        }

        IToolAdapter toolAdapter = null;
        if (params.isNew) {
            // Create the new adapter object and register it
            toolAdapter = getRegistryService().registerToolAdapter(params.name,
                    params.description,
                    params.externalId,
                    params.hostName,
                    params.pollingInterval,
                    params.type,
                    (IInstruction[]) os,
                    projectArea);
            // The adapter is registered first so that its numeric id exists, because
            // createLabResource keys the catalog import by that id. A null handle means the Lab
            // Resource was not created and the adapter stays without a machine.
            LabResourceHandle machineH = createLabResource(params, toolAdapter, adapterNameByType, projectArea);
            if(machineH != null) {
                // The registered item is read-only, so a working copy is taken, the machine handle
                // is set on it and it is saved again. The returned adapter is that working copy.
                toolAdapter = (IToolAdapter) toolAdapter.getWorkingCopy();
                toolAdapter.setMachine(machineH);
                getItemService().saveItem(toolAdapter);
            }
            else {
                LogUtils.error("com.ibm.rqm.execution.service",
                        "EXEC_TOOL_ADPT_REG_REST_SVC_ERROR", new Object[] {   //$NON-NLS-1$
                                toolAdapter.getName(), toolAdapter.getHostName()});
            }
        } else {
            // The adapter to update is chosen by uuid first, then by a positive numeric id. If
            // neither is set, a null handle reaches updateRegisteredToolAdapter.
            IToolAdapterHandle toolAdapterH = null;
            if (RestUtils.isParameterSet(params.uuid) ){
                toolAdapterH = (IToolAdapterHandle) IToolAdapter.ITEM_TYPE.createItemHandle(params.uuid, null);
            } else if (params.id > 0) {
                toolAdapterH = getRegistryService().findToolAdapterById(params.id, projectArea);
            }
           
            // The remove and clear instruction flags and the last heartbeat travel only on this
            // update path; registerToolAdapter takes none of them.
            toolAdapter = getRegistryService().updateRegisteredToolAdapter(toolAdapterH, 
                    params.description, 
                    params.name,
                    params.externalId,
                    params.hostName, 
                    params.pollingInterval, 
                    params.type,                   
                    (IInstruction[]) os,
                    params.removeInstructions,
                    params.clearInstructions,
                    params.lastHeartBeat,
                    projectArea);
        }
        return toolAdapter;
    }

    /**
     * Re-registers a tool adapter: removes it from Lifecycle Manager, updates it and
     * creates a new Lab Resource for its machine if enough information is provided.
     * 
     * @param params
     * @return
     * @throws TeamRepositoryException
     */
    @Override
    public IToolAdapter postReregister(ParamsPostAdapterRegistry params)
            throws TeamRepositoryException {
        // Re-registration always needs the "register" action first. The "edit" action is asserted
        // later, just before the update, so a caller needs both.
        if(!RestUtils.isParameterSet(params.projectAreaItemId)) {
            throw new TeamRepositoryException(Messages.getClientString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED"));
        }
        IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId);
        getService(IPermissionService.class).assertPermissionProcessAreaHandle(projectArea,
                "com.ibm.rqm.adapter.registration.save", "register");
        String clazz = ToolAdapterRegistrationRestService.class.getSimpleName();
        String method = "postReregister";
        long start = System.currentTimeMillis();

        //Delete the adapter from LM
        IToolAdapter adapter = null;
        // For the catalog cleanup the adapter is found by external id first, then by any non-zero
        // id. This differs from the later update, which resolves by uuid, then by a positive id.
        if (RestUtils.isParameterSet(params.externalId) ){
            adapter = getRegistryService().findToolAdapterByExternalId(params.externalId, projectArea);
        } else if (params.id != 0) {
            adapter = getRegistryService().findToolAdapterById(params.id, projectArea);
        }
        
        // A failure to clean up in Lifecycle Manager is only logged at debug level, so
        // re-registering still goes on. If neither externalId nor id matched, adapter is null here
        // and the cleanup is skipped.
        if (adapter != null) {
            try { 
                deleteAdapterFromLM(adapter);
            } catch (TeamRepositoryException e) {
                // If it cannot get removed from LM, then continue.
                getLog().debug(clazz + "." + method + ": Removal of adapter software instance failed for adapter: "+adapter.getExternalId() + "; "+(System.currentTimeMillis()-start)+"ms");
            }
        }
        
        //Re register the adapter
        getService(IPermissionService.class).assertPermissionProcessAreaHandle(projectArea,
                "com.ibm.rqm.adapter.registration.save", "edit");

        // Unlike postRegister, only the JSON instruction string is read here; params.instructions
        // is not consulted.
        Object[] os = (IInstruction[]) null;                
        if (RestUtils.isParameterSet(params.instructionsJson)) {
            os = fromJSONStringToInstructions(params.instructionsJson, projectArea);
        }
        IToolAdapterHandle toolAdapterH = null;
        // Same handle resolution as the update path in postRegister: uuid first, otherwise a
        // positive numeric id, otherwise null.
        if (RestUtils.isParameterSet(params.uuid) ){
            toolAdapterH = (IToolAdapterHandle) IToolAdapter.ITEM_TYPE.createItemHandle(params.uuid, null);
        } else if (params.id > 0) {
            toolAdapterH = getRegistryService().findToolAdapterById(params.id, projectArea);
        }
       
        // The update runs after the catalog cleanup, so a new Lab Resource created below replaces
        // the SoftwareInstall entry that was just removed.
        IToolAdapter toolAdapter = getRegistryService().updateRegisteredToolAdapter(toolAdapterH, 
                params.description, 
                params.name,
                params.externalId,
                params.hostName, 
                params.pollingInterval, 
                params.type,                   
                (IInstruction[]) os,
                params.removeInstructions,
                params.clearInstructions,
                params.lastHeartBeat,
                projectArea);
        
        // All four machine fields must be set before a new Lab Resource is built. When any is
        // missing the adapter is returned without a new machine, and unlike createLabResource
        // nothing is logged.
        if (RestUtils.isParameterSet(params.hostName) && RestUtils.isParameterSet(params.macAddress) && RestUtils.isParameterSet(params.ipAddress) && RestUtils.isParameterSet(params.fqdn)) {  
            String toolName = TEST_ADAPTER;
            ICatalogUpdateService catSvc = getService(ICatalogUpdateService.class);
            IQueryService qSvc = getService(IQueryService.class);
            IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

            // The adapter name is taken from params.type without the "Unknown" check that
            // postRegister performs. An unset name keeps the Test Adapter tool name and a tool
            // type id of 0.
            ExecutionScriptType scriptType = (ExecutionScriptType)ExecutionScriptTypeRegistry.getInstance().getTypeById(params.type);
            String adapterNameByType = scriptType.getAdapterName();
            // Zero is the tool type id used when the adapter type has no adapter name and no
            // Family is looked up.
            int toolTypeId = 0;
            if (RestUtils.isParameterSet(adapterNameByType)) {
                Family family = getToolAdapterFamily(catSvc, projectArea, adapterNameByType); 
                toolName = family.getName();
                toolTypeId = family.getId();
            }
            int machineTypeId = VerticalFamily.Machine.getTypeId(qSvc, rSvc, projectArea);
            int operatingSystemTypeId = VerticalFamily.OS.getTypeId(qSvc, rSvc, projectArea);
            int ipInterfaceTypeId = VerticalFamily.IpInterface.getTypeId(qSvc, rSvc, projectArea);
 
            //Build the Configuration XML for LM Resource creation
            String configXML = TLMXmlUtil.getTlmXml(toolName, 
                    toolTypeId, 
                    machineTypeId, 
                    operatingSystemTypeId, 
                    ipInterfaceTypeId, 
                    params.hostName, 
                    params.macAddress, 
                    params.fqdn, 
                    params.ipAddress);
            
            //Create LabResource
            Configuration config = ConfigUtils.configFromXmlString(catSvc, qSvc, rSvc, projectArea, configXML);
            // The import map has a single entry keyed by the adapter's numeric id as text; adapter
            // 42 gives the key "42". deleteAdapterFromLM later checks the asset mapping with the
            // same text form of the id.
            HashMap<String, CrudConfiguration> confMap = new HashMap<String, CrudConfiguration>();
            // The double cast through Object compiles the conversion of the parsed Configuration
            // into the CrudConfiguration type the import expects. It succeeds at run time only if
            // the object really is a CrudConfiguration.
            confMap.put(Integer.valueOf(toolAdapter.getId()).toString(), (CrudConfiguration) (Object) config);
            IAssetCatalogService acSvc = getService(IAssetCatalogService.class);
            
            // Lab resource creation is serialized
            lmResourceCreationLock.lock();
            // The import runs while the lock is held and the lock is released in finally, so a
            // failed import still frees it for other threads.
            IAssetCatalogService.ImportResult[] results = null;
            try {
                results = acSvc.importAssetsWithProgress(confMap, PROVIDER_NAME, PROVIDER_INSTANCE, projectArea,  null, false);
            } finally {
                lmResourceCreationLock.unlock();
            }
            // Only the first import result is used, since the map held a single configuration. Its
            // asset id becomes the Lab Resource handle attached to the adapter.
            if(results != null && results.length >0) {
                UUID resourceUuid = results[0].rtlmAssetId;
                LabResourceHandle machineH = (LabResourceHandle) ModeledItemTypes.LAB_RESOURCE_ITEM_TYPE.createItemHandle(resourceUuid, null);
                // The update returned a stored item, so a working copy is needed before
                // setMachine, and saving it persists the new machine link.
                toolAdapter = (IToolAdapter) toolAdapter.getWorkingCopy();
                toolAdapter.setMachine(machineH);
                getItemService().saveItem(toolAdapter);
            }
        }
        // The returned adapter is either the updated item or, when a machine was attached, the
        // saved working copy.
        return toolAdapter;        
    }

    /**
     * Deletes a tool adapter registration.
     * 
     * @param params
     * @throws TeamRepositoryException
     */
    public void postDeleteRegistry(ParamsGetAdapterRegistry params) throws TeamRepositoryException {
        // Deletion requires the project area and the "delete" action of the save permission.
        if(!RestUtils.isParameterSet(params.projectAreaItemId)) {
            throw new TeamRepositoryException(Messages.getClientString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED"));
        }
        IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId);
        // The adapter is resolved by external id first, then by any non-zero id, the same order
        // postReregister uses for its cleanup.
        getService(IPermissionService.class).assertPermissionProcessAreaHandle(projectArea,
                "com.ibm.rqm.adapter.registration.save", "delete");
        String clazz = ToolAdapterRegistrationRestService.class.getSimpleName();
        String method = "postDeleteRegistry";
        long start = System.currentTimeMillis();

        IToolAdapter adapter = null;
        if (RestUtils.isParameterSet(params.externalId) ){
            adapter = getRegistryService().findToolAdapterByExternalId(params.externalId, projectArea);
        } else if (params.id != 0) {
            adapter = getRegistryService().findToolAdapterById(params.id, projectArea);
        }
        
        // Steps run in order: catalog cleanup, then clearing the instruction cache for this
        // adapter, then removing the registration. A catalog failure is logged at debug level and
        // the remaining steps still run.
        try { 
            deleteAdapterFromLM(adapter);
        } catch (TeamRepositoryException e) {
            // If it cannot get removed from LM, then continue.
            getLog().debug(clazz + "." + method + ": Removal of adapter software instance failed for adapter: "+adapter.getExternalId() + "; "+(System.currentTimeMillis()-start)+"ms");
        }
        // Clears the instructions cache for this adapter's project area and external id, so a
        // deleted adapter's pending instructions are dropped.
        InstructionsGetHandler.cleanApaterCache(adapter.getProjectArea().getItemId(), adapter.getExternalId());
        // The registration is removed last, after the cleanup that still needs the adapter's type,
        // machine and id.
        getRegistryService().deleteToolRegistry((IToolAdapterHandle) adapter.getItemHandle(), projectArea);
    }

    /**
     * Removes the SoftwareInstall of an adapter and its asset mapping from Lifecycle Manager.
     * 
     * @param toolAdapter
     * @throws TeamRepositoryException
     */
    private void deleteAdapterFromLM(IToolAdapter toolAdapter) throws TeamRepositoryException {
        //If there is an existing TLM software install then remove it
        ExecutionScriptType scriptType = (ExecutionScriptType)ExecutionScriptTypeRegistry.getInstance().getTypeById(toolAdapter.getAdapterType());
        // The adapter type's name is what identifies this adapter's SoftwareInstall entry in the
        // machine configuration.
        String adapterName = scriptType.getAdapterName();
        LabResourceHandle machineH = toolAdapter.getMachine();
        // Nothing is done unless the adapter type has a name and the adapter has a machine. The
        // asset mapping deletion below also sits inside this check, because it needs the fetched
        // machine's id.
        if (adapterName != null && machineH != null) {
            LabResource machine = (LabResource)getItemService().fetchItem(machineH, null);
            // The Lab Resource is converted into a resolved configuration tree. Top-level
            // attributes such as operatingsystem hold nested parts, and those parts carry
            // SoftwareInstall values.
            ResolvedConfigurationPart conf = getService(IScrudService.class).convertObjectToConfigurationPart(machine);
            // An operating system attribute with no values leaves the configuration unchanged, and
            // control moves on to the mapping cleanup.
            if (conf != null && conf.hasAttribute(OPERATING_SYSTEM)) {
                Attribute os = conf.getAttribute(OPERATING_SYSTEM);
                if(os.getValueCount() > 0) {
                    // The label lets the inner loop leave both loops at once after the first
                    // matching SoftwareInstall value is removed.
                    CheckOutProject: 
                    for(int j=0; j<os.getValueCount(); j++) {
                        ResolvedConfigurationPart conf2 = (ResolvedConfigurationPart) os.getValue(j);
                        if (conf2.hasAttribute(SOFTWARE_INSTALL)) {
                            Attribute softwareInstall = conf2.getAttribute(SOFTWARE_INSTALL);
                            // Each SoftwareInstall value is a resolved part whose asset type name
                            // is compared against the adapter name.
                            Object[] adapters = softwareInstall.getValues();
                            for(int i=0; i<adapters.length; i++) {
                                ResolvedConfigurationPart adapter = (ResolvedConfigurationPart)adapters[i];
                                // Matching is by asset type name only. With two software installs
                                // of the same adapter type on one machine, only the first one
                                // found is removed.
                                if(adapterName.equals(adapter.getAssetTypeName())) {
                                    softwareInstall.removeValue(i);
                                    // The whole top-level machine configuration, now without the
                                    // removed value, is wrapped in a CrudConfiguration and written
                                    // back in one update.
                                    CrudConfiguration crudConfig = new CrudConfiguration();
                                    crudConfig.addConfigurationPart(conf);
                                    getService(IScrudService.class).updateInstance(crudConfig);
                                    // Stops after one removal, so at most one SoftwareInstall
                                    // entry is deleted per call.
                                    break CheckOutProject;
                                }
                            }
                        }
                    }
                }
            }
            
            //Also delete the assetToAdapter mapping if it exists.
            IProviderService        providerSvc = getService(IProviderService.class);
            // The provider id is resolved from the same name and instance used at import time, so
            // the mapping found here is the one the import created.
            String providerId = providerSvc.getProviderId(PROVIDER_NAME, PROVIDER_INSTANCE);
            Provider adapterProvider = providerSvc.retrieveProviderByIdAndProjectArea(toolAdapter.getProjectArea(), providerId);
            if(adapterProvider != null) {
                IAssetToAdapterService assetToAdapterSvc = getService(IAssetToAdapterService.class);
                IAssetToAdapterService.RtlmArtifactType artifactType = IAssetToAdapterService.RtlmArtifactType.ASSET;
                // The mapping is checked by the adapter's numeric id as text, the same key used in
                // the import map, for example "42".
                boolean bFound = assetToAdapterSvc.getIsAssetMapped(adapterProvider, String.valueOf(toolAdapter.getId()), artifactType);
                if(bFound) {
                    // The mapping is deleted by the machine's item id, not by the adapter id used
                    // in the check above.
                    assetToAdapterSvc.deleteByAssetUUID(machine.getItemId(), adapterProvider, artifactType);
                }
            }
        }
    }
    
    /**
     * Runs the same lookup as getAdapters and converts each adapter with toDTO. The DTO conversion
     * itself makes extra service calls per adapter.
     */
    public ToolAdapterDTO[] getAdaptersDTO(ParamsGetAdapterRegistry params)throws TeamRepositoryException {
        return toDTO(getAdapters(params));
    }

    /**
     * Searches through the registration service, then narrows the results in memory by machine
     * name and IP address, two fields that exist only on the machine DTO built during conversion.
     */
    public SearchResultDTO getSearchAdaptersDTO(ParamsSearchAdapters params) throws TeamRepositoryException {
        if (!RestUtils.isParameterSet(params.projectArea)) {
            throw new TeamRepositoryException(Messages.getClientString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED"));
        }
              
        IProjectAreaHandle paHandle = createProjectAreaHandle(params.projectArea);
        
        // Unset optional string parameters become null, and null tells the search service and the
        // filters below to ignore that criterion.
        String machineName = RestUtils.isParameterSet(params.machineName) ? params.machineName : null;
        // Empty entries are dropped from the type and status arrays before use.
        String[] adapterTypes = RestUtils.removeEmptyElements(params.adapterTypes);
        
        String[] statusArray = RestUtils.removeEmptyElements(params.status);
        IToolAdapterRegistrationService.AdapterStatus[] adapterStatusArray = 
            (IToolAdapterRegistrationService.AdapterStatus[]) null;                
        // Status names are matched case-insensitively by upper-casing them in the English locale;
        // "online" maps to the ONLINE constant if one exists. An unknown name makes Enum.valueOf
        // throw IllegalArgumentException.
        if (statusArray != null) {
            adapterStatusArray = new IToolAdapterRegistrationService.AdapterStatus[ statusArray.length ];
            for (int index = 0; index < statusArray.length; ++index) {
                adapterStatusArray[index] = IToolAdapterRegistrationService.AdapterStatus.valueOf( statusArray[index].toUpperCase( Locale.ENGLISH ) );              
            }
        }
        
        String hostname = RestUtils.isParameterSet(params.hostname) ? params.hostname : null;
        String adapterName = RestUtils.isParameterSet(params.adapterName) ? params.adapterName : null;
        String ipAddress = RestUtils.isParameterSet(params.ipAddress) ? params.ipAddress : null;
        String intervalComparator = RestUtils.isParameterSet(params.intervalComparator) ? params.intervalComparator : null;
 
        // The limit policy defaults to ENFORCE and can be overridden by name. As with status, an
        // unknown name throws.
        ITestArtifactCommon.SearchLimitPolicy policy = ITestArtifactCommon.SearchLimitPolicy.ENFORCE;
        if ( RestUtils.isParameterSet( params.policy ) ) {          
            policy = ITestArtifactCommon.SearchLimitPolicy
                .valueOf( params.policy.toUpperCase( Locale.ENGLISH ) );
        }
          
        // The service is given project area, policy, the flag true, id, types, statuses, host
        // name, adapter name and the interval filter. Machine name and IP address are not passed
        // and are applied after conversion.
        ISearchResult result = getRegistryService().searchRegisteredToolAdapter(
                paHandle,
                policy,
                true,
                params.id,
                adapterTypes,
                adapterStatusArray,
                hostname,
                adapterName,
                intervalComparator,       
                params.interval);
        
        //Filter the found adapters by machine name and/or IP address.
        ToolAdapterDTO[] allAdapterDTOs = toDTO(result.getResults().toArray(new IToolAdapter[result.getResults().size()]));
        List<ToolAdapterDTO> adapterDTOs = new ArrayList<ToolAdapterDTO>();
        // With both filters set an adapter must pass both. With only one set only that one
        // applies. Machine names match as case-insensitive substrings, IP addresses only by exact
        // equality.
        if ((machineName != null) && (ipAddress != null)){
            for (ToolAdapterDTO adapterDTO: allAdapterDTOs){
                if (checkAdapterDTOByMachineName(adapterDTO, machineName)){
                    //Have the same match for machine name.  Then check the ip address
                    if (checkAdapterDTOByIpAddress(adapterDTO, ipAddress)){
                        adapterDTOs.add(adapterDTO);
                    }
                }
            }
        }else if (machineName != null){
            for (ToolAdapterDTO adapterDTO: allAdapterDTOs){
                if (checkAdapterDTOByMachineName(adapterDTO, machineName)){
                    //Have the same match for machine name.  Put the DTO in the list.
                    adapterDTOs.add(adapterDTO);
                }
            }
        }else if (ipAddress != null){
            for (ToolAdapterDTO adapterDTO: allAdapterDTOs){
                if (checkAdapterDTOByIpAddress(adapterDTO, ipAddress)){
                    //Have the same ip address.  Put the DTO in the list.
                    adapterDTOs.add(adapterDTO);
                }
            }
        }else {
            // With no in-memory filter every converted adapter is kept; the fixed-size list is
            // only read by addAll below.
            adapterDTOs = Arrays.asList(allAdapterDTOs);
        }
        
        // The filtered DTOs are appended to the SearchResultDTO built from the service result, so
        // its contents reflect the post-filter set.
        SearchResultDTO dto = toSearchResultDTO(result);
        dto.getResults().addAll(adapterDTOs);
        return dto;
    }

    /**
     * Runs postRegister and converts the returned adapter, which for a new adapter may already
     * carry its machine.
     */
    public ToolAdapterDTO postRegisterDTO(ParamsPostAdapterRegistry params) throws TeamRepositoryException {
        IToolAdapter adapter = postRegister(params);
        IAdapterRequestService adapterSvc = getService(IAdapterRequestService.class);
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        return toolAdapterToDTO(adapter, adapterSvc, rSvc );
    }

    /**
     * Converts adapters in order, looking up the request and item services once and sharing them
     * across every conversion. An empty input gives an empty array.
     */
    public ToolAdapterDTO[] toDTO(IToolAdapter[] toolAdapters) throws TeamRepositoryException {
        List<ToolAdapterDTO> dtos = new ArrayList<ToolAdapterDTO>();
        IAdapterRequestService adapterSvc = getService(IAdapterRequestService.class);
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        for (int i = 0; i < toolAdapters.length; i++) {
            dtos.add(toolAdapterToDTO(toolAdapters[i], adapterSvc, rSvc));
        }
        return dtos.toArray(new ToolAdapterDTO[dtos.size()]);
    }
    
    /**
     * Builds a DTO from the adapter, its health item, its request queue and its machine. The
     * current time is read once, and that single value feeds both the serverTime field and the
     * heartbeat-age computation.
     */
    private ToolAdapterDTO toolAdapterToDTO(IToolAdapter toolAdapter, IAdapterRequestService adapterSvc, IRepositoryItemService rSvc) throws TeamRepositoryException {
        long currentTime = System.currentTimeMillis();
        // The health item is fetched complete from its handle; its last heartbeat drives both the
        // lastHeartBeat field and the health colour.
        IToolAdapterHealth health = (IToolAdapterHealth)rSvc.fetchItem(toolAdapter.getHealth(), IRepositoryItemService.COMPLETE);
        long lastHeatbeat = health.getLastHeartBeat();
        ToolAdapterDTO dto = RestFactory.eINSTANCE.createToolAdapterDTO();
        ExecutionScriptType scriptType = (ExecutionScriptType)ExecutionScriptTypeRegistry.getInstance().getTypeById(toolAdapter.getAdapterType());
        dto.setAdapterType(scriptType);
        // The busy flag and, further down, the queue count are both asked of the request service
        // for this adapter in its own project area.
        boolean isBusy = adapterSvc.findIsAdapteBusy(toolAdapter, toolAdapter.getProjectArea());
        dto.setBusy(isBusy);
        dto.setExternalId(toolAdapter.getExternalId());
        dto.setHostName(toolAdapter.getHostName());
        dto.setId(String.valueOf(toolAdapter.getId()));
        dto.setUuid(toolAdapter.getItemId());
        dto.setLastHeartBeat(lastHeatbeat);
        dto.setName(toolAdapter.getName());
        long pollingInterval = toolAdapter.getPollingInterval();
        dto.setPollingInterval(pollingInterval);
        dto.setDescription(toolAdapter.getDescription());
        dto.setInternalId(toolAdapter.getItemId());
        // Each instruction is copied into a fresh helper object carrying only its type, item id
        // and request id.
        for(IInstruction type : toolAdapter.getInstructions()) {
            IInstruction newIns = (IInstruction) IInstruction.HELPER_TYPE.createHelper();
            newIns.setInstructionType(type.getInstructionType());
            newIns.setItemId(type.getItemId());
            newIns.setRequestId(type.getRequestId());
            dto.getInstructions().add(newIns);
        }
        dto.setServerTime(currentTime);
        IContributorHandle contHandle = toolAdapter.getCreator();
        if (contHandle != null ) {
            IContributor cont = (IContributor)rSvc.fetchItem(contHandle, null);
            dto.setCreator(ContributorDTOManager.getInstance().getContributorDTO(cont));
            
        }
        // The modification time is sent as a decimal string of epoch milliseconds.
        dto.setModified((new Long(toolAdapter.modified().getTime())).toString());
        
        // When the adapter has a machine, the machine's resolved name replaces the adapter's host
        // name set earlier.
        MachineDTO machine = getMachineDTO(toolAdapter);
        if(machine != null) {
            dto.setHostName(machine.getName());
            dto.setMachine(machine);
        }
        int inQueue = adapterSvc.findRequestsInQueueByAdapter(toolAdapter, toolAdapter.getProjectArea());
        dto.setRequestsInQueue(inQueue);
        // Health thresholds scale with the polling interval. With a health interval of 50, silence
        // longer than 500 is red, longer than 100 is yellow, and anything else is green.
        long healthInterval = ((InstructionsGetHandler.ADAPTER_HEARTBEAT_UPDATE_CYCLE+1)*pollingInterval);
        long timeSinceHeard = currentTime-lastHeatbeat;
        // The red test runs before the yellow one because the red threshold is the larger; in the
        // other order every red adapter would show yellow.
        if (timeSinceHeard > 10*healthInterval) {
            dto.setHealth(AdapterHealth.RED_LITERAL);
        } else if (timeSinceHeard > 2*healthInterval){
            dto.setHealth(AdapterHealth.YELLOW_LITERAL);
        } else {
            dto.setHealth(AdapterHealth.GREEN_LITERAL);
        }        
        return dto;
    }
    
    /**
     * Returns null when the adapter has no machine. Otherwise the DTO starts from the adapter's
     * host name and placeholder addresses, and values found in the machine's catalog configuration
     * override them.
     */
    public MachineDTO getMachineDTO(IToolAdapter toolAdapter) throws TeamRepositoryException {
        LabResourceHandle  machineH = toolAdapter.getMachine();
        if(machineH != null) {
            MachineDTO machineDto = RestFactory.eINSTANCE.createMachineDTO();
            machineDto.setItemId(machineH.getItemId().getUuidValue());
            // Name and FQDN default to the adapter's host name, and both addresses to "?.?.?.?",
            // so the DTO is complete even when the configuration lacks these attributes.
            machineDto.setName(toolAdapter.getHostName()); // Default to the adapter's host name
            machineDto.setIpAddress("?.?.?.?");      //$NON-NLS-1$
            machineDto.setPrimarymacAddress("?.?.?.?");      //$NON-NLS-1$
            machineDto.setFqdn(toolAdapter.getHostName());

            // The visibility value from the Lab Resource is narrowed to int for the DTO.
            LabResource machine = (LabResource)getItemService().fetchItem(machineH, null);
            machineDto.setVisibility((int)machine.getVisibility());
            ResolvedConfigurationPart conf = getService(IScrudService.class).convertObjectToConfigurationPart(machine);
            if (conf != null) {
                // The IP address is read from a top-level attribute, taking only its first value.
                Attribute ipAdd = conf.getAttribute(IPADDRESS);
                if(ipAdd != null && ipAdd.getValueCount() >0 ) {
                    machineDto.setIpAddress((String) ipAdd.getValue(0));
                }
                // FQDN and host name come from the first operating system part only; later parts
                // are not read.
                Attribute os = conf.getAttribute(OPERATING_SYSTEM);
                if(os != null && os.getValueCount() > 0) {
                    ConfigurationPart osPart = (ConfigurationPart) os.getValue(0);
                    Attribute fqdn = osPart.getAttribute(FULLYQUALIFIEDDOMAINNAME);
                    if(fqdn != null && fqdn.getValueCount() >0 ) {
                        machineDto.setFqdn((String) fqdn.getValue(0));
                    }
                    Attribute hostName = osPart.getAttribute("hostname");
                    if(hostName != null && hostName.getValueCount() >0 ) {
                        machineDto.setName((String) hostName.getValue(0));
                    }
                } 
                // The MAC address overrides the placeholder only when its first value is a set,
                // non-empty string.
                Attribute macAdd = conf.getAttribute(PRIMARYMACADDRESS);
                if(macAdd != null && macAdd.getValueCount() >0 ) {
                    String macAddStr = (String) macAdd.getValue(0);
                    if(RestUtils.isParameterSet(macAddStr)) {
                        machineDto.setPrimarymacAddress(macAddStr);
                    }
                }
            }
            return machineDto;
        }
        // No machine link means no machine DTO, and callers keep the adapter's own host name.
        return null;
    }

    /**
     * Parses the JSON array and converts each element in order, dropping entries that have no
     * instruction type. The array type is Instruction so that the result can be passed where
     * IInstruction[] is expected.
     */
    private Instruction[] fromJSONStringToInstructions(String instructionString, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        JSONArray jsArray = toJSONArray(instructionString);
        List<IInstruction> lParams = new ArrayList<IInstruction>();
        for(ListIterator<?> jsIt = jsArray.listIterator(); jsIt.hasNext();) {
            IInstruction _prop = fromJSONPropObject((JSONObject)jsIt.next(), projectArea);
            // A null return marks an entry without an instruction type, and such an entry is
            // skipped rather than stored.
            if(_prop != null) {
                lParams.add(_prop);
            }
        }
        return lParams.toArray(new Instruction[lParams.size()]);
    }
    
    /**
     * Reads both keys as strings, and returns null when the instruction type is unset so the
     * caller can skip the entry. The request id is copied as given.
     */
    private IInstruction fromJSONPropObject(JSONObject asJSON, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        String insType = asJSON.get(ELEMENT_INS_TYPE).toString();
        String requestId = asJSON.get(ELEMENT_REQ_ID).toString();
                 
        // Only the instruction type is validated; an empty request id is still copied onto the
        // instruction.
        if(!RestUtils.isParameterSet(insType)){
            return null;
        }
        IInstruction inst = getRegistryService().createInstruction();
        inst.setInstructionType(insType);
        inst.setRequestId(requestId);
        return inst;
    }

    /**
     * Matches when the machine name contains the search text, ignoring case; "lab" matches
     * "Lab-Host01". A DTO without a machine or machine name never matches.
     */
    private boolean checkAdapterDTOByMachineName(ToolAdapterDTO adapterDTO, String machineName){        
        boolean result = false;
        // Pattern.quote keeps characters such as '.' or '*' in the search text literal, so "a.b"
        // matches only the text "a.b".
        String expr = "^.*" + Pattern.quote(machineName.toLowerCase()) + ".*$";
      
        if (adapterDTO != null){
            MachineDTO machineDTO = adapterDTO.getMachine();
            if (machineDTO != null){
                if ((machineDTO.getName() != null) && (machineDTO.getName().toLowerCase().matches(expr))){
                    //Fit for match!
                    result = true;
                }
            }
        }
        return result;
    }
    
    /**
     * Matches only on exact string equality of the IP address. A DTO without a machine never
     * matches, and neither does one whose machine still shows the "?.?.?.?" placeholder, unless
     * that is the search text.
     */
    private boolean checkAdapterDTOByIpAddress(ToolAdapterDTO adapterDTO, String ipAddress){        
        boolean result = false;
        
        if (adapterDTO != null){
            MachineDTO machineDTO = adapterDTO.getMachine();
            if (machineDTO != null){
                // The search text is the receiver of equals, so a null IP address on the machine
                // DTO simply fails the match.
                if (ipAddress.equals(machineDTO.getIpAddress())){
                    //Fit for match!
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Get the data from ParamsPostAdapterRegistry to create Lab Resource. The operation will be skipped if
     * the hostName, macAddress, ipAddress or fqdn are not set.
     * 
     * @param params
     * @param toolAdapter
     * @param adapterNameByType
     * @param projectArea
     * @return the handle of the created resource
     * @throws TeamRepositoryException
     */
    private LabResourceHandle createLabResource(ParamsPostAdapterRegistry params, IToolAdapter toolAdapter,
            String adapterNameByType, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        // All four machine fields are required. If any is missing, a warning with all four values
        // is logged and null is returned.
        if (RestUtils.isParameterSet(params.hostName) && RestUtils.isParameterSet(params.macAddress) 
                && RestUtils.isParameterSet(params.ipAddress) && RestUtils.isParameterSet(params.fqdn)) {  
            // The defaults here are the Test Adapter tool name and a type id of 0. A set adapter
            // name replaces both with the name and id of the resolved Family.
            String toolName = TEST_ADAPTER;
            int toolTypeId = 0;
            ICatalogUpdateService catSvc = getService(ICatalogUpdateService.class);
            IQueryService qSvc = getService(IQueryService.class);
            IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
 
            // getToolAdapterFamily falls back to the Test Adapter family itself, so a set adapter
            // name always ends in some Family lookup.
            if (RestUtils.isParameterSet(adapterNameByType)) {
                Family family = getToolAdapterFamily(catSvc, projectArea, adapterNameByType); 
                toolName = family.getName();
                toolTypeId = family.getId();
            }
            // The machine, operating system and IP interface type ids of the project area are
            // embedded in the generated XML.
            int machineTypeId = VerticalFamily.Machine.getTypeId(qSvc, rSvc, projectArea);
            int operatingSystemTypeId = VerticalFamily.OS.getTypeId(qSvc, rSvc, projectArea);
            int ipInterfaceTypeId = VerticalFamily.IpInterface.getTypeId(qSvc, rSvc, projectArea);
 
            //Build the Configuration XML for LM Resource creation
            String configXML = TLMXmlUtil.getTlmXml(toolName, 
                    toolTypeId, 
                    machineTypeId, 
                    operatingSystemTypeId, 
                    ipInterfaceTypeId, 
                    params.hostName, 
                    params.macAddress, 
                    params.fqdn, 
                    params.ipAddress);
            
            //Create LabResource
            Configuration config = ConfigUtils.configFromXmlString(catSvc, qSvc, rSvc, projectArea, configXML);
            HashMap<String, CrudConfiguration> confMap = new HashMap<String, CrudConfiguration>();
            // The adapter's numeric id is the import key, which is why the adapter has to be
            // registered before this method runs.
            confMap.put(Integer.valueOf(toolAdapter.getId()).toString(), (CrudConfiguration) (Object) config);
            IAssetCatalogService acSvc = getService(IAssetCatalogService.class);
            
            // Lab resource creation is serialized
            lmResourceCreationLock.lock();
            IAssetCatalogService.ImportResult[] results = null;
            try {
                // The import runs under the shared static lock, the same one postReregister uses
                // for its import.
                results = acSvc.importAssetsWithProgress(confMap, PROVIDER_NAME, PROVIDER_INSTANCE, projectArea,  null, false);
            } finally {
                lmResourceCreationLock.unlock();
            }
            // An empty or null result falls through to return null, and postRegister then logs
            // that no machine was attached.
            if(results != null && results.length > 0) {
                UUID resourceUuid = results[0].rtlmAssetId;
                LabResourceHandle machineH = (LabResourceHandle) ModeledItemTypes.LAB_RESOURCE_ITEM_TYPE.createItemHandle(resourceUuid, null);
                return machineH;
            }
        } else {
            // MessageFormat fills the four placeholders; unset values are shown as given.
            getLog().warn(MessageFormat.format(LOG_INSUFFICIENTINFO, params.hostName, params.macAddress, params.ipAddress, params.fqdn));
        }
        return null;
    }
    
    /**
     * Ranks candidate adapters for running a test. The project area and adapter type are checked
     * only for null, not for empty values.
     */
    public IToolAdapter[] getSearchAdaptersForExecution(ParamsSearchBestAdapters params) throws TeamRepositoryException {
        if (params.projectAreaItemId == null){
            throw new TeamRepositoryException(Messages.getClientString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED"));
        }
        if (params.adapterType == null){
            throw new TeamRepositoryException("ExecutionFramework.ADAPTER_TYPE_NOT_PROVIDED");
        }
        
        // The project area handle is created directly from the id, without the getItemHandle
        // lookup the other entry points use.
        IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(params.projectAreaItemId, null);
        IToolAdapterRegistrationService toolSvc = getService(IToolAdapterRegistrationService.class);
        return toolSvc.searchAdaptersInRankForExecution(
            projectArea,
            params.adapterType,
            params.searchOnlyFreeAdapter,
            params.heartBeatAgeInSecond,
            params.testcellItemId,
            params.resultLImit
        );
    }

    /**
     * Resolves the catalog Family for an adapter name. If the lookup throws
     * IllegalArgumentException or returns null, the Family registered under "Test Adapter" is used
     * instead.
     */
    private static Family getToolAdapterFamily(ICatalogUpdateService catSvc, IProjectAreaHandle projectAreaH, String adapterNameByType) throws TeamRepositoryException {
        Family family = null;
        // Look up the family of the adapter type; fall back to the Test Adapter family if it cannot be found
        try {
            // An IllegalArgumentException from this lookup is caught and logged as a warning
            // instead of failing the registration.
            family = catSvc.getTypeByExternalId(projectAreaH, adapterNameByType); 
        } catch (IllegalArgumentException e) {
            Logger logger = Logger.getLogger("com.ibm.rqm.execution");
            if(logger.isLoggable(Level.WARNING)) {
                String message = MessageFormat.format(Messages.getClientString("ToolAdapterRegistrationRestService.0"), adapterNameByType, adapterNameByType);
                Logger.getLogger("com.ibm.rqm.execution").warning(message);
            }
        }
        // The fallback runs both after a caught exception and when the lookup simply returned
        // null; the fallback lookup's own exceptions are not caught.
        if (family == null) {
            family = catSvc.getTypeByExternalId(projectAreaH, TEST_ADAPTER); 
        }
        return family;
    }
    
    /**
     * Validates paging parameters and turns them into a query predicate built by the registration
     * service. A process area is required and a reversed heartbeat range is rejected.
     */
    @Override
    public IPredicate buildQueryPredicate(IPagedSearchRestService.PagedSearchParamWrapper pagingParams)
            throws TeamRepositoryException {
        if (!RestUtils.isParameterSet(pagingParams.processArea)) {
            throw new TeamRepositoryException(Messages.getClientString(
                    "Execution_ExecutionWorkItemRestService_3"));
        }
        
        IProjectAreaHandle projectArea = createProjectAreaHandle(pagingParams.processArea);

        String idComparator = RestUtils.isParameterSet(pagingParams.idComparator) ? pagingParams.idComparator : null;
        // An id value is trimmed and parsed, so " 12 " gives 12, while a non-numeric value throws
        // NumberFormatException. An unset id value becomes -1.
        int idValue = RestUtils.isParameterSet(pagingParams.idValue) ? Integer.parseInt(pagingParams.idValue.trim()) : -1; 
        
        Integer pollingInterval = null;
        // A polling interval that does not parse is silently dropped and null is passed on, while
        // a valid number such as "30" becomes 30.
        if (pagingParams.pollingInterval != null && pagingParams.pollingInterval.length() > 0){
            try{
                pollingInterval = Integer.valueOf(pagingParams.pollingInterval);
            }catch(NumberFormatException e_){
                //ignore
            }
        }
        
        Long heartbeatFrom = pagingParams.heartbeatFrom;
        Long heartbeatTo = pagingParams.heartbeatTo;
        // The range check applies only when both ends are given; from 1000 to 500 throws, while
        // equal ends pass.
        if ((heartbeatFrom != null) && (heartbeatTo != null)){
            if (heartbeatTo.compareTo(heartbeatFrom) < 0){
                throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Planning_TimeCompareError")); 
            }
        }

        IToolAdapterRegistrationService adapterSvc = getService(IToolAdapterRegistrationService.class);
        
        // Every filter is handed to the registration service, which builds the actual predicate.
        return adapterSvc.getToolAdapterFilterPredicate(
                projectArea,
                pagingParams.myItemsOnly,
                pagingParams.adapterTypes,
                pagingParams.hostname,
                pagingParams.adapterName,
                pollingInterval,               
                pagingParams.machineName,               
                heartbeatFrom,
                heartbeatTo,
                pagingParams.id,
                idComparator,
                idValue
        );
    }

    /**
     * Converts a page of handles into DTOs. Storing into an IToolAdapter array requires each
     * element to be a full IToolAdapter item, otherwise toArray throws ArrayStoreException.
     */
    @Override
    public List<?> toSearchResultsDTO(List<IItemHandle> results,
            IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {
        // The conversion order follows the order of the result list.
        return Arrays.asList(toDTO(results.toArray(new IToolAdapter[results.size()])));        
    }

    /**
     * The registration service serves as the paged search service, and the cast assumes it
     * implements IPagedSearchService.
     */
    @Override
    public IPagedSearchService getPagedSearchService() {
        return (IPagedSearchService)getService(IToolAdapterRegistrationService.class);
    }
    
}
