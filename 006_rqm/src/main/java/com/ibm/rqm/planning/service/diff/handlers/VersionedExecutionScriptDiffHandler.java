/*
 * Lets the shared diff framework compare, merge and save versioned test scripts, where each
 * versioned item points at an execution script revision that holds the actual content. activate
 * sets which script attributes are ignored, how some are compared and which sections are shown.
 * aboutToDiff then loads the script on each side, each in its own configuration, and stores them
 * in the DiffContext as the auditable from/to items. resolveReference, createItemSummary and the
 * custom attribute lookups read those stored scripts, so aboutToDiff must run first for a context.
 * For merging and saving, the handler gathers extra handles (step lookups, execution elements,
 * keywords, datapools) and pairs each versioned item with its script before saving. Scoping
 * methods find the scripts that belong to a test case, keyword or test plan.
 */
package com.ibm.rqm.planning.service.diff.handlers;

import com.ibm.rqm.common.diff.DiffContext;
import com.ibm.rqm.common.diff.IDiffHandler;
import com.ibm.rqm.common.diff.ItemSummary;
import com.ibm.rqm.common.diff.compare.ComparableBasedDiffer;
import com.ibm.rqm.common.diff.compare.ItemHandleDiffer;
import com.ibm.rqm.common.service.IQualityApprovalService;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.model.query.BaseKeywordQueryModel;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.ICustomAttributeItem;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionElement2Handle;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookup;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseExecutionElement2QueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptStepLookupService;
import com.ibm.rqm.planning.service.diff.Messages;
import com.ibm.rqm.planning.service.diff.VirtualSectionBasedItemDiffHandler;
import com.ibm.rqm.planning.service.internal.query.ExecutionScriptArtifact;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.ItemHandleAwareHashSet;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.model.query.BaseItemQueryModel;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Generic raw conversions, such as the cast of a test case's script list in getItemsFromScope, are
 * why unchecked warnings are suppressed here.
 */
@SuppressWarnings({ "unchecked", "restriction" })
public class VersionedExecutionScriptDiffHandler extends VirtualSectionBasedItemDiffHandler<IVersionedExecutionScript>
{
    // Returned by getCommonAttributesSectionId, so attribute differences that fall in no named
    // virtual section are grouped under this identifier.
    public static final String TEST_SCRIPT_ATTRIBUTES_PSEUDO_SECTION_ID = "com.ibm.rqm.planning.editor.section.scriptAttributes";

    // Display name for the collections feature, registered through addFeatureNameTranslation in
    // activate.
    private static final String CATEGORIES = "categories";

