package com.ibm.rqm.common;

import java.sql.Timestamp;

/**
 * Search term attribute whose values are timestamps.
 * @noimplement
 */
public interface IDateSearchTermAttribute extends ISearchTermAttribute<Timestamp>, IDateSearchTermAttributeHandle {
}
