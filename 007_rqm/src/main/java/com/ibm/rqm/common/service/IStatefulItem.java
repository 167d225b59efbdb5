package com.ibm.rqm.common.service;

import com.ibm.team.repository.common.IManagedItem;

/**
 * Item with a state that save participants can change
 *
 */
public interface IStatefulItem extends IManagedItem {
    /**
     * The state is a plain string, which save participants may change.
     */
    public String getState();

    public void setState(String state);
}
