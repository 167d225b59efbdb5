// Stand-in for the team-server platform's IContributorDetails: the details item of a contributor (extension properties).
package com.ibm.team.repository.common;

import com.ibm.team.repository.common.model.RepositoryPackage;

public interface IContributorDetails extends IAuditable, IExtensibleItem {
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType("ContributorDetails", RepositoryPackage.eNS_URI); //$NON-NLS-1$
}
