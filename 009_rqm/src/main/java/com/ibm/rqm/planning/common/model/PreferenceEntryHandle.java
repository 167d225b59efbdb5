/*
 * Handle type for a preference entry, joining the repository's simple item handle with the
 * planning API handle.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IPreferenceEntryHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface PreferenceEntryHandle extends SimpleItemHandle, IPreferenceEntryHandle {

}
