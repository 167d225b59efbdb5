package com.ibm.rqm.process.common.web.rest.dto.impl;

import com.ibm.rqm.process.common.web.rest.dto.NotifyMessageDTO;
import com.ibm.rqm.process.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

	/**
	 * EMF-style data object for a notification message: five string attributes, each with a
	 * separate "set" state, so a value explicitly set to null still counts as set.
	 */
	public class NotifyMessageDTOImpl extends HelperImpl implements
			NotifyMessageDTO {
		
	    /**
	     * The cached value of the '{@link #getArtifactId() <em>Artifact Id</em>}' attribute.
	     * @see #getArtifactId()
	     */
	    protected String artifactId = ARTIFACT_ID_EDEFAULT;
	    /**
	     * Set-state bits 1 to 5, one bit for each attribute in declaration order. Bit 0 is not
	     * used here.
	     */
	    protected int ALL_FLAGS = 0;
	    /**
	     * The cached value of the '{@link #getArtifactType() <em>Artifact Type</em>}' attribute.
	     * @see #getArtifactType()
	     */
	    protected String artifactType = ARTIFACT_TYPE_EDEFAULT;
	    /**
	     * The cached value of the '{@link #getArtifactName() <em>Artifact Name</em>}' attribute.
	     * @see #getArtifactName()
	     */
	    protected String artifactName = ARTIFACT_NAME_EDEFAULT;
	    /**
	     * The cached value of the '{@link #getWorkitemId() <em>Workitem Id</em>}' attribute.
	     * @see #getWorkitemId()
	     */
	    protected String workitemId = WORKITEM_ID_EDEFAULT;
	    /**
	     * The cached value of the '{@link #getWorkitemSummary() <em>Workitem Summary</em>}' attribute.
	     * @see #getWorkitemSummary()
	     */
	    protected String workitemSummary = WORKITEM_SUMMARY_EDEFAULT;

	    protected NotifyMessageDTOImpl() {
	        super();
	    }

	    /**
	     * Returns the meta object for this class
	     * 
	     * @return EClass
	     */
	    protected EClass eStaticClass() {
	        return RestPackage.Literals.NOTIFY_MESSAGE_DTO;
	    }

	    /**
	     * Return the value of the '<em><b>Artifact Id</b></em>' attribute
	     * 
	     * @return the value of the '<em>Artifact Id</em>' attribute
	     * @see #setArtifactId(String)
	     */
	    public String getArtifactId() {
	        return artifactId;
	    }

	    /**
	     * Sets the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.NotifyMessageDTO#getArtifactId <em>Artifact Id</em>}' attribute
	     * 
	     * @param newArtifactId
	     *            the new value of the '<em>Artifact Id</em>' attribute
	     * @see #getArtifactId()
	     */
	    public void setArtifactId(String newArtifactId) {
	        // The old value and old set-bit are captured before the update. The notification flag
	        // is true only when this call moves the attribute from unset to set.
	        String oldArtifactId = artifactId;
	        artifactId = newArtifactId;
	        boolean oldArtifactIdESet = (ALL_FLAGS & ARTIFACT_ID_ESETFLAG) != 0;
	        ALL_FLAGS |= ARTIFACT_ID_ESETFLAG;
	        if (eNotificationRequired())
	            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_ID + EOFFSET_CORRECTION, oldArtifactId, artifactId, !oldArtifactIdESet));
	    }

	    /**
	     * Bit values must be distinct within ALL_FLAGS. Each one is paired with the same local
	     * feature number used in eGet and eSet.
	     */
	    protected static final int ARTIFACT_ID_ESETFLAG = 1 << 1;
	    /**
	     * The default value of the '{@link #getArtifactId() <em>Artifact Id</em>}' attribute
	     * @see #getArtifactId()
	     */
	    protected static final String ARTIFACT_ID_EDEFAULT = null;

	    /**
	     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.NotifyMessageDTO#getArtifactId <em>Artifact Id</em>}' attribute
	     * 
	     */
	    public void unsetArtifactId() {
	        // The set-bit is read before it is cleared, so the UNSET notification reports whether
	        // the attribute was set before this call.
	        String oldArtifactId = artifactId;
	        boolean oldArtifactIdESet = (ALL_FLAGS & ARTIFACT_ID_ESETFLAG) != 0;
	        artifactId = ARTIFACT_ID_EDEFAULT;
	        ALL_FLAGS &= ~ARTIFACT_ID_ESETFLAG;
	        if (eNotificationRequired())
	            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_ID + EOFFSET_CORRECTION, oldArtifactId, ARTIFACT_ID_EDEFAULT, oldArtifactIdESet));
	    }

	    /**
	     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.NotifyMessageDTO#getArtifactId <em>Artifact Id</em>}' attribute is
	     * set
	     * 
	     * @return whether the value of the '<em>Artifact Id</em>' attribute is set
	     * @see #unsetArtifactId()
	     * @see #getArtifactId()
	     */
	    public boolean isSetArtifactId() {
	        return (ALL_FLAGS & ARTIFACT_ID_ESETFLAG) != 0;
	    }

	    /**
	     * Return the value of the '<em><b>Artifact Type</b></em>' attribute
	     * 
	     * @return the value of the '<em>Artifact Type</em>' attribute
	     * @see #setArtifactType(String)
	     */
	    public String getArtifactType() {
	        return artifactType;
	    }

	    /**
	     * Sets the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.NotifyMessageDTO#getArtifactType <em>Artifact Type</em>}' attribute
	     * 
	     * @param newArtifactType
	     *            the new value of the '<em>Artifact Type</em>' attribute
	     * @see #getArtifactType()
	     */
	    public void setArtifactType(String newArtifactType) {
	        String oldArtifactType = artifactType;
	        artifactType = newArtifactType;
	        boolean oldArtifactTypeESet = (ALL_FLAGS & ARTIFACT_TYPE_ESETFLAG) != 0;
	        ALL_FLAGS |= ARTIFACT_TYPE_ESETFLAG;
	        if (eNotificationRequired())
	            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_TYPE + EOFFSET_CORRECTION, oldArtifactType, artifactType, !oldArtifactTypeESet));
	    }

	    protected static final int ARTIFACT_TYPE_ESETFLAG = 1 << 2;
	    /**
	     * The default value of the '{@link #getArtifactType() <em>Artifact Type</em>}' attribute
	     * @see #getArtifactType()
	     */
	    protected static final String ARTIFACT_TYPE_EDEFAULT = null;

	    /**
	     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.NotifyMessageDTO#getArtifactType <em>Artifact Type</em>}' attribute
	     * 
	     */
	    public void unsetArtifactType() {
	        String oldArtifactType = artifactType;
	        boolean oldArtifactTypeESet = (ALL_FLAGS & ARTIFACT_TYPE_ESETFLAG) != 0;
	        artifactType = ARTIFACT_TYPE_EDEFAULT;
	        ALL_FLAGS &= ~ARTIFACT_TYPE_ESETFLAG;
	        if (eNotificationRequired())
	            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_TYPE + EOFFSET_CORRECTION, oldArtifactType, ARTIFACT_TYPE_EDEFAULT, oldArtifactTypeESet));
	    }

	    /**
	     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.NotifyMessageDTO#getArtifactType <em>Artifact Type</em>}' attribute is
	     * set
	     * 
	     * @return whether the value of the '<em>Artifact Type</em>' attribute is set
	     * @see #unsetArtifactType()
	     * @see #getArtifactType()
	     */
	    public boolean isSetArtifactType() {
	        return (ALL_FLAGS & ARTIFACT_TYPE_ESETFLAG) != 0;
	    }

	    /**
	     * Return the value of the '<em><b>Artifact Name</b></em>' attribute
	     * 
	     * @return the value of the '<em>Artifact Name</em>' attribute
	     * @see #setArtifactName(String)
	     */
	    public String getArtifactName() {
	        return artifactName;
	    }

	    /**
	     * Sets the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.NotifyMessageDTO#getArtifactName <em>Artifact Name</em>}' attribute
	     * 
	     * @param newArtifactName
	     *            the new value of the '<em>Artifact Name</em>' attribute
	     * @see #getArtifactName()
	     */
	    public void setArtifactName(String newArtifactName) {
	        String oldArtifactName = artifactName;
	        artifactName = newArtifactName;
	        boolean oldArtifactNameESet = (ALL_FLAGS & ARTIFACT_NAME_ESETFLAG) != 0;
	        ALL_FLAGS |= ARTIFACT_NAME_ESETFLAG;
	        if (eNotificationRequired())
	            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_NAME + EOFFSET_CORRECTION, oldArtifactName, artifactName, !oldArtifactNameESet));
	    }

	    protected static final int ARTIFACT_NAME_ESETFLAG = 1 << 3;
	    /**
	     * The default value of the '{@link #getArtifactName() <em>Artifact Name</em>}' attribute
	     * @see #getArtifactName()
	     */
	    protected static final String ARTIFACT_NAME_EDEFAULT = null;

	    /**
	     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.NotifyMessageDTO#getArtifactName <em>Artifact Name</em>}' attribute
	     * 
	     */
	    public void unsetArtifactName() {
	        String oldArtifactName = artifactName;
	        boolean oldArtifactNameESet = (ALL_FLAGS & ARTIFACT_NAME_ESETFLAG) != 0;
	        artifactName = ARTIFACT_NAME_EDEFAULT;
	        ALL_FLAGS &= ~ARTIFACT_NAME_ESETFLAG;
	        if (eNotificationRequired())
	            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_NAME + EOFFSET_CORRECTION, oldArtifactName, ARTIFACT_NAME_EDEFAULT, oldArtifactNameESet));
	    }

	    /**
	     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.NotifyMessageDTO#getArtifactName <em>Artifact Name</em>}' attribute is
	     * set
	     * 
	     * @return whether the value of the '<em>Artifact Name</em>' attribute is set
	     * @see #unsetArtifactName()
	     * @see #getArtifactName()
	     */
	    public boolean isSetArtifactName() {
	        return (ALL_FLAGS & ARTIFACT_NAME_ESETFLAG) != 0;
	    }

	    /**
	     * Return the value of the '<em><b>Workitem Id</b></em>' attribute
	     * 
	     * @return the value of the '<em>Workitem Id</em>' attribute
	     * @see #setWorkitemId(String)
	     */
	    public String getWorkitemId() {
	        return workitemId;
	    }

	    /**
	     * Sets the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.NotifyMessageDTO#getWorkitemId <em>Workitem Id</em>}' attribute
	     * 
	     * @param newWorkitemId
	     *            the new value of the '<em>Workitem Id</em>' attribute
	     * @see #getWorkitemId()
	     */
	    public void setWorkitemId(String newWorkitemId) {
	        String oldWorkitemId = workitemId;
	        workitemId = newWorkitemId;
	        boolean oldWorkitemIdESet = (ALL_FLAGS & WORKITEM_ID_ESETFLAG) != 0;
	        ALL_FLAGS |= WORKITEM_ID_ESETFLAG;
	        if (eNotificationRequired())
	            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.NOTIFY_MESSAGE_DTO__WORKITEM_ID + EOFFSET_CORRECTION, oldWorkitemId, workitemId, !oldWorkitemIdESet));
	    }

	    protected static final int WORKITEM_ID_ESETFLAG = 1 << 4;
	    /**
	     * The default value of the '{@link #getWorkitemId() <em>Workitem Id</em>}' attribute
	     * @see #getWorkitemId()
	     */
	    protected static final String WORKITEM_ID_EDEFAULT = null;

	    /**
	     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.NotifyMessageDTO#getWorkitemId <em>Workitem Id</em>}' attribute
	     * 
	     */
	    public void unsetWorkitemId() {
	        String oldWorkitemId = workitemId;
	        boolean oldWorkitemIdESet = (ALL_FLAGS & WORKITEM_ID_ESETFLAG) != 0;
	        workitemId = WORKITEM_ID_EDEFAULT;
	        ALL_FLAGS &= ~WORKITEM_ID_ESETFLAG;
	        if (eNotificationRequired())
	            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.NOTIFY_MESSAGE_DTO__WORKITEM_ID + EOFFSET_CORRECTION, oldWorkitemId, WORKITEM_ID_EDEFAULT, oldWorkitemIdESet));
	    }

	    /**
	     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.NotifyMessageDTO#getWorkitemId <em>Workitem Id</em>}' attribute is
	     * set
	     * 
	     * @return whether the value of the '<em>Workitem Id</em>' attribute is set
	     * @see #unsetWorkitemId()
	     * @see #getWorkitemId()
	     */
	    public boolean isSetWorkitemId() {
	        return (ALL_FLAGS & WORKITEM_ID_ESETFLAG) != 0;
	    }

	    /**
	     * Return the value of the '<em><b>Workitem Summary</b></em>' attribute
	     * 
	     * @return the value of the '<em>Workitem Summary</em>' attribute
	     * @see #setWorkitemSummary(String)
	     */
	    public String getWorkitemSummary() {
	        return workitemSummary;
	    }

	    /**
	     * Sets the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.NotifyMessageDTO#getWorkitemSummary <em>Workitem Summary</em>}' attribute
	     * 
	     * @param newWorkitemSummary
	     *            the new value of the '<em>Workitem Summary</em>' attribute
	     * @see #getWorkitemSummary()
	     */
	    public void setWorkitemSummary(String newWorkitemSummary) {
	        String oldWorkitemSummary = workitemSummary;
	        workitemSummary = newWorkitemSummary;
	        boolean oldWorkitemSummaryESet = (ALL_FLAGS & WORKITEM_SUMMARY_ESETFLAG) != 0;
	        ALL_FLAGS |= WORKITEM_SUMMARY_ESETFLAG;
	        if (eNotificationRequired())
	            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.NOTIFY_MESSAGE_DTO__WORKITEM_SUMMARY + EOFFSET_CORRECTION, oldWorkitemSummary, workitemSummary, !oldWorkitemSummaryESet));
	    }

	    protected static final int WORKITEM_SUMMARY_ESETFLAG = 1 << 5;
	    /**
	     * The default value of the '{@link #getWorkitemSummary() <em>Workitem Summary</em>}' attribute
	     * @see #getWorkitemSummary()
	     */
	    protected static final String WORKITEM_SUMMARY_EDEFAULT = null;

	    /**
	     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.NotifyMessageDTO#getWorkitemSummary <em>Workitem Summary</em>}' attribute
	     * 
	     */
	    public void unsetWorkitemSummary() {
	        String oldWorkitemSummary = workitemSummary;
	        boolean oldWorkitemSummaryESet = (ALL_FLAGS & WORKITEM_SUMMARY_ESETFLAG) != 0;
	        workitemSummary = WORKITEM_SUMMARY_EDEFAULT;
	        ALL_FLAGS &= ~WORKITEM_SUMMARY_ESETFLAG;
	        if (eNotificationRequired())
	            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.NOTIFY_MESSAGE_DTO__WORKITEM_SUMMARY + EOFFSET_CORRECTION, oldWorkitemSummary, WORKITEM_SUMMARY_EDEFAULT, oldWorkitemSummaryESet));
	    }

	    /**
	     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.rest.dto.NotifyMessageDTO#getWorkitemSummary <em>Workitem Summary</em>}' attribute is
	     * set
	     * 
	     * @return whether the value of the '<em>Workitem Summary</em>' attribute is set
	     * @see #unsetWorkitemSummary()
	     * @see #getWorkitemSummary()
	     */
	    public boolean isSetWorkitemSummary() {
	        return (ALL_FLAGS & WORKITEM_SUMMARY_ESETFLAG) != 0;
	    }

	    /**
	     * Dynamically get the value of the given feature
	     */
	    @Override
	    public Object eGet(int featureID, boolean resolve, boolean coreType) {
	        // Absolute feature IDs are shifted by EOFFSET_CORRECTION into local numbers 1 to 5.
	        // Unknown IDs are handled by the superclass.
	        switch (featureID - EOFFSET_CORRECTION) {
	        case RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_ID:
	            return getArtifactId();
	        case RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_TYPE:
	            return getArtifactType();
	        case RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_NAME:
	            return getArtifactName();
	        case RestPackage.NOTIFY_MESSAGE_DTO__WORKITEM_ID:
	            return getWorkitemId();
	        case RestPackage.NOTIFY_MESSAGE_DTO__WORKITEM_SUMMARY:
	            return getWorkitemSummary();
	        }
	        return super.eGet(featureID, resolve, coreType);
	    }

	    /**
	     * Dynamically set the value of the given feature
	     */
	    @Override
	    public void eSet(int featureID, Object newValue) {
	        // Each value is cast to String, so a non-String value fails with ClassCastException.
	        // Null is accepted and still marks the attribute as set.
	        switch (featureID - EOFFSET_CORRECTION) {
	        case RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_ID:
	            setArtifactId((String) newValue);
	            return;
	        case RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_TYPE:
	            setArtifactType((String) newValue);
	            return;
	        case RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_NAME:
	            setArtifactName((String) newValue);
	            return;
	        case RestPackage.NOTIFY_MESSAGE_DTO__WORKITEM_ID:
	            setWorkitemId((String) newValue);
	            return;
	        case RestPackage.NOTIFY_MESSAGE_DTO__WORKITEM_SUMMARY:
	            setWorkitemSummary((String) newValue);
	            return;
	        }
	        super.eSet(featureID, newValue);
	    }

	    /**
	     * Dynamically unset the value of the given feature
	     */
	    @Override
	    public void eUnset(int featureID) {
	        switch (featureID - EOFFSET_CORRECTION) {
	        case RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_ID:
	            unsetArtifactId();
	            return;
	        case RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_TYPE:
	            unsetArtifactType();
	            return;
	        case RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_NAME:
	            unsetArtifactName();
	            return;
	        case RestPackage.NOTIFY_MESSAGE_DTO__WORKITEM_ID:
	            unsetWorkitemId();
	            return;
	        case RestPackage.NOTIFY_MESSAGE_DTO__WORKITEM_SUMMARY:
	            unsetWorkitemSummary();
	            return;
	        }
	        super.eUnset(featureID);
	    }

	    /**
	     * Dynamically find out whether the given feature is set
	     */
	    @Override
	    public boolean eIsSet(int featureID) {
	        switch (featureID - EOFFSET_CORRECTION) {
	        case RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_ID:
	            return isSetArtifactId();
	        case RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_TYPE:
	            return isSetArtifactType();
	        case RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_NAME:
	            return isSetArtifactName();
	        case RestPackage.NOTIFY_MESSAGE_DTO__WORKITEM_ID:
	            return isSetWorkitemId();
	        case RestPackage.NOTIFY_MESSAGE_DTO__WORKITEM_SUMMARY:
	            return isSetWorkitemSummary();
	        }
	        return super.eIsSet(featureID);
	    }

	    /**
	     * Dynamically find the feature ID corresponding to the given feature of the given base class
	     */
	    @Override
	    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
	        // IDs of NotifyMessageDTO outside local 1 to 5 return -1 instead of going to the
	        // superclass.
	        if (baseClass == NotifyMessageDTO.class) {
	            switch (baseFeatureID - EOFFSET_CORRECTION) {
	            case RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_ID:
	                return RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_ID + EOFFSET_CORRECTION;
	            case RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_TYPE:
	                return RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_TYPE + EOFFSET_CORRECTION;
	            case RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_NAME:
	                return RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_NAME + EOFFSET_CORRECTION;
	            case RestPackage.NOTIFY_MESSAGE_DTO__WORKITEM_ID:
	                return RestPackage.NOTIFY_MESSAGE_DTO__WORKITEM_ID + EOFFSET_CORRECTION;
	            case RestPackage.NOTIFY_MESSAGE_DTO__WORKITEM_SUMMARY:
	                return RestPackage.NOTIFY_MESSAGE_DTO__WORKITEM_SUMMARY + EOFFSET_CORRECTION;
	            default:
	                return -1;
	            }
	        }
	        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	    }

	    /**
	     * Display a string version of this object
	     */
	    @Override
	    public String toString() {
	        // A proxy prints only the superclass form.
	        if (eIsProxy())
	            return super.toString();

	        StringBuffer result = new StringBuffer(super.toString());
	        result.append(" (artifactId: ");
	        // "<unset>" distinguishes a never-set attribute from one explicitly set to null.
	        if ((ALL_FLAGS & ARTIFACT_ID_ESETFLAG) != 0)
	            result.append(artifactId);
	        else
	            result.append("<unset>");
	        result.append(", artifactType: ");
	        if ((ALL_FLAGS & ARTIFACT_TYPE_ESETFLAG) != 0)
	            result.append(artifactType);
	        else
	            result.append("<unset>");
	        result.append(", artifactName: ");
	        if ((ALL_FLAGS & ARTIFACT_NAME_ESETFLAG) != 0)
	            result.append(artifactName);
	        else
	            result.append("<unset>");
	        result.append(", workitemId: ");
	        if ((ALL_FLAGS & WORKITEM_ID_ESETFLAG) != 0)
	            result.append(workitemId);
	        else
	            result.append("<unset>");
	        result.append(", workitemSummary: ");
	        if ((ALL_FLAGS & WORKITEM_SUMMARY_ESETFLAG) != 0)
	            result.append(workitemSummary);
	        else
	            result.append("<unset>");
	        result.append(')');
	        return result.toString();
	    }

		/**
		 * Inherited features come first in the EClass. Example: if ARTIFACT_ID has feature ID 3,
		 * the correction is 2, so local cases 1 to 5 map to absolute IDs 3 to 7. This assumes the
		 * five attributes are consecutive in RestPackage, in the same order as here.
		 */
		private static final int EOFFSET_CORRECTION = RestPackage.Literals.NOTIFY_MESSAGE_DTO.getFeatureID(RestPackage.Literals.NOTIFY_MESSAGE_DTO__ARTIFACT_ID ) - RestPackage.NOTIFY_MESSAGE_DTO__ARTIFACT_ID;
}
