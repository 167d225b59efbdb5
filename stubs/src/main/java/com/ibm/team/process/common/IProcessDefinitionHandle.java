// Stand-in for the team-server platform's IProcessDefinitionHandle: a handle to a process definition (template).
package com.ibm.team.process.common;

public interface IProcessDefinitionHandle extends IProcessItemHandle {
}
