// Stand-in for the team-server platform's IWorkItemServer: the work-item server service: creates, finds and saves work items.
package com.ibm.team.workitem.service;

import com.ibm.team.workitem.common.IWorkItemCommon;

public interface IWorkItemServer extends IWorkItemCommon {
}
