/*
 * CSV export of test case summaries. It plugs test-case features into the category base: the test
 * case paged search service, the summary DTO class, its categories and risk features, and the test
 * case item type as the category scope. The writer it creates looks up localized headers under
 * keys built from the column name. It turns state values into translated labels and writes
 * modified dates through the date helper. getAllColumnNames gives every column this export offers,
 * including the allCategories entry that the writer expands into one column per category type.
 */
package com.ibm.rqm.planning.service.internal.raw;

import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.raw.AbstractCSVRawService;
import com.ibm.rqm.common.service.raw.ICSVRawService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.service.raw.ITestCaseCSVRawService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.risk.common.model.RiskPackage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class TestCaseCSVRawService extends AbstractCategoryCSVRawService
		implements ITestCaseCSVRawService {

	protected Class<? extends IPagedSearchRestService> getPagedSearchRestServiceClass() {
		return ITestCaseRestService.class;
	}

	protected EClass getEClass() {
		return RestPackage.eINSTANCE.getTestCaseSummaryDTO();
	}

	@Override
	protected EStructuralFeature getCategoryFeature() {
		return RestPackage.eINSTANCE.getTestCaseSummaryDTO_Categories();
	}

	@Override
	protected String getCategoryScope() {
		// Category types are looked up for the test case item type when allCategories is expanded.
		return ITestCase.ITEM_TYPE.getName();
	}

	@Override
	protected EStructuralFeature getRiskFeature() {
		return RestPackage.eINSTANCE.getTestCaseSummaryDTO_Risk();
	}

	@Override
	protected String getDefaultFileName() {
		// Looked up in this package's Messages, which also supplies the header texts.
		String key = "TestCaseCSVRawService_defaultFileName"; //$NON-NLS-1$
		return Messages.getClientString(key);
	}

	@Override
	protected AbstractCSVRawService.CSVWriter createCSVWriter(
			IPagedSearchRestService.PagedSearchParamWrapper searchParams,
			ICSVRawService.CSVDisplayParamWrapper displayParams, PagedSearchResultDTO searchResults) {
		return new CategoryCSVWriter(searchParams, displayParams, searchResults) {
			@Override
			protected String getColumnHeaderNameNLS(String columnName) {
				// A column named x is looked up under TestCaseCSVRawService_columnName_x.
				String key = "TestCaseCSVRawService_columnName_" + columnName; //$NON-NLS-1$
				String value = Messages.getClientString(key);
				return value;
			}

			@Override
			protected String getCSVFieldString(final EObject eObject,
					final EStructuralFeature feature) {
				// Features are compared by identity with the package's singleton feature objects.
				if (feature == RestPackage.eINSTANCE.getTestCaseSummaryDTO_State()) {
					// The stored state string is itself the key into the planning Messages bundle,
					// so the cell shows its translated label.
					String csvFieldValue = (String) eObject.eGet(feature);
					return com.ibm.rqm.planning.service.internal.Messages
							.getClientString(csvFieldValue);
				} else if (feature == RestPackage.eINSTANCE.getTestCaseSummaryDTO_Modified()) {
					// The modified date goes through the date helper instead of the generic
					// conversion.
					return getCSVFieldDateString(eObject, feature);
				}
				// Every other feature is converted by the category writer and its superclass.
				return super.getCSVFieldString(eObject, feature);
			}
		};
	}

	/**
	 * Each call builds a new list. The two risk entries use the risk model names that
	 * CategoryCSVWriter recognizes as risk columns. Suspect and weight appear only in this test
	 * case export.
	 */
	protected List<String> getAllColumnNames() {
		List<String> allColumnNames = new ArrayList<String>();
		allColumnNames.add(RestPackage.eINSTANCE.getTestCaseSummaryDTO_Id().getName());
		allColumnNames.add(RiskPackage.eINSTANCE.getRisk_CommunityRisk().getName());
		allColumnNames.add(RiskPackage.eINSTANCE.getRisk_CalculatedRisk().getName());
		allColumnNames.add(RestPackage.eINSTANCE.getTestCaseSummaryDTO_Suspect().getName());
		allColumnNames.add(RestPackage.eINSTANCE.getTestCaseSummaryDTO_Name().getName());
		allColumnNames.add(RestPackage.eINSTANCE.getTestCaseSummaryDTO_State().getName());
		allColumnNames.add(RestPackage.eINSTANCE.getTestCaseSummaryDTO_OwnerName().getName());
		allColumnNames.add("allCategories");
		allColumnNames.add(RestPackage.eINSTANCE.getTestCaseSummaryDTO_Weight().getName());
		allColumnNames.add(RestPackage.eINSTANCE.getTestCaseSummaryDTO_Modified().getName());
		return allColumnNames;
	}
}
