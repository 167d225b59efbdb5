/*
 * Copies a project area's category setup between project areas. getSettings marshals its category
 * types, categories and category value sets into three strings joined by CATEGORY_SEPARATOR.
 * saveSettings splits that string in the same order and matches each type to a target type by
 * scope plus name, and each category by target type id plus name. It posts updates or new items
 * and records which target item each exported id became. A second pass sets default categories and
 * dependsOn links once every category exists. Value sets are then rebuilt from those translation
 * maps, so export and import must keep the same three-part order.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.common.service.util.CustomEObjectMarshaller;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.integration.common.ISettingsHandler;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.ICategoryValueSet;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService.ParamsGetCategories;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService.ParamsPostCategory;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService.ParamsGetCategoryTypes;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService.ParamsPostCategoryType;
import com.ibm.rqm.planning.common.service.rest.ICategoryValueSetRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryTypeDTO;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.logging.Log;

public class CategorySettingsHandler extends AbstractService implements ISettingsHandler {

	/**
	 * Joins the three marshalled parts; String.split in saveSettings treats this text as a regular
	 * expression, not a literal.
	 */
	static final String CATEGORY_SEPARATOR = "#com.ibm.rqm.planning.catagory#";

	protected Log log = LogFactory.getLog(CategorySettingsHandler.class.getName());

	/**
	 * Builds "types SEP categories SEP valueSets"; the marshaller is shared by all three parts.
	 */
	public String getSettings(IProjectAreaHandle projectHandle) throws TeamRepositoryException {


		// ----------Start of CATEGORY_TYPES----------

		ICategoryRestService catSvc = getService(ICategoryRestService.class);
		ICategoryTypeRestService catTypeSvc = getService(ICategoryTypeRestService.class);

		CustomEObjectMarshaller marshaller = new CustomEObjectMarshaller();
		ParamsGetCategoryTypes typeParams = new ParamsGetCategoryTypes();
		typeParams.processAreaUUID = projectHandle.getItemId().getUuidValue();
		// Archived types are exported so an import can archive the matching target type rather
		// than leave it active.
		typeParams.includeArchived = true;
		typeParams.resolveCategories = false;

		CategoryTypeDTO[] catTypes = catTypeSvc.getCategoryTypesDTO(typeParams);
		// catTypeList is reused below to collect the type ids whose value sets are exported.
		List<CategoryTypeDTO> catTypeList = Arrays.asList(catTypes);
		String catTypeJsonString = null;
		try {
			catTypeJsonString = marshaller.marshalObjectToString(catTypeList);
		} catch (MarshallingException e) {
			log.error("Error Marshalling Category Types", e);
			throw new TeamRepositoryException("Error Marshalling Category Types", e);
		}

		StringBuffer categoriesStringBuffer = new StringBuffer();
		categoriesStringBuffer.append(catTypeJsonString);
		categoriesStringBuffer.append(CATEGORY_SEPARATOR);

		// ----------Start of CATEGORIES----------

		ParamsGetCategories params = new ParamsGetCategories();
		params.processAreaUUID = projectHandle.getItemId().getUuidValue();
		params.includeArchived = true;
		// Owner ids travel as user ids so saveSettings can resolve them to contributors in the
		// target repository.
		params.includeOwnerId = true;
		CategoryDTO[] categories = catSvc.getCategoriesDTO(params);
		List<CategoryDTO> categoryList = Arrays.asList(categories);
		String categoryJsonString = null;
		try {
			categoryJsonString = marshaller.marshalObjectToString(categoryList);
		} catch (MarshallingException e) {
			log.error("Error Marshalling Categories", e);
			throw new TeamRepositoryException("Error Marshalling Categories", e);
		}

		categoriesStringBuffer.append(categoryJsonString);
		categoriesStringBuffer.append(CATEGORY_SEPARATOR);

		// ----------Add CategoryValueSets----------

		List<UUID> categoryTypeUUIDList = new ArrayList<UUID>();
		// Value sets are requested for every exported type, archived ones included.
		for (CategoryTypeDTO typeDto : catTypeList)
			categoryTypeUUIDList.add(UUID.valueOf(typeDto.getItemId()));

		ICategoryValueSet[] catValueSets  = catSvc.getCategoryValueSetsForTypeList(categoryTypeUUIDList);
		List<ICategoryValueSet> catValueSetList = Arrays.asList(catValueSets);
		String categoryValueSetJsonString = null;
		try {
			categoryValueSetJsonString = marshaller.marshalObjectToString(catValueSetList);
		} catch (MarshallingException e) {
			log.error("Error Marshalling CategoryValueSets", e);
			throw new TeamRepositoryException("Error Marshalling CategoryValueSets", e);
		}

		categoriesStringBuffer.append(categoryValueSetJsonString);
		// The result always holds exactly two separators, which the three-part length check in
		// saveSettings depends on.
		return categoriesStringBuffer.toString();
	}

	@SuppressWarnings("unchecked")
	public void saveSettings(IProjectAreaHandle projectHandle, String settings) throws TeamRepositoryException {
		ICategoryRestService catSvc = getService(ICategoryRestService.class);
		ICategoryTypeRestService catTypeSvc = getService(ICategoryTypeRestService.class);
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		IContributorService contribSvc = getService(IContributorService.class);
		ICategoryValueSetRestService categoryValueSetRestService = getService(ICategoryValueSetRestService.class);

		CustomEObjectMarshaller marshaller = new CustomEObjectMarshaller();
		String projectArea = projectHandle.getItemId().getUuidValue();
		// split drops trailing empty strings, so an empty value-set part yields two pieces and the
		// input is rejected.
		String[] settingsArray = settings.split(CATEGORY_SEPARATOR);
		if (settingsArray.length != 3) {
			log.error("Invalid catagory Settings String.  Need data for both category types and categories.");
			throw new TeamRepositoryException("Invalid catagory Settings String");
		}

		List<CategoryTypeDTO> categoryTypeDTOList = null;
		List<CategoryDTO> categoryDTOList = null;
		List<ICategoryValueSet> categoryValueSetList = null;

		try {
			// The casts are unchecked; elements of another type surface only as ClassCastException
			// in the loops below.
			Object categoryTypeObject = marshaller.demarshalStringToObject(settingsArray[0]);
			categoryTypeDTOList = (List <CategoryTypeDTO>)categoryTypeObject;
		} catch (MarshallingException e) {
			log.error("Error Demarshalling category type Settings", e);
			throw new TeamRepositoryException("Error Demarshalling category type Settings", e);
		}

		try {
			Object categoryObject = marshaller.demarshalStringToObject(settingsArray[1]);
			categoryDTOList = (List <CategoryDTO>)categoryObject;
		} catch (MarshallingException e) {
			log.error("Error Demarshalling category Settings", e);
			throw new TeamRepositoryException("Error Demarshalling category Settings", e);
		}

		try {
			Object categoryValueSetObject = marshaller.demarshalStringToObject(settingsArray[2]);
			categoryValueSetList = (List <ICategoryValueSet>)categoryValueSetObject;
		} catch (MarshallingException e) {
			log.error("Error Demarshalling category Settings", e);
			throw new TeamRepositoryException("Error Demarshalling category value sets", e);
		}

		// Keys: catTypeMap is scope+name to the current target type; catMap is target type
		// uuid+name; both translation maps are exported item id to target item; parentMap is
		// target type uuid to the type that depends on it.
		HashMap<String, ICategoryType> catTypeMap = new HashMap<String, ICategoryType>();
		HashMap<String, ICategory> catMap = new HashMap<String, ICategory>();
		HashMap<String, ICategoryType> catTypeTranslationMap = new HashMap<String, ICategoryType>();
		HashMap<String, ICategory> catTranslationMap = new HashMap<String, ICategory>();
		// parentMap records pre-import target state; if two types depend on the same parent, the
		// later one overwrites the earlier.
		HashMap<String, ICategoryType> parentMap = new HashMap<String, ICategoryType>();

		ParamsGetCategoryTypes getTypeParams = new ParamsGetCategoryTypes();
		getTypeParams.includeArchived = true;

		getTypeParams.processAreaUUID = projectArea;
		ICategoryType[] catTypes = catTypeSvc.getCategoryTypes(getTypeParams);
		for (ICategoryType catType : catTypes) {
			// Plain concatenation, so scope "X" with name "Y" gives key "XY".
			catTypeMap.put(catType.getScope() + catType.getName(), catType);
			ICategoryTypeHandle parent = catType.getDependsOn();
			if (parent != null) {
				parentMap.put(parent.getItemId().getUuidValue(), catType);
			}
		}

		ICategory[] categories;
		ParamsGetCategories getCatParams = new ParamsGetCategories();
		getCatParams.includeArchived = true;
		getCatParams.processAreaUUID = projectArea;
		categories = catSvc.getCategories(getCatParams);
		for (ICategory cat : categories) {
			// Prefixing the type uuid keeps same-named categories under different types apart.
			catMap.put(cat.getCategoryType().getItemId().getUuidValue() + cat.getName(), cat);
		}

		ParamsPostCategoryType params = null;
		for (CategoryTypeDTO catTypeDTO : categoryTypeDTOList) {

			params = new ParamsPostCategoryType();
			String typeKey = catTypeDTO.getScope() + catTypeDTO.getName();
			ICategoryType existingType = catTypeMap.get(typeKey);

			// A match is updated in place by itemId; otherwise a new type is created.
			if (existingType != null) {
				params.itemId = existingType.getItemId().getUuidValue();
			} else {
				params.isNewItem = true;
				params.newCategoryType = true;
			}

			// An archived type missing from the target is never created, so it gets no translation
			// entry and its categories are dropped below.
			if (catTypeDTO.isArchived() && existingType == null) {
				// don't bother adding this category type, because
				// it is archived and doesn't exist in the target
				continue;
			}

			params.archive = catTypeDTO.isArchived();
			params.itemType = catTypeDTO.getScope();
			params.multiSelectable = catTypeDTO.isMultiSelectable();
			params.name = catTypeDTO.getName();
			params.processArea = projectArea;
			params.required = catTypeDTO.isRequired();
			params.externalURI = catTypeDTO.getExternalURI();

			ICategoryType newType = catTypeSvc.postCategoryType(params);
			// Storing the posted result keeps the second pass working from the latest version, and
			// the translation entry lets categories, value sets and dependsOn find it by exported
			// id.
			catTypeMap.put(typeKey, newType);
			catTypeTranslationMap.put(catTypeDTO.getItemId(), newType);
		}

		ParamsPostCategory catParams = null;
		for (CategoryDTO categoryDTO : categoryDTOList) {

			// Categories without a type are skipped.
			if (categoryDTO.getCategoryType() == null)
				continue;

			catParams = new ParamsPostCategory();

			// find the category type, if it exists
			ICategoryType type = catTypeTranslationMap.get(categoryDTO.getCategoryType().getItemId());
			if (type == null) {
				// this type does not exist in the saved settings referenced by the category
				continue;
			}

			// Uses the target type's uuid, matching how catMap was keyed.
			ICategory existingCat = catMap.get(type.getItemId().getUuidValue() + categoryDTO.getName());

			if (existingCat != null) {
				catParams.itemId = existingCat.getItemId().getUuidValue();
			} else {
				catParams.isNewItem = true;
				catParams.newCategory = true;
			}

			// if the category we are copying in is archived, and doesn't already
			// exist for this category type, then we don't need to bother adding
			// this category

			if (categoryDTO.isArchived() && existingCat == null) {
				continue;
			}

			catParams.archive = categoryDTO.isArchived();
			catParams.name = categoryDTO.getName();
			String ownerId = categoryDTO.getOwnerId();
			// When the owner id is empty or no contributor has it, ownerItemId stays unset.
			if (ownerId != null && ownerId.length() != 0) {
				IContributorHandle contrib = contribSvc.fetchContributorByUserId(ownerId);
				if (contrib != null) {
					catParams.ownerItemId = contrib.getItemId().getUuidValue();
				}
			}
			catParams.processArea = projectArea;
			catParams.typeItemId = type.getItemId().getUuidValue();
			catParams.typeName = type.getName();
			catParams.externalURI = categoryDTO.getExternalURI();

			ICategory newCat = catSvc.postCategory(catParams);


			// Only posted categories are translatable, so defaults and value-set entries naming
			// skipped categories are ignored later.
			catTranslationMap.put(categoryDTO.getItemId(), newCat);
		}

		// now that all of the categories are inserted, lets iterate
		// again and link together the dependencies, and set the
		// category types' default categories

		for (CategoryTypeDTO catTypeDTO : categoryTypeDTOList) {
			String typeMapKey = catTypeDTO.getScope() + catTypeDTO.getName();

			boolean saveNeeded = false;

			// Skipped archived types have no entry here and so get no links.
			ICategoryType existingType = catTypeMap.get(typeMapKey);

			if (existingType != null) {

				ICategoryType WorkingCatType = (ICategoryType) existingType.getWorkingCopy();

				// handle default category

				String originalDefaultCatId = catTypeDTO.getDefaultCategoryId();

				// Only a default category that was actually posted is applied.
				ICategory defaultCat = catTranslationMap.get(originalDefaultCatId);

				if (defaultCat != null) {
					WorkingCatType.setDefaultCategory(defaultCat);
					saveNeeded = true;
				}

				// handle "dependsOn" types

				UUID oldDependsOn = catTypeDTO.getDependsOn();

				if (oldDependsOn != null) {
					String originalDependsOnId = oldDependsOn.getUuidValue();
					// The dependency is applied only when the depended-on type was itself posted
					// in the first pass.
					ICategoryType dependsOn = catTypeTranslationMap.get(originalDependsOnId);
					if (dependsOn != null) {

						// get the underlying depends value for the new item
						ICategoryType existingDepends = parentMap.get(existingType.getItemId().getUuidValue());
						// Example: the target has B depending on A and the export says A depends
						// on B; parentMap[A] is B, which equals dependsOn, so B's link is cleared
						// and saved before A is made to depend on B, avoiding a cycle.
						if (existingDepends != null && existingDepends.getItemId().getUuidValue().equals(dependsOn.getItemId().getUuidValue()))
						{
							// we found a loop in the hierarchy, we need to clear the
							// depends attribute on an underlying item first

							String key = existingDepends.getScope() + existingDepends.getName();
							// Looked up through catTypeMap to get the version saved in the first
							// pass rather than the stale instance in parentMap.
							ICategoryType typeWithDepends = catTypeMap.get(key);

							// Set the depends for the type to null first
							ICategoryType typeWithDependsWC = (ICategoryType) typeWithDepends.getWorkingCopy();

							typeWithDependsWC.setDependsOn(null);
							ICategoryType newType = TransactionUtils.saveItem(itemSvc, typeWithDependsWC);
							// Keeps the map current so a later iteration for that type starts from
							// its cleared state.
							catTypeMap.put(key, newType);
						}

						WorkingCatType.setDependsOn(dependsOn);
						saveNeeded = true;
					}
				}

				// Types with no default or dependency change are not re-saved.
				if (saveNeeded) {
					ICategoryType newType = TransactionUtils.saveItem(itemSvc, WorkingCatType);
					catTypeMap.put(typeMapKey, newType);
				}
			}
		}

		// Update the CategoryValueSets
		for (ICategoryValueSet categoryValueSet : categoryValueSetList) {

			//check for category
			String originalCategoryId = categoryValueSet.getKey().getItemId().getUuidValue();

			// A value set is imported only when both its key category and its category type were
			// posted.
			ICategory category = catTranslationMap.get(originalCategoryId);

			if (category != null) {

				String originalCategoryTypeId = categoryValueSet.getCategoryType().getItemId().getUuidValue();

				ICategoryType categoryType = catTypeTranslationMap.get(originalCategoryTypeId);

				if (categoryType != null) {

					List<ICategoryHandle> OriginalCategoryHandleList = categoryValueSet.getValues();

					// Looks for a value set already present in the target for this type and
					// category pair.
					ICategoryValueSet existingCategoryValueSet = categoryValueSetRestService.getCategoryValueSet(null, categoryType.getItemId(), category.getItemId());

					if (existingCategoryValueSet != null) {
						ICategoryValueSet wc = (ICategoryValueSet) existingCategoryValueSet.getWorkingCopy();

						// clear all of the values for the new category value set
						wc.getValues().clear();

						for (ICategoryHandle originalCategoryHandle : OriginalCategoryHandleList ) {

							ICategoryHandle categoryHandle = catTranslationMap.get(originalCategoryHandle.getItemId().getUuidValue());

							if (categoryHandle != null) {
								wc.getValues().add(categoryHandle);
							}
						}

						// save the item
						itemSvc.saveItemInTxn(wc);


					} else {
						// No value set exists yet, so one is created from the translated ids.
						com.ibm.rqm.planning.common.service.rest.ICategoryValueSetRestService.ParamsPostCategoryValueSet params2 =
								new com.ibm.rqm.planning.common.service.rest.ICategoryValueSetRestService.ParamsPostCategoryValueSet();

						params2.processArea = projectHandle.getItemId().getUuidValue();
						params2.isNewItem = true;
						params2.key = category.getItemId().getUuidValue();
						params2.categoryType = categoryType.getItemId().getUuidValue();


						List<String> categoryIdList = new ArrayList<String>();

						for (ICategoryHandle originalCategoryHandle : OriginalCategoryHandleList ) {
							ICategoryHandle categoryHandle = catTranslationMap.get(originalCategoryHandle.getItemId().getUuidValue());

							if (categoryHandle != null) {
								categoryIdList.add(categoryHandle.getItemId().getUuidValue());
							}
						}

						params2.valuesAdded = categoryIdList.toArray(new String[categoryIdList.size()]);

						categoryValueSetRestService.postCategoryValueSet(params2);
					}
				}
			}
		}
	}

}
