package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.ISnapshotMap;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.SimpleItem;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Snapshot Map</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.deployment.model.SnapshotMap#getSnapshotItem <em>Snapshot Item</em>}</li>
 *   <li>{@link com.ibm.rqm.deployment.model.SnapshotMap#getTargetItem <em>Target Item</em>}</li>
 *   <li>{@link com.ibm.rqm.deployment.model.SnapshotMap#getTargetStateId <em>Target State Id</em>}</li>
 * </ul>
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getSnapshotMap()
 * @generated
 */
public interface SnapshotMap extends SimpleItem, SnapshotMapHandle, ISnapshotMap {
  /**
	 * Returns the value of the '<em><b>Snapshot Item</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Snapshot Item</em>' containment reference.
	 * @see #setSnapshotItem(IItemHandle)
	 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getSnapshotMap_SnapshotItem()
	 * @generated
	 */
  IItemHandle getSnapshotItem();

  /**
	 * Sets the value of the '{@link com.ibm.rqm.deployment.model.SnapshotMap#getSnapshotItem <em>Snapshot Item</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Snapshot Item</em>' containment reference.
	 * @see #isSetSnapshotItem()
	 * @see #unsetSnapshotItem()
	 * @see #getSnapshotItem()
	 * @generated
	 */
  void setSnapshotItem(IItemHandle value);

  /**
	 * Unsets the value of the '{@link com.ibm.rqm.deployment.model.SnapshotMap#getSnapshotItem <em>Snapshot Item</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetSnapshotItem()
	 * @see #getSnapshotItem()
	 * @see #setSnapshotItem(IItemHandle)
	 * @generated
	 */
  void unsetSnapshotItem();

  /**
	 * Returns whether the value of the '{@link com.ibm.rqm.deployment.model.SnapshotMap#getSnapshotItem <em>Snapshot Item</em>}' containment reference is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Snapshot Item</em>' containment reference is set.
	 * @see #unsetSnapshotItem()
	 * @see #getSnapshotItem()
	 * @see #setSnapshotItem(IItemHandle)
	 * @generated
	 */
  boolean isSetSnapshotItem();

  /**
	 * Returns the value of the '<em><b>Target Item</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Target Item</em>' containment reference.
	 * @see #setTargetItem(IItemHandle)
	 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getSnapshotMap_TargetItem()
	 * @generated
	 */
  IItemHandle getTargetItem();

  /**
	 * Sets the value of the '{@link com.ibm.rqm.deployment.model.SnapshotMap#getTargetItem <em>Target Item</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Target Item</em>' containment reference.
	 * @see #isSetTargetItem()
	 * @see #unsetTargetItem()
	 * @see #getTargetItem()
	 * @generated
	 */
  void setTargetItem(IItemHandle value);

  /**
	 * Unsets the value of the '{@link com.ibm.rqm.deployment.model.SnapshotMap#getTargetItem <em>Target Item</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetTargetItem()
	 * @see #getTargetItem()
	 * @see #setTargetItem(IItemHandle)
	 * @generated
	 */
  void unsetTargetItem();

  /**
	 * Returns whether the value of the '{@link com.ibm.rqm.deployment.model.SnapshotMap#getTargetItem <em>Target Item</em>}' containment reference is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Target Item</em>' containment reference is set.
	 * @see #unsetTargetItem()
	 * @see #getTargetItem()
	 * @see #setTargetItem(IItemHandle)
	 * @generated
	 */
  boolean isSetTargetItem();

  /**
	 * Returns the value of the '<em><b>Target State Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Target State Id</em>' attribute.
	 * @see #setTargetStateId(UUID)
	 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getSnapshotMap_TargetStateId()
	 * @generated
	 */
  UUID getTargetStateId();

  /**
	 * Sets the value of the '{@link com.ibm.rqm.deployment.model.SnapshotMap#getTargetStateId <em>Target State Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Target State Id</em>' attribute.
	 * @see #isSetTargetStateId()
	 * @see #unsetTargetStateId()
	 * @see #getTargetStateId()
	 * @generated
	 */
  void setTargetStateId(UUID value);

  /**
	 * Unsets the value of the '{@link com.ibm.rqm.deployment.model.SnapshotMap#getTargetStateId <em>Target State Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetTargetStateId()
	 * @see #getTargetStateId()
	 * @see #setTargetStateId(UUID)
	 * @generated
	 */
  void unsetTargetStateId();

  /**
	 * Returns whether the value of the '{@link com.ibm.rqm.deployment.model.SnapshotMap#getTargetStateId <em>Target State Id</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Target State Id</em>' attribute is set.
	 * @see #unsetTargetStateId()
	 * @see #getTargetStateId()
	 * @see #setTargetStateId(UUID)
	 * @generated
	 */
  boolean isSetTargetStateId();

} // SnapshotMap
