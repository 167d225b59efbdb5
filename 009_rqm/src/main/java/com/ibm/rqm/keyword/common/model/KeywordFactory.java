/*
 * Creates the six model classes of the keyword package: the keyword, its snapshot and the channel
 * script association, each together with its handle.
 */
package com.ibm.rqm.keyword.common.model;

import com.ibm.rqm.keyword.common.model.impl.KeywordFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface KeywordFactory extends EFactory {

	/**
	 * Shared instance, obtained from KeywordFactoryImpl.init() when this interface is initialized.
	 */
	KeywordFactory eINSTANCE = KeywordFactoryImpl.init();

	Keyword createKeyword();

	KeywordHandle createKeywordHandle();

	VersionedKeyword createVersionedKeyword();

	VersionedKeywordHandle createVersionedKeywordHandle();

	KeywordChannelScriptAssociation createKeywordChannelScriptAssociation();

	KeywordChannelScriptAssociationHandle createKeywordChannelScriptAssociationHandle();
	
	KeywordPackage getKeywordPackage();

} // KeywordFactory
