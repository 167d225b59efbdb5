/*
 * Declares one projection point, a helper value holding a timestamp and three integer counts:
 * attempted, completed and delivered. Its item type and property-name constants come from the
 * ReportingPackage model, so they follow the model's names.
 */
package com.ibm.rqm.reports.common;

import com.ibm.rqm.reporting.common.model.ReportingPackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IItemType;

import java.sql.Timestamp;

public interface IProjectionPoint extends IHelper {
	
	/**
	 * Looks up the item type by the model's projection point class name within the
	 * "com.ibm.rqm.reporting" namespace.
	 */
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(ReportingPackage.eINSTANCE.getProjectionPoint().getName(), "com.ibm.rqm.reporting"); //$NON-NLS-1$
	
	/**
	 * Each name is read from the matching model feature when the interface is initialized.
	 */
	public static final String POINT_DATE_PROPERTY = ReportingPackage.eINSTANCE.getProjectionPoint_PointDate().getName();
	public static final String ATTEMPTED_PROPERTY = ReportingPackage.eINSTANCE.getProjectionPoint_Attempted().getName();
	public static final String COMPLETED_PROPERTY = ReportingPackage.eINSTANCE.getProjectionPoint_Completed().getName();
	public static final String DELIVERED_PROPERTY = ReportingPackage.eINSTANCE.getProjectionPoint_Delivered().getName();

	// setters and getters
	public Timestamp getPointDate();	
	public int getAttempted();
	public int getCompleted();
	public int getDelivered();

	public void setPointDate(Timestamp value);
	public void setAttempted(int value);
	public void setCompleted(int value);
	public void setDelivered(int value);

}
