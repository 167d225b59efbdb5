package com.ibm.rqm.keyword.common.model.impl;

import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.rqm.keyword.common.model.VersionedKeywordHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * Implementation of <b>VersionedKeywordHandle</b>
 */
public class VersionedKeywordHandleImpl extends SimpleItemHandleImpl implements VersionedKeywordHandle {
	/**
	 * No handle-specific flag bits are defined at this level.
	 */
	protected int ALL_FLAGS = 0;
	
	/**
	 * Default empty constructor.
	 * 
	 */
	protected VersionedKeywordHandleImpl() {
		super();
	}
	
	/**
	 * Returns the static EClass for the item type.
	 */
	protected EClass eStaticClass() {
		// Ties instances to the package literal so reflective EMF access resolves the right
		// EClass.
		return( KeywordPackage.Literals.VERSIONED_KEYWORD_HANDLE );
	}
}
