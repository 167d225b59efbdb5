// Stand-in for the team-server platform's AbstractWebUIRedirectService: base of the services that redirect a location to its web UI page.
package com.ibm.team.repository.service;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.process.common.IProcessArea;

public abstract class AbstractWebUIRedirectService extends AbstractService {

    /** The item the location names. */
    protected IItem getItem(Location location) throws TeamRepositoryException {
        return getService(ILocationService.class).resolveItem(location, null);
    }

    /** The name of the project area the item's "projectArea" property names, or null when it names none. */
    protected String getProjectAreaNameByProperty(IItem item) throws TeamRepositoryException {
        Object handle = item.getPropertyValue("projectArea");
        if (!(handle instanceof IItemHandle))
            return null;
        IRepositoryItemService items = getService(IRepositoryItemService.class);
        IProcessArea area = (IProcessArea) items.fetchItem((IItemHandle) handle, IRepositoryItemService.COMPLETE);
        if (area.getProjectArea() != null && !area.getProjectArea().sameItemId(area))
            area = (IProcessArea) items.fetchItem(area.getProjectArea(), IRepositoryItemService.COMPLETE);
        return area.getName();
    }
}
