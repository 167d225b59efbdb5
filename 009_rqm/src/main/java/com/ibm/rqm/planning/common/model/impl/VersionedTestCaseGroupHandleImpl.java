/*
 * Defines the EMF handle object for a versioned test case group, adding to
 * VersionableItemHandleImpl only the class descriptor VERSIONED_TEST_CASE_GROUP_HANDLE that
 * reflective lookups use.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.VersionedTestCaseGroupHandle;

import org.eclipse.emf.ecore.EClass;

public class VersionedTestCaseGroupHandleImpl extends VersionableItemHandleImpl implements VersionedTestCaseGroupHandle {
    
	protected VersionedTestCaseGroupHandleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return PlanningPackage.Literals.VERSIONED_TEST_CASE_GROUP_HANDLE;
    }

}
