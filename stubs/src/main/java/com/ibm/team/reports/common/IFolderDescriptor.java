// Stand-in for the team-server platform's IFolderDescriptor: a report folder (item) of a project area.
package com.ibm.team.reports.common;

import com.ibm.team.reports.common.internal.ReportsPackage;
import com.ibm.team.repository.common.IItemType;

public interface IFolderDescriptor extends ISharableDescriptor, IFolderDescriptorHandle {
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType("FolderDescriptor", ReportsPackage.INSTANCE.getNsURI()); //$NON-NLS-1$

    boolean isSystem();

    IFolderDescriptorHandle getParent();
}
