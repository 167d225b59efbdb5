package com.ibm.rqm.keyword.common.model.impl;

import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.keyword.common.IVersionedKeyword;
import com.ibm.rqm.keyword.common.IVersionedKeywordHandle;
import com.ibm.rqm.keyword.common.model.Keyword;
import com.ibm.rqm.keyword.common.model.KeywordFactory;
import com.ibm.rqm.keyword.common.model.KeywordHandle;
import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.rqm.keyword.common.model.VersionedKeyword;
import com.ibm.rqm.keyword.common.model.VersionedKeywordHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Package implementation describing the meta-model of the keyword entities.
 **/
public class KeywordPackageImpl extends EPackageImpl implements KeywordPackage {
	private EClass keywordEClass = null;
	private EClass keywordHandleEClass = null;
	private EClass keywordHandleFacadeEClass = null;
	private EClass keywordFacadeEClass = null;
	private EClass versionedKeywordEClass = null;
	private EClass versionedKeywordHandleEClass = null;
	private EClass versionedKeywordHandleFacadeEClass = null;
	private EClass versionedKeywordFacadeEClass = null;
	
	private KeywordPackageImpl() {
		super("com.ibm.rqm.keyword", KeywordFactory.eINSTANCE);
	}
	
	/**
	 * True once {@link #init()} has run.
	 */
	private static boolean isInited = false;
	
	/**
	 * Returns the registered package on every call after the first. The flag is not synchronized,
	 * so concurrent first calls are not guarded here.
	 */
	public static KeywordPackage init() {
		if( isInited ) {
			return( (KeywordPackage)EPackage.Registry.INSTANCE.getEPackage( "com.ibm.rqm.keyword" ) );
		}
		
		// Reuses a KeywordPackageImpl already in the registry; otherwise builds a new one.
		KeywordPackageImpl theKeywordPackage = (KeywordPackageImpl)(EPackage.Registry.INSTANCE.get( "com.ibm.rqm.keyword") instanceof KeywordPackageImpl ? (KeywordPackageImpl)EPackage.Registry.INSTANCE.get( "com.ibm.rqm.keyword") : new KeywordPackageImpl());
		
		// Set before dependencies and contents are built, so a nested init() during this setup
		// returns early. Such a call gets whatever the registry holds at that moment, because the
		// put happens only at the end.
		isInited = true;
		
		// Initialize simple dependencies
		PlanningPackage.eINSTANCE.eClass();
		
		// Create package meta-data objects
		theKeywordPackage.createPackageContents();
		
		// Initialize created meta-data
		theKeywordPackage.initializePackageContents();
		
		// Mark meta-data to indicate it can't be changed
		theKeywordPackage.freeze();
		
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put( "com.ibm.rqm.keyword", theKeywordPackage );
		// Order matters: contents are created, then initialized, then frozen, then registered.
		// initializePackageContents relies on the EClass fields that createPackageContents fills
		// in.
		return( theKeywordPackage );
	}

	public EClass getKeyword() {
		return( keywordEClass );
	}
	
	public EAttribute getKeyword_Id() {
		return( (EAttribute)keywordEClass.getEStructuralFeatures().get( 0 ) );
	}
	
	public EAttribute getKeyword_Name() {
		return( (EAttribute)keywordEClass.getEStructuralFeatures().get( 1 ) );
	}
	
	public EAttribute getKeyword_ExternalId() {
		return( (EAttribute)keywordEClass.getEStructuralFeatures().get( 2 ) );
	}
	
	public EReference getKeyword_VManualScript() {
		return( (EReference)keywordEClass.getEStructuralFeatures().get( 3 ) );
	}
	
	public EAttribute getKeyword_Tags() {
		return( (EAttribute)keywordEClass.getEStructuralFeatures().get( 4 ) );
	}
	
	public EReference getKeyword_VDefaultScript() {
		return( (EReference)keywordEClass.getEStructuralFeatures().get( 5 ) );
	}
	
	public EAttribute getKeyword_Archived() {
		return( (EAttribute)keywordEClass.getEStructuralFeatures().get( 6 ) );
	}
	
	public EReference getKeyword_ProjectArea() {
		return( (EReference)keywordEClass.getEStructuralFeatures().get( 7 ) );
	}
	
	public EClass getKeywordHandle() {
		return( keywordHandleEClass );
	}
	
