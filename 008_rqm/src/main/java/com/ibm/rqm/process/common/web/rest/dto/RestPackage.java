/*
 * Describes six approval DTO classes as EMF metadata: an integer id for each class and each
 * feature, getters that return the matching EClass, EAttribute and EReference objects, and a
 * Literals interface that holds those objects as constants. The singleton eINSTANCE is built by
 * RestPackageImpl.init() when the interface is first loaded, and Literals reads every value it
 * holds from that instance. Code that switches on feature ids relies on the numbers here matching
 * the order in which the implementation creates the features.
 */
package com.ibm.rqm.process.common.web.rest.dto;

import com.ibm.rqm.process.common.web.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * EMF package of the approval REST DTOs. Classifier ids follow the createEClass order of the
 * implementation; feature ids count on from the feature of the Helper supertype.
 */
public interface RestPackage extends EPackage {
	String eNAME = "rest"; //$NON-NLS-1$

	/**
	 * Namespace URI that identifies this package to EMF, and that XML written with these DTOs uses
	 * as its namespace, so changing it changes what readers of that XML must expect.
	 */
	String eNS_URI = "com.ibm.rqm.process.rest.dto"; //$NON-NLS-1$

	/**
	 * Prefix bound to eNS_URI when the DTOs are written as XML.
	 */
	String eNS_PREFIX = "approval.restDTO"; //$NON-NLS-1$

	/**
	 * Assigned while the interface itself is being initialized. Literals reads this field, so any
	 * use of Literals from inside init() would see it still null and fail with a
	 * NullPointerException.
	 */
	RestPackage eINSTANCE = RestPackageImpl.init();

	/**
	 * Classifier id, matching the class's position among the package's classifiers; the six
	 * classes take ids 0 to 5.
	 */
	int APPROVAL_DTO = 0;
	/**
	 * Feature ids restart at 1 in every class, so a number means nothing without its class id: 6
	 * is APPROVAL_DTO__SUMMARY here but APPROVAL_ENTRY_DTO__STATUS below.
	 */
	int APPROVAL_DTO__ID = 1;
	int APPROVAL_DTO__NAME = 2;
	int APPROVAL_DTO__ORIGINATOR = 3;
	int APPROVAL_DTO__RELATED_ARTIFACT_TYPE = 4;
	int APPROVAL_DTO__RELATED_ITEM_ID = 5;
	int APPROVAL_DTO__SUMMARY = 6;
	int APPROVAL_DTO__APPROVAL_RESULTS = 7;

	/**
	 * OWNER is the only reference in ApprovalEntryDTO; the getters below type every other feature
	 * as an attribute.
	 */
	int APPROVAL_ENTRY_DTO = 1;
	int APPROVAL_ENTRY_DTO__ID = 1;
	int APPROVAL_ENTRY_DTO__NAME = 2;
	int APPROVAL_ENTRY_DTO__APPROVAL_TYPE = 3;
	int APPROVAL_ENTRY_DTO__OWNER = 4;
	int APPROVAL_ENTRY_DTO__DATE = 5;
	int APPROVAL_ENTRY_DTO__STATUS = 6;
	int APPROVAL_ENTRY_DTO__INTERNAL_APPROVAL_UUID = 7;
	int APPROVAL_ENTRY_DTO__COMMENT = 8;

	/**
	 * HistoryDTO has the same id, name, summary and approval-result features as ApprovalDTO, but
	 * numbered 1 to 4 instead of 1, 2, 6 and 7. Code that handles both classes must therefore map
	 * each id separately.
	 */
	int HISTORY_DTO = 2;
	int HISTORY_DTO__ID = 1;
	int HISTORY_DTO__NAME = 2;
	int HISTORY_DTO__SUMMARY = 3;
	int HISTORY_DTO__APPROVAL_RESULTS = 4;

	/**
	 * SummaryDTO holds only attributes: approve, reject and approval-total counts, followed by
	 * review, not-review and review-total counts.
	 */
	int SUMMARY_DTO = 3;
	int SUMMARY_DTO__ID = 1;
	int SUMMARY_DTO__APPROVE_NUM = 2;
	int SUMMARY_DTO__REJECT_NUM = 3;
	int SUMMARY_DTO__APPROVAL_TOTAL = 4;
	int SUMMARY_DTO__REVIEW_NUM = 5;
	int SUMMARY_DTO__NOT_REVIEW_NUM = 6;
	int SUMMARY_DTO__REVIEW_TOTAL = 7;

