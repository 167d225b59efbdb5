// Stand-in for the team-server platform's SimpleItemHandle: EMF model interface of simple item handles.
package com.ibm.team.repository.common.model;

public interface SimpleItemHandle extends ManagedItemHandle, com.ibm.team.repository.common.ISimpleItemHandle {
}
