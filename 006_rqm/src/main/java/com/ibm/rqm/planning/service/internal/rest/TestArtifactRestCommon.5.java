package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.service.IApprovalItem;
import com.ibm.rqm.common.service.IMappingContentService;
import com.ibm.rqm.common.service.IStatefulItem;
import com.ibm.rqm.common.service.rest.BasePagedSearchRestService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.IRQMLinkIndexService;
import com.ibm.rqm.common.service.util.LinkIndexUtil;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IAttachmentsItem;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.ICustomAttributeItem;
import com.ibm.rqm.planning.common.IRiskEnabledItem;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ISectionEnabledItem;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.UIItemDTO;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.process.FormalReviewCommentsEvaluator;
import com.ibm.rqm.planning.service.internal.utils.AutoLockUtil;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.service.util.URLUtil;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkIndexService;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IComment;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class TestArtifactRestCommon extends BasePagedSearchRestService {

	protected IItem[] fetchItemsBulk(IItemHandle[] handles, String[] properties) throws TeamRepositoryException {
		// A null property list means the complete item state is fetched.
		properties = properties != null ? properties : IRepositoryItemService.COMPLETE;
		List<IItem> itemList = new ArrayList<IItem>();
		IRepositoryItemService itemService = getItemService();
		List<IItemHandle> handleList = Arrays.asList(handles);
		// fetch in chunks of at most 2048 handles
		int toIndex;
		// Handles are fetched in chunks of at most 2048, and results are appended in handle order.
		// For example, 5000 handles give fetches of 2048, 2048 and 904. An empty array makes no
		// fetch and returns an empty array.
		for (int cursor = 0; cursor < handles.length; cursor = toIndex) {
			toIndex = cursor + 2048 > handles.length ? handles.length : cursor + 2048;
			IItemHandle[] handleChunk = handleList.subList(cursor, toIndex).toArray(new IItemHandle[toIndex - cursor]);
			itemList.addAll(Arrays.asList(itemService.fetchItems(handleChunk, properties)));
		}
		return itemList.toArray(new IItem[itemList.size()]);
	}

	protected void createUriLink(String category , IItem target, String externalPath, String label,
			String reqMgtProjUUID, IAuditEventService auditEventService, String category1Value, String projectAreaItemId, String category2Value) throws TeamRepositoryException {
		assert (category != null);
		assert (externalPath != null);
		IReference source;
		try {
			// A path that is not a valid URI makes the method return without creating a link, an
			// index event or an audit entry.
			source = IReferenceFactory.INSTANCE.createReferenceFromURI(new URI(externalPath), label, reqMgtProjUUID);
		} catch (URISyntaxException e) {
			return;
		}

		// The link-index update event is cached only for projects where this is enabled, when
		// category1Value is given, and when the link type is not local. It is cached before the
		// link itself is saved.
		if (isPLEEnabledInProject(projectAreaItemId) && category1Value != null && !LinkIndexUtil.isLocalLinkType(category2Value)) {
			IProjectAreaHandle projectAreaHandle = createProjectAreaHandle(projectAreaItemId);
			String targetURL = URLUtil.toOslcURI(getPublicRepositoryURL(), projectAreaHandle, target).toString();
			ILinkIndexService.LinkUpdateEvent linkUpdateEvent = new ILinkIndexService.LinkUpdateEvent(externalPath, category2Value, targetURL, category1Value, ILinkIndexService.LinkUpdateEvent.EventType.LINK_CREATED);
			IRQMLinkIndexService rqmLinkIndexService = (IRQMLinkIndexService)getService(IRQMLinkIndexService.class);
			rqmLinkIndexService.cacheLinkUpdateEvents(new ILinkIndexService.LinkUpdateEvent[] {linkUpdateEvent});
		}
		IItemReference targetRef = IReferenceFactory.INSTANCE.createReferenceToItem(target);
		ILink link = ILinkFactory.INSTANCE.createLink(category, source, targetRef);

		ILinkService linkService = (ILinkService)getService(ILinkService.class);
		linkService.saveAuditableLinkInTxn(link);

		if (target.isAuditable()) {
			auditEventService.createEvent(target, Messages.getClientString("History_WorkItemCreated", externalPath));
		}
	}

	protected void removeUriLink(String category , IItem target, String externalPath, String label,
			String reqMgtProjUUID, IAuditEventService auditEventService, String category1Value, String projectAreaItemId, String category2Value) throws TeamRepositoryException {

		// The deletion event is cached before any matching link is found. It is cached even when
		// no link is actually removed.
		if (isPLEEnabledInProject(projectAreaItemId) && category1Value != null && !LinkIndexUtil.isLocalLinkType(category2Value)) {
			IProjectAreaHandle projectAreaHandle = createProjectAreaHandle(projectAreaItemId);
			String targetURL = URLUtil.toOslcURI(getPublicRepositoryURL(), projectAreaHandle, target).toString();
			ILinkIndexService.LinkUpdateEvent linkUpdateEvent = new ILinkIndexService.LinkUpdateEvent(externalPath, category2Value, targetURL, category1Value, ILinkIndexService.LinkUpdateEvent.EventType.LINK_DELETED);
			IRQMLinkIndexService rqmLinkIndexService = (IRQMLinkIndexService)getService(IRQMLinkIndexService.class);
			rqmLinkIndexService.cacheLinkUpdateEvents(new ILinkIndexService.LinkUpdateEvent[] {linkUpdateEvent});
		}

		ILinkServiceLibrary serviceLibrary = (ILinkServiceLibrary) ((ILinkService) getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);
		IReferenceFactory referenceFactory = serviceLibrary.referenceFactory();
		
		IReference targetRef = referenceFactory.createReferenceToItem(target);
		// find the links of this type pointing to the target item
		ILinkQueryPage linkQueryPage = serviceLibrary.findLinksByTarget(category, targetRef);
		// Every link of this category pointing at the target is examined. Source references are
		// cast to URI references, so the links are expected to be URI-sourced.
		for (Iterator<ILink> iterator = linkQueryPage.getAllLinksFromHereOn().iterator(); iterator.hasNext();) {
			ILink link = iterator.next();
			// only remove the link whose source URI and comment match
			IURIReference uriRef = (IURIReference)link.getSourceRef();
			// Only links whose source URI and comment both match are deleted. Each deleted link
			// adds its own audit entry, so duplicates add several entries.
			if (uriRef.getURI().toString().equals(externalPath) && uriRef.getComment().toString().equals(label)) {
				serviceLibrary.deleteLink(link);

				// record the removal in the history
				if (target.isAuditable()) {
					auditEventService.createEvent(target, Messages.getClientString("History_WorkItemRemoved", externalPath));
				}
			}
		}
	}


	protected final List<UIItemDTO> toAttachmentDTO(List<IAttachmentHandle> attachments) throws TeamRepositoryException {
		List<UIItemDTO> uIItems = new ArrayList<UIItemDTO>();

		if (attachments.size() > 0) {
			for (IAttachmentHandle attHandle : attachments) {
				uIItems.add(toAttachmentDTO(attHandle));
			}
			return uIItems;
		}

		return uIItems;
	}

	private final UIItemDTO toAttachmentDTO(IAttachmentHandle handle) throws TeamRepositoryException {
		// Handles lacking full state are fetched completely here, so callers may pass either
		// handles or full items.
		IAttachment attachment = (IAttachment) ensureFullState(handle);
		UIItemDTO _dto = RestFactory.eINSTANCE.createUIItemDTO();
		_dto.setItemId(attachment.getItemId().getUuidValue());
		_dto.setName(attachment.getName());
		_dto.setDescription(attachment.getDescription());
		_dto.setCustomField(attachment.getCustomField());
		_dto.setId(Integer.valueOf(attachment.getId()).toString());
		if (attachment.getContent() != null) {
			// Size is left unset when the attachment has no content.
			_dto.setSize(attachment.getContent().getRawLength());
		}
		return _dto;
	}


	public void autoLockIfNecessary(IProcessArea pa, IManagedItem item, String originalState, String newState, EStructuralFeature stateFeature) throws TeamRepositoryException {
		AutoLockUtil.autoLockIfNecessary(pa, (IProcessServerService)getService(IProcessServerService.class), item, originalState, newState, stateFeature);
	}


	protected final IItem ensureFullState(IItemHandle handle) throws TeamRepositoryException{
		if (!handle.hasFullState()){
			return getItemService().fetchItem(handle, IRepositoryItemService.COMPLETE);
		}
		return (IItem) handle;
	}

	protected final void setState(
			IProjectAreaHandle projectAreaHandle,
			IManagedItem item,
			String newState,
			IWorkflowService.WorkflowType workflowType,
			boolean isWebUI
	) throws TeamRepositoryException {
		// For a new item, the initial workflow state is set first. This gives the transition check
		// below a current state to validate against.
		boolean isValid = false;
		IWorkflowService workflowService = (IWorkflowService)getService(IWorkflowService.class);
		if (item.isNewItem()) {
			StateInfo stateInfo = workflowService.getInitialStateInfo(projectAreaHandle, workflowType.name());
			setState(item, stateInfo.getId());
		}
		if (RestUtils.isParameterSet(newState)) {
			// Transition validation applies only to web UI requests. Other callers may set any
			// state without the workflow check.
			isValid = !isWebUI || workflowService.validateState(projectAreaHandle, workflowType.name(), getState(item), newState);
			if (!isValid) {
				String errMsg = createSetStateErrorMessage(projectAreaHandle, workflowType, item, newState);
				throw new TeamRepositoryException(errMsg);
			}
			// If newState is not set, the item keeps its current state, or the initial state when
			// it is new.
			setState(item, newState);
		}
	}
	
	private String createSetStateErrorMessage(IProjectAreaHandle projectAreaHandle,
			IWorkflowService.WorkflowType workflowType,
			IManagedItem item,
			String newState) {
		
		String oldStateName = getState(item);
		String newStateName = newState;
		IWorkflowService workflowService = (IWorkflowService)getService(IWorkflowService.class);
		
		
		// Lookup failures are ignored so that the error message can still be built. The raw state
		// ids are used when display names cannot be resolved.
		try {
			StateInfo stateInfo = workflowService.getStateInfo(projectAreaHandle, workflowType.name(), oldStateName);
			if (stateInfo != null) {
				oldStateName = stateInfo.getName();
			}
		} catch (TeamRepositoryException t) {
			// do nothing 
		}
		
		try {
			StateInfo stateInfo = workflowService.getStateInfo(projectAreaHandle, workflowType.name(), newState);
			if (stateInfo != null) {
				newStateName = stateInfo.getName();
			}
		} catch (TeamRepositoryException t) {
			// do nothing 
		}
		
		String errMsg = LogUtils.getMessage(getComponentId(), "PLANNING_WORKFLOW_SETSTATE_ERROR", new Object[]{oldStateName, newStateName});
		return errMsg;
	}

	protected void setState(IManagedItem item, String state) {
		// Items that are not stateful are silently left unchanged. getState returns null for them.
		if (item instanceof IStatefulItem) {
			((IStatefulItem)item).setState(state);
		}
	}

	protected String getState(IManagedItem item) {
		String result = null;
		if (item instanceof IStatefulItem) {
			result = ((IStatefulItem)item).getState();
		}
		return result;
	}
	
	public void fixupInvalidState(IManagedItem item, IProjectAreaHandle projectAreaHandle, String workflowType) throws TeamRepositoryException {
		String oldState = getState(item);
		IWorkflowService workflowService = (IWorkflowService)getService(IWorkflowService.class);
		// A state that is not valid for the workflow is reset to the workflow's initial state.
		// Valid states are left as they are.
		if (!workflowService.isValidState(projectAreaHandle, workflowType, oldState)) {
			StateInfo initialState = workflowService.getInitialStateInfo(projectAreaHandle, workflowType);
			setState(item, initialState.getId());
		}
	}

	protected String findWorkflowAction(IProjectAreaHandle projectAreaHandle, IManagedItem item, String newState, IWorkflowService.WorkflowType planLifeCycle) throws TeamRepositoryException {
		IWorkflowService workflowService = (IWorkflowService) getService(IWorkflowService.class);
		String result = null;
		try {
			result = workflowService.findWorkflowActionForTransition(projectAreaHandle, planLifeCycle.name(), getState(item), newState);
		} catch (WorkflowStateNotFoundException e) {
			return null;
		}
		return result;
	}


	public void processCustomAttributes(ICustomAttributeItem artifact,
			String customAttributesData) throws TeamRepositoryException {
		PlanningRestUtil.processCustomAttributes(artifact, customAttributesData,
				(IRepositoryItemService) getService(IRepositoryItemService.class));
	}

	protected List<CustomAttributeValueDTO> getCustomAttributeValueDTOs(ICustomAttributeItem artifact) throws TeamRepositoryException {
		if (artifact != null && artifact.getCustomAttributes() != null) {
			ArrayList<CustomAttributeValueDTO> attributeValueDTOs = new ArrayList<CustomAttributeValueDTO>(artifact.getCustomAttributes().size());
			for (Iterator<ICustomAttributeHandle> iterator = artifact.getCustomAttributes().iterator(); iterator.hasNext();) {
				ICustomAttributeHandle handle = iterator.next();
				// Each custom attribute is fetched one at a time, which means one repository call
				// per attribute.
				ICustomAttribute attribute = (ICustomAttribute) getItemService().fetchItem(handle, null);
				CustomAttributeValueDTO dto = RestFactory.eINSTANCE.createCustomAttributeValueDTO();
				dto.setItemId(handle.getItemId().getUuidValue());
				Object value = artifact.getValue(attribute);
				if (value != null) {
					// Timestamp values are sent as epoch milliseconds, and other values use
					// toString. A null value leaves the DTO value unset, but the DTO is still
					// added.
					if (value instanceof Timestamp) {
						dto.setValue(String.valueOf(((Timestamp)value).getTime()));
					} else {
						dto.setValue(value.toString());
					}
				}
				attributeValueDTOs.add(dto);
			}
			return attributeValueDTOs;
		}
		return new ArrayList<CustomAttributeValueDTO>();
	}


	public void addAttachments(IAttachmentsItem item, UUID[] attachmentsAdded)
			throws TeamRepositoryException {
		List<IAttachmentHandle> attachments = item.getAttachments();
		for (UUID itemId : attachmentsAdded) {
			// Added ids become plain handles with no state id and are appended without a duplicate
			// check. The same id passed twice is attached twice.
			IAttachmentHandle handle = (IAttachmentHandle) IAttachment.ITEM_TYPE.createItemHandle(itemId, null);
			attachments.add(handle);
		}
	}


	public void removeAttachments(IAttachmentsItem item,
			UUID[] attachmentsRemoved) throws TeamRepositoryException {
		List<IAttachmentHandle> attachments = item.getAttachments();
		for (Iterator<IAttachmentHandle> iterator = attachments.iterator(); iterator.hasNext();) {
			IAttachmentHandle handle = iterator.next();
			// Every handle whose item id is in the removed set is dropped, including duplicates.
			if (Arrays.asList(attachmentsRemoved).contains(handle.getItemId())) {
				iterator.remove();
			}
		}
	}

	protected final UIItemDTO[] resolveAttachments(IAttachmentsItem item, UUID versionableArtifactItemId) throws TeamRepositoryException {
		List<IAttachmentHandle> handles = item.getAttachments();
		List<UIItemDTO> dtos = new ArrayList<UIItemDTO>();
		if (!handles.isEmpty()) {
			dtos.addAll(toAttachmentDTO(handles));
		}
		if (item instanceof ISectionEnabledItem) {
			dtos.addAll(resolveSectionAttachments((ISectionEnabledItem) item));
		}
		// Review-comment attachments are included only for approval items when a versionable
		// artifact id is given.
		if (item instanceof IApprovalItem && versionableArtifactItemId != null) {
			IApprovalItem approval = (IApprovalItem) item;

			IProjectAreaHandle project = ProcessUtil.getProjectAreaHandle((IRepositoryItemService) getService(IRepositoryItemService.class), approval.getProcessArea());
			FormalReviewCommentsEvaluator utils = new FormalReviewCommentsEvaluator((IQueryService) getService(IQueryService.class), getItemService(), project);

			List<IComment> allComments = utils.getAllArtifactReviewComments(versionableArtifactItemId);

			if (allComments != null && allComments.size() > 0) {
				dtos.addAll(resolveApprovalAttachments(allComments));
			}
		}
		return dtos.toArray(new UIItemDTO[dtos.size()]);
	}

	protected final List<UIItemDTO> resolveSectionAttachments(
			ISectionEnabledItem item) throws TeamRepositoryException {
		List<UIItemDTO> dtos = new ArrayList<UIItemDTO>();
		for (ISection section : item.getSections()) {
			List<UUID> itemIds = findAttachmentReferencesInContent(this, section.getContent());
			for (UUID itemId : itemIds) {
				IAttachmentHandle attachmentHandle = (IAttachmentHandle) IAttachment.ITEM_TYPE.createItemHandle(itemId, null);
				try {
					IAttachment attachment = (IAttachment) getItemService().fetchItem(attachmentHandle, null);
					UIItemDTO dto = toAttachmentDTO(attachment);
					// The description is replaced with the section name followed by " Section". A
					// null name becomes "null Section".
					dto.setDescription(new StringBuilder(String.valueOf(section.getName())).append(" Section").toString());
					dtos.add(dto);
				} catch (TeamRepositoryException e) {
					// ignore - just means that the attachment is no longer in the database
				}
			}
		}
		return dtos;
	}

	protected final List<UIItemDTO> resolveApprovalAttachments(List<IComment> list) throws TeamRepositoryException {
		List<UIItemDTO> dtos = new ArrayList<UIItemDTO>();
		for (IComment comment : list) {

			String content = "";
			if (comment.getHTMLContent() != null) {
				content = comment.getHTMLContent().toString();
			}
			// Comments without HTML content, or with content that is only whitespace, are skipped.
			if (content != null && !content.trim().equals("")) {

				List<UUID> itemIds = findAttachmentReferencesInString(content);

				for (UUID itemId : itemIds) {
					IAttachmentHandle attachmentHandle = (IAttachmentHandle) IAttachment.ITEM_TYPE.createItemHandle(itemId, null);
					try {
						IAttachment attachment = (IAttachment) getItemService().fetchItem(attachmentHandle, null);
						UIItemDTO dto = toAttachmentDTO(attachment);
						dto.setDescription(com.ibm.rqm.planning.service.internal.Messages.getClientString("Planning_ApprovalSection_Name"));
						dtos.add(dto);
					} catch (TeamRepositoryException e) {
						// ignore - just means that the attachment is no longer in the database
					}
				}

			}
		}
		return dtos;
	}


	/**
	 * This returns one handle per referenced id in each section. An id referenced in two sections
	 * appears twice, and the ids are not checked against the repository.
	 */
	public static final List<IAttachmentHandle> findSectionAttachmentHandles(AbstractService service, ISectionEnabledItem item) throws TeamRepositoryException {
		List<IAttachmentHandle> attachmentHandles = new ArrayList<IAttachmentHandle>();

		for (ISection section : item.getSections()) {
			List<UUID> itemIds = findAttachmentReferencesInContent(service, section.getContent());
			for (UUID itemId : itemIds) {
				IAttachmentHandle attachmentHandle = (IAttachmentHandle) IAttachment.ITEM_TYPE.createItemHandle(itemId, null);
				attachmentHandles.add(attachmentHandle);
			}
		}
		return attachmentHandles;
	}

	public static final List<UUID> findAttachmentReferencesInContent(AbstractService service, IContent iContent) throws TeamRepositoryException {
		String content = CommonUtils.fromIContent((IContentService) service.getService(IContentService.class),
				(IMappingContentService) service.getService(IMappingContentService.class),
				iContent);

		List<UUID> attachments = null;
		if (content != null && !content.trim().isEmpty()) {
			attachments = findAttachmentReferencesInString(content);
			// If raw content holds no references, the search is retried on unescaped content. This
			// covers stored HTML whose quotes and angle brackets are entity-escaped. The unescaped
			// form is searched only when the raw form yields nothing.
			if (attachments.isEmpty()) {
				String unescapedContent = CommonUtils.unescape(content);
				attachments = findAttachmentReferencesInString(unescapedContent);
			}
		} else {
			attachments = new ArrayList<UUID>();
		}
		return attachments;
	}


	public static final List<UUID> findAttachmentReferencesInString(String content) throws TeamRepositoryException {

		List<UUID> itemIds = new ArrayList<UUID>();

		if (content == null || content.equals("")) {
			return itemIds;
		}

		// The pattern is lazy, so each match spans from "href" through the first
		// "IAttachmentRestService/" to the first '>' after it. A match that holds quotes or
		// trailing text is cut down below before the id is parsed.
		String regex = "(href.*?com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService(/).*?(>))+";
		Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(content);

		while (matcher.find()) {
			String regexMatcher = matcher.group();

			// Quotes are dropped and '>' becomes a space, so splitting on spaces leaves the href
			// value first. For example, href="x/IAttachmentRestService/_abc">name gives
			// href=x/IAttachmentRestService/_abc as the first token.
			regexMatcher = regexMatcher.replace("\"", "");
			regexMatcher = regexMatcher.replace(">", " ");
			String[] splitted = regexMatcher.split(" ");
			if (splitted.length >= 1) {
				// Exactly two parts means the marker appears once in the token, and the second
				// part is taken as the id. Tokens where the marker is missing or repeated are
				// skipped.
				String[] finalChunck = splitted[0].split("IAttachmentRestService/");
				if (finalChunck.length == 2) {

					UUID itemId = null;
					try {
						itemId = UUID.valueOf(finalChunck[1]);
					} catch (IllegalArgumentException e) {
						// do nothing - the referenced id is not a valid UUID
					}

					// Ids keep the order they were first found, and each id is listed only once
					// even when the same attachment is linked several times.
					if (itemId != null && !itemIds.contains(itemId)) {
						itemIds.add(itemId);
					}
				}
			}
		}
		return itemIds;
	}


	protected final void updateRiskReference(IRiskEnabledItem riskEnabledItem, UUID riskItemId, UUID riskStateId) throws TeamRepositoryException {
		
		// A risk is set only when riskItemId is given. In that case riskStateId is required, and
		// its absence raises an exception with an empty message. When no risk id is given, the
		// existing risk is left unchanged.
		if (RestUtils.isParameterSet(riskItemId)) {
			if (!RestUtils.isParameterSet(riskStateId)) {
				throw new TeamRepositoryException("");
			}
			IRiskHandle riskHandle = (IRiskHandle) IRisk.ITEM_TYPE.createItemHandle(riskItemId, riskStateId);
			riskEnabledItem.setRisk(riskHandle);
			riskEnabledItem.setRiskStateId(riskStateId);
		}
	}

}
