/*
 * Holds one summary record as an EMF model object with 28 features: 17 string attributes, 7 int
 * attributes, one boolean and three object references, each with get, set, unset and isSet
 * methods. Every feature is unsettable, so besides its value it owns a bit in the shared int
 * ALL_FLAGS that records whether it has been set, and the boolean's value lives in a further bit
 * of that same int. Setters and unsetters update the value and the bit, then send an EMF
 * notification when eNotificationRequired() reports listeners. The reflective eGet, eSet, eUnset
 * and eIsSet turn an EMF feature ID into a local number by subtracting EOFFSET_CORRECTION and
 * dispatch to the typed methods, handing unknown IDs to the superclass. Reference getters resolve
 * proxies lazily, and toString prints only the attributes, marking unset ones.
 */
package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A representation of the model object
 * '<em><b>Test Execution Suite Element Summary DTO</b></em>'. <!--
 * begin-user-doc --> <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getEwiName
 * <em>Ewi Name</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getEwiId
 * <em>Ewi Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getEwiitemId
 * <em>Ewiitem Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getEwiStateId
 * <em>Ewi State Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getEwiConfigurationItemId
 * <em>Ewi Configuration Item Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getEwiConfigurationName
 * <em>Ewi Configuration Name</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getEwiDefaultScriptName
 * <em>Ewi Default Script Name</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getEwiDefaultScriptId
 * <em>Ewi Default Script Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getEwiDefaultScriptItemId
 * <em>Ewi Default Script Item Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getEwiDefaultScriptStateId
 * <em>Ewi Default Script State Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getEwiDefaultScriptTypeId
 * <em>Ewi Default Script Type Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getScriptName
 * <em>Script Name</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getScriptId
 * <em>Script Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getScriptItemId
 * <em>Script Item Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getScriptStateId
 * <em>Script State Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getScriptTypeId
 * <em>Script Type Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getAdapterId
 * <em>Adapter Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getIndex
 * <em>Index</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getTestCase
 * <em>Test Case</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#isEwiIsArchived
 * <em>Ewi Is Archived</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getEwiPlanName
 * <em>Ewi Plan Name</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getEwiPlanVersionableItemId
 * <em>Ewi Plan Versionable Item Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getEwiPhaseName
 * <em>Ewi Phase Name</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getEwiPhaseItemId
 * <em>Ewi Phase Item Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getEwiPlanId
 * <em>Ewi Plan Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getEwiWeight
 * <em>Ewi Weight</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getRequest
 * <em>Request</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteElementSummaryDTOImpl#getResult
 * <em>Result</em>}</li>
 * </ul>
 * 
 */
