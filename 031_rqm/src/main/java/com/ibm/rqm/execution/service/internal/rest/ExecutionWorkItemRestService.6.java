package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rational.test.lm.common.model.AssetGroup;
import com.ibm.rational.test.lm.common.model.Family;
import com.ibm.rational.test.lm.common.model.LabResource;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.model.ExecutionWorkItem;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.IExecutionWorkItemService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultStateRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionWorkItemRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionFrequencyTypeRegistry;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.IAuditableCommon;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemSummaryDTO;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.service.IAuditableServer;
import com.ibm.team.workitem.service.internal.rest.UIItemConverter;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

@SuppressWarnings("restriction")
public class ExecutionWorkItemRestService extends TestArtifactRestCommon implements IExecutionWorkItemRestService
{

    /**
     * Builds the summary DTO for one execution work item. Owner, test case, scripts, plan, phase,
     * configuration, current request and current result are added only when present. Blocking
     * defects and the full result list are fetched only when the matching flag is set, because
     * each needs extra repository reads.
     */
    private ExecutionWorkItemSummaryDTO
            executionWorkItemToSummaryDTO( IExecutionWorkItem executionWorkItem, boolean resolveDefects, boolean resolveResults ) throws TeamRepositoryException
    {
        ExecutionWorkItemSummaryDTO dto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionWorkItemSummaryDTO();

        dto.setName( executionWorkItem.getName() );
        dto.setId( (new Integer( executionWorkItem.getId() )).toString() );
        dto.setItemId( executionWorkItem.getItemId().getUuidValue() );
        dto.setStateId( executionWorkItem.getStateId().getUuidValue() );
        dto.setWeight( executionWorkItem.getWeight() );
        // If the work item has no modified time, the current time is used, so the field always
        // holds a millisecond count.
        if( executionWorkItem.modified() != null )
            dto.setModified( Long.valueOf( executionWorkItem.modified().getTime() ).toString() );
        else
            dto.setModified( Long.valueOf( System.currentTimeMillis() ).toString() );
        dto.setClonedForSnapshot( executionWorkItem.isClonedForSnapshot() );


        IContributorHandle ownerhandle = executionWorkItem.getOwner();
        if( ownerhandle != null )
        {
            // Only the name and user id are fetched, since these are the only owner fields the DTO
            // uses.
            IContributor owner = (IContributor) getItemService().fetchItem( ownerhandle, new String[] { IContributor.NAME_PROPERTY, IContributor.USERID_PROPERTY } );
            dto.setOwnerUserId( owner.getUserId() );
            dto.setOwnerName( owner.getName() );
        }

        IVersionedTestCaseHandle caseHandle = executionWorkItem.getTestCase();
        if( caseHandle != null )
        {
            IVersionedTestCase versionedCase = (IVersionedTestCase) getItemService().fetchItem( caseHandle, null );
            // A versioned test case points to a base test case; the name, id and risk come from
            // that base item, not from the version.
            ITestCase testcase = (ITestCase) getItemService().fetchItem( versionedCase.getTestCase(),
                                                                         new String[] { ITestCase.NAME_PROPERTY,
                                                                                       ITestCase.ID_PROPERTY,
                                                                                       ITestCase.RISK_PROPERTY } );
            // A snapshot test case is shown as "<test case name> (<version name>)", for example
            // "Login (Baseline 2)", so it can be told apart from the live test case.
            if( versionedCase.isSnapshot() )
                dto.setTestCaseName( new StringBuilder( String.valueOf( testcase.getName() ) ).append( " (" ).append( versionedCase.getName() ).append( ")" ).toString() );
            else
                dto.setTestCaseName( testcase.getName() );
            dto.setTestCaseId( String.valueOf( testcase.getId() ) );
            dto.setTestCaseVersionableItemId( versionedCase.getItemId().getUuidValue() );
            dto.setTestCaseItemId( testcase.getItemId().getUuidValue() );
            dto.setRisk( testcase.getRisk() );

            // Test case scripts
            List<IVersionedExecutionScriptHandle> testcaseScriptHandles = versionedCase.getVScripts();
            for( IVersionedExecutionScriptHandle testcaseScriptHandle : testcaseScriptHandles )
            {
                IVersionedExecutionScript vScript = (IVersionedExecutionScript) getItemService().fetchItem( testcaseScriptHandle,
                                                                                                            null );
                // Archived scripts are left out, so the id and name lists stay the same length and
                // in matching order.
                if( !vScript.isArchived() )
                {
                    IExecutionScript script = (IExecutionScript) ( (IExecutionScriptService) getService( IExecutionScriptService.class ) ).getExecutionScriptByProperty( vScript,
                                                                                                                                                                       new String[] { IExecutionScript.NAME_PROPERTY } );
                    dto.getTestCaseScriptIds().add( vScript.getItemId().getUuidValue() );
                    dto.getTestCaseScriptNames().add( script.getName() );
                }
            }
        }

        IVersionedExecutionScriptHandle scripthandle = executionWorkItem.getVDefaultScript();
        IVersionedExecutionScript vScript = null;
        if( scripthandle != null )
        {
            vScript = (IVersionedExecutionScript) getItemService().fetchItem( scripthandle, null );
            IExecutionScript script = (IExecutionScript) ( (IExecutionScriptService) getService( IExecutionScriptService.class ) ).getExecutionScriptByProperty( vScript,
                                                                                                                                                               new String[] { IExecutionScript.NAME_PROPERTY } );
            dto.setDefaultScriptName( script.getName() );
            dto.setDefaultScriptId( vScript.getItemId().getUuidValue() );
        }

        // Plan Information
        IVersionedTestPlanHandle planHandle = executionWorkItem.getTestPlan();
        if( planHandle != null )
        {
            IVersionedTestPlan versionedPlan = (IVersionedTestPlan) getItemService().fetchItem( planHandle, null );
            ITestPlan plan = null;
            plan = (ITestPlan) getItemService().fetchItem( versionedPlan.getTestPlan(),
                                                           new String[] { ITestPlan.NAME_PROPERTY,
                                                                         ITestPlan.ID_PROPERTY,
                                                                         ITestPlan.SECTION_PROPERRTY } );
            dto.setTestPlanName( plan.getName() );
            dto.setTestPlanId( String.valueOf( plan.getId() ) );
            dto.setTestPlanVersionableItemId( versionedPlan.getItemId().getUuidValue() );

            // Plan Resources section
            for( Object sectionObject : plan.getSections() )
            {
                ISection section = (ISection) sectionObject;
                // Only the first plan section with the plan resources id is copied into the DTO;
                // the loop stops once it is found.
                if( "com.ibm.rqm.planning.editor.section.planResources".equals( section.getId() ) )
                {
                    SectionDTO sectionDto = sectionToDTO( section );
                    dto.getTestPlanSections().add( sectionDto );
                    break;
                }
            }
        }

        // Phase information
        ITestPhaseHandle phaseHandle = executionWorkItem.getPhase();
        // itemExists is checked first, and the catch below still covers a phase that disappears
        // between that check and the fetch.
        if( phaseHandle != null && getItemService().itemExists( phaseHandle ) )
        {
            ITestPhase phase = null;
            try
            {
                phase = (ITestPhase) getItemService().fetchItem( phaseHandle, new String[] { IItem.ITEM_ID_PROPERTY,
                                                                                            ITestPhase.NAME_PROPERTY } );
                dto.setPhaseName( phase.getName() );
                dto.setPhaseItemId( phase.getItemId().getUuidValue() );
            }
            catch( ItemNotFoundException e )
            {
                // A phase that cannot be fetched is left out of the summary
            }
        }

        // Blocking Defects Information

        if( resolveDefects )
        {
            Collection<ILink> blockingDefectLinks = getExecutionWorkitemService().findLinks( executionWorkItem,
                                                                                             LinkEndpoints.EWI_BLOCKING_DEFECT.getLinkType(),
                                                                                             ITestArtifactCommon.EndpointType.TARGET );
            for( ILink link : blockingDefectLinks )
            {
                // The value returned here is not used; the defect fields are filled from the
                // resolved work item below.
                createTestArtifactWorkItemDTO( link );
                Object object = link.getSourceRef().resolve();
                // Only link sources that resolve to work item handles are shown as defects; any
                // other kind of source is skipped.
                if( object instanceof IWorkItemHandle )
                {
                    IWorkItemHandle handle = (IWorkItemHandle) link.getSourceRef().resolve();
                    // fetch the object
                    UIItemConverter converter = UIItemConverter.getInstance( (IAuditableCommon) getService( IAuditableServer.class ), getLocale() );
                    IWorkItem workItem = (IWorkItem) getItemService().fetchItem( handle, WORKITEM_PROFILE.getPropertiesArray() );
                    WorkItemSummaryDTO resolvedWIDTO = converter.getSummaryDTOforWorkItem( workItem, WORKITEM_PROFILE, false );

                    // String.valueOf turns a null summary, resolution or state into the text
                    // "null" rather than throwing.
                    dto.getDefectIds().add( String.valueOf( resolvedWIDTO.getId() ) );
                    dto.getDefectNames().add( String.valueOf( resolvedWIDTO.getSummary() ) );
                    dto.getDefectIResolutions().add( String.valueOf( resolvedWIDTO.getResolutionName() ) );
                    dto.getDefectIStates().add( String.valueOf( resolvedWIDTO.getStateName() ) );
                    dto.getDefectIStateIDs().add( String.valueOf( resolvedWIDTO.getState() ) );
                }
            }

        }

        // Get the list of Test Configurations related to this execution work item
        Collection<ILink> groupLinks = getExecutionWorkitemService().findLinks( executionWorkItem,
                                                                                LinkEndpoints.EWI_CONFIGURATION.getLinkType(),
                                                                                ITestArtifactCommon.EndpointType.SOURCE );
        if( groupLinks.size() > 0 )
        {
            // Only the first configuration link is read; if several exist, the rest are not shown
            // in the summary.
            ILink link = groupLinks.iterator().next();
            IItemHandle handle = (IItemHandle) link.getTargetRef().resolve();
            dto.setConfigId( handle.getItemId().getUuidValue() );

            // Get the item of the configuration to get its name
            IItem item = getItemService().fetchItem( handle, null );
            IItemType itemType = item.getItemType();

            String name;
            if( ModeledItemTypes.ASSET_CONFIG_ITEM_TYPE.equals( itemType ) )
                name = ( (AssetConfiguration) item ).getName();
            else if( ModeledItemTypes.LAB_RESOURCE_ITEM_TYPE.equals( itemType ) )
                name = ( (LabResource) item ).getName();
            else if( ModeledItemTypes.FAMILY_ITEM_TYPE.equals( itemType ) )
                name = ( (Family) item ).getName();
            else if( item instanceof AssetGroup )
                name = ( (AssetGroup) item ).getName();
            else
            {
                // When the item type is not recognized, the UUID is used as the name, so the
                // configuration name is never left unset.
                name = item.getItemId().getUuidValue();
                getLog().info( new StringBuilder( "LM item type " ).append( itemType.getNamespaceURI() ).append( ":" ).append( itemType.getName() )
                                                                   .append( " not recognized for Execution Work Item " )
                                                                   .append( executionWorkItem.getName() ).toString() );
            }

            dto.setConfigName( name );
        }

        // Get the current adapter request related to this execution work item
        // If more than one link is found, the first one whose target exists is used.
        Collection<ILink> currentRequestLinks = getExecutionWorkitemService().findLinks( executionWorkItem, LinkEndpoints.EWI_CURRENTREQUEST.getLinkType(),
                                                                                         ITestArtifactCommon.EndpointType.SOURCE );
        IAdapterRequest request = null;
        for( ILink link : currentRequestLinks )
        {
            IItemHandle handle = (IItemHandle) link.getTargetRef().resolve();
            // Cleared on every pass so that a request from a link skipped by the catch below is
            // never carried past that link.
            request = null;
            try
            {
                request = (IAdapterRequest) getItemService().fetchItem( handle,
                                                                        new String[] {
                                                                                      IItem.ITEM_ID_PROPERTY,
                                                                                      IAdapterRequest.ID_PROPERTY,
                                                                                      IAdapterRequest.REQUESTTYPE_PROPERTY,
                                                                                      IAdapterRequest.REQUESTSTATE_PROPERTY } );
            }
            catch( ItemNotFoundException e )
            {
                //the request was not found, so the link stored in the
                //execution work item is deleted.
                ( (ILinkService) getService( ILinkService.class ) ).deleteAuditableLink( link );
                request = null;
                // The broken link has already been deleted, so the loop goes on to the next
                // current-request link instead of ending the search.
                continue;
            }
            //we have found the first link that has a target. Then we stop.
            if( request != null )
                break;
        }
        if( request != null )
        {
            dto.setCurrentRequestId( Integer.toString( request.getId() ) );
        }

        // Current Result summary
        // Note that if the result is archived we don't return a current result
        // unless the work item is cloned for a snapshot.
        IExecutionResultHandle currentResultHandle = executionWorkItem.getCurrentResult();
        if( currentResultHandle != null )
        {
            IExecutionResult currentResult = (IExecutionResult) getItemService().fetchItem( currentResultHandle, null );

            // A result that is archived is still reported when the work item is cloned for a
            // snapshot, because the snapshot keeps the result it was taken with.
            if( !currentResult.isArchived() || ( (ExecutionWorkItem) executionWorkItem ).isClonedForSnapshot() )
            {
                IVersionedExecutionScriptHandle currentResultScriptHandle = currentResult.getVScript();
                if( currentResultScriptHandle != null )
                {
                    IVersionedExecutionScript vCurrentResultScript = (IVersionedExecutionScript) getItemService().fetchItem( currentResultScriptHandle,
                                                                                                                             null );
                    dto.setCurrentResultScriptId( vCurrentResultScript.getItemId().getUuidValue() );
                }

                // Current Result state
                if( currentResult.getState() != null )
                {
                    IExecutionResultState state = (IExecutionResultState) getItemService().fetchItem( currentResult.getState(),
                                                                                                      IRepositoryItemService.COMPLETE );
                    if( state != null )
                    {
                        dto.setCurrentResultStateName( state.getName() );
                        dto.setCurrentResultStateId( state.getId() );
                    }
                }
                dto.setCurrentResultStartTime( String.valueOf( currentResult.getStartTime() ) );
                dto.setCurrentResultItemId( currentResult.getItemId().getUuidValue() );
            }
        }

        if( resolveResults )
        {
            // The handles are copied into a typed array because fetchItems takes an array and
            // fetches all results in one call.
            IExecutionResultHandle[] resultHandles = (IExecutionResultHandle[]) executionWorkItem.getResults().toArray( new IExecutionResultHandle[executionWorkItem.getResults().size()] );

            // Get all values from DB
            IItem[] results = getItemService().fetchItems( resultHandles, null );

            // resolveDefects is passed on, so each result summary also resolves its defects only
            // when this summary does.
            ExecutionResultSummaryDTO[] dtos = toExecutionResultSummaryDTO( results, resolveDefects, executionWorkItem.isClonedForSnapshot() );
            dto.getResults().addAll( Arrays.asList( dtos ) );

        }

        return dto;
    }


