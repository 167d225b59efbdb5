/*
 * EMF factory with one create method per DTO type. eINSTANCE comes from RestFactoryImpl.init()
 * when the interface is first initialized, and getRestPackage links back to the model metadata.
 */
package com.ibm.rqm.datapool.common.web.rest.dto;

import com.ibm.rqm.datapool.common.web.rest.dto.impl.RestFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface RestFactory extends EFactory {
    
    RestFactory eINSTANCE = RestFactoryImpl.init();
    
    VariableDTO createVariableDTO();

    NamedElement createNamedElement();

    CellDTO createCellDTO();

    RecordDTO createRecordDTO();

    DatapoolDTO createDatapoolDTO();

    DataDTO createDataDTO();

    RestPackage getRestPackage();
}
