package com.ibm.rqm.keyword.common.web.rest.dto;

import com.ibm.rqm.keyword.common.web.rest.dto.impl.RestFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model. <!-- end-user-doc -->
 *
 */
public interface RestFactory extends EFactory {
    /**
     * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     */
    RestFactory eINSTANCE = RestFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Keyword DTO</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return a new object of class '<em>Keyword DTO</em>'.
     */
    KeywordDTO createKeywordDTO();

    /**
     * Returns the package supported by this factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return the package supported by this factory.
     *
     */
    RestPackage getRestPackage();


	/**
	 * Returns a new object of class '<em>ChannelReadynessDTO</em>'.
	 * @generated
	 */
	ChannelReadynessDTO createChannelReadynessDTO();

	/**
	 * Returns a new object of class '<em>KeywordChannelScriptDTO</em>'.
	 * @generated
	 */
	KeywordChannelScriptDTO createKeywordChannelScriptDTO();

	/**
	 * Returns a new object of class '<em>KeywordReadynessForChannelDTO</em>'.
	 * @generated
	 */
	KeywordReadynessForChannelDTO createKeywordReadynessForChannelDTO();

	/**
	 * Returns a new object of class '<em>ScriptReadynessForChannelDTO</em>'.
	 * @generated
	 */
	ScriptReadynessForChannelDTO createScriptReadynessForChannelDTO();
} // RestFactory
