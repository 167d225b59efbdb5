package com.ibm.rqm.keyword.common.model.impl;

import com.ibm.rqm.keyword.common.model.KeywordHandle;
import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * A representation of a handle for the model object '<em><b>Keyword Handle</b></em>'.
 *
 * @generated
 */
public class KeywordHandleImpl extends AuditableHandleImpl implements KeywordHandle {
	protected int ALL_FLAGS = 0;


	/**
	 * Creates the instance.
	 *
	 * @generated
	 */
	protected KeywordHandleImpl() {
		super();
	}


	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return KeywordPackage.Literals.KEYWORD_HANDLE;
	}



} //KeywordHandleImpl
