// Stand-in for the team-server platform's IConfiguration: a configuration (a version context items are read and saved in); the host stand-in registers no configuration model, so ITEM_TYPE stays null.
package com.ibm.team.repository.service.vvc.model;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemType;

public interface IConfiguration extends IItem, IConfigurationHandle {
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType("Configuration", "com.ibm.team.vvc"); //$NON-NLS-1$ //$NON-NLS-2$

    String getName();
}
