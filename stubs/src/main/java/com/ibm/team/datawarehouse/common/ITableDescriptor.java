// Stand-in for the data-warehouse framework's ITableDescriptor: a snapshot table of the warehouse.
package com.ibm.team.datawarehouse.common;

public interface ITableDescriptor extends IDataDescriptor {

    String getDbName();

    /** The table name with its schema, e.g. PLANNING_SNAPSHOT.PLAN_DIMENSION. */
    String getQualifiedDbName();

    /** The key column: rows are stored by it. */
    IFieldDescriptor getKeyField();
}
