/*
 * Starts a TeamServer and checks that the requirement model is registered and usable. Two external
 * requirements are saved through the repository item service, and a query on externalUID finds
 * only the one asked for, which fetches back as the same item. The server is stopped in a finally
 * block even when an assert fails.
 */
package com.ibm.rqm.requirement.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.requirement.common.IExternalRequirement;
import com.ibm.rqm.requirement.common.model.query.BaseExternalRequirementQueryModel.ExternalRequirementQueryModel;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.eclipse.emf.ecore.EPackage;
import org.junit.Test;

public class RequirementPackageTest {

    /**
     * The start registers the requirement model under its namespace, so the external requirement
     * item type makes requirements; a saved requirement is found again by its external id, and a
     * requirement with another id is not.
     */
    @Test
    public void requirementIsSavedAndQueriedBackByExternalId() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        TeamServer server = TeamServer.start(settings);
        try {
            // EMF's global registry maps a namespace URI to its package; the instanceof check
            // fails if nothing, or a different package, is registered under this URI.
            assertTrue(EPackage.Registry.INSTANCE.get(RequirementPackage.eNS_URI) instanceof RequirementPackage);
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IRepositoryItemService repoService = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
            IQueryService queryService = (IQueryService) services.getService(IQueryService.class.getName());

            IExternalRequirement saved = save(repoService, "REQ-1");
            // A second requirement with another id, so the query has to filter rather than return
            // every requirement.
            save(repoService, "REQ-2");

            ExternalRequirementQueryModel model = ExternalRequirementQueryModel.ROOT;
            IItemQuery query = IItemQuery.FACTORY.newInstance(model);
            // The filter compares externalUID with a string parameter; the value REQ-1 is bound at
            // query time from the argument array.
            query.filter(model.externalUID()._eq(query.newStringArg()));
            // 512 caps the number of handles returned; exactly one is expected because only REQ-1
            // matches.
            IItemHandle[] found = queryService.queryItems(query, new Object[] { "REQ-1" }, 512).handlesAsArray();
            assertEquals(1, found.length);
            IExternalRequirement fetched = (IExternalRequirement) repoService.fetchItem(found[0], IRepositoryItemService.COMPLETE);
            assertEquals(saved.getItemId(), fetched.getItemId());
            assertEquals("REQ-1", fetched.getExternalUID());
        } finally {
            server.stop();
        }
    }

    /**
     * Creates an external requirement with the given external id and returns the copy that
     * saveItem answers, which carries the item id compared above.
     */
    private static IExternalRequirement save(IRepositoryItemService repoService, String externalId) throws Exception {
        IExternalRequirement requirement = (IExternalRequirement) IExternalRequirement.ITEM_TYPE.createItem();
        requirement.setExternalUID(externalId);
        return (IExternalRequirement) repoService.saveItem(requirement);
    }
}
