/*
 * EMF package metadata for the keyword model. It gives numeric IDs for every class and feature,
 * accessors for the matching EClass, EAttribute and EReference objects, and the Literals
 * shortcuts. Classes are numbered 0 to 11 in groups of four: the item, its handle, a handle facade
 * and an item facade. Feature IDs count from zero within each class, with inherited features
 * first, so each FEATURE_COUNT is the last feature ID plus one. IKeyword and IVersionedKeyword
 * build their item types from the class names here together with eNS_URI.
 */
package com.ibm.rqm.keyword.common.model;

import com.ibm.rqm.keyword.common.model.impl.KeywordPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface KeywordPackage extends EPackage {

	String eNAME = "keyword";

	/**
	 * Paired with a class name, this URI is what IKeyword and IVersionedKeyword pass to the item
	 * type registry.
	 */
	String eNS_URI = "com.ibm.rqm.keyword";

	String eNS_PREFIX = "keyword";

	/**
	 * Shared package instance from KeywordPackageImpl.init(); every constant in Literals is read
	 * from it.
	 */
	KeywordPackage eINSTANCE = KeywordPackageImpl.init();

	/**
	 * Class ID of the keyword item. The KEYWORD__ constants are its feature IDs, for code that
	 * picks a feature by number instead of by its metadata object.
	 */
	int KEYWORD = 0;

	/**
	 * Features 0 to 3 carry the same numbers as the four features of the keyword handle, so these
	 * IDs mean the same on a keyword and on its handle.
	 */
	int KEYWORD__STATE_ID = 0;

	int KEYWORD__ITEM_ID = 1;

	int KEYWORD__ORIGIN = 2;

	int KEYWORD__IMMUTABLE = 3;

	int KEYWORD__CONTEXT_ID = 4;

	int KEYWORD__MODIFIED = 5;

	int KEYWORD__MODIFIED_BY = 6;

	int KEYWORD__WORKING_COPY = 7;

	int KEYWORD__STRING_EXTENSIONS = 8;

	int KEYWORD__INT_EXTENSIONS = 9;

	int KEYWORD__BOOLEAN_EXTENSIONS = 10;

	int KEYWORD__TIMESTAMP_EXTENSIONS = 11;

	int KEYWORD__LONG_EXTENSIONS = 12;

	int KEYWORD__LARGE_STRING_EXTENSIONS = 13;

	int KEYWORD__MEDIUM_STRING_EXTENSIONS = 14;

	int KEYWORD__BIG_DECIMAL_EXTENSIONS = 15;

	/**
	 * These three predecessor features are absent from the snapshot class, which is why the
	 * snapshot's PREDECESSOR is 16 while the keyword's is 19.
	 */
	int KEYWORD__MERGE_PREDECESSOR = 16;

	int KEYWORD__WORKING_COPY_PREDECESSOR = 17;

	int KEYWORD__WORKING_COPY_MERGE_PREDECESSOR = 18;

	int KEYWORD__PREDECESSOR = 19;

	/**
	 * From here on the keyword class declares the features itself, in the same order as the
	 * getKeyword_ getters below: ID 20, name 21, and so on up to 38.
	 */
	int KEYWORD__ID = 20;

	int KEYWORD__NAME = 21;

	int KEYWORD__EXTERNAL_ID = 22;

	int KEYWORD__VMANUAL_SCRIPT = 23;

	int KEYWORD__TAGS = 24;

	int KEYWORD__VDEFAULT_SCRIPT = 25;

	int KEYWORD__ARCHIVED = 26;

	int KEYWORD__PROJECT_AREA = 27;

	/**
	 * Description, originator, owner and purged (28 to 31) are reached through IKeyword's
	 * accessors; Keyword declares no unset or isSet for them.
	 */
	int KEYWORD__DESCRIPTION = 28;

	int KEYWORD__ORIGINATOR = 29;

	int KEYWORD__OWNER = 30;

	int KEYWORD__PURGED = 31;

	int KEYWORD__TEMPLATE = 32;

	int KEYWORD__TEMPLATE_STATE_ID = 33;

	int KEYWORD__COLLECTIONS = 34;

	int KEYWORD__CUSTOM_ATTRIBUTES = 35;

	int KEYWORD__SECTIONS = 36;

	/**
	 * The scripts that use the keyword (37) and the channel associations (38) are many-valued, and
	 * IKeyword returns both as lists.
	 */
	int KEYWORD__VEXECUTION_SCRIPTS = 37;

	int KEYWORD__CHANNEL_SCRIPT_RELATION = 38;

	/**
	 * The category slots S0 to S49 take the fifty IDs from 39 to 88 (S<i>n</i> is 39 + <i>n</i>).
	 */
	int KEYWORD__S0 = 39;

	/**
	 * 89 = 20 inherited features + 19 named ones + the 50 category slots.
	 */
	int KEYWORD_FEATURE_COUNT = 89;

	/**
	 * Handle class of the keyword; its four features are the base ones, numbered as on the
	 * keyword.
	 */
	int KEYWORD_HANDLE = 1;

	int KEYWORD_HANDLE__STATE_ID = 0;

	int KEYWORD_HANDLE__ITEM_ID = 1;

	int KEYWORD_HANDLE__ORIGIN = 2;

	int KEYWORD_HANDLE__IMMUTABLE = 3;

	int KEYWORD_HANDLE_FEATURE_COUNT = 4;

	/**
	 * Neither facade class has features of its own, so both counts are 0.
	 */
	int KEYWORD_HANDLE_FACADE = 2;

	int KEYWORD_HANDLE_FACADE_FEATURE_COUNT = 0;

	int KEYWORD_FACADE = 3;

	int KEYWORD_FACADE_FEATURE_COUNT = 0;

	/**
	 * Snapshot class. Its inherited part has 17 features instead of the keyword's 20, so features
	 * with the same name have different IDs in the two classes; for a snapshot, use the
	 * VERSIONED_KEYWORD__ constant.
	 */
	int VERSIONED_KEYWORD = 4;

	int VERSIONED_KEYWORD__STATE_ID = 0;

	int VERSIONED_KEYWORD__ITEM_ID = 1;

	int VERSIONED_KEYWORD__ORIGIN = 2;

	int VERSIONED_KEYWORD__IMMUTABLE = 3;

	int VERSIONED_KEYWORD__CONTEXT_ID = 4;

	int VERSIONED_KEYWORD__MODIFIED = 5;

	int VERSIONED_KEYWORD__MODIFIED_BY = 6;

	int VERSIONED_KEYWORD__WORKING_COPY = 7;

	int VERSIONED_KEYWORD__STRING_EXTENSIONS = 8;

	int VERSIONED_KEYWORD__INT_EXTENSIONS = 9;

	int VERSIONED_KEYWORD__BOOLEAN_EXTENSIONS = 10;

	int VERSIONED_KEYWORD__TIMESTAMP_EXTENSIONS = 11;

	int VERSIONED_KEYWORD__LONG_EXTENSIONS = 12;

	int VERSIONED_KEYWORD__LARGE_STRING_EXTENSIONS = 13;

	int VERSIONED_KEYWORD__MEDIUM_STRING_EXTENSIONS = 14;

	int VERSIONED_KEYWORD__BIG_DECIMAL_EXTENSIONS = 15;

	int VERSIONED_KEYWORD__PREDECESSOR = 16;

	/**
	 * The snapshot's own features, 17 to 22, follow the order of the getVersionedKeyword_ getters
	 * below, and IVersionedKeyword exposes each of them.
	 */
	int VERSIONED_KEYWORD__KEYWORD_STATE_ID = 17;

	int VERSIONED_KEYWORD__SCRIPT_REF_SNAPSHOT_ITEM_ID = 18;

	int VERSIONED_KEYWORD__KEYWORD = 19;

	int VERSIONED_KEYWORD__SCRIPT_SNAPSHOT_BINDINGS = 20;

	int VERSIONED_KEYWORD__DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID = 21;

	int VERSIONED_KEYWORD__CHANNEL_SCRIPT_RELATION = 22;

	/**
	 * 23 = 17 inherited features + 6 declared here.
	 */
	int VERSIONED_KEYWORD_FEATURE_COUNT = 23;

	/**
	 * Snapshot handle, numbered like the keyword handle: four base features, 0 to 3.
	 */
	int VERSIONED_KEYWORD_HANDLE = 5;

	int VERSIONED_KEYWORD_HANDLE__STATE_ID = 0;

	int VERSIONED_KEYWORD_HANDLE__ITEM_ID = 1;

	int VERSIONED_KEYWORD_HANDLE__ORIGIN = 2;

	int VERSIONED_KEYWORD_HANDLE__IMMUTABLE = 3;

	int VERSIONED_KEYWORD_HANDLE_FEATURE_COUNT = 4;

	int VERSIONED_KEYWORD_HANDLE_FACADE = 6;

	int VERSIONED_KEYWORD_HANDLE_FACADE_FEATURE_COUNT = 0;

	int VERSIONED_KEYWORD_FACADE = 7;

	int VERSIONED_KEYWORD_FACADE_FEATURE_COUNT = 0;

	/**
	 * The association item, an auditable: its own features run from 20 to 27.
	 */
	int KEYWORD_CHANNEL_SCRIPT_ASSOCIATION = 8;

	/**
	 * Only the association's own features have constants here, and the inherited ones below 20
	 * have none; FEATURE_COUNT is 28, which is the last ID of 27 plus one.
	 */
	int KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__KEYWORD = 20;

	int KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__KEYWORD_STATE_ID = 21;

	int KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__CHANNEL = 22;

	int KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__VSCRIPT = 23;

	int KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__DEFAULT_SCRIPT = 24;

	int KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__ARCHIVED = 25;

	int KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__SNAPSHOT = 26;

	int KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__PROJECT_AREA = 27;

	int KEYWORD_CHANNEL_SCRIPT_ASSOCIATION_FEATURE_COUNT = 28;

	/**
	 * Association handle: it has the four base features, like the other handles, and no named
	 * feature constants.
	 */
	int KEYWORD_CHANNEL_SCRIPT_ASSOCIATION_HANDLE = 9;

	int KEYWORD_CHANNEL_SCRIPT_ASSOCIATION_HANDLE_FEATURE_COUNT = 4;

	int KEYWORD_CHANNEL_SCRIPT_ASSOCIATION_HANDLE_FACADE = 10;

	int KEYWORD_CHANNEL_SCRIPT_ASSOCIATION_HANDLE_FACADE_FEATURE_COUNT = 0;

	int KEYWORD_CHANNEL_SCRIPT_ASSOCIATION_FACADE = 11;

	int KEYWORD_CHANNEL_SCRIPT_ASSOCIATION_FACADE_FEATURE_COUNT = 0;

	/**
	 * These accessors return the metadata objects that match the numeric IDs above; getFeatureID()
	 * on a returned feature gives back its number.
	 */
	EClass getKeyword();

	EAttribute getKeyword_Id();

	EAttribute getKeyword_Name();

	EAttribute getKeyword_ExternalId();

	EReference getKeyword_VManualScript();

	EAttribute getKeyword_Tags();

	EReference getKeyword_VDefaultScript();

	EAttribute getKeyword_Archived();

	EReference getKeyword_ProjectArea();

	EAttribute getKeyword_Description();

	EReference getKeyword_Originator();

	EReference getKeyword_Owner();

	EAttribute getKeyword_Purged();

	EReference getKeyword_Template();

	EAttribute getKeyword_TemplateStateId();

	EReference getKeyword_Collections();

	EReference getKeyword_CustomAttributes();

	EReference getKeyword_Sections();

	EReference getKeyword_VExecutionScripts();

	EReference getKeyword_ChannelScriptRelation();

	/** The first of the fifty category slots; the others follow it in the class's features. */
	EReference getKeyword_S0();

	EClass getKeywordHandle();

	EClass getKeywordHandleFacade();

	EClass getKeywordFacade();

	EClass getVersionedKeyword();

	EAttribute getVersionedKeyword_KeywordStateId();

	EAttribute getVersionedKeyword_ScriptRefSnapshotItemId();

	EReference getVersionedKeyword_Keyword();

	EReference getVersionedKeyword_ScriptSnapshotBindings();

	EAttribute getVersionedKeyword_DefaultScriptRefSnapshotItemId();

	EReference getVersionedKeyword_ChannelScriptRelation();

	EClass getVersionedKeywordHandle();

	EClass getVersionedKeywordHandleFacade();

	EClass getVersionedKeywordFacade();

	EClass getKeywordChannelScriptAssociation();

	EReference getKeywordChannelScriptAssociation_Keyword();

	EAttribute getKeywordChannelScriptAssociation_KeywordStateId();

	EReference getKeywordChannelScriptAssociation_Channel();

	EReference getKeywordChannelScriptAssociation_VScript();

	EAttribute getKeywordChannelScriptAssociation_DefaultScript();

	EAttribute getKeywordChannelScriptAssociation_Archived();

	EAttribute getKeywordChannelScriptAssociation_Snapshot();

	EReference getKeywordChannelScriptAssociation_ProjectArea();

	EClass getKeywordChannelScriptAssociationHandle();

	EClass getKeywordChannelScriptAssociationHandleFacade();

	EClass getKeywordChannelScriptAssociationFacade();

	/**
	 * Factory that creates instances of this package's classes.
	 */
	KeywordFactory getKeywordFactory();

	/**
	 * Metadata objects held as constants, each fetched once from eINSTANCE. Only some of the
	 * features have a constant, and the rest are reached through the getters above.
	 */
	interface Literals {

		EClass KEYWORD = eINSTANCE.getKeyword();

		EAttribute KEYWORD__ID = eINSTANCE.getKeyword_Id();

		EAttribute KEYWORD__NAME = eINSTANCE.getKeyword_Name();

		EAttribute KEYWORD__EXTERNAL_ID = eINSTANCE.getKeyword_ExternalId();

		EReference KEYWORD__VMANUAL_SCRIPT = eINSTANCE.getKeyword_VManualScript();

		EAttribute KEYWORD__TAGS = eINSTANCE.getKeyword_Tags();

		EReference KEYWORD__VDEFAULT_SCRIPT = eINSTANCE.getKeyword_VDefaultScript();

		EAttribute KEYWORD__ARCHIVED = eINSTANCE.getKeyword_Archived();

		EReference KEYWORD__PROJECT_AREA = eINSTANCE.getKeyword_ProjectArea();

		EClass KEYWORD_HANDLE = eINSTANCE.getKeywordHandle();

		EClass KEYWORD_HANDLE_FACADE = eINSTANCE.getKeywordHandleFacade();

		EClass KEYWORD_FACADE = eINSTANCE.getKeywordFacade();

		EClass VERSIONED_KEYWORD = eINSTANCE.getVersionedKeyword();

		EAttribute VERSIONED_KEYWORD__KEYWORD_STATE_ID = eINSTANCE.getVersionedKeyword_KeywordStateId();

		EAttribute VERSIONED_KEYWORD__SCRIPT_REF_SNAPSHOT_ITEM_ID = eINSTANCE
				.getVersionedKeyword_ScriptRefSnapshotItemId();

		EReference VERSIONED_KEYWORD__KEYWORD = eINSTANCE.getVersionedKeyword_Keyword();

		EReference VERSIONED_KEYWORD__SCRIPT_SNAPSHOT_BINDINGS = eINSTANCE.getVersionedKeyword_ScriptSnapshotBindings();

		EAttribute VERSIONED_KEYWORD__DEFAULT_SCRIPT_REF_SNAPSHOT_ITEM_ID = eINSTANCE
				.getVersionedKeyword_DefaultScriptRefSnapshotItemId();

		EClass VERSIONED_KEYWORD_HANDLE = eINSTANCE.getVersionedKeywordHandle();

		EClass VERSIONED_KEYWORD_HANDLE_FACADE = eINSTANCE.getVersionedKeywordHandleFacade();

		EClass VERSIONED_KEYWORD_FACADE = eINSTANCE.getVersionedKeywordFacade();

		EReference KEYWORD__CHANNEL_SCRIPT_RELATION = eINSTANCE.getKeyword_ChannelScriptRelation();

		EReference VERSIONED_KEYWORD__CHANNEL_SCRIPT_RELATION = eINSTANCE.getVersionedKeyword_ChannelScriptRelation();

		/**
		 * Of the association's features, only the keyword reference has a constant here; the
		 * others come from the getKeywordChannelScriptAssociation_ getters.
		 */
		EClass KEYWORD_CHANNEL_SCRIPT_ASSOCIATION = eINSTANCE.getKeywordChannelScriptAssociation();

		EReference KEYWORD_CHANNEL_SCRIPT_ASSOCIATION__KEYWORD = eINSTANCE.getKeywordChannelScriptAssociation_Keyword();

		EClass KEYWORD_CHANNEL_SCRIPT_ASSOCIATION_HANDLE = eINSTANCE.getKeywordChannelScriptAssociationHandle();

		EClass KEYWORD_CHANNEL_SCRIPT_ASSOCIATION_HANDLE_FACADE = eINSTANCE.getKeywordChannelScriptAssociationHandleFacade();

		EClass KEYWORD_CHANNEL_SCRIPT_ASSOCIATION_FACADE = eINSTANCE.getKeywordChannelScriptAssociationFacade();

	}

} // KeywordPackage
