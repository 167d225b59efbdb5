// Stand-in for the team-server platform's IResolution: a workflow resolution.
package com.ibm.team.workitem.common.model;

public interface IResolution {
}
