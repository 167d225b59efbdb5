/*
 * Starts a server with project area Payments, finds its handle by a name query and drives
 * IOptionRestService in-process: two creates of the same category, gets of a set and an unset
 * category, and a get without a project area. It also checks that IOptionService's attribute
 * lookup finds the item the REST create made. The server is stopped in finally.
 */
package com.ibm.rqm.common.service.internal.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ibm.rqm.common.service.IOptionService;
import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.junit.Test;

public class OptionRestServiceTest {

    /**
     * As the planning and report services do: a project option of a category is set, set again (the
     * create replaces its value) and read back; a category the project has no option of answers
     * null (the callers' default), a get without a project area is refused.
     */
    @Test
    public void projectOptionIsSetAndReadBack() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("project.1.name", "Payments");
        TeamServer server = TeamServer.start(settings);
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IOptionRestService options = (IOptionRestService) services.getService(IOptionRestService.class.getName());
            IQueryService queries = (IQueryService) services.getService(IQueryService.class.getName());
            // Project areas filtered by name; queryItems returns at most one, and
            // handlesAsArray()[0] throws if Payments is not found.
            IItemQuery byName = IItemQuery.FACTORY.newInstance(ProjectAreaQueryModel.ROOT);
            byName.filter(ProjectAreaQueryModel.ROOT.name()._eq("Payments"));
            IProjectAreaHandle project = (IProjectAreaHandle) queries.queryItems(byName, IQueryService.EMPTY_PARAMETERS, 1)
                    .handlesAsArray()[0];

            IOptionRestService.CreateOptionParameters create = new IOptionRestService.CreateOptionParameters();
            create.projectAreaItemId = project.getItemId();
            create.category = IOptionRestService.ProjectCategory.TESTCASE_SYSTEM_PREFERENCE.name();
            create.value = "{\"defaultTestCaseWeight\":\"50\"}";
            // The first create stores weight 50; the second, with the same area and category,
            // returns the same item id now holding 70.
            IOption first = options.postCreateProjectOption(create);
            create.value = "{\"defaultTestCaseWeight\":\"70\"}";
            IOption second = options.postCreateProjectOption(create);
            assertEquals(first.getItemId(), second.getItemId());

            IOptionRestService.GetOptionParameters get = new IOptionRestService.GetOptionParameters();
            get.projectAreaItemId = project.getItemId();
            get.category = IOptionRestService.ProjectCategory.TESTCASE_SYSTEM_PREFERENCE.name();
            // The get answers the latest value, 70.
            assertEquals("{\"defaultTestCaseWeight\":\"70\"}", options.getProjectOption(get).getValue());
            IOptionService optionService = (IOptionService) services.getService(IOptionService.class.getName());
            // The lookup by project and category yields the same item the second create returned.
            assertEquals(second.getItemId(), optionService.getByAttributes(project, null, get.category, false).getItemId());

            get.category = IOptionRestService.ProjectCategory.RQM_REPORT_SERVER.name();
            // RQM_REPORT_SERVER was never set for Payments, so the get answers null.
            assertNull(options.getProjectOption(get));
            // Without a project area the get throws IllegalArgumentException with that message;
            // fail is reached only if nothing is thrown.
            get.projectAreaItemId = null;
            try {
                options.getProjectOption(get);
                fail("a project option without its project area");
            } catch (IllegalArgumentException expected) {
                assertEquals("projectAreaItemId is required", expected.getMessage());
            }
        } finally {
            server.stop();
        }
    }
}
