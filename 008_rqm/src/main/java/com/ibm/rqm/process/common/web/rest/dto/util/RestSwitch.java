/*
 * Dispatches an EObject to a type-specific case method chosen from its model class, returning the
 * first non-null result along a fixed fallback chain. doSwitch(EObject) reads the object's EClass.
 * The EClass overload climbs first supertypes until it reaches a class owned by the REST package,
 * and the int overload picks the case by classifier ID. Every case method here returns null, so
 * subclasses override the ones they need and the base class yields null.
 */
package com.ibm.rqm.process.common.web.rest.dto.util;

import com.ibm.rqm.process.common.web.rest.dto.ApprovalDTO;
import com.ibm.rqm.process.common.web.rest.dto.ApprovalEntryDTO;
import com.ibm.rqm.process.common.web.rest.dto.ApprovalNotifyDTO;
import com.ibm.rqm.process.common.web.rest.dto.HistoryDTO;
import com.ibm.rqm.process.common.web.rest.dto.NotifyMessageDTO;
import com.ibm.rqm.process.common.web.rest.dto.RestPackage;
import com.ibm.rqm.process.common.web.rest.dto.SummaryDTO;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.model.Helper;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class RestSwitch {

    /**
     * Shared by all instances; filled from RestPackage.eINSTANCE on first construction and used to
     * recognise classes of this package by identity.
     */
    protected static RestPackage modelPackage;

    public RestSwitch() {
        if (modelPackage == null) {
            modelPackage = RestPackage.eINSTANCE;
        }
    }

    public Object doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Only the first supertype is followed at each step, and a class with no supertypes ends in
     * defaultCase. For example, a class from another package whose first supertype is this
     * package's HistoryDTO class is handled as a HistoryDTO.
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else {
            List eSuperTypes = theEClass.getESuperTypes();
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch((EClass)eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Each DTO branch casts to its interface and tries, in order, the DTO case, caseHelper,
     * caseHelperFacade and defaultCase, stopping at the first non-null value. If caseHelper is
     * overridden to return X, an ApprovalDTO yields X whenever caseApprovalDTO returns null. The
     * caseHelper and caseHelperFacade calls compile only because each DTO type is assignable to
     * Helper and IHelper. Unknown IDs go straight to defaultCase.
     */
    protected Object doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case RestPackage.APPROVAL_DTO: {
                ApprovalDTO approvalDTO = (ApprovalDTO)theEObject;
                Object result = caseApprovalDTO(approvalDTO);
                if (result == null) result = caseHelper(approvalDTO);
                if (result == null) result = caseHelperFacade(approvalDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.APPROVAL_ENTRY_DTO: {
                ApprovalEntryDTO approvalEntryDTO = (ApprovalEntryDTO)theEObject;
                Object result = caseApprovalEntryDTO(approvalEntryDTO);
                if (result == null) result = caseHelper(approvalEntryDTO);
                if (result == null) result = caseHelperFacade(approvalEntryDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.HISTORY_DTO: {
                HistoryDTO historyDTO = (HistoryDTO)theEObject;
                Object result = caseHistoryDTO(historyDTO);
                if (result == null) result = caseHelper(historyDTO);
                if (result == null) result = caseHelperFacade(historyDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.SUMMARY_DTO: {
                SummaryDTO summaryDTO = (SummaryDTO)theEObject;
                Object result = caseSummaryDTO(summaryDTO);
                if (result == null) result = caseHelper(summaryDTO);
                if (result == null) result = caseHelperFacade(summaryDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.APPROVAL_NOTIFY_DTO: {
                ApprovalNotifyDTO approvalNotifyDTO = (ApprovalNotifyDTO)theEObject;
                Object result = caseApprovalNotifyDTO(approvalNotifyDTO);
                if (result == null) result = caseHelper(approvalNotifyDTO);
                if (result == null) result = caseHelperFacade(approvalNotifyDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.NOTIFY_MESSAGE_DTO: {
                NotifyMessageDTO notifyMessageDTO = (NotifyMessageDTO)theEObject;
                Object result = caseNotifyMessageDTO(notifyMessageDTO);
                if (result == null) result = caseHelper(notifyMessageDTO);
                if (result == null) result = caseHelperFacade(notifyMessageDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            default: return defaultCase(theEObject);
        }
    }


    /**
     * Override to return non-null to end the chain for ApprovalDTO objects; null passes them on to
     * caseHelper.
     */
    public Object caseApprovalDTO(ApprovalDTO object) {
        return null;
    }

    public Object caseApprovalEntryDTO(ApprovalEntryDTO object) {
        return null;
    }

    public Object caseHistoryDTO(HistoryDTO object) {
        return null;
    }

    public Object caseSummaryDTO(SummaryDTO object) {
        return null;
    }

    public Object caseApprovalNotifyDTO(ApprovalNotifyDTO object) {
        return null;
    }

    public Object caseNotifyMessageDTO(NotifyMessageDTO object) {
        return null;
    }

    public Object caseHelperFacade(IHelper object) {
        return null;
    }

    public Object caseHelper(Helper object) {
        return null;
    }

    /**
     * Last step of every fallback chain, and the result for objects whose class has no
     * first-supertype path into the package.
     */
    public Object defaultCase(EObject object) {
        return null;
    }

}
