/*
 * Exposes a Timestamp filter value's list of values through get, unset and isSet, with no setter.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ITimestampFilterValue;

import java.sql.Timestamp;
import java.util.List;

public interface TimestampFilterValue
    extends FilterValue<Timestamp>, ITimestampFilterValue
{
    List getValues();

    void unsetValues();

    boolean isSetValues();
}
