/*
 * Scans every blocking-defect link from a defect to a test case execution record, deletes the
 * links whose defect counts as resolved, and saves an unblock change event for each record whose
 * every examined defect was resolved. A defect is either a local work item, judged by its workflow
 * state group, or an external proxy, judged by a stored state-group value and, when the project's
 * execution constraints ask for it, by a finished build with ok status. synchronizeDefectState
 * gathers its decisions into maps keyed by record UUID. It then emits the events and, through
 * linkTERWithLatestBuild, points each record at its newest qualifying build.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.buildintegration.common.internal.registry.BuildProviderDefinitionRegistry;
import com.ibm.rqm.buildintegration.common.internal.registry.BuildStateDefinition;
import com.ibm.rqm.buildintegration.common.service.IBuildRecordService;
import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.service.IDefectTrackingService;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalProxyHandle;
import com.ibm.team.interop.common.IExternalState;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IChangeEvent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.service.IChangeEventService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IState;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.common.model.Identifier;
import com.ibm.team.workitem.common.model.ItemProfile;
import com.ibm.team.workitem.common.workflow.IWorkflowInfo;
import com.ibm.team.workitem.service.IAuditableServer;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.io.IOException;
import java.io.StringReader;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Holds no state of its own; each collaborator is looked up through getService whenever it is
 * needed.
 */
public class DefectTrackingService extends AbstractService implements IDefectTrackingService 
{
	//WORKITEM fields
	private final static ItemProfile WORKITEM_PROFILE = ItemProfile.createProfile(IWorkItem.ITEM_TYPE,  new String[] {
	    IItem.ITEM_ID_PROPERTY,
	    IWorkItem.ID_PROPERTY,
	    IWorkItem.PROJECT_AREA_PROPERTY,
	    IWorkItem.STATE_PROPERTY,
	    IWorkItem.PRIORITY_PROPERTY,
	    IWorkItem.SEVERITY_PROPERTY,
	    IWorkItem.SUMMARY_PROPERTY,
	    IWorkItem.OWNER_PROPERTY,
	    IWorkItem.CREATOR_PROPERTY,
	    IItem.MODIFIED_PROPERTY,
	    IWorkItem.TYPE_PROPERTY,
	    IWorkItem.RESOLUTION_PROPERTY,
	    IWorkItem.WORKFLOW_SURROGATE_PROPERTY
	});
	
	/**
	 * Partial profile for an execution record; the record fetched with it is also the one
	 * createUnblockEvent later reads its name, id, state, owner and project area from.
	 */
	private final static String[] EWI_PROFILE = ITestcaseExecutionRecord.UPDATEEVENT_PROFILE;
	
