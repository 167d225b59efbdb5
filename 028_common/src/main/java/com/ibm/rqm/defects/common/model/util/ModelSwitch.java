/*
 * Dispatches an EObject to typed case methods according to its class, for callers such as
 * ModelAdapterFactory that want per-type behavior. doSwitch(EObject) starts from the object's
 * EClass. A class from another package is walked up through its first supertype until a class of
 * this package is found. The classifier ID then picks a chain of case calls ordered from the
 * object's own type toward the general repository types, stopping at the first non-null result and
 * ending in defaultCase. Every case method returns null here, so subclasses override only the
 * cases they handle.
 */
package com.ibm.rqm.defects.common.model.util;

import com.ibm.rqm.defects.common.IChangeRequestCollectionReport;
import com.ibm.rqm.defects.common.IChangeRequestCollectionReportHandle;
import com.ibm.rqm.defects.common.model.ChangeRequestCollectionReport;
import com.ibm.rqm.defects.common.model.ChangeRequestCollectionReportHandle;
import com.ibm.rqm.defects.common.model.ModelPackage;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.IManagedItemHandle;
import com.ibm.team.repository.common.ISimpleItem;
import com.ibm.team.repository.common.ISimpleItemHandle;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.common.model.ItemHandle;
import com.ibm.team.repository.common.model.ManagedItem;
import com.ibm.team.repository.common.model.ManagedItemHandle;
import com.ibm.team.repository.common.model.SimpleItem;
import com.ibm.team.repository.common.model.SimpleItemHandle;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class ModelSwitch {
  
    /**
     * Static and set on first construction; doSwitch compares class containers against it by
     * identity.
     */
    protected static ModelPackage modelPackage;

    
    public ModelSwitch() {
        if (modelPackage == null) {
            modelPackage = ModelPackage.eINSTANCE;
        }
    }

   
    /**
     * Starts the search from the object's own EClass.
     */
    public Object doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    
    /**
     * Only the first supertype is followed. For example, a class from another package whose first
     * supertype is ChangeRequestCollectionReportHandle reaches the handle chain. A class whose
     * first-supertype chain ends with no supertypes before entering this package goes to
     * defaultCase.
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
     * The abstract facade IDs 2 and 3 fall to default.
     */
    protected Object doSwitch(int classifierID, EObject theEObject) {
        // Each branch casts the object to the class matching the ID, then hands the same object to
        // every more general case along the chain.
        switch (classifierID) {
            case ModelPackage.CHANGE_REQUEST_COLLECTION_REPORT: {
                ChangeRequestCollectionReport changeRequestCollectionReport = (ChangeRequestCollectionReport)theEObject;
                // The chain starts with the report itself, then its three direct supertypes
                // (SimpleItem, the handle and the facade), then their ancestors: sixteen cases in
                // all before defaultCase.
                Object result = caseChangeRequestCollectionReport(changeRequestCollectionReport);
                if (result == null) result = caseSimpleItem(changeRequestCollectionReport);
                if (result == null) result = caseChangeRequestCollectionReportHandle(changeRequestCollectionReport);
                if (result == null) result = caseChangeRequestCollectionReportFacade(changeRequestCollectionReport);
                if (result == null) result = caseManagedItem(changeRequestCollectionReport);
                if (result == null) result = caseSimpleItemHandle(changeRequestCollectionReport);
                if (result == null) result = caseSimpleItemFacade(changeRequestCollectionReport);
                if (result == null) result = caseChangeRequestCollectionReportHandleFacade(changeRequestCollectionReport);
                if (result == null) result = caseItem(changeRequestCollectionReport);
                if (result == null) result = caseManagedItemHandle(changeRequestCollectionReport);
                if (result == null) result = caseManagedItemFacade(changeRequestCollectionReport);
                if (result == null) result = caseSimpleItemHandleFacade(changeRequestCollectionReport);
                if (result == null) result = caseItemHandle(changeRequestCollectionReport);
                if (result == null) result = caseItemFacade(changeRequestCollectionReport);
                if (result == null) result = caseManagedItemHandleFacade(changeRequestCollectionReport);
                if (result == null) result = caseItemHandleFacade(changeRequestCollectionReport);
                // Reached only if all sixteen typed cases returned null.
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ModelPackage.CHANGE_REQUEST_COLLECTION_REPORT_HANDLE: {
                ChangeRequestCollectionReportHandle changeRequestCollectionReportHandle = (ChangeRequestCollectionReportHandle)theEObject;
                // The handle chain has eight cases, from the handle itself through
                // SimpleItemHandle and the handle facade down to ItemHandle and its facade.
                Object result = caseChangeRequestCollectionReportHandle(changeRequestCollectionReportHandle);
                if (result == null) result = caseSimpleItemHandle(changeRequestCollectionReportHandle);
                if (result == null) result = caseChangeRequestCollectionReportHandleFacade(changeRequestCollectionReportHandle);
                if (result == null) result = caseManagedItemHandle(changeRequestCollectionReportHandle);
                if (result == null) result = caseSimpleItemHandleFacade(changeRequestCollectionReportHandle);
                if (result == null) result = caseItemHandle(changeRequestCollectionReportHandle);
                if (result == null) result = caseManagedItemHandleFacade(changeRequestCollectionReportHandle);
                if (result == null) result = caseItemHandleFacade(changeRequestCollectionReportHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
           
            // No typed case runs in this branch, so overriding any case method has no effect for
            // an object whose ID lands here.
            default: return defaultCase(theEObject);
        }
    }

    
    /**
     * Returns null so the chain continues; a subclass returns non-null to end the chain at this
     * case.
     */
    public Object caseChangeRequestCollectionReport(ChangeRequestCollectionReport object) {
        return null;
    }

    
    public Object caseChangeRequestCollectionReportHandle(ChangeRequestCollectionReportHandle object) {
        return null;
    }

    
    public Object caseChangeRequestCollectionReportHandleFacade(IChangeRequestCollectionReportHandle object) {
        return null;
    }

    
    public Object caseChangeRequestCollectionReportFacade(IChangeRequestCollectionReport object) {
        return null;
    }

    
    /**
     * The repository type cases from here on are reached only after every more specific case
     * before them in a chain has returned null.
     */
    public Object caseItemHandleFacade(IItemHandle object) {
        return null;
    }

    
    public Object caseItemHandle(ItemHandle object) {
        return null;
    }

    
    public Object caseItemFacade(IItem object) {
        return null;
    }

    
    public Object caseItem(Item object) {
        return null;
    }

    
    public Object caseManagedItemHandleFacade(IManagedItemHandle object) {
        return null;
    }

    
    public Object caseManagedItemHandle(ManagedItemHandle object) {
        return null;
    }

    
    public Object caseManagedItemFacade(IManagedItem object) {
        return null;
    }

    
    public Object caseManagedItem(ManagedItem object) {
        return null;
    }

    
    public Object caseSimpleItemHandleFacade(ISimpleItemHandle object) {
        return null;
    }

    
    public Object caseSimpleItemHandle(SimpleItemHandle object) {
        return null;
    }

    
    public Object caseSimpleItemFacade(ISimpleItem object) {
        return null;
    }

    
    public Object caseSimpleItem(SimpleItem object) {
        return null;
    }

    
    /**
     * Final fallback for every chain and for unhandled IDs; a null here means doSwitch returns
     * null.
     */
    public Object defaultCase(EObject object) {
        return null;
    }

}
