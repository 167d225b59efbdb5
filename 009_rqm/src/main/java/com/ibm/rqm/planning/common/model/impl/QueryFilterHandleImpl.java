/*
 * Provides the handle object for a query filter, whose only own behavior is reporting the
 * QueryFilterHandle EClass to EMF.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.QueryFilterHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class QueryFilterHandleImpl extends SimpleItemHandleImpl implements QueryFilterHandle {
	/**
	 * No flag bits are defined here; the field starts at zero and nothing in this class changes
	 * it.
	 */
	protected int ALL_FLAGS = 0;

	protected QueryFilterHandleImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PlanningPackage.eINSTANCE.getQueryFilterHandle();
	}

} //QueryFilterHandleImpl
