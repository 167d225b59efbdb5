package com.ibm.rqm.planning.service.migration;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The process migration utility on a process specification given as text (no repository). */
public class PlanningProcessMigrationUtilTest {

    /** A project-scoped permission goes into the project configuration's permissions, as a project operation. */
    @Test
    public void projectPermissionIsAddedToTheProjectConfiguration() throws Exception {
        PlanningProcessMigrationUtil util = new PlanningProcessMigrationUtil(null, null, null, null,
                "<process-specification>\n  <project-configuration>\n    <permissions>\n      <role id=\"admin\"/>\n" //$NON-NLS-1$
                        + "    </permissions>\n  </project-configuration>\n</process-specification>\n"); //$NON-NLS-1$
        util.addPermission(PlanningProcessMigrationUtil.ProcessPermissionScope.PROJECT_PERMISSION, true, "admin", null, //$NON-NLS-1$
                "com.example.save", "any"); //$NON-NLS-1$ //$NON-NLS-2$
        String xml = util.getProcessXML();
        assertTrue(xml, xml.replaceAll("\\s+", " ").contains( //$NON-NLS-1$ //$NON-NLS-2$
                "<role id=\"admin\"> <project-operation id=\"com.example.save\"> <action id=\"any\"/>")); //$NON-NLS-1$
    }
}
