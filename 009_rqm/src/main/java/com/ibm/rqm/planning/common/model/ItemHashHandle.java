package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IItemHashHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

/**
 * The model form of {@link IItemHashHandle}.
 * @generated
 */
public interface ItemHashHandle extends SimpleItemHandle, IItemHashHandle {
}
