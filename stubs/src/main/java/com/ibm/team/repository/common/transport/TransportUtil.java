// Stand-in for the team-server platform's TransportUtil: transport helpers for items.
package com.ibm.team.repository.common.transport;

import com.ibm.team.repository.common.IItemHandle;

public final class TransportUtil {

    private TransportUtil() {
    }

    /** The item's ETag: its state id quoted when the handle has one, else its item id quoted. */
    public static String eTagFor(IItemHandle item) {
        return '"' + (item.getStateId() != null ? item.getStateId() : item.getItemId()).getUuidValue() + '"';
    }
}
