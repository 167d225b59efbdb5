/*
 * Purges keywords together with the channel-script associations they reference. purge first
 * gathers association handles from all states of the keyword in each given configuration. It
 * purges each association with a KeywordChannelScriptAssociationPurgeHandler, then lets the
 * attachment-aware base class scrub the keyword's own features. The name is replaced with the
 * DELETED marker, while the numeric ID and project area are kept and serve as the display ID and
 * owning area.
 */
package com.ibm.rqm.planning.service.purge;

import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Callable;

import org.eclipse.emf.ecore.EStructuralFeature;

public class KeywordPurgeHandler extends AttachmentEnabledPurgeHandler<IKeyword> {

    protected final IQueryService queryService;

    public KeywordPurgeHandler(AbstractService service) {
        super(service);
        queryService = service.getService(IQueryService.class);
    }

    @Override
    protected RequiresPurge shouldPurge(Wrapper wrapper, EStructuralFeature feature) {
        // ID and project area are kept; the channel-script relation is marked required because the
        // associations behind it are purged separately in purge.
        if (feature == KeywordPackage.eINSTANCE.getKeyword_Id()) {
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        } else if (feature == KeywordPackage.eINSTANCE.getKeyword_ProjectArea()) {
            return RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
        } else if (feature == KeywordPackage.eINSTANCE.getKeyword_ChannelScriptRelation()) {
            return RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
        }
        return super.shouldPurge(wrapper, feature);
    }

    @Override
    public IKeyword purge(IConfiguration[] configurations, final IKeyword item,
            Collection<IAttachmentHandle> attachments) throws TeamRepositoryException {

        // first we purge the association but we need to collect it from all the
        // states we have
        final EStructuralFeature feature = KeywordPackage.eINSTANCE.getKeyword_ChannelScriptRelation();
        // Handles come from every state of the keyword, so associations dropped by later edits are
        // still purged.
        Map<IConfiguration, Collection<IItemHandle>> map = collectItemsFromAllConfigurations(configurations,
                item, new Callable<Collection<IItemHandle>>() {
                    @Override
                    public Collection<IItemHandle> call() throws Exception {
                        return findReferencesFromAllStates(item, feature).values();
                    }
                });

        // we have to create an KeywordChannelScriptRelationship purge handler
        // to purge it correctly
        final KeywordChannelScriptAssociationPurgeHandler channelScriptRelationPurger = new KeywordChannelScriptAssociationPurgeHandler(this.service);

        // then we call the purge handler for each channel script association
        this.runOncePerItem(map, new RunOnce<IItemHandle>() {

            @Override
            public void callback(IItemHandle channelScriptHandle) throws TeamRepositoryException {
                // Each association is fetched complete and purged through its working copy rather
                // than the fetched item.
                IKeywordChannelScriptAssociation channelScript = (IKeywordChannelScriptAssociation) repoService.fetchItem(channelScriptHandle,
                        IRepositoryItemService.COMPLETE);
                IKeywordChannelScriptAssociation workingCopy = (IKeywordChannelScriptAssociation) channelScript.getWorkingCopy();
                // Calls the association handler's overload that takes no attachment list.
                channelScriptRelationPurger.purge(configurations, workingCopy);
            }
        });

        // The keyword itself is scrubbed only after all of its associations have been handled.
        return (super.purge(configurations, item, attachments));
    }

    @Override
    protected void purge(Wrapper wrapper, EStructuralFeature feature) throws TeamRepositoryException {
        // The name is set through the keyword's setter on the wrapped item; any other feature goes
        // to the base class.
        if (feature == KeywordPackage.eINSTANCE.getKeyword_Name()) {
            ((IKeyword) wrapper.item).setName(PurgeHandler.DELETED);
        } else {
            super.purge(wrapper, feature);
        }
    }

    protected EStructuralFeature getArchivedFeature() {
        // Archived and purged flags come from the keyword package, and the operation ID below
        // matches the association handler's.
        return KeywordPackage.eINSTANCE.getKeyword_Archived();
    }

    protected EStructuralFeature getPurgedFeature() {
        return KeywordPackage.eINSTANCE.getKeyword_Purged();
    }

    protected String getPurgeOperationID() {
        return "com.ibm.rqm.keyword.save";
    }

    @Override
    protected IProcessAreaHandle getProcessArea(IKeyword keyword) throws TeamRepositoryException {
        // The owning area is read from the keyword's project area.
        return keyword.getProjectArea();
    }

    @Override
    public String getDisplayId(IKeyword item) throws TeamRepositoryException {
        // The numeric keyword ID is shown as a decimal string; an ID of 42 becomes "42".
        return Integer.toString(item.getId());
    }

    @Override
    public String getDisplayName(IKeyword item) throws TeamRepositoryException {
        // Returns whatever name the item currently holds.
        return item.getName();
    }
}
