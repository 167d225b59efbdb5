/*
 * Server-side report service code that turns team area names into item ids, reads report settings
 * from configuration once and caches them, and writes warnings about large or slow report queries.
 * It also checks whether the caller is an admin, finds report engines and their file extensions,
 * and finds which project areas hold a report id. All the cached settings share one lock. Each
 * getter fills its field on the first call and returns the cached value after that. A field still
 * at null or -1 means it has not been read yet.
 */
package com.ibm.team.reports.service.internal;

import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.ITeamAreaHandle;
import com.ibm.team.process.internal.common.query.BaseTeamAreaQueryModel;
import com.ibm.team.reports.common.ICoreDescriptorHandle;
import com.ibm.team.reports.common.IFolderDescriptor;
import com.ibm.team.reports.common.IFolderDescriptorHandle;
import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.reports.common.IReportDescriptorHandle;
import com.ibm.team.reports.common.IReportQueryDescriptor;
import com.ibm.team.reports.common.IReportQueryDescriptorHandle;
import com.ibm.team.reports.common.query.IBaseReportDescriptorQueryModel;
import com.ibm.team.reports.service.IInternalReportService;
import com.ibm.team.reports.service.IReportEngineService;
import com.ibm.team.reports.service.internal.nls.Messages;
import com.ibm.team.reports.service.internal.util.ResultIterator;
import com.ibm.team.reports.service.internal.util.Util;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.PermissionDeniedException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Contributor;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IDataQueryResult;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.IServerQueryService;
import com.ibm.team.repository.service.ITransactionRunnable;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import org.eclipse.osgi.util.NLS;

public class InternalReportService extends AbstractService implements IInternalReportService {

    /**
     * Maps file extensions to report engines; used by the engine lookup and extension listing
     * below.
     */
    private final ReportEngineRegistry reportEngineRegistry                = new ReportEngineRegistry();
    private String                     tempFolder                          = null;
    /**
     * Boxed so that null can mean "not read yet", apart from a real false.
     */
    private Boolean                    showArchived                        = null;
    /**
     * Each of these three counters uses -1 for "not read". Once read it is always positive,
     * because zero or negative settings are replaced by defaults.
     */
    private int                        maximumRecordCount                  = -1;
    private int                        largeRecordCount                    = -1;
    private int                        longRunningTime                     = -1;

    /**
     * Held across each getter's check-then-set, so two threads cannot both read configuration and
     * race on the cached field.
     */
    private Object                     lock                                = new Object();

    public UUID[] getTeamAreaItemIds(String[] projectAreaNames, String[] teamAreaNames) throws TeamRepositoryException {
	// Duplicate names are collapsed here, and a null array is treated as empty.
	Set<String> uniqueProjectAreaNames = new HashSet<String>(projectAreaNames == null ? 0 : projectAreaNames.length);
	if (projectAreaNames != null) {
	    for (String n : projectAreaNames) {
		uniqueProjectAreaNames.add(n);
	    }
	}

	// a team area name containing '/' is a hierarchical path
	Set<String> uniqueTeamAreaNames = new HashSet<String>(teamAreaNames == null ? 0 : teamAreaNames.length);
	boolean hierarchical = false;
	if (teamAreaNames != null) {
	    for (String n : teamAreaNames) {
		uniqueTeamAreaNames.add(n);
		if (n.indexOf('/') != -1) {
		    hierarchical = true;
		}
	    }
	}

	List<UUID> itemIds = new ArrayList<UUID>(uniqueTeamAreaNames.size());

	BaseTeamAreaQueryModel.TeamAreaQueryModel model = BaseTeamAreaQueryModel.TeamAreaQueryModel.ROOT;
	IItemQuery query = IItemQuery.FACTORY.newInstance(model);

	IPredicate predicate = null;
	// The project filter is added only when names were given; otherwise the predicate stays null,
	// so only the team name clause may apply.
	if (uniqueProjectAreaNames.size() > 0) {
	    IPredicate p = model.projectArea().name()._in(
		    uniqueProjectAreaNames.toArray(new String[uniqueProjectAreaNames.size()]));
	    predicate = p;
	}

	if (uniqueTeamAreaNames.size() > 0) {
	    IPredicate p = model.name()._in(
		    com.ibm.team.reports.common.util.Util.lastSegments(uniqueTeamAreaNames.toArray(new String[uniqueTeamAreaNames.size()])));
	    if (predicate == null) {
		predicate = p;
	    } else {
		predicate = predicate._and(p);
	    }
	}

	query.filter(predicate);

	ResultIterator results = new ResultIterator(
		getPublicQueryService(),
		query,
		IServerQueryService.EMPTY_PARAMETERS);
	// The finally block closes the iterator even when a name lookup throws part-way through.
	try {
	    while (results.hasNext()) {
		IItemHandle item = results.next();

		if (item != null) {
		    String name = Util.getTeamAreaName(getItemService(),
			    (ITeamAreaHandle) item,
			    hierarchical ? 64 : 0);

		    // Exact-match check against the requested names. Ids are added in query result order.
		    if (uniqueTeamAreaNames.contains(name)) {
			itemIds.add(item.getItemId());
		    }
		}
	    }
	} finally {
	    results.close();
	}

	return itemIds.toArray(new UUID[itemIds.size()]);
    }

