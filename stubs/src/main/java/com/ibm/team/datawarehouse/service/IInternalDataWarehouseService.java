// Stand-in for the data-warehouse framework's internal service: the warehouse database (reached over JDBC), its vendor and the ETL data of the applications.
package com.ibm.team.datawarehouse.service;

import com.ibm.team.datawarehouse.common.IEtlApplicationData;
import com.ibm.team.datawarehouse.common.ISnapshotDescriptor;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.sql.Connection;
import java.util.List;

public interface IInternalDataWarehouseService {

    /** Where the warehouse runs. */
    enum ProviderType { local, remote }

    /** How the data collector signs in to the applications. */
    enum AuthType { none, basic, form, oauth }

    ProviderType getProviderType() throws TeamRepositoryException;

    /** The JDBC URL of the warehouse. */
    String getReportingDataSource() throws TeamRepositoryException;

    /** The warehouse vendor name, as DBVendor.getDBEnum reads it (e.g. DB2, ORACLE, SQLSERVER, POSTGRESQL). */
    String getDbVendor() throws TeamRepositoryException;

    ITransactionRunner getTransactionRunner(ProviderType providerType) throws TeamRepositoryException;

    boolean isProjectMoveInProgress() throws TeamRepositoryException;

    /** Refreshes the database statistics of one warehouse table. */
    void updateStatistics(Connection connection, String schemaName, String tableName) throws TeamRepositoryException;

    AuthType getXdcAuthType() throws TeamRepositoryException;

    /** The alias the URL is known by in the warehouse, else the URL itself. */
    String getUrlAlias(String url) throws TeamRepositoryException;

    /** The ETL data the applications of the kind (e.g. "QM") published. */
    List<IEtlApplicationData> getApplicationEtlData(String applicationKind) throws TeamRepositoryException;

    /**
     * The tables of the snapshot, described by the factory registered for it at the point
     * com.ibm.team.datawarehouse.service.snapshots; its missing tables are created in the warehouse.
     * @throws TeamRepositoryException when no factory is registered for it
     */
    ISnapshotDescriptor getSnapshotDescriptor(String snapshotName) throws TeamRepositoryException;
}
