package com.ibm.rqm.print.common.model.util;

import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.IPrintJobHandle;
import com.ibm.rqm.print.common.model.PrintJob;
import com.ibm.rqm.print.common.model.PrintJobHandle;
import com.ibm.rqm.print.common.model.PrintPackage;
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

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.print.common.model.PrintPackage
 */
public class PrintSwitch {
    /**
     * Shared lazily initialised package reference; doSwitch compares class containers against it
     * by identity.
     */
    protected static PrintPackage modelPackage;

    /**
     * Only the first construction assigns the package singleton.
     */
    public PrintSwitch() {
        if (modelPackage == null) {
            modelPackage = PrintPackage.eINSTANCE;
        }
    }

    /**
     * The argument must not be null, since its eClass is read at once.
     */
    public Object doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Classes outside this package are walked up through their first supertype only until a class
     * of this package is found; a class with no supertypes gets defaultCase.
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else {
            // Only index 0 is followed, so a class whose package class sits on a second or later
            // supertype branch ends in defaultCase instead.
            List eSuperTypes = theEClass.getESuperTypes();
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch((EClass)eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * The ids 0 and 1 are the classifier ids for PrintJob and PrintJobHandle as used by the casts
     * below; any other id in this package goes straight to defaultCase.
     */
    protected Object doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            // Cases are tried from most specific to most general; the first non-null result wins,
            // so reordering these lines changes which override handles a PrintJob.
            case PrintPackage.PRINT_JOB: {
                PrintJob printJob = (PrintJob)theEObject;
                Object result = casePrintJob(printJob);
                // After its own case, a PrintJob is offered to the SimpleItem, handle and facade
                // cases, since it is usable as each of those types.
                if (result == null) result = caseSimpleItem(printJob);
                if (result == null) result = casePrintJobHandle(printJob);
                if (result == null) result = casePrintJobFacade(printJob);
                if (result == null) result = caseManagedItem(printJob);
                if (result == null) result = caseSimpleItemHandle(printJob);
                if (result == null) result = caseSimpleItemFacade(printJob);
                if (result == null) result = casePrintJobHandleFacade(printJob);
                if (result == null) result = caseItem(printJob);
                if (result == null) result = caseManagedItemHandle(printJob);
                if (result == null) result = caseManagedItemFacade(printJob);
                if (result == null) result = caseSimpleItemHandleFacade(printJob);
                if (result == null) result = caseItemHandle(printJob);
                if (result == null) result = caseItemFacade(printJob);
                if (result == null) result = caseManagedItemHandleFacade(printJob);
                if (result == null) result = caseItemHandleFacade(printJob);
                // Reached only if every more specific case returned null.
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // A PrintJobHandle is offered only the handle and handle facade cases, never the item
            // cases that PrintJob also gets.
            case PrintPackage.PRINT_JOB_HANDLE: {
                PrintJobHandle printJobHandle = (PrintJobHandle)theEObject;
                Object result = casePrintJobHandle(printJobHandle);
                if (result == null) result = caseSimpleItemHandle(printJobHandle);
                if (result == null) result = casePrintJobHandleFacade(printJobHandle);
                if (result == null) result = caseManagedItemHandle(printJobHandle);
                if (result == null) result = caseSimpleItemHandleFacade(printJobHandle);
                if (result == null) result = caseItemHandle(printJobHandle);
                if (result == null) result = caseManagedItemHandleFacade(printJobHandle);
                if (result == null) result = caseItemHandleFacade(printJobHandle);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Classifiers of this package without their own branch get no typed cases.
            default: return defaultCase(theEObject);
        }
    }

    /**
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 */
    public Object casePrintJob(PrintJob object) {
        return null;
    }

    /**
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 */
    public Object casePrintJobHandle(PrintJobHandle object) {
        return null;
    }

    /**
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 */
    public Object casePrintJobHandleFacade(IPrintJobHandle object) {
        return null;
    }

    /**
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 */
    public Object casePrintJobFacade(IPrintJob object) {
        return null;
    }

    /**
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 */
	public Object caseItemHandleFacade(IItemHandle object) {
		return null;
	}

    /**
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 */
	public Object caseItemHandle(ItemHandle object) {
		return null;
	}

    /**
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 */
	public Object caseItemFacade(IItem object) {
		return null;
	}

    /**
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 */
	public Object caseItem(Item object) {
		return null;
	}

    /**
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 */
	public Object caseManagedItemHandleFacade(IManagedItemHandle object) {
		return null;
	}

    /**
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 */
	public Object caseManagedItemHandle(ManagedItemHandle object) {
		return null;
	}

    /**
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 */
	public Object caseManagedItemFacade(IManagedItem object) {
		return null;
	}

    /**
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 */
	public Object caseManagedItem(ManagedItem object) {
		return null;
	}

    /**
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 */
	public Object caseSimpleItemHandleFacade(ISimpleItemHandle object) {
		return null;
	}

    /**
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 */
	public Object caseSimpleItemHandle(SimpleItemHandle object) {
		return null;
	}

    /**
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 */
	public Object caseSimpleItemFacade(ISimpleItem object) {
		return null;
	}

    /**
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 */
	public Object caseSimpleItem(SimpleItem object) {
		return null;
	}

    /**
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch,
	 * but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
    public Object defaultCase(EObject object) {
        // The last case of every path, so a null here is the switch's overall result.
        return null;
    }

} //PrintSwitch
