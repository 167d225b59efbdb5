// Stand-in for the team-server platform's IQueryServer: the server form of IQueryCommon.
package com.ibm.team.workitem.service;

import com.ibm.team.workitem.common.IQueryCommon;

public interface IQueryServer extends IQueryCommon {
}
