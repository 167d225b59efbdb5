/*
 * Converts test-artifact repository items (categories, work items, sections, links, snapshots,
 * attachments, custom attributes, e-signature records) into REST DTOs, and applies incoming JSON
 * back onto items for the planning REST services that extend this base. Most helpers fetch items
 * through the repository item service obtained with getService, then fill DTOs created by the
 * RestFactory. The work item profiles and the set of accepted link type ids are built in activate
 * and cleared in deactivate, so the helpers that read them work only while the service is active.
 * Saved query filters become paged-search parameters by writing the wrapper's public fields
 * through reflection. The merge helpers copy referenced items that do not exist in the current
 * configuration from a merge source configuration through the diff service.
 */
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
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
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
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkTypeDTO;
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
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import com.ibm.rqm.common.service.IMappingContentService;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.ISectionEnabledItem;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.editor.EditorExtensionRegistry;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotOrigin;
import com.ibm.rqm.planning.service.internal.Messages;
import com.ibm.rqm.template.common.ISectionHandle;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.LineDelimiter;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.utils.HashCode;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.workitem.common.IAuditableCommon;
import com.ibm.team.workitem.common.expression.IQueryableAttribute;
import com.ibm.team.workitem.common.expression.IQueryableAttributeFactory;
import com.ibm.team.workitem.common.expression.QueryableAttributes;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IState;
import com.ibm.team.workitem.common.model.Identifier;
import com.ibm.team.workitem.common.workflow.IWorkflowInfo;
import com.ibm.team.workitem.service.IAuditableServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.util.Map;
import org.eclipse.core.runtime.AssertionFailedException;
import org.eclipse.core.runtime.NullProgressMonitor;
import com.ibm.rqm.common.service.ISettingsService;
import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.editor.SectionJSONUtil;
import com.ibm.rqm.planning.common.web.editor.dto.Editor;
import com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO;
import com.ibm.rqm.template.common.model.query.BaseSectionQueryModel;
import com.ibm.rqm.template.common.service.ITemplateSectionRestService;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.internal.TeamServiceContext;
import java.io.StringReader;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import com.ibm.rqm.common.service.IApprovalItem;
import com.ibm.rqm.common.service.IStatefulItem;
import com.ibm.rqm.common.service.util.IRQMLinkIndexService;
import com.ibm.rqm.common.service.util.LinkIndexUtil;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IAttachmentsItem;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.ICustomAttributeItem;
import com.ibm.rqm.planning.common.IRiskEnabledItem;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.UIItemDTO;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.process.FormalReviewCommentsEvaluator;
import com.ibm.rqm.planning.service.internal.utils.AutoLockUtil;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.service.util.URLUtil;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.service.ILinkIndexService;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.workitem.common.model.IComment;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.eclipse.emf.ecore.EStructuralFeature;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.util.TestArtifact;
import com.ibm.rqm.configmanagement.query.QueryEachNonPLEProject;
import com.ibm.rqm.configmanagement.query.QueryEachNonPLEProjectPlusCurrent;
import com.ibm.rqm.configmanagement.service.IQualityManagerConfigurationService;
import com.ibm.rqm.draft.common.IDraftContainer;
import com.ibm.rqm.draft.dto.DraftIemDTO;
import com.ibm.rqm.planning.common.IFilterValue;
import com.ibm.rqm.planning.common.IQueryFilter;
import com.ibm.rqm.planning.common.IQueryFilterHandle;
import com.ibm.rqm.planning.common.model.query.BaseVersionableItemQueryModel;
import com.ibm.rqm.planning.common.service.rest.ParamsPostArtifactRisk;
import com.ibm.rqm.planning.common.web.rest.dto.CopiedArtifactLinkDTO;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.repository.common.PermissionDeniedException;
import com.ibm.team.repository.service.IConfigurationAwareRepositoryItemService;
import com.ibm.rqm.common.IPersistableString;
import com.ibm.rqm.planning.common.IBooleanFilterValue;
import com.ibm.rqm.planning.common.IIntegerFilterValue;
import com.ibm.rqm.planning.common.IStringFilterValue;
import com.ibm.rqm.planning.common.ITimestampFilterValue;
import com.ibm.rqm.planning.common.IUuidFilterValue;
import java.lang.reflect.Field;
import com.ibm.rqm.common.service.IDiffService;
import com.ibm.rqm.common.service.rest.diff.MergingTransactionParameterWrapper;
import com.ibm.rqm.common.service.save.ProcessContextParameterWrapper;
import com.ibm.rqm.deployment.model.ESignatureRecord;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.planning.common.IArtifactAttribute;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionElement2Handle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.service.IExecutionElement2Service;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeValueRestService;
import com.ibm.rqm.planning.common.web.rest.dto.ESignatureRecordDTO;
import com.ibm.rqm.planning.service.internal.utils.ApprovalESignatureRecordsInfo;
import com.ibm.rqm.planning.service.internal.utils.ProcessWorkflowUtil;
import com.ibm.team.repository.common.IConfigurationAwareItemHandle;
import com.ibm.team.repository.service.vvc.model.IConfiguration;
import com.ibm.team.repository.service.vvc.model.IConfigurationHandle;
import com.ibm.team.workitem.common.internal.model.DefaultModel;

/**
 * Abstract base for the planning REST services, on top of the paged search service. getItemName
 * and getId below return placeholder values (the UUID and -1), which copied-artifact link DTOs use
 * unless a subclass overrides them.
 */
public abstract class TestArtifactRestCommon extends BasePagedSearchRestService {

    public static final String JSON_CHANNELITEMID = "channelItemId";

    // Used for identifying properties of the incoming JSON or outgoing JSON path
    public static final String JSON_WORKITEM_ITEM_ID = "workItemItemId";
    /**
     * The value is "id", the same key as JSON_ID. The JSON readers further down use string
     * literals rather than these constants, so a renamed key must be changed in both places.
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
    
    /**
     * addLinksFromItemToURI reads these keys. It prefers "uri" over "url" and "summary" over
     * "title", and it falls back to the second key only when the first is absent.
     */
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
    /**
     * getTeamAreaProcessHandleOrUnassigned compares a team area argument with the same word,
     * ignoring case, to select the project area instead of a team area.
     */
    public static final String UNASSIGNED_VALUE = "Unassigned"; //$NON-NLS-1$

    private static final String COLON = ":"; //$NON-NLS-1$

    /**
     * parseContributorsUUID compares each incoming contributor string with this same literal,
     * ignoring case. On a match it substitutes the item id of the authenticated contributor
     * instead of parsing the string as a UUID.
     */
    public static final String CURRENT_USER = "_vjrTcMKqEeCaV-WrJug03Q"; //$NON-NLS-1$

    /**
     * Sorts handles by the position of their UUID in a caller-supplied list. A handle whose UUID
     * is not in the list gets Integer.MAX_VALUE, so it sorts after every listed handle. Example:
     * order [b, a] and handles a, c, b give b, a, c. Under a stable sort, unlisted handles keep
     * their original relative order.
     */
    protected class IItemHandleComparator implements Comparator<IItemHandle> {
        private final List<String> orderedItemIds;

        public IItemHandleComparator(List<String> orderedUUIDs) {
            this.orderedItemIds = orderedUUIDs;
        }

        /**
         * indexOf is a linear scan, so each comparison costs time proportional to the list length.
         * An empty list makes every handle compare equal, which leaves the input order unchanged
         * under a stable sort.
         */
        private Integer getIndex(final String itemId) {
            if (!orderedItemIds.isEmpty()) {
                final Integer index = orderedItemIds.indexOf(itemId);
                return (index.intValue() > -1) ? index.intValue() : Integer.MAX_VALUE;
            } else {
                return Integer.MAX_VALUE;
            }
        }

        /**
         * Two unlisted handles both map to Integer.MAX_VALUE, so this returns 0 for them rather
         * than ordering them.
         */
        public int compare(IItemHandle o1, IItemHandle o2) {
            final Integer o1Index = getIndex(o1.getItemId().getUuidValue());
            final Integer o2Index = getIndex(o2.getItemId().getUuidValue());
            return o1Index.compareTo(o2Index);
        }
    }

    /**
     * Turns a resolved handle into the element type stored in a reference collection.
     * addNewReferences adds the mapped object to the collection and keeps it in a map, so that it
     * can remove that same object again when references must not be copied during a merge.
     */
    public interface ReferenceMapper<R> {
        R map(IItemHandle ref) throws TeamRepositoryException;
    }

    /**
     * Same ordering rule as IItemHandleComparator, keyed by section id. Ids found in the order
     * list come first, by position, and unknown ids come last. It accepts ISection helpers,
     * SectionDTOs and editor Section DTOs.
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

            // The assertion runs only when assertions are enabled. Without it, the second argument
            // is still cast to the type of the first, so both arguments must be the same kind of
            // section object.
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

    /**
     * These arrays hold only the id and name property names. setIdentifier fetches the wrapped
     * plan, case, script or suite with these arrays, because the link DTO needs nothing else from
     * those items.
     */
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
     * WORKITEM_PROFILE lists the properties loaded before a work item is converted into a summary
     * DTO. WORKITEM_PROFILE_FOR_UPDATE lists the properties loaded for the working copy in
     * updateWorkItemFromJSON. Both are null outside the activate/deactivate window.
     */
    private ItemProfile<IWorkItem> WORKITEM_PROFILE, WORKITEM_PROFILE_FOR_UPDATE;

    private String[] types;

    /**
     * ALL_TYPES holds the link type ids that toSummaryDTOs reports for a work item. A link of any
     * other type is skipped there.
     */
    private HashSet<String> ALL_TYPES;

    /**
     * The parent is activated first. Then the fetch profiles and the accepted link type set are
     * built for this service instance.
     */
    @Override
    protected void activate() {
        super.activate();
        // A property that the summary converter reads but this list omits would not be loaded by
        // the fetch in workItemsToSummaryDTOs.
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
        // The working copy fetched in updateWorkItemFromJSON carries only these properties. Each
        // field that method may set (summary, due date, owner, state) is listed here, together
        // with the project area.
        WORKITEM_PROFILE_FOR_UPDATE = ItemProfile.createProfile(IWorkItem.ITEM_TYPE, new String[] {
                IWorkItem.DUE_DATE_PROPERTY,
                IWorkItem.OWNER_PROPERTY,
                IWorkItem.SUMMARY_PROPERTY,
                IWorkItem.STATE_PROPERTY,
                IWorkItem.PROJECT_AREA_PROPERTY
                });

        // Twelve link type ids are copied into a HashSet, so the membership check in toSummaryDTOs
        // costs constant time per link. Adding a test artifact link type to what work item
        // summaries show means adding its id to this array.
        ALL_TYPES = new HashSet<String>();
        this.types = new String[] {"com.ibm.rqm.planning.linktype.relatedplan",
                "com.ibm.rqm.planning.linktype.relatedcase", "com.ibm.rqm.planning.linktype.relatedscript",
                "com.ibm.rqm.planning.linktype.referencedplan", "com.ibm.rqm.planning.linktype.testedByTestCase",
                "com.ibm.rqm.execution.linktype.relatedsuite", "com.ibm.rqm.process.linktype.testPlanApproval",
                "com.ibm.rqm.process.linktype.testCaseApproval", "com.ibm.rqm.process.linktype.testSuiteApproval",
                "com.ibm.rqm.process.linktype.executionScriptApproval",
                "com.ibm.rqm.process.linktype.suiteResultApproval",
                "com.ibm.rqm.process.linktype.testcaseResultApproval"};
        for (final String type : types) {
            ALL_TYPES.add(type);
        }
    }

    /**
     * Everything built in activate is dropped here. After this, helpers that read the profiles or
     * ALL_TYPES throw NullPointerException until the service is activated again.
     */
    @Override
    protected void deactivate() {
        WORKITEM_PROFILE = null;
        WORKITEM_PROFILE_FOR_UPDATE = null;
        ALL_TYPES = null;
        types = null;
    }

    /**
     * A public static cache filled lazily by getDefaultProjectAreaId and shared by every instance
     * and subclass. Once it is set it is never recomputed, unless some code assigns null to it
     * again.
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
     * Fetches the categories one at a time and keeps the input order. A handle whose category no
     * longer exists is skipped after its stack trace is printed, so the result can be shorter than
     * the input, and positions no longer line up with the handles.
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
    	// Delegates with useSummary set to false, which selects the full DTO form.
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
        // Missing categories are already dropped here, so the DTO array covers only categories
        // that still exist.
        ICategory[] fetchedCategories = fetchCategories(categoryHandles);
        categoryDTOs = null;
        // The two branches pass different flag combinations to the category service's toDTO. What
        // each flag controls is defined by that service.
        if (useSummary) {
        	categoryDTOs = service.toDTO(fetchedCategories, false, false, true);
        } else {
            categoryDTOs = service.toDTO(fetchedCategories, false, true, false);
        }
        // Sortable marking happens only when the item service, the item and the project area are
        // all given. Otherwise every DTO keeps its default sortable value.
        if ((itemService != null) && (item != null) && (pa != null) ) {
            String sortableCategoryItems = itemService.getSortableCategories(item, pa);
            if (sortableCategoryItems != null) {
                // The sortable list is a comma-separated string of category item ids, compared
                // ignoring case and without trimming. Example: "A1,B2" against DTO ids "a1" and
                // "c3" marks only "a1". "A1, B2" would not match "B2", because of the leading
                // space.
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

        // A team area's categories are resolved against its project area. The process area is
        // fetched in full to read getProjectArea, and the call goes on to the project-area
        // overload.
        IProcessArea processArea = (IProcessArea) (getService(IRepositoryItemService.class).fetchItem(pa, IRepositoryItemService.COMPLETE));
        return categoriesToDTO(categoryHandles, service, itemService, item, processArea.getProjectArea());
    }

    /**
     * @param handle            The IWorkItemHandle to get as a TestArtifactWorkItemDTO.
     * @return                  TestArtifactWorkItemDTO representing the IWorkItem which handle the given handle.
     * @throws TeamRepositoryException
     */
    protected TestArtifactWorkItemDTO toWorkItemDTO(IWorkItemHandle handle)
            throws TeamRepositoryException {

        // The one-element batch always yields one DTO, because workItemsToDTOs returns one entry
        // per handle in input order.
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

        // Each handle costs two round trips. First only the numeric id is fetched, then the full
        // DTO is requested from the work item REST service by that id, with an empty attribute
        // list. The results keep the order of the handles.
        List<WorkItemDTO> dtos = new ArrayList<WorkItemDTO>();
        for (final IWorkItemHandle handle : handles) {

            // Fetch only the work item id
            IWorkItem wi = (IWorkItem) getItemService().fetchItem(handle,
                    new String[] {IWorkItem.ID_PROPERTY });
            final IWorkItemRestService.ParmsGetWorkItem2 getWI = new IWorkItemRestService.ParmsGetWorkItem2();
            getWI.id = Integer.toString(wi.getId());
            getWI.attributes = new String[] {};

            dtos.add(getWorkItemRestService().getWorkItemDTO2(getWI));
        }

        return toWorkItemDTOs(dtos.toArray(new WorkItemDTO[dtos.size()]));
    }

    protected Locale getLocale() {
        // Returns the first client locale. If the request reports none, nextElement throws
        // NoSuchElementException.
        return getClientLocales().nextElement();
    }

    /**
     * Fetches each work item with WORKITEM_PROFILE and converts it. It then hands the summaries to
     * toSummaryDTOs, which adds linked test artifacts and returns them in hash-map order, not in
     * the order of the handles.
     */
    protected TestArtifactWorkItemSummaryDTO[] workItemsToSummaryDTOs(IWorkItemHandle[] workItems)
            throws TeamRepositoryException {
        UIItemConverter converter = UIItemConverter.getInstance(getService(IWorkItemServer.class), getLocale());

        List<WorkItemSummaryDTO> dtos = new ArrayList<WorkItemSummaryDTO>();
        for (IWorkItemHandle handle : workItems) {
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
            TestArtifactWorkItemDTO artifactDTO = RestFactory.eINSTANCE.createTestArtifactWorkItemDTO();
            artifactDTO.setWorkItem(dto);
            artifactDTOs.add(artifactDTO);
        }

        return artifactDTOs.toArray(new TestArtifactWorkItemDTO[artifactDTOs.size()]);
    }

    /**
     * Unlike workItemsToSummaryDTOs, this adds no link information. It loads complete items in
     * bulk and sets the authoring section attribute when the work item's project area defines it.
     */
    protected TestArtifactWorkItemSummaryDTO[] toWorkItemSummaryDTOs(IWorkItemHandle[] handles)
            throws TeamRepositoryException {

        UIItemConverter converter = UIItemConverter.getInstance(getService(IWorkItemServer.class), getLocale());
        List<TestArtifactWorkItemSummaryDTO> summaryDTOs = new ArrayList<TestArtifactWorkItemSummaryDTO>();

        List<IItem> itemList = new ArrayList<IItem>();
        IRepositoryItemService rpSrv = getItemService();

        // Fetch the items in chunks of at most 2048 handles
        List<IWorkItemHandle> handleList = Arrays.asList(handles);
        // Splits the handles into chunks of at most 2048. Example: 5000 handles are fetched as
        // [0,2048), [2048,4096) and [4096,5000). An empty array performs no fetch and returns an
        // empty result.
        for (int cursor = 0; cursor < handles.length;) {
            int toIndex = (cursor + 2048) > handles.length ?
                    handles.length : cursor + 2048;
            IItemHandle[] handleChunk = handleList.subList(cursor, toIndex).toArray(new IItemHandle[toIndex - cursor]);
            itemList.addAll(Arrays.asList(rpSrv.fetchItems(handleChunk, IRepositoryItemService.COMPLETE)));
            cursor = toIndex;
        }

        for (IItem item : itemList) {
            TestArtifactWorkItemSummaryDTO dto = RestFactory.eINSTANCE.createTestArtifactWorkItemSummaryDTO();
            WorkItemSummaryDTO wiDto = converter.getSummaryDTOforWorkItem((IWorkItem)item, IWorkItem.FULL_PROFILE, false);
            dto.setWorkItemSummary(wiDto);
            // getAttributeValue returns null when the attribute is not defined for the work item's
            // project area. The DTO's section then stays unset.
            String section = getAttributeValue((IWorkItem)item,
                    "com.ibm.team.workitem.workItemType.authoring.section", String.class);
            if (section != null) {
                dto.setSection(section);
            }

            summaryDTOs.add(dto);
        }

        return summaryDTOs.toArray(new TestArtifactWorkItemSummaryDTO[summaryDTOs.size()]);
    }


	/**
	 * Builds summaries from link references, not from handles. Every reference is cast to
	 * IURIReference before anything else, so each element must be a URI reference even when its
	 * URI is empty.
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
			// A non-empty URI is an external work item. The URI becomes the summary, the
			// reference's extra info the description, and its comment the section, with no
			// repository fetch.
			if (summary.length() > 0) {
				wiSummaryDTO.setSummary(summary);
				wiSummaryDTO.setDescription(reference.getExtraInfo());
				section = reference.getComment();
			} else {
				// For an empty URI, the reference is resolved to a local work item. If it cannot
				// be resolved or no longer exists, the DTO is still added, with no summary,
				// description or section.
				IItemHandle wiHandle = (IItemHandle) reference.resolve();
				if (wiHandle != null && rSvc.itemExists(wiHandle)) {
					IWorkItem wi = (IWorkItem) rSvc.fetchItem(wiHandle, IRepositoryItemService.COMPLETE);
					section = getAttributeValue(wi, "com.ibm.team.workitem.workItemType.authoring.section", String.class);
					// The summary holds the work item's public URI, built from its numeric id by
					// getUriString, and not its title.
					wiSummaryDTO.setSummary(getUriString(wi.getId()));
					try {
						URI repo = new URI(getPublicRepositoryURL());
						IProjectAreaHandle pahWI = wi.getProjectArea();
						IProjectArea paWI = (IProjectArea) rSvc.fetchItem(pahWI, new String[] { "name" });
						// The provider project key is host, with ":port" only when the public URL
						// has an explicit port (getPort returns -1 otherwise), then "_" and the
						// project area name. Example: a public URL on port 9443 and project "P"
						// give "host:9443_P". Without a port the key is "host_P".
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
	 * Appends a fixed item-name path and the numeric id to the public repository URL. No separator
	 * is inserted, so the URL is expected to end with a slash.
	 */
	private String getUriString(int id) {
		String repoURL = getPublicRepositoryURL();
		StringBuilder uriWI = new StringBuilder(repoURL);
		uriWI.append("resource/itemName/com.ibm.team.workitem.WorkItem/");
		uriWI.append(id);
		return uriWI.toString();
	}

