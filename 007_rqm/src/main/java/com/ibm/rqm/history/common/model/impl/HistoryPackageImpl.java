/*
 * Builds the Ecore metadata for the history model and registers it under the namespace
 * "com.ibm.rqm.history". The model has an audit-event class with three features, a handle class,
 * two interface-only facade classes and a change-event enum. init() is the entry point. It reuses
 * a package already registered under that namespace, or else builds one. It then runs
 * createPackageContents (bare classifiers and features in a fixed order) and
 * initializePackageContents (names, supertypes, feature types, enum literals, annotations),
 * freezes the package and stores it in the registry. The feature getters depend on the creation
 * order.
 */
package com.ibm.rqm.history.common.model.impl;

import com.ibm.rqm.history.common.IAuditEvent;
import com.ibm.rqm.history.common.IAuditEventHandle;
import com.ibm.rqm.history.common.model.AuditEvent;
import com.ibm.rqm.history.common.model.AuditEventHandle;
import com.ibm.rqm.history.common.model.ChangeEventType;
import com.ibm.rqm.history.common.model.HistoryFactory;
import com.ibm.rqm.history.common.model.HistoryPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class HistoryPackageImpl extends EPackageImpl implements HistoryPackage {

	/**
	 * Stays null until createPackageContents runs, so this getter returns null before init; the
	 * feature getters below would throw a NullPointerException instead.
	 */
	private EClass auditEventEClass = null;

	private EClass auditEventHandleEClass = null;

	private EClass auditEventHandleFacadeEClass = null;

	private EClass auditEventFacadeEClass = null;

	private EEnum changeEventTypeEEnum = null;

	/**
	 * Private so that instances come only from init(); it hands the namespace URI and the shared
	 * factory to the superclass.
	 */
	private HistoryPackageImpl() {
		super("com.ibm.rqm.history", HistoryFactory.eINSTANCE);
	}

	/**
	 * Static and shared by all callers: after the first init() every later call only looks up the
	 * registry.
	 */
	private static boolean isInited = false;

	public static HistoryPackage init() {
		if (isInited) return (HistoryPackage) EPackage.Registry.INSTANCE
								.getEPackage("com.ibm.rqm.history");

		// Obtain or create and register package
		HistoryPackageImpl theHistoryPackage = (HistoryPackageImpl) (EPackage.Registry.INSTANCE
								.get("com.ibm.rqm.history") instanceof HistoryPackageImpl ? EPackage.Registry.INSTANCE
								.get("com.ibm.rqm.history")
								: new HistoryPackageImpl());

		// Set before the dependency, creation and initialization steps run, so any call to init()
		// made while they are under way takes the early return above.
		isInited = true;

		// Initialize simple dependencies
		RepositoryPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theHistoryPackage.createPackageContents();

		// Initialize created meta-data
		theHistoryPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theHistoryPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("com.ibm.rqm.history", theHistoryPackage);
		// This is the same frozen object that was just put into the registry.
		return theHistoryPackage;
	}

	public EClass getAuditEvent() {
		return auditEventEClass;
	}

	/**
	 * Features are looked up by position: description is created first (index 0), eventItem second
	 * (1) and eventType third (2). Reordering the create calls in createPackageContents would make
	 * these casts return the wrong feature or fail.
	 */
	public EAttribute getAuditEvent_Description() {
		return (EAttribute) auditEventEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAuditEvent_EventItem() {
		return (EReference) auditEventEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAuditEvent_EventType() {
		return (EAttribute) auditEventEClass.getEStructuralFeatures().get(2);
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

	public EEnum getChangeEventType() {
		return changeEventTypeEEnum;
	}

	public HistoryFactory getHistoryFactory() {
		// The cast works because the constructor registered HistoryFactory.eINSTANCE as the
		// factory instance.
		return (HistoryFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates only empty classifiers and features, keyed by the ID constants, and fills in no
	 * names or types. initializePackageContents must run afterwards and reads the fields set here;
	 * the isCreated flag makes repeat calls do nothing.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		auditEventEClass = createEClass(AUDIT_EVENT);
		// The order of these three calls fixes the feature indexes that the getAuditEvent_*
		// methods use.
		createEAttribute(auditEventEClass, AUDIT_EVENT__DESCRIPTION);
		createEReference(auditEventEClass, AUDIT_EVENT__EVENT_ITEM);
		createEAttribute(auditEventEClass, AUDIT_EVENT__EVENT_TYPE);

		auditEventHandleEClass = createEClass(AUDIT_EVENT_HANDLE);

		auditEventHandleFacadeEClass = createEClass(AUDIT_EVENT_HANDLE_FACADE);

		auditEventFacadeEClass = createEClass(AUDIT_EVENT_FACADE);

		// Create enums
		changeEventTypeEEnum = createEEnum(CHANGE_EVENT_TYPE);
	}

	private boolean isInitialized = false;

	/**
	 * Needs createPackageContents to have run first, because it reads the classifier fields. It
	 * also needs the repository package in the registry, which init ensures by touching
	 * RepositoryPackage.eINSTANCE beforehand.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("history");
		setNsPrefix("history");
		setNsURI("com.ibm.rqm.history");

		// Obtain other dependent packages
		RepositoryPackage theRepositoryPackage = (RepositoryPackage) EPackage.Registry.INSTANCE
								.getEPackage("com.ibm.team.repository");

		// Add supertypes to classes
		auditEventEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		// AuditEvent gets three supertypes, in this order: the repository SimpleItem, this
		// package's handle class and the event facade. The handle class in turn extends
		// SimpleItemHandle and the handle facade.
		auditEventEClass.getESuperTypes().add(getAuditEventHandle());
		auditEventEClass.getESuperTypes().add(getAuditEventFacade());
		auditEventHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		auditEventHandleEClass.getESuperTypes().add(getAuditEventHandleFacade());

		// Initialize classes and features
		initEClass(auditEventEClass, AuditEvent.class, "AuditEvent", !IS_ABSTRACT, !IS_INTERFACE,
								IS_GENERATED_INSTANCE_CLASS);
		// Description is an optional single string (bounds 0 to 1). It is unsettable, so an unset
		// value can be told apart from one explicitly set, and it is not an ID.
		initEAttribute(getAuditEvent_Description(), ecorePackage.getEString(), "description", null,
								0, 1, AuditEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
								IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
								IS_ORDERED);
		// eventItem points to any item handle facade from the repository package. It is not
		// composite, so the referenced item is not contained by the event, and proxies are
		// resolved on access.
		initEReference(getAuditEvent_EventItem(), theRepositoryPackage.getItemHandleFacade(), null,
								"eventItem", null, 0, 1, AuditEvent.class, !IS_TRANSIENT,
								!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
								IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// eventType is typed by the enum created in createPackageContents, again with bounds 0 to
		// 1 and unsettable.
		initEAttribute(getAuditEvent_EventType(), getChangeEventType(), "eventType", null, 0, 1,
								AuditEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
								IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(auditEventHandleEClass, AuditEventHandle.class, "AuditEventHandle",
								!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Both facades are abstract interface classifiers bound to hand-written interfaces, not to
		// generated classes.
		initEClass(auditEventHandleFacadeEClass, IAuditEventHandle.class,
								"AuditEventHandleFacade", IS_ABSTRACT, IS_INTERFACE,
								!IS_GENERATED_INSTANCE_CLASS);

		initEClass(auditEventFacadeEClass, IAuditEvent.class, "AuditEventFacade", IS_ABSTRACT,
								IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		// Initialize enums and add enum literals
		initEEnum(changeEventTypeEEnum, ChangeEventType.class, "ChangeEventType");
		// Literals are added in this order: archived, deleted, signature, restored.
		addEEnumLiteral(changeEventTypeEEnum, ChangeEventType.ITEM_ARCHIVED_LITERAL);
		addEEnumLiteral(changeEventTypeEEnum, ChangeEventType.ITEM_DELETED_LITERAL);
		addEEnumLiteral(changeEventTypeEEnum, ChangeEventType.SIGNATURE_LITERAL);
		addEEnumLiteral(changeEventTypeEEnum, ChangeEventType.ITEM_RESTORED_LITERAL);

		// Create resource
		createResource("com.ibm.rqm.history");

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
	 */
	protected void createTeamPackageAnnotations() {
		String source = "teamPackage";
		// The array holds alternating key and value strings: client base package, client package
		// suffix, queryable-only DB mapping and a public read-access policy.
		addAnnotation(this, source, new String[] {
						"clientBasePackage",
						"com.ibm.rqm",
						"clientPackageSuffix",
						"common.model",
						"dbMapQueryablePropertiesOnly",
						"true",
						"readAccessPolicy",
						"PUBLIC" });
	}

	/**
	 * Initializes the annotations for <b>teamAttribute</b>.
	 */
	protected void createTeamAttributeAnnotations() {
		String source = "teamAttribute";
		// Only description is sized MEDIUM; eventItem and eventType below get SMALL. None of the
		// three belongs to the handle or serves as an ID.
		addAnnotation(getAuditEvent_Description(), source, new String[] {
						"belongsToHandle",
						"false",
						"dbStringSize",
						"MEDIUM",
						"id",
						"false",
						"minRetrievalProfile",
						"DEFAULT" });
		addAnnotation(getAuditEvent_EventItem(), source, new String[] {
						"belongsToHandle",
						"false",
						"dbStringSize",
						"SMALL",
						"id",
						"false",
						"minRetrievalProfile",
						"DEFAULT" });
		addAnnotation(getAuditEvent_EventType(), source, new String[] {
						"belongsToHandle",
						"false",
						"dbStringSize",
						"SMALL",
						"id",
						"false",
						"minRetrievalProfile",
						"DEFAULT" });
	}

	/**
	 * Initializes the annotations for <b>queryableProperty</b>.
	 */
	protected void createQueryablePropertyAnnotations() {
		String source = "queryableProperty";
		// Only eventItem and eventType are marked queryable, non-unique. They are the two paths
		// that the audit-event query model exposes; description has no query path.
		addAnnotation(getAuditEvent_EventItem(), source, new String[] {
						"unique",
						"false",
						"visibility",
						"DEFAULT" });
		addAnnotation(getAuditEvent_EventType(), source, new String[] {
						"unique",
						"false",
						"visibility",
						"DEFAULT" });
	}

	/**
	 * Initializes the annotations for <b>teamClass</b>.
	 */
	protected void createTeamClassAnnotations() {
		String source = "teamClass";
		// Ties each facade classifier to the concrete class name it stands for.
		addAnnotation(auditEventHandleFacadeEClass, source, new String[] { "facadeForClass",
						"AuditEventHandle" });
		addAnnotation(auditEventFacadeEClass, source, new String[] { "facadeForClass",
						"AuditEvent" });
	}

}
