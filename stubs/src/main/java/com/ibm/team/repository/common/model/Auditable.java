// Stand-in for the team-server platform's Auditable: EMF model interface of auditable items.
package com.ibm.team.repository.common.model;

public interface Auditable extends ManagedItem, AuditableHandle, com.ibm.team.repository.common.IAuditable {
    com.ibm.team.repository.common.IAuditableHandle getPredecessor();

    void setPredecessor(com.ibm.team.repository.common.IAuditableHandle value);

    com.ibm.team.repository.common.IAuditableHandle getMergePredecessor();

    void setMergePredecessor(com.ibm.team.repository.common.IAuditableHandle value);

    com.ibm.team.repository.common.IAuditableHandle getWorkingCopyPredecessor();

    void setWorkingCopyPredecessor(com.ibm.team.repository.common.IAuditableHandle value);

    com.ibm.team.repository.common.IAuditableHandle getWorkingCopyMergePredecessor();

    void setWorkingCopyMergePredecessor(com.ibm.team.repository.common.IAuditableHandle value);
}
