/*
 * Marker handle for query filters; it is a simple-item handle with no members.
 */
package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

public interface IQueryFilterHandle
    extends ISimpleItemHandle
{

}
