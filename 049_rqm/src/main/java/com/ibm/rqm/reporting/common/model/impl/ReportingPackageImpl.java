/*
 * Builds and serves the EMF metamodel for the reporting model, which holds a Projection with its
 * ProjectionPoints, a handle class, three facade interfaces and a TimeUnit enum. The static init()
 * method is the entry point: it gets or creates the single package object, makes sure the
 * repository, planning and process packages are loaded, then calls createPackageContents,
 * initializePackageContents and freeze, in that order. createPackageContents makes empty classes
 * and features in a fixed order, and the feature getters read them back by that position.
 * initializePackageContents fills in types, supertypes, multiplicities and key/value annotations,
 * and each phase is guarded by a flag so it runs at most once.
 */
package com.ibm.rqm.reporting.common.model.impl;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.reporting.common.model.Projection;
import com.ibm.rqm.reporting.common.model.ProjectionHandle;
import com.ibm.rqm.reporting.common.model.ProjectionPoint;
import com.ibm.rqm.reporting.common.model.ReportingFactory;
import com.ibm.rqm.reporting.common.model.ReportingPackage;
import com.ibm.rqm.reporting.common.model.TimeUnit;
import com.ibm.rqm.reports.common.IProjection;
import com.ibm.rqm.reports.common.IProjectionHandle;
import com.ibm.rqm.reports.common.IProjectionPoint;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class ReportingPackageImpl extends EPackageImpl implements ReportingPackage {
    /**
     * Classifier fields start as null and are set only by createPackageContents, so every getter
     * below returns null until that method has run.
     */
    private EClass projectionEClass = null;

    private EClass projectionHandleEClass = null;

    private EClass projectionHandleFacadeEClass = null;

    private EClass projectionFacadeEClass = null;

    private EClass projectionPointEClass = null;

    private EClass projectionPointFacadeEClass = null;

    private EEnum timeUnitEEnum = null;

    
    
    /**
     * Private so that instances come only from init(); the namespace URI passed here is the same
     * key init() and initializePackageContents use with the package registry.
     */
    private ReportingPackageImpl() {
        super("com.ibm.rqm.reporting", ReportingFactory.eINSTANCE);
    }

    
    
    /**
     * Static guard shared by all callers of init(), so the build sequence runs once per class
     * loader.
     */
    private static boolean isInited = false;

    
    /**
     * Returns the finished package; a second call skips the build and answers whatever the global
     * registry holds under the reporting URI.
     */
    public static ReportingPackage init() {
        if (isInited)
            return (ReportingPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.reporting");

        // Reuses a ReportingPackageImpl that is already registered under the URI; any other
        // registry entry, including none, leads to a fresh instance.
        ReportingPackageImpl theReportingPackage = (ReportingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.reporting") instanceof ReportingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.reporting") : new ReportingPackageImpl());

        // The flag is set before the dependent packages are touched, so a call back into init()
        // while they load returns early instead of building this package twice.
        isInited = true;

        // Calling eClass() forces each dependency package to load, so the registry lookups in
        // initializePackageContents find the repository and planning packages rather than null.
        RepositoryPackage.eINSTANCE.eClass();
        PlanningPackage.eINSTANCE.eClass();
        ProcessPackage.eINSTANCE.eClass();

        // Creation must come first: initialization reads the EClass fields and the positional
        // feature getters that this step fills in.
        theReportingPackage.createPackageContents();

        theReportingPackage.initializePackageContents();

        // Freezing after both phases marks the metamodel as complete, so it is built once and then
        // only read.
        theReportingPackage.freeze();

        return theReportingPackage;
    }

    
    public EClass getProjection() {
        return projectionEClass;
    }

    
    /**
     * Positions 0 to 7 match the order of the create calls for projectionEClass; moving or
     * inserting a feature there shifts every index, and these casts would then return the wrong
     * feature or fail.
     */
    public EAttribute getProjection_StartDate() {
        return (EAttribute)projectionEClass.getEStructuralFeatures().get(0);
    }

    
    public EAttribute getProjection_Duration() {
        return (EAttribute)projectionEClass.getEStructuralFeatures().get(1);
    }

    
    public EAttribute getProjection_StartStatusDate() {
        return (EAttribute)projectionEClass.getEStructuralFeatures().get(2);
    }

    
    public EAttribute getProjection_DurationUnit() {
        return (EAttribute)projectionEClass.getEStructuralFeatures().get(3);
    }

    
    public EAttribute getProjection_TotalPoints() {
        return (EAttribute)projectionEClass.getEStructuralFeatures().get(4);
    }

    
    /**
     * A reference, not an attribute, sits at index 5 because createEReference is called fifth in
     * the sequence; the cast type must follow whichever create call was used.
     */
    public EReference getProjection_ProjectionPoints() {
        return (EReference)projectionEClass.getEStructuralFeatures().get(5);
    }

    
    public EAttribute getProjection_Name() {
        return (EAttribute)projectionEClass.getEStructuralFeatures().get(6);
    }

    
    /**
     * Index 7 is the last feature created for projectionEClass, so appending new features after it
     * leaves the earlier indices valid.
     */
    public EReference getProjection_TestPlan() {
        return (EReference)projectionEClass.getEStructuralFeatures().get(7);
    }

    
    public EClass getProjectionHandle() {
        return projectionHandleEClass;
    }

    
    public EClass getProjectionHandleFacade() {
        return projectionHandleFacadeEClass;
    }

    
    public EClass getProjectionFacade() {
        return projectionFacadeEClass;
    }

    
    public EClass getProjectionPoint() {
        return projectionPointEClass;
    }

    
    /**
     * Indices 0 to 3 follow the four createEAttribute calls for projectionPointEClass in the same
     * way as the Projection getters.
     */
    public EAttribute getProjectionPoint_PointDate() {
        return (EAttribute)projectionPointEClass.getEStructuralFeatures().get(0);
    }

    
    public EAttribute getProjectionPoint_Completed() {
        return (EAttribute)projectionPointEClass.getEStructuralFeatures().get(1);
    }

    
    public EAttribute getProjectionPoint_Attempted() {
        return (EAttribute)projectionPointEClass.getEStructuralFeatures().get(2);
    }

    
    public EAttribute getProjectionPoint_Delivered() {
        return (EAttribute)projectionPointEClass.getEStructuralFeatures().get(3);
    }

    
    public EClass getProjectionPointFacade() {
        return projectionPointFacadeEClass;
    }

    
    public EEnum getTimeUnit() {
        return timeUnitEEnum;
    }

    
    /**
     * The factory is the one handed to the constructor, narrowed back to the reporting factory
     * type.
     */
    public ReportingFactory getReportingFactory() {
        return (ReportingFactory)getEFactoryInstance();
    }

    
    
    /**
     * Per-instance guard: a repeated call to createPackageContents returns without adding
     * duplicate classes or features.
     */
    private boolean isCreated = false;

    
    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        // Each constant passed in is the classifier or feature ID; features are appended in call
        // order, which is what the get(n) getters rely on.
        projectionEClass = createEClass(PROJECTION);
        createEAttribute(projectionEClass, PROJECTION__START_DATE);
        createEAttribute(projectionEClass, PROJECTION__DURATION);
        createEAttribute(projectionEClass, PROJECTION__START_STATUS_DATE);
        createEAttribute(projectionEClass, PROJECTION__DURATION_UNIT);
        createEAttribute(projectionEClass, PROJECTION__TOTAL_POINTS);
        createEReference(projectionEClass, PROJECTION__PROJECTION_POINTS);
        createEAttribute(projectionEClass, PROJECTION__NAME);
        createEReference(projectionEClass, PROJECTION__TEST_PLAN);

        // The handle and facade classes get no features of their own; they carry only supertypes
        // and annotations added later.
        projectionHandleEClass = createEClass(PROJECTION_HANDLE);

        projectionHandleFacadeEClass = createEClass(PROJECTION_HANDLE_FACADE);

        projectionFacadeEClass = createEClass(PROJECTION_FACADE);

        projectionPointEClass = createEClass(PROJECTION_POINT);
        createEAttribute(projectionPointEClass, PROJECTION_POINT__POINT_DATE);
        createEAttribute(projectionPointEClass, PROJECTION_POINT__COMPLETED);
        createEAttribute(projectionPointEClass, PROJECTION_POINT__ATTEMPTED);
        createEAttribute(projectionPointEClass, PROJECTION_POINT__DELIVERED);

        projectionPointFacadeEClass = createEClass(PROJECTION_POINT_FACADE);

        // The enum is created empty here; its three literals are added in
        // initializePackageContents.
        timeUnitEEnum = createEEnum(TIME_UNIT);
    }

    
    
    /**
     * Like isCreated, this stops a second initialization from adding supertypes, literals and
     * annotations again.
     */
    private boolean isInitialized = false;

    
    /**
     * Precondition: createPackageContents has already run, since every classifier field and
     * feature getter used here would otherwise be null.
     */
    public void initializePackageContents() {

        if (isInitialized) return;
        isInitialized = true;

        // Name, prefix and namespace URI are set here rather than in createPackageContents; the
        // URI matches the registry key used by init().
        setName("reporting");
        setNsPrefix("reporting");
        setNsURI("com.ibm.rqm.reporting");

        // Both lookups depend on init() having loaded these packages first; if they were missing,
        // the casts would yield null and the supertype calls below would fail.
        RepositoryPackage theRepositoryPackage = (RepositoryPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.repository");
        PlanningPackage thePlanningPackage = (PlanningPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.planning");

        // Projection gets three supertypes: the repository's Auditable class plus this package's
        // handle and facade classes.
        projectionEClass.getESuperTypes().add(theRepositoryPackage.getAuditable());
        projectionEClass.getESuperTypes().add(this.getProjectionHandle());
        projectionEClass.getESuperTypes().add(this.getProjectionFacade());
        projectionHandleEClass.getESuperTypes().add(theRepositoryPackage.getAuditableHandle());
        projectionHandleEClass.getESuperTypes().add(this.getProjectionHandleFacade());
        // ProjectionPoint derives from the repository Helper class and has no handle, which
        // matches its teamClass annotation hasHandle=false below.
        projectionPointEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        projectionPointEClass.getESuperTypes().add(this.getProjectionPointFacade());

        // The trailing flags are isAbstract, isInterface and isGenerated: Projection is a
        // concrete, generated class bound to the Projection interface.
        initEClass(projectionEClass, Projection.class, "Projection", false, false, true);
        // The eight booleans are transient, volatile, changeable, unsettable, ID, unique, derived
        // and ordered; so startDate is required (1..1), changeable and unsettable, and is not an
        // ID.
        initEAttribute(getProjection_StartDate(), theRepositoryPackage.getTimestamp(), "startDate", null, 1, 1, Projection.class, false, false, true, true, false, true, false, false);
        initEAttribute(getProjection_Duration(), ecorePackage.getEInt(), "duration", null, 1, 1, Projection.class, false, false, true, true, false, true, false, false);
        initEAttribute(getProjection_StartStatusDate(), theRepositoryPackage.getTimestamp(), "startStatusDate", null, 1, 1, Projection.class, false, false, true, true, false, true, false, false);
        initEAttribute(getProjection_DurationUnit(), this.getTimeUnit(), "durationUnit", null, 1, 1, Projection.class, false, false, true, true, false, true, false, false);
        initEAttribute(getProjection_TotalPoints(), ecorePackage.getEInt(), "totalPoints", null, 1, 1, Projection.class, false, false, true, true, false, true, false, false);
        // Bounds 0 to -1 mean any number of points; the flags mark the reference as a containment
        // that does not resolve proxies, so each projection owns its point objects.
        initEReference(getProjection_ProjectionPoints(), this.getProjectionPointFacade(), null, "projectionPoints", null, 0, -1, Projection.class, false, false, true, true, false, true, true, false, false);
        // Unlike the other attributes, name is optional (0..1) and has an empty string as its
        // default literal.
        initEAttribute(getProjection_Name(), ecorePackage.getEString(), "name", "", 0, 1, Projection.class, false, false, true, true, false, true, false, false);
        // testPlan is required (1..1) and, unlike projectionPoints, is not a containment and does
        // resolve proxies, so it points at a planning object held elsewhere.
        initEReference(getProjection_TestPlan(), thePlanningPackage.getVersionedTestPlanHandleFacade(), null, "testPlan", null, 1, 1, Projection.class, false, false, true, false, true, true, true, false, false);

        initEClass(projectionHandleEClass, ProjectionHandle.class, "ProjectionHandle", false, false, true);

        // Facade classes are flagged abstract and interface and are not generated; they bind to
        // the IProjection-style interfaces from the reports package.
        initEClass(projectionHandleFacadeEClass, IProjectionHandle.class, "ProjectionHandleFacade", true, true, false);

        initEClass(projectionFacadeEClass, IProjection.class, "ProjectionFacade", true, true, false);

        // Every ProjectionPoint attribute is required (1..1); three of them are integer counts
        // held next to the timestamp.
        initEClass(projectionPointEClass, ProjectionPoint.class, "ProjectionPoint", false, false, true);
        initEAttribute(getProjectionPoint_PointDate(), theRepositoryPackage.getTimestamp(), "pointDate", null, 1, 1, ProjectionPoint.class, false, false, true, true, false, true, false, false);
        initEAttribute(getProjectionPoint_Completed(), ecorePackage.getEInt(), "completed", null, 1, 1, ProjectionPoint.class, false, false, true, true, false, true, false, false);
        initEAttribute(getProjectionPoint_Attempted(), ecorePackage.getEInt(), "attempted", null, 1, 1, ProjectionPoint.class, false, false, true, true, false, true, false, false);
        initEAttribute(getProjectionPoint_Delivered(), ecorePackage.getEInt(), "delivered", null, 1, 1, ProjectionPoint.class, false, false, true, true, false, true, false, false);

        initEClass(projectionPointFacadeEClass, IProjectionPoint.class, "ProjectionPointFacade", true, true, false);

        // Literals are added in DAY, WEEK, MONTH order, which gives their order in the enum's
        // literal list.
        initEEnum(timeUnitEEnum, TimeUnit.class, "TimeUnit");
        addEEnumLiteral(timeUnitEEnum, TimeUnit.DAY_LITERAL);
        addEEnumLiteral(timeUnitEEnum, TimeUnit.WEEK_LITERAL);
        addEEnumLiteral(timeUnitEEnum, TimeUnit.MONTH_LITERAL);

        // Creates the resource that contains this package, under the same URI it is registered
        // with.
        createResource("com.ibm.rqm.reporting");

        // Annotations come last because they are attached to classifiers and features that must
        // already exist and carry their names.
        createTeamPackageAnnotations();
        createTeamClassAnnotations();
        createTeamAttributeAnnotations();
        createQueryablePropertyAnnotations();
        createTeamReferenceAnnotations();
        createComAnnotations();
    }

    
    
    /**
     * addAnnotation takes the details as a flat array of alternating keys and values, so every
     * array here must have an even length.
     */
    protected void createTeamPackageAnnotations() {
        String source = "teamPackage";
        addAnnotation(this, source, new String[] {
            "clientBasePackage", "com.ibm.rqm",
            "clientPackageSuffix", "common.model",
            "dbMapQueryablePropertiesOnly", "true"
        });
    }

    
    /**
     * Projection and its handle get the same persistence settings; each facade carries only a
     * facadeForClass entry naming its concrete class.
     */
    protected void createTeamClassAnnotations() {
        String source = "teamClass";
        addAnnotation(projectionEClass, source, new String[] {
            "allowsStateExtensions", "false",
            "dbPersistable", "true",
            "hasHandle", "true",
            "queryModelVisibility", "DEFAULT"
        });
        addAnnotation(projectionHandleEClass, source, new String[] {
            "allowsStateExtensions", "false",
            "dbPersistable", "true",
            "hasHandle", "true",
            "queryModelVisibility", "DEFAULT"
        });
        addAnnotation(projectionHandleFacadeEClass, source, new String[] {
            "facadeForClass", "ProjectionHandle"
        });
        addAnnotation(projectionFacadeEClass, source, new String[] {
            "facadeForClass", "Projection"
        });
        // The point class is persistable but has no handle, so it exists only inside its owning
        // Projection.
        addAnnotation(projectionPointEClass, source, new String[] {
            "allowsStateExtensions", "false",
            "dbPersistable", "true",
            "hasHandle", "false",
            "queryModelVisibility", "DEFAULT"
        });
        addAnnotation(projectionPointFacadeEClass, source, new String[] {
            "facadeForClass", "ProjectionPoint"
        });
    }

    
    /**
     * Every attribute of both classes gets the same detail map; references are handled separately
     * in createTeamReferenceAnnotations.
     */
    protected void createTeamAttributeAnnotations() {
        String source = "teamAttribute";
        addAnnotation(getProjection_StartDate(), source, new String[] {
            "belongsToHandle", "false",
            "dbStringSize", "SMALL",
            "id", "false",
            "minRetrievalProfile", "DEFAULT"
        });
        addAnnotation(getProjection_Duration(), source, new String[] {
            "belongsToHandle", "false",
            "dbStringSize", "SMALL",
            "id", "false",
            "minRetrievalProfile", "DEFAULT"
        });
        addAnnotation(getProjection_StartStatusDate(), source, new String[] {
            "belongsToHandle", "false",
            "dbStringSize", "SMALL",
            "id", "false",
            "minRetrievalProfile", "DEFAULT"
        });
        addAnnotation(getProjection_DurationUnit(), source, new String[] {
            "belongsToHandle", "false",
            "dbStringSize", "SMALL",
            "id", "false",
            "minRetrievalProfile", "DEFAULT"
        });
        addAnnotation(getProjection_TotalPoints(), source, new String[] {
            "belongsToHandle", "false",
            "dbStringSize", "SMALL",
            "id", "false",
            "minRetrievalProfile", "DEFAULT"
        });
        addAnnotation(getProjection_Name(), source, new String[] {
            "belongsToHandle", "false",
            "dbStringSize", "SMALL",
            "id", "false",
            "minRetrievalProfile", "DEFAULT"
        });
        addAnnotation(getProjectionPoint_PointDate(), source, new String[] {
            "belongsToHandle", "false",
            "dbStringSize", "SMALL",
            "id", "false",
            "minRetrievalProfile", "DEFAULT"
        });
        addAnnotation(getProjectionPoint_Completed(), source, new String[] {
            "belongsToHandle", "false",
            "dbStringSize", "SMALL",
            "id", "false",
            "minRetrievalProfile", "DEFAULT"
        });
        addAnnotation(getProjectionPoint_Attempted(), source, new String[] {
            "belongsToHandle", "false",
            "dbStringSize", "SMALL",
            "id", "false",
            "minRetrievalProfile", "DEFAULT"
        });
        addAnnotation(getProjectionPoint_Delivered(), source, new String[] {
            "belongsToHandle", "false",
            "dbStringSize", "SMALL",
            "id", "false",
            "minRetrievalProfile", "DEFAULT"
        });
    }

    
    /**
     * Only some features are marked queryable: totalPoints, projectionPoints, name and all four
     * point attributes, while the dates, duration, durationUnit and testPlan are not.
     */
    protected void createQueryablePropertyAnnotations() {
        String source = "queryableProperty";
        addAnnotation(getProjection_TotalPoints(), source, new String[] {
            "unique", "false",
            "visibility", "DEFAULT"
        });
        addAnnotation(getProjection_ProjectionPoints(), source, new String[] {
            "unique", "false",
            "visibility", "DEFAULT"
        });
        addAnnotation(getProjection_Name(), source, new String[] {
            "unique", "false",
            "visibility", "DEFAULT"
        });
        addAnnotation(getProjectionPoint_PointDate(), source, new String[] {
            "unique", "false",
            "visibility", "DEFAULT"
        });
        addAnnotation(getProjectionPoint_Completed(), source, new String[] {
            "unique", "false",
            "visibility", "DEFAULT"
        });
        addAnnotation(getProjectionPoint_Attempted(), source, new String[] {
            "unique", "false",
            "visibility", "DEFAULT"
        });
        addAnnotation(getProjectionPoint_Delivered(), source, new String[] {
            "unique", "false",
            "visibility", "DEFAULT"
        });
    }

    
    /**
     * Only the containment reference projectionPoints is annotated here; testPlan gets no
     * teamReference entry.
     */
    protected void createTeamReferenceAnnotations() {
        String source = "teamReference";
        addAnnotation(getProjection_ProjectionPoints(), source, new String[] {
            "belongsToHandle", "false",
            "dbReuseMembers", "false",
            "forceNonHandleType", "false",
            "minRetrievalProfile", "DEFAULT"
        });
    }

    
     /**
      * The annotation has no details; its presence on the point class alone carries the marker, in
      * line with that class's Helper supertype.
      */
     protected void createComAnnotations() {
        String source = "com.ibm.team.codegen.helperTypeMarker";
        addAnnotation(projectionPointEClass, source, new String[] {
        });
    }

}
