// Stand-in for the team-server platform's Helper: EMF model interface of helper values kept inside items.
package com.ibm.team.repository.common.model;

public interface Helper extends org.eclipse.emf.ecore.EObject, com.ibm.team.repository.common.IHelper {
    com.ibm.team.repository.common.UUID getInternalId();

    void setInternalId(com.ibm.team.repository.common.UUID value);
}
