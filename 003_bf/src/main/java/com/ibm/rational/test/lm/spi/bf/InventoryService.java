package com.ibm.rational.test.lm.spi.bf;

import com.brinonix.services.client.api.APIClientConnection;
import com.brinonix.services.client.dbo.Manifest;
import com.brinonix.services.client.dbo.Selector;
import com.brinonix.services.client.dbo.Server;
import com.brinonix.services.client.dbo.ServerAuth;
import com.brinonix.services.common.dbo.ServerDBO;
import com.ibm.rational.test.lm.spi.bf.common.BFAPIClientConnectionException;
import com.ibm.rational.test.lm.spi.bf.common.DiscoveryUnitsMapKey;
import com.ibm.rational.test.lm.spi.bf.common.ServerAgent;
import com.ibm.rational.test.lm.spi.bf.common.StatusPollUnit;
import com.ibm.rational.test.lm.spi.bf.common.TopologyParser;
import com.ibm.rational.test.lm.spi.bf.internal.APIExceptionHandle;
import com.ibm.rational.test.lm.spi.bf.internal.BFAPIClientConnection;
import com.ibm.rational.test.lm.spi.bf.internal.BrinoNixArtifacts;
import com.ibm.rational.test.lm.spi.bf.internal.DiscoveryThread;
import com.ibm.rational.test.lm.spi.bf.internal.DiscoveryUnit;
import com.ibm.rational.test.lm.spi.bf.internal.StatusPollThread;
import com.ibm.rational.test.lm.spi.bf.utils.CreateTopology;
import com.ibm.rational.test.lm.spi.common.SPIException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * InventoryService is responsible for the following functions,
 * 
 * 1 Add an asset described by a given input XML
 * 2 List all existing assets
 * 3 Delete an existing asset
 * 4 Change an exiting asset
 * 
 *
 */

public class InventoryService {
	
	/*
	 * The only InventoryService instance
	 */
	public static final InventoryService INSTANCE =  new InventoryService();
	
	private Object m_lock = new Object();
	
	/**
	 * Add an asset to the Build Forge and return its topology xml
	 * return null when the server agent could not be created or updated
	 * @param xml
	 * @param provider_server_name
	 * @param provider_server_port
	 * @return topology xml of the asset
	 * @throws SPIException
	 */
	public String addAsset(String xml, String provider_server_name, int provider_server_port) throws SPIException{
		// create a topology parser
		TopologyParser topParser = new TopologyParser();
    	ServerAgent serverAgent = topParser.parseToServerAgent(xml);
    	// get information needed from serverAgent.
    	String serverId = serverAgent.getServerId();
    	String hostname = serverAgent.getHostname();
    	String ipAddress = serverAgent.getIpAddress();
    	String agentDirectory = serverAgent.getPath();
    	String username = serverAgent.getUsername();
    	String password = serverAgent.getPassword();
    	String port = serverAgent.getPort();
    	
    	Server server = null;
    	
    	// Only an existing id is looked up. With no id, or an id that finds no server, a new agent
    	// is created further down.
    	if(serverId != null){
    		server = this.getSeverAgentById(serverId, provider_server_name, provider_server_port);
    	}
    	
    	// TODO: replace this with TopologyParser.check(xml) ?
    	if(hostname == null || hostname.length() <= 0 || agentDirectory == null 
    			|| agentDirectory.length() <= 0 || username == null || username.length() <= 0 
    			|| password == null || password.length() <= 0){
    		throw new SPIException("Required parameters for adding asset to Build Forge should not be null");
    	}
    	
    	// A selector is created only for a new agent. An updated agent keeps whatever selector it
    	// already has.
    	if(server == null){
    		serverId = this.createServerAgent(provider_server_name, provider_server_port, hostname, ipAddress, 
    				agentDirectory, username, password, port);
    		if(serverId != null){
    			this.createSelector(provider_server_name, provider_server_port, serverId);
    		}
    	}else{
    		serverId = this.updateServerAgent(provider_server_name, provider_server_port, server, hostname, ipAddress, 
    				agentDirectory, username, password, port);
    	}
    	
    	// serverId is null when creating or updating did not give back an id. The caller then gets
    	// null instead of a topology.
    	if(serverId != null){
    		// use serverId to update the asset's manifest to get the exact asset info.
    		return this.updateAssetById(serverId, provider_server_name, provider_server_port);
    	}else{
    		return null;
    	}
	}

