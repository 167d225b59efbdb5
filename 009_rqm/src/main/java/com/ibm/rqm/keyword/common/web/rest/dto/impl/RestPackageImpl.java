package com.ibm.rqm.keyword.common.web.rest.dto.impl;

import com.ibm.rqm.keyword.common.web.rest.dto.ChannelReadynessDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.KeywordChannelScriptDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.KeywordReadynessForChannelDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.ScriptReadynessForChannelDTO;

import com.ibm.rqm.keyword.common.web.rest.dto.KeywordDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.RestFactory;
import com.ibm.rqm.keyword.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class RestPackageImpl extends EPackageImpl implements RestPackage {
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private EClass keywordDTOEClass = null;

    /**
     * Creates an instance of the model <b>Package</b>, registered with
     * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
     * package URI value.
     * <p>Note: the correct way to create the package is via the static
     * factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package,
     * if one already exists.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see #init()
     * @generated
     */
    private RestPackageImpl() {
        super("com.ibm.rqm.keyword.rest.dto", RestFactory.eINSTANCE);
    }

    /**
     * <!-- begin-user-doc -->
     * This flag is a part of the methodology
     * to allow simultaneous use of the Java-based or EMF-based model.
     * <!-- end-user-doc -->
     * @generated
     */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #createPackageContents()
     * @see #initializePackageContents()
     * @generated
     */
    public static RestPackage init() {
        if (isInited)
            return (RestPackage) EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.keyword.rest.dto");

        // Obtain or create and register package
        RestPackageImpl theRestPackage = (RestPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.keyword.rest.dto") instanceof RestPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.keyword.rest.dto") : new RestPackageImpl());

        isInited = true;

        // Initialize simple dependencies
        com.ibm.rqm.planning.common.web.rest.dto.RestPackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theRestPackage.createPackageContents();

        // Initialize created meta-data
        theRestPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theRestPackage.freeze();

        return theRestPackage;
    }


    /**
     * Returns the meta object for class '{@link KeywordDTO <em>Keyword DTO</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Keyword DTO</em>'.
     * @see KeywordDTO
     * @generated
     */
    public EClass getKeywordDTO() {
        return keywordDTOEClass;
    }

    /**
     * Returns the meta object for the attribute '{@link KeywordDTO#getId <em>Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Id</em>'.
     * @see KeywordDTO#getId()
     * @see #getKeywordDTO()
     * @generated
     */
    public EAttribute getKeywordDTO_Id() {
        return (EAttribute) keywordDTOEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the attribute '{@link KeywordDTO#getItemId <em>Item Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Item Id</em>'.
     * @see KeywordDTO#getItemId()
     * @see #getKeywordDTO()
     * @generated
     */
    public EAttribute getKeywordDTO_ItemId() {
        return (EAttribute) keywordDTOEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta object for the attribute '{@link KeywordDTO#getModified <em>Modified</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Modified</em>'.
     * @see KeywordDTO#getModified()
     * @see #getKeywordDTO()
     * @generated
     */
    public EAttribute getKeywordDTO_Modified() {
        return (EAttribute) keywordDTOEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Returns the meta object for the attribute '{@link KeywordDTO#getName <em>Name</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Name</em>'.
     * @see KeywordDTO#getName()
     * @see #getKeywordDTO()
     * @generated
     */
    public EAttribute getKeywordDTO_Name() {
        return (EAttribute) keywordDTOEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Returns the meta object for the attribute '{@link KeywordDTO#getExternalId <em>External Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>External Id</em>'.
     * @see KeywordDTO#getExternalId()
     * @see #getKeywordDTO()
     * @generated
     */
    public EAttribute getKeywordDTO_ExternalId() {
        return (EAttribute) keywordDTOEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Returns the meta object for the reference '{@link KeywordDTO#getManualScript <em>Manual Script</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Manual Script</em>'.
     * @see KeywordDTO#getManualScript()
     * @see #getKeywordDTO()
     * @generated
     */
    public EReference getKeywordDTO_ManualScript() {
        return (EReference) keywordDTOEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Returns the meta object for the attribute '{@link KeywordDTO#getTags <em>Tags</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Tags</em>'.
     * @see KeywordDTO#getTags()
     * @see #getKeywordDTO()
     * @generated
     */
    public EAttribute getKeywordDTO_Tags() {
        return (EAttribute) keywordDTOEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Returns the meta object for the reference '{@link KeywordDTO#getDefaultScript <em>Default Script</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Default Script</em>'.
     * @see KeywordDTO#getDefaultScript()
     * @see #getKeywordDTO()
     * @generated
     */
    public EReference getKeywordDTO_DefaultScript() {
        return (EReference) keywordDTOEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Returns the meta object for the attribute '{@link KeywordDTO#getArchived <em>Archived</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Archived</em>'.
     * @see KeywordDTO#getArchived()
     * @see #getKeywordDTO()
     * @generated
     */
    public EAttribute getKeywordDTO_Archived() {
        return (EAttribute) keywordDTOEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Returns the meta object for the attribute '{@link KeywordDTO#getStateId <em>State Id</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>State Id</em>'.
     * @see KeywordDTO#getStateId()
     * @see #getKeywordDTO()
     * @generated
     */
    public EAttribute getKeywordDTO_StateId() {
        return (EAttribute) keywordDTOEClass.getEStructuralFeatures().get(9);
    }

    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    public RestFactory getRestFactory() {
        return (RestFactory) getEFactoryInstance();
    }

    /**
     * <!-- begin-user-doc -->
     * This flag is a part of the methodology
     * to allow simultaneous use of the Java-based or EMF-based model.
     * <!-- end-user-doc -->
     * @generated
     */

	private EClass channelReadynessDTOEClass = null;

	public EClass getChannelReadynessDTO() {
		return channelReadynessDTOEClass;
	}

	public EAttribute getChannelReadynessDTO_IsReady() {
		return (EAttribute) channelReadynessDTOEClass.getEStructuralFeatures().get(0);
	}

	private EClass keywordChannelScriptDTOEClass = null;

	public EClass getKeywordChannelScriptDTO() {
		return keywordChannelScriptDTOEClass;
	}

	public EAttribute getKeywordChannelScriptDTO_IsDefault() {
		return (EAttribute) keywordChannelScriptDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getKeywordChannelScriptDTO_Script() {
		return (EReference) keywordChannelScriptDTOEClass.getEStructuralFeatures().get(1);
	}

	private EClass keywordReadynessForChannelDTOEClass = null;

	public EClass getKeywordReadynessForChannelDTO() {
		return keywordReadynessForChannelDTOEClass;
	}

	public EAttribute getKeywordReadynessForChannelDTO_ItemId() {
		return (EAttribute) keywordReadynessForChannelDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getKeywordReadynessForChannelDTO_Id() {
		return (EAttribute) keywordReadynessForChannelDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getKeywordReadynessForChannelDTO_Name() {
		return (EAttribute) keywordReadynessForChannelDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getKeywordReadynessForChannelDTO_IsReadyForUnassignedChannel() {
		return (EAttribute) keywordReadynessForChannelDTOEClass.getEStructuralFeatures().get(3);
	}

	private EClass scriptReadynessForChannelDTOEClass = null;

	public EClass getScriptReadynessForChannelDTO() {
		return scriptReadynessForChannelDTOEClass;
	}

	public EAttribute getScriptReadynessForChannelDTO_IsReadyForUnassignedChannel() {
		return (EAttribute) scriptReadynessForChannelDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getScriptReadynessForChannelDTO_ChannelReadyness() {
		return (EReference) scriptReadynessForChannelDTOEClass.getEStructuralFeatures().get(1);
	}

	public EReference getScriptReadynessForChannelDTO_KeywordReadyness() {
		return (EReference) scriptReadynessForChannelDTOEClass.getEStructuralFeatures().get(2);
	}


	public EReference getKeywordDTO_Owner() {
		return (EReference) keywordDTOEClass.getEStructuralFeatures().get(10);
	}

	public EReference getKeywordDTO_Originator() {
		return (EReference) keywordDTOEClass.getEStructuralFeatures().get(11);
	}

	public EReference getKeywordDTO_ModifiedBy() {
		return (EReference) keywordDTOEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getKeywordDTO_IsReadyForUnassignedChannel() {
		return (EAttribute) keywordDTOEClass.getEStructuralFeatures().get(13);
	}

	public EReference getKeywordDTO_Categories() {
		return (EReference) keywordDTOEClass.getEStructuralFeatures().get(14);
	}

	public EReference getKeywordDTO_Sections() {
		return (EReference) keywordDTOEClass.getEStructuralFeatures().get(15);
	}

	public EReference getKeywordDTO_UsedInScriptSummary() {
		return (EReference) keywordDTOEClass.getEStructuralFeatures().get(16);
	}

	public EReference getKeywordDTO_Association() {
		return (EReference) keywordDTOEClass.getEStructuralFeatures().get(17);
	}


	public EAttribute getKeywordDTO_Purged() {
		return (EAttribute) keywordDTOEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getKeywordDTO_Description() {
		return (EAttribute) keywordDTOEClass.getEStructuralFeatures().get(19);
	}


	public EReference getChannelReadynessDTO_Channel() {
		return (EReference) channelReadynessDTOEClass.getEStructuralFeatures().get(1);
	}


	public EReference getKeywordChannelScriptDTO_Channel() {
		return (EReference) keywordChannelScriptDTOEClass.getEStructuralFeatures().get(2);
	}


	public EReference getKeywordReadynessForChannelDTO_Channels() {
		return (EReference) keywordReadynessForChannelDTOEClass.getEStructuralFeatures().get(4);
	}


	public EReference getKeywordDTO_Channels() {
		return (EReference) keywordDTOEClass.getEStructuralFeatures().get(20);
	}

	public EReference getKeywordDTO_Fgc() {
		return (EReference) keywordDTOEClass.getEStructuralFeatures().get(21);
	}

    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void createPackageContents() {
        if (isCreated)
            return;
        isCreated = true;

        // Create classes and their features
        keywordDTOEClass = createEClass(KEYWORD_DTO);
        createEAttribute(keywordDTOEClass, KEYWORD_DTO__ID);
        createEAttribute(keywordDTOEClass, KEYWORD_DTO__ITEM_ID);
        createEAttribute(keywordDTOEClass, KEYWORD_DTO__MODIFIED);
        createEAttribute(keywordDTOEClass, KEYWORD_DTO__NAME);
        createEAttribute(keywordDTOEClass, KEYWORD_DTO__EXTERNAL_ID);
        createEReference(keywordDTOEClass, KEYWORD_DTO__MANUAL_SCRIPT);
        createEAttribute(keywordDTOEClass, KEYWORD_DTO__TAGS);
        createEReference(keywordDTOEClass, KEYWORD_DTO__DEFAULT_SCRIPT);
        createEAttribute(keywordDTOEClass, KEYWORD_DTO__ARCHIVED);
        createEAttribute(keywordDTOEClass, KEYWORD_DTO__STATE_ID);
		createEReference(keywordDTOEClass, 11);
		createEReference(keywordDTOEClass, 12);
		createEReference(keywordDTOEClass, 13);
		createEAttribute(keywordDTOEClass, 14);
		createEReference(keywordDTOEClass, 15);
		createEReference(keywordDTOEClass, 16);
		createEReference(keywordDTOEClass, 17);
		createEReference(keywordDTOEClass, 18);
		createEAttribute(keywordDTOEClass, 19);
		createEAttribute(keywordDTOEClass, 20);
		createEReference(keywordDTOEClass, 21);
		createEReference(keywordDTOEClass, 22);
    
		channelReadynessDTOEClass = createEClass(CHANNEL_READYNESS_DTO);
		createEAttribute(channelReadynessDTOEClass, 1);
		createEReference(channelReadynessDTOEClass, 2);

		keywordChannelScriptDTOEClass = createEClass(KEYWORD_CHANNEL_SCRIPT_DTO);
		createEAttribute(keywordChannelScriptDTOEClass, 1);
		createEReference(keywordChannelScriptDTOEClass, 2);
		createEReference(keywordChannelScriptDTOEClass, 3);

		keywordReadynessForChannelDTOEClass = createEClass(KEYWORD_READYNESS_FOR_CHANNEL_DTO);
		createEAttribute(keywordReadynessForChannelDTOEClass, 1);
		createEAttribute(keywordReadynessForChannelDTOEClass, 2);
		createEAttribute(keywordReadynessForChannelDTOEClass, 3);
		createEAttribute(keywordReadynessForChannelDTOEClass, 4);
		createEReference(keywordReadynessForChannelDTOEClass, 5);

		scriptReadynessForChannelDTOEClass = createEClass(SCRIPT_READYNESS_FOR_CHANNEL_DTO);
		createEAttribute(scriptReadynessForChannelDTOEClass, 1);
		createEReference(scriptReadynessForChannelDTOEClass, 2);
		createEReference(scriptReadynessForChannelDTOEClass, 3);
	}

    /**
     * <!-- begin-user-doc -->
     * This flag is a part of the methodology
     * to allow simultaneous use of the Java-based or EMF-based model.
     * <!-- end-user-doc -->
     * @generated
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void initializePackageContents() {
        if (isInitialized)
            return;
        isInitialized = true;

        // Initialize package
        setName("rest");
        setNsPrefix("keyword.restDTO");
        setNsURI("com.ibm.rqm.keyword.rest.dto");

        // Obtain other dependent packages
        RepositoryPackage theRepositoryPackage = (RepositoryPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.repository");
        com.ibm.rqm.planning.common.web.rest.dto.RestPackage planningRestPackage =
        (com.ibm.rqm.planning.common.web.rest.dto.RestPackage)EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.rqm.planning.rest.dto");

        // Add supertypes to classes
        keywordDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());

        // Initialize classes and features; add operations and parameters
        initEClass(keywordDTOEClass, KeywordDTO.class, "KeywordDTO",
                   !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getKeywordDTO_Id(), ecorePackage.getEString(), "id",
                       null, 0, 1, KeywordDTO.class, !IS_TRANSIENT,
                       !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getKeywordDTO_ItemId(), theRepositoryPackage
                .getUUID(), "itemId", null, 0, 1, KeywordDTO.class,
                       !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        initEAttribute(getKeywordDTO_Modified(), ecorePackage.getEString(),
                       "modified", null, 0, 1, KeywordDTO.class,
                       !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        initEAttribute(getKeywordDTO_Name(), ecorePackage.getEString(),
                       "name", null, 0, 1, KeywordDTO.class, !IS_TRANSIENT,
                       !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getKeywordDTO_ExternalId(), ecorePackage
                .getEString(), "externalId", null, 0, 1, KeywordDTO.class,
                       !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        initEReference(getKeywordDTO_ManualScript(), planningRestPackage
                .getManualExecutionScriptDTO(), null, "manualScript",
                       null, 0, 1, KeywordDTO.class, !IS_TRANSIENT,
                       !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
                       IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEAttribute(getKeywordDTO_Tags(), ecorePackage.getEString(),
                       "tags", null, 0, 1, KeywordDTO.class, !IS_TRANSIENT,
                       !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getKeywordDTO_DefaultScript(), planningRestPackage
                .getExecutionScriptDTO(), null, "defaultScript", null,
                       0, 1, KeywordDTO.class, !IS_TRANSIENT, !IS_VOLATILE,
                       IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                       IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        initEAttribute(getKeywordDTO_Archived(), ecorePackage.getEBoolean(),
                       "archived", null, 0, 1, KeywordDTO.class,
                       !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        initEAttribute(getKeywordDTO_StateId(), ecorePackage.getEString(),
                       "stateId", null, 0, 1, KeywordDTO.class,
                       !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
		initEReference(this.getKeywordDTO_Owner(), com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage.eINSTANCE.getContributorDTO(), null, "owner", null, 0, 1, KeywordDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getKeywordDTO_Originator(), com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage.eINSTANCE.getContributorDTO(), null, "originator", null, 0, 1, KeywordDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getKeywordDTO_ModifiedBy(), com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage.eINSTANCE.getContributorDTO(), null, "modifiedBy", null, 0, 1, KeywordDTO.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(this.getKeywordDTO_IsReadyForUnassignedChannel(), ecorePackage.getEBoolean(), "isReadyForUnassignedChannel", null, 0, 1, KeywordDTO.class, false, false, true, false, false, true, false, true);
		initEReference(this.getKeywordDTO_Categories(), com.ibm.rqm.planning.common.web.rest.dto.RestPackage.eINSTANCE.getCategoryDTO(), null, "categories", null, 0, -1, KeywordDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getKeywordDTO_Sections(), com.ibm.rqm.planning.common.web.rest.dto.RestPackage.eINSTANCE.getSectionDTO(), null, "sections", null, 0, -1, KeywordDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getKeywordDTO_UsedInScriptSummary(), com.ibm.rqm.planning.common.web.rest.dto.RestPackage.eINSTANCE.getExecutionScriptDTO(), null, "usedInScriptSummary", null, 0, -1, KeywordDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getKeywordDTO_Association(), this.getKeywordChannelScriptDTO(), null, "association", null, 0, -1, KeywordDTO.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(this.getKeywordDTO_Purged(), ecorePackage.getEBoolean(), "purged", null, 0, 1, KeywordDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(this.getKeywordDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1, KeywordDTO.class, false, false, true, false, false, true, false, true);
		initEReference(this.getKeywordDTO_Channels(), com.ibm.rational.test.lm.common.rest.dto.RestPackage.eINSTANCE.getChannelDTO(), null, "channels", null, 0, -1, KeywordDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getKeywordDTO_Fgc(), com.ibm.rqm.common.rest.dto.RestPackage.eINSTANCE.getNamedItemDTO(), null, "fgc", null, 0, 1, KeywordDTO.class, false, false, true, false, true, false, true, false, true);

        // Create resource
        createResource("com.ibm.rqm.keyword.rest.dto");

        // Create annotations
        // teamPackage
        createTeamPackageAnnotations();
        // com.ibm
        createComAnnotations();
    
		channelReadynessDTOEClass.getESuperTypes().add(com.ibm.team.repository.common.model.RepositoryPackage.eINSTANCE.getHelper());
		initEClass(channelReadynessDTOEClass, ChannelReadynessDTO.class, "ChannelReadynessDTO", false, false, true);
		initEAttribute(getChannelReadynessDTO_IsReady(), ecorePackage.getEBoolean(), "isReady", null, 0, 1, ChannelReadynessDTO.class, false, false, true, false, false, true, false, true);
		initEReference(this.getChannelReadynessDTO_Channel(), com.ibm.rational.test.lm.common.rest.dto.RestPackage.eINSTANCE.getChannelDTO(), null, "channel", null, 0, 1, ChannelReadynessDTO.class, false, false, true, false, true, false, true, false, true);

		keywordChannelScriptDTOEClass.getESuperTypes().add(com.ibm.team.repository.common.model.RepositoryPackage.eINSTANCE.getHelper());
		initEClass(keywordChannelScriptDTOEClass, KeywordChannelScriptDTO.class, "KeywordChannelScriptDTO", false, false, true);
		initEAttribute(getKeywordChannelScriptDTO_IsDefault(), ecorePackage.getEBoolean(), "isDefault", null, 0, 1, KeywordChannelScriptDTO.class, false, false, true, false, false, true, false, true);
		initEReference(getKeywordChannelScriptDTO_Script(), com.ibm.rqm.planning.common.web.rest.dto.RestPackage.eINSTANCE.getExecutionScriptSummaryDTO(), null, "script", null, 0, 1, KeywordChannelScriptDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(this.getKeywordChannelScriptDTO_Channel(), com.ibm.rational.test.lm.common.rest.dto.RestPackage.eINSTANCE.getChannelDTO(), null, "channel", null, 0, 1, KeywordChannelScriptDTO.class, false, false, true, false, true, false, true, false, true);

		keywordReadynessForChannelDTOEClass.getESuperTypes().add(com.ibm.team.repository.common.model.RepositoryPackage.eINSTANCE.getHelper());
		initEClass(keywordReadynessForChannelDTOEClass, KeywordReadynessForChannelDTO.class, "KeywordReadynessForChannelDTO", false, false, true);
		initEAttribute(getKeywordReadynessForChannelDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, KeywordReadynessForChannelDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getKeywordReadynessForChannelDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, KeywordReadynessForChannelDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getKeywordReadynessForChannelDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, KeywordReadynessForChannelDTO.class, false, false, true, false, false, true, false, true);
		initEAttribute(getKeywordReadynessForChannelDTO_IsReadyForUnassignedChannel(), ecorePackage.getEBoolean(), "isReadyForUnassignedChannel", null, 0, 1, KeywordReadynessForChannelDTO.class, false, false, true, false, false, true, false, true);
		initEReference(this.getKeywordReadynessForChannelDTO_Channels(), com.ibm.rational.test.lm.common.rest.dto.RestPackage.eINSTANCE.getChannelDTO(), null, "channels", null, 0, -1, KeywordReadynessForChannelDTO.class, false, false, true, false, true, false, true, false, true);

		scriptReadynessForChannelDTOEClass.getESuperTypes().add(com.ibm.team.repository.common.model.RepositoryPackage.eINSTANCE.getHelper());
		initEClass(scriptReadynessForChannelDTOEClass, ScriptReadynessForChannelDTO.class, "ScriptReadynessForChannelDTO", false, false, true);
		initEAttribute(getScriptReadynessForChannelDTO_IsReadyForUnassignedChannel(), ecorePackage.getEBoolean(), "isReadyForUnassignedChannel", null, 0, 1, ScriptReadynessForChannelDTO.class, false, false, true, false, false, true, false, true);
		initEReference(getScriptReadynessForChannelDTO_ChannelReadyness(), this.getChannelReadynessDTO(), null, "channelReadyness", null, 0, -1, ScriptReadynessForChannelDTO.class, false, false, true, false, true, false, true, false, true);
		initEReference(getScriptReadynessForChannelDTO_KeywordReadyness(), this.getKeywordReadynessForChannelDTO(), null, "keywordReadyness", null, 0, -1, ScriptReadynessForChannelDTO.class, false, false, true, false, true, false, true, false, true);
	}

    /**
     * Initializes the annotations for <b>teamPackage</b>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createTeamPackageAnnotations() {
        String source = "teamPackage";
        addAnnotation
          (this,
           source,
           new String[] {
             "clientBasePackage", "com.ibm.rqm.keyword.common.web",
             "clientPackageSuffix", "dto"
           });
    }

    /**
     * Initializes the annotations for <b>com.ibm</b>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createComAnnotations() {
        String source = "com.ibm.team.codegen.helperTypeMarker";
        addAnnotation
          (keywordDTOEClass,
           source,
           new String[] {
           });
    }

} //RestPackageImpl
