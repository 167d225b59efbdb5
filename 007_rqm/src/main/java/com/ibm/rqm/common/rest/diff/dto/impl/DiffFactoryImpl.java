/*
 * Creates the diff DTO objects through EMF's reflective factory. init returns the factory already
 * attached to the registered package for eNS_URI, or a new one if there is none. create maps a
 * class's classifier ID to one of three concrete constructors.
 */
package com.ibm.rqm.common.rest.diff.dto.impl;

import com.ibm.rqm.common.rest.diff.dto.DiffAttribute;
import com.ibm.rqm.common.rest.diff.dto.DiffFactory;
import com.ibm.rqm.common.rest.diff.dto.DiffPackage;
import com.ibm.rqm.common.rest.diff.dto.DiffResult;
import com.ibm.rqm.common.rest.diff.dto.SectionDiff;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class DiffFactoryImpl extends EFactoryImpl implements DiffFactory {

	/**
	 * Prefers the factory registered under eNS_URI, so callers share one instance. It falls back
	 * to a new factory when the package is not in the registry or its factory is of another type.
	 */
	public static DiffFactory init() {
		EPackage registered = EPackage.Registry.INSTANCE.getEPackage(DiffPackage.eNS_URI);
		if (registered != null && registered.getEFactoryInstance() instanceof DiffFactory) {
			return (DiffFactory)registered.getEFactoryInstance();
		}
		return new DiffFactoryImpl();
	}

	public DiffFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatch uses only the classifier ID, so these cases must match the IDs DiffPackage
		// assigns. Any other ID throws IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case DiffPackage.DIFF_RESULT: return createDiffResult();
			case DiffPackage.SECTION_DIFF: return createSectionDiff();
			case DiffPackage.DIFF_ATTRIBUTE: return createDiffAttribute();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public DiffResult createDiffResult() {
		return new DiffResultImpl();
	}

	public SectionDiff createSectionDiff() {
		return new SectionDiffImpl();
	}

	public DiffAttribute createDiffAttribute() {
		return new DiffAttributeImpl();
	}

	public DiffPackage getDiffPackage() {
		// getEPackage comes from EFactoryImpl. The cast holds when this factory is attached to a
		// DiffPackage.
		return (DiffPackage)getEPackage();
	}
}