    public String getTempFolder() throws TeamRepositoryException {
	synchronized (lock) {
	    // The path is built only once per instance. Example: no temp.folder setting and
	    // java.io.tmpdir "/var/tmp" gives "/var/tmp/reports" plus the repository root UUID, made
	    // absolute.
	    if (tempFolder == null) {
		StringBuffer buffer = new StringBuffer();

		String path = getStringConfigProperty("temp.folder"); //$NON-NLS-1$
		if (path != null && path.length() > 0) {
		    buffer.append(path);
		} else {
		    path = System.getProperty("java.io.tmpdir"); //$NON-NLS-1$
		    if (path == null || path.length() == 0) {
			path = "/tmp"; //$NON-NLS-1$
		    }

		    buffer.append(path);
		}

		// A separator is appended only when it is missing, so "C:\temp\" and "/tmp" both end up
		// with exactly one separator.
		if (!path.endsWith("/") && !path.endsWith("\\")) { //$NON-NLS-1$//$NON-NLS-2$
		    buffer.append('/');
		}

		// Appending the repository root id gives each repository its own folder, even when several
		// share the same base path.
		buffer.append("reports" + getService(IRepositoryItemService.class).getRepositoryRoot().getItemId().getUuidValue()); //$NON-NLS-1$

		tempFolder = new File(buffer.toString()).getAbsolutePath();
	    }

	    // This runs on every call, not only when the path is first built.
	    Util.ensureDirectoryExists(new File(tempFolder));

	    return tempFolder;
	}
    }

    public boolean showArchived() throws TeamRepositoryException {
	synchronized (lock) {
	    if (showArchived == null) {
		// An absent setting falls back to FALSE. The result is cached and is not re-read on later
		// calls.
		showArchived = getBooleanConfigProperty("show.archived"); //$NON-NLS-1$
		if (showArchived == null) {
		    showArchived = Boolean.FALSE;
		}
	    }
	    return showArchived;
	}
    }

    public int getMaximumRecordCount() throws TeamRepositoryException {
	synchronized (lock) {
	    if (maximumRecordCount == -1) {
		// Zero or negative settings fall back to 999999.
		int max = getIntegerConfigProperty("maximum.record.count"); //$NON-NLS-1$
		if (max <= 0) {
		    maximumRecordCount = 999999;
		} else {
		    maximumRecordCount = max;
		}
	    }
	    return maximumRecordCount;
	}
    }

    public int getLargeRecordCount() throws TeamRepositoryException {
	synchronized (lock) {
	    if (largeRecordCount == -1) {
		// Zero or negative settings fall back to 10000.
		int large = getIntegerConfigProperty("large.record.count"); //$NON-NLS-1$
		if (large <= 0) {
		    largeRecordCount = 10000;
		} else {
		    largeRecordCount = large;
		}
	    }
	    return largeRecordCount;
	}
    }

    public int getLongRunningTime() throws TeamRepositoryException {
	synchronized (lock) {
	    if (longRunningTime == -1) {
		// Zero or negative settings fall back to 3600.
		int large = getIntegerConfigProperty("long.running.time"); //$NON-NLS-1$
		if (large <= 0) {
		    longRunningTime = 3600;
		} else {
		    longRunningTime = large;
		}
	    }
	    return longRunningTime;
	}
    }

