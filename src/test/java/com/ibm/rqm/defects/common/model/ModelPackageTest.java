/*
 * Starts a server, checks that the defects EMF package is registered under its namespace URI, and
 * saves two change request collection reports with different service provider URIs and execution
 * times. A query filtered on serviceProviderUri with a string argument must return one handle, and
 * fetching it completely must give the first report's item id and its execution time of 42.
 */
package com.ibm.rqm.defects.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.defects.common.IChangeRequestCollectionReport;
import com.ibm.rqm.defects.common.model.query.BaseChangeRequestCollectionReportQueryModel.ChangeRequestCollectionReportQueryModel;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.eclipse.emf.ecore.EPackage;
import org.junit.Test;

public class ModelPackageTest {

    /**
     * The start registers the defects model under its namespace, so the report item type makes
     * reports; a saved report is found again by its service provider URI (as the change request
     * collector looks it up), and a report of another provider is not.
     */
    @Test
    public void reportIsSavedAndQueriedBackByServiceProvider() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        TeamServer server = TeamServer.start(settings);
        try {
            // Checked before any report is made, so a missing package registration fails here with
            // a clear assertion.
            assertTrue(EPackage.Registry.INSTANCE.get(ModelPackage.eNS_URI) instanceof ModelPackage);
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IRepositoryItemService repoService = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
            IQueryService queryService = (IQueryService) services.getService(IQueryService.class.getName());

            IChangeRequestCollectionReport saved = save(repoService, "https://cm.example/one", 42L);
            // A report with a different URI and time 7; if the filter were ignored the query would
            // return two handles.
            save(repoService, "https://cm.example/two", 7L);

            ChangeRequestCollectionReportQueryModel model = ChangeRequestCollectionReportQueryModel.ROOT;
            IItemQuery query = IItemQuery.FACTORY.newInstance(model);
            // The string argument is a placeholder bound by position to the Object array passed to
            // queryItems below.
            query.filter(model.serviceProviderUri()._eq(query.newStringArg()));
            // 512 only caps the number of returned handles; any cap of two or more lets an ignored
            // filter show up.
            IItemHandle[] found = queryService.queryItems(query, new Object[] { "https://cm.example/one" }, 512).handlesAsArray();
            assertEquals(1, found.length);
            // A COMPLETE fetch loads the report's attributes, so getExecutionTime reads the value
            // that was saved.
            IChangeRequestCollectionReport fetched = (IChangeRequestCollectionReport) repoService.fetchItem(found[0], IRepositoryItemService.COMPLETE);
            assertEquals(saved.getItemId(), fetched.getItemId());
            // Both sides are long, so the long overload of assertEquals compares values, not boxed
            // objects.
            assertEquals(42L, fetched.getExecutionTime());
        } finally {
            server.stop();
        }
    }

    /**
     * Creates a report with the given URI and execution time and returns what saveItem hands back,
     * whose item id the test compares later.
     */
    private static IChangeRequestCollectionReport save(IRepositoryItemService repoService, String uri, long time) throws Exception {
        IChangeRequestCollectionReport report = (IChangeRequestCollectionReport) IChangeRequestCollectionReport.ITEM_TYPE.createItem();
        report.setServiceProviderUri(uri);
        report.setExecutionTime(time);
        return (IChangeRequestCollectionReport) repoService.saveItem(report);
    }
}
