/*
 * Builds, registers and serves the Ecore metadata for the history model: four classes (change log,
 * change entry, change event, history DTO) and the ChangeEventType enum. init obtains or creates
 * the package, runs createPackageContents and then initializePackageContents, freezes it, and
 * stores it in the global EPackage registry under its namespace URI. The creation step makes the
 * class objects and adds their features in a fixed order. The initialization step names the
 * package, gives each class the repository Helper supertype, and sets each feature's type, bounds
 * and flags. The feature getters read features by list position, so they depend on that creation
 * order.
 */
package com.ibm.rqm.integration.common.history.dto.impl;

import com.ibm.rqm.integration.common.history.dto.ChangeEntry;
import com.ibm.rqm.integration.common.history.dto.ChangeEvent;
import com.ibm.rqm.integration.common.history.dto.ChangeEventType;
import com.ibm.rqm.integration.common.history.dto.ChangeLog;
import com.ibm.rqm.integration.common.history.dto.HistoryDTO;
import com.ibm.rqm.integration.common.history.dto.HistoryFactory;
import com.ibm.rqm.integration.common.history.dto.HistoryPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class HistoryPackageImpl extends EPackageImpl implements HistoryPackage {
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied, which may require the creation of
	 * sub-models.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static HistoryPackage init() {
		// After the first call, init reads the package back from the registry instead of building
		// it again.
		if (isInited) return (HistoryPackage)EPackage.Registry.INSTANCE.getEPackage(HistoryPackage.eNS_URI);

		// Obtain or create and register package
		HistoryPackageImpl theHistoryPackage = (HistoryPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof HistoryPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new HistoryPackageImpl());

		// The flag is raised before the build steps run, so any later call to init, including one
		// made while those steps are still running, takes the early-return branch.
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
		EPackage.Registry.INSTANCE.put(HistoryPackage.eNS_URI, theHistoryPackage);
		// By this point the package is frozen and registered, so its metadata can no longer be
		// changed.
		return theHistoryPackage;
	}

	/**
	 * This field and the four below stay null until createPackageContents runs, so their getters
	 * return null before then.
	 */
	private EClass changeLogEClass = null;

	private EClass changeEntryEClass = null;

	private EClass changeEventEClass = null;

	private EClass historyDTOEClass = null;

	private EEnum changeEventTypeEEnum = null;

	/**
	 * Private, so instances come from init; the constructor links the package to its namespace URI
	 * and to HistoryFactory.eINSTANCE.
	 */
	private HistoryPackageImpl() {
		super(eNS_URI, HistoryFactory.eINSTANCE);
	}

	public EClass getChangeLog() {
		return changeLogEClass;
	}

	public EAttribute getChangeLog_ModifiedDate() {
		// Index 0 is modifiedDate because createPackageContents adds it first to this class;
		// reordering the additions there would change which feature each index returns or make
		// these casts fail.
		return (EAttribute)changeLogEClass.getEStructuralFeatures().get(0);
	}

	public EReference getChangeLog_ChangeEntries() {
		// Indexes 1 to 3 follow the same creation order: changeEntries, modifiedBy, then
		// changeEvents.
		return (EReference)changeLogEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getChangeLog_ModifiedBy() {
		return (EAttribute)changeLogEClass.getEStructuralFeatures().get(2);
	}

	public EReference getChangeLog_ChangeEvents() {
		return (EReference)changeLogEClass.getEStructuralFeatures().get(3);
	}

	public EClass getChangeEntry() {
		return changeEntryEClass;
	}

	public EAttribute getChangeEntry_Name() {
		// The change-entry features sit at indexes 0 to 3 in the order name, oldValue, newValue,
		// diff.
		return (EAttribute)changeEntryEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getChangeEntry_OldValue() {
		return (EAttribute)changeEntryEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getChangeEntry_NewValue() {
		return (EAttribute)changeEntryEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getChangeEntry_Diff() {
		return (EAttribute)changeEntryEClass.getEStructuralFeatures().get(3);
	}

	public EClass getChangeEvent() {
		return changeEventEClass;
	}

	public EAttribute getChangeEvent_EventType() {
		// eventType is created before event, so it takes index 0.
		return (EAttribute)changeEventEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getChangeEvent_Event() {
		return (EAttribute)changeEventEClass.getEStructuralFeatures().get(1);
	}

	public EClass getHistoryDTO() {
		return historyDTOEClass;
	}

	public EAttribute getHistoryDTO_Remaining() {
		// remaining is index 0 and changeLogs index 1, in the order they are created.
		return (EAttribute)historyDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getHistoryDTO_ChangeLogs() {
		return (EReference)historyDTOEClass.getEStructuralFeatures().get(1);
	}

	public EEnum getChangeEventType() {
		return changeEventTypeEEnum;
	}

	public HistoryFactory getHistoryFactory() {
		// The factory is the one passed to the constructor, cast back to its model-specific type.
		return (HistoryFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Raising the guard first makes repeated calls do nothing, so the class objects are built
		// only once.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		changeLogEClass = createEClass(CHANGE_LOG);
		// Each feature ID constant is passed along with the class; the order of these calls fixes
		// the list positions the getters rely on.
		createEAttribute(changeLogEClass, 	CHANGE_LOG__MODIFIED_DATE);
		createEReference(changeLogEClass, 	CHANGE_LOG__CHANGE_ENTRIES);
		createEAttribute(changeLogEClass, 	CHANGE_LOG__MODIFIED_BY);
		createEReference(changeLogEClass, 	CHANGE_LOG__CHANGE_EVENTS);

		changeEntryEClass = createEClass(CHANGE_ENTRY);
		createEAttribute(changeEntryEClass, CHANGE_ENTRY__NAME);
		createEAttribute(changeEntryEClass, CHANGE_ENTRY__OLD_VALUE);
		createEAttribute(changeEntryEClass, CHANGE_ENTRY__NEW_VALUE);
		createEAttribute(changeEntryEClass, CHANGE_ENTRY__DIFF);

		changeEventEClass = createEClass(CHANGE_EVENT);
		createEAttribute(changeEventEClass, CHANGE_EVENT__EVENT_TYPE);
		createEAttribute(changeEventEClass, CHANGE_EVENT__EVENT);

		historyDTOEClass = createEClass(HISTORY_DTO);
		createEAttribute(historyDTOEClass, 	HISTORY_DTO__REMAINING);
		createEReference(historyDTOEClass, 	HISTORY_DTO__CHANGE_LOGS);

		// Create enums
		changeEventTypeEEnum = createEEnum(CHANGE_EVENT_TYPE);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// This step dereferences the class fields, so createPackageContents must run first, or the
		// supertype lines throw NullPointerException.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		RepositoryPackage theRepositoryPackage = (RepositoryPackage)EPackage.Registry.INSTANCE.getEPackage(RepositoryPackage.eNS_URI);

		// Add supertypes to classes
		changeLogEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		changeEntryEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		changeEventEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		historyDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());

		// Initialize classes and features; add operations and parameters
		initEClass(changeLogEClass, ChangeLog.class, "ChangeLog", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// modifiedDate uses the repository Timestamp type, is optional (bounds 0 to 1) and
		// unsettable, so it keeps an is-set state apart from its value.
		initEAttribute(getChangeLog_ModifiedDate(), theRepositoryPackage.getTimestamp(), "modifiedDate", null, 0, 1, ChangeLog.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 allows any number of entries; the reference is not a containment
		// reference and resolves proxies, so a ChangeLog refers to entries without owning them.
		initEReference(getChangeLog_ChangeEntries(), this.getChangeEntry(), null, "changeEntries", null, 0, -1, ChangeLog.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// modifiedBy is a plain optional string with an is-set state, like the change-entry
		// strings below.
		initEAttribute(getChangeLog_ModifiedBy(), ecorePackage.getEString(), "modifiedBy", null, 0, 1, ChangeLog.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getChangeLog_ChangeEvents(), this.getChangeEvent(), null, "changeEvents", null, 0, -1, ChangeLog.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changeEntryEClass, ChangeEntry.class, "ChangeEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getChangeEntry_Name(), ecorePackage.getEString(), "name", null, 0, 1, ChangeEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getChangeEntry_OldValue(), ecorePackage.getEString(), "oldValue", null, 0, 1, ChangeEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getChangeEntry_NewValue(), ecorePackage.getEString(), "newValue", null, 0, 1, ChangeEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getChangeEntry_Diff(), ecorePackage.getEString(), "diff", null, 0, 1, ChangeEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changeEventEClass, ChangeEvent.class, "ChangeEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// eventType takes the enum defined in this package, so its text form goes through the
		// factory's ChangeEventType conversion.
		initEAttribute(getChangeEvent_EventType(), this.getChangeEventType(), "eventType", null, 0, 1, ChangeEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getChangeEvent_Event(), ecorePackage.getEString(), "event", null, 0, 1, ChangeEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(historyDTOEClass, HistoryDTO.class, "HistoryDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// remaining is an unsettable EInt, which matches the separate is-set flag HistoryDTOImpl
		// keeps for this attribute.
		initEAttribute(getHistoryDTO_Remaining(), ecorePackage.getEInt(), "remaining", null, 0, 1, HistoryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// changeLogs is an unbounded, non-containment reference that resolves proxies, which
		// matches the resolving, unsettable list HistoryDTOImpl creates.
		initEReference(getHistoryDTO_ChangeLogs(), this.getChangeLog(), null, "changeLogs", null, 0, -1, HistoryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(changeEventTypeEEnum, ChangeEventType.class, "ChangeEventType");
		// Literals are added in this order, which fixes their positions in the enum's literal
		// list.
		addEEnumLiteral(changeEventTypeEEnum, ChangeEventType.ADDED_LITERAL);
		addEEnumLiteral(changeEventTypeEEnum, ChangeEventType.REMOVED_LITERAL);
		addEEnumLiteral(changeEventTypeEEnum, ChangeEventType.OTHER_LITERAL);
		addEEnumLiteral(changeEventTypeEEnum, ChangeEventType.SIGNATURE_LITERAL);
		addEEnumLiteral(changeEventTypeEEnum, ChangeEventType.CONTENT_EXCEEDED);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// teamPackage
		createTeamPackageAnnotations();
		// com
		createComAnnotations();
	}

	/**
	 * Initializes the annotations for <b>teamPackage</b>.
	 */
	protected void createTeamPackageAnnotations() {
		// The details are read as key-value pairs: a client base package, a client package suffix
		// and a version, all attached to the package itself.
		String source = "teamPackage";	
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			 "clientBasePackage", "com.ibm.rqm.integration.common",
			 "clientPackageSuffix", "dto",
			 "version", "1"
		   });
	}

	/**
	 * Marks the model classes as helper types.
	 */
	protected void createComAnnotations() {
		// Each class gets an annotation under this source with no details; the presence of the
		// annotation is the only marker it carries.
		String source = "com.ibm.team.codegen.helperTypeMarker";	
		addAnnotation
		  (changeLogEClass, 
		   source, 
		   new String[] {
		   });
		addAnnotation
		  (changeEntryEClass, 
		   source, 
		   new String[] {
		   });
		addAnnotation
		  (changeEventEClass, 
		   source, 
		   new String[] {
		   });
		addAnnotation
		  (historyDTOEClass, 
		   source, 
		   new String[] {
		   });
	}

} //HistoryPackageImpl