	public EClass getKeywordHandleFacade() {
		return( keywordHandleFacadeEClass );
	}
	
	public EClass getKeywordFacade() {
		return( keywordFacadeEClass );
	}
	
	public EClass getVersionedKeyword() {
		return( versionedKeywordEClass );
	}
	
	public EAttribute getVersionedKeyword_KeywordStateId() {
		return( (EAttribute)versionedKeywordEClass.getEStructuralFeatures().get( 0 ) );
	}
	
	public EAttribute getVersionedKeyword_ScriptRefSnapshotItemId() {
		return( (EAttribute)versionedKeywordEClass.getEStructuralFeatures().get( 1 ) );
	}
	
	public EReference getVersionedKeyword_Keyword() {
		return( (EReference)versionedKeywordEClass.getEStructuralFeatures().get( 2 ) );
	}
	
	public EReference getVersionedKeyword_ScriptSnapshotBindings() {
		return( (EReference)versionedKeywordEClass.getEStructuralFeatures().get( 3 ) );
	}
	
	public EAttribute getVersionedKeyword_DefaultScriptRefSnapshotItemId() {
		return( (EAttribute)versionedKeywordEClass.getEStructuralFeatures().get( 4 ) );
	}
	
	public EClass getVersionedKeywordHandle() {
		return( versionedKeywordHandleEClass );
	}
	
	public EClass getVersionedKeywordHandleFacade() {
		return( versionedKeywordHandleFacadeEClass );
	}
	
	public EClass getVersionedKeywordFacade() {
		return( versionedKeywordFacadeEClass );
	}
	
	public KeywordFactory getKeywordFactory() {
		return( (KeywordFactory)getEFactoryInstance() );
	}
	
	/**
	 *  This field is true if the package has been created.
	 **/
	private boolean isCreated = false;
	
	/**
	 * Creates the meta-model objects for the package.  This method is guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Guard so repeated calls keep the first set of EClass objects; recreating them would
		// orphan references already handed out.
		if( isCreated ) {
			return;
		}
		
		isCreated = true;
		
		// Create classes and their features
		keywordEClass = createEClass( 0 );
		// The getters read features by list position, so the order of these calls fixes each
		// index. For example, getKeyword_ProjectArea reads index 7, the eighth call. Reordering or
		// inserting a call shifts every later getter onto the wrong feature. The numeric argument
		// is the feature id, not the index.
		createEAttribute( keywordEClass, 20 );
		createEAttribute( keywordEClass, 21 );
		createEAttribute( keywordEClass, 22 );
		createEReference( keywordEClass, 23 );
		createEAttribute( keywordEClass, 24 );
		createEReference( keywordEClass, 25 );
		createEAttribute( keywordEClass, 26 );
		createEReference( keywordEClass, 27 );
		
		keywordHandleEClass = createEClass( 1 );
		
		keywordHandleFacadeEClass = createEClass( 2 );
		
		keywordFacadeEClass = createEClass( 3 );
		
		versionedKeywordEClass = createEClass( 4 );
		// Same rule: index 0 to 4 here must line up with the getVersionedKeyword_* getters. The
		// ids start at 17, not 0, and run to 21.
		createEAttribute( versionedKeywordEClass, 17 );
		createEAttribute( versionedKeywordEClass, 18 );
		createEReference( versionedKeywordEClass, 19 );
		createEReference( versionedKeywordEClass, 20 );
		createEAttribute( versionedKeywordEClass, 21 );
		
		versionedKeywordHandleEClass = createEClass( 5 );
		
		versionedKeywordHandleFacadeEClass = createEClass( 6 );
		
		versionedKeywordFacadeEClass = createEClass( 7 );
	}
	
	/**
	 *  This field is true if the package has been initialized.
	 **/
	private boolean isInitialized = false;
	
	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Runs only once. Supertypes and features would otherwise be added a second time.
		if( isInitialized ) {
			return;
		}
		
		isInitialized = true;
		
		// Initialize this package, its classes and their features.
		setName( "keyword" );
		setNsPrefix( "keyword" );
		setNsURI( "com.ibm.rqm.keyword" );
		
