package com.ibm.rqm.planning.service.internal.rest;
import com.ibm.rqm.common.service.rest.BasePagedSearchRestService;
import com.ibm.rqm.planning.common.ICategorizedItem;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.rest.IWorkItemRestService;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemSummaryDTO;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.common.model.ItemProfile;
import com.ibm.team.workitem.service.IWorkItemServer;
import com.ibm.team.workitem.service.internal.rest.UIItemConverter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public abstract class TestArtifactRestCommon extends BasePagedSearchRestService {

    public static final String JSON_CHANNELITEMID = "channelItemId";

    // Used for identifying properties of the incoming JSON or outgoing JSON path
    public static final String JSON_WORKITEM_ITEM_ID = "workItemItemId";
    /**
     * Shares the "id" key with JSON_ID, so both name the same JSON property.
     */
    public static final String JSON_WORKITEM_URI = "id";
    public static final String JSON_WORKITEM_SUMMARY = "summary";
    public static final String JSON_WORKITEM_SECTION = "section";
    public static final String JSON_WORKITEM_PROVIDER_PROJECT_KEY = "providerProjectKey";
    public static final String JSON_WORKITEM_DUEDATE = "dueDate";
    public static final String JSON_WORKITEM_OWNER = "owner";
    public static final String JSON_WORKITEM_STATE = "state";
    public static final String JSON_WORKITEM_PROJECT_AREA = "projectAreaName";
    public static final String JSON_WORKITEM_IS_NEW = "isNew";
    public static final String JSON_WORKITEM_IS_REMOVED = "isRemoved";

    //JSON properties used by rich text representations and custom attributes.
    public static final String JSON_ID = "id";
    public static final String JSON_NAME = "name";
    public static final String JSON_DESCRIPTION = "description";
    public static final String JSON_VALUE = "value";
    public static final String JSON_CONTENT = "content";
    public static final String JSON_ATTRIBUTES = "attributes";
    public static final String JSON_TYPE = "type";
    public static final String JSON_TYPE_RICHTEXT = "richtext";
    public static final String JSON_TYPE_GRID = "grid";
    public static final String JSON_CUSTOMATTRIBUTE_ITEM_ID = "attributeId";
    public static final String JSON_CUSTOMATTRIBUTE_VALUE = "attributeValue";

    // JSON property used by script representation
    public static final String JSON_VSCRIPTITEMID = "vScriptItemId";
    
    //Property for mark a default category
    public static final String JSON_ISDEFAULT = "isDefault";
    
    public static final String JSON_LINK_KEY_URI = "uri";
    public static final String JSON_LINK_KEY_URL = "url";
    public static final String JSON_LINK_KEY_SUMMARY = "summary";
    public static final String JSON_LINK_KEY_TITLE = "title";

    // Priority Literals
    public static final String PRIORITY_UNASSIGN = "literal.priority.101"; //$NON-NLS-1$
    public static final String PRIORITY_LOW = "literal.priority.110"; //$NON-NLS-1$
    public static final String PRIORITY_MEDIUM = "literal.priority.120"; //$NON-NLS-1$
    public static final String PRIORITY_HIGH = "literal.priority.130"; //$NON-NLS-1$

    // Script Type Literals
    public static final String SCRIPT_TYPE_ROBOT = "com.ibm.rqm.adapter.robot";
    public static final String SCRIPT_TYPE_FUNCIONAL_TESTER = "com.ibm.rqm.adapter.rft";
    public static final String SCRIPT_TYPE_CMDLINE = "com.ibm.rqm.adapter.commandline";
    public static final String SCRIPT_TYPE_SELENIUM = "com.ibm.rqm.adapter.selenium";
    public static final String SCRIPT_TYPE_PERFORMANCE_TEST = "com.ibm.rqm.adapter.rpt";
    public static final String SCRIPT_TYPE_SERVICE_TEST = "com.ibm.rqm.executionframework.common.scripttype.rst";
    public static final String SCRIPT_TYPE_APPSCAN_TESTER_EDITION = "com.ibm.rqm.adapter.appscan";
    public static final String SCRIPT_TYPE_RATIONAL_TEST_REAL_TIME = "com.ibm.rqm.adapter.testrt";
    public static final String SCRIPT_TYPE_MANUAL = "com.ibm.rqm.planning.common.scripttype.manual";
    public static final String UNASSIGNED_VALUE = "Unassigned"; //$NON-NLS-1$

    private static final String COLON = ":"; //$NON-NLS-1$

    public static final String CURRENT_USER = "_vjrTcMKqEeCaV-WrJug03Q"; //$NON-NLS-1$

    /**
     * Orders item handles by the position of their UUID in a given list of ids. The list is held,
     * not copied, so later changes to it change the ordering.
     */
    protected class IItemHandleComparator implements Comparator<IItemHandle> {
        private final List<String> orderedItemIds;

        public IItemHandleComparator(List<String> orderedUUIDs) {
            this.orderedItemIds = orderedUUIDs;
        }

        /**
         * Ids missing from the ordering, or any id when the ordering is empty, map to
         * Integer.MAX_VALUE, so unknown items sort after all known ones and tie with each other.
         * With ordering [a, b], item b gets 1 and an unlisted item gets MAX_VALUE.
         */
        private Integer getIndex(final String itemId) {
            if (!orderedItemIds.isEmpty()) {
                // indexOf is a linear scan, so each comparison costs time proportional to the
                // length of the ordering list.
                final Integer index = orderedItemIds.indexOf(itemId);
                return (index.intValue() > -1) ? index.intValue() : Integer.MAX_VALUE;
            } else {
                return Integer.MAX_VALUE;
            }
        }

        public int compare(IItemHandle o1, IItemHandle o2) {
            final Integer o1Index = getIndex(o1.getItemId().getUuidValue());
            final Integer o2Index = getIndex(o2.getItemId().getUuidValue());
            return o1Index.compareTo(o2Index);
        }
    }

    public interface ReferenceMapper<R> {
        R map(IItemHandle ref) throws TeamRepositoryException;
    }

    /**
     * Orders sections by the position of their id in a given list, using the same rule as
     * IItemHandleComparator: ids not in the list, or every id when the list is empty, sort last.
     */
    public class SectionComparator implements Comparator<IHelper> {
        private final List<String> orderedIds;

        public SectionComparator(List<String> newOrderedIds) {
            this.orderedIds = newOrderedIds;
        }

        private Integer getIndex(final String sectionId) {
            if (!orderedIds.isEmpty()) {
                final Integer index = orderedIds.indexOf(sectionId);
                return (index.intValue() > -1) ? index.intValue() : Integer.MAX_VALUE;
            } else {
                return Integer.MAX_VALUE;
            }
        }

        public int compare(IHelper o1, IHelper o2) {
            String idO1 = null;
            String idO2 = null;

            // Both arguments must be the same section representation. With assertions off, mixed
            // types lead to a ClassCastException in the casts below, and any other IHelper falls
            // through to the Section cast.
            assert (o1 instanceof ISection && o2 instanceof ISection)
                    || (o1 instanceof SectionDTO && o2 instanceof SectionDTO)
                    || (o1 instanceof Section && o2 instanceof Section);

            if (o1 instanceof ISection) {
                idO1 = ((ISection) o1).getId();
                idO2 = ((ISection) o2).getId();
            } else if (o1 instanceof SectionDTO) {
                idO1 = ((SectionDTO) o1).getId();
                idO2 = ((SectionDTO) o2).getId();
            } else {
                idO1 = ((Section) o1).getId();
                idO2 = ((Section) o2).getId();
            }

            final Integer o1Index = getIndex(idO1);
            final Integer o2Index = getIndex(idO2);
            return o1Index.compareTo(o2Index);
        }
    }

    private static final String[] TEST_PLAN_MINIMAL = {
            PlanningPackage.eINSTANCE.getTestPlan_Id().getName(),
            PlanningPackage.eINSTANCE.getTestPlan_Name().getName() };

    private static final String[] TEST_CASE_MINIMAL = {
            PlanningPackage.eINSTANCE.getTestCase_Id().getName(),
            PlanningPackage.eINSTANCE.getTestCase_Name().getName() };

    private static final String[] TEST_SCRIPT_MINIMAL = { PlanningPackage.eINSTANCE
            .getExecutionScript_Id().getName(), PlanningPackage.eINSTANCE
            .getExecutionScript_Name().getName() };

    private static final String[] TEST_SUITE_MINIMAL = { PlanningPackage.eINSTANCE
            .getTestSuite_Id().getName(), PlanningPackage.eINSTANCE
            .getTestSuite_Name().getName() };

    public static final String OPERATION_ATTR_WORKFLOW_ACTION = "workflowAction"; //$NON-NLS-1$
    public static final String OPERATION_ATTR_WORKFLOW_TYPE = "workflowType"; //$NON-NLS-1$
    public static final String OPERATION_ATTR_STATE = "state"; //$NON-NLS-1$

    public static final String LINK_TYPE = "linkType"; //$NON-NLS-1$

    public static final String ENCODING_UTF8 = "UTF-8"; //$NON-NLS-1$


    /**
     * WORKITEM_PROFILE_FOR_UPDATE covers the properties that the outgoing work item JSON also
     * names: due date, owner, summary, state and project area.
     */
    private ItemProfile<IWorkItem> WORKITEM_PROFILE, WORKITEM_PROFILE_FOR_UPDATE;

    private String[] types;

    private HashSet<String> ALL_TYPES;

    /**
     * Profiles and the set of link types are built on activation and cleared on deactivation, so
     * members that use them must not run outside that window.
     */
    @Override
    protected void activate() {
        super.activate();
        WORKITEM_PROFILE = ItemProfile.createProfile(IWorkItem.ITEM_TYPE, new String[] {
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
                IWorkItem.CATEGORY_PROPERTY,
                IWorkItem.WORKFLOW_SURROGATE_PROPERTY,
                IWorkItem.CUSTOM_ATTRIBUTES_PROPERTY
                });
        WORKITEM_PROFILE_FOR_UPDATE = ItemProfile.createProfile(IWorkItem.ITEM_TYPE, new String[] {
                IWorkItem.DUE_DATE_PROPERTY,
                IWorkItem.OWNER_PROPERTY,
                IWorkItem.SUMMARY_PROPERTY,
                IWorkItem.STATE_PROPERTY,
                IWorkItem.PROJECT_AREA_PROPERTY
                });

        ALL_TYPES = new HashSet<String>();
        this.types = new String[] {"com.ibm.rqm.planning.linktype.relatedplan",
                "com.ibm.rqm.planning.linktype.relatedcase", "com.ibm.rqm.planning.linktype.relatedscript",
                "com.ibm.rqm.planning.linktype.referencedplan", "com.ibm.rqm.planning.linktype.testedByTestCase",
                "com.ibm.rqm.execution.linktype.relatedsuite", "com.ibm.rqm.process.linktype.testPlanApproval",
                "com.ibm.rqm.process.linktype.testCaseApproval", "com.ibm.rqm.process.linktype.testSuiteApproval",
                "com.ibm.rqm.process.linktype.executionScriptApproval",
                "com.ibm.rqm.process.linktype.suiteResultApproval",
                "com.ibm.rqm.process.linktype.testcaseResultApproval"};
        // ALL_TYPES holds the same ids as types, giving lookups by membership; duplicate entries
        // would collapse in the set.
        for (final String type : types) {
            ALL_TYPES.add(type);
        }
    }

    @Override
    protected void deactivate() {
        // super.deactivate is not called here, unlike activate, which calls super.activate first.
        WORKITEM_PROFILE = null;
        WORKITEM_PROFILE_FOR_UPDATE = null;
        ALL_TYPES = null;
        types = null;
    }

    /**
     * Mutable static shared by every instance, and null until something assigns it.
     */
    public static String DEFAULT_PROJECT_AREA_ID = null;


    protected IRepositoryItemService getItemService() {
        return getService(IRepositoryItemService.class);
    }

    protected ILinkService getLinkService() {
        return getService(ILinkService.class);
    }

    protected IWorkItemServer getWorkItemServer() {
        return getService(IWorkItemServer.class);
    }

    protected IWorkItemRestService getWorkItemRestService() {
        return getService(IWorkItemRestService.class);
    }

    /**
     * Handles whose item no longer exists are skipped after printing the stack trace, so the
     * result can be shorter than the input and indexes need not match. Other repository failures
     * still propagate.
     */
    private ICategory[] fetchCategories(ICategoryHandle[] categoryHandles)
            throws TeamRepositoryException {
        final List<ICategoryHandle> fetchedCategories = new ArrayList<ICategoryHandle>();
        for (final ICategoryHandle handle : categoryHandles) {
            try {
                final ICategory category = (ICategory) getItemService().fetchItem(handle, null);
                fetchedCategories.add(category);
            } catch (ItemNotFoundException e) {
                e.printStackTrace();
            }
        }
        return fetchedCategories.toArray(new ICategory[fetchedCategories.size()]);
    }

    /**
     * @param categoryHandles   the category handles to convert
     * @param service           the service that manufactures DTOs
     * @param itemService       the service with information about an item 
     * @param item              the item
     * @param pa                the project area
     * @return                  array of CategoryDTO objects
     * @throws TeamRepositoryException
     */
    protected CategoryDTO[] categoriesToDTO(ICategoryHandle[] categoryHandles,
            ICategoryRestService service, ITestArtifactCommon itemService,
            ICategorizedItem item, IProjectAreaHandle pa) throws TeamRepositoryException {
    	return categoriesToDTO(categoryHandles, service, itemService, item, pa, false);
    }

    /**
     * @param categoryHandles   the category handles to convert
     * @param service           the service that manufactures DTOs
     * @param itemService       the service with information about an item 
     * @param item              the item
     * @param pa                the project area
     * @param useSummary        computes the summary DTO if true, otherwise the complete DTO
     * @return                  array of CategoryDTO objects
     * @throws TeamRepositoryException
     */
    protected CategoryDTO[] categoriesToDTO(ICategoryHandle[] categoryHandles,
            ICategoryRestService service, ITestArtifactCommon itemService,
            ICategorizedItem item, IProjectAreaHandle pa, boolean useSummary) throws TeamRepositoryException {
        CategoryDTO[] categoryDTOs;
        // The flags differ only between the summary and complete forms; the first flag is false in
        // both calls.
        ICategory[] fetchedCategories = fetchCategories(categoryHandles);
        categoryDTOs = null;
        if (useSummary) {
        	categoryDTOs = service.toDTO(fetchedCategories, false, false, true);
        } else {
            categoryDTOs = service.toDTO(fetchedCategories, false, true, false);
        }
        // Sortable flags are applied only when the item service, item and project area are all
        // given; otherwise every DTO keeps its default.
        if ((itemService != null) && (item != null) && (pa != null) ) {
            String sortableCategoryItems = itemService.getSortableCategories(item, pa);
            if (sortableCategoryItems != null) {
                // The sortable categories come as a comma separated list of item ids, compared
                // ignoring case. Each id is checked against every DTO, so a duplicate id only sets
                // the same flag again.
                String[] sortableCategories = sortableCategoryItems.split(","); //$NON-NLS-1$
                for (String sortableCategory : sortableCategories) {
                    for (CategoryDTO categoryDTO : categoryDTOs) {
                        if (categoryDTO.getItemId().equalsIgnoreCase(sortableCategory)) {
                            categoryDTO.setSortable(true);
                        }
                    }
                }
            }
        }
        return categoryDTOs;
    }

    /**
     * @param categoryHandles   the category handles to convert
     * @param service           the service that manufactures DTOs
     * @param itemService       the service with information about an item
     * @param item              the item
     * @param pa                the process area
     * @return                  array of CategoryDTO objects
     * @throws TeamRepositoryException
     */
    protected CategoryDTO[] categoriesToDTO(ICategoryHandle[] categoryHandles,
            ICategoryRestService service, ITestArtifactCommon itemService,
            ICategorizedItem item, IProcessAreaHandle pa) throws TeamRepositoryException {

        // The process area is fetched in full just to resolve its project area, and the call then
        // delegates to the project area overload without the summary flag.
        IProcessArea processArea = (IProcessArea) (((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(pa, IRepositoryItemService.COMPLETE));
        return categoriesToDTO(categoryHandles, service, itemService, item, processArea.getProjectArea());
    }

    /**
     * @param handle            The IWorkItemHandle to get as a TestArtifactWorkItemDTO.
     * @return                  TestArtifactWorkItemDTO representing the IWorkItem which handle the given handle.
     * @throws TeamRepositoryException
     */
    protected TestArtifactWorkItemDTO toWorkItemDTO(IWorkItemHandle handle)
            throws TeamRepositoryException {

        // The result has exactly one element for one handle, because workItemsToDTOs produces one
        // DTO for each handle.
        TestArtifactWorkItemDTO[] dtoArray = workItemsToDTOs(new IWorkItemHandle[] {handle});
        return dtoArray[0];

    }

    /**
     * @param  handles              IWorkItemHandle that identifies work items to be converted into TestArtifactWorkItemDTO.
     * @return                      Array of TestArtifactWorkItemDTO for each handles.
     * @throws TeamRepositoryException
     */
    protected TestArtifactWorkItemDTO[] workItemsToDTOs(IWorkItemHandle[] handles)
            throws TeamRepositoryException {

        List<WorkItemDTO> dtos = new ArrayList<WorkItemDTO>();
        for (final IWorkItemHandle handle : handles) {

            // Fetch only the work item id
            IWorkItem wi = (IWorkItem) getItemService().fetchItem(handle,
                    new String[] {IWorkItem.ID_PROPERTY });
            final IWorkItemRestService.ParmsGetWorkItem2 getWI = new IWorkItemRestService.ParmsGetWorkItem2();
            getWI.id = Integer.toString(wi.getId());
            // An empty attribute list is passed on purpose rather than left null.
            getWI.attributes = new String[] {};

            dtos.add(getWorkItemRestService().getWorkItemDTO2(getWI));
        }

        return toWorkItemDTOs(dtos.toArray(new WorkItemDTO[dtos.size()]));
    }

    protected Locale getLocale() {
        // Uses the first client locale; nextElement fails if the enumeration is empty.
        return (Locale) getClientLocales().nextElement();
    }

    protected TestArtifactWorkItemSummaryDTO[] workItemsToSummaryDTOs(IWorkItemHandle[] workItems)
            throws TeamRepositoryException {
        UIItemConverter converter = UIItemConverter.getInstance(getService(IWorkItemServer.class), getLocale());

        List<WorkItemSummaryDTO> dtos = new ArrayList<WorkItemSummaryDTO>();
        for (IWorkItemHandle handle : workItems) {
            // The item is fetched with only the WORKITEM_PROFILE properties, and the converter is
            // given the same profile, so the two lists must stay in step. This is valid only
            // between activate and deactivate, because deactivate clears the profile.
            IWorkItem workItem = (IWorkItem)getItemService().fetchItem(handle, WORKITEM_PROFILE.getPropertiesArray());
            WorkItemSummaryDTO dto = converter.getSummaryDTOforWorkItem(workItem, WORKITEM_PROFILE, false);
            dtos.add(dto);
        }

        return toSummaryDTOs(dtos.toArray(new WorkItemSummaryDTO[dtos.size()]));
    }

    /**
     * Converts an array of WorkItemDTOs into TestArtifactWorkItemDTOs
     * @param workItemDTOs  Array of WorkItemDTOs to convert
     * @return              Array of TestArtifactWorkItemDTOs
     */
    protected TestArtifactWorkItemDTO[] toWorkItemDTOs(WorkItemDTO[] workItemDTOs) throws TeamRepositoryException{

        List<TestArtifactWorkItemDTO> artifactDTOs = new ArrayList<TestArtifactWorkItemDTO>();
        for (final WorkItemDTO dto : workItemDTOs) {
            // Each WorkItemDTO is wrapped in a new TestArtifactWorkItemDTO in input order, with no
            // other fields set.
            TestArtifactWorkItemDTO artifactDTO = RestFactory.eINSTANCE.createTestArtifactWorkItemDTO();
            artifactDTO.setWorkItem(dto);
            artifactDTOs.add(artifactDTO);
        }

        return artifactDTOs.toArray(new TestArtifactWorkItemDTO[artifactDTOs.size()]);
    }

    protected TestArtifactWorkItemSummaryDTO[] toWorkItemSummaryDTOs(IWorkItemHandle[] handles)
            throws TeamRepositoryException {

        UIItemConverter converter = UIItemConverter.getInstance(getService(IWorkItemServer.class), getLocale());
        List<TestArtifactWorkItemSummaryDTO> summaryDTOs = new ArrayList<TestArtifactWorkItemSummaryDTO>();

        List<IItem> itemList = new ArrayList<IItem>();
        IRepositoryItemService rpSrv = getItemService();

        // Fetch the items in chunks of at most 2048 handles
        List<IWorkItemHandle> handleList = Arrays.asList(handles);
        // Handles are fetched in chunks of at most 2048 per call; for 5000 handles the ranges are
        // [0,2048), [2048,4096), [4096,5000). The last chunk is clamped to handles.length, so
        // cursor ends exactly at the length and the loop stops. An empty array makes no fetch
        // call.
        for (int cursor = 0; cursor < handles.length;) {
            int toIndex = (cursor + 2048) > handles.length ?
                    handles.length : cursor + 2048;
            // subList is a view over the handles array; toArray copies just that range into a new
            // array sized toIndex - cursor for this single fetch.
            IItemHandle[] handleChunk = handleList.subList(cursor, toIndex).toArray(new IItemHandle[toIndex - cursor]);
            itemList.addAll(Arrays.asList(rpSrv.fetchItems(handleChunk, IRepositoryItemService.COMPLETE)));
            cursor = toIndex;
        }

        // Items are converted in the order the fetches returned them, so the result lines up with
        // the handles only as far as fetchItems keeps input order.
        for (IItem item : itemList) {
            TestArtifactWorkItemSummaryDTO dto = RestFactory.eINSTANCE.createTestArtifactWorkItemSummaryDTO();
            WorkItemSummaryDTO wiDto = converter.getSummaryDTOforWorkItem((IWorkItem)item, IWorkItem.FULL_PROFILE, false);
            dto.setWorkItemSummary(wiDto);
            // The section comes from a custom work item attribute; when it is absent the DTO
            // section is left unset rather than set to null.
            String section = (String)getAttributeValue((IWorkItem)item,
                    "com.ibm.team.workitem.workItemType.authoring.section", String.class);
            if (section != null) {
                dto.setSection(section);
            }

            summaryDTOs.add(dto);
        }

        return summaryDTOs.toArray(new TestArtifactWorkItemSummaryDTO[summaryDTOs.size()]);
    }

}
