// Stand-in for the team-server platform's IDevelopmentLineHandle: a handle to a development line (timeline) of a project area.
package com.ibm.team.process.common;

import com.ibm.team.process.common.IProcessItemHandle;

public interface IDevelopmentLineHandle extends IProcessItemHandle {
}
