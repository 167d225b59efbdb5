// Stand-in for the team-server platform's SimpleItem: EMF model interface of simple items.
package com.ibm.team.repository.common.model;

public interface SimpleItem extends ManagedItem, SimpleItemHandle, com.ibm.team.repository.common.ISimpleItem {
    com.ibm.team.repository.common.ISimpleItemHandle getPredecessor();

    void setPredecessor(com.ibm.team.repository.common.ISimpleItemHandle value);
}
