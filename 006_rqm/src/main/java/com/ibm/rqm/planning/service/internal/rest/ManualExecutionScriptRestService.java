/*
 * Handles REST requests for versioned execution scripts, mostly manual ones, and converts them
 * between repository items and DTOs. Reads resolve a script by revision, draft, number,
 * versionable or item UUID, external id, name, originator or used keywords. They then build
 * summary or full DTOs with steps, sections, categories, links, datapool selections and keyword
 * channel readiness. A write enters postExecutionScript, which gathers process actions and runs
 * doPostExecutionScript inside an advisable save operation; that calls
 * marshallParamsToExecutionScript to apply each request field and collect the step list before
 * saving. Test case design HTML is cut into steps at paragraphs or line breaks, balanced by
 * cleanXml and typed through a reporting-point dictionary, while locking, archiving and bulk edits
 * reuse the same save operation id.
 */
package com.ibm.rqm.planning.service.internal.rest;
import com.ibm.rqm.common.IPagedSearchParticipant;
import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.ICountSearchService;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.common.service.util.PagedQueryUtil;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.model.CustomAttributeType;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.configuration.IQualityManagerConfigurationExecutionService;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.ActionInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.utils.ApprovalESignatureRecordsInfo;
import com.ibm.rqm.planning.service.internal.utils.ApprovalTrackingsInfo;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IConfigurationAwareRepositoryItemService;
import java.util.concurrent.Callable;
import org.eclipse.core.runtime.IProgressMonitor;
import com.ibm.rqm.planning.common.IArtifactAttribute;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteriaHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IExecutionElement2Service;
import com.ibm.rqm.planning.common.service.ServiceUtils;
import com.ibm.rqm.planning.common.service.rest.IDatapoolRecordSelectionRestService;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.rqm.planning.service.utils.ExecutionVariableUtil;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.template.common.ISectionHandle;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.template.common.service.ITemplateSectionRestService;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.workitem.common.internal.model.DefaultModel;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.planning.common.ISectionEnabledItem;
import com.ibm.rqm.planning.common.internal.registry.ExecutionElementTypeRegistry;
import com.ibm.team.foundation.common.internal.text.HTML2TextReader;
import com.ibm.team.foundation.common.text.PlainTextHandler;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.repository.common.IContext;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.keyword.common.service.IKeywordService;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteria;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookup;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IScriptDatapoolRecordSelectionMap;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptStepLookupService;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.DatapoolRecordSelectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO;
import com.ibm.rqm.planning.common.web.rest.dto.KeywordSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RemoteExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import java.util.Map;
import java.util.Set;
import com.ibm.rational.test.lm.common.model.LabResource;
import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rqm.common.StateHandle;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.IExecutionElement2Handle;
import com.ibm.rqm.planning.common.web.rest.dto.CopiedArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkTypeDTO;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import java.util.HashSet;
import org.eclipse.emf.ecore.EStructuralFeature;
import com.ibm.rqm.common.IExecutionVariable;
import com.ibm.rqm.common.IExecutionVariableValue;
import com.ibm.rqm.common.service.util.IRQMLinkIndexService;
import com.ibm.rqm.common.service.util.LinkIndexUtil;
import com.ibm.rqm.planning.common.IArtifactExecutionVariable;
import com.ibm.rqm.planning.common.links.LinkEndpoints;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.rqm.service.util.URLUtil;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.service.ILinkIndexService;
import com.ibm.rqm.common.IExecutionVariableHandle;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.IVersionedKeyword;
import com.ibm.rqm.planning.common.ICustomAttributeItem;
import com.ibm.rqm.planning.common.ICustomAttributeValue;
import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.team.repository.common.ContentNotFound;
import com.ibm.rational.test.lm.catalog.common.ISavedChannelRestService;
import com.ibm.rational.test.lm.common.model.ChannelHandle;
import com.ibm.rqm.keyword.common.web.rest.dto.ChannelReadynessDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.KeywordReadynessForChannelDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.ScriptReadynessForChannelDTO;
import com.ibm.rqm.planning.common.service.rest.ParamsGetSnapshots;
import com.ibm.rqm.planning.common.service.rest.ParamsLock;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IManagedItem;
import java.util.Date;
import com.ibm.rqm.common.service.IDraftContainerService;
import com.ibm.rqm.draft.common.IDraftContainer;
import com.ibm.rqm.draft.common.IDraftContainerHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.rqm.planning.common.internal.registry.ManualStepPredefinedAttributeRegistry;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeRestService;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeValueRestService;
import com.ibm.rqm.planning.common.web.editor.dto.ArtifactAttribute;
import com.ibm.rqm.planning.common.web.editor.dto.CustomAttribute;
import com.ibm.rqm.planning.common.web.editor.dto.CustomAttributeEnumerationValue;
import com.ibm.rqm.planning.common.web.editor.dto.EditorFactory;
import com.ibm.rqm.planning.common.web.editor.dto.PredefinedAttribute;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeEnumerationValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.team.repository.common.model.Content;
import com.ibm.team.repository.service.internal.IInternalContentService;

/**
 * Acts as its own paged search participant: buildQueryPredicate turns request filters into a
 * predicate that the execution script service runs, and toSearchResultsDTO turns the returned
 * handles into summaries. Per-call data travels in the params objects and, for saves, in a
 * SaveOperationParameters that the advisable operation reads and writes back.
 */
public class ManualExecutionScriptRestService extends TestArtifactCountRestCommon implements IManualExecutionScriptRestService, IPagedSearchParticipant {

    /**
     * Message key for the case where getExecutionScripts gets a project area but no selector; it
     * is used both to log the error and to build the thrown exception's text, with the project
     * area name and user id as arguments.
     */
    private static final String PLAN_SCRIPTS_FETCH_ALL_ERROR = "PLAN_SCRIPTS_FETCH_ALL_ERROR"; //$NON-NLS-1$
    /**
     * Element type id of verification steps. element2ToDTO and elementToDTO test the same id,
     * written out as a literal, and report such steps with the reporting element type instead.
     */
    private static final String DEPRECATED_VERIFICATION_POINT_ID = "com.ibm.rqm.execution.common.elementtype.verification"; //$NON-NLS-1$



    /**
     * One pending edit that cleanXml applies to the HTML after scanning it: insert literal at
     * startPosition, or, when isRemoval is set, delete literal.length() characters starting there.
     * Edits are ordered only by position.
     */
    private class Insertion implements Comparable<Insertion> {
        public int startPosition;

        public String literal;

        /**
         * False for edits made with the two-argument constructor; true marks a stray closing tag
         * that must be cut out of the text.
         */
        public boolean isRemoval;

        /**
         * Used for closing tags that cleanXml inserts, so isRemoval keeps its default of false.
         */
        public Insertion(int startPosition, String literal) {
            this.startPosition = startPosition;
            this.literal = literal;
        }

        public Insertion(int startPosition, String literal, boolean isRemoval) {
            this.startPosition = startPosition;
            this.literal = literal;
            this.isRemoval = isRemoval;
        }

        /**
         * Equal positions compare as 0, and Collections.sort is stable, so edits at one position
         * keep the order in which cleanXml added them; cleanXml relies on that to emit the
         * closings it appends at the end in innermost-first order.
         */
        public int compareTo(Insertion o) {
            if (this.startPosition < o.startPosition) {
                return -1;
            }
            if (this.startPosition > o.startPosition) {
                return 1;
            }
            return 0;
        }
    }


    /**
     * Paging and counting (getCountSearchService) both go to the execution script service, so the
     * predicate built below is run and counted by the same service.
     */
    public IPagedSearchService getPagedSearchService() {
        return getExecutionScriptService();
    }


    public ICountSearchService getCountSearchService() {
        return getExecutionScriptService();
    }

