package com.ibm.rqm.common.rest.status.platform.dto;

import com.ibm.team.repository.common.UUID;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Status DTO</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getChildren <em>Children</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#isMultiStatus <em>Multi Status</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#isOk <em>Ok</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getTransactionId <em>Transaction Id</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getResultDTO <em>Result DTO</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getCode <em>Code</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getMessage <em>Message</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getPlugin <em>Plugin</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getSeverity <em>Severity</em>}</li>
 * </ul>
 *
 * @see com.ibm.rqm.common.rest.status.platform.dto.PlatformPackage#getStatusDTO()
 * @generated
 */
public interface StatusDTO {
    /**
     * Returns the value of the '<em><b>Children</b></em>' containment reference list.
     * The list contents are of type {@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO}.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Children</em>' containment reference list.
     * @see #isSetChildren()
     * @see #unsetChildren()
     * @see com.ibm.rqm.common.rest.status.platform.dto.PlatformPackage#getStatusDTO_Children()
     * @model containment="true" unsettable="true"
     * @generated
     */
    List getChildren();

    /**
     * Unsets the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getChildren <em>Children</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetChildren()
     * @see #getChildren()
     * @generated
     */
    void unsetChildren();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getChildren <em>Children</em>}' containment reference list is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Children</em>' containment reference list is set.
     * @see #unsetChildren()
     * @see #getChildren()
     * @generated
     */
    boolean isSetChildren();

    /**
     * Returns the value of the '<em><b>Code</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Code</em>' attribute.
     * @see #isSetCode()
     * @see #unsetCode()
     * @see #setCode(int)
     * @see com.ibm.rqm.common.rest.status.platform.dto.PlatformPackage#getStatusDTO_Code()
     * @model unsettable="true"
     * @generated
     */
    int getCode();

    /**
     * Sets the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getCode <em>Code</em>}' attribute.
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
     * Unsets the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getCode <em>Code</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetCode()
     * @see #getCode()
     * @see #setCode(int)
     * @generated
     */
    void unsetCode();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getCode <em>Code</em>}' attribute is set.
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
     * <!-- end-user-doc -->
     * @return the value of the '<em>Message</em>' attribute.
     * @see #isSetMessage()
     * @see #unsetMessage()
     * @see #setMessage(String)
     * @see com.ibm.rqm.common.rest.status.platform.dto.PlatformPackage#getStatusDTO_Message()
     * @model unsettable="true"
     * @generated
     */
    String getMessage();

    /**
     * Sets the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getMessage <em>Message</em>}' attribute.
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
     * Unsets the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getMessage <em>Message</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetMessage()
     * @see #getMessage()
     * @see #setMessage(String)
     * @generated
     */
    void unsetMessage();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getMessage <em>Message</em>}' attribute is set.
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
     * <!-- end-user-doc -->
     * @return the value of the '<em>Plugin</em>' attribute.
     * @see #isSetPlugin()
     * @see #unsetPlugin()
     * @see #setPlugin(String)
     * @see com.ibm.rqm.common.rest.status.platform.dto.PlatformPackage#getStatusDTO_Plugin()
     * @model unsettable="true"
     * @generated
     */
    String getPlugin();

    /**
     * Sets the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getPlugin <em>Plugin</em>}' attribute.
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
     * Unsets the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getPlugin <em>Plugin</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetPlugin()
     * @see #getPlugin()
     * @see #setPlugin(String)
     * @generated
     */
    void unsetPlugin();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getPlugin <em>Plugin</em>}' attribute is set.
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
     * <!-- end-user-doc -->
     * @return the value of the '<em>Severity</em>' attribute.
     * @see #isSetSeverity()
     * @see #unsetSeverity()
     * @see #setSeverity(int)
     * @see com.ibm.rqm.common.rest.status.platform.dto.PlatformPackage#getStatusDTO_Severity()
     * @model unsettable="true"
     * @generated
     */
    int getSeverity();

    /**
     * Sets the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getSeverity <em>Severity</em>}' attribute.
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
     * Unsets the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getSeverity <em>Severity</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetSeverity()
     * @see #getSeverity()
     * @see #setSeverity(int)
     * @generated
     */
    void unsetSeverity();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getSeverity <em>Severity</em>}' attribute is set.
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
     * <!-- end-user-doc -->
     * @return the value of the '<em>Multi Status</em>' attribute.
     * @see #isSetMultiStatus()
     * @see #unsetMultiStatus()
     * @see #setMultiStatus(boolean)
     * @see com.ibm.rqm.common.rest.status.platform.dto.PlatformPackage#getStatusDTO_MultiStatus()
     * @model unsettable="true"
     * @generated
     */
    boolean isMultiStatus();

    /**
     * Sets the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#isMultiStatus <em>Multi Status</em>}' attribute.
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
     * Unsets the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#isMultiStatus <em>Multi Status</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetMultiStatus()
     * @see #isMultiStatus()
     * @see #setMultiStatus(boolean)
     * @generated
     */
    void unsetMultiStatus();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#isMultiStatus <em>Multi Status</em>}' attribute is set.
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
     * <!-- end-user-doc -->
     * @return the value of the '<em>Ok</em>' attribute.
     * @see #isSetOk()
     * @see #unsetOk()
     * @see #setOk(boolean)
     * @see com.ibm.rqm.common.rest.status.platform.dto.PlatformPackage#getStatusDTO_Ok()
     * @model unsettable="true"
     * @generated
     */
    boolean isOk();

    /**
     * Sets the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#isOk <em>Ok</em>}' attribute.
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
     * Unsets the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#isOk <em>Ok</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetOk()
     * @see #isOk()
     * @see #setOk(boolean)
     * @generated
     */
    void unsetOk();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#isOk <em>Ok</em>}' attribute is set.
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
     * <!-- end-user-doc -->
     * @return the value of the '<em>Item Id</em>' attribute.
     * @see #isSetItemId()
     * @see #unsetItemId()
     * @see #setItemId(UUID)
     * @see com.ibm.rqm.common.rest.status.platform.dto.PlatformPackage#getStatusDTO_ItemId()
     * @model dataType="com.ibm.rqm.common.rest.status.platform.dto.UUID"
     * @generated
     */
    UUID getItemId();

    /**
     * Sets the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getItemId <em>Item Id</em>}' attribute.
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
     * Unsets the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getItemId <em>Item Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetItemId()
     * @see #getItemId()
     * @see #setItemId(UUID)
     * @generated
     */
    void unsetItemId();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getItemId <em>Item Id</em>}' attribute is set.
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
     * <!-- end-user-doc -->
     * @return the value of the '<em>Transaction Id</em>' attribute.
     * @see #isSetTransactionId()
     * @see #unsetTransactionId()
     * @see #setTransactionId(long)
     * @see com.ibm.rqm.common.rest.status.platform.dto.PlatformPackage#getStatusDTO_TransactionId()
     * @model unsettable="true"
     * @generated
     */
    long getTransactionId();

    /**
     * Sets the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getTransactionId <em>Transaction Id</em>}' attribute.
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
     * Unsets the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getTransactionId <em>Transaction Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetTransactionId()
     * @see #getTransactionId()
     * @see #setTransactionId(long)
     * @generated
     */
    void unsetTransactionId();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getTransactionId <em>Transaction Id</em>}' attribute is set.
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
     * Returns the value of the '<em><b>Result DTO</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Result DTO</em>' reference.
     * @see #isSetResultDTO()
     * @see #unsetResultDTO()
     * @see #setResultDTO(Object)
     * @see com.ibm.rqm.common.rest.status.platform.dto.PlatformPackage#getStatusDTO_ResultDTO()
     * @model unsettable="true"
     * @generated
     */
    Object getResultDTO();

    /**
     * Sets the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getResultDTO <em>Result DTO</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Result DTO</em>' reference.
     * @see #isSetResultDTO()
     * @see #unsetResultDTO()
     * @see #getResultDTO()
     * @generated
     */
    void setResultDTO(Object value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getResultDTO <em>Result DTO</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetResultDTO()
     * @see #getResultDTO()
     * @see #setResultDTO(Object)
     * @generated
     */
    void unsetResultDTO();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO#getResultDTO <em>Result DTO</em>}' reference is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Result DTO</em>' reference is set.
     * @see #unsetResultDTO()
     * @see #getResultDTO()
     * @see #setResultDTO(Object)
     * @generated
     */
    boolean isSetResultDTO();

} // StatusDTO
