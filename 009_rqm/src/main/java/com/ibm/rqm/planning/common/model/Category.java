package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.SimpleItem;

/**
 * Category item scoped to a project area; each property has a set flag apart from its value.
 */
public interface Category extends SimpleItem, CategoryHandle, ICategory {

	/**
	 * Get the value of the name property
	 * @return the value of the name property
	 */
	String getName();

	/**
	 * Set the value of the name property
	 * @param value
	 */
	void setName(String value);

	/**
	 * Clears the set flag as well as the value, unlike setting null.
	 */
	void unsetName();

	boolean isSetName();

	/**
	 * Get the value of the categoryType property
	 * @return the value of the categoryType property
	 */
	ICategoryTypeHandle getCategoryType();

	/**
	 * Set the value of the categoryType property
	 * @param value
	 */
	void setCategoryType(ICategoryTypeHandle value);

	void unsetCategoryType();

	boolean isSetCategoryType();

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

	/**
	 * After unset, isArchived gives the default and isSetArchived gives false.
	 */
	void unsetArchived();

	boolean isSetArchived();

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
	 * Get the value of the owner property
	 * @return the value of the owner property
	 */
	IContributorHandle getOwner();

	/**
	 * Set the value of the owner property
	 * @param value
	 */
	void setOwner(IContributorHandle value);

	void unsetOwner();

	boolean isSetOwner();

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
