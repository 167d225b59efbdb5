package com.ibm.rqm.planning.service.internal.rest;
import com.ibm.rqm.common.service.ISettingsService;
import com.ibm.rqm.common.service.rest.BasePagedSearchRestService;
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
import com.ibm.rqm.planning.common.IRiskEnabledItem;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.model.query.BaseVersionableItemQueryModel;
import com.ibm.rqm.planning.common.service.rest.ParamsPostArtifactRisk;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.CopiedArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkTypeDTO;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.registry.IEndPointDescriptor;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.PermissionDeniedException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IConfigurationAwareRepositoryItemService;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.ArrayList;
import java.util.List;

public abstract class TestArtifactRestCommon extends BasePagedSearchRestService {

    /**
     * Both processArea and artifactItemId are required; edit permission is checked before any risk
     * is created or changed.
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
        ((IPermissionService)getService(IPermissionService.class)).assertPermissionProcessArea(params.processArea, operationId, "edit");
        
        // we need to pass in a risk ID for updating it 
        // otherwise we create a new risk
        IRiskService riskSvc = (IRiskService)getService(IRiskService.class);
        IRiskHandle riskHandle = null;
        // Without a risk id a new risk is created; otherwise the given id is used as a handle to
        // an existing risk.
        if(!RestUtils.isParameterSet(params.riskItemId)){
            // it is a new risk that is created in this case.
            riskHandle = riskSvc.createRisk(false);
        }else{
            riskHandle = (IRiskHandle)IRisk.ITEM_TYPE.createItemHandle(params.riskItemId, null);
        }
        IRisk risk = ((IRiskService)getService(IRiskService.class)).addCommunityRating(riskHandle, params.ranking, params.comment, true);
        
        IItemHandle handle = itemType.createItemHandle(params.artifactItemId, null);
        IRiskEnabledItem riskyItem = (IRiskEnabledItem)getItemService().fetchItem(handle, IRepositoryItemService.COMPLETE);
        // The fetched item is read-only, so a working copy is taken before the risk reference is
        // set. The caller must save the returned copy; nothing is saved here.
        riskyItem = (IRiskEnabledItem)riskyItem.getWorkingCopy();
        this.updateRiskReference(riskyItem, risk.getItemId(), risk.getStateId());
        return riskyItem;

    }   
    
    /**
     * Returns null, not an empty array, when the input holds no values; callers must check for
     * null. Output order and length match the input one to one.
     */
    public UUID[] parseContributorsUUID(String[] contributor){
		UUID[] uuids = null;
		if (RestUtils.containsValues(contributor)) {
			uuids = new UUID[contributor.length];
			for(int i = 0; i < contributor.length; i++){
				// A contributor value equal to this fixed marker string is replaced by the
				// authenticated contributor's item id; every other value must parse as a UUID or
				// UUID.valueOf fails for the whole array.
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
        draftDto.setDraft(true);
        // Times are sent as epoch milliseconds in string form.
        draftDto.setDraftLastModified(new Long(draftItem.modified().getTime()).toString());
        
        IRepositoryItemService rSvc = (IRepositoryItemService)getService(IRepositoryItemService.class);
        IContributor owner = (IContributor) rSvc.fetchItem(draftItem.getOwner(), null);
        
        draftDto.setDraftOwnerId(owner.getUserId());
        draftDto.setDraftOwnerName(owner.getName());
        draftDto.setDraftCreatedOn(new Long(draftItem.getCreationDate().getTime()).toString());
        // Expiry is optional; when null the DTO's expiry field is left unchanged.
        if (draftItem.getExpiryDate() != null) {
            draftDto.setExpiryDate(new Long(draftItem.getExpiryDate().getTime()).toString());
        }
    }

    protected TestArtifactLinkTypeDTO getLinkTypeDTOByType(IVersionableItem versionable, String linkType) throws TeamRepositoryException {
        // Defaults to searching for links where the item is the source.
        return getLinkTypeDTOByType(versionable, linkType, true);
    }
    
    protected TestArtifactLinkTypeDTO getLinkTypeDTOByType(IVersionableItem versionable, String linkType, boolean findBySource) throws TeamRepositoryException {

        // Which end the DTO treats as the source is taken from the link type's target end point
        // descriptor, regardless of findBySource.
        IEndPointDescriptor endpoint = ILinkTypeRegistry.INSTANCE.getLinkType(linkType).getTargetEndPointDescriptor();
        
        TestArtifactLinkTypeDTO linkTypeDTO = linkTypeToDTO(endpoint);
        linkTypeDTO.setItemType(linkType);
        
        ILinkCollection links = getLinks(versionable, linkType, findBySource);
        for (ILink link : links) {
                       
            // adds the link dto to the linkTypeDTO
            linkTypeDTO.getLinkDTOs().add(linkToLinkDTO(link, endpoint.isSource()));
        }
        
        // Returns null rather than an empty DTO when the item has no links of this type, so
        // callers can omit the type entirely.
        if (linkTypeDTO.getLinkDTOs().isEmpty()) {
            return null;
        }
        
        return linkTypeDTO;

    }
    
    public List<CopiedArtifactLinkDTO> getCopiedArtifactLinks(IVersionableItem versionable, boolean copiedTo) throws TeamRepositoryException {
        List<TestArtifact> copies = null;

        if (copiedTo) {
            copies = getVersionableCopiesTo(versionable);
        } else {
            // With no copied-from reference, copies stays null and the result is null rather than
            // an empty list.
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
     * Returns null for a null or empty input, otherwise a list holding one entry per non-null
     * copy; null copies are skipped.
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
        return new QueryEachNonPLEProjectPlusCurrent((IQueryService) getService(IQueryService.class),
                                                     (IRepositoryItemService) getService(IRepositoryItemService.class),
                                                     (IConfigurationAwareRepositoryItemService) getService(IConfigurationAwareRepositoryItemService.class),
                                                     (ISettingsService) getService(ISettingsService.class),
                                                     (IQualityManagerConfigurationService) getService(IQualityManagerConfigurationService.class),
                                                     projectAreaHandle);
    }

    List<TestArtifact> getVersionableCopiesFrom(IVersionableItem versionable) throws TeamRepositoryException {
        List<TestArtifact> copies = new ArrayList<TestArtifact>();
        
        TestArtifact testArtifact = null;
        
        try {
            // A copy source that was deleted raises ItemNotFoundException; it is swallowed so a
            // missing source yields an empty list instead of failing the request.
            QueryEachNonPLEProject query = createQueryEachNonPLEProject(getProjectArea(versionable.getProcessArea()));  
            testArtifact = query.findItem(versionable.getCopiedFrom());
        } catch (ItemNotFoundException e) {
            // the artifact copied from no longer exists
        }
    
        if (testArtifact != null) {
            // Archived sources are left out, so callers see an empty list both for a deleted and
            // for an archived source.
            if (!testArtifact.isArchived()) {
                copies.add(testArtifact);
            }
        }
        
        return copies;

    }

    private static IItemQuery getCopiedFromQuery() {
        BaseVersionableItemQueryModel.VersionableItemQueryModel model = BaseVersionableItemQueryModel.VersionableItemQueryModel.ROOT;

        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        // The first argument binds the project area and the second the source item; copies that
        // are archived or snapshots are excluded.
        query.filter(model.processArea().projectArea()._eq(query.newItemHandleArg())
                  ._and(model.copiedFrom()._eq(query.newItemHandleArg())
                  ._and(model.archived()._isFalse())
                  ._and(model.snapshot()._isFalse())));

        return query;
    }

    /**
     * Built once per class load and shared; its two handle arguments are bound per call, so the
     * query object itself holds no per-request state.
     */
    private static IItemQuery COPIEDFROMQUERY = getCopiedFromQuery();

    List<TestArtifact> getVersionableCopiesTo(IVersionableItem versionable) throws TeamRepositoryException {
        QueryEachNonPLEProject query = createQueryEachNonPLEProject(getProjectArea(versionable.getProcessArea()));       
        // Only the versionable is supplied here; the project area argument is left to the query
        // helper, which runs the query per project.
        return query.findItems(COPIEDFROMQUERY, new Object[] { versionable });

    }
    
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
        
            // A root whose versionable item cannot be resolved is dropped, since addCopyLinkDTO
            // reads fields from it.
            if (testArtifact != null && testArtifact.versionableItem() != null) {
                if (!testArtifact.isArchived()) {
                    copies.add(testArtifact);
                }
            }
        }
        
        return copies;

    }
    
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
            // A copy the user may not read still yields an entry, flagged as not allowed, so the
            // count of copies stays visible while its fields beyond that point stay unset.
            linkDTO.setNotAllowed(true);
        }

