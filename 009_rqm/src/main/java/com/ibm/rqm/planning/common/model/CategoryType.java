package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.SimpleItem;

/**
 * Defines a kind of category in a project area; its flags and links shape how categories of this
 * type are chosen.
 */
public interface CategoryType extends SimpleItem, CategoryTypeHandle, ICategoryType {

	/**
	 * Get the value of the name property
	 * 
	 * @return the value of the name property
	 */
	String getName();

	/**
	 * Set the value of the name property
	 * 
	 * @param value
	 */
	void setName(String value);

	void unsetName();

	boolean isSetName();

	/**
	 * Get the value of the originator property
	 * @return the value of the originator property
	 */
	IContributorHandle getOriginator();

	/**
	 * Set the value of the originator property
	 * @param value
	 */
	void setOriginator(IContributorHandle value);

	void unsetOriginator();

	boolean isSetOriginator();

	/**
	 * Get the value of the archived property
	 * @return the value of the archived property
	 */
	boolean isArchived();

	/**
	 * Set the value of the archived property
	 * @param value
	 */
	void setArchived(boolean value);

	void unsetArchived();

	boolean isSetArchived();

	/**
	 * Get the value of the scope property
	 * @return the value of the scope property
	 */
	String getScope();

	/**
	 * Set the value of the scope property
	 * @param value
	 */
	void setScope(String value);

	void unsetScope();

	boolean isSetScope();

	/**
	 * Get the value of the projectArea property
	 * @return the value of the projectArea property
	 */
	IProjectAreaHandle getProjectArea();

	/**
	 * Set the value of the projectArea property
	 * @param value
	 */
	void setProjectArea(IProjectAreaHandle value);

	void unsetProjectArea();

	boolean isSetProjectArea();

	/**
	 * Get the value of the defaultCategory property
	 * @return the value of the defaultCategory property
	 */
	ICategoryHandle getDefaultCategory();

	/**
	 * Set the value of the defaultCategory property
	 * @param value
	 */
	void setDefaultCategory(ICategoryHandle value);

	void unsetDefaultCategory();

	boolean isSetDefaultCategory();

	/**
	 * Get the value of the required property
	 * @return the value of the required property
	 */
	boolean isRequired();

	/**
	 * Set the value of the required property
	 * @param value
	 */
	void setRequired(boolean value);

	void unsetRequired();

	boolean isSetRequired();

	/**
	 * Get the value of the dependsOn property
	 * @return the value of the dependsOn property
	 */
	ICategoryTypeHandle getDependsOn();

	/**
	 * Set the value of the dependsOn property
	 * @param value
	 */
	void setDependsOn(ICategoryTypeHandle value);

	void unsetDependsOn();

	boolean isSetDependsOn();

	/**
	 * Get the value of the multiSelectable property
	 * @return the value of the multiSelectable property
	 */
	boolean isMultiSelectable();

	/**
	 * Set the value of the multiSelectable property
	 * @param value
	 */
	void setMultiSelectable(boolean value);

	void unsetMultiSelectable();

	boolean isSetMultiSelectable();

	/**
	 * Get the value of the externalId property
	 * @return the value of the externalId property
	 */
	String getExternalId();

	/**
	 * Set the value of the externalId property
	 * @param value
	 */
	void setExternalId(String value);

	void unsetExternalId();

	boolean isSetExternalId();


    boolean isPurged();

    void setPurged(boolean value);

    void unsetPurged();

    boolean isSetPurged();

    String getExternalURI();

    void setExternalURI(String value);

    void unsetExternalURI();

    boolean isSetExternalURI();

    boolean isComplete();

    void setComplete(boolean value);

    void unsetComplete();

    boolean isSetComplete();
}