	/* 
	 * (non-Javadoc)
	 * @see com.ibm.rqm.execution.common.service.IDefectTrackingService#synchronizeDefectState()
	 */
	public void synchronizeDefectState() throws TeamRepositoryException {
		
		
		// Per record UUID, false is sticky and true is only written when no entry exists, so one
		// open defect keeps a record blocked whatever the link order. Example: link A resolved
		// puts true, link B open then overwrites with false; in the reverse order B puts false and
		// A leaves it.
		final Map<String, Boolean> unblockMap = new HashMap<String,Boolean>();
		// Every record met through a link, by UUID, so the event pass can get the fetched item
		// back from a map key.
		final Map<String, ITestcaseExecutionRecord> ewis = new HashMap<String, ITestcaseExecutionRecord>();
		// Newest final-and-ok build seen so far for each record, compared by start time.
		final Map<String, IBuildRecord> ewiToBrMap = new HashMap<String, IBuildRecord>();
	
		
		final ILinkServiceLibrary linkServiceLibrary = (getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);
		// The query names only the link type, so links of that type across the whole repository
		// are processed, and all result pages are collected.
		final ILinkQueryPage linkPage = linkServiceLibrary.findLinks(new String[]{LinkEndpoints.TER_BLOCKING_DEFECT.getLinkType().getLinkTypeId()});
		final Collection<ILink> blockingDefectLinks = linkPage.getAllLinksFromHereOn();
		for (ILink link : blockingDefectLinks)
		{
				Object hand = link.getSourceRef().resolve();
				final Object ewiHandle = link.getTargetRef().resolve();
				// Links whose target is not an execution record are skipped before any fetch.
				if(!(ewiHandle instanceof ITestcaseExecutionRecordHandle)){
					continue;
				}
				final ITestcaseExecutionRecordHandle hdl = (ITestcaseExecutionRecordHandle)link.getTargetRef().resolve();
				// The record is fetched and remembered before the source type is tested, so a
				// record with a source of neither kind is stored in ewis but gets no unblockMap
				// entry and thus no event.
				final ITestcaseExecutionRecord executionWorkItem = (ITestcaseExecutionRecord) getItemService().fetchItem(hdl,EWI_PROFILE);
				
				ewis.put(executionWorkItem.getItemId().getUuidValue(), executionWorkItem);
				if (hand instanceof IWorkItemHandle)
				{
					final IWorkItemHandle itemHandle = (IWorkItemHandle)link.getSourceRef().resolve();
					final IWorkItem item = (IWorkItem) getItemService().fetchItem(itemHandle, WORKITEM_PROFILE.getPropertiesArray());
					
					
					// The resolution state is the result state of the workflow's resolve action;
					// its group is the reference the current state is compared against.
					IWorkflowInfo info = this.getWorkItemServer().findWorkflowInfo(item,new NullProgressMonitor());
					Identifier<IState> resolutionState = info.getActionResultState(info.getResolveActionId());
	
					int resolveStateGroup = info.getStateGroup(resolutionState);
	
					// The defect still blocks when its current state group matches neither the
					// resolve state's group nor group 2. Example: resolve group 1 and current
					// group 0 gives false; a current group of 1 or 2 lets the link be deleted.
					if(resolveStateGroup != info.getStateGroup(item.getState2()) && 2 != info.getStateGroup(item.getState2())){
						unblockMap.put(hdl.getItemId().getUuidValue(), false);	
						continue;
					}
					
					// Defect link needs to be archived
					linkServiceLibrary.deleteLink(link);
						
					// When there are multiple defects for the trs then we must make sure that a surrogate handle that is archived does not cause us to change the
					// flag incorrectly
					Boolean terUnblocked = unblockMap.get(hdl.getItemId().getUuidValue());
					if(terUnblocked == null){
						unblockMap.put(hdl.getItemId().getUuidValue(), true);
					}
					
				}
				else if (hand instanceof IExternalProxyHandle)
				{
					final IExternalProxyHandle wiProxy = (IExternalProxyHandle)hand;
					// Starts true, so with build dependency off only the external state decides.
					boolean isUnblocked = true;
    			
					//Check for builds
    				if (isUnblockDependOnBuild(executionWorkItem.getProjectArea().getItemId().getUuidValue())){
			    		// With build dependency on, the defect needs at least one linked build
			    		// that is final with ok status.
			    		isUnblocked = false;
	    				//Look for br for wi and all proxies links
	    				final Collection<ILink> links = getService(IBuildRecordService.class).findLinks(wiProxy, com.ibm.rqm.buildintegration.common.links.LinkEndpoints.WORKITEM_INCLUDED_IN_BUILD.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
	    				// These are included-in-build links that have the proxy as target; only
	    				// sources that resolve to build records are considered.
	    				for (ILink link2 : links) {
	                        final Object object = link2.getSourceRef().resolve();
	                        if (object instanceof IBuildRecordHandle) {
	                            final IBuildRecordHandle buildRecordHandle = (IBuildRecordHandle) object;
	
	                            IRepositoryItemService repoService = getService(IRepositoryItemService.class);
	                            // A null property list fetches the whole build record.
	                            IBuildRecord brec = (IBuildRecord)repoService.fetchItem(buildRecordHandle, null);
	
	                            // State and status definitions are looked up per build provider
	                            // type, since the ids are only meaningful within a provider.
	                            BuildStateDefinition bsd = BuildProviderDefinitionRegistry.getBuildStateByStateid(brec.getState(), brec.getProviderTypeId());
	                            BuildStateDefinition bstatus = BuildProviderDefinitionRegistry.getBuildStatusByStateid(brec.getStatus(), brec.getProviderTypeId());
	
	    						// One final-and-ok build is enough; other builds leave the flag as it is.
	    						if(bsd.isFinal() && "com.ibm.rqm.buildintegration.buildstatus.ok".equals(bstatus.getStateTypeId())){
	    							isUnblocked = true;
	    							// Keeps the qualifying build with the latest start time; -1
	    							// makes the first one always win. Example: start times 100
	    							// then 50 leave 100 stored; an equal time keeps the earlier
	    							// build.
	    							IBuildRecord prevLatestBr = ewiToBrMap.get(hdl.getItemId().getUuidValue());
	    							long prevLatest = prevLatestBr != null ? prevLatestBr.getStartTime() : -1;
	    							if(prevLatest < brec.getStartTime()){
	    								ewiToBrMap.put(hdl.getItemId().getUuidValue(), brec);
	    							}
	    						}
	                        }
	                    }
    				}
    				
					final IInteropService service = getService(IInteropService.class);

					// The full proxy is needed to reach its external state item, whose map holds
					// the mirrored work item fields.
					final IExternalProxy proxy = service.fetchProxy(wiProxy,IRepositoryItemService.COMPLETE);
					final IExternalState state = service.fetchExternalState(proxy.getExternalStateItemHandle());
					Map<String, Object> stateMap = state.getState();
					// String.valueOf turns a missing key into the text "null", which never equals
					// "closed", so such a defect stays blocking.
					String wiState = String.valueOf(stateMap.get("WORKITEM_STATEGROUP_COLUMN"));
					if(isUnblocked && "closed".equals(wiState)){
						// Defect link needs to be archived
						linkServiceLibrary.deleteLink(link);						

						Boolean isUnBlocked = unblockMap.get(hdl.getItemId().getUuidValue());
						if(isUnBlocked == null){
							unblockMap.put(hdl.getItemId().getUuidValue(), true);
						}
					}
					else{
						// Overwrites any earlier true, for the same reason as the work item
						// branch.
						unblockMap.put(hdl.getItemId().getUuidValue(), false);	
					}
				}
		}
		
		int unblockCount = 0;

		final Iterator<String> iterator = unblockMap.keySet().iterator();

		while (iterator.hasNext()) {
		    String ewiItemId = iterator.next();
		    
		    // Only records whose final entry is true get an event.
		    if (unblockMap.get(ewiItemId).booleanValue()) {
		    	unblockCount++;
		    	createUnblockEvent(ewis.get(ewiItemId));
		    }
		}
		
		Iterator<String> ewiIdIterator = ewiToBrMap.keySet().iterator();
		while (ewiIdIterator.hasNext()) {
		    String ewwiItemId = ewiIdIterator.next();

		    if(ewiToBrMap.get(ewwiItemId) != null) {
			    IReferenceFactory refFact = linkServiceLibrary.referenceFactory();
				// The map holds only the UUID string, so a handle is rebuilt from it to make the
				// reference.
				IItemReference ewiRef = refFact.createReferenceToItem(ITestcaseExecutionRecord.ITEM_TYPE.createItemHandle(UUID.valueOf(ewwiItemId), null));
			    IItemReference brRef = refFact.createReferenceToItem((IItemHandle) ewiToBrMap.get(ewwiItemId));
				
			    this.linkTERWithLatestBuild(ewiRef, brRef, linkServiceLibrary);

		    }
		}
		
		// Logs how many unblock events were created in this pass.
		this.getLog().trace(MessageFormat.format(Messages.getString("DefectTrackingService.1"),Integer.valueOf(unblockCount).toString()));
	}
	
	/**
	 * Fetches the versioned test case, then only the id and name of its test case for the title,
	 * and saves a change event on the record's project area with the authenticated contributor as
	 * author. The string extensions carry the identifiers a reader of the event needs without
	 * fetching the record.
	 */
	private void createUnblockEvent(ITestcaseExecutionRecord executionWorkItem) throws TeamRepositoryException {
		
		IVersionedTestCase vTestCase = (IVersionedTestCase)(getService(IRepositoryItemService.class)).fetchItem(executionWorkItem.getTestCase(), null);
		ITestCase testCase = (ITestCase) (getService(IRepositoryItemService.class)).fetchItem(vTestCase.getTestCase(), new String[] {ITestCase.ID_PROPERTY, ITestCase.NAME_PROPERTY});
		
		IChangeEvent changeEvent = IChangeEvent.FACTORY.newInstance(executionWorkItem);
		changeEvent.setAuthor(getAuthenticatedContributor());
		changeEvent.setProcessArea(executionWorkItem.getProjectArea());
		changeEvent.setCategory("com.ibm.rqm.execution.event.terunblocked.change"); //$NON-NLS-1$
		changeEvent.setOwnerNamespace("com.ibm.rqm.execution"); //$NON-NLS-1$
		changeEvent.setItem(executionWorkItem);
		String title = MessageFormat.format(Messages.getString("DefectTrackingService.0"), executionWorkItem.getName(), testCase.getName(), Integer.valueOf(testCase.getId()).toString());//$NON-NLS-1$
        changeEvent.setTitle(title);
        changeEvent.setDescription(title);
		// The event time is the server clock at creation.
		Timestamp st = new Timestamp(System.currentTimeMillis());
		changeEvent.setTime(st);
		changeEvent.setStringExtension("testCaseId", Integer.valueOf(testCase.getId()).toString());
		changeEvent.setStringExtension("id", Integer.valueOf(executionWorkItem.getId()).toString());
		changeEvent.setStringExtension("itemId", executionWorkItem.getItemId().getUuidValue());
		changeEvent.setStringExtension("name", executionWorkItem.getName());
		changeEvent.setStringExtension("stateId", executionWorkItem.getStateId().getUuidValue());
		changeEvent.setStringExtension("ewiOwnerItemId", executionWorkItem.getOwner().getItemId().getUuidValue());

		getService(IChangeEventService.class).save(changeEvent);
	}
	
	/**
	 * Reads the project's option in the execution constraints category and returns its buildStatus
	 * flag; no option, an empty value or a missing key gives false. Example:
	 * {"buildStatus":"true"} gives true through toString and parseBoolean, and any value other
	 * than "true", ignoring case, gives false. The project area id is set only when RestUtils
	 * reports the parameter as set.
	 */
	private boolean isUnblockDependOnBuild(final String projectArea) throws TeamRepositoryException{
		boolean buildStatus = false;
		IOptionRestService optSvc = getService(IOptionRestService.class);
		IOptionRestService.GetOptionParameters optParams = new IOptionRestService.GetOptionParameters();
		optParams.category = "EXECUTION_SYSTEM_CONSTRAINTS";
		if(RestUtils.isParameterSet(projectArea))
			optParams.projectAreaItemId = UUID.valueOf(projectArea);
		final IOption opt = optSvc.getProjectOption(optParams);
		if(opt != null){
			String jsonPrefValue = opt.getValue();
			if(jsonPrefValue != null && jsonPrefValue.length()>0){
				JSONObject prefJSONArray = toJSONObject(jsonPrefValue);
				buildStatus = prefJSONArray.get("buildStatus") == null ? false : (Boolean.parseBoolean(prefJSONArray.get("buildStatus").toString()));
				return buildStatus;
			}
		}
		return buildStatus;
	}
	
	
	/**
	 * Wraps the parser's IOException so callers deal only with TeamRepositoryException.
	 */
	protected JSONObject toJSONObject(String jsonString) throws TeamRepositoryException {
        try {
            return JSONObject.parse(new StringReader(jsonString));
        } catch (IOException e) {
            throw new TeamRepositoryException(e);
        }
    }
	
	protected JSONArray toJSONArray(String jsonString) throws TeamRepositoryException {
        try {
            return JSONArray.parse(new StringReader(jsonString));
        } catch (IOException e) {
            throw new TeamRepositoryException(e);
        }
    }
	
	protected ITestcaseExecutionRecordService getTestcaseExecutionRecordService() {
		return getService(ITestcaseExecutionRecordService.class);
	}
	
	protected IRepositoryItemService getItemService() 
	{
		return getService(IRepositoryItemService.class);				
	}
	
	protected IWorkItemServer getWorkItemServer()
	{
		return getService(IWorkItemServer.class);
	}
	
	protected IAuditableServer getAuditableServer() 
	{
		return getService(IAuditableServer.class);
	}
	
	/**
	 * Deletes every existing latest-build link found for the record before creating and saving the
	 * new one, so after a pass the record has one such link, pointing at br.
	 */
	private void linkTERWithLatestBuild(IItemReference ewi, IItemReference br, final ILinkServiceLibrary linkServiceLib) throws TeamRepositoryException
    {
        ILinkQueryPage linkPage = linkServiceLib.findLinks("com.ibm.rqm.execution.linktype.latestbuildforter", ewi);
        Collection<ILink> links = linkPage.getAllLinksFromHereOn();
        if (links != null && links.size() > 0)		
		{
        	linkServiceLib.deleteLinks(links);
		}

        ILink link = linkServiceLib.createLink("com.ibm.rqm.execution.linktype.latestbuildforter", ewi, br);
        linkServiceLib.saveLink(link);
    }
}
