// Stand-in for the data-warehouse framework's IViewDescriptor: a snapshot table given by a SELECT over other tables.
package com.ibm.team.datawarehouse.common;

public interface IViewDescriptor extends ITableDescriptor {

    String getSelect();

    void setSelect(String select);
}
