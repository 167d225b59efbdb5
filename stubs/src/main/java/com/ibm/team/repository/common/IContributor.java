// Stand-in for the team-server platform's IContributor: a user of the server.
package com.ibm.team.repository.common;

import com.ibm.team.repository.common.model.RepositoryPackage;

public interface IContributor extends IAuditable, IContributorHandle {
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(RepositoryPackage.eINSTANCE.getContributor().getName(), RepositoryPackage.eNS_URI);

    String NAME_PROPERTY = "name"; //$NON-NLS-1$

    String getUserId();

    void setUserId(String userId);

    String getName();

    void setName(String name);

    String getEmailAddress();

    void setEmailAddress(String emailAddress);

    boolean isArchived();

    void setArchived(boolean archived);

    String USERID_PROPERTY = "userId"; //$NON-NLS-1$

    /** The contributor's details item, or null (none are kept here). */
    IItemHandle getDetails();
}
