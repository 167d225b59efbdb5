/*
 * Handle type for keyword items; declares nothing beyond IAuditableHandle.
 */
package com.ibm.rqm.keyword.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface IKeywordHandle extends IAuditableHandle {

}
