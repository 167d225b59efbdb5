// Stand-in for the data-warehouse framework's AggregationKind: how reports roll a snapshot column up.
package com.ibm.team.datawarehouse.common;

public enum AggregationKind {
    NONE, SUM, COUNT, MAX
}
