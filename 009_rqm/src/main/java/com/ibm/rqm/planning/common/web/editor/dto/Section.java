/*
 * Describes one editor section by its identity, display and ordering fields, configuration data
 * and required flag, the properties, attributes and allowed editors it lists, and its content with
 * archive, purge and modification details. Most fields follow the get, set, unset and isSet
 * pattern. The list features are read only through getters and are changed in place.
 */
package com.ibm.rqm.planning.common.web.editor.dto;

import com.ibm.team.repository.common.IHelper;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;
import org.eclipse.emf.common.util.EList;

import java.util.List;

/**
 * Model interface of an editor section; a helper, so that sections sort with the section items and
 * DTOs by their ids. EditorPackage gives item id and item type ids 1 and 2, ahead of order, so their
 * position here differs from their ids.
 */
public interface Section extends IHelper {

	public String getId();

	public void setId(String value);

	public void unsetId();

	public boolean isSetId();

	public int getOrder();

	public void setOrder(int value);

	public void unsetOrder();

	public boolean isSetOrder();

	public String getJsClass();

	public void setJsClass(String value);

	public void unsetJsClass();

	public boolean isSetJsClass();

	public String getName();

	public void setName(String value);

	public void unsetName();

	public boolean isSetName();

	/**
	 * EditorPackage marks properties and attributes as plain reference lists, not containment, so
	 * the section does not own the Property and Attribute objects.
	 */
	public List<Property> getProperties();

	public void unsetProperties();

	public boolean isSetProperties();

	public List<Attribute> getAttributes();

	public void unsetAttributes();

	public boolean isSetAttributes();

	public String getDescription();

	public void setDescription(String value);

	public void unsetDescription();

	public boolean isSetDescription();

	/**
	 * A list of strings with no setter; entries are added to the returned list.
	 */
	public List<String> getEditorsAllowed();

	public void unsetEditorsAllowed();
	
	public boolean isSetEditorsAllowed();

	public boolean isRequired();

	public void setRequired(boolean value);

	public void unsetRequired();

	public boolean isSetRequired();

	public String getConfigurationData();

	public void setConfigurationData(String newConfigurationData);

	public void unsetConfigurationData();

	public boolean isSetConfigurationData();

	public void setItemId(String value);

	public void unsetItemId();

	public String getItemId();

	public boolean isSetItemId();

	public String getItemType();

	public void setItemType(String value);

	public void unsetItemType();

	public boolean isSetItemType();


	/**
	 * These six accessors have no unset or isSet pairs and no feature id constants;
	 * SECTION_FEATURE_COUNT of 18 counts them on top of the twelve features numbered 0 to 11.
	 */
	String getContent();
	void setContent(String value);

	boolean isArchived();
	void setArchived(boolean value);

	boolean isPurged();
	void setPurged(boolean value);

	String getModified();
	void setModified(String value);

	ContributorDTO getModifiedBy();
	void setModifiedBy(ContributorDTO value);

	EList<ArtifactAttribute> getArtifactAttributes();
}
