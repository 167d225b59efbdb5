package com.ibm.rqm.executionframework.common.model;

import com.ibm.rqm.executionframework.common.IAdapterResponse;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.model.Helper;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Adapter Response</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.AdapterResponse#getData <em>Data</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.AdapterResponse#getMessages <em>Messages</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.AdapterResponse#getProperties <em>Properties</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage#getAdapterResponse()
 * @model
 * @generated
 */
public interface AdapterResponse extends Helper, IAdapterResponse {
    /**
     * Returns the value of the '<em><b>Data</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Data</em>' containment reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Data</em>' containment reference.
     * @see #setData(IContent)
     * @see #unsetData()
     * @see #isSetData()
     * @see com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage#getAdapterResponse_Data()
     * @model containment="true" unsettable="true"
     * @generated
     */
    IContent getData();

    /**
     * Sets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterResponse#getData <em>Data</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Data</em>' containment reference.
     * @see #unsetData()
     * @see #isSetData()
     * @see #getData()
     * @generated
     */
    void setData(IContent value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterResponse#getData <em>Data</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetData()
     * @see #getData()
     * @see #setData(IContent)
     * @generated
     */
    void unsetData();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterResponse#getData <em>Data</em>}' containment reference is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #unsetData()
     * @see #getData()
     * @see #setData(IContent)
     * @generated
     */
    boolean isSetData();

    /**
     * Returns the value of the '<em><b>Messages</b></em>' containment reference list.
     * The list contents are of type {@link com.ibm.rqm.executionframework.common.IMessage}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Messages</em>' containment reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Messages</em>' containment reference list.
     * @see #isSetMessages()
     * @see #unsetMessages()
     * @see com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage#getAdapterResponse_Messages()
     * @model containment="true" unsettable="true"
     * @generated
     */
    List getMessages();

    /**
     * Unsets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterResponse#getMessages <em>Messages</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetMessages()
     * @see #getMessages()
     * @generated
     */
    void unsetMessages();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterResponse#getMessages <em>Messages</em>}' containment reference list is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #unsetMessages()
     * @see #getMessages()
     * @generated
     */
    boolean isSetMessages();

    /**
     * Returns the value of the '<em><b>Properties</b></em>' containment reference list.
     * The list contents are of type {@link com.ibm.rqm.planning.common.IPropertyEntry}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Properties</em>' containment reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Properties</em>' containment reference list.
     * @see #isSetProperties()
     * @see #unsetProperties()
     * @see com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage#getAdapterResponse_Properties()
     * @model containment="true" unsettable="true"
     * @generated
     */
    List getProperties();

    /**
     * Unsets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterResponse#getProperties <em>Properties</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetProperties()
     * @see #getProperties()
     * @generated
     */
    void unsetProperties();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterResponse#getProperties <em>Properties</em>}' containment reference list is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #unsetProperties()
     * @see #getProperties()
     * @generated
     */
    boolean isSetProperties();

} // AdapterResponse
