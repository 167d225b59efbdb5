/*
 * Common type for QM proxy items, which need only expose a name.
 */
package com.ibm.rqm.requirement.service.rmproxy;

public interface IQmItem {
	public abstract String getName();
}
