// Stand-in for the team-server platform's IAuditableCommon: reads and saves auditable items of the work-item component (client and server).
package com.ibm.team.workitem.common;

public interface IAuditableCommon {
}
