package com.ibm.rqm.history.common.model.impl;

import com.ibm.rqm.history.common.model.AuditEvent;
import com.ibm.rqm.history.common.model.AuditEventHandle;
import com.ibm.rqm.history.common.model.HistoryFactory;
import com.ibm.rqm.history.common.model.HistoryPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class HistoryFactoryImpl extends EFactoryImpl implements HistoryFactory {
    /**
     * Creates the default factory implementation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static HistoryFactory init() {
        try {
            HistoryFactory theHistoryFactory = (HistoryFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.history"); 
            if (theHistoryFactory != null) {
                return theHistoryFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new HistoryFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public HistoryFactoryImpl() {
        super();
    }

    public EObject create( EClass eClass ) {
        switch (eClass.getClassifierID()) {
        case HistoryPackage.AUDIT_EVENT: return (EObject)createAuditEvent();
        case HistoryPackage.AUDIT_EVENT_HANDLE: return (EObject)createAuditEventHandle();
        default:
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    public AuditEvent createAuditEvent() {
        AuditEventImpl auditEvent = new AuditEventImpl();
        return auditEvent;
    }

    public AuditEventHandle createAuditEventHandle() {
        AuditEventHandleImpl auditEventHandle = new AuditEventHandleImpl();
        return auditEventHandle;
    }

    public HistoryPackage getHistoryPackage() {
        return (HistoryPackage)getEPackage();
    }

    public static HistoryPackage getPackage() {
        return HistoryPackage.eINSTANCE;
    }

} //HistoryFactoryImpl
