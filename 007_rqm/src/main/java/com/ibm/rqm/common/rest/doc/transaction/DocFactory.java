/*
 * Declares the factory for the transaction document model, with a create method for each of
 * ItemDetail, Reference, TransactionDocument and TransactionItem, plus access to its package.
 * eINSTANCE is filled by DocFactoryImpl.init when the interface is initialized.
 */
package com.ibm.rqm.common.rest.doc.transaction;

import com.ibm.rqm.common.rest.doc.transaction.impl.DocFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface DocFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	DocFactory eINSTANCE = DocFactoryImpl.init();

	ItemDetail createItemDetail();

	Reference createReference();

	TransactionDocument createTransactionDocument();

	TransactionItem createTransactionItem();

	DocPackage getDocPackage();

} //DocFactory
