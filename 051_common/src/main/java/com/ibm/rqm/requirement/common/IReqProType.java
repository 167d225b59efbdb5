/*
 * Describes a ReqPro requirement type by name and prefix. A nested config class also carries a
 * description and attribute names as public fields.
 */
package com.ibm.rqm.requirement.common;

import com.ibm.team.repository.common.IItemType;

import java.util.List;

public interface IReqProType extends IReqProTypeHandle, com.ibm.team.repository.common.ISimpleItem, com.ibm.team.repository.common.IExtensibleItem {

	
	/**
	 * This class defines the configuration of the Requirement Type.
	 */
	@SuppressWarnings("unused")
    public static class RequirementTypeConfig {
	    /**
	     * There are no accessors, and every field, including the attributes list, is null until
	     * assigned.
	     */
	    public String name;
	    public String prefix;
	    public String description;
	    public List<String> attributes;
	}
	
	public static final IItemType ITEM_TYPE = 
		IItemType.IRegistry.INSTANCE.getItemType(com.ibm.rqm.requirement.common.model.RequirementPackage.eINSTANCE.getReqProType().getName(), "com.ibm.rqm.requirement");

	/**
	 * Only the prefix and name are on the item; the config's description and attributes have no
	 * accessors here.
	 */
	public String getPrefix();
	
	public void setPrefix(String prefix);
	
	public String getName();
	
	public void setName(String name);
}
