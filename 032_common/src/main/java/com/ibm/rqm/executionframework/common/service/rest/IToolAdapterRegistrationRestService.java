package com.ibm.rqm.executionframework.common.service.rest;

import com.ibm.rqm.executionframework.common.IToolAdapter;
import com.ibm.rqm.executionframework.common.web.rest.dto.MachineDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.ToolAdapterDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * REST service for registering, fetching, deleting and searching tool adapters.
 */
public interface IToolAdapterRegistrationRestService extends ITeamModelledRestService {

    /**
     * Operation ID naming the save operation on adapter registrations.
     */
    public static final String TA_OPERATION_ID              = "com.ibm.rqm.adapter.registration.save";

    /**
     * Registration parameters; isNew tells whether to create a new adapter or update the one with
     * this id.
     */
    public static class ParamsPostAdapterRegistry implements IParameterWrapper {
        public int      id;

        public String   externalId;

        public String   type;

        public String   name;

        public String   description;

        public String   hostName;

        public String   macAddress;

        public String   ipAddress;

        public String   fqdn;

        /**
         * Polling interval in milliseconds, as in updateRegisteredToolAdapter.
         */
        public int      pollingInterval;

        /**
         * Last-contacted timestamp in milliseconds.
         */
        public long     lastHeartBeat;

        /**
         * Instructions arrive as one JSON string; removeInstructions lists ones to drop.
         */
        public String   instructionsJson;

        public String[] removeInstructions;

        /**
         * When true, all instructions are removed from the adapter.
         */
        public boolean  clearInstructions = false;

        public boolean  isNew;

        public String   projectAreaItemId;
        
        public String stateId;
    }

    /**
     * Lookup parameters; also used to name the adapter to delete in postDeleteRegistry.
     */
    public static class ParamsGetAdapterRegistry implements IParameterWrapper {
        public int     id;

        public String  externalId;

        public String  type;

        public String  name;

        public String  hostname;

        public long    lastHeartBeat;

        public boolean isBusy;

        public String  stateId;

        public String  projectAreaItemId;

        public String  testcellId;
    }


    /**
     * Search parameters; status and policy are strings here and are mapped to AdapterStatus and
     * SearchLimitPolicy by the service.
     */
    public static final class ParamsSearchAdapters implements IParameterWrapper {
        public String projectArea;
        public int id;
        public String machineName;
        public String[] adapterTypes;
        public String[] status;
        public String hostname;
        public String ipAddress;
        /**
         * Tells how interval is compared against the adapter's last life sign.
         */
        public String intervalComparator;
        public Long interval;
        public String policy;
    }


    /**
     * Registers or updates an adapter from the posted parameters.
     */
    IToolAdapter postRegister(ParamsPostAdapterRegistry params) throws TeamRepositoryException;
    
    IToolAdapter[] getAdapters(ParamsGetAdapterRegistry params) throws TeamRepositoryException;
    
    /**
     * Deletes the adapter named by the lookup parameters.
     */
    void postDeleteRegistry(ParamsGetAdapterRegistry params) throws TeamRepositoryException;
    
    ToolAdapterDTO[] getAdaptersDTO(ParamsGetAdapterRegistry params) throws TeamRepositoryException;

    ToolAdapterDTO postRegisterDTO(ParamsPostAdapterRegistry params) throws TeamRepositoryException;

    /**
     * Converts a list of IToolAdapters to {@link ToolAdapterDTO} objects
     * 
     * @param adapters List of adapters to convert
     * @return ToolAdapterDTO The list of the adapters as ToolAdapterDTO
     */
    public ToolAdapterDTO[] toDTO(IToolAdapter[] adapters) throws TeamRepositoryException;

    /**
     * Converts a IToolAdapter to {@link ToolAdapterDTO} object
     * 
     * @param adapter The adapter to convert
     * @return ToolAdapterDTO The adapter as ToolAdapterDTO
     */
    public ToolAdapterDTO toolAdapterToDTO(IToolAdapter adapter) throws TeamRepositoryException;

    /**
     * Extracts Machine data from a given IToolAdapter and places it into
     * a MachineDTO object
     * @param adapter  The adapter you want to extract machine data from
     * @return         The extracted machine data encapsulated in a MachineDTO object
     */
    public MachineDTO getMachineDTO(IToolAdapter adapter) throws TeamRepositoryException;
    
	/**
	 * Searches for registered {@link IToolAdapter}s matching the supplied search parameters.
	 * 
	 * @param params The search parameters
	 * @return A {@link SearchResultDTO} with the {@link IToolAdapter}s that match the search query.
	 * @throws TeamRepositoryException
     */
	SearchResultDTO getSearchAdaptersDTO(ParamsSearchAdapters params) throws TeamRepositoryException;
}
