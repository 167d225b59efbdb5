// Stand-in for the team-server platform's ItemHandle: EMF model interface of item handles.
package com.ibm.team.repository.common.model;

public interface ItemHandle extends org.eclipse.emf.ecore.EObject, com.ibm.team.repository.common.IItemHandle {
    void setItemId(com.ibm.team.repository.common.UUID value);

    void setStateId(com.ibm.team.repository.common.UUID value);

    void setOrigin(Object value);

    void setImmutable(boolean value);
}
