/*
 * Builds and registers the print-job metamodel through EMF's EPackage machinery: one concrete
 * PrintJob class with fifteen features, a PrintJobHandle class, two facade classes and three
 * enums. Callers get the shared instance from init. It checks the global package registry, runs
 * createPackageContents to make the empty classes, features and enums, and then runs
 * initializePackageContents to give them names, types, bounds, supertypes, literals and team
 * annotations. It then freezes the package and registers it under its namespace URI. The feature
 * getters read PrintJob's feature list by position, so they only work after createPackageContents
 * and depend on the order of its create calls.
 */
package com.ibm.rqm.print.common.model.impl;

import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.IPrintJobHandle;
import com.ibm.rqm.print.common.model.PrintFactory;
import com.ibm.rqm.print.common.model.PrintJob;
import com.ibm.rqm.print.common.model.PrintJobHandle;
import com.ibm.rqm.print.common.model.PrintJobMimeType;
import com.ibm.rqm.print.common.model.PrintJobType;
import com.ibm.rqm.print.common.model.PrintPackage;
import com.ibm.rqm.print.common.model.Status;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Each metamodel object lives in an instance field that stays null until createPackageContents
 * fills it, so calling a getter before that returns null or throws.
 */
public class PrintPackageImpl extends EPackageImpl implements PrintPackage {
	private EClass printJobEClass = null;

	private EClass printJobHandleEClass = null;

	private EClass printJobHandleFacadeEClass = null;

	private EClass printJobFacadeEClass = null;

	private EEnum statusEEnum = null;

	private EEnum printJobTypeEEnum = null;

	private EEnum printJobMimeTypeEEnum = null;

	/**
	 *
	 * @see com.ibm.rqm.print.common.model.PrintFactory#eINSTANCE
	 */
	private PrintPackageImpl() {
		// Passes the namespace URI that init also uses as its registry key, plus the shared
		// factory, so getPrintFactory can later cast the package's factory back to PrintFactory.
		super("com.ibm.rqm.print", PrintFactory.eINSTANCE);
	}

	/**
	 * Static, so it covers the whole class: once true, later init calls skip construction and
	 * answer from the registry instead.
	 */
	private static boolean isInited = false;

