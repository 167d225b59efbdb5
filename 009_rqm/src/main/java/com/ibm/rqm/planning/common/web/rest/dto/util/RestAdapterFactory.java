package com.ibm.rqm.planning.common.web.rest.dto.util;

import com.ibm.rqm.planning.common.web.rest.dto.CatalogTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CatalogTypeValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryMinimalDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategorySummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryTypeSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryValueSetDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentEntryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionStateExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ObjectiveDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ObjectiveStatusDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RemoteExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotOrigin;
import com.ibm.rqm.planning.common.web.rest.dto.SuiteStepDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestSuiteDTO;
import com.ibm.rqm.planning.common.web.rest.dto.UIItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.model.Helper;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter
 * <code>createXXX</code> method for each class of the model. <!-- end-user-doc -->
 * 
 */
public class RestAdapterFactory extends AdapterFactoryImpl {
  /**
   * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  protected static RestPackage modelPackage;

  /**
   * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   */
  public RestAdapterFactory() {
    if (modelPackage == null) {
      modelPackage = RestPackage.eINSTANCE;
    }
  }

  /**
   * Returns whether this factory is applicable for the type of the object. <!-- begin-user-doc -->
   * This implementation returns <code>true</code> if the object is either the model's package or is
   * an instance object of the model. <!-- end-user-doc -->
   * 
   * @return whether this factory is applicable for the type of the object.
   * @generated
   */
  @Override
  public boolean isFactoryForType(Object object) {
    if (object == modelPackage) {
      return true;
    }
    if (object instanceof EObject) {
      return ((EObject) object).eClass().getEPackage() == modelPackage;
    }
    return false;
  }

