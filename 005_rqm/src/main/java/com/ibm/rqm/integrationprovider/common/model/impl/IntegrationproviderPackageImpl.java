/*
 * Defines the Ecore metadata for the connection model: one concrete connection class with eleven
 * attributes and one reference, a concrete handle class, and two abstract interface classes used
 * as facades. init() builds the package once, in a fixed order. It first loads the repository and
 * process packages it depends on, then runs createPackageContents to make the classes and
 * features, then runs initializePackageContents to fill in names, types, bounds and supertypes and
 * to attach annotations, and finally freezes the package. Every feature accessor finds its feature
 * by position, so that creation order is shared state that the accessors and the annotation
 * methods all depend on.
 */
package com.ibm.rqm.integrationprovider.common.model.impl;

import com.ibm.rqm.integrationprovider.common.ITeamConcertConnection;
import com.ibm.rqm.integrationprovider.common.ITeamConcertConnectionHandle;
import com.ibm.rqm.integrationprovider.common.model.IntegrationproviderFactory;
import com.ibm.rqm.integrationprovider.common.model.IntegrationproviderPackage;
import com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection;
import com.ibm.rqm.integrationprovider.common.model.TeamConcertConnectionHandle;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class IntegrationproviderPackageImpl extends EPackageImpl implements IntegrationproviderPackage {
	/**
	 * These four EClasses stay null until createPackageContents runs, so every getter returns null
	 * before that step.
	 */
	private EClass teamConcertConnectionEClass = null;
	private EClass teamConcertConnectionHandleEClass = null;
	private EClass teamConcertConnectionHandleFacadeEClass = null;
	private EClass teamConcertConnectionFacadeEClass = null;

	private IntegrationproviderPackageImpl() {
		super("com.ibm.rqm.integrationprovider", IntegrationproviderFactory.eINSTANCE);
	}

	/**
	 * Static, so it guards initialisation across the whole class rather than per instance.
	 */
	private static boolean isInited = false;

	public static IntegrationproviderPackage init() {
		// On any later call, the answer comes from the registry and not from a field, so the
		// result is whatever is registered under the namespace URI.
		if (isInited) return (IntegrationproviderPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.integrationprovider");

		// Reuses an instance already in the registry when it has this implementation type.
		// Otherwise it constructs a new one.
		IntegrationproviderPackageImpl theIntegrationproviderPackage = (IntegrationproviderPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.integrationprovider") instanceof IntegrationproviderPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.integrationprovider") : new IntegrationproviderPackageImpl());

		// Set before the dependencies are loaded and the contents are built. A re-entrant call
		// made while that work is running therefore returns early instead of building a second
		// time.
		isInited = true;

		// Touching eINSTANCE forces the dependent packages to initialise. That lets
		// initializePackageContents look them up in the registry by URI and use their classes as
		// supertypes and types.
		RepositoryPackage.eINSTANCE.eClass();
		ProcessPackage.eINSTANCE.eClass();

		// Must run before initializePackageContents, because that step reads the EClasses and
		// indexed features created here.
		theIntegrationproviderPackage.createPackageContents();

		theIntegrationproviderPackage.initializePackageContents();

		// Freezing comes last, after the metadata and annotations are complete.
		theIntegrationproviderPackage.freeze();

		return theIntegrationproviderPackage;
	}

	public EClass getTeamConcertConnection() {
		return teamConcertConnectionEClass;
	}

	/**
	 * Index 0 means this is the first feature that createPackageContents added to the class. The
	 * index counts only features declared on this class, not inherited ones.
	 */
	public EAttribute getTeamConcertConnection_Active() { return (EAttribute)teamConcertConnectionEClass.getEStructuralFeatures().get(0); }

	public EAttribute getTeamConcertConnection_ConnectionId() { return (EAttribute)teamConcertConnectionEClass.getEStructuralFeatures().get(1); }

	public EAttribute getTeamConcertConnection_Name() { return (EAttribute)teamConcertConnectionEClass.getEStructuralFeatures().get(2); }

	public EAttribute getTeamConcertConnection_Description() { return (EAttribute)teamConcertConnectionEClass.getEStructuralFeatures().get(3); }

	public EAttribute getTeamConcertConnection_RepositoryUrl() { return (EAttribute)teamConcertConnectionEClass.getEStructuralFeatures().get(4); }

	public EAttribute getTeamConcertConnection_RepositoryId() { return (EAttribute)teamConcertConnectionEClass.getEStructuralFeatures().get(5); }

	public EAttribute getTeamConcertConnection_ProjectAreaName() { return (EAttribute)teamConcertConnectionEClass.getEStructuralFeatures().get(6); }

	public EAttribute getTeamConcertConnection_ProjectAreaItemId() { return (EAttribute)teamConcertConnectionEClass.getEStructuralFeatures().get(7); }

	public EAttribute getTeamConcertConnection_Flags() { return (EAttribute)teamConcertConnectionEClass.getEStructuralFeatures().get(8); }

	public EAttribute getTeamConcertConnection_ExtraInfo() { return (EAttribute)teamConcertConnectionEClass.getEStructuralFeatures().get(9); }

	/**
	 * Index 10 is the only reference in the list. Its neighbours at 9 and 11 are attributes, so a
	 * cast mismatch here would signal that the creation order has changed.
	 */
	public EReference getTeamConcertConnection_RqmProjectArea() { return (EReference)teamConcertConnectionEClass.getEStructuralFeatures().get(10); }

	/**
	 * The last index, 11, matches the twelfth and final create call. If a feature is added
	 * anywhere other than the end, every accessor after it must be renumbered.
	 */
	public EAttribute getTeamConcertConnection_ProviderTypeId() { return (EAttribute)teamConcertConnectionEClass.getEStructuralFeatures().get(11); }

	public EClass getTeamConcertConnectionHandle() {
		return teamConcertConnectionHandleEClass;
	}

	public EClass getTeamConcertConnectionHandleFacade() {
		return teamConcertConnectionHandleFacadeEClass;
	}

	public EClass getTeamConcertConnectionFacade() {
		return teamConcertConnectionFacadeEClass;
	}

	public IntegrationproviderFactory getIntegrationproviderFactory() {
		return (IntegrationproviderFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard, so repeated calls on the same package object leave the already created
	 * classes in place.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// The order of these create calls fixes the index of each feature. For example, name is
		// third and is read back with get(2).
		teamConcertConnectionEClass = createEClass(TEAM_CONCERT_CONNECTION);
		createEAttribute(teamConcertConnectionEClass, TEAM_CONCERT_CONNECTION__ACTIVE);
		createEAttribute(teamConcertConnectionEClass, TEAM_CONCERT_CONNECTION__CONNECTION_ID);
		createEAttribute(teamConcertConnectionEClass, TEAM_CONCERT_CONNECTION__NAME);
		createEAttribute(teamConcertConnectionEClass, TEAM_CONCERT_CONNECTION__DESCRIPTION);
		createEAttribute(teamConcertConnectionEClass, TEAM_CONCERT_CONNECTION__REPOSITORY_URL);
		createEAttribute(teamConcertConnectionEClass, TEAM_CONCERT_CONNECTION__REPOSITORY_ID);
		createEAttribute(teamConcertConnectionEClass, TEAM_CONCERT_CONNECTION__PROJECT_AREA_NAME);
		createEAttribute(teamConcertConnectionEClass, TEAM_CONCERT_CONNECTION__PROJECT_AREA_ITEM_ID);
		createEAttribute(teamConcertConnectionEClass, TEAM_CONCERT_CONNECTION__FLAGS);
		createEAttribute(teamConcertConnectionEClass, TEAM_CONCERT_CONNECTION__EXTRA_INFO);
		createEReference(teamConcertConnectionEClass, TEAM_CONCERT_CONNECTION__RQM_PROJECT_AREA);
		createEAttribute(teamConcertConnectionEClass, TEAM_CONCERT_CONNECTION__PROVIDER_TYPE_ID);

	// The handle and the two facade classes get no features of their own here. They carry only
	// what their supertypes and annotations give them.
	teamConcertConnectionHandleEClass = createEClass(TEAM_CONCERT_CONNECTION_HANDLE);

	teamConcertConnectionHandleFacadeEClass = createEClass(TEAM_CONCERT_CONNECTION_HANDLE_FACADE);

	teamConcertConnectionFacadeEClass = createEClass(TEAM_CONCERT_CONNECTION_FACADE);
	}

	private boolean isInitialized = false;

	/**
	 * Can only run after createPackageContents, since it dereferences the EClass fields and the
	 * indexed feature accessors.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("integrationprovider");
		setNsPrefix("integrationprovider");
		setNsURI("com.ibm.rqm.integrationprovider");

		// Both lookups assume the two packages are already registered, which the eClass() calls in
		// init() ensure.
		RepositoryPackage theRepositoryPackage = (RepositoryPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.repository");
		ProcessPackage theProcessPackage = (ProcessPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.process");

		// Supertype order matters: the item supertype comes first, so inherited features come
		// ahead of this class's own features.
		teamConcertConnectionEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		teamConcertConnectionEClass.getESuperTypes().add(this.getTeamConcertConnectionHandle());
		teamConcertConnectionEClass.getESuperTypes().add(this.getTeamConcertConnectionFacade());
		teamConcertConnectionHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		teamConcertConnectionHandleEClass.getESuperTypes().add(this.getTeamConcertConnectionHandleFacade());

		// Declares the connection class as concrete and not an interface, backed by the
		// TeamConcertConnection instance class.
		initEClass(teamConcertConnectionEClass, TeamConcertConnection.class, "TeamConcertConnection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The arguments after the type are: name, default literal, lower and upper bound, owning
		// class, then the flags. Here the attribute is a required single boolean with no default
		// literal.
		initEAttribute(getTeamConcertConnection_Active(), ecorePackage.getEBoolean(), "active", null, 1, 1, TeamConcertConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// Lower bound 1 and upper bound 1 make connectionId a required single string. Its default
		// literal is the empty string.
		initEAttribute(getTeamConcertConnection_ConnectionId(), ecorePackage.getEString(), "connectionId", "", 1, 1, TeamConcertConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getTeamConcertConnection_Name(), ecorePackage.getEString(), "name", "", 1, 1, TeamConcertConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// Lower bound 0 makes description optional, unlike the name and URL strings beside it.
		initEAttribute(getTeamConcertConnection_Description(), ecorePackage.getEString(), "description", "", 0, 1, TeamConcertConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getTeamConcertConnection_RepositoryUrl(), ecorePackage.getEString(), "repositoryUrl", "", 1, 1, TeamConcertConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// repositoryId uses the UUID datatype from the repository package rather than a plain
		// string.
		initEAttribute(getTeamConcertConnection_RepositoryId(), theRepositoryPackage.getUUID(), "repositoryId", null, 1, 1, TeamConcertConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getTeamConcertConnection_ProjectAreaName(), ecorePackage.getEString(), "projectAreaName", "", 1, 1, TeamConcertConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getTeamConcertConnection_ProjectAreaItemId(), theRepositoryPackage.getUUID(), "projectAreaItemId", null, 1, 1, TeamConcertConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getTeamConcertConnection_Flags(), ecorePackage.getEInt(), "flags", null, 1, 1, TeamConcertConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getTeamConcertConnection_ExtraInfo(), ecorePackage.getEString(), "extraInfo", "", 0, 1, TeamConcertConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// Non-containment reference to the process package's project-area handle facade, with no
		// opposite end and proxy resolution enabled. The referenced project area is therefore not
		// owned by the connection.
		initEReference(getTeamConcertConnection_RqmProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "rqmProjectArea", null, 1, 1, TeamConcertConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional string with no default literal. It is the only attribute here marked ordered.
		initEAttribute(getTeamConcertConnection_ProviderTypeId(), ecorePackage.getEString(), "providerTypeId", null, 0, 1, TeamConcertConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(teamConcertConnectionHandleEClass, TeamConcertConnectionHandle.class, "TeamConcertConnectionHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Abstract and interface, and not backed by a generated instance class. Because of this
		// the factory's create() has no branch for this class or the connection facade.
		initEClass(teamConcertConnectionHandleFacadeEClass, ITeamConcertConnectionHandle.class, "TeamConcertConnectionHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(teamConcertConnectionFacadeEClass, ITeamConcertConnection.class, "TeamConcertConnectionFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		// Places the package in a resource under its namespace URI.
		createResource("com.ibm.rqm.integrationprovider");

		// Annotations are added last because they hang off the feature objects, which must already
		// exist and be initialised.
		createTeamPackageAnnotations();
		createTeamClassAnnotations();
		createQueryablePropertyAnnotations();
		createTeamAttributeAnnotations();
	}

	protected void createTeamPackageAnnotations() {
		String source = "teamPackage";	
		// The details array is read as alternating key and value strings. This call gives four
		// pairs on the package itself.
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			 "clientBasePackage", "com.ibm.rqm",
			 "clientPackageSuffix", "common.model",
			 "dbMapQueryablePropertiesOnly", "true",
			 "readAccessPolicy", "PUBLIC"
		   });
	}

	protected void createTeamClassAnnotations() {
		String source = "teamClass";	
		// The connection and handle classes receive the same five detail pairs. The two facade
		// classes get only a facadeForClass entry naming the class they stand for.
		addAnnotation
		  (teamConcertConnectionEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "false",
			 "dbPersistable", "true",
			 "hasHandle", "false",
			 "indices", "",
			 "queryModelVisibility", "DEFAULT"
		   });
		addAnnotation
		  (teamConcertConnectionHandleEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "false",
			 "dbPersistable", "true",
			 "hasHandle", "false",
			 "indices", "",
			 "queryModelVisibility", "DEFAULT"
		   });
		addAnnotation
		  (teamConcertConnectionHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "TeamConcertConnectionHandle"
		   });
		addAnnotation
		  (teamConcertConnectionFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "TeamConcertConnection"
		   });
	}

	protected void createQueryablePropertyAnnotations() {
		String source = "queryableProperty";	
		// Covers every feature of the connection class except description, including the
		// rqmProjectArea reference and providerTypeId.
		addAnnotation
		  (getTeamConcertConnection_Active(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getTeamConcertConnection_ConnectionId(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getTeamConcertConnection_Name(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getTeamConcertConnection_RepositoryUrl(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getTeamConcertConnection_RepositoryId(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getTeamConcertConnection_ProjectAreaName(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getTeamConcertConnection_ProjectAreaItemId(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getTeamConcertConnection_Flags(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getTeamConcertConnection_ExtraInfo(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getTeamConcertConnection_RqmProjectArea(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getTeamConcertConnection_ProviderTypeId(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
	}

	protected void createTeamAttributeAnnotations() {
		String source = "teamAttribute";	
		// Covers the attributes from active through extraInfo only, not the rqmProjectArea
		// reference or providerTypeId. The values differ just in dbStringSize and
		// minRetrievalProfile. For example, description uses LARGE size, and active and flags use
		// LARGE retrieval.
		addAnnotation
		  (getTeamConcertConnection_Active(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "LARGE"
		   });
		addAnnotation
		  (getTeamConcertConnection_ConnectionId(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "MEDIUM"
		   });
		addAnnotation
		  (getTeamConcertConnection_Name(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "MEDIUM"
		   });
		addAnnotation
		  (getTeamConcertConnection_Description(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "LARGE",
			 "id", "false",
			 "minRetrievalProfile", "MEDIUM"
		   });
		addAnnotation
		  (getTeamConcertConnection_RepositoryUrl(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "MEDIUM"
		   });
		addAnnotation
		  (getTeamConcertConnection_RepositoryId(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "MEDIUM"
		   });
		addAnnotation
		  (getTeamConcertConnection_ProjectAreaName(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "MEDIUM"
		   });
		addAnnotation
		  (getTeamConcertConnection_ProjectAreaItemId(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "MEDIUM"
		   });
		addAnnotation
		  (getTeamConcertConnection_Flags(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "LARGE"
		   });
		addAnnotation
		  (getTeamConcertConnection_ExtraInfo(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "MEDIUM",
			 "id", "false",
			 "minRetrievalProfile", "MEDIUM"
		   });
	}

}
