/*
 * Specializes ExecutionScriptDTO for scripts run through an adapter. It holds the adapter id, a
 * path given both as a full path and as a share prefix plus relative path, and a
 * managed-by-adapter flag. It also holds raw properties, typed input parameters, and a favorite
 * machine given by UUID, id and name.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.UUID;
import org.eclipse.emf.common.util.EList;

public interface RemoteExecutionScriptDTO extends ExecutionScriptDTO
{
    java.util.List getProperties();
    void unsetProperties();
    boolean isSetProperties();
    String getAdapterId();
    void setAdapterId(String value);
    void unsetAdapterId();
    boolean isSetAdapterId();
    /**
     * The full path, share prefix and relative path are three independent fields, and nothing in
     * this interface keeps them consistent.
     */
    String getFullPath();
    void setFullPath(String value);
    void unsetFullPath();
    boolean isSetFullPath();
    String getSharePrefix();
    void setSharePrefix(String value);
    void unsetSharePrefix();
    boolean isSetSharePrefix();
    String getRelativePath();
    void setRelativePath(String value);
    void unsetRelativePath();
    boolean isSetRelativePath();
    boolean isManagedByAdapter();
    void setManagedByAdapter(boolean value);
    void unsetManagedByAdapter();
    boolean isSetManagedByAdapter();

	EList<VariableMapEntryDTO> getInputParameters();

	/**
	 * The favorite machine's item id is a repository UUID while its id and name are Strings; none
	 * of the three has an unset/isSet pair.
	 */
	UUID getFavoriteMachineItemId();
	void setFavoriteMachineItemId(UUID value);

	String getFavoriteMachineId();
	void setFavoriteMachineId(String value);

	String getFavoriteMachineName();
	void setFavoriteMachineName(String value);
}
