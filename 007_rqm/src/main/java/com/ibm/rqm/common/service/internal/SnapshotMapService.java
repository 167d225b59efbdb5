/*
 * Records and looks up maps that tie a snapshot item to one target item and to the target's state
 * id at mapping time. createSnapshotMap reuses an existing map for the same pair when its state
 * matches and otherwise saves a new one. Every lookup goes through findMaps, which queries by
 * snapshot id plus a target id or a target type, then pages through the results and fetches the
 * full map items. The state-lookup methods turn each map into a handle built from the target's
 * item id and the stored state id.
 */
package com.ibm.rqm.common.service.internal;

import com.ibm.rqm.common.ISnapshotMap;
import com.ibm.rqm.common.service.ISnapshotMapService;
import com.ibm.rqm.deployment.model.query.BaseSnapshotMapQueryModel;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

public class SnapshotMapService extends AbstractService implements ISnapshotMapService {

    /**
     * Built once when the class loads and shared by every lookup; it takes two UUID arguments, the
     * snapshot item id and then the target item id.
     */
    private static final IItemQuery MAP_BY_SNAP_AND_TARGET_QUERY;
    static{
        MAP_BY_SNAP_AND_TARGET_QUERY = createMapBySnapshotAndTargetByQuery();
    }
    
    private static IItemQuery createMapBySnapshotAndTargetByQuery(){
        BaseSnapshotMapQueryModel.SnapshotMapQueryModel model = BaseSnapshotMapQueryModel.SnapshotMapQueryModel.ROOT;

        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        IPredicate p = model.snapshotItem().itemId()._eq(query.newUUIDArg());
        p = p._and(model.targetItem().itemId()._eq(query.newUUIDArg()));
        query.filter(p);
        return query;
    }
    
    /**
     * Built anew on each call. The type itself is passed later as a query argument; targetType
     * only decides whether the type clause is added.
     */
    private static IItemQuery createMapBySnapshotQuery(IItemType targetType){
        BaseSnapshotMapQueryModel.SnapshotMapQueryModel model = BaseSnapshotMapQueryModel.SnapshotMapQueryModel.ROOT;

        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        IPredicate p = model.snapshotItem().itemId()._eq(query.newUUIDArg());
        if(targetType != null){
            p = p._and(model.targetItem()._isTypeOf(query.newItemTypeArg()));
        }
        query.filter(p);
        return query;
    }
    
    
    @Override
    public ISnapshotMap createSnapshotMap(IItemHandle snapshotItem, IItem targetItem) throws TeamRepositoryException {
        // Looks for an existing map for the pair; findSnapshotMap fails if more than one exists.
        ISnapshotMap map = findSnapshotMap(snapshotItem, targetItem);
        if(map != null){
            // A pair maps to only one target state, so asking for a different state fails instead
            // of adding a second map.
            if(!map.getTargetStateId().equals(targetItem.getStateId())){
                throw new TeamRepositoryException("Cannot create a SnapshotMap between the same two items for a different state of the target!");
            }
            return map;
        }

        map = (ISnapshotMap)ISnapshotMap.ITEM_TYPE.createItem();
        map.setSnapshotItem(snapshotItem);
        map.setTargetItem(targetItem);
        map.setTargetStateId(targetItem.getStateId());
        // saveItem returns the saved item, and that item replaces the local working copy that is
        // returned.
        map = (ISnapshotMap)getService(IRepositoryItemService.class).saveItem(map);
        return map;
    }

    @Override
    public ISnapshotMap findSnapshotMap(IItemHandle snapshotItem, IItemHandle target) throws TeamRepositoryException {
        // A null type makes findMaps use the shared snapshot-and-target query.
        List<ISnapshotMap> maps = findMaps(snapshotItem, target, null);
        // More than one map breaks the one-map-per-pair rule that createSnapshotMap keeps, so this
        // is an error rather than a choice between the maps.
        if(maps.size() > 1){
            throw new TeamRepositoryException("More than 1 SnapshotMap found for snapshotItem X and targetItem Y");
        }
        if(maps.size() == 1){
            return maps.get(0);
        }
        return null;
    }

