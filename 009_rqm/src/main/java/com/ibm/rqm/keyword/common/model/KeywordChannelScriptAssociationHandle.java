package com.ibm.rqm.keyword.common.model;

import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociationHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Keyword Channel Script Association Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.ibm.rqm.keyword.common.model.KeywordPackage#getKeywordChannelScriptAssociationHandle()
 * @generated
 */
public interface KeywordChannelScriptAssociationHandle extends AuditableHandle, IKeywordChannelScriptAssociationHandle {
} // KeywordChannelScriptAssociationHandle
