package com.ibm.rqm.print.common.model;

import com.ibm.rqm.print.common.model.impl.PrintPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * EMF package for the print model; eINSTANCE comes from PrintPackageImpl.init() when this
 * interface is first initialized. eNS_URI is the same string IPrintJob.ITEM_TYPE registers under.
 * Meta object ids are PrintJob 0, handle 1 and the two facades 2 and 3. The enums follow: Status
 * 4, PrintJobType 5, PrintJobMimeType 6. Feature ids of a class run from 0 to its feature count
 * minus one without gaps. PrintJob begins with the handle's four features at the same ids: state
 * id 0, item id 1, origin 2, immutable 3. Inherited item and extension features take 4 to 16. Its
 * own fifteen features take 17 (name) to 31 (dirty), hence PRINT_JOB_FEATURE_COUNT is 32. A
 * feature added after dirty would take id 32 and raise the count to 33; one inserted earlier
 * shifts every later id. Both facades declare no features, so their counts are 0. Only PrintJob's
 * own features have getPrintJob_ accessors; inherited ones such as state id do not.
 */
public interface PrintPackage extends EPackage {

  /**
   * The package name.
   */
  String eNAME = "print"; //$NON-NLS-1$
  /**
   * The package namespace URI.
   */
  String eNS_URI = "com.ibm.rqm.print"; //$NON-NLS-1$

  /**
   * The package namespace name.
   */
  String eNS_PREFIX = "print"; //$NON-NLS-1$

  /**
   * The singleton instance of the package.
   */
  PrintPackage eINSTANCE = PrintPackageImpl.init();

  /**
   * The meta object id for the '{@link PrintJob <em>Job</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB = 0;

  /**
   * The feature id for the '<em><b>State Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__STATE_ID = 0;

  /**
   * The feature id for the '<em><b>Item Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__ITEM_ID = 1;

  /**
   * The feature id for the '<em><b>Origin</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__ORIGIN = 2;

  /**
   * The feature id for the '<em><b>Immutable</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__IMMUTABLE = 3;

  /**
   * The feature id for the '<em><b>Context Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__CONTEXT_ID = 4;

  /**
   * The feature id for the '<em><b>Modified</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__MODIFIED = 5;

  /**
   * The feature id for the '<em><b>Modified By</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__MODIFIED_BY = 6;

  /**
   * The feature id for the '<em><b>Working Copy</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__WORKING_COPY = 7;

  /**
   * The feature id for the '<em><b>String Extensions</b></em>' attribute list. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__STRING_EXTENSIONS = 8;

  /**
   * The feature id for the '<em><b>Int Extensions</b></em>' attribute list. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__INT_EXTENSIONS = 9;

  /**
   * The feature id for the '<em><b>Boolean Extensions</b></em>' attribute list. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__BOOLEAN_EXTENSIONS = 10;

  /**
   * The feature id for the '<em><b>Timestamp Extensions</b></em>' attribute list. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__TIMESTAMP_EXTENSIONS = 11;

  /**
   * The feature id for the '<em><b>Long Extensions</b></em>' attribute list. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__LONG_EXTENSIONS = 12;

  /**
   * The feature id for the '<em><b>Large String Extensions</b></em>' attribute list. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__LARGE_STRING_EXTENSIONS = 13;

  /**
   * The feature id for the '<em><b>Medium String Extensions</b></em>' attribute list. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__MEDIUM_STRING_EXTENSIONS = 14;

  /**
   * The feature id for the '<em><b>Big Decimal Extensions</b></em>' attribute list. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__BIG_DECIMAL_EXTENSIONS = 15;

  /**
   * The feature id for the '<em><b>Predecessor</b></em>' feature. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__PREDECESSOR = 16;

  /**
   * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__NAME = 17;

  /**
   * The feature id for the '<em><b>Locale</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__LOCALE = 18;

  /**
   * The feature id for the '<em><b>Requestor</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__REQUESTOR = 19;

  /**
   * The feature id for the '<em><b>Requested</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__REQUESTED = 20;

  /**
   * The feature id for the '<em><b>Completed</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__COMPLETED = 21;

  /**
   * The feature id for the '<em><b>Content</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__CONTENT = 22;

  /**
   * The feature id for the '<em><b>Status</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__STATUS = 23;

  /**
   * The feature id for the '<em><b>Status Message</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__STATUS_MESSAGE = 24;

  /**
   * The feature id for the '<em><b>Progress</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__PROGRESS = 25;

  /**
   * The feature id for the '<em><b>Target Item</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__TARGET_ITEM = 26;

  /**
   * The feature id for the '<em><b>Target State Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__TARGET_STATE_ID = 27;

  /**
   * The feature id for the '<em><b>Project Area</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__PROJECT_AREA = 28;

  /**
   * The feature id for the '<em><b>Print Type</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__PRINT_TYPE = 29;

  /**
   * The feature id for the '<em><b>Mime Type</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__MIME_TYPE = 30;

  /**
   * The feature id for the '<em><b>Dirty</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB__DIRTY = 31;

  /**
   * The number of structural features of the '<em>Job</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB_FEATURE_COUNT = 32;

  /**
   * The meta object id for the '{@link PrintJobHandle <em>Handle</em>}' class. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   */
  int PRINT_JOB_HANDLE = 1;