	/**
	 * ApprovalNotifyDTO holds only references, four in all, with ids 1 to 4.
	 */
	int APPROVAL_NOTIFY_DTO = 4;
	int APPROVAL_NOTIFY_DTO__APPROVALS = 1;
	int APPROVAL_NOTIFY_DTO__REVIEWS = 2;
	int APPROVAL_NOTIFY_DTO__REJECTED = 3;
	int APPROVAL_NOTIFY_DTO__APPROVED = 4;

	/**
	 * NotifyMessageDTO holds only attributes, with ids 1 to 5.
	 */
	int NOTIFY_MESSAGE_DTO = 5;
	int NOTIFY_MESSAGE_DTO__ARTIFACT_ID = 1;
	int NOTIFY_MESSAGE_DTO__ARTIFACT_TYPE = 2;
	int NOTIFY_MESSAGE_DTO__ARTIFACT_NAME = 3;
	int NOTIFY_MESSAGE_DTO__WORKITEM_ID = 4;
	int NOTIFY_MESSAGE_DTO__WORKITEM_SUMMARY = 5;

	/**
	 * Each getter returns the package's own meta object, the same instance that Literals caches.
	 * Features that link to other DTOs are typed EReference, and plain values are typed
	 * EAttribute.
	 */
	EClass getApprovalDTO();
	EAttribute getApprovalDTO_Id();
	EAttribute getApprovalDTO_Name();
	EReference getApprovalDTO_Originator();
	EAttribute getApprovalDTO_RelatedArtifactType();
	EAttribute getApprovalDTO_RelatedItemId();
	EReference getApprovalDTO_Summary();
	EReference getApprovalDTO_ApprovalResults();
	EClass getApprovalEntryDTO();
	EAttribute getApprovalEntryDTO_Id();
	EAttribute getApprovalEntryDTO_Name();
	EAttribute getApprovalEntryDTO_ApprovalType();
	EReference getApprovalEntryDTO_Owner();
	EAttribute getApprovalEntryDTO_Date();
	EAttribute getApprovalEntryDTO_Status();
	EAttribute getApprovalEntryDTO_InternalApprovalUUID();
	EAttribute getApprovalEntryDTO_Comment();
	EClass getHistoryDTO();
	EAttribute getHistoryDTO_Id();
	EAttribute getHistoryDTO_Name();
	EReference getHistoryDTO_Summary();
	EReference getHistoryDTO_ApprovalResults();
	EClass getSummaryDTO();
	EAttribute getSummaryDTO_Id();
	EAttribute getSummaryDTO_ApproveNum();
	EAttribute getSummaryDTO_RejectNum();
	EAttribute getSummaryDTO_ApprovalTotal();
	EAttribute getSummaryDTO_ReviewNum();
	EAttribute getSummaryDTO_NotReviewNum();
	EAttribute getSummaryDTO_ReviewTotal();
	EClass getApprovalNotifyDTO();
	EReference getApprovalNotifyDTO_Approvals();
	EReference getApprovalNotifyDTO_Reviews();
	EReference getApprovalNotifyDTO_Rejected();
	EReference getApprovalNotifyDTO_Approved();
	EClass getNotifyMessageDTO();
	EAttribute getNotifyMessageDTO_ArtifactId();
	EAttribute getNotifyMessageDTO_ArtifactType();
	EAttribute getNotifyMessageDTO_ArtifactName();
	EAttribute getNotifyMessageDTO_WorkitemId();
	EAttribute getNotifyMessageDTO_WorkitemSummary();
	RestFactory getRestFactory();

