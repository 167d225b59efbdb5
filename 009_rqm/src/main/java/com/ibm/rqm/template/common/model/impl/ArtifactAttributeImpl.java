package com.ibm.rqm.template.common.model.impl;

import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.template.common.model.ArtifactAttribute;
import com.ibm.rqm.template.common.model.TemplatePackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Artifact Attribute</b></em>'. Its own features
 * follow the inherited internal id: 1 (predefinedAttributeId) and 2 (customAttribute).
 * <!-- end-user-doc -->
 * @generated
 */
public class ArtifactAttributeImpl extends HelperImpl implements ArtifactAttribute
{
    protected String predefinedAttributeId;

    protected ICustomAttributeHandle customAttribute;

    private static final int EOFFSET_CORRECTION = TemplatePackage.Literals.ARTIFACT_ATTRIBUTE.getFeatureID(TemplatePackage.Literals.ARTIFACT_ATTRIBUTE__PREDEFINED_ATTRIBUTE_ID) - TemplatePackage.ARTIFACT_ATTRIBUTE__PREDEFINED_ATTRIBUTE_ID;

    protected ArtifactAttributeImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return TemplatePackage.Literals.ARTIFACT_ATTRIBUTE;
    }

    public String getPredefinedAttributeId()
    {
        return predefinedAttributeId;
    }

    public void setPredefinedAttributeId(String newPredefinedAttributeId)
    {
        String oldPredefinedAttributeId = predefinedAttributeId;
        predefinedAttributeId = newPredefinedAttributeId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, TemplatePackage.ARTIFACT_ATTRIBUTE__PREDEFINED_ATTRIBUTE_ID + EOFFSET_CORRECTION, oldPredefinedAttributeId, predefinedAttributeId));
    }

    public ICustomAttributeHandle getCustomAttribute()
    {
        if (customAttribute != null && ((EObject)customAttribute).eIsProxy())
        {
            InternalEObject oldCustomAttribute = (InternalEObject)customAttribute;
            customAttribute = (ICustomAttributeHandle)eResolveProxy(oldCustomAttribute);
            if (customAttribute != oldCustomAttribute && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, TemplatePackage.ARTIFACT_ATTRIBUTE__CUSTOM_ATTRIBUTE + EOFFSET_CORRECTION, oldCustomAttribute, customAttribute));
        }
        return customAttribute;
    }

    public void setCustomAttribute(ICustomAttributeHandle newCustomAttribute)
    {
        ICustomAttributeHandle oldCustomAttribute = customAttribute;
        customAttribute = newCustomAttribute;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, TemplatePackage.ARTIFACT_ATTRIBUTE__CUSTOM_ATTRIBUTE + EOFFSET_CORRECTION, oldCustomAttribute, customAttribute));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case TemplatePackage.ARTIFACT_ATTRIBUTE__PREDEFINED_ATTRIBUTE_ID:
                return getPredefinedAttributeId();
            case TemplatePackage.ARTIFACT_ATTRIBUTE__CUSTOM_ATTRIBUTE:
                return resolve ? getCustomAttribute() : customAttribute;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case TemplatePackage.ARTIFACT_ATTRIBUTE__PREDEFINED_ATTRIBUTE_ID:
                setPredefinedAttributeId((String)newValue);
                return;
            case TemplatePackage.ARTIFACT_ATTRIBUTE__CUSTOM_ATTRIBUTE:
                setCustomAttribute((ICustomAttributeHandle)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case TemplatePackage.ARTIFACT_ATTRIBUTE__PREDEFINED_ATTRIBUTE_ID:
                setPredefinedAttributeId(null);
                return;
            case TemplatePackage.ARTIFACT_ATTRIBUTE__CUSTOM_ATTRIBUTE:
                setCustomAttribute(null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case TemplatePackage.ARTIFACT_ATTRIBUTE__PREDEFINED_ATTRIBUTE_ID:
                return predefinedAttributeId != null;
            case TemplatePackage.ARTIFACT_ATTRIBUTE__CUSTOM_ATTRIBUTE:
                return customAttribute != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString()
    {
        if (eIsProxy()) return super.toString();
        return super.toString() + " (predefinedAttributeId: " + predefinedAttributeId + ')'; //$NON-NLS-1$
    }

} // ArtifactAttributeImpl
