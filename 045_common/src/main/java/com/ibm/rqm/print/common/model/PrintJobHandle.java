/*
 * Model-side handle joining SimpleItemHandle with the IPrintJobHandle marker.
 */
package com.ibm.rqm.print.common.model;

import com.ibm.rqm.print.common.IPrintJobHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface PrintJobHandle extends SimpleItemHandle, IPrintJobHandle {

}
