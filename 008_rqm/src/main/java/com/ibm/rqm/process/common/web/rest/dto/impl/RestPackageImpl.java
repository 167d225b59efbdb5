/*
 * Builds and registers the EMF metamodel for six DTO classes, so that generic EMF code can reflect
 * on their attributes and references. init is the entry point. It obtains or constructs the
 * package, which registers itself under its namespace URI, and touches the work item DTO package.
 * It then runs createPackageContents, initializePackageContents and freeze, in that order.
 * createPackageContents only makes bare classes and features in a fixed order;
 * initializePackageContents then gives each feature its name, type, bounds and default, and adds
 * supertypes and annotations. The feature getters find features by list position, so they depend
 * on that creation order.
 */
package com.ibm.rqm.process.common.web.rest.dto.impl;

import com.ibm.rqm.process.common.web.rest.dto.ApprovalDTO;
import com.ibm.rqm.process.common.web.rest.dto.ApprovalEntryDTO;
import com.ibm.rqm.process.common.web.rest.dto.ApprovalNotifyDTO;
import com.ibm.rqm.process.common.web.rest.dto.HistoryDTO;
import com.ibm.rqm.process.common.web.rest.dto.NotifyMessageDTO;
import com.ibm.rqm.process.common.web.rest.dto.RestFactory;
import com.ibm.rqm.process.common.web.rest.dto.RestPackage;
import com.ibm.rqm.process.common.web.rest.dto.SummaryDTO;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class RestPackageImpl extends EPackageImpl implements RestPackage {
	/**
	 * Each EClass field is null until createPackageContents assigns it, and the matching feature
	 * getters below read through it, so calling them earlier throws NullPointerException.
	 */
	private EClass approvalDTOEClass = null;

	private EClass approvalEntryDTOEClass = null;

	private EClass historyDTOEClass = null;

	private EClass summaryDTOEClass = null;

	private EClass approvalNotifyDTOEClass = null;

	private EClass notifyMessageDTOEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private RestPackageImpl() {
		// Passes the namespace URI and the factory singleton to EPackageImpl, whose constructor
		// puts this instance into the global EPackage.Registry under that URI; the same URI string
		// is used by init for lookup and by initializePackageContents for setNsURI, so all of
		// these must stay identical.
		super("com.ibm.rqm.process.rest.dto", RestFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every instance and flips once per loaded class; once it is true,
	 * init builds nothing and just returns the registry entry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.
	 * <p>Meta-model objects for the package are created before any
	 * are initialized.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static RestPackage init() {
		// Returns whatever is registered under the URI, normally the instance built by the first
		// call; the cast assumes that entry still implements RestPackage.
		if (isInited) return (RestPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.process.rest.dto");

		// Obtain or create and register package
		RestPackageImpl theRestPackage = (RestPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.process.rest.dto") instanceof RestPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.process.rest.dto") : new RestPackageImpl());

		// Set before the dependent package is touched and before any contents are built, so if
		// loading that package leads back into init, the nested call returns the registry entry
		// instead of building a second copy.
		isInited = true;

		// Obtain or create and register interdependencies
		com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theRestPackage.createPackageContents();

		// Initialize created meta-data
		theRestPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theRestPackage.freeze();

		// Return the package
		return theRestPackage;
	}

	/**
	 * Returns the ApprovalDTO class; its seven features are reached by position through the
	 * getters that follow.
	 */
	public EClass getApprovalDTO() {
		return approvalDTOEClass;
	}

	/**
	 * Features are looked up by index in getEStructuralFeatures, which keeps them in the order
	 * createPackageContents made them: for ApprovalDTO, id 0, name 1, originator 2,
	 * relatedArtifactType 3, relatedItemId 4, summary 5, approvalResults 6. Reordering those
	 * create calls would make these getters return the wrong feature or fail the cast between
	 * EAttribute and EReference.
	 */
	public EAttribute getApprovalDTO_Id() {
		return (EAttribute)approvalDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getApprovalDTO_Name() {
		return (EAttribute)approvalDTOEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 is cast to EReference because originator was made with createEReference; the cast
	 * here must always match the create call used for that position.
	 */
	public EReference getApprovalDTO_Originator() {
		return (EReference)approvalDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getApprovalDTO_RelatedArtifactType() {
		return (EAttribute)approvalDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getApprovalDTO_RelatedItemId() {
		return (EAttribute)approvalDTOEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5 comes after the two attributes at 3 and 4, matching the creation sequence.
	 */
	public EReference getApprovalDTO_Summary() {
		return (EReference)approvalDTOEClass.getEStructuralFeatures().get(5);
	}

	public EReference getApprovalDTO_ApprovalResults() {
		return (EReference)approvalDTOEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * ApprovalEntryDTO has eight features, indices 0 through 7, created in the same sequence as
	 * these getters.
	 */
	public EClass getApprovalEntryDTO() {
		return approvalEntryDTOEClass;
	}

	public EAttribute getApprovalEntryDTO_Id() {
		return (EAttribute)approvalEntryDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getApprovalEntryDTO_Name() {
		return (EAttribute)approvalEntryDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getApprovalEntryDTO_ApprovalType() {
		return (EAttribute)approvalEntryDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Owner is the only reference among ApprovalEntryDTO's features, sitting at index 3 between
	 * approvalType and date.
	 */
	public EReference getApprovalEntryDTO_Owner() {
		return (EReference)approvalEntryDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getApprovalEntryDTO_Date() {
		return (EAttribute)approvalEntryDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getApprovalEntryDTO_Status() {
		return (EAttribute)approvalEntryDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getApprovalEntryDTO_InternalApprovalUUID() {
		return (EAttribute)approvalEntryDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getApprovalEntryDTO_Comment() {
		return (EAttribute)approvalEntryDTOEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * HistoryDTO repeats ApprovalDTO's summary and approvalResults references, but at indices 2
	 * and 3, since only id and name come before them.
	 */
	public EClass getHistoryDTO() {
		return historyDTOEClass;
	}

	public EAttribute getHistoryDTO_Id() {
		return (EAttribute)historyDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getHistoryDTO_Name() {
		return (EAttribute)historyDTOEClass.getEStructuralFeatures().get(1);
	}

	public EReference getHistoryDTO_Summary() {
		return (EReference)historyDTOEClass.getEStructuralFeatures().get(2);
	}

	public EReference getHistoryDTO_ApprovalResults() {
		return (EReference)historyDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * SummaryDTO holds seven attributes and no references, so every cast in this group is to
	 * EAttribute.
	 */
	public EClass getSummaryDTO() {
		return summaryDTOEClass;
	}

	public EAttribute getSummaryDTO_Id() {
		return (EAttribute)summaryDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSummaryDTO_ApproveNum() {
		return (EAttribute)summaryDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSummaryDTO_RejectNum() {
		return (EAttribute)summaryDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSummaryDTO_ApprovalTotal() {
		return (EAttribute)summaryDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getSummaryDTO_ReviewNum() {
		return (EAttribute)summaryDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getSummaryDTO_NotReviewNum() {
		return (EAttribute)summaryDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getSummaryDTO_ReviewTotal() {
		return (EAttribute)summaryDTOEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * ApprovalNotifyDTO has four list references and no attributes; each getter casts to
	 * EReference.
	 */
	public EClass getApprovalNotifyDTO() {
		return approvalNotifyDTOEClass;
	}

	public EReference getApprovalNotifyDTO_Approvals() {
		return (EReference)approvalNotifyDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getApprovalNotifyDTO_Reviews() {
		return (EReference)approvalNotifyDTOEClass.getEStructuralFeatures().get(1);
	}

	public EReference getApprovalNotifyDTO_Rejected() {
		return (EReference)approvalNotifyDTOEClass.getEStructuralFeatures().get(2);
	}

	public EReference getApprovalNotifyDTO_Approved() {
		return (EReference)approvalNotifyDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * NotifyMessageDTO has five string attributes at indices 0 through 4.
	 */
	public EClass getNotifyMessageDTO() {
		return notifyMessageDTOEClass;
	}

	public EAttribute getNotifyMessageDTO_ArtifactId() {
		return (EAttribute)notifyMessageDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getNotifyMessageDTO_ArtifactType() {
		return (EAttribute)notifyMessageDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getNotifyMessageDTO_ArtifactName() {
		return (EAttribute)notifyMessageDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getNotifyMessageDTO_WorkitemId() {
		return (EAttribute)notifyMessageDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getNotifyMessageDTO_WorkitemSummary() {
		return (EAttribute)notifyMessageDTOEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Casts the factory handed to the constructor, RestFactory.eINSTANCE, back to its typed
	 * interface.
	 */
	public RestFactory getRestFactory() {
		return (RestFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard; a second call to createPackageContents returns early instead of creating
	 * new EClass objects and overwriting the fields the getters read.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		// The flag is set before any work, so a re-entrant call made during creation also returns
		// at once.
		isCreated = true;

		// Create classes and their features
		approvalDTOEClass = createEClass(APPROVAL_DTO);
		// Each createEAttribute or createEReference appends one feature to the owning class's
		// feature list; the constant passed is the feature ID, and the order of these calls fixes
		// the indices the getters use.
		createEAttribute(approvalDTOEClass, APPROVAL_DTO__ID);
		createEAttribute(approvalDTOEClass, APPROVAL_DTO__NAME);
		createEReference(approvalDTOEClass, APPROVAL_DTO__ORIGINATOR);
		createEAttribute(approvalDTOEClass, APPROVAL_DTO__RELATED_ARTIFACT_TYPE);
		createEAttribute(approvalDTOEClass, APPROVAL_DTO__RELATED_ITEM_ID);
		createEReference(approvalDTOEClass, APPROVAL_DTO__SUMMARY);
		createEReference(approvalDTOEClass, APPROVAL_DTO__APPROVAL_RESULTS);

		approvalEntryDTOEClass = createEClass(APPROVAL_ENTRY_DTO);
		createEAttribute(approvalEntryDTOEClass, APPROVAL_ENTRY_DTO__ID);
		createEAttribute(approvalEntryDTOEClass, APPROVAL_ENTRY_DTO__NAME);
		createEAttribute(approvalEntryDTOEClass, APPROVAL_ENTRY_DTO__APPROVAL_TYPE);
		createEReference(approvalEntryDTOEClass, APPROVAL_ENTRY_DTO__OWNER);
		createEAttribute(approvalEntryDTOEClass, APPROVAL_ENTRY_DTO__DATE);
		createEAttribute(approvalEntryDTOEClass, APPROVAL_ENTRY_DTO__STATUS);
		createEAttribute(approvalEntryDTOEClass, APPROVAL_ENTRY_DTO__INTERNAL_APPROVAL_UUID);
		createEAttribute(approvalEntryDTOEClass, APPROVAL_ENTRY_DTO__COMMENT);

		// HistoryDTO gets ApprovalDTO's id, name, summary and approvalResults sequence, without
		// originator, relatedArtifactType or relatedItemId.
		historyDTOEClass = createEClass(HISTORY_DTO);
		createEAttribute(historyDTOEClass, HISTORY_DTO__ID);
		createEAttribute(historyDTOEClass, HISTORY_DTO__NAME);
		createEReference(historyDTOEClass, HISTORY_DTO__SUMMARY);
		createEReference(historyDTOEClass, HISTORY_DTO__APPROVAL_RESULTS);

		summaryDTOEClass = createEClass(SUMMARY_DTO);
		createEAttribute(summaryDTOEClass, SUMMARY_DTO__ID);
		createEAttribute(summaryDTOEClass, SUMMARY_DTO__APPROVE_NUM);
		createEAttribute(summaryDTOEClass, SUMMARY_DTO__REJECT_NUM);
		createEAttribute(summaryDTOEClass, SUMMARY_DTO__APPROVAL_TOTAL);
		createEAttribute(summaryDTOEClass, SUMMARY_DTO__REVIEW_NUM);
		createEAttribute(summaryDTOEClass, SUMMARY_DTO__NOT_REVIEW_NUM);
		createEAttribute(summaryDTOEClass, SUMMARY_DTO__REVIEW_TOTAL);

		// These are created as bare references; their target type, NotifyMessageDTO, is attached
		// later in initializePackageContents.
		approvalNotifyDTOEClass = createEClass(APPROVAL_NOTIFY_DTO);
		createEReference(approvalNotifyDTOEClass, APPROVAL_NOTIFY_DTO__APPROVALS);
		createEReference(approvalNotifyDTOEClass, APPROVAL_NOTIFY_DTO__REVIEWS);
		createEReference(approvalNotifyDTOEClass, APPROVAL_NOTIFY_DTO__REJECTED);
		createEReference(approvalNotifyDTOEClass, APPROVAL_NOTIFY_DTO__APPROVED);

		// NotifyMessageDTO is created last even though ApprovalNotifyDTO refers to it; the order
		// is harmless because no types are wired up until initializePackageContents.
		notifyMessageDTOEClass = createEClass(NOTIFY_MESSAGE_DTO);
		createEAttribute(notifyMessageDTOEClass, NOTIFY_MESSAGE_DTO__ARTIFACT_ID);
		createEAttribute(notifyMessageDTOEClass, NOTIFY_MESSAGE_DTO__ARTIFACT_TYPE);
		createEAttribute(notifyMessageDTOEClass, NOTIFY_MESSAGE_DTO__ARTIFACT_NAME);
		createEAttribute(notifyMessageDTOEClass, NOTIFY_MESSAGE_DTO__WORKITEM_ID);
		createEAttribute(notifyMessageDTOEClass, NOTIFY_MESSAGE_DTO__WORKITEM_SUMMARY);
	}

	/**
	 * A separate guard from isCreated, because the two phases are distinct calls and
	 * initialization needs the classes created first.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Must run after createPackageContents: the getters used below read the class fields and
		// feature lists that method fills.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("rest");
		// The prefix and namespace URI identify the package; the URI must match the one given to
		// the constructor, so lookups by URI find this instance.
		setNsPrefix("approval.restDTO");
		setNsURI("com.ibm.rqm.process.rest.dto");

		// Obtain other dependent packages
		RepositoryPackage theRepositoryPackage = (RepositoryPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.repository");
		// Both dependencies are fetched from the registry by namespace URI, so they are expected
		// to be registered already; init touches the work item package beforehand, and its
		// ContributorDTO class becomes the type of the originator and owner references.
		com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage workitemRestPackage = (com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.workitem.rest.dto");

		// Add supertypes to classes
		approvalDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		// Every one of the six classes gets the repository package's Helper as supertype.
		// Inherited features appear in getEAllStructuralFeatures, not in getEStructuralFeatures,
		// so the getters' indices stay the same.
		approvalEntryDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		historyDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		summaryDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		approvalNotifyDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		notifyMessageDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());

		// Initialize classes and features
		initEClass(approvalDTOEClass, ApprovalDTO.class, "ApprovalDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// After the type come name, default literal, lower bound and upper bound; id here is an
		// optional int (0..1) with no default. The flags make each feature changeable and
		// unsettable, and not transient, volatile or derived.
		initEAttribute(getApprovalDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, ApprovalDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 1 marks name as required in the metamodel, with an empty-string default
		// literal.
		initEAttribute(getApprovalDTO_Name(), ecorePackage.getEString(), "name", "", 1, 1, ApprovalDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A non-composite reference to the work item ContributorDTO, required (1..1) and resolving
		// proxies; the opposite argument is null, so there is no bidirectional link.
		initEReference(getApprovalDTO_Originator(), workitemRestPackage.getContributorDTO(), null, "originator", null, 1, 1, ApprovalDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApprovalDTO_RelatedArtifactType(), ecorePackage.getEString(), "relatedArtifactType", "", 1, 1, ApprovalDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApprovalDTO_RelatedItemId(), ecorePackage.getEString(), "relatedItemId", "", 0, 1, ApprovalDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getApprovalDTO_Summary(), this.getSummaryDTO(), null, "summary", null, 1, 1, ApprovalDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 means unbounded, so approvalResults is a list of ApprovalEntryDTO
		// that may hold zero or more entries.
		initEReference(getApprovalDTO_ApprovalResults(), this.getApprovalEntryDTO(), null, "approvalResults", null, 0, -1, ApprovalDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(approvalEntryDTOEClass, ApprovalEntryDTO.class, "ApprovalEntryDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Unlike ApprovalDTO, every feature of ApprovalEntryDTO has lower bound 0, so none of them
		// is required.
		initEAttribute(getApprovalEntryDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, ApprovalEntryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApprovalEntryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ApprovalEntryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApprovalEntryDTO_ApprovalType(), ecorePackage.getEString(), "approvalType", null, 0, 1, ApprovalEntryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getApprovalEntryDTO_Owner(), workitemRestPackage.getContributorDTO(), null, "owner", null, 0, 1, ApprovalEntryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Date and internalApprovalUUID use data types from the repository package, Timestamp and
		// UUID, rather than Ecore types.
		initEAttribute(getApprovalEntryDTO_Date(), theRepositoryPackage.getTimestamp(), "date", null, 0, 1, ApprovalEntryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApprovalEntryDTO_Status(), ecorePackage.getEString(), "status", null, 0, 1, ApprovalEntryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApprovalEntryDTO_InternalApprovalUUID(), theRepositoryPackage.getUUID(), "internalApprovalUUID", null, 0, 1, ApprovalEntryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getApprovalEntryDTO_Comment(), ecorePackage.getEString(), "comment", "", 0, 1, ApprovalEntryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(historyDTOEClass, HistoryDTO.class, "HistoryDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// HistoryDTO's id is typed EString, while ApprovalDTO and ApprovalEntryDTO type their id
		// as EInt.
		initEAttribute(getHistoryDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, HistoryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHistoryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, HistoryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Summary is required (1..1) here as on ApprovalDTO, and approvalResults below is again an
		// unbounded list of ApprovalEntryDTO.
		initEReference(getHistoryDTO_Summary(), this.getSummaryDTO(), null, "summary", null, 1, 1, HistoryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getHistoryDTO_ApprovalResults(), this.getApprovalEntryDTO(), null, "approvalResults", null, 0, -1, HistoryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(summaryDTOEClass, SummaryDTO.class, "SummaryDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The id default literal is an empty string; the six counts that follow are optional ints
		// with no default literal.
		initEAttribute(getSummaryDTO_Id(), ecorePackage.getEString(), "id", "", 0, 1, SummaryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSummaryDTO_ApproveNum(), ecorePackage.getEInt(), "approveNum", null, 0, 1, SummaryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSummaryDTO_RejectNum(), ecorePackage.getEInt(), "rejectNum", null, 0, 1, SummaryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSummaryDTO_ApprovalTotal(), ecorePackage.getEInt(), "approvalTotal", null, 0, 1, SummaryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSummaryDTO_ReviewNum(), ecorePackage.getEInt(), "reviewNum", null, 0, 1, SummaryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSummaryDTO_NotReviewNum(), ecorePackage.getEInt(), "notReviewNum", null, 0, 1, SummaryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSummaryDTO_ReviewTotal(), ecorePackage.getEInt(), "reviewTotal", null, 0, 1, SummaryDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(approvalNotifyDTOEClass, ApprovalNotifyDTO.class, "ApprovalNotifyDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// All four lists target NotifyMessageDTO with bounds 0 to -1, that is, zero or more
		// entries each.
		initEReference(getApprovalNotifyDTO_Approvals(), this.getNotifyMessageDTO(), null, "approvals", null, 0, -1, ApprovalNotifyDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getApprovalNotifyDTO_Reviews(), this.getNotifyMessageDTO(), null, "reviews", null, 0, -1, ApprovalNotifyDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getApprovalNotifyDTO_Rejected(), this.getNotifyMessageDTO(), null, "rejected", null, 0, -1, ApprovalNotifyDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getApprovalNotifyDTO_Approved(), this.getNotifyMessageDTO(), null, "approved", null, 0, -1, ApprovalNotifyDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(notifyMessageDTOEClass, NotifyMessageDTO.class, "NotifyMessageDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// All five attributes are optional strings without a default literal.
		initEAttribute(getNotifyMessageDTO_ArtifactId(), ecorePackage.getEString(), "artifactId", null, 0, 1, NotifyMessageDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNotifyMessageDTO_ArtifactType(), ecorePackage.getEString(), "artifactType", null, 0, 1, NotifyMessageDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNotifyMessageDTO_ArtifactName(), ecorePackage.getEString(), "artifactName", null, 0, 1, NotifyMessageDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNotifyMessageDTO_WorkitemId(), ecorePackage.getEString(), "workitemId", null, 0, 1, NotifyMessageDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNotifyMessageDTO_WorkitemSummary(), ecorePackage.getEString(), "workitemSummary", null, 0, 1, NotifyMessageDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("com.ibm.rqm.process.rest.dto");

		// Create annotations
		// teamPackage
		createTeamPackageAnnotations();
		// com.ibm.team.codegen.helperTypeMarker
		createComAnnotations();
	}

	/**
	 * Initializes the annotations for <b>teamPackage</b>.
	 */
	protected void createTeamPackageAnnotations() {
		// addAnnotation reads the details as alternating key and value strings, so this
		// six-element array yields three entries: clientBasePackage, clientPackageSuffix and
		// version.
		String source = "teamPackage";	
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			 "clientBasePackage", "com.ibm.rqm.process.common.web", //$NON-NLS-1$
			 "clientPackageSuffix", "dto", //$NON-NLS-1$
			 "version", "1" //$NON-NLS-1$
		   });
	}

	/**
	 * Initializes the annotations for <b>com.ibm.team.codegen.helperTypeMarker</b>.
	 */
	protected void createComAnnotations() {
		// Each class gets an annotation with this source and an empty details array; only the
		// annotation's presence marks the class.
		String source = "com.ibm.team.codegen.helperTypeMarker";	
		addAnnotation
		  (approvalDTOEClass, 
		   source, 
		   new String[] {
		   });
		addAnnotation
		  (approvalEntryDTOEClass, 
		   source, 
		   new String[] {
		   });
		addAnnotation
		  (historyDTOEClass, 
		   source, 
		   new String[] {
		   });
		addAnnotation
		  (summaryDTOEClass, 
		   source, 
		   new String[] {
		   });
		addAnnotation
		  (approvalNotifyDTOEClass, 
		   source, 
		   new String[] {
		   });
		// This last marker covers NotifyMessageDTO, completing the same six classes that received
		// the Helper supertype in initializePackageContents.
		addAnnotation
		  (notifyMessageDTOEClass, 
		   source, 
		   new String[] {
		   });
	}

} //RestPackageImpl
