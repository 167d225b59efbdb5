// Stand-in for the data-warehouse framework's snapshot service: one ETL job run against the warehouse.
package com.ibm.team.datawarehouse.service;

import com.ibm.team.repository.common.TeamRepositoryException;

import java.sql.Connection;
import java.util.Map;

public interface ISnapshotService {

    /** What a snapshot run is handed: its connections, schemas and resource groups. */
    public interface IContext {

        Connection getDataWarehouseConnection() throws TeamRepositoryException;

        /** The connection to the collected data of the data configuration. */
        Connection getDataServicesConnection(String xdcId) throws TeamRepositoryException;

        /** Resource group id to resource group name, of the data configuration. */
        Map<String, String> getResourceGroups(String xdcId) throws TeamRepositoryException;

        /** Days to reload before the last run's start. */
        int getDelta();

        String getODSSchemaName();

        String getCALMSchemaName();

        String getDWSchemaName();
    }

    String getSnapshotName();

    boolean getCanSnapshotsProceed() throws TeamRepositoryException;

    /** @return true when every job of the run succeeded */
    boolean updateSnapshot(IContext context) throws TeamRepositoryException;
}
