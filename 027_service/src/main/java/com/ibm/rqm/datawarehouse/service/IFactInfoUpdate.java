/*
 * One fact row: project area, plan and iteration ids with created, open and resolved counts.
 */
package com.ibm.rqm.datawarehouse.service;

import com.ibm.team.repository.common.UUID;

public interface IFactInfoUpdate {
	String getProjectAreaName();
	UUID getPlanItemId();
	UUID getIterationItemId();
	int getCreatedWorkItems();
	int getOpenWorkItems();
	int getResolvedWorkItems();
}
