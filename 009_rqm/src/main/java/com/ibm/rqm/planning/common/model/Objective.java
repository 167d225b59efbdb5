package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IObjective;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.Auditable;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Objective</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.model.Objective#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.Objective#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.Objective#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.Objective#getOperator <em>Operator</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.Objective#getTargetValue <em>Target Value</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.Objective#getEvaluatorId <em>Evaluator Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.Objective#isArchived <em>Archived</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.Objective#getProjectArea <em>Project Area</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.Objective#getOriginator <em>Originator</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.Objective#getProperties <em>Properties</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.Objective#getExternalId <em>External Id</em>}</li>
 * </ul>
 * </p>
 *
 */
public interface Objective extends Auditable, ObjectiveHandle, IObjective {
	
	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * Unique id for the objective.
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Id</em>' attribute.
	 */
	public String getId();
	/**
	 * Unlike ExecutionScript, whose id is an int, an objective's id is a String, so code handling
	 * both kinds must not share one id type.
	 */
	public void setId(String value);
	public void unsetId();
	public boolean isSetId();

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * Display name of the objective.
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 */
	public String getName();
	public void setName(String value);
	public void unsetName();
	public boolean isSetName();
	
	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * Description text of the objective.
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Description</em>' attribute.
	 */
	public String getDescription();
	public void setDescription(String value);
	public void unsetDescription();
	public boolean isSetDescription();

	/**
	 * Returns the value of the '<em><b>Operator</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * Operator to be used to compare the target value with current value. 
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Operator</em>' attribute.
	 */
	public String getOperator();
	/**
	 * The operator is a free-form String; nothing in this interface limits which operators are
	 * accepted.
	 */
	public void setOperator(String value);
	public void unsetOperator();
	public boolean isSetOperator();

	/**
	 * Returns the value of the '<em><b>Target Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * Target value of the objective. 
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Target Value</em>' attribute.
	 */
	public int getTargetValue();
	/**
	 * The target value is a primitive int, so a cleared target and a target of the default value
	 * read back the same; check isSetTargetValue before comparing.
	 */
	public void setTargetValue(int value);
	public void unsetTargetValue();
	public boolean isSetTargetValue();

	/**
	 * Returns the value of the '<em><b>Evaluator Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * Expression to evaluate the objective. Default is an equality expression of the pattern "objective_id == state.status.count("status_id") where state is used to get the objective info. 
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Evaluator Id</em>' attribute.
	 */
	public String getEvaluatorId();
	/**
	 * The evaluator id is a String expression. Per the description, by default it compares the
	 * objective id with a status count taken from state.
	 */
	public void setEvaluatorId(String value);
	public void unsetEvaluatorId();
	public boolean isSetEvaluatorId();

	/**
	 * Returns the value of the '<em><b>Archived</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * Whether the objective is archived or not.
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Archived</em>' attribute.
	 */
	public boolean isArchived();
	/**
	 * As a primitive boolean, archived reads false when unset as well, so use isSetArchived to
	 * tell the two apart.
	 */
	public void setArchived(boolean value);
	public void unsetArchived();
	public boolean isSetArchived();
	
	/**
	 * Returns the value of the '<em><b>Project Area</b></em>' attribute.
	 * The type of the derived value is IProjectAreaHandle.
	 * <!-- begin-user-doc -->
	 * <p>
	 * Handle to the project area this artifact is a part of
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Project Area</em>' attribute.
	 * @see #setProjectArea
	 */
	public IProjectAreaHandle getProjectArea();
	/**
	 * This handle ties the objective to its project area; unsetProjectArea clears the handle
	 * rather than storing null.
	 */
	public void setProjectArea(IProjectAreaHandle value);
	public void unsetProjectArea();
	public boolean isSetProjectArea();	
	
	/**
	 * Returns the value of the '<em><b>Originator</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * The original Creator (Contributor) of this object
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Originator</em>' attribute.
	 * @see #setOriginator
	 */
	public IContributorHandle getOriginator();
	/**
	 * The originator is the contributor who first created the objective, and is set apart from
	 * later modifiers.
	 */
	public void setOriginator(IContributorHandle value);
	public void unsetOriginator();
	public boolean isSetOriginator();
	
	/**
	 * Returns the value of the '<em><b>Properties</b></em>' reference list.
	 * The list contents are of type {@link java.lang.String}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * Collection of properties of the objective (space separated). 
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Properties</em>' reference list.
	 */
	public List<IPropertyEntry> getProperties();
	/**
	 * Properties have no setter; the returned raw List is changed in place, and its String element
	 * type is not enforced when compiling.
	 */
	public void unsetProperties();
	public boolean isSetProperties();
	
	/**
	 * Returns the value of the '<em><b>External Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * (Optional) Identifier from an external system. 
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>External Id</em>' attribute.
	 */
	public String getExternalId();
	/**
	 * The external id is optional, so callers check isSetExternalId rather than assume it has a
	 * value.
	 */
	public void setExternalId(String value);
	public void unsetExternalId();
	public boolean isSetExternalId();
	
}
