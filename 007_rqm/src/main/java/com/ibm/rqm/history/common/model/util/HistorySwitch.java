/*
 * Dispatches an EObject to type-specific case methods. If the object's class is declared in this
 * package, the classifier ID picks a chain of cases. Otherwise the switch follows the first
 * supertype upward until it reaches a class of this package or runs out, which ends in
 * defaultCase. Within a chain, cases run from most to least specific, and the first non-null
 * result wins. Every case method here returns null, so subclasses override the ones they need.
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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class HistorySwitch {

	/**
	 * Static and separate from HistoryAdapterFactory's field of the same name; the first
	 * constructor call sets it.
	 */
	protected static HistoryPackage modelPackage;

	public HistorySwitch() {
		if (modelPackage == null) {
			modelPackage = HistoryPackage.eINSTANCE;
		}
	}

	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}


	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// Compares the class's container with the package by identity, so only classes declared in
		// this package are dispatched by ID.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			// Only the first supertype is followed. For example, a class from another package
			// whose first supertype is AuditEvent reaches the AUDIT_EVENT chain, while a class
			// with no supertypes goes straight to defaultCase.
			List eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			// The order decides which override wins. A subclass that overrides both caseSimpleItem
			// and caseAuditEventHandle gets caseSimpleItem's result for an AuditEvent, because
			// that case is tried second and the handle case third.
			case HistoryPackage.AUDIT_EVENT: {
				AuditEvent auditEvent = (AuditEvent)theEObject;
				Object result = caseAuditEvent(auditEvent);
				if (result == null) result = caseSimpleItem(auditEvent);
				if (result == null) result = caseAuditEventHandle(auditEvent);
				if (result == null) result = caseAuditEventFacade(auditEvent);
				if (result == null) result = caseManagedItem(auditEvent);
				if (result == null) result = caseSimpleItemHandle(auditEvent);
				if (result == null) result = caseSimpleItemFacade(auditEvent);
				if (result == null) result = caseAuditEventHandleFacade(auditEvent);
				if (result == null) result = caseItem(auditEvent);
				if (result == null) result = caseManagedItemHandle(auditEvent);
				if (result == null) result = caseManagedItemFacade(auditEvent);
				if (result == null) result = caseSimpleItemHandleFacade(auditEvent);
				if (result == null) result = caseItemHandle(auditEvent);
				if (result == null) result = caseItemFacade(auditEvent);
				if (result == null) result = caseManagedItemHandleFacade(auditEvent);
				if (result == null) result = caseItemHandleFacade(auditEvent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Handles get only the handle and handle-facade chain; item cases such as
			// caseSimpleItem are never tried.
			case HistoryPackage.AUDIT_EVENT_HANDLE: {
				AuditEventHandle auditEventHandle = (AuditEventHandle)theEObject;
				Object result = caseAuditEventHandle(auditEventHandle);
				if (result == null) result = caseSimpleItemHandle(auditEventHandle);
				if (result == null) result = caseAuditEventHandleFacade(auditEventHandle);
				if (result == null) result = caseManagedItemHandle(auditEventHandle);
				if (result == null) result = caseSimpleItemHandleFacade(auditEventHandle);
				if (result == null) result = caseItemHandle(auditEventHandle);
				if (result == null) result = caseManagedItemHandleFacade(auditEventHandle);
				if (result == null) result = caseItemHandleFacade(auditEventHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any other ID, such as those of the facade classes or the enum, falls straight to
			// defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * A null return means "not handled" and lets doSwitch try the next, more general case.
	 */
	public Object caseAuditEvent(AuditEvent object) {
		return null;
	}

	public Object caseAuditEventHandle(AuditEventHandle object) {
		return null;
	}

	public Object caseAuditEventHandleFacade(IAuditEventHandle object) {
		return null;
	}

	public Object caseAuditEventFacade(IAuditEvent object) {
		return null;
	}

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
	 * Final fallback for every path. Leaving it at null makes doSwitch return null.
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

}
