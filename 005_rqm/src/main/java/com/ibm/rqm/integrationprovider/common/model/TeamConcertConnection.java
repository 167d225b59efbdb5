package com.ibm.rqm.integrationprovider.common.model;

import com.ibm.rqm.integrationprovider.common.ITeamConcertConnection;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.SimpleItem;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Team Concert Connection</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#isActive <em>Active</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getConnectionId <em>Connection Id</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getRepositoryUrl <em>Repository Url</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getRepositoryId <em>Repository Id</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getProjectAreaName <em>Project Area Name</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getProjectAreaItemId <em>Project Area Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getFlags <em>Flags</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getExtraInfo <em>Extra Info</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getRqmProjectArea <em>Rqm Project Area</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getProviderTypeId <em>Provider Type Id</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.ibm.rqm.integrationprovider.common.model.IntegrationproviderPackage#getTeamConcertConnection()
 * @extends SimpleItem, TeamConcertConnectionHandle, ITeamConcertConnection
 * @generated
 */
public interface TeamConcertConnection extends SimpleItem, TeamConcertConnectionHandle, ITeamConcertConnection {
	/**
	 * Returns the value of the '<em><b>Active</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Active</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Active</em>' attribute.
	 * @see #isSetActive()
	 * @see #unsetActive()
	 * @see #setActive(boolean)
	 * @see com.ibm.rqm.integrationprovider.common.model.IntegrationproviderPackage#getTeamConcertConnection_Active()
	 * @model unsettable="true"
	 * @generated
	 */
	boolean isActive();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#isActive <em>Active</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Active</em>' attribute.
	 * @see #isSetActive()
	 * @see #unsetActive()
	 * @see #isActive()
	 * @generated
	 */
	void setActive(boolean value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#isActive <em>Active</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetActive()
	 * @see #isActive()
	 * @see #setActive(boolean)
	 * @generated
	 */
	void unsetActive();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#isActive <em>Active</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Active</em>' attribute is set.
	 * @see #unsetActive()
	 * @see #isActive()
	 * @see #setActive(boolean)
	 * @generated
	 */
	boolean isSetActive();

	/**
	 * Returns the value of the '<em><b>Connection Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Connection Id</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Connection Id</em>' attribute.
	 * @see #isSetConnectionId()
	 * @see #unsetConnectionId()
	 * @see #setConnectionId(String)
	 * @see com.ibm.rqm.integrationprovider.common.model.IntegrationproviderPackage#getTeamConcertConnection_ConnectionId()
	 * @model unsettable="true"
	 * @generated
	 */
	String getConnectionId();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getConnectionId <em>Connection Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Connection Id</em>' attribute.
	 * @see #isSetConnectionId()
	 * @see #unsetConnectionId()
	 * @see #getConnectionId()
	 * @generated
	 */
	void setConnectionId(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getConnectionId <em>Connection Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetConnectionId()
	 * @see #getConnectionId()
	 * @see #setConnectionId(String)
	 * @generated
	 */
	void unsetConnectionId();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getConnectionId <em>Connection Id</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Connection Id</em>' attribute is set.
	 * @see #unsetConnectionId()
	 * @see #getConnectionId()
	 * @see #setConnectionId(String)
	 * @generated
	 */
	boolean isSetConnectionId();

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Name</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #isSetName()
	 * @see #unsetName()
	 * @see #setName(String)
	 * @see com.ibm.rqm.integrationprovider.common.model.IntegrationproviderPackage#getTeamConcertConnection_Name()
	 * @model unsettable="true"
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #isSetName()
	 * @see #unsetName()
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetName()
	 * @see #getName()
	 * @see #setName(String)
	 * @generated
	 */
	void unsetName();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getName <em>Name</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Name</em>' attribute is set.
	 * @see #unsetName()
	 * @see #getName()
	 * @see #setName(String)
	 * @generated
	 */
	boolean isSetName();

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #isSetDescription()
	 * @see #unsetDescription()
	 * @see #setDescription(String)
	 * @see com.ibm.rqm.integrationprovider.common.model.IntegrationproviderPackage#getTeamConcertConnection_Description()
	 * @model unsettable="true"
	 * @generated
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getDescription <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Description</em>' attribute.
	 * @see #isSetDescription()
	 * @see #unsetDescription()
	 * @see #getDescription()
	 * @generated
	 */
	void setDescription(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getDescription <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetDescription()
	 * @see #getDescription()
	 * @see #setDescription(String)
	 * @generated
	 */
	void unsetDescription();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getDescription <em>Description</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Description</em>' attribute is set.
	 * @see #unsetDescription()
	 * @see #getDescription()
	 * @see #setDescription(String)
	 * @generated
	 */
	boolean isSetDescription();

	/**
	 * Returns the value of the '<em><b>Repository Url</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Repository Url</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Repository Url</em>' attribute.
	 * @see #isSetRepositoryUrl()
	 * @see #unsetRepositoryUrl()
	 * @see #setRepositoryUrl(String)
	 * @see com.ibm.rqm.integrationprovider.common.model.IntegrationproviderPackage#getTeamConcertConnection_RepositoryUrl()
	 * @model unsettable="true"
	 * @generated
	 */
	String getRepositoryUrl();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getRepositoryUrl <em>Repository Url</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Repository Url</em>' attribute.
	 * @see #isSetRepositoryUrl()
	 * @see #unsetRepositoryUrl()
	 * @see #getRepositoryUrl()
	 * @generated
	 */
	void setRepositoryUrl(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getRepositoryUrl <em>Repository Url</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetRepositoryUrl()
	 * @see #getRepositoryUrl()
	 * @see #setRepositoryUrl(String)
	 * @generated
	 */
	void unsetRepositoryUrl();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getRepositoryUrl <em>Repository Url</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Repository Url</em>' attribute is set.
	 * @see #unsetRepositoryUrl()
	 * @see #getRepositoryUrl()
	 * @see #setRepositoryUrl(String)
	 * @generated
	 */
	boolean isSetRepositoryUrl();

	/**
	 * Returns the value of the '<em><b>Repository Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Repository Id</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Repository Id</em>' attribute.
	 * @see #isSetRepositoryId()
	 * @see #unsetRepositoryId()
	 * @see #setRepositoryId(UUID)
	 * @see com.ibm.rqm.integrationprovider.common.model.IntegrationproviderPackage#getTeamConcertConnection_RepositoryId()
	 * @model unsettable="true"
	 * @generated
	 */
	UUID getRepositoryId();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getRepositoryId <em>Repository Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Repository Id</em>' attribute.
	 * @see #isSetRepositoryId()
	 * @see #unsetRepositoryId()
	 * @see #getRepositoryId()
	 * @generated
	 */
	void setRepositoryId(UUID value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getRepositoryId <em>Repository Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetRepositoryId()
	 * @see #getRepositoryId()
	 * @see #setRepositoryId(UUID)
	 * @generated
	 */
	void unsetRepositoryId();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getRepositoryId <em>Repository Id</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Repository Id</em>' attribute is set.
	 * @see #unsetRepositoryId()
	 * @see #getRepositoryId()
	 * @see #setRepositoryId(UUID)
	 * @generated
	 */
	boolean isSetRepositoryId();

	/**
	 * Returns the value of the '<em><b>Project Area Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Project Area Name</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Project Area Name</em>' attribute.
	 * @see #isSetProjectAreaName()
	 * @see #unsetProjectAreaName()
	 * @see #setProjectAreaName(String)
	 * @see com.ibm.rqm.integrationprovider.common.model.IntegrationproviderPackage#getTeamConcertConnection_ProjectAreaName()
	 * @model unsettable="true"
	 * @generated
	 */
	String getProjectAreaName();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getProjectAreaName <em>Project Area Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Project Area Name</em>' attribute.
	 * @see #isSetProjectAreaName()
	 * @see #unsetProjectAreaName()
	 * @see #getProjectAreaName()
	 * @generated
	 */
	void setProjectAreaName(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getProjectAreaName <em>Project Area Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetProjectAreaName()
	 * @see #getProjectAreaName()
	 * @see #setProjectAreaName(String)
	 * @generated
	 */
	void unsetProjectAreaName();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getProjectAreaName <em>Project Area Name</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Project Area Name</em>' attribute is set.
	 * @see #unsetProjectAreaName()
	 * @see #getProjectAreaName()
	 * @see #setProjectAreaName(String)
	 * @generated
	 */
	boolean isSetProjectAreaName();

	/**
	 * Returns the value of the '<em><b>Project Area Item Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Project Area Item Id</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Project Area Item Id</em>' attribute.
	 * @see #isSetProjectAreaItemId()
	 * @see #unsetProjectAreaItemId()
	 * @see #setProjectAreaItemId(UUID)
	 * @see com.ibm.rqm.integrationprovider.common.model.IntegrationproviderPackage#getTeamConcertConnection_ProjectAreaItemId()
	 * @model unsettable="true"
	 * @generated
	 */
	UUID getProjectAreaItemId();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getProjectAreaItemId <em>Project Area Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Project Area Item Id</em>' attribute.
	 * @see #isSetProjectAreaItemId()
	 * @see #unsetProjectAreaItemId()
	 * @see #getProjectAreaItemId()
	 * @generated
	 */
	void setProjectAreaItemId(UUID value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getProjectAreaItemId <em>Project Area Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetProjectAreaItemId()
	 * @see #getProjectAreaItemId()
	 * @see #setProjectAreaItemId(UUID)
	 * @generated
	 */
	void unsetProjectAreaItemId();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getProjectAreaItemId <em>Project Area Item Id</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Project Area Item Id</em>' attribute is set.
	 * @see #unsetProjectAreaItemId()
	 * @see #getProjectAreaItemId()
	 * @see #setProjectAreaItemId(UUID)
	 * @generated
	 */
	boolean isSetProjectAreaItemId();

	/**
	 * Returns the value of the '<em><b>Flags</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Flags</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Flags</em>' attribute.
	 * @see #isSetFlags()
	 * @see #unsetFlags()
	 * @see #setFlags(int)
	 * @see com.ibm.rqm.integrationprovider.common.model.IntegrationproviderPackage#getTeamConcertConnection_Flags()
	 * @model unsettable="true"
	 * @generated
	 */
	int getFlags();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getFlags <em>Flags</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Flags</em>' attribute.
	 * @see #isSetFlags()
	 * @see #unsetFlags()
	 * @see #getFlags()
	 * @generated
	 */
	void setFlags(int value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getFlags <em>Flags</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetFlags()
	 * @see #getFlags()
	 * @see #setFlags(int)
	 * @generated
	 */
	void unsetFlags();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getFlags <em>Flags</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Flags</em>' attribute is set.
	 * @see #unsetFlags()
	 * @see #getFlags()
	 * @see #setFlags(int)
	 * @generated
	 */
	boolean isSetFlags();

	/**
	 * Returns the value of the '<em><b>Extra Info</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Extra Info</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Extra Info</em>' attribute.
	 * @see #isSetExtraInfo()
	 * @see #unsetExtraInfo()
	 * @see #setExtraInfo(String)
	 * @see com.ibm.rqm.integrationprovider.common.model.IntegrationproviderPackage#getTeamConcertConnection_ExtraInfo()
	 * @model unsettable="true"
	 * @generated
	 */
	String getExtraInfo();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getExtraInfo <em>Extra Info</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Extra Info</em>' attribute.
	 * @see #isSetExtraInfo()
	 * @see #unsetExtraInfo()
	 * @see #getExtraInfo()
	 * @generated
	 */
	void setExtraInfo(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getExtraInfo <em>Extra Info</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetExtraInfo()
	 * @see #getExtraInfo()
	 * @see #setExtraInfo(String)
	 * @generated
	 */
	void unsetExtraInfo();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getExtraInfo <em>Extra Info</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Extra Info</em>' attribute is set.
	 * @see #unsetExtraInfo()
	 * @see #getExtraInfo()
	 * @see #setExtraInfo(String)
	 * @generated
	 */
	boolean isSetExtraInfo();

	/**
	 * Returns the value of the '<em><b>Rqm Project Area</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Rqm Project Area</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Rqm Project Area</em>' reference.
	 * @see #isSetRqmProjectArea()
	 * @see #unsetRqmProjectArea()
	 * @see #setRqmProjectArea(IProjectAreaHandle)
	 * @see com.ibm.rqm.integrationprovider.common.model.IntegrationproviderPackage#getTeamConcertConnection_RqmProjectArea()
	 * @model unsettable="true"
	 * @generated
	 */
	IProjectAreaHandle getRqmProjectArea();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getRqmProjectArea <em>Rqm Project Area</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Rqm Project Area</em>' reference.
	 * @see #isSetRqmProjectArea()
	 * @see #unsetRqmProjectArea()
	 * @see #getRqmProjectArea()
	 * @generated
	 */
	void setRqmProjectArea(IProjectAreaHandle value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getRqmProjectArea <em>Rqm Project Area</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetRqmProjectArea()
	 * @see #getRqmProjectArea()
	 * @see #setRqmProjectArea(IProjectAreaHandle)
	 * @generated
	 */
	void unsetRqmProjectArea();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getRqmProjectArea <em>Rqm Project Area</em>}' reference is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Rqm Project Area</em>' reference is set.
	 * @see #unsetRqmProjectArea()
	 * @see #getRqmProjectArea()
	 * @see #setRqmProjectArea(IProjectAreaHandle)
	 * @generated
	 */
	boolean isSetRqmProjectArea();

	/**
	 * Returns the value of the '<em><b>Provider Type Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Provider Type Id</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Provider Type Id</em>' attribute.
	 * @see #isSetProviderTypeId()
	 * @see #unsetProviderTypeId()
	 * @see #setProviderTypeId(String)
	 * @see com.ibm.rqm.integrationprovider.common.model.IntegrationproviderPackage#getTeamConcertConnection_ProviderTypeId()
	 * @model unsettable="true"
	 * @generated
	 */
	String getProviderTypeId();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getProviderTypeId <em>Provider Type Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Provider Type Id</em>' attribute.
	 * @see #isSetProviderTypeId()
	 * @see #unsetProviderTypeId()
	 * @see #getProviderTypeId()
	 * @generated
	 */
	void setProviderTypeId(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getProviderTypeId <em>Provider Type Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetProviderTypeId()
	 * @see #getProviderTypeId()
	 * @see #setProviderTypeId(String)
	 * @generated
	 */
	void unsetProviderTypeId();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getProviderTypeId <em>Provider Type Id</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Provider Type Id</em>' attribute is set.
	 * @see #unsetProviderTypeId()
	 * @see #getProviderTypeId()
	 * @see #setProviderTypeId(String)
	 * @generated
	 */
	boolean isSetProviderTypeId();

} // TeamConcertConnection
