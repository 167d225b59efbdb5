/*
 * Supplies instances of the draft-package model classes. init prefers the factory already attached
 * to a package registered under the namespace URI, and create maps an EClass to its constructor by
 * classifier ID.
 */
package com.ibm.rqm.planningdraft.common.model.impl;

import com.ibm.rqm.planningdraft.common.model.DraftTestScript;
import com.ibm.rqm.planningdraft.common.model.PlanningdraftFactory;
import com.ibm.rqm.planningdraft.common.model.PlanningdraftPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class PlanningdraftFactoryImpl extends EFactoryImpl implements PlanningdraftFactory {

	public static PlanningdraftFactory init() {
		EPackage registered = EPackage.Registry.INSTANCE.getEPackage(PlanningdraftPackage.eNS_URI);
		// A registered package whose factory is of some other type is ignored, and a fresh factory
		// is built instead.
		if (registered != null && registered.getEFactoryInstance() instanceof PlanningdraftFactory) {
			return (PlanningdraftFactory)registered.getEFactoryInstance();
		}
		return new PlanningdraftFactoryImpl();
	}

	public PlanningdraftFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case PlanningdraftPackage.DRAFT_TEST_SCRIPT: return createDraftTestScript();
			default:
				// Only the draft test script classifier is known here; any other EClass fails with
				// its name in the message.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public DraftTestScript createDraftTestScript() {
		return new DraftTestScriptImpl();
	}

	public PlanningdraftPackage getPlanningdraftPackage() {
		return (PlanningdraftPackage)getEPackage();
	}
}
