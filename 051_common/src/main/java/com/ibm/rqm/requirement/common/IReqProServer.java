/*
 * Describes a ReqPro server entry: protocol, host name, int port, server version, display name and
 * archived flag.
 */
package com.ibm.rqm.requirement.common;

import com.ibm.team.repository.common.IItemType;

public interface IReqProServer extends IReqProServerHandle, com.ibm.team.repository.common.ISimpleItem, com.ibm.team.repository.common.IExtensibleItem  {

	public static final IItemType ITEM_TYPE = 
		IItemType.IRegistry.INSTANCE.getItemType(com.ibm.rqm.requirement.common.model.RequirementPackage.eINSTANCE.getReqProServer().getName(), "com.ibm.rqm.requirement");
	
	/**
	 * Protocol, host name and port are kept as separate fields; nothing here joins them into one
	 * address.
	 */
	public String getProtocol();
	
	public void setProtocol(String protocol);
	
	public String getHostname();
	
	public void setHostname(String hostname);
	
	/**
	 * The port is an int here, whereas IRequirementConnection keeps its port as a String.
	 */
	public int getPort();
	
	public void setPort(int port);
	
	public String getServerVersion();
	
	public void setServerVersion(String serverVersion);

	public String getName();
	
	public void setName(String name);
	
	public boolean isArchived();
	
	public void setArchived(boolean archived);
}
