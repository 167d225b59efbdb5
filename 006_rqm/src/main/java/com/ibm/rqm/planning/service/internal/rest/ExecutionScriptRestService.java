/*
 * Creates or updates test execution scripts, in either the manual or the remote form, from request
 * parameters, and archives or unarchives them. postExecutionScript resolves the process area,
 * checks permissions, then finds or creates the versioned wrapper and its script state. It applies
 * each parameter that is set to the script, then saves through the matching service.
 * postArchiveExecutionScript sends archiving through process advice and checks permission directly
 * before unarchiving, and it turns stale-data conflicts into a message naming who changed the
 * script and how long ago. The name and id lookups go through resolveItemByHandle, which follows a
 * versioned wrapper to its script.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.planning.common.IArtifactAttribute;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteriaHandle;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ISectionEnabledItem;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.IRemoteExecutionScriptService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.IDatapoolRecordSelectionRestService;
import com.ibm.rqm.planning.common.service.rest.IExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.rqm.planning.service.utils.ExecutionVariableUtil;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.template.common.ISectionHandle;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.template.common.service.ITemplateSectionRestService;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * REST service for execution scripts. It builds on TestArtifactRestCommon for handle building,
 * section processing, state setting and service lookup.
 */
public class ExecutionScriptRestService extends TestArtifactRestCommon implements IExecutionScriptRestService
{

	/**
	 * Returns the saved versioned script. For a new script, params.newScript is true and
	 * params.itemId is not used. For an existing script, params.itemId may name either the script
	 * state or its versioned wrapper. When incrementStateOnly is set, only the process area is
	 * applied and the script is saved at once.
	 */
	@Override
	public IVersionedExecutionScript postExecutionScript(ParamsPostExecutionScript params) throws TeamRepositoryException 
	{
		// resolve service instances
		IExecutionScriptService executionScriptService = getService(IExecutionScriptService.class);
		// Remote and manual scripts are created by different services, chosen by params.isRemote.
		IRemoteExecutionScriptService remoteScriptService = getService(IRemoteExecutionScriptService.class);
		IManualExecutionScriptService manualScriptService = getService(IManualExecutionScriptService.class);

		IPermissionService permissionService = getService(IPermissionService.class);	
		IRepositoryItemService rService = getService(IRepositoryItemService.class);

		// validate parameters projectAreaItemId
		if (!RestUtils.isParameterSet(params.projectAreaItemId))
		{
			// A project area id is required because it is the default process context and is also
			// used for workflow state and category mapping.
			throw new TeamRepositoryException(Messages.getClientString("Planning_ProjectAreaNotProvided")); //$NON-NLS-1$
		}

		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);

		// validate parameters teamArea
		IProcessAreaHandle processContext = projectArea;

		// A team area, when given, replaces the project area as the context for permission checks
		// and for the script's process area.
		if (RestUtils.isParameterSet(params.teamArea))
		{
			processContext = (IProcessAreaHandle) getItemHandle(ITeamArea.ITEM_TYPE, params.teamArea);
		}

		// check permissions
		permissionService.assertPermissionProcessAreaHandle(processContext, "com.ibm.rqm.planning.testscript.save", //$NON-NLS-1$
				params.newScript ? "create" : "edit"); //$NON-NLS-1$ //$NON-NLS-2$

		// do the work
		IVersionedExecutionScript vScript = null;
		// vScript is the versioned wrapper and script is the editable state inside it. Both are
		// non-null once the branch below completes, and they are joined again before each save.
		// The permission checked just above uses the action create for new scripts and edit
		// otherwise, and it runs before any item is created or fetched.
		IExecutionScript script = null;