	/**
	 * Copies selected fields of each work item summary into a fresh DTO, then attaches every
	 * linked test artifact grouped by link type. The map is keyed by work item item id, so
	 * duplicate inputs collapse into one output, and values() returns them in no set order.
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
			// A handle with a null state id refers to the current state, so links are looked up on
			// the work item itself and not on one of its states.
			IWorkItemHandle wiHandle = (IWorkItemHandle) IWorkItem.ITEM_TYPE.createItemHandle(dto.getWorkItemItemId(), null);
			references.add(IReferenceFactory.INSTANCE.createReferenceToItem(wiHandle));
			summaryMap.put(dto.getWorkItemItemId(), summaryDTO);
		}
		ILinkService linkSvc = getService(ILinkService.class);
		ILinkServiceLibrary linkSvcLibrary = linkSvc.getServiceLibrary(ILinkServiceLibrary.class);
		// Links are collected from every page before processing, because the page object only
		// exposes one page at a time.
		ILinkQueryPage linksPage = linkSvcLibrary.findLinks(references.toArray(new IItemReference[references.size()]));
		List<ILink> links = new ArrayList<ILink>();
		links.addAll(linksPage.getLinks());
		while (linksPage.hasNext()) {
			linksPage = linksPage.next();
			links.addAll(linksPage.getLinks());
		}
		for (ILink link : links) {
			// Links whose type id is not in ALL_TYPES are ignored. The endpoint describes the test
			// artifact side: when it is the source, the work item is the target, and the other way
			// round.
			if (ALL_TYPES.contains(link.getLinkTypeId())) {
				IEndPointDescriptor endpoint = LinkEndpoints.getEndpoint(link.getLinkType());
				IWorkItemHandle h = (IWorkItemHandle) (endpoint.isSource() ? link.getTargetRef().resolve() : link.getSourceRef().resolve());
				// The work item side of each link was found from these references, so its item id
				// is a key of summaryMap.
				TestArtifactWorkItemSummaryDTO summary = summaryMap.get(h.getItemId());
				// Link type DTOs are created lazily, one per link type id for each work item.
				// Later links of the same type are appended to the existing DTO.
				TestArtifactLinkTypeDTO linkTypeDTO = findLinkTypeDTO(summary, endpoint);
				if (linkTypeDTO == null) {
					linkTypeDTO = linkTypeToDTO(endpoint);
					summary.getLinkTypeDTOs().add(linkTypeDTO);
				}
				IItemReference ref = (IItemReference) (endpoint.isSource() ? link.getSourceRef() : link.getTargetRef());
				TestArtifactLinkDTO linkDTO = RestFactory.eINSTANCE.createTestArtifactLinkDTO();
				// The reference comment is set first. setIdentifier then replaces it with the
				// item's name for the artifact types it recognises, and it fills the numeric id.
				linkDTO.setComment(ref.getComment());
				linkDTO.setItemId(ref.getReferencedItem().getItemId().getUuidValue());
				setIdentifier(ref.getReferencedItem(), linkDTO);
				linkTypeDTO.getLinkDTOs().add(linkDTO);
			}
		}
		return summaryMap.values().toArray(new TestArtifactWorkItemSummaryDTO[summaryMap.size()]);
	}

	/**
	 * A linear search over the link types already attached to this DTO, matched by link type id.
	 * It returns null when none matches yet.
	 */
	private TestArtifactLinkTypeDTO findLinkTypeDTO(TestArtifactWorkItemSummaryDTO dto, IEndPointDescriptor endpoint) {
		for (Object element : dto.getLinkTypeDTOs()) {
			TestArtifactLinkTypeDTO linkTypeDTO = (TestArtifactLinkTypeDTO) element;
			if (endpoint.getLinkType().getLinkTypeId().equals(linkTypeDTO.getId())) {
				return linkTypeDTO;
			}
		}
		return null;
	}

	/**
	 * A missing icon or referenced item type becomes an empty string, so the DTO never carries
	 * null for those two fields.
	 */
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
	 * Collapses sections that share an id. The first plain section with an id is kept, a later
	 * customized section replaces kept plain ones, and a later plain section is dropped. Example:
	 * X plain, X customized, X plain leaves one customized X. Several customized X sections are
	 * all kept. The output is ordered by first appearance of each id.
	 */
	protected List<SectionDTO> sectionsToDTOs(List<ISection> sections) throws TeamRepositoryException {
		HashMap<String, Boolean> validSectionMap = new HashMap<String, Boolean>();
		List<SectionDTO> dtoList = new ArrayList<SectionDTO>();

		List<String> sortingOrder = new ArrayList<String>();
		for (ISection section : sections) {
			boolean addSection = false;

			// An IDynamicSection sets addSection, which bypasses the block that adds DTOs. Its id
			// still enters sortingOrder, but no DTO is produced for it.
			if (section instanceof IDynamicSection) {
				addSection = true;
			}

			// Records each id once, at its first appearance. This list becomes the order
			// SectionComparator sorts the result by.
			if (!sortingOrder.contains(section.getId())) {
				sortingOrder.add(section.getId());
			}

			if (!addSection) {
				boolean isCustomized = TemplateSectionRestService.isCustomizedSection(section.getId(), section.getContent(), section.getName(), section.getDescription());
				Boolean entry = validSectionMap.get(section.getId());

				// A later uncustomized section with an id already seen is dropped, whatever was
				// kept before.
				if (entry != null && !isCustomized) {
					continue;
				}
				// The map holds FALSE only when the last section kept for this id was
				// uncustomized. Only DTOs that count as uncustomized are removed from the list, so
				// several customized sections with the same id can all remain.
				if (isCustomized && Boolean.FALSE.equals(validSectionMap.get(section.getId()))) {
					Iterator<SectionDTO> it = dtoList.iterator();
					while (it.hasNext()) {
						SectionDTO iteratedSection = it.next();
						if (section.getId().equals(iteratedSection.getId())) {
							if (!TemplateSectionRestService.isCustomizedSection(iteratedSection.getId(), iteratedSection.getContent(), iteratedSection.getName(),
									iteratedSection.getDescription())) {
								it.remove();
							}
						}
					}
				}
				// The map remembers whether the last DTO kept for this id was customized. The
				// removal branch above depends on that value.
				dtoList.add(sectionToDTO(section));
				validSectionMap.put(section.getId(), isCustomized);
			}
		}
		// Sorts by first-seen id order. DTOs with the same id keep their relative order, because
		// Collections.sort is stable.
		Collections.sort(dtoList, new SectionComparator(sortingOrder));
		return dtoList;
	}

	protected SectionDTO sectionToDTO(ISection section) throws TeamRepositoryException {
		SectionDTO dto = RestFactory.eINSTANCE.createSectionDTO();

		String id = section.getId();
		dto.setId(id);
		dto.setName(section.getName());
		dto.setDescription(section.getDescription());
		// Stored content is turned back into a string by the shared content helper before it goes
		// into the DTO.
		String content = fromIContent(section.getContent());

		// Only the plan resources section has its content passed through
		// SharedResourceUtil.maybeFixData before it is returned.
		if ("com.ibm.rqm.planning.editor.section.planResources".equals(id)) {
			content = SharedResourceUtil.maybeFixData(content);
		}

		dto.setContent(content);

		List<IPropertyEntry> properties = section.getProperties();
		// Property entries are copied only when present. A section without properties yields a DTO
		// with an empty property list.
		if (properties != null && properties.size() > 0) {
			dto.getProperties().addAll(properties);
		}

		return dto;
	}

	/**
	 * Converts each versioned plan in input order and logs the elapsed milliseconds at debug
	 * level. The log label reads "toDTO[]" and not the method's own name.
	 */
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
	 * The plan's full state may not be loaded on the versionable's handle. In that case it is
	 * fetched: the versioned state for an unpurged snapshot, otherwise the current plan.
	 */
	protected TestPlanSummaryDTO testPlanToSummaryDTO(IVersionedTestPlan versionable) throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		TestPlanSummaryDTO dto = RestFactory.eINSTANCE.createTestPlanSummaryDTO();

