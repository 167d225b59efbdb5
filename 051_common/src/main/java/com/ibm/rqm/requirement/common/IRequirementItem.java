/*
 * Describes a requirement as a repository item with id, ReqPro key, name, tag, description, status
 * and its update time, priority, review status, version, package infos and a requirement type
 * handle. Nested public-field classes model data exchanged with ReqPro: an item with its
 * attributes, entries of a view or a package, and a paging result that wraps one page of item
 * configs. These classes have no accessors, so callers fill and read the fields directly.
 */
package com.ibm.rqm.requirement.common;

import com.ibm.team.repository.common.IItemType;

import java.util.List;

public interface IRequirementItem extends IRequirementItemHandle, com.ibm.team.repository.common.ISimpleItem, com.ibm.team.repository.common.IExtensibleItem  {
    
    
    /**
     * Looked up from the model's RequirementItem class name when the interface initialises.
     */
    public static final IItemType ITEM_TYPE = 
            IItemType.IRegistry.INSTANCE.getItemType(com.ibm.rqm.requirement.common.model.RequirementPackage.eINSTANCE.getRequirementItem().getName(), "com.ibm.rqm.requirement");
    
    /**
     * This class defines the structure of Requirements included in a ReqPro View.
     */
    @SuppressWarnings("unused")
    public static class RequirementItemConfig {
        /**
         * Every field except attributes is a String, and each starts as null until assigned.
         */
        public String version;
        public String name;
        public String description;
        public String tag;
        public String reqKey;
        public String priority;
        public String reviewStatus;
        public String suspect;
        public String stability;
        public String packageInfo;
        public String guid;
        /**
         * Each entry is a name/value pair of type RequirementAttributeConfig.
         */
        public List<RequirementAttributeConfig> attributes;
    }
    
    /**
     * This class defines the structure of an attribute included in a Requirement.
     */
    @SuppressWarnings("unused")
    public static class RequirementAttributeConfig {
        /**
         * Both the name and the value are held as text.
         */
        public String name;
        public String value;
    }

    /**
     * This class defines the structure of the Requirements in a ReqPro View.
     */
    @SuppressWarnings("unused")
    public static class RequirementViewConfig {
        /**
         * Every field is a String, including versionDateTime and requirementNumber, so callers
         * parse dates and numbers themselves.
         */
        public String key;
        public String requirementNumber;
        public String name;
        public String description;
        public String typeName;
        public String typePrefix;
        public String packageName;
        public String guid;
        public String versionDateTime;
        public String reqproVersion;
    }
    
    /**
     * This class defines the structure of the Requirements in a ReqPro Package.
     */
    @SuppressWarnings("unused")
    public static class RequirementPackageConfig {
        public String key;
        /**
         * The count is a String, so it must be converted before any arithmetic.
         */
        public String count;
        public String name;
        public String description;
        public String guid;
    }
    
    /**
     * This class defines the structure of a Paging info
     */
    @SuppressWarnings("unused")
    public static class RequirementPagingInfoConfig {
        /**
         * Offsets and totals are Strings, so callers convert them before computing positions. For
         * example, initOffset "0" and endOffset "49" must be parsed before deriving a page span.
         */
        public String endOffset;
        public String initOffset;
        public String totalRequirements;
        public String reqNumberOnPage;
        /**
         * Holds the item configs of this one page.
         */
        public List<RequirementItemConfig> requirementItemConfigs;
    }
    
    public int getId();

	public void setId(int id);
	
	public String getReqKey();

	public void setReqKey(String reqKey);

	public String getName();

	public void setName(String name);
	
	public String getTag();

	public void setTag(String id);

	public String getDescription();

	public void setDescription(String description);
	
	/**
	 * The status pairs with the statusUpdateTime accessors below, which hold the moment it
	 * changed.
	 */
	public String getStatus();

	public void setStatus(String status);

	public String getPriority();

	public void setPriority(String priority);

	public String getReviewStatus();

	public void setReviewStatus(String reviewStatus);

	public String getVersion();

	public void setVersion(String version);
	
	public java.sql.Timestamp getStatusUpdateTime();
		
	public void setStatusUpdateTime(java.sql.Timestamp statusUpdateTime);
	
	/**
	 * Raw List with no setter; its element type is not declared here.
	 */
	public java.util.List getPackageInfos();
	
	/**
	 * The setter comes before its getter, and both take a handle rather than a full type item.
	 */
	public void setRequirementType(IRequirementTypeHandle requirementTypeHandle);
	
	public IRequirementTypeHandle getRequirementType(); 
	
	
}
