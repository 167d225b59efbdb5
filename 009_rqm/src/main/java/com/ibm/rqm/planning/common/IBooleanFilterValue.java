/*
 * Marks filter values whose type is Boolean and exposes the helper type registered for them.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IHelperType;

/** 
 * Defines boolean filter values. 
*/
public interface IBooleanFilterValue extends IFilterValue<Boolean> {

	/**
	 * Looked up by model class name under "com.ibm.rqm.planning".
	 */
	public static final IHelperType HELPER_TYPE =
		IHelperType.IRegistry.INSTANCE.getHelperType(
			PlanningPackage.eINSTANCE.getBooleanFilterValue().getName(),
			"com.ibm.rqm.planning");
}
