/*
 * Serves the planning REST endpoints: plan search with token-based paging, rendering of plan wiki
 * source to HTML, team load and work item progress, and CALM link filtering of resource URLs. Most
 * endpoints follow the same path: create a PerfMeter, open a session item store, resolve the
 * string ids in the parameter object into item handles, fill a DTO from RestFactory or
 * ItemsFactory, and attach the perf results before returning. The search endpoints queue items on
 * a WebUISerializer and call buildDTOs last, so that everything queued ends up in the referenced
 * items. Several newer endpoints validate the request token with IWebServiceGuardService before
 * doing any work.
 */
package com.ibm.team.apt.internal.service.rest;
import com.ibm.team.apt.api.common.IUIItem;
import com.ibm.team.apt.api.common.IUIItemHandle;
import com.ibm.team.apt.api.common.ItemType;
import com.ibm.team.apt.api.common.UIItemHandle;
import com.ibm.team.apt.api.common.internal.Flags;
import com.ibm.team.apt.api.common.planning.IProgressInformationDetailed;
import com.ibm.team.apt.common.IIterationPlanRecord;
import com.ibm.team.apt.common.IIterationPlanRecordHandle;
import com.ibm.team.apt.internal.common.rcp.IPlanningItemStore;
import com.ibm.team.apt.internal.common.rest.dto.AttachedPageDTO;
import com.ibm.team.apt.internal.common.rest.dto.DevelopmentLineDTO;
import com.ibm.team.apt.internal.common.rest.dto.IterationPlanDTO;
import com.ibm.team.apt.internal.common.rest.dto.IterationPlanProgressDTO;
import com.ibm.team.apt.internal.common.rest.dto.IterationPlanTeamLoadResultDTO;
import com.ibm.team.apt.internal.common.rest.dto.RestFactory;
import com.ibm.team.apt.internal.common.rest.dto.SearchResultDTO;
import com.ibm.team.apt.internal.common.rest.dto.WorkItemDTO;
import com.ibm.team.apt.internal.common.rest.dto.WorkItemProgressDTO;
import com.ibm.team.apt.internal.common.rest.dto.WorkItemsProgressDTO;
import com.ibm.team.apt.internal.common.rest.items.dto.ItemsFactory;
import com.ibm.team.apt.internal.common.rest.items.dto.ResultDTO;
import com.ibm.team.apt.internal.common.wiki.IWikiPage;
import com.ibm.team.apt.internal.common.wiki.IWikiPageAttachment;
import com.ibm.team.apt.internal.common.wiki.IWikiPageAttachmentService;
import com.ibm.team.apt.internal.common.wiki.IWikiService;
import com.ibm.team.apt.internal.common.wiki.transformer.WikiPageAttachmentReferenceDetector;
import com.ibm.team.apt.internal.service.APTServicePlugin;
import com.ibm.team.apt.internal.service.AbstractPlanService;
import com.ibm.team.apt.internal.service.progress.IPlanProgressService;
import com.ibm.team.apt.internal.service.progress.ProgressServer;
import com.ibm.team.apt.internal.service.rest.helper.PlanProgressSerializer;
import com.ibm.team.apt.internal.service.rest.serialize.VSClient30WebUISerializer;
import com.ibm.team.apt.internal.service.rest.serialize.WebUISerializer;
import com.ibm.team.apt.internal.service.rest.serialize.items.IterationPlanSerializable;
import com.ibm.team.apt.internal.service.tools.WorkItemInfo;
import com.ibm.team.calm.foundation.common.linking.CALMFilterOperation;
import com.ibm.team.calm.foundation.common.linking.CALMLinkTypeInformation;
import com.ibm.team.calm.foundation.common.linking.CALMLinkTypeInformationRegistry;
import com.ibm.team.calm.foundation.server.IHttpService;
import com.ibm.team.calm.foundation.server.linking.ProjectLinkingContext;
import com.ibm.team.foundation.service.IFoundationServerService;
import com.ibm.team.process.common.IDevelopmentLine;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.rtc.internal.common.service.IWebServiceGuardService;
import com.ibm.team.workitem.common.IAuditableCommon;
import com.ibm.team.workitem.common.internal.wiki.transformer.AuditableCommonVariableResolver;
import com.ibm.team.workitem.common.internal.wiki.transformer.IItemReferenceDetector;
import com.ibm.team.workitem.common.internal.wiki.transformer.IReferenceTransformer;
import com.ibm.team.workitem.common.internal.wiki.transformer.Transformer;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.service.IAuditableServer;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