		// These casts assume each package is registered under its URI before this runs. A missing
		// one leaves a null here.
		RepositoryPackage theRepositoryPackage = (RepositoryPackage)EPackage.Registry.INSTANCE.getEPackage( "com.ibm.team.repository" );
		PlanningPackage thePlanningPackage = (PlanningPackage)EPackage.Registry.INSTANCE.getEPackage( "com.ibm.rqm.planning" );
		ProcessPackage theProcessPackage = (ProcessPackage)EPackage.Registry.INSTANCE.getEPackage( "com.ibm.team.process" );
		
		// Add supertypes
		keywordEClass.getESuperTypes().add( theRepositoryPackage.getAuditable() );
		// Keyword gets three supertypes: the repository Auditable, its own handle, and its facade.
		// KeywordHandle in turn gets AuditableHandle plus the handle facade.
		keywordEClass.getESuperTypes().add( getKeywordHandle() );
		keywordEClass.getESuperTypes().add( getKeywordFacade() );
		keywordHandleEClass.getESuperTypes().add( theRepositoryPackage.getAuditableHandle() );
		keywordHandleEClass.getESuperTypes().add( getKeywordHandleFacade() );
		
		// Same pattern for the versioned type, based on SimpleItem instead of Auditable.
		versionedKeywordEClass.getESuperTypes().add( theRepositoryPackage.getSimpleItem() );
		versionedKeywordEClass.getESuperTypes().add( getVersionedKeywordHandle() );
		versionedKeywordEClass.getESuperTypes().add( getVersionedKeywordFacade() );
		versionedKeywordHandleEClass.getESuperTypes().add( theRepositoryPackage.getSimpleItemHandle() );
		versionedKeywordHandleEClass.getESuperTypes().add( getVersionedKeywordHandleFacade() );
		
