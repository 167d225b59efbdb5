/*
 * Creates EMF adapters for objects of this model package by running each one through a ModelSwitch
 * whose cases each call a matching create...Adapter method. The switch tries cases from the
 * object's own class toward the most general repository types and stops at the first non-null
 * result. A subclass that overrides one create method therefore gets that adapter for every object
 * that reaches that case first. As written, every create method returns null, so createAdapter
 * returns null for any target; isFactoryForType limits the factory to this package and its
 * objects.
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class ModelAdapterFactory extends AdapterFactoryImpl {
    /**
     * Static and filled on first construction, so all instances share one reference to the package
     * singleton; this field is separate from ModelSwitch's field of the same name.
     */
    protected static ModelPackage modelPackage;

    
    public ModelAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = ModelPackage.eINSTANCE;
        }
    }

    
    
    /**
     * True for the package object itself, or for an EObject whose class belongs to this package.
     * An object of a repository class such as a plain simple item gives false, and any non-EObject
     * gives false.
     */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

      
    /**
     * Filled by the instance initializer below, which Java runs before the constructor body, so
     * the switch exists as soon as an instance does.
     */
    protected ModelSwitch modelSwitch;
    {
        modelSwitch =
            new ModelSwitch() {
                // Each case ignores its argument and only chooses which create method runs; a null
                // return lets the switch move on to the next, more general case.
                public Object caseChangeRequestCollectionReport(ChangeRequestCollectionReport object) {
                    return createChangeRequestCollectionReportAdapter();
                }
                public Object caseChangeRequestCollectionReportHandle(ChangeRequestCollectionReportHandle object) {
                    return createChangeRequestCollectionReportHandleAdapter();
                }
                public Object caseChangeRequestCollectionReportHandleFacade(IChangeRequestCollectionReportHandle object) {
                    return createChangeRequestCollectionReportHandleFacadeAdapter();
                }
                public Object caseChangeRequestCollectionReportFacade(IChangeRequestCollectionReport object) {
                    return createChangeRequestCollectionReportFacadeAdapter();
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
                // Reached when every more specific case returned null, or when the object's
                // classifier ID has no case chain.
                public Object defaultCase(EObject object) {
                    return createEObjectAdapter();
                }
            };
    }

    
   
    /**
     * Casts the target to EObject, so a Notifier that is not an EObject throws ClassCastException.
     * The result is the first non-null adapter along the case chain, or null.
     */
    public Adapter createAdapter(Notifier target) {
        return (Adapter)modelSwitch.doSwitch((EObject)target);
    }


    
    /**
     * Returns null so report objects fall through to the next case; a subclass overrides this to
     * supply a report-specific adapter.
     */
    public Adapter createChangeRequestCollectionReportAdapter() {
        return null;
    }

    
    public Adapter createChangeRequestCollectionReportHandleAdapter() {
        return null;
    }

    
    public Adapter createChangeRequestCollectionReportHandleFacadeAdapter() {
        return null;
    }

    
    public Adapter createChangeRequestCollectionReportFacadeAdapter() {
        return null;
    }

    
    /**
     * The repository type hooks from here on follow the same rule: each returns null here and can
     * be overridden per type.
     */
    public Adapter createItemHandleFacadeAdapter() {
        return null;
    }

    
    public Adapter createItemHandleAdapter() {
        return null;
    }

    
    public Adapter createItemFacadeAdapter() {
        return null;
    }

    
    public Adapter createItemAdapter() {
        return null;
    }

    
    public Adapter createManagedItemHandleFacadeAdapter() {
        return null;
    }

    
    public Adapter createManagedItemHandleAdapter() {
        return null;
    }

    
    public Adapter createManagedItemFacadeAdapter() {
        return null;
    }

    
    public Adapter createManagedItemAdapter() {
        return null;
    }
   
    
    public Adapter createSimpleItemHandleFacadeAdapter() {
        return null;
    }

    
    public Adapter createSimpleItemHandleAdapter() {
        return null;
    }

    
    public Adapter createSimpleItemFacadeAdapter() {
        return null;
    }

    
    public Adapter createSimpleItemAdapter() {
        return null;
    }

    
    /**
     * Last resort after all typed cases; whatever it returns is the final result of createAdapter.
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

}
