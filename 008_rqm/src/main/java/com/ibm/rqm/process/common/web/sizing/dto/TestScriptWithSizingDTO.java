package com.ibm.rqm.process.common.web.sizing.dto;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Test Script With Sizing DTO</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.ibm.rqm.process.common.web.sizing.dto.SizingPackage#getTestScriptWithSizingDTO()
 * @model 
 * @generated NOT
 */
public interface TestScriptWithSizingDTO extends ArtifactWithSizingRecordDTO
{
} // TestScriptWithSizingDTO
