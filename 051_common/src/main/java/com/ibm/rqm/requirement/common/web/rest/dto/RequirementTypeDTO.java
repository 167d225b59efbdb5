package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

/**
 * The type of requirement.
 * 
 */
public interface RequirementTypeDTO extends Helper {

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
	 * @return value of the '<em>Prefix</em>' attribute
	 * 
	 */
	String getPrefix();

	/**
	 * Sets new value of the '{@link #getPrefix() <em>Prefix</em>}' attribute
	 * 
	 * @param newPrefix
	 *            the new attribute value
	 * @see #getPrefix()
	 */
	void setPrefix(String newPrefix);

	/**
	 * unsets value of the '{@link #getPrefix() <em>Prefix</em>}' attribute
	 * 
	 * @see #getPrefix()
	 */
	void unsetPrefix();

	/**
	 * @return whether value of the '{@link #getPrefix() <em>Prefix</em>}'
	 *         attribute is set
	 * @see #getPrefix()
	 */
	boolean isSetPrefix();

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
	 * @return value of the '<em>Status</em>' attribute
	 * 
	 */
	String getStatus();

	/**
	 * Sets new value of the '{@link #getStatus() <em>Status</em>}' attribute
	 * 
	 * @param newStatus
	 *            the new attribute value
	 * @see #getStatus()
	 */
	void setStatus(String newStatus);

	/**
	 * unsets value of the '{@link #getStatus() <em>Status</em>}' attribute
	 * 
	 * @see #getStatus()
	 */
	void unsetStatus();

	/**
	 * @return whether value of the '{@link #getStatus() <em>Status</em>}'
	 *         attribute is set
	 * @see #getStatus()
	 */
	boolean isSetStatus();

	/**
	 * @return the '<em>Items</em>' reference list of {@link RequirementItemDTO}s
	 * 
	 */
	java.util.List getItems();

	/**
	 * unsets the '{@link #getItems() <em>Items</em>}' reference list
	 * 
	 * @see #getItems()
	 */
	void unsetItems();

	/**
	 * @return whether the '{@link #getItems() <em>Items</em>}' reference list
	 *         is set
	 * @see #getItems()
	 */
	boolean isSetItems();

}
