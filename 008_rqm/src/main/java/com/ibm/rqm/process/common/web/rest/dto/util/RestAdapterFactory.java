/*
 * Builds EMF adapters for objects of the REST DTO model by routing each target through a
 * RestSwitch whose cases each call one create-adapter hook. isFactoryForType decides whether the
 * factory applies, and createAdapter picks the hook from the target's model class. Every hook
 * shown returns null, so an adapter exists only where a subclass overrides a hook. The package
 * reference is static and shared by all instances.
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class RestAdapterFactory extends AdapterFactoryImpl {

    /**
     * Set lazily from RestPackage.eINSTANCE by the first constructor call; isFactoryForType
     * compares against it by identity.
     */
    protected static RestPackage modelPackage;

    public RestAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = RestPackage.eINSTANCE;
        }
    }

    /**
     * Answers true for the package object itself or for an EObject whose EClass belongs to that
     * same package; any other object, including null, yields false.
     */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            if (((EObject)object).eClass().getEPackage() == modelPackage) {
                return true;
            }
            else {
                return false;
            }
        }
        return false;
    }

    /**
     * Each override maps one switch case to its create hook. RestSwitch tries the DTO-specific
     * case first, then caseHelper, then caseHelperFacade, so when the DTO hook returns null a
     * non-null createHelperAdapter result wins over createHelperFacadeAdapter.
     */
    protected RestSwitch modelSwitch =
        new RestSwitch() {
            public Object caseApprovalDTO(ApprovalDTO object) {
                return createApprovalDTOAdapter();
            }
            public Object caseApprovalEntryDTO(ApprovalEntryDTO object) {
                return createApprovalEntryDTOAdapter();
            }
            public Object caseHistoryDTO(HistoryDTO object) {
                return createHistoryDTOAdapter();
            }
            public Object caseSummaryDTO(SummaryDTO object) {
                return createSummaryDTOAdapter();
            }
            public Object caseApprovalNotifyDTO(ApprovalNotifyDTO object) {
                return createApprovalNotifyDTOAdapter();
            }
            public Object caseNotifyMessageDTO(NotifyMessageDTO object) {
                return createNotifyMessageDTOAdapter();
            }
            public Object caseHelperFacade(IHelper object) {
                return createHelperFacadeAdapter();
            }
            public Object caseHelper(Helper object) {
                return createHelperAdapter();
            }
            public Object defaultCase(EObject object) {
                return createEObjectAdapter();
            }
        };

    /**
     * The target is cast to EObject before dispatch and the switch result is cast to Adapter; with
     * the hooks as they stand this returns null for every target.
     */
    public Adapter createAdapter(Notifier target) {
        return (Adapter)modelSwitch.doSwitch((EObject)target);
    }


    public Adapter createApprovalDTOAdapter() {
        return null;
    }

    public Adapter createApprovalEntryDTOAdapter() {
        return null;
    }

    public Adapter createHistoryDTOAdapter() {
        return null;
    }

    public Adapter createSummaryDTOAdapter() {
        return null;
    }

    public Adapter createApprovalNotifyDTOAdapter() {
        return null;
    }

    public Adapter createNotifyMessageDTOAdapter() {
        return null;
    }

    public Adapter createHelperFacadeAdapter() {
        return null;
    }

    public Adapter createHelperAdapter() {
        return null;
    }

    public Adapter createEObjectAdapter() {
        return null;
    }

}
