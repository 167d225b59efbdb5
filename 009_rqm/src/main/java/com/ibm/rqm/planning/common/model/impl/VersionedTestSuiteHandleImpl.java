/*
 * Implements the EMF handle for a versioned test suite, adding nothing to its superclass except
 * reporting the package's VersionedTestSuiteHandle EClass as its static class.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.VersionedTestSuiteHandle;

import org.eclipse.emf.ecore.EClass;

public class VersionedTestSuiteHandleImpl extends VersionableItemHandleImpl implements VersionedTestSuiteHandle {
    protected VersionedTestSuiteHandleImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getVersionedTestSuiteHandle();
    }

}

 //VersionedTestSuiteHandleImpl