    public void logLargeRecordCountWarning(IProjectAreaHandle projectAreaHandle,
	    IReportDescriptorHandle reportDescriptorHandle, String query, int count) throws TeamRepositoryException {
	// Names default to empty so that the warning is still logged when handles are null or lookups
	// fail.
	String projectAreaName = ""; //$NON-NLS-1$
	String reportDescriptorName = ""; //$NON-NLS-1$

	if (projectAreaHandle != null) {
	    try {
		// A handle that is already a full item is used directly. Otherwise only the name property
		// is fetched.
		IProjectArea projectArea = projectAreaHandle instanceof IProjectArea ? (IProjectArea) projectAreaHandle
			: (IProjectArea) getItemService().fetchItem(projectAreaHandle,
				new String[] { "name" }); //$NON-NLS-1$
		if (projectArea != null) {
		    projectAreaName = projectArea.getName();
		}

		// The report name is looked up only inside the project area branch, so a null project area
		// leaves the report name empty even when a report handle is given.
		if (reportDescriptorHandle != null) {
		    IReportDescriptor reportDescriptor = reportDescriptorHandle instanceof IReportDescriptor ? (IReportDescriptor) reportDescriptorHandle
			    : (IReportDescriptor) getItemService().fetchItem(reportDescriptorHandle,
				    IRepositoryItemService.COMPLETE);
		    if (reportDescriptor != null) {
			reportDescriptorName = reportDescriptor.getName();
		    }
		}
	    } catch (ItemNotFoundException e) {
	    }
	}

	String userName = getCurrentContributorName();
	// Argument order (user, project area, report, count, query) must match the placeholders in the
	// message key.
	getLog().warn(
		NLS.bind(Messages.getString("InternalReportService.9"), //$NON-NLS-1$
			new String[] { userName, projectAreaName, reportDescriptorName,
				Integer.toString(count), query }));
    }

    /**
     * Same name lookup as the large-record warning above; only the message key and the numeric
     * value differ.
     */
    public void logLongRunningTimeWarning(IProjectAreaHandle projectAreaHandle,
	    IReportDescriptorHandle reportDescriptorHandle, String query, int runningTime) throws TeamRepositoryException {
	String projectAreaName = ""; //$NON-NLS-1$
	String reportDescriptorName = ""; //$NON-NLS-1$

	if (projectAreaHandle != null) {
	    try {
		IProjectArea projectArea = projectAreaHandle instanceof IProjectArea ? (IProjectArea) projectAreaHandle
			: (IProjectArea) getItemService().fetchItem(projectAreaHandle,
				new String[] { "name" }); //$NON-NLS-1$
		if (projectArea != null) {
		    projectAreaName = projectArea.getName();
		}

		if (reportDescriptorHandle != null) {
		    IReportDescriptor reportDescriptor = reportDescriptorHandle instanceof IReportDescriptor ? (IReportDescriptor) reportDescriptorHandle
			    : (IReportDescriptor) getItemService().fetchItem(reportDescriptorHandle,
				    IRepositoryItemService.COMPLETE);
		    if (reportDescriptor != null) {
			reportDescriptorName = reportDescriptor.getName();
		    }
		}
	    } catch (ItemNotFoundException e) {
	    }
	}

	String userName = getCurrentContributorName();
	getLog().warn(
		NLS.bind(Messages.getString("InternalReportService.10"), //$NON-NLS-1$
			new String[] { userName, projectAreaName, reportDescriptorName,
				Integer.toString(runningTime), query }));
    }
    
    public boolean isDWAdmin() throws TeamRepositoryException {
	IContributorHandle authenticatedContributor = getAuthenticatedContributor();

	// The built-in admin contributor passes without any permission check.
	if (authenticatedContributor != null && authenticatedContributor.getItemId().equals(Contributor.ADMIN_UUID)) {
	    return true;
	}
	
	try {
	    // A denied permission becomes false; other TeamRepositoryExceptions from the check
	    // propagate to the caller.
	    getPermissionService().assertPermission("JazzAdmins"); //$NON-NLS-1$
	    
	    return true;
	} catch (PermissionDeniedException e) {
	    return false;
	}
    }

    public IReportEngineService getReportEngineFromFileExtension(String fileExtension) throws TeamRepositoryException {
	// An unknown extension throws below rather than returning null, and the message ends with the
	// extension.
	IReportEngineService engineService = reportEngineRegistry.getEngine(fileExtension);
	if (engineService != null) {
	    return engineService;
	}
	throw new TeamRepositoryException(Messages.getString("InternalReportService.0") + " " + fileExtension); //$NON-NLS-1$ //$NON-NLS-2$

    }