		ITestPlan testPlan = (ITestPlan) versionable.getTestPlan().getFullState();
		if (testPlan == null) {
			if (versionable.isSnapshot() && !versionable.isPurged()) {
				// A handle built from the plan's item id and the versionable's version state id
				// lets fetchState return the plan as it was when the snapshot was taken.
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

		// Modifier and modification time are reported only for archived or purged versions. Active
		// versions leave those DTO fields unset.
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
	 * Fills the id and display name of a link DTO by the referenced handle's type. Versioned
	 * wrappers are fetched complete and their inner item with only the id and name. Categories get
	 * the item id instead of a numeric id. Failures in the fallback are only logged.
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
			// Categories have no numeric id here, so the DTO's item id and comment are set and its
			// id is left as it was.
			ICategory item = (ICategory) rSvc.fetchItem((ICategoryHandle) o, IRepositoryItemService.COMPLETE);
			linkDTO.setItemId(item.getItemId().getUuidValue());
			linkDTO.setComment(item.getName());
		} else {
			// Do a fallback fetch assuming canonical naming of getId() and getName()
			try {
				// The fallback calls public getId and getName methods through reflection. A
				// missing method, a null result or a non-integer id ends in the catch below, and
				// the DTO is left with whatever it held.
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
	 * Predicts the member list after a save: the added handles first, then current members not
	 * already present, then the removed ids taken out. Example: current [A,B], added [C,A],
	 * removed [B] gives [C,A]. An id both added and removed ends up removed, because removal runs
	 * last.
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

			// Containment is decided by CommonUtils.containsHandle, so a current member already
			// added in step 1 is not listed twice.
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
	 * Returns null for a null or empty item UUID. An unparseable item or state UUID is logged at
	 * debug level and also gives null, so callers must expect null.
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
	 * Needs both ids to be non-empty and returns null otherwise. Unlike getItemHandle, an invalid
	 * UUID here throws IllegalArgumentException to the caller.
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

    /**
     * Matches on item id only, ignoring state ids, and returns the array's element rather than the
     * argument. The scan is linear and returns null when nothing matches.
     */
    protected IItemHandle findIn(IItemHandle[] handles, IItemHandle handle) {
		for (int i = 0; i < handles.length; i++) {
			if (handle.getItemId().equals(handles[i].getItemId())) {
				return handles[i];
			}
		}
		return null;
	}


    /**
     * A null content type becomes text/plain and is stored by the content service. XHTML types are
     * stored through the mapping content service instead. The two store calls take the text and
     * the type in opposite argument order.
     */
    protected IContent createIContent(String string, String contentType) throws TeamRepositoryException{
    if (contentType == null) {
        contentType = "text/plain"; //$NON-NLS-1$
        }
        else if (CommonUtils.isXHTMLContentType(contentType)) {
        return (getService(IMappingContentService.class)).storeText(string,contentType);
        }
        return (getService(IContentService.class)).storeText(contentType, string, null);
    }


    /**
     * Stores the text as UTF-8 bytes with a precomputed hash. A null content type becomes
     * text/plain, and XHTML types go through the mapping content service. An IOException while
     * hashing is wrapped in TeamRepositoryException.
     */
    protected IContent createIContentObject(String string, String contentType) throws TeamRepositoryException{
        if (contentType == null) {
            contentType = "text/plain"; //$NON-NLS-1$
        }

        try {
            InputStream in= new ByteArrayInputStream(string.getBytes("UTF-8"));    //$NON-NLS-1$
            HashCode hc = HashCode.createHashCode(in);
            // Hashing reads the stream to its end. reset returns a ByteArrayInputStream to its
            // mark, which is position 0 by default, so the store call reads every byte again.
            in.reset();

            if (CommonUtils.isXHTMLContentType(contentType)) {
                return (getService(IMappingContentService.class)).storeContent(in,string.getBytes("UTF-8").length,contentType,"UTF-8", LineDelimiter.LINE_DELIMITER_NONE ,null,hc);     //$NON-NLS-1$
            }

            return (getService(IContentService.class)).storeContent3(contentType, "UTF-8", LineDelimiter.LINE_DELIMITER_NONE, in, string.getBytes("UTF-8").length, null, hc); //$NON-NLS-1$
        } catch (IOException e) {
            throw new TeamRepositoryException(e);
        }
    }

    /** Use CommonUtils.fromIContent instead. */
    @Deprecated
    protected String fromIContent(IContent xhtml)throws TeamRepositoryException {
        return CommonUtils.fromIContent(getService(IContentService.class), getService(IMappingContentService.class),xhtml);
    }

    /** Use JSONUtil.toJSONObject instead. */
    @Deprecated
    protected JSONObject toJSONObject(String json) throws TeamRepositoryException {
        return JSONUtil.toJSONObject(json);
    }

    /** Use JSONUtil.toJSONArray instead */
    @Deprecated
    protected static JSONArray toJSONArray(String json) throws TeamRepositoryException {
        return JSONUtil.toJSONArray(json);
    }

    /**
     * Expects a JSON array of objects, each with a non-blank "section". The map is keyed by
     * section, so a later object with the same section replaces an earlier one. A missing or blank
     * section throws with a localized message.
     */
    protected HashMap<String, ITestArtifactCommon.WorkItemData> workItemDataMapFromJSON(String json) throws TeamRepositoryException {
        JSONArray jsArray = JSONUtil.toJSONArray(json);

        HashMap<String, ITestArtifactCommon.WorkItemData> workItemMap = new HashMap<String, ITestArtifactCommon.WorkItemData>();
        for (int i = 0; i < jsArray.size(); i++) {

            JSONObject jsObj = (JSONObject) jsArray.get(i);
            String section = (String) jsObj.get("section"); //$NON-NLS-1$
            if (section == null || section.trim().length() == 0) {
                throw new TeamRepositoryException(Messages.getClientString("Planning_TestArtifactRestCommon_1", "section")); //$NON-NLS-1$ //$NON-NLS-2$
            }

            ITestArtifactCommon.WorkItemData wiData = newWorkItemDataFromJSON(jsObj);
            workItemMap.put(section, wiData);
        }
        return workItemMap;
    }

    protected ITestArtifactCommon.WorkItemData newWorkItemDataFromJSON(String json) throws TeamRepositoryException {
        return newWorkItemDataFromJSON(JSONUtil.toJSONObject(json));
    }

    /**
     * Only keys present in the JSON are copied. dueDate accepts a string of epoch milliseconds or
     * a Long, and other numeric types are ignored. A non-numeric string throws
     * NumberFormatException. projectAreaName and state are cast to String.
     */
    protected ITestArtifactCommon.WorkItemData newWorkItemDataFromJSON(JSONObject jsObj) throws TeamRepositoryException {
        Object summaryObj = jsObj.get("summary"); //$NON-NLS-1$
        Object dueDateObj = jsObj.get("dueDate"); //$NON-NLS-1$
        Object ownerObj = jsObj.get("owner"); //$NON-NLS-1$
        Object projAreaObj = jsObj.get("projectAreaName"); //$NON-NLS-1$
        Object stateObj = jsObj.get("state"); //$NON-NLS-1$
        
        ITestArtifactCommon.WorkItemData wiData = new ITestArtifactCommon.WorkItemData();
        
        if (summaryObj != null) {
            wiData.summary = summaryObj.toString();
        }

        if (dueDateObj != null) {
            if (dueDateObj instanceof String) {
                wiData.dueDate = new Timestamp(Long.parseLong((String)dueDateObj));
            } else if (dueDateObj instanceof Long) {
                wiData.dueDate = new Timestamp( ((Long)dueDateObj).longValue() );
            }
        }

        if (ownerObj != null) {
            // getItemHandle returns null for an empty or invalid UUID, so a bad owner value leaves
            // owner null instead of failing.
            wiData.owner = (IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, ownerObj.toString());
        }

        if (projAreaObj != null) {
            wiData.projectAreaName = (String) projAreaObj;
        }
        
        if (stateObj != null) {
            wiData.state = (String) stateObj;
        }

        return wiData;
    }

    /**
     * Updates one existing work item from JSON and saves it at once. workItemItemId is required.
     * Only summary, dueDate, owner and state are applied, each only when its key is present.
     */
    protected void updateWorkItemFromJSON(JSONObject jsObj) throws TeamRepositoryException {

        String workItemId = (String) jsObj.get("workItemItemId"); //$NON-NLS-1$
        if (workItemId == null || workItemId.trim().length() == 0) {
            throw new TeamRepositoryException(Messages.getClientString("Planning_TestArtifactRestCommon_2", "workItemItemId")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        IWorkItemHandle wiHandle = (IWorkItemHandle) getItemHandle(IWorkItem.ITEM_TYPE, workItemId);

        // Fetched with the update profile and turned into a working copy, since the shared copy
        // returned by the fetch is not edited directly.
        IWorkItem workItem = (IWorkItem) getItemService().fetchItem(wiHandle, WORKITEM_PROFILE_FOR_UPDATE
                .getPropertiesArray()).getWorkingCopy();

        Object summaryObj = jsObj.get("summary"); //$NON-NLS-1$
        Object dueDateObj = jsObj.get("dueDate"); //$NON-NLS-1$
        Object ownerItemIdObj = jsObj.get("owner"); //$NON-NLS-1$
        Object stateObj = jsObj.get("state"); // $NON-NLS-1$
        
        if (summaryObj != null) {
            // The summary is treated as plain text and turned into the XML string form the work
            // item stores.
            workItem.setHTMLSummary(XMLString.createFromPlainText(summaryObj.toString()));
        }
        
        if (dueDateObj != null) {
            // The due date is parsed from the value's string form, so numbers and numeric strings
            // are both accepted as epoch milliseconds.
            workItem.setDueDate(new Timestamp(Long.parseLong(dueDateObj.toString())));
        }
        
        if (ownerItemIdObj != null) {
            workItem.setOwner((IContributorHandle) getItemHandle(IContributor.ITEM_TYPE, ownerItemIdObj.toString()));
        }
        
        if (stateObj != null) {
        	IWorkflowInfo workflowInfo = getWorkItemServer().findWorkflowInfo(workItem, new NullProgressMonitor());
        	// A state given as its string identifier is matched against the work item's workflow.
        	// getState returns null when no state id matches exactly.
        	Identifier<IState> stateId = getState(workflowInfo, stateObj.toString());
        	workItem.setState2(stateId);
        }

        getWorkItemServer().saveWorkItem2(workItem, null, null);
    }

    protected Section getSection(String editorId, String sectionId) {
        return EditorExtensionRegistry.getInstance().getSectionDTO(editorId, sectionId);
    }

    /**
     * Returns true when the JSON array names a section the item does not have yet. For a new item,
     * sections that come from its template do not count as added. Example: new item, template
     * [a,b], JSON [a,c] gives true because of c. JSON [a,b] gives false.
     */
    protected boolean isSectionAdded(UUID templateItemId, String sectionsJSONString, ISectionEnabledItem item) throws TeamRepositoryException {

        // The template id is required even for existing items, which never read the template.
        if (templateItemId == null) {
            throw new IllegalArgumentException("'templateItemId' must not be null."); //$NON-NLS-1$
        }

        if (RestUtils.isParameterSet(sectionsJSONString)) {

            boolean newItem = ((IManagedItem)item).isNewItem();
            
            List<String> templateIds = new ArrayList<String>();

            // Only new items need the template's section ids, so the template fetch is skipped for
            // existing ones.
            if (newItem) {
                templateIds = getTemplateSectionIds(templateItemId);
            }
             
            JSONArray addedJSONArray = JSONUtil.toJSONArray(sectionsJSONString);
            JSONObject[] jObjects = addedJSONArray.toArray(new JSONObject[addedJSONArray.size()]);

            for (JSONObject addedJSON : jObjects) {
                String sectionId = (String) addedJSON.get("id"); //$NON-NLS-1$
                ISection section = findSection(item, sectionId);

                if (section == null) {
                    
                    if (newItem && !templateIds.contains(sectionId)) {
                        return true;
                    } else if (!newItem) {
                        return true;
                    }
                    
                }

            }
        }

        return false;
    }


    /**
     * One fetch for the template, then one per section handle. Archived template sections are left
     * out, so they are treated like sections absent from the template.
     */
    private List<String> getTemplateSectionIds(UUID templateItemId) throws TeamRepositoryException{
        List<String> templateIds = new ArrayList<String>();
        ITemplate template = (ITemplate)(getService(IRepositoryItemService.class)).fetchItem(ITemplate.ITEM_TYPE.createItemHandle(templateItemId, null), IRepositoryItemService.COMPLETE);
        for(ISectionHandle sectionHandle : template.getSections()){
            com.ibm.rqm.template.common.ISection section = (com.ibm.rqm.template.common.ISection) (getService(IRepositoryItemService.class)).fetchItem(sectionHandle, IRepositoryItemService.COMPLETE);
            if (section.isArchived()) continue;
            templateIds.add(section.getId());
        }
        return templateIds;
    }

    /**
     * @return true if a section in sectionsRemoved exists in the item, or, for a new item, in its template
     */
    protected boolean isSectionRemoved(UUID templateItemId, String sectionsRemoved, ISectionEnabledItem item) throws TeamRepositoryException {

        if (RestUtils.isParameterSet(sectionsRemoved)) {
            boolean newItem = ((IManagedItem)item).isNewItem();
            List<String> templateIds = new ArrayList<String>();

            if (newItem) {
               templateIds = getTemplateSectionIds(templateItemId);
            }
            String[] ids = sectionsRemoved.split(","); //$NON-NLS-1$

            for (String id : ids) {
                if (newItem && templateIds.contains(id))
                {
                    return true;
                }

                for (Object sectionObj : item.getSections()) {
                    ISection section = (ISection) sectionObj;
                    if (id.equals(section.getId())) {
                        return true;
                    }
                }
            }

        }
        return false;
    }

    /**
     * Returns the first section whose id equals the argument, or null. The search is linear over
     * the item's current sections.
     */
    protected ISection findSection(ISectionEnabledItem item, String id) throws TeamRepositoryException {
        for (Object sectionObj : item.getSections()) {
            ISection section = (ISection) sectionObj;
            if (section.getId().equals(id)) {
                return section;
            }
        }
        return null;
    }


	/**
	 * Compares exact string identifiers and returns null when the workflow has no such state.
	 */
	private Identifier<IState> getState(IWorkflowInfo workflowInfo, String stateId) {
		Identifier<IState>[] states = workflowInfo.getAllStateIds();
		for (int i = 0; i < states.length; i++) {
			if (states[i].getStringIdentifier().equals(stateId)) {
				return states[i];
			}
		}
		return null;
	}

	/**
	 * Builds a work item DTO from whichever side of the link holds a work item handle or a URI
	 * reference, trying the source first. The section is set to a fixed placeholder text. It
	 * returns null when neither side matches.
	 */
	protected TestArtifactWorkItemDTO createTestArtifactWorkItemDTO(ILink link) throws TeamRepositoryException {

        // we need link here so this assumes that the link refers to a work item or has uri reference
        Object handle = link.getSourceRef().resolve();
        if (handle == null) {
            handle = link.getSourceRef();
        }
        // A source that resolves to neither a work item handle nor a URI reference makes the
        // target the work item side.
        if (handle instanceof IWorkItemHandle || handle instanceof IURIReference) {
            // we found the side that has the work item
        } else {
            handle = link.getTargetRef().resolve();
            if (handle == null) {
                handle = link.getTargetRef();
            }
        }

		WorkItemDTO workItemDto = com.ibm.team.workitem.common.internal.web.rest.dto.RestFactory.eINSTANCE.createWorkItemDTO();
        if (handle instanceof IURIReference) {
            IURIReference sourceURI = (IURIReference) handle;
			workItemDto.setSummary(String.valueOf(sourceURI.getComment()));
			try{
                String wiId = null;
				if(sourceURI.getExtraInfo() != null){
					// The extra info is a JSON string whose "workItemId" holds the numeric id. If
					// the key is absent, String.valueOf yields "null" and parseInt throws. The
					// catch then leaves the id unset, and the DTO keeps the summary and URI.
					Map<String, String> wiProps = Util.readJsonString(sourceURI.getExtraInfo());
					wiId = String.valueOf(wiProps.get("workItemId")); //$NON-NLS-1$
					int id = Integer.parseInt(wiId);
					workItemDto.setId(id);
				}
			}catch (NumberFormatException e){
			}
			// For an external work item, the item id field holds the URI string and not a
			// repository UUID.
			workItemDto.setItemId(String.valueOf(sourceURI.getURI().toString()));
			
		} else if (handle instanceof IWorkItemHandle) {
            IWorkItemHandle wiHandle = ((IWorkItemHandle) handle);
            IWorkItem wi = ((IWorkItem) getItemService().fetchItem(wiHandle, null));
			workItemDto.setSummary(wi.getHTMLSummary().getPlainText());
			workItemDto.setId(wi.getId());
			// Local work items get the same public URI form as external ones, built from the
			// numeric id.
			workItemDto.setItemId(getUriString(wi.getId()));
		} else {
            return null;
        }



		TestArtifactWorkItemDTO wiDTO = RestFactory.eINSTANCE.createTestArtifactWorkItemDTO();
		wiDTO.setWorkItem(workItemDto);
		wiDTO.setSection("SECTION NEEDED"); //$NON-NLS-1$
		return wiDTO;
	}



    /**
     * Queries project areas by exact name. It returns the area only when exactly one handle comes
     * back. Otherwise it logs the count and returns null, and a null name also returns null.
     */
    protected IProjectArea getProjectAreaByName(String name) throws TeamRepositoryException {
        if (name != null) {
            BaseProjectAreaQueryModel.ProjectAreaQueryModel model = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
            IItemQuery query = IItemQuery.FACTORY.newInstance(model);
            query.filter(model.name()._eq(query.newStringArg()));

            IQueryService qSvc = getService(IQueryService.class);

            IItemQueryPage page = qSvc.queryItems(query, new Object[] { name}, 1);
            List<IItemHandle> itemHandles = page.getItemHandles();
            if (itemHandles.size() == 1) {
                return (IProjectArea) getItemService().fetchItem(itemHandles.get(0), null);
            } else {
                getLog().error(itemHandles.size() + " project areas found with same name " + name); //$NON-NLS-1$
            }
        }
        return null;
    }

    /**
     * If the project area has no such attribute, one is created with the id as both id and display
     * name and type "smallString". Calling this can therefore change the project area's work item
     * attributes.
     */
    protected IAttribute getAttribute(String attributeId, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        IWorkItemServer workItemServer = getService(IWorkItemServer.class);
        IAttribute attribute = workItemServer.findAttribute(projectArea, attributeId, null);
        if (attribute == null) {
            attribute = workItemServer.createAttribute(projectArea, attributeId, "smallString", attributeId, null); //$NON-NLS-1$
        }
        return attribute;
    }

    /**
     * Reads the attribute through the queryable-attribute factory. It returns null when the
     * project area does not define it or the read fails an assertion. The cast to T is unchecked,
     * so a wrong class shows up as ClassCastException where the caller uses the value.
     */
    @SuppressWarnings("unchecked")
    protected <T> T getAttributeValue(IWorkItem  workItem, String attributeId, Class<T> clazz) throws TeamRepositoryException
    {
        IQueryableAttributeFactory factory = QueryableAttributes.getFactory(IWorkItem.ITEM_TYPE);


        IQueryableAttribute attribute = factory.findAttribute(workItem.getProjectArea(), attributeId, (IAuditableCommon) getService(IAuditableServer.class), null);
        if (attribute != null) {
            try {
                return (T) attribute.getValue(workItem, null, null);
            } catch (AssertionFailedException e) {
                getLog().debug(e);
                return null;
            }
        }
        return null;
    }


    /**
     * Only versionables marked as snapshots are converted, so the result can be shorter than the
     * input.
     */
    protected SnapshotInfo[] createSnapshotInfo(IVersionableItem[] versionables) throws TeamRepositoryException {
        List<SnapshotInfo> snapshots = new ArrayList<SnapshotInfo>();
        for (IVersionableItem versionable : versionables) {
            if (versionable.isSnapshot()) {
                snapshots.add(createSnapshotInfo(versionable));
            }
        }
        return snapshots.toArray(new SnapshotInfo[snapshots.size()]);
    }

    /**
     * Carries only name, revision and versionable item id, and needs no repository fetch.
     */
    protected SnapshotInfo createMinimalSnapshotInfo(IVersionableItem versionable) throws TeamRepositoryException
    {
        SnapshotInfo snapshot = RestFactory.eINSTANCE.createSnapshotInfo();
        snapshot.setName(versionable.getName());
        snapshot.setRevision(versionable.getRevision());
        snapshot.setItemId(versionable.getItemId().getUuidValue());
        return snapshot;
    }


    /**
     * Builds the full snapshot description: creation time taken from the versionable's modified
     * time, originator from its modifier, the test case item id for versioned test cases, and
     * where the snapshot came from.
     */
    protected SnapshotInfo createSnapshotInfo(IVersionableItem versionable) throws TeamRepositoryException {
        SnapshotInfo snapshot = RestFactory.eINSTANCE.createSnapshotInfo();

        snapshot.setName(versionable.getName());
        snapshot.setRevision(versionable.getRevision());
        snapshot.setDescription(versionable.getDescription());
        snapshot.setCreated(versionable.modified());
        snapshot.setItemId(versionable.getItemId().getUuidValue());

        IRepositoryItemService rSvc = getItemService();
        if (versionable.getModifiedBy() != null) {
            IContributor contributor = (IContributor)rSvc.fetchItem(versionable.getModifiedBy(), null);
            snapshot.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(contributor));
        }


        if (versionable instanceof IVersionedTestCase) {
            IVersionedTestCase versionedTestCase = (IVersionedTestCase) versionable;
            ITestCaseHandle testcase = versionedTestCase.getTestCase();
            snapshot.setArtifactId(testcase.getItemId().getUuidValue());
        }

        // The origin versionable is fetched. Then its plan, case or script is fetched at the
        // origin's version state, so the id and name are those of that version. Other origin types
        // get only the revision.
        if (versionable.getOriginItem() != null) {
            IVersionableItem origin = (IVersionableItem) rSvc.fetchItem(versionable.getOriginItem(), null);
            SnapshotOrigin snapshotOrigin = RestFactory.eINSTANCE.createSnapshotOrigin();
            snapshotOrigin.setRevision(origin.getRevision());

            if (origin instanceof IVersionedTestPlan) {
                IVersionedTestPlan snapshot2 = (IVersionedTestPlan) origin;
                IAuditableHandle testPlanHandle = (IAuditableHandle) ITestPlan.ITEM_TYPE.createItemHandle(snapshot2.getTestPlan().getItemId(), origin.getVersionStateId());
                ITestPlan testPlan = (ITestPlan) rSvc.fetchState(testPlanHandle, null);
                snapshotOrigin.setId(testPlan.getId());
                snapshotOrigin.setName(testPlan.getName());
                snapshotOrigin.setItemType(itemTypeToDisplayType(testPlan.getItemType()));
            } else if (origin instanceof IVersionedTestCase) {
                IVersionedTestCase snapshot2 = (IVersionedTestCase) origin;
                IAuditableHandle testCaseHandle = (IAuditableHandle) ITestCase.ITEM_TYPE.createItemHandle(snapshot2.getTestCase().getItemId(), origin.getVersionStateId());
                ITestCase testCase = (ITestCase) rSvc.fetchState(testCaseHandle, null);
                snapshotOrigin.setId(testCase.getId());
                snapshotOrigin.setName(testCase.getName());
                snapshotOrigin.setItemType(itemTypeToDisplayType(testCase.getItemType()));
            } else if (origin instanceof IVersionedExecutionScript) {
                IVersionedExecutionScript snapshot2 = (IVersionedExecutionScript) origin;
                IAuditableHandle scriptHandle = (IAuditableHandle) IExecutionScript.ITEM_TYPE.createItemHandle(snapshot2.getExecutionScript().getItemId(), origin.getVersionStateId());
                IExecutionScript script = (IExecutionScript) rSvc.fetchState(scriptHandle, null);
                snapshotOrigin.setId(script.getId());
                snapshotOrigin.setName(script.getName());
                snapshotOrigin.setItemType(itemTypeToDisplayType(script.getItemType()));
            }


            snapshot.setSnapshotOrigin(snapshotOrigin);
        }

        return snapshot;
    }

    protected String getSnapshotPostfixName(SnapshotInfo info) {
        StringBuilder sb = new StringBuilder();
        // Example: revision 3 and name "Baseline" give " (3:Baseline)", with a leading space.
        sb.append(" (").append(info.getRevision()).append(":").append(info.getName()).append(")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        return sb.toString();
    }
    
    /**
     * An empty hook. processSections calls it only for a section id that neither the editor nor
     * its templates know, and subclasses can override it to throw when that is not permitted.
     */
    protected void assertNewSectionPermission(IProcessAreaHandle processArea) throws TeamRepositoryException {
    }

    /**
     * Throws a localized error when hasTransitionConstraint reports the given constraint as
     * enabled for the project area.
     */
    protected void assertNoRetiredApprovalConstraint(IProjectAreaHandle projectArea, String constraintId) throws TeamRepositoryException {
        if (hasTransitionConstraint(projectArea, constraintId)) {
            throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.Messages.getClientString("Planning_TestArtifactRestCommon_4"));
        }
    }
    
    /**
     * For a section already on the artifact, a changed or missing name is a change. A missing
     * description matches only an empty current one. For a new section id, it is a change unless
     * some template section has the same name and description, compared ignoring case.
     */
    protected boolean isSectionHeaderModified(IProjectAreaHandle projectArea, List<ISection> existingSections, JSONObject sectionJSON) throws TeamRepositoryException {
        String sectionId = RestUtils.getString(sectionJSON, "id");
        if (sectionId == null) return false;

        boolean isAddingSectionToArtifact = true;
        
        for (ISection section : existingSections) {
            if (sectionId.equals(section.getId())) {
                isAddingSectionToArtifact = false;

                String newName = RestUtils.getString(sectionJSON, "name");
                String newDescription = RestUtils.getString(sectionJSON, "description");

                // The name of an existing section is compared case-sensitively, while template
                // matches below ignore case.
                if (newName == null || !newName.equals(section.getName())) {
                    return true;
                }
                
                String currentDescription = section.getDescription();
                if (newDescription == null) {
                    if (currentDescription != null && currentDescription.length() > 0) {                           
                        return true;
                    } else {    
                        // Continues the loop, so a later section with the same id is checked as
                        // well.
                        continue;
                    }
                } 
                else if (!newDescription.equals(currentDescription)) {
                    return true;
                } 
                               
            }
           
        }
        
        if (isAddingSectionToArtifact) {
            // Template sections for this id are looked up in the project area. A match means the
            // section is being added unchanged from a template.
            ITemplateSectionRestService sectionRestService = getService(ITemplateSectionRestService.class);
            ITemplateSectionRestService.GetSectionParms parms = new ITemplateSectionRestService.GetSectionParms();
            parms.id = sectionId;
            parms.processAreaUUID = projectArea.getItemId().getUuidValue();
            Section[] webEditorSections = sectionRestService.getSections(parms);
            String newName = RestUtils.getString(sectionJSON, "name");
            String newDescription = RestUtils.getString(sectionJSON, "description");
            String newContent = RestUtils.getString(sectionJSON, "content");
            for (Section webEditorSection : webEditorSections) {
                if (isEqualSectionFieldWithJson(webEditorSection.getName(), newName) && isEqualSectionFieldWithJson(webEditorSection.getDescription(), newDescription)) {
                   return false;
                }
            }
            return true;
        }
        
        return false;
    }

    /**
     * Case-insensitive comparison through CommonUtils, after the normalisation described in the
     * trailing comment.
     */
    private static boolean isEqualSectionFieldWithJson(String sectionField, String jsonField) {   // an empty JSON value matches a null section field
        if (jsonField != null && jsonField.equalsIgnoreCase("") && sectionField == null) {
            jsonField = null;
        }
        return CommonUtils.equalsIgnoreCase(sectionField, jsonField);
    }
    
    /**
     * Checks each JSON section against the item's current sections and stops at the first modified
     * header. An unset parameter returns false.
     */
    protected boolean isModifyingAnySectionHeader(IProjectAreaHandle projectArea, String sectionJsonString, ISectionEnabledItem item) throws TeamRepositoryException {
        if (RestUtils.isParameterSet(sectionJsonString)) {
            JSONArray jsonArray = JSONUtil.toJSONArray(sectionJsonString);
            JSONObject[] jObjects = jsonArray.toArray(new JSONObject[jsonArray.size()]);

            for (JSONObject sectionJSON : jObjects) {
                if (isSectionHeaderModified(projectArea, item.getSections(), sectionJSON)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Applies each JSON section in order and records its id in the caller's savedSections. Then it
     * removes the listed ids and records them too. It returns true when the section count grew, or
     * whenever a removal list was given, even if no id matched. Editing existing sections alone
     * returns false.
     */
    protected boolean processSections(String sectionJsonString, String sectionsRemoved,
            ISectionEnabledItem sectionEnabledItem, String editorId, List<String> savedSections, IProcessAreaHandle processContextHandle) throws TeamRepositoryException
    {
        boolean addedOrRemoved = false;

        if (RestUtils.isParameterSet(sectionJsonString)) {
            JSONArray jsonArray = JSONUtil.toJSONArray(sectionJsonString);
            JSONObject[] jObjects = jsonArray.toArray(new JSONObject[jsonArray.size()]);
            
            int startSectionCount = sectionEnabledItem.getSections().size();
            
            for (JSONObject sectionJSON : jObjects) {
                savedSections.add((String)sectionJSON.get("id"));
                // getSections is passed for each JSON object, so a section added by one call is
                // visible to the next. The finish count below also relies on that list being the
                // item's own.
                processSections(processContextHandle, sectionEnabledItem.getSections(), sectionJSON, editorId);
            }

            int finishSectionCount = sectionEnabledItem.getSections().size();
            
            if (startSectionCount < finishSectionCount) {
                addedOrRemoved = true;
            }   
        }

        if (RestUtils.isParameterSet(sectionsRemoved)) {
            // The ids are split on commas without trimming.
            String[] removedSections = sectionsRemoved.split(",");
            removeSections(sectionEnabledItem, removedSections);
            savedSections.addAll(Arrays.asList(removedSections));
            addedOrRemoved = true;
        }
        
        return addedOrRemoved;
    }

    /**
     * Finds the section by id or creates a new helper with that id, then overwrites its name,
     * description, properties and content from the JSON. A new section is appended to the end of
     * the list. The returned list is the one passed in.
     */
    protected List<ISection> processSections(IProcessAreaHandle processArea, List<ISection> existingSections, JSONObject sectionJSON, String editorId) throws TeamRepositoryException 
    {
        String sectionId = (String)sectionJSON.get("id");

        ISection section = null;
        for (ISection existingSection : existingSections) {
            if (sectionId != null && sectionId.equals(existingSection.getId())) {
                section = existingSection;
                break;
            }
        }
        
        boolean isNewSection = section == null;
        // For an unknown id, the project area is resolved from the process area to check the
        // editor and its templates. The permission hook runs only if neither defines the id.
        if (isNewSection) {
            IProjectAreaHandle project = ProcessUtil.getProjectAreaHandle(getService(IRepositoryItemService.class), processArea);
            boolean sectionExists = doesSectionExist(project, editorId, sectionId);
            
            if (!sectionExists) {
                assertNewSectionPermission(processArea);
            }
            
            section = (ISection) ISection.HELPER_TYPE.createHelper();
            section.setId(sectionId);
        }

        // Name and description are always overwritten, so a key absent from the JSON sets them to
        // null.
        section.setName((String) sectionJSON.get("name"));
        section.setDescription((String) sectionJSON.get("description"));
        
        // "propertiesJsonString" takes precedence over "properties". Existing properties are
        // cleared only when the new array is non-empty, and entries missing key, value or
        // propertyType are skipped.
        if (sectionJSON.get("propertiesJsonString") != null || sectionJSON.get("properties") != null) {
            JSONArray propertiesArray = null; 
            if (sectionJSON.get("propertiesJsonString") != null) {
                propertiesArray = JSONUtil.toJSONArray((String)sectionJSON.get("propertiesJsonString"));
            } else {
                propertiesArray = JSONUtil.toJSONArray(sectionJSON.get("properties").toString());
            }
            
            if (propertiesArray.size() > 0) {
                section.getProperties().clear();
                JSONObject[] properties = propertiesArray.toArray(new JSONObject[propertiesArray.size()]);
                for (JSONObject property : properties) {
                    String key = (String) property.get("key");
                    String value = (String) property.get("value");
                    String propertyType = (String) property.get("propertyType");
                    if (key != null && value != null && propertyType != null) {
                        IPropertyEntry propertyEntry = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
                        propertyEntry.setKey(key);
                        propertyEntry.setValue(value);
                        propertyEntry.setPropertyType(propertyType);
                        section.getProperties().add(propertyEntry);
                    }
                }
            }
        }
        
        // Rich text and grid attributes both store their trimmed string as XHTML content, so the
        // last of them wins. Boolean and Integer values go into the extension maps under the
        // attribute name. Other value types are ignored.
        JSONArray attributeArray = (JSONArray) sectionJSON.get("attributes");
        if (attributeArray != null && attributeArray.size() > 0) {
            JSONObject[] attributes = attributeArray.toArray(new JSONObject[attributeArray.size()]);
            for (JSONObject attribute : attributes) {
                String type = (String) attribute.get("type");
                String attributeName = (String) attribute.get("name");
                Object value = attribute.get("value");
                if (value != null && value instanceof String) {
                    String strValue = ((String) value).trim();
                    if ("richtext".equals(type)) {
                        IContent content = createIContent(strValue, "application/xhtml+xml");
                        section.setContent(content);
                    }
                    else if ("grid".equals(type)) {
                        IContent content = createIContent(strValue, "application/xhtml+xml");
                        section.setContent(content);
                    }
                }
                else if (value instanceof Boolean) {
                    section.getBooleanExtensions().put(attributeName, (Boolean) value);
                }
                else if (value instanceof Integer) {
                    section.getIntExtensions().put(attributeName, (Integer) value);
                }
            }
        }
        else {
            // try back-compat
            ISection demarshalledSection = SectionJSONUtil.jsonToSection(sectionJSON);
            if (demarshalledSection != null) {
                section.getBooleanExtensions().putAll(demarshalledSection.getBooleanExtensions());
                section.getSmallStringExtensions().putAll(demarshalledSection.getSmallStringExtensions());
                section.getMediumStringExtensions().putAll(demarshalledSection.getMediumStringExtensions());
                section.getLargeSringExtensions().putAll(demarshalledSection.getLargeSringExtensions());
                section.getIntExtensions().putAll(demarshalledSection.getIntExtensions());
                section.setContent(demarshalledSection.getContent());
            }
        }

        if (isNewSection) {
            existingSections.add(section);
        }

        return existingSections;
    }
    
    /**
     * Reads the project's state-transition constraint option, expected as a JSON object whose
     * "constrains" array holds {id, state} entries. Example: [{"id":"X","state":"true"}] with
     * constraintId "x" gives true. A missing option or any parse or cast problem yields false.
     */
    protected boolean hasTransitionConstraint(IProjectAreaHandle projectAreaItemId, String constraintId) throws TeamRepositoryException {
        IOptionRestService.GetOptionParameters params = new IOptionRestService.GetOptionParameters();
        params.projectAreaItemId = projectAreaItemId.getItemId();
        params.category = IOptionRestService.ProjectCategory.ARTIFACT_STATE_TRANSITION_CONSTRAINTS.name();
        
        IOptionRestService optSvc = getService(IOptionRestService.class);
        IOption option = optSvc.getProjectOption(params);
        try {
            JSONObject optionConstraint = JSONObject.parse(new StringReader(option.getValue()));
            Object[] constraints = JSONArray.parse(new StringReader(optionConstraint.get("constrains").toString())).toArray();
            
            for (Object constraint : constraints) {  
                JSONObject jsonConstraint = (JSONObject) constraint; 
                if (jsonConstraint.get("id").toString().equalsIgnoreCase(constraintId) && jsonConstraint.get("state").toString().equalsIgnoreCase("true")){
                    return true;
                }  
            }
        }
        catch (Exception e) {
            return false;
        }
        return false;
    }
    
    private String getSectionName(ISection section) {
        return getTranslatedSectionName(section.getName());
    }

    /**
     * <p>
     * Attempts to translate the <code>sectionName</code> using the {@link com.ibm.rqm.planning.service.internal.Messages} class.
     * <p>
     * If no translation is found for the <code>sectionName</code> in the {@link com.ibm.rqm.planning.service.internal.Messages}, then <code>sectionName</code> is returned.
     * @param sectionName - the section name to translate
     * @return The translated section name or <code>sectionName</code> if no translation exists
     */
    protected String getTranslatedSectionName(String sectionName) {
        String name = com.ibm.rqm.planning.service.internal.Messages.getClientString(sectionName);
        
        if (name.startsWith("!") && name.endsWith("!")) {
            name = sectionName;
        }

        return name;
    }

    /**
     * Reorders the list in place by a comma-separated id order and reports whether any position
     * now holds a different object. Example: [a,b,c] with order "c,a" gives [c,a,b] and true. Ids
     * missing from the order sort to the end.
     */
    protected boolean sortSections(List<ISection> sections, String sectionsOrder) {

        List<ISection> originalSections = new ArrayList<ISection>(sections.size());
        originalSections.addAll(sections);
        
        List<String> order = Arrays.asList(sectionsOrder.split(","));
        // The cast requires the list to be an EMF EList, which ECollections.sort reorders in
        // place.
        ECollections.sort((EList<ISection>) sections, new SectionComparator(order));
        
        for (int i = 0; i < originalSections.size(); i++) {
            if (originalSections.get(i) != sections.get(i)) {
                return true;
            }
        }
        
        return false;
    }

    protected List<ISection> removeSections(ISectionEnabledItem sectionEnabledItem, String[] sectionIds) {
        List<ISection> sections = sectionEnabledItem.getSections();
        
        return removeSections(sections, sectionIds);
    }

    /**
     * Removes at most one section per id, the first match. The break leaves the loop right after
     * the removal, so the iterator is not advanced over the changed list. Duplicate sections need
     * the id repeated.
     */
    protected List<ISection> removeSections(List<ISection> sections, String[] sectionIds) {
        for (String sectionId : sectionIds) {    
            for (ISection section : sections) {
                if (section.getId().equals(sectionId)) {
                    sections.remove(section);
                    break;
                }
            }
        }
        
        return sections;
    }

    /**
     * A section exists when the editor's built-in section list has the id, or, for a templated
     * editor, when a section item in the project area with that id allows this editor. An unknown
     * editor id returns false.
     */
    protected boolean doesSectionExist(IProjectAreaHandle project, String editorId, String sectionId) throws TeamRepositoryException {
        Editor editor = EditorExtensionRegistry.getInstance().getEditorDTO(editorId);
        
        if (editor != null && !editor.getSections().isEmpty()) {
            for (Section s : editor.getSections()) {
                if (s.getId().equals(sectionId))
                    return true;
            }
        }
        
        if (editor != null && editor.isIsTemplated()) {
            BaseSectionQueryModel.SectionQueryModel model = BaseSectionQueryModel.SectionQueryModel.ROOT;
            IItemQuery query = IItemQuery.FACTORY.newInstance(model);
            
            // add all filters
            IPredicate p = model.projectArea()._eq(query.newItemHandleArg());
            p = p._and(model.editorsAllowed().id()._eq(query.newStringArg()));
            p = p._and(model.id()._eq(query.newStringArg()));
            
            query.filter(p);
            
            IQueryService qSvc = getService(IQueryService.class);
            // Any result in the first page, of up to 512, is enough, so only the count is read.
            IItemQueryPage page = qSvc.queryItems(query, new Object[] {project, editorId, sectionId}, 512);
            if (page.getResultSize() > 0) {
                return true;
            }   
        }       
           
        return false;
    }
    
    /**
     * Fetches the current item when the handle has no state id. Otherwise it fetches that state
     * and needs an auditable handle for the cast.
     */
    protected IItem getUnknownItemTypeItem(IItemHandle itemHandle) throws TeamRepositoryException {
        if (itemHandle.getStateId() == null) {
            return getItemService().fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
        }
        try {
            return getItemService().fetchState((IAuditableHandle)itemHandle, IRepositoryItemService.COMPLETE);
        }
        catch (ItemNotFoundException ex) {
            // the requested state is missing, fall back to the current item
            return getItemService().fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
        }
    }
    
    /**
     * Plan and case types get fixed English display names. Any other type falls back to its
     * internal type name.
     */
    protected static String itemTypeToDisplayType(IItemType itemType)  {
        String name = itemType.getName();
        if (itemType.equals(ITestPlan.ITEM_TYPE)) {
            name = "Test Plan"; 
        } else if (itemType.equals(ITestCase.ITEM_TYPE)) {
            name = "Test Case";
        }
        return name;
    }

    /**
     * Computed once and then cached statically for every instance. It picks the first project area
     * whose name is not "Samples" (ignoring case), or else the last "Samples" area seen. Example:
     * [Samples, Alpha, Beta] gives Alpha. If nothing is found, the cache stays null and the search
     * runs again on the next call.
     */
    protected String getDefaultProjectAreaId() throws TeamRepositoryException {
        if (DEFAULT_PROJECT_AREA_ID == null) {
            IProcessRestService processService = getService(IProcessRestService.class);
            IProjectArea[] projectAreas = processService.getProjectAreas();

            assert projectAreas.length > 0;

            String sampleProjectAreaId = null;
            for (IProjectArea projectArea : projectAreas) {
                String projectAreaName = projectArea.getName();
                if (!"Samples".equalsIgnoreCase(projectAreaName)) {
                    DEFAULT_PROJECT_AREA_ID = projectArea.getItemId().getUuidValue();
                    break;
                }
                sampleProjectAreaId = projectArea.getItemId().getUuidValue();
            }
            if (DEFAULT_PROJECT_AREA_ID == null && sampleProjectAreaId != null) {
                DEFAULT_PROJECT_AREA_ID = sampleProjectAreaId;
            } else if (DEFAULT_PROJECT_AREA_ID == null && getLog().isWarnEnabled()) {
                getLog().warn("could not find a default project area");
            }

            if (getLog().isDebugEnabled()) {
                getLog().debug("using default project area " + DEFAULT_PROJECT_AREA_ID);
            }

        }
        return DEFAULT_PROJECT_AREA_ID;
    }
    
    /**
     * Gets whether PLE is enabled.
     * 
     * @param projectArea
     *            - item id of the project area
     * @return whether PLE is enabled
     */
    public boolean isPLEEnabledInProject(String projectArea) throws TeamRepositoryException {
        // A null id returns false without a service call. A malformed UUID throws from
        // createProjectAreaHandle.
        if (projectArea == null) return false;
        
        IProjectAreaHandle projectAreaHandle = createProjectAreaHandle(projectArea);
        
        ISettingsService settingsService = getService(ISettingsService.class);
        
        return settingsService.isPLEEnabledInProject(projectAreaHandle);
    }
    
    /**
     * Builds a handle with no state id, so it refers to the current project area. An invalid UUID
     * throws IllegalArgumentException.
     */
    public static IProjectAreaHandle createProjectAreaHandle(String processAreaUUID) throws TeamRepositoryException {
        IProjectAreaHandle projectArea = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(processAreaUUID), null);
       
        return projectArea;
    }
    
    protected boolean isJazzAdmin() throws TeamRepositoryException {
        // Checks whether the user of the current service context has the administrators role named
        // here.
        return TeamServiceContext.getCurrent().isUserInRole("JazzAdmins");
    }
    
    protected SearchResultDTO toSearchResultDTO(ISearchResult result) throws TeamRepositoryException {
        SearchResultDTO dto = RestFactory.eINSTANCE.createSearchResultDTO();
        dto.setSize(result.getSize());
        dto.setTotalSize(result.getTotalSize());
        dto.setStatus(result.getStatus());
        dto.setMessage(result.getMessage());
        dto.setCurrentPage(result.getCurrentPage());
        dto.setTotalPages(result.getTotalPages());
        dto.setQueryToken(result.getQueryToken());

        return dto;
    }
    
    /**
     * Gets all IItems for the given page and all subsequent pages.
     * 
     * @param page
     *            - the page to start with.
     * @return - list of IItems from the given page and all subsequent pages.
     * @throws TeamRepositoryException
     */
    public List<IItem> getAllItemsForPages(IItemQueryPage page) 
            throws TeamRepositoryException {
        
        List<IItem> results = new ArrayList<IItem>(page.getResultSize());
        IRepositoryItemService rSvc = getItemService();
        IQueryService qSvc = getService(IQueryService.class);
        
        while (true) {
            IItem[] items = rSvc.fetchItems(page.handlesAsArray(),
                    IRepositoryItemService.COMPLETE);
            for (IItem item : items) {
                results.add(item);
            }
            if (page.hasNext()) {
                page = (IItemQueryPage) qSvc.fetchPage(page.getToken(),
                        page.getNextStartPosition(), Integer.MAX_VALUE);
            } else {
                break;
            }
        }
        
        return results;
    }
    
    /**
     * Like getAllItemsForPages but collects handles only, with no item fetch.
     */
    protected List<IItemHandle> getAllItemHandlesForPages(IItemQueryPage page) throws TeamRepositoryException {
        
        IQueryService qSvc = getService(IQueryService.class);
        List<IItemHandle> results = new ArrayList<IItemHandle>(page.getResultSize());
                
        while (true) {
            List<IItemHandle> handles = page.getItemHandles();
            results.addAll(handles);
            if (page.hasNext()) {
                page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
            } else {
                break;
            }
        }
        return results;
    }
    
    /**
     * Runs the query with no parameters and a first page of 2048, then fetches every item. T is
     * unchecked, so the caller's element type must match what the query returns.
     */
    public <T> List<T> getAllItems(IItemQuery query) throws TeamRepositoryException {
        
        List<T> items = null;
        
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        IItemQueryPage page = getService(IQueryService.class).queryItems(query, IQueryService.EMPTY_PARAMETERS, 2048);
        items = getAllItemsForPages(page, itemService, getService(IQueryService.class));
        
        return items;
    }
    
    /**
     * Gets all IItems for the given page and all subsequent pages.
     * 
     * @param page
     *            - the page to start with.
     * @return - list of IItems from the given page and all subsequent pages.
     * @throws TeamRepositoryException
     */
    private <T> List<T> getAllItemsForPages(IItemQueryPage page, IRepositoryItemService rSvc, IQueryService qSvc) 
            throws TeamRepositoryException {
        
        List<T> results = new ArrayList<T>(page.getResultSize());
        
        while (true) {
            // The array cast is unchecked, and each element's type is checked only when the caller
            // reads it as T.
            @SuppressWarnings("unchecked")
            T[] items = (T[])rSvc.fetchItems(page.handlesAsArray(),
                    IRepositoryItemService.COMPLETE);
            for (T item : items) {
                results.add(item);
            }
            if (page.hasNext()) {
                page = (IItemQueryPage) qSvc.fetchPage(page.getToken(),
                        page.getNextStartPosition(), Integer.MAX_VALUE);
            } else {
                break;
            }
        }
        
        return results;
    }
    
    protected IItem[] fetchItemsBulk(IItemHandle[] handles) throws TeamRepositoryException {
        return fetchItemsBulk(handles, IRepositoryItemService.COMPLETE);
    }

	/**
	 * Fetches in chunks of 2048 handles, as toWorkItemSummaryDTOs does. A null property array
	 * means complete items, and an empty handle array returns an empty result.
	 */
	protected IItem[] fetchItemsBulk(IItemHandle[] handles, String[] properties) throws TeamRepositoryException {
		properties = properties != null ? properties : IRepositoryItemService.COMPLETE;
		List<IItem> itemList = new ArrayList<IItem>();
		IRepositoryItemService itemService = getItemService();
		List<IItemHandle> handleList = Arrays.asList(handles);
		// fetch in chunks of at most 2048 handles
		int toIndex;
		for (int cursor = 0; cursor < handles.length; cursor = toIndex) {
			toIndex = cursor + 2048 > handles.length ? handles.length : cursor + 2048;
			IItemHandle[] handleChunk = handleList.subList(cursor, toIndex).toArray(new IItemHandle[toIndex - cursor]);
			itemList.addAll(Arrays.asList(itemService.fetchItems(handleChunk, properties)));
		}
		return itemList.toArray(new IItem[itemList.size()]);
	}

	/**
	 * Links a repository item to an external URI: the source is a URI reference with the label and
	 * project UUID, and the target is the item. A malformed URI returns quietly with nothing
	 * saved. An auditable target also gets a history event.
	 */
	protected void createUriLink(String category , IItem target, String externalPath, String label,
			String reqMgtProjUUID, IAuditEventService auditEventService, String category1Value, String projectAreaItemId, String category2Value) throws TeamRepositoryException {
		// These asserts run only with assertions enabled, and no other null check follows.
		assert (category != null);
		assert (externalPath != null);
		IReference source;
		try {
			source = IReferenceFactory.INSTANCE.createReferenceFromURI(new URI(externalPath), label, reqMgtProjUUID);
		} catch (URISyntaxException e) {
			return;
		}

		// For a PLE-enabled project, a non-null category1Value and a link type that is not local,
		// a link-created event with the target's OSLC URI is queued in the link index before the
		// link itself is saved.
		if (isPLEEnabledInProject(projectAreaItemId) && category1Value != null && !LinkIndexUtil.isLocalLinkType(category2Value)) {
			IProjectAreaHandle projectAreaHandle = createProjectAreaHandle(projectAreaItemId);
			String targetURL = URLUtil.toOslcURI(getPublicRepositoryURL(), projectAreaHandle, target).toString();
			ILinkIndexService.LinkUpdateEvent linkUpdateEvent = new ILinkIndexService.LinkUpdateEvent(externalPath, category2Value, targetURL, category1Value, ILinkIndexService.LinkUpdateEvent.EventType.LINK_CREATED);
			IRQMLinkIndexService rqmLinkIndexService = getService(IRQMLinkIndexService.class);
			rqmLinkIndexService.cacheLinkUpdateEvents(new ILinkIndexService.LinkUpdateEvent[] {linkUpdateEvent});
		}
		IItemReference targetRef = IReferenceFactory.INSTANCE.createReferenceToItem(target);
		ILink link = ILinkFactory.INSTANCE.createLink(category, source, targetRef);

		ILinkService linkService = getService(ILinkService.class);
		linkService.saveAuditableLinkInTxn(link);

		if (target.isAuditable()) {
			auditEventService.createEvent(target, Messages.getClientString("History_WorkItemCreated", externalPath));
		}
	}

	/**
	 * Mirrors createUriLink. It queues a link-deleted index event under the same conditions, even
	 * if no link matches. Then it deletes every link of this category on the target whose source
	 * URI and comment equal externalPath and label, each with its own history event.
	 */
	protected void removeUriLink(String category , IItem target, String externalPath, String label,
			String reqMgtProjUUID, IAuditEventService auditEventService, String category1Value, String projectAreaItemId, String category2Value) throws TeamRepositoryException {

		if (isPLEEnabledInProject(projectAreaItemId) && category1Value != null && !LinkIndexUtil.isLocalLinkType(category2Value)) {
			IProjectAreaHandle projectAreaHandle = createProjectAreaHandle(projectAreaItemId);
			String targetURL = URLUtil.toOslcURI(getPublicRepositoryURL(), projectAreaHandle, target).toString();
			ILinkIndexService.LinkUpdateEvent linkUpdateEvent = new ILinkIndexService.LinkUpdateEvent(externalPath, category2Value, targetURL, category1Value, ILinkIndexService.LinkUpdateEvent.EventType.LINK_DELETED);
			IRQMLinkIndexService rqmLinkIndexService = getService(IRQMLinkIndexService.class);
			rqmLinkIndexService.cacheLinkUpdateEvents(new ILinkIndexService.LinkUpdateEvent[] {linkUpdateEvent});
		}

		ILinkServiceLibrary serviceLibrary = (getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);
		IReferenceFactory referenceFactory = serviceLibrary.referenceFactory();
		
		IReference targetRef = referenceFactory.createReferenceToItem(target);
		// find the links of this type pointing to the target item
		ILinkQueryPage linkQueryPage = serviceLibrary.findLinksByTarget(category, targetRef);
		for (Iterator<ILink> iterator = linkQueryPage.getAllLinksFromHereOn().iterator(); iterator.hasNext();) {
			ILink link = iterator.next();
			// only remove the link whose source URI and comment match
			IURIReference uriRef = (IURIReference)link.getSourceRef();
			if (uriRef.getURI().toString().equals(externalPath) && uriRef.getComment().toString().equals(label)) {
				serviceLibrary.deleteLink(link);

				// record the removal in the history
				if (target.isAuditable()) {
					auditEventService.createEvent(target, Messages.getClientString("History_WorkItemRemoved", externalPath));
				}
			}
		}
	}


	/**
	 * Produces one DTO per handle in input order. Handles without full state are fetched by
	 * ensureFullState.
	 */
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
		IAttachment attachment = (IAttachment) ensureFullState(handle);
		UIItemDTO _dto = RestFactory.eINSTANCE.createUIItemDTO();
		_dto.setItemId(attachment.getItemId().getUuidValue());
		_dto.setName(attachment.getName());
		_dto.setDescription(attachment.getDescription());
		_dto.setCustomField(attachment.getCustomField());
		// The numeric attachment id is sent as a string, and the size is set only when content
		// exists.
		_dto.setId(Integer.valueOf(attachment.getId()).toString());
		if (attachment.getContent() != null) {
			_dto.setSize(attachment.getContent().getRawLength());
		}
		return _dto;
	}


	public void autoLockIfNecessary(IProcessArea pa, IManagedItem item, String originalState, String newState, EStructuralFeature stateFeature) throws TeamRepositoryException {
		AutoLockUtil.autoLockIfNecessary(pa, getService(IProcessServerService.class), item, originalState, newState, stateFeature);
	}


	/**
	 * A handle that already carries full state is returned as the item itself, which saves a
	 * fetch. Otherwise the complete item is fetched.
	 */
	protected final IItem ensureFullState(IItemHandle handle) throws TeamRepositoryException{
		if (!handle.hasFullState()){
			return getItemService().fetchItem(handle, IRepositoryItemService.COMPLETE);
		}
		return (IItem) handle;
	}

	/**
	 * A new item is first put into the workflow's initial state. A requested state is then
	 * validated from the current state only for web UI requests, and a rejected transition throws
	 * with the old and new state names.
	 */
	protected final void setState(
			IProjectAreaHandle projectAreaHandle,
			IManagedItem item,
			String newState,
			IWorkflowService.WorkflowType workflowType,
			boolean isWebUI
	) throws TeamRepositoryException {
		boolean isValid = false;
		IWorkflowService workflowService = getService(IWorkflowService.class);
		if (item.isNewItem()) {
			StateInfo stateInfo = workflowService.getInitialStateInfo(projectAreaHandle, workflowType.name());
			setState(item, stateInfo.getId());
		}
		if (RestUtils.isParameterSet(newState)) {
			// Non-web clients skip validation and may jump to any requested state.
			isValid = !isWebUI || workflowService.validateState(projectAreaHandle, workflowType.name(), getState(item), newState);
			if (!isValid) {
				String errMsg = createSetStateErrorMessage(projectAreaHandle, workflowType, item, newState);
				throw new TeamRepositoryException(errMsg);
			}
			setState(item, newState);
		}
	}
	
	/**
	 * Looks up display names for both states. A failed or empty lookup keeps the raw id in the
	 * message.
	 */
	private String createSetStateErrorMessage(IProjectAreaHandle projectAreaHandle,
			IWorkflowService.WorkflowType workflowType,
			IManagedItem item,
			String newState) {
		
		String oldStateName = getState(item);
		String newStateName = newState;
		IWorkflowService workflowService = getService(IWorkflowService.class);
		
		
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

	/**
	 * Items that are not IStatefulItem are ignored, and getState returns null for them.
	 */
	protected void setState(IManagedItem item, String state) {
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
	
	/**
	 * If the item's current state is not valid for the workflow type, it is replaced by the
	 * initial state. A valid state is left alone.
	 */
	public void fixupInvalidState(IManagedItem item, IProjectAreaHandle projectAreaHandle, String workflowType) throws TeamRepositoryException {
		String oldState = getState(item);
		IWorkflowService workflowService = getService(IWorkflowService.class);
		if (!workflowService.isValidState(projectAreaHandle, workflowType, oldState)) {
			StateInfo initialState = workflowService.getInitialStateInfo(projectAreaHandle, workflowType);
			setState(item, initialState.getId());
		}
	}

	/**
	 * Returns null when the workflow service reports an unknown state instead of propagating that
	 * exception.
	 */
	protected String findWorkflowAction(IProjectAreaHandle projectAreaHandle, IManagedItem item, String newState, IWorkflowService.WorkflowType planLifeCycle) throws TeamRepositoryException {
		IWorkflowService workflowService = getService(IWorkflowService.class);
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
				getService(IRepositoryItemService.class));
	}

	/**
	 * Fetches each custom attribute definition and reads the artifact's value for it. Timestamps
	 * become epoch-millisecond strings, and other values use toString. A null value leaves the DTO
	 * value unset. A null artifact or list gives an empty list.
	 */
	protected List<CustomAttributeValueDTO> getCustomAttributeValueDTOs(ICustomAttributeItem artifact) throws TeamRepositoryException {
		if (artifact != null && artifact.getCustomAttributes() != null) {
			ArrayList<CustomAttributeValueDTO> attributeValueDTOs = new ArrayList<CustomAttributeValueDTO>(artifact.getCustomAttributes().size());
			for (Iterator<ICustomAttributeHandle> iterator = artifact.getCustomAttributes().iterator(); iterator.hasNext();) {
				ICustomAttributeHandle handle = iterator.next();
				ICustomAttribute attribute = (ICustomAttribute) getItemService().fetchItem(handle, null);
				CustomAttributeValueDTO dto = RestFactory.eINSTANCE.createCustomAttributeValueDTO();
				dto.setItemId(handle.getItemId().getUuidValue());
				Object value = artifact.getValue(attribute);
				if (value != null) {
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


	/**
	 * Appends a current-state handle for each UUID to the item's attachment list without checking
	 * for duplicates.
	 */
	public void addAttachments(IAttachmentsItem item, UUID[] attachmentsAdded)
			throws TeamRepositoryException {
		List<IAttachmentHandle> attachments = item.getAttachments();
		for (UUID itemId : attachmentsAdded) {
			IAttachmentHandle handle = (IAttachmentHandle) IAttachment.ITEM_TYPE.createItemHandle(itemId, null);
			attachments.add(handle);
		}
	}


	/**
	 * Removes every attachment whose item id is in the array. The array is wrapped anew for each
	 * element, so the cost grows with both sizes.
	 */
	public void removeAttachments(IAttachmentsItem item,
			UUID[] attachmentsRemoved) throws TeamRepositoryException {
		List<IAttachmentHandle> attachments = item.getAttachments();
		for (Iterator<IAttachmentHandle> iterator = attachments.iterator(); iterator.hasNext();) {
			IAttachmentHandle handle = iterator.next();
			if (Arrays.asList(attachmentsRemoved).contains(handle.getItemId())) {
				iterator.remove();
			}
		}
	}

	/**
	 * Combines three sources in order: directly attached files, attachments linked from section
	 * content, and for approval items with a versionable id, attachments linked from review
	 * comments. The same attachment can appear more than once.
	 */
	protected final UIItemDTO[] resolveAttachments(IAttachmentsItem item, UUID versionableArtifactItemId) throws TeamRepositoryException {
		List<IAttachmentHandle> handles = item.getAttachments();
		List<UIItemDTO> dtos = new ArrayList<UIItemDTO>();
		if (!handles.isEmpty()) {
			dtos.addAll(toAttachmentDTO(handles));
		}
		if (item instanceof ISectionEnabledItem) {
			dtos.addAll(resolveSectionAttachments((ISectionEnabledItem) item));
		}
		if (item instanceof IApprovalItem && versionableArtifactItemId != null) {
			IApprovalItem approval = (IApprovalItem) item;

			IProjectAreaHandle project = ProcessUtil.getProjectAreaHandle(getService(IRepositoryItemService.class), approval.getProcessArea());
			FormalReviewCommentsEvaluator utils = new FormalReviewCommentsEvaluator(getService(IQueryService.class), getItemService(), project);

			List<IComment> allComments = utils.getAllArtifactReviewComments(versionableArtifactItemId);

			if (allComments != null && allComments.size() > 0) {
				dtos.addAll(resolveApprovalAttachments(allComments));
			}
		}
		return dtos.toArray(new UIItemDTO[dtos.size()]);
	}

	/**
	 * Scans each section's content for attachment links. Each attachment that still exists becomes
	 * a DTO described as "<section name> Section". Ones that can no longer be fetched are skipped.
	 */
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
					dto.setDescription(new StringBuilder(String.valueOf(section.getName())).append(" Section").toString());
					dtos.add(dto);
				} catch (TeamRepositoryException e) {
					// ignore - just means that the attachment is no longer in the database
				}
			}
		}
		return dtos;
	}

	/**
	 * Scans the HTML of each review comment for attachment links. Found attachments are described
	 * with the localized approval section name, and ones that can no longer be fetched are
	 * skipped.
	 */
	protected final List<UIItemDTO> resolveApprovalAttachments(List<IComment> list) throws TeamRepositoryException {
		List<UIItemDTO> dtos = new ArrayList<UIItemDTO>();
		for (IComment comment : list) {

			String content = "";
			if (comment.getHTMLContent() != null) {
				content = comment.getHTMLContent().toString();
			}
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
	 * Static variant that only builds handles from the section content. It does not check that the
	 * attachments still exist.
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

	/**
	 * Blank content gives an empty list. If the raw text has no attachment links, it is unescaped
	 * and searched again, which finds links stored as escaped markup.
	 */
	public static final List<UUID> findAttachmentReferencesInContent(AbstractService service, IContent iContent) throws TeamRepositoryException {
		String content = CommonUtils.fromIContent(service.getService(IContentService.class),
				service.getService(IMappingContentService.class),
				iContent);

		List<UUID> attachments = null;
		if (content != null && !content.trim().isEmpty()) {
			attachments = findAttachmentReferencesInString(content);
			if (attachments.isEmpty()) {
				String unescapedContent = CommonUtils.unescape(content);
				attachments = findAttachmentReferencesInString(unescapedContent);
			}
		} else {
			attachments = new ArrayList<UUID>();
		}
		return attachments;
	}


	/**
	 * Finds attachment service links and returns their UUIDs, without duplicates and in order of
	 * first appearance. Example: `href="…/IAttachmentRestService/<id>">` loses its quotes, ">"
	 * becomes a space, and the first space-separated token is split on the service path. <id> is
	 * then parsed, and an invalid UUID is skipped.
	 */
	public static final List<UUID> findAttachmentReferencesInString(String content) throws TeamRepositoryException {

		List<UUID> itemIds = new ArrayList<UUID>();

		if (content == null || content.equals("")) {
			return itemIds;
		}

		// The search is case-insensitive and runs from "href" to the first ">" after the service
		// path. "." does not cross line breaks, so a link split over lines is not found. The split
		// below is case-sensitive.
		String regex = "(href.*?com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService(/).*?(>))+";
		Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(content);

		while (matcher.find()) {
			String regexMatcher = matcher.group();

			regexMatcher = regexMatcher.replace("\"", "");
			regexMatcher = regexMatcher.replace(">", " ");
			String[] splitted = regexMatcher.split(" ");
			if (splitted.length >= 1) {
				String[] finalChunck = splitted[0].split("IAttachmentRestService/");
				if (finalChunck.length == 2) {

					UUID itemId = null;
					try {
						itemId = UUID.valueOf(finalChunck[1]);
					} catch (IllegalArgumentException e) {
						// do nothing - the referenced id is not a valid UUID
					}

					if (itemId != null && !itemIds.contains(itemId)) {
						itemIds.add(itemId);
					}
				}
			}
		}
		return itemIds;
	}


	/**
	 * Does nothing when no risk item id is given. With an id, a state id is required too, and both
	 * the risk handle and the risk state id are set on the item.
	 */
	protected final void updateRiskReference(IRiskEnabledItem riskEnabledItem, UUID riskItemId, UUID riskStateId) throws TeamRepositoryException {
		
		if (RestUtils.isParameterSet(riskItemId)) {
			if (!RestUtils.isParameterSet(riskStateId)) {
				throw new TeamRepositoryException("");
			}
			IRiskHandle riskHandle = (IRiskHandle) IRisk.ITEM_TYPE.createItemHandle(riskItemId, riskStateId);
			riskEnabledItem.setRisk(riskHandle);
			riskEnabledItem.setRiskStateId(riskStateId);
		}
	}

    /**
     * Checks the parameters and the edit permission, then creates a new risk or uses the given one
     * and adds a community rating. It points the artifact's working copy at the rated risk state
     * and returns that copy unsaved, so the caller must save it.
     */
    protected IRiskEnabledItem postRiskForRiskItem(ParamsPostArtifactRisk params, IItemType itemType,
            String operationId) throws TeamRepositoryException {

        // perform parameter validation
        if (!RestUtils.isParameterSet(params.processArea)) {
            throw new TeamRepositoryException("");
        }
        if (!RestUtils.isParameterSet(params.artifactItemId)) {
            throw new TeamRepositoryException("");
        }

        // assert edit permission for the operation on the process area
        getService(IPermissionService.class).assertPermissionProcessArea(params.processArea, operationId, "edit");
        
        // we need to pass in a risk ID for updating it 
        // otherwise we create a new risk
        IRiskService riskSvc = getService(IRiskService.class);
        IRiskHandle riskHandle = null;
        if(!RestUtils.isParameterSet(params.riskItemId)){
            // it is a new risk that is created in this case.
            riskHandle = riskSvc.createRisk(false);
        }else{
            riskHandle = (IRiskHandle)IRisk.ITEM_TYPE.createItemHandle(params.riskItemId, null);
        }
        // The risk returned by addCommunityRating supplies the item and state ids that
        // updateRiskReference records.
        IRisk risk = getService(IRiskService.class).addCommunityRating(riskHandle, params.ranking, params.comment, true);
        
        IItemHandle handle = itemType.createItemHandle(params.artifactItemId, null);
        IRiskEnabledItem riskyItem = (IRiskEnabledItem)getItemService().fetchItem(handle, IRepositoryItemService.COMPLETE);
        riskyItem = (IRiskEnabledItem)riskyItem.getWorkingCopy();
        this.updateRiskReference(riskyItem, risk.getItemId(), risk.getStateId());
        return riskyItem;

    }   
    
    /**
     * Returns null, not an empty array, when RestUtils finds no values. A string that is neither
     * the CURRENT_USER literal nor a valid UUID throws IllegalArgumentException.
     */
    public UUID[] parseContributorsUUID(String[] contributor){
		UUID[] uuids = null;
		if (RestUtils.containsValues(contributor)) {
			uuids = new UUID[contributor.length];
			for(int i = 0; i < contributor.length; i++){
				uuids[i] = contributor[i].equalsIgnoreCase("_vjrTcMKqEeCaV-WrJug03Q")?getAuthenticatedContributor().getItemId():UUID.valueOf(contributor[i]);
			}
		}
		return uuids;		
	}

    
    
    /**
     * Set the values for a Draft DTO Object
     * @param draftItem
     * @param draftDto
     * @throws TeamRepositoryException 
     */
    protected void updateDraftDTO(IDraftContainer draftItem, DraftIemDTO draftDto) throws TeamRepositoryException {
        // Timestamps are sent as epoch-millisecond strings. The owner is fetched for its user id
        // and name, and the expiry date is optional.
        draftDto.setDraft(true);
        draftDto.setDraftLastModified(new Long(draftItem.modified().getTime()).toString());
        
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        IContributor owner = (IContributor) rSvc.fetchItem(draftItem.getOwner(), null);
        
        draftDto.setDraftOwnerId(owner.getUserId());
        draftDto.setDraftOwnerName(owner.getName());
        draftDto.setDraftCreatedOn(new Long(draftItem.getCreationDate().getTime()).toString());
        if (draftItem.getExpiryDate() != null) {
            draftDto.setExpiryDate(new Long(draftItem.getExpiryDate().getTime()).toString());
        }
    }

    protected TestArtifactLinkTypeDTO getLinkTypeDTOByType(IVersionableItem versionable, String linkType) throws TeamRepositoryException {
        return getLinkTypeDTOByType(versionable, linkType, true);
    }
    
    /**
     * Takes the link type's target endpoint descriptor and gathers the versionable's links of that
     * type, by source or by target. The DTO's item type is overwritten with the link type id. It
     * returns null when there are no links.
     */
    protected TestArtifactLinkTypeDTO getLinkTypeDTOByType(IVersionableItem versionable, String linkType, boolean findBySource) throws TeamRepositoryException {

        IEndPointDescriptor endpoint = ILinkTypeRegistry.INSTANCE.getLinkType(linkType).getTargetEndPointDescriptor();
        
        TestArtifactLinkTypeDTO linkTypeDTO = linkTypeToDTO(endpoint);
        linkTypeDTO.setItemType(linkType);
        
        ILinkCollection links = getLinks(versionable, linkType, findBySource);
        for (ILink link : links) {
                       
            // adds the link dto to the linkTypeDTO
            linkTypeDTO.getLinkDTOs().add(linkToLinkDTO(link, endpoint.isSource()));
        }
        
        if (linkTypeDTO.getLinkDTOs().isEmpty()) {
            return null;
        }
        
        return linkTypeDTO;

    }
    
    /**
     * With copiedTo, it returns DTOs for current copies made from this versionable. Otherwise it
     * returns the one it was copied from, if any. createCopiedLinkDTOs returns null for no
     * results, so callers must check for null.
     */
    public List<CopiedArtifactLinkDTO> getCopiedArtifactLinks(IVersionableItem versionable, boolean copiedTo) throws TeamRepositoryException {
        List<TestArtifact> copies = null;

        if (copiedTo) {
            copies = getVersionableCopiesTo(versionable);
        } else {
            if (versionable.getCopiedFrom() != null) {
                copies = getVersionableCopiesFrom(versionable);
            }
        }

        List<CopiedArtifactLinkDTO> copiedLinks = createCopiedLinkDTOs(copies);
        return copiedLinks;

    }
    
    public List<CopiedArtifactLinkDTO> getCopiedRootArtifactLinks(IVersionableItem versionable) throws TeamRepositoryException {
        List<TestArtifact> copies = null;

        copies = getVersionableCopiesRoot(versionable);

        List<CopiedArtifactLinkDTO> copiedLinks = createCopiedLinkDTOs(copies);
        return copiedLinks;

    }
    
    /**
     * The list is allocated only when copies is non-empty, so null input and empty input both
     * return null. Null entries are skipped.
     */
    List<CopiedArtifactLinkDTO> createCopiedLinkDTOs(List<TestArtifact> copies) throws TeamRepositoryException {
        List<CopiedArtifactLinkDTO> copiedLinks = null;

        if (copies != null) {
            if (copies.size() > 0) {
                copiedLinks = new ArrayList<CopiedArtifactLinkDTO>(copies.size());
            }
            for (TestArtifact copy : copies) {
                if (copy != null) {
                    addCopyLinkDTO(copiedLinks, copy);
                }
            }
        }
        return copiedLinks;

    }
    
    private QueryEachNonPLEProject createQueryEachNonPLEProject(IProjectAreaHandle projectAreaHandle) {
        return new QueryEachNonPLEProjectPlusCurrent(getService(IQueryService.class),
                                                     getService(IRepositoryItemService.class),
                                                     getService(IConfigurationAwareRepositoryItemService.class),
                                                     getService(ISettingsService.class),
                                                     getService(IQualityManagerConfigurationService.class),
                                                     projectAreaHandle);
    }

    /**
     * Returns at most one artifact. An origin that no longer exists or is archived gives an empty
     * list.
     */
    List<TestArtifact> getVersionableCopiesFrom(IVersionableItem versionable) throws TeamRepositoryException {
        List<TestArtifact> copies = new ArrayList<TestArtifact>();
        
        TestArtifact testArtifact = null;
        
        try {
            QueryEachNonPLEProject query = createQueryEachNonPLEProject(getProjectArea(versionable.getProcessArea()));  
            testArtifact = query.findItem(versionable.getCopiedFrom());
        } catch (ItemNotFoundException e) {
            // the artifact copied from no longer exists
        }
    
        if (testArtifact != null) {
            if (!testArtifact.isArchived()) {
                copies.add(testArtifact);
            }
        }
        
        return copies;

    }

    /**
     * The parameters are, in order, the project area handle and the copied-from handle. Archived
     * items and snapshots are excluded, so only live copies are found.
     */
    private static IItemQuery getCopiedFromQuery() {
        BaseVersionableItemQueryModel.VersionableItemQueryModel model = BaseVersionableItemQueryModel.VersionableItemQueryModel.ROOT;

        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        query.filter(model.processArea().projectArea()._eq(query.newItemHandleArg())
                  ._and(model.copiedFrom()._eq(query.newItemHandleArg())
                  ._and(model.archived()._isFalse())
                  ._and(model.snapshot()._isFalse())));

        return query;
    }

    /**
     * Built once when the class is loaded and shared by all calls, with arguments supplied per
     * call.
     */
    private static IItemQuery COPIEDFROMQUERY = getCopiedFromQuery();

    /**
     * Runs the shared copied-from query through the per-project query helper, with the versionable
     * as the query argument.
     */
    List<TestArtifact> getVersionableCopiesTo(IVersionableItem versionable) throws TeamRepositoryException {
        QueryEachNonPLEProject query = createQueryEachNonPLEProject(getProjectArea(versionable.getProcessArea()));       
        return query.findItems(COPIEDFROMQUERY, new Object[] { versionable });

    }
    
    /**
     * A null versionable or one without a copied root gives an empty list. A root that is gone,
     * has no versionable item or is archived is also left out.
     */
    List<TestArtifact> getVersionableCopiesRoot(IVersionableItem versionable) throws TeamRepositoryException {
        List<TestArtifact> copies = new ArrayList<TestArtifact>();
        
        if (versionable != null && versionable.getCopiedRoot() != null) {
            TestArtifact testArtifact = null;
            
            try {
                QueryEachNonPLEProject query = createQueryEachNonPLEProject(getProjectArea(versionable.getProcessArea()));  
                testArtifact = query.findItem(versionable.getCopiedRoot());
            } catch (ItemNotFoundException e) {
                // version no longer here?  avoid potential failure
            }
        
            if (testArtifact != null && testArtifact.versionableItem() != null) {
                if (!testArtifact.isArchived()) {
                    copies.add(testArtifact);
                }
            }
        }
        
        return copies;

    }
    
    /**
     * If reading the copy is denied, the DTO is marked not allowed but still added, keeping any
     * fields set before the exception. copiedLinks is non-null here because createCopiedLinkDTOs
     * allocates it whenever copies is non-empty.
     */
    void addCopyLinkDTO(List<CopiedArtifactLinkDTO> copiedLinks, TestArtifact copy) throws TeamRepositoryException {

        CopiedArtifactLinkDTO linkDTO = RestFactory.eINSTANCE.createCopiedArtifactLinkDTO();
        
        try{
            IVersionableItem versionableItem = (IVersionableItem) copy.versionableItem();
            IProjectArea projectArea = copy.getProjectArea();
            linkDTO.setItemId(versionableItem.getItemId().getUuidValue());  // used for dereferencing item if necessary
            linkDTO.setName(getItemName(versionableItem));   
            linkDTO.setId(getId(versionableItem));
            linkDTO.setRevision(versionableItem.getRevision());
            linkDTO.setProjectAreaName(projectArea.getName());
            linkDTO.setProjectAreaItemId(projectArea.getItemId().getUuidValue());

        }
        catch(PermissionDeniedException e){
            linkDTO.setNotAllowed(true);
        }

        copiedLinks.add(linkDTO);
    }
    
    /**
     * A callback that receives copy information for a DTO. Overriding resolveCopiedToReferences to
     * return false skips the copied-to query.
     */
    protected abstract class SetCopyInfoOnDTO {
        
        public abstract void addCopiedToArtifacts(List<CopiedArtifactLinkDTO> copiedToArtifactDTOs);
        public abstract void addCopiedFromArtifact(CopiedArtifactLinkDTO copiedFromArtifactDTO);
        public abstract void addCopiedRootArtifact(CopiedArtifactLinkDTO copiedRootArtifactDTO);

        public boolean resolveCopiedToReferences() {
            return true;
        }
     }

    
    /**
     * Only the first copied-from and copied-root entries are passed on, while every copied-to
     * entry is.
     */
    protected void addCopiedArtifactsToDTO(IVersionableItem artifact, SetCopyInfoOnDTO handler) throws TeamRepositoryException {       
        if (handler.resolveCopiedToReferences()) {
            List<CopiedArtifactLinkDTO> copiedToDTOs = getCopiedArtifactLinks(artifact, true); 
            if (copiedToDTOs != null && copiedToDTOs.size() > 0) {
                handler.addCopiedToArtifacts(copiedToDTOs);
            }
        }
 
        List<CopiedArtifactLinkDTO> copiedFromDTOs = getCopiedArtifactLinks(artifact, false); 
        if (copiedFromDTOs != null && copiedFromDTOs.size() > 0) {
            handler.addCopiedFromArtifact(copiedFromDTOs.get(0));
        }
               
        List<CopiedArtifactLinkDTO> copiedRoot = getCopiedRootArtifactLinks(artifact); 
        if (copiedRoot != null && copiedRoot.size() > 0) {
            handler.addCopiedRootArtifact(copiedRoot.get(0));
        }
    }
    

    /**
     * The reference is built from the versionable's item handle, and every page of results is
     * collected through getAllLinksFromHereOn.
     */
    private ILinkCollection getLinks(IVersionableItem versionable, String linkType, boolean findBySource) throws TeamRepositoryException {
        ILinkService linkService = getLinkService();
        IItemReference reference = IReferenceFactory.INSTANCE.createReferenceToItem(versionable.getItemHandle());
        ILinkServiceLibrary linkServiceLibary = linkService.getServiceLibrary(ILinkServiceLibrary.class);
        ILinkQueryPage resultPage = null;
        if(findBySource){
            resultPage = linkServiceLibary.findLinksBySource(linkType, reference);
        }else{
            resultPage = linkServiceLibary.findLinksByTarget(linkType, reference);          
        }
        ILinkCollection links = resultPage.getAllLinksFromHereOn();
        return links;       
    }
    
    
    protected String getItemName(IItemHandle handle) throws TeamRepositoryException {
        return handle.getItemId().getUuidValue();
    }
    
    protected int getId(IItemHandle handle) throws TeamRepositoryException {
        return -1;
    }

    /**
     * For an item reference, the DTO's item id is the link's own item id, not the referenced
     * item's. A URI reference gets only comment and URL, and any other reference yields an empty
     * DTO.
     */
    protected TestArtifactLinkDTO linkToLinkDTO(ILink link, boolean isSource) {

        IReference ref = isSource?link.getSourceRef():link.getTargetRef();
        
        TestArtifactLinkDTO linkDTO = RestFactory.eINSTANCE.createTestArtifactLinkDTO();

        if (ref.isItemReference()) {
            linkDTO.setComment(ref.getComment());
            linkDTO.setUrl(ref.createURI().toString());
            linkDTO.setItemId(link.getItemId().getUuidValue());
        } 
        else if (ref.isURIReference()) {
            IURIReference uriRef = (IURIReference) ref;
            linkDTO.setComment(uriRef.getComment());
            linkDTO.setUrl(uriRef.getURI().toString());
        }      

        return linkDTO;
    }
    
    /**
     * Loads a saved query filter and maps each of its values onto the paged-search wrapper through
     * setAttribute. Category strings gathered along the way are assigned last, replacing any value
     * that reflection may have set on those two fields.
     */
    public IPagedSearchRestService.PagedSearchParamWrapper toPagedSearchParam(UUID queryFilterItemId) throws TeamRepositoryException
    {
    	IRepositoryItemService rSvc = getService(IRepositoryItemService.class);  
    	IQueryFilterHandle queryFilterH = (IQueryFilterHandle)IQueryFilter.ITEM_TYPE.createItemHandle(queryFilterItemId, null);
    	IQueryFilter queryFilter = (IQueryFilter)rSvc.fetchItem(queryFilterH, null);
    	List<IFilterValue<?>>  filterValues= queryFilter.getValues();
    	IPagedSearchRestService.PagedSearchParamWrapper param = new IPagedSearchRestService.PagedSearchParamWrapper();
    	List<String> categories = new ArrayList<String>(10);
    	List<String> parentArtifactCategories = new ArrayList<String>(10);
    	for (IFilterValue<?> filterValue : filterValues)
    	{
       	    setAttribute(filterValue.getField(), filterValue, param, categories, parentArtifactCategories);
    	} 
    	param.categories = categories.toArray(new String[categories.size()]);
    	param.parentArtifactCategories = parentArtifactCategories.toArray(new String[parentArtifactCategories.size()]);
    	return param;
    }

	/**
	 * Maps a filter value onto the matching query parameter fields of a paged search wrapper,
	 * handling custom attributes, typed values, and the point, date and category filters.
	 */
	protected void setAttribute(String attributeName, IFilterValue filterValue, IPagedSearchRestService.PagedSearchParamWrapper wrapper, List<String> categories, List<String> parentArtifactCategories) throws TeamRepositoryException {
		Field field = null;

		try {
			// Custom attribute filters are named with this prefix and parts separated by "///".
			// Part 1 is the value type and part 2 the attribute id. Example:
			// "customFilter-identifier-holder-///INT///attrX" splits into the prefix, "INT" and
			// "attrX".
			if (attributeName.contains("customFilter-identifier-holder-")) {
				String[] attributes = attributeName.split("///");
				
				if (attributes[1].equals("DATE")) {
					
					field = wrapper.getClass().getField("timeCustomAttributes");
					// Each stored value is a JSON object. The keys are read across all values, so
					// the last value wins for each key.
					List<IPersistableString> stringValues = filterValue.getValues();
					long fromDateTime = 0, toDateTime = 0;
					String relative = null;
					
					for (IPersistableString perString : stringValues) {
						JSONObject jsonObject = JSONUtil.toJSONObject(perString.getString());
						for (@SuppressWarnings("rawtypes") Iterator iterator = jsonObject.keySet().iterator(); iterator.hasNext();) {
							Object key = iterator.next();
							Object val = jsonObject.get(key);
							if ("fromDateTime".equals(key)) {
								fromDateTime = Long.valueOf(String.valueOf(val));
							} else if ("toDateTime".equals(key)) {
								toDateTime = Long.valueOf(String.valueOf(val));
							} else if ("relative".equals(key)) {
								relative = String.valueOf(val);
							}
						}
					}
					
					// A zero fromDateTime means no range was chosen, and the filter is skipped.
					if(fromDateTime == 0)return;
					
					long currentTime = System.currentTimeMillis();
					StringBuilder value = new StringBuilder(attributes[2]);
					value.append(":");
					// An absolute range becomes "attr:from:to". For a relative range, from is a
					// count of units back from now. Example: 7 days gives "attr:(now −
					// 604800000):now". Months count 30 days and years 360 days here, while
					// getRelativeDateTime uses 365-day years.
					if(relative == null || relative.equalsIgnoreCase("null")) {
						value.append(fromDateTime).append(":").append(toDateTime);
					} else {
						if(relative.equals("minutes")) {
							value.append(currentTime - (fromDateTime * 60 * 1000)).append(":").append(currentTime);
						} else if(relative.equals("hours")){
							value.append(currentTime - (fromDateTime * 60 * 60 * 1000)).append(":").append(currentTime);
						} else if(relative.equals("days")){
							value.append(currentTime - (fromDateTime * 24 * 60 * 60 * 1000)).append(":").append(currentTime);
						} else if(relative.equals("weeks")){
							value.append(currentTime - (fromDateTime * 7  * 24 * 60 * 60 * 1000)).append(":").append(currentTime);
						} else if(relative.equals("months")){
							value.append(currentTime - (fromDateTime * 30 * 24 * 60 * 60 * 1000)).append(":").append(currentTime);
						} else if(relative.equals("years")){
							value.append(currentTime - (fromDateTime * 12 * 30 * 24 * 60 * 60 * 1000)).append(":").append(currentTime);
						}
					}

					// Appends by copying into an array one element longer, so each DATE filter
					// adds one "attr:from:to" entry.
					String[] oldDateCustomAttributes = (String[]) field.get(wrapper);
					String[] dateCustomAttributes = new String[oldDateCustomAttributes != null ? oldDateCustomAttributes.length + 1 : 1];
					int index = 0;
					if(oldDateCustomAttributes != null) {
						for(String oldDateAttribute : oldDateCustomAttributes) {
							dateCustomAttributes[index++] = oldDateAttribute;
						}
					}
					
					dateCustomAttributes[index] = value.toString(); 
					field.set(wrapper, dateCustomAttributes);
					return;
					
				} else if (attributes[1].equals("INT")) {
					field = wrapper.getClass().getField("intCustomAttributes");
					List<IPersistableString> stringValues = filterValue.getValues();
					Integer intValue = null;
					String operator = null;
					for (IPersistableString perString : stringValues) {
						JSONObject jsonObject = JSONUtil.toJSONObject(perString.getString());
						for (@SuppressWarnings("rawtypes") Iterator iterator = jsonObject.keySet().iterator(); iterator.hasNext();) {
							Object key = iterator.next();
							Object val = jsonObject.get(key);
							if ("value".equals(key)) {
								try {
									// A non-numeric value drops the whole INT filter. So does a
									// missing operator or value, below.
									intValue = Integer.valueOf(String.valueOf(val));
								}
								catch (NumberFormatException e) {return;}
							}
							else if ("operator".equals(key)) {
								operator = String.valueOf(val);
							}
						}
					}
					
					if(operator == null || intValue == null) return;
					
					// Example: attribute "attrX", operator ">" and value 5 give "attrX:>:5".
					String value = new StringBuilder(String.valueOf(attributes[2])).append(":").append(operator).append(":").append(intValue).toString();
					String[] oldIntCustomAttributes = (String[]) field.get(wrapper);
					String[] intCustomAttributes = new String[oldIntCustomAttributes != null ? oldIntCustomAttributes.length + 1 : 1];
					int index = 0;
					if(oldIntCustomAttributes != null) {
						for(String oldIntAttribute : oldIntCustomAttributes) {
							intCustomAttributes[index++] = oldIntAttribute;
						}
					}
					
					intCustomAttributes[index] = value; 
					field.set(wrapper, intCustomAttributes);
					return;
				} else if (attributes[1].equals("STRING")) {
					field = wrapper.getClass().getField("strCustomAttributes");
					// Only the first value is used, converted according to the filter value type.
					// A blank result drops the filter, and the entry reads "attr:value".
					if(filterValue.getValues().size() > 0) {
						String filValue = null;
						if (filterValue instanceof IStringFilterValue) {
							List<IPersistableString> stringValues = filterValue.getValues();
							filValue = (stringValues.get(0)).getString();
						} else if (filterValue instanceof IIntegerFilterValue) {
							List<Integer> integerValues = filterValue.getValues();
							filValue = integerValues.get(0).toString();
						} else if (filterValue instanceof IBooleanFilterValue) {
							List<Boolean> booleanValues = filterValue.getValues();
							filValue = (booleanValues.get(0)).toString();
						}
						if(filValue == null || filValue.trim().length() == 0) return;
						String value = new StringBuilder(String.valueOf(attributes[2])).append(":").append(filValue).toString();
						String[] oldStrCustomAttributes = (String[]) field.get(wrapper);
						String[] strCustomAttributes = new String[oldStrCustomAttributes != null ? oldStrCustomAttributes.length + 1 : 1];
						int index = 0;
						if(oldStrCustomAttributes != null) {
							for(String oldStrAttribute : oldStrCustomAttributes) {
								strCustomAttributes[index++] = oldStrAttribute;
							}
						}
						
						strCustomAttributes[index] = value; 
						field.set(wrapper, strCustomAttributes);
					}
					return;
				}
			} else {
				// Ordinary filters name a public field of the wrapper directly. A name with no
				// such field raises NoSuchFieldException, and the catch below handles it by name.
				field = wrapper.getClass().getField(attributeName);	
			}
			// An array field receives all values, and a scalar field only the first.
			boolean isArray = field.getType().isArray();
			if (filterValue instanceof IStringFilterValue) {
				List<IPersistableString> stringValues = filterValue.getValues();
				if (isArray) {
									
					/**
					 * String JSON Array param
					 */
					List<String> jsonArrayParams = Arrays.asList("sortColumns",
																	"originatorUUIDs",
																	"ownerUUIDs",
																	"priority",
																	"stateIds",
																	"testPhases",
																	"channelIds",
																	"teamAreas");
					// For these parameters, the stored strings are pieces of one JSON array. They
					// are concatenated and parsed together. Example: '["a",' and '"b"]' give
					// ["a","b"].
					if(jsonArrayParams.contains(attributeName)) {
						ArrayList<String> columnList = new ArrayList<String>();
						StringBuilder concatedStrValue = new StringBuilder();
						for (IPersistableString perString : stringValues) {
							concatedStrValue.append(perString.getString());
						}
						JSONArray jsonArray = JSONUtil.toJSONArray(concatedStrValue.toString());
						String[] columns = jsonArray.toArray(new String[jsonArray.size()]);
						for(String column : columns)
							columnList.add(column);
						field.set(wrapper, columnList.toArray(new String[columnList.size()]));
						return;
					}
					
					String[] strings = new String[stringValues.size()];
					int index = 0;
					for (IPersistableString perString : stringValues) {
						strings[index++] = perString.getString();
					}
					field.set(wrapper, strings);
				} else {
					
					// These four filters store one JSON object holding a display name and a list
					// of version UUIDs. The UUID array is set only when non-empty.
					if("testPlanName".equals(attributeName)) {		
						StringBuffer strings = new StringBuffer();
						for (IPersistableString perString : stringValues) {
							strings.append(perString.getString());
						}
						JSONObject jsonArray = JSONUtil.toJSONObject(strings.toString());
						for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
							Object key = iterator.next();
							Object val = jsonArray.get(key);
							if ("testPlanName".equals(key)) {
								wrapper.testPlanName = (String)val;
							} else if ("vTestPlanItemIds".equals(key)) {
								JSONArray planUUIDs = (JSONArray)val;
								if(planUUIDs.size() > 0)
									wrapper.vTestPlanItemIds = planUUIDs.toArray(new String[planUUIDs.size()]);
							}
						}
						return;
					} else if("defaultScriptName".equals(attributeName)) {		
						StringBuffer strings = new StringBuffer();
						for (IPersistableString perString : stringValues) {
							strings.append(perString.getString());
						}
						JSONObject jsonArray = JSONUtil.toJSONObject(strings.toString());
						for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
							Object key = iterator.next();
							Object val = jsonArray.get(key);
							if ("defaultScriptName".equals(key)) {
								wrapper.defaultScriptName = (String)val;
							} else if ("vScriptUUIDs".equals(key)) {
								JSONArray vScriptUUIDs = (JSONArray)val;
								if(vScriptUUIDs.size() > 0)
									wrapper.vScriptUUIDs = vScriptUUIDs.toArray(new String[vScriptUUIDs.size()]);
							}
						}
						return;
					} else if("testCaseName".equals(attributeName)) {		
						StringBuffer strings = new StringBuffer();
						for (IPersistableString perString : stringValues) {
							strings.append(perString.getString());
						}
						JSONObject jsonArray = JSONUtil.toJSONObject(strings.toString());
						for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
							Object key = iterator.next();
							Object val = jsonArray.get(key);
							if ("vTestCaseUUIDs".equals(key)) {
								JSONArray caseUUIDs = (JSONArray)val;
								if(caseUUIDs.size() > 0)
									wrapper.vTestCaseUUIDs = caseUUIDs.toArray(new String[caseUUIDs.size()]);
							} else if ("testCaseName".equals(key)) {
								wrapper.testCaseName = (String)val;
							}					
						}
						return;
					} else if("testSuiteName".equals(attributeName)) {		
						StringBuffer strings = new StringBuffer();
						for (IPersistableString perString : stringValues) {
							strings.append(perString.getString());
						}
						JSONObject jsonArray = JSONUtil.toJSONObject(strings.toString());
						for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
							Object key = iterator.next();
							Object val = jsonArray.get(key);
							if ("vTestSuiteUUIDs".equals(key)) {
								JSONArray suiteUUIDs = (JSONArray)val;
								if(suiteUUIDs.size() > 0)
									wrapper.vTestSuiteUUIDs = suiteUUIDs.toArray(new String[suiteUUIDs.size()]);
							} else if ("testSuiteName".equals(key)) {
								wrapper.testSuiteName = (String)val;
							}							
						}
						return;
					} else if ("isBlocking".equals(attributeName)) {
						// Only the exact strings "true" and "false" are accepted. Anything else
						// leaves isBlocking untouched.
						String value = stringValues.get(0).getString();
						if("false".equals(value) || "true".equals(value)) {
							wrapper.isBlocking = value;
						} else {
							return;
						}
					} else
						field.set(wrapper, (stringValues.get(0)).getString());
				}
			} else if (filterValue instanceof IUuidFilterValue) {
				List<UUID> uuids = filterValue.getValues();
				if (isArray) {
					field.set(wrapper, uuids.toArray(new UUID[uuids.size()]));
				} else
					field.set(wrapper, uuids.get(0));
			} else if (filterValue instanceof IIntegerFilterValue) {
				List<Integer> integerValues = filterValue.getValues();
				try{
					if (isArray)
						field.set(wrapper, integerValues.toArray(new Integer[integerValues.size()]));
					else
						field.set(wrapper, integerValues.get(0));
				}catch ( IllegalArgumentException  ex){
					if(field.getType().equals(String.class))
						field.set(wrapper, String.valueOf(integerValues.get(0)));
				}
			} else if (filterValue instanceof IBooleanFilterValue) {
				List<Boolean> booleanValues = filterValue.getValues();
				if (isArray)
					field.set(wrapper, booleanValues.toArray(new Boolean[booleanValues.size()]));
				else
					field.set(wrapper, booleanValues.get(0));
			} else if (filterValue instanceof ITimestampFilterValue) {
				List<Timestamp> timestampValues = filterValue.getValues();
				if (isArray) {
					// Timestamps are stored as epoch milliseconds, as Long values.
					Long[] time = new Long[timestampValues.size()];
					int index = 0;
					for (Timestamp ts : timestampValues)
						time[index++] = ts.getTime();
					field.set(wrapper, time);
				} else
					field.set(wrapper, timestampValues.get(0).getTime());
			}

		} catch (SecurityException e) {
			
			// A SecurityException is logged and rethrown wrapped. An IllegalAccessException below
			// is only logged.
			this.getLog().error("Unable to parse value for " + attributeName);
			throw new TeamRepositoryException(e);
		} catch (IllegalAccessException e) {
			
			this.getLog().error("Unable to parse filter value to construct query parameters for attribute: " + attributeName);
		} catch (NoSuchFieldException e) {
			// Filters without a matching field are handled here by name.
			if(attributeName.equals("QueryGroupBy")){
				List<IPersistableString> stringValues = filterValue.getValues();
				if(stringValues != null && stringValues.size()>0){
					wrapper.groupBy = (stringValues.get(0)).getString();
				}
			}
			else if(attributeName.equals("resultModified") || attributeName.equals("resultCompleted")){

				try {
					List<IPersistableString> stringValues = filterValue.getValues();
					String resultModified = (stringValues.get(0)).getString();
					
					JSONObject jsonArray = JSONUtil.toJSONObject(resultModified);
					
					// The resultModified and resultCompleted filters write to matching From and To
					// fields. The values are cast to Long, and zero or negative values are
					// ignored. A relative from is converted by getRelativeDateTime, and any
					// failure is wrapped in TeamRepositoryException.
					Field toParamWrapperField = wrapper.getClass().getField( attributeName.equals("resultModified") ? "resultModifiedTo" : "resultCompletedTo");
					Field fromParamWrapperField = wrapper.getClass().getField( attributeName.equals("resultModified") ? "resultModifiedFrom" : "resultCompletedFrom");
					Long from = null;
					String relative = null;
					for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
						Object key = iterator.next();
						Object val = jsonArray.get(key);
						if ("fromDateTime".equals(key)) {
							if((Long)val > 0)
								from = (Long)val;
						} else if ("toDateTime".equals(key)) {
							if((Long)val > 0)
								toParamWrapperField.set(wrapper, val);
						} else if ("relative".equals(key)) {
							relative = (String)val;
						}
					}
					
					if(from != null) {
						if(relative != null)
							fromParamWrapperField.set(wrapper, getRelativeDateTime(from, relative));
						else
							fromParamWrapperField.set(wrapper, from);
					}
				
				}catch (Exception ex){
					this.getLog().error("Unable to parse value for " + attributeName);
					throw new TeamRepositoryException(ex);
				}
				
			}
			else if("weight".equals(attributeName)){
				List<IPersistableString> stringValues = filterValue.getValues();
				String value = (stringValues.get(0)).getString();
				// Each point or count filter is a JSON object with "value" and "operator". They go
				// into the matching Value and Comparator fields of the wrapper, and the value is
				// kept as a string.
				JSONObject jsonArray = JSONUtil.toJSONObject(value);
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					 Object key = iterator.next();
					 Object val = jsonArray.get(key);
					 if ("value".equals(key)) {
						 wrapper.weightValue = String.valueOf(val);
					 } else if ("operator".equals(key)) {
						 wrapper.weightComparator = (String)val;
					 }									
				}
				
			}
			else if("passedPoints".equals(attributeName)){
				List<IPersistableString> stringValues = filterValue.getValues();
				String value = (stringValues.get(0)).getString();
				JSONObject jsonArray = JSONUtil.toJSONObject(value);
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = iterator.next();
					Object val = jsonArray.get(key);
					if ("value".equals(key)) {
						 wrapper.passedPointValue = String.valueOf(val);
					 } else if ("operator".equals(key)) {
						 wrapper.passedPointComparator = (String)val;
					 }									
				}
				
			}
			else if("failedPoints".equals(attributeName)){
				List<IPersistableString> stringValues = filterValue.getValues();
				String value = (stringValues.get(0)).getString();
				JSONObject jsonArray = JSONUtil.toJSONObject(value);
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = iterator.next();
					Object val = jsonArray.get(key);
					if ("value".equals(key)) {
						 wrapper.failedPointValue = String.valueOf(val);
					 } else if ("operator".equals(key)) {
						 wrapper.failedPointComparator = (String)val;
					 }									
				}
				
			}
			
			else if("blockedPoints".equals(attributeName)){
				List<IPersistableString> stringValues = filterValue.getValues();
				String value = (stringValues.get(0)).getString();
				JSONObject jsonArray = JSONUtil.toJSONObject(value);
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = iterator.next();
					Object val = jsonArray.get(key);
					if ("value".equals(key)) {
						 wrapper.blockedPointValue = String.valueOf(val);
					 } else if ("operator".equals(key)) {
						 wrapper.blockedPointComparator = (String)val;
					 }									
				}
				
			}
			else if("inconclusivePoints".equals(attributeName)){
				List<IPersistableString> stringValues = filterValue.getValues();
				String value = (stringValues.get(0)).getString();
				JSONObject jsonArray = JSONUtil.toJSONObject(value);
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = iterator.next();
					Object val = jsonArray.get(key);
					if ("value".equals(key)) {
						wrapper.inconclusivePointValue = String.valueOf(val);
					 } else if ("operator".equals(key)) {
						wrapper.inconclusivePointComparator = (String)val;
					 }									
				}
				
			}
			else if("deferredPoints".equals(attributeName)){
				List<IPersistableString> stringValues = filterValue.getValues();
				String value = (stringValues.get(0)).getString();
				JSONObject jsonArray = JSONUtil.toJSONObject(value);
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = iterator.next();
					Object val = jsonArray.get(key);
					if ("value".equals(key)) {
						wrapper.deferredPointValue = String.valueOf(val);
					 } else if ("operator".equals(key)) {
						wrapper.deferredPointComparator = (String)val;
					 }									
				}
				
			}else if("permFailedPoints".equals(attributeName)){
				List<IPersistableString> stringValues = filterValue.getValues();
				String value = (stringValues.get(0)).getString();
				JSONObject jsonArray = JSONUtil.toJSONObject(value);
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = iterator.next();
					Object val = jsonArray.get(key);
					if ("value".equals(key)) {
						wrapper.permFailedPointValue = String.valueOf(val);
					 } else if ("operator".equals(key)) {
						 wrapper.permFailedPointComparator = (String)val;
					 }									
				}
				
			}else if("attemptedPoints".equals(attributeName)){
				List<IPersistableString> stringValues = filterValue.getValues();
				String value = (stringValues.get(0)).getString();
				JSONObject jsonArray = JSONUtil.toJSONObject(value);
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = iterator.next();
					Object val = jsonArray.get(key);
					if ("value".equals(key)) {
						wrapper.attemptedPointValue = String.valueOf(val);
					 } else if ("operator".equals(key)) {
						wrapper.attemptedPointComparator = (String)val;
					 }									
				}
				
			}else if("totalPoints".equals(attributeName)){
				List<IPersistableString> stringValues = filterValue.getValues();
				String value = (stringValues.get(0)).getString();
				JSONObject jsonArray = JSONUtil.toJSONObject(value);
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = iterator.next();
					Object val = jsonArray.get(key);
					if ("value".equals(key)) {
						wrapper.totalPointValue = String.valueOf(val);
					 } else if ("operator".equals(key)) {
						wrapper.totalPointComparator = (String)val;
					 }									
				}
				
			}else if("estimate".equals(attributeName)){
				List<IPersistableString> stringValues = filterValue.getValues();
				String value = (stringValues.get(0)).getString();
				JSONObject jsonArray = JSONUtil.toJSONObject(value);
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = iterator.next();
					Object val = jsonArray.get(key);
					// Estimate and time-spent filters use their own key names, not "value" and
					// "operator".
					if ("estimateValue".equals(key)) {
						wrapper.estimateValue = String.valueOf(val);
					 } else if ("estimateComparator".equals(key)) {
						wrapper.estimateComparator = (String)val;
					 }									
				}
				
			}else if("timeSpent".equals(attributeName)){
				List<IPersistableString> stringValues = filterValue.getValues();
				String value = (stringValues.get(0)).getString();
				JSONObject jsonArray = JSONUtil.toJSONObject(value);
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = iterator.next();
					Object val = jsonArray.get(key);
					if ("timeSpentValue".equals(key)) {
						wrapper.timeSpentValue = String.valueOf(val);
					 } else if ("timeSpentComparator".equals(key)) {
						wrapper.timeSpentComparator = (String)val;
					 }									
				}
				
			}else if (attributeName.startsWith("categories")) {
				StringBuffer categoryParam = new StringBuffer();
				categoryParam.append("{\"");
				categoryParam.append(attributeName.substring("categories".length()));
				categoryParam.append("\"");
				categoryParam.append(":");
				StringBuffer strings = new StringBuffer();
				List<IPersistableString> stringValues = filterValue.getValues();
				for (IPersistableString perString : stringValues) {
					strings.append(perString.getString());
				}
				JSONArray jsonArray = JSONUtil.toJSONArray(strings.toString());
				boolean notFirst = false;
				for (Object object : jsonArray) {
					JSONObject jsonObj = (JSONObject) object;
					if (notFirst) {
						categoryParam.append(",\"");
					} else {
						categoryParam.append("{\"");
					}
					categoryParam.append(jsonObj.get("itemId").toString());
					categoryParam.append("\":{}");
					notFirst = true;
				}
				if (jsonArray.size() > 0) {
					categoryParam.append("}");
				}
				categoryParam.append("}");
				categories.add(categoryParam.toString());
			}
			else if (attributeName.startsWith("parentArtifactCategories")) {
				StringBuffer categoryParam = new StringBuffer();
				categoryParam.append("{\"");
				categoryParam.append(attributeName.substring("parentArtifactCategories".length()));
				categoryParam.append("\"");
				categoryParam.append(":");
				StringBuffer strings = new StringBuffer();
				List<IPersistableString> stringValues = filterValue.getValues();
				for (IPersistableString perString : stringValues) {
					strings.append(perString.getString());
				}
				JSONArray jsonArray = JSONUtil.toJSONArray(strings.toString());
				boolean notFirst = false;
				for (Object object : jsonArray) {
					JSONObject jsonObj = (JSONObject) object;
					if (notFirst) {
						categoryParam.append(",\"");
					} else {
						categoryParam.append("{\"");
					}
					categoryParam.append(jsonObj.get("itemId").toString());
					categoryParam.append("\":{}");
					notFirst = true;
				}
				if (jsonArray.size() > 0) {
					categoryParam.append("}");
				}
				categoryParam.append("}");
				parentArtifactCategories.add(categoryParam.toString());
			}
			else if (attributeName.startsWith("modified")) {

				List<IPersistableString> stringValues = filterValue.getValues();
				String resultModified = (stringValues.get(0)).getString();
				
				JSONObject jsonArray = JSONUtil.toJSONObject(resultModified);
				

				Long from = null;
				String relative = null;
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = iterator.next();
					Object val = jsonArray.get(key);
					if ("fromDateTime".equals(key)) {
						if((Long)val > 0)
							from = (Long)val;
					} else if ("toDateTime".equals(key)) {
						if((Long)val > 0)
							wrapper.modifiedTo = (Long)val;
					} else if ("relative".equals(key)) {
						relative = (String)val;
					}
				}
				
				if(from != null) {
					if(relative != null)
						wrapper.modifiedFrom = getRelativeDateTime(from, relative);
					else
						wrapper.modifiedFrom = from;
				}
				
			}
			else if (attributeName.equals("nextScheduledOn")) {

				List<IPersistableString> stringValues = filterValue.getValues();
				String resultModified = (stringValues.get(0)).getString();
				
				JSONObject jsonArray = JSONUtil.toJSONObject(resultModified);
				

				Long from = null;
				String relative = null;
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = iterator.next();
					Object val = jsonArray.get(key);
					if ("fromDateTime".equals(key)) {
						if((Long)val > 0)
							from = (Long)val;
					} else if ("toDateTime".equals(key)) {
						if((Long)val > 0)
							wrapper.nextScheduledTimeTo = (Long)val;
					} else if ("relative".equals(key)) {
						relative = (String)val;
					}
				}
				
				if(from != null) {
					if(relative != null)
						wrapper.nextScheduledTimeFrom = getRelativeDateTime(from, relative);
					else
						wrapper.nextScheduledTimeFrom = from;
				}
				
			}else if (attributeName.equals("expiryDate")) {

				List<IPersistableString> stringValues = filterValue.getValues();
				String resultModified = (stringValues.get(0)).getString();
				
				JSONObject jsonArray = JSONUtil.toJSONObject(resultModified);
				

				Long from = null;
				String relative = null;
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = iterator.next();
					Object val = jsonArray.get(key);
					if ("fromDateTime".equals(key)) {
						if((Long)val > 0)
							from = (Long)val;
					} else if ("toDateTime".equals(key)) {
						if((Long)val > 0)
							wrapper.expiryDateTo = (Long)val;
					} else if ("relative".equals(key)) {
						relative = (String)val;
					}
				}
				
				if(from != null) {
					if(relative != null)
						wrapper.expiryDateFrom = getRelativeDateTime(from, relative);
					else
						wrapper.expiryDateFrom = from;
				}
				
			}else if (attributeName.equals("activationDate")) {

				List<IPersistableString> stringValues = filterValue.getValues();
				String resultModified = (stringValues.get(0)).getString();
				
				JSONObject jsonArray = JSONUtil.toJSONObject(resultModified);
				

				Long from = null;
				String relative = null;
				for (@SuppressWarnings("rawtypes") Iterator iterator = jsonArray.keySet().iterator(); iterator.hasNext();) {
					Object key = iterator.next();
					Object val = jsonArray.get(key);
					if ("fromDateTime".equals(key)) {
						if((Long)val > 0)
							from = (Long)val;
					} else if ("toDateTime".equals(key)) {
						if((Long)val > 0)
							wrapper.activationDateTo = (Long)val;
					} else if ("relative".equals(key)) {
						relative = (String)val;
					}
				}
				
				if(from != null) {
					if(relative != null)
						wrapper.activationDateFrom = getRelativeDateTime(from, relative);
					else
						wrapper.activationDateFrom = from;
				}
				
			}else {
				// An unrecognised name is only logged, so the search runs without that filter.
				this.getLog().error("Unable to parse filter value to construct query parameters for attribute: " + attributeName);
			}
		}
	}
		
	
	
	
	/**
	 * Unparseable input gives the default. Example: "12" gives 12, and "x" or null gives
	 * defaultValue.
	 */
	protected int getIntValue(String fromInt, int defaultValue) {
		try {
			return Integer.valueOf(fromInt);
		} catch (NumberFormatException e) {
			return defaultValue;
		}	
	}

	/**
	 * For parameters the wrapper already holds as an int (-1 meaning "not given"): a negative
	 * value takes the default.
	 */
	protected int getIntValue(int fromInt, int defaultValue) {
		// Example: -1 gives defaultValue, while 0 is kept as 0.
		return fromInt < 0 ? defaultValue : fromInt;
	}

	/**
	 * After a rename of the artifact, gives its review work item (if it has one) the summary the
	 * approval service gives a new one, with the new name. The work item keeps its own process
	 * area; processArea is the context the artifact is saved in.
	 */
	protected void setReviewWorkitemName(IProcessArea processArea, IVersionableItem versionable, String name) throws TeamRepositoryException {
		// New items and snapshots have no review work item to rename.
		if (versionable.isNewItem() || versionable.isSnapshot()) {
			return;
		}
		IWorkItem workItem = getService(com.ibm.rqm.process.common.service.IApprovalService.class).findReviewWorkItem(versionable);
		if (workItem == null) {
			return;
		}
		if (!workItem.isWorkingCopy()) {
			workItem = (IWorkItem) workItem.getWorkingCopy();
		}
		// Any versionable other than a test plan is labelled with the test case type name.
		String type = versionable instanceof IVersionedTestPlan ? ITestPlan.ITEM_TYPE.getName() : ITestCase.ITEM_TYPE.getName();
		String summary = com.ibm.rqm.process.service.internal.rest.Messages.getClientString("Process_ApprovalService_1", type, name); //$NON-NLS-1$
		workItem.setHTMLSummary(XMLString.createFromPlainText(summary));
		getService(IWorkItemServer.class).saveWorkItem2(workItem, null, null);
	}
	
	/**
	 * Converts a count of units before now into a timestamp, clamped at 0. Example: 2 weeks gives
	 * now − 1209600000. An unknown unit leaves the count as raw milliseconds. A non-positive count
	 * or null unit returns 0.
	 */
	private Long getRelativeDateTime(Long fromDateTime, String relative){
		long YEAR = 31536000000L, MONTH = 2592000000L, 
				WEEK= 604800000L, DAY = 86400000L, HOUR = 3600000L, MINUTE = 60000L;
		if (fromDateTime > 0 && relative != null) {
			if (relative.equals("minutes")) {
				fromDateTime = fromDateTime * MINUTE;
		    } else if (relative.equals("hours")) {
				fromDateTime = fromDateTime * HOUR;
			} else if (relative.equals("days")) {
				fromDateTime = fromDateTime * DAY;
			} else if (relative.equals("weeks")) {
				fromDateTime = fromDateTime * WEEK;
			} else if (relative.equals("months")) {
				fromDateTime = fromDateTime * MONTH;
			} else if (relative.equals("years")) {
				fromDateTime = fromDateTime * YEAR;
			}
		    Long now = System.currentTimeMillis();
			return Math.max((now - fromDateTime), 0);		 
		}
		return (long) 0;
	}
	
	protected String toTeamAreaUUID(IProcessAreaHandle handle) throws TeamRepositoryException {
		return ProcessUtil.toTeamAreaUUID(getService(IRepositoryItemService.class), handle);
	}
	
	protected String[] getTeamAreaData(IProcessAreaHandle handle) throws TeamRepositoryException {
		return ProcessUtil.getTeamAreaData(getService(IRepositoryItemService.class), handle);
	}
	
	
	
	/**
	 * Returns null, not an empty array, when no team areas are given. A blank entry maps to a null
	 * element in the result.
	 */
	protected IProcessAreaHandle[] getTeamAreasProcessHandles(String[] teamAreas, String projectArea) throws TeamRepositoryException {
		 
		if (null == teamAreas || teamAreas.length == 0)
			return null;
		 
		 List<IProcessAreaHandle> teamAreaHandles = new ArrayList<IProcessAreaHandle> ();
		 for (String teamArea : teamAreas) {
			 teamAreaHandles.add(getTeamAreaProcessHandleOrUnassigned(teamArea, projectArea));
		 } 
		 return teamAreaHandles.toArray(new IProcessAreaHandle[teamAreaHandles.size()]);
	}
	
	
 
	
	/**
	 * "Unassigned", ignoring case, maps to the project area itself. Any other value must be a team
	 * area UUID.
	 */
	protected IProcessAreaHandle getTeamAreaProcessHandleOrUnassigned(String teamArea, String projectArea) throws TeamRepositoryException {
		if (null == teamArea || teamArea.equals(""))
			return null;
		if (teamArea.equalsIgnoreCase("Unassigned")) {
			return (IProcessAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(projectArea), null);
		}
		return getTeamAreaProcessAreaHandle(UUID.valueOf(teamArea));
	}
	
	/**
	 * Resolves the process context handle of the given team area.
	 * @param teamArea
	 * @return the process area handle, or null when no team area is given
	 * @throws TeamRepositoryException
	 */
	protected IProcessAreaHandle getTeamAreaProcessAreaHandle(UUID teamArea) throws TeamRepositoryException {		
		if (teamArea == null) return null;
		ProcessContextParameterWrapper params = new ProcessContextParameterWrapper();
		params.teamArea = teamArea.getUuidValue();
		return ProcessUtil.getProcessContextHandle(params);
	}
	
	/**
	 * The same logic as ensureFullState, but this method is not final, so subclasses can override
	 * it.
	 */
	protected IItem getFullState(IItemHandle handle) throws TeamRepositoryException {
		IItem item = null;
		if (!handle.hasFullState()) {
			item = getItemService().fetchItem(handle, IRepositoryItemService.COMPLETE);
		} else {
			item = (IItem)handle;
		}
		return item;
	}
	
	/**
	 * If the owner handle is null, it fetches the "Unassigned" contributor item
	 * @param ownerHandle
	 * @return the owner contributor
	 * @throws TeamRepositoryException
	 */
	protected IContributor getOwnerByHandleOrUnnasignedWhenNull(IContributorHandle ownerHandle) throws TeamRepositoryException {
		// A null owner is replaced by the default model's null contributor, which is fetched like
		// any other contributor.
		if (ownerHandle == null) ownerHandle = (IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null);
		return (IContributor)getService(IRepositoryItemService.class).fetchItem(ownerHandle, null);
	}
	
	
	/**
	 * Creates one link of the given type from the item to each URI in the array. Each entry needs
	 * "uri" or "url" and "summary" or "title". A malformed URI is logged and skipped. Each link is
	 * saved in the transaction as it is built.
	 */
	protected void addLinksFromItemToURI(IItemHandle handle, JSONArray uriJson, String linkType) throws TeamRepositoryException {
		if (uriJson != null && uriJson.size() > 0) {
			for (Object object : uriJson) {
				JSONObject link = (JSONObject) object;
				String uri = (link.get("uri") != null) ? link.get("uri").toString() : link.get("url").toString();
				String summary = link.get("summary") != null ? link.get("summary").toString() : link.get("title").toString();

				ILinkService linkService = getService(ILinkService.class);
				ILinkServiceLibrary linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);

				IURIReference target = null;
				try {
					target = linkServiceLibrary.referenceFactory().createReferenceFromURI(new URI(uri), summary);
				} catch (URISyntaxException e) {
					getLog().error("Could not create URI reference for " + uri + " because of malformed syntax");
					continue;
				}
				IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(handle, "");

				ILink newLink = ILinkFactory.INSTANCE.createLink(linkType, source, target);
				linkService.saveAuditableLinkInTxn(newLink);
			}
		}		
	}
	
	/**
	 * Reads a boolean key from the project's option JSON for the category. It is false when the
	 * option, its value or the key is absent. Boolean.valueOf makes only "true", ignoring case,
	 * true.
	 */
	protected boolean getProjectPreferenceValue(IOptionRestService optSvc, UUID projectAreaUUID, String category, String preferenceStr) throws TeamRepositoryException{
		boolean rtn=false;
		IOptionRestService.GetOptionParameters optParams = new IOptionRestService.GetOptionParameters();
		optParams.projectAreaItemId = projectAreaUUID;
		optParams.category = category;
		IOption opt = optSvc.getProjectOption(optParams);
		if(opt != null){
			String jsonPrefValue = opt.getValue();
			if(jsonPrefValue != null && jsonPrefValue.length() > 0){
				JSONObject prefJSONArray = JSONUtil.toJSONObject(jsonPrefValue);
				Object preference = prefJSONArray.get(preferenceStr);
				if(preference != null){
					rtn = Boolean.valueOf(preference.toString());
				}
			}
		}
		return rtn;
	}
	
	protected ESignatureRecord createESignatureRecord(ApprovalESignatureRecordsInfo eSignRecordinfo){
		return createESignatureRecord(eSignRecordinfo.getEsignAction(), eSignRecordinfo.getEsignComment(), eSignRecordinfo.getEsignReason(), eSignRecordinfo.getSigned());
	}
	
	/**
	 * Passes -1 as the signed time, which means the current time.
	 */
	protected ESignatureRecord createESignatureRecord(String action, String esignComment, String esignInfo){
		return createESignatureRecord(action, esignComment,esignInfo, -1);
	}
	
	/**
	 * Creates a ESignatureRecord with the given comment and action, using the 
	 * reason as the supplied esignInfo, timestamp from signed parameter, or the system 
	 * current time when signed is negative. The signer is the authenticated contributor.
	 * @param action
	 * @param esignComment
	 * @param esignInfo
	 * @param signed, a long of time in milliseconds since Jan. 1, 1970, midnight GMT
	 * @return the new record
	 */
	protected ESignatureRecord createESignatureRecord(String action, String esignComment, String esignInfo, long signed){
		ESignatureRecord eSignRecord = (ESignatureRecord) ESignatureRecord.HELPER_TYPE.createHelper();
		signed = signed > -1 ? signed : System.currentTimeMillis();
		eSignRecord.setSigned(new Timestamp(signed));
		eSignRecord.setSigner(getAuthenticatedContributor());
		eSignRecord.setAction(action);
		eSignRecord.setComment(esignComment);
		eSignRecord.setReason(esignInfo);
		return eSignRecord;
	}
	
	/**
	 * Each record becomes a DTO with the signer fetched as a contributor DTO. sortedAdding keeps
	 * the list newest first.
	 */
	protected List<ESignatureRecordDTO> getESignatureRecordsDTOs(List<ESignatureRecord> records) throws TeamRepositoryException {
		// copy into array list
		ArrayList<ESignatureRecordDTO> eSignRecordDTOs = new ArrayList<ESignatureRecordDTO>(records.size());
		for (com.ibm.rqm.deployment.model.ESignatureRecord r : records) {
			ESignatureRecordDTO dto = RestFactory.eINSTANCE.createESignatureRecordDTO();
			dto.setOperation(r.getAction());
			if (r.getSigner() != null) {
				IContributor contributor = (IContributor)getItemService().fetchItem(r.getSigner(), null);		
				dto.setSigner(ContributorDTOManager.getInstance().getContributorDTO(contributor));
			}
			if (r.getSigned() != null) {
				dto.setSigned(Long.toString(r.getSigned().getTime())); 
			}
			dto.setComment(r.getComment());
			dto.setReason(r.getReason());
			TestArtifactRestCommon.sortedAdding(eSignRecordDTOs, dto);
		}
		 return eSignRecordDTOs;
		
	}
	
	

	/**
	 * Only update commands refer to existing elements. Those not present in the current
	 * configuration are copied from the merge source without copying their own references.
	 */
	private void acceptScriptElementsIfNeeded(IItemHandle referrer, ScriptElementCommand[] commands,
			IProjectAreaHandle projectArea, MergingTransactionParameterWrapper mergingParams)
			throws TeamRepositoryException {
		List<IItemHandle> handles = new ArrayList<IItemHandle>(commands.length);
		for (ScriptElementCommand command : commands) {
			if (command.isUpdateCommand()) {
				IExecutionElement2Handle handle = (IExecutionElement2Handle)IExecutionElement2.ITEM_TYPE.createItemHandle(command.itemId, null);
				handles.add(handle);
			}
		}

		// Only the items that are not in the current configuration are accepted.
		handles = getHandlesNotInCurrentConfig(handles, getItemService());
		if (!handles.isEmpty()) {
			acceptItems(referrer, handles, projectArea, mergingParams, getItemService(),
					getService(IDiffService.class), false);
		}
	}
	
	/**
	 * This helper function is created to process the script elements from the request json input, according to different input (from web UI or the client).
	 * @param elementsJsonString
	 * @param isWebUI
	 * @param vScript
	 * @param script
	 * @param projArea
	 * @param auditEvents
	 * @param mergingParams
	 * @return list of processed script elements.
	 */
	protected List<IExecutionElement2> processScriptElementCommand(String elementsJsonString, boolean isWebUI, 
			IVersionedExecutionScript vScript, IManualExecutionScript script, IProjectAreaHandle projArea, List<String> auditEvents,MergingTransactionParameterWrapper mergingParams ) throws TeamRepositoryException {
		IExecutionScriptService executionScriptService = getService(IExecutionScriptService.class);
		IKeyword[] keywords =executionScriptService.findAllKeywordsAssociatedWithScript(false,projArea, vScript);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		List<ICustomAttribute> requiredAttributes = new ArrayList<ICustomAttribute>();
		List<ISection> sections = script.getManualScriptSections();
		for (ISection section : sections)
		{
			if(section.getId().equals("com.ibm.rqm.planning.editor.section.testScript.manual"))
			{
				List<IArtifactAttribute> attributes = section.getArtifactAttributes();
				for (IArtifactAttribute attribute : attributes) {
					ICustomAttributeHandle handle = attribute.getCustomAttribute();
					if(handle!=null){
						ICustomAttribute customAttr = (ICustomAttribute) rSvc.fetchItem(handle, null);
						if(customAttr.isRequired() && !customAttr.isArchived()){
							requiredAttributes.add(customAttr);
						}
					}
				}
			}
		}
	    ScriptElementCommand[] commands = ScriptElementCommand.createMultiple2(getService(IManualExecutionScriptService.class), getService(IExecutionElement2Service.class),
	    		projArea, elementsJsonString, requiredAttributes, getService(IContentService.class), getService(IMappingContentService.class),  rSvc , getService(ICustomAttributeValueRestService.class));
	    acceptScriptElementsIfNeeded(vScript, commands, projArea, mergingParams);
		List<IExecutionElement2> scriptElement2s = new ArrayList<IExecutionElement2>();
		
		// Web UI requests reorder the applied elements by each command's new index. Other clients
		// keep command order and get an audit entry instead.
		if(isWebUI){
			Map<UUID, Integer> indexMap = new HashMap<UUID, Integer>();
			for (ScriptElementCommand command : commands) {
				scriptElement2s.add(command.modify2(vScript, auditEvents));			
				indexMap.put(command.itemId, command.newIndex);
			}
			if(keywords!=null && keywords.length > 0 ){
				if(script.getUsedKeywords().size() > 0)
					throw new TeamRepositoryException(com.ibm.rqm.keyword.service.rest.internal.Messages.getClientString("KeywordRestService.2", new Object[]{script.getName()}));
			}
			Collections.sort(scriptElement2s, new ScriptElementCommand.ElementComparator2(indexMap));
			
			return scriptElement2s;
		}
		for (ScriptElementCommand command : commands) {
			scriptElement2s.add(command.modify2(vScript, auditEvents));
		}
		if(keywords!=null && keywords.length > 0 ){
			if(script.getUsedKeywords().size() > 0)
			throw new TeamRepositoryException(com.ibm.rqm.keyword.service.rest.internal.Messages.getClientString("KeywordRestService.2", new Object[]{script.getName()}));
		}
		if(auditEvents!=null){
			auditEvents.add(Messages.getServerString("Planning_ManualExecutionScriptRestService_Audit_9"));
		}
		
		return scriptElement2s;
	}
	
	
	/**
	 * This function is used to put the Signature record to the arraylist at right position according to the signed time,
	 * newest first.
	 * @param eSignRecordDTOs
	 * @param newDto
	 */
	public static void sortedAdding(
			ArrayList<ESignatureRecordDTO> eSignRecordDTOs,
			ESignatureRecordDTO newDto) {
		 // Inserts before the first record with an older signed time, so newer records come first
		 // and equal times go after existing ones. Example: [300,100] plus 200 gives
		 // [300,200,100]. Plus 100 it goes after the existing 100.
		 int pos = 0;
		 for (pos=0; pos < eSignRecordDTOs.size(); pos++) {
			 ESignatureRecordDTO dto = eSignRecordDTOs.get(pos);
			 if (Long.valueOf(newDto.getSigned()) > Long.valueOf(dto.getSigned())) {
				 break;
			 }
		 }
		 eSignRecordDTOs.add(pos, newDto);
	}
	

	/**
	 * Used to verify if the artifact is locked or not
	 * @param projectArea
	 * @param item the artifact
	 * @param workflowStateId
	 * @param isWorkflowStateOnlyModified
	 * @throws TeamRepositoryException
	 */
	protected void assertArtifactLock(IProjectAreaHandle projectArea, IItem item, String workflowStateId, boolean isWorkflowStateOnlyModified) throws TeamRepositoryException {
		// A lock failure is forgiven only when the change is a state change alone and the target
		// state belongs to the published group category. Otherwise the original exception is
		// rethrown.
		IWorkflowService.WorkflowType workflowType = ProcessWorkflowUtil.getWorkflowForItemType(item.getItemType());
		try {
			AutoLockUtil.assertItemNotLocked(item, getService(IRepositoryItemService.class));
		} catch (TeamRepositoryException e) {
			StateInfo stateInfo = getService(IWorkflowService.class).getStateInfo(projectArea, workflowType.name(), workflowStateId);
			boolean overrideLock = stateInfo != null ? isOverrideLock(isWorkflowStateOnlyModified, stateInfo.getGroupInfo().getCategory()) : false;
			if(!overrideLock){
				throw e;
			}
		}
	}
	
	/**
	 * Determine if locked objects can be override or not
	 * @param isWorkflowStateOnlyModified
	 * @param category
	 * @return the flag value
	 */
	protected boolean isOverrideLock(boolean isWorkflowStateOnlyModified, String category) {
		if (isWorkflowStateOnlyModified && IWorkflowService.StateGroupCategory.PUBLISHED.equals(category)) {
			return true;
		}
		return false;
	}

	/**
	 * Adds the mapped items to the collection. When merging, the items that are not in the current
	 * configuration are copied from the merge source, or all added items are removed again when
	 * references are not to be copied.
	 * @param <T>
	 * @param referrer
	 * @param collection
	 * @param uuids
	 * @param itemType
	 * @param mapper
	 * @param mergingParams
	 * @param projectAreaHandle
	 * @param itemService 
	 * @param diffService 
	 * @throws TeamRepositoryException 
	 */
	protected <T>void addNewReferences(IItemHandle referrer, List<T> collection, String[] uuids, IItemType itemType, ReferenceMapper<T> mapper, 
			MergingTransactionParameterWrapper mergingParams,
			IProjectAreaHandle projectAreaHandle, IRepositoryItemService itemService,
			IDiffService diffService) throws TeamRepositoryException {
		// Every UUID is mapped and added to the collection first. When a merge source is set, the
		// additions are either undone, if references are not copied, or the items missing from the
		// current configuration are accepted together with their references.
		List<IItemHandle> handles = new ArrayList<IItemHandle>(uuids.length);
		Map<IItemHandle, T> map = new HashMap<IItemHandle, T>();
		for (String uuid : uuids) {
			IItemHandle handle = getItemHandle(itemType, uuid);
			handles.add(handle);
			T t = mapper.map(handle);
			collection.add(t);
			map.put(handle, t);
		}

		if (mergingParams.mergedFromConfigItemId != null) {
			// Only the items that are not in the current configuration are copied.
			List<IItemHandle> notInCurrentConfig = getHandlesNotInCurrentConfig(handles, getItemService());

			if (!mergingParams.copyReferences) {
				// remove everything from our list
				for (IItemHandle handle : handles) {
					// All newly added entries are removed here, including those already present in
					// the current configuration.
					T t = map.get(handle);
					collection.remove(t);
				}
				return;
			}

			acceptItems(referrer, notInCurrentConfig, projectAreaHandle, mergingParams, itemService, diffService, true);
		}

	}
	
	/**
	 * Same as the overload with a mapper, adding the item handles themselves to the collection.
	 * @param <T>
	 * @param referrer
	 * @param collection
	 * @param uuids
	 * @param itemType
	 * @param mergingParams
	 * @param projectAreaHandle
	 * @param itemService 
	 * @param diffService 
	 * @throws TeamRepositoryException 
	 */
	protected <T>void addNewReferences(IItemHandle referrer, List<T> collection, String[] uuids, IItemType itemType,
			MergingTransactionParameterWrapper mergingParams, IProjectAreaHandle projectAreaHandle, 
			IRepositoryItemService itemService, IDiffService diffService) throws TeamRepositoryException {
		ReferenceMapper<T> mapper = new ReferenceMapper<T>() {
			@Override
			public T map(IItemHandle handle) throws TeamRepositoryException {
				// An unchecked cast, so T must be a type that the handle actually is.
				return (T)handle;
			}
		};
		addNewReferences(referrer, collection, uuids, itemType, mapper, mergingParams, projectAreaHandle, itemService, diffService);
	}
	
	protected void addNewReferences(IItemHandle referrer,
			MergingTransactionParameterWrapper mergingParams,
			IProjectAreaHandle projectArea, IRepositoryItemService itemService, IDiffService diffService) throws TeamRepositoryException {
		// Accepts the indirect references that the merge parameters resolve, copying their
		// references too.
		acceptItems(referrer, mergingParams.getIndirectReferences(itemService), projectArea, mergingParams, itemService, diffService, true);
	}
	
	/**
	 * Calls itemExists once per handle. The handles for which it returns false are the ones
	 * treated as missing from the current configuration.
	 */
	protected List<IItemHandle> getHandlesNotInCurrentConfig(List<IItemHandle> handles, IRepositoryItemService itemService) throws TeamRepositoryException {
		List<IItemHandle> notInCurrentConfig = new ArrayList<IItemHandle>(handles.size());
		for (IItemHandle handle : handles) {
			if (!itemService.itemExists(handle)) {
				notInCurrentConfig.add(handle);
			}
		}
		return notInCurrentConfig;
	}
	
	protected void acceptItems(IItemHandle referrer, List<IItemHandle> handles, IProjectAreaHandle projectAreaHandle,
			MergingTransactionParameterWrapper mergingParams, IRepositoryItemService itemService,
			IDiffService diffService, boolean copyReferences) throws TeamRepositoryException {
		// Fetches the merge source configuration and copies the items from it into the
		// configuration of the current service context.
		IConfigurationHandle sourceHandle = (IConfigurationHandle)IConfiguration.ITEM_TYPE.createItemHandle(mergingParams.mergedFromConfigItemId, null);
		IConfiguration source = (IConfiguration)itemService.fetchItem(sourceHandle, IRepositoryItemService.COMPLETE);

		diffService
				.copyItems(referrer, handles, projectAreaHandle, mergingParams.getParentScopingItem(), source, TeamServiceContext.getCurrent().getConfiguration(), copyReferences);
	}

	/**
	 * As above, for a keyword save: its parameters carry the merge source and the copy flag
	 * themselves, with no parent scoping item.
	 */
	protected void acceptItems(IItemHandle referrer, List<IItemHandle> handles, IProjectAreaHandle projectAreaHandle,
			com.ibm.rqm.keyword.common.service.rest.IKeywordRestService.ParamsPostKeyword keywordParams, IRepositoryItemService itemService,
			IDiffService diffService, boolean copyReferences) throws TeamRepositoryException {
		MergingTransactionParameterWrapper mergingParams = new MergingTransactionParameterWrapper();
		mergingParams.mergedFromConfigItemId = keywordParams.mergedFromConfigItemId;
		mergingParams.copyReferences = keywordParams.copyReferences;
		acceptItems(referrer, handles, projectAreaHandle, mergingParams, itemService, diffService, copyReferences);
	}
	
	/**
	 * Sets the predecessor configuration of the given item. This is used to track what configuration
	 * that this artifact is based off of.
	 * @param handle
	 * @param configItemId
	 * @param itemService
	 * @param configAwareItemService
	 * @throws TeamRepositoryException
	 */
	protected void setPredecessorConfiguration(IItemHandle handle, UUID configItemId, IRepositoryItemService itemService, IConfigurationAwareRepositoryItemService configAwareItemService) throws TeamRepositoryException {
		// Both conditions are required. Any other handle throws IllegalArgumentException before
		// anything is fetched.
		if (handle.isAuditable() && handle.isConfigurationAware()) {
			IConfigurationHandle configHandle = (IConfigurationHandle)IConfiguration.ITEM_TYPE.createItemHandle(configItemId, null);
			IConfiguration config = (IConfiguration)itemService.fetchItem(configHandle, IRepositoryItemService.COMPLETE);
			configAwareItemService.setPredecessorConfiguration((IConfigurationAwareItemHandle)handle, config);
		} else {
			throw new IllegalArgumentException("handle must be IAuditableHandle and IConfigurationAwareItemHandle");
		}
	}
	
	
	/**
	 * Fetches the full process area just to read its project area. A project area handle given
	 * here resolves to its own project area.
	 */
	protected IProjectAreaHandle getProjectArea(IProcessAreaHandle processHandle) throws TeamRepositoryException {
		IProcessArea processArea = (IProcessArea)getService(IRepositoryItemService.class).fetchItem(processHandle, IRepositoryItemService.COMPLETE);
		
		return processArea.getProjectArea();
	}

	/** Whether the rich text must be tidied (it is not well-formed XML); see {@link com.ibm.rqm.common.service.util.XMLCleaner#isTidyNeeded(java.io.InputStream)}. */
	protected boolean isTidyNeeded(String content) {
		try {
			// Null content needs no tidying. If encoding or reading fails, true is returned.
			return content != null && com.ibm.rqm.common.service.util.XMLCleaner.isTidyNeeded(new java.io.ByteArrayInputStream(content.getBytes("UTF-8"))); //$NON-NLS-1$
		} catch (java.io.IOException e) {
			return true;
		}
	}

    /** A copy of the content, stored anew (null for none). */
    protected IContent cloneContent(IContent content) throws TeamRepositoryException {
        // Reads the whole content into memory, then stores it as new content with the same content
        // type, encoding, line delimiter and raw hash code.
        if (content == null) {
            return null;
        }
        IContentService contentService = getService(IContentService.class);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        contentService.retrieveContent(content, out);
        return contentService.storeContent3(content.getContentType(), content.getCharacterEncoding(), content.getLineDelimiter(),
                new java.io.ByteArrayInputStream(out.toByteArray()), out.size(), null, content.getRawHashCode());
    }
}
