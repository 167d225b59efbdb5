// Stand-in for the team-server platform's ManagedItemHandle: EMF model interface of managed item handles.
package com.ibm.team.repository.common.model;

public interface ManagedItemHandle extends ItemHandle, com.ibm.team.repository.common.IManagedItemHandle {
}
