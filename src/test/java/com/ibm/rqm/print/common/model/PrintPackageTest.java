package com.ibm.rqm.print.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel.PrintJobQueryModel;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.sql.Timestamp;
import java.util.Properties;

import org.eclipse.emf.ecore.EPackage;
import org.junit.Test;

public class PrintPackageTest {

    /**
     * The start registers the print model under its namespace, so the print-job item type makes
     * print jobs; a saved job is found again by its status, and a job of another status is not.
     */
    @Test
    public void printJobIsSavedAndQueriedBackByStatus() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        TeamServer server = TeamServer.start(settings);
        try {
            assertTrue(EPackage.Registry.INSTANCE.get(PrintPackage.eNS_URI) instanceof PrintPackage);
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IRepositoryItemService repoService = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
            IQueryService queryService = (IQueryService) services.getService(IQueryService.class.getName());

            IPrintJob running = save(repoService, "running.pdf", Status.IN_PROGRESS_LITERAL);
            save(repoService, "queued.pdf", Status.QUEUED_LITERAL);

            PrintJobQueryModel model = PrintJobQueryModel.ROOT;
            IItemQuery query = IItemQuery.FACTORY.newInstance(model);
            query.filter(model.status()._eq(Status.IN_PROGRESS_LITERAL));
            IItemHandle[] found = queryService.queryItems(query, IQueryService.EMPTY_PARAMETERS, 512).handlesAsArray();
            assertEquals(1, found.length);
            IPrintJob fetched = (IPrintJob) repoService.fetchItem(found[0], IRepositoryItemService.COMPLETE);
            assertEquals(running.getItemId(), fetched.getItemId());
            assertEquals("running.pdf", fetched.getName());
            assertEquals(Status.IN_PROGRESS_LITERAL, fetched.getStatus());
        } finally {
            server.stop();
        }
    }

    private static IPrintJob save(IRepositoryItemService repoService, String name, Status status) throws Exception {
        IPrintJob printJob = (IPrintJob) IPrintJob.ITEM_TYPE.createItem();
        printJob.setName(name);
        printJob.setRequested(new Timestamp(System.currentTimeMillis()));
        printJob.setPrintType(PrintJobType.COMPREHENSIVE_LITERAL);
        printJob.setMimeType(PrintJobMimeType.PDF_LITERAL);
        printJob.setStatus(status);
        return (IPrintJob) repoService.saveItem(printJob);
    }
}
