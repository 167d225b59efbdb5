/*
 * Sets up the category-aware CSV export for test suite execution records. Its overrides bind it to
 * the suite execution record REST search service, the suite execution record summary DTO, its
 * categories feature and the record's item type name as the category scope. No risk feature is
 * overridden here, so that behaviour comes from the base class. The writer formats only the
 * modified time as a date, and it gets header labels from the client message bundle under keys
 * built from this class's simple name.
 */
package com.ibm.rqm.execution.service.internal.raw;

import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.raw.AbstractCSVRawService;
import com.ibm.rqm.common.service.raw.ICSVRawService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.service.raw.ITestSuiteExecutionRecordCSVRawService;
import com.ibm.rqm.execution.common.service.rest.ITestSuiteExecutionRecordRestService;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.service.internal.raw.AbstractCategoryCSVRawService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class TestSuiteExecutionRecordCSVRawService extends AbstractCategoryCSVRawService
                                                                    implements
                                                                        ITestSuiteExecutionRecordCSVRawService {

    @Override
    protected Class<? extends IPagedSearchRestService> getPagedSearchRestServiceClass() {
        return ITestSuiteExecutionRecordRestService.class;
    }
    
 
    @Override
    protected EClass getEClass() {
        return RestPackage.eINSTANCE.getTestSuiteExecutionRecordSummaryDTO();
    }
    
    @Override
    protected EStructuralFeature getCategoryFeature() {
        return RestPackage.eINSTANCE.getTestSuiteExecutionRecordSummaryDTO_Categories();
    }
    
    @Override
    protected String getCategoryScope() {
        // Category lookups are scoped by the suite execution record's item type name.
        return ITestSuiteExecutionRecord.ITEM_TYPE.getName();
    }
        
    @Override
    protected String getDefaultFileName() {
        // Produces the key "TestSuiteExecutionRecordCSVRawService_defaultFileName"; a missing
        // entry comes back wrapped in exclamation marks.
        String key =
            TestSuiteExecutionRecordCSVRawService.class.getSimpleName() + '_' +
                "defaultFileName"; //$NON-NLS-1$
        return Messages.getClientString(key);
    }
    
    @Override
    protected AbstractCSVRawService.CSVWriter createCSVWriter(
        final IPagedSearchRestService.PagedSearchParamWrapper searchParams,
        final ICSVRawService.CSVDisplayParamWrapper displayParams,
        final PagedSearchResultDTO searchResults) {
        return new CategoryCSVWriter(this, searchParams, displayParams, searchResults) {
 
            @Override
            protected String getCSVFieldString(
                EObject dto,
                EStructuralFeature feature) {
                // The modified time is the only feature written as a date; every other feature
                // uses the base class's string form.
                if (feature == RestPackage.eINSTANCE.getTestSuiteExecutionRecordSummaryDTO_Modified()) {
                    return getCSVFieldDateString(dto, feature);
                }
                return super.getCSVFieldString(dto, feature);
            }
            
            @Override
            protected String getColumnHeaderNameNLS(String col) {
                // For column "weight" the key is
                // "TestSuiteExecutionRecordCSVRawService_columnName_weight", looked up through
                // ClientMessages.
                String key =
                    TestSuiteExecutionRecordCSVRawService.class.getSimpleName() + '_' + "columnName" //$NON-NLS-1$
                        + '_' + col;
                String value = Messages.getClientString(key);
                return value;
            }
        };
    }
    
    
    @Override
    protected List<String> getAllColumnNames() {
        // A new list on each call that sets the export's column order. It starts with the name,
        // has no id column, and keeps "allCategories" just before the modified time.
        List<String> allColumnNames = new ArrayList<String>();
        
        allColumnNames.add(RestPackage.eINSTANCE.getTestSuiteExecutionRecordSummaryDTO_Name().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getTestSuiteExecutionRecordSummaryDTO_TestSuiteName().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getTestSuiteExecutionRecordSummaryDTO_ConfigName().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getTestSuiteExecutionRecordSummaryDTO_TestPlanName().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getTestSuiteExecutionRecordSummaryDTO_PhaseName().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getTestSuiteExecutionRecordSummaryDTO_OwnerName().getName());        
        allColumnNames.add(RestPackage.eINSTANCE.getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupStateName().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getTestSuiteExecutionRecordSummaryDTO_Weight().getName());
        // Same literal category column used by the other exports in this package.
        allColumnNames.add("allCategories"); //$NON-NLS-1$
        allColumnNames.add(RestPackage.eINSTANCE.getTestSuiteExecutionRecordSummaryDTO_Modified().getName());
        
        return allColumnNames;
    }
}