  /**
   * The feature id for the '<em><b>State Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB_HANDLE__STATE_ID = 0;

  /**
   * The feature id for the '<em><b>Item Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB_HANDLE__ITEM_ID = 1;

  /**
   * The feature id for the '<em><b>Origin</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB_HANDLE__ORIGIN = 2;

  /**
   * The feature id for the '<em><b>Immutable</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB_HANDLE__IMMUTABLE = 3;

  /**
   * The number of structural features of the '<em>Handle</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB_HANDLE_FEATURE_COUNT = 4;

  /**
   * The meta object id for the '<em>Print Job Handle Facade</em>' model facade. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   */
  int PRINT_JOB_HANDLE_FACADE = 2;

  /**
   * The number of structural features of the '<em>Print Job Handle Facade</em>' class. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB_HANDLE_FACADE_FEATURE_COUNT = 0;

  /**
   * The meta object id for the '<em>Print Job Facade</em>' model facade. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB_FACADE = 3;

  /**
   * The number of structural features of the '<em>Print Job Facade</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int PRINT_JOB_FACADE_FEATURE_COUNT = 0;

  /**
   * The meta object id for the '{@link Status <em>Status</em>}' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  int STATUS = 4;

  /**
   * The meta object id for the '{@link PrintJobType <em>Print Job Type</em>}' enum. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * 
   */
  int PRINT_JOB_TYPE = 5;

  /**
   * The meta object id for the '{@link PrintJobMimeType <em>Print Job Mime Type</em>}' enum. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * 
   */
  int PRINT_JOB_MIME_TYPE = 6;

  /**
   * Returns the meta object for class '{@link PrintJob <em>Job</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  EClass getPrintJob();

  /**
   * Returns the meta object for the attribute '{@link PrintJob#getName <em>Name</em>}'. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * 
   */
  EAttribute getPrintJob_Name();

  /**
   * Returns the meta object for the attribute '{@link PrintJob#getLocale <em>Locale</em>}'. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * 
   */
  EAttribute getPrintJob_Locale();

  /**
   * Returns the meta object for the reference '{@link PrintJob#getRequestor <em>Requestor</em>}'. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * 
   */
  EReference getPrintJob_Requestor();

  /**
   * Returns the meta object for the attribute '{@link PrintJob#getRequested <em>Requested</em>}'. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * 
   */
  EAttribute getPrintJob_Requested();

  /**
   * Returns the meta object for the attribute '{@link PrintJob#getCompleted <em>Completed</em>}'. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * 
   */
  EAttribute getPrintJob_Completed();

  /**
   * Returns the meta object for the reference '{@link PrintJob#getContent <em>Content</em>}'. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * 
   */
  EReference getPrintJob_Content();

  /**
   * Returns the meta object for the attribute '{@link PrintJob#getStatus <em>Status</em>}'. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * 
   */
  EAttribute getPrintJob_Status();

  /**
   * Returns the meta object for the attribute '{@link PrintJob#getStatusMessage <em>Status Message</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  EAttribute getPrintJob_StatusMessage();

  /**
   * Returns the meta object for the attribute '{@link PrintJob#getProgress <em>Progress</em>}'. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * 
   */
  EAttribute getPrintJob_Progress();

  /**
   * Returns the meta object for the reference '{@link PrintJob#getTargetItem <em>Target Item</em>}'. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * 
   */
  EReference getPrintJob_TargetItem();

  /**
   * Returns the meta object for the attribute '{@link PrintJob#getTargetStateId <em>Target State Id</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  EAttribute getPrintJob_TargetStateId();

  /**
   * Returns the meta object for the reference '{@link PrintJob#getProjectArea <em>Project Area</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  EReference getPrintJob_ProjectArea();

  /**
   * Returns the meta object for the attribute '{@link PrintJob#getPrintType <em>Print Type</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  EAttribute getPrintJob_PrintType();

  /**
   * Returns the meta object for the attribute '{@link PrintJob#getMimeType <em>Mime Type</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  EAttribute getPrintJob_MimeType();

  /**
   * Returns the meta object for the attribute '{@link PrintJob#isDirty <em>Dirty</em>}'. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * 
   */
  EAttribute getPrintJob_Dirty();

  /**
   * Returns the meta object for class '{@link PrintJobHandle <em>Handle</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  EClass getPrintJobHandle();

  /**
   * Returns the meta object for class '<em>Print Job Handle Facade</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  EClass getPrintJobHandleFacade();

  /**
   * Returns the meta object for class '<em>Print Job Facade</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  EClass getPrintJobFacade();

  /**
   * Returns the meta object for enum '{@link Status <em>Status</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  EEnum getStatus();

  /**
   * Returns the meta object for enum '{@link PrintJobType <em>Print Job Type</em>}'. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * 
   */
  EEnum getPrintJobType();

