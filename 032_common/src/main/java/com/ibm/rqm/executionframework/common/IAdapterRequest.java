package com.ibm.rqm.executionframework.common;

import com.ibm.rqm.executionframework.common.model.AdapterCapability;
import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

import java.util.List;

/**
 * This item represents a request to an Adapter to execute a workload
 * 
 */
public interface IAdapterRequest extends IAdapterRequestHandle, ISimpleItem {
    /**
     * {@link IItemType} instance representing {@link IAdapterRequest}. The
     * item's type id is the same as the EClass. name
     */
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE
            .getItemType(ExecutionframeworkPackage.eINSTANCE.getAdapterRequest().getName(),
                    "com.ibm.rqm.executionframework"); //$NON-NLS-1$

    /**
     * Property names are read from the EMF package at class load, so renaming a feature in the
     * model renames these constants too; string literals used elsewhere for the same feature will
     * not follow.
     */
    public static final String ID_PROPERTY = ExecutionframeworkPackage.eINSTANCE.getAdapterRequest_Id().getName();
    public static final String REQUESTTYPE_PROPERTY = ExecutionframeworkPackage.eINSTANCE.getAdapterRequest_RequestType().getName();
    /**
     * REQUESTSTATE_PROPERTY names the State feature, not the RequestType one, even though
     * REQUESTTYPE_PROPERTY sits beside it.
     */
    public static final String REQUESTSTATE_PROPERTY = ExecutionframeworkPackage.eINSTANCE.getAdapterRequest_State().getName();

	/**
	 * These keys are plain literals, not model features; they name entries in the properties map
	 * and must match whatever writes those entries, since nothing here checks them.
	 */
	public static final String PROP_SCRIPT_NAME = "scriptName"; //$NON-NLS-1$
	public static final String PROP_SCRIPT_PATH = "scriptPath"; //$NON-NLS-1$  Used for local scripts
	public static final String PROP_SCRIPT_TYPE = "scriptType"; //$NON-NLS-1$
	public static final String PROP_SCRIPT_ITEM_ID = "scriptItemId"; //$NON-NLS-1$
	public static final String PROP_EWI_ITEM_ID = "ewiItemId"; //$NON-NLS-1$
	public static final String PROP_DATA_STORE_PATH = "dataStorePath"; //$NON-NLS-1$
	/**
	 * PROP_REQUEST_TYPE is the key "type" in the properties map and is separate from the
	 * RequestType model feature behind REQUESTTYPE_PROPERTY.
	 */
	public static final String PROP_REQUEST_TYPE = "type"; //$NON-NLS-1$
	public static final String PROP_EXEC_REQ_INDEX = "requestIndex"; //$NON-NLS-1$
	public static final String PROP_KEYWORD_RESULT = "keywordResult"; //$NON-NLS-1$

    /**
     * Feature names for a partial fetch of a request: id, state, progress, properties map and
     * modified time. A caller using only this profile cannot read response, creator, taken or
     * paths, so add a feature here before reading it from such an item.
     */
    public static final String[] MINIMAL_PROFILE = { ExecutionframeworkPackage.eINSTANCE.getAdapterRequest_Id().getName(), 
    		ExecutionframeworkPackage.eINSTANCE.getAdapterRequest_State().getName(),
    		ExecutionframeworkPackage.eINSTANCE.getAdapterRequest_Progress().getName(), 
    		ExecutionframeworkPackage.eINSTANCE.getAdapterRequest_PropertiesMap().getName(),
            IAdapterRequest.MODIFIED_PROPERTY } ;
    
	/**
	 * This is the list of tuples that represent the data inputs for the Adapter Request.
	 */
	List<IPropertyEntry> getPropertiesMap();

	/**
	 * This is the id for the Adapter Request that is unique within the Project Area
	 */
	int getId();

	/**
	 * This is the Adapter ID that an Adapter must match in order to process the AdapterRequest
	 */
	int getSelectedAdapterId();

	/**
	 * This is a flag to indicate if the Request is currently being executed.
	 */
	boolean isTaken();

	/**
	 * This is a flag to indicate if the Request is currently being executed.
	 */
	void setTaken(boolean taken);

	/**
	 * Set the Adapter ID that is allowed to pick up this request
	 */
	void setSelectedAdapterId(int selectedAdapterId);

	/**
	 * Retrieve the response for this request
	 */
	IAdapterResponse getResponse();

	/**
	 * Set the response that was created by the Adapter.
	 */
	void setResponse(IAdapterResponse response);

	/**
	 * This indicates the type of request for this Adapter
	 */
	AdapterCapability getRequestType();

	/**
	 * Sets the type of request for this Adapter
	 */
	void setRequestType(AdapterCapability requestType);

	/**
	 * This is used to indicate the progress of the Adapter in completing this request
	 */
	int getProgress();

	/**
	 * Set how much progress has been made f this request by the Adapter
	 */
	void setProgress(int progress);

	/**
	 * Retrieve the user who created this request
	 */
	IContributorHandle getCreator();

	/**
	 * Set the user who created this request
	 */
	void setCreator(IContributorHandle creator);

	/**
	 * This is flag to indicate if both the RQM server and the adapter have access to resource share
	 * files.
	 */
	boolean isManagedByAdapter();

	/**
	 * This is flag to indicate if both the RQM server and the adapter have access to resource share
	 * files. If true then data is saved to the resource share and the adapter must be co-located
	 * with the RQM server filesystem.
	 */
	void setManagedByAdapter(boolean managedByAdapter);

	/**
	 * This is the path to the resource share file storage. This is only the location where files are
	 * stored. This does not include the full path where this request data is managed.
	 */
	String getResourceFullPath();

	/**
	 * The the path to the resource share file storage.
	 */
	void setResourceFullPath(String resourceFullPath);

	/**
	 * This is the relative path from the resource share location to the location where this request
	 * can store files or you can retrieve files for this request.
	 */
	String getResourceRelativePath();

	/**
	 * This is the relative path from the resource share location to the location where this request
	 * can store files or you can retrieve files for this request.
	 */
	void setResourceRelativePath(String resourceRelativePath);

	/**
	 * This field contains the identifier of the server that owns this request.
	 */
	String getResourceSharePrefix();

	/**
	 * Set the prefix used to ensure only the owning server processes the request.
	 */
	void setResourceSharePrefix(String resourceSharePrefix);

	/**
	 * This indicates if the request is in progress or completed.
	 */
	String getState();

	/**
	 * Sets the state of the Request. Completed or In Progress.
	 */
	void setState(String state);

	/**
	 * Retrieve the project area handle for the IProjectAreaHelper util to function properly
	 */
	IProjectAreaHandle getProjectArea();

	/**
	 * Set the project area handle for the IProjectAreaHelper util to function properly
	 */
	void setProjectArea(IProjectAreaHandle projectArea);
}
