// Stand-in for the team-server platform's ItemEmfUtils: EMF helpers for item model objects.
package com.ibm.team.repository.service.internal.util;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class ItemEmfUtils {

    private ItemEmfUtils() {
    }

    /** A copy of the object and its contents with the persistent (not transient) features only. */
    public static EObject copyPersistent(EObject object) {
        EcoreUtil.Copier copier = new EcoreUtil.Copier() {
            private static final long serialVersionUID = 1L;

            @Override
            protected void copyAttribute(EAttribute attribute, EObject from, EObject to) {
                if (!attribute.isTransient()) {
                    super.copyAttribute(attribute, from, to);
                }
            }

            @Override
            protected void copyContainment(EReference reference, EObject from, EObject to) {
                if (!reference.isTransient()) {
                    super.copyContainment(reference, from, to);
                }
            }

            @Override
            protected void copyReference(EReference reference, EObject from, EObject to) {
                if (!reference.isTransient()) {
                    super.copyReference(reference, from, to);
                }
            }
        };
        EObject copy = copier.copy(object);
        copier.copyReferences();
        return copy;
    }
}
