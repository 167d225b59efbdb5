package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rational.test.lm.common.model.ChannelHandle;
import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.buildintegration.common.service.IBuildDefinitionService;
import com.ibm.rqm.common.service.IInternalOslcService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.common.service.util.JTidyValidationFailedException;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionElementResultHandle;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.KeywordStepType;
import com.ibm.rqm.execution.common.service.IAdapterRequestService;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.planning.service.internal.utils.ApprovalESignatureRecordsInfo;
import com.ibm.rqm.planning.service.internal.utils.ApprovalTrackingsInfo;
import com.ibm.rqm.planning.service.utils.ExecutionVariableUtil;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExecutionResultRestService extends TestArtifactRestCommon implements IExecutionResultRestService
{

    public static boolean IS_ACTUALSTEPRESULT_MUST = false;

    /**
     *@return returns the updated execution result, already saved to the server.
     */
    private IExecutionResult modifyER(IExecutionResult executionResult, ParamsPostExecResult params, ParamsPostReturn returnParams) throws TeamRepositoryException
    {

        executionResult = (IExecutionResult) executionResult.getWorkingCopy();
        // Get the services
        IRepositoryItemService itemSvc = (IRepositoryItemService) this.getService(IRepositoryItemService.class);
        IExecutionResultStateService resultStateSvc = (IExecutionResultStateService) this.getService(IExecutionResultStateService.class);
        ILinkServiceLibrary linkServiceLibrary = (ILinkServiceLibrary) ((ILinkService) this.getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);

        /* Next set of code sets the client/user settable properties in the request element */
        //------------------------------------------------
        ITestcaseExecutionRecord ter = null;
        boolean needToManageTestedByUpdates = false;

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
                executionResult.setProcessArea(processAreaHandle);

            }
        }
        executionResult.setArchived(params.archive);

        // allow to set an externalID attribute for the created result
        if (params.externalId != null)
        {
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
            // A new result must be tied to an execution record. Without ewiItemId, none of the
            // historical links can be resolved.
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
                IVersionedTestCase vTestCase = (IVersionedTestCase) ((IRepositoryItemService) this.getService(IRepositoryItemService.class)).fetchItem(vTestCaseHandle, null);
                ITestCase testCase = (ITestCase) ((IRepositoryItemService) this.getService(IRepositoryItemService.class)).fetchItem(vTestCase.getTestCase(), null);
                executionResult.setHistoricalTestCase(testCase);
            }

            // The record's weight is only inherited when no weight was given. An explicit weight,
            // including 0, is applied further down.
            if (params.weight == null)
            {
                executionResult.setWeight(ter.getWeight());
            }
            executionResult.setPhase(ter.getPhase());
            IVersionedTestPlanHandle vTestPlanHandle = ter.getTestPlan();
            if (vTestPlanHandle != null)
            {
                executionResult.setVTestPlan(vTestPlanHandle);

                IVersionedTestPlan vTestPlan = (IVersionedTestPlan) ((IRepositoryItemService) this.getService(IRepositoryItemService.class)).fetchItem(vTestPlanHandle, null);
                ITestPlan testPlan = (ITestPlan) ((IRepositoryItemService) this.getService(IRepositoryItemService.class)).fetchItem(vTestPlan.getTestPlan(), null);
                executionResult.setHistoricalTestPlan(testPlan);
            }
            if (params.script != null)
            {
                IItemType itemType = IVersionedExecutionScript.ITEM_TYPE;
                IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle) getItemHandle(itemType, params.script, params.scriptStateId);
                IExecutionScript script = ((IExecutionScriptService) this.getService(IExecutionScriptService.class)).getExecutionScriptByHandle(vScriptHandle);
                UUID stateSc = CommonUtils.resolveStateId(script, itemSvc);
                executionResult.setVScript(vScriptHandle);
                executionResult.setScriptState(stateSc.getUuidValue());
                executionResult.setHistoricalTestScript(script);
            }
            // An unknown user id falls back to the authenticated contributor, for a new result.
            // For an existing result, the owner is left unchanged instead.
            if (params.owner != null)
            {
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

            // The creator is recorded both as originator and as the first tested-by entry.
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

        // A value of 0 or below means the iteration count is left unchanged.
        if (params.iterations > 0 && params.iterations != executionResult.getIterations())
        {
            executionResult.setIterations(params.iterations);
        }

        // A null value leaves the content untouched. An empty or whitespace-only value clears it.
        if (params.content != null) // allow empty String for content to clear it
        {
            if (params.content.trim().length() > 0)
            {
                if (isTidyNeeded(params.content))
                {
                    // Tidy verification should not be handled as Internal system error
                    throw new JTidyValidationFailedException(Messages.getClientString("ExecutionResult_TidyNeeded_Notes"));
                }
                executionResult.setContent(createIContent(params.content, params.contentType));
            }
            else
            {
                // clear the content
                executionResult.setContent(null);
            }
        }

        // A start time of 0 means no start time was given. In that case the creation time is only
        // stamped for a new item or a new result, so an update never overwrites an existing start.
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
            executionResult.addESignatureRecord(createESignatureRecord(eSignRecordinfo.getEsignAction(), eSignRecordinfo.getEsignComment(), eSignRecordinfo.getEsignReason()));
        }
        // The tracking info is cleared even when no signature record was present.
        ApprovalTrackingsInfo.unSet();

        if (params.categories != null)
        {
            IColumnMappingService columnMapper = (IColumnMappingService) this.getService(IColumnMappingService.class);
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
                linkServiceLibrary.deleteLinks(existingLinks);
            }

            Collection<ILink> allLinks = new ArrayList<ILink>();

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
            if (allLinks.size() > 0)
            {
                linkServiceLibrary.saveLinks(allLinks);
            }


        }

        // handle properties 
        List<IPropertyEntry> properties = null;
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

        // Properties are only replaced when the JSON parsed. A parse failure leaves the existing
        // properties as they are.
        if (properties != null)
        {
            executionResult.getProperties().clear();
            executionResult.getProperties().addAll(properties);
        }

        //update the rollup state and points.
        Map<UUID, IExecutionElementResultHandle> obsoleteStepsMap = null; // These were not reused
        boolean isResultOfStepResultChanged = false;
        boolean pointOrStateChanged = false; // used to decide whether the points or state update is notified.
        IExecutionResultState resultState = null;

        // check if result state is sent if is not it is ok. if sent it has to be a valid one.
        if (params.state != null)
        {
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
            executionResult.setState(resultState);
        }

        Map<String, IVariableValue> varMap = new HashMap<String, IVariableValue>();
        if (params.variableJson != null)
        {
            // The map is cleared before it is rebuilt, except on a new result or when appending is
            // requested. The two RQM_TESTCASE_RESULT_* entries are always put after the caller's
            // values, so they override any caller entry with the same key.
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

        // Only one step-update mode runs per request, in this priority: full replace, apply-all,
        // per-step update, then element params.
        if (RestUtils.isParameterSet(params.elementResultJsonString))
        {
            executionResult.getStepResults().clear();
            boolean saveElements = true;
            executionResult.getStepResults().addAll(Arrays.asList(fromJSONString(itemSvc, params.elementResultJsonString, saveElements, executionResult)));
            needToManageTestedByUpdates = true;
            isResultOfStepResultChanged = true;
            if (!isPointsProvided && isResultOfStepResultChanged) // Dont override existing points till here.
            {
                ExecutionRestServiceUtil.fillPointsByStep(executionResult, executionResult.getWeight(), itemSvc);
                pointOrStateChanged = true;
            }
        }
        else if (RestUtils.isParameterSet(params.elementApplyAllJsonString))
        {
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
               
                String itemId = (object.get("elementID") != null) ? object.get("elementID").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
                    
                if (itemId == null) {
                    throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.32", new Object[]{object.toString()})); //$NON-NLS-1$  
                }
                UUID updateStepItemId = UUID.valueOf(itemId);
                
                List<IExecutionElementResultHandle> stepResults = executionResult.getStepResults();
                IExecutionElementResult matchingResult = null;
                int topLevelIndex = 0, keywordIndex = 0;
                // Step numbers are 1-based: a top-level step bumps topLevelIndex and resets
                // keywordIndex, and each nested keyword step bumps keywordIndex. For example, top,
                // top, keyword, keyword gives "2.2" for the fourth step. The scan stops at the
                // matching handle, so the label describes that step.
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
                // The ".n" suffix only appears for a nested keyword step. A top-level step gets
                // the bare number, such as "3". The label is built before the not-found check, but
                // it is only used in the later messages.
                String keywordIndexStr = (keywordIndex>0) ? "."+keywordIndex : "";  //$NON-NLS-1$//$NON-NLS-2$                
                stepIndex = ""+topLevelIndex+keywordIndexStr; //$NON-NLS-1$
                if (matchingResult == null) {
                    throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.33", new Object[]{itemId, object.toString()})); //$NON-NLS-1$  
                } 
                
                String result = (object.get("result") != null) ? object.get("result").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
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
                // Without a comment, a changed result or a changed non-empty actual result is
                // rejected, but only when the requireCommentOnUpdate config property is true.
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
                
                matchingResult = (IExecutionElementResult) matchingResult.getWorkingCopy();
                
                boolean isStepDirty = false;
                if (result != null && !result.equals(matchingResult.getResult())) {
                    
                    matchingResult.setResult(result);
                    isStepDirty = true;
                    isResultOfStepResultChanged = true;
                    matchingResult.setTestedBy(getAuthenticatedContributor());
                    needToManageTestedByUpdates = true;
                }
                
                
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
                        if(!IManualExecutionScript.KEYWORD_ELEMENT_TYPE.equals(matchingResult.getStepType())) {
                            if(actualResultUpdated && actualResult.trim().length() == 0) {
                                throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.30", new Object[]{stepIndex})); //$NON-NLS-1$ 
                            }
                        }
                    }                    
                }
                
                // An empty comment still overwrites the existing one, and marks the step as dirty.
                if (comment != null){
        
                    matchingResult.setComment2(comment);     
                    isStepDirty = true;
                }
                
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
                // A null id, an unknown id, or an id repeated within the request all yield no
                // handle, because remove() only returns a hit once. In each of those cases a brand
                // new step item is created.
                IExecutionElementResultHandle stepH = (stepItemId != null) ? obsoleteStepsMap.remove(stepItemId) : null;

                if (stepH != null)
                {
                    try
                    {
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

                if (params.elementResultParams[i].datapoolRowNumber != null && params.elementResultParams[i].datapoolRowNumber.intValue() != 0)
                {
                    stepResult.setDatapoolRowNumber(params.elementResultParams[i].datapoolRowNumber);
                }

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

                boolean isKeywordStep = IManualExecutionScript.KEYWORD_ELEMENT_TYPE.equals(stepResult.getStepType());

                String actualResult = params.elementResultParams[i].actualResult;
                if (actualResult != null)
                {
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
                        if(stepResult.isNewItem() && !isKeywordStep) {
                            throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.30", new Object[]{(i+1)})); //$NON-NLS-1$ 
                        }
                    } 
                }
                
                // An unknown state id is ignored, and the step keeps its previous result.
                if (params.elementResultParams[i].resultElementStateTypeId != null)
                {
                    IExecutionResultStateService.DefaultExecutionState stateT = IExecutionResultStateService.DefaultExecutionState.getStateById(params.elementResultParams[i].resultElementStateTypeId);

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
                    for (int propIndex = 0; propIndex < params.elementResultParams[i].addProperties.length; propIndex += 3)
                    {
                        IPropertyEntry propEntry = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
                        propEntry.setKey(params.elementResultParams[i].addProperties[propIndex + 1]);
                        propEntry.setValue(params.elementResultParams[i].addProperties[propIndex + 2]);
                        propEntry.setPropertyType(params.elementResultParams[i].addProperties[propIndex]);
                        stepResult.getProperties().add(propEntry);
                    }
                }
                stepResult = (IExecutionElementResult) TransactionUtils.saveItem(itemSvc, stepResult);
                stepResults.add(stepResult);

            }
            // If the new step list is empty, points are still recomputed, so the stale step-based
            // points are cleared. In that case the state, if one was given, drives the roll-up
            // instead.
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
        IExecutionResultStateHandle oldStateHandle = executionResult.getState();
        IExecutionResultState oldState = (oldStateHandle != null) ? resultStateSvc.findState(oldStateHandle.getItemId(), projectArea) : null;
        Integer oldSeverity = (oldState != null) ? oldState.getSeverity() : null;

        if (resultState != null)
        {
            // changing the state of a completed result requires the permission to edit the actual results.
            if (oldSeverity != null && (oldSeverity.intValue() != resultState.getSeverity()))
            {
                if (oldSeverity.intValue() > inProgressSeverity)
                {
                    IPermissionService permssionService = (IPermissionService) this.getService(IPermissionService.class);
                    permssionService.assertPermissionProcessAreaHandle(processAreaHandle, "com.ibm.rqm.execution.result.save", "editActualResult"); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
            executionResult.setState(resultState);
            makeSureNoNotRunStepsLeft(executionResult, resultState, executionResult.getStepResults(), isPointsProvided);
            pointOrStateChanged = true;
        }
        else if ((oldSeverity == null || oldSeverity.intValue() <= inProgressSeverity) && executionResult.getStepResults().size() > 0)
        // if result's old state is completed state then doesn't touch the steps figure the new state. only in case if result's old state is In Progress state.
        {
            // get the max state here that contributes to the overall state of the result.
            resultState = ExecutionRestServiceUtil.rollupState(resultStateSvc, itemSvc, executionResult.getStepResults(), projectArea);
            if (resultState != null)
            {
                executionResult.setState(resultState);
            }
        }

        // Set end time if the state is completed, unless the end time itself is provided
        if (resultState != null && resultState.getSeverity() > inProgressSeverity && executionResult.getEndTime() <= 0L)
        {
            executionResult.setEndTime(System.currentTimeMillis());
        }

        // Any invalid workflow state is fixed before a requested workflow state is applied, so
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
            manageTestedByUpdates(itemSvc, executionResult);
        }

        // Save the resource.
        executionResult = getExecutionResultService().save(executionResult);

        // Delete the obsolete steps if there were any
        if (obsoleteStepsMap != null)
        {
            for (IExecutionElementResultHandle oldStep : obsoleteStepsMap.values())
            {
                itemSvc.deleteItemInTxn(oldStep);
            }
            obsoleteStepsMap.clear();
        }

        // This flag only fires on the transition from not-completed (or no old state) to
        // completed. Re-saving a completed result does not raise it again.
        if (resultState != null
                && (resultState.getSeverity() > inProgressSeverity)
                && (oldState == null || oldState.getSeverity() <= inProgressSeverity))
        {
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
            returnParams.isNotifyPointOrStateUpdated = true;
        }
        return executionResult;
    }

}
