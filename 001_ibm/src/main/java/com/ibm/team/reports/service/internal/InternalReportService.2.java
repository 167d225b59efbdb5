/*
 * Looks up report descriptors and works out which reports a process area still lacks, and resolves
 * a contributor's default report query. Both "missing" methods load the process area, fetch the
 * descriptors already in its project area, and then build new descriptors for each report id found
 * in a second source but absent from the first. The second source is either the bundle registry or
 * another project area. getDefaultQueryDescriptor follows "defaultReport" links from the
 * contributor first and then from team areas the contributor belongs to. reportBundleRegistry is
 * read without a null check, so it must be assigned before fetchMissingSharedReportDescriptors
 * runs.
 */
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
	
	/**
	 * Starts null and is dereferenced directly in fetchMissingSharedReportDescriptors, so a call
	 * made before it is assigned throws NullPointerException.
	 */
	private IReportBundleRegistry reportBundleRegistry = null;

	/**
	 * Goes through the private query service, while fetchReportDescriptors uses the public one.
	 * Only reportID is checked here; projectArea is passed on as given.
	 */
	@SuppressWarnings("nls")
	private IReportDescriptor fetchReportDescriptorPermissionUnaware(String projectArea, String reportID)
    	throws TeamRepositoryException {
	    if (reportID == null) {
	        throw new IllegalArgumentException("Report id must not be null");
	    }
	    IServerQueryService queryService = getPrivateQueryService();

	    return fetchReportDescriptor(projectArea, reportID, queryService, true);

	}
	
	/**
	 * Hands every filter on unchanged. The callers in this class pass null for owner, process
	 * areas, id and type, so only the project area and visibility narrow the result.
	 */
	public IReportDescriptor[] fetchReportDescriptors(IContributorHandle owner, IProjectAreaHandle projectAreaInfo, IProcessAreaHandle[] processAreas, String reportID,
			String[] type, int visibility) throws TeamRepositoryException {
		IServerQueryService queryService = getPublicQueryService();
		return internalFetchReportDescriptors(queryService, owner, projectAreaInfo, processAreas, reportID, type, visibility);
		
	}
	
    /**
     * Builds unsaved descriptors for registry reports whose ids do not yet exist in the process
     * area's project area, naming each one from the first locale that localizes it.
     */
    @SuppressWarnings("nls")
    public IReportDescriptor[] fetchMissingSharedReportDescriptors(IProcessAreaHandle processAreaHandle) throws TeamRepositoryException {
        if (processAreaHandle == null) {
            throw new IllegalArgumentException("Process area must not be null");
        }

        IProcessArea processArea = (IProcessArea) getItemService().fetchItem(
                processAreaHandle, IRepositoryItemService.COMPLETE);
        
        // Visibility 0 with no other filters gathers the descriptors that already exist in this
        // project area, so their ids can be excluded below.
        IReportDescriptor[] currentReports = fetchReportDescriptors(null, processArea.getProjectArea(), null, null, null, 0);
        
        // The registry map is copied so that removing ids leaves the registry untouched. For
        // example, registry ids a, b, c and existing id b leave a and c, so two descriptors are
        // built.
        Map<String, IReportBundleRegistry.ReportInfo> map = new HashMap<String, IReportBundleRegistry.ReportInfo>(reportBundleRegistry.getIdToInfoMap());
        for (IReportDescriptor report : currentReports)
        	map.remove(report.getId());
        
		List<IReportDescriptor> missingReports = new ArrayList<IReportDescriptor>(map.size());
		for (IReportBundleRegistry.ReportInfo info : map.values())
		{
			// A bundle that cannot be found leaves the registry's plain name in place and skips
			// localization.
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
						// The report id is the lookup key, and the first hit ends the search.
						name = resourceBundle.getString(info.id);
						break;
					}
					catch (MissingResourceException e) {}
				}
			}
			
			// The item is only created in memory here; nothing in this method stores it.
			IReportDescriptor report = (IReportDescriptor)IReportDescriptor.ITEM_TYPE.createItem();
			report.setName(name);
			report.setId(info.id);
			// Default description to name
			String description = name;
			report.setDescription(description);
			// Every new descriptor is attached to the target process area and to the authenticated
			// contributor, not to the registry's owner.
			report.setup(processArea.getProjectArea(), processAreaHandle, getAuthenticatedContributor(), true);
			missingReports.add(report);
		}

		return (IReportDescriptor[]) missingReports.toArray(new IReportDescriptor[missingReports.size()]);
    }
	
	/**
	 * Builds unsaved copies of the source project area's reports whose ids are absent from the
	 * target process area's project area.
	 */
	public IReportDescriptor[] fetchMissingReportDescriptors(IProcessAreaHandle processAreaHandle, IProjectAreaHandle sourceProjectArea) throws TeamRepositoryException {
		if (processAreaHandle == null) {
			throw new IllegalArgumentException("Process area must not be null");
		}
		if (sourceProjectArea == null) {
			throw new IllegalAccessError("Source project area must not be null");
		}
		
		IProcessArea processArea = (IProcessArea) getItemService().fetchItem(
				processAreaHandle, IRepositoryItemService.COMPLETE);
			
		IReportDescriptor[] currentReports = fetchReportDescriptors(null, processArea.getProjectArea(), null, null, null, 0);
		// Source reports are fetched with visibility 1, while the target's existing reports use 0.
		IReportDescriptor[] sourceReports = fetchReportDescriptors(null, sourceProjectArea, null, null, null, 1);
		
		// A set of existing ids gives constant-time membership checks, and duplicate ids collapse
		// into one entry.
		Set<String> currentReportIds = new HashSet<String>();
		for (IReportDescriptor reportDescriptor : currentReports) {
			currentReportIds.add(reportDescriptor.getId());
		}
		
		List<IReportDescriptor> missingReports = new ArrayList<IReportDescriptor>();
		for (IReportDescriptor sourceReport : sourceReports) {
			// Matching is by report id only, so a source report whose id already exists is skipped
			// even if its name or contents differ.
			if (! currentReportIds.contains(sourceReport.getId())) {
				IReportDescriptor report = (IReportDescriptor)IReportDescriptor.ITEM_TYPE.createItem();
				report.setName(sourceReport.getName());
				report.setId(sourceReport.getId());
				report.setDescription(sourceReport.getDescription());
				report.setup(processArea.getProjectArea(), processAreaHandle, getAuthenticatedContributor(), true);
				// Only the content keys are copied, each mapped to null, so the new descriptor
				// lists the same entries without their data.
				for (String contentKey : sourceReport.getContents().keySet()) {
					report.getContents().put(contentKey, null);
				}
				missingReports.add(report);
			}
		}
		return (IReportDescriptor[]) missingReports.toArray(new IReportDescriptor[missingReports.size()]);
	}

	/**
	 * Returns the first default-report query found for the contributor in the given project area,
	 * else one from a team they belong to, else null.
	 */
	@SuppressWarnings("nls")
	public IReportQueryDescriptorHandle getDefaultQueryDescriptor(
			IContributorHandle contributor, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		IRepositoryItemService itemService = getItemService();
		
		ILinkService linkService = getLinkService();
		ILinkServiceLibrary linkServiceLibrary = (ILinkServiceLibrary)linkService.getServiceLibrary(ILinkServiceLibrary.class);
		
		IReference source = linkServiceLibrary.referenceFactory().createReferenceToItem(contributor);
		// Links are looked up by this link type name with the contributor as the source.
		Object[] links = linkService.findAuditableLinksByNamesBySource(new String[] { "com.ibm.team.reports.linktype.defaultReport" }, source);
		
		// Each item-reference target costs two full fetches, the query and then its report, to
		// learn which project area it belongs to.
		for (int i = 0; i < links.length; i++) {
			IReference ref = ((ILink)links[i]).getTargetRef();
			if (ref.isItemReference()) {
				IReportQueryDescriptorHandle queryHandle = (IReportQueryDescriptorHandle)((IItemReference)ref).getReferencedItem();
				IReportQueryDescriptor query = (IReportQueryDescriptor)itemService.fetchItem(queryHandle, IRepositoryItemService.COMPLETE);
				IReportDescriptor report = (IReportDescriptor)itemService.fetchItem(query.getReport(), IRepositoryItemService.COMPLETE);
				IProjectAreaHandle candidateProjectArea = report.getProjectArea();
				// Project areas are compared by item id, so two distinct handle objects for the
				// same area still match.
				if (candidateProjectArea.getItemId().equals(projectArea.getItemId())) {
					return queryHandle;
				}
			}
		}
		
		// Reached only when no contributor link points into this project area.
		IProjectArea project = (IProjectArea)itemService.fetchItem(projectArea, IRepositoryItemService.COMPLETE);
		
		List teamAreaHandles = project.getTeamAreas();
		// Team areas are fetched in full because hasMember needs the complete item, not just a
		// handle.
		IItem[] teamAreas = fetchItems((ITeamAreaHandle[]) teamAreaHandles.toArray(new ITeamAreaHandle[teamAreaHandles.size()]), IRepositoryItemService.COMPLETE);
		for (int i = 0; i < teamAreas.length; i++) {
			ITeamArea area = (ITeamArea)teamAreas[i];
			if (area.hasMember(contributor)) {
				// Fall back to the default report of a team the contributor belongs to
				IReference teamSource = linkServiceLibrary.referenceFactory().createReferenceToItem(area);
				Object[] teamLinks = linkService.findAuditableLinksByNamesBySource(new String[] { "com.ibm.team.reports.linktype.defaultReport" }, teamSource);
				

				// Unlike the contributor links above, a team link's target is returned without
				// checking its project area, and the first team with a link wins.
				for (int j = 0; j < teamLinks.length; j++) {
					IReference ref = ((ILink)teamLinks[j]).getTargetRef();
					if (ref.isItemReference()) {
						IReportQueryDescriptorHandle queryHandle = (IReportQueryDescriptorHandle)((IItemReference)ref).getReferencedItem();
						return queryHandle;
					
					}
				}
			}
		}
		
		// Null means neither the contributor nor any team they belong to has a usable
		// default-report link.
		return null;
	}

}
