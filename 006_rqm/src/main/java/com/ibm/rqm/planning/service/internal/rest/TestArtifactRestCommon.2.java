package com.ibm.rqm.planning.service.internal.rest;
import com.ibm.rqm.common.service.rest.BasePagedSearchRestService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.links.LinkEndpoints;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO;
import com.ibm.rqm.planning.service.utils.SharedResourceUtil;
import com.ibm.rqm.template.common.IDynamicSection;
import com.ibm.rqm.template.service.internal.rest.TemplateSectionRestService;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.registry.IEndPointDescriptor;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemSummaryDTO;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class TestArtifactRestCommon extends BasePagedSearchRestService {

	private static final String[] TEST_PLAN_MINIMAL = new String[] { PlanningPackage.eINSTANCE.getTestPlan_Id().getName(),
		PlanningPackage.eINSTANCE.getTestPlan_Name().getName() };

	private static final String[] TEST_CASE_MINIMAL = new String[] { PlanningPackage.eINSTANCE.getTestCase_Id().getName(),
		PlanningPackage.eINSTANCE.getTestCase_Name().getName() };

	private static final String[] TEST_SCRIPT_MINIMAL = new String[] { PlanningPackage.eINSTANCE.getExecutionScript_Id().getName(),
		PlanningPackage.eINSTANCE.getExecutionScript_Name().getName() };

	private static final String[] TEST_SUITE_MINIMAL = new String[] { PlanningPackage.eINSTANCE.getTestSuite_Id().getName(),
		PlanningPackage.eINSTANCE.getTestSuite_Name().getName() };

	private HashSet<String> ALL_TYPES;

	/**
	 * Converts link references into work item summaries, one per reference and in the same order.
	 * Every reference is cast to IURIReference, so any other kind throws ClassCastException.
	 */
	protected TestArtifactWorkItemSummaryDTO[] toWorkItemSummaryDTOs(
			IReference[] references) throws TeamRepositoryException {

		List<TestArtifactWorkItemSummaryDTO> summaryDTOs = new ArrayList<TestArtifactWorkItemSummaryDTO>();

		IRepositoryItemService rSvc = getItemService();

		for (IReference reference : references) {
			TestArtifactWorkItemSummaryDTO dto = RestFactory.eINSTANCE.createTestArtifactWorkItemSummaryDTO();
			WorkItemSummaryDTO wiSummaryDTO = com.ibm.team.workitem.common.internal.web.rest.dto.RestFactory.eINSTANCE.createWorkItemSummaryDTO();
			IURIReference uriReference = (IURIReference) reference;
			String summary = uriReference.getURI().toString();
			String section = null;
			// A non-empty URI marks an external work item, which is shown using the reference's
			// own data. Otherwise the reference is resolved to a local work item, and its summary
			// becomes a repository URL for that item.
			if (summary.length() > 0) {
				wiSummaryDTO.setSummary(summary);
				wiSummaryDTO.setDescription(reference.getExtraInfo());
				section = reference.getComment();
			} else {
				IItemHandle wiHandle = (IItemHandle) reference.resolve();
				// A handle that is null or points at a deleted item still yields a DTO, but its
				// summary stays empty and no section is set.
				if (wiHandle != null && rSvc.itemExists(wiHandle)) {
					IWorkItem wi = (IWorkItem) rSvc.fetchItem(wiHandle, IRepositoryItemService.COMPLETE);
					section = getAttributeValue(wi, "com.ibm.team.workitem.workItemType.authoring.section", String.class);
					wiSummaryDTO.setSummary(getUriString(wi.getId()));
					try {
						URI repo = new URI(getPublicRepositoryURL());
						IProjectAreaHandle pahWI = wi.getProjectArea();
						IProjectArea paWI = (IProjectArea) rSvc.fetchItem(pahWI, new String[] { "name" });
						// The key leaves out the port when the URI has none (getPort returns -1).
						// For example, host "h" with port 9443 and project area "P" gives
						// "h:9443_P", and with no port it gives "h_P".
						String hostport = repo.getPort() > 0 ? repo.getHost() + ":" + repo.getPort() : repo.getHost();
						String providerProjectKey = hostport + "_" + paWI.getName();
						wiSummaryDTO.setDescription(providerProjectKey);
					} catch (URISyntaxException e) {
						// no-op
					}
				}
			}

			dto.setWorkItemSummary(wiSummaryDTO);
			if (section != null) {
				dto.setSection(section);
			}

			summaryDTOs.add(dto);
		}

		return summaryDTOs.toArray(new TestArtifactWorkItemSummaryDTO[summaryDTOs.size()]);
	}

	/**
	 * Appends straight to the public repository URL with no separator, so that URL is expected to
	 * end with "/". For example, id 42 gives
	 * "<repo>resource/itemName/com.ibm.team.workitem.WorkItem/42".
	 */
	private String getUriString(int id) {
		String repoURL = getPublicRepositoryURL();
		StringBuilder uriWI = new StringBuilder(repoURL);
		uriWI.append("resource/itemName/com.ibm.team.workitem.WorkItem/");
		uriWI.append(id);
		return uriWI.toString();
	}

	/**
	 * Rebuilds each work item summary as a fresh DTO carrying only the listed fields, then
	 * attaches the test artifacts linked to each work item, grouped by link type. Work items are
	 * keyed by item UUID, so a repeated input UUID keeps only the last DTO, and the result order
	 * follows the hash map rather than the input order.
	 */
	protected TestArtifactWorkItemSummaryDTO[] toSummaryDTOs(WorkItemSummaryDTO[] wiSummaryDTOs) throws TeamRepositoryException {
		HashMap<UUID, TestArtifactWorkItemSummaryDTO> summaryMap = new HashMap<UUID, TestArtifactWorkItemSummaryDTO>();
		Set<IItemReference> references = new HashSet<IItemReference>();
		for (WorkItemSummaryDTO dto : wiSummaryDTOs) {
			TestArtifactWorkItemSummaryDTO summaryDTO = RestFactory.eINSTANCE.createTestArtifactWorkItemSummaryDTO();
			WorkItemSummaryDTO new_dto = com.ibm.team.workitem.common.internal.web.rest.dto.RestFactory.eINSTANCE.createWorkItemSummaryDTO();
			new_dto.setId(dto.getId());
			new_dto.setSummary(dto.getSummary());
			new_dto.setTypeName(dto.getTypeName());
			new_dto.setType2(dto.getType2());
			new_dto.setStateName(dto.getStateName());
			new_dto.setModified(dto.getModified());
			new_dto.setLocationUri(dto.getLocationUri());
			summaryDTO.setWorkItemSummary(new_dto);
			IWorkItemHandle wiHandle = (IWorkItemHandle) IWorkItem.ITEM_TYPE.createItemHandle(dto.getWorkItemItemId(), null);
			references.add(IReferenceFactory.INSTANCE.createReferenceToItem(wiHandle));
			summaryMap.put(dto.getWorkItemItemId(), summaryDTO);
		}
		ILinkService linkSvc = getService(ILinkService.class);
		ILinkServiceLibrary linkSvcLibrary = linkSvc.getServiceLibrary(ILinkServiceLibrary.class);
		ILinkQueryPage linksPage = linkSvcLibrary.findLinks(references.toArray(new IItemReference[references.size()]));
		List<ILink> links = new ArrayList<ILink>();
		links.addAll(linksPage.getLinks());
		// Link results come back in pages; every page is gathered before grouping so that no links
		// are dropped.
		while (linksPage.hasNext()) {
			linksPage = linksPage.next();
			links.addAll(linksPage.getLinks());
		}
		for (ILink link : links) {
			// ALL_TYPES is never assigned in this class, so a subclass has to set it before this
			// runs; if it is still null, any work item that has a link throws a
			// NullPointerException here.
			if (ALL_TYPES.contains(link.getLinkTypeId())) {
				IEndPointDescriptor endpoint = LinkEndpoints.getEndpoint(link.getLinkType());
				// The endpoint describes the test artifact side of the link, so the work item sits
				// at the opposite end. The cast and the map lookup below assume that end resolves
				// to one of the queried work items; any other item leaves summary null.
				IWorkItemHandle h = (IWorkItemHandle) (endpoint.isSource() ? link.getTargetRef().resolve() : link.getSourceRef().resolve());
				TestArtifactWorkItemSummaryDTO summary = summaryMap.get(h.getItemId());
				TestArtifactLinkTypeDTO linkTypeDTO = findLinkTypeDTO(summary, endpoint);
				if (linkTypeDTO == null) {
					linkTypeDTO = linkTypeToDTO(endpoint);
					summary.getLinkTypeDTOs().add(linkTypeDTO);
				}
				// The test artifact sits at the same end the endpoint describes, which is the end
				// opposite the work item resolved above.
				IItemReference ref = (IItemReference) (endpoint.isSource() ? link.getSourceRef() : link.getTargetRef());
				TestArtifactLinkDTO linkDTO = RestFactory.eINSTANCE.createTestArtifactLinkDTO();
				linkDTO.setComment(ref.getComment());
				linkDTO.setItemId(ref.getReferencedItem().getItemId().getUuidValue());
				setIdentifier(ref.getReferencedItem(), linkDTO);
				linkTypeDTO.getLinkDTOs().add(linkDTO);
			}
		}
		return summaryMap.values().toArray(new TestArtifactWorkItemSummaryDTO[summaryMap.size()]);
	}

	private TestArtifactLinkTypeDTO findLinkTypeDTO(TestArtifactWorkItemSummaryDTO dto, IEndPointDescriptor endpoint) {
		for (Object element : dto.getLinkTypeDTOs()) {
			TestArtifactLinkTypeDTO linkTypeDTO = (TestArtifactLinkTypeDTO) element;
			if (endpoint.getLinkType().getLinkTypeId().equals(linkTypeDTO.getId())) {
				return linkTypeDTO;
			}
		}
		return null;
	}

	protected TestArtifactLinkTypeDTO linkTypeToDTO(IEndPointDescriptor endpoint) throws TeamRepositoryException {
		TestArtifactLinkTypeDTO linkTypeDTO = RestFactory.eINSTANCE.createTestArtifactLinkTypeDTO();

		linkTypeDTO.setDisplayName(endpoint.getDisplayName());
		linkTypeDTO.setIconUrl(endpoint.getIcon() != null ? endpoint.getIcon().toExternalForm() : "");
		linkTypeDTO.setId(endpoint.getLinkType().getLinkTypeId());
		linkTypeDTO.setIsSingleValued(endpoint.isSingleValued());
		linkTypeDTO.setIsSource(endpoint.isSource());

		IItemType itemType = endpoint.getReferencedItemType();
		String itemTypeStr = itemType != null ? itemType.getName() : "";
		linkTypeDTO.setItemType(itemTypeStr);

		return linkTypeDTO;
	}

	/**
	 * Merges sections that share an id. Dynamic sections are skipped entirely. For any other id,
	 * the first section is kept, and a customized one later replaces uncustomized entries. The
	 * result is sorted by the order in which each id first appears in the input, including ids of
	 * dynamic sections.
	 */
	protected List<SectionDTO> sectionsToDTOs(List<ISection> sections) throws TeamRepositoryException {
		HashMap<String, Boolean> validSectionMap = new HashMap<String, Boolean>();
		List<SectionDTO> dtoList = new ArrayList<SectionDTO>();

		List<String> sortingOrder = new ArrayList<String>();
		for (ISection section : sections) {
			boolean addSection = false;

			if (section instanceof IDynamicSection) {
				addSection = true;
			}

			if (!sortingOrder.contains(section.getId())) {
				sortingOrder.add(section.getId());
			}

			if (!addSection) {
				boolean isCustomized = TemplateSectionRestService.isCustomizedSection(section.getId(), section.getContent(), section.getName(), section.getDescription());
				Boolean entry = validSectionMap.get(section.getId());

				// An id that is already present is only reconsidered when the new section is
				// customized. A later uncustomized copy is always dropped.
				if (entry != null && !isCustomized) {
					continue;
				}
				// The map holds FALSE only when the last section kept for this id was
				// uncustomized. Only DTOs that count as customized are removed from the list, so
				// several customized sections with the same id can all remain.
				if (isCustomized && Boolean.FALSE.equals(validSectionMap.get(section.getId()))) {
					Iterator<SectionDTO> it = dtoList.iterator();
					while (it.hasNext()) {
						SectionDTO iteratedSection = it.next();
						if (section.getId().equals(iteratedSection.getId())) {
							if (TemplateSectionRestService.isCustomizedSection(iteratedSection.getId(), iteratedSection.getContent(), iteratedSection.getName(),
									iteratedSection.getDescription())) {
								it.remove();
							}
						}
					}
				}
				dtoList.add(sectionToDTO(section));
				validSectionMap.put(section.getId(), isCustomized);
			}
		}
		Collections.sort(dtoList, new SectionComparator(sortingOrder));
		return dtoList;
	}

	protected SectionDTO sectionToDTO(ISection section) throws TeamRepositoryException {
		SectionDTO dto = RestFactory.eINSTANCE.createSectionDTO();

		String id = section.getId();
		dto.setId(id);
		dto.setName(section.getName());
		dto.setDescription(section.getDescription());
		String content = fromIContent(section.getContent());

		// Plan resource content goes through SharedResourceUtil before it is sent out.
		if ("com.ibm.rqm.planning.editor.section.planResources".equals(id)) {
			content = SharedResourceUtil.maybeFixData(content);
		}

		dto.setContent(content);

		List<IPropertyEntry> properties = section.getProperties();
		if (properties != null && properties.size() > 0) {
			dto.getProperties().addAll(properties);
		}

		return dto;
	}

	protected TestPlanSummaryDTO[] toSummaryDTO(IVersionedTestPlan[] testPlans) throws TeamRepositoryException {
		String clazz = getClass().getName();
		String method = "toDTO[]";

		long start = System.currentTimeMillis();

		List<TestPlanSummaryDTO> dtos = new ArrayList<TestPlanSummaryDTO>();
		for (IVersionedTestPlan testPlan : testPlans) {
			dtos.add(testPlanToSummaryDTO(testPlan));
		}

		getLog().debug(clazz + "." + method + ": completed toDTO (for " + dtos.size() + " test plans): " + (System.currentTimeMillis() - start) + "ms");

		return dtos.toArray(new TestPlanSummaryDTO[dtos.size()]);
	}

	/**
	 * Builds a test plan summary. If the handle carries no full state, an unpurged snapshot is
	 * fetched at its recorded state id, and anything else is fetched at its current state.
	 */
	protected TestPlanSummaryDTO testPlanToSummaryDTO(IVersionedTestPlan versionable) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		TestPlanSummaryDTO dto = RestFactory.eINSTANCE.createTestPlanSummaryDTO();

		ITestPlan testPlan = (ITestPlan) versionable.getTestPlan().getFullState();
		if (testPlan == null) {
			if (versionable.isSnapshot() && !versionable.isPurged()) {
				IAuditableHandle testPlanHandle = (IAuditableHandle) ITestPlan.ITEM_TYPE.createItemHandle(versionable.getTestPlan().getItemId(), versionable.getVersionStateId());
				testPlan = (ITestPlan) rSvc.fetchState(testPlanHandle, null);
			} else {
				testPlan = (ITestPlan) rSvc.fetchItem(versionable.getTestPlan(), null);
			}
		}

		dto.setVersionableItemId(versionable.getItemId().getUuidValue());
		dto.setName(testPlan.getName());
		dto.setId(testPlan.getId());

		dto.setArchived(versionable.isArchived());
		dto.setPurged(versionable.isPurged());

		// Modifier and modification time are filled in only for archived or purged plans, and each
		// one only when it is present.
		if (versionable.isArchived() || versionable.isPurged()) {
			IContributorHandle modifiedBy = versionable.getModifiedBy();
			if (null != modifiedBy) {
				IContributor contributor = (IContributor) rSvc.fetchItem(versionable.getModifiedBy(), null);
				dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(contributor));
			}

			if (null != versionable.modified()) {
				dto.setModified(Long.toString(versionable.modified().getTime()));
			}
		}

		return dto;
	}

	/**
	 * Sets the id and a display name on the link DTO according to the handle type. Versioned
	 * handles are fetched first so that the underlying item can be read with only its id and name.
	 * A category has no numeric id, so its UUID is stored as the item id instead.
	 */
	protected void setIdentifier(Object o, TestArtifactLinkDTO linkDTO) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getItemService();
		if (o instanceof IVersionedTestPlanHandle) {
			IVersionedTestPlan vItem = (IVersionedTestPlan) rSvc.fetchItem((IVersionedTestPlanHandle) o, IRepositoryItemService.COMPLETE);
			ITestPlan item = (ITestPlan) rSvc.fetchItem(vItem.getTestPlan(), TEST_PLAN_MINIMAL);
			linkDTO.setId(item.getId());
			linkDTO.setComment(item.getName());
		} else if (o instanceof IVersionedTestCaseHandle) {
			IVersionedTestCase vItem = (IVersionedTestCase) rSvc.fetchItem((IVersionedTestCaseHandle) o, IRepositoryItemService.COMPLETE);
			ITestCase item = (ITestCase) rSvc.fetchItem(vItem.getTestCase(), TEST_CASE_MINIMAL);
			linkDTO.setId(item.getId());
			linkDTO.setComment(item.getName());
		} else if (o instanceof IExecutionScriptHandle) {
			IExecutionScript item = (IExecutionScript) rSvc.fetchItem((IItemHandle) o, TEST_SCRIPT_MINIMAL);
			linkDTO.setId(item.getId());
			linkDTO.setComment(item.getName());
		} else if (o instanceof IVersionedTestSuiteHandle) {
			IVersionedTestSuite vItem = (IVersionedTestSuite) rSvc.fetchItem((IVersionedTestSuiteHandle) o, IRepositoryItemService.COMPLETE);
			ITestSuite item = (ITestSuite) rSvc.fetchItem(vItem.getTestSuite(), TEST_SUITE_MINIMAL);
			linkDTO.setId(item.getId());
			linkDTO.setComment(item.getName());
		} else if (o instanceof IVersionedExecutionScriptHandle) {
			IVersionedExecutionScript vItem = (IVersionedExecutionScript) rSvc.fetchItem((IVersionedExecutionScriptHandle) o, IRepositoryItemService.COMPLETE);
			IExecutionScript item = (IExecutionScript) rSvc.fetchItem(vItem.getExecutionScript(), TEST_SCRIPT_MINIMAL);
			linkDTO.setId(item.getId());
			linkDTO.setComment(item.getName());
		} else if (o instanceof ICategoryHandle) {
			ICategory item = (ICategory) rSvc.fetchItem((ICategoryHandle) o, IRepositoryItemService.COMPLETE);
			linkDTO.setItemId(item.getItemId().getUuidValue());
			linkDTO.setComment(item.getName());
		} else {
			// Do a fallback fetch assuming canonical naming of getId() and getName()
			try {
				IItem item = rSvc.fetchItem((IItemHandle) o, null);
				Method getId = item.getClass().getMethod("getId");
				String id = getId.invoke(item).toString();
				Method getName = item.getClass().getMethod("getName");
				String name = getName.invoke(item).toString();
				linkDTO.setId(Integer.valueOf(id));
				linkDTO.setComment(name);
			} catch (Exception e) {
				getLog().debug("setIdentifier: could not determine id of item " + (o != null ? ((IItemHandle) o).getItemType() : null), e);
			}
		}
	}

	/**
	 * Returns the handle list as it will be after commit: added handles first, then the current
	 * handles that are not already present, and finally every removed handle taken out. A UUID
	 * that appears in both the added and removed lists therefore ends up absent. An invalid added
	 * UUID puts a null entry into the list.
	 */
	protected List<IItemHandle> buildPreCommitItemList(List<? extends IItemHandle> currentArtifactItems, String[] addedItemUUIDs, String[] removedItemUUIDs, IItemType itemType) {
		List<IItemHandle> preCommitList = new ArrayList<IItemHandle>();

		// 1. Add the new handles
		if (addedItemUUIDs != null) {
			for (String uuid : addedItemUUIDs) {

				IItemHandle item = getItemHandle(itemType, uuid);
				preCommitList.add(item);
			}
		}

		// 2. Add the current handles
		for (IItemHandle currentItem : currentArtifactItems) {

			if (!CommonUtils.containsHandle(preCommitList, currentItem)) {
				preCommitList.add(currentItem);
			}

		}

		// 3. Remove the removed handles
		if (removedItemUUIDs != null) {
			for (String uuid : removedItemUUIDs) {

				IItemHandle item = getItemHandle(itemType, uuid);
				CommonUtils.removeHandle(preCommitList, item);
			}
		}

		return preCommitList;
	}

	/**
	 * Returns null for a null or empty item UUID, and also when either UUID fails to parse. An
	 * invalid state UUID therefore discards the whole handle.
	 */
	protected IItemHandle getItemHandle(IItemType itemType, String uuidValue, String stateUUID) {
		if (uuidValue != null && uuidValue.length() != 0) {
			try {
				UUID itemId = UUID.valueOf(uuidValue);
				UUID stateId = stateUUID == null ? null : UUID.valueOf(stateUUID);

				return itemType.createItemHandle(itemId, stateId);
			} catch (IllegalArgumentException e) {
				// Ignore illegal uuid
				getLog().debug("getItemHandle: could not get item handle for illegal UUID " + uuidValue);
			}
		}

		return null;
	}

	protected IItemHandle getItemHandle(IItemType itemType, String uuidValue) {
		return getItemHandle(itemType, uuidValue, null);
	}

	/**
	 * Unlike getItemHandle, this requires both ids, returning null if either is missing. Malformed
	 * UUIDs are not caught here, so the parse exception reaches the caller.
	 */
	protected IItemHandle getStateHandle(IItemType itemType, String itemId, String stateId) {
		if (itemId != null && itemId.length() != 0) {
			if (stateId != null && stateId.length() != 0) {
				UUID _itemId = UUID.valueOf(itemId);
				UUID _stateId = UUID.valueOf(stateId);
				return itemType.createItemHandle(_itemId, _stateId);
			}
		}
		return null;
	}

}
