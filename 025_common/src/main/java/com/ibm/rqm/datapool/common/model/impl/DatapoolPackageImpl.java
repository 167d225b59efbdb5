/*
 * Builds the Ecore metamodel for the datapool model and keeps one shared instance of it in the
 * global package registry. The model has ten classes, their attributes and references, their
 * supertypes, and their annotations. Callers go through init(), which runs createPackageContents,
 * then initializePackageContents, then freeze, each exactly once. The first step creates empty
 * classes and features in a fixed order. The feature getters read those features back by list
 * position, so the creation order and the getter indexes must stay in step. The second step fills
 * in names, types, bounds and supertypes, then attaches the annotations; it takes other packages
 * from the registry.
 */
package com.ibm.rqm.datapool.common.model.impl;

import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.datapool.common.IDatapoolSuggestedType;
import com.ibm.rqm.datapool.common.IDatapoolVariable;
import com.ibm.rqm.datapool.common.IDatapoolVariableHandle;
import com.ibm.rqm.datapool.common.model.Datapool;
import com.ibm.rqm.datapool.common.model.DatapoolFactory;
import com.ibm.rqm.datapool.common.model.DatapoolHandle;
import com.ibm.rqm.datapool.common.model.DatapoolPackage;
import com.ibm.rqm.datapool.common.model.DatapoolSuggestedType;
import com.ibm.rqm.datapool.common.model.DatapoolVariable;
import com.ibm.rqm.datapool.common.model.DatapoolVariableHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class DatapoolPackageImpl extends EPackageImpl implements
        DatapoolPackage {

    /**
     * Each EClass field stays null until createPackageContents runs, so every getter below returns
     * null (or throws, for the feature getters) if used before that.
     */
    private EClass datapoolSuggestedTypeEClass = null;

    private EClass datapoolSuggestedTypeFacadeEClass = null;

    private EClass datapoolVariableEClass = null;

    private EClass datapoolVariableHandleEClass = null;

    private EClass datapoolVariableHandleFacadeEClass = null;

    private EClass datapoolVariableFacadeEClass = null;

    private EClass datapoolEClass = null;

    private EClass datapoolHandleEClass = null;

    private EClass datapoolHandleFacadeEClass = null;

    private EClass datapoolFacadeEClass = null;

    /**
     * The URI passed up is the same key that init() and initializePackageContents use. The
     * superclass constructor also puts the new package in the global registry under that key.
     */
    private DatapoolPackageImpl() {

        super("com.ibm.rqm.datapool", DatapoolFactory.eINSTANCE);
    }

    /**
     * This flag is static, so it is shared by every instance; it records whether init() has
     * already run in this class loader.
     */
    private static boolean isInited = false;

    /**
     * Creates, fills and freezes the package on the first call; later calls return the registered package.
     */
    public static DatapoolPackage init() {

        // On every call after the first, init() skips all building and returns whatever the
        // registry holds under the package URI.
        if (isInited) return (DatapoolPackage) EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.datapool");

        // An instance already in the registry is reused. Otherwise a new one is constructed, and
        // that constructor registers it.
        DatapoolPackageImpl theDatapoolPackage = (DatapoolPackageImpl) (EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.rqm.datapool") instanceof DatapoolPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.rqm.datapool") : new DatapoolPackageImpl());

        // The flag is set before the contents are built. Any call to init() made while building is
        // under way therefore returns the registered, still-filling package instead of starting a
        // second build.
        isInited = true;

        // Touching the planning package's instance makes sure it has loaded and is registered.
        // Without it, the registry lookup for it in initializePackageContents could come back
        // empty.
        PlanningPackage.eINSTANCE.eClass();

        // The order matters: features must exist before they can be initialized, and freeze comes
        // last so the finished metamodel is marked frozen only once it is complete.
        theDatapoolPackage.createPackageContents();

        theDatapoolPackage.initializePackageContents();

        theDatapoolPackage.freeze();

        return theDatapoolPackage;
    }

    public EClass getDatapoolSuggestedType() {

        return datapoolSuggestedTypeEClass;
    }

    /**
     * getEStructuralFeatures holds only this class's own features, not inherited ones. Indexes 0
     * and 1 therefore match the two createEAttribute calls for this class, even after supertypes
     * are added.
     */
    public EAttribute getDatapoolSuggestedType_SuggestedType() {

        return (EAttribute) datapoolSuggestedTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getDatapoolSuggestedType_SuggestedClassName() {

        return (EAttribute) datapoolSuggestedTypeEClass.getEStructuralFeatures().get(1);
    }

    public EClass getDatapoolSuggestedTypeFacade() {

        return datapoolSuggestedTypeFacadeEClass;
    }

    public EClass getDatapoolVariable() {

        return datapoolVariableEClass;
    }

    /**
     * For the variable class, the positions are role 0, suggestedType 1, externalId 2, name 3,
     * description 4, projectArea 5, in creation order. If that order changes, these getters return
     * the wrong feature, or throw ClassCastException where an attribute and a reference swap
     * places.
     */
    public EAttribute getDatapoolVariable_Role() {

        return (EAttribute) datapoolVariableEClass.getEStructuralFeatures().get(0);
    }

    public EReference getDatapoolVariable_SuggestedType() {

        return (EReference) datapoolVariableEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getDatapoolVariable_ExternalId() {

        return (EAttribute) datapoolVariableEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getDatapoolVariable_Name() {

        return (EAttribute) datapoolVariableEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getDatapoolVariable_Description() {

        return (EAttribute) datapoolVariableEClass.getEStructuralFeatures().get(4);
    }

    public EReference getDatapoolVariable_ProjectArea() {

        return (EReference) datapoolVariableEClass.getEStructuralFeatures().get(5);
    }

    public EClass getDatapoolVariableHandle() {

        return datapoolVariableHandleEClass;
    }

    public EClass getDatapoolVariableHandleFacade() {

        return datapoolVariableHandleFacadeEClass;
    }

    public EClass getDatapoolVariableFacade() {

        return datapoolVariableFacadeEClass;
    }

    public EClass getDatapool() {

        return datapoolEClass;
    }

    /**
     * For the datapool class, the positions are variables 0, data 1, externalId 2, name 3,
     * description 4, archived 5, projectArea 6, in creation order.
     */
    public EReference getDatapool_Variables() {

        return (EReference) datapoolEClass.getEStructuralFeatures().get(0);
    }

    public EReference getDatapool_Data() {

        return (EReference) datapoolEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getDatapool_ExternalId() {

        return (EAttribute) datapoolEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getDatapool_Name() {

        return (EAttribute) datapoolEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getDatapool_Description() {

        return (EAttribute) datapoolEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getDatapool_Archived() {

        return (EAttribute) datapoolEClass.getEStructuralFeatures().get(5);
    }

    public EReference getDatapool_ProjectArea() {

        return (EReference) datapoolEClass.getEStructuralFeatures().get(6);
    }

    public EClass getDatapoolHandle() {

        return datapoolHandleEClass;
    }

    public EClass getDatapoolHandleFacade() {

        return datapoolHandleFacadeEClass;
    }

    public EClass getDatapoolFacade() {

        return datapoolFacadeEClass;
    }

    public DatapoolFactory getDatapoolFactory() {

        // Returns the factory handed to the constructor, cast back to its datapool type.
        return (DatapoolFactory) getEFactoryInstance();
    }

    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but its
     * first.
     * 
     */
    public void createPackageContents() {

        // The guard makes a repeat call a no-op, so the features are never appended a second time.
        // A second append would shift nothing but would duplicate every feature.
        if (isCreated) return;
        isCreated = true;

        // Each create call appends to its owner's own list. The order of the calls below is what
        // fixes the positions the getters rely on.
        datapoolSuggestedTypeEClass = createEClass(DATAPOOL_SUGGESTED_TYPE);
        createEAttribute(datapoolSuggestedTypeEClass, DATAPOOL_SUGGESTED_TYPE__SUGGESTED_TYPE);
        createEAttribute(datapoolSuggestedTypeEClass, DATAPOOL_SUGGESTED_TYPE__SUGGESTED_CLASS_NAME);

        datapoolSuggestedTypeFacadeEClass = createEClass(DATAPOOL_SUGGESTED_TYPE_FACADE);

        // This class mixes attributes and references. Calls must stay in this exact sequence to
        // keep role at 0 and projectArea at 5.
        datapoolVariableEClass = createEClass(DATAPOOL_VARIABLE);
        createEAttribute(datapoolVariableEClass, DATAPOOL_VARIABLE__ROLE);
        createEReference(datapoolVariableEClass, DATAPOOL_VARIABLE__SUGGESTED_TYPE);
        createEAttribute(datapoolVariableEClass, DATAPOOL_VARIABLE__EXTERNAL_ID);
        createEAttribute(datapoolVariableEClass, DATAPOOL_VARIABLE__NAME);
        createEAttribute(datapoolVariableEClass, DATAPOOL_VARIABLE__DESCRIPTION);
        createEReference(datapoolVariableEClass, DATAPOOL_VARIABLE__PROJECT_AREA);

        datapoolVariableHandleEClass = createEClass(DATAPOOL_VARIABLE_HANDLE);

        datapoolVariableHandleFacadeEClass = createEClass(DATAPOOL_VARIABLE_HANDLE_FACADE);

        datapoolVariableFacadeEClass = createEClass(DATAPOOL_VARIABLE_FACADE);

        // The datapool class has seven features, created in the order its getters index them, 0
        // through 6.
        datapoolEClass = createEClass(DATAPOOL);
        createEReference(datapoolEClass, DATAPOOL__VARIABLES);
        createEReference(datapoolEClass, DATAPOOL__DATA);
        createEAttribute(datapoolEClass, DATAPOOL__EXTERNAL_ID);
        createEAttribute(datapoolEClass, DATAPOOL__NAME);
        createEAttribute(datapoolEClass, DATAPOOL__DESCRIPTION);
        createEAttribute(datapoolEClass, DATAPOOL__ARCHIVED);
        createEReference(datapoolEClass, DATAPOOL__PROJECT_AREA);

        datapoolHandleEClass = createEClass(DATAPOOL_HANDLE);

        datapoolHandleFacadeEClass = createEClass(DATAPOOL_HANDLE_FACADE);

        datapoolFacadeEClass = createEClass(DATAPOOL_FACADE);
    }

    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any
     * invocation but its first.
     * 
     */
    public void initializePackageContents() {

        // Like createPackageContents, this runs at most once per instance. A repeat call would
        // otherwise add supertypes and annotations twice.
        if (isInitialized) return;
        isInitialized = true;

        setName("datapool");
        setNsPrefix("datapool");
        // The namespace URI equals the registry key used by init(), so lookups by URI find this
        // package.
        setNsURI("com.ibm.rqm.datapool");

        // The three outside packages are fetched by URI. If one is not yet registered, its
        // variable is null and the first supertype call on it below throws NullPointerException.
        com.ibm.team.repository.common.model.RepositoryPackage theRepositoryPackage = (com.ibm.team.repository.common.model.RepositoryPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.team.repository");
        com.ibm.team.process.internal.common.ProcessPackage theProcessPackage = (com.ibm.team.process.internal.common.ProcessPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.team.process");
        com.ibm.rqm.planning.common.model.PlanningPackage thePlanningPackage = (com.ibm.rqm.planning.common.model.PlanningPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.rqm.planning");

        // Each concrete class gets a shared repository supertype plus its own abstract facade. The
        // variable and datapool classes also extend their own handle classes.
        datapoolSuggestedTypeEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        datapoolSuggestedTypeEClass.getESuperTypes().add(this.getDatapoolSuggestedTypeFacade());
        datapoolVariableEClass.getESuperTypes().add(theRepositoryPackage.getAuditable());
        datapoolVariableEClass.getESuperTypes().add(this.getDatapoolVariableHandle());
        datapoolVariableEClass.getESuperTypes().add(this.getDatapoolVariableFacade());
        datapoolVariableHandleEClass.getESuperTypes().add(theRepositoryPackage.getAuditableHandle());
        datapoolVariableHandleEClass.getESuperTypes().add(this.getDatapoolVariableHandleFacade());
        datapoolEClass.getESuperTypes().add(theRepositoryPackage.getAuditable());
        datapoolEClass.getESuperTypes().add(this.getDatapoolHandle());
        datapoolEClass.getESuperTypes().add(this.getDatapoolFacade());
        datapoolHandleEClass.getESuperTypes().add(theRepositoryPackage.getAuditableHandle());
        datapoolHandleEClass.getESuperTypes().add(this.getDatapoolHandleFacade());

        // Only the concrete classes are bound to model interfaces and marked as having generated
        // instance classes; the facade classes further down are not.
        initEClass(datapoolSuggestedTypeEClass, DatapoolSuggestedType.class, "DatapoolSuggestedType", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // Both suggested-type attributes are optional (0..1) and unsettable. This matches the
        // per-attribute set flags kept in DatapoolSuggestedTypeImpl.
        initEAttribute(this.getDatapoolSuggestedType_SuggestedType(), ecorePackage.getEInt(), "suggestedType", null, 0, 1,
                DatapoolSuggestedType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(this.getDatapoolSuggestedType_SuggestedClassName(), ecorePackage.getEString(), "suggestedClassName", null,
                0, 1, DatapoolSuggestedType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);

        // Facade classes are abstract interfaces bound to the public interfaces, so they can type
        // references but cannot be instantiated.
        initEClass(datapoolSuggestedTypeFacadeEClass, IDatapoolSuggestedType.class, "DatapoolSuggestedTypeFacade", IS_ABSTRACT,
                IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

        initEClass(datapoolVariableEClass, DatapoolVariable.class, "DatapoolVariable", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(this.getDatapoolVariable_Role(), ecorePackage.getEInt(), "role", null, 0, 1, DatapoolVariable.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The suggested-type reference points at the facade, not the concrete class. It is
        // non-containing and resolves proxies when read.
        initEReference(this.getDatapoolVariable_SuggestedType(), this.getDatapoolSuggestedTypeFacade(), null, "suggestedType", null,
                0, 1, DatapoolVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(this.getDatapoolVariable_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1,
                DatapoolVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(this.getDatapoolVariable_Name(), ecorePackage.getEString(), "name", null, 0, 1, DatapoolVariable.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(this.getDatapoolVariable_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                DatapoolVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Lower bound 1 makes projectArea a required single value on every variable.
        initEReference(this.getDatapoolVariable_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea",
                null, 1, 1, DatapoolVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(datapoolVariableHandleEClass, DatapoolVariableHandle.class, "DatapoolVariableHandle", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(datapoolVariableHandleFacadeEClass, IDatapoolVariableHandle.class, "DatapoolVariableHandleFacade", IS_ABSTRACT,
                IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

        initEClass(datapoolVariableFacadeEClass, IDatapoolVariable.class, "DatapoolVariableFacade", IS_ABSTRACT, IS_INTERFACE,
                !IS_GENERATED_INSTANCE_CLASS);

        initEClass(datapoolEClass, Datapool.class, "Datapool", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Upper bound -1 means unbounded, and lower bound 1 means at least one. The datapool
        // refers to variable handle facades without containing them.
        initEReference(this.getDatapool_Variables(), this.getDatapoolVariableHandleFacade(), null, "variables", null, 1, -1,
                Datapool.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The data reference is optional and single-valued, and it targets the attachment handle
        // facade from the planning package.
        initEReference(this.getDatapool_Data(), thePlanningPackage.getAttachmentHandleFacade(), null, "data", null, 0, 1,
                Datapool.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(this.getDatapool_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1, Datapool.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(this.getDatapool_Name(), ecorePackage.getEString(), "name", null, 0, 1, Datapool.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(this.getDatapool_Description(), ecorePackage.getEString(), "description", null, 0, 1, Datapool.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(this.getDatapool_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1, Datapool.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // As on variables, projectArea is required (1..1) on every datapool.
        initEReference(this.getDatapool_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 1,
                1, Datapool.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(datapoolHandleEClass, DatapoolHandle.class, "DatapoolHandle", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        initEClass(datapoolHandleFacadeEClass, IDatapoolHandle.class, "DatapoolHandleFacade", IS_ABSTRACT, IS_INTERFACE,
                !IS_GENERATED_INSTANCE_CLASS);

        initEClass(datapoolFacadeEClass, IDatapool.class, "DatapoolFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

        // The resource is created only after every class and feature is complete. The annotations
        // are added after that.
        createResource("com.ibm.rqm.datapool");

        // Each method below attaches annotations under a single source string; each String[] holds
        // alternating keys and values.
        createTeamPackageAnnotations();
        createComAnnotations();
        createTeamClassAnnotations();
        createQueryablePropertyAnnotations();
        createTeamAttributeAnnotations();
    }

    /**
     * This annotation goes on the package object itself, not on any class.
     */
    protected void createTeamPackageAnnotations() {

        String source = "teamPackage";		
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

    protected void createComAnnotations() {

        // The marker carries no detail entries; its presence on the suggested-type class is the
        // whole signal.
        String source = "com.ibm.team.codegen.helperTypeMarker";		
        addAnnotation
          (datapoolSuggestedTypeEClass, 
           source, 
           new String[] {
           });
    }

    /**
     * Concrete classes are marked persistable and as having handles. Each facade names, through
     * facadeForClass, the class name given to its counterpart in initEClass.
     */
    protected void createTeamClassAnnotations() {

        String source = "teamClass";		
        addAnnotation
          (datapoolSuggestedTypeFacadeEClass, 
           source, 
           new String[] {
             "facadeForClass", "DatapoolSuggestedType"
           });	
        addAnnotation
          (datapoolVariableEClass, 
           source, 
           new String[] {
             "dbPersistable", "true",
             "hasHandle", "true"
           });	
        addAnnotation
          (datapoolVariableHandleEClass, 
           source, 
           new String[] {
             "dbPersistable", "true",
             "hasHandle", "true"
           });	
        addAnnotation
          (datapoolVariableHandleFacadeEClass, 
           source, 
           new String[] {
             "facadeForClass", "DatapoolVariableHandle"
           });	
        addAnnotation
          (datapoolVariableFacadeEClass, 
           source, 
           new String[] {
             "facadeForClass", "DatapoolVariable"
           });	
        addAnnotation
          (datapoolEClass, 
           source, 
           new String[] {
             "dbPersistable", "true",
             "hasHandle", "true",
             "queryModelVisibility", "DEFAULT"
           });	
        addAnnotation
          (datapoolHandleEClass, 
           source, 
           new String[] {
             "dbPersistable", "true",
             "hasHandle", "true",
             "queryModelVisibility", "DEFAULT"
           });	
        addAnnotation
          (datapoolHandleFacadeEClass, 
           source, 
           new String[] {
             "facadeForClass", "DatapoolHandle"
           });	
        addAnnotation
          (datapoolFacadeEClass, 
           source, 
           new String[] {
             "facadeForClass", "Datapool"
           });
    }

    /**
     * Only the features listed here get a queryableProperty annotation; for example, role, the
     * variable description and data get none.
     */
    protected void createQueryablePropertyAnnotations() {

        String source = "queryableProperty";		
        addAnnotation
          (this.getDatapoolVariable_ExternalId(), 
           source, 
           new String[] {
             "unique", "false",
             "visibility", "DEFAULT"
           });	
        addAnnotation
          (this.getDatapoolVariable_Name(), 
           source, 
           new String[] {
             "unique", "false",
             "visibility", "DEFAULT"
           });	
        addAnnotation
          (this.getDatapoolVariable_ProjectArea(), 
           source, 
           new String[] {
             "unique", "false",
             "visibility", "DEFAULT"
           });	
        addAnnotation
          (this.getDatapool_Variables(), 
           source, 
           new String[] {
             "unique", "false",
             "visibility", "DEFAULT"
           });	
        addAnnotation
          (this.getDatapool_ExternalId(), 
           source, 
           new String[] {
             "unique", "false",
             "visibility", "DEFAULT"
           });	
        addAnnotation
          (this.getDatapool_Name(), 
           source, 
           new String[] {
             "unique", "false",
             "visibility", "DEFAULT"
           });	
        addAnnotation
          (this.getDatapool_Description(), 
           source, 
           new String[] {
             "unique", "false",
             "visibility", "DEFAULT"
           });	
        // Archived gets the annotation with no detail entries, unlike the other datapool features.
        addAnnotation
          (this.getDatapool_Archived(), 
           source, 
           new String[] {
           });	
        addAnnotation
          (this.getDatapool_ProjectArea(), 
           source, 
           new String[] {
             "unique", "false",
             "visibility", "DEFAULT"
           });
    }

    /**
     * Only description and archived on the datapool class receive teamAttribute annotations, and
     * archived gets no detail entries.
     */
    protected void createTeamAttributeAnnotations() {

        String source = "teamAttribute";		
        addAnnotation
          (this.getDatapool_Description(), 
           source, 
           new String[] {
             "belongsToHandle", "false",
             "dbStringSize", "MEDIUM",
             "id", "false",
             "minRetrievalProfile", "DEFAULT"
           });	
        addAnnotation
          (this.getDatapool_Archived(), 
           source, 
           new String[] {
           });
    }

}