  /**
   * The switch that delegates to the <code>createXXX</code> methods. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   */
  protected RestSwitch modelSwitch = new RestSwitch() {
    @Override
    public Object caseManualExecutionScriptDTO(ManualExecutionScriptDTO object) {
      return createManualExecutionScriptDTOAdapter();
    }

    @Override
    public Object caseExecutionElementDTO(ExecutionElementDTO object) {
      return createExecutionElementDTOAdapter();
    }

    @Override
    public Object caseTestPlanDTO(TestPlanDTO object) {
      return createTestPlanDTOAdapter();
    }

    @Override
    public Object caseTestPlanSummaryDTO(TestPlanSummaryDTO object) {
      return createTestPlanSummaryDTOAdapter();
    }

    @Override
    public Object caseTestCaseDTO(TestCaseDTO object) {
      return createTestCaseDTOAdapter();
    }

    @Override
    public Object caseTestCaseSummaryDTO(TestCaseSummaryDTO object) {
      return createTestCaseSummaryDTOAdapter();
    }

    @Override
    public Object caseExecutionScriptDTO(ExecutionScriptDTO object) {
      return createExecutionScriptDTOAdapter();
    }

    @Override
    public Object caseExecutionScriptSummaryDTO(ExecutionScriptSummaryDTO object) {
      return createExecutionScriptSummaryDTOAdapter();
    }

    @Override
    public Object caseExecutionEnvironmentDTO(ExecutionEnvironmentDTO object) {
      return createExecutionEnvironmentDTOAdapter();
    }

    @Override
    public Object caseExecutionEnvironmentEntryDTO(ExecutionEnvironmentEntryDTO object) {
      return createExecutionEnvironmentEntryDTOAdapter();
    }

    @Override
    public Object caseTestArtifactWorkItemDTO(TestArtifactWorkItemDTO object) {
      return createTestArtifactWorkItemDTOAdapter();
    }

    @Override
    public Object caseTestArtifactWorkItemSummaryDTO(TestArtifactWorkItemSummaryDTO object) {
      return createTestArtifactWorkItemSummaryDTOAdapter();
    }

    @Override
    public Object caseTestArtifactLinkTypeDTO(TestArtifactLinkTypeDTO object) {
      return createTestArtifactLinkTypeDTOAdapter();
    }

    @Override
    public Object caseTestArtifactLinkDTO(TestArtifactLinkDTO object) {
      return createTestArtifactLinkDTOAdapter();
    }

    @Override
    public Object caseSimpleExtensionType(SimpleExtensionType object) {
      return createSimpleExtensionTypeAdapter();
    }

    @Override
    public Object caseSnapshotInfo(SnapshotInfo object) {
      return createSnapshotInfoAdapter();
    }

    @Override
    public Object caseExecutionPropertyDTO(ExecutionPropertyDTO object) {
      return createExecutionPropertyDTOAdapter();
    }

    @Override
    public Object caseSnapshotOrigin(SnapshotOrigin object) {
      return createSnapshotOriginAdapter();
    }

    @Override
    public Object caseRemoteExecutionScriptDTO(RemoteExecutionScriptDTO object) {
      return createRemoteExecutionScriptDTOAdapter();
    }

    @Override
    public Object caseCategoryTypeDTO(CategoryTypeDTO object) {
      return createCategoryTypeDTOAdapter();
    }

    @Override
    public Object caseCategoryTypeSummaryDTO(CategoryTypeSummaryDTO object) {
      return createCategoryTypeSummaryDTOAdapter();
    }

    @Override
    public Object caseCategoryDTO(CategoryDTO object) {
      return createCategoryDTOAdapter();
    }

    @Override
    public Object caseCategoryMinimalDTO(CategoryMinimalDTO object) {
      return createCategoryMinimalDTOAdapter();
    }

    @Override
    public Object caseCategoryValueSetDTO(CategoryValueSetDTO object) {
      return createCategoryValueSetDTOAdapter();
    }

    @Override
    public Object caseCategorySummaryDTO(CategorySummaryDTO object) {
      return createCategorySummaryDTOAdapter();
    }

    @Override
    public Object caseCatalogTypeDTO(CatalogTypeDTO object) {
      return createCatalogTypeDTOAdapter();
    }

    @Override
    public Object caseCatalogTypeValueDTO(CatalogTypeValueDTO object) {
      return createCatalogTypeValueDTOAdapter();
    }

    @Override
    public Object caseSectionDTO(SectionDTO object) {
      return createSectionDTOAdapter();
    }

    @Override
    public Object caseItemDTO(ItemDTO object) {
      return createItemDTOAdapter();
    }

    @Override
    public Object caseExecutionStateExtensionType(ExecutionStateExtensionType object) {
      return createExecutionStateExtensionTypeAdapter();
    }

    @Override
    public Object caseExecutionScriptType(ExecutionScriptType object) {
      return createExecutionScriptTypeAdapter();
    }

    @Override
    public Object caseSearchResultDTO(SearchResultDTO object) {
      return createSearchResultDTOAdapter();
    }

    @Override
    public Object caseObjectiveStatusDTO(ObjectiveStatusDTO object) {
      return createObjectiveStatusDTOAdapter();
    }

    @Override
    public Object caseObjectiveDTO(ObjectiveDTO object) {
      return createObjectiveDTOAdapter();
    }

    @Override
    public Object caseUIItemDTO(UIItemDTO object) {
      return createUIItemDTOAdapter();
    }

    @Override
    public Object caseTestSuiteDTO(TestSuiteDTO object) {
      return createTestSuiteDTOAdapter();
    }

    @Override
    public Object caseSuiteStepDTO(SuiteStepDTO object) {
      return createSuiteStepDTOAdapter();
    }

    @Override
    public Object caseCustomAttributeDTO(CustomAttributeDTO object) {
      return createCustomAttributeDTOAdapter();
    }

    @Override
    public Object caseCustomAttributeValueDTO(CustomAttributeValueDTO object) {
      return createCustomAttributeValueDTOAdapter();
    }

    @Override
    public Object caseVariableMapEntryDTO(VariableMapEntryDTO object) {
      return createVariableMapEntryDTOAdapter();
    }

    @Override
    public Object caseHelperFacade(IHelper object) {
      return createHelperFacadeAdapter();
    }

    @Override
    public Object caseHelper(Helper object) {
      return createHelperAdapter();
    }

    @Override
    public Object defaultCase(EObject object) {
      return createEObjectAdapter();
    }
  };