    /**
     * Validates the search request and normalizes each filter: unset single values become null and
     * arrays lose empty entries before the execution script service builds the predicate and fills
     * queryParamList. Script types are widened to both id and name, and the modified range is
     * checked for order.
     */
    public IPredicate buildQueryPredicate(IQuery searchQuery, ArrayList<Object> queryParamList, IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {
        // A process area is required; the check runs before any other parameter is parsed, so a
        // request without one fails with this message whatever its other filters are.
        if (!RestUtils.isParameterSet(params.processArea)) {
            throw new TeamRepositoryException(Messages.getClientString("Planning_TestCaseRestService_4")); //$NON-NLS-1$
        }
        IProjectAreaHandle paHandle = createProjectAreaHandle(params.processArea);
        // Team area filters are resolved against the given process area, and contributor UUID
        // strings are parsed into UUID arrays for originators and owners.
        IProcessAreaHandle[] teamAreas = getTeamAreasProcessHandles(params.teamAreas, params.processArea);
        String name =  RestUtils.isParameterSet(params.name) ? params.name : null;
        String locked = RestUtils.isParameterSet(params.locked) ? params.locked : null;
        String[] stateIds = RestUtils.removeEmptyElements(params.stateIds);
        UUID[] originators = parseContributorsUUID(params.originatorUUIDs);
        UUID[] owners = parseContributorsUUID(params.ownerUUIDs);
        String[] categories = RestUtils.removeEmptyElements(params.categories);
        String[] parentVTestCases = RestUtils.removeEmptyElements(params.parentVTestCases);
        String[] parentKeywords = RestUtils.removeEmptyElements(params.parentKeywords);
        String[] usedKeywords = RestUtils.removeEmptyElements(params.usedKeywords);
        String reqlLink = RestUtils.isParameterSet(params.reqlLink) ? params.reqlLink : null;
        IExecutionScriptService scriptSvc = getService(IExecutionScriptService.class);

        // When no type values are present scriptTypeIds stays null and is passed on as null.
        String[] scriptTypeIds = RestUtils.containsValues(params.scriptTypeIds) ? RestUtils.removeEmptyElements(params.scriptTypeIds) : null;
        if (scriptTypeIds != null) {
            // resolve each script type by id or name and match on both
            ArrayList<String> scriptTypeIdsAndNames = new ArrayList<String>();
            for (int i = 0; i < scriptTypeIds.length; ++i) {
                // Each entry may be a type id or a type name; an entry matching no type aborts the
                // search with that entry in the message. For example an entry that resolves to a
                // type with id "a" and name "b" contributes both "a" and "b", so the predicate
                // matches either stored form.
                SimpleExtensionType type = scriptSvc.getTypeByIdOrName(paHandle, scriptTypeIds[i]);
                if (type == null) {
                    throw new TeamRepositoryException(Messages.getClientString("Planning_TestCaseRestService_5", scriptTypeIds[i])); //$NON-NLS-1$
                }
                scriptTypeIdsAndNames.add(type.getId());
                scriptTypeIdsAndNames.add(type.getName());
            }
            // When removeEmptyElements left nothing, the loop adds no pairs and the empty array
            // itself is passed on.
            if(scriptTypeIdsAndNames.size() > 0) {
                scriptTypeIds = scriptTypeIdsAndNames.toArray(new String[scriptTypeIdsAndNames.size()]);
            }
        }
        Long modifiedFrom = params.modifiedFrom;
        Long modifiedTo = params.modifiedTo;
        String modifiedBy = params.modifiedBy;

        //Check start time <= end time
        if(modifiedFrom != null && modifiedTo != null){
            // Equal bounds pass; only an end before the start throws. For example modifiedFrom
            // 1000 with modifiedTo 999 fails, while 1000 with 1000 passes.
            if(modifiedTo.compareTo(modifiedFrom) < 0) {
                throw new TeamRepositoryException(Messages.getClientString("Planning_TimeCompareError")); //$NON-NLS-1$
            }
        }
        // Custom attribute filters are carried by a ParamsCustomAttributes built from the same
        // wrapper; all other values go through as normalized above.
        return scriptSvc.getExecutionScriptFilterPredicate(searchQuery, queryParamList, paHandle, teamAreas, params.includeArchived,
                                                           params.isArchived, params.isPurged, params.includeSnapshots, params.id,
                                                           name,  originators, owners, categories,
                                                           stateIds, scriptTypeIds, modifiedFrom, modifiedTo, modifiedBy, params.parentVTestPlan,
                                                           params.parentVTestCase, params.includeParentVTestCase, parentVTestCases,
                                                           parentKeywords, usedKeywords,
                                                           new ParamsCustomAttributes(params), params.approval,
                                                           params.copiedRoot, params.copiedFrom, locked, reqlLink);
    }

    /**
     * The constant names are spliced into the regex in getResult, so itemId and stateId must match
     * the labels written in stale-data messages; renaming a constant changes what is searched for.
     */
    private enum ItemIdType {
        itemId,
        stateId
    }

    /**
     * Collects the numeric id of each handle's item into resultIds, in handle order. The getter is
     * found by getIdMethod from the first non-null item and reused for the rest, so all handles
     * are expected to share one item type.
     */
    protected void getIdsFromHandles(IRepositoryItemService rService, IItemHandle[] handles, Collection<Integer> resultIds) throws TeamRepositoryException {
        //Fetch items in bulk
        Method idMethod = null;
        IItem[] idItems = null;
        try {
            // Fetching with a profile holding only the id property keeps the bulk fetch small; if
            // the repository refuses that profile with IllegalStateException, the items are
            // fetched complete instead.
            idItems = rService.fetchItems(handles, new String[]{ "id" });
        } catch (IllegalStateException e) {
            idItems = rService.fetchItems(handles, IRepositoryItemService.COMPLETE);
        }
        // idItems is read by the same index as handles; null entries are skipped and add no id.
        int n = handles.length;
        for (int i = 0; i < n; ++i) {
            Object obj = idItems[i];
            if (obj != null){
                if (idMethod == null) {
                    idMethod = getIdMethod(obj);
                }
                try {
                    // The getter takes no arguments; a null return adds nothing, and reflection
                    // failures are logged at debug level and leave that item's id out instead of
                    // failing the whole call.
                    Object response = idMethod.invoke(obj, null);
                    if (response != null) {
                        resultIds.add((Integer) response);
                    }
                } catch (InvocationTargetException e) {
                    getLog().debug("InvocationTargetException calling getId: "); //$NON-NLS-1$
                } catch (IllegalAccessException e) {
                    getLog().debug("IllegalAccessException calling getId: "); //$NON-NLS-1$
                }
            }
        }
    }

    /**
     * Every handle in results must be an IVersionedExecutionScript, because the list is copied
     * into an array of that type; summaries are built with the paging parameters and no parent
     * test case.
     */
    public List<?> toSearchResultsDTO(List<IItemHandle> results, IPagedSearchRestService.PagedSearchParamWrapper paramWrapper) throws TeamRepositoryException {
        ExecutionScriptSummaryDTO[] dtos = toSummaryDTO(results.toArray(new IVersionedExecutionScript[results.size()]), paramWrapper, null);

        return Arrays.asList(dtos);
    }

    /**
     * Resolves the scripts a GET request names; a project area is required. With a revision, the
     * script is found by item id, then external id, then number, and the matching revision is
     * returned. Without one, draft ids, number, versionable id, external id, name, originator,
     * item plus state id and using-keyword ids are tried in that order and the first one set
     * decides. Lookups that find nothing return an empty array.
     */
    public IVersionedExecutionScript[] getExecutionScripts(ParamsGetExecutionScripts params) throws TeamRepositoryException {

        if (RestUtils.isParameterSet(params.projectAreaItemId)) {
            IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);

            if (params.revision != null) {
                if (params.itemId != null) {


                    // Here itemId is the versioned script's UUID: the full fetch yields the
                    // execution script's item id, and findTestScriptVersion then picks the
                    // requested revision of it. A revision that is not an integer throws
                    // NumberFormatException.
                    IVersionedExecutionScript vScript = (IVersionedExecutionScript) (getService(IRepositoryItemService.class)).fetchItem(getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.itemId), IRepositoryItemService.COMPLETE);

                    IManualExecutionScriptHandle handle = (IManualExecutionScriptHandle)IManualExecutionScript.ITEM_TYPE.createItemHandle(vScript.getExecutionScript().getItemId(), null);
                    vScript = getExecutionScriptService().findTestScriptVersion(handle, Integer.parseInt(params.revision), params.includeArchived, projectAreaHandle);
                    return vScript != null ? new IVersionedExecutionScript[] { vScript } : new IVersionedExecutionScript[0];
                }
                // The current script with this external id supplies the execution script handle
                // whose revision is then looked up; pa is rebuilt from the same project area UUID.
                if (params.externalId != null) {
                    IProjectAreaHandle pa = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaItemId), null);
                    IVersionedExecutionScript head = getService(IManualExecutionScriptService.class).findManualScriptByExternalId(params.externalId, params.includeArchived, projectAreaHandle);
                    //Find the version
                    if (head == null) {
                        return new IVersionedExecutionScript[0];
                    }
                    IVersionedExecutionScript script = getExecutionScriptService().findTestScriptVersion((IManualExecutionScriptHandle)head.getExecutionScript(), Integer.parseInt(params.revision), params.includeArchived, pa);
                    return script != null ? new IVersionedExecutionScript[] { script } : new IVersionedExecutionScript[0];
                }
                // The number lookup first returns the versionable for that number, whose execution
                // script handle is then used to find the requested revision.
                if(params.id != null) {
                    IProjectAreaHandle pa = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaItemId), null);
                    IVersionedExecutionScript script = getExecutionScriptService().findExecutionScriptWithIdAsVersionable(Integer.parseInt(params.id), params.includeArchived, pa);
                    if (script == null) {
                        return new IVersionedExecutionScript[0];
                    }
                    //Find the version
                    script = getExecutionScriptService().findTestScriptVersion((IManualExecutionScriptHandle)script.getExecutionScript(), Integer.parseInt(params.revision), params.includeArchived, pa);
                    return script != null ? new IVersionedExecutionScript[] { script } : new IVersionedExecutionScript[0];
                }
                // A revision without item id, external id or number yields an empty array rather
                // than an error.
                return new IVersionedExecutionScript[0];
            }
            // Either draft identifier selects the draft; getDraftItem prefers draftItemId when
            // both are set.
            if(RestUtils.isParameterSet(params.draftId) || RestUtils.isParameterSet(params.draftItemId)) {
                IVersionedExecutionScript vScript = getDraftItem(projectAreaHandle, params.draftId, params.draftItemId);
                if(vScript == null) {
                    return new IVersionedExecutionScript[0];
                }
                return new IVersionedExecutionScript[] { vScript };
            }
            else {
                if (params.id != null) {
                    IVersionedExecutionScript script = getExecutionScriptService().findExecutionScriptWithIdAsVersionable(Integer.parseInt(params.id), params.includeArchived, projectAreaHandle);
                    return script != null ? new IVersionedExecutionScript[] { script } : new IVersionedExecutionScript[0];
                }
                else if (params.versionableItemId != null) {
                    // When versionableStateId is given the handle carries that state and
                    // fetchState returns it; otherwise the current state is fetched.
                    IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle)getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.versionableItemId, params.versionableStateId);
                    IVersionedExecutionScript vScript = null;
                    if(vScriptHandle.getStateId() != null){
                        vScript = (IVersionedExecutionScript) getItemService().fetchState(vScriptHandle, IRepositoryItemService.COMPLETE);
                    } else {
                        vScript = (IVersionedExecutionScript) getItemService().fetchItem(vScriptHandle, IRepositoryItemService.COMPLETE);
                    }
                    return new IVersionedExecutionScript[] { vScript };
                }
                else if(params.externalId!= null){
                    // External id and name lookups can return several scripts, so the service's
                    // arrays are returned as they come.
                    return getExecutionScriptService().findAllExecutionScriptByExternalId(params.externalId, params.includeArchived, projectAreaHandle);
                }
                else if (params.name != null) {
                    return getExecutionScriptService().findAllExecutionScriptWithName(params.name, params.includeArchived, projectAreaHandle);
                }
                else if (params.originator != null) {
                    UUID uuid = UUID.valueOf(params.originator);
                    IContributorHandle contributor = (IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(uuid, null);
                    return getExecutionScriptService().findAllExecutionScriptByContributor(contributor, params.includeArchived, projectAreaHandle);
                }
                else if (params.itemId != null && params.stateId != null) {
                    // Both itemId and stateId are needed here; an itemId alone is honored only
                    // together with a revision and otherwise falls through to the later branches.
                    IVersionedExecutionScript testScript = getExecutionScriptService().findExecutionScriptByItemIdByStateId(params.itemId, params.stateId, projectAreaHandle);
                    return testScript != null ? new IVersionedExecutionScript[] { testScript } : new IVersionedExecutionScript[0];
                }
                else if (RestUtils.isParameterSet(params.usingKeywordItemIds)) {
                    // Each keyword UUID becomes a keyword handle; the service returns handles of
                    // manual scripts using those keywords, which are then fetched in one bulk call
                    // and cast in the same order.
                    IKeywordHandle[] keywordHandles = new IKeywordHandle[params.usingKeywordItemIds.length];
                    for (int i = 0; i < params.usingKeywordItemIds.length; i++) {
                        keywordHandles[i] = (IKeywordHandle)IKeyword.ITEM_TYPE.createItemHandle(params.usingKeywordItemIds[i], null);
                    }
                    IVersionedExecutionScriptHandle[] itemHandles = getService(IManualExecutionScriptService.class).findAllManualScriptsUsingKeywords(params.includeArchived, projectAreaHandle, keywordHandles);
                    if (itemHandles.length == 0) {
                        return new IVersionedExecutionScript[0];
                    }
                    IItem[] items = fetchItemsBulk(itemHandles);
                    IVersionedExecutionScript[] results = new IVersionedExecutionScript[itemHandles.length];
                    for (int i = 0; i < itemHandles.length; i++) {
                        results[i] = (IVersionedExecutionScript) items[i];
                    }
                    return results;
                }
                // No selector was set: the error is logged and thrown with the project area name
                // and user id, so a bare project area never lists every script.
                String projectAreaName = ((IProjectArea) (getService(IRepositoryItemService.class)).fetchItem(projectAreaHandle, null)).getName();
                String userid = getAuthenticatedUserId();
                LogUtils.error("com.ibm.rqm.planning.service", PLAN_SCRIPTS_FETCH_ALL_ERROR, new Object[]{ projectAreaName, userid }); //$NON-NLS-1$
                throw new IllegalArgumentException(LogUtils.getMessage("com.ibm.rqm.planning.service", PLAN_SCRIPTS_FETCH_ALL_ERROR, new Object[]{ projectAreaName, userid })); //$NON-NLS-1$
            }
        }
        // Reached only when projectAreaItemId is missing.
        throw new TeamRepositoryException(Messages.getClientString("Planning_ProjectAreaNotProvided")); //$NON-NLS-1$
    }

    public ExecutionScriptDTO[] getExecutionScriptsDTO(ParamsGetExecutionScripts params) throws TeamRepositoryException {
        IVersionedExecutionScript[] scripts = getExecutionScripts(params);
        return toDTO(scripts, params);
    }

    public ExecutionScriptSummaryDTO[] getExecutionScriptsSummaryDTO(ParamsGetExecutionScripts params) throws TeamRepositoryException {
        IVersionedExecutionScript[] scripts = getExecutionScripts(params);
        // minimal selects the lighter summary that skips owner, state, categories and parent
        // resolution.
        return params.minimal ? toMinimalDTO(scripts) : toSummaryDTO(scripts);
    }

    public ExecutionScriptSummaryDTO[] getTestCaseExecutionScriptsDTO(ParamsGetTestCaseScripts params) throws TeamRepositoryException {
        // Returns summaries of the non-archived scripts linked to a versioned test case, or an
        // empty array when the test case's process area belongs to another project area than
        // projectAreaItemId.
        IVersionedTestCaseHandle vCaseHandle = (IVersionedTestCaseHandle)IVersionedTestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(params.versionedTestCaseItemId), null);
        IVersionedTestCase vCase = (IVersionedTestCase)getItemService().fetchItem(vCaseHandle, null);
        ITestCase testCase = (ITestCase)getItemService().fetchItem(vCase.getTestCase(), null);

        // First check if this is within our project area
        IProcessArea area = (IProcessArea)(getService(IRepositoryItemService.class)).fetchItem(testCase.getProcessArea(), IRepositoryItemService.COMPLETE);
        // The project areas are compared as UUID strings.
        if (!area.getProjectArea().getItemId().getUuidValue().equals(params.projectAreaItemId)) {
            return new ExecutionScriptSummaryDTO[0];
        }

        // only fetch the states of the test scripts that are linked to the test case.
        IVersionedExecutionScriptHandle[] scriptHandles = vCase.getVScripts().toArray(new IVersionedExecutionScriptHandle[vCase.getVScripts().size()]);
        List<IVersionedExecutionScript> fetchedScripts = new ArrayList<IVersionedExecutionScript>();
        for (IVersionedExecutionScriptHandle handle : scriptHandles) {
            IVersionedExecutionScript vScript = null;
            // A script deleted since it was linked raises ItemNotFoundException and is skipped, so
            // one stale reference does not fail the listing.
            try{
                vScript = (IVersionedExecutionScript)getItemService().fetchItem(handle, null);
            } catch(ItemNotFoundException e){} //item has been deleted. skip it

            if (vScript != null && !vScript.isArchived()) {
                fetchedScripts.add(vScript);
            }
        }

        IPagedSearchRestService.PagedSearchParamWrapper paramWrapper = new IPagedSearchRestService.PagedSearchParamWrapper();
        paramWrapper.traceabilityViewType = params.traceabilityViewType;
        // The test case is passed on so each summary can report the datapool record selection the
        // test case holds for that script; only traceabilityViewType is copied from the request,
        // the other resolve flags keep their defaults.
        return toSummaryDTO(fetchedScripts.toArray(new IVersionedExecutionScript[fetchedScripts.size()]), paramWrapper, testCase);
    }

    /**
     * Paged search over the test scripts of a test case.
     */
    public final PagedSearchResultDTO getPagedTestCaseTestScriptsResultDTO(IPagedSearchRestService.PagedSearchParamWrapper pagingParams) throws TeamRepositoryException {
        // Without a parent test case the result is an empty page.
        if (!RestUtils.isParameterSet(pagingParams.parentVTestCase)) {
            return PagedQueryUtil.toPagedSearchResultDTO(null);
        }
        // Forces the parent test case filter on, so a query-based search is restricted to this
        // test case's scripts.
        pagingParams.includeParentVTestCase = true;

        IVersionedExecutionScriptHandle[] vScriptHandles = null;
        // Without filters or sort keys the test case's own script list is paged directly; with
        // them vScriptHandles stays null and getPagedParentArtifactChildrensResultDTO has to run
        // the query instead.
        if (!doesContainFilterSortingParams(pagingParams)) {
            IVersionedTestCaseHandle vCaseHandle = (IVersionedTestCaseHandle)IVersionedTestCase.ITEM_TYPE.createItemHandle(pagingParams.parentVTestCase, null);
            IVersionedTestCase vCase = (IVersionedTestCase)getItemService().fetchItem(vCaseHandle, null);
            vScriptHandles = vCase.getVScripts().toArray(new IVersionedExecutionScriptHandle[vCase.getVScripts().size()]);

        }
        return getPagedParentArtifactChildrensResultDTO(pagingParams, vScriptHandles);
    }


	public SnapshotInfo postExecutionScriptSnapshot(ParamsPostExecutionScript params) throws TeamRepositoryException {

		params.createSnapshot = false; // don't create the snapshot when creating/editing the item

		// The script is saved first and the snapshot is taken from the saved versionable, so the
		// snapshot contains this request's changes; the returned info describes the snapshot, not
		// the script.
		IVersionedExecutionScript vScript = postExecutionScript(params);
		IVersionedExecutionScript snapshot = createSnapshot(params, vScript);
		return createSnapshotInfo(snapshot);

	}

	public ExecutionScriptDTO postExecutionScriptDTO(ParamsPostExecutionScript params) throws TeamRepositoryException {

		IVersionedExecutionScript vScript = null;

		// With createSnapshot set nothing is edited: the versionable named by versionableItemId is
		// fetched and a snapshot of it is created, and the returned DTO describes that current
		// versionable, not the snapshot.
		if (params.createSnapshot) {
			IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE.createItemHandle(UUID.valueOf(params.versionableItemId), null);
			vScript = (IVersionedExecutionScript) getItemService().fetchItem(vScriptHandle, null);
			createSnapshot(params, vScript);
		} else {
			vScript = postExecutionScript(params);
		}

		// isFromDraft false means the steps come from the step lookup of the versionable's state.
		return toDTO(vScript, params, false);
	}

	/**
	 * Creates or edits a manual script in four phases: resolve working copies of the versionable
	 * and its script, collect the process actions and secondary areas that advisors will check,
	 * compute the workflow action and the state to report, then run the save operation whose run
	 * method calls doPostExecutionScript under the request's component. The saved versionable is
	 * read back from saveParams, and a canceled operation becomes a TeamRepositoryException with
	 * the report's detailed message.
	 */
	public IVersionedExecutionScript postExecutionScript(ParamsPostExecutionScript params) throws TeamRepositoryException {
		// The process context is the team or project area named by the request; its project area
		// is used for creation and lookups, and the advisable operation runs against the context
		// itself.
		IProcessAreaHandle processContextHandle = ProcessUtil.getProcessContextHandle(params);
		IProcessArea processContext = (IProcessArea) getService(IRepositoryItemService.class).fetchItem(processContextHandle,
				IRepositoryItemService.COMPLETE);

		IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		IProjectAreaHandle projectAreaHandle = ProcessUtil.getProjectAreaHandle(repositoryItemService, processContextHandle);
		// Captured as final so the anonymous operation below can run the save under the request's
		// component.
		final IQualityManagerConfigurationExecutionService qmConfigExeSvc = getService(IQualityManagerConfigurationExecutionService.class);
		List<String> actions = new ArrayList<String>();
		List<String> secondaryActions = new ArrayList<String>();
		List<IProcessArea> secondaryAreas = new ArrayList<IProcessArea>();

		final SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>();

		actions.add(params.newScript ? "create" : "edit");

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IVersionedExecutionScript vScript = null;
		IManualExecutionScript script = null;

		IProjectAreaHandle projectArea = processContext.getProjectArea();
		// A new script is created by the manual script service in the context's project area, and
		// its script is taken from the versionable's full state.
		if (params.newScript) {
			actions.add("create");

			// create a new item
			vScript = getService(IManualExecutionScriptService.class).createExecutionScript(params.name, params.type, projectArea);
			script = (IManualExecutionScript) vScript.getExecutionScript().getFullState();

		} else {
			actions.add("edit");
			// retrieve the item by draft id, number, external id, item UUID or versionable item UUID
			if (RestUtils.isParameterSet(params.draftId)) {
				// Draft lookup by external draft id; the draft's script comes from the
				// unmarshalled versionable's full state.
				vScript = getDraftItem(projectArea, params.draftId, null);
				script = (IManualExecutionScript) vScript.getExecutionScript().getFullState();
			} else if (RestUtils.isParameterSet(params.id)) {
				// includeArchived follows params.archive, so an archived script is found by number
				// only when the request keeps it archived; a miss throws ItemNotFoundException.
				boolean includeArchived = params.archive;
				vScript = getExecutionScriptService().findExecutionScriptWithIdAsVersionable(Integer.parseInt(params.id), includeArchived,
						projectArea);

				if (vScript == null) {
					throw new ItemNotFoundException(Messages.getClientString("Planning_Internal_Error"));
				}

				// The execution script is fetched at the state in params.stateId, and both it and
				// the versionable are turned into working copies so the later setters act on
				// editable items.
				String itemId = vScript.getExecutionScript().getItemId().getUuidValue();
				IItemHandle itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemId, params.stateId);
				script = (IManualExecutionScript) rSvc.fetchState((IAuditableHandle) itemHandle, IRepositoryItemService.COMPLETE)
						.getWorkingCopy();
				vScript = (IVersionedExecutionScript) vScript.getWorkingCopy();

			} else if (RestUtils.isParameterSet(params.externalId)) {
				boolean includeArchived = params.archive;
				vScript = getService(IManualExecutionScriptService.class).findManualScriptByExternalId(params.externalId, includeArchived,
						projectArea);

				if (vScript == null) {
					throw new ItemNotFoundException(Messages.getClientString("Planning_Internal_Error"));
				}

				String itemId = vScript.getExecutionScript().getItemId().getUuidValue();
				IItemHandle itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemId, params.stateId);
				script = (IManualExecutionScript) rSvc.fetchState((IAuditableHandle) itemHandle, IRepositoryItemService.COMPLETE)
						.getWorkingCopy();
				vScript = (IVersionedExecutionScript) vScript.getWorkingCopy();
				// retrieve item by UUID, if the number has not been provided, but
				// the item UUID has been provided
			} else if (RestUtils.isParameterSet(params.itemId)) {
				// itemId may name either the execution script or its versionable:
				// getUnknownItemTypeItem reveals the type, and the other half of the pair is
				// derived from it.
				IItemHandle itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, params.itemId, params.stateId);
				IItem item = getUnknownItemTypeItem(itemHandle);
				if (item.getItemType().equals(IVersionedExecutionScript.ITEM_TYPE)) {
					vScript = (IVersionedExecutionScript) item.getWorkingCopy();
					itemHandle = vScript.getExecutionScript();
					itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemHandle.getItemId().getUuidValue(), params.stateId);
					script = (IManualExecutionScript) rSvc.fetchItem(itemHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
				} else {
					// Given the execution script, its current versionable is looked up and made
					// editable.
					script = (IManualExecutionScript) item.getWorkingCopy();
					vScript = (IVersionedExecutionScript) getExecutionScriptService()
							.findVersionedTestScriptCurrentState(script, true).getWorkingCopy();
				}
			} else if (RestUtils.isParameterSet(params.versionableItemId)) {

				// The versionable may be a specific state, but its script is fetched at its
				// current state, since the rebuilt handle below carries no state id.
				IItemHandle itemHandle = getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.versionableItemId,
						params.versionableStateId);
				IItem item = getUnknownItemTypeItem(itemHandle);
				vScript = (IVersionedExecutionScript) item.getWorkingCopy();
				itemHandle = vScript.getExecutionScript();
				itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemHandle.getItemId().getUuidValue(), null);
				script = (IManualExecutionScript) rSvc.fetchItem(itemHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
			}

			// incrementStateOnly saves the pair as resolved, without marshalling, workflow or
			// process advice, and returns at once; it is only honored on edit.
			if (params.incrementStateOnly) {
				vScript.setExecutionScript(script);
				vScript = getExecutionScriptService().saveExecutionScript(vScript);
				return vScript;
			}

			// Secondary area
			if (!RestUtils.sameUUID(vScript.getProcessArea().getItemId(), processContextHandle.getItemId())) {
				// When the script lives in another area than the process context, advisors of that
				// area are asked about an edit too.
				secondaryActions.add("edit");
				secondaryAreas.add((IProcessArea) getItemService().fetchItem(vScript.getProcessArea(), IRepositoryItemService.COMPLETE));
			}
		}
		String workflowAction = null;

		if (RestUtils.isParameterSet(params.name)) {
			String trimmed = params.name.trim();
			// The name is checked for uniqueness within the project area, trimmed as it will be
			// stored, before any save is attempted.
			getExecutionScriptService().nameUniquenessConstraint(projectArea, script, trimmed, false);
		}
		// Action selection: an explicit workflowAction wins; otherwise, on edit, a requested state
		// is mapped to the action that reaches it.
		if (RestUtils.isParameterSet(params.workflowAction)) {
			workflowAction = params.workflowAction;
		} else if (!params.newScript && !params.newScript && RestUtils.isParameterSet(params.state)) { // workflow action only for edit
			workflowAction = findWorkflowAction(projectAreaHandle, script, params.state, IWorkflowService.WorkflowType.TESTSCRIPT);
		}
		// With no action yet, an approval-tracking action sets params.state to that action's
		// target state. Otherwise the static ApprovalTrackingsInfo holder may supply action and
		// state, and it is cleared with unSet whether or not it held data, so a later request
		// cannot pick it up.
		if(workflowAction == null) {
			if(RestUtils.isParameterSet(params.approvalTrackingWorkflowAction)) {
				workflowAction = params.approvalTrackingWorkflowAction;
				ActionInfo action = getService(IWorkflowService.class).getActionInfo(projectAreaHandle, IWorkflowService.WorkflowType.TESTSCRIPT.name(),
						workflowAction);
				params.state = action.getStateInfo().getId();

			} else {
				ApprovalTrackingsInfo info = ApprovalTrackingsInfo.getInfo();
				if (null != info) {
					workflowAction = info.getWorkflowAction();
					params.state = info.getTargetState();
				}
				ApprovalTrackingsInfo.unSet();
			}
		}
		// The action path joins the actions advisors check, and the action is also stored for the
		// save participants.
		if (workflowAction != null) {
			actions.add(IWorkflowService.WorkflowType.TESTSCRIPT.actionPath(workflowAction));
			saveParams.addAttribute("workflowAction", workflowAction);
		}
		// Archiving or unarchiving is advised as an extra archive action when the requested flag
		// differs from the current one.
		if (vScript.isArchived() != params.archive) {
			actions.add("archive");
		}

		// On edit, a posted section id found neither in the script nor in its template (see
		// findSection) adds one create section action; the loop stops at the first such id.
		if (!params.newScript && RestUtils.isParameterSet(params.sectionJsonString)) {
			JSONArray jsonArray = JSONUtil.toJSONArray(params.sectionJsonString);
			JSONObject[] jObjects = jsonArray.toArray(new JSONObject[jsonArray.size()]);
			for (JSONObject sectionJSON : jObjects) {
				String sectionId = (String) sectionJSON.get("id");
				ISection section = findSection(script, sectionId);
				if (section == null) {
					actions.add("create section");
					break;
				}
			}
		}

		if (RestUtils.isParameterSet(params.sectionsRemoved)) {
			actions.add("removesection");
		}

		// The script is bound to the versionable before the versionable becomes the operation's
		// item.
		vScript.setExecutionScript(script);

		// The state attribute carries the script's state before this save: the stored state, else
		// the requested one, and, when that is not a valid state of the test script workflow, the
		// workflow's initial state.
		String oldState = script.getState();
		if (oldState == null || oldState.isEmpty()) {
			oldState = params.state;
		}
		// if invalid state, set to initial state.
		if (!getService(IWorkflowService.class).isValidState(projectAreaHandle, IWorkflowService.WorkflowType.TESTSCRIPT.name(), oldState)) {
			StateInfo stateInfo = getService(IWorkflowService.class).getInitialStateInfo(projectAreaHandle, IWorkflowService.WorkflowType.TESTSCRIPT.name());
			oldState = stateInfo.getId();
		}
		saveParams.addAttribute("state", oldState);
		// Written again so the attribute holds the final action, or null when none applies.
		saveParams.addAttribute("workflowAction", workflowAction);
		saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSCRIPT.name());
		saveParams.setItem(vScript);

		IProcessArea processArea = (IProcessArea) getService(IRepositoryItemService.class).fetchItem(processContextHandle,
				IRepositoryItemService.COMPLETE);
		IServerProcess serverProcess = getService(IProcessServerService.class).getServerProcess(processArea);

		try {
			// Advisors see getActions, getSecondaryActions and getSecondaryProcessAreas, and run
			// does the work; getSecondaryActions returns the same list for every secondary area.
			serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testscript.save", saveParams, processArea) {

				@Override
				public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor) throws TeamRepositoryException {
					final IVersionedExecutionScript workingCopy = (IVersionedExecutionScript) saveParams.getItem();

					// doPostExecutionScript runs with params.componentUUID as the active
					// subcomponent, and its result replaces the item in saveParams so the code
					// after adviseAndExecute reads the saved versionable.
					IVersionedExecutionScript newVersionable = qmConfigExeSvc.runWithActiveSubcomponentUUID(
							new Callable<IVersionedExecutionScript>() {
								@Override
								public IVersionedExecutionScript call() throws Exception {
									return doPostExecutionScript(workingCopy, params);
								}
							}, params.componentUUID);

					saveParams.setItem(newVersionable);
					return null;
				}

				@Override
				public String[] getActions() throws TeamRepositoryException {
					return actions.toArray(new String[actions.size()]);
				}

				public String[] getSecondaryActions(IProcessArea secondaryArea) throws TeamRepositoryException {
					return secondaryActions.toArray(new String[secondaryActions.size()]);
				}

				public IProcessArea[] getSecondaryProcessAreas() {
					return secondaryAreas.toArray(new IProcessArea[secondaryAreas.size()]);
				}
			});
		} catch (TeamOperationCanceledException e) {
			// A cancel by advisors surfaces as TeamOperationCanceledException; its report becomes
			// the message of a plain TeamRepositoryException.
			IOperationReport report = e.getReport();
			String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
			throw new TeamRepositoryException(message);
		}
		vScript = (IVersionedExecutionScript) saveParams.getItem();
		// After the save, a merge source configuration item is recorded as the predecessor
		// configuration of the saved versionable.
		if (RestUtils.isParameterSet(params.mergedFromConfigItemId)) {
			setPredecessorConfiguration(vScript, params.mergedFromConfigItemId, repositoryItemService, getService(IConfigurationAwareRepositoryItemService.class));
		}
		// Requests from outside the web UI get an audit event marking a REST change.
		if (!params.isWebUI) {
			getService(IAuditEventService.class).createEvent(vScript, com.ibm.rqm.integration.service.Messages.getClientString("Integration_RestEvent"));

		}
		return vScript;
	}

	/**
	 * Runs inside the save operation: checks that a process or project area was given, rebuilds
	 * the versionable from the request through marshallParamsToExecutionScript, adds a pending
	 * e-signature, saves with or without steps, records audit events for edits and applies work
	 * item links. A stale save is turned into a message naming who changed the script and when.
	 */
	private IVersionedExecutionScript doPostExecutionScript(final IVersionedExecutionScript vScript, final ParamsPostExecutionScript params)
			throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(params.processArea) && !RestUtils.isParameterSet(params.projectArea)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_ProjectAreaNotProvided"));
		}
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		IProcessArea processArea = (IProcessArea) itemService.fetchItem(ProcessUtil.getProcessContextHandle(params),
				IRepositoryItemService.COMPLETE);

		List<String> auditEvents = new ArrayList<String>();
		List<IExecutionElement2> scriptSteps = new ArrayList<IExecutionElement2>();
		IManualExecutionScript script;

		// marshallParamsToExecutionScript fills auditEvents and scriptSteps as side results; the
		// script is read back from the versionable's full state.
		IVersionedExecutionScript result = marshallParamsToExecutionScript(processArea, params, auditEvents, scriptSteps);
		script = (IManualExecutionScript) result.getExecutionScript().getFullState();

		// A pending approval e-signature held by ApprovalESignatureRecordsInfo is added to the
		// script, and the holder is cleared whether or not it held one.
		ApprovalESignatureRecordsInfo eSignRecordinfo = ApprovalESignatureRecordsInfo.getInfo();
		if (null != eSignRecordinfo) {
			script.addESignatureRecord(createESignatureRecord(eSignRecordinfo));
		}
		ApprovalESignatureRecordsInfo.unSet();

		try {
			result.setExecutionScript(script);
			// The step-aware save is used when steps were built or an elements JSON was posted, so
			// an elements JSON that yields no steps still goes through it; otherwise a plain
			// script save is used.
			if (scriptSteps.isEmpty() && !RestUtils.isParameterSet(params.elementsJsonString)) {
				result = getService(IExecutionScriptService.class).saveExecutionScript(result);
			} else {
				result = getService(IManualExecutionScriptService.class).save(result, script, scriptSteps);
			}
		} catch (StaleDataException e) {
			// processStaleDataException throws in every path, so result is not used after a stale
			// save.
			processStaleDataException(script, e);
		}

		// Audit events gathered while applying steps are written only for existing scripts.
		if (!params.newScript) {
			// audit events are only recorded when editing an existing script
			if (!params.newScript) {
				IAuditEventService auditSvc = getService(IAuditEventService.class);
				for (String event : auditEvents) {
					auditSvc.createEvent(result, event);
				}
			}
		}
		// New work items may only be created while the test script workflow's initial state is in
		// the draft category. On edit the first entry flagged isNew decides; on create any entry
		// at all triggers the check. For example, with an initial state outside the draft group,
		// creating a script with one work item entry throws before any link is written.
		if (RestUtils.isParameterSet(params.workItemsJsonString)) {
			JSONArray jsonArray = JSONUtil.toJSONArray(params.workItemsJsonString);
			JSONObject[] jObjects = jsonArray.toArray(new JSONObject[jsonArray.size()]);
			StateInfo stateInfo = getService(IWorkflowService.class).getInitialStateInfo(processArea.getProjectArea(),
					IWorkflowService.WorkflowType.TESTSCRIPT.name());
			if (!params.newScript) {
				// restrict this to only if it is a draft.
				for (JSONObject wiJSON : jObjects) {
					Boolean isNewWorkitem = (Boolean) wiJSON.get("isNew");
					if (isNewWorkitem != null && isNewWorkitem) {
						if (!IWorkflowService.StateGroupCategory.DRAFT.equals(stateInfo.getGroupInfo().getCategory())) {
							throw new TeamRepositoryException(Messages.getClientString("Planning_ArtifactCreatingNewWorkitemForbidden",
									IExecutionScript.ITEM_TYPE.getName()));
						} else {
							break;
						}
					}
				}
			} else if (!IWorkflowService.StateGroupCategory.DRAFT.equals(stateInfo.getGroupInfo().getCategory()) && jObjects.length > 0) {
				throw new TeamRepositoryException(Messages.getClientString("Planning_ArtifactCreatingNewWorkitemForbidden",
						IExecutionScript.ITEM_TYPE.getName()));
			}
			// Each entry then creates or removes one related-script link, see saveWorkItem2.
			for (JSONObject wiJSON : jObjects) {
				saveWorkItem2(result, wiJSON, params.gcConfigValue, params.processArea);
			}
		}

		if (!params.isWebUI) {
			getService(IAuditEventService.class).createEvent(result, com.ibm.rqm.integration.service.Messages.getClientString("Integration_RestEvent"));

		}
		return result;
	}

    /**
     * Replaces the used keywords of the script with the keywords of its non-archived steps and
     * rejects a keyword whose versioned script already uses this script (cyclic usage).
     *
     * @param script
     * @param scriptElement2s
     * @throws TeamRepositoryException
     */
    private void updateExeScriptkeywords (
            IManualExecutionScript script,
            List<IExecutionElement2> scriptElement2s)
                    throws TeamRepositoryException
    {
        // An empty or null step list leaves the used keywords as they are instead of clearing
        // them.
        if (scriptElement2s == null || scriptElement2s.isEmpty())
        {
            return;
        }

        // Now that script has a current list of Elements, push a new list of all keywords in the steps
        // down to the used Keywords

        script.getUsedKeywords().clear();

        // ind is the 1-based position in the step list, counting archived steps too, and goes into
        // the error message. For example a cycle through the keyword of the third step reports 3
        // even if the second step is archived.
        int ind = 1;
        for (IExecutionElement2 elem2: scriptElement2s)
        {
            // Archived steps contribute no keyword.
            if (!elem2.isArchived()) {
                IKeywordHandle keyH = (IKeywordHandle) elem2.getKeyword();

                // A keyword already registered, compared by item id, is neither added again nor
                // checked again.
                if (keyH != null && !ServiceUtils.isContainedInList(keyH.getItemId(), script.getUsedKeywords()))
                {

                    script.getUsedKeywords().add(keyH);

                    // The keyword is fetched complete to reach the versioned manual script it
                    // wraps, if any.
                    IKeyword keyword = (IKeyword) getItemService().fetchItem(keyH, IRepositoryItemService.COMPLETE);

                    IVersionedExecutionScriptHandle vManualScriptH = keyword.getVManualScript();

                    // Only keywords backed by a manual script can lead back to this script.
                    if (vManualScriptH != null) {
                        if (checkCyclicKeywordRecursive(getItemService(), script, vManualScriptH))
                        {
                            throw new TeamRepositoryException(Messages.getClientString("ManualExecutionScriptRestService.9", Integer.valueOf(ind))); //$NON-NLS-1$
                        }
                    }
                }
            }
            ind++;
        }

        // Here we have all the usedKeywords registered at the highest level which needs to be compared
        // to future assignments.
    }

    /**
     * Given the passed in parameters to the rest routine, build then new script within the commit.
     *
     * @param processArea
     * @param params
     * @param auditEvents
     * @param scriptSteps - receives the script steps built from the parameters.
     * @return - The versioned script that was altered. Caller is responsible to save it out.
     * @throws TeamRepositoryException
     */
    private IVersionedExecutionScript marshallParamsToExecutionScript(IProcessArea processArea,
                                                             ParamsPostExecutionScript params,
                                                             List<String> auditEvents,
                                                             List<IExecutionElement2> scriptSteps)
                                                                     throws TeamRepositoryException
    {
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

        IManualExecutionScriptService manualSvc = getService(IManualExecutionScriptService.class);

        // helperGetScript resolves or creates the versionable with the same identifier order as
        // postExecutionScript and binds its script.
        IVersionedExecutionScript vScript = helperGetScript(processArea, params);

        IManualExecutionScript script = (IManualExecutionScript) vScript.getExecutionScript().getFullState();

        // When the full state is not loaded on the handle, the script is fetched and made a
        // working copy.
        if (script == null)
        {
            script = (IManualExecutionScript) rSvc.fetchItem(vScript.getExecutionScript(), null).getWorkingCopy();
        }

        IProjectArea projectArea = (IProjectArea)(
                getService(IRepositoryItemService.class)).fetchItem(
                processArea.getProjectArea(), IRepositoryItemService.COMPLETE);

        // The lock check runs before any field changes; params.state and
        // isWorkflowStateOnlyModified are passed so it can take the requested transition into
        // account.
        assertArtifactLock(projectArea, script, params.state,
                            params.isWorkflowStateOnlyModified);

        // Kept before setState so autoLockIfNecessary can compare the old state with the requested
        // one.
        String originalState = script.getState();

        // A template applies only to new scripts; without templateStateId the template's current
        // state id is stored, pinning the script to that template state.
        if(params.newScript && RestUtils.isParameterSet(params.templateItemId)) {
            ITemplateHandle templateH = (ITemplateHandle)ITemplate.ITEM_TYPE.createItemHandle(
                    UUID.valueOf(params.templateItemId), null);
            script.setTemplate(templateH);

            if (RestUtils.isParameterSet(params.templateStateId)) {
                script.setTemplateStateId(UUID.valueOf(params.templateStateId));
            } else {
                ITemplate template = (ITemplate) getItemService().fetchItem(templateH, IRepositoryItemService.COMPLETE);
                script.setTemplateStateId(template.getStateId());
            }
        }

        // Moving the script to another process area needs edit permission for the save operation
        // in the area it leaves; both the versionable and the script are moved.
        if (!RestUtils.sameUUID(vScript.getProcessArea().getItemId(), processArea.getItemId())) {
            getService(IPermissionService.class).assertPermissionProcessAreaHandle(
                    vScript.getProcessArea(),
                    "com.ibm.rqm.planning.testscript.save", //$NON-NLS-1$
                    "edit"); //$NON-NLS-1$
            vScript.setProcessArea(processArea);
            script.setProcessArea(processArea);
        }

        // The name is written trimmed only when set, while any non-null description, even an empty
        // one, is written trimmed.
        if(RestUtils.isParameterSet(params.name))
        {
            script.setName(params.name.trim());
        }
        if (params.description != null)
        {
            script.setDescription(params.description.trim());
        }
        if (RestUtils.isParameterSet(params.externalId)) {
            script.setExternalId(params.externalId);
        }

        IProjectAreaHandle projectAreaHandle = ProcessUtil.getProjectAreaHandle(
                getService(IRepositoryItemService.class), processArea);

        // fixupInvalidState runs before setState so the transition is computed from a repaired
        // stored state.
        fixupInvalidState(script, projectAreaHandle, IWorkflowService.WorkflowType.TESTSCRIPT.name());
        // Workflow State
        setState(projectAreaHandle, script, params.state, IWorkflowService.WorkflowType.TESTSCRIPT,
                 params.isWebUI);

        // automatically locks an artifact if it was in a final state and is being moved to a non-final state.
        autoLockIfNecessary(processArea, script, originalState,
                            params.state, PlanningPackage.eINSTANCE.getExecutionScript_Locked());

        // An explicit owner wins; a new script without one gets the null contributor handle, while
        // an existing script keeps its owner.
        if (RestUtils.isParameterSet(params.ownerId)) {
            script.setOwner((IContributorHandle)getItemHandle(IContributor.ITEM_TYPE, params.ownerId));
        } else if (script.isNewItem()) {
            script.setOwner((IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null));
        }

        // Archived and built-in variable flags are written from the request on every save, so
        // callers must send their current values on edit.
        script.setArchived(params.archive);
        script.setIncludeBuiltInVars(params.includeBuiltinVars);

        // Handle categories
        IColumnMappingService columnMapper = getService(IColumnMappingService.class);
        // Non-null categories replace the collection, with the sortable categories passed
        // alongside; without categories only the project's required categories are checked on the
        // current collection.
        if (params.categories != null)
        {
            columnMapper.replaceCategoriesCollectionNEW(
                script, IColumnMappingService.ArtifactType.TESTSCRIPT, projectAreaHandle,
                params.categories, params.sortableCategories);
        }
        else
        {
            // Ensure the required categories are set
            columnMapper.assertRequiredCategoriesAreSet(script, IColumnMappingService.ArtifactType.TESTSCRIPT, projectAreaHandle);
        }

        // Variables replace the map unless appendVariableMap is set, and duplicate execution
        // variables are then reported.
        if (RestUtils.isParameterSet(params.variableJson)) {
            ExecutionVariableUtil.fromJsonToVariableMap(!params.appendVariableMap, script.getVariableMap(), params.variableJson);
            ExecutionVariableUtil.findDuplicateForExecutionVariable(script, rSvc);
        }
        // Project execution variables are applied in a fixed order: clear all, add, modify,
        // remove. A request with removeAllProjectExecutionVariable and added variables therefore
        // replaces the set with the added ones before the modify and remove lists apply.
        if (params.removeAllProjectExecutionVariable) {
            script.getExecutionVariables().clear();
        }
        if (RestUtils.isParameterSet(params.addedProjectVariableJson)) {
            ExecutionVariableUtil.addProjectVariableToArtifact(script, params.addedProjectVariableJson, rSvc);
        }
        if (RestUtils.isParameterSet(params.modifiededProjectVariableJson)) {
            ExecutionVariableUtil.modifyProjectVariableInArtifact(script, params.modifiededProjectVariableJson, rSvc);
        }
        if (RestUtils.isParameterSet(params.removedProjectVariableJson)) {
            ExecutionVariableUtil.removeProjectVariableFromArtifact(script, params.removedProjectVariableJson, rSvc);
        }
        // Variables copied from a parent script need both its item id and the list of variable
        // item ids; the parent's execution variables are the source.
        if (RestUtils.isParameterSet(params.parentScriptItemId)
                && RestUtils.isParameterSet(params.parentScriptExecutionVariableItemIds)) {
            IManualExecutionScriptHandle parentScriptH = (IManualExecutionScriptHandle) IManualExecutionScript.ITEM_TYPE
                    .createItemHandle(UUID.valueOf(params.parentScriptItemId), null);
            IManualExecutionScript parentScript = (IManualExecutionScript) rSvc.fetchItem(parentScriptH, null);
            ExecutionVariableUtil.addProjectVariableToArtifactfromParent(script, params.parentScriptExecutionVariableItemIds,
                                                                         parentScript.getExecutionVariables(), rSvc);
        }
        if(RestUtils.isParameterSet(params.sectionJsonString)) {
            JSONArray jsonArray = JSONUtil.toJSONArray(params.sectionJsonString);
            JSONObject jObjects[] = jsonArray.toArray(new JSONObject[jsonArray.size()]);
            for(JSONObject sectionJSON : jObjects) {
                // Each posted section object is applied to the script's section list under the
                // manual test script editor id.
                processSections(processArea, script.getManualScriptSections(),
                                sectionJSON, "com.ibm.rqm.planning.editor.manualtestscript"); //$NON-NLS-1$
            }
        }

        if ( RestUtils.isParameterSet(params.sectionsRemoved)) {
            // Removed sections come as a comma-separated list of section ids.
            String[] sectionsRemoved = params.sectionsRemoved.split(","); //$NON-NLS-1$
            removeSections(script.getManualScriptSections(), sectionsRemoved);
        }

        List<ISection> sections = script.getManualScriptSections();

        //If the section is empty , then add the Sections from the template associated
        if( sections == null || sections.isEmpty() ) {
            // With no sections at all, the template's default sections are copied in, so ordering
            // and attribute updates below operate on a filled list.
            ITemplate template = manualSvc.getTemplateFromScript(script);
            List<ISection> defaultSections = new ArrayList<>();
            defaultSections = manualSvc.getSectionFromScriptTemplate(template);
            script.getManualScriptSections().addAll(defaultSections);
        }

        // Section order only applies when sections exist.
        if (params.sectionsOrder != null && !sections.isEmpty())
        {
            sortSections(sections, params.sectionsOrder);
        }

        // Each entry names a template section by itemId, or by id when a lookup in this process
        // area returns exactly one section; the script section with the same id then gets its
        // artifact attribute list rebuilt. Entries whose template section or script section is not
        // found are skipped.
        if (RestUtils.isParameterSet(params.sectionArtifactAttributeJsonString) ) {
            List<ISection> scriptSections = script.getManualScriptSections();
            JSONArray sectionArtifactAttributeJsonArray = JSONUtil.toJSONArray(params.sectionArtifactAttributeJsonString);
            JSONObject sectionArtifactAttributeJsonObjects[] = sectionArtifactAttributeJsonArray.toArray(new JSONObject[sectionArtifactAttributeJsonArray.size()]);
            for(JSONObject sectionAttributeObj : sectionArtifactAttributeJsonObjects) {
                com.ibm.rqm.template.common.ISection templateSection = null;
                Object sectionItemId = sectionAttributeObj.get("itemId"); //$NON-NLS-1$
                if (sectionItemId != null) {
                    // Template sections are static sections of the template component, so the
                    // handle is built from that item type.
                    IItemType iItemType = IItemType.IRegistry.INSTANCE.getItemType("StaticSection", "com.ibm.rqm.template"); //$NON-NLS-1$ //$NON-NLS-2$
                    ISectionHandle sectionH = (ISectionHandle) iItemType.createItemHandle(UUID.valueOf(sectionItemId.toString()), null);
                    templateSection = (com.ibm.rqm.template.common.ISection)rSvc.fetchItem(sectionH, null);
                
                } else {
                    Object id = sectionAttributeObj.get("id"); //$NON-NLS-1$
                    if (id != null) {
                        ITemplateSectionRestService.GetSectionParms getparams = new ITemplateSectionRestService.GetSectionParms();
                        getparams.id = (String) id;
                        getparams.processAreaUUID = processArea.getItemId().getUuidValue();
                        Section[] sectionsWithId = getService(ITemplateSectionRestService.class).getSections(getparams);
                        // Zero or several matches for the id leave templateSection null and the
                        // entry is skipped.
                        if (sectionsWithId != null && sectionsWithId.length == 1) {
                            IItemType iItemType = IItemType.IRegistry.INSTANCE.getItemType("StaticSection", "com.ibm.rqm.template"); //$NON-NLS-1$ //$NON-NLS-2$
                            ISectionHandle sectionH = (ISectionHandle) iItemType.createItemHandle(UUID.valueOf(sectionsWithId[0].getItemId()), null);
                            templateSection = (com.ibm.rqm.template.common.ISection)rSvc.fetchItem(sectionH, null);
                        }
                    }
                }
                
                if (templateSection != null) {
                    ISection section = null;
                    boolean found = false;
                    for(ISection scriptSection : scriptSections) {
                        if(scriptSection.getId().equals(templateSection.getId() ) ) {
                            section = scriptSection;
                            found = true;
                            break;
                        }
                    }
             
                    if(found) {
                        List<String> predefinedAttributeIdList = new ArrayList<String>();
                        // Predefined attribute ids are recognized only in the manual step section;
                        // in any other section each id must be a custom attribute UUID.
                        if( section.getId().equals("com.ibm.rqm.planning.editor.section.testScript.manual") ) { //$NON-NLS-1$
                            predefinedAttributeIdList = PlanningRestUtil.getPredefinedAttributeForManualStep();
                        }
                        JSONArray artifactAttributeJsonArray = (JSONArray)sectionAttributeObj.get("sectionArtifactAttributeIds"); //$NON-NLS-1$
                        JSONObject artifactAttributeJsonObjects[]= artifactAttributeJsonArray.toArray(new JSONObject[artifactAttributeJsonArray.size()]);
                        // The attribute list is cleared only when the entry brings attributes, so
                        // an empty list keeps the existing ones.
                        if(artifactAttributeJsonObjects != null && artifactAttributeJsonObjects.length > 0) {
                            section.getArtifactAttributes().clear();
                        }
                        
                        for(JSONObject attributeObj : artifactAttributeJsonObjects) {
                            IArtifactAttribute attribute = (IArtifactAttribute)IArtifactAttribute.HELPER_TYPE.createHelper();
                            String id = (String)attributeObj.get("id"); //$NON-NLS-1$
                           if( predefinedAttributeIdList.contains(id)) {
                               attribute.setPredefinedAttributeId(id);
                           }
                            else {
                                ICustomAttributeHandle customAttributeHandle = (ICustomAttributeHandle) ICustomAttribute.ITEM_TYPE.createItemHandle( UUID.valueOf(id), null);
                                // The fetch only proves the custom attribute exists; a missing one
                                // aborts the request with its id in the message.
                                try {
                                    ICustomAttribute fetchedAttribute = (ICustomAttribute) rSvc.fetchItem(customAttributeHandle, null);
                                } catch (ItemNotFoundException e){
                                    throw new TeamRepositoryException(com.ibm.rqm.template.service.internal.rest.Messages.getClientString("Planning_TemplateRestService_9", new String[] {id})); //$NON-NLS-1$
                                }
                                attribute.setCustomAttribute(customAttributeHandle);
                            }
                            section.getArtifactAttributes().add(attribute);
                        }
                    }
                }
            }
        }
        
        // Step sources, first match wins: posted elements JSON; for new scripts, test case design
        // HTML; for drafts, the elements already stored in the draft script.
        if(RestUtils.isParameterSet(params.elementsJsonString))
        {
            scriptSteps.addAll(
                    processScriptElementCommand(
                            params.elementsJsonString, params.isWebUI,
                            vScript, script, projectAreaHandle,
                            auditEvents, params)
                    );
        }
        else if (params.newScript && RestUtils.isParameterSet(params.testCaseDesignHTML))
        {
            // Existing elements and used keywords are cleared before the design is converted, so
            // the script starts from the converted steps only.
            script.getElements().clear();
            script.getUsedKeywords().clear();

            scriptSteps.addAll(convertTestCaseDesignToScriptElements(vScript, params.testCaseDesignHTML,
                                                         params.dictionaryJsonString, projectAreaHandle) );
        } else if (RestUtils.isParameterSet(params.draftId)) {
            scriptSteps.addAll(
                    getScriptStepsFromDraftItem(vScript, script, projectAreaHandle)
                    );
        }

        // Used keywords are rebuilt from the collected steps, which also rejects cyclic keyword
        // use; with no steps they stay as they are.
        updateExeScriptkeywords(script, scriptSteps);

        // Datapool record selection
        if (params.clearDatapoolSelectionCriteria) {
            // Clearing wins over a new selection; a new criteria needs datapool variable, value
            // and datapool all set, and its handle is stored on the script.
            script.setDatapoolRecordSelectionCriteria(null);
        } else if (RestUtils.isParameterSet(params.datapoolVariableItemId) && RestUtils.isParameterSet(params.value) && RestUtils.isParameterSet(params.datapoolItemId)) {
            IDatapoolRecordSelectionRestService drsSvc = getService(IDatapoolRecordSelectionRestService.class);
            IDatapoolRecordSelectionCriteriaHandle drsHandle = drsSvc.postDatapoolRecordSelectionCriteria(params.datapoolItemId, params.datapoolVariableItemId, params.value);
            script.setDatapoolRecordSelectionCriteria(drsHandle);
        }

        // Custom attribute values are applied last, after sections and steps.
        if (params.customAttributesJson != null)
        {
            processCustomAttributes(script, params.customAttributesJson);
        }
        
        // The versionable is returned unsaved; doPostExecutionScript saves it and postDraftItem
        // marshals it into a draft.
        vScript.setExecutionScript(script);

        return vScript;
    }

    /**
     * Turns the elements stored on a draft script into step items bound to the versionable, one
     * per element in list order, copying type, summary, comment, compare, keyword, content,
     * expected result and attachment handles.
     */
    private List<IExecutionElement2> getScriptStepsFromDraftItem(IVersionedExecutionScriptHandle vScriptH,
                                                                     IManualExecutionScript manual, IProjectAreaHandle projArea) throws TeamRepositoryException {
        IExecutionElement2Service elem2Svc = getService(IExecutionElement2Service.class);
        List<IExecutionElement2> elem2s = new ArrayList<IExecutionElement2>();

        List<IExecutionElement> elems = manual.getElements();
        for (IExecutionElement elem: elems) {
            UUID keywordUUID = null;
            if (elem.getKeyword() != null) {
                keywordUUID = elem.getKeyword().getItemId();
            }
            // Unused string fields are passed as empty strings and the keyword goes by UUID, null
            // when the element has none.
            IExecutionElement2 newElem2 = elem2Svc.createExecutionElement2(vScriptH, "", elem.getSummary(), "", "",
                    elem.getComment(), elem.getCompare(), keywordUUID, null, projArea);
            newElem2.setElementType(elem.getElementType());
            newElem2.setContent(elem.getContent());
            newElem2.setExpectedResult(elem.getExpectedResult());
            List<IAttachmentHandle> attachments = elem.getAttachments();
            for (IAttachmentHandle attachH: attachments) {
                newElem2.getAttachments().add(attachH);
            }
            elem2s.add(newElem2);
        }

        return elem2s;
    } // getScriptStepsFromDraftItem

    /**
     * Appends only the steps beyond the script's current element count as new elements. For
     * example a script with 3 elements and 5 steps gets steps 4 and 5 appended, and earlier
     * elements are not touched. element2s must hold at least as many entries as the script already
     * has elements, or subList throws.
     */
    private void putScriptStepsIntoDraftItem(IManualExecutionScript manual, IProjectAreaHandle projArea,
                                             List<IExecutionElement2> element2s) throws TeamRepositoryException {
        if (element2s != null) { // if null, script steps unchanged
            IManualExecutionScriptService manualScriptSvc = getService(IManualExecutionScriptService.class);

            int existingElemSize = manual.getElements() != null ? manual.getElements().size() : 0;
            List<IExecutionElement2> newSteps = element2s.subList(existingElemSize, element2s.size());

            for (IExecutionElement2 elem2: newSteps) {
                UUID keywordUUID = null;
                if (elem2.getKeyword() != null) {
                    keywordUUID = elem2.getKeyword().getItemId();
                }
                IExecutionElement newElem = manualScriptSvc.createExecutionElement("", elem2.getSummary(), "", "",
                        elem2.getComment(), elem2.getCompare(), keywordUUID, null, projArea);
                newElem.setElementType(elem2.getElementType());
                newElem.setContent(elem2.getContent());
                newElem.setExpectedResult(elem2.getExpectedResult());
                List<IAttachmentHandle> attachments = elem2.getAttachments();
                for (IAttachmentHandle attachH: attachments) {
                    newElem.getAttachments().add(attachH);
                }
                manual.getElements().add(newElem);
            }
        }
    }
	
	/**
	 * Resolves the versionable and script to edit, or creates them, following the same identifier
	 * order as postExecutionScript. A new script gets the process area on both items and an
	 * originator, the given one or the authenticated user. On edit the script is bound to the
	 * versionable before returning.
	 */
	private IVersionedExecutionScript helperGetScript(IProcessArea processArea, ParamsPostExecutionScript params) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		IVersionedExecutionScript vScript = null;
		IManualExecutionScript script = null;

		IProjectAreaHandle projectArea = processArea.getProjectArea();
		
		if(params.newScript) {
			vScript = getService(IManualExecutionScriptService.class).createExecutionScript(params.name, params.type, projectArea);
			vScript.setProcessArea(processArea);
			script = (IManualExecutionScript) vScript.getExecutionScript().getFullState();
			
			// An explicit originator id wins over the authenticated contributor.
			if (RestUtils.isParameterSet(params.originatorId))
				script.setOriginator((IContributorHandle)getItemHandle(IContributor.ITEM_TYPE, params.originatorId));
			else
				script.setOriginator(getAuthenticatedContributor());
			
			script.setProcessArea(processArea);
		} else {
			if(RestUtils.isParameterSet(params.draftId)) {
				vScript = getDraftItem(projectArea, params.draftId, null);
				script = (IManualExecutionScript) vScript.getExecutionScript().getFullState();
			} else if (RestUtils.isParameterSet(params.id)) {
				boolean includeArchived = params.archive;
				vScript = getExecutionScriptService().findExecutionScriptWithIdAsVersionable(Integer.parseInt(params.id), includeArchived, projectArea);
				if(vScript == null) {
					throw new ItemNotFoundException(Messages.getClientString("Planning_Internal_Error"));
				}
				String itemId = vScript.getExecutionScript().getItemId().getUuidValue();
				IItemHandle itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemId, params.stateId);
				script = (IManualExecutionScript) rSvc.fetchState((IAuditableHandle) itemHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
				vScript = (IVersionedExecutionScript)vScript.getWorkingCopy();
			} else if (RestUtils.isParameterSet(params.externalId)) {
				boolean includeArchived = params.archive;
				vScript = getService(IManualExecutionScriptService.class).findManualScriptByExternalId(params.externalId, includeArchived, projectArea);
				if(vScript == null) {
					throw new ItemNotFoundException(Messages.getClientString("Planning_Internal_Error"));
				}
				String itemId = vScript.getExecutionScript().getItemId().getUuidValue();
				IItemHandle itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemId, params.stateId);
				script = (IManualExecutionScript) rSvc.fetchState((IAuditableHandle) itemHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
				vScript = (IVersionedExecutionScript)vScript.getWorkingCopy();
			} else if(RestUtils.isParameterSet(params.itemId)) {
				IItemHandle itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, params.itemId, params.stateId);
				IItem item = getUnknownItemTypeItem(itemHandle);
				if(item.getItemType().equals(IVersionedExecutionScript.ITEM_TYPE)) {
					vScript = (IVersionedExecutionScript)item.getWorkingCopy();
					itemHandle = vScript.getExecutionScript();
					itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemHandle.getItemId().getUuidValue(), params.stateId);
					script = (IManualExecutionScript) rSvc.fetchItem(itemHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
				} else {
					script = (IManualExecutionScript) item.getWorkingCopy();
					vScript = (IVersionedExecutionScript) getExecutionScriptService().findVersionedTestScriptCurrentState(script, true).getWorkingCopy();
				}
			} else if(RestUtils.isParameterSet(params.versionableItemId)) {
				IItemHandle itemHandle = getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.versionableItemId, params.versionableStateId);
				IItem item = getUnknownItemTypeItem(itemHandle);
				vScript = (IVersionedExecutionScript)item.getWorkingCopy();
                itemHandle = vScript.getExecutionScript();
				itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemHandle.getItemId().getUuidValue(), null);
				script = (IManualExecutionScript) rSvc.fetchItem(itemHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
			}
			vScript.setExecutionScript(script);
		}
	
		return vScript;
	}
	
	//returns one execution element per recognized step of the test case design
	private List<IExecutionElement2> convertTestCaseDesignToScriptElements(IVersionedExecutionScriptHandle vScriptH,String testCaseDesignHTML,String dictionaryJsonString,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		
		// A null design returns null; otherwise the result is a list, empty when no step was
		// found.
		if (testCaseDesignHTML == null) return null;

		List<IExecutionElement2> elements = new ArrayList<IExecutionElement2>();				
		// Rows hold the step type name and the step HTML; rows past the last non-blank step stay
		// null and are skipped by the check below.
		String[][] steps = findStepTypeUsingDictionary(testCaseDesignHTML,dictionaryJsonString);		
		
		if(!(steps == null || steps.length <= 0)){			
			
			for (int i = 0; i < steps.length; i++) {				
				// Rows with no type, no text or only whitespace text are skipped.
				if(!(steps[i] == null || steps[i][0] == null || steps[i][1]==null || steps[i][1].trim().length()<=0)){ //skip null or blank steps
					String SUMMARY_TEXT = "";

					// The type is looked up by the display name set in
					// findStepTypeUsingDictionary.
					SimpleExtensionType type = ExecutionElementTypeRegistry.getInstance().getTypeByName(steps[i][0]);
					
					// The HTML is turned into plain text only to build the summary; the element
					// keeps the HTML as content.
					PlainTextHandler textHandler = new PlainTextHandler();
					HTML2TextReader.parse(XMLString.createFromXMLText(steps[i][1]), textHandler);
					String plainText = textHandler.getText();
					// The summary is at most 50 characters of plain text; cut text goes back to the
					// last space so no word is split. For example, "Open the login page and enter"
					// keeps "Open the login page and".
					SUMMARY_TEXT = plainText.length()<=50?plainText:plainText.substring(0, 50);
					//the summary may contain special text such as \n and tab, so trim it
					SUMMARY_TEXT = SUMMARY_TEXT.trim();
					
					final String SPACE = " ";
					int indexOfSpace = SUMMARY_TEXT.lastIndexOf(SPACE);
					// Words are kept whole only when the text really was cut: text of 50
					// characters or fewer keeps every word, and a cut text with no space, such as
					// one 60-letter word, keeps its first 50 characters.
					if (indexOfSpace > -1 && plainText.length() > 50) {
						SUMMARY_TEXT = SUMMARY_TEXT.substring(0, SUMMARY_TEXT.lastIndexOf(" "));//preserve full words and don't break a word
					}
					// A step whose HTML has no text, such as an image alone, falls back to up to
					// 50 characters of the raw HTML.
					if (SUMMARY_TEXT.length() == 0) { //fall back to the first 50 characters of the raw step text
						SUMMARY_TEXT = steps[i][1].length()<=50?steps[i][1]:steps[i][1].substring(0, 50);
					}

					// Only type, summary and content are set; the remaining fields are null.
					IExecutionElement2 element = getService(IExecutionElement2Service.class).createExecutionElement2(vScriptH, type.getId(), SUMMARY_TEXT, steps[i][1],null,null,null,null,null, projectArea);
					// Steps are created in the public context.
					element.setContextId(IContext.PUBLIC);
					elements.add(element);
				}		
			}
			
			return elements;
		}

		return elements;	
	}
	
	/**
	 * Cuts HTML at closing paragraph tags of either case, appends "</p>" to each piece, and
	 * further cuts a piece at line break tags. For example "<p>a</p><p>b<br/>c</p>" gives
	 * "<p>a</p>", "<p>b" and "c</p>", which cleanXml later balances. Text without a closing
	 * paragraph tag returns an empty array, and text with a single paragraph is returned whole.
	 */
	private String[] separateStringUsingP(String text){
		
		String[] pArray = new String[0];
		ArrayList<String> finalList = new ArrayList<String>();
		if(text.contains("</p>")||text.contains("</P>")){
			pArray = text.split("</p>|</P>");
			if(pArray.length>1){
				for(String line:pArray){					
					// Every piece gets "</p>" back, including text after the last paragraph,
					// because split drops the tag it cuts at; String.split also drops a trailing
					// empty piece.
					line = line+"</p>";
					// Matches opening or closing br tags, with or without a self-closing slash and
					// with optional attributes whose values may be quoted or bare.
					String brTag = "</?br((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)/?>";
					String[] brArray = line.split(brTag);
					if(brArray.length>1){
						for(String brLine:brArray){
							finalList.add(brLine);
						}
					}else{
						finalList.add(line);	
					}
				}
			}
			else{
				finalList.add(text);
			}
		}
		return finalList.toArray(new String[finalList.size()]);
	}
	
	//find the step type of each description using the dictionary
	private String[][] findStepTypeUsingDictionary(String testCaseDesignHTML,String dictionaryJsonString) throws TeamRepositoryException{
		
		if(this.getLog().isTraceEnabled())
			getLog().trace("ENTRY:" + ManualExecutionScriptRestService.class + "findStepTypeUsingDictionary(testCaseDesignHTML::>" + testCaseDesignHTML + "<::dictionaryJsonString::>" + dictionaryJsonString + "<:: "+")");
		// Reporting-point phrases come lowercased from the dictionary's rpValues entry; without a
		// dictionary the list is empty and every step becomes an execution step.
		String[] reportingPoints = dictionaryJsonString!=null?stepTypeFindersFromJSONString(dictionaryJsonString,"rpValues"):new String[0];		
		String[] descriptions = null;
		// Empty paragraphs holding only a line break are dropped first so they do not become blank
		// steps.
		testCaseDesignHTML = testCaseDesignHTML.replaceAll("<p><br(/>|>)</p>", "");
		String brTag = "</?br((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)/?>";
		//br support
		if(testCaseDesignHTML.contains("</p>")||testCaseDesignHTML.contains("</P>")){
			// Splitting preference: closing paragraph tags, then line break tags, then, for
			// word-processor HTML recognized by the markers tested below, newlines.
			descriptions = separateStringUsingP(testCaseDesignHTML);
		}
		else if(testCaseDesignHTML.split(brTag).length>1){
			descriptions = testCaseDesignHTML.split(brTag);
		}
		else if(testCaseDesignHTML.contains("<w:WordDocument>")||
				testCaseDesignHTML.contains("content=\"Word.Document\"")){
			// For such documents the leading markup before the first paragraph tag is dropped,
			// unless a paragraph already starts the text.
			if(testCaseDesignHTML.indexOf("<p")>0){
				testCaseDesignHTML=testCaseDesignHTML.substring(testCaseDesignHTML.indexOf("<p"),testCaseDesignHTML.length());			
			}
			descriptions = testCaseDesignHTML.split("\n");
		}
		
		PlainTextHandler textHandler = new PlainTextHandler();
		// When nothing was split off, the whole HTML is one step; split pieces are balanced with
		// cleanXml.
		if(descriptions == null || descriptions.length == 0){ //Default step
			descriptions = new String[1];
			descriptions[0] = testCaseDesignHTML;
		}
		else{
			descriptions = handleMissingFormatingTags(descriptions);
		}
		// Sized for every piece, but stepNum advances only for non-blank pieces, so trailing rows
		// can remain null.
		String[][] stepTypeDescriptionMapping = new String[descriptions.length][2];
		
		int stepNum = 0;
		for (int i = 0; i < descriptions.length; i++) {
			HTML2TextReader.parse(XMLString.createFromXMLText(descriptions[i]), textHandler);
			String plainText = textHandler.getText().toLowerCase(Locale.ROOT);
			// A piece is skipped only when both its plain text and its raw markup are blank.
			if(plainText.trim().length()==0 && descriptions[i].toString().trim().length()==0)
				continue;

			boolean foundMatch = false;
			// A case-insensitive substring match against any phrase makes a reporting step. For
			// example the phrase "verify" marks "Verify the title" as a reporting step, while
			// "Open the page" stays an execution step.
			for (int j = 0; !foundMatch && j < reportingPoints.length; j++) {
				if(plainText.contains(reportingPoints[j])){
					foundMatch = true;
					stepTypeDescriptionMapping[stepNum][0] = "Reporting Step";
					break;
				}
			}
			if(!foundMatch)
				stepTypeDescriptionMapping[stepNum][0] = "Execution Step";
			stepTypeDescriptionMapping[stepNum][1] = descriptions[i];
			stepNum++;
			
		}
		return stepTypeDescriptionMapping;
	}

	/**
	 * Balances each piece in place with cleanXml; a piece that fails keeps its text and the
	 * failure is only traced. The same array is returned.
	 */
	private String[] handleMissingFormatingTags(String[] stepDescription){
		for (int i = 0; i < stepDescription.length; i++) {
			String normalizedText = stepDescription[i];
			try {
				normalizedText =  cleanXml(stepDescription[i]);
			} catch (Exception e) {
				//The fall back is to use the text as is if we fail to parse the XML
				getLog().trace(Messages.getClientString("ManualExecutionScriptRestService.31",stepDescription[i]), e);
			}
			stepDescription[i]=normalizedText;
		}
		return stepDescription;
	}
	
	/**
	 * Balances tags in an HTML fragment with a stack. Opening tags are pushed, self-closing tags
	 * ignored, and each closing tag goes to normalizeRec, which queues closings for tags left open
	 * or the removal of closings with no opener; tags still open at the end get closings appended.
	 * The queued edits are then applied, so "<p><b>x</p>" becomes "<p><b>x</b></p>" and "x</b>"
	 * becomes "x".
	 */
	private String cleanXml(final String dirtyHtml) throws TeamRepositoryException  {
		List<Insertion> insertions = new ArrayList<Insertion>();
		Stack<String> tags = new Stack<String>();
		// The self-closing pattern is tested first below, because a self-closing tag also matches
		// the opening pattern.
		String startTag = "<\\s*\\w.*?>";
		String startAndEndTag = "<\\s*\\w.*?/>";
		String endTag = "</\\s*\\w.*?>";
		String anyTag = "</?\\s*\\w.*?>";

		// Scans every tag in document order, opening and closing alike.
		Matcher matcher = Pattern.compile(anyTag)
				.matcher(dirtyHtml);
		while (matcher.find()) {
			String tag = matcher.group();
			if (!tag.matches(startAndEndTag)) {
				if (tag.matches(startTag)) {
					tags.push(tag);
				} else if (tag.matches(endTag)) {
					normalizeRec(tags, tag, insertions, matcher);
				}
			}
		}
		while (!tags.empty()) {
			// Tags still open are closed at the end; popping yields innermost first, and the
			// stable sort keeps that order, so "<p><b>x" gets "</b></p>".
			insertions.add(new Insertion(dirtyHtml.length(), tags.pop().replace("<", "</")));
		}

		Collections.sort(insertions);
		StringBuilder sb = new StringBuilder(dirtyHtml);
		// Edits are applied from the highest position down, so text before each edit point keeps
		// its offsets and every recorded position stays valid. At one position the later-added
		// edit goes in first, which leaves the earlier-added one in front.
		for (int j = insertions.size() - 1; j >= 0; j--) {
			Insertion ins = insertions.get(j);
			if (ins.isRemoval) {
				sb.delete(ins.startPosition, ins.startPosition + ins.literal.length());
			} else {
				sb.insert(ins.startPosition, ins.literal);
			}
		}
		return sb.toString();
	}

	/**
	 * Recursively finds discrepancies between the start/end pairs by finding all the matching pairs
	 */
	private void normalizeRec(Stack<String> tags, String tag, List<Insertion> insertions, Matcher matcher) {
		// A closing tag with no open tag at all is marked for removal at its match position.
		if (tags.isEmpty()) {
			insertions.add(new Insertion(matcher.start(), tag, true));
			return;
		}
		
		boolean startTagFound = false;
		String lastStartTag = tags.peek();		
		// Turns "</b>" into "<b" so any open tag with that name, with or without attributes, can
		// be found by substring.
		String possibleStartTag = tag.replace("</","<");//Match the start tag to the end tag
		possibleStartTag = possibleStartTag.replace(">", "");
		Iterator<String> iterator = tags.iterator();
		// The stack iterator runs from the oldest open tag to the newest; the first one containing
		// the name decides whether a matching opener exists.
		while(iterator.hasNext()){
			String tagElement = iterator.next();
			if(tagElement.indexOf(possibleStartTag)>=0){//Only compare if the tagname is identical excluding the brackets
				startTagFound = true;//Matches were encountered
				// Compares the newest open tag's name, after "<", with the closing tag's name,
				// after "</", over the closing name's length. A mismatch means a tag inside was
				// left open: its closing is queued right before this closing tag, it is popped,
				// and the check repeats until the matching opener is on top and popped.
				if (!lastStartTag.regionMatches(1, tag, 2, tag.length() - 3)) {
					String possibleEndTag = lastStartTag.replace("<", "</");//if the last tag closure encountered has a different closure than the immediately seen end tag.
					insertions.add(new Insertion(matcher.start(), possibleEndTag));
					tags.pop();
					normalizeRec(tags, tag, insertions, matcher);
				}else{
					tags.pop();
				}
				break;
			}
		}
		// No open tag of that name anywhere: the stray closing tag is removed.
		if(!startTagFound)//No Matches were encountered
			insertions.add(new Insertion(matcher.start(), tag, true));
		return;
	}
	
	/**
	 * Looks a section id up in the script's sections, or in its template's sections while the
	 * script has none; postExecutionScript uses a null result to add the create section action.
	 */
	@Override
	protected ISection findSection(ISectionEnabledItem item, String id) throws TeamRepositoryException {
		IManualExecutionScript testscript = (IManualExecutionScript) item;
		
		// look for section IDs in script sections or the template sections if they
		// don't exist yet in the script
		List<ISection> sections = testscript.getManualScriptSections();
		if(sections == null || sections.isEmpty()) {
			IManualExecutionScriptService msSvc = getService(IManualExecutionScriptService.class);
			ITemplate template = msSvc.getTemplateFromScript(testscript);
			sections = getService(IManualExecutionScriptService.class).getSectionFromScriptTemplate(template);
		}
		
		for (ISection section : sections) {
			if (section.getId().equals(id))
				return section;
		}

		return null;
	}
	
	/**
	 * Reads dictionary phrases of one kind: the first array element, its object under type, and
	 * that object's value array, each lowercased. For example
	 * [{"rpValues":{"value":["Verify","Check"]}}] with type rpValues gives "verify" and "check".
	 */
	private String[] stepTypeFindersFromJSONString(String dictionaryJsonString,String type) throws TeamRepositoryException{
		
		JSONArray jsArray = JSONUtil.toJSONArray(dictionaryJsonString);
		JSONObject data = (JSONObject)jsArray.get(0);
		JSONObject itemObject = (JSONObject) data.get(type);		
		JSONArray values = (JSONArray) itemObject.get("value");
		
		String[] arrayvalues = new String[values.size()];
		int i = 0;
		
		for (Iterator<?> iterator = values.iterator(); iterator.hasNext();) {
			Object object = (Object) iterator.next();
			arrayvalues[i++] = object.toString().toLowerCase(Locale.ROOT);
		}
		
		return arrayvalues;
	}
	
	/**
	 * Snapshot creation needs the snapshot create permission in the request's process context; the
	 * snapshot is created in the project area of the script's own process area, under the given
	 * name and description.
	 */
	private IVersionedExecutionScript createSnapshot(ParamsPostExecutionScript params, IVersionedExecutionScript vScript) throws TeamRepositoryException {
		getService(IPermissionService.class).assertPermissionProcessArea(ProcessUtil.getProcessContext(params).getUuidValue(), "com.ibm.rqm.planning.testscript.snapshot", "create");
		IRepositoryItemService service = getService(IRepositoryItemService.class);
		IProcessArea processArea = (IProcessArea) service.fetchItem(vScript.getProcessArea(), IRepositoryItemService.COMPLETE);
		IExecutionScriptService testscriptService = getService(IExecutionScriptService.class);
		IVersionedExecutionScript snapshot = 
				testscriptService.createSnapshot(vScript, params.snapshotName, params.snapshotDescription, processArea.getProjectArea(), null);
		return snapshot;
	}

	/**
	 * Adapter for transactional saves: success returns OK with the saved versionable UUID and its
	 * DTO, and a TeamRepositoryException becomes an error status for the transaction item instead
	 * of propagating. Other exceptions are not caught.
	 */
	@Override
	public ITransactionStatus save(TransactionItem txItem, ParamsPostExecutionScript params) {
		try {
			ExecutionScriptDTO result = postExecutionScriptDTO(params);
			return new TransactionStatus(Status.OK_STATUS, UUID.valueOf(result.getVersionableItemId()), (EObject) result);
		} catch (TeamRepositoryException e) {
			return new TransactionStatus(txItem.getItemId(), IStatus.ERROR, "com.ibm.rqm.planning.service", Messages.getClientString("ManualExecutionScriptRestService.0") + e.getMessage(), e);
		}
	}
    /**
     * Link additions trigger nothing here.
     */
    public void linkAdded(IReference link) throws TeamRepositoryException
    {
    }

    @Override
    public ExecutionScriptSummaryDTO[] toSummaryDTO(IVersionedExecutionScript[] vScripts)
            throws TeamRepositoryException
    {
        // Summaries without traceability links.
        return toSummaryDTO(vScripts, false);
    }

    private ExecutionScriptSummaryDTO[] toSummaryDTO(IVersionedExecutionScript[] vScripts,
            boolean traceabilityViewType) throws TeamRepositoryException
    {
        IPagedSearchRestService.PagedSearchParamWrapper paramWrapper = new IPagedSearchRestService.PagedSearchParamWrapper();
        paramWrapper.traceabilityViewType = traceabilityViewType;
        return toSummaryDTO(vScripts, paramWrapper, null);
    }

    /**
     * Builds one summary per script in input order, passing the parent test case for datapool
     * selections, and logs the elapsed time at debug level.
     */
    private ExecutionScriptSummaryDTO[] toSummaryDTO(IVersionedExecutionScript[] vScripts,
            IPagedSearchRestService.PagedSearchParamWrapper paramWrapper, ITestCase parentTestCase)
            throws TeamRepositoryException
    {
        String clazz = ManualExecutionScriptRestService.class.getSimpleName();
        String method = "toSummaryDTO";
        long start = System.currentTimeMillis();

        List<ExecutionScriptSummaryDTO> dtos = new ArrayList<ExecutionScriptSummaryDTO>();
        for (IVersionedExecutionScript vScript : vScripts)
        {
            dtos.add(scriptToSummaryDTO(vScript, false, paramWrapper, parentTestCase));
        }
        getLog().debug(
                new StringBuilder(String.valueOf(clazz)).append(".").append(method)
                        .append(": completed (for ").append(dtos.size()).append(" test scripts): ")
                        .append(System.currentTimeMillis() - start).append("ms").toString());

        return dtos.toArray(new ExecutionScriptSummaryDTO[dtos.size()]);
    }

    public ExecutionScriptSummaryDTO[] toMinimalDTO(IVersionedExecutionScript[] vScripts)
            throws TeamRepositoryException
    {
        final String clazz = ManualExecutionScriptRestService.class.getSimpleName();
        final String method = "toMinimalDTO";

        long start = System.currentTimeMillis();

        IPagedSearchRestService.PagedSearchParamWrapper paramWrapper = new IPagedSearchRestService.PagedSearchParamWrapper();
        // With minimal set, scriptToSummaryDTO stops after id, name, type, modified time, team
        // area and custom attributes, before owner, state and parent lookups; datapool data and
        // the configuration info are still added.
        paramWrapper.traceabilityViewType = false;
        List<ExecutionScriptSummaryDTO> dtos = new ArrayList<ExecutionScriptSummaryDTO>();
        for (IVersionedExecutionScript vScript : vScripts)
        {
            dtos.add(scriptToSummaryDTO(vScript, true, paramWrapper, null));
        }
        getLog().debug(
                new StringBuilder(String.valueOf(clazz)).append(".").append(method)
                        .append(": completed (for ").append(dtos.size()).append(" test scripts): ")
                        .append(System.currentTimeMillis() - start).append("ms").toString());

        return dtos.toArray(new ExecutionScriptSummaryDTO[dtos.size()]);
    }

    @Override
    public ExecutionScriptDTO[] toDTO(IVersionedExecutionScript[] vScripts,
            IManualExecutionScriptRestService.ParamsScriptToDTO dtoParam) throws TeamRepositoryException
    {
        String clazz = TestCaseRestService.class.getSimpleName();
        String method = "toDTO[]";
        long start = System.currentTimeMillis();

        List<ExecutionScriptDTO> dtos = new ArrayList<ExecutionScriptDTO>();
        for (IVersionedExecutionScript vScript : vScripts)
        {
            // Each script is converted with steps taken from its step lookup, since isFromDraft is
            // false.
            dtos.add(toDTO(vScript, dtoParam, false));
        }
        getLog().debug(
                new StringBuilder(String.valueOf(clazz)).append(".").append(method)
                        .append(": completed (for ").append(dtos.size()).append(" test scripts): ")
                        .append(System.currentTimeMillis() - start).append("ms").toString());

        return dtos.toArray(new ExecutionScriptDTO[dtos.size()]);
    }

    /**
     * Builds a full DTO for one given state of the script rather than for the versionable's own
     * state: the execution script is fetched at scriptState and its steps come from the step
     * lookup keyed by that state id. Purged scripts get only the common fields.
     */
    public ExecutionScriptDTO executionScriptStateToDTO(IVersionedExecutionScript vScript,
            String scriptState) throws TeamRepositoryException
    {
        IExecutionScriptHandle statehandle = (IExecutionScriptHandle) getStateHandle(
                vScript.getExecutionScript().getItemType(), vScript.getExecutionScript()
                        .getItemId().getUuidValue(), scriptState);
        IExecutionScript stateScript = (IExecutionScript) (getService(IRepositoryItemService.class))
                .fetchState(statehandle, null);

        ExecutionScriptDTO dto = toDTOCommon(vScript, stateScript, null);

        if (dto.isPurged())
        {
            return dto;
        }
        if ((stateScript instanceof IManualExecutionScript))
        {
            IManualExecutionScript manual = (IManualExecutionScript) stateScript;
            IManualExecutionScriptStepLookup lookup = getService(IManualExecutionScriptStepLookupService.class)
                    .findScriptStepLookupByScript_StateId(manual, UUID.valueOf(scriptState));
            List<IExecutionElement2Helper> elem2helpers = lookup.getElement2Helpers();

            if ((elem2helpers != null) && (elem2helpers.size() > 0))
            {
                // Execution variables come from that state, and archived steps are rendered only
                // when the versionable itself is archived.
                ExecutionElementDTO[] elementsDTO = element2sToDTOs(elem2helpers, vScript,
                        manual.getExecutionVariables(), lookup.getManualExecutionScript(),
                        lookup.getScriptStateIdentifier(), vScript.isArchived());
                ((ManualExecutionScriptDTO) dto).getElements().addAll(Arrays.asList(elementsDTO));
            }
        }
        else if ((stateScript instanceof IRemoteExecutionScript))
        {
            IRemoteExecutionScript remote = (IRemoteExecutionScript) stateScript;
            RemoteExecutionScriptDTO remoteDto = (RemoteExecutionScriptDTO) dto;
            remoteDto.getProperties().addAll(propertiesToDTO(remote.getProperties()));
            remoteDto.setAdapterId(remote.getAdapterId());
            remoteDto.setFullPath(remote.getFullPath());
            remoteDto.setManagedByAdapter(remote.isManagedByAdapter());
            remoteDto.setRelativePath(remote.getRelativePath());
            remoteDto.setSharePrefix(remote.getSharePrefix());

            // Remote input parameters become name and value entries, the same conversion that
            // toDTO uses.
            Map<String, IVariableValue> inputParamMap = remote.getInputParameters();
            Set<String> inputParams = inputParamMap.keySet();

            for (String paramName : inputParams)
            {
                IVariableValue value = inputParamMap.get(paramName);
                VariableMapEntryDTO varDto = RestFactory.eINSTANCE.createVariableMapEntryDTO();
                varDto.setName(paramName);
                varDto.setValue(value.getValue());
                remoteDto.getInputParameters().add(varDto);
            }
        }

        return dto;
    }

    private IExecutionScriptService getExecutionScriptService()
    {
        return getService(IExecutionScriptService.class);
    }

    /**
     * Builds a summary in layers: isPrintCmd returns only the versionable id; then id, lock, name,
     * type and modified time; team area and custom attributes unless purged; owner, state,
     * categories and parent or used keywords unless minimal; datapool selections and traceability
     * links unless purged; the configuration info in every other case.
     */
    protected ExecutionScriptSummaryDTO scriptToSummaryDTO(IVersionedExecutionScript vScript,
            boolean minimal, IPagedSearchRestService.PagedSearchParamWrapper paramWrapper, ITestCase parentTestCase)
            throws TeamRepositoryException
    {

        IExecutionScriptService scriptSvc = getService(IExecutionScriptService.class);
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

        IExecutionScript script = scriptSvc.getExecutionScript(vScript);
        ExecutionScriptSummaryDTO dto = RestFactory.eINSTANCE.createExecutionScriptSummaryDTO();

        dto.setVersionableItemId(vScript.getItemId().getUuidValue());

        if (paramWrapper.isPrintCmd)
        {
            return dto;
        }

        dto.setId(script.getId());
        dto.setItemId(script.getItemId().getUuidValue());
        dto.setLocked(script.isLocked());

        // Unpurged snapshots get the snapshot postfix on the name; the non-minimal path below
        // replaces it with the "name(revision:snapshot)" form, for example "Login(3:Baseline)" for
        // revision 3 of a snapshot named Baseline.
        if ((vScript.isSnapshot()) && (!vScript.isPurged()))
        {
            SnapshotInfo snapshotInfo = createSnapshotInfo(vScript);
            dto.setName(new StringBuilder(String.valueOf(script.getName()))
                    .append(getSnapshotPostfixName(snapshotInfo)).toString());
        }
        else
        {
            dto.setName(script.getName());
        }

        SimpleExtensionType type = scriptSvc.getTypeByIdOrName(script.getProcessArea(),
                script.getScriptType());

        dto.setScriptTypeId(type.getId());
        dto.setScriptTypeName(type.getName());

        if (vScript.modified() != null)
        {
            dto.setModified(Long.toString(vScript.modified().getTime()));
        }

        if (!vScript.isPurged())
        {
            String[] teamAreaData = getTeamAreaData(script.getProcessArea());
            if (teamAreaData != null)
            {
                dto.setTeamArea(teamAreaData[0]);
                dto.setTeamAreaName(teamAreaData[1]);
            }

            dto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(script));
        }

        if (!minimal)
        {
            dto.setArchived(script.isArchived());
            dto.setPurged(vScript.isPurged());

            IProcessArea processArea = (IProcessArea) (getService(IRepositoryItemService.class))
                    .fetchItem(script.getProcessArea(), IRepositoryItemService.COMPLETE);

            // Who last changed the item is reported only for archived or purged scripts.
            IContributorHandle modifiedBy = vScript.getModifiedBy();
            if ((modifiedBy != null) && ((vScript.isArchived()) || (vScript.isPurged())))
            {
                IContributor contributor = (IContributor) rSvc.fetchItem(modifiedBy, null);
                dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(contributor));
            }

            if (!vScript.isPurged())
            {
                IContributor owner = getOwnerByHandleOrUnnasignedWhenNull(script.getOwner());
                dto.setOwnerName(owner.getName());
                dto.setOwnerItemId(owner.getItemId().getUuidValue());
                if (script.getOriginator() != null)
                {
                    IContributor createdBy = (IContributor) rSvc.fetchItem(script.getOriginator(), null);
                    dto.setCreatedBy(ContributorDTOManager.getInstance()
                            .getContributorDTO(createdBy));
                }
                dto.setState(script.getState());
                dto.setStateId(script.getStateId().getUuidValue());

                if (vScript.isSnapshot())
                {
                    dto.setSnapshotInfoName(vScript.getName());
                    dto.setSnapshotInfoRevision(vScript.getRevision());
                    dto.setName(new StringBuilder(String.valueOf(script.getName())).append("(")
                            .append(vScript.getRevision()).append(":").append(vScript.getName())
                            .append(")").toString());
                }

                // Categories are resolved against the project area of the script's process area.
                ICategoryHandle[] categoryHandles = script.getCollections().toArray(
                        new ICategoryHandle[script.getCollections().size()]);
                CategoryDTO[] categoryDTOs = categoriesToDTO(categoryHandles,
                        getService(ICategoryRestService.class),
                        getExecutionScriptService(), script, processArea.getProjectArea());
                dto.getCategories().addAll(Arrays.asList(categoryDTOs));
            }

            // Parent test cases, parent keywords and used keywords are each resolved only when
            // their own flag in the paging parameters is set.
            if (paramWrapper.resolveParentTestCases)
            {
                IVersionedTestCase[] parentTestCases = getService(ITestCaseService.class)
                        .findTestCasesByTestScript(processArea.getProjectArea(), vScript);

                if (parentTestCases.length > 0)
                {
                    TestCaseSummaryDTO[] caseDTOs = testCasesToSummaryDTOs(parentTestCases);
                    dto.getTestCaseSummary().addAll(Arrays.asList(caseDTOs));
                }
            }

            if (paramWrapper.resolveParentKeywords)
            {
                IKeyword[] parentKeywords = getService(IKeywordService.class)
                        .findAllKeywordsWithScript(vScript, processArea.getProjectArea());

                if (parentKeywords.length > 0)
                {
                    KeywordSummaryDTO[] keywordDTOs = KeywordToSummaryDTOs(parentKeywords);
                    dto.getKeywordSummary().addAll(Arrays.asList(keywordDTOs));
                }
            }

            if (paramWrapper.resolveUsedKeywords)
            {
                List<IItemHandle> keywordHandles = script.getUsedKeywords();
                if (keywordHandles.size() > 0)
                {
                    // Used keywords are fetched in one bulk call; every fetched item must be a
                    // keyword for the copy into IKeyword[] to succeed.
                    IItem[] items = rSvc.fetchItems(keywordHandles
                            .toArray(new IItemHandle[keywordHandles.size()]), null);
                    List<IItem> keywords = Arrays.asList(items);
                    KeywordSummaryDTO[] keywordDTOs = KeywordToSummaryDTOs(keywords
                            .toArray(new IKeyword[keywords.size()]));
                    dto.getUsedKeywordSummary().addAll(Arrays.asList(keywordDTOs));
                }
            }

            addCopiedArtifactsToDTO(vScript, dto);
        }

        if (!vScript.isPurged())
        {
            ILinkServiceLibrary linkSvc = (getService(ILinkService.class))
                    .getServiceLibrary(ILinkServiceLibrary.class);
            // Datapool data is added only when a datapool is linked to the script.
            String datapoolItemId = PlanningRestUtil.getDatapoolItemIdFromTestScript(linkSvc, rSvc,
                    script);
            if (datapoolItemId != null)
            {
                dto.setDatapoolItemId(datapoolItemId);

                // A parent test case may hold its own record selection for this script; the first
                // map entry for the same script item is used.
                List<IScriptDatapoolRecordSelectionMap> scriptRecordMap = null;
                if (parentTestCase != null)
                    scriptRecordMap = parentTestCase.getScriptDatapoolRecordSelectionMap();
                IDatapoolRecordSelectionCriteriaHandle testCaseRecordSelectionHandle = null;

                if (scriptRecordMap != null)
                {
                    for (IScriptDatapoolRecordSelectionMap sdrs : scriptRecordMap)
                    {
                        if (sdrs.getExecutionScript().sameItemId(script))
                        {
                            testCaseRecordSelectionHandle = sdrs.getRecordSelectionCriteria();
                            break;
                        }
                    }
                }

                if (testCaseRecordSelectionHandle != null)
                {
                    IDatapoolRecordSelectionCriteria selection = (IDatapoolRecordSelectionCriteria) rSvc
                            .fetchItem(testCaseRecordSelectionHandle, null);

                    // That selection is reported only when it refers to the datapool currently
                    // linked to the script; otherwise it is ignored.
                    if (datapoolItemId.equals(selection.getDatapool().getItemId().getUuidValue()))
                    {
                        DatapoolRecordSelectionDTO selectionDTO = RestFactory.eINSTANCE
                                .createDatapoolRecordSelectionDTO();
                        selectionDTO.setVariableItemId(selection.getDatapoolVariable().getItemId()
                                .getUuidValue());
                        selectionDTO.setValue(selection.getValue());
                        selectionDTO.setVariableName(PlanningRestUtil.getDatapoolvariableName(rSvc,
                                selection.getDatapoolVariable()));
                        dto.setTestCaseRecordSelection(selectionDTO);
                    }
                }
                // The script's own selection is reported separately and does not depend on the
                // test case.
                IDatapoolRecordSelectionCriteriaHandle selectionHandle = script
                        .getDatapoolRecordSelectionCriteria();

                if (selectionHandle != null)
                {
                    IDatapoolRecordSelectionCriteria selection = (IDatapoolRecordSelectionCriteria) rSvc
                            .fetchItem(selectionHandle, null);
                    DatapoolRecordSelectionDTO selectionDTO = RestFactory.eINSTANCE
                            .createDatapoolRecordSelectionDTO();
                    selectionDTO.setVariableItemId(selection.getDatapoolVariable().getItemId()
                            .getUuidValue());
                    selectionDTO.setValue(selection.getValue());
                    selectionDTO.setVariableName(PlanningRestUtil.getDatapoolvariableName(rSvc,
                            selection.getDatapoolVariable()));
                    dto.setDatapoolRecordSelection(selectionDTO);
                }
            }

            if (paramWrapper.traceabilityViewType)
            {
                // Any revision above 0 is treated as a snapshot when choosing the requirement link
                // type.
                TestArtifactLinkTypeDTO linkTypeDTO = getValidatesRequirementLinkTypeDTO(script,
                        vScript.getRevision() > 0);
                addLinksTypeToDTO(dto, linkTypeDTO);
            }
        }

        // Configuration info is set on every summary past the print check, purged ones included.
        dto.setFgc(getService(IQualityManagerConfigurationExecutionService.class)
                .getFGCInfoDTO(vScript));

        return dto;
    }

	/**
	 * Summaries of test cases: the loaded full state is used when present; otherwise unpurged
	 * snapshots are read at their version state and other test cases at their current state.
	 * Modification data is added only for archived or purged test cases.
	 */
	protected TestCaseSummaryDTO[] testCasesToSummaryDTOs(IVersionedTestCase [] _cases) throws TeamRepositoryException{
		String clazz = TestSuiteRestService.class.getSimpleName();
		String method = "toDTO[]";
		long start = System.currentTimeMillis();
		IRepositoryItemService repoService = getService(IRepositoryItemService.class);
		TestCaseSummaryDTO[] dtos = new TestCaseSummaryDTO[_cases.length];
		int x = 0;
		for (IVersionedTestCase versionable : _cases) {
			ITestCase testCase = (ITestCase) versionable.getTestCase().getFullState();
			if (testCase == null) {
				if (versionable.isSnapshot() && !versionable.isPurged()) {
					IAuditableHandle testCaseHandle = (IAuditableHandle) ITestCase.ITEM_TYPE.createItemHandle(versionable.getTestCase().getItemId(), versionable.getVersionStateId());
					testCase = (ITestCase) repoService.fetchState(testCaseHandle, null);
				} else {
					testCase = (ITestCase)repoService.fetchItem(versionable.getTestCase(), null);
				}
			}
			TestCaseSummaryDTO caseDto = RestFactory.eINSTANCE.createTestCaseSummaryDTO();
			caseDto.setName(testCase.getName());
			caseDto.setItemId(testCase.getItemId().getUuidValue());
			caseDto.setVersionableItemId(versionable.getItemId().getUuidValue());
			caseDto.setId(testCase.getId());
			caseDto.setArchived(versionable.isArchived());
			caseDto.setPurged(versionable.isPurged());
			if(versionable.isArchived() || versionable.isPurged()){
				IContributorHandle modifiedBy = versionable.getModifiedBy();
				if(modifiedBy != null){
					IContributor contributor = (IContributor) repoService.fetchItem(versionable.getModifiedBy(), null);
					caseDto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(contributor));
				}
				if(versionable.modified() != null){
					caseDto.setModified(Long.toString(versionable.modified().getTime()));
				}
			}
			dtos[x] = caseDto;
			x++;
		}
		getLog().debug(clazz + "." + method + ": completed toDTO (for " + dtos.length + " test cases): " + (System.currentTimeMillis() - start) + "ms");

		return dtos;
	}


	/**
	 * Copies name, item id and number of each keyword into summaries, in input order.
	 */
	public KeywordSummaryDTO[] KeywordToSummaryDTOs(IKeyword[] keywords) throws TeamRepositoryException{
		String clazz = TestSuiteRestService.class.getSimpleName();
		String method = "toDTO[]";
		long start = System.currentTimeMillis();
		IRepositoryItemService service = getService(IRepositoryItemService.class);
		KeywordSummaryDTO[] dtos = new KeywordSummaryDTO[keywords.length];
		int x = 0;
		for (IKeyword keyword : keywords) {
			KeywordSummaryDTO keywordDto = RestFactory.eINSTANCE.createKeywordSummaryDTO();
			keywordDto.setName(keyword.getName());
			keywordDto.setItemId(keyword.getItemId().getUuidValue());
			keywordDto.setId(keyword.getId());
			dtos[x] = keywordDto;

			x++;
		}
		getLog().debug(clazz + "." + method + ": completed toDTO (for " + dtos.length + " test cases): " + (System.currentTimeMillis() - start) + "ms");

		return dtos;
	}

	/**
	 * A null link type, meaning no links were found, adds nothing.
	 */
	private void addLinksTypeToDTO(ExecutionScriptSummaryDTO dto, TestArtifactLinkTypeDTO linkTypeDTO) throws TeamRepositoryException{
		if(linkTypeDTO != null){
			dto.getLinkTypeDTOs().add(linkTypeDTO);
		}
	}

	/**
	 * Collects requirement links of all steps of a manual script into one link type DTO, keeping
	 * each URL once with the comment of its first link; snapshots use the snapshot link type,
	 * looked up through each step's state id. Returns null when no link was found, including for
	 * non-manual scripts.
	 */
	private TestArtifactLinkTypeDTO getValidatesRequirementLinkTypeDTO(IExecutionScript script, boolean isSnapshot) throws TeamRepositoryException {
		ILinkService linkSvc = getService(ILinkService.class);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IManualExecutionScriptStepLookupService lookupSvc = getService(IManualExecutionScriptStepLookupService.class);
		String linkTypeString = null;
		if(!isSnapshot){
			linkTypeString = "com.ibm.rqm.calmrequirement.linkType.testStep";
		}else{
			linkTypeString = "com.ibm.rqm.calmrequirement.linkType.testStep.for.snapshot";
		}
		TestArtifactLinkTypeDTO linkTypeDTO = linkTypeToDTO(ILinkTypeRegistry.INSTANCE.getLinkType(linkTypeString)
				.getTargetEndPointDescriptor());

		if (script instanceof IManualExecutionScript) {
			IManualExecutionScript _script = (IManualExecutionScript) script;

			// The script's state id is resolved so the step lookup matches the steps of that exact
			// state.
			UUID scriptStateId = CommonUtils.resolveStateId(_script, rSvc);
			IManualExecutionScriptStepLookup lookup = lookupSvc.findScriptStepLookupByScript_StateId(_script, scriptStateId);
			Set<String> calmLinksSet = new HashSet<String>();

			List<IExecutionElement2Helper> helpers = lookup.getElement2Helpers();
			for (IExecutionElement2Helper helper : helpers) {
				IExecutionElement2Handle elementH = helper.getElement2();
				List<ILink> existingCalmReqLinks = null;
				if(!isSnapshot){
					existingCalmReqLinks = Util.findLinksFrom("com.ibm.rqm.calmrequirement.linkType.testStep", elementH, linkSvc);
				}else{
					// The element's state id is wrapped in a handle so the snapshot links can be looked up.
					StateHandle fakeHandle = new StateHandle(helper.getElement2StateIdentifier(), IExecutionElement2.ITEM_TYPE);
					existingCalmReqLinks = Util.findLinksFrom("com.ibm.rqm.calmrequirement.linkType.testStep.for.snapshot", fakeHandle, linkSvc);
				}

				for (ILink link : existingCalmReqLinks) {
					IReference target = link.getTargetRef();
					// Only item references carry a requirement item; other references are skipped.
					if (target.isItemReference()) {
						IItemReference ref = (IItemReference) link.getTargetRef();
						IItemHandle handle = ref.getReferencedItem();
						IItem item = rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
						EObject eobject = (EObject) item.getAdapter(EObject.class);
						// The link URL is read from the target item's calmLink feature through EMF
						// reflection.
						EStructuralFeature calmLinkFeature = eobject.eClass().getEStructuralFeature("calmLink");
						String calmLink = (String) eobject.eGet(calmLinkFeature);

						// Two steps linked to the same requirement URL thus produce one entry.
						if (!calmLinksSet.contains(calmLink)) {
							TestArtifactLinkDTO linkDTO = RestFactory.eINSTANCE.createTestArtifactLinkDTO();
							linkDTO.setUrl(calmLink);
							linkDTO.setComment(ref.getComment());
							calmLinksSet.add(calmLink);
							linkTypeDTO.getLinkDTOs().add(linkDTO);
						}
					}
				}
			}

		}
		if(linkTypeDTO.getLinkDTOs().isEmpty()){
			return null;
		}
		return linkTypeDTO;
	}

	/**
	 * Builds the full DTO of one versionable. Manual scripts add template id, steps (from the step
	 * lookup of the versionable's state, or from the elements stored on the script when read from
	 * a draft), optional snapshot info and datapool selection; remote scripts add properties,
	 * paths, input parameters and favorite machine. Copied-artifact links and configuration info
	 * end every unpurged DTO.
	 */
	private ExecutionScriptDTO toDTO(IVersionedExecutionScript vScript,IManualExecutionScriptRestService.ParamsScriptToDTO dtoParam, boolean isFromDraft) throws TeamRepositoryException {
		if (dtoParam == null) {
			dtoParam = new IManualExecutionScriptRestService.ParamsScriptToDTO();
		}

		IExecutionScriptService scriptSvc = getService(IExecutionScriptService.class);
		IExecutionScript script = scriptSvc.getExecutionScript(vScript);

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		ExecutionScriptDTO dto = toDTOCommon(vScript, script, dtoParam);
		//if the item is purged, then we don't fetch further information
		if (dto.isPurged()) {
			return dto;
		}
		if (script instanceof IManualExecutionScript) {
			IManualExecutionScript manual = (IManualExecutionScript) script;
			if (manual.getTemplate() != null) {
				((ManualExecutionScriptDTO) dto).setTemplateItemId(manual.getTemplate().getItemId().getUuidValue());
			}
			if(!isFromDraft){
				//fetch script step lookup, it should exist
				UUID scriptStateId = vScript.getVersionStateId();
				IManualExecutionScriptStepLookupService lookupSvc = getService(IManualExecutionScriptStepLookupService.class);
				// The lookup is keyed by the version state id, so a snapshot shows the steps of
				// its own state.
				IManualExecutionScriptStepLookup lookup = lookupSvc.findScriptStepLookupByScript_StateId(manual, scriptStateId);
				List<IExecutionElement2Helper> elem2helpers = lookup.getElement2Helpers();
				if(elem2helpers != null && elem2helpers.size() > 0){
					ExecutionElementDTO[] elementsDTO = element2sToDTO(elem2helpers, vScript);
					((ManualExecutionScriptDTO) dto).getElements().addAll(Arrays.asList(elementsDTO));
				}
			}else{
				//from draft, we retrieve the step directly attached to the script
				List<IExecutionElement> elems = manual.getElements();
				if(elems != null && elems.size() > 0){
					ExecutionElementDTO[] elementsDTO = elementsToDTO(elems ,vScript);
					((ManualExecutionScriptDTO) dto).getElements().addAll(Arrays.asList(elementsDTO));
				}
			}
			// Snapshot info is added only on request.
			if(dtoParam.includeSnapshotInfo) {
				SnapshotInfo ssInfo = createSnapshotInfo(vScript);
				dto.setSnapshotInfo(ssInfo);
			}
			ILinkServiceLibrary linkSvc = (getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);
			String datapoolItemId = PlanningRestUtil.getDatapoolItemIdFromTestScript(linkSvc, rSvc, script);
			// The record selection is read only when a datapool is linked.
			if(datapoolItemId != null){
				dto.setDatapoolItemId(datapoolItemId);
				IDatapoolRecordSelectionCriteriaHandle selectionHandle = script.getDatapoolRecordSelectionCriteria();
				if (selectionHandle != null) {
					IDatapoolRecordSelectionCriteria selection = (IDatapoolRecordSelectionCriteria) rSvc.fetchItem(selectionHandle, null);
					DatapoolRecordSelectionDTO selectionDTO = RestFactory.eINSTANCE.createDatapoolRecordSelectionDTO();
					selectionDTO.setVariableItemId(selection.getDatapoolVariable().getItemId().getUuidValue());
					selectionDTO.setValue(selection.getValue());
					selectionDTO.setVariableName(PlanningRestUtil.getDatapoolvariableName(rSvc, selection.getDatapoolVariable()));
					((ManualExecutionScriptDTO) dto).setDatapoolRecordSelection(selectionDTO);
				}
			}
		} else if (script instanceof IRemoteExecutionScript){

			IRemoteExecutionScript remote = (IRemoteExecutionScript) script;
			RemoteExecutionScriptDTO remoteDto = (RemoteExecutionScriptDTO) dto;

			remoteDto.getProperties().addAll(propertiesToDTO(remote.getProperties()));
			remoteDto.setAdapterId(remote.getAdapterId());
			remoteDto.setFullPath(remote.getFullPath());
			remoteDto.setManagedByAdapter(remote.isManagedByAdapter());
			remoteDto.setRelativePath(remote.getRelativePath());
			remoteDto.setSharePrefix(remote.getSharePrefix());
			Map<String, IVariableValue> inputParamMap = remote.getInputParameters();
			Set<String> inputParams = inputParamMap.keySet();

			for(String paramName : inputParams) {
				IVariableValue value = inputParamMap.get(paramName);
				VariableMapEntryDTO varDto = RestFactory.eINSTANCE.createVariableMapEntryDTO();
				varDto.setName(paramName);
				varDto.setValue(value.getValue());
				remoteDto.getInputParameters().add(varDto);
			}
			LabResourceHandle favoritMachine = remote.getFavoriteMachine();
			if(favoritMachine != null) {
				// The favorite machine is fetched with a profile holding just its name and
				// internal id.
				String[] machineProfile = new String[] {LmPackage.eINSTANCE.getLabResource_Name().getName(), LmPackage.eINSTANCE.getLabResource_InternalId().getName()};
				LabResource labResourceNameId = (LabResource) rSvc.fetchItem(favoritMachine, machineProfile);
				remoteDto.setFavoriteMachineId(labResourceNameId.getInternalId());
				remoteDto.setFavoriteMachineItemId(favoritMachine.getItemId());
				remoteDto.setFavoriteMachineName(labResourceNameId.getName());
			}
			remoteDto.setAdapterId(remote.getAdapterId());
		}
		addCopiedArtifactsToDTO(vScript, dto);
		//We add fgc configuration information into execution script dto
		IQualityManagerConfigurationExecutionService fgcService = getService(IQualityManagerConfigurationExecutionService.class);
		dto.setFgc(fgcService.getFGCInfoDTO(vScript));
		return dto;
	}

	/**
	 * Full DTOs record copied-to and copied-from links; the copied root is not recorded here.
	 */
	private void addCopiedArtifactsToDTO(final IVersionableItem versionable, final ExecutionScriptDTO dto) throws TeamRepositoryException {
		addCopiedArtifactsToDTO(versionable, new TestArtifactRestCommon.SetCopyInfoOnDTO(){
				@Override
				public void addCopiedToArtifacts(List<CopiedArtifactLinkDTO> linkDTOs) {
					dto.getCopiedToArtifacts().addAll(linkDTOs);
				}

				@Override
				public void addCopiedFromArtifact(CopiedArtifactLinkDTO linkDTO) {
					dto.setCopiedFromArtifact(linkDTO);
				}

				@Override
				public void addCopiedRootArtifact(CopiedArtifactLinkDTO linkDTO) {
				}
	    	});
    }

	/**
	 * Summaries skip resolving copied-to references and record only the copied-from and
	 * copied-root links.
	 */
	private void addCopiedArtifactsToDTO(final IVersionableItem versionable, final ExecutionScriptSummaryDTO dto) throws TeamRepositoryException {
		addCopiedArtifactsToDTO(versionable, new TestArtifactRestCommon.SetCopyInfoOnDTO(){
				@Override
				public boolean resolveCopiedToReferences() {return false;}

				@Override
				public void addCopiedToArtifacts(List<CopiedArtifactLinkDTO> linkDTOs) {
					// Copied TO not added - just need FROM
				}

				@Override
				public void addCopiedFromArtifact(CopiedArtifactLinkDTO linkDTO) {
					dto.setCopiedFromArtifact(linkDTO);
				}

			    @Override
			    public void addCopiedRootArtifact(CopiedArtifactLinkDTO linkDTO) {
			    	dto.setCopiedRootArtifact(linkDTO);
			    }
	    	});
    }

	/**
	 * Fills the fields shared by manual and remote script DTOs. Purged items stop after ids, name,
	 * modification time, owner and type. Others add team area, state, description, tags, lock,
	 * contributors, optional work items, sections, custom attributes, e-signatures, categories,
	 * variables, optional project execution variables for snapshots and optional keyword data.
	 */
	private ExecutionScriptDTO toDTOCommon(IVersionedExecutionScript vScript, IExecutionScript script, ParamsScriptToDTO dtoParam) throws TeamRepositoryException {
		
		
	    final IManualExecutionScriptService manualSvc = getService(IManualExecutionScriptService.class);
		
		if(dtoParam == null){
			dtoParam = new ParamsScriptToDTO();
		}
		
		ExecutionScriptDTO dto;
		if(script instanceof IManualExecutionScript){
			dto = RestFactory.eINSTANCE.createManualExecutionScriptDTO();
		}else if(script instanceof IRemoteExecutionScript){
			dto = RestFactory.eINSTANCE.createRemoteExecutionScriptDTO();
		}else{
			// Only manual and remote scripts have a DTO type; anything else is rejected, naming
			// the versionable's class.
			throw new TeamRepositoryException(Messages.getClientString("Planning_ManualExecutionScriptRestService_7", vScript != null ? vScript.getClass().getName() : "null"));
		}

		dto.setArchived(vScript.isArchived());
		dto.setPurged(vScript.isPurged());
		dto.setVersionableItemId(vScript.getItemId().getUuidValue());
		dto.setId(script.getId());
		dto.setItemId(script.getItemId().getUuidValue());

		// Unpurged snapshots carry their snapshot info and the postfixed name.
		if (vScript.isSnapshot() && !vScript.isPurged()){
			SnapshotInfo snapshotInfo = createSnapshotInfo(vScript);
			dto.setSnapshotInfo(snapshotInfo);
			dto.setName(script.getName() +  getSnapshotPostfixName(snapshotInfo));
		}else{
			dto.setName(script.getName());
		}

		if (vScript.modified() != null) {
			dto.setModified(Long.toString(vScript.modified().getTime()));
		}

		IContributor owner = getOwnerByHandleOrUnnasignedWhenNull(script.getOwner());
		dto.setOwner(ContributorDTOManager.getInstance().getContributorDTO(owner));

		SimpleExtensionType type = getExecutionScriptService().getTypeByIdOrName(script.getProcessArea(), script.getScriptType());
		dto.setScriptType(type);

		if (vScript.isPurged()) {
			return dto;
		}

		String[] teamAreaData = getTeamAreaData(script.getProcessArea());
		if (teamAreaData != null) {
			dto.setTeamArea(teamAreaData[0]);
			dto.setTeamAreaName(teamAreaData[1]);
		}

		if (script.getStateId() != null) {
			dto.setStateId(script.getStateId().getUuidValue());
		}
		dto.setState(script.getState());
		dto.setDescription(script.getDescription());
		dto.setTags(script.getTags());
		dto.setLocked(script.isLocked());
		dto.setIncludeBuiltinVars(script.isIncludeBuiltInVars());

		IRepositoryItemService iris = getService(IRepositoryItemService.class);
        IContributor originator = (IContributor) iris.fetchItem(script.getOriginator(), null);
		dto.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(originator));

		if (script.getModifiedBy() != null) {
			IContributor modifiedBy = (IContributor) getItemService().fetchItem(script.getModifiedBy(), null);
			dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(modifiedBy));
		}

        // Work items are the sources of related-script links targeting this versionable. When
        // isPLEEnabledInProject holds, a gcConfigValue is given and the link type is not local,
        // only sources that the link index also reports for that configuration are kept; otherwise
        // every source is kept.
        if (dtoParam.resolveWorkItems) {
            Collection<ILink> links = getExecutionScriptService().findLinks(vScript, LinkEndpoints.RELATED_SCRIPT.getLinkType(),
                    ITestArtifactCommon.EndpointType.TARGET);
            List<IReference> wiHandles = new ArrayList<IReference>();
            if (isPLEEnabledInProject(dtoParam.processArea) && dtoParam.gcConfigValue != null
                    && !LinkIndexUtil.isLocalLinkType("http://open-services.net/ns/cm#relatedTestScript")) {
                // Keep only the local links that the link index also reports for the configuration
                IProjectAreaHandle projectAreaHandle = createProjectAreaHandle(dtoParam.processArea);
                IRQMLinkIndexService rqmLinkIndexService = getService(IRQMLinkIndexService.class);
                // The link index is queried for links pointing at this versionable's URI within
                // the configuration.
                String[] targetURLs = { URLUtil.toOslcURI(getPublicRepositoryURL(), projectAreaHandle, vScript).toString() };
                ILinkIndexService.LinkQueryResults results = rqmLinkIndexService.queryForLinksToTarget(targetURLs, dtoParam.gcConfigValue,
                        new String[] { "http://open-services.net/ns/cm#relatedTestScript" });
                Set<String> sourceURLs = new HashSet<String>();
                for (ILinkIndexService.LinkTriple remoteLink : results.links) {
                    sourceURLs.add(remoteLink.sourceURL);
                }
                for (ILink link : links) {
                    IReference reference = link.getSourceRef();
                    if (reference.isURIReference()) {
                        IURIReference uriReference = (IURIReference) reference;
                        String uri = uriReference.getURI().toString();
                        // Only URI-referenced sources that the index lists are kept;
                        // item-referenced sources are dropped in this mode.
                        if (sourceURLs.contains(uri)) {
                            wiHandles.add(link.getSourceRef());
                        }
                    }
                }
            } else {
                for (ILink link : links) {
                    wiHandles.add(link.getSourceRef());
                }
            }

            TestArtifactWorkItemSummaryDTO[] workItemDTOs= toWorkItemSummaryDTOs(wiHandles.toArray(new IReference[wiHandles.size()]));
            List<TestArtifactWorkItemSummaryDTO> allWorkitems= Arrays.asList(workItemDTOs);
            dto.getWorkItems().addAll(allWorkitems);
        }

		// Manual scripts show their own sections, and an empty manual step section first gets the
		// template's default attributes; scripts with no sections show the template's sections
		// instead.
		if (script instanceof IManualExecutionScript) {
			// Sections are read from a working copy, so the default attributes added below go into
			// that copy rather than into the fetched script.
			List<ISection> sections = ((IManualExecutionScript) (script.getWorkingCopy())).getManualScriptSections();
			boolean isSectionSet = false;
			if (sections != null && !sections.isEmpty()) {
				for (ISection section: sections) {
					if (section.getId().equals("com.ibm.rqm.planning.editor.section.testScript.manual")) {
						List<IArtifactAttribute> attributes = section.getArtifactAttributes();
						if (attributes == null || attributes.isEmpty()) {
							// Fill the empty section with the attributes of the template's default section
							ITemplate template = manualSvc.getTemplateFromScript((IManualExecutionScript) script);
							List<ISection> defaultSections = manualSvc.getSectionFromScriptTemplate(template);
							for (ISection defaultSection: defaultSections) {
								if (defaultSection.getId().equals("com.ibm.rqm.planning.editor.section.testScript.manual")) {
									List<IArtifactAttribute> defaultAttributes = defaultSection.getArtifactAttributes();
									attributes.addAll(defaultAttributes);
									break;
								}								
							}	
						}
						// Only the first manual step section is checked.
						break;
					}
				}
				dto.getSections().addAll(sectionsToDTOs(sections));
				isSectionSet = true;
			}	
			
			if (!isSectionSet) {
				ITemplate template = manualSvc.getTemplateFromScript((IManualExecutionScript) script);
				sections = manualSvc.getSectionFromScriptTemplate(template);
				dto.getSections().addAll(sectionsToDTOs(sections));
			}
			
		} else {
			// Remote scripts show their own sections with no template fallback.
			dto.getSections().addAll(sectionsToDTOs(script.getSections()));
		}

		dto.getCustomAttributes().addAll(getCustomAttributeValueDTOs(script));

		dto.getESignatureRecords().addAll(getESignatureRecordsDTOs(script.getESignatureRecords()));

		
        ICategoryHandle[] categoryHandles = script.getCollections()
                .toArray(new ICategoryHandle[script.getCollections().size()]);
        IProcessArea processArea = (IProcessArea) (getService(IRepositoryItemService.class))
                .fetchItem(script.getProcessArea(), IRepositoryItemService.COMPLETE);
        CategoryDTO[] categoryDTOs = categoriesToDTO(categoryHandles,
                getService(ICategoryRestService.class), getExecutionScriptService(), script,
                processArea.getProjectArea());
        dto.getCategories().addAll(Arrays.asList(categoryDTOs));
		
		
		// Each variable map entry becomes a name and value pair.
		Map<String, IVariableValue> varMap = script.getVariableMap();

		Set<String> variables = varMap.keySet();

		for (String variableName: variables) {
			IVariableValue value = varMap.get(variableName);
			VariableMapEntryDTO varDto = RestFactory.eINSTANCE.createVariableMapEntryDTO();
			varDto.setName(variableName);
			varDto.setValue(value.getValue());
			dto.getVariableMap().add(varDto);
		}
		
		// Project execution variables are resolved only for snapshots and on request; archived
		// variables are left out, and an archived or missing value leaves the entry without a
		// value.
		if (dtoParam.resolveProjectExecutionVariable && vScript.isSnapshot ()){
            IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
			
			List<IArtifactExecutionVariable> aevs = script.getExecutionVariables();
			
			for (IArtifactExecutionVariable aev : aevs){
				IExecutionVariable var = (IExecutionVariable)rSvc.fetchItem(aev.getExecutionVariable(), null);
				if(!var.isArchived()){
					VariableMapEntryDTO varDto = RestFactory.eINSTANCE.createVariableMapEntryDTO();
					varDto.setName(var.getName());
					if(aev.getExecutionVariableValue() != null){
						IExecutionVariableValue value = (IExecutionVariableValue)rSvc.fetchItem(aev.getExecutionVariableValue(), null);
						if(!value.isArchived()){
							varDto.setValue(value.getName());
						}
					}
					dto.getExecutionVariables().add(varDto);
				}
			}
			
		}
		
		// Keywords linked with the script are listed by name and item id; on request and for
		// non-snapshots, the scripts whose steps use those keywords are added as well.
		if (dtoParam.resolveKeywords) {
			IKeyword[] keywords = getExecutionScriptService().findAllKeywordsAssociatedWithScript(false, processArea.getProjectArea(), vScript);
			for (IKeyword keyword : keywords) {
				dto.getKeywords().add(keyword.getName());
				dto.getKeywordItemIds().add(keyword.getItemId().getUuidValue());
			}
			
			if (dtoParam.resolveScriptsUsingKeywords && !vScript.isSnapshot()) {
			    IVersionedExecutionScriptHandle[] itemHandles = getService(IManualExecutionScriptService.class)
                        .findAllManualScriptsUsingKeywords(false, processArea.getProjectArea(), keywords);
			    if (itemHandles.length > 0) {
	                // Those scripts are fetched with only the item id and script reference, then
	                // each script with only its name and number.
	                IItem[] items = fetchItemsBulk(itemHandles, new String[] {IVersionedExecutionScript.ITEM_ID_PROPERTY, IVersionedExecutionScript.EXECUTION_SCRIPT_PROPERTY });
	                for (IItem vsItem : items) {
	                    IExecutionScript esItem = getExecutionScriptService().getExecutionScriptByProperty((IVersionedExecutionScript) vsItem, new String[] {IExecutionScript.NAME_PROPERTY, IExecutionScript.ID_PROPERTY });
	                    ItemDTO itemDto = RestFactory.eINSTANCE.createItemDTO();
	                    itemDto.setId(Integer.toString(esItem.getId()));
	                    itemDto.setName(esItem.getName());
	                    itemDto.setItemId(vsItem.getItemId().getUuidValue());
	                    dto.getScriptsUsingKeywords().add(itemDto);
	                }
			    }
			}
		}

		return dto;
	}

	/**
	 * Public entry point for step DTOs: a snapshot's script is fetched at its version state, other
	 * scripts at their current state, and archived steps are rendered only when the versionable is
	 * archived.
	 */
	@Override
	public ExecutionElementDTO[] element2sToDTO(List<IExecutionElement2Helper> elem2helpers, IVersionedExecutionScript vScript ) throws TeamRepositoryException {
		
		IManualExecutionScript script = null;
		if(vScript.isSnapshot()){
			IManualExecutionScriptHandle h = (IManualExecutionScriptHandle) IManualExecutionScript.ITEM_TYPE.createItemHandle(vScript.getExecutionScript().getItemId(), vScript.getVersionStateId());
			script = (IManualExecutionScript) (getService(IRepositoryItemService.class)).fetchState(h, null);
		}else{
			script = (IManualExecutionScript) (getService(IRepositoryItemService.class)).fetchItem(vScript.getExecutionScript(), null);
		}
		
		return element2sToDTOs(elem2helpers, vScript, script.getExecutionVariables(), script, script.getStateId(), vScript.isArchived());
	}

	private ExecutionElementDTO[] element2sToDTOs(List<IExecutionElement2Helper> elem2helpers, IVersionedExecutionScript vScript, List<IArtifactExecutionVariable> variables, IManualExecutionScriptHandle mScriptH, UUID scriptStateUUID, boolean allowArchivedStep) throws TeamRepositoryException {
		List<ExecutionElementDTO> dtos = new ArrayList<ExecutionElementDTO>();
		// stepIndex is 1-based and appears in the error text for an archived step.
		int stepIndex = 0;
		for (IExecutionElement2Helper element : elem2helpers) {
			stepIndex++;
			dtos.add(element2ToDTO(element, vScript, variables, stepIndex, mScriptH, scriptStateUUID, allowArchivedStep));
		}
		return dtos.toArray(new ExecutionElementDTO[dtos.size()]);
	}
	
	private ExecutionElementDTO[] elementsToDTO(List<IExecutionElement> elements, IVersionedExecutionScript vScript) throws TeamRepositoryException {
		List<ExecutionElementDTO> dtos = new ArrayList<ExecutionElementDTO>();
		for (IExecutionElement element : elements) {
			dtos.add(elementToDTO(element, vScript));
		}
		return dtos.toArray(new ExecutionElementDTO[dtos.size()]);
	}

    /**
     * Renders one step from its state. Verification steps show as reporting steps. An archived
     * step in a non-archived script is replaced by an error text in summary and content, and the
     * error is logged. Otherwise content and expected result are read, with project execution
     * variables substituted when the step uses any, followed by properties, attachments, comment,
     * compare, keyword, custom attributes and requirement links.
     */
    private final ExecutionElementDTO element2ToDTO(IExecutionElement2Helper element2helper, IVersionedExecutionScript vScript,
            List<IArtifactExecutionVariable> artifactVariables, int stepIndex, IManualExecutionScriptHandle mScriptH,
            UUID scriptStateId, boolean allowArchive) throws TeamRepositoryException {
        IExecutionElement2Handle elem2handle = element2helper.getElement2();
        UUID elem2StateId = element2helper.getElement2StateIdentifier();
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        ILinkService linkSvc = getService(ILinkService.class);
        // The step is fetched at the state recorded in the lookup, not at its current state.
        IExecutionElement2Handle elem2StateHandle =  (IExecutionElement2Handle) getStateHandle(IExecutionElement2.ITEM_TYPE,
                                                                                               elem2handle.getItemId().getUuidValue(),
                                                                                               elem2StateId.getUuidValue());
        IExecutionElement2 element = (IExecutionElement2) (getService(IRepositoryItemService.class)).fetchState(elem2StateHandle,
                                                                                                                                     null);

        ExecutionElementDTO dto = RestFactory.eINSTANCE.createExecutionElementDTO();
        String typeId = element.getElementType();
        //check to see if this type is from the Verification Steps that are being transitioned to the Reporting Steps
        if ("com.ibm.rqm.execution.common.elementtype.verification".equals(typeId)) {
            //this is a Verification step being transitioned to a Reporting Step
            typeId = IManualExecutionScript.REPORTING_ELEMENT_TYPE;
        }
        SimpleExtensionType type = ExecutionElementTypeRegistry.getInstance().getTypeById(typeId);

        dto.setItemId(element.getItemId().getUuidValue());
        dto.setElementType(type);
        if (allowArchive || !element.isArchived()) {
            List<IExecutionVariableHandle> variables = element.getExecutionVariables();
            boolean hasExecVar = false;
            if (variables != null && variables.size() > 0) {
                hasExecVar = true;
            }
            dto.setSummary(element.getSummary());
            if (element.getContent() != null) {
                try {
                    String strContent = fromIContent(element.getContent());
                    // Steps with execution variables have their text unescaped, including Unicode
                    // escapes, before the variable references are substituted from the script's
                    // variables.
                    if (hasExecVar) {
                        strContent = CommonUtils.unescape(strContent);
                        strContent = CommonUtils.unEscapeUnicode(strContent);
                        strContent =
                                ExecutionVariableUtil.replaceProjectExecutionVariables(strContent, artifactVariables, false, rSvc);
                    }
                    dto.setContent(strContent);
                } catch (ContentNotFound e) {
                    // Missing content is logged as a warning and the field stays unset.
                    getLog().warn(e.getMessage(), e);
                }
            }
            if (element.getExpectedResult() != null) {
                try {
                    String expectedResult = fromIContent(element.getExpectedResult());
                    if (hasExecVar) {
                        expectedResult = CommonUtils.unescape(expectedResult);
                        expectedResult = CommonUtils.unEscapeUnicode(expectedResult);
                        expectedResult =
                                ExecutionVariableUtil.replaceProjectExecutionVariables(expectedResult, artifactVariables, false, rSvc);
                    }
                    dto.setExpectedResult(expectedResult);
                } catch (ContentNotFound e) {
                    getLog().warn(e.getMessage(), e);
                }
            }
            dto.getProperties().addAll(propertiesToDTO(element.getProperties()));
            dto.getAttachments().addAll(toAttachmentDTO(element.getAttachments()));
            dto.setComment(element.getComment());
            dto.setCompare(element.getCompare());
            IItemHandle itemH = element.getKeyword();
            // Set after the summary so a keyword step shows the keyword's name as its summary.
            setKeyworkInDTO(vScript, dto, itemH);
            dto.getCustomAttributes().addAll(getElementCustomAttributeValueDTOs(element));

            //get all calm links we need.
            boolean isSnapshot = vScript.getRevision() > 0;
            // Revisions above 0 are snapshots, whose links are stored under the snapshot link type
            // and found through a handle built from the step's state id.
            List<ILink> existingCalmReqLinks = null;
            if (!isSnapshot) {
                //This is the workingcopy, we can pass the handle we had fetched
                existingCalmReqLinks =
                        Util.findLinksFrom("com.ibm.rqm.calmrequirement.linkType.testStep", elem2handle, linkSvc);
            } else {
                //This is a snapshot, we need to fake an state handle
                StateHandle fakeHandle =
                        new StateHandle(elem2StateId, IExecutionElement2.ITEM_TYPE);

                existingCalmReqLinks =
                        Util.findLinksFrom("com.ibm.rqm.calmrequirement.linkType.testStep.for.snapshot", fakeHandle, linkSvc);
            }

            // Unlike getValidatesRequirementLinkTypeDTO, links are not deduplicated here.
            for (ILink link : existingCalmReqLinks) {
                IReference target = link.getTargetRef();
                if (target.isItemReference()) {
                    IItemReference ref = (IItemReference) link.getTargetRef();
                    IItemHandle handle = ref.getReferencedItem();
                    IItem item = rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
                    EObject eobject = (EObject) item.getAdapter(EObject.class);
                    EStructuralFeature calmLinkFeature = eobject.eClass().getEStructuralFeature("calmLink");
                    String calmLink = (String) eobject.eGet(calmLinkFeature);

                    TestArtifactLinkDTO linkDTO = RestFactory.eINSTANCE.createTestArtifactLinkDTO();
                    linkDTO.setUrl(calmLink);
                    linkDTO.setComment(ref.getComment());
                    dto.getLinkDTOs().add(linkDTO);
                }
            }

        } else {
            // The message names the 1-based step index, the step's item and state ids and the
            // script's item and state ids.
            String errMsg = LogUtils.getMessage("com.ibm.rqm.planning.service", "EXEC_SCRIPT_ARCHIVED_STEP_ERROR", //$NON-NLS-1$ //$NON-NLS-2$
                                                new Object[] {stepIndex, elem2handle.getItemId(), elem2StateId,
                                                              mScriptH.getItemId(), scriptStateId });
            dto.setSummary(errMsg);
            dto.setContent(errMsg);
            LogUtils.error("com.ibm.rqm.planning.service", "EXEC_SCRIPT_ARCHIVED_STEP_ERROR", //$NON-NLS-1$ //$NON-NLS-2$
                     new Object[] {stepIndex, elem2handle.getItemId(), elem2StateId,
                                   mScriptH.getItemId(), scriptStateId });
        }
        return dto;
    }

    /**
     * Adds one entry per enumerated value of the step to the plain custom attribute values, with
     * the attribute's item id and the value's name.
     */
    protected List<CustomAttributeValueDTO> getElementCustomAttributeValueDTOs(ICustomAttributeItem artifact)
            throws TeamRepositoryException{
        List<CustomAttributeValueDTO> dtos = getCustomAttributeValueDTOs(artifact);
        IExecutionElement2 element = (IExecutionElement2) artifact;
        List<ICustomAttributeValueHandle> values = element.getEnumeratedCustomAttributeValues();
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        for (ICustomAttributeValueHandle handle : values) {
            ICustomAttributeValue value = (ICustomAttributeValue) rSvc.fetchItem(handle, null);
            CustomAttributeValueDTO dto = RestFactory.eINSTANCE.createCustomAttributeValueDTO();
            dto.setItemId(value.getCustomAttribute().getItemId().getUuidValue());
            dto.setValue(value.getName());
            dtos.add(dto);
        }

        return dtos;
    }

    /**
     * Renders a step element stored on a draft script: no state fetch, variable substitution,
     * custom attributes or requirement links.
     */
    private final ExecutionElementDTO elementToDTO(IExecutionElement element, IVersionedExecutionScript vScript)
            throws TeamRepositoryException {
        ExecutionElementDTO dto = RestFactory.eINSTANCE.createExecutionElementDTO();
        String typeId = element.getElementType();
        //check to see if this type is from the Verification Steps that are being transitioned to the Reporting Steps
        if ("com.ibm.rqm.execution.common.elementtype.verification".equals(typeId)) {
            //this is a Verification step being transitioned to a Reporting Step
            typeId = IManualExecutionScript.REPORTING_ELEMENT_TYPE;
        }
        SimpleExtensionType type = ExecutionElementTypeRegistry.getInstance().getTypeById(typeId);

        dto.setItemId(element.getItemId().getUuidValue());
        dto.setElementType(type);
        dto.setSummary(element.getSummary());
        if (element.getContent() != null) {
            try {
                dto.setContent(fromIContent(element.getContent()));
            } catch (ContentNotFound e) {
                getLog().warn(e.getMessage(), e);
            }
        }
        if (element.getExpectedResult() != null) {
            try {
                dto.setExpectedResult(fromIContent(element.getExpectedResult()));
            } catch (ContentNotFound e) {
                getLog().warn(e.getMessage(), e);
            }
        }
        dto.getProperties().addAll(propertiesToDTO(element.getProperties()));
        dto.getAttachments().addAll(toAttachmentDTO(element.getAttachments()));
        dto.setComment(element.getComment());
        dto.setCompare(element.getCompare());
        IItemHandle itemH = element.getKeyword();
        setKeyworkInDTO(vScript, dto, itemH);
        return dto;
    }

    /**
     * Applies a step's keyword to its DTO. A keyword that no longer exists leaves the DTO
     * untouched. Otherwise the summary becomes the keyword name, and the content too when it is
     * empty or only a non-breaking space. For snapshots the keyword snapshot's state supplies the
     * name, state id, script snapshot reference and default script snapshot.
     */
    private void setKeyworkInDTO(IVersionedExecutionScript vScript, ExecutionElementDTO dto, IItemHandle keyworkItemH)
            throws TeamRepositoryException {
        if (keyworkItemH == null)
            return;
        // A fresh handle without state is built so the keyword is checked and fetched at its
        // current state.
        IKeywordHandle keyH = (IKeywordHandle) IKeyword.ITEM_TYPE.createItemHandle(keyworkItemH.getItemId(), null);
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        // Keyword might have been deleted, skip it
        if (!rSvc.itemExists(keyH)) {
            return;
        }
        dto.setKeywordItemId(keyH.getItemId());
        IKeyword keyword = (IKeyword) rSvc.fetchItem(keyH, null);
        dto.setSummary(keyword.getName());
        String content = dto.getContent();
        if (content == null || content.equals("") || content.equals("&nbsp;"))
            dto.setContent(keyword.getName());
        // else use step content

        if (vScript.isSnapshot()) {
            IVersionedKeyword vKeyword =
                    getService(IKeywordService.class).findVersionedKeyword(keyH, vScript);
            if (vKeyword != null) {
                //This is a Keyword Snapshot, let's set the stateId and summary for the item
                UUID stateId = vKeyword.getKeywordStateId();
                // If the recorded keyword state can no longer be fetched, the current name is kept
                // and the ids below are still set.
                try {
                    IKeywordHandle stateOfKeyHandle =
                            (IKeywordHandle) IKeyword.ITEM_TYPE.createItemHandle(keyworkItemH.getItemId(), stateId);
                    IKeyword stateOfKw = (IKeyword) rSvc.fetchState(stateOfKeyHandle, IRepositoryItemService.COMPLETE);
                    dto.setSummary(stateOfKw.getName());
                } catch (TeamRepositoryException e) {
                    // snapshot with keywordStateId not valid now, might have updated
                    // to another version
                }
                dto.setKeywordStateId(stateId.getUuidValue());
                dto.setKeywordScriptRefSnapshotItemId(vKeyword.getScriptRefSnapshotItemId().getUuidValue());
                //set the default script as well.
                for (IKeywordChannelScriptAssociationHandle handle : vKeyword.getChannelScriptRelation()) {
                    IKeywordChannelScriptAssociation association =
                            (IKeywordChannelScriptAssociation) rSvc.fetchItem(handle, null);
                    // The default script reference is taken from a snapshot association that has
                    // no channel and is marked default.
                    if ((association.getChannel() == null) && association.isDefaultScript() && association.isSnapshot()) {
                        dto.setKeywordDefaultScriptRefSnapshotItemId(association.getVScript().getItemId().getUuidValue());
                    }
                }
            }
        }
    }

    /**
     * One property DTO per entry, in list order.
     */
    public List<ExecutionPropertyDTO> propertiesToDTO(List<IPropertyEntry> properties) throws TeamRepositoryException {
        List<ExecutionPropertyDTO> dtos = new ArrayList<ExecutionPropertyDTO>();
        for (IPropertyEntry mapValue : properties) {
        dtos.add(propertyToDTO(mapValue.getKey(), mapValue.getPropertyType(), mapValue.getValue()));
        }
        return dtos;
    }

    public ExecutionPropertyDTO propertyToDTO(String propertyName, String propertyType, String propertyValue)
            throws TeamRepositoryException {
        ExecutionPropertyDTO dto = RestFactory.eINSTANCE.createExecutionPropertyDTO();
        dto.setPropertyName(propertyName);
        dto.setPropertyType(propertyType);
        dto.setPropertyValue(propertyValue);
        return dto;
    }

    /**
     * Archives or unarchives a versioned script. No versionable id, or a flag equal to the current
     * one, returns without action. Archiving runs in the save operation with an archive action and
     * a valid state for advisors; unarchiving calls the service directly, without advice.
     */
    @SuppressWarnings("unchecked")
    public void postArchiveTestScript(ParamsArchive params) throws TeamRepositoryException {
        if (!RestUtils.isParameterSet(params.versionableItemId))
            return;

        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        IVersionableItem item = (IVersionableItem) itemService.fetchItem
                (getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.versionableItemId), IRepositoryItemService.COMPLETE);
        if (params.archive == item.isArchived())
            return;

        final IVersionedExecutionScript vScript = (IVersionedExecutionScript) item;

        try {
            if (params.archive) {
                SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>();

                final IExecutionScript testScript = (IExecutionScript) itemService.fetchItem(vScript.getExecutionScript(), null);
                String state = testScript.getState();

                // The advisable operation runs in the script's own process area.
                IProcessArea processArea = (IProcessArea) itemService.fetchItem(vScript.getProcessArea(), IRepositoryItemService.COMPLETE);
                IProjectAreaHandle projectArea = processArea.getProjectArea();
                // check for valid state
                if (!getService(IWorkflowService.class).isValidState(projectArea,
                                IWorkflowService.WorkflowType.TESTSCRIPT.name(), state)) {
                    // An invalid stored state is reported to advisors as the workflow's initial
                    // state.
                    StateInfo stateInfo = getService(IWorkflowService.class).getInitialStateInfo(projectArea,
                                    IWorkflowService.WorkflowType.TESTSCRIPT.name());
                    state = stateInfo.getId();
                }

                saveParams.addAttribute("state", state); //$NON-NLS-1$
                saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSCRIPT.name()); //$NON-NLS-1$
                IServerProcess serverProcess = getService(IProcessServerService.class).getServerProcess(processArea);
                final List<String> actions = new ArrayList<String>();
                actions.add("archive"); //$NON-NLS-1$
                try {
                    serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testscript.save", //$NON-NLS-1$
                                                                          saveParams,
                                                                          processArea) {
                        @Override
                        public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor)
                                throws TeamRepositoryException {
                            // The service archives a working copy of the versionable fetched
                            // before the operation.
                            IVersionedExecutionScript versionedScript = (IVersionedExecutionScript) vScript.getWorkingCopy();
                            getExecutionScriptService().archive(versionedScript);
                            return null;
                        }

                        @Override
                        public String[] getActions() throws TeamRepositoryException {
                            return actions.toArray(new String[actions.size()]);
                        }});
                } catch (TeamOperationCanceledException e) {
                    IOperationReport report = e.getReport();
                    String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
                    throw new TeamRepositoryException(message, e);
                }
            } else {
                getExecutionScriptService().unarchive((IVersionedExecutionScript) vScript.getWorkingCopy());
            }
        } catch (StaleDataException e) {
            // On a stale save the archive permission is checked first, so a caller without it gets
            // a permission error rather than the stale-data message.
            getService(IPermissionService.class).assertPermissionProcessAreaHandle(item.getProcessArea(), "com.ibm.rqm.planning.testscript.save", "archive"); //$NON-NLS-1$ //$NON-NLS-2$
            processStaleDataException(getService(IExecutionScriptService.class).getExecutionScript(vScript), e);
        }
    }

	/**
	 * Reports on which channels a manual script can run through keywords. Each step keyword yields
	 * the set of channels of its non-archived script associations, with null standing for an
	 * association without channel. A channel is ready when every keyword has it and not ready when
	 * only some do; for example keyword sets {c1, c2} and {c2, null} make c2 ready, c1 and the
	 * unassigned channel not ready. Returns null for a missing id, a non-manual script or one
	 * without keywords.
	 */
	@Override
	public ScriptReadynessForChannelDTO getScriptChannelReadyness(ParamsChannelReadyness params)
			throws TeamRepositoryException {
		
		if (!RestUtils.isParameterSet(params.versionableItemId)) {
			return null;
		}
		
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		ISavedChannelRestService cSvc = getService(ISavedChannelRestService.class);

		IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(
				getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.versionableItemId),
				IRepositoryItemService.COMPLETE);
		
	    IProcessAreaHandle processAreaHnadle = vScript.getProcessArea();
		IProcessArea processArea = (IProcessArea) getItemService()
			.fetchItem(processAreaHnadle, IRepositoryItemService.COMPLETE);
	    IProjectAreaHandle projectArea = processArea.getProjectArea();
		
		if (vScript.getExecutionScript() instanceof IManualExecutionScriptHandle) {
			ScriptReadynessForChannelDTO srdto = com.ibm.rqm.keyword.common.web.rest.dto.RestFactory.eINSTANCE
					.createScriptReadynessForChannelDTO();
			
			List<Set<UUID>> channelSetList = new ArrayList<>();
			Set<UUID> allChannelSet = new HashSet<>();
			
			IExecutionElement2Service execElemSrv = this
					.getService(IExecutionElement2Service.class);
			IKeyword[] keywords = execElemSrv.getKeywordsForScriptSteps(vScript, false);
			
			if (keywords != null && keywords.length > 0) {
				for (IKeyword keyword : keywords) {
					
					KeywordReadynessForChannelDTO krdto = com.ibm.rqm.keyword.common.web.rest.dto.RestFactory.eINSTANCE
							.createKeywordReadynessForChannelDTO();
					// Per-keyword details are filled only when includeKeywordReadyness is set; the
					// channel sets are built either way.
					if (params.includeKeywordReadyness) {
						krdto.setId(keyword.getId());
						krdto.setItemId(keyword.getItemId().getUuidValue());
						krdto.setName(keyword.getName());
					}
					
					List<IKeywordChannelScriptAssociationHandle> associationHandles = keyword.getChannelScriptRelation();
					Set<UUID> channelSet = new HashSet<>();
					
					for (IKeywordChannelScriptAssociationHandle associationH : associationHandles) {
						IKeywordChannelScriptAssociation association = (IKeywordChannelScriptAssociation) rSvc
								.fetchItem(associationH, null);
						
						if (!association.isArchived()) {
							ChannelHandle channelHandle = association.getChannel();
							if (channelHandle != null) {
								channelSet.add(channelHandle.getItemId());
								allChannelSet.add(channelHandle.getItemId());
							}else {
								// null in the set stands for an association with no channel.
								channelSet.add(null);
								allChannelSet.add(null);
							}
						}
					}
					
					channelSetList.add(channelSet);
					
					if (params.includeKeywordReadyness) {
						for (UUID channelItemId : channelSet) {
							// Per keyword, a null entry marks readiness for the unassigned channel
							// and each channel id is resolved to its saved channel data.
							if (channelItemId == null) {
								krdto.setIsReadyForUnassignedChannel(true);
							}else {
								ISavedChannelRestService.SavedChannelParameters param = new ISavedChannelRestService.SavedChannelParameters();
								param.id = channelItemId; 
								param.projectAreaItemId = projectArea.getItemId();
								param.includeAttributes = false; 
								
								krdto.getChannels().add(cSvc.getChannel(param));								
							}
						}
						
						srdto.getKeywordReadyness().add(krdto);
					}
				}
			}
			
			if (channelSetList.size() > 0) {
				// The intersection starts from the first keyword's set: a channel is common when
				// every set contains it, and common channels are removed from allChannelSet so
				// that what remains is the not-ready list.
				Set<UUID> targetChannels = channelSetList.get(0);
				Set<UUID> commonChannels = new HashSet<>();
				
				for (UUID itemId : targetChannels) {
					boolean found = true;
					
					for (Set<UUID> channelItemIds : channelSetList) {
						if (!channelItemIds.contains(itemId)) {
							found = false;
							break;
						}
					}
					
					if (found) {
						commonChannels.add(itemId);
						allChannelSet.remove(itemId);
					}
				}
				
				for (UUID channelItemId : commonChannels ) {
					if (channelItemId == null) {
						srdto.setIsReadyForUnassignedChannel(true);
					}else {
						ChannelReadynessDTO crdto = com.ibm.rqm.keyword.common.web.rest.dto.RestFactory.eINSTANCE
								.createChannelReadynessDTO();					
					
						ISavedChannelRestService.SavedChannelParameters param = new ISavedChannelRestService.SavedChannelParameters();
						param.id = channelItemId; 
						param.projectAreaItemId = projectArea.getItemId();
						param.includeAttributes = false; 
						
						crdto.setChannel(cSvc.getChannel(param));
						crdto.setIsReady(true);
						srdto.getChannelReadyness().add(crdto);
					}
				}
				
				// Channels that some but not all keywords support are reported as not ready.
				for (UUID channelItemId : allChannelSet) {
					if (channelItemId == null) {
						srdto.setIsReadyForUnassignedChannel(false);
					}else {
						ChannelReadynessDTO crdto = com.ibm.rqm.keyword.common.web.rest.dto.RestFactory.eINSTANCE
								.createChannelReadynessDTO();					
						
						ISavedChannelRestService.SavedChannelParameters param = new ISavedChannelRestService.SavedChannelParameters();
						param.id = channelItemId; 
						param.projectAreaItemId = projectArea.getItemId();
						param.includeAttributes = false; 
						
						crdto.setChannel(cSvc.getChannel(param));
						crdto.setIsReady(false);
						srdto.getChannelReadyness().add(crdto);
					}
				}
				
				return srdto;
			}
		}
		
		return null;
	}


	/**
	 * Locks or unlocks a script inside the save operation. The e-signature password, comment and
	 * reason go to advisors as attributes; in run the current script is fetched as a working copy,
	 * an e-signature record is added when a password was given, the lock flag is set and the pair
	 * is saved. Signature and comment events are created only after that save succeeds.
	 */
	@Override
	public ExecutionScriptDTO postLockTestScript(ParamsLock params) throws TeamRepositoryException {

		if (!RestUtils.isParameterSet(params.versionableItemId)) {
			throw new TeamRepositoryException(
					Messages.getClientString("Planning_MissingParameter", "versionableItemId"));
		}

		final List<String> actions = new ArrayList<String>();
		actions.add(params.lock ? "lock" : "unlock"); //$NON-NLS-1$ //$NON-NLS-2$
		final SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>();
		saveParams.addAttribute("esignPassword",params.esignPassword);
		saveParams.addAttribute("esignComment",params.esignComment);
		saveParams.addAttribute("esignReason",params.esignReason);

		
		final IVersionedExecutionScript item= (IVersionedExecutionScript) this.getItemService().fetchItem(this.getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.versionableItemId),IRepositoryItemService.COMPLETE);
		
		IExecutionScript script = (IExecutionScript) this.getItemService().fetchItem(item.getExecutionScript(), IRepositoryItemService.COMPLETE);
		    
	    IProcessAreaHandle processAreaHnadle = item.getProcessArea();
		IProcessArea processArea = (IProcessArea) getItemService()
			.fetchItem(processAreaHnadle, IRepositoryItemService.COMPLETE);
		
		IProcessServerService processServerService = getService(IProcessServerService.class);
		IServerProcess serverProcess = processServerService.getServerProcess(processArea);
		
		saveParams.addAttribute("workflowType",IWorkflowService.WorkflowType.TESTSCRIPT.name());
		// Advisors see the script's current state, since locking does not change it.
		saveParams.addAttribute("state",script.getState());
		saveParams.setItem(item);
		
		try {
			serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testscript.save",saveParams ,processArea) {

				@Override
				public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor)
						throws TeamRepositoryException {

					IVersionedExecutionScript workingCopy = (IVersionedExecutionScript)item.getWorkingCopy();
					// The script is fetched again inside run, so the lock applies to its state at
					// that moment rather than to the copy fetched above.
					IExecutionScript script = (IExecutionScript)(getService(IRepositoryItemService.class)).fetchItem(workingCopy.getExecutionScript(), null);
					script =  (IExecutionScript) script.getWorkingCopy();		
					
					if(RestUtils.isParameterSet(params.esignPassword)){
						//attach the e-signature record to the execution script 
						script.addESignatureRecord(createESignatureRecord(params.esignAction,params.esignComment,params.esignReason));
					}
					
					script.setLocked(params.lock);
					
					workingCopy.setExecutionScript(script);
					
					IVersionedExecutionScript current = getExecutionScriptService().saveExecutionScript(workingCopy);
					
					// Reason and comment each become a separate signature event on the saved
					// versionable.
					if(RestUtils.isParameterSet(params.esignPassword)){
						//create signature events only if everything has been saved 
						IAuditEventService eventService = getService(IAuditEventService.class);
						if(RestUtils.isParameterSet(params.esignReason)){
							eventService.createSignatureEvent(current, params.esignReason);
						}
						if(RestUtils.isParameterSet(params.esignComment)){
							eventService.createSignatureEvent(current, params.esignComment);
						}
					}
					
					// A plain comment is recorded as a normal audit event.
					if (RestUtils.isParameterSet(params.comment)) {
						IAuditEventService eventService = getService(IAuditEventService.class);
						eventService.createEvent(current, params.comment);
					}
					
					saveParams.setItem(current);
					
					return null;
				}
				
				@Override
				public String[] getActions() throws TeamRepositoryException {
					return actions.toArray(new String[actions.size()]);
				}
			});
		} catch (TeamOperationCanceledException e) {
			IOperationReport report = e.getReport();
			String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
			throw new TeamRepositoryException(message);
		}
		
		IVersionedExecutionScript current = (IVersionedExecutionScript) saveParams.getItem();
		// The DTO is built from the saved versionable stored back into saveParams.
		return toDTO(current, null, false);
	}
	
	/**
	 * Creates or removes a related-script link between the test script and the
	 * work item described by the JSON object, depending on its 'isRemoved' flag.
	 * 
	 * @param vTestScript
	 *            Test script item
	 * @param wiJSON
	 *            Work item data
	 * @param gcConfigValue
	 *            Global configuration value
	 * @param processArea
	 *            Process area
	 * 
	 * @throws TeamRepositoryException
	 */
	private void saveWorkItem2(IVersionedExecutionScript vTestScript, JSONObject wiJSON, String gcConfigValue,
			String processArea) throws TeamRepositoryException {
		
		// The section and provider project key are passed to both link calls.
		String sectionId = (String) wiJSON.get("section");
		String providerProjectKey = (String) wiJSON.get("providerProjectKey");
		
		// Extract params from JSON object
		Boolean isRemovedWorkitem = (Boolean) wiJSON.get("isRemoved");
		// Entries flagged isRemoved carry the work item URI in summary; other entries carry it in
		// id.
		if (isRemovedWorkitem != null && isRemovedWorkitem) {
			String wiUri = (String) wiJSON.get("summary");
			removeUriLink("com.ibm.rqm.planning.linktype.relatedscript", vTestScript, wiUri, sectionId, //$NON-NLS-1$
					providerProjectKey, getService(IAuditEventService.class),
					gcConfigValue, processArea, "http://open-services.net/ns/cm#relatedTestScript");
		} else {
			String wiUri = (String) wiJSON.get("id");
			createUriLink("com.ibm.rqm.planning.linktype.relatedscript", vTestScript, wiUri, sectionId, providerProjectKey, //$NON-NLS-1$
					getService(IAuditEventService.class), gcConfigValue, processArea,
					"http://open-services.net/ns/cm#relatedTestScript");
		}
	}
	
    /**
     * Generates appropriate message for the {@link StaleDataException} and throws.
     * 
     * @param item
     *            {@link IExecutionScript} item in same state as in the repository.
     * @param e
     *            {@link StaleDataException} from the repository.
     * @throws TeamRepositoryException If finds any problem in processing.
     */
    private void processStaleDataException(IExecutionScript item, StaleDataException e) throws TeamRepositoryException {
		
		UUID itemId;
		UUID stateId; 	
		
		// With an exception, the current item and state ids are parsed from its message, and if
		// either is missing the exception is rethrown as is. Without one, the item's own ids are
		// used.
		if(e != null){
			itemId = parseItemId(e.getMessage());
			stateId = parseStateId(e.getMessage());
			if(itemId == null || stateId == null){
				throw e;
			}
		}else{
			itemId = item.getItemId();
			stateId = item.getStateId();
		}
        IItemHandle itemHandle = item.getItemType().createItemHandle(itemId, stateId);
        // Only modifier and modification time are fetched from that state, then only the
        // modifier's name.
        IAuditable auditable = (IAuditable) (getService(IRepositoryItemService.class)).fetchState(
        		(IAuditableHandle) itemHandle, new String[] { IManagedItem.MODIFIED_BY_PROPERTY, IManagedItem.MODIFIED_PROPERTY });
        IContributor contributor = (IContributor) (getService(IRepositoryItemService.class)).fetchItem(
        		auditable.getModifiedBy(), new String[]{ IContributor.NAME_PROPERTY });
        String relativeTime = getRelativeTime(auditable.modified());

        // Ends by throwing a message with the modifier's name and a relative time, chained to the
        // stale-data exception.
        throw new TeamRepositoryException(Messages.getClientString("ManualExecutionScriptRestService.69", contributor.getName(), relativeTime), e);
    }
    
    private static UUID parseStateId(String message) {
		return getResult(message, ItemIdType.stateId);
	}
    
    private static UUID parseItemId(String message) {
    	return getResult(message, ItemIdType.itemId);
    }
    
    /**
     * Finds text like "Current ... itemId: [UUID X], " and returns X as a UUID; the lazy gap after
     * "Current" skips ahead to the first label named by type. For example "Current itemId: [UUID
     * A], stateId: [UUID B], " gives A for itemId and B for stateId, and no match returns null.
     */
    private static UUID getResult(String message, ItemIdType type) {
    	Pattern p = Pattern.compile("Current.*?" + type.name() + ":\\s\\[UUID\\s(.*?)\\],\\s");
    	Matcher m = p.matcher(message);
    	if(m.find()) {
    		String uuid = m.group(1);
    		return UUID.valueOf(uuid);
    	}
    	return null;
    }
	
	/**
	 * Whole minutes since date, rounded down: under a minute and exactly one minute have their own
	 * messages, anything else passes the count. For example a change 150 seconds ago yields 2.
	 */
	private static String getRelativeTime(Date date) {
		long modified = date.getTime();
		long current = System.currentTimeMillis();
		long minElapsed = (current - modified) / (1000 * 60);
		
		if (minElapsed == 0) {
			return Messages.getClientString("ManualExecutionScriptRestService.4");
		}
		
		if (minElapsed == 1) {
			return Messages.getClientString("ManualExecutionScriptRestService.3");
		}
		
		return Messages.getClientString("ManualExecutionScriptRestService.1", minElapsed);
	}
	
	/**
	 * Lists every version of the script behind the given versionable UUID in the project area,
	 * archived ones only when requested, as snapshot infos.
	 */
	@Override
	public SnapshotInfo[] getSnapshots(ParamsGetSnapshots params)
			throws TeamRepositoryException {
		// Without a project area the request fails before any fetch.
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			// Stop now. We need information.
			throw new TeamRepositoryException(Messages.getClientString("Planning_ProjectAreaNotProvided"));
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE,
				params.projectAreaItemId, null);

		// get the latest version of the testscript
		IVersionedExecutionScript vScript = (IVersionedExecutionScript) (getService(IRepositoryItemService.class))
				.fetchItem(getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.uuid), IRepositoryItemService.COMPLETE);
		
		// The versions are looked up by the execution script's item id, taken from the current
		// versionable.
		IManualExecutionScriptHandle handle = (IManualExecutionScriptHandle) IManualExecutionScript.ITEM_TYPE
				.createItemHandle(vScript.getExecutionScript().getItemId(), null);
		IVersionableItem[] snapshots = getService(IExecutionScriptService.class)
				.findAllVersions(handle, params.includeArchived, projectArea);
		return createSnapshotInfo(snapshots);
	}

    /**
     * Change to a bulk exec script only, using the form variables.
     * 
     * @throws TeamRepositoryException
     */
    public ExecutionScriptSummaryDTO[] postBulkChangeTestScriptDTO(final ParamsPostBulkChangeExecutionScript params)
            throws TeamRepositoryException {
        // All listed scripts are changed inside one transaction; the first failure, such as an
        // unknown number or a canceled operation, throws out of the loop and no further script is
        // changed. Empty entries in ids are skipped.
        final ParamsPostBulkChangeExecutionScript args = params;

        final IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        final IColumnMappingService columnMapper = getService(IColumnMappingService.class);
        final IExecutionScriptService scriptService = getExecutionScriptService();

        IVersionedExecutionScript[] results = runInTransaction(false,
                new ITransactionRunnable<IVersionedExecutionScript[]>() {
                    @Override
                    public IVersionedExecutionScript[] run() throws TeamRepositoryException {
                        List<IVersionedExecutionScript> lstScript = new ArrayList<>();
                        IProjectAreaHandle paHandle = ProcessUtil.getProjectAreaHandle(getItemService(), params);
                        // A resolved team area moves every script there and is the area the
                        // operation runs in; when it is null each script is advised in its own
                        // process area.
                        IProcessAreaHandle teamAreaHandle = getTeamAreaProcessHandleOrUnassigned(params.teamArea,
                                params.processArea);
                        IProcessArea processArea = teamAreaHandle != null ? (IProcessArea) rSvc.fetchItem(
                                teamAreaHandle, IRepositoryItemService.COMPLETE) : null;
                        for (int i = 0; i < args.ids.length; i++) {
                            IVersionedExecutionScript vScript = null;
                            IExecutionScript script = null;

                            if (RestUtils.isParameterSet(args.ids[i])) {
                                vScript = scriptService.findExecutionScriptWithIdAsVersionable(Integer
                                        .parseInt(args.ids[i]), false, paHandle);
                                if (vScript == null) {
                                    throw new ItemNotFoundException(Messages
                                            .getClientString("Planning_Internal_Error")); //$NON-NLS-1$
                                }
                                // The script and its versionable are turned into working copies
                                // before any setter runs.
                                script = (IExecutionScript) rSvc.fetchItem(vScript.getExecutionScript(),
                                        IRepositoryItemService.COMPLETE).getWorkingCopy();

                                vScript = (IVersionedExecutionScript) vScript.getWorkingCopy();

                                List<String> actions = new ArrayList<>();
                                List<String> secondaryActions = new ArrayList<String>();
                                List<IProcessArea> secondaryAreas = new ArrayList<IProcessArea>();
                                // Without a target team area the operation runs in the script's
                                // own area.
                                if (teamAreaHandle == null) {
                                    processArea = (IProcessArea) rSvc.fetchItem(script.getProcessArea(),
                                            IRepositoryItemService.COMPLETE);
                                }
                                IServerProcess serverProcess = getService(IProcessServerService.class)
                                        .getServerProcess(processArea);
                                final SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>(
                                        vScript);
                                actions.add("edit"); //$NON-NLS-1$

                                // An invalid stored state is repaired before the workflow action
                                // toward params.state is computed.
                                fixupInvalidState(script, paHandle, IWorkflowService.WorkflowType.TESTSCRIPT.name());

                                String workflowAction = findWorkflowAction(paHandle, script, params.state,
                                        IWorkflowService.WorkflowType.TESTSCRIPT);
                                if (workflowAction != null) {
                                    actions.add(IWorkflowService.WorkflowType.TESTSCRIPT.actionPath(workflowAction));
                                    saveParams.addAttribute("workflowAction", workflowAction); //$NON-NLS-1$
                                }

                                // When the operation area differs from the script's area, the
                                // script's area advises an edit as well.
                                if (!RestUtils.sameUUID(processArea.getItemId(), script.getProcessArea().getItemId())) {
                                    secondaryActions.add("edit");
                                    secondaryAreas.add((IProcessArea) getItemService().fetchItem(
                                            script.getProcessArea(), IRepositoryItemService.COMPLETE));
                                }

                                saveParams.addAttribute("state", script.getState());
                                saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSCRIPT.name()); //$NON-NLS-1$
                                // Marks the save as part of a bulk change for advisors.
                                saveParams.setBulkChange(true);

                                final IVersionedExecutionScript workingCopy = vScript;
                                final IExecutionScript testscript = script;
                                try {
                                    serverProcess.adviseAndExecute(new AdvisableOperation(
                                            "com.ibm.rqm.planning.testscript.save", saveParams, processArea) { //$NON-NLS-1$
                                        @Override
                                        public IOperationReport run(IBehaviorConfiguration configuration,
                                                IProgressMonitor monitor) throws TeamRepositoryException {
                                            // The lock check runs inside the operation, before any
                                            // field changes.
                                            assertArtifactLock(paHandle, testscript, params.state,
                                                    params.isWorkflowStateOnlyModified);

                                            if (teamAreaHandle != null) {
                                                workingCopy.setProcessArea(teamAreaHandle);
                                                testscript.setProcessArea(teamAreaHandle);
                                            }

                                            // Owner (Author)
                                            if (RestUtils.isParameterSet(args.ownerId)) {
                                                testscript.setOwner((IContributorHandle) getItemHandle(
                                                        IContributor.ITEM_TYPE, args.ownerId));
                                            }

                                            // Called while the script still has its old state,
                                            // before setState, since autoLockIfNecessary compares
                                            // it with the requested one.
                                            autoLockIfNecessary(getProcessArea(), testscript, testscript.getState(),
                                                    params.state, PlanningPackage.eINSTANCE
                                                            .getExecutionScript_Locked());

                                            if (RestUtils.isParameterSet(args.state)) {
                                                setState(paHandle, testscript, args.state,
                                                        IWorkflowService.WorkflowType.TESTSCRIPT, args.isWebUI);
                                            }

                                            // Update the categories only when both categories and their types are given
                                            if (args.categories != null && args.categoryTypeIds != null) {
                                                columnMapper.updateCategoriesCollectionNEW(testscript,
                                                        IColumnMappingService.ArtifactType.TESTSCRIPT, paHandle,
                                                        args.categoryTypeIds, args.categories,
                                                        args.sortableCategories);
                                            }

                                            IVersionedExecutionScript newVersionable = null;
                                            try {
                                                workingCopy.setExecutionScript(testscript);
                                                newVersionable = scriptService.saveExecutionScript(workingCopy);
                                            } catch (StaleDataException e) {
                                                // A stale save throws with who changed the script
                                                // and when.
                                                processStaleDataException(testscript, e);
                                            }
                                            saveParams.setItem(newVersionable);
                                            return null;
                                        }

                                        @Override
                                        public String[] getActions() throws TeamRepositoryException {
                                            return actions.toArray(new String[actions.size()]);
                                        }

                                        @Override
                                        public String[] getSecondaryActions(IProcessArea secondaryArea)
                                                throws TeamRepositoryException {
                                            return secondaryActions.toArray(new String[secondaryActions.size()]);
                                        }

                                        @Override
                                        public IProcessArea[] getSecondaryProcessAreas() {
                                            return secondaryAreas
                                                    .toArray(new IProcessArea[secondaryAreas.size()]);
                                        }
                                    });
                                } catch (TeamOperationCanceledException e) {
                                    IOperationReport report = e.getReport();
                                    String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
                                    throw new TeamRepositoryException(message);
                                }

                                // Each processed script is collected for the summaries returned to
                                // the caller.
                                lstScript.add(vScript);
                            }
                        }
                        return lstScript.toArray(new IVersionedExecutionScript[lstScript.size()]);
                    }
                });
        return toSummaryDTO(results);
    }

    /**
     * Recursively determines if the keyword script has a script step that leads back to the cyclicScript; ie a cyclic
     * reference.
     * 
     * @param cyclicScript
     *            the cyclic script that will be referred
     */
    private boolean checkCyclicKeywordRecursive(IRepositoryItemService rSvc, IManualExecutionScript cyclicScript,
            IVersionedExecutionScriptHandle keywordVManualScriptH) throws TeamRepositoryException {
        if (keywordVManualScriptH == null)
            return false;

        // Depth-first walk over keyword scripts: returns true as soon as one is cyclicScript
        // itself, else descends into the keywords of its steps. For example a step of S using
        // keyword K1, whose script has a step using K2, whose script is S, gives true.
        IVersionedExecutionScript keywordVScript = (IVersionedExecutionScript) rSvc.fetchItem(keywordVManualScriptH,
                IRepositoryItemService.COMPLETE);
        if (keywordVScript.getExecutionScript() != null
                && keywordVScript.getExecutionScript().getItemId().equals(cyclicScript.getItemId()))
            return true;
        if (keywordVScript.getExecutionScript() instanceof IManualExecutionScriptHandle) {
            IExecutionElement2Service eElement2Svc = getService(IExecutionElement2Service.class);
            IKeyword[] keywords = eElement2Svc.getKeywordsForScriptSteps(keywordVScript, false);
            for (IKeyword keyword : keywords) {
                IVersionedExecutionScriptHandle vManualScriptH = keyword.getVManualScript();
                if (vManualScriptH != null
                        && checkCyclicKeywordRecursive(rSvc, cyclicScript, vManualScriptH))
                    return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean doesScriptHaveKeywordStep(IVersionedExecutionScriptHandle vManualScriptH)
            throws TeamRepositoryException {
        // Null handles and non-manual scripts have no keyword steps; manual scripts are answered
        // by the step service.
        if (vManualScriptH == null)
            return false;

        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(vManualScriptH,
                IRepositoryItemService.COMPLETE);
        if (vScript.getExecutionScript() instanceof IManualExecutionScriptHandle) {
            IExecutionElement2Service eElement2Svc = getService(IExecutionElement2Service.class);
            return eElement2Svc.doesScriptHaveKeywordStep(vManualScriptH, false);
        }
        return false;
    }

    /**
     * Reads a draft as a DTO: draftItemId wins over draftId, an unknown draftId throws
     * ItemNotFoundException and neither id throws IllegalArgumentException. Steps come from the
     * elements stored on the draft script, and updateDraftDTO adds the draft container data.
     */
    @Override
    public ExecutionScriptDTO getDraftItemDTO(IProcessAreaHandle processArea, String draftId, UUID draftItemId)
            throws TeamRepositoryException {
        IDraftContainer draft = null;

        if (draftItemId != null) {
            IDraftContainerHandle draftH = (IDraftContainerHandle) IDraftContainer.ITEM_TYPE.createItemHandle(
                    draftItemId, null);
            IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
            draft = (IDraftContainer) rSvc.fetchItem(draftH, IRepositoryItemService.COMPLETE);
        } else if (draftId != null) {
            IDraftContainerService draftSvc = getService(IDraftContainerService.class);
            draft = draftSvc.getDraftByExternalId(draftId);
            if (draft == null)
                throw new ItemNotFoundException("No draft item found with externalId " + draftId);
        } else {
            throw new IllegalArgumentException("parameter draftItemId or draftId must be provided");
        }

        IVersionedExecutionScript vScript = getExecutionScriptService()
                .unmarshalDraftItem(draft.getDraftItem());
        ExecutionScriptDTO dto = toDTO(vScript, null, true);
        updateDraftDTO(draft, dto);
        return dto;
    }

    /**
     * Same draft lookup as getDraftItemDTO, returning the unmarshalled versionable.
     */
    @Override
    public IVersionedExecutionScript getDraftItem(IProcessAreaHandle processArea, String draftId, UUID draftItemId)
            throws TeamRepositoryException {
        IDraftContainer draft = null;

        if (draftItemId != null) {
            IDraftContainerHandle draftH = (IDraftContainerHandle) IDraftContainer.ITEM_TYPE.createItemHandle(
                    draftItemId, null);
            IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
            draft = (IDraftContainer) rSvc.fetchItem(draftH, IRepositoryItemService.COMPLETE);
        } else if (draftId != null) {
            IDraftContainerService draftSvc = getService(IDraftContainerService.class);
            draft = draftSvc.getDraftByExternalId(draftId);
            if (draft == null)
                throw new ItemNotFoundException("No draft item found with externalId " + draftId);
        } else {
            throw new IllegalArgumentException("parameter draftItemId or draftId must be provided");
        }
        return getExecutionScriptService().unmarshalDraftItem(draft.getDraftItem());
    }

    /**
     * Create or update a draft execution script
     */
    @Override
    public IVersionedExecutionScript postDraftItem(final ParamsPostExecutionScript params)
            throws TeamRepositoryException {
        // Builds the versionable from the request with marshallParamsToExecutionScript, audit
        // events discarded, but stores it as a draft instead of saving it: the collected steps are
        // appended to the script's elements, the versionable is marshalled into content, and a
        // draft container is created for a new script or its content and title replaced for an
        // existing draft. The unsaved versionable is returned.
        IProcessAreaHandle processContextHandle = ProcessUtil.getProcessContextHandle(params);
        IProcessArea processContext = (IProcessArea) (getService(IRepositoryItemService.class))
                .fetchItem(processContextHandle, IRepositoryItemService.COMPLETE);

        List<IExecutionElement2> scriptSteps = new ArrayList<IExecutionElement2>();
        IVersionedExecutionScript vScript = marshallParamsToExecutionScript(processContext, params,
                new ArrayList<>(), scriptSteps);
        IManualExecutionScript script = (IManualExecutionScript) vScript.getExecutionScript().getFullState();
        if (script == null) {
            script = (IManualExecutionScript) getItemService().fetchItem(
                    vScript.getExecutionScript(), /* profile */null).getWorkingCopy();
        }

        IProjectAreaHandle projectAreaHandle = ProcessUtil.getProjectAreaHandle(getItemService(), processContext);
        // Drafts keep steps as elements on the script; getScriptStepsFromDraftItem turns them back
        // into step items.
        putScriptStepsIntoDraftItem(script, projectAreaHandle, scriptSteps);

        IContent draftContent = getExecutionScriptService().marshalDraftItem(vScript, null);
        IDraftContainerService draftSvc = getService(IDraftContainerService.class);
        IDraftContainer draft = null;
        if (params.newScript) {
            draft = draftSvc.createDraftContainer(vScript.getProcessArea(), draftContent, params.draftId,
                    getAuthenticatedContributor(), IVersionedExecutionScript.ITEM_TYPE.getName(), params.name, null);
        } else {
            // An existing draft is found by params.draftId; a missing one throws.
            draft = draftSvc.getDraftByExternalId(params.draftId);
            if (draft == null)
                throw new ItemNotFoundException("No draft item found with externalId " + params.draftId);

            draft = (IDraftContainer) draft.getWorkingCopy();
            draft.setDraftItem(draftContent);
            draft.setTitle(params.name);
        }

        draft = draftSvc.saveDraftContainer(draft);
        return vScript;
    }

    /**
     * Accepts a handle to either a versionable or its execution script and returns the script's
     * full state.
     */
    private IExecutionScript resolveItemByHandle(IItemHandle handle) throws TeamRepositoryException {
        IItemHandle item = getFullState(handle);
        if (item instanceof IVersionedExecutionScript) {
            item = ((IVersionedExecutionScript) item).getExecutionScript();
        }
        return (IExecutionScript) getFullState(item);
    }

    /**
     * Retrieves the name associated with a given testscript item
     */
    @Override
    protected String getItemName(IItemHandle handle) throws TeamRepositoryException {
        return resolveItemByHandle(handle).getName();
    }

    /**
     * Retrieves the id associated with a given test script item
     */
    @Override
    protected int getId(IItemHandle handle) throws TeamRepositoryException {
        return resolveItemByHandle(handle).getId();

    }

	
    
    /**
     * Rewrites broken step content across one project area named by projectAreaName. For each
     * script's elements, content or expected result stored as a delta on a predecessor that no
     * longer exists is replaced by fresh full content, and scripts with a repaired step are saved.
     * Failures are logged or skipped per script, so one bad script does not stop the run. Returns
     * a count message; an unknown project area returns the missing-project message, while a
     * missing name throws.
     */
    public String postRepairManualScript(IManualExecutionScriptRestService.ParamsPostExecutionScript params) throws TeamRepositoryException {
        
        
        StringBuffer message=null;
        if (RestUtils.isParameterSet(params.projectAreaName)) {
            IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
            IExecutionScriptService scriptSvc = getExecutionScriptService();
             IProjectAreaHandle projectAreaHandle=null;
             IProjectArea projectArea=null;
             
             projectArea = getProjectAreaByName(params.projectAreaName);
             if (projectArea!=null) {
            	 projectAreaHandle = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE,projectArea.getItemId().getUuidValue(),null);
            	 if (projectAreaHandle!=null){
           
             
            IVersionedExecutionScript[] manualScripts = scriptSvc.findAllExecutionScript(true, projectAreaHandle);
            // Counts scripts saved after a repair, for the final message.
            int cntScriptRepaired=0;
            getLog().debug("manualScripts.length : "+manualScripts.length);
                        
        for ( int i = 0; i < manualScripts.length; i++){
          IVersionedExecutionScript script = manualScripts[i];
            
           IExecutionScriptHandle scriptH = script.getExecutionScript();
           if ( scriptH != null) {
        	   try {
	           //Retrieve it
           IManualExecutionScript manualScript = (IManualExecutionScript) scriptH.getFullState();
              // Without a loaded full state the script is fetched and made a working copy.
              if(manualScript ==null){
                manualScript = (IManualExecutionScript) rSvc.fetchItem(script.getExecutionScript(), 
                                                                                               null).getWorkingCopy();         		   
              }

	           if (null==manualScript){
	        	   getLog().debug("The IManualExecutionScript Handle is null");
	          }else{  
                
	    boolean stepsRepaired=false;   
        List<IExecutionElement> elements = manualScript.getElements();
        getLog().debug("Processing Manual Script : "+manualScript.getName() );
       getLog().debug("Number of steps : "+elements.size() );
       try{
        for (int t=0;t<elements.size();t++){
		IExecutionElement e = elements.get(t);
	   IContent repaired_content =  computeRepairedContent(e.getContent());
	   IContent repaired_expectedResult=computeRepairedContent(e.getExpectedResult());
	 if (repaired_content!=null){
		 getLog().debug("repaired_content  : "+ repaired_content);  
		 e.setContent(repaired_content);
		 // Removing and re-adding the element at index t keeps the step order while the list
		 // registers the change.
		 manualScript.getElements().remove(t);
		 manualScript.getElements().add(t, e);
		 stepsRepaired=true;
	 } 
	 if (repaired_expectedResult!=null){
		 getLog().debug("repaired_expectedResult  : "+ repaired_expectedResult);  
		 e.setExpectedResult(repaired_expectedResult);
		 manualScript.getElements().remove(t);
		 manualScript.getElements().add(t, e);
		 stepsRepaired=true;
	 } 
       }
        }catch (Exception ex) {
            ex.printStackTrace();
            getLog().error(ex);
        }   
       
	   // Only scripts with at least one repaired step are saved, through a working copy of the
	   // versionable.
	   if (stepsRepaired==true){
          try{ 
              IExecutionScript eScript = manualScript ;
              script = (IVersionedExecutionScript) script.getWorkingCopy();
              script.setExecutionScript(eScript);  
            
            scriptSvc.saveExecutionScript(script);
            getLog().debug("save finished");
	          cntScriptRepaired=cntScriptRepaired+1;
	            getLog().debug("Script "+manualScript.getName() + "  Repaired");	         
	   }catch (Exception ex) {
          ex.printStackTrace();
          getLog().error(ex);
      }   
     }
	          
    }      	   
        }catch (Exception e) {
        	// a script that cannot be processed is skipped
        }	   
           }
         }
         	message = new StringBuffer("Out of ");
   			message.append(manualScripts.length);
   			message.append(" Manual Scripts, total number of Manual scripts repaired : " ); 
   			message.append(cntScriptRepaired);
   			getLog().debug(message.toString());
   			
            return message.toString();      
            	 }else{
	       		  getLog().debug(Messages.getClientString("Planning_ProjectAreaNotProvided"));
	            	throw new TeamRepositoryException(Messages.getClientString("Planning_ProjectAreaNotProvided"));
		       	}
        	 }else{
        		 return Messages.getClientString("Planning_ProjectAreaNotProvided");
        	 }	
        	
        }else{
       		  getLog().debug(Messages.getClientString("Planning_ProjectAreaNotProvided"));
            	throw new TeamRepositoryException(Messages.getClientString("Planning_ProjectAreaNotProvided"));
	       	}
    }
    /**
     * Returns new XHTML content built from the content's text when it is stored as a delta whose
     * predecessor no longer exists; for null content, no delta or an existing predecessor it
     * returns null, meaning no repair.
     */
    private IContent computeRepairedContent(IContent content) throws TeamRepositoryException {
		if ( content != null) {
			UUID deltaPredecessor = ((Content)content).getDeltaPredecessor();
			if ( deltaPredecessor != null && !contentExists(deltaPredecessor)){
				String contentString = fromIContent(content);
				IContent newContent = createIContentObject(contentString, "application/xhtml+xml");
				return newContent;
				
			}
		}
		return null;
	}
	private boolean contentExists(UUID uuid) throws TeamRepositoryException {
		IInternalContentService contentSvc = getService(IInternalContentService.class);
		return contentSvc.contentExists(uuid);
	}
    
    /**
     * Not supported for execution scripts; every call throws.
     */
    public void archiveFollowUp(IItemHandle itemHandle) throws TeamRepositoryException {
        throw new TeamRepositoryException("archiveFollowUp Not Supported");
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getWorkflowType() {
        return IWorkflowService.WorkflowType.TESTSCRIPT.name();
    }
    
    /**
     * Lists every attribute a manual step can use in a project area: the predefined attributes in
     * registry order, then the custom attributes scoped to manual steps. For these only the
     * default enumeration value is resolved, since includeValue is false.
     */
    public List<ArtifactAttribute> getManualStepAttributes( IManualExecutionScriptRestService.ParamsArtifactAttribute params) throws TeamRepositoryException {
    	
    	if ( !RestUtils.isParameterSet(params.projectAreaItemId))
			throw new TeamRepositoryException(Messages.getClientString("Planning_ProjectAreaNotProvided"));
    	
    	
    	List<ArtifactAttribute> attributes = new ArrayList<ArtifactAttribute>();
    	
    	
    	List<String> predefinedAttributes = ManualStepPredefinedAttributeRegistry.getInstance().getPredefinedAttributeForManualStep();
    	for ( String predefinedAttribute : predefinedAttributes) {
    		ArtifactAttribute attribute  = getAttributeDTOForPrfinedAttribute(predefinedAttribute);
    		attributes.add(attribute);
    	}
    	
    	
    	IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
    	ICustomAttributeRestService custSvc = getService(ICustomAttributeRestService.class);
    	ICustomAttributeValueRestService valueSvc = getService(ICustomAttributeValueRestService.class);
    	
    	
    	ICustomAttributeRestService.ParamsGetCustomAttributes custParams = new ICustomAttributeRestService.ParamsGetCustomAttributes();
        
    	custParams.processAreaUUID = params.projectAreaItemId;
    	custParams.scope = ItemScope.MANUAL_STEP_LITERAL.getName();
    	custParams.resolveValues = true;
        
        ICustomAttribute[] customAttributes = custSvc.getCustomAttributes(custParams);
        
        for ( ICustomAttribute customAttribute: customAttributes) {
        	ArtifactAttribute attribute = getAttributeDTOForCustomAttribute(customAttribute, valueSvc, params.projectAreaItemId.getUuidValue(), false, rSvc);
        	attributes.add(attribute);
        }
       
        return attributes;
    	
    }
    
    
    /**
     * Resolves the attributes shown for a script's steps: the first manual step section of the
     * script, or of its template when the script has no sections, with an empty attribute list
     * falling back to the template's manual step section. Custom attributes are fetched and
     * rendered with their default value only, predefined ones by id.
     */
    public ArtifactAttribute[] getManualStepAttributeForScript( IManualExecutionScript script) throws TeamRepositoryException {
    	
    	IManualExecutionScriptService manualSvc = getService(IManualExecutionScriptService.class);
    	
    	IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
    	
    	List<IArtifactAttribute> manualStepAttributes = new ArrayList<IArtifactAttribute>();
    	
    	
    	List<ISection> sections = script.getManualScriptSections();
    	
    	if ( sections == null || sections.isEmpty()) {
    			    		
    		ITemplate template = manualSvc.getTemplateFromScript(script);
    		
    		sections = manualSvc.getSectionFromScriptTemplate(template);
    	}
    	
    	for ( ISection section: sections) {
    		
    		if ( ! section.getId().equals("com.ibm.rqm.planning.editor.section.testScript.manual"))
    			continue;
    		
    		List<IArtifactAttribute> attributes = section.getArtifactAttributes();
    		
    		if ( attributes == null || attributes.isEmpty()) {
    			//Fall back to the manual section of the script's template
    			ITemplate template = manualSvc.getTemplateFromScript(script);
        		
        		List<ISection> defaultSections = manualSvc.getSectionFromScriptTemplate(template);
        		
        		for ( ISection defaultSection: defaultSections) {
            		
        			if ( ! defaultSection.getId().equals("com.ibm.rqm.planning.editor.section.testScript.manual"))
            			continue;
            		
            		List<IArtifactAttribute> defaultAttributes = defaultSection.getArtifactAttributes();
            		
        			manualStepAttributes.addAll(defaultAttributes);
        			
        			break;
        		}
    			
    			break;
    		} else {
    			manualStepAttributes.addAll(attributes);
    			break;
    		}
    			
    		
    	}
    	
    	List<ArtifactAttribute> attributes = new ArrayList<ArtifactAttribute>();
    	
    	// The project area handle is built from the UUID of the script's process area.
    	IProjectAreaHandle paHandle = createProjectAreaHandle(script.getProcessArea().getItemId().getUuidValue());
    	
    	for ( IArtifactAttribute manualStepAttribute: manualStepAttributes) {
    		
    		
    		ICustomAttributeHandle customAttributeHandle = manualStepAttribute.getCustomAttribute();
    		
    		if ( customAttributeHandle != null) {
    			
    			ICustomAttribute customAttribute = (ICustomAttribute) rSvc.fetchItem(customAttributeHandle, null);
    			
    	    	ArtifactAttribute attribute = getAttributeDTOForCustomAttribute(customAttribute, null, paHandle.getItemId().getUuidValue(), false, rSvc);
    	    	attributes.add(attribute);
    		} else {
    			ArtifactAttribute attribute = getAttributeDTOForPrfinedAttribute(manualStepAttribute.getPredefinedAttributeId());
    	    	attributes.add(attribute);
    		}
    	}
    	
    	return attributes.toArray(new ArtifactAttribute[attributes.size()]);
    	
    }

	/**
	 * Builds the attribute DTO for a predefined manual step attribute.
	 */
	private ArtifactAttribute getAttributeDTOForPrfinedAttribute(String predefinedAttribute) {
		PredefinedAttribute preAttr = EditorFactory.eINSTANCE.createPredefinedAttribute();
		preAttr.setId(predefinedAttribute);
    	// Whether the attribute is required comes from the predefined attribute registry.
    	preAttr.setRequired(ManualStepPredefinedAttributeRegistry.getInstance().isRequiedAttribute(predefinedAttribute));
    	ArtifactAttribute attribute = EditorFactory.eINSTANCE.createArtifactAttribute();
    	attribute.setPredefinedAttribute(preAttr);
		return attribute;
	}


	/**
	 * Builds the attribute DTO for a custom attribute; enumeration values are
	 * only resolved when includeValue is set.
	 */
	private ArtifactAttribute getAttributeDTOForCustomAttribute(ICustomAttribute customAttribute, ICustomAttributeValueRestService valueSvc, String projectArea, boolean includeValue, IRepositoryItemService rSvc) throws TeamRepositoryException {
		
    	ArtifactAttribute attribute = EditorFactory.eINSTANCE.createArtifactAttribute();
    	CustomAttribute attributeDto = EditorFactory.eINSTANCE.createCustomAttribute();
    	
    	attributeDto.setItemId(customAttribute.getItemId().getUuidValue());
    	attributeDto.setIdentifier(customAttribute.getIdentifier());
    	attributeDto.setScope(customAttribute.getScope().getName());
    	attributeDto.setType(customAttribute.getType().getName());
    	attributeDto.setRequired(customAttribute.isRequired());
    	attributeDto.setExternalURI(customAttribute.getExternalURI());
    	attributeDto.setName(customAttribute.getName());
    	attributeDto.setArchived(customAttribute.isArchived());
    	attributeDto.setPurged(customAttribute.isPurged());
    	
    	// Enumeration values are listed only when includeValue is set. In
    	// every other case only a default enumeration value is resolved.
    	if (includeValue && customAttribute.getType().getValue() == CustomAttributeType.ENUMERATION) {
    		
    		// All enumeration values are listed alphabetically, and the one flagged default also
    		// becomes the default value.
    		ICustomAttributeValueRestService.ParamsGetCustomAttributeValue params = new ICustomAttributeValueRestService.ParamsGetCustomAttributeValue();
    		params.processArea = projectArea;
    		params.customAttributeItemId = customAttribute.getItemId().getUuidValue();
    		params.isSortAlphabetically = true;
    		
    		CustomAttributeEnumerationValueDTO[] values = valueSvc.getCustomAttributeValuesDTO(params);
    		
    		if (values != null && values.length > 0) {
    			for ( CustomAttributeEnumerationValueDTO value: values) {
    				CustomAttributeEnumerationValue customValue = EditorFactory.eINSTANCE.createCustomAttributeEnumerationValue();
    				customValue.setItemId(value.getItemId());
    				customValue.setName(value.getName());
    				customValue.setIsDefault(value.isIsDefault());
    				customValue.setArchived(value.isArchived());
    				customValue.setPurged(value.isPurged());
    				if (value.isIsDefault())
    					attributeDto.setDefaultValue(customValue);
    				attributeDto.getValues().add(customValue);
    			}
    		}
    	} else {
    		// An archived or purged default value leaves the DTO without a default.
    		ICustomAttributeValueHandle handle = customAttribute.getDefaultEnumerationValue();
    		
    		if ( handle != null) {
    			ICustomAttributeValue defaultValue = (ICustomAttributeValue) rSvc.fetchItem(handle, null);
    			if ( !defaultValue.isArchived() && !defaultValue.isPurged()) {
    				
    				CustomAttributeEnumerationValue customValue = EditorFactory.eINSTANCE.createCustomAttributeEnumerationValue();
    				customValue.setItemId(defaultValue.getItemId().getUuidValue());
    				customValue.setName(defaultValue.getName());
    				customValue.setArchived(defaultValue.isArchived());
    				customValue.setPurged(defaultValue.isPurged());
    				attributeDto.setDefaultValue(customValue);
    			}
    		}
    		
    	}
    	
    	attribute.setCustomAttribute(attributeDto);
		return attribute;
	}
	
	/**
	 * Replaces the attribute DTOs filled by the superclass with ones built here, so custom
	 * attributes of a section list all their enumeration values (includeValue true), each resolved
	 * in the attribute's own project area.
	 */
	@Override
    protected SectionDTO sectionToDTO(ISection section) throws TeamRepositoryException {
    	
    	SectionDTO dto = super.sectionToDTO(section);
    	
    	List<IArtifactAttribute> artifactAttributes = section.getArtifactAttributes();
    	
    	
    	// Cleared before rebuilding, so the list holds only the entries built below; a section
    	// without attributes ends up with an empty list.
    	dto.getArtifactAttributes().clear();
    	
    	List<ArtifactAttribute> attributes = dto.getArtifactAttributes();
    	
    	if ( artifactAttributes != null) {
    		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        	ICustomAttributeValueRestService valueSvc = getService(ICustomAttributeValueRestService.class);
        	
    		for ( IArtifactAttribute manualStepAttribute: artifactAttributes) {
        		
        		
        		ICustomAttributeHandle customAttributeHandle = manualStepAttribute.getCustomAttribute();
        		
        		if ( customAttributeHandle != null) {
        			
        			ICustomAttribute customAttribute = (ICustomAttribute) rSvc.fetchItem(customAttributeHandle, null);
        			ArtifactAttribute attribute = getAttributeDTOForCustomAttribute(customAttribute, valueSvc, customAttribute.getProjectArea().getItemId().getUuidValue(), true, rSvc);
        			attributes.add(attribute);
        		} else {
        			ArtifactAttribute attribute = getAttributeDTOForPrfinedAttribute(manualStepAttribute.getPredefinedAttributeId());
        	    	attributes.add(attribute);
        		}
        	}
    		
    		
    	}
    	
    	
		return dto;
    }
}
