/*
 * Handle type for connection items; declares no members of its own.
 */
package com.ibm.rqm.integrationprovider.common;

import com.ibm.team.repository.common.IItemHandle;

public interface ITeamConcertConnectionHandle extends IItemHandle{

}
