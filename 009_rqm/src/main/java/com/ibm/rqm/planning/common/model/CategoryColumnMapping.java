package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.SimpleItem;

/**
 * Ties a category type to a column index for one artifact type in a project area.
 */
public interface CategoryColumnMapping extends SimpleItem, CategoryColumnMappingHandle {

	/**
	 * Get the value of the artifactType property
	 * @return the value of the artifactType property
	 */
	String getArtifactType();

	/**
	 * Set the value of the artifactType property
	 * @param value
	 */
	void setArtifactType(String value);

	void unsetArtifactType();

	boolean isSetArtifactType();

	/**
	 * Get the value of the columnIndex property
	 * @return the value of the columnIndex property
	 */
	int getColumnIndex();

	/**
	 * Set the value of the columnIndex property
	 * @param value
	 */
	void setColumnIndex(int value);

	void unsetColumnIndex();

	boolean isSetColumnIndex();

	/**
	 * Get the value of the categoryType property
	 * @return the value of the categoryType property
	 */
	ICategoryTypeHandle getCategoryType();

	/**
	 * Set the value of the categoryType property
	 * @param value
	 */
	void setCategoryType(ICategoryTypeHandle value);

	void unsetCategoryType();

	boolean isSetCategoryType();

	/**
	 * Get the value of the projectArea property
	 * @return the value of the projectArea property
	 */
	IProjectAreaHandle getProjectArea();

	/**
	 * Set the value of the projectArea property
	 * @param value
	 */
	void setProjectArea(IProjectAreaHandle value);

	void unsetProjectArea();

	boolean isSetProjectArea();

}
