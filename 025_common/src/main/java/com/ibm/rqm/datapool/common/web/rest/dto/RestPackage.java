/*
 * EMF package metadata for the DTO model. It gives the namespace names, an int id for each class
 * and each feature, accessors for the EClass, EAttribute and EReference objects, and a Literals
 * interface that holds them as constants. Feature ids of a subclass first repeat its inherited
 * NamedElement ids 0 to 2, then number its own features from NAMED_ELEMENT_FEATURE_COUNT. Changing
 * that count therefore shifts every such id in VariableDTO and DatapoolDTO.
 */
package com.ibm.rqm.datapool.common.web.rest.dto;

import com.ibm.rqm.datapool.common.web.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface RestPackage extends EPackage {
    
    String eNAME = "rest";

    String eNS_URI = "com.ibm.rqm.datapool.rest.dto";

    String eNS_PREFIX = "datapool.restDTO";

    /**
     * Literals reads every constant from this instance, so its fields are computed from
     * RestPackageImpl.init() the first time Literals is used.
     */
    RestPackage eINSTANCE = RestPackageImpl.init();

    /**
     * Class ids are not in source order here: VARIABLE_DTO is 0, NAMED_ELEMENT 1, CELL_DTO 2,
     * RECORD_DTO 3, DATAPOOL_DTO 4 and DATA_DTO 5.
     */
    int NAMED_ELEMENT = 1;

    int NAMED_ELEMENT__ID = 0;

    int NAMED_ELEMENT__NAME = 1;

    int NAMED_ELEMENT__DESCRIPTION = 2;

    /**
     * Three inherited features (id, name, description), so a subclass's own features begin at
     * index 3.
     */
    int NAMED_ELEMENT_FEATURE_COUNT = 3;

    int VARIABLE_DTO = 0;

    int VARIABLE_DTO__ID = NAMED_ELEMENT__ID;

    int VARIABLE_DTO__NAME = NAMED_ELEMENT__NAME;

    int VARIABLE_DTO__DESCRIPTION = NAMED_ELEMENT__DESCRIPTION;

    /**
     * Worked numbers: suggested type is 3, role 4 and item id 5, which gives
     * VARIABLE_DTO_FEATURE_COUNT 6.
     */
    int VARIABLE_DTO__SUGGESTED_TYPE = NAMED_ELEMENT_FEATURE_COUNT;

    int VARIABLE_DTO__ROLE = NAMED_ELEMENT_FEATURE_COUNT + 1;

    int VARIABLE_DTO__ITEM_ID = NAMED_ELEMENT_FEATURE_COUNT + 2;

    int VARIABLE_DTO_FEATURE_COUNT = NAMED_ELEMENT_FEATURE_COUNT + 3;

    /**
     * CellDTO does not extend NamedElement, so its feature numbering starts again at 0.
     */
    int CELL_DTO = 2;

    int CELL_DTO__VARIABLE = 0;

    int CELL_DTO__VALUE = 1;

    int CELL_DTO_FEATURE_COUNT = 2;

    int RECORD_DTO = 3;

    int RECORD_DTO__CELLS = 0;

    int RECORD_DTO_FEATURE_COUNT = 1;

    int DATAPOOL_DTO = 4;

    int DATAPOOL_DTO__ID = NAMED_ELEMENT__ID;

    int DATAPOOL_DTO__NAME = NAMED_ELEMENT__NAME;

    int DATAPOOL_DTO__DESCRIPTION = NAMED_ELEMENT__DESCRIPTION;

    /**
     * The own features of DatapoolDTO run from 3 to 8: variables 3, records 4, data attachment 5,
     * item id 6, column count 7 and state id 8, so DATAPOOL_DTO_FEATURE_COUNT is 9.
     */
    int DATAPOOL_DTO__VARIABLES = NAMED_ELEMENT_FEATURE_COUNT;

    int DATAPOOL_DTO__RECORDS = NAMED_ELEMENT_FEATURE_COUNT + 1;

    int DATAPOOL_DTO__DATA_ATTACHMENT = NAMED_ELEMENT_FEATURE_COUNT + 2;

    int DATAPOOL_DTO__ITEM_ID = NAMED_ELEMENT_FEATURE_COUNT + 3;

    int DATAPOOL_DTO__NUM_OF_COLUMNS = NAMED_ELEMENT_FEATURE_COUNT + 4;

    int DATAPOOL_DTO__STATE_ID = NAMED_ELEMENT_FEATURE_COUNT + 5;

    int DATAPOOL_DTO_FEATURE_COUNT = NAMED_ELEMENT_FEATURE_COUNT + 6;

    int DATA_DTO = 5;

    /**
     * DataDTO has its own int id at index 0, separate from the string id of NamedElement, because
     * DataDTO does not extend it.
     */
    int DATA_DTO__ID = 0;

    int DATA_DTO__FILE_NAME = 1;

    int DATA_DTO__SIZE = 2;

    int DATA_DTO__UUID = 3;

    int DATA_DTO_FEATURE_COUNT = 4;

    /**
     * Each accessor returns the metadata object for one class or feature. Lists and the attachment
     * are EReferences, and scalar values are EAttributes.
     */
    EClass getVariableDTO();

    EAttribute getVariableDTO_SuggestedType();

    EAttribute getVariableDTO_Role();

    EAttribute getVariableDTO_ItemId();

    EClass getNamedElement();

    EAttribute getNamedElement_Id();

    EAttribute getNamedElement_Name();

    EAttribute getNamedElement_Description();

    EClass getCellDTO();

    EAttribute getCellDTO_Variable();

    EAttribute getCellDTO_Value();

    EClass getRecordDTO();

    EReference getRecordDTO_Cells();

    EClass getDatapoolDTO();

    EReference getDatapoolDTO_Variables();

    EReference getDatapoolDTO_Records();

    EReference getDatapoolDTO_DataAttachment();

    EAttribute getDatapoolDTO_ItemId();

    EAttribute getDatapoolDTO_NumOfColumns();

    EAttribute getDatapoolDTO_StateId();

    EClass getDataDTO();

    EAttribute getDataDTO_Id();

    EAttribute getDataDTO_FileName();

    EAttribute getDataDTO_Size();

    EAttribute getDataDTO_Uuid();

    RestFactory getRestFactory();

    /**
     * Caches the metadata objects as constants, so code can name a feature without calling the
     * package accessors each time.
     */
    public interface Literals {
        EClass VARIABLE_DTO = eINSTANCE.getVariableDTO();

        EAttribute VARIABLE_DTO__SUGGESTED_TYPE = eINSTANCE.getVariableDTO_SuggestedType();

        EAttribute VARIABLE_DTO__ROLE = eINSTANCE.getVariableDTO_Role();
        
        EAttribute VARIABLE_DTO__ITEM_ID = eINSTANCE.getVariableDTO_ItemId();
        
        EClass NAMED_ELEMENT = eINSTANCE.getNamedElement();

        EAttribute NAMED_ELEMENT__ID = eINSTANCE.getNamedElement_Id();
        
        EAttribute NAMED_ELEMENT__NAME = eINSTANCE.getNamedElement_Name();
        
        EAttribute NAMED_ELEMENT__DESCRIPTION = eINSTANCE.getNamedElement_Description();
        
        EClass CELL_DTO = eINSTANCE.getCellDTO();

        EAttribute CELL_DTO__VARIABLE = eINSTANCE.getCellDTO_Variable();

        EAttribute CELL_DTO__VALUE = eINSTANCE.getCellDTO_Value();

        EClass RECORD_DTO = eINSTANCE.getRecordDTO();

        EReference RECORD_DTO__CELLS = eINSTANCE.getRecordDTO_Cells();

        EClass DATAPOOL_DTO = eINSTANCE.getDatapoolDTO();

        EReference DATAPOOL_DTO__VARIABLES = eINSTANCE.getDatapoolDTO_Variables();

        EReference DATAPOOL_DTO__RECORDS = eINSTANCE.getDatapoolDTO_Records();

        EReference DATAPOOL_DTO__DATA_ATTACHMENT = eINSTANCE.getDatapoolDTO_DataAttachment();

        EAttribute DATAPOOL_DTO__ITEM_ID = eINSTANCE.getDatapoolDTO_ItemId();

        EAttribute DATAPOOL_DTO__NUM_OF_COLUMNS = eINSTANCE.getDatapoolDTO_NumOfColumns();

        EAttribute DATAPOOL_DTO__STATE_ID = eINSTANCE.getDatapoolDTO_StateId();

        EClass DATA_DTO = eINSTANCE.getDataDTO();

        EAttribute DATA_DTO__ID = eINSTANCE.getDataDTO_Id();
        
        EAttribute DATA_DTO__FILE_NAME = eINSTANCE.getDataDTO_FileName();

        EAttribute DATA_DTO__SIZE = eINSTANCE.getDataDTO_Size();

        EAttribute DATA_DTO__UUID = eINSTANCE.getDataDTO_Uuid();
    }
}
