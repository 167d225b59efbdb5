/*
 * Describes a ReqPro project as a repository item: name, username, the getEncPassword value,
 * linked RQM project areas, owning ReqPro server, ReqPro key and archived flag. A nested class
 * holds name and project GUID as bare public fields.
 */
package com.ibm.rqm.requirement.common;

import com.ibm.team.repository.common.IItemType;

public interface IReqProProject extends IReqProProjectHandle, com.ibm.team.repository.common.ISimpleItem, com.ibm.team.repository.common.IExtensibleItem  {

	
	/**
	 * This class defines the configuration of the Requirement Project.
	 */
	@SuppressWarnings("unused")
    public static class RequirementProjectConfig {
	    /**
	     * The fields are public with no accessors, and both stay null until assigned.
	     */
	    public String name;
	    public String projectGUID;
	}
	

	public static final IItemType ITEM_TYPE = 
		IItemType.IRegistry.INSTANCE.getItemType(com.ibm.rqm.requirement.common.model.RequirementPackage.eINSTANCE.getReqProProject().getName(), "com.ibm.rqm.requirement");

	public String getName();
	
	public void setName(String name);
	
	public String getUsername();
	
	public void setUsername(String username);
	
	/**
	 * The value is returned as stored; this interface declares no conversion of it.
	 */
	public String getEncPassword();

	public void setEncPassword(String encPassword);
	
	/**
	 * Raw List with no setter; its element type is not declared here.
	 */
	public java.util.List getRqmProjectAreas();

	public com.ibm.rqm.requirement.common.IReqProServerHandle getReqProServer();
	
	public void setReqProServer(IReqProServerHandle reqProServerHandle);
	
	public boolean isArchived();
	
	public void setArchived(boolean archived);
	
	public String getReqProKey();
	
	public void setReqProKey(String reqProKey);
	
}
