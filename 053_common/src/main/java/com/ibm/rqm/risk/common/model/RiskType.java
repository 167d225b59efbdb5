package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.IRiskType;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.SimpleItem;

import java.util.List;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Risk Type</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see com.ibm.rqm.risk.common.model.RiskPackage#getRiskType()
 * @generated
 */
public interface RiskType extends SimpleItem, RiskTypeHandle, IRiskType {

  /**
   * Returns the value of the '<em><b>Id</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Id</em>' attribute.
   * @generated
   */
  int getId();

  /**
   * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskType#getId <em>Id</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Id</em>' attribute.
   * @generated
   */
  void setId(int value);

  /**
   * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskType#getId <em>Id</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  void unsetId();

  /**
   * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskType#getId <em>Id</em>}' attribute is set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return whether the value of the '<em>Id</em>' attribute is set.
   * @generated
   */
  boolean isSetId();

  /**
   * Returns the value of the '<em><b>Name</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Name</em>' attribute.
   * @generated
   */
  String getName();

  /**
   * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskType#getName <em>Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Name</em>' attribute.
   * @generated
   */
  void setName(String value);

  /**
   * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskType#getName <em>Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  void unsetName();

  /**
   * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskType#getName <em>Name</em>}' attribute is set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return whether the value of the '<em>Name</em>' attribute is set.
   * @generated
   */
  boolean isSetName();

  /**
   * Returns the value of the '<em><b>Risk Factors</b></em>' reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Risk Factors</em>' reference list.
   * @generated
   */
  List getRiskFactors();

  /**
   * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskType#getRiskFactors <em>Risk Factors</em>}' reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  void unsetRiskFactors();

  /**
   * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskType#getRiskFactors <em>Risk Factors</em>}' reference list is set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return whether the value of the '<em>Risk Factors</em>' reference list is set.
   * @generated
   */
  boolean isSetRiskFactors();

  /**
   * Returns the value of the '<em><b>Project Area</b></em>' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Project Area</em>' reference.
   * @generated
   */
  IProjectAreaHandle getProjectArea();

  /**
   * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskType#getProjectArea <em>Project Area</em>}' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Project Area</em>' reference.
   * @generated
   */
  void setProjectArea(IProjectAreaHandle value);

  /**
   * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskType#getProjectArea <em>Project Area</em>}' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  void unsetProjectArea();

  /**
   * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskType#getProjectArea <em>Project Area</em>}' reference is set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return whether the value of the '<em>Project Area</em>' reference is set.
   * @generated
   */
  boolean isSetProjectArea();

} // RiskType
