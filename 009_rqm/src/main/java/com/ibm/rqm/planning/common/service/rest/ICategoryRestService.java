package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.rqm.common.service.save.TransactionParameterWrapper;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.ICategoryValueSet;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

import java.util.List;

/**
 * Category saves go through ParamsPostCategory. For a new category, newCategory is true, no id is
 * sent, and ownerItemId and name must be set. The category type comes from typeItemId, then
 * typeName, then the project area default. Reads through ParamsGetCategories need processAreaUUID
 * plus either typeItemId or typeName.
 */
public interface ICategoryRestService extends ITeamModelledRestService, ISaveParticipant<ICategoryRestService.ParamsPostCategory>
{
	/**
	 * The operation id for category saves. Every user of this constant depends on this exact
	 * string, so changing it changes the id they all use.
	 */
	public static final String CATEGORY_OPERATION_ID ="com.ibm.rqm.planning.category.save";
	
	/**
	 * Wrapper for parameters for <code>getCategory</code>.
	 */
	public static final class ParamsGetCategories extends CategoryArtifactParameterWrapper 
	{
	    /**
		 * ID of project area. Categories are unique to a specific
		 * project area. This value is required.
		 */
		public String processAreaUUID;

		/**
		 * ID of the category type to retrieve items for.
		 * A <code>typeItemId</code> or <code>typeName</code> is required.
		 */
		public String typeItemId;

		/**
		 * Name of the category type to retrieve categories for.
		 * A <code>typeItemId</code> or <code>typeName</code> is required.
	   	 * 
		 */
		public String typeName;

	    /**
		 * ID of the itemType to limit items for a
		 * given category type. This is optional.
	   	 */
		public String typeItemType; // optional

		/**
		 * The name of the category to look for. Any categories
		 * of the given category type and project area that do not
		 * match the given name will be ignored. Optional.
		 */
		public String name;

		/**
		 * Whether archived items should also be processed.
		 * Default: false. Optional.
		 */
		public boolean includeArchived; // optional

		/**
		 * Whether the item owner id should be included
		 * Default: false. Optional.
		 */
		public boolean includeOwnerId;
		public boolean isArchived;
		public boolean isPurged;
		public boolean isNotPurged;
	}
	
	/**
	 * Wrapper for parameters for <code>getCategoryReferences</code>.
	 */
	public static final class ParamsGetCategoryReferences implements IParameterWrapper {

		/**
	     * Id of the process area to retrieve references in
	     */
	    public UUID processAreaUUID;
	    
		/**
		 * Item id for the target item we want our query to run on
		 */
		public UUID itemId;

		/**
		 * The item type of the target item
		 */
		public String itemType;
		
		/**
		 * The states we want to restrict the items we return to
		 */
		public String[] states;
		
		/**
		 * Whether archived items should also be processed.
		 * Default: false. Optional.
		 */
		public boolean includeArchived;
	}

	/**
	 * Wrapper for parameters for <code>postCategory</code>.
	 */
	public static final class ParamsPostCategory extends TransactionParameterWrapper {
	    /**
		 * When creating a new Category, newCategory must be true. Id must not be included
		 */
		public boolean newCategory;

		/**
		 * Id of owning project area. When updating an existing category,
		 * it is optional. When creating a new category,
		 * processArea is required.
		 */
		public String ownerItemId;

		/**
		 * Id of the category type. Optional for new categories.
		 * If it is not supplied, either the type name must be 
		 * supplied or the project area default category type is
		 * used.
		 */
		public String typeItemId;

		/**
		 * Name of the category type. Optional for new categories. It can
		 * be used if a type item id is not supplied. 
		 */
		public String typeName;

		/**
		 * The type of items to add to the category type.
		 * Optional. 
		 */
		public String typeItemType;

		/**
		 * The name of this category. Required for new categories. This name must
		 * be unique across this project area for the targeted category type
		 * and for the target item type.
		 * An invalid name will prevent saving into the server. 
		 * Name uniqueness is not enforced for the save to succeed.
		 */
		public String name;

		/**
		 * External id value for this instance. Optional
		 */
		public String externalId;

		/**
		 * Whether to archive or unarchive this category.
		 * Default: false. Optional.
		 */
		public boolean archive; // optional

		/**
		 * Whether to set this category as the default for a given CategoryType. Default: false. Optional.
		 */
		public boolean setDefault; // optional
		public String externalURI;

		/**
		 * Custom attribute values of the category. Optional.
		 */
		public CustomAttributes customAttributes;
	}
	
	/**
	 * Wrapper for parameters for <code>getCategoryValues</code>.
	 */
	public static class ParamsGetValues implements IParameterWrapper {

