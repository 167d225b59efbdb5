/*
 * Factory for the planning draft model, whose shared eINSTANCE comes from
 * PlanningdraftFactoryImpl.init() and creates DraftTestScript objects.
 */
package com.ibm.rqm.planningdraft.common.model;

import com.ibm.rqm.planningdraft.common.model.impl.PlanningdraftFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface PlanningdraftFactory extends EFactory {
	final PlanningdraftFactory eINSTANCE = PlanningdraftFactoryImpl.init();

	DraftTestScript createDraftTestScript();

	PlanningdraftPackage getPlanningdraftPackage();
}
