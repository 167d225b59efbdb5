package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;
import com.ibm.team.repository.common.IItemHandle;

import java.util.List;

public interface ICatalogType extends IHelper {

	/**
	 * Resolved by model class name in the planning namespace.
	 */
	public static final IHelperType HELPER_TYPE =
		IHelperType.IRegistry.INSTANCE.getHelperType(
			PlanningPackage.eINSTANCE.getCatalogType().getName(),
			"com.ibm.rqm.planning");
	

	/**
	 * Holds handles of any item type, not only categories.
	 */
	public List<IItemHandle> getValues();



	/** 
	 * Returns the handle of the item this catalog type refers to. 
	*/
	public IItemHandle getWhitchItem();

	/**
	 * Name kept as spelled because callers depend on it.
	 */
	public void setWhitchItem(IItemHandle newWhitchItem);

	/**
	 * The name of the catalog type.
	 */
	public String getName();

	public void setName(String newName);

}
