package com.ibm.rqm.print.service;

import static org.junit.Assert.assertEquals;

import com.ibm.rqm.print.common.model.Status;
import com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO;
import com.ibm.rqm.print.service.engine.IPrintEngine;
import com.ibm.rqm.process.deployment.internal.SignedInClient;

import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A print job its requester cancels over HTTP before the engine runs it. */
public class CanceledPrintJobTest {

    @BeforeClass
    public static void start() throws Exception {
        Properties settings = SignedInClient.settings();
        settings.setProperty("project.1.name", "Gamma"); // project aliases are cached by name for the life of the JVM
        settings.setProperty("config.fixedDelay", "-1"); // the queue tasks are not scheduled: the test runs the queues
        PrintJobTest.start(settings);
    }

    @AfterClass
    public static void stop() throws Exception {
        PrintJobTest.stop();
    }

    @Test
    public void canceledJobEndsCanceled() throws Exception {
        PrintJobWebDTO job = PrintJobTest.submitTestCaseTable();
        assertEquals(Status.QUEUED_LITERAL, job.getStatus());
        Object[] answer = PrintJobTest.call("POST", "/service/com.ibm.rqm.print.common.service.rest.IPrintJobRestService/cancelPrintJobs",
                "projectAreaItemId=" + PrintJobTest.project.getItemId().getUuidValue() + "&itemIds=" + job.getItemId().getUuidValue());
        // A cancellation answers 204. The body is decoded only for the failure message.
        assertEquals(new String((byte[]) answer[1], "UTF-8"), 204, answer[0]);

        IPrintEngine engine = PrintJobTest.service(IPrintEngine.class);
        // The queues are run here in order, setup first and then execution, so the job has passed
        // through the engine before its status is checked.
        engine.clearInitQueue();
        engine.clearExecutionQueue();
        assertEquals(Status.CANCELED_LITERAL, PrintJobTest.aliceJob().getStatus());
    }
}
