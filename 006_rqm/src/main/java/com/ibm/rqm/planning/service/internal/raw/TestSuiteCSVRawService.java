/*
 * Supplies the test-suite specifics that the inherited category CSV report logic calls on: the
 * REST search service class, the EMF class and features of the test suite DTO, the category scope,
 * the default file name and the full column list. The writer it creates adds test-suite formatting
 * to the inherited CategoryCSVWriter for state, modification date and owner cells. It also
 * resolves column header labels through this package's message bundle.
 */
package com.ibm.rqm.planning.service.internal.raw;

import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.raw.AbstractCSVRawService;
import com.ibm.rqm.common.service.raw.ICSVRawService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.service.raw.ITestSuiteCSVRawService;
import com.ibm.rqm.planning.common.service.rest.ITestSuiteRestService;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.TestSuiteDTO;
import com.ibm.rqm.risk.common.model.RiskPackage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Contains the logic responsible for the creation of a comma-separated values (CSV) report on test suite data.
 */
public class TestSuiteCSVRawService extends AbstractCategoryCSVRawService
		implements ITestSuiteCSVRawService {

	@Override
	@SuppressWarnings("unchecked")
	protected Class<? extends IPagedSearchRestService> getPagedSearchRestServiceClass() {
		return ITestSuiteRestService.class;
	}

	@Override
	protected EClass getEClass() {
		return RestPackage.eINSTANCE.getTestSuiteDTO();
	}

	@Override
	protected EStructuralFeature getCategoryFeature() {
		return RestPackage.eINSTANCE.getTestSuiteDTO_Categories();
	}

	@Override
	protected String getCategoryScope() {
		// The category scope is the name of the test suite item type, not a DTO feature.
		return ITestSuite.ITEM_TYPE.getName();
	}

	@Override
	protected EStructuralFeature getRiskFeature() {
		return RestPackage.eINSTANCE.getTestSuiteDTO_Risk();
	}

	@Override
	protected String getDefaultFileName() {
		// The name is looked up in this package's Messages bundle, so changing the key requires a
		// matching bundle entry.
		String key = "TestSuiteCSVRawService_defaultFileName"; //$NON-NLS-1$
		return Messages.getClientString(key);
	}

	@Override
	protected AbstractCSVRawService.CSVWriter createCSVWriter(IPagedSearchRestService.PagedSearchParamWrapper searchParams,
			ICSVRawService.CSVDisplayParamWrapper displayParams, PagedSearchResultDTO searchResults) {

		// The anonymous subclass overrides only cell text and header labels, and leaves all other
		// writer behaviour to CategoryCSVWriter.
		return new CategoryCSVWriter(searchParams, displayParams, searchResults) {
			@Override
			protected String getCSVFieldString(EObject eObject, EStructuralFeature feature) {
				// The stored state string is used as a message key in the planning service bundle,
				// so the cell shows the translated label instead of the raw value.
				if (feature == RestPackage.eINSTANCE.getTestSuiteDTO_State()) {
					String csvFieldValue = (String) eObject.eGet(feature);
					return com.ibm.rqm.planning.service.internal.Messages.getClientString(csvFieldValue);
				}
				else if (feature == RestPackage.eINSTANCE.getTestSuiteDTO_Modified()) {
					// The modification date uses the inherited date formatting.
					return super.getCSVFieldDateString(eObject, feature);
				}
				else if (feature == RestPackage.eINSTANCE.getTestSuiteDTO_Owner()) {
					// The owner column shows only the owner's name; a test suite DTO without an
					// owner gets an empty cell.
					TestSuiteDTO dto = (TestSuiteDTO) eObject;
					String ownerName = dto.getOwner() == null ? "" : dto.getOwner().getName(); //$NON-NLS-1$
					return ownerName;
				}
				// Every other feature, including categories and risk, uses the base writer's
				// conversion.
				return super.getCSVFieldString(eObject, feature);
			}

			@Override
			protected String getColumnHeaderNameNLS(String columnName) {
				// For example, a column name of "weight" is looked up under the key
				// TestSuiteCSVRawService_columnName_weight.
				String key = "TestSuiteCSVRawService_columnName_" //$NON-NLS-1$
						+ columnName;
				String value = Messages.getClientString(key);
				return value;
			}
		};
	}

	@Override
	protected List<String> getAllColumnNames() {
		List<String> allColumnNames = new ArrayList<String>();
		allColumnNames.add(RestPackage.eINSTANCE.getTestSuiteDTO_Id().getName());
		// The two risk columns take their names from the Risk model's features rather than from
		// the test suite DTO.
		allColumnNames.add(RiskPackage.eINSTANCE.getRisk_CommunityRisk().getName());
		allColumnNames.add(RiskPackage.eINSTANCE.getRisk_CalculatedRisk().getName());
		allColumnNames.add(RestPackage.eINSTANCE.getTestSuiteDTO_Name().getName());
		allColumnNames.add(RestPackage.eINSTANCE.getTestSuiteDTO_State().getName());
		allColumnNames.add(RestPackage.eINSTANCE.getTestSuiteDTO_Owner().getName());
		allColumnNames.add(RestPackage.eINSTANCE.getTestSuiteDTO_Weight().getName());
		// "allCategories" is a literal column name and does not come from any DTO feature.
		allColumnNames.add("allCategories"); //$NON-NLS-1$
		allColumnNames.add(RestPackage.eINSTANCE.getTestSuiteDTO_Modified().getName());
		return allColumnNames;
	}
}