	public void cancelStatusPoll(String serverId, String provider_server_name, int provider_server_port) throws SPIException {
		// A new unit is built from the same three values used to start polling. Cancelling depends
		// on the poll thread matching units by those values.
		StatusPollUnit unit = new StatusPollUnit(serverId, provider_server_name, provider_server_port);
		StatusPollThread thread = StatusPollThread.getInstance();
		thread.cancelStatusPollUnit(unit);
	}
	/**
	 * update the inventory information by parsing to manifest and return it to topology xml
	 * and the External id is built with
	 * <serverName>:<serverId>
	 * @param provider_server_name
	 * @param provider_server_port
	 * @return
	 * @throws SPIException
	 */
	public String updateAllAssets(String provider_server_name, int provider_server_port) throws SPIException {
		
		Manifest agentManifest = null;
		List<Server> servers = null;
		String XMLString = null;
		
		// key: <serverName>:<serverId>
		HashMap<String, Manifest> assetMapping = new HashMap<String, Manifest>();
		BFAPIClientConnection systemConn = null;
		try{
			// Each public call opens its own connection and closes it in finally. Close errors are
			// ignored, so they never hide the result or the exception from the body.
			systemConn = BFAPIClientConnection.getConnection(provider_server_name,provider_server_port);
			servers = Server.findAll(systemConn.getConnection());
			Iterator<Server> server = servers.iterator();
			while(server.hasNext()) {
				Server serverAgent = server.next();
				String serverName = serverAgent.getName();
				agentManifest = serverAgent.getManifest();
				// The map key is "<name>:<id>". For example, a server named agent1 with id 7 gives
				// "agent1:7". As a HashMap, the order of entries in the XML is not fixed.
				String serverInfo = serverName + ":" + serverAgent.getServerId();
				assetMapping.put(serverInfo, agentManifest);
			}
			
			XMLString = manifestToXML(assetMapping);
		}catch (Exception e) {
			// Every exception from the lookup goes through this handler. XMLString stays null
			// unless the handler throws.
			APIExceptionHandle.handleAPIExceptions(e);
		}
		finally
		{
			try {
				if(systemConn != null)
					systemConn.close();
			} catch (BFAPIClientConnectionException ex) {

			}
		}
		return XMLString;
	}
	
	public String listAllAssetIds(String provider_server_name, int provider_server_port) throws SPIException {
		BFAPIClientConnection systemConn = null;
		List<Server> servers = null;
		String XMLString = null;
		try{
			systemConn = BFAPIClientConnection.getConnection(provider_server_name,provider_server_port);
			servers = Server.findAll(systemConn.getConnection());
			Iterator<Server> server = servers.iterator();
			List<String> serverIds = new ArrayList<String>();
			while(server.hasNext()) {
				Server serverAgent = server.next();
				// Ids are turned into strings so the XML gets the same text form that the other
				// methods take back in through Integer.valueOf.
				String serverId = String.valueOf(serverAgent.getServerId());
				serverIds.add(serverId);
			}
			XMLString = serverIdToXML(serverIds);
		}catch (Exception e) {
			APIExceptionHandle.handleAPIExceptions(e);
		}
		finally
		{
			try {
				if(systemConn != null)
					systemConn.close();
			} catch (BFAPIClientConnectionException ex) {

			}
		}
		return XMLString;
	}
	public String updateAssetById(String serverId, String provider_server_name, int provider_server_port) throws SPIException {
		Manifest agentManifest = null;
		// key: <serverName>:<serverId>
		HashMap<String, Manifest> assetMapping = new HashMap<String, Manifest>();
		String XMLString = null;;
		BFAPIClientConnection systemConn = null;
		try{
			systemConn = BFAPIClientConnection.getConnection(provider_server_name,provider_server_port);
			// serverId must parse as an int. If it does not, NumberFormatException goes to the
			// handler like any API error.
			Server serverAgent = Server.findById(systemConn.getConnection(), Integer.valueOf(serverId));
			String serverName = serverAgent.getName();
			agentManifest = serverAgent.getManifest();
			// if manifest is null, then refresh it. 
			// notice: this action takes long time.
			if(agentManifest == null){
				// The refresh is given 30000 as its argument and blocks this call meanwhile. Its
				// result is read back with getManifest() below rather than taken from the call.
				serverAgent.refreshManifest(30000);
				agentManifest = serverAgent.getManifest();
			}
			
			String serverInfo = serverName + ":" + serverId;
			assetMapping.put(serverInfo, agentManifest);
			XMLString = manifestToXML(assetMapping);
		}catch (Exception e) {
			APIExceptionHandle.handleAPIExceptions(e);
		}
		finally
		{
			try {
				if(systemConn != null)
					systemConn.close();
			} catch (BFAPIClientConnectionException ex) {
			}
		}
		return XMLString;
	}
	
