// Stand-in for the team-server platform's EMFHelper: copies the features of one EMF object into another.
package com.ibm.team.workitem.common.internal.util;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class EMFHelper {
    private EMFHelper() {
    }

    /** Sets each changeable feature of the target to the source's value, but the excluded ones (contained objects are copied). */
    @SuppressWarnings("unchecked")
    public static void merge(EObject target, EObject source, Collection<? extends EStructuralFeature> excludes) {
        for (EStructuralFeature feature : source.eClass().getEAllStructuralFeatures()) {
            if (excludes.contains(feature) || !feature.isChangeable() || feature.isDerived() || feature.isTransient()) {
                continue;
            }
            boolean contained = feature instanceof EReference && ((EReference) feature).isContainment();
            Object value = source.eGet(feature);
            if (feature.isMany()) {
                List<Object> to = (List<Object>) target.eGet(feature);
                to.clear();
                to.addAll(contained ? EcoreUtil.copyAll((List<Object>) value) : (List<Object>) value);
            } else {
                target.eSet(feature, contained && value != null ? EcoreUtil.copy((EObject) value) : value);
            }
        }
    }
}
