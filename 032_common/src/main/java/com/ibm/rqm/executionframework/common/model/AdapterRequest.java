package com.ibm.rqm.executionframework.common.model;

import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.IAdapterResponse;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.SimpleItem;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Adapter Request</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getPropertiesMap <em>Properties Map</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getSelectedAdapterId <em>Selected Adapter Id</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getResponse <em>Response</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getRequestType <em>Request Type</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getProgress <em>Progress</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#isTaken <em>Taken</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getCreator <em>Creator</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getResourceSharePrefix <em>Resource Share Prefix</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getResourceRelativePath <em>Resource Relative Path</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getResourceFullPath <em>Resource Full Path</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#isManagedByAdapter <em>Managed By Adapter</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getState <em>State</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getProjectArea <em>Project Area</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage#getAdapterRequest()
 * @model
 * @generated
 */
public interface AdapterRequest extends SimpleItem, AdapterRequestHandle, IAdapterRequest {
    /**
     * Returns the value of the '<em><b>Properties Map</b></em>' attribute list.
     * The list contents are of type {@link com.ibm.rqm.planning.common.IPropertyEntry}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Properties Map</em>' attribute list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @see #isSetPropertiesMap()
     * @see #unsetPropertiesMap()
     * @see com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage#getAdapterRequest_PropertiesMap()
     * @model containment="true" unsettable="true"
     * @generated
     */
    List getPropertiesMap();

