/*
 * Serves REST requests for the packages, requirements and views of a ReqPro project that is
 * reached through a stored server connection. Each of the four request methods checks the
 * connection and project ids, fetches working copies of the server and project items by UUID, and
 * asks ISyncRequestProcessor for config objects under params.packageKey. Private converters then
 * turn those configs into DTO arrays or a paging DTO. The only shared state is the static tracer,
 * and each method traces its arguments on entry and again on exit.
 */
package com.ibm.rqm.requirement.service.internal.rest;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProServer;
import com.ibm.rqm.requirement.common.IRequirementItem.RequirementItemConfig;
import com.ibm.rqm.requirement.common.IRequirementItem.RequirementPackageConfig;
import com.ibm.rqm.requirement.common.IRequirementItem.RequirementPagingInfoConfig;
import com.ibm.rqm.requirement.common.IRequirementItem.RequirementViewConfig;
import com.ibm.rqm.requirement.common.service.ISyncRequestProcessor;
import com.ibm.rqm.requirement.common.service.rest.IRequirementPackageRestService;
import com.ibm.rqm.requirement.common.web.rest.dto.PagingRequirementsDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementItemDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementPackageDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementViewDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestFactory;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements the rest service for Requirement Item and Project
 * 
 */
public class RequirementPackageRestService extends TestArtifactRestCommon implements
		IRequirementPackageRestService {
	/**
	 * One tracer for the whole class, looked up under the bundle name in Util. Its messages are
	 * built with Util.paramsToString, so arguments show up through their toString output.
	 */
	private static final ITracer logger = RlmTracer.getTracer(Util.BUNDLE_NAME);
	/**
	 * Passed as the class argument to every trace call so that trace lines are attributed to this
	 * service.
	 */
	private static final Class<RequirementPackageRestService> CLAZZ = RequirementPackageRestService.class;

	/**
	 * Returns the direct sub-packages of params.packageKey as DTOs. Validation runs before any
	 * repository access, so a missing id fails fast with a localized TeamRepositoryException.
	 */
	public RequirementPackageDTO[] getRequirementPackagesDTO(ParametersGetReqPackage params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getRequirementPackagesDTO", Util.paramsToString(new Object[] { params }));

		// Both null and the empty string count as missing. The check has to come before
		// UUID.valueOf is called on the value.
		if (params.connectionItemId == null || params.connectionItemId.equals("")) { //$NON-NLS-1$
			throw new TeamRepositoryException(
					Messages.getClientString("Requirement_RequirementProjectRestService_1")); //$NON-NLS-1$
		}

		if (params.projectItemId == null || params.projectItemId.equals("")) { //$NON-NLS-1$
			throw new TeamRepositoryException(
					Messages.getClientString("Requirement_RequirementProjectRestService_2")); //$NON-NLS-1$
		}

		UUID itemId = UUID.valueOf(params.connectionItemId);
		// The same UUID is passed as both arguments when the handle is created, and the working
		// copy of the fetched item is what the sync processor receives.
		IItemHandle handle = IReqProServer.ITEM_TYPE.createItemHandle(itemId, itemId);
		IReqProServer reqConnection = (IReqProServer) getItemService().fetchItem(handle, null).getWorkingCopy();

		itemId = UUID.valueOf(params.projectItemId);
		handle = IReqProProject.ITEM_TYPE.createItemHandle(itemId, itemId);
		IReqProProject project = (IReqProProject) getItemService().fetchItem(handle, null).getWorkingCopy();

		// The package key is not validated here and goes to the processor unchanged.
		String key = params.packageKey;
		
		// The processor does the actual lookup against the connected server; this class only
		// adapts its result.
		ArrayList<RequirementPackageConfig> packages = 
				getService(ISyncRequestProcessor.class).getSubPackagesByPackageKey(reqConnection, project, key);
				
		logger.trace(CLAZZ, "getRequirementPackagesDTO", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
		// The result array keeps the processor's order, and an empty list yields an empty array.
		return toDTO(packages);
	}
	/**
	 * Runs the same validation and fetch steps as the package lookup, but returns the requirements
	 * directly under the package. Each config is converted through itemConfigToDTO, so a parse
	 * failure on a suspect date leaves only that DTO's field unset.
	 */
	public RequirementItemDTO[] getSubRequirementItemsByPackage(ParametersGetReqPackage params) throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "getRequirementPackagesDTO", Util.paramsToString(new Object[] { params }));

		if (params.connectionItemId == null || params.connectionItemId.equals("")) { //$NON-NLS-1$
			throw new TeamRepositoryException(
					Messages.getClientString("Requirement_RequirementProjectRestService_1")); //$NON-NLS-1$
		}

		if (params.projectItemId == null || params.projectItemId.equals("")) { //$NON-NLS-1$
			throw new TeamRepositoryException(
					Messages.getClientString("Requirement_RequirementProjectRestService_2")); //$NON-NLS-1$
		}
		
		
		UUID itemId = UUID.valueOf(params.connectionItemId);
		IItemHandle handle = IReqProServer.ITEM_TYPE.createItemHandle(itemId, itemId);
		IReqProServer reqConnection = (IReqProServer) getItemService().fetchItem(handle, null).getWorkingCopy();

		itemId = UUID.valueOf(params.projectItemId);
		handle = IReqProProject.ITEM_TYPE.createItemHandle(itemId, itemId);
		IReqProProject project = (IReqProProject) getItemService().fetchItem(handle, null).getWorkingCopy();
				
		String key = params.packageKey;
		ArrayList<RequirementItemConfig> requirements = 
				getService(ISyncRequestProcessor.class).getSubRequirementsByPackageKey(reqConnection, project, key);
		// The list order from the processor is kept in the returned array.
		Iterator<RequirementItemConfig> iter =  requirements.iterator();
		List<RequirementItemDTO> dtos = new ArrayList<RequirementItemDTO>();
		while (iter.hasNext()) {
			RequirementItemConfig reqs = iter.next();
			dtos.add(itemConfigToDTO(reqs));
		}
		RequirementItemDTO[] reqs = dtos.toArray(new RequirementItemDTO[dtos.size()]);
		logger.trace(CLAZZ, "getRequirementPackagesDTO", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
		return reqs;
	}

	/**
	 * Maps each package config to a DTO by copying count, description and name, and storing the
	 * config's key as the DTO id. The packages list must not be null, because it is iterated
	 * directly.
	 */
	public RequirementPackageDTO[] toDTO(ArrayList<RequirementPackageConfig> packages)
	{
		logger.trace(CLAZZ, "toDTO", Util.paramsToString(new Object[] { packages })); //$NON-NLS-1$
		Iterator<RequirementPackageConfig> iter = packages.iterator();
		List<RequirementPackageDTO> dtos = new ArrayList<RequirementPackageDTO>();
		while (iter.hasNext()) {
			RequirementPackageConfig reqPackage = iter.next();
			RequirementPackageDTO dto = RestFactory.eINSTANCE.createRequirementPackageDTO();
			dto.setCount(reqPackage.count);
			dto.setDescription(reqPackage.description);
			dto.setName(reqPackage.name);
			dto.setId(reqPackage.key);
			dtos.add(dto);
		}
        // The array is sized to the list, so an empty input gives a zero-length array.
        RequirementPackageDTO[] reqPackages = dtos.toArray(new RequirementPackageDTO[dtos.size()]);
        logger.trace(CLAZZ, "toDTO", Util.paramsToString(new Object[] { packages })); //$NON-NLS-1$
		return reqPackages;
		
	}

	/**
	 * Converts a RequirementItemConfig to a RequirementItemDTO.
	 * 
	 * @param itemConfig
	 *            requirement item configuration
	 * @return The RequirementItemDTO constructed from the configuration,
	 *         suitable for returning within the REST framework.
	 * @throws TeamRepositoryException
	 */
	private RequirementItemDTO itemConfigToDTO(RequirementItemConfig itemConfig)
		throws TeamRepositoryException
	{
		logger.trace(CLAZZ, "itemConfigToDTO", Util.paramsToString(new Object[] { itemConfig })); //$NON-NLS-1$
		RequirementItemDTO requirementItemDTO = RestFactory.eINSTANCE.createRequirementItemDTO();
		// A new formatter is built on every call because SimpleDateFormat is not thread-safe, so
		// it stays local to this call.
		SimpleDateFormat sdf =  new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"); //$NON-NLS-1$
				
		requirementItemDTO.setName(itemConfig.name);
		requirementItemDTO.setTag(itemConfig.tag);
		requirementItemDTO.setDescription(itemConfig.description);
		requirementItemDTO.setVersion(itemConfig.version);
		try {
			// Dashes are replaced with slashes so that a dash-separated date fits the slash
			// pattern above. Only ParseException is caught here, and when it is thrown the other
			// fields are still filled in.
			requirementItemDTO.setSuspectDateTime(new Timestamp(sdf.parse(itemConfig.suspect.replace('-', '/')).getTime()));
		} catch (ParseException e) {
			// an unparsable suspect date is left unset
		}
		
		requirementItemDTO.setReqKey(itemConfig.reqKey);
		requirementItemDTO.setPriority(itemConfig.priority);
		requirementItemDTO.setReviewStatus(itemConfig.reviewStatus);
		
				
		requirementItemDTO.setPackageInfo(itemConfig.packageInfo);
		requirementItemDTO.setGuid(itemConfig.guid);
		
		logger.trace(CLAZZ, "itemConfigToDTO", Util.paramsToString(new Object[] { itemConfig })); //$NON-NLS-1$
		return requirementItemDTO;
	}
	/**
	 * Builds the paging DTO from a paging config. Each offset or count field is converted from its
	 * string form only when it is present, so absent fields stay unset in the DTO. A value that is
	 * not numeric makes the Integer constructor throw NumberFormatException.
	 */
	private PagingRequirementsDTO pagingInfoConfigToDTO(RequirementPagingInfoConfig pagingInfoConfig, int pageSize)
	throws TeamRepositoryException
	{
		logger.trace(CLAZZ, "itemConfigToDTO", Util.paramsToString(new Object[] { pagingInfoConfig })); //$NON-NLS-1$
		PagingRequirementsDTO dto = RestFactory.eINSTANCE.createPagingRequirementsDTO();
		if(pagingInfoConfig.endOffset != null)
		{
			dto.setEndOffset(new Integer(pagingInfoConfig.endOffset) );
		}
		if(pagingInfoConfig.initOffset != null)
		{
			dto.setInitOffset(new Integer(pagingInfoConfig.initOffset) );
		}
		if(pagingInfoConfig.totalRequirements != null)
		{
			dto.setTotalRequirments(new Integer( pagingInfoConfig.totalRequirements) );
		}
		if(pagingInfoConfig.reqNumberOnPage != null)
		{
			dto.setReqNumberOnThePage(new Integer( pagingInfoConfig.reqNumberOnPage) );
		}
		// requirementItemConfigs is iterated without a null check, so the config must always carry
		// a list, even an empty one.
		List<RequirementItemConfig> requirements = pagingInfoConfig.requirementItemConfigs;
		Iterator<RequirementItemConfig> iter =  requirements.iterator();
		
		int i=0;
		while (iter.hasNext()) {
			RequirementItemConfig reqs = iter.next();
			
			dto.getResults().add(itemConfigToDTO(reqs));
			i++;
			// Page sizes 0 and -1 mean no limit. Since i is compared after the add, up to pageSize
			// items are added; with pageSize 10 the loop stops after the 10th item.
			if(i>= pageSize && pageSize != 0 && pageSize != -1)
			{
				break;
			}
		}
		logger.trace(CLAZZ, "itemConfigToDTO", Util.paramsToString(new Object[] { pagingInfoConfig })); //$NON-NLS-1$
		return dto;
	}
	/**
	 * Fetches one page of requirements under a package and filters them by params.type. A page
	 * size of -1 instead gathers every page into one result, and any other size caps the number of
	 * results in the converter.
	 */
	public PagingRequirementsDTO getPagedRequirementsByPackageKey(ParametersGetReqPackage params) throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "getRequirementPackagesDTO", Util.paramsToString(new Object[] { params }));

		if (params.connectionItemId == null || params.connectionItemId.equals("")) { //$NON-NLS-1$
			throw new TeamRepositoryException(
					Messages.getClientString("Requirement_RequirementProjectRestService_1")); //$NON-NLS-1$
		}

		if (params.projectItemId == null || params.projectItemId.equals("")) { //$NON-NLS-1$
			throw new TeamRepositoryException(
					Messages.getClientString("Requirement_RequirementProjectRestService_2")); //$NON-NLS-1$
		}
		
		UUID itemId = UUID.valueOf(params.connectionItemId);
		IItemHandle handle = IReqProServer.ITEM_TYPE.createItemHandle(itemId, itemId);
		IReqProServer reqConnection = (IReqProServer) getItemService().fetchItem(handle, null).getWorkingCopy();

		itemId = UUID.valueOf(params.projectItemId);
		handle = IReqProProject.ITEM_TYPE.createItemHandle(itemId, itemId);
		IReqProProject project = (IReqProProject) getItemService().fetchItem(handle, null).getWorkingCopy();
				
		String key = params.packageKey;
		String type = params.type;
		int offset = params.pageOffset;
		RequirementPagingInfoConfig pagingReqs = null;
		// Page size -1 means the caller wants every requirement, so later pages are fetched and
		// merged into the first page's config.
		if(params.pageSize == -1)
		{
			// page size -1: keep fetching pages until all requirements are collected
			pagingReqs = 
				getService(ISyncRequestProcessor.class).getPagedRequirementsByPackageKey(reqConnection, project, key, offset, type);
			// The next offset is the start offset plus the first page's count. For example, with
			// offset 0, 50 per page and 120 in total, pages are fetched at 50 and 100, and the
			// loop then stops at 150.
			int currentOffset = params.pageOffset + Integer.parseInt(pagingReqs.reqNumberOnPage);		
			while(currentOffset < Integer.parseInt(pagingReqs.totalRequirements))
			{
				RequirementPagingInfoConfig temp =
					getService(ISyncRequestProcessor.class).getPagedRequirementsByPackageKey(reqConnection, project, key, currentOffset, type);
				// A page without a configs list ends the loop early, and the DTO keeps whatever
				// was merged up to that point.
				if(temp.requirementItemConfigs == null)
					break;
				pagingReqs.requirementItemConfigs.addAll(temp.requirementItemConfigs);
				// The step size always comes from the first page's reqNumberOnPage, not from the
				// page that was just fetched.
				currentOffset = currentOffset + Integer.parseInt(pagingReqs.reqNumberOnPage);	
				// endOffset moves to the last fetched page, while initOffset stays at the first
				// page's value, so together they span the merged range.
				pagingReqs.endOffset = temp.endOffset;
			}
		}		
		else
		{
			pagingReqs = 
				getService(ISyncRequestProcessor.class).getPagedRequirementsByPackageKey(reqConnection, project, key, offset, type);

		}
				
		// With -1 the converter adds every merged item. Any positive size keeps at most that many
		// items, even if the page held more.
		PagingRequirementsDTO reqs = pagingInfoConfigToDTO(pagingReqs, params.pageSize);
		// The page number, the page size and a status of 0 are set on the DTO as given, with no
		// check against the fetched data.
		reqs.setCurrentPage(params.page);
		reqs.setPageSize(params.pageSize);
		reqs.setStatus(0);
		
		logger.trace(CLAZZ, "getRequirementPackagesDTO", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
		return reqs;
	}

	/**
	 * Returns the views under a package for a given RQM project area, which it fetches as a third
	 * item. All three ids are required.
	 */
	public RequirementViewDTO[] getRequirementViewsDTO(
			ParametersGetReqPackage params) throws TeamRepositoryException {

		logger.trace(CLAZZ, "getRequirementViewsDTO", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$

		if (params.connectionItemId == null || params.connectionItemId.equals("")) { //$NON-NLS-1$
			throw new TeamRepositoryException(
					Messages.getClientString("Requirement_RequirementProjectRestService_1")); //$NON-NLS-1$
		}

		if (params.projectItemId == null || params.projectItemId.equals("")) { //$NON-NLS-1$
			throw new TeamRepositoryException(
					Messages.getClientString("Requirement_RequirementProjectRestService_2")); //$NON-NLS-1$
		}
		
		// A missing process area id uses the same message key as a missing project id.
		if (params.rqmProcessAreaItemId == null || params.rqmProcessAreaItemId.equals("")) { //$NON-NLS-1$
			throw new TeamRepositoryException(
					Messages.getClientString("Requirement_RequirementProjectRestService_2")); //$NON-NLS-1$
		}
		
		UUID itemId = UUID.valueOf(params.connectionItemId);
		IItemHandle handle = IReqProServer.ITEM_TYPE.createItemHandle(itemId, itemId);
		IReqProServer reqConnection = (IReqProServer) getItemService().fetchItem(handle, null).getWorkingCopy();

		itemId = UUID.valueOf(params.projectItemId);
		handle = IReqProProject.ITEM_TYPE.createItemHandle(itemId, itemId);
		IReqProProject project = (IReqProProject) getItemService().fetchItem(handle, null).getWorkingCopy();
		
		itemId = UUID.valueOf(params.rqmProcessAreaItemId);
		handle = IProjectArea.ITEM_TYPE.createItemHandle(itemId, itemId);
		// This project area is passed to the processor together with the connection and the
		// project.
		IProjectArea rqmProjectArea = (IProjectArea) getItemService().fetchItem(handle, null).getWorkingCopy();

		String key = params.packageKey;
		ArrayList<RequirementViewConfig> views = 
			getService(ISyncRequestProcessor.class).getSubViewsByPackageKey(reqConnection, project, key, rqmProjectArea);

		
		RequirementViewDTO[] reqs = ViewConfigsToDTO(views);

		logger.trace(CLAZZ, "getRequirementViewsDTO", Util.paramsToString(new Object[] { params })); //$NON-NLS-1$
		return reqs;
	}
	/**
	 * Converts view configs to DTOs, copying description, name and key. Null entries are skipped,
	 * so the array can be shorter than the input list.
	 */
	private RequirementViewDTO[] ViewConfigsToDTO
	(ArrayList<RequirementViewConfig> views) throws TeamRepositoryException {
		logger.trace(CLAZZ, "ViewConfigsToDTO", Util.paramsToString(new Object[] { views }));
		List<RequirementViewDTO> viewList = new ArrayList<RequirementViewDTO>();
		Iterator<RequirementViewConfig> iter =  views.iterator();
		while (iter.hasNext()) {
			RequirementViewConfig view = iter.next();
				if(view != null)
				{
					RequirementViewDTO dto = RestFactory.eINSTANCE.createRequirementViewDTO();
					dto.setDescription(view.description);
					dto.setName(view.name);
					dto.setViewKey(view.key);
					viewList.add(dto);
				}

		}
		logger.trace(CLAZZ, "ViewConfigsToDTO", Util.paramsToString(new Object[] { views }));
		return viewList.toArray(new RequirementViewDTO[viewList.size()]);
	}
	
}
