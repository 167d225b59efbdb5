/*
 * Sets up the category-aware CSV export for test case results, bound to the execution result REST
 * search service and its summary DTO, with no risk feature. The writer adds two computed string
 * columns, formats the end time as a date and translates the document state through the planning
 * message bundle. Unlike the other exports in this package, its column headers come from the
 * server side of Messages. The column list at the end fixes the order, including both computed
 * columns.
 */
package com.ibm.rqm.execution.service.internal.raw;

import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.raw.AbstractCSVRawService;
import com.ibm.rqm.common.service.raw.ICSVRawService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.service.raw.ITestCaseResultCSVRawService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.service.internal.raw.AbstractCategoryCSVRawService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class TestCaseResultCSVRawService extends AbstractCategoryCSVRawService
                                                              implements
                                                                  ITestCaseResultCSVRawService {
    /**
     * Computed column, not stored on the DTO. Its value is worked out in the writer from the four
     * point counts.
     */
    public static final String COL_POINTS_TOTAL = "pointsTotal"; //$NON-NLS-1$
    /**
     * Computed column that reuses the DTO's name value.
     */
    public static final String COL_TEST_EXECUTION_RECORD_NAME = "testExecutionRecordName"; //$NON-NLS-1$

    
    @Override
    protected Class<? extends IPagedSearchRestService> getPagedSearchRestServiceClass() {
        return IExecutionResultRestService.class;
    }
    
    @Override
    protected EClass getEClass() {
        return RestPackage.eINSTANCE.getExecutionResultSummaryDTO();
    }
    
    @Override
    protected EStructuralFeature getCategoryFeature() {
        return RestPackage.eINSTANCE.getExecutionResultSummaryDTO_Categories();
    }
    
    @Override
    protected String getCategoryScope() {
        return IExecutionResult.ITEM_TYPE.getName();
    }
    
    @Override
    protected EStructuralFeature getRiskFeature() {
        // No risk feature exists for results, so the column list has no risk columns.
        return null; 
    }
    
    @Override
    protected String getDefaultFileName() {
        String key =
            TestCaseResultCSVRawService.class.getSimpleName() + '_' +
                "defaultFileName"; //$NON-NLS-1$
        // Resolves the key "TestCaseResultCSVRawService_defaultFileName" from the client bundle.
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
                String col) {
                // Checked by column name before any feature lookup, because neither computed
                // column matches a DTO feature.
                if (col.equals(COL_POINTS_TOTAL)) {
                    // The cast relies on the rows being the summary DTO class returned by
                    // getEClass.
                    ExecutionResultSummaryDTO executionResultSummaryDTO = (ExecutionResultSummaryDTO)dto;
                    // Sums passed, failed, blocked and inconclusive; points attempted is left out.
                    // Passed 3, failed 1, blocked 2 and inconclusive 0 give "6".
                    int pointsTotal = executionResultSummaryDTO.getPointsPassed() +
                    executionResultSummaryDTO.getPointsFailed() +
                    executionResultSummaryDTO.getPointsBlocked() + 
                    executionResultSummaryDTO.getPointsInconclusive();
                    return Integer.toString(pointsTotal);
                }
                if (col.equals(COL_TEST_EXECUTION_RECORD_NAME)) {
                    // Calls the feature-based overload below with the DTO name feature, so this
                    // column shows the same text as the name column.
                    return getCSVFieldString(dto, RestPackage.eINSTANCE.getExecutionResultSummaryDTO_Name()); 
                }

                return super.getCSVFieldString(dto, col);
            }

            @Override
            protected String getCSVFieldString(
                EObject dto,
                EStructuralFeature feature) {
                // The end time is written as a date; other features fall through to the checks
                // below.
                if (feature == RestPackage.eINSTANCE.getExecutionResultSummaryDTO_EndTime()) {
                    return getCSVFieldDateString(dto, feature);
                }
                
                if (feature == RestPackage.eINSTANCE.getExecutionResultSummaryDTO_DocumentState()) {
                    // this will get official test case result NLS texts.
                    String key = super.getCSVFieldString(dto, feature);
                    // The raw document state value is used as a key into the planning server
                    // bundle, so the CSV shows translated text and not the stored value.
                    String value = com.ibm.rqm.planning.service.internal.Messages.getServerString(key);
                    return value;
                }

                return super.getCSVFieldString(dto, feature);
            }
            
            @Override
            protected String getColumnHeaderNameNLS(String col) {
                String key =
                    TestCaseResultCSVRawService.class.getSimpleName() + '_' + "columnName" //$NON-NLS-1$
                        + '_' + col;
                // Server lookup, so the header comes from the bundle Messages loads for the JVM
                // default locale, not through ClientMessages like the file name. For "pointsTotal"
                // the key is "TestCaseResultCSVRawService_columnName_pointsTotal".
                String value = Messages.getServerString(key);
                return value;
            }
        };
    }
    
    
    @Override
    protected List<String> getAllColumnNames() {
        List<String> allColumnNames = new ArrayList<String>();
        
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultSummaryDTO_Id().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultSummaryDTO_Name().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultSummaryDTO_DocumentState().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultSummaryDTO_TestCaseName().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultSummaryDTO_ScriptName().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultSummaryDTO_OwnerName().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultSummaryDTO_EndTime().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultSummaryDTO_StateName().getName());
        allColumnNames.add(COL_TEST_EXECUTION_RECORD_NAME); 
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultSummaryDTO_BuildName().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultSummaryDTO_PointsPassed().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultSummaryDTO_PointsFailed().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultSummaryDTO_PointsBlocked().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultSummaryDTO_PointsInconclusive().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultSummaryDTO_PointsAttempted().getName());
        // Placed after points attempted, though the total it shows does not include attempted
        // points.
        allColumnNames.add(COL_POINTS_TOTAL); // Read only column calculated out of points passed, failed, blocked and inconclusive.
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultSummaryDTO_TestCaseWeight().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultSummaryDTO_TestPlanName().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionResultSummaryDTO_PhaseName().getName());
        allColumnNames.add("allCategories"); //$NON-NLS-1$
        
        return allColumnNames;
    }
}
