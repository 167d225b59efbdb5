package com.ibm.rqm.buildintegration.service.internal;

import com.ibm.rqm.buildintegration.common.IBuildDefinition;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.buildintegration.common.internal.registry.BuildProviderDefinitionRegistry;
import com.ibm.rqm.buildintegration.common.internal.registry.BuildStateDefinition;
import com.ibm.rqm.buildintegration.common.model.query.BaseBuildRecordQueryModel.BuildRecordQueryModel;
import com.ibm.rqm.buildintegration.common.service.IBuildRecordService;
import com.ibm.rqm.buildintegration.service.internal.query.BuildRecordArtifact;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.service.internal.IIdGeneratorService;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.internal.links.query.BaseAuditableLinkQueryModel;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IInListValueSource;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.service.IDistributedOperationService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 *	Service to store build records.
 *	<p>Provides services to save and query build records.
 *
 */
public class BuildRecordService extends TestArtifactCommon implements IBuildRecordService, IIdGeneratorService {

    
    private static IItemQuery createAllBuildRecordQuery(){
        BuildRecordQueryModel queryModel = BuildRecordQueryModel.ROOT;
        return IItemQuery.FACTORY.newInstance(queryModel);
    }
    
    private static IItemQuery createAllBuildRecordQuery(boolean includeArchived, IProjectAreaHandle projectArea){
        BuildRecordQueryModel queryModel = BuildRecordQueryModel.ROOT;
        IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
        // The not-null id condition is what the archive and project area filters are attached to.
        // It makes no extra difference to which records match.
        IPredicate predicate = queryModel.id()._isNull()._not();
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
        return query;
    }
    
    /**
     * Creates a query for retrieving build records according to the given boolean and project area
     * Archived build records are only returned when includeArchived=true
     * @param includeArchived 
     * @param projectArea 
     * @return the build record query
     */
    private static IItemQuery createBuildRecordByExternalIdQuery(boolean includeArchived, IProjectAreaHandle projectArea){
        BuildRecordQueryModel queryModel = BuildRecordQueryModel.ROOT;
        IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate predicate = queryModel.externalId()._eq(query.newStringArg());
        query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
        return query;
   }
    
