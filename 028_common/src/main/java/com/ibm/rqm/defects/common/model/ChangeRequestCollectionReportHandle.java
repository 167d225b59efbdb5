/*
 * Joins the repository's simple item handle type with the report handle interface and adds no
 * members.
 */
package com.ibm.rqm.defects.common.model;

import com.ibm.rqm.defects.common.IChangeRequestCollectionReportHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface ChangeRequestCollectionReportHandle extends SimpleItemHandle, IChangeRequestCollectionReportHandle {
}
