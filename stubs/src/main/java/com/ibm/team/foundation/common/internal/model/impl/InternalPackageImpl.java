// Stand-in for the team-server platform's foundation internal EMF package: the AsyncParam class, built in code.
package com.ibm.team.foundation.common.internal.model.impl;

import com.ibm.team.foundation.common.internal.model.AsyncParam;
import com.ibm.team.repository.common.internal.emf.CodeBuiltPackage;
import com.ibm.team.repository.common.internal.emf.NamedFeatureObject;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public final class InternalPackageImpl extends CodeBuiltPackage {
    public static final String eNS_URI = "com.ibm.team.foundation.internal"; //$NON-NLS-1$

    private static final InternalPackageImpl INSTANCE = new InternalPackageImpl();

    private final EClass asyncParam;

    private InternalPackageImpl() {
        super(eNS_URI, new EFactoryImpl() {
        });
        setName("internal"); //$NON-NLS-1$
        setNsPrefix("foundation.internal"); //$NON-NLS-1$
        setNsURI(eNS_URI);
        this.asyncParam = eClass("AsyncParam", AsyncParam.class, false); //$NON-NLS-1$
        attribute(this.asyncParam, "parameter", EcorePackage.eINSTANCE.getEJavaObject(), true); //$NON-NLS-1$
        register();
    }

    public static AsyncParam createAsyncParam() {
        return new AsyncParamImpl();
    }

    private static final class AsyncParamImpl extends NamedFeatureObject implements AsyncParam {
        @Override
        protected EClass eStaticClass() {
            return INSTANCE.asyncParam;
        }

        public Object getParameter() {
            return featureValue("parameter"); //$NON-NLS-1$
        }

        public void setParameter(Object value) {
            setFeatureValue("parameter", value); //$NON-NLS-1$
        }
    }
}
