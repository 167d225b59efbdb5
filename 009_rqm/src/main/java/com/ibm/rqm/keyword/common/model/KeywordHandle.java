package com.ibm.rqm.keyword.common.model;

import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

/**
 * A representation of a handle for the model object '<em><b>Keyword Handle</b></em>'.
 *
 * @see com.ibm.rqm.keyword.common.model.KeywordPackage#getKeywordHandle()
 * @generated
 */
public interface KeywordHandle extends AuditableHandle, IKeywordHandle {
} // KeywordHandle
