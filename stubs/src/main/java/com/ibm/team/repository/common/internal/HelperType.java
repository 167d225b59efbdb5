// Stand-in for the team-server platform's helper types: a helper EMF class by name and namespace.
package com.ibm.team.repository.common.internal;

import com.ibm.team.repository.common.model.Type;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * Names a helper EMF class by name and namespace. Each abstractness check or new helper looks the
 * class up in the global EMF package registry.
 */
public class HelperType implements IHelperType, Type {
    private final String name;

    private final String namespaceURI;

    public HelperType(String name, String namespaceURI) {
        this.name = name;
        this.namespaceURI = namespaceURI;
    }

    public String getName() {
        return this.name;
    }

    public String getNamespaceURI() {
        return this.namespaceURI;
    }

    private EClass eClass() {
        return (EClass) EPackage.Registry.INSTANCE.getEPackage(this.namespaceURI).getEClassifier(this.name);
    }

    public boolean isAbstract() {
        return eClass().isAbstract();
    }

    public IHelper createHelper() {
        EClass eClass = eClass();
        return (IHelper) eClass.getEPackage().getEFactoryInstance().create(eClass);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HelperType && ((HelperType) other).name.equals(this.name) && ((HelperType) other).namespaceURI.equals(this.namespaceURI);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + this.namespaceURI.hashCode();
    }
}
