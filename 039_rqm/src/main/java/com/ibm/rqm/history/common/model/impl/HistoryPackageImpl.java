package com.ibm.rqm.history.common.model.impl;

import com.ibm.rqm.history.common.model.AuditEvent;
import com.ibm.rqm.history.common.model.AuditEventHandle;
import com.ibm.rqm.history.common.model.HistoryFactory;
import com.ibm.rqm.history.common.model.HistoryPackage;
import com.ibm.rqm.integration.common.IAuditEvent;
import com.ibm.rqm.integration.common.IAuditEventHandle;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class HistoryPackageImpl extends EPackageImpl implements HistoryPackage {
    private EClass auditEventEClass = null;

    private EClass auditEventHandleEClass = null;

    private EClass auditEventHandleFacadeEClass = null;

    private EClass auditEventFacadeEClass = null;

    /**
     * Creates an instance of the model <b>Package</b>, registered with
     * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
     * package URI value.
     * <p>Note: the correct way to create the package is via the static
     * factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package,
     * if one already exists.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see com.ibm.rqm.history.common.model.HistoryPackage#eNS_URI
     * @see #init()
     * @generated
     */
    private HistoryPackageImpl() {
        super(eNS_URI, HistoryFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    /**
     * <!-- begin-user-doc -->
     * This method is used to initialize {@link HistoryPackage#eINSTANCE} when that field is accessed.
     * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
     * <!-- end-user-doc -->
     * @see #eNS_URI
     * @see #createPackageContents()
     * @see #initializePackageContents()
     * @generated
     */
    public static HistoryPackage init() {
        if (isInited) return (HistoryPackage)EPackage.Registry.INSTANCE.getEPackage(HistoryPackage.eNS_URI);

        // Obtain or create and register package
        HistoryPackageImpl theHistoryPackage = (HistoryPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof HistoryPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new HistoryPackageImpl());

        isInited = true;

        // Initialize simple dependencies
        RepositoryPackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theHistoryPackage.createPackageContents();

        // Initialize created meta-data
        theHistoryPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theHistoryPackage.freeze();

        return theHistoryPackage;
    }

    public EClass getAuditEvent() {
        return auditEventEClass;
    }

    public EAttribute getAuditEvent_Description() {
        return (EAttribute)auditEventEClass.getEStructuralFeatures().get(0);
    }

    public EReference getAuditEvent_EventItem() {
        return (EReference)auditEventEClass.getEStructuralFeatures().get(1);
    }

    public EClass getAuditEventHandle() {
        return auditEventHandleEClass;
    }

    public EClass getAuditEventHandleFacade() {
        return auditEventHandleFacadeEClass;
    }

    public EClass getAuditEventFacade() {
        return auditEventFacadeEClass;
    }

    public HistoryFactory getHistoryFactory() {
        return (HistoryFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no effect on any invocation but its first.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        // Create classes and their features
        auditEventEClass = createEClass(AUDIT_EVENT);
        createEAttribute(auditEventEClass, AUDIT_EVENT__DESCRIPTION);
        createEReference(auditEventEClass, AUDIT_EVENT__EVENT_ITEM);

        auditEventHandleEClass = createEClass(AUDIT_EVENT_HANDLE);

        auditEventHandleFacadeEClass = createEClass(AUDIT_EVENT_HANDLE_FACADE);

        auditEventFacadeEClass = createEClass(AUDIT_EVENT_FACADE);
    }

    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no effect on any invocation but its first.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        // Initialize package
        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        // Obtain other dependent packages
        RepositoryPackage theRepositoryPackage = (RepositoryPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.repository");

        // Add supertypes to classes
        auditEventEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
        auditEventEClass.getESuperTypes().add(this.getAuditEventHandle());
        auditEventEClass.getESuperTypes().add(this.getAuditEventFacade());
        auditEventHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
        auditEventHandleEClass.getESuperTypes().add(this.getAuditEventHandleFacade());

        // Initialize classes and features; add operations and parameters
        initEClass(auditEventEClass, AuditEvent.class, "AuditEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        initEAttribute(getAuditEvent_Description(), ecorePackage.getEString(), "description", null, 0, 1, AuditEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEReference(getAuditEvent_EventItem(), theRepositoryPackage.getItemHandleFacade(), null, "eventItem", null, 0, 1, AuditEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(auditEventHandleEClass, AuditEventHandle.class, "AuditEventHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(auditEventHandleFacadeEClass, IAuditEventHandle.class, "AuditEventHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(auditEventFacadeEClass, IAuditEvent.class, "AuditEventFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        // Create resource
        createResource(eNS_URI);

        // Create annotations
        // teamPackage
        createTeamPackageAnnotations();
        // teamAttribute
        createTeamAttributeAnnotations();
        // queryableProperty
        createQueryablePropertyAnnotations();
        // teamClass
        createTeamClassAnnotations();
    }

    /**
     * Initializes the annotations for <b>teamPackage</b>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createTeamPackageAnnotations() {
        String source = "teamPackage"; //$NON-NLS-1$		
        addAnnotation
          (this, 
           source, 
           new String[] {
             "clientBasePackage", "com.ibm.rqm", //$NON-NLS-1$ //$NON-NLS-2$
             "clientPackageSuffix", "common.model", //$NON-NLS-1$ //$NON-NLS-2$
             "dbMapQueryablePropertiesOnly", "true", //$NON-NLS-1$ //$NON-NLS-2$
             "readAccessPolicy", "PUBLIC" //$NON-NLS-1$ //$NON-NLS-2$
          });	
    }

    /**
     * Initializes the annotations for <b>teamAttribute</b>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createTeamAttributeAnnotations() {
        String source = "teamAttribute"; //$NON-NLS-1$		
        addAnnotation
          (getAuditEvent_Description(), 
           source, 
           new String[] {
             "belongsToHandle", "false", //$NON-NLS-1$ //$NON-NLS-2$
             "dbStringSize", "SMALL", //$NON-NLS-1$ //$NON-NLS-2$
             "id", "false", //$NON-NLS-1$ //$NON-NLS-2$
             "minRetrievalProfile", "DEFAULT" //$NON-NLS-1$ //$NON-NLS-2$
          });	
        addAnnotation
          (getAuditEvent_EventItem(), 
           source, 
           new String[] {
             "belongsToHandle", "false", //$NON-NLS-1$ //$NON-NLS-2$
             "dbStringSize", "SMALL", //$NON-NLS-1$ //$NON-NLS-2$
             "id", "false", //$NON-NLS-1$ //$NON-NLS-2$
             "minRetrievalProfile", "DEFAULT" //$NON-NLS-1$ //$NON-NLS-2$
          });	
    }

    /**
     * Initializes the annotations for <b>queryableProperty</b>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createQueryablePropertyAnnotations() {
        String source = "queryableProperty"; //$NON-NLS-1$		
        addAnnotation
          (getAuditEvent_EventItem(), 
           source, 
           new String[] {
             "unique", "false", //$NON-NLS-1$ //$NON-NLS-2$
             "visibility", "DEFAULT" //$NON-NLS-1$ //$NON-NLS-2$
          });	
    }

    /**
     * Initializes the annotations for <b>teamClass</b>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createTeamClassAnnotations() {
        String source = "teamClass"; //$NON-NLS-1$		
        addAnnotation
          (auditEventHandleFacadeEClass, 
           source, 
           new String[] {
             "facadeForClass", "AuditEventHandle" //$NON-NLS-1$ //$NON-NLS-2$
          });	
        addAnnotation
          (auditEventFacadeEClass, 
           source, 
           new String[] {
             "facadeForClass", "AuditEvent" //$NON-NLS-1$ //$NON-NLS-2$
          });	
    }

} //HistoryPackageImpl