    @Override
    public IAuditable findMappedState(IItemHandle snapshotItem, IAuditableHandle target) throws TeamRepositoryException {
        ISnapshotMap map = findSnapshotMap(snapshotItem, target);
        if(map == null){
            return null;
        }
        
        IItemType type = map.getTargetItem().getItemType();
        // Builds the handle from the mapped target's item id and the state id stored in the map.
        IAuditableHandle stateHandle = (IAuditableHandle)type.createItemHandle(map.getTargetItem().getItemId(), map.getTargetStateId());
        // Returns the target as it was at the mapped state, fully fetched; null is returned when
        // no map exists.
        return getService(IRepositoryItemService.class).fetchState(stateHandle, IRepositoryItemService.COMPLETE);
    }

    @Override
    public IItemHandle[] findMappedItems(IItemHandle snapshotItem, IItemType descriminator) throws TeamRepositoryException {
        // No target is passed, so every map for the snapshot is found, narrowed by the given type.
        List<ISnapshotMap> maps = findMaps(snapshotItem, null, descriminator);
        //TODO: this total hack is used to create unique item handles - these states cannot be fetched!
        // we should not do this here but that then pushes the burden onto the clients of this api
        List<IItemHandle> stateHandles = new ArrayList<IItemHandle>();
        for(ISnapshotMap map : maps){
            IItemType type = map.getTargetItem().getItemType();
            // Each handle pairs the target's item id with its stored state id, so maps to two
            // states of one item yield two distinct handles.
            stateHandles.add(type.createItemHandle(map.getTargetItem().getItemId(), map.getTargetStateId()));
        }
        return stateHandles.toArray(new IItemHandle[stateHandles.size()]);
    }

    @Override
    public IAuditableHandle[] findMappedStates(IItemHandle snapshotItem, IItemType descriminator) throws TeamRepositoryException {
        List<ISnapshotMap> maps = findMaps(snapshotItem, null, descriminator);
        
        List<IAuditableHandle> stateHandles = new ArrayList<IAuditableHandle>();
        for(ISnapshotMap map : maps){
            IItemType type = map.getTargetItem().getItemType();
            // Same construction as findMappedItems, with each handle cast to an auditable handle.
            stateHandles.add((IAuditableHandle)type.createItemHandle(map.getTargetItem().getItemId(), map.getTargetStateId()));
        }
        return stateHandles.toArray(new IAuditableHandle[stateHandles.size()]);
    }
    
    private List<ISnapshotMap> findMaps(IItemHandle snapHandle, IItemHandle tgtHandle, IItemType typeFilter) throws TeamRepositoryException{
        //TODO: should have some caching here - also we should consider split QueryResults into 2 (AUDITABLE/ITEM)
        IItemQuery query = MAP_BY_SNAP_AND_TARGET_QUERY;
        // Arguments are added in the query's argument order: snapshot id first, then the target id
        // or the type.
        List<Object> params = new ArrayList<Object>();
        params.add(snapHandle.getItemId());
        if(tgtHandle != null){
            params.add(tgtHandle.getItemId());
        }
        if(typeFilter != null){
            query = createMapBySnapshotQuery(typeFilter);
            params.add(typeFilter);
        }
        // Requests at most 512 handles per page; later pages use the same size.
        IItemQueryPage page = getService(IQueryService.class).queryItems(query, params.toArray(), 512);
        
        List<ISnapshotMap> maps = new ArrayList<ISnapshotMap>();
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        while(page != null){
            // Each page's handles are fetched as complete items, and any null entries in the
            // returned array are skipped.
            IItem[] items = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
            for(IItem item : items){
                if(item != null){
                    maps.add((ISnapshotMap)item);
                }
            }
            // The loop ends when no further page is reported; otherwise the next page is fetched.
            if(!page.hasNext()){
                page = null;
            } else {
                // The next page continues from the current page's token and next start position.
                page = (IItemQueryPage)getService(IQueryService.class).fetchPage(page.getToken(), page.getNextStartPosition(), 512);
            }
        }
        return maps;
    }
}
