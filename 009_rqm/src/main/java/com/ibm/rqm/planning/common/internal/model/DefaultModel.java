/*
 * Re-exports the work item model's null contributor name and item id, so planning code uses those
 * same two constants.
 */
package com.ibm.rqm.planning.common.internal.model;

import com.ibm.team.repository.common.UUID;

@SuppressWarnings("nls")
public class DefaultModel {
	public static final String NULL_CONTRIBUTOR_NAME = com.ibm.team.workitem.common.internal.model.DefaultModel.NULL_CONTRIBUTOR_NAME; 

	public static final UUID NULL_CONTRIBUTOR_ITEM_ID = com.ibm.team.workitem.common.internal.model.DefaultModel.NULL_CONTRIBUTOR_ITEM_ID;

}
