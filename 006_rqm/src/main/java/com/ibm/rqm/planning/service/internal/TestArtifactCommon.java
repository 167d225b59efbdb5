/*
 * Supplies the shared server-side behaviour that concrete test artifact services inherit. It
 * creates and looks up authoring work items and builds auditable links between artifacts,
 * snapshots and work items. It stores content and draft items and hands artifacts to full-text
 * indexing. It also translates search parameters (categories, custom attributes, comparators, team
 * areas, link existence, sorting) into repository query predicates and the matching lists of query
 * parameters. Two work item queries are static and shared by every instance: activate rebuilds
 * them and deactivate clears them, so callers that use them check for null. Many helpers read
 * hooks such as getQueryFieldMap, getQueryModel or the ICustomAttributeService and
 * ICategorizedService casts, which are available only when the subclass supplies them.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.common.IQualityApproval;
import com.ibm.rqm.common.links.QMBacklinkUpdater;
import com.ibm.rqm.common.service.BasePagedSearchService;
import com.ibm.rqm.common.service.IMappingContentService;
import com.ibm.rqm.common.service.IOSLCItem;
import com.ibm.rqm.common.service.IQualityApprovalService;
import com.ibm.rqm.common.service.ISnapshotMapService;
import com.ibm.rqm.common.service.IStatefulItem;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.common.service.util.MultiValuedMap;
import com.ibm.rqm.common.service.util.PagedQueryUtil;
import com.ibm.rqm.deployment.model.ESignatureRecord;
import com.ibm.rqm.draft.common.IDraftItem;
import com.ibm.rqm.planning.common.ICategorizedItem;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.IRiskEnabledItem;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.model.CustomAttributeType;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.model.VersionableItem;
import com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionableItemQueryModel;
import com.ibm.rqm.planning.common.service.IArtifactNameUniquenessConfigService;
import com.ibm.rqm.planning.common.service.ICategorizedService;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.ICustomAttributeService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.rest.IArtifactPriorityConfigRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ArtifactPriorityDTO;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.process.FormalReviewPendingTasksEvaluator;
import com.ibm.rqm.planning.service.internal.process.FormalReviewStateEvaluator;
import com.ibm.rqm.planning.service.internal.utils.AutoLockUtil;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.team.calm.foundation.server.IHttpService;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.ILinkHandle;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.internal.links.query.BaseAuditableLinkQueryModel;
import com.ibm.team.links.internal.links.query.BaseReferenceQueryModel;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IDevelopmentLine;
import com.ibm.team.process.common.IDevelopmentLineHandle;
import com.ibm.team.process.common.IIterationHandle;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProcessAreaQueryModel;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.LineDelimiter;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.marshal.MarshalFactory;
import com.ibm.team.repository.common.internal.marshal.Marshaller;
import com.ibm.team.repository.common.internal.marshal.MarshallerType;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseItemHandleQueryModel;
import com.ibm.team.repository.common.model.query.BaseItemQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStateExtensions;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.utils.HashCode;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.IServerQueryService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ITransactionService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;
import com.ibm.team.workitem.common.internal.model.query.BaseWorkItemQueryModel;
import com.ibm.team.workitem.common.internal.util.StreamUtils;
import com.ibm.team.workitem.common.model.IApprovalDescriptor;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.ICategory;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.common.model.IWorkItemType;
import com.ibm.team.workitem.common.workflow.IWorkflowInfo;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Abstract base for artifact services; subclasses must provide getMaxIdQuery, and they opt into
 * features by implementing IIdGeneratorService, ICustomAttributeService or ICategorizedService,
 * which this class detects with instanceof checks at run time.
 */
public abstract class TestArtifactCommon extends BasePagedSearchService implements ITestArtifactCommon {

    /**
     * Static, so one query object is shared by every service instance; it is reassigned on each
     * activate and set to null on any deactivate, and readers must tolerate null.
     */
    protected static IItemQuery ALL_AUTHORING_WORKITEMS_BY_OWNER_QUERY;
    
    /**
     * Static like the owner query above; it holds the approver-plus-project-area query built by
     * createAllWorkItemsWithPendingApprovalByApproverQuery.
     */
    protected static IItemQuery ALL_WORKITEMS_WITH_PENDING_APPROVAL_BY_OWNER_QUERY;
    
    /**
     * Builds a work item query with two handle parameters bound positionally: first the owner
     * contributor, then the project area, and it matches only items whose work item type id is
     * "authoring".
     */
    protected static IItemQuery createAllAuthoringWorkItemsByOwnerQuery() {
        
        BaseWorkItemQueryModel.WorkItemQueryModel queryModel = BaseWorkItemQueryModel.WorkItemQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        // The order of newItemHandleArg calls fixes the parameter order, which is why
        // findLinkedItemHandlesByQueryDefinition passes { contributor, projectArea } in exactly
        // that sequence.
        query.filter(queryModel.owner()._eq(query.newItemHandleArg())
                     ._and(queryModel.workItemType()._eq("authoring"))
                     ._and(queryModel.projectArea()._eq(query.newItemHandleArg())));
        
        return query;
    }
    
    /**
     * Matches work items in a project area that carry an approval assigned to the given approver
     * whose state identifier equals APPROVAL_PENDING_STATE; the parameters are approver handle
     * then project area.
     */
    protected static IItemQuery createAllWorkItemsWithPendingApprovalByApproverQuery() {
        
        BaseWorkItemQueryModel.WorkItemQueryModel queryModel = BaseWorkItemQueryModel.WorkItemQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.internalApprovals().approver()._eq(query.newItemHandleArg())
                ._and(queryModel.internalApprovals().stateIdentifier()._eq(APPROVAL_PENDING_STATE))
                ._and(queryModel.projectArea()._eq(query.newItemHandleArg())));
        // The filter joins through the many-valued approvals, so distinct makes a work item with
        // more than one matching approval appear once in the results.
        query.distinct();
        
