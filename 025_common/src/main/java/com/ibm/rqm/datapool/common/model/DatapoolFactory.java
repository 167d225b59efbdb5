/*
 * EMF factory for the datapool model. Its eINSTANCE comes from DatapoolFactoryImpl.init() and
 * creates full items, handles and the suggested type helper.
 */
package com.ibm.rqm.datapool.common.model;

import com.ibm.rqm.datapool.common.model.impl.DatapoolFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface DatapoolFactory extends EFactory {
    public static final DatapoolFactory eINSTANCE = DatapoolFactoryImpl.init();

    DatapoolSuggestedType createDatapoolSuggestedType();

    DatapoolVariable createDatapoolVariable();

    DatapoolVariableHandle createDatapoolVariableHandle();

    Datapool createDatapool();

    DatapoolHandle createDatapoolHandle();

    DatapoolPackage getDatapoolPackage();
}
