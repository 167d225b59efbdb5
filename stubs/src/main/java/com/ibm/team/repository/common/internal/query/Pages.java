// Stand-in for the team-server platform's query pages and rows: one slice of a kept query result.
package com.ibm.team.repository.common.internal.query;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.IItemQueryPage;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class Pages {
    private Pages() {
    }

    abstract static class Page {
        private final UUID token;

        private final int start;

        private final int total;

        private final int size;

        Page(UUID token, int start, int total, int size) {
            this.token = token;
            this.start = start;
            this.total = total;
            this.size = size;
        }

        public UUID getToken() { return this.token; }
        public boolean hasNext() { return this.start + this.size < this.total; }
        public int getStartPosition() { return this.start; }
        public int getNextStartPosition() { return this.start + this.size; }
        public int getSize() { return this.size; }
        public int getResultSize() { return this.total; }
    }

    static final class ItemPage extends Page implements IItemQueryPage {
        private final List<Object> handles;

        ItemPage(UUID token, int start, int total, List<Object> handles) {
            super(token, start, total, handles.size());
            this.handles = new ArrayList<Object>(handles);
        }

        @SuppressWarnings("unchecked")
        public <T extends com.ibm.team.repository.common.IItemHandle> List<T> getItemHandles() {
            return (List<T>) (List<?>) this.handles;
        }

        public com.ibm.team.repository.common.IItemHandle[] handlesAsArray() {
            return this.handles.toArray(new com.ibm.team.repository.common.IItemHandle[this.handles.size()]);
        }
    }

    static final class DataPage extends Page implements IDataQueryPage {
        private final List<Object[]> rows;

        private final String[] names;

        DataPage(UUID token, int start, int total, List<Object[]> rows, String[] names) {
            super(token, start, total, rows.size());
            this.rows = new ArrayList<Object[]>(rows);
            this.names = names;
        }

        public java.util.List<?> getDataFields() {
            java.util.List<Integer> columns = new java.util.ArrayList<Integer>();
            if (!this.rows.isEmpty()) {
                for (int i = 0; i < this.rows.get(0).length; i++) {
                    columns.add(Integer.valueOf(i));
                }
            }
            return columns;
        }

        public IDataRow getRow(int index) {
            return new Pages.Row(this.rows.get(index), this.names);
        }
    }

    static final class Row implements IDataRow, com.ibm.team.repository.common.query.IDataQueryPage.Row {
        private final Object[] values;

        private final String[] names;

        Row(Object[] values, String[] names) {
            this.values = values;
            this.names = names;
        }

        public String getString(String fieldName) {
            for (int i = 0; this.names != null && i < this.names.length; i++) {
                if (fieldName.equals(this.names[i])) {
                    return getString(i);
                }
            }
            return null;
        }

        public Object getObject(int column) { return this.values[column]; }
        public UUID getUUID(int column) {
            Object v = this.values[column];
            return v instanceof com.ibm.team.repository.common.IItemHandle ? ((com.ibm.team.repository.common.IItemHandle) v).getItemId() : (UUID) v;
        }
        public String getString(int column) { return this.values[column] == null ? null : this.values[column].toString(); }
        public boolean getBoolean(int column) { return Boolean.TRUE.equals(this.values[column]); }
        public int getInt(int column) { return this.values[column] == null ? 0 : ((Number) this.values[column]).intValue(); }
        public long getLong(int column) { return this.values[column] == null ? 0L : ((Number) this.values[column]).longValue(); }
        public Timestamp getTimestamp(int column) {
            Object v = this.values[column];
            return v == null ? null : v instanceof Timestamp ? (Timestamp) v : new Timestamp(((Date) v).getTime());
        }
    }

    /** Rows with the names of their columns (the selected fields' names; null for others). */
    static final class NamedRows extends ArrayList<Object[]> {
        private static final long serialVersionUID = 1L;

        final String[] names;

        NamedRows(String[] names) {
            this.names = names;
        }
    }
}
