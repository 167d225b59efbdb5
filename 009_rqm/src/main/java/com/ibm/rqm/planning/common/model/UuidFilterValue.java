/*
 * Exposes a UUID filter value's list of values through get, unset and isSet, with no setter.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IUuidFilterValue;
import com.ibm.team.repository.common.UUID;

import java.util.List;

public interface UuidFilterValue
    extends FilterValue<UUID>, IUuidFilterValue
{
    List getValues();

    void unsetValues();

    boolean isSetValues();
}
