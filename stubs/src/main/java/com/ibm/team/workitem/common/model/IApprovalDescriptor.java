// Stand-in for the team-server platform's IApprovalDescriptor: the descriptor of a work item approval (type, name, due date).
package com.ibm.team.workitem.common.model;

public interface IApprovalDescriptor {
}
