package com.ibm.rqm.planning.common;

import java.util.Map;

/**
 * Mixin for items holding variable map.
 */
public interface IVariableMapItem {
	/**
	 * Returns the variable values indexed by name.
	 * 
	 * @return the variable map
	 */
	public Map<String, IVariableValue> getVariableMap();
}
