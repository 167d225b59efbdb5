/*
 * Names the transaction document metamodel: package name, namespace URI and prefix, and an integer
 * ID for each classifier. For each class it also gives the IDs of its features and a feature
 * count. Four classes take IDs 0 to 3 and three data types take 4 to 6, while feature IDs restart
 * at 0 within each class. The getters return the matching Ecore objects, and the nested Literals
 * interface caches them in constants read from eINSTANCE.
 */
package com.ibm.rqm.common.rest.doc.transaction;

import com.ibm.rqm.common.rest.doc.transaction.impl.DocPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface DocPackage extends EPackage {
	String eNAME = "doc";

	String eNS_URI = "com.ibm.rqm.common.doc.transaction";

	String eNS_PREFIX = "doc";

	/**
	 * Reading eINSTANCE runs DocPackageImpl.init during interface initialization. The int and
	 * String constants here are compile-time constants, so using them does not trigger that
	 * initialization.
	 */
	DocPackage eINSTANCE = DocPackageImpl.init();

	int ITEM_DETAIL = 0;

	/**
	 * ItemDetail features 0 to 5. Per the getters, the first is an attribute holding the attribute
	 * values and the other five are Reference lists.
	 */
	int ITEM_DETAIL__ATTRIBUTES = 0;

	int ITEM_DETAIL__NEW_REFERENCES = 1;

	int ITEM_DETAIL__REMOVED_REFERENCES = 2;

	int ITEM_DETAIL__NEW_REFERENCES_WITH_CREATE = 3;

	int ITEM_DETAIL__LINKS_ADDED = 4;

	int ITEM_DETAIL__LINKS_REMOVED = 5;

	/**
	 * One past the last feature ID, 5. Raise it whenever a feature is added.
	 */
	int ITEM_DETAIL_FEATURE_COUNT = 6;

	/**
	 * Reference features run from 0 to 6. Per the getters, NEW_TRANSACTION_ITEM is the only
	 * EReference and the rest are attributes.
	 */
	int REFERENCE = 1;

	int REFERENCE__REFERENCE_NAME = 0;

	int REFERENCE__ITEM_ID = 1;

	int REFERENCE__NEW_TRANSACTION_ITEM = 2;

	int REFERENCE__LINK_TYPE = 3;

	int REFERENCE__LINK_COMMENT = 4;

	int REFERENCE__STATE_ID = 5;

	int REFERENCE__STATE_REFERENCE_NAME = 6;

	/**
	 * REFERENCE__STATE_REFERENCE_NAME is 6, so the count is 7.
	 */
	int REFERENCE_FEATURE_COUNT = 7;

	/**
	 * TransactionDocument has two features, itemsCreated and itemsModified, and both are
	 * EReferences per the getters.
	 */
	int TRANSACTION_DOCUMENT = 2;

	int TRANSACTION_DOCUMENT__ITEMS_CREATED = 0;

	int TRANSACTION_DOCUMENT__ITEMS_MODIFIED = 1;

	int TRANSACTION_DOCUMENT_FEATURE_COUNT = 2;

	/**
	 * TransactionItem features run from 0 to 6, so the count is 7. ITEM_DETAIL is the only
	 * EReference.
	 */
	int TRANSACTION_ITEM = 3;

	int TRANSACTION_ITEM__TRANSACTION_ID = 0;

	int TRANSACTION_ITEM__ITEM_TYPE = 1;

	int TRANSACTION_ITEM__ITEM_DETAIL = 2;

	int TRANSACTION_ITEM__ITEM_ID = 3;

	int TRANSACTION_ITEM__NEW_ITEM = 4;

	int TRANSACTION_ITEM__PROCESS_AREA_ITEM_ID = 5;

	int TRANSACTION_ITEM__STATE_ID = 6;

	int TRANSACTION_ITEM_FEATURE_COUNT = 7;

	/**
	 * Data type IDs continue after the four class IDs.
	 */
	int ITEM_TYPE = 4;

	int UUID = 5;

	int JSON_OBJECT = 6;

	/**
	 * Each getter returns the Ecore object for the matching ID above. An EAttribute return type
	 * means the feature holds values, and an EReference return type means it points to model
	 * objects.
	 */
	EClass getItemDetail();

	EAttribute getItemDetail_Attributes();

	EReference getItemDetail_NewReferences();

	EReference getItemDetail_RemovedReferences();

	EReference getItemDetail_NewReferencesWithCreate();

	EReference getItemDetail_LinksAdded();

	EReference getItemDetail_LinksRemoved();

	EClass getReference();

	EAttribute getReference_ReferenceName();

	EAttribute getReference_ItemId();

	EReference getReference_NewTransactionItem();

	EAttribute getReference_LinkType();

	EAttribute getReference_LinkComment();

	EAttribute getReference_StateId();

	EAttribute getReference_StateReferenceName();

	EClass getTransactionDocument();

	EReference getTransactionDocument_ItemsCreated();

	EReference getTransactionDocument_ItemsModified();

	EClass getTransactionItem();

	EAttribute getTransactionItem_TransactionId();

	EAttribute getTransactionItem_ItemType();

	EReference getTransactionItem_ItemDetail();

	EAttribute getTransactionItem_ItemId();

	EAttribute getTransactionItem_NewItem();

	EAttribute getTransactionItem_ProcessAreaItemId();

	EAttribute getTransactionItem_StateId();

	/**
	 * Data types for attribute values. Reference uses UUID for its item and state ids, and
	 * ItemDetail uses JSONObject for its attributes.
	 */
	EDataType getItemType();

	EDataType getUUID();

	EDataType getJSONObject();

	DocFactory getDocFactory();

	/**
	 * These constants are set when Literals is first used, by calling the getters on eINSTANCE.
	 * Touching Literals therefore initializes the package.
	 */
	interface Literals {
		EClass ITEM_DETAIL = DocPackage.eINSTANCE.getItemDetail();

		EAttribute ITEM_DETAIL__ATTRIBUTES = DocPackage.eINSTANCE.getItemDetail_Attributes();

		EReference ITEM_DETAIL__NEW_REFERENCES = DocPackage.eINSTANCE.getItemDetail_NewReferences();

		EReference ITEM_DETAIL__REMOVED_REFERENCES = DocPackage.eINSTANCE.getItemDetail_RemovedReferences();

		EReference ITEM_DETAIL__NEW_REFERENCES_WITH_CREATE = DocPackage.eINSTANCE.getItemDetail_NewReferencesWithCreate();

		EReference ITEM_DETAIL__LINKS_ADDED = DocPackage.eINSTANCE.getItemDetail_LinksAdded();

		EReference ITEM_DETAIL__LINKS_REMOVED = DocPackage.eINSTANCE.getItemDetail_LinksRemoved();

		EClass REFERENCE = DocPackage.eINSTANCE.getReference();

		EAttribute REFERENCE__REFERENCE_NAME = DocPackage.eINSTANCE.getReference_ReferenceName();

		EAttribute REFERENCE__ITEM_ID = DocPackage.eINSTANCE.getReference_ItemId();

		EReference REFERENCE__NEW_TRANSACTION_ITEM = DocPackage.eINSTANCE.getReference_NewTransactionItem();

		EAttribute REFERENCE__LINK_TYPE = DocPackage.eINSTANCE.getReference_LinkType();

		EAttribute REFERENCE__LINK_COMMENT = DocPackage.eINSTANCE.getReference_LinkComment();

		EAttribute REFERENCE__STATE_ID = DocPackage.eINSTANCE.getReference_StateId();

		EAttribute REFERENCE__STATE_REFERENCE_NAME = DocPackage.eINSTANCE.getReference_StateReferenceName();

		EClass TRANSACTION_DOCUMENT = DocPackage.eINSTANCE.getTransactionDocument();

		EReference TRANSACTION_DOCUMENT__ITEMS_CREATED = DocPackage.eINSTANCE.getTransactionDocument_ItemsCreated();

		EReference TRANSACTION_DOCUMENT__ITEMS_MODIFIED = DocPackage.eINSTANCE.getTransactionDocument_ItemsModified();

		EClass TRANSACTION_ITEM = DocPackage.eINSTANCE.getTransactionItem();

		EAttribute TRANSACTION_ITEM__TRANSACTION_ID = DocPackage.eINSTANCE.getTransactionItem_TransactionId();

		EAttribute TRANSACTION_ITEM__ITEM_TYPE = DocPackage.eINSTANCE.getTransactionItem_ItemType();

		EReference TRANSACTION_ITEM__ITEM_DETAIL = DocPackage.eINSTANCE.getTransactionItem_ItemDetail();

		EAttribute TRANSACTION_ITEM__ITEM_ID = DocPackage.eINSTANCE.getTransactionItem_ItemId();

		EAttribute TRANSACTION_ITEM__NEW_ITEM = DocPackage.eINSTANCE.getTransactionItem_NewItem();

		EAttribute TRANSACTION_ITEM__PROCESS_AREA_ITEM_ID = DocPackage.eINSTANCE.getTransactionItem_ProcessAreaItemId();

		EAttribute TRANSACTION_ITEM__STATE_ID = DocPackage.eINSTANCE.getTransactionItem_StateId();

		EDataType ITEM_TYPE = DocPackage.eINSTANCE.getItemType();

		EDataType UUID = DocPackage.eINSTANCE.getUUID();

		EDataType JSON_OBJECT = DocPackage.eINSTANCE.getJSONObject();

	}

}
