package com.ibm.team.reports.service.internal;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.common.ITeamAreaHandle;
import com.ibm.team.reports.common.IFolderDescriptor;
import com.ibm.team.reports.common.IFolderDescriptorHandle;
import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.reports.common.IReportDescriptorHandle;
import com.ibm.team.reports.common.IReportQueryDescriptor;
import com.ibm.team.reports.common.IReportQueryDescriptorHandle;
import com.ibm.team.reports.common.internal.IReportBundleRegistry;
import com.ibm.team.reports.common.query.IBaseFolderDescriptorQueryModel;
import com.ibm.team.reports.common.query.IBaseReportDescriptorQueryModel;
import com.ibm.team.reports.common.query.IBaseReportQueryDescriptorQueryModel;
import com.ibm.team.reports.common.service.ReportDescriptorConflictException;
import com.ibm.team.reports.service.IInternalReportService;
import com.ibm.team.reports.service.internal.util.ResultIterator;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.IItemHandleInputArg;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.ClientMessages;
import com.ibm.team.repository.service.IItemQueryResult;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.IServerQueryService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class InternalReportService extends AbstractService implements IInternalReportService {	
	
	private IReportBundleRegistry reportBundleRegistry = null;

    @SuppressWarnings("nls")
	public IReportQueryDescriptor[] fetchQueryDescriptorsForDashboard(
			IContributorHandle owner, IProjectAreaHandle projectArea,
			IProcessAreaHandle[] processAreas, IReportDescriptorHandle report,
			IFolderDescriptorHandle folder, int flags,
			String reportTemplateID)
			throws TeamRepositoryException {
		// For a system folder, results are gathered from each of its real root folders. Only
		// shared ones are used when the system folder is shared, otherwise only private ones.
		IFolderDescriptor systemFolder= getSystemFolder(folder);
		if (systemFolder != null)
		{
			// 1 = shared folders, 4 = private folders
			IFolderDescriptor[] folders = fetchRootFolderDescriptors(owner, projectArea, processAreas, systemFolder.isShared() ? 1 : 4);
			List aggregateList = new ArrayList(folders.length);
			
			for (IFolderDescriptor fd : folders) {
				// Both folder kinds are queried the same way. Folders that are neither kind add
				// nothing.
				if (isMyReportsFolder(fd))
					aggregateList.addAll(Arrays.asList(fetchQueryDescriptors(owner, projectArea, processAreas, report, fd, flags)));
				else if (isSharedReportsFolder(fd))
					aggregateList.addAll(Arrays.asList(fetchQueryDescriptors(owner, projectArea, processAreas, report, fd, flags)));
			}
			
			return (IReportQueryDescriptor[])aggregateList.toArray(new IReportQueryDescriptor[aggregateList.size()]);
		}
		
		IServerQueryService queryService = getPublicQueryService();
		
		IBaseReportQueryDescriptorQueryModel.IReportQueryDescriptorQueryModel model = IBaseReportQueryDescriptorQueryModel.IReportQueryDescriptorQueryModel.ROOT;
		
		IItemQuery query = (IItemQuery)IItemQuery.FACTORY.newInstance(model);
		
		List queryArgs = new ArrayList();
		
		IPredicate filter = null;
		
		if (owner != null) {
			queryArgs.add(owner);
			filter = model.folder().owner()._eq(query.newItemHandleArg());
		}
		
		// With no project area given, only folders with no project area or an unarchived one
		// qualify.
		if (projectArea == null) {			
			IPredicate paFilter = model.folder().projectArea()._isNull()._or(model.folder().projectArea().archived()._isFalse());
			
			if (filter != null)
				filter = filter._and(paFilter);
			else
				filter = paFilter;		
		}
		else {
			queryArgs.add(projectArea);
			IPredicate paFilter = model.folder().projectArea()._eq(query.newItemHandleArg());
			if (filter != null)
				filter = filter._and(paFilter);
			else
				filter = paFilter;			
		}
		
			// An empty process area array is treated like null. It keeps folders with no process
			// area or an unarchived one, rather than restricting to a list.
			if (processAreas != null && processAreas.length != 0) {
				// One input argument is created per process area so the _in clause lines up with
				// the handles added to queryArgs.
				IItemHandleInputArg[] args = new IItemHandleInputArg[processAreas.length];
				for (int i = 0; i < args.length; i++) {
					args[i] = query.newItemHandleArg();
					queryArgs.add(processAreas[i]);
				}
				IPredicate paFilter = model.folder().processArea()._in(args);
				if (filter != null)
					filter = filter._and(paFilter);
				else
					filter = paFilter;
			}
			else {
				IPredicate paFilter = model.folder().processArea()._isNull()._or(
						model.folder().processArea().archived()._isFalse());
				if (filter != null)
					filter = filter._and(paFilter);
				else
					filter = paFilter;	
			}
		
		if (folder != null) {
			queryArgs.add(folder);
			IPredicate fFilter = model.folder()._eq(query.newItemHandleArg());
			if (filter != null)
				filter = filter._and(fFilter);
			else
				filter = fFilter;
		}
		
		if (report != null) {
			queryArgs.add(report);
			IPredicate fFilter = model.report()._eq(query.newItemHandleArg());
			if (filter != null)
				filter = filter._and(fFilter);
			else
				filter = fFilter;
		}
		
		// private folders only
		if ((flags & 4) != 0) {
			queryArgs.add(Boolean.FALSE);
			IPredicate fFilter = model.folder().shared()._eq(query.newBooleanArg());
			if (filter != null)
				filter = filter._and(fFilter);
			else
				filter = fFilter;
		}
		
		// shared folders only
		if ((flags & 1) != 0) {
			queryArgs.add(Boolean.TRUE);
			IPredicate fFilter = model.folder().shared()._eq(query.newBooleanArg());
			if (filter != null)
				filter = filter._and(fFilter);
			else
				filter = fFilter;
		}
		
		// only reports whose id starts with "micro"
		if ((flags & 0x10) != 0) {
			// The id is lowercased, so this is a case-insensitive prefix test. For example,
			// "MicroChart" gives indexOf 0 and matches.
			IPredicate fFilter = model.report().id()._lower()._indexOf("micro")._eq(0);
			if (filter != null)
				filter = filter._and(fFilter);
			else
				filter = fFilter;
		}
		// only reports whose id does not start with "micro"
		if ((flags & 0x20) != 0) {
			// This is the complement of the 0x10 test. Ids containing "micro" later than position
			// 0, or not at all, pass.
			IPredicate fFilter = model.report().id()._lower()._indexOf("micro")._notEq(0);
			if (filter != null)
				filter = filter._and(fFilter);
			else
				filter = fFilter;
		}

		// filter is null when no condition applied. That cannot happen here because the process
		// area clause is always added.
		query.filter(filter);
		ResultIterator reportIterator = new ResultIterator(queryService, query, queryArgs.toArray(new Object[queryArgs.size()]));
		List handles = new ArrayList();
		try {
			while (reportIterator.hasNext()) {
				handles.add(reportIterator.next());
			}
		}
		finally {
			reportIterator.close();
		}
		
		// Handles are gathered first and then fetched in a single batch. The result array follows
		// the query order.
		List descriptors = new ArrayList(Arrays.asList(fetchItems((IItemHandle[])handles.toArray(new IItemHandle[handles.size()]), IRepositoryItemService.COMPLETE)));
		return (IReportQueryDescriptor[])descriptors.toArray(new IReportQueryDescriptor[descriptors.size()]);	
	}

	@SuppressWarnings("nls")
	public IReportDescriptor fetchReportDescriptor(String projectArea, String reportID)
	    throws TeamRepositoryException {
    	// A null report id is rejected before any query is built.
    	if (reportID == null) {
    		throw new IllegalArgumentException("Report id must not be null");
    	}
		IServerQueryService queryService = getPublicQueryService();
	    return fetchReportDescriptor(projectArea, reportID,	queryService, false);	
	}

	@SuppressWarnings("nls")
	private IReportDescriptor fetchReportDescriptorPermissionUnaware(String projectArea, String reportID)
    	throws TeamRepositoryException {
	    if (reportID == null) {
	        throw new IllegalArgumentException("Report id must not be null");
	    }
	    IServerQueryService queryService = getPrivateQueryService();

	    return fetchReportDescriptor(projectArea, reportID, queryService, true);

	}

    @SuppressWarnings("nls")
    private IReportDescriptor fetchReportDescriptor(String projectArea, String reportID,
    		IServerQueryService queryService, final boolean permissionUnaware)
                    throws TeamRepositoryException, ReportDescriptorConflictException,
                    ItemNotFoundException {

    	IBaseReportDescriptorQueryModel.IReportDescriptorQueryModel model = IBaseReportDescriptorQueryModel.IReportDescriptorQueryModel.ROOT;

        IItemQuery query = (IItemQuery) IItemQuery.FACTORY.newInstance(model);

        List queryArgs = new ArrayList();
        queryArgs.add(reportID);

        // Arguments are bound by position. Each queryArgs.add must happen in the same order as the
        // matching new...Arg() call, here and in every other query in this class.
        IPredicate predicate = model.id()._eq(query.newStringArg())
                ._and(model.processArea()._isNull()
                ._or(model.processArea().archived()._isFalse()));

        // Also match by item id when the report id is a UUID
        try {
            // The report id may also be a UUID string. When it parses, the predicate also matches
            // by item id. When it does not, the exception is swallowed and only the id match
            // remains.
            UUID id = UUID.valueOf(reportID);
            queryArgs.add(id);
        	// The item id alternative is ORed onto the whole id-and-process-area clause. A match
        	// by item id therefore does not go through the archived process area check.
        	predicate = predicate._or(model.itemId()._eq(query.newUUIDArg()));
        }
        catch (Exception e) {}

        // The project area string is matched by name, and also by item id when it parses as a
        // UUID. Either match is then ANDed onto the report predicate.
        if (projectArea != null){
            queryArgs.add(projectArea);
            IPredicate predicate2 = model.projectArea().name()._eq(query.newStringArg());
            try {
                UUID id = UUID.valueOf(projectArea);
                queryArgs.add(id);
        		predicate2 = predicate2._or(model.projectArea().itemId()._eq(query.newUUIDArg()));
            }
            catch (Exception e) {}
            predicate = predicate._and(predicate2);
        }

        query.filter(predicate);

        ResultIterator reportIterator = null;

        // This subclass overrides runQuery so the query runs through queryItemsPermissionsUnAware.
        // The public path keeps the normal permission-checked query.
        if (permissionUnaware) {
            reportIterator = new ResultIterator(queryService, query, queryArgs.toArray(new Object[queryArgs.size()]))
            {

                protected IItemQueryResult runQuery(IServerQueryService queryService, IItemQuery query, Object[] args) throws TeamRepositoryException {
                    return queryService.queryItemsPermissionsUnAware(query, args);
                }

            };
        } else {
            reportIterator = new ResultIterator(queryService, query, queryArgs.toArray(new Object[queryArgs.size()]));
        }


        IReportDescriptor report = null;
        try {
            // Exactly one match is required. No match throws ItemNotFoundException, and a second
            // match throws ReportDescriptorConflictException. The first hit is fetched before the
            // second is checked, but it is never returned in the conflict case.
            if (!reportIterator.hasNext())
                throw new ItemNotFoundException("Report descriptor not found for: "+reportID);
            report = (IReportDescriptor) getItemService().fetchItem(reportIterator.next(), IRepositoryItemService.COMPLETE);

            if (reportIterator.hasNext())
                throw new ReportDescriptorConflictException(
                        reportID, true);
        }
        finally {
            // The iterator is closed in finally so it is released even when no match or a conflict
            // throws.
            reportIterator.close();
        }
        return report;
    }
	
	public IReportDescriptor[] fetchReportDescriptors(IContributorHandle owner, IProjectAreaHandle projectAreaInfo, IProcessAreaHandle[] processAreas, String reportID,
			String[] type, int visibility) throws TeamRepositoryException {
		IServerQueryService queryService = getPublicQueryService();
		return internalFetchReportDescriptors(queryService, owner, projectAreaInfo, processAreas, reportID, type, visibility);
		
	}
	
    @SuppressWarnings("nls")
    public IReportDescriptor[] fetchMissingSharedReportDescriptors(IProcessAreaHandle processAreaHandle) throws TeamRepositoryException {
        if (processAreaHandle == null) {
            throw new IllegalArgumentException("Process area must not be null");
        }

        // The full process area is needed to reach its project area.
        IProcessArea processArea = (IProcessArea) getItemService().fetchItem(
                processAreaHandle, IRepositoryItemService.COMPLETE);
        
        // Visibility 0 applies no shared or private restriction, so every report already in the
        // project area counts as present.
        IReportDescriptor[] currentReports = fetchReportDescriptors(null, processArea.getProjectArea(), null, null, null, 0);
        
        // The registry map is copied so that removing present ids does not change the registry
        // itself.
        Map<String, IReportBundleRegistry.ReportInfo> map = new HashMap<String, IReportBundleRegistry.ReportInfo>(reportBundleRegistry.getIdToInfoMap());
        for (IReportDescriptor report : currentReports)
        	map.remove(report.getId());
        
		List<IReportDescriptor> missingReports = new ArrayList<IReportDescriptor>(map.size());
		for (IReportBundleRegistry.ReportInfo info : map.values())
		{
			Bundle bundle = Platform.getBundle(info.bundle);
			String name = info.name;
			if (bundle != null)
			{
				// Use the first available localized name
				for (Enumeration<Locale> locales = ClientMessages.getLocales(); locales.hasMoreElements();)
				{
					Locale locale = locales.nextElement();
					if (locale == null)
						continue;												
					
					ResourceBundle resourceBundle = getLocalization(bundle, locale.toString());
					if (resourceBundle == null)
						continue;
					
					try {
						name = resourceBundle.getString(info.id);
						break;
					}
					catch (MissingResourceException e) {}
				}
			}
			
			// These descriptors are only built here, not saved. Callers get unsaved items for
			// reports the registry knows but the project area lacks.
			IReportDescriptor report = (IReportDescriptor)IReportDescriptor.ITEM_TYPE.createItem();
			report.setName(name);
			report.setId(info.id);
			// Default description to name
			String description = name;
			report.setDescription(description);
			report.setup(processArea.getProjectArea(), processAreaHandle, getAuthenticatedContributor(), true);
			missingReports.add(report);
		}

		return (IReportDescriptor[]) missingReports.toArray(new IReportDescriptor[missingReports.size()]);
    }
	
	public IReportDescriptor[] fetchMissingReportDescriptors(IProcessAreaHandle processAreaHandle, IProjectAreaHandle sourceProjectArea) throws TeamRepositoryException {
		if (processAreaHandle == null) {
			throw new IllegalArgumentException("Process area must not be null");
		}
		if (sourceProjectArea == null) {
			// A null source project area throws before any fetch.
			throw new IllegalAccessError("Source project area must not be null");
		}
		
		IProcessArea processArea = (IProcessArea) getItemService().fetchItem(
				processAreaHandle, IRepositoryItemService.COMPLETE);
			
		IReportDescriptor[] currentReports = fetchReportDescriptors(null, processArea.getProjectArea(), null, null, null, 0);
		// Visibility 1 takes only shared reports from the source project area.
		IReportDescriptor[] sourceReports = fetchReportDescriptors(null, sourceProjectArea, null, null, null, 1);
		
		// Ids are compared by value, so a source report is skipped whenever any report in the
		// target project area already has the same id.
		Set<String> currentReportIds = new HashSet<String>();
		for (IReportDescriptor reportDescriptor : currentReports) {
			currentReportIds.add(reportDescriptor.getId());
		}
		
		List<IReportDescriptor> missingReports = new ArrayList<IReportDescriptor>();
		for (IReportDescriptor sourceReport : sourceReports) {
			if (! currentReportIds.contains(sourceReport.getId())) {
				IReportDescriptor report = (IReportDescriptor)IReportDescriptor.ITEM_TYPE.createItem();
				report.setName(sourceReport.getName());
				report.setId(sourceReport.getId());
				report.setDescription(sourceReport.getDescription());
				report.setup(processArea.getProjectArea(), processAreaHandle, getAuthenticatedContributor(), true);
				// Only the content keys are copied. Every value is set to null, so the content
				// itself is not carried over.
				for (String contentKey : sourceReport.getContents().keySet()) {
					report.getContents().put(contentKey, null);
				}
				missingReports.add(report);
			}
		}
		return (IReportDescriptor[]) missingReports.toArray(new IReportDescriptor[missingReports.size()]);
	}

	public IFolderDescriptor[] fetchRootFolderDescriptors(
			IContributorHandle owner, IProjectAreaHandle projectAreaInfo, IProcessAreaHandle[] processAreas,
			int visibility) throws TeamRepositoryException {
		List descriptors = new ArrayList();
		
		// 8 = system folders
		if ((visibility & 8) != 0) {
				descriptors.add(getMyReportsFolder());
				descriptors.add(getSharedReportsFolder());
		}
		
		// 1 = shared folders, 4 = private folders
		if ((visibility == 0) || ((visibility & 4) != 0) ||
				((visibility & 1) != 0)) {
			IServerQueryService queryService = getPublicQueryService();
			
			IBaseFolderDescriptorQueryModel.IFolderDescriptorQueryModel model = IBaseFolderDescriptorQueryModel.IFolderDescriptorQueryModel.ROOT;
			
			IItemQuery query = (IItemQuery)IItemQuery.FACTORY.newInstance(model);
			
			List queryArgs = new ArrayList();
			
			// Only root folders, those with no parent, are returned.
			IPredicate filter = model.parent()._isNull();
			
			if (owner != null) {
				queryArgs.add(owner);
				filter = filter._and(model.owner()._eq(query.newItemHandleArg()));			
			}
			
			if (projectAreaInfo == null) {
				filter = filter._and(model.projectArea()._isNull()._or(model.projectArea().archived()._isFalse()));
			}
			else {
				queryArgs.add(projectAreaInfo);
				filter = filter._and(model.projectArea()._eq(query.newItemHandleArg()));
			}
			
				// As in the report query, an empty array means no process area restriction beyond
				// excluding archived ones.
				if (processAreas != null && processAreas.length != 0) {
					IItemHandleInputArg[] args = new IItemHandleInputArg[processAreas.length];
					for (int i = 0; i < args.length; i++) {
						args[i] = query.newItemHandleArg();
						queryArgs.add(processAreas[i]);
					}
					IPredicate pAreaFilter = model.processArea()._in(args);
					filter =  filter._and(pAreaFilter);
				}
				else {
					filter = filter._and(model.processArea()._isNull()._or(model.processArea().archived()._isFalse()));
				}

			
			if ((visibility & 4) != 0) {
				queryArgs.add(Boolean.FALSE);
				filter = filter._and(model.shared()._eq(query.newBooleanArg()));
			}
			
			if ((visibility & 1) != 0) {
				queryArgs.add(Boolean.TRUE);
				filter = filter._and(model.shared()._eq(query.newBooleanArg()));
			}
			
			query.filter(filter);
			ResultIterator folderIterator = new ResultIterator(queryService, query, queryArgs.toArray(new Object[queryArgs.size()]));
			List handles = new ArrayList();
			try {
				while (folderIterator.hasNext()) {
					handles.add(folderIterator.next());
				}
			}
			finally {
				// Closed in finally so the query result is released even if iteration fails.
				folderIterator.close();
			}
			
		descriptors.addAll(Arrays.asList(fetchItems((IItemHandle[])handles.toArray(new IItemHandle[handles.size()]), IRepositoryItemService.COMPLETE)));
		}
		
		return (IFolderDescriptor[])descriptors.toArray(new IFolderDescriptor[descriptors.size()]);
	}

	@SuppressWarnings("nls")
	public IReportQueryDescriptorHandle getDefaultQueryDescriptor(
			IContributorHandle contributor, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		IRepositoryItemService itemService = getItemService();
		
		ILinkService linkService = getLinkService();
		ILinkServiceLibrary linkServiceLibrary = (ILinkServiceLibrary)linkService.getServiceLibrary(ILinkServiceLibrary.class);
		
		IReference source = linkServiceLibrary.referenceFactory().createReferenceToItem(contributor);
		// The contributor's own default-report links are checked first. A link counts only when
		// its report belongs to the requested project area.
		Object[] links = linkService.findAuditableLinksByNamesBySource(new String[] { "com.ibm.team.reports.linktype.defaultReport" }, source);
		
		for (int i = 0; i < links.length; i++) {
			IReference ref = ((ILink)links[i]).getTargetRef();
			if (ref.isItemReference()) {
				IReportQueryDescriptorHandle queryHandle = (IReportQueryDescriptorHandle)((IItemReference)ref).getReferencedItem();
				IReportQueryDescriptor query = (IReportQueryDescriptor)itemService.fetchItem(queryHandle, IRepositoryItemService.COMPLETE);
				IReportDescriptor report = (IReportDescriptor)itemService.fetchItem(query.getReport(), IRepositoryItemService.COMPLETE);
				IProjectAreaHandle candidateProjectArea = report.getProjectArea();
				// Comparison is by item id, because the handles themselves may be different
				// objects for the same item.
				if (candidateProjectArea.getItemId().equals(projectArea.getItemId())) {
					return queryHandle;
				}
			}
		}
		
		// Otherwise the team areas of the project area are tried in the order the project lists
		// them.
		IProjectArea project = (IProjectArea)itemService.fetchItem(projectArea, IRepositoryItemService.COMPLETE);
		
		List teamAreaHandles = project.getTeamAreas();
		// All team areas are fetched in one batch rather than one by one.
		IItem[] teamAreas = fetchItems((ITeamAreaHandle[]) teamAreaHandles.toArray(new ITeamAreaHandle[teamAreaHandles.size()]), IRepositoryItemService.COMPLETE);
		for (int i = 0; i < teamAreas.length; i++) {
			ITeamArea area = (ITeamArea)teamAreas[i];
			// The first team the contributor belongs to that has an item-reference default link
			// decides the result. That link's project area is not checked.
			if (area.hasMember(contributor)) {
				// Fall back to the default report of a team the contributor belongs to
				IReference teamSource = linkServiceLibrary.referenceFactory().createReferenceToItem(area);
				Object[] teamLinks = linkService.findAuditableLinksByNamesBySource(new String[] { "com.ibm.team.reports.linktype.defaultReport" }, teamSource);
				

				for (int j = 0; j < teamLinks.length; j++) {
					IReference ref = ((ILink)teamLinks[j]).getTargetRef();
					if (ref.isItemReference()) {
						IReportQueryDescriptorHandle queryHandle = (IReportQueryDescriptorHandle)((IItemReference)ref).getReferencedItem();
						return queryHandle;
					
					}
				}
			}
		}
		
		// Null means neither the contributor nor any of their teams has a default report.
		return null;
	}

}
