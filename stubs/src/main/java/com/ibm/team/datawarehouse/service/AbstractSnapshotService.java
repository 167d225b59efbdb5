// Stand-in for the data-warehouse framework's snapshot base class (its string helper).
package com.ibm.team.datawarehouse.service;

import com.ibm.team.repository.service.AbstractService;

public abstract class AbstractSnapshotService extends AbstractService implements ISnapshotService {

    /** The string cut to at most length characters; null stays null. */
    public static String resizeString(String value, long length) {
        if (value == null || value.length() <= length) {
            return value;
        }
        return value.substring(0, (int) length);
    }
}