	private String createServerAgent(String provider_server_name, int provider_server_port, String hostName, String ipAddress, String rlmAgentDirectory,
			String userName, String password, String port) throws SPIException {
		BFAPIClientConnection systemConn = null;
		String serverId = null;
		try{
			systemConn = BFAPIClientConnection.getConnection(provider_server_name,provider_server_port);
			BrinoNixArtifacts bfArtifact = new BrinoNixArtifacts();
			serverId = bfArtifact.createRtlmAgent(systemConn.getConnection(),
										 hostName, ipAddress, rlmAgentDirectory, userName, password, port);
		}catch (Exception e) {
			APIExceptionHandle.handleAPIExceptions(e);
		}
		finally
		{
			try {
				if(systemConn != null)
					systemConn.close();
			} catch (BFAPIClientConnectionException ex) {

			}
		}
		return serverId;
	}
	
	private String updateServerAgent(String provider_server_name, int provider_server_port, Server serverAgent, String hostName, String ipAddress, String agentDirectory,
			String userName, String password, String port) throws SPIException {
		BFAPIClientConnection systemConn = null;
		String serverId = null;
		try{
			systemConn = BFAPIClientConnection.getConnection(provider_server_name,provider_server_port);
			BrinoNixArtifacts bfArtifact = new BrinoNixArtifacts();
			serverId = bfArtifact.updateRtlmAgent(systemConn.getConnection(), serverAgent,
										 hostName, ipAddress, agentDirectory, userName, password, port);
		}catch (Exception e) {
			APIExceptionHandle.handleAPIExceptions(e);
		}
		finally
		{
			try {
				if(systemConn != null)
					systemConn.close();
			} catch (BFAPIClientConnectionException ex) {

			}
		}
		return serverId;
	}
	
	/**
	 * delete an existing asset from Build Forge
	 * together with its server auth and selector.
	 * @param hostname
	 * @param port
	 * @param serverId
	 */
	public void deleteAsset(String hostname, int port, String serverId) throws SPIException {
		BFAPIClientConnection systemConn = null;
		try{
			systemConn = BFAPIClientConnection.getConnection(hostname, port);
			APIClientConnection conn = systemConn.getConnection();
			Server server = Server.findById(conn, Integer.valueOf(serverId));
			if(server != null) {
				// The name and auth id are read after delete() from the object already held in
				// memory. Deleting the auth and the selector still depends on those fields staying
				// readable.
				server.delete();
				String authId = server.getAuthId();
				if(authId != null){
					// A failure deleting the auth or the selector is swallowed, so the server
					// delete still counts as done and the rest of the cleanup goes on.
					try{
						ServerAuth.deleteById(conn, authId);
					}catch(Exception e){
					}
				}
				
				// The selector is looked up under the server's name, the same key createSelector
				// uses when it asks for the selector. A rename on either side would leave
				// selectors behind on delete.
				String selectorId = server.getName();
				if(selectorId != null){
					Selector selector = Selector.findById(conn, selectorId);
					if(selector != null){
						try{
							selector.delete();
						}catch(Exception e){
						}
					}
				}
				// TODO: do we need to delete the related manifest/agent?
			}
			
		}catch (Exception e) {
			APIExceptionHandle.handleAPIExceptions(e);
		}
		finally
		{
			try {
				if(systemConn != null)
					systemConn.close();
			} catch (BFAPIClientConnectionException ex) {
			}
		}
	}
	
	/*******************discovery all related codes************/

