/*
 * Declares a helper model type holding a raw value list, a reference to one repository item and a
 * name; the item and name have setters, while the list has only get, unset and isSet.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ICatalogType;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface CatalogType extends Helper, ICatalogType {

	List getValues();
	void unsetValues();
	boolean isSetValues();

	IItemHandle getWhitchItem();
	void setWhitchItem(IItemHandle value);
	void unsetWhitchItem();
	boolean isSetWhitchItem();


    String getName();

    void setName(String value);

    void unsetName();

    boolean isSetName();
}
