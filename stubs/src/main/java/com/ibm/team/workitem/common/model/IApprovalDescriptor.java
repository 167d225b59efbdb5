// Stand-in for the team-server platform's IApprovalDescriptor: the descriptor of a work item approval (type, name, due date) shared by its approvals.
package com.ibm.team.workitem.common.model;

import java.sql.Timestamp;

public interface IApprovalDescriptor {
    int getId();

    String getTypeIdentifier();

    void setTypeIdentifier(String typeIdentifier);

    String getName();

    void setName(String name);

    Timestamp getDueDate();

    void setDueDate(Timestamp dueDate);

    /** Rejected when an approval is rejected, approved when all are approved, else pending. */
    String getCumulativeStateIdentifier();
}
