/*
 * An abstract EMF handle for versionable planning items that adds no features of its own: it
 * reports VersionableItemHandle as its static EClass and keeps its own ALL_FLAGS word, which
 * starts at zero.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.VersionableItemHandle;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

public abstract class VersionableItemHandleImpl extends AuditableHandleImpl implements
	VersionableItemHandle {

    protected int ALL_FLAGS = 0;

    protected VersionableItemHandleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getVersionableItemHandle();
    }

}