		/**
		 * ID of the category type to retrieve values for.
		 */
		public String typeItemId;

		/**
		 * Id values for the categories to retrieve. Required
		 */
		public UUID[] keys;
		public String[] typeItemIds;
	}

	/**
	 * Wrapper for parameters for <code>getCategoryValuesExt</code>: the values of
	 * <code>getCategoryValues</code> and, with includeAll, every category of the first type.
	 */
	public static final class ParamsGetValuesExt extends ParamsGetValues {

		/**
		 * Whether all categories of the first type are fetched too. Default: false.
		 */
		public boolean includeAll;

		/**
		 * Id of the project area of the categories. Required with includeAll.
		 */
		public String projectAreaItemId;
	}

	/**
	 * Wrapper for parameters for <code>getCategoryTermsDTO</code>.
	 */
	public static final class ParamsGetCategoryTerms implements IParameterWrapper {

		/**
		 * Id of the project area of the categories. Required.
		 */
		public UUID projectAreaItemId;

		/**
		 * Text the category names contain.
		 */
		public String searchTerm;
	}
	/**
	 * Fetch Categories for given itemId.
	 * 
	 * @param params parameters for this fetch 
	 * @return category
	 * @throws TeamRepositoryException
	 */
	public ICategory getCategory(ParamsGetCategories params) throws TeamRepositoryException;

	/**
	 * Fetches the category summary dto
	 * 
	 * @param params parameters for this fetch 
	 * @return category summary
	 * @throws TeamRepositoryException
	 */
	public CategoryDTO getCategoryDTO(ParamsGetCategories params) throws TeamRepositoryException;
	
	
	/**
	 * Fetches Categories based on input filters.
	 * 
	 * @param params parameters for this fetch 
	 * @return categories
	 * @throws TeamRepositoryException
	 */
	public ICategory[] getCategories(ParamsGetCategories params) throws TeamRepositoryException;
	/**
	 * Fetches category summary dtos based on input filters.
	 * 
	 * @param params parameters for this fetch 
	 * @return category summaries
	 * @throws TeamRepositoryException
	 */
	public CategoryDTO[] getCategoriesDTO(ParamsGetCategories params) throws TeamRepositoryException;
	
	/**
	 * Fetches Categories based on input filters.
	 * 
	 * @param params parameters for this fetch on values
	 * @return categories
	 * @throws TeamRepositoryException
	 */
	public CategoryDTO[] getCategoryValues(ParamsGetValues params) throws TeamRepositoryException;
	
	/**
	 * Create Category
	 * 
	 * @param params
	 * @return category
	 * @throws TeamRepositoryException
	 */
	public ICategory postCategory(ParamsPostCategory params) throws TeamRepositoryException;

	/**
	 * Create Category, returning DTO
	 * 
	 * @param params
	 * @return category
	 * @throws TeamRepositoryException
	 */
	public CategoryDTO postCategoryDTO(ParamsPostCategory params) throws TeamRepositoryException;

	


	
	
	/**
	 * Returns the CategoryValueSet for a project area and category type.
	 *
	 * @param projectArea project area UUID
	 * @param type category type
	 * @return result of the search
	 */
	public ICategoryValueSet getCategoryValueSet(UUID projectArea, UUID type) throws  TeamRepositoryException;

	/**
	 * Returns a list of CategoryValueSets for a category type.
	 *
	 * @param type category type
	 * @return result of the search
	 */
	public ICategoryValueSet[] getCategoryValueSets(ICategoryTypeHandle type) throws TeamRepositoryException;
	
	/**
	 * Returns a list of CategoryValueSets for a list of category types.
	 *
	 * @param catTypesUUIDs category type UUIDs
	 * @return result of the search
	 */
	public ICategoryValueSet[] getCategoryValueSetsForTypeList(List<UUID> catTypesUUIDs) throws TeamRepositoryException;
	

	public CategoryDTO[] toDTO(ICategory[] categories, boolean includeOwnerId, boolean includeProjectArea, boolean useTypeSummary) throws TeamRepositoryException;

	public CategoryDTO categoryToDTO(ICategory category, boolean includeOwnerId, boolean includeProjectArea, boolean useTypeSummary) throws TeamRepositoryException;

	/** The DTO of the category without its owner, project area and type summary. */
	public default CategoryDTO categoryToDTO(ICategory category) throws TeamRepositoryException {
		return categoryToDTO(category, false, false, false);
	}

	/** The DTO of the category, with its owner id when asked, without project area and type summary. */
	public default CategoryDTO categoryToDTO(ICategory category, boolean includeOwnerId) throws TeamRepositoryException {
		return categoryToDTO(category, includeOwnerId, false, false);
	}
}
