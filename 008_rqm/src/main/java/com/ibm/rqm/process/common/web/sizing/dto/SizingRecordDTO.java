package com.ibm.rqm.process.common.web.sizing.dto;

import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemDTO;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Sizing Record DTO</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 *   <ul>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getWorkItem <em>Work Item</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getEffort <em>Effort</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getOriginator <em>Originator</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getSizingType <em>Sizing Type</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getState <em>State</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getUnit <em>Unit</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getUid <em>Uid</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getEstimatedEffort <em>Estimated Effort</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getRollupedUpEffort <em>Rolluped Up Effort</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getStateId <em>State Id</em>}</li>
 *   </ul>
 * </p>
 *
 * @see com.ibm.rqm.process.common.web.sizing.dto.SizingPackage#getSizingRecordDTO()
 * @model 
 * @generated NOT
 */
public interface SizingRecordDTO
{
    /**
     * Returns the value of the '<em><b>Work Item</b></em>' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Work Item</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Work Item</em>' reference.
     * @see com.ibm.rqm.process.common.web.sizing.dto.SizingPackage#getSizingRecordDTO_WorkItem()
     * @model
     */
    WorkItemDTO getWorkItem();

    /**
     * Sets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getWorkItem <em>Work Item</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Work Item</em>' reference.
     * @see #isSetWorkItem()
     * @see #unsetWorkItem()
     * @see #getWorkItem()
     * @generated
     */
    void setWorkItem(WorkItemDTO value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getWorkItem <em>Work Item</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetWorkItem()
     * @see #getWorkItem()
     * @see #setWorkItem(WorkItemDTO)
     * @generated
     */
    void unsetWorkItem();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getWorkItem <em>Work Item</em>}' reference is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Work Item</em>' reference is set.
     * @see #unsetWorkItem()
     * @see #getWorkItem()
     * @see #setWorkItem(WorkItemDTO)
     * @generated
     */
    boolean isSetWorkItem();

    /**
     * Returns the value of the '<em><b>Description</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Description</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Description</em>' attribute.
     * @see #isSetDescription()
     * @see #unsetDescription()
     * @see #setDescription(String)
     * @see com.ibm.rqm.process.common.web.sizing.dto.SizingPackage#getSizingRecordDTO_Description()
     * @model unsettable="true"
     * @generated
     */
    String getDescription();

