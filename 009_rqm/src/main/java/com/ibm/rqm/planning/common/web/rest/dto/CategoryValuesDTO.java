package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;
import org.eclipse.emf.common.util.EList;

/**
 * The category values associated with an artifact, and all values of the category type.
 *
 * @model
 * @generated
 */
public interface CategoryValuesDTO extends Helper {
	EList<CategoryDTO> getAssociatedValues();

	EList<CategoryDTO> getAllValues();
}