	/**
	 * The meta objects of the package, read from eINSTANCE.
	 */
	interface Literals {
		/**
		 * These fields are initialized on the first access to Literals, so merely loading
		 * RestPackage does not run these getter calls.
		 */
		EClass APPROVAL_DTO = eINSTANCE.getApprovalDTO();
		EAttribute APPROVAL_DTO__ID = eINSTANCE.getApprovalDTO_Id();
		EAttribute APPROVAL_DTO__NAME = eINSTANCE.getApprovalDTO_Name();
		EReference APPROVAL_DTO__ORIGINATOR = eINSTANCE.getApprovalDTO_Originator();
		EAttribute APPROVAL_DTO__RELATED_ARTIFACT_TYPE = eINSTANCE.getApprovalDTO_RelatedArtifactType();
		EAttribute APPROVAL_DTO__RELATED_ITEM_ID = eINSTANCE.getApprovalDTO_RelatedItemId();
		EReference APPROVAL_DTO__SUMMARY = eINSTANCE.getApprovalDTO_Summary();
		EReference APPROVAL_DTO__APPROVAL_RESULTS = eINSTANCE.getApprovalDTO_ApprovalResults();
		EClass APPROVAL_ENTRY_DTO = eINSTANCE.getApprovalEntryDTO();
		EAttribute APPROVAL_ENTRY_DTO__ID = eINSTANCE.getApprovalEntryDTO_Id();
		EAttribute APPROVAL_ENTRY_DTO__NAME = eINSTANCE.getApprovalEntryDTO_Name();
		EAttribute APPROVAL_ENTRY_DTO__APPROVAL_TYPE = eINSTANCE.getApprovalEntryDTO_ApprovalType();
		EReference APPROVAL_ENTRY_DTO__OWNER = eINSTANCE.getApprovalEntryDTO_Owner();
		EAttribute APPROVAL_ENTRY_DTO__DATE = eINSTANCE.getApprovalEntryDTO_Date();
		EAttribute APPROVAL_ENTRY_DTO__STATUS = eINSTANCE.getApprovalEntryDTO_Status();
		EAttribute APPROVAL_ENTRY_DTO__INTERNAL_APPROVAL_UUID = eINSTANCE.getApprovalEntryDTO_InternalApprovalUUID();
		EAttribute APPROVAL_ENTRY_DTO__COMMENT = eINSTANCE.getApprovalEntryDTO_Comment();
		EClass HISTORY_DTO = eINSTANCE.getHistoryDTO();
		EAttribute HISTORY_DTO__ID = eINSTANCE.getHistoryDTO_Id();
		EAttribute HISTORY_DTO__NAME = eINSTANCE.getHistoryDTO_Name();
		EReference HISTORY_DTO__SUMMARY = eINSTANCE.getHistoryDTO_Summary();
		EReference HISTORY_DTO__APPROVAL_RESULTS = eINSTANCE.getHistoryDTO_ApprovalResults();
		EClass SUMMARY_DTO = eINSTANCE.getSummaryDTO();
		EAttribute SUMMARY_DTO__ID = eINSTANCE.getSummaryDTO_Id();
		EAttribute SUMMARY_DTO__APPROVE_NUM = eINSTANCE.getSummaryDTO_ApproveNum();
		EAttribute SUMMARY_DTO__REJECT_NUM = eINSTANCE.getSummaryDTO_RejectNum();
		EAttribute SUMMARY_DTO__APPROVAL_TOTAL = eINSTANCE.getSummaryDTO_ApprovalTotal();
		EAttribute SUMMARY_DTO__REVIEW_NUM = eINSTANCE.getSummaryDTO_ReviewNum();
		EAttribute SUMMARY_DTO__NOT_REVIEW_NUM = eINSTANCE.getSummaryDTO_NotReviewNum();
		EAttribute SUMMARY_DTO__REVIEW_TOTAL = eINSTANCE.getSummaryDTO_ReviewTotal();
		EClass APPROVAL_NOTIFY_DTO = eINSTANCE.getApprovalNotifyDTO();
		EReference APPROVAL_NOTIFY_DTO__APPROVALS = eINSTANCE.getApprovalNotifyDTO_Approvals();
		EReference APPROVAL_NOTIFY_DTO__REVIEWS = eINSTANCE.getApprovalNotifyDTO_Reviews();
		EReference APPROVAL_NOTIFY_DTO__REJECTED = eINSTANCE.getApprovalNotifyDTO_Rejected();
		EReference APPROVAL_NOTIFY_DTO__APPROVED = eINSTANCE.getApprovalNotifyDTO_Approved();
		EClass NOTIFY_MESSAGE_DTO = eINSTANCE.getNotifyMessageDTO();
		EAttribute NOTIFY_MESSAGE_DTO__ARTIFACT_ID = eINSTANCE.getNotifyMessageDTO_ArtifactId();
		EAttribute NOTIFY_MESSAGE_DTO__ARTIFACT_TYPE = eINSTANCE.getNotifyMessageDTO_ArtifactType();
		EAttribute NOTIFY_MESSAGE_DTO__ARTIFACT_NAME = eINSTANCE.getNotifyMessageDTO_ArtifactName();
		EAttribute NOTIFY_MESSAGE_DTO__WORKITEM_ID = eINSTANCE.getNotifyMessageDTO_WorkitemId();
		/**
		 * Literals mirrors the getters one for one and in the same order. A feature added to the
		 * getters therefore has no constant here until it is also listed.
		 */
		EAttribute NOTIFY_MESSAGE_DTO__WORKITEM_SUMMARY = eINSTANCE.getNotifyMessageDTO_WorkitemSummary();
	}

}
