/*
 * Creates, looks up and links ReqPro packages, each identified by a ReqPro key within a ReqPro
 * project, and manages which packages a versioned test plan holds through that plan's ReqPro
 * assembly. Single and bulk creation first look for an existing package with the same key and
 * project, and only save a new item when none is found; both run under one static lock so the
 * check and the save are not interleaved with another create. Test plan membership is read either
 * from the snapshot map (for snapshot plans) or from the assembly's package list. Add, remove and
 * replace operations edit a working copy of that list, save the assembly, and, for add and remove,
 * record an audit event per package name.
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
import com.ibm.rqm.requirement.common.IReqProPackage;
import com.ibm.rqm.requirement.common.IReqProPackageHandle;
import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.model.query.BaseReqProAssemblyQueryModel;
import com.ibm.rqm.requirement.common.model.query.BaseReqProPackageQueryModel;
import com.ibm.rqm.requirement.common.service.IReqProAssemblyService;
import com.ibm.rqm.requirement.common.service.IReqProPackageService;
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
import com.ibm.team.repository.common.query.ast.IInListValueSource;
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

/**
 * <p>
 * ReqProPackage Service provides operations for working with ReqProPackage.
 * </p>
 * 
 */
public class ReqProPackageService extends TestArtifactCommon implements IReqProPackageService {

	/**
	 * Logger object for our class.
	 */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service" ); //$NON-NLS-1$

	/**
	 * Passed as the first argument of every trace call so entries are attributed to this class.
	 */
	private static final Class<ReqProPackageService> CLAZZ = ReqProPackageService.class;
	/**
	 * Built once when the class loads; callers supply two arguments in order: the ReqPro key
	 * string, then the project item handle.
	 */
	private static final IItemQuery REQPRO_REQPRO_PACKAGE_BY_KEY_QUERY = createReqProPackageByKeyQuery();
	
	/**
	 * The two new*Arg placeholders are positional, so any caller's parameter array must list the
	 * key before the project, as findReqProPackageWithKey does.
	 */
	private static IItemQuery createReqProPackageByKeyQuery(){
		BaseReqProPackageQueryModel.ReqProPackageQueryModel reqproPackageQueryModel = BaseReqProPackageQueryModel.ReqProPackageQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(reqproPackageQueryModel);
		
		// build the predicate
		IPredicate predicate = reqproPackageQueryModel.reqProKey()._eq(query.newStringArg());
		predicate = predicate._and(reqproPackageQueryModel.reqProProject()._eq(query.newItemHandleArg()));
		
		query.filter(predicate);
		return query;
	}
	