public class PlanRestService extends AbstractPlanService implements IPlanRestService {

	/**
	 * Rewrites references found in wiki source during transformWikiSource. Only references whose
	 * location belongs to the wiki page attachment service are changed; all other references keep
	 * their URI.
	 */
	private class WebUILinkTransformer implements IReferenceTransformer {
		
		public void transform(IItemReferenceDetector.Reference reference) {
			// Nothing to rewrite when the detector passes no reference or the reference has no
			// location.
			if (reference == null)
				return;
			
			Location location = reference.getLocation();
			if (location == null)
				return;

			try {
				// The absolute URI is reduced to a path plus query. For example, an absolute
				// attachment URI with path /p and query a=1 becomes "/p?a=1".
				if (IWikiPageAttachmentService.class.getName().equals(location.getServiceName())) {
					URI uri = location.toAbsoluteUri();
					reference.setUri(new URI(uri.getPath() + "?"+ uri.getQuery()));
				}
			} catch (URISyntaxException e) {
				// A malformed URI is only logged, and the reference keeps its original URI, so the
				// transform carries on.
				APTServicePlugin.getDefault().log(NLS.bind(Messages.getServerString("PlanRestService.FailedToTranslateItemLink"), e)); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Shared by every PerfMeter created in this service.
	 */
	private final static Log fgLogger = LogFactory.getLog(PlanRestService.class);	

	/**
	 * Configuration key read by getAscendingSortConfigProperty and passed on to every
	 * PlanSearcher.
	 */
	private final static String CONFIG_PROPERTY_PLAN_SEARCH_ASCENDING_SORT = "ascending.sort"; //$NON-NLS-1$
		
	/**
	 * Resolves the plan named by planId and returns one WorkItemDTO per planned work item, holding
	 * the item UUID and a label made of "id: plain-text summary". For example, item 42 with
	 * summary "Fix login" gets the label "42: Fix login".
	 */
	@Deprecated
	public ResultDTO getPlanModel(PlannedWorkItemsParams params) throws TeamRepositoryException {
		PerfMeter perf = PerfMeter.create(params.flags, fgLogger, "getPlanModel"); //$NON-NLS-1$
		
		IPlanningItemStore itemStore = createSessionItemStore(perf);
		
		// The plan id is checked before it is turned into a handle for PlanResolveHelper.
		RestUtils.checkParameter(params.planId);
		
		PlanResolveHelper helper = new PlanResolveHelper(this, (IIterationPlanRecordHandle) RestUtils.createItemHandle(IIterationPlanRecord.ITEM_TYPE, params.planId), itemStore);
		ResultDTO result = ItemsFactory.eINSTANCE.createResultDTO();
		for (WorkItemInfo info : helper.fetchPlannedItems()) {
			WorkItemDTO dto = RestFactory.eINSTANCE.createWorkItemDTO();
			// Each planned item is fetched in full through the session store, because the label
			// needs the id and the summary.
			IWorkItem workItem = (IWorkItem) itemStore.fetchCompleteItem(info.getHandle(), null);
			dto.setItemId(workItem.getItemId().getUuidValue());
			dto.setLabel(NLS.bind("{0}: {1}", workItem.getId(), workItem.getHTMLSummary().getPlainText())); //$NON-NLS-1$
			result.getReferencedItems().add(dto);
		}
		PerfMeter.appendResults(perf, result);
		return result;
	}
	
	/**
	 * Each handle string is parsed as a UI item handle, but only its item id is used. That id is
	 * always wrapped in a development line handle and fetched as an IDevelopmentLine.
	 */
	@Deprecated
	public ResultDTO postGetItems(ItemsParams params) throws TeamRepositoryException {
		PerfMeter perf = PerfMeter.create(params.flags, fgLogger, "postGetItems"); //$NON-NLS-1$
		
		ResultDTO result = ItemsFactory.eINSTANCE.createResultDTO();
		IPlanningItemStore itemStore = createSessionItemStore(perf);
		for (String value : params.handles) {
			IUIItemHandle<IUIItem> handle = UIItemHandle.fromHandle(value);
			IItemHandle itemHandle = IDevelopmentLine.ITEM_TYPE.createItemHandle(UUID.valueOf(handle.getItemId()), null);
			IDevelopmentLine item = (IDevelopmentLine) itemStore.fetchCompleteItem(itemHandle, null);
			DevelopmentLineDTO dto = RestFactory.eINSTANCE.createDevelopmentLineDTO();
			dto.setItemId(item.getItemId().getUuidValue());
			// The label comes from the foundation server's label provider. The archived flag is
			// copied so the client can tell archived lines apart.
			dto.setLabel(getService(IFoundationServerService.class).getServerLabelProvider().getText(item));
			dto.setArchived(item.isArchived());
			result.getReferencedItems().add(dto);
		}
		PerfMeter.appendResults(perf, result);
		return result;
	}
	
	/**
	 * Older search variant. It uses VSClient30WebUISerializer, does no guard check, creates no
	 * PerfMeter and calls the search overload that has no showArchived argument.
	 */
	@Deprecated
	public SearchResultDTO getPlanSearchResults(SearchParams params) throws TeamRepositoryException {
		
		// Page size is capped at 512. Eclipse Assert.isLegal throws IllegalArgumentException for
		// larger requests.
		Assert.isLegal(params.maxResults <= 512);
		
		IPlanningItemStore itemStore = createSessionItemStore();
		
		IItemQueryPage itemQueryPage = null;

		// The serializer options decide whether plan DTOs carry team load and referenced items,
		// and whether progress DTOs carry additional info.
		WebUISerializer serializer = new VSClient30WebUISerializer(this, itemStore);
		serializer.setOption(IterationPlanDTO.class, IterationPlanSerializable.INCLUDE_TEAM_LOAD, params.includeTeamLoad);
		serializer.setOption(IterationPlanDTO.class, IterationPlanSerializable.INCLUDE_REFERENCED_ITEMS, params.includeReferencedItems);
		serializer.setOption(IterationPlanProgressDTO.class, IterationPlanSerializable.INCLUDE_ADDITIONAL_PROGRESS_INFO, params.includeTeamLoadAdditionalInfo);

		// Do the real query only if we don't have a token, or if the token returned
		// no results.
		PlanSearcher searcher = new PlanSearcher(this, itemStore, getAscendingSortConfigProperty());
		if (params.token != null) {
			itemQueryPage = searcher.searchWithToken(params.token, params.startIndex, params.maxResults);
		}
		if (itemQueryPage == null) {
            HashSet<IItemHandle> additionalReferences = new HashSet<IItemHandle>();
			itemQueryPage = searcher.search(params.projectAreaId, params.relationshipType, params.relatedItemId,
					params.keywords, params.currentOnly, params.includeBacklog, params.startIndex, params.maxResults, additionalReferences);
			// Handles that the fresh search collects are queued at depth 2, so buildDTOs later
			// emits them among the referenced items. On the token path nothing extra is queued.
			for (IItemHandle handle : additionalReferences) {
				serializer.item(handle, 2);
			}
		}

		SearchResultDTO result = RestFactory.eINSTANCE.createSearchResultDTO();
		// The start index is echoed back, together with the total result size and the page token.
		// The client sends that token with the next page request to reach the searchWithToken
		// path.
		result.setResultIndex(params.startIndex);
		result.setTotalPlans(itemQueryPage.getResultSize());
		result.setToken(itemQueryPage.getToken().getUuidValue());
		result.getItems().addAll(serializer.items(itemQueryPage.getItemHandles(), 2));
		// Called after all item queuing, so it covers both the hits and the additional references.
		result.getReferencedItems().addAll(serializer.buildDTOs());

		return result;
	}


	/**
	 * Returns the configuration parameter for whether or not to sort the query results
	 * in ascending or descending order.
	 * 
	 * @return boolean whether or not query results should be sorted using ascending order
	 * @throws TeamRepositoryException if there are errors getting the configuration parameter
	 */
	private boolean getAscendingSortConfigProperty() throws TeamRepositoryException {
		// Read on every search call rather than cached, so a configuration change applies to the
		// next request.
		return getBooleanConfigProperty(CONFIG_PROPERTY_PLAN_SEARCH_ASCENDING_SORT);
	}

	/**
	 * The request token _t is validated against IPlanRestService before delegating. Calling
	 * doGetPlanSearchResults2 directly skips this check.
	 */
	public SearchResultDTO getPlanSearchResults2(SearchParams2 params) throws TeamRepositoryException {
		getService(IWebServiceGuardService.class).validateCall(IPlanRestService.class, params._t);
		return doGetPlanSearchResults2(params);
	}

	/**
	 * Same search flow as getPlanSearchResults, but with the plain WebUISerializer, the
	 * showArchived filter, perf metering and optional timing output.
	 */
	public SearchResultDTO doGetPlanSearchResults2(SearchParams2 params) throws TeamRepositoryException {
		PerfMeter perf = PerfMeter.create(params.flags, fgLogger, "doGetPlanSearchResults2"); //$NON-NLS-1$

		Assert.isLegal(params.maxResults <= 512);
		IPlanningItemStore itemStore = createSessionItemStore(perf);
		
		// Bit value 4 in the flags turns on the timing trace written at the end.
		boolean traceCalls = Flags.isSet(params.flags, 4);
		
		// Timings are in nanoseconds. A phase that does not run keeps 0; for example, a token hit
		// leaves timeSearchNew at 0.
		long timeSearchToken = 0;
		long timeSearchNew = 0;
		long timeSerialize = 0;
		
		IItemQueryPage itemQueryPage = null;

		WebUISerializer serializer = new WebUISerializer(this, itemStore);
		serializer.setOption(IterationPlanDTO.class, IterationPlanSerializable.INCLUDE_TEAM_LOAD, params.includeTeamLoad);
		serializer.setOption(IterationPlanDTO.class, IterationPlanSerializable.INCLUDE_REFERENCED_ITEMS, params.includeReferencedItems);
		serializer.setOption(IterationPlanProgressDTO.class, IterationPlanSerializable.INCLUDE_ADDITIONAL_PROGRESS_INFO, params.includeTeamLoadAdditionalInfo);

		// Do the real query only if we don't have a token, or if the token returned
		// no results.
		PlanSearcher searcher = new PlanSearcher(this, itemStore, getAscendingSortConfigProperty());

		if (params.token != null) {
			long now = System.nanoTime();
			itemQueryPage = searcher.searchWithToken(params.token, params.startIndex, params.maxResults);
			timeSearchToken = System.nanoTime() - now;
		}
		if (itemQueryPage == null) {
			long now = System.nanoTime();
            HashSet<IItemHandle> additionalReferences = new HashSet<IItemHandle>();
			itemQueryPage = searcher.search(params.projectAreaId, params.relationshipType, params.relatedItemId,
					params.keywords, params.currentOnly, params.includeBacklog, params.showArchived, params.startIndex, params.maxResults, additionalReferences);
			for (IItemHandle handle : additionalReferences) {
				serializer.item(handle, 2);
			}
			// This measurement also includes queuing the additional references on the serializer.
			timeSearchNew = System.nanoTime() - now;
		}

		SearchResultDTO result = RestFactory.eINSTANCE.createSearchResultDTO();
		result.setResultIndex(params.startIndex);
		result.setTotalPlans(itemQueryPage.getResultSize());
		result.setToken(itemQueryPage.getToken().getUuidValue());
		result.getItems().addAll(serializer.items(itemQueryPage.getItemHandles(), 2));
		
		// Only buildDTOs is timed. The items() call on the line above is not counted in
		// timeSerialize.
		long now = System.nanoTime();
		result.getReferencedItems().addAll(serializer.buildDTOs());
		timeSerialize = System.nanoTime() - now;
		
		if (traceCalls) {
			// The trace goes into the result only when flag 4 is set, so normal responses carry no
			// timing text.
			result.set_trace(NLS.bind("TIMINGS: search from token: {0}, search from scratch: {1}, serialize data: {2}",timeSearchToken, timeSearchNew, timeSerialize)); //$NON-NLS-1$
		}

		PerfMeter.appendResults(perf, result);
		return result;
	}

	/**
	 * Transforms the given wiki source. The wiki page is optional: it is only
	 * resolved when a page id is given.
	 */
	public AttachedPageDTO postWikiSource(AttachedPageSaveParams params) throws TeamRepositoryException {
		PerfMeter perf = PerfMeter.create(fgLogger, "postWikiSource"); //$NON-NLS-1$
		
		IWikiPage wikiPage = null;
		// A page is looked up only when pageId is given, and that lookup also needs planId to find
		// the owning plan. An unknown page id raises ItemNotFoundException instead of rendering
		// without attachments.
		if (params.pageId != null) {
			IWikiService wikiService = getService(IWikiService.class);
			IPlanningItemStore itemStore = createSessionItemStore(perf);
			IIterationPlanRecord plan = (IIterationPlanRecord) itemStore.fetchCompleteItem(RestUtils.createItemHandle(IIterationPlanRecord.ITEM_TYPE, params.planId), null).getWorkingCopy();
			wikiPage = wikiService.findPageUsingOwner(plan, params.pageId);
			if (wikiPage == null)
				throw new ItemNotFoundException(params.pageId);
			// The page is fetched in full so that transformWikiSource can list its attachments.
			wikiPage = (IWikiPage) itemStore.fetchCompleteItem(wikiPage, null).getWorkingCopy();
		}
		
		// A null source is treated as empty. The response returns both the rendered HTML and the
		// source that was actually used.
		String wikiSource = (params.wikiSource == null) ? "" : params.wikiSource; //$NON-NLS-1$
		String wikiView = transformWikiSource(wikiPage, wikiSource);
		
	    AttachedPageDTO result = RestFactory.eINSTANCE.createAttachedPageDTO();
	    result.setPageContent(wikiView);
	    result.setWikiSource(wikiSource);
	    PerfMeter.appendResults(perf, result);
	    return result;
	}

	/**
	 * Builds a wiki Transformer with three parts: an attachment reference detector rooted at the
	 * public repository URL, a variable resolver backed by the auditable server, and
	 * WebUILinkTransformer. Without a page, the detector gets an empty attachment list.
	 */
	private String transformWikiSource(IWikiPage wikiPage, String wikiSource) throws TeamRepositoryException {
		IWikiService wikiService = getService(IWikiService.class);
		List<IWikiPageAttachment> attachments = (wikiPage == null) ? new ArrayList<IWikiPageAttachment>() : Arrays.asList(wikiService.findAttachments(wikiPage));
		Transformer transformer = new Transformer();
		WikiPageAttachmentReferenceDetector linkDetector = new WikiPageAttachmentReferenceDetector(URI.create(getPublicRepositoryURL()), true);
		linkDetector.setAttachments(attachments);
		transformer.setItemReferenceDetector(linkDetector);
		transformer.setVariableResolver(new AuditableCommonVariableResolver((IAuditableCommon) getService(IAuditableServer.class)));
		transformer.setReferenceTransformer(new WebUILinkTransformer());
		
		// Embedded XHTML is rendered with ALL_OPTIONS only when the wiki service allows it;
		// otherwise SAFE_OPTIONS is used.
		String html = transformer.transform(wikiSource, wikiService.allowsEmbeddedXhtml() ? Transformer.ALL_OPTIONS : Transformer.SAFE_OPTIONS);
		return html;
	}
	
	/**
	 * Turns each plan id into a plan handle and returns one progress entry per plan, computed by
	 * PlanProgressSerializer from the serializer's context. Only the additional-progress-info
	 * option is set here.
	 */
	public IterationPlanTeamLoadResultDTO getTeamLoad(TeamLoadParams params) throws TeamRepositoryException {
		PerfMeter perf = PerfMeter.create(fgLogger, "getTeamLoad"); //$NON-NLS-1$
		IPlanningItemStore itemStore = createSessionItemStore(perf);
		
		IterationPlanTeamLoadResultDTO result = RestFactory.eINSTANCE.createIterationPlanTeamLoadResultDTO();

		WebUISerializer serializer = new WebUISerializer(this, itemStore);
		serializer.setOption(IterationPlanProgressDTO.class, IterationPlanSerializable.INCLUDE_ADDITIONAL_PROGRESS_INFO, params.includeTeamLoadAdditionalInfo);
		// The list is presized to the number of ids, since it gets exactly one handle per id.
		List<IIterationPlanRecordHandle> planHandles = new ArrayList<IIterationPlanRecordHandle>(params.planIds.length);
		for (String planId : params.planIds)
			planHandles.add((IIterationPlanRecordHandle) RestUtils.createItemHandle(IIterationPlanRecord.ITEM_TYPE, planId));

		result.getLoadInfos().addAll(PlanProgressSerializer.getPlansProgress(planHandles, serializer.getContext()));
		PerfMeter.appendResults(perf, result);
		return result;
	}
	
	/**
	 * Computes detailed progress for a single work item and converts it into a DTO keyed by the
	 * item's UUID. The false argument is passed through to computeProgressForWorkItem unchanged.
	 */
	public WorkItemProgressDTO getWorkItemProgress(WorkItemParams params) throws TeamRepositoryException {
		PerfMeter perf = PerfMeter.create(fgLogger, "getWorkItemProgress"); //$NON-NLS-1$
		IWorkItemHandle workItemHandle = (IWorkItemHandle) RestUtils.createItemHandle(IWorkItem.ITEM_TYPE, params.itemId);
		IProgressInformationDetailed progressInformation =
	            getService(IPlanProgressService.class).computeProgressForWorkItem(workItemHandle, false);
		
		WorkItemProgressDTO to = RestFactory.eINSTANCE.createWorkItemProgressDTO();
		ProgressServer.convert(workItemHandle.getItemId().getUuidValue(), progressInformation, to);
		PerfMeter.appendResults(perf, to);
		return to;
	}
	
	public WorkItemsProgressDTO postGetWorkItemsProgress(WorkItemsParams params) throws TeamRepositoryException {
		PerfMeter perf = PerfMeter.create(fgLogger, "postGetWorkItemsProgress"); //$NON-NLS-1$

		// The guard check runs before any handle is parsed.
		getService(IWebServiceGuardService.class).validateCall(IPlanRestService.class, params._t);

		IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) RestUtils.createItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaId);
		List<IWorkItemHandle> workItemHandles = new ArrayList<IWorkItemHandle>();
		for (String value : params.h) {
			IUIItemHandle<IUIItem> handle = UIItemHandle.fromHandle(value);
			// Handles that are not work items are logged with severity 2, the IStatus warning
			// level, and skipped, so one bad handle does not fail the whole request.
			if (handle.getType() != ItemType.WorkItem) {
	            APTServicePlugin.getDefault().log(
	                    new Status(2, "com.ibm.team.apt.service", NLS.bind("getWorkItemsProgress - not a work item handle - {0}", handle.getHandleValue()))); //$NON-NLS-1$ //$NON-NLS-2$
	            continue;
			}
			
			IWorkItemHandle  workItemHandle = (IWorkItemHandle) RestUtils.createItemHandle(IWorkItem.ITEM_TYPE, handle.getItemId());
			workItemHandles.add(workItemHandle);
		}
		
		WorkItemsProgressDTO result = RestFactory.eINSTANCE.createWorkItemsProgressDTO();
		// With no valid work item handles, the progress service is not called and an empty result
		// is returned.
		if (workItemHandles.size() >0) {
			List<IProgressInformationDetailed> progressInformation =
					getService(IPlanProgressService.class).computeProgressForWorkItems(workItemHandles, projectAreaHandle, false);

			// Each handle is paired with a progress entry by index i, so the service's list must
			// match workItemHandles in size and order.
			for (int i = 0; i<workItemHandles.size(); i++) {
				WorkItemProgressDTO progressDTO = RestFactory.eINSTANCE.createWorkItemProgressDTO();
				ProgressServer.convert(workItemHandles.get(i).getItemId().getUuidValue(), progressInformation.get(i), progressDTO);
				result.getWorkItems().add(progressDTO);
			}
		}
		PerfMeter.appendResults(perf, result);
		return result;
	}
	
