/*
 * Holds the reporting model's EMF metadata: its namespace identity, integer IDs for each class and
 * feature, and accessors that return the matching EClass, EAttribute, EReference and EEnum
 * objects. The int constants suit code that switches on feature IDs, while Literals holds the same
 * items as metadata objects. eINSTANCE comes from ReportingPackageImpl.init() on first use of this
 * interface, and every Literals constant reads from it.
 */
package com.ibm.rqm.reporting.common.model;

import com.ibm.rqm.reporting.common.model.impl.ReportingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ReportingPackage extends EPackage {
    String eNAME = "reporting";
    String eNS_URI = "com.ibm.rqm.reporting";
    String eNS_PREFIX = "reporting";
    ReportingPackage eINSTANCE = ReportingPackageImpl.init();
    /**
     * Classifier IDs number the types in declaration order: projection 0, handle 1, handle facade
     * 2, facade 3, point 4, point facade 5, TIME_UNIT 6.
     */
    int PROJECTION = 0;
    /**
     * IDs below 20 cover repository bookkeeping such as state and item identity, modification and
     * predecessors; the projection's own features, matching the Projection getters, run from 20 to
     * 27.
     */
    int PROJECTION__STATE_ID = 0;
    int PROJECTION__ITEM_ID = 1;
    int PROJECTION__ORIGIN = 2;
    int PROJECTION__IMMUTABLE = 3;
    int PROJECTION__MODIFIED = 5;
    int PROJECTION__MODIFIED_BY = 6;
    int PROJECTION__WORKING_COPY = 7;
    int PROJECTION__STRING_EXTENSIONS = 8;
    int PROJECTION__INT_EXTENSIONS = 9;
    int PROJECTION__BOOLEAN_EXTENSIONS = 10;
    int PROJECTION__TIMESTAMP_EXTENSIONS = 11;
    int PROJECTION__LONG_EXTENSIONS = 12;
    int PROJECTION__LARGE_STRING_EXTENSIONS = 13;
    int PROJECTION__MEDIUM_STRING_EXTENSIONS = 14;
    int PROJECTION__BIG_DECIMAL_EXTENSIONS = 15;
    int PROJECTION__MERGE_PREDECESSOR = 16;
    int PROJECTION__WORKING_COPY_PREDECESSOR = 17;
    int PROJECTION__WORKING_COPY_MERGE_PREDECESSOR = 18;
    int PROJECTION__PREDECESSOR = 19;
    int PROJECTION__START_DATE = 20;
    int PROJECTION__DURATION = 21;
    int PROJECTION__START_STATUS_DATE = 22;
    int PROJECTION__DURATION_UNIT = 23;
    int PROJECTION__TOTAL_POINTS = 24;
    int PROJECTION__PROJECTION_POINTS = 25;
    int PROJECTION__NAME = 26;
    int PROJECTION__TEST_PLAN = 27;
    /**
     * The count is one past the highest ID, 27 + 1 = 28.
     */
    int PROJECTION_FEATURE_COUNT = 28;
    /**
     * The handle keeps only the identity features, with the same IDs 0 to 3 as on PROJECTION,
     * giving a count of 4.
     */
    int PROJECTION_HANDLE = 1;
    int PROJECTION_HANDLE__STATE_ID = 0;
    int PROJECTION_HANDLE__ITEM_ID = 1;
    int PROJECTION_HANDLE__ORIGIN = 2;
    int PROJECTION_HANDLE__IMMUTABLE = 3;
    int PROJECTION_HANDLE_FEATURE_COUNT = 4;
    int PROJECTION_HANDLE_FACADE = 2;
    /**
     * Facade classes declare no features, so their counts are zero.
     */
    int PROJECTION_HANDLE_FACADE_FEATURE_COUNT = 0;
    int PROJECTION_FACADE = 3;
    int PROJECTION_FACADE_FEATURE_COUNT = 0;
    int PROJECTION_POINT = 4;
    /**
     * An internal ID takes slot 0, then the date and the three counts fill 1 to 4, giving a count
     * of 5.
     */
    int PROJECTION_POINT__INTERNAL_ID = 0;
    int PROJECTION_POINT__POINT_DATE = 1;
    int PROJECTION_POINT__COMPLETED = 2;
    int PROJECTION_POINT__ATTEMPTED = 3;
    int PROJECTION_POINT__DELIVERED = 4;
    int PROJECTION_POINT_FEATURE_COUNT = 5;
    int PROJECTION_POINT_FACADE = 5;
    int PROJECTION_POINT_FACADE_FEATURE_COUNT = 0;
    int TIME_UNIT = 6;
    
    EClass getProjection();
    EAttribute getProjection_StartDate();
    EAttribute getProjection_Duration();
    EAttribute getProjection_StartStatusDate();
    EAttribute getProjection_DurationUnit();
    EAttribute getProjection_TotalPoints();
    EReference getProjection_ProjectionPoints();
    EAttribute getProjection_Name();
    EReference getProjection_TestPlan();
            
    EClass getProjectionHandle();
    EClass getProjectionHandleFacade();
    
    EClass getProjectionFacade();

    EClass getProjectionPoint();
    EAttribute getProjectionPoint_PointDate();
    EAttribute getProjectionPoint_Completed();
    EAttribute getProjectionPoint_Attempted();
    EAttribute getProjectionPoint_Delivered();
    
    EClass getProjectionPointFacade();
    
    EEnum getTimeUnit();
    ReportingFactory getReportingFactory();
    
    /**
     * Each constant is read from eINSTANCE when Literals is first touched, so it is the same
     * object the matching accessor returns.
     */
    interface Literals {
        EClass PROJECTION = ReportingPackage.eINSTANCE.getProjection();
        EAttribute PROJECTION__START_DATE = ReportingPackage.eINSTANCE.getProjection_StartDate();
        EAttribute PROJECTION__DURATION = ReportingPackage.eINSTANCE.getProjection_Duration();
        EAttribute PROJECTION__START_STATUS_DATE = ReportingPackage.eINSTANCE.getProjection_StartStatusDate();
        EAttribute PROJECTION__DURATION_UNIT = ReportingPackage.eINSTANCE.getProjection_DurationUnit();
        EAttribute PROJECTION__TOTAL_POINTS = ReportingPackage.eINSTANCE.getProjection_TotalPoints();
        EReference PROJECTION__PROJECTION_POINTS = ReportingPackage.eINSTANCE.getProjection_ProjectionPoints();
        EAttribute PROJECTION__NAME = ReportingPackage.eINSTANCE.getProjection_Name();
        EReference PROJECTION__TEST_PLAN = ReportingPackage.eINSTANCE.getProjection_TestPlan();
        
        EClass PROJECTION_HANDLE = ReportingPackage.eINSTANCE.getProjectionHandle();
        EClass PROJECTION_HANDLE_FACADE = ReportingPackage.eINSTANCE.getProjectionHandleFacade();
        EClass PROJECTION_FACADE = ReportingPackage.eINSTANCE.getProjectionFacade();
        EClass PROJECTION_POINT = ReportingPackage.eINSTANCE.getProjectionPoint();
        EAttribute PROJECTION_POINT__POINT_DATE = ReportingPackage.eINSTANCE.getProjectionPoint_PointDate();
        EAttribute PROJECTION_POINT__COMPLETED = ReportingPackage.eINSTANCE.getProjectionPoint_Completed();
        EAttribute PROJECTION_POINT__ATTEMPTED = ReportingPackage.eINSTANCE.getProjectionPoint_Attempted();
        EAttribute PROJECTION_POINT__DELIVERED = ReportingPackage.eINSTANCE.getProjectionPoint_Delivered();
        EClass PROJECTION_POINT_FACADE = ReportingPackage.eINSTANCE.getProjectionPointFacade();
        EEnum TIME_UNIT = ReportingPackage.eINSTANCE.getTimeUnit();
    }
}
