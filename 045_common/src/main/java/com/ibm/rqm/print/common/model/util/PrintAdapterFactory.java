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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.print.common.model.PrintPackage
 */
public class PrintAdapterFactory extends AdapterFactoryImpl {
    /**
     * Shared by every instance and set lazily by the first constructor, so all factories compare
     * against the same package singleton.
     */
    protected static PrintPackage modelPackage;

    /**
     * Only the first construction assigns the package; later instances reuse the stored value.
     */
    public PrintAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = PrintPackage.eINSTANCE;
        }
    }

    /**
     * True for the package object itself or for any EObject whose class belongs to this package;
     * any other object, including null, gives false.
     */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        // Objects that are not EObjects cannot be checked by package, so they fall through to
        // false.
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
     * Each case returns the matching create method's result; since all of those return null by
     * default, the switch keeps climbing the hierarchy until a subclass override returns an
     * adapter.
     */
    protected PrintSwitch modelSwitch = new PrintSwitch() {
	    public Object casePrintJob(PrintJob object) {
	        return createPrintJobAdapter();
	    }
	    public Object casePrintJobHandle(PrintJobHandle object) {
	        return createPrintJobHandleAdapter();
	    }
	    public Object casePrintJobHandleFacade(IPrintJobHandle object) {
	        return createPrintJobHandleFacadeAdapter();
	    }
	    public Object casePrintJobFacade(IPrintJob object) {
	        return createPrintJobFacadeAdapter();
	    }
	    public Object caseItemHandleFacade(IItemHandle object) {
	        return createItemHandleFacadeAdapter();
	    }
	    public Object caseItemHandle(ItemHandle object) {
	        return createItemHandleAdapter();
	    }
	    public Object caseItemFacade(IItem object) {
	        return createItemFacadeAdapter();
	    }
	    public Object caseItem(Item object) {
	        return createItemAdapter();
	    }
	    public Object caseManagedItemHandleFacade(IManagedItemHandle object) {
	        return createManagedItemHandleFacadeAdapter();
	    }
	    public Object caseManagedItemHandle(ManagedItemHandle object) {
	        return createManagedItemHandleAdapter();
	    }
	    public Object caseManagedItemFacade(IManagedItem object) {
	        return createManagedItemFacadeAdapter();
	    }
	    public Object caseManagedItem(ManagedItem object) {
	        return createManagedItemAdapter();
	    }
	    public Object caseSimpleItemHandleFacade(ISimpleItemHandle object) {
	        return createSimpleItemHandleFacadeAdapter();
	    }
	    public Object caseSimpleItemHandle(SimpleItemHandle object) {
	        return createSimpleItemHandleAdapter();
	    }
	    public Object caseSimpleItemFacade(ISimpleItem object) {
	        return createSimpleItemFacadeAdapter();
	    }
	    public Object caseSimpleItem(SimpleItem object) {
	        return createSimpleItemAdapter();
	    }
	    // Reached when no more specific case returned non-null, so createEObjectAdapter is the
	    // last fallback.
	    public Object defaultCase(EObject object) {
	        return createEObjectAdapter();
	    }
	};

    /**
     * The target is cast to EObject without a check, so a Notifier that is not an EObject throws
     * ClassCastException here.
     */
    public Adapter createAdapter(Notifier target) {
        // A null from the switch means no adapter is created for this target.
        return (Adapter)modelSwitch.doSwitch((EObject)target);
    }

    /**
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 */
    public Adapter createPrintJobAdapter() {
        // Override in a subclass to adapt PrintJob objects; a null return lets the switch try the
        // supertype cases.
        return null;
    }

    /**
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 */
    public Adapter createPrintJobHandleAdapter() {
        return null;
    }

    /**
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 */
    public Adapter createPrintJobHandleFacadeAdapter() {
        return null;
    }

    /**
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 */
    public Adapter createPrintJobFacadeAdapter() {
        return null;
    }
	
	/**
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 */
	public Adapter createItemHandleFacadeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 */
	public Adapter createItemHandleAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 */
	public Adapter createItemFacadeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 */
	public Adapter createItemAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 */
	public Adapter createManagedItemHandleFacadeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 */
	public Adapter createManagedItemHandleAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 */
	public Adapter createManagedItemFacadeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 */
	public Adapter createManagedItemAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 */
	public Adapter createSimpleItemHandleFacadeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 */
	public Adapter createSimpleItemHandleAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 */
	public Adapter createSimpleItemFacadeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 */
	public Adapter createSimpleItemAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 */
    public Adapter createEObjectAdapter() {
        // Final fallback for any object; a null return means the target gets no adapter.
        return null;
    }

} //PrintAdapterFactory
