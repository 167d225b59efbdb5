package com.ibm.rqm.deployment.model;

import com.ibm.rqm.process.deployment.IProject;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.SimpleItem;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Project</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.deployment.model.Project#getProjectArea <em>Project Area</em>}</li>
 *   <li>{@link com.ibm.rqm.deployment.model.Project#getProjectAreaAlias <em>Project Area Alias</em>}</li>
 * </ul>
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getProject()
 * @generated
 */
public interface Project extends SimpleItem, ProjectHandle, IProject {
  /**
	 * Returns the value of the '<em><b>Project Area</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Project Area</em>' reference.
	 * @see #setProjectArea(IProjectAreaHandle)
	 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getProject_ProjectArea()
	 * @generated
	 */
  IProjectAreaHandle getProjectArea();

  /**
	 * Sets the value of the '{@link com.ibm.rqm.deployment.model.Project#getProjectArea <em>Project Area</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Project Area</em>' reference.
	 * @see #isSetProjectArea()
	 * @see #unsetProjectArea()
	 * @see #getProjectArea()
	 * @generated
	 */
  void setProjectArea(IProjectAreaHandle value);

  /**
	 * Unsets the value of the '{@link com.ibm.rqm.deployment.model.Project#getProjectArea <em>Project Area</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetProjectArea()
	 * @see #getProjectArea()
	 * @see #setProjectArea(IProjectAreaHandle)
	 * @generated
	 */
  void unsetProjectArea();

  /**
	 * Returns whether the value of the '{@link com.ibm.rqm.deployment.model.Project#getProjectArea <em>Project Area</em>}' reference is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Project Area</em>' reference is set.
	 * @see #unsetProjectArea()
	 * @see #getProjectArea()
	 * @see #setProjectArea(IProjectAreaHandle)
	 * @generated
	 */
  boolean isSetProjectArea();

  /**
	 * Returns the value of the '<em><b>Project Area Alias</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Project Area Alias</em>' attribute.
	 * @see #setProjectAreaAlias(String)
	 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getProject_ProjectAreaAlias()
	 * @generated
	 */
  String getProjectAreaAlias();

  /**
	 * Sets the value of the '{@link com.ibm.rqm.deployment.model.Project#getProjectAreaAlias <em>Project Area Alias</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Project Area Alias</em>' attribute.
	 * @see #isSetProjectAreaAlias()
	 * @see #unsetProjectAreaAlias()
	 * @see #getProjectAreaAlias()
	 * @generated
	 */
  void setProjectAreaAlias(String value);

  /**
	 * Unsets the value of the '{@link com.ibm.rqm.deployment.model.Project#getProjectAreaAlias <em>Project Area Alias</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetProjectAreaAlias()
	 * @see #getProjectAreaAlias()
	 * @see #setProjectAreaAlias(String)
	 * @generated
	 */
  void unsetProjectAreaAlias();

  /**
	 * Returns whether the value of the '{@link com.ibm.rqm.deployment.model.Project#getProjectAreaAlias <em>Project Area Alias</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Project Area Alias</em>' attribute is set.
	 * @see #unsetProjectAreaAlias()
	 * @see #getProjectAreaAlias()
	 * @see #setProjectAreaAlias(String)
	 * @generated
	 */
  boolean isSetProjectAreaAlias();

} // Project
