// Stand-in for the team-server platform's IIterationHandle: a handle to an iteration of a development line.
package com.ibm.team.process.common;

import com.ibm.team.process.common.IProcessItemHandle;

public interface IIterationHandle extends IProcessItemHandle {
}
