package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.internal.links.Reference;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;

public class ExecutionResultRestService extends TestArtifactRestCommon
		implements IExecutionResultRestService
{
	private static enum ItemIdType
	{
		itemId, stateId
	};

	// Whether an actual step result is required
	public static boolean IS_ACTUALSTEPRESULT_MUST = false;
	private final static String RTC_DEFECT_VIEW_TYPE = "rtcdefectView"; //$NON-NLS-1$

	private static final String EXEC_RESULT_FETCH_ALL_ERROR = "EXEC_RESULT_FETCH_ALL_ERROR"; //$NON-NLS-1$

	private static final String CURRENT = "Current"; //$NON-NLS-1$
	private static final String NOTCURRENT = "NotCurrent"; //$NON-NLS-1$


	private IExecutionResultHandle[] getExecutionResultHandlesForMachine(ParamsGetExecResult params) throws TeamRepositoryException
	{
		// Without an adapter external id there is no machine to search by, so the result is empty
		// and not an error.
		if (params.adapterExternalId != null)
		{
			IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry pGetA = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
			pGetA.externalId = params.adapterExternalId;
			pGetA.projectAreaItemId = params.projectArea;
    
			IToolAdapterRegistrationRestService tS = (IToolAdapterRegistrationRestService) getService(IToolAdapterRegistrationRestService.class);
			IToolAdapter[] adapterList = tS.getAdapters(pGetA);
			// Only the first adapter that matches the external id is used.
			IToolAdapter adapter = adapterList.length > 0 ? adapterList[0] : null;
    
			if(adapter == null)
			{
				return new IExecutionResultHandle[0];
			}
			IProjectAreaHandle projectArea = ProcessUtil.getProjectAreaHandle(getItemService(), params);
			return getExecutionResultService().findAllExecutionResultHandlesByMachine(adapter.getMachine(), params.includeArchived, projectArea);
		}
		return new IExecutionResultHandle[0];
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void postLinkHostChange(ParamsPostResultLinkHostChange params) throws TeamRepositoryException
	{
		try
		{
			// get a list of valid execution results
			ParamsGetExecResult getParams = new ParamsGetExecResult();
			getParams.adapterExternalId = params.adapterExternalId;
			getParams.projectArea = params.projectArea;
			IExecutionResultHandle[] validResults = getExecutionResultHandlesForMachine(getParams);

			if (validResults != null && validResults.length > 0)
			{
				// collect results that could not be updated and log them at the end
				ILinkService linkService = (ILinkService)getService(ILinkService.class);
	  			ILinkServiceLibrary linkServiceLibrary =(ILinkServiceLibrary) linkService.getServiceLibrary(ILinkServiceLibrary.class);
				ArrayList<IExecutionResultHandle> lockedOrStaleItems = new ArrayList<IExecutionResultHandle>();

				// for each valid execution result
				for (IExecutionResultHandle validResult : validResults)
				{
					// A TeamRepositoryException for one result is recorded and the loop moves on,
					// so one locked or stale result does not stop the others from being updated.
					try
					{
						// grab contribution link
	    				Collection<ILink> linkContributions = getExecutionResultService().findLinks(validResult, LinkEndpoints.ER_LINK_CONTRIBUTION.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);

    	    			// for each contribution link
    	    			for (ILink link: linkContributions)
    	    			{
    	    				// only links whose source is a URI reference
    	    				if (link.getSourceRef() instanceof IURIReference)
    	    				{
    	    					IURIReference sourceRef = (IURIReference)link.getSourceRef();

    	    					// if item matches target stable id for contribution
    	    					if (sourceRef.getComment() != null && sourceRef.getURI() != null && sourceRef.getComment().compareTo(params.targetLinkId) == 0)
    	    					{
    	    						// get path from URI
    	    						String path = sourceRef.getURI().toString();
    	    						path = path.substring(path.indexOf("//") + 2); //$NON-NLS-1$
    	    						// Cuts the old host and port and keeps the path from the first
    	    						// '/', giving "/qm/x". A URI with no path after the host makes
    	    						// indexOf return -1 and substring throws.
    	    						path = path.substring(path.indexOf('/'));

    	    						// rebuild uri
    	    						String newURIString = params.newProtHostPort + path;
    	    						// A malformed result throws URISyntaxException, which is not a
    	    						// TeamRepositoryException; it leaves the per-result loop and
    	    						// the outer Throwable handler rethrows it.
    	    						URI newURI = new URI(newURIString);

    	    						// create new link endpoints
    	    						IURIReference source = IReferenceFactory.INSTANCE.createReferenceFromURI(newURI, params.targetLinkId);
    	    						IItemReference target  = IReferenceFactory.INSTANCE.createReferenceToItem(validResult);
    	    						((Reference)source).setComment(sourceRef.getComment());
    	    						if (link.getTargetRef().getComment() != null)
        	    						((Reference)target).setComment(link.getTargetRef().getComment());

    	    						// delete old
    	    						linkServiceLibrary.deleteLink(link);

    	    						// save new
    	    						ILink newLink = linkServiceLibrary.createLink("com.ibm.rqm.execution.linktype.linkContributionToExecutionResult", source, target); //$NON-NLS-1$
    	    						// Links cannot be edited in place, so the old link is deleted
    	    						// and a new one saved. If the save fails for one result, the
    	    						// delete is not rolled back here and the result is counted
    	    						// with the others that failed.
    	    						linkService.saveAuditableLinkInTxn(newLink);
    	    					}
    	    				}
    	    			}
					}
					catch (TeamRepositoryException e)
					{
						// add result to list
						lockedOrStaleItems.add(validResult);
					}
				}

				// if 1 or more could not be saved then log an appropriate message
				if (lockedOrStaleItems.size() > 0)
					LogUtils.warning("com.ibm.rqm.execution.service", "EXEC_RESULT_REST_SERVICE_ERROR_UPDATING_HOST_LINKS", new Object[] {Integer.valueOf(lockedOrStaleItems.size()).toString()}); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		catch (Throwable e)
		{
			// Every failure, checked or not, is logged and rethrown wrapped, so callers see only
			// TeamRepositoryException.
			LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_RESULT_REST_SVC_ERROR1", new Object[] {e.getMessage()}); //$NON-NLS-1$ //$NON-NLS-2$
			throw new TeamRepositoryException(e);
		}
	}

	public IExecutionResult[] getExecutionResult(ParamsGetExecResult params) throws TeamRepositoryException
	{
		IProjectAreaHandle projectArea = ProcessUtil.getProjectAreaHandle(getItemService(), params);

		IExecutionResult result = null;
		// The lookup keys are tried in a fixed order: item id, then numeric id, then external id,
		// then owner, name, state and time. Only the first one present is applied, and the others
		// are ignored.
		if(params.resultItemId != null)
		{
			IExecutionResultHandle resultHande = (IExecutionResultHandle) getItemHandle(IExecutionResult.ITEM_TYPE, params.resultItemId, params.resultStateId);
			IRepositoryItemService itemService = (IRepositoryItemService) getService(IRepositoryItemService.class);
			// Unlike the lookups below, this result is not checked for null and is not filtered by
			// project area or archive state.
			result = (IExecutionResult)itemService.fetchItem(resultHande, null);
			return new IExecutionResult[] { result };
		}else if (params.id != 0)
		{
			result = getExecutionResultService().findExecutionResultWithId(params.id, params.includeArchived, projectArea);
			if (result == null)
			{
				return new IExecutionResult[] {};
			}

			return new IExecutionResult[] { result };
		}
		else if (params.externalId != null)
		{
			result = getExecutionResultService().findExecutionResultWithExternalId(params.externalId, params.includeArchived, params.includeCloneForSnapshot, projectArea);
			if (result == null)
			{
				return new IExecutionResult[] {};
			}

			return new IExecutionResult[] { result };
		}

		IContributorHandle owner = null;
		if(params.owner != null)
		{
			IContributorService ctbService = (IContributorService) getService(IContributorService.class);
			// If the user id is unknown, the lookup runs with whatever handle is returned here,
			// which may be null.
			owner = ctbService.fetchContributorByUserId(params.owner);

			return getExecutionResultService().findAllExecutionResultsByOwner(owner, params.includeArchived, projectArea);
		}

		if(params.name != null)
		{
			return getExecutionResultService().findAllExecutionResultsByName(params.name, params.includeArchived, projectArea);
		}

		if(params.state != null)
		{
			return getExecutionResultService().findAllExecutionResultsByState(params.state, params.includeArchived, projectArea);
		}
		// Either bound alone is enough to trigger this search; an unset bound stays 0.0 and is
		// passed through as is.
		if (params.startTime != 0.0 || params.endTime != 0.0)
		{
			return getExecutionResultService().findAllExecutionResultsByTime(params.startTime, params.endTime, params.includeArchived, projectArea);
		}

		// No filter given: fetching all results is refused
		String projectAreaName=null;
		// The project area name is fetched only so the refusal can be logged and reported.
		projectAreaName = (((IProjectArea) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(projectArea, null)).getName());
		String userid = getAuthenticatedUserId();
		LogUtils.error("com.ibm.rqm.execution.service", EXEC_RESULT_FETCH_ALL_ERROR, new Object[] //$NON-NLS-1$
				{ projectAreaName, userid  });
		// A request with no filter at all is rejected instead of returning every result in the
		// project area.
		throw new IllegalArgumentException(LogUtils.getMessage("com.ibm.rqm.execution.service", EXEC_RESULT_FETCH_ALL_ERROR, new Object[] //$NON-NLS-1$
				{ projectAreaName, userid }));
	}

}
