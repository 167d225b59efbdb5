/*
 * Filter value typed with java.sql.Timestamp, backed by a registered repository helper type.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IHelperType;

import java.sql.Timestamp;

/**
 * A timestamp filter value.
 */
public interface ITimestampFilterValue extends IFilterValue<Timestamp> {
	
	/**
	 * Looked up once, when the interface loads, by model class name in the planning namespace.
	 */
	public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(
			PlanningPackage.eINSTANCE.getTimestampFilterValue().getName(),
			"com.ibm.rqm.planning");

}
