// Stand-in for the team-server platform's IWrappedElement: an element wrapped for migration.
package com.ibm.team.repository.migration.blackboard;

public interface IWrappedElement {

    /** The known helper the element wraps. */
    com.ibm.team.repository.common.IHelper getHelper();

    com.ibm.team.repository.common.IItemHandle getReferencedItem();

    IUnknownProperties getUnknownProperties();
}
