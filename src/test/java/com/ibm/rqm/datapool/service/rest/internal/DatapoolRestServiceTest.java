/*
 * Starts a team server with one project area in each test and drives the datapool REST service in
 * the server's process. A datapool is created either from a stored CSV attachment or from posted
 * variable descriptors, then read back. The first test also links the datapool to a manual script
 * and saves a record selection on it, so its steps depend on their order: content, attachment,
 * datapool, script, link, selection. Each test stops its own server in a finally block, so a
 * failed assertion does not leave a server running for the next test.
 */
package com.ibm.rqm.datapool.service.rest.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.IDatapoolVariable;
import com.ibm.rqm.datapool.common.service.rest.IDatapoolRestService;
import com.ibm.rqm.datapool.common.web.rest.dto.DatapoolDTO;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteria;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.service.rest.IDatapoolRecordSelectionRestService;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Properties;

import org.junit.Test;

public class DatapoolRestServiceTest {

    /**
     * A header line of name:index cells followed by two data rows. The test expects two variables,
     * named by the part before each colon, and two records.
     */
    private static final String CSV = "customer:0,amount:1\nalice,10\nbob,20\n";

    /**
     * A datapool made from a CSV of two records (posted in the server's process, past the licence
     * check: its variables from the CSV's header, the CSV as its data) is read back with its
     * variables, both records and a column's values (the CSV's temp file gone once parsed), is
     * linked to a manual test script and found through it, and gives the script its record
     * selection (customer = bob). A record selection without a value is answered with the missing
     * parameter error.
     */
    @Test
    public void datapoolFromCsvSelectsARecordOfAScript() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("project.1.name", "Alpha");
        TeamServer server = TeamServer.start(settings);
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
            IContentService contents = (IContentService) services.getService(IContentService.class.getName());
            IDatapoolRestService rest = (IDatapoolRestService) services.getService(IDatapoolRestService.class.getName());
            IProjectAreaHandle project = (IProjectAreaHandle) ((IProcessService) services.getService(IProcessService.class.getName()))
                    .findProcessArea("Alpha", null).getItemHandle();

            // The content is stored with its exact byte length and then wrapped in an attachment
            // of the project area, whose item id the datapool post refers to.
            byte[] csv = CSV.getBytes("UTF-8");
            IContent content = contents.storeContent("text/csv", "UTF-8", new ByteArrayInputStream(csv), csv.length);
            IAttachment data = ((IAttachmentRestService) services.getService(IAttachmentRestService.class.getName()))
                    .createAttachment("customers.csv", "", content, project.getItemId().getUuidValue());

            // posted in the server's process, past the licence check that answers users over HTTP
            IDatapoolRestService.ParamsPostDatapool post = new IDatapoolRestService.ParamsPostDatapool();
            post.processArea = project.getItemId().getUuidValue();
            post.name = "Customers";
            post.externalId = "customers";
            post.attachmentId = data.getItemId().getUuidValue();
            IDatapool datapool = rest.postDatapool(post);
            String datapoolId = datapool.getItemId().getUuidValue();

            IDatapoolRestService.ParamsGetDatapool get = new IDatapoolRestService.ParamsGetDatapool();
            get.itemId = datapoolId;
            get.isDataRequired = true;
            // Counts the files in the system temp directory whose names start with "datapool",
            // before and after reading with data, so a temp file left behind by parsing would
            // raise the count.
            File tmp = new File(System.getProperty("java.io.tmpdir"));
            int tempFiles = tmp.list((dir, name) -> name.startsWith("datapool")).length;
            DatapoolDTO read = rest.getDatapoolDTOs(get)[0];
            assertEquals(tempFiles, tmp.list((dir, name) -> name.startsWith("datapool")).length);
            assertEquals("Customers", read.getName());
            assertEquals(2, read.getVariables().size());
            assertEquals(2, read.getRecords().size());
            // Records and cells keep the CSV order: record 1 is the second data row, cell 0 is its
            // first column and cell 1 its second.
            assertEquals("bob", read.getRecords().get(1).getCells().get(0).getValue());
            assertEquals("20", read.getRecords().get(1).getCells().get(1).getValue());