    // Runs once to set up the diff rules. The parent class must be set up first, since the
    // registrations below add to state it owns.
    @Override
    public void activate()
    {
        super.activate();

        PlanningPackage pkg = PlanningPackage.eINSTANCE;

        // Bookkeeping of the versioned wrapper (copy origin, revision, snapshot, state id and the
        // like) would differ between any two revisions, so it is left out of the comparison.
        addIgnoredAttribute(pkg.getVersionableItem_CopiedFrom());
        addIgnoredAttribute(pkg.getVersionableItem_CopiedRoot());
        addIgnoredAttribute(pkg.getVersionableItem_OriginItem());
        addIgnoredAttribute(pkg.getVersionableItem_ProjectArea());
        addIgnoredAttribute(pkg.getVersionableItem_Revision());
        addIgnoredAttribute(pkg.getVersionableItem_Snapshot());
        addIgnoredAttribute(pkg.getVersionableItem_VersionStateId());

        // Custom attribute values are compared through their Comparable ordering rather than by
        // identity.
        registerAttributeDiffer(pkg.getExecutionScript_CustomAttributes(), new ComparableBasedDiffer());

        ItemHandleDiffer itemIdDiffer = new ItemHandleDiffer();
        registerAttributeDiffer(pkg.getExecutionScript_ProjectArea(), itemIdDiffer);

        // Creation date and originator are ignored through the two-argument form, unlike the plain
        // ignores around them.
        addIgnoredAttribute(pkg.getExecutionScript_CreationDate(), true);
        addIgnoredAttribute(pkg.getExecutionScript_Originator(), true);
        addIgnoredAttribute(pkg.getExecutionScript_Id());
        addIgnoredAttribute(pkg.getExecutionScript_ProjectArea());
        addIgnoredAttribute(pkg.getExecutionScript_ExternalId());

        // Sections and script type are not compared as attributes, because the content shown to
        // the user is grouped by the virtual sections added below.
        addIgnoredAttribute(pkg.getExecutionScript_Sections());
        addIgnoredAttribute(pkg.getExecutionScript_ScriptType());

        // Ignore the predefined custom attribute slots
        List<EStructuralFeature> features = pkg.getExecutionScript().getEStructuralFeatures();
        // The predefined slots are found by position: starting at S0, the next 50 features in
        // declaration order are ignored. If S0 is at index 40, indexes 40 to 89 are skipped, so
        // the model must declare at least 50 consecutive slot features from S0 onward.
        int slotIndexStart = features.indexOf(pkg.getExecutionScript_S0());
        for (int i = 0; i < 50; i++)
        {
            addIgnoredAttribute(features.get(slotIndexStart + i));
        }

        // Differences in the collections feature are reported under the name "categories".
        addFeatureNameTranslation(pkg.getExecutionScript_Collections().getName(), CATEGORIES);

        // Only show these named sections
        addVirtualSection("com.ibm.rqm.planning.editor.section.scriptSummary");
        // Only sections registered here take part in the diff; any other section of the script is
        // not shown.
        addVirtualSection("com.ibm.rqm.process.editor.section.review");
        addVirtualSection("com.ibm.rqm.planning.editor.section.scriptSteps");
        addVirtualSection("com.ibm.rqm.planning.editor.section.esign.audit");
    }

    // Common attributes are reported under the script attributes pseudo section instead of a real
    // editor section.
    @Override
    public String getCommonAttributesSectionId()
    {
        return TEST_SCRIPT_ATTRIBUTES_PSEUDO_SECTION_ID;
    }

    // The parent class decides first; this handler only adds its own two references on top of what
    // the parent already resolves.
    @Override
    public boolean needToResolveReference(EStructuralFeature feature)
    {
        if (super.needToResolveReference(feature))
        {
            return true;
        }

        PlanningPackage pkg = PlanningPackage.eINSTANCE;
        // Both references are resolved through resolveReference: the versioned-to-script link
        // becomes the script loaded in aboutToDiff, and custom attribute handles become their
        // string values.
        if (feature == pkg.getExecutionScript_CustomAttributes() || feature == pkg.getVersionedExecutionScript_ExecutionScript())
        {
            return true;
        }

        return false;
    }

    /**
     * Retrieve the full state of the execution script, using the full state carried by the handle when it is available.
     */
    private IExecutionScript getFullState(IExecutionScriptHandle handle, UUID state, DiffContext context, IConfiguration configuration)
            throws TeamRepositoryException
    {
        // When the handle already carries full state, that state is returned as is, and neither
        // the state id nor the configuration is used.
        if (handle.hasFullState())
        {
            return (IExecutionScript) handle.getFullState();
        }

        // Without carried full state, the script is fetched through a handle of its own item type at the
        // versioned item's state id, so the comparison uses the exact revision the versioned item
        // points to in the given configuration.
        IExecutionScriptHandle stateHandle = (IExecutionScriptHandle) handle.getItemType().createItemHandle(
                handle.getItemId(), state);
        return (IExecutionScript) context.getRepository().fetchState(stateHandle, configuration);
    }