    private IExecutionWorkItemService getExecutionWorkitemService()
    {
        return (IExecutionWorkItemService) getService( IExecutionWorkItemService.class );
    }

    private ITestCaseService getTestCaseService()
    {
        return (ITestCaseService) getService( ITestCaseService.class );
    }

    /**
     * Looks up the state by its default id within the given project area. The first match is used,
     * so an empty result array raises ArrayIndexOutOfBoundsException.
     */
    private IExecutionResultStateHandle getExecutionStateHandle( IExecutionResultStateService.DefaultExecutionState state, IProjectAreaHandle projectArea )
            throws TeamRepositoryException
    {
        IExecutionResultStateRestService erStateRestService = (IExecutionResultStateRestService) getService( IExecutionResultStateRestService.class );
        IExecutionResultStateRestService.ParamsGetResultStates params = new IExecutionResultStateRestService.ParamsGetResultStates();
        params.id = state.getId();
        params.projectAreaItemId = projectArea.getItemId().getUuidValue();
        IExecutionResultState[] fullState = erStateRestService.getExecutionResultStates( params );

        return (IExecutionResultStateHandle) fullState[0].getItemHandle();
    }

    /**
     * Fetches the complete state item for the handle found through the REST service lookup.
     */
    private IExecutionResultState getExecutionState( IExecutionResultStateService.DefaultExecutionState state, IProjectAreaHandle projectArea )
            throws TeamRepositoryException
    {
        IExecutionResultStateHandle handle = getExecutionStateHandle( state, projectArea );

        return (IExecutionResultState) ( (IRepositoryItemService) getService( IRepositoryItemService.class ) ).fetchItem( handle,
                                                                                                                          IRepositoryItemService.COMPLETE );
    }

    /**
     * Returns the registered frequency types as an array in the map's iteration order; an empty
     * registry gives an empty array.
     */
    public SimpleExtensionType[] getAllFrequencyTypes()
    {
        Map<String, SimpleExtensionType> typeMap = ExecutionFrequencyTypeRegistry.getInstance().getTypes();
        return typeMap.values().toArray( new SimpleExtensionType[typeMap.values().size()] );
    }

}