    public void flushAllParameterValues() throws TeamRepositoryException {
	TeamRepositoryException exception = null;
	IReportDescriptor[] descriptors = fetchReportDescriptors(null, null, null, null, null, 0);
	// The loop continues after a failure so that every descriptor is tried. Only the last
	// exception caught is rethrown.
	for (IReportDescriptor reportDescriptor : descriptors) {
	    try {
		flushParameterValues(reportDescriptor);
	    } catch (TeamRepositoryException e) {
		exception = e;
	    }
	}
	if (exception != null) {
	    throw exception;
	}
    }

    public String[] resolveVariables(IProjectAreaHandle projectArea, int flags, String[] values)
	    throws TeamRepositoryException {
	// check arguments
	if (projectArea == null) {
	    throw new IllegalArgumentException("project area must not be null");
	}
	if (values == null) {
	    throw new IllegalArgumentException("values must not be null");
	}

	final List<String> result = new ArrayList<String>(values.length);
	for (String v : values) {
	    final String[] resolved = resolveVariable(projectArea, flags, v);
	    // A null result keeps the original value as is. A non-null array replaces it with its
	    // non-null entries. Example: values {v1, v2}, where v1 resolves to null and v2 to {r1,
	    // null, r2}, gives {v1, r1, r2}.
	    if (resolved != null) {
		for (String r : resolved) {
		    if (r != null) {
			result.add(r);
		    }
		}
	    } else {
		result.add(v);
	    }
	}
	return result.toArray(new String[result.size()]);
    }

    public boolean doesReportDescriptorExist(IProjectAreaHandle projectArea, String reportId)
	    throws TeamRepositoryException {
	if (reportId == null) {
	    throw new IllegalArgumentException("Report id must not be null");
	}

	if (projectArea == null) {
	    throw new IllegalArgumentException("Project area must not be null");
	}

	// Both a null descriptor and ItemNotFoundException report that the descriptor does not exist.
	try {
	    IReportDescriptor descriptor = fetchReportDescriptor(projectArea.getItemId().getUuidValue(), reportId);
	    if (descriptor != null) {
		return true;
	    }
	    return false;
	} catch (ItemNotFoundException e) {
	    return false;
	}
    }

    public String[] fetchAllSupportedFileExtensions() throws TeamRepositoryException {
	String defaultFileExtension = reportEngineRegistry.getDefaultFileExtension();
	String[] fileExtensions = reportEngineRegistry.getFileExtensions();

	// With no default extension, the registry's array is returned unchanged.
	if (defaultFileExtension == null) {
	    return fileExtensions;
	}

	// The default extension is moved to the front and its later copy skipped. Example: default "b"
	// with {a, b, c} gives {b, a, c}.
	List<String> extensions = new ArrayList<String>(fileExtensions.length);
	extensions.add(defaultFileExtension);
	for (String fileExtension : fileExtensions) {
	    if (fileExtension.equals(defaultFileExtension)) {
		continue;
	    }
	    extensions.add(fileExtension);
	}
	return extensions.toArray(new String[extensions.size()]);
    }

    public IProjectAreaHandle[] fetchContainingProjectAreas(String reportId) throws TeamRepositoryException {
	if (reportId == null) {
	    throw new IllegalArgumentException("Report id must not be null");
	}

	IServerQueryService queryService = getPublicQueryService();

	// report descriptors in archived process areas are ignored by this query

	IBaseReportDescriptorQueryModel.IReportDescriptorQueryModel reportModel = IBaseReportDescriptorQueryModel.IReportDescriptorQueryModel.ROOT;
	IDataQuery query = IDataQuery.FACTORY.newInstance(reportModel);
	query.filter(reportModel.id()
		._eq(query.newStringArg())
		._and(reportModel.processArea()
			._isNull()
			._or(reportModel.processArea().archived()._isFalse())));
	// One row is returned per matching descriptor. A project area holding several matching
	// descriptors can therefore appear more than once.
	query.select(reportModel.projectArea().itemId());

	IDataQueryResult result = queryService.queryData(query, new Object[] { reportId });

	List<IProjectAreaHandle> projectAreas = new LinkedList<IProjectAreaHandle>();
	while (result.hasNext()) {
	    UUID itemId = result.nextDataRow().getUUID(0);
	    // A handle is built from the id alone; no project area is fetched.
	    projectAreas.add((IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(itemId, null));
	}

	return projectAreas.toArray(new IProjectAreaHandle[projectAreas.size()]);
    }
}