	/**
     * Add a discovery operation to discovery thread and return the operationId and its related topology
     * @param hostname
     * @param port
     * @return String
     */
    public String discoveryAll(String hostname, int port)throws SPIException{
    	// generate a random operationId
    	String operationId = generateOperationId();

    	//get all ServerAgents & put them into one Unit
    	List<Server> servers = this.getAllServerAgents(hostname, port);
    	// A discovery is keyed by operation id together with host and port. Status and cancel
    	// calls must pass all three to find it.
    	DiscoveryUnitsMapKey key = new DiscoveryUnitsMapKey(operationId, hostname, port);
    	DiscoveryUnit unit = new DiscoveryUnit(servers);
    	DiscoveryThread thread = DiscoveryThread.getInstance();
    	// add a new discovery unit to the thread
    	thread.addDiscoveryUnit(key, unit);
    	// Starting a Thread twice throws IllegalThreadStateException. The lock keeps two callers
    	// from both seeing isAlive() false and both calling start(). The unit is queued before the
    	// check, so the thread sees it once it runs.
    	synchronized (m_lock) {
			if(!thread.isAlive()){
				thread.start();
			}
		}
    	return CreateTopology.getInstance().createDiscoveryOperationTopology(operationId);
    }
    
    /**
     * Discovery only one server to get its Manifest with an asynchronous action.
     * And its execute status can be obtained by the operationId returned.
     * @param hostname
     * @param port
     * @param serverId
     * @return
     * @throws SPIException 
     */
    public String discoveryById(String hostname, int port, String serverId) throws SPIException{
    	Server server = this.getSeverAgentById(serverId, hostname, port);
    	if(server != null){
    		String operationId = generateOperationId();
    		DiscoveryUnitsMapKey key = new DiscoveryUnitsMapKey(operationId, hostname, port);
    		// A one-element list lets a single server go through the same unit type as
    		// discoveryAll.
    		List<Server> servers = new ArrayList<Server>(1);
    		servers.add(server);
    		DiscoveryUnit unit = new DiscoveryUnit(servers);
    		DiscoveryThread thread = DiscoveryThread.getInstance();
    		// add a new discovery unit to the thread
    		thread.addDiscoveryUnit(key, unit);
    		synchronized (m_lock) {
    			if(!thread.isAlive()){
    				thread.start();
    			}
    		}
    		return CreateTopology.getInstance().createDiscoveryOperationTopology(operationId);
    	}else{
    		throw new SPIException("Can't get server agent on Build Forge by its external id:" + serverId);
    	}
    }
    
    /**
     * Check out whether a discovery operation is actually executed or in the waiting list
     * @param operationId
     * @return String
     */
    public String getDiscoveryRunStatus(String hostname, int port, String operationId) throws SPIException{
    	DiscoveryUnitsMapKey key = new DiscoveryUnitsMapKey(operationId, hostname, port);
    	DiscoveryThread thread = DiscoveryThread.getInstance();
    	// The status is unboxed below, so this lookup must give back a value for the key.
    	Integer runState = thread.getDiscoveryUnitStatus(key);
    	String[] externalIds = null;
    	/**
    	 * if the run state is canceled, then get whatever
    	 * has already been discovered.
    	 * create the DiscoveryOperation XML
    	 */
    	if(runState.intValue() == DiscoveryUnit.CANCELED){
    		// Ids are collected only in the canceled state. For any other state, null is passed
    		// and only the state is written.
    		externalIds = thread.getDiscoveredServerExIdsOnCanceled(key);
    	}
    	return CreateTopology.getInstance().createDiscoveryOperationWithRunState(runState, externalIds);
    }
	
    /**
     * Cancel an unfinished job, which may be in the waiting list
     * @param operationId
     */
    public void cancelDiscovery(String hostname, int port, String operationId) throws SPIException{
    	DiscoveryUnitsMapKey key = new DiscoveryUnitsMapKey(operationId, hostname, port);
    	DiscoveryThread thread = DiscoveryThread.getInstance();
    	// Cancelling uses a newly built key, so the key type has to match by value, not by
    	// reference, for this to reach the queued unit.
    	thread.cancelDiscoveryUnit(key);
    }
	
    /*******************discovery all finished************/
	/*******************update status poll starts here *************/
    
    /**
     * start polling the status of an agent device by its serverId
     * @param serverId
     * @return String
     */
    public String startStatusPollById(String serverId, String provider_server_name, int provider_port) throws SPIException{
    	StatusPollUnit unit = new StatusPollUnit(serverId, provider_server_name, provider_port);
		StatusPollThread thread = StatusPollThread.getInstance();
		thread.addStatusPollUnit(unit);
		// Same start-once guard as in discovery, under the same m_lock, which serves both the
		// discovery and the status poll threads.
		synchronized (m_lock) {
			if(!thread.isAlive()){
				thread.start();
			}
		}
		// The returned XML holds just this one id in the same form listAllAssetIds uses.
		return serverIdToXML(Arrays.asList(serverId));
    }
    
