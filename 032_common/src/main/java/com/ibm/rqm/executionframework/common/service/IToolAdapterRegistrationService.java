package com.ibm.rqm.executionframework.common.service;

import com.ibm.rqm.executionframework.common.IInstruction;
import com.ibm.rqm.executionframework.common.IToolAdapter;
import com.ibm.rqm.executionframework.common.IToolAdapterHandle;
import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * The Service interface for managing {@link IToolAdapter}s.
 * 
 */
public interface IToolAdapterRegistrationService extends ITestArtifactCommon {
    /**
     * Default cap on the number of adapters a search returns when no other limit is given.
     */
    public static final int PREF_SEARCH_RESULT_LIMIT_DEFAULT = 1000;

    /**
     * Values accepted by searchRegisteredToolAdapter to filter adapters by availability.
     */
    public enum AdapterStatus {
        AVAILABLE,
        UNAVAILABLE;
    };

    /**
     * Get an {@link IToolAdapter} that matches the supplied values.
     * 
     * @param adapterId The ID of the Adapter you're looking for.
     * @param externalId The external Id of the Adapter you're looking for.
     * @param type The type of the Adapter.
     * @param name The name used by the corresponding Adapter Wrapper to differentiate other Adapters with the same type.
     * @param hostname The hostname of the Adapter you are looking for.
     * @return The corresponding {@link IToolAdapter}s, or an empty array if none were found.
     * @throws TeamRepositoryException
     */
    public IToolAdapter[] getRegisteredToolAdapter(int adapterId, String externalId, String type, String name,
            String hostname, IProjectAreaHandle defaultProjectAreaHandle) throws TeamRepositoryException;

