package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.team.repository.common.UUID;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

import com.ibm.rqm.planning.common.IExecutionElementHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.ManualExecutionScript;
import com.ibm.rqm.planning.common.model.ManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Manual Execution Script</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.rqm.planning.common.model.impl.ManualExecutionScriptImpl#getElements <em>Elements</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class ManualExecutionScriptImpl extends ExecutionScriptImpl implements ManualExecutionScript
{
    /**
     * The cached value of the '{@link #getElements() <em>Elements</em>}' containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getElements()
     * @generated
     * @ordered
     */
    protected EList elements;

    /**
     * The offset of the first feature of the corresponding class.
     * 
     * @ordered
     */
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getManualExecutionScript().getFeatureID(
            PlanningPackage.eINSTANCE.getManualExecutionScript_Elements())
            - PlanningPackage.MANUAL_EXECUTION_SCRIPT__ELEMENTS;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected ManualExecutionScriptImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    protected EClass eStaticClass()
    {
        return PlanningPackage.eINSTANCE.getManualExecutionScript();
    }

    /**
     * Returns the value of the '<em><b>Elements</b></em>' containment reference list. The list contents are of type
     * {@link com.ibm.rqm.planning.common.IExecutionElementHandle}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Elements</em>' containment reference list.
     * @see #isSetElements()
     * @see #unsetElements()
     * @see com.ibm.rqm.planning.common.model.PlanningPackage#getManualExecutionScript_Elements()
     * @generated
     */
    public List getElements()
    {
        if (elements == null)
        {
            elements = new EObjectContainmentEList.Unsettable(IExecutionElementHandle.class, this, PlanningPackage.MANUAL_EXECUTION_SCRIPT__ELEMENTS + EOFFSET_CORRECTION);
        }
        return elements;
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.impl.ManualExecutionScriptImpl#getElements <em>Elements</em>}' containment
     * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isSetElements()
     * @see #getElements()
     * @generated
     */
    public void unsetElements()
    {
        if (elements != null)
            ((InternalEList.Unsettable) elements).unset();
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.impl.ManualExecutionScriptImpl#getElements <em>Elements</em>}'
     * containment reference list is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return whether the value of the '<em>Elements</em>' containment reference list is set.
     * @see #unsetElements()
     * @see #getElements()
     * @generated
     */
    public boolean isSetElements()
    {
        return elements != null && ((InternalEList.Unsettable) elements).isSet();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case 89:
                return ((InternalEList) getManualScriptSections()).basicRemove(otherEnd, msgs);
        case PlanningPackage.MANUAL_EXECUTION_SCRIPT__ELEMENTS:
            return ((InternalEList) getElements()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case 89:
                return getManualScriptSections();
            case 90:
                return getTemplate();
            case 91:
                return getTemplateStateId();
        case PlanningPackage.MANUAL_EXECUTION_SCRIPT__ELEMENTS:
            return getElements();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case 89:
                getManualScriptSections().clear();
                getManualScriptSections().addAll((Collection) newValue);
                return;
            case 90:
                setTemplate((ITemplateHandle) newValue);
                return;
            case 91:
                setTemplateStateId((UUID) newValue);
                return;
        case PlanningPackage.MANUAL_EXECUTION_SCRIPT__ELEMENTS:
            getElements().clear();
            getElements().addAll((Collection) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void eUnset(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case 89:
                unsetManualScriptSections();
                return;
            case 90:
                unsetTemplate();
                return;
            case 91:
                unsetTemplateStateId();
                return;
        case PlanningPackage.MANUAL_EXECUTION_SCRIPT__ELEMENTS:
            unsetElements();
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case 89:
                return isSetManualScriptSections();
            case 90:
                return isSetTemplate();
            case 91:
                return isSetTemplateStateId();
        case PlanningPackage.MANUAL_EXECUTION_SCRIPT__ELEMENTS:
            return isSetElements();
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        if (baseClass == IManualExecutionScriptHandle.class)
        {
            return -1;
        }
        if (baseClass == ManualExecutionScriptHandle.class)
        {
            return -1;
        }
        if (baseClass == IManualExecutionScript.class)
        {
            return -1;
        }
        if (baseClass == ManualExecutionScript.class)
        {
            switch (baseFeatureID - EOFFSET_CORRECTION)
            {
                case 89: return 89 + EOFFSET_CORRECTION;
                case 90: return 90 + EOFFSET_CORRECTION;
                case 91: return 91 + EOFFSET_CORRECTION;

            case PlanningPackage.MANUAL_EXECUTION_SCRIPT__ELEMENTS:
                return PlanningPackage.MANUAL_EXECUTION_SCRIPT__ELEMENTS + EOFFSET_CORRECTION;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }


    /**
     * Set state (and boolean values) of the features added after the ones above.
     * @generated
     */
    protected int ALL_FLAGS1 = 0;

    /**
     * The cached value of the '{@link #getManualScriptSections() <em>ManualScriptSections</em>}' list.
     * @generated
     */
    protected EList manualScriptSections;

    /**
     * @generated
     */
    public List getManualScriptSections() {
        if (manualScriptSections == null) {
            manualScriptSections = new EObjectContainmentEList.Unsettable(ISection.class, this, 89 + EOFFSET_CORRECTION);
        }
        return manualScriptSections;
    }

    /**
     * @generated
     */
    public void unsetManualScriptSections() {
        if (manualScriptSections != null) ((InternalEList.Unsettable) manualScriptSections).unset();
    }

    /**
     * @generated
     */
    public boolean isSetManualScriptSections() {
        return manualScriptSections != null && ((InternalEList.Unsettable) manualScriptSections).isSet();
    }

    /**
     * The cached value of the '{@link #getTemplate() <em>Template</em>}' reference.
     * @generated
     */
    protected ITemplateHandle template;

    /**
     * The flag representing whether the Template reference has been set.
     * @generated
     */
    protected static final int TEMPLATE_ESETFLAG = 1 << 0;

    /**
     * @generated
     */
    public ITemplateHandle getTemplate() {
        if (template != null && ((EObject) template).eIsProxy()) {
            InternalEObject oldTemplate = (InternalEObject) template;
            template = (ITemplateHandle) eResolveProxy(oldTemplate);
            if (template != oldTemplate && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 90 + EOFFSET_CORRECTION, oldTemplate, template));
        }
        return template;
    }

    /**
     * @generated
     */
    public void setTemplate(ITemplateHandle newTemplate) {
        ITemplateHandle oldTemplate = template;
        template = newTemplate;
        boolean oldTemplateESet = (ALL_FLAGS1 & TEMPLATE_ESETFLAG) != 0;
        ALL_FLAGS1 |= TEMPLATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 90 + EOFFSET_CORRECTION, oldTemplate, template, !oldTemplateESet));
    }

    /**
     * @generated
     */
    public void unsetTemplate() {
        ITemplateHandle oldTemplate = template;
        boolean oldTemplateESet = (ALL_FLAGS1 & TEMPLATE_ESETFLAG) != 0;
        template = null;
        ALL_FLAGS1 &= ~TEMPLATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 90 + EOFFSET_CORRECTION, oldTemplate, null, oldTemplateESet));
    }

    /**
     * @generated
     */
    public boolean isSetTemplate() {
        return (ALL_FLAGS1 & TEMPLATE_ESETFLAG) != 0;
    }

    /**
     * The default value of the '{@link #getTemplateStateId() <em>TemplateStateId</em>}' attribute.
     * @generated
     */
    protected static final UUID TEMPLATE_STATE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTemplateStateId() <em>TemplateStateId</em>}' attribute.
     * @generated
     */
    protected UUID templateStateId = TEMPLATE_STATE_ID_EDEFAULT;

    /**
     * The flag representing whether the TemplateStateId attribute has been set.
     * @generated
     */
    protected static final int TEMPLATE_STATE_ID_ESETFLAG = 1 << 1;

    /**
     * @generated
     */
    public UUID getTemplateStateId() {
        return templateStateId;
    }

    /**
     * @generated
     */
    public void setTemplateStateId(UUID newTemplateStateId) {
        UUID oldTemplateStateId = templateStateId;
        templateStateId = newTemplateStateId;
        boolean oldTemplateStateIdESet = (ALL_FLAGS1 & TEMPLATE_STATE_ID_ESETFLAG) != 0;
        ALL_FLAGS1 |= TEMPLATE_STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 91 + EOFFSET_CORRECTION, oldTemplateStateId, templateStateId, !oldTemplateStateIdESet));
    }

    /**
     * @generated
     */
    public void unsetTemplateStateId() {
        UUID oldTemplateStateId = templateStateId;
        boolean oldTemplateStateIdESet = (ALL_FLAGS1 & TEMPLATE_STATE_ID_ESETFLAG) != 0;
        templateStateId = TEMPLATE_STATE_ID_EDEFAULT;
        ALL_FLAGS1 &= ~TEMPLATE_STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 91 + EOFFSET_CORRECTION, oldTemplateStateId, TEMPLATE_STATE_ID_EDEFAULT, oldTemplateStateIdESet));
    }

    /**
     * @generated
     */
    public boolean isSetTemplateStateId() {
        return (ALL_FLAGS1 & TEMPLATE_STATE_ID_ESETFLAG) != 0;
    }
} //ManualExecutionScriptImpl
