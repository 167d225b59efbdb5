/*
 * Purge rules for the link between a keyword and its channel scripts. Every feature named in
 * shouldPurge is kept as system data, so this handler itself marks none of them for scrubbing, and
 * any other feature is handled by SimplePurgeHandler. KeywordPurgeHandler creates one of these to
 * purge each association that a keyword references.
 */
package com.ibm.rqm.planning.service.purge;

import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.rqm.service.util.SimplePurgeHandler;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import org.eclipse.emf.ecore.EStructuralFeature;

public class KeywordChannelScriptAssociationPurgeHandler extends SimplePurgeHandler<IKeywordChannelScriptAssociation> {

    public KeywordChannelScriptAssociationPurgeHandler(AbstractService service) {
        super(service);
    }

    @Override
    protected RequiresPurge shouldPurge(Wrapper wrapper, EStructuralFeature feature) {
        // The keyword state ID, keyword, script, default script, project area and snapshot are all
        // kept. Together they tie the association to its keyword and scripts.
        if (feature == KeywordPackage.eINSTANCE.getKeywordChannelScriptAssociation_KeywordStateId()) {
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        } else if (feature == KeywordPackage.eINSTANCE.getKeywordChannelScriptAssociation_Keyword()) {
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        } else if (feature == KeywordPackage.eINSTANCE.getKeywordChannelScriptAssociation_VScript()) {
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        } else if (feature == KeywordPackage.eINSTANCE.getKeywordChannelScriptAssociation_DefaultScript()) {
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        } else if (feature == KeywordPackage.eINSTANCE.getKeywordChannelScriptAssociation_ProjectArea()) {
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        } else if (feature == KeywordPackage.eINSTANCE.getKeywordChannelScriptAssociation_Snapshot()) {
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        }
        // Any feature not listed, such as the archived flag, is classified by SimplePurgeHandler.
        return super.shouldPurge(wrapper, feature);
    }

    protected EStructuralFeature getArchivedFeature() {
        // This archived flag is the only status feature the association model provides, since
        // getPurgedFeature has none to return.
        return KeywordPackage.eINSTANCE.getKeywordChannelScriptAssociation_Archived();
    }

    protected EStructuralFeature getPurgedFeature() {
        // there is no purged feature in the model
        return null;
    }

    protected String getPurgeOperationID() {
        // Shares the keyword handler's operation ID, so an association is purged under the same
        // save operation as its keyword.
        return "com.ibm.rqm.keyword.save";
    }

    @Override
    protected IProcessAreaHandle getProcessArea(IKeywordChannelScriptAssociation item)
            throws TeamRepositoryException {
        // The owning area is read from the association's project area.
        return item.getProjectArea();
    }

    @Override
    public String getDisplayName(IKeywordChannelScriptAssociation item) throws TeamRepositoryException {
        // No display name or display ID is offered for associations; both return null.
        return null;
    }

    @Override
    public String getDisplayId(IKeywordChannelScriptAssociation item) throws TeamRepositoryException {
        return null;
    }

}