	/**
	 * Static, so it serializes the find-then-create step across every instance of this service in
	 * the same JVM, not just one object.
	 */
	private static final Object syncObject = new Object();
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.requirement.common.service.IReqProPackageService#createPackage(java.lang.String, java.lang.String,
	 * java.lang.String, com.ibm.rqm.requirement.common.IReqProProjectHandle)
	 */
	public IReqProPackage createPackage(String name, String desc, String reqProKey, IReqProProjectHandle handle) throws TeamRepositoryException{
		// The same trace call is made on entry and on exit, with identical parameters.
		logger.trace(CLAZZ, "createPackage", Util.paramsToString(name, desc, reqProKey)); //$NON-NLS-1$
		IReqProPackage reqProPackage = null;

		// Without the lock, two calls with the same key and project could both get null from the
		// lookup and both save, leaving two packages that findReqProPackageWithKey would then
		// reject as duplicates.
		synchronized (syncObject) {
			// Returns null when no package has this key in this project, and throws if more than
			// one does.
			IReqProPackageHandle handle2 = findReqProPackageWithKey(reqProKey, handle);
			if (handle2 == null) {
				// need to create a new ReqProPackage in the repository
				IReqProPackage temp = (IReqProPackage) IReqProPackage.ITEM_TYPE.createItem();
				// Description may be null; save only rejects a null name, key or project.
				temp.setName(name);
				temp.setDescription(desc);
				temp.setReqProKey(reqProKey);
				temp.setReqProProject(handle);
				
				// save
				reqProPackage = save(temp);
			} else {
				//reqpro package already exists, get the item from the repository
				IRepositoryItemService itemService = getService(IRepositoryItemService.class);
				// An existing package is returned as stored; the name and description passed in
				// are not applied to it.
				reqProPackage  = (IReqProPackage)itemService.fetchItem(handle2, IRepositoryItemService.COMPLETE);
			}
		}
		logger.trace(CLAZZ, "createPackage", Util.paramsToString(name, desc, reqProKey)); //$NON-NLS-1$
		return reqProPackage;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.rqm.requirement.common.service.IReqProPackageService#createPackages(java.lang.String[], java.lang.String[], java.lang.String[], com.ibm.rqm.requirement.common.IReqProProjectHandle)
	 */
	public IReqProPackage[] createPackages(String[] names, String[] descriptions, String[] reqProKeys, IReqProProjectHandle reqProProjecthandle) throws TeamRepositoryException {
		
		// Arrays must be non-null; a null array fails with a NullPointerException on the length
		// check below.
		logger.trace(CLAZZ, "createPackages", Util.paramsToString(names, descriptions, reqProKeys)); //$NON-NLS-1$
		//   the names, descriptions and keys must line up
		if ((names.length != descriptions.length) || (names.length != reqProKeys.length)) {
			// Every index i describes one package, so a length mismatch would misalign names with
			// keys.
			throw new TeamRepositoryException("provided keys, names, and descriptions must have the same length"); //$NON-NLS-1$
		}

		IQueryService queryService = getService(IQueryService.class);
		//   construct the query
		List<UUID> pkgUUIDs = new ArrayList<UUID>();
		
		// A data query rather than an item query, so each row carries only the item id and the
		// key, enough to build handles without fetching items.
		final BaseReqProPackageQueryModel.ReqProPackageQueryModel reqproPackageQueryModel = BaseReqProPackageQueryModel.ReqProPackageQueryModel.ROOT;
		IDataQuery query	= IDataQuery.FACTORY.newInstance(reqproPackageQueryModel);
		// Distinct avoids repeated rows for the same id and key pair.
		query.distinct();
		// item ids and keys, so that we can build a map of keys to handles
		query.select(new ISelectionElement[]{reqproPackageQueryModel.itemId(), reqproPackageQueryModel.reqProKey()});

		// Matches all requested keys in one query via an in-list, restricted to the single project
		// supplied as the query's only parameter.
		IPredicate predicate = (reqproPackageQueryModel.reqProKey()._inLargeList((IInListValueSource) new InListArrayAdapter(reqProKeys)))._and(reqproPackageQueryModel.reqProProject()._eq(query.newItemHandleArg()));

    query.filter(predicate);

    //   execute the query and map the existing keys to their package handles
    final Map<String, IReqProPackageHandle> existingReqHandles = new HashMap<String, IReqProPackageHandle>();
    final IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
    // The fetched project is passed as the item-handle argument of the query.
    IReqProProject reqproProject = (IReqProProject)itemSvc.fetchItem(reqProProjecthandle, IRepositoryItemService.COMPLETE).getWorkingCopy();

		// Slot i receives the package for names[i], reqProKeys[i], whether created or fetched.
		final IReqProPackage[] packages = new IReqProPackage [names.length];
		// The lookup of existing keys runs under the same lock as createPackage, so a concurrent
		// single create cannot slip in between reading keys here and another thread's check; the
		// creation loop below runs inside the lock as well.
		synchronized(syncObject) {
			// Pages of 512 rows; the loop below follows page tokens until hasNext is false, so all
			// matching keys are collected regardless of count.
			IDataQueryPage page = queryService.queryData(query, new Object[]{reqproProject}, 512);
			boolean done = false;
			while (!done) {
				for (int i = 0; i < page.getSize(); i++) {
					IDataRow row = page.getRow(i);
					UUID uuid = row.getUUID(0);
					String reqKey = row.getString(1);
					// A handle is built from the UUID alone, with no state id, so no item fetch is
					// needed here.
					IReqProPackageHandle reqHandle = (IReqProPackageHandle) IReqProPackage.ITEM_TYPE.createItemHandle(uuid, null);
					// If two rows carry the same key, the later row's handle replaces the earlier
					// one.
					existingReqHandles.put(reqKey, reqHandle);
				}
				if (page.hasNext()) {
					page = (IDataQueryPage) queryService.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
				} else {
					done = true;
				}
			}

		// All creates and fetches run in one transaction, so the whole batch is saved together.
		runInTransaction(false, new ITransactionRunnable<Object>() {
			public Object run() throws TeamRepositoryException {
		    // Example: keys ["k1","k2","k1"] with only k2 already stored; index 0 saves a new k1,
		    // index 1 fetches k2, and index 2 fetches the package created at index 0.
		    for (int i = 0; i < names.length; i++) {
		      // A key created in this loop is added to existingReqHandles, so later repeats of it
		      // in reqProKeys fetch that package instead of creating another.
		      IReqProPackageHandle handle = existingReqHandles.get(reqProKeys[i]);
		      if (handle == null) {
		        IReqProPackage temp = (IReqProPackage) IReqProPackage.ITEM_TYPE.createItem();
		        //
		        //   need to create a new ReqProPackage for this one
		        //
		        temp.setName(names[i]);
		        temp.setDescription(descriptions[i]);
		        temp.setReqProKey(reqProKeys[i]);
						temp.setReqProProject(reqProProjecthandle);
		        // Goes through this class's save, so the null checks on name, key and project
		        // apply to each element.
		        packages[i] = save(temp);
		        existingReqHandles.put(reqProKeys[i], (IReqProPackageHandle) packages[i].getItemHandle());
		      } else {
		        // Existing packages are returned as working copies and keep their stored name and
		        // description.
		        packages[i] = (IReqProPackage)itemSvc.fetchItem(handle, IRepositoryItemService.COMPLETE).getWorkingCopy();
		      }
		    }
		    return null;
			}
		});
		}
		logger.trace(CLAZZ, "createPackages", Util.paramsToString(names, descriptions, reqProKeys)); //$NON-NLS-1$
		return packages;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.requirement.common.service.IReqProPackageService#findPackagesForTestPlan(com.ibm.rqm.planning.common.IVersionedTestPlanHandle)
	 */
	public IReqProPackageHandle[] findPackagesForTestPlan(IVersionedTestPlanHandle testPlan) throws TeamRepositoryException {
		// Snapshot plans get packages from the snapshot map; other plans get them from their
		// assembly; a plan with neither gets an empty array.
		logger.trace(CLAZZ, "findPackagesForTestPlan", Util.paramsToString(testPlan)); //$NON-NLS-1$


		IReqProAssemblyService assemblyService = getService(IReqProAssemblyService.class);
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);

		// Looked up before the branch but only used when the plan is not a snapshot.
		IReqProAssemblyHandle reqProAssembly = assemblyService.findAssemblyForTestPlan(testPlan);
		IVersionedTestPlan testPlanWC = null;
		List<IReqProPackageHandle> packages = new ArrayList<IReqProPackageHandle>();
		// Uses state already loaded on the handle when present, avoiding a repository fetch.
		if(testPlan.hasFullState()) {
			testPlanWC = (IVersionedTestPlan)testPlan.getFullState();
		} else {
			testPlanWC = (IVersionedTestPlan) itemService.fetchItem(testPlan, IRepositoryItemService.COMPLETE);
		}
		if (testPlanWC.isSnapshot()) {

			// get the packages that map to this snapshot
			ISnapshotMapService snapService = getService(ISnapshotMapService.class);
			// Returns the package handles that the snapshot map records for this plan.
			IItemHandle[] reqProPackageHs = snapService.findMappedItems(testPlanWC, IReqProPackage.ITEM_TYPE);
			// Full items are fetched and added to the list; since each is a package, it also
			// serves as a handle in the returned array.
			IItem[] reqProPackageItems = itemService.fetchItems(reqProPackageHs, IRepositoryItemService.COMPLETE);

			for (IItem reqProPackagesItem : reqProPackageItems) {
				IReqProPackage reqProPackage = (IReqProPackage) reqProPackagesItem;
				packages.add(reqProPackage);
			}

		} else {
			if (reqProAssembly != null) {
				// load the assembly
				IReqProAssembly assembly = (IReqProAssembly) itemService.fetchItem(reqProAssembly, IRepositoryItemService.COMPLETE).getWorkingCopy();
				// Replaces the empty list with the assembly's own list, whose order is the order
				// returned.
				packages = assembly.getReqProPackages();
				
			} 
		}
		logger.trace(CLAZZ, "findPackagesForTestPlan", Util.paramsToString(testPlan)); //$NON-NLS-1$
		return packages.toArray(new IReqProPackageHandle[packages.size()]);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.requirement.common.service.IReqProPackageService#save(com.ibm.rqm.requirement.common.IReqProPackage)
	 */
	public IReqProPackage save(IReqProPackage req) throws TeamRepositoryException {
		// Validates the three required fields before any repository call, so an invalid package is
		// never sent to the item service.
		logger.trace(CLAZZ, "save", Util.paramsToString(req)); //$NON-NLS-1$
		// validate the field of the package prior to saving
		if (req.getName() == null) {
			throw new TeamRepositoryException("name cannot be null"); //$NON-NLS-1$
		}

		if (req.getReqProKey() == null) {
			throw new TeamRepositoryException("reqProKey cannot be null"); //$NON-NLS-1$
		}
		
		if (req.getReqProProject() == null) {
			throw new TeamRepositoryException("reqproProject cannot be null"); //$NON-NLS-1$
		}

		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		// The item service returns the saved item; callers should use this result rather than the
		// object they passed in.
		IReqProPackage result = (IReqProPackage) itemService.saveItem(req);
		logger.trace(CLAZZ, "save", Util.paramsToString(req)); //$NON-NLS-1$
		return result;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.requirement.common.service.IReqProPackageService#addPackagesToTestPlan(com.ibm.rqm.requirement.common.
	 * IReqProPackageHandle[], com.ibm.rqm.planning.common.IVersionedTestPlanHandle)
	 */
	public void addPackagesToTestPlan(IReqProPackageHandle[] pkgs, IVersionedTestPlanHandle testPlan)
	    throws TeamRepositoryException {
		// Adds only packages not already in the test plan's assembly; existing entries and their
		// order are kept.
		logger.trace(CLAZZ, "addPackagesToTestPlan", Util.paramsToString(pkgs, testPlan)); //$NON-NLS-1$
		IReqProAssemblyService assemblyService = getService(IReqProAssemblyService.class);
		// The returned assembly is edited through a working copy, which is then saved below.
		IReqProAssembly createdAssembly = assemblyService.createAssembly(testPlan);
		IReqProAssembly assembly = (IReqProAssembly) createdAssembly.getWorkingCopy();

		List<IReqProPackageHandle> currentList = assembly.getReqProPackages();
		// An array copy taken before the loop, so it holds only the packages the assembly had on
		// entry.
		IReqProPackageHandle[] searchList = currentList.toArray(new IReqProPackageHandle[currentList.size()]);

		List<String> newPackages = new ArrayList<String>();
		for (IReqProPackageHandle pkg : pkgs) {
			// add this ReqProPackage to the list only if we cannot find it
			IReqProPackageHandle found = (IReqProPackageHandle) findIn(searchList, pkg);
			if (found == null) {
				currentList.add(pkg);
				// Each newly added package is fetched only to get its name for the audit message.
				IReqProPackage fetchedPkg = (IReqProPackage) (getService(IRepositoryItemService.class)).fetchItem(pkg, IRepositoryItemService.COMPLETE);
				newPackages.add(fetchedPkg.getName());
			}
		}

		// The assembly is saved before any audit event is written, so events are recorded only
		// after the new list is stored.
		assemblyService.save(assembly);

		// One audit entry on the test plan per package name added; packages already present
		// produce none.
		for(String pkgName: newPackages){
			getService(IAuditEventService.class).createEvent(testPlan,Messages.getClientString("History_PackageAdded", new  Object[]{pkgName}));
		}
		
		logger.trace(CLAZZ, "addPackagesToTestPlan", Util.paramsToString(pkgs, testPlan)); //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.requirement.common.service.IReqProPackageService#deletePackagesFromTestPlan(com.ibm.rqm.requirement.
	 * common.IReqProPackageHandle[], com.ibm.rqm.planning.common.IVersionedTestPlanHandle)
	 */
	public void deletePackagesFromTestPlan(IReqProPackageHandle[] pkgs, IVersionedTestPlanHandle testplan)
	    throws TeamRepositoryException {
		// Unlinks the given packages from the plan's assembly; the package items themselves are
		// not deleted here.
		logger.trace(CLAZZ, "deletePackagesFromTestPlan", Util.paramsToString(pkgs, testplan)); //$NON-NLS-1$
		IReqProAssemblyService assemblyService = getService(IReqProAssemblyService.class);
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		IReqProAssemblyHandle assemblyHandle = assemblyService.findAssemblyForTestPlan(testplan);
		// With no assembly there is nothing to unlink, but the audit loop below still runs.
		if(assemblyHandle != null) {
			IReqProAssembly assembly = (IReqProAssembly) itemService.fetchItem(assemblyHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();

			List<IReqProPackageHandle> currentList = assembly.getReqProPackages();
			IReqProPackageHandle[] searchList = currentList.toArray(new IReqProPackageHandle[currentList.size()]);
			for (IReqProPackageHandle pkg : pkgs) {
				// Only handles that findIn locates in the assembly's original list are removed;
				// others are skipped.
				IReqProPackageHandle toDelete = (IReqProPackageHandle) findIn(searchList, pkg);
				if (toDelete != null) {
					currentList.remove(toDelete);
				}
			}
			assemblyService.save(assembly);
		}
		// An audit event is written for each non-null handle in pkgs, whether or not it was in the
		// assembly.
		for (IReqProPackageHandle pkg : pkgs) {
			if (pkg != null) {
				// Each package is fetched to get its name for the removal message.
				IReqProPackage fetchedPkg = (IReqProPackage) (getService(IRepositoryItemService.class)).fetchItem(pkg, IRepositoryItemService.COMPLETE);
				String packageName = fetchedPkg.getName();
				getService(IAuditEventService.class).createEvent(testplan,Messages.getClientString("History_PackageRemoved", new  Object[]{packageName}));
			}
		}
		
		logger.trace(CLAZZ, "deletePackagesFromTestPlan", Util.paramsToString(pkgs, testplan)); //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.requirement.common.service.IReqProPackageService#setPackagesForTestPlan(com.ibm.rqm.requirement.common.
	 * IReqProPackageHandle[], com.ibm.rqm.planning.common.IVersionedTestPlanHandle)
	 */
	public void setPackagesForTestPlan(final IReqProPackageHandle[] packages, IVersionedTestPlanHandle testplan) throws TeamRepositoryException {
		// Replaces the plan's package list with exactly the given handles, and deletes dropped
		// packages that no other assembly references.
		logger.trace(CLAZZ, "setPackagesForTestPlan", Util.paramsToString(packages, testplan)); //$NON-NLS-1$
		final IReqProAssemblyService assemblyService = getService(IReqProAssemblyService.class);
		final IRepositoryItemService itemService = getService(IRepositoryItemService.class);

		// The working copy is final so the transaction body below can edit and save it.
		IReqProAssembly createdAssembly = assemblyService.createAssembly(testplan);
		final IReqProAssembly assembly = (IReqProAssembly) createdAssembly.getWorkingCopy();

		// Only item ids are compared, so a handle matches regardless of its state id.
		List<UUID> newPackages = new ArrayList<UUID>();
		for (IReqProPackageHandle pkg : packages) {
			newPackages.add(pkg.getItemId());
		}

		final List<IReqProPackageHandle> currentList = assembly.getReqProPackages();
		// A package that another test plan's assembly still holds is only unlinked, not deleted.
		List<UUID> heldPackages = new ArrayList<UUID>();
		// An unfiltered query: every assembly in the repository is read, in pages of 512.
		IItemQuery allAssemblies = IItemQuery.FACTORY.newInstance(BaseReqProAssemblyQueryModel.ReqProAssemblyQueryModel.ROOT);
		for (IItem other : getAllItemsForPages(getQueryService().queryItems(allAssemblies, IQueryService.EMPTY_PARAMETERS, 512))) {
			// The plan's own assembly is skipped, so its current packages do not count as held.
			if (!other.getItemId().equals(assembly.getItemId())) {
				for (Object pkg : ((IReqProAssembly) other).getReqProPackages()) {
					heldPackages.add(((IReqProPackageHandle) pkg).getItemId());
				}
			}
		}
		final List<IReqProPackageHandle> deleteList = new ArrayList<IReqProPackageHandle>();
		// Example: current list [A, B, C], new packages [B, D], and A also held by another plan;
		// deleteList becomes [C], the list ends as [B, D], A is only unlinked and C is deleted.
		for (IReqProPackageHandle handle : currentList) {
			if (!newPackages.contains(handle.getItemId()) && !heldPackages.contains(handle.getItemId())) {
				deleteList.add(handle);
			}
		}

		runInTransaction(false, new ITransactionRunnable<Object>() {
			public Object run() throws TeamRepositoryException {
				// The list is replaced by packages in the given order, and packages dropped from
				// it that no other assembly holds are deleted from the repository, not just
				// unlinked; all of this runs in one transaction with the assembly save.
				currentList.clear();
				for (IReqProPackageHandle pkg : packages) {
					currentList.add(pkg);
				}
				for (IReqProPackageHandle handle : deleteList) {
					itemService.deleteItem(handle); // delete the package that is no longer in the list
				}
				assemblyService.save(assembly);
				return null;
			}
		});
		logger.trace(CLAZZ, "setPackagesForTestPlan", Util.paramsToString(packages, testplan)); //$NON-NLS-1$
	}

	/**
	 * Supplies no max-id query to TestArtifactCommon for this item type.
	 */
	@Override
    protected IDataQuery getMaxIdQuery() {
	    return null;
    }
	
	@Override
	public IReqProPackageHandle findReqProPackageWithKey(String reqProKey, IReqProProjectHandle reqProProject) throws TeamRepositoryException {
		
		// Returns the single package with this key in this project, null if none exists, and
		// throws if there are several.
		logger.trace(CLAZZ, "findReqProPackageWithKey", Util.paramsToString(reqProKey, reqProProject));
		IReqProPackageHandle handle = null;
		// Order must match the placeholders built in createReqProPackageByKeyQuery: key first,
		// then project.
		Object[] parmValues = new Object[] {reqProKey, reqProProject};
		
		// query the packages with this key in the project
		IItemQueryPage page = getQueryService().queryItems(REQPRO_REQPRO_PACKAGE_BY_KEY_QUERY, parmValues, 1000);
		
		// More than one match means the key is ambiguous within the project, so the call fails
		// rather than picking one.
		if (page.getResultSize() > 1) {
			IRepositoryItemService itemService = getService(IRepositoryItemService.class);
			StringBuilder message = new StringBuilder();
			message.append("more than one package was found with key=" + reqProKey + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			// The project name is added to the message only when a project handle was given, which
			// costs one extra fetch.
			if (reqProProject != null) {
				IReqProProject reqproProject = (IReqProProject) itemService.fetchItem(reqProProject, IRepositoryItemService.COMPLETE);
				message.append("in reqpro project " + reqproProject.getName() + "\n");  //$NON-NLS-1$//$NON-NLS-2$
			}
			throw new TeamRepositoryException(message.toString());
		}
		
	    if (page.getResultSize() == 1) {
	    	handle = (IReqProPackageHandle) page.getItemHandles().get(0); 
	    }
		logger.trace(CLAZZ, "findReqProPackageWithKey", Util.paramsToString(reqProKey, reqProProject));
		return handle;
	}

	@Override
	public IReqProPackageHandle[] findPackagesForTestPlanInReqProProjects(
			IVersionedTestPlanHandle tpHandle,
			IReqProProjectHandle[] projectHandles
	) throws TeamRepositoryException {
		
		// Starts from every package of the plan, whether it came from a snapshot map or from the
		// assembly.
		IReqProPackageHandle[] vHandles = findPackagesForTestPlan(tpHandle);
		
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		// Items are fetched in one batch; entries that come back null are skipped by the check
		// below.
		IItem[] packageItems = itemSvc.fetchItems(vHandles, null);
		
		List<IReqProPackageHandle> new_Packages = new ArrayList<IReqProPackageHandle>();
		
		for(IItem packageItem: packageItems){
			if(packageItem != null){
				for(IReqProProjectHandle handle: projectHandles){
					// Projects are matched by UUID string, so handles for the same project with
					// different state ids still match.
					if(((IReqProPackage)packageItem).getReqProProject().getItemId().getUuidValue().equals(handle.getItemId().getUuidValue())){
						new_Packages.add((IReqProPackageHandle)packageItem.getItemHandle());
						// The break ensures a package is added once even if its project appears
						// several times in projectHandles.
						break;
					}
				}
			}
		}
		
		// Keeps the order of the plan's package list, not the order of projectHandles.
		return new_Packages.toArray(new IReqProPackageHandle[new_Packages.size()]);

	}

}
