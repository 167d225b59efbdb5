package com.ibm.rqm.planning.common.model.impl;

import com.ibm.team.repository.common.IItemHandle;


import com.ibm.rqm.deployment.model.ESignatureRecord;
import com.ibm.rqm.planning.common.IArtifactExecutionVariable;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;

import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;
import com.ibm.rqm.planning.common.IScriptDatapoolRecordSelectionMap;
import com.ibm.team.process.common.IProcessAreaHandle;

import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.TestCase;
import com.ibm.rqm.planning.common.model.TestCaseHandle;
import com.ibm.rqm.planning.common.service.rest.CustomAttributeItemUtil;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Model object for a test case. Each optional feature keeps its value in a field and its "has been
 * set" state in one bit of ALL_FLAGS, ALL_FLAGS1 or ALL_FLAGS2. Unsetting a feature restores its
 * *_EDEFAULT, or null for references, and clears the bit. Feature ids in notifications are written
 * as a literal plus EOFFSET_CORRECTION.
 */
public class TestCaseImpl extends AuditableImpl implements TestCase {
    /**
     * Bit flags recording the set state and boolean values of the features.
     */
    protected int ALL_FLAGS = 0;
    
    /**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * This is true if the Name attribute has been set.
	 */
	protected static final int NAME_ESETFLAG = 1 << 14;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * This is true if the Description attribute has been set.
	 */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 15;

	/**
	 * The cached value of the '{@link #getOriginator() <em>Originator</em>}' reference.
	 * @see #getOriginator()
	 */
	protected IContributorHandle originator;

	/**
	 * This is true if the Originator reference has been set.
	 */
	protected static final int ORIGINATOR_ESETFLAG = 1 << 16;

