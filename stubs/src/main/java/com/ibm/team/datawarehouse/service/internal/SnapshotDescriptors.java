// Stand-in for the data-warehouse framework's snapshot descriptors: the snapshots, tables, views, live tables and columns the table descriptor factories describe.
package com.ibm.team.datawarehouse.service.internal;

import com.ibm.team.datawarehouse.common.AggregationKind;
import com.ibm.team.datawarehouse.common.FieldKind;
import com.ibm.team.datawarehouse.common.IDataDescriptor;
import com.ibm.team.datawarehouse.common.IFieldDescriptor;
import com.ibm.team.datawarehouse.common.IItemDescriptor;
import com.ibm.team.datawarehouse.common.ISnapshotDescriptor;
import com.ibm.team.datawarehouse.common.ITableDescriptor;
import com.ibm.team.datawarehouse.common.IViewDescriptor;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.query.ast.IField;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotDescriptors {

    private SnapshotDescriptors() {
    }

    public static class Snapshot implements ISnapshotDescriptor {
        private final String name;
        private final List<IDataDescriptor> descriptors = new ArrayList<IDataDescriptor>();

        public Snapshot(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public List<IDataDescriptor> getDataDescriptors() {
            return descriptors;
        }

        public IDataDescriptor getDataDescriptor(String descriptorName) {
            for (IDataDescriptor descriptor : descriptors) {
                if (descriptor.getName().equals(descriptorName)) {
                    return descriptor;
                }
            }
            return null;
        }
    }

    public static class Field implements IFieldDescriptor {
        private final String name;
        private final String dbName;
        private final FieldKind kind;
        private final int flags;
        private int size;
        private IDataDescriptor reference;
        private AggregationKind aggregationKind = AggregationKind.NONE;

        public Field(String name, String dbName, FieldKind kind, int flags) {
            this.name = name;
            this.dbName = dbName;
            this.kind = kind;
            this.flags = flags;
        }

        public String getName() {
            return name;
        }

        public String getDbName() {
            return dbName;
        }

        public FieldKind getKind() {
            return kind;
        }

        public int getFlags() {
            return flags;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public IDataDescriptor getReference() {
            return reference;
        }

        public void setReference(IDataDescriptor reference) {
            this.reference = reference;
        }

        public void setReference(IDataDescriptor reference, String[] fieldNames) {
            this.reference = reference;
        }

        public AggregationKind getAggregationKind() {
            return aggregationKind;
        }

        public void setAggregationKind(AggregationKind aggregationKind) {
            this.aggregationKind = aggregationKind;
        }
    }

    public static class Data implements IDataDescriptor {
        private final String snapshotName;
        private final String name;
        private final IFieldDescriptor[] fields;

        public Data(String snapshotName, String name, IFieldDescriptor[] fields) {
            this.snapshotName = snapshotName;
            this.name = name;
            this.fields = fields;
        }

        public String getName() {
            return name;
        }

        public String getSnapshotName() {
            return snapshotName;
        }

        public IFieldDescriptor[] getFieldDescriptors() {
            return fields.clone();
        }

        public IFieldDescriptor getFieldDescriptor(String fieldName) {
            for (IFieldDescriptor field : fields) {
                if (field.getName().equals(fieldName)) {
                    return field;
                }
            }
            return null;
        }
    }

    /** A stored table: the warehouse holds it (created when missing, unless it names another's table). */
    public static class Table extends Data implements ITableDescriptor {
        private final String dbName;
        private final String qualifiedDbName;
        private final IFieldDescriptor key;

        public Table(String snapshotName, String name, String dbName, String qualifiedDbName, IFieldDescriptor[] fields, IFieldDescriptor key) {
            super(snapshotName, name, fields);
            this.dbName = dbName;
            this.qualifiedDbName = qualifiedDbName;
            this.key = key;
        }

        public String getDbName() {
            return dbName;
        }

        public String getQualifiedDbName() {
            return qualifiedDbName;
        }

        public IFieldDescriptor getKeyField() {
            return key;
        }
    }

    public static class View extends Table implements IViewDescriptor {
        private String select;

        public View(String snapshotName, String name, IFieldDescriptor[] fields, IFieldDescriptor key) {
            super(snapshotName, name, name, snapshotName + '.' + name, fields, key);
        }

        public String getSelect() {
            return select;
        }

        public void setSelect(String select) {
            this.select = select;
        }
    }

    public static class Item extends Table implements IItemDescriptor {
        private IItemType itemType;
        private final List<IField> selection = new ArrayList<IField>();

        public Item(String snapshotName, String name, IFieldDescriptor[] fields) {
            super(snapshotName, name, name, snapshotName + '.' + name, fields, null);
        }

        public IItemType getItemType() {
            return itemType;
        }

        public void setItemType(IItemType itemType) {
            this.itemType = itemType;
        }

        public List<IField> getSelection() {
            return selection;
        }
    }
}