    /**
     * Sets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getDescription <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Description</em>' attribute.
     * @see #isSetDescription()
     * @see #unsetDescription()
     * @see #getDescription()
     * @generated
     */
    void setDescription(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getDescription <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetDescription()
     * @see #getDescription()
     * @see #setDescription(String)
     * @generated
     */
    void unsetDescription();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getDescription <em>Description</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Description</em>' attribute is set.
     * @see #unsetDescription()
     * @see #getDescription()
     * @see #setDescription(String)
     * @generated
     */
    boolean isSetDescription();

    /**
     * Returns the value of the '<em><b>Effort</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Effort</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Effort</em>' attribute.
     * @see #isSetEffort()
     * @see #unsetEffort()
     * @see #setEffort(double)
     * @see com.ibm.rqm.process.common.web.sizing.dto.SizingPackage#getSizingRecordDTO_Effort()
     * @model unsettable="true"
     * @generated
     */
    double getEffort();

    /**
     * Sets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getEffort <em>Effort</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Effort</em>' attribute.
     * @see #isSetEffort()
     * @see #unsetEffort()
     * @see #getEffort()
     * @generated
     */
    void setEffort(double value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getEffort <em>Effort</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetEffort()
     * @see #getEffort()
     * @see #setEffort(double)
     * @generated
     */
    void unsetEffort();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getEffort <em>Effort</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Effort</em>' attribute is set.
     * @see #unsetEffort()
     * @see #getEffort()
     * @see #setEffort(double)
     * @generated
     */
    boolean isSetEffort();

    /**
     * Returns the value of the '<em><b>Id</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Id</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Id</em>' attribute.
     * @see #isSetId()
     * @see #unsetId()
     * @see #setId(int)
     * @see com.ibm.rqm.process.common.web.sizing.dto.SizingPackage#getSizingRecordDTO_Id()
     * @model unsettable="true"
     * @generated
     */
    int getId();

    /**
     * Sets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getId <em>Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Id</em>' attribute.
     * @see #isSetId()
     * @see #unsetId()
     * @see #getId()
     * @generated
     */
    void setId(int value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getId <em>Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetId()
     * @see #getId()
     * @see #setId(int)
     * @generated
     */
    void unsetId();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getId <em>Id</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Id</em>' attribute is set.
     * @see #unsetId()
     * @see #getId()
     * @see #setId(int)
     * @generated
     */
    boolean isSetId();

    /**
     * Returns the value of the '<em><b>Originator</b></em>' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Originator</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Originator</em>' reference.
     * @see com.ibm.rqm.process.common.web.sizing.dto.SizingPackage#getSizingRecordDTO_Originator()
     * @model
     */
    ContributorDTO getOriginator();

    /**
     * Sets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getOriginator <em>Originator</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Originator</em>' reference.
     * @see #isSetOriginator()
     * @see #unsetOriginator()
     * @see #getOriginator()
     * @generated
     */
    void setOriginator(ContributorDTO value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getOriginator <em>Originator</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetOriginator()
     * @see #getOriginator()
     * @see #setOriginator(ContributorDTO)
     * @generated
     */
    void unsetOriginator();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getOriginator <em>Originator</em>}' reference is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Originator</em>' reference is set.
     * @see #unsetOriginator()
     * @see #getOriginator()
     * @see #setOriginator(ContributorDTO)
     * @generated
     */
    boolean isSetOriginator();

    /**
     * Returns the value of the '<em><b>Owner</b></em>' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Owner</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Owner</em>' reference.
     * @see com.ibm.rqm.process.common.web.sizing.dto.SizingPackage#getSizingRecordDTO_Owner()
     * @model
     */
    ContributorDTO getOwner();

    /**
     * Sets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getOwner <em>Owner</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Owner</em>' reference.
     * @see #isSetOwner()
     * @see #unsetOwner()
     * @see #getOwner()
     * @generated
     */
    void setOwner(ContributorDTO value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getOwner <em>Owner</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetOwner()
     * @see #getOwner()
     * @see #setOwner(ContributorDTO)
     * @generated
     */
    void unsetOwner();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getOwner <em>Owner</em>}' reference is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Owner</em>' reference is set.
     * @see #unsetOwner()
     * @see #getOwner()
     * @see #setOwner(ContributorDTO)
     * @generated
     */
    boolean isSetOwner();

    /**
     * Returns the value of the '<em><b>Sizing Type</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Sizing Type</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Sizing Type</em>' attribute.
     * @see #isSetSizingType()
     * @see #unsetSizingType()
     * @see #setSizingType(String)
     * @see com.ibm.rqm.process.common.web.sizing.dto.SizingPackage#getSizingRecordDTO_SizingType()
     * @model unsettable="true"
     * @generated
     */
    String getSizingType();

    /**
     * Sets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getSizingType <em>Sizing Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Sizing Type</em>' attribute.
     * @see #isSetSizingType()
     * @see #unsetSizingType()
     * @see #getSizingType()
     * @generated
     */
    void setSizingType(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getSizingType <em>Sizing Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetSizingType()
     * @see #getSizingType()
     * @see #setSizingType(String)
     * @generated
     */
    void unsetSizingType();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getSizingType <em>Sizing Type</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Sizing Type</em>' attribute is set.
     * @see #unsetSizingType()
     * @see #getSizingType()
     * @see #setSizingType(String)
     * @generated
     */
    boolean isSetSizingType();

    /**
     * Returns the value of the '<em><b>State</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>State</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>State</em>' attribute.
     * @see #isSetState()
     * @see #unsetState()
     * @see #setState(String)
     * @see com.ibm.rqm.process.common.web.sizing.dto.SizingPackage#getSizingRecordDTO_State()
     * @model unsettable="true"
     * @generated
     */
    String getState();

    /**
     * Sets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getState <em>State</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>State</em>' attribute.
     * @see #isSetState()
     * @see #unsetState()
     * @see #getState()
     * @generated
     */
    void setState(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getState <em>State</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetState()
     * @see #getState()
     * @see #setState(String)
     * @generated
     */
    void unsetState();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getState <em>State</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>State</em>' attribute is set.
     * @see #unsetState()
     * @see #getState()
     * @see #setState(String)
     * @generated
     */
    boolean isSetState();

    /**
     * Returns the value of the '<em><b>Unit</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Unit</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Unit</em>' attribute.
     * @see #isSetUnit()
     * @see #unsetUnit()
     * @see #setUnit(String)
     * @see com.ibm.rqm.process.common.web.sizing.dto.SizingPackage#getSizingRecordDTO_Unit()
     * @model unsettable="true"
     * @generated
     */
    String getUnit();

    /**
     * Sets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getUnit <em>Unit</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Unit</em>' attribute.
     * @see #isSetUnit()
     * @see #unsetUnit()
     * @see #getUnit()
     * @generated
     */
    void setUnit(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getUnit <em>Unit</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetUnit()
     * @see #getUnit()
     * @see #setUnit(String)
     * @generated
     */
    void unsetUnit();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getUnit <em>Unit</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Unit</em>' attribute is set.
     * @see #unsetUnit()
     * @see #getUnit()
     * @see #setUnit(String)
     * @generated
     */
    boolean isSetUnit();

    /**
     * Returns the value of the '<em><b>Uid</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Uid</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Uid</em>' attribute.
     * @see #isSetUid()
     * @see #unsetUid()
     * @see #setUid(String)
     * @see com.ibm.rqm.process.common.web.sizing.dto.SizingPackage#getSizingRecordDTO_Uid()
     * @model unsettable="true"
     * @generated
     */
    String getUid();

    /**
     * Sets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getUid <em>Uid</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Uid</em>' attribute.
     * @see #isSetUid()
     * @see #unsetUid()
     * @see #getUid()
     * @generated
     */
    void setUid(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getUid <em>Uid</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetUid()
     * @see #getUid()
     * @see #setUid(String)
     * @generated
     */
    void unsetUid();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getUid <em>Uid</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Uid</em>' attribute is set.
     * @see #unsetUid()
     * @see #getUid()
     * @see #setUid(String)
     * @generated
     */
    boolean isSetUid();

    /**
     * Returns the value of the '<em><b>Estimated Effort</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Estimated Effort</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Estimated Effort</em>' attribute.
     * @see #isSetEstimatedEffort()
     * @see #unsetEstimatedEffort()
     * @see #setEstimatedEffort(double)
     * @see com.ibm.rqm.process.common.web.sizing.dto.SizingPackage#getSizingRecordDTO_EstimatedEffort()
     * @model unsettable="true"
     * @generated
     */
    double getEstimatedEffort();

    /**
     * Sets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getEstimatedEffort <em>Estimated Effort</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Estimated Effort</em>' attribute.
     * @see #isSetEstimatedEffort()
     * @see #unsetEstimatedEffort()
     * @see #getEstimatedEffort()
     * @generated
     */
    void setEstimatedEffort(double value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getEstimatedEffort <em>Estimated Effort</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetEstimatedEffort()
     * @see #getEstimatedEffort()
     * @see #setEstimatedEffort(double)
     * @generated
     */
    void unsetEstimatedEffort();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getEstimatedEffort <em>Estimated Effort</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Estimated Effort</em>' attribute is set.
     * @see #unsetEstimatedEffort()
     * @see #getEstimatedEffort()
     * @see #setEstimatedEffort(double)
     * @generated
     */
    boolean isSetEstimatedEffort();

    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Name</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Name</em>' attribute.
     * @see #isSetName()
     * @see #unsetName()
     * @see #setName(String)
     * @see com.ibm.rqm.process.common.web.sizing.dto.SizingPackage#getSizingRecordDTO_Name()
     * @model unsettable="true"
     * @generated
     */
    String getName();

    /**
     * Sets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getName <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Name</em>' attribute.
     * @see #isSetName()
     * @see #unsetName()
     * @see #getName()
     * @generated
     */
    void setName(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getName <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetName()
     * @see #getName()
     * @see #setName(String)
     * @generated
     */
    void unsetName();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getName <em>Name</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Name</em>' attribute is set.
     * @see #unsetName()
     * @see #getName()
     * @see #setName(String)
     * @generated
     */
    boolean isSetName();

    /**
     * Returns the value of the '<em><b>Rolluped Up Effort</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Rolluped Up Effort</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Rolluped Up Effort</em>' attribute.
     * @see #isSetRollupedUpEffort()
     * @see #unsetRollupedUpEffort()
     * @see #setRollupedUpEffort(double)
     * @see com.ibm.rqm.process.common.web.sizing.dto.SizingPackage#getSizingRecordDTO_RollupedUpEffort()
     * @model unsettable="true"
     * @generated
     */
    double getRollupedUpEffort();

    /**
     * Sets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getRollupedUpEffort <em>Rolluped Up Effort</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Rolluped Up Effort</em>' attribute.
     * @see #isSetRollupedUpEffort()
     * @see #unsetRollupedUpEffort()
     * @see #getRollupedUpEffort()
     * @generated
     */
    void setRollupedUpEffort(double value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getRollupedUpEffort <em>Rolluped Up Effort</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetRollupedUpEffort()
     * @see #getRollupedUpEffort()
     * @see #setRollupedUpEffort(double)
     * @generated
     */
    void unsetRollupedUpEffort();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getRollupedUpEffort <em>Rolluped Up Effort</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Rolluped Up Effort</em>' attribute is set.
     * @see #unsetRollupedUpEffort()
     * @see #getRollupedUpEffort()
     * @see #setRollupedUpEffort(double)
     * @generated
     */
    boolean isSetRollupedUpEffort();

    /**
     * Returns the value of the '<em><b>State Id</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>State Id</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>State Id</em>' attribute.
     * @see #isSetStateId()
     * @see #unsetStateId()
     * @see #setStateId(String)
     * @see com.ibm.rqm.process.common.web.sizing.dto.SizingPackage#getSizingRecordDTO_StateId()
     * @model unsettable="true"
     * @generated
     */
    String getStateId();

    /**
     * Sets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getStateId <em>State Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>State Id</em>' attribute.
     * @see #isSetStateId()
     * @see #unsetStateId()
     * @see #getStateId()
     * @generated
     */
    void setStateId(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getStateId <em>State Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetStateId()
     * @see #getStateId()
     * @see #setStateId(String)
     * @generated
     */
    void unsetStateId();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO#getStateId <em>State Id</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>State Id</em>' attribute is set.
     * @see #unsetStateId()
     * @see #getStateId()
     * @see #setStateId(String)
     * @generated
     */
    boolean isSetStateId();

} // SizingRecordDTO
