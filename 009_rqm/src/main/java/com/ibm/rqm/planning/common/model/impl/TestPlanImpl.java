package com.ibm.rqm.planning.common.model.impl;

import com.ibm.team.process.common.IIterationHandle;


import com.ibm.rqm.deployment.model.ESignatureRecord;
import com.ibm.rqm.planning.common.IExecutionEnvironmentHandle;

import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;
import com.ibm.team.process.common.IProcessAreaHandle;

import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICatalogType;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.TestPlan;
import com.ibm.rqm.planning.common.model.TestPlanHandle;
import com.ibm.rqm.planning.common.service.rest.CustomAttributeItemUtil;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.ITeamAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Test Plan</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li>{@link TestPlanImpl#getName <em>Name</em>}</li>
 *     <li>{@link TestPlanImpl#getDescription <em>Description</em>}</li>
 *     <li>{@link TestPlanImpl#getOriginator <em>Originator</em>}</li>
 *     <li>{@link TestPlanImpl#getCreationDate <em>Creation Date</em>}</li>
 *     <li>{@link TestPlanImpl#getDefectTurnaround <em>Defect Turnaround</em>}</li>
 *     <li>{@link TestPlanImpl#getPlanContent <em>Plan Content</em>}</li>
 *     <li>{@link TestPlanImpl#getId <em>Id</em>}</li>
 *     <li>{@link TestPlanImpl#getOwner <em>Owner</em>}</li>
 *     <li>{@link TestPlanImpl#getState <em>State</em>}</li>
 *     <li>{@link TestPlanImpl#getCollections <em>Collections</em>}</li>
 *     <li>{@link TestPlanImpl#getExternalId <em>External Id</em>}</li>
 *     <li>{@link TestPlanImpl#getTeamArea <em>Team Area</em>}</li>
 *     <li>{@link TestPlanImpl#getSections <em>Sections</em>}</li>
 *     <li>{@link TestPlanImpl#getCatalogTypeEntries <em>Catalog Type Entries</em>}</li>
 *     <li>{@link TestPlanImpl#getTemplate <em>Template</em>}</li>
 *     <li>{@link TestPlanImpl#getTemplateStateId <em>Template State Id</em>}</li>
 *     <li>{@link TestPlanImpl#getProjectArea <em>Project Area</em>}</li>
 *     <li>{@link TestPlanImpl#isLocked <em>Locked</em>}</li>
 *     <li>{@link TestPlanImpl#getObjectives <em>Objectives</em>}</li>
 *     <li>{@link TestPlanImpl#isRollupObjectives <em>Rollup Objectives</em>}</li>
 *     <li>{@link TestPlanImpl#getCustomAttributes <em>Custom Attributes</em>}</li>
 *     <li>{@link TestPlanImpl#getAttachments <em>Attachments</em>}</li>
 *     <li>{@link TestPlanImpl#getS0 <em>S0</em>} to {@link TestPlanImpl#getS49 <em>S49</em>}</li>
 *   </ul>
 *
 * @generated
 */
public class TestPlanImpl extends AuditableImpl
    implements TestPlan 
{	
    protected int ALL_FLAGS = 0;
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * This is true if the Name attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int NAME_ESETFLAG = 1 << 14;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * This is true if the Description attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 15;

	/**
	 * The cached value of the '{@link #getOriginator() <em>Originator</em>}' reference.
	 * @see #getOriginator()
	 * @generated
	 * @ordered
	 */
	protected IContributorHandle originator;

	/**
	 * This is true if the Originator reference has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int ORIGINATOR_ESETFLAG = 1 << 16;

	/**
	 * The default value of the '{@link #getCreationDate() <em>Creation Date</em>}' attribute.
	 * @see #getCreationDate()
	 * @generated
	 * @ordered
	 */
	protected static final Timestamp CREATION_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreationDate() <em>Creation Date</em>}' attribute.
	 * @see #getCreationDate()
	 * @generated
	 * @ordered
	 */
	protected Timestamp creationDate = CREATION_DATE_EDEFAULT;

	/**
	 * This is true if the Creation Date attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int CREATION_DATE_ESETFLAG = 1 << 17;

	/**
	 * The default value of the '{@link #getDefectTurnaround() <em>Defect Turnaround</em>}' attribute.
	 * @see #getDefectTurnaround()
	 * @generated
	 * @ordered
	 */
	protected static final long DEFECT_TURNAROUND_EDEFAULT = -1L;

	/**
	 * The cached value of the '{@link #getDefectTurnaround() <em>Defect Turnaround</em>}' attribute.
	 * @see #getDefectTurnaround()
	 * @generated
	 * @ordered
	 */
	protected long defectTurnaround = DEFECT_TURNAROUND_EDEFAULT;

	/**
	 * This is true if the Defect Turnaround attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int DEFECT_TURNAROUND_ESETFLAG = 1 << 18;

	/**
	 * The cached value of the '{@link #getPlanContent() <em>Plan Content</em>}' containment reference.
	 * @see #getPlanContent()
	 * @generated
	 * @ordered
	 */
	protected IContent planContent;

	/**
	 * This is true if the Plan Content containment reference has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int PLAN_CONTENT_ESETFLAG = 1 << 19;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final int ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected int id = ID_EDEFAULT;

	/**
	 * This is true if the Id attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int ID_ESETFLAG = 1 << 20;

	/**
	 * The cached value of the '{@link #getOwner() <em>Owner</em>}' reference.
	 * @see #getOwner()
	 * @generated
	 * @ordered
	 */
	protected IContributorHandle owner;

	/**
	 * This is true if the Owner reference has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int OWNER_ESETFLAG = 1 << 21;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected static final String STATE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected String state = STATE_EDEFAULT;

	/**
	 * This is true if the State attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int STATE_ESETFLAG = 1 << 22;

	/**
	 * The cached value of the '{@link #getCollections() <em>Collections</em>}' reference list.
	 * @see #getCollections()
	 * @generated
	 * @ordered
	 */
	protected EList collections;

	/**
	 * The default value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
	 * @see #getExternalId()
	 * @generated
	 * @ordered
	 */
	protected static final String EXTERNAL_ID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
	 * @see #getExternalId()
	 * @generated
	 * @ordered
	 */
	protected String externalId = EXTERNAL_ID_EDEFAULT;

	/**
	 * This is true if the External Id attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int EXTERNAL_ID_ESETFLAG = 1 << 23;

	/**
	 * The cached value of the '{@link #getTeamArea() <em>Team Area</em>}' reference.
	 * @see #getTeamArea()
	 * @generated
	 * @ordered
	 */
	protected ITeamAreaHandle teamArea;

	/**
	 * This is true if the Team Area reference has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int TEAM_AREA_ESETFLAG = 1 << 24;

	/**
	 * The cached value of the '{@link #getSections() <em>Sections</em>}' containment reference list.
	 * @see #getSections()
	 * @generated
	 * @ordered
	 */
	protected EList sections;

	/**
	 * The cached value of the '{@link #getCatalogTypeEntries() <em>Catalog Type Entries</em>}' containment reference list.
	 * @see #getCatalogTypeEntries()
	 * @generated
	 * @ordered
	 */
	protected EList catalogTypeEntries;

	/**
	 * The cached value of the '{@link #getTemplate() <em>Template</em>}' reference.
	 * @see #getTemplate()
	 * @generated
	 * @ordered
	 */
	protected ITemplateHandle template;

	/**
	 * This is true if the Template reference has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int TEMPLATE_ESETFLAG = 1 << 25;

	/**
	 * The default value of the '{@link #getTemplateStateId() <em>Template State Id</em>}' attribute.
	 * @see #getTemplateStateId()
	 * @generated
	 * @ordered
	 */
	protected static final UUID TEMPLATE_STATE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTemplateStateId() <em>Template State Id</em>}' attribute.
	 * @see #getTemplateStateId()
	 * @generated
	 * @ordered
	 */
	protected UUID templateStateId = TEMPLATE_STATE_ID_EDEFAULT;

	/**
	 * This is true if the Template State Id attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int TEMPLATE_STATE_ID_ESETFLAG = 1 << 26;

	/**
	 * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
	 * @see #getProjectArea()
	 * @generated
	 * @ordered
	 */
	protected IProjectAreaHandle projectArea;

	/**
	 * This is true if the Project Area reference has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int PROJECT_AREA_ESETFLAG = 1 << 27;

	/**
	 * The default value of the '{@link #isLocked() <em>Locked</em>}' attribute.
	 * @see #isLocked()
	 * @generated
	 * @ordered
	 */
	protected static final boolean LOCKED_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isLocked() <em>Locked</em>}' attribute.
	 * @see #isLocked()
	 * @generated
	 * @ordered
	 */
	protected static final int LOCKED_EFLAG = 1 << 28;

	/**
	 * This is true if the Locked attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int LOCKED_ESETFLAG = 1 << 29;

	/**
	 * The cached value of the '{@link #getObjectives() <em>Objectives</em>}' containment reference list.
	 * @see #getObjectives()
	 * @generated
	 * @ordered
	 */
	protected EList objectives;

	/**
	 * The default value of the '{@link #isRollupObjectives() <em>Rollup Objectives</em>}' attribute.
	 * @see #isRollupObjectives()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ROLLUP_OBJECTIVES_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isRollupObjectives() <em>Rollup Objectives</em>}' attribute.
	 * @see #isRollupObjectives()
	 * @generated
	 * @ordered
	 */
	protected static final int ROLLUP_OBJECTIVES_EFLAG = 1 << 30;

	/**
	 * This is true if the Rollup Objectives attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int ROLLUP_OBJECTIVES_ESETFLAG = 1 << 31;

	/**
	 * The cached value of the '{@link #getCustomAttributes() <em>Custom Attributes</em>}' reference list.
	 * @see #getCustomAttributes()
	 * @generated
	 * @ordered
	 */
	protected EList customAttributes;

	/**
	 * The cached value of the '{@link #getAttachments() <em>Attachments</em>}' reference list.
	 * @see #getAttachments()
	 * @generated
	 * @ordered
	 */
	protected EList attachments;

	/**
	 * The cached value of the '{@link #getS0() <em>S0</em>}' reference.
	 * @see #getS0()
	 * @generated
	 * @ordered
	 */
	protected ICategoryHandle s0;

	protected int ALL_FLAGS1 = 0;
	/**
	 * This is true if the S0 reference has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int S0_ESETFLAG = 1 << 0;

	/** The cached value of the '{@link #getS1() <em>S1</em>}' reference. */
	protected ICategoryHandle s1;

	/** This is true if the S1 reference has been set. */
	protected static final int S1_ESETFLAG = 1 << 1;

	/** The cached value of the '{@link #getS2() <em>S2</em>}' reference. */
	protected ICategoryHandle s2;

	/** This is true if the S2 reference has been set. */
	protected static final int S2_ESETFLAG = 1 << 2;

	/** The cached value of the '{@link #getS3() <em>S3</em>}' reference. */
	protected ICategoryHandle s3;

	/** This is true if the S3 reference has been set. */
	protected static final int S3_ESETFLAG = 1 << 3;

	/** The cached value of the '{@link #getS4() <em>S4</em>}' reference. */
	protected ICategoryHandle s4;

	/** This is true if the S4 reference has been set. */
	protected static final int S4_ESETFLAG = 1 << 4;

	/** The cached value of the '{@link #getS5() <em>S5</em>}' reference. */
	protected ICategoryHandle s5;

	/** This is true if the S5 reference has been set. */
	protected static final int S5_ESETFLAG = 1 << 5;

	/** The cached value of the '{@link #getS6() <em>S6</em>}' reference. */
	protected ICategoryHandle s6;

	/** This is true if the S6 reference has been set. */
	protected static final int S6_ESETFLAG = 1 << 6;

	/** The cached value of the '{@link #getS7() <em>S7</em>}' reference. */
	protected ICategoryHandle s7;

	/** This is true if the S7 reference has been set. */
	protected static final int S7_ESETFLAG = 1 << 7;

	/** The cached value of the '{@link #getS8() <em>S8</em>}' reference. */
	protected ICategoryHandle s8;

	/** This is true if the S8 reference has been set. */
	protected static final int S8_ESETFLAG = 1 << 8;

	/** The cached value of the '{@link #getS9() <em>S9</em>}' reference. */
	protected ICategoryHandle s9;

	/** This is true if the S9 reference has been set. */
	protected static final int S9_ESETFLAG = 1 << 9;

	/** The cached value of the '{@link #getS10() <em>S10</em>}' reference. */
	protected ICategoryHandle s10;

	/** This is true if the S10 reference has been set. */
	protected static final int S10_ESETFLAG = 1 << 10;

	/** The cached value of the '{@link #getS11() <em>S11</em>}' reference. */
	protected ICategoryHandle s11;

	/** This is true if the S11 reference has been set. */
	protected static final int S11_ESETFLAG = 1 << 11;

	/** The cached value of the '{@link #getS12() <em>S12</em>}' reference. */
	protected ICategoryHandle s12;

	/** This is true if the S12 reference has been set. */
	protected static final int S12_ESETFLAG = 1 << 12;

	/** The cached value of the '{@link #getS13() <em>S13</em>}' reference. */
	protected ICategoryHandle s13;

	/** This is true if the S13 reference has been set. */
	protected static final int S13_ESETFLAG = 1 << 13;

	/** The cached value of the '{@link #getS14() <em>S14</em>}' reference. */
	protected ICategoryHandle s14;

	/** This is true if the S14 reference has been set. */
	protected static final int S14_ESETFLAG = 1 << 14;

	/** The cached value of the '{@link #getS15() <em>S15</em>}' reference. */
	protected ICategoryHandle s15;

	/** This is true if the S15 reference has been set. */
	protected static final int S15_ESETFLAG = 1 << 15;

	/** The cached value of the '{@link #getS16() <em>S16</em>}' reference. */
	protected ICategoryHandle s16;

	/** This is true if the S16 reference has been set. */
	protected static final int S16_ESETFLAG = 1 << 16;

	/** The cached value of the '{@link #getS17() <em>S17</em>}' reference. */
	protected ICategoryHandle s17;

	/** This is true if the S17 reference has been set. */
	protected static final int S17_ESETFLAG = 1 << 17;

	/** The cached value of the '{@link #getS18() <em>S18</em>}' reference. */
	protected ICategoryHandle s18;

	/** This is true if the S18 reference has been set. */
	protected static final int S18_ESETFLAG = 1 << 18;

	/** The cached value of the '{@link #getS19() <em>S19</em>}' reference. */
	protected ICategoryHandle s19;

	/** This is true if the S19 reference has been set. */
	protected static final int S19_ESETFLAG = 1 << 19;

	/** The cached value of the '{@link #getS20() <em>S20</em>}' reference. */
	protected ICategoryHandle s20;

	/** This is true if the S20 reference has been set. */
	protected static final int S20_ESETFLAG = 1 << 20;

	/** The cached value of the '{@link #getS21() <em>S21</em>}' reference. */
	protected ICategoryHandle s21;

	/** This is true if the S21 reference has been set. */
	protected static final int S21_ESETFLAG = 1 << 21;

	/** The cached value of the '{@link #getS22() <em>S22</em>}' reference. */
	protected ICategoryHandle s22;

	/** This is true if the S22 reference has been set. */
	protected static final int S22_ESETFLAG = 1 << 22;

	/** The cached value of the '{@link #getS23() <em>S23</em>}' reference. */
	protected ICategoryHandle s23;

	/** This is true if the S23 reference has been set. */
	protected static final int S23_ESETFLAG = 1 << 23;

	/** The cached value of the '{@link #getS24() <em>S24</em>}' reference. */
	protected ICategoryHandle s24;

	/** This is true if the S24 reference has been set. */
	protected static final int S24_ESETFLAG = 1 << 24;

	/** The cached value of the '{@link #getS25() <em>S25</em>}' reference. */
	protected ICategoryHandle s25;

	/** This is true if the S25 reference has been set. */
	protected static final int S25_ESETFLAG = 1 << 25;

	/** The cached value of the '{@link #getS26() <em>S26</em>}' reference. */
	protected ICategoryHandle s26;

	/** This is true if the S26 reference has been set. */
	protected static final int S26_ESETFLAG = 1 << 26;

	/** The cached value of the '{@link #getS27() <em>S27</em>}' reference. */
	protected ICategoryHandle s27;

	/** This is true if the S27 reference has been set. */
	protected static final int S27_ESETFLAG = 1 << 27;

	/** The cached value of the '{@link #getS28() <em>S28</em>}' reference. */
	protected ICategoryHandle s28;

	/** This is true if the S28 reference has been set. */
	protected static final int S28_ESETFLAG = 1 << 28;

	/** The cached value of the '{@link #getS29() <em>S29</em>}' reference. */
	protected ICategoryHandle s29;

	/** This is true if the S29 reference has been set. */
	protected static final int S29_ESETFLAG = 1 << 29;

	/** The cached value of the '{@link #getS30() <em>S30</em>}' reference. */
	protected ICategoryHandle s30;

	/** This is true if the S30 reference has been set. */
	protected static final int S30_ESETFLAG = 1 << 30;

	/** The cached value of the '{@link #getS31() <em>S31</em>}' reference. */
	protected ICategoryHandle s31;

	/** This is true if the S31 reference has been set. */
	protected static final int S31_ESETFLAG = 1 << 31;

	/** The cached value of the '{@link #getS32() <em>S32</em>}' reference. */
	protected ICategoryHandle s32;

	protected int ALL_FLAGS2 = 0;
	/** This is true if the S32 reference has been set. */
	protected static final int S32_ESETFLAG = 1 << 0;

	/** The cached value of the '{@link #getS33() <em>S33</em>}' reference. */
	protected ICategoryHandle s33;

	/** This is true if the S33 reference has been set. */
	protected static final int S33_ESETFLAG = 1 << 1;

	/** The cached value of the '{@link #getS34() <em>S34</em>}' reference. */
	protected ICategoryHandle s34;

	/** This is true if the S34 reference has been set. */
	protected static final int S34_ESETFLAG = 1 << 2;

	/** The cached value of the '{@link #getS35() <em>S35</em>}' reference. */
	protected ICategoryHandle s35;

	/** This is true if the S35 reference has been set. */
	protected static final int S35_ESETFLAG = 1 << 3;

	/** The cached value of the '{@link #getS36() <em>S36</em>}' reference. */
	protected ICategoryHandle s36;

	/** This is true if the S36 reference has been set. */
	protected static final int S36_ESETFLAG = 1 << 4;

	/** The cached value of the '{@link #getS37() <em>S37</em>}' reference. */
	protected ICategoryHandle s37;

	/** This is true if the S37 reference has been set. */
	protected static final int S37_ESETFLAG = 1 << 5;

	/** The cached value of the '{@link #getS38() <em>S38</em>}' reference. */
	protected ICategoryHandle s38;

	/** This is true if the S38 reference has been set. */
	protected static final int S38_ESETFLAG = 1 << 6;

	/** The cached value of the '{@link #getS39() <em>S39</em>}' reference. */
	protected ICategoryHandle s39;

	/** This is true if the S39 reference has been set. */
	protected static final int S39_ESETFLAG = 1 << 7;

	/** The cached value of the '{@link #getS40() <em>S40</em>}' reference. */
	protected ICategoryHandle s40;

	/** This is true if the S40 reference has been set. */
	protected static final int S40_ESETFLAG = 1 << 8;

	/** The cached value of the '{@link #getS41() <em>S41</em>}' reference. */
	protected ICategoryHandle s41;

	/** This is true if the S41 reference has been set. */
	protected static final int S41_ESETFLAG = 1 << 9;

	/** The cached value of the '{@link #getS42() <em>S42</em>}' reference. */
	protected ICategoryHandle s42;

	/** This is true if the S42 reference has been set. */
	protected static final int S42_ESETFLAG = 1 << 10;

	/** The cached value of the '{@link #getS43() <em>S43</em>}' reference. */
	protected ICategoryHandle s43;

	/** This is true if the S43 reference has been set. */
	protected static final int S43_ESETFLAG = 1 << 11;

	/** The cached value of the '{@link #getS44() <em>S44</em>}' reference. */
	protected ICategoryHandle s44;

	/** This is true if the S44 reference has been set. */
	protected static final int S44_ESETFLAG = 1 << 12;

	/** The cached value of the '{@link #getS45() <em>S45</em>}' reference. */
	protected ICategoryHandle s45;

	/** This is true if the S45 reference has been set. */
	protected static final int S45_ESETFLAG = 1 << 13;

	/** The cached value of the '{@link #getS46() <em>S46</em>}' reference. */
	protected ICategoryHandle s46;

	/** This is true if the S46 reference has been set. */
	protected static final int S46_ESETFLAG = 1 << 14;

	/** The cached value of the '{@link #getS47() <em>S47</em>}' reference. */
	protected ICategoryHandle s47;

	/** This is true if the S47 reference has been set. */
	protected static final int S47_ESETFLAG = 1 << 15;

	/** The cached value of the '{@link #getS48() <em>S48</em>}' reference. */
	protected ICategoryHandle s48;

	/** This is true if the S48 reference has been set. */
	protected static final int S48_ESETFLAG = 1 << 16;

	/** The cached value of the '{@link #getS49() <em>S49</em>}' reference. */
	protected ICategoryHandle s49;

	/** This is true if the S49 reference has been set. */
	protected static final int S49_ESETFLAG = 1 << 17;

	/**
	 * Correction value to eOffset so the correct eFeatureID can be computed for
	 * derived inherited features.
	 */
	private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getTestPlan().getFeatureID(PlanningPackage.eINSTANCE.getTestPlan_Name()) - PlanningPackage.TEST_PLAN__NAME;

	protected TestPlanImpl()
    {
		super();
	}

  protected EClass eStaticClass()
    {
		return PlanningPackage.eINSTANCE.getTestPlan();
	}

  public String getName()
    {
		return name;
	}

  public void setName(String newName)
    {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

  public void unsetName()
    {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

  public boolean isSetName()
    {
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

  public String getDescription()
    {
		return description;
	}

  public void setDescription(String newDescription)
    {
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
	}

  public void unsetDescription()
    {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

  public boolean isSetDescription()
    {
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
			return true;
		return false;
	}

  public IContributorHandle getOriginator()
    {
		if (originator != null && ((EObject)originator).eIsProxy())
        {
			InternalEObject oldOriginator = (InternalEObject)originator;
			originator = (IContributorHandle)eResolveProxy(oldOriginator);
			if (originator != oldOriginator)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator, originator));
			}
		}
		return originator;
	}

  public IContributorHandle basicGetOriginator()
    {
		return originator;
	}

  public void setOriginator(IContributorHandle newOriginator)
    {
		IContributorHandle oldOriginator = originator;
		originator = newOriginator;
		boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		ALL_FLAGS |= ORIGINATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator, originator, !oldOriginatorESet));
	}

  public void unsetOriginator()
    {
		IContributorHandle oldOriginator = originator;
		boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		originator = null;
		ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator, null, oldOriginatorESet));
	}

  public boolean isSetOriginator()
    {
		if ((ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0)
			return true;
		return false;
	}

  public Timestamp getCreationDate()
    {
		return creationDate;
	}

  public void setCreationDate(Timestamp newCreationDate)
    {
		Timestamp oldCreationDate = creationDate;
		creationDate = newCreationDate;
		boolean oldCreationDateESet = (ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0;
		ALL_FLAGS |= CREATION_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__CREATION_DATE + EOFFSET_CORRECTION, oldCreationDate, creationDate, !oldCreationDateESet));
	}

  public void unsetCreationDate()
    {
		Timestamp oldCreationDate = creationDate;
		boolean oldCreationDateESet = (ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0;
		creationDate = CREATION_DATE_EDEFAULT;
		ALL_FLAGS &= ~CREATION_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__CREATION_DATE + EOFFSET_CORRECTION, oldCreationDate, CREATION_DATE_EDEFAULT, oldCreationDateESet));
	}

  public boolean isSetCreationDate()
    {
		if ((ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0)
			return true;
		return false;
	}

  public long getDefectTurnaround()
    {
		return defectTurnaround;
	}

  public void setDefectTurnaround(long newDefectTurnaround)
    {
		long oldDefectTurnaround = defectTurnaround;
		defectTurnaround = newDefectTurnaround;
		boolean oldDefectTurnaroundESet = (ALL_FLAGS & DEFECT_TURNAROUND_ESETFLAG) != 0;
		ALL_FLAGS |= DEFECT_TURNAROUND_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__DEFECT_TURNAROUND + EOFFSET_CORRECTION, oldDefectTurnaround, defectTurnaround, !oldDefectTurnaroundESet));
	}

  public void unsetDefectTurnaround()
    {
		long oldDefectTurnaround = defectTurnaround;
		boolean oldDefectTurnaroundESet = (ALL_FLAGS & DEFECT_TURNAROUND_ESETFLAG) != 0;
		defectTurnaround = DEFECT_TURNAROUND_EDEFAULT;
		ALL_FLAGS &= ~DEFECT_TURNAROUND_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__DEFECT_TURNAROUND + EOFFSET_CORRECTION, oldDefectTurnaround, DEFECT_TURNAROUND_EDEFAULT, oldDefectTurnaroundESet));
	}

  public boolean isSetDefectTurnaround()
    {
		if ((ALL_FLAGS & DEFECT_TURNAROUND_ESETFLAG) != 0)
			return true;
		return false;
	}

  public IContent getPlanContent()
    {
		return planContent;
	}

  public NotificationChain basicSetPlanContent(IContent newPlanContent, NotificationChain msgs)
    {
		IContent oldPlanContent = planContent;
		planContent = newPlanContent;
		boolean oldPlanContentESet = (ALL_FLAGS & PLAN_CONTENT_ESETFLAG) != 0;
		ALL_FLAGS |= PLAN_CONTENT_ESETFLAG;
		if (eNotificationRequired())
        {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__PLAN_CONTENT + EOFFSET_CORRECTION, oldPlanContent, newPlanContent, !oldPlanContentESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

  public void setPlanContent(IContent newPlanContent)
    {
		if (newPlanContent != planContent)
        {
			NotificationChain msgs = null;
			if (planContent != null)
				msgs = ((InternalEObject)planContent).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (PlanningPackage.TEST_PLAN__PLAN_CONTENT + EOFFSET_CORRECTION), null, msgs);
			if (newPlanContent != null)
				msgs = ((InternalEObject)newPlanContent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - (PlanningPackage.TEST_PLAN__PLAN_CONTENT + EOFFSET_CORRECTION), null, msgs);
			msgs = basicSetPlanContent(newPlanContent, msgs);
			if (msgs != null) msgs.dispatch();
		}
        else
        {
			boolean oldPlanContentESet = (ALL_FLAGS & PLAN_CONTENT_ESETFLAG) != 0;
			ALL_FLAGS |= PLAN_CONTENT_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__PLAN_CONTENT + EOFFSET_CORRECTION, newPlanContent, newPlanContent, !oldPlanContentESet));
		}
	}

  public NotificationChain basicUnsetPlanContent(NotificationChain msgs)
    {
		IContent oldPlanContent = planContent;
		planContent = null;
		boolean oldPlanContentESet = (ALL_FLAGS & PLAN_CONTENT_ESETFLAG) != 0;
		ALL_FLAGS &= ~PLAN_CONTENT_ESETFLAG;
		if (eNotificationRequired())
        {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__PLAN_CONTENT + EOFFSET_CORRECTION, oldPlanContent, null, oldPlanContentESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

  public void unsetPlanContent()
    {
		if (planContent != null)
        {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)planContent).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (PlanningPackage.TEST_PLAN__PLAN_CONTENT + EOFFSET_CORRECTION), null, msgs);
			msgs = basicUnsetPlanContent(msgs);
			if (msgs != null) msgs.dispatch();
		}
        else
        {
			boolean oldPlanContentESet = (ALL_FLAGS & PLAN_CONTENT_ESETFLAG) != 0;
			ALL_FLAGS &= ~PLAN_CONTENT_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__PLAN_CONTENT + EOFFSET_CORRECTION, null, null, oldPlanContentESet));
		}
	}

  public boolean isSetPlanContent()
    {
		if ((ALL_FLAGS & PLAN_CONTENT_ESETFLAG) != 0)
			return true;
		return false;
	}

  public int getId()
    {
		return id;
	}

  public void setId(int newId)
    {
		int oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

  public void unsetId()
    {
		int oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

  public boolean isSetId()
    {
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			return true;
		return false;
	}

  public IContributorHandle getOwner()
    {
		if (owner != null && ((EObject)owner).eIsProxy())
        {
			InternalEObject oldOwner = (InternalEObject)owner;
			owner = (IContributorHandle)eResolveProxy(oldOwner);
			if (owner != oldOwner)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__OWNER + EOFFSET_CORRECTION, oldOwner, owner));
			}
		}
		return owner;
	}

  public IContributorHandle basicGetOwner()
    {
		return owner;
	}

  public void setOwner(IContributorHandle newOwner)
    {
		IContributorHandle oldOwner = owner;
		owner = newOwner;
		boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
		ALL_FLAGS |= OWNER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__OWNER + EOFFSET_CORRECTION, oldOwner, owner, !oldOwnerESet));
	}

  public void unsetOwner()
    {
		IContributorHandle oldOwner = owner;
		boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
		owner = null;
		ALL_FLAGS &= ~OWNER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__OWNER + EOFFSET_CORRECTION, oldOwner, null, oldOwnerESet));
	}

  public boolean isSetOwner()
    {
		if ((ALL_FLAGS & OWNER_ESETFLAG) != 0)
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
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__STATE + EOFFSET_CORRECTION, oldState, state, !oldStateESet));
	}

  public void unsetState()
    {
		String oldState = state;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		state = STATE_EDEFAULT;
		ALL_FLAGS &= ~STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__STATE + EOFFSET_CORRECTION, oldState, STATE_EDEFAULT, oldStateESet));
	}

  public boolean isSetState()
    {
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0)
			return true;
		return false;
	}

  public List getCollections()
    {
		if (collections == null)
        {
			collections = (EList)new EObjectResolvingEList.Unsettable(ICategoryHandle.class, this, PlanningPackage.TEST_PLAN__COLLECTIONS + EOFFSET_CORRECTION);
		}
		return collections;
	}

  public void unsetCollections()
    {
		if (collections != null) ((InternalEList.Unsettable)collections).unset();
	}

  public boolean isSetCollections()
    {
		if (collections != null) return ((InternalEList.Unsettable)collections).isSet();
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
		boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, externalId, !oldExternalIdESet));
	}

  public void unsetExternalId()
    {
		String oldExternalId = externalId;
		boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		externalId = EXTERNAL_ID_EDEFAULT;
		ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
	}

  public boolean isSetExternalId()
    {
		if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ITeamAreaHandle getTeamArea()
    {
		if (teamArea != null && ((EObject)teamArea).eIsProxy())
        {
			InternalEObject oldTeamArea = (InternalEObject)teamArea;
			teamArea = (ITeamAreaHandle)eResolveProxy(oldTeamArea);
			if (teamArea != oldTeamArea)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__TEAM_AREA + EOFFSET_CORRECTION, oldTeamArea, teamArea));
			}
		}
		return teamArea;
	}

  public ITeamAreaHandle basicGetTeamArea()
    {
		return teamArea;
	}

  public void setTeamArea(ITeamAreaHandle newTeamArea)
    {
		ITeamAreaHandle oldTeamArea = teamArea;
		teamArea = newTeamArea;
		boolean oldTeamAreaESet = (ALL_FLAGS & TEAM_AREA_ESETFLAG) != 0;
		ALL_FLAGS |= TEAM_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__TEAM_AREA + EOFFSET_CORRECTION, oldTeamArea, teamArea, !oldTeamAreaESet));
	}

  public void unsetTeamArea()
    {
		ITeamAreaHandle oldTeamArea = teamArea;
		boolean oldTeamAreaESet = (ALL_FLAGS & TEAM_AREA_ESETFLAG) != 0;
		teamArea = null;
		ALL_FLAGS &= ~TEAM_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__TEAM_AREA + EOFFSET_CORRECTION, oldTeamArea, null, oldTeamAreaESet));
	}

  public boolean isSetTeamArea()
    {
		if ((ALL_FLAGS & TEAM_AREA_ESETFLAG) != 0)
			return true;
		return false;
	}

  public List getSections()
    {
		if (sections == null)
        {
			sections = (EList)new EObjectContainmentEList.Unsettable(ISection.class, this, PlanningPackage.TEST_PLAN__SECTIONS + EOFFSET_CORRECTION);
		}
		return sections;
	}

  public void unsetSections()
    {
		if (sections != null) ((InternalEList.Unsettable)sections).unset();
	}

  public boolean isSetSections()
    {
		if (sections != null) return ((InternalEList.Unsettable)sections).isSet();
		return false;
	}

  public List getCatalogTypeEntries()
    {
		if (catalogTypeEntries == null)
        {
			catalogTypeEntries = (EList)new EObjectContainmentEList.Unsettable(ICatalogType.class, this, PlanningPackage.TEST_PLAN__CATALOG_TYPE_ENTRIES + EOFFSET_CORRECTION);
		}
		return catalogTypeEntries;
	}

  public void unsetCatalogTypeEntries()
    {
		if (catalogTypeEntries != null) ((InternalEList.Unsettable)catalogTypeEntries).unset();
	}

  public boolean isSetCatalogTypeEntries()
    {
		if (catalogTypeEntries != null) return ((InternalEList.Unsettable)catalogTypeEntries).isSet();
		return false;
	}

  public ITemplateHandle getTemplate()
    {
		if (template != null && ((EObject)template).eIsProxy())
        {
			InternalEObject oldTemplate = (InternalEObject)template;
			template = (ITemplateHandle)eResolveProxy(oldTemplate);
			if (template != oldTemplate)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__TEMPLATE + EOFFSET_CORRECTION, oldTemplate, template));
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
		boolean oldTemplateESet = (ALL_FLAGS & TEMPLATE_ESETFLAG) != 0;
		ALL_FLAGS |= TEMPLATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__TEMPLATE + EOFFSET_CORRECTION, oldTemplate, template, !oldTemplateESet));
	}

  public void unsetTemplate()
    {
		ITemplateHandle oldTemplate = template;
		boolean oldTemplateESet = (ALL_FLAGS & TEMPLATE_ESETFLAG) != 0;
		template = null;
		ALL_FLAGS &= ~TEMPLATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__TEMPLATE + EOFFSET_CORRECTION, oldTemplate, null, oldTemplateESet));
	}

  public boolean isSetTemplate()
    {
		if ((ALL_FLAGS & TEMPLATE_ESETFLAG) != 0)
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
		boolean oldTemplateStateIdESet = (ALL_FLAGS & TEMPLATE_STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TEMPLATE_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__TEMPLATE_STATE_ID + EOFFSET_CORRECTION, oldTemplateStateId, templateStateId, !oldTemplateStateIdESet));
	}

  public void unsetTemplateStateId()
    {
		UUID oldTemplateStateId = templateStateId;
		boolean oldTemplateStateIdESet = (ALL_FLAGS & TEMPLATE_STATE_ID_ESETFLAG) != 0;
		templateStateId = TEMPLATE_STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~TEMPLATE_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__TEMPLATE_STATE_ID + EOFFSET_CORRECTION, oldTemplateStateId, TEMPLATE_STATE_ID_EDEFAULT, oldTemplateStateIdESet));
	}

  public boolean isSetTemplateStateId()
    {
		if ((ALL_FLAGS & TEMPLATE_STATE_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

  public IProjectAreaHandle getProjectArea()
    {
		if (projectArea != null && ((EObject)projectArea).eIsProxy())
        {
			InternalEObject oldProjectArea = (InternalEObject)projectArea;
			projectArea = (IProjectAreaHandle)eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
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
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
	}

  public void unsetProjectArea()
    {
		IProjectAreaHandle oldProjectArea = projectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		projectArea = null;
		ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
	}

  public boolean isSetProjectArea()
    {
		if ((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0)
			return true;
		return false;
	}

  public boolean isLocked()
    {
		if ((ALL_FLAGS & LOCKED_EFLAG) != 0) return true;
		return false;
	}

  public void setLocked(boolean newLocked)
    {
		boolean oldLocked = (ALL_FLAGS & LOCKED_EFLAG) != 0;
		if (newLocked) ALL_FLAGS |= LOCKED_EFLAG; else ALL_FLAGS &= ~LOCKED_EFLAG;
		boolean oldLockedESet = (ALL_FLAGS & LOCKED_ESETFLAG) != 0;
		ALL_FLAGS |= LOCKED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__LOCKED + EOFFSET_CORRECTION, oldLocked, newLocked, !oldLockedESet));
	}

  public void unsetLocked()
    {
		boolean oldLocked = (ALL_FLAGS & LOCKED_EFLAG) != 0;
		boolean oldLockedESet = (ALL_FLAGS & LOCKED_ESETFLAG) != 0;
		ALL_FLAGS &= ~LOCKED_EFLAG;
		ALL_FLAGS &= ~LOCKED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__LOCKED + EOFFSET_CORRECTION, oldLocked, LOCKED_EDEFAULT, oldLockedESet));
	}

  public boolean isSetLocked()
    {
		if ((ALL_FLAGS & LOCKED_ESETFLAG) != 0)
			return true;
		return false;
	}

  public List getObjectives()
    {
		if (objectives == null)
        {
			objectives = (EList)new EObjectContainmentEList.Unsettable(IObjectiveStatus.class, this, PlanningPackage.TEST_PLAN__OBJECTIVES + EOFFSET_CORRECTION);
		}
		return objectives;
	}

  public void unsetObjectives()
    {
		if (objectives != null) ((InternalEList.Unsettable)objectives).unset();
	}

  public boolean isSetObjectives()
    {
		if (objectives != null) return ((InternalEList.Unsettable)objectives).isSet();
		return false;
	}

  public boolean isRollupObjectives()
    {
		if ((ALL_FLAGS & ROLLUP_OBJECTIVES_EFLAG) != 0) return true;
		return false;
	}

  public void setRollupObjectives(boolean newRollupObjectives)
    {
		boolean oldRollupObjectives = (ALL_FLAGS & ROLLUP_OBJECTIVES_EFLAG) != 0;
		if (newRollupObjectives) ALL_FLAGS |= ROLLUP_OBJECTIVES_EFLAG; else ALL_FLAGS &= ~ROLLUP_OBJECTIVES_EFLAG;
		boolean oldRollupObjectivesESet = (ALL_FLAGS & ROLLUP_OBJECTIVES_ESETFLAG) != 0;
		ALL_FLAGS |= ROLLUP_OBJECTIVES_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__ROLLUP_OBJECTIVES + EOFFSET_CORRECTION, oldRollupObjectives, newRollupObjectives, !oldRollupObjectivesESet));
	}

  public void unsetRollupObjectives()
    {
		boolean oldRollupObjectives = (ALL_FLAGS & ROLLUP_OBJECTIVES_EFLAG) != 0;
		boolean oldRollupObjectivesESet = (ALL_FLAGS & ROLLUP_OBJECTIVES_ESETFLAG) != 0;
		ALL_FLAGS &= ~ROLLUP_OBJECTIVES_EFLAG;
		ALL_FLAGS &= ~ROLLUP_OBJECTIVES_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__ROLLUP_OBJECTIVES + EOFFSET_CORRECTION, oldRollupObjectives, ROLLUP_OBJECTIVES_EDEFAULT, oldRollupObjectivesESet));
	}

  public boolean isSetRollupObjectives()
    {
		if ((ALL_FLAGS & ROLLUP_OBJECTIVES_ESETFLAG) != 0)
			return true;
		return false;
	}

  public List getCustomAttributes()
    {
		if (customAttributes == null)
        {
			customAttributes = (EList)new EObjectResolvingEList.Unsettable(ICustomAttributeHandle.class, this, PlanningPackage.TEST_PLAN__CUSTOM_ATTRIBUTES + EOFFSET_CORRECTION);
		}
		return customAttributes;
	}

  public void unsetCustomAttributes()
    {
		if (customAttributes != null) ((InternalEList.Unsettable)customAttributes).unset();
	}

  public boolean isSetCustomAttributes()
    {
		if (customAttributes != null) return ((InternalEList.Unsettable)customAttributes).isSet();
		return false;
	}

  public List getAttachments()
    {
		if (attachments == null)
        {
			attachments = (EList)new EObjectResolvingEList.Unsettable(IAttachmentHandle.class, this, PlanningPackage.TEST_PLAN__ATTACHMENTS + EOFFSET_CORRECTION);
		}
		return attachments;
	}

  public void unsetAttachments()
    {
		if (attachments != null) ((InternalEList.Unsettable)attachments).unset();
	}

  public boolean isSetAttachments()
    {
		if (attachments != null) return ((InternalEList.Unsettable)attachments).isSet();
		return false;
	}

  public ICategoryHandle getS0()
    {
		if (s0 != null && ((EObject)s0).eIsProxy())
        {
			InternalEObject oldS0 = (InternalEObject)s0;
			s0 = (ICategoryHandle)eResolveProxy(oldS0);
			if (s0 != oldS0)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S0 + EOFFSET_CORRECTION, oldS0, s0));
			}
		}
		return s0;
	}

  public ICategoryHandle basicGetS0()
    {
		return s0;
	}

  public void setS0(ICategoryHandle newS0)
    {
		ICategoryHandle oldS0 = s0;
		s0 = newS0;
		boolean oldS0ESet = (ALL_FLAGS1 & S0_ESETFLAG) != 0;
		ALL_FLAGS1 |= S0_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S0 + EOFFSET_CORRECTION, oldS0, s0, !oldS0ESet));
	}

  public void unsetS0()
    {
		ICategoryHandle oldS0 = s0;
		boolean oldS0ESet = (ALL_FLAGS1 & S0_ESETFLAG) != 0;
		s0 = null;
		ALL_FLAGS1 &= ~S0_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S0 + EOFFSET_CORRECTION, oldS0, null, oldS0ESet));
	}

  public boolean isSetS0()
    {
		if ((ALL_FLAGS1 & S0_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS1()
    {
		if (s1 != null && ((EObject)s1).eIsProxy())
        {
			InternalEObject oldS1 = (InternalEObject)s1;
			s1 = (ICategoryHandle)eResolveProxy(oldS1);
			if (s1 != oldS1)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S1 + EOFFSET_CORRECTION, oldS1, s1));
			}
		}
		return s1;
	}

  public ICategoryHandle basicGetS1()
    {
		return s1;
	}

  public void setS1(ICategoryHandle newS1)
    {
		ICategoryHandle oldS1 = s1;
		s1 = newS1;
		boolean oldS1ESet = (ALL_FLAGS1 & S1_ESETFLAG) != 0;
		ALL_FLAGS1 |= S1_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S1 + EOFFSET_CORRECTION, oldS1, s1, !oldS1ESet));
	}

  public void unsetS1()
    {
		ICategoryHandle oldS1 = s1;
		boolean oldS1ESet = (ALL_FLAGS1 & S1_ESETFLAG) != 0;
		s1 = null;
		ALL_FLAGS1 &= ~S1_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S1 + EOFFSET_CORRECTION, oldS1, null, oldS1ESet));
	}

  public boolean isSetS1()
    {
		if ((ALL_FLAGS1 & S1_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS2()
    {
		if (s2 != null && ((EObject)s2).eIsProxy())
        {
			InternalEObject oldS2 = (InternalEObject)s2;
			s2 = (ICategoryHandle)eResolveProxy(oldS2);
			if (s2 != oldS2)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S2 + EOFFSET_CORRECTION, oldS2, s2));
			}
		}
		return s2;
	}

  public ICategoryHandle basicGetS2()
    {
		return s2;
	}

  public void setS2(ICategoryHandle newS2)
    {
		ICategoryHandle oldS2 = s2;
		s2 = newS2;
		boolean oldS2ESet = (ALL_FLAGS1 & S2_ESETFLAG) != 0;
		ALL_FLAGS1 |= S2_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S2 + EOFFSET_CORRECTION, oldS2, s2, !oldS2ESet));
	}

  public void unsetS2()
    {
		ICategoryHandle oldS2 = s2;
		boolean oldS2ESet = (ALL_FLAGS1 & S2_ESETFLAG) != 0;
		s2 = null;
		ALL_FLAGS1 &= ~S2_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S2 + EOFFSET_CORRECTION, oldS2, null, oldS2ESet));
	}

  public boolean isSetS2()
    {
		if ((ALL_FLAGS1 & S2_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS3()
    {
		if (s3 != null && ((EObject)s3).eIsProxy())
        {
			InternalEObject oldS3 = (InternalEObject)s3;
			s3 = (ICategoryHandle)eResolveProxy(oldS3);
			if (s3 != oldS3)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S3 + EOFFSET_CORRECTION, oldS3, s3));
			}
		}
		return s3;
	}

  public ICategoryHandle basicGetS3()
    {
		return s3;
	}

  public void setS3(ICategoryHandle newS3)
    {
		ICategoryHandle oldS3 = s3;
		s3 = newS3;
		boolean oldS3ESet = (ALL_FLAGS1 & S3_ESETFLAG) != 0;
		ALL_FLAGS1 |= S3_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S3 + EOFFSET_CORRECTION, oldS3, s3, !oldS3ESet));
	}

  public void unsetS3()
    {
		ICategoryHandle oldS3 = s3;
		boolean oldS3ESet = (ALL_FLAGS1 & S3_ESETFLAG) != 0;
		s3 = null;
		ALL_FLAGS1 &= ~S3_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S3 + EOFFSET_CORRECTION, oldS3, null, oldS3ESet));
	}

  public boolean isSetS3()
    {
		if ((ALL_FLAGS1 & S3_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS4()
    {
		if (s4 != null && ((EObject)s4).eIsProxy())
        {
			InternalEObject oldS4 = (InternalEObject)s4;
			s4 = (ICategoryHandle)eResolveProxy(oldS4);
			if (s4 != oldS4)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S4 + EOFFSET_CORRECTION, oldS4, s4));
			}
		}
		return s4;
	}

  public ICategoryHandle basicGetS4()
    {
		return s4;
	}

  public void setS4(ICategoryHandle newS4)
    {
		ICategoryHandle oldS4 = s4;
		s4 = newS4;
		boolean oldS4ESet = (ALL_FLAGS1 & S4_ESETFLAG) != 0;
		ALL_FLAGS1 |= S4_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S4 + EOFFSET_CORRECTION, oldS4, s4, !oldS4ESet));
	}

  public void unsetS4()
    {
		ICategoryHandle oldS4 = s4;
		boolean oldS4ESet = (ALL_FLAGS1 & S4_ESETFLAG) != 0;
		s4 = null;
		ALL_FLAGS1 &= ~S4_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S4 + EOFFSET_CORRECTION, oldS4, null, oldS4ESet));
	}

  public boolean isSetS4()
    {
		if ((ALL_FLAGS1 & S4_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS5()
    {
		if (s5 != null && ((EObject)s5).eIsProxy())
        {
			InternalEObject oldS5 = (InternalEObject)s5;
			s5 = (ICategoryHandle)eResolveProxy(oldS5);
			if (s5 != oldS5)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S5 + EOFFSET_CORRECTION, oldS5, s5));
			}
		}
		return s5;
	}

  public ICategoryHandle basicGetS5()
    {
		return s5;
	}

  public void setS5(ICategoryHandle newS5)
    {
		ICategoryHandle oldS5 = s5;
		s5 = newS5;
		boolean oldS5ESet = (ALL_FLAGS1 & S5_ESETFLAG) != 0;
		ALL_FLAGS1 |= S5_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S5 + EOFFSET_CORRECTION, oldS5, s5, !oldS5ESet));
	}

  public void unsetS5()
    {
		ICategoryHandle oldS5 = s5;
		boolean oldS5ESet = (ALL_FLAGS1 & S5_ESETFLAG) != 0;
		s5 = null;
		ALL_FLAGS1 &= ~S5_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S5 + EOFFSET_CORRECTION, oldS5, null, oldS5ESet));
	}

  public boolean isSetS5()
    {
		if ((ALL_FLAGS1 & S5_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS6()
    {
		if (s6 != null && ((EObject)s6).eIsProxy())
        {
			InternalEObject oldS6 = (InternalEObject)s6;
			s6 = (ICategoryHandle)eResolveProxy(oldS6);
			if (s6 != oldS6)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S6 + EOFFSET_CORRECTION, oldS6, s6));
			}
		}
		return s6;
	}

  public ICategoryHandle basicGetS6()
    {
		return s6;
	}

  public void setS6(ICategoryHandle newS6)
    {
		ICategoryHandle oldS6 = s6;
		s6 = newS6;
		boolean oldS6ESet = (ALL_FLAGS1 & S6_ESETFLAG) != 0;
		ALL_FLAGS1 |= S6_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S6 + EOFFSET_CORRECTION, oldS6, s6, !oldS6ESet));
	}

  public void unsetS6()
    {
		ICategoryHandle oldS6 = s6;
		boolean oldS6ESet = (ALL_FLAGS1 & S6_ESETFLAG) != 0;
		s6 = null;
		ALL_FLAGS1 &= ~S6_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S6 + EOFFSET_CORRECTION, oldS6, null, oldS6ESet));
	}

  public boolean isSetS6()
    {
		if ((ALL_FLAGS1 & S6_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS7()
    {
		if (s7 != null && ((EObject)s7).eIsProxy())
        {
			InternalEObject oldS7 = (InternalEObject)s7;
			s7 = (ICategoryHandle)eResolveProxy(oldS7);
			if (s7 != oldS7)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S7 + EOFFSET_CORRECTION, oldS7, s7));
			}
		}
		return s7;
	}

  public ICategoryHandle basicGetS7()
    {
		return s7;
	}

  public void setS7(ICategoryHandle newS7)
    {
		ICategoryHandle oldS7 = s7;
		s7 = newS7;
		boolean oldS7ESet = (ALL_FLAGS1 & S7_ESETFLAG) != 0;
		ALL_FLAGS1 |= S7_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S7 + EOFFSET_CORRECTION, oldS7, s7, !oldS7ESet));
	}

  public void unsetS7()
    {
		ICategoryHandle oldS7 = s7;
		boolean oldS7ESet = (ALL_FLAGS1 & S7_ESETFLAG) != 0;
		s7 = null;
		ALL_FLAGS1 &= ~S7_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S7 + EOFFSET_CORRECTION, oldS7, null, oldS7ESet));
	}

  public boolean isSetS7()
    {
		if ((ALL_FLAGS1 & S7_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS8()
    {
		if (s8 != null && ((EObject)s8).eIsProxy())
        {
			InternalEObject oldS8 = (InternalEObject)s8;
			s8 = (ICategoryHandle)eResolveProxy(oldS8);
			if (s8 != oldS8)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S8 + EOFFSET_CORRECTION, oldS8, s8));
			}
		}
		return s8;
	}

  public ICategoryHandle basicGetS8()
    {
		return s8;
	}

  public void setS8(ICategoryHandle newS8)
    {
		ICategoryHandle oldS8 = s8;
		s8 = newS8;
		boolean oldS8ESet = (ALL_FLAGS1 & S8_ESETFLAG) != 0;
		ALL_FLAGS1 |= S8_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S8 + EOFFSET_CORRECTION, oldS8, s8, !oldS8ESet));
	}

  public void unsetS8()
    {
		ICategoryHandle oldS8 = s8;
		boolean oldS8ESet = (ALL_FLAGS1 & S8_ESETFLAG) != 0;
		s8 = null;
		ALL_FLAGS1 &= ~S8_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S8 + EOFFSET_CORRECTION, oldS8, null, oldS8ESet));
	}

  public boolean isSetS8()
    {
		if ((ALL_FLAGS1 & S8_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS9()
    {
		if (s9 != null && ((EObject)s9).eIsProxy())
        {
			InternalEObject oldS9 = (InternalEObject)s9;
			s9 = (ICategoryHandle)eResolveProxy(oldS9);
			if (s9 != oldS9)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S9 + EOFFSET_CORRECTION, oldS9, s9));
			}
		}
		return s9;
	}

  public ICategoryHandle basicGetS9()
    {
		return s9;
	}

  public void setS9(ICategoryHandle newS9)
    {
		ICategoryHandle oldS9 = s9;
		s9 = newS9;
		boolean oldS9ESet = (ALL_FLAGS1 & S9_ESETFLAG) != 0;
		ALL_FLAGS1 |= S9_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S9 + EOFFSET_CORRECTION, oldS9, s9, !oldS9ESet));
	}

  public void unsetS9()
    {
		ICategoryHandle oldS9 = s9;
		boolean oldS9ESet = (ALL_FLAGS1 & S9_ESETFLAG) != 0;
		s9 = null;
		ALL_FLAGS1 &= ~S9_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S9 + EOFFSET_CORRECTION, oldS9, null, oldS9ESet));
	}

  public boolean isSetS9()
    {
		if ((ALL_FLAGS1 & S9_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS10()
    {
		if (s10 != null && ((EObject)s10).eIsProxy())
        {
			InternalEObject oldS10 = (InternalEObject)s10;
			s10 = (ICategoryHandle)eResolveProxy(oldS10);
			if (s10 != oldS10)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S10 + EOFFSET_CORRECTION, oldS10, s10));
			}
		}
		return s10;
	}

  public ICategoryHandle basicGetS10()
    {
		return s10;
	}

  public void setS10(ICategoryHandle newS10)
    {
		ICategoryHandle oldS10 = s10;
		s10 = newS10;
		boolean oldS10ESet = (ALL_FLAGS1 & S10_ESETFLAG) != 0;
		ALL_FLAGS1 |= S10_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S10 + EOFFSET_CORRECTION, oldS10, s10, !oldS10ESet));
	}

  public void unsetS10()
    {
		ICategoryHandle oldS10 = s10;
		boolean oldS10ESet = (ALL_FLAGS1 & S10_ESETFLAG) != 0;
		s10 = null;
		ALL_FLAGS1 &= ~S10_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S10 + EOFFSET_CORRECTION, oldS10, null, oldS10ESet));
	}

  public boolean isSetS10()
    {
		if ((ALL_FLAGS1 & S10_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS11()
    {
		if (s11 != null && ((EObject)s11).eIsProxy())
        {
			InternalEObject oldS11 = (InternalEObject)s11;
			s11 = (ICategoryHandle)eResolveProxy(oldS11);
			if (s11 != oldS11)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S11 + EOFFSET_CORRECTION, oldS11, s11));
			}
		}
		return s11;
	}

  public ICategoryHandle basicGetS11()
    {
		return s11;
	}

  public void setS11(ICategoryHandle newS11)
    {
		ICategoryHandle oldS11 = s11;
		s11 = newS11;
		boolean oldS11ESet = (ALL_FLAGS1 & S11_ESETFLAG) != 0;
		ALL_FLAGS1 |= S11_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S11 + EOFFSET_CORRECTION, oldS11, s11, !oldS11ESet));
	}

  public void unsetS11()
    {
		ICategoryHandle oldS11 = s11;
		boolean oldS11ESet = (ALL_FLAGS1 & S11_ESETFLAG) != 0;
		s11 = null;
		ALL_FLAGS1 &= ~S11_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S11 + EOFFSET_CORRECTION, oldS11, null, oldS11ESet));
	}

  public boolean isSetS11()
    {
		if ((ALL_FLAGS1 & S11_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS12()
    {
		if (s12 != null && ((EObject)s12).eIsProxy())
        {
			InternalEObject oldS12 = (InternalEObject)s12;
			s12 = (ICategoryHandle)eResolveProxy(oldS12);
			if (s12 != oldS12)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S12 + EOFFSET_CORRECTION, oldS12, s12));
			}
		}
		return s12;
	}

  public ICategoryHandle basicGetS12()
    {
		return s12;
	}

  public void setS12(ICategoryHandle newS12)
    {
		ICategoryHandle oldS12 = s12;
		s12 = newS12;
		boolean oldS12ESet = (ALL_FLAGS1 & S12_ESETFLAG) != 0;
		ALL_FLAGS1 |= S12_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S12 + EOFFSET_CORRECTION, oldS12, s12, !oldS12ESet));
	}

  public void unsetS12()
    {
		ICategoryHandle oldS12 = s12;
		boolean oldS12ESet = (ALL_FLAGS1 & S12_ESETFLAG) != 0;
		s12 = null;
		ALL_FLAGS1 &= ~S12_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S12 + EOFFSET_CORRECTION, oldS12, null, oldS12ESet));
	}

  public boolean isSetS12()
    {
		if ((ALL_FLAGS1 & S12_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS13()
    {
		if (s13 != null && ((EObject)s13).eIsProxy())
        {
			InternalEObject oldS13 = (InternalEObject)s13;
			s13 = (ICategoryHandle)eResolveProxy(oldS13);
			if (s13 != oldS13)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S13 + EOFFSET_CORRECTION, oldS13, s13));
			}
		}
		return s13;
	}

  public ICategoryHandle basicGetS13()
    {
		return s13;
	}

  public void setS13(ICategoryHandle newS13)
    {
		ICategoryHandle oldS13 = s13;
		s13 = newS13;
		boolean oldS13ESet = (ALL_FLAGS1 & S13_ESETFLAG) != 0;
		ALL_FLAGS1 |= S13_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S13 + EOFFSET_CORRECTION, oldS13, s13, !oldS13ESet));
	}

  public void unsetS13()
    {
		ICategoryHandle oldS13 = s13;
		boolean oldS13ESet = (ALL_FLAGS1 & S13_ESETFLAG) != 0;
		s13 = null;
		ALL_FLAGS1 &= ~S13_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S13 + EOFFSET_CORRECTION, oldS13, null, oldS13ESet));
	}

  public boolean isSetS13()
    {
		if ((ALL_FLAGS1 & S13_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS14()
    {
		if (s14 != null && ((EObject)s14).eIsProxy())
        {
			InternalEObject oldS14 = (InternalEObject)s14;
			s14 = (ICategoryHandle)eResolveProxy(oldS14);
			if (s14 != oldS14)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S14 + EOFFSET_CORRECTION, oldS14, s14));
			}
		}
		return s14;
	}

  public ICategoryHandle basicGetS14()
    {
		return s14;
	}

  public void setS14(ICategoryHandle newS14)
    {
		ICategoryHandle oldS14 = s14;
		s14 = newS14;
		boolean oldS14ESet = (ALL_FLAGS1 & S14_ESETFLAG) != 0;
		ALL_FLAGS1 |= S14_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S14 + EOFFSET_CORRECTION, oldS14, s14, !oldS14ESet));
	}

  public void unsetS14()
    {
		ICategoryHandle oldS14 = s14;
		boolean oldS14ESet = (ALL_FLAGS1 & S14_ESETFLAG) != 0;
		s14 = null;
		ALL_FLAGS1 &= ~S14_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S14 + EOFFSET_CORRECTION, oldS14, null, oldS14ESet));
	}

  public boolean isSetS14()
    {
		if ((ALL_FLAGS1 & S14_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS15()
    {
		if (s15 != null && ((EObject)s15).eIsProxy())
        {
			InternalEObject oldS15 = (InternalEObject)s15;
			s15 = (ICategoryHandle)eResolveProxy(oldS15);
			if (s15 != oldS15)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S15 + EOFFSET_CORRECTION, oldS15, s15));
			}
		}
		return s15;
	}

  public ICategoryHandle basicGetS15()
    {
		return s15;
	}

  public void setS15(ICategoryHandle newS15)
    {
		ICategoryHandle oldS15 = s15;
		s15 = newS15;
		boolean oldS15ESet = (ALL_FLAGS1 & S15_ESETFLAG) != 0;
		ALL_FLAGS1 |= S15_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S15 + EOFFSET_CORRECTION, oldS15, s15, !oldS15ESet));
	}

  public void unsetS15()
    {
		ICategoryHandle oldS15 = s15;
		boolean oldS15ESet = (ALL_FLAGS1 & S15_ESETFLAG) != 0;
		s15 = null;
		ALL_FLAGS1 &= ~S15_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S15 + EOFFSET_CORRECTION, oldS15, null, oldS15ESet));
	}

  public boolean isSetS15()
    {
		if ((ALL_FLAGS1 & S15_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS16()
    {
		if (s16 != null && ((EObject)s16).eIsProxy())
        {
			InternalEObject oldS16 = (InternalEObject)s16;
			s16 = (ICategoryHandle)eResolveProxy(oldS16);
			if (s16 != oldS16)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S16 + EOFFSET_CORRECTION, oldS16, s16));
			}
		}
		return s16;
	}

  public ICategoryHandle basicGetS16()
    {
		return s16;
	}

  public void setS16(ICategoryHandle newS16)
    {
		ICategoryHandle oldS16 = s16;
		s16 = newS16;
		boolean oldS16ESet = (ALL_FLAGS1 & S16_ESETFLAG) != 0;
		ALL_FLAGS1 |= S16_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S16 + EOFFSET_CORRECTION, oldS16, s16, !oldS16ESet));
	}

  public void unsetS16()
    {
		ICategoryHandle oldS16 = s16;
		boolean oldS16ESet = (ALL_FLAGS1 & S16_ESETFLAG) != 0;
		s16 = null;
		ALL_FLAGS1 &= ~S16_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S16 + EOFFSET_CORRECTION, oldS16, null, oldS16ESet));
	}

  public boolean isSetS16()
    {
		if ((ALL_FLAGS1 & S16_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS17()
    {
		if (s17 != null && ((EObject)s17).eIsProxy())
        {
			InternalEObject oldS17 = (InternalEObject)s17;
			s17 = (ICategoryHandle)eResolveProxy(oldS17);
			if (s17 != oldS17)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S17 + EOFFSET_CORRECTION, oldS17, s17));
			}
		}
		return s17;
	}

  public ICategoryHandle basicGetS17()
    {
		return s17;
	}

  public void setS17(ICategoryHandle newS17)
    {
		ICategoryHandle oldS17 = s17;
		s17 = newS17;
		boolean oldS17ESet = (ALL_FLAGS1 & S17_ESETFLAG) != 0;
		ALL_FLAGS1 |= S17_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S17 + EOFFSET_CORRECTION, oldS17, s17, !oldS17ESet));
	}

  public void unsetS17()
    {
		ICategoryHandle oldS17 = s17;
		boolean oldS17ESet = (ALL_FLAGS1 & S17_ESETFLAG) != 0;
		s17 = null;
		ALL_FLAGS1 &= ~S17_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S17 + EOFFSET_CORRECTION, oldS17, null, oldS17ESet));
	}

  public boolean isSetS17()
    {
		if ((ALL_FLAGS1 & S17_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS18()
    {
		if (s18 != null && ((EObject)s18).eIsProxy())
        {
			InternalEObject oldS18 = (InternalEObject)s18;
			s18 = (ICategoryHandle)eResolveProxy(oldS18);
			if (s18 != oldS18)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S18 + EOFFSET_CORRECTION, oldS18, s18));
			}
		}
		return s18;
	}

  public ICategoryHandle basicGetS18()
    {
		return s18;
	}

  public void setS18(ICategoryHandle newS18)
    {
		ICategoryHandle oldS18 = s18;
		s18 = newS18;
		boolean oldS18ESet = (ALL_FLAGS1 & S18_ESETFLAG) != 0;
		ALL_FLAGS1 |= S18_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S18 + EOFFSET_CORRECTION, oldS18, s18, !oldS18ESet));
	}

  public void unsetS18()
    {
		ICategoryHandle oldS18 = s18;
		boolean oldS18ESet = (ALL_FLAGS1 & S18_ESETFLAG) != 0;
		s18 = null;
		ALL_FLAGS1 &= ~S18_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S18 + EOFFSET_CORRECTION, oldS18, null, oldS18ESet));
	}

  public boolean isSetS18()
    {
		if ((ALL_FLAGS1 & S18_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS19()
    {
		if (s19 != null && ((EObject)s19).eIsProxy())
        {
			InternalEObject oldS19 = (InternalEObject)s19;
			s19 = (ICategoryHandle)eResolveProxy(oldS19);
			if (s19 != oldS19)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S19 + EOFFSET_CORRECTION, oldS19, s19));
			}
		}
		return s19;
	}

  public ICategoryHandle basicGetS19()
    {
		return s19;
	}

  public void setS19(ICategoryHandle newS19)
    {
		ICategoryHandle oldS19 = s19;
		s19 = newS19;
		boolean oldS19ESet = (ALL_FLAGS1 & S19_ESETFLAG) != 0;
		ALL_FLAGS1 |= S19_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S19 + EOFFSET_CORRECTION, oldS19, s19, !oldS19ESet));
	}

  public void unsetS19()
    {
		ICategoryHandle oldS19 = s19;
		boolean oldS19ESet = (ALL_FLAGS1 & S19_ESETFLAG) != 0;
		s19 = null;
		ALL_FLAGS1 &= ~S19_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S19 + EOFFSET_CORRECTION, oldS19, null, oldS19ESet));
	}

  public boolean isSetS19()
    {
		if ((ALL_FLAGS1 & S19_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS20()
    {
		if (s20 != null && ((EObject)s20).eIsProxy())
        {
			InternalEObject oldS20 = (InternalEObject)s20;
			s20 = (ICategoryHandle)eResolveProxy(oldS20);
			if (s20 != oldS20)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S20 + EOFFSET_CORRECTION, oldS20, s20));
			}
		}
		return s20;
	}

  public ICategoryHandle basicGetS20()
    {
		return s20;
	}

  public void setS20(ICategoryHandle newS20)
    {
		ICategoryHandle oldS20 = s20;
		s20 = newS20;
		boolean oldS20ESet = (ALL_FLAGS1 & S20_ESETFLAG) != 0;
		ALL_FLAGS1 |= S20_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S20 + EOFFSET_CORRECTION, oldS20, s20, !oldS20ESet));
	}

  public void unsetS20()
    {
		ICategoryHandle oldS20 = s20;
		boolean oldS20ESet = (ALL_FLAGS1 & S20_ESETFLAG) != 0;
		s20 = null;
		ALL_FLAGS1 &= ~S20_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S20 + EOFFSET_CORRECTION, oldS20, null, oldS20ESet));
	}

  public boolean isSetS20()
    {
		if ((ALL_FLAGS1 & S20_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS21()
    {
		if (s21 != null && ((EObject)s21).eIsProxy())
        {
			InternalEObject oldS21 = (InternalEObject)s21;
			s21 = (ICategoryHandle)eResolveProxy(oldS21);
			if (s21 != oldS21)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S21 + EOFFSET_CORRECTION, oldS21, s21));
			}
		}
		return s21;
	}

  public ICategoryHandle basicGetS21()
    {
		return s21;
	}

  public void setS21(ICategoryHandle newS21)
    {
		ICategoryHandle oldS21 = s21;
		s21 = newS21;
		boolean oldS21ESet = (ALL_FLAGS1 & S21_ESETFLAG) != 0;
		ALL_FLAGS1 |= S21_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S21 + EOFFSET_CORRECTION, oldS21, s21, !oldS21ESet));
	}

  public void unsetS21()
    {
		ICategoryHandle oldS21 = s21;
		boolean oldS21ESet = (ALL_FLAGS1 & S21_ESETFLAG) != 0;
		s21 = null;
		ALL_FLAGS1 &= ~S21_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S21 + EOFFSET_CORRECTION, oldS21, null, oldS21ESet));
	}

  public boolean isSetS21()
    {
		if ((ALL_FLAGS1 & S21_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS22()
    {
		if (s22 != null && ((EObject)s22).eIsProxy())
        {
			InternalEObject oldS22 = (InternalEObject)s22;
			s22 = (ICategoryHandle)eResolveProxy(oldS22);
			if (s22 != oldS22)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S22 + EOFFSET_CORRECTION, oldS22, s22));
			}
		}
		return s22;
	}

  public ICategoryHandle basicGetS22()
    {
		return s22;
	}

  public void setS22(ICategoryHandle newS22)
    {
		ICategoryHandle oldS22 = s22;
		s22 = newS22;
		boolean oldS22ESet = (ALL_FLAGS1 & S22_ESETFLAG) != 0;
		ALL_FLAGS1 |= S22_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S22 + EOFFSET_CORRECTION, oldS22, s22, !oldS22ESet));
	}

  public void unsetS22()
    {
		ICategoryHandle oldS22 = s22;
		boolean oldS22ESet = (ALL_FLAGS1 & S22_ESETFLAG) != 0;
		s22 = null;
		ALL_FLAGS1 &= ~S22_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S22 + EOFFSET_CORRECTION, oldS22, null, oldS22ESet));
	}

  public boolean isSetS22()
    {
		if ((ALL_FLAGS1 & S22_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS23()
    {
		if (s23 != null && ((EObject)s23).eIsProxy())
        {
			InternalEObject oldS23 = (InternalEObject)s23;
			s23 = (ICategoryHandle)eResolveProxy(oldS23);
			if (s23 != oldS23)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S23 + EOFFSET_CORRECTION, oldS23, s23));
			}
		}
		return s23;
	}

  public ICategoryHandle basicGetS23()
    {
		return s23;
	}

  public void setS23(ICategoryHandle newS23)
    {
		ICategoryHandle oldS23 = s23;
		s23 = newS23;
		boolean oldS23ESet = (ALL_FLAGS1 & S23_ESETFLAG) != 0;
		ALL_FLAGS1 |= S23_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S23 + EOFFSET_CORRECTION, oldS23, s23, !oldS23ESet));
	}

  public void unsetS23()
    {
		ICategoryHandle oldS23 = s23;
		boolean oldS23ESet = (ALL_FLAGS1 & S23_ESETFLAG) != 0;
		s23 = null;
		ALL_FLAGS1 &= ~S23_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S23 + EOFFSET_CORRECTION, oldS23, null, oldS23ESet));
	}

  public boolean isSetS23()
    {
		if ((ALL_FLAGS1 & S23_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS24()
    {
		if (s24 != null && ((EObject)s24).eIsProxy())
        {
			InternalEObject oldS24 = (InternalEObject)s24;
			s24 = (ICategoryHandle)eResolveProxy(oldS24);
			if (s24 != oldS24)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S24 + EOFFSET_CORRECTION, oldS24, s24));
			}
		}
		return s24;
	}

  public ICategoryHandle basicGetS24()
    {
		return s24;
	}

  public void setS24(ICategoryHandle newS24)
    {
		ICategoryHandle oldS24 = s24;
		s24 = newS24;
		boolean oldS24ESet = (ALL_FLAGS1 & S24_ESETFLAG) != 0;
		ALL_FLAGS1 |= S24_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S24 + EOFFSET_CORRECTION, oldS24, s24, !oldS24ESet));
	}

  public void unsetS24()
    {
		ICategoryHandle oldS24 = s24;
		boolean oldS24ESet = (ALL_FLAGS1 & S24_ESETFLAG) != 0;
		s24 = null;
		ALL_FLAGS1 &= ~S24_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S24 + EOFFSET_CORRECTION, oldS24, null, oldS24ESet));
	}

  public boolean isSetS24()
    {
		if ((ALL_FLAGS1 & S24_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS25()
    {
		if (s25 != null && ((EObject)s25).eIsProxy())
        {
			InternalEObject oldS25 = (InternalEObject)s25;
			s25 = (ICategoryHandle)eResolveProxy(oldS25);
			if (s25 != oldS25)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S25 + EOFFSET_CORRECTION, oldS25, s25));
			}
		}
		return s25;
	}

  public ICategoryHandle basicGetS25()
    {
		return s25;
	}

  public void setS25(ICategoryHandle newS25)
    {
		ICategoryHandle oldS25 = s25;
		s25 = newS25;
		boolean oldS25ESet = (ALL_FLAGS1 & S25_ESETFLAG) != 0;
		ALL_FLAGS1 |= S25_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S25 + EOFFSET_CORRECTION, oldS25, s25, !oldS25ESet));
	}

  public void unsetS25()
    {
		ICategoryHandle oldS25 = s25;
		boolean oldS25ESet = (ALL_FLAGS1 & S25_ESETFLAG) != 0;
		s25 = null;
		ALL_FLAGS1 &= ~S25_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S25 + EOFFSET_CORRECTION, oldS25, null, oldS25ESet));
	}

  public boolean isSetS25()
    {
		if ((ALL_FLAGS1 & S25_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS26()
    {
		if (s26 != null && ((EObject)s26).eIsProxy())
        {
			InternalEObject oldS26 = (InternalEObject)s26;
			s26 = (ICategoryHandle)eResolveProxy(oldS26);
			if (s26 != oldS26)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S26 + EOFFSET_CORRECTION, oldS26, s26));
			}
		}
		return s26;
	}

  public ICategoryHandle basicGetS26()
    {
		return s26;
	}

  public void setS26(ICategoryHandle newS26)
    {
		ICategoryHandle oldS26 = s26;
		s26 = newS26;
		boolean oldS26ESet = (ALL_FLAGS1 & S26_ESETFLAG) != 0;
		ALL_FLAGS1 |= S26_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S26 + EOFFSET_CORRECTION, oldS26, s26, !oldS26ESet));
	}

  public void unsetS26()
    {
		ICategoryHandle oldS26 = s26;
		boolean oldS26ESet = (ALL_FLAGS1 & S26_ESETFLAG) != 0;
		s26 = null;
		ALL_FLAGS1 &= ~S26_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S26 + EOFFSET_CORRECTION, oldS26, null, oldS26ESet));
	}

  public boolean isSetS26()
    {
		if ((ALL_FLAGS1 & S26_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS27()
    {
		if (s27 != null && ((EObject)s27).eIsProxy())
        {
			InternalEObject oldS27 = (InternalEObject)s27;
			s27 = (ICategoryHandle)eResolveProxy(oldS27);
			if (s27 != oldS27)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S27 + EOFFSET_CORRECTION, oldS27, s27));
			}
		}
		return s27;
	}

  public ICategoryHandle basicGetS27()
    {
		return s27;
	}

  public void setS27(ICategoryHandle newS27)
    {
		ICategoryHandle oldS27 = s27;
		s27 = newS27;
		boolean oldS27ESet = (ALL_FLAGS1 & S27_ESETFLAG) != 0;
		ALL_FLAGS1 |= S27_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S27 + EOFFSET_CORRECTION, oldS27, s27, !oldS27ESet));
	}

  public void unsetS27()
    {
		ICategoryHandle oldS27 = s27;
		boolean oldS27ESet = (ALL_FLAGS1 & S27_ESETFLAG) != 0;
		s27 = null;
		ALL_FLAGS1 &= ~S27_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S27 + EOFFSET_CORRECTION, oldS27, null, oldS27ESet));
	}

  public boolean isSetS27()
    {
		if ((ALL_FLAGS1 & S27_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS28()
    {
		if (s28 != null && ((EObject)s28).eIsProxy())
        {
			InternalEObject oldS28 = (InternalEObject)s28;
			s28 = (ICategoryHandle)eResolveProxy(oldS28);
			if (s28 != oldS28)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S28 + EOFFSET_CORRECTION, oldS28, s28));
			}
		}
		return s28;
	}

  public ICategoryHandle basicGetS28()
    {
		return s28;
	}

  public void setS28(ICategoryHandle newS28)
    {
		ICategoryHandle oldS28 = s28;
		s28 = newS28;
		boolean oldS28ESet = (ALL_FLAGS1 & S28_ESETFLAG) != 0;
		ALL_FLAGS1 |= S28_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S28 + EOFFSET_CORRECTION, oldS28, s28, !oldS28ESet));
	}

  public void unsetS28()
    {
		ICategoryHandle oldS28 = s28;
		boolean oldS28ESet = (ALL_FLAGS1 & S28_ESETFLAG) != 0;
		s28 = null;
		ALL_FLAGS1 &= ~S28_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S28 + EOFFSET_CORRECTION, oldS28, null, oldS28ESet));
	}

  public boolean isSetS28()
    {
		if ((ALL_FLAGS1 & S28_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS29()
    {
		if (s29 != null && ((EObject)s29).eIsProxy())
        {
			InternalEObject oldS29 = (InternalEObject)s29;
			s29 = (ICategoryHandle)eResolveProxy(oldS29);
			if (s29 != oldS29)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S29 + EOFFSET_CORRECTION, oldS29, s29));
			}
		}
		return s29;
	}

  public ICategoryHandle basicGetS29()
    {
		return s29;
	}

  public void setS29(ICategoryHandle newS29)
    {
		ICategoryHandle oldS29 = s29;
		s29 = newS29;
		boolean oldS29ESet = (ALL_FLAGS1 & S29_ESETFLAG) != 0;
		ALL_FLAGS1 |= S29_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S29 + EOFFSET_CORRECTION, oldS29, s29, !oldS29ESet));
	}

  public void unsetS29()
    {
		ICategoryHandle oldS29 = s29;
		boolean oldS29ESet = (ALL_FLAGS1 & S29_ESETFLAG) != 0;
		s29 = null;
		ALL_FLAGS1 &= ~S29_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S29 + EOFFSET_CORRECTION, oldS29, null, oldS29ESet));
	}

  public boolean isSetS29()
    {
		if ((ALL_FLAGS1 & S29_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS30()
    {
		if (s30 != null && ((EObject)s30).eIsProxy())
        {
			InternalEObject oldS30 = (InternalEObject)s30;
			s30 = (ICategoryHandle)eResolveProxy(oldS30);
			if (s30 != oldS30)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S30 + EOFFSET_CORRECTION, oldS30, s30));
			}
		}
		return s30;
	}

  public ICategoryHandle basicGetS30()
    {
		return s30;
	}

  public void setS30(ICategoryHandle newS30)
    {
		ICategoryHandle oldS30 = s30;
		s30 = newS30;
		boolean oldS30ESet = (ALL_FLAGS1 & S30_ESETFLAG) != 0;
		ALL_FLAGS1 |= S30_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S30 + EOFFSET_CORRECTION, oldS30, s30, !oldS30ESet));
	}

  public void unsetS30()
    {
		ICategoryHandle oldS30 = s30;
		boolean oldS30ESet = (ALL_FLAGS1 & S30_ESETFLAG) != 0;
		s30 = null;
		ALL_FLAGS1 &= ~S30_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S30 + EOFFSET_CORRECTION, oldS30, null, oldS30ESet));
	}

  public boolean isSetS30()
    {
		if ((ALL_FLAGS1 & S30_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS31()
    {
		if (s31 != null && ((EObject)s31).eIsProxy())
        {
			InternalEObject oldS31 = (InternalEObject)s31;
			s31 = (ICategoryHandle)eResolveProxy(oldS31);
			if (s31 != oldS31)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S31 + EOFFSET_CORRECTION, oldS31, s31));
			}
		}
		return s31;
	}

  public ICategoryHandle basicGetS31()
    {
		return s31;
	}

  public void setS31(ICategoryHandle newS31)
    {
		ICategoryHandle oldS31 = s31;
		s31 = newS31;
		boolean oldS31ESet = (ALL_FLAGS1 & S31_ESETFLAG) != 0;
		ALL_FLAGS1 |= S31_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S31 + EOFFSET_CORRECTION, oldS31, s31, !oldS31ESet));
	}

  public void unsetS31()
    {
		ICategoryHandle oldS31 = s31;
		boolean oldS31ESet = (ALL_FLAGS1 & S31_ESETFLAG) != 0;
		s31 = null;
		ALL_FLAGS1 &= ~S31_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S31 + EOFFSET_CORRECTION, oldS31, null, oldS31ESet));
	}

  public boolean isSetS31()
    {
		if ((ALL_FLAGS1 & S31_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS32()
    {
		if (s32 != null && ((EObject)s32).eIsProxy())
        {
			InternalEObject oldS32 = (InternalEObject)s32;
			s32 = (ICategoryHandle)eResolveProxy(oldS32);
			if (s32 != oldS32)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S32 + EOFFSET_CORRECTION, oldS32, s32));
			}
		}
		return s32;
	}

  public ICategoryHandle basicGetS32()
    {
		return s32;
	}

  public void setS32(ICategoryHandle newS32)
    {
		ICategoryHandle oldS32 = s32;
		s32 = newS32;
		boolean oldS32ESet = (ALL_FLAGS2 & S32_ESETFLAG) != 0;
		ALL_FLAGS2 |= S32_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S32 + EOFFSET_CORRECTION, oldS32, s32, !oldS32ESet));
	}

  public void unsetS32()
    {
		ICategoryHandle oldS32 = s32;
		boolean oldS32ESet = (ALL_FLAGS2 & S32_ESETFLAG) != 0;
		s32 = null;
		ALL_FLAGS2 &= ~S32_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S32 + EOFFSET_CORRECTION, oldS32, null, oldS32ESet));
	}

  public boolean isSetS32()
    {
		if ((ALL_FLAGS2 & S32_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS33()
    {
		if (s33 != null && ((EObject)s33).eIsProxy())
        {
			InternalEObject oldS33 = (InternalEObject)s33;
			s33 = (ICategoryHandle)eResolveProxy(oldS33);
			if (s33 != oldS33)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S33 + EOFFSET_CORRECTION, oldS33, s33));
			}
		}
		return s33;
	}

  public ICategoryHandle basicGetS33()
    {
		return s33;
	}

  public void setS33(ICategoryHandle newS33)
    {
		ICategoryHandle oldS33 = s33;
		s33 = newS33;
		boolean oldS33ESet = (ALL_FLAGS2 & S33_ESETFLAG) != 0;
		ALL_FLAGS2 |= S33_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S33 + EOFFSET_CORRECTION, oldS33, s33, !oldS33ESet));
	}

  public void unsetS33()
    {
		ICategoryHandle oldS33 = s33;
		boolean oldS33ESet = (ALL_FLAGS2 & S33_ESETFLAG) != 0;
		s33 = null;
		ALL_FLAGS2 &= ~S33_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S33 + EOFFSET_CORRECTION, oldS33, null, oldS33ESet));
	}

  public boolean isSetS33()
    {
		if ((ALL_FLAGS2 & S33_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS34()
    {
		if (s34 != null && ((EObject)s34).eIsProxy())
        {
			InternalEObject oldS34 = (InternalEObject)s34;
			s34 = (ICategoryHandle)eResolveProxy(oldS34);
			if (s34 != oldS34)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S34 + EOFFSET_CORRECTION, oldS34, s34));
			}
		}
		return s34;
	}

  public ICategoryHandle basicGetS34()
    {
		return s34;
	}

  public void setS34(ICategoryHandle newS34)
    {
		ICategoryHandle oldS34 = s34;
		s34 = newS34;
		boolean oldS34ESet = (ALL_FLAGS2 & S34_ESETFLAG) != 0;
		ALL_FLAGS2 |= S34_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S34 + EOFFSET_CORRECTION, oldS34, s34, !oldS34ESet));
	}

  public void unsetS34()
    {
		ICategoryHandle oldS34 = s34;
		boolean oldS34ESet = (ALL_FLAGS2 & S34_ESETFLAG) != 0;
		s34 = null;
		ALL_FLAGS2 &= ~S34_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S34 + EOFFSET_CORRECTION, oldS34, null, oldS34ESet));
	}

  public boolean isSetS34()
    {
		if ((ALL_FLAGS2 & S34_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS35()
    {
		if (s35 != null && ((EObject)s35).eIsProxy())
        {
			InternalEObject oldS35 = (InternalEObject)s35;
			s35 = (ICategoryHandle)eResolveProxy(oldS35);
			if (s35 != oldS35)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S35 + EOFFSET_CORRECTION, oldS35, s35));
			}
		}
		return s35;
	}

  public ICategoryHandle basicGetS35()
    {
		return s35;
	}

  public void setS35(ICategoryHandle newS35)
    {
		ICategoryHandle oldS35 = s35;
		s35 = newS35;
		boolean oldS35ESet = (ALL_FLAGS2 & S35_ESETFLAG) != 0;
		ALL_FLAGS2 |= S35_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S35 + EOFFSET_CORRECTION, oldS35, s35, !oldS35ESet));
	}

  public void unsetS35()
    {
		ICategoryHandle oldS35 = s35;
		boolean oldS35ESet = (ALL_FLAGS2 & S35_ESETFLAG) != 0;
		s35 = null;
		ALL_FLAGS2 &= ~S35_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S35 + EOFFSET_CORRECTION, oldS35, null, oldS35ESet));
	}

  public boolean isSetS35()
    {
		if ((ALL_FLAGS2 & S35_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS36()
    {
		if (s36 != null && ((EObject)s36).eIsProxy())
        {
			InternalEObject oldS36 = (InternalEObject)s36;
			s36 = (ICategoryHandle)eResolveProxy(oldS36);
			if (s36 != oldS36)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S36 + EOFFSET_CORRECTION, oldS36, s36));
			}
		}
		return s36;
	}

  public ICategoryHandle basicGetS36()
    {
		return s36;
	}

  public void setS36(ICategoryHandle newS36)
    {
		ICategoryHandle oldS36 = s36;
		s36 = newS36;
		boolean oldS36ESet = (ALL_FLAGS2 & S36_ESETFLAG) != 0;
		ALL_FLAGS2 |= S36_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S36 + EOFFSET_CORRECTION, oldS36, s36, !oldS36ESet));
	}

  public void unsetS36()
    {
		ICategoryHandle oldS36 = s36;
		boolean oldS36ESet = (ALL_FLAGS2 & S36_ESETFLAG) != 0;
		s36 = null;
		ALL_FLAGS2 &= ~S36_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S36 + EOFFSET_CORRECTION, oldS36, null, oldS36ESet));
	}

  public boolean isSetS36()
    {
		if ((ALL_FLAGS2 & S36_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS37()
    {
		if (s37 != null && ((EObject)s37).eIsProxy())
        {
			InternalEObject oldS37 = (InternalEObject)s37;
			s37 = (ICategoryHandle)eResolveProxy(oldS37);
			if (s37 != oldS37)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S37 + EOFFSET_CORRECTION, oldS37, s37));
			}
		}
		return s37;
	}

  public ICategoryHandle basicGetS37()
    {
		return s37;
	}

  public void setS37(ICategoryHandle newS37)
    {
		ICategoryHandle oldS37 = s37;
		s37 = newS37;
		boolean oldS37ESet = (ALL_FLAGS2 & S37_ESETFLAG) != 0;
		ALL_FLAGS2 |= S37_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S37 + EOFFSET_CORRECTION, oldS37, s37, !oldS37ESet));
	}

  public void unsetS37()
    {
		ICategoryHandle oldS37 = s37;
		boolean oldS37ESet = (ALL_FLAGS2 & S37_ESETFLAG) != 0;
		s37 = null;
		ALL_FLAGS2 &= ~S37_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S37 + EOFFSET_CORRECTION, oldS37, null, oldS37ESet));
	}

  public boolean isSetS37()
    {
		if ((ALL_FLAGS2 & S37_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS38()
    {
		if (s38 != null && ((EObject)s38).eIsProxy())
        {
			InternalEObject oldS38 = (InternalEObject)s38;
			s38 = (ICategoryHandle)eResolveProxy(oldS38);
			if (s38 != oldS38)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S38 + EOFFSET_CORRECTION, oldS38, s38));
			}
		}
		return s38;
	}

  public ICategoryHandle basicGetS38()
    {
		return s38;
	}

  public void setS38(ICategoryHandle newS38)
    {
		ICategoryHandle oldS38 = s38;
		s38 = newS38;
		boolean oldS38ESet = (ALL_FLAGS2 & S38_ESETFLAG) != 0;
		ALL_FLAGS2 |= S38_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S38 + EOFFSET_CORRECTION, oldS38, s38, !oldS38ESet));
	}

  public void unsetS38()
    {
		ICategoryHandle oldS38 = s38;
		boolean oldS38ESet = (ALL_FLAGS2 & S38_ESETFLAG) != 0;
		s38 = null;
		ALL_FLAGS2 &= ~S38_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S38 + EOFFSET_CORRECTION, oldS38, null, oldS38ESet));
	}

  public boolean isSetS38()
    {
		if ((ALL_FLAGS2 & S38_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS39()
    {
		if (s39 != null && ((EObject)s39).eIsProxy())
        {
			InternalEObject oldS39 = (InternalEObject)s39;
			s39 = (ICategoryHandle)eResolveProxy(oldS39);
			if (s39 != oldS39)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S39 + EOFFSET_CORRECTION, oldS39, s39));
			}
		}
		return s39;
	}

  public ICategoryHandle basicGetS39()
    {
		return s39;
	}

  public void setS39(ICategoryHandle newS39)
    {
		ICategoryHandle oldS39 = s39;
		s39 = newS39;
		boolean oldS39ESet = (ALL_FLAGS2 & S39_ESETFLAG) != 0;
		ALL_FLAGS2 |= S39_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S39 + EOFFSET_CORRECTION, oldS39, s39, !oldS39ESet));
	}

  public void unsetS39()
    {
		ICategoryHandle oldS39 = s39;
		boolean oldS39ESet = (ALL_FLAGS2 & S39_ESETFLAG) != 0;
		s39 = null;
		ALL_FLAGS2 &= ~S39_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S39 + EOFFSET_CORRECTION, oldS39, null, oldS39ESet));
	}

  public boolean isSetS39()
    {
		if ((ALL_FLAGS2 & S39_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS40()
    {
		if (s40 != null && ((EObject)s40).eIsProxy())
        {
			InternalEObject oldS40 = (InternalEObject)s40;
			s40 = (ICategoryHandle)eResolveProxy(oldS40);
			if (s40 != oldS40)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S40 + EOFFSET_CORRECTION, oldS40, s40));
			}
		}
		return s40;
	}

  public ICategoryHandle basicGetS40()
    {
		return s40;
	}

  public void setS40(ICategoryHandle newS40)
    {
		ICategoryHandle oldS40 = s40;
		s40 = newS40;
		boolean oldS40ESet = (ALL_FLAGS2 & S40_ESETFLAG) != 0;
		ALL_FLAGS2 |= S40_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S40 + EOFFSET_CORRECTION, oldS40, s40, !oldS40ESet));
	}

  public void unsetS40()
    {
		ICategoryHandle oldS40 = s40;
		boolean oldS40ESet = (ALL_FLAGS2 & S40_ESETFLAG) != 0;
		s40 = null;
		ALL_FLAGS2 &= ~S40_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S40 + EOFFSET_CORRECTION, oldS40, null, oldS40ESet));
	}

  public boolean isSetS40()
    {
		if ((ALL_FLAGS2 & S40_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS41()
    {
		if (s41 != null && ((EObject)s41).eIsProxy())
        {
			InternalEObject oldS41 = (InternalEObject)s41;
			s41 = (ICategoryHandle)eResolveProxy(oldS41);
			if (s41 != oldS41)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S41 + EOFFSET_CORRECTION, oldS41, s41));
			}
		}
		return s41;
	}

  public ICategoryHandle basicGetS41()
    {
		return s41;
	}

  public void setS41(ICategoryHandle newS41)
    {
		ICategoryHandle oldS41 = s41;
		s41 = newS41;
		boolean oldS41ESet = (ALL_FLAGS2 & S41_ESETFLAG) != 0;
		ALL_FLAGS2 |= S41_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S41 + EOFFSET_CORRECTION, oldS41, s41, !oldS41ESet));
	}

  public void unsetS41()
    {
		ICategoryHandle oldS41 = s41;
		boolean oldS41ESet = (ALL_FLAGS2 & S41_ESETFLAG) != 0;
		s41 = null;
		ALL_FLAGS2 &= ~S41_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S41 + EOFFSET_CORRECTION, oldS41, null, oldS41ESet));
	}

  public boolean isSetS41()
    {
		if ((ALL_FLAGS2 & S41_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS42()
    {
		if (s42 != null && ((EObject)s42).eIsProxy())
        {
			InternalEObject oldS42 = (InternalEObject)s42;
			s42 = (ICategoryHandle)eResolveProxy(oldS42);
			if (s42 != oldS42)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S42 + EOFFSET_CORRECTION, oldS42, s42));
			}
		}
		return s42;
	}

  public ICategoryHandle basicGetS42()
    {
		return s42;
	}

  public void setS42(ICategoryHandle newS42)
    {
		ICategoryHandle oldS42 = s42;
		s42 = newS42;
		boolean oldS42ESet = (ALL_FLAGS2 & S42_ESETFLAG) != 0;
		ALL_FLAGS2 |= S42_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S42 + EOFFSET_CORRECTION, oldS42, s42, !oldS42ESet));
	}

  public void unsetS42()
    {
		ICategoryHandle oldS42 = s42;
		boolean oldS42ESet = (ALL_FLAGS2 & S42_ESETFLAG) != 0;
		s42 = null;
		ALL_FLAGS2 &= ~S42_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S42 + EOFFSET_CORRECTION, oldS42, null, oldS42ESet));
	}

  public boolean isSetS42()
    {
		if ((ALL_FLAGS2 & S42_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS43()
    {
		if (s43 != null && ((EObject)s43).eIsProxy())
        {
			InternalEObject oldS43 = (InternalEObject)s43;
			s43 = (ICategoryHandle)eResolveProxy(oldS43);
			if (s43 != oldS43)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S43 + EOFFSET_CORRECTION, oldS43, s43));
			}
		}
		return s43;
	}

  public ICategoryHandle basicGetS43()
    {
		return s43;
	}

  public void setS43(ICategoryHandle newS43)
    {
		ICategoryHandle oldS43 = s43;
		s43 = newS43;
		boolean oldS43ESet = (ALL_FLAGS2 & S43_ESETFLAG) != 0;
		ALL_FLAGS2 |= S43_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S43 + EOFFSET_CORRECTION, oldS43, s43, !oldS43ESet));
	}

  public void unsetS43()
    {
		ICategoryHandle oldS43 = s43;
		boolean oldS43ESet = (ALL_FLAGS2 & S43_ESETFLAG) != 0;
		s43 = null;
		ALL_FLAGS2 &= ~S43_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S43 + EOFFSET_CORRECTION, oldS43, null, oldS43ESet));
	}

  public boolean isSetS43()
    {
		if ((ALL_FLAGS2 & S43_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS44()
    {
		if (s44 != null && ((EObject)s44).eIsProxy())
        {
			InternalEObject oldS44 = (InternalEObject)s44;
			s44 = (ICategoryHandle)eResolveProxy(oldS44);
			if (s44 != oldS44)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S44 + EOFFSET_CORRECTION, oldS44, s44));
			}
		}
		return s44;
	}

  public ICategoryHandle basicGetS44()
    {
		return s44;
	}

  public void setS44(ICategoryHandle newS44)
    {
		ICategoryHandle oldS44 = s44;
		s44 = newS44;
		boolean oldS44ESet = (ALL_FLAGS2 & S44_ESETFLAG) != 0;
		ALL_FLAGS2 |= S44_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S44 + EOFFSET_CORRECTION, oldS44, s44, !oldS44ESet));
	}

  public void unsetS44()
    {
		ICategoryHandle oldS44 = s44;
		boolean oldS44ESet = (ALL_FLAGS2 & S44_ESETFLAG) != 0;
		s44 = null;
		ALL_FLAGS2 &= ~S44_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S44 + EOFFSET_CORRECTION, oldS44, null, oldS44ESet));
	}

  public boolean isSetS44()
    {
		if ((ALL_FLAGS2 & S44_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS45()
    {
		if (s45 != null && ((EObject)s45).eIsProxy())
        {
			InternalEObject oldS45 = (InternalEObject)s45;
			s45 = (ICategoryHandle)eResolveProxy(oldS45);
			if (s45 != oldS45)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S45 + EOFFSET_CORRECTION, oldS45, s45));
			}
		}
		return s45;
	}

  public ICategoryHandle basicGetS45()
    {
		return s45;
	}

  public void setS45(ICategoryHandle newS45)
    {
		ICategoryHandle oldS45 = s45;
		s45 = newS45;
		boolean oldS45ESet = (ALL_FLAGS2 & S45_ESETFLAG) != 0;
		ALL_FLAGS2 |= S45_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S45 + EOFFSET_CORRECTION, oldS45, s45, !oldS45ESet));
	}

  public void unsetS45()
    {
		ICategoryHandle oldS45 = s45;
		boolean oldS45ESet = (ALL_FLAGS2 & S45_ESETFLAG) != 0;
		s45 = null;
		ALL_FLAGS2 &= ~S45_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S45 + EOFFSET_CORRECTION, oldS45, null, oldS45ESet));
	}

  public boolean isSetS45()
    {
		if ((ALL_FLAGS2 & S45_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS46()
    {
		if (s46 != null && ((EObject)s46).eIsProxy())
        {
			InternalEObject oldS46 = (InternalEObject)s46;
			s46 = (ICategoryHandle)eResolveProxy(oldS46);
			if (s46 != oldS46)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S46 + EOFFSET_CORRECTION, oldS46, s46));
			}
		}
		return s46;
	}

  public ICategoryHandle basicGetS46()
    {
		return s46;
	}

  public void setS46(ICategoryHandle newS46)
    {
		ICategoryHandle oldS46 = s46;
		s46 = newS46;
		boolean oldS46ESet = (ALL_FLAGS2 & S46_ESETFLAG) != 0;
		ALL_FLAGS2 |= S46_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S46 + EOFFSET_CORRECTION, oldS46, s46, !oldS46ESet));
	}

  public void unsetS46()
    {
		ICategoryHandle oldS46 = s46;
		boolean oldS46ESet = (ALL_FLAGS2 & S46_ESETFLAG) != 0;
		s46 = null;
		ALL_FLAGS2 &= ~S46_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S46 + EOFFSET_CORRECTION, oldS46, null, oldS46ESet));
	}

  public boolean isSetS46()
    {
		if ((ALL_FLAGS2 & S46_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS47()
    {
		if (s47 != null && ((EObject)s47).eIsProxy())
        {
			InternalEObject oldS47 = (InternalEObject)s47;
			s47 = (ICategoryHandle)eResolveProxy(oldS47);
			if (s47 != oldS47)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S47 + EOFFSET_CORRECTION, oldS47, s47));
			}
		}
		return s47;
	}

  public ICategoryHandle basicGetS47()
    {
		return s47;
	}

  public void setS47(ICategoryHandle newS47)
    {
		ICategoryHandle oldS47 = s47;
		s47 = newS47;
		boolean oldS47ESet = (ALL_FLAGS2 & S47_ESETFLAG) != 0;
		ALL_FLAGS2 |= S47_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S47 + EOFFSET_CORRECTION, oldS47, s47, !oldS47ESet));
	}

  public void unsetS47()
    {
		ICategoryHandle oldS47 = s47;
		boolean oldS47ESet = (ALL_FLAGS2 & S47_ESETFLAG) != 0;
		s47 = null;
		ALL_FLAGS2 &= ~S47_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S47 + EOFFSET_CORRECTION, oldS47, null, oldS47ESet));
	}

  public boolean isSetS47()
    {
		if ((ALL_FLAGS2 & S47_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS48()
    {
		if (s48 != null && ((EObject)s48).eIsProxy())
        {
			InternalEObject oldS48 = (InternalEObject)s48;
			s48 = (ICategoryHandle)eResolveProxy(oldS48);
			if (s48 != oldS48)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S48 + EOFFSET_CORRECTION, oldS48, s48));
			}
		}
		return s48;
	}

  public ICategoryHandle basicGetS48()
    {
		return s48;
	}

  public void setS48(ICategoryHandle newS48)
    {
		ICategoryHandle oldS48 = s48;
		s48 = newS48;
		boolean oldS48ESet = (ALL_FLAGS2 & S48_ESETFLAG) != 0;
		ALL_FLAGS2 |= S48_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S48 + EOFFSET_CORRECTION, oldS48, s48, !oldS48ESet));
	}

  public void unsetS48()
    {
		ICategoryHandle oldS48 = s48;
		boolean oldS48ESet = (ALL_FLAGS2 & S48_ESETFLAG) != 0;
		s48 = null;
		ALL_FLAGS2 &= ~S48_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S48 + EOFFSET_CORRECTION, oldS48, null, oldS48ESet));
	}

  public boolean isSetS48()
    {
		if ((ALL_FLAGS2 & S48_ESETFLAG) != 0)
			return true;
		return false;
	}

  public ICategoryHandle getS49()
    {
		if (s49 != null && ((EObject)s49).eIsProxy())
        {
			InternalEObject oldS49 = (InternalEObject)s49;
			s49 = (ICategoryHandle)eResolveProxy(oldS49);
			if (s49 != oldS49)
            {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_PLAN__S49 + EOFFSET_CORRECTION, oldS49, s49));
			}
		}
		return s49;
	}

  public ICategoryHandle basicGetS49()
    {
		return s49;
	}

  public void setS49(ICategoryHandle newS49)
    {
		ICategoryHandle oldS49 = s49;
		s49 = newS49;
		boolean oldS49ESet = (ALL_FLAGS2 & S49_ESETFLAG) != 0;
		ALL_FLAGS2 |= S49_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_PLAN__S49 + EOFFSET_CORRECTION, oldS49, s49, !oldS49ESet));
	}

  public void unsetS49()
    {
		ICategoryHandle oldS49 = s49;
		boolean oldS49ESet = (ALL_FLAGS2 & S49_ESETFLAG) != 0;
		s49 = null;
		ALL_FLAGS2 &= ~S49_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_PLAN__S49 + EOFFSET_CORRECTION, oldS49, null, oldS49ESet));
	}

  public boolean isSetS49()
    {
		if ((ALL_FLAGS2 & S49_ESETFLAG) != 0)
			return true;
		return false;
	}

  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
		switch (featureID - EOFFSET_CORRECTION)
        {
            case 97:
                return ((InternalEList) getESignatureRecords()).basicRemove(otherEnd, msgs);
			case PlanningPackage.TEST_PLAN__PLAN_CONTENT:
				return basicUnsetPlanContent(msgs);
			case PlanningPackage.TEST_PLAN__SECTIONS:
				return ((InternalEList)getSections()).basicRemove(otherEnd, msgs);
			case PlanningPackage.TEST_PLAN__CATALOG_TYPE_ENTRIES:
				return ((InternalEList)getCatalogTypeEntries()).basicRemove(otherEnd, msgs);
			case PlanningPackage.TEST_PLAN__OBJECTIVES:
				return ((InternalEList)getObjectives()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

  public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
		switch (featureID - EOFFSET_CORRECTION)
        {
            case 99:
                return getIteration();
            case 100:
                return getRootIteration();
            case 97:
                return getESignatureRecords();
            case 98:
                return getTargetEnvironments();
            case 92:
                return getPriority();
            case 93:
                return getProcessArea();
            case 94:
                return getRisk();
            case 95:
                return getTemplateItemId();
            case 96:
                return getEnumeratedCustomAttributeValues();
			case PlanningPackage.TEST_PLAN__NAME:
				return getName();
			case PlanningPackage.TEST_PLAN__DESCRIPTION:
				return getDescription();
			case PlanningPackage.TEST_PLAN__ORIGINATOR:
				if (resolve) return getOriginator();
				return basicGetOriginator();
			case PlanningPackage.TEST_PLAN__CREATION_DATE:
				return getCreationDate();
			case PlanningPackage.TEST_PLAN__DEFECT_TURNAROUND:
				return new Long(getDefectTurnaround());
			case PlanningPackage.TEST_PLAN__PLAN_CONTENT:
				return getPlanContent();
			case PlanningPackage.TEST_PLAN__ID:
				return new Integer(getId());
			case PlanningPackage.TEST_PLAN__OWNER:
				if (resolve) return getOwner();
				return basicGetOwner();
			case PlanningPackage.TEST_PLAN__STATE:
				return getState();
			case PlanningPackage.TEST_PLAN__COLLECTIONS:
				return getCollections();
			case PlanningPackage.TEST_PLAN__EXTERNAL_ID:
				return getExternalId();
			case PlanningPackage.TEST_PLAN__TEAM_AREA:
				if (resolve) return getTeamArea();
				return basicGetTeamArea();
			case PlanningPackage.TEST_PLAN__SECTIONS:
				return getSections();
			case PlanningPackage.TEST_PLAN__CATALOG_TYPE_ENTRIES:
				return getCatalogTypeEntries();
			case PlanningPackage.TEST_PLAN__TEMPLATE:
				if (resolve) return getTemplate();
				return basicGetTemplate();
			case PlanningPackage.TEST_PLAN__TEMPLATE_STATE_ID:
				return getTemplateStateId();
			case PlanningPackage.TEST_PLAN__PROJECT_AREA:
				if (resolve) return getProjectArea();
				return basicGetProjectArea();
			case PlanningPackage.TEST_PLAN__LOCKED:
				return isLocked() ? Boolean.TRUE : Boolean.FALSE;
			case PlanningPackage.TEST_PLAN__OBJECTIVES:
				return getObjectives();
			case PlanningPackage.TEST_PLAN__ROLLUP_OBJECTIVES:
				return isRollupObjectives() ? Boolean.TRUE : Boolean.FALSE;
			case PlanningPackage.TEST_PLAN__CUSTOM_ATTRIBUTES:
				return getCustomAttributes();
			case PlanningPackage.TEST_PLAN__ATTACHMENTS:
				return getAttachments();
			case PlanningPackage.TEST_PLAN__S0:
				if (resolve) return getS0();
				return basicGetS0();
			case PlanningPackage.TEST_PLAN__S1:
				if (resolve) return getS1();
				return basicGetS1();
			case PlanningPackage.TEST_PLAN__S2:
				if (resolve) return getS2();
				return basicGetS2();
			case PlanningPackage.TEST_PLAN__S3:
				if (resolve) return getS3();
				return basicGetS3();
			case PlanningPackage.TEST_PLAN__S4:
				if (resolve) return getS4();
				return basicGetS4();
			case PlanningPackage.TEST_PLAN__S5:
				if (resolve) return getS5();
				return basicGetS5();
			case PlanningPackage.TEST_PLAN__S6:
				if (resolve) return getS6();
				return basicGetS6();
			case PlanningPackage.TEST_PLAN__S7:
				if (resolve) return getS7();
				return basicGetS7();
			case PlanningPackage.TEST_PLAN__S8:
				if (resolve) return getS8();
				return basicGetS8();
			case PlanningPackage.TEST_PLAN__S9:
				if (resolve) return getS9();
				return basicGetS9();
			case PlanningPackage.TEST_PLAN__S10:
				if (resolve) return getS10();
				return basicGetS10();
			case PlanningPackage.TEST_PLAN__S11:
				if (resolve) return getS11();
				return basicGetS11();
			case PlanningPackage.TEST_PLAN__S12:
				if (resolve) return getS12();
				return basicGetS12();
			case PlanningPackage.TEST_PLAN__S13:
				if (resolve) return getS13();
				return basicGetS13();
			case PlanningPackage.TEST_PLAN__S14:
				if (resolve) return getS14();
				return basicGetS14();
			case PlanningPackage.TEST_PLAN__S15:
				if (resolve) return getS15();
				return basicGetS15();
			case PlanningPackage.TEST_PLAN__S16:
				if (resolve) return getS16();
				return basicGetS16();
			case PlanningPackage.TEST_PLAN__S17:
				if (resolve) return getS17();
				return basicGetS17();
			case PlanningPackage.TEST_PLAN__S18:
				if (resolve) return getS18();
				return basicGetS18();
			case PlanningPackage.TEST_PLAN__S19:
				if (resolve) return getS19();
				return basicGetS19();
			case PlanningPackage.TEST_PLAN__S20:
				if (resolve) return getS20();
				return basicGetS20();
			case PlanningPackage.TEST_PLAN__S21:
				if (resolve) return getS21();
				return basicGetS21();
			case PlanningPackage.TEST_PLAN__S22:
				if (resolve) return getS22();
				return basicGetS22();
			case PlanningPackage.TEST_PLAN__S23:
				if (resolve) return getS23();
				return basicGetS23();
			case PlanningPackage.TEST_PLAN__S24:
				if (resolve) return getS24();
				return basicGetS24();
			case PlanningPackage.TEST_PLAN__S25:
				if (resolve) return getS25();
				return basicGetS25();
			case PlanningPackage.TEST_PLAN__S26:
				if (resolve) return getS26();
				return basicGetS26();
			case PlanningPackage.TEST_PLAN__S27:
				if (resolve) return getS27();
				return basicGetS27();
			case PlanningPackage.TEST_PLAN__S28:
				if (resolve) return getS28();
				return basicGetS28();
			case PlanningPackage.TEST_PLAN__S29:
				if (resolve) return getS29();
				return basicGetS29();
			case PlanningPackage.TEST_PLAN__S30:
				if (resolve) return getS30();
				return basicGetS30();
			case PlanningPackage.TEST_PLAN__S31:
				if (resolve) return getS31();
				return basicGetS31();
			case PlanningPackage.TEST_PLAN__S32:
				if (resolve) return getS32();
				return basicGetS32();
			case PlanningPackage.TEST_PLAN__S33:
				if (resolve) return getS33();
				return basicGetS33();
			case PlanningPackage.TEST_PLAN__S34:
				if (resolve) return getS34();
				return basicGetS34();
			case PlanningPackage.TEST_PLAN__S35:
				if (resolve) return getS35();
				return basicGetS35();
			case PlanningPackage.TEST_PLAN__S36:
				if (resolve) return getS36();
				return basicGetS36();
			case PlanningPackage.TEST_PLAN__S37:
				if (resolve) return getS37();
				return basicGetS37();
			case PlanningPackage.TEST_PLAN__S38:
				if (resolve) return getS38();
				return basicGetS38();
			case PlanningPackage.TEST_PLAN__S39:
				if (resolve) return getS39();
				return basicGetS39();
			case PlanningPackage.TEST_PLAN__S40:
				if (resolve) return getS40();
				return basicGetS40();
			case PlanningPackage.TEST_PLAN__S41:
				if (resolve) return getS41();
				return basicGetS41();
			case PlanningPackage.TEST_PLAN__S42:
				if (resolve) return getS42();
				return basicGetS42();
			case PlanningPackage.TEST_PLAN__S43:
				if (resolve) return getS43();
				return basicGetS43();
			case PlanningPackage.TEST_PLAN__S44:
				if (resolve) return getS44();
				return basicGetS44();
			case PlanningPackage.TEST_PLAN__S45:
				if (resolve) return getS45();
				return basicGetS45();
			case PlanningPackage.TEST_PLAN__S46:
				if (resolve) return getS46();
				return basicGetS46();
			case PlanningPackage.TEST_PLAN__S47:
				if (resolve) return getS47();
				return basicGetS47();
			case PlanningPackage.TEST_PLAN__S48:
				if (resolve) return getS48();
				return basicGetS48();
			case PlanningPackage.TEST_PLAN__S49:
				if (resolve) return getS49();
				return basicGetS49();
		}
		return super.eGet(featureID, resolve, coreType);
	}

  public void eSet(int featureID, Object newValue)
    {
		switch (featureID - EOFFSET_CORRECTION)
        {
            case 99:
                setIteration((IIterationHandle) newValue);
                return;
            case 100:
                setRootIteration((IIterationHandle) newValue);
                return;
            case 97:
                getESignatureRecords().clear();
                getESignatureRecords().addAll((Collection) newValue);
                return;
            case 98:
                getTargetEnvironments().clear();
                getTargetEnvironments().addAll((Collection) newValue);
                return;
            case 92:
                setPriority((String) newValue);
                return;
            case 93:
                setProcessArea((IProcessAreaHandle) newValue);
                return;
            case 94:
                setRisk((String) newValue);
                return;
            case 95:
                setTemplateItemId((UUID) newValue);
                return;
            case 96:
                getEnumeratedCustomAttributeValues().clear();
                getEnumeratedCustomAttributeValues().addAll((Collection) newValue);
                return;
			case PlanningPackage.TEST_PLAN__NAME:
				setName((String)newValue);
				return;
			case PlanningPackage.TEST_PLAN__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case PlanningPackage.TEST_PLAN__ORIGINATOR:
				setOriginator((IContributorHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__CREATION_DATE:
				setCreationDate((Timestamp)newValue);
				return;
			case PlanningPackage.TEST_PLAN__DEFECT_TURNAROUND:
				setDefectTurnaround(((Long)newValue).longValue());
				return;
			case PlanningPackage.TEST_PLAN__PLAN_CONTENT:
				setPlanContent((IContent)newValue);
				return;
			case PlanningPackage.TEST_PLAN__ID:
				setId(((Integer)newValue).intValue());
				return;
			case PlanningPackage.TEST_PLAN__OWNER:
				setOwner((IContributorHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__STATE:
				setState((String)newValue);
				return;
			case PlanningPackage.TEST_PLAN__COLLECTIONS:
				getCollections().clear();
				getCollections().addAll((Collection)newValue);
				return;
			case PlanningPackage.TEST_PLAN__EXTERNAL_ID:
				setExternalId((String)newValue);
				return;
			case PlanningPackage.TEST_PLAN__TEAM_AREA:
				setTeamArea((ITeamAreaHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__SECTIONS:
				getSections().clear();
				getSections().addAll((Collection)newValue);
				return;
			case PlanningPackage.TEST_PLAN__CATALOG_TYPE_ENTRIES:
				getCatalogTypeEntries().clear();
				getCatalogTypeEntries().addAll((Collection)newValue);
				return;
			case PlanningPackage.TEST_PLAN__TEMPLATE:
				setTemplate((ITemplateHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__TEMPLATE_STATE_ID:
				setTemplateStateId((UUID)newValue);
				return;
			case PlanningPackage.TEST_PLAN__PROJECT_AREA:
				setProjectArea((IProjectAreaHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__LOCKED:
				setLocked(((Boolean)newValue).booleanValue());
				return;
			case PlanningPackage.TEST_PLAN__OBJECTIVES:
				getObjectives().clear();
				getObjectives().addAll((Collection)newValue);
				return;
			case PlanningPackage.TEST_PLAN__ROLLUP_OBJECTIVES:
				setRollupObjectives(((Boolean)newValue).booleanValue());
				return;
			case PlanningPackage.TEST_PLAN__CUSTOM_ATTRIBUTES:
				getCustomAttributes().clear();
				getCustomAttributes().addAll((Collection)newValue);
				return;
			case PlanningPackage.TEST_PLAN__ATTACHMENTS:
				getAttachments().clear();
				getAttachments().addAll((Collection)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S0:
				setS0((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S1:
				setS1((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S2:
				setS2((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S3:
				setS3((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S4:
				setS4((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S5:
				setS5((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S6:
				setS6((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S7:
				setS7((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S8:
				setS8((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S9:
				setS9((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S10:
				setS10((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S11:
				setS11((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S12:
				setS12((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S13:
				setS13((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S14:
				setS14((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S15:
				setS15((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S16:
				setS16((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S17:
				setS17((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S18:
				setS18((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S19:
				setS19((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S20:
				setS20((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S21:
				setS21((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S22:
				setS22((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S23:
				setS23((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S24:
				setS24((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S25:
				setS25((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S26:
				setS26((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S27:
				setS27((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S28:
				setS28((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S29:
				setS29((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S30:
				setS30((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S31:
				setS31((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S32:
				setS32((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S33:
				setS33((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S34:
				setS34((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S35:
				setS35((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S36:
				setS36((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S37:
				setS37((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S38:
				setS38((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S39:
				setS39((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S40:
				setS40((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S41:
				setS41((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S42:
				setS42((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S43:
				setS43((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S44:
				setS44((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S45:
				setS45((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S46:
				setS46((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S47:
				setS47((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S48:
				setS48((ICategoryHandle)newValue);
				return;
			case PlanningPackage.TEST_PLAN__S49:
				setS49((ICategoryHandle)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

  public void eUnset(int featureID)
    {
		switch (featureID - EOFFSET_CORRECTION)
        {
            case 99:
                unsetIteration();
                return;
            case 100:
                unsetRootIteration();
                return;
            case 97:
                unsetESignatureRecords();
                return;
            case 98:
                unsetTargetEnvironments();
                return;
            case 92:
                unsetPriority();
                return;
            case 93:
                unsetProcessArea();
                return;
            case 94:
                unsetRisk();
                return;
            case 95:
                unsetTemplateItemId();
                return;
            case 96:
                unsetEnumeratedCustomAttributeValues();
                return;
			case PlanningPackage.TEST_PLAN__NAME:
				unsetName();
				return;
			case PlanningPackage.TEST_PLAN__DESCRIPTION:
				unsetDescription();
				return;
			case PlanningPackage.TEST_PLAN__ORIGINATOR:
				unsetOriginator();
				return;
			case PlanningPackage.TEST_PLAN__CREATION_DATE:
				unsetCreationDate();
				return;
			case PlanningPackage.TEST_PLAN__DEFECT_TURNAROUND:
				unsetDefectTurnaround();
				return;
			case PlanningPackage.TEST_PLAN__PLAN_CONTENT:
				unsetPlanContent();
				return;
			case PlanningPackage.TEST_PLAN__ID:
				unsetId();
				return;
			case PlanningPackage.TEST_PLAN__OWNER:
				unsetOwner();
				return;
			case PlanningPackage.TEST_PLAN__STATE:
				unsetState();
				return;
			case PlanningPackage.TEST_PLAN__COLLECTIONS:
				unsetCollections();
				return;
			case PlanningPackage.TEST_PLAN__EXTERNAL_ID:
				unsetExternalId();
				return;
			case PlanningPackage.TEST_PLAN__TEAM_AREA:
				unsetTeamArea();
				return;
			case PlanningPackage.TEST_PLAN__SECTIONS:
				unsetSections();
				return;
			case PlanningPackage.TEST_PLAN__CATALOG_TYPE_ENTRIES:
				unsetCatalogTypeEntries();
				return;
			case PlanningPackage.TEST_PLAN__TEMPLATE:
				unsetTemplate();
				return;
			case PlanningPackage.TEST_PLAN__TEMPLATE_STATE_ID:
				unsetTemplateStateId();
				return;
			case PlanningPackage.TEST_PLAN__PROJECT_AREA:
				unsetProjectArea();
				return;
			case PlanningPackage.TEST_PLAN__LOCKED:
				unsetLocked();
				return;
			case PlanningPackage.TEST_PLAN__OBJECTIVES:
				unsetObjectives();
				return;
			case PlanningPackage.TEST_PLAN__ROLLUP_OBJECTIVES:
				unsetRollupObjectives();
				return;
			case PlanningPackage.TEST_PLAN__CUSTOM_ATTRIBUTES:
				unsetCustomAttributes();
				return;
			case PlanningPackage.TEST_PLAN__ATTACHMENTS:
				unsetAttachments();
				return;
			case PlanningPackage.TEST_PLAN__S0:
				unsetS0();
				return;
			case PlanningPackage.TEST_PLAN__S1:
				unsetS1();
				return;
			case PlanningPackage.TEST_PLAN__S2:
				unsetS2();
				return;
			case PlanningPackage.TEST_PLAN__S3:
				unsetS3();
				return;
			case PlanningPackage.TEST_PLAN__S4:
				unsetS4();
				return;
			case PlanningPackage.TEST_PLAN__S5:
				unsetS5();
				return;
			case PlanningPackage.TEST_PLAN__S6:
				unsetS6();
				return;
			case PlanningPackage.TEST_PLAN__S7:
				unsetS7();
				return;
			case PlanningPackage.TEST_PLAN__S8:
				unsetS8();
				return;
			case PlanningPackage.TEST_PLAN__S9:
				unsetS9();
				return;
			case PlanningPackage.TEST_PLAN__S10:
				unsetS10();
				return;
			case PlanningPackage.TEST_PLAN__S11:
				unsetS11();
				return;
			case PlanningPackage.TEST_PLAN__S12:
				unsetS12();
				return;
			case PlanningPackage.TEST_PLAN__S13:
				unsetS13();
				return;
			case PlanningPackage.TEST_PLAN__S14:
				unsetS14();
				return;
			case PlanningPackage.TEST_PLAN__S15:
				unsetS15();
				return;
			case PlanningPackage.TEST_PLAN__S16:
				unsetS16();
				return;
			case PlanningPackage.TEST_PLAN__S17:
				unsetS17();
				return;
			case PlanningPackage.TEST_PLAN__S18:
				unsetS18();
				return;
			case PlanningPackage.TEST_PLAN__S19:
				unsetS19();
				return;
			case PlanningPackage.TEST_PLAN__S20:
				unsetS20();
				return;
			case PlanningPackage.TEST_PLAN__S21:
				unsetS21();
				return;
			case PlanningPackage.TEST_PLAN__S22:
				unsetS22();
				return;
			case PlanningPackage.TEST_PLAN__S23:
				unsetS23();
				return;
			case PlanningPackage.TEST_PLAN__S24:
				unsetS24();
				return;
			case PlanningPackage.TEST_PLAN__S25:
				unsetS25();
				return;
			case PlanningPackage.TEST_PLAN__S26:
				unsetS26();
				return;
			case PlanningPackage.TEST_PLAN__S27:
				unsetS27();
				return;
			case PlanningPackage.TEST_PLAN__S28:
				unsetS28();
				return;
			case PlanningPackage.TEST_PLAN__S29:
				unsetS29();
				return;
			case PlanningPackage.TEST_PLAN__S30:
				unsetS30();
				return;
			case PlanningPackage.TEST_PLAN__S31:
				unsetS31();
				return;
			case PlanningPackage.TEST_PLAN__S32:
				unsetS32();
				return;
			case PlanningPackage.TEST_PLAN__S33:
				unsetS33();
				return;
			case PlanningPackage.TEST_PLAN__S34:
				unsetS34();
				return;
			case PlanningPackage.TEST_PLAN__S35:
				unsetS35();
				return;
			case PlanningPackage.TEST_PLAN__S36:
				unsetS36();
				return;
			case PlanningPackage.TEST_PLAN__S37:
				unsetS37();
				return;
			case PlanningPackage.TEST_PLAN__S38:
				unsetS38();
				return;
			case PlanningPackage.TEST_PLAN__S39:
				unsetS39();
				return;
			case PlanningPackage.TEST_PLAN__S40:
				unsetS40();
				return;
			case PlanningPackage.TEST_PLAN__S41:
				unsetS41();
				return;
			case PlanningPackage.TEST_PLAN__S42:
				unsetS42();
				return;
			case PlanningPackage.TEST_PLAN__S43:
				unsetS43();
				return;
			case PlanningPackage.TEST_PLAN__S44:
				unsetS44();
				return;
			case PlanningPackage.TEST_PLAN__S45:
				unsetS45();
				return;
			case PlanningPackage.TEST_PLAN__S46:
				unsetS46();
				return;
			case PlanningPackage.TEST_PLAN__S47:
				unsetS47();
				return;
			case PlanningPackage.TEST_PLAN__S48:
				unsetS48();
				return;
			case PlanningPackage.TEST_PLAN__S49:
				unsetS49();
				return;
		}
		super.eUnset(featureID);
	}

  public boolean eIsSet(int featureID)
    {
		switch (featureID - EOFFSET_CORRECTION)
        {
            case 99:
                return isSetIteration();
            case 100:
                return isSetRootIteration();
            case 97:
                return isSetESignatureRecords();
            case 98:
                return isSetTargetEnvironments();
            case 92:
                return isSetPriority();
            case 93:
                return isSetProcessArea();
            case 94:
                return isSetRisk();
            case 95:
                return isSetTemplateItemId();
            case 96:
                return isSetEnumeratedCustomAttributeValues();
			case PlanningPackage.TEST_PLAN__NAME:
				return isSetName();
			case PlanningPackage.TEST_PLAN__DESCRIPTION:
				return isSetDescription();
			case PlanningPackage.TEST_PLAN__ORIGINATOR:
				return isSetOriginator();
			case PlanningPackage.TEST_PLAN__CREATION_DATE:
				return isSetCreationDate();
			case PlanningPackage.TEST_PLAN__DEFECT_TURNAROUND:
				return isSetDefectTurnaround();
			case PlanningPackage.TEST_PLAN__PLAN_CONTENT:
				return isSetPlanContent();
			case PlanningPackage.TEST_PLAN__ID:
				return isSetId();
			case PlanningPackage.TEST_PLAN__OWNER:
				return isSetOwner();
			case PlanningPackage.TEST_PLAN__STATE:
				return isSetState();
			case PlanningPackage.TEST_PLAN__COLLECTIONS:
				return isSetCollections();
			case PlanningPackage.TEST_PLAN__EXTERNAL_ID:
				return isSetExternalId();
			case PlanningPackage.TEST_PLAN__TEAM_AREA:
				return isSetTeamArea();
			case PlanningPackage.TEST_PLAN__SECTIONS:
				return isSetSections();
			case PlanningPackage.TEST_PLAN__CATALOG_TYPE_ENTRIES:
				return isSetCatalogTypeEntries();
			case PlanningPackage.TEST_PLAN__TEMPLATE:
				return isSetTemplate();
			case PlanningPackage.TEST_PLAN__TEMPLATE_STATE_ID:
				return isSetTemplateStateId();
			case PlanningPackage.TEST_PLAN__PROJECT_AREA:
				return isSetProjectArea();
			case PlanningPackage.TEST_PLAN__LOCKED:
				return isSetLocked();
			case PlanningPackage.TEST_PLAN__OBJECTIVES:
				return isSetObjectives();
			case PlanningPackage.TEST_PLAN__ROLLUP_OBJECTIVES:
				return isSetRollupObjectives();
			case PlanningPackage.TEST_PLAN__CUSTOM_ATTRIBUTES:
				return isSetCustomAttributes();
			case PlanningPackage.TEST_PLAN__ATTACHMENTS:
				return isSetAttachments();
			case PlanningPackage.TEST_PLAN__S0:
				return isSetS0();
			case PlanningPackage.TEST_PLAN__S1:
				return isSetS1();
			case PlanningPackage.TEST_PLAN__S2:
				return isSetS2();
			case PlanningPackage.TEST_PLAN__S3:
				return isSetS3();
			case PlanningPackage.TEST_PLAN__S4:
				return isSetS4();
			case PlanningPackage.TEST_PLAN__S5:
				return isSetS5();
			case PlanningPackage.TEST_PLAN__S6:
				return isSetS6();
			case PlanningPackage.TEST_PLAN__S7:
				return isSetS7();
			case PlanningPackage.TEST_PLAN__S8:
				return isSetS8();
			case PlanningPackage.TEST_PLAN__S9:
				return isSetS9();
			case PlanningPackage.TEST_PLAN__S10:
				return isSetS10();
			case PlanningPackage.TEST_PLAN__S11:
				return isSetS11();
			case PlanningPackage.TEST_PLAN__S12:
				return isSetS12();
			case PlanningPackage.TEST_PLAN__S13:
				return isSetS13();
			case PlanningPackage.TEST_PLAN__S14:
				return isSetS14();
			case PlanningPackage.TEST_PLAN__S15:
				return isSetS15();
			case PlanningPackage.TEST_PLAN__S16:
				return isSetS16();
			case PlanningPackage.TEST_PLAN__S17:
				return isSetS17();
			case PlanningPackage.TEST_PLAN__S18:
				return isSetS18();
			case PlanningPackage.TEST_PLAN__S19:
				return isSetS19();
			case PlanningPackage.TEST_PLAN__S20:
				return isSetS20();
			case PlanningPackage.TEST_PLAN__S21:
				return isSetS21();
			case PlanningPackage.TEST_PLAN__S22:
				return isSetS22();
			case PlanningPackage.TEST_PLAN__S23:
				return isSetS23();
			case PlanningPackage.TEST_PLAN__S24:
				return isSetS24();
			case PlanningPackage.TEST_PLAN__S25:
				return isSetS25();
			case PlanningPackage.TEST_PLAN__S26:
				return isSetS26();
			case PlanningPackage.TEST_PLAN__S27:
				return isSetS27();
			case PlanningPackage.TEST_PLAN__S28:
				return isSetS28();
			case PlanningPackage.TEST_PLAN__S29:
				return isSetS29();
			case PlanningPackage.TEST_PLAN__S30:
				return isSetS30();
			case PlanningPackage.TEST_PLAN__S31:
				return isSetS31();
			case PlanningPackage.TEST_PLAN__S32:
				return isSetS32();
			case PlanningPackage.TEST_PLAN__S33:
				return isSetS33();
			case PlanningPackage.TEST_PLAN__S34:
				return isSetS34();
			case PlanningPackage.TEST_PLAN__S35:
				return isSetS35();
			case PlanningPackage.TEST_PLAN__S36:
				return isSetS36();
			case PlanningPackage.TEST_PLAN__S37:
				return isSetS37();
			case PlanningPackage.TEST_PLAN__S38:
				return isSetS38();
			case PlanningPackage.TEST_PLAN__S39:
				return isSetS39();
			case PlanningPackage.TEST_PLAN__S40:
				return isSetS40();
			case PlanningPackage.TEST_PLAN__S41:
				return isSetS41();
			case PlanningPackage.TEST_PLAN__S42:
				return isSetS42();
			case PlanningPackage.TEST_PLAN__S43:
				return isSetS43();
			case PlanningPackage.TEST_PLAN__S44:
				return isSetS44();
			case PlanningPackage.TEST_PLAN__S45:
				return isSetS45();
			case PlanningPackage.TEST_PLAN__S46:
				return isSetS46();
			case PlanningPackage.TEST_PLAN__S47:
				return isSetS47();
			case PlanningPackage.TEST_PLAN__S48:
				return isSetS48();
			case PlanningPackage.TEST_PLAN__S49:
				return isSetS49();
		}
		return super.eIsSet(featureID);
	}

  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
		if (baseClass == ITestPlanHandle.class)
        {
			switch (baseFeatureID)
            {
				default:
					return -1;
			}
		}
		if (baseClass == TestPlanHandle.class)
        {
			switch (baseFeatureID)
            {
				default:
					return -1;
			}
		}
		if (baseClass == ITestPlan.class)
        {
			switch (baseFeatureID)
            {
				default:
					return -1;
			}
		}
		if (baseClass == TestPlan.class)
        {
			switch (baseFeatureID - EOFFSET_CORRECTION)
            {
                case 99: return 99 + EOFFSET_CORRECTION;
                case 100: return 100 + EOFFSET_CORRECTION;

                case 97: return 97 + EOFFSET_CORRECTION;
                case 98: return 98 + EOFFSET_CORRECTION;

                case 92: return 92 + EOFFSET_CORRECTION;
                case 93: return 93 + EOFFSET_CORRECTION;
                case 94: return 94 + EOFFSET_CORRECTION;
                case 95: return 95 + EOFFSET_CORRECTION;
                case 96: return 96 + EOFFSET_CORRECTION;

				case PlanningPackage.TEST_PLAN__NAME: return PlanningPackage.TEST_PLAN__NAME + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__DESCRIPTION: return PlanningPackage.TEST_PLAN__DESCRIPTION + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__ORIGINATOR: return PlanningPackage.TEST_PLAN__ORIGINATOR + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__CREATION_DATE: return PlanningPackage.TEST_PLAN__CREATION_DATE + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__DEFECT_TURNAROUND: return PlanningPackage.TEST_PLAN__DEFECT_TURNAROUND + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__PLAN_CONTENT: return PlanningPackage.TEST_PLAN__PLAN_CONTENT + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__ID: return PlanningPackage.TEST_PLAN__ID + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__OWNER: return PlanningPackage.TEST_PLAN__OWNER + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__STATE: return PlanningPackage.TEST_PLAN__STATE + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__COLLECTIONS: return PlanningPackage.TEST_PLAN__COLLECTIONS + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__EXTERNAL_ID: return PlanningPackage.TEST_PLAN__EXTERNAL_ID + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__TEAM_AREA: return PlanningPackage.TEST_PLAN__TEAM_AREA + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__SECTIONS: return PlanningPackage.TEST_PLAN__SECTIONS + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__CATALOG_TYPE_ENTRIES: return PlanningPackage.TEST_PLAN__CATALOG_TYPE_ENTRIES + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__TEMPLATE: return PlanningPackage.TEST_PLAN__TEMPLATE + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__TEMPLATE_STATE_ID: return PlanningPackage.TEST_PLAN__TEMPLATE_STATE_ID + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__PROJECT_AREA: return PlanningPackage.TEST_PLAN__PROJECT_AREA + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__LOCKED: return PlanningPackage.TEST_PLAN__LOCKED + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__OBJECTIVES: return PlanningPackage.TEST_PLAN__OBJECTIVES + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__ROLLUP_OBJECTIVES: return PlanningPackage.TEST_PLAN__ROLLUP_OBJECTIVES + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__CUSTOM_ATTRIBUTES: return PlanningPackage.TEST_PLAN__CUSTOM_ATTRIBUTES + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__ATTACHMENTS: return PlanningPackage.TEST_PLAN__ATTACHMENTS + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S0: return PlanningPackage.TEST_PLAN__S0 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S1: return PlanningPackage.TEST_PLAN__S1 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S2: return PlanningPackage.TEST_PLAN__S2 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S3: return PlanningPackage.TEST_PLAN__S3 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S4: return PlanningPackage.TEST_PLAN__S4 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S5: return PlanningPackage.TEST_PLAN__S5 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S6: return PlanningPackage.TEST_PLAN__S6 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S7: return PlanningPackage.TEST_PLAN__S7 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S8: return PlanningPackage.TEST_PLAN__S8 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S9: return PlanningPackage.TEST_PLAN__S9 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S10: return PlanningPackage.TEST_PLAN__S10 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S11: return PlanningPackage.TEST_PLAN__S11 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S12: return PlanningPackage.TEST_PLAN__S12 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S13: return PlanningPackage.TEST_PLAN__S13 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S14: return PlanningPackage.TEST_PLAN__S14 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S15: return PlanningPackage.TEST_PLAN__S15 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S16: return PlanningPackage.TEST_PLAN__S16 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S17: return PlanningPackage.TEST_PLAN__S17 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S18: return PlanningPackage.TEST_PLAN__S18 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S19: return PlanningPackage.TEST_PLAN__S19 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S20: return PlanningPackage.TEST_PLAN__S20 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S21: return PlanningPackage.TEST_PLAN__S21 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S22: return PlanningPackage.TEST_PLAN__S22 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S23: return PlanningPackage.TEST_PLAN__S23 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S24: return PlanningPackage.TEST_PLAN__S24 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S25: return PlanningPackage.TEST_PLAN__S25 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S26: return PlanningPackage.TEST_PLAN__S26 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S27: return PlanningPackage.TEST_PLAN__S27 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S28: return PlanningPackage.TEST_PLAN__S28 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S29: return PlanningPackage.TEST_PLAN__S29 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S30: return PlanningPackage.TEST_PLAN__S30 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S31: return PlanningPackage.TEST_PLAN__S31 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S32: return PlanningPackage.TEST_PLAN__S32 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S33: return PlanningPackage.TEST_PLAN__S33 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S34: return PlanningPackage.TEST_PLAN__S34 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S35: return PlanningPackage.TEST_PLAN__S35 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S36: return PlanningPackage.TEST_PLAN__S36 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S37: return PlanningPackage.TEST_PLAN__S37 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S38: return PlanningPackage.TEST_PLAN__S38 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S39: return PlanningPackage.TEST_PLAN__S39 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S40: return PlanningPackage.TEST_PLAN__S40 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S41: return PlanningPackage.TEST_PLAN__S41 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S42: return PlanningPackage.TEST_PLAN__S42 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S43: return PlanningPackage.TEST_PLAN__S43 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S44: return PlanningPackage.TEST_PLAN__S44 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S45: return PlanningPackage.TEST_PLAN__S45 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S46: return PlanningPackage.TEST_PLAN__S46 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S47: return PlanningPackage.TEST_PLAN__S47 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S48: return PlanningPackage.TEST_PLAN__S48 + EOFFSET_CORRECTION;
				case PlanningPackage.TEST_PLAN__S49: return PlanningPackage.TEST_PLAN__S49 + EOFFSET_CORRECTION;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

  public String toString()
    {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
		result.append(", creationDate: ");
		if ((ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0) result.append(creationDate); else result.append("<unset>");
		result.append(", defectTurnaround: ");
		if ((ALL_FLAGS & DEFECT_TURNAROUND_ESETFLAG) != 0) result.append(defectTurnaround); else result.append("<unset>");
		result.append(", id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", state: ");
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0) result.append(state); else result.append("<unset>");
		result.append(", externalId: ");
		if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) result.append(externalId); else result.append("<unset>");
		result.append(", templateStateId: ");
		if ((ALL_FLAGS & TEMPLATE_STATE_ID_ESETFLAG) != 0) result.append(templateStateId); else result.append("<unset>");
		result.append(", locked: ");
		if ((ALL_FLAGS & LOCKED_ESETFLAG) != 0) result.append((ALL_FLAGS & LOCKED_EFLAG) != 0); else result.append("<unset>");
		result.append(", rollupObjectives: ");
		if ((ALL_FLAGS & ROLLUP_OBJECTIVES_ESETFLAG) != 0) result.append((ALL_FLAGS & ROLLUP_OBJECTIVES_EFLAG) != 0); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

	/**
	 * {@inheritDoc}
	 */
	public Object getValue(ICustomAttribute attribute) {
		return CustomAttributeItemUtil.getValue(this, attribute);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setValue(ICustomAttribute attribute, Object value) {
		CustomAttributeItemUtil.setValue(this, attribute, value);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean hasCustomAttribute(ICustomAttributeHandle attributeHandle) {
		return CustomAttributeItemUtil.hasCustomAttribute(this, attributeHandle);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void addCustomAttribute(ICustomAttribute attribute) {
		CustomAttributeItemUtil.addCustomAttribute(getProjectArea(), this, attribute);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removeCustomAttribute(ICustomAttribute attribute) {
		CustomAttributeItemUtil.removeCustomAttribute(this, attribute);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public ItemScope getItemScope() {
		return ItemScope.TEST_PLAN_LITERAL;
	}

    /**
     * Set state (and boolean values) of the features added after the ones above.
     * @generated
     */
    protected int ALL_FLAGS3 = 0;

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
    protected static final int PRIORITY_ESETFLAG = 1 << 0;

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
            eNotify(new ENotificationImpl(this, Notification.SET, 92 + EOFFSET_CORRECTION, oldPriority, priority, !oldPriorityESet));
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
            eNotify(new ENotificationImpl(this, Notification.UNSET, 92 + EOFFSET_CORRECTION, oldPriority, PRIORITY_EDEFAULT, oldPriorityESet));
    }

    /**
     * @generated
     */
    public boolean isSetPriority() {
        return (ALL_FLAGS3 & PRIORITY_ESETFLAG) != 0;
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
    protected static final int PROCESS_AREA_ESETFLAG = 1 << 1;

    /**
     * @generated
     */
    public IProcessAreaHandle getProcessArea() {
        if (processArea != null && ((EObject) processArea).eIsProxy()) {
            InternalEObject oldProcessArea = (InternalEObject) processArea;
            processArea = (IProcessAreaHandle) eResolveProxy(oldProcessArea);
            if (processArea != oldProcessArea && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 93 + EOFFSET_CORRECTION, oldProcessArea, processArea));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 93 + EOFFSET_CORRECTION, oldProcessArea, processArea, !oldProcessAreaESet));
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
            eNotify(new ENotificationImpl(this, Notification.UNSET, 93 + EOFFSET_CORRECTION, oldProcessArea, null, oldProcessAreaESet));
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
    protected static final int RISK_ESETFLAG = 1 << 2;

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
            eNotify(new ENotificationImpl(this, Notification.SET, 94 + EOFFSET_CORRECTION, oldRisk, risk, !oldRiskESet));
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
            eNotify(new ENotificationImpl(this, Notification.UNSET, 94 + EOFFSET_CORRECTION, oldRisk, RISK_EDEFAULT, oldRiskESet));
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
    protected static final int TEMPLATE_ITEM_ID_ESETFLAG = 1 << 3;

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
            eNotify(new ENotificationImpl(this, Notification.SET, 95 + EOFFSET_CORRECTION, oldTemplateItemId, templateItemId, !oldTemplateItemIdESet));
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
            eNotify(new ENotificationImpl(this, Notification.UNSET, 95 + EOFFSET_CORRECTION, oldTemplateItemId, TEMPLATE_ITEM_ID_EDEFAULT, oldTemplateItemIdESet));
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
            enumeratedCustomAttributeValues = new EObjectResolvingEList.Unsettable(ICustomAttributeValueHandle.class, this, 96 + EOFFSET_CORRECTION);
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
     * The cached value of the '{@link #getESignatureRecords() <em>ESignatureRecords</em>}' list.
     * @generated
     */
    protected EList eSignatureRecords;

    /**
     * @generated
     */
    public List getESignatureRecords() {
        if (eSignatureRecords == null) {
            eSignatureRecords = new EObjectContainmentEList.Unsettable(ESignatureRecord.class, this, 97 + EOFFSET_CORRECTION);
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
     * The cached value of the '{@link #getTargetEnvironments() <em>TargetEnvironments</em>}' list.
     * @generated
     */
    protected EList targetEnvironments;

    /**
     * @generated
     */
    public List getTargetEnvironments() {
        if (targetEnvironments == null) {
            targetEnvironments = new EObjectResolvingEList.Unsettable(IExecutionEnvironmentHandle.class, this, 98 + EOFFSET_CORRECTION);
        }
        return targetEnvironments;
    }

    /**
     * @generated
     */
    public void unsetTargetEnvironments() {
        if (targetEnvironments != null) ((InternalEList.Unsettable) targetEnvironments).unset();
    }

    /**
     * @generated
     */
    public boolean isSetTargetEnvironments() {
        return targetEnvironments != null && ((InternalEList.Unsettable) targetEnvironments).isSet();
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
     * The cached value of the '{@link #getIteration() <em>Iteration</em>}' reference.
     * @generated
     */
    protected IIterationHandle iteration;

    /**
     * The flag representing whether the Iteration reference has been set.
     * @generated
     */
    protected static final int ITERATION_ESETFLAG = 1 << 0;

    /**
     * @generated
     */
    public IIterationHandle getIteration() {
        if (iteration != null && ((EObject) iteration).eIsProxy()) {
            InternalEObject oldIteration = (InternalEObject) iteration;
            iteration = (IIterationHandle) eResolveProxy(oldIteration);
            if (iteration != oldIteration && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 99 + EOFFSET_CORRECTION, oldIteration, iteration));
        }
        return iteration;
    }

    /**
     * @generated
     */
    public void setIteration(IIterationHandle newIteration) {
        IIterationHandle oldIteration = iteration;
        iteration = newIteration;
        boolean oldIterationESet = (ALL_FLAGS5 & ITERATION_ESETFLAG) != 0;
        ALL_FLAGS5 |= ITERATION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 99 + EOFFSET_CORRECTION, oldIteration, iteration, !oldIterationESet));
    }

    /**
     * @generated
     */
    public void unsetIteration() {
        IIterationHandle oldIteration = iteration;
        boolean oldIterationESet = (ALL_FLAGS5 & ITERATION_ESETFLAG) != 0;
        iteration = null;
        ALL_FLAGS5 &= ~ITERATION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 99 + EOFFSET_CORRECTION, oldIteration, null, oldIterationESet));
    }

    /**
     * @generated
     */
    public boolean isSetIteration() {
        return (ALL_FLAGS5 & ITERATION_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getRootIteration() <em>RootIteration</em>}' reference.
     * @generated
     */
    protected IIterationHandle rootIteration;

    /**
     * The flag representing whether the RootIteration reference has been set.
     * @generated
     */
    protected static final int ROOT_ITERATION_ESETFLAG = 1 << 1;

    /**
     * @generated
     */
    public IIterationHandle getRootIteration() {
        if (rootIteration != null && ((EObject) rootIteration).eIsProxy()) {
            InternalEObject oldRootIteration = (InternalEObject) rootIteration;
            rootIteration = (IIterationHandle) eResolveProxy(oldRootIteration);
            if (rootIteration != oldRootIteration && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 100 + EOFFSET_CORRECTION, oldRootIteration, rootIteration));
        }
        return rootIteration;
    }

    /**
     * @generated
     */
    public void setRootIteration(IIterationHandle newRootIteration) {
        IIterationHandle oldRootIteration = rootIteration;
        rootIteration = newRootIteration;
        boolean oldRootIterationESet = (ALL_FLAGS5 & ROOT_ITERATION_ESETFLAG) != 0;
        ALL_FLAGS5 |= ROOT_ITERATION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 100 + EOFFSET_CORRECTION, oldRootIteration, rootIteration, !oldRootIterationESet));
    }

    /**
     * @generated
     */
    public void unsetRootIteration() {
        IIterationHandle oldRootIteration = rootIteration;
        boolean oldRootIterationESet = (ALL_FLAGS5 & ROOT_ITERATION_ESETFLAG) != 0;
        rootIteration = null;
        ALL_FLAGS5 &= ~ROOT_ITERATION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 100 + EOFFSET_CORRECTION, oldRootIteration, null, oldRootIterationESet));
    }

    /**
     * @generated
     */
    public boolean isSetRootIteration() {
        return (ALL_FLAGS5 & ROOT_ITERATION_ESETFLAG) != 0;
    }
}
