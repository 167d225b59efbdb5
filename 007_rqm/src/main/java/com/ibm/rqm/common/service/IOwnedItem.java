/*
 * Gets and sets the contributor handle recorded as an item's owner.
 */
package com.ibm.rqm.common.service;

import com.ibm.team.repository.common.IContributorHandle;

public interface IOwnedItem {

    public abstract IContributorHandle getOwner();

    public abstract void setOwner(IContributorHandle value);

}
