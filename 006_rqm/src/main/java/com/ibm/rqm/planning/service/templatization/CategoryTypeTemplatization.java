/*
 * Exports the category types of a project area, with their categories and the value sets that link
 * categories across dependent types, as template bytes, and recreates them in another project area
 * from those bytes. Export fetches the DTOs and turns them into records, then adds value sets in a
 * second pass. Import first creates every type with its categories and records old-to-new item ID
 * maps in two fields. It then applies dependencies and value sets through those maps. Server
 * writes go through overridable hooks, and the map fields hold import state between calls on the
 * same instance.
 */
package com.ibm.rqm.planning.service.templatization;

import com.ibm.rqm.common.service.util.ExceptionUtil;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.ICategoryValueSet;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryValueSetRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryValueSetDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.service.ITemplatizationParticipant;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class CategoryTypeTemplatization extends TestArtifactRestCommon implements ITemplatizationParticipant {
	private static Logger log = Logger.getLogger(CategoryTypeTemplatization.class);
	/**
	 * Maps a template category type ID to the ID of the type created on import; replaced at the
	 * start of each createCategoryTypes call.
	 */
	private Map<String,String> referenceIDs;
	/**
	 * Maps a template category ID to the ID of the category created on import, filled from
	 * createCategories.
	 */
	private Map<String,String> categoryReferenceIDs;

	/**
	 * @return the category type service
	 */
	ICategoryTypeRestService getCategoryTypeRestSrv() {
		return getService(ICategoryTypeRestService.class);
	}

	/**
	 * @return the category service
	 */
	ICategoryRestService getCategoryRestSrv() {
		return getService(ICategoryRestService.class);
	}

	/**
	 * @return the category value set service
	 */
	ICategoryValueSetRestService getCategoryValueSetRestSrv() {
		return getService(ICategoryValueSetRestService.class);
	}
	
	/**
	 * One serializer instance serves both export and import.
	 */
	private CategoryTypeSerializer serializer = new CategoryTypeSerializer();
	
	/**
	 * Returns null when the project area has no category types, so nothing is stored for them. Any
	 * failure is logged and rethrown as a TeamRepositoryException.
	 */
	public byte[] getDataToBeSavedInTemplate(IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {
		try {
			CategoryTypeDTO[] categoryTypes = getCategoryTypesDTO(projectAreaHandle);
			if (categoryTypes == null || categoryTypes.length==0) {
				return null;
			}
			CategoryTypeSerializable[] serializableCategoryTypes = toCategoryTypeSerializable(categoryTypes);
			return this.serializer.serialize(serializableCategoryTypes);
		} catch (Throwable e) {
			log.error(LogUtils.getMessage("com.ibm.rqm.planning.service", "PROCESS_ATTACHMENT_EXPORT_ERROR"), e); //$NON-NLS-1$ //$NON-NLS-2$
			throw ExceptionUtil.wrapAsTeamRepositoryException(e);
		}
	}

	/**
	 * Null or empty template data creates nothing. Any failure is logged and rethrown as a
	 * TeamRepositoryException.
	 */
	public void restoreDataFromTemplate(IProjectAreaHandle projectAreaHandle, byte[] data) throws TeamRepositoryException {
		try {
			CategoryTypeSerializable[] categoryTypeSerializable = deserialize(data);
			if (categoryTypeSerializable == null || categoryTypeSerializable.length==0) {
				return;
			}
			// The target project area's ID is given to every create and update request built
			// during import.
			createCategoryTypes(categoryTypeSerializable, projectAreaHandle.getItemId());
		} catch (Throwable e) {
			log.error(LogUtils.getMessage("com.ibm.rqm.planning.service", "PROCESS_ATTACHMENT_IMPORT_ERROR"), e); //$NON-NLS-1$ //$NON-NLS-2$
			throw ExceptionUtil.wrapAsTeamRepositoryException(e);
		}
	}

	/**
	 * Builds one record per DTO, then for each type B that depends on a type A, attaches B's value
	 * sets to A's category records. For example, if A's category a1 keys a value set of B holding
	 * b1 and b2, the a1 record gets valueSets {b1, b2} and valueSetCategoryType B.
	 */
	protected CategoryTypeSerializable[] toCategoryTypeSerializable(CategoryTypeDTO[] categoryTypes) throws TeamRepositoryException {
		List<CategoryTypeSerializable> categoryTypeSerializables = getCategoryTypeSerializables(categoryTypes);
		// second iteration is needed to process the category type that the current category type depends on.
		for (CategoryTypeDTO categoryType : categoryTypes) {
			if (categoryType.getDependsOn() != null) {
				String categoryTypeIdDependsOn = categoryType.getDependsOn().getUuidValue();
				// A dependsOn ID matching no record yields null here, and getCategories and
				// processValueSets then do nothing for that type.
				CategoryTypeSerializable categoryTypeSerializableDependsOn = findCategoryType(categoryTypeSerializables, categoryTypeIdDependsOn);
				CategorySerializable[] dependOnCategories = getCategories(categoryTypeSerializableDependsOn);
				processValueSets(categoryType, dependOnCategories);
			}
		}
		return categoryTypeSerializables.toArray(new CategoryTypeSerializable[categoryTypeSerializables.size()]);
	}

	/**
	 * Reads the dependent type's value sets from the server and matches them to the depended-on
	 * categories by key. Categories without a matching set keep null valueSets and are skipped on
	 * import.
	 */
	protected void processValueSets(CategoryTypeDTO categoryType, CategorySerializable[] dependOnCategories) throws TeamRepositoryException {
		if (dependOnCategories == null) {
			return;
		}
		ICategoryValueSet[] valueSets = getCategoriesFromCategoryType(categoryType);
		if (valueSets == null) {
			return;
		}
		for (CategorySerializable categorySerializable : dependOnCategories) {
			ICategoryValueSet valueSet = findValueSetForCategory(categorySerializable, valueSets);
			if (valueSet != null) {
				setCategoryValueSets(categorySerializable, valueSet);
				// The dependent type's ID is stored so that import can map it to the new type's
				// ID.
				categorySerializable.setValueSetCategoryType(categoryType.getItemId());
			}
		}
	}

	protected void setCategoryValueSets(CategorySerializable categorySerializable, ICategoryValueSet valueSet) {
		List<String> values = new ArrayList<String>();
		// These are source project IDs; toParamsPostCategoryValueSet maps them to new IDs on
		// import.
		for (ICategoryHandle categoryValue : valueSet.getValues()) {
			values.add(categoryValue.getItemId().getUuidValue());
		}
		categorySerializable.setValueSets(values.toArray(new String[values.size()]));
	}

	protected ICategoryValueSet findValueSetForCategory(CategorySerializable categorySerializable, ICategoryValueSet[] valueSets) {
		for (ICategoryValueSet valueSet : valueSets) {
			// Compares the record's source ID with the UUID string of the value set's key
			// category; the first match is returned.
			if (categorySerializable.auxId.equals(valueSet.getKey().getItemId().getUuidValue())) {
				return valueSet;
			}
		}
		return null;
	}

	private CategorySerializable[] getCategories(CategoryTypeSerializable categoryTypeSerializableDependsOn) {
		if (categoryTypeSerializableDependsOn != null) {
			return categoryTypeSerializableDependsOn.categories;
		}
		return null;
	}

	protected ICategoryValueSet[] getCategoriesFromCategoryType(CategoryTypeDTO categoryType) throws TeamRepositoryException {
		if (categoryType == null) {
			return null;
		}
		// A handle is built from the DTO's item ID string so that the category service can look up
		// that type's value sets.
		ICategoryTypeHandle categoryTypeHandle = (ICategoryTypeHandle) ICategoryType.ITEM_TYPE.createItemHandle(UUID.valueOf(categoryType.getItemId()), null);
		return getCategoryRestSrv().getCategoryValueSets(categoryTypeHandle);
	}

	private CategoryTypeSerializable findCategoryType(List<CategoryTypeSerializable> categoryTypeSerializables, String categoryTypeId) {
		for (CategoryTypeSerializable categoryTypeSerializable : categoryTypeSerializables) {
			if (categoryTypeSerializable.auxId.equals(categoryTypeId)) {
				return categoryTypeSerializable;
			}
		}
		return null;
	}

	/**
	 * Null input gives an empty list. Each record gets its categories from
	 * getCategorySerializablesFromCategoryType.
	 */
	protected List<CategoryTypeSerializable> getCategoryTypeSerializables(CategoryTypeDTO[] categoryTypes) throws TeamRepositoryException {
		List<CategoryTypeSerializable> serializables = new ArrayList<CategoryTypeSerializable>();
		if (categoryTypes == null) {
			return serializables;
		}
		for (CategoryTypeDTO categoryType : categoryTypes) {
			CategoryTypeSerializable serializable = new CategoryTypeSerializable();
			serializable.setFromCategoryTypeDTO(categoryType);
			
			CategorySerializable[] categories = getCategorySerializablesFromCategoryType(categoryType);
			serializable.setCategories(categories);
			serializables.add(serializable);
		}
		return serializables;
	}

	protected CategoryTypeDTO[] getCategoryTypesDTO(IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {
		ICategoryTypeRestService.ParamsGetCategoryTypes params = new ICategoryTypeRestService.ParamsGetCategoryTypes();
		params.processAreaUUID = projectAreaHandle.getItemId().getUuidValue();
		// Requested so that the returned DTOs carry the categories read by
		// getCategorySerializablesFromCategoryType.
		params.resolveCategories = true;
		CategoryTypeDTO[] categoryTypes = getCategoryTypeRestSrv().getCategoryTypesDTO(params);
		return categoryTypes;
	}

	protected CategorySerializable[] getCategorySerializablesFromCategoryType(CategoryTypeDTO categoryType) throws TeamRepositoryException {
		List<CategorySerializable> categorySerializables = new ArrayList<CategorySerializable>();
		for (Object obj: categoryType.getCategories()) {
			// The elements are iterated as Object and cast here.
			CategoryDTO category = (CategoryDTO)obj;
			// Archived categories are left out of the record, so import never creates them.
			if (!category.isArchived()) {
				// When the type has no default category the comparison is with null and is false,
				// so no category is marked default.
				boolean isDefault = category.getItemId().equals(categoryType.getDefaultCategoryId());
				CategorySerializable serializable = new CategorySerializable();
				serializable.setFromCategoryDTO(category, isDefault);
				categorySerializables.add(serializable);
			}
		}
		return categorySerializables.toArray(new CategorySerializable[categorySerializables.size()]);
	}

	private String[] getCategoryValues(String categoryId, String categoryTypeId) throws TeamRepositoryException {
		ICategoryValueSetRestService.ParamsGetCategoryValueSet params = new ICategoryValueSetRestService.ParamsGetCategoryValueSet();
		params.key = categoryId;
		params.categoryType = categoryTypeId;
		
		CategoryValueSetDTO valueSet = getCategoryValueSetRestSrv().getCategoryValueSetDTO(params);
		if (valueSet == null) {
			return null;
		}
		else {
			List<String> values = valueSet.getValues();
			return values.toArray(new String[values.size()]);
		}
	}

	protected CategoryTypeSerializable[] deserialize(byte[] data) throws TeamRepositoryException {
		return this.serializer.deserialize(data);
	}

	/**
	 * Two passes are needed because dependsOn IDs and value set entries may refer to types or
	 * categories later in the array. For example, with template types B (dependsOn a) then A (ID
	 * a), the first pass creates B' and A'. The second pass then updates B' with dependsOn A',
	 * which did not exist when B' was created.
	 */
	protected ICategoryType[] createCategoryTypes(CategoryTypeSerializable[] categoryTypeSerializables, UUID projectArea) throws TeamRepositoryException {
		List<ICategoryType> categoryTypes = new ArrayList<ICategoryType>();
		// New maps for each call, so IDs from an earlier import on this instance are not carried
		// over.
		this.referenceIDs = new HashMap<String, String>();
		this.categoryReferenceIDs = new HashMap<String, String>();
		for (CategoryTypeSerializable categoryTypeSerializable : categoryTypeSerializables) {
			ICategoryTypeRestService.ParamsPostCategoryType params = toParamsPostCategoryType(categoryTypeSerializable, projectArea);
			postCategoryTypeImpersonation(params, categoryTypeSerializable, categoryTypes);
		}
		for (int i = 0; i < categoryTypeSerializables.length; i++) {
			CategoryTypeSerializable categoryTypeSerializable = categoryTypeSerializables[i];
			if (categoryTypeSerializable.dependsOn != null) {
				// Both template IDs are mapped to created IDs; an ID naming no type in this
				// template maps to null.
				String categoryTypeId = referenceIDs.get(categoryTypeSerializable.auxId);
				String categoryTypeIdDependsOn = referenceIDs.get(categoryTypeSerializable.dependsOn);
				ICategoryTypeRestService.ParamsPostCategoryType params = toParamsForDependsOn(categoryTypeId, categoryTypeIdDependsOn, projectArea, categoryTypeSerializable);
				// A null record and list make postCategoryType skip the ID maps and result list,
				// since this request updates an existing type.
				postCategoryTypeImpersonation(params, null, null);
			}
			// Value sets are posted in this second pass because their keys and values refer to
			// categories that must all exist by now.
			if (categoryTypeSerializable.categories != null) {
				setValueSets(categoryTypeSerializable.categories, projectArea);
			}
		}
		return categoryTypes.toArray(new ICategoryType[categoryTypes.size()]);
	}

	protected void setValueSets(CategorySerializable[] categories, UUID projectArea) throws TeamRepositoryException {
		for (CategorySerializable categorySerializable : categories) {
			if (categorySerializable.valueSets != null) {
				// The dependent type's template ID is mapped to the ID of the type created for it.
				String categoryTypeValueSet = referenceIDs.get(categorySerializable.getValueSetCategoryType());
				ICategoryValueSetRestService.ParamsPostCategoryValueSet params = toParamsPostCategoryValueSet(categorySerializable, categoryTypeValueSet, projectArea);
				postCategoryValueSetImpersonation(params);
			}
		}
	}

	/**
	 * Overridable hook that delegates to postCategoryType.
	 */
	protected void postCategoryTypeImpersonation(ICategoryTypeRestService.ParamsPostCategoryType params, CategoryTypeSerializable serializable, List<ICategoryType> categoryTypes) throws TeamRepositoryException {
		postCategoryType(params, serializable, categoryTypes);
	}

	/**
	 * Overridable hook that posts the category value set.
	 */
	protected void postCategoryValueSetImpersonation(ICategoryValueSetRestService.ParamsPostCategoryValueSet params) throws TeamRepositoryException {
		getCategoryValueSetRestSrv().postCategoryValueSet(params);
	}

	/**
	 * For a create request, records the new type's ID, creates its categories and merges their ID
	 * mappings into categoryReferenceIDs, then adds the type to the result list. For an update
	 * request (null record) only the post is made.
	 */
	protected void postCategoryType(ICategoryTypeRestService.ParamsPostCategoryType params, CategoryTypeSerializable serializable, List<ICategoryType> categoryTypes) throws TeamRepositoryException {
		ICategoryType categoryType = getCategoryTypeRestSrv().postCategoryType(params);
		if (serializable != null) {
			referenceIDs.put(serializable.auxId, categoryType.getItemId().getUuidValue());
			categoryReferenceIDs.putAll(createCategories(categoryType, serializable.categories));
			categoryTypes.add(categoryType);
		}
	}

	/**
	 * Posts each category as new under the created type and returns template ID to new ID; a null
	 * array yields an empty map. The local map shadows the referenceIDs field.
	 */
	private Map<String, String> createCategories(ICategoryType categoryType, CategorySerializable[] categorySerializables) throws TeamRepositoryException {
		Map<String, String> referenceIDs = new HashMap<String, String>();
		if (categorySerializables == null) {
			return referenceIDs;
		}
		for (CategorySerializable categorySerializable : categorySerializables) {
			ICategoryRestService.ParamsPostCategory params = toParamsPostCategory(categoryType, categorySerializable);
			ICategory category = getCategoryRestSrv().postCategory(params);
			
			referenceIDs.put(categorySerializable.auxId, category.getItemId().getUuidValue());
		}
		return referenceIDs;
	}

	protected ICategoryTypeRestService.ParamsPostCategoryType toParamsPostCategoryType(CategoryTypeSerializable serializable, UUID projectArea) {
		ICategoryTypeRestService.ParamsPostCategoryType params = new ICategoryTypeRestService.ParamsPostCategoryType();
		// dependsOn is not set at creation; it is sent later by toParamsForDependsOn once every
		// type exists.
		params.newCategoryType = true;
		params.processArea = projectArea.getUuidValue();
		params.name = serializable.name;
		params.required = serializable.required;
		params.itemType = serializable.itemType;
		params.multiSelectable = serializable.multiSelectable;
		params.externalURI = serializable.externalURI;
		return params;
	}

	/**
	 * Builds an update request for the already created type (newCategoryType false, itemId set).
	 * It sends multiSelectable, required and externalURI again together with dependsOn, but no
	 * name.
	 */
	protected ICategoryTypeRestService.ParamsPostCategoryType toParamsForDependsOn(String categoryTypeId, String dependsOnId, UUID projectArea, CategoryTypeSerializable serializable) {
		ICategoryTypeRestService.ParamsPostCategoryType params = new ICategoryTypeRestService.ParamsPostCategoryType();
		params.newCategoryType = false;
		params.processArea = projectArea.getUuidValue();
		params.itemId = categoryTypeId;
		params.dependsOn = dependsOnId;
		params.multiSelectable = serializable.multiSelectable;
		params.required = serializable.required;
		params.externalURI = serializable.externalURI;
		return params;
	}

	protected ICategoryRestService.ParamsPostCategory toParamsPostCategory(ICategoryType categoryType,
			CategorySerializable categorySerializable) {
		ICategoryRestService.ParamsPostCategory params = new ICategoryRestService.ParamsPostCategory();
		params.newCategory = true;
		// The process area is taken from the created type, not passed in.
		UUID projectAreaId = categoryType.getProjectArea().getItemId();
		params.processArea = projectAreaId.getUuidValue();
		params.name = categorySerializable.name;
		params.setDefault = categorySerializable.isDefault;
		params.typeItemId = categoryType.getItemId().getUuidValue();
		params.typeItemType = categoryType.getItemType().getName();
		params.typeName = categoryType.getName();
		params.externalURI = categorySerializable.externalURI;
		return params;
	}

	protected ICategoryValueSetRestService.ParamsPostCategoryValueSet toParamsPostCategoryValueSet(CategorySerializable categorySerializable,
			String categoryTypeId, UUID projectArea) {
		ICategoryValueSetRestService.ParamsPostCategoryValueSet params = new ICategoryValueSetRestService.ParamsPostCategoryValueSet();
		params.processArea = projectArea.getUuidValue();
		// The key and each value are translated from template category IDs to created IDs through
		// categoryReferenceIDs, so every type's categories must have been created first.
		params.key = categoryReferenceIDs.get(categorySerializable.auxId);
		params.categoryType = categoryTypeId;
		List<String> realValues = new ArrayList<String>();
		for (String value : categorySerializable.getValueSets()) {
			realValues.add(categoryReferenceIDs.get(value));
		}
		params.valuesAdded = realValues.toArray(new String[realValues.size()]);
		return params;
	}
}