	/**
	 * The default value of the '{@link #getCreationDate() <em>Creation Date</em>}' attribute.
	 * @see #getCreationDate()
	 */
	protected static final Timestamp CREATION_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreationDate() <em>Creation Date</em>}' attribute.
	 * @see #getCreationDate()
	 */
	protected Timestamp creationDate = CREATION_DATE_EDEFAULT;

	/**
	 * This is true if the Creation Date attribute has been set.
	 */
	protected static final int CREATION_DATE_ESETFLAG = 1 << 17;

	/**
	 * The cached value of the '{@link #getSteps() <em>Steps</em>}' containment reference.
	 * @see #getSteps()
	 */
	protected IContent steps;

	/**
	 * This is true if the Steps containment reference has been set.
	 */
	protected static final int STEPS_ESETFLAG = 1 << 18;

	/**
	 * The default value of the '{@link #getWeight() <em>Weight</em>}' attribute.
	 * @see #getWeight()
	 */
	protected static final int WEIGHT_EDEFAULT = 1;

	/**
	 * The cached value of the '{@link #getWeight() <em>Weight</em>}' attribute.
	 * @see #getWeight()
	 */
	protected int weight = WEIGHT_EDEFAULT;

	/**
	 * This is true if the Weight attribute has been set.
	 */
	protected static final int WEIGHT_ESETFLAG = 1 << 19;

	/**
	 * The cached value of the '{@link #getAttachments() <em>Attachments</em>}' reference list.
	 * @see #getAttachments()
	 */
	protected EList attachments;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected static final int ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected int id = ID_EDEFAULT;

	/**
	 * This is true if the Id attribute has been set.
	 */
	protected static final int ID_ESETFLAG = 1 << 20;

	/**
	 * The cached value of the '{@link #getOwner() <em>Owner</em>}' reference.
	 * @see #getOwner()
	 */
	protected IContributorHandle owner;

	/**
	 * This is true if the Owner reference has been set.
	 */
	protected static final int OWNER_ESETFLAG = 1 << 21;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected static final String STATE_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected String state = STATE_EDEFAULT;

	/**
	 * This is true if the State attribute has been set.
	 */
	protected static final int STATE_ESETFLAG = 1 << 22;

	/**
	 * The cached value of the '{@link #getCollections() <em>Collections</em>}' attribute.
	 * @see #getCollections()
	 */
	protected EList collections;

	/**
	 * The default value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
	 * @see #getExternalId()
	 */
	protected static final String EXTERNAL_ID_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
	 * @see #getExternalId()
	 */
	protected String externalId = EXTERNAL_ID_EDEFAULT;

	/**
	 * This is true if the External Id attribute has been set.
	 */
	protected static final int EXTERNAL_ID_ESETFLAG = 1 << 23;

	/**
	 * The default value of the '{@link #isRegressionTest() <em>Regression Test</em>}' attribute.
	 * @see #isRegressionTest()
	 */
	protected static final boolean REGRESSION_TEST_EDEFAULT = false;

	/**
	 * The flag holding the value of the Regression Test attribute.
	 */
	protected static final int REGRESSION_TEST_EFLAG = 1 << 24;

	/**
	 * This is true if the Regression Test attribute has been set.
	 */
	protected static final int REGRESSION_TEST_ESETFLAG = 1 << 25;

	/**
	 * The default value of the '{@link #getExpectedResults() <em>Expected Results</em>}' attribute.
	 * @see #getExpectedResults()
	 */
	protected static final String EXPECTED_RESULTS_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getExpectedResults() <em>Expected Results</em>}' attribute.
	 * @see #getExpectedResults()
	 */
	protected String expectedResults = EXPECTED_RESULTS_EDEFAULT;

	/**
	 * This is true if the Expected Results attribute has been set.
	 */
	protected static final int EXPECTED_RESULTS_ESETFLAG = 1 << 26;

	/**
	 * The default value of the '{@link #getNotes() <em>Notes</em>}' attribute.
	 * @see #getNotes()
	 */
	protected static final String NOTES_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getNotes() <em>Notes</em>}' attribute.
	 * @see #getNotes()
	 */
	protected String notes = NOTES_EDEFAULT;

	/**
	 * This is true if the Notes attribute has been set.
	 */
	protected static final int NOTES_ESETFLAG = 1 << 27;

	/**
	 * The default value of the '{@link #getAcceptanceCriteria() <em>Acceptance Criteria</em>}' attribute.
	 * @see #getAcceptanceCriteria()
	 */
	protected static final String ACCEPTANCE_CRITERIA_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getAcceptanceCriteria() <em>Acceptance Criteria</em>}' attribute.
	 * @see #getAcceptanceCriteria()
	 */
	protected String acceptanceCriteria = ACCEPTANCE_CRITERIA_EDEFAULT;

	/**
	 * This is true if the Acceptance Criteria attribute has been set.
	 */
	protected static final int ACCEPTANCE_CRITERIA_ESETFLAG = 1 << 28;

	/**
	 * The default value of the '{@link #getPreCondition() <em>Pre Condition</em>}' attribute.
	 * @see #getPreCondition()
	 */
	protected static final String PRE_CONDITION_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getPreCondition() <em>Pre Condition</em>}' attribute.
	 * @see #getPreCondition()
	 */
	protected String preCondition = PRE_CONDITION_EDEFAULT;

	/**
	 * This is true if the Pre Condition attribute has been set.
	 */
	protected static final int PRE_CONDITION_ESETFLAG = 1 << 29;

	/**
	 * The default value of the '{@link #getPostCondition() <em>Post Condition</em>}' attribute.
	 * @see #getPostCondition()
	 */
	protected static final String POST_CONDITION_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getPostCondition() <em>Post Condition</em>}' attribute.
	 * @see #getPostCondition()
	 */
	protected String postCondition = POST_CONDITION_EDEFAULT;

	/**
	 * This is true if the Post Condition attribute has been set.
	 */
	protected static final int POST_CONDITION_ESETFLAG = 1 << 30;

	/**
	 * The cached value of the '{@link #getSections() <em>Sections</em>}' containment reference list.
	 * @see #getSections()
	 */
	protected EList sections;

	/**
	 * The default value of the '{@link #isSuspect() <em>Suspect</em>}' attribute.
	 * @see #isSuspect()
	 */
	protected static final boolean SUSPECT_EDEFAULT = false;

	/**
	 * The flag holding the value of the Suspect attribute.
	 */
	protected static final int SUSPECT_EFLAG = 1 << 31;

	/**
	 * Second set of bit flags, used once ALL_FLAGS is full.
	 */
	protected int ALL_FLAGS1 = 0;

	/**
	 * This is true if the Suspect attribute has been set.
	 */
	protected static final int SUSPECT_ESETFLAG = 1;

	/**
	 * The cached value of the '{@link #getTemplate() <em>Template</em>}' reference.
	 * @see #getTemplate()
	 */
	protected ITemplateHandle template;

	/**
	 * This is true if the Template reference has been set.
	 */
	protected static final int TEMPLATE_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getTemplateStateId() <em>Template State Id</em>}' attribute.
	 * @see #getTemplateStateId()
	 */
	protected static final UUID TEMPLATE_STATE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTemplateStateId() <em>Template State Id</em>}' attribute.
	 * @see #getTemplateStateId()
	 */
	protected UUID templateStateId = TEMPLATE_STATE_ID_EDEFAULT;

	/**
	 * This is true if the Template State Id attribute has been set.
	 */
	protected static final int TEMPLATE_STATE_ID_ESETFLAG = 1 << 2;

	/**
	 * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
	 * @see #getProjectArea()
	 */
	protected IProjectAreaHandle projectArea;

	/**
	 * This is true if the Project Area reference has been set.
	 */
	protected static final int PROJECT_AREA_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #isLocked() <em>Is Locked</em>}' attribute.
	 * @see #isLocked()
	 */
	protected static final boolean LOCKED_EDEFAULT = false;

	/**
	 * The flag holding the value of the Is Locked attribute.
	 */
	protected static final int LOCKED_EFLAG = 1 << 4;

	/**
	 * This is true if the Is Locked attribute has been set.
	 */
	protected static final int LOCKED_ESETFLAG = 1 << 5;

	/**
	 * The cached value of the '{@link #getObjectives() <em>Objectives</em>}' attribute.
	 * @see #getObjectives()
	 */
	protected EList objectives;

	/**
	 * The default value of the '{@link #getTrigger() <em>Trigger</em>}' attribute.
	 * @see #getTrigger()
	 */
	protected static final String TRIGGER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTrigger() <em>Trigger</em>}' attribute.
	 * @see #getTrigger()
	 */
	protected String trigger = TRIGGER_EDEFAULT;

	/**
	 * This is true if the Trigger attribute has been set.
	 */
	protected static final int TRIGGER_ESETFLAG = 1 << 6;

	/**
	 * The default value of the '{@link #getActivity() <em>Activity</em>}' attribute.
	 * @see #getActivity()
	 */
	protected static final String ACTIVITY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getActivity() <em>Activity</em>}' attribute.
	 * @see #getActivity()
	 */
	protected String activity = ACTIVITY_EDEFAULT;

	/**
	 * This is true if the Activity attribute has been set.
	 */
	protected static final int ACTIVITY_ESETFLAG = 1 << 7;

	/**
	 * The cached value of the '{@link #getVariableMap() <em>Variable Map</em>}' map.
	 * @see #getVariableMap()
	 */
	protected EMap variableMap;

	/**
	 * The cached value of the '{@link #getCustomAttributes() <em>Custom Attributes</em>}' attribute.
	 * @see #getCustomAttributes()
	 */
	protected EList customAttributes;

	/**
	 * The cached value of the 's0' category reference.
	 */
	protected ICategoryHandle s0;

	/**
	 * This is true if the s0 reference has been set.
	 */
	protected static final int S0_ESETFLAG = 1 << 8;

	/**
	 * The cached value of the 's1' category reference.
	 */
	protected ICategoryHandle s1;

	/**
	 * This is true if the s1 reference has been set.
	 */
	protected static final int S1_ESETFLAG = 1 << 9;

	/**
	 * The cached value of the 's2' category reference.
	 */
	protected ICategoryHandle s2;

	/**
	 * This is true if the s2 reference has been set.
	 */
	protected static final int S2_ESETFLAG = 1 << 10;

	/**
	 * The cached value of the 's3' category reference.
	 */
	protected ICategoryHandle s3;

	/**
	 * This is true if the s3 reference has been set.
	 */
	protected static final int S3_ESETFLAG = 1 << 11;

	/**
	 * The cached value of the 's4' category reference.
	 */
	protected ICategoryHandle s4;

	/**
	 * This is true if the s4 reference has been set.
	 */
	protected static final int S4_ESETFLAG = 1 << 12;

	/**
	 * The cached value of the 's5' category reference.
	 */
	protected ICategoryHandle s5;

	/**
	 * This is true if the s5 reference has been set.
	 */
	protected static final int S5_ESETFLAG = 1 << 13;

	/**
	 * The cached value of the 's6' category reference.
	 */
	protected ICategoryHandle s6;

	/**
	 * This is true if the s6 reference has been set.
	 */
	protected static final int S6_ESETFLAG = 1 << 14;

	/**
	 * The cached value of the 's7' category reference.
	 */
	protected ICategoryHandle s7;

	/**
	 * This is true if the s7 reference has been set.
	 */
	protected static final int S7_ESETFLAG = 1 << 15;

	/**
	 * The cached value of the 's8' category reference.
	 */
	protected ICategoryHandle s8;

	/**
	 * This is true if the s8 reference has been set.
	 */
	protected static final int S8_ESETFLAG = 1 << 16;

	/**
	 * The cached value of the 's9' category reference.
	 */
	protected ICategoryHandle s9;

	/**
	 * This is true if the s9 reference has been set.
	 */
	protected static final int S9_ESETFLAG = 1 << 17;

	/**
	 * The cached value of the 's10' category reference.
	 */
	protected ICategoryHandle s10;

	/**
	 * This is true if the s10 reference has been set.
	 */
	protected static final int S10_ESETFLAG = 1 << 18;

	/**
	 * The cached value of the 's11' category reference.
	 */
	protected ICategoryHandle s11;

	/**
	 * This is true if the s11 reference has been set.
	 */
	protected static final int S11_ESETFLAG = 1 << 19;

	/**
	 * The cached value of the 's12' category reference.
	 */
	protected ICategoryHandle s12;

	/**
	 * This is true if the s12 reference has been set.
	 */
	protected static final int S12_ESETFLAG = 1 << 20;

	/**
	 * The cached value of the 's13' category reference.
	 */
	protected ICategoryHandle s13;

	/**
	 * This is true if the s13 reference has been set.
	 */
	protected static final int S13_ESETFLAG = 1 << 21;

	/**
	 * The cached value of the 's14' category reference.
	 */
	protected ICategoryHandle s14;

	/**
	 * This is true if the s14 reference has been set.
	 */
	protected static final int S14_ESETFLAG = 1 << 22;

	/**
	 * The cached value of the 's15' category reference.
	 */
	protected ICategoryHandle s15;

	/**
	 * This is true if the s15 reference has been set.
	 */
	protected static final int S15_ESETFLAG = 1 << 23;

	/**
	 * The cached value of the 's16' category reference.
	 */
	protected ICategoryHandle s16;

	/**
	 * This is true if the s16 reference has been set.
	 */
	protected static final int S16_ESETFLAG = 1 << 24;

	/**
	 * The cached value of the 's17' category reference.
	 */
	protected ICategoryHandle s17;

	/**
	 * This is true if the s17 reference has been set.
	 */
	protected static final int S17_ESETFLAG = 1 << 25;

	/**
	 * The cached value of the 's18' category reference.
	 */
	protected ICategoryHandle s18;

	/**
	 * This is true if the s18 reference has been set.
	 */
	protected static final int S18_ESETFLAG = 1 << 26;

	/**
	 * The cached value of the 's19' category reference.
	 */
	protected ICategoryHandle s19;

	/**
	 * This is true if the s19 reference has been set.
	 */
	protected static final int S19_ESETFLAG = 1 << 27;

	/**
	 * The cached value of the 's20' category reference.
	 */
	protected ICategoryHandle s20;

	/**
	 * This is true if the s20 reference has been set.
	 */
	protected static final int S20_ESETFLAG = 1 << 28;

	/**
	 * The cached value of the 's21' category reference.
	 */
	protected ICategoryHandle s21;

	/**
	 * This is true if the s21 reference has been set.
	 */
	protected static final int S21_ESETFLAG = 1 << 29;

	/**
	 * The cached value of the 's22' category reference.
	 */
	protected ICategoryHandle s22;

	/**
	 * This is true if the s22 reference has been set.
	 */
	protected static final int S22_ESETFLAG = 1 << 30;

	/**
	 * The cached value of the 's23' category reference.
	 */
	protected ICategoryHandle s23;

	/**
	 * This is true if the s23 reference has been set.
	 */
	protected static final int S23_ESETFLAG = 1 << 31;

	/**
	 * The cached value of the 's24' category reference.
	 */
	protected ICategoryHandle s24;

	/**
	 * Third flag word, used once ALL_FLAGS1 is full. The same bit values recur in each word
	 * (NAME_ESETFLAG and S6_ESETFLAG are both 1 << 14), so each *_ESETFLAG constant is only
	 * meaningful when tested against its own word: S24 to S49 belong here, Suspect to s23 in
	 * ALL_FLAGS1, Name to Suspect in ALL_FLAGS.
	 */
	protected int ALL_FLAGS2 = 0;

	/**
	 * This is true if the s24 reference has been set.
	 */
	protected static final int S24_ESETFLAG = 1 << 0;

	/**
	 * The cached value of the 's25' category reference.
	 */
	protected ICategoryHandle s25;

	/**
	 * This is true if the s25 reference has been set.
	 */
	protected static final int S25_ESETFLAG = 1 << 1;

	/**
	 * The cached value of the 's26' category reference.
	 */
	protected ICategoryHandle s26;

	/**
	 * This is true if the s26 reference has been set.
	 */
	protected static final int S26_ESETFLAG = 1 << 2;

	/**
	 * The cached value of the 's27' category reference.
	 */
	protected ICategoryHandle s27;

	/**
	 * This is true if the s27 reference has been set.
	 */
	protected static final int S27_ESETFLAG = 1 << 3;

	/**
	 * The cached value of the 's28' category reference.
	 */
	protected ICategoryHandle s28;

	/**
	 * This is true if the s28 reference has been set.
	 */
	protected static final int S28_ESETFLAG = 1 << 4;

	/**
	 * The cached value of the 's29' category reference.
	 */
	protected ICategoryHandle s29;

	/**
	 * This is true if the s29 reference has been set.
	 */
	protected static final int S29_ESETFLAG = 1 << 5;

	/**
	 * The cached value of the 's30' category reference.
	 */
	protected ICategoryHandle s30;

	/**
	 * This is true if the s30 reference has been set.
	 */
	protected static final int S30_ESETFLAG = 1 << 6;

	/**
	 * The cached value of the 's31' category reference.
	 */
	protected ICategoryHandle s31;

	/**
	 * This is true if the s31 reference has been set.
	 */
	protected static final int S31_ESETFLAG = 1 << 7;

	/**
	 * The cached value of the 's32' category reference.
	 */
	protected ICategoryHandle s32;

	/**
	 * This is true if the s32 reference has been set.
	 */
	protected static final int S32_ESETFLAG = 1 << 8;

	/**
	 * The cached value of the 's33' category reference.
	 */
	protected ICategoryHandle s33;

	/**
	 * This is true if the s33 reference has been set.
	 */
	protected static final int S33_ESETFLAG = 1 << 9;

	/**
	 * The cached value of the 's34' category reference.
	 */
	protected ICategoryHandle s34;

	/**
	 * This is true if the s34 reference has been set.
	 */
	protected static final int S34_ESETFLAG = 1 << 10;

	/**
	 * The cached value of the 's35' category reference.
	 */
	protected ICategoryHandle s35;

	/**
	 * This is true if the s35 reference has been set.
	 */
	protected static final int S35_ESETFLAG = 1 << 11;

	/**
	 * The cached value of the 's36' category reference.
	 */
	protected ICategoryHandle s36;

	/**
	 * This is true if the s36 reference has been set.
	 */
	protected static final int S36_ESETFLAG = 1 << 12;

	/**
	 * The cached value of the 's37' category reference.
	 */
	protected ICategoryHandle s37;

	/**
	 * This is true if the s37 reference has been set.
	 */
	protected static final int S37_ESETFLAG = 1 << 13;

	/**
	 * The cached value of the 's38' category reference.
	 */
	protected ICategoryHandle s38;

	/**
	 * This is true if the s38 reference has been set.
	 */
	protected static final int S38_ESETFLAG = 1 << 14;

	/**
	 * The cached value of the 's39' category reference.
	 */
	protected ICategoryHandle s39;

	/**
	 * This is true if the s39 reference has been set.
	 */
	protected static final int S39_ESETFLAG = 1 << 15;

	/**
	 * The cached value of the 's40' category reference.
	 */
	protected ICategoryHandle s40;

	/**
	 * This is true if the s40 reference has been set.
	 */
	protected static final int S40_ESETFLAG = 1 << 16;

	/**
	 * The cached value of the 's41' category reference.
	 */
	protected ICategoryHandle s41;

	/**
	 * This is true if the s41 reference has been set.
	 */
	protected static final int S41_ESETFLAG = 1 << 17;

	/**
	 * The cached value of the 's42' category reference.
	 */
	protected ICategoryHandle s42;

	/**
	 * This is true if the s42 reference has been set.
	 */
	protected static final int S42_ESETFLAG = 1 << 18;

	/**
	 * The cached value of the 's43' category reference.
	 */
	protected ICategoryHandle s43;

	/**
	 * This is true if the s43 reference has been set.
	 */
	protected static final int S43_ESETFLAG = 1 << 19;

	/**
	 * The cached value of the 's44' category reference.
	 */
	protected ICategoryHandle s44;

	/**
	 * This is true if the s44 reference has been set.
	 */
	protected static final int S44_ESETFLAG = 1 << 20;

	/**
	 * The cached value of the 's45' category reference.
	 */
	protected ICategoryHandle s45;

	/**
	 * This is true if the s45 reference has been set.
	 */
	protected static final int S45_ESETFLAG = 1 << 21;

	/**
	 * The cached value of the 's46' category reference.
	 */
	protected ICategoryHandle s46;

	/**
	 * This is true if the s46 reference has been set.
	 */
	protected static final int S46_ESETFLAG = 1 << 22;

	/**
	 * The cached value of the 's47' category reference.
	 */
	protected ICategoryHandle s47;

	/**
	 * This is true if the s47 reference has been set.
	 */
	protected static final int S47_ESETFLAG = 1 << 23;

	/**
	 * The cached value of the 's48' category reference.
	 */
	protected ICategoryHandle s48;

	/**
	 * This is true if the s48 reference has been set.
	 */
	protected static final int S48_ESETFLAG = 1 << 24;

	/**
	 * The cached value of the 's49' category reference.
	 */
	protected ICategoryHandle s49;

	/**
	 * This is true if the s49 reference has been set.
	 */
	protected static final int S49_ESETFLAG = 1 << 25;

    // An offset correction to be applied
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getTestCase().getFeatureID(
            PlanningPackage.eINSTANCE.getTestCase_Name())
            - PlanningPackage.TEST_CASE__NAME;

    /**
     * Protected, so creation is expected to go through a factory or subclass. All flag words start
     * at 0, so every feature begins unset.
     */
    protected TestCaseImpl() {
        super();
    }

	/**
	 * The EClass comes from the package singleton. EOFFSET_CORRECTION is derived from this same
	 * EClass, so feature ids in notifications line up with its feature numbering.
	 */
	protected EClass eStaticClass() {
		return PlanningPackage.eINSTANCE.getTestCase();
	}

	public String getName() {
		return name;
	}

	/**
	 * The previous set state is read before the flag is raised, so the notification's last
	 * argument, !oldNameESet, is true only when the attribute moves from unset to set. This is the
	 * pattern for every setter below. The notification is built only when eNotificationRequired()
	 * reports listeners.
	 */
	public void setName(String newName) {
		String oldName = name;
		
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	/**
	 * Restores the default, an empty string rather than null, and clears the set bit. The
	 * notification's last argument is true only when the attribute was set before. Unset followed
	 * by isSetName() gives false even though getName() returns the same value a set of "" would.
	 */
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) {
            return true;
        }
        return false;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
	}

	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	public boolean isSetDescription() {
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) {
            return true;
        }
        return false;
	}

    /**
     * Resolves a proxy handle lazily and caches the resolved object back into the field. A RESOLVE
     * notification is sent only when resolution yields a different object. A null originator is
     * returned as is.
     */
    public IContributorHandle getOriginator() {
        if (originator != null && ((EObject) originator).eIsProxy()) {
            InternalEObject oldOriginator = (InternalEObject) originator;
            originator = (IContributorHandle) eResolveProxy(oldOriginator);
            if (originator != oldOriginator) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_CASE__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator, originator));
            }
        }
        return originator;
    }

	/**
	 * Returns the stored handle without proxy resolution, so it may still be a proxy.
	 */
	public IContributorHandle basicGetOriginator() {
		return originator;
	}

	public void setOriginator(IContributorHandle newOriginator) {
		IContributorHandle oldOriginator = originator;
		
		originator = newOriginator;
		boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		ALL_FLAGS |= ORIGINATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator, originator, !oldOriginatorESet));
	}

	/**
	 * References have no EDEFAULT, so unsetting stores null.
	 */
	public void unsetOriginator() {
		IContributorHandle oldOriginator = originator;
		boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		
		originator = null;
		ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator, null, oldOriginatorESet));
	}

	public boolean isSetOriginator() {
		if ((ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0) {
            return true;
        }
        return false;
	}

	public Timestamp getCreationDate() {
		return creationDate;
	}

	/**
	 * The default creation date is null, so getCreationDate() may return null until a value is
	 * set.
	 */
	public void setCreationDate(Timestamp newCreationDate) {
		Timestamp oldCreationDate = creationDate;
		
		creationDate = newCreationDate;
		boolean oldCreationDateESet = (ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0;
		ALL_FLAGS |= CREATION_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__CREATION_DATE + EOFFSET_CORRECTION, oldCreationDate, creationDate, !oldCreationDateESet));
	}

	public void unsetCreationDate() {
		Timestamp oldCreationDate = creationDate;
		boolean oldCreationDateESet = (ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0;
		
		creationDate = CREATION_DATE_EDEFAULT;
		ALL_FLAGS &= ~CREATION_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__CREATION_DATE + EOFFSET_CORRECTION, oldCreationDate, CREATION_DATE_EDEFAULT, oldCreationDateESet));
	}

	public boolean isSetCreationDate() {
		if ((ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0) {
            return true;
        }
        return false;
	}

	public IContent getSteps() {
		return steps;
	}

	/**
	 * Stores the new contents and records the set flag, but does not touch the inverse side. The
	 * notification is appended to msgs, or becomes the chain if msgs is null, so the caller can
	 * dispatch every change at once. The chain is returned, not dispatched.
	 */
	public NotificationChain basicSetSteps(IContent newSteps, NotificationChain msgs) {
		IContent oldSteps = steps;
		steps = newSteps;
		boolean oldStepsESet = (ALL_FLAGS & STEPS_ESETFLAG) != 0;
		ALL_FLAGS |= STEPS_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__STEPS + EOFFSET_CORRECTION, oldSteps, newSteps, !oldStepsESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Containment setter. When the object changes, the old contents are detached through
	 * eInverseRemove before the new contents are attached through eInverseAdd. All notifications
	 * are collected in one chain and dispatched together at the end.
	 */
	public void setSteps(IContent newSteps) {
		if (newSteps != steps) {
			NotificationChain msgs = null;
			if (steps != null)
				msgs = ((InternalEObject)steps).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (PlanningPackage.TEST_CASE__STEPS + EOFFSET_CORRECTION), null, msgs);
			if (newSteps != null)
				msgs = ((InternalEObject)newSteps).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - (PlanningPackage.TEST_CASE__STEPS + EOFFSET_CORRECTION), null, msgs);
			msgs = basicSetSteps(newSteps, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldStepsESet = (ALL_FLAGS & STEPS_ESETFLAG) != 0;
			ALL_FLAGS |= STEPS_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__STEPS + EOFFSET_CORRECTION, newSteps, newSteps, !oldStepsESet));
		}
	}

	public NotificationChain basicUnsetSteps(NotificationChain msgs) {
		IContent oldSteps = steps;
		steps = null;
		boolean oldStepsESet = (ALL_FLAGS & STEPS_ESETFLAG) != 0;
		ALL_FLAGS &= ~STEPS_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__STEPS + EOFFSET_CORRECTION, oldSteps, null, oldStepsESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaches the current contents from this container before the field is cleared and the set
	 * flag is dropped. The resulting notifications are dispatched together.
	 */
	public void unsetSteps() {
		if (steps != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)steps).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (PlanningPackage.TEST_CASE__STEPS + EOFFSET_CORRECTION), null, msgs);
			msgs = basicUnsetSteps(msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldStepsESet = (ALL_FLAGS & STEPS_ESETFLAG) != 0;
			ALL_FLAGS &= ~STEPS_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__STEPS + EOFFSET_CORRECTION, null, null, oldStepsESet));
		}
	}

	/**
	 * Reflects only the flag. A set(null) still counts as set.
	 */
	public boolean isSetSteps() {
		if ((ALL_FLAGS & STEPS_ESETFLAG) != 0) {
            return true;
        }
        return false;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int newWeight) {
		int oldWeight = weight;
		
		weight = newWeight;
		boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
		ALL_FLAGS |= WEIGHT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__WEIGHT + EOFFSET_CORRECTION, oldWeight, weight, !oldWeightESet));
	}

	/**
	 * The default weight is 1, so an unset weight reads as 1, not 0.
	 */
	public void unsetWeight() {
		int oldWeight = weight;
		boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
		
		weight = WEIGHT_EDEFAULT;
		ALL_FLAGS &= ~WEIGHT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__WEIGHT + EOFFSET_CORRECTION, oldWeight, WEIGHT_EDEFAULT, oldWeightESet));
	}

	public boolean isSetWeight() {
		if ((ALL_FLAGS & WEIGHT_ESETFLAG) != 0) {
            return true;
        }
        return false;
	}

	/**
	 * The list is created lazily on first access and is bound to feature id 26 +
	 * EOFFSET_CORRECTION. It is an unsettable resolving list, so its own set state replaces a bit
	 * in the flag words.
	 */
	public List getAttachments() {
		if (attachments == null) {
			attachments = (EList) new EObjectResolvingEList.Unsettable(IAttachmentHandle.class, this, PlanningPackage.TEST_CASE__ATTACHMENTS + EOFFSET_CORRECTION);
		}
		return attachments;
	}

	/**
	 * Does nothing before the list exists, because there is nothing to unset.
	 */
	public void unsetAttachments() {
		if (attachments != null) ((InternalEList.Unsettable)attachments).unset();
	}

	/**
	 * Reports false until getAttachments() has created the list and that list has been marked set.
	 */
	public boolean isSetAttachments() {
		if (attachments != null) return ((InternalEList.Unsettable)attachments).isSet();
		return false;
	}

	public int getId() {
		return id;
	}

	public void setId(int newId) {
		int oldId = id;
		
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	/**
	 * The default id is 0. Because of that, getId() alone cannot tell an unset id from an explicit
	 * 0; isSetId() can.
	 */
	public void unsetId() {
		int oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	public boolean isSetId() {
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) return true;
		return false;
	}

	public IContributorHandle getOwner()
	{
		// An unresolved proxy is swapped for the resolved object on first read, and later reads
		// return the resolved one. A RESOLVE notification goes out only when resolution produced a
		// different object.
		if (owner != null && ((EObject) owner).eIsProxy())
		{
			InternalEObject oldOwner = (InternalEObject) owner;
			owner = (IContributorHandle) eResolveProxy(oldOwner);
			if (owner != oldOwner)
			{
				if (eNotificationRequired())
				{
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_CASE__OWNER + EOFFSET_CORRECTION, oldOwner,
							owner));
				}
			}
		}
		return owner;
	}

	/**
	 * Returns the stored reference without resolving a proxy, for callers that must not trigger
	 * loading.
	 */
	public IContributorHandle basicGetOwner()
	{
		return owner;
	}

	public void setOwner(IContributorHandle newOwner)
	{
		IContributorHandle oldOwner = owner;
		owner = newOwner;
		// Bit 0x200000 records only whether owner was set. A set to null still counts as set, so
		// isSetOwner and the value can disagree.
		boolean oldOwnerESet = (ALL_FLAGS & 0x200000) != 0;
		ALL_FLAGS |= 0x200000;
		if (eNotificationRequired())
		{
			// The last argument is true only on the first set, which tells listeners the feature
			// went from unset to set.
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__OWNER + EOFFSET_CORRECTION, oldOwner, owner,
					!oldOwnerESet));
		}
	}

	public void unsetOwner()
	{
		IContributorHandle oldOwner = owner;
		// The old set-state is read before the bit is cleared, so the notification can report
		// whether an unset actually changed anything.
		boolean oldOwnerESet = (ALL_FLAGS & 0x200000) != 0;
		owner = null;
		ALL_FLAGS &= ~0x200000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__OWNER + EOFFSET_CORRECTION, oldOwner, null,
					oldOwnerESet));
		}
	}

	public boolean isSetOwner()
	{
		if ((ALL_FLAGS & 0x200000) != 0)
			return true;
		return false;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String newState)
	{
		String oldState = state;
		state = newState;
		boolean oldStateESet = (ALL_FLAGS & 0x400000) != 0;
		ALL_FLAGS |= 0x400000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__STATE + EOFFSET_CORRECTION, oldState, state,
					!oldStateESet));
		}
	}

	public void unsetState()
	{
		String oldState = state;
		boolean oldStateESet = (ALL_FLAGS & 0x400000) != 0;
		// Unset restores the field default of the empty string, not null, so getState never
		// returns null after an unset. The same holds for externalId, expectedResults, notes,
		// acceptanceCriteria, preCondition and postCondition.
		state = "";
		ALL_FLAGS &= ~0x400000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__STATE + EOFFSET_CORRECTION, oldState,
					"", oldStateESet));
		}
	}

	public boolean isSetState()
	{
		if ((ALL_FLAGS & 0x400000) != 0)
			return true;
		return false;
	}

	public List getCollections()
	{
		if (collections == null)
		{
			// The list is created lazily on first access. Its set-state lives in the list itself
			// rather than in a flag bit, so touching the getter alone does not mark it set.
			collections = new EObjectResolvingEList.Unsettable(ICategoryHandle.class, this,
					PlanningPackage.TEST_CASE__COLLECTIONS + EOFFSET_CORRECTION);
		}
		return collections;
	}

	public void unsetCollections()
	{
		// A list never created is already unset, so there is nothing to clear.
		if (collections != null)
			((InternalEList.Unsettable) collections).unset();
	}

	public boolean isSetCollections()
	{
		// Null means the getter was never called, which counts as unset.
		if (collections != null && ((InternalEList.Unsettable) collections).isSet())
			return true;
		return false;
	}

	public String getExternalId()
	{
		return externalId;
	}

	public void setExternalId(String newExternalId)
	{
		String oldExternalId = externalId;
		externalId = newExternalId;
		boolean oldExternalIdESet = (ALL_FLAGS & 0x800000) != 0;
		ALL_FLAGS |= 0x800000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, externalId,
					!oldExternalIdESet));
		}
	}

	public void unsetExternalId()
	{
		String oldExternalId = externalId;
		boolean oldExternalIdESet = (ALL_FLAGS & 0x800000) != 0;
		externalId = "";
		ALL_FLAGS &= ~0x800000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId,
					"", oldExternalIdESet));
		}
	}

	public boolean isSetExternalId()
	{
		if ((ALL_FLAGS & 0x800000) != 0)
			return true;
		return false;
	}

	public boolean isRegressionTest()
	{
		return (ALL_FLAGS & 0x1000000) != 0;
	}

	public void setRegressionTest(boolean newRegressionTest)
	{
		// A boolean feature uses two bits, one for the value and one for the set-state. For
		// regressionTest these are 0x1000000 and 0x2000000, and setting false still marks it set.
		boolean oldRegressionTest = (ALL_FLAGS & 0x1000000) != 0;
		if (newRegressionTest)
			ALL_FLAGS |= 0x1000000;
		else
			ALL_FLAGS &= ~0x1000000;
		boolean oldRegressionTestESet = (ALL_FLAGS & 0x2000000) != 0;
		ALL_FLAGS |= 0x2000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__REGRESSION_TEST + EOFFSET_CORRECTION, oldRegressionTest,
					newRegressionTest, !oldRegressionTestESet));
		}
	}

	public void unsetRegressionTest()
	{
		boolean oldRegressionTest = (ALL_FLAGS & 0x1000000) != 0;
		boolean oldRegressionTestESet = (ALL_FLAGS & 0x2000000) != 0;
		// Unset clears both the value and the set-state, so the feature reads false and unset.
		ALL_FLAGS &= ~0x1000000;
		ALL_FLAGS &= ~0x2000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__REGRESSION_TEST + EOFFSET_CORRECTION, oldRegressionTest,
					false, oldRegressionTestESet));
		}
	}

	public boolean isSetRegressionTest()
	{
		if ((ALL_FLAGS & 0x2000000) != 0)
			return true;
		return false;
	}

	public String getExpectedResults()
	{
		return expectedResults;
	}

	public void setExpectedResults(String newExpectedResults)
	{
		String oldExpectedResults = expectedResults;
		expectedResults = newExpectedResults;
		boolean oldExpectedResultsESet = (ALL_FLAGS & 0x4000000) != 0;
		ALL_FLAGS |= 0x4000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__EXPECTED_RESULTS + EOFFSET_CORRECTION, oldExpectedResults,
					expectedResults, !oldExpectedResultsESet));
		}
	}

	public void unsetExpectedResults()
	{
		String oldExpectedResults = expectedResults;
		boolean oldExpectedResultsESet = (ALL_FLAGS & 0x4000000) != 0;
		expectedResults = "";
		ALL_FLAGS &= ~0x4000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__EXPECTED_RESULTS + EOFFSET_CORRECTION, oldExpectedResults,
					"", oldExpectedResultsESet));
		}
	}

	public boolean isSetExpectedResults()
	{
		if ((ALL_FLAGS & 0x4000000) != 0)
			return true;
		return false;
	}

	public String getNotes()
	{
		return notes;
	}

	public void setNotes(String newNotes)
	{
		String oldNotes = notes;
		notes = newNotes;
		boolean oldNotesESet = (ALL_FLAGS & 0x8000000) != 0;
		ALL_FLAGS |= 0x8000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__NOTES + EOFFSET_CORRECTION, oldNotes, notes,
					!oldNotesESet));
		}
	}

	public void unsetNotes()
	{
		String oldNotes = notes;
		boolean oldNotesESet = (ALL_FLAGS & 0x8000000) != 0;
		notes = "";
		ALL_FLAGS &= ~0x8000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__NOTES + EOFFSET_CORRECTION, oldNotes, "",
					oldNotesESet));
		}
	}

	public boolean isSetNotes()
	{
		if ((ALL_FLAGS & 0x8000000) != 0)
			return true;
		return false;
	}

	public String getAcceptanceCriteria()
	{
		return acceptanceCriteria;
	}

	public void setAcceptanceCriteria(String newAcceptanceCriteria)
	{
		String oldAcceptanceCriteria = acceptanceCriteria;
		acceptanceCriteria = newAcceptanceCriteria;
		boolean oldAcceptanceCriteriaESet = (ALL_FLAGS & 0x10000000) != 0;
		ALL_FLAGS |= 0x10000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__ACCEPTANCE_CRITERIA + EOFFSET_CORRECTION, oldAcceptanceCriteria,
					acceptanceCriteria, !oldAcceptanceCriteriaESet));
		}
	}

	public void unsetAcceptanceCriteria()
	{
		String oldAcceptanceCriteria = acceptanceCriteria;
		boolean oldAcceptanceCriteriaESet = (ALL_FLAGS & 0x10000000) != 0;
		acceptanceCriteria = "";
		ALL_FLAGS &= ~0x10000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__ACCEPTANCE_CRITERIA + EOFFSET_CORRECTION, oldAcceptanceCriteria,
					"", oldAcceptanceCriteriaESet));
		}
	}

	public boolean isSetAcceptanceCriteria()
	{
		if ((ALL_FLAGS & 0x10000000) != 0)
			return true;
		return false;
	}

	public String getPreCondition()
	{
		return preCondition;
	}

	public void setPreCondition(String newPreCondition)
	{
		String oldPreCondition = preCondition;
		preCondition = newPreCondition;
		boolean oldPreConditionESet = (ALL_FLAGS & 0x20000000) != 0;
		ALL_FLAGS |= 0x20000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__PRE_CONDITION + EOFFSET_CORRECTION, oldPreCondition,
					preCondition, !oldPreConditionESet));
		}
	}

	public void unsetPreCondition()
	{
		String oldPreCondition = preCondition;
		boolean oldPreConditionESet = (ALL_FLAGS & 0x20000000) != 0;
		preCondition = "";
		ALL_FLAGS &= ~0x20000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__PRE_CONDITION + EOFFSET_CORRECTION, oldPreCondition,
					"", oldPreConditionESet));
		}
	}

	public boolean isSetPreCondition()
	{
		if ((ALL_FLAGS & 0x20000000) != 0)
			return true;
		return false;
	}

	public String getPostCondition()
	{
		return postCondition;
	}

	public void setPostCondition(String newPostCondition)
	{
		String oldPostCondition = postCondition;
		postCondition = newPostCondition;
		boolean oldPostConditionESet = (ALL_FLAGS & 0x40000000) != 0;
		ALL_FLAGS |= 0x40000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__POST_CONDITION + EOFFSET_CORRECTION, oldPostCondition,
					postCondition, !oldPostConditionESet));
		}
	}

	public void unsetPostCondition()
	{
		String oldPostCondition = postCondition;
		boolean oldPostConditionESet = (ALL_FLAGS & 0x40000000) != 0;
		postCondition = "";
		ALL_FLAGS &= ~0x40000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__POST_CONDITION + EOFFSET_CORRECTION, oldPostCondition,
					"", oldPostConditionESet));
		}
	}

	public boolean isSetPostCondition()
	{
		if ((ALL_FLAGS & 0x40000000) != 0)
			return true;
		return false;
	}

	public List getSections()
	{
		if (sections == null)
		{
			// This is a containment list, so added sections get this object as their container and
			// are moved out of any previous container.
			sections = new EObjectContainmentEList.Unsettable(ISection.class, this, PlanningPackage.TEST_CASE__SECTIONS + EOFFSET_CORRECTION);
		}
		return sections;
	}

	public void unsetSections()
	{
		if (sections != null)
			((InternalEList.Unsettable) sections).unset();
	}

	public boolean isSetSections()
	{
		if (sections != null && ((InternalEList.Unsettable) sections).isSet())
			return true;
		return false;
	}

	public boolean isSuspect()
	{
		// Bit 31 is the sign bit, so this flag makes ALL_FLAGS negative; the test must stay "!= 0"
		// and never become "> 0".
		return (ALL_FLAGS & 0x80000000) != 0;
	}

	public void setSuspect(boolean newSuspect)
	{
		boolean oldSuspect = (ALL_FLAGS & 0x80000000) != 0;
		if (newSuspect)
			ALL_FLAGS |= 0x80000000;
		else
			ALL_FLAGS &= ~0x80000000;
		// the set-state of this flag lives in the second flag word
		boolean oldSuspectESet = (ALL_FLAGS1 & 1) != 0;
		ALL_FLAGS1 |= 1;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__SUSPECT + EOFFSET_CORRECTION, oldSuspect, newSuspect,
					!oldSuspectESet));
		}
	}

	public void unsetSuspect()
	{
		boolean oldSuspect = (ALL_FLAGS & 0x80000000) != 0;
		boolean oldSuspectESet = (ALL_FLAGS1 & 1) != 0;
		ALL_FLAGS &= ~0x80000000;
		ALL_FLAGS1 &= ~1;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__SUSPECT + EOFFSET_CORRECTION, oldSuspect,
					false, oldSuspectESet));
		}
	}

	public boolean isSetSuspect()
	{
		if ((ALL_FLAGS1 & 1) != 0)
			return true;
		return false;
	}

	public ITemplateHandle getTemplate()
	{
		// The template is resolved the same way as owner.
		if (template != null && ((EObject) template).eIsProxy())
		{
			InternalEObject oldTemplate = (InternalEObject) template;
			template = (ITemplateHandle) eResolveProxy(oldTemplate);
			if (template != oldTemplate)
			{
				if (eNotificationRequired())
				{
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_CASE__TEMPLATE + EOFFSET_CORRECTION, oldTemplate,
							template));
				}
			}
		}
		return template;
	}

	public ITemplateHandle basicGetTemplate()
	{
		return template;
	}

	public void setTemplate(ITemplateHandle newTemplate)
	{
		ITemplateHandle oldTemplate = template;
		template = newTemplate;
		boolean oldTemplateESet = (ALL_FLAGS1 & 2) != 0;
		ALL_FLAGS1 |= 2;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__TEMPLATE + EOFFSET_CORRECTION, oldTemplate, template,
					!oldTemplateESet));
		}
	}

	public void unsetTemplate()
	{
		ITemplateHandle oldTemplate = template;
		boolean oldTemplateESet = (ALL_FLAGS1 & 2) != 0;
		template = null;
		ALL_FLAGS1 &= ~2;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__TEMPLATE + EOFFSET_CORRECTION, oldTemplate, null,
					oldTemplateESet));
		}
	}

	public boolean isSetTemplate()
	{
		if ((ALL_FLAGS1 & 2) != 0)
			return true;
		return false;
	}

	public UUID getTemplateStateId()
	{
		return templateStateId;
	}

	public void setTemplateStateId(UUID newTemplateStateId)
	{
		UUID oldTemplateStateId = templateStateId;
		templateStateId = newTemplateStateId;
		boolean oldTemplateStateIdESet = (ALL_FLAGS1 & 4) != 0;
		ALL_FLAGS1 |= 4;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__TEMPLATE_STATE_ID + EOFFSET_CORRECTION, oldTemplateStateId,
					templateStateId, !oldTemplateStateIdESet));
		}
	}

	public void unsetTemplateStateId()
	{
		UUID oldTemplateStateId = templateStateId;
		boolean oldTemplateStateIdESet = (ALL_FLAGS1 & 4) != 0;
		// The default is null, so after an unset getTemplateStateId returns null.
		templateStateId = TEMPLATE_STATE_ID_EDEFAULT;
		ALL_FLAGS1 &= ~4;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__TEMPLATE_STATE_ID + EOFFSET_CORRECTION, oldTemplateStateId,
					TEMPLATE_STATE_ID_EDEFAULT, oldTemplateStateIdESet));
		}
	}

	public boolean isSetTemplateStateId()
	{
		if ((ALL_FLAGS1 & 4) != 0)
			return true;
		return false;
	}

	public IProjectAreaHandle getProjectArea()
	{
		// The project area is resolved the same way as owner.
		if (projectArea != null && ((EObject) projectArea).eIsProxy())
		{
			InternalEObject oldProjectArea = (InternalEObject) projectArea;
			projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea)
			{
				if (eNotificationRequired())
				{
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_CASE__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea,
							projectArea));
				}
			}
		}
		return projectArea;
	}

	public IProjectAreaHandle basicGetProjectArea()
	{
		return projectArea;
	}

	public void setProjectArea(IProjectAreaHandle newProjectArea)
	{
		IProjectAreaHandle oldProjectArea = projectArea;
		projectArea = newProjectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS1 & 8) != 0;
		ALL_FLAGS1 |= 8;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea,
					!oldProjectAreaESet));
		}
	}

	public void unsetProjectArea()
	{
		IProjectAreaHandle oldProjectArea = projectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS1 & 8) != 0;
		projectArea = null;
		ALL_FLAGS1 &= ~8;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null,
					oldProjectAreaESet));
		}
	}

	public boolean isSetProjectArea()
	{
		if ((ALL_FLAGS1 & 8) != 0)
			return true;
		return false;
	}

	public boolean isLocked()
	{
		return (ALL_FLAGS1 & 0x10) != 0;
	}

	public void setLocked(boolean newLocked)
	{
		// The locked value and its set-state both live in ALL_FLAGS1, at 0x10 and 0x20.
		boolean oldLocked = (ALL_FLAGS1 & 0x10) != 0;
		if (newLocked)
			ALL_FLAGS1 |= 0x10;
		else
			ALL_FLAGS1 &= ~0x10;
		boolean oldLockedESet = (ALL_FLAGS1 & 0x20) != 0;
		ALL_FLAGS1 |= 0x20;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__LOCKED + EOFFSET_CORRECTION, oldLocked, newLocked,
					!oldLockedESet));
		}
	}

    /**
     * Clears both the value bit (0x10) and its is-set bit (0x20). The old values are read first so
     * the UNSET notification can report what was lost; reordering the reads after the clears would
     * always report false.
     */
    public void unsetLocked() {
        boolean oldLocked = (ALL_FLAGS1 & 0x10) != 0;
        boolean oldLockedESet = (ALL_FLAGS1 & 0x20) != 0;
        ALL_FLAGS1 &= ~0x10;
        ALL_FLAGS1 &= ~0x20;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__LOCKED
                    + EOFFSET_CORRECTION, oldLocked, false, oldLockedESet));
    }
    public boolean isSetLocked() {
        if ((ALL_FLAGS1 & 0x20) != 0) return true;
        return false;
    }
    public List getObjectives() {
        if (objectives == null) {
            // A containment list: adding an objective makes this test case its container, and the
            // Unsettable variant tracks is-set separately from emptiness, so an explicitly cleared
            // list still counts as set.
            objectives = new EObjectContainmentEList.Unsettable(
                IObjectiveStatus.class, this, PlanningPackage.TEST_CASE__OBJECTIVES + EOFFSET_CORRECTION);
        }
        return objectives;
    }
    public void unsetObjectives() {
        // Nothing to unset when the list was never created; the list itself sends the
        // notifications.
        if (objectives != null) ((InternalEList.Unsettable)objectives).unset();
    }
    public boolean isSetObjectives() {
        // A list that was never created is reported as not set, without forcing its creation.
        if (objectives != null &&
            ((InternalEList.Unsettable)objectives).isSet()) return true;
        return false;
    }
    public String getTrigger() {
        return trigger;
    }
    public void setTrigger(String newTrigger) {
        String oldTrigger = trigger;
        trigger = newTrigger;
        // Read before the bit is raised so the notification can say whether this is the first set;
        // !oldTriggerESet is true only on the first set since construction or the last unset.
        boolean oldTriggerESet = (ALL_FLAGS1 & 0x40) != 0;
        ALL_FLAGS1 |= 0x40;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__TRIGGER
                    + EOFFSET_CORRECTION, oldTrigger, trigger, !oldTriggerESet));
    }
    public void unsetTrigger() {
        String oldTrigger = trigger;
        boolean oldTriggerESet = (ALL_FLAGS1 & 0x40) != 0;
        // Resets to the null default and clears bit 0x40, so isSetTrigger returns false even
        // though a set to null would have returned true.
        trigger = TRIGGER_EDEFAULT;
        ALL_FLAGS1 &= ~0x40;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__TRIGGER
                    + EOFFSET_CORRECTION, oldTrigger, TRIGGER_EDEFAULT,
                oldTriggerESet));
    }
    public boolean isSetTrigger() {
        if ((ALL_FLAGS1 & 0x40) != 0) return true;
        return false;
    }
    public String getActivity() {
        return activity;
    }
    public void setActivity(String newActivity) {
        String oldActivity = activity;
        activity = newActivity;
        // Same pattern as trigger, using bit 0x80 for the is-set state of activity.
        boolean oldActivityESet = (ALL_FLAGS1 & 0x80) != 0;
        ALL_FLAGS1 |= 0x80;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__ACTIVITY
                    + EOFFSET_CORRECTION, oldActivity, activity,
                !oldActivityESet));
    }
    public void unsetActivity() {
        String oldActivity = activity;
        boolean oldActivityESet = (ALL_FLAGS1 & 0x80) != 0;
        // Restores the null default and clears bit 0x80; notifies with the previous is-set state.
        activity = ACTIVITY_EDEFAULT;
        ALL_FLAGS1 &= ~0x80;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__ACTIVITY
                    + EOFFSET_CORRECTION, oldActivity, ACTIVITY_EDEFAULT,
                oldActivityESet));
    }
    public boolean isSetActivity() {
        if ((ALL_FLAGS1 & 0x80) != 0) return true;
        return false;
    }
    public Map getVariableMap() {
        if (variableMap == null) {
            // Entries are VariableMapEntryImpl objects held in an unsettable EMap; callers get the
            // java.util.Map view, and changes through that view go back into the EMap and its
            // notifications.
            variableMap = new EcoreEMap.Unsettable(PlanningPackage.eINSTANCE
                .getVariableMapEntry(), VariableMapEntryImpl.class, this,
                PlanningPackage.TEST_CASE__VARIABLE_MAP + EOFFSET_CORRECTION);
        }
        // Returns a live view, not a copy.
        return variableMap.map();
    }
    public void unsetVariableMap() {
        if (variableMap != null) ((InternalEList.Unsettable)variableMap)
            .unset();
    }
    public boolean isSetVariableMap() {
        if (variableMap != null &&
            ((InternalEList.Unsettable)variableMap).isSet()) return true;
        return false;
    }
    public List getCustomAttributes() {
        if (customAttributes == null) {
            // A resolving, non-containment list: custom attributes are only referenced, and
            // proxies in it are resolved when read.
            customAttributes = new EObjectResolvingEList.Unsettable(
                ICustomAttributeHandle.class, this, PlanningPackage.TEST_CASE__CUSTOM_ATTRIBUTES + EOFFSET_CORRECTION);
        }
        return customAttributes;
    }
    public void unsetCustomAttributes() {
        if (customAttributes != null) ((InternalEList.Unsettable)customAttributes)
            .unset();
    }
    public boolean isSetCustomAttributes() {
        if (customAttributes != null &&
            ((InternalEList.Unsettable)customAttributes).isSet()) return true;
        return false;
    }
    public ICategoryHandle getS0() {
        // A proxy is swapped for the resolved object on first read and stored back into s0; later
        // reads return the resolved object directly.
        if (s0 != null && ((EObject)s0).eIsProxy()) {
            InternalEObject oldS0 = (InternalEObject)s0;
            s0 = (ICategoryHandle)eResolveProxy(oldS0);
            // A RESOLVE notification is sent only when resolution actually produced a different
            // object; if eResolveProxy cannot resolve it returns the proxy itself and listeners
            // hear nothing.
            if (s0 != oldS0) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        PlanningPackage.TEST_CASE__S0 + EOFFSET_CORRECTION, oldS0, s0));
            }
        }
        return s0;
    }
    /**
     * Returns the stored reference without resolving proxies, so it may return an unresolved
     * proxy.
     */
    public ICategoryHandle basicGetS0() {
        return s0;
    }
    public void setS0(ICategoryHandle newS0) {
        ICategoryHandle oldS0 = s0;
        // Setting null still marks the feature as set (bit 0x100); only unsetS0 clears the bit.
        s0 = newS0;
        boolean oldS0ESet = (ALL_FLAGS1 & 0x100) != 0;
        ALL_FLAGS1 |= 0x100;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S0
                    + EOFFSET_CORRECTION, oldS0, s0,
                !oldS0ESet));
    }
    public void unsetS0() {
        ICategoryHandle oldS0 = s0;
        boolean oldS0ESet = (ALL_FLAGS1 & 0x100) != 0;
        // The default of every s feature is null, so unset both nulls the field and clears its
        // is-set bit.
        s0 = null;
        ALL_FLAGS1 &= ~0x100;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S0
                    + EOFFSET_CORRECTION, oldS0, null, oldS0ESet));
    }
    public boolean isSetS0() {
        if ((ALL_FLAGS1 & 0x100) != 0) return true;
        return false;
    }
    /**
     * s1 through s8 follow the same pattern as s0, with feature IDs 50 to 57 before correction and
     * is-set bits 0x200 to 0x10000; each bit doubles the one before, so a new feature would take
     * 0x20000.
     */
    public ICategoryHandle getS1() {
        if (s1 != null && ((EObject)s1).eIsProxy()) {
            InternalEObject oldS1 = (InternalEObject)s1;
            s1 = (ICategoryHandle)eResolveProxy(oldS1);
            if (s1 != oldS1) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        PlanningPackage.TEST_CASE__S1 + EOFFSET_CORRECTION, oldS1, s1));
            }
        }
        return s1;
    }
    public ICategoryHandle basicGetS1() {
        return s1;
    }
    public void setS1(ICategoryHandle newS1) {
        ICategoryHandle oldS1 = s1;
        s1 = newS1;
        boolean oldS1ESet = (ALL_FLAGS1 & 0x200) != 0;
        ALL_FLAGS1 |= 0x200;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S1
                    + EOFFSET_CORRECTION, oldS1, s1,
                !oldS1ESet));
    }
    public void unsetS1() {
        ICategoryHandle oldS1 = s1;
        boolean oldS1ESet = (ALL_FLAGS1 & 0x200) != 0;
        s1 = null;
        ALL_FLAGS1 &= ~0x200;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S1
                    + EOFFSET_CORRECTION, oldS1, null, oldS1ESet));
    }
    public boolean isSetS1() {
        if ((ALL_FLAGS1 & 0x200) != 0) return true;
        return false;
    }
    public ICategoryHandle getS2() {
        if (s2 != null && ((EObject)s2).eIsProxy()) {
            InternalEObject oldS2 = (InternalEObject)s2;
            s2 = (ICategoryHandle)eResolveProxy(oldS2);
            if (s2 != oldS2) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        PlanningPackage.TEST_CASE__S2 + EOFFSET_CORRECTION, oldS2, s2));
            }
        }
        return s2;
    }
    public ICategoryHandle basicGetS2() {
        return s2;
    }
    public void setS2(ICategoryHandle newS2) {
        ICategoryHandle oldS2 = s2;
        s2 = newS2;
        boolean oldS2ESet = (ALL_FLAGS1 & 0x400) != 0;
        ALL_FLAGS1 |= 0x400;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S2
                    + EOFFSET_CORRECTION, oldS2, s2,
                !oldS2ESet));
    }
    public void unsetS2() {
        ICategoryHandle oldS2 = s2;
        boolean oldS2ESet = (ALL_FLAGS1 & 0x400) != 0;
        s2 = null;
        ALL_FLAGS1 &= ~0x400;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S2
                    + EOFFSET_CORRECTION, oldS2, null, oldS2ESet));
    }
    public boolean isSetS2() {
        if ((ALL_FLAGS1 & 0x400) != 0) return true;
        return false;
    }
    public ICategoryHandle getS3() {
        if (s3 != null && ((EObject)s3).eIsProxy()) {
            InternalEObject oldS3 = (InternalEObject)s3;
            s3 = (ICategoryHandle)eResolveProxy(oldS3);
            if (s3 != oldS3) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        PlanningPackage.TEST_CASE__S3 + EOFFSET_CORRECTION, oldS3, s3));
            }
        }
        return s3;
    }
    public ICategoryHandle basicGetS3() {
        return s3;
    }
    public void setS3(ICategoryHandle newS3) {
        ICategoryHandle oldS3 = s3;
        s3 = newS3;
        boolean oldS3ESet = (ALL_FLAGS1 & 0x800) != 0;
        ALL_FLAGS1 |= 0x800;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S3
                    + EOFFSET_CORRECTION, oldS3, s3,
                !oldS3ESet));
    }
    public void unsetS3() {
        ICategoryHandle oldS3 = s3;
        boolean oldS3ESet = (ALL_FLAGS1 & 0x800) != 0;
        s3 = null;
        ALL_FLAGS1 &= ~0x800;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S3
                    + EOFFSET_CORRECTION, oldS3, null, oldS3ESet));
    }
    public boolean isSetS3() {
        if ((ALL_FLAGS1 & 0x800) != 0) return true;
        return false;
    }
    public ICategoryHandle getS4() {
        if (s4 != null && ((EObject)s4).eIsProxy()) {
            InternalEObject oldS4 = (InternalEObject)s4;
            s4 = (ICategoryHandle)eResolveProxy(oldS4);
            if (s4 != oldS4) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        PlanningPackage.TEST_CASE__S4 + EOFFSET_CORRECTION, oldS4, s4));
            }
        }
        return s4;
    }
    public ICategoryHandle basicGetS4() {
        return s4;
    }
    public void setS4(ICategoryHandle newS4) {
        ICategoryHandle oldS4 = s4;
        s4 = newS4;
        boolean oldS4ESet = (ALL_FLAGS1 & 0x1000) != 0;
        ALL_FLAGS1 |= 0x1000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S4
                    + EOFFSET_CORRECTION, oldS4, s4,
                !oldS4ESet));
    }
    public void unsetS4() {
        ICategoryHandle oldS4 = s4;
        boolean oldS4ESet = (ALL_FLAGS1 & 0x1000) != 0;
        s4 = null;
        ALL_FLAGS1 &= ~0x1000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S4
                    + EOFFSET_CORRECTION, oldS4, null, oldS4ESet));
    }
    public boolean isSetS4() {
        if ((ALL_FLAGS1 & 0x1000) != 0) return true;
        return false;
    }
    public ICategoryHandle getS5() {
        if (s5 != null && ((EObject)s5).eIsProxy()) {
            InternalEObject oldS5 = (InternalEObject)s5;
            s5 = (ICategoryHandle)eResolveProxy(oldS5);
            if (s5 != oldS5) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        PlanningPackage.TEST_CASE__S5 + EOFFSET_CORRECTION, oldS5, s5));
            }
        }
        return s5;
    }
    public ICategoryHandle basicGetS5() {
        return s5;
    }
    public void setS5(ICategoryHandle newS5) {
        ICategoryHandle oldS5 = s5;
        s5 = newS5;
        boolean oldS5ESet = (ALL_FLAGS1 & 0x2000) != 0;
        ALL_FLAGS1 |= 0x2000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S5
                    + EOFFSET_CORRECTION, oldS5, s5,
                !oldS5ESet));
    }
    public void unsetS5() {
        ICategoryHandle oldS5 = s5;
        boolean oldS5ESet = (ALL_FLAGS1 & 0x2000) != 0;
        s5 = null;
        ALL_FLAGS1 &= ~0x2000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S5
                    + EOFFSET_CORRECTION, oldS5, null, oldS5ESet));
    }
    public boolean isSetS5() {
        if ((ALL_FLAGS1 & 0x2000) != 0) return true;
        return false;
    }
    public ICategoryHandle getS6() {
        if (s6 != null && ((EObject)s6).eIsProxy()) {
            InternalEObject oldS6 = (InternalEObject)s6;
            s6 = (ICategoryHandle)eResolveProxy(oldS6);
            if (s6 != oldS6) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        PlanningPackage.TEST_CASE__S6 + EOFFSET_CORRECTION, oldS6, s6));
            }
        }
        return s6;
    }
    public ICategoryHandle basicGetS6() {
        return s6;
    }
    public void setS6(ICategoryHandle newS6) {
        ICategoryHandle oldS6 = s6;
        s6 = newS6;
        boolean oldS6ESet = (ALL_FLAGS1 & 0x4000) != 0;
        ALL_FLAGS1 |= 0x4000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S6
                    + EOFFSET_CORRECTION, oldS6, s6,
                !oldS6ESet));
    }
    public void unsetS6() {
        ICategoryHandle oldS6 = s6;
        boolean oldS6ESet = (ALL_FLAGS1 & 0x4000) != 0;
        s6 = null;
        ALL_FLAGS1 &= ~0x4000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S6
                    + EOFFSET_CORRECTION, oldS6, null, oldS6ESet));
    }
    public boolean isSetS6() {
        if ((ALL_FLAGS1 & 0x4000) != 0) return true;
        return false;
    }
    public ICategoryHandle getS7() {
        if (s7 != null && ((EObject)s7).eIsProxy()) {
            InternalEObject oldS7 = (InternalEObject)s7;
            s7 = (ICategoryHandle)eResolveProxy(oldS7);
            if (s7 != oldS7) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        PlanningPackage.TEST_CASE__S7 + EOFFSET_CORRECTION, oldS7, s7));
            }
        }
        return s7;
    }
    public ICategoryHandle basicGetS7() {
        return s7;
    }
    public void setS7(ICategoryHandle newS7) {
        ICategoryHandle oldS7 = s7;
        s7 = newS7;
        boolean oldS7ESet = (ALL_FLAGS1 & 0x8000) != 0;
        ALL_FLAGS1 |= 0x8000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S7
                    + EOFFSET_CORRECTION, oldS7, s7,
                !oldS7ESet));
    }
    public void unsetS7() {
        ICategoryHandle oldS7 = s7;
        boolean oldS7ESet = (ALL_FLAGS1 & 0x8000) != 0;
        s7 = null;
        ALL_FLAGS1 &= ~0x8000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S7
                    + EOFFSET_CORRECTION, oldS7, null, oldS7ESet));
    }
    public boolean isSetS7() {
        if ((ALL_FLAGS1 & 0x8000) != 0) return true;
        return false;
    }
    public ICategoryHandle getS8() {
        if (s8 != null && ((EObject)s8).eIsProxy()) {
            InternalEObject oldS8 = (InternalEObject)s8;
            s8 = (ICategoryHandle)eResolveProxy(oldS8);
            if (s8 != oldS8) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        PlanningPackage.TEST_CASE__S8 + EOFFSET_CORRECTION, oldS8, s8));
            }
        }
        return s8;
    }
    public ICategoryHandle basicGetS8() {
        return s8;
    }
    public void setS8(ICategoryHandle newS8) {
        ICategoryHandle oldS8 = s8;
        s8 = newS8;
        // Highest is-set bit in use here; ALL_FLAGS1 is an int, so at most 32 flags fit in it.
        boolean oldS8ESet = (ALL_FLAGS1 & 0x10000) != 0;
        ALL_FLAGS1 |= 0x10000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S8
                    + EOFFSET_CORRECTION, oldS8, s8,
                !oldS8ESet));
    }
    public void unsetS8() {
        ICategoryHandle oldS8 = s8;
        boolean oldS8ESet = (ALL_FLAGS1 & 0x10000) != 0;
        s8 = null;
        ALL_FLAGS1 &= ~0x10000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S8
                    + EOFFSET_CORRECTION, oldS8, null, oldS8ESet));
    }
    public boolean isSetS8() {
        if ((ALL_FLAGS1 & 0x10000) != 0) return true;
        return false;
    }

    /**
     * Returns s9, resolving a proxy on first access and caching the result in the field. A null
     * field is returned as it is, with no resolution and no notification.
     */
    public ICategoryHandle getS9() {
        if (this.s9 != null && ((EObject) this.s9).eIsProxy()) {
            InternalEObject oldS9 = (InternalEObject) this.s9;
            this.s9 = (ICategoryHandle) this.eResolveProxy(oldS9);
            // A RESOLVE notification is sent only when resolution produced a different object. A
            // proxy that could not be resolved comes back unchanged and produces no event.
            if (this.s9 != oldS9) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_CASE__S9 + EOFFSET_CORRECTION, oldS9, this.s9));
            }
        }
        return this.s9;
    }

    /**
     * Returns the stored value with no proxy resolution. The result may still be an unresolved
     * proxy.
     */
    public ICategoryHandle basicGetS9() {
        return this.s9;
    }

    /**
     * Sets s9, which may be null, and marks it as set. A SET notification is sent even when the
     * new value equals the old one.
     */
    public void setS9(ICategoryHandle newS9) {
        ICategoryHandle oldS9 = this.s9;
        this.s9 = newS9;
        // The previous "is set" state is read before the flag is raised. It becomes the
        // notification's wasSet flag, so listeners can tell a first assignment from a replacement.
        final boolean oldS9ESet = (ALL_FLAGS1 & 0x20000) != 0;
        // Bit 0x20000 records that s9 has been set explicitly. It stays raised after a null is
        // set, so isSetS9 can report true while the value is null.
        ALL_FLAGS1 |= 0x20000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S9 + EOFFSET_CORRECTION, oldS9, this.s9, !oldS9ESet));
    }

    /**
     * Clears s9 to null and drops its set flag. An UNSET notification is sent even if s9 was never
     * set. The old wasSet state goes with it.
     */
    public void unsetS9() {
        ICategoryHandle oldS9 = this.s9;
        // The flag is read before it is cleared, so the notification reports the state as it was
        // before this call.
        final boolean oldS9ESet = (ALL_FLAGS1 & 0x20000) != 0;
        this.s9 = null;
        ALL_FLAGS1 &= ~0x20000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S9 + EOFFSET_CORRECTION, oldS9, null, oldS9ESet));
    }

    /**
     * The answer comes from the flag bit, not from whether s9 is null. It is true after
     * setS9(null) and false only after unsetS9 or when s9 was never set.
     */
    public boolean isSetS9() {
        if ((ALL_FLAGS1 & 0x20000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Same resolve-and-cache pattern as getS9.
     */
    public ICategoryHandle getS10() {
        if (this.s10 != null && ((EObject) this.s10).eIsProxy()) {
            InternalEObject oldS10 = (InternalEObject) this.s10;
            this.s10 = (ICategoryHandle) this.eResolveProxy(oldS10);
            if (this.s10 != oldS10) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_CASE__S10 + EOFFSET_CORRECTION, oldS10, this.s10));
            }
        }
        return this.s10;
    }

    public ICategoryHandle basicGetS10() {
        return this.s10;
    }

    /**
     * Uses bit 0x40000. The bit is raised even when the new value is null.
     */
    public void setS10(ICategoryHandle newS10) {
        ICategoryHandle oldS10 = this.s10;
        this.s10 = newS10;
        final boolean oldS10ESet = (ALL_FLAGS1 & 0x40000) != 0;
        ALL_FLAGS1 |= 0x40000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S10 + EOFFSET_CORRECTION, oldS10, this.s10, !oldS10ESet));
    }

    /**
     * Nulls s10 and clears bit 0x40000. The old set state is captured first for the notification.
     */
    public void unsetS10() {
        ICategoryHandle oldS10 = this.s10;
        final boolean oldS10ESet = (ALL_FLAGS1 & 0x40000) != 0;
        this.s10 = null;
        ALL_FLAGS1 &= ~0x40000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S10 + EOFFSET_CORRECTION, oldS10, null, oldS10ESet));
    }

    /**
     * True after any setS10 call, including one with null, until unsetS10 is called.
     */
    public boolean isSetS10() {
        if ((ALL_FLAGS1 & 0x40000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a proxy held in s11 and caches it.
     */
    public ICategoryHandle getS11() {
        if (this.s11 != null && ((EObject) this.s11).eIsProxy()) {
            InternalEObject oldS11 = (InternalEObject) this.s11;
            this.s11 = (ICategoryHandle) this.eResolveProxy(oldS11);
            if (this.s11 != oldS11) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_CASE__S11 + EOFFSET_CORRECTION, oldS11, this.s11));
            }
        }
        return this.s11;
    }

    public ICategoryHandle basicGetS11() {
        return this.s11;
    }

    /**
     * Uses bit 0x80000. The old set state is captured before the bit is raised.
     */
    public void setS11(ICategoryHandle newS11) {
        ICategoryHandle oldS11 = this.s11;
        this.s11 = newS11;
        final boolean oldS11ESet = (ALL_FLAGS1 & 0x80000) != 0;
        ALL_FLAGS1 |= 0x80000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S11 + EOFFSET_CORRECTION, oldS11, this.s11, !oldS11ESet));
    }

    /**
     * Nulls s11 and clears bit 0x80000. The old set state is captured first.
     */
    public void unsetS11() {
        ICategoryHandle oldS11 = this.s11;
        final boolean oldS11ESet = (ALL_FLAGS1 & 0x80000) != 0;
        this.s11 = null;
        ALL_FLAGS1 &= ~0x80000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S11 + EOFFSET_CORRECTION, oldS11, null, oldS11ESet));
    }

    public boolean isSetS11() {
        if ((ALL_FLAGS1 & 0x80000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a proxy held in s12 and caches it.
     */
    public ICategoryHandle getS12() {
        if (this.s12 != null && ((EObject) this.s12).eIsProxy()) {
            InternalEObject oldS12 = (InternalEObject) this.s12;
            this.s12 = (ICategoryHandle) this.eResolveProxy(oldS12);
            if (this.s12 != oldS12) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_CASE__S12 + EOFFSET_CORRECTION, oldS12, this.s12));
            }
        }
        return this.s12;
    }

    public ICategoryHandle basicGetS12() {
        return this.s12;
    }

    /**
     * Uses bit 0x100000 for s12.
     */
    public void setS12(ICategoryHandle newS12) {
        ICategoryHandle oldS12 = this.s12;
        this.s12 = newS12;
        final boolean oldS12ESet = (ALL_FLAGS1 & 0x100000) != 0;
        ALL_FLAGS1 |= 0x100000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S12 + EOFFSET_CORRECTION, oldS12, this.s12, !oldS12ESet));
    }

    /**
     * Nulls s12 and clears bit 0x100000.
     */
    public void unsetS12() {
        ICategoryHandle oldS12 = this.s12;
        final boolean oldS12ESet = (ALL_FLAGS1 & 0x100000) != 0;
        this.s12 = null;
        ALL_FLAGS1 &= ~0x100000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S12 + EOFFSET_CORRECTION, oldS12, null, oldS12ESet));
    }

    public boolean isSetS12() {
        if ((ALL_FLAGS1 & 0x100000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a proxy held in s13 and caches it.
     */
    public ICategoryHandle getS13() {
        if (this.s13 != null && ((EObject) this.s13).eIsProxy()) {
            InternalEObject oldS13 = (InternalEObject) this.s13;
            this.s13 = (ICategoryHandle) this.eResolveProxy(oldS13);
            if (this.s13 != oldS13) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_CASE__S13 + EOFFSET_CORRECTION, oldS13, this.s13));
            }
        }
        return this.s13;
    }

    public ICategoryHandle basicGetS13() {
        return this.s13;
    }

    /**
     * Uses bit 0x200000 for s13.
     */
    public void setS13(ICategoryHandle newS13) {
        ICategoryHandle oldS13 = this.s13;
        this.s13 = newS13;
        final boolean oldS13ESet = (ALL_FLAGS1 & 0x200000) != 0;
        ALL_FLAGS1 |= 0x200000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S13 + EOFFSET_CORRECTION, oldS13, this.s13, !oldS13ESet));
    }

    /**
     * Nulls s13 and clears bit 0x200000.
     */
    public void unsetS13() {
        ICategoryHandle oldS13 = this.s13;
        final boolean oldS13ESet = (ALL_FLAGS1 & 0x200000) != 0;
        this.s13 = null;
        ALL_FLAGS1 &= ~0x200000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S13 + EOFFSET_CORRECTION, oldS13, null, oldS13ESet));
    }

    public boolean isSetS13() {
        if ((ALL_FLAGS1 & 0x200000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a proxy held in s14 and caches it.
     */
    public ICategoryHandle getS14() {
        if (this.s14 != null && ((EObject) this.s14).eIsProxy()) {
            InternalEObject oldS14 = (InternalEObject) this.s14;
            this.s14 = (ICategoryHandle) this.eResolveProxy(oldS14);
            if (this.s14 != oldS14) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_CASE__S14 + EOFFSET_CORRECTION, oldS14, this.s14));
            }
        }
        return this.s14;
    }

    public ICategoryHandle basicGetS14() {
        return this.s14;
    }

    /**
     * Uses bit 0x400000 for s14.
     */
    public void setS14(ICategoryHandle newS14) {
        ICategoryHandle oldS14 = this.s14;
        this.s14 = newS14;
        final boolean oldS14ESet = (ALL_FLAGS1 & 0x400000) != 0;
        ALL_FLAGS1 |= 0x400000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S14 + EOFFSET_CORRECTION, oldS14, this.s14, !oldS14ESet));
    }

    /**
     * Nulls s14 and clears bit 0x400000.
     */
    public void unsetS14() {
        ICategoryHandle oldS14 = this.s14;
        final boolean oldS14ESet = (ALL_FLAGS1 & 0x400000) != 0;
        this.s14 = null;
        ALL_FLAGS1 &= ~0x400000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S14 + EOFFSET_CORRECTION, oldS14, null, oldS14ESet));
    }

    public boolean isSetS14() {
        if ((ALL_FLAGS1 & 0x400000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a proxy held in s15 and caches it.
     */
    public ICategoryHandle getS15() {
        if (this.s15 != null && ((EObject) this.s15).eIsProxy()) {
            InternalEObject oldS15 = (InternalEObject) this.s15;
            this.s15 = (ICategoryHandle) this.eResolveProxy(oldS15);
            if (this.s15 != oldS15) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_CASE__S15 + EOFFSET_CORRECTION, oldS15, this.s15));
            }
        }
        return this.s15;
    }

    public ICategoryHandle basicGetS15() {
        return this.s15;
    }

    /**
     * Uses bit 0x800000 for s15.
     */
    public void setS15(ICategoryHandle newS15) {
        ICategoryHandle oldS15 = this.s15;
        this.s15 = newS15;
        final boolean oldS15ESet = (ALL_FLAGS1 & 0x800000) != 0;
        ALL_FLAGS1 |= 0x800000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S15 + EOFFSET_CORRECTION, oldS15, this.s15, !oldS15ESet));
    }

    /**
     * Nulls s15 and clears bit 0x800000.
     */
    public void unsetS15() {
        ICategoryHandle oldS15 = this.s15;
        final boolean oldS15ESet = (ALL_FLAGS1 & 0x800000) != 0;
        this.s15 = null;
        ALL_FLAGS1 &= ~0x800000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S15 + EOFFSET_CORRECTION, oldS15, null, oldS15ESet));
    }

    public boolean isSetS15() {
        if ((ALL_FLAGS1 & 0x800000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a proxy held in s16 and caches it.
     */
    public ICategoryHandle getS16() {
        if (this.s16 != null && ((EObject) this.s16).eIsProxy()) {
            InternalEObject oldS16 = (InternalEObject) this.s16;
            this.s16 = (ICategoryHandle) this.eResolveProxy(oldS16);
            if (this.s16 != oldS16) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_CASE__S16 + EOFFSET_CORRECTION, oldS16, this.s16));
            }
        }
        return this.s16;
    }

    public ICategoryHandle basicGetS16() {
        return this.s16;
    }

    /**
     * Uses bit 0x1000000 for s16.
     */
    public void setS16(ICategoryHandle newS16) {
        ICategoryHandle oldS16 = this.s16;
        this.s16 = newS16;
        final boolean oldS16ESet = (ALL_FLAGS1 & 0x1000000) != 0;
        ALL_FLAGS1 |= 0x1000000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S16 + EOFFSET_CORRECTION, oldS16, this.s16, !oldS16ESet));
    }

    /**
     * Nulls s16 and clears bit 0x1000000.
     */
    public void unsetS16() {
        ICategoryHandle oldS16 = this.s16;
        final boolean oldS16ESet = (ALL_FLAGS1 & 0x1000000) != 0;
        this.s16 = null;
        ALL_FLAGS1 &= ~0x1000000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S16 + EOFFSET_CORRECTION, oldS16, null, oldS16ESet));
    }

    public boolean isSetS16() {
        if ((ALL_FLAGS1 & 0x1000000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a proxy held in s17 and caches it.
     */
    public ICategoryHandle getS17() {
        if (this.s17 != null && ((EObject) this.s17).eIsProxy()) {
            InternalEObject oldS17 = (InternalEObject) this.s17;
            this.s17 = (ICategoryHandle) this.eResolveProxy(oldS17);
            if (this.s17 != oldS17) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_CASE__S17 + EOFFSET_CORRECTION, oldS17, this.s17));
            }
        }
        return this.s17;
    }

    public ICategoryHandle basicGetS17() {
        return this.s17;
    }

    /**
     * Uses bit 0x2000000 for s17.
     */
    public void setS17(ICategoryHandle newS17) {
        ICategoryHandle oldS17 = this.s17;
        this.s17 = newS17;
        final boolean oldS17ESet = (ALL_FLAGS1 & 0x2000000) != 0;
        ALL_FLAGS1 |= 0x2000000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S17 + EOFFSET_CORRECTION, oldS17, this.s17, !oldS17ESet));
    }

    /**
     * Nulls s17 and clears bit 0x2000000.
     */
    public void unsetS17() {
        ICategoryHandle oldS17 = this.s17;
        final boolean oldS17ESet = (ALL_FLAGS1 & 0x2000000) != 0;
        this.s17 = null;
        ALL_FLAGS1 &= ~0x2000000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S17 + EOFFSET_CORRECTION, oldS17, null, oldS17ESet));
    }

    public boolean isSetS17() {
        if ((ALL_FLAGS1 & 0x2000000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a proxy held in s18 and caches it.
     */
    public ICategoryHandle getS18() {
        if (this.s18 != null && ((EObject) this.s18).eIsProxy()) {
            InternalEObject oldS18 = (InternalEObject) this.s18;
            this.s18 = (ICategoryHandle) this.eResolveProxy(oldS18);
            if (this.s18 != oldS18) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_CASE__S18 + EOFFSET_CORRECTION, oldS18, this.s18));
            }
        }
        return this.s18;
    }

    public ICategoryHandle basicGetS18() {
        return this.s18;
    }

    /**
     * Uses bit 0x4000000 for s18.
     */
    public void setS18(ICategoryHandle newS18) {
        ICategoryHandle oldS18 = this.s18;
        this.s18 = newS18;
        final boolean oldS18ESet = (ALL_FLAGS1 & 0x4000000) != 0;
        ALL_FLAGS1 |= 0x4000000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S18 + EOFFSET_CORRECTION, oldS18, this.s18, !oldS18ESet));
    }

    /**
     * Nulls s18 and clears bit 0x4000000.
     */
    public void unsetS18() {
        ICategoryHandle oldS18 = this.s18;
        final boolean oldS18ESet = (ALL_FLAGS1 & 0x4000000) != 0;
        this.s18 = null;
        ALL_FLAGS1 &= ~0x4000000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S18 + EOFFSET_CORRECTION, oldS18, null, oldS18ESet));
    }

    public boolean isSetS18() {
        if ((ALL_FLAGS1 & 0x4000000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a proxy held in s19 and caches it.
     */
    public ICategoryHandle getS19() {
        if (this.s19 != null && ((EObject) this.s19).eIsProxy()) {
            InternalEObject oldS19 = (InternalEObject) this.s19;
            this.s19 = (ICategoryHandle) this.eResolveProxy(oldS19);
            if (this.s19 != oldS19) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_CASE__S19 + EOFFSET_CORRECTION, oldS19, this.s19));
            }
        }
        return this.s19;
    }

    public ICategoryHandle basicGetS19() {
        return this.s19;
    }

    /**
     * Uses bit 0x8000000 for s19.
     */
    public void setS19(ICategoryHandle newS19) {
        ICategoryHandle oldS19 = this.s19;
        this.s19 = newS19;
        final boolean oldS19ESet = (ALL_FLAGS1 & 0x8000000) != 0;
        ALL_FLAGS1 |= 0x8000000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S19 + EOFFSET_CORRECTION, oldS19, this.s19, !oldS19ESet));
    }

    /**
     * Nulls s19 and clears bit 0x8000000.
     */
    public void unsetS19() {
        ICategoryHandle oldS19 = this.s19;
        final boolean oldS19ESet = (ALL_FLAGS1 & 0x8000000) != 0;
        this.s19 = null;
        ALL_FLAGS1 &= ~0x8000000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S19 + EOFFSET_CORRECTION, oldS19, null, oldS19ESet));
    }

    public boolean isSetS19() {
        if ((ALL_FLAGS1 & 0x8000000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a proxy held in s20 and caches it.
     */
    public ICategoryHandle getS20() {
        if (this.s20 != null && ((EObject) this.s20).eIsProxy()) {
            InternalEObject oldS20 = (InternalEObject) this.s20;
            this.s20 = (ICategoryHandle) this.eResolveProxy(oldS20);
            if (this.s20 != oldS20) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_CASE__S20 + EOFFSET_CORRECTION, oldS20, this.s20));
            }
        }
        return this.s20;
    }

    public ICategoryHandle basicGetS20() {
        return this.s20;
    }

    /**
     * Uses bit 0x10000000 for s20.
     */
    public void setS20(ICategoryHandle newS20) {
        ICategoryHandle oldS20 = this.s20;
        this.s20 = newS20;
        final boolean oldS20ESet = (ALL_FLAGS1 & 0x10000000) != 0;
        ALL_FLAGS1 |= 0x10000000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S20 + EOFFSET_CORRECTION, oldS20, this.s20, !oldS20ESet));
    }

    /**
     * Nulls s20 and clears bit 0x10000000.
     */
    public void unsetS20() {
        ICategoryHandle oldS20 = this.s20;
        final boolean oldS20ESet = (ALL_FLAGS1 & 0x10000000) != 0;
        this.s20 = null;
        ALL_FLAGS1 &= ~0x10000000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S20 + EOFFSET_CORRECTION, oldS20, null, oldS20ESet));
    }

    public boolean isSetS20() {
        if ((ALL_FLAGS1 & 0x10000000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a proxy held in s21 and caches it.
     */
    public ICategoryHandle getS21() {
        if (this.s21 != null && ((EObject) this.s21).eIsProxy()) {
            InternalEObject oldS21 = (InternalEObject) this.s21;
            this.s21 = (ICategoryHandle) this.eResolveProxy(oldS21);
            if (this.s21 != oldS21) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_CASE__S21 + EOFFSET_CORRECTION, oldS21, this.s21));
            }
        }
        return this.s21;
    }

    /**
     * Returns s21 as stored, without resolving a proxy.
     */
    public ICategoryHandle basicGetS21() {
        return this.s21;
    }

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS21() <em>S21</em>}' reference.
	 */
	public void setS21(ICategoryHandle newS21) {
		ICategoryHandle oldS21 = s21;
		s21 = newS21;
		// The flag must be read before it is set on the next line; otherwise every SET
		// notification would report that the set state did not change.
		boolean oldS21ESet = (ALL_FLAGS1 & 0x20000000) != 0;
		ALL_FLAGS1 |= 0x20000000;
		// The final argument tells listeners whether the set state changed: true only on the first
		// set after construction or an unset. Setting the same value again still notifies.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S21 + EOFFSET_CORRECTION,
					oldS21, s21, !oldS21ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS21() <em>S21</em>}' reference.
	 * @see #getS21()
	 * @see #setS21(ICategoryHandle)
	 * @see #isSetS21()
	 */
	public void unsetS21() {
		// The old value and set state are captured before clearing, so the UNSET notification can
		// report what was removed.
		ICategoryHandle oldS21 = s21;
		boolean oldS21ESet = (ALL_FLAGS1 & 0x20000000) != 0;
		s21 = null;
		// After this, isSetS21 is false and s21 is null, so the value and its flag agree again.
		ALL_FLAGS1 &= ~(0x20000000);
		// The final argument is the old set state. Unsetting a reference that was never set still
		// notifies, but as no set-state change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S21 + EOFFSET_CORRECTION,
					oldS21, null, oldS21ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS21() <em>S21</em>}' reference is set.
	 * @see #unsetS21()
	 * @see #getS21()
	 * @see #setS21(ICategoryHandle)
	 */
	public boolean isSetS21() {
		// The value is not consulted here, so a reference set to null still reports true.
		if ((ALL_FLAGS1 & 0x20000000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS22() <em>S22</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS22() {
		// A proxy is only a placeholder for an object that has not been loaded. Resolving it
		// replaces the field, so later calls return the loaded object without resolving again.
		if (s22 != null && ((EObject) s22).eIsProxy()) {
			InternalEObject oldS22 = (InternalEObject) s22;
			// Only the field changes here. The set bit is left alone, because resolving does not
			// count as setting the reference.
			s22 = (ICategoryHandle) eResolveProxy(oldS22);
			// A RESOLVE notification goes out only when resolution produced a different object. If
			// the proxy cannot be resolved, the field keeps the proxy and nobody is notified.
			if (s22 != oldS22) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S22 + EOFFSET_CORRECTION, oldS22,
							s22));
			}
		}
		return s22;
	}

	/**
	 * Returns the value of the S22 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS22() {
		// Returns the field as stored, so the result may still be an unresolved proxy. Use this
		// where loading the target object must be avoided.
		return s22;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS22() <em>S22</em>}' reference.
	 */
	public void setS22(ICategoryHandle newS22) {
		ICategoryHandle oldS22 = s22;
		s22 = newS22;
		// Same order as in setS21: read the bit before setting it, so the notification can report
		// the first set.
		boolean oldS22ESet = (ALL_FLAGS1 & 0x40000000) != 0;
		ALL_FLAGS1 |= 0x40000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S22 + EOFFSET_CORRECTION,
					oldS22, s22, !oldS22ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS22() <em>S22</em>}' reference.
	 * @see #getS22()
	 * @see #setS22(ICategoryHandle)
	 * @see #isSetS22()
	 */
	public void unsetS22() {
		ICategoryHandle oldS22 = s22;
		boolean oldS22ESet = (ALL_FLAGS1 & 0x40000000) != 0;
		s22 = null;
		// The bit is cleared together with the field. If only one of them changed, isSetS22 and
		// the value would disagree.
		ALL_FLAGS1 &= ~(0x40000000);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S22 + EOFFSET_CORRECTION,
					oldS22, null, oldS22ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS22() <em>S22</em>}' reference is set.
	 * @see #unsetS22()
	 * @see #getS22()
	 * @see #setS22(ICategoryHandle)
	 */
	public boolean isSetS22() {
		if ((ALL_FLAGS1 & 0x40000000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS23() <em>S23</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS23() {
		if (s23 != null && ((EObject) s23).eIsProxy()) {
			InternalEObject oldS23 = (InternalEObject) s23;
			s23 = (ICategoryHandle) eResolveProxy(oldS23);
			if (s23 != oldS23) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S23 + EOFFSET_CORRECTION, oldS23,
							s23));
			}
		}
		return s23;
	}

	/**
	 * Returns the value of the S23 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS23() {
		return s23;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS23() <em>S23</em>}' reference.
	 */
	public void setS23(ICategoryHandle newS23) {
		ICategoryHandle oldS23 = s23;
		s23 = newS23;
		// 0x80000000 is the int sign bit. The masks still work because only zero or nonzero is
		// tested and ~ clears just that bit.
		boolean oldS23ESet = (ALL_FLAGS1 & 0x80000000) != 0;
		ALL_FLAGS1 |= 0x80000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S23 + EOFFSET_CORRECTION,
					oldS23, s23, !oldS23ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS23() <em>S23</em>}' reference.
	 * @see #getS23()
	 * @see #setS23(ICategoryHandle)
	 * @see #isSetS23()
	 */
	public void unsetS23() {
		ICategoryHandle oldS23 = s23;
		boolean oldS23ESet = (ALL_FLAGS1 & 0x80000000) != 0;
		s23 = null;
		ALL_FLAGS1 &= ~(0x80000000);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S23 + EOFFSET_CORRECTION,
					oldS23, null, oldS23ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS23() <em>S23</em>}' reference is set.
	 * @see #unsetS23()
	 * @see #getS23()
	 * @see #setS23(ICategoryHandle)
	 */
	public boolean isSetS23() {
		if ((ALL_FLAGS1 & 0x80000000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS24() <em>S24</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS24() {
		if (s24 != null && ((EObject) s24).eIsProxy()) {
			InternalEObject oldS24 = (InternalEObject) s24;
			s24 = (ICategoryHandle) eResolveProxy(oldS24);
			if (s24 != oldS24) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S24 + EOFFSET_CORRECTION, oldS24,
							s24));
			}
		}
		return s24;
	}

	/**
	 * Returns the value of the S24 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS24() {
		return s24;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS24() <em>S24</em>}' reference.
	 */
	public void setS24(ICategoryHandle newS24) {
		ICategoryHandle oldS24 = s24;
		s24 = newS24;
		// s24 is the first reference tracked in ALL_FLAGS2; the bit index starts over at 0x1.
		boolean oldS24ESet = (ALL_FLAGS2 & 0x1) != 0;
		ALL_FLAGS2 |= 0x1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S24 + EOFFSET_CORRECTION,
					oldS24, s24, !oldS24ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS24() <em>S24</em>}' reference.
	 * @see #getS24()
	 * @see #setS24(ICategoryHandle)
	 * @see #isSetS24()
	 */
	public void unsetS24() {
		ICategoryHandle oldS24 = s24;
		boolean oldS24ESet = (ALL_FLAGS2 & 0x1) != 0;
		s24 = null;
		ALL_FLAGS2 &= ~(0x1);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S24 + EOFFSET_CORRECTION,
					oldS24, null, oldS24ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS24() <em>S24</em>}' reference is set.
	 * @see #unsetS24()
	 * @see #getS24()
	 * @see #setS24(ICategoryHandle)
	 */
	public boolean isSetS24() {
		if ((ALL_FLAGS2 & 0x1) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS25() <em>S25</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS25() {
		if (s25 != null && ((EObject) s25).eIsProxy()) {
			InternalEObject oldS25 = (InternalEObject) s25;
			s25 = (ICategoryHandle) eResolveProxy(oldS25);
			if (s25 != oldS25) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S25 + EOFFSET_CORRECTION, oldS25,
							s25));
			}
		}
		return s25;
	}

	/**
	 * Returns the value of the S25 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS25() {
		return s25;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS25() <em>S25</em>}' reference.
	 */
	public void setS25(ICategoryHandle newS25) {
		ICategoryHandle oldS25 = s25;
		s25 = newS25;
		// The bit must stay unique within ALL_FLAGS2. Reusing another reference's bit would let
		// setting one make the other report as set.
		boolean oldS25ESet = (ALL_FLAGS2 & 0x2) != 0;
		ALL_FLAGS2 |= 0x2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S25 + EOFFSET_CORRECTION,
					oldS25, s25, !oldS25ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS25() <em>S25</em>}' reference.
	 * @see #getS25()
	 * @see #setS25(ICategoryHandle)
	 * @see #isSetS25()
	 */
	public void unsetS25() {
		ICategoryHandle oldS25 = s25;
		boolean oldS25ESet = (ALL_FLAGS2 & 0x2) != 0;
		s25 = null;
		ALL_FLAGS2 &= ~(0x2);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S25 + EOFFSET_CORRECTION,
					oldS25, null, oldS25ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS25() <em>S25</em>}' reference is set.
	 * @see #unsetS25()
	 * @see #getS25()
	 * @see #setS25(ICategoryHandle)
	 */
	public boolean isSetS25() {
		if ((ALL_FLAGS2 & 0x2) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS26() <em>S26</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS26() {
		if (s26 != null && ((EObject) s26).eIsProxy()) {
			InternalEObject oldS26 = (InternalEObject) s26;
			s26 = (ICategoryHandle) eResolveProxy(oldS26);
			if (s26 != oldS26) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S26 + EOFFSET_CORRECTION, oldS26,
							s26));
			}
		}
		return s26;
	}

	/**
	 * Returns the value of the S26 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS26() {
		return s26;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS26() <em>S26</em>}' reference.
	 */
	public void setS26(ICategoryHandle newS26) {
		ICategoryHandle oldS26 = s26;
		s26 = newS26;
		boolean oldS26ESet = (ALL_FLAGS2 & 0x4) != 0;
		ALL_FLAGS2 |= 0x4;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S26 + EOFFSET_CORRECTION,
					oldS26, s26, !oldS26ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS26() <em>S26</em>}' reference.
	 * @see #getS26()
	 * @see #setS26(ICategoryHandle)
	 * @see #isSetS26()
	 */
	public void unsetS26() {
		ICategoryHandle oldS26 = s26;
		boolean oldS26ESet = (ALL_FLAGS2 & 0x4) != 0;
		s26 = null;
		ALL_FLAGS2 &= ~(0x4);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S26 + EOFFSET_CORRECTION,
					oldS26, null, oldS26ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS26() <em>S26</em>}' reference is set.
	 * @see #unsetS26()
	 * @see #getS26()
	 * @see #setS26(ICategoryHandle)
	 */
	public boolean isSetS26() {
		if ((ALL_FLAGS2 & 0x4) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS27() <em>S27</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS27() {
		if (s27 != null && ((EObject) s27).eIsProxy()) {
			InternalEObject oldS27 = (InternalEObject) s27;
			s27 = (ICategoryHandle) eResolveProxy(oldS27);
			if (s27 != oldS27) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S27 + EOFFSET_CORRECTION, oldS27,
							s27));
			}
		}
		return s27;
	}

	/**
	 * Returns the value of the S27 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS27() {
		return s27;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS27() <em>S27</em>}' reference.
	 */
	public void setS27(ICategoryHandle newS27) {
		ICategoryHandle oldS27 = s27;
		s27 = newS27;
		boolean oldS27ESet = (ALL_FLAGS2 & 0x8) != 0;
		ALL_FLAGS2 |= 0x8;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S27 + EOFFSET_CORRECTION,
					oldS27, s27, !oldS27ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS27() <em>S27</em>}' reference.
	 * @see #getS27()
	 * @see #setS27(ICategoryHandle)
	 * @see #isSetS27()
	 */
	public void unsetS27() {
		ICategoryHandle oldS27 = s27;
		boolean oldS27ESet = (ALL_FLAGS2 & 0x8) != 0;
		s27 = null;
		ALL_FLAGS2 &= ~(0x8);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S27 + EOFFSET_CORRECTION,
					oldS27, null, oldS27ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS27() <em>S27</em>}' reference is set.
	 * @see #unsetS27()
	 * @see #getS27()
	 * @see #setS27(ICategoryHandle)
	 */
	public boolean isSetS27() {
		if ((ALL_FLAGS2 & 0x8) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS28() <em>S28</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS28() {
		if (s28 != null && ((EObject) s28).eIsProxy()) {
			InternalEObject oldS28 = (InternalEObject) s28;
			s28 = (ICategoryHandle) eResolveProxy(oldS28);
			if (s28 != oldS28) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S28 + EOFFSET_CORRECTION, oldS28,
							s28));
			}
		}
		return s28;
	}

	/**
	 * Returns the value of the S28 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS28() {
		return s28;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS28() <em>S28</em>}' reference.
	 */
	public void setS28(ICategoryHandle newS28) {
		ICategoryHandle oldS28 = s28;
		s28 = newS28;
		boolean oldS28ESet = (ALL_FLAGS2 & 0x10) != 0;
		ALL_FLAGS2 |= 0x10;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S28 + EOFFSET_CORRECTION,
					oldS28, s28, !oldS28ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS28() <em>S28</em>}' reference.
	 * @see #getS28()
	 * @see #setS28(ICategoryHandle)
	 * @see #isSetS28()
	 */
	public void unsetS28() {
		ICategoryHandle oldS28 = s28;
		boolean oldS28ESet = (ALL_FLAGS2 & 0x10) != 0;
		s28 = null;
		ALL_FLAGS2 &= ~(0x10);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S28 + EOFFSET_CORRECTION,
					oldS28, null, oldS28ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS28() <em>S28</em>}' reference is set.
	 * @see #unsetS28()
	 * @see #getS28()
	 * @see #setS28(ICategoryHandle)
	 */
	public boolean isSetS28() {
		if ((ALL_FLAGS2 & 0x10) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS29() <em>S29</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS29() {
		if (s29 != null && ((EObject) s29).eIsProxy()) {
			InternalEObject oldS29 = (InternalEObject) s29;
			s29 = (ICategoryHandle) eResolveProxy(oldS29);
			if (s29 != oldS29) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S29 + EOFFSET_CORRECTION, oldS29,
							s29));
			}
		}
		return s29;
	}

	/**
	 * Returns the value of the S29 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS29() {
		return s29;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS29() <em>S29</em>}' reference.
	 */
	public void setS29(ICategoryHandle newS29) {
		ICategoryHandle oldS29 = s29;
		s29 = newS29;
		boolean oldS29ESet = (ALL_FLAGS2 & 0x20) != 0;
		ALL_FLAGS2 |= 0x20;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S29 + EOFFSET_CORRECTION,
					oldS29, s29, !oldS29ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS29() <em>S29</em>}' reference.
	 * @see #getS29()
	 * @see #setS29(ICategoryHandle)
	 * @see #isSetS29()
	 */
	public void unsetS29() {
		ICategoryHandle oldS29 = s29;
		boolean oldS29ESet = (ALL_FLAGS2 & 0x20) != 0;
		s29 = null;
		ALL_FLAGS2 &= ~(0x20);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S29 + EOFFSET_CORRECTION,
					oldS29, null, oldS29ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS29() <em>S29</em>}' reference is set.
	 * @see #unsetS29()
	 * @see #getS29()
	 * @see #setS29(ICategoryHandle)
	 */
	public boolean isSetS29() {
		if ((ALL_FLAGS2 & 0x20) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS30() <em>S30</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS30() {
		if (s30 != null && ((EObject) s30).eIsProxy()) {
			InternalEObject oldS30 = (InternalEObject) s30;
			s30 = (ICategoryHandle) eResolveProxy(oldS30);
			if (s30 != oldS30) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S30 + EOFFSET_CORRECTION, oldS30,
							s30));
			}
		}
		return s30;
	}

	/**
	 * Returns the value of the S30 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS30() {
		return s30;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS30() <em>S30</em>}' reference.
	 */
	public void setS30(ICategoryHandle newS30) {
		ICategoryHandle oldS30 = s30;
		s30 = newS30;
		boolean oldS30ESet = (ALL_FLAGS2 & 0x40) != 0;
		ALL_FLAGS2 |= 0x40;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S30 + EOFFSET_CORRECTION,
					oldS30, s30, !oldS30ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS30() <em>S30</em>}' reference.
	 * @see #getS30()
	 * @see #setS30(ICategoryHandle)
	 * @see #isSetS30()
	 */
	public void unsetS30() {
		ICategoryHandle oldS30 = s30;
		boolean oldS30ESet = (ALL_FLAGS2 & 0x40) != 0;
		s30 = null;
		ALL_FLAGS2 &= ~(0x40);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S30 + EOFFSET_CORRECTION,
					oldS30, null, oldS30ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS30() <em>S30</em>}' reference is set.
	 * @see #unsetS30()
	 * @see #getS30()
	 * @see #setS30(ICategoryHandle)
	 */
	public boolean isSetS30() {
		if ((ALL_FLAGS2 & 0x40) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS31() <em>S31</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS31() {
		if (s31 != null && ((EObject) s31).eIsProxy()) {
			InternalEObject oldS31 = (InternalEObject) s31;
			s31 = (ICategoryHandle) eResolveProxy(oldS31);
			if (s31 != oldS31) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S31 + EOFFSET_CORRECTION, oldS31,
							s31));
			}
		}
		return s31;
	}

	/**
	 * Returns the value of the S31 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS31() {
		return s31;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS31() <em>S31</em>}' reference.
	 */
	public void setS31(ICategoryHandle newS31) {
		ICategoryHandle oldS31 = s31;
		s31 = newS31;
		boolean oldS31ESet = (ALL_FLAGS2 & 0x80) != 0;
		ALL_FLAGS2 |= 0x80;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S31 + EOFFSET_CORRECTION,
					oldS31, s31, !oldS31ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS31() <em>S31</em>}' reference.
	 * @see #getS31()
	 * @see #setS31(ICategoryHandle)
	 * @see #isSetS31()
	 */
	public void unsetS31() {
		ICategoryHandle oldS31 = s31;
		boolean oldS31ESet = (ALL_FLAGS2 & 0x80) != 0;
		s31 = null;
		ALL_FLAGS2 &= ~(0x80);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S31 + EOFFSET_CORRECTION,
					oldS31, null, oldS31ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS31() <em>S31</em>}' reference is set.
	 * @see #unsetS31()
	 * @see #getS31()
	 * @see #setS31(ICategoryHandle)
	 */
	public boolean isSetS31() {
		if ((ALL_FLAGS2 & 0x80) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS32() <em>S32</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS32() {
		if (s32 != null && ((EObject) s32).eIsProxy()) {
			InternalEObject oldS32 = (InternalEObject) s32;
			s32 = (ICategoryHandle) eResolveProxy(oldS32);
			if (s32 != oldS32) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S32 + EOFFSET_CORRECTION, oldS32,
							s32));
			}
		}
		return s32;
	}

	/**
	 * Returns the value of the S32 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS32() {
		return s32;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS32() <em>S32</em>}' reference.
	 */
	public void setS32(ICategoryHandle newS32) {
		ICategoryHandle oldS32 = s32;
		s32 = newS32;
		boolean oldS32ESet = (ALL_FLAGS2 & 0x100) != 0;
		ALL_FLAGS2 |= 0x100;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S32 + EOFFSET_CORRECTION,
					oldS32, s32, !oldS32ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS32() <em>S32</em>}' reference.
	 * @see #getS32()
	 * @see #setS32(ICategoryHandle)
	 * @see #isSetS32()
	 */
	public void unsetS32() {
		ICategoryHandle oldS32 = s32;
		boolean oldS32ESet = (ALL_FLAGS2 & 0x100) != 0;
		s32 = null;
		ALL_FLAGS2 &= ~(0x100);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S32 + EOFFSET_CORRECTION,
					oldS32, null, oldS32ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS32() <em>S32</em>}' reference is set.
	 * @see #unsetS32()
	 * @see #getS32()
	 * @see #setS32(ICategoryHandle)
	 */
	public boolean isSetS32() {
		if ((ALL_FLAGS2 & 0x100) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS33() <em>S33</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS33() {
		if (s33 != null && ((EObject) s33).eIsProxy()) {
			InternalEObject oldS33 = (InternalEObject) s33;
			s33 = (ICategoryHandle) eResolveProxy(oldS33);
			if (s33 != oldS33) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S33 + EOFFSET_CORRECTION, oldS33,
							s33));
			}
		}
		return s33;
	}

	/**
	 * Returns the value of the S33 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS33() {
		return s33;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS33() <em>S33</em>}' reference.
	 */
	public void setS33(ICategoryHandle newS33) {
		ICategoryHandle oldS33 = s33;
		s33 = newS33;
		// 0x200 is the highest bit used in ALL_FLAGS2. A new reference would take 0x400.
		boolean oldS33ESet = (ALL_FLAGS2 & 0x200) != 0;
		ALL_FLAGS2 |= 0x200;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S33 + EOFFSET_CORRECTION,
					oldS33, s33, !oldS33ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS33() <em>S33</em>}' reference.
	 * @see #getS33()
	 * @see #setS33(ICategoryHandle)
	 */
	public void unsetS33() {
		// Captures the old value and set state before clearing, as in the other unset methods.
		ICategoryHandle oldS33 = s33;
		boolean oldS33ESet = (ALL_FLAGS2 & 0x200) != 0;
		s33 = null;
		ALL_FLAGS2 &= ~(0x200);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S33 + EOFFSET_CORRECTION,
					oldS33, null, oldS33ESet));
	}

	/**
	 * Checks bit 0x200, the bit just below s34's 0x400. Only this check for s33 touches ALL_FLAGS2
	 * here.
	 */
	public boolean isSetS33() {
		if ((this.ALL_FLAGS2 & 0x200) != 0)
			return true;
		return false;
	}

	public ICategoryHandle getS34() {
		// Proxy resolution happens lazily on read. If the handle is still an unresolved proxy, it
		// is swapped in place for the resolved object, so later reads skip resolution.
		if (this.s34 != null && ((EObject) this.s34).eIsProxy()) {
			InternalEObject oldS34 = (InternalEObject) this.s34;
			this.s34 = (ICategoryHandle) eResolveProxy(oldS34);
			// RESOLVE is sent only when resolution produced a different object. An unresolvable
			// proxy comes back unchanged, stays in the field, and triggers no event.
			if (this.s34 != oldS34) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S34 + EOFFSET_CORRECTION, oldS34,
							this.s34));
			}
		}
		return this.s34;
	}

	/**
	 * Returns the stored handle without resolving proxies, so it may return a proxy. Use this
	 * where resolution must not load anything or fire RESOLVE.
	 */
	public ICategoryHandle basicGetS34() {
		return this.s34;
	}

	/**
	 * Any value, including null, marks the feature as set. The SET event carries the raw new
	 * value, not a resolved one.
	 */
	public void setS34(ICategoryHandle newS34) {
		ICategoryHandle oldS34 = this.s34;
		this.s34 = newS34;
		// The old flag is read before the bit is OR-ed in below. The notification's isSetChange
		// argument is then true only on the first set since construction or the last unset.
		// Reading it after line 78 would always report false.
		boolean oldS34ESet = (this.ALL_FLAGS2 & 0x400) != 0;
		this.ALL_FLAGS2 |= 0x400;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S34 + EOFFSET_CORRECTION, oldS34, this.s34, !oldS34ESet));
	}

	/**
	 * Unset differs from set(null): it clears the bit, so isSetS34 turns false afterwards. The
	 * UNSET event always reports null as the new value.
	 */
	public void unsetS34() {
		ICategoryHandle oldS34 = this.s34;
		// The flag is captured before line 88 clears it. UNSET then reports isSetChange as true
		// only when the feature was actually set, so unsetting twice reports no set-state change
		// the second time.
		boolean oldS34ESet = (this.ALL_FLAGS2 & 0x400) != 0;
		this.s34 = null;
		this.ALL_FLAGS2 &= ~0x400;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S34 + EOFFSET_CORRECTION, oldS34, null, oldS34ESet));
	}

	/**
	 * Reports only the bit for s34, not whether the field is non-null.
	 */
	public boolean isSetS34() {
		if ((this.ALL_FLAGS2 & 0x400) != 0)
			return true;
		return false;
	}

	/**
	 * Same lazy proxy resolution as getS34.
	 */
	public ICategoryHandle getS35() {
		if (this.s35 != null && ((EObject) this.s35).eIsProxy()) {
			InternalEObject oldS35 = (InternalEObject) this.s35;
			this.s35 = (ICategoryHandle) eResolveProxy(oldS35);
			if (this.s35 != oldS35) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S35 + EOFFSET_CORRECTION, oldS35,
							this.s35));
			}
		}
		return this.s35;
	}

	public ICategoryHandle basicGetS35() {
		return this.s35;
	}

	public void setS35(ICategoryHandle newS35) {
		ICategoryHandle oldS35 = this.s35;
		this.s35 = newS35;
		// Bit 0x800 belongs to s35. It is read before being set so isSetChange reflects the first
		// set only.
		boolean oldS35ESet = (this.ALL_FLAGS2 & 0x800) != 0;
		this.ALL_FLAGS2 |= 0x800;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S35 + EOFFSET_CORRECTION, oldS35, this.s35, !oldS35ESet));
	}

	public void unsetS35() {
		ICategoryHandle oldS35 = this.s35;
		// Captured before the bit is cleared so the UNSET event reports the prior set state.
		boolean oldS35ESet = (this.ALL_FLAGS2 & 0x800) != 0;
		this.s35 = null;
		this.ALL_FLAGS2 &= ~0x800;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S35 + EOFFSET_CORRECTION, oldS35, null, oldS35ESet));
	}

	public boolean isSetS35() {
		if ((this.ALL_FLAGS2 & 0x800) != 0)
			return true;
		return false;
	}

	public ICategoryHandle getS36() {
		if (this.s36 != null && ((EObject) this.s36).eIsProxy()) {
			InternalEObject oldS36 = (InternalEObject) this.s36;
			this.s36 = (ICategoryHandle) eResolveProxy(oldS36);
			if (this.s36 != oldS36) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S36 + EOFFSET_CORRECTION, oldS36,
							this.s36));
			}
		}
		return this.s36;
	}

	public ICategoryHandle basicGetS36() {
		return this.s36;
	}

	public void setS36(ICategoryHandle newS36) {
		ICategoryHandle oldS36 = this.s36;
		this.s36 = newS36;
		// Bit 0x1000 belongs to s36.
		boolean oldS36ESet = (this.ALL_FLAGS2 & 0x1000) != 0;
		this.ALL_FLAGS2 |= 0x1000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S36 + EOFFSET_CORRECTION, oldS36, this.s36, !oldS36ESet));
	}

	public void unsetS36() {
		ICategoryHandle oldS36 = this.s36;
		boolean oldS36ESet = (this.ALL_FLAGS2 & 0x1000) != 0;
		this.s36 = null;
		this.ALL_FLAGS2 &= ~0x1000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S36 + EOFFSET_CORRECTION, oldS36, null, oldS36ESet));
	}

	public boolean isSetS36() {
		if ((this.ALL_FLAGS2 & 0x1000) != 0)
			return true;
		return false;
	}

	public ICategoryHandle getS37() {
		if (this.s37 != null && ((EObject) this.s37).eIsProxy()) {
			InternalEObject oldS37 = (InternalEObject) this.s37;
			this.s37 = (ICategoryHandle) eResolveProxy(oldS37);
			if (this.s37 != oldS37) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S37 + EOFFSET_CORRECTION, oldS37,
							this.s37));
			}
		}
		return this.s37;
	}

	public ICategoryHandle basicGetS37() {
		return this.s37;
	}

	public void setS37(ICategoryHandle newS37) {
		ICategoryHandle oldS37 = this.s37;
		this.s37 = newS37;
		// Bit 0x2000 belongs to s37.
		boolean oldS37ESet = (this.ALL_FLAGS2 & 0x2000) != 0;
		this.ALL_FLAGS2 |= 0x2000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S37 + EOFFSET_CORRECTION, oldS37, this.s37, !oldS37ESet));
	}

	public void unsetS37() {
		ICategoryHandle oldS37 = this.s37;
		boolean oldS37ESet = (this.ALL_FLAGS2 & 0x2000) != 0;
		this.s37 = null;
		this.ALL_FLAGS2 &= ~0x2000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S37 + EOFFSET_CORRECTION, oldS37, null, oldS37ESet));
	}

	public boolean isSetS37() {
		if ((this.ALL_FLAGS2 & 0x2000) != 0)
			return true;
		return false;
	}

	public ICategoryHandle getS38() {
		if (this.s38 != null && ((EObject) this.s38).eIsProxy()) {
			InternalEObject oldS38 = (InternalEObject) this.s38;
			this.s38 = (ICategoryHandle) eResolveProxy(oldS38);
			if (this.s38 != oldS38) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S38 + EOFFSET_CORRECTION, oldS38,
							this.s38));
			}
		}
		return this.s38;
	}

	public ICategoryHandle basicGetS38() {
		return this.s38;
	}

	public void setS38(ICategoryHandle newS38) {
		ICategoryHandle oldS38 = this.s38;
		this.s38 = newS38;
		// Bit 0x4000 belongs to s38.
		boolean oldS38ESet = (this.ALL_FLAGS2 & 0x4000) != 0;
		this.ALL_FLAGS2 |= 0x4000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S38 + EOFFSET_CORRECTION, oldS38, this.s38, !oldS38ESet));
	}

	public void unsetS38() {
		ICategoryHandle oldS38 = this.s38;
		boolean oldS38ESet = (this.ALL_FLAGS2 & 0x4000) != 0;
		this.s38 = null;
		this.ALL_FLAGS2 &= ~0x4000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S38 + EOFFSET_CORRECTION, oldS38, null, oldS38ESet));
	}

	public boolean isSetS38() {
		if ((this.ALL_FLAGS2 & 0x4000) != 0)
			return true;
		return false;
	}

	public ICategoryHandle getS39() {
		if (this.s39 != null && ((EObject) this.s39).eIsProxy()) {
			InternalEObject oldS39 = (InternalEObject) this.s39;
			this.s39 = (ICategoryHandle) eResolveProxy(oldS39);
			if (this.s39 != oldS39) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S39 + EOFFSET_CORRECTION, oldS39,
							this.s39));
			}
		}
		return this.s39;
	}

	public ICategoryHandle basicGetS39() {
		return this.s39;
	}

	public void setS39(ICategoryHandle newS39) {
		ICategoryHandle oldS39 = this.s39;
		this.s39 = newS39;
		// Bit 0x8000 belongs to s39.
		boolean oldS39ESet = (this.ALL_FLAGS2 & 0x8000) != 0;
		this.ALL_FLAGS2 |= 0x8000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S39 + EOFFSET_CORRECTION, oldS39, this.s39, !oldS39ESet));
	}

	public void unsetS39() {
		ICategoryHandle oldS39 = this.s39;
		boolean oldS39ESet = (this.ALL_FLAGS2 & 0x8000) != 0;
		this.s39 = null;
		this.ALL_FLAGS2 &= ~0x8000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S39 + EOFFSET_CORRECTION, oldS39, null, oldS39ESet));
	}

	public boolean isSetS39() {
		if ((this.ALL_FLAGS2 & 0x8000) != 0)
			return true;
		return false;
	}

	public ICategoryHandle getS40() {
		if (this.s40 != null && ((EObject) this.s40).eIsProxy()) {
			InternalEObject oldS40 = (InternalEObject) this.s40;
			this.s40 = (ICategoryHandle) eResolveProxy(oldS40);
			if (this.s40 != oldS40) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S40 + EOFFSET_CORRECTION, oldS40,
							this.s40));
			}
		}
		return this.s40;
	}

	public ICategoryHandle basicGetS40() {
		return this.s40;
	}

	public void setS40(ICategoryHandle newS40) {
		ICategoryHandle oldS40 = this.s40;
		this.s40 = newS40;
		// Bit 0x10000 belongs to s40.
		boolean oldS40ESet = (this.ALL_FLAGS2 & 0x10000) != 0;
		this.ALL_FLAGS2 |= 0x10000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S40 + EOFFSET_CORRECTION, oldS40, this.s40, !oldS40ESet));
	}

	public void unsetS40() {
		ICategoryHandle oldS40 = this.s40;
		boolean oldS40ESet = (this.ALL_FLAGS2 & 0x10000) != 0;
		this.s40 = null;
		this.ALL_FLAGS2 &= ~0x10000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S40 + EOFFSET_CORRECTION, oldS40, null, oldS40ESet));
	}

	public boolean isSetS40() {
		if ((this.ALL_FLAGS2 & 0x10000) != 0)
			return true;
		return false;
	}

	public ICategoryHandle getS41() {
		if (this.s41 != null && ((EObject) this.s41).eIsProxy()) {
			InternalEObject oldS41 = (InternalEObject) this.s41;
			this.s41 = (ICategoryHandle) eResolveProxy(oldS41);
			if (this.s41 != oldS41) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S41 + EOFFSET_CORRECTION, oldS41,
							this.s41));
			}
		}
		return this.s41;
	}

	public ICategoryHandle basicGetS41() {
		return this.s41;
	}

	public void setS41(ICategoryHandle newS41) {
		ICategoryHandle oldS41 = this.s41;
		this.s41 = newS41;
		// Bit 0x20000 belongs to s41.
		boolean oldS41ESet = (this.ALL_FLAGS2 & 0x20000) != 0;
		this.ALL_FLAGS2 |= 0x20000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S41 + EOFFSET_CORRECTION, oldS41, this.s41, !oldS41ESet));
	}

	public void unsetS41() {
		ICategoryHandle oldS41 = this.s41;
		boolean oldS41ESet = (this.ALL_FLAGS2 & 0x20000) != 0;
		this.s41 = null;
		this.ALL_FLAGS2 &= ~0x20000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S41 + EOFFSET_CORRECTION, oldS41, null, oldS41ESet));
	}

	public boolean isSetS41() {
		if ((this.ALL_FLAGS2 & 0x20000) != 0)
			return true;
		return false;
	}

	public ICategoryHandle getS42() {
		if (this.s42 != null && ((EObject) this.s42).eIsProxy()) {
			InternalEObject oldS42 = (InternalEObject) this.s42;
			this.s42 = (ICategoryHandle) eResolveProxy(oldS42);
			if (this.s42 != oldS42) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S42 + EOFFSET_CORRECTION, oldS42,
							this.s42));
			}
		}
		return this.s42;
	}

	public ICategoryHandle basicGetS42() {
		return this.s42;
	}

	public void setS42(ICategoryHandle newS42) {
		ICategoryHandle oldS42 = this.s42;
		this.s42 = newS42;
		// Bit 0x40000 belongs to s42.
		boolean oldS42ESet = (this.ALL_FLAGS2 & 0x40000) != 0;
		this.ALL_FLAGS2 |= 0x40000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S42 + EOFFSET_CORRECTION, oldS42, this.s42, !oldS42ESet));
	}

	public void unsetS42() {
		ICategoryHandle oldS42 = this.s42;
		boolean oldS42ESet = (this.ALL_FLAGS2 & 0x40000) != 0;
		this.s42 = null;
		this.ALL_FLAGS2 &= ~0x40000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S42 + EOFFSET_CORRECTION, oldS42, null, oldS42ESet));
	}

	public boolean isSetS42() {
		if ((this.ALL_FLAGS2 & 0x40000) != 0)
			return true;
		return false;
	}

	public ICategoryHandle getS43() {
		if (this.s43 != null && ((EObject) this.s43).eIsProxy()) {
			InternalEObject oldS43 = (InternalEObject) this.s43;
			this.s43 = (ICategoryHandle) eResolveProxy(oldS43);
			if (this.s43 != oldS43) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S43 + EOFFSET_CORRECTION, oldS43,
							this.s43));
			}
		}
		return this.s43;
	}

	public ICategoryHandle basicGetS43() {
		return this.s43;
	}

	public void setS43(ICategoryHandle newS43) {
		ICategoryHandle oldS43 = this.s43;
		this.s43 = newS43;
		// Bit 0x80000 belongs to s43.
		boolean oldS43ESet = (this.ALL_FLAGS2 & 0x80000) != 0;
		this.ALL_FLAGS2 |= 0x80000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S43 + EOFFSET_CORRECTION, oldS43, this.s43, !oldS43ESet));
	}

	public void unsetS43() {
		ICategoryHandle oldS43 = this.s43;
		boolean oldS43ESet = (this.ALL_FLAGS2 & 0x80000) != 0;
		this.s43 = null;
		this.ALL_FLAGS2 &= ~0x80000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S43 + EOFFSET_CORRECTION, oldS43, null, oldS43ESet));
	}

	public boolean isSetS43() {
		if ((this.ALL_FLAGS2 & 0x80000) != 0)
			return true;
		return false;
	}

	public ICategoryHandle getS44() {
		if (this.s44 != null && ((EObject) this.s44).eIsProxy()) {
			InternalEObject oldS44 = (InternalEObject) this.s44;
			this.s44 = (ICategoryHandle) eResolveProxy(oldS44);
			if (this.s44 != oldS44) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S44 + EOFFSET_CORRECTION, oldS44,
							this.s44));
			}
		}
		return this.s44;
	}

	public ICategoryHandle basicGetS44() {
		return this.s44;
	}

	public void setS44(ICategoryHandle newS44) {
		ICategoryHandle oldS44 = this.s44;
		this.s44 = newS44;
		// Bit 0x100000 belongs to s44.
		boolean oldS44ESet = (this.ALL_FLAGS2 & 0x100000) != 0;
		this.ALL_FLAGS2 |= 0x100000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S44 + EOFFSET_CORRECTION, oldS44, this.s44, !oldS44ESet));
	}

	public void unsetS44() {
		ICategoryHandle oldS44 = this.s44;
		boolean oldS44ESet = (this.ALL_FLAGS2 & 0x100000) != 0;
		this.s44 = null;
		this.ALL_FLAGS2 &= ~0x100000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S44 + EOFFSET_CORRECTION, oldS44, null, oldS44ESet));
	}

	public boolean isSetS44() {
		if ((this.ALL_FLAGS2 & 0x100000) != 0)
			return true;
		return false;
	}

	public ICategoryHandle getS45() {
		if (this.s45 != null && ((EObject) this.s45).eIsProxy()) {
			InternalEObject oldS45 = (InternalEObject) this.s45;
			this.s45 = (ICategoryHandle) eResolveProxy(oldS45);
			if (this.s45 != oldS45) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S45 + EOFFSET_CORRECTION, oldS45,
							this.s45));
			}
		}
		return this.s45;
	}

	public ICategoryHandle basicGetS45() {
		return this.s45;
	}

	public void setS45(ICategoryHandle newS45) {
		ICategoryHandle oldS45 = this.s45;
		this.s45 = newS45;
		// Bit 0x200000 belongs to s45.
		boolean oldS45ESet = (this.ALL_FLAGS2 & 0x200000) != 0;
		this.ALL_FLAGS2 |= 0x200000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.TEST_CASE__S45 + EOFFSET_CORRECTION, oldS45, this.s45, !oldS45ESet));
	}

	public void unsetS45() {
		ICategoryHandle oldS45 = this.s45;
		boolean oldS45ESet = (this.ALL_FLAGS2 & 0x200000) != 0;
		this.s45 = null;
		this.ALL_FLAGS2 &= ~0x200000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.TEST_CASE__S45 + EOFFSET_CORRECTION, oldS45, null, oldS45ESet));
	}

	public boolean isSetS45() {
		if ((this.ALL_FLAGS2 & 0x200000) != 0)
			return true;
		return false;
	}

	/**
	 * Feature ID 95 plus the correction, one past s45, following the same sequence.
	 */
	public ICategoryHandle getS46() {
		if (this.s46 != null && ((EObject) this.s46).eIsProxy()) {
			InternalEObject oldS46 = (InternalEObject) this.s46;
			this.s46 = (ICategoryHandle) eResolveProxy(oldS46);
			if (this.s46 != oldS46) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.TEST_CASE__S46 + EOFFSET_CORRECTION, oldS46,
							this.s46));
			}
		}
		return this.s46;
	}

	/**
	 * Returns s46 without proxy resolution and without firing RESOLVE.
	 */
	public ICategoryHandle basicGetS46() {
		return this.s46;
	}

    /**
     * Case 95 after correction. Bit 0x400000 (bit 22) of ALL_FLAGS2 records that s46 was set. The
     * SET notification's last argument is true only on the first set since construction or the
     * last unset, so listeners can tell that the feature's "isSet" state changed.
     */
    public void setS46(ICategoryHandle newS46) {
        ICategoryHandle oldS46 = s46;
        s46 = newS46;
        // The old flag must be read before the OR on the next line, or the notification would
        // always claim it was already set.
        boolean oldS46ESet = (ALL_FLAGS2 & 0x400000) != 0;
        ALL_FLAGS2 |= 0x400000;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S46 + EOFFSET_CORRECTION, oldS46, s46,
                    !oldS46ESet));
        }
    }

    /**
     * Clears both the value and bit 22. The UNSET notification carries whether the feature was set
     * beforehand, so unsetting an already-unset feature reports false.
     */
    public void unsetS46() {
        ICategoryHandle oldS46 = s46;
        boolean oldS46ESet = (ALL_FLAGS2 & 0x400000) != 0;
        s46 = null;
        ALL_FLAGS2 = ALL_FLAGS2 & ~(0x400000);
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S46 + EOFFSET_CORRECTION, oldS46, null,
                    oldS46ESet));
        }
    }

    /**
     * Reports only the flag, never whether s46 is non-null. This is true after setS46(null) and
     * false after unsetS46().
     */
    public boolean isSetS46() {
        if ((ALL_FLAGS2 & 0x400000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolving getter. If s47 holds a proxy, it is replaced in place by eResolveProxy, so later
     * basicGetS47 calls see the resolved object. A RESOLVE notification (not SET) is sent only
     * when resolution yields a different object. An unresolvable proxy stays as the same object,
     * so no notification is sent.
     */
    public ICategoryHandle getS47() {
        if (s47 != null && ((EObject) s47).eIsProxy()) {
            InternalEObject oldS47 = (InternalEObject) s47;
            s47 = (ICategoryHandle) eResolveProxy(oldS47);
            if (s47 != oldS47 && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_CASE__S47 + EOFFSET_CORRECTION, oldS47, s47));
            }
        }
        return s47;
    }

    /**
     * Returns the stored reference without resolving proxies. eGet uses it when resolve is false.
     */
    public ICategoryHandle basicGetS47() {
        return s47;
    }

    /**
     * Feature 96 after correction, with flag bit 0x800000 (bit 23).
     */
    public void setS47(ICategoryHandle newS47) {
        ICategoryHandle oldS47 = s47;
        s47 = newS47;
        boolean oldS47ESet = (ALL_FLAGS2 & 0x800000) != 0;
        ALL_FLAGS2 |= 0x800000;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S47 + EOFFSET_CORRECTION, oldS47, s47,
                    !oldS47ESet));
        }
    }

    /**
     * Clears s47 and bit 23 together, so isSetS47 and the stored value stay in step.
     */
    public void unsetS47() {
        ICategoryHandle oldS47 = s47;
        boolean oldS47ESet = (ALL_FLAGS2 & 0x800000) != 0;
        s47 = null;
        ALL_FLAGS2 = ALL_FLAGS2 & ~(0x800000);
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S47 + EOFFSET_CORRECTION, oldS47, null,
                    oldS47ESet));
        }
    }

    /**
     * Reflects only bit 23, not nullness.
     */
    public boolean isSetS47() {
        if ((ALL_FLAGS2 & 0x800000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Same proxy-resolving pattern as getS47. The resolved value overwrites s48.
     */
    public ICategoryHandle getS48() {
        if (s48 != null && ((EObject) s48).eIsProxy()) {
            InternalEObject oldS48 = (InternalEObject) s48;
            s48 = (ICategoryHandle) eResolveProxy(oldS48);
            if (s48 != oldS48 && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_CASE__S48 + EOFFSET_CORRECTION, oldS48, s48));
            }
        }
        return s48;
    }

    /**
     * Unresolved access, used by eGet when resolve is false.
     */
    public ICategoryHandle basicGetS48() {
        return s48;
    }

    /**
     * Feature 97 after correction, with flag bit 0x1000000 (bit 24).
     */
    public void setS48(ICategoryHandle newS48) {
        ICategoryHandle oldS48 = s48;
        s48 = newS48;
        boolean oldS48ESet = (ALL_FLAGS2 & 0x1000000) != 0;
        ALL_FLAGS2 |= 0x1000000;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S48 + EOFFSET_CORRECTION, oldS48, s48,
                    !oldS48ESet));
        }
    }

    /**
     * Clears s48 and bit 24 together.
     */
    public void unsetS48() {
        ICategoryHandle oldS48 = s48;
        boolean oldS48ESet = (ALL_FLAGS2 & 0x1000000) != 0;
        s48 = null;
        ALL_FLAGS2 = ALL_FLAGS2 & ~(0x1000000);
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S48 + EOFFSET_CORRECTION, oldS48, null,
                    oldS48ESet));
        }
    }

    /**
     * True from the first setS48 until unsetS48, even when the stored value is null.
     */
    public boolean isSetS48() {
        if ((ALL_FLAGS2 & 0x1000000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Proxy-resolving getter. Resolution replaces the stored proxy.
     */
    public ICategoryHandle getS49() {
        if (s49 != null && ((EObject) s49).eIsProxy()) {
            InternalEObject oldS49 = (InternalEObject) s49;
            s49 = (ICategoryHandle) eResolveProxy(oldS49);
            if (s49 != oldS49 && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_CASE__S49 + EOFFSET_CORRECTION, oldS49, s49));
            }
        }
        return s49;
    }

    /**
     * Unresolved access, used by eGet when resolve is false.
     */
    public ICategoryHandle basicGetS49() {
        return s49;
    }

    /**
     * Feature 98 after correction, with flag bit 0x2000000 (bit 25). Bits 22 to 25 are the ones
     * this code uses in ALL_FLAGS2. Reusing one of them for another feature would merge two "is
     * set" states.
     */
    public void setS49(ICategoryHandle newS49) {
        ICategoryHandle oldS49 = s49;
        s49 = newS49;
        boolean oldS49ESet = (ALL_FLAGS2 & 0x2000000) != 0;
        ALL_FLAGS2 |= 0x2000000;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_CASE__S49 + EOFFSET_CORRECTION, oldS49, s49,
                    !oldS49ESet));
        }
    }

    /**
     * Clears s49 and bit 25 together.
     */
    public void unsetS49() {
        ICategoryHandle oldS49 = s49;
        boolean oldS49ESet = (ALL_FLAGS2 & 0x2000000) != 0;
        s49 = null;
        ALL_FLAGS2 = ALL_FLAGS2 & ~(0x2000000);
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_CASE__S49 + EOFFSET_CORRECTION, oldS49, null,
                    oldS49ESet));
        }
    }

    /**
     * Reflects only bit 25.
     */
    public boolean isSetS49() {
        if ((ALL_FLAGS2 & 0x2000000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Handles the inverse side of containment or bidirectional features, after the same offset
     * correction as eGet. Unlisted IDs go to AuditableImpl.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 106:
                return ((InternalEList) getExecutionVariables()).basicRemove(otherEnd, msgs);
            case 107:
                return ((InternalEList) getESignatureRecords()).basicRemove(otherEnd, msgs);
            case 101:
                return ((InternalEList) getScriptDatapoolRecordSelectionMap()).basicRemove(otherEnd, msgs);
        // Steps is a single-valued feature, so removing the other end means unsetting the whole
        // value instead of removing one element.
        case PlanningPackage.TEST_CASE__STEPS:
            return basicUnsetSteps(msgs);
        case PlanningPackage.TEST_CASE__SECTIONS:
            return ((InternalEList) getSections()).basicRemove(otherEnd, msgs);
        case PlanningPackage.TEST_CASE__OBJECTIVES:
            return ((InternalEList) getObjectives()).basicRemove(otherEnd, msgs);
        case PlanningPackage.TEST_CASE__VARIABLE_MAP:
            // The variable map is stored as an EMap behind a map view. Removal has to act on the
            // underlying entry list, not on the java.util.Map view.
            return ((InternalEList) ((EMap.InternalMapView) getVariableMap()).eMap()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective getter. Case numbers are feature IDs with EOFFSET_CORRECTION subtracted. IDs the
     * switch does not list, which would include the features of the supertypes, go to
     * AuditableImpl.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 109:
                return getSuspectedByCalmLinks();
            case 106:
                return getExecutionVariables();
            case 107:
                return getESignatureRecords();
            case 108:
                return getScripts();
            case 99:
                return new Long(getEstimate());
            case 100:
                return getPriority();
            case 101:
                return getScriptDatapoolRecordSelectionMap();
            case 102:
                return getProcessArea();
            case 103:
                return getRisk();
            case 104:
                return getTemplateItemId();
            case 105:
                return getEnumeratedCustomAttributeValues();
        case PlanningPackage.TEST_CASE__NAME:
            return getName();
        case PlanningPackage.TEST_CASE__DESCRIPTION:
            return getDescription();
        case PlanningPackage.TEST_CASE__ORIGINATOR:
            // When resolve is false, returns the stored reference, possibly an unresolved proxy.
            // This lets callers inspect references without loading their targets. The same pattern
            // applies to every handle feature below.
            if (resolve)
                return getOriginator();
            return basicGetOriginator();
        case PlanningPackage.TEST_CASE__CREATION_DATE:
            return getCreationDate();
        case PlanningPackage.TEST_CASE__STEPS:
            return getSteps();
        case PlanningPackage.TEST_CASE__WEIGHT:
            // Primitive values are boxed because eGet returns Object. eSet unboxes them again by
            // casting to Integer or Boolean.
            return new Integer(getWeight());
        case PlanningPackage.TEST_CASE__ATTACHMENTS:
            return getAttachments();
        case PlanningPackage.TEST_CASE__ID:
            return new Integer(getId());
        case PlanningPackage.TEST_CASE__OWNER:
            if (resolve)
                return getOwner();
            return basicGetOwner();
        case PlanningPackage.TEST_CASE__STATE:
            return getState();
        case PlanningPackage.TEST_CASE__COLLECTIONS:
            return getCollections();
        case PlanningPackage.TEST_CASE__EXTERNAL_ID:
            return getExternalId();
        case PlanningPackage.TEST_CASE__REGRESSION_TEST:
            return isRegressionTest() ? Boolean.TRUE : Boolean.FALSE;
        case PlanningPackage.TEST_CASE__EXPECTED_RESULTS:
            return getExpectedResults();
        case PlanningPackage.TEST_CASE__NOTES:
            return getNotes();
        case PlanningPackage.TEST_CASE__ACCEPTANCE_CRITERIA:
            return getAcceptanceCriteria();
        case PlanningPackage.TEST_CASE__PRE_CONDITION:
            return getPreCondition();
        case PlanningPackage.TEST_CASE__POST_CONDITION:
            return getPostCondition();
        case PlanningPackage.TEST_CASE__SECTIONS:
            return getSections();
        case PlanningPackage.TEST_CASE__SUSPECT:
            return isSuspect() ? Boolean.TRUE : Boolean.FALSE;
        case PlanningPackage.TEST_CASE__TEMPLATE:
            if (resolve)
                return getTemplate();
            return basicGetTemplate();
        case PlanningPackage.TEST_CASE__TEMPLATE_STATE_ID:
            return getTemplateStateId();
        case PlanningPackage.TEST_CASE__PROJECT_AREA:
            if (resolve)
                return getProjectArea();
            return basicGetProjectArea();
        case PlanningPackage.TEST_CASE__LOCKED:
            return isLocked() ? Boolean.TRUE : Boolean.FALSE;
        case PlanningPackage.TEST_CASE__OBJECTIVES:
            return getObjectives();
        case PlanningPackage.TEST_CASE__TRIGGER:
            return getTrigger();
        case PlanningPackage.TEST_CASE__ACTIVITY:
            return getActivity();
        case PlanningPackage.TEST_CASE__VARIABLE_MAP:
            // With coreType, the underlying EMap entry list is returned, which is what EMF's
            // reflective and serialisation code expects. Otherwise the java.util.Map view is
            // returned.
            if (coreType)
                return ((EMap.InternalMapView) getVariableMap()).eMap();
            else
                return getVariableMap();
        case PlanningPackage.TEST_CASE__CUSTOM_ATTRIBUTES:
            return getCustomAttributes();
        case PlanningPackage.TEST_CASE__S0:
            if (resolve)
                return getS0();
            return basicGetS0();
        case PlanningPackage.TEST_CASE__S1:
            if (resolve)
                return getS1();
            return basicGetS1();
        case PlanningPackage.TEST_CASE__S2:
            if (resolve)
                return getS2();
            return basicGetS2();
        case PlanningPackage.TEST_CASE__S3:
            if (resolve)
                return getS3();
            return basicGetS3();
        case PlanningPackage.TEST_CASE__S4:
            if (resolve)
                return getS4();
            return basicGetS4();
        case PlanningPackage.TEST_CASE__S5:
            if (resolve)
                return getS5();
            return basicGetS5();
        case PlanningPackage.TEST_CASE__S6:
            if (resolve)
                return getS6();
            return basicGetS6();
        case PlanningPackage.TEST_CASE__S7:
            if (resolve)
                return getS7();
            return basicGetS7();
        case PlanningPackage.TEST_CASE__S8:
            if (resolve)
                return getS8();
            return basicGetS8();
        case PlanningPackage.TEST_CASE__S9:
            if (resolve)
                return getS9();
            return basicGetS9();
        case PlanningPackage.TEST_CASE__S10:
            if (resolve)
                return getS10();
            return basicGetS10();
        case PlanningPackage.TEST_CASE__S11:
            if (resolve)
                return getS11();
            return basicGetS11();
        case PlanningPackage.TEST_CASE__S12:
            if (resolve)
                return getS12();
            return basicGetS12();
        case PlanningPackage.TEST_CASE__S13:
            if (resolve)
                return getS13();
            return basicGetS13();
        case PlanningPackage.TEST_CASE__S14:
            if (resolve)
                return getS14();
            return basicGetS14();
        case PlanningPackage.TEST_CASE__S15:
            if (resolve)
                return getS15();
            return basicGetS15();
        case PlanningPackage.TEST_CASE__S16:
            if (resolve)
                return getS16();
            return basicGetS16();
        case PlanningPackage.TEST_CASE__S17:
            if (resolve)
                return getS17();
            return basicGetS17();
        case PlanningPackage.TEST_CASE__S18:
            if (resolve)
                return getS18();
            return basicGetS18();
        case PlanningPackage.TEST_CASE__S19:
            if (resolve)
                return getS19();
            return basicGetS19();
        case PlanningPackage.TEST_CASE__S20:
            if (resolve)
                return getS20();
            return basicGetS20();
        case PlanningPackage.TEST_CASE__S21:
            if (resolve)
                return getS21();
            return basicGetS21();
        case PlanningPackage.TEST_CASE__S22:
            if (resolve)
                return getS22();
            return basicGetS22();
        case PlanningPackage.TEST_CASE__S23:
            if (resolve)
                return getS23();
            return basicGetS23();
        case PlanningPackage.TEST_CASE__S24:
            if (resolve)
                return getS24();
            return basicGetS24();
        case PlanningPackage.TEST_CASE__S25:
            if (resolve)
                return getS25();
            return basicGetS25();
        case PlanningPackage.TEST_CASE__S26:
            if (resolve)
                return getS26();
            return basicGetS26();
        case PlanningPackage.TEST_CASE__S27:
            if (resolve)
                return getS27();
            return basicGetS27();
        case PlanningPackage.TEST_CASE__S28:
            if (resolve)
                return getS28();
            return basicGetS28();
        case PlanningPackage.TEST_CASE__S29:
            if (resolve)
                return getS29();
            return basicGetS29();
        case PlanningPackage.TEST_CASE__S30:
            if (resolve)
                return getS30();
            return basicGetS30();
        case PlanningPackage.TEST_CASE__S31:
            if (resolve)
                return getS31();
            return basicGetS31();
        case PlanningPackage.TEST_CASE__S32:
            if (resolve)
                return getS32();
            return basicGetS32();
        case PlanningPackage.TEST_CASE__S33:
            if (resolve)
                return getS33();
            return basicGetS33();
        case PlanningPackage.TEST_CASE__S34:
            if (resolve)
                return getS34();
            return basicGetS34();
        case PlanningPackage.TEST_CASE__S35:
            if (resolve)
                return getS35();
            return basicGetS35();
        case PlanningPackage.TEST_CASE__S36:
            if (resolve)
                return getS36();
            return basicGetS36();
        case PlanningPackage.TEST_CASE__S37:
            if (resolve)
                return getS37();
            return basicGetS37();
        case PlanningPackage.TEST_CASE__S38:
            if (resolve)
                return getS38();
            return basicGetS38();
        case PlanningPackage.TEST_CASE__S39:
            if (resolve)
                return getS39();
            return basicGetS39();
        case PlanningPackage.TEST_CASE__S40:
            if (resolve)
                return getS40();
            return basicGetS40();
        case PlanningPackage.TEST_CASE__S41:
            if (resolve)
                return getS41();
            return basicGetS41();
        case PlanningPackage.TEST_CASE__S42:
            if (resolve)
                return getS42();
            return basicGetS42();
        case PlanningPackage.TEST_CASE__S43:
            if (resolve)
                return getS43();
            return basicGetS43();
        case PlanningPackage.TEST_CASE__S44:
            if (resolve)
                return getS44();
            return basicGetS44();
        case PlanningPackage.TEST_CASE__S45:
            if (resolve)
                return getS45();
            return basicGetS45();
        case PlanningPackage.TEST_CASE__S46:
            if (resolve)
                return getS46();
            return basicGetS46();
        case PlanningPackage.TEST_CASE__S47:
            if (resolve)
                return getS47();
            return basicGetS47();
        case PlanningPackage.TEST_CASE__S48:
            if (resolve)
                return getS48();
            return basicGetS48();
        case PlanningPackage.TEST_CASE__S49:
            if (resolve)
                return getS49();
            return basicGetS49();
        }
        // IDs below the corrected range, and any unknown ID, are handled by the supertype.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective setter, mirroring eGet's feature numbering. A null newValue for the Integer or
     * Boolean features fails on unboxing with a NullPointerException.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 109:
                getSuspectedByCalmLinks().clear();
                getSuspectedByCalmLinks().addAll((Collection) newValue);
                return;
            case 106:
                getExecutionVariables().clear();
                getExecutionVariables().addAll((Collection) newValue);
                return;
            case 107:
                getESignatureRecords().clear();
                getESignatureRecords().addAll((Collection) newValue);
                return;
            case 108:
                getScripts().clear();
                getScripts().addAll((Collection) newValue);
                return;
            case 99:
                setEstimate(((Long) newValue).longValue());
                return;
            case 100:
                setPriority((String) newValue);
                return;
            case 101:
                getScriptDatapoolRecordSelectionMap().clear();
                getScriptDatapoolRecordSelectionMap().addAll((Collection) newValue);
                return;
            case 102:
                setProcessArea((IProcessAreaHandle) newValue);
                return;
            case 103:
                setRisk((String) newValue);
                return;
            case 104:
                setTemplateItemId((UUID) newValue);
                return;
            case 105:
                getEnumeratedCustomAttributeValues().clear();
                getEnumeratedCustomAttributeValues().addAll((Collection) newValue);
                return;
        case PlanningPackage.TEST_CASE__NAME:
            setName((String) newValue);
            return;
        case PlanningPackage.TEST_CASE__DESCRIPTION:
            setDescription((String) newValue);
            return;
        case PlanningPackage.TEST_CASE__ORIGINATOR:
            setOriginator((IContributorHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__CREATION_DATE:
            setCreationDate((Timestamp) newValue);
            return;
        case PlanningPackage.TEST_CASE__STEPS:
            setSteps((IContent) newValue);
            return;
        case PlanningPackage.TEST_CASE__WEIGHT:
            setWeight((Integer) newValue);
            return;
        case PlanningPackage.TEST_CASE__ATTACHMENTS:
            // Many-valued features are replaced wholesale: cleared first, then refilled from
            // newValue, which must be a Collection. Passing the feature's own list would empty it
            // before the copy.
            getAttachments().clear();
            getAttachments().addAll((Collection) newValue);
            return;
        case PlanningPackage.TEST_CASE__ID:
            setId((Integer) newValue);
            return;
        case PlanningPackage.TEST_CASE__OWNER:
            setOwner((IContributorHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__STATE:
            setState((String) newValue);
            return;
        case PlanningPackage.TEST_CASE__COLLECTIONS:
            getCollections().clear();
            getCollections().addAll((Collection) newValue);
            return;
        case PlanningPackage.TEST_CASE__EXTERNAL_ID:
            setExternalId((String) newValue);
            return;
        case PlanningPackage.TEST_CASE__REGRESSION_TEST:
            setRegressionTest((Boolean) newValue);
            return;
        case PlanningPackage.TEST_CASE__EXPECTED_RESULTS:
            setExpectedResults((String) newValue);
            return;
        case PlanningPackage.TEST_CASE__NOTES:
            setNotes((String) newValue);
            return;
        case PlanningPackage.TEST_CASE__ACCEPTANCE_CRITERIA:
            setAcceptanceCriteria((String) newValue);
            return;
        case PlanningPackage.TEST_CASE__PRE_CONDITION:
            setPreCondition((String) newValue);
            return;
        case PlanningPackage.TEST_CASE__POST_CONDITION:
            setPostCondition((String) newValue);
            return;
        case PlanningPackage.TEST_CASE__SECTIONS:
            getSections().clear();
            getSections().addAll((Collection) newValue);
            return;
        case PlanningPackage.TEST_CASE__SUSPECT:
            setSuspect((Boolean) newValue);
            return;
        case PlanningPackage.TEST_CASE__TEMPLATE:
            setTemplate((ITemplateHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__TEMPLATE_STATE_ID:
            setTemplateStateId((UUID) newValue);
            return;
        case PlanningPackage.TEST_CASE__PROJECT_AREA:
            setProjectArea((IProjectAreaHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__LOCKED:
            setLocked((Boolean) newValue);
            return;
        case PlanningPackage.TEST_CASE__OBJECTIVES:
            getObjectives().clear();
            getObjectives().addAll((Collection) newValue);
            return;
        case PlanningPackage.TEST_CASE__TRIGGER:
            setTrigger((String) newValue);
            return;
        case PlanningPackage.TEST_CASE__ACTIVITY:
            setActivity((String) newValue);
            return;
        case PlanningPackage.TEST_CASE__VARIABLE_MAP:
            ((EStructuralFeature.Setting) ((EMap.InternalMapView) getVariableMap()).eMap()).set(newValue);
            return;
        case PlanningPackage.TEST_CASE__CUSTOM_ATTRIBUTES:
            getCustomAttributes().clear();
            getCustomAttributes().addAll((Collection) newValue);
            return;
        // Each sN setter marks its "is set" flag, even when newValue is null. Clearing a category
        // reflectively this way does not return it to the unset state.
        case PlanningPackage.TEST_CASE__S0:
            setS0((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S1:
            setS1((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S2:
            setS2((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S3:
            setS3((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S4:
            setS4((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S5:
            setS5((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S6:
            setS6((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S7:
            setS7((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S8:
            setS8((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S9:
            setS9((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S10:
            setS10((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S11:
            setS11((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S12:
            setS12((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S13:
            setS13((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S14:
            setS14((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S15:
            setS15((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S16:
            setS16((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S17:
            setS17((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S18:
            setS18((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S19:
            setS19((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S20:
            setS20((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S21:
            setS21((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S22:
            setS22((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S23:
            setS23((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S24:
            setS24((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S25:
            setS25((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S26:
            setS26((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S27:
            setS27((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S28:
            setS28((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S29:
            setS29((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S30:
            setS30((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S31:
            setS31((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S32:
            setS32((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S33:
            setS33((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S34:
            setS34((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S35:
            setS35((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S36:
            setS36((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S37:
            setS37((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S38:
            setS38((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S39:
            setS39((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S40:
            setS40((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S41:
            setS41((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S42:
            setS42((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S43:
            setS43((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S44:
            setS44((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S45:
            setS45((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S46:
            setS46((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S47:
            setS47((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S48:
            setS48((ICategoryHandle) newValue);
            return;
        case PlanningPackage.TEST_CASE__S49:
            setS49((ICategoryHandle) newValue);
            return;
        }
        // Unlisted features, including those of the supertypes, are set by AuditableImpl.
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Feature IDs seen at runtime are shifted by EOFFSET_CORRECTION so the case labels can
        // keep fixed numbers, with the name feature at 20. For example, if the package gives name
        // the runtime ID 23, the correction is 3, and an incoming 25 lands on case 22
        // (Originator). IDs that match no case fall through to the superclass, which handles the
        // inherited auditable features.
        switch (featureID - EOFFSET_CORRECTION) {
            case 109:
                unsetSuspectedByCalmLinks();
                return;
            case 106:
                unsetExecutionVariables();
                return;
            case 107:
                unsetESignatureRecords();
                return;
            case 108:
                unsetScripts();
                return;
            case 99:
                unsetEstimate();
                return;
            case 100:
                unsetPriority();
                return;
            case 101:
                unsetScriptDatapoolRecordSelectionMap();
                return;
            case 102:
                unsetProcessArea();
                return;
            case 103:
                unsetRisk();
                return;
            case 104:
                unsetTemplateItemId();
                return;
            case 105:
                unsetEnumeratedCustomAttributeValues();
                return;

        // Name
        case PlanningPackage.TEST_CASE__NAME:
            // Each unset method clears its field back to the default and turns off the matching
            // "is set" bit that toString and eIsSet read. The return keeps the superclass from
            // also handling the ID.
            unsetName();
            return;

        // Description
        case PlanningPackage.TEST_CASE__DESCRIPTION:
            unsetDescription();
            return;

        // Originator
        case PlanningPackage.TEST_CASE__ORIGINATOR:
            unsetOriginator();
            return;

        // Creation Date
        case PlanningPackage.TEST_CASE__CREATION_DATE:
            unsetCreationDate();
            return;

        // Steps
        case PlanningPackage.TEST_CASE__STEPS:
            unsetSteps();
            return;

        // Weight
        case PlanningPackage.TEST_CASE__WEIGHT:
            unsetWeight();
            return;

        // Attachments
        case PlanningPackage.TEST_CASE__ATTACHMENTS:
            unsetAttachments();
            return;

        // Id
        case PlanningPackage.TEST_CASE__ID:
            unsetId();
            return;

        // Owner
        case PlanningPackage.TEST_CASE__OWNER:
            unsetOwner();
            return;

        // State
        case PlanningPackage.TEST_CASE__STATE:
            unsetState();
            return;

        // Collections
        case PlanningPackage.TEST_CASE__COLLECTIONS:
            unsetCollections();
            return;

        // External Id
        case PlanningPackage.TEST_CASE__EXTERNAL_ID:
            unsetExternalId();
            return;

        // Regression Test
        case PlanningPackage.TEST_CASE__REGRESSION_TEST:
            unsetRegressionTest();
            return;

        // Expected results
        case PlanningPackage.TEST_CASE__EXPECTED_RESULTS:
            unsetExpectedResults();
            return;

        // Notes
        case PlanningPackage.TEST_CASE__NOTES:
            unsetNotes();
            return;

        // Acceptance Criteria
        case PlanningPackage.TEST_CASE__ACCEPTANCE_CRITERIA:
            unsetAcceptanceCriteria();
            return;

        // Pre Condition
        case PlanningPackage.TEST_CASE__PRE_CONDITION:
            unsetPreCondition();
            return;

        // Post Condition
        case PlanningPackage.TEST_CASE__POST_CONDITION:
            unsetPostCondition();
            return;

        // Sections
        case PlanningPackage.TEST_CASE__SECTIONS:
            unsetSections();
            return;

        // Suspect
        case PlanningPackage.TEST_CASE__SUSPECT:
            unsetSuspect();
            return;

        // Template
        case PlanningPackage.TEST_CASE__TEMPLATE:
            unsetTemplate();
            return;

        // Template State Id
        case PlanningPackage.TEST_CASE__TEMPLATE_STATE_ID:
            unsetTemplateStateId();
            return;

        // Project area
        case PlanningPackage.TEST_CASE__PROJECT_AREA:
            unsetProjectArea();
            return;

        // Locked
        case PlanningPackage.TEST_CASE__LOCKED:
            unsetLocked();
            return;

        // Objectives
        case PlanningPackage.TEST_CASE__OBJECTIVES:
            unsetObjectives();
            return;

        // Trigger
        case PlanningPackage.TEST_CASE__TRIGGER:
            unsetTrigger();
            return;

        // Activity
        case PlanningPackage.TEST_CASE__ACTIVITY:
            unsetActivity();
            return;

        // Variable map
        case PlanningPackage.TEST_CASE__VARIABLE_MAP:
            unsetVariableMap();
            return;

        // Custom attributes
        case PlanningPackage.TEST_CASE__CUSTOM_ATTRIBUTES:
            unsetCustomAttributes();
            return;

        // S0
        case PlanningPackage.TEST_CASE__S0:
            // S0 through S49 run on consecutive IDs 49..98. The last one, S49, sets the upper
            // bound of the range this class claims.
            unsetS0();
            return;

        // S1
        case PlanningPackage.TEST_CASE__S1:
            unsetS1();
            return;

        // S2
        case PlanningPackage.TEST_CASE__S2:
            unsetS2();
            return;

        // S3
        case PlanningPackage.TEST_CASE__S3:
            unsetS3();
            return;

        // S4
        case PlanningPackage.TEST_CASE__S4:
            unsetS4();
            return;

        // S5
        case PlanningPackage.TEST_CASE__S5:
            unsetS5();
            return;

        // S6
        case PlanningPackage.TEST_CASE__S6:
            unsetS6();
            return;

        // S7
        case PlanningPackage.TEST_CASE__S7:
            unsetS7();
            return;

        // S8
        case PlanningPackage.TEST_CASE__S8:
            unsetS8();
            return;

        // S9
        case PlanningPackage.TEST_CASE__S9:
            unsetS9();
            return;

        // S10
        case PlanningPackage.TEST_CASE__S10:
            unsetS10();
            return;

        // S11
        case PlanningPackage.TEST_CASE__S11:
            unsetS11();
            return;

        // S12
        case PlanningPackage.TEST_CASE__S12:
            unsetS12();
            return;

        // S13
        case PlanningPackage.TEST_CASE__S13:
            unsetS13();
            return;

        // S14
        case PlanningPackage.TEST_CASE__S14:
            unsetS14();
            return;

        // S15
        case PlanningPackage.TEST_CASE__S15:
            unsetS15();
            return;

        // S16
        case PlanningPackage.TEST_CASE__S16:
            unsetS16();
            return;

        // S17
        case PlanningPackage.TEST_CASE__S17:
            unsetS17();
            return;

        // S18
        case PlanningPackage.TEST_CASE__S18:
            unsetS18();
            return;

        // S19
        case PlanningPackage.TEST_CASE__S19:
            unsetS19();
            return;

        // S20
        case PlanningPackage.TEST_CASE__S20:
            unsetS20();
            return;

        // S21
        case PlanningPackage.TEST_CASE__S21:
            unsetS21();
            return;

        // S22
        case PlanningPackage.TEST_CASE__S22:
            unsetS22();
            return;

        // S23
        case PlanningPackage.TEST_CASE__S23:
            unsetS23();
            return;

        // S24
        case PlanningPackage.TEST_CASE__S24:
            unsetS24();
            return;

        // S25
        case PlanningPackage.TEST_CASE__S25:
            unsetS25();
            return;

        // S26
        case PlanningPackage.TEST_CASE__S26:
            unsetS26();
            return;

        // S27
        case PlanningPackage.TEST_CASE__S27:
            unsetS27();
            return;

        // S28
        case PlanningPackage.TEST_CASE__S28:
            unsetS28();
            return;

        // S29
        case PlanningPackage.TEST_CASE__S29:
            unsetS29();
            return;

        // S30
        case PlanningPackage.TEST_CASE__S30:
            unsetS30();
            return;

        // S31
        case PlanningPackage.TEST_CASE__S31:
            unsetS31();
            return;

        // S32
        case PlanningPackage.TEST_CASE__S32:
            unsetS32();
            return;

        // S33
        case PlanningPackage.TEST_CASE__S33:
            unsetS33();
            return;

        // S34
        case PlanningPackage.TEST_CASE__S34:
            unsetS34();
            return;

        // S35
        case PlanningPackage.TEST_CASE__S35:
            unsetS35();
            return;

        // S36
        case PlanningPackage.TEST_CASE__S36:
            unsetS36();
            return;

        // S37
        case PlanningPackage.TEST_CASE__S37:
            unsetS37();
            return;

        // S38
        case PlanningPackage.TEST_CASE__S38:
            unsetS38();
            return;

        // S39
        case PlanningPackage.TEST_CASE__S39:
            unsetS39();
            return;

        // S40
        case PlanningPackage.TEST_CASE__S40:
            unsetS40();
            return;

        // S41
        case PlanningPackage.TEST_CASE__S41:
            unsetS41();
            return;

        // S42
        case PlanningPackage.TEST_CASE__S42:
            unsetS42();
            return;

        // S43
        case PlanningPackage.TEST_CASE__S43:
            unsetS43();
            return;

        // S44
        case PlanningPackage.TEST_CASE__S44:
            unsetS44();
            return;

        // S45
        case PlanningPackage.TEST_CASE__S45:
            unsetS45();
            return;

        // S46
        case PlanningPackage.TEST_CASE__S46:
            unsetS46();
            return;

        // S47
        case PlanningPackage.TEST_CASE__S47:
            unsetS47();
            return;

        // S48
        case PlanningPackage.TEST_CASE__S48:
            unsetS48();
            return;

        // S49
        case PlanningPackage.TEST_CASE__S49:
            unsetS49();
            return;

        }
        // Reached only when no case matched, that is, for a feature ID outside this class's
        // corrected range 20..98.
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // This uses the same corrected numbering as eUnset. A feature added to one switch but not
        // the other would report a state that unset cannot clear, or the reverse.
        switch (featureID - EOFFSET_CORRECTION) {
            case 109:
                return isSetSuspectedByCalmLinks();
            case 106:
                return isSetExecutionVariables();
            case 107:
                return isSetESignatureRecords();
            case 108:
                return isSetScripts();
            case 99:
                return isSetEstimate();
            case 100:
                return isSetPriority();
            case 101:
                return isSetScriptDatapoolRecordSelectionMap();
            case 102:
                return isSetProcessArea();
            case 103:
                return isSetRisk();
            case 104:
                return isSetTemplateItemId();
            case 105:
                return isSetEnumeratedCustomAttributeValues();

        // Name
        case PlanningPackage.TEST_CASE__NAME:
            // Each isSet method reports the flag bit, not whether the field differs from its
            // default.
            return isSetName();

        // Description
        case PlanningPackage.TEST_CASE__DESCRIPTION:
            return isSetDescription();

        // Originator
        case PlanningPackage.TEST_CASE__ORIGINATOR:
            return isSetOriginator();

        // Creation Date
        case PlanningPackage.TEST_CASE__CREATION_DATE:
            return isSetCreationDate();

        // Steps
        case PlanningPackage.TEST_CASE__STEPS:
            return isSetSteps();

        // Weight
        case PlanningPackage.TEST_CASE__WEIGHT:
            return isSetWeight();

        // Attachments
        case PlanningPackage.TEST_CASE__ATTACHMENTS:
            return isSetAttachments();

        // Id
        case PlanningPackage.TEST_CASE__ID:
            return isSetId();

        // Owner
        case PlanningPackage.TEST_CASE__OWNER:
            return isSetOwner();

        // State
        case PlanningPackage.TEST_CASE__STATE:
            return isSetState();

        // Collections
        case PlanningPackage.TEST_CASE__COLLECTIONS:
            return isSetCollections();

        // External Id
        case PlanningPackage.TEST_CASE__EXTERNAL_ID:
            return isSetExternalId();

        // Regression Test
        case PlanningPackage.TEST_CASE__REGRESSION_TEST:
            return isSetRegressionTest();

        // Expected results
        case PlanningPackage.TEST_CASE__EXPECTED_RESULTS:
            return isSetExpectedResults();

        // Notes
        case PlanningPackage.TEST_CASE__NOTES:
            return isSetNotes();

        // Acceptance Criteria
        case PlanningPackage.TEST_CASE__ACCEPTANCE_CRITERIA:
            return isSetAcceptanceCriteria();

        // Pre Condition
        case PlanningPackage.TEST_CASE__PRE_CONDITION:
            return isSetPreCondition();

        // Post Condition
        case PlanningPackage.TEST_CASE__POST_CONDITION:
            return isSetPostCondition();

        // Sections
        case PlanningPackage.TEST_CASE__SECTIONS:
            return isSetSections();

        // Suspect
        case PlanningPackage.TEST_CASE__SUSPECT:
            return isSetSuspect();

        // Template
        case PlanningPackage.TEST_CASE__TEMPLATE:
            return isSetTemplate();

        // Template State Id
        case PlanningPackage.TEST_CASE__TEMPLATE_STATE_ID:
            return isSetTemplateStateId();

        // Project area
        case PlanningPackage.TEST_CASE__PROJECT_AREA:
            return isSetProjectArea();

        // Locked
        case PlanningPackage.TEST_CASE__LOCKED:
            return isSetLocked();

        // Objectives
        case PlanningPackage.TEST_CASE__OBJECTIVES:
            return isSetObjectives();

        // Trigger
        case PlanningPackage.TEST_CASE__TRIGGER:
            return isSetTrigger();

        // Activity
        case PlanningPackage.TEST_CASE__ACTIVITY:
            return isSetActivity();

        // Variable map
        case PlanningPackage.TEST_CASE__VARIABLE_MAP:
            return isSetVariableMap();

        // Custom attributes
        case PlanningPackage.TEST_CASE__CUSTOM_ATTRIBUTES:
            return isSetCustomAttributes();

        // S0
        case PlanningPackage.TEST_CASE__S0:
            return isSetS0();

        // S1
        case PlanningPackage.TEST_CASE__S1:
            return isSetS1();

        // S2
        case PlanningPackage.TEST_CASE__S2:
            return isSetS2();

        // S3
        case PlanningPackage.TEST_CASE__S3:
            return isSetS3();

        // S4
        case PlanningPackage.TEST_CASE__S4:
            return isSetS4();

        // S5
        case PlanningPackage.TEST_CASE__S5:
            return isSetS5();

        // S6
        case PlanningPackage.TEST_CASE__S6:
            return isSetS6();

        // S7
        case PlanningPackage.TEST_CASE__S7:
            return isSetS7();

        // S8
        case PlanningPackage.TEST_CASE__S8:
            return isSetS8();

        // S9
        case PlanningPackage.TEST_CASE__S9:
            return isSetS9();

        // S10
        case PlanningPackage.TEST_CASE__S10:
            return isSetS10();

        // S11
        case PlanningPackage.TEST_CASE__S11:
            return isSetS11();

        // S12
        case PlanningPackage.TEST_CASE__S12:
            return isSetS12();

        // S13
        case PlanningPackage.TEST_CASE__S13:
            return isSetS13();

        // S14
        case PlanningPackage.TEST_CASE__S14:
            return isSetS14();

        // S15
        case PlanningPackage.TEST_CASE__S15:
            return isSetS15();

        // S16
        case PlanningPackage.TEST_CASE__S16:
            return isSetS16();

        // S17
        case PlanningPackage.TEST_CASE__S17:
            return isSetS17();

        // S18
        case PlanningPackage.TEST_CASE__S18:
            return isSetS18();

        // S19
        case PlanningPackage.TEST_CASE__S19:
            return isSetS19();

        // S20
        case PlanningPackage.TEST_CASE__S20:
            return isSetS20();

        // S21
        case PlanningPackage.TEST_CASE__S21:
            return isSetS21();

        // S22
        case PlanningPackage.TEST_CASE__S22:
            return isSetS22();

        // S23
        case PlanningPackage.TEST_CASE__S23:
            return isSetS23();

        // S24
        case PlanningPackage.TEST_CASE__S24:
            return isSetS24();

        // S25
        case PlanningPackage.TEST_CASE__S25:
            return isSetS25();

        // S26
        case PlanningPackage.TEST_CASE__S26:
            return isSetS26();

        // S27
        case PlanningPackage.TEST_CASE__S27:
            return isSetS27();

        // S28
        case PlanningPackage.TEST_CASE__S28:
            return isSetS28();

        // S29
        case PlanningPackage.TEST_CASE__S29:
            return isSetS29();

        // S30
        case PlanningPackage.TEST_CASE__S30:
            return isSetS30();

        // S31
        case PlanningPackage.TEST_CASE__S31:
            return isSetS31();

        // S32
        case PlanningPackage.TEST_CASE__S32:
            return isSetS32();

        // S33
        case PlanningPackage.TEST_CASE__S33:
            return isSetS33();

        // S34
        case PlanningPackage.TEST_CASE__S34:
            return isSetS34();

        // S35
        case PlanningPackage.TEST_CASE__S35:
            return isSetS35();

        // S36
        case PlanningPackage.TEST_CASE__S36:
            return isSetS36();

        // S37
        case PlanningPackage.TEST_CASE__S37:
            return isSetS37();

        // S38
        case PlanningPackage.TEST_CASE__S38:
            return isSetS38();

        // S39
        case PlanningPackage.TEST_CASE__S39:
            return isSetS39();

        // S40
        case PlanningPackage.TEST_CASE__S40:
            return isSetS40();

        // S41
        case PlanningPackage.TEST_CASE__S41:
            return isSetS41();

        // S42
        case PlanningPackage.TEST_CASE__S42:
            return isSetS42();

        // S43
        case PlanningPackage.TEST_CASE__S43:
            return isSetS43();

        // S44
        case PlanningPackage.TEST_CASE__S44:
            return isSetS44();

        // S45
        case PlanningPackage.TEST_CASE__S45:
            return isSetS45();

        // S46
        case PlanningPackage.TEST_CASE__S46:
            return isSetS46();

        // S47
        case PlanningPackage.TEST_CASE__S47:
            return isSetS47();

        // S48
        case PlanningPackage.TEST_CASE__S48:
            return isSetS48();

        // S49
        case PlanningPackage.TEST_CASE__S49:
            return isSetS49();

        }
        // IDs outside the corrected range 20..98 are features inherited from AuditableImpl.
        return super.eIsSet(featureID);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // The handle and item interfaces declare no structural features of their own, so no
        // feature ID can map through them, and -1 is returned before the TestCase mapping is
        // tried.
        if (baseClass == ITestCaseHandle.class) {
            return -1;
        }
        if (baseClass == TestCaseHandle.class) {
            return -1;
        }
        if (baseClass == ITestCase.class) {
            return -1;
        }
        if (baseClass == TestCase.class) {
            // Only features declared on TestCase are mapped. Subtracting and then adding the same
            // correction returns the incoming ID unchanged for every known feature, because the
            // derived class and TestCase share one numbering. Any case added here must match the
            // eUnset and eIsSet switches.
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 109: return 109 + EOFFSET_CORRECTION;

                case 106: return 106 + EOFFSET_CORRECTION;
                case 107: return 107 + EOFFSET_CORRECTION;
                case 108: return 108 + EOFFSET_CORRECTION;

                case 99: return 99 + EOFFSET_CORRECTION;
                case 100: return 100 + EOFFSET_CORRECTION;
                case 101: return 101 + EOFFSET_CORRECTION;
                case 102: return 102 + EOFFSET_CORRECTION;
                case 103: return 103 + EOFFSET_CORRECTION;
                case 104: return 104 + EOFFSET_CORRECTION;
                case 105: return 105 + EOFFSET_CORRECTION;


            // Name
            case PlanningPackage.TEST_CASE__NAME:
                // Returning base plus correction is the same runtime ID that was passed in.
                return PlanningPackage.TEST_CASE__NAME + EOFFSET_CORRECTION;

            // Description
            case PlanningPackage.TEST_CASE__DESCRIPTION:
                return PlanningPackage.TEST_CASE__DESCRIPTION + EOFFSET_CORRECTION;

            // Originator
            case PlanningPackage.TEST_CASE__ORIGINATOR:
                return PlanningPackage.TEST_CASE__ORIGINATOR + EOFFSET_CORRECTION;

            // Creation Date
            case PlanningPackage.TEST_CASE__CREATION_DATE:
                return PlanningPackage.TEST_CASE__CREATION_DATE + EOFFSET_CORRECTION;

            // Steps
            case PlanningPackage.TEST_CASE__STEPS:
                return PlanningPackage.TEST_CASE__STEPS + EOFFSET_CORRECTION;

            // Weight
            case PlanningPackage.TEST_CASE__WEIGHT:
                return PlanningPackage.TEST_CASE__WEIGHT + EOFFSET_CORRECTION;

            // Attachments
            case PlanningPackage.TEST_CASE__ATTACHMENTS:
                return PlanningPackage.TEST_CASE__ATTACHMENTS + EOFFSET_CORRECTION;

            // Id
            case PlanningPackage.TEST_CASE__ID:
                return PlanningPackage.TEST_CASE__ID + EOFFSET_CORRECTION;

            // Owner
            case PlanningPackage.TEST_CASE__OWNER:
                return PlanningPackage.TEST_CASE__OWNER + EOFFSET_CORRECTION;

            // State
            case PlanningPackage.TEST_CASE__STATE:
                return PlanningPackage.TEST_CASE__STATE + EOFFSET_CORRECTION;

            // Collections
            case PlanningPackage.TEST_CASE__COLLECTIONS:
                return PlanningPackage.TEST_CASE__COLLECTIONS + EOFFSET_CORRECTION;

            // External Id
            case PlanningPackage.TEST_CASE__EXTERNAL_ID:
                return PlanningPackage.TEST_CASE__EXTERNAL_ID + EOFFSET_CORRECTION;

            // Regression Test
            case PlanningPackage.TEST_CASE__REGRESSION_TEST:
                return PlanningPackage.TEST_CASE__REGRESSION_TEST + EOFFSET_CORRECTION;

            // Expected results
            case PlanningPackage.TEST_CASE__EXPECTED_RESULTS:
                return PlanningPackage.TEST_CASE__EXPECTED_RESULTS + EOFFSET_CORRECTION;

            // Notes
            case PlanningPackage.TEST_CASE__NOTES:
                return PlanningPackage.TEST_CASE__NOTES + EOFFSET_CORRECTION;

            // Acceptance Criteria
            case PlanningPackage.TEST_CASE__ACCEPTANCE_CRITERIA:
                return PlanningPackage.TEST_CASE__ACCEPTANCE_CRITERIA + EOFFSET_CORRECTION;

            // Pre Condition
            case PlanningPackage.TEST_CASE__PRE_CONDITION:
                return PlanningPackage.TEST_CASE__PRE_CONDITION + EOFFSET_CORRECTION;

            // Post Condition
            case PlanningPackage.TEST_CASE__POST_CONDITION:
                return PlanningPackage.TEST_CASE__POST_CONDITION + EOFFSET_CORRECTION;

            // Sections
            case PlanningPackage.TEST_CASE__SECTIONS:
                return PlanningPackage.TEST_CASE__SECTIONS + EOFFSET_CORRECTION;

            // Suspect
            case PlanningPackage.TEST_CASE__SUSPECT:
                return PlanningPackage.TEST_CASE__SUSPECT + EOFFSET_CORRECTION;

            // Template
            case PlanningPackage.TEST_CASE__TEMPLATE:
                return PlanningPackage.TEST_CASE__TEMPLATE + EOFFSET_CORRECTION;

            // Template State Id
            case PlanningPackage.TEST_CASE__TEMPLATE_STATE_ID:
                return PlanningPackage.TEST_CASE__TEMPLATE_STATE_ID + EOFFSET_CORRECTION;

            // Project area
            case PlanningPackage.TEST_CASE__PROJECT_AREA:
                return PlanningPackage.TEST_CASE__PROJECT_AREA + EOFFSET_CORRECTION;

            // Locked
            case PlanningPackage.TEST_CASE__LOCKED:
                return PlanningPackage.TEST_CASE__LOCKED + EOFFSET_CORRECTION;

            // Objectives
            case PlanningPackage.TEST_CASE__OBJECTIVES:
                return PlanningPackage.TEST_CASE__OBJECTIVES + EOFFSET_CORRECTION;

            // Trigger
            case PlanningPackage.TEST_CASE__TRIGGER:
                return PlanningPackage.TEST_CASE__TRIGGER + EOFFSET_CORRECTION;

            // Activity
            case PlanningPackage.TEST_CASE__ACTIVITY:
                return PlanningPackage.TEST_CASE__ACTIVITY + EOFFSET_CORRECTION;

            // Variable map
            case PlanningPackage.TEST_CASE__VARIABLE_MAP:
                return PlanningPackage.TEST_CASE__VARIABLE_MAP + EOFFSET_CORRECTION;

            // Custom attributes
            case PlanningPackage.TEST_CASE__CUSTOM_ATTRIBUTES:
                return PlanningPackage.TEST_CASE__CUSTOM_ATTRIBUTES + EOFFSET_CORRECTION;

            // S0
            case PlanningPackage.TEST_CASE__S0:
                return PlanningPackage.TEST_CASE__S0 + EOFFSET_CORRECTION;

            // S1
            case PlanningPackage.TEST_CASE__S1:
                return PlanningPackage.TEST_CASE__S1 + EOFFSET_CORRECTION;

            // S2
            case PlanningPackage.TEST_CASE__S2:
                return PlanningPackage.TEST_CASE__S2 + EOFFSET_CORRECTION;

            // S3
            case PlanningPackage.TEST_CASE__S3:
                return PlanningPackage.TEST_CASE__S3 + EOFFSET_CORRECTION;

            // S4
            case PlanningPackage.TEST_CASE__S4:
                return PlanningPackage.TEST_CASE__S4 + EOFFSET_CORRECTION;

            // S5
            case PlanningPackage.TEST_CASE__S5:
                return PlanningPackage.TEST_CASE__S5 + EOFFSET_CORRECTION;

            // S6
            case PlanningPackage.TEST_CASE__S6:
                return PlanningPackage.TEST_CASE__S6 + EOFFSET_CORRECTION;

            // S7
            case PlanningPackage.TEST_CASE__S7:
                return PlanningPackage.TEST_CASE__S7 + EOFFSET_CORRECTION;

            // S8
            case PlanningPackage.TEST_CASE__S8:
                return PlanningPackage.TEST_CASE__S8 + EOFFSET_CORRECTION;

            // S9
            case PlanningPackage.TEST_CASE__S9:
                return PlanningPackage.TEST_CASE__S9 + EOFFSET_CORRECTION;

            // S10
            case PlanningPackage.TEST_CASE__S10:
                return PlanningPackage.TEST_CASE__S10 + EOFFSET_CORRECTION;

            // S11
            case PlanningPackage.TEST_CASE__S11:
                return PlanningPackage.TEST_CASE__S11 + EOFFSET_CORRECTION;

            // S12
            case PlanningPackage.TEST_CASE__S12:
                return PlanningPackage.TEST_CASE__S12 + EOFFSET_CORRECTION;

            // S13
            case PlanningPackage.TEST_CASE__S13:
                return PlanningPackage.TEST_CASE__S13 + EOFFSET_CORRECTION;

            // S14
            case PlanningPackage.TEST_CASE__S14:
                return PlanningPackage.TEST_CASE__S14 + EOFFSET_CORRECTION;

            // S15
            case PlanningPackage.TEST_CASE__S15:
                return PlanningPackage.TEST_CASE__S15 + EOFFSET_CORRECTION;

            // S16
            case PlanningPackage.TEST_CASE__S16:
                return PlanningPackage.TEST_CASE__S16 + EOFFSET_CORRECTION;

            // S17
            case PlanningPackage.TEST_CASE__S17:
                return PlanningPackage.TEST_CASE__S17 + EOFFSET_CORRECTION;

            // S18
            case PlanningPackage.TEST_CASE__S18:
                return PlanningPackage.TEST_CASE__S18 + EOFFSET_CORRECTION;

            // S19
            case PlanningPackage.TEST_CASE__S19:
                return PlanningPackage.TEST_CASE__S19 + EOFFSET_CORRECTION;

            // S20
            case PlanningPackage.TEST_CASE__S20:
                return PlanningPackage.TEST_CASE__S20 + EOFFSET_CORRECTION;

            // S21
            case PlanningPackage.TEST_CASE__S21:
                return PlanningPackage.TEST_CASE__S21 + EOFFSET_CORRECTION;

            // S22
            case PlanningPackage.TEST_CASE__S22:
                return PlanningPackage.TEST_CASE__S22 + EOFFSET_CORRECTION;

            // S23
            case PlanningPackage.TEST_CASE__S23:
                return PlanningPackage.TEST_CASE__S23 + EOFFSET_CORRECTION;

            // S24
            case PlanningPackage.TEST_CASE__S24:
                return PlanningPackage.TEST_CASE__S24 + EOFFSET_CORRECTION;

            // S25
            case PlanningPackage.TEST_CASE__S25:
                return PlanningPackage.TEST_CASE__S25 + EOFFSET_CORRECTION;

            // S26
            case PlanningPackage.TEST_CASE__S26:
                return PlanningPackage.TEST_CASE__S26 + EOFFSET_CORRECTION;

            // S27
            case PlanningPackage.TEST_CASE__S27:
                return PlanningPackage.TEST_CASE__S27 + EOFFSET_CORRECTION;

            // S28
            case PlanningPackage.TEST_CASE__S28:
                return PlanningPackage.TEST_CASE__S28 + EOFFSET_CORRECTION;

            // S29
            case PlanningPackage.TEST_CASE__S29:
                return PlanningPackage.TEST_CASE__S29 + EOFFSET_CORRECTION;

            // S30
            case PlanningPackage.TEST_CASE__S30:
                return PlanningPackage.TEST_CASE__S30 + EOFFSET_CORRECTION;

            // S31
            case PlanningPackage.TEST_CASE__S31:
                return PlanningPackage.TEST_CASE__S31 + EOFFSET_CORRECTION;

            // S32
            case PlanningPackage.TEST_CASE__S32:
                return PlanningPackage.TEST_CASE__S32 + EOFFSET_CORRECTION;

            // S33
            case PlanningPackage.TEST_CASE__S33:
                return PlanningPackage.TEST_CASE__S33 + EOFFSET_CORRECTION;

            // S34
            case PlanningPackage.TEST_CASE__S34:
                return PlanningPackage.TEST_CASE__S34 + EOFFSET_CORRECTION;

            // S35
            case PlanningPackage.TEST_CASE__S35:
                return PlanningPackage.TEST_CASE__S35 + EOFFSET_CORRECTION;

            // S36
            case PlanningPackage.TEST_CASE__S36:
                return PlanningPackage.TEST_CASE__S36 + EOFFSET_CORRECTION;

            // S37
            case PlanningPackage.TEST_CASE__S37:
                return PlanningPackage.TEST_CASE__S37 + EOFFSET_CORRECTION;

            // S38
            case PlanningPackage.TEST_CASE__S38:
                return PlanningPackage.TEST_CASE__S38 + EOFFSET_CORRECTION;

            // S39
            case PlanningPackage.TEST_CASE__S39:
                return PlanningPackage.TEST_CASE__S39 + EOFFSET_CORRECTION;

            // S40
            case PlanningPackage.TEST_CASE__S40:
                return PlanningPackage.TEST_CASE__S40 + EOFFSET_CORRECTION;

            // S41
            case PlanningPackage.TEST_CASE__S41:
                return PlanningPackage.TEST_CASE__S41 + EOFFSET_CORRECTION;

            // S42
            case PlanningPackage.TEST_CASE__S42:
                return PlanningPackage.TEST_CASE__S42 + EOFFSET_CORRECTION;

            // S43
            case PlanningPackage.TEST_CASE__S43:
                return PlanningPackage.TEST_CASE__S43 + EOFFSET_CORRECTION;

            // S44
            case PlanningPackage.TEST_CASE__S44:
                return PlanningPackage.TEST_CASE__S44 + EOFFSET_CORRECTION;

            // S45
            case PlanningPackage.TEST_CASE__S45:
                return PlanningPackage.TEST_CASE__S45 + EOFFSET_CORRECTION;

            // S46
            case PlanningPackage.TEST_CASE__S46:
                return PlanningPackage.TEST_CASE__S46 + EOFFSET_CORRECTION;

            // S47
            case PlanningPackage.TEST_CASE__S47:
                return PlanningPackage.TEST_CASE__S47 + EOFFSET_CORRECTION;

            // S48
            case PlanningPackage.TEST_CASE__S48:
                return PlanningPackage.TEST_CASE__S48 + EOFFSET_CORRECTION;

            // S49
            case PlanningPackage.TEST_CASE__S49:
                return PlanningPackage.TEST_CASE__S49 + EOFFSET_CORRECTION;

            // A TestCase ID outside 20..98 after correction is not a feature of this class, so -1
            // is reported rather than asking the superclass.
            default:
                return -1;
            }
        }
        // Base classes other than the ones tested above are resolved by the superclass.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Custom attribute access for this test case.
     */
    public Object getValue(ICustomAttribute attribute) {

        // Custom attribute values are not stored in fields of this class. Reading and writing go
        // through CustomAttributeItemUtil with this item as the owner.
        return CustomAttributeItemUtil.getValue(this, attribute);
    }

    public void setValue(ICustomAttribute attribute, Object value) {

        // Writes are also delegated, so any checks on the value's type are left to the utility.
        CustomAttributeItemUtil.setValue(this, attribute, value);
    }

    /**
     * Whether the given custom attribute is attached to this test case.
     */
    public boolean hasCustomAttribute(ICustomAttributeHandle attributeHandle) {
        // Takes a handle rather than a full attribute, so a caller can ask without fetching the
        // attribute first.
        return CustomAttributeItemUtil.hasCustomAttribute(this, attributeHandle);
    }

    public void addCustomAttribute(ICustomAttribute attribute) {
        // Adding an attribute needs this item's project area, which is passed along. The project
        // area should therefore be known before custom attributes are added.
        CustomAttributeItemUtil.addCustomAttribute(getProjectArea(), this, attribute);
    }

    public void removeCustomAttribute(ICustomAttribute attribute) {
        // Removal is delegated and passes no project area, unlike addCustomAttribute.
        CustomAttributeItemUtil.removeCustomAttribute(this, attribute);
    }

    public ItemScope getItemScope() {
        // Every test case reports the test case scope, which custom attribute handling can use to
        // tell item kinds apart.
        return ItemScope.TEST_CASE_LITERAL;
    }

    @Override
    public String toString() {
        // An unresolved proxy prints only the superclass text. Its attribute fields still hold
        // defaults, so listing them would be misleading.
        if (eIsProxy()) {
            return super.toString();
        }

        // StringBuffer is synchronized, although only one thread ever uses this local builder. The
        // output starts with the superclass text and ends with the closing parenthesis.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: "); //$NON-NLS-1$
        // Each attribute is printed only when its "is set" bit is on. Otherwise "<unset>" is
        // printed, so an explicit empty string or a zero stays distinct from a value that was
        // never assigned. Bits 0x4000 and up in ALL_FLAGS belong to this class, while the lower
        // bits are presumably used by the superclass and are left untouched.
        if ((ALL_FLAGS & 0x4000) != 0) {
            result.append(name);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", description: "); //$NON-NLS-1$
        if ((ALL_FLAGS & 0x8000) != 0) {
            result.append(description);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", creationDate: "); //$NON-NLS-1$
        // A creation date that was never set prints "<unset>" even though the field holds
        // CREATION_DATE_EDEFAULT.
        if ((ALL_FLAGS & 0x20000) != 0) {
            result.append(creationDate);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", weight: "); //$NON-NLS-1$
        // Weight starts at 1 and id at 0, but both print "<unset>" until their set bits are on,
        // whatever value the field holds.
        if ((ALL_FLAGS & 0x80000) != 0) {
            result.append(weight);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", id: "); //$NON-NLS-1$
        if ((ALL_FLAGS & 0x100000) != 0) {
            result.append(id);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", state: "); //$NON-NLS-1$
        if ((ALL_FLAGS & 0x400000) != 0) {
            result.append(state);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", externalId: "); //$NON-NLS-1$
        if ((ALL_FLAGS & 0x800000) != 0) {
            result.append(externalId);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", regressionTest: "); //$NON-NLS-1$
        // Regression test is a boolean held as two bits. 0x2000000 records that a value was
        // assigned, and 0x1000000 holds the value itself. A false value with the set bit on prints
        // "false", not "<unset>".
        if ((ALL_FLAGS & 0x2000000) != 0) {
            result.append((ALL_FLAGS & 0x1000000) != 0);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", expectedResults: "); //$NON-NLS-1$
        if ((ALL_FLAGS & 0x4000000) != 0) {
            result.append(expectedResults);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", notes: "); //$NON-NLS-1$
        if ((ALL_FLAGS & 0x8000000) != 0) {
            result.append(notes);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", acceptanceCriteria: "); //$NON-NLS-1$
        if ((ALL_FLAGS & 0x10000000) != 0) {
            result.append(acceptanceCriteria);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", preCondition: "); //$NON-NLS-1$
        if ((ALL_FLAGS & 0x20000000) != 0) {
            result.append(preCondition);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", postCondition: "); //$NON-NLS-1$
        if ((ALL_FLAGS & 0x40000000) != 0) {
            result.append(postCondition);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", suspect: "); //$NON-NLS-1$
        if ((ALL_FLAGS1 & 1) != 0) {
            // The suspect value lives in the top bit of ALL_FLAGS, the int sign bit, because that
            // word had no room left, while its "is set" bit is bit 1 of ALL_FLAGS1. The test
            // compares against zero, not for a positive result, so a set bit, which makes
            // ALL_FLAGS negative, still reads as true. Keep both words in step when moving either
            // bit.
            result.append((ALL_FLAGS & 0x80000000) != 0);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", templateStateId: "); //$NON-NLS-1$
        // Bit 4 of ALL_FLAGS1 marks templateStateId as set. A set ID is appended through its own
        // string form.
        if ((ALL_FLAGS1 & 4) != 0) {
            result.append(templateStateId);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", locked: "); //$NON-NLS-1$
        // Locked follows the same two-bit pattern in ALL_FLAGS1. 0x20 marks it set and 0x10 holds
        // the value.
        if ((ALL_FLAGS1 & 0x20) != 0) {
            result.append((ALL_FLAGS1 & 0x10) != 0);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", trigger: "); //$NON-NLS-1$
        if ((ALL_FLAGS1 & 0x40) != 0) {
            result.append(trigger);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", activity: "); //$NON-NLS-1$
        if ((ALL_FLAGS1 & 0x80) != 0) {
            result.append(activity);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(')');
        return result.toString();
    }


    /**
     * Set state (and boolean values) of the features added after the ones above.
     * @generated
     */
    protected int ALL_FLAGS3 = 0;

    /**
     * The default value of the '{@link #getEstimate() <em>Estimate</em>}' attribute.
     * @generated
     */
    protected static final long ESTIMATE_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getEstimate() <em>Estimate</em>}' attribute.
     * @generated
     */
    protected long estimate = ESTIMATE_EDEFAULT;

    /**
     * The flag representing whether the Estimate attribute has been set.
     * @generated
     */
    protected static final int ESTIMATE_ESETFLAG = 1 << 0;

    /**
     * @generated
     */
    public long getEstimate() {
        return estimate;
    }

    /**
     * @generated
     */
    public void setEstimate(long newEstimate) {
        long oldEstimate = estimate;
        estimate = newEstimate;
        boolean oldEstimateESet = (ALL_FLAGS3 & ESTIMATE_ESETFLAG) != 0;
        ALL_FLAGS3 |= ESTIMATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 99 + EOFFSET_CORRECTION, oldEstimate, estimate, !oldEstimateESet));
    }

    /**
     * @generated
     */
    public void unsetEstimate() {
        long oldEstimate = estimate;
        boolean oldEstimateESet = (ALL_FLAGS3 & ESTIMATE_ESETFLAG) != 0;
        estimate = ESTIMATE_EDEFAULT;
        ALL_FLAGS3 &= ~ESTIMATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 99 + EOFFSET_CORRECTION, oldEstimate, ESTIMATE_EDEFAULT, oldEstimateESet));
    }

    /**
     * @generated
     */
    public boolean isSetEstimate() {
        return (ALL_FLAGS3 & ESTIMATE_ESETFLAG) != 0;
    }

    /**
     * The default value of the '{@link #getPriority() <em>Priority</em>}' attribute.
     * @generated
     */
    protected static final String PRIORITY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPriority() <em>Priority</em>}' attribute.
     * @generated
     */
    protected String priority = PRIORITY_EDEFAULT;

    /**
     * The flag representing whether the Priority attribute has been set.
     * @generated
     */
    protected static final int PRIORITY_ESETFLAG = 1 << 1;

    /**
     * @generated
     */
    public String getPriority() {
        return priority;
    }

    /**
     * @generated
     */
    public void setPriority(String newPriority) {
        String oldPriority = priority;
        priority = newPriority;
        boolean oldPriorityESet = (ALL_FLAGS3 & PRIORITY_ESETFLAG) != 0;
        ALL_FLAGS3 |= PRIORITY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 100 + EOFFSET_CORRECTION, oldPriority, priority, !oldPriorityESet));
    }

    /**
     * @generated
     */
    public void unsetPriority() {
        String oldPriority = priority;
        boolean oldPriorityESet = (ALL_FLAGS3 & PRIORITY_ESETFLAG) != 0;
        priority = PRIORITY_EDEFAULT;
        ALL_FLAGS3 &= ~PRIORITY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 100 + EOFFSET_CORRECTION, oldPriority, PRIORITY_EDEFAULT, oldPriorityESet));
    }

    /**
     * @generated
     */
    public boolean isSetPriority() {
        return (ALL_FLAGS3 & PRIORITY_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getScriptDatapoolRecordSelectionMap() <em>ScriptDatapoolRecordSelectionMap</em>}' list.
     * @generated
     */
    protected EList scriptDatapoolRecordSelectionMap;

    /**
     * @generated
     */
    public List getScriptDatapoolRecordSelectionMap() {
        if (scriptDatapoolRecordSelectionMap == null) {
            scriptDatapoolRecordSelectionMap = new EObjectContainmentEList.Unsettable(IScriptDatapoolRecordSelectionMap.class, this, 101 + EOFFSET_CORRECTION);
        }
        return scriptDatapoolRecordSelectionMap;
    }

    /**
     * @generated
     */
    public void unsetScriptDatapoolRecordSelectionMap() {
        if (scriptDatapoolRecordSelectionMap != null) ((InternalEList.Unsettable) scriptDatapoolRecordSelectionMap).unset();
    }

    /**
     * @generated
     */
    public boolean isSetScriptDatapoolRecordSelectionMap() {
        return scriptDatapoolRecordSelectionMap != null && ((InternalEList.Unsettable) scriptDatapoolRecordSelectionMap).isSet();
    }

    /**
     * The cached value of the '{@link #getProcessArea() <em>ProcessArea</em>}' reference.
     * @generated
     */
    protected IProcessAreaHandle processArea;

    /**
     * The flag representing whether the ProcessArea reference has been set.
     * @generated
     */
    protected static final int PROCESS_AREA_ESETFLAG = 1 << 2;

    /**
     * @generated
     */
    public IProcessAreaHandle getProcessArea() {
        if (processArea != null && ((EObject) processArea).eIsProxy()) {
            InternalEObject oldProcessArea = (InternalEObject) processArea;
            processArea = (IProcessAreaHandle) eResolveProxy(oldProcessArea);
            if (processArea != oldProcessArea && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 102 + EOFFSET_CORRECTION, oldProcessArea, processArea));
        }
        return processArea;
    }

    /**
     * @generated
     */
    public void setProcessArea(IProcessAreaHandle newProcessArea) {
        IProcessAreaHandle oldProcessArea = processArea;
        processArea = newProcessArea;
        boolean oldProcessAreaESet = (ALL_FLAGS3 & PROCESS_AREA_ESETFLAG) != 0;
        ALL_FLAGS3 |= PROCESS_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 102 + EOFFSET_CORRECTION, oldProcessArea, processArea, !oldProcessAreaESet));
    }

    /**
     * @generated
     */
    public void unsetProcessArea() {
        IProcessAreaHandle oldProcessArea = processArea;
        boolean oldProcessAreaESet = (ALL_FLAGS3 & PROCESS_AREA_ESETFLAG) != 0;
        processArea = null;
        ALL_FLAGS3 &= ~PROCESS_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 102 + EOFFSET_CORRECTION, oldProcessArea, null, oldProcessAreaESet));
    }

    /**
     * @generated
     */
    public boolean isSetProcessArea() {
        return (ALL_FLAGS3 & PROCESS_AREA_ESETFLAG) != 0;
    }

    /**
     * The default value of the '{@link #getRisk() <em>Risk</em>}' attribute.
     * @generated
     */
    protected static final String RISK_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRisk() <em>Risk</em>}' attribute.
     * @generated
     */
    protected String risk = RISK_EDEFAULT;

    /**
     * The flag representing whether the Risk attribute has been set.
     * @generated
     */
    protected static final int RISK_ESETFLAG = 1 << 3;

    /**
     * @generated
     */
    public String getRisk() {
        return risk;
    }

    /**
     * @generated
     */
    public void setRisk(String newRisk) {
        String oldRisk = risk;
        risk = newRisk;
        boolean oldRiskESet = (ALL_FLAGS3 & RISK_ESETFLAG) != 0;
        ALL_FLAGS3 |= RISK_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 103 + EOFFSET_CORRECTION, oldRisk, risk, !oldRiskESet));
    }

    /**
     * @generated
     */
    public void unsetRisk() {
        String oldRisk = risk;
        boolean oldRiskESet = (ALL_FLAGS3 & RISK_ESETFLAG) != 0;
        risk = RISK_EDEFAULT;
        ALL_FLAGS3 &= ~RISK_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 103 + EOFFSET_CORRECTION, oldRisk, RISK_EDEFAULT, oldRiskESet));
    }

    /**
     * @generated
     */
    public boolean isSetRisk() {
        return (ALL_FLAGS3 & RISK_ESETFLAG) != 0;
    }

    /**
     * The default value of the '{@link #getTemplateItemId() <em>TemplateItemId</em>}' attribute.
     * @generated
     */
    protected static final UUID TEMPLATE_ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTemplateItemId() <em>TemplateItemId</em>}' attribute.
     * @generated
     */
    protected UUID templateItemId = TEMPLATE_ITEM_ID_EDEFAULT;

    /**
     * The flag representing whether the TemplateItemId attribute has been set.
     * @generated
     */
    protected static final int TEMPLATE_ITEM_ID_ESETFLAG = 1 << 4;

    /**
     * @generated
     */
    public UUID getTemplateItemId() {
        return templateItemId;
    }

    /**
     * @generated
     */
    public void setTemplateItemId(UUID newTemplateItemId) {
        UUID oldTemplateItemId = templateItemId;
        templateItemId = newTemplateItemId;
        boolean oldTemplateItemIdESet = (ALL_FLAGS3 & TEMPLATE_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS3 |= TEMPLATE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 104 + EOFFSET_CORRECTION, oldTemplateItemId, templateItemId, !oldTemplateItemIdESet));
    }

    /**
     * @generated
     */
    public void unsetTemplateItemId() {
        UUID oldTemplateItemId = templateItemId;
        boolean oldTemplateItemIdESet = (ALL_FLAGS3 & TEMPLATE_ITEM_ID_ESETFLAG) != 0;
        templateItemId = TEMPLATE_ITEM_ID_EDEFAULT;
        ALL_FLAGS3 &= ~TEMPLATE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 104 + EOFFSET_CORRECTION, oldTemplateItemId, TEMPLATE_ITEM_ID_EDEFAULT, oldTemplateItemIdESet));
    }

    /**
     * @generated
     */
    public boolean isSetTemplateItemId() {
        return (ALL_FLAGS3 & TEMPLATE_ITEM_ID_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getEnumeratedCustomAttributeValues() <em>EnumeratedCustomAttributeValues</em>}' list.
     * @generated
     */
    protected EList enumeratedCustomAttributeValues;

    /**
     * @generated
     */
    public List getEnumeratedCustomAttributeValues() {
        if (enumeratedCustomAttributeValues == null) {
            enumeratedCustomAttributeValues = new EObjectResolvingEList.Unsettable(ICustomAttributeValueHandle.class, this, 105 + EOFFSET_CORRECTION);
        }
        return enumeratedCustomAttributeValues;
    }

    /**
     * @generated
     */
    public void unsetEnumeratedCustomAttributeValues() {
        if (enumeratedCustomAttributeValues != null) ((InternalEList.Unsettable) enumeratedCustomAttributeValues).unset();
    }

    /**
     * @generated
     */
    public boolean isSetEnumeratedCustomAttributeValues() {
        return enumeratedCustomAttributeValues != null && ((InternalEList.Unsettable) enumeratedCustomAttributeValues).isSet();
    }

    /**
     * Set state (and boolean values) of the features added after the ones above.
     * @generated
     */
    protected int ALL_FLAGS4 = 0;

    /**
     * The cached value of the '{@link #getExecutionVariables() <em>ExecutionVariables</em>}' list.
     * @generated
     */
    protected EList executionVariables;

    /**
     * @generated
     */
    public List getExecutionVariables() {
        if (executionVariables == null) {
            executionVariables = new EObjectContainmentEList.Unsettable(IArtifactExecutionVariable.class, this, 106 + EOFFSET_CORRECTION);
        }
        return executionVariables;
    }

    /**
     * @generated
     */
    public void unsetExecutionVariables() {
        if (executionVariables != null) ((InternalEList.Unsettable) executionVariables).unset();
    }

    /**
     * @generated
     */
    public boolean isSetExecutionVariables() {
        return executionVariables != null && ((InternalEList.Unsettable) executionVariables).isSet();
    }

    /**
     * The cached value of the '{@link #getESignatureRecords() <em>ESignatureRecords</em>}' list.
     * @generated
     */
    protected EList eSignatureRecords;

    /**
     * @generated
     */
    public List getESignatureRecords() {
        if (eSignatureRecords == null) {
            eSignatureRecords = new EObjectContainmentEList.Unsettable(ESignatureRecord.class, this, 107 + EOFFSET_CORRECTION);
        }
        return eSignatureRecords;
    }

    /**
     * @generated
     */
    public void unsetESignatureRecords() {
        if (eSignatureRecords != null) ((InternalEList.Unsettable) eSignatureRecords).unset();
    }

    /**
     * @generated
     */
    public boolean isSetESignatureRecords() {
        return eSignatureRecords != null && ((InternalEList.Unsettable) eSignatureRecords).isSet();
    }

    /**
     * The cached value of the '{@link #getScripts() <em>Scripts</em>}' list.
     * @generated
     */
    protected EList scripts;

    /**
     * @generated
     */
    public List getScripts() {
        if (scripts == null) {
            scripts = new EObjectResolvingEList.Unsettable(IExecutionScriptHandle.class, this, 108 + EOFFSET_CORRECTION);
        }
        return scripts;
    }

    /**
     * @generated
     */
    public void unsetScripts() {
        if (scripts != null) ((InternalEList.Unsettable) scripts).unset();
    }

    /**
     * @generated
     */
    public boolean isSetScripts() {
        return scripts != null && ((InternalEList.Unsettable) scripts).isSet();
    }

    /**
     * Adds an e-signature record to the records of this artifact.
     */
    @SuppressWarnings("unchecked")
    public void addESignatureRecord(ESignatureRecord record) {
        getESignatureRecords().add(record);
    }

    /**
     * Set state (and boolean values) of the features added after the ones above.
     * @generated
     */
    protected int ALL_FLAGS5 = 0;

    /**
     * The cached value of the '{@link #getSuspectedByCalmLinks() <em>SuspectedByCalmLinks</em>}' list.
     * @generated
     */
    protected EList suspectedByCalmLinks;

    /**
     * @generated
     */
    public List getSuspectedByCalmLinks() {
        if (suspectedByCalmLinks == null) {
            suspectedByCalmLinks = new EObjectResolvingEList.Unsettable(IItemHandle.class, this, 109 + EOFFSET_CORRECTION);
        }
        return suspectedByCalmLinks;
    }

    /**
     * @generated
     */
    public void unsetSuspectedByCalmLinks() {
        if (suspectedByCalmLinks != null) ((InternalEList.Unsettable) suspectedByCalmLinks).unset();
    }

    /**
     * @generated
     */
    public boolean isSetSuspectedByCalmLinks() {
        return suspectedByCalmLinks != null && ((InternalEList.Unsettable) suspectedByCalmLinks).isSet();
    }
}
