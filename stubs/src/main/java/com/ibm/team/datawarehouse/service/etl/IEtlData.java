// Stand-in for the data-warehouse framework's ETL data extension: an application's data for the warehouse jobs.
package com.ibm.team.datawarehouse.service.etl;

import com.ibm.team.repository.common.TeamRepositoryException;

public interface IEtlData {

    String getData() throws TeamRepositoryException;
}
