/*
 * Adapter factory for the history model. createAdapter passes the target to an inline
 * HistorySwitch. Each case there returns the matching create*Adapter result, and a null result
 * makes the switch try the next more general type. All create methods here return null, so no
 * adapter is produced unless a subclass overrides at least one of them. isFactoryForType accepts
 * the package itself and objects whose class belongs to it.
 */
package com.ibm.rqm.history.common.model.util;

import com.ibm.rqm.history.common.IAuditEvent;
import com.ibm.rqm.history.common.IAuditEventHandle;
import com.ibm.rqm.history.common.model.AuditEvent;
import com.ibm.rqm.history.common.model.AuditEventHandle;
import com.ibm.rqm.history.common.model.HistoryPackage;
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

public class HistoryAdapterFactory extends AdapterFactoryImpl {

	/**
	 * Static and shared by all instances; the first constructor call sets it and later ones keep
	 * it.
	 */
	protected static HistoryPackage modelPackage;

	public HistoryAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = HistoryPackage.eINSTANCE;
		}
	}

	/**
	 * Returns true only for the package object itself or for an EObject whose class is declared in
	 * this package. Non-EObjects and objects from other packages get false.
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) { return true; }
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) { return true; }
		} else {
			return false;
		}
		return false;
	}

	/**
	 * Every case forwards to the create method of the same name. Because HistorySwitch tries cases
	 * from most to least specific and stops at the first non-null result, a subclass that
	 * overrides createSimpleItemAdapter alone would still get adapters for AuditEvent objects.
	 */
	protected HistorySwitch modelSwitch =
							new HistorySwitch() {
								public Object caseAuditEvent(AuditEvent object) {
									return createAuditEventAdapter();
								}
								public Object caseAuditEventHandle(AuditEventHandle object) {
									return createAuditEventHandleAdapter();
								}
								public Object caseAuditEventHandleFacade(IAuditEventHandle object) {
									return createAuditEventHandleFacadeAdapter();
								}
								public Object caseAuditEventFacade(IAuditEvent object) {
									return createAuditEventFacadeAdapter();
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
								public Object defaultCase(EObject object) {
									return createEObjectAdapter();
								}
							};

	/**
	 * The target must be an EObject, or the cast fails. A null return from the switch means no
	 * adapter is created.
	 */
	public Adapter createAdapter(Notifier target) {
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Returning null signals that this type has no adapter, so the switch moves on to the next
	 * supertype case. Override to supply one.
	 */
	public Adapter createAuditEventAdapter() {
		return null;
	}

	public Adapter createAuditEventHandleAdapter() {
		return null;
	}

	public Adapter createAuditEventHandleFacadeAdapter() {
		return null;
	}

	public Adapter createAuditEventFacadeAdapter() {
		return null;
	}

	/**
	 * The item, managed-item and simple-item methods cover repository supertypes, which the switch
	 * reaches after the audit-event specific cases.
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
	 * Last resort, reached through defaultCase; a null here means createAdapter returns null.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
