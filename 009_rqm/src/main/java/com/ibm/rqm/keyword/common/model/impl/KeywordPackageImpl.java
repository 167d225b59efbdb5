/*
 * Builds and registers the EMF meta-model for keyword data. It defines three concrete item classes
 * (keyword, versioned keyword and keyword channel-script association), and each is paired with a
 * handle class and two abstract facade interface classes. Callers obtain the package through the
 * static init, which reuses or creates the single instance, runs createPackageContents to make the
 * EClasses and their features in a fixed order, then runs initializePackageContents to set names,
 * types, supertypes, multiplicities and annotations. init then freezes the package and stores it
 * in the global EPackage registry under its namespace URI. The feature getters read features back
 * by list position, so they depend on that creation order and on creation having already run.
 */
package com.ibm.rqm.keyword.common.model.impl;

import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.keyword.common.IVersionedKeyword;
import com.ibm.rqm.keyword.common.IVersionedKeywordHandle;
import com.ibm.rqm.keyword.common.model.Keyword;
import com.ibm.rqm.keyword.common.model.KeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.model.KeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.model.KeywordFactory;
import com.ibm.rqm.keyword.common.model.KeywordHandle;
import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.rqm.keyword.common.model.VersionedKeyword;
import com.ibm.rqm.keyword.common.model.VersionedKeywordHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.template.common.model.TemplatePackage;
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
	/**
	 * Each EClass field stays null until createPackageContents assigns it;
	 * initializePackageContents and every getter dereference these fields, so calling either
	 * before creation fails with a NullPointerException.
	 */
	private EClass keywordEClass = null;
	private EClass keywordHandleEClass = null;
	private EClass keywordHandleFacadeEClass = null;
	private EClass keywordFacadeEClass = null;
	private EClass versionedKeywordEClass = null;
	private EClass versionedKeywordHandleEClass = null;
	private EClass versionedKeywordHandleFacadeEClass = null;
	private EClass versionedKeywordFacadeEClass = null;
	private EClass keywordChannelScriptAssociationEClass = null;
	private EClass keywordChannelScriptAssociationHandleEClass = null;
	private EClass keywordChannelScriptAssociationHandleFacadeEClass = null;
	private EClass keywordChannelScriptAssociationFacadeEClass = null;
	
	/**
	 * Private so instances come only from init; the namespace URI passed here is the same key init
	 * uses for registry lookup and storage, and the factory becomes the value getKeywordFactory
	 * returns.
	 */
	private KeywordPackageImpl() {
		super("com.ibm.rqm.keyword", KeywordFactory.eINSTANCE);
	}
	
	/**
	 * True once {@link #init()} has run.
	 */
	private static boolean isInited = false;
	
	/**
	 * After the first call this returns whatever the registry holds. On the first call it takes an
	 * existing KeywordPackageImpl from the registry if there is one, otherwise constructs one,
	 * then runs creation, initialization and freeze in that order before registering it; freeze
	 * comes last because the feature and annotation setup inside initializePackageContents still
	 * modifies the model.
	 */
	public static KeywordPackage init() {
		// The static flag is shared by all callers for the life of the class, so every later call
		// skips the build and asks the registry; getEPackage resolves a registered descriptor to
		// its package, whereas the raw get below returns whatever object is stored.
		if( isInited ) {
			return( (KeywordPackage)EPackage.Registry.INSTANCE.getEPackage( "com.ibm.rqm.keyword" ) );
		}
		
		// The instanceof test separates an already built package from any other registry entry,
		// such as a descriptor, or from no entry; in those cases a fresh instance is constructed.
		KeywordPackageImpl theKeywordPackage = (EPackage.Registry.INSTANCE.get( "com.ibm.rqm.keyword") instanceof KeywordPackageImpl ? (KeywordPackageImpl)EPackage.Registry.INSTANCE.get( "com.ibm.rqm.keyword") : new KeywordPackageImpl());
		
		// Set before the dependent packages are touched, so if their loading calls back into init
		// it takes the early return instead of starting a second build.
		isInited = true;
		
		// Initialize simple dependencies
		PlanningPackage.eINSTANCE.eClass();
		// Touching eINSTANCE forces these packages to load, so initializePackageContents can find
		// them in the registry; the repository and process packages are not loaded here and must
		// already be registered, since their lookups are cast and used without a null check.
		TemplatePackage.eINSTANCE.eClass();
		LmPackage.eINSTANCE.eClass();
		
		// Create package meta-data objects
		theKeywordPackage.createPackageContents();
		
		// Initialize created meta-data
		theKeywordPackage.initializePackageContents();
		
		// Mark meta-data to indicate it can't be changed
		theKeywordPackage.freeze();
		
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put( "com.ibm.rqm.keyword", theKeywordPackage );
		// By this point the registry holds the frozen package under its namespace URI, so the
		// early-return branch of later init calls finds this same instance.
		return( theKeywordPackage );
	}

	/**
	 * Valid only after createPackageContents; before that the field is null.
	 */
	public EClass getKeyword() {
		return( keywordEClass );
	}
	
	/**
	 * Keyword feature getters index the EClass feature list by the order of the create calls in
	 * createPackageContents: id is created first, so it sits at position 0. Reordering or
	 * inserting a create call shifts the positions and breaks these getters or their casts.
	 */
	public EAttribute getKeyword_Id() {
		return( (EAttribute)keywordEClass.getEStructuralFeatures().get( 0 ) );
	}
	
	public EAttribute getKeyword_Name() {
		return( (EAttribute)keywordEClass.getEStructuralFeatures().get( 1 ) );
	}
	
	public EAttribute getKeyword_ExternalId() {
		return( (EAttribute)keywordEClass.getEStructuralFeatures().get( 2 ) );
	}
	
	/**
	 * Position 3 was created with createEReference, so the EReference cast holds; a feature of the
	 * other kind at that position would throw ClassCastException.
	 */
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
	
	/**
	 * Handle and facade EClasses have no features of their own, so each has only this class
	 * getter.
	 */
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
	
	/**
	 * Versioned keyword positions follow its create calls: keywordStateId first at 0, then
	 * scriptRefSnapshotItemId at 1.
	 */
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
	
	/**
	 * Description is the ninth Keyword feature created, right after projectArea at 7, hence
	 * position 8 even though its getter is declared apart from the first group.
	 */
	public EAttribute getKeyword_Description() {
		return( (EAttribute)keywordEClass.getEStructuralFeatures().get( 8 ) );
	}

	public EReference getKeyword_Originator() {
		return( (EReference)keywordEClass.getEStructuralFeatures().get( 9 ) );
	}

	public EReference getKeyword_Owner() {
		return( (EReference)keywordEClass.getEStructuralFeatures().get( 10 ) );
	}

	public EAttribute getKeyword_Purged() {
		return( (EAttribute)keywordEClass.getEStructuralFeatures().get( 11 ) );
	}

	public EReference getKeyword_Template() {
		return( (EReference)keywordEClass.getEStructuralFeatures().get( 12 ) );
	}

	public EAttribute getKeyword_TemplateStateId() {
		return( (EAttribute)keywordEClass.getEStructuralFeatures().get( 13 ) );
	}

	public EReference getKeyword_Collections() {
		return( (EReference)keywordEClass.getEStructuralFeatures().get( 14 ) );
	}

	public EReference getKeyword_CustomAttributes() {
		return( (EReference)keywordEClass.getEStructuralFeatures().get( 15 ) );
	}

	public EReference getKeyword_Sections() {
		return( (EReference)keywordEClass.getEStructuralFeatures().get( 16 ) );
	}

	public EReference getKeyword_VExecutionScripts() {
		return( (EReference)keywordEClass.getEStructuralFeatures().get( 17 ) );
	}

	public EReference getKeyword_ChannelScriptRelation() {
		return( (EReference)keywordEClass.getEStructuralFeatures().get( 18 ) );
	}

	/**
	 * Position 19 is the first of the fifty single-valued references that
	 * initializePackageContents names s0 to s49, filling positions 19 through 68; only s0 has a
	 * getter, the others are reached through the feature list.
	 */
	public EReference getKeyword_S0() {
		return( (EReference)keywordEClass.getEStructuralFeatures().get( 19 ) );
	}

	/**
	 * The channel-script relation is the sixth and last versioned keyword feature created, hence
	 * position 5.
	 */
	public EReference getVersionedKeyword_ChannelScriptRelation() {
		return( (EReference)versionedKeywordEClass.getEStructuralFeatures().get( 5 ) );
	}

	public EClass getKeywordChannelScriptAssociation() {
		return( keywordChannelScriptAssociationEClass );
	}

	/**
	 * Association feature positions 0 to 7 follow its create calls in createPackageContents one to
	 * one, starting with the keyword reference.
	 */
	public EReference getKeywordChannelScriptAssociation_Keyword() {
		return( (EReference)keywordChannelScriptAssociationEClass.getEStructuralFeatures().get( 0 ) );
	}

	public EAttribute getKeywordChannelScriptAssociation_KeywordStateId() {
		return( (EAttribute)keywordChannelScriptAssociationEClass.getEStructuralFeatures().get( 1 ) );
	}

	public EReference getKeywordChannelScriptAssociation_Channel() {
		return( (EReference)keywordChannelScriptAssociationEClass.getEStructuralFeatures().get( 2 ) );
	}

	public EReference getKeywordChannelScriptAssociation_VScript() {
		return( (EReference)keywordChannelScriptAssociationEClass.getEStructuralFeatures().get( 3 ) );
	}

	public EAttribute getKeywordChannelScriptAssociation_DefaultScript() {
		return( (EAttribute)keywordChannelScriptAssociationEClass.getEStructuralFeatures().get( 4 ) );
	}

	public EAttribute getKeywordChannelScriptAssociation_Archived() {
		return( (EAttribute)keywordChannelScriptAssociationEClass.getEStructuralFeatures().get( 5 ) );
	}

	public EAttribute getKeywordChannelScriptAssociation_Snapshot() {
		return( (EAttribute)keywordChannelScriptAssociationEClass.getEStructuralFeatures().get( 6 ) );
	}

	public EReference getKeywordChannelScriptAssociation_ProjectArea() {
		return( (EReference)keywordChannelScriptAssociationEClass.getEStructuralFeatures().get( 7 ) );
	}

	public EClass getKeywordChannelScriptAssociationHandle() {
		return( keywordChannelScriptAssociationHandleEClass );
	}

	public EClass getKeywordChannelScriptAssociationHandleFacade() {
		return( keywordChannelScriptAssociationHandleFacadeEClass );
	}

	public EClass getKeywordChannelScriptAssociationFacade() {
		return( keywordChannelScriptAssociationFacadeEClass );
	}

	/**
	 * The cast holds because the constructor passed KeywordFactory.eINSTANCE as the factory
	 * instance.
	 */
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
		// Instance-level guard, separate from the static isInited flag; a repeat call returns
		// without replacing the EClass fields with fresh, featureless classes.
		if( isCreated ) {
			return;
		}
		
		// Set before any class is built, so any call made while creation is under way also returns
		// at once.
		isCreated = true;
		
		// Create classes and their features
		keywordEClass = createEClass( KEYWORD );
		// createEAttribute and createEReference append a feature with the given ID to the class's
		// feature list, so the order of these calls fixes the positions the getters read, running
		// from 0 for id to 13 for templateStateId.
		createEAttribute( keywordEClass, KEYWORD__ID );
		createEAttribute( keywordEClass, KEYWORD__NAME );
		createEAttribute( keywordEClass, KEYWORD__EXTERNAL_ID );
		createEReference( keywordEClass, KEYWORD__VMANUAL_SCRIPT );
		createEAttribute( keywordEClass, KEYWORD__TAGS );
		createEReference( keywordEClass, KEYWORD__VDEFAULT_SCRIPT );
		createEAttribute( keywordEClass, KEYWORD__ARCHIVED );
		createEReference( keywordEClass, KEYWORD__PROJECT_AREA );
		createEAttribute( keywordEClass, KEYWORD__DESCRIPTION );
		createEReference( keywordEClass, KEYWORD__ORIGINATOR );
		createEReference( keywordEClass, KEYWORD__OWNER );
		createEAttribute( keywordEClass, KEYWORD__PURGED );
		createEReference( keywordEClass, KEYWORD__TEMPLATE );
		createEAttribute( keywordEClass, KEYWORD__TEMPLATE_STATE_ID );
		// Each ID from KEYWORD__COLLECTIONS up to, but not including, KEYWORD_FEATURE_COUNT
		// becomes a reference at the next position, starting at 14. initializePackageContents
		// configures positions 14 to 18 by getter and 19 to 68 in its fifty-step loop, so this
		// range must yield at least 55 references or that loop's get throws
		// IndexOutOfBoundsException.
		for( int id = KEYWORD__COLLECTIONS; id < KEYWORD_FEATURE_COUNT; id++ ) {
			createEReference( keywordEClass, id );
		}
		
		// Handle and facade classes get no features; their links to Keyword come from the
		// supertypes added in initializePackageContents.
		keywordHandleEClass = createEClass( KEYWORD_HANDLE );
		
		keywordHandleFacadeEClass = createEClass( KEYWORD_HANDLE_FACADE );
		
		keywordFacadeEClass = createEClass( KEYWORD_FACADE );
		
		// Versioned keyword features are created in the order its getters expect, from
		// keywordStateId at 0 to channelScriptRelation at 5.
		versionedKeywordEClass = createEClass( VERSIONED_KEYWORD );
		createEAttribute( versionedKeywordEClass, VERSIONED_KEYWORD__KEYWORD_STATE_ID );
		createEAttribute( versionedKeywordEClass, VERSIONED_KEYWORD__SCRIPT_REF_SNAPSHOT_ITEM_ID );
		createEReference( versionedKeywordEClass, VERSIONED_KEYWORD__KEYWORD );
		createEReference( versionedKeywordEClass, VERSIONED_KEYWORD__SCRIPT_SNAPSHOT_BINDINGS );
		createEAttribute( versionedKeywordEClass, VERSIONED_KEYWORD__DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID );
		createEReference( versionedKeywordEClass, VERSIONED_KEYWORD__CHANNEL_SCRIPT_RELATION );
		
		versionedKeywordHandleEClass = createEClass( VERSIONED_KEYWORD_HANDLE );
		
		versionedKeywordHandleFacadeEClass = createEClass( VERSIONED_KEYWORD_HANDLE_FACADE );
		
		versionedKeywordFacadeEClass = createEClass( VERSIONED_KEYWORD_FACADE );
		// The association class and its eight features follow the same pattern at positions 0 to
		// 7, after which its handle and two facade classes are created.
		keywordChannelScriptAssociationEClass = createEClass( KEYWORD_CHANNEL_SCRIPT_ASSOCIATION );
		createEReference( keywordChannelScriptAssociationEClass, KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__KEYWORD );
		createEAttribute( keywordChannelScriptAssociationEClass, KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__KEYWORD_STATE_ID );
		createEReference( keywordChannelScriptAssociationEClass, KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__CHANNEL );
		createEReference( keywordChannelScriptAssociationEClass, KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__VSCRIPT );
		createEAttribute( keywordChannelScriptAssociationEClass, KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__DEFAULT_SCRIPT );
		createEAttribute( keywordChannelScriptAssociationEClass, KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__ARCHIVED );
		createEAttribute( keywordChannelScriptAssociationEClass, KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__SNAPSHOT );
		createEReference( keywordChannelScriptAssociationEClass, KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__PROJECT_AREA );
		keywordChannelScriptAssociationHandleEClass = createEClass( KEYWORD_CHANNEL_SCRIPT_ASSOCIATION_HANDLE );
		keywordChannelScriptAssociationHandleFacadeEClass = createEClass( KEYWORD_CHANNEL_SCRIPT_ASSOCIATION_HANDLE_FACADE );
		keywordChannelScriptAssociationFacadeEClass = createEClass( KEYWORD_CHANNEL_SCRIPT_ASSOCIATION_FACADE );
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
		// Guarded like createPackageContents, and it must run after it, because every step below
		// reads the EClass fields and feature getters that creation fills.
		if( isInitialized ) {
			return;
		}
		
		isInitialized = true;
		
		// Initialize this package, its classes and their features.
		setName( "keyword" );
		// The URI set here is the same string init uses as the registry key and createResource
		// uses below.
		setNsPrefix( "keyword" );
		setNsURI( "com.ibm.rqm.keyword" );
		
		// These lookups return packages of other models whose classifiers become supertypes and
		// feature types here; a package absent from the registry yields null and the first call on
		// it throws.
		RepositoryPackage theRepositoryPackage = (RepositoryPackage)EPackage.Registry.INSTANCE.getEPackage( "com.ibm.team.repository" );
		PlanningPackage thePlanningPackage = (PlanningPackage)EPackage.Registry.INSTANCE.getEPackage( "com.ibm.rqm.planning" );
		ProcessPackage theProcessPackage = (ProcessPackage)EPackage.Registry.INSTANCE.getEPackage( "com.ibm.team.process" );
		TemplatePackage theTemplatePackage = (TemplatePackage)EPackage.Registry.INSTANCE.getEPackage( TemplatePackage.eNS_URI );
		LmPackage theLmPackage = (LmPackage)EPackage.Registry.INSTANCE.getEPackage( LmPackage.eNS_URI );
		
		// Add supertypes
		keywordEClass.getESuperTypes().add( theRepositoryPackage.getAuditable() );
		// Keyword gains three supertypes, the repository auditable class and its own handle and
		// facade classes, so a Keyword instance is also typed as its handle and as the IKeyword
		// facade; the handle in turn extends the auditable handle and the handle facade.
		keywordEClass.getESuperTypes().add( getKeywordHandle() );
		keywordEClass.getESuperTypes().add( getKeywordFacade() );
		keywordHandleEClass.getESuperTypes().add( theRepositoryPackage.getAuditableHandle() );
		keywordHandleEClass.getESuperTypes().add( getKeywordHandleFacade() );
		
		// Versioned keyword follows the same three-way pattern but builds on the repository simple
		// item and simple item handle classes instead of auditable.
		versionedKeywordEClass.getESuperTypes().add( theRepositoryPackage.getSimpleItem() );
		versionedKeywordEClass.getESuperTypes().add( getVersionedKeywordHandle() );
		versionedKeywordEClass.getESuperTypes().add( getVersionedKeywordFacade() );
		versionedKeywordHandleEClass.getESuperTypes().add( theRepositoryPackage.getSimpleItemHandle() );
		versionedKeywordHandleEClass.getESuperTypes().add( getVersionedKeywordHandleFacade() );

		// The association uses the auditable pattern, exactly as Keyword does.
		keywordChannelScriptAssociationEClass.getESuperTypes().add( theRepositoryPackage.getAuditable() );
		keywordChannelScriptAssociationEClass.getESuperTypes().add( getKeywordChannelScriptAssociationHandle() );
		keywordChannelScriptAssociationEClass.getESuperTypes().add( getKeywordChannelScriptAssociationFacade() );
		keywordChannelScriptAssociationHandleEClass.getESuperTypes().add( theRepositoryPackage.getAuditableHandle() );
		keywordChannelScriptAssociationHandleEClass.getESuperTypes().add( getKeywordChannelScriptAssociationHandleFacade() );
		
		// Initialize classes and features
		initEClass( keywordEClass, Keyword.class, "Keyword", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		// After the type come name, default value literal, lower bound, upper bound and container
		// class, then the flags. The first eight Keyword features are unsettable, so an explicit
		// value differs from one never set; from description onward the flags say not unsettable.
		initEAttribute( getKeyword_Id(), ecorePackage.getEInt(), "id", null, 0, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getKeyword_Name(), ecorePackage.getEString(), "name", null, 0, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getKeyword_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// Script references target the planning package's versioned execution script handle
		// facade, are not containment and resolve proxies, so the keyword refers to scripts it
		// does not own.
		initEReference( getKeyword_VManualScript(), thePlanningPackage.getVersionedExecutionScriptHandleFacade(), null, "vManualScript", null, 0, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// Tags is the one Keyword feature marked not ordered; it is still single-valued with
		// bounds 0 and 1.
		initEAttribute( getKeyword_Tags(), ecorePackage.getEString(), "tags", "", 0, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED );
		initEReference( getKeyword_VDefaultScript(), thePlanningPackage.getVersionedExecutionScriptHandleFacade(), null, "vDefaultScript", null, 0, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getKeyword_Archived(), ecorePackage.getEBoolean(), "archived", "false", 0, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// Lower and upper bound 1 make projectArea the single required Keyword feature; every
		// other Keyword feature has lower bound 0.
		initEReference( getKeyword_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 1, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getKeyword_Description(), ecorePackage.getEString(), "description", null, 0, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getKeyword_Originator(), theRepositoryPackage.getContributorHandleFacade(), null, "originator", null, 0, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getKeyword_Owner(), theRepositoryPackage.getContributorHandleFacade(), null, "owner", null, 0, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getKeyword_Purged(), ecorePackage.getEBoolean(), "purged", "false", 0, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getKeyword_Template(), theTemplatePackage.getTemplateHandleFacade(), null, "template", null, 0, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getKeyword_TemplateStateId(), theRepositoryPackage.getUUID(), "templateStateId", null, 0, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// An upper bound of -1 means unbounded, so collections, customAttributes, sections,
		// vExecutionScripts and channelScriptRelation are lists, while the other Keyword features
		// are single-valued.
		initEReference( getKeyword_Collections(), thePlanningPackage.getCategoryHandleFacade(), null, "collections", null, 0, -1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getKeyword_CustomAttributes(), thePlanningPackage.getCustomAttributeHandleFacade(), null, "customAttributes", null, 0, -1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// Sections is the only Keyword reference that is containment and does not resolve proxies,
		// so Section objects sit inside the keyword's containment tree instead of being referenced
		// from elsewhere.
		initEReference( getKeyword_Sections(), thePlanningPackage.getSection(), null, "sections", null, 0, -1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getKeyword_VExecutionScripts(), thePlanningPackage.getVersionedExecutionScriptHandleFacade(), null, "vExecutionScripts", null, 0, -1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// Refers to associations through their handle facade, so a keyword lists associations
		// without containing them; VersionedKeyword declares the same reference below.
		initEReference( getKeyword_ChannelScriptRelation(), getKeywordChannelScriptAssociationHandleFacade(), null, "channelScriptRelation", null, 0, -1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// The fifty slots s0 to s49 occupy positions 19 to 68; each is an optional single
		// reference to a planning category handle facade. For example, i = 3 configures position
		// 22 under the name "s3".
		for( int i = 0; i < 50; i++ ) {
			// The feature is fetched by raw position instead of a getter, so this relies on
			// createPackageContents having made a reference at every position up to 68.
			initEReference( (EReference)keywordEClass.getEStructuralFeatures().get( 19 + i ), thePlanningPackage.getCategoryHandleFacade(), null, "s" + i, null, 0, 1, Keyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		}
		// The handle class is concrete and backed by a generated instance class, with no features
		// of its own.
		initEClass( keywordHandleEClass, KeywordHandle.class, "KeywordHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		
		// Facade classes are abstract interfaces whose instance classes are the public I-prefixed
		// interfaces, flagged as not generated; the facadeForClass annotations added later tie
		// each to its concrete class name.
		initEClass( keywordHandleFacadeEClass, IKeywordHandle.class, "KeywordHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS );
		
		initEClass( keywordFacadeEClass, IKeyword.class, "KeywordFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS );
		
		initEClass( versionedKeywordEClass, VersionedKeyword.class, "VersionedKeyword", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		// Both snapshot state IDs are repository UUIDs with lower bound 1, so the model requires
		// them on every versioned keyword; the default script snapshot ID further down has lower
		// bound 0.
		initEAttribute( getVersionedKeyword_KeywordStateId(), theRepositoryPackage.getUUID(), "keywordStateId", null, 1, 1, VersionedKeyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getVersionedKeyword_ScriptRefSnapshotItemId(), theRepositoryPackage.getUUID(), "scriptRefSnapshotItemId", null, 1, 1, VersionedKeyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// This required reference targets the keyword handle facade instead of the Keyword class,
		// so a versioned keyword names its keyword without owning it.
		initEReference( getVersionedKeyword_Keyword(), getKeywordHandleFacade(), null, "keyword", null, 1, 1, VersionedKeyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getVersionedKeyword_ScriptSnapshotBindings(), thePlanningPackage.getVersionedExecutionScriptHandleFacade(), null, "scriptSnapshotBindings", null, 0, -1, VersionedKeyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getVersionedKeyword_DefaultScriptRefSnapshotItemId(), theRepositoryPackage.getUUID(), "defaultScriptRefSnapshotItemId", null, 0, 1, VersionedKeyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// Unlike the other versioned keyword features, this list is not unsettable.
		initEReference( getVersionedKeyword_ChannelScriptRelation(), getKeywordChannelScriptAssociationHandleFacade(), null, "channelScriptRelation", null, 0, -1, VersionedKeyword.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( versionedKeywordHandleEClass, VersionedKeywordHandle.class, "VersionedKeywordHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		
		initEClass( versionedKeywordHandleFacadeEClass, IVersionedKeywordHandle.class, "VersionedKeywordHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS );
		
		initEClass( versionedKeywordFacadeEClass, IVersionedKeyword.class, "VersionedKeywordFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS );
		
		initEClass( keywordChannelScriptAssociationEClass, KeywordChannelScriptAssociation.class, "KeywordChannelScriptAssociation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		// Every association feature has lower bound 0 and none is unsettable, so the model
		// requires none of them.
		initEReference( getKeywordChannelScriptAssociation_Keyword(), getKeywordHandleFacade(), null, "keyword", null, 0, 1, KeywordChannelScriptAssociation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getKeywordChannelScriptAssociation_KeywordStateId(), theRepositoryPackage.getUUID(), "keywordStateId", null, 0, 1, KeywordChannelScriptAssociation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// The channel reference targets the LM package's channel handle class directly, not a
		// facade, unlike every other handle-typed reference in this package.
		initEReference( getKeywordChannelScriptAssociation_Channel(), theLmPackage.getChannelHandle(), null, "channel", null, 0, 1, KeywordChannelScriptAssociation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getKeywordChannelScriptAssociation_VScript(), thePlanningPackage.getVersionedExecutionScriptHandleFacade(), null, "vScript", null, 0, 1, KeywordChannelScriptAssociation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// The three association flags default to the literal "false" and are not unsettable, so a
		// flag never assigned reads as false.
		initEAttribute( getKeywordChannelScriptAssociation_DefaultScript(), ecorePackage.getEBoolean(), "defaultScript", "false", 0, 1, KeywordChannelScriptAssociation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getKeywordChannelScriptAssociation_Archived(), ecorePackage.getEBoolean(), "archived", "false", 0, 1, KeywordChannelScriptAssociation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getKeywordChannelScriptAssociation_Snapshot(), ecorePackage.getEBoolean(), "snapshot", "false", 0, 1, KeywordChannelScriptAssociation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getKeywordChannelScriptAssociation_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 0, 1, KeywordChannelScriptAssociation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( keywordChannelScriptAssociationHandleEClass, KeywordChannelScriptAssociationHandle.class, "KeywordChannelScriptAssociationHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( keywordChannelScriptAssociationHandleFacadeEClass, IKeywordChannelScriptAssociationHandle.class, "KeywordChannelScriptAssociationHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS );
		initEClass( keywordChannelScriptAssociationFacadeEClass, IKeywordChannelScriptAssociation.class, "KeywordChannelScriptAssociationFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS );

		// Create resource
		createResource( "com.ibm.rqm.keyword" );
		
		// Add team annotations
		createTeamPackageAnnotations();
		// These helpers locate features through the getters, which need only creation to have run,
		// and they must finish before init freezes the package.
		createTeamClassAnnotations();
		createQueryablePropertyAnnotations();
		createTeamAttributeAnnotations();
	}
	
	/**
	 * Initialize the team-package annotations.
	 */
	protected void createTeamPackageAnnotations() {
		String source = "teamPackage";
		// addAnnotation takes the source and a flat array read as alternating keys and values;
		// here four pairs are attached to the package itself.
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
		// Keyword and its handle get identical teamClass details; VersionedKeyword,
		// KeywordChannelScriptAssociation and their handles get no teamClass annotation in this
		// method.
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
		// Each facade class is tied by name to the concrete class given in its initEClass call,
		// for example this one to "KeywordHandle".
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
		addAnnotation(keywordChannelScriptAssociationHandleFacadeEClass
		  ,source
		  ,new String[] 
		  {
		    "facadeForClass", "KeywordChannelScriptAssociationHandle"
		  });
		addAnnotation(keywordChannelScriptAssociationFacadeEClass
		  ,source
		  ,new String[] 
		  {
		    "facadeForClass", "KeywordChannelScriptAssociation"
		  });
	}
	
	/**
	 * Initialize the queryable-property annotations.
	 */
	protected void createQueryablePropertyAnnotations() {
		String source = "queryableProperty";
		// Each listed feature gets the same pair of details; features not listed in this method,
		// such as description, template, sections and s0 to s49, carry no queryableProperty
		// annotation.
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
		// Archived gets the annotation with an empty details array, so the source is present
		// without keys; it is the only Keyword feature here without the unique and visibility
		// pair.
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
		addAnnotation(getKeyword_Originator()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		addAnnotation(getKeyword_Owner()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		addAnnotation(getKeyword_Purged()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		addAnnotation(getKeyword_Collections()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		addAnnotation(getKeyword_ChannelScriptRelation()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		addAnnotation(getVersionedKeyword_ChannelScriptRelation()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		addAnnotation(getKeywordChannelScriptAssociation_Keyword()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		addAnnotation(getKeywordChannelScriptAssociation_KeywordStateId()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		addAnnotation(getKeywordChannelScriptAssociation_Channel()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		addAnnotation(getKeywordChannelScriptAssociation_VScript()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		addAnnotation(getKeywordChannelScriptAssociation_DefaultScript()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		addAnnotation(getKeywordChannelScriptAssociation_Archived()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		addAnnotation(getKeywordChannelScriptAssociation_Snapshot()
		   , source
		   , new String[] 
		    {
		     "unique", "false",
		     "visibility", "DEFAULT"
		   });
		addAnnotation(getKeywordChannelScriptAssociation_ProjectArea()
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
		// Again an empty details array, matching the queryable-property annotation on the same
		// feature.
		addAnnotation(getKeyword_Archived()
		   , source
		   , new String[] {
		   });
		// projectArea is the only feature given teamAttribute details in this package, four pairs
		// in all.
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
