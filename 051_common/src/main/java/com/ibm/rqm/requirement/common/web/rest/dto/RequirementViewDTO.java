package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

/**
 * A requirement view.
 * 
 */
public interface RequirementViewDTO extends Helper {

	/* ------------------------------------------------------------------------ */

	/* Methods */

	/* ------------------------------------------------------------------------ */

	/**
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
	 * @return value of the '<em>View Key</em>' attribute
	 * 
	 */
	String getViewKey();

	/**
	 * Sets new value of the '{@link #getViewKey() <em>View Key</em>}' attribute
	 * 
	 * @param newViewKey
	 *            the new attribute value
	 * @see #getViewKey()
	 */
	void setViewKey(String newViewKey);

	/**
	 * unsets value of the '{@link #getViewKey() <em>View Key</em>}' attribute
	 * 
	 * @see #getViewKey()
	 */
	void unsetViewKey();

	/**
	 * @return whether value of the '{@link #getViewKey() <em>View Key</em>}'
	 *         attribute is set
	 * @see #getViewKey()
	 */
	boolean isSetViewKey();

	/**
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

}
