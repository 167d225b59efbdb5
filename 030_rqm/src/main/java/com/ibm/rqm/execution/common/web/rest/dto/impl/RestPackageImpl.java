/*
 * Builds and serves the Ecore metadata for the execution REST data-transfer classes: one EClass
 * per DTO, their attributes and references, and the AdapterHealth enum. RestPackageImpl.init()
 * picks a single instance, forces the packages it depends on to load, then runs
 * createPackageContents, initializePackageContents and freeze in that order. createPackageContents
 * makes the bare class and feature objects. initializePackageContents gives them supertypes,
 * names, types, bounds and flags, then adds annotations. Every feature getter fetches its object
 * by position in the owning class's feature list, so the order of the create calls fixes what each
 * getter returns. Supertypes and reference targets from other packages are looked up in the global
 * EPackage registry by namespace URI.
 */
package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.process.common.web.process.dto.ProcessPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import com.ibm.rqm.execution.common.web.rest.dto.AbstractResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterHealth;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterResponseDTO;
import com.ibm.rqm.execution.common.web.rest.dto.DefectsMapDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionElementResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionFrequencyDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionRecordDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultStateDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionTaskDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionTaskResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.MachineDTO;
import com.ibm.rqm.execution.common.web.rest.dto.MessageDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ResourceInfoDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestCaseEWIMapDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ToolAdapterDTO;
import com.ibm.team.repository.common.model.RepositoryPackage;

/**
 * Extends EPackageImpl, which supplies createEClass, createEAttribute, initEClass, initEAttribute,
 * initEReference, addAnnotation and the other builder calls used below. It implements RestPackage,
 * whose getters the rest of the program uses to reach the metadata objects. The private EClass and
 * EEnum fields are the only per-class metadata state: each stays null until createPackageContents
 * assigns it. Two instance flags keep each build phase to a single run, and a static flag does the
 * same for init().
 */
public class RestPackageImpl extends EPackageImpl implements RestPackage {
	/**
	 * Metadata object for ExecutionWorkItemSummaryDTO, assigned once in createPackageContents and
	 * read back by the getExecutionWorkItemSummaryDTO getters. Those feature getters dereference
	 * the field, so calling them before createPackageContents has run throws NullPointerException
	 * instead of returning null. Every other EClass field below follows the same rule.
	 */
	private EClass executionWorkItemSummaryDTOEClass = null;

	private EClass executionWorkItemDTOEClass = null;

	private EClass abstractResultDTOEClass = null;

	private EClass executionResultDTOEClass = null;

	private EClass executionResultSummaryDTOEClass = null;

	private EClass executionResultStateDTOEClass = null;

	private EClass executionFrequencyDTOEClass = null;

	private EClass executionElementResultDTOEClass = null;

	private EClass testCaseEWIMapDTOEClass = null;

	private EClass executionPropertyDTOEClass = null;

	private EClass testSuiteExecutionRecordDTOEClass = null;

	private EClass testSuiteExecutionRecordSummaryDTOEClass = null;

	private EClass executionResultGroupDTOEClass = null;

	private EClass executionResultGroupSummaryDTOEClass = null;

	private EClass testExecutionSuiteElementDTOEClass = null;

	private EClass testExecutionSuiteElementSummaryDTOEClass = null;

	private EClass executionTaskDTOEClass = null;

	private EClass defectsMapDTOEClass = null;

	private EClass executionRecordDTOEClass = null;

	private EClass executionTaskResultDTOEClass = null;

	private EClass toolAdapterDTOEClass = null;

	private EClass adapterRequestDTOEClass = null;

	private EClass resourceInfoDTOEClass = null;

	private EClass adapterResponseDTOEClass = null;

	private EClass messageDTOEClass = null;

	private EClass machineDTOEClass = null;

	private EClass executionDTOEClass = null;

	/**
	 * The only enum in the package. createPackageContents creates it between the ExecutionDTO and
	 * TestExecutionSuiteDTO classes, but its instance class and GREEN, YELLOW and RED literals are
	 * only added near the end of initializePackageContents, after every class has been
	 * initialized. ToolAdapterDTO.health is typed by it.
	 */
	private EEnum adapterHealthEEnum = null;

	/**
	 * Created right after the AdapterHealth enum, as the second-to-last classifier.
	 * initializePackageContents gives it two supertypes, the repository Helper first and
	 * ExecutionRecordDTO second, so its own feature list holds only the ten features its getters
	 * read at positions 0 to 9.
	 */
	private EClass testExecutionSuiteDTOEClass = null;

	private EClass testExecutionSuiteSummaryDTOEClass = null;


	/**
	 * Private, so instances come only from init(). The namespace URI string given to the super
	 * constructor is the same key init() uses when it looks the package up in EPackage.Registry.
	 * RestFactory.eINSTANCE becomes the factory that getRestFactory later casts back to
	 * RestFactory.
	 */
	private RestPackageImpl() {
		super("com.ibm.rqm.execution.rest.dto", RestFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every caller of init() in this class loader. Once true, init()
	 * returns whatever the registry holds for the package URI instead of building again. Nothing
	 * resets it, so a second build never runs.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the package with its metadata fully built and frozen. The first call picks or
	 * creates the instance, loads the packages this one depends on, then runs the two build phases
	 * and freeze. Every later call, including a re-entrant call made while those dependencies
	 * load, takes the early return and gets the registered instance.
	 */
	public static RestPackage init() {
		// Early-return path. It relies on the instance being registered under the package URI by
		// the time the flag is set, since it casts the registry lookup straight to RestPackage
		// without a null or type check.
		if (isInited)
			return (RestPackage) EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.execution.rest.dto");
		// Reuses a RestPackageImpl already registered under the package URI if there is one; any
		// other kind of object, or no entry at all, leads to a new instance from the private
		// constructor. The registry lookup is done twice, once for the type test and once for the
		// value that is cast.
		RestPackageImpl theRestPackage = (RestPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.execution.rest.dto") instanceof RestPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.execution.rest.dto")
				: new RestPackageImpl());
		// Set before the dependent packages are touched. If loading one of them calls back into
		// init(), the flag sends that call down the early-return path instead of starting a second
		// build of the same package.
		isInited = true;
		// Reading eINSTANCE and calling eClass() makes each of these five packages finish its own
		// initialization, so the registry lookups in initializePackageContents find them. That
		// method also looks up the repository, team process and work-item packages, which are not
		// touched here, so they must already be registered when it runs.
		com.ibm.rqm.planning.common.web.rest.dto.RestPackage.eINSTANCE.eClass();
		com.ibm.rqm.buildintegration.common.web.rest.dto.RestPackage.eINSTANCE.eClass();
		com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.RestPackage.eINSTANCE.eClass();
		ProcessPackage.eINSTANCE.eClass();
		// ExecutionPackage supplies InstructionFacade, the target type of the contained
		// ToolAdapterDTO.instructions reference set up in initializePackageContents.
		ExecutionPackage.eINSTANCE.eClass();
		// The order of these two calls matters. createPackageContents assigns the EClass fields
		// and fills their feature lists; initializePackageContents reads them back through the
		// getters, so running it first would dereference null fields.
		theRestPackage.createPackageContents();
		theRestPackage.initializePackageContents();
		// Called only after both phases, so the metadata is complete before it is frozen; any new
		// class or feature has to be added inside the two build methods, not after init() returns.
		theRestPackage.freeze();
		return theRestPackage;
	}

	/**
	 * Class getters like this one only return the field. They return null before
	 * createPackageContents runs; the feature getters below throw instead, because they call a
	 * method on the field.
	 */
	public EClass getExecutionWorkItemSummaryDTO() {
		return executionWorkItemSummaryDTOEClass;
	}

	/**
	 * Each feature getter casts the element at a fixed position of the class's own feature list.
	 * Position 0 is the feature from the first create call for this class, here a
	 * createEAttribute. Positions come only from call order, so inserting a create call in the
	 * middle shifts every later feature by one, and each later getter would then return, or fail
	 * to cast, the wrong object.
	 */
	public EAttribute getExecutionWorkItemSummaryDTO_ConfigId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_ConfigName() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_CurrentResultScriptId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_CurrentResultStateName() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_CurrentResultStartTime() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_DefaultScriptId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_DefaultScriptName() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Position 7, the eighth create call for the class. Like most fields of this summary class, Id
	 * is initialized as EString rather than EInt, in contrast to the EInt id on AbstractResultDTO.
	 */
	public EAttribute getExecutionWorkItemSummaryDTO_Id() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_ItemId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_Modified() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_Name() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_OwnerUserId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_OwnerName() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_PhaseItemId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_PhaseName() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_TestCaseId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_TestCaseName() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_TestCaseScriptIds() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_TestCaseScriptNames() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_TestPlanId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_TestPlanVersionableItemId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_TestPlanName() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_StateId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(22);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_DefectIds() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(23);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_DefectNames() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(24);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_DefectIResolutions() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(25);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_DefectIStates() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(26);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_CurrentResultItemId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(27);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_CurrentResultStateId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(28);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_DefectIStateIDs() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(29);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_Weight() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(30);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_CurrentRequestId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(31);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_Risk() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(32);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_TestCaseVersionableItemId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(33);
	}

	/**
	 * Position 34 is the first reference of this class: the 35th create call is createEReference,
	 * so the cast to EReference holds. Had that call been createEAttribute, this getter would
	 * throw ClassCastException the first time it ran.
	 */
	public EReference getExecutionWorkItemSummaryDTO_Results() {
		return (EReference) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(34);
	}

	public EReference getExecutionWorkItemSummaryDTO_TestPlanSections() {
		return (EReference) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(35);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_TestCaseItemId() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(36);
	}