		if (params.newScript)
		{
			// create the script with the service matching its kind
			if (params.isRemote) {
				vScript = remoteScriptService.createExecutionScript(params.name, params.type, null, processContext);
			} else {
				vScript = manualScriptService.createExecutionScript(params.name, params.type, processContext);
			}
			
			// The created wrapper holds only a handle, so the full state is loaded to get an
			// object whose attributes can be set.
			script = (IExecutionScript) vScript.getExecutionScript().getFullState();

			// The originator defaults to the authenticated user when no originatorId is given.
			if (RestUtils.isParameterSet(params.originatorId))
			{
				script.setOriginator((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.originatorId));
			}
			else
			{
				script.setOriginator(getAuthenticatedContributor());
			}

			script.setProcessArea(processContext);
			
			// Templates and sections exist only on manual scripts, so remote scripts skip this
			// block.
			if (!params.isRemote) {
				
				// set the template from templateID parameter
				if (RestUtils.isParameterSet(params.templateItemId))
				{
					// The template handle carries no state. If the caller gives no
					// templateStateId, the template is fetched so that its current state id is
					// stored on the script.
					ITemplateHandle templateH = (ITemplateHandle) ITemplate.ITEM_TYPE.createItemHandle(UUID.valueOf(params.templateItemId), null);
					((IManualExecutionScript)script).setTemplate(templateH);
					if (RestUtils.isParameterSet(params.templateStateId)) {
						((IManualExecutionScript) script).setTemplateStateId(UUID.valueOf(params.templateStateId));
					} else {
						ITemplate template = (ITemplate) getItemService().fetchItem(templateH, IRepositoryItemService.COMPLETE);
						((IManualExecutionScript)script).setTemplateStateId(template.getStateId());
					}				
				}
				
                // Any incoming section id that findSection cannot resolve needs the extra create
                // section permission. The loop breaks after the first such id, so the assertion
                // runs at most once per request.
                if (RestUtils.isParameterSet(params.sectionJsonString))
                {
                	JSONArray jsonArray = JSONUtil.toJSONArray(params.sectionJsonString);
    				JSONObject[] objects = jsonArray.toArray(new JSONObject[jsonArray.size()]);

    				for (JSONObject sectionJSON : objects)
	    		    {
    					String sectionId = (String) sectionJSON.get("id"); //$NON-NLS-1$
        				ISection section = findSection(script, sectionId);
        				if (section == null) {
        					permissionService.assertPermissionProcessAreaHandle(processContext, "com.ibm.rqm.planning.testscript.save", "create section"); //$NON-NLS-1$ //$NON-NLS-2$
        					break;
        				}	                
	    		    }
                }

				// Removing sections needs its own removesection permission, checked before any
				// change is made.
				if (RestUtils.isParameterSet(params.sectionsRemoved))
				{
					permissionService.assertPermissionProcessAreaHandle(processContext, "com.ibm.rqm.planning.testscript.save", "removesection"); //$NON-NLS-1$ //$NON-NLS-2$
				}				

			} // if (!isRemote)
			
			
		} 
		else
		{
			// getUnknownItemTypeItem returns whichever item the id and state point to. The branch
			// tells an unversioned script state apart from a versioned wrapper by comparing its
			// actual item type.
			if (params.isRemote) {
				
				IItemHandle itemHandle = getItemHandle(IRemoteExecutionScript.ITEM_TYPE, params.itemId, params.stateId);
				IItem item = getUnknownItemTypeItem(itemHandle);
				if (item.getItemType().equals(IRemoteExecutionScript.ITEM_TYPE)) {
					
					// an unversioned state was modified
					script = (IRemoteExecutionScript) item.getWorkingCopy();
					// Finds the versioned wrapper whose current state is this script, so the two
					// can be saved together.
					vScript = (IVersionedExecutionScript) executionScriptService.findVersionedTestScriptCurrentState(script, true).getWorkingCopy();
					
				} else {
					
					// a versioned state was modified
					vScript = (IVersionedExecutionScript) item.getWorkingCopy();
					itemHandle = vScript.getExecutionScript();
					// The wrapper's script handle is rebuilt with params.stateId, so the requested
					// state of the script is loaded and not simply the current one.
					itemHandle = getItemHandle(IRemoteExecutionScript.ITEM_TYPE, itemHandle.getItemId().getUuidValue(), params.stateId);
					item = rService.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
					script = (IRemoteExecutionScript)item.getWorkingCopy();
					
				}	
				
			} else {
			
				// Same resolution as the remote branch above, but using the manual item type.
				IItemHandle itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, params.itemId, params.stateId);
				IItem item = getUnknownItemTypeItem(itemHandle);
				if (item.getItemType().equals(IManualExecutionScript.ITEM_TYPE)) {
					// an unversioned state was modified
					script = (IManualExecutionScript) item.getWorkingCopy();
					vScript = (IVersionedExecutionScript) executionScriptService.findVersionedTestScriptCurrentState(script, true).getWorkingCopy();
					
				} else {
					
					// a versioned state was modified
					vScript = (IVersionedExecutionScript) item.getWorkingCopy();
					itemHandle = vScript.getExecutionScript();
					itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemHandle.getItemId().getUuidValue(), params.stateId);
					item = rService.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
					script = (IManualExecutionScript)item.getWorkingCopy();
					
				}
			
			} // if (!isRemote) 
				
			// Existing scripts always receive the current process context, even when teamArea was
			// not given and it falls back to the project area.
			script.setProcessArea(processContext);
			
			// Saves only the process area change and returns, so every other parameter in this
			// request is ignored.
			if (params.incrementStateOnly)
			{
				vScript.setExecutionScript(script);
				vScript = executionScriptService.saveExecutionScript(vScript);
				return vScript;
			}
		} // else
		
		// set general attributes
		script.setArchived(params.archive);
				
		// The versioned wrapper's process area changes only when a team area is passed explicitly.
		if (RestUtils.isParameterSet(params.teamArea))
		{
			vScript.setProcessArea(processContext);
		}
		if (RestUtils.isParameterSet(params.includeBuiltinVars))
		{
			script.setIncludeBuiltInVars(params.includeBuiltinVars);
		}
		// The name is trimmed and written only if it differs from the stored name. For example, a
		// name of "Login " on a script already named "Login" changes nothing.
		if (RestUtils.isParameterSet(params.name)) {
			String trimmed = params.name.trim();
			if (!trimmed.equals(script.getName())) {
				script.setName(trimmed);
			}
		}
		// A null description leaves the stored one alone, while any other value, including an
		// empty one, replaces it after trimming.
		if (params.description != null)
		{
			script.setDescription(params.description.trim());
		}
		
		// Applies the requested workflow state using the test script workflow of the project area.
		setState(projectArea, script, params.state, IWorkflowService.WorkflowType.TESTSCRIPT, params.isWebUI);

		if (RestUtils.isParameterSet(params.externalId))
		{
			script.setExternalId(params.externalId);
		}
		
		// set the owner
		if (RestUtils.isParameterSet(params.ownerId))
		{
			script.setOwner((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, params.ownerId));
		}
		else 
		// If a new item has no owner, set it to nullContributor to 
		// tell the server that this item does not have an owner.
		{
			// Only new items get the null contributor as owner. Existing items with no ownerId
			// keep their current owner.
			if(script.isNewItem()){
				script.setOwner((IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null));
			}
		}
		
		
		// The first argument is the inverse of appendVariableMap, which controls how the incoming
		// JSON is merged into the script's existing variable map.
		if (RestUtils.isParameterSet(params.variableJson)) {
			ExecutionVariableUtil.fromJsonToVariableMap(!params.appendVariableMap, script.getVariableMap(), params.variableJson);
			
			// validate the local variables against duplicates of project variables
			ExecutionVariableUtil.findDuplicateForExecutionVariable(script, rService);
		}

		//Remove all project execution variables from the artifact
		if (params.removeAllProjectExecutionVariable) {
			// Clearing happens before the add, modify and remove steps, so project variables added
			// in the same request are kept.
			script.getExecutionVariables().clear();
		}
		
		//add project execution variables to the artifact
		if (RestUtils.isParameterSet(params.addedProjectVariableJson)) {
			ExecutionVariableUtil.addProjectVariableToArtifact(script, params.addedProjectVariableJson,rService);
		}
		
		//edit project execution variables in the artifact
		if (RestUtils.isParameterSet(params.modifiededProjectVariableJson)) {
			ExecutionVariableUtil.modifyProjectVariableInArtifact(script, params.modifiededProjectVariableJson,rService);
		}
		
		//Remove the given project execution variables from the artifact
		if (RestUtils.isParameterSet(params.removedProjectVariableJson)) {
			ExecutionVariableUtil.removeProjectVariableFromArtifact(script, params.removedProjectVariableJson,rService);
		}
		
		// A null check is used here, not isParameterSet, so any non-null custom attribute JSON is
		// passed on to processCustomAttributes.
		if (params.customAttributesJson != null)
		{
			processCustomAttributes(script, params.customAttributesJson);
		}
		// Categories are replaced as a whole collection through the column mapping service,
		// together with their sortable form.
		if(params.categories!=null) {
			IColumnMappingService columnMapper = getService(IColumnMappingService.class);
			columnMapper.replaceCategoriesCollectionNEW(script, IColumnMappingService.ArtifactType.TESTSCRIPT,projectArea,params.categories, params.sortableCategories);
		}
		
		if (!params.isRemote) {
			
			// A datapool record selection criterion is created only when all three datapool values
			// are set. The handle returned is then stored on the script.
			if (RestUtils.isParameterSet(params.datapoolVariableItemId) && RestUtils.isParameterSet(params.value) && RestUtils.isParameterSet(params.datapoolItemId))
			{
				IDatapoolRecordSelectionRestService drsSvc = getService(IDatapoolRecordSelectionRestService.class);
				IDatapoolRecordSelectionCriteriaHandle drsHandle = drsSvc.postDatapoolRecordSelectionCriteria(params.datapoolItemId, params.datapoolVariableItemId, params.value);
				script.setDatapoolRecordSelectionCriteria(drsHandle);
			}
	
			// This block runs only for non-remote scripts, which are handled here as manual
			// scripts.
			IManualExecutionScript manualScript = (IManualExecutionScript) script;
	
			// set sections
			if (RestUtils.isParameterSet(params.sectionJsonString))
			{
				JSONArray jsonArray = JSONUtil.toJSONArray(params.sectionJsonString);
				JSONObject[] objects = jsonArray.toArray(new JSONObject[jsonArray.size()]);
	
				for (JSONObject sectionJSON : objects)
				{
					// Each section object is applied to the script's live section list using the
					// manual test script editor id.
					processSections(processContext, manualScript.getManualScriptSections(), sectionJSON, "com.ibm.rqm.planning.editor.manualtestscript"); //$NON-NLS-1$
	    		}
			}
			if (RestUtils.isParameterSet(params.sectionsRemoved))
			{
				// sectionsRemoved is a comma-separated list of section ids. For example, "a,b"
				// removes sections a and b.
				String[] sectionsRemoved = params.sectionsRemoved.split(","); //$NON-NLS-1$
				removeSections(manualScript.getManualScriptSections(), sectionsRemoved);
			}
	
			// if the script has no sections, it should be initialized with the template
			List<ISection> sections = manualScript.getManualScriptSections();
			if (sections == null || sections.isEmpty()) {
				// if a template is associated with the script, use it to populate the sections
				ITemplate template = manualScriptService.getTemplateFromScript(manualScript);
				if (template != null) {
					List<ISection> defaultSections = new ArrayList<ISection>();
					defaultSections = manualScriptService.getSectionFromScriptTemplate(template);
					if (defaultSections != null) {
						manualScript.getManualScriptSections().addAll(defaultSections);
					}
				}
			}
	
			// Sorting runs only when an order is given and the list has sections.
			if (params.sectionsOrder != null && !sections.isEmpty())
			{
				sortSections(sections, params.sectionsOrder);
			}
			
			// set artifact attributes
			if (RestUtils.isParameterSet(params.sectionArtifactAttributeJsonString))
			{
				// Each JSON entry names a template section, either by itemId or by id, together
				// with the artifact attribute ids to place on the matching script section.
				List<ISection> scriptSections = ((IManualExecutionScript) script).getManualScriptSections();
	
				JSONArray sectionArtifactAttributeJsonArray = JSONUtil.toJSONArray(params.sectionArtifactAttributeJsonString);
				JSONObject[] sectionArtifactAttributeJsonObjects = sectionArtifactAttributeJsonArray.toArray(new JSONObject[sectionArtifactAttributeJsonArray.size()]);
				
				for (JSONObject sectionAttributeObj : sectionArtifactAttributeJsonObjects)
				{
					com.ibm.rqm.template.common.ISection templateSection = null;
					
					Object sectionItemId = sectionAttributeObj.get("itemId"); //$NON-NLS-1$
					
					if (sectionItemId != null)
					{
						// The StaticSection item type is looked up by name and namespace to build
						// the handle for a template section.
						IItemType iItemType = IItemType.IRegistry.INSTANCE.getItemType("StaticSection", "com.ibm.rqm.template"); //$NON-NLS-1$ //$NON-NLS-2$
						ISectionHandle sectionH = (ISectionHandle) iItemType.createItemHandle(UUID.valueOf(sectionItemId.toString()), null);
						templateSection = (com.ibm.rqm.template.common.ISection) rService.fetchItem(sectionH, null);
					}	
					else
					{
						Object id = sectionAttributeObj.get("id"); //$NON-NLS-1$
						if (id != null)
						{
							ITemplateSectionRestService.GetSectionParms getparams = new ITemplateSectionRestService.GetSectionParms();
							getparams.id = (String) id;
							getparams.processAreaUUID = params.projectAreaItemId;
							Section[] sectionsWithId = getService(ITemplateSectionRestService.class).getSections(getparams);
							// The id lookup is used only when exactly one template section
							// matches. With zero or several matches, templateSection stays null
							// and the entry is skipped.
							if (sectionsWithId!= null && sectionsWithId.length == 1) {
								IItemType iItemType = IItemType.IRegistry.INSTANCE.getItemType("StaticSection", "com.ibm.rqm.template"); //$NON-NLS-1$ //$NON-NLS-2$
								ISectionHandle sectionH = (ISectionHandle) iItemType.createItemHandle(UUID.valueOf(sectionsWithId[0].getItemId()), null);
								templateSection = (com.ibm.rqm.template.common.ISection) rService.fetchItem(sectionH, null);
							}
						}
					} 
	
					// A template section is matched to a script section by comparing ids. Entries
					// with no matching script section change nothing.
					if (templateSection != null)
					{
						// find out if we have this section in the ManualExecutionScript
						ISection section = null;
						boolean found = false;
	
						for (ISection scriptSection : scriptSections)
						{
							if (scriptSection.getId().equals(templateSection.getId()))
							{
								section = scriptSection;
								found = true;
								break;
							}
						}
	
						if (found)
						{
							List<String> predefinedAttributeIdList = new ArrayList<String>();
							// Only the manual step section has predefined attribute ids. For every
							// other section, each id is handled as a custom attribute UUID.
							if(section.getId().equals("com.ibm.rqm.planning.editor.section.testScript.manual")) //$NON-NLS-1$
							{
								predefinedAttributeIdList = PlanningRestUtil.getPredefinedAttributeForManualStep();
							}
                            
							JSONArray sectionArtifactAttributeJsonArray2 = (JSONArray) sectionAttributeObj.get("sectionArtifactAttributeIds"); //$NON-NLS-1$
							JSONObject[] sectionArtifactAttributeJsonObjects2 = sectionArtifactAttributeJsonArray2.toArray(new JSONObject[sectionArtifactAttributeJsonArray2.size()]);
							
							// Existing attributes are cleared only when the incoming list has
							// entries, so an empty list leaves the section's attributes as they
							// were.
							if(sectionArtifactAttributeJsonObjects2 != null && sectionArtifactAttributeJsonObjects2.length > 0) {
								section.getArtifactAttributes().clear();
							}
							
							for (JSONObject obj : sectionArtifactAttributeJsonObjects2) {
								IArtifactAttribute artifActAttr = (IArtifactAttribute) IArtifactAttribute.HELPER_TYPE.createHelper(); 
								String id = (String) obj.get("id"); //$NON-NLS-1$
								
								// Predefined ids are stored as they are. Any other id must parse
								// as a UUID, and it is fetched only to confirm that the custom
								// attribute exists. If it is missing, an error naming the id is
								// thrown.
								if (predefinedAttributeIdList.contains(id)) {
									artifActAttr.setPredefinedAttributeId(id);
								}  else {
									ICustomAttributeHandle customAttributeHandle = (ICustomAttributeHandle) ICustomAttribute.ITEM_TYPE.createItemHandle(UUID.valueOf(id), null);
									try {
										ICustomAttribute item = (ICustomAttribute) rService.fetchItem(customAttributeHandle, null);
									} catch (final ItemNotFoundException e) {
										throw new TeamRepositoryException(com.ibm.rqm.template.service.internal.rest.Messages.getClientString("Planning_TemplateRestService_9", new String[] { id })); //$NON-NLS-1$
									}
									artifActAttr.setCustomAttribute(customAttributeHandle);
								}
								section.getArtifactAttributes().add(artifActAttr);
							}
						} 
					}
				}
			}
		}
		
		// Now save the new script
		
		vScript.setExecutionScript(script);
		
		// Manual scripts are saved here. When elementsJsonString is set,
		// processScriptElementCommand builds the step elements, and the script and elements are
		// saved together by the manual service.
		if (script instanceof IManualExecutionScript)
		{		
			IManualExecutionScript manualScript = (IManualExecutionScript) script;		
						
			if (RestUtils.isParameterSet(params.elementsJsonString))
			{
				List<String> auditEvents = new ArrayList<String>();				
				List<IExecutionElement2> scriptElement2s = processScriptElementCommand(params.elementsJsonString, params.isWebUI, vScript, manualScript, projectArea, auditEvents, null);				
				vScript = manualScriptService.save(vScript, (IManualExecutionScript) script, scriptElement2s);
			} else {
				vScript = executionScriptService.saveExecutionScript(vScript);				
			}	
		}
		
		// Remote-only fields are applied after the manual save block and are saved by the call at
		// the end of this block.
		if (params.isRemote) {
			
			// set properties
			if (params.propertiesJson != null) {
				try {
					// A property list that cannot be parsed is logged and skipped, so the rest of
					// the remote update is still saved with the old properties.
					List<IPropertyEntry> properties = fromJSONString(params.propertiesJson);
					((IRemoteExecutionScript) script).getProperties().clear();
					((IRemoteExecutionScript) script).getProperties().addAll(properties);
				} catch (Exception e) {
					getLog().warn("cannot set properties for execution script", e); //$NON-NLS-1$
				}
			}
			
			if (RestUtils.isParameterSet(params.sharePrefix))
			{
				((IRemoteExecutionScript) script).setSharePrefix(params.sharePrefix);
			}		
			if (RestUtils.isParameterSet(params.relativePath))
			{
				((IRemoteExecutionScript) script).setRelativePath(params.relativePath);
			}			
			if (RestUtils.isParameterSet(params.fullPath))
			{
				((IRemoteExecutionScript) script).setFullPath(params.fullPath);
			}
			
			if (RestUtils.isParameterSet(params.managedByAdapter))
			{
				((IRemoteExecutionScript) script).setManagedByAdapter(params.managedByAdapter);
			}
			
			if (RestUtils.isParameterSet(params.adapterId))
			{
				((IRemoteExecutionScript) script).setAdapterId(params.adapterId);
			}
			
			if (RestUtils.isParameterSet(params.favoriteMachineItemId))
			{
				// A value that RestUtils treats as unassigned clears the favourite machine. Any
				// other value must parse as a UUID of a lab resource.
				if (RestUtils.isUnassignedValue(params.favoriteMachineItemId, false))
				{
					((IRemoteExecutionScript) script).setFavoriteMachine(null);
				}
				else
				{
					UUID machineItemId=UUID.valueOf(params.favoriteMachineItemId);
					LabResourceHandle machineH = (LabResourceHandle) ModeledItemTypes.LAB_RESOURCE_ITEM_TYPE.createItemHandle(machineItemId, null);
					((IRemoteExecutionScript) script).setFavoriteMachine(machineH);
				}
			}
			
			// The result of this save is assigned, so the returned versioned script is the
			// saved state.
			vScript.setExecutionScript(script);
			vScript = executionScriptService.saveExecutionScript(vScript);
		}
		
		return vScript;
	}
	
	/**
	 * Looks up a section by id on a manual script. When the script has no sections yet, it
	 * searches the sections derived from the script's template instead, without adding them to the
	 * script.
	 */
	@Override
	protected ISection findSection(final ISectionEnabledItem item, final String id) throws TeamRepositoryException
	{
		IManualExecutionScript testscript = (IManualExecutionScript) item;
		List<ISection> sections = testscript.getManualScriptSections();
		if (sections == null || sections.isEmpty()) {
			IManualExecutionScriptService msSvc = getService(IManualExecutionScriptService.class);
			ITemplate template = msSvc.getTemplateFromScript(testscript);
			sections = getService(IManualExecutionScriptService.class).getSectionFromScriptTemplate(template);
		}
		
		for (ISection section : sections)
		{
			if (section.getId().equals(id))
			{
				return section;
			}
		}
		return null;
	}
	
	/**
	 * Converts a JSON array of objects into property entries in array order. Any entry with no
	 * name makes the whole call throw.
	 */
	private List<IPropertyEntry> fromJSONString(final String jsonString) throws TeamRepositoryException {
		JSONArray jsonArray = toJSONArray(jsonString);
		List<IPropertyEntry> elements= new ArrayList<IPropertyEntry>();
		ListIterator<JSONObject> iterator=jsonArray.listIterator();
		while (iterator.hasNext()) {
			IPropertyEntry element=fromJSONObject(iterator.next());
			elements.add(element);			
		}
		return elements;
	}
		
	@SuppressWarnings("nls")
	private IPropertyEntry fromJSONObject(final JSONObject asJSON) throws TeamRepositoryException {
		String type=(String) asJSON.get("propertyType");
		String name=asJSON.get("propertyName")==null?(String) asJSON.get("key"):asJSON.get("propertyName").toString();
		String value=asJSON.get("propertyValue")==null?(String) asJSON.get("value"):asJSON.get("propertyValue").toString();
		if (name==null || name.length()==0) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_RemoteExecutionScriptRestService_4","propertyName")); //$NON-NLS-1$
		}
		IPropertyEntry element=(IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
		element.setKey(name);
		element.setPropertyType(type);
		element.setValue(value);
		return element;
	}
	

	
	/**
	 * Archives or unarchives the versioned script named by versionableItemId. If the requested
	 * flag already matches the stored one, it returns without doing anything.
	 */
	@Override
	public void postArchiveExecutionScript(ParamsArchive params)
			throws TeamRepositoryException {
		
		// resolve service instances
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		final IExecutionScriptService scriptService = getService(IExecutionScriptService.class);
		
		// validate parameters
		if (!RestUtils.isParameterSet(params.versionableItemId))
		{
			throw new TeamRepositoryException("Execution script item id doesn't exist");
		}
		
		IVersionableItem item = (IVersionableItem) itemService.fetchItem(getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.versionableItemId), IRepositoryItemService.COMPLETE);
		if (params.archive == item.isArchived())
		{
			// nothing to do
			return;
		}
		
		final IVersionedExecutionScript vScript = (IVersionedExecutionScript) item;	
		
		try
		{
			// Archiving goes through process advice, so the configured advisors for the save
			// operation can stop it.
			if (params.archive)
			{
				// archive
				// run the save operation through adviseAndExecute so that
				// the process advisors are checked
				SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>();
				IExecutionScript testScript = (IExecutionScript) itemService.fetchItem(vScript.getExecutionScript(), null);			
				String state = testScript.getState();
				IProcessArea processArea = (IProcessArea) itemService.fetchItem(vScript.getProcessArea(), IRepositoryItemService.COMPLETE);
				IProjectAreaHandle projectArea = processArea.getProjectArea();
				// Advisors receive the script's workflow state. A state that is not valid in the
				// project's test script workflow is replaced by the workflow's initial state.
				boolean isValid = getService(IWorkflowService.class).isValidState(projectArea, IWorkflowService.WorkflowType.TESTSCRIPT.name(), state);
				if ( !isValid)
				{
					StateInfo stateInfo = getService(IWorkflowService.class).getInitialStateInfo(projectArea, IWorkflowService.WorkflowType.TESTSCRIPT.name());
					state = stateInfo.getId();
				}
				// add needed parameters for rule processing
				saveParams.addAttribute("state", state); //$NON-NLS-1$
				saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSCRIPT.name());
		        IServerProcess serverProcess = getService(IProcessServerService.class).getServerProcess(processArea);
		        final List<String> actions = new ArrayList<String>();
		  	    actions.add("archive"); //$NON-NLS-1$
				try {
					// The archive runs inside the advised operation on a fresh working copy. The
					// operation reports the single action archive.
					serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testscript.save", saveParams, processArea) { //$NON-NLS-1$
						@Override
						public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor) throws TeamRepositoryException {
							// run
							IVersionedExecutionScript versionedScript = (IVersionedExecutionScript) vScript.getWorkingCopy();				
							scriptService.archive(versionedScript);		
							return null;
						}
						
						@Override
						public String[] getActions() throws TeamRepositoryException {							
							return actions.toArray(new String[actions.size()]);
						}					
					});
				} catch (final TeamOperationCanceledException e) {
					// A cancelled operation is rethrown with the detailed message built from the
					// advisor report.
					final IOperationReport report = e.getReport();
					String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
					throw new TeamRepositoryException(message, e);
				}
				
			} 
			else
			{
				// unarchive
				
				// do a separate check for permissions
				IPermissionService permissionService = getService(IPermissionService.class);
				// Unarchiving bypasses advice and checks the archive action permission against the
				// item's process area.
				permissionService.assertPermissionProcessAreaHandle(item.getProcessArea(), "com.ibm.rqm.planning.testscript.save", "archive"); //$NON-NLS-1$ //$NON-NLS-2$
					
				// do the work
				IVersionedExecutionScript versionedScript = (IVersionedExecutionScript) vScript.getWorkingCopy();					
				scriptService.unarchive(versionedScript);				
			} // else
		}
		catch (StaleDataException e)
		{
			// report who modified the script and when
			processStaleDataException(scriptService.getExecutionScript(vScript), e);
		}
		
		return;
	}
	
	/**
	 * Always throws. It fetches only the modified-by and modified-date properties of the script
	 * state, then the contributor's name, and builds a message saying who changed the script and
	 * how long ago.
	 */
	private void processStaleDataException(IExecutionScript item, StaleDataException e) throws TeamRepositoryException
	{
		UUID itemId = item.getItemId();
		UUID stateId = item.getStateId();
		IItemHandle itemHandle = item.getItemType().createItemHandle(itemId, stateId);		
		
		IAuditable auditable = (IAuditable) (getService(IRepositoryItemService.class)).
			fetchState((IAuditableHandle) itemHandle, new String[] { IManagedItem.MODIFIED_BY_PROPERTY, IManagedItem.MODIFIED_PROPERTY });
		IContributor contributor = (IContributor) (getService(IRepositoryItemService.class)).
			fetchItem(auditable.getModifiedBy(), new String[] { IContributor.NAME_PROPERTY });
		String relativeTime = getRelativeTime(auditable.modified());		
		
		throw new TeamRepositoryException(Messages.getClientString("ManualExecutionScriptRestService.69", contributor.getName(), relativeTime), e); //$NON-NLS-1$		
	}	
	
	/**
	 * Gives a message for the whole minutes since date. For example, 150000 ms ago gives 2
	 * minutes. Under 60000 ms gives the first message, and exactly 1 minute gives the second.
	 */
	private static String getRelativeTime(Date date)
	{
		long modified = date.getTime();
        long current = System.currentTimeMillis();

        // Integer division truncates toward zero. A date 30 seconds in the future gives 0, while
        // 90 seconds in the future gives -1 and falls through to the last message.
        long minElapsed = ((current - modified) / 60000);

        if (minElapsed == 0) {
            return Messages.getClientString("ManualExecutionScriptRestService.4"); //$NON-NLS-1$
        }

        if (minElapsed == 1) {
            return Messages.getClientString("ManualExecutionScriptRestService.3"); //$NON-NLS-1$
        }

        return Messages.getClientString("ManualExecutionScriptRestService.1", minElapsed); //$NON-NLS-1$
	}

	/**
	 * Loads the handle's full state. If that is a versioned wrapper, it follows the wrapper to its
	 * script and loads that, so callers may pass either kind of handle.
	 */
	private IExecutionScript resolveItemByHandle(final IItemHandle handle) throws TeamRepositoryException {
		IItemHandle item=getFullState(handle);
		if (item instanceof IVersionedExecutionScript) {
			item=((IVersionedExecutionScript) item).getExecutionScript();
		}
		return (IExecutionScript) getFullState(item);
	}
	
	/**
	 * Returns the name of the script state, reached through the wrapper when a versioned handle is
	 * passed.
	 */
	@Override
	protected String getItemName(final IItemHandle handle) throws TeamRepositoryException {
		return resolveItemByHandle(handle).getName(); 
	}
	
	/**
	 * Returns the numeric id of the script state, resolved the same way as the name.
	 */
	@Override
	protected int getId(final IItemHandle handle) throws TeamRepositoryException {
		return resolveItemByHandle(handle).getId(); 
	}
}
