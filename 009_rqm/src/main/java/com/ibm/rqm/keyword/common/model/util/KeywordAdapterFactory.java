package com.ibm.rqm.keyword.common.model.util;

import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.keyword.common.model.Keyword;
import com.ibm.rqm.keyword.common.model.KeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.model.KeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.model.KeywordHandle;
import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.IManagedItemHandle;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.common.model.AuditableHandle;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.common.model.ItemHandle;
import com.ibm.team.repository.common.model.ManagedItem;
import com.ibm.team.repository.common.model.ManagedItemHandle;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Adapter factory for the Keyword model: each createXXX method returns null by default, and
 * subclasses override only the ones they need.
 */
public class KeywordAdapterFactory extends AdapterFactoryImpl {

    /**
     * The cached model package
     */
    protected static KeywordPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     */
    public KeywordAdapterFactory() {
        // The package is cached in a static field shared by all instances; the null check means
        // only the first construction assigns it, and later ones reuse it.
        if (modelPackage == null) {
            modelPackage = KeywordPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object. This implementation returns true if the object is either
     * the model's package or is an instance object of the model.
     */
    public boolean isFactoryForType(Object object) {
        // Matches either the package object itself or any EObject whose class belongs to this
        // package; everything else, including null and non-EObjects, gives false.
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject) object).eClass().getEPackage() == modelPackage ? true : false;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     */
    protected KeywordSwitch modelSwitch = new KeywordSwitch() {

        public Object caseKeyword(Keyword object) {
            return createKeywordAdapter();
        }

        public Object caseKeywordHandle(KeywordHandle object) {
            return createKeywordHandleAdapter();
        }

        public Object caseKeywordHandleFacade(IKeywordHandle object) {
            return createKeywordHandleFacadeAdapter();
        }

        public Object caseKeywordFacade(IKeyword object) {
            return createKeywordFacadeAdapter();
        }

        public Object caseKeywordChannelScriptAssociation(KeywordChannelScriptAssociation object) {
            return createKeywordChannelScriptAssociationAdapter();
        }

        public Object caseKeywordChannelScriptAssociationHandle(KeywordChannelScriptAssociationHandle object) {
            return createKeywordChannelScriptAssociationHandleAdapter();
        }

        public Object caseKeywordChannelScriptAssociationHandleFacade(IKeywordChannelScriptAssociationHandle object) {
            return createKeywordChannelScriptAssociationHandleFacadeAdapter();
        }

        public Object caseKeywordChannelScriptAssociationFacade(IKeywordChannelScriptAssociation object) {
            return createKeywordChannelScriptAssociationFacadeAdapter();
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

        public Object caseAuditableHandleFacade(IAuditableHandle object) {
            return createAuditableHandleFacadeAdapter();
        }

        public Object caseAuditableHandle(AuditableHandle object) {
            return createAuditableHandleAdapter();
        }

        public Object caseAuditableFacade(IAuditable object) {
            return createAuditableFacadeAdapter();
        }

        public Object caseAuditable(Auditable object) {
            return createAuditableAdapter();
        }

        public Object defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>.
     */
    public Adapter createAdapter(Notifier target) {
        // The target is cast to EObject with no check, so passing a Notifier that is not an
        // EObject throws ClassCastException; callers are expected to have checked isFactoryForType
        // first.
        return (Adapter) modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class 'Keyword'. This default implementation returns null.
     */
    public Adapter createKeywordAdapter() {
        // Returning null means no adapter, so the switch goes on to the next, more general case
        // for the same object.
        return null;
    }

    /**
     * Creates a new adapter for an object of class 'Keyword Channel Script Association'. This
     * default implementation returns null, as do the three below.
     */
    public Adapter createKeywordChannelScriptAssociationAdapter() {
        return null;
    }

    public Adapter createKeywordChannelScriptAssociationHandleAdapter() {
        return null;
    }

    public Adapter createKeywordChannelScriptAssociationHandleFacadeAdapter() {
        return null;
    }

    public Adapter createKeywordChannelScriptAssociationFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class 'Keyword Handle'. This default implementation returns null.
     */
    public Adapter createKeywordHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class 'Keyword Handle Facade'. This default implementation returns null.
     */
    public Adapter createKeywordHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class 'Keyword Facade'. This default implementation returns null.
     */
    public Adapter createKeywordFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class 'Item Handle Facade'. This default implementation returns null.
     */
    public Adapter createItemHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class 'Item Handle'. This default implementation returns null.
     */
    public Adapter createItemHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class 'Item Facade'. This default implementation returns null.
     */
    public Adapter createItemFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class 'Item'. This default implementation returns null.
     */
    public Adapter createItemAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class 'Managed Item Handle Facade'. This default implementation returns null.
     */
    public Adapter createManagedItemHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class 'Managed Item Handle'. This default implementation returns null.
     */
    public Adapter createManagedItemHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class 'Managed Item Facade'. This default implementation returns null.
     */
    public Adapter createManagedItemFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class 'Managed Item'. This default implementation returns null.
     */
    public Adapter createManagedItemAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class 'Auditable Handle Facade'. This default implementation returns null.
     */
    public Adapter createAuditableHandleFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class 'Auditable Handle'. This default implementation returns null.
     */
    public Adapter createAuditableHandleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class 'Auditable Facade'. This default implementation returns null.
     */
    public Adapter createAuditableFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class 'Auditable'. This default implementation returns null.
     */
    public Adapter createAuditableAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case. This default implementation returns null.
     */
    public Adapter createEObjectAdapter() {
        // Last fallback for any object; a null result here means no adapter is created at all.
        return null;
    }

}
