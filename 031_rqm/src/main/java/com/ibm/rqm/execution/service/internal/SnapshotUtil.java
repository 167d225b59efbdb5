/*
 * Makes snapshot copies of repository items. clone deep copies the item through EMF, gives the
 * copy a new item id and records the source as its origin. It rewrites any externalId attribute
 * into snapshot form, optionally sets any archived attribute, and returns a working copy.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.common.model.Item;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class SnapshotUtil {

	
    public static IItem clone(IItem item, boolean archive) {
        Item clone = (Item) EcoreUtil.copy((EObject) item);
        // The new id keeps the copy a distinct item from its source.
        clone.setItemId(UUID.generate());
        clone.setOrigin(item);
        EStructuralFeature feature = ((EObject) clone).eClass().getEStructuralFeature("externalId");
        if (feature != null) {
            String externalId = (String) ((EObject) item).eGet(feature);
            ((EObject) clone).eSet(feature, createSnapshotExternalId(externalId, item));
        }
        if (archive) {
            feature = ((EObject) clone).eClass().getEStructuralFeature("archived");
            if (feature != null) {
                ((EObject) clone).eSet(feature, true);
            }
        }
        IItem wc = clone.getWorkingCopy();
        // For auditable items, the working copy's predecessor is cleared.
        if (wc.isAuditable()) {
            ((Auditable) wc).setWorkingCopyPredecessor(null);
        }
        return wc;
    }

    public static String createSnapshotExternalId(String externalId, IItem item) {
        // For example, item id A, state id S and externalId X give "snapshot:A:S:X". A null
        // externalId appears as the text "null".
        return "snapshot:" + item.getItemId().getUuidValue() + ":" + item.getStateId().getUuidValue() + ":" + externalId;
    }

}
