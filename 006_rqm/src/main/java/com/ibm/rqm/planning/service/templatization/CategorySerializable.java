/*
 * Holds one category as a serializable record for a project template. It is filled either from a
 * CategoryDTO or by copying the same-named record class of the process templatization package, and
 * the category type templatization code reads its fields directly.
 */
package com.ibm.rqm.planning.service.templatization;

import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;

import java.io.Serializable;

public class CategorySerializable implements Serializable {

	private static final long serialVersionUID = -2050648976092068192L;
	
	/**
	 * Item ID of the source category. On import it is the key for finding the ID of the newly
	 * created category and for matching value sets.
	 */
	protected String auxId;
	protected String name;
	protected String externalId;
	protected boolean isDefault;
	/**
	 * Item IDs of the categories of a dependent type that this category's value set allows;
	 * valueSetCategoryType holds that dependent type's ID.
	 */
	protected String[] valueSets;
	protected String valueSetCategoryType;
	protected String externalURI;
	
	CategorySerializable() {}

	CategorySerializable(com.ibm.rqm.process.service.templatization.CategorySerializable legacySerializable) {
		this.auxId = legacySerializable.auxId;
		this.name = legacySerializable.name;
		this.externalId = legacySerializable.externalId;
		this.isDefault = legacySerializable.isDefault;
		// The array reference is taken over from the copied record, not duplicated.
		this.valueSets = legacySerializable.valueSets;
		this.valueSetCategoryType = legacySerializable.valueSetCategoryType;
		this.externalURI = legacySerializable.externalURI;
	}

	public String getValueSetCategoryType() {
		return valueSetCategoryType;
	}

	public void setValueSetCategoryType(String valueSetCategoryType) {
		this.valueSetCategoryType = valueSetCategoryType;
	}
	
	public void setValueSets(String[] valueSets) {
		this.valueSets = valueSets;
	}

	public String[] getValueSets() {
		return valueSets;
	}
	
	public void setFromCategoryDTO(CategoryDTO category, boolean isDefault) {
		this.auxId = category.getItemId();
		this.name = category.getName();
		this.isDefault = isDefault;
		this.externalURI = category.getExternalURI();
	}
}
