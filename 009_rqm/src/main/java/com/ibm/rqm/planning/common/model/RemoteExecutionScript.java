package com.ibm.rqm.planning.common.model;

import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rqm.planning.common.IVariableValue;
import java.util.List;
import java.util.Map;

import com.ibm.rqm.planning.common.IRemoteExecutionScript;

/**
 * Represents a remote execution script.
 */
public interface RemoteExecutionScript extends ExecutionScript, RemoteExecutionScriptHandle, IRemoteExecutionScript {


    /**
     * @return
     *     The list of {@link PropertyEntry} instances associated with this remote execution
     *     script.
     */
    public java.util.List getProperties();


    /**
     * Resets the property 'Properties' to its default value.
     */
    public void unsetProperties();


    /**
     * @return
     *     <code>true</code> if the property 'Properties' is set, <code>false</code> otherwise.
     */
    public boolean isSetProperties();


    /**
     * @return
     *     The unique id of the adapter.
     */
    public String getAdapterId();


    /**
     * @param adapterId_
     *     Sets the property 'Adapter Id'.
     */
    public void setAdapterId(String adapterId_);


    /**
     * Resets the property 'Adapter Id' to its default value.
     */
    public void unsetAdapterId();


    /**
     * @return
     *     <code>true</code> if the property 'Adapter Id' is set, <code>false</code> otherwise.
     */
    public boolean isSetAdapterId();


    /**
     * @return
     *     The full path to the script file described by this remote execution script.
     */
    public String getFullPath();


    /**
     * @param fullPath
     *     Sets the property 'Full Path'.
     */
    public void setFullPath(String fullPath);


    /**
     * Resets the property 'Full Path' to its default value.
     */
    public void unsetFullPath();


    /**
     * @return
     *     <code>true</code> if the property 'Full Path' is set, <code>false</code> otherwise.
     */
    public boolean isSetFullPath();


    /**
     * @return
     *     The share prefix of the script's path.
     */
    public String getSharePrefix();


    /**
     * @param sharePrefix
     *     Sets the property 'Share Prefix'.
     */
    public void setSharePrefix(String sharePrefix);


    /**
     * Resets the property 'Share Prefix' to its default value.
     */
    public void unsetSharePrefix();


    /**
     * @return
     *     <code>true</code> if the property 'Share Prefix' is set, <code>false</code> otherwise.
     */
    public boolean isSetSharePrefix();


    /**
     * @return
     *     The relative path if any specified by the remote execution script.
     */
    public String getRelativePath();


    /**
     * @param relativePath
     *     Sets the property 'Relative Path'.
     */
    public void setRelativePath(String relativePath);


    /**
     * Resets the property 'Relative Path' to its default value.
     */
    public void unsetRelativePath();


    /**
     * @return
     *     <code>true</code> if the property 'Relative Path' is set, <code>false</code> otherwise.
     */
    public boolean isSetRelativePath();


    /**
     * @return
     *     A boolean flag used to determine whether or not this script's adapter manages the file
     *     described by the object.
     */
    public boolean isManagedByAdapter();


    /**
     * @param managedByAdapter
     *     Sets the property 'Managed By Adapter'.
     */
    public void setManagedByAdapter(boolean managedByAdapter);


    /**
     * Resets the property 'Managed By Adapter' to its default value.
     */
    public void unsetManagedByAdapter();


    /**
     * @return
     *     <code>true</code> if the property 'Managed By Adapter' is set, <code>false</code> otherwise.
     */
    public boolean isSetManagedByAdapter();


    LabResourceHandle getFavoriteMachine();

    void setFavoriteMachine(LabResourceHandle value);

    void unsetFavoriteMachine();

    boolean isSetFavoriteMachine();

    Map getInputParameters();

    void unsetInputParameters();

    boolean isSetInputParameters();
}
