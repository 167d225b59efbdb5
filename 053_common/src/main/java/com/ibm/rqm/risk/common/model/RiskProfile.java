package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.IRiskProfile;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.SimpleItem;

import java.util.List;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Risk Profile</b></em>'. <!-- end-user-doc -->
 * 
 * <!-- begin-model-doc --> This presents a risk profile for an artifact. <!-- end-model-doc -->
 * 
 * 
 * @see com.ibm.rqm.risk.common.model.RiskPackage#getRiskProfile()
 * @generated
 */
public interface RiskProfile extends SimpleItem, RiskProfileHandle, IRiskProfile {

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Id</em>' attribute.
	 * @generated
	 */
	int getId();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#getId <em>Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @generated
	 */
	void setId(int value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#getId <em>Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetId();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#getId <em>Id</em>}' attribute
	 * is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Id</em>' attribute is set.
	 * @generated
	 */
	boolean isSetId();

	/**
	 * Returns the value of the '<em><b>Profile Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Profile Name</em>' attribute.
	 * @generated
	 */
	String getProfileName();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#getProfileName <em>Profile Name</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Profile Name</em>' attribute.
	 * @generated
	 */
	void setProfileName(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#getProfileName
	 * <em>Profile Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetProfileName();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#getProfileName
	 * <em>Profile Name</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Profile Name</em>' attribute is set.
	 * @generated
	 */
	boolean isSetProfileName();

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Description</em>' attribute.
	 * @generated
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#getDescription <em>Description</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Description</em>' attribute.
	 * @generated
	 */
	void setDescription(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#getDescription <em>Description</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetDescription();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#getDescription
	 * <em>Description</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Description</em>' attribute is set.
	 * @generated
	 */
	boolean isSetDescription();

	/**
	 * Returns the value of the '<em><b>Target Artifact Type</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Target Artifact Type</em>' attribute.
	 * @generated
	 */
	String getTargetArtifactType();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#getTargetArtifactType
	 * <em>Target Artifact Type</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Target Artifact Type</em>' attribute.
	 * @generated
	 */
	void setTargetArtifactType(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#getTargetArtifactType
	 * <em>Target Artifact Type</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetTargetArtifactType();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#getTargetArtifactType
	 * <em>Target Artifact Type</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Target Artifact Type</em>' attribute is set.
	 * @generated
	 */
	boolean isSetTargetArtifactType();

	/**
	 * Returns the value of the '<em><b>Default Profile</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Default Profile</em>' attribute.
	 * @generated
	 */
	boolean isDefaultProfile();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#isDefaultProfile
	 * <em>Default Profile</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Default Profile</em>' attribute.
	 * @generated
	 */
	void setDefaultProfile(boolean value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#isDefaultProfile
	 * <em>Default Profile</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetDefaultProfile();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#isDefaultProfile
	 * <em>Default Profile</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Default Profile</em>' attribute is set.
	 * @generated
	 */
	boolean isSetDefaultProfile();

	/**
	 * Returns the value of the '<em><b>Archived</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Archived</em>' attribute.
	 * @generated
	 */
	boolean isArchived();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#isArchived <em>Archived</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Archived</em>' attribute.
	 * @generated
	 */
	void setArchived(boolean value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#isArchived <em>Archived</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetArchived();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#isArchived <em>Archived</em>}'
	 * attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Archived</em>' attribute is set.
	 * @generated
	 */
	boolean isSetArchived();

	/**
	 * Returns the value of the '<em><b>Risk Measurements</b></em>' reference list. The list contents
	 * are of type {@link com.ibm.rqm.risk.common.IRiskAssessment}. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @return the value of the '<em>Risk Measurements</em>' reference list.
	 * @generated
	 */
	List getRiskMeasurements();

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#getRiskMeasurements
	 * <em>Risk Measurements</em>}' reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetRiskMeasurements();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#getRiskMeasurements
	 * <em>Risk Measurements</em>}' reference list is set. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @return whether the value of the '<em>Risk Measurements</em>' reference list is set.
	 * @generated
	 */
	boolean isSetRiskMeasurements();

	/**
	 * Returns the value of the '<em><b>Project Area</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @return the value of the '<em>Project Area</em>' reference.
	 * @generated
	 */
	IProjectAreaHandle getProjectArea();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#getProjectArea <em>Project Area</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Project Area</em>' reference.
	 * @generated
	 */
	void setProjectArea(IProjectAreaHandle value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#getProjectArea <em>Project Area</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	void unsetProjectArea();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.risk.common.model.RiskProfile#getProjectArea
	 * <em>Project Area</em>}' reference is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Project Area</em>' reference is set.
	 * @generated
	 */
	boolean isSetProjectArea();

} // RiskProfile
