package com.ibm.rqm.process.common.web.sizing.dto;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Test Case With Sizing DTO</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 *   <ul>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.TestCaseWithSizingDTO#getTestScriptDTOs <em>Test Script DT Os</em>}</li>
 *   </ul>
 * </p>
 *
 * @see com.ibm.rqm.process.common.web.sizing.dto.SizingPackage#getTestCaseWithSizingDTO()
 * @model 
 * @generated NOT
 */
public interface TestCaseWithSizingDTO extends ArtifactWithSizingRecordDTO
{
    /**
     * Returns the value of the '<em><b>Test Script DT Os</b></em>' attribute list.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Test Script DT Os</em>' attribute list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Test Script DT Os</em>' attribute list.
     * @see #isSetTestScriptDTOs()
     * @see #unsetTestScriptDTOs()
     * @see com.ibm.rqm.process.common.web.sizing.dto.SizingPackage#getTestCaseWithSizingDTO_TestScriptDTOs()
     * @model unsettable="true"
     * @generated
     */
    List getTestScriptDTOs();

    /**
     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.TestCaseWithSizingDTO#getTestScriptDTOs <em>Test Script DT Os</em>}' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetTestScriptDTOs()
     * @see #getTestScriptDTOs()
     * @generated
     */
    void unsetTestScriptDTOs();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.TestCaseWithSizingDTO#getTestScriptDTOs <em>Test Script DT Os</em>}' attribute list is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Test Script DT Os</em>' attribute list is set.
     * @see #unsetTestScriptDTOs()
     * @see #getTestScriptDTOs()
     * @generated
     */
    boolean isSetTestScriptDTOs();

} // TestCaseWithSizingDTO
