/*
 * Shared base for CSV exports of items that carry categories and, optionally, a risk value. Each
 * subclass names three things: the feature that holds an item's categories, the item type used as
 * the category scope, and optionally a risk feature. The nested CategoryCSVWriter reads these in
 * init and accepts extra column names that the superclass rejects. It records in categoryTypeMap
 * which column stands for which category type. Headers and cells for those columns then come from
 * that map: the header is the type name, and the cell is the item's category of that type.
 */
package com.ibm.rqm.planning.service.internal.raw;

import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.raw.AbstractCSVRawService;
import com.ibm.rqm.common.service.raw.ICSVRawService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.service.raw.ICategoryCSVRawService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class AbstractCategoryCSVRawService extends AbstractCSVRawService implements
		ICategoryCSVRawService {
	
	
	/**
	 * Feature whose value on a row object is a collection of CategoryDTO;
	 * getCSVFieldCategoryString reads it.
	 */
	protected abstract EStructuralFeature getCategoryFeature();
	
	/**
	 * Subclasses whose rows have no risk data keep this null default.
	 */
	protected EStructuralFeature getRiskFeature() {
		return null;
	}
	
	/**
	 * Item type name sent with the category type lookup when the allCategories column is expanded.
	 */
	protected abstract String getCategoryScope();

	protected AbstractCSVRawService.CSVWriter createCSVWriter(final IPagedSearchRestService.PagedSearchParamWrapper searchParams, 
			final ICSVRawService.CSVDisplayParamWrapper displayParams, final PagedSearchResultDTO searchResults){
		return new CategoryCSVWriter(searchParams, displayParams, searchResults);
	}
	
	protected class CategoryCSVWriter extends AbstractCSVRawService.CSVWriter {
		protected EStructuralFeature categoryFeature = null;
		protected EStructuralFeature riskFeature = null;
		/**
		 * Both names come from the risk model's features and serve directly as column names.
		 */
		protected final String COMMUNITY_RISK = RiskPackage.eINSTANCE.getRisk_CommunityRisk().getName();
		protected final String CALCULATED_RISK = RiskPackage.eINSTANCE.getRisk_CalculatedRisk().getName();
		
		public CategoryCSVWriter(
				final IPagedSearchRestService.PagedSearchParamWrapper searchParams, 
				final ICSVRawService.CSVDisplayParamWrapper displayParams, 
				final PagedSearchResultDTO searchResults) {
			super(searchParams, displayParams, searchResults);
		}
		
		@Override
		protected void init() {
			categoryFeature = AbstractCategoryCSVRawService.this.getCategoryFeature();
			riskFeature = AbstractCategoryCSVRawService.this.getRiskFeature();
			
			super.init();
		}
		
		@Override
		protected boolean initColumn(String columnName) {
			// The superclass gets the first chance; only names it does not recognize are handled
			// below.
			if (super.initColumn(columnName)) {
				return true;
			}
			
			if (columnName.equals(COMMUNITY_RISK)) {
				columnsList.add(COMMUNITY_RISK);
				return true;
			}
			if (columnName.equals(CALCULATED_RISK)) {
				columnsList.add(CALCULATED_RISK);
				return true;
			}
			// Expands into one column per category type of the process area and scope; types
			// Component and Release yield category_Component and category_Release, each mapped
			// back to its type name. An empty type list adds nothing but still counts as
			// recognized.
			if (columnName.equals("allCategories")) {
				ICategoryTypeRestService categoryTypeService = AbstractCategoryCSVRawService.this.getService(ICategoryTypeRestService.class);
				ICategoryTypeRestService.ParamsGetCategoryTypes categoryTypesParams = new ICategoryTypeRestService.ParamsGetCategoryTypes();
				categoryTypesParams.processAreaUUID = searchParams.processArea;
				categoryTypesParams.itemType = AbstractCategoryCSVRawService.this.getCategoryScope();
				try {
					ICategoryType[] categoryTypes = categoryTypeService.getCategoryTypes(categoryTypesParams);
					for (ICategoryType categoryType: categoryTypes) {
						String categoryTypeName = categoryType.getName();
						String colName = "category_" + categoryTypeName;
						columnsList.add(colName);
						categoryTypeMap.put(colName, categoryTypeName);
					}
					return true;
				} catch (TeamRepositoryException e) {
					e.printStackTrace();
				}
				return false;
			}
			
			// An explicit category column maps to the text after the nine-character prefix, so
			// category_Release maps to Release.
			if (columnName.startsWith("category_")) {
				columnsList.add(columnName);
				String categoryTypeName = columnName.substring("category_"
						.length());
				categoryTypeMap.put(columnName, categoryTypeName);
				
				return true;
			}
			return false;
		}
		
		protected String getCSVFieldRiskString(EObject eObject, EStructuralFeature feature, String columnName) {
			String risk = (String)eObject.eGet(feature);
			// A null or empty risk value yields an empty cell.
			if (risk == null || risk.length() == 0) {
				return "";
			}
			if (columnName == COMMUNITY_RISK) {
				// For a column name of length n, this takes the single character at index n+1 of
				// the stored value, one position past the name.
				return risk.substring(COMMUNITY_RISK.length() + 1, COMMUNITY_RISK.length() + 2 );
			} else if (columnName == CALCULATED_RISK) {
				// The calculated risk cell is the last character of the stored value.
				return risk.substring(risk.length() - 1);
			}
			return "";
		}
		
		/**
		 * Returns the name of the first category whose type name matches, or null when the item
		 * has no category of that type.
		 */
		protected String getCSVFieldCategoryString(EObject eObject,
				EStructuralFeature feature, String categoryTypeName) {
			@SuppressWarnings("unchecked")
			Collection<CategoryDTO> categories = (Collection<CategoryDTO>) eObject.eGet(feature);
			for (CategoryDTO category : categories) {
				if (category.getCategoryType().getName().equals(categoryTypeName)) {
					return category.getName();
				}
			}
			return null;
		}

		/**
		 * Declared final, so subclasses change header text only through getColumnHeaderNameNLS;
		 * category columns always show the bare type name.
		 */
		@Override
		protected final String getColumnHeaderName(String columnName) {
			String columnHeaderName = null;
			if (categoryTypeMap.containsKey(columnName)) {
				columnHeaderName = categoryTypeMap.get(columnName);
			} else {
				columnHeaderName = getColumnHeaderNameNLS(columnName);
			}
			return columnHeaderName;
		}
		
		/**
		 * Hook for localized headers of non-category columns; by default it defers to the
		 * superclass lookup.
		 */
		protected String getColumnHeaderNameNLS(String columnName) {
			return super.getColumnHeaderName(columnName);
		}

		protected String getCSVFieldString(final EObject eObject,
				final String columnName) {
			// Category columns are checked first, then the two risk columns; every other column
			// goes to the superclass.
			String caetgoryTypeName = categoryTypeMap.get(columnName);
			if (caetgoryTypeName != null) {
				return getCSVFieldCategoryString(eObject, categoryFeature, caetgoryTypeName);
			} else if (columnName.equals(COMMUNITY_RISK) || columnName.equals(CALCULATED_RISK)) {
				return getCSVFieldRiskString(eObject, riskFeature, columnName);
			}
			return super.getCSVFieldString(eObject, columnName);
		}
	
		/** The older form, naming the service (the enclosing instance) first. */
		public CategoryCSVWriter(AbstractCategoryCSVRawService service,
				final IPagedSearchRestService.PagedSearchParamWrapper searchParams,
				final ICSVRawService.CSVDisplayParamWrapper displayParams,
				final PagedSearchResultDTO searchResults) {
			this(searchParams, displayParams, searchResults);
		}
}
}