    /**
     * Unsets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getPropertiesMap <em>Properties Map</em>}' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetPropertiesMap()
     * @see #getPropertiesMap()
     * @generated
     */
    void unsetPropertiesMap();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getPropertiesMap <em>Properties Map</em>}' attribute list is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #unsetPropertiesMap()
     * @see #getPropertiesMap()
     * @generated
     */
    boolean isSetPropertiesMap();

    /**
     * Returns the value of the '<em><b>Id</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Id</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Id</em>' attribute.
     * @see #isSetId()
     * @see #unsetId()
     * @see #setId(int)
     * @see com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage#getAdapterRequest_Id()
     * @model unsettable="true"
     * @generated
     */
    int getId();

    /**
     * Sets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getId <em>Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Id</em>' attribute.
     * @see #isSetId()
     * @see #unsetId()
     * @see #getId()
     * @generated
     */
    void setId(int value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getId <em>Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetId()
     * @see #getId()
     * @see #setId(int)
     * @generated
     */
    void unsetId();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getId <em>Id</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #unsetId()
     * @see #getId()
     * @see #setId(int)
     * @generated
     */
    boolean isSetId();

    /**
     * Returns the value of the '<em><b>Selected Adapter Id</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Selected Adapter Id</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Selected Adapter Id</em>' attribute.
     * @see #isSetSelectedAdapterId()
     * @see #unsetSelectedAdapterId()
     * @see #setSelectedAdapterId(int)
     * @see com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage#getAdapterRequest_SelectedAdapterId()
     * @model unsettable="true"
     * @generated
     */
    int getSelectedAdapterId();

    /**
     * Sets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getSelectedAdapterId <em>Selected Adapter Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Selected Adapter Id</em>' attribute.
     * @see #isSetSelectedAdapterId()
     * @see #unsetSelectedAdapterId()
     * @see #getSelectedAdapterId()
     * @generated
     */
    void setSelectedAdapterId(int value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getSelectedAdapterId <em>Selected Adapter Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetSelectedAdapterId()
     * @see #getSelectedAdapterId()
     * @see #setSelectedAdapterId(int)
     * @generated
     */
    void unsetSelectedAdapterId();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getSelectedAdapterId <em>Selected Adapter Id</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #unsetSelectedAdapterId()
     * @see #getSelectedAdapterId()
     * @see #setSelectedAdapterId(int)
     * @generated
     */
    boolean isSetSelectedAdapterId();

    /**
     * Returns the value of the '<em><b>Progress</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Progress</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Progress</em>' attribute.
     * @see #isSetProgress()
     * @see #unsetProgress()
     * @see #setProgress(int)
     * @see com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage#getAdapterRequest_Progress()
     * @model unsettable="true"
     * @generated
     */
    int getProgress();

    /**
     * Sets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getProgress <em>Progress</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Progress</em>' attribute.
     * @see #isSetProgress()
     * @see #unsetProgress()
     * @see #getProgress()
     * @generated
     */
    void setProgress(int value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getProgress <em>Progress</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetProgress()
     * @see #getProgress()
     * @see #setProgress(int)
     * @generated
     */
    void unsetProgress();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getProgress <em>Progress</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #unsetProgress()
     * @see #getProgress()
     * @see #setProgress(int)
     * @generated
     */
    boolean isSetProgress();

    /**
     * Returns the value of the '<em><b>Response</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Response</em>' containment reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Response</em>' containment reference.
     * @see #setResponse(IAdapterResponse)
     * @see #unsetResponse()
     * @see #isSetResponse()
     * @see com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage#getAdapterRequest_Response()
     * @model containment="true" unsettable="true"
     * @generated
     */
    IAdapterResponse getResponse();

    /**
     * Sets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getResponse <em>Response</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Response</em>' containment reference.
     * @see #unsetResponse()
     * @see #isSetResponse()
     * @see #getResponse()
     * @generated
     */
    void setResponse(IAdapterResponse value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getResponse <em>Response</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetResponse()
     * @see #getResponse()
     * @see #setResponse(IAdapterResponse)
     * @generated
     */
    void unsetResponse();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getResponse <em>Response</em>}' containment reference is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #unsetResponse()
     * @see #getResponse()
     * @see #setResponse(IAdapterResponse)
     * @generated
     */
    boolean isSetResponse();

    /**
     * Returns the value of the '<em><b>Request Type</b></em>' attribute.
     * The class type for the returned value is {@link com.ibm.rqm.executionframework.common.model.AdapterCapability}.
     * The literals are from the enumeration {@link com.ibm.rqm.executionframework.common.model.AdapterCapability}.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Request Type</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Request Type</em>' attribute.

     * @see com.ibm.rqm.executionframework.common.model.AdapterCapability
     * @see #isSetRequestType()
     * @see #unsetRequestType()
     * @see #setRequestType(AdapterCapability)
     * @see com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage#getAdapterRequest_RequestType()
     * @model unsettable="true"
     * @generated
     */
    AdapterCapability getRequestType();

    /**
     * Sets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getRequestType <em>Request Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Request Type</em>' attribute.
     * @see com.ibm.rqm.executionframework.common.model.AdapterCapability
     * @see #isSetRequestType()
     * @see #unsetRequestType()
     * @see #getRequestType()
     * @generated
     */
    void setRequestType(AdapterCapability value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getRequestType <em>Request Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetRequestType()
     * @see #getRequestType()
     * @see #setRequestType(AdapterCapability)
     * @generated
     */
    void unsetRequestType();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getRequestType <em>Request Type</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #unsetRequestType()
     * @see #getRequestType()
     * @see #setRequestType(AdapterCapability)
     * @generated
     */
    boolean isSetRequestType();

    /**
     * Returns the value of the '<em><b>Taken</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Taken</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Taken</em>' attribute.
     * @see #isSetTaken()
     * @see #unsetTaken()
     * @see #setTaken(boolean)
     * @see com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage#getAdapterRequest_Taken()
     * @model default="false" unsettable="true"
     * @generated
     */
    boolean isTaken();

    /**
     * Sets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#isTaken <em>Taken</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Taken</em>' attribute.
     * @see #isSetTaken()
     * @see #unsetTaken()
     * @see #isTaken()
     * @generated
     */
    void setTaken(boolean value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#isTaken <em>Taken</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetTaken()
     * @see #isTaken()
     * @see #setTaken(boolean)
     * @generated
     */
    void unsetTaken();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#isTaken <em>Taken</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #unsetTaken()
     * @see #isTaken()
     * @see #setTaken(boolean)
     * @generated
     */
    boolean isSetTaken();

    /**
     * Returns the value of the '<em><b>Creator</b></em>' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Creator</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Creator</em>' reference.
     * @see #isSetCreator()
     * @see #unsetCreator()
     * @see #setCreator(IContributorHandle)
     * @see com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage#getAdapterRequest_Creator()
     * @model unsettable="true"
     * @generated
     */
    IContributorHandle getCreator();

    /**
     * Sets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getCreator <em>Creator</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Creator</em>' reference.
     * @see #isSetCreator()
     * @see #unsetCreator()
     * @see #getCreator()
     * @generated
     */
    void setCreator(IContributorHandle value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getCreator <em>Creator</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetCreator()
     * @see #getCreator()
     * @see #setCreator(IContributorHandle)
     * @generated
     */
    void unsetCreator();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getCreator <em>Creator</em>}' reference is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #unsetCreator()
     * @see #getCreator()
     * @see #setCreator(IContributorHandle)
     * @generated
     */
    boolean isSetCreator();

    /**
     * Returns the value of the '<em><b>Resource Share Prefix</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Resource Share Prefix</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Resource Share Prefix</em>' attribute.
     * @see #isSetResourceSharePrefix()
     * @see #unsetResourceSharePrefix()
     * @see #setResourceSharePrefix(String)
     * @see com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage#getAdapterRequest_ResourceSharePrefix()
     * @model unsettable="true"
     * @generated
     */
    String getResourceSharePrefix();

    /**
     * Sets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getResourceSharePrefix <em>Resource Share Prefix</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Resource Share Prefix</em>' attribute.
     * @see #isSetResourceSharePrefix()
     * @see #unsetResourceSharePrefix()
     * @see #getResourceSharePrefix()
     * @generated
     */
    void setResourceSharePrefix(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getResourceSharePrefix <em>Resource Share Prefix</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetResourceSharePrefix()
     * @see #getResourceSharePrefix()
     * @see #setResourceSharePrefix(String)
     * @generated
     */
    void unsetResourceSharePrefix();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getResourceSharePrefix <em>Resource Share Prefix</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #unsetResourceSharePrefix()
     * @see #getResourceSharePrefix()
     * @see #setResourceSharePrefix(String)
     * @generated
     */
    boolean isSetResourceSharePrefix();

    /**
     * Returns the value of the '<em><b>Resource Relative Path</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Resource Relative Path</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Resource Relative Path</em>' attribute.
     * @see #isSetResourceRelativePath()
     * @see #unsetResourceRelativePath()
     * @see #setResourceRelativePath(String)
     * @see com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage#getAdapterRequest_ResourceRelativePath()
     * @model unsettable="true"
     * @generated
     */
    String getResourceRelativePath();

    /**
     * Sets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getResourceRelativePath <em>Resource Relative Path</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Resource Relative Path</em>' attribute.
     * @see #isSetResourceRelativePath()
     * @see #unsetResourceRelativePath()
     * @see #getResourceRelativePath()
     * @generated
     */
    void setResourceRelativePath(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getResourceRelativePath <em>Resource Relative Path</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetResourceRelativePath()
     * @see #getResourceRelativePath()
     * @see #setResourceRelativePath(String)
     * @generated
     */
    void unsetResourceRelativePath();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getResourceRelativePath <em>Resource Relative Path</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #unsetResourceRelativePath()
     * @see #getResourceRelativePath()
     * @see #setResourceRelativePath(String)
     * @generated
     */
    boolean isSetResourceRelativePath();

    /**
     * Returns the value of the '<em><b>Resource Full Path</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Resource Full Path</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Resource Full Path</em>' attribute.
     * @see #isSetResourceFullPath()
     * @see #unsetResourceFullPath()
     * @see #setResourceFullPath(String)
     * @see com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage#getAdapterRequest_ResourceFullPath()
     * @model unsettable="true"
     * @generated
     */
    String getResourceFullPath();

    /**
     * Sets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getResourceFullPath <em>Resource Full Path</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Resource Full Path</em>' attribute.
     * @see #isSetResourceFullPath()
     * @see #unsetResourceFullPath()
     * @see #getResourceFullPath()
     * @generated
     */
    void setResourceFullPath(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getResourceFullPath <em>Resource Full Path</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetResourceFullPath()
     * @see #getResourceFullPath()
     * @see #setResourceFullPath(String)
     * @generated
     */
    void unsetResourceFullPath();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getResourceFullPath <em>Resource Full Path</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #unsetResourceFullPath()
     * @see #getResourceFullPath()
     * @see #setResourceFullPath(String)
     * @generated
     */
    boolean isSetResourceFullPath();

    /**
     * Returns the value of the '<em><b>Managed By Adapter</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Managed By Adapter</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Managed By Adapter</em>' attribute.
     * @see #isSetManagedByAdapter()
     * @see #unsetManagedByAdapter()
     * @see #setManagedByAdapter(boolean)
     * @see com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage#getAdapterRequest_ManagedByAdapter()
     * @model default="false" unsettable="true"
     * @generated
     */
    boolean isManagedByAdapter();

    /**
     * Sets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#isManagedByAdapter <em>Managed By Adapter</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Managed By Adapter</em>' attribute.
     * @see #isSetManagedByAdapter()
     * @see #unsetManagedByAdapter()
     * @see #isManagedByAdapter()
     * @generated
     */
    void setManagedByAdapter(boolean value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#isManagedByAdapter <em>Managed By Adapter</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetManagedByAdapter()
     * @see #isManagedByAdapter()
     * @see #setManagedByAdapter(boolean)
     * @generated
     */
    void unsetManagedByAdapter();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#isManagedByAdapter <em>Managed By Adapter</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #unsetManagedByAdapter()
     * @see #isManagedByAdapter()
     * @see #setManagedByAdapter(boolean)
     * @generated
     */
    boolean isSetManagedByAdapter();

    /**
     * Returns the value of the '<em><b>State</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>State</em>' attribute isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>State</em>' attribute.
     * @see #isSetState()
     * @see #unsetState()
     * @see #setState(String)
     * @see com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage#getAdapterRequest_State()
     * @model unsettable="true"
     * @generated
     */
    String getState();

    /**
     * Sets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getState <em>State</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>State</em>' attribute.
     * @see #isSetState()
     * @see #unsetState()
     * @see #getState()
     * @generated
     */
    void setState(String value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getState <em>State</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetState()
     * @see #getState()
     * @see #setState(String)
     * @generated
     */
    void unsetState();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getState <em>State</em>}' attribute is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #unsetState()
     * @see #getState()
     * @see #setState(String)
     * @generated
     */
    boolean isSetState();

    /**
     * Returns the value of the '<em><b>Project Area</b></em>' reference.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Project Area</em>' reference isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Project Area</em>' reference.
     * @see #isSetProjectArea()
     * @see #unsetProjectArea()
     * @see #setProjectArea(IProjectAreaHandle)
     * @see com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage#getAdapterRequest_ProjectArea()
     * @model unsettable="true"
     * @generated
     */
    IProjectAreaHandle getProjectArea();

    /**
     * Sets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getProjectArea <em>Project Area</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Project Area</em>' reference.
     * @see #isSetProjectArea()
     * @see #unsetProjectArea()
     * @see #getProjectArea()
     * @generated
     */
    void setProjectArea(IProjectAreaHandle value);

    /**
     * Unsets the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getProjectArea <em>Project Area</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetProjectArea()
     * @see #getProjectArea()
     * @see #setProjectArea(IProjectAreaHandle)
     * @generated
     */
    void unsetProjectArea();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getProjectArea <em>Project Area</em>}' reference is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #unsetProjectArea()
     * @see #getProjectArea()
     * @see #setProjectArea(IProjectAreaHandle)
     * @generated
     */
    boolean isSetProjectArea();

} // AdapterRequest
