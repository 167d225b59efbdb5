// Stand-in for the data-warehouse framework's IWritableDataRow: the values of one row to store in a snapshot table, by column name.
package com.ibm.team.datawarehouse.service;

import com.ibm.team.repository.common.UUID;

import java.util.Map;

public interface IWritableDataRow {

    void setString(String fieldName, String value);

    void setInt(String fieldName, int value);

    void setLong(String fieldName, long value);

    void setBoolean(String fieldName, boolean value);

    void setUUID(String fieldName, UUID value);

    /** The values set, by column name, in the order set. */
    Map<String, Object> getValues();
}
