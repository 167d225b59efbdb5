/*
 * Serves REST calls for manual execution scripts: it saves a posted script as a draft, resolves
 * script names and ids from item handles, and repairs step content in a project area.
 * postDraftItem builds a versioned script from the parameters, puts the collected steps onto its
 * manual script, and stores the result in a draft container it either creates or updates.
 * postRepairManualScript loads each manual script of the named project area and runs every step's
 * content and expected result through computeRepairedContent, which uses contentExists. It saves
 * only the scripts where some step changed. resolveItemByHandle backs both getItemName and getId.
 */
package com.ibm.rqm.planning.service.internal.rest;
import com.ibm.rqm.common.service.IDraftContainerService;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.draft.common.IDraftContainer;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Content;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.internal.IInternalContentService;
import java.util.ArrayList;
import java.util.List;

public class ManualExecutionScriptRestService extends TestArtifactRestCommon implements IManualExecutionScriptRestService {

    /**
     * Stores the posted manual script in a new or an existing draft container.
     */
	@Override
    public IVersionedExecutionScript postDraftItem(final ParamsPostExecutionScript params) throws TeamRepositoryException
    {
		// get the process area 
		IProcessAreaHandle processContextHandle = ProcessUtil.getProcessContextHandle(params);
        // The complete process area is fetched because it is what the marshalling and project-area
        // lookup below are given.
        IProcessArea processContext = (IProcessArea) ((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(processContextHandle, IRepositoryItemService.COMPLETE);
        
        // The same list is passed to marshallParamsToExecutionScript and then to
        // putScriptStepsIntoDraftItem, so the two calls share the step list.
        List<IExecutionElement2> scriptSteps = new ArrayList<IExecutionElement2>();
        IVersionedExecutionScript vScript = marshallParamsToExecutionScript(processContext, params, new ArrayList<>(), scriptSteps, null);
              
        IManualExecutionScript script = (IManualExecutionScript)vScript.getExecutionScript().getFullState();
        // When the handle carries no loaded state, the item is fetched and a working copy is
        // taken, so the steps can be written onto it.
        if (script == null) {
            script = (IManualExecutionScript)getItemService().fetchItem(vScript.getExecutionScript(), null).getWorkingCopy();
		}
        IProjectAreaHandle projectAreaHandle = ProcessUtil.getProjectAreaHandle(getItemService(),processContext);
        putScriptStepsIntoDraftItem(script,projectAreaHandle,scriptSteps);

        // Marshalling comes after the steps are put onto the script, so the draft content includes
        // them.
        IContent draftContent = getExecutionScriptService().marshalDraftItem(vScript, null);
        IDraftContainerService draftSvc = (IDraftContainerService)getService(IDraftContainerService.class);
        IDraftContainer draft = null;
    	// A new script creates a container under params.draftId, while an existing one is looked
    	// up by that id as an external id. An unknown id raises ItemNotFoundException before
    	// anything is saved.
    	if (params.newScript) {
    		draft = draftSvc.createDraftContainer(
	        	vScript.getProcessArea(),
	        	draftContent,
	            params.draftId,
	            getAuthenticatedContributor(),
	            IVersionedExecutionScript.ITEM_TYPE.getName(),
	            params.name,
	            null);
    	} else {
            draft = draftSvc.getDraftByExternalId(params.draftId);
            if (draft == null) {
                throw new ItemNotFoundException(new StringBuilder("No draft item found with externalId ").append(params.draftId).toString());
            }

            // A working copy is taken before the draft item and title are replaced.
            draft = (IDraftContainer)draft.getWorkingCopy();
            draft.setDraftItem(draftContent);
            draft.setTitle(params.name);
        }
        // The saved container is not returned; callers get the versioned script built above.
        draft = draftSvc.saveDraftContainer(draft);

        return vScript;
    }

    /**
     * Accepts a handle to either a versioned script or a plain execution script. A versioned
     * script is first loaded, then its execution-script handle is loaded, so both cases yield the
     * same IExecutionScript.
     */
    private IExecutionScript resolveItemByHandle(IItemHandle handle) throws TeamRepositoryException {
		IExecutionScript entity = null;
    	Object obj = getFullState(handle);
    	// a versioned script is resolved to its execution script
		if (obj instanceof IVersionedExecutionScript) {
			obj = (Object) ((IVersionedExecutionScript)obj).getExecutionScript();
		}
		// For a handle that is not versioned, getFullState runs a second time on the same handle.
		entity = (IExecutionScript)((Object) getFullState((IItemHandle) obj));
		
        return entity;
    }

	
    @Override
	protected String getItemName(IItemHandle handle) throws TeamRepositoryException {
		return resolveItemByHandle(handle).getName();
	}

    @Override
	protected int getId(IItemHandle handle) throws TeamRepositoryException {
		return resolveItemByHandle(handle).getId();
	}
    
    
	/**
	 * Repairs the steps of all manual scripts of the named project area whose
	 * content refers to a missing delta predecessor.
	 */
	@Override
	public String postRepairManualScript(ParamsPostExecutionScript params) throws TeamRepositoryException
	{
		
		// A missing project area name ends the call with a TeamRepositoryException that carries
		// the localized message.
		if (RestUtils.isParameterSet(params.projectAreaName)) {
			
			IRepositoryItemService rSvc = (IRepositoryItemService)getService(IRepositoryItemService.class);
		    IExecutionScriptService scriptSvc = getExecutionScriptService();
			
	        IProjectAreaHandle projectAreaHandle = null;
	        IProjectArea projectArea = null;
			projectArea = getProjectAreaByName(params.projectAreaName);
			
			
			// An unknown project area name returns the message string instead of throwing.
			if (projectArea != null) {
				// The handle is rebuilt from the area's item id so it can be passed to the script
				// search.
				projectAreaHandle = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, projectArea.getItemId().getUuidValue(), null);	
				
				if (null != projectAreaHandle) {	
			        IVersionedExecutionScript[] manualScripts = scriptSvc.findAllManualExecutionScript(true, projectAreaHandle);
			        
			        int cntScriptRepaired = 0;
			        
			        getLog().debug("manualScripts.length : " + manualScripts.length);
			        
			        // Each versioned script is handled on its own, and a failure in one script's
			        // steps or save does not stop the loop.
			        for (int i = 0; i < manualScripts.length; i++) {
			        	IVersionedExecutionScript script = manualScripts[i];
			        	IExecutionScriptHandle scriptH = script.getExecutionScript();
			        	// Versioned scripts without an execution-script handle are skipped and are
			        	// not counted.
			        	if (scriptH !=null) {
			        	IManualExecutionScript manualScript =(IManualExecutionScript)((Object) scriptH.getFullState());
			        	if(manualScript == null) {
			        		manualScript = (IManualExecutionScript)rSvc.fetchItem(script.getExecutionScript(), null).getWorkingCopy();}
			        	
			        	// A script that still cannot be loaded throws, which aborts the whole run
			        	// before the summary message.
			        	if(manualScript == null) {
			        		getLog().debug("The IManualExecutionScript Handle is null");
			        		throw new NullPointerException("The IManualExecutionScript Handle is null");
			        	} 
			        
			        	boolean stepsRepaired = false;
			        	List<IExecutionElement> elem1 = manualScript.getElements();
			        	
			        	getLog().debug("Processing Manual Script : "+ manualScript.getName());
			        	
			        	getLog().debug("Number of steps : " + elem1.size());
			        
			        	// An exception while scanning the steps is only logged. Steps changed
			        	// before it still leave stepsRepaired set, so the script is saved anyway.
			        	try {
					        for (int t=0;t<elem1.size();t++) {
					        	IExecutionElement e = elem1.get(t);				        	

					        	// Both values are computed before either is applied; null means
					        	// the content needs no repair.
					        	IContent repaired_content = computeRepairedContent(e.getContent());
					        	IContent repaired_expectedResult =  computeRepairedContent(e.getExpectedResult());
					        	
	
								if (repaired_content != null){
				
									getLog().debug("repaired_content  : "+ repaired_content);
									
									e.setContent(repaired_content);
									
						        	// Removing and re-inserting at index t keeps the step order
						        	// and the list size, so the loop index stays valid.
						        	manualScript.getElements().remove(t);
						        	manualScript.getElements().add(t, e);
				  
									stepsRepaired = true;
								
								}
								if (repaired_expectedResult != null){
				
								getLog().debug("repaired_expectedResult  : "+ repaired_expectedResult);
									
									e.setExpectedResult(repaired_expectedResult);
									
						        	manualScript.getElements().remove(t);
						        	manualScript.getElements().add(t, e);
				  
									stepsRepaired = true;
								
								}
				         }
			        	
			        	} catch( Exception ex)
			        	{ex.printStackTrace();
			        	getLog().error(ex);
			        	}		        
			        			        	
			        	// Only scripts with a changed step are saved. A failed save is logged and
			        	// not added to the count.
			        	if (stepsRepaired)
			        	{		        	
			        		try {
			        
			        			IExecutionScript eScript = manualScript;									
			        			// The versioned script is turned into a working copy before its
			        			// execution script is replaced and saved.
			        			script = (IVersionedExecutionScript)script.getWorkingCopy();
			        			script.setExecutionScript(eScript);
			        			scriptSvc.saveExecutionScript(script);
			        			
			                    getLog().debug("save finished");
			                    cntScriptRepaired += 1;
			                    
			                    getLog().debug("Script "+ manualScript.getName()+"  Repaired");
			        		} catch( Exception ex)
			        		{ex.printStackTrace();
			        		getLog().error(ex);
			        		}

			        	}
		                   
					}
			        
			      
					}
			        
			        // For example, with 10 scripts found and 3 saved, the reply reads "Out of 10
			        // Manual Scripts, total number of Manual scripts repaired : 3".
			        String message = "Out of " +  manualScripts.length +" Manual Scripts, total number of Manual scripts repaired : " + cntScriptRepaired;			       
			        getLog().debug(message);
			        return message; 
	
				}
				else
				{
					getLog().debug(Messages.getClientString("Planning_ProjectAreaNotProvided"));
					throw new TeamRepositoryException(Messages.getClientString("Planning_ProjectAreaNotProvided"));
				}
			}
			else 
			{	
				return Messages.getClientString("Planning_ProjectAreaNotProvided");
			}
		}
		else
		{
				getLog().debug(Messages.getClientString("Planning_ProjectAreaNotProvided"));
				throw new TeamRepositoryException(Messages.getClientString("Planning_ProjectAreaNotProvided"));
		}

	}
	
	// Rebuilds the content as a full copy when its delta predecessor no longer exists; otherwise null.
	private IContent computeRepairedContent(IContent content) throws TeamRepositoryException
	{
		if (content != null)
    	{
			// Content is cast to the model class to read its delta predecessor. Null content,
			// content without a predecessor, or content whose predecessor exists all fall through
			// to null.
			UUID deltaPredecessor =  ((Content) content).getDeltaPredecessor();
	        if (deltaPredecessor != null){
	        	if ((contentExists(deltaPredecessor) == false))
	            { 
	        		String contentString = this.fromIContent(content);
					// The rebuilt content always gets the application/xhtml+xml type, whatever
					// type the original had.
					IContent newContent = createIContentObject(contentString, "application/xhtml+xml");
					return newContent;
	            }
	        }
    	}
		return null;
	}
		
	private boolean contentExists(UUID uuid) throws TeamRepositoryException
	{
		// Delegates the existence check for the stored content id to the internal content service.
		return ((IInternalContentService)getService(IInternalContentService.class)).contentExists(uuid);
	}
}