        return query;
    }

    public static final String APPROVAL_PENDING_STATE = "com.ibm.team.workitem.approvalState.pending";

    public static final String APPROVAL_APPROVED_STATE = "com.ibm.team.workitem.approvalState.approved";

    public static final String APPROVAL_REJECTED_STATE = "com.ibm.team.workitem.approvalState.rejected";
    
    public static final String PARENT_CATEGORY = "parentCategory";

    /**
     * Iteration item id used by getAllTimeLinesCurrentIterationIds when no timeline of a project
     * area has a current iteration, so the returned list is never empty.
     */
    public static final String NULL_CURRENT_ITERATION = "_aLvboG2HEeGYu71KDZqhlw";
    
    /**
     * Created in activate only when the concrete service implements IIdGeneratorService; while it
     * is null, computeId falls back to computeMaxId() + 1.
     */
    private IdGenerator g_idGenerator = null;
    
    /**
     * Read by computeSnapshotId without a null check; nothing in this class assigns it, so it must
     * be set before snapshot ids are requested.
     */
    protected IdGenerator g_snapshotIdGenerator = null;
    
    /**
     * Message key passed to LogUtils both for logging and for building the localized exception
     * text in getUniquessNameContraintErrorMessage.
     */
    private static final String NAME_UNIQUENESS_ERROR = "NAME_UNIQUENESS_ERROR"; //$NON-NLS-1$

    @Override
    protected void activate() {
        super.activate();
        // Only services that also implement IIdGeneratorService get a cached id generator; it
        // reads their single-item query model and the "id" property to hand out ids.
        if ( this instanceof IIdGeneratorService ) {
            IIdGeneratorService idGeneratorSvc = (IIdGeneratorService) this;
            ISingleItemQueryModel singleQM = idGeneratorSvc.getISingleItemQueryModel();
            g_idGenerator = new IdGenerator(idGeneratorSvc.getCacheService(), singleQM, "id");
        }
        // Both shared queries are rebuilt on every activation, so a service activated after
        // another one was deactivated restores them.
        ALL_AUTHORING_WORKITEMS_BY_OWNER_QUERY = createAllAuthoringWorkItemsByOwnerQuery();
        ALL_WORKITEMS_WITH_PENDING_APPROVAL_BY_OWNER_QUERY = createAllWorkItemsWithPendingApprovalByApproverQuery();
    }
    
    @Override
    protected void deactivate() {
        // Destroys and drops the generator so computeId reverts to the max-id path if this
        // instance is used after deactivation.
        if ( g_idGenerator != null ) {
            g_idGenerator.destroy();
            g_idGenerator = null;
        }
        // Clearing the static queries affects every instance; findLinkedItemsByWorkItemOwner
        // therefore rebuilds its query locally when it finds null.
        ALL_AUTHORING_WORKITEMS_BY_OWNER_QUERY = null;
        ALL_WORKITEMS_WITH_PENDING_APPROVAL_BY_OWNER_QUERY = null;
        super.deactivate();
    }
    
    /**
     * Uses the cached generator when present; otherwise it takes the current maximum id and adds
     * one, e.g. a maximum of 41 yields 42.
     */
    public int computeId() throws TeamRepositoryException {
        return g_idGenerator != null ? g_idGenerator.getNextId(getService(IQueryService.class)) : computeMaxId() + 1;
    }

    public int computeSnapshotId() throws TeamRepositoryException {
        return g_snapshotIdGenerator.getNextId(getService(IQueryService.class));
    }

    protected abstract IDataQuery getMaxIdQuery();

    /**
     * Reads column 0 of each row as a Number; a null value, such as an aggregate over no rows,
     * becomes Integer 0, so the list has one entry per row.
     */
    protected List<Number> toList(IDataQueryPage page) {
        List<Number> list = new ArrayList<Number>();
        for (int i=0;i<page.getSize();i++) {
            Number n = (Number) page.getRow(i).getObject(0);
            list.add(n == null ? new Integer(0) : n);
        }
        return list;
    }

    /**
     * Returns null for a null name or when no project area has that exact name.
     */
    protected IProjectArea getProjectAreaByName(String projectAreaName) throws TeamRepositoryException {
        if (projectAreaName != null) {
            BaseProjectAreaQueryModel.ProjectAreaQueryModel model = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
            IItemQuery query = IItemQuery.FACTORY.newInstance(model);
            query.filter(model.name()._eq(query.newStringArg()));
            // The page size of 1 means only the first matching project area is fetched, even if
            // several share the name.
            IItemQueryPage page = getService(IQueryService.class).queryItems(query, new Object[] {projectAreaName}, 1);
            List<IItemHandle> itemHandles = page.getItemHandles();
            if (itemHandles.size() > 0) {
                return (IProjectArea) (getService(IRepositoryItemService.class)).fetchItem(itemHandles.get(0), null);
            }
        }
        return null;
    }

    /**
     * Links the work item (source) to the given item (target, carrying the comment), saves it
     * inside the current transaction, then calls the generateWorkItemEvent hook, which does
     * nothing here.
     */
    public void createLink(String linkTypeId, IItemHandle handle, IWorkItem workItem, String comment) throws TeamRepositoryException {
        assert linkTypeId != null;
        assert workItem != null;
        IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(workItem);
        IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(handle, comment);
        ILink link = ILinkFactory.INSTANCE.createLink(linkTypeId, source, target);
        ILinkService linkService = getService(ILinkService.class);
        linkService.saveAuditableLinkInTxn(link);
        
        // Runs only after the link save has returned without an exception, so an override sees the
        // link already saved in the transaction.
        generateWorkItemEvent(handle, workItem);
    }
    
    // Override this method as necessary. 
    protected void generateWorkItemEvent(IItemHandle handle, IWorkItem workItem) throws TeamRepositoryException {
    
    }
    
    // This method should be overriden by a subclass if the subclass has a parent category 
    public IColumnMappingService.ArtifactType getParentCategoryArtifactType() {        
        // Returning null tells getCategoryField and getCategoryTypeForField that this service has
        // no parent category, so columns ending in PARENT_CATEGORY are not resolved.
        return null;      
    }
    
    /**
     * Paired with getParentCategoryArtifactType; getCategoryField passes this model to the column
     * mapping service when resolving parent category columns.
     */
    public ISingleItemQueryModel getParentCateogryQueryModel() {
        return null;
    }
    
    /**
     * Builds plain item references for both ends, without comments, and saves one link of the
     * given type in the current transaction.
     */
    public void createAuditableLink(String linkTypeId, IItemHandle srcHandle, IItemHandle targetHandle) throws TeamRepositoryException {
        assert linkTypeId != null;
        assert srcHandle != null;
        assert targetHandle != null;
        IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(srcHandle);
        IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(targetHandle);
        ILink link = ILinkFactory.INSTANCE.createLink(linkTypeId, source, target);
        ILinkService linkService = getService(ILinkService.class);
        linkService.saveAuditableLinkInTxn(link);
    }
    
    /**
     * Accepts an arbitrary source reference, so the source may be a URI reference rather than an
     * item.
     */
    public void createAuditableLink( String linkTypeId, IReference sourceReference, IItemHandle targetHandle )
                throws TeamRepositoryException
        {
            assert linkTypeId != null;
            assert targetHandle != null;
            assert sourceReference != null;
        
            ILinkServiceLibrary linkServiceLibrary = (getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);
            IReferenceFactory factory = linkServiceLibrary.referenceFactory();
            IItemReference target = factory.createReferenceToItem(targetHandle);
            IReference source = null;
            // Item references are rebuilt from their resolved handle using the link service
            // library factory; any other reference kind is used unchanged as the source.
            if ( sourceReference != null && sourceReference.isItemReference() ) {
                IItemHandle sourceHandle = (IItemHandle)(sourceReference.resolve());
                source = factory.createReferenceToItem(sourceHandle);
            } else {
                source = sourceReference;
            }
        
            ILink link = ILinkFactory.INSTANCE.createLink( linkTypeId, source, target );
            ILinkService linkService = getService( ILinkService.class );
            linkService.saveAuditableLinkInTxn( link );
        }
    
    /**
     * Requires data.projectAreaName; if no project area has that name, area is null and is passed
     * on to the work item calls.
     */
    public IWorkItem createWorkItem(String summary, String description, String section, ITestArtifactCommon.WorkItemData data) throws TeamRepositoryException {
        assert data.projectAreaName != null;
        IProjectArea area = getProjectAreaByName(data.projectAreaName);
        
        IWorkItemServer workItemService = getService(IWorkItemServer.class);
        IWorkItemType workItemType = workItemService.findWorkItemType(area, "authoring", null);
        IWorkItem workItem = workItemService.createWorkItem2(workItemType);
        // A summary in data takes precedence over the summary argument; both are converted from
        // plain text to XML strings, so markup characters are escaped rather than interpreted.
        workItem.setHTMLSummary(XMLString.createFromPlainText(data.summary != null ? data.summary : summary));
        workItem.setHTMLDescription(XMLString.createFromPlainText(description));
        // Without an explicit owner in data, the authenticated contributor owns the new work item.
        workItem.setOwner(data.owner != null ? data.owner : getAuthenticatedContributor());
        if (data.dueDate != null) {
            workItem.setDueDate(data.dueDate);
        }
        // The section attribute is looked up or created on demand by getAttribute, added to this
        // work item, and then given the section value.
        IAttribute sectionAttribute = getAttribute(area, "com.ibm.team.workitem.workItemType.authoring.section");
        workItem.addCustomAttribute(sectionAttribute);
        workItem.setValue(sectionAttribute, section);
        // The category is the one named after the project area, created by getDefaultCategory if
        // it does not exist yet.
        workItem.setCategory(getDefaultCategory(area, workItemService));
        workItemService.saveWorkItem2(workItem, null, null);
        return workItem;
    }
    
    // Autolock the given item if necessary. Wrapper around AutoLockUtil. 
    // This wrapper is to be overriden if the implemented logic needs to be different. 
    public void autoLockIfNecessary(IProcessArea processArea, IManagedItem item, 
            String originalState, String newState, EStructuralFeature lockedFeature) throws TeamRepositoryException {
     
        // Delegates to AutoLockUtil with the process server service; subclasses may override the
        // wrapper to change the locking rule for a state transition.
        AutoLockUtil.autoLockIfNecessary(processArea 
                                         , getService (IProcessServerService.class)
                                         , item 
                                         , originalState
                                         , newState
                                         , lockedFeature);    
    }

    /**
     * Finds the attribute by id in the project area; if it is missing, it is created as type
     * "smallString" with the id also used as its display name.
     */
    protected IAttribute getAttribute(IProjectAreaHandle area, String attributeId) throws TeamRepositoryException {
        IWorkItemServer workItemService = getService(IWorkItemServer.class);
        IAttribute attribute = workItemService.findAttribute(area, attributeId, null);
        if (attribute == null) {
            attribute = workItemService.createAttribute(area, attributeId, "smallString", attributeId, null);
        }
        return attribute;
    }
    
    /**
     * Returns the first default-profile category whose name equals the project area name; the name
     * match is case-sensitive.
     */
    public static ICategory getDefaultCategory(IProjectArea area, IWorkItemServer workItemService) throws TeamRepositoryException {
        List<ICategory> categories = workItemService.findCategories(area, ICategory.DEFAULT_PROFILE, null);
        for (Iterator iterator = categories.iterator(); iterator.hasNext();) {
            ICategory cat = (ICategory) iterator.next();
            if (cat.getName().equals(area.getName())) {
                return cat;
            }
        }
        // If no category matches, one named after the project area is created and saved, so later
        // calls will find it.
        ICategory category = workItemService.createCategory(area, area.getName(), null);
        workItemService.saveCategory(category, null);
        return category;
    }

    /**
     * Creates an IContent object which holds the given string content
     * 
     * @param content the string content to store in the IContent object.
     * @param contentType the content type the content is to be saved with.
     */
    protected IContent createIContentObject(String content, String contentType) throws TeamRepositoryException {
        // A null content type defaults to "text/plain"; the content string itself must not be
        // null, because getBytes is called on it.
        if ( contentType == null ){
            contentType = "text/plain";
        }
        // Wrap the content in a byte array input stream.
        try {
            // Encodes the content as UTF-8 bytes, so the stored length is the byte count, not the
            // character count; for example "é" is one char but two bytes.
            InputStream inputStream = new ByteArrayInputStream(content.getBytes("UTF-8"));
            HashCode hashCode = HashCode.createHashCode(inputStream);
            // The hash calculation consumed the stream; reset rewinds a ByteArrayInputStream to
            // its start so storeContent reads every byte again.
            inputStream.reset();
            
            // create the actual content object.
            if (CommonUtils.isXHTMLContentType(contentType)) {
                // use the mapping content service since we know that we are dealing with XHTML content.
                return (getService(IMappingContentService.class))
                .storeContent(inputStream,
                        content.getBytes("UTF-8").length,
                        contentType,
                        "UTF-8",
                        LineDelimiter.LINE_DELIMITER_NONE, //default to none
                        null,
                        hashCode);
            }
            else {
                // Non-XHTML content goes to the plain content service with no line delimiter and
                // no predecessor content id, so a new content record is created.
                return (getService(IContentService.class)).storeContent3(contentType, "UTF-8", LineDelimiter.LINE_DELIMITER_NONE, inputStream, content.getBytes("UTF-8").length, null, hashCode);
            }
        } catch (IOException i) {
            throw new TeamRepositoryException(i);
        }
            
    }
    
    /**
     * Stores a new version of existing content: the content type, character encoding, line
     * delimiter and content id are all taken from predecessorContent, and the string is encoded in
     * that encoding.
     */
    protected IContent createIContentObject(String content, IContent predecessorContent) throws TeamRepositoryException {
        
        try {
            InputStream inputStream = new ByteArrayInputStream(content.getBytes(predecessorContent.getCharacterEncoding()));
            HashCode hashCode = HashCode.createHashCode(inputStream);
            inputStream.reset();
            if (CommonUtils.isXHTMLContentType(predecessorContent.getContentType()))
                return (getService(IMappingContentService.class))
                .storeContent(inputStream,
                        content.getBytes(predecessorContent.getCharacterEncoding()).length,
                        predecessorContent.getContentType(),
                        predecessorContent.getCharacterEncoding(),
                        predecessorContent.getLineDelimiter(),
                        predecessorContent.getContentId(),
                        hashCode);
            else
                return (getService(IContentService.class)).storeContent3(predecessorContent.getContentType(), predecessorContent.getCharacterEncoding(), predecessorContent.getLineDelimiter(), inputStream, content.getBytes(predecessorContent.getCharacterEncoding()).length, predecessorContent.getContentId(), hashCode);
        } catch (IOException i) {
            throw new TeamRepositoryException(i);
        }
        
    }
    
    /**
     * A contributor handle for the repository's null contributor id, used where no real owner is
     * set.
     */
    protected IContributorHandle getDefaultOwner() {
        return (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null);
    }

    /**
     * Wraps the single artifact in a list and indexes it synchronously in a transaction through
     * the full-text service.
     */
    protected void index(final IInformationArtifact artifact) throws TeamRepositoryException {
        final List<IInformationArtifact> list = new ArrayList<IInformationArtifact>();
        list.add(artifact);
        runInTransaction( true, new ITransactionRunnable<Object>()
        {
            @Override
            public Object run() throws TeamRepositoryException
            {
                TestArtifactCommon.this.getService( IFullTextService.class ).index(list, true);
                return null;
            }            
        }      );
    }
    
    /**
     * Does not index immediately: it schedules the InformationArtifactCreationTask to run after
     * the current outermost transaction, with the artifact wrapped as an async parameter.
     */
    protected void indexAsync(final IInformationArtifact artifact) throws TeamRepositoryException
    {
        runInTransaction( true, new ITransactionRunnable<Object>()
        {
            @Override
            public Object run() throws TeamRepositoryException
            {
                // Scheduling from inside runInTransaction ties the task to that transaction, so
                // the artifact is indexed only after the enclosing work completes.
                TestArtifactCommon.this.getService( ITransactionService.class ).
                executeTaskAfterCurrentOutermostTransaction( "com.ibm.rqm.process.deployment", "InformationArtifactCreationTask",
                                                             new EObject [] { (EObject) CommonUtils.createAsyncParam( artifact ) });
                return null;
            }            
        }      );       
    }

    /**
     * Returns a list of all the IItems found for the given query. 
     */
    protected List<IItem> getAllItemsForPages( IItemQueryPage page ) throws TeamRepositoryException
    {
        return getAllItemsForPages( page, IRepositoryItemService.COMPLETE );
    }
    
    /**
     * Fetches items page by page with the requested properties; the results may be shorter than
     * getResultSize because items that could not be fetched come back null and are dropped.
     */
    protected List<IItem> getAllItemsForPages( IItemQueryPage page , String[] property) throws TeamRepositoryException {
        List<IItem> results = new ArrayList<IItem>(page.getResultSize());
        IRepositoryItemService rSvc = getService( IRepositoryItemService.class );
        IQueryService qSvc = getService( IQueryService.class );
        while ( true )
        {
            IItem[] items = rSvc.fetchItems( page.handlesAsArray(), property );
            for (IItem item : items) {
                if (item != null) { // skip items that could not be fetched
                    results.add(item);
                }
            }
            if ( !page.hasNext() ) return results;
            // Continues the same query through its token from the next start position, asking for
            // the rest in one page with Integer.MAX_VALUE.
            page = (IItemQueryPage)qSvc.fetchPage( page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE );
        }       
            
    }
    
    /**
     * Returns a list of all the IItemHandles found for the given query. 
     */
    public List<IItemHandle> getAllItemHandlesForPages( IItemQueryPage page ) throws TeamRepositoryException {
        // Collects handles without fetching items, following the query token across pages until
        // hasNext is false.
        IQueryService qSvc = getService( IQueryService.class );
        List<IItemHandle> results = new ArrayList<IItemHandle>(page.getResultSize());
        while ( true )
        {
            List<IItemHandle > handles = page.getItemHandles();
            results.addAll( handles );
            if ( !page.hasNext() ) return results;
            page = (IItemQueryPage)qSvc.fetchPage( page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE );
        }                  
    }

    protected IItem[] fetchItemsBulk( IItemHandle[] handles ) throws TeamRepositoryException
    {
        return fetchItemsBulk( handles, IRepositoryItemService.COMPLETE );
    }
    
    protected IItem[] fetchItemsBulk( IItemHandle[] handles, String[] properties ) throws TeamRepositoryException
    {   
        // A null property list means a complete fetch, the same as the one-argument overload.
        properties = properties != null ? properties : IRepositoryItemService.COMPLETE;
        // Handles are fetched in chunks of at most 2048: for 5000 handles the chunks are [0,2048),
        // [2048,4096) and [4096,5000).
        int bulkSize = 2048;
        List<IItem> itemList = new ArrayList<IItem>();
        IRepositoryItemService rpSrv = getService( IRepositoryItemService.class );
        List<IItemHandle> handleList = Arrays.asList( handles );
        for ( int cursor = 0; cursor < handles.length;  )
        {
            // The end index is capped at the array length so the last chunk is partial; an empty
            // array skips the loop and returns an empty array.
            int toIndex = ( cursor + bulkSize ) > handles.length ? handles.length : ( cursor + bulkSize );
            IItemHandle [] handleChunk = handleList.subList( cursor, toIndex ).toArray( new IItemHandle[toIndex - cursor] );
            itemList.addAll( Arrays.asList( rpSrv.fetchItems( handleChunk, properties ) ));
            cursor = toIndex;
        }
                
        return itemList.toArray( new IItem[itemList.size()] );
    }
    
    public IQueryService getQueryService()
    {
        return getService( IQueryService.class );
    }

    /**
     * Copies the identity fields onto the snapshot: origin is set explicitly, while the copy
     * lineage (copiedFrom, copiedRoot) is inherited from fromVersionable.
     */
    protected void setSnapshotDetails(IVersionableItem snapshot,
            UUID stateId, String name, String description,
            IVersionableItem origin, IVersionableItem fromVersionable) {
        VersionableItem item = (VersionableItem)snapshot;
        item.setVersionStateId(stateId);
        item.setName(name);
        item.setDescription(description);
        item.setOriginItem(origin);
        // fromVersionable must be non-null, because both lineage values are read from it.
        item.setCopiedFrom(fromVersionable.getCopiedFrom());
        item.setCopiedRoot(fromVersionable.getCopiedRoot());
        
    }
    
    /**
     * Ensure a valid state id is part of the item.
     * @throws TeamRepositoryException 
     */
    protected final void validateState( IStatefulItem item, IProjectAreaHandle projectAreaHandle, IWorkflowService wkfSvc, String workflowType ) throws TeamRepositoryException {
        // A null, empty or whitespace-only state is replaced by the workflow's initial state for
        // the project area; any other state is kept without being checked.
        String state = item.getState();
        if ( state == null || state.trim().length() == 0 ) {
            StateInfo initialState = wkfSvc.getInitialStateInfo( projectAreaHandle, workflowType );
            item.setState(initialState.getId());
        }
    }
    /**
     * Converts the String based itemId and stateId into an IItemHandle.
     * @param itemId the Uuid value of the desired item.
     * @param stateId the state of the specific snapshot to use.
     * @return
     */
    protected IItemHandle getStateHandle(IItemType itemType, String itemId, String stateId) {
        // Returns null if either id is null or empty; otherwise both strings must parse as UUIDs
        // or UUID.valueOf fails.
        if (itemId == null || itemId.length() == 0 || stateId == null || stateId.length() == 0)
            return null;
        
        UUID _itemId = UUID.valueOf(itemId);
        UUID _stateId = UUID.valueOf(stateId);
        return itemType.createItemHandle(_itemId, _stateId);
    }

    /**
     * Collects the persisted links touching the item, optionally filtered by type, then corrects
     * the set with links deleted or saved in the current transaction.
     */
    public Collection<ILink> findLinks(IItemHandle item, ILinkType linkType, EndpointType findBy) throws TeamRepositoryException {
        ILinkService linkService = getService(ILinkService.class);
        ILinkServiceLibrary linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);
        IReference reference = linkServiceLibrary.referenceFactory().createReferenceToItem(item);
        
        ILinkCollection allLinks = null;
        // TARGET finds links where the item is the target, SOURCE where it is the source; any
        // other value, including ALL, finds links at either end.
        if (findBy == ITestArtifactCommon.EndpointType.TARGET)
            allLinks = linkServiceLibrary.findLinksByTarget(reference).getAllLinksFromHereOn();
        else if (findBy == ITestArtifactCommon.EndpointType.SOURCE)
            allLinks = linkServiceLibrary.findLinksBySource(reference).getAllLinksFromHereOn();
        else
            allLinks = linkServiceLibrary.findLinks(reference).getAllLinksFromHereOn();
        
        // With no persisted links the set starts empty; with a null linkType every link type is
        // kept.
        Collection<ILink> allLinksCollection = allLinks;
        if (allLinks != null && allLinks.size() > 0 ) {
            if (linkType != null) {
                allLinksCollection = allLinks.getLinksById(linkType.getLinkTypeId());
            }
        } else {
            allLinksCollection = new HashSet<ILink>();
        }
        // Copied into a HashSet so the transaction corrections below can remove and add, and so a
        // link found twice appears once.
        Set<ILink> mutableAllLinks = new HashSet<ILink>(allLinksCollection);
        
        // next remove any links that were deleted and add any links that are saved in this same txn that are
        // not yet in the connection
        List<IItemHandle> linksSaved = new ArrayList<IItemHandle>();
        List<IItemHandle> linksDeleted = new ArrayList<IItemHandle>();
        // Reports the ILink items saved and deleted in the ongoing transaction, which the queries
        // above may not yet reflect.
        getService(IRepositoryItemService.class).itemsModifiedInTxn(ILink.ITEM_TYPE, linksSaved, linksDeleted);
        for(IItemHandle linkItem : linksDeleted) {
            mutableAllLinks.remove(linkItem);
        }
        for(IItemHandle linkItem : linksSaved) {
            ILinkHandle linkHandle = (ILinkHandle)linkItem;
            ILink link = (ILink)(getService(IRepositoryItemService.class)).fetchItem(linkHandle, IRepositoryItemService.COMPLETE);
            // A link saved in this transaction is added only if its type matches (or no type was
            // given) and its item-reference endpoint on the requested side has the item's id.
            if (linkType == null || link.getLinkType().equals(linkType)) {
                if ((findBy == EndpointType.TARGET) || (findBy == EndpointType.ALL)) {
                    if ( link.getTargetRef().isItemReference() ){
                        IItemReference itemRef = (IItemReference)link.getTargetRef();
                        if (itemRef.getReferencedItem().getItemId().equals(item.getItemId())){
                            mutableAllLinks.add(link);
                        }
                    }
                }
                if ((findBy == EndpointType.SOURCE) || (findBy == EndpointType.ALL)) {
                    if ( link.getSourceRef().isItemReference() ){
                        IItemReference itemRef = (IItemReference)link.getSourceRef();
                        if (itemRef.getReferencedItem().getItemId().equals(item.getItemId())){
                            mutableAllLinks.add(link);
                        }
                    }
                }
            }
        }
        return mutableAllLinks;
    }
    
    /**
     * Builds one item reference per handle, index for index, for the multi-item link queries.
     */
    private IReference[] getReferences(ILinkServiceLibrary linkServiceLibrary, IItemHandle[] items) {
        IReferenceFactory refFactory = linkServiceLibrary.referenceFactory();
        IReference[] references = new IReference[items.length];
        for (int i = 0; i < items.length; i++) {
            references[i] = refFactory.createReferenceToItem(items[i]);
        }
        return references;
    }
    
    /**
     * The bulk variant requires a non-null linkType and handles only TARGET and SOURCE; any other
     * findBy leaves the result null, and transaction changes are not merged in.
     */
    protected Collection<ILink> findLinks(IItemHandle[] items, ILinkType linkType, EndpointType findBy) throws TeamRepositoryException {
        ILinkService linkService = getService(ILinkService.class);
        ILinkServiceLibrary linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);
        IReference[] references = getReferences(linkServiceLibrary, items);
        // A single link type id is wrapped in an array because the library's bulk find methods
        // take a list of ids.
        String[] linkIds = new String[] { linkType.getLinkTypeId() };
        ILinkCollection allLinks = null;
        if (findBy == EndpointType.TARGET) {
            allLinks = linkServiceLibrary.findLinksByTarget(linkIds, references).getAllLinksFromHereOn();
        } else if (findBy == EndpointType.SOURCE) {
            allLinks = linkServiceLibrary.findLinksBySource(linkIds, references).getAllLinksFromHereOn();
        }
        return allLinks;
    }
    
    // Find all links of the given type to or from the reference
	public ILinkQueryPage findLinksToWI(String linkType, IReference reference)
			throws TeamRepositoryException {
		// Returns the first query page rather than a collection; callers page through it, for
		// example with getAllLinksFromHereOn.
		ILinkService linkService = getService(ILinkService.class);
		ILinkServiceLibrary linkServiceLibrary = linkService
				.getServiceLibrary(ILinkServiceLibrary.class);
		ILinkQueryPage page = linkServiceLibrary.findLinks(linkType, reference);
		return page;
	}
    
    /**
     * Queries for artifacts of the given type that have formal reviews pending for the current user. 
     * 
     * @param itemType the type of artifact that is to be queried for
     * @return
     * @throws TeamRepositoryException
     */
    protected List<IItemHandle> getMyPendingApprovalLinkedItems(IItemType itemType, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        
        // The pending-review evaluator is built on the state evaluator, both backed by the
        // repository and query services, and is asked for artifacts of the type that await the
        // current user's review.
        IContributorHandle me = getAuthenticatedContributor();
        FormalReviewStateEvaluator stateEvaluator = new FormalReviewStateEvaluator(getService(IRepositoryItemService.class), 
                                                                                    getService(IQueryService.class)); 
        FormalReviewPendingTasksEvaluator pendingTasksEvaluator = new FormalReviewPendingTasksEvaluator(getService(IRepositoryItemService.class), 
                                                                                                         getService(IQueryService.class), 
                                                                                                         stateEvaluator);
        
        List<IItemHandle> artifactsWithPendingApprovals = pendingTasksEvaluator.getListOfArtifactsWithPendingReviewsByItemType(me, itemType, projectArea);
        
        return artifactsWithPendingApprovals;
    }
    
    

    /**
     * Find all artifacts linked to an authoring work item owned by the given contributor
     * @throws TeamRepositoryException 
     */
    protected List<IItemHandle> findLinkedItemsByWorkItemOwner(IContributorHandle contributor, String linkType, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        // Uses the shared static query, or builds a fresh one when deactivate has cleared it, so a
        // cleared field never fails this call.
        IItemQuery query = ALL_AUTHORING_WORKITEMS_BY_OWNER_QUERY;
        if (query == null) {
            query = createAllAuthoringWorkItemsByOwnerQuery();
        }
        return findLinkedItemHandlesByQueryDefinition(contributor, linkType, query, projectArea).values();
    }
    

    /**
     * Runs the work item query with contributor and project area as its two positional parameters,
     * then maps each returned work item to the resolved targets of its source links of the given
     * type.
     */
    private MultiValuedMap findLinkedItemHandlesByQueryDefinition(IContributorHandle contributor, String linkType, IItemQuery queryDefinition, IProjectAreaHandle projectArea)
            throws TeamRepositoryException
    {
        IItemQueryPage page = getQueryService().queryItems( queryDefinition,
                                                            new Object[] { contributor, projectArea }, 
                                                            Integer.MAX_VALUE );
        List<IItemHandle> wiResults = getAllItemHandlesForPages( page );

        ILinkService linkService = getService(ILinkService.class);
        ILinkServiceLibrary linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);

        MultiValuedMap itemList = new MultiValuedMap();
        // One link query is made per work item, so the cost grows with the number of matching work
        // items.
        for (IItemHandle wi : wiResults) {
            IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(wi);
            ILinkQueryPage resultPage = linkServiceLibrary.findLinksBySource(linkType, source);
            ILinkCollection links = resultPage.getAllLinksFromHereOn();
            for (ILink link : links) {
                itemList.put(wi, link.getTargetRef().resolve());
            }
        }
        return itemList;
    }

    /**
     * With null linkType and null findBy, findLinks returns links of every type at either end, so
     * all of the item's auditable links are deleted.
     */
    protected void deleteAuditableLinks(IItemHandle itemHandle) throws TeamRepositoryException {
        deleteAuditableLinks(itemHandle, null, null);
    }
    
    /**
     * Deletes exactly what findLinks returns, including links saved earlier in the same
     * transaction and excluding those already deleted in it.
     */
    public void deleteAuditableLinks(IItemHandle itemHandle, ILinkType linkType, EndpointType findBy) throws TeamRepositoryException {
        
        // find the affected links
        Collection<ILink> linksResult = findLinks(itemHandle, linkType, findBy);
        ILink links[] = linksResult.toArray(new ILink[linksResult.size()]);
        
        getService(ILinkService.class).deleteAuditableLinks(links);
    }

    /**
     * Finds links of the type that target the target item and deletes the first whose source has
     * the same UUID as source; further matching links are kept.
     */
    public void deleteAuditableLink(IItemHandle source, IItemHandle target, ILinkType linkType) throws TeamRepositoryException {
        
        // find the affected links
        Collection<ILink> linksResult = findLinks(target, linkType, EndpointType.TARGET);
        ILink links[] = linksResult.toArray(new ILink[linksResult.size()]);
        // The comparison uses UUID strings only, so any state id on the source handle is ignored.
        for ( int i = 0; i < links.length; i++ ) {
            IItemHandle resolve = (IItemHandle)links[i].getSourceRef().resolve();
            if ( source.getItemId().getUuidValue().equals(resolve.getItemId().getUuidValue())) {
                getService(ILinkService.class).deleteAuditableLink(links[i]); 
                break;
            }
        }
        
    }
    
    /**
     * For each link of the type from head, a new link with the same target is saved from the
     * snapshot, with the comment on the snapshot reference; head's links stay in place.
     */
    protected <T extends IItem> void relinkSnapshotAsSource(T head, T snapshot, String comment, String linkType) throws TeamRepositoryException {
        IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(head);
        ILink links[] = (getService(ILinkService.class)).findAuditableLinksByNamesBySource(new String[]{linkType}, source);
        List<ILink> newLinks = new ArrayList<ILink>();
        for( ILink link: links ) {
            IReference reference = link.getTargetRef();
            // The source variable is reassigned on every iteration, but the head reference was
            // already used for the query, so the result of the query is unchanged.
            source = IReferenceFactory.INSTANCE.createReferenceToItem(snapshot, comment);
            ILink newLink = ILinkFactory.INSTANCE.createLink(linkType, source, reference);
            newLinks.add(newLink);
        }
        getService(ILinkService.class).saveAuditableLinks(newLinks.toArray(new ILink[newLinks.size()]));
    }
    
    /**
     * Mirror of relinkSnapshotAsSource: every link of the type that targets head is duplicated
     * with the snapshot as target, keeping each original source reference.
     */
    protected <T extends IItem> void relinkSnapshotAsTarget(T head, T snapshot, String comment, String linkType) throws TeamRepositoryException {
        IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(head);
        ILink links[] = (getService(ILinkService.class)).findAuditableLinksByNamesByTarget(new String[]{linkType}, target);
        List<ILink> newLinks = new ArrayList<ILink>();
        for( ILink link: links ) {
            IReference reference = link.getSourceRef();
            target = IReferenceFactory.INSTANCE.createReferenceToItem(snapshot, comment);
            ILink newLink = ILinkFactory.INSTANCE.createLink(linkType, reference, target);
            newLinks.add(newLink);
        }
        getService(ILinkService.class).saveAuditableLinks(newLinks.toArray(new ILink[newLinks.size()]));
    }
    
    /**
     * Resolve all linked work items of a given artifact 
     */
    public static void resolveReviewWorkItem(AbstractService service, IItem workingCopy, String linkTypeStr) throws TeamRepositoryException {
        // Static so callers without a TestArtifactCommon can use it; the services come from the
        // AbstractService that is passed in.
        ILinkService linkService = service.getService(ILinkService.class);
        IRepositoryItemService repoService = service.getService(IRepositoryItemService.class);
        IWorkItemServer workItemServer = service.getService(IWorkItemServer.class);
        
        ILinkServiceLibrary linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);
        // Considers only links whose target is the working copy, filtered to the given link type;
        // each source is cast to a work item handle, so it must be one.
        ILinkCollection allLinks = linkServiceLibrary.findLinksByTarget(linkServiceLibrary.referenceFactory().createReferenceToItem(workingCopy)).getAllLinksFromHereOn();
        if (allLinks != null && allLinks.size() > 0) {
            ILinkType linkType = ILinkTypeRegistry.INSTANCE.getLinkType(linkTypeStr);
            ArrayList<ILink> iLinkList = new ArrayList<ILink>(allLinks.getLinksById(linkType.getLinkTypeId()));

            for(ILink newLink: iLinkList) {
                IWorkItemHandle workItemHandle = (IWorkItemHandle) newLink.getSourceRef().resolve();
                try
                {
                    IWorkItem workItem = (IWorkItem)(repoService.fetchItem(workItemHandle, null)).getWorkingCopy();
                    // Work items already in state "review.s3" are skipped; for any other state,
                    // every approval due date is cleared and the work item is saved with the
                    // resolve action.
                    if ( !workItem.getState2().getStringIdentifier().equals("review.s3") ) {
                        List<IApprovalDescriptor> descriptors = workItem.getApprovals().getDescriptors();
                        for (IApprovalDescriptor descriptor : descriptors) {
                            if (descriptor.getDueDate() != null) {
                                // Clear the due date before resolving
                                descriptor.setDueDate(null);
                            }
                        }
                        // the resolve action
                        workItemServer.saveWorkItem2(workItem, null, "com.ibm.team.workitem.eclipseWayWorkflow.action.resolve");
                    }
                }
                catch (ItemNotFoundException e)
                {
                    // The work item associated with this link is deleted, remove the stale link
                    linkServiceLibrary.deleteLink(newLink);
                }
            }
        }        
    }

	/**
	 * Matches on item id only, ignoring state ids, and returns the element from the array rather
	 * than the argument; null means not found.
	 */
	protected IItemHandle findIn(IItemHandle[] handles, IItemHandle handle) {
		for (int i = 0; i < handles.length; i++) {
			if (handle.getItemId().equals(handles[i].getItemId()))
				return handles[i];
		}
		return null;
	}

	/**
	 * Same item-id-only comparison as findIn, over an array.
	 */
	protected boolean containsHandle(IItemHandle[] handles, IItemHandle handle) {
		for (IItemHandle h : handles) {
			if (h.getItemId().equals(handle.getItemId()))
				return true;
		}
		return false;
	}
	
	/**
	 * List variant of the array check, with the same item-id-only comparison.
	 */
	protected boolean containsHandle(List<IItemHandle> handles, IItemHandle handle) {
		for (IItemHandle h : handles) {
			if (h.getItemId().equals(handle.getItemId()))
				return true;
		}
		return false;
	}

    
    /**
     * @throws TeamRepositoryException 
     * 
     */
    public Integer[] getAllNotClosedWorkItems(IItemHandle handle, String linkType) throws TeamRepositoryException {

        // Looks up links of the type that target the handle; each source is cast to a work item
        // handle, and each work item is fetched to read its type and state group.
        ILinkService linkService = getService(ILinkService.class);
        ILinkServiceLibrary linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);
        IReference reference = linkServiceLibrary.referenceFactory().createReferenceToItem(handle);
        ILinkQueryPage queryPage = linkServiceLibrary.findLinksByTarget(linkType, reference);
   
        HashSet<Integer> result = new HashSet<Integer>();
        // Result ids go into a HashSet, so a work item linked more than once is reported once, and
        // the order of the array is unspecified.
        Collection<ILink> planLinks = (Collection<ILink>) queryPage.getAllLinksFromHereOn();
        for(ILink link: planLinks){
            IWorkItemHandle wiHandle = (IWorkItemHandle) link.getSourceRef().resolve();
            //need to fetch the wi 
            IWorkItem wi = (IWorkItem)(getService(IRepositoryItemService.class)).fetchItem(wiHandle, null);
            //get the wi stategroup
            IWorkflowInfo info = getService(IWorkItemServer.class).findWorkflowInfo(wi, null);
            info.getStateGroup(wi.getState2());
            // Only "authoring" work items that are not in a closed state are counted.
            if(wi.getWorkItemType().equals("authoring") 
                    && info.getStateGroup(wi.getState2())!=IWorkflowInfo.CLOSED_STATES){
                // The numeric work item id is collected, not its item UUID.
                result.add(wi.getId());
            }
        }
        return result.toArray(new Integer[result.size()]);
    }
    
    /**
     * @throws TeamRepositoryException 
     * 
     * Version of the above that accepts/returns wi urls instead of ids.
     * Currently this returns all related work items
     */
    public String[] getAllNotClosedWorkItems2(IItemHandle handle, String linkType) throws TeamRepositoryException {

        // Reports the URI of each related work item reference; because isReferencedWiNotClosed
        // accepts every reference, the state of the work items is not examined.
        ILinkService linkService = getService(ILinkService.class);   
        Set<String> result = new HashSet<String>();

        IURIReference[] uriReferences = getRelatedWorkItemReferences(handle, linkType, linkService);
        for(IURIReference wiReference: uriReferences){
            // The set holds URI strings, so two references with the same URI collapse into one
            // entry.
            if(isReferencedWiNotClosed(wiReference)){
                result.add(wiReference.getURI().toString());
            }
         }
        
        return result.toArray(new String[result.size()]);
    }
    
    // Every referenced work item is currently treated as not closed.
    private boolean isReferencedWiNotClosed(IURIReference wiReference) {
        return true;
    }
    
    /**
     * Each source reference is cast to IURIReference, so links of this type whose source is an
     * item reference rather than a URI would fail here.
     */
    public static IURIReference[] getRelatedWorkItemReferences(IItemHandle handle, String linkType, ILinkService linkService) throws TeamRepositoryException {
        ILinkServiceLibrary linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);
        IReference reference = linkServiceLibrary.referenceFactory().createReferenceToItem(handle);
        ILinkQueryPage queryPage = linkServiceLibrary.findLinksByTarget(linkType, reference);   

        Set<IURIReference> wiReferences = new HashSet<IURIReference>();
        Collection<ILink> planLinks = (Collection<ILink>) queryPage.getAllLinksFromHereOn();
        for(ILink link: planLinks){
            // References are collected in a HashSet, so duplicates are merged according to the
            // reference implementation's equality.
            IURIReference wiReference = (IURIReference) link.getSourceRef();
            wiReferences.add(wiReference);
        }
        return wiReferences.toArray(new IURIReference[wiReferences.size()]);
    }
    
    /**
     * Pairs a symbolic operator with an abbreviation so query parameters can be parsed in either
     * form, for example ">=" or "gte" for GREATER_THAN_OR_EQUAL_TO.
     */
    public enum NumericComparator {
        EQUAL("=", "eq"),
        GREATER_THAN(">", "gt"),
        GREATER_THAN_OR_EQUAL_TO(">=", "gte"),
        LESS_THAN("<", "lt"),
        LESS_THAN_OR_EQUAL_TO("<=", "lte");
        
        private String operator;
        private String abbreviation;
        
        private NumericComparator(String op, String abbrev) {
            operator = op;
            abbreviation = abbrev;
        }
        
        public String getOperator() { 
            return operator;
        }
        
        public String getAbbreviation() {
            return abbreviation;
        }
        
        /**
         * Matches after trimming and lower-casing with Locale.ROOT, so " >= " resolves to
         * GREATER_THAN_OR_EQUAL_TO; null or an unknown operator gives null.
         */
        public static NumericComparator fromOperator(String op) {
            for (NumericComparator comp : NumericComparator.values() ) 
                if ( op != null && (comp.getOperator().trim().toLowerCase(Locale.ROOT).equals(op.trim().toLowerCase(Locale.ROOT)))) 
                    return comp;
            
            return null;
        }
        
        /**
         * Same normalisation as fromOperator, applied to abbreviations, so " LT " resolves to
         * LESS_THAN.
         */
        public static NumericComparator fromAbbreviation(String abbrev) {
            for (NumericComparator comp : NumericComparator.values() ) 
                if ( abbrev != null && 
                        (comp.getAbbreviation().trim().toLowerCase(Locale.ROOT).equals(abbrev.trim().toLowerCase(Locale.ROOT)))) 
                    return comp;
            
            return null;
        }
        
    };
    
    /**
     * Parses the comparator as an operator symbol and builds one long-typed predicate on the
     * field, appending the value to queryParamList so the argument and its value stay in the same
     * position.
     */
    public IPredicate AddPredicateWithComparator(IQuery searchQuery, ArrayList<Object> queryParamList, INumericField field, String comparator, long value, String comparatorName) throws TeamRepositoryException {
        
        IPredicate predicate = null;
        
        // An unknown or null operator throws a localized Planning_InvalidNumericComparator error
        // that names both the comparator and comparatorName.
        NumericComparator numericComparator = NumericComparator.fromOperator(comparator);
        if (numericComparator == null) {
            throw new TeamRepositoryException(com.ibm.rqm.process.deployment.internal.Messages.getClientString("Planning_InvalidNumericComparator", new Object[]{comparator, comparatorName}));
        }
        
        // For example, comparator ">" with value 5 yields field._gt(newLongArg()) and adds Long 5
        // to the parameter list.
        switch (numericComparator) {
        case EQUAL:
            predicate = field._eq(searchQuery.newLongArg());
            queryParamList.add(Long.valueOf(value));
            break;
        case GREATER_THAN:
            predicate = field._gt(searchQuery.newLongArg());
            queryParamList.add(Long.valueOf(value));
            break;
        case GREATER_THAN_OR_EQUAL_TO:
            predicate = field._gtOrEq(searchQuery.newLongArg());
            queryParamList.add(Long.valueOf(value));
            break;
        case LESS_THAN:
            predicate = field._lt(searchQuery.newLongArg());
            queryParamList.add(Long.valueOf(value));
            break;
        case LESS_THAN_OR_EQUAL_TO:
            predicate = field._ltOrEq(searchQuery.newLongArg());
            queryParamList.add(Long.valueOf(value));
            break;
        default:
            throw new TeamRepositoryException(com.ibm.rqm.process.deployment.internal.Messages.getClientString("Planning_InvalidNumericComparator", new Object[]{comparator, comparatorName}));   
        }
        
        return predicate;
        
    }

    /**
     * This method updates all the links which have the given item as either source or target. 
     * The comment is replaced with the new comment and the item reference is recreated from the given item. 
     * @param item
     * @param newComment
     * @throws TeamRepositoryException 
     */
    protected void updateLinkComments(IItem item, String newComment) throws TeamRepositoryException {

        // The reference built from the item serves as the query key for both directions; the
        // replacement references are created with the new comment.
        IItemReference itemRef = IReferenceFactory.INSTANCE.createReferenceToItem(item);
        List<ILink> oldLinks = new ArrayList<ILink>();
        List<ILink> newLinks = new ArrayList<ILink>();
        // Each link where the item is the source is queued for deletion, and a copy with the same
        // type and target but a re-commented source is queued for saving.
        for (ILink link : (getService(ILinkService.class)).findAuditableLinksBySource(itemRef)) {
            oldLinks.add(link);
            IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(item, newComment);
            ILink newLink = ILinkFactory.INSTANCE.createLink(link.getLinkTypeId(), source, link.getTargetRef());
            newLinks.add(newLink);
        }
        for (ILink link : (getService(ILinkService.class)).findAuditableLinksByTarget(itemRef)) {
            oldLinks.add(link);
            IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(item, newComment);
            ILink newLink = ILinkFactory.INSTANCE.createLink(link.getLinkTypeId(), link.getSourceRef(), target);
            newLinks.add(newLink);
        }

        // New links are saved before the old ones are deleted, so if the save fails the original
        // links remain.
        getService(ILinkService.class).saveAuditableLinks(newLinks.toArray(new ILink[newLinks.size()]));
        getService(ILinkService.class).deleteAuditableLinks(oldLinks.toArray(new ILink[oldLinks.size()]));
    }
    
    /**
     * Utility method to add additional predicates for filtering on category hierarchy. There is a specific format for the categories argument. 
     * 
     * Entries containing "{" are parsed as a JSON object and use hierarchical filtering: each key is a category type item id
     * whose value maps category item ids to nested sub type objects.
     * 
     * Other entries begin with a comma delimited list of category type item ids, followed by a colon, and a comma delimited
     * list of category item ids. The category types are combined with AND and the category values with OR.
     * 
     * @param projectArea the project area within which the arguments provided below are valid
     * @param searchPredicate the predicate to append the category predicate to
     * @param searchQuery the query to be appended to
     * @param queryParamList the list of values corresponding to arguments that will added to the query 
     * @param auditableQryModel query model of the target artifact
     * @param collectionsQryModel query model for one category on the target artifact
     * @param artifactType the enumeration representing the artifact, used for column mapping service lookups
     * @param categories the encoded category filter information
     */
    protected final IPredicate appendCategoryPredicate(IProjectAreaHandle projectArea, IPredicate searchPredicate, IQuery searchQuery, 
            ArrayList<Object> queryParamList, ISingleItemQueryModel auditableQryModel,
            BaseCategoryQueryModel.ManyCategoryQueryModel collectionsQryModel,
            IColumnMappingService.ArtifactType artifactType,
            String[] categories) throws TeamRepositoryException {

        // A null or empty category array leaves the predicate unchanged; each entry adds its own
        // AND-ed term.
        if ( categories == null || categories.length == 0 ) {
            return searchPredicate;
        }

        // The format is chosen per entry, so JSON and simple entries may be mixed in one array.
        for (String category : categories) {

            // if the category term contains a JSON object then we use complex predicates.  
            if (category.contains("{")) {
               
                // JSON entries go through createComplexCategoryPredicate, whose result is AND-ed
                // only when it is non-null, for example when at least one value resolved to a
                // predicate.
                JSONObject jsObject = JSONUtil.toJSONObject(category);
                IPredicate complexCategoryPredicate = createComplexCategoryPredicate(projectArea, searchQuery, queryParamList, 
                        auditableQryModel, collectionsQryModel, artifactType, jsObject);
                if (complexCategoryPredicate != null) {
                    searchPredicate = searchPredicate._and(complexCategoryPredicate);
                }               
            } else {
                // terms contains a list of values
                searchPredicate = createSimpleCategoryPredicate(projectArea, searchPredicate, searchQuery, queryParamList, auditableQryModel,
                        collectionsQryModel, artifactType, category);      
            }
        }

        return searchPredicate;
    }
    
    /**
     * Sample categoryTypeJSONObject looks like this: 
     * {
     *   "C5B8B98C-DC6E-4AC2-B049-817AB3GBFEDE": {
     *      "B457D5EF-C7EE-474D-9F30-025D29A0714D": {
     *         "99a12ce0-89f5-477f-8a37-00d9adf4f9a5": {},
     *          "15872db5-c7eb-420f-bf12-80e517fd0f00": {},
     *            "c34e467c-039b-464a-8d5c-2a822f1ccb9b": {
     *                  "8ddbc06c-098b-4826-aa39-4d89d756d12b": {}
     *        }
     *      }
     * }
     * 
     */
    private IPredicate createComplexCategoryPredicate(IProjectAreaHandle projectArea, IQuery searchQuery, 
            ArrayList<Object> queryParamList, ISingleItemQueryModel auditableQryModel,
            BaseCategoryQueryModel.ManyCategoryQueryModel collectionsQryModel,
            IColumnMappingService.ArtifactType artifactType,
            JSONObject categoryTypeJSONObject ) throws TeamRepositoryException {

        // Builds (value1 OR value2 …) per category type and ANDs the types; each non-unassigned
        // value adds one item handle argument and one queryParamList entry, in that order.
        Set<Object> keys = categoryTypeJSONObject.keySet();
        Iterator<Object> iterator = keys.iterator();
        IPredicate allTypesPredicate = null;
        
        // each categoryType corresponds to an AND and the set of values for the type act as OR
        while (iterator.hasNext()) {
            
            // Every key must parse as a UUID category type id and every value must parse as a JSON
            // object, or the conversion fails.
            String categoryType = iterator.next().toString(); 
            UUID categoryTypeItemId = UUID.valueOf(categoryType);
            Object rawValues = categoryTypeJSONObject.get(categoryType);
            JSONObject valuesJSONObject = JSONUtil.toJSONObject(rawValues.toString());
            Set<Object> valueSet = valuesJSONObject.keySet();
            Iterator<Object> valuesIterator = valueSet.iterator();
            IPredicate allValuesPredicate = null;
            
            while (valuesIterator.hasNext()) {
                
                String categoryValue = valuesIterator.next().toString();
                IPredicate valuePredicate = null;
               
                // An "unassigned" value becomes an is-null check on the category type's sort field
                // and adds no query parameter.
                if (RestUtils.isUnassignedValue(categoryValue, true) ) {
                    valuePredicate = getUnassignedValidationPredicate(projectArea, artifactType, auditableQryModel, categoryTypeItemId);
                } else {
                    Object rawSubTypes = valuesJSONObject.get(categoryValue);
                    JSONObject subTypes = JSONUtil.toJSONObject(rawSubTypes.toString());
                    ICategoryHandle catHandle = (ICategoryHandle) com.ibm.rqm.planning.common.ICategory.ITEM_TYPE.createItemHandle(UUID.valueOf(categoryValue), null);
                    // The argument is created and the handle appended in the same step, before the
                    // recursion adds its own, which keeps argument positions aligned with
                    // queryParamList.
                    valuePredicate = collectionsQryModel._contains(searchQuery.newItemHandleArg());
                    queryParamList.add(catHandle);
    
                    // since there are sub values we process the subvalues
                    if (subTypes.size() > 0) {
                                        
                        // recurse 
                        IPredicate internalSubTypesPredicate = createComplexCategoryPredicate(projectArea, searchQuery, queryParamList, auditableQryModel, collectionsQryModel,
                                artifactType, subTypes);                      
                        // Sub-values narrow a value: the item must contain the category and match
                        // the nested type predicate; a nested object with no keys adds nothing.
                        valuePredicate = valuePredicate._and(internalSubTypesPredicate);
                    }  
                }
                
                // append the individual value predicate to the allValuesPredicate using OR (since there can be multiple possible values for a single type)
                if (valuePredicate != null) {
                    if (allValuesPredicate == null) {
                        allValuesPredicate = valuePredicate;
                    } else {
                        allValuesPredicate = allValuesPredicate._or(valuePredicate);
                    }                    
                }             
            } // end while (valuesIterator.hasNext()) {
            
            
            // append the allValuesPredicate to the allTypesPredicate using AND 
            if (allValuesPredicate != null) {
                if (allTypesPredicate == null) {
                    allTypesPredicate = allValuesPredicate;
                } else {
                    allTypesPredicate = allTypesPredicate._and(allValuesPredicate);
                }
            }
            
        } // end while (iterator.hasNext())
        
        return allTypesPredicate;
    }
    
    
    /**
     * Resolves the field that holds the category type's value for this artifact type and tests it
     * for null; returns null when the mapping service has no such field, so the value is skipped.
     */
    private IPredicate getUnassignedValidationPredicate(IProjectAreaHandle projectArea,
            IColumnMappingService.ArtifactType artifactType, ISingleItemQueryModel auditableQryModel,
            UUID categoryTypeItemId) throws TeamRepositoryException {
        IPredicate appendPred = null;
        IColumnMappingService mapSvc = getService( IColumnMappingService.class );        
        ICategoryTypeHandle catTypeHandle = (ICategoryTypeHandle) ICategoryType.ITEM_TYPE.createItemHandle(categoryTypeItemId, null);
        // The category type handle is built from the item id with no state id, so the mapping
        // lookup uses the current category type.
        IField catTypeNameField = mapSvc.getCategorySortFieldByType(projectArea, artifactType, auditableQryModel, catTypeHandle);

        if(catTypeNameField != null) {
            appendPred = catTypeNameField._isNull();
        }
        
        return appendPred;
    }
    
    /**
     * Parses "type1,type2:value1,value2"; the values are OR-ed and that OR group is AND-ed once
     * per type.
     */
    private IPredicate createSimpleCategoryPredicate(IProjectAreaHandle projectArea, IPredicate searchPredicate, IQuery searchQuery, 
            ArrayList<Object> queryParamList, ISingleItemQueryModel auditableQryModel,
            BaseCategoryQueryModel.ManyCategoryQueryModel collectionsQryModel,
            IColumnMappingService.ArtifactType artifactType,
            String category) throws TeamRepositoryException {
        // The limit of 2 splits only at the first colon; an entry without a colon throws
        // Planning_CategoriesParamFormatError.
        String[] typeAndValues = category.split(":",2);
        if ( typeAndValues.length < 2 ) {
            throw new TeamRepositoryException( Messages.getClientString( "Planning_CategoriesParamFormatError", category));
        }
        String categoryTypesDelimitedSet = typeAndValues[0];
        // For "T1,T2:V1,V2" the predicate becomes (contains V1 OR contains V2) AND (contains V1 OR
        // contains V2), and four handles V1, V2, V1, V2 are appended; the type id is used only for
        // unassigned values.
        String[] categoryTypes = categoryTypesDelimitedSet.split(","); 
        String categoryDelimitedSet = typeAndValues[1];
        String[] categoryValues = categoryDelimitedSet.split(","); 

        // Each category type is applied with a AND. The category values are applied with an OR
        for (String categoryType : categoryTypes) {
            // Each type string must be a UUID; an entry such as ":V1" produces an empty type
            // string and fails to parse.
            UUID categoryTypeItemId = UUID.valueOf(categoryType);
            IPredicate categoryOr = null;

            for (String categoryValue : categoryValues) {
                IPredicate appendPred = null;
                if (RestUtils.isUnassignedValue(categoryValue, true)) {
                    appendPred = getUnassignedValidationPredicate(projectArea, artifactType, auditableQryModel, categoryTypeItemId);
                }
                else {
                    ICategoryHandle catHandle = (ICategoryHandle) com.ibm.rqm.planning.common.ICategory.ITEM_TYPE.createItemHandle(UUID.valueOf(categoryValue), null);
                    appendPred = collectionsQryModel._contains(searchQuery.newItemHandleArg());
                    queryParamList.add(catHandle);
                }
                if (appendPred != null) {                  
                    categoryOr = (categoryOr == null) ? appendPred : categoryOr._or(appendPred);
                }
            }
            if (categoryOr != null) {
                searchPredicate = searchPredicate._and(categoryOr);
            }
        }
        return searchPredicate;
    }

    /**
     * Utility method to add additional predicates for filtering on custom attributes.  
     */
    protected final IPredicate appendCustomAttributePredicate(IProjectAreaHandle projectArea, IPredicate searchPredicate, ParamsCustomAttributes customAttrParams) throws TeamRepositoryException {
        // Uses the scope of this service, so the service must implement ICustomAttributeService or
        // the cast fails.
        return appendCustomAttributePredicate(projectArea, searchPredicate, customAttrParams, ((ICustomAttributeService) this).getItemScope());
    }

    /**
     * Adds AND-ed filters for string, integer and timestamp custom attributes; filters for unknown
     * attributes or for attributes of another scope are skipped without logging.
     */
    protected final IPredicate appendCustomAttributePredicate(IProjectAreaHandle projectArea, IPredicate searchPredicate, ParamsCustomAttributes customAttrParams, ItemScope scope) throws TeamRepositoryException
    {
        // A null parameter object leaves the predicate as it was.
        if (customAttrParams == null)
            return searchPredicate;
        
        // String filters become case-insensitive substring matches: a value filter "abc" becomes
        // the pattern "%abc%".
        for (ParamsCustomAttributes.CustomAttributeStringFilter filter : customAttrParams.getStringFilters()) {
            boolean applied = false;
            
            ICustomAttribute attribute = getCustomAttributeByUUID(projectArea, filter.customAttributeUUID);
            // An attribute of the right scope but of a non-string type falls through with applied
            // false and is logged as a filter error.
            if (attribute != null && attribute.getScope() == scope) {
                if (attribute.getType() == CustomAttributeType.SMALL_STRING_LITERAL) {
                    searchPredicate = searchPredicate._and(
                            customAttrParams.stringExtensions()._ignoreCaseLike(attribute.getIdentifier(),
                                    new StringBuilder().append("%").append(filter.valueFilter).append("%").toString()));
                    applied = true;
                }
                else if (attribute.getType() == CustomAttributeType.MEDIUM_STRING_LITERAL){
                    searchPredicate = searchPredicate._and(
                            customAttrParams.mediumStringExtensions()._ignoreCaseLike(attribute.getIdentifier(),
                                    new StringBuilder().append("%").append(filter.valueFilter).append("%").toString()));
                    applied = true;
                }
            }
            // The error is logged only when the attribute exists and is in scope, so the log shows
            // only filters that were understood but could not be used.
            if (!applied && attribute != null && attribute.getScope() == scope) {
                getLog().error(com.ibm.rqm.process.deployment.internal.Messages.getClientString("Planning_CustomAttributeFilterError", new Object[] {filter}));
            }
        }
        
        // Integer filters take their comparator as an operator symbol; an unknown symbol leaves
        // applied false and the filter is logged and ignored.
        for (ParamsCustomAttributes.CustomAttributeIntFilter filter : customAttrParams.getIntFilters()) {
            boolean applied = false;
            
            ICustomAttribute attribute = getCustomAttributeByUUID(projectArea, filter.customAttributeUUID);
            if (attribute != null && attribute.getScope() == scope) {
                // For example, comparator "<=" with value 10 adds an _ltOrEqKeyValue on the
                // attribute identifier with 10.
                NumericComparator numericComparator = NumericComparator.fromOperator(filter.comparator);
                applied = numericComparator != null;
                if (applied) {
                    switch (numericComparator) {
                    case EQUAL:
                        searchPredicate = searchPredicate._and(
                                customAttrParams.intExtensions()._eqKeyValue(attribute.getIdentifier(), Integer.valueOf(filter.valueFilter)));
                        break;
                    case GREATER_THAN:
                        searchPredicate = searchPredicate._and(
                                customAttrParams.intExtensions()._gtKeyValue(attribute.getIdentifier(), filter.valueFilter));
                        break;
                    case GREATER_THAN_OR_EQUAL_TO:
                        searchPredicate = searchPredicate._and(
                                customAttrParams.intExtensions()._gtOrEqKeyValue(attribute.getIdentifier(), filter.valueFilter));
                        break;
                    case LESS_THAN:
                        searchPredicate = searchPredicate._and(
                                customAttrParams.intExtensions()._ltKeyValue(attribute.getIdentifier(), filter.valueFilter));
                        break;
                    case LESS_THAN_OR_EQUAL_TO:
                        searchPredicate = searchPredicate._and(
                                customAttrParams.intExtensions()._ltOrEqKeyValue(attribute.getIdentifier(), filter.valueFilter));
                        break;
                    default:
                        applied = false;
                    }
                }
            }
            if (!applied && attribute != null && attribute.getScope() == scope) {
                getLog().error(com.ibm.rqm.process.deployment.internal.Messages.getClientString("Planning_CustomAttributeFilterError", new Object[] {filter}));
            }
        }
        
        // Time filters always apply the lower bound; the upper bound is added only when toFilter
        // is set.
        for (ParamsCustomAttributes.CustomAttributeTimeFilter filter : customAttrParams.getTimeFilters()) {
            boolean applied = false;

            ICustomAttribute attribute = getCustomAttributeByUUID(projectArea, filter.customAttributeUUID);
            if (attribute != null && attribute.getScope() == scope) {
                // From is inclusive (greater-or-equal) and to is exclusive (less-than), so
                // adjacent ranges do not overlap.
                searchPredicate = searchPredicate._and(
                        customAttrParams.timestampExtensions()._gtOrEqKeyValue(attribute.getIdentifier(), filter.fromFilter));
                if (filter.toFilter != null) {
                    searchPredicate = searchPredicate._and(
                            customAttrParams.timestampExtensions()._ltKeyValue(attribute.getIdentifier(), filter.toFilter));
                }
                applied = true;
            }
            if (!applied && attribute != null && attribute.getScope() == scope) {
                getLog().error(com.ibm.rqm.process.deployment.internal.Messages.getClientString("Planning_CustomAttributeFilterError", new Object[] {filter}));
            }
        }

        return searchPredicate;
    }

    /***
     * Method to append additional predicates from searching for a given text pattern across artifact custom attributes.
     */
    protected final IPredicate appendCustomAttributeTextPredicate(IQuery query, List<Object> queryParams, IProjectAreaHandle projectArea, IPredicate textPredicate, IStringInputArg textArg, String textFilter, Integer intVal, Float floatVal, Boolean boolVal) {
        // Services without custom attributes return the text predicate unchanged.
        if (!(this instanceof ICustomAttributeService)) {
            return textPredicate;
        }

        // Without a project area the attributes cannot be listed, so the error is logged and the
        // text predicate is returned unchanged.
        if (projectArea == null) {
            getLog().error(com.ibm.rqm.process.deployment.internal.Messages.getClientString("Planning_CustomAttributeTextFilterError_1"));
            return textPredicate;
        }

        try {
            ICustomAttributeService attribArtifactSvc = (ICustomAttributeService) this;
            
            // Lists every custom attribute of this service's scope in the project area; each
            // matching attribute is OR-ed into the text search.
            ICustomAttributeRestService.ParamsGetCustomAttributes params = new ICustomAttributeRestService.ParamsGetCustomAttributes();
            params.processAreaUUID = projectArea.getItemId();
            params.scope = attribArtifactSvc.getItemScope().getName();
            
            ICustomAttribute[] attributes = getService(ICustomAttributeRestService.class).getCustomAttributes(params);
            // Small and medium string attributes match textArg case-insensitively with '!' as the
            // escape character; integer attributes match intVal exactly.
            for (ICustomAttribute attribute : attributes) {
                if (attribute.getType() == CustomAttributeType.SMALL_STRING_LITERAL) {
                    BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions;
                    stringExtensions = (BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel) attribArtifactSvc.getStateExtensionsQueryModel(CustomAttributeType.SMALL_STRING_LITERAL);
                    textPredicate = textPredicate._or(stringExtensions._ignoreCaseLike(attribute.getIdentifier(), textArg, '!'));
                }
                else if (attribute.getType() == CustomAttributeType.MEDIUM_STRING_LITERAL) {
                    BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions;
                    mediumStringExtensions = (BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel) attribArtifactSvc.getStateExtensionsQueryModel(CustomAttributeType.MEDIUM_STRING_LITERAL);
                    textPredicate = textPredicate._or(mediumStringExtensions._ignoreCaseLike(attribute.getIdentifier(), textArg, '!'));
                }
                else if (attribute.getType() == CustomAttributeType.INTEGER_LITERAL) {
                    // Integer attributes are skipped when no integer value was parsed from the
                    // text, so neither an argument nor a parameter is added.
                    if (intVal == null) {
                        continue;
                    }
                    
                    BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions;
                    intExtensions = (BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel) attribArtifactSvc.getStateExtensionsQueryModel(CustomAttributeType.INTEGER_LITERAL);
                    // A new integer argument is created and intVal appended right after, keeping
                    // the argument and parameter positions aligned.
                    textPredicate = textPredicate._or(intExtensions._eqKeyValue(attribute.getIdentifier(), query.newIntegerArg()));
                    queryParams.add(intVal);
                }
            }
        }
        catch (Exception e) {
            // Any exception is logged and swallowed; the predicate returned includes whatever
            // terms were OR-ed in before the failure.
            getLog().error(com.ibm.rqm.process.deployment.internal.Messages.getClientString("Planning_CustomAttributeTextFilterError_2"), e);
        }
        return textPredicate;
    }
    
    /*
     * Method to get a customAttribute IItem based on the UUID keys
     */
    private ICustomAttribute getCustomAttributeByUUID(IProjectAreaHandle projectArea, UUID customAttributeUUID) {
        // Fetches the attribute's current state by UUID; any repository error, including a missing
        // item, yields null, which callers treat as an unknown attribute.
        try {
            ICustomAttributeHandle customAttributeHandle = (ICustomAttributeHandle) ICustomAttribute.ITEM_TYPE.createItemHandle(customAttributeUUID, null);
            ICustomAttribute customAttribute = (ICustomAttribute)(getService(IRepositoryItemService.class)).fetchItem(customAttributeHandle, null);
            return customAttribute;
        }
        catch (TeamRepositoryException e) {
            return null;
        }
    }
    
    /**
     * Looks up the workflow state by name for the project area and workflow type; a null value or
     * no match gives null.
     */
    protected String getStateKeyByLocalizedValuePart(IProjectAreaHandle projectAreaHandle, IWorkflowService wkfSvc, IWorkflowService.WorkflowType workflowType, String value) throws TeamRepositoryException {
        String key = null;
        if ( value != null ) {
            // The final false is passed through to getStateInfoByName as given; the state id
            // becomes the key.
            StateInfo stateInfo = wkfSvc.getStateInfoByName( projectAreaHandle, workflowType.name(), value, false );
            if ( stateInfo != null ) {
                key = stateInfo.getId();
            }
        }
        return key;
    }

    /**
     * Asks the priority service for the priority with this name in the project area and returns
     * its id, or null when none is found or the lookup throws.
     */
    protected String getPriorityKeyByName(String value, String projectArea, IArtifactPriorityConfigRestService pSvc) {
        String key = null;
        IArtifactPriorityConfigRestService.ParamsGetConfig param = new IArtifactPriorityConfigRestService.ParamsGetConfig();
        param.projectArea = projectArea;
        param.name = value;
        // isNullReturnSupported asks the service to return null instead of failing when no
        // priority matches, so the null check below covers that case.
        param.isNullReturnSupported = true;
        ArtifactPriorityDTO priority = null;
        try {
            priority = pSvc.getArtifactPriority(param);
            if (priority != null) {
                key = priority.getId();
            }
        } catch (TeamRepositoryException e) {
            // could not find priority from that name
            return null;
        }
       
        return key;
    }

    /**
     * Stamps the creation date with the current server time in milliseconds.
     */
    public static void setCreationDate( IOSLCItem item ){
        item.setCreationDate(new Timestamp(System.currentTimeMillis()));
    }
    
    /**
     * Get the category type item id for a field name. This can be either a category field or parent category field
     * @param field
     * @return
     * @throws TeamRepositoryException 
     */
    public String getCategoryTypeForField(String field, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        // if getQueryFieldMap contains this field then it is not a category type
        if (getQueryFieldMap().get(field.toLowerCase(Locale.ROOT)) != null) {
            // A field that is already a regular query column is never treated as a category type.
            return null;
        }
        
        // The category type is looked up by name within the project area and filtered by artifact
        // type.
        ICategoryTypeRestService.ParamsGetCategoryTypes params = new ICategoryTypeRestService.ParamsGetCategoryTypes();
        params.processAreaUUID = projectArea.getItemId().getUuidValue();
        
        IColumnMappingService.ArtifactType artifactType = null;
        // A name without the PARENT_CATEGORY suffix uses the service's own category artifact type;
        // for example "ReleaseparentCategory" looks up "Release" under the parent category
        // artifact type.
        if (!field.endsWith(PARENT_CATEGORY)) {
            artifactType = ((ICategorizedService)this).getCategoryArtifactType();
            params.name = field;
        }
        else if (this.getParentCategoryArtifactType() != null) {
            // The suffix check is case-sensitive and the name is cut at the first occurrence of
            // PARENT_CATEGORY.
            artifactType = this.getParentCategoryArtifactType();
            params.name = field.substring(0, field.indexOf(PARENT_CATEGORY));
        }
        // Both branches must set artifactType, because its toString is used here.
        params.itemType = artifactType.toString();       
        
        ICategoryType[] categoryTypes = getService(ICategoryTypeRestService.class).getCategoryTypes(params);
        // Returns an id only when exactly one category type matches; none or several give null.
        if (categoryTypes != null && categoryTypes.length ==1 ) {
            return categoryTypes[0].getItemId().getUuidValue();
        }
        else {
            return null;
        }
        
    }
    
    /**
     * get the category uuid for a given category name and category type
     * @param name
     * @param typeItemId
     * @return
     * @throws TeamRepositoryException
     */
    public String getCategory(String name, String typeItemId, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        // Queries categories by name and type within the project area.
        ICategoryRestService.ParamsGetCategories params = new ICategoryRestService.ParamsGetCategories();
        params.processAreaUUID = projectArea.getItemId().getUuidValue();
        params.name = name;
        params.typeItemId = typeItemId;
        
        com.ibm.rqm.planning.common.ICategory[] categories = getService(ICategoryRestService.class).getCategories(params);
        // As with category types, an ambiguous or missing name yields null rather than picking
        // one.
        if (categories!= null && categories.length ==1 ) {
            return categories[0].getItemId().getUuidValue();
        }
        else {
            return null;
        }
    }
    
    /**
     * Override this method to intercept count(*) on an artifact query.
     *  
     * @param column
     * @param projectArea
     * @return
     * @throws TeamRepositoryException
     */
    public IField getCountField(String countColumn, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        // Regular columns are looked up case-insensitively in the query field map; for categorized
        // services, category columns are tried next.
        IField countField = getQueryFieldMap().get(countColumn.toLowerCase(Locale.ROOT));
        if (countField == null && this instanceof ICategorizedService) {
            countField = getCategoryField(countColumn, projectArea);
        }
        return countField;
    }
    
    
    /**
     * Override this method to intercept sort on category type name in an artifact query.
     * 
     * @param column
     * @param projectArea
     * @return
     * @throws TeamRepositoryException
     */
    protected IField getCategoryField(String column, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        // Resolves a category column to a sortable field, caching it per project area and
        // lower-cased column name; non-categorized services always get null.
        IField categoryField = null;
        // Check to see if sort column is parent category, if there is a cached field, or get it if not available
        if (this instanceof ICategorizedService) {
            // The cache key is the project area UUID followed by the lower-cased column, so
            // project area U with column "Component" uses key U + "component".
            categoryField = getCategoryQueryFieldMap().get(new StringBuilder().append(projectArea.getItemId().getUuidValue()).append(column.toLowerCase(Locale.ROOT)).toString());
            if (categoryField == null) {
                // Unlike the cache key, the suffix test is on the column as given, so only the
                // exact "parentCategory" casing resolves through the parent category type.
                if (!column.endsWith(PARENT_CATEGORY)) {
                    categoryField = getService(IColumnMappingService.class).getCategorySortField(projectArea, ((ICategorizedService)this).getCategoryArtifactType(),
                            ((ICategorizedService)this).getCateogryQueryModel(), column);
                } 
                else if (this.getParentCategoryArtifactType() != null) {
                    // The prefix before PARENT_CATEGORY is the parent category type name passed to
                    // the mapping service.
                    int index = column.indexOf(PARENT_CATEGORY);
                    String categoryColumnName = column.substring(0, index);
                    categoryField = getService(IColumnMappingService.class).getCategorySortField(projectArea, this.getParentCategoryArtifactType(),
                                    this.getParentCateogryQueryModel(), categoryColumnName);
                }
                // Only a found field is cached, so a miss is retried on the next call.
                if (categoryField != null) {
                    getCategoryQueryFieldMap().put(new StringBuilder().append(projectArea.getItemId().getUuidValue()).append(column.toLowerCase(Locale.ROOT)).toString(), categoryField);
                }
            }
        }
        return categoryField;
    }
    
    /**
     * sorts the query by the IField and order specified in the IField Map
     * 
     * @param sortColumns
     * @param query
     * @param projectArea
     * @return
     * @throws TeamRepositoryException
     */
    public IQuery sortQuery( LinkedHashMap<String, PagedQueryUtil.SortAttributes> sortColumns, IQuery query, IProjectAreaHandle projectArea )
            throws TeamRepositoryException {
        
        // Sort columns are applied in the insertion order of the LinkedHashMap, so the first entry
        // is the primary sort key.
        for (String sortColumn : sortColumns.keySet()) {
            // Each column is resolved in this order: regular query field, custom attribute,
            // category field; the first match wins.
            IField sortField = getQueryFieldMap().get(sortColumn.toLowerCase(Locale.ROOT));

            // Check to see if this is a custom attribute being used for the sort
            if (sortField == null && this instanceof ICustomAttributeService) {
                // Sort attributes may be null here; the scope checks below allow for that,
                // although the sort order is read later.
                PagedQueryUtil.SortAttributes sortAttributes = sortColumns.get(sortColumn);
                boolean useModelStateExtensions = false;
                
                ICustomAttributeRestService.ParamsGetCustomAttributes params = new ICustomAttributeRestService.ParamsGetCustomAttributes();
                params.processAreaUUID = projectArea.getItemId();
                params.name = sortColumn;

                // A scope given with the column means the attribute may belong to another artifact
                // scope, so cross-artifact state extensions are used.
                if (sortAttributes != null && sortAttributes.getScope() != null) {
                    params.scope = ItemScope.get(sortAttributes.getScope()).getName();
                }
                // Without a scope, this service's own scope and its model state extensions are
                // used.
                if (params.scope == null) {
                    useModelStateExtensions = true;
                    params.scope = ((ICustomAttributeService)this).getItemScope().getName();
                }

                ICustomAttribute attribute = getService(ICustomAttributeRestService.class).getCustomAttribute(params);
                if (attribute != null) {
                    // getCrossArtifactStateExtensions throws UnsupportedOperationException unless
                    // a subclass overrides it, so scoped sorts need that override.
                    IStateExtensions stateExtensions = useModelStateExtensions ? ((ICustomAttributeService)this).getStateExtensionsQueryModel(attribute.getType())
                            : ((ICustomAttributeService)this).getCrossArtifactStateExtensions(attribute.getScope(), attribute.getType());
                    if (stateExtensions != null) {
                        // String attributes are ordered with locale-aware comparison; other types
                        // use plain value ordering.
                        if (sortAttributes.getSortOrder().compareTo(PagedQueryUtil.SORT_ORDER.ASCENDING) == 0) {
                            if (attribute.getType() == CustomAttributeType.SMALL_STRING_LITERAL
                                    || attribute.getType() == CustomAttributeType.MEDIUM_STRING_LITERAL) {
                                query.orderByAscUsingLocale(stateExtensions, attribute.getIdentifier());
                            } else {
                                query.orderByAsc(stateExtensions, attribute.getIdentifier());
                            }
                        } else {
                            if (attribute.getType() == CustomAttributeType.SMALL_STRING_LITERAL
                                    || attribute.getType() == CustomAttributeType.MEDIUM_STRING_LITERAL) {
                                query.orderByDscUsingLocale(stateExtensions, attribute.getIdentifier());
                            } else {
                                query.orderByDsc(stateExtensions, attribute.getIdentifier());
                            }
                        }
                    }
                    // Once an attribute is found, the column is finished, even if no state
                    // extensions were available to sort on.
                    continue;
                }
            }

            // If the sort is not a custom attribute, see if there is category with the sort name
            if (sortField == null && this instanceof ICategorizedService) {
                // Only columns that are neither regular fields nor custom attributes reach the
                // category lookup.
                sortField = getCategoryField(sortColumn, projectArea);
            }

            if (sortField != null) {
                if (sortColumns.get(sortColumn).getSortOrder().compareTo(PagedQueryUtil.SORT_ORDER.ASCENDING) == 0) {
                    // String fields sort using locale rules; other field types use the plain
                    // database order.
                    if (sortField instanceof IStringField) {
                        query.orderByAscUsingLocale((IStringField) sortField);
                    } else {
                        query.orderByAsc(sortField);
                    }
                } else {
                    if (sortField instanceof IStringField) {
                        query.orderByDscUsingLocale((IStringField) sortField);
                    } else {
                        query.orderByDsc(sortField);
                    }
                }
            } else {
                // A column that cannot be resolved is logged at debug level and ignored, so the
                // query keeps any earlier sort keys.
                getLog().debug(new StringBuilder("Unable to perform sort for column: ").append(sortColumn).toString());
            }
        }
        return query;
    }
    
    /**
     * Default hook that fails; services that support sorting on custom attributes of other scopes
     * must override it.
     */
    public IStateExtensions getCrossArtifactStateExtensions(ItemScope itemScope, CustomAttributeType type) {
        throw new UnsupportedOperationException("Override getCrossArtifactStateExtensions");
    }
    
    /**
     * Riskiness model only requires the state eval of the risk property.
     *
     * @param riskItem
     * @throws TeamRepositoryException
     */
    protected final void ensureRiskState(IRiskEnabledItem riskItem) throws TeamRepositoryException {
        // No risk means nothing to check; with a risk, either the item already holds a risk state
        // id or the risk handle carries one, otherwise Planning_InvalidRiskReference is thrown.
        IRiskHandle risk = riskItem.getRisk();
        if (risk != null) {
            // The combination of no stored state id and a handle without a state id is rejected,
            // because the risk could not be pinned to a state.
            if( riskItem.getRiskStateId() == null && risk.hasStateId() == false)
                throw new TeamRepositoryException( com.ibm.rqm.process.deployment.internal.Messages.getClientString("Planning_InvalidRiskReference" ));
            if (risk.hasStateId() ){
                riskItem.setRiskStateId(risk.getStateId());
            }
        }
    }
    
    /**
     * Riskiness model requires the addition of the risk reference from the original item.
     * 
     * @param head
     * @param snapshot
     */
    protected final void addRiskToSnapshot(IRiskEnabledItem head, IRiskEnabledItem snapshot) {
        // The snapshot receives the head's risk handle and its stored risk state id, so both point
        // at the same risk state.
        IRiskHandle risk = head.getRisk();
        if (risk != null) {
            snapshot.setRisk(risk);
            snapshot.setRiskStateId(head.getRiskStateId());
        }
    }
    
    /**
     * Utility method that returns the category columns with metadata that are used to perform sorts. 
     * 
     * @param destination
     * @param projectArea
     * @return
     * @throws TeamRepositoryException 
     */
    @Override
    public final String getSortableCategories( ICategorizedItem destination, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        
        String sortFields = null;
        // Services that are not categorized return null instead of a column list.
        if (this instanceof ICategorizedService) {
              sortFields = getService( IColumnMappingService.class ).getAllCategoryColumns( destination, ((ICategorizedService)this).getCategoryArtifactType(), projectArea);    
        }            
        
        return sortFields;
    } 
    
    /**
     * Indexes the whole list in one transaction, the list form of index.
     */
    protected void indexArtifacts(final List<IInformationArtifact> list) throws TeamRepositoryException {
            runInTransaction( true, new ITransactionRunnable<Object>()
            {
                @Override
                public Object run() throws TeamRepositoryException
                {
                    TestArtifactCommon.this.getService( IFullTextService.class ).index(list, true);
                    return null;
                }            
            }      );
    }
    
    /**
     * Serialize the draft artifact content into a IContent.
     *
     * @param draft
     *            artifact
     * @return IContent serialized draft
     * @throws TeamRepositoryException
     */
    protected IContent storeDraftItem(IDraftItem draft) throws TeamRepositoryException {
        // The draft is marshalled with the migration marshaller into memory, decoded as UTF-8 text
        // and stored through createIContentObject as "application/unknown".
        ByteArrayOutputStream contentOut = new ByteArrayOutputStream();
        Marshaller marshaller = MarshalFactory.eINSTANCE.getMarshaller(MarshallerType.MIGRATION_LITERAL);
        try {
            marshaller.marshalObjectToOutputStream(draft, contentOut);
            // createIContentObject encodes the string back to UTF-8, so the stored bytes are the
            // marshalled bytes as long as they are valid UTF-8.
            return createIContentObject(contentOut.toString("UTF-8"), "application/unknown");
        } catch (MarshallingException marshallingException) {
            throw new TeamRepositoryException(marshallingException);
        } catch (IOException ioException) {
            throw new TeamRepositoryException(ioException);
        } finally {
            // The stream is closed quietly whether marshalling succeeded or not; errors from
            // marshalling and encoding are wrapped in TeamRepositoryException.
            StreamUtils.silentClose(contentOut);
            contentOut = null;
        }
    }
    
    /**
     * Gets the current iterations for all timelines in given Project Area
     * 
     * @param projectArea
     * @param repositoryItemSvc
     * @return
     * @throws TeamRepositoryException
     */
    protected List<UUID> getAllTimeLinesCurrentIterationIds(IProjectArea projectArea, IRepositoryItemService repositoryItemSvc) throws TeamRepositoryException {
        // Fetches every timeline of the project area and collects the item id of each current
        // iteration.
        IDevelopmentLineHandle[] projectTimelines = projectArea.getDevelopmentLines();
        List<UUID> allCurrentIterations = new ArrayList<UUID>();

        if (projectTimelines != null) {
            for (IDevelopmentLineHandle projectTimeline : projectTimelines) {
                IDevelopmentLine developmentLine = (IDevelopmentLine) repositoryItemSvc.fetchItem(projectTimeline, IRepositoryItemService.COMPLETE);
                IIterationHandle currentIteration = developmentLine.getCurrentIteration();
                // Timelines without a current iteration contribute nothing.
                if (currentIteration != null) {
                    allCurrentIterations.add(currentIteration.getItemId());
                }
            }
        }
        // If no timeline has a current iteration, use the NULL iteration value
        if (allCurrentIterations.size() == 0)
        {
            // For example, a project with two timelines and no current iteration in either returns
            // the single NULL_CURRENT_ITERATION id.
            allCurrentIterations.add(UUID.valueOf(NULL_CURRENT_ITERATION));
        }
        return allCurrentIterations;
    }


    /**
     * Builds a predicate matching any of the given team areas on the process area of the query model.
     * The handle of each team area is appended to paramsList.
     * 
     * @return the predicate, or null if no team areas are given
     */
    protected IPredicate getTeamAreasPredicate(BaseVersionableItemQueryModel queryModel, IQuery searchQuery, IProcessAreaHandle[] teamAreas, ArrayList<Object> paramsList) {
        // Delegates with the process area model taken from the versionable item query model.
        BaseProcessAreaQueryModel.ProcessAreaQueryModel processAreaQueryModel = queryModel.processArea();
        return getTeamAreasPredicate(processAreaQueryModel, searchQuery, teamAreas, paramsList);   
    }

    /**
     * Builds a predicate matching any of the given team areas on the given process area query model.
     * The handle of each team area is appended to paramsList.
     * 
     * @return the predicate, or null if no team areas are given
     */
    protected IPredicate getTeamAreasPredicate(BaseProcessAreaQueryModel.ProcessAreaQueryModel processAreaQueryModel, IQuery searchQuery, IProcessAreaHandle[] teamAreas, ArrayList<Object> paramsList) 
    {
        // For areas A, B and C the predicate is (processArea = ?1) OR (= ?2) OR (= ?3), and A, B,
        // C are appended to paramsList in the same order.
        IPredicate teamAreasPredicate = null;        
        if (teamAreas != null && teamAreas.length > 0) {
            for (IProcessAreaHandle teamArea : teamAreas) {
                IPredicate singlePredicate = processAreaQueryModel._eq(searchQuery.newItemHandleArg());
                if (teamAreasPredicate == null) {
                    teamAreasPredicate = singlePredicate;
                }
                else {
                    teamAreasPredicate = teamAreasPredicate._or(singlePredicate);
                }
                // The handle is appended right after its argument is created, so argument and
                // parameter positions match.
                paramsList.add(teamArea);
            }
        }
        return teamAreasPredicate;  
    }
    
    /**
     * Builds an e-signature record signed by the authenticated contributor with the action,
     * comment and reason given.
     */
    protected ESignatureRecord createESignatureRecord(String action, String esignComment, String esignInfo, long signed) {
        ESignatureRecord eSignRecord = (ESignatureRecord) ESignatureRecord.HELPER_TYPE.createHelper();
        // Any negative time means "now": -1 becomes the current time, while 0 is kept and records
        // the epoch.
        signed = (signed > -1) ? signed : System.currentTimeMillis();
        eSignRecord.setSigned( new Timestamp(signed) );
        eSignRecord.setSigner(getAuthenticatedContributor());
        eSignRecord.setAction(action);
        eSignRecord.setComment(esignComment);
        eSignRecord.setReason(esignInfo);
        return eSignRecord;
    }
    
    /**
     * 
     * Creates a query predicate against the comments of the specified links
     * @param linkName link name for items
     * @param itemHandleQueryModel the query model for the target item type
     * @param itemReferenceEndpointType specify whether the source or target item reference is the type you want to query
     * @param linkCommentPattern the comment to search for
     * @return a query predicate on the comments of the specified linked item references
     */
    protected IPredicate createLinkCommentTextPredicate(String linkName,
            BaseItemHandleQueryModel.ItemHandleQueryModel itemHandleQueryModel,
            EndpointType itemReferenceEndpointType,
            IStringInputArg linkCommentPattern)
    {
        IPredicate comment = null;
        // The auditable link model is joined to the item by item id; one endpoint must reference
        // the item and the comment is matched on the other endpoint.
        BaseAuditableLinkQueryModel.AuditableLinkQueryModel auditableLinksQueryModel = BaseAuditableLinkQueryModel.AuditableLinkQueryModel.ROOT;
        BaseReferenceQueryModel.ReferenceQueryModel itemReferenceQueryModel = null, linkReferenceQueryModel = null;
        // With SOURCE, the item is the link's source and the comment is read from the target
        // reference; any other value swaps the roles.
        if(EndpointType.SOURCE.equals(itemReferenceEndpointType))
        {
            itemReferenceQueryModel = auditableLinksQueryModel.sourceRef();
            linkReferenceQueryModel = auditableLinksQueryModel.targetRef();
        } else
        {
            linkReferenceQueryModel = auditableLinksQueryModel.sourceRef();
            itemReferenceQueryModel = auditableLinksQueryModel.targetRef();
        }
        
        // The pattern is matched case-insensitively with '!' as the escape character, and the link
        // name must equal linkName.
        comment =
        itemHandleQueryModel._exists(
                auditableLinksQueryModel, itemHandleQueryModel.itemId(), itemReferenceQueryModel.referencedItem().itemId(),
                auditableLinksQueryModel.name()._eq(linkName)
                ._and(linkReferenceQueryModel.comment()._ignoreCaseLike(linkCommentPattern, '!')));
        
        return comment;
    }

    
    /**
     * Utility method to create additional predicates for searching for links
     *
     * @param oslcLinkExist - only returns items where there exists or not a link from an item of itemType such as workitem type
     * @param queryModel
     * @param iItemQueryModel
     * @param searchPredicate
     * @param linkType
     * @param findBy the endpoint of the link that references the item
     */
    protected IPredicate createOSLCLinkPredicate(String oslcLinkExist, BaseItemQueryModel queryModel, IItemQueryModel iItemQueryModel, IPredicate searchPredicate,
            String linkType, EndpointType findBy) throws TeamRepositoryException
    {

        // A null flag means no link condition, so the predicate is returned unchanged.
        if (oslcLinkExist == null)
        {
            return searchPredicate;
        }

        BaseAuditableLinkQueryModel.AuditableLinkQueryModel linksQueryModel = BaseAuditableLinkQueryModel.AuditableLinkQueryModel.ROOT;
        // findBy chooses which link endpoint must reference the item; SOURCE uses the source
        // reference, anything else the target; findBy must not be null.
        BaseReferenceQueryModel.ReferenceQueryModel referenceQueryModel = findBy.equals(EndpointType.SOURCE) ? linksQueryModel.sourceRef() : linksQueryModel.targetRef();
        IPredicate hasLinkPredicate = iItemQueryModel._exists(linksQueryModel, 
                                                              queryModel.itemId(), 
                                                              referenceQueryModel.referencedItem().itemId(), 
                                                              linksQueryModel.name()._eq(linkType));

        // Test if items must have a link of linkType
        if (oslcLinkExist.equals("no"))
        {
            // Only the exact value "no" negates the existence test; any other non-null value, such
            // as "yes", requires the link to exist.
            hasLinkPredicate = hasLinkPredicate._not();
        }
        searchPredicate = searchPredicate._and(hasLinkPredicate);
        return searchPredicate;
    }
    
    /**
     * Retrieves the userId as known to jazz.
     * @return
     * @throws TeamRepositoryException
     */
    protected String getAuthenticatedContributorId() throws TeamRepositoryException {
        // Fetches the authenticated contributor fully to read its user id; null is returned only
        // if the fetch itself yields null.
        IContributor user = (IContributor) (getService(IRepositoryItemService.class)).fetchItem(getAuthenticatedContributor(), IRepositoryItemService.COMPLETE);
        return user != null ? user.getUserId() : null;
    }
    
    /**
     * Get current date time in the default locale's medium format, followed by a space
     * and the display name of the time zone
     * @return
     */
    public String getCurrentDateTime () {
        // Uses the server's default locale, not the client's, with medium date and time styles.
        Locale locale = Locale.getDefault();
        DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
        // For an Arabic default locale, the number format's zero digit is replaced, as noted
        // below, so that the digits of the date and time are rendered with it; this applies only
        // when NumberFormat yields a DecimalFormat.
        if("ar".equals(locale.getLanguage())) {
            NumberFormat nf = NumberFormat.getInstance();
            if(nf instanceof DecimalFormat) {
                DecimalFormatSymbols dfs = ((DecimalFormat) nf).getDecimalFormatSymbols();
                dfs.setZeroDigit( (char) 1632); //RTL numeral
                ((DecimalFormat) nf).setDecimalFormatSymbols(dfs);
                dateFormat.setNumberFormat(nf);
            }
        }
        Date date = new Date();
        StringBuilder dateText = new StringBuilder(dateFormat.format(date));
        // The time zone name is always rendered in US English, whatever the locale used for the
        // date.
        dateText.append(" ").append(dateFormat.getTimeZone().getDisplayName(Locale.US));
        return dateText.toString();
    }
    
    /**
     * name Uniqueness methods to be overriden by subclasses
     */
    protected IStringField getQueryModelNameField() {
        // Hook for name-uniqueness support: subclasses using nameUniquenessConstraint or
        // processUniqueId must override it to return the field holding the artifact name.
        throw new UnsupportedOperationException("Override getQueryModelNameField");
    }

    protected ISingleItemQueryModel getProjectAreaQueryModel() {
        throw new UnsupportedOperationException("Override getProjectAreaQueryModel");
    }

    /**
     * Hook that nameUniquenessConstraint calls only when the constraint is active; without an
     * override it throws UnsupportedOperationException.
     */
    protected boolean doesAnotherArtifactExistWithThisName(IProjectAreaHandle projectAreaHandle, IItem item, String newName) throws TeamRepositoryException {
        throw new UnsupportedOperationException("Override doesAnotherArtifactExistWithThisName");
    }

    /**
     * Checks for active name uniqueness constraint and name clash with another artifact
     * @return the newName if ok, or a generated unique name if buildUniqueName is set
     */
    public String nameUniquenessConstraint(IProjectAreaHandle projectAreaHandle, IItem artifact, String newName,
            boolean buildUniqueName) throws TeamRepositoryException {

        // A null name skips the check entirely.
        if (newName == null)
            return null;
        
        IArtifactNameUniquenessConfigService nameUService = getService(IArtifactNameUniquenessConfigService.class);
        // The clash check runs only when a uniqueness constraint is active for this project area
        // and item type, which avoids the overridden query otherwise.
        if(NameUniquenessUtils.activeUniquessNameContraint(nameUService, projectAreaHandle, artifact.getItemType().getName()) 
                && doesAnotherArtifactExistWithThisName(projectAreaHandle, artifact,newName)){
            if(!buildUniqueName){
                throw new TeamRepositoryException(getUniquessNameContraintErrorMessage(artifact, newName));   
            }  else {
                // Instead of failing, the service generates a unique name derived from newName,
                // using the name field and the project area model supplied by the subclass hooks.
                return NameUniquenessUtils.generateUniqueName(getQueryModel(), getProjectAreaQueryModel()
                        , getQueryModelNameField(), getService(IServerQueryService.class), 
                        getService(IRepositoryItemService.class), projectAreaHandle, newName, artifact.getItemType());
            }
        }
        return newName;
    }
    
    /**
     * Returns the next uniqueness id for newName when the constraint is active for the item type.
     */
    public int processUniqueId(IProjectAreaHandle projectAreaHandle, IItemType itemType, String newName) throws TeamRepositoryException {
        if(newName!=null){
            if(NameUniquenessUtils.activeUniquessNameContraint(getService(IArtifactNameUniquenessConfigService.class)
                    , projectAreaHandle, itemType.getName()) ){  
                    return NameUniquenessUtils.getNextId(getQueryModel(), getProjectAreaQueryModel(), getQueryModelNameField()
                            , getService(IServerQueryService.class), 
                            getService(IRepositoryItemService.class), projectAreaHandle, newName, itemType);
                } 
        }
        // -1 means no id was computed, either because the name is null or because no constraint is
        // active.
        return -1;
    } 
    
    protected List<String> resolveSavedArtifactNames(IProjectAreaHandle projectAreaHandle, IItemType itemType) throws TeamRepositoryException {
        // Reads the names of artifacts of the given type that were saved in the current
        // transaction, which queries may not yet return.
        TestArtifactsInSaveTransactionResolver resolver = new TestArtifactsInSaveTransactionResolver( 
                getService( IRepositoryItemService.class ), itemType);
        List<String> savedArtifactNames = resolver.resolveSavedArtifactNames();
        return savedArtifactNames;
    }
    
    /**
     * Logs the uniqueness error and throws the localized exception itself, so callers receive that
     * exception rather than a returned message.
     */
    private String getUniquessNameContraintErrorMessage(IItem artifact, String name) throws TeamRepositoryException {
        String type = getDisplayableType(artifact.getItemType().getName());
        LogUtils.error("com.ibm.rqm.planning.service",
                NAME_UNIQUENESS_ERROR, new Object[] { type, name });
        throw new TeamRepositoryException(LogUtils.getMessage("com.ibm.rqm.planning.service",NAME_UNIQUENESS_ERROR,
                getClientLocales(), new Object[] { type, name }));
    }
    
    /**
     * Translates the item type name when a message key with that exact name exists; otherwise the
     * raw type name is returned.
     */
    public static String getDisplayableType(String type) {
        String translatedType = com.ibm.rqm.process.deployment.internal.Messages
                .hasKey(type) ? com.ibm.rqm.process.deployment.internal.Messages
                .getClientString(type) : type;
        return translatedType;
    }
    
    protected void snapshotQualityApproval(IItem head, IItem snapshot) throws TeamRepositoryException {
        // The snapshot is mapped to the head's quality approval only when the head has one;
        // otherwise nothing is recorded.
        IQualityApproval qualityApproval = getService(IQualityApprovalService.class).findQualityApproval(head);
        if (qualityApproval != null) {
            getService(ISnapshotMapService.class).createSnapshotMap(snapshot, qualityApproval);
        }
    }
    
    /**
     * Updates the remote backlinks of the item's auditable links of the given types through an
     * HTTP client; any failure is logged and rethrown as a localized delete (archived) or restore
     * error.
     */
    protected void updateBackLinks(ILinkService linkService, IHttpService httpService, IItem item, IProjectAreaHandle projectAreaHandle, boolean isArchived, String ... linkTypes) throws TeamRepositoryException {
        try {            
            // Links at either endpoint of the item with any of the given names are included.
            ILink[] links = linkService.findAuditableLinksByNamesByEndpoint(linkTypes, IReferenceFactory.INSTANCE.createReferenceToItem(item));
            
           QMBacklinkUpdater.LinkNameResolver backlinkNameResolver = new QMBacklinkUpdater.LinkNameResolver(this);
           QMBacklinkUpdater backlinkUpdater = new QMBacklinkUpdater(httpService.getHttpClient(true), projectAreaHandle, getPublicRepositoryURL(), backlinkNameResolver, false);
           Map<IItemHandle, IStatus> statusMap = null;
           
           // When archiving, the links are passed as the second argument and the first is null;
           // when restoring, the roles are swapped.
           if (isArchived) {
               statusMap = backlinkUpdater.updateBacklinks(null, Arrays.asList(links));
           } else {
               statusMap = backlinkUpdater.updateBacklinks(Arrays.asList(links), null);
           }
           
           // Every non-OK status is logged separately with a readable link name, then a single
           // aggregate exception is thrown once all have been logged.
           if (statusMap != null && !statusMap.isEmpty()) {
               boolean errorLogged = false;
               for (Iterator iterator = statusMap.keySet().iterator(); iterator.hasNext();) {
                   IItemHandle itemHandle = (IItemHandle) iterator.next();
                   IStatus status = statusMap.get(itemHandle);
                   if (!status.isOK()) {
                       String linkName = null;
                       try {
                           linkName =  backlinkNameResolver.getLinkName(itemHandle);
                       }
                       catch (Throwable t) {
                           // If the name cannot be resolved, the item's UUID is logged instead, so
                           // the logging itself does not fail.
                           linkName = itemHandle.getItemId().getUuidValue();
                       }
                       if (isArchived) {
                           LogUtils.error("com.ibm.rqm.planning.service", status.getException(), "ARTIFACT_DELETE_BACKLINK_ITEM_ERROR", new Object[] {linkName, status.getMessage()});
                       }
                       else {
                           LogUtils.error("com.ibm.rqm.planning.service", status.getException(), "ARTIFACT_RESTORE_BACKLINK_ITEM_ERROR", new Object[] {linkName, status.getMessage()});
                       }
                       errorLogged = true;
                   }
               }
               // The aggregate exception is caught by the Throwable handler below, which logs
               // again and throws the same message key, so callers see the generic error.
               if (errorLogged) {
                   if (isArchived) {
                       throw new TeamRepositoryException(LogUtils.getMessage("com.ibm.rqm.planning.service", "ARTIFACT_DELETE_BACKLINK_ERROR", getClientLocales(), new Object[0]));
                   }
                   else {
                       throw new TeamRepositoryException(LogUtils.getMessage("com.ibm.rqm.planning.service", "ARTIFACT_RESTORE_BACKLINK_ERROR", getClientLocales(), new Object[0]));
                   }
               }
           }
        }
        catch (Throwable t) {
            // The Throwable handler also converts runtime errors from the HTTP updates into a
            // TeamRepositoryException with the localized message.
            if (isArchived) {
                LogUtils.error("com.ibm.rqm.planning.service", t, "ARTIFACT_DELETE_BACKLINK_ERROR", new Object[0]);
                throw new TeamRepositoryException(LogUtils.getMessage("com.ibm.rqm.planning.service", "ARTIFACT_DELETE_BACKLINK_ERROR", getClientLocales(), new Object[0]));
            }
            else {
                LogUtils.error("com.ibm.rqm.planning.service", t, "ARTIFACT_RESTORE_BACKLINK_ERROR", new Object[0]);
                throw new TeamRepositoryException(LogUtils.getMessage("com.ibm.rqm.planning.service", "ARTIFACT_RESTORE_BACKLINK_ERROR", getClientLocales(), new Object[0]));
            }
        }
    }    

    // The members below are the older forms of this base that the execution services (031, 033) call.

    /**
     * A search result of the handles: over the limit, ENFORCE answers status 400 and no results, TRUNCATE keeps
     * the first searchLimit handles; with full states when asked.
     */
    protected com.ibm.rqm.planning.common.ISearchResult createSearchResult(IItemHandle[] results, SearchLimitPolicy policy, int searchLimit, boolean fetchFullStates) throws TeamRepositoryException {
        // Size and total size both start as the handle count; only size is lowered when a limit
        // applies.
        com.ibm.rqm.planning.common.ISearchResult searchResult = (com.ibm.rqm.planning.common.ISearchResult) com.ibm.rqm.planning.common.ISearchResult.HELPER_TYPE.createHelper();
        searchResult.setSize(results.length);
        searchResult.setTotalSize(results.length);
        // For 120 handles and a limit of 100: IGNORE returns all 120; ENFORCE sets size 100 and
        // returns with no results; TRUNCATE keeps the first 100 with total 120.
        if (policy != SearchLimitPolicy.IGNORE && results.length > searchLimit) {
            searchResult.setSize(searchLimit);
            if (policy == SearchLimitPolicy.ENFORCE) {
                searchResult.setStatus(ITestArtifactCommon.ARTIFACT_SEARCH_STATUS_MAX_EXCEEDED);
                searchResult.setMessage(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_SearchLimitExceeded", results.length, searchLimit)); //$NON-NLS-1$
                return searchResult;
            }
            if (policy == SearchLimitPolicy.TRUNCATE) {
                // Arrays.copyOf with the limit keeps the first searchLimit handles in their
                // original order.
                results = Arrays.copyOf(results, searchLimit);
                searchResult.setMessage(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_SearchTruncated", searchLimit)); //$NON-NLS-1$
            }
        }
        // Full states are fetched in bulk chunks; otherwise the handles themselves are the
        // results.
        searchResult.getResults().addAll(Arrays.asList(fetchFullStates ? fetchItemsBulk(results) : results));
        searchResult.setStatus(ITestArtifactCommon.ARTIFACT_SEARCH_STATUS_OK);
        return searchResult;
    }

    /** The document state whose display name contains the text (ignoring case), or null. */
    protected com.ibm.rqm.planning.common.model.DocumentState getDocumentStateByLocalizedValuePart(String text) {
        // Null or empty text matches nothing, so it never picks the first state by accident.
        if (text == null || text.length() == 0) {
            return null;
        }
        // States are tested in enum declaration order and the first whose localized name contains
        // the text wins, so a short fragment can match an earlier state.
        for (com.ibm.rqm.planning.common.DocumentStateEnum state : com.ibm.rqm.planning.common.DocumentStateEnum.values()) {
            // Both sides are lower-cased with the default locale before the substring test.
            if (com.ibm.rqm.planning.service.internal.Messages.getClientString(state.getId()).toLowerCase().contains(text.toLowerCase())) {
                return com.ibm.rqm.planning.common.model.DocumentState.get(state.getValue());
            }
        }
        return null;
    }

    /**
     * The category filter of {@link #appendCategoryPredicate(IProjectAreaHandle, IPredicate, IQuery, ArrayList, ISingleItemQueryModel, BaseCategoryQueryModel.ManyCategoryQueryModel, IColumnMappingService.ArtifactType, String[])}
     * for a query without parameters: the categories as values in the predicate.
     */
    protected final IPredicate appendCategoryPredicate(IProjectAreaHandle projectArea, IPredicate searchPredicate,
            ISingleItemQueryModel auditableQryModel, BaseCategoryQueryModel.ManyCategoryQueryModel collectionsQryModel,
            IColumnMappingService.ArtifactType artifactType, String[] categories) throws TeamRepositoryException {
        // Only a null array returns early; an empty array simply adds nothing.
        if (categories == null) {
            return searchPredicate;
        }
        for (String category : categories) {
            // Each entry is normalised into one JSON shape, type id to value id to nested object,
            // so a single predicate builder handles both formats.
            JSONObject types = new JSONObject();
            if (category.contains("{")) {
                types = JSONUtil.toJSONObject(category);
            } else {
                // A simple entry "T1,T2:V1,V2" becomes {T1:{V1:{},V2:{}}, T2:{V1:{},V2:{}}}, which
                // has the same AND-of-ORs meaning as createSimpleCategoryPredicate.
                String[] typeAndValues = category.split(":", 2);
                if (typeAndValues.length < 2) {
                    throw new TeamRepositoryException(Messages.getClientString("Planning_CategoriesParamFormatError", category)); //$NON-NLS-1$
                }
                // Every type gets its own fresh values object, so the types do not share mutable
                // JSON.
                for (String categoryType : typeAndValues[0].split(",")) {
                    JSONObject values = new JSONObject();
                    for (String categoryValue : typeAndValues[1].split(",")) {
                        values.put(categoryValue, new JSONObject());
                    }
                    types.put(categoryType, values);
                }
            }
            // Each entry's predicate is AND-ed onto the search predicate only when it is non-null.
            IPredicate categoryPredicate = categoryValuesPredicate(projectArea, auditableQryModel, collectionsQryModel, artifactType, types);
            if (categoryPredicate != null) {
                searchPredicate = searchPredicate._and(categoryPredicate);
            }
        }
        return searchPredicate;
    }

    /** Each category type ANDed, its values ORed (with their sub values ANDed), the values given in the predicate. */
    private IPredicate categoryValuesPredicate(IProjectAreaHandle projectArea, ISingleItemQueryModel auditableQryModel,
            BaseCategoryQueryModel.ManyCategoryQueryModel collectionsQryModel, IColumnMappingService.ArtifactType artifactType,
            JSONObject types) throws TeamRepositoryException {
        // Builds the same AND-of-ORs as createComplexCategoryPredicate, but embeds the category
        // handles directly in the predicate instead of creating query arguments.
        IPredicate allTypes = null;
        for (Object type : types.keySet()) {
            UUID categoryTypeItemId = UUID.valueOf(type.toString());
            Object rawValues = types.get(type);
            // Values may arrive as JSON objects (from the normalisation above) or as text (from
            // parsed JSON), so both forms are accepted.
            JSONObject values = rawValues instanceof JSONObject ? (JSONObject) rawValues : JSONUtil.toJSONObject(rawValues.toString());
            IPredicate allValues = null;
            for (Object value : values.keySet()) {
                IPredicate valuePredicate;
                if (RestUtils.isUnassignedValue(value.toString(), true)) {
                    valuePredicate = getUnassignedValidationPredicate(projectArea, artifactType, auditableQryModel, categoryTypeItemId);
                } else {
                    // The handle is embedded as a value, so no parameter list has to stay aligned
                    // with argument positions.
                    valuePredicate = collectionsQryModel._contains(com.ibm.rqm.planning.common.ICategory.ITEM_TYPE.createItemHandle(UUID.valueOf(value.toString()), null));
                    Object rawSub = values.get(value);
                    JSONObject sub = rawSub instanceof JSONObject ? (JSONObject) rawSub : JSONUtil.toJSONObject(rawSub.toString());
                    if (sub.size() > 0) {
                        // The recursive result is AND-ed only when non-null, so a nested type
                        // whose values all resolve to nothing does not change the value.
                        IPredicate subPredicate = categoryValuesPredicate(projectArea, auditableQryModel, collectionsQryModel, artifactType, sub);
                        if (subPredicate != null) {
                            valuePredicate = valuePredicate._and(subPredicate);
                        }
                    }
                }
                if (valuePredicate != null) {
                    allValues = allValues == null ? valuePredicate : allValues._or(valuePredicate);
                }
            }
            if (allValues != null) {
                allTypes = allTypes == null ? allValues : allTypes._and(allValues);
            }
        }
        return allTypes;
    }

    /**
     * The custom attribute text filter for a query without parameters: as
     * {@link #appendCustomAttributeTextPredicate(IQuery, List, IProjectAreaHandle, IPredicate, IStringInputArg, String, Integer, Float, Boolean)}
     * on the text argument only (integer attributes need a parameter of their own, so they are not searched).
     */
    protected final IPredicate appendCustomAttributeTextPredicate(IProjectAreaHandle projectArea, IPredicate textPredicate, IStringInputArg textArg, String textFilter, Integer intVal, Float floatVal, Boolean boolVal) {
        // The query and parameter list are null and intVal is forced to null, so integer
        // attributes always hit their continue before any argument is created.
        return appendCustomAttributeTextPredicate(null, null, projectArea, textPredicate, textArg, textFilter, null, floatVal, boolVal);
    }

}
