package com.ibm.rqm.keyword.common.model.impl;

import com.ibm.rqm.keyword.common.model.Keyword;
import com.ibm.rqm.keyword.common.model.KeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.model.KeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.model.KeywordFactory;
import com.ibm.rqm.keyword.common.model.KeywordHandle;
import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.rqm.keyword.common.model.VersionedKeyword;
import com.ibm.rqm.keyword.common.model.VersionedKeywordHandle;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model Factory.
 * <!-- end-user-doc -->
 * @generated
 */
public class KeywordFactoryImpl extends EFactoryImpl implements KeywordFactory {
    /**
     * Creates the default factory implementation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static KeywordFactory init() {
        try {
            KeywordFactory theKeywordFactory = (KeywordFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.keyword"); 
            if (theKeywordFactory != null) {
                return theKeywordFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new KeywordFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public KeywordFactoryImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case KeywordPackage.KEYWORD: return (EObject)createKeyword();
            case KeywordPackage.KEYWORD_HANDLE: return (EObject)createKeywordHandle();
            case KeywordPackage.VERSIONED_KEYWORD: return (EObject)createVersionedKeyword();
            case KeywordPackage.VERSIONED_KEYWORD_HANDLE: return (EObject)createVersionedKeywordHandle();
            case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION: return (EObject)createKeywordChannelScriptAssociation();
            case KeywordPackage.KEYWORD_CHANNEL_SCRIPT_ASSOCIATION_HANDLE: return (EObject)createKeywordChannelScriptAssociationHandle();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Keyword createKeyword() {
        KeywordImpl keyword = new KeywordImpl();
        return keyword;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public KeywordHandle createKeywordHandle() {
        KeywordHandleImpl keywordHandle = new KeywordHandleImpl();
        return keywordHandle;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public VersionedKeyword createVersionedKeyword() {
        VersionedKeywordImpl versionedKeyword = new VersionedKeywordImpl();
        return versionedKeyword;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public VersionedKeywordHandle createVersionedKeywordHandle() {
        VersionedKeywordHandleImpl versionedKeywordHandle = new VersionedKeywordHandleImpl();
        return versionedKeywordHandle;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public KeywordChannelScriptAssociation createKeywordChannelScriptAssociation() {
        KeywordChannelScriptAssociationImpl keywordChannelScriptAssociation = new KeywordChannelScriptAssociationImpl();
        return keywordChannelScriptAssociation;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public KeywordChannelScriptAssociationHandle createKeywordChannelScriptAssociationHandle() {
        KeywordChannelScriptAssociationHandleImpl keywordChannelScriptAssociationHandle = new KeywordChannelScriptAssociationHandleImpl();
        return keywordChannelScriptAssociationHandle;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public KeywordPackage getKeywordPackage() {
        return (KeywordPackage)getEPackage();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static KeywordPackage getPackage() {
        return KeywordPackage.eINSTANCE;
    }

} // KeywordFactoryImpl
