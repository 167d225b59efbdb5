/*
 * Typed handle class for the CategoryColumnMapping model; it declares no features of its own and,
 * besides binding its EClass from the planning package, only adds an ALL_FLAGS int that starts at
 * zero.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.CategoryColumnMappingHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class CategoryColumnMappingHandleImpl extends SimpleItemHandleImpl implements CategoryColumnMappingHandle
{

	protected CategoryColumnMappingHandleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PlanningPackage.eINSTANCE.getCategoryColumnMappingHandle();
	}

	// bit flags recording which unsettable features are set
	protected int ALL_FLAGS = 0;

}
