// Stand-in for the data-warehouse framework's data of one ETL job of an application.
package com.ibm.team.datawarehouse.common;

public interface IEtlJobData {

    String getData();
}
