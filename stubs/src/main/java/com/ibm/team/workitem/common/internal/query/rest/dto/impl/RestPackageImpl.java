// Stand-in for the team-server platform's work item query RestPackageImpl: registers the (empty) query DTO package.
package com.ibm.team.workitem.common.internal.query.rest.dto.impl;

import com.ibm.team.repository.common.internal.emf.CodeBuiltPackage;
import com.ibm.team.workitem.common.internal.query.rest.dto.RestPackage;

import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class RestPackageImpl extends CodeBuiltPackage implements RestPackage {

    private RestPackageImpl() {
        super(eNS_URI, new EFactoryImpl() {
        });
    }

    public static RestPackage init() {
        RestPackageImpl thePackage = new RestPackageImpl();
        thePackage.setName("dto"); //$NON-NLS-1$
        thePackage.setNsPrefix("workitem.query.rest.dto"); //$NON-NLS-1$
        thePackage.setNsURI(eNS_URI);
        thePackage.register();
        return thePackage;
    }
}
