/*
 * Holds one category type and its categories as a serializable template record. It is filled
 * either from a CategoryTypeDTO, with the category array supplied separately through
 * setCategories, or by copying the same-named record of the process templatization package, which
 * also converts each nested category record.
 */
package com.ibm.rqm.planning.service.templatization;

import com.ibm.rqm.planning.common.web.rest.dto.CategoryTypeDTO;

import java.io.Serializable;

public class CategoryTypeSerializable implements Serializable {

	private static final long serialVersionUID = -4176257884591007647L;

	protected String auxId;
	protected String name;
	/**
	 * Filled from the DTO's scope.
	 */
	protected String itemType;
	
	protected String defaultCategoryId;
	protected boolean required;
	/**
	 * Item ID of the category type this one depends on, or null when there is none.
	 */
	protected String dependsOn;
	protected boolean multiSelectable;
	protected CategorySerializable[] categories;
	protected String externalURI;
	
	CategoryTypeSerializable() {
	}

	CategoryTypeSerializable(com.ibm.rqm.process.service.templatization.CategoryTypeSerializable legacySerializable) {
		this.auxId = legacySerializable.auxId;
		this.name = legacySerializable.name;
		this.itemType = legacySerializable.itemType;
		this.defaultCategoryId = legacySerializable.defaultCategoryId;
		this.required = legacySerializable.required;
		this.dependsOn = legacySerializable.dependsOn;
		this.multiSelectable = legacySerializable.multiSelectable;
		this.externalURI = legacySerializable.externalURI;
		// A null category array stays null rather than becoming an empty array.
		if (legacySerializable.categories != null) {
			this.categories = new CategorySerializable[legacySerializable.categories.length];
			for (int i = 0; i < this.categories.length; i++) {
				this.categories[i] = new CategorySerializable(legacySerializable.categories[i]);
			}
		}
	}

	public void setCategories(CategorySerializable[] categories) {
		this.categories = categories;
	}
	
	/**
	 * Categories are not set here; callers supply them through setCategories.
	 */
	public void setFromCategoryTypeDTO(CategoryTypeDTO categoryType) {
		this.auxId = categoryType.getItemId();
		this.name = categoryType.getName();
		this.required = categoryType.isRequired();
		this.itemType = categoryType.getScope();
		// When the DTO has no dependsOn or default category, the field keeps its current value,
		// which is null on a newly constructed record.
		if (categoryType.getDependsOn() != null)
			this.dependsOn = categoryType.getDependsOn().getUuidValue();
		if (categoryType.getDefaultCategoryId() != null)
			this.defaultCategoryId = categoryType.getDefaultCategoryId();
		
		this.multiSelectable = categoryType.isMultiSelectable();
		this.externalURI = categoryType.getExternalURI();
	}
}
