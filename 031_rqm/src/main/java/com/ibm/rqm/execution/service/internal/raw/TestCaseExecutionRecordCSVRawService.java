/*
 * Sets up the shared category-aware CSV export for test case execution records. Its overrides bind
 * that export to the execution-record REST search service, the execution work item summary DTO
 * class, its categories and risk features, and the record's item type name as the category scope.
 * The writer it builds adds one literal column, "blockingStatus", writes the modified time and the
 * current-result start time as dates, and gets header labels from the client message bundle.
 * getAllColumnNames fixes which columns exist and in what order.
 */
package com.ibm.rqm.execution.service.internal.raw;

import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.raw.AbstractCSVRawService;
import com.ibm.rqm.common.service.raw.ICSVRawService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.service.raw.ITestCaseExecutionRecordCSVRawService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.service.internal.raw.AbstractCategoryCSVRawService;
import com.ibm.rqm.risk.common.model.RiskPackage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class TestCaseExecutionRecordCSVRawService extends AbstractCategoryCSVRawService
                                                                    implements
                                                                        ITestCaseExecutionRecordCSVRawService {

    @Override
    protected Class<? extends IPagedSearchRestService> getPagedSearchRestServiceClass() {
        return ITestcaseExecutionRecordRestService.class;
    }
    
    @Override
    protected EClass getEClass() {
        return RestPackage.eINSTANCE.getExecutionWorkItemSummaryDTO();
    }
    
    @Override
    protected EStructuralFeature getCategoryFeature() {
        return RestPackage.eINSTANCE.getExecutionWorkItemSummaryDTO_Categories();
    }
    
    @Override
    protected String getCategoryScope() {
        // Category lookups are scoped by the execution record's item type name.
        return ITestcaseExecutionRecord.ITEM_TYPE.getName();
    }
    
    @Override
    protected EStructuralFeature getRiskFeature() {
        return RestPackage.eINSTANCE.getExecutionWorkItemSummaryDTO_Risk();
    }
    
    @Override
    protected String getDefaultFileName() {
        // Produces the key "TestCaseExecutionRecordCSVRawService_defaultFileName". If the bundle
        // lacks it, the file name becomes that key wrapped in exclamation marks.
        String key =
            TestCaseExecutionRecordCSVRawService.class.getSimpleName() + '_' +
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
            protected boolean initColumn(String columnName) {
                // Columns the base writer knows come first. Only names it rejects reach the
                // literal check below.
                if (super.initColumn(columnName)) {
                    return true;
                }
                
                // Must match the literal added in getAllColumnNames. Any other unknown name
                // returns false.
                if (columnName.equals("blockingStatus")) { //$NON-NLS-1$
                    return true;
                }
                
                return false;
            }
            
            @Override
            protected String getColumnHeaderNameNLS(String col) {
                // For column "name" the key is
                // "TestCaseExecutionRecordCSVRawService_columnName_name". Each entry in
                // getAllColumnNames, the literal ones included, needs such a bundle entry, or its
                // header shows the marked key.
                String key =
                    TestCaseExecutionRecordCSVRawService.class.getSimpleName() + '_' + "columnName" //$NON-NLS-1$
                        + '_' + col;
                String value = Messages.getClientString(key);
                return value;
            }
            
            @Override
            protected String getCSVFieldString(
                EObject dto,
                EStructuralFeature feature) {
                // Identity comparison works because the EMF package singleton always hands back
                // the same feature objects. Only these two date features are formatted as dates;
                // every other feature uses the default string form.
                if (feature == RestPackage.eINSTANCE.getExecutionWorkItemSummaryDTO_Modified() ||
                    feature == RestPackage.eINSTANCE.getExecutionWorkItemSummaryDTO_CurrentResultStartTime()) {
                    return getCSVFieldDateString(dto, feature);
                }
                return super.getCSVFieldString(dto, feature);
            }
        };
    }
    
    
    @Override
    protected List<String> getAllColumnNames() {
        // A new list on each call. Its order is the CSV column order, and it mixes DTO feature
        // names, Risk model feature names and the literals "blockingStatus" and "allCategories".
        List<String> allColumnNames = new ArrayList<String>();
        
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionWorkItemSummaryDTO_Id().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionWorkItemSummaryDTO_Name().getName());
        // These two names come from the Risk model rather than from the summary DTO.
        allColumnNames.add(RiskPackage.eINSTANCE.getRisk_CommunityRisk().getName());
        allColumnNames.add(RiskPackage.eINSTANCE.getRisk_CalculatedRisk().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionWorkItemSummaryDTO_TestCaseName().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionWorkItemSummaryDTO_ConfigName().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionWorkItemSummaryDTO_TestPlanName().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionWorkItemSummaryDTO_PhaseName().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionWorkItemSummaryDTO_OwnerName().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionWorkItemSummaryDTO_DefaultScriptName().getName());
        // Literal column, accepted by the initColumn override in the writer above.
        allColumnNames.add("blockingStatus"); //$NON-NLS-1$
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionWorkItemSummaryDTO_CurrentResultStateName().getName());
        allColumnNames.add("allCategories"); //$NON-NLS-1$
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionWorkItemSummaryDTO_Modified().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionWorkItemSummaryDTO_Weight().getName());
        allColumnNames.add(RestPackage.eINSTANCE.getExecutionWorkItemSummaryDTO_CurrentResultStartTime().getName());
        
        return allColumnNames;
    }
}
