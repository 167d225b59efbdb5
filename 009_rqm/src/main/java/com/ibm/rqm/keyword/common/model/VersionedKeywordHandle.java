/*
 * Model-level handle for keyword snapshots, joining SimpleItemHandle with IVersionedKeywordHandle;
 * it declares no members.
 */
package com.ibm.rqm.keyword.common.model;

import com.ibm.rqm.keyword.common.IVersionedKeywordHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface VersionedKeywordHandle extends SimpleItemHandle,
		IVersionedKeywordHandle {

}
