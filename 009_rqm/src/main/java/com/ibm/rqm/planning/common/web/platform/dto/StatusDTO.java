package com.ibm.rqm.planning.common.web.platform.dto;

import com.ibm.team.repository.common.UUID;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Status DTO</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getChildren <em>Children</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getCode <em>Code</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getMessage <em>Message</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getPlugin <em>Plugin</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getSeverity <em>Severity</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#isMultiStatus <em>Multi Status</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#isOk <em>Ok</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getTransactionId <em>Transaction Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getResultDTO <em>Result DTO</em>}</li>
 * </ul>
 *
 * @see com.ibm.rqm.planning.common.web.platform.dto.PlatformPackage#getStatusDTO()
 * @model
 * @generated
 */
public interface StatusDTO {
	/**
	 * Returns the value of the '<em><b>Children</b></em>' reference list.
	 * The list contents are of type {@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Children</em>' reference list.
	 * @see #isSetChildren()
	 * @see #unsetChildren()
	 * @model unsettable="true"
	 * @generated
	 */
	List<StatusDTO> getChildren();

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getChildren <em>Children</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetChildren()
	 * @see #getChildren()
	 * @generated
	 */
	void unsetChildren();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getChildren <em>Children</em>}' reference list is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Children</em>' reference list is set.
	 * @see #unsetChildren()
	 * @see #getChildren()
	 * @generated
	 */
	boolean isSetChildren();

	/**
	 * Returns the value of the '<em><b>Code</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Code</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Code</em>' attribute.
	 * @see #isSetCode()
	 * @see #unsetCode()
	 * @see #setCode(int)
	 * @model unsettable="true"
	 * @generated
	 */
	int getCode();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getCode <em>Code</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Code</em>' attribute.
	 * @see #isSetCode()
	 * @see #unsetCode()
	 * @see #getCode()
	 * @generated
	 */
	void setCode(int value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getCode <em>Code</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetCode()
	 * @see #getCode()
	 * @see #setCode(int)
	 * @generated
	 */
	void unsetCode();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getCode <em>Code</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Code</em>' attribute is set.
	 * @see #unsetCode()
	 * @see #getCode()
	 * @see #setCode(int)
	 * @generated
	 */
	boolean isSetCode();

	/**
	 * Returns the value of the '<em><b>Message</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Message</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Message</em>' attribute.
	 * @see #isSetMessage()
	 * @see #unsetMessage()
	 * @see #setMessage(String)
	 * @model unsettable="true"
	 * @generated
	 */
	String getMessage();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getMessage <em>Message</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Message</em>' attribute.
	 * @see #isSetMessage()
	 * @see #unsetMessage()
	 * @see #getMessage()
	 * @generated
	 */
	void setMessage(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getMessage <em>Message</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetMessage()
	 * @see #getMessage()
	 * @see #setMessage(String)
	 * @generated
	 */
	void unsetMessage();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getMessage <em>Message</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Message</em>' attribute is set.
	 * @see #unsetMessage()
	 * @see #getMessage()
	 * @see #setMessage(String)
	 * @generated
	 */
	boolean isSetMessage();

	/**
	 * Returns the value of the '<em><b>Plugin</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Plugin</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Plugin</em>' attribute.
	 * @see #isSetPlugin()
	 * @see #unsetPlugin()
	 * @see #setPlugin(String)
	 * @model unsettable="true"
	 * @generated
	 */
	String getPlugin();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getPlugin <em>Plugin</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Plugin</em>' attribute.
	 * @see #isSetPlugin()
	 * @see #unsetPlugin()
	 * @see #getPlugin()
	 * @generated
	 */
	void setPlugin(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getPlugin <em>Plugin</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetPlugin()
	 * @see #getPlugin()
	 * @see #setPlugin(String)
	 * @generated
	 */
	void unsetPlugin();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getPlugin <em>Plugin</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Plugin</em>' attribute is set.
	 * @see #unsetPlugin()
	 * @see #getPlugin()
	 * @see #setPlugin(String)
	 * @generated
	 */
	boolean isSetPlugin();

	/**
	 * Returns the value of the '<em><b>Severity</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Severity</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Severity</em>' attribute.
	 * @see #isSetSeverity()
	 * @see #unsetSeverity()
	 * @see #setSeverity(int)
	 * @model unsettable="true"
	 * @generated
	 */
	int getSeverity();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getSeverity <em>Severity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Severity</em>' attribute.
	 * @see #isSetSeverity()
	 * @see #unsetSeverity()
	 * @see #getSeverity()
	 * @generated
	 */
	void setSeverity(int value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getSeverity <em>Severity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetSeverity()
	 * @see #getSeverity()
	 * @see #setSeverity(int)
	 * @generated
	 */
	void unsetSeverity();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getSeverity <em>Severity</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Severity</em>' attribute is set.
	 * @see #unsetSeverity()
	 * @see #getSeverity()
	 * @see #setSeverity(int)
	 * @generated
	 */
	boolean isSetSeverity();

	/**
	 * Returns the value of the '<em><b>Multi Status</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Multi Status</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Multi Status</em>' attribute.
	 * @see #isSetMultiStatus()
	 * @see #unsetMultiStatus()
	 * @see #setMultiStatus(boolean)
	 * @model unsettable="true"
	 * @generated
	 */
	boolean isMultiStatus();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#isMultiStatus <em>Multi Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Multi Status</em>' attribute.
	 * @see #isSetMultiStatus()
	 * @see #unsetMultiStatus()
	 * @see #isMultiStatus()
	 * @generated
	 */
	void setMultiStatus(boolean value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#isMultiStatus <em>Multi Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetMultiStatus()
	 * @see #isMultiStatus()
	 * @see #setMultiStatus(boolean)
	 * @generated
	 */
	void unsetMultiStatus();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#isMultiStatus <em>Multi Status</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Multi Status</em>' attribute is set.
	 * @see #unsetMultiStatus()
	 * @see #isMultiStatus()
	 * @see #setMultiStatus(boolean)
	 * @generated
	 */
	boolean isSetMultiStatus();

	/**
	 * Returns the value of the '<em><b>Ok</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Ok</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Ok</em>' attribute.
	 * @see #isSetOk()
	 * @see #unsetOk()
	 * @see #setOk(boolean)
	 * @model unsettable="true"
	 * @generated
	 */
	boolean isOk();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#isOk <em>Ok</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Ok</em>' attribute.
	 * @see #isSetOk()
	 * @see #unsetOk()
	 * @see #isOk()
	 * @generated
	 */
	void setOk(boolean value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#isOk <em>Ok</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetOk()
	 * @see #isOk()
	 * @see #setOk(boolean)
	 * @generated
	 */
	void unsetOk();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#isOk <em>Ok</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Ok</em>' attribute is set.
	 * @see #unsetOk()
	 * @see #isOk()
	 * @see #setOk(boolean)
	 * @generated
	 */
	boolean isSetOk();

	/**
	 * Returns the value of the '<em><b>Item Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Item Id</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Item Id</em>' attribute.
	 * @see #isSetItemId()
	 * @see #unsetItemId()
	 * @see #setItemId(UUID)
	 * @model unsettable="true"
	 * @generated
	 */
	UUID getItemId();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getItemId <em>Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Item Id</em>' attribute.
	 * @see #isSetItemId()
	 * @see #unsetItemId()
	 * @see #getItemId()
	 * @generated
	 */
	void setItemId(UUID value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getItemId <em>Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetItemId()
	 * @see #getItemId()
	 * @see #setItemId(UUID)
	 * @generated
	 */
	void unsetItemId();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getItemId <em>Item Id</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Item Id</em>' attribute is set.
	 * @see #unsetItemId()
	 * @see #getItemId()
	 * @see #setItemId(UUID)
	 * @generated
	 */
	boolean isSetItemId();

	/**
	 * Returns the value of the '<em><b>Transaction Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Transaction Id</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Transaction Id</em>' attribute.
	 * @see #isSetTransactionId()
	 * @see #unsetTransactionId()
	 * @see #setTransactionId(long)
	 * @model unsettable="true"
	 * @generated
	 */
	long getTransactionId();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getTransactionId <em>Transaction Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Transaction Id</em>' attribute.
	 * @see #isSetTransactionId()
	 * @see #unsetTransactionId()
	 * @see #getTransactionId()
	 * @generated
	 */
	void setTransactionId(long value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getTransactionId <em>Transaction Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetTransactionId()
	 * @see #getTransactionId()
	 * @see #setTransactionId(long)
	 * @generated
	 */
	void unsetTransactionId();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getTransactionId <em>Transaction Id</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Transaction Id</em>' attribute is set.
	 * @see #unsetTransactionId()
	 * @see #getTransactionId()
	 * @see #setTransactionId(long)
	 * @generated
	 */
	boolean isSetTransactionId();

	/**
	 * Returns the value of the '<em><b>Result DTO</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Result DTO</em>' containment reference.
	 * @see #isSetResultDTO()
	 * @see #unsetResultDTO()
	 * @see #setResultDTO(Object)
	 * @model containment="true" unsettable="true"
	 * @generated
	 */
	Object getResultDTO();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getResultDTO <em>Result DTO</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Result DTO</em>' containment reference.
	 * @see #isSetResultDTO()
	 * @see #unsetResultDTO()
	 * @see #getResultDTO()
	 * @generated
	 */
	void setResultDTO(Object value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getResultDTO <em>Result DTO</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetResultDTO()
	 * @see #getResultDTO()
	 * @see #setResultDTO(Object)
	 * @generated
	 */
	void unsetResultDTO();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getResultDTO <em>Result DTO</em>}' containment reference is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Result DTO</em>' containment reference is set.
	 * @see #unsetResultDTO()
	 * @see #getResultDTO()
	 * @see #setResultDTO(Object)
	 * @generated
	 */
	boolean isSetResultDTO();

} // StatusDTO
