/*
 * Serves the REST operations on execution results and on their step results. It looks results up,
 * creates and edits them, applies single steps, pauses, resumes, cancels, archives and locks them,
 * and converts them to full, minimal and summary DTOs. A post runs from postExecutionResult,
 * usually through an advisable save operation, into doPostExecutionResult. That method retries
 * modifyER on stale data and then calls postUpdate, which acts on the flags modifyER left in a
 * ParamsPostReturn. Step results are separate items, each saved on its own, while the result holds
 * only their handles. Summary conversion first prefetches shared test cases, scripts and states
 * into maps, then builds each summary from those maps.
 */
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
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.planning.service.internal.utils.ApprovalTrackingsInfo;
import com.ibm.rqm.process.common.service.rest.IApprovalRestService;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.model.Contributor;
import com.ibm.team.repository.service.ITransactionRunnable;
import java.util.List;
import org.eclipse.core.runtime.IProgressMonitor;
import com.ibm.rational.test.lm.common.model.ChannelHandle;
import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.buildintegration.common.service.IBuildDefinitionService;
import com.ibm.rqm.common.service.IInternalOslcService;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.common.service.util.JTidyValidationFailedException;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionElementResultHandle;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.KeywordStepType;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.service.internal.utils.ApprovalESignatureRecordsInfo;
import com.ibm.rqm.planning.service.utils.ExecutionVariableUtil;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionElementResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.team.links.common.IReference;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import java.util.Set;
import java.util.TreeSet;
import com.ibm.rational.test.lm.catalog.common.ISavedChannelRestService;
import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rational.test.lm.common.model.LabResource;
import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rational.test.lm.common.rest.dto.ChannelDTO;
import com.ibm.rqm.common.service.ISnapshotMapService;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.execution.common.IVariableName;
import com.ibm.rqm.execution.common.IVariableNameHandle;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultStateRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultStateDTO;
import com.ibm.rqm.execution.common.web.rest.dto.HistoricalArtifactDTO;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.service.util.TestPhaseUtil;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage;
import com.ibm.rqm.buildintegration.common.service.rest.IBuildIntegrationRestService;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO;
import com.ibm.rqm.execution.service.util.ExecutionResultUtil;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkTypeDTO;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
import com.ibm.rqm.requirement.common.ICalmRequirement;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.service.IQueryService;
import java.util.HashSet;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.history.common.service.ITrsEventService;
import com.ibm.rqm.integration.common.LockException;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.service.internal.utils.AutoLockUtil;
import com.ibm.rqm.planning.service.internal.utils.ProcessWorkflowUtil;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.ITransactionService;
import java.util.ListIterator;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import java.util.Date;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.ITestCaseLogsModifiedEventHandler;
import com.ibm.rqm.execution.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.execution.service.internal.TestCaseLogsModifiedRegistry;
import com.ibm.rqm.planning.common.model.impl.PropertyEntryImpl;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.IInstruction;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.execution.common.model.InstructionType;

