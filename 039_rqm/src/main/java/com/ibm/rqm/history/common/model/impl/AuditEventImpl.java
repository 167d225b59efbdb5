package com.ibm.rqm.history.common.model.impl;

import com.ibm.rqm.history.common.model.AuditEvent;
import com.ibm.rqm.history.common.model.AuditEventHandle;
import com.ibm.rqm.history.common.model.HistoryPackage;
import com.ibm.rqm.integration.common.IAuditEvent;
import com.ibm.rqm.integration.common.IAuditEventHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Audit Event</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.history.common.model.impl.AuditEventImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.history.common.model.impl.AuditEventImpl#getEventItem <em>Event Item</em>}</li>
 * </ul>
 *
 * @generated
 */
public class AuditEventImpl extends SimpleItemImpl implements AuditEvent {
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The flag bit in {@code ALL_FLAGS} that marks the Description attribute as set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int DESCRIPTION_ESETFLAG = 1 << 11;

    /**
     * The cached value of the '{@link #getEventItem() <em>Event Item</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getEventItem()
     * @generated
     * @ordered
     */
    protected IItemHandle eventItem;

    /**
     * The flag bit in {@code ALL_FLAGS} that marks the Event Item reference as set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int EVENT_ITEM_ESETFLAG = 1 << 12;

    // Shift between the static feature ids of this class and the ids in the runtime EClass.
    private static final int EOFFSET_CORRECTION =
        HistoryPackage.Literals.AUDIT_EVENT.getFeatureID(HistoryPackage.Literals.AUDIT_EVENT__DESCRIPTION) -
        HistoryPackage.AUDIT_EVENT__DESCRIPTION;

    protected AuditEventImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return HistoryPackage.Literals.AUDIT_EVENT;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription( String newDescription ) {
        String oldDescription = description;
        description = newDescription;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        ALL_FLAGS |= DESCRIPTION_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this,
                Notification.SET,
                HistoryPackage.AUDIT_EVENT__DESCRIPTION + EOFFSET_CORRECTION,
                oldDescription,
                description,
                !oldDescriptionESet));
        }
    }

    public void unsetDescription() {
        String oldDescription = description;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        description = DESCRIPTION_EDEFAULT;
        ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this,
                Notification.UNSET,
                HistoryPackage.AUDIT_EVENT__DESCRIPTION + EOFFSET_CORRECTION,
                oldDescription,
                DESCRIPTION_EDEFAULT,
                oldDescriptionESet));
        }
    }

    public boolean isSetDescription() {
        return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
    }

    public IItemHandle getEventItem() {
        if (eventItem != null && ((EObject)eventItem).eIsProxy()) {
            InternalEObject oldEventItem = (InternalEObject)eventItem;
            eventItem = (IItemHandle)eResolveProxy(oldEventItem);
            if (eventItem != oldEventItem) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this,
                        Notification.RESOLVE,
                        HistoryPackage.AUDIT_EVENT__EVENT_ITEM + EOFFSET_CORRECTION,
                        oldEventItem,
                        eventItem));
                }
            }
        }
        return eventItem;
    }

    public IItemHandle basicGetEventItem() {
        return eventItem;
    }

    public void setEventItem( IItemHandle newEventItem ) {
        IItemHandle oldEventItem = eventItem;
        eventItem = newEventItem;
        boolean oldEventItemESet = (ALL_FLAGS & EVENT_ITEM_ESETFLAG) != 0;
        ALL_FLAGS |= EVENT_ITEM_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this,
                Notification.SET,
                HistoryPackage.AUDIT_EVENT__EVENT_ITEM + EOFFSET_CORRECTION,
                oldEventItem,
                eventItem,
                !oldEventItemESet));
        }
    }

    public void unsetEventItem() {
        IItemHandle oldEventItem = eventItem;
        boolean oldEventItemESet = (ALL_FLAGS & EVENT_ITEM_ESETFLAG) != 0;
        eventItem = null;
        ALL_FLAGS &= ~EVENT_ITEM_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this,
                Notification.UNSET,
                HistoryPackage.AUDIT_EVENT__EVENT_ITEM + EOFFSET_CORRECTION,
                oldEventItem,
                null,
                oldEventItemESet));
        }
    }

    public boolean isSetEventItem() {
        return (ALL_FLAGS & EVENT_ITEM_ESETFLAG) != 0;
    }

    public Object eGet( int featureID, boolean resolve, boolean coreType ) {
        switch (featureID - EOFFSET_CORRECTION) {
        case HistoryPackage.AUDIT_EVENT__DESCRIPTION:
            return getDescription();
        case HistoryPackage.AUDIT_EVENT__EVENT_ITEM:
            if (resolve) return getEventItem();
            return basicGetEventItem();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet( int featureID, Object newValue ) {
        switch (featureID - EOFFSET_CORRECTION) {
        case HistoryPackage.AUDIT_EVENT__DESCRIPTION:
            setDescription((String)newValue);
            return;
        case HistoryPackage.AUDIT_EVENT__EVENT_ITEM:
            setEventItem((IItemHandle)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset( int featureID ) {
        switch (featureID - EOFFSET_CORRECTION) {
        case HistoryPackage.AUDIT_EVENT__DESCRIPTION:
            unsetDescription();
            return;
        case HistoryPackage.AUDIT_EVENT__EVENT_ITEM:
            unsetEventItem();
            return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet( int featureID ) {
        switch (featureID - EOFFSET_CORRECTION) {
        case HistoryPackage.AUDIT_EVENT__DESCRIPTION:
            return isSetDescription();
        case HistoryPackage.AUDIT_EVENT__EVENT_ITEM:
            return isSetEventItem();
        }
        return super.eIsSet(featureID);
    }

    public int eDerivedStructuralFeatureID( int baseFeatureID, Class baseClass ) {
        if (baseClass == IAuditEventHandle.class) {
            switch (baseFeatureID) {
            default:
                return -1;
            }
        }
        if (baseClass == AuditEventHandle.class) {
            switch (baseFeatureID) {
            default:
                return -1;
            }
        }
        if (baseClass == IAuditEvent.class) {
            switch (baseFeatureID) {
            default:
                return -1;
            }
        }
        if (baseClass == AuditEvent.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
            case HistoryPackage.AUDIT_EVENT__DESCRIPTION:
                return HistoryPackage.AUDIT_EVENT__DESCRIPTION + EOFFSET_CORRECTION;
            case HistoryPackage.AUDIT_EVENT__EVENT_ITEM:
                return HistoryPackage.AUDIT_EVENT__EVENT_ITEM + EOFFSET_CORRECTION;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (description: "); //$NON-NLS-1$
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>"); //$NON-NLS-1$
        result.append(')');
        return result.toString();
    }

} // AuditEventImpl
