package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

/**
 * Requirement Package
 * 
 */
public interface RequirementPackageDTO extends Helper {

	/* ------------------------------------------------------------------------ */

	/* Methods */

	/* ------------------------------------------------------------------------ */

	/**
	 * Holds id of the package
	 * 
	 * @return value of the '<em>Id</em>' attribute
	 * 
	 */
	String getId();

	/**
	 * Sets new value of the '{@link #getId() <em>Id</em>}' attribute
	 * 
	 * @param newId
	 *            the new attribute value
	 * @see #getId()
	 */
	void setId(String newId);

	/**
	 * unsets value of the '{@link #getId() <em>Id</em>}' attribute
	 * 
	 * @see #getId()
	 */
	void unsetId();

	/**
	 * @return whether value of the '{@link #getId() <em>Id</em>}' attribute is
	 *         set
	 * @see #getId()
	 */
	boolean isSetId();

	/**
	 * Holds name of the package
	 * 
	 * @return value of the '<em>Name</em>' attribute
	 * 
	 */
	String getName();

	/**
	 * Sets new value of the '{@link #getName() <em>Name</em>}' attribute
	 * 
	 * @param newName
	 *            the new attribute value
	 * @see #getName()
	 */
	void setName(String newName);

	/**
	 * unsets value of the '{@link #getName() <em>Name</em>}' attribute
	 * 
	 * @see #getName()
	 */
	void unsetName();

	/**
	 * @return whether value of the '{@link #getName() <em>Name</em>}' attribute
	 *         is set
	 * @see #getName()
	 */
	boolean isSetName();

	/**
	 * Holds description of the package
	 * 
	 * @return value of the '<em>Description</em>' attribute
	 * 
	 */
	String getDescription();

	/**
	 * Sets new value of the '{@link #getDescription() <em>Description</em>}'
	 * attribute
	 * 
	 * @param newDescription
	 *            the new attribute value
	 * @see #getDescription()
	 */
	void setDescription(String newDescription);

	/**
	 * unsets value of the '{@link #getDescription() <em>Description</em>}'
	 * attribute
	 * 
	 * @see #getDescription()
	 */
	void unsetDescription();

	/**
	 * @return whether value of the '{@link #getDescription() <em>Description</em>}'
	 *         attribute is set
	 * @see #getDescription()
	 */
	boolean isSetDescription();

	/**
	 * Holds count of the package
	 * 
	 * @return value of the '<em>Count</em>' attribute
	 * 
	 */
	String getCount();

	/**
	 * Sets new value of the '{@link #getCount() <em>Count</em>}' attribute
	 * 
	 * @param newCount
	 *            the new attribute value
	 * @see #getCount()
	 */
	void setCount(String newCount);

	/**
	 * unsets value of the '{@link #getCount() <em>Count</em>}' attribute
	 * 
	 * @see #getCount()
	 */
	void unsetCount();

	/**
	 * @return whether value of the '{@link #getCount() <em>Count</em>}'
	 *         attribute is set
	 * @see #getCount()
	 */
	boolean isSetCount();

}