	public static PrintPackage init() {
		// Repeat calls look the package up by URI rather than building a second copy.
		if (isInited) return (PrintPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.print");

		// Obtain or create and register package
		PrintPackageImpl thePrintPackage = (PrintPackageImpl)(EPackage.Registry.INSTANCE.get("com.ibm.rqm.print") instanceof PrintPackageImpl ? EPackage.Registry.INSTANCE.get("com.ibm.rqm.print") : new PrintPackageImpl());

		// Set before any metadata is built, so a dependent package that calls back into init
		// during the steps below gets the early return instead of starting a second build.
		isInited = true;

		// Initialize simple dependencies
		ProcessPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		thePrintPackage.createPackageContents();

		// Initialize created meta-data
		thePrintPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		thePrintPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("com.ibm.rqm.print", thePrintPackage);
		return thePrintPackage;
	}

	public EClass getPrintJob() {
		return printJobEClass;
	}

	public EAttribute getPrintJob_Name() {
		// Index 0 is the first feature created on printJobEClass in createPackageContents (name).
		// Every getter below relies on the same positional match; for example, index 6 is the
		// seventh create call, status.
		return (EAttribute) printJobEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPrintJob_Locale() {
		return (EAttribute) printJobEClass.getEStructuralFeatures().get(1);
	}

	public EReference getPrintJob_Requestor() {
		// Requestor is a reference but sits in the same feature list at index 2, so this cast
		// holds only while the third create call stays createEReference.
		return (EReference) printJobEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getPrintJob_Requested() {
		return (EAttribute) printJobEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getPrintJob_Completed() {
		return (EAttribute) printJobEClass.getEStructuralFeatures().get(4);
	}

	public EReference getPrintJob_Content() {
		return (EReference) printJobEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * The status attribute's type is the Status enum set in initializePackageContents, not a
	 * plain string.
	 */
	public EAttribute getPrintJob_Status() {
		return (EAttribute) printJobEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getPrintJob_StatusMessage() {
		return (EAttribute) printJobEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getPrintJob_Progress() {
		return (EAttribute) printJobEClass.getEStructuralFeatures().get(8);
	}

	public EReference getPrintJob_TargetItem() {
		return (EReference) printJobEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getPrintJob_TargetStateId() {
		return (EAttribute) printJobEClass.getEStructuralFeatures().get(10);
	}

	public EReference getPrintJob_ProjectArea() {
		return (EReference) printJobEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getPrintJob_PrintType() {
		return (EAttribute) printJobEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getPrintJob_MimeType() {
		return (EAttribute) printJobEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getPrintJob_Dirty() {
		// Index 14 is the last of the fifteen features. Inserting a feature anywhere but the end
		// of the create sequence shifts the index every later getter reads.
		return (EAttribute) printJobEClass.getEStructuralFeatures().get(14);
	}

	public EClass getPrintJobHandle() {
		return printJobHandleEClass;
	}

	public EClass getPrintJobHandleFacade() {
		return printJobHandleFacadeEClass;
	}

	public EClass getPrintJobFacade() {
		return printJobFacadeEClass;
	}

	public EEnum getStatus() {
		return statusEEnum;
	}

	public EEnum getPrintJobType() {
		return printJobTypeEEnum;
	}

	public EEnum getPrintJobMimeType() {
		return printJobMimeTypeEEnum;
	}

	public PrintFactory getPrintFactory() {
		// The cast holds because the constructor handed PrintFactory.eINSTANCE to the superclass
		// as this package's factory.
		return (PrintFactory)getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents so a second call does not create a duplicate set of classes and
	 * features.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		printJobEClass = createEClass(PRINT_JOB);
		// Each create call appends to printJobEClass's feature list, so this order fixes the
		// indices 0 to 14 read by the getPrintJob_ accessors. The constant passed is the feature's
		// ID.
		createEAttribute(printJobEClass, PRINT_JOB__NAME);
		createEAttribute(printJobEClass, PRINT_JOB__LOCALE);
		createEReference(printJobEClass, PRINT_JOB__REQUESTOR);
		createEAttribute(printJobEClass, PRINT_JOB__REQUESTED);
		createEAttribute(printJobEClass, PRINT_JOB__COMPLETED);
		createEReference(printJobEClass, PRINT_JOB__CONTENT);
		createEAttribute(printJobEClass, PRINT_JOB__STATUS);
		createEAttribute(printJobEClass, PRINT_JOB__STATUS_MESSAGE);
		createEAttribute(printJobEClass, PRINT_JOB__PROGRESS);
		createEReference(printJobEClass, PRINT_JOB__TARGET_ITEM);
		createEAttribute(printJobEClass, PRINT_JOB__TARGET_STATE_ID);
		createEReference(printJobEClass, PRINT_JOB__PROJECT_AREA);
		createEAttribute(printJobEClass, PRINT_JOB__PRINT_TYPE);
		createEAttribute(printJobEClass, PRINT_JOB__MIME_TYPE);
		createEAttribute(printJobEClass, PRINT_JOB__DIRTY);

		// The handle and facade classes get no features of their own. They are used as supertypes
		// of PrintJob or PrintJobHandle, wired up in initializePackageContents.
		printJobHandleEClass = createEClass(PRINT_JOB_HANDLE);

		printJobHandleFacadeEClass = createEClass(PRINT_JOB_HANDLE_FACADE);

		printJobFacadeEClass = createEClass(PRINT_JOB_FACADE);

		// Create enums
		statusEEnum = createEEnum(STATUS);
		// The enums are created empty here; their literals are added in initializePackageContents.
		printJobTypeEEnum = createEEnum(PRINT_JOB_TYPE);
		printJobMimeTypeEEnum = createEEnum(PRINT_JOB_MIME_TYPE);
	}

	/**
	 * Guards initializePackageContents so names, supertypes, literals and annotations are not
	 * added twice.
	 */
	private boolean isInitialized = false;

	/**
	 * Must run after createPackageContents, because every step below fills in objects that method
	 * created; running it first fails on the null fields.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("print");
		setNsPrefix("print");
		// The same URI init uses as the registry key and that createResource below uses for the
		// package's resource.
		setNsURI("com.ibm.rqm.print");

		// Obtain other dependent packages
		RepositoryPackage theRepositoryPackage = (RepositoryPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.repository");
		// Both dependencies are fetched from the global registry by URI and cast. init forces
		// ProcessPackage to initialize first, and the repository package must likewise already be
		// registered, or the supertype calls below fail on null.
		ProcessPackage theProcessPackage = (ProcessPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.process");

		// Add supertypes to classes
		printJobEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		// PrintJob gets three supertypes: the repository's SimpleItem, this package's
		// PrintJobHandle, and PrintJobFacade, so PrintJob inherits from its own handle type.
		printJobEClass.getESuperTypes().add(this.getPrintJobHandle());
		printJobEClass.getESuperTypes().add(this.getPrintJobFacade());
		// The handle side mirrors this: PrintJobHandle extends the repository's SimpleItemHandle
		// and its own facade class.
		printJobHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		printJobHandleEClass.getESuperTypes().add(this.getPrintJobHandleFacade());

		// Initialize classes and features; add operations and parameters
		initEClass(printJobEClass, PrintJob.class, "PrintJob", false, false, true); //$NON-NLS-1$
		// The flags after the container class are EMF's transient, volatile, changeable,
		// unsettable, ID, unique, derived and ordered. Name is required (bounds 1..1) with an
		// empty-string default, while attributes with lower bound 0, such as locale, are optional.
		initEAttribute(getPrintJob_Name(), ecorePackage.getEString(), "name", "", 1, 1, PrintJob.class, false, false, true, true, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getPrintJob_Locale(), ecorePackage.getEString(), "locale", null, 0, 1, PrintJob.class, false, false, true, true, false, true, false, false); //$NON-NLS-1$
		// References take one extra flag, containment, after changeable. Requestor is a required,
		// non-containment reference to a contributor handle that resolves proxies.
		initEReference(getPrintJob_Requestor(), theRepositoryPackage.getContributorHandleFacade(), null, "requestor", null, 1, 1, PrintJob.class, false, false, true, false, true, true, true, false, true); //$NON-NLS-1$
		initEAttribute(getPrintJob_Requested(), theRepositoryPackage.getTimestamp(), "requested", null, 1, 1, PrintJob.class, false, false, true, true, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getPrintJob_Completed(), theRepositoryPackage.getTimestamp(), "completed", null, 0, 1, PrintJob.class, false, false, true, true, false, true, false, false); //$NON-NLS-1$
		// Content is the only reference with the containment flag set, so the job owns its content
		// object rather than pointing at one.
		initEReference(getPrintJob_Content(), theRepositoryPackage.getContentFacade(), null, "content", null, 0, 1, PrintJob.class, false, false, true, true, false, true, true, false, true); //$NON-NLS-1$
		initEAttribute(getPrintJob_Status(), this.getStatus(), "status", null, 1, 1, PrintJob.class, false, false, true, true, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getPrintJob_StatusMessage(), ecorePackage.getEString(), "statusMessage", null, 0, 1, PrintJob.class, false, false, true, true, false, true, false, true); //$NON-NLS-1$
		// Progress is required and defaults to the literal "0", which EMF converts through the int
		// data type.
		initEAttribute(getPrintJob_Progress(), ecorePackage.getEInt(), "progress", "0", 1, 1, PrintJob.class, false, false, true, true, false, true, false, true); //$NON-NLS-1$
		initEReference(getPrintJob_TargetItem(), theRepositoryPackage.getItemHandleFacade(), null, "targetItem", null, 0, 1, PrintJob.class, false, false, true, false, true, true, true, false, true); //$NON-NLS-1$
		initEAttribute(getPrintJob_TargetStateId(), theRepositoryPackage.getUUID(), "targetStateId", null, 0, 1, PrintJob.class, false, false, true, true, false, true, false, true); //$NON-NLS-1$
		// ProjectArea is required and non-containment like requestor, but its proxy-resolving flag
		// is false, unlike requestor and targetItem.
		initEReference(getPrintJob_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 1, 1, PrintJob.class, false, false, true, false, false, true, true, false, true); //$NON-NLS-1$
		initEAttribute(getPrintJob_PrintType(), this.getPrintJobType(), "printType", null, 0, 1, PrintJob.class, false, false, true, true, false, true, false, false); //$NON-NLS-1$
		initEAttribute(getPrintJob_MimeType(), this.getPrintJobMimeType(), "mimeType", null, 0, 1, PrintJob.class, false, false, true, true, false, true, false, false); //$NON-NLS-1$
		initEAttribute(getPrintJob_Dirty(), ecorePackage.getEBoolean(), "dirty", null, 0, 1, PrintJob.class, false, false, true, true, false, true, false, false); //$NON-NLS-1$

		initEClass(printJobHandleEClass, PrintJobHandle.class, "PrintJobHandle", false, false, true); //$NON-NLS-1$

		// Both facade classes are flagged abstract and interface with the generated flag off, and
		// their instance classes are the IPrintJobHandle and IPrintJob interfaces.
		initEClass(printJobHandleFacadeEClass, IPrintJobHandle.class, "PrintJobHandleFacade", true, true, false); //$NON-NLS-1$

		initEClass(printJobFacadeEClass, IPrintJob.class, "PrintJobFacade", true, true, false); //$NON-NLS-1$

		// Initialize enums and add enum literals
		initEEnum(statusEEnum, Status.class, "Status"); //$NON-NLS-1$
		// Literals are listed in the order added. Each literal's numeric value and name come from
		// the Status enumerator passed, not from its position.
		addEEnumLiteral(statusEEnum, Status.QUEUED_LITERAL);
		addEEnumLiteral(statusEEnum, Status.IN_PROGRESS_LITERAL);
		addEEnumLiteral(statusEEnum, Status.COMPLETED_LITERAL);
		addEEnumLiteral(statusEEnum, Status.COMPLETED_WITH_ERRORS_LITERAL);
		addEEnumLiteral(statusEEnum, Status.FAILED_LITERAL);
		addEEnumLiteral(statusEEnum, Status.CANCELED_LITERAL);

		initEEnum(printJobTypeEEnum, PrintJobType.class, "PrintJobType"); //$NON-NLS-1$
		// Four job types, added in the same way; printType itself is optional (bounds 0..1).
		addEEnumLiteral(printJobTypeEEnum, PrintJobType.TABLE_SUMMARY_LITERAL);
		addEEnumLiteral(printJobTypeEEnum, PrintJobType.ARTIFACT_SUMMARY_LITERAL);
		addEEnumLiteral(printJobTypeEEnum, PrintJobType.COMPREHENSIVE_LITERAL);
		addEEnumLiteral(printJobTypeEEnum, PrintJobType.HISTORY_LITERAL);

		initEEnum(printJobMimeTypeEEnum, PrintJobMimeType.class, "PrintJobMimeType"); //$NON-NLS-1$
		// Two MIME-type literals; mimeType is optional, so a job may carry neither.
		addEEnumLiteral(printJobMimeTypeEEnum, PrintJobMimeType.ZIP_LITERAL);
		addEEnumLiteral(printJobMimeTypeEEnum, PrintJobMimeType.PDF_LITERAL);

		// Create resource
		createResource("com.ibm.rqm.print");

		// Create annotations
		createTeamPackageAnnotations();
		// Annotations come last because they look features up through the getters. In init they
		// all run before freeze.
		createTeamClassAnnotations();
		createQueryablePropertyAnnotations();
		createTeamAttributeAnnotations();
		createTeamReferenceAnnotations();
	}

	/**
	 * Initializes the annotations for <b>teamPackage</b>.
	 *
	 */
	@SuppressWarnings("nls")
	protected void createTeamPackageAnnotations() {
		String source = "teamPackage"; //$NON-NLS-1$
		// Annotation details are alternating key/value strings, so the array must have even
		// length; here four pairs describe the package.
		addAnnotation
		  (this,
		   source,
		   new String[] {
			 "clientBasePackage", "com.ibm.rqm", //$NON-NLS-1$
			 "clientPackageSuffix", "common.model", //$NON-NLS-1$
			 "dbMapQueryablePropertiesOnly", "true", //$NON-NLS-1$
			 "readAccessPolicy", "PUBLIC" //$NON-NLS-1$
		   });
	}

	/**
	 * Initializes the annotations for <b>queryableProperty</b>.
	 *
	 */
	protected void createQueryablePropertyAnnotations() {
		String source = "queryableProperty"; //$NON-NLS-1$
		// Every PrintJob feature except content and statusMessage is marked queryable, each with
		// unique set to "false" and default visibility.
		addAnnotation(getPrintJob_Name(), source, new String[]{"unique", "false", "visibility", "DEFAULT"});
		addAnnotation(getPrintJob_Locale(), source, new String[]{"unique", "false", "visibility", "DEFAULT"});
		addAnnotation(getPrintJob_Requestor(), source, new String[]{"unique", "false", "visibility", "DEFAULT"});
		addAnnotation(getPrintJob_Requested(), source, new String[]{"unique", "false", "visibility", "DEFAULT"});
		addAnnotation(getPrintJob_Completed(), source, new String[]{"unique", "false", "visibility", "DEFAULT"});
		addAnnotation(getPrintJob_Status(), source, new String[]{"unique", "false", "visibility", "DEFAULT"});
		addAnnotation(getPrintJob_Progress(), source, new String[]{"unique", "false", "visibility", "DEFAULT"});
		addAnnotation(getPrintJob_TargetItem(), source, new String[]{"unique", "false", "visibility", "DEFAULT"});
		addAnnotation(getPrintJob_TargetStateId(), source, new String[]{"unique", "false", "visibility", "DEFAULT"});
		addAnnotation(getPrintJob_ProjectArea(), source, new String[]{"unique", "false", "visibility", "DEFAULT"});
		addAnnotation(getPrintJob_PrintType(), source, new String[]{"unique", "false", "visibility", "DEFAULT"});
		addAnnotation(getPrintJob_MimeType(), source, new String[]{"unique", "false", "visibility", "DEFAULT"});
		addAnnotation(getPrintJob_Dirty(), source, new String[]{"unique", "false", "visibility", "DEFAULT"});
	}

	/**
	 * Initializes the annotations for <b>teamAttribute</b>.
	 *
	 */
	@SuppressWarnings("nls")
	protected void createTeamAttributeAnnotations() {
		String source = "teamAttribute"; //$NON-NLS-1$
		// String sizes differ by attribute: name is MEDIUM, statusMessage is LARGE and the others
		// are SMALL. Name and locale use a MEDIUM minimum retrieval profile, while the rest use
		// LARGE.
		addAnnotation(getPrintJob_Name()
			,	source
			,	new String[] {
					"belongsToHandle", "false",
					"dbStringSize", "MEDIUM",
					"id", "false",
					"minRetrievalProfile", "MEDIUM"
			});
		addAnnotation(getPrintJob_Locale(), source, new String[]{"belongsToHandle", "false", "dbStringSize", "SMALL",
				"id", "false", "minRetrievalProfile", "MEDIUM"});
		addAnnotation(getPrintJob_Requested(), source, new String[]{"belongsToHandle", "false", "dbStringSize", "SMALL",
				"id", "false", "minRetrievalProfile", "LARGE"});
		addAnnotation(getPrintJob_Completed(), source, new String[]{"belongsToHandle", "false", "dbStringSize", "SMALL",
				"id", "false", "minRetrievalProfile", "LARGE"});
		addAnnotation(getPrintJob_Status(), source, new String[]{"belongsToHandle", "false", "dbStringSize", "SMALL",
				"id", "false", "minRetrievalProfile", "LARGE"});
		addAnnotation(getPrintJob_StatusMessage(), source, new String[]{"belongsToHandle", "false", "dbStringSize",
				"LARGE", "id", "false", "minRetrievalProfile", "LARGE"});
		addAnnotation(getPrintJob_Progress(), source, new String[]{"belongsToHandle", "false", "dbStringSize", "SMALL",
				"id", "false", "minRetrievalProfile", "LARGE"});
		addAnnotation(getPrintJob_TargetStateId(), source, new String[]{"belongsToHandle", "false", "dbStringSize",
				"SMALL", "id", "false", "minRetrievalProfile", "LARGE"});
		addAnnotation(getPrintJob_PrintType(), source, new String[]{"belongsToHandle", "false", "dbStringSize", "SMALL",
				"id", "false", "minRetrievalProfile", "LARGE"});
		addAnnotation(getPrintJob_MimeType(), source, new String[]{"belongsToHandle", "false", "dbStringSize", "SMALL",
				"id", "false", "minRetrievalProfile", "LARGE"});
	}

	/**
	 * Initializes the annotations for <b>teamReference</b>.
	 */
	protected void createTeamReferenceAnnotations() {
		String source = "teamReference"; //$NON-NLS-1$
		// All four PrintJob references (requestor, content, targetItem, projectArea) get identical
		// details.
		addAnnotation(getPrintJob_Requestor(), source, new String[]{
				"belongsToHandle", "false",
				"forceNonHandleType", "false",
				"minRetrievalProfile", "LARGE",
		});
		addAnnotation(getPrintJob_Content(), source, new String[]{
				"belongsToHandle", "false",
				"forceNonHandleType", "false",
				"minRetrievalProfile", "LARGE",
		});
		addAnnotation(getPrintJob_TargetItem(), source, new String[]{
				"belongsToHandle", "false",
				"forceNonHandleType", "false",
				"minRetrievalProfile", "LARGE",
		});
		addAnnotation(getPrintJob_ProjectArea(), source, new String[]{
				"belongsToHandle", "false",
				"forceNonHandleType", "false",
				"minRetrievalProfile", "LARGE",
		});
	}

	/**
	 * Initializes the annotations for <b>teamClass</b>.
	 *
	 */
	@SuppressWarnings("nls")
	protected void createTeamClassAnnotations() {
		String source = "teamClass"; //$NON-NLS-1$
		// PrintJob and PrintJobHandle carry identical teamClass details, including an empty
		// indices value.
		addAnnotation
		  (printJobEClass,
		   source,
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "false",
			 "indices", "",
			 "queryModelVisibility", "DEFAULT",
			 "readAccessPolicy", "USE_READ_ACCESS_POLICY_OF_PACKAGE"
		   });
		addAnnotation
		  (printJobHandleEClass,
		   source,
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "false",
			 "indices", "",
			 "queryModelVisibility", "DEFAULT",
			 "readAccessPolicy", "USE_READ_ACCESS_POLICY_OF_PACKAGE"
		   });
		// Each facade points to its class by the same name string passed to initEClass:
		// PrintJobHandle here and PrintJob below.
		addAnnotation
		  (printJobHandleFacadeEClass,
		   source,
		   new String[] {
			 "facadeForClass", "PrintJobHandle"
		   });
		addAnnotation
		  (printJobFacadeEClass,
		   source,
		   new String[] {
			 "facadeForClass", "PrintJob"
		   });
	}
}
