/*
 * Declares the CSV REST service type and carries the requested CSV column names.
 */
package com.ibm.rqm.common.service.raw;

import com.ibm.team.repository.common.transport.ITeamRestService;

public interface ICSVRawService extends ITeamRestService {

    public static class CSVDisplayParamWrapper {
        /**
         * Null or empty makes getDisplayParams fill in getAllColumnNames.
         */
        public String[] columns;
    }
}
