package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.ISearchTermAttribute;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.model.SimpleItem;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Search Term Attribute</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.deployment.model.SearchTermAttribute#getAttribute <em>Attribute</em>}</li>
 * </ul>
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getSearchTermAttribute()
 * @generated
 */
public interface SearchTermAttribute<T> extends SimpleItem, SearchTermAttributeHandle, ISearchTermAttribute<T> {
  /**
	 * Returns the value of the '<em><b>Attribute</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Attribute</em>' containment reference.
	 * @see #setAttribute(IItemHandle)
	 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getSearchTermAttribute_Attribute()
	 * @generated
	 */
  IItemHandle getAttribute();

  /**
	 * Sets the value of the '{@link com.ibm.rqm.deployment.model.SearchTermAttribute#getAttribute <em>Attribute</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Attribute</em>' containment reference.
	 * @see #isSetAttribute()
	 * @see #unsetAttribute()
	 * @see #getAttribute()
	 * @generated
	 */
  void setAttribute(IItemHandle value);

  /**
	 * Unsets the value of the '{@link com.ibm.rqm.deployment.model.SearchTermAttribute#getAttribute <em>Attribute</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetAttribute()
	 * @see #getAttribute()
	 * @see #setAttribute(IItemHandle)
	 * @generated
	 */
  void unsetAttribute();

  /**
	 * Returns whether the value of the '{@link com.ibm.rqm.deployment.model.SearchTermAttribute#getAttribute <em>Attribute</em>}' containment reference is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Attribute</em>' containment reference is set.
	 * @see #unsetAttribute()
	 * @see #getAttribute()
	 * @see #setAttribute(IItemHandle)
	 * @generated
	 */
  boolean isSetAttribute();

} // SearchTermAttribute
