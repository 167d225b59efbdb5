// Stand-in for the data-warehouse framework's snapshot base class: an application's snapshot, its tables described by the factory it registers, its rows written to the warehouse database.
package com.ibm.team.datawarehouse.service;

import com.ibm.team.datawarehouse.common.IDataDescriptor;
import com.ibm.team.datawarehouse.common.IFieldDescriptor;
import com.ibm.team.datawarehouse.common.ISnapshotDescriptor;
import com.ibm.team.datawarehouse.common.ITableDescriptor;
import com.ibm.team.datawarehouse.service.internal.DataWarehouseService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractSnapshotService extends AbstractService implements ISnapshotService {

    /** The id written where an item id is missing. */
    public static final UUID NULL_ID = UUID.valueOf("_AAAAAAAAAAAAAAAAAAAAAA"); //$NON-NLS-1$

    /** The string cut to at most length characters; null stays null. */
    public static String resizeString(String value, long length) {
        if (value == null || value.length() <= length) {
            return value;
        }
        return value.substring(0, (int) length);
    }

    public boolean getCanSnapshotsProceed() throws TeamRepositoryException {
        return !getService(IInternalDataWarehouseService.class).isProjectMoveInProgress();
    }

    /** A snapshot of this kind writes through its own table descriptors: the context is not used. */
    public boolean updateSnapshot(IContext context) throws TeamRepositoryException {
        updateSnapshot();
        return true;
    }

    /** Takes the snapshot: writes its rows. */
    protected void updateSnapshot() throws TeamRepositoryException {
    }

    public void updateData() throws TeamRepositoryException {
        updateSnapshot();
    }

    public ISnapshotDescriptor getSnapshotDescriptor() throws TeamRepositoryException {
        return getService(IInternalDataWarehouseService.class).getSnapshotDescriptor(getSnapshotName());
    }

    public long importData(InputStream snapshot, String fileName, long creationTime) throws TeamRepositoryException {
        throw new UnsupportedOperationException();
    }

    public long exportData(OutputStream snapshot, long creationTime) throws TeamRepositoryException {
        throw new UnsupportedOperationException();
    }

    /** The rows of a table the snapshot serves itself (selected fields, given parameter values); null when it serves none. */
    protected Object[][] fetchData(IDataDescriptor table, IFieldDescriptor[] selectedFields, IFieldDescriptor[] parameterFields,
            Object[][] parameterValues, int resultSetSize, IFieldDescriptor timeField, Timestamp fromTime, Timestamp toTime)
            throws TeamRepositoryException {
        return null;
    }

    /** The table of the name of this snapshot. */
    protected ITableDescriptor getTableDescriptor(String name) throws TeamRepositoryException {
        return table(getSnapshotDescriptor(), name);
    }

    private static ITableDescriptor table(ISnapshotDescriptor snapshot, String name) throws TeamRepositoryException {
        IDataDescriptor table = snapshot.getDataDescriptor(name);
        if (!(table instanceof ITableDescriptor)) {
            throw new TeamRepositoryException("No table " + name + " in snapshot " + snapshot.getName()); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return (ITableDescriptor) table;
    }

    protected IWritableDataRow createTableRecord(ITableDescriptor table) {
        final Map<String, Object> values = new LinkedHashMap<String, Object>();
        return new IWritableDataRow() {
            public void setString(String fieldName, String value) {
                values.put(fieldName, value);
            }

            public void setInt(String fieldName, int value) {
                values.put(fieldName, Integer.valueOf(value));
            }

            public void setLong(String fieldName, long value) {
                values.put(fieldName, Long.valueOf(value));
            }

            public void setBoolean(String fieldName, boolean value) {
                values.put(fieldName, Boolean.valueOf(value));
            }

            public void setUUID(String fieldName, UUID value) {
                values.put(fieldName, value == null ? null : value.getUuidValue());
            }

            public Map<String, Object> getValues() {
                return values;
            }
        };
    }

    /** Stores the row: replaces the row of the same key where the table has a key and holds one, else adds it. */
    protected void storeTableRecord(final ITableDescriptor table, final IWritableDataRow row) throws TeamRepositoryException {
        getService(IInternalDataWarehouseService.class).getTransactionRunner(IInternalDataWarehouseService.ProviderType.remote)
                .write(new ITransactionRunner.IRunnable() {
                    public Object run(Connection connection) throws TeamRepositoryException {
                        store(connection, table, row.getValues());
                        return null;
                    }
                }, false);
    }

    static void store(Connection connection, ITableDescriptor table, Map<String, Object> values) throws TeamRepositoryException {
        List<String> columns = new ArrayList<String>();
        for (String name : values.keySet()) {
            IFieldDescriptor field = table.getFieldDescriptor(name);
            if (field == null) {
                throw new TeamRepositoryException("No column " + name + " in " + table.getName()); //$NON-NLS-1$ //$NON-NLS-2$
            }
            columns.add(field.getDbName());
        }
        try {
            IFieldDescriptor key = table.getKeyField();
            if (key != null && values.containsKey(key.getName())) {
                try (PreparedStatement delete = connection.prepareStatement("DELETE FROM " + table.getQualifiedDbName() //$NON-NLS-1$
                        + " WHERE " + key.getDbName() + " = ?")) { //$NON-NLS-1$ //$NON-NLS-2$
                    delete.setObject(1, values.get(key.getName()));
                    delete.executeUpdate();
                }
            }
            StringBuilder sql = new StringBuilder("INSERT INTO ").append(table.getQualifiedDbName()).append(" ("); //$NON-NLS-1$ //$NON-NLS-2$
            sql.append(String.join(", ", columns)).append(") VALUES ("); //$NON-NLS-1$ //$NON-NLS-2$
            for (int i = 0; i < columns.size(); i++) {
                sql.append(i == 0 ? "?" : ", ?"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            try (PreparedStatement insert = connection.prepareStatement(sql.append(')').toString())) {
                int i = 1;
                for (Object value : values.values()) {
                    insert.setObject(i++, value);
                }
                insert.executeUpdate();
            }
        } catch (SQLException e) {
            throw new TeamRepositoryException(e);
        }
    }

    /** The greatest TIME_ID of the table, 0 when it has no rows. */
    protected long getLastSnapshotTime(ITableDescriptor table) throws TeamRepositoryException {
        return max(table, "TIME_ID"); //$NON-NLS-1$
    }

    /** The FACT_ID after the greatest of the table (1 when it has no rows). */
    protected long getNextFactId(ITableDescriptor table) throws TeamRepositoryException {
        return max(table, "FACT_ID") + 1; //$NON-NLS-1$
    }

    private long max(final ITableDescriptor table, String fieldName) throws TeamRepositoryException {
        final String column = table.getFieldDescriptor(fieldName).getDbName();
        return (Long) read(new ITransactionRunner.IRunnable() {
            public Object run(Connection connection) throws TeamRepositoryException {
                try (PreparedStatement s = connection.prepareStatement("SELECT MAX(" + column + ") FROM " + table.getQualifiedDbName()); //$NON-NLS-1$ //$NON-NLS-2$
                        ResultSet r = s.executeQuery()) {
                    return r.next() ? r.getLong(1) : 0L;
                } catch (SQLException e) {
                    throw new TeamRepositoryException(e);
                }
            }
        });
    }

    /** Runs the work on the warehouse connection, each statement committed. */
    protected Object read(ITransactionRunner.IRunnable runnable) throws TeamRepositoryException {
        return getService(IInternalDataWarehouseService.class).getTransactionRunner(IInternalDataWarehouseService.ProviderType.remote)
                .write(runnable, true);
    }

    protected ICommonSnapshotService getCommonSnapshotService() {
        return new ICommonSnapshotService() {
            public void createOneTimeRecord(long time) throws TeamRepositoryException {
                IInternalDataWarehouseService warehouse = getService(IInternalDataWarehouseService.class);
                final ITableDescriptor timeTable = table(warehouse.getSnapshotDescriptor(DataWarehouseService.COMMON_SNAPSHOT), "TIME"); //$NON-NLS-1$
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(time);
                final Map<String, Object> values = new LinkedHashMap<String, Object>();
                values.put("TIME_ID", Long.valueOf(time)); //$NON-NLS-1$
                values.put("YEAR", Integer.valueOf(calendar.get(Calendar.YEAR))); //$NON-NLS-1$
                values.put("MONTH", Integer.valueOf(calendar.get(Calendar.MONTH) + 1)); //$NON-NLS-1$
                values.put("WEEK", Integer.valueOf(calendar.get(Calendar.WEEK_OF_YEAR))); //$NON-NLS-1$
                values.put("DAY", Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH))); //$NON-NLS-1$
                warehouse.getTransactionRunner(IInternalDataWarehouseService.ProviderType.remote).write(new ITransactionRunner.IRunnable() {
                    public Object run(Connection connection) throws TeamRepositoryException {
                        store(connection, timeTable, values);
                        return null;
                    }
                }, false);
            }
        };
    }
}