    public String getStatusPollById(String serverId, String provider_server_name, int provider_server_port) throws SPIException{
    	Server server = this.getSeverAgentById(serverId, provider_server_name, provider_server_port);
    	if(server == null){
    		throw new SPIException("Can't get server agent on Build Forge by its external id:" + serverId);
    	}
    	ServerDBO.Error err = server.getError();
    	return this.serverStatusToXML(serverId, err);
    }
    
    /*******************update status poll ends here *************/
    
    private Server getSeverAgentById(String serverId, String provider_server_name, int provider_server_port) throws SPIException{
    	BFAPIClientConnection systemConn = null;
    	Server server = null;
    	try{
			systemConn = BFAPIClientConnection.getConnection(provider_server_name, provider_server_port);
			server = Server.findById(systemConn.getConnection(), Integer.valueOf(serverId));
		}catch (Exception e) {
			APIExceptionHandle.handleAPIExceptions(e);
		}
		finally
		{
			try {
				if(systemConn != null)
					systemConn.close();
			} catch (BFAPIClientConnectionException ex) {
			}
		}
		return server;
    }
    
    private String createSelector(String provider_server_name, int provider_server_port, String serverId) throws SPIException{
    	BFAPIClientConnection systemConn = null;
    	Selector selector = null;
		try{
			systemConn = BFAPIClientConnection.getConnection(provider_server_name,provider_server_port);
			Server server = Server.findById(systemConn.getConnection(), Integer.valueOf(serverId));
			String agentName = server.getName();
			// The selector id is the agent's name. deleteAsset looks the selector up by that same
			// name.
			String selectorId = agentName;
			BrinoNixArtifacts bfArtifact = new BrinoNixArtifacts();
			selector = bfArtifact.getRlmSelector(systemConn.getConnection(), selectorId);
		}catch (Exception e) {
			APIExceptionHandle.handleAPIExceptions(e);
		}
		finally
		{
			try {
				if(systemConn != null)
					systemConn.close();
			} catch (BFAPIClientConnectionException ex) {
			}
		}
		return selector.getSelectorId();
    }
    
	/**
	 * transform the Manifest data into the required XML string
	 * @param assetMapping
	 * @return XML String
	 */
	private String manifestToXML(HashMap<String, Manifest> assetMapping) {
		CreateTopology createTop = CreateTopology.getInstance();
		return createTop.createServerTopology(assetMapping);
	}
	
	/**
	 * transform the list of serverIds' data into the required XML string
	 * @param serverIds
	 * @return
	 */
	private String serverIdToXML(List<String> serverIds) {
		CreateTopology createTop = CreateTopology.getInstance();
		return createTop.createServerTopology(serverIds);
	}
	
	/**
	 * transform the server agent's status into the required XML string
	 * @param serverId
	 * @param err
	 * @return
	 */
	private String serverStatusToXML(String serverId, ServerDBO.Error err) {
		// formulate the required data to be put into xml
		CreateTopology createTop = CreateTopology.getInstance();
		return createTop.createServerStatusTopology(serverId, err);
	}
	
	private String generateOperationId(){
		// The result is always a non-negative decimal string below this bound, never negative. It
		// is not checked against ids already handed out, so two operations can share one id.
		int scope = 0x5FFFFFFD; // the bound itself is not included
		Random random = new Random();
		return String.valueOf(random.nextInt(scope));
	}
	
	/**
	 * The list starts empty so that, if the handler returns without throwing, callers get an empty
	 * list rather than null.
	 */
	private List<Server> getAllServerAgents(String hostname, int port) throws SPIException{
		List<Server> servers = new ArrayList<Server>();
		BFAPIClientConnection systemConn = null;
		try{
			systemConn = BFAPIClientConnection.getConnection(hostname, port);
			servers = Server.findAll(systemConn.getConnection());
		}catch (Exception e) {
			APIExceptionHandle.handleAPIExceptions(e);
			
		}
		finally
		{
			try {
				if(systemConn != null)
					systemConn.close();
			} catch (BFAPIClientConnectionException ex) {

			}
		}
		return servers;
	}

}