public class ExecutionResultRestService extends TestArtifactRestCommon
		implements IExecutionResultRestService
{
	/**
	 * Names the two UUID kinds that getResult extracts from a stale data exception message.
	 * getResult puts name() into the regular expression, so each constant name must match, letter
	 * for letter, the label that precedes the UUID in that message.
	 */
	private static enum ItemIdType
	{
		itemId, stateId
	};

	// Whether an actual step result is required
	public static boolean IS_ACTUALSTEPRESULT_MUST = false;
	/**
	 * Property type that marks a step property standing for a defect link rather than a plain key
	 * and value. Several methods below compare against the same text as a literal, so a change
	 * here must be made there too.
	 */
	private final static String RTC_DEFECT_VIEW_TYPE = "rtcdefectView"; //$NON-NLS-1$

	/**
	 * Message key used twice by getExecutionResult when no lookup criterion is given. It is logged
	 * with the project area name and the user id, then formatted again as the text of the
	 * IllegalArgumentException sent back to the client.
	 */
	private static final String EXEC_RESULT_FETCH_ALL_ERROR = "EXEC_RESULT_FETCH_ALL_ERROR"; //$NON-NLS-1$

	/**
	 * Values of the summary DTO's isCurrent field. executionResultToSummaryDTO writes the same two
	 * strings as literals, so both places must change together.
	 */
	private static final String CURRENT = "Current"; //$NON-NLS-1$
	private static final String NOTCURRENT = "NotCurrent"; //$NON-NLS-1$


	/**
	 * Finds the results executed on the machine of the adapter registered under
	 * params.adapterExternalId in the request's project area. The caller always gets an array,
	 * never null. The array is empty when no external id is given or no adapter is registered
	 * under it. When several adapters match, only the machine of the first one returned is
	 * searched.
	 */
	private IExecutionResultHandle[] getExecutionResultHandlesForMachine(ParamsGetExecResult params) throws TeamRepositoryException
	{
		if (params.adapterExternalId != null)
		{
			// The adapter lookup goes through the registration REST service, filtered by external
			// id and project area item id, so it only finds adapters registered in the same
			// project area.
			IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry pGetA = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
			pGetA.externalId = params.adapterExternalId;
			pGetA.projectAreaItemId = params.projectArea;
    
			IToolAdapterRegistrationRestService tS = (IToolAdapterRegistrationRestService) getService(IToolAdapterRegistrationRestService.class);
			IToolAdapter[] adapterList = tS.getAdapters(pGetA);
			IToolAdapter adapter = adapterList.length > 0 ? adapterList[0] : null;
    
			// An empty adapter list leaves adapter null, which ends the search with an empty array
			// rather than a failure.
			if(adapter == null)
			{
				return new IExecutionResultHandle[0];
			}
			// The machine search is scoped to the project area, and it passes
			// params.includeArchived through, so archived results are found only when the caller
			// asks for them.
			IProjectAreaHandle projectArea = ProcessUtil.getProjectAreaHandle(getItemService(), params);
			return getExecutionResultService().findAllExecutionResultHandlesByMachine(adapter.getMachine(), params.includeArchived, projectArea);
		}
		return new IExecutionResultHandle[0];
	}

	/**
	 * Rewrites the scheme, host and port of contribution links on the results of one adapter's
	 * machine. A link is rewritten when its source is a URI reference whose comment equals
	 * params.targetLinkId. The old URI's path is kept and prefixed with params.newProtHostPort,
	 * the old link is deleted, and a new contribution link is saved in its place. A repository
	 * error on one result is counted and logged as a warning, and the rest still run. Any other
	 * throwable ends the call, is logged, and is rethrown as a TeamRepositoryException.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void postLinkHostChange(ParamsPostResultLinkHostChange params) throws TeamRepositoryException
	{
		try
		{
			// get a list of valid execution results
			ParamsGetExecResult getParams = new ParamsGetExecResult();
			getParams.adapterExternalId = params.adapterExternalId;
			getParams.projectArea = params.projectArea;
			// Reuses the machine lookup, so an unknown adapter external id, or no external id at
			// all, means no link is changed and no error is raised.
			IExecutionResultHandle[] validResults = getExecutionResultHandlesForMachine(getParams);

			if (validResults != null && validResults.length > 0)
			{
				// collect results that could not be updated and log them at the end
				ILinkService linkService = (ILinkService)getService(ILinkService.class);
	  			// The library object creates and deletes links, while the link service itself
	  			// stores the new link in the current transaction.
	  			ILinkServiceLibrary linkServiceLibrary =(ILinkServiceLibrary) linkService.getServiceLibrary(ILinkServiceLibrary.class);
				ArrayList<IExecutionResultHandle> lockedOrStaleItems = new ArrayList<IExecutionResultHandle>();

				// for each valid execution result
				for (IExecutionResultHandle validResult : validResults)
				{
					// The try wraps each result on its own, so a lock or stale data error on one
					// result only adds it to lockedOrStaleItems and the loop moves on to the next
					// result.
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
    	    						path = path.substring(path.indexOf('/'));

    	    						// rebuild uri
    	    						String newURIString = params.newProtHostPort + path;
    	    						// URISyntaxException from a malformed prefix is not a
    	    						// TeamRepositoryException. It therefore escapes the per-result
    	    						// catch and ends the whole call through the outer catch,
    	    						// leaving results processed so far already changed.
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
			// Every failure not caught per result is logged with its message and wrapped,
			// including runtime errors from URI parsing, so callers only ever see
			// TeamRepositoryException from this method.
			LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_RESULT_REST_SVC_ERROR1", new Object[] {e.getMessage()}); //$NON-NLS-1$ //$NON-NLS-2$
			throw new TeamRepositoryException(e);
		}
	}

	/**
	 * Looks results up by the first criterion set in params, in this order: item id with an
	 * optional state id, numeric id, external id, owner user id, name, state, then a start and end
	 * time window. The first three return at most one result, and an unknown numeric or external
	 * id gives an empty array. The later ones return whatever the matching finder returns. With no
	 * criterion set it refuses to list everything: it logs the fetch-all error with the project
	 * area name and user id and throws IllegalArgumentException.
	 */
	public IExecutionResult[] getExecutionResult(ParamsGetExecResult params) throws TeamRepositoryException
	{
		// Resolved up front because every finder except the item id path is scoped to the project
		// area.
		IProjectAreaHandle projectArea = ProcessUtil.getProjectAreaHandle(getItemService(), params);

		IExecutionResult result = null;
		if(params.resultItemId != null)
		{
			// The item id path fetches straight from the repository, with the optional state id
			// carried in the handle, and does not apply the project area scope or the archived
			// filter.
			IExecutionResultHandle resultHande = (IExecutionResultHandle) getItemHandle(IExecutionResult.ITEM_TYPE, params.resultItemId, params.resultStateId);
			IRepositoryItemService itemService = (IRepositoryItemService) getService(IRepositoryItemService.class);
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
			// includeCloneForSnapshot is passed only on this path, so results cloned for a
			// snapshot can be matched by external id when the caller asks for them.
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
			// An unknown user id is not rejected here. Whatever handle the contributor service
			// returns is passed straight to the owner finder.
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
		// Zero is the unset value for both bounds, so a window with only a start or only an end
		// still selects the time search.
		if (params.startTime != 0.0 || params.endTime != 0.0)
		{
			return getExecutionResultService().findAllExecutionResultsByTime(params.startTime, params.endTime, params.includeArchived, projectArea);
		}

		// No filter given: fetching all results is refused
		String projectAreaName=null;
		// The project area is fetched only to put its name into the error message, so the client
		// learns which project the refused fetch-all was made in.
		projectAreaName = (((IProjectArea) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(projectArea, null)).getName());
		String userid = getAuthenticatedUserId();
		LogUtils.error("com.ibm.rqm.execution.service", EXEC_RESULT_FETCH_ALL_ERROR, new Object[] //$NON-NLS-1$
				{ projectAreaName, userid  });
		// The same message key and arguments are formatted for the exception text, so the client
		// sees the same message that was logged.
		throw new IllegalArgumentException(LogUtils.getMessage("com.ibm.rqm.execution.service", EXEC_RESULT_FETCH_ALL_ERROR, new Object[] //$NON-NLS-1$
				{ projectAreaName, userid }));
	}

    /**
     * Creates or edits one result. It resolves the target result and its process area, settles the
     * name and the workflow state, gathers advisor parameters and approval changes, then saves.
     * Callers other than the administrator, unless cancelling an execution, go through the result
     * save advisable operation, whose run replaces the default save with doPostExecutionResult.
     * The administrator and cancellations call doPostExecutionResult directly. After the save,
     * postUpdate completes the request, sets the current result of the execution record and
     * notifies listeners, as flagged by modifyER.
     */
    @Override
    public IExecutionResult postExecutionResult(final ParamsPostExecResult params) throws TeamRepositoryException
    {
        IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        // actions, secondaryActions and secondaryAreas are final so the anonymous advisable
        // operation can return them. They must be fully filled before adviseAndExecute is called,
        // because the advisors read them through the getters.
        final List<String> actions = new ArrayList<String>();
        final List<String> secondaryActions = new ArrayList<String>();
        final List<IProcessArea> secondaryAreas = new ArrayList<IProcessArea>();

        // saveParams carries the item and named attributes to the advisors. run() also reads its
        // item and replaces it with the saved result, so after the advisor call it is the place to
        // pick up what was saved.
        final SaveOperationParameters<IExecutionResult> saveParams =
            new SaveOperationParameters<IExecutionResult>();

        final IProjectAreaHandle projectArea = com.ibm.rqm.common.service.util.ProcessUtil
        .getProjectAreaHandle((IRepositoryItemService) getService(IRepositoryItemService.class), params);

        IProcessArea processArea = null;
        IExecutionResult executionResult = null;
        // The primary action is create for a new result and edit otherwise. A workflow action path
        // may be appended further down, so advisors can check both the edit and the transition.
        actions.add(params.newExecutionResult ? "create" : "edit");

        String terName = null;   // only set for a created Result from Execution Work Item
        
        if (params.newExecutionResult)
        {

            // For a new result the process area comes from the request's team area or project area
            // context, fetched with its project area reference.
            IProcessAreaHandle processAreaHandle = ProcessUtil.getProcessContextHandle(params);
            processArea = (IProcessArea) rSvc.fetchItem(processAreaHandle,new String[]{"projectArea"});

            // The new item exists only in memory at this point. It is first stored when modifyER
            // saves it through the execution result service.
            executionResult = (IExecutionResult) IExecutionResult.ITEM_TYPE.createItem();
            
            // When the context is a project area rather than a team area, the execution record is
            // fetched and its name becomes the default result name. If the record sits in a team
            // area, the result is placed there instead. Example: context is project P and the
            // record is in team T, so the result goes to T and the advisors run against T. When
            // the context is already a team area, terName stays null.
            if (!ProcessUtil.isTeamArea(rSvc, processAreaHandle.getItemId())) {
                ITestcaseExecutionRecord ter = ExecutionRestServiceUtil.fetchEWI(rSvc, params.ewiItemId, null);
                terName = ter.getName();

                IProcessAreaHandle terProcessArea = ter.getProcessArea();
                if (ProcessUtil.isTeamArea(rSvc, terProcessArea.getItemId())) {
                    processAreaHandle = terProcessArea;
                    processArea = (IProcessArea) rSvc.fetchItem(processAreaHandle, new String[] { "projectArea" });
                }
            }
            executionResult.setProcessArea(processAreaHandle);

        }
        else
        {
            // Existing results are located by item id, then numeric id, then external id, the same
            // order that getExecutionResult uses. The external id lookup here never includes
            // snapshot clones.
            if(params.resultItemId != null)
            {
                IExecutionResultHandle resultHande = (IExecutionResultHandle) IExecutionResult.ITEM_TYPE.createItemHandle(
                        params.resultItemId, params.resultStateId);
                executionResult = (IExecutionResult) rSvc.fetchItem(resultHande, null);
            }
            else if(params.id != null)
            {
                executionResult = getExecutionResultService().findExecutionResultWithId(params.id, params.includeArchived,
                        projectArea);
            }
            else if(params.externalId != null)
            {
                executionResult = getExecutionResultService().findExecutionResultWithExternalId(params.externalId,
                        params.includeArchived, false, projectArea);
            }
            else
            {
                // No locator at all is a client error, reported with a localized message.
                throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.4"));
            }

            // incrementStateOnly saves a working copy of the fetched result without changes and
            // returns it at once. Naming, workflow handling, advisors, approvals and postUpdate
            // are all skipped.
            if(params.incrementStateOnly)
            {
                return getExecutionResultService().save((IExecutionResult) executionResult.getWorkingCopy());
            }

            // For an edit the advisor runs in the area the result already belongs to, not in the
            // area named by the request context.
            IProcessAreaHandle processAreaHandle = executionResult.getProcessArea();
            processArea = (IProcessArea) rSvc.fetchItem(processAreaHandle, new String[] { "projectArea" });

        }

        // buildUniqueName tells nameUniquenessConstraint whether the name was defaulted from the
        // execution record (true) or supplied by the client (false).
        boolean buildUniqueName = false;
        String newName = null;
        if(RestUtils.isParameterSet(params.name))
        {
            // A supplied name is trimmed of surrounding spaces and passed through
            // Util.trimToSmallString before the uniqueness check sees it.
            newName = Util.trimToSmallString(params.name.trim());
        }
        else if(executionResult.isNewItem())
        {
            // A new result posted without a name takes the execution record name. That name is
            // null when the context was already a team area, and then no name is set here at all.
            newName = terName;
            buildUniqueName = true;
        }
        if(newName != null)
        {
            // The name returned by the uniqueness check may differ from newName. The working copy
            // is taken only afterwards, and the setter below uses the returned name.
            newName = getExecutionResultService().nameUniquenessConstraint(projectArea, executionResult, newName, buildUniqueName);
            executionResult = (IExecutionResult) executionResult.getWorkingCopy();
            // A rename of an existing result is passed on to its review work item first. The
            // result's own name is set only afterwards, so the comparison above still sees the old
            // name.
            if(!executionResult.isNewItem() && !newName.equals(executionResult.getName()))
            {
                setReviewWorkitemName(processArea, executionResult, newName);
            }
            // set name in result only after name is set for review
            executionResult.setName(newName);
        }

        // Fetches the result's current process area with its project area reference, so the move
        // check below can compare project areas.
        IProcessArea erProcessArea = (IProcessArea) rSvc.fetchItem(executionResult.getProcessArea(),
                new String[] {
                    ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()
                });

        // When the result moves to another process area, the edit action is also checked in its current area
        if(params.updateTeamArea && ((RestUtils.isParameterSet(params.teamArea)
                && !RestUtils.sameUUID(executionResult.getProcessArea().getItemId(), processArea.getItemId().getUuidValue()))
                || (!RestUtils.sameUUID(executionResult.getProcessArea().getItemId(), processArea.getItemId().getUuidValue())
                    && erProcessArea.getProjectArea().getItemId().getUuidValue().equals(params.projectArea))))
        {

            // When updateTeamArea is set and the result's area differs from processArea, the
            // result's current area is added as a secondary area with the edit action. This
            // happens either because a team area was posted or because the result's project
            // matches params.projectArea. The caller then needs edit rights there as well.
            // modifyER applies the same test when it moves the result.
            secondaryActions.add("edit");
            secondaryAreas.add(erProcessArea);
        }

        saveParams.setItem(executionResult);

        //a Scenario could be that it is created but not yet 'saved', then no state is set.
        String state = executionResult.getWorkflowState();
        if(state == null || state.equals(""))
        {
            state = params.workflowState;
        }

        // Workflow state
        if(!((IWorkflowService) getService(IWorkflowService.class)).isValidState(projectArea, IWorkflowService.WorkflowType.TESTCASERESULT.name(), state))
        {
            // A state that is missing or unknown to the test case result workflow falls back to
            // that workflow's initial state, so advisors receive a state that the workflow
            // recognizes.
            StateInfo stateInfo = ((IWorkflowService) getService(IWorkflowService.class)).getInitialStateInfo(projectArea,
                    IWorkflowService.WorkflowType.TESTCASERESULT.name());
            state = stateInfo.getId();
        }
        // Advisors read state and workflowType from the save parameters by these attribute names.
        saveParams.addAttribute("state", state);
        saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTCASERESULT.name());
        String workflowAction = null;
        // Workflow action
        if(RestUtils.isParameterSet(params.workflowAction))
        {
            workflowAction = params.workflowAction;
        }
        else if(!params.isNewItem && !params.newExecutionResult && RestUtils.isParameterSet(params.workflowState))
        {
            // Without an explicit action, an edit that asks for a new workflow state derives the
            // action leading there from the result's current state. New results skip this.
            workflowAction = findWorkflowAction(projectArea, executionResult, params.workflowState,
                    IWorkflowService.WorkflowType.TESTCASERESULT);
        }
        if(workflowAction == null)
        {
            // As a last source, the action and the target state come from the approval tracking
            // info, if any is present. unSet clears that info whether or not it was present.
            ApprovalTrackingsInfo info = ApprovalTrackingsInfo.getInfo();
            if(info != null)
            {
                workflowAction = info.getWorkflowAction();
                // Overwriting params.workflowState makes modifyER move the result to the
                // approval's target state when it later calls setState.
                params.workflowState = info.getTargetState();
            }
            ApprovalTrackingsInfo.unSet();
        }
        if(workflowAction != null)
        {
            // The action path joins the primary actions, so advisors check permission for the
            // transition as well as for create or edit.
            actions.add(IWorkflowService.WorkflowType.TESTCASERESULT.actionPath(workflowAction));
            saveParams.addAttribute("workflowAction", workflowAction);
        }

        // ParamsAdvisor copies the parts of the request that advisors may check: defect ids to add
        // and remove, step result payloads, result state, workflow state, script, project area and
        // the web UI flag.
        ParamsAdvisor advParam = new ParamsAdvisor();
        advParam.defectIds = params.defectIds;
        advParam.removeDefectIds = params.removeDefectIds;
        advParam.elementResultJsonString = params.elementResultJsonString;
        advParam.updatedElementResultJsonString = params.updatedElementResultJsonString;
        advParam.elementResultParams = params.elementResultParams;
        advParam.state = params.state;
        advParam.projectArea = projectArea.getItemId().getUuidValue();
        advParam.hasDefect = params.hasDefect;
        advParam.isNewResult = params.newExecutionResult;
        advParam.isWebUi = params.isWebUI;
        advParam.workflowState = params.workflowState;
        advParam.script = params.script;
        advParam.scriptStateId = params.scriptStateId;

        // returnParams collects the saved result and the follow-up flags set by modifyER. It is
        // final so both anonymous classes can write into it.
        final ParamsPostReturn returnParams = new ParamsPostReturn();

        saveParams.addAttribute("ParamsAdvisor", advParam);

        // The item type name and namespace URI let the approval service tell which kind of
        // artifact the approvals belong to.
        String artifactItemTypeName = executionResult.getItemType().getName();

        String artifactPackageUri = executionResult.getItemType().getNamespaceURI();

        // getApprovalParams returns null when no approval JSON was posted. That null selects the
        // branches below that save without touching approvals.
        final IApprovalRestService.ParamsPostBatchUpdate approvalParams = getApprovalParams(executionResult.getItemId().getUuidValue(),
                params.approvalJson, params.approvalGeneralComment, artifactPackageUri, artifactItemTypeName, params.esignPassword, params.esignComment);

        // The save runs through the process advisor unless the caller is the administrator or the execution is cancelled
        if(!getAuthenticatedContributor().getItemId().equals(Contributor.ADMIN_UUID) && !params.isCancelExecution)
        {
            try
            {

                // The server process applies the process configuration of processArea, the
                // result's area for edits and the context or record area for new results.
                IServerProcess serverProcess = ((IProcessServerService) getService(IProcessServerService.class)).getServerProcess(
                        processArea);

                // The anonymous operation connects the advisor framework to this class. Advisors
                // run first, then run() performs the actual save in place of the default
                // behaviour, and the getters report the actions and areas to check.
                final AdvisableOperation advisableOperation = new AdvisableOperation(
                        "com.ibm.rqm.execution.result.save", saveParams, processArea) {
                    
                    // Override run to remove existing validation and save
                    public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor)
                    throws TeamRepositoryException
                    {
                        // run() takes the item from saveParams and stores the saved result both in
                        // returnParams and back in saveParams. The caller reads saveParams after
                        // adviseAndExecute returns.
                        IExecutionResult item = (IExecutionResult) saveParams.getItem();
                        IExecutionResult newItem = doPostExecutionResult(item, params, returnParams);
                        returnParams.er = newItem;
                        saveParams.setItem(newItem);
                        
                        return null;
                    }

                    @Override
                    public String[] getActions() throws TeamRepositoryException
                    {
                        return actions.toArray(new String[actions.size()]);
                    }

                    // Every secondary area gets the same action list, which is either empty or
                    // holds just edit.
                    @Override
                    public String[] getSecondaryActions(IProcessArea secondaryArea) throws TeamRepositoryException
                    {
                        return secondaryActions.toArray(new String[secondaryActions.size()]);
                    }

                    @Override
                    public IProcessArea[] getSecondaryProcessAreas()
                    {
                        return secondaryAreas.toArray(new IProcessArea[secondaryAreas.size()]);
                    }

                };

                // In one transaction, new results are saved before the approvals are updated,
                // existing results after
                if(approvalParams != null)
                {
                    // With approvals, the save and the batch approval update run inside one
                    // transaction.
                    runInTransaction(false, new ITransactionRunnable<Object>() {

                        @Override
                        public Object run() throws TeamRepositoryException
                        {
                            // A new result is saved through the advisor before approvals are
                            // updated for it. For an existing result the approvals are updated
                            // first and the save follows.
                            if(params.newExecutionResult)
                            {
                                serverProcess.adviseAndExecute(advisableOperation);

                                ((IApprovalRestService) getService(IApprovalRestService.class)).postBatchUpdate(approvalParams);
                            }
                            else
                            {
                                ((IApprovalRestService) getService(IApprovalRestService.class)).postBatchUpdate(approvalParams);

                                serverProcess.adviseAndExecute(advisableOperation);
                            }

                            return null;
                        }
                    });

                }
                else
                {
                    serverProcess.adviseAndExecute(advisableOperation);
                }
                
                
            }
            catch(TeamOperationCanceledException e)
            {
                // An advisor veto arrives as TeamOperationCanceledException. Its operation report
                // is turned into a detailed message and rethrown as a TeamRepositoryException.
                IOperationReport report = e.getReport();
                String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
                throw new TeamRepositoryException(message, e);
            }

            // saveParams now holds the result saved by run(), which replaces the unsaved working
            // copy held in the local variable.
            executionResult = (IExecutionResult) saveParams.getItem();

            // Follow-up work runs after the advisor call returns, so on the approval path it
            // happens after the transaction has finished.
            postUpdate(returnParams);

            return executionResult;
        }
        else
        {
            // Without the advisor, the save and the approval update still share one transaction
            if(approvalParams != null)
            {
                // Copied into a final local so the anonymous runnable can use it.
                final IExecutionResult _executionResult = executionResult;
                try
                {
                    runInTransaction(false, new ITransactionRunnable<Object>() {
          
                        @Override
                        public Object run() throws TeamRepositoryException
                        {
                            IExecutionResult retResult = null;
                            // Same ordering as the advised path: a new result is saved before the
                            // approvals, an existing one after them.
                            if(params.newExecutionResult)
                            {
                                retResult = doPostExecutionResult(_executionResult, params, returnParams);
                            }
                            
                            IApprovalRestService apprvService = ((IApprovalRestService) getService(IApprovalRestService.class));
                            apprvService.postBatchUpdate(approvalParams);

                            // retResult is still null only for an existing result, which is how
                            // this second call knows it must save after the approvals.
                            if (retResult == null) {
                                retResult = doPostExecutionResult(_executionResult, params, returnParams);
                            }
                            returnParams.er = retResult;
                            
                            return null;
                        }
                    });
                }
                catch(TeamOperationCanceledException e)
                {
                    IOperationReport report = e.getReport();
                    String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
                    throw new TeamRepositoryException(message, e);
                }
            }
            else {
                // Direct save with neither advisor nor approvals; the saved result goes into
                // returnParams for postUpdate.
                IExecutionResult retResult = doPostExecutionResult(executionResult, params, returnParams);
                
                returnParams.er = retResult;
            }
            
            postUpdate(returnParams);

            // Returns the result saved by doPostExecutionResult, taken from returnParams, and not
            // the working copy passed in.
            return returnParams.er;

        }

    }
    
    /**
     * Checks preconditions, applies the request through modifyER, then removes and links defects
     * and records an audit event for callers other than the web UI. A new result needs an
     * execution record id. An existing one must match any posted state id and must not be locked,
     * unless the workflow change may bypass the lock. On StaleDataException it fetches the result
     * again and retries until modifyER succeeds. If the caller pinned a state id, the conflict is
     * reported instead.
     */
    private IExecutionResult doPostExecutionResult(IExecutionResult executionResult, ParamsPostExecResult params, ParamsPostReturn returnParams) throws TeamRepositoryException {
        IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
        
        final IProjectAreaHandle projectArea = com.ibm.rqm.common.service.util.ProcessUtil
                .getProjectAreaHandle(getItemService(), params);

        if(params.newExecutionResult)
        {
            // The creation date is set on the in-memory item before the execution record check, so
            // a failed check leaves nothing stored.
            TestArtifactCommon.setCreationDate(executionResult);

            // Throw an exception if execution work item is not set
            if(!RestUtils.isParameterSet(params.ewiItemId))
            {
                throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionWorkItemIdNotProvided_1"));
            }
        }
        else
        {
            // Throw an exception if a stateID is provided and it does not match what the
            // current state of the execution result is
            if((params.resultStateId != null) && !params.resultStateId.equals(CommonUtils.resolveStateId(executionResult, rSvc)))
            {
                // A posted state id that differs from the stored state means the client edited an
                // older version. Passing null makes the error name the contributor who produced
                // the current state.
                processAndThrowStaleDataException(executionResult, null);
            }

            // The lock check uses the posted result state id and whether only the workflow state
            // changed; see assertArtifactLock for when a locked result may still be changed.
            assertArtifactLock(projectArea, executionResult, params.state, params.isWorkflowStateOnlyModified);
        }
        
        // The loop has no retry limit. As long as no state id was posted, each stale conflict
        // fetches the result again and modifyER is applied to it.
        boolean done = false;
        do
        {
            try
            {
                executionResult = modifyER(executionResult, params, returnParams);
                done = true;
            }
            catch(StaleDataException sde)
            {
                // Retry with the current state unless the caller asked for a specific state
                if(params.resultStateId != null)
                {
                    // With a pinned state id a conflict is never retried. The exception is turned
                    // into a message naming the last modifier and how long ago the change was
                    // made.
                    processAndThrowStaleDataException(executionResult, sde);
                }
                // The result is fetched again from the repository before the next attempt.
                executionResult = (IExecutionResult) rSvc.fetchItem(executionResult, null);

            }
        }
        while(!done);
        
     // Remove reference to removeDefectIds
        if(params.removeDefectIds != null && params.removeDefectIds.length > 0)
        {
            // Defects are removed before new ones are linked, so an id present in both lists ends
            // up linked.
            for(int i = 0; i < params.removeDefectIds.length; ++i)
            {
                getExecutionResultService().removeDefect(executionResult, params.removeDefectIds[i]);
            }
        }

        // adding references to DefectIds
        if(params.defectIds != null && params.defectIds.length > 0)
        {
            for(int i = 0; i < params.defectIds.length; ++i)
            {
                getExecutionResultService().linkDefect(executionResult, params.defectIds[i]);
            }
        }

        // Web UI saves skip this audit event, while other REST callers get one with the
        // integration event message.
        if(!params.isWebUI)
        {
            ((IAuditEventService) getService(IAuditEventService.class)).createEvent(executionResult,
                    com.ibm.rqm.integration.service.Messages.getClientString("Integration_RestEvent"));
        }

        return executionResult;
    }

    /**
     * True only when the result has a script and the execution script service returns it as an
     * IRemoteExecutionScript. The mandatory actual result checks use this to exempt remote
     * scripts.
     */
    private boolean isResultContainRemoteScript(IExecutionResult er) throws TeamRepositoryException {
        IVersionedExecutionScriptHandle vScriptHandle = er.getVScript();
        if (vScriptHandle == null) {
            return false;
        }

        IExecutionScript script = ((IExecutionScriptService) getService(IExecutionScriptService.class)).getExecutionScriptByHandle(vScriptHandle);

        if (script instanceof IRemoteExecutionScript) {
            return true;
        }
        return false;
    }

    /**
     *@return returns the updated execution result, already saved to the server.
     */
    private IExecutionResult modifyER(IExecutionResult executionResult, ParamsPostExecResult params, ParamsPostReturn returnParams) throws TeamRepositoryException
    {

        // Works on a working copy so the caller's object is left untouched. Fields are applied in
        // this order: area move, simple fields, record, test case, plan and script links for a new
        // result, sections, content, times, points, log, custom attributes, signatures,
        // categories, build link, datapool, lab resource, attachments, channels, contribution
        // links, properties, result state lookup, variables, step results, state, workflow state,
        // auto lock and tested-by list. Then come the save and the deletion of obsolete steps.
        executionResult = (IExecutionResult) executionResult.getWorkingCopy();
        // Get the services
        IRepositoryItemService itemSvc = (IRepositoryItemService) this.getService(IRepositoryItemService.class);
        IExecutionResultStateService resultStateSvc = (IExecutionResultStateService) this.getService(IExecutionResultStateService.class);
        ILinkServiceLibrary linkServiceLibrary = (ILinkServiceLibrary) ((ILinkService) this.getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);

        /* Next set of code sets the client/user settable properties in the request element */
        //------------------------------------------------
        ITestcaseExecutionRecord ter = null;
        // Set whenever step results change, so the result's tested-by list is rebuilt from its
        // steps just before the save.
        boolean needToManageTestedByUpdates = false;

        // The request context gives the target area, which may differ from the area the result
        // belongs to now.
        IProcessAreaHandle processAreaHandle = ProcessUtil.getProcessContextHandle(params);

        IProcessArea processArea = (IProcessArea) itemSvc.fetchItem(processAreaHandle, new String[] { ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName() });
        IProjectAreaHandle projectArea = processArea.getProjectArea();

        // process area of the existing result, used to decide whether the team area may be updated
        IProcessArea erProcessArea = (IProcessArea) itemSvc.fetchItem(executionResult.getProcessArea(), new String[] { ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName() });

        if (params.updateTeamArea)
        {
            // determine if the team areas are the same
            if (RestUtils.isParameterSet(params.teamArea) && !RestUtils.sameUUID(executionResult.getProcessArea().getItemId(), processArea.getItemId().getUuidValue())
                    || !RestUtils.sameUUID(executionResult.getProcessArea().getItemId(), processArea.getItemId().getUuidValue())
                    && erProcessArea.getProjectArea().getItemId().getUuidValue().equals(params.projectArea))
            {
                // The result is moved when a team area is posted and differs from the current one,
                // or when the areas differ and the result's project matches params.projectArea.
                // Example: posting teamArea T2 for a result in T1 moves it to T2.
                executionResult.setProcessArea(processAreaHandle);

            }
        }
        // archive is copied from params on every post, so the stored archive flag always ends up
        // equal to the posted value.
        executionResult.setArchived(params.archive);

        // allow to set an externalID attribute for the created result
        if (params.externalId != null)
        {
            // A null value leaves the field unchanged, and machine and buildId below follow the
            // same rule.
            executionResult.setExternalId(params.externalId);
        }
        if (params.machine != null)
        {
            executionResult.setMachine(params.machine);
        }

        // set the build Id if specified
        if (params.buildId != null)
        {
            executionResult.setBuildId(params.buildId);
        }

        // handle the linked objects first in case the testcase result is new
        if (params.newExecutionResult)
        {
            // A new result cannot be created without its execution record, so the id is required
            // before anything is linked.
            if (params.ewiItemId == null)
            {
                throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.3")); //$NON-NLS-1$
            }
            // get the execution work item
            ter = (ITestcaseExecutionRecord) fetchItem(getItemHandle(ITestcaseExecutionRecord.ITEM_TYPE, params.ewiItemId, params.ewiStateId), itemSvc);
            executionResult.setExecutionRecord(ter);

            // because the execution work item has the original historical TestCase and TestPlan
            // set those links refs into the execution result
            IVersionedTestCaseHandle vTestCaseHandle = ter.getTestCase();
            if (vTestCaseHandle != null)
            {
                executionResult.setTestCase(vTestCaseHandle);
                // The versioned handle is kept as the test case link, and the plain test case
                // behind it is stored as the historical test case of the result.
                IVersionedTestCase vTestCase = (IVersionedTestCase) ((IRepositoryItemService) this.getService(IRepositoryItemService.class)).fetchItem(vTestCaseHandle, null);
                ITestCase testCase = (ITestCase) ((IRepositoryItemService) this.getService(IRepositoryItemService.class)).fetchItem(vTestCase.getTestCase(), null);
                executionResult.setHistoricalTestCase(testCase);
            }

            // The weight defaults from the record only when none was posted, since a posted weight
            // is applied further down.
            if (params.weight == null)
            {
                executionResult.setWeight(ter.getWeight());
            }
            executionResult.setPhase(ter.getPhase());
            IVersionedTestPlanHandle vTestPlanHandle = ter.getTestPlan();
            if (vTestPlanHandle != null)
            {
                executionResult.setVTestPlan(vTestPlanHandle);

                // Same two-step fetch as for the test case: the versioned plan first, then its
                // plain test plan for the historical copy.
                IVersionedTestPlan vTestPlan = (IVersionedTestPlan) ((IRepositoryItemService) this.getService(IRepositoryItemService.class)).fetchItem(vTestPlanHandle, null);
                ITestPlan testPlan = (ITestPlan) ((IRepositoryItemService) this.getService(IRepositoryItemService.class)).fetchItem(vTestPlan.getTestPlan(), null);
                executionResult.setHistoricalTestPlan(testPlan);
            }
            if (params.script != null)
            {
                IItemType itemType = IVersionedExecutionScript.ITEM_TYPE;
                // The script is resolved from its versioned handle. Its resolved state id is
                // stored as the script state, and the script object as the historical test script.
                IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle) getItemHandle(itemType, params.script, params.scriptStateId);
                IExecutionScript script = ((IExecutionScriptService) this.getService(IExecutionScriptService.class)).getExecutionScriptByHandle(vScriptHandle);
                UUID stateSc = CommonUtils.resolveStateId(script, itemSvc);
                executionResult.setVScript(vScriptHandle);
                executionResult.setScriptState(stateSc.getUuidValue());
                executionResult.setHistoricalTestScript(script);
            }
            if (params.owner != null)
            {
                // An unknown owner user id falls back to the authenticated caller, so a new result
                // always tries to get an owner.
                IContributorHandle owner = ((IContributorService) this.getService(IContributorService.class)).fetchContributorByUserId(params.owner);
                if (owner == null)
                {
                    // default to authenticated contributor
                    owner = getAuthenticatedContributor();
                }

                if (owner != null)
                {
                    // User successfully validated
                    executionResult.setOwner(owner);
                }
            }
            else if (params.owner == null)
            {
                // default value
                IContributorHandle owner = getAuthenticatedContributor();
                if (owner != null)
                {
                    executionResult.setOwner(owner);
                }
            }

            // The creator becomes the originator and the first tested-by entry. The list is
            // rebuilt from the steps later if step results change.
            executionResult.setOriginator(getAuthenticatedContributor());

            executionResult.getTestedBy().add(getAuthenticatedContributor());
        }
        else
        {
            // For an existing result, fetch its execution work item
            ter = (ITestcaseExecutionRecord) itemSvc.fetchItem(executionResult.getExecutionRecord(), null);

            // if user identifier is supplied then respect it
            if (params.owner != null)
            {
                // For an edit, an unknown user id leaves the owner unchanged instead of defaulting
                // to the caller.
                IContributorHandle owner = ((IContributorService) this.getService(IContributorService.class)).fetchContributorByUserId(params.owner);
                if (owner != null)
                {
                    // User successfully validated
                    executionResult.setOwner(owner);
                }
            }
        }

        // get the original workflow state before make any updates to VER.
        // required for auto locking logic.
        String originalState = executionResult.getWorkflowState();

        if (RestUtils.isParameterSet(params.sectionJsonString))
        {
            // Only the first section in the array is processed. Its id must be the custom test
            // result section, or the request fails.
            JSONArray jsonArray = JSONUtil.toJSONArray(params.sectionJsonString);
            JSONObject sectionJSONs[] = (JSONObject[]) jsonArray.toArray(new JSONObject[jsonArray.size()]);

            // do we have a section to process?
            if (sectionJSONs.length != 0)
            {
                JSONObject sectionJSON = sectionJSONs[0];
                String sectionId = (String) sectionJSON.get("id"); //$NON-NLS-1$
                if (!"com.ibm.rqm.execution.editor.section.testresult.custom".equals(sectionId)) //$NON-NLS-1$
                {
                    throw new TeamRepositoryException("Custom sections are not supported");
                }

                // update the section values
                processSections(processAreaHandle, executionResult.getSections(),
                        sectionJSON, "com.ibm.rqm.execution.editor.executionLog"); //$NON-NLS-1$
            }
        }

        // Iterations change only for a positive count that differs from the stored one; zero or a
        // negative value leaves it unchanged.
        if (params.iterations > 0 && params.iterations != executionResult.getIterations())
        {
            executionResult.setIterations(params.iterations);
        }

        if (params.content != null) // allow empty String for content to clear it
        {
            // Content of spaces only clears the content, the same as an empty string. Other
            // content must pass the tidy check before it is stored.
            if (params.content.trim().length() > 0)
            {
                if (isTidyNeeded(params.content))
                {
                    // Tidy verification should not be handled as Internal system error
                    throw new JTidyValidationFailedException(Messages.getClientString("ExecutionResult_TidyNeeded_Notes"));
                }
                // The stored content uses the type posted in params.contentType.
                executionResult.setContent(createIContent(params.content, params.contentType));
            }
            else
            {
                // clear the content
                executionResult.setContent(null);
            }
        }

        // A start time of zero means unset. New results then get the current time, while existing
        // results keep the start time they have.
        if (params.startTime != 0L)
        {
            executionResult.setStartTime(params.startTime);
        }
        else if (params.startTime == 0L)
        {
            if (params.isNewItem || params.newExecutionResult)
            {
                // auto set the start time to the time the result is created
                executionResult.setStartTime(System.currentTimeMillis());
            }
        }

        // Allow end time to be set
        if (params.endTime != 0L)
        {
            // An end time of zero leaves the stored end time unchanged. A completed state may fill
            // it in later in this method.
            executionResult.setEndTime(params.endTime);
        }

        if (params.weight != null) // allow WEIGHT to be set to 0
        {
            executionResult.setWeight(params.weight);
        }

        // Support ability to provide points and have the state be rolled from points, or the ability to prevent auto
        // status from occurring.
        boolean isPointsProvided = ExecutionRestServiceUtil.validateAndSetPoints(executionResult, params.pointsPassed, params.pointsFailed, params.pointsAttempted, params.pointsBlocked, params.pointsInconclusive, params.pointsPermFailed, params.pointsDeferred);

        // Allow nulls and empty values when clearing data
        if (params.log != null)
        {
            // A non-null log that is blank clears the log. Any other text is stored with the
            // text/plain type.
            if (RestUtils.isParameterSet(params.log))
            {
                executionResult.setLog(createIContent(params.log, "text/plain"));
            }
            else
            {
                executionResult.setLog(null);
            }
        }

        if (params.customAttributesJson != null)
        {
            processCustomAttributes(executionResult, params.customAttributesJson);
        }

        // Populate the electronic signature records, for tracking purposes.
        ApprovalESignatureRecordsInfo eSignRecordinfo = ApprovalESignatureRecordsInfo.getInfo();
        if (eSignRecordinfo != null)
        {
            // Signature details left by the approval flow are attached to the result as an
            // e-signature record.
            executionResult.addESignatureRecord(createESignatureRecord(eSignRecordinfo.getEsignAction(), eSignRecordinfo.getEsignComment(), eSignRecordinfo.getEsignReason()));
        }
        // ApprovalTrackingsInfo is cleared here as well, whether or not postExecutionResult
        // already cleared it.
        ApprovalTrackingsInfo.unSet();

        if (params.categories != null)
        {
            IColumnMappingService columnMapper = (IColumnMappingService) this.getService(IColumnMappingService.class);
            // Posted categories replace the whole category collection. A new result posted without
            // categories gets the project's default categories instead.
            columnMapper.replaceCategoriesCollectionNEW(executionResult, IColumnMappingService.ArtifactType.EXECUTIONRESULT, projectArea, params.categories, params.sortableCategories);
        }
        else if (params.newExecutionResult)
        {
            IColumnMappingService columnMapper = (IColumnMappingService) this.getService(IColumnMappingService.class);
            // set the default categories
            columnMapper.setDefaultCategories(executionResult, IColumnMappingService.ArtifactType.EXECUTIONRESULT, projectArea);
        }

        // to establish OSLC links
        IInternalOslcService internalOslcSvc = (IInternalOslcService) this.getService(IInternalOslcService.class);
        ILinkService linkService = (ILinkService) this.getService(ILinkService.class);
        IAuditEventService auditService = (IAuditEventService) this.getService(IAuditEventService.class);

        // used to set the build definition related attributes
        IBuildDefinitionService buildDefSvc = (IBuildDefinitionService) this.getService(IBuildDefinitionService.class);
        // Build link, in order of preference: an explicit build record wins. Otherwise a new
        // result posted with both a record and a script is linked to the latest build of that
        // record, unless removeBuildLink is set. removeBuildLink on its own clears the link.
        if (RestUtils.isParameterSet(params.buildRecordItemId))
        {
            IBuildRecordHandle buildRecordH = (IBuildRecordHandle) IBuildRecord.ITEM_TYPE.createItemHandle(UUID.valueOf(params.buildRecordItemId), null);
            ExecutionBuildInfoUtil.setExecutionResultBuildRecordURILink(projectArea, itemSvc, buildRecordH, executionResult, auditService, internalOslcSvc, linkService, buildDefSvc, true);
        }
        else if (RestUtils.isParameterSet(params.ewiItemId) && params.newExecutionResult && !params.removeBuildLink
                && RestUtils.isParameterSet(params.script))
        {
            try
            {
                // try to link with the latest build record when a Automated Execution Result is created
                ITestcaseExecutionRecordHandle ewiHandle = (ITestcaseExecutionRecordHandle) ITestcaseExecutionRecord.ITEM_TYPE.createItemHandle(UUID.valueOf(params.ewiItemId), null);
                // Looks for links of the latest build type that start at the execution record;
                // with none found, the result simply stays without a build.
                Collection<ILink> links = getExecutionResultService().findLinks(ewiHandle, LinkEndpoints.LATEST_BUILD_FOR_TER.getLinkType(), ITestArtifactCommon.EndpointType.SOURCE);
                if (links.size() > 0)
                {
                    // simply use the first in the list.
                    ILink link = links.iterator().next();
                    IBuildRecordHandle buildRecordH = (IBuildRecordHandle) link.getTargetRef().resolve();
                    if ((buildRecordH != null))
                    {
                        ExecutionBuildInfoUtil.setExecutionResultBuildRecordURILink(projectArea, itemSvc, buildRecordH, executionResult, auditService, internalOslcSvc, linkService, buildDefSvc, true);
                    }
                }

            }
            catch (TeamRepositoryException e)
            {
                // ensure that even if we encounter errors while trying to auto link build, the execution result creation should not fail. just log the error.
                LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_RESULT_REST_SVC_ERROR1", new Object[] { e.getMessage() });
            }
        }
        else if (params.removeBuildLink)
        {
            // remove the build record link
            ExecutionBuildInfoUtil.setExecutionResultBuildRecordURILink(projectArea, itemSvc, null, executionResult, auditService, internalOslcSvc, linkService, buildDefSvc, true);
        }

        if (params.datapoolItemId != null)
        {
            // The datapool handle carries no state id, so it refers to the datapool itself rather
            // than to one state of it.
            executionResult.setDatapool((IDatapoolHandle) IDatapool.ITEM_TYPE.createItemHandle(UUID.valueOf(params.datapoolItemId), null));
        }

        if (RestUtils.isParameterSet(params.labResourceItemId))
        {
            LabResourceHandle testExecutedOn = (LabResourceHandle) ModeledItemTypes.LAB_RESOURCE_ITEM_TYPE.createItemHandle(params.labResourceItemId, null);
            executionResult.setExecutedOn(testExecutedOn);
        }

        // Remove first, in case you want to move attachments around
        if (RestUtils.isParameterSet(params.removeAttachmentItemIds))
        {
            removeAttachments(executionResult, params.removeAttachmentItemIds);
        }
        if (RestUtils.isParameterSet(params.addAttachmentItemIds))
        {
            addAttachments(executionResult, params.addAttachmentItemIds);
        }

        // support channels.
        boolean isChannelUpdated = false;
        if (RestUtils.isParameterSet(params.removeChannelItemIds))
        {
            removeChannels(executionResult, params.removeChannelItemIds);
            // A removal or an addition each counts as an explicit channel update and turns off the
            // fallback below.
            isChannelUpdated = true;
        }

        if (RestUtils.isParameterSet(params.addChannelItemIds))
        {
            addChannels(executionResult, params.addChannelItemIds);
            isChannelUpdated = true;
        }

        //if channel not explicitly passed, try to link it from execution request.
        if (!isChannelUpdated)
        {
            // Fallback: a result without channels takes the channel of the execution request that
            // ran it, added to the result's own channel list.
            List<ChannelHandle> chaanelList = executionResult.getChannels();
            if (chaanelList == null || chaanelList.size() == 0)
            {
                IAdapterRequestService aqService = (IAdapterRequestService) this.getService(IAdapterRequestService.class);
                IExecutionRequest request = aqService.findExecutionRequestByTerResult(processArea.getProjectArea(), executionResult);
                if (request != null)
                {
                    ChannelHandle channelHForReq = request.getChannel();
                    if (channelHForReq != null)
                    {
                        chaanelList.add(channelHForReq);
                    }
                }
            }
        }

        // link contributions
        if (RestUtils.isParameterSet(params.linkContributionsJson))
        {
            // delete old contribution links before adding the new ones.
            Collection<ILink> existingLinks = getExecutionResultService().findLinks(executionResult, LinkEndpoints.ER_LINK_CONTRIBUTION.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
            if (existingLinks != null)
            {
                // All contribution links pointing at this result are deleted first, so the posted
                // list replaces them rather than adding to them.
                linkServiceLibrary.deleteLinks(existingLinks);
            }

            Collection<ILink> allLinks = new ArrayList<ILink>();

            // Each entry carries value with the URI and name with the link source name. An entry
            // whose value is not a valid URI is logged with the result name and skipped, and the
            // rest are still created.
            JSONArray linkContributionsArray = JSONUtil.toJSONArray(params.linkContributionsJson);
            for (Object jsObj : linkContributionsArray)
            {
                JSONObject jsonContribution = (JSONObject) jsObj;
                URI linkUri = null;
                try
                {
                    linkUri = new URI((String) jsonContribution.get("value")); //$NON-NLS-1$
                }
                catch (URISyntaxException e)
                {
                    getLog().warn(Messages.getClientString("ExecutionResultRestService.41", //$NON-NLS-1$
                            new Object[] { executionResult.getName() }), e);
                    continue;
                }

                //Now create contributionLinks by using IReferenceFactory
                IURIReference source = IReferenceFactory.INSTANCE.createReferenceFromURI(linkUri, (String) jsonContribution.get("name")); //$NON-NLS-1$
                IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(executionResult);
                ILink link = linkServiceLibrary.createLink("com.ibm.rqm.execution.linktype.linkContributionToExecutionResult", source, target); //$NON-NLS-1$
                allLinks.add(link);
            }
            // Links are saved in one call, and only when at least one entry was valid.
            if (allLinks.size() > 0)
            {
                linkServiceLibrary.saveLinks(allLinks);
            }


        }

        // handle properties 
        List<IPropertyEntry> properties = null;
        // A properties string that fails to parse has its stack trace printed and is otherwise
        // ignored, leaving the stored properties untouched.
        if (params.propsJsonString != null && params.propsJsonString.length() > 0)
        {
            try
            {
                properties = fromJSONStringToProperties(params.propsJsonString);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        if (properties != null)
        {
            // Parsed properties replace the stored list in full; an empty posted array clears it.
            executionResult.getProperties().clear();
            executionResult.getProperties().addAll(properties);
        }

        //update the rollup state and points.
        Map<UUID, IExecutionElementResultHandle> obsoleteStepsMap = null; // These were not reused
        // Set when any step's result value changes; it decides whether points are recomputed from
        // the steps.
        boolean isResultOfStepResultChanged = false;
        boolean pointOrStateChanged = false; // used to decide whether the points or state update is notified.
        IExecutionResultState resultState = null;

        // check if result state is sent if is not it is ok. if sent it has to be a valid one.
        if (params.state != null)
        {
            // The posted state is tried first as a state id and then as a state name. If neither
            // matches, the request fails with the posted text in the message.
            resultState = resultStateSvc.findStateById(params.state, projectArea);

            // its possible if could not find by UUID we may find by name so try by that too
            if (resultState == null)
            {
                resultState = resultStateSvc.findStateByName(params.state, projectArea);

                if (resultState == null)
                {
                    // the result State is not a valid one.
                    throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionResultRestService_1", new Object[] { params.state })); //$NON-NLS-1$
                }
            }
        }
        else if (params.newExecutionResult)
        {
            // if isNew and execution state argument not passed then set the state to "inProgress".
            resultState = resultStateSvc.findStateById(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId(), projectArea);
            // A new result without a posted state starts in progress, and that state is set right
            // away. A posted state is only set after the permission check further down.
            executionResult.setState(resultState);
        }

        Map<String, IVariableValue> varMap = new HashMap<String, IVariableValue>();
        if (params.variableJson != null)
        {
            // Both variable sources feed the same map. The flag passed is false for a new result
            // or when appendVariableMap is set, and true for any other edit.
            ExecutionVariableUtil.fromJsonToVariableMap(!(params.newExecutionResult || params.appendVariableMap), varMap, params.variableJson);
            // inject RQM_TESTCASE_RESULT_WEBID and RQM_TESTCASE_RESULT_NAME into varMap and set it into result.
            varMap.put("RQM_TESTCASE_RESULT_WEBID", ExecutionRestServiceUtil.newVarValue(String.valueOf(executionResult.getId()))); //$NON-NLS-1$
            varMap.put("RQM_TESTCASE_RESULT_NAME", ExecutionRestServiceUtil.newVarValue(String.valueOf(executionResult.getName()))); //$NON-NLS-1$
            // Update the variable map to replace variable keywords with appropriate result item attributes.
            ExecutionRestServiceUtil.updateVariablesInResult(executionResult, !(params.newExecutionResult || params.appendVariableMap), varMap, getExecutionResultService(), getItemService());
        }
        else if (RestUtils.isParameterSet(params.variableProperties))
        {
            ExecutionVariableUtil.fromJsonToVariableMap(!(params.newExecutionResult || params.appendVariableMap), varMap, params.variableProperties);
            varMap.put("RQM_TESTCASE_RESULT_WEBID", ExecutionRestServiceUtil.newVarValue(String.valueOf(executionResult.getId()))); //$NON-NLS-1$
            varMap.put("RQM_TESTCASE_RESULT_NAME", ExecutionRestServiceUtil.newVarValue(String.valueOf(executionResult.getName()))); //$NON-NLS-1$
            // Update the variable map to replace variable keywords with appropriate result item attributes.
            ExecutionRestServiceUtil.updateVariablesInResult(executionResult, !(params.newExecutionResult || params.appendVariableMap), varMap, getExecutionResultService(), getItemService());
        }

        // Four ways to post steps, checked in this order, and only the first one present is used.
        // A full JSON list replaces every step. An apply-all list sets one result on index ranges.
        // A list of updates changes existing steps by id. Structured elementResultParams rebuild
        // the list and reuse steps by id.
        if (RestUtils.isParameterSet(params.elementResultJsonString))
        {
            // The full list replaces the handles. Steps left out are only dropped from the list
            // and are not deleted from the repository.
            executionResult.getStepResults().clear();
            boolean saveElements = true;
            executionResult.getStepResults().addAll(Arrays.asList(fromJSONString(itemSvc, params.elementResultJsonString, saveElements, executionResult)));
            needToManageTestedByUpdates = true;
            isResultOfStepResultChanged = true;
            // Points are recalculated from the steps only when the client did not post points
            // itself.
            if (!isPointsProvided && isResultOfStepResultChanged) // Dont override existing points till here.
            {
                ExecutionRestServiceUtil.fillPointsByStep(executionResult, executionResult.getWeight(), itemSvc);
                pointOrStateChanged = true;
            }
        }
        else if (RestUtils.isParameterSet(params.elementApplyAllJsonString))
        {
            // Apply-all has no way to supply actual results, so it is refused whenever actual
            // results are mandatory.
            if (IS_ACTUALSTEPRESULT_MUST)
            {
                throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.31")); //$NON-NLS-1$
            }
            //No need to create new steps.
            //Just get the steps from Execution result and update the result.
            JSONArray jsArray = JSONUtil.toJSONArray(params.elementApplyAllJsonString);

            for (Object jsObj : jsArray)
            {
                List<IExecutionElementResultHandle> stepResults = executionResult.getStepResults();
                // The step list is read again for each entry, so each range is checked against the
                // current step count.
                int totalSteps = stepResults.size();

                JSONObject object = (JSONObject) jsObj;
                // result. Note even though we declare as optional, the assumption here is that it must be provided.
                String resultId = (object.get("result") != null) ? object.get("result").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
                // default to the very first one
                Integer startIndex = (object.get("startIndex") != null) ? Integer.valueOf(object.get("startIndex").toString()) : 0; //$NON-NLS-1$ //$NON-NLS-2$
                // default to the last one
                Integer endIndex = (object.get("endIndex") != null) ? Integer.valueOf(object.get("endIndex").toString()) : (totalSteps - 1); //$NON-NLS-1$ //$NON-NLS-2$

                // sanity check on param
                if (startIndex < 0 || endIndex >= totalSteps)
                {
                    // Err index out of bounds
                    throw new TeamRepositoryException(MessageFormat.format(Messages.getClientString("ExecutionResultRestService.13"), startIndex, endIndex, totalSteps)); //$NON-NLS-1$
                }

                // current time stamp
                long endTime = (params.endTime == 0L) ? System.currentTimeMillis() : params.endTime;
                // intentionally using endIndex from json. users should be able to execute in any order.
                if ((endIndex + 1) == totalSteps && params.endTime == 0L)
                {
                    // set the end time of the result only if the user has not explicitly set end time
                    executionResult.setEndTime(endTime);
                }

                // The result id must be one of the default execution states. Anything else, a
                // missing result included, fails and names the value.
                IExecutionResultStateService.DefaultExecutionState stateT = IExecutionResultStateService.DefaultExecutionState.getStateById(resultId);

                if (stateT == null)
                {
                    throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.14", new Object[] { resultId })); //$NON-NLS-1$
                }

                // identify if the step execution is completed
                boolean stepExecutionCompleted = IExecutionResultStateService.DefaultExecutionState.NOTRUN.getSeverity() < stateT.getSeverity();

                // batch update the selected step results
                for (int i = startIndex; i <= endIndex; i++)
                {
                    // Need to work on working copy and save it.
                    IExecutionElementResult stepResult = ((IExecutionElementResult) itemSvc.fetchItem(stepResults.get(i), null).getWorkingCopy());

                    // Ignore keyword steps
                    if (stepResult.getKeywordType() != KeywordStepType.MANUALKEYWORD_LITERAL)
                    {
                        // Only states more severe than not run stamp step times. A step keeps any
                        // start time it already had, and otherwise gets the same time as its end.
                        stepResult.setResult(stateT.getId());
                        // Set the start and end times for the step
                        if (stepExecutionCompleted)
                        {
                            if (stepResult.getStartTime() <= 0L)
                            {
                                // Set the start time of the step result too. 
                                stepResult.setStartTime(endTime);
                            }
                            stepResult.setEndTime(endTime);
                        }
                        // Datapool and variable placeholders in the description and the expected
                        // result are resolved against this result, and the text is stored back as
                        // XHTML.
                        String desc = ExecutionRestServiceUtil.replaceDatapoolAndVariables(fromIContent(stepResult.getDescription()),
                                null, null, executionResult, itemSvc);

                        if (desc != null)
                        {
                            stepResult.setDescription(createIContent(desc, "application/xhtml+xml")); //$NON-NLS-1$
                        }

                        String exptResult = ExecutionRestServiceUtil.replaceDatapoolAndVariables(fromIContent(stepResult.getExpectedResult()),
                                null, null, executionResult, itemSvc);

                        if (exptResult != null)
                        {
                            stepResult.setExpectedResult(createIContent(exptResult, "application/xhtml+xml")); //$NON-NLS-1$
                        }
                        stepResult.setTestedBy(getAuthenticatedContributor());
                        needToManageTestedByUpdates = true;
                        isResultOfStepResultChanged = true;
                        // Each step is saved as soon as it is updated. The result itself is saved
                        // only at the end of modifyER.
                        stepResult = (IExecutionElementResult) TransactionUtils.saveItem(itemSvc, stepResult);
                    }
                }
            }
            if (!isPointsProvided && isResultOfStepResultChanged) // Dont override existing points till here.
            {
                ExecutionRestServiceUtil.fillPointsByStep(executionResult, executionResult.getWeight(), itemSvc);
                pointOrStateChanged = true;
            }
        }
        else if (RestUtils.isParameterSet(params.updatedElementResultJsonString))
        {       
            //batch update the steps from the steps params.
            JSONArray jsArray = JSONUtil.toJSONArray(params.updatedElementResultJsonString);

            for (Object obj : jsArray)
            {                
                JSONObject object = (JSONObject) obj;
               
                // Each update must carry elementID, and that id must name a step of this result;
                // otherwise the request fails and echoes the entry.
                String itemId = (object.get("elementID") != null) ? object.get("elementID").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
                    
                if (itemId == null) {
                    throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.32", new Object[]{object.toString()})); //$NON-NLS-1$  
                }
                UUID updateStepItemId = UUID.valueOf(itemId);
                
                List<IExecutionElementResultHandle> stepResults = executionResult.getStepResults();
                IExecutionElementResult matchingResult = null;
                // The scan also builds a display number used only in error messages. Top level
                // steps count 1, 2, 3, and a keyword child counts on from its parent. Example: for
                // the steps top, child, child, top, the third step shows as 1.2.
                int topLevelIndex = 0, keywordIndex = 0;
                String stepIndex = "";//$NON-NLS-1$
                for (IExecutionElementResultHandle stepResultH: stepResults) {
                    
                    IExecutionElementResult stepResult = ((IExecutionElementResult)itemSvc.fetchItem(stepResultH,null));
                    
                    int type = stepResult.getKeywordType().getValue();
                    // keyword type 3 marks a keyword step nested under a top level step
                    if (type == 3)
                    {
                        // Its a keyword step as a child
                        keywordIndex++;
                    }
                    else
                    {
                        // Its a top level step
                        topLevelIndex++;
                        keywordIndex=0;
                    }
                    
                    if (stepResultH.getItemId().equals(updateStepItemId)) {
                        matchingResult = stepResult;
                        break;
                    }
                }
                // A top level match has keywordIndex 0 and shows its plain number, such as 2.
                String keywordIndexStr = (keywordIndex>0) ? "."+keywordIndex : "";  //$NON-NLS-1$//$NON-NLS-2$                
                stepIndex = ""+topLevelIndex+keywordIndexStr; //$NON-NLS-1$
                if (matchingResult == null) {
                    throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.33", new Object[]{itemId, object.toString()})); //$NON-NLS-1$  
                } 
                
                String result = (object.get("result") != null) ? object.get("result").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
                // actualResult is trimmed before it is compared and stored. It is unescaped only
                // for the tidy check.
                String actualResult = (object.get("actualResult") != null) ? object.get("actualResult").toString().trim() : null; //$NON-NLS-1$ //$NON-NLS-2$
                // Can not remove this Tidy check from here otherwise it will not show up error if tidy fails
                if(RestUtils.isParameterSet(actualResult) && isTidyNeeded(CommonUtils.unEscapeURL(actualResult)))
                {
                    // Tidy verification should not be handled as Internal system error
                    throw new JTidyValidationFailedException(Messages.getClientString("ExecutionResult_TidyNeeded_ActualResult", new Object[]{stepIndex}));//$NON-NLS-1$
                }
                String currentActualResult = fromIContent(matchingResult.getActualResult());
                
                // When comment is not present,
                // and any of the interesting objects are changing, throw
                String comment = (object.get("comment") != null) ? object.get("comment").toString().trim() : null; //$NON-NLS-1$ //$NON-NLS-2$
                // Without a comment, a change to the result or the actual result fails when the
                // requireCommentOnUpdate configuration property is true. Unchanged values always
                // pass.
                if (!RestUtils.isParameterSet(comment))
                {
                    boolean interestingObjectsChanged = false;
                    // Compare incoming update of interesting things with existing matchingResult's
                    // Only compare those things that are set
                    if (result != null && !result.equals(matchingResult.getResult()))
                    {
                        interestingObjectsChanged = true;
                    } 
                    if (actualResult != null)
                    {
                        // An empty posted actual result against none stored does not count as a
                        // change.
                        if (currentActualResult != null)
                        {
                            if (!actualResult.equals(currentActualResult))
                            {
                                interestingObjectsChanged = true;
                            }
                        }
                        else
                        {
                            if (actualResult.length() != 0)
                            {
                                interestingObjectsChanged = true;
                            } 
                        }                   
                    }
                    
                    // Check if the system property is present
                    boolean requireCommentOnUpdate = getBooleanConfigProperty("service.step.requireCommentOnUpdate");//$NON-NLS-1$
                    if (interestingObjectsChanged && requireCommentOnUpdate) {
                        throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.34", new Object[]{stepIndex})); //$NON-NLS-1$
                    }   
                }
                
                // The checks above read the fetched step. Edits go to a working copy, which is
                // saved only if something changed.
                matchingResult = (IExecutionElementResult) matchingResult.getWorkingCopy();
                
                boolean isStepDirty = false;
                if (result != null && !result.equals(matchingResult.getResult())) {
                    
                    // A changed step result also records the caller as the tester of the step.
                    matchingResult.setResult(result);
                    isStepDirty = true;
                    isResultOfStepResultChanged = true;
                    matchingResult.setTestedBy(getAuthenticatedContributor());
                    needToManageTestedByUpdates = true;
                }
                
                
                // The actual result is written when it differs or when none was stored, so an
                // empty string is stored for a step that had no actual result.
                if (actualResult != null) {
                    boolean actualResultUpdated = false;

                    if (currentActualResult != null)
                    {
                        if (!actualResult.equals(currentActualResult))
                        {
                            matchingResult.setActualResult(createIContent(actualResult, "application/xhtml+xml")); //$NON-NLS-1$
                            isStepDirty = true;
                            actualResultUpdated = true;
                        }
                    }
                    else
                    {
                        matchingResult.setActualResult(createIContent(actualResult, "application/xhtml+xml")); //$NON-NLS-1$
                        isStepDirty = true;
                        actualResultUpdated = true;
                    } 
                    /*
                     * Ensure the actual result exists for the step when program is made to do so.
                     */
                    if(IS_ACTUALSTEPRESULT_MUST && !isResultContainRemoteScript(executionResult)){
                        // When actual results are mandatory, a non-keyword step of a result
                        // without a remote script may not be updated to a blank actual result.
                        if(!IManualExecutionScript.KEYWORD_ELEMENT_TYPE.equals(matchingResult.getStepType())) {
                            if(actualResultUpdated && actualResult.trim().length() == 0) {
                                throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.30", new Object[]{stepIndex})); //$NON-NLS-1$ 
                            }
                        }
                    }                    
                }
                
                // A posted comment, even an empty one, is stored and marks the step as changed.
                if (comment != null){
        
                    matchingResult.setComment2(comment);     
                    isStepDirty = true;
                }
                
                // Attachment ids arrive as JSON arrays of strings; removals run before additions
                // for the same step.
                String removedStepAttachmentIdsJson = (object.get("removeStepAttachmentItemIds") != null) ? object.get("removeStepAttachmentItemIds").toString().trim() : null; //$NON-NLS-1$ //$NON-NLS-2$
                if (removedStepAttachmentIdsJson != null) {
                    //first remove the attachments for this step
                    String[] removedAttachmentItemIdsArr = toStringArrayFromJsonString(removedStepAttachmentIdsJson);
                    removeStepAttachments(executionResult, matchingResult, removedAttachmentItemIdsArr);
                }
                
                String addedStepAttachmentIdsJson = (object.get("addStepAttachmentItemIds") != null) ? object.get("addStepAttachmentItemIds").toString().trim() : null; //$NON-NLS-1$ //$NON-NLS-2$
                if (addedStepAttachmentIdsJson != null) {
                    //now add new attachments for this step
                    String[] addtAttachmentItemIdsArr = toStringArrayFromJsonString(addedStepAttachmentIdsJson);
                    addStepAttachments(executionResult, matchingResult, addtAttachmentItemIdsArr);
                }
                
                // Defect properties act as a keep-list. Defect links on this step whose URI is not
                // among the rtcdefectView values are deleted right away, whether or not the step
                // is saved.
                String updateDefectProps = (object.get("updateDefectProperties") != null) ? object.get("updateDefectProperties").toString().trim() : null; //$NON-NLS-1$ //$NON-NLS-2$
                if (updateDefectProps != null) {
                    List<IPropertyEntry> defectProps = fromJSONStringToProperties(updateDefectProps);
                    updateDefectProperties(matchingResult, defectProps);
                }
                
                // Finally save the matching element result if only any of the fields are changed
                if (isStepDirty)
                {
                    matchingResult = (IExecutionElementResult) TransactionUtils.saveItem(itemSvc, matchingResult);   
                }
            }
            if (!isPointsProvided && isResultOfStepResultChanged) // Dont override existing points till here.
            {
                ExecutionRestServiceUtil.fillPointsByStep(executionResult, executionResult.getWeight(), itemSvc);
                pointOrStateChanged = true;
            }
        }
        else if (params.elementResultParams != null)
        {

            // Create a map of the existing steps of the testcase result execution task.
            // They have not been deleted as yet , so we will delete them from the map as they are updated.
            // those that are left indicate obsolete steps to be removed after the new set is added in.
            obsoleteStepsMap = new HashMap<UUID, IExecutionElementResultHandle>(executionResult.getStepResults().size());
            // Every current step starts as obsolete. Each posted entry that names one of them
            // removes it from the map, and whatever remains is deleted after the result is saved.
            for (IExecutionElementResultHandle stepH : executionResult.getStepResults())
            {
                obsoleteStepsMap.put(stepH.getItemId(), stepH);
            }
            executionResult.getStepResults().clear();
            IExecutionElementResult stepResult = null;

            List<IExecutionElementResultHandle> stepResults = executionResult.getStepResults();

            for (int i = 0; i < params.elementResultParams.length; i++)
            {
                stepResult = null;

                UUID stepItemId = params.elementResultParams[i].stepResultItemId;
                // A step is reused only if its id is one of this result's current steps. An
                // unknown or missing id creates a fresh step with a new id.
                IExecutionElementResultHandle stepH = (stepItemId != null) ? obsoleteStepsMap.remove(stepItemId) : null;

                if (stepH != null)
                {
                    try
                    {
                        // A listed step that is missing from the repository is recreated with the
                        // same item id, so clients holding that id can keep using it.
                        stepResult = (IExecutionElementResult) itemSvc.fetchItem(stepH, null).getWorkingCopy();
                    }
                    catch (ItemNotFoundException e)
                    {
                        // Object does not exist, which is ok
                        stepResult = (IExecutionElementResult) IExecutionElementResult.ITEM_TYPE.createItem();
                        stepResult.setItemId(stepH.getItemId());
                    }
                }
                else
                {
                    // Step does not exist so create new object.
                    stepResult = (IExecutionElementResult) IExecutionElementResult.ITEM_TYPE.createItem();
                }

                // Allow start/end time to be set
                if (params.elementResultParams[i].startTime != 0L)
                {
                    stepResult.setStartTime(params.elementResultParams[i].startTime);
                }

                if (params.elementResultParams[i].endTime != 0L)
                {
                    stepResult.setEndTime(params.elementResultParams[i].endTime);
                }

                // Row number zero is treated as unset and leaves the stored row unchanged.
                if (params.elementResultParams[i].datapoolRowNumber != null && params.elementResultParams[i].datapoolRowNumber.intValue() != 0)
                {
                    stepResult.setDatapoolRowNumber(params.elementResultParams[i].datapoolRowNumber);
                }

                // Every step posted this way is marked as tested by the caller, whether or not it
                // changed.
                stepResult.setTestedBy(getAuthenticatedContributor());
                needToManageTestedByUpdates = true;

                // Allow for empty and null values
                if (params.elementResultParams[i].expectedResult != null)
                {
                    if (RestUtils.isParameterSet(params.elementResultParams[i].expectedResult))
                    {
                        stepResult.setExpectedResult(createIContent(params.elementResultParams[i].expectedResult, "application/xhtml+xml")); //$NON-NLS-1$
                    }
                    else
                    {
                        stepResult.setExpectedResult(null);
                    }
                }

                // The keyword check reads the step type before any posted stepType is applied, so
                // for a new step it reflects the step's initial type.
                boolean isKeywordStep = IManualExecutionScript.KEYWORD_ELEMENT_TYPE.equals(stepResult.getStepType());

                String actualResult = params.elementResultParams[i].actualResult;
                if (actualResult != null)
                {
                    // With mandatory actual results, a blank value is refused for non-keyword
                    // steps of results without a remote script. The message gives the step number
                    // counted from one.
                    if (IS_ACTUALSTEPRESULT_MUST && !isResultContainRemoteScript(executionResult) && !(actualResult != null && RestUtils.isParameterSet(actualResult)) && !isKeywordStep){
                        throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.30", new Object[]{(i+1)})); //$NON-NLS-1$ 
                    }
                    if (RestUtils.isParameterSet(actualResult))
                    {
                        stepResult.setActualResult(createIContent(actualResult, "application/xhtml+xml")); //$NON-NLS-1$
                    }
                    else
                    {
                        stepResult.setActualResult(null);
                    }
                }
                else
                {
                    // provided value is null . For new items thrown an error.
                    if(IS_ACTUALSTEPRESULT_MUST && !isResultContainRemoteScript(executionResult)){
                        // Leaving out the actual result is refused only for new steps; existing
                        // steps keep the actual result they have.
                        if(stepResult.isNewItem() && !isKeywordStep) {
                            throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.30", new Object[]{(i+1)})); //$NON-NLS-1$ 
                        }
                    } 
                }
                
                if (params.elementResultParams[i].resultElementStateTypeId != null)
                {
                    IExecutionResultStateService.DefaultExecutionState stateT = IExecutionResultStateService.DefaultExecutionState.getStateById(params.elementResultParams[i].resultElementStateTypeId);

                    // An unrecognized state id is ignored rather than rejected, and the step
                    // result is left as it was.
                    if (stateT != null)
                    {
                        stepResult.setResult(stateT.getId());
                        isResultOfStepResultChanged = true;
                    }
                    // else just be safe, we are not going to touch the state of the step
                    // since we did not get a proper valid value
                }

                if (params.elementResultParams[i].description != null)
                {
                    stepResult.setDescription(createIContent(params.elementResultParams[i].description, "application/xhtml+xml")); //$NON-NLS-1$
                }

                if (params.elementResultParams[i].comment != null)
                {
                    stepResult.setComment2(params.elementResultParams[i].comment);
                }

                if (params.elementResultParams[i].compare != null)
                {
                    stepResult.setCompare(params.elementResultParams[i].compare);
                }

                if (params.elementResultParams[i].stepType != null){
                    stepResult.setStepType(params.elementResultParams[i].stepType);
                }
                if (params.elementResultParams[i].keywordStepType != null)
                {
                    stepResult.setKeywordType(KeywordStepType.get(params.elementResultParams[i].keywordStepType.intValue()));
                }

                if (params.elementResultParams[i].removeStepAttachmentItemIds != null)
                {
                    removeStepAttachments(executionResult, stepResult, params.elementResultParams[i].removeStepAttachmentItemIds);
                }
                if (params.elementResultParams[i].addStepAttachmentItemIds != null)
                {
                    addStepAttachments(executionResult, stepResult, params.elementResultParams[i].addStepAttachmentItemIds);
                }

                // Add the properties here, given as (type, key, value) triples.
                if (params.elementResultParams[i].addProperties != null && params.elementResultParams[i].addProperties.length > 0 && params.elementResultParams[i].addProperties.length % 3 == 0)
                {
                    // addProperties is a flat array of type, key and value triples. Its length
                    // must be a multiple of 3, or the whole array is ignored. Example:
                    // {t1,k1,v1,t2,k2,v2} adds two properties after any the step already has.
                    for (int propIndex = 0; propIndex < params.elementResultParams[i].addProperties.length; propIndex += 3)
                    {
                        IPropertyEntry propEntry = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
                        propEntry.setKey(params.elementResultParams[i].addProperties[propIndex + 1]);
                        propEntry.setValue(params.elementResultParams[i].addProperties[propIndex + 2]);
                        propEntry.setPropertyType(params.elementResultParams[i].addProperties[propIndex]);
                        stepResult.getProperties().add(propEntry);
                    }
                }
                // Each step is saved before its handle is added, so the result only lists stored
                // steps.
                stepResult = (IExecutionElementResult) TransactionUtils.saveItem(itemSvc, stepResult);
                stepResults.add(stepResult);

            }
            // Without posted points, points come from the steps. When the list ended up empty they
            // come from the posted state, and with neither, nothing is filled, although
            // pointOrStateChanged is still set.
            if (!isPointsProvided && (isResultOfStepResultChanged || stepResults.size() == 0))
            {
                // if the result is updated and has a step result. Roll up the points from there.
                if (stepResults.size() > 0)
                {
                    ExecutionRestServiceUtil.fillPointsByStep(executionResult, executionResult.getWeight(), itemSvc);
                }
                else if (resultState != null)
                {
                    // else just use the state
                    ExecutionRestServiceUtil.fillPointsByState(executionResult, executionResult.getWeight(), resultState);
                }
                pointOrStateChanged = true;
            }
        }

        // to validate the permissions for editing the actual results.
        int inProgressSeverity = IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getSeverity();
        // Severity orders states, and anything above in progress counts as completed. The old
        // state is read before the new one is applied.
        IExecutionResultStateHandle oldStateHandle = executionResult.getState();
        IExecutionResultState oldState = (oldStateHandle != null) ? resultStateSvc.findState(oldStateHandle.getItemId(), projectArea) : null;
        Integer oldSeverity = (oldState != null) ? oldState.getSeverity() : null;

        if (resultState != null)
        {
            // changing the state of a completed result requires the permission to edit the actual results.
            if (oldSeverity != null && (oldSeverity.intValue() != resultState.getSeverity()))
            {
                // Changing the state of a completed result needs the editActualResult permission
                // in the context area. Moving from in progress or lower needs no extra permission.
                if (oldSeverity.intValue() > inProgressSeverity)
                {
                    IPermissionService permssionService = (IPermissionService) this.getService(IPermissionService.class);
                    permssionService.assertPermissionProcessAreaHandle(processAreaHandle, "com.ibm.rqm.execution.result.save", "editActualResult"); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
            executionResult.setState(resultState);
            // Applying a state also gives remaining not run steps the matching step result; see
            // makeSureNoNotRunStepsLeft.
            makeSureNoNotRunStepsLeft(executionResult, resultState, executionResult.getStepResults(), isPointsProvided);
            pointOrStateChanged = true;
        }
        else if ((oldSeverity == null || oldSeverity.intValue() <= inProgressSeverity) && executionResult.getStepResults().size() > 0)
        // if result's old state is completed state then doesn't touch the steps figure the new state. only in case if result's old state is In Progress state.
        {
            // get the max state here that contributes to the overall state of the result.
            resultState = ExecutionRestServiceUtil.rollupState(resultStateSvc, itemSvc, executionResult.getStepResults(), projectArea);
            // Without a posted state, a result that is not yet completed and has steps takes the
            // rolled-up state of those steps. A completed result keeps its state.
            if (resultState != null)
            {
                executionResult.setState(resultState);
            }
        }

        // Set end time if the state is completed, unless the end time itself is provided
        if (resultState != null && resultState.getSeverity() > inProgressSeverity && executionResult.getEndTime() <= 0L)
        {
            // Example: a completed state on a result with no end time stamps the current time,
            // while a posted or existing end time is kept.
            executionResult.setEndTime(System.currentTimeMillis());
        }

        // An invalid workflow state is repaired before any requested transition is applied, so
        // setState starts from a valid state.
        fixupInvalidState(executionResult, projectArea, IWorkflowService.WorkflowType.TESTCASERESULT.name());

        if (params.workflowState != null)
        {
            setState(projectArea, executionResult, params.workflowState, IWorkflowService.WorkflowType.TESTCASERESULT, params.isWebUI);
        }
        
        // support auto lock.
        autoLockIfNecessary(processArea, executionResult, originalState, params.workflowState, ExecutionPackage.eINSTANCE.getExecutionTaskResult_Locked());

        if (needToManageTestedByUpdates)
        {
            // The tested-by list is rebuilt from the steps only when the steps changed; see
            // manageTestedByUpdates.
            manageTestedByUpdates(itemSvc, executionResult);
        }

        // Save the resource.
        executionResult = getExecutionResultService().save(executionResult);

        // Delete the obsolete steps if there were any
        if (obsoleteStepsMap != null)
        {
            // Obsolete steps are deleted only after the result has been saved without them, so the
            // saved result never points at a deleted step.
            for (IExecutionElementResultHandle oldStep : obsoleteStepsMap.values())
            {
                itemSvc.deleteItemInTxn(oldStep);
            }
            obsoleteStepsMap.clear();
        }

        if (resultState != null
                && (resultState.getSeverity() > inProgressSeverity)
                && (oldState == null || oldState.getSeverity() <= inProgressSeverity))
        {
            // Marks the move from not completed to completed, so postUpdate then completes the
            // execution request.
            returnParams.isUpdateRequest = true;
        }

        if (ter != null)
        {
            if (params.newExecutionResult) // Just in case they just called create with a pre-populated EXR, we dont want to remove the assigned Result record. 
            {
                //If the execution result is created from an EWI, then set the current EWI to this result.
                returnParams.isSetCurrentEWI = true;
            }
        }

        // Update the suite execution record points and verdict.
        boolean isExecutionCompleted = oldSeverity != null && oldSeverity.intValue() == inProgressSeverity
                && resultState != null && (resultState.getSeverity() > inProgressSeverity);
        //Note the updates to the SER depend on the points, so if dont have points there is no impact. 
        if ((isPointsProvided || pointOrStateChanged) && (isExecutionCompleted || !params.doNotUpdateSuitePointAndVerdict))
        {
            // Listeners are notified when points or state changed, and either the result has just
            // completed from in progress or the caller did not set
            // doNotUpdateSuitePointAndVerdict.
            returnParams.isNotifyPointOrStateUpdated = true;
        }
        return executionResult;
    }
	
	/**
	 * True when some property of type rtcdefectView has exactly the given URI as its value;
	 * properties of other types never match.
	 */
	private boolean inPropertyList(String defectUri, List<IPropertyEntry> properties){
		for(int i=0;i<properties.size();i++){
			String value = properties.get(i).getValue();
			String pType = properties.get(i).getPropertyType();
			if (pType != null && pType.equals("rtcdefectView")){
				if(value != null){
					if(defectUri.equals(value)){
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Deletes each defect link on the step whose source URI is not listed in properties. Links
	 * whose source is not a URI reference are left alone, and no new links are created.
	 */
	private void updateDefectProperties(IExecutionElementResult element, List<IPropertyEntry> properties) throws TeamRepositoryException{
		ILinkService linkService = (ILinkService) getService(ILinkService.class);
		final ILinkServiceLibrary linkServiceLibrary = (ILinkServiceLibrary) linkService.getServiceLibrary(ILinkServiceLibrary.class);
		IExecutionElementResultHandle elementH = (IExecutionElementResultHandle) element.getItemHandle();
		Collection<ILink> links = this.getExecutionResultService().findLinks(elementH, LinkEndpoints.LINK_TYPE_DEFECT_RELATEDTO_EXECUTION_ELEMENT_RESULT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
		
		for(ILink link: links){
			IReference sourceReference = link.getSourceRef();
			IURIReference defectUri = null;
			if(sourceReference!=null){
				if(sourceReference.isURIReference()){
					defectUri = (IURIReference)sourceReference;
					if(!this.inPropertyList(defectUri.getURI().toString(), properties)){
						linkServiceLibrary.deleteLink(link);
					}
				}
			}
		}
	}

	/**
	 * Clears the result's tested-by list and adds to it again through updateTestedBy for every
	 * step, fetching each one, so the list follows the steps the result holds now.
	 */
	private static void manageTestedByUpdates(IRepositoryItemService itemSvc, IExecutionResult executionResult)
			throws TeamRepositoryException {
		executionResult.getTestedBy().clear();
		for( IExecutionElementResultHandle elementResultHandle : executionResult.getStepResults())
		{
			IExecutionElementResult elementResult = (IExecutionElementResult)itemSvc.fetchItem(elementResultHandle, null);
			executionResult.updateTestedBy(elementResult);
		}
	}
	
	/**
	 * Does the common work for save/completing a result
	 */
	private void postUpdate(IExecutionResultRestService.ParamsPostReturn returnParams) throws TeamRepositoryException {
		// Runs after the save, using the flags set by modifyER, and takes the project area from
		// the saved result's process area. The order is: complete the request, set the current
		// result on the record, notify listeners.
		IExecutionResult executionResult = returnParams.er;
		IRepositoryItemService itemSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);

		IProcessArea processArea = (IProcessArea) itemSvc.fetchItem(executionResult.getProcessArea(), new String[] {ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()});
		IProjectAreaHandle projectArea = processArea.getProjectArea();
		if (returnParams.isUpdateRequest){
			// Marks the request complete at 100 percent, unless it is already at 100 or cancelled;
			// see helperUpdateRequest.
			helperUpdateRequest(projectArea, executionResult, "com.ibm.rqm.executionframework.common.requeststate.complete");
		}
		
		if (returnParams.isSetCurrentEWI) {
			ITestcaseExecutionRecordHandle terH = (ITestcaseExecutionRecordHandle)executionResult.getExecutionRecord();
			ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) itemSvc.fetchItem(terH, null);
			ExecutionRestServiceUtil.setEWICurrentResult(itemSvc, ter, executionResult);
		}
		
		if (returnParams.isNotifyPointOrStateUpdated) {
			notifyPointOrStateUpdated(projectArea, executionResult);
		}
	}


	/**
	 * Turns a JSON array of strings into a String array in the same order. Null input gives null,
	 * and an element that is not a string raises ClassCastException.
	 */
	private String[] toStringArrayFromJsonString(String jsonString) throws TeamRepositoryException{
		String[] rtn = null;
		if(jsonString!=null){
			JSONArray values = toJSONArray(jsonString);
			List<String> valuesList = new ArrayList<String>();
			for(Object obj: values){
				String object = (String) obj;
				valuesList.add(object);
			}
			rtn = valuesList.toArray(new String[valuesList.size()]);
			return rtn;
		}
		return rtn;
	}

	/**
	 * Posts the result, then builds either the full DTO with defects resolved or, when minimalDTO
	 * is set, the minimal DTO. resolveDefects is set on the caller's own params object. A null
	 * post result gives null.
	 */
	public ExecutionResultDTO postExecutionResultDTO(ParamsPostExecResult params)
			throws TeamRepositoryException {
		IExecutionResult result = postExecutionResult(params);
		if (result != null) {
			params.resolveDefects = true;
			if (!params.minimalDTO)
				return executionResultToDTO(result, params);
			else
				return executionResultToMinimalDTO(result);
		}
		return null;
	}

	/**
	 * Retries doApplyStep on stale data for up to 10 attempts in all, and the tenth
	 * StaleDataException is rethrown. Each attempt fetches the result again, so a retry applies
	 * the step to the latest state.
	 */
	public ExecutionElementResultDTO postApplyStep(ParamsPostStepExecution params) throws TeamRepositoryException {
		int exceptionCount=0;
        while(true)
        {
        	try{
        		return doApplyStep(params);
        	}catch(StaleDataException e){
        		exceptionCount++;
        		//if more than 10 tries, then throw StaleDataException
        		if (exceptionCount>=10)
        			throw e;
        	}
        }
	}

	/**
	 * Records one step of a manual run and updates the result around it: iterations, the step
	 * fields, start and end times, owner, machine, state, points, attachments and tested-by. After
	 * the last step it sets the record's current result and notifies listeners. Returns a step DTO
	 * carrying the result's state id, or null for missing or negative parameters.
	 */
	private ExecutionElementResultDTO doApplyStep(ParamsPostStepExecution params) throws TeamRepositoryException {
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		IPermissionService permSvc = (IPermissionService)getService(IPermissionService.class);
		boolean needToManageTestedByUpdates = false;
		IProcessAreaHandle processAreaHandle = ProcessUtil.getProcessContextHandle(params);
		IProcessArea processArea = (IProcessArea) rSvc.fetchItem(processAreaHandle, new String[] {ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()});
		IProjectAreaHandle projectArea = processArea.getProjectArea();
		
		// A missing result id or a negative step index returns null instead of throwing, after the
		// process area has already been fetched.
		if( (params.executionResult == null) || 
			(params.stepIndex != null && params.stepIndex < 0) )
			return null; // Bad parameters
		
		boolean isResultModified = false;
		// With a state id, fetchState reads that exact state; without one, the current item is
		// fetched.
		IExecutionResultHandle handle = (IExecutionResultHandle) getItemHandle(IExecutionResult.ITEM_TYPE, params.executionResult, params.resultStateId);
		IExecutionResult result = null;

		// fetch input result
		if (RestUtils.isParameterSet(params.resultStateId))
			result = (IExecutionResult) fetchState(handle);
		else
			result = (IExecutionResult) fetchItem(handle, null);
		
		// Now find the step result from the result
		IExecutionElementResultHandle elementResultH = null;
		
		// Check that result is from the configured project area
		IProcessArea erProcessArea = (IProcessArea) rSvc.fetchItem(result.getProcessArea(), new String[] {ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()});
		// The result must belong to the posted project area, or the call fails before anything
		// changes.
		if (!erProcessArea.getProjectArea().getItemId().getUuidValue().equals(params.projectArea)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_6"));
		}
		
		ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord)rSvc.fetchItem(result.getExecutionRecord(), null);
		
		// Check if caller has execute rights
		permSvc.assertPermissionProcessAreaHandle(ter.getProcessArea(), "com.ibm.rqm.planning.testcase.execute", "execute");
		// Set when the applied step is the last one. It drives the end time and, after the save,
		// the current result update and the notification.
		boolean finalApplyStep = false;
		IExecutionResult workingCopy = (IExecutionResult)result.getWorkingCopy();
		
		//If fewer iterations are given than the result has, discard the step results of the extra iterations
		if(params.iterations != null && params.iterations > 0 && params.iterations < workingCopy.getIterations()) {
			// Steps are stored iteration after iteration, so size divided by iterations gives the
			// count per iteration. Example: 12 steps over 3 iterations with params.iterations 2
			// keep steps 0 to 7 and drop 8 to 11.
			int iterationSize = (workingCopy.getStepResults().size()/workingCopy.getIterations());
			List<IExecutionElementResultHandle> discardStepResults = workingCopy.getStepResults().subList(iterationSize*params.iterations, workingCopy.getStepResults().size());
			workingCopy.getStepResults().removeAll(discardStepResults);
			needToManageTestedByUpdates = true;
			workingCopy.setIterations(params.iterations);
			isResultModified = true;
		}
		
		IExecutionElementResult elementResult = null;
		IExecutionResultStateService.DefaultExecutionState resolvedType = null;
		//if its not skip step update then update the step result as well
		if (!params.skipStepUpdate) {
			// A null or unknown step state id resolves to null and leaves the step result
			// unchanged.
			resolvedType = IExecutionResultStateService.DefaultExecutionState.getStateById(params.resultElementStateTypeId);
			
			Integer stepIndex;
			if (RestUtils.isParameterSet(params.stepItemId)) {
				// Find the step index based on the element result itemId
				stepIndex = getElementResultIndexFromResult(workingCopy, UUID.valueOf(params.stepItemId));
				if (stepIndex == null) {
					throw new TeamRepositoryException("Testcase Result step not found with id " + params.stepItemId);
				}
				elementResultH = (IExecutionElementResultHandle) workingCopy.getStepResults().get(stepIndex);
			} else {
				// Fallback to use step index (step index is 0 based)
				if (params.stepIndex == null) {
					throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.19", new Object[]{workingCopy.getName()}));
				}
				elementResultH = (IExecutionElementResultHandle)(workingCopy.getStepResults().get(params.stepIndex));
				stepIndex = params.stepIndex;
			}
			elementResult = (IExecutionElementResult)rSvc.fetchItem(elementResultH, null).getWorkingCopy();
				
			// Missing times default to now for the start and to the start for the end, so a step
			// with no times gets a span of zero length.
			long startTime = (params.startTime !=0 ? params.startTime : System.currentTimeMillis());
			long endTime = (params.endTime !=0 ? params.endTime : startTime);
			
			// set state, step type, keyword type and actual result
			if ((params.resultElementStateTypeId != null) && (resolvedType != null))
				elementResult.setResult(resolvedType.getId());
			
			if (RestUtils.isParameterSet(params.stepType))
				elementResult.setStepType(params.stepType); 
		
			if (params.keywordStepType != null)
				elementResult.setKeywordType(KeywordStepType.get(params.keywordStepType));
			
			if(params.actualResult !=null){
				// A blank actual result clears it. Other text must pass the tidy check on its
				// unescaped form and is stored as XHTML.
				if (!params.actualResult.trim().isEmpty()) {
					// ActualResult must pass JTidy
					if (isTidyNeeded(com.ibm.rqm.common.service.util.CommonUtils.unEscapeURL(params.actualResult))) {
						throw new JTidyValidationFailedException(Messages.getClientString("ManualExecution_TidyNeeded_ActualResult"));
					}
					elementResult.setActualResult(createIContent(params.actualResult, "application/xhtml+xml"));
				}else
					elementResult.setActualResult(null);
			}else{
				boolean isKeywordStep = IManualExecutionScript.KEYWORD_ELEMENT_TYPE
						.equals(elementResult.getStepType());
				// With mandatory actual results, leaving one out is allowed only when the step
				// already has one, is a keyword step, or belongs to a remote script.
				if (IS_ACTUALSTEPRESULT_MUST 
						&& !isResultContainRemoteScript(workingCopy)
						&& !isKeywordStep
						&& (elementResult.getActualResult() == null))
					throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.30", new Object[]{Integer.valueOf(stepIndex+1)}));
			}
			
			// Example: applying index 4 of 5 steps sets the result end time and marks the final
			// step. The check uses the size after any iteration trim.
			if (stepIndex+1 == workingCopy.getStepResults().size()) {
				finalApplyStep = true;
				workingCopy.setEndTime(endTime);
				isResultModified = true;
			}
			
			// The first step sets the result start time only when none is stored yet, so
			// re-running step one keeps the original start.
			if (stepIndex == 0 && workingCopy.getStartTime() == 0) {
				workingCopy.setStartTime(startTime);
				isResultModified = true;
			}
			
			elementResult.setStartTime(startTime);
			elementResult.setEndTime(endTime);
			elementResult.setTestedBy(getAuthenticatedContributor());
			
			if (RestUtils.isParameterSet(params.expectedResult))
				elementResult.setExpectedResult(createIContent(params.expectedResult, "application/xhtml+xml"));
			if (RestUtils.isParameterSet(params.description))
				elementResult.setDescription(createIContent(params.description, "application/xhtml+xml"));
			if (params.comment != null)
				elementResult.setComment2(params.comment);
			if (RestUtils.isParameterSet(params.compare))
				elementResult.setCompare(params.compare);
			
			if (RestUtils.isParameterSet(params.removeStepAttachmentItemIds))
				removeStepAttachments(workingCopy, elementResult, params.removeStepAttachmentItemIds);
			if (RestUtils.isParameterSet(params.addStepAttachmentItemIds))
				addStepAttachments(workingCopy, elementResult, params.addStepAttachmentItemIds);

			// Posted step properties replace the stored ones, except rtcdefectView entries, which
			// are dropped because defects live as links. A parse failure is logged and leaves the
			// properties as they were.
			if (RestUtils.isParameterSet(params.stepPropsJsonString)){
				try {
					List<IPropertyEntry> propertiesStep = null;
					List<IPropertyEntry> propertiesStepLocal = new ArrayList<IPropertyEntry>();
					propertiesStep = fromJSONStringToProperties(params.stepPropsJsonString);
					if(propertiesStep!=null){
						elementResult.getProperties().clear();
						for(IPropertyEntry property:propertiesStep){
							if (property.getPropertyType() != null && property.getPropertyType().equals("rtcdefectView")){
								//don't put it into propertiesStep list, because this association is stored in link
							}else{
								propertiesStepLocal.add(property);
							}
						}
						elementResult.getProperties().addAll(propertiesStepLocal);
					}
										
				} catch (Exception e) {
					 LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_RESULT_REST_SVC_ERROR2", new Object[]{params.stepPropsJsonString});
				}
			}
	
			// The step is saved before the result, which holds only its handle.
			elementResult = (IExecutionElementResult)TransactionUtils.saveItem(rSvc, elementResult);
			needToManageTestedByUpdates = true;
		}
		
		if (RestUtils.isParameterSet(params.owner)) {
			IContributorHandle newOwner = ((IContributorService)getService(IContributorService.class)).fetchContributorByUserId(params.owner);
			if(newOwner != null){
				workingCopy.setOwner(newOwner);
				isResultModified = true;
			}
		}
		
		if (RestUtils.isParameterSet(params.machine)) {
			workingCopy.setMachine(params.machine);
			isResultModified = true;
		}
		
		// Set the given result state or roll it up from the step results
		IExecutionResultStateService resultStateSvc = (IExecutionResultStateService) getService(IExecutionResultStateService.class);
		IExecutionResultStateHandle resultStateHandle = null;
		// A posted state id is applied only if it exists and differs from the current one. Without
		// a posted state, the state is rolled up from the steps and the result always counts as
		// modified.
		if (RestUtils.isParameterSet(params.resultState)) {
			resultStateHandle = resultStateSvc.findStateById(params.resultState, projectArea);
			if(resultStateHandle!=null&&!resultStateHandle.sameItemId(workingCopy.getState())){
				workingCopy.setState(resultStateHandle);
				isResultModified = true;
			}
		} else {
			resultStateHandle = ExecutionRestServiceUtil.rollupState(resultStateSvc, rSvc, workingCopy.getStepResults(), projectArea);
			workingCopy.setState(resultStateHandle);
			isResultModified = true;
		}
		
		// fill in the points by step when a step state was given
		if ((params.resultElementStateTypeId != null) && (resolvedType != null)) {
			// Points follow the steps only when a valid step state was posted.
			ExecutionRestServiceUtil.fillPointsByStep(workingCopy, workingCopy.getWeight(), rSvc);
			isResultModified = true;
		}

		if (RestUtils.isParameterSet(params.removeAttachmentItemIds)) {
			removeAttachments(workingCopy, params.removeAttachmentItemIds);
			isResultModified = true;
		}
		if (RestUtils.isParameterSet(params.addAttachmentItemIds)) {
			addAttachments(workingCopy, params.addAttachmentItemIds);
			isResultModified = true;
		}
		
		if(needToManageTestedByUpdates){
			manageTestedByUpdates(rSvc, workingCopy);
		}

		// Save changes
		if (isResultModified)
			workingCopy = getExecutionResultService().save(workingCopy);
		
		// After the last step, make this the current result of the execution record and notify
		if (finalApplyStep) {
			// After the last step the result becomes the record's current result and listeners are
			// notified, both by the handle built from the request.
			ExecutionRestServiceUtil.setEWICurrentResult(rSvc, ter, handle);
			notifyPointOrStateUpdated(projectArea, handle);
		}

		// Defects are linked after the save, against the saved working copy.
		if (params.defectIds!=null && params.defectIds.length > 0){
			for(int i=0;i<params.defectIds.length;i++){
				getExecutionResultService().linkDefect(workingCopy, params.defectIds[i]);
			}
		}

		// Build the step result DTO
		ExecutionElementResultDTO elementResultDto = null;
		// With skipStepUpdate an empty step DTO is returned only to carry the result state id.
		if(params.skipStepUpdate){
			elementResultDto = RestFactory.eINSTANCE
					.createExecutionElementResultDTO();
		}
		else{
			if (elementResult != null){
				Set<Integer> datapoolRowNumberSet = new TreeSet<Integer>();
				elementResultDto = this.executionElementResultToDTO(
						rSvc, null, null, null, elementResult,
						datapoolRowNumberSet);
			}
		}
		// The returned state id is the saved one when anything changed and the fetched one
		// otherwise, so the client can post its next step against it.
		if (isResultModified)
			elementResultDto.setResultStateId(CommonUtils.resolveStateIdValue(workingCopy, rSvc));
		else
			elementResultDto.setResultStateId(CommonUtils.resolveStateIdValue(result, rSvc));
		return elementResultDto;
	}
	
	/**
	 * Full DTOs for whatever getExecutionResult matches, under its rules on criteria, order and
	 * the fetch-all refusal.
	 */
	public ExecutionResultDTO[] getExecutionResultDTOs(ParamsGetExecResult params) throws TeamRepositoryException {
		return toDTO(getExecutionResult(params), params);
	}

	/**
	 * Summaries always exclude archived results and override the caller's includeArchived before
	 * the lookup.
	 */
	public ExecutionResultSummaryDTO[] getExecutionResultSummaryDTOs(ParamsGetExecResult params) throws TeamRepositoryException {
		params.includeArchived=false;
		return toSummaryDTO(getExecutionResult(params), params);
	}

	
	/**
	 * Adds the plain test case behind each versioned test case that the results use and the map
	 * does not hold yet, keyed by versioned id. It makes two bulk fetches, one for the versioned
	 * test cases and one for their test cases. vtcIdList keeps the versioned ids in step with
	 * tcHandleList, so the second fetch's items can be matched by position.
	 */
	private void updateTestCaseMap(HashMap<UUID, ITestCase> mapTestCase, IExecutionResult[] results) throws TeamRepositoryException {
		// Go get all related VTC's
		HashMap<UUID, IItemHandle> vtcHandles = new HashMap<UUID, IItemHandle>();
		for (IExecutionResult er : results) {
			IVersionedTestCaseHandle vtch = er.getTestCase();
			if (vtch==null) 
				continue;
			
			if (!mapTestCase.containsKey(vtch.getItemId())) {
				vtcHandles.put( vtch.getItemId(), vtch);
			}
		}
		
		if (vtcHandles.size() <= 0 )
			return;
		
		IItemHandle[] vtchs = vtcHandles.values().toArray(new IItemHandle[vtcHandles.size()]);
		
		// Items are matched to handles by position, and a null item is skipped so its versioned id
		// is not added.
		IItem[] vtcs = getItemService().fetchItems(vtchs, IRepositoryItemService.COMPLETE);
		
		List<IItemHandle> tcHandleList = new ArrayList<IItemHandle>();
		// versioned test case ids in the same order as tcHandleList
		List<UUID> vtcIdList = new ArrayList<UUID>();
		for (int i = 0; i < vtcs.length; i++) {
			IItem item = vtcs[i];
			if (item != null) {
				IVersionedTestCase vtc = (IVersionedTestCase) item;
				tcHandleList.add(vtc.getTestCase());
				vtcIdList.add(vtchs[i].getItemId());
			}
		}

		if (tcHandleList.size() > 0) {
			IItemHandle[] tcHandles = tcHandleList.toArray(new IItemHandle[tcHandleList.size()]);
			IItem[] tcs = getItemService().fetchItems(tcHandles, IRepositoryItemService.COMPLETE);
			for( int i = 0; i < tcs.length; i ++ ) {
				mapTestCase.put(vtcIdList.get(i), (ITestCase)tcs[i] );
			}
		}
	}
	/**
	 * Adds the script for each versioned script id not yet in the map. A failure for one item, or
	 * for the whole bulk fetch, is swallowed, so a summary whose script could not be resolved
	 * simply has no script fields.
	 */
	private void updateTestScriptMap(HashMap<UUID, IExecutionScript> mapTestScript,
			IExecutionResult[] results) throws TeamRepositoryException {

		HashMap<UUID, IItemHandle> vtsHandles = new HashMap<UUID, IItemHandle>();
		for (IExecutionResult er : results) {
			IVersionedExecutionScriptHandle vtsh = er.getVScript();
			if (vtsh != null) {
				UUID uuid = vtsh.getItemId();
				if (!mapTestScript.containsKey(uuid)) {
					vtsHandles.put(uuid, vtsh);
				}
			}
		}

		// Get remaining versioned script objects
		if (vtsHandles.size() > 0) {
			IRepositoryItemService rSvc = getItemService();
			IExecutionScriptService esSvc = (IExecutionScriptService) getService(IExecutionScriptService.class);
			IItemHandle[] vtshs = vtsHandles.values().toArray(new IItemHandle[vtsHandles.size()]);
			try {
				IItem[] vtss = rSvc.fetchItems(vtshs, IRepositoryItemService.COMPLETE);

				int handleIndex = 0;
				for (IItem item : vtss) {
					UUID uuid = vtshs[handleIndex++].getItemId();
					try {
						IVersionedExecutionScript vts = (IVersionedExecutionScript) item;

						// Get the test script from the versioned artifact
						IExecutionScript script = esSvc.getExecutionScript(vts);
						mapTestScript.put(uuid, script);
					} catch (Exception e) {
						// If it fails get the next one
						continue;
					}
				}
			} catch (Exception e1) {
				// Ignore. If we can't resolve this item, that's okay.
			}
		}
	}
	
	/**
	 * Bulk fetches the result states not yet cached and stores them by state item id, matching
	 * items to handles by position.
	 */
	private void updateExecutionResultMap(HashMap<UUID, IExecutionResultState> mapExecutionResultState,
			IExecutionResult[] results) throws TeamRepositoryException {
		
		HashMap<UUID, IItemHandle> ersHandles = new HashMap<UUID, IItemHandle>();
		for (IExecutionResult er : results) {
			IExecutionResultStateHandle ersh = er.getState();
			if (ersh != null) {
				UUID uuid = ersh.getItemId();
				if (!mapExecutionResultState.containsKey(uuid)) {
					ersHandles.put(uuid, ersh);
				}
			}
		}

		// Get remaining execution result state objects
		if (ersHandles.size() > 0) {
			IItemHandle[] ershs = ersHandles.values().toArray(new IItemHandle[ersHandles.size()]);
			IItem[] erss = getItemService().fetchItems(ershs, IRepositoryItemService.COMPLETE);
			for (int i = 0; i < erss.length; i++) {
				UUID uuid = ershs[i].getItemId();
				mapExecutionResultState.put(uuid, (IExecutionResultState) erss[i]);
			}
		}
	}
	
	/**
	 * Full DTO for each non-null result. Null entries are skipped, so the output can be shorter
	 * than the input.
	 */
	@Override
	public ExecutionResultDTO[] toDTO(IExecutionResult[] executionResults,
            ParamsToExecResultDTO params) throws TeamRepositoryException
    {
        List<ExecutionResultDTO> dtos = new ArrayList<ExecutionResultDTO>();
        for (IExecutionResult executionResult : executionResults)
        {
            if (executionResult != null)
            {
                dtos.add(executionResultToDTO(executionResult, params));
            }
        }
        return dtos.toArray(new ExecutionResultDTO[dtos.size()]);
    }

    /**
     * Minimal DTO for each non-null result, skipping nulls the same way as toDTO.
     */
    @Override
    public ExecutionResultDTO[] toMinimalDTO(IExecutionResult[] executionResults) throws TeamRepositoryException
    {
        List<ExecutionResultDTO> dtos = new ArrayList<ExecutionResultDTO>();
        for (IExecutionResult executionResult : executionResults)
        {
            if (executionResult != null)
            {
                dtos.add(executionResultToMinimalDTO(executionResult));
            }
        }
        return dtos.toArray(new ExecutionResultDTO[dtos.size()]);
    }
    
	/**
	 * Prefetches shared test cases, scripts and states in chunks of at most 2048 results, then
	 * builds one summary per result from the shared maps. Example: 5000 results are prefetched as
	 * 0 to 2047, 2048 to 4095, and 4096 to 4999. Unlike toDTO, null entries are not skipped.
	 */
	public ExecutionResultSummaryDTO[] toSummaryDTO(IExecutionResult[] executionResults,
			ParamsToExecResultDTO params) throws TeamRepositoryException {

		// Common test cases
		HashMap<UUID, ITestCase> mapTestCase = new HashMap<UUID, ITestCase>();
		HashMap<UUID, IExecutionScript> mapTestScript = new HashMap<UUID, IExecutionScript>();
		HashMap<UUID, IExecutionResultState> mapExecutionResultState = new HashMap<UUID, IExecutionResultState>();
		
		// Pick up any test cases, scripts and states so that we can share them among the results
		int linkIndex = 0;
		List<IExecutionResult> resultList = Arrays.asList(executionResults);
		int nResults = executionResults.length;
		while (linkIndex < nResults) {
			// Break the requests into chunks
			int linkEndIndex = Math.min(linkIndex + 2048, nResults);
			IExecutionResult[] resultChunk = resultList.subList(linkIndex, linkEndIndex).toArray(new IExecutionResult[linkEndIndex - linkIndex]);

			// Update the maps with any unresolved test cases, scripts and states used by this chunk of results
			updateTestCaseMap(mapTestCase, resultChunk);
			updateTestScriptMap(mapTestScript, resultChunk);
			updateExecutionResultMap(mapExecutionResultState, resultChunk);
			
			linkIndex = linkEndIndex;
		}
		
		// A null params object means default resolve options for every summary.
		if (params == null) {
            params = new ParamsToExecResultDTO();
        }
			
		List<ExecutionResultSummaryDTO> dtos = new ArrayList<ExecutionResultSummaryDTO>();
		for (IExecutionResult executionResult : executionResults) {
			dtos.add(executionResultToSummaryDTO(executionResult, mapTestCase, mapTestScript, mapExecutionResultState, params));
		}
		return dtos.toArray(new ExecutionResultSummaryDTO[dtos.size()]);
	}

	/**
	 * Builds the full DTO: core fields, team area, machine, lock flag, test plan and phase,
	 * content, contributors, test case, step DTOs, script, points, state, custom attributes,
	 * signatures, categories, sections, defects, build, datapool, iterations, execution record,
	 * attachments, properties, request, variables, channels and contribution links. Many of these
	 * fetch further items, so each call costs several repository reads.
	 */
	public ExecutionResultDTO executionResultToDTO(IExecutionResult executionResult, ParamsToExecResultDTO params) throws TeamRepositoryException {
		ExecutionResultDTO dto = RestFactory.eINSTANCE.createExecutionResultDTO();
		IRepositoryItemService itemSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		dto.setName(executionResult.getName());
		dto.setStartTime(executionResult.getStartTime());
		dto.setEndTime(executionResult.getEndTime());
		dto.setItemId(executionResult.getItemId().getUuidValue());
		String[] teamAreaData = getTeamAreaData(executionResult.getProcessArea());
		if (teamAreaData != null) {
			dto.setTeamArea(teamAreaData[0]);
			dto.setTeamAreaName(teamAreaData[1]);
		}
		dto.setExternalId(executionResult.getExternalId());
		dto.setStateId(CommonUtils.resolveStateIdValue(executionResult,itemSvc));
		dto.setWorkflowState(executionResult.getWorkflowState());
		dto.setId(executionResult.getId());
		dto.setArchived(executionResult.isArchived());
		// setTeamArea is called again here with toTeamAreaUUID, so this value replaces the one
		// taken from getTeamAreaData above.
		dto.setTeamArea(toTeamAreaUUID(executionResult.getProcessArea()));
		dto.setClonedForSnapshot(executionResult.isClonedForSnapshot());

		// retrieve the log content
		IContent logContent = executionResult.getLog();
		if (logContent != null) {
			dto.setLog(fromIContent(logContent));
		}

		// retrieve the machine
		LabResourceHandle executedOnMachine = executionResult.getExecutedOn();
		// A lab resource takes precedence over the plain machine string, whose value is used only
		// without one.
		if (executedOnMachine != null) {
			LabResource executedOnName = (LabResource) itemSvc.fetchItem(executedOnMachine, new String[]{LmPackage.eINSTANCE.getLabResource_Name().getName()});
			dto.setMachine(executedOnName.getName());
			dto.setMachineItemId(executedOnMachine.getItemId().getUuidValue());
		} else if (executionResult.getMachine() != null) {
			dto.setMachine(executionResult.getMachine());
		}

		dto.setWeight(executionResult.getWeight());
		UUID projectAreaId = executionResult.getProcessArea().getItemId();
		IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(projectAreaId, null);
		dto.setLocked(this.getExecutionResultService().isLocked(executionResult, projectArea));

		IVersionedTestPlanHandle vPlanH = executionResult.getVTestPlan();
		if (vPlanH != null) {
			IVersionedTestPlan vTestPlan = (IVersionedTestPlan) itemSvc.fetchItem(executionResult.getVTestPlan(), null);
			ITestPhaseHandle testPhaseHandle = executionResult.getPhase();

			// The phase name is resolved only while the phase item still exists.
			if (testPhaseHandle != null && itemSvc.itemExists(testPhaseHandle)) {
				ITestPhase testPhase = ExecutionRestServiceUtil.getTestPhaseStateIfNecessary(executionResult, itemSvc);

				ISnapshotMapService snapshotMapSvc = (ISnapshotMapService) getService(ISnapshotMapService.class);

				dto.setPhaseName(TestPhaseUtil.getTestPhaseName(itemSvc, snapshotMapSvc, vTestPlan, testPhase));
				dto.setPhaseItemId(testPhaseHandle.getItemId().getUuidValue());
			}

			ITestPlan testPlan = (ITestPlan) itemSvc.fetchItem(vTestPlan.getTestPlan(), new String[]{ ITestPlan.NAME_PROPERTY, ITestPlan.ID_PROPERTY });

			// For a snapshot plan, the plan state recorded by the snapshot is fetched and the
			// snapshot name appended, giving for example Plan A (Release 1).
			if (vTestPlan.isSnapshot()) {
				IAuditableHandle testPlanHandle = (IAuditableHandle) ITestPlan.ITEM_TYPE.createItemHandle(vTestPlan.getTestPlan().getItemId(), vTestPlan.getVersionStateId());
				testPlan = (ITestPlan) itemSvc.fetchState(testPlanHandle, null);
				dto.setTestPlanName(testPlan.getName() + " (" + vTestPlan.getName() + ")");
			} else {
				dto.setTestPlanName(testPlan.getName());
			}
			dto.setTestPlanId(String.valueOf(testPlan.getId()));
			if(executionResult.isSetHistoricalTestPlan()){
				HistoricalArtifactDTO historicalDto = RestFactory.eINSTANCE.createHistoricalArtifactDTO();
				historicalDto.setWorkflowState(executionResult.getHistoricalTestPlanWorkflowStateId());
				 dto.setHistoricalTestPlan(historicalDto);
			}
		}

		// retrieve the content
		IContent content = executionResult.getContent();
		if (content != null) {
			dto.setContent(fromIContent(content));
		}

		// A result without a modified date reports the current time as its modified value.
		if (executionResult.modified() != null) {
			dto.setModified(Long.valueOf(executionResult.modified().getTime()).toString());
		} else {
			dto.setModified(Long.valueOf(System.currentTimeMillis()).toString());
		}

		IContributorHandle ownerhandle = executionResult.getOwner();
		if (ownerhandle != null) {
			IContributor owner = (IContributor) this.getItemService().fetchItem(ownerhandle, null);
			dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));
		}

		IContributorHandle originatorhandle = executionResult.getOriginator();
		if (originatorhandle != null) {
			IContributor originator = (IContributor) this.getItemService().fetchItem(originatorhandle, null);
			dto.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(originator));
		}

		for (IContributorHandle testedByHandle : executionResult.getTestedBy()) {
			if (testedByHandle != null) {
				IContributor testedBy = (IContributor) this.getItemService().fetchItem(testedByHandle, null);
				dto.getTestedBy().add(ContributorDTOManager.getInstance().getContributorDTO(testedBy));
			}
		}

		if (executionResult.getTestCase() != null) {
			IVersionedTestCase testCase = null;
			try {
				// A versioned test case that no longer exists is skipped without error, and the
				// DTO has no test case.
				testCase = (IVersionedTestCase) this.getItemService().fetchItem(executionResult.getTestCase(), null);
			} catch (ItemNotFoundException e) {

			}

			if (testCase != null) {
				ITestCaseRestService.ParamsToTestCaseDTO dtoParam = new ITestCaseRestService.ParamsToTestCaseDTO();
				dtoParam.resolveMinimalTestCase = params.resolveMinimalTestCase;
				TestCaseDTO[] testcaseDTO = ((ITestCaseRestService) this.getService(ITestCaseRestService.class)).toTestCasesDTO(new IVersionedTestCase[] { testCase }, dtoParam);
				dto.setTestCase(testcaseDTO[0]);
			}
			if(executionResult.isSetHistoricalTestCase()){
				HistoricalArtifactDTO historicalDto = RestFactory.eINSTANCE.createHistoricalArtifactDTO();
				historicalDto.setWorkflowState(executionResult.getHistoricalTestCaseWorkflowStateId());
				 dto.setHistoricalTestCase(historicalDto);
			}
		}

		// Step DTOs also collect the datapool row numbers they use into a sorted set, which
		// becomes the DTO's datapool rows.
		if ((executionResult.getStepResults() != null) && (executionResult.getStepResults().size() > 0)) {
			Set<Integer> datapoolRowNumberSet = new TreeSet<Integer>();
			ExecutionElementResultDTO[] elementsDTO = this.executionElementResultDTOs(params, (IExecutionElementResultHandle[]) executionResult.getStepResults().toArray(new IExecutionElementResultHandle[executionResult.getStepResults().size()]), datapoolRowNumberSet);
			dto.getElementResults().addAll(Arrays.asList(elementsDTO));
			dto.getDatapoolRows().addAll(datapoolRowNumberSet);
		}

		IVersionedExecutionScriptHandle vScriptH = executionResult.getVScript();
		if (vScriptH != null) {
			IVersionedExecutionScript vScript = (IVersionedExecutionScript) itemSvc.fetchItem(vScriptH, null);
			updateExecutionResultDTOWithScript(vScript, dto);
			if(executionResult.isSetHistoricalTestScript()){
				HistoricalArtifactDTO historicalDto = RestFactory.eINSTANCE.createHistoricalArtifactDTO();
				historicalDto.setWorkflowState(executionResult.getHistoricalTestScriptWorkflowStateId());
				 dto.setHistoricalTestScript(historicalDto);
			}
		}

		dto.setPointsPassed(executionResult.getPointsPassed());
		dto.setPointsFailed(executionResult.getPointsFailed());
		dto.setPointsAttempted(executionResult.getPointsAttempted());
		dto.setPointsBlocked(executionResult.getPointsBlocked());
		dto.setPointsInconclusive(executionResult.getPointsInconclusive());
		dto.setPointsPermFailed(executionResult.getPointsPermFailed());
		dto.setPointsDeferred(executionResult.getPointsDeferred());

		if (executionResult.getState() != null) {
			IExecutionResultState state = (IExecutionResultState) this.getItemService().fetchItem(executionResult.getState(), IRepositoryItemService.COMPLETE);
			if (state != null) {
				ExecutionResultStateDTO stateDTO = ((IExecutionResultStateRestService) this.getService(IExecutionResultStateRestService.class)).stateToDTO(state);
				dto.setState(stateDTO);
			}
		}

		if (params.resolveCustomAttributes) {
			dto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(executionResult));
		}

		if (params.resolveESignatureRecords) {
			dto.getESignatureRecords().addAll(getESignatureRecordsDTOs(executionResult.getESignatureRecords()));
		}

		ICategoryHandle[] categoryHandles = (ICategoryHandle[]) executionResult.getCollections().toArray(new ICategoryHandle[executionResult.getCollections().size()]);
		CategoryDTO[] categoryDTOs = this.categoriesToDTO(categoryHandles, (ICategoryRestService) this.getService(ICategoryRestService.class), this.getExecutionResultService(), executionResult, executionResult.getProcessArea());
		dto.getCategories().addAll(Arrays.asList(categoryDTOs));

		dto.getSections().addAll(sectionsToDTOs(executionResult.getSections()));

		// Section content is XML-unescaped before it is returned to the client.
		for (Object sectionDtoObj : dto.getSections()) {
			SectionDTO sctiondto = (SectionDTO) sectionDtoObj;
			sctiondto.setContent(Util.unescapeXML(sctiondto.getContent()));


		}

		 //add defects, if requested
		 if (params.resolveDefects) {
			 Collection<ILink> groupLinks = getExecutionResultService().findLinks(executionResult, LinkEndpoints.RESULT_RELATEDTO_DEFECT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);

			 for (ILink link : groupLinks) {
					 // Links that cannot be turned into a work item DTO are logged at debug level
					 // and left out.
					 TestArtifactWorkItemDTO wiDTO = this.createTestArtifactWorkItemDTO(link);
					 if (wiDTO != null) {
						 dto.getDefects().add(wiDTO);
					 } else {
						 getLog().debug("Result to defect link could not be resolved.  link: " + link);
					 }
			 }
		 }

		 final IIntegrationService integSvc = (IIntegrationService) getService(IIntegrationService.class);
		 final ILinkService linkService = (ILinkService) getService(ILinkService.class);
		 final IInternalOslcService internalOslcSvc = (IInternalOslcService) getService(IInternalOslcService.class);
		 // The local build record is resolved through the result's links; without one, no build
		 // fields are set.
		 IItemHandle brH = ExecutionBuildInfoUtil.resolveLocalBuildRec(getPublicRepositoryURL(), executionResult, executionResult, linkService, integSvc, internalOslcSvc, itemSvc );
		 if (brH != null) {
			 setExeResultDTOBuildInfo(executionResult, brH, dto);
		  }

		 if(executionResult.getDatapool() != null)
         {
         	dto.setDatapoolItemId(executionResult.getDatapool().getItemId().getUuidValue());

         	final IDatapool dp = (IDatapool) itemSvc.fetchItem(executionResult.getDatapool(), IDatapool.NAME_PROFILE);
         	dto.setDatapoolName(dp.getName());

         	// A stored datapool state id that differs from the datapool's current state marks the
         	// datapool as modified since the run. With no stored id the flag is not set.
         	final UUID datapoolStateId = executionResult.getDatapoolStateId();
         	if (datapoolStateId != null)
         	{
         		// if the states are different, we have an outdated datapool link
         		if (dp.getStateId().getUuidValue().equals(datapoolStateId.getUuidValue()) )
         		{
         			dto.setDatapoolModified(false);
         		}
         		else dto.setDatapoolModified(true);
         	}
         }
		 dto.setIterations(executionResult.getIterations());
		 // Example: 12 steps and 3 iterations give an iteration size of 4.
		 dto.setIterationSize(executionResult.getStepResults().size()/executionResult.getIterations());

		 ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord) itemSvc.fetchItem(executionResult.getExecutionRecord(), null);

		 if (ewi != null) {
			 dto.setEwiName(ewi.getName());
			 dto.setEwiItemId(ewi.getItemId().getUuidValue());
			 dto.setEwiId(ewi.getId());
			 AssetConfigurationHandle confH = ewi.getConfiguration();
			 if(confH!=null){
				 dto.setConfigurationItemId(confH.getItemId().getUuidValue());

				 dto.setConfigurationName(ExecutionRestServiceUtil.getConfigurationName(itemSvc, confH));
			 }

		 }

		 dto.getAttachments().addAll(toAttachmentDTO(executionResult.getAttachments()));

		 if (params.resolveProperties) {
			 dto.getProperties().addAll(this.toPropertyDTO(executionResult.getProperties()));
		 }

		 IProcessArea processArea  = (IProcessArea) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(executionResult.getProcessArea() , new String[] {ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()});
		 // The execution request that ran this result supplies the request id, item id, state and
		 // progress when one exists.
		 IExecutionRequest request = ((IAdapterRequestService)getService(IAdapterRequestService.class)).findExecutionRequestByTerResult(processArea.getProjectArea(),executionResult);
		 if(request!=null){
			 dto.setRequestId(Integer.toString(request.getId()));
			 dto.setRequestItemId(request.getItemId().getUuidValue());
			 dto.setRequestStateId(CommonUtils.resolveStateIdValue(request, itemSvc));
			 dto.setRequestProgress(request.getProgress());
		 }

		 if (params.resolveVariables) {
			 // get the variables/values from the variable map
			 Map<String, IVariableValue> varMap = executionResult.getVariableMap();
			 Set<String> variables = varMap.keySet();

			 // Variables come from two sources: the stored variable map first, then the execution
			 // variable names, whose values are kept as medium string extensions keyed by the
			 // name's item id.
			 for (String variableName : variables) {
				 IVariableValue value = varMap.get(variableName);
				 VariableMapEntryDTO varDto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createVariableMapEntryDTO();
				 varDto.setName(variableName);
				 varDto.setValue(value.getValue());
				 dto.getVariableMap().add(varDto);
			 }

			 // get the variables/values from the execution variables
			 List<IVariableNameHandle> execVarNames = executionResult.getExecutionVariableNames();
			 if (execVarNames != null) {
				 for (IVariableNameHandle varNameH : execVarNames) {
					 IVariableName varName = (IVariableName) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(varNameH, null);
					 String value = executionResult.getMediumStringExtension(varNameH.getItemId().getUuidValue());

					 VariableMapEntryDTO varDto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createVariableMapEntryDTO();
					 varDto.setName(varName.getName());
					 varDto.setValue(value);
					 dto.getVariableMap().add(varDto);
				 }
			 }
		 }

		 if(params.resolveChannel){
			 List<ChannelDTO> channels = this.getChannelDtos(executionResult);
			 if(channels!=null){
				 dto.getChannels().addAll(channels);
			 }
		 }

		 // Contribution links are always included, whatever the resolve options say.
		 Collection<ILink> linkContributions = getExecutionResultService().findLinks(executionResult, LinkEndpoints.ER_LINK_CONTRIBUTION.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);

		 if (linkContributions != null) {
			 for (ILink link : linkContributions) {
				 dto.getLinkContributions().add(this.linkToLinkDTO(link, true));
			 }
		 }

		return dto;
	}


	/**
	 * Resolves the channels of the execution result, or returns null if it has none.
	 */
	private List<ChannelDTO> getChannelDtos(IExecutionResult executionResult)
			throws TeamRepositoryException {
		List<ChannelHandle> channelHandleList = executionResult.getChannels();
		if(channelHandleList==null || channelHandleList.size()==0){
			return null;
		}
		// Channel DTOs are loaded in one call by item id, in the order of the result's list.
		ISavedChannelRestService cSvc  = (ISavedChannelRestService)getService(ISavedChannelRestService.class);
		UUID [] channelIds = new UUID[channelHandleList.size()];
		int i=0;
		for(ChannelHandle channelH: channelHandleList){
			channelIds[i++]=channelH.getItemId();
		}
		ChannelDTO[] channelDtos = cSvc.getChannels(channelIds, false);
		return Arrays.asList(channelDtos);

	}

	/**
	 * Sets the build item id even when no build record DTO is returned. The name, id and parent
	 * definition come only from the first record returned.
	 */
	private void setExeResultDTOBuildInfo(IExecutionResult executionResult, IItemHandle buildRecordHandle, ExecutionResultDTO dto) throws TeamRepositoryException {
		IBuildIntegrationRestService.ParametersGetBuildRecord getBuildRecordParams = new IBuildIntegrationRestService.ParametersGetBuildRecord();
		getBuildRecordParams.itemId = buildRecordHandle.getItemId().getUuidValue();
		getBuildRecordParams.projectArea = executionResult.getProcessArea().getItemId().getUuidValue();
		BuildRecordDTO[] br = ((IBuildIntegrationRestService)getService(IBuildIntegrationRestService.class)).getBuildRecordsDTO(getBuildRecordParams);
		//set the RelatedBuild itemId string into the DTO
		dto.setBuildItemId(buildRecordHandle.getItemId().getUuidValue());
		if(br != null && br.length > 0) {
			//br is a list of matching build records, only the first one is used in the dto
			dto.setBuildName(br[0].getName());
			dto.setBuildId(br[0].getId());
			dto.setParentBuildDefName(br[0].getParentBuildDefName());
			dto.setBuildRecord(br[0]);
		}
	}

	/**
	 * Copies the script details of the given versioned script into the result DTO.
	 */
	private void updateExecutionResultDTOWithScript(IVersionedExecutionScript vScript, ExecutionResultDTO resultDto)
		throws TeamRepositoryException {

		// A null versioned script leaves the DTO unchanged.
		if (vScript != null) {
			IExecutionScriptService scriptSvc = (IExecutionScriptService) getService(IExecutionScriptService.class);
			IExecutionScript script = scriptSvc.getExecutionScript(vScript);
			resultDto.setScriptVersionableItemId(vScript.getItemId().getUuidValue());
			resultDto.setScriptId(script.getId());
			resultDto.setScriptName(script.getName());

			ExecutionScriptType type = scriptSvc.getTypeByIdOrName(script.getProcessArea(), script.getScriptType());
			if (type != null) {
				resultDto.setScriptTypeId(type.getId());
				resultDto.setScriptTypeName(type.getName());
				resultDto.setScriptCustomType(type.isCustomType());
			}

			// A snapshot script gets the snapshot name and revision, and its display name gets the
			// suffix from getSnapshotPostfixName.
			if (vScript.isSnapshot()) {
				SnapshotInfo snapshotInfo = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createSnapshotInfo();
				snapshotInfo.setName(vScript.getName());
				resultDto.setScriptSnapshotName(vScript.getName());
				resultDto.setScriptSnapshotRevision(vScript.getRevision());

				String scriptName = script.getName() + getSnapshotPostfixName(snapshotInfo);
				resultDto.setScriptName(scriptName);
			} else {
				resultDto.setScriptName(script.getName());
			}
		}
	}

	/**
	 * Converts an IExecutionResult into a minimal ExecutionResultDTO and returns it.
	 */
	public ExecutionResultDTO executionResultToMinimalDTO(IExecutionResult executionResult) throws TeamRepositoryException {
		// Fills only identity, machine, weight, times, owner, originator, points, team area,
		// archive flag, test case name and id, script, state, build, request and historical
		// workflow states.
		ExecutionResultDTO dto = RestFactory.eINSTANCE.createExecutionResultDTO();
		IRepositoryItemService rSvc = (IRepositoryItemService)getService(IRepositoryItemService.class);

		dto.setItemId(executionResult.getItemId().getUuidValue());
		dto.setId(executionResult.getId());
		dto.setMachine(executionResult.getMachine());
		dto.setWeight(executionResult.getWeight());
		dto.setName(executionResult.getName());
		dto.setStartTime(executionResult.getStartTime());
		dto.setEndTime(executionResult.getEndTime());

		IContributorHandle ownerH = executionResult.getOwner();
		if (ownerH != null) {
			IContributor owner = (IContributor) rSvc.fetchItem(ownerH, null);
			dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));
		}

		IContributorHandle originatorH = executionResult.getOriginator();
		if (originatorH != null) {
			IContributor originator = (IContributor) rSvc.fetchItem(originatorH, null);
			dto.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(originator));
		}

		dto.setPointsPassed(executionResult.getPointsPassed());
		dto.setPointsFailed(executionResult.getPointsFailed());
		dto.setPointsAttempted(executionResult.getPointsAttempted());
		dto.setPointsBlocked(executionResult.getPointsBlocked());
		dto.setPointsInconclusive(executionResult.getPointsInconclusive());
		dto.setPointsPermFailed(executionResult.getPointsPermFailed());
		dto.setPointsDeferred(executionResult.getPointsDeferred());

		dto.setTeamArea(toTeamAreaUUID(executionResult.getProcessArea()));
		dto.setArchived(executionResult.isArchived());

		if (executionResult.getTestCase() != null) {
			IVersionedTestCase vTestCase = (IVersionedTestCase) rSvc.fetchItem(executionResult.getTestCase(), null);

			TestCaseDTO testcaseDTO = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createTestCaseDTO();

			ITestCase testCase = (ITestCase)rSvc.fetchItem(vTestCase.getTestCase(), new String[] {ITestCase.NAME_PROPERTY, ITestCase.ID_PROPERTY});
			testcaseDTO.setName(testCase.getName());
			testcaseDTO.setId(testCase.getId());
			testcaseDTO.setVersionableItemId(vTestCase.getItemId().getUuidValue());

			dto.setTestCase(testcaseDTO);
		}

		if (executionResult.getVScript() != null) {
			// Script errors are logged and leave the script fields empty, so the minimal DTO is
			// still returned.
			try {
				IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(executionResult.getVScript(), null);
				updateExecutionResultDTOWithScript(vScript, dto);
			} catch (Exception e) {
				LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_RESULT_REST_SVC_ERROR3", new Object[] { e.getMessage() });
			}
		}

		if (executionResult.getState() != null) {
			IExecutionResultState state = (IExecutionResultState) rSvc.fetchItem(executionResult.getState(), IRepositoryItemService.COMPLETE);
			if (state != null) {
				ExecutionResultStateDTO stateDTO = RestFactory.eINSTANCE.createExecutionResultStateDTO();
				stateDTO.setName(ExecutionResultUtil.getResultStateDisplayName(state));
				stateDTO.setId(state.getId());
				dto.setState(stateDTO);
			}
		}

		IIntegrationService integSvc = (IIntegrationService)getService(IIntegrationService.class);
		ILinkService linkService = (ILinkService)getService(ILinkService.class);
		IInternalOslcService internalOslcSvc = (IInternalOslcService) getService(IInternalOslcService.class);
		IItemHandle brH = ExecutionBuildInfoUtil.resolveLocalBuildRec(getPublicRepositoryURL(), executionResult, executionResult, linkService, integSvc, internalOslcSvc, rSvc);
		if (brH != null) {
			setExeResultMinimalDTOBuildInfo(brH, dto, rSvc);
		}

		// The lab resource name overrides the plain machine string set at the top.
		LabResourceHandle executedOnMachine = executionResult.getExecutedOn();
		if (executedOnMachine != null) {
			LabResource executedOnName = (LabResource) rSvc.fetchItem(executedOnMachine, new String[] { LmPackage.eINSTANCE.getLabResource_Name().getName() });
			dto.setMachine(executedOnName.getName());
			dto.setMachineItemId(executedOnMachine.getItemId().getUuidValue());

		} else if (executionResult.getMachine() != null) {
			// No lab resource: use the machine name specified in the result
			dto.setMachine(executionResult.getMachine());
		}

		IProcessArea processArea = (IProcessArea)((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(executionResult.getProcessArea(),
				new String[] { ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName() });
		IExecutionRequest request = ((IAdapterRequestService)getService(IAdapterRequestService.class)).findExecutionRequestByTerResult(processArea.getProjectArea(), executionResult);
		if (request != null) {
			dto.setRequestId(Integer.toString(request.getId()));
			dto.setRequestItemId(request.getItemId().getUuidValue());
			dto.setRequestStateId(CommonUtils.resolveStateIdValue(request, rSvc));
			dto.setRequestProgress(request.getProgress());
		}

		if (executionResult.isSetHistoricalTestCase()) {
			HistoricalArtifactDTO historicalDto = RestFactory.eINSTANCE.createHistoricalArtifactDTO();
			historicalDto.setWorkflowState(executionResult.getHistoricalTestCaseWorkflowStateId());
			dto.setHistoricalTestCase(historicalDto);
		}
		if (executionResult.isSetHistoricalTestPlan()) {
			HistoricalArtifactDTO historicalDto = RestFactory.eINSTANCE.createHistoricalArtifactDTO();
			historicalDto.setWorkflowState(executionResult.getHistoricalTestPlanWorkflowStateId());
			dto.setHistoricalTestPlan(historicalDto);
		}
		if (executionResult.isSetHistoricalTestScript()) {
			HistoricalArtifactDTO historicalDto = RestFactory.eINSTANCE.createHistoricalArtifactDTO();
			historicalDto.setWorkflowState(executionResult.getHistoricalTestScriptWorkflowStateId());
			dto.setHistoricalTestScript(historicalDto);
		}
		return dto;
	}

	/**
	 * Fetches only the id and name of the build record, which is all the minimal DTO needs.
	 */
	private void setExeResultMinimalDTOBuildInfo(IItemHandle buildRecHandle, ExecutionResultDTO dto, IRepositoryItemService rSvc) throws TeamRepositoryException {

		IBuildRecord buildRecord = (IBuildRecord) rSvc.fetchItem(buildRecHandle, new String[] {
				BuildintegrationPackage.eINSTANCE.getBuildRecord_Id().getName(),
				BuildintegrationPackage.eINSTANCE.getBuildRecord_Name().getName() });

		dto.setBuildItemId(buildRecord.getItemId().getUuidValue());
		dto.setBuildName(buildRecord.getName());
		dto.setBuildId(buildRecord.getId());
	}

	
	/**
	 * Builds one summary. Test cases, scripts and states come from the maps filled by
	 * toSummaryDTO, and other parts are included only when their resolve flag is set. A purged
	 * result returns after identity, modified data and flags.
	 */
	private ExecutionResultSummaryDTO executionResultToSummaryDTO(IExecutionResult executionResult,
			Map<UUID, ITestCase> mapTestCase, Map<UUID, IExecutionScript> mapTestScript,
			Map<UUID, IExecutionResultState> mapExecutionResultState,ParamsToExecResultDTO params)
			throws TeamRepositoryException
	{
	    ExecutionResultSummaryDTO dto=RestFactory.eINSTANCE.createExecutionResultSummaryDTO();
		IRepositoryItemService itemService=(IRepositoryItemService)getService(IRepositoryItemService.class);
		UUID erUUID=executionResult.getItemId();
		dto.setItemId(erUUID.getUuidValue());
    	dto.setId(executionResult.getId());
		dto.setName(executionResult.getName());
		dto.setLocked(executionResult.isLocked());
		if (null != executionResult.modified())
			dto.setModified(Long.toString(executionResult.modified().getTime()));
		IContributorHandle modifiedBy=executionResult.getModifiedBy();
		// The modifying contributor is reported only for archived or purged results.
		if(modifiedBy!=null && (executionResult.isArchived() || executionResult.isPurged())){
			IContributor contributor=
				(IContributor)itemService.fetchItem(modifiedBy, null);
			dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(contributor));
		}
		dto.setArchived(executionResult.isArchived());
		dto.setPurged(executionResult.isPurged());
		
		// if purged, the following data is unavailable.  return early
		if (executionResult.isPurged())
			return dto;

		dto.setEndTime(executionResult.getEndTime());
		dto.setStartTime(executionResult.getStartTime());
		for(IContributorHandle testedByHandle : executionResult.getTestedBy()){
			if(testedByHandle!=null){
				IContributor testedBy=
					(IContributor)itemService.fetchItem(testedByHandle, null);
				dto.getTestedBy().add(ContributorDTOManager.getInstance().getContributorDTO(testedBy));
			}
		}

		String[] teamAreaData = getTeamAreaData(executionResult.getProcessArea());
		if (teamAreaData != null)
		{
			dto.setTeamArea(teamAreaData[0]);
			dto.setTeamAreaName(teamAreaData[1]);
		}
		
		dto.setWorkflowState(executionResult.getWorkflowState());
		dto.setClonedForSnapshot(executionResult.isClonedForSnapshot());
		dto.setStateId(CommonUtils.resolveStateIdValue(executionResult, itemService));
		
		// if Resolve_TestCase parameter is set, set TestCase name and id
		if (executionResult.getTestCase()!=null && params.resolveTestCase) {
			IVersionedTestCaseHandle vTestCase=executionResult.getTestCase();
			// A test case missing from the map leaves the test case fields empty.
			ITestCase testcase=mapTestCase.get(vTestCase.getItemId());
			if (testcase!=null) {
				dto.setTestCaseName(testcase.getName());
				dto.setTestCaseId(testcase.getId());
				dto.setTestCaseVersionableItemId(vTestCase.getItemId().getUuidValue());
			}
		}
		
		dto.setTeamArea(toTeamAreaUUID(executionResult.getProcessArea()));
		
		// ER Historicals
		if (executionResult.isSetHistoricalTestCase()) {
			dto.setTestCaseAtExecutionWorkflowState(executionResult.getHistoricalTestCaseWorkflowStateId());
		}
		
		if (executionResult.isSetHistoricalTestPlan()) {
			dto.setTestPlanAtExecutionWorkflowState(executionResult.getHistoricalTestPlanWorkflowStateId());
		}
		if (executionResult.isSetHistoricalTestScript()) {
			dto.setTestScriptAtExecutionWorkflowState(executionResult.getHistoricalTestScriptWorkflowStateId());
		}

		
		// if Resolve_Categories parameter is set, set categories
		if (params.resolveCategories) {
			ICategoryHandle[] categoryHandles = (ICategoryHandle[]) executionResult.getCollections().toArray(new ICategoryHandle[executionResult.getCollections().size()]); 
			CategoryDTO[] categoryDTOs = categoriesToDTO(categoryHandles,
					(ICategoryRestService) getService(ICategoryRestService.class),
					getExecutionResultService(), executionResult, executionResult.getProcessArea());
			dto.getCategories().addAll(Arrays.asList(categoryDTOs));
		}
		
		// if Resolve_CustomAttributes parameter is set, set custom attributes
		if (params.resolveCustomAttributes) {
			dto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(executionResult));
		}
		
		// if Resolve_TestPlan is set, set TestPlan name and id.
		IVersionedTestPlan vTestPlan=null;
		// The phase name also needs resolveTestPlan, because it uses the vTestPlan fetched here.
		// vTestPlan stays null when the result has no plan.
		if(params.resolveTestPlan){
			if (executionResult.getVTestPlan()!=null) {
				vTestPlan = (IVersionedTestPlan)
					itemService.fetchItem(executionResult.getVTestPlan(), null);
				ITestPlan testPlan = 
					(ITestPlan) itemService.fetchItem(vTestPlan.getTestPlan(),
						new String[] { ITestPlan.NAME_PROPERTY, ITestPlan.ID_PROPERTY });
				dto.setTestPlanName(testPlan.getName());
				dto.setTestPlanId(String.valueOf(testPlan.getId()));
				dto.setTestPlanVersionableItemId(vTestPlan.getItemId().getUuidValue());	  
			} 
			
			// if Resolve_TestPhase is set set TestPhase name. Also requires Resolve_TestPlan is set.
			if(params.resolveTestPhase){
				ITestPhaseHandle testPhaseHandle=executionResult.getPhase();
				if(testPhaseHandle!=null && itemService.itemExists(testPhaseHandle)){
					ITestPhase testPhase=
						ExecutionRestServiceUtil.getTestPhaseStateIfNecessary(executionResult,itemService);
						ISnapshotMapService snapshotMapSvc=(ISnapshotMapService)getService(ISnapshotMapService.class);
						dto.setPhaseName(TestPhaseUtil.getTestPhaseName(itemService, snapshotMapSvc ,vTestPlan, testPhase));
				}
			}
		}

		// if the result has a script, set script id/name/type
		if(executionResult.getVScript() != null){
			IVersionedExecutionScript vScript=
				(IVersionedExecutionScript)itemService.fetchItem(executionResult.getVScript(), null);
			// The versioned script is fetched for each result, while the script comes from the
			// shared map. A script missing from the map leaves every script field empty.
			IExecutionScript script=mapTestScript.get(executionResult.getVScript().getItemId());
			if(script!=null){
				dto.setScriptId(script.getId());
				if(vScript.isSnapshot()){
					dto.setScriptName(script.getName()+" ("+vScript.getName()+")");// Append version info 
				}else{
					dto.setScriptName(script.getName());
				}
				IExecutionScriptService scriptSvc=(IExecutionScriptService)getService(IExecutionScriptService.class);
				SimpleExtensionType resolvedType=scriptSvc.getTypeByIdOrName(script.getProcessArea(), script.getScriptType());
				if (resolvedType != null) {
					dto.setScriptTypeId(resolvedType.getId());
					dto.setScriptTypeName(resolvedType.getName());
				}
				dto.setScriptVersionableItemId(vScript.getItemId().getUuidValue());
			}
		}
		// if Resolve_Owner is set, set owner
		if(params.resolveOwner){
			IContributorHandle ownerhandle=executionResult.getOwner();
			if (ownerhandle != null) {
				IContributor owner = (IContributor) itemService.fetchItem(
						ownerhandle, new String[] { IContributor.NAME_PROPERTY,
								IContributor.USERID_PROPERTY });
				if (owner != null) {
					dto.setOwnerUserId(owner.getUserId());
					dto.setOwnerName(owner.getName());
				}
			}
		}
		// if Resolve_Originator is set, set originator.
		if(params.resolveOriginator){
			IContributorHandle originatorhandle=executionResult.getOriginator();
			if (originatorhandle != null) {
				IContributor originator = (IContributor) itemService.fetchItem(
						originatorhandle, new String[] { IContributor.NAME_PROPERTY,
								IContributor.USERID_PROPERTY });
				if (originator != null) {
					dto.setOriginatorUserId(originator.getUserId());
					dto.setOriginatorName(originator.getName());
				}
			}
		}
		
		// createdBy is filled from the originator whatever resolveOriginator says.
		if(executionResult.getOriginator()!=null){
			IContributor createdBy=
				(IContributor)getItemService().fetchItem(executionResult.getOriginator(), null);
			dto.setCreatedBy(ContributorDTOManager.getInstance().getContributorDTO(createdBy));
		}
		
		// Flag if the result is the current result of the EWI
		ITestcaseExecutionRecord ter=(ITestcaseExecutionRecord)itemService.fetchItem(executionResult.getExecutionRecord(), null);
		// isCurrent holds when the record's current result has this result's item id.
		boolean isCurrent=false;
		if(ter!=null){
			IExecutionResultHandle currentResultHandle=ter.getCurrentResult();
			if(currentResultHandle!=null && currentResultHandle.getItemId().equals(executionResult.getItemId())){
				isCurrent=true;
			}
		}
		dto.setIsCurrent(isCurrent ? "Current" : "NotCurrent");
		
		if (params.resolveTER && ter != null) {
			dto.setEwiName(ter.getName());
			dto.setEwiItemId(ter.getItemId().getUuidValue());
			dto.setEwiId(ter.getId());
			AssetConfigurationHandle confH = ter.getConfiguration();
			if (confH != null) {
				dto.setConfigurationItemId(confH.getItemId().getUuidValue());
				dto.setConfigurationName(ExecutionRestServiceUtil.getConfigurationName(itemService, confH));
			}
		}
		
		if (params.resolveBuild) {
			IIntegrationService integSvc = (IIntegrationService) getService(IIntegrationService.class);
			ILinkService linkService = (ILinkService) getService(ILinkService.class);
			IInternalOslcService internalOslcSvc = (IInternalOslcService) getService(IInternalOslcService.class); 
			IItemHandle brH = ExecutionBuildInfoUtil.resolveLocalBuildRec(getPublicRepositoryURL(), 
					executionResult, executionResult, linkService, integSvc, internalOslcSvc, itemService);
			if (brH != null)
				setExeResultSummaryDTOBuildInfo(brH, dto, itemService);
		}
		
		if (params.resolveDefects) {
			ITestcaseExecutionRecordService testcaseExecutionRecordService = 
					(ITestcaseExecutionRecordService) getService(ITestcaseExecutionRecordService.class);
			Collection<ILink> groupLinks = testcaseExecutionRecordService.findLinks(executionResult, 
					LinkEndpoints.RESULT_RELATEDTO_DEFECT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
			for (ILink link : groupLinks)
			{
				TestArtifactWorkItemDTO wiDTO = createTestArtifactWorkItemDTO(link);
				if (wiDTO != null)
					dto.getDefects().add(wiDTO);
				else
					getLog().debug("Result to defect link could not be resolved.  link: " + link);
			}
			// defectCount counts only the links that resolved to work item DTOs.
			dto.setDefectCount(dto.getDefects().size());
		}
		
		if (params.resolveChannel) {
			List<ChannelDTO> channels = getChannelDtos(executionResult);
            if(channels != null){
                dto.getChannels().addAll(channels);
            }
						
		}
		
		if (executionResult.getState()!=null) {
			// The state is looked up in the map filled by toSummaryDTO. The request id is searched
			// for only for in progress or paused results.
			IExecutionResultState state = mapExecutionResultState.get(executionResult.getState().getItemId());
			dto.setState(state.getId());
			dto.setStateName(ExecutionResultUtil.getResultStateDisplayName(state));
						
			// if the execution is in In_Progress or Paused state, add the Request ID to the DTO
			if (IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId().equals(state.getId()) ||
						IExecutionResultStateService.DefaultExecutionState.PAUSED.getId().equals(state.getId()))
			{
				IProcessArea processArea = (IProcessArea)((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(executionResult.getProcessArea(), new String[]{ ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()} );

				IExecutionRequest request = ((IAdapterRequestService)getService(IAdapterRequestService.class)).findExecutionRequestByTerResult(processArea.getProjectArea(), executionResult);
				if (request != null)
					dto.setRequestId(Integer.toString(request.getId()));
			}
		}
		
		// Set result points from execution result.
		dto.setPointsAttempted(executionResult.getPointsAttempted());
		dto.setPointsBlocked(executionResult.getPointsBlocked());
		dto.setPointsFailed(executionResult.getPointsFailed());
		dto.setPointsInconclusive(executionResult.getPointsInconclusive());
		dto.setPointsPassed(executionResult.getPointsPassed());
		dto.setPointsPermFailed(executionResult.getPointsPermFailed());
		
		dto.setPointsDeferred(executionResult.getPointsDeferred());
		
		dto.setWeight(executionResult.getWeight());
		
		return dto;
	}
	
	/**
	 * Fetches only the build record id and name, the same fields the minimal DTO uses.
	 */
	private void setExeResultSummaryDTOBuildInfo(IItemHandle buildRecHandle, 
			ExecutionResultSummaryDTO dto, IRepositoryItemService itemService) throws TeamRepositoryException
	{
		IBuildRecord buildRecord =
				(IBuildRecord) itemService.fetchItem(buildRecHandle, new String[] {
						BuildintegrationPackage.eINSTANCE.getBuildRecord_Id().getName(),
						BuildintegrationPackage.eINSTANCE.getBuildRecord_Name().getName()});
		dto.setBuildItemId(buildRecord.getItemId().getUuidValue());
		dto.setBuildName(buildRecord.getName());
		dto.setBuildId(buildRecord.getId());
	}
	
	/**
	 * Zero-based position of the step handle with the given item id, or null when the result has
	 * no such step.
	 */
	private Integer getElementResultIndexFromResult(IExecutionResult result, UUID stepResultItemId) {
		int index=0;
		for (IExecutionElementResultHandle elementH: result.getStepResults()) {
			if (elementH.getItemId().equals(stepResultItemId)) {
				return index;
			}
			index++;
		}
		return null;
	}
	
	private IExecutionResultService getExecutionResultService(){
		return (IExecutionResultService)getService(IExecutionResultService.class);
	}
	
	/**
	 * Pauses a result after checking execute permission in its execution record's area. It marks
	 * the request paused, makes the result current on the record named in params, and returns the
	 * full DTO.
	 */
	@Override
	public ExecutionResultDTO postPauseExecution(
			ParamsPostStepExecution params) throws TeamRepositoryException {
		IPermissionService permSvc=(IPermissionService)getService(IPermissionService.class);
		IRepositoryItemService rSvc=(IRepositoryItemService)getService(IRepositoryItemService.class);
		
		// No state id is given, so the current result is fetched.
		IExecutionResultHandle handle=
			(IExecutionResultHandle)IExecutionResult.ITEM_TYPE.createItemHandle(UUID.valueOf(params.executionResult), null);
		IExecutionResult result=	
			(IExecutionResult) rSvc.fetchItem(handle, null);
		
		ITestcaseExecutionRecord ter=
			(ITestcaseExecutionRecord)rSvc.fetchItem(result.getExecutionRecord(), null);
		permSvc.assertPermissionProcessAreaHandle(ter.getProcessArea(), "com.ibm.rqm.planning.testcase.execute", "execute");
		
		IProcessArea processArea = (IProcessArea)rSvc.fetchItem(result.getProcessArea(), new String[]{ ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()} );
		IProjectAreaHandle projectArea = processArea.getProjectArea();
		
		IExecutionResultService resultSvc=(IExecutionResultService)getService(IExecutionResultService.class);
		IExecutionResult resultPaused=resultSvc.pauseExecution(result);
		helperUpdateRequest(projectArea, resultPaused, "com.ibm.rqm.executionframework.common.requeststate.paused");
		
		// Make this result the current result of the execution record
		ExecutionRestServiceUtil.setEWICurrentResult(rSvc, ExecutionRestServiceUtil.fetchEWI(rSvc, params.ewiItemId, params.ewiStateId), handle);
			
		// The DTO is built from the paused result returned by the service, not from the one
		// fetched above.
		return toDTO(new IExecutionResult[]{resultPaused},new ParamsToExecResultDTO())[0];
	}

	/**
	 * Mirrors pause: same permission check, then the result is resumed, the request is marked
	 * taken and the result is made current on the record.
	 */
	@Override
	public ExecutionResultDTO postResumeExecution(
			ParamsPostStepExecution params) throws TeamRepositoryException {
		IPermissionService permSvc=(IPermissionService)getService(IPermissionService.class);
		IRepositoryItemService rSvc=(IRepositoryItemService)getService(IRepositoryItemService.class);
		
		IExecutionResultHandle handle=
			(IExecutionResultHandle)IExecutionResult.ITEM_TYPE.createItemHandle(UUID.valueOf(params.executionResult), null);
		IExecutionResult result=	
			(IExecutionResult) rSvc.fetchItem(handle, null);		
		
		ITestcaseExecutionRecord ter=
			(ITestcaseExecutionRecord)rSvc.fetchItem(result.getExecutionRecord(), null);
		IProcessArea processArea = (IProcessArea)rSvc.fetchItem(result.getProcessArea(), new String[]{ ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()} );
		IProjectAreaHandle projectArea = processArea.getProjectArea();
		
		permSvc.assertPermissionProcessAreaHandle(ter.getProcessArea(), "com.ibm.rqm.planning.testcase.execute", "execute");
		IExecutionResult resultResumed=getExecutionResultService().resumeExecution(result);
		helperUpdateRequest(projectArea, resultResumed, "com.ibm.rqm.executionframework.common.requeststate.taken");
		
		// Make this result the current result of the execution record
		ExecutionRestServiceUtil.setEWICurrentResult(
				rSvc,
				ExecutionRestServiceUtil.fetchEWI(rSvc, params.ewiItemId, params.ewiStateId),
				handle);
		
		return toDTO(new IExecutionResult[]{resultResumed},new ParamsToExecResultDTO())[0];
	}

	/**
	 * Builds step DTOs with default options. Each step gets its own datapool row set, which is
	 * then discarded.
	 */
	@Override
	public ExecutionElementResultDTO[] elementResultToDTO(IExecutionElementResult[] element) throws TeamRepositoryException {
		List<ExecutionElementResultDTO>  dtos = new ArrayList<ExecutionElementResultDTO>();
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		IAttachmentRestService attachService = (IAttachmentRestService) getService(IAttachmentRestService.class);
		IQueryService qSvc = (IQueryService) getService(IQueryService.class);
 		for (IExecutionElementResult executionElementResult : element) {
			Set<Integer> datapoolRowNumberSet = new HashSet<Integer>();
			dtos.add(executionElementResultToDTO(rSvc, attachService, qSvc, null, executionElementResult, datapoolRowNumberSet));
		}
		return dtos.toArray(new ExecutionElementResultDTO[dtos.size()]);
	}
	
	/**
	 * Accepts a full step or a handle and fetches only for a handle. Defect links on the step are
	 * reported as rtcdefectView properties even when properties are not resolved, while stored
	 * rtcdefectView properties are filtered out.
	 */
	private ExecutionElementResultDTO executionElementResultToDTO(IRepositoryItemService rSvc, IAttachmentRestService attachService, IQueryService qSvc, ParamsToExecResultDTO params, IExecutionElementResultHandle executionElementResultH, Set<Integer> datapoolRowNumberSet) throws TeamRepositoryException {
		IExecutionElementResult executionElementResult = null;

		if (executionElementResultH instanceof IExecutionElementResult) {
			executionElementResult = (IExecutionElementResult) executionElementResultH;
		} else {
			executionElementResult = (IExecutionElementResult) rSvc.fetchItem(executionElementResultH, null);
		}

		if(params==null){
			params = new ParamsToExecResultDTO() ;
		}
		ExecutionElementResultDTO dto = RestFactory.eINSTANCE.createExecutionElementResultDTO();
		if(RestUtils.isParameterSet(executionElementResult.getItemId())){
			dto.setInternalId(executionElementResult.getItemId());
		}

		// Row zero means no datapool row; other rows are added to the caller's set.
		if (executionElementResult.getDatapoolRowNumber() != 0) { 
			datapoolRowNumberSet.add(executionElementResult.getDatapoolRowNumber());
			dto.setDatapoolRow(executionElementResult.getDatapoolRowNumber());
		}

		IExecutionResultStateService.DefaultExecutionState state = IExecutionResultStateService.DefaultExecutionState.getStateById(executionElementResult.getResult());
		if (state != null) {
			SimpleExtensionType stateType = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createSimpleExtensionType();
			stateType.setId(state.getId());
			stateType.setName(state.getName());
			dto.setResult(stateType);
		}
		
		dto.setStartTime(executionElementResult.getStartTime());
		dto.setEndTime(executionElementResult.getEndTime());
		
		IContributorHandle testedByHandle = executionElementResult.getTestedBy();
		if(testedByHandle != null){
			IContributor testedBy = (IContributor)getItemService().fetchItem(testedByHandle, null);
			dto.setTestedBy(ContributorDTOManager.getInstance().getContributorDTO(testedBy));
		}

		String description = fromIContent(executionElementResult.getDescription());
		dto.setDescription(description);

		String comment = executionElementResult.getComment2();
		// comment2 is preferred, and the older comment field is used when comment2 is blank.
		if (comment == null || comment.trim().length() == 0) {
			comment = executionElementResult.getComment();
		}
		dto.setComment(comment);
		dto.setCompare(executionElementResult.getCompare());
		dto.setKeywordStepType(executionElementResult.getKeywordType().getValue());

		String expectedResult = fromIContent(executionElementResult.getExpectedResult());
		dto.setExpectedResult(expectedResult);

		String actualResult = fromIContent(executionElementResult.getActualResult());
		dto.setActualResult(actualResult);

		dto.setStepType(executionElementResult.getStepType());

		
		// Filter RTC Defects 
		List<IPropertyEntry> localProps = new ArrayList<IPropertyEntry>();
		for(IPropertyEntry prop : executionElementResult.getProperties()){
			if(prop.getPropertyType()!=null && prop.getPropertyType().equals("rtcdefectView")){
				continue;
			} 
			localProps.add(prop);			
		}
		
		if(params.resolveProperties){
			dto.getProperties().addAll(toPropertyDTO(localProps));
		}
		
		
		Collection<ILink> links = getExecutionResultService().findLinks(executionElementResultH, LinkEndpoints.LINK_TYPE_DEFECT_RELATEDTO_EXECUTION_ELEMENT_RESULT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
		List<ExecutionPropertyDTO> props = new ArrayList<ExecutionPropertyDTO>();
		for(ILink link : links){
			// Links that lack either a URI or a comment are logged and skipped.
			IURIReference sourceRef = (IURIReference)link.getSourceRef();
			if(sourceRef != null){
				String propertyName = sourceRef.getComment();
				URI defectUri = sourceRef.getURI();
				if(defectUri != null && propertyName != null){
					String propertyType = "rtcdefectView";
					String propertyValue = defectUri.toString();
					
					ExecutionPropertyDTO _dto = RestFactory.eINSTANCE.createExecutionPropertyDTO();
					_dto.setPropertyName(propertyName);
					_dto.setPropertyType(propertyType);
					_dto.setPropertyValue(propertyValue);
					props.add(_dto);
				} else {
					getLog().warn("Ommitting defect link to step result "+executionElementResult.getItemId().getUuidValue()+" with defectUri-> "+(defectUri==null?"null":defectUri)+", Defect Comment ->"+String.valueOf(propertyName));
				}
			}
		}
		dto.getProperties().addAll(props);
		
		// Both the step attachments and the general attachments of the step are returned as step
		// attachments.
		dto.getStepAttachments().addAll(toAttachmentDTO(executionElementResult.getStepAttachments()));
		dto.getStepAttachments().addAll(toAttachmentDTO(executionElementResult.getAttachments()));
		dto.getAttachments();
		
		// Inline images are looked for in the description, expected result and actual result. The
		// services are fetched here if the caller passed null.
		if(params.resolveInlineImages){
			if (attachService == null) {
				attachService = (IAttachmentRestService) getService(IAttachmentRestService.class);
			}
			if (qSvc == null) {
				qSvc = (IQueryService) getService(IQueryService.class);
			}
			  
			dto.getInlineImages().addAll(ExecutionRestServiceUtil.getInlineAttachments(rSvc, attachService, qSvc, description));
			dto.getInlineImages().addAll(ExecutionRestServiceUtil.getInlineAttachments(rSvc, attachService, qSvc, expectedResult));
			dto.getInlineImages().addAll(ExecutionRestServiceUtil.getInlineAttachments(rSvc, attachService, qSvc, actualResult));
		}	
		
		if(params.resolveStepRequirements){
			// Requirement links from the step are listed under one link type DTO, and only item
			// references are resolved.
			List<ILink> existingCalmReqLinks = Util.findLinksFrom("com.ibm.rqm.calmrequirement.linkType.testResultStep", executionElementResultH, (ILinkService)getService(ILinkService.class));
			
			TestArtifactLinkTypeDTO linkTypeDTO = linkTypeToDTO(ILinkTypeRegistry.INSTANCE.getLinkType("com.ibm.rqm.calmrequirement.linkType.testResultStep").getTargetEndPointDescriptor());
			for(ILink link : existingCalmReqLinks){
				IReference target = link.getTargetRef();
				if(target.isItemReference()){
					IItemReference ref = (IItemReference) link.getTargetRef();
					IItemHandle handle = ref.getReferencedItem();
					ICalmRequirement calmRqmt = (ICalmRequirement)rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
					
					TestArtifactLinkDTO linkDTO = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createTestArtifactLinkDTO();
					linkDTO.setUrl(calmRqmt.getCalmLink());
					linkDTO.setComment(ref.getComment());
					
					linkTypeDTO.getLinkDTOs().add(linkDTO);
				}
			}
			dto.getLinkTypeDTOs().add(linkTypeDTO);
		}

		return dto;
	}
		
	/**
	 * Converts the handles in order, sharing the services and the row set across all steps.
	 */
	private ExecutionElementResultDTO[] executionElementResultDTOs(ParamsToExecResultDTO params, IExecutionElementResultHandle[] elementResults, Set<Integer> datapoolRowNumberSet) throws  TeamRepositoryException {
		List<ExecutionElementResultDTO> workItemDTOs = new ArrayList<ExecutionElementResultDTO>();
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);

		IAttachmentRestService attachService = (IAttachmentRestService) getService(IAttachmentRestService.class);
		IQueryService qSvc = (IQueryService) getService(IQueryService.class);
		
		for (IExecutionElementResultHandle executionElementResultH : elementResults) {			
			workItemDTOs.add(executionElementResultToDTO(rSvc, attachService, qSvc, params, executionElementResultH,datapoolRowNumberSet));
		}

		return workItemDTOs.toArray(new ExecutionElementResultDTO[workItemDTOs.size()]);
	}

	
	/**
	 * Resolves one result by item id or numeric id only. With neither, or when nothing is found,
	 * it returns null.
	 */
	@Override
	public ExecutionResultDTO getExecutionResultDTO(ParamsGetExecResult params) throws TeamRepositoryException {
		IExecutionResult execResult = null;
		if(params.resultItemId != null) {
			IExecutionResultHandle resultHandle = (IExecutionResultHandle) getItemHandle(IExecutionResult.ITEM_TYPE,
			                                                                                                   params.resultItemId,
			                                                                                                   params.resultStateId);
			if (resultHandle != null) {
				execResult = (IExecutionResult) getItemService().fetchItem(resultHandle, null);
			}
		} else if(params.id != 0){
			IProjectAreaHandle projectArea = ProcessUtil.getProjectAreaHandle(getItemService(), params);
			execResult = getExecutionResultService().findExecutionResultWithId(params.id, params.includeArchived, projectArea);
		}
		
		if (execResult != null) {
			ExecutionResultDTO dto = executionResultToDTO(execResult, params);
			return dto;
		}
		return null;
	}
	
	/**
	 * Fetches the current item, getting the item service first when none is given.
	 */
	private IItem fetchItem(IItemHandle handle, IRepositoryItemService itemService) throws TeamRepositoryException {
		if (itemService == null) {
			itemService = (IRepositoryItemService) getService(IRepositoryItemService.class);
		}
		IItem item = (IItem) itemService.fetchItem(handle, null);
		return item;
	}
	

	/**
	 * Fetches the exact state the handle names, not the current item.
	 */
	private IAuditable fetchState(IAuditableHandle handle) throws TeamRepositoryException {
		IAuditable item = (IAuditable) getItemService().fetchState(handle, null);
		return item;
	}
		
	/**
	 * Builds or updates one step from its JSON: result, times, actual and expected result,
	 * description, comment, compare, step types, elementID, internalId, attachments and
	 * properties. With saveElement the step is saved once before the links are moved and once more
	 * after the properties.
	 */
	private IExecutionElementResult fromJSONObject(IRepositoryItemService rSvc, JSONObject asJSON, boolean saveElement, IExecutionResult executionResult)throws TeamRepositoryException {
		String result = (String) asJSON.get("result");
		String startTime = null;
		if(asJSON.get("startTime") != null){
			startTime = asJSON.get("startTime").toString();
		}

		String endTime = null;
		if(asJSON.get("endTime")!= null){
			endTime = asJSON.get("endTime").toString();
		}
		String actualResult = (String) asJSON.get("actualResult");
		String expectedResult = (String) asJSON.get("expectedResult");
		String description = (String) asJSON.get("description");
		String comment = (String) asJSON.get("comment");
		String compare = (String) asJSON.get("compare");
		String stepType = (String) asJSON.get("stepType");
		String keyworsStepType = null;
		if (asJSON.get("keywordStepType") !=null ){
			keyworsStepType = asJSON.get("keywordStepType").toString();
		}
		
		// result is required unless the posted stepType is the keyword type.
		if ((result == null || result.length() == 0) && !IManualExecutionScript.KEYWORD_ELEMENT_TYPE.equals(stepType)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_5", new Object[] { "result" }));
		} 
		
		// Missing times become 0 before conversion, and a non-numeric time raises
		// NumberFormatException.
		if(startTime == null || startTime.length() == 0) {
			startTime = "0";
		}
		if (endTime == null || endTime.length() == 0) {
			endTime = "0";
		}
		
		String elementId = (String) asJSON.get("elementID");
		IExecutionElementResult element = null;
		IExecutionElementResultHandle existingElementH = null;
		// A valid elementID reuses that step as a working copy. A malformed id is ignored and a
		// new step is created.
		if (elementId != null) {
			try {
				existingElementH = (IExecutionElementResultHandle) IExecutionElementResult.ITEM_TYPE
						.createItemHandle(UUID.valueOf(elementId), null);
				element = (IExecutionElementResult) ((IExecutionElementResult) rSvc.fetchItem(existingElementH, null)
						.getWorkingCopy());
			} catch (IllegalArgumentException e) {
			}
		}
		
		if (element == null) {
			element = (IExecutionElementResult) IExecutionElementResult.ITEM_TYPE.createItem();
		}

		// An unknown result id leaves the step result as it was.
		IExecutionResultStateService.DefaultExecutionState resolvedType = IExecutionResultStateService.DefaultExecutionState.getStateById(result);
		if (resolvedType != null) {
			element.setResult(resolvedType.getId());
		}
		
		element.setStartTime(new Long(startTime));
		element.setEndTime(new Long(endTime));
		
	
		if (expectedResult != null) {
			if(RestUtils.isParameterSet(expectedResult)){
				element.setExpectedResult(createIContent(expectedResult, "application/xhtml+xml"));
			}else{
				element.setExpectedResult(null);
			}
		}
		
		// This check reads the step type stored on the element, before any posted stepType is
		// applied.
		boolean isKeywordStep = IManualExecutionScript.KEYWORD_ELEMENT_TYPE.equals(element.getStepType());
		if (actualResult != null) {
			if (IS_ACTUALSTEPRESULT_MUST && !isResultContainRemoteScript(executionResult) && !RestUtils.isParameterSet(actualResult) && !isKeywordStep) {
				throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.30", new Object[]{""}));
			} 
				
			if(RestUtils.isParameterSet(actualResult)){
				element.setActualResult(createIContent(actualResult, "application/xhtml+xml"));
			}else{
				element.setActualResult(null);
			}
		} else {
			if (IS_ACTUALSTEPRESULT_MUST && !isResultContainRemoteScript(executionResult) && element.isNewItem() && !isKeywordStep) {
				throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.30", new Object[]{""}));
			}
		}
		
		if (description != null) {
			element.setDescription(createIContent(description, "application/xhtml+xml"));
		}
		if (comment != null) {
			element.setComment2(comment);
		}
		
		if (compare != null) {
			element.setCompare(compare);
		}
		if (stepType != null) {
			element.setStepType(stepType);
		}
		if (keyworsStepType != null) {
			element.setKeywordType(KeywordStepType.get(keyworsStepType));
		}
		extractAttachmentsfromJsonArray((JSONArray) asJSON.get("stepAttachments"), element.getStepAttachments());
		extractAttachmentsfromJsonArray((JSONArray) asJSON.get("attachments"), element.getAttachments());
		
		// Saved now so the link target built below refers to a stored step.
		if(saveElement) {
			element = (IExecutionElementResult) ((IExecutionElementResult) TransactionUtils.saveItem(rSvc, element)).getWorkingCopy();
		}
		
		// update links accordingly
		ILinkService linkService = (ILinkService)getService(ILinkService.class);
		ILinkServiceLibrary linkServiceLibrary = (ILinkServiceLibrary) (linkService.getServiceLibrary(ILinkServiceLibrary.class));
		IReferenceFactory factory = linkServiceLibrary.referenceFactory();
		IItemReference target = factory.createReferenceToItem(element.getItemHandle());
		
		// internalId names the earlier step whose defect links are moved over to this one.
		String internalId = (String) asJSON.get("internalId");
		IExecutionElementResultHandle previousElementH = null;
		if (internalId != null) {
			previousElementH = (IExecutionElementResultHandle) IExecutionElementResult.ITEM_TYPE.createItemHandle(UUID.valueOf(internalId), null);
		}
		
		JSONArray properties = (JSONArray) asJSON.get("properties");
		if (properties != null) {
			// Only update if not empty
			if(properties.size()>0){
				// A non-empty properties array replaces the stored properties, and every entry
				// needs a name and a value.
				List<IPropertyEntry> propertyMap = element.getProperties();
				propertyMap.clear();
				for (int i = 0; i < properties.size(); i++) {
					String name = (String) ((JSONObject) properties.get(i)).get("propertyName");
					String value = (String) ((JSONObject) properties.get(i)).get("propertyValue");
					String pType = (String) ((JSONObject) properties.get(i)).get("propertyType");
					if (name == null || name.length() == 0) {
						throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_5", new Object[] { "propertyName" }));
					}
					if (value == null || value.length() == 0) {
						throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_5", new Object[] { "propertyValue" }));
					}
					// For a defect property, the matching defect link from the previous step is
					// recreated on this step and the old link deleted; the defect itself is not
					// stored as a property.
					if(pType != null && pType.equals("rtcdefectView")){
						Collection<ILink> prevLinks = getExecutionResultService().findLinks(previousElementH,LinkEndpoints.LINK_TYPE_DEFECT_RELATEDTO_EXECUTION_ELEMENT_RESULT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
						
						for(ILink link : prevLinks){
							IReference sourceReference = link.getSourceRef();
							IURIReference defectUri = null;
							if(sourceReference != null && sourceReference.isURIReference()){
								defectUri = (IURIReference) sourceReference;
								if(defectUri != null && value != null){
									if (defectUri.getURI().toString().equals(value)) {
										ILink newLink = linkServiceLibrary.createLink("com.ibm.rqm.execution.linktype.defect.relatedToExecutionElementResult", sourceReference, target);
										linkService.saveAuditableLinkInTxn(newLink);
										linkServiceLibrary.deleteLink(link);
										break;
									}
						         }
							}
						}
					}

			        // skip saving RTC defects as properties.
			        if(pType != null && pType.equals("rtcdefectView")){
			        	continue;
			        }
				
			        IPropertyEntry propertyEntry = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
					propertyEntry.setKey(name);
					propertyEntry.setValue(value);
					propertyEntry.setPropertyType(pType);
					propertyMap.add(propertyEntry);
				}	
			}	
		}
		
		if(saveElement) {
			element = (IExecutionElementResult) TransactionUtils.saveItem(rSvc, element);
		}
		
		return element;
	}

	/**
	 * Appends a handle for each valid UUID string. Nulls and blanks are skipped, and malformed ids
	 * are logged.
	 */
	private void extractAttachmentsfromJsonArray(JSONArray jsonStepAttachments, List<IAttachmentHandle> attachmentList) {
		if (jsonStepAttachments != null) {
			for (Object jsonObject : jsonStepAttachments) {
				if (jsonObject == null) {
					continue;
				}
				String attachItemId = (String)jsonObject;
				if (!RestUtils.isParameterSet(attachItemId)) {
					continue;
				}
				try {
					IAttachmentHandle attachH = (IAttachmentHandle)IAttachment.ITEM_TYPE.createItemHandle(UUID.valueOf(attachItemId), null);
					attachmentList.add(attachH);
				} catch ( IllegalArgumentException e ) {
					getLog().warn(Messages.getClientString("ExecutionResultRestService.29", new Object[] {attachItemId}), e);
				}
			}
		}
	}
	
	/**
	 * Converts each object of the JSON array to a step, keeping the array's order.
	 */
	private  IExecutionElementResult[] fromJSONString(IRepositoryItemService rSvc, String jsonString, boolean saveElements, IExecutionResult executionResult) throws com.ibm.team.repository.common.TeamRepositoryException {
		JSONArray jsArray = toJSONArray(jsonString);
		List<IExecutionElementResult> elements = new ArrayList<IExecutionElementResult>();
		ListIterator<JSONObject> jsIt = jsArray.listIterator();
		while (jsIt.hasNext()) {
			elements.add(fromJSONObject(rSvc, jsIt.next(), saveElements, executionResult));
		}
		return elements.toArray(new IExecutionElementResult[elements.size()]);
	}
		
	/**
	 * Reads propertyName or else key, propertyValue or else value, and propertyType; a missing
	 * name or value fails. Example: {key:k,value:v} gives a property with key k, value v and no
	 * type.
	 */
	private IPropertyEntry fromJSONPropObject(JSONObject asJSON) throws TeamRepositoryException {
			String name  = (asJSON.get("propertyName") != null ? asJSON.get("propertyName").toString() : null);
			if ( name == null){
				name = (asJSON.get("key")!= null ? asJSON.get("key").toString() : null);
			}
			String value  = (asJSON.get("propertyValue") != null ? asJSON.get("propertyValue").toString() : null);
			if ( value == null){
				value = (asJSON.get("value")!= null ? asJSON.get("value").toString() : null);
			}
			String type = (asJSON.get("propertyType") != null ? asJSON.get("propertyType").toString() : null);
			if ( type == null){
				type = (asJSON.get("propertyType")!= null ? asJSON.get("propertyType").toString() : null);
			}
	
			if (name == null || name.length()==0)
				throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_5", new Object[]{"propertyName"}));
			if (value == null || value.length()==0)
				throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_5", new Object[]{"propertyValue"}));
			IPropertyEntry propertyEntry = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
			propertyEntry.setKey(name);
			propertyEntry.setValue(value);
			propertyEntry.setPropertyType(type);
			return propertyEntry;
		}
	
		/**
		 * Parses a JSON array into property entries in order; one bad entry fails the whole list.
		 */
		private List<IPropertyEntry> fromJSONStringToProperties(String jsonString) throws TeamRepositoryException {

			JSONArray jsArray = toJSONArray(jsonString);
			List<IPropertyEntry> props = new ArrayList<IPropertyEntry>();
			ListIterator<JSONObject> jsIt = jsArray.listIterator();
			while (jsIt.hasNext()) {
				IPropertyEntry prop = fromJSONPropObject(jsIt.next());
				props.add(prop);
			}
			return props;
		}

		/**
		 * Archives or restores results by item id, each in its own transaction, and returns how
		 * many changed. It needs archive permission in the context area. Archiving also passes the
		 * advisor and archives attachments owned by steps. It removes the result from the index,
		 * records archive events and cancels an in progress request. For both archive and restore,
		 * the execution record gets a new current result if it pointed at this one.
		 */
		public int postArchiveER(final IExecutionResultRestService.ParamsArchive params)
				throws com.ibm.team.repository.common.TeamRepositoryException {
			IRepositoryItemService rSvc = getItemService();
			IAttachmentRestService attachService = (IAttachmentRestService) getService(IAttachmentRestService.class);
			IAuditEventService auditSvc = (IAuditEventService) getService(IAuditEventService.class);
			final IContentService contentSvc = (IContentService) getService(IContentService.class);
			final IQueryService querySvc = (IQueryService) getService(IQueryService.class);
			
			final IProcessAreaHandle processAreaHandle = ProcessUtil.getProcessContextHandle(params);
			IProcessArea processArea = (IProcessArea)rSvc.fetchItem(processAreaHandle, new String[] { ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()});
			final IProjectAreaHandle projectArea = processArea.getProjectArea();

			final IPermissionService permSvc = (IPermissionService) getService(IPermissionService.class);
			permSvc.assertPermissionProcessAreaHandle(processAreaHandle, "com.ibm.rqm.execution.result.save", "archive");
			
			// Several results come in uuids and a single one in uuid_er. uuids is used whenever
			// uuid_er is missing or uuids is set.
			final boolean multiple = RestUtils.isParameterSet(params.uuids);
			
			// A one-element array, so the anonymous runnable can count the results it changed.
			final int[] modifiedArray = new int[1];
			int nUuids = multiple ? params.uuids.length : 1;
			final IItemHandle[] handles = new IItemHandle[nUuids];
			if (!RestUtils.isParameterSet(params.uuid_er) || multiple) {
				// State ids are used only when there is exactly one per uuid.
				boolean hasStateIds = params.stateIds != null && params.stateIds.length == params.uuids.length;
				for (int i = 0;  i < nUuids; i++) {
					String uuid = params.uuids[i];
					String stateId = hasStateIds ? params.stateIds[i] : null;
					handles[i] = getItemHandle(IExecutionResult.ITEM_TYPE, uuid, stateId);
				} 
			} else {
				String uuid = params.uuid_er;
				String stateId = params.resultStateId;
				handles[0] = getItemHandle(IExecutionResult.ITEM_TYPE, uuid, stateId);
			}			
			
			final IExecutionResultService erSvc = getExecutionResultService();
			final ITestcaseExecutionRecordService ewiService = (ITestcaseExecutionRecordService) getService(ITestcaseExecutionRecordService.class);
			ITransactionService transactionService = (ITransactionService) getService(ITransactionService.class);
			 IItem[] items = fetchItemsBulk(handles);
			 for (int i = 0;  i < items.length; i++) {
				 final IItem item = items[i];
				 // Each result runs in its own transaction, so earlier results stay changed if a
				 // later one fails.
				 transactionService.runInTransaction(false, new ITransactionRunnable<IExecutionResult>() {		
					public IExecutionResult run() throws com.ibm.team.repository.common.TeamRepositoryException { 
						IExecutionResult er = (IExecutionResult)item;
						
						IProcessArea erProcessArea = (IProcessArea)getItemService().fetchItem(er.getProcessArea(), 
								new String[] { ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()} );
						// Every result must belong to the posted project area, or its transaction
						// fails.
						if (!erProcessArea.getProjectArea().getItemId().getUuidValue().equals(params.projectArea)) {
							throw new com.ibm.team.repository.common.TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_6") );
						}
						
						// Results already in the requested state are skipped and not counted.
						if (params.archive != er.isArchived()) {
							// A locked result cannot change its archive state.
							AutoLockUtil.assertItemNotLocked(er, rSvc);
							modifiedArray[0]++;
							
							er = (IExecutionResult) er.getWorkingCopy();

							TestArtifactCommon.resolveReviewWorkItem(ExecutionResultRestService.this, er,
									"com.ibm.rqm.process.linktype.testcaseResultApproval");
							if (params.archive) {
								//process advise for archiving the result
								SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>();
								// The advisor sees the result's workflow state, or the initial
								// state if that one is invalid. run() does nothing, because the
								// save follows below.
								String state = er.getWorkflowState();
								//if the workflow state is not valid, just use the initial state
								IProjectAreaHandle projectAreaHandle = erProcessArea.getProjectArea();
								if (!((IWorkflowService)getService(IWorkflowService.class)).isValidState(projectAreaHandle,
										IWorkflowService.WorkflowType.TESTCASERESULT.name(), state)) {
									StateInfo stateInfo = ((IWorkflowService)getService(IWorkflowService.class)).getInitialStateInfo(projectAreaHandle, IWorkflowService.WorkflowType.TESTCASERESULT.name());
									state = stateInfo.getId();
								}
								saveParams.addAttribute("state", state);
								saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTCASERESULT.name());
								
								IServerProcess serverProcess = ((IProcessServerService)getService(IProcessServerService.class)).getServerProcess(erProcessArea);
								final List<String> actions = new ArrayList<String>();
								actions.add("archive");
								
								try {
									serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.execution.result.save", saveParams, erProcessArea) {
										
										@Override
										public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor) throws TeamRepositoryException {
											//nothing to do here
											return null;
										}
										
										@Override
										public String[] getActions() throws TeamRepositoryException {
											return actions.toArray(new String[actions.size()]);
										}
									});
								} catch (TeamOperationCanceledException e ) {
									IOperationReport report = e.getReport();
									String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
									throw new TeamRepositoryException(message, e);
								}
							}		
							
							er.setArchived(params.archive);
							try {
		
								// Attachments owned by steps are archived before the result is
								// saved.
								if (params.archive) {
									archiveStepOwnedAttachments(rSvc, attachService, auditSvc, contentSvc, querySvc,
											er);
								}
								rSvc.saveItemInTxn(er);
								//delete from IndexDB
								if (params.archive) {
									removeFromIndex(er);
									//record to AEL
									((IAuditEventService) getService(IAuditEventService.class)).createItemArchivedEvent(er, er.getName());
									//WorkItemOperation to TRS
									((ITrsEventService) getService(ITrsEventService.class)).createItemArchivedEvent(er, er.getProcessArea());
									
									//Cancel execution request  no matter what the execution record is, as long as it is "in progress"
									if (er.getState() != null) {
										IExecutionResultState state = (IExecutionResultState)getItemService().fetchItem(er.getState(), IRepositoryItemService.COMPLETE);
										if (state != null) {
											if (IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId().equals(state.getId())) {
													IProcessArea stateProcessArea = (IProcessArea) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(
															er.getProcessArea(),
															new String[] { ProcessPackage.eINSTANCE.getProcessArea_ProjectArea()
																			.getName() });
													IExecutionRequest request = 
														((IAdapterRequestService)getService(IAdapterRequestService.class)).findExecutionRequestByTerResult(stateProcessArea.getProjectArea(), er);
													if (request != null) {
														ITestcaseExecutionRecordRestService.ParametersCancelExecution cancelParams = new ITestcaseExecutionRecordRestService.ParametersCancelExecution();
														UUID processAreaItemId = stateProcessArea.getItemId();
														if ( ProcessUtil.isTeamArea(rSvc, processAreaItemId) ) {
															cancelParams.teamArea = processAreaItemId.getUuidValue();
														}
														cancelParams.projectArea = stateProcessArea.getProjectArea().getItemId().getUuidValue();
														cancelParams.resultItemId  = er.getItemId() ;
														postCancelExecution(cancelParams);
													}
											}
										}
									}
									
								}
								
								// The record whose current result is this one moves to the next
								// latest result, or to none.
								ITestcaseExecutionRecord ewi = ewiService.findExecutionWorkitemsWithCurrentResult(er, true, projectArea);
								if (ewi != null) {
									IExecutionResult erLatest = erSvc.findNextLatestResultInTER(ewi, er, projectArea);
									//Delete the result from ewi, set the latest one as current result.
									if (erLatest != null) {
										ewi = (ITestcaseExecutionRecord)ewi.getWorkingCopy();
										ewi.setCurrentResult(erLatest);
										ewiService.saveEWI(ewi);	
									} else if (ewi.getCurrentResult() != null) {
										ewi = (ITestcaseExecutionRecord)ewi.getWorkingCopy();
										ewi.setCurrentResult(null);
										ewiService.saveEWI(ewi);
									}
								}
							} catch (StaleDataException sde) {
								processAndThrowStaleDataException(er, sde);
							} 
						} 
						return null;
					}
				}
			);
		}
			return modifiedArray[0];
	}
	
	/**
	 * Throws when the result is locked, unless the group category of the target workflow state
	 * allows the lock to be overridden for this kind of change. The message names the last
	 * modifier when there is one.
	 */
	protected void assertArtifactLock(
			IProjectAreaHandle projectArea,
			IExecutionResult executionResult,
			String workflowStateId,
			boolean isWorkflowStateOnlyModified
			)  throws TeamRepositoryException {

		IWorkflowService.WorkflowType workflowType = ProcessWorkflowUtil.getWorkflowForItemType(executionResult.getItemType());
		
		boolean locked = getExecutionResultService().isLocked(executionResult, projectArea);
		if (locked) {
			//only allow artifact lock bypass for state change
			StateInfo stateInfo = ((IWorkflowService)getService(IWorkflowService.class)).getStateInfo(projectArea,
					workflowType.name(), workflowStateId);
			if (stateInfo != null && isOverrideLock(isWorkflowStateOnlyModified, stateInfo.getGroupInfo().getCategory())) {
				return;
			}
			LockException le = new LockException();
			IContributorHandle lockingUser = executionResult.getModifiedBy();
			if (lockingUser != null) {
				IContributor lockedBy = (IContributor)getItemService().fetchItem(lockingUser, IRepositoryItemService.COMPLETE);
				throw new TeamRepositoryException(com.ibm.rqm.process.deployment.internal.Messages.getClientString("Planning_ArtifactLockedBy",//$NON-NLS-1$
						new Object[] {lockedBy.getName()}),
						le);
			} else {
				throw new TeamRepositoryException(com.ibm.rqm.process.deployment.internal.Messages.getClientString("Planning_ArtifactLocked"),//$NON-NLS-1$
						le);
			}
		}		
	}

	/**
	 * Archives every attachment found by findStepOwnedAttachments, then records one archive event
	 * carrying the count.
	 */
	private void archiveStepOwnedAttachments(IRepositoryItemService rSvc,
			IAttachmentRestService attachmentSvc, IAuditEventService auditSvc, IContentService contentSvc,
			IQueryService querySvc, IExecutionResult erWorkingCopy) throws TeamRepositoryException {
		Collection<IAttachmentHandle> attachmentHandles = findStepOwnedAttachments(
				rSvc, attachmentSvc, contentSvc, querySvc, erWorkingCopy).values();
		for (IAttachmentHandle attachmentHandle : attachmentHandles) {
			IAttachment attachment = (IAttachment) rSvc.fetchItem(attachmentHandle, new String [] {"archived"});
			IAttachment workingCopy = (IAttachment) attachment.getWorkingCopy();
			attachmentSvc.archive(workingCopy);
		}
		auditSvc.createItemArchivedEvent(erWorkingCopy, 
				Messages.getClientString("ExecutionResultRestService.5", //$NON-NLS-1$
						new Object [] {attachmentHandles.size()}));
	}
	
	/**
	 * Collects, keyed by item id, the result's own attachments, any step attachment not also
	 * listed among that step's general attachments, and attachments referenced inline in actual
	 * results. Example: a step listing attachment X both ways does not contribute X.
	 */
	public static Map<UUID, IAttachmentHandle> findStepOwnedAttachments(IRepositoryItemService rSvc,
			IAttachmentRestService attachmentSvc, IContentService contentSvc, IQueryService querySvc,
			IExecutionResult erWorkingCopy) throws TeamRepositoryException {
		
		Map<UUID, IAttachmentHandle> foundAttachments = new HashMap<UUID, IAttachmentHandle>();
		//step and inline attachment references to find all attachments used solely by step and sub elements
		for (IAttachmentHandle attachmentH : erWorkingCopy.getAttachments()) {
			foundAttachments.put(attachmentH.getItemId(), attachmentH);
		}
		for (IExecutionElementResultHandle stepH : erWorkingCopy.getStepResults()) {
			// Uses the cached full state when present and fetches the step otherwise.
			IExecutionElementResult step = (IExecutionElementResult) stepH.getFullState();
			if (step == null) {
				step = (IExecutionElementResult) rSvc.fetchItem(stepH, IRepositoryItemService.COMPLETE);
			}
			List<IAttachmentHandle> stepAtachments = step.getStepAttachments();
			boolean isStepDirty = false;
			if (stepAtachments.size() > 0) {
				for (IAttachmentHandle stepAttachmentH : stepAtachments) {
					boolean deleteSafe = true;
					for (IAttachmentHandle attachmentH : step.getAttachments()) {
						if (attachmentH.sameItemId(stepAttachmentH)) {
							deleteSafe = false;
							
							break;
						}
					}
					if (deleteSafe) {
						foundAttachments.put(stepAttachmentH.getItemId(), stepAttachmentH);
						isStepDirty = true;
					}
				}
				// isStepDirty only makes a working copy of the step; nothing is saved here.
				if (isStepDirty) {
					step = (IExecutionElementResult) step.getWorkingCopy();
				}
			}
			String actualResult = null;
			// Content that cannot be read counts as having no actual result.
			try {
				actualResult = ExecutionRestServiceUtil.fromIContent(contentSvc, step.getActualResult());
			} catch (com.ibm.team.repository.common.TeamRepositoryException te) {
				
			}
			if (RestUtils.isParameterSet(actualResult)) {
				List<UUID> uuids = new ArrayList<UUID>();
				ArrayList<UUID> actualResultAttachments = ExecutionRestServiceUtil.getInlineAttachments(rSvc, attachmentSvc, querySvc,actualResult);
				uuids.addAll(actualResultAttachments);
				// References are looked for both before and after unescaping.
				actualResult = Util.unEscapeCleanCode(CommonUtils.unEscapeURL(actualResult));
				actualResult = CommonUtils.unEscapeUnicode(actualResult);
				List<UUID> xhtmlAttachments = TestArtifactRestCommon.findAttachmentReferencesInString(actualResult);
				uuids.addAll(xhtmlAttachments);
				for (UUID attachItemId : uuids) {
					IAttachmentHandle attachmentH = (IAttachmentHandle)IAttachment.ITEM_TYPE.createItemHandle(attachItemId, null);
					foundAttachments.put(attachmentH.getItemId(), attachmentH);
				}
			}
		}

		return foundAttachments;
	}
	
	/**
	 * Locks or unlocks a result through the advisor, with lock or unlock as the action and the
	 * signature details as attributes. Unlocking fails when the service says the result cannot be
	 * unlocked. A request that matches the current lock state saves nothing. A password adds a
	 * signature record and event, and a comment adds an audit event.
	 */
	public ExecutionResultDTO postLockExecutionResult(final ParamsLock params) throws TeamRepositoryException
	{
		if(!RestUtils.isParameterSet(params.versionableItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_7", new Object [] {"versionableItemId"}));
		}
		//get operations.
		final List<String> actions = new ArrayList<String>();
		actions.add(params.lock? "lock" : "unlock");
		// set up variables for later use.
		final SaveOperationParameters<IExecutionResult> saveParams = new SaveOperationParameters<IExecutionResult>();
		saveParams.addAttribute("esignPassword", params.esignPassword);
		saveParams.addAttribute("esignComment", params.esignComment);
		saveParams.addAttribute("esignReason", params.esignReason);

		// use repository item service to fetch handles.
		IRepositoryItemService itemSvc = getItemService();
		// Fetched by item id only, so the current state is the one that gets locked or unlocked.
		final IExecutionResult ER = (IExecutionResult)itemSvc.fetchItem(getItemHandle(IExecutionResult.ITEM_TYPE, params.versionableItemId), IRepositoryItemService.COMPLETE);
		IProcessAreaHandle processAreaHnadle = ER.getProcessArea();
		IProcessArea processArea = (IProcessArea)itemSvc.fetchItem(processAreaHnadle, IRepositoryItemService.COMPLETE);
		IServerProcess serverProcess = ((IProcessServerService)getService(IProcessServerService.class)).getServerProcess(processArea);
		
		saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTCASERESULT.name());
		saveParams.addAttribute("state",ER.getWorkflowState());
		saveParams.setItem(ER);
		try{
			serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.execution.result.save", saveParams, processArea) {
			    public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor) throws TeamRepositoryException 
			    {
			    	if (!params.lock) {
			    		IProjectAreaHandle projectArea = getProcessArea().getProjectArea();
			    		boolean unlockable = getExecutionResultService().isUnlockable(ER, projectArea);
			    		if (!unlockable)
			    		{
			    			throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.39"));
			    		}
			    		if(!ER.isLocked() && unlockable)
			    		{
			    			saveParams.setItem(ER);
			    			return null;
			    		}			    		
			    	}
			    	if (params.lock && ER.isLocked()) {
		    			saveParams.setItem(ER);
		    			return null;
		    		}
					IExecutionResult workingCopy =  (IExecutionResult)ER.getWorkingCopy();
					workingCopy.setLocked(params.lock);
					if (RestUtils.isParameterSet(params.esignPassword)) {
						workingCopy.addESignatureRecord(createESignatureRecord(params.esignAction, params.esignComment,params.esignReason));
					}
					IExecutionResult current = getExecutionResultService().save(workingCopy);
					if (RestUtils.isParameterSet(params.esignPassword))
					{						
						((IAuditEventService) getService(IAuditEventService.class)).createSignatureEvent(current, params.esignComment);
					}
					if (RestUtils.isParameterSet(params.comment))
					{
						((IAuditEventService) getService(IAuditEventService.class)).createEvent(current, params.comment);
					}
			    	saveParams.setItem(current);
			    	return null;
			    }

				public String[] getActions() throws TeamRepositoryException{
					return actions.toArray(new String[actions.size()]);
				}
			});
		}catch(TeamOperationCanceledException e){
			IOperationReport report1 = e.getReport() ;
			String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report1);
			throw new TeamRepositoryException(message, e);
		}
		// The saved result, or the unchanged one, comes back through saveParams.
		final IExecutionResult current = (IExecutionResult)saveParams.getItem();
		return executionResultToDTO(current, params);
		
	}
	
	/**
	 * Always throws. It finds who last modified the conflicting state and how long ago, and
	 * reports that. With an exception, item and state ids are parsed from its message, and the
	 * original is rethrown if either is missing. Without one, the result's own state is used.
	 */
	private void processAndThrowStaleDataException(IExecutionResult item,
			StaleDataException sde) throws TeamRepositoryException{
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		UUID itemId;
		UUID stateId;
		if (sde != null) {
			itemId = parseItemId(sde.getMessage());
			stateId = parseStateId(sde.getMessage());
			if (itemId == null || stateId == null) {
				throw sde;
			}
		} else {
			itemId = item.getItemId();
			stateId = CommonUtils.resolveStateId(item, rSvc);
		}
		IItemHandle itemHandle = item.getItemType().createItemHandle(itemId, stateId);
		IAuditable auditable  = rSvc.fetchState((IAuditableHandle)itemHandle, new String[] {IManagedItem.MODIFIED_BY_PROPERTY,IManagedItem.MODIFIED_PROPERTY});
		IContributor contributor = (IContributor) rSvc.fetchItem(auditable.getModifiedBy(),new String[] {IContributor.NAME_PROPERTY});
		String relativeTime = getRelativeTime(auditable.modified());
		throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_4", new Object [] {contributor.getName(), relativeTime}), new StaleDataException());
	}
	
	private static UUID parseStateId(String message) {
		return getResult(message, ItemIdType.stateId);
	}
	
	private static UUID parseItemId(String message) {
		return getResult(message, ItemIdType.itemId);
	}
	
	// Extracts the current item or state UUID from a stale data exception message.
	private static UUID getResult(String message, ItemIdType type) {
		// Example: a message holding Current state itemId: [UUID _x1], stateId: [UUID _x2], then
		// yields _x1 for itemId and _x2 for stateId. The lazy match stops at the first occurrence
		// after Current.
		Pattern p = Pattern.compile(new StringBuilder("Current.*?").append(type.name()).append(":\\s\\[UUID\\s(.*?)\\],\\s").toString());
		Matcher m = p.matcher(message);
		if (m.find()) {
			String uuid = m.group(1);
			return UUID.valueOf(uuid);
		}
		return null;
	}
	
	/**
	 * Counts whole minutes since the date, rounded down, and picks one of three messages: under
	 * one minute, one minute, or the count. Example: 150 seconds gives 2.
	 */
	private static String getRelativeTime(Date date) {
		long modified = date.getTime();
		long current = System.currentTimeMillis();
		long minElapsed = (current - modified)/(60000);
		if (minElapsed == 0) {
			return Messages.getClientString("Execution_RestService_Common_1");
		}else if (minElapsed == 1) {
			return Messages.getClientString("Execution_RestService_Common_2");
		}else {
			return Messages.getClientString("Execution_RestService_Common_3", new Object[]{minElapsed});
		}
	}

	/**
	 * Paged search goes through the execution result service, cast to the paged search interface.
	 */
	@Override
	public IPagedSearchService getPagedSearchService() {
		return (IPagedSearchService) getService(IExecutionResultService.class);
	}

	/**
	 * Normalizes the paging filters and hands them to the service's predicate builder. A process
	 * area is required. Blank values become null and empty array entries are dropped. A reversed
	 * start range fails, and so does a reversed completion range.
	 */
	@Override
	public IPredicate buildQueryPredicate(IQuery searchQuery,
			ArrayList<Object> queryParamList,
			IPagedSearchRestService.PagedSearchParamWrapper pagingParams)
			throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(pagingParams.processArea)){
			throw new TeamRepositoryException(Messages.getClientString("Execution_ExecutionWorkItemRestService_3"));
		}
		IProjectAreaHandle paHandle = createProjectAreaHandle(pagingParams.processArea);

		IProcessAreaHandle[] teamAreas = getTeamAreasProcessHandles(pagingParams.teamAreas, pagingParams.processArea);

		String name = RestUtils.isParameterSet(pagingParams.name) ? pagingParams.name : null ;
		String locked = RestUtils.isParameterSet(pagingParams.locked) ? pagingParams.locked : null;
		UUID[] owners = parseContributorsUUID(pagingParams.ownerUUIDs);
		UUID[] originators = parseContributorsUUID(pagingParams.originatorUUIDs);
		String[] testedBy = RestUtils.removeEmptyElements(pagingParams.testedBy);
		String[] categories = RestUtils.removeEmptyElements(pagingParams.categories);
		String[] stateIds = RestUtils.removeEmptyElements(pagingParams.stateIds);
		String defects = RestUtils.isParameterSet(pagingParams.defects) ? pagingParams.defects : null;
		String[] documentStateIds = RestUtils.removeEmptyElements(pagingParams.documentStateIds);
		String testCaseName = RestUtils.isParameterSet(pagingParams.testCaseName) ? pagingParams.testCaseName : null;

		UUID[] vTestCaseUUIDs =  RestUtils.parseUUID(pagingParams.vTestCaseUUIDs);
		String testScriptName = RestUtils.isParameterSet(pagingParams.testScriptName) ? pagingParams.testScriptName : null;
		String[] vScriptItemIds = RestUtils.removeEmptyElements(pagingParams.vScriptUUIDs);
		UUID[] vScriptUUIDs = null;
		boolean includeNoneScriptUUID = false;
		// One unassigned marker among the script ids turns on results without a script and is
		// removed before parsing. Only the first marker is removed, and the loop stops right after
		// removing it.
		if (vScriptItemIds != null && vScriptItemIds.length > 0){
			ArrayList<String> scriptItemIdList = new ArrayList<String>(Arrays.asList(vScriptItemIds));
			for (String id : scriptItemIdList){
				if (RestUtils.isUnassignedValue(id,true)){ 
					includeNoneScriptUUID = true;
					scriptItemIdList.remove(id);
					break;
				}
			}
			vScriptUUIDs = RestUtils.parseUUID(scriptItemIdList.toArray(new String[scriptItemIdList.size()]));
		}
		Long startFrom = pagingParams.startFrom;
		Long startTo = pagingParams.startTo;
		if (startFrom != null && startTo != null  && (startTo.compareTo(startFrom) < 0 )) 
			throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_8"));
		Boolean isCompleted = pagingParams.isCompleted;
		Long completedFrom = pagingParams.completedFrom;
		Long completedTo = pagingParams.completedTo;
		
		Long modifiedFrom = pagingParams.modifiedFrom;
		Long modifiedTo = pagingParams.modifiedTo;
		String modifiedBy = pagingParams.modifiedBy;
		// The completion range is checked only when isCompleted is true.
		if (isCompleted != null && Boolean.TRUE.equals(isCompleted) && completedFrom != null && completedTo != null  && (completedTo.compareTo(completedFrom) < 0 )) 
			throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_8"));
		String[] channelIds = RestUtils.removeEmptyElements(pagingParams.channelIds);
		String buildRecordName = RestUtils.isParameterSet(pagingParams.buildRecordName) ? pagingParams.buildRecordName : null;
		String configuration = RestUtils.isParameterSet(pagingParams.configuration) ? pagingParams.configuration : null;
		String testPlanName = RestUtils.isParameterSet(pagingParams.testPlanName) ? pagingParams.testPlanName : null;
		// An unassigned plan name, or an unassigned marker among the plan ids, includes results
		// without a plan.
		boolean includeUnassignedTestPlan = RestUtils.isUnassignedValue(testPlanName,false);
		String[] vTestPlanItemIds = RestUtils.removeEmptyElements(pagingParams.vTestPlanItemIds);
		UUID[] vTestPlanUUIDs = null;
		if (vTestPlanItemIds != null && vTestPlanItemIds.length > 0){
			ArrayList<String> testPlanItemIdsList = new ArrayList<String>(Arrays.asList(vTestPlanItemIds));
			for (String testPlanItemId : testPlanItemIdsList){
				if (RestUtils.isUnassignedValue(testPlanItemId,true)) { 
					includeUnassignedTestPlan = true;
					testPlanItemIdsList.remove(testPlanItemId);
					break;
				}
			}
			vTestPlanUUIDs = RestUtils.parseUUID(testPlanItemIdsList.toArray(new String[testPlanItemIdsList.size()]));
		}
                String weightComparator = RestUtils.isParameterSet(pagingParams.weightComparator)
                    ? pagingParams.weightComparator : null;
                // A missing weight value is passed as -1; a non-numeric value raises
                // NumberFormatException.
                int weightValue = RestUtils.isParameterSet(pagingParams.weightValue)
                    ? Integer.parseInt(pagingParams.weightValue.trim()) : -1;

		String[] testCaseAtExecutionDocumentStateIds = RestUtils.removeEmptyElements(pagingParams.testCaseAtExecutionDocumentStateIds);
		String[] testPlanAtExecutionDocumentStateIds = RestUtils.removeEmptyElements(pagingParams.testPlanAtExecutionDocumentStateIds);
		String[] testScriptAtExecutionDocumentStateIds = RestUtils.removeEmptyElements(pagingParams.testScriptAtExecutionDocumentStateIds);
		IExecutionResultService resultSvc = (IExecutionResultService) getService(IExecutionResultService.class);
		return resultSvc.getExecutionResultFilterPredicate(searchQuery, queryParamList, paHandle, teamAreas, pagingParams.includeArchived
				                        , pagingParams.isArchived, pagingParams.isPurged
				                        , pagingParams.id, name, owners, originators, testedBy, categories, stateIds, testCaseName
				                        , vTestCaseUUIDs, testScriptName, pagingParams.isForNoneScript, vScriptUUIDs, includeNoneScriptUUID, testPlanName
				                        , vTestPlanUUIDs, includeUnassignedTestPlan, pagingParams.testPhases, buildRecordName
				                        , configuration, startFrom, startTo, pagingParams.isCurrent, isCompleted
				                        , completedFrom, completedTo, modifiedFrom, modifiedTo, modifiedBy, documentStateIds, 
				                        weightComparator, weightValue, new ParamsCustomAttributes(pagingParams),
				                        channelIds,pagingParams.terItemId, 
				                        testCaseAtExecutionDocumentStateIds, 
				                        testPlanAtExecutionDocumentStateIds,
				                        testScriptAtExecutionDocumentStateIds, pagingParams.approval, locked, defects);
	}

	/**
	 * Converts search hits to summaries. Traceability views always resolve defects, and custom
	 * attributes only when asked for. The hits are copied into a result array, so the list must
	 * hold result items.
	 */
	@Override
	public List<?> toSearchResultsDTO(List<IItemHandle> results,
			IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {
		IExecutionResultRestService.ParamsToExecResultDTO dtoParams = new IExecutionResultRestService.ParamsToExecResultDTO();
		if (params != null && params.traceabilityViewType) {
			dtoParams.resolveDefects = true;
		} else if (params!= null && params.resolveDefects) {
			dtoParams.resolveDefects = params.resolveDefects;
		}
		
		if (params != null && params.resolveAttributes) {
			dtoParams.resolveCustomAttributes = params.resolveAttributes;
		}
		return Arrays.asList(toSummaryDTO(results.toArray(new IExecutionResult[results.size()]), dtoParams));
	}
	
	
	/**
	 * Adds a handle for each id not already among the step's step attachments or general
	 * attachments.
	 */
	private void addStepAttachments(IExecutionResult result, IExecutionElementResult eer, String[] attachmentItemIds)  throws TeamRepositoryException {
		List<IAttachmentHandle> attachments = eer.getStepAttachments();
		Set<String> existingIds = new HashSet<>();
		for(int i = 0; i < attachments.size(); i++) {
			existingIds.add(attachments.get(i).getItemId().getUuidValue());
		}
				  
		
		for(IAttachmentHandle attachmentH : eer.getAttachments())
		{
			existingIds.add(attachmentH.getItemId().getUuidValue());
		}
		
		for(int i=0; i < attachmentItemIds.length; i++){
			if (existingIds.contains(attachmentItemIds[i])) {
				continue;
			}
		
			IAttachmentHandle attachmentH = (IAttachmentHandle) IAttachment.ITEM_TYPE.createItemHandle(UUID.valueOf(attachmentItemIds[i]), null);

			attachments.add(attachmentH);
		}
	}
	
	/**
	 * Sorts the ids in place, which reorders the caller's array. It removes matches from the step
	 * attachments and, if fewer were removed than requested, from the general attachments too.
	 */
	private void removeStepAttachments(IExecutionResult result, IExecutionElementResult eer, String[] attachmentItemIds)  throws TeamRepositoryException {
		Arrays.sort(attachmentItemIds);
		int removed = 0;
		Iterator<IAttachmentHandle> iterator =  eer.getStepAttachments().iterator();
		while(iterator.hasNext()){
			IAttachmentHandle attachmentH = iterator.next();
			if(Arrays.binarySearch(attachmentItemIds, attachmentH.getItemId().getUuidValue())>-1){
				iterator.remove();
				removed ++;
			}
		}

		if(removed<attachmentItemIds.length) {
			Iterator<IAttachmentHandle> iterator1 =  eer.getAttachments().iterator();
			while(iterator1.hasNext()){
				IAttachmentHandle attachmentH = iterator1.next();
				if(Arrays.binarySearch(attachmentItemIds, attachmentH.getItemId().getUuidValue())>-1){
					iterator1.remove();
					removed ++;
				}
			}
		}
	}
	
	/**
	 * Appends one handle per id, in order, to the result's attachments.
	 */
	private void addAttachments(IExecutionResult result, String[] attachmentItemIds)  throws TeamRepositoryException{
		for(int i=0; i < attachmentItemIds.length; i++){
			IAttachmentHandle attachmentH = (IAttachmentHandle) IAttachment.ITEM_TYPE.createItemHandle(UUID.valueOf(attachmentItemIds[i]), null);

			result.getAttachments().add(attachmentH);
		}
	}
	
	/**
	 * Removes every attachment whose id is in the array, which is sorted in place for the binary
	 * search.
	 */
	private void removeAttachments(IExecutionResult result, String[] attachmentItemIds)  throws TeamRepositoryException{
		List<IAttachmentHandle> attachments = result.getAttachments();
		Iterator<IAttachmentHandle> iterator =  attachments.iterator();
		while(iterator.hasNext()){
			IAttachmentHandle attachmentH = iterator.next();
			
			Arrays.sort(attachmentItemIds);
			if(Arrays.binarySearch(attachmentItemIds, attachmentH.getItemId().getUuidValue())>-1){
				iterator.remove();
			}
		}
	}
	
	/**
	 * Adds each channel id that is not already on the result.
	 */
	private void addChannels(IExecutionResult result, String[] channelItemIds)  throws TeamRepositoryException{
		List<ChannelHandle> channels = result.getChannels();
		boolean exists = false;
		for(int i=0; i<channelItemIds.length; i++){
			exists = false;
			ChannelHandle channelH = (ChannelHandle) ModeledItemTypes.CHANNEL_ITEM_TYPE.createItemHandle(UUID.valueOf(channelItemIds[i]), null);
			for(ChannelHandle ch: channels){
				if(ch.getItemId().getUuidValue().equals(channelItemIds[i])){
					exists = true;
					break;
				}
			}
			if(!exists){
				result.getChannels().add(channelH);
			}
		}
	}
	
	/**
	 * Removes every channel whose id is in the array, which is sorted in place for the binary
	 * search.
	 */
	private void removeChannels(IExecutionResult result, String[] channelItemIds)  throws TeamRepositoryException{
		List<ChannelHandle> channels = result.getChannels();
		Iterator<ChannelHandle> iterator = channels.iterator();
		while(iterator.hasNext()){
			ChannelHandle channelH = iterator.next();

			Arrays.sort(channelItemIds);
			if(Arrays.binarySearch(channelItemIds, channelH.getItemId().getUuidValue())>-1){
				iterator.remove();
			}
		}
	}

	/**
	 * Only PropertyEntryImpl entries are converted; any other kind is skipped.
	 */
	private List<ExecutionPropertyDTO> toPropertyDTO(List<IPropertyEntry> properties) {
		List<ExecutionPropertyDTO> propertyItems = new ArrayList<ExecutionPropertyDTO>();
		Iterator<IPropertyEntry> iterator = properties.iterator();
		while (iterator.hasNext()) {
			IPropertyEntry entry = iterator.next();
			if (entry instanceof PropertyEntryImpl) {
				PropertyEntryImpl entryImpl = (PropertyEntryImpl) entry;
				String propertyName = entryImpl.getKey();
				String propertyType = entryImpl.getPropertyType();
				String propertyValue = entryImpl.getValue();
				ExecutionPropertyDTO _dto = RestFactory.eINSTANCE.createExecutionPropertyDTO();
				_dto.setPropertyName(propertyName);
				_dto.setPropertyType(propertyType);
				_dto.setPropertyValue(propertyValue);
				propertyItems.add(_dto);
			}
		}
		return propertyItems;
	}

	/**
	 * Applies the same changes to many results in one transaction, each through its own advisable
	 * save. For each result it checks the lock, fixes the workflow state and derives the action.
	 * run() then moves the area and updates categories and the build link. It auto-locks, sets
	 * workflow state, weight, owner and result state, and saves. Any failure ends the whole call.
	 * Summaries of the saved results are returned.
	 */
	@Override
	public ExecutionResultSummaryDTO[] postBulkChangeExecutionResultSummaryDTO(
			final IExecutionResultRestService.ParamsPostBulkChangeExecResult params) throws TeamRepositoryException {
		final IColumnMappingService columnMapper = (IColumnMappingService) getService(IColumnMappingService.class);
		final IRepositoryItemService itemSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		final IInternalOslcService internalOslcSvc = (IInternalOslcService) getService(IInternalOslcService.class);
		final ILinkService linkService = (ILinkService) getService(ILinkService.class);
		final IAuditEventService auditService = (IAuditEventService) getService(IAuditEventService.class);
		final IExecutionResultService executionResultSvc = getExecutionResultService();
		final IExecutionResultStateService resultStateSvc = (IExecutionResultStateService) getService(
				IExecutionResultStateService.class);
		final IBuildDefinitionService buildDefSvc = (IBuildDefinitionService) getService(IBuildDefinitionService.class);
		IExecutionResult[] results = (IExecutionResult[]) runInTransaction(false,
				new ITransactionRunnable<IExecutionResult[]>() {
			@Override
			public IExecutionResult[] run() throws TeamRepositoryException {
				final List<IExecutionResult> lstExecResult = new ArrayList<IExecutionResult>();
				final IPermissionService permSvc = (IPermissionService) getService(IPermissionService.class);
				// A null handle means results keep their own area. processArea is then taken from
				// the first result and reused for the rest.
				final IProcessAreaHandle teamAreaHandle = getTeamAreaProcessHandleOrUnassigned(params.teamArea,
						params.projectArea);
				IProcessArea processArea = (teamAreaHandle != null)
						? (IProcessArea) getItemService().fetchItem((IProcessAreaHandle) teamAreaHandle,
								IRepositoryItemService.COMPLETE)
						: null;
				for (UUID resultId : params.resultIds) {
					IExecutionResultHandle handle = (IExecutionResultHandle) getItemHandle(IExecutionResult.ITEM_TYPE,
							resultId.getUuidValue(), null);
					IExecutionResult executionResult = (IExecutionResult) fetchItem(handle, null);
					if (executionResult == null) {
						throw new ItemNotFoundException(Messages.getClientString("Planning_Internal_Error"));
					}
					executionResult = (IExecutionResult) executionResult.getWorkingCopy();
					if (processArea == null) {
						processArea = (IProcessArea) getItemService()
								.fetchItem(executionResult.getProcessArea(),
								new String[] { ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName() });
					}
					final IProjectAreaHandle projectArea = processArea.getProjectArea();
					assertArtifactLock(projectArea, executionResult, params.state, params.isWorkflowStateOnlyModified);
					final List<String> actions = new ArrayList<String>();
					List<String> secondaryActions = new ArrayList<String>();
					final List<IProcessArea> secondaryAreas = new ArrayList<IProcessArea>();
					IProcessServerService procService = (IProcessServerService) getService(
							IProcessServerService.class);
					IServerProcess serverProcess = procService.getServerProcess(processArea);
					final SaveOperationParameters<IExecutionResult> saveParams = new SaveOperationParameters(
							executionResult);
					actions.add("edit");
					fixupInvalidState(executionResult, projectArea,
							IWorkflowService.WorkflowType.TESTCASERESULT.name());
					String workflowAction = findWorkflowAction(projectArea, executionResult, params.workflowState,
							IWorkflowService.WorkflowType.TESTCASERESULT);
					if (workflowAction != null) {
						actions.add(IWorkflowService.WorkflowType.TESTCASERESULT.actionPath(workflowAction));
						saveParams.addAttribute("workflowAction", workflowAction);
					}
					// A result in a different area than processArea also needs edit permission in
					// its own area.
					if (!RestUtils.sameUUID(processArea.getItemId(), executionResult.getProcessArea().getItemId())) {
						secondaryActions.add("edit");
						secondaryAreas.add((IProcessArea) getItemService().fetchItem(executionResult.getProcessArea(),
								IRepositoryItemService.COMPLETE));
					}
					// An empty ParamsAdvisor is passed, and setBulkChange marks the operation as
					// bulk for advisors.
					saveParams.addAttribute("ParamsAdvisor", new IExecutionResultRestService.ParamsAdvisor());
					saveParams.addAttribute("state", executionResult.getWorkflowState());
					saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTCASERESULT.name());
					saveParams.setBulkChange(true);
					try {
						serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.execution.result.save",
								saveParams, processArea) {
							public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor)
									throws TeamRepositoryException {
								IExecutionResult er = (IExecutionResult) saveParams.getItem();
								if (teamAreaHandle != null) {
									er.setProcessArea(teamAreaHandle);
								}
								if (params.categories != null && params.categoryTypeIds != null) {
									columnMapper.updateCategoriesCollectionNEW(er,
											IColumnMappingService.ArtifactType.EXECUTIONRESULT, projectArea,
											params.categoryTypeIds, params.categories, params.sortableCategories);
								}
								if (RestUtils.isParameterSet(params.buildRecordItemId)) {
									IBuildRecordHandle buildRecordH = (IBuildRecordHandle) IBuildRecord.ITEM_TYPE
											.createItemHandle(params.buildRecordItemId, null);
									ExecutionBuildInfoUtil.setExecutionResultBuildRecordURILink(projectArea, itemSvc,
											buildRecordH, er, auditService, internalOslcSvc, linkService, buildDefSvc,
											false);
								} else if (params.removeBuildLink) {
									ExecutionBuildInfoUtil.setExecutionResultBuildRecordURILink(projectArea, itemSvc,
											null, er, auditService, internalOslcSvc, linkService, buildDefSvc, true);
								}
								// Auto lock is checked against the workflow state before the
								// change, and setState applies the new one afterwards.
								autoLockIfNecessary(getProcessArea(), er, er.getWorkflowState(), params.workflowState,
										ExecutionPackage.eINSTANCE.getExecutionTaskResult_Locked());
								if (RestUtils.isParameterSet(params.workflowState)) {
									setState(projectArea, er, params.workflowState,
											IWorkflowService.WorkflowType.TESTCASERESULT, params.isWebUI);
								}
								if (RestUtils.isParameterSet(params.weight)) {
									er.setWeight(params.weight.intValue());
								}
								if (RestUtils.isParameterSet(params.ownerId)) {
									er.setOwner((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE,
											params.ownerId));
								}
								if (RestUtils.isParameterSet(params.state)) {
									IExecutionResultState resultState = resultStateSvc.findStateById(params.state,
											projectArea);
									if (resultState == null) {
										resultState = resultStateSvc.findStateByName(params.state, projectArea);
									}
									// A result state that matches neither an id nor a name is
									// ignored here, whereas modifyER fails on it.
									if (resultState != null) {
										permSvc.assertPermissionProcessAreaHandle(er.getProcessArea(),
												"com.ibm.rqm.execution.result.save", "editActualResult");
										er.setState(resultState);
									}
								}
								try {
									er = (IExecutionResult) executionResultSvc.save(er);
									lstExecResult.add(er);
								} catch (StaleDataException e) {
									processAndThrowStaleDataException(er, e);
								}
								return null;
							}

							public String[] getActions() throws TeamRepositoryException {
								return actions.toArray(new String[actions.size()]);
							}

							public String[] getSecondaryActions(IProcessArea secondaryArea)
									throws TeamRepositoryException {
								return secondaryActions.toArray(new String[secondaryActions.size()]);
							}

							public IProcessArea[] getSecondaryProcessAreas() {
								return secondaryAreas.toArray(new IProcessArea[secondaryAreas.size()]);
							}
						});
					} catch (TeamOperationCanceledException e) {
						IOperationReport report = e.getReport();
						String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
						throw new TeamRepositoryException(message, e);
					}
				}
				return lstExecResult.<IExecutionResult>toArray(new IExecutionResult[lstExecResult.size()]);
			};
		});
		return toSummaryDTO(results, params);
	}

	/**
	 * Moves the result's execution request to the given state unless it is at 100 percent or
	 * cancelled. Only the complete state also sets progress to 100. Returns the updated request,
	 * or null when nothing changed.
	 */
	private IExecutionRequest helperUpdateRequest(IProjectAreaHandle projectArea, IExecutionResult result, String state)
			throws TeamRepositoryException {
		IAdapterRequestService requestSvc = (IAdapterRequestService) getService(IAdapterRequestService.class);
		IExecutionRequest request = requestSvc.findExecutionRequestByTerResult(projectArea, result);

		if (request != null && request.getProgress() < 100 && !request.getState()
				.equals("com.ibm.rqm.executionframework.common.requeststate.cancelled")) {
			IAdapterRequestRestService requestRestSvc = (IAdapterRequestRestService) getService(
					IAdapterRequestRestService.class);
			IAdapterRequestRestService.ParamsPostRequest requestParam = new IAdapterRequestRestService.ParamsPostRequest();
			requestParam.id = request.getId();
			requestParam.isNew = false;
			requestParam.projectAreaItemId = projectArea.getItemId().getUuidValue();
			if (state.equals("com.ibm.rqm.executionframework.common.requeststate.complete")) {
				requestParam.progress = Integer.valueOf(100);
			}
			requestParam.state = state;
			return requestRestSvc.postCreateRequest(requestParam);
		}
		return null;
	}

	public Boolean getIsActualStepResultMust() {
		return Boolean.valueOf(IS_ACTUALSTEPRESULT_MUST);
	}

	/**
	 * Notifies every registered handler that the points or state of this one result changed in the
	 * project area.
	 */
	private void notifyPointOrStateUpdated(IProjectAreaHandle projectArea, IExecutionResultHandle resultH)
			throws TeamRepositoryException {
		ITestCaseLogsModifiedEventHandler.ParamsTestCaseLogsModified notifyParam = new ITestCaseLogsModifiedEventHandler.ParamsTestCaseLogsModified();
		notifyParam.projectAreaH = projectArea;
		notifyParam.testCaseLogs = new IExecutionResultHandle[] { resultH };
		TestCaseLogsModifiedRegistry.getInstance().notifyHandlers(notifyParam);
	}

	// Gives every not-run, non-keyword step the step result matching the given result state.
	private void makeSureNoNotRunStepsLeft(IExecutionResult result, IExecutionResultState resultState,
			List<IExecutionElementResultHandle> steps, boolean isPointsProvided) throws TeamRepositoryException {
		// Not run steps get the step result mapped from resultState, and keyword steps are left
		// alone. With mandatory actual results, a non-keyword not run step without one stops the
		// call with its number counted from one. A stale step is fetched again and retried once.
		// If any step changed and no points were posted, points are refilled from the steps.
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		IExecutionResultStateService.DefaultExecutionState stepResultType = ExecutionRestServiceUtil
				.mapResultStateToStepResult(resultState);

		int index = 0;
		boolean stepUpdated = false;
		for (IExecutionElementResultHandle stepH : steps) {
			IExecutionElementResult step = (IExecutionElementResult) stepH.getFullState();
			if (step == null) {
				step = (IExecutionElementResult) rSvc.fetchItem(stepH, null);
			}
			if ("com.ibm.rqm.execution.common.state.notrun".equals(step.getResult())) {
				if (IS_ACTUALSTEPRESULT_MUST && step.getActualResult() == null && !(IManualExecutionScript.KEYWORD_ELEMENT_TYPE
						.equals(step.getStepType()))) {
					throw new TeamRepositoryException(
							Messages.getClientString("ExecutionResultRestService.30", new Object[] {
									Integer.valueOf(index + 1) }));
				}
				step = (IExecutionElementResult) step.getWorkingCopy();
				if (!(IManualExecutionScript.KEYWORD_ELEMENT_TYPE.equals(step.getStepType()))) {
					step.setResult(stepResultType.getId());

					try {
						step = (IExecutionElementResult) TransactionUtils.saveItem(rSvc, step);
					} catch (StaleDataException e) {
						step = (IExecutionElementResult) rSvc.fetchItem(stepH, null).getWorkingCopy();
						step.setResult(stepResultType.getId());
						step = (IExecutionElementResult) TransactionUtils.saveItem(rSvc, step);
					}
					stepUpdated = true;
				}
			}
			index++;
		}
		if (stepUpdated && !isPointsProvided) {
			ExecutionRestServiceUtil.fillPointsByStep(result, result.getWeight(), rSvc);
		}
	}

	/**
	 * Finds the request to cancel by request item ids, then by request id, then by result item id,
	 * and returns how many were cancelled. With none of these it throws.
	 */
	@Override
	public int postCancelExecution(ITestcaseExecutionRecordRestService.ParametersCancelExecution params)
			throws TeamRepositoryException {
		IProcessAreaHandle processAreaHandle = ProcessUtil.getProcessContextHandle(params);
		IProcessArea processArea = (IProcessArea) getItemService().fetchItem(processAreaHandle, new String[] {

				ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName() });
		IProjectAreaHandle projectArea = processArea.getProjectArea();

		IExecutionRequest request = null;
		if (params.requestItemIds != null && params.requestItemIds.length > 0) {
			int totalCancelled = 0;
			for (UUID requestItemId : params.requestItemIds) {
				IExecutionRequestHandle requestH = (IExecutionRequestHandle) IExecutionRequest.ITEM_TYPE
						.createItemHandle(requestItemId, null);
				IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
				request = (IExecutionRequest) rSvc.fetchItem(requestH, null);
				totalCancelled += internalCancelRequest(processArea, request);
			}
			return totalCancelled;
		}
		if (params.requestId != null) {
			IAdapterRequestService adapterSvc = (IAdapterRequestService) getService(IAdapterRequestService.class);
			request = adapterSvc.findRequestById(params.requestId, (IProjectAreaHandle) projectArea);
			return internalCancelRequest(processArea, request);
		}
		if (params.resultItemId != null) {
			IExecutionResultHandle erH = (IExecutionResultHandle) IExecutionResult.ITEM_TYPE
					.createItemHandle(params.resultItemId, null);
			IAdapterRequestService requestSvc = (IAdapterRequestService) getService(IAdapterRequestService.class);
			request = requestSvc.findExecutionRequestByTerResult(projectArea, erH);
			if (request == null) {
				throw new TeamRepositoryException("There is no request to cancel execution");
			}
			return internalCancelRequest(processArea, request);
		}
		throw new TeamRepositoryException(
				"Not enought parameters provided to find out the execution request to cancel");
	}

    /**
     * Cancels the given request, tells its selected adapter to cancel and marks its result as cancelled.
     * Returns 0 when the request was already cancelled or complete, 1 otherwise.
     */
    private int internalCancelRequest(IProcessArea processArea, IExecutionRequest request) throws TeamRepositoryException {
        // A request already cancelled or complete returns 0 with no changes; the comparison
        // ignores case.
        boolean isCancelledOrCompletedRequest = request.getState() == null ? false : ((request.getState().equalsIgnoreCase("com.ibm.rqm.executionframework.common.requeststate.cancelled")) || //$NON-NLS-1$
                                                (request.getState().equalsIgnoreCase("com.ibm.rqm.executionframework.common.requeststate.complete"))); //$NON-NLS-1$

        if (isCancelledOrCompletedRequest) {
            return 0;
        }

        // The owner may cancel their own request, while anyone else needs cancel permission in the
        // project area.
        if (!getAuthenticatedContributor().sameItemId(request.getOwner())) {
            IPermissionService permSvc = (IPermissionService) getService(IPermissionService.class);
            permSvc.assertPermissionProcessAreaHandle(processArea.getProjectArea(), 
                    "com.ibm.rqm.planning.testcase.execute", "cancel"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // We cancel the request first:
        IAdapterRequestRestService.ParamsPostRequest requestParam = new IAdapterRequestRestService.ParamsPostRequest();
        requestParam.isNew = false;
        requestParam.projectAreaItemId = processArea.getProjectArea().getItemId().getUuidValue();
        requestParam.itemId = request.getItemId();
        requestParam.state = "com.ibm.rqm.executionframework.common.requeststate.cancelled"; //$NON-NLS-1$
        IAdapterRequestRestService execRequestRestSvc = (IAdapterRequestRestService)getService(IAdapterRequestRestService.class);
        // The request is cancelled first, then the adapter is told, then the result is marked.
        request = execRequestRestSvc.postCreateRequest(requestParam);

        // We inform the adapter that we want to cancel:
        IToolAdapterHandle adapterH = request.getSelectedAdapter();
        IRepositoryItemService rSvc = (IRepositoryItemService)getService(IRepositoryItemService.class);
        // The adapter is told only if its item still exists. The cancel instruction carries the
        // request id.
        if (adapterH != null && rSvc.itemExists(adapterH)) {
            IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry toolParam = new IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry();
            toolParam.projectAreaItemId = processArea.getProjectArea().getItemId().getUuidValue();
            toolParam.isNew = false;
            toolParam.uuid = adapterH.getItemId();
            IInstruction cancelInstruction = (IInstruction) IInstruction.HELPER_TYPE.createHelper();
            cancelInstruction.setInstructionType(InstructionType.CANCEL_LITERAL.getName());
            cancelInstruction.setRequestId(String.valueOf(request.getId()));
            toolParam.instructions = new IInstruction[] { cancelInstruction };
            IToolAdapterRegistrationRestService adapterRegistryRestSvc = (IToolAdapterRegistrationRestService)getService(IToolAdapterRegistrationRestService.class);
            adapterRegistryRestSvc.postRegister(toolParam);
        }

        // We cancel the execution result too:
        IExecutionTaskResultHandle erHandle = request.getTerResult();
        if (erHandle != null) {
            IExecutionResultRestService.ParamsPostExecResult resultParams = new IExecutionResultRestService.ParamsPostExecResult();
            resultParams.newExecutionResult = false;
            resultParams.projectArea = processArea.getProjectArea().getItemId().getUuidValue();

            if (ProcessUtil.isTeamArea(getItemService(), processArea.getItemId())) {
                resultParams.teamArea = processArea.getItemId().getUuidValue();
            }

            // isCancelExecution makes postExecutionResult skip the advisor, and the result state
            // is set to inconclusive.
            resultParams.isCancelExecution = true;
            resultParams.resultItemId = erHandle.getItemId();
            resultParams.state = IExecutionResultStateService.DefaultExecutionState.INCONCLUSIVE.getId();
            postExecutionResult(resultParams);
        }

        return 1;
    }

    /**
     * Returns null when no approval JSON is posted; otherwise bundles the artifact and signature
     * details for the batch update.
     */
    private IApprovalRestService.ParamsPostBatchUpdate getApprovalParams(String itemId, String approvalJson, String generalComment,
            String artifactPackageUri, String artifactItemTypeName, String esignPassword, String esignComment) {
        if (!RestUtils.isParameterSet(approvalJson)) {
            return null;
        }

        IApprovalRestService.ParamsPostBatchUpdate approveParams = new IApprovalRestService.ParamsPostBatchUpdate();
        approveParams.artifactItemId = itemId;
        approveParams.operationJson = approvalJson;
        approveParams.artifactItemTypeName = artifactItemTypeName;
        approveParams.artifactPackageUri = artifactPackageUri;
        approveParams.comment = generalComment;
        approveParams.esignPassword = esignPassword;
        approveParams.esignComment = esignComment;
        return approveParams;
    }
    
    /**
     * Sets the workflow state only on execution task results; other items are ignored.
     */
    protected void setState(IManagedItem item, String state) {
        if (item instanceof IExecutionTaskResult) {
            ((IExecutionTaskResult) item).setWorkflowState(state);
        }
    }

    /**
     * Workflow state of an execution task result, or null for any other item.
     */
    protected String getState(IManagedItem item) {
        String result = null;
        if (item instanceof IExecutionTaskResult) {
            result = ((IExecutionTaskResult) item).getWorkflowState();
        }
        return result;
    }
}
