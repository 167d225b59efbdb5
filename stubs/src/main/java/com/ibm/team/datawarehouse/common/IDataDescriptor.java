// Stand-in for the data-warehouse framework's IDataDescriptor: a named set of columns of a snapshot (its rows served by the snapshot service).
package com.ibm.team.datawarehouse.common;

public interface IDataDescriptor {

    String getName();

    /** The name of the snapshot the descriptor belongs to. */
    String getSnapshotName();

    IFieldDescriptor[] getFieldDescriptors();

    /** The column of the name, null when none. */
    IFieldDescriptor getFieldDescriptor(String name);
}
