package com.ibm.rqm.keyword.common.web.rest.dto;

import com.ibm.rqm.keyword.common.web.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * EMF package for the keyword REST DTOs. The int constants are feature ids, so their order must
 * match the features of KEYWORD_DTO.
 */
public interface RestPackage extends EPackage {

    public static final String eNAME = "rest";

    /**
     * Namespace URI that identifies this package.
     */
    public static final String eNS_URI = "com.ibm.rqm.keyword.rest.dto";

    public static final String eNS_PREFIX = "keyword.restDTO";

    /**
     * Built when the interface is first loaded, and Literals reads from it, so init must not use
     * Literals.
     */
    public static final RestPackage eINSTANCE = RestPackageImpl.init();

    public static final int KEYWORD_DTO = 0;

    /**
     * Id 0 has no getter in this interface or in KeywordDTO, so the getter ids start at 1.
     */
    public static final int KEYWORD_DTO__INTERNAL_ID = 0;

    public static final int KEYWORD_DTO__ID = 1;

    public static final int KEYWORD_DTO__ITEM_ID = 2;

    public static final int KEYWORD_DTO__MODIFIED = 3;

    public static final int KEYWORD_DTO__NAME = 4;

    public static final int KEYWORD_DTO__EXTERNAL_ID = 5;

    public static final int KEYWORD_DTO__MANUAL_SCRIPT = 6;

    public static final int KEYWORD_DTO__TAGS = 7;

    public static final int KEYWORD_DTO__DEFAULT_SCRIPT = 8;

    public static final int KEYWORD_DTO__ARCHIVED = 9;

    public static final int KEYWORD_DTO__STATE_ID = 10;

    /**
     * One more than the last feature id (21, the channels after the state id and the
     * contributor, channel-readiness and list features), so a new feature must take 22 and this
     * count must go up.
     */
    public static final int KEYWORD_DTO_FEATURE_COUNT = 22;

    public EClass getKeywordDTO();

    public EAttribute getKeywordDTO_Id();

    public EAttribute getKeywordDTO_ItemId();

    public EAttribute getKeywordDTO_Modified();

    public EAttribute getKeywordDTO_Name();

    public EAttribute getKeywordDTO_ExternalId();

    /**
     * Manual and default scripts are references to other DTO classes, not plain attributes.
     */
    public EReference getKeywordDTO_ManualScript();

    public EAttribute getKeywordDTO_Tags();

    public EReference getKeywordDTO_DefaultScript();

    public EAttribute getKeywordDTO_Archived();

    public EAttribute getKeywordDTO_StateId();

    public RestFactory getRestFactory();

    /**
     * The same metadata as constants; each field is read from eINSTANCE when Literals is first
     * used.
     */

	/**
	 * The meta object id for the '{@link ChannelReadynessDTO}' class.
	 * @generated
	 */
	int CHANNEL_READYNESS_DTO = 1;

	EClass getChannelReadynessDTO();

	EAttribute getChannelReadynessDTO_IsReady();

	/**
	 * The meta object id for the '{@link KeywordChannelScriptDTO}' class.
	 * @generated
	 */
	int KEYWORD_CHANNEL_SCRIPT_DTO = 2;

	EClass getKeywordChannelScriptDTO();

	EAttribute getKeywordChannelScriptDTO_IsDefault();

	EReference getKeywordChannelScriptDTO_Script();

	/**
	 * The meta object id for the '{@link KeywordReadynessForChannelDTO}' class.
	 * @generated
	 */
	int KEYWORD_READYNESS_FOR_CHANNEL_DTO = 3;

	EClass getKeywordReadynessForChannelDTO();

	EAttribute getKeywordReadynessForChannelDTO_ItemId();

	EAttribute getKeywordReadynessForChannelDTO_Id();

	EAttribute getKeywordReadynessForChannelDTO_Name();

	EAttribute getKeywordReadynessForChannelDTO_IsReadyForUnassignedChannel();

	/**
	 * The meta object id for the '{@link ScriptReadynessForChannelDTO}' class.
	 * @generated
	 */
	int SCRIPT_READYNESS_FOR_CHANNEL_DTO = 4;

	EClass getScriptReadynessForChannelDTO();

	EAttribute getScriptReadynessForChannelDTO_IsReadyForUnassignedChannel();

	EReference getScriptReadynessForChannelDTO_ChannelReadyness();

	EReference getScriptReadynessForChannelDTO_KeywordReadyness();


	EReference getKeywordDTO_Owner();

	EReference getKeywordDTO_Originator();

	EReference getKeywordDTO_ModifiedBy();

	EAttribute getKeywordDTO_IsReadyForUnassignedChannel();

	EReference getKeywordDTO_Categories();

	EReference getKeywordDTO_Sections();

	EReference getKeywordDTO_UsedInScriptSummary();

	EReference getKeywordDTO_Association();


	EAttribute getKeywordDTO_Purged();

	EAttribute getKeywordDTO_Description();


	EReference getChannelReadynessDTO_Channel();


	EReference getKeywordChannelScriptDTO_Channel();


	EReference getKeywordReadynessForChannelDTO_Channels();


	EReference getKeywordDTO_Channels();

	EReference getKeywordDTO_Fgc();

    public interface Literals {

		EClass CHANNEL_READYNESS_DTO = eINSTANCE.getChannelReadynessDTO();

		EClass KEYWORD_CHANNEL_SCRIPT_DTO = eINSTANCE.getKeywordChannelScriptDTO();

		EClass KEYWORD_READYNESS_FOR_CHANNEL_DTO = eINSTANCE.getKeywordReadynessForChannelDTO();

		EClass SCRIPT_READYNESS_FOR_CHANNEL_DTO = eINSTANCE.getScriptReadynessForChannelDTO();

        public static final EClass KEYWORD_DTO = RestPackage.eINSTANCE.getKeywordDTO();

        public static final EAttribute KEYWORD_DTO__ID = RestPackage.eINSTANCE.getKeywordDTO_Id();

        public static final EAttribute KEYWORD_DTO__ITEM_ID = RestPackage.eINSTANCE.getKeywordDTO_ItemId();

        public static final EAttribute KEYWORD_DTO__MODIFIED = RestPackage.eINSTANCE.getKeywordDTO_Modified();

        public static final EAttribute KEYWORD_DTO__NAME = RestPackage.eINSTANCE.getKeywordDTO_Name();

        public static final EAttribute KEYWORD_DTO__EXTERNAL_ID = RestPackage.eINSTANCE.getKeywordDTO_ExternalId();

        public static final EReference KEYWORD_DTO__MANUAL_SCRIPT = RestPackage.eINSTANCE.getKeywordDTO_ManualScript();

        public static final EAttribute KEYWORD_DTO__TAGS = RestPackage.eINSTANCE.getKeywordDTO_Tags();

        public static final EReference KEYWORD_DTO__DEFAULT_SCRIPT = RestPackage.eINSTANCE.getKeywordDTO_DefaultScript();

        public static final EAttribute KEYWORD_DTO__ARCHIVED = RestPackage.eINSTANCE.getKeywordDTO_Archived();

        public static final EAttribute KEYWORD_DTO__STATE_ID = RestPackage.eINSTANCE.getKeywordDTO_StateId();
    }
}
