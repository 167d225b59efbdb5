/*
 * Declares the contract of a REST service for registering tool adapters and looking them up.
 * Registration takes a parameter object describing the adapter, its machine and its instructions
 * and returns the stored adapter or a DTO of it. Lookups either filter registered adapters by
 * their fields or pick adapters suited to an execution. Converting adapters to DTOs and finding an
 * adapter's machine DTO complete the contract.
 */
package com.ibm.rqm.execution.common.service.rest;

import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.execution.common.IInstruction;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.web.rest.dto.MachineDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ToolAdapterDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IToolAdapterRegistrationRestService extends
		ITeamModelledRestService, IPagedSearchRestService {

	public static final String TA_OPERATION_ID = "com.ibm.rqm.adapter.registration.save";//$NON-NLS-1$
	
    /**
     * Register and reregister take the same parameter class and both return the adapter.
     */
    IToolAdapter postRegister(ParamsPostAdapterRegistry parameter) throws TeamRepositoryException;

    IToolAdapter postReregister(ParamsPostAdapterRegistry parameter) throws TeamRepositoryException;

    /**
     * Returns adapters rather than DTOs.
     */
    IToolAdapter[] getSearchAdaptersForExecution(ParamsSearchBestAdapters parameter)
            throws TeamRepositoryException;

    IToolAdapter[] getAdapters(ParamsGetAdapterRegistry parameter) throws TeamRepositoryException;

    /**
     * Deletion reuses the lookup parameter class, so the same fields that select adapters in
     * getAdapters name what to delete.
     */
    void postDeleteRegistry(ParamsGetAdapterRegistry parameter) throws TeamRepositoryException;

    ToolAdapterDTO[] getAdaptersDTO(ParamsGetAdapterRegistry parameter)
            throws TeamRepositoryException;

    ToolAdapterDTO postRegisterDTO(ParamsPostAdapterRegistry parameter)
            throws TeamRepositoryException;

    ToolAdapterDTO[] toDTO(IToolAdapter[] adapters) throws  TeamRepositoryException;

    MachineDTO getMachineDTO(IToolAdapter adapter) throws TeamRepositoryException;

    SearchResultDTO getSearchAdaptersDTO(ParamsSearchAdapters parameter)
            throws TeamRepositoryException;

    /*
     * Parameters
     */

    public static class ParamsGetAdapterRegistry implements IParameterWrapper {
        /**
         * A primitive int, so an unset id reads as 0.
         */
        public int id;

        public UUID uuid;

        public String externalId;

        public String type;

        public String name;

        public String hostname;

        public long lastHeartBeat;

        public boolean isBusy;

        public String stateId;
        
        public String projectAreaItemId;
        
		public String testcellId;
        
    }

    public static class ParamsPostAdapterRegistry implements IParameterWrapper {
        public int id;

        public UUID uuid;

        public String externalId;

        public String type;

        public String name;

        public String description;

        // Maps to machine name in REST API
        public String hostName;
        
        public String macAddress;

        public String ipAddress;

        public String fqdn;

        public int pollingInterval;

        public long lastHeartBeat;

        /**
         * Instructions can arrive as a JSON string or as instruction objects; removeInstructions
         * names ones to drop.
         */
        public String instructionsJson;
        
		public IInstruction[] instructions;	

		public String[] removeInstructions;

		/**
		 * Defaults to false, so existing instructions are not cleared unless a caller asks.
		 */
		public boolean clearInstructions = false;
		
        public boolean isNew;
        
        public String projectAreaItemId;
        
        public String stateId;
        
    }

    public static class ParamsSearchBestAdapters implements IParameterWrapper {

        public UUID projectAreaItemId;

        public String adapterType;

        public UUID testcellItemId;
        
        /**
         * Defaults to false, so busy adapters are not excluded unless a caller asks.
         */
        public boolean searchOnlyFreeAdapter = false;
        
        /**
         * A boxed Integer so null can mean no limit on heartbeat age, measured in seconds.
         */
        public Integer heartBeatAgeInSecond;
        
        /**
         * Defaults to -1 rather than 0.
         */
        public int resultLImit = -1;
    }

    public final static class ParamsSearchAdapters implements IParameterWrapper {
        public String projectArea;

        public int id;

        public String machineName;

        public String[] adapterTypes;

        public String[] status;

        public String hostname;

        public String adapterName;

        public String ipAddress;

        public String intervalComparator; // "<", "=">", "=="

        /**
         * A boxed Long so null can mean no interval filter.
         */
        public Long interval;
        public String policy;
    }

}
