/*
 * Builds the EMF metadata for the change request collection report model and exposes it through
 * the ModelPackage getters. init() is the entry point. It reuses a ModelPackageImpl already in the
 * registry or constructs one, and loads the repository package. Then createPackageContents
 * allocates four classes and two attributes, and initializePackageContents names them, links
 * supertypes, sets types and bounds, and attaches annotations. Finally init() freezes the package.
 * The attribute getters read the report class's feature list by position, so the order in which
 * attributes are created fixes their indexes, and a flag guards each phase so that repeated calls
 * do nothing.
 */
package com.ibm.rqm.defects.common.model.impl;

import com.ibm.rqm.defects.common.IChangeRequestCollectionReport;
import com.ibm.rqm.defects.common.IChangeRequestCollectionReportHandle;
import com.ibm.rqm.defects.common.model.ChangeRequestCollectionReport;
import com.ibm.rqm.defects.common.model.ChangeRequestCollectionReportHandle;
import com.ibm.rqm.defects.common.model.ModelFactory;
import com.ibm.rqm.defects.common.model.ModelPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class ModelPackageImpl extends EPackageImpl implements ModelPackage {
   

    /**
     * Metadata for the concrete report class; null until createPackageContents runs, after which
     * it owns the executionTime and serviceProviderUri attributes.
     */
    private EClass changeRequestCollectionReportEClass = null;

    
    /**
     * Handle class for the report; initializePackageContents makes it the report's second
     * supertype.
     */
    private EClass changeRequestCollectionReportHandleEClass = null;

    
    /**
     * Abstract interface class standing for IChangeRequestCollectionReportHandle; it becomes a
     * supertype of the handle class.
     */
    private EClass changeRequestCollectionReportHandleFacadeEClass = null;

    
    /**
     * Abstract interface class standing for IChangeRequestCollectionReport; it becomes the
     * report's third supertype.
     */
    private EClass changeRequestCollectionReportFacadeEClass = null;

    
    /**
     * Private, so instances come only through init(). The URI here is the same key that init()
     * looks up in the registry, and the factory singleton passed here is what getModelFactory
     * later casts and returns.
     */
    private ModelPackageImpl() {
        super("com.ibm.rqm.defects", ModelFactory.eINSTANCE);
    }

    
    /**
     * Static, so it is shared across the class: once it is true, later init() calls skip building
     * and answer from the registry.
     */
    private static boolean isInited = false;
    
    
    public static ModelPackage init() {
        // Returns the registry entry for the namespace URI rather than a cached field.
        if (isInited) return (ModelPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.defects");

        // Obtain or create and register package
        ModelPackageImpl theModelPackage = (ModelPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.defects") instanceof ModelPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.defects") : new ModelPackageImpl());

        // Set before the contents are built, so an init() call that arrives while the package is
        // still being populated gets the registry entry instead of starting a second build.
        isInited = true;

        // Obtain or create and register interdependencies
        RepositoryPackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theModelPackage.createPackageContents();

        // Initialize created meta-data
        theModelPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theModelPackage.freeze();

      
        return theModelPackage;
    }

    
    public EClass getChangeRequestCollectionReport() {
        return changeRequestCollectionReportEClass;
    }


    
    public EAttribute getChangeRequestCollectionReport_ExecutionTime() {
        // Index 0 is correct only because executionTime is the first attribute created in
        // createPackageContents; reordering those calls would make this return the other
        // attribute.
        return (EAttribute)changeRequestCollectionReportEClass.getEStructuralFeatures().get(0);
    }


    
    public EAttribute getChangeRequestCollectionReport_ServiceProviderUri() {
        // Index 1 matches serviceProviderUri being created second. Both attribute getters need
        // createPackageContents to have run, otherwise the class field is null.
        return (EAttribute)changeRequestCollectionReportEClass.getEStructuralFeatures().get(1);
    }


    
    public EClass getChangeRequestCollectionReportHandle() {
        return changeRequestCollectionReportHandleEClass;
    }


    
    public EClass getChangeRequestCollectionReportHandleFacade() {
        return changeRequestCollectionReportHandleFacadeEClass;
    }


    
    
    
    public EClass getChangeRequestCollectionReportFacade() {
        return changeRequestCollectionReportFacadeEClass;
    }


    
    public ModelFactory getModelFactory() {
        // The cast holds because the constructor passed ModelFactory.eINSTANCE as the factory
        // instance.
        return (ModelFactory)getEFactoryInstance();
    }

    
    /**
     * Per-instance guard, unlike the static isInited, so a second call on the same object keeps
     * the classes already built.
     */
    private boolean isCreated = false;

    
    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        // Create classes and their features
        changeRequestCollectionReportEClass = createEClass(CHANGE_REQUEST_COLLECTION_REPORT);
        // The feature ID constants only label the attributes; their position in the feature list
        // comes from call order, which the attribute getters depend on.
        createEAttribute(changeRequestCollectionReportEClass, CHANGE_REQUEST_COLLECTION_REPORT__EXECUTION_TIME);
        createEAttribute(changeRequestCollectionReportEClass, CHANGE_REQUEST_COLLECTION_REPORT__SERVICE_PROVIDER_URI);

        // The handle and facade classes get no attributes of their own; their shape comes from the
        // supertypes added in initializePackageContents.
        changeRequestCollectionReportHandleEClass = createEClass(CHANGE_REQUEST_COLLECTION_REPORT_HANDLE);

        changeRequestCollectionReportHandleFacadeEClass = createEClass(CHANGE_REQUEST_COLLECTION_REPORT_HANDLE_FACADE);

        changeRequestCollectionReportFacadeEClass = createEClass(CHANGE_REQUEST_COLLECTION_REPORT_FACADE);

    }

    
    private boolean isInitialized = false;

    
    /**
     * Must run after createPackageContents, because every step here dereferences the EClass fields
     * that method fills; run first, the supertype calls would throw NullPointerException.
     */
    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        // Initialize package
        setName("model");
        // The namespace URI set here equals the registry key used by init() and the item type
        // namespace used by the query model.
        setNsPrefix("CMIntegration");
        setNsURI("com.ibm.rqm.defects");

        // Obtain other dependent packages
        RepositoryPackage theRepositoryPackage = (RepositoryPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.repository");

        // Add supertypes to classes
        changeRequestCollectionReportEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
        // The report class ends up with three supertypes in this order: SimpleItem, its own handle
        // class and its facade interface.
        changeRequestCollectionReportEClass.getESuperTypes().add(this.getChangeRequestCollectionReportHandle());
        changeRequestCollectionReportEClass.getESuperTypes().add(this.getChangeRequestCollectionReportFacade());
        // The handle class mirrors the report: SimpleItemHandle first, then the handle facade.
        changeRequestCollectionReportHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
        changeRequestCollectionReportHandleEClass.getESuperTypes().add(this.getChangeRequestCollectionReportHandleFacade());

        // Initialize classes and features; add operations and parameters
        initEClass(changeRequestCollectionReportEClass, ChangeRequestCollectionReport.class, "ChangeRequestCollectionReport", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // executionTime is a required single long (bounds 1..1) and is unsettable, so an
        // explicitly set value can be told apart from one never set.
        initEAttribute(getChangeRequestCollectionReport_ExecutionTime(), ecorePackage.getELong(), "executionTime", null, 1, 1, ChangeRequestCollectionReport.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        // serviceProviderUri is an optional single string (bounds 0..1) with no default value.
        initEAttribute(getChangeRequestCollectionReport_ServiceProviderUri(), ecorePackage.getEString(), "serviceProviderUri", null, 0, 1, ChangeRequestCollectionReport.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(changeRequestCollectionReportHandleEClass, ChangeRequestCollectionReportHandle.class, "ChangeRequestCollectionReportHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        // Both facade classes are abstract interfaces backed by the
        // IChangeRequestCollectionReport* interfaces, so no instance class is generated for them.
        initEClass(changeRequestCollectionReportHandleFacadeEClass, IChangeRequestCollectionReportHandle.class, "ChangeRequestCollectionReportHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

        initEClass(changeRequestCollectionReportFacadeEClass, IChangeRequestCollectionReport.class, "ChangeRequestCollectionReportFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

        // Create resource
        createResource("com.ibm.rqm.defects");

        // Create annotations
        // teamPackage
        createTeamPackageAnnotations();
        // teamClass
        createTeamClassAnnotations();
        // queryableProperty
        createQueryablePropertyAnnotations();
        // teamAttribute
        createTeamAttributeAnnotations();
    }

    
    /**
     * Package-level team settings: the client base package, database mapping not limited to
     * queryable properties, and public read access.
     */
    protected void createTeamPackageAnnotations() {
        String source = "teamPackage";       
        addAnnotation
          (this, 
           source, 
           new String[] {"clientBasePackage", "com.ibm.rqm.defects.common",
                         "dbMapQueryablePropertiesOnly", "false",
                         "readAccessPolicy", "PUBLIC",
           "version", "unused"
          });	
    }

    
    /**
     * Both concrete classes get identical settings: persistable, no state extensions and no handle
     * flag. The two facades only record which class they front.
     */
    protected void createTeamClassAnnotations() {
        String source = "teamClass";       
        addAnnotation
          (changeRequestCollectionReportEClass, 
           source, 
           new String[] {"allowsStateExtensions", "false",
                         "dbPersistable", "true",
                         "hasHandle", "false",
                         "indices", "",
                         "queryModelVisibility", "DEFAULT"
          });	
        addAnnotation
          (changeRequestCollectionReportHandleEClass, 
           source, 
           new String[] {"allowsStateExtensions", "false",
                         "dbPersistable", "true",
                         "hasHandle", "false",
                         "indices", "",
                         "queryModelVisibility", "DEFAULT"
          });	
        addAnnotation
          (changeRequestCollectionReportHandleFacadeEClass, 
           source, 
           new String[] {"facadeForClass", "ChangeRequestCollectionReportHandle"
          });	
        addAnnotation
          (changeRequestCollectionReportFacadeEClass, 
           source, 
           new String[] {"facadeForClass", "ChangeRequestCollectionReport"
          });	
    }

    
    /**
     * Both report attributes are marked queryable and neither is unique; the query model builds a
     * NumericField and a StringField for them.
     */
    protected void createQueryablePropertyAnnotations() {
        String source = "queryableProperty";       
        addAnnotation
          (getChangeRequestCollectionReport_ExecutionTime(), 
           source, 
           new String[] {"unique", "false",
                         "visibility", "DEFAULT"
          });	
        addAnnotation
          (getChangeRequestCollectionReport_ServiceProviderUri(), 
           source, 
           new String[] {"unique", "false",
                         "visibility", "DEFAULT"
          });	
    }

    
    /**
     * Both attributes get the same storage settings, and neither is marked as belonging to the
     * handle or as an id.
     */
    protected void createTeamAttributeAnnotations() {
        String source = "teamAttribute";       
        addAnnotation
          (getChangeRequestCollectionReport_ExecutionTime(), 
           source, 
           new String[] {"belongsToHandle", "false",
                         "dbStringSize", "SMALL",
                         "id", "false",
                         "minRetrievalProfile", "LARGE"
          });	
        addAnnotation
          (getChangeRequestCollectionReport_ServiceProviderUri(), 
           source, 
           new String[] {"belongsToHandle", "false",
                         "dbStringSize", "SMALL",
                         "id", "false",
                         "minRetrievalProfile", "LARGE"
          });	
    }

}
