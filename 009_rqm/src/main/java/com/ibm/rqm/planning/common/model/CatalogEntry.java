package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ICatalogEntry;
import com.ibm.team.repository.common.model.Helper;

/**
 * A representation of the model object '<em><b>Catalog Entry</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.ibm.rqm.planning.common.model.CatalogEntry#getName
 * <em>Name</em>}</li>
 * </ul>
 * 
 * @see com.ibm.rqm.planning.common.model.PlanningPackage#getCatalogEntry()
 * @model extendedMetaData="name='CatalogEntry'"
 * @generated
 */
public interface CatalogEntry extends Helper, ICatalogEntry {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #isSetName()
	 * @see #unsetName()
	 * @see #setName(String)
	 * @see com.ibm.rqm.planning.common.model.PlanningPackage#getCatalogEntry_Name()
	 * @model unsettable="true"
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.CatalogEntry#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Name</em>' attribute.
	 * @see #isSetName()
	 * @see #unsetName()
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.CatalogEntry#getName <em>Name</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetName()
	 * @see #getName()
	 * @see #setName(String)
	 * @generated
	 */
	void unsetName();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.CatalogEntry#getName
	 * <em>Name</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Name</em>' attribute is set.
	 * @see #unsetName()
	 * @see #getName()
	 * @see #setName(String)
	 * @generated
	 */
	boolean isSetName();

} // CatalogEntry
