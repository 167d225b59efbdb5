/*
 * Adds the planning categories of a project area to a Project document. enhance fetches every
 * category of the area, then resolves each category's type through a map keyed by type UUID, so
 * each type found is fetched once per call. Categories whose type is not found or is archived are
 * skipped. Every other category becomes a Project.Category carrying its type's scope and name and
 * its own name, plus both UUIDs when the URI's metadata asks for them and a default flag from
 * isDefault.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractURIEnhancer;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.xml.bind.Project;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.HashMap;

public class PlanningProjectGetEnhancer extends
		AbstractURIEnhancer<Project> {

	/*
	 * Planning categories/types
	 */
	public void enhance(IIntegrationServiceURI ouri, Project project, IItemHandle ah, IFields fields) throws TeamRepositoryException {
		// Get metadata parameter
		boolean includeVegaId = "UUID".equals(ouri.getMetadata()); //$NON-NLS-1$
		
		ICategoryRestService catSvc = getService(ICategoryRestService.class);
		ICategoryTypeRestService catTypeSvc = getService(ICategoryTypeRestService.class);
		
		// Get all categories defined by project
		ICategoryRestService.ParamsGetCategories params = new ICategoryRestService.ParamsGetCategories();
		params.processAreaUUID = ah.getItemId().getUuidValue();
		ICategory[] categories = catSvc.getCategories(params);
		
		// Process each category
		HashMap<String, ICategoryType> catTypeMap = new HashMap<String, ICategoryType>();
		for(ICategory category : categories) {
			// Get category's type
			ICategoryTypeHandle catTypeHandle = category.getCategoryType();
			
			// See if we've already looked up this category type
			String catTypeId = catTypeHandle.getItemId().getUuidValue();
			// A type that was not found is stored as null, which get cannot tell from an absent
			// key, so it is fetched again for each later category of that type.
			ICategoryType catType = catTypeMap.get(catTypeId);
			if(catType == null) {
				// No, go lookup the type
				ICategoryTypeRestService.ParamsGetCategoryTypes typeParams = new ICategoryTypeRestService.ParamsGetCategoryTypes();
				typeParams.processAreaUUID = ah.getItemId().getUuidValue();
				typeParams.itemId = catTypeHandle.getItemId().getUuidValue();
				catType = catTypeSvc.getCategoryType(typeParams);
				
				catTypeMap.put(catTypeId, catType);
			}
			
			// Only include the category if its category type was found
			// and is not archived.
			if((catType == null) || (catType.isArchived()))
				continue;
			
			Project.Category jaxbCat = new Project.Category();
			jaxbCat.setScope(catType.getScope());
			jaxbCat.setTerm(catType.getName());
			jaxbCat.setValue(category.getName());
			
			// Only metadata exactly equal to "UUID" adds these; the equals check is
			// case-sensitive.
			if(includeVegaId) {
				jaxbCat.setTermUUID(catType.getItemId().getUuidValue());
				jaxbCat.setValueUUID(category.getItemId().getUuidValue());
			}
			
			// The entry is added before the default check; that still works because the flag is
			// set on the object already in the list.
			project.getCategory().add(jaxbCat);
			
			// Now see if this is the default value for the category type
			boolean isDefault = isDefault(category, catType);
			// The flag is set only when true, so a non-default entry leaves isDefault unset
			// instead of false.
			if(isDefault)
				jaxbCat.setIsDefault(isDefault);
		}
	}
	
	private boolean isDefault(ICategory category, ICategoryType type) {
		ICategoryHandle defaultCat = type.getDefaultCategory();
		// Returns false when the type has no default category; otherwise the two item ids are
		// compared with equals.
		if((defaultCat != null) && defaultCat.getItemId().equals(category.getItemId()))
			return true;
		else
			return false;		
	}
}
