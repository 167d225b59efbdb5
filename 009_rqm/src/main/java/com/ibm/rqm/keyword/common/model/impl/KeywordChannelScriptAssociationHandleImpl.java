package com.ibm.rqm.keyword.common.model.impl;

import com.ibm.rqm.keyword.common.model.KeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Keyword Channel Script Association Handle</b></em>'.
 * <!-- end-user-doc -->
 * @generated
 */
public class KeywordChannelScriptAssociationHandleImpl extends AuditableHandleImpl implements KeywordChannelScriptAssociationHandle {

	protected KeywordChannelScriptAssociationHandleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KeywordPackage.Literals.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION_HANDLE;
	}

} //KeywordChannelScriptAssociationHandleImpl
