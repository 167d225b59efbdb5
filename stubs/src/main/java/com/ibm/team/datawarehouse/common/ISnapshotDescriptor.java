// Stand-in for the data-warehouse framework's ISnapshotDescriptor: the tables a snapshot is made of.
package com.ibm.team.datawarehouse.common;

import java.util.List;

public interface ISnapshotDescriptor {

    String getName();

    List<IDataDescriptor> getDataDescriptors();

    /** The descriptor of the name, null when none. */
    IDataDescriptor getDataDescriptor(String name);
}