    // Both sides are resolved before any attribute is compared. The from script is read in the
    // from configuration and the to script in the to configuration, because the two sides can live
    // in different configurations.
    @Override
    protected void aboutToDiff(IVersionedExecutionScript vfrom, IVersionedExecutionScript vto, DiffContext context)
            throws TeamRepositoryException
    {
        IExecutionScriptHandle fromHandle = vfrom.getExecutionScript();
        IExecutionScriptHandle toHandle = vto.getExecutionScript();

        IExecutionScript from = getFullState(fromHandle, vfrom.getVersionStateId(), context, context.getConfigurationFrom());
        IExecutionScript to = getFullState(toHandle, vto.getVersionStateId(), context, context.getConfigurationTo());

        // Stored on the context so later calls for the same diff reuse these scripts instead of
        // fetching them again.
        context.setAuditableFrom(from);
        context.setAuditableTo(to);
    }

    // Maps a reference value to what the diff should compare. The side is chosen by identity: an
    // item that is exactly context.getFrom() reads the from script, and any other item reads the
    // to script.
    public Object resolveReference(EObject item, EReference feature, Object value, DiffContext context, IConfiguration configuration)
            throws TeamRepositoryException
    {
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);

        // The versioned-to-script link resolves to the script already loaded by aboutToDiff, so
        // the diff walks into the script's own attributes.
        if (feature == PlanningPackage.eINSTANCE.getVersionedExecutionScript_ExecutionScript())
        {
            return item == context.getFrom() ? context.getAuditableFrom() : context.getAuditableTo();
        }

        if (value instanceof ICustomAttributeHandle)
        {
            ICustomAttributeHandle attrHandle = (ICustomAttributeHandle) value;
            // The attribute definition is fetched in full so its value can be read from the
            // script. The value then goes through toString, so custom attributes are compared as
            // text.
            ICustomAttribute attr = (ICustomAttribute) itemService.fetchItem(attrHandle, IRepositoryItemService.COMPLETE);

            ICustomAttributeItem testcase = (ICustomAttributeItem) (item == context.getFrom() ? context.getAuditableFrom() : context
                    .getAuditableTo());

            value = testcase.getValue(attr);

            return toString(value);
        }

