package com.ibm.rqm.common.service;

import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.team.repository.common.IItem;

/**
 * A service whose items go to the trash when archived: it names the handlers that purge them
 * for good and that restore them.
 */
public interface ITrashService<T extends IItem> {

    /** The handler purging the service's archived items. */
    public PurgeHandler<T> getPurgeHandler();

    /** The handler restoring the service's archived items. */
    public RestoreHandler<T> getRestoreHandler();
}
