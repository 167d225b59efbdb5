// Stand-in for the data-warehouse framework's table descriptor factory: an application describes the tables of its snapshot (registered at the host's point com.ibm.team.datawarehouse.service.snapshots).
package com.ibm.team.datawarehouse.service;

import com.ibm.team.datawarehouse.common.FieldKind;
import com.ibm.team.datawarehouse.common.IDataDescriptor;
import com.ibm.team.datawarehouse.common.IFieldDescriptor;
import com.ibm.team.datawarehouse.common.IItemDescriptor;
import com.ibm.team.datawarehouse.common.ISnapshotDescriptor;
import com.ibm.team.datawarehouse.common.ITableDescriptor;
import com.ibm.team.datawarehouse.common.IViewDescriptor;
import com.ibm.team.datawarehouse.service.internal.SnapshotDescriptors;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Map;

public abstract class AbstractTableDescriptorFactory {

    private SnapshotDescriptors.Snapshot snapshot;
    private Map<String, ? extends ISnapshotDescriptor> snapshots;

    /** Describes the tables, calling the create methods below. */
    protected abstract void createTableDescriptors() throws TeamRepositoryException;

    /**
     * Describes the tables of the snapshot into it.
     * @param described the snapshots described so far, by name (those the tables may refer to)
     */
    public final void describe(SnapshotDescriptors.Snapshot into, Map<String, ? extends ISnapshotDescriptor> described)
            throws TeamRepositoryException {
        this.snapshot = into;
        this.snapshots = described;
        createTableDescriptors();
    }

    protected IFieldDescriptor createFieldDescriptor(String name, FieldKind kind, int flags) {
        return createFieldDescriptor(name, name, kind, flags);
    }

    protected IFieldDescriptor createFieldDescriptor(String name, String dbName, FieldKind kind, int flags) {
        return new SnapshotDescriptors.Field(name, dbName, kind, flags);
    }

    /** A table of the snapshot, kept in the snapshot's schema under its name. */
    protected ITableDescriptor createTableDescriptor(String name, IFieldDescriptor[] fields, IFieldDescriptor key) {
        return createTableDescriptor(name, name, snapshot.getName() + '.' + name, fields, key);
    }

    /** A table kept under the given names (e.g. another application's table). */
    protected ITableDescriptor createTableDescriptor(String name, String dbName, String qualifiedDbName,
            IFieldDescriptor[] fields, IFieldDescriptor key) {
        return add(new SnapshotDescriptors.Table(snapshot.getName(), name, dbName, qualifiedDbName, fields, key));
    }

    protected IViewDescriptor createViewDescriptor(String name, IFieldDescriptor[] fields, IFieldDescriptor key) {
        return add(new SnapshotDescriptors.View(snapshot.getName(), name, fields, key));
    }

    protected IItemDescriptor createItemDescriptor(String name, IFieldDescriptor[] fields) {
        return add(new SnapshotDescriptors.Item(snapshot.getName(), name, fields));
    }

    protected IDataDescriptor createDataDescriptor(String name, IFieldDescriptor[] fields) {
        return add(new SnapshotDescriptors.Data(snapshot.getName(), name, fields));
    }

    /**
     * The table of the name of a snapshot described before (or of this one).
     * @throws TeamRepositoryException when there is none
     */
    protected ITableDescriptor getTableDescriptor(String snapshotName, String name) throws TeamRepositoryException {
        ISnapshotDescriptor owner = snapshotName.equals(snapshot.getName()) ? snapshot : snapshots.get(snapshotName);
        IDataDescriptor table = owner == null ? null : owner.getDataDescriptor(name);
        if (!(table instanceof ITableDescriptor)) {
            throw new TeamRepositoryException("No table " + name + " in snapshot " + snapshotName); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return (ITableDescriptor) table;
    }

    private <T extends IDataDescriptor> T add(T descriptor) {
        snapshot.getDataDescriptors().add(descriptor);
        return descriptor;
    }
}
