/*
 * Declares the service contract for tool adapters in a project area: registering, updating,
 * saving, deleting, finding them by host, name, type, test cell, id or external id, paged
 * searching, ranking them for execution and building a filter predicate. It extends
 * ITestArtifactCommon. Registration and update both take IInstruction arrays, and
 * createInstruction returns that same IInstruction type. Every method declares
 * TeamRepositoryException.
 */
package com.ibm.rqm.execution.common.service;

import com.ibm.rqm.execution.common.IInstruction;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.ast.IPredicate;

public interface IToolAdapterRegistrationService extends ITestArtifactCommon {
	
	/**
	 * Although not written final, an interface field is implicitly public static final, so this
	 * value of 1000 is a constant just like the next one.
	 */
	public static int PREF_SEARCH_RESULT_LIMIT_DEFAULT = 1000;
	/**
	 * A separate constant that happens to share the value 1000; changing one leaves the other as
	 * it is.
	 */
	public static final int ADAPTER_SEARCH_MAX_RESULT_SIZE = 1000;
	
	/**
	 * Two-valued status, used as the element type of the status filter in
	 * searchRegisteredToolAdapter.
	 */
	public enum AdapterStatus { 
		AVAILABLE,  
		UNAVAILABLE;
		}
    /**
     * Takes an int max plus credentials, host and port, all as Strings; the port is text here,
     * whereas updateRegisteredToolAdapter takes a long toolPort.
     */
    public IToolAdapter[] getRegisteredToolAdapter( int max, String username,
    		String password, String hostName, String port, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException ;
	public IToolAdapter registerToolAdapter(String name, String type, String testEnv, String hostname,
			long version, String platform, IInstruction[] instruction, IProjectAreaHandle projectAreaHandle)
			throws TeamRepositoryException;
    /**
     * Targets an existing adapter through its handle and returns the resulting IToolAdapter;
     * instructions and supported actions are passed as arrays, and limits as longs.
     */
    public IToolAdapter updateRegisteredToolAdapter ( IToolAdapterHandle toolAdapterHandle, String toolVersion, 
    		String toolInfo, String license, String proxyUserid, long toolPort, 
    		String proxyPassword, IInstruction[] installationInstructions, 
    		String[] supportedActions, boolean bone, long maxExecution, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
	public void deleteToolRegistry(IToolAdapterHandle iToolAdapterHandle, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
	public  IToolAdapter[] findAllRegisteredToolAdapter(IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
	public IToolAdapter[] findToolAdapterByHostName(String hostName, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
	public IToolAdapter[] findToolAdapterByName(String toolType, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
	public IToolAdapter findToolAdapterById(int Id, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
	public IToolAdapter[] findToolAdapterByNameAndHostNameAndType(String type, String hostname, String testEnv,
			IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
	public IToolAdapter[] findToolAdapterByTypeAndTestcell(String toolType, String testCell, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
	public IInstruction createInstruction() throws TeamRepositoryException;
	public IToolAdapter findToolAdapterByExternalId(String externalId, IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException;
	/**
	 * Returns an ISearchResult rather than an adapter array, with paging expressed by an int
	 * pageSize and a boxed Long localPageIndex. Status here is AdapterStatus values, while
	 * getToolAdapterFilterPredicate takes status as Strings.
	 */
	public ISearchResult searchRegisteredToolAdapter(IProjectAreaHandle projectAreaHandle, SearchLimitPolicy policy,
			boolean ascendingOnType, int pageSize, String[] orderingParam, AdapterStatus[] status, String type,
			String hostName, String testEnv, Long localPageIndex) throws TeamRepositoryException;
	public IToolAdapter save(IToolAdapter adapter) throws TeamRepositoryException;

	/**
	 * The boxed Integer assignedTokens can be null, unlike the int priority; final on the UUID
	 * parameter places no constraint on implementations.
	 */
	public IToolAdapter[] searchAdaptersInRankForExecution(IProjectAreaHandle projectAreaHandle, String adapterType, boolean includeUnAvailable, Integer assignedTokens, final UUID testExecutionRecordId, int priority) throws TeamRepositoryException;

	/**
	 * Builds a query predicate instead of running a search; assignedTokens, startTime and endTime
	 * are boxed, so they may be passed as null.
	 */
	IPredicate getToolAdapterFilterPredicate(IProjectAreaHandle context, boolean allStateIncluded, String[] status,
			String valueString, String type, Integer assignedTokens, String hostName, Long startTime, Long endTime,
			int priority, String lockedBy, int poolSize) throws TeamRepositoryException;
}
