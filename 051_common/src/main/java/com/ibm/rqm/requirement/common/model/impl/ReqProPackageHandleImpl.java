/*
 * An empty handle class for a package item: it ties SimpleItemHandleImpl to the requirement
 * model's package-handle EClass through eStaticClass and adds no features of its own.
 */
package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.model.ReqProPackageHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class ReqProPackageHandleImpl extends SimpleItemHandleImpl implements ReqProPackageHandle {
    protected int ALL_FLAGS = 0;

    protected ReqProPackageHandleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RequirementPackage.Literals.REQ_PRO_PACKAGE_HANDLE;
    }
}
