/*
 * Purge handler for versioned keywords that first purges the channel-script associations the
 * keyword refers to in the given configurations, then purges the keyword itself. The process area
 * is fixed at construction and returned for every keyword instead of being derived from the item.
 * shouldPurge exempts three keyword features from purging and defers every other feature to
 * AttachmentEnabledPurgeHandler. No archived or purged flag feature is given, and no display ID or
 * name is supplied.
 */
package com.ibm.rqm.planning.service.purge;

import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.IVersionedKeyword;
import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.eclipse.emf.ecore.EStructuralFeature;

public class VersionedKeywordPurgeHandler extends AttachmentEnabledPurgeHandler<IVersionedKeyword> {
    /**
     * Set once by the constructor and shared by every item this handler purges, whatever value the
     * caller passed.
     */
    protected IProcessAreaHandle processArea;
    
    public VersionedKeywordPurgeHandler(AbstractService service, IProcessAreaHandle processArea) {
        super(service);
        this.processArea = processArea;
    }
    
    @Override
    protected RequiresPurge shouldPurge(Wrapper wrapper, EStructuralFeature feature) {
        if (feature == KeywordPackage.eINSTANCE.getVersionedKeyword_KeywordStateId()) {
            return PurgeHandler.RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        }
        if (feature == KeywordPackage.eINSTANCE.getVersionedKeyword_ScriptRefSnapshotItemId()) {
            return PurgeHandler.RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        }
        if (feature == KeywordPackage.eINSTANCE.getVersionedKeyword_Keyword()) {
            return PurgeHandler.RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        }
        return super.shouldPurge(wrapper, feature);
    }

    @Override
    public IVersionedKeyword purge(final IConfiguration[] configurations, final IVersionedKeyword item, Collection<IAttachmentHandle> attachments) throws TeamRepositoryException {
        // collectItemsFromAllConfigurations runs the callable to gather association handles and
        // returns them keyed by configuration.
        Map<IConfiguration, Collection<IItemHandle>> map = collectItemsFromAllConfigurations(configurations, item, new Callable<Collection<IItemHandle>>() {
            @Override
            public Collection<IItemHandle> call() throws Exception {
                List<IKeywordChannelScriptAssociationHandle> assocHandles = item.getChannelScriptRelation();
                // The handles are copied into a List<IItemHandle> because Java generics are
                // invariant, so the typed list cannot be returned as is; a keyword with no
                // associations yields an empty list.
                List<IItemHandle> handles = new ArrayList<IItemHandle>(assocHandles.size());
                for (IItemHandle h : assocHandles) {
                    handles.add(h);
                }
                return handles;
            }            
        });
        
        // One association purger instance is shared by every callback below.
        final KeywordChannelScriptAssociationPurgeHandler channelScriptRelationPurger = new KeywordChannelScriptAssociationPurgeHandler(service);
        
        runOncePerItem(map, new RunOnce<IItemHandle>() {
            public void callback(IItemHandle channelScriptHandle) throws TeamRepositoryException {
                // The association is fetched in full, and a working copy of it is purged with the
                // same configurations as the keyword.
                IKeywordChannelScriptAssociation channelScript = (IKeywordChannelScriptAssociation)repoService.fetchItem(channelScriptHandle, IRepositoryItemService.COMPLETE);
                IKeywordChannelScriptAssociation workingCopy = (IKeywordChannelScriptAssociation)channelScript.getWorkingCopy();
                channelScriptRelationPurger.purge(configurations, workingCopy);
            }
        });
        return super.purge(configurations, item, attachments);
    }
        
    /**
     * Keywords get no archived or purged flag feature here; null is returned for both.
     */
    protected EStructuralFeature getArchivedFeature() {
        return null;
    }

    protected EStructuralFeature getPurgedFeature() {
        return null;
    }

    protected String getPurgeOperationID() {
        return "com.ibm.rqm.keyword.save";
    }

    @Override
    protected IProcessAreaHandle getProcessArea(IVersionedKeyword item) throws TeamRepositoryException {
        return processArea;
    }

    @Override
    public String getDisplayId(IVersionedKeyword item) throws TeamRepositoryException {
        return null;
    }

    @Override
    public String getDisplayName(IVersionedKeyword item) throws TeamRepositoryException {
        return null;
    }
}
