/*
 * Tests the JAXB context service's marshalling for the v2 context path against one server shared
 * by the whole class. A test plan with two test cases is written to XML and read back with its
 * values and order unchanged. Two reading cases follow: a root element in an unknown namespace
 * makes unmarshalling throw, and a lab resource document yields its nested software installs. The
 * service is fetched from the current registry on each use, so it is only available between the
 * class-level start and stop.
 */
package com.ibm.rqm.xml.service.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.rqm.xml.bind.Labresource;
import com.ibm.rqm.xml.bind.ObjectFactory;
import com.ibm.rqm.xml.bind.Testplan;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Properties;

import javax.xml.bind.UnmarshalException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class JAXBContextServiceTest {

    /**
     * Started once before the first test and stopped after the last, so all tests use the same
     * running registry.
     */
    private static TeamServer server;

    @BeforeClass
    public static void start() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        server = TeamServer.start(settings);
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /**
     * Fetched from the current registry on each call, never stored in a field.
     */
    private static IJAXBContextService service() {
        return (IJAXBContextService) ServiceRegistry.getCurrent().getService(IJAXBContextService.class.getName());
    }

    /**
     * Makes a test-case reference with only its href set, using the factory's creation method for
     * the nested type.
     */
    private static Testplan.Testcase testcase(ObjectFactory factory, String href) {
        Testplan.Testcase testcase = factory.createTestplanTestcase();
        testcase.setHref(href);
        return testcase;
    }

    @Test
    public void aTestplanMarshalsAndReadsBackUnchanged() throws Exception {
        ObjectFactory factory = new ObjectFactory();
        Testplan testplan = factory.createTestplan();
        testplan.setTitle("Release plan");
        testplan.getTestcase().add(testcase(factory, "https://server/qm/testcase/1"));
        testplan.getTestcase().add(testcase(factory, "https://server/qm/testcase/2"));

        StringWriter xml = new StringWriter();
        // Marshals the plan into an in-memory writer under the v2 context path, passing null as
        // the last argument.
        service().marshalWriter(IJAXBContextService.RQM_CONTEXT_PATH_v2, testplan, xml, null);
        // Reads the XML just written with the same context path, so any loss between writing and
        // reading shows up in the checks below.
        Testplan read = (Testplan) service().unmarshalReader(IJAXBContextService.RQM_CONTEXT_PATH_v2, new StringReader(xml.toString()));

        assertEquals("Release plan", read.getTitle());
        assertEquals(2, read.getTestcase().size());
        // The hrefs are checked by index, so the list order must survive the round trip.
        assertEquals("https://server/qm/testcase/1", read.getTestcase().get(0).getHref());
        assertEquals("https://server/qm/testcase/2", read.getTestcase().get(1).getHref());
    }

    @Test
    public void aDocumentOfAnUnknownElementIsRejected() throws Exception {
        try {
            // The root element lies in a namespace that the context does not know, so
            // unmarshalling is expected to throw UnmarshalException instead of returning an
            // object.
            service().unmarshalReader(IJAXBContextService.RQM_CONTEXT_PATH_v2, new StringReader("<plan xmlns=\"urn:unknown\"/>"));
            fail("unmarshalled an unknown element");
        } catch (UnmarshalException e) {
            // The message must name the unexpected element by namespace and local name; it is also
            // passed as the assertion message so that a mismatch shows the full text.
            assertTrue(e.getMessage(), e.getMessage().contains("unexpected element (uri:\"urn:unknown\", local:\"plan\")"));
        }
    }
    @Test
    public void aLabresourceReadsItsSoftwareInstalls() throws Exception {
        // The install is read from a software element nested two levels deep in a lab resource,
        // written in the context's own namespace.
        Labresource read = (Labresource) service().unmarshalReader(IJAXBContextService.RQM_CONTEXT_PATH_v2, new StringReader(
                "<labresource xmlns=\"http://galbenia.net/xmlns/alm/qm/v0.1/\"><software>"
                        + "<software-install name=\"Functional tester\"/></software></labresource>"));

        assertEquals(1, read.getSoftware().getSoftwareInstall().size());
        assertEquals("Functional tester", read.getSoftware().getSoftwareInstall().get(0).getName());
    }
}
