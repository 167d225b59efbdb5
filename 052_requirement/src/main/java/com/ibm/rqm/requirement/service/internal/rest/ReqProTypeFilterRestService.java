/*
 * Serves REST calls that create, read, change and delete ReqPro type filters, each of which ties
 * an RQM project area to a ReqPro project and holds a list of requirement types. Each operation
 * turns the string item ids in its parameter object into item handles with UUID.valueOf and
 * ITEM_TYPE.createItemHandle, then hands the work to IReqProTypeFilterService. Reads fetch the
 * filter through IRepositoryItemService and convert it with toReqProTypeFilterDTO, which fetches
 * every listed type in turn. The requirement-count variant builds on the plain lookup, then asks
 * IRequirementPackageRestService for a total per type prefix and writes it into the same DTO.
 * Public methods trace their name and parameters on entry through the shared logger and CLAZZ.
 */
package com.ibm.rqm.requirement.service.internal.rest;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProType;
import com.ibm.rqm.requirement.common.IReqProTypeFilter;
import com.ibm.rqm.requirement.common.IReqProTypeFilterHandle;
import com.ibm.rqm.requirement.common.IReqProTypeHandle;
import com.ibm.rqm.requirement.common.service.IReqProTypeFilterService;
import com.ibm.rqm.requirement.common.service.rest.IReqProTypeFilterRestService;
import com.ibm.rqm.requirement.common.service.rest.IRequirementPackageRestService;
import com.ibm.rqm.requirement.common.web.rest.dto.PagingRequirementsDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProTypeDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProTypeFilterDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestFactory;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

public class ReqProTypeFilterRestService extends TestArtifactRestCommon implements IReqProTypeFilterRestService
{
	/**
	 * Static tracer shared by all instances; every trace call passes CLAZZ with the method name.
	 */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");
	private final static Class<ReqProTypeFilterRestService> CLAZZ = ReqProTypeFilterRestService.class;

	@Override
	public ReqProTypeFilterDTO getReqProTypeFiltersWithRequirementNumberForRqmProjectByReqProProject(ParametersGetReqProTypeFiltersWithRequirementNumberForRqmProjectByReqProProject params)
			throws TeamRepositoryException
	{
		logger.trace(CLAZZ, "getReqProTypeFiltersWithrequirementNumberForRqmProjectByReqProProject", Util.paramsToString());

		// Call the original "getReqProTypeFiltersForRqmProjectByReqProProject" method to get the list of Requirement Types
		ParametersGetReqProProjectsForRqmProjectByReqProProject filterParams = new ParametersGetReqProProjectsForRqmProjectByReqProProject();

		// Only the two project ids are copied; packageKey and connectionItemId are kept back for
		// the per-type package queries below.
		filterParams.reqProProjectItemId = params.reqProProjectItemId;
		filterParams.rqmProcssAreaId = params.rqmProcssAreaId;
		ReqProTypeFilterDTO dto = getReqProTypeFiltersForRqmProjectByReqProProject(filterParams);

		// A null DTO (no filter for this project pair) or an empty type list is returned
		// unchanged, with no package queries made.
		if (dto != null && dto.getTypes() != null && dto.getTypes().size() != 0)
		{
			List<ReqProTypeDTO> types = dto.getTypes();

			// Before returning the result, iterate on each type to get the number of requirement
			for (int step = 0; step < types.size(); step++)
			{
				ReqProTypeDTO type = types.get(step);
				// The package service is looked up again for each type, so each type costs one
				// lookup plus one paged query.
				IRequirementPackageRestService service = getService(IRequirementPackageRestService.class);
				IRequirementPackageRestService.ParametersGetReqPackage serviceParams = new IRequirementPackageRestService.ParametersGetReqPackage();

				serviceParams.packageKey = params.packageKey;
				serviceParams.pageOffset = 0; // We don't need page 0 of the results, but more information like the total number of requirements
				// The type's prefix picks which requirements are counted, so each count covers
				// only requirements of that type.
				serviceParams.type = type.getPrefix();
				serviceParams.connectionItemId = params.connectionItemId;
				// The ReqPro project id from the request also serves as the package query's
				// project id.
				serviceParams.projectItemId = params.reqProProjectItemId;

				PagingRequirementsDTO resultDTO = service.getPagedRequirementsByPackageKey(serviceParams);
				// The count is written into the DTO object held in the list, so the dto returned
				// below carries it. Two types mean two package queries and two counts.
				type.setRequirementNum(resultDTO.getTotalRequirments());
			}
		}

		logger.trace(CLAZZ, "getReqProTypeFiltersWithrequirementNumberForRqmProjectByReqProProject", Util.paramsToString(params));
		return dto;
	}

