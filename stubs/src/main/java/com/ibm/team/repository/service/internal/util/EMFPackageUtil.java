// Stand-in for the team-server platform's EMFPackageUtil: EMF package helpers.
package com.ibm.team.repository.service.internal.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class EMFPackageUtil {

    public static final EMFPackageUtil INSTANCE = new EMFPackageUtil();

    private EMFPackageUtil() {
    }

    /**
     * The packages, each after the packages of the array its classes extend or refer to. (The
     * stand-in orders by those dependencies only; the second argument is not used.)
     */
    public EPackage[] asDependencySortedArray(EPackage[] packages, boolean flag) {
        List<EPackage> given = Arrays.asList(packages);
        Set<EPackage> sorted = new LinkedHashSet<EPackage>();
        for (EPackage ePackage : packages) {
            add(ePackage, given, sorted, new LinkedHashSet<EPackage>());
        }
        return sorted.toArray(new EPackage[sorted.size()]);
    }

    private static void add(EPackage ePackage, List<EPackage> given, Set<EPackage> sorted, Set<EPackage> visiting) {
        if (sorted.contains(ePackage) || !visiting.add(ePackage)) {
            return;
        }
        for (EPackage needed : dependencies(ePackage)) {
            if (needed != ePackage && given.contains(needed)) {
                add(needed, given, sorted, visiting);
            }
        }
        sorted.add(ePackage);
    }

    private static List<EPackage> dependencies(EPackage ePackage) {
        List<EPackage> needed = new ArrayList<EPackage>();
        for (EClassifier classifier : ePackage.getEClassifiers()) {
            if (classifier instanceof EClass) {
                for (EClass superType : ((EClass) classifier).getESuperTypes()) {
                    needed.add(superType.getEPackage());
                }
                for (EStructuralFeature feature : ((EClass) classifier).getEStructuralFeatures()) {
                    if (feature.getEType() != null) {
                        needed.add(feature.getEType().getEPackage());
                    }
                }
            }
        }
        return needed;
    }
}
