/*
 * Adds no members to IEtlData and names the remote RQM ETL data service.
 */
package com.ibm.team.datawarehouse.service.rqm;

import com.ibm.team.datawarehouse.service.etl.IEtlData;

public interface IRemoteRQMEtlDataExtensionService extends IEtlData {

}
