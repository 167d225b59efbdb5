/*
 * CSV export of test plan summaries, built on the category base. It supplies the test plan paged
 * search service, the summary DTO class, its categories and risk features, and the test plan item
 * type as the category scope. The writer it creates translates state values through the planning
 * messages and formats modified dates with the date helper. It localizes headers under keys built
 * from the column name. getAllColumnNames lists the offered columns, including allCategories,
 * which the writer expands into one column per category type.
 */
package com.ibm.rqm.planning.service.internal.raw;

import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.raw.AbstractCSVRawService;
import com.ibm.rqm.common.service.raw.ICSVRawService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.service.raw.ITestPlanCSVRawService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.risk.common.model.RiskPackage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class TestPlanCSVRawService extends AbstractCategoryCSVRawService
		implements ITestPlanCSVRawService {

	protected Class<? extends IPagedSearchRestService> getPagedSearchRestServiceClass() {
		return ITestPlanRestService.class;
	}

	protected EClass getEClass() {
		return RestPackage.eINSTANCE.getTestPlanSummaryDTO();
	}

	@Override
	protected EStructuralFeature getCategoryFeature() {
		return RestPackage.eINSTANCE.getTestPlanSummaryDTO_Categories();
	}

	@Override
	protected String getCategoryScope() {
		// Category types are looked up for the test plan item type when allCategories is expanded.
		return ITestPlan.ITEM_TYPE.getName();
	}

	@Override
	protected EStructuralFeature getRiskFeature() {
		return RestPackage.eINSTANCE.getTestPlanSummaryDTO_Risk();
	}

	@Override
	protected String getDefaultFileName() {
		// Looked up in this package's Messages, which also supplies the header texts.
		String key = "TestPlanCSVRawService_defaultFileName"; //$NON-NLS-1$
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
				if (feature == RestPackage.eINSTANCE.getTestPlanSummaryDTO_State()) {
					// The stored state string serves as the key into the planning Messages bundle,
					// so the cell shows the translated state.
					String csvFieldValue = (String) eObject.eGet(feature);
					return com.ibm.rqm.planning.service.internal.Messages
							.getClientString(csvFieldValue);
				} else if (feature == RestPackage.eINSTANCE.getTestPlanSummaryDTO_Modified()) {
					// The modified date is rendered by the date helper instead of the generic
					// conversion.
					return getCSVFieldDateString(eObject, feature);
				}

				// All other features fall through to the category writer and its superclass.
				return super.getCSVFieldString(eObject, feature);
			}

			@Override
			protected String getColumnHeaderNameNLS(String columnName) {
				// A column named x is looked up under TestPlanCSVRawService_columnName_x.
				String key = "TestPlanCSVRawService_columnName_" + columnName; //$NON-NLS-1$
				String value = Messages.getClientString(key);
				return value;
			}
		};
	}

	/**
	 * Each call builds a new list. The risk entries carry the risk model names that
	 * CategoryCSVWriter treats as risk columns. Unlike the test case export, this list has no
	 * suspect or weight column.
	 */
	protected List<String> getAllColumnNames() {
		List<String> allColumnNames = new ArrayList<String>();
		allColumnNames.add(RestPackage.eINSTANCE.getTestPlanSummaryDTO_Id().getName());
		allColumnNames.add(RiskPackage.eINSTANCE.getRisk_CommunityRisk().getName());
		allColumnNames.add(RiskPackage.eINSTANCE.getRisk_CalculatedRisk().getName());
		allColumnNames.add(RestPackage.eINSTANCE.getTestPlanSummaryDTO_Name().getName());
		allColumnNames.add(RestPackage.eINSTANCE.getTestPlanSummaryDTO_State().getName());
		allColumnNames.add(RestPackage.eINSTANCE.getTestPlanSummaryDTO_OwnerName().getName());
		allColumnNames.add("allCategories");
		allColumnNames.add(RestPackage.eINSTANCE.getTestPlanSummaryDTO_Modified().getName());
		return allColumnNames;
	}
}
