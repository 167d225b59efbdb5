package com.ibm.rqm.process.common.web.rest.dto.impl;

import com.ibm.rqm.process.common.web.rest.dto.ApprovalDTO;
import com.ibm.rqm.process.common.web.rest.dto.ApprovalEntryDTO;
import com.ibm.rqm.process.common.web.rest.dto.ApprovalNotifyDTO;
import com.ibm.rqm.process.common.web.rest.dto.HistoryDTO;
import com.ibm.rqm.process.common.web.rest.dto.NotifyMessageDTO;
import com.ibm.rqm.process.common.web.rest.dto.RestFactory;
import com.ibm.rqm.process.common.web.rest.dto.RestPackage;
import com.ibm.rqm.process.common.web.rest.dto.SummaryDTO;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Factory for the DTOs of this package. Instances should come from here, since the constructors of
 * the implementation classes are protected.
 */
public class RestFactoryImpl extends EFactoryImpl implements RestFactory {
    /**
     * Creates the default factory implementation
     * 
     */
    public static RestFactory init() {
        // Prefers a factory already registered for the package namespace URI. Any failure in that
        // lookup is logged and handled the same as not finding one.
        try {
            RestFactory theRestFactory = (RestFactory) EPackage.Registry.INSTANCE
                    .getEFactory("com.ibm.rqm.process.rest.dto"); //$NON-NLS-1$
            if (theRestFactory != null) {
                return theRestFactory;
            }
        } catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        // Used only when no registered factory was found.
        return new RestFactoryImpl();
    }

    /**
     * Creates an instance of the factory
     * 
     */
    public RestFactoryImpl() {
        super();
    }

    /**
     * Creates a new object of the given class
     * 
     * @return a new object of the given class
     */
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
        case RestPackage.APPROVAL_DTO:
            return (EObject) createApprovalDTO();
        case RestPackage.APPROVAL_ENTRY_DTO:
            return (EObject) createApprovalEntryDTO();
        case RestPackage.HISTORY_DTO:
            return (EObject) createHistoryDTO();
        case RestPackage.SUMMARY_DTO:
            return (EObject) createSummaryDTO();
        case RestPackage.APPROVAL_NOTIFY_DTO:
            return (EObject) createApprovalNotifyDTO();
        case RestPackage.NOTIFY_MESSAGE_DTO:
            return (EObject) createNotifyMessageDTO();
        default:
            // Reached for any EClass outside this package's six classifiers.
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$//$NON-NLS-2$
        }
    }

    /**
     * Returns a new object of class '{@link com.ibm.rqm.process.common.web.rest.dto.ApprovalDTO <em>Approval DTO</em>}'
     * 
     * @return a new object of class '<em>Approval DTO</em>'
     */
    public ApprovalDTO createApprovalDTO() {
        ApprovalDTOImpl approvalDTO = new ApprovalDTOImpl();
        return approvalDTO;
    }

    /**
     * Returns a new object of class '{@link com.ibm.rqm.process.common.web.rest.dto.ApprovalEntryDTO}'
     * 
     * @return a new object of class '<em>Approval Entry DTO</em>'
     */
    public ApprovalEntryDTO createApprovalEntryDTO() {
        ApprovalEntryDTOImpl approvalEntryDTO = new ApprovalEntryDTOImpl();
        return approvalEntryDTO;
    }

    /**
     * Returns a new object of class '{@link com.ibm.rqm.process.common.web.rest.dto.HistoryDTO}'
     * 
     * @return a new object of class '<em>History DTO</em>'
     */
    public HistoryDTO createHistoryDTO() {
        HistoryDTOImpl historyDTO = new HistoryDTOImpl();
        return historyDTO;
    }

    /**
     * Returns a new object of class '{@link com.ibm.rqm.process.common.web.rest.dto.SummaryDTO}'
     * 
     * @return a new object of class '<em>Summary DTO</em>'
     */
    public SummaryDTO createSummaryDTO() {
        SummaryDTOImpl summaryDTO = new SummaryDTOImpl();
        return summaryDTO;
    }

    /**
     * Returns a new object of class '{@link com.ibm.rqm.process.common.web.rest.dto.ApprovalNotifyDTO}'
     * 
     * @return a new object of class '<em>Approval Notify DTO</em>'
     */
    public ApprovalNotifyDTO createApprovalNotifyDTO() {
    	ApprovalNotifyDTOImpl approvalNotifyDTO = new ApprovalNotifyDTOImpl();
        return approvalNotifyDTO;
    }

    /**
     * Returns a new object of class '{@link com.ibm.rqm.process.common.web.rest.dto.NotifyMessageDTO}'
     * 
     * @return a new object of class '<em>Notify Message DTO</em>'
     */
    public NotifyMessageDTO createNotifyMessageDTO() {
        NotifyMessageDTOImpl notifyMessageDTO = new NotifyMessageDTOImpl();
        return notifyMessageDTO;
    }
    /**
     * Returns the package supported by this factory.
     * 
     */
    public RestPackage getRestPackage() {
        // Relies on the EPackage set on this factory; this can be null until the package links the
        // factory to itself.
        return (RestPackage) getEPackage();
    }

    /**
     * Returns the package supported by this factory.
     * 
     */
    public static RestPackage getPackage() {
        // Static access through the package singleton, with no need for a factory instance.
        return RestPackage.eINSTANCE;
    }


} //RestFactoryImpl
