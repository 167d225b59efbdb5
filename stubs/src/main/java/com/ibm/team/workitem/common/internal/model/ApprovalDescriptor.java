// Stand-in for the team-server platform's ApprovalDescriptor: an approval descriptor of a work item.
package com.ibm.team.workitem.common.internal.model;

public class ApprovalDescriptor {
}
