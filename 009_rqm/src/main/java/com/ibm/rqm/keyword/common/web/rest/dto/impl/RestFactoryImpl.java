/*
 * Builds the DTO model objects for the REST layer through the EMF factory mechanism. init first
 * asks the global package registry for a factory already registered under the model's namespace
 * URI, and creates a plain instance only when none is found or the lookup fails. create turns an
 * EClass into a new object by its classifier ID, calling the matching typed creator, and each
 * creator returns a fresh implementation object.
 */
package com.ibm.rqm.keyword.common.web.rest.dto.impl;

import com.ibm.rqm.keyword.common.web.rest.dto.ChannelReadynessDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.KeywordChannelScriptDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.KeywordReadynessForChannelDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.ScriptReadynessForChannelDTO;

import com.ibm.rqm.keyword.common.web.rest.dto.KeywordDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.RestFactory;
import com.ibm.rqm.keyword.common.web.rest.dto.RestPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * This is the implementation of the model <b>Factory</b>. It provides a method for each non abstract class of the
 * model.
 */
public class RestFactoryImpl extends EFactoryImpl implements RestFactory {

    /**
     * Creates the default factory implementation.
     */
    public static RestFactory init() {
        try {
            // The cast runs on whatever factory the registry holds, so a registered factory that
            // is not a RestFactory throws ClassCastException, which the catch below handles.
            RestFactory theRestFactory = (RestFactory) EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.keyword.rest.dto");
            if (theRestFactory != null) {
                return theRestFactory;
            }
        }
        catch (Exception exception) {
            // The failure is only logged, not rethrown, so init still falls through and returns a
            // usable factory.
            EcorePlugin.INSTANCE.log(exception);
        }
        // This fallback is reached when nothing is registered or the lookup threw, and the new
        // instance is not put into the registry here.
        return new RestFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     */
    public RestFactoryImpl() {
        super();
    }

    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            // Any other classifier is rejected.
            case RestPackage.KEYWORD_DTO:
                return (EObject) createKeywordDTO();
			case RestPackage.CHANNEL_READYNESS_DTO:
				return (EObject) createChannelReadynessDTO();
			case RestPackage.KEYWORD_CHANNEL_SCRIPT_DTO:
				return (EObject) createKeywordChannelScriptDTO();
			case RestPackage.KEYWORD_READYNESS_FOR_CHANNEL_DTO:
				return (EObject) createKeywordReadynessForChannelDTO();
			case RestPackage.SCRIPT_READYNESS_FOR_CHANNEL_DTO:
				return (EObject) createScriptReadynessForChannelDTO();
            default:
                // The message carries the EClass name so the unsupported type can be spotted in
                // logs.
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public KeywordDTO createKeywordDTO() {
        // Every call builds a new object, with no caching or sharing between callers.
        KeywordDTOImpl keywordDTO = new KeywordDTOImpl();
        return keywordDTO;
    }

	public ChannelReadynessDTO createChannelReadynessDTO() {
		ChannelReadynessDTOImpl channelReadynessDTO = new ChannelReadynessDTOImpl();
		return channelReadynessDTO;
	}

	public KeywordChannelScriptDTO createKeywordChannelScriptDTO() {
		KeywordChannelScriptDTOImpl keywordChannelScriptDTO = new KeywordChannelScriptDTOImpl();
		return keywordChannelScriptDTO;
	}

	public KeywordReadynessForChannelDTO createKeywordReadynessForChannelDTO() {
		KeywordReadynessForChannelDTOImpl keywordReadynessForChannelDTO = new KeywordReadynessForChannelDTOImpl();
		return keywordReadynessForChannelDTO;
	}

	public ScriptReadynessForChannelDTO createScriptReadynessForChannelDTO() {
		ScriptReadynessForChannelDTOImpl scriptReadynessForChannelDTO = new ScriptReadynessForChannelDTOImpl();
		return scriptReadynessForChannelDTO;
	}

    public RestPackage getRestPackage() {
        // This narrows the package that the inherited factory state is bound to into the typed
        // RestPackage interface.
        return (RestPackage) getEPackage();
    }

    public static RestPackage getPackage() {
        // The static singleton can be reached without any factory instance.
        return RestPackage.eINSTANCE;
    }

}
