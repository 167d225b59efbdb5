package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.AttachmentHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Attachment Handle</b></em>'.
 */
public class AttachmentHandleImpl extends AuditableHandleImpl implements AttachmentHandle {

	/**
	 * Starts with no flag bits set.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * Constructs a new Attachment Handle object.
	 */
	protected AttachmentHandleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EMF uses this EClass for reflective feature lookup, so instances report Attachment
		// Handle rather than the inherited auditable handle class.
		return PlanningPackage.eINSTANCE.getAttachmentHandle();
	}

} //AttachmentHandleImpl
