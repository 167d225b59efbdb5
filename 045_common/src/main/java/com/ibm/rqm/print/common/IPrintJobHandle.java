/*
 * Marker handle interface for print jobs; adds no members itself.
 */
package com.ibm.rqm.print.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

public interface IPrintJobHandle extends ISimpleItemHandle {

}
