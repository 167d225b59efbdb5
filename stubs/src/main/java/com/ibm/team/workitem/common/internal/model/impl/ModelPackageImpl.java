// Stand-in for the team-server platform's work item ModelPackageImpl: registers the (empty) work item package.
package com.ibm.team.workitem.common.internal.model.impl;

import com.ibm.team.repository.common.internal.emf.CodeBuiltPackage;
import com.ibm.team.workitem.common.internal.model.ModelPackage;

import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class ModelPackageImpl extends CodeBuiltPackage implements ModelPackage {

    private ModelPackageImpl() {
        super(eNS_URI, new EFactoryImpl() {
        });
    }

    public static ModelPackage init() {
        ModelPackageImpl thePackage = new ModelPackageImpl();
        thePackage.setName("workitem"); //$NON-NLS-1$
        thePackage.setNsPrefix("workitem"); //$NON-NLS-1$
        thePackage.setNsURI(eNS_URI);
        thePackage.register();
        return thePackage;
    }
}
