// Stand-in for the team-server platform's generated EMF packages: base of the packages these stand-ins build in code (classes, attributes, references).
package com.ibm.team.repository.common.internal.emf;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Base for EMF packages built in code: subclasses add classes through eClass or facade, and
 * features through attribute, reference and manyReference. register publishes the package in the
 * global registry. Single-valued features are unsettable; many-valued references are unbounded and
 * not unsettable.
 */
public abstract class CodeBuiltPackage extends EPackageImpl {

    protected CodeBuiltPackage(String nsURI, EFactory factory) {
        super(nsURI, factory);
    }

    /** Registers the package under its namespace URI, in a resource of that URI (so "nsURI#//Name" references resolve). */
    protected void register() {
        createResource(getNsURI());
        EPackage.Registry.INSTANCE.put(getNsURI(), this);
    }

    /** An abstract interface class that stands for a hand-written API type. */
    protected EClass facade(String name, Class<?> instanceClass) {
        EClass result = eClass(name, instanceClass, true);
        result.setInterface(true);
        return result;
    }

    protected EClass eClass(String name, Class<?> instanceClass, boolean isAbstract, EClass... superTypes) {
        EClass result = EcoreFactory.eINSTANCE.createEClass();
        result.setName(name);
        result.setInstanceClass(instanceClass);
        result.setAbstract(isAbstract);
        for (EClass superType : superTypes) {
            result.getESuperTypes().add(superType);
        }
        getEClassifiers().add(result);
        return result;
    }

    protected static EAttribute attribute(EClass owner, String name, EClassifier type, boolean isTransient) {
        EAttribute result = EcoreFactory.eINSTANCE.createEAttribute();
        result.setName(name);
        result.setEType(type);
        result.setUnsettable(true);
        result.setTransient(isTransient);
        owner.getEStructuralFeatures().add(result);
        return result;
    }

    protected static EAttribute attribute(EClass owner, String name, EClassifier type) {
        return attribute(owner, name, type, false);
    }

    protected static EReference reference(EClass owner, String name, EClass type) {
        EReference result = EcoreFactory.eINSTANCE.createEReference();
        result.setName(name);
        result.setEType(type);
        result.setUnsettable(true);
        result.setResolveProxies(true);
        owner.getEStructuralFeatures().add(result);
        return result;
    }

    protected static EReference manyReference(EClass owner, String name, EClass type) {
        EReference result = reference(owner, name, type);
        result.setUpperBound(-1);
        result.setUnsettable(false);
        return result;
    }
}
