/*
 * Declares the remote contract for sizing records: posting a record and getting a DTO back, saving
 * one and getting the stored record, reading a test artifact together with its sizing, and looking
 * records up by identifier. The post wrapper is the ISaveParticipant type argument. The interface
 * also exposes an operation ID string and three integer artifact-type codes.
 */
package com.ibm.rqm.process.common.service.rest;

import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.rqm.common.service.save.TransactionParameterWrapper;
import com.ibm.rqm.process.common.ISizingRecord;
import com.ibm.rqm.process.common.web.sizing.dto.ArtifactWithSizingRecordDTO;
import com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface ISizingRestService extends ITeamModelledRestService, ISaveParticipant<ISizingRestService.ParamsPostSizingRecord> {
    
    /**
     * Interface fields are implicitly public static final; the three codes run consecutively from
     * 0, and no wrapper here uses them, since the lookup wrapper's type field is a String.
     */
    int TYPE_TEST_PLAN = 0;
    int TYPE_TEST_CASE_GROUP = 1;
    int TYPE_TEST_CASE = 2;
    
    String SIZING_SECTION = "sizing"; //$NON-NLS-1$
    String DUE_DATE = "dueDate"; //$NON-NLS-1$

	static final String SIZING_OPERATION_ID = "com.ibm.rqm.process.sizing.save"; //$NON-NLS-1$

    static final class ParamsPostSizingRecord extends TransactionParameterWrapper {
        public String artifactItemId;
        public String originator;
        public String owner;
        public String unit;
        /**
         * Both effort fields are primitive doubles, so they start at 0.0 and cannot be null; a
         * zero is indistinguishable from a value that was never given.
         */
        public double estimatedEffort;
        public double effort;
        public String  state;
        public String description;
        public String summary;
        public String externalId;
    }

    static final class ParamsGetTestArtifactWithSizing implements IParameterWrapper {
        public String id;
        public String type;
        public String uid;
        public String processArea;
    }
    
    static final class ParamsGetSizingRecord extends TransactionParameterWrapper {
        public String id;
        public String externalId;
        public String uid;
    }
    
    /**
     * Both post and save take the same wrapper; one returns the DTO form and the other the stored
     * ISizingRecord.
     */
    SizingRecordDTO postSizingRecord(ParamsPostSizingRecord params) throws TeamRepositoryException;
    ISizingRecord saveSizingData(ParamsPostSizingRecord params) throws TeamRepositoryException;
    ArtifactWithSizingRecordDTO getTestArtifactWithSizingDTO(ParamsGetTestArtifactWithSizing params) throws TeamRepositoryException;
    ISizingRecord[] getSizingRecord(ParamsGetSizingRecord params) throws TeamRepositoryException;
}
