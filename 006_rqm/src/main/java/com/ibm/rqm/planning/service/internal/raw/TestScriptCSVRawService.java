/*
 * CSV export of manual execution script summaries, built on the category base. It supplies the
 * manual execution script paged search service, the script summary DTO class, its categories
 * feature, and the script item type as the category scope. It supplies no risk feature. The writer
 * it creates translates state values through the planning messages and formats modified dates with
 * the date helper. It localizes headers under keys built from the column name. getAllColumnNames
 * offers no risk columns but adds the script type name.
 */
package com.ibm.rqm.planning.service.internal.raw;

import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.raw.AbstractCSVRawService;
import com.ibm.rqm.common.service.raw.ICSVRawService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.service.raw.ITestScriptCSVRawService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class TestScriptCSVRawService extends AbstractCategoryCSVRawService
		implements ITestScriptCSVRawService {

	protected Class<? extends IPagedSearchRestService> getPagedSearchRestServiceClass() {
		return IManualExecutionScriptRestService.class;
	}

	protected EClass getEClass() {
		return RestPackage.eINSTANCE.getExecutionScriptSummaryDTO();
	}

	@Override
	protected EStructuralFeature getCategoryFeature() {
		return RestPackage.eINSTANCE.getExecutionScriptSummaryDTO_Categories();
	}

	@Override
	protected String getCategoryScope() {
		// Category types are looked up for the manual execution script item type when
		// allCategories is expanded.
		return IManualExecutionScript.ITEM_TYPE.getName();
	}
	
	@Override
	protected EStructuralFeature getRiskFeature() {
		// Scripts carry no risk value, so the risk feature stays null here.
		return null;
	}

	@Override
	protected String getDefaultFileName() {
		// Looked up in this package's Messages, which also supplies the header texts.
		String key = "TestScriptCSVRawService_defaultFileName"; //$NON-NLS-1$
		return Messages.getClientString(key);
	}

	@Override
	protected AbstractCSVRawService.CSVWriter createCSVWriter(
			IPagedSearchRestService.PagedSearchParamWrapper searchParams,
			ICSVRawService.CSVDisplayParamWrapper displayParams, PagedSearchResultDTO searchResults) {
		return new CategoryCSVWriter(searchParams, displayParams, searchResults) {
			@Override
			protected String getCSVFieldString(final EObject eObject,
					final EStructuralFeature feature) {
				// The feature is matched by identity against the package's singleton feature
				// objects.
				if (feature == RestPackage.eINSTANCE.getExecutionScriptSummaryDTO_State()) {
					// The stored state string is the key into the planning Messages bundle, so the
					// cell shows the translated state.
					String csvFieldValue = (String) eObject.eGet(feature);
					return com.ibm.rqm.planning.service.internal.Messages
							.getClientString(csvFieldValue);
				} else if (feature == RestPackage.eINSTANCE.getExecutionScriptSummaryDTO_Modified()) {
					// The modified date is rendered by the date helper instead of the generic
					// conversion.
					return getCSVFieldDateString(eObject, feature);
				}
				return super.getCSVFieldString(eObject, feature);
			}

			@Override
			protected String getColumnHeaderNameNLS(String columnName) {
				// A column named x is looked up under TestScriptCSVRawService_columnName_x.
				String key = "TestScriptCSVRawService_columnName_" + columnName; //$NON-NLS-1$
				String value = Messages.getClientString(key);
				return value;
			}
		};
	}

	/**
	 * Each call builds a new list. There are no risk entries, so the writer's risk branch is never
	 * reached through these columns. allCategories still expands into one column per category
	 * type.
	 */
	protected List<String> getAllColumnNames() {
		List<String> allColumnNames = new ArrayList<String>();
		allColumnNames.add(RestPackage.eINSTANCE.getExecutionScriptSummaryDTO_Id().getName());
		allColumnNames.add(RestPackage.eINSTANCE.getExecutionScriptSummaryDTO_Name().getName());
		allColumnNames.add(RestPackage.eINSTANCE.getExecutionScriptSummaryDTO_State().getName());
		allColumnNames.add(RestPackage.eINSTANCE.getExecutionScriptSummaryDTO_ScriptTypeName().getName());
		allColumnNames.add(RestPackage.eINSTANCE.getExecutionScriptSummaryDTO_OwnerName().getName());
		allColumnNames.add("allCategories");
		allColumnNames.add(RestPackage.eINSTANCE.getExecutionScriptSummaryDTO_Modified().getName());
		return allColumnNames;
	}
}
