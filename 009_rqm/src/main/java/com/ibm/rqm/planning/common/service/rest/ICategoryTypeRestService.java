package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.rqm.common.service.save.TransactionParameterWrapper;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryTypeSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * Category type saves go through ParamsPostCategoryType. For a new type, newCategoryType is true,
 * no id is sent, and name is required and must be unique in the project area. dependsOn holds the
 * uuid of another category type as a string.
 */
public interface ICategoryTypeRestService extends ITeamModelledRestService, ISaveParticipant<ICategoryTypeRestService.ParamsPostCategoryType>
{
	/**
	 * The operation id for category type saves. Every user of this constant depends on this exact
	 * string.
	 */
	public static final String CATEGORY_TYPE_OPERATION_ID ="com.ibm.rqm.planning.categorytype.save";
	
	
	/**
	 * Wrapper for parameters for <code>getCategoryTypes</code>.
	 */
	public static final class ParamsGetCategoryTypes extends CategoryArtifactParameterWrapper {
	    /**
		 * ID of project area. Category types are unique to a specific
		 * project area. This value is required.
		 */
		public String processAreaUUID;

		/**
		 * Name of the category type to retrieve.
		 */
		public String name;

	    /**
		 * ID of the itemType for which to limit
		 * the given category type items.
	   	 */
		public String itemType;

		/**
		 * Whether archived items should also be processed.
		 * Default: false. Optional.
		 */
		public boolean includeArchived; // optional
		
		/**
		 * Whether to resolve any referenced category types in the dependencies of the given category type.
		 * Default: false. Optional.
		 */
		public boolean resolveCategories; // optional
		public boolean isArchived;
		public boolean isPurged;
		public boolean isNotPurged;
		public boolean simplifiedCategoryValues;
	}

	/**
	 * Wrapper for parameters for <code>postCategoryType</code>.
	 */
	public static final class ParamsPostCategoryType extends TransactionParameterWrapper {
	    /**
		 * When creating a new CategoryType, newCategoryType must be true. Id must not be included
		 */
		public boolean newCategoryType;

		/**
		 * Name of the category type. Required.
		 * Must be unique within the owning project area.
		 */
		public String name;

		/**
		 * The type of items it is allowed to add to the category type.
		 * Optional. 
		 */
		public String itemType;

		/**
		 * When removeDefault is set to true, the previous default will be removed.
		 * Default: false. Optional.
		 */
		public boolean removeDefault; // optional

		/**
		 * Whether to archive or unarchive this category type.
		 * Default: false. Optional.
		 */
		public boolean archive; // optional

		/**
		 * Whether to resolve any referenced category types in the dependencies of the given category type.
		 * Default: false. Optional.
		 */
		public boolean resolveCategories; // optional

		/**
		 * Whether a value for this category type is required. Optional.
		 */
		public boolean required; // optional

		/**
		 * Category Type uuid that will be considered for constraints to the current category type. Optional.
		 */
		public String dependsOn; // optional uuid of categoryType

		/**
		 * A category type can either be multi-category selectable or single category selectable. Default is false. Optional.
		 */
		public boolean multiSelectable; // optional
		
		/**
		 * External id value for this instance. Optional
		 */
		public String externalId;
		public String externalURI;
	}

	/**
	 * Wrapper for parameters for <code>postDefaultCategory</code>.
	 */
	public static final class ParamsPostDefaultCategory implements IParameterWrapper {
	    /**
		 * The id of the project area to set a default for
		 */
		public String projectAreaItemId;

		/**
		 * The id of the category type to set as default
		 */
		public UUID defaultCategoryItemId;
		
		/**
		 * Leaves both ids null. Assign them before passing this wrapper to postDefaultCategory.
		 */
		public ParamsPostDefaultCategory() {
		}
		
		/**
		 * Assigns both ids exactly as given. Nothing here checks for null or validates the values.
		 */
		public ParamsPostDefaultCategory(String projectAreaItemId, UUID defaultCategoryItemId) {
			this.projectAreaItemId = projectAreaItemId;
			this.defaultCategoryItemId = defaultCategoryItemId;
		}
	}
	
	/**
	 * Fetch CategoryType for given itemId.
	 * 
	 * @param params parameters for this fetch 
	 * @return category type
	 * @throws TeamRepositoryException
	 */
	public ICategoryType getCategoryType(ParamsGetCategoryTypes params) throws TeamRepositoryException;

	/**
	 * Fetches CategoryTypes based on input filters.
	 * 
	 * @param params parameters for this fetch 
	 * @return category types
	 * @throws TeamRepositoryException
	 */
	public ICategoryType[] getCategoryTypes(ParamsGetCategoryTypes params) throws TeamRepositoryException;

	/**
	 * Fetches category types summary dto based on input filters.
	 * 
	 * @param params parameters for this fetch 
	 * @return category type summaries
	 * @throws TeamRepositoryException
	 */
	public CategoryTypeDTO[] getCategoryTypesDTO(ParamsGetCategoryTypes params) throws TeamRepositoryException;

	/**
	 * Fetches category types summary based on input filters.
	 * 
	 * @param params parameters for this fetch 
	 * @return category types
	 * @throws TeamRepositoryException
	 */
	public CategoryTypeSummaryDTO[] getCategoryTypesSummaryDTO(ParamsGetCategoryTypes params) throws TeamRepositoryException;
	
	/**
	 * Create CategoryType
	 * 
	 * @param params
	 * @return category type
	 * @throws TeamRepositoryException
	 */
	public ICategoryType postCategoryType(ParamsPostCategoryType params) throws TeamRepositoryException;

	/**
	 * Create CategoryType, returning DTO result
	 * 
	 * @param params
	 * @return category type
	 * @throws TeamRepositoryException
	 */
	public CategoryTypeDTO postCategoryTypeDTO(ParamsPostCategoryType params) throws TeamRepositoryException;

	

	/**
	 * Set the default CategoryType for a given project area
	 * 
	 * @param params the parameters
	 * @return new or modified category type
	 * @throws TeamRepositoryException
	 */
	public ICategoryType postDefaultCategory(ParamsPostDefaultCategory params) throws TeamRepositoryException;

	/**
	 * Deletes all value sets for a given type
	 * 
	 * @param categoryType category type whose value sets are deleted
	 * @throws TeamRepositoryException
	 */
	public void deleteAllValueSets(ICategoryType categoryType) throws TeamRepositoryException;


	
	/**
	 * Find the item type from the string. It can either be interpreted as a
	 * repository item type ID (e.g. "rqm.iteration") or as an abstract type natural
	 * language name (e.g. "Iteration" or "Iterations").
	 * 
	 * @param typeToFind ID or name of the item type to find
	 * @return corresponding item type
	 */
	public IItemType findItemType(String typeToFind);

	public static final class ParamsPostArchiveCategoryType implements IParameterWrapper {
		public String itemId;
		public String processArea;
	}

	/** Archives the category type and, with it, its categories. */
	public ICategoryType postArchiveCategoryType(ParamsPostArchiveCategoryType params) throws TeamRepositoryException;

	public ItemDTO toItemDTO(ICategoryTypeHandle typeHandle, boolean useTypeSummary) throws TeamRepositoryException;

	public boolean areExistingCategoryTypes(UUID projectAreaUUID) throws TeamRepositoryException;
}