        // Any other value is returned unchanged.
        return value;
    }

    @Override
    public boolean isSameIdentity(Object left, Object right, DiffContext context)
    {

        return super.isSameIdentity(left, right, context);
    }

    // A versioned script counts as deleted once it is purged or archived; only an item that is
    // neither is reported as present.
    @Override
    public boolean isDeleted(IVersionedExecutionScript item, DiffContext context) throws TeamRepositoryException
    {
        if ((!(item.isPurged())) && (!(item.isArchived())))
        {
            return false;
        }
        return true;
    }

    // The lock flag lives on the execution script, so the revision named by the versioned item's
    // state id is loaded in the given configuration before it is read.
    @Override
    public boolean isLocked(IVersionedExecutionScript item, DiffContext context, IConfiguration configuration) throws TeamRepositoryException
    {
        IExecutionScript script = getFullState(item.getExecutionScript(), item.getVersionStateId(), context, configuration);
        return script.isLocked();
    }

    public String getSaveOperationId()
    {
        return "com.ibm.rqm.planning.testscript.save";
    }

    // The process area comes from the versioned item itself; the context and configuration are not
    // consulted.
    @Override
    public IProcessAreaHandle getProcessContext(IVersionedExecutionScript item, DiffContext context, IConfiguration configuration)
            throws TeamRepositoryException
    {
        return item.getProcessArea();
    }

    @Override
    public boolean isMergeDelegatedToSectionHandler(String sectionId)
    {
        throw new UnsupportedOperationException("isMergeDelegatedToSectionHandler: Not yet supported for Test Scripts");
    }

    @Override
    public EObject[] getMergeListSectionContent(IItemHandle[] handles, String sectionId, DiffContext context) throws TeamRepositoryException
    {
        throw new UnsupportedOperationException("getMergeListSectionContent: Not yet supported for Test Scripts");
    }

    public Class<?> getMessagesClass()
    {
        return Messages.class;
    }

    // The Timestamp is turned into a Date through its millisecond value before the service call.
    // The returned array is wrapped by Arrays.asList, so the list has a fixed size and cannot grow
    // or shrink.
    public List<IItemHandle> getItemsFromProjectArea(IProjectAreaHandle projectAreaHandle, Timestamp from) throws TeamRepositoryException
    {
        IExecutionScriptService service = getService(IExecutionScriptService.class);
        IItemHandle[] handlesArray = service.findAllExecutionScriptHandlesByModifiedSince(new Date(from.getTime()), true, projectAreaHandle);
        return Arrays.asList(handlesArray);
    }

    // Summary queries run against the versioned script model, but the numeric id and the name are
    // reached through its executionScript reference, because those values are stored on the script
    // and not on the wrapper.
    public IDiffHandler.ItemSummaryQueryModelInfo getItemSummaryQueryInfo()
    {
        return new VersionableItemQueryModelInfo()
        {
            private BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel model = BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT;

            @Override
            public BaseItemQueryModel getQueryModel()
            {
                return model;
            }

            public IField getNumericIdField()
            {
                return model.executionScript().id();
            }

            public IField getNameField()
            {
                return model.executionScript().name();
            }
        };
    }

    // Reads name and id from the script stored by aboutToDiff, while the summary keeps the
    // versioned item's own handle. The side is chosen by identity, as in resolveReference, so
    // aboutToDiff must already have run for this context.
    public ItemSummary createItemSummary(IItem item, DiffContext context)
    {
        IExecutionScript script = null;
        if (item == context.getFrom())
        {
            script = (IExecutionScript) context.getAuditableFrom();
        }
        else
        {
            script = (IExecutionScript) context.getAuditableTo();
        }

        String name = script.getName();
        int numericId = script.getId();
        return new ItemSummary(item.getItemHandle(), name, numericId);
    }

    // The link to the execution script is the only modelled reference followed during a merge;
    // everything else is gathered by getNonModelledReferencesForMerge.
    public List<EReference> getModelledReferencesForMerge()
    {
        return Arrays.asList(PlanningPackage.eINSTANCE.getVersionedExecutionScript_ExecutionScript());
    }

    // The work is passed, together with config, to runWithActiveConfiguration as a Callable.
    // Because call() here declares no checked exception, a TeamRepositoryException is kept in a
    // one-element array, null is returned from call, and the exception is thrown again here once
    // the callable returns.
    public List<IItemHandle> getNonModelledReferencesForMerge(final IItem item, IConfiguration config, boolean includeOptional)
            throws TeamRepositoryException
    {
        final TeamRepositoryException[] exception = new TeamRepositoryException[1];

        List<IItemHandle> results = runWithActiveConfiguration(new Callable<List<IItemHandle>>()
        {
            @Override
            public List<IItemHandle> call()
            {
                try
                {
                    return getNonModelledReferencesForMerge(item);
                }
                catch (TeamRepositoryException e)
                {
                    exception[0] = e;
                    return null;
                }
            }
        }, config);

        // Checked before the results are used, since a failed lookup leaves results null.
        if (exception[0] != null)
        {
            throw exception[0];
        }

        return results;
    }

    // Builds the handles a merge needs besides the script itself. Manual scripts add their step
    // lookup, one handle per execution element and the keyword handles. Every script, manual or
    // not, is then checked for a datapool.
    private List<IItemHandle> getNonModelledReferencesForMerge(IItem item) throws TeamRepositoryException
    {
        IVersionedExecutionScript vScript = (IVersionedExecutionScript) item;
        List<IItemHandle> results = new ArrayList<IItemHandle>();

        IExecutionScriptService scriptService = getService(IExecutionScriptService.class);
        IManualExecutionScriptStepLookupService lookupService = getService(IManualExecutionScriptStepLookupService.class);

        IExecutionScript script = scriptService.getExecutionScript(vScript);
        if(script instanceof IManualExecutionScript){
        	IManualExecutionScript manualScript = (IManualExecutionScript) script;
            // The lookup is found for the exact revision named by the versioned item's state id,
            // so the step list matches the script revision being merged.
            IManualExecutionScriptStepLookup lookup = lookupService.findScriptStepLookupByScript_StateId(manualScript, vScript.getVersionStateId());

            results.add(lookup);

            List<IExecutionElement2Helper> helpers = lookup.getElement2Helpers();
            for (IExecutionElement2Helper helper : helpers)
            {
                IExecutionElement2Handle handle = helper.getElement2();

                UUID itemId = handle.getItemId();
                UUID stateId = helper.getElement2StateIdentifier();

                // Each element handle is rebuilt with the state id recorded in the helper, so the
                // merge refers to that element revision rather than to the element's current
                // state.
                IExecutionElement2Handle stateHandle = (IExecutionElement2Handle) IExecutionElement2.ITEM_TYPE.createItemHandle(itemId, stateId);
                results.add(stateHandle);
            }

            addKeywordHandles(vScript, results);
        }

        addDatapoolHandle(script,results);

        return results;
    }

    // Collects the keywords used by the execution elements of the given versioned script. The
    // script handle is the single argument bound to the handle placeholder in the filter.
    private void addKeywordHandles(IVersionedExecutionScriptHandle script, List<IItemHandle> results) throws TeamRepositoryException
    {
        IQueryService queryService = getService(IQueryService.class);
        BaseExecutionElement2QueryModel.ExecutionElement2QueryModel queryModel = BaseExecutionElement2QueryModel.ExecutionElement2QueryModel.ROOT;

        IDataQuery query = IDataQuery.FACTORY.newInstance(queryModel);

        List<Object> queryArgs = new ArrayList<Object>();
        queryArgs.add(script);

        IPredicate scriptPredicate = queryModel.vExecutionScript()._eq(query.newItemHandleArg());
        // Elements without a keyword are filtered out, so every returned row carries a keyword id
        // in column 0.
        IPredicate predicate = scriptPredicate._and(queryModel.keyword()._isNull()._not());

        query.filter(predicate);
        query.select(queryModel.keyword().itemId());

        // Rows are read in pages of 512. The loop below adds every row of the current page, then
        // fetches the next page by token and start position until hasNext is false. An empty first
        // page adds nothing and returns at once.
        IDataQueryPage page = queryService.queryData(query, queryArgs.toArray(new Object[queryArgs.size()]), 512);

      while(true) {
        for (int i = 0; i < page.getSize(); i++)
        {
            IDataRow row = page.getRow(i);

            UUID itemId = row.getUUID(0);
            // Keyword handles are created with a null state id, so they carry no particular
            // revision.
            IItemHandle handle = IKeyword.ITEM_TYPE.createItemHandle(itemId, null);
            results.add(handle);
        }

        if(!page.hasNext()) {
          return;
        }
        page = (IDataQueryPage) queryService.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
      }
    }

	// Adds at most one handle. The datapool item id comes back as a string from PlanningRestUtil,
	// and when it is null the list is left unchanged. The item type is looked up by its registered
	// name "Datapool".
	public void addDatapoolHandle(IExecutionScript script,List<IItemHandle> list) throws TeamRepositoryException 
	{
		ILinkServiceLibrary linkService = (getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		IItemType datapoolItemType = ItemUtil.nameToItemType("Datapool");
		String itemId = PlanningRestUtil.getDatapoolItemIdFromTestScript(linkService, itemService, script);
		if (itemId != null)
		{
			IItemHandle handle = datapoolItemType.createItemHandle(UUID.valueOf(itemId), null);
			list.add(handle);
		}
	}    

    // Saves a mixed list in two passes. Versioned scripts are first removed from items into their
    // own list; each is then paired with the remaining item whose id equals its script handle's
    // id, that item is set as its script and removed, and the pair is saved through the script
    // service. Whatever still remains in items is saved one item at a time. For example, items
    // [V1, S1, X] become versionables [V1] and items [S1, X]; S1 is paired with V1, and then only
    // X is saved on its own. The caller's list is changed in place.
    public void saveItems(List<IItem> items) throws TeamRepositoryException
    {
        IExecutionScriptService scriptService = getService(IExecutionScriptService.class);
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);

        List<IVersionedExecutionScript> versionables = new ArrayList<IVersionedExecutionScript>();
        for (Iterator<IItem> iterator = items.iterator(); iterator.hasNext();)
        {
            IItem item = iterator.next();
            if (item instanceof IVersionedExecutionScript)
            {
                versionables.add((IVersionedExecutionScript) item);
                // Removed through the iterator so the list can change while it is being walked
                // without a ConcurrentModificationException.
                iterator.remove();
            }
        }

        for (IVersionedExecutionScript vExecutionScript : versionables)
        {
            // IVersionableItem must be matched with the IExecutionScript
            boolean found = false;
            for (Iterator<IItem> iterator = items.iterator(); iterator.hasNext();)
            {
                IItem item = iterator.next();
                // The inner loop walks every remaining item, so all items with that id are paired
                // and saved, not only the first one.
                if (item.sameItemId(vExecutionScript.getExecutionScript()))
                {
                    found = true;
                    iterator.remove();
                    IExecutionScript script = (IExecutionScript) item;
                    vExecutionScript.setExecutionScript(script);

                    scriptService.saveExecutionScript(vExecutionScript);
                }
            }

            // A versioned script with no matching script in the list stops the save with an
            // exception. Pairs saved before that point stay saved.
            if (!found)
            {
                throw new TeamRepositoryException("IVersionableItem wasn't match with its counterpart: " + vExecutionScript);
            }
        }

        for (Iterator<IItem> iterator = items.iterator(); iterator.hasNext();)
        {
            IItem item = iterator.next();
            // Anything left over must be a managed item; any other item makes this cast fail.
            itemService.saveItem((IManagedItem) item);
        }
    }

    // Chooses the scripts in scope by the kind of the parent item, which is fetched in full: a
    // test case gives its own script list, a keyword gives the scripts of its channel script
    // associations, and a test plan runs the plan queries. Any other parent, like a test case with
    // no scripts, yields an empty list.
    public List<? extends IItemHandle> getItemsFromScope(final IProjectAreaHandle projectAreaHandle, final IItemHandle parentScopingItem,
            final boolean directContainmentOnly, final Timestamp from) throws TeamRepositoryException
    {
        List<IItemHandle> scopedItems = new ArrayList<IItemHandle>();
        IItem parent = getService(IRepositoryItemService.class).fetchItem(parentScopingItem, IRepositoryItemService.COMPLETE);

        if (parent instanceof IVersionedTestCase)
        {
            scopedItems = (List) ((IVersionedTestCase) parent).getVScripts();
        }
        else if (parent instanceof IKeyword)
        {
            List<IKeywordChannelScriptAssociationHandle> associatedScriptHandles = ((IKeyword) parent).getChannelScriptRelation();
            // The association handles are fetched in a single call, and each association's
            // versioned script is added in the order they come back.
            IItem[] associatedScripts = getService(IRepositoryItemService.class).fetchItems(
                    associatedScriptHandles.toArray(new IItemHandle[0]), IRepositoryItemService.COMPLETE);
            for (IItem association : associatedScripts)
            {
                scopedItems.add(((IKeywordChannelScriptAssociation) association).getVScript());
            }

            return scopedItems;
        }
        else if (parent instanceof IVersionedTestPlan)
        {
            return getTestScriptsScopedByPlan((IVersionedTestPlan) parent);
        }

        return scopedItems;
    }

    // Unions four queries, each bound to the plan's item id: scripts of the plan's test cases,
    // scripts of test cases reached through suite steps, and, for both of those paths, the scripts
    // linked to keywords the scripts use. The results go into a set so a script found by several
    // queries is kept once.
    private List<IItemHandle> getTestScriptsScopedByPlan(IVersionedTestPlan testPlan) throws TeamRepositoryException
    {
        BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel testPlanQueryModel = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
        BaseKeywordQueryModel.KeywordQueryModel keywordQueryModel = BaseKeywordQueryModel.KeywordQueryModel.ROOT;

        ItemHandleAwareHashSet results = new ItemHandleAwareHashSet();
        List<IItemHandle> partialResults = null;

        IDataQuery query = IDataQuery.FACTORY.newInstance(testPlanQueryModel);

        // Find all Test Scripts under Test Cases
        query.filter(testPlanQueryModel.itemId()._eq(query.newUUIDArg()));
        query.select(testPlanQueryModel.testCases().vScripts().itemId());
        query.distinct();
        // getHandlesFromAllPages turns the selected ids of every page into versioned script
        // handles.
        partialResults = getHandlesFromAllPages(query, IVersionedExecutionScript.ITEM_TYPE, new Object[] { testPlan.getItemId() });
        results.addAll(partialResults);

        // Find all Test Scripts under Test Cases under Steps
        query = IDataQuery.FACTORY.newInstance(testPlanQueryModel);
        query.filter(testPlanQueryModel.itemId()._eq(query.newUUIDArg()));

        query.select(testPlanQueryModel.testSuites().steps().vTestCase().vScripts().itemId());
        query.distinct();
        partialResults = getHandlesFromAllPages(query, IVersionedExecutionScript.ITEM_TYPE, new Object[] { testPlan.getItemId() });
        results.addAll(partialResults);

        // Find all Test Scripts attached to Keywords attached to the Test Plan Cases
        query = IDataQuery.FACTORY.newInstance(keywordQueryModel);
        // The exists clause keeps a keyword when its item id equals a keyword used by a script of
        // one of the plan's test cases, with the plan matched by the bound id.
        query.filter(keywordQueryModel._exists(testPlanQueryModel, keywordQueryModel.itemId(), testPlanQueryModel.testCases().vScripts()
                .executionScript().usedKeywords().itemId(), testPlanQueryModel.itemId()._eq(query.newUUIDArg())));
        query.select(keywordQueryModel.channelScriptRelation().vScript().itemId());
        query.distinct();
        partialResults = getHandlesFromAllPages(query, IVersionedExecutionScript.ITEM_TYPE, new Object[] { testPlan.getItemId() });
        results.addAll(partialResults);

        // Find all Test Scripts attached to Keywords attached to the Test Plan Steps
        query = IDataQuery.FACTORY.newInstance(keywordQueryModel);
        query.filter(keywordQueryModel._exists(testPlanQueryModel, keywordQueryModel.itemId(), testPlanQueryModel.testSuites().steps().vTestCase()
                .vScripts().executionScript().usedKeywords().itemId(), testPlanQueryModel.itemId()._eq(query.newUUIDArg())));
        query.select(keywordQueryModel.channelScriptRelation().vScript().itemId());
        query.distinct();
        partialResults = getHandlesFromAllPages(query, IVersionedExecutionScript.ITEM_TYPE, new Object[] { testPlan.getItemId() });
        results.addAll(partialResults);

        // The list follows the set's iteration order, not the order of the queries.
        List<IItemHandle> arrayResults = new ArrayList<IItemHandle>(results);
        return arrayResults;
    }

    // The handle is cast to a versioned script handle, so any other kind of handle fails here with
    // a ClassCastException.
    public IInformationArtifact getInformationArtifact(IItemHandle item)
    {
        return new ExecutionScriptArtifact((IVersionedExecutionScriptHandle) item, getService(IRepositoryItemService.class),
                getService(IContentService.class), getService(IQualityApprovalService.class),
                getService(IManualExecutionScriptStepLookupService.class), true);
    }
}
