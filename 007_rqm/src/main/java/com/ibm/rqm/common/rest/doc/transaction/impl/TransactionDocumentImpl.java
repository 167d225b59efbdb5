/*
 * Holds the two reference lists of a transaction document: items created and items modified, each
 * a list of TransactionItem objects. Each list is built lazily on first access as an unsettable,
 * proxy-resolving list bound to its own feature ID, so one list instance serves every later call.
 * The reflective eGet, eSet, eUnset and eIsSet methods switch on those two feature IDs and route
 * to the typed accessors. Any other ID goes to EObjectImpl.
 */
package com.ibm.rqm.common.rest.doc.transaction.impl;

import com.ibm.rqm.common.rest.doc.transaction.DocPackage;
import com.ibm.rqm.common.rest.doc.transaction.TransactionDocument;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class TransactionDocumentImpl extends EObjectImpl implements TransactionDocument {
    protected int ALL_FLAGS = 0;

    protected EList itemsCreated;
    protected EList itemsModified;

    protected TransactionDocumentImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return DocPackage.Literals.TRANSACTION_DOCUMENT;
    }

    /**
     * Callers change the document by mutating the returned list directly. The same instance is
     * returned on every call once it has been created.
     */
    public List getItemsCreated() {
        if (itemsCreated == null) {
            // The Unsettable list records whether it was ever set, even to empty.
            itemsCreated = new EObjectResolvingEList.Unsettable(TransactionItem.class, this, DocPackage.TRANSACTION_DOCUMENT__ITEMS_CREATED);
        }
        return itemsCreated;
    }

    public void unsetItemsCreated() {
        // A null list was never created, so it is already unset. Doing nothing here keeps unset
        // from allocating a list only to clear it.
        if (itemsCreated != null) ((InternalEList.Unsettable)itemsCreated).unset();
    }

    public boolean isSetItemsCreated() {
        // A list that was never created reports false. This check avoids calling the getter, which
        // would allocate a list as a side effect.
        if ((itemsCreated != null) && ((InternalEList.Unsettable)itemsCreated).isSet()) return true;
        else return false;
    }

    public List getItemsModified() {
        if (itemsModified == null) {
            // Same lazy pattern as the created list. Its own feature ID makes notifications and
            // reflective lookups name the modified feature.
            itemsModified = new EObjectResolvingEList.Unsettable(TransactionItem.class, this, DocPackage.TRANSACTION_DOCUMENT__ITEMS_MODIFIED);
        }
        return itemsModified;
    }

    public void unsetItemsModified() {
        if (itemsModified != null) ((InternalEList.Unsettable)itemsModified).unset();
    }

    public boolean isSetItemsModified() {
        if ((itemsModified != null) && ((InternalEList.Unsettable)itemsModified).isSet()) return true;
        else return false;
    }

    /**
     * The resolve and coreType flags do not change what is returned here, because the list itself
     * resolves proxies on access.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DocPackage.TRANSACTION_DOCUMENT__ITEMS_CREATED:
                return getItemsCreated();
            case DocPackage.TRANSACTION_DOCUMENT__ITEMS_MODIFIED:
                return getItemsModified();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DocPackage.TRANSACTION_DOCUMENT__ITEMS_CREATED:
                // eSet replaces the contents in place, clear first and then add, rather than
                // swapping in a new list, so holders of the old list instance see the new items. A
                // value that is not a Collection fails the cast with ClassCastException.
                getItemsCreated().clear();
                getItemsCreated().addAll((Collection)newValue);
                return;
            case DocPackage.TRANSACTION_DOCUMENT__ITEMS_MODIFIED:
                getItemsModified().clear();
                getItemsModified().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Delegates to the typed unset methods. Those methods skip lists that were never created.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case DocPackage.TRANSACTION_DOCUMENT__ITEMS_CREATED:
                unsetItemsCreated();
                return;
            case DocPackage.TRANSACTION_DOCUMENT__ITEMS_MODIFIED:
                unsetItemsModified();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reports set state per list through the typed isSet methods.
     */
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
