// Stand-in for the team-server platform's HelperImpl: base of helper EMF classes (values kept inside items).
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.IHelperType;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.emf.NamedFeatureObject;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public abstract class HelperImpl extends NamedFeatureObject implements Helper {
    protected HelperImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RepositoryPackage.eINSTANCE.getHelper();
    }

    public UUID getInternalId() {
        return (UUID) featureValue("internalId"); //$NON-NLS-1$
    }

    public void setInternalId(UUID value) {
        setFeatureValue("internalId", value); //$NON-NLS-1$
    }

    public IHelperType getHelperType() {
        return IHelperType.IRegistry.INSTANCE.getHelperType(eClass().getName(), eClass().getEPackage().getNsURI());
    }
}
