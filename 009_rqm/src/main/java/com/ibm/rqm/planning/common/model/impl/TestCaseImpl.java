package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.TestCase;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.sql.Timestamp;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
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
            - 20;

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
			eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 21 + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
	}

	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 21 + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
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
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 22 + EOFFSET_CORRECTION, oldOriginator, originator));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 22 + EOFFSET_CORRECTION, oldOriginator, originator, !oldOriginatorESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, 22 + EOFFSET_CORRECTION, oldOriginator, null, oldOriginatorESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 23 + EOFFSET_CORRECTION, oldCreationDate, creationDate, !oldCreationDateESet));
	}

	public void unsetCreationDate() {
		Timestamp oldCreationDate = creationDate;
		boolean oldCreationDateESet = (ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0;
		
		creationDate = CREATION_DATE_EDEFAULT;
		ALL_FLAGS &= ~CREATION_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 23 + EOFFSET_CORRECTION, oldCreationDate, CREATION_DATE_EDEFAULT, oldCreationDateESet));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 24 + EOFFSET_CORRECTION, oldSteps, newSteps, !oldStepsESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Containment setter. When the object changes, the old contents are detached through
	 * eInverseRemove before the new contents are attached through eInverseAdd. All notifications
	 * are collected in one chain and dispatched together at the end. The id 0 - 25 -
	 * EOFFSET_CORRECTION equals -1 - (24 + EOFFSET_CORRECTION), which is the opposite-feature form
	 * of the Steps feature id 24 + EOFFSET_CORRECTION.
	 */
	public void setSteps(IContent newSteps) {
		if (newSteps != steps) {
			NotificationChain msgs = null;
			if (steps != null)
				msgs = ((InternalEObject)steps).eInverseRemove(this, 0 - 25 - EOFFSET_CORRECTION, null, msgs);
			if (newSteps != null)
				msgs = ((InternalEObject)newSteps).eInverseAdd(this, 0 - 25 - EOFFSET_CORRECTION, null, msgs);
			msgs = basicSetSteps(newSteps, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldStepsESet = (ALL_FLAGS & STEPS_ESETFLAG) != 0;
			ALL_FLAGS |= STEPS_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, 24 + EOFFSET_CORRECTION, newSteps, newSteps, !oldStepsESet));
		}
	}

	public NotificationChain basicUnsetSteps(NotificationChain msgs) {
		IContent oldSteps = steps;
		steps = null;
		boolean oldStepsESet = (ALL_FLAGS & STEPS_ESETFLAG) != 0;
		ALL_FLAGS &= ~STEPS_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, 24 + EOFFSET_CORRECTION, oldSteps, null, oldStepsESet);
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
			msgs = ((InternalEObject)steps).eInverseRemove(this, 0 - 25 - EOFFSET_CORRECTION, null, msgs);
			msgs = basicUnsetSteps(msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldStepsESet = (ALL_FLAGS & STEPS_ESETFLAG) != 0;
			ALL_FLAGS &= ~STEPS_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, 24 + EOFFSET_CORRECTION, null, null, oldStepsESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 25 + EOFFSET_CORRECTION, oldWeight, weight, !oldWeightESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, 25 + EOFFSET_CORRECTION, oldWeight, WEIGHT_EDEFAULT, oldWeightESet));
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
			attachments = (EList) new EObjectResolvingEList.Unsettable(IAttachmentHandle.class, this, 26 + EOFFSET_CORRECTION);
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
			eNotify(new ENotificationImpl(this, Notification.SET, 27 + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, 27 + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	public boolean isSetId() {
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) return true;
		return false;
	}

}
