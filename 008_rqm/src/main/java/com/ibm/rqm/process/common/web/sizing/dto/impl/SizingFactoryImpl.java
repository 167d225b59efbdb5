package com.ibm.rqm.process.common.web.sizing.dto.impl;

import com.ibm.rqm.process.common.web.sizing.dto.ArtifactWithSizingRecordDTO;
import com.ibm.rqm.process.common.web.sizing.dto.SizingFactory;
import com.ibm.rqm.process.common.web.sizing.dto.SizingPackage;
import com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO;
import com.ibm.rqm.process.common.web.sizing.dto.TestCaseWithSizingDTO;
import com.ibm.rqm.process.common.web.sizing.dto.TestPlanWithSizingDTO;
import com.ibm.rqm.process.common.web.sizing.dto.TestScriptWithSizingDTO;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class SizingFactoryImpl extends EFactoryImpl implements SizingFactory
{
    /**
     * Creates the default factory implementation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static SizingFactory init()
    {
        try
        {SizingFactory theSizingFactory = (SizingFactory) EPackage.Registry.INSTANCE.getEFactory("http:///sizing_rest_dto/sizing.ecore");
            if (theSizingFactory != null)
            {
                return theSizingFactory;
            }
        }
        catch (Exception exception)
        {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new SizingFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public SizingFactoryImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EObject create(EClass eClass)
    {
        switch (eClass.getClassifierID())
        {
        case SizingPackage.TEST_SCRIPT_WITH_SIZING_DTO: return (EObject)createTestScriptWithSizingDTO();
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO: return (EObject)createArtifactWithSizingRecordDTO();
        case SizingPackage.SIZING_RECORD_DTO: return (EObject)createSizingRecordDTO();
        case SizingPackage.TEST_PLAN_WITH_SIZING_DTO: return (EObject)createTestPlanWithSizingDTO();
        case SizingPackage.TEST_CASE_WITH_SIZING_DTO: return (EObject)createTestCaseWithSizingDTO();
        default:
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public TestScriptWithSizingDTO createTestScriptWithSizingDTO()
    {
        TestScriptWithSizingDTOImpl testScriptWithSizingDTO = new TestScriptWithSizingDTOImpl();
        return testScriptWithSizingDTO;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public ArtifactWithSizingRecordDTO createArtifactWithSizingRecordDTO()
    {
        ArtifactWithSizingRecordDTOImpl artifactWithSizingRecordDTO = new ArtifactWithSizingRecordDTOImpl();
        return artifactWithSizingRecordDTO;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public SizingRecordDTO createSizingRecordDTO()
    {
        SizingRecordDTOImpl sizingRecordDTO = new SizingRecordDTOImpl();
        return sizingRecordDTO;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public TestPlanWithSizingDTO createTestPlanWithSizingDTO()
    {
        TestPlanWithSizingDTOImpl testPlanWithSizingDTO = new TestPlanWithSizingDTOImpl();
        return testPlanWithSizingDTO;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public TestCaseWithSizingDTO createTestCaseWithSizingDTO()
    {
        TestCaseWithSizingDTOImpl testCaseWithSizingDTO = new TestCaseWithSizingDTOImpl();
        return testCaseWithSizingDTO;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public SizingPackage getSizingPackage()
    {
        return (SizingPackage) getEPackage();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @-generated NOT
     */
    public static SizingPackage getPackage()
    {
        return SizingPackage.eINSTANCE;
    }

} //SizingFactoryImpl