		// Initialize classes and features
		initEClass( keywordEClass, Keyword.class, "Keyword", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getKeyword_Id(), ecorePackage.getEInt(), "id", null, 0, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getKeyword_Name(), ecorePackage.getEString(), "name", null, 0, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getKeyword_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getKeyword_VManualScript(), thePlanningPackage.getVersionedExecutionScriptHandleFacade(), null, "vManualScript", null, 0, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// Tags has an empty-string default and is the only unordered feature.
		initEAttribute( getKeyword_Tags(), ecorePackage.getEString(), "tags", "", 0, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED );
		initEReference( getKeyword_VDefaultScript(), thePlanningPackage.getVersionedExecutionScriptHandleFacade(), null, "vDefaultScript", null, 0, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// Default literal "false", so an unset flag reads as false.
		initEAttribute( getKeyword_Archived(), ecorePackage.getEBoolean(), "archived", "false", 0, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// Lower bound 1 makes the project area required, unlike the optional keyword features
		// above.
		initEReference( getKeyword_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 1, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( keywordHandleEClass, KeywordHandle.class, "KeywordHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		
		// Facade classes are abstract interfaces bound to the public I* types. They have no
		// generated instance class.
		initEClass( keywordHandleFacadeEClass, IKeywordHandle.class, "KeywordHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS );
		
		initEClass( keywordFacadeEClass, IKeyword.class, "KeywordFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS );
		
		initEClass( versionedKeywordEClass, VersionedKeyword.class, "VersionedKeyword", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		// keywordStateId, scriptRefSnapshotItemId and keyword are required (1..1);
		// defaultScriptRefSnapshotItemId is optional (0..1).
		initEAttribute( getVersionedKeyword_KeywordStateId(), theRepositoryPackage.getUUID(), "keywordStateId", null, 1, 1, VersionedKeyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getVersionedKeyword_ScriptRefSnapshotItemId(), theRepositoryPackage.getUUID(), "scriptRefSnapshotItemId", null, 1, 1, VersionedKeyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getVersionedKeyword_Keyword(), getKeywordHandleFacade(), null, "keyword", null, 1, 1, VersionedKeyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// Upper bound -1 means unbounded, so this is the only many-valued feature here.
		initEReference( getVersionedKeyword_ScriptSnapshotBindings(), thePlanningPackage.getVersionedExecutionScriptHandleFacade(), null, "scriptSnapshotBindings", null, 0, -1, VersionedKeyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getVersionedKeyword_DefaultScriptRefSnapshotItemId(), theRepositoryPackage.getUUID(), "defaultScriptRefSnapshotItemId", null, 0, 1, VersionedKeyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( versionedKeywordHandleEClass, VersionedKeywordHandle.class, "VersionedKeywordHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		
		initEClass( versionedKeywordHandleFacadeEClass, IVersionedKeywordHandle.class, "VersionedKeywordHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS );
		
		initEClass( versionedKeywordFacadeEClass, IVersionedKeyword.class, "VersionedKeywordFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS );
		
		// Create resource
		createResource( "com.ibm.rqm.keyword" );
		
		// Add team annotations
		createTeamPackageAnnotations();
		// These read features through the getters, so they must run after the features are created
		// and initialized.
		createTeamClassAnnotations();
		createQueryablePropertyAnnotations();
		createTeamAttributeAnnotations();
	}
	
	/**
	 * Initialize the team-package annotations.
	 */
	protected void createTeamPackageAnnotations() {
		String source = "teamPackage";
		addAnnotation( this
		   , source
		   , new String[] 
		    {
		     "clientBasePackage", "com.ibm.rqm",
		     "clientPackageSuffix", "common.model",
		     "dbMapQueryablePropertiesOnly", "true",
		     "readAccessPolicy", "PUBLIC"
		   });
	}
	
	
	/**
	 * Initialize the team-class annotations.
	 */
	protected void createTeamClassAnnotations() {
		String source = "teamClass";
		// The Keyword and KeywordHandle classes carry identical team-class details.
		addAnnotation(keywordEClass
		  ,source
		  ,new String[] 
		  {
		    "allowsStateExtensions", "true",
		    "dbPersistable", "true",
		    "hasHandle", "true",
		    "queryModelVisibility", "DEFAULT"
		  });
		addAnnotation(keywordHandleEClass
		  ,source
		  ,new String[] 
		  {
		    "allowsStateExtensions", "true",
		    "dbPersistable", "true",
		    "hasHandle", "true",
		    "queryModelVisibility", "DEFAULT"
		  });
		// Each facade names its concrete class by the EClass name given in initEClass; renaming
		// one side breaks the link.
		addAnnotation(keywordHandleFacadeEClass
		  ,source
		  ,new String[] 
		  {
		    "facadeForClass", "KeywordHandle"
		  });
		addAnnotation(keywordFacadeEClass
		  ,source
		  ,new String[] 
		  {
		    "facadeForClass", "Keyword"
		  });
		addAnnotation(versionedKeywordHandleFacadeEClass
		  ,source
		  ,new String[] 
		  {
		    "facadeForClass", "VersionedKeywordHandle"
		  });
		addAnnotation(versionedKeywordFacadeEClass
		  ,source
		  ,new String[] 
		  {
		    "facadeForClass", "VersionedKeyword"
		  });
	}
	
	/**
	 * Initialize the queryable-property annotations.
	 */
	protected void createQueryablePropertyAnnotations() {
		String source = "queryableProperty";
		addAnnotation(getKeyword_Id()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		addAnnotation(getKeyword_Name()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		addAnnotation(getKeyword_ExternalId()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		addAnnotation(getKeyword_VManualScript()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		addAnnotation(getKeyword_Tags()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		addAnnotation(getKeyword_VDefaultScript()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		// Archived is marked queryable with no details, unlike the other features, which carry
		// unique=false and DEFAULT visibility.
		addAnnotation(getKeyword_Archived()
		   , source
		   , new String[] {
		   });
		addAnnotation(getKeyword_ProjectArea()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		addAnnotation(getVersionedKeyword_KeywordStateId()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		addAnnotation(getVersionedKeyword_ScriptRefSnapshotItemId()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		addAnnotation(getVersionedKeyword_Keyword()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		addAnnotation(getVersionedKeyword_ScriptSnapshotBindings()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
	}
	
	/**
	 * Initialize the team-attribute annotations.
	 */
	protected void createTeamAttributeAnnotations() {
		String source = "teamAttribute";
		addAnnotation(getKeyword_Archived()
		   , source
		   , new String[] {
		   });
		// The only feature with team-attribute details; archived gets an empty entry above.
		addAnnotation(getKeyword_ProjectArea()
		   , source
		   , new String[] 
		    {
		     "belongsToHandle", "false",
		     "dbStringSize", "SMALL",
		     "id", "false",
		     "minRetrievalProfile", "DEFAULT"
		   });
	}
}
