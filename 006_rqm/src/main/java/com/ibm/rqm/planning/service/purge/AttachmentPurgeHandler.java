/*
 * Purge handler for attachment items, built on the generic per-feature purge. The project area and
 * the numeric id are reported as not needing a purge. The name is overwritten with the DELETED
 * value, and every other feature falls back to the base behaviour. The handler also names the
 * archived and purged flag features, takes the process area from the attachment's project area,
 * adds no permission check of its own, and shows the numeric id and the name for display.
 */
package com.ibm.rqm.planning.service.purge;

import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.service.util.SimplePurgeHandler;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Purges an attachment item.
 */
public class AttachmentPurgeHandler extends SimplePurgeHandler<IAttachment> {
	public AttachmentPurgeHandler(AbstractService service) {
		super(service);
	}

	@Override
	protected RequiresPurge shouldPurge(Wrapper wrapper,
			EStructuralFeature feature) {
		// The project area and the id are left intact; the reason string is carried in the
		// returned result.
		if ( feature == PlanningPackage.eINSTANCE.getAttachment_ProjectArea() ) {
			return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive"); //$NON-NLS-1$
		}
		else if ( feature == PlanningPackage.eINSTANCE.getAttachment_Id()  ) {
			return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive"); //$NON-NLS-1$
		}
		else 
			return super.shouldPurge(wrapper, feature);
	}	
	
	/**
	 * Override a method to make a customized purge for the attachment name.
	 */
	@Override
	protected void purge(Wrapper wrapper, EStructuralFeature feature) throws TeamRepositoryException {
		// The name gets the DELETED constant instead of going through the base purge that every
		// other feature uses.
		if ( feature == PlanningPackage.eINSTANCE.getAttachment_Name()  ) {
			wrapper.eObject.eSet(feature, DELETED);
		} 
		else { // simply reset the features to default values.
			super.purge(wrapper, feature);
		}
	}
		
	protected EStructuralFeature getArchivedFeature() {
		return PlanningPackage.eINSTANCE.getAttachment_Archived();
	}
	
	protected EStructuralFeature getPurgedFeature() {
		return PlanningPackage.eINSTANCE.getAttachment_Purged();
	}
	
	/**
	 * No purge operation id is supplied; the method returns null.
	 */
	protected String getPurgeOperationID() {
		return null;
	}
	
	@Override
	protected IProcessAreaHandle getProcessArea( IAttachment item ) throws TeamRepositoryException
	{
		return item.getProjectArea();
	}
	
	/**
	 * The body is empty, so this handler makes no permission check of its own and never throws.
	 */
	@Override
	public void assertPurgePermission(IAttachment item) throws TeamRepositoryException {
	}

	@Override
	public String getDisplayId(IAttachment item) throws TeamRepositoryException {
		// For example, an attachment with id 42 is displayed as "42".
		return Integer.toString(item.getId());
	}

	@Override
	public String getDisplayName(IAttachment item) throws TeamRepositoryException {
		return item.getName();
	}
}
