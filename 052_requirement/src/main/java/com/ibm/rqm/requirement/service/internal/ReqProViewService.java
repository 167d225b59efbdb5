/*
 * Creates and looks up requirement views, each identified by a key string within a requirement
 * project, and manages which views a versioned test plan's assembly holds. Single and batch
 * creation share one static lock, and both reuse a view already stored under the same key and
 * project instead of saving a second one. findReqProViewWithKey does the single lookup through a
 * prebuilt query, and save checks the required fields before storing. The test plan methods read
 * or build the plan's assembly, change its view list and save it; add and remove also write one
 * audit event per changed view, and snapshot plans read their views from the snapshot map instead.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.common.service.ISnapshotMapService;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.requirement.common.IReqProAssembly;
import com.ibm.rqm.requirement.common.IReqProAssemblyHandle;
import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProView;
import com.ibm.rqm.requirement.common.IReqProViewHandle;
import com.ibm.rqm.requirement.common.model.query.BaseReqProAssemblyQueryModel;
import com.ibm.rqm.requirement.common.model.query.BaseReqProViewQueryModel;
import com.ibm.rqm.requirement.common.service.IReqProAssemblyService;
import com.ibm.rqm.requirement.common.service.IReqProViewService;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISelectionElement;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.workitem.service.internal.query.InListArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReqProViewService extends TestArtifactCommon implements IReqProViewService
{

    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");
    private static final Class<ReqProViewService> CLAZZ = ReqProViewService.class;

    /**
     * Built once when the class loads and shared by every lookup. It takes two arguments in order,
     * the key string and then the project handle, so callers must pass parameter values in that
     * same order.
     */
    private static final IItemQuery REQPRO_REQPRO_View_BY_KEY_QUERY = createReqProViewByKeyQuery();
    
    /**
     * Matches views whose key equals the first argument and whose project equals the second; both
     * must hold, so the same key under another project does not match.
     */
    private static IItemQuery createReqProViewByKeyQuery()
    {
        BaseReqProViewQueryModel.ReqProViewQueryModel queryModel = BaseReqProViewQueryModel.ReqProViewQueryModel.ROOT;

        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        IPredicate predicate =
                queryModel
                    .reqProKey()
                    ._eq(query.newStringArg())
                    ._and(
                        queryModel.reqProProject()._eq(
                            query.newItemHandleArg()));

        query.filter(predicate);

        return query;
    }

    /**
     * Guards the check-then-create steps in createView and createViews, so two calls in this
     * process cannot both find no view for a key and each save a new one.
     */
    private static final Object syncObject = new Object();

    /**
     * Returns the view stored under key in project, creating and saving one with the given name
     * and description only when none exists. An existing view is fetched complete and returned as
     * it is; its name and description are not updated to the passed values. An exception from
     * findReqProViewWithKey for duplicate keys propagates from inside the lock.
     */
    @Override
	public IReqProView createView(String name, String desc, String key, IReqProProjectHandle project) throws TeamRepositoryException
    {
        logger.trace(CLAZZ, "createView", Util.paramsToString(name, desc, key));

        IReqProView savedView = null;
        synchronized (syncObject)
        {          
            IReqProViewHandle viewHandle = findReqProViewWithKey(key, project);
            if (viewHandle == null) {
                IReqProView item = (IReqProView) IReqProView.ITEM_TYPE.createItem();
                item.setName(name);
                item.setDescription(desc);
                item.setReqProKey(key);
                item.setReqProProject(project);
                // save rejects a null name, key or project, so those inputs throw here before
                // anything is stored.
                savedView = save(item);
            }
            else {
            	savedView = (IReqProView) (getService(IRepositoryItemService.class)).fetchItem(viewHandle, IRepositoryItemService.COMPLETE);
            }
        }

        logger.trace(CLAZZ, "createView", Util.paramsToString(name, desc, key));
        return savedView;
    }
    
    /**
     * Batch form of createView: views[i] receives the view for keys[i], created from names[i] and
     * descs[i] if absent. The three arrays are matched by index, so they must be equally long.
     * Existing views are found with one paged data query rather than one lookup per key.
     */
    @Override
	public IReqProView[] createViews(String[] names, String[] descs, String[] keys, final IReqProProjectHandle project) throws TeamRepositoryException {
    	logger.trace(CLAZZ, "createViews", Util.paramsToString(names, descs, keys));
        if(names.length != descs.length || names.length != keys.length) {
        	throw new TeamRepositoryException("provided keys, names, and descriptions must have the same length");
        }
        IQueryService querySvc = getService(IQueryService.class);
        ArrayList<Map.Entry<UUID, String>> reqs = new ArrayList<Map.Entry<UUID, String>>();
        BaseReqProViewQueryModel.ReqProViewQueryModel queryModel = BaseReqProViewQueryModel.ReqProViewQueryModel.ROOT;
        IDataQuery dataQuery = IDataQuery.FACTORY.newInstance(queryModel);
        dataQuery.distinct();
        dataQuery.select(new ISelectionElement[] {
    			queryModel.itemId(),
    			queryModel.reqProKey()
        });
        
        // Matches any of the given keys within the one project, and selects only the id and key
        // columns, so each row becomes a handle without loading the whole view.
        IPredicate predicate = queryModel.reqProKey()._inLargeList(new InListArrayAdapter<String>(keys))._and(
        		queryModel.reqProProject()._eq(dataQuery.newItemHandleArg()));
        dataQuery.filter(predicate);
        
    	final Map<String, IReqProViewHandle> existingReqHandles = new HashMap<String, IReqProViewHandle>();
		final IReqProView[] views = new IReqProView[names.length];

        final IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
        // The project is fetched and its working copy is passed as the query's single item handle
        // argument.
        IReqProProject reqProject = (IReqProProject) (itemSvc.fetchItem(project, IRepositoryItemService.COMPLETE)).getWorkingCopy();

    	// The lookup of existing keys and the saves below run under the same lock as createView.
    	synchronized (syncObject) {
	        // Pages hold up to 512 rows, and the loop keeps fetching with the page token and next
	        // start position until hasNext is false, so every matching row is read. If two stored
	        // views share a key, the later row overwrites the earlier one in the map.
	        IDataQueryPage page = querySvc.queryData(dataQuery, new Object[] { reqProject }, 512);
            for (;;)
            {
    	        for (int i = 0; i < page.getSize(); i++)
                {
                    IDataRow row = page.getRow(i);

                    UUID uuid = row.getUUID(0);
                    String key = row.getString(1);
                    IReqProViewHandle handle = (IReqProViewHandle) IReqProView.ITEM_TYPE.createItemHandle(uuid, null);
                    existingReqHandles.put(key, handle);
                }

                if (!page.hasNext())
                    break;

                page = (IDataQueryPage) querySvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
            }

		// All saves and fetches for the batch run in one transaction. A key repeated in the input
		// and not yet stored gets one new view, which later occurrences of that key reuse.
		runInTransaction(false, new ITransactionRunnable<Object> ()
		{

            @Override
			public Object run() throws TeamRepositoryException
            {
                for (int i = 0; i < names.length; i++) {
                	// Example: keys {"K1","K2","K1"} with only K1 stored. Index 0 fetches K1's
                	// view, index 1 saves a new K2 view and records its handle, and index 2
                	// fetches K1 again.
                	IReqProViewHandle viewHandle = existingReqHandles.get(keys[i]);
                	if (viewHandle == null) {
            			IReqProView item = (IReqProView) IReqProView.ITEM_TYPE.createItem();
            			item.setName(names[i]);
            			item.setDescription(descs[i]);
            			item.setReqProKey(keys[i]);
            			item.setReqProProject(project);
            			views[i] = ReqProViewService.this.save(item);
            			existingReqHandles.put(keys[i], (IReqProViewHandle) views[i].getItemHandle());
                	}
                	else {
                		// Existing views are returned as working copies, unlike createView, which
                		// returns the fetched item itself.
                		views[i] = (IReqProView) itemSvc.fetchItem(viewHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
                	}
				}

				return null;
            }
		});
		}


		logger.trace(CLAZZ, "createViews", Util.paramsToString(names, descs, keys));
        return views;
    }

    @Override
	protected IDataQuery getMaxIdQuery()
    {
        return null;
    }
    
    /**
     * Returns the handle of the single view whose key and project match, or null when none does.
     * More than one match throws, with a message naming the key and, when a project handle was
     * given, the project's name, which costs an extra fetch.
     */
    @Override
	public IReqProViewHandle findReqProViewWithKey(String key, IReqProProjectHandle reqproProjectHandle) throws TeamRepositoryException
    {      
    	logger.trace(CLAZZ, "findReqProViewWithKey", Util.paramsToString(key, reqproProjectHandle));
        IReqProViewHandle viewHandle = null;
        Object[] parmValues =
        {
            key,
            reqproProjectHandle
        };

        IItemQueryPage page =
            getQueryService().queryItems(REQPRO_REQPRO_View_BY_KEY_QUERY, parmValues, 1000);
        if (page.getResultSize() > 1)
        {
            IRepositoryItemService itemService = getService(IRepositoryItemService.class);

            StringBuilder message = new StringBuilder();
            message.append("more than one package was found with key=" + key + "\n");
            if (reqproProjectHandle != null)
            {
                IReqProProject reqproProject =
                    (IReqProProject) itemService.fetchItem(reqproProjectHandle, IRepositoryItemService.COMPLETE);
                message.append("in reqpro project " + reqproProject.getName() + "\n");
            }

            throw new TeamRepositoryException(message.toString());
        }
        else if (page.getResultSize() == 1)
        {
            viewHandle = (IReqProViewHandle) page.getItemHandles().get(0);
        }     
    	logger.trace(CLAZZ, "findReqProViewWithKey", Util.paramsToString(key, reqproProjectHandle));
        return viewHandle;
    }
    
    /**
     * Throws before saving if the name, key or project is null; the description is not checked and
     * may be null. Returns the item that saveItem gives back, not the passed working copy.
     */
    @Override
	public IReqProView save(IReqProView workingCopy) throws TeamRepositoryException {
    	logger.trace(CLAZZ, "save", Util.paramsToString(workingCopy));
		if (workingCopy.getName() == null) {
    		throw new TeamRepositoryException("name cannot be null");
    	}
		if (workingCopy.getReqProKey() == null) {
    		throw new TeamRepositoryException("reqProKey cannot be null");
    	}
        if (workingCopy.getReqProProject() == null) {
    		throw new TeamRepositoryException("reqproProject cannot be null");
    	}
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        IReqProView item = ((IReqProView) itemService.saveItem(workingCopy));
    	logger.trace(CLAZZ, "save", Util.paramsToString(workingCopy));
		return item;
    }
    

	/**
	 * Adds each given view that is not already in the plan's assembly, saves the assembly once,
	 * then writes one "view added" audit event per added view, using the view's fetched name.
	 * Views already present are skipped and get no event.
	 */
	@Override
	public void addViewsToTestPlan(IReqProViewHandle[] views, IVersionedTestPlanHandle vtp) throws TeamRepositoryException {		
		IReqProAssemblyService assemblySvc = getService(IReqProAssemblyService.class);
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		
		IReqProAssembly assembly = ((IReqProAssembly) assemblySvc.createAssembly(vtp).getWorkingCopy());
		
		List<IReqProViewHandle> currentList = assembly.getReqProViews();
		List<String> viewNames = new ArrayList<String>();
		
    	// Membership is tested against this copy, taken before any additions, not against the list
    	// being extended.
    	IReqProViewHandle[] searchList = currentList.toArray(new IReqProViewHandle[currentList.size()]);
        for (IReqProViewHandle view : views) {
    		IReqProViewHandle found = (IReqProViewHandle) findIn(searchList, view);
    		if (found == null) {
    			currentList.add(view);
    			IReqProView newView = (IReqProView) itemSvc.fetchItem(view, IRepositoryItemService.COMPLETE);
    			viewNames.add(newView.getName());
    		}
    	}
		// Saved even when nothing was added; the audit events are written only after the save
		// returns.
		assemblySvc.save(assembly);

		for (String name : viewNames) {
			IAuditEventService eventService = getService(IAuditEventService.class);
			eventService.createEvent(vtp, Messages.getClientString("History_ViewAdded", new Object[] { name }));
		}
        
	}

	/**
	 * Mirror of addViewsToTestPlan: it removes each given view found in the assembly, saves, then
	 * writes one "view removed" event per removed view. A plan without an assembly returns at
	 * once, and no assembly is created.
	 */
	@Override
	public void deleteViewsFromTestPlan(IReqProViewHandle[] views, IVersionedTestPlanHandle vtp) throws TeamRepositoryException {		
		IReqProAssemblyService assemblySvc = getService(IReqProAssemblyService.class);
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);

		IReqProAssemblyHandle assemblyHandle = assemblySvc.findAssemblyForTestPlan(vtp);
		List<String> viewNames = new ArrayList<String>();
		if (assemblyHandle == null)
			return;
		IReqProAssembly assembly = ((IReqProAssembly) itemSvc.fetchItem(assemblyHandle, IRepositoryItemService.COMPLETE).getWorkingCopy());
		
		List<IReqProViewHandle> currentList = assembly.getReqProViews();
    	IReqProViewHandle[] searchList = currentList.toArray(new IReqProViewHandle[currentList.size()]);
        for (IReqProViewHandle view : views) {
        	IReqProViewHandle found = (IReqProViewHandle) findIn(searchList, view);
        	if (found != null) {
        		// Removes the entry found in the assembly rather than the passed handle; the view
        		// item itself is kept.
        		currentList.remove(found);
        		IReqProView newView = (IReqProView) itemSvc.fetchItem(view, IRepositoryItemService.COMPLETE);
        		viewNames.add(newView.getName());
        	}
    	}
        
        assemblySvc.save(assembly);
    
        for (String name : viewNames) {
			IAuditEventService eventService = getService(IAuditEventService.class);
			eventService.createEvent(vtp, Messages.getClientString("History_ViewRemoved", new Object[] { name }));
		}
        
	}

	/**
	 * Replaces the plan's view list with exactly the given views, in their given order, and
	 * deletes dropped views that no other assembly holds. Example: the plan holds A, B and C,
	 * views is {B}, and another plan's assembly holds C; the list becomes [B], A is deleted and C
	 * is only unlinked.
	 */
	@Override
	public void setViewsForTestPlan(IReqProViewHandle[] views, IVersionedTestPlanHandle testplan) throws TeamRepositoryException {
		final IReqProAssemblyService assemblySvc = getService(IReqProAssemblyService.class);
		final IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		
		IReqProAssembly assembly = ((IReqProAssembly) assemblySvc.createAssembly(testplan).getWorkingCopy());
		
		// Views are compared by item id, so different handle objects for the same view count as
		// equal.
		List<UUID> newViews = new ArrayList<UUID>();
        for (IReqProViewHandle view : views) {
        	newViews.add(view.getItemId());
    	}
		
    	final List<IReqProViewHandle> currentList = assembly.getReqProViews();
    	// A view that another test plan's assembly still holds is only unlinked, not deleted.
    	List<UUID> heldViews = new ArrayList<UUID>();
    	// Queries all assemblies with no filter to collect the view ids other assemblies hold; the
    	// plan's own assembly is skipped by item id.
    	IItemQuery allAssemblies = IItemQuery.FACTORY.newInstance(BaseReqProAssemblyQueryModel.ReqProAssemblyQueryModel.ROOT);
    	for (IItem other : getAllItemsForPages(getQueryService().queryItems(allAssemblies, IQueryService.EMPTY_PARAMETERS, 512))) {
    		if (!other.getItemId().equals(assembly.getItemId())) {
    			for (Object view : ((IReqProAssembly) other).getReqProViews()) {
    				heldViews.add(((IReqProViewHandle) view).getItemId());
    			}
    		}
    	}
    	List<IReqProViewHandle> deleteList = new ArrayList<IReqProViewHandle>();
    	for (IReqProViewHandle handle : currentList) {
			if (!newViews.contains(handle.getItemId()) && !heldViews.contains(handle.getItemId())) {
				deleteList.add(handle);
			}
		}
    	
    	final List<IReqProViewHandle> deleteList2 = deleteList;
    	// Rewriting the list, deleting the dropped views and saving the assembly run in one
    	// transaction. The delete list was computed beforehand from the list as it stood.
    	runInTransaction(false, new ITransactionRunnable<Object> ()
		{

    		@Override
			public Object run() throws TeamRepositoryException
            {
    			currentList.clear();
    			for (IReqProViewHandle view : views) {
                	currentList.add(view);
                }
        		
    			for (IReqProViewHandle newHandle : deleteList2) {
    				itemSvc.deleteItem(newHandle);
				}
    			
    			assemblySvc.save(assembly);
            	            	
				return null;
            }
		});
	}


	/**
	 * A snapshot plan's views come from the snapshot map and are fetched complete. Any other
	 * plan's views come from its assembly's view list, and a plan without an assembly yields an
	 * empty array.
	 */
	@Override
	public IReqProViewHandle[] findViewsForTestPlan(IVersionedTestPlanHandle handle) throws TeamRepositoryException {

		IReqProAssemblyService assemblySvc = getService(IReqProAssemblyService.class);
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		
		IReqProAssemblyHandle assemblyHandle = assemblySvc.findAssemblyForTestPlan(handle);
	
		IVersionedTestPlan vPlan = null;
		List<IReqProView> views = new ArrayList<IReqProView>();
		
		// Uses the state the handle already carries when it has one, avoiding a fetch.
		if (handle.hasFullState()) {
			vPlan = (IVersionedTestPlan) handle.getFullState();
		} else {
			vPlan = (IVersionedTestPlan) itemSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
		}
		
		if (vPlan.isSnapshot()) {
			
			ISnapshotMapService mapSvc = getService(ISnapshotMapService.class);
			IItemHandle[] reqHandles = mapSvc.findMappedItems(vPlan, IReqProView.ITEM_TYPE);
			
			IItem[] items = itemSvc.fetchItems(reqHandles, IRepositoryItemService.COMPLETE);
			
			for (IItem item : items) {
				IReqProView view = (IReqProView) item;
				views.add(view);
			}
		} else {
			if (assemblyHandle != null) {
				IReqProAssembly assembly = (IReqProAssembly) itemSvc.fetchItem(assemblyHandle, IRepositoryItemService.COMPLETE);
				views = assembly.getReqProViews();
			}
		}
		
		return views.toArray(new IReqProViewHandle[views.size()]);


	}
	
	/**
	 * Keeps only the plan's views whose project is one of projectHandles, comparing item ids by
	 * UUID string value. Null fetch results are skipped, and the break stops at the first matching
	 * project, so a view is added once even if its project is listed twice.
	 */
	@Override
	public IReqProViewHandle[] findViewsForTestPlanInReqProProjects(IVersionedTestPlanHandle tpHandle, IReqProProjectHandle[] projectHandles) 
			throws TeamRepositoryException {

		IReqProViewHandle[] vHandles = findViewsForTestPlan(tpHandle);
		
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		IItem[] views = itemSvc.fetchItems(vHandles, null);
		
		List<IReqProViewHandle> new_views = new ArrayList<>();

		for (IItem view : views) {

			if (view != null) {
				for (IReqProProjectHandle pHandle : projectHandles) {
					if (((IReqProView) view).getReqProProject().getItemId().getUuidValue()
							.equals(pHandle.getItemId().getUuidValue())) {
						new_views.add((IReqProViewHandle) view.getItemHandle());
						break;
					}
				}
			}
		}
		return new_views.toArray(new IReqProViewHandle[new_views.size()]);
		
	}



}
