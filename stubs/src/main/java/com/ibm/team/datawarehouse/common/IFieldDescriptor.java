// Stand-in for the data-warehouse framework's IFieldDescriptor: one column of a snapshot table.
package com.ibm.team.datawarehouse.common;

public interface IFieldDescriptor {

    String getName();

    /** The column name in the warehouse. */
    String getDbName();

    FieldKind getKind();

    /** The descriptor's flags (e.g. 0x80: a parameter carrying the project area name). */
    int getFlags();

    /** The width of a string column, 0 for the default. */
    int getSize();

    void setSize(int size);

    /** The table the column refers to, null when none. */
    IDataDescriptor getReference();

    void setReference(IDataDescriptor reference);

    /** Refers to the table, reports showing the named fields of it. */
    void setReference(IDataDescriptor reference, String[] fieldNames);

    AggregationKind getAggregationKind();

    void setAggregationKind(AggregationKind aggregationKind);
}
