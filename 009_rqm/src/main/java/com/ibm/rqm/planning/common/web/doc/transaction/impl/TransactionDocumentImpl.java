/*
 * Implements an EMF model object that holds two lists of TransactionItem references, one for items
 * created and one for items modified. Each list is built on the first read as an unsettable
 * resolving list, so proxies are resolved when elements are read and the list keeps track of
 * whether it has been set. The unset and isSet methods work on the list itself, and a list that
 * was never built counts as unset. The generic eGet, eSet, eUnset and eIsSet methods dispatch by
 * feature ID to these accessors.
 */
package com.ibm.rqm.planning.common.web.doc.transaction.impl;

import com.ibm.rqm.planning.common.web.doc.transaction.DocPackage;
import com.ibm.rqm.planning.common.web.doc.transaction.TransactionDocument;
import com.ibm.rqm.planning.common.web.doc.transaction.TransactionItem;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class TransactionDocumentImpl extends EObjectImpl implements TransactionDocument {
    /**
     * Bit flags recording which features have been explicitly set.
     */
	protected int ALL_FLAGS = 0;
	protected TransactionDocumentImpl() {
		super();
	}

    @Override
	protected EClass eStaticClass() {
		return DocPackage.Literals.TRANSACTION_DOCUMENT;
	}

	/**
     * The cached value of the '{@link #getItemsCreated() <em>Items Created</em>}' reference list.
     * @see #getItemsCreated()
     */
	protected EList<TransactionItem> itemsCreated;

	/**
     * The cached value of the '{@link #getItemsModified() <em>Items Modified</em>}' reference list.
     * @see #getItemsModified()
     */
	protected EList<TransactionItem> itemsModified;

    @Override
	public List<TransactionItem> getItemsCreated() {
		// The list is built lazily and the same instance is then kept, so callers change the
		// feature by editing the returned list.
		if (itemsCreated == null) {
			itemsCreated = new EObjectResolvingEList.Unsettable<TransactionItem>(TransactionItem.class, this, DocPackage.TRANSACTION_DOCUMENT__ITEMS_CREATED);
		}
		return itemsCreated;
	}

    @Override
	public void unsetItemsCreated() {
		// A list that was never built is already unset, so there is nothing to do; otherwise unset
		// clears the elements and the set state together.
		if (itemsCreated != null) ((InternalEList.Unsettable<?>)itemsCreated).unset();
	}

    @Override
	public boolean isSetItemsCreated() {
		// The null check comes first, so asking whether the list is set never builds it.
		return itemsCreated != null && ((InternalEList.Unsettable<?>)itemsCreated).isSet();
	}

    @Override
	public List<TransactionItem> getItemsModified() {
		if (itemsModified == null) {
			itemsModified = new EObjectResolvingEList.Unsettable<TransactionItem>(TransactionItem.class, this, DocPackage.TRANSACTION_DOCUMENT__ITEMS_MODIFIED);
		}
		return itemsModified;
	}

    @Override
	public void unsetItemsModified() {
		if (itemsModified != null) ((InternalEList.Unsettable<?>)itemsModified).unset();
	}

    @Override
	public boolean isSetItemsModified() {
		// This is false until the list has been built and set, for example by eSet or an add
		// through getItemsModified.
		return itemsModified != null && ((InternalEList.Unsettable<?>)itemsModified).isSet();
	}

    @Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DocPackage.TRANSACTION_DOCUMENT__ITEMS_CREATED:
			return getItemsCreated();
		case DocPackage.TRANSACTION_DOCUMENT__ITEMS_MODIFIED:
			return getItemsModified();
		}
		return super.eGet(featureID, resolve, coreType);
	}

    @SuppressWarnings("unchecked")
    @Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DocPackage.TRANSACTION_DOCUMENT__ITEMS_CREATED:
			// The contents are replaced by clearing and then adding all elements, so the list
			// holds the elements of newValue in order. The cast fails if newValue is not a
			// collection.
			getItemsCreated().clear();
			getItemsCreated().addAll((Collection<? extends TransactionItem>)newValue);
			return;
		case DocPackage.TRANSACTION_DOCUMENT__ITEMS_MODIFIED:
			getItemsModified().clear();
			getItemsModified().addAll((Collection<? extends TransactionItem>)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

    @Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DocPackage.TRANSACTION_DOCUMENT__ITEMS_CREATED:
			// Unsetting goes through the list, so a later getItemsCreated returns the same, now
			// empty, instance.
			unsetItemsCreated();
			return;
		case DocPackage.TRANSACTION_DOCUMENT__ITEMS_MODIFIED:
			unsetItemsModified();
			return;
		}
		super.eUnset(featureID);
	}

    @Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DocPackage.TRANSACTION_DOCUMENT__ITEMS_CREATED:
			return isSetItemsCreated();
		case DocPackage.TRANSACTION_DOCUMENT__ITEMS_MODIFIED:
			return isSetItemsModified();
		}
		return super.eIsSet(featureID);
	}

}
