/*
 * Creates the objects of the transaction document model and converts its three data types to and
 * from strings for EMF. create, createFromString and convertToString each switch on the classifier
 * ID of the given EClass or EDataType and call a per-type method. Objects are built by
 * instantiating the Impl classes directly. Data type values go through EMF's generic EFactoryImpl
 * conversion, and the result is cast to the expected type. init prefers a factory already
 * registered under the package namespace URI.
 */
package com.ibm.rqm.common.rest.doc.transaction.impl;

import com.ibm.rqm.common.rest.doc.transaction.DocFactory;
import com.ibm.rqm.common.rest.doc.transaction.DocPackage;
import com.ibm.rqm.common.rest.doc.transaction.ItemDetail;
import com.ibm.rqm.common.rest.doc.transaction.Reference;
import com.ibm.rqm.common.rest.doc.transaction.TransactionDocument;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONObject;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class DocFactoryImpl extends EFactoryImpl implements DocFactory 
{
  /**
   * Looks up the factory registered for the namespace URI and returns it when one is found. A null
   * lookup falls through to a fresh instance. So does any exception, such as a ClassCastException
   * from a registered factory that is not a DocFactory; that exception is only logged, never
   * rethrown.
   */
  public static DocFactory init()
  {
    try
    {
      DocFactory theDocFactory = (DocFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.common.doc.transaction");
      if (theDocFactory != null)
      {
        return theDocFactory;
      }
    }
    catch (Exception exception)
    {
      EcorePlugin.INSTANCE.log(exception);
    }
    return new DocFactoryImpl();
  }

  public DocFactoryImpl()
  {
    super();
  }

  /**
   * Relies on the DocPackage classifier ID constants matching the IDs the package gives its
   * classes. For example, an EClass whose ID equals DocPackage.REFERENCE yields a new
   * ReferenceImpl.
   */
  public EObject create(EClass eClass)
  {
    switch (eClass.getClassifierID())
    {
      case DocPackage.ITEM_DETAIL: return (EObject)createItemDetail();
      case DocPackage.REFERENCE: return (EObject)createReference();
      case DocPackage.TRANSACTION_DOCUMENT: return (EObject)createTransactionDocument();
      case DocPackage.TRANSACTION_ITEM: return (EObject)createTransactionItem();
      default:
        // Data types and unknown classes both end here, since they cannot be
        // instantiated as objects.
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  public Object createFromString(EDataType eDataType, String initialValue)
  {
    // Any other ID is rejected.
    switch (eDataType.getClassifierID())
    {
      case DocPackage.ITEM_TYPE:
        return createItemTypeFromString(eDataType, initialValue);
      case DocPackage.UUID:
        return createUUIDFromString(eDataType, initialValue);
      case DocPackage.JSON_OBJECT:
        return createJSONObjectFromString(eDataType, initialValue);
      default:
        throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
    }
  }

  /**
   * Mirrors createFromString: each of the three data types goes to its own converter, and any
   * other ID throws.
   */
  public String convertToString(EDataType eDataType, Object instanceValue)
  {
    switch (eDataType.getClassifierID())
    {
      case DocPackage.ITEM_TYPE:
        return convertItemTypeToString(eDataType, instanceValue);
      case DocPackage.UUID:
        return convertUUIDToString(eDataType, instanceValue);
      case DocPackage.JSON_OBJECT:
        return convertJSONObjectToString(eDataType, instanceValue);
      default:
        throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
    }
  }

  public ItemDetail createItemDetail()
  {
    ItemDetailImpl itemDetail = new ItemDetailImpl();
    return itemDetail;
  }

  public Reference createReference()
  {
    ReferenceImpl reference = new ReferenceImpl();
    return reference;
  }

  public TransactionDocument createTransactionDocument()
  {
    TransactionDocumentImpl transactionDocument = new TransactionDocumentImpl();
    return transactionDocument;
  }

  public TransactionItem createTransactionItem()
  {
    TransactionItemImpl transactionItem = new TransactionItemImpl();
    return transactionItem;
  }

  /**
   * The generic EMF conversion does the parsing. The cast throws ClassCastException if that
   * conversion yields something other than an IItemType. The UUID and JSONObject variants below
   * work the same way.
   */
  public IItemType createItemTypeFromString(EDataType eDataType, String initialValue)
  {
    return (IItemType)super.createFromString(eDataType, initialValue);
  }

  /**
   * Hands the value straight to the generic EMF conversion without checking that it is an
   * IItemType.
   */
  public String convertItemTypeToString(EDataType eDataType, Object instanceValue)
  {
    return super.convertToString(eDataType, instanceValue);
  }

  public UUID createUUIDFromString(EDataType eDataType, String initialValue)
  {
    return (UUID)super.createFromString(eDataType, initialValue);
  }

  public String convertUUIDToString(EDataType eDataType, Object instanceValue)
  {
    return super.convertToString(eDataType, instanceValue);
  }

  public JSONObject createJSONObjectFromString(EDataType eDataType, String initialValue)
  {
    return (JSONObject)super.createFromString(eDataType, initialValue);
  }

  public String convertJSONObjectToString(EDataType eDataType, Object instanceValue)
  {
    return super.convertToString(eDataType, instanceValue);
  }

  /**
   * Returns the package this factory is attached to, cast to DocPackage.
   */
  public DocPackage getDocPackage()
  {
    return (DocPackage)getEPackage();
  }

  /**
   * Reads the package singleton from DocPackage, so no factory instance is needed.
   */
  public static DocPackage getPackage()
  {
    return DocPackage.eINSTANCE;
  }

}
