/*
 * Sets up the category-aware CSV export for test suite results, bound to the execution result
 * group REST search service, its summary DTO, its categories feature and the result group's item
 * type name as the category scope. The writer formats only the end time as a date, and it gets
 * header labels from the client message bundle. Unlike the test case result export, it has no
 * computed total or record-name columns, so each listed column except "allCategories" is a DTO
 * feature name.
 */
package com.ibm.rqm.execution.service.internal.raw;

import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.raw.AbstractCSVRawService;
import com.ibm.rqm.common.service.raw.ICSVRawService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.service.raw.ITestSuiteResultCSVRawService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.service.internal.raw.AbstractCategoryCSVRawService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class TestSuiteResultCSVRawService extends AbstractCategoryCSVRawService
                                                              implements
                                                                  ITestSuiteResultCSVRawService {
    
    @Override
    protected Class<? extends IPagedSearchRestService> getPagedSearchRestServiceClass() {
        return IExecutionResultGroupRestService.class;
    }
    
    @Override
    protected EClass getEClass() {
        return RestPackage.eINSTANCE.getExecutionResultGroupSummaryDTO();
    }
    
    @Override
    protected EStructuralFeature getCategoryFeature() {
        return RestPackage.eINSTANCE.getExecutionResultGroupSummaryDTO_Categories();
    }
    
    @Override
    protected String getCategoryScope() {
        // Category lookups are scoped by the result group's item type name.
        return IExecutionResultGroup.ITEM_TYPE.getName();
    }
    
    @Override
    protected String getDefaultFileName() {
        // Produces the key "TestSuiteResultCSVRawService_defaultFileName"; a missing entry comes
        // back wrapped in exclamation marks.
        String key =
            TestSuiteResultCSVRawService.class.getSimpleName() + '_' + "defaultFileName"; //$NON-NLS-1$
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
                // Only the end time goes through date formatting; any other feature, the point
                // counts included, uses the default string form.
                if (feature == RestPackage.eINSTANCE.getExecutionResultGroupSummaryDTO_EndTime()) {
                    return getCSVFieldDateString(dto, feature);
                }
                
                return super.getCSVFieldString(dto, feature);
            }
            
            @Override
            protected String getColumnHeaderNameNLS(String col) {
                // For column "pointsPassed" the key is
                // "TestSuiteResultCSVRawService_columnName_pointsPassed", looked up through
                // ClientMessages rather than the server bundle.
                String key =
                    TestSuiteResultCSVRawService.class.getSimpleName() + '_' + "columnName" //$NON-NLS-1$
                        + '_' + col;
                String value = Messages.getClientString(key);
                return value;
            }
        };
    }
    
  
    @Override
    protected List<String> getAllColumnNames() {
        // A new list on each call; its order is the CSV column order. The five point counts sit
        // together, and no total column is derived from them.
        List<String> allColumnNames = new ArrayList<String>();
        
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultGroupSummaryDTO_Id().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultGroupSummaryDTO_Name().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultGroupSummaryDTO_OwnerName().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultGroupSummaryDTO_EndTime().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultGroupSummaryDTO_StateName().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultGroupSummaryDTO_PointsPassed().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultGroupSummaryDTO_PointsFailed().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultGroupSummaryDTO_PointsBlocked().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultGroupSummaryDTO_PointsInconclusive().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultGroupSummaryDTO_PointsAttempted().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultGroupSummaryDTO_TestPlanName().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultGroupSummaryDTO_PhaseName().getName());
        // Literal category column, shared by name with the other exports here.
        allColumnNames.add("allCategories"); //$NON-NLS-1$

        return allColumnNames;
    }
}