public class TestExecutionSuiteElementSummaryDTOImpl extends
		HelperImpl implements TestExecutionSuiteElementSummaryDTO {
	/**
	 * The default value of the '{@link #getEwiName() <em>Ewi Name</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getEwiName()
	 * @ordered
	 */
	protected static final String EWI_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEwiName() <em>Ewi Name</em>}'
	 * attribute.
	 * 
	 * @see #getEwiName()
	 */
	protected String ewiName = EWI_NAME_EDEFAULT;

	/**
	 * The flag representing whether the EwiName attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int EWI_NAME_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getEwiId() <em>Ewi Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getEwiId()
	 * @ordered
	 */
	protected static final int EWI_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getEwiId() <em>Ewi Id</em>}' attribute.
	 * 
	 * @see #getEwiId()
	 */
	protected int ewiId = EWI_ID_EDEFAULT;

	/**
	 * The flag representing whether the EwiId attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int EWI_ID_ESETFLAG = 1 << 2;

	/**
	 * The default value of the '{@link #getEwiitemId() <em>Ewiitem Id</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getEwiitemId()
	 * @ordered
	 */
	protected static final String EWIITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEwiitemId() <em>Ewiitem Id</em>}'
	 * attribute.
	 * 
	 * @see #getEwiitemId()
	 */
	protected String ewiitemId = EWIITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the EwiitemId attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int EWIITEM_ID_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #getEwiStateId() <em>Ewi State Id</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getEwiStateId()
	 * @ordered
	 */
	protected static final String EWI_STATE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEwiStateId() <em>Ewi State Id</em>}'
	 * attribute.
	 * 
	 * @see #getEwiStateId()
	 */
	protected String ewiStateId = EWI_STATE_ID_EDEFAULT;

	/**
	 * The flag representing whether the EwiStateId attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int EWI_STATE_ID_ESETFLAG = 1 << 4;

	/**
	 * The default value of the '{@link #getEwiConfigurationItemId()
	 * <em>Ewi Configuration Item Id</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getEwiConfigurationItemId()
	 * @ordered
	 */
	protected static final String EWI_CONFIGURATION_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEwiConfigurationItemId()
	 * <em>Ewi Configuration Item Id</em>}' attribute.
	 * 
	 * @see #getEwiConfigurationItemId()
	 */
	protected String ewiConfigurationItemId = EWI_CONFIGURATION_ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the EwiConfigurationItemId attribute has
	 * been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int EWI_CONFIGURATION_ITEM_ID_ESETFLAG = 1 << 5;

	/**
	 * The default value of the '{@link #getEwiConfigurationName()
	 * <em>Ewi Configuration Name</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getEwiConfigurationName()
	 * @ordered
	 */
	protected static final String EWI_CONFIGURATION_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEwiConfigurationName()
	 * <em>Ewi Configuration Name</em>}' attribute.
	 * 
	 * @see #getEwiConfigurationName()
	 */
	protected String ewiConfigurationName = EWI_CONFIGURATION_NAME_EDEFAULT;

	/**
	 * The flag representing whether the EwiConfigurationName attribute has been
	 * set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int EWI_CONFIGURATION_NAME_ESETFLAG = 1 << 6;

	/**
	 * The default value of the '{@link #getEwiDefaultScriptName()
	 * <em>Ewi Default Script Name</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getEwiDefaultScriptName()
	 * @ordered
	 */
	protected static final String EWI_DEFAULT_SCRIPT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEwiDefaultScriptName()
	 * <em>Ewi Default Script Name</em>}' attribute.
	 * 
	 * @see #getEwiDefaultScriptName()
	 */
	protected String ewiDefaultScriptName = EWI_DEFAULT_SCRIPT_NAME_EDEFAULT;

	/**
	 * The flag representing whether the EwiDefaultScriptName attribute has been
	 * set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int EWI_DEFAULT_SCRIPT_NAME_ESETFLAG = 1 << 7;

	/**
	 * The default value of the '{@link #getEwiDefaultScriptId()
	 * <em>Ewi Default Script Id</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getEwiDefaultScriptId()
	 * @ordered
	 */
	protected static final int EWI_DEFAULT_SCRIPT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getEwiDefaultScriptId()
	 * <em>Ewi Default Script Id</em>}' attribute.
	 * 
	 * @see #getEwiDefaultScriptId()
	 */
	protected int ewiDefaultScriptId = EWI_DEFAULT_SCRIPT_ID_EDEFAULT;

	/**
	 * The flag representing whether the EwiDefaultScriptId attribute has been
	 * set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int EWI_DEFAULT_SCRIPT_ID_ESETFLAG = 1 << 8;

	/**
	 * The default value of the '{@link #getEwiDefaultScriptItemId()
	 * <em>Ewi Default Script Item Id</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getEwiDefaultScriptItemId()
	 * @ordered
	 */
	protected static final String EWI_DEFAULT_SCRIPT_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEwiDefaultScriptItemId()
	 * <em>Ewi Default Script Item Id</em>}' attribute.
	 * 
	 * @see #getEwiDefaultScriptItemId()
	 */
	protected String ewiDefaultScriptItemId = EWI_DEFAULT_SCRIPT_ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the EwiDefaultScriptItemId attribute has
	 * been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int EWI_DEFAULT_SCRIPT_ITEM_ID_ESETFLAG = 1 << 9;

	/**
	 * The default value of the '{@link #getEwiDefaultScriptStateId()
	 * <em>Ewi Default Script State Id</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getEwiDefaultScriptStateId()
	 * @ordered
	 */
	protected static final String EWI_DEFAULT_SCRIPT_STATE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEwiDefaultScriptStateId()
	 * <em>Ewi Default Script State Id</em>}' attribute.
	 * 
	 * @see #getEwiDefaultScriptStateId()
	 */
	protected String ewiDefaultScriptStateId = EWI_DEFAULT_SCRIPT_STATE_ID_EDEFAULT;

	/**
	 * The flag representing whether the EwiDefaultScriptStateId attribute has
	 * been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int EWI_DEFAULT_SCRIPT_STATE_ID_ESETFLAG = 1 << 10;

	/**
	 * The default value of the '{@link #getEwiDefaultScriptTypeId()
	 * <em>Ewi Default Script Type Id</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getEwiDefaultScriptTypeId()
	 * @ordered
	 */
	protected static final String EWI_DEFAULT_SCRIPT_TYPE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEwiDefaultScriptTypeId()
	 * <em>Ewi Default Script Type Id</em>}' attribute.
	 * 
	 * @see #getEwiDefaultScriptTypeId()
	 */
	protected String ewiDefaultScriptTypeId = EWI_DEFAULT_SCRIPT_TYPE_ID_EDEFAULT;

	/**
	 * The flag representing whether the EwiDefaultScriptTypeId attribute has
	 * been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int EWI_DEFAULT_SCRIPT_TYPE_ID_ESETFLAG = 1 << 11;

	/**
	 * The default value of the '{@link #getScriptName() <em>Script Name</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getScriptName()
	 * @ordered
	 */
	protected static final String SCRIPT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getScriptName() <em>Script Name</em>}'
	 * attribute.
	 * 
	 * @see #getScriptName()
	 */
	protected String scriptName = SCRIPT_NAME_EDEFAULT;

	/**
	 * The flag representing whether the ScriptName attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int SCRIPT_NAME_ESETFLAG = 1 << 12;

	/**
	 * The default value of the '{@link #getScriptId() <em>Script Id</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getScriptId()
	 * @ordered
	 */
	protected static final int SCRIPT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getScriptId() <em>Script Id</em>}'
	 * attribute.
	 * 
	 * @see #getScriptId()
	 */
	protected int scriptId = SCRIPT_ID_EDEFAULT;

	/**
	 * The flag representing whether the ScriptId attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int SCRIPT_ID_ESETFLAG = 1 << 13;

	/**
	 * The default value of the '{@link #getScriptItemId() <em>Script Item Id</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getScriptItemId()
	 * @ordered
	 */
	protected static final String SCRIPT_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getScriptItemId() <em>Script Item Id</em>}'
	 * attribute.
	 * 
	 * @see #getScriptItemId()
	 */
	protected String scriptItemId = SCRIPT_ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the ScriptItemId attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int SCRIPT_ITEM_ID_ESETFLAG = 1 << 14;

	/**
	 * The default value of the '{@link #getScriptStateId()
	 * <em>Script State Id</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getScriptStateId()
	 * @ordered
	 */
	protected static final String SCRIPT_STATE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getScriptStateId()
	 * <em>Script State Id</em>}' attribute.
	 * 
	 * @see #getScriptStateId()
	 */
	protected String scriptStateId = SCRIPT_STATE_ID_EDEFAULT;

	/**
	 * The flag representing whether the ScriptStateId attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int SCRIPT_STATE_ID_ESETFLAG = 1 << 15;

	/**
	 * The default value of the '{@link #getScriptTypeId()
	 * <em>Script Type Id</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getScriptTypeId()
	 * @ordered
	 */
	protected static final String SCRIPT_TYPE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getScriptTypeId()
	 * <em>Script Type Id</em>}' attribute.
	 * 
	 * @see #getScriptTypeId()
	 */
	protected String scriptTypeId = SCRIPT_TYPE_ID_EDEFAULT;

	/**
	 * The flag representing whether the ScriptTypeId attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int SCRIPT_TYPE_ID_ESETFLAG = 1 << 16;

	/**
	 * The default value of the '{@link #getAdapterId() <em>Adapter Id</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getAdapterId()
	 * @ordered
	 */
	protected static final int ADAPTER_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAdapterId() <em>Adapter Id</em>}'
	 * attribute.
	 * 
	 * @see #getAdapterId()
	 */
	protected int adapterId = ADAPTER_ID_EDEFAULT;

	/**
	 * The flag representing whether the AdapterId attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int ADAPTER_ID_ESETFLAG = 1 << 17;

	/**
	 * The default value of the '{@link #getIndex() <em>Index</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getIndex()
	 * @ordered
	 */
	protected static final int INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getIndex() <em>Index</em>}' attribute.
	 * 
	 * @see #getIndex()
	 */
	protected int index = INDEX_EDEFAULT;

	/**
	 * The flag representing whether the Index attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int INDEX_ESETFLAG = 1 << 18;

	/**
	 * The cached value of the '{@link #getTestCase() <em>Test Case</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTestCase()
	 * @ordered
	 */
	protected TestCaseDTO testCase;

	/**
	 * The flag representing whether the TestCase reference has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int TEST_CASE_ESETFLAG = 1 << 19;

	/**
	 * The default value of the '{@link #isEwiIsArchived() <em>Ewi Is Archived</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isEwiIsArchived()
	 * @ordered
	 */
	protected static final boolean EWI_IS_ARCHIVED_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isEwiIsArchived()
	 * <em>Ewi Is Archived</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isEwiIsArchived()
	 * @ordered
	 */
	protected static final int EWI_IS_ARCHIVED_EFLAG = 1 << 20;

	/**
	 * The flag representing whether the EwiIsArchived attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int EWI_IS_ARCHIVED_ESETFLAG = 1 << 21;

	/**
	 * The default value of the '{@link #getEwiPlanName()
	 * <em>Ewi Plan Name</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getEwiPlanName()
	 * @ordered
	 */
	protected static final String EWI_PLAN_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEwiPlanName()
	 * <em>Ewi Plan Name</em>}' attribute.
	 * 
	 * @see #getEwiPlanName()
	 */
	protected String ewiPlanName = EWI_PLAN_NAME_EDEFAULT;

	/**
	 * The flag representing whether the EwiPlanName attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int EWI_PLAN_NAME_ESETFLAG = 1 << 22;

	/**
	 * The default value of the '{@link #getEwiPlanVersionableItemId()
	 * <em>Ewi Plan Versionable Item Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getEwiPlanVersionableItemId()
	 * @ordered
	 */
	protected static final String EWI_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEwiPlanVersionableItemId()
	 * <em>Ewi Plan Versionable Item Id</em>}' attribute.
	 * 
	 * @see #getEwiPlanVersionableItemId()
	 */
	protected String ewiPlanVersionableItemId = EWI_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the EwiPlanVersionableItemId attribute has
	 * been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int EWI_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG = 1 << 23;

	/**
	 * The default value of the '{@link #getEwiPhaseName()
	 * <em>Ewi Phase Name</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getEwiPhaseName()
	 * @ordered
	 */
	protected static final String EWI_PHASE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEwiPhaseName()
	 * <em>Ewi Phase Name</em>}' attribute.
	 * 
	 * @see #getEwiPhaseName()
	 */
	protected String ewiPhaseName = EWI_PHASE_NAME_EDEFAULT;

	/**
	 * The flag representing whether the EwiPhaseName attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int EWI_PHASE_NAME_ESETFLAG = 1 << 24;

	/**
	 * The default value of the '{@link #getEwiPhaseItemId()
	 * <em>Ewi Phase Item Id</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getEwiPhaseItemId()
	 * @ordered
	 */
	protected static final String EWI_PHASE_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEwiPhaseItemId()
	 * <em>Ewi Phase Item Id</em>}' attribute.
	 * 
	 * @see #getEwiPhaseItemId()
	 */
	protected String ewiPhaseItemId = EWI_PHASE_ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the EwiPhaseItemId attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int EWI_PHASE_ITEM_ID_ESETFLAG = 1 << 25;

	/**
	 * The default value of the '{@link #getEwiPlanId() <em>Ewi Plan Id</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getEwiPlanId()
	 * @ordered
	 */
	protected static final int EWI_PLAN_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getEwiPlanId() <em>Ewi Plan Id</em>}'
	 * attribute.
	 * 
	 * @see #getEwiPlanId()
	 */
	protected int ewiPlanId = EWI_PLAN_ID_EDEFAULT;

	/**
	 * The flag representing whether the EwiPlanId attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int EWI_PLAN_ID_ESETFLAG = 1 << 26;

	/**
	 * The default value of the '{@link #getEwiWeight() <em>Ewi Weight</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getEwiWeight()
	 * @ordered
	 */
	protected static final int EWI_WEIGHT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getEwiWeight() <em>Ewi Weight</em>}'
	 * attribute.
	 * 
	 * @see #getEwiWeight()
	 */
	protected int ewiWeight = EWI_WEIGHT_EDEFAULT;

	/**
	 * The flag representing whether the EwiWeight attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int EWI_WEIGHT_ESETFLAG = 1 << 27;

	/**
	 * The cached value of the '{@link #getRequest() <em>Request</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getRequest()
	 * @ordered
	 */
	protected AdapterRequestDTO request;

	/**
	 * The flag representing whether the Request reference has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int REQUEST_ESETFLAG = 1 << 28;

	/**
	 * The cached value of the '{@link #getResult() <em>Result</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getResult()
	 * @ordered
	 */
	protected ExecutionResultDTO result;

	/**
	 * The flag representing whether the Result reference has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected static final int RESULT_ESETFLAG = 1 << 29;

	/**
	 * The flags representing the values of attributes. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @ordered
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * Offset between the model feature IDs of this class and the local
	 * feature numbers 1 to 28 used below.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO
			.getFeatureID(RestPackage.Literals.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_NAME) - RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_NAME;

	/**
	 * Being protected, this constructor can be called only from subclasses and this package. Each
	 * value field starts at its EDEFAULT and ALL_FLAGS starts at 0, so a new object reports every
	 * feature as unset and isEwiIsArchived() as false until a setter runs.
	 */
	protected TestExecutionSuiteElementSummaryDTOImpl() {
		super();
	}

	/**
	 * EMF treats the returned EClass as this object's static type. EOFFSET_CORRECTION is computed
	 * from this same EClass, which keeps the feature IDs sent to listeners in line with the IDs
	 * that eGet, eSet, eUnset and eIsSet accept.
	 */
	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO;
	}

	/**
	 * Returns the field without checking the set flag. An unset name and a name explicitly set to
	 * null both read as null here, and only isSetEwiName tells them apart.
	 */
	public String getEwiName() {
		return this.ewiName;
	}

	/**
	 * Marks the name as set on every call, even for null or for the value it already holds. So
	 * setEwiName(null) on a new object leaves getEwiName() at null but makes isSetEwiName() true.
	 * When listeners exist, a notification goes out on every call, not only when the value
	 * changes.
	 */
	public void setEwiName(String newEwiName) {
		String oldEwiName = this.ewiName;
		this.ewiName = newEwiName;
		// The old set state must be read before the flag is raised just below. Read afterwards, it
		// would always be true, and the notification could never report that the feature went from
		// unset to set.
		boolean oldEwiNameESet = (this.ALL_FLAGS & EWI_NAME_ESETFLAG) != 0;
		this.ALL_FLAGS |= EWI_NAME_ESETFLAG;
		// The guard skips building the notification object when nobody listens. The feature ID
		// sent is the package constant plus EOFFSET_CORRECTION. The last argument is true exactly
		// when this call moved the feature from unset to set.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_NAME + EOFFSET_CORRECTION, oldEwiName, this.ewiName,
					!oldEwiNameESet));
	}

	/**
	 * Restores the null default and clears the set bit. The old value and old set state are
	 * captured first so listeners receive them. Unsetting a name that was never set still
	 * notifies, with the last argument false because the set state did not change.
	 */
	public void unsetEwiName() {
		String oldEwiName = this.ewiName;
		boolean oldEwiNameESet = (this.ALL_FLAGS & EWI_NAME_ESETFLAG) != 0;
		this.ewiName = EWI_NAME_EDEFAULT;
		// The and-with-complement clears only this feature's bit. The other 28 bits in use in
		// ALL_FLAGS, the remaining set flags and the archived value bit, keep their state.
		this.ALL_FLAGS &= ~EWI_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_NAME + EOFFSET_CORRECTION, oldEwiName,
					EWI_NAME_EDEFAULT, oldEwiNameESet));
	}

	/**
	 * Reports the set bit alone, not whether the value differs from its default. After
	 * setEwiName(null) this is true even though the value equals EWI_NAME_EDEFAULT.
	 */
	public boolean isSetEwiName() {
		if ((this.ALL_FLAGS & EWI_NAME_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * An int cannot be null, so an unset id reads as EWI_ID_EDEFAULT, 0. That cannot be told apart
	 * here from an id explicitly set to 0; isSetEwiId makes the distinction.
	 */
	public int getEwiId() {
		return this.ewiId;
	}

	/**
	 * Raises bit 1 << 2, value 4, in ALL_FLAGS. For example, on a new object setEwiId(7) notifies
	 * old 0, new 7 and a true set-change flag. A second setEwiId(7) notifies old 7, new 7 and
	 * false.
	 */
	public void setEwiId(int newEwiId) {
		int oldEwiId = this.ewiId;
		this.ewiId = newEwiId;
		boolean oldEwiIdESet = (this.ALL_FLAGS & EWI_ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= EWI_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_ID + EOFFSET_CORRECTION, oldEwiId, this.ewiId,
					!oldEwiIdESet));
	}

	/**
	 * Resets the id to 0 and clears bit 4. The notification carries the previous int and the
	 * default 0, and its last argument is true only if the id had been set.
	 */
	public void unsetEwiId() {
		int oldEwiId = this.ewiId;
		boolean oldEwiIdESet = (this.ALL_FLAGS & EWI_ID_ESETFLAG) != 0;
		this.ewiId = EWI_ID_EDEFAULT;
		this.ALL_FLAGS &= ~EWI_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_ID + EOFFSET_CORRECTION, oldEwiId,
					EWI_ID_EDEFAULT, oldEwiIdESet));
	}

	/**
	 * Tells an id set to 0 apart from one never set, which getEwiId alone cannot do.
	 */
	public boolean isSetEwiId() {
		if ((this.ALL_FLAGS & EWI_ID_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Plain read of the stored string. Only the three references resolve proxies; attributes are
	 * returned as stored.
	 */
	public String getEwiitemId() {
		return this.ewiitemId;
	}

	/**
	 * Follows the same order as the other setters and uses bit 1 << 3, value 8. The string is
	 * stored as the given reference, with no validation of its content.
	 */
	public void setEwiitemId(String newEwiitemId) {
		String oldEwiitemId = this.ewiitemId;
		this.ewiitemId = newEwiitemId;
		boolean oldEwiitemIdESet = (this.ALL_FLAGS & EWIITEM_ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= EWIITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWIITEM_ID + EOFFSET_CORRECTION, oldEwiitemId,
					this.ewiitemId, !oldEwiitemIdESet));
	}

	/**
	 * Reverts to null and clears bit 8. Calling it twice sends a second UNSET notification whose
	 * set-change argument is false, since the feature was already unset.
	 */
	public void unsetEwiitemId() {
		String oldEwiitemId = this.ewiitemId;
		boolean oldEwiitemIdESet = (this.ALL_FLAGS & EWIITEM_ID_ESETFLAG) != 0;
		this.ewiitemId = EWIITEM_ID_EDEFAULT;
		this.ALL_FLAGS &= ~EWIITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWIITEM_ID + EOFFSET_CORRECTION, oldEwiitemId,
					EWIITEM_ID_EDEFAULT, oldEwiitemIdESet));
	}

	/**
	 * True from the first setEwiitemId call until the next unsetEwiitemId, whatever value is
	 * stored, null included.
	 */
	public boolean isSetEwiitemId() {
		if ((this.ALL_FLAGS & EWIITEM_ID_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns whatever setEwiStateId last stored, or null if it was never set or was unset.
	 */
	public String getEwiStateId() {
		return this.ewiStateId;
	}

	/**
	 * Uses bit 1 << 4, value 16. Because the flag is raised with an or, every set after the first
	 * leaves ALL_FLAGS unchanged, so only the first call reports a set-state change.
	 */
	public void setEwiStateId(String newEwiStateId) {
		String oldEwiStateId = this.ewiStateId;
		this.ewiStateId = newEwiStateId;
		boolean oldEwiStateIdESet = (this.ALL_FLAGS & EWI_STATE_ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= EWI_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_STATE_ID + EOFFSET_CORRECTION, oldEwiStateId,
					this.ewiStateId, !oldEwiStateIdESet));
	}

	/**
	 * Clears bit 16 and restores EWI_STATE_ID_EDEFAULT. The value reported to listeners as new is
	 * that default, null.
	 */
	public void unsetEwiStateId() {
		String oldEwiStateId = this.ewiStateId;
		boolean oldEwiStateIdESet = (this.ALL_FLAGS & EWI_STATE_ID_ESETFLAG) != 0;
		this.ewiStateId = EWI_STATE_ID_EDEFAULT;
		this.ALL_FLAGS &= ~EWI_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_STATE_ID + EOFFSET_CORRECTION, oldEwiStateId,
					EWI_STATE_ID_EDEFAULT, oldEwiStateIdESet));
	}

	/**
	 * Reads bit 16 of ALL_FLAGS; no other feature touches that bit.
	 */
	public boolean isSetEwiStateId() {
		if ((this.ALL_FLAGS & EWI_STATE_ID_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the cached string; no lookup is made.
	 */
	public String getEwiConfigurationItemId() {
		return this.ewiConfigurationItemId;
	}

	/**
	 * Uses bit 1 << 5, value 32. The old value is kept in a local so the notification can report
	 * it after the field has been overwritten.
	 */
	public void setEwiConfigurationItemId(String newEwiConfigurationItemId) {
		String oldEwiConfigurationItemId = this.ewiConfigurationItemId;
		this.ewiConfigurationItemId = newEwiConfigurationItemId;
		boolean oldEwiConfigurationItemIdESet = (this.ALL_FLAGS & EWI_CONFIGURATION_ITEM_ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= EWI_CONFIGURATION_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_CONFIGURATION_ITEM_ID + EOFFSET_CORRECTION, oldEwiConfigurationItemId,
					this.ewiConfigurationItemId, !oldEwiConfigurationItemIdESet));
	}

	/**
	 * Both pieces of old state are captured before either is changed; reversing that order would
	 * report the default as the old value and false as the old set state.
	 */
	public void unsetEwiConfigurationItemId() {
		String oldEwiConfigurationItemId = this.ewiConfigurationItemId;
		boolean oldEwiConfigurationItemIdESet = (this.ALL_FLAGS & EWI_CONFIGURATION_ITEM_ID_ESETFLAG) != 0;
		this.ewiConfigurationItemId = EWI_CONFIGURATION_ITEM_ID_EDEFAULT;
		this.ALL_FLAGS &= ~EWI_CONFIGURATION_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_CONFIGURATION_ITEM_ID + EOFFSET_CORRECTION, oldEwiConfigurationItemId,
					EWI_CONFIGURATION_ITEM_ID_EDEFAULT,
					oldEwiConfigurationItemIdESet));
	}

	/**
	 * Reflects only bit 32; the stored string plays no part in the answer.
	 */
	public boolean isSetEwiConfigurationItemId() {
		if ((this.ALL_FLAGS & EWI_CONFIGURATION_ITEM_ID_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Null until set, and null again after unsetEwiConfigurationName.
	 */
	public String getEwiConfigurationName() {
		return this.ewiConfigurationName;
	}

	/**
	 * Uses bit 1 << 6, value 64. For example, if only this feature and ewiName have been set,
	 * ALL_FLAGS holds 2 + 64 = 66.
	 */
	public void setEwiConfigurationName(String newEwiConfigurationName) {
		String oldEwiConfigurationName = this.ewiConfigurationName;
		this.ewiConfigurationName = newEwiConfigurationName;
		boolean oldEwiConfigurationNameESet = (this.ALL_FLAGS & EWI_CONFIGURATION_NAME_ESETFLAG) != 0;
		this.ALL_FLAGS |= EWI_CONFIGURATION_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_CONFIGURATION_NAME + EOFFSET_CORRECTION, oldEwiConfigurationName,
					this.ewiConfigurationName, !oldEwiConfigurationNameESet));
	}

	/**
	 * Clearing bit 64 from 66 leaves 2, so ewiName stays marked as set.
	 */
	public void unsetEwiConfigurationName() {
		String oldEwiConfigurationName = this.ewiConfigurationName;
		boolean oldEwiConfigurationNameESet = (this.ALL_FLAGS & EWI_CONFIGURATION_NAME_ESETFLAG) != 0;
		this.ewiConfigurationName = EWI_CONFIGURATION_NAME_EDEFAULT;
		this.ALL_FLAGS &= ~EWI_CONFIGURATION_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_CONFIGURATION_NAME + EOFFSET_CORRECTION, oldEwiConfigurationName,
					EWI_CONFIGURATION_NAME_EDEFAULT,
					oldEwiConfigurationNameESet));
	}

	/**
	 * Answers from bit 64 only.
	 */
	public boolean isSetEwiConfigurationName() {
		if ((this.ALL_FLAGS & EWI_CONFIGURATION_NAME_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the stored value without consulting the set flag.
	 */
	public String getEwiDefaultScriptName() {
		return this.ewiDefaultScriptName;
	}

	/**
	 * Uses bit 1 << 7, value 128. Assigning the value and then raising the flag both happen before
	 * listeners are called, so a listener that reads back sees the new value and a set flag.
	 */
	public void setEwiDefaultScriptName(String newEwiDefaultScriptName) {
		String oldEwiDefaultScriptName = this.ewiDefaultScriptName;
		this.ewiDefaultScriptName = newEwiDefaultScriptName;
		boolean oldEwiDefaultScriptNameESet = (this.ALL_FLAGS & EWI_DEFAULT_SCRIPT_NAME_ESETFLAG) != 0;
		this.ALL_FLAGS |= EWI_DEFAULT_SCRIPT_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_NAME + EOFFSET_CORRECTION, oldEwiDefaultScriptName,
					this.ewiDefaultScriptName, !oldEwiDefaultScriptNameESet));
	}

	/**
	 * Listeners run after both the value and the flag are reset, so they observe the unset state
	 * when notified.
	 */
	public void unsetEwiDefaultScriptName() {
		String oldEwiDefaultScriptName = this.ewiDefaultScriptName;
		boolean oldEwiDefaultScriptNameESet = (this.ALL_FLAGS & EWI_DEFAULT_SCRIPT_NAME_ESETFLAG) != 0;
		this.ewiDefaultScriptName = EWI_DEFAULT_SCRIPT_NAME_EDEFAULT;
		this.ALL_FLAGS &= ~EWI_DEFAULT_SCRIPT_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_NAME + EOFFSET_CORRECTION, oldEwiDefaultScriptName,
					EWI_DEFAULT_SCRIPT_NAME_EDEFAULT,
					oldEwiDefaultScriptNameESet));
	}

	/**
	 * True only while bit 128 is up.
	 */
	public boolean isSetEwiDefaultScriptName() {
		if ((this.ALL_FLAGS & EWI_DEFAULT_SCRIPT_NAME_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns 0 both when unset and when explicitly set to 0.
	 */
	public int getEwiDefaultScriptId() {
		return this.ewiDefaultScriptId;
	}

	/**
	 * Uses bit 1 << 8, value 256. The int old and new values go into the notification unboxed;
	 * eGet is where they are boxed for reflective callers.
	 */
	public void setEwiDefaultScriptId(int newEwiDefaultScriptId) {
		int oldEwiDefaultScriptId = this.ewiDefaultScriptId;
		this.ewiDefaultScriptId = newEwiDefaultScriptId;
		boolean oldEwiDefaultScriptIdESet = (this.ALL_FLAGS & EWI_DEFAULT_SCRIPT_ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= EWI_DEFAULT_SCRIPT_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_ID + EOFFSET_CORRECTION, oldEwiDefaultScriptId,
					this.ewiDefaultScriptId, !oldEwiDefaultScriptIdESet));
	}

	/**
	 * Resets to EWI_DEFAULT_SCRIPT_ID_EDEFAULT, 0, and clears bit 256.
	 */
	public void unsetEwiDefaultScriptId() {
		int oldEwiDefaultScriptId = this.ewiDefaultScriptId;
		boolean oldEwiDefaultScriptIdESet = (this.ALL_FLAGS & EWI_DEFAULT_SCRIPT_ID_ESETFLAG) != 0;
		this.ewiDefaultScriptId = EWI_DEFAULT_SCRIPT_ID_EDEFAULT;
		this.ALL_FLAGS &= ~EWI_DEFAULT_SCRIPT_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_ID + EOFFSET_CORRECTION, oldEwiDefaultScriptId,
					EWI_DEFAULT_SCRIPT_ID_EDEFAULT, oldEwiDefaultScriptIdESet));
	}

	/**
	 * The only way to tell a stored 0 from a never-set id.
	 */
	public boolean isSetEwiDefaultScriptId() {
		if ((this.ALL_FLAGS & EWI_DEFAULT_SCRIPT_ID_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Null when unset or when null was stored.
	 */
	public String getEwiDefaultScriptItemId() {
		return this.ewiDefaultScriptItemId;
	}

	/**
	 * Uses bit 1 << 9, value 512, and stores the given string without checks.
	 */
	public void setEwiDefaultScriptItemId(String newEwiDefaultScriptItemId) {
		String oldEwiDefaultScriptItemId = this.ewiDefaultScriptItemId;
		this.ewiDefaultScriptItemId = newEwiDefaultScriptItemId;
		boolean oldEwiDefaultScriptItemIdESet = (this.ALL_FLAGS & EWI_DEFAULT_SCRIPT_ITEM_ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= EWI_DEFAULT_SCRIPT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_ITEM_ID + EOFFSET_CORRECTION, oldEwiDefaultScriptItemId,
					this.ewiDefaultScriptItemId, !oldEwiDefaultScriptItemIdESet));
	}

	/**
	 * Clears bit 512 and restores null, notifying whether or not the feature had been set.
	 */
	public void unsetEwiDefaultScriptItemId() {
		String oldEwiDefaultScriptItemId = this.ewiDefaultScriptItemId;
		boolean oldEwiDefaultScriptItemIdESet = (this.ALL_FLAGS & EWI_DEFAULT_SCRIPT_ITEM_ID_ESETFLAG) != 0;
		this.ewiDefaultScriptItemId = EWI_DEFAULT_SCRIPT_ITEM_ID_EDEFAULT;
		this.ALL_FLAGS &= ~EWI_DEFAULT_SCRIPT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_ITEM_ID + EOFFSET_CORRECTION, oldEwiDefaultScriptItemId,
					EWI_DEFAULT_SCRIPT_ITEM_ID_EDEFAULT,
					oldEwiDefaultScriptItemIdESet));
	}

	/**
	 * Reads bit 512.
	 */
	public boolean isSetEwiDefaultScriptItemId() {
		if ((this.ALL_FLAGS & EWI_DEFAULT_SCRIPT_ITEM_ID_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Plain read of the cached value.
	 */
	public String getEwiDefaultScriptStateId() {
		return this.ewiDefaultScriptStateId;
	}

	/**
	 * Uses bit 1 << 10, value 1024. A listener receives the previous value even if it equals the
	 * new one.
	 */
	public void setEwiDefaultScriptStateId(String newEwiDefaultScriptStateId) {
		String oldEwiDefaultScriptStateId = this.ewiDefaultScriptStateId;
		this.ewiDefaultScriptStateId = newEwiDefaultScriptStateId;
		boolean oldEwiDefaultScriptStateIdESet = (this.ALL_FLAGS & EWI_DEFAULT_SCRIPT_STATE_ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= EWI_DEFAULT_SCRIPT_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_STATE_ID + EOFFSET_CORRECTION, oldEwiDefaultScriptStateId,
					this.ewiDefaultScriptStateId, !oldEwiDefaultScriptStateIdESet));
	}

	/**
	 * Restores the null default and clears bit 1024; the last notification argument reports
	 * whether the feature had been set.
	 */
	public void unsetEwiDefaultScriptStateId() {
		String oldEwiDefaultScriptStateId = this.ewiDefaultScriptStateId;
		boolean oldEwiDefaultScriptStateIdESet = (this.ALL_FLAGS & EWI_DEFAULT_SCRIPT_STATE_ID_ESETFLAG) != 0;
		this.ewiDefaultScriptStateId = EWI_DEFAULT_SCRIPT_STATE_ID_EDEFAULT;
		this.ALL_FLAGS &= ~EWI_DEFAULT_SCRIPT_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_STATE_ID + EOFFSET_CORRECTION, oldEwiDefaultScriptStateId,
					EWI_DEFAULT_SCRIPT_STATE_ID_EDEFAULT,
					oldEwiDefaultScriptStateIdESet));
	}

	/**
	 * Reads bit 1024 and ignores the stored string.
	 */
	public boolean isSetEwiDefaultScriptStateId() {
		if ((this.ALL_FLAGS & EWI_DEFAULT_SCRIPT_STATE_ID_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the stored string, possibly null.
	 */
	public String getEwiDefaultScriptTypeId() {
		return this.ewiDefaultScriptTypeId;
	}

	/**
	 * Uses bit 1 << 11, value 2048, the last of the ewiDefaultScript group of bits.
	 */
	public void setEwiDefaultScriptTypeId(String newEwiDefaultScriptTypeId) {
		String oldEwiDefaultScriptTypeId = this.ewiDefaultScriptTypeId;
		this.ewiDefaultScriptTypeId = newEwiDefaultScriptTypeId;
		boolean oldEwiDefaultScriptTypeIdESet = (this.ALL_FLAGS & EWI_DEFAULT_SCRIPT_TYPE_ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= EWI_DEFAULT_SCRIPT_TYPE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_TYPE_ID + EOFFSET_CORRECTION, oldEwiDefaultScriptTypeId,
					this.ewiDefaultScriptTypeId, !oldEwiDefaultScriptTypeIdESet));
	}

	/**
	 * Clears bit 2048 only; the other default-script bits stay as they were.
	 */
	public void unsetEwiDefaultScriptTypeId() {
		String oldEwiDefaultScriptTypeId = this.ewiDefaultScriptTypeId;
		boolean oldEwiDefaultScriptTypeIdESet = (this.ALL_FLAGS & EWI_DEFAULT_SCRIPT_TYPE_ID_ESETFLAG) != 0;
		this.ewiDefaultScriptTypeId = EWI_DEFAULT_SCRIPT_TYPE_ID_EDEFAULT;
		this.ALL_FLAGS &= ~EWI_DEFAULT_SCRIPT_TYPE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_TYPE_ID + EOFFSET_CORRECTION, oldEwiDefaultScriptTypeId,
					EWI_DEFAULT_SCRIPT_TYPE_ID_EDEFAULT,
					oldEwiDefaultScriptTypeIdESet));
	}

	/**
	 * True while bit 2048 is up.
	 */
	public boolean isSetEwiDefaultScriptTypeId() {
		if ((this.ALL_FLAGS & EWI_DEFAULT_SCRIPT_TYPE_ID_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the cached script name with no fallback to the ewiDefaultScriptName value; the two
	 * are independent fields.
	 */
	public String getScriptName() {
		return this.scriptName;
	}

	/**
	 * Uses bit 1 << 12, value 4096. Setting this has no effect on ewiDefaultScriptName or its
	 * flag.
	 */
	public void setScriptName(String newScriptName) {
		String oldScriptName = this.scriptName;
		this.scriptName = newScriptName;
		boolean oldScriptNameESet = (this.ALL_FLAGS & SCRIPT_NAME_ESETFLAG) != 0;
		this.ALL_FLAGS |= SCRIPT_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_NAME + EOFFSET_CORRECTION, oldScriptName,
					this.scriptName, !oldScriptNameESet));
	}

	/**
	 * Resets only this feature to null and clears bit 4096.
	 */
	public void unsetScriptName() {
		String oldScriptName = this.scriptName;
		boolean oldScriptNameESet = (this.ALL_FLAGS & SCRIPT_NAME_ESETFLAG) != 0;
		this.scriptName = SCRIPT_NAME_EDEFAULT;
		this.ALL_FLAGS &= ~SCRIPT_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_NAME + EOFFSET_CORRECTION, oldScriptName,
					SCRIPT_NAME_EDEFAULT, oldScriptNameESet));
	}

	/**
	 * Answers from bit 4096.
	 */
	public boolean isSetScriptName() {
		if ((this.ALL_FLAGS & SCRIPT_NAME_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns 0 when unset.
	 */
	public int getScriptId() {
		return this.scriptId;
	}

	/**
	 * Uses bit 1 << 13, value 8192. For example, after setScriptId(3) and setIndex(1) on a new
	 * object, ALL_FLAGS holds 8192 + 262144 = 270336.
	 */
	public void setScriptId(int newScriptId) {
		int oldScriptId = this.scriptId;
		this.scriptId = newScriptId;
		boolean oldScriptIdESet = (this.ALL_FLAGS & SCRIPT_ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= SCRIPT_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_ID + EOFFSET_CORRECTION, oldScriptId,
					this.scriptId, !oldScriptIdESet));
	}

	/**
	 * Restores 0 and clears bit 8192. Its notification reports the previous id and the default 0.
	 */
	public void unsetScriptId() {
		int oldScriptId = this.scriptId;
		boolean oldScriptIdESet = (this.ALL_FLAGS & SCRIPT_ID_ESETFLAG) != 0;
		this.scriptId = SCRIPT_ID_EDEFAULT;
		this.ALL_FLAGS &= ~SCRIPT_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_ID + EOFFSET_CORRECTION, oldScriptId,
					SCRIPT_ID_EDEFAULT, oldScriptIdESet));
	}

	/**
	 * Distinguishes a stored 0 from a never-set id.
	 */
	public boolean isSetScriptId() {
		if ((this.ALL_FLAGS & SCRIPT_ID_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns whatever was last stored, or null.
	 */
	public String getScriptItemId() {
		return this.scriptItemId;
	}

	/**
	 * Uses bit 1 << 14, value 16384.
	 */
	public void setScriptItemId(String newScriptItemId) {
		String oldScriptItemId = this.scriptItemId;
		this.scriptItemId = newScriptItemId;
		boolean oldScriptItemIdESet = (this.ALL_FLAGS & SCRIPT_ITEM_ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= SCRIPT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_ITEM_ID + EOFFSET_CORRECTION, oldScriptItemId,
					this.scriptItemId, !oldScriptItemIdESet));
	}

	/**
	 * Clears bit 16384; the notification's last argument is true only if the item id had been set.
	 */
	public void unsetScriptItemId() {
		String oldScriptItemId = this.scriptItemId;
		boolean oldScriptItemIdESet = (this.ALL_FLAGS & SCRIPT_ITEM_ID_ESETFLAG) != 0;
		this.scriptItemId = SCRIPT_ITEM_ID_EDEFAULT;
		this.ALL_FLAGS &= ~SCRIPT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_ITEM_ID + EOFFSET_CORRECTION, oldScriptItemId,
					SCRIPT_ITEM_ID_EDEFAULT, oldScriptItemIdESet));
	}

	/**
	 * Reads bit 16384.
	 */
	public boolean isSetScriptItemId() {
		if ((this.ALL_FLAGS & SCRIPT_ITEM_ID_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Plain read of the cached string.
	 */
	public String getScriptStateId() {
		return this.scriptStateId;
	}

	/**
	 * Uses bit 1 << 15, value 32768.
	 */
	public void setScriptStateId(String newScriptStateId) {
		String oldScriptStateId = this.scriptStateId;
		this.scriptStateId = newScriptStateId;
		boolean oldScriptStateIdESet = (this.ALL_FLAGS & SCRIPT_STATE_ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= SCRIPT_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_STATE_ID + EOFFSET_CORRECTION, oldScriptStateId,
					this.scriptStateId, !oldScriptStateIdESet));
	}

	/**
	 * Clears bit 32768 and restores null.
	 */
	public void unsetScriptStateId() {
		String oldScriptStateId = this.scriptStateId;
		boolean oldScriptStateIdESet = (this.ALL_FLAGS & SCRIPT_STATE_ID_ESETFLAG) != 0;
		this.scriptStateId = SCRIPT_STATE_ID_EDEFAULT;
		this.ALL_FLAGS &= ~SCRIPT_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_STATE_ID + EOFFSET_CORRECTION, oldScriptStateId,
					SCRIPT_STATE_ID_EDEFAULT, oldScriptStateIdESet));
	}

	/**
	 * Answers from bit 32768 only.
	 */
	public boolean isSetScriptStateId() {
		if ((this.ALL_FLAGS & SCRIPT_STATE_ID_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the cached value.
	 */
	public String getScriptTypeId() {
		return this.scriptTypeId;
	}

	/**
	 * Uses bit 1 << 16, value 65536, the last of the script bits addressed through package
	 * constants.
	 */
	public void setScriptTypeId(String newScriptTypeId) {
		String oldScriptTypeId = this.scriptTypeId;
		this.scriptTypeId = newScriptTypeId;
		boolean oldScriptTypeIdESet = (this.ALL_FLAGS & SCRIPT_TYPE_ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= SCRIPT_TYPE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_TYPE_ID + EOFFSET_CORRECTION, oldScriptTypeId,
					this.scriptTypeId, !oldScriptTypeIdESet));
	}

	/**
	 * Clears bit 65536 and restores null.
	 */
	public void unsetScriptTypeId() {
		String oldScriptTypeId = this.scriptTypeId;
		boolean oldScriptTypeIdESet = (this.ALL_FLAGS & SCRIPT_TYPE_ID_ESETFLAG) != 0;
		this.scriptTypeId = SCRIPT_TYPE_ID_EDEFAULT;
		this.ALL_FLAGS &= ~SCRIPT_TYPE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_TYPE_ID + EOFFSET_CORRECTION, oldScriptTypeId,
					SCRIPT_TYPE_ID_EDEFAULT, oldScriptTypeIdESet));
	}

	/**
	 * Reads bit 65536.
	 */
	public boolean isSetScriptTypeId() {
		if ((this.ALL_FLAGS & SCRIPT_TYPE_ID_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns 0 when unset.
	 */
	public int getAdapterId() {
		return this.adapterId;
	}

	/**
	 * Uses bit 1 << 17, value 131072. The notification ID is written as local number 17 plus the
	 * correction, the same number eGet, eSet, eUnset and eIsSet use for adapterId, so these places
	 * must change together.
	 */
	public void setAdapterId(int newAdapterId) {
		int oldAdapterId = this.adapterId;
		this.adapterId = newAdapterId;
		boolean oldAdapterIdESet = (this.ALL_FLAGS & ADAPTER_ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= ADAPTER_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					17 + EOFFSET_CORRECTION, oldAdapterId,
					this.adapterId, !oldAdapterIdESet));
	}

	/**
	 * Resets to 0, clears bit 131072 and reports local number 17 plus the correction to listeners.
	 */
	public void unsetAdapterId() {
		int oldAdapterId = this.adapterId;
		boolean oldAdapterIdESet = (this.ALL_FLAGS & ADAPTER_ID_ESETFLAG) != 0;
		this.adapterId = ADAPTER_ID_EDEFAULT;
		this.ALL_FLAGS &= ~ADAPTER_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					17 + EOFFSET_CORRECTION, oldAdapterId,
					ADAPTER_ID_EDEFAULT, oldAdapterIdESet));
	}

	/**
	 * Reads bit 131072.
	 */
	public boolean isSetAdapterId() {
		if ((this.ALL_FLAGS & ADAPTER_ID_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns 0 when unset, the same as an index explicitly set to 0.
	 */
	public int getIndex() {
		return this.index;
	}

	/**
	 * Uses bit 1 << 18, value 262144, and local number 18. With a correction of 4, for example,
	 * listeners would see feature ID 22.
	 */
	public void setIndex(int newIndex) {
		int oldIndex = this.index;
		this.index = newIndex;
		boolean oldIndexESet = (this.ALL_FLAGS & INDEX_ESETFLAG) != 0;
		this.ALL_FLAGS |= INDEX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					18 + EOFFSET_CORRECTION, oldIndex, this.index,
					!oldIndexESet));
	}

	/**
	 * Resets the index to 0 and clears bit 262144.
	 */
	public void unsetIndex() {
		int oldIndex = this.index;
		boolean oldIndexESet = (this.ALL_FLAGS & INDEX_ESETFLAG) != 0;
		this.index = INDEX_EDEFAULT;
		this.ALL_FLAGS &= ~INDEX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					18 + EOFFSET_CORRECTION, oldIndex, INDEX_EDEFAULT,
					oldIndexESet));
	}

	/**
	 * Distinguishes index 0 set on purpose from an index never set.
	 */
	public boolean isSetIndex() {
		if ((this.ALL_FLAGS & INDEX_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Resolves lazily. If the field holds an EMF proxy, eResolveProxy supplies the target, the
	 * field is overwritten with it, and when the object changed listeners get a RESOLVE
	 * notification with the old proxy and the new object. A null field is returned at once.
	 */
	public TestCaseDTO getTestCase() {
		if (this.testCase != null && ((EObject) this.testCase).eIsProxy()) {
			InternalEObject oldTestCase = (InternalEObject) this.testCase;
			// Resolution leaves TEST_CASE_ESETFLAG alone, so a reference that was resolved keeps
			// whatever set state it had.
			this.testCase = (TestCaseDTO) eResolveProxy(oldTestCase);
			// The identity test stops a RESOLVE notification when eResolveProxy returned the same
			// object, in which case the caller still receives the proxy.
			if (this.testCase != oldTestCase) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(
							this,
							Notification.RESOLVE,
							19 + EOFFSET_CORRECTION, oldTestCase,
							this.testCase));
			}
		}
		// Returns the field after any resolution, so later calls see the resolved object without
		// resolving again.
		return this.testCase;
	}

	/**
	 * Returns the field without resolving, possibly a proxy; eGet uses it when resolve is false.
	 */
	public TestCaseDTO basicGetTestCase() {
		return this.testCase;
	}

	/**
	 * Stores the reference as given, proxy or not, and raises bit 1 << 19, value 524288. Nothing
	 * is called on the new or old test case object, so they learn nothing of this holder.
	 */
	public void setTestCase(TestCaseDTO newTestCase) {
		TestCaseDTO oldTestCase = this.testCase;
		this.testCase = newTestCase;
		boolean oldTestCaseESet = (this.ALL_FLAGS & TEST_CASE_ESETFLAG) != 0;
		this.ALL_FLAGS |= TEST_CASE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					19 + EOFFSET_CORRECTION, oldTestCase, this.testCase,
					!oldTestCaseESet));
	}

	/**
	 * The default for a reference is null, written directly because references have no EDEFAULT
	 * constant here. The notification reports the old reference and null.
	 */
	public void unsetTestCase() {
		TestCaseDTO oldTestCase = this.testCase;
		boolean oldTestCaseESet = (this.ALL_FLAGS & TEST_CASE_ESETFLAG) != 0;
		this.testCase = null;
		this.ALL_FLAGS &= ~TEST_CASE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					19 + EOFFSET_CORRECTION, oldTestCase, null,
					oldTestCaseESet));
	}

	/**
	 * Reads bit 524288; a testCase set to null still counts as set.
	 */
	public boolean isSetTestCase() {
		if ((this.ALL_FLAGS & TEST_CASE_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The value lives in bit 1 << 20 of ALL_FLAGS rather than in a field. With the bit clear this
	 * reads false, which is also EWI_IS_ARCHIVED_EDEFAULT, so an unset flag and one set to false
	 * read alike.
	 */
	public boolean isEwiIsArchived() {
		return (this.ALL_FLAGS & EWI_IS_ARCHIVED_EFLAG) != 0;
	}

	/**
	 * Two bits are involved: 1 << 20 holds the value and 1 << 21 records that it was set. For
	 * example, setEwiIsArchived(false) on a new object leaves bit 20 at 0 but raises bit 21, so
	 * isSetEwiIsArchived() becomes true.
	 */
	public void setEwiIsArchived(boolean newEwiIsArchived) {
		// The old value is read from the bit before it is changed, so the notification can report
		// it.
		boolean oldEwiIsArchived = (this.ALL_FLAGS & EWI_IS_ARCHIVED_EFLAG) != 0;
		if (newEwiIsArchived)
			this.ALL_FLAGS |= EWI_IS_ARCHIVED_EFLAG;
		else
			this.ALL_FLAGS &= ~EWI_IS_ARCHIVED_EFLAG;
		// The old set state is read from bit 21 only after the value bit was updated; the two bits
		// are independent, so this order does not alter the result.
		boolean oldEwiIsArchivedESet = (this.ALL_FLAGS & EWI_IS_ARCHIVED_ESETFLAG) != 0;
		this.ALL_FLAGS |= EWI_IS_ARCHIVED_ESETFLAG;
		// The new value reported is the argument itself, which equals what bit 20 now holds.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					20 + EOFFSET_CORRECTION, oldEwiIsArchived,
					newEwiIsArchived, !oldEwiIsArchivedESet));
	}

	/**
	 * Clears both bits. A clear value bit reads as false, equal to EWI_IS_ARCHIVED_EDEFAULT, so no
	 * separate default assignment is needed.
	 */
	public void unsetEwiIsArchived() {
		boolean oldEwiIsArchived = (this.ALL_FLAGS & EWI_IS_ARCHIVED_EFLAG) != 0;
		boolean oldEwiIsArchivedESet = (this.ALL_FLAGS & EWI_IS_ARCHIVED_ESETFLAG) != 0;
		// Clearing the value bit is what restores the default; leaving it up would keep
		// isEwiIsArchived() returning true after an unset.
		this.ALL_FLAGS &= ~EWI_IS_ARCHIVED_EFLAG;
		this.ALL_FLAGS &= ~EWI_IS_ARCHIVED_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					20 + EOFFSET_CORRECTION, oldEwiIsArchived,
					EWI_IS_ARCHIVED_EDEFAULT, oldEwiIsArchivedESet));
		}
	}

	/**
	 * Reads bit 21, not the value bit, so it stays true after setEwiIsArchived(false).
	 */
	public boolean isSetEwiIsArchived() {
		if ((this.ALL_FLAGS & EWI_IS_ARCHIVED_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the cached plan name or null.
	 */
	public String getEwiPlanName() {
		return this.ewiPlanName;
	}

	/**
	 * Uses bit 1 << 22, value 4194304, one position past the local number 21, because bit 20 holds
	 * the archived value and bit 21 its set flag.
	 */
	public void setEwiPlanName(String newEwiPlanName) {
		String oldEwiPlanName = this.ewiPlanName;
		this.ewiPlanName = newEwiPlanName;
		boolean oldEwiPlanNameESet = (this.ALL_FLAGS & EWI_PLAN_NAME_ESETFLAG) != 0;
		this.ALL_FLAGS |= EWI_PLAN_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					21 + EOFFSET_CORRECTION, oldEwiPlanName,
					this.ewiPlanName, !oldEwiPlanNameESet));
	}

	/**
	 * Clears bit 4194304 and reports local number 21 plus the correction.
	 */
	public void unsetEwiPlanName() {
		String oldEwiPlanName = this.ewiPlanName;
		boolean oldEwiPlanNameESet = (this.ALL_FLAGS & EWI_PLAN_NAME_ESETFLAG) != 0;
		this.ewiPlanName = EWI_PLAN_NAME_EDEFAULT;
		this.ALL_FLAGS &= ~EWI_PLAN_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					21 + EOFFSET_CORRECTION, oldEwiPlanName,
					EWI_PLAN_NAME_EDEFAULT, oldEwiPlanNameESet));
	}

	/**
	 * Reads bit 4194304.
	 */
	public boolean isSetEwiPlanName() {
		if ((this.ALL_FLAGS & EWI_PLAN_NAME_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Plain read of the cached string.
	 */
	public String getEwiPlanVersionableItemId() {
		return this.ewiPlanVersionableItemId;
	}

	/**
	 * Uses bit 1 << 23, value 8388608, and local number 22.
	 */
	public void setEwiPlanVersionableItemId(String newEwiPlanVersionableItemId) {
		String oldEwiPlanVersionableItemId = this.ewiPlanVersionableItemId;
		this.ewiPlanVersionableItemId = newEwiPlanVersionableItemId;
		boolean oldEwiPlanVersionableItemIdESet = (this.ALL_FLAGS & EWI_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= EWI_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					22 + EOFFSET_CORRECTION, oldEwiPlanVersionableItemId,
					this.ewiPlanVersionableItemId,
					!oldEwiPlanVersionableItemIdESet));
	}

	/**
	 * Restores null and clears bit 8388608.
	 */
	public void unsetEwiPlanVersionableItemId() {
		String oldEwiPlanVersionableItemId = this.ewiPlanVersionableItemId;
		boolean oldEwiPlanVersionableItemIdESet = (this.ALL_FLAGS & EWI_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		this.ewiPlanVersionableItemId = EWI_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT;
		this.ALL_FLAGS &= ~EWI_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					22 + EOFFSET_CORRECTION, oldEwiPlanVersionableItemId,
					EWI_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT,
					oldEwiPlanVersionableItemIdESet));
	}

	/**
	 * Answers from bit 8388608.
	 */
	public boolean isSetEwiPlanVersionableItemId() {
		if ((this.ALL_FLAGS & EWI_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the cached phase name or null.
	 */
	public String getEwiPhaseName() {
		return this.ewiPhaseName;
	}

	/**
	 * Uses bit 1 << 24, value 16777216, and local number 23.
	 */
	public void setEwiPhaseName(String newEwiPhaseName) {
		String oldEwiPhaseName = this.ewiPhaseName;
		this.ewiPhaseName = newEwiPhaseName;
		boolean oldEwiPhaseNameESet = (this.ALL_FLAGS & EWI_PHASE_NAME_ESETFLAG) != 0;
		this.ALL_FLAGS |= EWI_PHASE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					23 + EOFFSET_CORRECTION, oldEwiPhaseName,
					this.ewiPhaseName, !oldEwiPhaseNameESet));
	}

	/**
	 * Clears bit 16777216 and restores null.
	 */
	public void unsetEwiPhaseName() {
		String oldEwiPhaseName = this.ewiPhaseName;
		boolean oldEwiPhaseNameESet = (this.ALL_FLAGS & EWI_PHASE_NAME_ESETFLAG) != 0;
		this.ewiPhaseName = EWI_PHASE_NAME_EDEFAULT;
		this.ALL_FLAGS &= ~EWI_PHASE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					23 + EOFFSET_CORRECTION, oldEwiPhaseName,
					EWI_PHASE_NAME_EDEFAULT, oldEwiPhaseNameESet));
	}

	/**
	 * Reads bit 16777216.
	 */
	public boolean isSetEwiPhaseName() {
		if ((this.ALL_FLAGS & EWI_PHASE_NAME_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the stored value as is.
	 */
	public String getEwiPhaseItemId() {
		return this.ewiPhaseItemId;
	}

	/**
	 * Uses bit 1 << 25, value 33554432, and local number 24.
	 */
	public void setEwiPhaseItemId(String newEwiPhaseItemId) {
		String oldEwiPhaseItemId = this.ewiPhaseItemId;
		this.ewiPhaseItemId = newEwiPhaseItemId;
		boolean oldEwiPhaseItemIdESet = (this.ALL_FLAGS & EWI_PHASE_ITEM_ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= EWI_PHASE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					24 + EOFFSET_CORRECTION, oldEwiPhaseItemId,
					this.ewiPhaseItemId, !oldEwiPhaseItemIdESet));
	}

	/**
	 * Clears bit 33554432; the set-change argument is true only if the phase item id had been set.
	 */
	public void unsetEwiPhaseItemId() {
		String oldEwiPhaseItemId = this.ewiPhaseItemId;
		boolean oldEwiPhaseItemIdESet = (this.ALL_FLAGS & EWI_PHASE_ITEM_ID_ESETFLAG) != 0;
		this.ewiPhaseItemId = EWI_PHASE_ITEM_ID_EDEFAULT;
		this.ALL_FLAGS &= ~EWI_PHASE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					24 + EOFFSET_CORRECTION, oldEwiPhaseItemId,
					EWI_PHASE_ITEM_ID_EDEFAULT, oldEwiPhaseItemIdESet));
	}

	/**
	 * Reads bit 33554432.
	 */
	public boolean isSetEwiPhaseItemId() {
		if ((this.ALL_FLAGS & EWI_PHASE_ITEM_ID_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns 0 when unset.
	 */
	public int getEwiPlanId() {
		return this.ewiPlanId;
	}

	/**
	 * Uses bit 1 << 26, value 67108864, and local number 25.
	 */
	public void setEwiPlanId(int newEwiPlanId) {
		int oldEwiPlanId = this.ewiPlanId;
		this.ewiPlanId = newEwiPlanId;
		boolean oldEwiPlanIdESet = (this.ALL_FLAGS & EWI_PLAN_ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= EWI_PLAN_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					25 + EOFFSET_CORRECTION, oldEwiPlanId,
					this.ewiPlanId, !oldEwiPlanIdESet));
	}

	/**
	 * Resets to 0 and clears bit 67108864.
	 */
	public void unsetEwiPlanId() {
		int oldEwiPlanId = this.ewiPlanId;
		boolean oldEwiPlanIdESet = (this.ALL_FLAGS & EWI_PLAN_ID_ESETFLAG) != 0;
		this.ewiPlanId = EWI_PLAN_ID_EDEFAULT;
		this.ALL_FLAGS &= ~EWI_PLAN_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					25 + EOFFSET_CORRECTION, oldEwiPlanId,
					EWI_PLAN_ID_EDEFAULT, oldEwiPlanIdESet));
	}

	/**
	 * Distinguishes a stored 0 from a never-set plan id.
	 */
	public boolean isSetEwiPlanId() {
		if ((this.ALL_FLAGS & EWI_PLAN_ID_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns 0 when unset; no range is enforced, so negative weights are stored and returned as
	 * given.
	 */
	public int getEwiWeight() {
		return this.ewiWeight;
	}

	/**
	 * Uses bit 1 << 27, value 134217728, and local number 26. Any int is accepted.
	 */
	public void setEwiWeight(int newEwiWeight) {
		int oldEwiWeight = this.ewiWeight;
		this.ewiWeight = newEwiWeight;
		boolean oldEwiWeightESet = (this.ALL_FLAGS & EWI_WEIGHT_ESETFLAG) != 0;
		this.ALL_FLAGS |= EWI_WEIGHT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					26 + EOFFSET_CORRECTION, oldEwiWeight,
					this.ewiWeight, !oldEwiWeightESet));
	}

	/**
	 * Resets to 0 and clears bit 134217728.
	 */
	public void unsetEwiWeight() {
		int oldEwiWeight = this.ewiWeight;
		boolean oldEwiWeightESet = (this.ALL_FLAGS & EWI_WEIGHT_ESETFLAG) != 0;
		this.ewiWeight = EWI_WEIGHT_EDEFAULT;
		this.ALL_FLAGS &= ~EWI_WEIGHT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					26 + EOFFSET_CORRECTION, oldEwiWeight,
					EWI_WEIGHT_EDEFAULT, oldEwiWeightESet));
	}

	/**
	 * Reads bit 134217728.
	 */
	public boolean isSetEwiWeight() {
		if ((this.ALL_FLAGS & EWI_WEIGHT_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Same lazy proxy resolution as getTestCase: a proxy field is replaced by the object
	 * eResolveProxy returns, with a RESOLVE notification under local number 27 when the object
	 * differs.
	 */
	public AdapterRequestDTO getRequest() {
		if (this.request != null && ((EObject) this.request).eIsProxy()) {
			InternalEObject oldRequest = (InternalEObject) this.request;
			this.request = (AdapterRequestDTO) eResolveProxy(oldRequest);
			if (this.request != oldRequest) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(
							this,
							Notification.RESOLVE,
							27 + EOFFSET_CORRECTION, oldRequest,
							this.request));
			}
		}
		// Returns the resolved object, or the proxy if resolution gave back the same object.
		return this.request;
	}

	/**
	 * Raw field, possibly an unresolved proxy.
	 */
	public AdapterRequestDTO basicGetRequest() {
		return this.request;
	}

	/**
	 * Stores the reference as given and raises bit 1 << 28, value 268435456.
	 */
	public void setRequest(AdapterRequestDTO newRequest) {
		AdapterRequestDTO oldRequest = this.request;
		this.request = newRequest;
		boolean oldRequestESet = (this.ALL_FLAGS & REQUEST_ESETFLAG) != 0;
		this.ALL_FLAGS |= REQUEST_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					27 + EOFFSET_CORRECTION, oldRequest, this.request,
					!oldRequestESet));
	}

	/**
	 * Writes null, clears bit 268435456 and reports the old reference to listeners.
	 */
	public void unsetRequest() {
		AdapterRequestDTO oldRequest = this.request;
		boolean oldRequestESet = (this.ALL_FLAGS & REQUEST_ESETFLAG) != 0;
		this.request = null;
		this.ALL_FLAGS &= ~REQUEST_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					27 + EOFFSET_CORRECTION, oldRequest, null,
					oldRequestESet));
	}

	/**
	 * A request set to null still counts as set.
	 */
	public boolean isSetRequest() {
		if ((this.ALL_FLAGS & REQUEST_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Lazy proxy resolution for the result, reported under local number 28.
	 */
	public ExecutionResultDTO getResult() {
		if (this.result != null && ((EObject) this.result).eIsProxy()) {
			InternalEObject oldResult = (InternalEObject) this.result;
			this.result = (ExecutionResultDTO) eResolveProxy(oldResult);
			if (this.result != oldResult) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(
							this,
							Notification.RESOLVE,
							28 + EOFFSET_CORRECTION, oldResult,
							this.result));
			}
		}
		// After a successful resolution the field holds the real object, so the next call skips
		// eResolveProxy.
		return this.result;
	}

	/**
	 * Raw field without proxy resolution.
	 */
	public ExecutionResultDTO basicGetResult() {
		return this.result;
	}

	/**
	 * Uses bit 1 << 29, value 536870912, the highest bit in use; it stays below the sign bit, so
	 * ALL_FLAGS is never negative from these flags alone.
	 */
	public void setResult(ExecutionResultDTO newResult) {
		ExecutionResultDTO oldResult = this.result;
		this.result = newResult;
		boolean oldResultESet = (this.ALL_FLAGS & RESULT_ESETFLAG) != 0;
		this.ALL_FLAGS |= RESULT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					28 + EOFFSET_CORRECTION, oldResult, this.result,
					!oldResultESet));
	}

	/**
	 * Writes null, clears bit 536870912 and notifies with the old result.
	 */
	public void unsetResult() {
		ExecutionResultDTO oldResult = this.result;
		boolean oldResultESet = (this.ALL_FLAGS & RESULT_ESETFLAG) != 0;
		this.result = null;
		this.ALL_FLAGS &= ~RESULT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					28 + EOFFSET_CORRECTION, oldResult, null,
					oldResultESet));
	}

	/**
	 * Reads bit 536870912.
	 */
	public boolean isSetResult() {
		if ((this.ALL_FLAGS & RESULT_ESETFLAG) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns a feature's value by local number. Int attributes are boxed with Integer.valueOf,
	 * the boolean comes back as the shared Boolean constants, and references are resolved or raw
	 * depending on resolve. coreType changes nothing for these features. An ID matching no case
	 * goes to the superclass with the original, uncorrected featureID.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// local feature numbers follow the attribute order of this class
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_NAME:
			return getEwiName();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_ID:
			return Integer.valueOf(getEwiId());
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWIITEM_ID:
			return getEwiitemId();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_STATE_ID:
			return getEwiStateId();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_CONFIGURATION_ITEM_ID:
			return getEwiConfigurationItemId();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_CONFIGURATION_NAME:
			return getEwiConfigurationName();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_NAME:
			return getEwiDefaultScriptName();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_ID:
			return Integer.valueOf(getEwiDefaultScriptId());
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_ITEM_ID:
			return getEwiDefaultScriptItemId();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_STATE_ID:
			return getEwiDefaultScriptStateId();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_TYPE_ID:
			return getEwiDefaultScriptTypeId();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_NAME:
			return getScriptName();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_ID:
			return Integer.valueOf(getScriptId());
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_ITEM_ID:
			return getScriptItemId();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_STATE_ID:
			return getScriptStateId();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_TYPE_ID:
			return getScriptTypeId();
		// From here the cases use the literal local numbers 17 to 28, in the same numbering as the
		// package constants above. Each number must match the one the feature's methods send in
		// notifications and the ones in eSet, eUnset, eIsSet and eDerivedStructuralFeatureID.
		case 17:
			return Integer.valueOf(getAdapterId());
		case 18:
			return Integer.valueOf(getIndex());
		// With resolve false the raw field is returned and may still be a proxy; with resolve true
		// getTestCase may replace the field and notify RESOLVE.
		case 19:
			if (resolve)
				return getTestCase();
			return basicGetTestCase();
		case 20:
			// Returns Boolean.TRUE or Boolean.FALSE, so no new Boolean objects are made.
			return isEwiIsArchived() ? Boolean.TRUE : Boolean.FALSE;
		case 21:
			return getEwiPlanName();
		case 22:
			return getEwiPlanVersionableItemId();
		case 23:
			return getEwiPhaseName();
		case 24:
			return getEwiPhaseItemId();
		case 25:
			return Integer.valueOf(getEwiPlanId());
		case 26:
			return Integer.valueOf(getEwiWeight());
		// Same resolve choice as for the test case, applied to the request reference.
		case 27:
			if (resolve)
				return getRequest();
			return basicGetRequest();
		// Same resolve choice, applied to the result reference.
		case 28:
			if (resolve)
				return getResult();
			return basicGetResult();
		}
		// Passes the original featureID, not the corrected number, because the superclass applies
		// its own numbering.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to the feature's type and calls the typed setter, so every reflective set
	 * also raises the set flag and notifies. For int and boolean features newValue must be a
	 * non-null Integer or Boolean: null makes the unboxing call throw NullPointerException. A
	 * wrong type throws ClassCastException for any feature, while null is accepted for strings and
	 * references.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_NAME:
			setEwiName((String) newValue);
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_ID:
			// Unboxes with intValue(); a null newValue fails here with NullPointerException before
			// setEwiId runs, so no state changes.
			setEwiId(((Integer) newValue).intValue());
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWIITEM_ID:
			setEwiitemId((String) newValue);
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_STATE_ID:
			setEwiStateId((String) newValue);
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_CONFIGURATION_ITEM_ID:
			setEwiConfigurationItemId((String) newValue);
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_CONFIGURATION_NAME:
			setEwiConfigurationName((String) newValue);
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_NAME:
			setEwiDefaultScriptName((String) newValue);
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_ID:
			setEwiDefaultScriptId(((Integer) newValue).intValue());
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_ITEM_ID:
			setEwiDefaultScriptItemId((String) newValue);
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_STATE_ID:
			setEwiDefaultScriptStateId((String) newValue);
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_TYPE_ID:
			setEwiDefaultScriptTypeId((String) newValue);
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_NAME:
			setScriptName((String) newValue);
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_ID:
			setScriptId(((Integer) newValue).intValue());
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_ITEM_ID:
			setScriptItemId((String) newValue);
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_STATE_ID:
			setScriptStateId((String) newValue);
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_TYPE_ID:
			setScriptTypeId((String) newValue);
			return;
		case 17:
			setAdapterId(((Integer) newValue).intValue());
			return;
		case 18:
			setIndex(((Integer) newValue).intValue());
			return;
		case 19:
			// Stores the given object without resolving it; a proxy passed in stays a proxy until
			// getTestCase is called.
			setTestCase((TestCaseDTO) newValue);
			return;
		case 20:
			// The boolean is unboxed before setEwiIsArchived writes both of its bits.
			setEwiIsArchived(((Boolean) newValue).booleanValue());
			return;
		case 21:
			setEwiPlanName((String) newValue);
			return;
		case 22:
			setEwiPlanVersionableItemId((String) newValue);
			return;
		case 23:
			setEwiPhaseName((String) newValue);
			return;
		case 24:
			setEwiPhaseItemId((String) newValue);
			return;
		case 25:
			setEwiPlanId(((Integer) newValue).intValue());
			return;
		case 26:
			setEwiWeight(((Integer) newValue).intValue());
			return;
		case 27:
			setRequest((AdapterRequestDTO) newValue);
			return;
		case 28:
			setResult((ExecutionResultDTO) newValue);
			return;
		}
		// IDs that match no local case are passed on unchanged.
		super.eSet(featureID, newValue);
	}

	/**
	 * Maps a feature ID to its unset method, which restores the default, clears the set bit and
	 * notifies. Unknown IDs go to the superclass.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_NAME:
			unsetEwiName();
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_ID:
			unsetEwiId();
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWIITEM_ID:
			unsetEwiitemId();
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_STATE_ID:
			unsetEwiStateId();
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_CONFIGURATION_ITEM_ID:
			unsetEwiConfigurationItemId();
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_CONFIGURATION_NAME:
			unsetEwiConfigurationName();
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_NAME:
			unsetEwiDefaultScriptName();
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_ID:
			unsetEwiDefaultScriptId();
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_ITEM_ID:
			unsetEwiDefaultScriptItemId();
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_STATE_ID:
			unsetEwiDefaultScriptStateId();
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_TYPE_ID:
			unsetEwiDefaultScriptTypeId();
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_NAME:
			unsetScriptName();
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_ID:
			unsetScriptId();
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_ITEM_ID:
			unsetScriptItemId();
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_STATE_ID:
			unsetScriptStateId();
			return;
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_TYPE_ID:
			unsetScriptTypeId();
			return;
		case 17:
			unsetAdapterId();
			return;
		case 18:
			unsetIndex();
			return;
		case 19:
			// Writes null directly through unsetTestCase; nothing is done to the previously
			// referenced object.
			unsetTestCase();
			return;
		case 20:
			// Clears both the archived value bit and its set bit.
			unsetEwiIsArchived();
			return;
		case 21:
			unsetEwiPlanName();
			return;
		case 22:
			unsetEwiPlanVersionableItemId();
			return;
		case 23:
			unsetEwiPhaseName();
			return;
		case 24:
			unsetEwiPhaseItemId();
			return;
		case 25:
			unsetEwiPlanId();
			return;
		case 26:
			unsetEwiWeight();
			return;
		case 27:
			unsetRequest();
			return;
		case 28:
			unsetResult();
			return;
		}
		// Passes the original featureID to the superclass.
		super.eUnset(featureID);
	}

	/**
	 * Answers from each feature's set bit, not from comparing its value with a default, so a
	 * feature set to its default value still reports true.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_NAME:
			return isSetEwiName();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_ID:
			return isSetEwiId();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWIITEM_ID:
			return isSetEwiitemId();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_STATE_ID:
			return isSetEwiStateId();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_CONFIGURATION_ITEM_ID:
			return isSetEwiConfigurationItemId();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_CONFIGURATION_NAME:
			return isSetEwiConfigurationName();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_NAME:
			return isSetEwiDefaultScriptName();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_ID:
			return isSetEwiDefaultScriptId();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_ITEM_ID:
			return isSetEwiDefaultScriptItemId();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_STATE_ID:
			return isSetEwiDefaultScriptStateId();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_TYPE_ID:
			return isSetEwiDefaultScriptTypeId();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_NAME:
			return isSetScriptName();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_ID:
			return isSetScriptId();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_ITEM_ID:
			return isSetScriptItemId();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_STATE_ID:
			return isSetScriptStateId();
		case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_TYPE_ID:
			return isSetScriptTypeId();
		case 17:
			return isSetAdapterId();
		case 18:
			return isSetIndex();
		case 19:
			return isSetTestCase();
		case 20:
			// Reads the set bit 1 << 21, not the value bit, so an archived flag set to false still
			// reports true.
			return isSetEwiIsArchived();
		case 21:
			return isSetEwiPlanName();
		case 22:
			return isSetEwiPlanVersionableItemId();
		case 23:
			return isSetEwiPhaseName();
		case 24:
			return isSetEwiPhaseItemId();
		case 25:
			return isSetEwiPlanId();
		case 26:
			return isSetEwiWeight();
		case 27:
			return isSetRequest();
		case 28:
			return isSetResult();
		}
		// Unknown IDs defer to the superclass's answer.
		return super.eIsSet(featureID);
	}

	/**
	 * Answers only for the interface TestExecutionSuiteElementSummaryDTO; any other class goes to
	 * the superclass. For a known feature it subtracts and then adds EOFFSET_CORRECTION, so it
	 * returns baseFeatureID unchanged. With a correction of 4, for example, base ID 22 gives local
	 * 18, the index case, and returns 22 again.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == TestExecutionSuiteElementSummaryDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_NAME:
				return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_NAME + EOFFSET_CORRECTION;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_ID:
				return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_ID + EOFFSET_CORRECTION;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWIITEM_ID:
				return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWIITEM_ID + EOFFSET_CORRECTION;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_STATE_ID:
				return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_STATE_ID + EOFFSET_CORRECTION;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_CONFIGURATION_ITEM_ID:
				return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_CONFIGURATION_ITEM_ID + EOFFSET_CORRECTION;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_CONFIGURATION_NAME:
				return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_CONFIGURATION_NAME + EOFFSET_CORRECTION;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_NAME:
				return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_NAME + EOFFSET_CORRECTION;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_ID:
				return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_ID + EOFFSET_CORRECTION;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_ITEM_ID:
				return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_ITEM_ID + EOFFSET_CORRECTION;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_STATE_ID:
				return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_STATE_ID + EOFFSET_CORRECTION;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_TYPE_ID:
				return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_TYPE_ID + EOFFSET_CORRECTION;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_NAME:
				return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_NAME + EOFFSET_CORRECTION;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_ID:
				return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_ID + EOFFSET_CORRECTION;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_ITEM_ID:
				return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_ITEM_ID + EOFFSET_CORRECTION;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_STATE_ID:
				return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_STATE_ID + EOFFSET_CORRECTION;
			case RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_TYPE_ID:
				return RestPackage.TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_TYPE_ID + EOFFSET_CORRECTION;
			case 17:
				return 17 + EOFFSET_CORRECTION;
			case 18:
				return 18 + EOFFSET_CORRECTION;
			case 19:
				return 19 + EOFFSET_CORRECTION;
			case 20:
				return 20 + EOFFSET_CORRECTION;
			case 21:
				return 21 + EOFFSET_CORRECTION;
			case 22:
				return 22 + EOFFSET_CORRECTION;
			case 23:
				return 23 + EOFFSET_CORRECTION;
			case 24:
				return 24 + EOFFSET_CORRECTION;
			case 25:
				return 25 + EOFFSET_CORRECTION;
			case 26:
				return 26 + EOFFSET_CORRECTION;
			case 27:
				return 27 + EOFFSET_CORRECTION;
			case 28:
				return 28 + EOFFSET_CORRECTION;
			// An ID outside the local numbers of this class yields -1, meaning no matching
			// feature.
			default:
				return -1;
			}
		}
		// Other base classes are handled by the superclass.
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Builds a text form listing every attribute in declaration order. A proxy returns only the
	 * superclass text, since its own attribute fields hold no loaded data.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// Starts from the superclass text and appends the attribute list in parentheses. The
		// references testCase, request and result are not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (ewiName: ");
		// Each attribute prints its value only when its set bit is up and "<unset>" otherwise. A
		// string set to null prints as null, so a null that was set and a feature never set stay
		// distinct in the output.
		if ((this.ALL_FLAGS & EWI_NAME_ESETFLAG) != 0)
			result.append(this.ewiName);
		else
			result.append("<unset>");
		result.append(", ewiId: ");
		// Int attributes are printed as numbers; an id set to 0 prints 0, while an unset one
		// prints "<unset>".
		if ((this.ALL_FLAGS & EWI_ID_ESETFLAG) != 0)
			result.append(this.ewiId);
		else
			result.append("<unset>");
		result.append(", ewiitemId: ");
		if ((this.ALL_FLAGS & EWIITEM_ID_ESETFLAG) != 0)
			result.append(this.ewiitemId);
		else
			result.append("<unset>");
		result.append(", ewiStateId: ");
		if ((this.ALL_FLAGS & EWI_STATE_ID_ESETFLAG) != 0)
			result.append(this.ewiStateId);
		else
			result.append("<unset>");
		result.append(", ewiConfigurationItemId: ");
		if ((this.ALL_FLAGS & EWI_CONFIGURATION_ITEM_ID_ESETFLAG) != 0)
			result.append(this.ewiConfigurationItemId);
		else
			result.append("<unset>");
		result.append(", ewiConfigurationName: ");
		if ((this.ALL_FLAGS & EWI_CONFIGURATION_NAME_ESETFLAG) != 0)
			result.append(this.ewiConfigurationName);
		else
			result.append("<unset>");
		result.append(", ewiDefaultScriptName: ");
		if ((this.ALL_FLAGS & EWI_DEFAULT_SCRIPT_NAME_ESETFLAG) != 0)
			result.append(this.ewiDefaultScriptName);
		else
			result.append("<unset>");
		result.append(", ewiDefaultScriptId: ");
		if ((this.ALL_FLAGS & EWI_DEFAULT_SCRIPT_ID_ESETFLAG) != 0)
			result.append(this.ewiDefaultScriptId);
		else
			result.append("<unset>");
		result.append(", ewiDefaultScriptItemId: ");
		if ((this.ALL_FLAGS & EWI_DEFAULT_SCRIPT_ITEM_ID_ESETFLAG) != 0)
			result.append(this.ewiDefaultScriptItemId);
		else
			result.append("<unset>");
		result.append(", ewiDefaultScriptStateId: ");
		if ((this.ALL_FLAGS & EWI_DEFAULT_SCRIPT_STATE_ID_ESETFLAG) != 0)
			result.append(this.ewiDefaultScriptStateId);
		else
			result.append("<unset>");
		result.append(", ewiDefaultScriptTypeId: ");
		if ((this.ALL_FLAGS & EWI_DEFAULT_SCRIPT_TYPE_ID_ESETFLAG) != 0)
			result.append(this.ewiDefaultScriptTypeId);
		else
			result.append("<unset>");
		result.append(", scriptName: ");
		if ((this.ALL_FLAGS & SCRIPT_NAME_ESETFLAG) != 0)
			result.append(this.scriptName);
		else
			result.append("<unset>");
		result.append(", scriptId: ");
		if ((this.ALL_FLAGS & SCRIPT_ID_ESETFLAG) != 0)
			result.append(this.scriptId);
		else
			result.append("<unset>");
		result.append(", scriptItemId: ");
		if ((this.ALL_FLAGS & SCRIPT_ITEM_ID_ESETFLAG) != 0)
			result.append(this.scriptItemId);
		else
			result.append("<unset>");
		result.append(", scriptStateId: ");
		if ((this.ALL_FLAGS & SCRIPT_STATE_ID_ESETFLAG) != 0)
			result.append(this.scriptStateId);
		else
			result.append("<unset>");
		result.append(", scriptTypeId: ");
		if ((this.ALL_FLAGS & SCRIPT_TYPE_ID_ESETFLAG) != 0)
			result.append(this.scriptTypeId);
		else
			result.append("<unset>");
		result.append(", adapterId: ");
		if ((this.ALL_FLAGS & ADAPTER_ID_ESETFLAG) != 0)
			result.append(this.adapterId);
		else
			result.append("<unset>");
		result.append(", index: ");
		if ((this.ALL_FLAGS & INDEX_ESETFLAG) != 0)
			result.append(this.index);
		else
			result.append("<unset>");
		result.append(", ewiIsArchived: ");
		// The archived flag is printed as true or false from the value bit, and only when its
		// separate set bit is up.
		if ((this.ALL_FLAGS & EWI_IS_ARCHIVED_ESETFLAG) != 0)
			result.append((this.ALL_FLAGS & EWI_IS_ARCHIVED_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(", ewiPlanName: ");
		if ((this.ALL_FLAGS & EWI_PLAN_NAME_ESETFLAG) != 0)
			result.append(this.ewiPlanName);
		else
			result.append("<unset>");
		result.append(", ewiPlanVersionableItemId: ");
		if ((this.ALL_FLAGS & EWI_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
			result.append(this.ewiPlanVersionableItemId);
		else
			result.append("<unset>");
		result.append(", ewiPhaseName: ");
		if ((this.ALL_FLAGS & EWI_PHASE_NAME_ESETFLAG) != 0)
			result.append(this.ewiPhaseName);
		else
			result.append("<unset>");
		result.append(", ewiPhaseItemId: ");
		if ((this.ALL_FLAGS & EWI_PHASE_ITEM_ID_ESETFLAG) != 0)
			result.append(this.ewiPhaseItemId);
		else
			result.append("<unset>");
		result.append(", ewiPlanId: ");
		if ((this.ALL_FLAGS & EWI_PLAN_ID_ESETFLAG) != 0)
			result.append(this.ewiPlanId);
		else
			result.append("<unset>");
		result.append(", ewiWeight: ");
		if ((this.ALL_FLAGS & EWI_WEIGHT_ESETFLAG) != 0)
			result.append(this.ewiWeight);
		else
			result.append("<unset>");
		// Closes the parenthesised list that started after the superclass text.
		result.append(')');
		return result.toString();
	}

} //TestExecutionSuiteElementSummaryDTOImpl
