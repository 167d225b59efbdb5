/*
 * Supplies requirement-specific behaviour to a generic history provider. It registers two risk
 * attributes, labels an artifact by its numeric id, and builds an empty predecessor item that
 * matches the requirement's concrete kind. The two attribute entries exist in the inherited map
 * only after activate has run.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.rqm.integration.service.history.AbstractHistoryProvider;
import com.ibm.rqm.requirement.common.IAbstractRequirement;
import com.ibm.rqm.requirement.common.ICalmRequirement;
import com.ibm.rqm.requirement.common.IExternalRequirement;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

/**
 * Provides historical snapshots for requirements
 */
@SuppressWarnings("nls")
public class RequirementHistoryProvider extends AbstractHistoryProvider<IAbstractRequirement> {
	
    /**
     * Each key is an EMF feature of the abstract requirement model, and each value is left null
     * here.
     */
    protected void activate() {
    		attributes.put( RequirementPackage.eINSTANCE.getAbstractRequirement_CommunityRisk(), null );
    		attributes.put( RequirementPackage.eINSTANCE.getAbstractRequirement_RiskAssessment(), null );
    }
	
	@Override
	public String getArtifactName(IAuditableHandle itemHandle) throws TeamRepositoryException {
        // The handle is resolved to a complete item because the id is read from the item itself,
        // so id 42 yields "42".
        IAbstractRequirement req = (IAbstractRequirement)
        		getService(IRepositoryItemService.class).fetchItem( itemHandle, IRepositoryItemService.COMPLETE );	
        return Integer.toString( req.getId() );
	}

	@Override
	protected IAbstractRequirement createPredecessor( IAbstractRequirement context ) {
		// A fresh, empty item of the same concrete type as context is returned, so external stays
		// external and CALM stays CALM; any other requirement kind yields null.
		if( context instanceof IExternalRequirement ) {
			return (IAbstractRequirement) IExternalRequirement.ITEM_TYPE.createItem();
		} else if( context instanceof ICalmRequirement ) {
			return (IAbstractRequirement) ICalmRequirement.ITEM_TYPE.createItem();
		}
		return null;
	}

	@Override
	public Class<?> getMessagesClass() {
		return Messages.class;
	}
}