  /**
   * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param target
   *          the object to adapt.
   * @return the adapter for the <code>target</code>.
   * @generated
   */
  @Override
  public Adapter createAdapter(Notifier target) {
    return (Adapter) modelSwitch.doSwitch((EObject) target);
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO <em>Manual Execution Script DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO
   * @generated
   */
  public Adapter createManualExecutionScriptDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO <em>Execution Element DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO
   * @generated
   */
  public Adapter createExecutionElementDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO <em>Test Plan DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO
   * @generated
   */
  public Adapter createTestPlanDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO <em>Test Plan Summary DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO
   * @generated
   */
  public Adapter createTestPlanSummaryDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO <em>Test Case DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO
   * @generated
   */
  public Adapter createTestCaseDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO <em>Test Case Summary DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO
   * @generated
   */
  public Adapter createTestCaseSummaryDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO <em>Execution Script DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO
   * @generated
   */
  public Adapter createExecutionScriptDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO <em>Execution Script Summary DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO
   * @generated
   */
  public Adapter createExecutionScriptSummaryDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentDTO <em>Execution Environment DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentDTO
   * @generated
   */
  public Adapter createExecutionEnvironmentDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentEntryDTO <em>Execution Environment Entry DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentEntryDTO
   * @generated
   */
  public Adapter createExecutionEnvironmentEntryDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO <em>Test Artifact Work Item DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO
   * @generated
   */
  public Adapter createTestArtifactWorkItemDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO <em>Test Artifact Work Item Summary DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO
   * @generated
   */
  public Adapter createTestArtifactWorkItemSummaryDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkTypeDTO <em>Test Artifact Link Type DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkTypeDTO
   * @generated
   */
  public Adapter createTestArtifactLinkTypeDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkDTO <em>Test Artifact Link DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkDTO
   * @generated
   */
  public Adapter createTestArtifactLinkDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType <em>Simple Extension Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType
   * @generated
   */
  public Adapter createSimpleExtensionTypeAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo <em>Snapshot Info</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo
   * @generated
   */
  public Adapter createSnapshotInfoAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO <em>Execution Property DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO
   * @generated
   */
  public Adapter createExecutionPropertyDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.SnapshotOrigin <em>Snapshot Origin</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.SnapshotOrigin
   * @generated
   */
  public Adapter createSnapshotOriginAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.RemoteExecutionScriptDTO <em>Remote Execution Script DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.RemoteExecutionScriptDTO
   * @generated
   */
  public Adapter createRemoteExecutionScriptDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.CategoryTypeDTO <em>Category Type DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.CategoryTypeDTO
   * @generated
   */
  public Adapter createCategoryTypeDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.CategoryTypeSummaryDTO <em>Category Type Summary DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.CategoryTypeSummaryDTO
   * @generated
   */
  public Adapter createCategoryTypeSummaryDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO <em>Category DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO
   * @generated
   */
  public Adapter createCategoryDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.CategoryMinimalDTO <em>Category Minimal DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.CategoryMinimalDTO
   * @generated
   */
  public Adapter createCategoryMinimalDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.CategoryValueSetDTO <em>Category Value Set DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.CategoryValueSetDTO
   * @generated
   */
  public Adapter createCategoryValueSetDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.CategorySummaryDTO <em>Category Summary DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.CategorySummaryDTO
   * @generated
   */
  public Adapter createCategorySummaryDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.CatalogTypeDTO <em>Catalog Type DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.CatalogTypeDTO
   * @generated
   */
  public Adapter createCatalogTypeDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.CatalogTypeValueDTO <em>Catalog Type Value DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.CatalogTypeValueDTO
   * @generated
   */
  public Adapter createCatalogTypeValueDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.SectionDTO <em>Section DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.SectionDTO
   * @generated
   */
  public Adapter createSectionDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.ItemDTO <em>Item DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.ItemDTO
   * @generated
   */
  public Adapter createItemDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.ExecutionStateExtensionType <em>Execution State Extension Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.ExecutionStateExtensionType
   * @generated
   */
  public Adapter createExecutionStateExtensionTypeAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType <em>Execution Script Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType
   * @generated
   */
  public Adapter createExecutionScriptTypeAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO <em>Search Result DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO
   * @generated
   */
  public Adapter createSearchResultDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.ObjectiveStatusDTO <em>Objective Status DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.ObjectiveStatusDTO
   * @generated
   */
  public Adapter createObjectiveStatusDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.ObjectiveDTO <em>Objective DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.ObjectiveDTO
   * @generated
   */
  public Adapter createObjectiveDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.UIItemDTO <em>UI Item DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.UIItemDTO
   * @generated
   */
  public Adapter createUIItemDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.TestSuiteDTO <em>Suite DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.TestSuiteDTO
   * @generated
   */
  public Adapter createTestSuiteDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.SuiteStepDTO <em>Suite Step DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.SuiteStepDTO
   * @generated
   */
  public Adapter createSuiteStepDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeDTO <em>Custom Attribute DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeDTO
   * @generated
   */
  public Adapter createCustomAttributeDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeValueDTO <em>Custom Attribute Value DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeValueDTO
   * @generated
   */
  public Adapter createCustomAttributeValueDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO <em>Variable Map Entry DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO
   * @generated
   */
  public Adapter createVariableMapEntryDTOAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IHelper <em>IHelper</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.team.repository.common.IHelper
   * @generated
   */
  public Adapter createHelperFacadeAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.Helper <em>Helper</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.ibm.team.repository.common.model.Helper
   * @generated
   */
  public Adapter createHelperAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for the default case. <!-- begin-user-doc -->
   * This default implementation returns null.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @generated
   */
  public Adapter createEObjectAdapter() {
    return null;
  }

} // RestAdapterFactory
