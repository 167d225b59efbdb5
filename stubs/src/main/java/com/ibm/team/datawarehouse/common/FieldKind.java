// Stand-in for the data-warehouse framework's FieldKind: the value kind of a snapshot table column, with the SQL type the warehouse stores it as.
package com.ibm.team.datawarehouse.common;

public enum FieldKind {
    BOOLEAN("BOOLEAN"), //$NON-NLS-1$
    ENUM("VARCHAR(250)"), //$NON-NLS-1$
    INTEGER("INTEGER"), //$NON-NLS-1$
    LONG("BIGINT"), //$NON-NLS-1$
    STRING("VARCHAR(%d)"), //$NON-NLS-1$
    TIMESTAMP("TIMESTAMP"), //$NON-NLS-1$
    UUID("VARCHAR(23)"); //$NON-NLS-1$

    private final String sqlType;

    FieldKind(String sqlType) {
        this.sqlType = sqlType;
    }

    /** The column's SQL type; a string gets the size given (1024 when 0). */
    public String getSqlType(int size) {
        return String.format(sqlType, size > 0 ? size : 1024);
    }
}
