package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.model.ArtifactAttribute;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The implementation of the model object '<em><b>ArtifactAttribute</b></em>'.
 * @generated
 */
public class ArtifactAttributeImpl extends HelperImpl implements ArtifactAttribute {
    /**
     * Bits of the set state (and of the boolean values) of the features of this class.
     * @generated
     */
    protected int ALL_FLAGS = 0;

    /**
     * The difference between the runtime feature ids of this class and the static ids below.
     * @generated
     */
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getArtifactAttribute().getFeatureID(
            PlanningPackage.eINSTANCE.getArtifactAttribute_PredefinedAttributeId()) - 1;

    /**
     * @generated
     */
    protected ArtifactAttributeImpl() {
        super();
    }

    /**
     * @generated
     */
    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getArtifactAttribute();
    }

    /**
     * The default value of the '{@link #getPredefinedAttributeId() <em>PredefinedAttributeId</em>}' attribute.
     * @generated
     */
    protected static final String PREDEFINED_ATTRIBUTE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPredefinedAttributeId() <em>PredefinedAttributeId</em>}' attribute.
     * @generated
     */
    protected String predefinedAttributeId = PREDEFINED_ATTRIBUTE_ID_EDEFAULT;

    /**
     * The flag representing whether the PredefinedAttributeId attribute has been set.
     * @generated
     */
    protected static final int PREDEFINED_ATTRIBUTE_ID_ESETFLAG = 1 << 0;

    /**
     * @generated
     */
    public String getPredefinedAttributeId() {
        return predefinedAttributeId;
    }

    /**
     * @generated
     */
    public void setPredefinedAttributeId(String newPredefinedAttributeId) {
        String oldPredefinedAttributeId = predefinedAttributeId;
        predefinedAttributeId = newPredefinedAttributeId;
        boolean oldPredefinedAttributeIdESet = (ALL_FLAGS & PREDEFINED_ATTRIBUTE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= PREDEFINED_ATTRIBUTE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldPredefinedAttributeId, predefinedAttributeId, !oldPredefinedAttributeIdESet));
    }

    /**
     * @generated
     */
    public void unsetPredefinedAttributeId() {
        String oldPredefinedAttributeId = predefinedAttributeId;
        boolean oldPredefinedAttributeIdESet = (ALL_FLAGS & PREDEFINED_ATTRIBUTE_ID_ESETFLAG) != 0;
        predefinedAttributeId = PREDEFINED_ATTRIBUTE_ID_EDEFAULT;
        ALL_FLAGS &= ~PREDEFINED_ATTRIBUTE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldPredefinedAttributeId, PREDEFINED_ATTRIBUTE_ID_EDEFAULT, oldPredefinedAttributeIdESet));
    }

    /**
     * @generated
     */
    public boolean isSetPredefinedAttributeId() {
        return (ALL_FLAGS & PREDEFINED_ATTRIBUTE_ID_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getCustomAttribute() <em>CustomAttribute</em>}' reference.
     * @generated
     */
    protected ICustomAttributeHandle customAttribute;

    /**
     * The flag representing whether the CustomAttribute reference has been set.
     * @generated
     */
    protected static final int CUSTOM_ATTRIBUTE_ESETFLAG = 1 << 1;

    /**
     * @generated
     */
    public ICustomAttributeHandle getCustomAttribute() {
        if (customAttribute != null && ((EObject) customAttribute).eIsProxy()) {
            InternalEObject oldCustomAttribute = (InternalEObject) customAttribute;
            customAttribute = (ICustomAttributeHandle) eResolveProxy(oldCustomAttribute);
            if (customAttribute != oldCustomAttribute && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2 + EOFFSET_CORRECTION, oldCustomAttribute, customAttribute));
        }
        return customAttribute;
    }

    /**
     * @generated
     */
    public void setCustomAttribute(ICustomAttributeHandle newCustomAttribute) {
        ICustomAttributeHandle oldCustomAttribute = customAttribute;
        customAttribute = newCustomAttribute;
        boolean oldCustomAttributeESet = (ALL_FLAGS & CUSTOM_ATTRIBUTE_ESETFLAG) != 0;
        ALL_FLAGS |= CUSTOM_ATTRIBUTE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldCustomAttribute, customAttribute, !oldCustomAttributeESet));
    }

    /**
     * @generated
     */
    public void unsetCustomAttribute() {
        ICustomAttributeHandle oldCustomAttribute = customAttribute;
        boolean oldCustomAttributeESet = (ALL_FLAGS & CUSTOM_ATTRIBUTE_ESETFLAG) != 0;
        customAttribute = null;
        ALL_FLAGS &= ~CUSTOM_ATTRIBUTE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldCustomAttribute, null, oldCustomAttributeESet));
    }

    /**
     * @generated
     */
    public boolean isSetCustomAttribute() {
        return (ALL_FLAGS & CUSTOM_ATTRIBUTE_ESETFLAG) != 0;
    }

    /**
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return getPredefinedAttributeId();
            case 2:
                return getCustomAttribute();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * @generated
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                setPredefinedAttributeId((String) newValue);
                return;
            case 2:
                setCustomAttribute((ICustomAttributeHandle) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * @generated
     */
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                unsetPredefinedAttributeId();
                return;
            case 2:
                unsetCustomAttribute();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * @generated
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return isSetPredefinedAttributeId();
            case 2:
                return isSetCustomAttribute();
        }
        return super.eIsSet(featureID);
    }
} //ArtifactAttributeImpl
