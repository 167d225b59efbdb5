package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IObjectiveHandle;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Helper;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Objective Result</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.model.ObjectiveResult#getObjective <em>Objective</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.ObjectiveResult#getObjectiveStateId <em>Objective State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.ObjectiveResult#getActualValue <em>Actual Value</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.ObjectiveResult#getStatus <em>Status</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.ObjectiveResult#getComment <em>Comment</em>}</li>
 * </ul>
 * </p>
 *
 */
public interface ObjectiveResult extends Helper, IObjectiveStatus {

	/**
	 * Returns the value of the '<em><b>Objective</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * Objective associated with this result.
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Objective</em>' reference.
	 */
	public IObjectiveHandle getObjective();
	/**
	 * The objective is held as a handle, so reading its details requires resolving it separately.
	 */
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
	 * The state id exists only for results published for a test suite execution record; check
	 * isSetObjectiveStateId before using it.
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
	/**
	 * The actual value is a primitive int, so an unset value cannot be told from the default
	 * except through isSetActualValue.
	 */
	public void setActualValue(int value); 
	public void unsetActualValue();
	public boolean isSetActualValue();
	
	/**
	 * Returns the value of the '<em><b>Status</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * Status of the objective.
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Status</em>' attribute.
	 */
	public String getStatus();
	/**
	 * This type calls the property status, while ObjectiveStatus calls the same concept state, yet
	 * both implement IObjectiveStatus; code moving data between them has to pair the two names.
	 */
	public void setStatus(String value);
	public void unsetStatus();
	public boolean isSetStatus();	
	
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
}
