package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IObjectiveHandle;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Helper;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Objective Status</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public interface ObjectiveStatus extends Helper, IObjectiveStatus {
	
	/**
	 * Returns the value of the '<em><b>Group</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * Group name used in the trend reports.
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Group</em>' attribute.
	 */
	public String getGroup();
	/**
	 * Group and group order go together in trend reports: the group names a bucket, and the order
	 * positions it.
	 */
	public void setGroup(String value);
	public void unsetGroup();
	public boolean isSetGroup();
	
	/**
	 * Returns the value of the '<em><b>Group Order</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * Group order used in the trend reports. 
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Group Order</em>' attribute.
	 */
	public int getGroupOrder();
	/**
	 * Group order is a primitive int, so an unset order reads back as the default; isSetGroupOrder
	 * tells the two apart.
	 */
	public void setGroupOrder(int order);
	public void unsetGroupOrder();
	public boolean isSetGroupOrder();	

	/**
	 * Returns the value of the '<em><b>Objective</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * Objective associated with this state.
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Objective</em>' reference.
	 */
	public IObjectiveHandle getObjective();
	public void setObjective(IObjectiveHandle objective);
	public void unsetObjective();
	public boolean isSetObjective();
	
	/**
	 * Returns the value of the '<em><b>ObjectiveStateId</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If objective result has been published for a test suite execution record, this is the id of the parent state item.
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>ObjectiveStateId</em>' attribute.
	 */
	public UUID getObjectiveStateId();
	/**
	 * Set only for results published for a test suite execution record; otherwise the parent state
	 * item cannot be reached through this id.
	 */
	public void setObjectiveStateId(UUID value);
	public void unsetObjectiveStateId();
	public boolean isSetObjectiveStateId();
	
	/**
	 * Returns the value of the '<em><b>Actual Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * Actual value of the objective.
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Actual Value</em>' attribute.
	 */
	public int getActualValue();
	public void setActualValue(int value); 
	public void unsetActualValue();
	public boolean isSetActualValue();
	
	/**
	 * Returns the value of the '<em><b>State</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * Status of the objective. 
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>State</em>' attribute.
	 */
	public String getState();
	/**
	 * State here holds what ObjectiveResult calls status; keep the two in step when converting
	 * between the types.
	 */
	public void setState(String value);
	public void unsetState();
	public boolean isSetState();	
	
	/**
	 * Returns the value of the '<em><b>Comment</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * Comment about the 'met' or 'at-risk'
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Comment</em>' attribute.
	 */
	public String getComment();
	public void setComment(String value);
	public void unsetComment();
	public boolean isSetComment();	
	
	/**
	 * <!-- begin-user-doc -->
	 * <p>
	 * Identifier of the objective status. Applicable only for the public API use.
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the unique identifier for this objective status.
	 */
	public int getId();
	/**
	 * This int id is meant only for the public API and is separate from the item's own identity;
	 * an unset id also reads as the default int.
	 */
	public void setId(int value);
	public void unsetId();
	public boolean isSetId();
}