	@Override
	public ReqProTypeFilterDTO getReqProTypeFiltersForRqmProjectByReqProProject(ParametersGetReqProProjectsForRqmProjectByReqProProject params) throws TeamRepositoryException
	{
		logger.trace(CLAZZ, "getReqProTypeFiltersForRqmProjectByReqProProject", Util.paramsToString(params.reqProProjectItemId, params.rqmProcssAreaId));

		IReqProTypeFilterService reqproTypeSvc = getService(IReqProTypeFilterService.class);
		// Handles are built straight from the ids without fetching; the project area id comes from
		// rqmProcssAreaId.
		IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.rqmProcssAreaId), null);
		IReqProProjectHandle reqProProjectHandle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(UUID.valueOf(params.reqProProjectItemId), null);

		// The filter is found by the pair of RQM project area and ReqPro project. A null result
		// means none is set up, and the method then returns null.
		IReqProTypeFilterHandle typeFilterHandle = reqproTypeSvc.findFilterForReqProProjectAndRqmProject(projectAreaHandle, reqProProjectHandle);
		if (typeFilterHandle != null)
		{
			IReqProTypeFilter typeFilter = (IReqProTypeFilter) (getService(IRepositoryItemService.class)).fetchItem(typeFilterHandle, null);

			// This closing trace runs only when a filter was found; the null path returns with no
			// second trace.
			logger.trace(CLAZZ, "getReqProTypeFiltersForRqmProjectByReqProProject", Util.paramsToString(params.reqProProjectItemId, params.rqmProcssAreaId));

			return toReqProTypeFilterDTO(typeFilter);
		}

		return null;
	}

	@Override
	public void postDeleteTypeFilter(ParametersPostDeleteTypeFilter params) throws TeamRepositoryException
	{

		logger.trace(CLAZZ, "postDeleteTypeFilter", Util.paramsToString(params.itemId));
		IReqProTypeFilterService reqproTypeSvc = getService(IReqProTypeFilterService.class);
		// The filter handle is built from the id alone, and delete is called without fetching the
		// filter first.
		IReqProTypeFilterHandle handle = (IReqProTypeFilterHandle) IReqProTypeFilter.ITEM_TYPE.createItemHandle(UUID.valueOf(params.itemId), null);

		reqproTypeSvc.delete(handle);

		logger.trace(CLAZZ, "postDeleteTypeFilter", Util.paramsToString(params.itemId));
	}

	@Override
	public ReqProTypeFilterDTO postReqProTypeFilter(ParametersPostReqProTypeFilter params) throws TeamRepositoryException
	{
		logger.trace(CLAZZ, "postReqProTypeFilter", Util.paramsToString(params.reqProProjectItemId, params.rqmProcssAreaId));

		IReqProTypeFilterService reqproTypeSvc = getService(IReqProTypeFilterService.class);
		IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.rqmProcssAreaId), null);
		IReqProProjectHandle reqProProjectHandle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(UUID.valueOf(params.reqProProjectItemId), null);
		// createFilter returns the filter item itself, so it goes straight to conversion with no
		// separate fetch.
		IReqProTypeFilter typeFilter = reqproTypeSvc.createFilter(projectAreaHandle, reqProProjectHandle);

		logger.trace(CLAZZ, "postReqProTypeFilter", Util.paramsToString(params.reqProProjectItemId, params.rqmProcssAreaId));
		return toReqProTypeFilterDTO(typeFilter);
	}

	/**
	 * Builds the filter DTO by fetching each type handle in the filter one at a time and
	 * converting it with toReqProTypeDTO, then adding the filter and ReqPro project ids.
	 */
	private ReqProTypeFilterDTO toReqProTypeFilterDTO(IReqProTypeFilter typeFilter) throws TeamRepositoryException
	{
		logger.trace(CLAZZ, "toReqProTypeFilterDTO", Util.paramsToString(typeFilter));

		ReqProTypeFilterDTO reqproTypeDTO = RestFactory.eINSTANCE.createReqProTypeFilterDTO();
		// A filter with no types yields a DTO whose types list is empty.
		List<IReqProTypeHandle> typeHandles = typeFilter.getTypes();
		IReqProType type;
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);

		for (IReqProTypeHandle typeHandle : typeHandles)
		{
			// Types are fetched with the COMPLETE profile, one call per handle: a filter with five
			// types makes five fetches.
			type = (IReqProType) itemSvc.fetchItem(typeHandle, IRepositoryItemService.COMPLETE);

			reqproTypeDTO.getTypes().add(toReqProTypeDTO(type));
		}

		// The ReqPro project id is read from the filter's project handle, so that project does not
		// need to be fetched.
		reqproTypeDTO.setReqProProjectItemId(typeFilter.getReqProProject().getItemId().getUuidValue());
		reqproTypeDTO.setItemId(typeFilter.getItemId().getUuidValue());
		// Filters built here are always marked as not for exclusion.
		reqproTypeDTO.setIsForExclude(false);

		logger.trace(CLAZZ, "toReqProTypeFilterDTO", Util.paramsToString(typeFilter));
		return reqproTypeDTO;
	}

	/**
	 * Copies name, prefix and item id; the prefix is the key the count method uses to query the
	 * package.
	 */
	private ReqProTypeDTO toReqProTypeDTO(IReqProType reqProType) throws TeamRepositoryException
	{
		ReqProTypeDTO reqproTypeDTO = RestFactory.eINSTANCE.createReqProTypeDTO();

		reqproTypeDTO.setName(reqProType.getName());
		reqproTypeDTO.setPrefix(reqProType.getPrefix());
		reqproTypeDTO.setItemId(reqProType.getItemId().getUuidValue());

		return reqproTypeDTO;
	}

	@Override
	public void postUpdateReqProTypesToFilter(ParameterpostUpdateReqProTypesToFilter params) throws TeamRepositoryException
	{
		// tags, typePrefixs, typeNames and typeItemIds line up by index, one entry per type.
		logger.trace(CLAZZ, "postUpdateReqProTypesToFilter", Util.paramsToString(params.tags, params.itemId, params.typeNames, params.typePrefixs, params.typeItemIds));
		
		IReqProTypeFilterService reqproTypeSvc = getService(IReqProTypeFilterService.class);
		IReqProTypeFilterHandle typeFilterHandle = (IReqProTypeFilterHandle) IReqProTypeFilter.ITEM_TYPE.createItemHandle(UUID.valueOf(params.itemId), null);

		// tags[k] is applied to type k alone: true adds typePrefixs[k] and typeNames[k], false
		// removes typeItemIds[k]; the removals go in one call after the loop.
		List<IReqProTypeHandle> typeHandles = new ArrayList<IReqProTypeHandle>();
		// The loop runs over tags.length, so typePrefixs, typeNames and typeItemIds must each hold
		// at least that many entries. For example, tags [true, false] adds type 0 and queues type
		// 1 for removal.
		for (int k = 0; k < params.tags.length; k++)
		{
			if (params.tags[k]) {
				reqproTypeSvc.addTypeToFilter(typeFilterHandle, params.typePrefixs[k], params.typeNames[k]);
			} else {
				typeHandles.add((IReqProTypeHandle) IReqProType.ITEM_TYPE.createItemHandle(UUID.valueOf(params.typeItemIds[k]), null));
			}
		}
		// When every tag is true, the removal call is skipped.
		if (!typeHandles.isEmpty()) {
			reqproTypeSvc.removeTypesFromFilter(typeFilterHandle, typeHandles.toArray(new IReqProTypeHandle[typeHandles.size()]));
		}
		
		logger.trace(CLAZZ, "postUpdateReqProTypesToFilter", Util.paramsToString(params.tags, params.itemId, params.typeNames, params.typePrefixs, params.typeItemIds));
	}

	@Override
	public ReqProTypeFilterDTO postAddReqProTypesToFilter(ParametersPostAddReqProTypesToFilter params) throws TeamRepositoryException
	{

		logger.trace(CLAZZ, "postAddReqProTypesToFilter", Util.paramsToString(params.itemId, params.typeNames, params.typePrefixs));
		IReqProTypeFilterService reqproTypeSvc = getService(IReqProTypeFilterService.class);
		IReqProTypeFilterHandle typeFilterHandle = (IReqProTypeFilterHandle) IReqProTypeFilter.ITEM_TYPE.createItemHandle(UUID.valueOf(params.itemId), null);

		// One addTypeToFilter call per prefix; typeNames is read at the same index, so it must be
		// at least as long as typePrefixs.
		for (int i = 0; i < params.typePrefixs.length; i++)
		{
			reqproTypeSvc.addTypeToFilter(typeFilterHandle, params.typePrefixs[i], params.typeNames[i]);
		}

		// The filter is fetched again after the adds so that the returned DTO lists the new types.
		IReqProTypeFilter typeFilter = (IReqProTypeFilter) (getService(IRepositoryItemService.class)).fetchItem(typeFilterHandle, null);
		logger.trace(CLAZZ, "postAddReqProTypesToFilter",
				Util.paramsToString(params.itemId, params.typeNames, params.typePrefixs));

		return toReqProTypeFilterDTO(typeFilter);
	}

	@Override
	public void postRemoveTypesToFilter(ParametersPostRemoveTypesToFilter params) throws TeamRepositoryException
	{
		logger.trace(CLAZZ, "postRemoveTypesToFilter", Util.paramsToString(params.itemId, params.typeItemIds));
		IReqProTypeFilterService reqproTypeSvc = getService(IReqProTypeFilterService.class);
		IReqProTypeFilterHandle typeFilterHandle = (IReqProTypeFilterHandle) IReqProTypeFilter.ITEM_TYPE.createItemHandle(UUID.valueOf(params.itemId), null);
		// All handles go into one array so removal is a single service call; an empty id list
		// still makes that call with an empty array.
		IReqProTypeHandle[] typeHandles = new IReqProTypeHandle[params.typeItemIds.length];

		for (int i = 0; i < params.typeItemIds.length; i++)
		{
			typeHandles[i] = (IReqProTypeHandle) IReqProType.ITEM_TYPE.createItemHandle(UUID.valueOf(params.typeItemIds[i]), null);
		}

		reqproTypeSvc.removeTypesFromFilter(typeFilterHandle, typeHandles);
		logger.trace(CLAZZ, "postRemoveTypesToFilter", Util.paramsToString(params.itemId, params.typeItemIds));
	}

}
