package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.ISearchTerm;
import com.ibm.rqm.common.ISearchTermAttributeHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.model.SimpleItem;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Search Term</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.deployment.model.SearchTerm#getFamily <em>Family</em>}</li>
 *   <li>{@link com.ibm.rqm.deployment.model.SearchTerm#getAttributes <em>Attributes</em>}</li>
 *   <li>{@link com.ibm.rqm.deployment.model.SearchTerm#getLabel <em>Label</em>}</li>
 * </ul>
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getSearchTerm()
 * @generated
 */
public interface SearchTerm extends SimpleItem, SearchTermHandle, ISearchTerm {
  /**
	 * Returns the value of the '<em><b>Family</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Family</em>' containment reference.
	 * @see #setFamily(IItemHandle)
	 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getSearchTerm_Family()
	 * @generated
	 */
  IItemHandle getFamily();

  /**
	 * Sets the value of the '{@link com.ibm.rqm.deployment.model.SearchTerm#getFamily <em>Family</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Family</em>' containment reference.
	 * @see #isSetFamily()
	 * @see #unsetFamily()
	 * @see #getFamily()
	 * @generated
	 */
  void setFamily(IItemHandle value);

  /**
	 * Unsets the value of the '{@link com.ibm.rqm.deployment.model.SearchTerm#getFamily <em>Family</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetFamily()
	 * @see #getFamily()
	 * @see #setFamily(IItemHandle)
	 * @generated
	 */
  void unsetFamily();

  /**
	 * Returns whether the value of the '{@link com.ibm.rqm.deployment.model.SearchTerm#getFamily <em>Family</em>}' containment reference is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Family</em>' containment reference is set.
	 * @see #unsetFamily()
	 * @see #getFamily()
	 * @see #setFamily(IItemHandle)
	 * @generated
	 */
  boolean isSetFamily();

  /**
	 * Returns the value of the '<em><b>Attributes</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.rqm.common.ISearchTermAttributeHandle}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Attributes</em>' containment reference list.
	 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getSearchTerm_Attributes()
	 * @generated
	 */
  List<ISearchTermAttributeHandle> getAttributes();

  /**
	 * Unsets the value of the '{@link com.ibm.rqm.deployment.model.SearchTerm#getAttributes <em>Attributes</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetAttributes()
	 * @see #getAttributes()
	 * @generated
	 */
  void unsetAttributes();

  /**
	 * Returns whether the value of the '{@link com.ibm.rqm.deployment.model.SearchTerm#getAttributes <em>Attributes</em>}' containment reference list is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Attributes</em>' containment reference list is set.
	 * @see #unsetAttributes()
	 * @see #getAttributes()
	 * @generated
	 */
  boolean isSetAttributes();

  /**
	 * Returns the value of the '<em><b>Label</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Label</em>' attribute.
	 * @see #setLabel(String)
	 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getSearchTerm_Label()
	 * @generated
	 */
  String getLabel();

  /**
	 * Sets the value of the '{@link com.ibm.rqm.deployment.model.SearchTerm#getLabel <em>Label</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Label</em>' attribute.
	 * @see #isSetLabel()
	 * @see #unsetLabel()
	 * @see #getLabel()
	 * @generated
	 */
  void setLabel(String value);

  /**
	 * Unsets the value of the '{@link com.ibm.rqm.deployment.model.SearchTerm#getLabel <em>Label</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetLabel()
	 * @see #getLabel()
	 * @see #setLabel(String)
	 * @generated
	 */
  void unsetLabel();

  /**
	 * Returns whether the value of the '{@link com.ibm.rqm.deployment.model.SearchTerm#getLabel <em>Label</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Label</em>' attribute is set.
	 * @see #unsetLabel()
	 * @see #getLabel()
	 * @see #setLabel(String)
	 * @generated
	 */
  boolean isSetLabel();

} // SearchTerm
