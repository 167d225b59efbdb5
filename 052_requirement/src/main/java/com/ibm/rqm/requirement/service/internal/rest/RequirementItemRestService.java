package com.ibm.rqm.requirement.service.internal.rest;

import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.util.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.requirement.common.IPackageInfo;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.IRequirementType;
import com.ibm.rqm.requirement.common.model.query.BaseExternalRequirementQueryModel;
import com.ibm.rqm.requirement.common.model.query.BaseRequirementItemQueryModel;
import com.ibm.rqm.requirement.common.service.IPackageInfoService;
import com.ibm.rqm.requirement.common.service.IRequirementItemService4Reqpro;
import com.ibm.rqm.requirement.common.service.rest.IRequirementItemRestService;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementItemDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementTypeDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestFactory;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the rest service for Requirement Item
 *
 */
@SuppressWarnings("restriction")
public class RequirementItemRestService extends TestArtifactRestCommon implements IRequirementItemRestService {

	@Override
	public IPagedSearchService getPagedSearchService() {
		return (IPagedSearchService) getService(IRequirementItemService4Reqpro.class);
	}

	@Override
	public IPredicate buildQueryPredicate(IPagedSearchRestService.PagedSearchParamWrapper queryParams) throws TeamRepositoryException {
		// Get requirement type uuid parameter
		if (!RestUtils.isParameterSet(queryParams.itemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Requirement_MissingParameter",
					"requirementTypeUUID"));
		}

		BaseRequirementItemQueryModel.RequirementItemQueryModel model = BaseRequirementItemQueryModel.RequirementItemQueryModel.ROOT; // req items we want to find import candidates in
		BaseExternalRequirementQueryModel.ExternalRequirementQueryModel rm_model = BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT;  // used to construct subquery

		// Define a subquery against the external requirement model to find all requirements of this
		// project area that have been imported already.
		IItemHandle type = IRequirementType.ITEM_TYPE.createItemHandle(queryParams.itemId, null);
		IProjectAreaHandle projectArea = createProjectAreaHandle(queryParams.processArea);
		IPredicate preda = rm_model.projectArea()._eq(projectArea);
		// The subquery matches an item as already imported when an external requirement in the
		// same project area has an externalUID equal to one of the item's medium string extension
		// values.
		IPredicate already_imported =
			model._exists(rm_model, model.mediumStringExtensions().value(), rm_model.externalUID(), preda);

		// Construct full query. Return requirement items of a particular type that have NOT yet been imported (negation of existing items)
		IPredicate predicate = already_imported._not()._and(model.requirementType()._eq(type));
		return predicate;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<?> toSearchResultsDTO(List<IItemHandle> items, IPagedSearchRestService.PagedSearchParamWrapper params)
			throws TeamRepositoryException {
		List reqs = new ArrayList<RequirementItemDTO>();

		for (int i = 0; i < items.size(); i++) {
			IRequirementItem reqItem = (IRequirementItem) (getService(
					IRepositoryItemService.class)).fetchItem(items.get(i), IRepositoryItemService.COMPLETE);

			// The type is fetched again for each item to get its name; itemToDTO fetches it once
			// more for the nested type DTO.
			IRequirementType type = (IRequirementType) (getService(IRepositoryItemService.class))
					.fetchItem(reqItem.getRequirementType(), IRepositoryItemService.COMPLETE);

			reqs.add(itemToDTO(reqItem, type.getName()));
		}
		return reqs;
	}

	/**
	 * Converts an IRequirementItem to a RequirementItemDTO. The requirement
	 * type is an attribute of the requirement item but the name is passed in
	 * separately and matches the name field of the IRequirementType.
	 *
	 * @param requirementItem
	 *            IRequirementItem fetched from repository
	 * @param requirementType
	 *            The name of the type of the requirement item
	 * @return The RequirementItemDTO constructed from the requirement item,
	 *         suitable for returning within the REST framework.
	 * @throws TeamRepositoryException
	 */
	public RequirementItemDTO itemToDTO(IRequirementItem requirementItem, String requirementType)
			throws TeamRepositoryException {
		RequirementItemDTO requirementItemDTO = RestFactory.eINSTANCE.createRequirementItemDTO();
		// The numeric id is converted to a string by concatenation with an empty string.
		requirementItemDTO.setId(requirementItem.getId() + "");
		requirementItemDTO.setInternalId(requirementItem.getItemId());
		requirementItemDTO.setName(requirementItem.getName());
		requirementItemDTO.setTag(requirementItem.getTag());
		requirementItemDTO.setDescription(requirementItem.getDescription());
		requirementItemDTO.setStatus(requirementItem.getStatus());
		requirementItemDTO.setReqKey(requirementItem.getReqKey());
		requirementItemDTO.setPriority(requirementItem.getPriority());
		requirementItemDTO.setReviewStatus(requirementItem.getReviewStatus());
		requirementItemDTO.setReqType(requirementType);

		IRequirementType reqtItem = null;
		// With a null requirement type the nested type DTO stays unset, while the name passed in
		// as requirementType is still written.
		if (requirementItem.getRequirementType() != null) {
			reqtItem = (IRequirementType) (getService(IRepositoryItemService.class))
					.fetchItem(requirementItem.getRequirementType(), null);
			requirementItemDTO.setRequirementType(typeToDTO(reqtItem));
		}

		// An item with no package infos gets an empty string rather than null in the DTO.
		if (requirementItem.getPackageInfos().isEmpty()) {
			// empty string if no package info
			requirementItemDTO.setPackageInfo("");
		} else {
			// Only the first handle is fetched; when an item has several package infos the order
			// of getPackageInfos decides which one is reported.
			IItemHandle[] handles = (IItemHandle[]) requirementItem.getPackageInfos().toArray(
					new IItemHandle[requirementItem.getPackageInfos().size()]);
			IPackageInfo pkg = (IPackageInfo) (getService(IRepositoryItemService.class))
					.fetchItem(handles[0], null); // assume that the first package info is any package Info
			String packageLevel = getService(IPackageInfoService.class).getPackageByLevel(pkg
					.getPackageName());
			requirementItemDTO.setPackageInfo(packageLevel);
		}

		return requirementItemDTO;
	}

	/**
	 * Converts an IRequirementType to a RequirementTypeDTO
	 *
	 * @param requirementType
	 *            requirement type item fetched from repository Returns a
	 *            RequirementTypeDTO constructed from the requirement type
	 * @throws TeamRepositoryException
	 */
	public RequirementTypeDTO typeToDTO(IRequirementType requirementType) throws TeamRepositoryException {
		String type = requirementType.getName();
		RequirementTypeDTO dto = RestFactory.eINSTANCE.createRequirementTypeDTO();
		dto.setId(requirementType.getId() + "");
		dto.setInternalId(requirementType.getItemId());
		dto.setPrefix(requirementType.getPrefix());
		dto.setName(type);
		dto.setStatus(requirementType.getStatus());
		return dto;
	}
}
