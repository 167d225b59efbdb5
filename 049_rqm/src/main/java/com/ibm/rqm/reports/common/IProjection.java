/*
 * Declares a projection, an auditable item with a name, start and status-start timestamps, an
 * integer duration with its unit, a total point count, a test plan and a list of projection
 * points. Each property-name constant is taken from the matching ReportingPackage feature, so the
 * names follow the model. Reading these constants needs the ReportingPackage model to be
 * available. The points list has a getter but no setter here.
 */
package com.ibm.rqm.reports.common;

import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.reporting.common.model.ReportingPackage;
import com.ibm.rqm.reporting.common.model.TimeUnit;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;

import java.sql.Timestamp;
import java.util.List;

public interface IProjection extends IProjectionHandle, IAuditable {
	
	/**
	 * Looks up the item type by the model's projection class name within the
	 * "com.ibm.rqm.reporting" namespace.
	 */
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(ReportingPackage.eINSTANCE.getProjection().getName(), "com.ibm.rqm.reporting"); //$NON-NLS-1$
	
	public static final String NAME_PROPERTY = ReportingPackage.eINSTANCE.getProjection_Name().getName();
	public static final String START_DATE_PROPERTY = ReportingPackage.eINSTANCE.getProjection_StartDate().getName();
	public static final String START_STATUS_DATE_PROPERTY = ReportingPackage.eINSTANCE.getProjection_StartStatusDate().getName();
	public static final String DURATION_PROPERTY = ReportingPackage.eINSTANCE.getProjection_Duration().getName();
	public static final String DURATION_UNIT_PROPERTY = ReportingPackage.eINSTANCE.getProjection_DurationUnit().getName();
	public static final String PROJECTION_POINTS_PROPERTY = ReportingPackage.eINSTANCE.getProjection_ProjectionPoints().getName();
	public static final String TOTAL_POINTS_PROPERTY = ReportingPackage.eINSTANCE.getProjection_TotalPoints().getName();
	public static final String TEST_PLAN_PROPERTY = ReportingPackage.eINSTANCE.getProjection_TestPlan().getName();

	// setters and getters
	public String getName();
	public Timestamp getStartDate();	
	public Timestamp getStartStatusDate();	
	/**
	 * The count is read together with getDurationUnit, which gives its unit.
	 */
	public int getDuration();
	public TimeUnit getDurationUnit();
	/**
	 * Returned as a raw List.
	 */
	public List getProjectionPoints();
	public int getTotalPoints();
	public IVersionedTestPlanHandle getTestPlan();

	public void setName(String name);
	public void setStartDate(Timestamp value);
	public void setStartStatusDate(Timestamp value);
	public void setDuration(int value);
	public void setDurationUnit(TimeUnit value);
	public void setTotalPoints(int value);
	public void setTestPlan(IVersionedTestPlanHandle handle);
}