    /**
     * Creates a query for retrieving build record based upon id
     */
    private static IItemQuery createBuildRecordByIdQuery(){
        BuildRecordQueryModel queryModel = BuildRecordQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.id()._eq(query.newIntegerArg()));
        return query;
    }
    
    /**
     * Creates a query for retrieving build records according to the given boolean, id and project area
     * Archived build records are only returned when includeArchived=true
     * @param includeArchived 
     * @param projectArea 
     * @return the build record query
     */
    private static IItemQuery createBuildRecordByIdQuery(boolean includeArchived, IProjectAreaHandle projectArea){
        BuildRecordQueryModel queryModel = BuildRecordQueryModel.ROOT;
        IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate predicate = queryModel.id()._eq(query.newIntegerArg());
        query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
        return query;
    }
    
    
    /**
     * Creates a query to retrieve build records according to the given name boolean and project area
     * Archived build records are only returned when includeArchived=true
     * @param includeArchived 
     * @param projectArea 
     * @return the build record query
     */
    private static IItemQuery createBuildRecordByNameQuery(boolean includeArchived, IProjectAreaHandle projectArea){
        BuildRecordQueryModel queryModel = BuildRecordQueryModel.ROOT;
        IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate predicate = queryModel.name()._like(query.newStringArg());
        query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
        return query;
    }
    
    private static IItemQuery createAllBuildRecordByModifiedSinceQuery(boolean includeArchived ,IProjectAreaHandle projectArea){
        BuildRecordQueryModel queryModel = BuildRecordQueryModel.ROOT;
        IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate predicate = queryModel.modified()._gt(query.newDateTimeArg());
        query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
        return query;
    }
    

    
    /* (non-Javadoc)
     * @see com.ibm.rqm.buildintegration.common.service.IBuildRecordService#findAllBuildRecords()
     */
    public IBuildRecord[] findAllBuildRecords() throws TeamRepositoryException{
        IItemQueryPage queryPage = getQueryService().queryItems(createAllBuildRecordQuery(),IQueryService.EMPTY_PARAMETERS, 512);
        List<IItem> results = getAllItemsForPages(queryPage);
        return results.toArray(new IBuildRecord[results.size()]);
    }
    
    /* (non-Javadoc)
     * @see com.ibm.rqm.buildintegration.common.service.IBuildRecordService#findAllBuildRecords(boolean, com.ibm.team.process.common.IProjectAreaHandle)
     */
    public IBuildRecord[] findAllBuildRecords(boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException{
        IItemQueryPage page = getQueryService().queryItems(
                createAllBuildRecordQuery(archived, projectArea), 
                IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);

        List<IItem> results = getAllItemsForPages(page);
        return results.toArray(new IBuildRecord[results.size()]);
    }
    
    public IBuildRecord findBuildRecordWithExternalId(String externalId, boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        // A null external id returns null rather than querying.
        if(externalId != null){
            IItemQueryPage page = getQueryService().queryItems(
                    createBuildRecordByExternalIdQuery(archived, projectArea), 
                    new Object[]{externalId}, 1000);
            List<IItem> results = getAllItemsForPages(page);
            if(results.size() > 0)
                return (IBuildRecord)results.get(0);
        }
        return null;
    }
    
    /**
     * Method to get the build record with a given id.
     * @param id
     */
    public IBuildRecord findBuildRecordById(int  id) throws TeamRepositoryException {
        Object[] params = new Object[] {id};
        IItemQueryPage queryPage = getQueryService().queryItems(createBuildRecordByIdQuery(), params, 512);
        List<IItem> results = getAllItemsForPages(queryPage);
        // This lookup has no archive or project area filter, so archived records and records from
        // any project can be returned.
        if(results.size() > 0)
            return (IBuildRecord)results.get(0);
        return null;
    }
    
    /**
     * Method to get build records for a certain id.
     * 
     * @param id
     * @param archived
     * @param projectArea 
     * @throws TeamRepositoryException
     */
    public IBuildRecord findBuildRecordWithId(int id, boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        // An id of 0 is treated as "no id" and returns null without running a query.
        if(id != 0){
            IItemQueryPage page = getQueryService().queryItems(
                    createBuildRecordByIdQuery(archived, projectArea), 
                    new Object[]{id}, 1000);
            List<IItem> results = getAllItemsForPages(page);
            if(results.size() > 0)
                return (IBuildRecord)results.get(0);
        }
        return null;
    }
    
    /**
     * Retrieves all build records whose name contains the
     * specified name
     * 
     * @param name
     *            the substring to search for; if null, all build records are returned
     * @param archived
     * @param projectArea 
     * @return
     */
    public IBuildRecord[] findAllBuildRecordByName(String name, boolean archived,
            IProjectAreaHandle projectArea) throws TeamRepositoryException {
        if (name != null) {
            IItemQueryPage page = getQueryService().queryItems(
                    createBuildRecordByNameQuery(archived, projectArea), 
                    new Object[]{"%"+name+"%"}, 1000); // substring searches
            List<IItem> results = getAllItemsForPages(page);
            return results.toArray(new IBuildRecord[results.size()]);
        } else{
            // A null name falls back to every record, without the archive and project area
            // filters.
            return findAllBuildRecords();
        }
    }
    
    public IBuildRecord saveBuildRecord(IBuildRecord BuildRecord) throws TeamRepositoryException {
        // Only new items get an id and a public context. Records that are saved again keep theirs,
        // so the id stays stable across saves.
        if(BuildRecord.isNewItem()){
            // The id comes from computeId, which relies on the maximum-id query below, so ids grow
            // from the largest id already stored.
            int id = computeId();
            BuildRecord.setId(id);
            BuildRecord.setContextId(IContext.PUBLIC);
        }
        IBuildRecord record = (IBuildRecord)getItemService().saveItem(BuildRecord);
        // Indexing happens after the save and uses the returned record, so the index sees the
        // saved state.
        index(new BuildRecordArtifact(record, getItemService()));
        return record;
    }
    
 
    public IRepositoryItemService getItemService() {
        return getService(IRepositoryItemService.class);
    }
    
    @Override
    protected IDataQuery getMaxIdQuery() {
        BuildRecordQueryModel model = BuildRecordQueryModel.ROOT;
        IDataQuery query = IDataQuery.FACTORY.newInstance(model);

        // FROM BuildRecord

        // SELECT MAX(BuildRecord.id)
        query.select(query.max(model.id()));

        return query;
    }
    /**
     * Appends the exclude predicate to the given predicate if indicated.
     *
     * @param predicate the predicate to append to; may not be <code>null</code>
     * @param includeArchived whether the archived items have to be included in the query
     * @return the given predicate and the exclude predicate prepended, if indicated. Not
     *   <code>null</code>.
     */
    private static IPredicate appendExcludePredicate(IPredicate predicate, boolean includeArchived) {
        // Archived records are excluded only when includeArchived is false. Otherwise the
        // predicate is returned unchanged.
        if (!includeArchived) {
            IPredicate excludeArchivedPredicate = BuildRecordQueryModel.ROOT.archived()._eq(false);
            return predicate._and(excludeArchivedPredicate);
        }

        return predicate;
    }

    /* (non-Javadoc)
     * @see com.ibm.rqm.buildintegration.common.service.IBuildRecordService#findAllBuildRecordsByModifiedSince(java.util.Date, boolean, com.ibm.team.process.common.IProjectAreaHandle)
     */
    public IBuildRecord[] findAllBuildRecordsByModifiedSince(Date date,
            boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        IItemQueryPage page = getQueryService().queryItems(
                createAllBuildRecordByModifiedSinceQuery(archived, projectArea), 
                new Object[]{new Timestamp(date.getTime())},
                Integer.MAX_VALUE);
        List<IItem> results = getAllItemsForPages(page);
        return results.toArray(new IBuildRecord[results.size()]);
    }
    
    public void createLinkToWIProxy(IBuildRecord buildRecord, IExternalProxy workItemproxy) throws TeamRepositoryException {
        
        String linkType = "com.ibm.rqm.buildintegrration.linktype.wiincludedinbuild";
        
        ILink foundLink = findExactLink(linkType, buildRecord, workItemproxy);
        
        // Both the link and the latest-build updates below are created only when no identical link
        // exists yet. Calling this again with the same pair does nothing.
        if (foundLink == null) {
            createAuditableLink("com.ibm.rqm.buildintegrration.linktype.wiincludedinbuild", buildRecord, workItemproxy);
            
            ILinkType linkTypeBlockingDefect = ILinkTypeRegistry.INSTANCE.getLinkType("com.ibm.rqm.execution.linktype.ewiblockingdefect");
            
            // Work items linked as blocking defects get their targets moved to this build as their
            // latest build. Targets that resolve to something other than an item handle are
            // skipped.
            Collection<ILink> blockingLinks = findLinks(workItemproxy, linkTypeBlockingDefect, ITestArtifactCommon.EndpointType.SOURCE);
            
            Iterator<ILink> iterator = blockingLinks.iterator();
            while (iterator.hasNext()) {
                ILink link = iterator.next();
                Object object = link.getTargetRef().resolve();
                if(object instanceof IItemHandle){
                    IItemHandle targetHandle = ((IItemHandle) link.getTargetRef().resolve());
                    linkTERWithLatestBuild(targetHandle, buildRecord);
                }
            }
            
        } else {
        	return;
        }
    }
    
    /**
     * Create a link between the a Tested Enhancement Record and a given build.  This link represents
     * that the Tested Enhancement Record has been included in a latest build.
     * @throws TeamRepositoryException 
     */
    private void linkTERWithLatestBuild(IItemHandle ewii, IBuildRecord bri) throws TeamRepositoryException {
        
        final ILinkService linkService = getService(ILinkService.class);
		final ILinkServiceLibrary linkServiceLib = linkService.getServiceLibrary(ILinkServiceLibrary.class);
		
		IItemReference br = linkServiceLib.referenceFactory().createReferenceToItem(bri);
		IItemReference ewi = linkServiceLib.referenceFactory().createReferenceToItem(ewii);
		
		boolean createNew = true;
		ILinkQueryPage linkPage = linkServiceLib.findLinks("com.ibm.rqm.execution.linktype.latestbuildforter", ewi);
		Collection<ILink> links = linkPage.getAllLinksFromHereOn();
		// Only the first link's target is checked, but deleting removes all of the links. Any
		// extra links to this record are therefore dropped, or all are kept.
		if (links != null && links.size() > 0) {
            Object object = links.iterator().next().getTargetRef().resolve();
            if (object instanceof IBuildRecordHandle) {
                // if Build Record exists, compare its start time with this build
                IBuildRecord buildRecord = (IBuildRecord) getItemService().fetchItem((IBuildRecordHandle) object, new String[] {IBuildRecord.ATT_START_TIME});
                // When start times are equal, the old link is replaced by one to this build.
                // Example: an existing link to a build started at 100 and this build started at
                // 100 means the link is replaced. An existing build started at 110 means the link
                // is kept.
                if (buildRecord.getStartTime() <= bri.getStartTime()) {
                    // If the linked build did not start later, remove the previous link(s)
                    linkServiceLib.deleteLinks(links);    
                } else {
                    // Otherwise keep the link and don't create another
                    createNew = false;
                }
            } else {
                // If Build Record doesnt exist, remove it
                linkServiceLib.deleteLinks(links);
            }
		}

		if (createNew) {
	        // Link the item to this build
	        ILink link = linkServiceLib.createLink("com.ibm.rqm.execution.linktype.latestbuildforter", ewi, br);
	        linkServiceLib.saveLink(link);
		}
    }
    
    /**
     * Finds a link that is an exact match. This returns <code>null</code> unless there is a link whose 
     * link type, source, and target are all equal to the corresponding parameters of this query.
     * @param linkType
     * @param buildRecord
     * @param workItemproxy
     * @return
     * @throws TeamRepositoryException
     */
    private ILink findExactLink(String linkType, IItemHandle buildRecord, IItemHandle workItemproxy) throws TeamRepositoryException{
        
        BaseAuditableLinkQueryModel.AuditableLinkQueryModel model = BaseAuditableLinkQueryModel.AuditableLinkQueryModel.ROOT;
        
        IItemQuery itemQuery = IItemQuery.FACTORY.newInstance(model);
        
        List parameter = new ArrayList(5);
        
        //first parameter type
        IPredicate isLinkType = model.name()._eq(itemQuery.newStringArg());
        parameter.add(linkType);
        
        //second parameter workItemproxy
        IPredicate isTarget = model.targetRef().referencedItem()._eq(itemQuery.newItemHandleArg());
        parameter.add(workItemproxy);
        
        //third parameter buildrecord
        IPredicate isSource = null;
        // This compares the source item id against a UUID argument, and the build record's item id
        // is what gets bound to it. The three arguments bind in the order the new...Arg calls were
        // made: name, then target, then source.
        isSource = model.sourceRef().referencedItem().itemId()._eq(itemQuery.newUUIDArg());
        parameter.add(buildRecord.getItemId());
        
        itemQuery.filter(isLinkType._and(isTarget)._and(isSource));
        
        //Query for link
        IQueryService queryService = getService(IQueryService.class);
        // A page size of one is enough because only whether a match exists and its first hit are
        // needed.
        IItemQueryPage page = queryService.queryItems(itemQuery, parameter.toArray(), 1);
        List<IItemHandle> list = page.getItemHandles();
    
        ILink foundLink = null;
        if(!list.isEmpty()){
            IItemHandle handle = list.iterator().next();
            IRepositoryItemService itemService = getService(IRepositoryItemService.class);
            foundLink = (ILink)itemService.fetchItem(handle, IRepositoryItemService.COMPLETE);
        }
        return foundLink;
    }
    
    /**
     * Feeds the UUIDs into an in-list predicate one by one. The counter is never reset, so each
     * returned source can be read only once.
     */
    protected IInListValueSource<com.ibm.team.repository.common.UUID> getInLargeListArgReference(final UUID[] uuids){

        return new IInListValueSource<com.ibm.team.repository.common.UUID>(){

     	   int counter = 0;
     	   
		       public boolean hasNext() throws TeamRepositoryException {

		         // verify that the uuids array has next element
		         if (counter < uuids.length) {
		             return true;
		         } else {
		             return false;
		         }
		       }

		       public com.ibm.team.repository.common.UUID next() throws TeamRepositoryException {

		         // Calling next after hasNext has returned false indexes past the end of the array
		         // and throws.
		         UUID result = uuids[counter];
		         counter++;
		         return result;
		       }
		   };
  }
    
    public BuildStateDefinition getStateInformation(IBuildDefinition buildDef) throws TeamRepositoryException {
        
        List<IBuildRecordHandle> buildRecords = buildDef.getBuildRecords();
                
        int nBR = buildRecords.size();
        
        // If no build records, return unassigned
        if (nBR == 0) {
            String state = "com.ibm.buildintegration.common.states.unassigned";
            String providerTypeId = "com.ibm.rqm.buildintegration.common.providerType.build";
            return BuildProviderDefinitionRegistry.getBuildStatusByStateid(state, providerTypeId);
        }
        
        // Create the array of Item ids
        UUID[] buildRecUUIDs = new UUID[nBR];
                
        for(int i=0; i<nBR; i++){
            buildRecUUIDs[i] = buildRecords.get(i).getItemId();
        }
        
        BuildRecordQueryModel queryModel = BuildRecordQueryModel.ROOT;
        
        // Archived records are left out, so a definition whose records are all archived falls
        // through to the unassigned state below.
        IPredicate searchPredicate = queryModel.archived()._isFalse();
        searchPredicate = searchPredicate._and(
                queryModel.itemId()._inLargeList(getInLargeListArgReference(buildRecUUIDs)));
        
        // create query
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(searchPredicate);
        query.orderByDsc(queryModel.endTime());
        query.distinct();
        
        // execute query
        
        IQueryService qSvc = getQueryService();
        IItemQueryPage page = qSvc.queryItems(query, IQueryService.EMPTY_PARAMETERS,
                1);
        
        List<IItemHandle> handles = page.getItemHandles();
        
        // An empty result here means every listed record was archived or absent, and this is
        // handled the same way as a definition with no records.
        if (handles.size() == 0) {
            // no build records, return unassigned
            String state = "com.ibm.buildintegration.common.states.unassigned";
            String providerTypeId = "com.ibm.rqm.buildintegration.common.providerType.build";
            return BuildProviderDefinitionRegistry.getBuildStatusByStateid(state, providerTypeId);
        }
        
        IItemHandle handle = handles.get(0);
        IBuildRecord buildRec = (IBuildRecord) getItemService().fetchItem(handle, IRepositoryItemService.COMPLETE);
         return BuildProviderDefinitionRegistry.getBuildStatusByStateid(buildRec.getStatus(),buildRec.getProviderTypeId());
    }

    /** The server's shared cache, where the id generator of computeId keeps its counter. */
    public IDistributedOperationService getCacheService() {
        return getService(IDistributedOperationService.class);
    }

    /** The query model whose "id" field computeId numbers. */
    public ISingleItemQueryModel getISingleItemQueryModel() {
        return BuildRecordQueryModel.ROOT;
    }
}
