package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.IRiskFactor;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.SimpleItem;

/**
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * 
 * @see com.ibm.rqm.risk.common.model.RiskPackage#getRiskFactor()
 * @generated
 */
public interface RiskFactor extends SimpleItem, RiskFactorHandle, IRiskFactor {

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Id</em>' attribute.
	 * @generated
	 */
	int getId();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskFactor#getId <em>Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @generated
	 */
	void setId(int value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskFactor#getId <em>Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetId();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskFactor#getId <em>Id</em>}' attribute
	 * is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Id</em>' attribute is set.
	 * @generated
	 */
	boolean isSetId();

	/**
	 * Returns the value of the '<em><b>Key</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Key</em>' attribute.
	 * @generated
	 */
	String getKey();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskFactor#getKey <em>Key</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Key</em>' attribute.
	 * @generated
	 */
	void setKey(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskFactor#getKey <em>Key</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetKey();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskFactor#getKey <em>Key</em>}' attribute
	 * is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Key</em>' attribute is set.
	 * @generated
	 */
	boolean isSetKey();

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Name</em>' attribute.
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskFactor#getName <em>Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @generated
	 */
	void setName(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskFactor#getName <em>Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetName();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskFactor#getName <em>Name</em>}'
	 * attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Name</em>' attribute is set.
	 * @generated
	 */
	boolean isSetName();

	/**
	 * Returns the value of the '<em><b>Risk Type</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Risk Type</em>' attribute.
	 * @generated
	 */
	String getRiskType();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskFactor#getRiskType <em>Risk Type</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Risk Type</em>' attribute.
	 * @generated
	 */
	void setRiskType(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskFactor#getRiskType <em>Risk Type</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetRiskType();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskFactor#getRiskType <em>Risk Type</em>}
	 * ' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Risk Type</em>' attribute is set.
	 * @generated
	 */
	boolean isSetRiskType();

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Description</em>' attribute.
	 * @generated
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskFactor#getDescription <em>Description</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Description</em>' attribute.
	 * @generated
	 */
	void setDescription(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskFactor#getDescription <em>Description</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetDescription();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskFactor#getDescription
	 * <em>Description</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Description</em>' attribute is set.
	 * @generated
	 */
	boolean isSetDescription();

	/**
	 * Returns the value of the '<em><b>Archived</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Archived</em>' attribute.
	 * @generated
	 */
	boolean isArchived();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskFactor#isArchived <em>Archived</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Archived</em>' attribute.
	 * @generated
	 */
	void setArchived(boolean value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskFactor#isArchived <em>Archived</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetArchived();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskFactor#isArchived <em>Archived</em>}'
	 * attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Archived</em>' attribute is set.
	 * @generated
	 */
	boolean isSetArchived();

	/**
	 * Returns the value of the '<em><b>Project Area</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @return the value of the '<em>Project Area</em>' reference.
	 * @generated
	 */
	IProjectAreaHandle getProjectArea();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskFactor#getProjectArea <em>Project Area</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Project Area</em>' reference.
	 * @generated
	 */
	void setProjectArea(IProjectAreaHandle value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskFactor#getProjectArea <em>Project Area</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetProjectArea();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskFactor#getProjectArea <em>Project
	 * Area</em>}' reference is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Project Area</em>' reference is set.
	 * @generated
	 */
	boolean isSetProjectArea();

} // RiskFactor
