/*
 * Compares and merges keyword items by building on a section-based diff handler. `activate` picks
 * the keyword attributes the diff ignores and renames one feature. During merge, channel-script
 * associations are the keyword's modelled reference: they are fetched to resolve it, turned into
 * DTOs for the scripts section, and matched across configurations by the script they point to.
 * `cleanUpRemnants` archives associations that still name the keyword but are no longer in its
 * relation list. Scope lookups gather the keywords used by scripts of test cases in a test plan,
 * either directly or through its suites.
 */
package com.ibm.rqm.keyword.service.diff.handlers;

import com.ibm.rqm.common.diff.DiffContext;
import com.ibm.rqm.common.diff.IDiffHandler;
import com.ibm.rqm.common.diff.ItemSummary;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ItemVisitor;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.model.KeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.rqm.keyword.common.model.query.BaseKeywordChannelScriptAssociationQueryModel;
import com.ibm.rqm.keyword.common.model.query.BaseKeywordQueryModel;
import com.ibm.rqm.keyword.common.service.IKeywordScriptService;
import com.ibm.rqm.keyword.common.service.IKeywordService;
import com.ibm.rqm.keyword.common.service.rest.IKeywordScriptRestService;
import com.ibm.rqm.keyword.common.web.rest.dto.KeywordChannelScriptDTO;
import com.ibm.rqm.keyword.service.diff.Messages;
import com.ibm.rqm.keyword.service.internal.query.KeywordArtifact;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.planning.service.diff.SectionBasedItemDiffHandler;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.ItemHandleAwareHashSet;
import com.ibm.team.process.internal.common.query.BaseProcessAreaQueryModel;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.query.BaseItemQueryModel;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class KeywordDiffHandler extends SectionBasedItemDiffHandler<IKeyword> {

	/**
	 * Returned by getCommonAttributesSectionId as the section that holds the keyword's plain
	 * attributes.
	 */
	public static final String KEYWORD_ATTRIBUTES_PSEUDO_SECTION_ID = "com.ibm.rqm.keyword.editor.section.keywordAttributes";
	/**
	 * For this section, merge stays with this handler rather than a section handler, and its merge
	 * list content is built from association DTOs.
	 */
	public static final String SECTION_KEYWORD_TEST_SCRIPTS = "com.ibm.rqm.keyword.editor.section.keywordScripts";
	public static final String SECTION_KEYWORD_DESIGN = "com.ibm.rqm.keyword.editor.section.keywordDesign";
	public static final String SECTION_KEYWORD_SUMMARY = "com.ibm.rqm.keyword.editor.section.keywordSummary";

	// Renamed keyword attribute
	private static final String CATEGORIES = "categories";

	/**
	 * Calls super first so the base handler's own setup runs before the keyword-specific ignored
	 * attributes and the name translation are added.
	 */
	public void activate() {
		super.activate();
		KeywordPackage pkg = KeywordPackage.eINSTANCE;
		
		// Originator goes through the two-argument overload with true, unlike the other ignored
		// attributes.
		addIgnoredAttribute(pkg.getKeyword_Originator(), true);

		addIgnoredAttribute(pkg.getKeyword_Id());
		addIgnoredAttribute(pkg.getKeyword_ProjectArea());
		addIgnoredAttribute(pkg.getKeyword_ExternalId());
		
		addIgnoredAttribute(pkg.getKeyword_VDefaultScript());
		addIgnoredAttribute(pkg.getKeyword_VManualScript());
		addIgnoredAttribute(pkg.getKeywordChannelScriptAssociation_KeywordStateId());
				
		// The 50 slot features must be declared one after another, starting at S0. If S0 were
		// missing, indexOf would give -1 and get(-1) would throw. If fewer than 50 features
		// followed it, get would throw IndexOutOfBoundsException.
		List<EStructuralFeature> features = pkg.getKeyword().getEStructuralFeatures();
		int slotIndexStart = features.indexOf(pkg.getKeyword_S0());
		for (int i=0;i<50;i++) {
			addIgnoredAttribute((EModelElement) features.get(slotIndexStart+i));
		}
		
		// Differences in the collections feature are reported under the name "categories".
		addFeatureNameTranslation(pkg.getKeyword_Collections().getName(), CATEGORIES);
	}

	/**
	 * A keyword counts as deleted when it is either purged or archived; the context is not
	 * consulted.
	 */
	public boolean isDeleted(IKeyword keyword, DiffContext context) throws TeamRepositoryException {
        if (keyword.isPurged() || keyword.isArchived()) {
            return true;
        }
        return false;
    }
	
	public String getSaveOperationId() {
		return "com.ibm.rqm.keyword.save";
	}

	public IProcessAreaHandle getProcessContext(IKeyword item, DiffContext context, IConfiguration configuration)
			throws TeamRepositoryException {
		return item.getProjectArea();
	}

	public Class<?> getMessagesClass() {
		return Messages.class;
	}		
	
	/**
	 * Only the test scripts section is taken away from delegation; every other section id gets the
	 * base class answer.
	 */
	public boolean isMergeDelegatedToSectionHandler(String sectionId) {
		if (SECTION_KEYWORD_TEST_SCRIPTS.equals(sectionId)) {
			return false;
		}
		return super.isMergeDelegatedToSectionHandler(sectionId);
	}
	
	/**
	 * The channel-script relation is the only modelled reference the merge follows.
	 */
	public List<EReference> getModelledReferencesForMerge() {
		return Arrays.asList(
				KeywordPackage.eINSTANCE.getKeyword_ChannelScriptRelation()
		);
	}

	/**
	 * The anonymous call() declares no checked exception, so a TeamRepositoryException is parked
	 * in the one-element array and rethrown once runWithActiveConfiguration returns. When that
	 * happens, the null result is never returned. includeOptional is not used.
	 */
	public List<IItemHandle> getNonModelledReferencesForMerge(final IItem item, final IConfiguration config, boolean includeOptional)
			throws TeamRepositoryException {
		
		final TeamRepositoryException[] exception = new TeamRepositoryException[1]; 
		List<IItemHandle> results = runWithActiveConfiguration(new Callable<List<IItemHandle>>() {
			public List<IItemHandle> call() {
				try {
					return getNonModelledReferencesForMerge(item);
				} catch (TeamRepositoryException e) {
					exception[0] = e;
				}
				return null;
			}
		}, config);
		if (exception[0] != null) {
			throw exception[0];
		}
		return results;
	}
	
	/**
	 * Fetches every association in the keyword's channel-script relation and collects each one's
	 * VScript handle, in the order the visitor processes them. An empty relation gives an empty
	 * list.
	 */
	private List<IItemHandle> getNonModelledReferencesForMerge(IItem item) throws TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		
		List<IKeywordChannelScriptAssociationHandle> associationHandles = ((IKeyword)item).getChannelScriptRelation();
		final List<IItemHandle> results = new ArrayList<IItemHandle>(associationHandles.size());
		ItemVisitor visitor = new ItemVisitor() {
			public void processItem(IItem item) throws TeamRepositoryException {
				IKeywordChannelScriptAssociation association = (IKeywordChannelScriptAssociation) item;
				results.add(association.getVScript());
			}
		};
		visitor.fetchAndProcess(associationHandles.toArray(new IItemHandle[associationHandles.size()]), itemService);
		
		return results;
	}

	/**
	 * The base class rules are checked first; the channel-script relation is then the only extra
	 * feature that needs resolving.
	 */
	public boolean needToResolveReference(EStructuralFeature feature) {
		if (super.needToResolveReference(feature)) {
			return true;
		}
		
		KeywordPackage pkg = KeywordPackage.eINSTANCE;
		if (feature == pkg.getKeyword_ChannelScriptRelation()) {
			return true;
		}

		return false;
	}
	
	/**
	 * A relation value is an association handle, and it is replaced by the full association
	 * fetched in the given configuration. Values of any other feature come back unchanged.
	 */
	public Object resolveReference(EObject item, EReference feature, Object value, DiffContext context, IConfiguration configuration) throws TeamRepositoryException {
		if (feature == KeywordPackage.eINSTANCE.getKeyword_ChannelScriptRelation()) {
			return context.getRepository().fetchItem((IItemHandle)value, configuration);
		}
				
		return value;
	}		

	public EObject[] getMergeListSectionContent(IItemHandle[] handles, String sectionId, DiffContext context)
	 		throws TeamRepositoryException {
		// The scripts section gets DTOs for its list content instead of the base class items.
		if (SECTION_KEYWORD_TEST_SCRIPTS.equals(sectionId)) {
			return getAssociationScriptsDtos(handles);
		}
		return super.getMergeListSectionContent(handles, sectionId, context);
	}
	
	/**
	 * Fetches each association handle and converts it with the keyword script REST service's
	 * toDTO. The array holds one DTO per association that was fetched.
	 */
	private EObject[] getAssociationScriptsDtos(IItemHandle[] handles) throws TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		final IKeywordScriptRestService ksrs = getService(IKeywordScriptRestService.class);
		
		final List<EObject> eResults = new ArrayList<EObject>(handles.length);
		ItemVisitor visitor = new ItemVisitor() {
			public void processItem(IItem item) throws TeamRepositoryException {
				IKeywordChannelScriptAssociation association = (IKeywordChannelScriptAssociation) item;
				KeywordChannelScriptDTO dto = ksrs.toDTO(association);
				eResults.add((EObject)dto);
			}
		};
		visitor.fetchAndProcess(handles, itemService);
		
		return eResults.toArray(new EObject[eResults.size()]);
	}

	/**
	 * Maps the item summary fields (item id, numeric id, name, archived, purged, project area)
	 * onto the root keyword query model.
	 */
	public IDiffHandler.ItemSummaryQueryModelInfo getItemSummaryQueryInfo() {
		return new IDiffHandler.ItemSummaryQueryModelInfo() {
			
			private BaseKeywordQueryModel.KeywordQueryModel model = BaseKeywordQueryModel.KeywordQueryModel.ROOT;
			
			public BaseItemQueryModel getQueryModel() {
				return model;
			}
			
			public IField getItemIdField() {
				return model.itemId();
			}
			
			public IField getNumericIdField() {
				return model.id();
			}
			
			public IField getNameField() {
				return model.name();
			}
			
			public IBooleanField getArchivedField() {
				return model.archived();
			}
			
			public IBooleanField getPurgedField() {
				return model.purged();
			}
			
			public BaseProcessAreaQueryModel.ProcessAreaQueryModel getProjectAreaField() {
				return (BaseProcessAreaQueryModel.ProcessAreaQueryModel) model.projectArea();
			}
			
		};
	}
	
	/**
	 * The summary carries the keyword's handle, name and numeric id.
	 */
	public ItemSummary createItemSummary(IItem item, DiffContext context) {
		IKeyword keyword = (IKeyword) item;
		String name = keyword.getName();
		int numericId = keyword.getId();
		return new ItemSummary(item.getItemHandle(), name, numericId);
	}

	public String getCommonAttributesSectionId() {
		return KEYWORD_ATTRIBUTES_PSEUDO_SECTION_ID;
	}
	
	public List<IItemHandle> getItemsFromProjectArea(IProjectAreaHandle projectAreaHandle, Timestamp from) throws TeamRepositoryException {
		IKeywordService service = getService(IKeywordService.class);
		// The Timestamp is turned into a Date through its millisecond value so the keyword service
		// can find keywords modified since then.
		IItemHandle[] handlesArray = service.findAllKeywordsByModifiedSince(projectAreaHandle, new Date(from.getTime()), true);
		return Arrays.asList(handlesArray);
	}
	
	/**
	 * Two association handles count as the same when both associations point to the same script.
	 * If fetching either one fails, the exception is swallowed and the base identity check
	 * decides.
	 */
	public boolean isSameIdentity(Object from, Object to, DiffContext context) {
		if ((from instanceof IKeywordChannelScriptAssociationHandle) && (to instanceof IKeywordChannelScriptAssociationHandle)) {
			try {
				return isSameAssociation(from, to, context);
			} catch (TeamRepositoryException e) {
			}			
		}
		return super.isSameIdentity(from, to, context);
	}
	
	/**
	 * Each side is fetched in its own configuration, from or to, so two different association
	 * items still match when their VScript item ids are equal.
	 */
	private boolean isSameAssociation(Object from, Object to, DiffContext context) throws TeamRepositoryException {
		IKeywordChannelScriptAssociation fromAssociation = (IKeywordChannelScriptAssociation) 
				context.getRepository().fetchItem((IItemHandle)from, context.getConfigurationFrom());
		IKeywordChannelScriptAssociation toAssociation = (IKeywordChannelScriptAssociation) 
				context.getRepository().fetchItem((IItemHandle)to, context.getConfigurationTo());
		
		if (fromAssociation.getVScript().getItemId().equals(toAssociation.getVScript().getItemId())) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Runs under the given configuration: it fetches the complete keyword, finds its unreferenced
	 * associations and archives them, in that order.
	 */
	public void cleanUpRemnants(final IItemHandle handle, IConfiguration configuration) throws TeamRepositoryException {
		runWithActiveConfiguration(new Callable<Void>() {
			public Void call() throws Exception {
				IRepositoryItemService itemService = getService(IRepositoryItemService.class);
				IKeyword keyword = (IKeyword) itemService.fetchItem(handle, IRepositoryItemService.COMPLETE);
		
		        List<KeywordChannelScriptAssociation> unreferenced = findUnreferencedKeywordScriptAssociations(keyword);
		        archiveKeywordScriptAssociations(unreferenced);
				return null;
			}
		}, configuration);
	}

	/**
	 * Finds associations that are not archived, not snapshots and point to this keyword, but whose
	 * item id is missing from the keyword's channel-script relation. Example: if associations A, B
	 * and C name the keyword but the relation lists only A and B, the query returns C.
	 */
	private List<KeywordChannelScriptAssociation> findUnreferencedKeywordScriptAssociations(IKeyword keyword) throws TeamRepositoryException {
        BaseKeywordChannelScriptAssociationQueryModel.KeywordChannelScriptAssociationQueryModel queryModel = BaseKeywordChannelScriptAssociationQueryModel.KeywordChannelScriptAssociationQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        
        List<Object> queryArgs = new ArrayList<Object>();
        // The keyword is added first because the item handle argument at the toKeyword predicate
        // is created before CommonUtils appends the relation's UUID arguments. Positional
        // arguments must follow the order in which the args are created.
        queryArgs.add(keyword);
        
        IPredicate archivedPredicate = queryModel.archived()._isFalse();
        IPredicate snapshotPredicate = queryModel.snapshot()._isFalse();
        IPredicate toKeywordPredicate = queryModel.keyword()._eq(query.newItemHandleArg());
        IPredicate fromKeywordPredicate = CommonUtils.getBoundInListUUIDPredicate(queryModel.itemId(), keyword.getChannelScriptRelation(), queryArgs, query)._not();
        
        IPredicate predicate = archivedPredicate._and(snapshotPredicate)._and(toKeywordPredicate)._and(fromKeywordPredicate);
        
        query.filter(predicate);
        
        IQueryService queryService = getService(IQueryService.class);
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        List<KeywordChannelScriptAssociation> results = new ArrayList<KeywordChannelScriptAssociation>();
        
        // Results come in pages of 512. Each page's handles are fetched complete and added, and
        // the next page is requested by token until hasNext is false.
        IItemQueryPage page = queryService.queryItems(query, queryArgs.toArray(new Object[queryArgs.size()]), 512);
        do {
            IItem[] items = itemService.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
            for (IItem item : items) {
                results.add((KeywordChannelScriptAssociation) item);
            }
            
            if (page.hasNext()) {
                page = (IItemQueryPage) queryService.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
            } else {
                break;
            }
        } while(true);
        
        return results;
	}
	
	/**
	 * Each association is archived on a working copy and saved on its own, so a failing save
	 * leaves the earlier associations already archived.
	 */
	private void archiveKeywordScriptAssociations(List<KeywordChannelScriptAssociation> list) throws TeamRepositoryException {
        IKeywordScriptService keywordScriptService = getService(IKeywordScriptService.class);
        for (KeywordChannelScriptAssociation assoc : list) {
        	assoc = (KeywordChannelScriptAssociation) assoc.getWorkingCopy();
            assoc.setArchived(true);
            keywordScriptService.saveKeywordChannelScriptAssociation(assoc);
        }
	}
	
	/**
	 * Only a test plan scope yields keywords; any other scoping item gives an empty list.
	 * directContainmentOnly and from are not used here.
	 */
	public List<IItemHandle> getItemsFromScope(IProjectAreaHandle projectAreaHandle, IItemHandle parentScopingItem, boolean directContainmentOnly, Timestamp from) throws TeamRepositoryException {
		if (parentScopingItem instanceof IVersionedTestPlanHandle) {
			return getKeywordsScopedByPlan((IVersionedTestPlanHandle) parentScopingItem);
		}
		return Collections.emptyList();	
	}
	
	private List<IItemHandle> getKeywordsScopedByPlan(IVersionedTestPlanHandle testPlan) throws TeamRepositoryException {
		// The handle-aware set merges the two query results so that a keyword found through both
		// paths appears once.
		ItemHandleAwareHashSet results = new ItemHandleAwareHashSet();
		List<IItemHandle> partialResults = null;
		
		//keywords used by the scripts of test cases directly in the plan
		
		BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel testPlanQueryModel = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(testPlanQueryModel);
		query.filter(testPlanQueryModel.itemId()._eq(query.newUUIDArg()));
		// Path one goes from the plan's test cases to their versioned scripts, each script's
		// execution script, and the keywords it uses.
		query.select(testPlanQueryModel.testCases().vScripts().executionScript().usedKeywords().itemId());
		query.distinct();
	
		partialResults = getHandlesFromAllPages(query, IKeyword.ITEM_TYPE, new Object[]{ testPlan.getItemId() });
		results.addAll(partialResults);
		
		//keywords used by the scripts of test cases in the plan's test suites
		query = IDataQuery.FACTORY.newInstance(testPlanQueryModel);
		query.filter(testPlanQueryModel.itemId()._eq(query.newUUIDArg()));
		// Path two takes the same route but starts from test cases reached through the steps of
		// the plan's test suites.
		query.select(testPlanQueryModel.testSuites().steps().vTestCase().vScripts().executionScript().usedKeywords().itemId());
		query.distinct();
	
		partialResults = getHandlesFromAllPages(query, IKeyword.ITEM_TYPE, new Object[]{ testPlan.getItemId() });
		results.addAll(partialResults);
		
		return new ArrayList(results);
	}
	
	/**
	 * The information artifact wraps the fully fetched keyword together with the item and content
	 * services.
	 */
	public IInformationArtifact getInformationArtifact(IItemHandle item) throws TeamRepositoryException{ 
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		return new KeywordArtifact((IKeyword)itemService.fetchItem(item, IRepositoryItemService.COMPLETE), 
				itemService, getService(IContentService.class));
	}
	
}
