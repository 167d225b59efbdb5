package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.rqm.common.service.save.TransactionParameterWrapper;
import com.ibm.rqm.planning.common.ICategoryValueSet;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryValueSetDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * Exposes CRUD operations on Category Value Sets
 */
public interface ICategoryValueSetRestService extends ITeamModelledRestService, ISaveParticipant<ICategoryValueSetRestService.ParamsPostCategoryValueSet>
{

	/**
	 * Wrapper for parameters for <code>getCategoryValueSetDTO</code>.
	 */
	public static final class ParamsGetCategoryValueSet  {

		/**
		 * Item id for the category value set to retrieve
		 */
		public String itemId;

		/**
		 * Category type of the category value set to retrieve
		 */
		public String categoryType;

		/**
		 * Item id value to retrieve the corresponding values
		 */
		public String key;
	}

	/**
	 * Wrapper for parameters for <code>postCategoryValueSet</code>.
	 */
	public static final class ParamsPostCategoryValueSet extends TransactionParameterWrapper {

		/**
		 * Category type of the category value set
		 */
		public String categoryType;

		/**
		 * Key of the category value set
		 */
		public String key;

		/**
		 * Values which will be added to the set
		 */
		public String[] valuesAdded;

		/**
		 * Values which will be removed from the set
		 */
		public String[] valuesRemoved;
		public String projectArea;
	}

	/**
	 * Create new Category value set
	 * 
	 * @param params
	 * @return new or modified category value set
	 * @throws TeamRepositoryException
	 */
	public CategoryValueSetDTO postCategoryValueSet(ParamsPostCategoryValueSet params) throws TeamRepositoryException;

	/**
	 * Category value set query returning DTO
	 * 
	 * @param params
	 * @return category value set
	 * @throws TeamRepositoryException
	 */
	public CategoryValueSetDTO getCategoryValueSetDTO(ParamsGetCategoryValueSet params)
			throws TeamRepositoryException;

	/**
	 * Retrieves a category value set
	 *
	 *
	 * @param processAreaUUID process area uuid
	 * @param categoryType category type
	 * @param key value key in the set
	 * @return result of the get
	 */
	public ICategoryValueSet getCategoryValueSet(UUID processAreaUUID, UUID categoryType, UUID key)
			throws  TeamRepositoryException;
}
