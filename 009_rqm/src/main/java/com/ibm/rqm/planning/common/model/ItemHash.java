package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IItemHash;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.SimpleItem;

/**
 * The model form of {@link IItemHash}.
 * @generated
 */
public interface ItemHash extends SimpleItem, ItemHashHandle, IItemHash {

    IProjectAreaHandle getProjectArea();

    void setProjectArea(IProjectAreaHandle value);

    void unsetProjectArea();

    boolean isSetProjectArea();

    IItemHandle getItem();

    void setItem(IItemHandle value);

    void unsetItem();

    boolean isSetItem();

    UUID getItemStateId();

    void setItemStateId(UUID value);

    void unsetItemStateId();

    boolean isSetItemStateId();

    String getHash();

    void setHash(String value);

    void unsetHash();

    boolean isSetHash();
}
