package com.ibm.rqm.keyword.common.model;

import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.team.repository.common.model.Auditable;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Keyword Channel Script Association</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation#getKeyword <em>Keyword</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation#getKeywordStateId <em>Keyword State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation#getChannel <em>Channel</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation#getVScript <em>VScript</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation#isDefaultScript <em>Default Script</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation#isArchived <em>Archived</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation#isSnapshot <em>Snapshot</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation#getProjectArea <em>Project Area</em>}</li>
 * </ul>
 *
 * @see com.ibm.rqm.keyword.common.model.KeywordPackage#getKeywordChannelScriptAssociation()
 * @generated
 */
public interface KeywordChannelScriptAssociation extends Auditable, KeywordChannelScriptAssociationHandle, IKeywordChannelScriptAssociation {
} // KeywordChannelScriptAssociation