    /**
     * Registers an {@link IToolAdapter} with the specified values.
     * 
     * @param externalId The external Id of the Adapter.
     * @param type The type of the Adapter.
     * @param name The name used by the corresponding Adapter Wrapper to differentiate other Adapters with the same type.
     * @param hostName The hostname that the Adapter resides on
     * @param lastHeartBeat The last-contacted timestamp of the adapter. In ms.
     * @param vendor The vendor-name string of the Adapter.
     * @param instructions Any vendor-specific instructions for the Adapter to run.
     * @param projectAreaHandle
     * @return The registered {@link IToolAdapter}.
     * @throws TeamRepositoryException
     */
    public IToolAdapter registerToolAdapter(String externalId, String type, String name, String hostName, long lastHeartBeat, String vendor, IInstruction[] instructions,
                                    IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    /**
     * Updates the fields of the {@link IToolAdapter}s with the specified ID, assuming such an Adapter is contained in the
     * repository.
     * 
     * @param adapterId The unique ID of the Adapter you've looking for.
     * @param externalId The external Id of the Adapter.
     * @param type The type of the Adapter.
     * @param name The name used by the corresponding Adapter Wrapper to differentiate other Adapters with the same type.
     * @param hostName The hostname that the Adapter resides on
     * @param lastHeartBeat The last-contacted timestamp of the adapter. In ms.
     * @param vendor The vendor-name string of the Adapter.
     * @param instructions Any vendor-specific instructions for the Adapter to run.
     * @param removeInstructions Any instructions to be removed from the vendor-specific instructions.
     * @param clearInstructions if true, remove all instruction objects from adapter
     * @param pollingInterval the interval in miliseconds that the adapter polls the server
     * @param projectAreaHandle
     * @return The {@link IToolAdapter} that is updated by this operation.
     * @throws TeamRepositoryException
     */
    public IToolAdapter updateRegisteredToolAdapter(int adapterId, String externalId, String type, String name,
            String hostName, long lastHeartBeat, String vendor, IInstruction[] instructions, String[] removeInstructions,
            boolean clearInstructions, long pollingInterval, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    /**
     * Deletes the supplied {@link IToolAdapter} from the repository.
     * 
     * @param adapter IToolAdapters that you want to delete.
     * @param projectAreaHandle
     * @throws TeamRepositoryException
     */
    public void deleteToolRegistry(IToolAdapterHandle adapter, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    /**
     * Get ALL the registered Adapters in the repository
     * 
     * @return The corresponding {@link IToolAdapter}s, or an empty array if none were found.
     * @throws TeamRepositoryException
     */
    public IToolAdapter[] findAllRegisteredToolAdapter(IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    /**
     * Get the {@link IToolAdapter}s that match the supplied hostname
     * 
     * @param hostName The hostname used to filter for the Adapters
     * @return The corresponding {@link IToolAdapter}s, or an empty array if none were found.
     * @throws TeamRepositoryException
     */
    public IToolAdapter[] findToolAdapterByHostName(String hostName, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    /**
     * Get the {@link IToolAdapter}s that match the supplied name string
     * 
     * @param name The name used to filter for the Adapters
     * @return The corresponding {@link IToolAdapter}s, or an empty array if none were found.
     * @throws TeamRepositoryException
     */
    public IToolAdapter[] findToolAdapterByName(String name, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    /**
     * Get the {@link IToolAdapter} that matches the supplied Id
     * 
     * @param adapterId The ID used to filter for the Adapters
     * @return The corresponding {@link IToolAdapter}.
     * @throws TeamRepositoryException
     */
    public IToolAdapter findToolAdapterById(int adapterId, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    /**
     * Fetches the {@link IToolAdapter} that match the supplied name,hostname and Type.
     * 
     * @param name The name used to filter for the Adapters
     * @param hostName The hostname used to filter for the Adapters
     * @param adapterType The fully-qualified type ID of the IToolAdapter you want to find.
     * @return The {@link IToolAdapter}s, or an empty array if none were found.
     * @throws TeamRepositoryException
     */
    public IToolAdapter[] findToolAdapterByNameAndHostNameAndType(String name, String hostName, String adapterType, IProjectAreaHandle defaultProjectAreaHandle)
            throws TeamRepositoryException;

    /**
     * Fetches the {@link IToolAdapter} that match the supplied Type AND have a managed instruction for the supplied Testcell
     * 
     * @param adapterType The Adapter Type used to filter for the Adapters
     * @param taTestCellId The ID of the TestCell that the returned adapter needs an instruction for.
     * @return The {@link IToolAdapter}s, or an empty array if none were found.
     * @throws TeamRepositoryException
     */
    public IToolAdapter[] findToolAdapterByTypeAndTestcell(String adapterType, String taTestCellId, IProjectAreaHandle projectAreaHandle)
            throws TeamRepositoryException;

    /**
     * Creates a blank instruction. The blank instruction can be sent to
     * {@link #updateRegisteredToolAdapter} to be used as an instruction for a Tool Adapter.
     * 
     * @return A blank {@link IInstruction}.
     * @throws TeamRepositoryException
     */
    public IInstruction createInstruction() throws TeamRepositoryException;

    /**
     * Finds an adapter whose external Id is the same as the supplied string.
     * 
     * @param externalId The unique external Id of an adapter
     * @param projectAreaHandle The current {@link IProjectAreaHandle}
     * @return An {@link IToolAdapter} that has a matching external Id.
     * @throws TeamRepositoryException
     */
    public IToolAdapter findToolAdapterByExternalId(String externalId, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;

    /**
     * Searches for registered {@link IToolAdapter}s.
     * 
     * @param projectAreaHandle The current {@link IProjectAreaHandle}
     * @param policy The SearchLimitPolicy to aid in returning a subset of results.
     * @param includeItemProfile When true, all attributes of the {@link IToolAdapter} are fetched
     * @param resultLimit The maximum number of results to return.
     * @param adapterTypes The adapter types to match.
     * @param status The {@link AdapterStatus} values to match.
     * @param hostName The host name of the {@link IToolAdapter}.
     * @param ipAddress The Internet Protocol address of the {@link IToolAdapter} as a String
     * @param interval The interval, in milliseconds, representing when the {@link IToolAdapter} captured a life sign.
     * @return An {@link ISearchResult} that contains the {@link IToolAdapter}s that match the search query.
     * @throws TeamRepositoryException
     */
    public ISearchResult searchRegisteredToolAdapter(IProjectAreaHandle projectAreaHandle, SearchLimitPolicy policy,
                                                     boolean includeItemProfile, int resultLimit, String[] adapterTypes, AdapterStatus[] status, String hostName,
                                                     String ipAddress, Long interval) throws TeamRepositoryException;
}
