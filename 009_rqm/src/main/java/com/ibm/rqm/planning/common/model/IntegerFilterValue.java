package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IIntegerFilterValue;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Integer Filter Value</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.model.IntegerFilterValue#getValues <em>Values</em>}</li>
 * </ul>
 * </p>
 *
 * <!-- begin-model-doc -->
 * <!-- end-model-doc -->
 */
public interface IntegerFilterValue extends FilterValue<Integer>, IIntegerFilterValue {

	/**
	* Returns the value of the '<em><b>Values</b></em>' attribute list.
	* The simple type is that of the elements in this FilterValue's values collection.

	* <!-- begin-user-doc -->
	* <!-- end-user-doc -->
	* @return the value of the '<em>Values</em>' attribute list.
	*/
	public List getValues();
	/**
	 * Integer values are added to or removed from the list returned by getValues, since there is
	 * no setter; the raw List does not enforce the Integer type.
	 */
	public void unsetValues();
	public boolean isSetValues();	

}
