// Stand-in for the team-server platform's IDataRow: one row of selected values.
package com.ibm.team.repository.common.query;

import com.ibm.team.repository.common.UUID;

import java.sql.Timestamp;

public interface IDataRow {
    Object getObject(int column);

    UUID getUUID(int column);

    String getString(int column);

    boolean getBoolean(int column);

    int getInt(int column);

    long getLong(int column);

    Timestamp getTimestamp(int column);

    /** The string of the column that selects the field of the name, or null. */
    String getString(String fieldName);
}