            IDatapoolVariable customer = (IDatapoolVariable) items.fetchItem(datapool.getVariables().get(0), null);
            assertEquals("customer", customer.getName());
            // The variable's external id is the datapool's external id and the variable name,
            // joined by an underscore.
            assertEquals("customers_customer", customer.getExternalId());
            IDatapoolRestService.ParamsGetVariableValue column = new IDatapoolRestService.ParamsGetVariableValue();
            column.variableItemId = datapool.getVariables().get(1).getItemId().getUuidValue();
            // Values of the second variable in record order: 10 from the first data row, 20 from
            // the second.
            assertEquals("10,20", String.join(",", rest.getVariableValues(column)));

            IManualExecutionScript script = (IManualExecutionScript) IManualExecutionScript.ITEM_TYPE.createItem();
            script.setName("Order checkout");
            script.setProjectArea(project);
            // The script is saved before linking, because the link uses its item id.
            script = (IManualExecutionScript) items.saveItem(script);
            IDatapoolRestService.ParamsDatapoolLink link = new IDatapoolRestService.ParamsDatapoolLink();
            link.execItemUUID = script.getItemId().getUuidValue();
            link.dataItemUUID = datapoolId;
            rest.postDatapoolLink(link);
            IDatapoolRestService.ParamsGetDatapool byScript = new IDatapoolRestService.ParamsGetDatapool();
            byScript.linkedTestScriptUUID = script.getItemId().getUuidValue();
            IDatapool[] linked = rest.getDatapools(byScript);
            assertEquals(1, linked.length);
            // Querying by the script's id returns just this datapool.
            assertEquals(datapool.getItemId(), linked[0].getItemId());

            IDatapoolRecordSelectionRestService selections = (IDatapoolRecordSelectionRestService) services
                    .getService(IDatapoolRecordSelectionRestService.class.getName());
            // The selection is set on a working copy of the saved script, and that copy is saved
            // again.
            script = (IManualExecutionScript) script.getWorkingCopy();
            script.setDatapoolRecordSelectionCriteria(selections.postDatapoolRecordSelectionCriteria(datapool.getItemId(), customer.getItemId(), "bob"));
            script = (IManualExecutionScript) items.saveItem(script);
            // Fetches the script again and resolves its criteria handle, so the checks read what
            // was stored rather than the object in memory.
            IDatapoolRecordSelectionCriteria selection = (IDatapoolRecordSelectionCriteria) items.fetchItem(
                    ((IManualExecutionScript) items.fetchItem(script.getItemHandle(), null)).getDatapoolRecordSelectionCriteria(), null);
            assertTrue(selection.getDatapool().sameItemId(datapool));
            assertTrue(selection.getDatapoolVariable().sameItemId(customer));
            assertEquals("bob", selection.getValue());

            try {
                // A null value is refused with exactly this message.
                selections.postDatapoolRecordSelectionCriteria(datapool.getItemId(), customer.getItemId(), null);
                fail("a record selection without a value was saved");
            } catch (TeamRepositoryException e) {
                assertEquals("A required parameter is missing.", e.getMessage());
            }
        } finally {
            // Stopped in finally so the next test can start its own server.
            server.stop();
        }
    }
    /** A datapool posted with a variable whose id is NONE gets a new variable with the posted name. */
    @Test
    public void aVariableWithoutAnIdIsCreated() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("project.1.name", "Alpha");
        TeamServer server = TeamServer.start(settings);
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IDatapoolRestService rest = (IDatapoolRestService) services.getService(IDatapoolRestService.class.getName());
            IProjectAreaHandle project = (IProjectAreaHandle) ((IProcessService) services.getService(IProcessService.class.getName()))
                    .findProcessArea("Alpha", null).getItemHandle();
            IDatapoolRestService.ParamsPostDatapool post = new IDatapoolRestService.ParamsPostDatapool();
            post.processArea = project.getItemId().getUuidValue();
            post.name = "Cities";
            post.externalId = "cities";
            // The descriptor is colon-separated. NONE in the id part asks for a new variable,
            // named by the second part.
            post.variables = new String[] {"NONE:city:0:Home town:NONE"};
            IDatapool datapool = rest.postDatapool(post);
            IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
            // Fetches the variable through the handle the datapool holds, which shows it was
            // created and saved under the posted name.
            assertEquals("city", ((IDatapoolVariable) items.fetchItem(datapool.getVariables().get(0), null)).getName());
        } finally {
            server.stop();
        }
    }
}