	/**
	 * Position 37, an EBoolean attribute whose default literal "false" is set in
	 * initializePackageContents. ExecutionWorkItemDTO has its own ClonedForSnapshot at position 18
	 * with the same type and default.
	 */
	public EAttribute getExecutionWorkItemSummaryDTO_ClonedForSnapshot() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(37);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_TestCaseState() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(38);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_TestCaseScriptTypes() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(39);
	}

	public EAttribute getExecutionWorkItemSummaryDTO_DefaultScriptType() {
		return (EAttribute) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(40);
	}

	/**
	 * Last feature of the class, position 41, from the 42nd and final create call.
	 * initializePackageContents points it at the planning package's CategoryDTO with no upper
	 * bound, so it holds a list.
	 */
	public EReference getExecutionWorkItemSummaryDTO_Categories() {
		return (EReference) executionWorkItemSummaryDTOEClass.getEStructuralFeatures().get(41);
	}

	/**
	 * The getters of ExecutionWorkItemDTO cover only the twenty features declared on the class
	 * itself. The features it inherits from Helper and ExecutionRecordDTO live in those
	 * supertypes' lists and are read through their own getters, for example
	 * getExecutionRecordDTO_Owner.
	 */
	public EClass getExecutionWorkItemDTO() {
		return executionWorkItemDTOEClass;
	}

	/**
	 * Position 0 holds the feature from createEReference(executionWorkItemDTOEClass, 1). The
	 * number passed there becomes the feature id, not the list position, so for this class the
	 * call with id n produces the feature at position n - 1.
	 */
	public EReference getExecutionWorkItemDTO_DefaultScript() {
		return (EReference) executionWorkItemDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getExecutionWorkItemDTO_TestCase() {
		return (EReference) executionWorkItemDTOEClass.getEStructuralFeatures().get(1);
	}

	public EReference getExecutionWorkItemDTO_Results() {
		return (EReference) executionWorkItemDTOEClass.getEStructuralFeatures().get(2);
	}

	public EReference getExecutionWorkItemDTO_WorkItems() {
		return (EReference) executionWorkItemDTOEClass.getEStructuralFeatures().get(3);
	}

	public EReference getExecutionWorkItemDTO_Frequency() {
		return (EReference) executionWorkItemDTOEClass.getEStructuralFeatures().get(4);
	}

	public EReference getExecutionWorkItemDTO_CurrentResult() {
		return (EReference) executionWorkItemDTOEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * First attribute of the class, at position 6, after six references; the seventh create call
	 * for this class is the first createEAttribute, which is what makes this cast succeed.
	 */
	public EAttribute getExecutionWorkItemDTO_Configuration() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getExecutionWorkItemDTO_Priority() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getExecutionWorkItemDTO_LegacyData() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getExecutionWorkItemDTO_ReservationRequest() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Position 10 is a reference among attributes: the eleventh create call for this class is
	 * createEReference. initializePackageContents targets it at TestArtifactWorkItemDTO with no
	 * upper bound, the same type used for workItems at position 3.
	 */
	public EReference getExecutionWorkItemDTO_Defects() {
		return (EReference) executionWorkItemDTOEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getExecutionWorkItemDTO_Tags() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getExecutionWorkItemDTO_Regression() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getExecutionWorkItemDTO_Summary() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getExecutionWorkItemDTO_Notes() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getExecutionWorkItemDTO_State() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getExecutionWorkItemDTO_StateId() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getExecutionWorkItemDTO_CurrentRequestId() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(17);
	}

	/**
	 * Position 18. Position 19, the Environment reference, is the last feature of the class but
	 * its getter is placed near the end of the file, after the TestExecutionSuiteSummaryDTO
	 * getters.
	 */
	public EAttribute getExecutionWorkItemDTO_ClonedForSnapshot() {
		return (EAttribute) executionWorkItemDTOEClass.getEStructuralFeatures().get(18);
	}

	/**
	 * AbstractResultDTO is initialized as abstract and is the supertype of ExecutionResultDTO and
	 * ExecutionResultGroupDTO. Those two classes therefore carry the 31 features read here in
	 * addition to the features read through their own getters.
	 */
	public EClass getAbstractResultDTO() {
		return abstractResultDTOEClass;
	}

	/**
	 * This class's create calls pass named interface constants instead of literal ids, but the
	 * list position still comes only from call order: the ABSTRACT_RESULT_DTO__ID call is the
	 * first, so that attribute sits at position 0.
	 */
	public EAttribute getAbstractResultDTO_Id() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAbstractResultDTO_ExternalId() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAbstractResultDTO_ItemId() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAbstractResultDTO_Name() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * StartTime at 4 and EndTime at 5 are initialized as ELong, whereas
	 * ExecutionWorkItemSummaryDTO carries its CurrentResultStartTime as EString.
	 */
	public EAttribute getAbstractResultDTO_StartTime() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getAbstractResultDTO_EndTime() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getAbstractResultDTO_PointsPassed() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getAbstractResultDTO_PointsFailed() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getAbstractResultDTO_PointsBlocked() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getAbstractResultDTO_PointsInconclusive() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getAbstractResultDTO_Weight() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getAbstractResultDTO_DocumentState() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getAbstractResultDTO_StateId() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getAbstractResultDTO_PointsAttempted() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Position 14 is the only reference among the first sixteen features; it targets the planning
	 * package's VariableMapEntryDTO with no upper bound. AdapterRequestDTO has a VariableMap
	 * reference to the same type at its position 41.
	 */
	public EReference getAbstractResultDTO_VariableMap() {
		return (EReference) abstractResultDTOEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getAbstractResultDTO_Modified() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getAbstractResultDTO_PhaseName() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getAbstractResultDTO_PhaseItemId() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getAbstractResultDTO_TestPlanName() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getAbstractResultDTO_TestPlanId() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(19);
	}

	/**
	 * Archived and Locked, positions 20 and 21, are EBoolean attributes with no default literal.
	 */
	public EAttribute getAbstractResultDTO_Archived() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getAbstractResultDTO_Locked() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(21);
	}

	/**
	 * Positions 22 to 26 are the class's five references in a row. ProjectArea is initialized with
	 * lower bound 1, so a valid AbstractResultDTO must have it set; CustomAttributes, State, Owner
	 * and Categories may be empty.
	 */
	public EReference getAbstractResultDTO_ProjectArea() {
		return (EReference) abstractResultDTOEClass.getEStructuralFeatures().get(22);
	}

	public EReference getAbstractResultDTO_CustomAttributes() {
		return (EReference) abstractResultDTOEClass.getEStructuralFeatures().get(23);
	}

	public EReference getAbstractResultDTO_State() {
		return (EReference) abstractResultDTOEClass.getEStructuralFeatures().get(24);
	}

	public EReference getAbstractResultDTO_Owner() {
		return (EReference) abstractResultDTOEClass.getEStructuralFeatures().get(25);
	}

	public EReference getAbstractResultDTO_Categories() {
		return (EReference) abstractResultDTOEClass.getEStructuralFeatures().get(26);
	}

	public EAttribute getAbstractResultDTO_ParentBuildDefName() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(27);
	}

	public EAttribute getAbstractResultDTO_BuildId() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(28);
	}

	public EAttribute getAbstractResultDTO_BuildItemId() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(29);
	}

	/**
	 * Last feature, position 30, from the 31st create call for the class. BuildId before it is
	 * EInt, while BuildItemId and BuildName are EString.
	 */
	public EAttribute getAbstractResultDTO_BuildName() {
		return (EAttribute) abstractResultDTOEClass.getEStructuralFeatures().get(30);
	}

	/**
	 * The getters of ExecutionResultDTO are split in three: positions 0 to 5 here, 6 to 30 after
	 * getAdapterHealth, and 31 in getExecutionResultDTO_Script near the end of the getters. Each
	 * indexes the feature list by creation order, so where a method sits in the file has no effect
	 * on what it returns.
	 */
	public EClass getExecutionResultDTO() {
		return executionResultDTOEClass;
	}

	/**
	 * Position 0 is a reference, from createEReference(executionResultDTOEClass, 1), typed in
	 * initializePackageContents to the planning package's TestArtifactWorkItemDTO with no upper
	 * bound.
	 */
	public EReference getExecutionResultDTO_Defects() {
		return (EReference) executionResultDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionResultDTO_Log() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionResultDTO_Machine() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(2);
	}

	public EReference getExecutionResultDTO_ElementResults() {
		return (EReference) executionResultDTOEClass.getEStructuralFeatures().get(3);
	}

	public EReference getExecutionResultDTO_Verdict() {
		return (EReference) executionResultDTOEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5, from the sixth create call, a reference to this package's ExecutionPropertyDTO.
	 * The next position, 6, is read by getExecutionResultDTO_TestCase further down.
	 */
	public EReference getExecutionResultDTO_Properties() {
		return (EReference) executionResultDTOEClass.getEStructuralFeatures().get(5);
	}


	/**
	 * Positions 24 to 27 of TestExecutionSuiteElementSummaryDTO are read here, apart from the rest
	 * of that class's getters, which start at getTestExecutionSuiteElementSummaryDTO further down.
	 * Positions 24 and 25 come from the 25th and 26th create calls for that class, both attributes
	 * typed EInt in initializePackageContents.
	 */
	public EAttribute getTestExecutionSuiteElementSummaryDTO_EwiPlanId() {
		return (EAttribute)testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(24);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_EwiWeight() {
		return (EAttribute)testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(25);
	}

	/**
	 * Positions 26 and 27 come from the class's last two create calls, both createEReference.
	 * initializePackageContents points them at AdapterRequestDTO and ExecutionResultDTO, each with
	 * upper bound 1.
	 */
	public EReference getTestExecutionSuiteElementSummaryDTO_Request() {
		return (EReference)testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(26);
	}

	public EReference getTestExecutionSuiteElementSummaryDTO_Result() {
		return (EReference)testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(27);
	}

	/**
	 * ExecutionTaskDTO gets two supertypes in initializePackageContents, Helper and the sequencer
	 * package's StepDTO, so its own feature list holds only the eight features its create calls
	 * make and these getters read.
	 */
	public EClass getExecutionTaskDTO() {
		return executionTaskDTOEClass;
	}

	public EReference getExecutionTaskDTO_Originator() {
		return (EReference)executionTaskDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionTaskDTO_ItemId() {
		return (EAttribute)executionTaskDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionTaskDTO_Id() {
		return (EAttribute)executionTaskDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, a reference with lower bound 1 to the abstract ExecutionRecordDTO, so a valid
	 * task must point at one record.
	 */
	public EReference getExecutionTaskDTO_ExecutionRecord() {
		return (EReference)executionTaskDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getExecutionTaskDTO_ExecutionRecordType() {
		return (EAttribute)executionTaskDTOEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * These getters are not in position order: Adapters reads 6 and Scripts reads 7, while
	 * AdapterSelectionCriteria below reads 5. The positions follow the create calls, where the
	 * sixth is an attribute and the seventh and eighth are references.
	 */
	public EReference getExecutionTaskDTO_Adapters() {
		return (EReference)executionTaskDTOEClass.getEStructuralFeatures().get(6);
	}

	public EReference getExecutionTaskDTO_Scripts() {
		return (EReference)executionTaskDTOEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Position 5, the sixth create call for the class, an attribute. initializePackageContents
	 * gives it lower bound 1, so it is required, like ExecutionRecord and ExecutionRecordType.
	 */
	public EAttribute getExecutionTaskDTO_AdapterSelectionCriteria() {
		return (EAttribute)executionTaskDTOEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * DefectsMapDTO has two many-valued references first, both to TestArtifactWorkItemDTO, then
	 * three attributes at positions 2 to 4.
	 */
	public EClass getDefectsMapDTO() {
		return defectsMapDTOEClass;
	}

	public EReference getDefectsMapDTO_DefectsByTestCase() {
		return (EReference)defectsMapDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDefectsMapDTO_DefectsByTestScript() {
		return (EReference)defectsMapDTOEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2 is the first attribute, from the third create call for the class. It is EString,
	 * while EwiId at position 3 is EInt and EwiName at 4 is EString.
	 */
	public EAttribute getDefectsMapDTO_EsiItemId() {
		return (EAttribute)defectsMapDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDefectsMapDTO_EwiId() {
		return (EAttribute)defectsMapDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDefectsMapDTO_EwiName() {
		return (EAttribute)defectsMapDTOEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * ExecutionRecordDTO is initialized as both abstract and an interface, and receives no
	 * supertype in initializePackageContents. ExecutionWorkItemDTO, TestSuiteExecutionRecordDTO
	 * and TestExecutionSuiteDTO each list it as a supertype, so its thirteen features are shared
	 * by all three.
	 */
	public EClass getExecutionRecordDTO() {
		return executionRecordDTOEClass;
	}

	/**
	 * Positions 0 and 1 are references to the work-item package's ContributorDTO. Unlike the
	 * references of the other classes, every feature of this class is initialized with unsettable
	 * false.
	 */
	public EReference getExecutionRecordDTO_Originator() {
		return (EReference)executionRecordDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getExecutionRecordDTO_Owner() {
		return (EReference)executionRecordDTOEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Positions 2 to 7 are attributes; Id here is EString, while AbstractResultDTO and
	 * ExecutionTaskDTO type their id as EInt.
	 */
	public EAttribute getExecutionRecordDTO_ItemId() {
		return (EAttribute)executionRecordDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getExecutionRecordDTO_Id() {
		return (EAttribute)executionRecordDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getExecutionRecordDTO_Name() {
		return (EAttribute)executionRecordDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getExecutionRecordDTO_ExternalId() {
		return (EAttribute)executionRecordDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getExecutionRecordDTO_Archived() {
		return (EAttribute)executionRecordDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getExecutionRecordDTO_Modified() {
		return (EAttribute)executionRecordDTOEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Positions 8 to 11 are four references in a row. ProjectArea has lower bound 1 and is
	 * required; TestPlan, Phase and Categories may be empty.
	 */
	public EReference getExecutionRecordDTO_ProjectArea() {
		return (EReference)executionRecordDTOEClass.getEStructuralFeatures().get(8);
	}

	public EReference getExecutionRecordDTO_TestPlan() {
		return (EReference)executionRecordDTOEClass.getEStructuralFeatures().get(9);
	}

	public EReference getExecutionRecordDTO_Phase() {
		return (EReference)executionRecordDTOEClass.getEStructuralFeatures().get(10);
	}

	public EReference getExecutionRecordDTO_Categories() {
		return (EReference)executionRecordDTOEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Last feature, position 12, the 13th create call for the class, an EInt attribute.
	 */
	public EAttribute getExecutionRecordDTO_Weight() {
		return (EAttribute)executionRecordDTOEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * ExecutionTaskResultDTO has Helper and the sequencer package's StepResultDTO as supertypes
	 * and declares only the three attributes read below.
	 */
	public EClass getExecutionTaskResultDTO() {
		return executionTaskResultDTOEClass;
	}

	public EAttribute getExecutionTaskResultDTO_Executable() {
		return (EAttribute)executionTaskResultDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionTaskResultDTO_Machine() {
		return (EAttribute)executionTaskResultDTOEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2 is initialized with lower bound 1, so ExecutionRecordType is required on this
	 * class just as it is on ExecutionTaskDTO.
	 */
	public EAttribute getExecutionTaskResultDTO_ExecutionRecordType() {
		return (EAttribute)executionTaskResultDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * ToolAdapterDTO holds eighteen features at positions 0 to 17, mixing attributes and
	 * references. Each getter below must cast to the kind made by the create call at the same
	 * position, or it throws ClassCastException when called.
	 */
	public EClass getToolAdapterDTO() {
		return toolAdapterDTOEClass;
	}

	public EAttribute getToolAdapterDTO_Id() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1 is typed in initializePackageContents by the repository package's UUID data type
	 * rather than EString; Id at position 0 stays EString.
	 */
	public EAttribute getToolAdapterDTO_Uuid() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getToolAdapterDTO_Name() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getToolAdapterDTO_HostName() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * PollingInterval at 4 and LastHeartBeat at 5 are ELong attributes, as is ServerTime at
	 * position 15.
	 */
	public EAttribute getToolAdapterDTO_PollingInterval() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getToolAdapterDTO_LastHeartBeat() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getToolAdapterDTO_Busy() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getToolAdapterDTO_ExternalId() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(7);
	}

	public EReference getToolAdapterDTO_Creator() {
		return (EReference)toolAdapterDTOEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getToolAdapterDTO_Description() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getToolAdapterDTO_Modified() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Position 11 is one of the two containment references in the package:
	 * initializePackageContents sets containment true and proxy resolution false, so the
	 * InstructionFacade objects listed here are owned by the ToolAdapterDTO rather than only
	 * pointed to.
	 */
	public EReference getToolAdapterDTO_Instructions() {
		return (EReference)toolAdapterDTOEClass.getEStructuralFeatures().get(11);
	}

	public EReference getToolAdapterDTO_Machine() {
		return (EReference)toolAdapterDTOEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getToolAdapterDTO_StateId() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getToolAdapterDTO_RequestsInQueue() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getToolAdapterDTO_ServerTime() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(15);
	}

	public EReference getToolAdapterDTO_AdapterType() {
		return (EReference)toolAdapterDTOEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * Last feature, position 17. Its type is this package's AdapterHealth enum, which
	 * createPackageContents makes before initializePackageContents types this attribute.
	 */
	public EAttribute getToolAdapterDTO_Health() {
		return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(17);
	}

	/**
	 * AdapterRequestDTO has 43 features at positions 0 to 42, one per create call for the class.
	 * The getters below jump from position 26 to 32 and read 27 to 31 at the end of the block;
	 * their order in the file has no effect on what they return.
	 */
	public EClass getAdapterRequestDTO() {
		return adapterRequestDTOEClass;
	}

	public EAttribute getAdapterRequestDTO_Id() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAdapterRequestDTO_SelectedAdapterId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAdapterRequestDTO_Progress() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAdapterRequestDTO_SuiteProgress() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Positions 4 and 5 are references: Response to AdapterResponseDTO, single-valued, and
	 * PropertiesMap, a list of the planning package's ExecutionPropertyDTO.
	 */
	public EReference getAdapterRequestDTO_Response() {
		return (EReference)adapterRequestDTOEClass.getEStructuralFeatures().get(4);
	}

	public EReference getAdapterRequestDTO_PropertiesMap() {
		return (EReference)adapterRequestDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getAdapterRequestDTO_RequestType() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(6);
	}

	public EReference getAdapterRequestDTO_Creator() {
		return (EReference)adapterRequestDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getAdapterRequestDTO_Modified() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Taken at 9 and ManagedByAdapter at 13 are EBoolean attributes with no default literal.
	 */
	public EAttribute getAdapterRequestDTO_Taken() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getAdapterRequestDTO_ResourceSharePrefix() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getAdapterRequestDTO_ResourceRelativePath() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getAdapterRequestDTO_ResourceFullPath() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getAdapterRequestDTO_ManagedByAdapter() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getAdapterRequestDTO_StateId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * Position 15 is a reference among attributes: the 16th create call is createEReference, typed
	 * to the planning package's SimpleExtensionType, while StateId at 14 keeps the state as an
	 * EString.
	 */
	public EReference getAdapterRequestDTO_State() {
		return (EReference)adapterRequestDTOEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getAdapterRequestDTO_EwiItemId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getAdapterRequestDTO_TestCaseName() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getAdapterRequestDTO_TestPlan() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getAdapterRequestDTO_TestPhase() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getAdapterRequestDTO_TerName() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getAdapterRequestDTO_TserName() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getAdapterRequestDTO_ResultItemId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(22);
	}

	public EAttribute getAdapterRequestDTO_ResultResultStateName() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(23);
	}

	public EAttribute getAdapterRequestDTO_ResultResultStateId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(24);
	}

	public EAttribute getAdapterRequestDTO_TserItemId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(25);
	}

	public EAttribute getAdapterRequestDTO_ResultGroupId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(26);
	}

	/**
	 * The sequence resumes here at position 32; positions 27 to 31 are read by the five getters
	 * after HaltOnFailure. Positions 32 to 38 are script fields, and ScriptId at 34 is the only
	 * EInt among them.
	 */
	public EAttribute getAdapterRequestDTO_ScriptItemId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(32);
	}

	public EAttribute getAdapterRequestDTO_ScriptType() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(33);
	}

	public EAttribute getAdapterRequestDTO_ScriptId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(34);
	}

	public EAttribute getAdapterRequestDTO_ScriptName() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(35);
	}

	public EAttribute getAdapterRequestDTO_ScriptTypeName() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(36);
	}

	public EAttribute getAdapterRequestDTO_ScriptRevision() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(37);
	}

	public EAttribute getAdapterRequestDTO_ScriptSnapshotName() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(38);
	}

	public EAttribute getAdapterRequestDTO_Machine() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(39);
	}

	public EAttribute getAdapterRequestDTO_Index() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(40);
	}

	/**
	 * Position 41, the 42nd create call, is the class's last reference; HaltOnFailure at 42 is its
	 * final attribute.
	 */
	public EReference getAdapterRequestDTO_VariableMap() {
		return (EReference)adapterRequestDTOEClass.getEStructuralFeatures().get(41);
	}

	public EAttribute getAdapterRequestDTO_HaltOnFailure() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(42);
	}

	/**
	 * Positions 27 to 31 are read here, at the end of the class's getters, but they sit in the
	 * feature list between ResultGroupId at 26 and ScriptItemId at 32.
	 */
	public EAttribute getAdapterRequestDTO_ResultGroupItemId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(27);
	}

	public EAttribute getAdapterRequestDTO_ResultGroupStateId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(28);
	}

	public EAttribute getAdapterRequestDTO_SuiteElementIndex() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(29);
	}

	public EAttribute getAdapterRequestDTO_Configuration() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(30);
	}

	public EAttribute getAdapterRequestDTO_ConfigId() {
		return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(31);
	}

	/**
	 * ResourceInfoDTO nests: its ChildResource reference at position 3 points back to
	 * ResourceInfoDTO itself.
	 */
	public EClass getResourceInfoDTO() {
		return resourceInfoDTOEClass;
	}

	public EAttribute getResourceInfoDTO_ResourceName() {
		return (EAttribute)resourceInfoDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getResourceInfoDTO_ResourceType() {
		return (EAttribute)resourceInfoDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getResourceInfoDTO_ResourceIcon() {
		return (EAttribute)resourceInfoDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Initialized as a containment reference with no upper bound and no proxy resolution, so a
	 * ResourceInfoDTO owns its child ResourceInfoDTO objects and together they form a tree.
	 */
	public EReference getResourceInfoDTO_ChildResource() {
		return (EReference)resourceInfoDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getResourceInfoDTO_ResourceURN() {
		return (EAttribute)resourceInfoDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getResourceInfoDTO_RelativePath() {
		return (EAttribute)resourceInfoDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getResourceInfoDTO_SharePrefix() {
		return (EAttribute)resourceInfoDTOEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * AdapterResponseDTO holds a Data string at position 0, then a list of MessageDTO at 1 and a
	 * list of the planning package's ExecutionPropertyDTO at 2.
	 */
	public EClass getAdapterResponseDTO() {
		return adapterResponseDTOEClass;
	}

	public EAttribute getAdapterResponseDTO_Data() {
		return (EAttribute)adapterResponseDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAdapterResponseDTO_Messages() {
		return (EReference)adapterResponseDTOEClass.getEStructuralFeatures().get(1);
	}

	public EReference getAdapterResponseDTO_Properties() {
		return (EReference)adapterResponseDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * MessageDTO has just two attributes, Message as EString at 0 and StatusCode as EInt at 1.
	 */
	public EClass getMessageDTO() {
		return messageDTOEClass;
	}

	public EAttribute getMessageDTO_Message() {
		return (EAttribute)messageDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMessageDTO_StatusCode() {
		return (EAttribute)messageDTOEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * MachineDTO holds six attributes at positions 0 to 5, all EString except Visibility at 5,
	 * which is EInt. ToolAdapterDTO refers to it through its Machine reference.
	 */
	public EClass getMachineDTO() {
		return machineDTOEClass;
	}

	public EAttribute getMachineDTO_Name() {
		return (EAttribute)machineDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMachineDTO_PrimarymacAddress() {
		return (EAttribute)machineDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getMachineDTO_IpAddress() {
		return (EAttribute)machineDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getMachineDTO_Fqdn() {
		return (EAttribute)machineDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getMachineDTO_ItemId() {
		return (EAttribute)machineDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getMachineDTO_Visibility() {
		return (EAttribute)machineDTOEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * ExecutionDTO has RequestId as EInt at 0, ResultItemId typed UUID at 1, and at 2 a
	 * single-valued Result reference to ExecutionResultDTO.
	 */
	public EClass getExecutionDTO() {
		return executionDTOEClass;
	}

	public EAttribute getExecutionDTO_RequestId() {
		return (EAttribute)executionDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionDTO_ResultItemId() {
		return (EAttribute)executionDTOEClass.getEStructuralFeatures().get(1);
	}

	public EReference getExecutionDTO_Result() {
		return (EReference)executionDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the EEnum created in createPackageContents; initializePackageContents binds it to
	 * AdapterHealth.class, adds three literals and uses it as the type of ToolAdapterDTO.health.
	 */
	public EEnum getAdapterHealth() {
		return adapterHealthEEnum;
	}

	/**
	 * Resumes ExecutionResultDTO at position 6, after the block ending at Properties. TestCase and
	 * Attachments at 6 and 7 are references; Content at 8 is the first of the attributes that
	 * follow.
	 */
	public EReference getExecutionResultDTO_TestCase() {
		return (EReference) executionResultDTOEClass.getEStructuralFeatures().get(6);
	}

	public EReference getExecutionResultDTO_Attachments() {
		return (EReference) executionResultDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getExecutionResultDTO_Content() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getExecutionResultDTO_MachineItemId() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getExecutionResultDTO_ConfigurationItemId() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getExecutionResultDTO_ConfigurationName() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getExecutionResultDTO_RequestId() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Position 13 is the only reference between positions 8 and 30, matching the 14th create call,
	 * and targets the build-integration package's BuildRecordDTO.
	 */
	public EReference getExecutionResultDTO_BuildRecord() {
		return (EReference) executionResultDTOEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getExecutionResultDTO_EwiName() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getExecutionResultDTO_EwiItemId() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getExecutionResultDTO_EwiId() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getExecutionResultDTO_RequestItemId() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getExecutionResultDTO_RequestStateId() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getExecutionResultDTO_EwiStateId() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getExecutionResultDTO_DatapoolName() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getExecutionResultDTO_DatapoolItemId() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(21);
	}

	/**
	 * Iterations at 22 and IterationSize at 23 are EInt attributes and are the only
	 * ExecutionResultDTO features given a default literal, "1", in initializePackageContents.
	 */
	public EAttribute getExecutionResultDTO_Iterations() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(22);
	}

	public EAttribute getExecutionResultDTO_IterationSize() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(23);
	}

	public EAttribute getExecutionResultDTO_ScriptVersionableItemId() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(24);
	}

	public EAttribute getExecutionResultDTO_ScriptId() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(25);
	}

	public EAttribute getExecutionResultDTO_ScriptName() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(26);
	}

	public EAttribute getExecutionResultDTO_ScriptTypeId() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(27);
	}

	public EAttribute getExecutionResultDTO_ScriptTypeName() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(28);
	}

	/**
	 * ScriptSnapshotRevision is EInt and ScriptSnapshotName at 30 is EString; position 30 is the
	 * class's last attribute, and the Script reference at 31 is read by a getter near the end of
	 * the file.
	 */
	public EAttribute getExecutionResultDTO_ScriptSnapshotRevision() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(29);
	}

	public EAttribute getExecutionResultDTO_ScriptSnapshotName() {
		return (EAttribute) executionResultDTOEClass.getEStructuralFeatures().get(30);
	}

	/**
	 * ExecutionResultGroupDTO extends AbstractResultDTO and adds nine features of its own at
	 * positions 0 to 8.
	 */
	public EClass getExecutionResultGroupDTO() {
		return executionResultGroupDTOEClass;
	}

	public EReference getExecutionResultGroupDTO_Creator() {
		return (EReference) executionResultGroupDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionResultGroupDTO_SequentialExecution() {
		return (EAttribute) executionResultGroupDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionResultGroupDTO_PassVariables() {
		return (EAttribute) executionResultGroupDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getExecutionResultGroupDTO_HaltOnFailure() {
		return (EAttribute) executionResultGroupDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4 is a many-valued reference to TestExecutionSuiteElementSummaryDTO, the class
	 * whose getters are split between the top and the bottom of this file.
	 */
	public EReference getExecutionResultGroupDTO_Elements() {
		return (EReference) executionResultGroupDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getExecutionResultGroupDTO_TestSuiteId() {
		return (EAttribute) executionResultGroupDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getExecutionResultGroupDTO_TestSuiteName() {
		return (EAttribute) executionResultGroupDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getExecutionResultGroupDTO_TestSuiteVersionableItemId() {
		return (EAttribute) executionResultGroupDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getExecutionResultGroupDTO_TestSuiteSnapshotRevision() {
		return (EAttribute) executionResultGroupDTOEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * ExecutionResultSummaryDTO extends only Helper, not AbstractResultDTO, so its 39 features
	 * repeat many result fields, such as the start and end times and the points counts, as flat
	 * values of its own.
	 */
	public EClass getExecutionResultSummaryDTO() {
		return executionResultSummaryDTOEClass;
	}

	/**
	 * Position 0 here is EndTime, while StartTime is at 23; the list follows creation order, not
	 * any grouping of related fields.
	 */
	public EAttribute getExecutionResultSummaryDTO_EndTime() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionResultSummaryDTO_Id() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionResultSummaryDTO_ItemId() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getExecutionResultSummaryDTO_StateId() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getExecutionResultSummaryDTO_ScriptId() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getExecutionResultSummaryDTO_ScriptName() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getExecutionResultSummaryDTO_State() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getExecutionResultSummaryDTO_StateName() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getExecutionResultSummaryDTO_TestCaseId() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getExecutionResultSummaryDTO_TestCaseName() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getExecutionResultSummaryDTO_TestCaseVersionableItemId() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getExecutionResultSummaryDTO_Name() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getExecutionResultSummaryDTO_BuildItemId() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getExecutionResultSummaryDTO_BuildName() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getExecutionResultSummaryDTO_BuildId() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getExecutionResultSummaryDTO_PointsPassed() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getExecutionResultSummaryDTO_PointsFailed() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getExecutionResultSummaryDTO_PointsAttempted() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getExecutionResultSummaryDTO_PointsBlocked() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getExecutionResultSummaryDTO_PointsInconclusive() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getExecutionResultSummaryDTO_EwiName() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getExecutionResultSummaryDTO_EwiItemId() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getExecutionResultSummaryDTO_EwiId() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(22);
	}

	public EAttribute getExecutionResultSummaryDTO_StartTime() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(23);
	}

	public EAttribute getExecutionResultSummaryDTO_ScriptTypeId() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(24);
	}

	public EAttribute getExecutionResultSummaryDTO_ScriptTypeName() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(25);
	}

	public EAttribute getExecutionResultSummaryDTO_ScriptVersionableItemId() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(26);
	}

	/**
	 * Position 27 is the first reference of the class, from the 28th create call, to
	 * TestArtifactWorkItemDTO; CustomAttributes at 33 and Categories at 37 are its other two.
	 */
	public EReference getExecutionResultSummaryDTO_Defects() {
		return (EReference) executionResultSummaryDTOEClass.getEStructuralFeatures().get(27);
	}

	public EAttribute getExecutionResultSummaryDTO_PhaseName() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(28);
	}

	public EAttribute getExecutionResultSummaryDTO_TestPlanName() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(29);
	}

	public EAttribute getExecutionResultSummaryDTO_TestPlanId() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(30);
	}

	public EAttribute getExecutionResultSummaryDTO_TestPlanVersionableItemId() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(31);
	}

	public EAttribute getExecutionResultSummaryDTO_TestCaseWeight() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(32);
	}

	public EReference getExecutionResultSummaryDTO_CustomAttributes() {
		return (EReference) executionResultSummaryDTOEClass.getEStructuralFeatures().get(33);
	}

	public EAttribute getExecutionResultSummaryDTO_OwnerName() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(34);
	}

	public EAttribute getExecutionResultSummaryDTO_OwnerUserId() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(35);
	}

	public EAttribute getExecutionResultSummaryDTO_DocumentState() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(36);
	}

	public EReference getExecutionResultSummaryDTO_Categories() {
		return (EReference) executionResultSummaryDTOEClass.getEStructuralFeatures().get(37);
	}

	public EAttribute getExecutionResultSummaryDTO_RequestId() {
		return (EAttribute) executionResultSummaryDTOEClass.getEStructuralFeatures().get(38);
	}

	/**
	 * ExecutionResultStateDTO is the target of AbstractResultDTO.state. Its five attributes
	 * include Severity and Visible, which carry default literals set in initializePackageContents.
	 */
	public EClass getExecutionResultStateDTO() {
		return executionResultStateDTOEClass;
	}

	public EAttribute getExecutionResultStateDTO_ItemId() {
		return (EAttribute) executionResultStateDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionResultStateDTO_Id() {
		return (EAttribute) executionResultStateDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionResultStateDTO_Name() {
		return (EAttribute) executionResultStateDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Severity at 3 is EInt with default literal "0", and Visible at 4 is EBoolean with default
	 * literal "false".
	 */
	public EAttribute getExecutionResultStateDTO_Severity() {
		return (EAttribute) executionResultStateDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getExecutionResultStateDTO_Visible() {
		return (EAttribute) executionResultStateDTOEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * ExecutionFrequencyDTO: Value at 0 is EInt, and Name, Literal and Itemid at 1 to 3 are
	 * EString.
	 */
	public EClass getExecutionFrequencyDTO() {
		return executionFrequencyDTOEClass;
	}

	public EAttribute getExecutionFrequencyDTO_Value() {
		return (EAttribute) executionFrequencyDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionFrequencyDTO_Name() {
		return (EAttribute) executionFrequencyDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionFrequencyDTO_Literal() {
		return (EAttribute) executionFrequencyDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getExecutionFrequencyDTO_Itemid() {
		return (EAttribute) executionFrequencyDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * ExecutionElementResultDTO has fifteen features; StartTime and EndTime at 0 and 1 are ELong,
	 * as they are on AbstractResultDTO.
	 */
	public EClass getExecutionElementResultDTO() {
		return executionElementResultDTOEClass;
	}

	public EAttribute getExecutionElementResultDTO_StartTime() {
		return (EAttribute) executionElementResultDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionElementResultDTO_EndTime() {
		return (EAttribute) executionElementResultDTOEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Positions 2 to 4 are references: a single SimpleExtensionType result, a list of UIItemDTO
	 * attachments and a list of this package's ExecutionPropertyDTO.
	 */
	public EReference getExecutionElementResultDTO_Result() {
		return (EReference) executionElementResultDTOEClass.getEStructuralFeatures().get(2);
	}

	public EReference getExecutionElementResultDTO_Attachments() {
		return (EReference) executionElementResultDTOEClass.getEStructuralFeatures().get(3);
	}

	public EReference getExecutionElementResultDTO_Properties() {
		return (EReference) executionElementResultDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getExecutionElementResultDTO_ResultStateId() {
		return (EAttribute) executionElementResultDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getExecutionElementResultDTO_ExpectedResult() {
		return (EAttribute) executionElementResultDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getExecutionElementResultDTO_ActualResult() {
		return (EAttribute) executionElementResultDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getExecutionElementResultDTO_Description() {
		return (EAttribute) executionElementResultDTOEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getExecutionElementResultDTO_Compare() {
		return (EAttribute) executionElementResultDTOEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getExecutionElementResultDTO_Comment() {
		return (EAttribute) executionElementResultDTOEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getExecutionElementResultDTO_KeywordStepType() {
		return (EAttribute) executionElementResultDTOEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getExecutionElementResultDTO_StepType() {
		return (EAttribute) executionElementResultDTOEClass.getEStructuralFeatures().get(12);
	}

	public EReference getExecutionElementResultDTO_StepAttachments() {
		return (EReference) executionElementResultDTOEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Last feature, position 14: a many-valued attribute typed UUID. Unlike the many-valued string
	 * attributes of ExecutionWorkItemSummaryDTO, it is initialized as unique.
	 */
	public EAttribute getExecutionElementResultDTO_InlineImages() {
		return (EAttribute) executionElementResultDTOEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * TestCaseEWIMapDTO holds three attributes and then, at position 3, a many-valued reference to
	 * ExecutionWorkItemDTO.
	 */
	public EClass getTestCaseEWIMapDTO() {
		return testCaseEWIMapDTOEClass;
	}

	public EAttribute getTestCaseEWIMapDTO_TestCaseName() {
		return (EAttribute) testCaseEWIMapDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTestCaseEWIMapDTO_TestCaseItemId() {
		return (EAttribute) testCaseEWIMapDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTestCaseEWIMapDTO_Id() {
		return (EAttribute) testCaseEWIMapDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Targets the full ExecutionWorkItemDTO class, not ExecutionWorkItemSummaryDTO.
	 */
	public EReference getTestCaseEWIMapDTO_EwiList() {
		return (EReference) testCaseEWIMapDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * ExecutionPropertyDTO holds three string attributes, the type, name and value of one
	 * property; ExecutionResultDTO and ExecutionElementResultDTO reference lists of it.
	 */
	public EClass getExecutionPropertyDTO() {
		return executionPropertyDTOEClass;
	}

	public EAttribute getExecutionPropertyDTO_PropertyType() {
		return (EAttribute) executionPropertyDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionPropertyDTO_PropertyName() {
		return (EAttribute) executionPropertyDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionPropertyDTO_PropertyValue() {
		return (EAttribute) executionPropertyDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * TestSuiteExecutionRecordDTO extends Helper and ExecutionRecordDTO; the nineteen features
	 * read here are its own.
	 */
	public EClass getTestSuiteExecutionRecordDTO() {
		return testSuiteExecutionRecordDTOEClass;
	}

	public EReference getTestSuiteExecutionRecordDTO_ResultGroups() {
		return (EReference) testSuiteExecutionRecordDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTestSuiteExecutionRecordDTO_WorkItems() {
		return (EReference) testSuiteExecutionRecordDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTestSuiteExecutionRecordDTO_State() {
		return (EAttribute) testSuiteExecutionRecordDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTestSuiteExecutionRecordDTO_StateId() {
		return (EAttribute) testSuiteExecutionRecordDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * CurrentResultGroup at position 4 is single-valued, while ResultGroups at 0 and Results at 5
	 * are lists; all three target ExecutionResultGroupDTO.
	 */
	public EReference getTestSuiteExecutionRecordDTO_CurrentResultGroup() {
		return (EReference) testSuiteExecutionRecordDTOEClass.getEStructuralFeatures().get(4);
	}

	public EReference getTestSuiteExecutionRecordDTO_Results() {
		return (EReference) testSuiteExecutionRecordDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getTestSuiteExecutionRecordDTO_PhaseItemId() {
		return (EAttribute) testSuiteExecutionRecordDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getTestSuiteExecutionRecordDTO_PhaseName() {
		return (EAttribute) testSuiteExecutionRecordDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getTestSuiteExecutionRecordDTO_TestPlanId() {
		return (EAttribute) testSuiteExecutionRecordDTOEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getTestSuiteExecutionRecordDTO_TestPlanVersionableItemId() {
		return (EAttribute) testSuiteExecutionRecordDTOEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getTestSuiteExecutionRecordDTO_TestPlanName() {
		return (EAttribute) testSuiteExecutionRecordDTOEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getTestSuiteExecutionRecordDTO_ConfigId() {
		return (EAttribute) testSuiteExecutionRecordDTOEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getTestSuiteExecutionRecordDTO_ConfigName() {
		return (EAttribute) testSuiteExecutionRecordDTOEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Position 13, the class's last reference, to the planning package's SuiteStepDTO with no
	 * upper bound; the five attributes after it close the list.
	 */
	public EReference getTestSuiteExecutionRecordDTO_Steps() {
		return (EReference) testSuiteExecutionRecordDTOEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getTestSuiteExecutionRecordDTO_TestSuiteVersionableId() {
		return (EAttribute) testSuiteExecutionRecordDTOEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getTestSuiteExecutionRecordDTO_TestSuiteId() {
		return (EAttribute) testSuiteExecutionRecordDTOEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getTestSuiteExecutionRecordDTO_TestSuiteName() {
		return (EAttribute) testSuiteExecutionRecordDTOEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getTestSuiteExecutionRecordDTO_TestSuiteItemId() {
		return (EAttribute) testSuiteExecutionRecordDTOEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getTestSuiteExecutionRecordDTO_TestSuiteState() {
		return (EAttribute) testSuiteExecutionRecordDTOEClass.getEStructuralFeatures().get(18);
	}

	/**
	 * TestSuiteExecutionRecordSummaryDTO has 27 features; only Categories at position 25 is a
	 * reference, the rest are attributes.
	 */
	public EClass getTestSuiteExecutionRecordSummaryDTO() {
		return testSuiteExecutionRecordSummaryDTOEClass;
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_ItemId() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_Id() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_Name() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_StateId() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_Modified() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_OwnerName() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_OwnerUserId() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * CurrentResultGroupId is EInt while the state name and state id around it are EString;
	 * CurrentResultGroupEndTime at 26 is ELong.
	 */
	public EAttribute getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupId() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupStateName() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupStateId() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_PhaseItemId() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_PhaseName() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_TestPlanId() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_TestPlanVersionableItemId() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_TestPlanName() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_ConfigId() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_ConfigName() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_Weight() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_TestSuiteId() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_TestSuiteName() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_TestSuiteVersionableItemId() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_TestSuiteItemId() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_TestSuiteState() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(22);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_SnapshotName() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(23);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_SnapshotRevision() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(24);
	}

	/**
	 * Position 25, from the 26th create call, the one createEReference among this class's 27
	 * calls.
	 */
	public EReference getTestSuiteExecutionRecordSummaryDTO_Categories() {
		return (EReference) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(25);
	}

	public EAttribute getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupEndTime() {
		return (EAttribute) testSuiteExecutionRecordSummaryDTOEClass.getEStructuralFeatures().get(26);
	}

	/**
	 * ExecutionResultGroupSummaryDTO has 29 features at positions 0 to 28; CustomAttributes at 16
	 * and Categories at 19 are its only references.
	 */
	public EClass getExecutionResultGroupSummaryDTO() {
		return executionResultGroupSummaryDTOEClass;
	}

	public EAttribute getExecutionResultGroupSummaryDTO_Id() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_EndTime() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_ItemId() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_StateId() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_Name() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_ExternalId() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_State() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_StateName() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_PointsPassed() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_PointsFailed() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_PointsAttempted() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_PointsBlocked() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_PointsInconclusive() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_PhaseName() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_TestPlanName() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_TestPlanId() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * Position 16, from the 17th create call, which is createEReference; a list of the planning
	 * package's CustomAttributeValueDTO.
	 */
	public EReference getExecutionResultGroupSummaryDTO_CustomAttributes() {
		return (EReference) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_OwnerName() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_OwnerUserId() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(18);
	}

	public EReference getExecutionResultGroupSummaryDTO_Categories() {
		return (EReference) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_DocumentState() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_TestSuiteId() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_TestSuiteName() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(22);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_TestSuiteVersionableItemId() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(23);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_TestSuiteSnapshotRevision() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(24);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_Weight() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(25);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_BuildId() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(26);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_BuildName() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(27);
	}

	public EAttribute getExecutionResultGroupSummaryDTO_BuildItemId() {
		return (EAttribute) executionResultGroupSummaryDTOEClass.getEStructuralFeatures().get(28);
	}

	/**
	 * TestExecutionSuiteElementDTO holds seven features mixing attributes and references; Workitem
	 * points at ExecutionWorkItemSummaryDTO and Script at the planning package's
	 * ExecutionScriptSummaryDTO.
	 */
	public EClass getTestExecutionSuiteElementDTO() {
		return testExecutionSuiteElementDTOEClass;
	}

	public EAttribute getTestExecutionSuiteElementDTO_AdapterId() {
		return (EAttribute) testExecutionSuiteElementDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTestExecutionSuiteElementDTO_Workitem() {
		return (EReference) testExecutionSuiteElementDTOEClass.getEStructuralFeatures().get(1);
	}

	public EReference getTestExecutionSuiteElementDTO_Script() {
		return (EReference) testExecutionSuiteElementDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTestExecutionSuiteElementDTO_HostName() {
		return (EAttribute) testExecutionSuiteElementDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTestExecutionSuiteElementDTO_Index() {
		return (EAttribute) testExecutionSuiteElementDTOEClass.getEStructuralFeatures().get(4);
	}

	public EReference getTestExecutionSuiteElementDTO_Request() {
		return (EReference) testExecutionSuiteElementDTOEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6 is a many-valued reference to ExecutionResultDTO, while the Result on the summary
	 * class is single-valued.
	 */
	public EReference getTestExecutionSuiteElementDTO_Result() {
		return (EReference) testExecutionSuiteElementDTOEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * These getters cover positions 0 to 23 of TestExecutionSuiteElementSummaryDTO; positions 24
	 * to 27 are read by the getters placed after the first ExecutionResultDTO block.
	 */
	public EClass getTestExecutionSuiteElementSummaryDTO() {
		return testExecutionSuiteElementSummaryDTOEClass;
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_EwiName() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_EwiId() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_EwiitemId() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_EwiStateId() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_EwiConfigurationItemId() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_EwiConfigurationName() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptName() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptId() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptItemId() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptStateId() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptTypeId() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_ScriptName() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_ScriptId() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_ScriptItemId() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_ScriptStateId() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_ScriptTypeId() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_AdapterId() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_Index() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(17);
	}

	/**
	 * Position 18 is the first reference of the class, from the 19th create call, targeting the
	 * planning package's TestCaseDTO.
	 */
	public EReference getTestExecutionSuiteElementSummaryDTO_TestCase() {
		return (EReference) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_EwiIsArchived() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_EwiPlanName() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_EwiPlanVersionableItemId() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_EwiPhaseName() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(22);
	}

	public EAttribute getTestExecutionSuiteElementSummaryDTO_EwiPhaseItemId() {
		return (EAttribute) testExecutionSuiteElementSummaryDTOEClass.getEStructuralFeatures().get(23);
	}

	/**
	 * TestExecutionSuiteDTO extends Helper and ExecutionRecordDTO and adds ten features; positions
	 * 0 to 3 are all references.
	 */
	public EClass getTestExecutionSuiteDTO() {
		return testExecutionSuiteDTOEClass;
	}

	public EReference getTestExecutionSuiteDTO_ResultGroups() {
		return (EReference) testExecutionSuiteDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTestExecutionSuiteDTO_Elements() {
		return (EReference) testExecutionSuiteDTOEClass.getEStructuralFeatures().get(1);
	}

	public EReference getTestExecutionSuiteDTO_Sections() {
		return (EReference) testExecutionSuiteDTOEClass.getEStructuralFeatures().get(2);
	}

	public EReference getTestExecutionSuiteDTO_WorkItems() {
		return (EReference) testExecutionSuiteDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTestExecutionSuiteDTO_State() {
		return (EAttribute) testExecutionSuiteDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getTestExecutionSuiteDTO_Description() {
		return (EAttribute) testExecutionSuiteDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getTestExecutionSuiteDTO_StateId() {
		return (EAttribute) testExecutionSuiteDTOEClass.getEStructuralFeatures().get(6);
	}

	public EReference getTestExecutionSuiteDTO_CurrentResultGroup() {
		return (EReference) testExecutionSuiteDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getTestExecutionSuiteDTO_SequentialExecution() {
		return (EAttribute) testExecutionSuiteDTOEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Last feature, position 9, a single reference to the planning package's SnapshotInfo.
	 */
	public EReference getTestExecutionSuiteDTO_SnapshotInfo() {
		return (EReference) testExecutionSuiteDTOEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * TestExecutionSuiteSummaryDTO has seventeen features; its only reference, Categories, comes
	 * last at position 16.
	 */
	public EClass getTestExecutionSuiteSummaryDTO() {
		return testExecutionSuiteSummaryDTOEClass;
	}

	public EAttribute getTestExecutionSuiteSummaryDTO_ItemId() {
		return (EAttribute) testExecutionSuiteSummaryDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTestExecutionSuiteSummaryDTO_Id() {
		return (EAttribute) testExecutionSuiteSummaryDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTestExecutionSuiteSummaryDTO_Name() {
		return (EAttribute) testExecutionSuiteSummaryDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTestExecutionSuiteSummaryDTO_State() {
		return (EAttribute) testExecutionSuiteSummaryDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTestExecutionSuiteSummaryDTO_StateId() {
		return (EAttribute) testExecutionSuiteSummaryDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getTestExecutionSuiteSummaryDTO_Modified() {
		return (EAttribute) testExecutionSuiteSummaryDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getTestExecutionSuiteSummaryDTO_OwnerName() {
		return (EAttribute) testExecutionSuiteSummaryDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getTestExecutionSuiteSummaryDTO_CurrentResultGroupId() {
		return (EAttribute) testExecutionSuiteSummaryDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getTestExecutionSuiteSummaryDTO_CurrentResultGroupStateName() {
		return (EAttribute) testExecutionSuiteSummaryDTOEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getTestExecutionSuiteSummaryDTO_SnapshotInfoRevision() {
		return (EAttribute) testExecutionSuiteSummaryDTOEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getTestExecutionSuiteSummaryDTO_SnapshotInfoName() {
		return (EAttribute) testExecutionSuiteSummaryDTOEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getTestExecutionSuiteSummaryDTO_PhaseItemId() {
		return (EAttribute) testExecutionSuiteSummaryDTOEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getTestExecutionSuiteSummaryDTO_PhaseName() {
		return (EAttribute) testExecutionSuiteSummaryDTOEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getTestExecutionSuiteSummaryDTO_TestPlanId() {
		return (EAttribute) testExecutionSuiteSummaryDTOEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getTestExecutionSuiteSummaryDTO_TestPlanVersionableItemId() {
		return (EAttribute) testExecutionSuiteSummaryDTOEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getTestExecutionSuiteSummaryDTO_TestPlanName() {
		return (EAttribute) testExecutionSuiteSummaryDTOEClass.getEStructuralFeatures().get(15);
	}

	public EReference getTestExecutionSuiteSummaryDTO_Categories() {
		return (EReference) testExecutionSuiteSummaryDTOEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * Position 31 is the final ExecutionResultDTO feature, from the 32nd create call, read here
	 * apart from the rest of that class's getters.
	 */
	public EReference getExecutionResultDTO_Script() {
		return (EReference) executionResultDTOEClass.getEStructuralFeatures().get(31);
	}

	/**
	 * Position 19 is the final ExecutionWorkItemDTO feature, from the 20th create call, a
	 * single-valued reference to the planning package's ExecutionEnvironmentDTO.
	 */
	public EReference getExecutionWorkItemDTO_Environment() {
		return (EReference) executionWorkItemDTOEClass.getEStructuralFeatures().get(19);
	}

	/**
	 * The cast relies on the factory passed to the constructor, RestFactory.eINSTANCE, being what
	 * getEFactoryInstance returns.
	 */
	public RestFactory getRestFactory() {
		return (RestFactory)getEFactoryInstance();
	}

	/**
	 * Instance flag for createPackageContents, kept apart from isInitialized so each build phase
	 * is guarded on its own.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on any
	 * invocation but its first.
	 */
	public void createPackageContents() {
		// Setting the flag before any creation means a repeated call returns at once, leaving in
		// place the EClass objects that the getters, and any code already holding them, refer to.
		if (isCreated) return;
		isCreated = true;

		// The number passed to each createEAttribute or createEReference becomes the feature id;
		// the feature is appended to the class's list, so its position is the count of earlier
		// calls for the same class. For example, the CONFIG_ID call is first, so
		// getExecutionWorkItemSummaryDTO_ConfigId reads get(0). Calls must be appended, not
		// inserted, and each call's kind must match the cast in the getter for that position.
		executionWorkItemSummaryDTOEClass = createEClass(EXECUTION_WORK_ITEM_SUMMARY_DTO);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_ID);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_NAME);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_SCRIPT_ID);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_NAME);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_START_TIME);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_ID);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_NAME);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__ID);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__ITEM_ID);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__MODIFIED);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__NAME);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_USER_ID);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_NAME);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_ITEM_ID);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_NAME);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ID);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_NAME);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_IDS);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_NAMES);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_ID);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_NAME);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__STATE_ID);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_IDS);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_NAMES);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_IRESOLUTIONS);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_ISTATES);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_ITEM_ID);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_ID);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_ISTATE_IDS);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__WEIGHT);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_REQUEST_ID);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__RISK);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID);
		// Calls 35 and 36 are references, at positions 34 and 35, matching
		// getExecutionWorkItemSummaryDTO_Results and _TestPlanSections; making either a
		// createEAttribute would break those casts.
		createEReference(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__RESULTS);
		createEReference(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_SECTIONS);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ITEM_ID);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__CLONED_FOR_SNAPSHOT);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_STATE);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_TYPES);
		createEAttribute(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_TYPE);
		// Last of 42 calls for the class, at position 41, read by
		// getExecutionWorkItemSummaryDTO_Categories.
		createEReference(executionWorkItemSummaryDTOEClass, EXECUTION_WORK_ITEM_SUMMARY_DTO__CATEGORIES);

		// From here most classes pass literal ids starting at 1, so the feature with id n ends up
		// at position n - 1, which is the index its getter uses;
		// createEReference(executionWorkItemDTOEClass, 1) lands at position 0.
		executionWorkItemDTOEClass = createEClass(EXECUTION_WORK_ITEM_DTO);
		createEReference(executionWorkItemDTOEClass, 1);
		createEReference(executionWorkItemDTOEClass, 2);
		createEReference(executionWorkItemDTOEClass, 3);
		createEReference(executionWorkItemDTOEClass, 4);
		createEReference(executionWorkItemDTOEClass, 5);
		createEReference(executionWorkItemDTOEClass, 6);
		createEAttribute(executionWorkItemDTOEClass, 7);
		createEAttribute(executionWorkItemDTOEClass, 8);
		createEAttribute(executionWorkItemDTOEClass, 9);
		createEAttribute(executionWorkItemDTOEClass, 10);
		createEReference(executionWorkItemDTOEClass, 11);
		createEAttribute(executionWorkItemDTOEClass, 12);
		createEAttribute(executionWorkItemDTOEClass, 13);
		createEAttribute(executionWorkItemDTOEClass, 14);
		createEAttribute(executionWorkItemDTOEClass, 15);
		createEAttribute(executionWorkItemDTOEClass, 16);
		createEAttribute(executionWorkItemDTOEClass, 17);
		createEAttribute(executionWorkItemDTOEClass, 18);
		createEAttribute(executionWorkItemDTOEClass, 19);
		// The 20th call, at position 19, read by getExecutionWorkItemDTO_Environment near the end
		// of the getters.
		createEReference(executionWorkItemDTOEClass, 20);

		// Uses the interface constants for feature ids; list positions still follow call order, 0
		// to 30.
		abstractResultDTOEClass = createEClass(ABSTRACT_RESULT_DTO);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__ID);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__EXTERNAL_ID);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__ITEM_ID);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__NAME);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__START_TIME);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__END_TIME);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__POINTS_PASSED);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__POINTS_FAILED);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__POINTS_BLOCKED);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__POINTS_INCONCLUSIVE);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__WEIGHT);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__DOCUMENT_STATE);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__STATE_ID);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__POINTS_ATTEMPTED);
		// The 15th call, a reference, read at position 14 by getAbstractResultDTO_VariableMap.
		createEReference(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__VARIABLE_MAP);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__MODIFIED);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__PHASE_NAME);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__PHASE_ITEM_ID);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__TEST_PLAN_NAME);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__TEST_PLAN_ID);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__ARCHIVED);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__LOCKED);
		createEReference(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__PROJECT_AREA);
		createEReference(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__CUSTOM_ATTRIBUTES);
		createEReference(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__STATE);
		createEReference(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__OWNER);
		createEReference(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__CATEGORIES);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__PARENT_BUILD_DEF_NAME);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__BUILD_ID);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__BUILD_ITEM_ID);
		createEAttribute(abstractResultDTOEClass, ABSTRACT_RESULT_DTO__BUILD_NAME);

		// 32 calls, positions 0 to 31, read by three separate groups of getters placed in
		// different parts of the file.
		executionResultDTOEClass = createEClass(EXECUTION_RESULT_DTO);
		createEReference(executionResultDTOEClass, 1);
		createEAttribute(executionResultDTOEClass, 2);
		createEAttribute(executionResultDTOEClass, 3);
		createEReference(executionResultDTOEClass, 4);
		createEReference(executionResultDTOEClass, 5);
		createEReference(executionResultDTOEClass, 6);
		createEReference(executionResultDTOEClass, 7);
		createEReference(executionResultDTOEClass, 8);
		createEAttribute(executionResultDTOEClass, 9);
		createEAttribute(executionResultDTOEClass, 10);
		createEAttribute(executionResultDTOEClass, 11);
		createEAttribute(executionResultDTOEClass, 12);
		createEAttribute(executionResultDTOEClass, 13);
		createEReference(executionResultDTOEClass, 14);
		createEAttribute(executionResultDTOEClass, 15);
		createEAttribute(executionResultDTOEClass, 16);
		createEAttribute(executionResultDTOEClass, 17);
		createEAttribute(executionResultDTOEClass, 18);
		createEAttribute(executionResultDTOEClass, 19);
		createEAttribute(executionResultDTOEClass, 20);
		createEAttribute(executionResultDTOEClass, 21);
		createEAttribute(executionResultDTOEClass, 22);
		createEAttribute(executionResultDTOEClass, 23);
		createEAttribute(executionResultDTOEClass, 24);
		createEAttribute(executionResultDTOEClass, 25);
		createEAttribute(executionResultDTOEClass, 26);
		createEAttribute(executionResultDTOEClass, 27);
		createEAttribute(executionResultDTOEClass, 28);
		createEAttribute(executionResultDTOEClass, 29);
		createEAttribute(executionResultDTOEClass, 30);
		createEAttribute(executionResultDTOEClass, 31);
		// The 32nd call, at position 31, read by getExecutionResultDTO_Script.
		createEReference(executionResultDTOEClass, 32);

		// Created before ExecutionResultSummaryDTO even though its field is declared later; the
		// order of createEClass calls sets the order of the package's classifier list, not any
		// feature position.
		executionResultGroupDTOEClass = createEClass(EXECUTION_RESULT_GROUP_DTO);
		createEReference(executionResultGroupDTOEClass, 1);
		createEAttribute(executionResultGroupDTOEClass, 2);
		createEAttribute(executionResultGroupDTOEClass, 3);
		createEAttribute(executionResultGroupDTOEClass, 4);
		createEReference(executionResultGroupDTOEClass, 5);
		createEAttribute(executionResultGroupDTOEClass, 6);
		createEAttribute(executionResultGroupDTOEClass, 7);
		createEAttribute(executionResultGroupDTOEClass, 8);
		createEAttribute(executionResultGroupDTOEClass, 9);

		// The first four calls use named constants and the rest the literals 5 to 39; both become
		// feature ids, and the 39 calls fill positions 0 to 38.
		executionResultSummaryDTOEClass = createEClass(EXECUTION_RESULT_SUMMARY_DTO);
		createEAttribute(executionResultSummaryDTOEClass, EXECUTION_RESULT_SUMMARY_DTO__END_TIME);
		createEAttribute(executionResultSummaryDTOEClass, EXECUTION_RESULT_SUMMARY_DTO__ID);
		createEAttribute(executionResultSummaryDTOEClass, EXECUTION_RESULT_SUMMARY_DTO__ITEM_ID);
		createEAttribute(executionResultSummaryDTOEClass, EXECUTION_RESULT_SUMMARY_DTO__STATE_ID);
		createEAttribute(executionResultSummaryDTOEClass, 5);
		createEAttribute(executionResultSummaryDTOEClass, 6);
		createEAttribute(executionResultSummaryDTOEClass, 7);
		createEAttribute(executionResultSummaryDTOEClass, 8);
		createEAttribute(executionResultSummaryDTOEClass, 9);
		createEAttribute(executionResultSummaryDTOEClass, 10);
		createEAttribute(executionResultSummaryDTOEClass, 11);
		createEAttribute(executionResultSummaryDTOEClass, 12);
		createEAttribute(executionResultSummaryDTOEClass, 13);
		createEAttribute(executionResultSummaryDTOEClass, 14);
		createEAttribute(executionResultSummaryDTOEClass, 15);
		createEAttribute(executionResultSummaryDTOEClass, 16);
		createEAttribute(executionResultSummaryDTOEClass, 17);
		createEAttribute(executionResultSummaryDTOEClass, 18);
		createEAttribute(executionResultSummaryDTOEClass, 19);
		createEAttribute(executionResultSummaryDTOEClass, 20);
		createEAttribute(executionResultSummaryDTOEClass, 21);
		createEAttribute(executionResultSummaryDTOEClass, 22);
		createEAttribute(executionResultSummaryDTOEClass, 23);
		createEAttribute(executionResultSummaryDTOEClass, 24);
		createEAttribute(executionResultSummaryDTOEClass, 25);
		createEAttribute(executionResultSummaryDTOEClass, 26);
		createEAttribute(executionResultSummaryDTOEClass, 27);
		// The 28th call, the Defects reference at position 27.
		createEReference(executionResultSummaryDTOEClass, 28);
		createEAttribute(executionResultSummaryDTOEClass, 29);
		createEAttribute(executionResultSummaryDTOEClass, 30);
		createEAttribute(executionResultSummaryDTOEClass, 31);
		createEAttribute(executionResultSummaryDTOEClass, 32);
		createEAttribute(executionResultSummaryDTOEClass, 33);
		createEReference(executionResultSummaryDTOEClass, 34);
		createEAttribute(executionResultSummaryDTOEClass, 35);
		createEAttribute(executionResultSummaryDTOEClass, 36);
		createEAttribute(executionResultSummaryDTOEClass, 37);
		createEReference(executionResultSummaryDTOEClass, 38);
		createEAttribute(executionResultSummaryDTOEClass, 39);

		// Five attributes for ExecutionResultStateDTO, positions 0 to 4.
		executionResultStateDTOEClass = createEClass(EXECUTION_RESULT_STATE_DTO);
		createEAttribute(executionResultStateDTOEClass, 1);
		createEAttribute(executionResultStateDTOEClass, 2);
		createEAttribute(executionResultStateDTOEClass, 3);
		createEAttribute(executionResultStateDTOEClass, 4);
		createEAttribute(executionResultStateDTOEClass, 5);

		// Four attributes for ExecutionFrequencyDTO, positions 0 to 3.
		executionFrequencyDTOEClass = createEClass(EXECUTION_FREQUENCY_DTO);
		createEAttribute(executionFrequencyDTOEClass, 1);
		createEAttribute(executionFrequencyDTOEClass, 2);
		createEAttribute(executionFrequencyDTOEClass, 3);
		createEAttribute(executionFrequencyDTOEClass, 4);

		// Fifteen calls; calls 3 to 5 and 14 are references, matching the Result, Attachments,
		// Properties and StepAttachments getters at positions 2 to 4 and 13.
		executionElementResultDTOEClass = createEClass(EXECUTION_ELEMENT_RESULT_DTO);
		createEAttribute(executionElementResultDTOEClass, 1);
		createEAttribute(executionElementResultDTOEClass, 2);
		createEReference(executionElementResultDTOEClass, 3);
		createEReference(executionElementResultDTOEClass, 4);
		createEReference(executionElementResultDTOEClass, 5);
		createEAttribute(executionElementResultDTOEClass, 6);
		createEAttribute(executionElementResultDTOEClass, 7);
		createEAttribute(executionElementResultDTOEClass, 8);
		createEAttribute(executionElementResultDTOEClass, 9);
		createEAttribute(executionElementResultDTOEClass, 10);
		createEAttribute(executionElementResultDTOEClass, 11);
		createEAttribute(executionElementResultDTOEClass, 12);
		createEAttribute(executionElementResultDTOEClass, 13);
		createEReference(executionElementResultDTOEClass, 14);
		createEAttribute(executionElementResultDTOEClass, 15);

		// Four calls; the fourth is the EwiList reference at position 3.
		testCaseEWIMapDTOEClass = createEClass(TEST_CASE_EWI_MAP_DTO);
		createEAttribute(testCaseEWIMapDTOEClass, 1);
		createEAttribute(testCaseEWIMapDTOEClass, 2);
		createEAttribute(testCaseEWIMapDTOEClass, 3);
		createEReference(testCaseEWIMapDTOEClass, 4);

		// Three attributes for ExecutionPropertyDTO.
		executionPropertyDTOEClass = createEClass(EXECUTION_PROPERTY_DTO);
		createEAttribute(executionPropertyDTOEClass, 1);
		createEAttribute(executionPropertyDTOEClass, 2);
		createEAttribute(executionPropertyDTOEClass, 3);

		// Nineteen calls with references at calls 1, 2, 5, 6 and 14, so positions 0, 1, 4, 5 and
		// 13 are the ones its getters cast to EReference.
		testSuiteExecutionRecordDTOEClass = createEClass(TEST_SUITE_EXECUTION_RECORD_DTO);
		createEReference(testSuiteExecutionRecordDTOEClass, 1);
		createEReference(testSuiteExecutionRecordDTOEClass, 2);
		createEAttribute(testSuiteExecutionRecordDTOEClass, 3);
		createEAttribute(testSuiteExecutionRecordDTOEClass, 4);
		createEReference(testSuiteExecutionRecordDTOEClass, 5);
		createEReference(testSuiteExecutionRecordDTOEClass, 6);
		createEAttribute(testSuiteExecutionRecordDTOEClass, 7);
		createEAttribute(testSuiteExecutionRecordDTOEClass, 8);
		createEAttribute(testSuiteExecutionRecordDTOEClass, 9);
		createEAttribute(testSuiteExecutionRecordDTOEClass, 10);
		createEAttribute(testSuiteExecutionRecordDTOEClass, 11);
		createEAttribute(testSuiteExecutionRecordDTOEClass, 12);
		createEAttribute(testSuiteExecutionRecordDTOEClass, 13);
		createEReference(testSuiteExecutionRecordDTOEClass, 14);
		createEAttribute(testSuiteExecutionRecordDTOEClass, 15);
		createEAttribute(testSuiteExecutionRecordDTOEClass, 16);
		createEAttribute(testSuiteExecutionRecordDTOEClass, 17);
		createEAttribute(testSuiteExecutionRecordDTOEClass, 18);
		createEAttribute(testSuiteExecutionRecordDTOEClass, 19);

		// 27 calls; only the 26th, at position 25, is a reference.
		testSuiteExecutionRecordSummaryDTOEClass = createEClass(TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 1);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 2);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 3);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 4);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 5);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 6);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 7);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 8);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 9);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 10);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 11);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 12);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 13);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 14);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 15);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 16);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 17);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 18);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 19);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 20);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 21);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 22);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 23);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 24);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 25);
		createEReference(testSuiteExecutionRecordSummaryDTOEClass, 26);
		createEAttribute(testSuiteExecutionRecordSummaryDTOEClass, 27);

		// From here up to the enum, classifier ids are passed as literals in statement order
		// rather than interface constants; each literal becomes the classifier id of the class
		// created on that line.
		executionResultGroupSummaryDTOEClass = createEClass(13);
		createEAttribute(executionResultGroupSummaryDTOEClass, 1);
		createEAttribute(executionResultGroupSummaryDTOEClass, 2);
		createEAttribute(executionResultGroupSummaryDTOEClass, 3);
		createEAttribute(executionResultGroupSummaryDTOEClass, 4);
		createEAttribute(executionResultGroupSummaryDTOEClass, 5);
		createEAttribute(executionResultGroupSummaryDTOEClass, 6);
		createEAttribute(executionResultGroupSummaryDTOEClass, 7);
		createEAttribute(executionResultGroupSummaryDTOEClass, 8);
		createEAttribute(executionResultGroupSummaryDTOEClass, 9);
		createEAttribute(executionResultGroupSummaryDTOEClass, 10);
		createEAttribute(executionResultGroupSummaryDTOEClass, 11);
		createEAttribute(executionResultGroupSummaryDTOEClass, 12);
		createEAttribute(executionResultGroupSummaryDTOEClass, 13);
		createEAttribute(executionResultGroupSummaryDTOEClass, 14);
		createEAttribute(executionResultGroupSummaryDTOEClass, 15);
		createEAttribute(executionResultGroupSummaryDTOEClass, 16);
		createEReference(executionResultGroupSummaryDTOEClass, 17);
		createEAttribute(executionResultGroupSummaryDTOEClass, 18);
		createEAttribute(executionResultGroupSummaryDTOEClass, 19);
		createEReference(executionResultGroupSummaryDTOEClass, 20);
		createEAttribute(executionResultGroupSummaryDTOEClass, 21);
		createEAttribute(executionResultGroupSummaryDTOEClass, 22);
		createEAttribute(executionResultGroupSummaryDTOEClass, 23);
		createEAttribute(executionResultGroupSummaryDTOEClass, 24);
		createEAttribute(executionResultGroupSummaryDTOEClass, 25);
		createEAttribute(executionResultGroupSummaryDTOEClass, 26);
		createEAttribute(executionResultGroupSummaryDTOEClass, 27);
		createEAttribute(executionResultGroupSummaryDTOEClass, 28);
		createEAttribute(executionResultGroupSummaryDTOEClass, 29);

		// Seven calls with references at calls 2, 3, 6 and 7, matching the Workitem, Script,
		// Request and Result getters.
		testExecutionSuiteElementDTOEClass = createEClass(14);
		createEAttribute(testExecutionSuiteElementDTOEClass, 1);
		createEReference(testExecutionSuiteElementDTOEClass, 2);
		createEReference(testExecutionSuiteElementDTOEClass, 3);
		createEAttribute(testExecutionSuiteElementDTOEClass, 4);
		createEAttribute(testExecutionSuiteElementDTOEClass, 5);
		createEReference(testExecutionSuiteElementDTOEClass, 6);
		createEReference(testExecutionSuiteElementDTOEClass, 7);

		// 28 calls in one place for a class whose getters are split in two; references at calls
		// 19, 27 and 28 map to positions 18, 26 and 27.
		testExecutionSuiteElementSummaryDTOEClass = createEClass(15);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 1);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 2);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 3);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 4);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 5);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 6);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 7);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 8);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 9);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 10);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 11);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 12);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 13);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 14);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 15);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 16);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 17);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 18);
		createEReference(testExecutionSuiteElementSummaryDTOEClass, 19);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 20);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 21);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 22);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 23);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 24);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 25);
		createEAttribute(testExecutionSuiteElementSummaryDTOEClass, 26);
		createEReference(testExecutionSuiteElementSummaryDTOEClass, 27);
		createEReference(testExecutionSuiteElementSummaryDTOEClass, 28);

		// Eight calls; the sixth is an attribute and the seventh and eighth are references, which
		// is why AdapterSelectionCriteria reads position 5 and Adapters and Scripts read 6 and 7.
		executionTaskDTOEClass = createEClass(16);
		createEReference(executionTaskDTOEClass, 1);
		createEAttribute(executionTaskDTOEClass, 2);
		createEAttribute(executionTaskDTOEClass, 3);
		createEReference(executionTaskDTOEClass, 4);
		createEAttribute(executionTaskDTOEClass, 5);
		createEAttribute(executionTaskDTOEClass, 6);
		createEReference(executionTaskDTOEClass, 7);
		createEReference(executionTaskDTOEClass, 8);

		// Five calls: two references, then three attributes.
		defectsMapDTOEClass = createEClass(17);
		createEReference(defectsMapDTOEClass, 1);
		createEReference(defectsMapDTOEClass, 2);
		createEAttribute(defectsMapDTOEClass, 3);
		createEAttribute(defectsMapDTOEClass, 4);
		createEAttribute(defectsMapDTOEClass, 5);

		// Thirteen calls with references at calls 1, 2 and 9 to 12.
		executionRecordDTOEClass = createEClass(18);
		createEReference(executionRecordDTOEClass, 1);
		createEReference(executionRecordDTOEClass, 2);
		createEAttribute(executionRecordDTOEClass, 3);
		createEAttribute(executionRecordDTOEClass, 4);
		createEAttribute(executionRecordDTOEClass, 5);
		createEAttribute(executionRecordDTOEClass, 6);
		createEAttribute(executionRecordDTOEClass, 7);
		createEAttribute(executionRecordDTOEClass, 8);
		createEReference(executionRecordDTOEClass, 9);
		createEReference(executionRecordDTOEClass, 10);
		createEReference(executionRecordDTOEClass, 11);
		createEReference(executionRecordDTOEClass, 12);
		createEAttribute(executionRecordDTOEClass, 13);

		// Three attributes for ExecutionTaskResultDTO.
		executionTaskResultDTOEClass = createEClass(19);
		createEAttribute(executionTaskResultDTOEClass, 1);
		createEAttribute(executionTaskResultDTOEClass, 2);
		createEAttribute(executionTaskResultDTOEClass, 3);

		// Eighteen calls with references at calls 9, 12, 13 and 17, matching Creator,
		// Instructions, Machine and AdapterType at positions 8, 11, 12 and 16.
		toolAdapterDTOEClass = createEClass(20);
		createEAttribute(toolAdapterDTOEClass, 1);
		createEAttribute(toolAdapterDTOEClass, 2);
		createEAttribute(toolAdapterDTOEClass, 3);
		createEAttribute(toolAdapterDTOEClass, 4);
		createEAttribute(toolAdapterDTOEClass, 5);
		createEAttribute(toolAdapterDTOEClass, 6);
		createEAttribute(toolAdapterDTOEClass, 7);
		createEAttribute(toolAdapterDTOEClass, 8);
		createEReference(toolAdapterDTOEClass, 9);
		createEAttribute(toolAdapterDTOEClass, 10);
		createEAttribute(toolAdapterDTOEClass, 11);
		createEReference(toolAdapterDTOEClass, 12);
		createEReference(toolAdapterDTOEClass, 13);
		createEAttribute(toolAdapterDTOEClass, 14);
		createEAttribute(toolAdapterDTOEClass, 15);
		createEAttribute(toolAdapterDTOEClass, 16);
		createEReference(toolAdapterDTOEClass, 17);
		createEAttribute(toolAdapterDTOEClass, 18);

		// 43 calls with references at calls 5, 6, 8, 16 and 42; a change here shifts the positions
		// read by getters that appear out of order in the file.
		adapterRequestDTOEClass = createEClass(21);
		createEAttribute(adapterRequestDTOEClass, 1);
		createEAttribute(adapterRequestDTOEClass, 2);
		createEAttribute(adapterRequestDTOEClass, 3);
		createEAttribute(adapterRequestDTOEClass, 4);
		createEReference(adapterRequestDTOEClass, 5);
		createEReference(adapterRequestDTOEClass, 6);
		createEAttribute(adapterRequestDTOEClass, 7);
		createEReference(adapterRequestDTOEClass, 8);
		createEAttribute(adapterRequestDTOEClass, 9);
		createEAttribute(adapterRequestDTOEClass, 10);
		createEAttribute(adapterRequestDTOEClass, 11);
		createEAttribute(adapterRequestDTOEClass, 12);
		createEAttribute(adapterRequestDTOEClass, 13);
		createEAttribute(adapterRequestDTOEClass, 14);
		createEAttribute(adapterRequestDTOEClass, 15);
		createEReference(adapterRequestDTOEClass, 16);
		createEAttribute(adapterRequestDTOEClass, 17);
		createEAttribute(adapterRequestDTOEClass, 18);
		createEAttribute(adapterRequestDTOEClass, 19);
		createEAttribute(adapterRequestDTOEClass, 20);
		createEAttribute(adapterRequestDTOEClass, 21);
		createEAttribute(adapterRequestDTOEClass, 22);
		createEAttribute(adapterRequestDTOEClass, 23);
		createEAttribute(adapterRequestDTOEClass, 24);
		createEAttribute(adapterRequestDTOEClass, 25);
		createEAttribute(adapterRequestDTOEClass, 26);
		createEAttribute(adapterRequestDTOEClass, 27);
		createEAttribute(adapterRequestDTOEClass, 28);
		createEAttribute(adapterRequestDTOEClass, 29);
		createEAttribute(adapterRequestDTOEClass, 30);
		createEAttribute(adapterRequestDTOEClass, 31);
		createEAttribute(adapterRequestDTOEClass, 32);
		createEAttribute(adapterRequestDTOEClass, 33);
		createEAttribute(adapterRequestDTOEClass, 34);
		createEAttribute(adapterRequestDTOEClass, 35);
		createEAttribute(adapterRequestDTOEClass, 36);
		createEAttribute(adapterRequestDTOEClass, 37);
		createEAttribute(adapterRequestDTOEClass, 38);
		createEAttribute(adapterRequestDTOEClass, 39);
		createEAttribute(adapterRequestDTOEClass, 40);
		createEAttribute(adapterRequestDTOEClass, 41);
		createEReference(adapterRequestDTOEClass, 42);
		createEAttribute(adapterRequestDTOEClass, 43);

		// Seven calls; the fourth is the self-referencing ChildResource at position 3.
		resourceInfoDTOEClass = createEClass(22);
		createEAttribute(resourceInfoDTOEClass, 1);
		createEAttribute(resourceInfoDTOEClass, 2);
		createEAttribute(resourceInfoDTOEClass, 3);
		createEReference(resourceInfoDTOEClass, 4);
		createEAttribute(resourceInfoDTOEClass, 5);
		createEAttribute(resourceInfoDTOEClass, 6);
		createEAttribute(resourceInfoDTOEClass, 7);

		// Three calls: the Data attribute, then the Messages and Properties references.
		adapterResponseDTOEClass = createEClass(23);
		createEAttribute(adapterResponseDTOEClass, 1);
		createEReference(adapterResponseDTOEClass, 2);
		createEReference(adapterResponseDTOEClass, 3);

		// Two attributes for MessageDTO.
		messageDTOEClass = createEClass(24);
		createEAttribute(messageDTOEClass, 1);
		createEAttribute(messageDTOEClass, 2);

		// Six attributes for MachineDTO, positions 0 to 5.
		machineDTOEClass = createEClass(25);
		createEAttribute(machineDTOEClass, 1);
		createEAttribute(machineDTOEClass, 2);
		createEAttribute(machineDTOEClass, 3);
		createEAttribute(machineDTOEClass, 4);
		createEAttribute(machineDTOEClass, 5);
		createEAttribute(machineDTOEClass, 6);

		// Three calls; the third is the Result reference at position 2.
		executionDTOEClass = createEClass(26);
		createEAttribute(executionDTOEClass, 1);
		createEAttribute(executionDTOEClass, 2);
		createEReference(executionDTOEClass, 3);

		// The enum gets only its classifier id here; its instance class, name and literals are set
		// in initializePackageContents.
		adapterHealthEEnum = createEEnum(27);

		// The last two classes use named classifier constants again; TestExecutionSuiteDTO's ten
		// calls make references at calls 1 to 4, 8 and 10.
		testExecutionSuiteDTOEClass = createEClass(TEST_EXECUTION_SUITE_DTO);
		createEReference(testExecutionSuiteDTOEClass, 1);
		createEReference(testExecutionSuiteDTOEClass, 2);
		createEReference(testExecutionSuiteDTOEClass, 3);
		createEReference(testExecutionSuiteDTOEClass, 4);
		createEAttribute(testExecutionSuiteDTOEClass, 5);
		createEAttribute(testExecutionSuiteDTOEClass, 6);
		createEAttribute(testExecutionSuiteDTOEClass, 7);
		createEReference(testExecutionSuiteDTOEClass, 8);
		createEAttribute(testExecutionSuiteDTOEClass, 9);
		createEReference(testExecutionSuiteDTOEClass, 10);

		// Seventeen calls; the last is the Categories reference at position 16.
		testExecutionSuiteSummaryDTOEClass = createEClass(TEST_EXECUTION_SUITE_SUMMARY_DTO);
		createEAttribute(testExecutionSuiteSummaryDTOEClass, 1);
		createEAttribute(testExecutionSuiteSummaryDTOEClass, 2);
		createEAttribute(testExecutionSuiteSummaryDTOEClass, 3);
		createEAttribute(testExecutionSuiteSummaryDTOEClass, 4);
		createEAttribute(testExecutionSuiteSummaryDTOEClass, 5);
		createEAttribute(testExecutionSuiteSummaryDTOEClass, 6);
		createEAttribute(testExecutionSuiteSummaryDTOEClass, 7);
		createEAttribute(testExecutionSuiteSummaryDTOEClass, 8);
		createEAttribute(testExecutionSuiteSummaryDTOEClass, 9);
		createEAttribute(testExecutionSuiteSummaryDTOEClass, 10);
		createEAttribute(testExecutionSuiteSummaryDTOEClass, 11);
		createEAttribute(testExecutionSuiteSummaryDTOEClass, 12);
		createEAttribute(testExecutionSuiteSummaryDTOEClass, 13);
		createEAttribute(testExecutionSuiteSummaryDTOEClass, 14);
		createEAttribute(testExecutionSuiteSummaryDTOEClass, 15);
		createEAttribute(testExecutionSuiteSummaryDTOEClass, 16);
		createEReference(testExecutionSuiteSummaryDTOEClass, 17);
	}

    /**
     * Guards initializePackageContents on its own, so it runs at most once per instance even if
     * called again directly.
     */
    private boolean isInitialized = false;

    /*
     * Fills in the package metadata once: supertypes, classes with their attributes and references,
     * the AdapterHealth enum, the resource and the annotations.
     */
    public void initializePackageContents() {

        // Returning on a repeat call keeps supertypes, literals and annotations from being added a
        // second time, since those steps append to lists.
        if (isInitialized)
            return;
        isInitialized = true;

        // Name, prefix and namespace URI; the URI equals the key init() uses with the registry and
        // the one createResource uses below.
        setName("rest");
        setNsPrefix("execution.restDTO");
        setNsURI("com.ibm.rqm.execution.rest.dto");

        // Each dependency is fetched from EPackage.Registry by its namespace URI and cast to its
        // package interface. A missing entry leaves the variable null, and the first getter called
        // on it below throws NullPointerException.
        RepositoryPackage theRepositoryPackage = (RepositoryPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.team.repository");
        com.ibm.rqm.planning.common.web.rest.dto.RestPackage planningRestPackage = (com.ibm.rqm.planning.common.web.rest.dto.RestPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.rqm.planning.rest.dto");
        com.ibm.team.process.internal.common.rest.RestPackage teamProcessRestPackage = (com.ibm.team.process.internal.common.rest.RestPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.team.process.internal.common.rest");
        com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage workItemRestPackage = (com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.team.workitem.rest.dto");
        com.ibm.rqm.buildintegration.common.web.rest.dto.RestPackage buildIntegrationRestPackage = (com.ibm.rqm.buildintegration.common.web.rest.dto.RestPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.rqm.buildintegration.rest.dto");
        com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.RestPackage sequencerRestPackage = (com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.RestPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.rational.test.lm.sequencer.extend");
        // The process and execution packages are fetched the same way; init() forces both to load
        // before this method runs.
        ProcessPackage theProcessPackage = (ProcessPackage) EPackage.Registry.INSTANCE
                .getEPackage("http://TestProcessRestDTO/process.ecore");
        ExecutionPackage theExecutionPackage = (ExecutionPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.rqm.execution");

        // Supertypes are added before any class is initialized. Most classes get only the
        // repository Helper; where a class gets two, Helper is added first, so it comes first in
        // getESuperTypes().
        executionWorkItemSummaryDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionWorkItemDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        // ExecutionWorkItemDTO inherits the ExecutionRecordDTO features, which is why its own
        // getters cover only its twenty declared features.
        executionWorkItemDTOEClass.getESuperTypes().add(this.getExecutionRecordDTO());
        abstractResultDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        // The two result classes take AbstractResultDTO, which already has Helper, instead of
        // Helper directly.
        executionResultDTOEClass.getESuperTypes().add(this.getAbstractResultDTO());
        executionResultGroupDTOEClass.getESuperTypes().add(this.getAbstractResultDTO());
        executionResultSummaryDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionResultStateDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionFrequencyDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionElementResultDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        testCaseEWIMapDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionPropertyDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        testSuiteExecutionRecordDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        testSuiteExecutionRecordDTOEClass.getESuperTypes().add(this.getExecutionRecordDTO());
        testSuiteExecutionRecordSummaryDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionResultGroupSummaryDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        testExecutionSuiteElementDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        testExecutionSuiteElementSummaryDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionTaskDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        // ExecutionTaskDTO also takes StepDTO from the sequencer package, and
        // ExecutionTaskResultDTO below takes StepResultDTO; init() forces that package to load
        // first.
        executionTaskDTOEClass.getESuperTypes().add(sequencerRestPackage.getStepDTO());
        defectsMapDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionTaskResultDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionTaskResultDTOEClass.getESuperTypes().add(sequencerRestPackage.getStepResultDTO());
        toolAdapterDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        adapterRequestDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        resourceInfoDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        adapterResponseDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        messageDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        machineDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        executionDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        testExecutionSuiteDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        testExecutionSuiteDTOEClass.getESuperTypes().add(this.getExecutionRecordDTO());
        testExecutionSuiteSummaryDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());

        // initEClass binds the EClass to its Java interface and name; the two false arguments make
        // it neither abstract nor an interface.
        initEClass(executionWorkItemSummaryDTOEClass, ExecutionWorkItemSummaryDTO.class, "ExecutionWorkItemSummaryDTO",
                false, false, true);
        // After the type, initEAttribute takes the name, default literal, lower and upper bound
        // and owner class, then the flags transient, volatile, changeable, unsettable, ID, unique,
        // derived and ordered. The usual pattern, false, false, true, true, false, true, false,
        // true, with bounds 0..1, gives a stored, changeable, unsettable, non-ID, unique, ordered
        // single value.
        initEAttribute(getExecutionWorkItemSummaryDTO_ConfigId(), ecorePackage.getEString(), "configId", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_ConfigName(), ecorePackage.getEString(), "configName", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_CurrentResultScriptId(), ecorePackage.getEString(),
                "currentResultScriptId", null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_CurrentResultStateName(), ecorePackage.getEString(),
                "currentResultStateName", null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_CurrentResultStartTime(), ecorePackage.getEString(),
                "currentResultStartTime", null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_DefaultScriptId(), ecorePackage.getEString(), "defaultScriptId",
                null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_DefaultScriptName(), ecorePackage.getEString(),
                "defaultScriptName", null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_OwnerUserId(), ecorePackage.getEString(), "ownerUserId", null, 0,
                1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_OwnerName(), ecorePackage.getEString(), "ownerName", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_PhaseItemId(), ecorePackage.getEString(), "phaseItemId", null, 0,
                1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_PhaseName(), ecorePackage.getEString(), "phaseName", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_TestCaseId(), ecorePackage.getEString(), "testCaseId", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_TestCaseName(), ecorePackage.getEString(), "testCaseName", null,
                0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        // Upper bound -1 makes this a list. The many-valued string attributes of this class, such
        // as TestCaseScriptIds, DefectIds and DefectNames, are initialized with unique false, so
        // the same string may appear more than once.
        initEAttribute(getExecutionWorkItemSummaryDTO_TestCaseScriptIds(), ecorePackage.getEString(),
                "testCaseScriptIds", null, 0, -1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false,
                false, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_TestCaseScriptNames(), ecorePackage.getEString(),
                "testCaseScriptNames", null, 0, -1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false,
                false, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_TestPlanId(), ecorePackage.getEString(), "testPlanId", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_TestPlanVersionableItemId(), ecorePackage.getEString(),
                "testPlanVersionableItemId", null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_TestPlanName(), ecorePackage.getEString(), "testPlanName", null,
                0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_DefectIds(), ecorePackage.getEString(), "defectIds", null, 0, -1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, false, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_DefectNames(), ecorePackage.getEString(), "defectNames", null, 0,
                -1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, false, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_DefectIResolutions(), ecorePackage.getEString(),
                "defectIResolutions", null, 0, -1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false,
                false, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_DefectIStates(), ecorePackage.getEString(), "defectIStates", null,
                0, -1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, false, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_CurrentResultItemId(), ecorePackage.getEString(),
                "currentResultItemId", null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_CurrentResultStateId(), ecorePackage.getEString(),
                "currentResultStateId", null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_DefectIStateIDs(), ecorePackage.getEString(), "defectIStateIDs",
                null, 0, -1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, false, false, true);
        // Weight is EInt, unlike most fields of this summary class, which are EString even for
        // times such as CurrentResultStartTime.
        initEAttribute(getExecutionWorkItemSummaryDTO_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_CurrentRequestId(), ecorePackage.getEString(), "currentRequestId",
                null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_Risk(), ecorePackage.getEString(), "risk", null, 0, 1,
                ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_TestCaseVersionableItemId(), ecorePackage.getEString(),
                "testCaseVersionableItemId", null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        // After the target type, initEReference takes the opposite (null here, so no inverse),
        // name, default, bounds and owner, then the flags transient, volatile, changeable,
        // containment, resolve proxies, unsettable, unique, derived and ordered. The usual pattern
        // gives a non-containment, proxy-resolving, unsettable, unique reference.
        initEReference(getExecutionWorkItemSummaryDTO_Results(), this.getExecutionResultSummaryDTO(), null, "results",
                null, 0, -1, ExecutionWorkItemSummaryDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEReference(getExecutionWorkItemSummaryDTO_TestPlanSections(), planningRestPackage.getSectionDTO(), null,
                "testPlanSections", null, 0, -1, ExecutionWorkItemSummaryDTO.class, false, false, true, false, true,
                true, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_TestCaseItemId(), ecorePackage.getEString(), "testCaseItemId",
                null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        // Default literal "false" for the boolean; ExecutionWorkItemDTO initializes its own
        // ClonedForSnapshot the same way.
        initEAttribute(getExecutionWorkItemSummaryDTO_ClonedForSnapshot(), ecorePackage.getEBoolean(),
                "clonedForSnapshot", "false", 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_TestCaseState(), ecorePackage.getEString(), "testCaseState", null,
                0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_TestCaseScriptTypes(), ecorePackage.getEString(),
                "testCaseScriptTypes", null, 0, -1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false,
                false, false, true);
        initEAttribute(getExecutionWorkItemSummaryDTO_DefaultScriptType(), ecorePackage.getEString(),
                "defaultScriptType", null, 0, 1, ExecutionWorkItemSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEReference(getExecutionWorkItemSummaryDTO_Categories(), planningRestPackage.getCategoryDTO(), null,
                "categories", null, 0, -1, ExecutionWorkItemSummaryDTO.class, false, false, true, false, true, true,
                true, false, true);

        // ExecutionWorkItemDTO's own features only; those from ExecutionRecordDTO are initialized
        // with that class further down.
        initEClass(executionWorkItemDTOEClass, ExecutionWorkItemDTO.class, "ExecutionWorkItemDTO", false, false, true);
        initEReference(getExecutionWorkItemDTO_DefaultScript(), planningRestPackage.getExecutionScriptDTO(), null,
                "defaultScript", null, 0, 1, ExecutionWorkItemDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(getExecutionWorkItemDTO_TestCase(), planningRestPackage.getTestCaseDTO(), null, "testCase", null,
                0, 1, ExecutionWorkItemDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getExecutionWorkItemDTO_Results(), this.getExecutionResultDTO(), null, "results", null, 0, -1,
                ExecutionWorkItemDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getExecutionWorkItemDTO_WorkItems(), planningRestPackage.getTestArtifactWorkItemDTO(), null,
                "workItems", null, 0, -1, ExecutionWorkItemDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(getExecutionWorkItemDTO_Frequency(), planningRestPackage.getSimpleExtensionType(), null,
                "frequency", null, 0, 1, ExecutionWorkItemDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEReference(getExecutionWorkItemDTO_CurrentResult(), this.getExecutionResultDTO(), null, "currentResult",
                null, 0, 1, ExecutionWorkItemDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getExecutionWorkItemDTO_Configuration(), ecorePackage.getEString(), "configuration", null, 0, 1,
                ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemDTO_Priority(), ecorePackage.getEString(), "priority", null, 0, 1,
                ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemDTO_LegacyData(), ecorePackage.getEString(), "legacyData", null, 0, 1,
                ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemDTO_ReservationRequest(), ecorePackage.getEString(), "reservationRequest",
                null, 0, 1, ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getExecutionWorkItemDTO_Defects(), planningRestPackage.getTestArtifactWorkItemDTO(), null,
                "defects", null, 0, -1, ExecutionWorkItemDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEAttribute(getExecutionWorkItemDTO_Tags(), ecorePackage.getEString(), "tags", null, 0, 1,
                ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemDTO_Regression(), ecorePackage.getEBoolean(), "regression", null, 0, 1,
                ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemDTO_Summary(), ecorePackage.getEString(), "summary", null, 0, 1,
                ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemDTO_Notes(), ecorePackage.getEString(), "notes", null, 0, 1,
                ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemDTO_State(), ecorePackage.getEString(), "state", null, 0, 1,
                ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemDTO_CurrentRequestId(), ecorePackage.getEString(), "currentRequestId", null,
                0, 1, ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionWorkItemDTO_ClonedForSnapshot(), ecorePackage.getEBoolean(), "clonedForSnapshot",
                "false", 0, 1, ExecutionWorkItemDTO.class, false, false, true, true, false, true, false, true);
        // Position 19, the twentieth feature, initialized last for this class.
        initEReference(getExecutionWorkItemDTO_Environment(), planningRestPackage.getExecutionEnvironmentDTO(), null, "environment", null, 0, 1, ExecutionWorkItemDTO.class, false, false, true, false, true, true, true, false, true);

        // The first boolean, true, marks AbstractResultDTO abstract, so it is used through its two
        // subclasses, ExecutionResultDTO and ExecutionResultGroupDTO.
        initEClass(abstractResultDTOEClass, AbstractResultDTO.class, "AbstractResultDTO", true, false, true);
        // Id is EInt on this class, while ExecutionRecordDTO and several summary classes type
        // their id as EString.
        initEAttribute(getAbstractResultDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, AbstractResultDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        // StartTime and EndTime are ELong values on this class.
        initEAttribute(getAbstractResultDTO_StartTime(), ecorePackage.getELong(), "startTime", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_EndTime(), ecorePackage.getELong(), "endTime", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_PointsPassed(), ecorePackage.getEInt(), "pointsPassed", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_PointsFailed(), ecorePackage.getEInt(), "pointsFailed", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_PointsBlocked(), ecorePackage.getEInt(), "pointsBlocked", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_PointsInconclusive(), ecorePackage.getEInt(), "pointsInconclusive", null, 0,
                1, AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_DocumentState(), ecorePackage.getEString(), "documentState", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_PointsAttempted(), ecorePackage.getEInt(), "pointsAttempted", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getAbstractResultDTO_VariableMap(), planningRestPackage.getVariableMapEntryDTO(), null,
                "variableMap", null, 0, -1, AbstractResultDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEAttribute(getAbstractResultDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        // The last flag, ordered, is false for PhaseName here and on ExecutionResultSummaryDTO and
        // ExecutionResultGroupSummaryDTO; ExecutionResultDTO.log is the only other attribute
        // initialized that way.
        initEAttribute(getAbstractResultDTO_PhaseName(), ecorePackage.getEString(), "phaseName", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, false);
        initEAttribute(getAbstractResultDTO_PhaseItemId(), ecorePackage.getEString(), "phaseItemId", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_TestPlanName(), ecorePackage.getEString(), "testPlanName", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_TestPlanId(), ecorePackage.getEString(), "testPlanId", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_Locked(), ecorePackage.getEBoolean(), "locked", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        // Lower bound 1: ProjectArea is the one required reference of AbstractResultDTO, typed to
        // the team process package's ProjectAreaDTO.
        initEReference(getAbstractResultDTO_ProjectArea(), teamProcessRestPackage.getProjectAreaDTO(), null,
                "projectArea", null, 1, 1, AbstractResultDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEReference(getAbstractResultDTO_CustomAttributes(), planningRestPackage.getCustomAttributeValueDTO(), null,
                "customAttributes", null, 0, -1, AbstractResultDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(getAbstractResultDTO_State(), this.getExecutionResultStateDTO(), null, "state", null, 0, 1,
                AbstractResultDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getAbstractResultDTO_Owner(), workItemRestPackage.getContributorDTO(), null, "owner", null, 0, 1,
                AbstractResultDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getAbstractResultDTO_Categories(), planningRestPackage.getCategoryDTO(), null, "categories",
                null, 0, -1, AbstractResultDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getAbstractResultDTO_ParentBuildDefName(), ecorePackage.getEString(), "parentBuildDefName", null,
                0, 1, AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_BuildId(), ecorePackage.getEInt(), "buildId", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_BuildItemId(), ecorePackage.getEString(), "buildItemId", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAbstractResultDTO_BuildName(), ecorePackage.getEString(), "buildName", null, 0, 1,
                AbstractResultDTO.class, false, false, true, true, false, true, false, true);

        // Concrete subclass of AbstractResultDTO; these calls cover only its own 32 features.
        initEClass(executionResultDTOEClass, ExecutionResultDTO.class, "ExecutionResultDTO", false, false, true);
        initEReference(getExecutionResultDTO_Defects(), planningRestPackage.getTestArtifactWorkItemDTO(), null,
                "defects", null, 0, -1, ExecutionResultDTO.class, false, false, true, false, true, true, true, false,
                true);
        // Log, like PhaseName, is initialized with ordered false.
        initEAttribute(getExecutionResultDTO_Log(), ecorePackage.getEString(), "log", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, false);
        initEAttribute(getExecutionResultDTO_Machine(), ecorePackage.getEString(), "machine", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getExecutionResultDTO_ElementResults(), this.getExecutionElementResultDTO(), null,
                "elementResults", null, 0, -1, ExecutionResultDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(getExecutionResultDTO_Verdict(), planningRestPackage.getSimpleExtensionType(), null, "verdict",
                null, 0, 1, ExecutionResultDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getExecutionResultDTO_Properties(), this.getExecutionPropertyDTO(), null, "properties", null, 0,
                -1, ExecutionResultDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getExecutionResultDTO_TestCase(), planningRestPackage.getTestCaseDTO(), null, "testCase", null,
                0, 1, ExecutionResultDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getExecutionResultDTO_Attachments(), planningRestPackage.getUIItemDTO(), null, "attachments",
                null, 0, -1, ExecutionResultDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getExecutionResultDTO_Content(), ecorePackage.getEString(), "content", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_MachineItemId(), ecorePackage.getEString(), "machineItemId", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_ConfigurationItemId(), ecorePackage.getEString(), "configurationItemId",
                null, 0, 1, ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_ConfigurationName(), ecorePackage.getEString(), "configurationName", null,
                0, 1, ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_RequestId(), ecorePackage.getEString(), "requestId", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getExecutionResultDTO_BuildRecord(), buildIntegrationRestPackage.getBuildRecordDTO(), null,
                "buildRecord", null, 0, 1, ExecutionResultDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEAttribute(getExecutionResultDTO_EwiName(), ecorePackage.getEString(), "ewiName", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_EwiItemId(), ecorePackage.getEString(), "ewiItemId", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_EwiId(), ecorePackage.getEInt(), "ewiId", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_RequestItemId(), ecorePackage.getEString(), "requestItemId", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_RequestStateId(), ecorePackage.getEString(), "requestStateId", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_EwiStateId(), ecorePackage.getEString(), "ewiStateId", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_DatapoolName(), ecorePackage.getEString(), "datapoolName", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_DatapoolItemId(), ecorePackage.getEString(), "datapoolItemId", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        // Default literal "1" for Iterations and for IterationSize below; these are the only
        // defaults on ExecutionResultDTO.
        initEAttribute(getExecutionResultDTO_Iterations(), ecorePackage.getEInt(), "iterations", "1", 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_IterationSize(), ecorePackage.getEInt(), "iterationSize", "1", 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_ScriptVersionableItemId(), ecorePackage.getEString(),
                "scriptVersionableItemId", null, 0, 1, ExecutionResultDTO.class, false, false, true, true, false, true,
                false, true);
        initEAttribute(getExecutionResultDTO_ScriptId(), ecorePackage.getEInt(), "scriptId", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_ScriptName(), ecorePackage.getEString(), "scriptName", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_ScriptTypeId(), ecorePackage.getEString(), "scriptTypeId", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_ScriptTypeName(), ecorePackage.getEString(), "scriptTypeName", null, 0, 1,
                ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_ScriptSnapshotRevision(), ecorePackage.getEInt(), "scriptSnapshotRevision",
                null, 0, 1, ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultDTO_ScriptSnapshotName(), ecorePackage.getEString(), "scriptSnapshotName",
                null, 0, 1, ExecutionResultDTO.class, false, false, true, true, false, true, false, true);
        // Script is initialized last, matching its position 31.
        initEReference(getExecutionResultDTO_Script(), planningRestPackage.getExecutionScriptDTO(), null, "script", null, 0, 1, ExecutionResultDTO.class, false, false, true, false, true, true, true, false, true);

        // Second subclass of AbstractResultDTO, with nine features of its own.
        initEClass(executionResultGroupDTOEClass, ExecutionResultGroupDTO.class, "ExecutionResultGroupDTO", false,
                false, true);
        initEReference(getExecutionResultGroupDTO_Creator(), workItemRestPackage.getContributorDTO(), null, "creator",
                null, 0, 1, ExecutionResultGroupDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getExecutionResultGroupDTO_SequentialExecution(), ecorePackage.getEBoolean(),
                "sequentialExecution", null, 0, 1, ExecutionResultGroupDTO.class, false, false, true, true, false, true,
                false, true);
        initEAttribute(getExecutionResultGroupDTO_PassVariables(), ecorePackage.getEBoolean(), "passVariables", null, 0,
                1, ExecutionResultGroupDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupDTO_HaltOnFailure(), ecorePackage.getEBoolean(), "haltOnFailure", null, 0,
                1, ExecutionResultGroupDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getExecutionResultGroupDTO_Elements(), this.getTestExecutionSuiteElementSummaryDTO(), null,
                "elements", null, 0, -1, ExecutionResultGroupDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEAttribute(getExecutionResultGroupDTO_TestSuiteId(), ecorePackage.getEInt(), "testSuiteId", null, 0, 1,
                ExecutionResultGroupDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupDTO_TestSuiteName(), ecorePackage.getEString(), "testSuiteName", null, 0,
                1, ExecutionResultGroupDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupDTO_TestSuiteVersionableItemId(), ecorePackage.getEString(),
                "testSuiteVersionableItemId", null, 0, 1, ExecutionResultGroupDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getExecutionResultGroupDTO_TestSuiteSnapshotRevision(), ecorePackage.getEInt(),
                "testSuiteSnapshotRevision", null, 0, 1, ExecutionResultGroupDTO.class, false, false, true, true, false,
                true, false, true);

        // ExecutionResultSummaryDTO repeats result fields as flat attributes; Id and ScriptId are
        // EInt here, while ScriptVersionableItemId stays EString.
        initEClass(executionResultSummaryDTOEClass, ExecutionResultSummaryDTO.class, "ExecutionResultSummaryDTO", false,
                false, true);
        initEAttribute(getExecutionResultSummaryDTO_EndTime(), ecorePackage.getELong(), "endTime", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_ScriptId(), ecorePackage.getEInt(), "scriptId", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_ScriptName(), ecorePackage.getEString(), "scriptName", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_State(), ecorePackage.getEString(), "state", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_StateName(), ecorePackage.getEString(), "stateName", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_TestCaseId(), ecorePackage.getEInt(), "testCaseId", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_TestCaseName(), ecorePackage.getEString(), "testCaseName", null, 0,
                1, ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_TestCaseVersionableItemId(), ecorePackage.getEString(),
                "testCaseVersionableItemId", null, 0, 1, ExecutionResultSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_BuildItemId(), ecorePackage.getEString(), "buildItemId", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_BuildName(), ecorePackage.getEString(), "buildName", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_BuildId(), ecorePackage.getEInt(), "buildId", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_PointsPassed(), ecorePackage.getEInt(), "pointsPassed", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_PointsFailed(), ecorePackage.getEInt(), "pointsFailed", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_PointsAttempted(), ecorePackage.getEInt(), "pointsAttempted", null,
                0, 1, ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_PointsBlocked(), ecorePackage.getEInt(), "pointsBlocked", null, 0,
                1, ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_PointsInconclusive(), ecorePackage.getEInt(), "pointsInconclusive",
                null, 0, 1, ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_EwiName(), ecorePackage.getEString(), "ewiName", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_EwiItemId(), ecorePackage.getEString(), "ewiItemId", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_EwiId(), ecorePackage.getEInt(), "ewiId", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_StartTime(), ecorePackage.getELong(), "startTime", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_ScriptTypeId(), ecorePackage.getEString(), "scriptTypeId", null, 0,
                1, ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_ScriptTypeName(), ecorePackage.getEString(), "scriptTypeName", null,
                0, 1, ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_ScriptVersionableItemId(), ecorePackage.getEString(),
                "scriptVersionableItemId", null, 0, 1, ExecutionResultSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        // Defects, the first reference of this class, is a list of TestArtifactWorkItemDTO, the
        // same type as ExecutionResultDTO.defects.
        initEReference(getExecutionResultSummaryDTO_Defects(), planningRestPackage.getTestArtifactWorkItemDTO(), null,
                "defects", null, 0, -1, ExecutionResultSummaryDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEAttribute(getExecutionResultSummaryDTO_PhaseName(), ecorePackage.getEString(), "phaseName", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, false);
        initEAttribute(getExecutionResultSummaryDTO_TestPlanName(), ecorePackage.getEString(), "testPlanName", null, 0,
                1, ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_TestPlanId(), ecorePackage.getEString(), "testPlanId", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_TestPlanVersionableItemId(), ecorePackage.getEString(),
                "testPlanVersionableItemId", null, 0, 1, ExecutionResultSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_TestCaseWeight(), ecorePackage.getEInt(), "testCaseWeight", null, 0,
                1, ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getExecutionResultSummaryDTO_CustomAttributes(), planningRestPackage.getCustomAttributeValueDTO(),
                null, "customAttributes", null, 0, -1, ExecutionResultSummaryDTO.class, false, false, true, false, true,
                true, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_OwnerName(), ecorePackage.getEString(), "ownerName", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_OwnerUserId(), ecorePackage.getEString(), "ownerUserId", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultSummaryDTO_DocumentState(), ecorePackage.getEString(), "documentState", null,
                0, 1, ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getExecutionResultSummaryDTO_Categories(), planningRestPackage.getCategoryDTO(), null,
                "categories", null, 0, -1, ExecutionResultSummaryDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEAttribute(getExecutionResultSummaryDTO_RequestId(), ecorePackage.getEString(), "requestId", null, 0, 1,
                ExecutionResultSummaryDTO.class, false, false, true, true, false, true, false, true);

        // ExecutionResultStateDTO is the only class whose attributes all carry either an id, a
        // name or a default literal set here.
        initEClass(executionResultStateDTOEClass, ExecutionResultStateDTO.class, "ExecutionResultStateDTO", false,
                false, true);
        initEAttribute(getExecutionResultStateDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                ExecutionResultStateDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultStateDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1,
                ExecutionResultStateDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultStateDTO_Name(), ecorePackage.getEString(), "name", "", 0, 1,
                ExecutionResultStateDTO.class, false, false, true, true, false, true, false, true);
        // Severity defaults to the literal "0" and Visible below to "false".
        initEAttribute(getExecutionResultStateDTO_Severity(), ecorePackage.getEInt(), "severity", "0", 0, 1,
                ExecutionResultStateDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultStateDTO_Visible(), ecorePackage.getEBoolean(), "visible", "false", 0, 1,
                ExecutionResultStateDTO.class, false, false, true, true, false, true, false, true);

        initEClass(executionFrequencyDTOEClass, ExecutionFrequencyDTO.class, "ExecutionFrequencyDTO", false, false,
                true);
        initEAttribute(getExecutionFrequencyDTO_Value(), ecorePackage.getEInt(), "value", null, 0, 1,
                ExecutionFrequencyDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionFrequencyDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                ExecutionFrequencyDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionFrequencyDTO_Literal(), ecorePackage.getEString(), "literal", null, 0, 1,
                ExecutionFrequencyDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionFrequencyDTO_Itemid(), ecorePackage.getEString(), "itemid", null, 0, 1,
                ExecutionFrequencyDTO.class, false, false, true, true, false, true, false, true);

        initEClass(executionElementResultDTOEClass, ExecutionElementResultDTO.class, "ExecutionElementResultDTO", false,
                false, true);
        initEAttribute(getExecutionElementResultDTO_StartTime(), ecorePackage.getELong(), "startTime", null, 0, 1,
                ExecutionElementResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionElementResultDTO_EndTime(), ecorePackage.getELong(), "endTime", null, 0, 1,
                ExecutionElementResultDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getExecutionElementResultDTO_Result(), planningRestPackage.getSimpleExtensionType(), null,
                "result", null, 0, 1, ExecutionElementResultDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(getExecutionElementResultDTO_Attachments(), planningRestPackage.getUIItemDTO(), null,
                "attachments", null, 0, -1, ExecutionElementResultDTO.class, false, false, true, false, true, true,
                true, false, true);
        initEReference(getExecutionElementResultDTO_Properties(), this.getExecutionPropertyDTO(), null, "properties",
                null, 0, -1, ExecutionElementResultDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getExecutionElementResultDTO_ResultStateId(), ecorePackage.getEString(), "resultStateId", null,
                0, 1, ExecutionElementResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionElementResultDTO_ExpectedResult(), ecorePackage.getEString(), "expectedResult", null,
                0, 1, ExecutionElementResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionElementResultDTO_ActualResult(), ecorePackage.getEString(), "actualResult", null, 0,
                1, ExecutionElementResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionElementResultDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                ExecutionElementResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionElementResultDTO_Compare(), ecorePackage.getEString(), "compare", null, 0, 1,
                ExecutionElementResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionElementResultDTO_Comment(), ecorePackage.getEString(), "comment", null, 0, 1,
                ExecutionElementResultDTO.class, false, false, true, true, false, true, false, true);
        // KeywordStepType defaults to the literal "0".
        initEAttribute(getExecutionElementResultDTO_KeywordStepType(), ecorePackage.getEInt(), "keywordStepType", "0",
                0, 1, ExecutionElementResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionElementResultDTO_StepType(), ecorePackage.getEString(), "stepType", null, 0, 1,
                ExecutionElementResultDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getExecutionElementResultDTO_StepAttachments(), planningRestPackage.getUIItemDTO(), null,
                "stepAttachments", null, 0, -1, ExecutionElementResultDTO.class, false, false, true, false, true, true,
                true, false, true);
        // InlineImages is a UUID-typed list, upper bound -1, with unique true and unsettable true,
        // unlike the string lists of ExecutionWorkItemSummaryDTO, which use unique false.
        initEAttribute(getExecutionElementResultDTO_InlineImages(), theRepositoryPackage.getUUID(), "inlineImages",
                null, 0, -1, ExecutionElementResultDTO.class, false, false, true, true, false, true, false, true);

        initEClass(testCaseEWIMapDTOEClass, TestCaseEWIMapDTO.class, "TestCaseEWIMapDTO", false, false, true);
        initEAttribute(getTestCaseEWIMapDTO_TestCaseName(), ecorePackage.getEString(), "testCaseName", null, 0, 1,
                TestCaseEWIMapDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestCaseEWIMapDTO_TestCaseItemId(), ecorePackage.getEString(), "testCaseItemId", null, 0, 1,
                TestCaseEWIMapDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestCaseEWIMapDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, TestCaseEWIMapDTO.class,
                false, false, true, true, false, true, false, true);
        // EwiList holds ExecutionWorkItemDTO entries, the full class rather than the summary.
        initEReference(getTestCaseEWIMapDTO_EwiList(), this.getExecutionWorkItemDTO(), null, "ewiList", null, 0, -1,
                TestCaseEWIMapDTO.class, false, false, true, false, true, true, true, false, true);

        initEClass(executionPropertyDTOEClass, ExecutionPropertyDTO.class, "ExecutionPropertyDTO", false, false, true);
        initEAttribute(getExecutionPropertyDTO_PropertyType(), ecorePackage.getEString(), "propertyType", null, 0, 1,
                ExecutionPropertyDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionPropertyDTO_PropertyName(), ecorePackage.getEString(), "propertyName", null, 0, 1,
                ExecutionPropertyDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionPropertyDTO_PropertyValue(), ecorePackage.getEString(), "propertyValue", null, 0, 1,
                ExecutionPropertyDTO.class, false, false, true, true, false, true, false, true);

        // TestSuiteExecutionRecordDTO's own features; the record fields come from
        // ExecutionRecordDTO.
        initEClass(testSuiteExecutionRecordDTOEClass, TestSuiteExecutionRecordDTO.class, "TestSuiteExecutionRecordDTO",
                false, false, true);
        initEReference(getTestSuiteExecutionRecordDTO_ResultGroups(), this.getExecutionResultGroupDTO(), null,
                "resultGroups", null, 0, -1, TestSuiteExecutionRecordDTO.class, false, false, true, false, true, true,
                true, false, true);
        // WorkItems targets the planning package's TestArtifactWorkItemSummaryDTO, the summary
        // form, while ExecutionWorkItemDTO.workItems uses TestArtifactWorkItemDTO.
        initEReference(getTestSuiteExecutionRecordDTO_WorkItems(),
                planningRestPackage.getTestArtifactWorkItemSummaryDTO(), null, "workItems", null, 0, -1,
                TestSuiteExecutionRecordDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_State(), ecorePackage.getEString(), "state", null, 0, 1,
                TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getTestSuiteExecutionRecordDTO_CurrentResultGroup(), this.getExecutionResultGroupDTO(), null,
                "currentResultGroup", null, 0, 1, TestSuiteExecutionRecordDTO.class, false, false, true, false, true,
                true, true, false, true);
        initEReference(getTestSuiteExecutionRecordDTO_Results(), this.getExecutionResultGroupDTO(), null, "results",
                null, 0, -1, TestSuiteExecutionRecordDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEAttribute(getTestSuiteExecutionRecordDTO_PhaseItemId(), ecorePackage.getEString(), "phaseItemId", null, 0,
                1, TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_PhaseName(), ecorePackage.getEString(), "phaseName", null, 0, 1,
                TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_TestPlanId(), ecorePackage.getEString(), "testPlanId", null, 0, 1,
                TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_TestPlanVersionableItemId(), ecorePackage.getEString(),
                "testPlanVersionableItemId", null, 0, 1, TestSuiteExecutionRecordDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_TestPlanName(), ecorePackage.getEString(), "testPlanName", null,
                0, 1, TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_ConfigId(), ecorePackage.getEString(), "configId", null, 0, 1,
                TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_ConfigName(), ecorePackage.getEString(), "configName", null, 0, 1,
                TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getTestSuiteExecutionRecordDTO_Steps(), planningRestPackage.getSuiteStepDTO(), null, "steps",
                null, 0, -1, TestSuiteExecutionRecordDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEAttribute(getTestSuiteExecutionRecordDTO_TestSuiteVersionableId(), ecorePackage.getEString(),
                "testSuiteVersionableId", null, 0, 1, TestSuiteExecutionRecordDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_TestSuiteId(), ecorePackage.getEString(), "testSuiteId", null, 0,
                1, TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_TestSuiteName(), ecorePackage.getEString(), "testSuiteName", null,
                0, 1, TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_TestSuiteItemId(), ecorePackage.getEString(), "testSuiteItemId",
                null, 0, 1, TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordDTO_TestSuiteState(), ecorePackage.getEString(), "testSuiteState",
                null, 0, 1, TestSuiteExecutionRecordDTO.class, false, false, true, true, false, true, false, true);

        // 27 features for TestSuiteExecutionRecordSummaryDTO, initialized in position order.
        initEClass(testSuiteExecutionRecordSummaryDTOEClass, TestSuiteExecutionRecordSummaryDTO.class,
                "TestSuiteExecutionRecordSummaryDTO", false, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1,
                TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0,
                1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_Modified(), ecorePackage.getEString(), "modified", null, 0,
                1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_OwnerName(), ecorePackage.getEString(), "ownerName", null,
                0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_OwnerUserId(), ecorePackage.getEString(), "ownerUserId",
                null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupId(), ecorePackage.getEInt(),
                "currentResultGroupId", null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupStateName(), ecorePackage.getEString(),
                "currentResultGroupStateName", null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true,
                true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupStateId(), ecorePackage.getEString(),
                "currentResultGroupStateId", null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true,
                true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_PhaseItemId(), ecorePackage.getEString(), "phaseItemId",
                null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_PhaseName(), ecorePackage.getEString(), "phaseName", null,
                0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_TestPlanId(), ecorePackage.getEString(), "testPlanId",
                null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_TestPlanVersionableItemId(), ecorePackage.getEString(),
                "testPlanVersionableItemId", null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true,
                true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_TestPlanName(), ecorePackage.getEString(), "testPlanName",
                null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_ConfigId(), ecorePackage.getEString(), "configId", null, 0,
                1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_ConfigName(), ecorePackage.getEString(), "configName",
                null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1,
                TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_TestSuiteId(), ecorePackage.getEString(), "testSuiteId",
                null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_TestSuiteName(), ecorePackage.getEString(),
                "testSuiteName", null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_TestSuiteVersionableItemId(), ecorePackage.getEString(),
                "testSuiteVersionableItemId", null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true,
                true, false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_TestSuiteItemId(), ecorePackage.getEString(),
                "testSuiteItemId", null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_TestSuiteState(), ecorePackage.getEString(),
                "testSuiteState", null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_SnapshotName(), ecorePackage.getEString(), "snapshotName",
                null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_SnapshotRevision(), ecorePackage.getEInt(),
                "snapshotRevision", null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEReference(getTestSuiteExecutionRecordSummaryDTO_Categories(), planningRestPackage.getCategoryDTO(), null,
                "categories", null, 0, -1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true, false, true,
                true, true, false, true);
        initEAttribute(getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupEndTime(), ecorePackage.getELong(),
                "currentResultGroupEndTime", null, 0, 1, TestSuiteExecutionRecordSummaryDTO.class, false, false, true,
                true, false, true, false, true);

        // 29 features for ExecutionResultGroupSummaryDTO, initialized in position order 0 to 28.
        initEClass(executionResultGroupSummaryDTOEClass, ExecutionResultGroupSummaryDTO.class,
                "ExecutionResultGroupSummaryDTO", false, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1,
                ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_EndTime(), ecorePackage.getELong(), "endTime", null, 0, 1,
                ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_ExternalId(), ecorePackage.getEString(), "externalId", null, 0,
                1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_State(), ecorePackage.getEString(), "state", null, 0, 1,
                ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_StateName(), ecorePackage.getEString(), "stateName", null, 0,
                1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_PointsPassed(), ecorePackage.getEInt(), "pointsPassed", null,
                0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_PointsFailed(), ecorePackage.getEInt(), "pointsFailed", null,
                0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_PointsAttempted(), ecorePackage.getEInt(), "pointsAttempted",
                null, 0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_PointsBlocked(), ecorePackage.getEInt(), "pointsBlocked", null,
                0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_PointsInconclusive(), ecorePackage.getEInt(),
                "pointsInconclusive", null, 0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_PhaseName(), ecorePackage.getEString(), "phaseName", null, 0,
                1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, false);
        initEAttribute(getExecutionResultGroupSummaryDTO_TestPlanName(), ecorePackage.getEString(), "testPlanName",
                null, 0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_TestPlanId(), ecorePackage.getEString(), "testPlanId", null, 0,
                1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getExecutionResultGroupSummaryDTO_CustomAttributes(),
                planningRestPackage.getCustomAttributeValueDTO(), null, "customAttributes", null, 0, -1,
                ExecutionResultGroupSummaryDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_OwnerName(), ecorePackage.getEString(), "ownerName", null, 0,
                1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_OwnerUserId(), ecorePackage.getEString(), "ownerUserId", null,
                0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getExecutionResultGroupSummaryDTO_Categories(), planningRestPackage.getCategoryDTO(), null,
                "categories", null, 0, -1, ExecutionResultGroupSummaryDTO.class, false, false, true, false, true, true,
                true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_DocumentState(), ecorePackage.getEString(), "documentState",
                null, 0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_TestSuiteId(), ecorePackage.getEInt(), "testSuiteId", null, 0,
                1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_TestSuiteName(), ecorePackage.getEString(), "testSuiteName",
                null, 0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_TestSuiteVersionableItemId(), ecorePackage.getEString(),
                "testSuiteVersionableItemId", null, 0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true,
                true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_TestSuiteSnapshotRevision(), ecorePackage.getEInt(),
                "testSuiteSnapshotRevision", null, 0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1,
                ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_BuildId(), ecorePackage.getEInt(), "buildId", null, 0, 1,
                ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_BuildName(), ecorePackage.getEString(), "buildName", null, 0,
                1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionResultGroupSummaryDTO_BuildItemId(), ecorePackage.getEString(), "buildItemId", null,
                0, 1, ExecutionResultGroupSummaryDTO.class, false, false, true, true, false, true, false, true);

        // Seven features for TestExecutionSuiteElementDTO, initialized in position order.
        initEClass(testExecutionSuiteElementDTOEClass, TestExecutionSuiteElementDTO.class,
                "TestExecutionSuiteElementDTO", false, false, true);
        initEAttribute(getTestExecutionSuiteElementDTO_AdapterId(), ecorePackage.getEInt(), "adapterId", null, 0, 1,
                TestExecutionSuiteElementDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getTestExecutionSuiteElementDTO_Workitem(), this.getExecutionWorkItemSummaryDTO(), null,
                "workitem", null, 0, 1, TestExecutionSuiteElementDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(getTestExecutionSuiteElementDTO_Script(), planningRestPackage.getExecutionScriptSummaryDTO(),
                null, "script", null, 0, 1, TestExecutionSuiteElementDTO.class, false, false, true, false, true, true,
                true, false, true);
        initEAttribute(getTestExecutionSuiteElementDTO_HostName(), ecorePackage.getEString(), "hostName", null, 0, 1,
                TestExecutionSuiteElementDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementDTO_Index(), ecorePackage.getEInt(), "index", null, 0, 1,
                TestExecutionSuiteElementDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getTestExecutionSuiteElementDTO_Request(), this.getAdapterRequestDTO(), null, "request", null, 0,
                1, TestExecutionSuiteElementDTO.class, false, false, true, false, true, true, true, false, true);
        // Result here has upper bound -1, a list, while the summary class's Result below is 0..1.
        initEReference(getTestExecutionSuiteElementDTO_Result(), this.getExecutionResultDTO(), null, "result", null, 0,
                -1, TestExecutionSuiteElementDTO.class, false, false, true, false, true, true, true, false, true);

        // Initialization follows position order 0 to 27, including the four features whose getters
        // sit near the top of the file.
        initEClass(testExecutionSuiteElementSummaryDTOEClass, TestExecutionSuiteElementSummaryDTO.class,
                "TestExecutionSuiteElementSummaryDTO", false, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiName(), ecorePackage.getEString(), "ewiName", null, 0,
                1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiId(), ecorePackage.getEInt(), "ewiId", null, 0, 1,
                TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiitemId(), ecorePackage.getEString(), "ewiitemId", null,
                0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiStateId(), ecorePackage.getEString(), "ewiStateId",
                null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiConfigurationItemId(), ecorePackage.getEString(),
                "ewiConfigurationItemId", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true,
                true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiConfigurationName(), ecorePackage.getEString(),
                "ewiConfigurationName", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptName(), ecorePackage.getEString(),
                "ewiDefaultScriptName", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptId(), ecorePackage.getEInt(),
                "ewiDefaultScriptId", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptItemId(), ecorePackage.getEString(),
                "ewiDefaultScriptItemId", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true,
                true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptStateId(), ecorePackage.getEString(),
                "ewiDefaultScriptStateId", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true,
                true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptTypeId(), ecorePackage.getEString(),
                "ewiDefaultScriptTypeId", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true,
                true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_ScriptName(), ecorePackage.getEString(), "scriptName",
                null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_ScriptId(), ecorePackage.getEInt(), "scriptId", null, 0,
                1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_ScriptItemId(), ecorePackage.getEString(), "scriptItemId",
                null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_ScriptStateId(), ecorePackage.getEString(),
                "scriptStateId", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_ScriptTypeId(), ecorePackage.getEString(), "scriptTypeId",
                null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_AdapterId(), ecorePackage.getEInt(), "adapterId", null, 0,
                1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_Index(), ecorePackage.getEInt(), "index", null, 0, 1,
                TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getTestExecutionSuiteElementSummaryDTO_TestCase(), planningRestPackage.getTestCaseDTO(), null,
                "testCase", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, false, true,
                true, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiIsArchived(), ecorePackage.getEBoolean(),
                "ewiIsArchived", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false,
                true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiPlanName(), ecorePackage.getEString(), "ewiPlanName",
                null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiPlanVersionableItemId(), ecorePackage.getEString(),
                "ewiPlanVersionableItemId", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true,
                true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiPhaseName(), ecorePackage.getEString(), "ewiPhaseName",
                null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false,
                true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiPhaseItemId(), ecorePackage.getEString(),
                "ewiPhaseItemId", null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true,
                false, true, false, true);
        // EwiPlanId and EwiWeight, positions 24 and 25, are EInt.
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiPlanId(), ecorePackage.getEInt(), "ewiPlanId", null, 0,
                1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteElementSummaryDTO_EwiWeight(), ecorePackage.getEInt(), "ewiWeight", null, 0,
                1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getTestExecutionSuiteElementSummaryDTO_Request(), this.getAdapterRequestDTO(), null, "request",
                null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(getTestExecutionSuiteElementSummaryDTO_Result(), this.getExecutionResultDTO(), null, "result",
                null, 0, 1, TestExecutionSuiteElementSummaryDTO.class, false, false, true, false, true, true, true,
                false, true);

        // ExecutionTaskDTO: ExecutionRecord, ExecutionRecordType and AdapterSelectionCriteria have
        // lower bound 1 and are required.
        initEClass(executionTaskDTOEClass, ExecutionTaskDTO.class, "ExecutionTaskDTO", false, false, true);
        initEReference(getExecutionTaskDTO_Originator(), workItemRestPackage.getContributorDTO(), null, "originator",
                null, 0, 1, ExecutionTaskDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getExecutionTaskDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                ExecutionTaskDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionTaskDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, ExecutionTaskDTO.class,
                false, false, true, true, false, true, false, true);
        // A required single reference to the abstract ExecutionRecordDTO, so in this package it is
        // filled by one of its three subclasses.
        initEReference(getExecutionTaskDTO_ExecutionRecord(), this.getExecutionRecordDTO(), null, "executionRecord",
                null, 1, 1, ExecutionTaskDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getExecutionTaskDTO_ExecutionRecordType(), ecorePackage.getEString(), "executionRecordType",
                null, 1, 1, ExecutionTaskDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionTaskDTO_AdapterSelectionCriteria(), ecorePackage.getEString(),
                "adapterSelectionCriteria", null, 1, 1, ExecutionTaskDTO.class, false, false, true, true, false, true,
                false, true);
        initEReference(getExecutionTaskDTO_Adapters(), this.getToolAdapterDTO(), null, "adapters", null, 0, -1,
                ExecutionTaskDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getExecutionTaskDTO_Scripts(), planningRestPackage.getExecutionScriptSummaryDTO(), null,
                "scripts", null, 0, -1, ExecutionTaskDTO.class, false, false, true, false, true, true, true, false,
                true);

        // DefectsMapDTO: two lists of TestArtifactWorkItemDTO, then three attributes.
        initEClass(defectsMapDTOEClass, DefectsMapDTO.class, "DefectsMapDTO", false, false, true);
        initEReference(getDefectsMapDTO_DefectsByTestCase(), planningRestPackage.getTestArtifactWorkItemDTO(), null,
                "defectsByTestCase", null, 0, -1, DefectsMapDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEReference(getDefectsMapDTO_DefectsByTestScript(), planningRestPackage.getTestArtifactWorkItemDTO(), null,
                "defectsByTestScript", null, 0, -1, DefectsMapDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEAttribute(getDefectsMapDTO_EsiItemId(), ecorePackage.getEString(), "esiItemId", null, 0, 1,
                DefectsMapDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getDefectsMapDTO_EwiId(), ecorePackage.getEInt(), "ewiId", null, 0, 1, DefectsMapDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(getDefectsMapDTO_EwiName(), ecorePackage.getEString(), "ewiName", null, 0, 1,
                DefectsMapDTO.class, false, false, true, true, false, true, false, true);

        // The two true flags make ExecutionRecordDTO abstract and an interface; it is used only as
        // a supertype.
        initEClass(executionRecordDTOEClass, ExecutionRecordDTO.class, "ExecutionRecordDTO", true, true, true);
        // Here the unsettable flag is false for every feature of this class, references and
        // attributes alike, unlike the features of the other classes.
        initEReference(getExecutionRecordDTO_Originator(), workItemRestPackage.getContributorDTO(), null, "originator",
                null, 0, 1, ExecutionRecordDTO.class, false, false, true, false, true, false, true, false, true);
        initEReference(getExecutionRecordDTO_Owner(), workItemRestPackage.getContributorDTO(), null, "owner", null, 0,
                1, ExecutionRecordDTO.class, false, false, true, false, true, false, true, false, true);
        initEAttribute(getExecutionRecordDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1,
                ExecutionRecordDTO.class, false, false, true, false, false, true, false, true);
        initEAttribute(getExecutionRecordDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1,
                ExecutionRecordDTO.class, false, false, true, false, false, true, false, true);
        initEAttribute(getExecutionRecordDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1,
                ExecutionRecordDTO.class, false, false, true, false, false, true, false, true);
        initEAttribute(getExecutionRecordDTO_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1,
                ExecutionRecordDTO.class, false, false, true, false, false, true, false, true);
        initEAttribute(getExecutionRecordDTO_Archived(), ecorePackage.getEBoolean(), "archived", null, 0, 1,
                ExecutionRecordDTO.class, false, false, true, false, false, true, false, true);
        initEAttribute(getExecutionRecordDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                ExecutionRecordDTO.class, false, false, true, false, false, true, false, true);
        // Lower bound 1: ProjectArea is required here too.
        initEReference(getExecutionRecordDTO_ProjectArea(), teamProcessRestPackage.getProjectAreaDTO(), null,
                "projectArea", null, 1, 1, ExecutionRecordDTO.class, false, false, true, false, true, false, true,
                false, true);
        initEReference(getExecutionRecordDTO_TestPlan(), planningRestPackage.getTestPlanDTO(), null, "testPlan", null,
                0, 1, ExecutionRecordDTO.class, false, false, true, false, true, false, true, false, true);
        // Phase targets TestPhaseDTO from the process package, fetched by its own namespace URI.
        initEReference(getExecutionRecordDTO_Phase(), theProcessPackage.getTestPhaseDTO(), null, "phase", null, 0, 1,
                ExecutionRecordDTO.class, false, false, true, false, true, false, true, false, true);
        initEReference(getExecutionRecordDTO_Categories(), planningRestPackage.getCategoryDTO(), null, "categories",
                null, 0, -1, ExecutionRecordDTO.class, false, false, true, false, true, false, true, false, true);
        initEAttribute(getExecutionRecordDTO_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1,
                ExecutionRecordDTO.class, false, false, true, false, false, true, false, true);

        // ExecutionTaskResultDTO has three attributes; ExecutionRecordType is required.
        initEClass(executionTaskResultDTOEClass, ExecutionTaskResultDTO.class, "ExecutionTaskResultDTO", false, false,
                true);
        initEAttribute(getExecutionTaskResultDTO_Executable(), ecorePackage.getEString(), "executable", null, 0, 1,
                ExecutionTaskResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionTaskResultDTO_Machine(), ecorePackage.getEString(), "machine", null, 0, 1,
                ExecutionTaskResultDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionTaskResultDTO_ExecutionRecordType(), ecorePackage.getEString(),
                "executionRecordType", null, 1, 1, ExecutionTaskResultDTO.class, false, false, true, true, false, true,
                false, true);

        // ToolAdapterDTO: Id is EString, while Uuid below is typed UUID.
        initEClass(toolAdapterDTOEClass, ToolAdapterDTO.class, "ToolAdapterDTO", false, false, true);
        initEAttribute(getToolAdapterDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, ToolAdapterDTO.class, false,
                false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_Uuid(), theRepositoryPackage.getUUID(), "uuid", null, 0, 1,
                ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ToolAdapterDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_HostName(), ecorePackage.getEString(), "hostName", null, 0, 1,
                ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_PollingInterval(), ecorePackage.getELong(), "pollingInterval", null, 0, 1,
                ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_LastHeartBeat(), ecorePackage.getELong(), "lastHeartBeat", null, 0, 1,
                ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_Busy(), ecorePackage.getEBoolean(), "busy", null, 0, 1, ToolAdapterDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1,
                ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getToolAdapterDTO_Creator(), workItemRestPackage.getContributorDTO(), null, "creator", null, 0,
                1, ToolAdapterDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getToolAdapterDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1,
                ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        // Containment true and resolve proxies false: the InstructionFacade objects are contained
        // in the adapter DTO.
        initEReference(getToolAdapterDTO_Instructions(), theExecutionPackage.getInstructionFacade(), null,
                "instructions", null, 0, -1, ToolAdapterDTO.class, false, false, true, true, false, true, true, false,
                true);
        initEReference(getToolAdapterDTO_Machine(), this.getMachineDTO(), null, "machine", null, 0, 1,
                ToolAdapterDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getToolAdapterDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_RequestsInQueue(), ecorePackage.getEInt(), "requestsInQueue", null, 0, 1,
                ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_ServerTime(), ecorePackage.getELong(), "serverTime", null, 0, 1,
                ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getToolAdapterDTO_AdapterType(), planningRestPackage.getExecutionScriptType(), null,
                "adapterType", null, 0, 1, ToolAdapterDTO.class, false, false, true, false, true, true, true, false,
                true);
        // Typed by this package's AdapterHealth enum, which is created earlier in
        // createPackageContents; its literals are only added at the end of this method.
        initEAttribute(getToolAdapterDTO_Health(), this.getAdapterHealth(), "health", null, 0, 1, ToolAdapterDTO.class,
                false, false, true, true, false, true, false, true);

        // AdapterRequestDTO: 43 features, initialized in position order.
        initEClass(adapterRequestDTOEClass, AdapterRequestDTO.class, "AdapterRequestDTO", false, false, true);
        initEAttribute(getAdapterRequestDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, AdapterRequestDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_SelectedAdapterId(), theRepositoryPackage.getUUID(), "selectedAdapterId",
                null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_Progress(), ecorePackage.getEInt(), "progress", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_SuiteProgress(), ecorePackage.getEInt(), "suiteProgress", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getAdapterRequestDTO_Response(), this.getAdapterResponseDTO(), null, "response", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, false, true, true, true, false, true);
        // PropertiesMap and AdapterResponseDTO.properties use the planning package's
        // ExecutionPropertyDTO, not this package's class of the same name.
        initEReference(getAdapterRequestDTO_PropertiesMap(), planningRestPackage.getExecutionPropertyDTO(), null,
                "propertiesMap", null, 0, -1, AdapterRequestDTO.class, false, false, true, false, true, true, true,
                false, true);
        initEAttribute(getAdapterRequestDTO_RequestType(), ecorePackage.getEString(), "requestType", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getAdapterRequestDTO_Creator(), workItemRestPackage.getContributorDTO(), null, "creator", null,
                0, 1, AdapterRequestDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getAdapterRequestDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_Taken(), ecorePackage.getEBoolean(), "taken", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ResourceSharePrefix(), ecorePackage.getEString(), "resourceSharePrefix",
                null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ResourceRelativePath(), ecorePackage.getEString(), "resourceRelativePath",
                null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ResourceFullPath(), ecorePackage.getEString(), "resourceFullPath", null, 0,
                1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ManagedByAdapter(), ecorePackage.getEBoolean(), "managedByAdapter", null, 0,
                1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getAdapterRequestDTO_State(), planningRestPackage.getSimpleExtensionType(), null, "state", null,
                0, 1, AdapterRequestDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getAdapterRequestDTO_EwiItemId(), ecorePackage.getEString(), "ewiItemId", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_TestCaseName(), ecorePackage.getEString(), "testCaseName", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_TestPlan(), ecorePackage.getEString(), "testPlan", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_TestPhase(), ecorePackage.getEString(), "testPhase", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_TerName(), ecorePackage.getEString(), "terName", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_TserName(), ecorePackage.getEString(), "tserName", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ResultItemId(), ecorePackage.getEString(), "resultItemId", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ResultResultStateName(), ecorePackage.getEString(), "resultResultStateName",
                null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ResultResultStateId(), ecorePackage.getEString(), "resultResultStateId",
                null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_TserItemId(), ecorePackage.getEString(), "tserItemId", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ResultGroupId(), ecorePackage.getEInt(), "resultGroupId", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        // ResultGroupItemId through ConfigId are initialized in position order 27 to 31, between
        // ResultGroupId and ScriptItemId, though their getters come last among the class's
        // getters.
        initEAttribute(getAdapterRequestDTO_ResultGroupItemId(), ecorePackage.getEString(), "resultGroupItemId", null,
                0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ResultGroupStateId(), ecorePackage.getEString(), "resultGroupStateId", null,
                0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_SuiteElementIndex(), ecorePackage.getEInt(), "suiteElementIndex", null, 0,
                1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_Configuration(), ecorePackage.getEString(), "configuration", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ConfigId(), ecorePackage.getEString(), "configId", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ScriptItemId(), ecorePackage.getEString(), "scriptItemId", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ScriptType(), ecorePackage.getEString(), "scriptType", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ScriptId(), ecorePackage.getEInt(), "scriptId", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ScriptName(), ecorePackage.getEString(), "scriptName", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ScriptTypeName(), ecorePackage.getEString(), "scriptTypeName", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ScriptRevision(), ecorePackage.getEString(), "scriptRevision", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ScriptSnapshotName(), ecorePackage.getEString(), "scriptSnapshotName", null,
                0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_Machine(), ecorePackage.getEString(), "machine", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_Index(), ecorePackage.getEInt(), "index", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getAdapterRequestDTO_VariableMap(), planningRestPackage.getVariableMapEntryDTO(), null,
                "variableMap", null, 0, -1, AdapterRequestDTO.class, false, false, true, false, true, true, true, false,
                true);
        initEAttribute(getAdapterRequestDTO_HaltOnFailure(), ecorePackage.getEBoolean(), "haltOnFailure", null, 0, 1,
                AdapterRequestDTO.class, false, false, true, true, false, true, false, true);

        // ResourceInfoDTO: seven features, with the self-containing ChildResource at position 3.
        initEClass(resourceInfoDTOEClass, ResourceInfoDTO.class, "ResourceInfoDTO", false, false, true);
        initEAttribute(getResourceInfoDTO_ResourceName(), ecorePackage.getEString(), "resourceName", null, 0, 1,
                ResourceInfoDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getResourceInfoDTO_ResourceType(), ecorePackage.getEString(), "resourceType", null, 0, 1,
                ResourceInfoDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getResourceInfoDTO_ResourceIcon(), ecorePackage.getEString(), "resourceIcon", null, 0, 1,
                ResourceInfoDTO.class, false, false, true, true, false, true, false, true);
        // Containment with upper bound -1 and its own class as target: each ResourceInfoDTO owns a
        // list of child ResourceInfoDTO objects.
        initEReference(getResourceInfoDTO_ChildResource(), this.getResourceInfoDTO(), null, "childResource", null, 0,
                -1, ResourceInfoDTO.class, false, false, true, true, false, true, true, false, true);
        initEAttribute(getResourceInfoDTO_ResourceURN(), ecorePackage.getEString(), "resourceURN", null, 0, 1,
                ResourceInfoDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getResourceInfoDTO_RelativePath(), ecorePackage.getEString(), "relativePath", null, 0, 1,
                ResourceInfoDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getResourceInfoDTO_SharePrefix(), ecorePackage.getEString(), "sharePrefix", null, 0, 1,
                ResourceInfoDTO.class, false, false, true, true, false, true, false, true);

        // AdapterResponseDTO: one attribute and two lists.
        initEClass(adapterResponseDTOEClass, AdapterResponseDTO.class, "AdapterResponseDTO", false, false, true);
        initEAttribute(getAdapterResponseDTO_Data(), ecorePackage.getEString(), "data", null, 0, 1,
                AdapterResponseDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getAdapterResponseDTO_Messages(), this.getMessageDTO(), null, "messages", null, 0, -1,
                AdapterResponseDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getAdapterResponseDTO_Properties(), planningRestPackage.getExecutionPropertyDTO(), null,
                "properties", null, 0, -1, AdapterResponseDTO.class, false, false, true, false, true, true, true, false,
                true);

        // MessageDTO: two attributes.
        initEClass(messageDTOEClass, MessageDTO.class, "MessageDTO", false, false, true);
        initEAttribute(getMessageDTO_Message(), ecorePackage.getEString(), "message", null, 0, 1, MessageDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(getMessageDTO_StatusCode(), ecorePackage.getEInt(), "statusCode", null, 0, 1, MessageDTO.class,
                false, false, true, true, false, true, false, true);

        // MachineDTO: six attributes.
        initEClass(machineDTOEClass, MachineDTO.class, "MachineDTO", false, false, true);
        initEAttribute(getMachineDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, MachineDTO.class, false,
                false, true, true, false, true, false, true);
        initEAttribute(getMachineDTO_PrimarymacAddress(), ecorePackage.getEString(), "primarymacAddress", null, 0, 1,
                MachineDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getMachineDTO_IpAddress(), ecorePackage.getEString(), "ipAddress", null, 0, 1, MachineDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(getMachineDTO_Fqdn(), ecorePackage.getEString(), "fqdn", null, 0, 1, MachineDTO.class, false,
                false, true, true, false, true, false, true);
        initEAttribute(getMachineDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, MachineDTO.class, false,
                false, true, true, false, true, false, true);
        initEAttribute(getMachineDTO_Visibility(), ecorePackage.getEInt(), "visibility", null, 0, 1, MachineDTO.class,
                false, false, true, true, false, true, false, true);

        // ExecutionDTO: RequestId EInt, ResultItemId typed UUID, Result a single
        // ExecutionResultDTO.
        initEClass(executionDTOEClass, ExecutionDTO.class, "ExecutionDTO", false, false, true);
        initEAttribute(getExecutionDTO_RequestId(), ecorePackage.getEInt(), "requestId", null, 0, 1, ExecutionDTO.class,
                false, false, true, true, false, true, false, true);
        initEAttribute(getExecutionDTO_ResultItemId(), theRepositoryPackage.getUUID(), "resultItemId", null, 0, 1,
                ExecutionDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getExecutionDTO_Result(), this.getExecutionResultDTO(), null, "result", null, 0, 1,
                ExecutionDTO.class, false, false, true, false, true, true, true, false, true);

        // TestExecutionSuiteDTO's own ten features.
        initEClass(testExecutionSuiteDTOEClass, TestExecutionSuiteDTO.class, "TestExecutionSuiteDTO", false, false, true);
        initEReference(getTestExecutionSuiteDTO_ResultGroups(), this.getExecutionResultGroupDTO(), null, "resultGroups", null, 0, -1, TestExecutionSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getTestExecutionSuiteDTO_Elements(), this.getTestExecutionSuiteElementSummaryDTO(), null, "elements", null, 0, -1, TestExecutionSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getTestExecutionSuiteDTO_Sections(), planningRestPackage.getSectionDTO(), null, "sections", null, 0, -1, TestExecutionSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getTestExecutionSuiteDTO_WorkItems(), planningRestPackage.getTestArtifactWorkItemSummaryDTO(), null, "workItems", null, 0, -1, TestExecutionSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getTestExecutionSuiteDTO_State(), ecorePackage.getEString(), "state", null, 0, 1, TestExecutionSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1, TestExecutionSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1, TestExecutionSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getTestExecutionSuiteDTO_CurrentResultGroup(), this.getExecutionResultGroupDTO(), null, "currentResultGroup", null, 0, 1, TestExecutionSuiteDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getTestExecutionSuiteDTO_SequentialExecution(), ecorePackage.getEBoolean(), "sequentialExecution", null, 0, 1, TestExecutionSuiteDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getTestExecutionSuiteDTO_SnapshotInfo(), planningRestPackage.getSnapshotInfo(), null, "snapshotInfo", null, 0, 1, TestExecutionSuiteDTO.class, false, false, true, false, true, true, true, false, true);

        // TestExecutionSuiteSummaryDTO: seventeen features.
        initEClass(testExecutionSuiteSummaryDTOEClass, TestExecutionSuiteSummaryDTO.class, "TestExecutionSuiteSummaryDTO", false, false, true);
        initEAttribute(getTestExecutionSuiteSummaryDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, TestExecutionSuiteSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteSummaryDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, TestExecutionSuiteSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteSummaryDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, TestExecutionSuiteSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteSummaryDTO_State(), ecorePackage.getEString(), "state", null, 0, 1, TestExecutionSuiteSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteSummaryDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1, TestExecutionSuiteSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteSummaryDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1, TestExecutionSuiteSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteSummaryDTO_OwnerName(), ecorePackage.getEString(), "ownerName", null, 0, 1, TestExecutionSuiteSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteSummaryDTO_CurrentResultGroupId(), ecorePackage.getEInt(), "currentResultGroupId", null, 0, 1, TestExecutionSuiteSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteSummaryDTO_CurrentResultGroupStateName(), ecorePackage.getEString(), "currentResultGroupStateName", null, 0, 1, TestExecutionSuiteSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteSummaryDTO_SnapshotInfoRevision(), ecorePackage.getEInt(), "snapshotInfoRevision", null, 0, 1, TestExecutionSuiteSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteSummaryDTO_SnapshotInfoName(), ecorePackage.getEString(), "snapshotInfoName", null, 0, 1, TestExecutionSuiteSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteSummaryDTO_PhaseItemId(), ecorePackage.getEString(), "phaseItemId", null, 0, 1, TestExecutionSuiteSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteSummaryDTO_PhaseName(), ecorePackage.getEString(), "phaseName", null, 0, 1, TestExecutionSuiteSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteSummaryDTO_TestPlanId(), ecorePackage.getEString(), "testPlanId", null, 0, 1, TestExecutionSuiteSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteSummaryDTO_TestPlanVersionableItemId(), ecorePackage.getEString(), "testPlanVersionableItemId", null, 0, 1, TestExecutionSuiteSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getTestExecutionSuiteSummaryDTO_TestPlanName(), ecorePackage.getEString(), "testPlanName", null, 0, 1, TestExecutionSuiteSummaryDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getTestExecutionSuiteSummaryDTO_Categories(), planningRestPackage.getCategoryDTO(), null, "categories", null, 0, -1, TestExecutionSuiteSummaryDTO.class, false, false, true, false, true, true, true, false, true);

        // Binds the enum to AdapterHealth.class; the literals are added in the order GREEN,
        // YELLOW, RED, which is their order in getELiterals().
        initEEnum(adapterHealthEEnum, AdapterHealth.class, "AdapterHealth");
        addEEnumLiteral(adapterHealthEEnum, AdapterHealth.GREEN_LITERAL);
        addEEnumLiteral(adapterHealthEEnum, AdapterHealth.YELLOW_LITERAL);
        addEEnumLiteral(adapterHealthEEnum, AdapterHealth.RED_LITERAL);

        // createResource places the package in a resource whose URI is the namespace URI.
        createResource("com.ibm.rqm.execution.rest.dto");

        // Annotations come last, after every class is created and initialized.
        createTeamPackageAnnotations();
        createComAnnotations();
    }

	/**
	 * Create the annotations that apply to the package itself.
	 */
	protected void createTeamPackageAnnotations() {
		// Source key of the package-level annotation.
		String source = "teamPackage"; //$NON-NLS-1$
		// The details array alternates keys and values: clientBasePackage, clientPackageSuffix and
		// version, each followed by its value.
		String[] details = new String[] { "clientBasePackage", "com.ibm.rqm.execution.common.web", //$NON-NLS-1$ //$NON-NLS-2$
				"clientPackageSuffix", "dto", "version", null };
		// Attaches the annotation to the package itself.
		addAnnotation(this, source, details);
	}

	/**
	 * Create the annotations that apply to an individual class.
	 */
	protected void createComAnnotations() {
		// Each listed class gets an annotation under this source with an empty details array, so
		// the marker is the annotation's presence alone.
		String source = "com.ibm.team.codegen.helperTypeMarker"; //$NON-NLS-1$
		addAnnotation(executionWorkItemSummaryDTOEClass, source, new String[] {});
		addAnnotation(executionWorkItemDTOEClass, source, new String[] {});
		addAnnotation(abstractResultDTOEClass, source, new String[] {});
		addAnnotation(executionResultDTOEClass, source, new String[] {});
		addAnnotation(executionResultGroupDTOEClass, source, new String[] {});
		addAnnotation(executionResultSummaryDTOEClass, source, new String[] {});
		addAnnotation(executionResultStateDTOEClass, source, new String[] {});
		addAnnotation(executionFrequencyDTOEClass, source, new String[] {});
		addAnnotation(executionElementResultDTOEClass, source, new String[] {});
		addAnnotation(testCaseEWIMapDTOEClass, source, new String[] {});
		addAnnotation(executionPropertyDTOEClass, source, new String[] {});
		addAnnotation(testSuiteExecutionRecordDTOEClass, source, new String[] {});
		addAnnotation(testSuiteExecutionRecordSummaryDTOEClass, source, new String[] {});
		addAnnotation(executionResultGroupSummaryDTOEClass, source, new String[] {});
		addAnnotation(testExecutionSuiteElementDTOEClass, source, new String[] {});
		addAnnotation(testExecutionSuiteElementSummaryDTOEClass, source, new String[] {});
		addAnnotation(executionTaskDTOEClass, source, new String[] {});
		addAnnotation(defectsMapDTOEClass, source, new String[] {});
		addAnnotation(executionTaskResultDTOEClass, source, new String[] {});
		addAnnotation(toolAdapterDTOEClass, source, new String[] {});
		addAnnotation(adapterRequestDTOEClass, source, new String[] {});
		addAnnotation(resourceInfoDTOEClass, source, new String[] {});
		addAnnotation(adapterResponseDTOEClass, source, new String[] {});
		addAnnotation(messageDTOEClass, source, new String[] {});
		addAnnotation(machineDTOEClass, source, new String[] {});
		// 26 classes are marked; ExecutionRecordDTO, TestExecutionSuiteDTO and
		// TestExecutionSuiteSummaryDTO are not in the list and get no marker here.
		addAnnotation(executionDTOEClass, source, new String[] {});
	}
}
