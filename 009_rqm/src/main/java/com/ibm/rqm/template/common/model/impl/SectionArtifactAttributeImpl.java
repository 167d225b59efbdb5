package com.ibm.rqm.template.common.model.impl;

import com.ibm.rqm.template.common.IArtifactAttribute;
import com.ibm.rqm.template.common.ISectionHandle;
import com.ibm.rqm.template.common.model.SectionArtifactAttribute;
import com.ibm.rqm.template.common.model.TemplatePackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Section Artifact Attribute</b></em>'. Its own
 * features follow the inherited internal id: 1 (section) and 2 (artifactAttributes, contained).
 * <!-- end-user-doc -->
 * @generated
 */
public class SectionArtifactAttributeImpl extends HelperImpl implements SectionArtifactAttribute
{
    protected ISectionHandle section;

    protected List artifactAttributes;

    private static final int EOFFSET_CORRECTION = TemplatePackage.Literals.SECTION_ARTIFACT_ATTRIBUTE.getFeatureID(TemplatePackage.Literals.SECTION_ARTIFACT_ATTRIBUTE__SECTION) - TemplatePackage.SECTION_ARTIFACT_ATTRIBUTE__SECTION;

    protected SectionArtifactAttributeImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return TemplatePackage.Literals.SECTION_ARTIFACT_ATTRIBUTE;
    }

    public ISectionHandle getSection()
    {
        if (section != null && ((EObject)section).eIsProxy())
        {
            InternalEObject oldSection = (InternalEObject)section;
            section = (ISectionHandle)eResolveProxy(oldSection);
            if (section != oldSection && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, TemplatePackage.SECTION_ARTIFACT_ATTRIBUTE__SECTION + EOFFSET_CORRECTION, oldSection, section));
        }
        return section;
    }

    public void setSection(ISectionHandle newSection)
    {
        ISectionHandle oldSection = section;
        section = newSection;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, TemplatePackage.SECTION_ARTIFACT_ATTRIBUTE__SECTION + EOFFSET_CORRECTION, oldSection, section));
    }

    public List<IArtifactAttribute> getArtifactAttributes()
    {
        if (artifactAttributes == null)
        {
            artifactAttributes = new EObjectContainmentEList(IArtifactAttribute.class, this, TemplatePackage.SECTION_ARTIFACT_ATTRIBUTE__ARTIFACT_ATTRIBUTES + EOFFSET_CORRECTION);
        }
        return artifactAttributes;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        if (featureID - EOFFSET_CORRECTION == TemplatePackage.SECTION_ARTIFACT_ATTRIBUTE__ARTIFACT_ATTRIBUTES)
        {
            return ((InternalEList)getArtifactAttributes()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case TemplatePackage.SECTION_ARTIFACT_ATTRIBUTE__SECTION:
                return resolve ? getSection() : section;
            case TemplatePackage.SECTION_ARTIFACT_ATTRIBUTE__ARTIFACT_ATTRIBUTES:
                return getArtifactAttributes();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case TemplatePackage.SECTION_ARTIFACT_ATTRIBUTE__SECTION:
                setSection((ISectionHandle)newValue);
                return;
            case TemplatePackage.SECTION_ARTIFACT_ATTRIBUTE__ARTIFACT_ATTRIBUTES:
                getArtifactAttributes().clear();
                getArtifactAttributes().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case TemplatePackage.SECTION_ARTIFACT_ATTRIBUTE__SECTION:
                setSection(null);
                return;
            case TemplatePackage.SECTION_ARTIFACT_ATTRIBUTE__ARTIFACT_ATTRIBUTES:
                getArtifactAttributes().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case TemplatePackage.SECTION_ARTIFACT_ATTRIBUTE__SECTION:
                return section != null;
            case TemplatePackage.SECTION_ARTIFACT_ATTRIBUTE__ARTIFACT_ATTRIBUTES:
                return artifactAttributes != null && !artifactAttributes.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} // SectionArtifactAttributeImpl
