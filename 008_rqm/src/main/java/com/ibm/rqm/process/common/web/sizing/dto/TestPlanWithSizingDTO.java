package com.ibm.rqm.process.common.web.sizing.dto;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Test Plan With Sizing DTO</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 *   <ul>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.TestPlanWithSizingDTO#getTestCaseDTOs <em>Test Case DT Os</em>}</li>
 *   </ul>
 * </p>
 *
 * @see com.ibm.rqm.process.common.web.sizing.dto.SizingPackage#getTestPlanWithSizingDTO()
 * @model 
 * @generated NOT
 */
public interface TestPlanWithSizingDTO extends ArtifactWithSizingRecordDTO
{
    /**
     * Returns the value of the '<em><b>Test Case DT Os</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <p>
     * If the meaning of the '<em>Test Case DT Os</em>' reference list isn't clear,
     * there really should be more of a description here...
     * </p>
     * <!-- end-user-doc -->
     * @return the value of the '<em>Test Case DT Os</em>' reference list.
     * @see #isSetTestCaseDTOs()
     * @see #unsetTestCaseDTOs()
     * @see com.ibm.rqm.process.common.web.sizing.dto.SizingPackage#getTestPlanWithSizingDTO_TestCaseDTOs()
     * @model unsettable="true"
     * @generated
     */
    List getTestCaseDTOs();

    /**
     * Unsets the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.TestPlanWithSizingDTO#getTestCaseDTOs <em>Test Case DT Os</em>}' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetTestCaseDTOs()
     * @see #getTestCaseDTOs()
     * @generated
     */
    void unsetTestCaseDTOs();

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.process.common.web.sizing.dto.TestPlanWithSizingDTO#getTestCaseDTOs <em>Test Case DT Os</em>}' reference list is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return whether the value of the '<em>Test Case DT Os</em>' reference list is set.
     * @see #unsetTestCaseDTOs()
     * @see #getTestCaseDTOs()
     * @generated
     */
    boolean isSetTestCaseDTOs();

} // TestPlanWithSizingDTO