  /**
   * Returns the meta object for enum '{@link PrintJobMimeType <em>Print Job Mime Type</em>}'. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * 
   */
  EEnum getPrintJobMimeType();

  /**
   * Returns the factory that creates the instances of the model. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * 
   */
  PrintFactory getPrintFactory();

  /**
   * Meta objects resolved once, when this nested interface is first used. Each reads
   * PrintPackage.eINSTANCE, so touching any literal also initializes the package. The constants
   * are implicitly public static final, so they keep whatever the getters returned at that moment
   * for the rest of the run. Only PrintJob's fifteen own features appear here.
   */
  interface Literals {

    /**
     * Model class of a print job; IPrintJob.ITEM_TYPE is registered under this class's name.
     */
    EClass PRINT_JOB = PrintPackage.eINSTANCE.getPrintJob();

    /**
     * This feature's name is what IPrintJob.NAME_PROPERTY holds, so renaming it in the model
     * changes that constant too.
     */
    EAttribute PRINT_JOB__NAME = PrintPackage.eINSTANCE.getPrintJob_Name();

    /**
     * Locale exists only on the model-level PrintJob, not on IPrintJob.
     */
    EAttribute PRINT_JOB__LOCALE = PrintPackage.eINSTANCE.getPrintJob_Locale();

    /**
     * Name source of IPrintJob.REQUESTOR_PROPERTY; it is a reference, hence EReference rather than
     * EAttribute.
     */
    EReference PRINT_JOB__REQUESTOR = PrintPackage.eINSTANCE.getPrintJob_Requestor();

    EAttribute PRINT_JOB__REQUESTED = PrintPackage.eINSTANCE.getPrintJob_Requested();

    /**
     * Completed, like locale, is exposed only on PrintJob, not on IPrintJob.
     */
    EAttribute PRINT_JOB__COMPLETED = PrintPackage.eINSTANCE.getPrintJob_Completed();

    EReference PRINT_JOB__CONTENT = PrintPackage.eINSTANCE.getPrintJob_Content();

    /**
     * Name source of IPrintJob.STATUS_PROPERTY; its value type is the Status enum, meta object id
     * 4.
     */
    EAttribute PRINT_JOB__STATUS = PrintPackage.eINSTANCE.getPrintJob_Status();

    EAttribute PRINT_JOB__STATUS_MESSAGE = PrintPackage.eINSTANCE.getPrintJob_StatusMessage();

    EAttribute PRINT_JOB__PROGRESS = PrintPackage.eINSTANCE.getPrintJob_Progress();

    EReference PRINT_JOB__TARGET_ITEM = PrintPackage.eINSTANCE.getPrintJob_TargetItem();

    EAttribute PRINT_JOB__TARGET_STATE_ID = PrintPackage.eINSTANCE.getPrintJob_TargetStateId();

    EReference PRINT_JOB__PROJECT_AREA = PrintPackage.eINSTANCE.getPrintJob_ProjectArea();

    /**
     * Typed by the PrintJobType enumerator, whose values run from 0 to 3.
     */
    EAttribute PRINT_JOB__PRINT_TYPE = PrintPackage.eINSTANCE.getPrintJob_PrintType();

    /**
     * Typed by PrintJobMimeType, with values 0 (ZIP) and 1 (PDF).
     */
    EAttribute PRINT_JOB__MIME_TYPE = PrintPackage.eINSTANCE.getPrintJob_MimeType();

    /**
     * Last own feature at id 31, one below PRINT_JOB_FEATURE_COUNT of 32.
     */
    EAttribute PRINT_JOB__DIRTY = PrintPackage.eINSTANCE.getPrintJob_Dirty();

    /**
     * The handle has four features, ids 0 to 3, which PrintJob shares at the same ids.
     */
    EClass PRINT_JOB_HANDLE = PrintPackage.eINSTANCE.getPrintJobHandle();

    /**
     * Neither facade declares features; both feature counts are 0.
     */
    EClass PRINT_JOB_HANDLE_FACADE = PrintPackage.eINSTANCE.getPrintJobHandleFacade();

    EClass PRINT_JOB_FACADE = PrintPackage.eINSTANCE.getPrintJobFacade();

    /**
     * Enum meta objects take ids 4, 5 and 6, after the four classes.
     */
    EEnum STATUS = PrintPackage.eINSTANCE.getStatus();

    EEnum PRINT_JOB_TYPE = PrintPackage.eINSTANCE.getPrintJobType();

    EEnum PRINT_JOB_MIME_TYPE = PrintPackage.eINSTANCE.getPrintJobMimeType();

  }

} //PrintPackage
