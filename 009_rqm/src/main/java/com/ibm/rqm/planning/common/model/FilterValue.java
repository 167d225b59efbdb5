package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.IFilterValue;
import com.ibm.team.repository.common.model.Helper;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Filter Value</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.model.FilterValue#getField <em>Field</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.FilterValue#getCustomAttribute <em>Custom Attribute</em>}</li>
 * </ul>
 * </p>
 *
 * <!-- begin-model-doc -->
 * <!-- end-model-doc -->
 * @param <T> Simple type of each value in this FilterValue
 */
public interface FilterValue<T> extends Helper, IFilterValue<T> {
	
	/**
	 * Returns the value of the '<em><b>Field</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Field</em>' attribute.
	 */
	public String getField();
	/**
	 * The field names the property being filtered; when it names a custom attribute,
	 * getCustomAttribute holds the matching handle.
	 */
	public void setField(String field);
	public void unsetField();
	/**
	 * isSetField tells an unassigned field apart from one that was set, which a null return alone
	 * cannot show.
	 */
	public boolean isSetField();

	/**
	 * Returns the value of the '<em><b>Custom Attribute</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * Reference to a custom attribute. Will be null if the field attribute does not reference a custom attribute.
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Custom Attribute</em>' reference.
	 */
	public ICustomAttributeHandle getCustomAttribute();
	public void setCustomAttribute(ICustomAttributeHandle value);
	/**
	 * Clearing the custom attribute leaves the field as it is, so the two can go out of step
	 * unless both are updated.
	 */
	public void unsetCustomAttribute();
	public boolean isSetCustomAttribute();	

}
