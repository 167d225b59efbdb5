/*
 * Declares the model of a build definition: an auditable item with a name, numeric id, external
 * id, description, state, archived flag, provider type id, owning project area and a list of build
 * records. Each single-valued feature has a getter, setter, unset and isSet method, so callers can
 * tell an explicitly set value from a default. The build-record list has no setter and is changed
 * through the list that the getter returns.
 */
package com.ibm.rqm.buildintegration.common.model;

import com.ibm.rqm.buildintegration.common.IBuildDefinition;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.Auditable;

import java.util.List;

/**
 * @model
 */
public interface BuildDefinition extends Auditable, BuildDefinitionHandle, IBuildDefinition {
	/**
	 * @model
	 */
	public String getName();

	void setName(String name);

	void unsetName();

	boolean isSetName();
	
	/**
	 * @model
	 */
	public int getId();

	/**
	 * The id is a primitive int, so isSetId, not a zero check, is how to tell whether one was
	 * assigned.
	 */
	void setId(int id);

	void unsetId();

	boolean isSetId();

	/**
	 * @model
	 */
	public String getExternalId();

	void setExternalId(String externalId);

	void unsetExternalId();

	boolean isSetExternalId();

	/**
	 * @model
	 */
	public String getDescription();

	void setDescription(String description);

	void unsetDescription();

	boolean isSetDescription();

	/**
	 * @model
	 */
	public String getState();

	void setState(String state);

	void unsetState();

	boolean isSetState();

	/**
	 * @model
	 */
	public List getBuildRecords();

	void unsetBuildRecords();

	boolean isSetBuildRecords();
	
	/**
	 * @model
	 */
	public IProjectAreaHandle getProjectArea();

	void setProjectArea(IProjectAreaHandle projectArea);

	void unsetProjectArea();

	boolean isSetProjectArea();
	
	/**
	 * @model
	 */
	public boolean isArchived();

	void setArchived(boolean archived);

	void unsetArchived();

	boolean isSetArchived();

	/**
	 * @model
	 */
	public String getProviderTypeId();

	void setProviderTypeId(String providerTypeId);

	void unsetProviderTypeId();

	boolean isSetProviderTypeId();
}
