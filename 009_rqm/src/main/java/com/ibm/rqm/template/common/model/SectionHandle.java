/*
 * Model-side section handle joining the repository SimpleItemHandle with ISectionHandle.
 */
package com.ibm.rqm.template.common.model;

import com.ibm.rqm.template.common.ISectionHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface SectionHandle extends SimpleItemHandle, ISectionHandle
{

}
