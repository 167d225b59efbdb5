/*
 * Filter value typed with the repository UUID, backed by a registered helper type.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IHelperType;
import com.ibm.team.repository.common.UUID;

/**
 * A UUID filter value.
 */
public interface IUuidFilterValue extends IFilterValue<UUID> {

	/**
	 * Static final, so the registry lookup by model class name and planning namespace runs once.
	 */
	public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(
			PlanningPackage.eINSTANCE.getUuidFilterValue().getName(),
			"com.ibm.rqm.planning");
}
