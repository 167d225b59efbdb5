/*
 * Declares a filter value over Booleans whose value list has get, unset and isSet but no setter.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IBooleanFilterValue;

import java.util.List;

public interface BooleanFilterValue extends FilterValue<Boolean> ,
		IBooleanFilterValue
{
	List getValues();
	void unsetValues();
	boolean isSetValues();
}
