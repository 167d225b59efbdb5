// Stand-in for the team-server platform's IProcessMigrationHelperContext: the context of a process migration helper: the container being migrated.
package com.ibm.team.process.internal.service.migration;

import com.ibm.team.process.common.IProcessContainer;

public interface IProcessMigrationHelperContext {
    IProcessContainer getCurrentContainer();
}