	/**
	 * Filters the resource URLs in params.u through CALM, using the link type named by params.t
	 * and the filter params.f in the context of the project area. The URLs that pass are returned
	 * as plain strings in the result items.
	 */
	public ResultDTO postGetCALMFilteredReferences(CALMFilteredReferencesParams params) throws TeamRepositoryException {
		PerfMeter perf = PerfMeter.create(fgLogger, "postGetCALMFilteredReferences"); //$NON-NLS-1$
		getService(IWebServiceGuardService.class).validateCall(IPlanRestService.class, params._t);

		IPlanningItemStore itemStore = createSessionItemStore(perf);
		// Collects problems reported by performCalmFilter.
		MultiStatus status = new MultiStatus("com.ibm.team.apt.service", 0, "", null); //$NON-NLS-1$ //$NON-NLS-2$
		CALMLinkTypeInformation linkTypeInformation = CALMLinkTypeInformationRegistry.getLinkTypeInformation(params.t);
		IProjectAreaHandle projectAreaHandle = RestUtils.getProjectArea(params.projectAreaId);
		ProjectLinkingContext context = new ProjectLinkingContext(projectAreaHandle, getService(IRepositoryItemService.class));

		// The HTTP client and the project linking context are handed to CALMFilterOperation, which
		// performs the filtering.
		CALMFilterOperation operation = CALMFilterOperation.create(getService(IHttpService.class).getHttpClient(true), context);
		Collection<String> filteredResourceURLs =
				operation.performCalmFilter(linkTypeInformation, params.f, Arrays.asList(params.u), status);

		ResultDTO result = ProxyFactory.createResultDTO(params.flags);
		WebUISerializer serializer = new WebUISerializer(this, itemStore);
		for (String uri : filteredResourceURLs) {
			result.getItems().add(uri);
		}
		result.getReferencedItems().addAll(serializer.buildDTOs());
		PerfMeter.appendResults(perf, result);
		
		// ProxyFactory creates and completes the result, using the request flags it was given.
		return ProxyFactory.finish(result);
	}
}
