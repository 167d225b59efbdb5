package com.ibm.rqm.datapool.common.model.impl;

import com.ibm.rqm.datapool.common.IDatapoolSuggestedType;
import com.ibm.rqm.datapool.common.IDatapoolVariable;
import com.ibm.rqm.datapool.common.IDatapoolVariableHandle;
import com.ibm.rqm.datapool.common.model.DatapoolPackage;
import com.ibm.rqm.datapool.common.model.DatapoolVariable;
import com.ibm.rqm.datapool.common.model.DatapoolVariableHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class DatapoolVariableImpl extends AuditableImpl implements DatapoolVariable
{
    /** 
     * The hasSet flags for all single-valued features.
     */
    protected int ALL_FLAGS = 0;
    
    /**
     * The 'role' single-valued property.
     * @see #getRole() for documentation
     * @see #setRole(int)
     * @see #unsetRole()
     * @see #isSetRole()
     */
    protected static final int ROLE_EDEFAULT = 0;
    protected int role = ROLE_EDEFAULT;
    /**
     * Set flags use bits 14 to 19 of ALL_FLAGS; the lower bits are left alone. Each feature needs
     * its own distinct bit, because isSet, unset and toString all test the flag rather than the
     * value.
     */
    protected static final int ROLE_ESETFLAG = 1 << 14;
    
    /**
     * The 'suggestedType' single-valued property.
     * @see #getSuggestedType() for documentation
     * @see #setSuggestedType(IDatapoolSuggestedType)
     * @see #unsetSuggestedType()
     * @see #isSetSuggestedType()
     */
    protected IDatapoolSuggestedType suggestedType;
    protected static final int SUGGESTED_TYPE_ESETFLAG = 1 << 15;
    
    /**
     * The 'externalId' single-valued property.
     * @see #getExternalId() for documentation
     * @see #setExternalId(String)
     * @see #unsetExternalId()
     * @see #isSetExternalId()
     */
    protected static final String EXTERNAL_ID_EDEFAULT = null;
    protected String externalId = EXTERNAL_ID_EDEFAULT;
    protected static final int EXTERNAL_ID_ESETFLAG = 1 << 16;
    
    /**
     * The 'name' single-valued property.
     * @see #getName() for documentation
     * @see #setName(String)
     * @see #unsetName()
     * @see #isSetName()
     */
    protected static final String NAME_EDEFAULT = null;
    protected String name = NAME_EDEFAULT;
    protected static final int NAME_ESETFLAG = 1 << 17;
    
    /**
     * The 'description' single-valued property.
     * @see #getDescription() for documentation
     * @see #setDescription(String)
     * @see #unsetDescription()
     * @see #isSetDescription()
     */
    protected static final String DESCRIPTION_EDEFAULT = null;
    protected String description = DESCRIPTION_EDEFAULT;
    protected static final int DESCRIPTION_ESETFLAG = 1 << 18;
    
    /**
     * The 'projectArea' single-valued property.
     * @see #getProjectArea() for documentation
     * @see #setProjectArea(IProjectAreaHandle)
     * @see #unsetProjectArea()
     * @see #isSetProjectArea()
     */
    protected IProjectAreaHandle projectArea;
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 19;
    
    /**
     * The internal base index for static features in this class's hierarchy.
     */
    private static final int EOFFSET_CORRECTION = DatapoolPackage.Literals.DATAPOOL_VARIABLE.getFeatureID(DatapoolPackage.Literals.DATAPOOL_VARIABLE__ROLE) - DatapoolPackage.DATAPOOL_VARIABLE__ROLE;
    
    /**
     * The default constructor.
     */
    protected DatapoolVariableImpl() {
        super();
    }
    
    /**
     * Returns the static metaobject for this class.
     */
    protected EClass eStaticClass() {
        return DatapoolPackage.Literals.DATAPOOL_VARIABLE;
    }
    
    /**
     * Returns the value of the '<em><b>role</b></em>' attribute.
     * This documentation is copied from the corresponding feature.
     * <!-- begin-model-doc -->
     * The kind of role.
     * <!-- end-model-doc -->
     * @return the value of the '<em>role</em>' attribute.
     * @see com.ibm.rqm.datapool.common.IDatapoolVariable#getRole()
     */
    public int getRole() {
        return role;
    }
    
    /**
     * Sets the value of the '<em><b>role</b></em>' attribute.
     * This documentation is copied from the corresponding feature.
     * <!-- begin-model-doc -->
     * The kind of role.
     * <!-- end-model-doc -->
     * @param newRole the new value of the '<em>role</em>' attribute.
     * @see com.ibm.rqm.datapool.common.IDatapoolVariable#getRole()
     */
    public void setRole(int newRole) {
        int oldRole = role;
        role = newRole;
        // The old flag is read before it is forced on, so the notification can report whether this
        // set was the first one. A first set reports true even when the value itself does not
        // change.
        boolean oldRoleESet = (ALL_FLAGS & ROLE_ESETFLAG) != 0;
        ALL_FLAGS |= ROLE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatapoolPackage.DATAPOOL_VARIABLE__ROLE + EOFFSET_CORRECTION, oldRole, role, !oldRoleESet));
    }
    
    /**
     * Unsets the value of the '{@link com.ibm.rqm.datapool.common.IDatapoolVariable#getRole() <em>role</em>}' attribute.
     * @see #isSetRole()
     * @see #getRole()
     * @see #setRole(int)
     */
    public void unsetRole() {
        int oldRole = role;
        // The old flag is read before it is cleared, so the UNSET notification carries whether a
        // value had been explicitly set beforehand.
        boolean oldRoleESet = (ALL_FLAGS & ROLE_ESETFLAG) != 0;
        role = ROLE_EDEFAULT;
        ALL_FLAGS &= ~ROLE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, DatapoolPackage.DATAPOOL_VARIABLE__ROLE + EOFFSET_CORRECTION, oldRole, ROLE_EDEFAULT, oldRoleESet));
    }
    
    /**
     * Returns whether the value of the '{@link com.ibm.rqm.datapool.common.IDatapoolVariable#getRole() <em>role</em>}' attribute is set.
     * @return whether the value of the '<em>role</em>' attribute is set
     * @see #unsetRole()
     * @see #getRole()
     * @see #setRole(int)
     */
    public boolean isSetRole() {
        return (ALL_FLAGS & ROLE_ESETFLAG) != 0;
    }
    
    /**
     * Returns the value of the '<em><b>suggestedType</b></em>' reference.
     * This documentation is copied from the corresponding feature.
     * <!-- begin-model-doc -->
     * The suggested type for this variable.
     * <!-- end-model-doc -->
     * @return the value of the '<em>suggestedType</em>' reference.
     * @see com.ibm.rqm.datapool.common.IDatapoolVariable#getSuggestedType()
     */
    public IDatapoolSuggestedType getSuggestedType() {
        // Resolves a proxy lazily and writes the result back to the field, so later calls return
        // the resolved object. A RESOLVE notification is sent only when resolution actually
        // produced a different object.
        if (suggestedType != null && ((EObject)suggestedType).eIsProxy()) {
            InternalEObject oldSuggestedType = (InternalEObject)suggestedType;
            suggestedType = (IDatapoolSuggestedType)eResolveProxy(oldSuggestedType);
            if (suggestedType != oldSuggestedType) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatapoolPackage.DATAPOOL_VARIABLE__SUGGESTED_TYPE + EOFFSET_CORRECTION, oldSuggestedType, suggestedType));
            }
        }
        return suggestedType;
    }
    
    /**
     * Returns the value of '{@link com.ibm.rqm.datapool.common.IDatapoolVariable#getSuggestedType() <em>suggestedType</em>}' reference without resolving proxies.
     * @return proxy object (if any) representing the unresolved reference to the value of the '{@link com.ibm.rqm.datapool.common.IDatapoolVariable#getSuggestedType() <em>suggestedType</em>}' attribute.
     * @see #getSuggestedType
     */
    public IDatapoolSuggestedType basicGetSuggestedType() {
        // Returns the stored value exactly as held, which may still be an unresolved proxy; eGet
        // uses this when resolve is false.
        return suggestedType;
    }
    
    /**
     * Sets the value of the '<em><b>suggestedType</b></em>' reference.
     * This documentation is copied from the corresponding feature.
     * <!-- begin-model-doc -->
     * The suggested type for this variable.
     * <!-- end-model-doc -->
     * @param newSuggestedType the new value of the '<em>suggestedType</em>' reference.
     * @see com.ibm.rqm.datapool.common.IDatapoolVariable#getSuggestedType()
     */
    public void setSuggestedType(IDatapoolSuggestedType newSuggestedType) {
        IDatapoolSuggestedType oldSuggestedType = suggestedType;
        suggestedType = newSuggestedType;
        boolean oldSuggestedTypeESet = (ALL_FLAGS & SUGGESTED_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= SUGGESTED_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatapoolPackage.DATAPOOL_VARIABLE__SUGGESTED_TYPE + EOFFSET_CORRECTION, oldSuggestedType, suggestedType, !oldSuggestedTypeESet));
    }
    
    /**
     * Unsets the value of the '{@link com.ibm.rqm.datapool.common.IDatapoolVariable#getSuggestedType() <em>suggestedType</em>}' reference.
     * @see #isSetSuggestedType()
     * @see #getSuggestedType()
     * @see #setSuggestedType(IDatapoolSuggestedType)
     */
    public void unsetSuggestedType() {
        IDatapoolSuggestedType oldSuggestedType = suggestedType;
        boolean oldSuggestedTypeESet = (ALL_FLAGS & SUGGESTED_TYPE_ESETFLAG) != 0;
        // Unsetting a reference clears it to null. A null passed to setSuggestedType still counts
        // as set, so null and unset remain distinguishable through isSetSuggestedType.
        suggestedType = null;
        ALL_FLAGS &= ~SUGGESTED_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, DatapoolPackage.DATAPOOL_VARIABLE__SUGGESTED_TYPE + EOFFSET_CORRECTION, oldSuggestedType, null, oldSuggestedTypeESet));
    }
    
    /**
     * Returns whether the value of the '{@link com.ibm.rqm.datapool.common.IDatapoolVariable#getSuggestedType() <em>suggestedType</em>}' reference is set.
     * @return whether the value of the '<em>suggestedType</em>' reference is set
     * @see #unsetSuggestedType()
     * @see #getSuggestedType()
     * @see #setSuggestedType(IDatapoolSuggestedType)
     */
    public boolean isSetSuggestedType() {
        return (ALL_FLAGS & SUGGESTED_TYPE_ESETFLAG) != 0;
    }
    
    /**
     * Returns the value of the '<em><b>externalId</b></em>' attribute.
     * This documentation is copied from the corresponding feature.
     * <!-- begin-model-doc -->
     * The external id for the variable.
     * <!-- end-model-doc -->
     * @return the value of the '<em>externalId</em>' attribute.
     * @see com.ibm.rqm.datapool.common.IDatapoolVariable#getExternalId()
     */
    public String getExternalId() {
        return externalId;
    }
    
    /**
     * Sets the value of the '<em><b>externalId</b></em>' attribute.
     * This documentation is copied from the corresponding feature.
     * <!-- begin-model-doc -->
     * The external id for the variable.
     * <!-- end-model-doc -->
     * @param newExternalId the new value of the '<em>externalId</em>' attribute.
     * @see com.ibm.rqm.datapool.common.IDatapoolVariable#getExternalId()
     */
    public void setExternalId(String newExternalId) {
        String oldExternalId = externalId;
        externalId = newExternalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatapoolPackage.DATAPOOL_VARIABLE__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, externalId, !oldExternalIdESet));
    }
    
    /**
     * Unsets the value of the '{@link com.ibm.rqm.datapool.common.IDatapoolVariable#getExternalId() <em>externalId</em>}' attribute.
     * @see #isSetExternalId()
     * @see #getExternalId()
     * @see #setExternalId(String)
     */
    public void unsetExternalId() {
        String oldExternalId = externalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        externalId = EXTERNAL_ID_EDEFAULT;
        ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, DatapoolPackage.DATAPOOL_VARIABLE__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
    }
    
    /**
     * Returns whether the value of the '{@link com.ibm.rqm.datapool.common.IDatapoolVariable#getExternalId() <em>externalId</em>}' attribute is set.
     * @return whether the value of the '<em>externalId</em>' attribute is set
     * @see #unsetExternalId()
     * @see #getExternalId()
     * @see #setExternalId(String)
     */
    public boolean isSetExternalId() {
        return (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
    }
    
    /**
     * Returns the value of the '<em><b>name</b></em>' attribute.
     * This documentation is copied from the corresponding feature.
     * <!-- begin-model-doc -->
     * The name for the variable.
     * <!-- end-model-doc -->
     * @return the value of the '<em>name</em>' attribute.
     * @see com.ibm.rqm.datapool.common.IDatapoolVariable#getName()
     */
    public String getName() {
        return name;
    }
    
    /**
     * Sets the value of the '<em><b>name</b></em>' attribute.
     * This documentation is copied from the corresponding feature.
     * <!-- begin-model-doc -->
     * The name for the variable.
     * <!-- end-model-doc -->
     * @param newName the new value of the '<em>name</em>' attribute.
     * @see com.ibm.rqm.datapool.common.IDatapoolVariable#getName()
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatapoolPackage.DATAPOOL_VARIABLE__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }
    
    /**
     * Unsets the value of the '{@link com.ibm.rqm.datapool.common.IDatapoolVariable#getName() <em>name</em>}' attribute.
     * @see #isSetName()
     * @see #getName()
     * @see #setName(String)
     */
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, DatapoolPackage.DATAPOOL_VARIABLE__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }
    
    /**
     * Returns whether the value of the '{@link com.ibm.rqm.datapool.common.IDatapoolVariable#getName() <em>name</em>}' attribute is set.
     * @return whether the value of the '<em>name</em>' attribute is set
     * @see #unsetName()
     * @see #getName()
     * @see #setName(String)
     */
    public boolean isSetName() {
        return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }
    
    /**
     * Returns the value of the '<em><b>description</b></em>' attribute.
     * This documentation is copied from the corresponding feature.
     * <!-- begin-model-doc -->
     * The description for the variable.
     * <!-- end-model-doc -->
     * @return the value of the '<em>description</em>' attribute.
     * @see com.ibm.rqm.datapool.common.IDatapoolVariable#getDescription()
     */
    public String getDescription() {
        return description;
    }
    
    /**
     * Sets the value of the '<em><b>description</b></em>' attribute.
     * This documentation is copied from the corresponding feature.
     * <!-- begin-model-doc -->
     * The description for the variable.
     * <!-- end-model-doc -->
     * @param newDescription the new value of the '<em>description</em>' attribute.
     * @see com.ibm.rqm.datapool.common.IDatapoolVariable#getDescription()
     */
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        ALL_FLAGS |= DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatapoolPackage.DATAPOOL_VARIABLE__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
    }
    
    /**
     * Unsets the value of the '{@link com.ibm.rqm.datapool.common.IDatapoolVariable#getDescription() <em>description</em>}' attribute.
     * @see #isSetDescription()
     * @see #getDescription()
     * @see #setDescription(String)
     */
    public void unsetDescription() {
        String oldDescription = description;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        description = DESCRIPTION_EDEFAULT;
        ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, DatapoolPackage.DATAPOOL_VARIABLE__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
    }
    
    /**
     * Returns whether the value of the '{@link com.ibm.rqm.datapool.common.IDatapoolVariable#getDescription() <em>description</em>}' attribute is set.
     * @return whether the value of the '<em>description</em>' attribute is set
     * @see #unsetDescription()
     * @see #getDescription()
     * @see #setDescription(String)
     */
    public boolean isSetDescription() {
        return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
    }
    
    /**
     * Returns the value of the '<em><b>projectArea</b></em>' reference.
     * This documentation is copied from the corresponding feature.
     * <!-- begin-model-doc -->
     * The project area associated with the DatapoolVariable
     * <!-- end-model-doc -->
     * @return the value of the '<em>projectArea</em>' reference.
     * @see com.ibm.rqm.datapool.common.IDatapoolVariable#getProjectArea()
     */
    public IProjectAreaHandle getProjectArea() {
        // Same lazy proxy resolution as suggestedType: the field is replaced by the resolved
        // object, and listeners hear of it only when the object changes.
        if (projectArea != null && ((EObject)projectArea).eIsProxy()) {
            InternalEObject oldProjectArea = (InternalEObject)projectArea;
            projectArea = (IProjectAreaHandle)eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatapoolPackage.DATAPOOL_VARIABLE__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
            }
        }
        return projectArea;
    }
    
    /**
     * Returns the value of '{@link com.ibm.rqm.datapool.common.IDatapoolVariable#getProjectArea() <em>projectArea</em>}' reference without resolving proxies.
     * @return proxy object (if any) representing the unresolved reference to the value of the '{@link com.ibm.rqm.datapool.common.IDatapoolVariable#getProjectArea() <em>projectArea</em>}' attribute.
     * @see #getProjectArea
     */
    public IProjectAreaHandle basicGetProjectArea() {
        return projectArea;
    }
    
    /**
     * Sets the value of the '<em><b>projectArea</b></em>' reference.
     * This documentation is copied from the corresponding feature.
     * <!-- begin-model-doc -->
     * The project area associated with the DatapoolVariable
     * <!-- end-model-doc -->
     * @param newProjectArea the new value of the '<em>projectArea</em>' reference.
     * @see com.ibm.rqm.datapool.common.IDatapoolVariable#getProjectArea()
     */
    public void setProjectArea(IProjectAreaHandle newProjectArea) {
        IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatapoolPackage.DATAPOOL_VARIABLE__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
    }
    
    /**
     * Unsets the value of the '{@link com.ibm.rqm.datapool.common.IDatapoolVariable#getProjectArea() <em>projectArea</em>}' reference.
     * @see #isSetProjectArea()
     * @see #getProjectArea()
     * @see #setProjectArea(IProjectAreaHandle)
     */
    public void unsetProjectArea() {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        // Cleared to null, as with suggestedType; isSetProjectArea, not a null check, tells an
        // unset value from one explicitly set to null.
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, DatapoolPackage.DATAPOOL_VARIABLE__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
    }
    
    /**
     * Returns whether the value of the '{@link com.ibm.rqm.datapool.common.IDatapoolVariable#getProjectArea() <em>projectArea</em>}' reference is set.
     * @return whether the value of the '<em>projectArea</em>' reference is set
     * @see #unsetProjectArea()
     * @see #getProjectArea()
     * @see #setProjectArea(IProjectAreaHandle)
     */
    public boolean isSetProjectArea() {
        return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
    }
    
    /**
     * Reflective getter. Feature IDs are shifted back to the local numbering 20 to 25, and any ID
     * outside that range goes to the superclass.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case DatapoolPackage.DATAPOOL_VARIABLE__ROLE:
                // The int role is boxed here, because eGet returns an Object.
                return new Integer(getRole());
            case DatapoolPackage.DATAPOOL_VARIABLE__SUGGESTED_TYPE:
                // Proxy resolution happens only when the caller asks for it.
                if (resolve) return getSuggestedType();
                return basicGetSuggestedType();
            case DatapoolPackage.DATAPOOL_VARIABLE__EXTERNAL_ID:
                return getExternalId();
            case DatapoolPackage.DATAPOOL_VARIABLE__NAME:
                return getName();
            case DatapoolPackage.DATAPOOL_VARIABLE__DESCRIPTION:
                return getDescription();
            case DatapoolPackage.DATAPOOL_VARIABLE__PROJECT_AREA:
                if (resolve) return getProjectArea();
                return basicGetProjectArea();
        }
        return super.eGet(featureID, resolve, coreType);
    }
    
    /**
     * Reflective setter. The value must already have the feature's type: role needs an Integer,
     * and a null role throws when it is unboxed. A value of the wrong type fails with
     * ClassCastException.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case DatapoolPackage.DATAPOOL_VARIABLE__ROLE:
                setRole(((Integer)newValue).intValue());
                return;
            case DatapoolPackage.DATAPOOL_VARIABLE__SUGGESTED_TYPE:
                setSuggestedType((IDatapoolSuggestedType)newValue);
                return;
            case DatapoolPackage.DATAPOOL_VARIABLE__EXTERNAL_ID:
                setExternalId((String)newValue);
                return;
            case DatapoolPackage.DATAPOOL_VARIABLE__NAME:
                setName((String)newValue);
                return;
            case DatapoolPackage.DATAPOOL_VARIABLE__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case DatapoolPackage.DATAPOOL_VARIABLE__PROJECT_AREA:
                setProjectArea((IProjectAreaHandle)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }
    
    /**
     * Reflective unset, which restores each feature's default and clears its set flag through the
     * typed unset method.
     */
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case DatapoolPackage.DATAPOOL_VARIABLE__ROLE:
                unsetRole();
                return;
            case DatapoolPackage.DATAPOOL_VARIABLE__SUGGESTED_TYPE:
                unsetSuggestedType();
                return;
            case DatapoolPackage.DATAPOOL_VARIABLE__EXTERNAL_ID:
                unsetExternalId();
                return;
            case DatapoolPackage.DATAPOOL_VARIABLE__NAME:
                unsetName();
                return;
            case DatapoolPackage.DATAPOOL_VARIABLE__DESCRIPTION:
                unsetDescription();
                return;
            case DatapoolPackage.DATAPOOL_VARIABLE__PROJECT_AREA:
                unsetProjectArea();
                return;
        }
        super.eUnset(featureID);
    }
    
    /**
     * Reports the explicit set flag, not a comparison with the default, so a role explicitly set
     * to 0 still counts as set.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case DatapoolPackage.DATAPOOL_VARIABLE__ROLE:
                return isSetRole();
            case DatapoolPackage.DATAPOOL_VARIABLE__SUGGESTED_TYPE:
                return isSetSuggestedType();
            case DatapoolPackage.DATAPOOL_VARIABLE__EXTERNAL_ID:
                return isSetExternalId();
            case DatapoolPackage.DATAPOOL_VARIABLE__NAME:
                return isSetName();
            case DatapoolPackage.DATAPOOL_VARIABLE__DESCRIPTION:
                return isSetDescription();
            case DatapoolPackage.DATAPOOL_VARIABLE__PROJECT_AREA:
                return isSetProjectArea();
        }
        return super.eIsSet(featureID);
    }
    
    /**
     * Translates a feature ID from a base type into this class's ID. The handle interfaces and
     * IDatapoolVariable contribute no features, so they map to -1. DatapoolVariable features map
     * to themselves, since the local offsets are identical.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == IDatapoolVariableHandle.class) {
            return -1;
        }
        if (baseClass == DatapoolVariableHandle.class) {
            return -1;
        }
        if (baseClass == IDatapoolVariable.class) {
            return -1;
        }
        if (baseClass == DatapoolVariable.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case DatapoolPackage.DATAPOOL_VARIABLE__ROLE: return DatapoolPackage.DATAPOOL_VARIABLE__ROLE + EOFFSET_CORRECTION;
                case DatapoolPackage.DATAPOOL_VARIABLE__SUGGESTED_TYPE: return DatapoolPackage.DATAPOOL_VARIABLE__SUGGESTED_TYPE + EOFFSET_CORRECTION;
                case DatapoolPackage.DATAPOOL_VARIABLE__EXTERNAL_ID: return DatapoolPackage.DATAPOOL_VARIABLE__EXTERNAL_ID + EOFFSET_CORRECTION;
                case DatapoolPackage.DATAPOOL_VARIABLE__NAME: return DatapoolPackage.DATAPOOL_VARIABLE__NAME + EOFFSET_CORRECTION;
                case DatapoolPackage.DATAPOOL_VARIABLE__DESCRIPTION: return DatapoolPackage.DATAPOOL_VARIABLE__DESCRIPTION + EOFFSET_CORRECTION;
                case DatapoolPackage.DATAPOOL_VARIABLE__PROJECT_AREA: return DatapoolPackage.DATAPOOL_VARIABLE__PROJECT_AREA + EOFFSET_CORRECTION;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }
    
    public String toString() {
        // A proxy prints only the inherited form, without its feature values.
        if (eIsProxy()) return super.toString();
        
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (role: ");
        // Unset features print as "<unset>", while a feature set to null prints "null". Both
        // reference features are left out of this text.
        if ((ALL_FLAGS & ROLE_ESETFLAG) != 0) result.append(role); else result.append("<unset>");
        result.append(", externalId: ");
        if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) result.append(externalId); else result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
        result.append(", description: ");
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }
    
} //DatapoolVariableImpl