        // copiedLinks must be non-null here; createCopiedLinkDTOs only allocates it when copies is
        // non-empty, which is the only case that reaches this call.
        copiedLinks.add(linkDTO);
    }
    
    protected abstract class SetCopyInfoOnDTO {
        
        public abstract void addCopiedToArtifacts(List<CopiedArtifactLinkDTO> copiedToArtifactDTOs);
        public abstract void addCopiedFromArtifact(CopiedArtifactLinkDTO copiedFromArtifactDTO);
        public abstract void addCopiedRootArtifact(CopiedArtifactLinkDTO copiedRootArtifactDTO);

        public boolean resolveCopiedToReferences() {
            return true;
        }
     }

    
    protected void addCopiedArtifactsToDTO(IVersionableItem artifact, SetCopyInfoOnDTO handler) throws TeamRepositoryException {       
        // Subclasses can return false to skip the copied-to lookup, which runs a query across
        // projects.
        if (handler.resolveCopiedToReferences()) {
            List<CopiedArtifactLinkDTO> copiedToDTOs = getCopiedArtifactLinks(artifact, true); 
            if (copiedToDTOs != null && copiedToDTOs.size() > 0) {
                handler.addCopiedToArtifacts(copiedToDTOs);
            }
        }
 
        List<CopiedArtifactLinkDTO> copiedFromDTOs = getCopiedArtifactLinks(artifact, false); 
        if (copiedFromDTOs != null && copiedFromDTOs.size() > 0) {
            // Copied-from and copied-root each hold at most one artifact, so only the first entry
            // is passed on.
            handler.addCopiedFromArtifact(copiedFromDTOs.get(0));
        }
               
        List<CopiedArtifactLinkDTO> copiedRoot = getCopiedRootArtifactLinks(artifact); 
        if (copiedRoot != null && copiedRoot.size() > 0) {
            handler.addCopiedRootArtifact(copiedRoot.get(0));
        }
    }
    

    private ILinkCollection getLinks(IVersionableItem versionable, String linkType, boolean findBySource) throws TeamRepositoryException {
        ILinkService linkService = getLinkService();
        IItemReference reference = IReferenceFactory.INSTANCE.createReferenceToItem(versionable.getItemHandle());
        ILinkServiceLibrary linkServiceLibary = (ILinkServiceLibrary) linkService.getServiceLibrary(ILinkServiceLibrary.class);
        ILinkQueryPage resultPage = null;
        if(findBySource){
            resultPage = linkServiceLibary.findLinksBySource(linkType, reference);
        }else{
            resultPage = linkServiceLibary.findLinksByTarget(linkType, reference);          
        }
        // Reads every remaining page, so the whole link set is held in memory at once.
        ILinkCollection links = resultPage.getAllLinksFromHereOn();
        return links;       
    }
    
    
    protected String getItemName(IItemHandle handle) throws TeamRepositoryException {
        // Default name is the item's UUID text; subclasses supply a readable name.
        return handle.getItemId().getUuidValue();
    }
    
    protected int getId(IItemHandle handle) throws TeamRepositoryException {
        // Default returns -1, meaning no numeric id; subclasses override this and getItemName.
        return -1;
    }

    protected TestArtifactLinkDTO linkToLinkDTO(ILink link, boolean isSource) {

        IReference ref = isSource?link.getSourceRef():link.getTargetRef();
        
        TestArtifactLinkDTO linkDTO = RestFactory.eINSTANCE.createTestArtifactLinkDTO();

        // Item references take the link's own item id; URI references get no item id, and other
        // reference kinds yield a DTO with no fields set.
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
     * Turns a stored query filter into search parameters; each filter value is applied by
     * setAttribute, which may add to the two category lists.
     */
    public IPagedSearchRestService.PagedSearchParamWrapper toPagedSearchParam(UUID queryFilterItemId) throws TeamRepositoryException
    {
    	IRepositoryItemService rSvc = (IRepositoryItemService)getService(IRepositoryItemService.class);  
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
    	// The category arrays are always set, empty when no filter value added any, never null.
    	param.categories = categories.toArray(new String[categories.size()]);
    	param.parentArtifactCategories = parentArtifactCategories.toArray(new String[parentArtifactCategories.size()]);
    	return param;
    }



}
