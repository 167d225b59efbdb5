package com.ibm.rqm.reports.service.internal.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.rqm.reports.common.service.rest.IReportRestService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import org.junit.Test;

public class ReportRestServiceTest {

    /**
     * The upload path is a plain string naming the service interface and method, so the compiler
     * will not catch a rename of that interface.
     */
    private static final String UPLOAD = "com.ibm.rqm.reports.service.cognos.internal.ICognosReportRestService/uploadCognosReportTemplate";

    /**
     * The path ends in "projectArea=" so the project id is appended directly; used bare, it sends
     * an empty project, which the refusal check relies on.
     */
    private static final String SEARCH = IReportRestService.class.getName() + "/searchReport?projectArea=";

    /**
     * A report saved to a project (a report-server report stored as a report descriptor) is
     * listed by the project's report search; a search that names no project is refused.
     */
    @Test
    public void savedReportIsListedInTheProjectsReports() throws Exception {
        TeamServer server = TeamServer.start(SignedInClient.settings());
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IItemQuery byName = IItemQuery.FACTORY.newInstance(ProjectAreaQueryModel.ROOT);
            byName.filter(ProjectAreaQueryModel.ROOT.name()._eq("Alpha"));
            // The query asks for at most one project and takes the first handle; if no project is
            // named Alpha, the index fails before any request is sent.
            String project = ((IQueryService) services.getService(IQueryService.class.getName())).queryItems(byName,
                    IQueryService.EMPTY_PARAMETERS, 1).handlesAsArray()[0].getItemId().getUuidValue();
            SignedInClient client = new SignedInClient(server, "alice", "alice-pw");
            // The body is form-encoded: %3A and %2F stand for ':' and '/', and '+' for a space, so
            // the name arrives as "Plan status", as the listing checks expect.
            Object[] saved = client.post(UPLOAD, "ip=reports.example%3A9300&username=rita&password=rita-pw&namespace=LDAP"
                    + "&reportPath=%2Fcontent%2Freport&isShared=true&id=plan.status&name=Plan+status&projectArea=" + project);
            assertTrue((String) saved[1], ((String) saved[1]).contains("success"));

            Object[] listed = client.get(SEARCH + project);
            assertEquals((String) listed[1], 200, listed[0]);
            assertTrue((String) listed[1], ((String) listed[1]).contains("Plan status"));
            assertTrue((String) listed[1], ((String) listed[1]).contains("plan.status"));
            // The project still matches here, so only the name filter can drop the saved report.
            Object[] none = client.get(SEARCH + project + "&reportName=budget");
            assertTrue((String) none[1], !((String) none[1]).contains("Plan status"));

            // An empty project must be refused with status 500, and the reply must name the
            // missing parameter.
            Object[] refused = client.get(SEARCH);
            assertEquals(500, refused[0]);
            assertTrue((String) refused[1], ((String) refused[1]).contains("projectArea"));
        } finally {
            server.stop();
        }
    }
}
