/*
 * Marker handle for preference entries; it is a simple-item handle with no members.
 */
package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

public interface IPreferenceEntryHandle
    extends ISimpleItemHandle
{

}
