package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

/**
 * A requirement project.
 * 
 */
public interface RequirementProjectDTO extends Helper {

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
	 * @return value of the '<em>Types</em>' attribute list
	 * 
	 */
	List getTypes();

	/**
	 * unsets value of the '{@link #getTypes() <em>Types</em>}' attribute list
	 * 
	 * @see #getTypes()
	 */
	void unsetTypes();

	/**
	 * @return whether value of the '{@link #getTypes() <em>Types</em>}'
	 *         attribute list is set
	 * @see #getTypes()
	 */
	boolean isSetTypes();

	/**
	 * @return value of the '<em>Username</em>' attribute
	 * 
	 */
	String getUsername();

	/**
	 * Sets new value of the '{@link #getUsername() <em>Username</em>}'
	 * attribute
	 * 
	 * @param newUsername
	 *            the new attribute value
	 * @see #getUsername()
	 */
	void setUsername(String newUsername);

	/**
	 * unsets value of the '{@link #getUsername() <em>Username</em>}' attribute
	 * 
	 * @see #getUsername()
	 */
	void unsetUsername();

	/**
	 * @return whether value of the '{@link #getUsername() <em>Username</em>}'
	 *         attribute is set
	 * @see #getUsername()
	 */
	boolean isSetUsername();

	/**
	 * @return value of the '<em>Password</em>' attribute
	 * 
	 */
	String getPassword();

	/**
	 * Sets new value of the '{@link #getPassword() <em>Password</em>}'
	 * attribute
	 * 
	 * @param newPassword
	 *            the new attribute value
	 * @see #getPassword()
	 */
	void setPassword(String newPassword);

	/**
	 * unsets value of the '{@link #getPassword() <em>Password</em>}' attribute
	 * 
	 * @see #getPassword()
	 */
	void unsetPassword();

	/**
	 * @return whether value of the '{@link #getPassword() <em>Password</em>}'
	 *         attribute is set
	 * @see #getPassword()
	 */
	boolean isSetPassword();

}
