/*
 * Builds the Ecore metadata for the transaction document model: four classes (ItemDetail,
 * Reference, TransactionDocument, TransactionItem), their features, and three data types. init
 * must run before any of it is used. It builds the contents with createPackageContents, then gives
 * them names, types and bounds in initializePackageContents, then freezes the package. Each
 * feature getter fetches a feature by its position in the owning class's feature list. Those
 * positions come from the order of the create calls in createPackageContents, so that order and
 * the getter indexes must change together.
 */
package com.ibm.rqm.planning.common.web.doc.transaction.impl;

import com.ibm.rqm.planning.common.web.doc.transaction.DocFactory;
import com.ibm.rqm.planning.common.web.doc.transaction.DocPackage;
import com.ibm.rqm.planning.common.web.doc.transaction.ItemDetail;
import com.ibm.rqm.planning.common.web.doc.transaction.Reference;
import com.ibm.rqm.planning.common.web.doc.transaction.TransactionDocument;
import com.ibm.rqm.planning.common.web.doc.transaction.TransactionItem;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONObject;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class DocPackageImpl extends EPackageImpl implements DocPackage 
{
  /**
   * Each EClass and EDataType field stays null until createPackageContents runs, so a getter
   * called before init answers null.
   */
  private EClass itemDetailEClass = null;
  private EClass referenceEClass = null;
  private EClass transactionDocumentEClass = null;
  private EClass transactionItemEClass = null;

  private EDataType itemTypeEDataType = null;
  private EDataType uuidEDataType = null;
  private EDataType jsonObjectEDataType = null;

  /**
   * The constructor passes the namespace URI and DocFactory.eINSTANCE to EPackageImpl, which
   * attaches that factory to this package.
   */
  private DocPackageImpl()
  {
    super("com.ibm.rqm.planning.doc.transaction", DocFactory.eINSTANCE);
  }

  /**
   * Static guard, so package contents are built at most once per class loader.
   */
  private static boolean isInited = false;

  public static DocPackage init()
  {
    // Once initialized, later calls answer whatever the global registry holds under the namespace
    // URI.
    if (isInited) return (DocPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.planning.doc.transaction");

    // A DocPackageImpl already in the registry is reused; an absent entry, or one of a different
    // EPackage type, leads to a new instance.
    DocPackageImpl theDocPackage = (DocPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.planning.doc.transaction") instanceof DocPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.planning.doc.transaction") : new DocPackageImpl());

    // The flag is set before the contents are built, so a nested init call during building returns
    // at the guard instead of recursing.
    isInited = true;

    // Creation must come first: initializePackageContents reads the EClass fields and features
    // that this call fills in.
    theDocPackage.createPackageContents();

    theDocPackage.initializePackageContents();

    // Freezing comes last, after every feature has its final settings.
    theDocPackage.freeze();

    return theDocPackage;
  }

  public EClass getItemDetail()
  {
    return itemDetailEClass;
  }
  public EAttribute getItemDetail_Attributes()
  {
    // Index 0 is the attributes feature because it is the first create call for itemDetailEClass;
    // each later index follows that same call order.
    return (EAttribute)itemDetailEClass.getEStructuralFeatures().get(0);
  }
  public EReference getItemDetail_NewReferences()
  {
    return (EReference)itemDetailEClass.getEStructuralFeatures().get(1);
  }
  public EReference getItemDetail_RemovedReferences()
  {
    return (EReference)itemDetailEClass.getEStructuralFeatures().get(2);
  }
  public EReference getItemDetail_NewReferencesWithCreate()
  {
    return (EReference)itemDetailEClass.getEStructuralFeatures().get(3);
  }
  public EReference getItemDetail_LinksAdded()
  {
    return (EReference)itemDetailEClass.getEStructuralFeatures().get(4);
  }
  public EReference getItemDetail_LinksRemoved()
  {
    return (EReference)itemDetailEClass.getEStructuralFeatures().get(5);
  }
  public EClass getReference()
  {
    return referenceEClass;
  }
  public EAttribute getReference_ReferenceName()
  {
    return (EAttribute)referenceEClass.getEStructuralFeatures().get(0);
  }
  public EAttribute getReference_ItemId()
  {
    return (EAttribute)referenceEClass.getEStructuralFeatures().get(1);
  }
  /**
   * newTransactionItem sits at index 2, between two attributes, because the create calls for
   * Reference are in that interleaved order.
   */
  public EReference getReference_NewTransactionItem()
  {
    return (EReference)referenceEClass.getEStructuralFeatures().get(2);
  }
  public EAttribute getReference_LinkType()
  {
    return (EAttribute)referenceEClass.getEStructuralFeatures().get(3);
  }
  public EClass getTransactionDocument()
  {
    return transactionDocumentEClass;
  }
  public EReference getTransactionDocument_ItemsCreated()
  {
    return (EReference)transactionDocumentEClass.getEStructuralFeatures().get(0);
  }
  public EReference getTransactionDocument_ItemsModified()
  {
    return (EReference)transactionDocumentEClass.getEStructuralFeatures().get(1);
  }
  public EClass getTransactionItem()
  {
    return transactionItemEClass;
  }
  public EAttribute getTransactionItem_TransactionId()
  {
    return (EAttribute)transactionItemEClass.getEStructuralFeatures().get(0);
  }
  public EAttribute getTransactionItem_ItemType()
  {
    return (EAttribute)transactionItemEClass.getEStructuralFeatures().get(1);
  }
  public EReference getTransactionItem_ItemDetail()
  {
    // itemDetail is index 2 of TransactionItem, matching the third create call for
    // transactionItemEClass.
    return (EReference)transactionItemEClass.getEStructuralFeatures().get(2);
  }
  public EAttribute getTransactionItem_ItemId()
  {
    return (EAttribute)transactionItemEClass.getEStructuralFeatures().get(3);
  }
  public EAttribute getTransactionItem_NewItem()
  {
    return (EAttribute)transactionItemEClass.getEStructuralFeatures().get(4);
  }
  public EAttribute getTransactionItem_ProcessAreaItemId()
  {
    return (EAttribute)transactionItemEClass.getEStructuralFeatures().get(5);
  }
  public EAttribute getTransactionItem_StateId()
  {
    return (EAttribute)transactionItemEClass.getEStructuralFeatures().get(6);
  }
  public EDataType getItemType()
  {
    return itemTypeEDataType;
  }
  public EDataType getUUID()
  {
    return uuidEDataType;
  }
  public EDataType getJSONObject()
  {
    return jsonObjectEDataType;
  }

  public DocFactory getDocFactory()
  {
    return (DocFactory)getEFactoryInstance();
  }

  /**
   * Instance guard that makes repeated createPackageContents calls do nothing.
   */
  private boolean isCreated = false;

  public void createPackageContents()
  {
    if (isCreated) return;
    isCreated = true;

    // Classes and features are created by the ID constants declared in DocPackage; their names and
    // types are not set until initializePackageContents.
    itemDetailEClass = createEClass(ITEM_DETAIL);
    createEAttribute(itemDetailEClass, ITEM_DETAIL__ATTRIBUTES);
    createEReference(itemDetailEClass, ITEM_DETAIL__NEW_REFERENCES);
    createEReference(itemDetailEClass, ITEM_DETAIL__REMOVED_REFERENCES);
    createEReference(itemDetailEClass, ITEM_DETAIL__NEW_REFERENCES_WITH_CREATE);
    createEReference(itemDetailEClass, ITEM_DETAIL__LINKS_ADDED);
    createEReference(itemDetailEClass, ITEM_DETAIL__LINKS_REMOVED);

    referenceEClass = createEClass(REFERENCE);
    createEAttribute(referenceEClass, REFERENCE__REFERENCE_NAME);
    createEAttribute(referenceEClass, REFERENCE__ITEM_ID);
    createEReference(referenceEClass, REFERENCE__NEW_TRANSACTION_ITEM);
    createEAttribute(referenceEClass, REFERENCE__LINK_TYPE);

    transactionDocumentEClass = createEClass(TRANSACTION_DOCUMENT);
    createEReference(transactionDocumentEClass, TRANSACTION_DOCUMENT__ITEMS_CREATED);
    createEReference(transactionDocumentEClass, TRANSACTION_DOCUMENT__ITEMS_MODIFIED);

    transactionItemEClass = createEClass(TRANSACTION_ITEM);
    createEAttribute(transactionItemEClass, TRANSACTION_ITEM__TRANSACTION_ID);
    createEAttribute(transactionItemEClass, TRANSACTION_ITEM__ITEM_TYPE);
    createEReference(transactionItemEClass, TRANSACTION_ITEM__ITEM_DETAIL);
    createEAttribute(transactionItemEClass, TRANSACTION_ITEM__ITEM_ID);
    createEAttribute(transactionItemEClass, TRANSACTION_ITEM__NEW_ITEM);
    createEAttribute(transactionItemEClass, TRANSACTION_ITEM__PROCESS_AREA_ITEM_ID);
    createEAttribute(transactionItemEClass, TRANSACTION_ITEM__STATE_ID);

    // Data types are created after the classes; they must exist before initializePackageContents
    // uses them as attribute types.
    itemTypeEDataType = createEDataType(ITEM_TYPE);
    uuidEDataType = createEDataType(UUID);
    jsonObjectEDataType = createEDataType(JSON_OBJECT);
  }

  /**
   * Instance guard that makes repeated initializePackageContents calls do nothing.
   */
  private boolean isInitialized = false;

  public void initializePackageContents()
  {
    if (isInitialized) return;
    isInitialized = true;

    setName("doc");
    setNsPrefix("doc");
    setNsURI("com.ibm.rqm.planning.doc.transaction");

    initEClass(itemDetailEClass, ItemDetail.class, "ItemDetail", false, false, true);
    // Attributes have bounds 0..1, so they hold a single value. The attribute flags set them
    // changeable, unsettable and not ID.
    initEAttribute(getItemDetail_Attributes(), this.getJSONObject(), "attributes", null, 0, 1, ItemDetail.class, false, false, true, true, false, true, false, true);
    // An upper bound of -1 makes a feature many-valued, so each of these five references is a list
    // of Reference objects. In EMF's argument order, the flags mark them non-containment,
    // proxy-resolving, unsettable, unique and ordered.
    initEReference(getItemDetail_NewReferences(), this.getReference(), null, "newReferences", null, 0, -1, ItemDetail.class, false, false, true, false, true, true, true, false, true);
    initEReference(getItemDetail_RemovedReferences(), this.getReference(), null, "removedReferences", null, 0, -1, ItemDetail.class, false, false, true, false, true, true, true, false, true);
    initEReference(getItemDetail_NewReferencesWithCreate(), this.getReference(), null, "newReferencesWithCreate", null, 0, -1, ItemDetail.class, false, false, true, false, true, true, true, false, true);
    initEReference(getItemDetail_LinksAdded(), this.getReference(), null, "linksAdded", null, 0, -1, ItemDetail.class, false, false, true, false, true, true, true, false, true);
    initEReference(getItemDetail_LinksRemoved(), this.getReference(), null, "linksRemoved", null, 0, -1, ItemDetail.class, false, false, true, false, true, true, true, false, true);

    initEClass(referenceEClass, Reference.class, "Reference", false, false, true);
    initEAttribute(getReference_ReferenceName(), ecorePackage.getEString(), "referenceName", null, 0, 1, Reference.class, false, false, true, true, false, true, false, true);
    initEAttribute(getReference_ItemId(), this.getUUID(), "itemId", null, 0, 1, Reference.class, false, false, true, true, false, true, false, true);
    // A Reference may point to at most one TransactionItem through newTransactionItem (bounds
    // 0..1).
    initEReference(getReference_NewTransactionItem(), this.getTransactionItem(), null, "newTransactionItem", null, 0, 1, Reference.class, false, false, true, false, true, true, true, false, true);
    initEAttribute(getReference_LinkType(), ecorePackage.getEString(), "linkType", null, 0, 1, Reference.class, false, false, true, true, false, true, false, true);

    initEClass(transactionDocumentEClass, TransactionDocument.class, "TransactionDocument", false, false, true);
    // A TransactionDocument has two lists of TransactionItem, one for created items and one for
    // modified items.
    initEReference(getTransactionDocument_ItemsCreated(), this.getTransactionItem(), null, "itemsCreated", null, 0, -1, TransactionDocument.class, false, false, true, false, true, true, true, false, true);
    initEReference(getTransactionDocument_ItemsModified(), this.getTransactionItem(), null, "itemsModified", null, 0, -1, TransactionDocument.class, false, false, true, false, true, true, true, false, true);

    initEClass(transactionItemEClass, TransactionItem.class, "TransactionItem", false, false, true);
    // Only transactionId has a default literal: "-1" is read as an ELong, so an unset
    // transactionId reports -1.
    initEAttribute(getTransactionItem_TransactionId(), ecorePackage.getELong(), "transactionId", "-1", 0, 1, TransactionItem.class, false, false, true, true, false, true, false, true);
    initEAttribute(getTransactionItem_ItemType(), this.getItemType(), "itemType", null, 0, 1, TransactionItem.class, false, false, true, true, false, true, false, true);
    initEReference(getTransactionItem_ItemDetail(), this.getItemDetail(), null, "itemDetail", null, 0, 1, TransactionItem.class, false, false, true, false, true, true, true, false, true);
    initEAttribute(getTransactionItem_ItemId(), this.getUUID(), "itemId", null, 0, 1, TransactionItem.class, false, false, true, true, false, true, false, true);
    // newItem uses Ecore's boolean type and gives no default literal.
    initEAttribute(getTransactionItem_NewItem(), ecorePackage.getEBoolean(), "newItem", null, 0, 1, TransactionItem.class, false, false, true, true, false, true, false, true);
    initEAttribute(getTransactionItem_ProcessAreaItemId(), this.getUUID(), "processAreaItemId", null, 0, 1, TransactionItem.class, false, false, true, true, false, true, false, true);
    initEAttribute(getTransactionItem_StateId(), this.getUUID(), "stateId", null, 0, 1, TransactionItem.class, false, false, true, true, false, true, false, true);

    // Each data type is marked serializable, so its values go through the factory's
    // createFromString and convertToString.
    initEDataType(itemTypeEDataType, IItemType.class, "ItemType", true, false);
    initEDataType(uuidEDataType, UUID.class, "UUID", true, false);
    initEDataType(jsonObjectEDataType, JSONObject.class, "JSONObject", true, false);

    // Creates a resource under the namespace URI to hold this package.
    createResource("com.ibm.rqm.planning.doc.transaction");

    createTeamPackageAnnotations();
  }

  /**
   * Adds one annotation with source "teamPackage"; its string array alternates keys and values,
   * giving clientBasePackage, clientPackageSuffix and version.
   */
  protected void createTeamPackageAnnotations() 
  {
    String source = "teamPackage";   
    addAnnotation
       (this, 
        source, 
        new String[] 
          {
             "clientBasePackage", "com.ibm.rqm.common.rest",
             "clientPackageSuffix", "transaction",
              "version", "1"
           });      
  }

}
