package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionRecord;
import com.ibm.rqm.execution.common.model.ExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionRecordType;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Abstract base for execution records. Every feature keeps a value field or value bit plus a
 * separate "set" bit, so an explicitly assigned default can be told apart from a never-assigned
 * one. Feature positions run from 20 (Id) to 85 (S49) and are shifted by EOFFSET_CORRECTION in
 * every notification and switch.
 */
public abstract class ExecutionRecordImpl extends AuditableImpl implements ExecutionRecord {
    /**
     * Bit flags holding the boolean attributes and the set state of the features;
     * followed by the cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * @see #getId()
     */
    protected int ALL_FLAGS = 0, id = ID_EDEFAULT;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute. 
     * @see #getId()
     */
    protected static final int ID_EDEFAULT = 0;

    /**
     * The flag representing whether the <em>Id</em> attribute has been set.
     */
    protected static final int ID_ESETFLAG = 1 << 14;

    /**
     * The default value of the '{@link #getExternalId() <em>External Id</em>}' attribute. 
     * @see #getExternalId()
     */
    protected static final String EXTERNAL_ID_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute. 
     * @see #getExternalId()
     */
    protected String externalId = EXTERNAL_ID_EDEFAULT;

    /**
     * The flag representing whether the <em>External Id</em> attribute has been set.
     */
    protected static final int EXTERNAL_ID_ESETFLAG = 1 << 15;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute. 
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute. 
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The flag representing whether the <em>Name</em> attribute has been set.
     */
    protected static final int NAME_ESETFLAG = 1 << 16;

    /**
     * The cached value of the '{@link #getOriginator() <em>Originator</em>}' reference.
     * @see #getOriginator()
     */
    protected IContributorHandle originator;

    /**
     * The flag representing whether the <em>Originator</em> reference has been set.
     */
    protected static final int ORIGINATOR_ESETFLAG = 1 << 17;

    /**
     * The cached value of the '{@link #getOwner() <em>Owner</em>}' reference.
     * @see #getOwner()
     */
    protected IContributorHandle owner;

    /**
     * The flag representing whether the <em>Owner</em> reference has been set.
     */
    protected static final int OWNER_ESETFLAG = 1 << 18;

    /**
     * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
     * @see #getProjectArea()
     */
    protected IProjectAreaHandle projectArea;

    /**
     * The flag representing whether the <em>Project Area</em> reference has been set.
     */
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 19;

    /**
     * The default value of the '{@link #isArchived() <em>Archived</em>}' attribute. 
     * @see #isArchived()
     */
    protected static final boolean ARCHIVED_EDEFAULT = false;

    /**
     * The flag representing the value of the <em>Archived</em> attribute.
     * @see #isArchived()
     */
    protected static final int ARCHIVED_EFLAG = 1 << 20;

    /**
     * The flag representing whether the <em>Archived</em> attribute has been set.
     */
    protected static final int ARCHIVED_ESETFLAG = 1 << 21;

    /**
     * The default value of the '{@link #getERecordType() <em>Record Type</em>}' attribute. 
     * @see #getERecordType()
     */
    protected static final ExecutionRecordType ERECORD_TYPE_EDEFAULT = ExecutionRecordType.EXECUTIONWORKITEM_LITERAL;

    /**
     * The cached value of the '{@link #getERecordType() <em>Record Type</em>}' attribute. 
     * @see #getERecordType()
     */
    protected ExecutionRecordType eRecordType = ERECORD_TYPE_EDEFAULT;

    /**
     * The flag representing whether the <em>Record Type</em> attribute has been set.
     */
    protected static final int ERECORD_TYPE_ESETFLAG = 1 << 22;

    /**
     * The cached value of the '{@link #getTestPlan() <em>Test Plan</em>}' reference.
     * @see #getTestPlan()
     */
    protected IVersionedTestPlanHandle testPlan;

    /**
     * The flag representing whether the <em>Test Plan</em> reference has been set.
     */
    protected static final int TEST_PLAN_ESETFLAG = 1 << 23;

    /**
     * The cached value of the '{@link #getPhase() <em>Phase</em>}' reference.
     * @see #getPhase()
     */
    protected ITestPhaseHandle phase;

    /**
     * The flag representing whether the <em>Phase</em> reference has been set.
     */
    protected static final int PHASE_ESETFLAG = 1 << 24;

    /**
     * The default value of the '{@link #getPhaseStateId() <em>State Id</em>}' attribute. 
     * @see #getPhaseStateId()
     */
    protected static final UUID PHASE_STATE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPhaseStateId() <em>State Id</em>}' attribute. 
     * @see #getPhaseStateId()
     */
    protected UUID phaseStateId = PHASE_STATE_ID_EDEFAULT;

    /**
     * The flag representing whether the <em>State Id</em> attribute has been set.
     */
    protected static final int PHASE_STATE_ID_ESETFLAG = 1 << 25;

    /**
     * The cached value of the '{@link #getConfiguration() <em>Configuration</em>}' reference.
     * @see #getConfiguration()
     */
    protected AssetConfigurationHandle configuration;

    /**
     * The flag representing whether the <em>Configuration</em> reference has been set.
     */
    protected static final int CONFIGURATION_ESETFLAG = 1 << 26;

    /**
     * The default value of the '{@link #getWeight() <em>Weight</em>}' attribute. 
     * @see #getWeight()
     */
    protected static final int WEIGHT_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getWeight() <em>Weight</em>}' attribute. 
     * @see #getWeight()
     */
    protected int weight = WEIGHT_EDEFAULT;

    /**
     * The flag representing whether the <em>Weight</em> attribute has been set.
     */
    protected static final int WEIGHT_ESETFLAG = 1 << 27;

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
     * The flag representing whether the <em>Creation Date</em> attribute has been set.
     */
    protected static final int CREATION_DATE_ESETFLAG = 1 << 28;

    /**
     * The default value of the '{@link #isClonedForSnapshot() <em>Cloned For Snapshot</em>}' attribute. 
     * @see #isClonedForSnapshot()
     */
    protected static final boolean CLONED_FOR_SNAPSHOT_EDEFAULT = false;

    /**
     * The flag representing the value of the <em>Cloned For Snapshot</em> attribute.
     * @see #isClonedForSnapshot()
     */
    protected static final int CLONED_FOR_SNAPSHOT_EFLAG = 1 << 29;

    /**
     * The flag representing whether the <em>Cloned For Snapshot</em> attribute has been set.
     */
    protected static final int CLONED_FOR_SNAPSHOT_ESETFLAG = 1 << 30;

    /**
     * The cached value of the '{@link #getCollections() <em>Collections</em>}' reference list.
     * @see #getCollections()
     */
    protected EList collections;

    /**
     * The cached value of the '{@link #getS0() <em>S0</em>}' reference.
     * @see #getS0()
     */
    protected ICategoryHandle s0;

    /**
     * The flag representing whether the <em>S0</em> reference has been set.
     */
    protected static final int S0_ESETFLAG = 1 << 31;

    /**
     * The cached value of the '{@link #getS1() <em>S1</em>}' reference.
     * @see #getS1()
     */
    protected ICategoryHandle s1;

    /**
     * Further set-state flags for the references S1 to S32.
     */
    protected int ALL_FLAGS1 = 0;

    /**
     * The flag representing whether the <em>S1</em> reference has been set.
     */
    protected static final int S1_ESETFLAG = 1;

    /**
     * The cached value of the '{@link #getS2() <em>S2</em>}' reference.
     * @see #getS2()
     */
    protected ICategoryHandle s2;

    /**
     * The flag representing whether the <em>S2</em> reference has been set.
     */
    protected static final int S2_ESETFLAG = 1 << 1;

    /**
     * The cached value of the '{@link #getS3() <em>S3</em>}' reference.
     * @see #getS3()
     */
    protected ICategoryHandle s3;

    /**
     * The flag representing whether the <em>S3</em> reference has been set.
     */
    protected static final int S3_ESETFLAG = 1 << 2;

    /**
     * The cached value of the '{@link #getS4() <em>S4</em>}' reference.
     * @see #getS4()
     */
    protected ICategoryHandle s4;

    /**
     * The flag representing whether the <em>S4</em> reference has been set.
     */
    protected static final int S4_ESETFLAG = 1 << 3;

    /**
     * The cached value of the '{@link #getS5() <em>S5</em>}' reference.
     * @see #getS5()
     */
    protected ICategoryHandle s5;

    /**
     * The flag representing whether the <em>S5</em> reference has been set.
     */
    protected static final int S5_ESETFLAG = 1 << 4;

    /**
     * The cached value of the '{@link #getS6() <em>S6</em>}' reference.
     * @see #getS6()
     */
    protected ICategoryHandle s6;

    /**
     * The flag representing whether the <em>S6</em> reference has been set.
     */
    protected static final int S6_ESETFLAG = 1 << 5;

    /**
     * The cached value of the '{@link #getS7() <em>S7</em>}' reference.
     * @see #getS7()
     */
    protected ICategoryHandle s7;

    /**
     * The flag representing whether the <em>S7</em> reference has been set.
     */
    protected static final int S7_ESETFLAG = 1 << 6;

    /**
     * The cached value of the '{@link #getS8() <em>S8</em>}' reference.
     * @see #getS8()
     */
    protected ICategoryHandle s8;

    /**
     * The flag representing whether the <em>S8</em> reference has been set.
     */
    protected static final int S8_ESETFLAG = 1 << 7;

    /**
     * The cached value of the '{@link #getS9() <em>S9</em>}' reference.
     * @see #getS9()
     */
    protected ICategoryHandle s9;

    /**
     * The flag representing whether the <em>S9</em> reference has been set.
     */
    protected static final int S9_ESETFLAG = 1 << 8;

    /**
     * The cached value of the '{@link #getS10() <em>S10</em>}' reference.
     * @see #getS10()
     */
    protected ICategoryHandle s10;

    /**
     * The flag representing whether the <em>S10</em> reference has been set.
     */
    protected static final int S10_ESETFLAG = 1 << 9;

    /**
     * The cached value of the '{@link #getS11() <em>S11</em>}' reference.
     * @see #getS11()
     */
    protected ICategoryHandle s11;

    /**
     * The flag representing whether the <em>S11</em> reference has been set.
     */
    protected static final int S11_ESETFLAG = 1 << 10;

    /**
     * The cached value of the '{@link #getS12() <em>S12</em>}' reference.
     * @see #getS12()
     */
    protected ICategoryHandle s12;

    /**
     * The flag representing whether the <em>S12</em> reference has been set.
     */
    protected static final int S12_ESETFLAG = 1 << 11;

    /**
     * The cached value of the '{@link #getS13() <em>S13</em>}' reference.
     * @see #getS13()
     */
    protected ICategoryHandle s13;

    /**
     * The flag representing whether the <em>S13</em> reference has been set.
     */
    protected static final int S13_ESETFLAG = 1 << 12;

    /**
     * The cached value of the '{@link #getS14() <em>S14</em>}' reference.
     * @see #getS14()
     */
    protected ICategoryHandle s14;

    /**
     * The flag representing whether the <em>S14</em> reference has been set.
     */
    protected static final int S14_ESETFLAG = 1 << 13;

    /**
     * The cached value of the '{@link #getS15() <em>S15</em>}' reference.
     * @see #getS15()
     */
    protected ICategoryHandle s15;

    /**
     * The flag representing whether the <em>S15</em> reference has been set.
     */
    protected static final int S15_ESETFLAG = 1 << 14;

    /**
     * The cached value of the '{@link #getS16() <em>S16</em>}' reference.
     * @see #getS16()
     */
    protected ICategoryHandle s16;

    /**
     * The flag representing whether the <em>S16</em> reference has been set.
     */
    protected static final int S16_ESETFLAG = 1 << 15;

    /**
     * The cached value of the '{@link #getS17() <em>S17</em>}' reference.
     * @see #getS17()
     */
    protected ICategoryHandle s17;

    /**
     * The flag representing whether the <em>S17</em> reference has been set.
     */
    protected static final int S17_ESETFLAG = 1 << 16;

    /**
     * The cached value of the '{@link #getS18() <em>S18</em>}' reference.
     * @see #getS18()
     */
    protected ICategoryHandle s18;

    /**
     * The flag representing whether the <em>S18</em> reference has been set.
     */
    protected static final int S18_ESETFLAG = 1 << 17;

    /**
     * The cached value of the '{@link #getS19() <em>S19</em>}' reference.
     * @see #getS19()
     */
    protected ICategoryHandle s19;

    /**
     * The flag representing whether the <em>S19</em> reference has been set.
     */
    protected static final int S19_ESETFLAG = 1 << 18;

    /**
     * The cached value of the '{@link #getS20() <em>S20</em>}' reference.
     * @see #getS20()
     */
    protected ICategoryHandle s20;

    /**
     * The flag representing whether the <em>S20</em> reference has been set.
     */
    protected static final int S20_ESETFLAG = 1 << 19;

    /**
     * The cached value of the '{@link #getS21() <em>S21</em>}' reference.
     * @see #getS21()
     */
    protected ICategoryHandle s21;

    /**
     * The flag representing whether the <em>S21</em> reference has been set.
     */
    protected static final int S21_ESETFLAG = 1 << 20;

    /**
     * The cached value of the '{@link #getS22() <em>S22</em>}' reference.
     * @see #getS22()
     */
    protected ICategoryHandle s22;

    /**
     * The flag representing whether the <em>S22</em> reference has been set.
     */
    protected static final int S22_ESETFLAG = 1 << 21;

    /**
     * The cached value of the '{@link #getS23() <em>S23</em>}' reference.
     * @see #getS23()
     */
    protected ICategoryHandle s23;

    /**
     * The flag representing whether the <em>S23</em> reference has been set.
     */
    protected static final int S23_ESETFLAG = 1 << 22;

    /**
     * The cached value of the '{@link #getS24() <em>S24</em>}' reference.
     * @see #getS24()
     */
    protected ICategoryHandle s24;

    /**
     * The flag representing whether the <em>S24</em> reference has been set.
     */
    protected static final int S24_ESETFLAG = 1 << 23;

    /**
     * The cached value of the '{@link #getS25() <em>S25</em>}' reference.
     * @see #getS25()
     */
    protected ICategoryHandle s25;

    /**
     * The flag representing whether the <em>S25</em> reference has been set.
     */
    protected static final int S25_ESETFLAG = 1 << 24;

    /**
     * The cached value of the '{@link #getS26() <em>S26</em>}' reference.
     * @see #getS26()
     */
    protected ICategoryHandle s26;

    /**
     * The flag representing whether the <em>S26</em> reference has been set.
     */
    protected static final int S26_ESETFLAG = 1 << 25;

    /**
     * The cached value of the '{@link #getS27() <em>S27</em>}' reference.
     * @see #getS27()
     */
    protected ICategoryHandle s27;

    /**
     * The flag representing whether the <em>S27</em> reference has been set.
     */
    protected static final int S27_ESETFLAG = 1 << 26;

    /**
     * The cached value of the '{@link #getS28() <em>S28</em>}' reference.
     * @see #getS28()
     */
    protected ICategoryHandle s28;

    /**
     * The flag representing whether the <em>S28</em> reference has been set.
     */
    protected static final int S28_ESETFLAG = 1 << 27;

    /**
     * The cached value of the '{@link #getS29() <em>S29</em>}' reference.
     * @see #getS29()
     */
    protected ICategoryHandle s29;

    /**
     * The flag representing whether the <em>S29</em> reference has been set.
     */
    protected static final int S29_ESETFLAG = 1 << 28;

    /**
     * The cached value of the '{@link #getS30() <em>S30</em>}' reference.
     * @see #getS30()
     */
    protected ICategoryHandle s30;

    /**
     * The flag representing whether the <em>S30</em> reference has been set.
     */
    protected static final int S30_ESETFLAG = 1 << 29;

    /**
     * The cached value of the '{@link #getS31() <em>S31</em>}' reference.
     * @see #getS31()
     */
    protected ICategoryHandle s31;

    /**
     * The flag representing whether the <em>S31</em> reference has been set.
     */
    protected static final int S31_ESETFLAG = 1 << 30;

    /**
     * The cached value of the '{@link #getS32() <em>S32</em>}' reference.
     * @see #getS32()
     */
    protected ICategoryHandle s32;

    /**
     * The flag representing whether the <em>S32</em> reference has been set.
     */
    protected static final int S32_ESETFLAG = 1 << 31;

    /**
     * The cached value of the '{@link #getS33() <em>S33</em>}' reference.
     * @see #getS33()
     */
    protected ICategoryHandle s33;

    /**
     * Further set-state flags for the references S33 to S49.
     */
    protected int ALL_FLAGS2 = 0;

    /**
     * The flag representing whether the <em>S33</em> reference has been set.
     */
    protected static final int S33_ESETFLAG = 1 << 0;

    /**
     * The cached value of the '{@link #getS34() <em>S34</em>}' reference.
     * @see #getS34()
     */
    protected ICategoryHandle s34;

    /**
     * The flag representing whether the <em>S34</em> reference has been set.
     */
    protected static final int S34_ESETFLAG = 1 << 1;

    /**
     * The cached value of the '{@link #getS35() <em>S35</em>}' reference.
     * @see #getS35()
     */
    protected ICategoryHandle s35;

    /**
     * The flag representing whether the <em>S35</em> reference has been set.
     */
    protected static final int S35_ESETFLAG = 1 << 2;

    /**
     * The cached value of the '{@link #getS36() <em>S36</em>}' reference.
     * @see #getS36()
     */
    protected ICategoryHandle s36;

    /**
     * The flag representing whether the <em>S36</em> reference has been set.
     */
    protected static final int S36_ESETFLAG = 1 << 3;

    /**
     * The cached value of the '{@link #getS37() <em>S37</em>}' reference.
     * @see #getS37()
     */
    protected ICategoryHandle s37;

    /**
     * The flag representing whether the <em>S37</em> reference has been set.
     */
    protected static final int S37_ESETFLAG = 1 << 4;

    /**
     * The cached value of the '{@link #getS38() <em>S38</em>}' reference.
     * @see #getS38()
     */
    protected ICategoryHandle s38;

    /**
     * The flag representing whether the <em>S38</em> reference has been set.
     */
    protected static final int S38_ESETFLAG = 1 << 5;

    /**
     * The cached value of the '{@link #getS39() <em>S39</em>}' reference.
     * @see #getS39()
     */
    protected ICategoryHandle s39;

    /**
     * The flag representing whether the <em>S39</em> reference has been set.
     */
    protected static final int S39_ESETFLAG = 1 << 6;

    /**
     * The cached value of the '{@link #getS40() <em>S40</em>}' reference.
     * @see #getS40()
     */
    protected ICategoryHandle s40;

    /**
     * The flag representing whether the <em>S40</em> reference has been set.
     */
    protected static final int S40_ESETFLAG = 1 << 7;

    /**
     * The cached value of the '{@link #getS41() <em>S41</em>}' reference.
     * @see #getS41()
     */
    protected ICategoryHandle s41;

    /**
     * The flag representing whether the <em>S41</em> reference has been set.
     */
    protected static final int S41_ESETFLAG = 1 << 8;

    /**
     * The cached value of the '{@link #getS42() <em>S42</em>}' reference.
     * @see #getS42()
     */
    protected ICategoryHandle s42;

    /**
     * The flag representing whether the <em>S42</em> reference has been set.
     */
    protected static final int S42_ESETFLAG = 1 << 9;

    /**
     * The cached value of the '{@link #getS43() <em>S43</em>}' reference.
     * @see #getS43()
     */
    protected ICategoryHandle s43;

    /**
     * The flag representing whether the <em>S43</em> reference has been set.
     */
    protected static final int S43_ESETFLAG = 1 << 10;

    /**
     * The cached value of the '{@link #getS44() <em>S44</em>}' reference.
     * @see #getS44()
     */
    protected ICategoryHandle s44;

    /**
     * The flag representing whether the <em>S44</em> reference has been set.
     */
    protected static final int S44_ESETFLAG = 1 << 11;

    /**
     * The cached value of the '{@link #getS45() <em>S45</em>}' reference.
     * @see #getS45()
     */
    protected ICategoryHandle s45;

    /**
     * The flag representing whether the <em>S45</em> reference has been set.
     */
    protected static final int S45_ESETFLAG = 1 << 12;

    /**
     * The cached value of the '{@link #getS46() <em>S46</em>}' reference.
     * @see #getS46()
     */
    protected ICategoryHandle s46;

    /**
     * The flag representing whether the <em>S46</em> reference has been set.
     */
    protected static final int S46_ESETFLAG = 1 << 13;

    /**
     * The cached value of the '{@link #getS47() <em>S47</em>}' reference.
     * @see #getS47()
     */
    protected ICategoryHandle s47;

    /**
     * The flag representing whether the <em>S47</em> reference has been set.
     */
    protected static final int S47_ESETFLAG = 1 << 14;

    /**
     * The cached value of the '{@link #getS48() <em>S48</em>}' reference.
     * @see #getS48()
     */
    protected ICategoryHandle s48;

    /**
     * The flag representing whether the <em>S48</em> reference has been set.
     */
    protected static final int S48_ESETFLAG = 1 << 15;

    /**
     * The cached value of the '{@link #getS49() <em>S49</em>}' reference.
     * @see #getS49()
     */
    protected ICategoryHandle s49;

    /**
     * The flag representing whether the <em>S49</em> reference has been set.
     */
    protected static final int S49_ESETFLAG = 1 << 16;

    /**
     * This is an "offset correction" field used to convert
     * between positional and deviated feature IDs within this class.
     */
    private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.EXECUTION_RECORD.getFeatureID(
            ExecutionPackage.Literals.EXECUTION_RECORD__ID) - ExecutionPackage.EXECUTION_RECORD__ID;

    /**
     * Only subclasses can construct a record, since the class is abstract. All fields start at
     * their defaults and every set bit starts clear.
     */
    protected ExecutionRecordImpl() {
        super();
    }

    /**
     * Returns the static EClass.
     */
    protected EClass eStaticClass() {
        // The dispatch methods work out feature positions from this class's metadata through
        // EOFFSET_CORRECTION, so the EClass returned here must be the one holding the
        // EXECUTION_RECORD__ID feature.
        return ExecutionPackage.Literals.EXECUTION_RECORD;
    }

    /**
     * Returns the value of the '<em><b>Id</b></em>' attribute.
     * @return the value of the '<em><b>Id</b></em>' attribute.
     * @see #setId(int)
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getId <em>Id</em>}' attribute.
     * @param newId the new value of the '<em>Id</em>' attribute.
     * @see #getId()
     */
    public void setId(int newId) {
        // The old value is taken before the write so the SET notification can carry both values.
        int oldId = id;
        id = newId;
        // The set state is read before the bit is raised. The notification's last argument,
        // !oldIdESet, is true only when the attribute was unset before this call; reading it
        // afterwards would always give false.
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        // The feature number is the position 20 plus the offset. For example, if the metadata puts
        // Id at 27, the offset is 7 and listeners see 27. Positions 21 to 85 are shifted the same
        // way everywhere in this class.
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__ID + EOFFSET_CORRECTION,
                oldId, id, !oldIdESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getId <em>Id</em>}' attribute.
     * @see #isSetId()
     * @see #getId()
     * @see #setId(int)
     */
    public void unsetId() {
        // The old value and old set state are both captured before the reset, because the UNSET
        // notification reports them.
        int oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        // Unsetting writes the default (0) back, so getId() then returns 0 and only isSetId()
        // tells this apart from an explicit setId(0).
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        // The last argument is the previous set state, so listeners can tell that an unset of an
        // already-unset attribute changed nothing.
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__ID + EOFFSET_CORRECTION,
                oldId, ID_EDEFAULT, oldIdESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getId <em>Id</em>}' attribute is set.
     * @return whether the value of the '<em>Id</em>' attribute is set.
     * @see #unsetId()
     * @see #getId()
     * @see #setId(int)
     */
    public boolean isSetId() {
        // This is true after any setId call, including setId(0), and false only after construction
        // or unsetId().
        return (ALL_FLAGS & ID_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>External Id</b></em>' attribute.
     * @return the value of the '<em><b>External Id</b></em>' attribute.
     * @see #setExternalId(String)
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getExternalId <em>External Id</em>}' attribute.
     * @param newExternalId the new value of the '<em>External Id</em>' attribute.
     * @see #getExternalId()
     */
    public void setExternalId(String newExternalId) {
        // A null External Id is stored as given. Only unsetExternalId() restores the default.
        String oldExternalId = externalId;
        externalId = newExternalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__EXTERNAL_ID + EOFFSET_CORRECTION,
                oldExternalId, externalId, !oldExternalIdESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getExternalId <em>External Id</em>}' attribute.
     * @see #isSetExternalId()
     * @see #getExternalId()
     * @see #setExternalId(String)
     */
    public void unsetExternalId() {
        String oldExternalId = externalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        // The default restored here is the constant EXTERNAL_ID_EDEFAULT, not null, so
        // getExternalId() returns null only after an explicit setExternalId(null).
        externalId = EXTERNAL_ID_EDEFAULT;
        ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__EXTERNAL_ID + EOFFSET_CORRECTION,
                oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getExternalId <em>External Id</em>}' attribute is set.
     * @return whether the value of the '<em>External Id</em>' attribute is set.
     * @see #unsetExternalId()
     * @see #getExternalId()
     * @see #setExternalId(String)
     */
    public boolean isSetExternalId() {
        return (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     * @return the value of the '<em><b>Name</b></em>' attribute.
     * @see #setName(String)
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getName <em>Name</em>}' attribute.
     * @param newName the new value of the '<em>Name</em>' attribute.
     * @see #getName()
     */
    public void setName(String newName) {
        // A null Name is stored as given. The set bit is raised anyway, so isSetName() reports
        // true for an explicit null.
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__NAME + EOFFSET_CORRECTION,
                oldName, name, !oldNameESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getName <em>Name</em>}' attribute.
     * @see #isSetName()
     * @see #getName()
     * @see #setName(String)
     */
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        // Unsetting restores NAME_EDEFAULT, the same value the field starts with.
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__NAME + EOFFSET_CORRECTION,
                oldName, NAME_EDEFAULT, oldNameESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getName <em>Name</em>}' attribute is set.
     * @return whether the value of the '<em>Name</em>' attribute is set.
     * @see #unsetName()
     * @see #getName()
     * @see #setName(String)
     */
    public boolean isSetName() {
        return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Originator</b></em>' reference.
     * @return the value of the '<em><b>Originator</b></em>' reference.
     * @see #setOriginator(IContributorHandle)
     */
    public IContributorHandle getOriginator() {
        // A stored proxy is replaced by its resolved object on first read. A null field or a
        // non-proxy is returned as it is.
        if (originator != null && ((EObject) originator).eIsProxy()) {
            InternalEObject oldOriginator = (InternalEObject) originator;
            // The field itself is overwritten, so later reads and basicGetOriginator() see the
            // resolved object rather than the proxy.
            originator = (IContributorHandle) eResolveProxy(oldOriginator);
            // A RESOLVE notification goes out only when resolution produced a different object. If
            // the proxy could not be resolved, the same instance comes back and nothing is sent.
            if (originator != oldOriginator && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator, originator));
        }
        return originator;
    }

    /**
     * This returns the stored reference without resolving it, so the result may still be a proxy.
     * eGet uses it when asked not to resolve.
     */
    public IContributorHandle basicGetOriginator() {
        return originator;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getOriginator <em>Originator</em>}' reference.
     * @param newOriginator the new value of the '<em>Originator</em>' reference.
     * @see #getOriginator()
     */
    public void setOriginator(IContributorHandle newOriginator) {
        // References follow the same order as attributes: take the old value, write, read the old
        // set bit, raise it, then notify.
        IContributorHandle oldOriginator = originator;
        originator = newOriginator;
        boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
        ALL_FLAGS |= ORIGINATOR_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__ORIGINATOR + EOFFSET_CORRECTION,
                oldOriginator, originator, !oldOriginatorESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getOriginator <em>Originator</em>}' reference.
     * @see #isSetOriginator()
     * @see #getOriginator()
     * @see #setOriginator(IContributorHandle)
     */
    public void unsetOriginator() {
        // Clearing a reference always stores null. References have no separate default constant.
        IContributorHandle oldOriginator = originator;
        boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
        originator = null;
        ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__ORIGINATOR + EOFFSET_CORRECTION,
                oldOriginator, null, oldOriginatorESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getOriginator <em>Originator</em>}' reference is set.
     * @return whether the value of the '<em>Originator</em>' reference is set.
     * @see #unsetOriginator()
     * @see #getOriginator()
     * @see #setOriginator(IContributorHandle)
     */
    public boolean isSetOriginator() {
        return (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Owner</b></em>' reference.
     * @return the value of the '<em><b>Owner</b></em>' reference.
     * @see #setOwner(IContributorHandle)
     */
    public IContributorHandle getOwner() {
        // This works the same way as the Originator getter: a proxy is resolved in place on first
        // read, and RESOLVE is sent only if the object changed.
        if (owner != null && ((EObject) owner).eIsProxy()) {
            InternalEObject oldOwner = (InternalEObject) owner;
            owner = (IContributorHandle) eResolveProxy(oldOwner);
            if (owner != oldOwner && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__OWNER + EOFFSET_CORRECTION, oldOwner, owner));
        }
        return owner;
    }

    /**
     * This returns the stored reference as it is, which may be a proxy.
     */
    public IContributorHandle basicGetOwner() {
        return owner;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getOwner <em>Owner</em>}' reference.
     * @param newOwner the new value of the '<em>Owner</em>' reference.
     * @see #getOwner()
     */
    public void setOwner(IContributorHandle newOwner) {
        IContributorHandle oldOwner = owner;
        owner = newOwner;
        boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
        ALL_FLAGS |= OWNER_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__OWNER + EOFFSET_CORRECTION,
                oldOwner, owner, !oldOwnerESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getOwner <em>Owner</em>}' reference.
     * @see #isSetOwner()
     * @see #getOwner()
     * @see #setOwner(IContributorHandle)
     */
    public void unsetOwner() {
        IContributorHandle oldOwner = owner;
        boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
        owner = null;
        ALL_FLAGS &= ~OWNER_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__OWNER + EOFFSET_CORRECTION,
                oldOwner, null, oldOwnerESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getOwner <em>Owner</em>}' reference is set.
     * @return whether the value of the '<em>Owner</em>' reference is set.
     * @see #unsetOwner()
     * @see #getOwner()
     * @see #setOwner(IContributorHandle)
     */
    public boolean isSetOwner() {
        return (ALL_FLAGS & OWNER_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Project Area</b></em>' reference.
     * @return the value of the '<em><b>Project Area</b></em>' reference.
     * @see #setProjectArea(IProjectAreaHandle)
     */
    public IProjectAreaHandle getProjectArea() {
        // A Project Area proxy is resolved lazily here, and the resolved object replaces it in the
        // field.
        if (projectArea != null && ((EObject) projectArea).eIsProxy()) {
            InternalEObject oldProjectArea = (InternalEObject) projectArea;
            projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
        }
        return projectArea;
    }

    /**
     * This returns the stored Project Area without resolving it.
     */
    public IProjectAreaHandle basicGetProjectArea() {
        return projectArea;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getProjectArea <em>Project Area</em>}' reference.
     * @param newProjectArea the new value of the '<em>Project Area</em>' reference.
     * @see #getProjectArea()
     */
    public void setProjectArea(IProjectAreaHandle newProjectArea) {
        IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__PROJECT_AREA + EOFFSET_CORRECTION,
                oldProjectArea, projectArea, !oldProjectAreaESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getProjectArea <em>Project Area</em>}' reference.
     * @see #isSetProjectArea()
     * @see #getProjectArea()
     * @see #setProjectArea(IProjectAreaHandle)
     */
    public void unsetProjectArea() {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__PROJECT_AREA + EOFFSET_CORRECTION,
                oldProjectArea, null, oldProjectAreaESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getProjectArea <em>Project Area</em>}' reference is set.
     * @return whether the value of the '<em>Project Area</em>' reference is set.
     * @see #unsetProjectArea()
     * @see #getProjectArea()
     * @see #setProjectArea(IProjectAreaHandle)
     */
    public boolean isSetProjectArea() {
        return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Archived</b></em>' attribute.
     * @return the value of the '<em>Archived</em>' attribute.
     * @see #isSetArchived()
     * @see #unsetArchived()
     * @see #setArchived(boolean)
     */
    public boolean isArchived() {
        // Archived has no field of its own. Its value is the ARCHIVED_EFLAG bit (1 << 20) in
        // ALL_FLAGS, and it is false while the bit is clear.
        return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#isArchived <em>Archived</em>}' attribute.
     * @param newArchived the new value of the '<em>Archived</em>' attribute.
     * @see #isSetArchived()
     * @see #unsetArchived()
     * @see #isArchived()
     */
    public void setArchived(boolean newArchived) {
        // The old value is read from the value bit before it is changed, so the notification
        // reports the true prior value.
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        // The value bit is written in both branches. A false argument must clear a bit left over
        // from an earlier true.
        if (newArchived) ALL_FLAGS |= ARCHIVED_EFLAG;
        else ALL_FLAGS &= ~ARCHIVED_EFLAG;
        // The set bit is separate from the value bit (1 << 21 against 1 << 20). setArchived(false)
        // still marks the attribute as set, even though the value bit stays clear.
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS |= ARCHIVED_ESETFLAG;
        // The notification carries the argument as the new value. That is the same as the stored
        // bit, because the bit was just written from it.
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__ARCHIVED + EOFFSET_CORRECTION,
                oldArchived, newArchived, !oldArchivedESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#isArchived <em>Archived</em>}' attribute.
     * @see #isSetArchived()
     * @see #isArchived()
     * @see #setArchived(boolean)
     */
    public void unsetArchived() {
        // Both bits are read before either is cleared, because the notification needs the old
        // value and the old set state.
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        // Clearing the value bit makes isArchived() return ARCHIVED_EDEFAULT (false) after an
        // unset.
        ALL_FLAGS &= ~ARCHIVED_EFLAG;
        ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__ARCHIVED + EOFFSET_CORRECTION,
                oldArchived, ARCHIVED_EDEFAULT, oldArchivedESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#isArchived <em>Archived</em>}' attribute is set.
     * @return whether the value of the '<em>Archived</em>' attribute is set.
     * @see #unsetArchived()
     * @see #isArchived()
     * @see #setArchived(boolean)
     */
    public boolean isSetArchived() {
        // This reads the set bit, not the value bit. It can be true while isArchived() is false.
        return (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Record Type</b></em>' attribute.
     * The literals are from the enumeration {@link com.ibm.rqm.execution.common.model.ExecutionRecordType}.
     * @return the value of the '<em><b>Record Type</b></em>' attribute.
     * @see com.ibm.rqm.execution.common.model.ExecutionRecordType
     * @see #isSetERecordType()
     * @see #unsetERecordType()
     * @see #setERecordType(ExecutionRecordType)
     */
    public ExecutionRecordType getERecordType() {
        return eRecordType;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getERecordType <em>Record Type</em>}' attribute.
     * A <code>null</code> value is replaced by the default.
     * @param newERecordType the new value of the '<em>Record Type</em>' attribute.
     * @see com.ibm.rqm.execution.common.model.ExecutionRecordType
     * @see #isSetERecordType()
     * @see #unsetERecordType()
     * @see #getERecordType()
     */
    public void setERecordType(ExecutionRecordType newERecordType) {
        ExecutionRecordType oldERecordType = eRecordType;
        // A null argument is replaced by ERECORD_TYPE_EDEFAULT, so getERecordType() never returns
        // null. The set bit is still raised, so setERecordType(null) counts as an explicit set.
        eRecordType = newERecordType == null ? ERECORD_TYPE_EDEFAULT : newERecordType;
        boolean oldERecordTypeESet = (ALL_FLAGS & ERECORD_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= ERECORD_TYPE_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__ERECORD_TYPE + EOFFSET_CORRECTION,
                oldERecordType, eRecordType, !oldERecordTypeESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getERecordType <em>Record Type</em>}' attribute.
     * @see #isSetERecordType()
     * @see #getERecordType()
     * @see #setERecordType(ExecutionRecordType)
     */
    public void unsetERecordType() {
        ExecutionRecordType oldERecordType = eRecordType;
        boolean oldERecordTypeESet = (ALL_FLAGS & ERECORD_TYPE_ESETFLAG) != 0;
        // Unset restores the same default that a null argument to the setter would store. Only
        // isSetERecordType() tells the two cases apart.
        eRecordType = ERECORD_TYPE_EDEFAULT;
        ALL_FLAGS &= ~ERECORD_TYPE_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__ERECORD_TYPE + EOFFSET_CORRECTION,
                oldERecordType, ERECORD_TYPE_EDEFAULT, oldERecordTypeESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getERecordType <em>Record Type</em>}' attribute is set.
     * @return whether the value of the '<em>Record Type</em>' attribute is set.
     * @see #unsetERecordType()
     * @see #getERecordType()
     * @see #setERecordType(ExecutionRecordType)
     */
    public boolean isSetERecordType() {
        return (ALL_FLAGS & ERECORD_TYPE_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Test Plan</b></em>' reference.
     * @return the value of the '<em><b>Test Plan</b></em>' reference.
     * @see #setTestPlan(IVersionedTestPlanHandle)
     */
    public IVersionedTestPlanHandle getTestPlan() {
        // A Test Plan proxy is resolved lazily and written back into the field. RESOLVE is sent
        // only when the resolved object differs.
        if (testPlan != null && ((EObject) testPlan).eIsProxy()) {
            InternalEObject oldTestPlan = (InternalEObject) testPlan;
            testPlan = (IVersionedTestPlanHandle) eResolveProxy(oldTestPlan);
            if (testPlan != oldTestPlan && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__TEST_PLAN + EOFFSET_CORRECTION, oldTestPlan, testPlan));
        }
        return testPlan;
    }

    /**
     * This returns the Test Plan without resolving it. The result may be a proxy.
     */
    public IVersionedTestPlanHandle basicGetTestPlan() {
        return testPlan;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getTestPlan <em>Test Plan</em>}' reference.
     * @param newTestPlan the new value of the '<em>Test Plan</em>' reference.
     * @see #getTestPlan()
     */
    public void setTestPlan(IVersionedTestPlanHandle newTestPlan) {
        IVersionedTestPlanHandle oldTestPlan = testPlan;
        testPlan = newTestPlan;
        boolean oldTestPlanESet = (ALL_FLAGS & TEST_PLAN_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_PLAN_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__TEST_PLAN + EOFFSET_CORRECTION,
                oldTestPlan, testPlan, !oldTestPlanESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getTestPlan <em>Test Plan</em>}' reference.
     * @see #isSetTestPlan()
     * @see #getTestPlan()
     * @see #setTestPlan(IVersionedTestPlanHandle)
     */
    public void unsetTestPlan() {
        IVersionedTestPlanHandle oldTestPlan = testPlan;
        boolean oldTestPlanESet = (ALL_FLAGS & TEST_PLAN_ESETFLAG) != 0;
        testPlan = null;
        ALL_FLAGS &= ~TEST_PLAN_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__TEST_PLAN + EOFFSET_CORRECTION,
                oldTestPlan, null, oldTestPlanESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getTestPlan <em>Test Plan</em>}' reference is set.
     * @return whether the value of the '<em>Test Plan</em>' reference is set.
     * @see #unsetTestPlan()
     * @see #getTestPlan()
     * @see #setTestPlan(IVersionedTestPlanHandle)
     */
    public boolean isSetTestPlan() {
        return (ALL_FLAGS & TEST_PLAN_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Phase</b></em>' reference.
     * @return the value of the '<em><b>Phase</b></em>' reference.
     * @see #setPhase(ITestPhaseHandle)
     */
    public ITestPhaseHandle getPhase() {
        // A Phase proxy is resolved lazily and written back. Resolution does not touch
        // PHASE_ESETFLAG.
        if (phase != null && ((EObject) phase).eIsProxy()) {
            InternalEObject oldPhase = (InternalEObject) phase;
            phase = (ITestPhaseHandle) eResolveProxy(oldPhase);
            if (phase != oldPhase && eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                    ExecutionPackage.EXECUTION_RECORD__PHASE + EOFFSET_CORRECTION, oldPhase, phase));
        }
        return phase;
    }

    /**
     * This returns the stored Phase without resolving it.
     */
    public ITestPhaseHandle basicGetPhase() {
        return phase;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getPhase <em>Phase</em>}' reference.
     * @param newPhase the new value of the '<em>Phase</em>' reference.
     * @see #getPhase()
     */
    public void setPhase(ITestPhaseHandle newPhase) {
        ITestPhaseHandle oldPhase = phase;
        phase = newPhase;
        boolean oldPhaseESet = (ALL_FLAGS & PHASE_ESETFLAG) != 0;
        ALL_FLAGS |= PHASE_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__PHASE + EOFFSET_CORRECTION,
                oldPhase, phase, !oldPhaseESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getPhase <em>Phase</em>}' reference.
     * @see #isSetPhase()
     * @see #getPhase()
     * @see #setPhase(ITestPhaseHandle)
     */
    public void unsetPhase() {
        ITestPhaseHandle oldPhase = phase;
        boolean oldPhaseESet = (ALL_FLAGS & PHASE_ESETFLAG) != 0;
        phase = null;
        ALL_FLAGS &= ~PHASE_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__PHASE + EOFFSET_CORRECTION,
                oldPhase, null, oldPhaseESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getPhase <em>Phase</em>}' reference is set.
     * @return whether the value of the '<em>Phase</em>' reference is set.
     * @see #unsetPhase()
     * @see #getPhase()
     * @see #setPhase(ITestPhaseHandle)
     */
    public boolean isSetPhase() {
        return (ALL_FLAGS & PHASE_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Phase State Id</b></em>' attribute.
     * <p>This value may be <code>null</code></p>
     * @return the value of the '<em><b>Phase State Id</b></em>' attribute.
     * @see #setPhaseStateId(UUID)
     */
    public UUID getPhaseStateId() {
        // The default is null, so null here means either unset or explicitly set to null.
        // isSetPhaseStateId() separates the two.
        return phaseStateId;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getPhaseStateId <em>Phase State Id</em>}' attribute.
     * @param newPhaseStateId the new value of the '<em>Phase State Id</em>' attribute.
     * @see #getPhaseStateId()
     */
    public void setPhaseStateId(UUID newPhaseStateId) {
        UUID oldPhaseStateId = phaseStateId;
        // A null argument is stored as it is, and the set bit is still raised.
        phaseStateId = newPhaseStateId;
        boolean oldPhaseStateIdESet = (ALL_FLAGS & PHASE_STATE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= PHASE_STATE_ID_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__PHASE_STATE_ID + EOFFSET_CORRECTION,
                oldPhaseStateId, phaseStateId, !oldPhaseStateIdESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getPhaseStateId <em>Phase State Id</em>}' attribute.
     * @see #isSetPhaseStateId()
     * @see #getPhaseStateId()
     * @see #setPhaseStateId(UUID)
     */
    public void unsetPhaseStateId() {
        UUID oldPhaseStateId = phaseStateId;
        boolean oldPhaseStateIdESet = (ALL_FLAGS & PHASE_STATE_ID_ESETFLAG) != 0;
        // The default restored is null, the same as the starting value.
        phaseStateId = PHASE_STATE_ID_EDEFAULT;
        ALL_FLAGS &= ~PHASE_STATE_ID_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__PHASE_STATE_ID + EOFFSET_CORRECTION,
                oldPhaseStateId, PHASE_STATE_ID_EDEFAULT, oldPhaseStateIdESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getPhaseStateId <em>Phase State Id</em>}' attribute is set.
     * @return whether the value of the '<em>Phase State Id</em>' attribute is set.
     * @see #unsetPhaseStateId()
     * @see #getPhaseStateId()
     * @see #setPhaseStateId(UUID)
     */
    public boolean isSetPhaseStateId() {
        return (ALL_FLAGS & PHASE_STATE_ID_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Configuration</b></em>' reference.
     * @return the value of the '<em><b>Configuration</b></em>' reference.
     * @see #setConfiguration(AssetConfigurationHandle)
     */
    public AssetConfigurationHandle getConfiguration() {
        // A Configuration proxy is resolved lazily and written back. RESOLVE is sent only when the
        // resolved object differs.
        if (configuration != null && ((EObject) configuration).eIsProxy()) {
            InternalEObject oldConfiguration = (InternalEObject) configuration;
            configuration = (AssetConfigurationHandle) eResolveProxy(oldConfiguration);
            if (configuration != oldConfiguration && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__CONFIGURATION + EOFFSET_CORRECTION, oldConfiguration, configuration));
        }
        return configuration;
    }

    /**
     * This returns the stored Configuration without resolving it.
     */
    public AssetConfigurationHandle basicGetConfiguration() {
        return configuration;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getConfiguration <em>Configuration</em>}' reference.
     * @param newConfiguration the new value of the '<em>Configuration</em>' reference.
     * @see #getConfiguration()
     */
    public void setConfiguration(AssetConfigurationHandle newConfiguration) {
        AssetConfigurationHandle oldConfiguration = configuration;
        configuration = newConfiguration;
        boolean oldConfigurationESet = (ALL_FLAGS & CONFIGURATION_ESETFLAG) != 0;
        ALL_FLAGS |= CONFIGURATION_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__CONFIGURATION + EOFFSET_CORRECTION,
                oldConfiguration, configuration, !oldConfigurationESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getConfiguration <em>Configuration</em>}' reference.
     * @see #isSetConfiguration()
     * @see #getConfiguration()
     * @see #setConfiguration(AssetConfigurationHandle)
     */
    public void unsetConfiguration() {
        AssetConfigurationHandle oldConfiguration = configuration;
        boolean oldConfigurationESet = (ALL_FLAGS & CONFIGURATION_ESETFLAG) != 0;
        configuration = null;
        ALL_FLAGS &= ~CONFIGURATION_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__CONFIGURATION + EOFFSET_CORRECTION,
                oldConfiguration, null, oldConfigurationESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getConfiguration <em>Configuration</em>}' reference is set.
     * @return whether the value of the '<em>Configuration</em>' reference is set.
     * @see #unsetConfiguration()
     * @see #getConfiguration()
     * @see #setConfiguration(AssetConfigurationHandle)
     */
    public boolean isSetConfiguration() {
        return (ALL_FLAGS & CONFIGURATION_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Weight</b></em>' attribute.
     * @return the value of the '<em><b>Weight</b></em>' attribute.
     * @see #setWeight(int)
     */
    public int getWeight() {
        return weight;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getWeight <em>Weight</em>}' attribute.
     * @param newWeight the new value of the '<em>Weight</em>' attribute.
     * @see #getWeight()
     */
    public void setWeight(int newWeight) {
        int oldWeight = weight;
        // Any int is accepted. No range check is applied.
        weight = newWeight;
        boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
        ALL_FLAGS |= WEIGHT_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__WEIGHT + EOFFSET_CORRECTION,
                oldWeight, weight, !oldWeightESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getWeight <em>Weight</em>}' attribute.
     * @see #isSetWeight()
     * @see #getWeight()
     * @see #setWeight(int)
     */
    public void unsetWeight() {
        int oldWeight = weight;
        boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
        // Weight goes back to 0 on unset, so only isSetWeight() tells this apart from an explicit
        // setWeight(0).
        weight = WEIGHT_EDEFAULT;
        ALL_FLAGS &= ~WEIGHT_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__WEIGHT + EOFFSET_CORRECTION,
                oldWeight, WEIGHT_EDEFAULT, oldWeightESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getWeight <em>Weight</em>}' attribute is set.
     * @return whether the value of the '<em>Weight</em>' attribute is set.
     * @see #unsetWeight()
     * @see #getWeight()
     * @see #setWeight(int)
     */
    public boolean isSetWeight() {
        return (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Creation Date</b></em>' attribute.
     * @return the value of the '<em><b>Creation Date</b></em>' attribute.
     * @see #isSetCreationDate()
     * @see #unsetCreationDate()
     * @see #setCreationDate(Timestamp)
     */
    public Timestamp getCreationDate() {
        return creationDate;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getCreationDate <em>Creation Date</em>}' attribute.
     * @param newCreationDate the new value of the '<em>Creation Date</em>' attribute.
     * @see #isSetCreationDate()
     * @see #unsetCreationDate()
     * @see #getCreationDate()
     */
    public void setCreationDate(Timestamp newCreationDate) {
        Timestamp oldCreationDate = creationDate;
        // The Timestamp is stored by reference. A caller that changes the instance afterwards also
        // changes this record's value, with no notification.
        creationDate = newCreationDate;
        boolean oldCreationDateESet = (ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0;
        ALL_FLAGS |= CREATION_DATE_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__CREATION_DATE + EOFFSET_CORRECTION,
                oldCreationDate, creationDate, !oldCreationDateESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getCreationDate <em>Creation Date</em>}' attribute.
     * @see #isSetCreationDate()
     * @see #getCreationDate()
     * @see #setCreationDate(Timestamp)
     */
    public void unsetCreationDate() {
        Timestamp oldCreationDate = creationDate;
        boolean oldCreationDateESet = (ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0;
        // The default is null, so getCreationDate() returns null both before any set and after an
        // unset.
        creationDate = CREATION_DATE_EDEFAULT;
        ALL_FLAGS &= ~CREATION_DATE_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__CREATION_DATE + EOFFSET_CORRECTION,
                oldCreationDate, CREATION_DATE_EDEFAULT, oldCreationDateESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getCreationDate <em>Creation Date</em>}' attribute is set.
     * @return whether the value of the '<em>Creation Date</em>' attribute is set.
     * @see #unsetCreationDate()
     * @see #getCreationDate()
     * @see #setCreationDate(Timestamp)
     */
    public boolean isSetCreationDate() {
        return (ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Cloned For Snapshot</b></em>' attribute.
     * @return the value of the '<em>Cloned For Snapshot</em>' attribute.
     * @see #isSetClonedForSnapshot()
     * @see #unsetClonedForSnapshot()
     * @see #setClonedForSnapshot(boolean)
     */
    public boolean isClonedForSnapshot() {
        // Like Archived, this value lives only in a bit: CLONED_FOR_SNAPSHOT_EFLAG (1 << 29) of
        // ALL_FLAGS.
        return (ALL_FLAGS & CLONED_FOR_SNAPSHOT_EFLAG) != 0;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#isClonedForSnapshot <em>Cloned For Snapshot</em>}' attribute.
     * @param newClonedForSnapshot the new value of the '<em>Cloned For Snapshot</em>' attribute.
     * @see #isSetClonedForSnapshot()
     * @see #unsetClonedForSnapshot()
     * @see #isClonedForSnapshot()
     */
    public void setClonedForSnapshot(boolean newClonedForSnapshot) {
        // The old value is captured before the bit is rewritten, so the notification reports the
        // real prior value.
        boolean oldClonedForSnapshot = (ALL_FLAGS & CLONED_FOR_SNAPSHOT_EFLAG) != 0;
        // Both branches write the bit, so a false argument clears any earlier true.
        if (newClonedForSnapshot) ALL_FLAGS |= CLONED_FOR_SNAPSHOT_EFLAG;
        else ALL_FLAGS &= ~CLONED_FOR_SNAPSHOT_EFLAG;
        // The set bit (1 << 30) is raised even for false, so an explicit false counts as set.
        boolean oldClonedForSnapshotESet = (ALL_FLAGS & CLONED_FOR_SNAPSHOT_ESETFLAG) != 0;
        ALL_FLAGS |= CLONED_FOR_SNAPSHOT_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__CLONED_FOR_SNAPSHOT + EOFFSET_CORRECTION,
                oldClonedForSnapshot, newClonedForSnapshot, !oldClonedForSnapshotESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#isClonedForSnapshot <em>Cloned For Snapshot</em>}' attribute.
     * @see #isSetClonedForSnapshot()
     * @see #isClonedForSnapshot()
     * @see #setClonedForSnapshot(boolean)
     */
    public void unsetClonedForSnapshot() {
        // Both bits are read before clearing, for the UNSET notification.
        boolean oldClonedForSnapshot = (ALL_FLAGS & CLONED_FOR_SNAPSHOT_EFLAG) != 0;
        boolean oldClonedForSnapshotESet = (ALL_FLAGS & CLONED_FOR_SNAPSHOT_ESETFLAG) != 0;
        // Clearing the value bit makes isClonedForSnapshot() fall back to
        // CLONED_FOR_SNAPSHOT_EDEFAULT (false).
        ALL_FLAGS &= ~CLONED_FOR_SNAPSHOT_EFLAG;
        ALL_FLAGS &= ~CLONED_FOR_SNAPSHOT_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__CLONED_FOR_SNAPSHOT + EOFFSET_CORRECTION,
                oldClonedForSnapshot, CLONED_FOR_SNAPSHOT_EDEFAULT, oldClonedForSnapshotESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#isClonedForSnapshot <em>Cloned For Snapshot</em>}' attribute is set.
     * @return whether the value of the '<em>Cloned For Snapshot</em>' attribute is set.
     * @see #unsetClonedForSnapshot()
     * @see #isClonedForSnapshot()
     * @see #setClonedForSnapshot(boolean)
     */
    public boolean isSetClonedForSnapshot() {
        return (ALL_FLAGS & CLONED_FOR_SNAPSHOT_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Collections</b></em>' reference list, creating it on first access.
     * @return the value of the '<em><b>Collections</b></em>' reference list.
     * @see #isSetCollections()
     * @see #unsetCollections()
     */
    public List getCollections() {
        // The list is created on first access, so a record that never touches Collections holds no
        // list object. The Unsettable variant keeps its own set state in place of a bit in
        // ALL_FLAGS.
        if (collections == null) {
            // The list takes the feature number 35 plus the offset, so its own change
            // notifications match the position eGet, eSet and eIsSet use for Collections. Elements
            // must be ICategoryHandle instances, and proxies in it are resolved as they are read.
            collections = new EObjectResolvingEList.Unsettable(ICategoryHandle.class, this, ExecutionPackage.EXECUTION_RECORD__COLLECTIONS + EOFFSET_CORRECTION);
        }
        return collections;
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getCollections <em>Collections</em>}' reference list.
     * @see #isSetCollections()
     * @see #getCollections()
     */
    public void unsetCollections() {
        // If the list was never created there is nothing to unset, and no list is created just to
        // do so.
        if (collections != null) ((InternalEList.Unsettable) collections).unset();
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getCollections <em>Collections</em>}' reference list is set.
     * @return whether the value of the '<em>Collections</em>' reference list is set.
     * @see #unsetCollections()
     * @see #getCollections()
     */
    public boolean isSetCollections() {
        // This is false when the list was never created. Otherwise the list's own set state
        // decides, so an empty list that was explicitly modified can still report true.
        return collections != null && ((InternalEList.Unsettable) collections).isSet();
    }

    /**
     * Returns the value of the '<em><b>S0</b></em>' reference.
     * @return the value of the '<em><b>S0</b></em>' reference.
     * @see #setS0(ICategoryHandle)
     */
    public ICategoryHandle getS0() {
        // An S0 proxy is resolved lazily and written back into the field. S1 to S49 follow the
        // same pattern, each with its own feature number.
        if (s0 != null && ((EObject) s0).eIsProxy()) {
            InternalEObject oldS0 = (InternalEObject) s0;
            s0 = (ICategoryHandle) eResolveProxy(oldS0);
            if (s0 != oldS0 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S0 + EOFFSET_CORRECTION, oldS0, s0));
        }
        return s0;
    }

    /**
     * This returns S0 without resolving it. It may be a proxy.
     */
    public ICategoryHandle basicGetS0() {
        return s0;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS0 <em>S0</em>}' reference.
     * @param newS0 the new value of the '<em>S0</em>' reference.
     * @see #getS0()
     */
    public void setS0(ICategoryHandle newS0) {
        ICategoryHandle oldS0 = s0;
        s0 = newS0;
        // S0's set bit is 1 << 31, the sign bit of ALL_FLAGS. The test is != 0 rather than > 0, so
        // the negative int that results still reads as set.
        boolean oldS0ESet = (ALL_FLAGS & S0_ESETFLAG) != 0;
        // With this bit ALL_FLAGS is full (bits 14 to 31 of this class), which is why S1 onward
        // keep their set state in ALL_FLAGS1.
        ALL_FLAGS |= S0_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S0 + EOFFSET_CORRECTION,
                oldS0, s0, !oldS0ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS0 <em>S0</em>}' reference.
     * @see #isSetS0()
     * @see #getS0()
     * @see #setS0(ICategoryHandle)
     */
    public void unsetS0() {
        ICategoryHandle oldS0 = s0;
        boolean oldS0ESet = (ALL_FLAGS & S0_ESETFLAG) != 0;
        s0 = null;
        // Clearing the sign bit through the complement mask leaves the other bits of ALL_FLAGS
        // unchanged.
        ALL_FLAGS &= ~S0_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S0 + EOFFSET_CORRECTION,
                oldS0, null, oldS0ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS0 <em>S0</em>}' reference is set.
     * @return whether the value of the '<em>S0</em>' reference is set.
     * @see #unsetS0()
     * @see #getS0()
     * @see #setS0(ICategoryHandle)
     */
    public boolean isSetS0() {
        return (ALL_FLAGS & S0_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S1</b></em>' reference.
     * @return the value of the '<em><b>S1</b></em>' reference.
     * @see #setS1(ICategoryHandle)
     */
    public ICategoryHandle getS1() {
        // An S1 proxy is resolved lazily and written back. RESOLVE is sent only when the object
        // changes.
        if (s1 != null && ((EObject) s1).eIsProxy()) {
            InternalEObject oldS1 = (InternalEObject) s1;
            s1 = (ICategoryHandle) eResolveProxy(oldS1);
            if (s1 != oldS1 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S1 + EOFFSET_CORRECTION, oldS1, s1));
        }
        return s1;
    }

    /**
     * This returns S1 without resolving it.
     */
    public ICategoryHandle basicGetS1() {
        return s1;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS1 <em>S1</em>}' reference.
     * @param newS1 the new value of the '<em>S1</em>' reference.
     * @see #getS1()
     */
    public void setS1(ICategoryHandle newS1) {
        ICategoryHandle oldS1 = s1;
        s1 = newS1;
        // S1 is the first reference tracked in ALL_FLAGS1, at bit 0. S1 to S32 occupy bits 0 to 31
        // of that word, so Sn uses bit n-1.
        boolean oldS1ESet = (ALL_FLAGS1 & S1_ESETFLAG) != 0;
        // This must stay on ALL_FLAGS1. Testing ALL_FLAGS with S1_ESETFLAG (value 1) would read a
        // bit this class does not assign.
        ALL_FLAGS1 |= S1_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S1 + EOFFSET_CORRECTION,
                oldS1, s1, !oldS1ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS1 <em>S1</em>}' reference.
     * @see #isSetS1()
     * @see #getS1()
     * @see #setS1(ICategoryHandle)
     */
    public void unsetS1() {
        ICategoryHandle oldS1 = s1;
        boolean oldS1ESet = (ALL_FLAGS1 & S1_ESETFLAG) != 0;
        s1 = null;
        // Only S1's bit in ALL_FLAGS1 is cleared. The other S references are unaffected.
        ALL_FLAGS1 &= ~S1_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S1 + EOFFSET_CORRECTION,
                oldS1, null, oldS1ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS1 <em>S1</em>}' reference is set.
     * @return whether the value of the '<em>S1</em>' reference is set.
     * @see #unsetS1()
     * @see #getS1()
     * @see #setS1(ICategoryHandle)
     */
    public boolean isSetS1() {
        // This reads ALL_FLAGS1, not ALL_FLAGS. The same constant value means something else in
        // the other word.
        return (ALL_FLAGS1 & S1_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S2</b></em>' reference.
     * @return the value of the '<em><b>S2</b></em>' reference.
     * @see #setS2(ICategoryHandle)
     */
    public ICategoryHandle getS2() {
        if (s2 != null && ((EObject) s2).eIsProxy()) {
            InternalEObject oldS2 = (InternalEObject) s2;
            s2 = (ICategoryHandle) eResolveProxy(oldS2);
            if (s2 != oldS2 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S2 + EOFFSET_CORRECTION, oldS2, s2));
        }
        return s2;
    }

    public ICategoryHandle basicGetS2() {
        return s2;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS2 <em>S2</em>}' reference.
     * @param newS2 the new value of the '<em>S2</em>' reference.
     * @see #getS2()
     */
    public void setS2(ICategoryHandle newS2) {
        ICategoryHandle oldS2 = s2;
        s2 = newS2;
        // S2 is bit 1 of ALL_FLAGS1. Each S reference has exactly one bit, and no two references
        // share one.
        boolean oldS2ESet = (ALL_FLAGS1 & S2_ESETFLAG) != 0;
        ALL_FLAGS1 |= S2_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S2 + EOFFSET_CORRECTION,
                oldS2, s2, !oldS2ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS2 <em>S2</em>}' reference.
     * @see #isSetS2()
     * @see #getS2()
     * @see #setS2(ICategoryHandle)
     */
    public void unsetS2() {
        ICategoryHandle oldS2 = s2;
        boolean oldS2ESet = (ALL_FLAGS1 & S2_ESETFLAG) != 0;
        s2 = null;
        ALL_FLAGS1 &= ~S2_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S2 + EOFFSET_CORRECTION,
                oldS2, null, oldS2ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS2 <em>S2</em>}' reference is set.
     * @return whether the value of the '<em>S2</em>' reference is set.
     * @see #unsetS2()
     * @see #getS2()
     * @see #setS2(ICategoryHandle)
     */
    public boolean isSetS2() {
        return (ALL_FLAGS1 & S2_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S3</b></em>' reference.
     * @return the value of the '<em><b>S3</b></em>' reference.
     * @see #setS3(ICategoryHandle)
     */
    public ICategoryHandle getS3() {
        if (s3 != null && ((EObject) s3).eIsProxy()) {
            InternalEObject oldS3 = (InternalEObject) s3;
            s3 = (ICategoryHandle) eResolveProxy(oldS3);
            if (s3 != oldS3 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S3 + EOFFSET_CORRECTION, oldS3, s3));
        }
        return s3;
    }

    public ICategoryHandle basicGetS3() {
        return s3;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS3 <em>S3</em>}' reference.
     * @param newS3 the new value of the '<em>S3</em>' reference.
     * @see #getS3()
     */
    public void setS3(ICategoryHandle newS3) {
        ICategoryHandle oldS3 = s3;
        s3 = newS3;
        boolean oldS3ESet = (ALL_FLAGS1 & S3_ESETFLAG) != 0;
        ALL_FLAGS1 |= S3_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S3 + EOFFSET_CORRECTION,
                oldS3, s3, !oldS3ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS3 <em>S3</em>}' reference.
     * @see #isSetS3()
     * @see #getS3()
     * @see #setS3(ICategoryHandle)
     */
    public void unsetS3() {
        ICategoryHandle oldS3 = s3;
        boolean oldS3ESet = (ALL_FLAGS1 & S3_ESETFLAG) != 0;
        s3 = null;
        ALL_FLAGS1 &= ~S3_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S3 + EOFFSET_CORRECTION,
                oldS3, null, oldS3ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS3 <em>S3</em>}' reference is set.
     * @return whether the value of the '<em>S3</em>' reference is set.
     * @see #unsetS3()
     * @see #getS3()
     * @see #setS3(ICategoryHandle)
     */
    public boolean isSetS3() {
        return (ALL_FLAGS1 & S3_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S4</b></em>' reference.
     * @return the value of the '<em><b>S4</b></em>' reference.
     * @see #setS4(ICategoryHandle)
     */
    public ICategoryHandle getS4() {
        if (s4 != null && ((EObject) s4).eIsProxy()) {
            InternalEObject oldS4 = (InternalEObject) s4;
            s4 = (ICategoryHandle) eResolveProxy(oldS4);
            if (s4 != oldS4 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S4 + EOFFSET_CORRECTION, oldS4, s4));
        }
        return s4;
    }

    public ICategoryHandle basicGetS4() {
        return s4;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS4 <em>S4</em>}' reference.
     * @param newS4 the new value of the '<em>S4</em>' reference.
     * @see #getS4()
     */
    public void setS4(ICategoryHandle newS4) {
        ICategoryHandle oldS4 = s4;
        s4 = newS4;
        boolean oldS4ESet = (ALL_FLAGS1 & S4_ESETFLAG) != 0;
        ALL_FLAGS1 |= S4_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S4 + EOFFSET_CORRECTION,
                oldS4, s4, !oldS4ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS4 <em>S4</em>}' reference.
     * @see #isSetS4()
     * @see #getS4()
     * @see #setS4(ICategoryHandle)
     */
    public void unsetS4() {
        ICategoryHandle oldS4 = s4;
        boolean oldS4ESet = (ALL_FLAGS1 & S4_ESETFLAG) != 0;
        s4 = null;
        ALL_FLAGS1 &= ~S4_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S4 + EOFFSET_CORRECTION,
                oldS4, null, oldS4ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS4 <em>S4</em>}' reference is set.
     * @return whether the value of the '<em>S4</em>' reference is set.
     * @see #unsetS4()
     * @see #getS4()
     * @see #setS4(ICategoryHandle)
     */
    public boolean isSetS4() {
        return (ALL_FLAGS1 & S4_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S5</b></em>' reference.
     * @return the value of the '<em><b>S5</b></em>' reference.
     * @see #setS5(ICategoryHandle)
     */
    public ICategoryHandle getS5() {
        if (s5 != null && ((EObject) s5).eIsProxy()) {
            InternalEObject oldS5 = (InternalEObject) s5;
            s5 = (ICategoryHandle) eResolveProxy(oldS5);
            if (s5 != oldS5 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S5 + EOFFSET_CORRECTION, oldS5, s5));
        }
        return s5;
    }

    public ICategoryHandle basicGetS5() {
        return s5;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS5 <em>S5</em>}' reference.
     * @param newS5 the new value of the '<em>S5</em>' reference.
     * @see #getS5()
     */
    public void setS5(ICategoryHandle newS5) {
        ICategoryHandle oldS5 = s5;
        s5 = newS5;
        boolean oldS5ESet = (ALL_FLAGS1 & S5_ESETFLAG) != 0;
        ALL_FLAGS1 |= S5_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S5 + EOFFSET_CORRECTION,
                oldS5, s5, !oldS5ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS5 <em>S5</em>}' reference.
     * @see #isSetS5()
     * @see #getS5()
     * @see #setS5(ICategoryHandle)
     */
    public void unsetS5() {
        ICategoryHandle oldS5 = s5;
        boolean oldS5ESet = (ALL_FLAGS1 & S5_ESETFLAG) != 0;
        s5 = null;
        ALL_FLAGS1 &= ~S5_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S5 + EOFFSET_CORRECTION,
                oldS5, null, oldS5ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS5 <em>S5</em>}' reference is set.
     * @return whether the value of the '<em>S5</em>' reference is set.
     * @see #unsetS5()
     * @see #getS5()
     * @see #setS5(ICategoryHandle)
     */
    public boolean isSetS5() {
        return (ALL_FLAGS1 & S5_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S6</b></em>' reference.
     * @return the value of the '<em><b>S6</b></em>' reference.
     * @see #setS6(ICategoryHandle)
     */
    public ICategoryHandle getS6() {
        if (s6 != null && ((EObject) s6).eIsProxy()) {
            InternalEObject oldS6 = (InternalEObject) s6;
            s6 = (ICategoryHandle) eResolveProxy(oldS6);
            if (s6 != oldS6 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S6 + EOFFSET_CORRECTION, oldS6, s6));
        }
        return s6;
    }

    public ICategoryHandle basicGetS6() {
        return s6;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS6 <em>S6</em>}' reference.
     * @param newS6 the new value of the '<em>S6</em>' reference.
     * @see #getS6()
     */
    public void setS6(ICategoryHandle newS6) {
        ICategoryHandle oldS6 = s6;
        s6 = newS6;
        boolean oldS6ESet = (ALL_FLAGS1 & S6_ESETFLAG) != 0;
        ALL_FLAGS1 |= S6_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S6 + EOFFSET_CORRECTION,
                oldS6, s6, !oldS6ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS6 <em>S6</em>}' reference.
     * @see #isSetS6()
     * @see #getS6()
     * @see #setS6(ICategoryHandle)
     */
    public void unsetS6() {
        ICategoryHandle oldS6 = s6;
        boolean oldS6ESet = (ALL_FLAGS1 & S6_ESETFLAG) != 0;
        s6 = null;
        ALL_FLAGS1 &= ~S6_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S6 + EOFFSET_CORRECTION,
                oldS6, null, oldS6ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS6 <em>S6</em>}' reference is set.
     * @return whether the value of the '<em>S6</em>' reference is set.
     * @see #unsetS6()
     * @see #getS6()
     * @see #setS6(ICategoryHandle)
     */
    public boolean isSetS6() {
        return (ALL_FLAGS1 & S6_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S7</b></em>' reference.
     * @return the value of the '<em><b>S7</b></em>' reference.
     * @see #setS7(ICategoryHandle)
     */
    public ICategoryHandle getS7() {
        if (s7 != null && ((EObject) s7).eIsProxy()) {
            InternalEObject oldS7 = (InternalEObject) s7;
            s7 = (ICategoryHandle) eResolveProxy(oldS7);
            if (s7 != oldS7 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S7 + EOFFSET_CORRECTION, oldS7, s7));
        }
        return s7;
    }

    public ICategoryHandle basicGetS7() {
        return s7;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS7 <em>S7</em>}' reference.
     * @param newS7 the new value of the '<em>S7</em>' reference.
     * @see #getS7()
     */
    public void setS7(ICategoryHandle newS7) {
        ICategoryHandle oldS7 = s7;
        s7 = newS7;
        boolean oldS7ESet = (ALL_FLAGS1 & S7_ESETFLAG) != 0;
        ALL_FLAGS1 |= S7_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S7 + EOFFSET_CORRECTION,
                oldS7, s7, !oldS7ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS7 <em>S7</em>}' reference.
     * @see #isSetS7()
     * @see #getS7()
     * @see #setS7(ICategoryHandle)
     */
    public void unsetS7() {
        ICategoryHandle oldS7 = s7;
        boolean oldS7ESet = (ALL_FLAGS1 & S7_ESETFLAG) != 0;
        s7 = null;
        ALL_FLAGS1 &= ~S7_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S7 + EOFFSET_CORRECTION,
                oldS7, null, oldS7ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS7 <em>S7</em>}' reference is set.
     * @return whether the value of the '<em>S7</em>' reference is set.
     * @see #unsetS7()
     * @see #getS7()
     * @see #setS7(ICategoryHandle)
     */
    public boolean isSetS7() {
        return (ALL_FLAGS1 & S7_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S8</b></em>' reference.
     * @return the value of the '<em><b>S8</b></em>' reference.
     * @see #setS8(ICategoryHandle)
     */
    public ICategoryHandle getS8() {
        if (s8 != null && ((EObject) s8).eIsProxy()) {
            InternalEObject oldS8 = (InternalEObject) s8;
            s8 = (ICategoryHandle) eResolveProxy(oldS8);
            if (s8 != oldS8 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S8 + EOFFSET_CORRECTION, oldS8, s8));
        }
        return s8;
    }

    public ICategoryHandle basicGetS8() {
        return s8;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS8 <em>S8</em>}' reference.
     * @param newS8 the new value of the '<em>S8</em>' reference.
     * @see #getS8()
     */
    public void setS8(ICategoryHandle newS8) {
        ICategoryHandle oldS8 = s8;
        s8 = newS8;
        boolean oldS8ESet = (ALL_FLAGS1 & S8_ESETFLAG) != 0;
        ALL_FLAGS1 |= S8_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S8 + EOFFSET_CORRECTION,
                oldS8, s8, !oldS8ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS8 <em>S8</em>}' reference.
     * @see #isSetS8()
     * @see #getS8()
     * @see #setS8(ICategoryHandle)
     */
    public void unsetS8() {
        ICategoryHandle oldS8 = s8;
        boolean oldS8ESet = (ALL_FLAGS1 & S8_ESETFLAG) != 0;
        s8 = null;
        ALL_FLAGS1 &= ~S8_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S8 + EOFFSET_CORRECTION,
                oldS8, null, oldS8ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS8 <em>S8</em>}' reference is set.
     * @return whether the value of the '<em>S8</em>' reference is set.
     * @see #unsetS8()
     * @see #getS8()
     * @see #setS8(ICategoryHandle)
     */
    public boolean isSetS8() {
        return (ALL_FLAGS1 & S8_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S9</b></em>' reference.
     * @return the value of the '<em><b>S9</b></em>' reference.
     * @see #setS9(ICategoryHandle)
     */
    public ICategoryHandle getS9() {
        if (s9 != null && ((EObject) s9).eIsProxy()) {
            InternalEObject oldS9 = (InternalEObject) s9;
            s9 = (ICategoryHandle) eResolveProxy(oldS9);
            if (s9 != oldS9 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S9 + EOFFSET_CORRECTION, oldS9, s9));
        }
        return s9;
    }

    public ICategoryHandle basicGetS9() {
        return s9;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS9 <em>S9</em>}' reference.
     * @param newS9 the new value of the '<em>S9</em>' reference.
     * @see #getS9()
     */
    public void setS9(ICategoryHandle newS9) {
        ICategoryHandle oldS9 = s9;
        s9 = newS9;
        boolean oldS9ESet = (ALL_FLAGS1 & S9_ESETFLAG) != 0;
        ALL_FLAGS1 |= S9_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S9 + EOFFSET_CORRECTION,
                oldS9, s9, !oldS9ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS9 <em>S9</em>}' reference.
     * @see #isSetS9()
     * @see #getS9()
     * @see #setS9(ICategoryHandle)
     */
    public void unsetS9() {
        ICategoryHandle oldS9 = s9;
        boolean oldS9ESet = (ALL_FLAGS1 & S9_ESETFLAG) != 0;
        s9 = null;
        ALL_FLAGS1 &= ~S9_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S9 + EOFFSET_CORRECTION,
                oldS9, null, oldS9ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS9 <em>S9</em>}' reference is set.
     * @return whether the value of the '<em>S9</em>' reference is set.
     * @see #unsetS9()
     * @see #getS9()
     * @see #setS9(ICategoryHandle)
     */
    public boolean isSetS9() {
        return (ALL_FLAGS1 & S9_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S10</b></em>' reference.
     * @return the value of the '<em><b>S10</b></em>' reference.
     * @see #setS10(ICategoryHandle)
     */
    public ICategoryHandle getS10() {
        if (s10 != null && ((EObject) s10).eIsProxy()) {
            InternalEObject oldS10 = (InternalEObject) s10;
            s10 = (ICategoryHandle) eResolveProxy(oldS10);
            if (s10 != oldS10 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S10 + EOFFSET_CORRECTION, oldS10, s10));
        }
        return s10;
    }

    public ICategoryHandle basicGetS10() {
        return s10;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS10 <em>S10</em>}' reference.
     * @param newS10 the new value of the '<em>S10</em>' reference.
     * @see #getS10()
     */
    public void setS10(ICategoryHandle newS10) {
        ICategoryHandle oldS10 = s10;
        s10 = newS10;
        boolean oldS10ESet = (ALL_FLAGS1 & S10_ESETFLAG) != 0;
        ALL_FLAGS1 |= S10_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S10 + EOFFSET_CORRECTION,
                oldS10, s10, !oldS10ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS10 <em>S10</em>}' reference.
     * @see #isSetS10()
     * @see #getS10()
     * @see #setS10(ICategoryHandle)
     */
    public void unsetS10() {
        ICategoryHandle oldS10 = s10;
        boolean oldS10ESet = (ALL_FLAGS1 & S10_ESETFLAG) != 0;
        s10 = null;
        ALL_FLAGS1 &= ~S10_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S10 + EOFFSET_CORRECTION,
                oldS10, null, oldS10ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS10 <em>S10</em>}' reference is set.
     * @return whether the value of the '<em>S10</em>' reference is set.
     * @see #unsetS10()
     * @see #getS10()
     * @see #setS10(ICategoryHandle)
     */
    public boolean isSetS10() {
        return (ALL_FLAGS1 & S10_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S11</b></em>' reference.
     * @return the value of the '<em><b>S11</b></em>' reference.
     * @see #setS11(ICategoryHandle)
     */
    public ICategoryHandle getS11() {
        if (s11 != null && ((EObject) s11).eIsProxy()) {
            InternalEObject oldS11 = (InternalEObject) s11;
            s11 = (ICategoryHandle) eResolveProxy(oldS11);
            if (s11 != oldS11 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S11 + EOFFSET_CORRECTION, oldS11, s11));
        }
        return s11;
    }

    public ICategoryHandle basicGetS11() {
        return s11;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS11 <em>S11</em>}' reference.
     * @param newS11 the new value of the '<em>S11</em>' reference.
     * @see #getS11()
     */
    public void setS11(ICategoryHandle newS11) {
        ICategoryHandle oldS11 = s11;
        s11 = newS11;
        boolean oldS11ESet = (ALL_FLAGS1 & S11_ESETFLAG) != 0;
        ALL_FLAGS1 |= S11_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S11 + EOFFSET_CORRECTION,
                oldS11, s11, !oldS11ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS11 <em>S11</em>}' reference.
     * @see #isSetS11()
     * @see #getS11()
     * @see #setS11(ICategoryHandle)
     */
    public void unsetS11() {
        ICategoryHandle oldS11 = s11;
        boolean oldS11ESet = (ALL_FLAGS1 & S11_ESETFLAG) != 0;
        s11 = null;
        ALL_FLAGS1 &= ~S11_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S11 + EOFFSET_CORRECTION,
                oldS11, null, oldS11ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS11 <em>S11</em>}' reference is set.
     * @return whether the value of the '<em>S11</em>' reference is set.
     * @see #unsetS11()
     * @see #getS11()
     * @see #setS11(ICategoryHandle)
     */
    public boolean isSetS11() {
        return (ALL_FLAGS1 & S11_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S12</b></em>' reference.
     * @return the value of the '<em><b>S12</b></em>' reference.
     * @see #setS12(ICategoryHandle)
     */
    public ICategoryHandle getS12() {
        if (s12 != null && ((EObject) s12).eIsProxy()) {
            InternalEObject oldS12 = (InternalEObject) s12;
            s12 = (ICategoryHandle) eResolveProxy(oldS12);
            if (s12 != oldS12 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S12 + EOFFSET_CORRECTION, oldS12, s12));
        }
        return s12;
    }

    public ICategoryHandle basicGetS12() {
        return s12;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS12 <em>S12</em>}' reference.
     * @param newS12 the new value of the '<em>S12</em>' reference.
     * @see #getS12()
     */
    public void setS12(ICategoryHandle newS12) {
        ICategoryHandle oldS12 = s12;
        s12 = newS12;
        boolean oldS12ESet = (ALL_FLAGS1 & S12_ESETFLAG) != 0;
        ALL_FLAGS1 |= S12_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S12 + EOFFSET_CORRECTION,
                oldS12, s12, !oldS12ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS12 <em>S12</em>}' reference.
     * @see #isSetS12()
     * @see #getS12()
     * @see #setS12(ICategoryHandle)
     */
    public void unsetS12() {
        ICategoryHandle oldS12 = s12;
        boolean oldS12ESet = (ALL_FLAGS1 & S12_ESETFLAG) != 0;
        s12 = null;
        ALL_FLAGS1 &= ~S12_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S12 + EOFFSET_CORRECTION,
                oldS12, null, oldS12ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS12 <em>S12</em>}' reference is set.
     * @return whether the value of the '<em>S12</em>' reference is set.
     * @see #unsetS12()
     * @see #getS12()
     * @see #setS12(ICategoryHandle)
     */
    public boolean isSetS12() {
        return (ALL_FLAGS1 & S12_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S13</b></em>' reference.
     * @return the value of the '<em><b>S13</b></em>' reference.
     * @see #setS13(ICategoryHandle)
     */
    public ICategoryHandle getS13() {
        if (s13 != null && ((EObject) s13).eIsProxy()) {
            InternalEObject oldS13 = (InternalEObject) s13;
            s13 = (ICategoryHandle) eResolveProxy(oldS13);
            if (s13 != oldS13 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S13 + EOFFSET_CORRECTION, oldS13, s13));
        }
        return s13;
    }

    public ICategoryHandle basicGetS13() {
        return s13;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS13 <em>S13</em>}' reference.
     * @param newS13 the new value of the '<em>S13</em>' reference.
     * @see #getS13()
     */
    public void setS13(ICategoryHandle newS13) {
        ICategoryHandle oldS13 = s13;
        s13 = newS13;
        boolean oldS13ESet = (ALL_FLAGS1 & S13_ESETFLAG) != 0;
        ALL_FLAGS1 |= S13_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S13 + EOFFSET_CORRECTION,
                oldS13, s13, !oldS13ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS13 <em>S13</em>}' reference.
     * @see #isSetS13()
     * @see #getS13()
     * @see #setS13(ICategoryHandle)
     */
    public void unsetS13() {
        ICategoryHandle oldS13 = s13;
        boolean oldS13ESet = (ALL_FLAGS1 & S13_ESETFLAG) != 0;
        s13 = null;
        ALL_FLAGS1 &= ~S13_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S13 + EOFFSET_CORRECTION,
                oldS13, null, oldS13ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS13 <em>S13</em>}' reference is set.
     * @return whether the value of the '<em>S13</em>' reference is set.
     * @see #unsetS13()
     * @see #getS13()
     * @see #setS13(ICategoryHandle)
     */
    public boolean isSetS13() {
        return (ALL_FLAGS1 & S13_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S14</b></em>' reference.
     * @return the value of the '<em><b>S14</b></em>' reference.
     * @see #setS14(ICategoryHandle)
     */
    public ICategoryHandle getS14() {
        if (s14 != null && ((EObject) s14).eIsProxy()) {
            InternalEObject oldS14 = (InternalEObject) s14;
            s14 = (ICategoryHandle) eResolveProxy(oldS14);
            if (s14 != oldS14 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S14 + EOFFSET_CORRECTION, oldS14, s14));
        }
        return s14;
    }

    public ICategoryHandle basicGetS14() {
        return s14;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS14 <em>S14</em>}' reference.
     * @param newS14 the new value of the '<em>S14</em>' reference.
     * @see #getS14()
     */
    public void setS14(ICategoryHandle newS14) {
        ICategoryHandle oldS14 = s14;
        s14 = newS14;
        boolean oldS14ESet = (ALL_FLAGS1 & S14_ESETFLAG) != 0;
        ALL_FLAGS1 |= S14_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S14 + EOFFSET_CORRECTION,
                oldS14, s14, !oldS14ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS14 <em>S14</em>}' reference.
     * @see #isSetS14()
     * @see #getS14()
     * @see #setS14(ICategoryHandle)
     */
    public void unsetS14() {
        ICategoryHandle oldS14 = s14;
        boolean oldS14ESet = (ALL_FLAGS1 & S14_ESETFLAG) != 0;
        s14 = null;
        ALL_FLAGS1 &= ~S14_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S14 + EOFFSET_CORRECTION,
                oldS14, null, oldS14ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS14 <em>S14</em>}' reference is set.
     * @return whether the value of the '<em>S14</em>' reference is set.
     * @see #unsetS14()
     * @see #getS14()
     * @see #setS14(ICategoryHandle)
     */
    public boolean isSetS14() {
        return (ALL_FLAGS1 & S14_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S15</b></em>' reference.
     * @return the value of the '<em><b>S15</b></em>' reference.
     * @see #setS15(ICategoryHandle)
     */
    public ICategoryHandle getS15() {
        if (s15 != null && ((EObject) s15).eIsProxy()) {
            InternalEObject oldS15 = (InternalEObject) s15;
            s15 = (ICategoryHandle) eResolveProxy(oldS15);
            if (s15 != oldS15 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S15 + EOFFSET_CORRECTION, oldS15, s15));
        }
        return s15;
    }

    public ICategoryHandle basicGetS15() {
        return s15;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS15 <em>S15</em>}' reference.
     * @param newS15 the new value of the '<em>S15</em>' reference.
     * @see #getS15()
     */
    public void setS15(ICategoryHandle newS15) {
        ICategoryHandle oldS15 = s15;
        s15 = newS15;
        boolean oldS15ESet = (ALL_FLAGS1 & S15_ESETFLAG) != 0;
        ALL_FLAGS1 |= S15_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S15 + EOFFSET_CORRECTION,
                oldS15, s15, !oldS15ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS15 <em>S15</em>}' reference.
     * @see #isSetS15()
     * @see #getS15()
     * @see #setS15(ICategoryHandle)
     */
    public void unsetS15() {
        ICategoryHandle oldS15 = s15;
        boolean oldS15ESet = (ALL_FLAGS1 & S15_ESETFLAG) != 0;
        s15 = null;
        ALL_FLAGS1 &= ~S15_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S15 + EOFFSET_CORRECTION,
                oldS15, null, oldS15ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS15 <em>S15</em>}' reference is set.
     * @return whether the value of the '<em>S15</em>' reference is set.
     * @see #unsetS15()
     * @see #getS15()
     * @see #setS15(ICategoryHandle)
     */
    public boolean isSetS15() {
        return (ALL_FLAGS1 & S15_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S16</b></em>' reference.
     * @return the value of the '<em><b>S16</b></em>' reference.
     * @see #setS16(ICategoryHandle)
     */
    public ICategoryHandle getS16() {
        if (s16 != null && ((EObject) s16).eIsProxy()) {
            InternalEObject oldS16 = (InternalEObject) s16;
            s16 = (ICategoryHandle) eResolveProxy(oldS16);
            if (s16 != oldS16 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S16 + EOFFSET_CORRECTION, oldS16, s16));
        }
        return s16;
    }

    public ICategoryHandle basicGetS16() {
        return s16;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS16 <em>S16</em>}' reference.
     * @param newS16 the new value of the '<em>S16</em>' reference.
     * @see #getS16()
     */
    public void setS16(ICategoryHandle newS16) {
        ICategoryHandle oldS16 = s16;
        s16 = newS16;
        boolean oldS16ESet = (ALL_FLAGS1 & S16_ESETFLAG) != 0;
        ALL_FLAGS1 |= S16_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S16 + EOFFSET_CORRECTION,
                oldS16, s16, !oldS16ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS16 <em>S16</em>}' reference.
     * @see #isSetS16()
     * @see #getS16()
     * @see #setS16(ICategoryHandle)
     */
    public void unsetS16() {
        ICategoryHandle oldS16 = s16;
        boolean oldS16ESet = (ALL_FLAGS1 & S16_ESETFLAG) != 0;
        s16 = null;
        ALL_FLAGS1 &= ~S16_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S16 + EOFFSET_CORRECTION,
                oldS16, null, oldS16ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS16 <em>S16</em>}' reference is set.
     * @return whether the value of the '<em>S16</em>' reference is set.
     * @see #unsetS16()
     * @see #getS16()
     * @see #setS16(ICategoryHandle)
     */
    public boolean isSetS16() {
        return (ALL_FLAGS1 & S16_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S17</b></em>' reference.
     * @return the value of the '<em><b>S17</b></em>' reference.
     * @see #setS17(ICategoryHandle)
     */
    public ICategoryHandle getS17() {
        if (s17 != null && ((EObject) s17).eIsProxy()) {
            InternalEObject oldS17 = (InternalEObject) s17;
            s17 = (ICategoryHandle) eResolveProxy(oldS17);
            if (s17 != oldS17 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S17 + EOFFSET_CORRECTION, oldS17, s17));
        }
        return s17;
    }

    public ICategoryHandle basicGetS17() {
        return s17;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS17 <em>S17</em>}' reference.
     * @param newS17 the new value of the '<em>S17</em>' reference.
     * @see #getS17()
     */
    public void setS17(ICategoryHandle newS17) {
        ICategoryHandle oldS17 = s17;
        s17 = newS17;
        boolean oldS17ESet = (ALL_FLAGS1 & S17_ESETFLAG) != 0;
        ALL_FLAGS1 |= S17_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S17 + EOFFSET_CORRECTION,
                oldS17, s17, !oldS17ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS17 <em>S17</em>}' reference.
     * @see #isSetS17()
     * @see #getS17()
     * @see #setS17(ICategoryHandle)
     */
    public void unsetS17() {
        ICategoryHandle oldS17 = s17;
        boolean oldS17ESet = (ALL_FLAGS1 & S17_ESETFLAG) != 0;
        s17 = null;
        ALL_FLAGS1 &= ~S17_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S17 + EOFFSET_CORRECTION,
                oldS17, null, oldS17ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS17 <em>S17</em>}' reference is set.
     * @return whether the value of the '<em>S17</em>' reference is set.
     * @see #unsetS17()
     * @see #getS17()
     * @see #setS17(ICategoryHandle)
     */
    public boolean isSetS17() {
        return (ALL_FLAGS1 & S17_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S18</b></em>' reference.
     * @return the value of the '<em><b>S18</b></em>' reference.
     * @see #setS18(ICategoryHandle)
     */
    public ICategoryHandle getS18() {
        if (s18 != null && ((EObject) s18).eIsProxy()) {
            InternalEObject oldS18 = (InternalEObject) s18;
            s18 = (ICategoryHandle) eResolveProxy(oldS18);
            if (s18 != oldS18 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S18 + EOFFSET_CORRECTION, oldS18, s18));
        }
        return s18;
    }

    public ICategoryHandle basicGetS18() {
        return s18;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS18 <em>S18</em>}' reference.
     * @param newS18 the new value of the '<em>S18</em>' reference.
     * @see #getS18()
     */
    public void setS18(ICategoryHandle newS18) {
        ICategoryHandle oldS18 = s18;
        s18 = newS18;
        boolean oldS18ESet = (ALL_FLAGS1 & S18_ESETFLAG) != 0;
        ALL_FLAGS1 |= S18_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S18 + EOFFSET_CORRECTION,
                oldS18, s18, !oldS18ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS18 <em>S18</em>}' reference.
     * @see #isSetS18()
     * @see #getS18()
     * @see #setS18(ICategoryHandle)
     */
    public void unsetS18() {
        ICategoryHandle oldS18 = s18;
        boolean oldS18ESet = (ALL_FLAGS1 & S18_ESETFLAG) != 0;
        s18 = null;
        ALL_FLAGS1 &= ~S18_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S18 + EOFFSET_CORRECTION,
                oldS18, null, oldS18ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS18 <em>S18</em>}' reference is set.
     * @return whether the value of the '<em>S18</em>' reference is set.
     * @see #unsetS18()
     * @see #getS18()
     * @see #setS18(ICategoryHandle)
     */
    public boolean isSetS18() {
        return (ALL_FLAGS1 & S18_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S19</b></em>' reference.
     * @return the value of the '<em><b>S19</b></em>' reference.
     * @see #setS19(ICategoryHandle)
     */
    public ICategoryHandle getS19() {
        if (s19 != null && ((EObject) s19).eIsProxy()) {
            InternalEObject oldS19 = (InternalEObject) s19;
            s19 = (ICategoryHandle) eResolveProxy(oldS19);
            if (s19 != oldS19 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S19 + EOFFSET_CORRECTION, oldS19, s19));
        }
        return s19;
    }

    public ICategoryHandle basicGetS19() {
        return s19;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS19 <em>S19</em>}' reference.
     * @param newS19 the new value of the '<em>S19</em>' reference.
     * @see #getS19()
     */
    public void setS19(ICategoryHandle newS19) {
        ICategoryHandle oldS19 = s19;
        s19 = newS19;
        boolean oldS19ESet = (ALL_FLAGS1 & S19_ESETFLAG) != 0;
        ALL_FLAGS1 |= S19_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S19 + EOFFSET_CORRECTION,
                oldS19, s19, !oldS19ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS19 <em>S19</em>}' reference.
     * @see #isSetS19()
     * @see #getS19()
     * @see #setS19(ICategoryHandle)
     */
    public void unsetS19() {
        ICategoryHandle oldS19 = s19;
        boolean oldS19ESet = (ALL_FLAGS1 & S19_ESETFLAG) != 0;
        s19 = null;
        ALL_FLAGS1 &= ~S19_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S19 + EOFFSET_CORRECTION,
                oldS19, null, oldS19ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS19 <em>S19</em>}' reference is set.
     * @return whether the value of the '<em>S19</em>' reference is set.
     * @see #unsetS19()
     * @see #getS19()
     * @see #setS19(ICategoryHandle)
     */
    public boolean isSetS19() {
        return (ALL_FLAGS1 & S19_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S20</b></em>' reference.
     * @return the value of the '<em><b>S20</b></em>' reference.
     * @see #setS20(ICategoryHandle)
     */
    public ICategoryHandle getS20() {
        if (s20 != null && ((EObject) s20).eIsProxy()) {
            InternalEObject oldS20 = (InternalEObject) s20;
            s20 = (ICategoryHandle) eResolveProxy(oldS20);
            if (s20 != oldS20 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S20 + EOFFSET_CORRECTION, oldS20, s20));
        }
        return s20;
    }

    public ICategoryHandle basicGetS20() {
        return s20;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS20 <em>S20</em>}' reference.
     * @param newS20 the new value of the '<em>S20</em>' reference.
     * @see #getS20()
     */
    public void setS20(ICategoryHandle newS20) {
        ICategoryHandle oldS20 = s20;
        s20 = newS20;
        // S20 is bit 19 of ALL_FLAGS1. S20_ESETFLAG has the same numeric value as
        // PROJECT_AREA_ESETFLAG, so the mask only has meaning together with the right flag word.
        boolean oldS20ESet = (ALL_FLAGS1 & S20_ESETFLAG) != 0;
        ALL_FLAGS1 |= S20_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S20 + EOFFSET_CORRECTION,
                oldS20, s20, !oldS20ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS20 <em>S20</em>}' reference.
     * @see #isSetS20()
     * @see #getS20()
     * @see #setS20(ICategoryHandle)
     */
    public void unsetS20() {
        ICategoryHandle oldS20 = s20;
        boolean oldS20ESet = (ALL_FLAGS1 & S20_ESETFLAG) != 0;
        s20 = null;
        ALL_FLAGS1 &= ~S20_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S20 + EOFFSET_CORRECTION,
                oldS20, null, oldS20ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS20 <em>S20</em>}' reference is set.
     * @return whether the value of the '<em>S20</em>' reference is set.
     * @see #unsetS20()
     * @see #getS20()
     * @see #setS20(ICategoryHandle)
     */
    public boolean isSetS20() {
        return (ALL_FLAGS1 & S20_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S21</b></em>' reference.
     * @return the value of the '<em><b>S21</b></em>' reference.
     * @see #setS21(ICategoryHandle)
     */
    public ICategoryHandle getS21() {
        if (s21 != null && ((EObject) s21).eIsProxy()) {
            InternalEObject oldS21 = (InternalEObject) s21;
            s21 = (ICategoryHandle) eResolveProxy(oldS21);
            if (s21 != oldS21 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S21 + EOFFSET_CORRECTION, oldS21, s21));
        }
        return s21;
    }

    public ICategoryHandle basicGetS21() {
        return s21;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS21 <em>S21</em>}' reference.
     * @param newS21 the new value of the '<em>S21</em>' reference.
     * @see #getS21()
     */
    public void setS21(ICategoryHandle newS21) {
        ICategoryHandle oldS21 = s21;
        s21 = newS21;
        boolean oldS21ESet = (ALL_FLAGS1 & S21_ESETFLAG) != 0;
        ALL_FLAGS1 |= S21_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S21 + EOFFSET_CORRECTION,
                oldS21, s21, !oldS21ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS21 <em>S21</em>}' reference.
     * @see #isSetS21()
     * @see #getS21()
     * @see #setS21(ICategoryHandle)
     */
    public void unsetS21() {
        ICategoryHandle oldS21 = s21;
        boolean oldS21ESet = (ALL_FLAGS1 & S21_ESETFLAG) != 0;
        s21 = null;
        ALL_FLAGS1 &= ~S21_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S21 + EOFFSET_CORRECTION,
                oldS21, null, oldS21ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS21 <em>S21</em>}' reference is set.
     * @return whether the value of the '<em>S21</em>' reference is set.
     * @see #unsetS21()
     * @see #getS21()
     * @see #setS21(ICategoryHandle)
     */
    public boolean isSetS21() {
        return (ALL_FLAGS1 & S21_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S22</b></em>' reference.
     * @return the value of the '<em><b>S22</b></em>' reference.
     * @see #setS22(ICategoryHandle)
     */
    public ICategoryHandle getS22() {
        if (s22 != null && ((EObject) s22).eIsProxy()) {
            InternalEObject oldS22 = (InternalEObject) s22;
            s22 = (ICategoryHandle) eResolveProxy(oldS22);
            if (s22 != oldS22 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S22 + EOFFSET_CORRECTION, oldS22, s22));
        }
        return s22;
    }

    public ICategoryHandle basicGetS22() {
        return s22;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS22 <em>S22</em>}' reference.
     * @param newS22 the new value of the '<em>S22</em>' reference.
     * @see #getS22()
     */
    public void setS22(ICategoryHandle newS22) {
        ICategoryHandle oldS22 = s22;
        s22 = newS22;
        boolean oldS22ESet = (ALL_FLAGS1 & S22_ESETFLAG) != 0;
        ALL_FLAGS1 |= S22_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S22 + EOFFSET_CORRECTION,
                oldS22, s22, !oldS22ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS22 <em>S22</em>}' reference.
     * @see #isSetS22()
     * @see #getS22()
     * @see #setS22(ICategoryHandle)
     */
    public void unsetS22() {
        ICategoryHandle oldS22 = s22;
        boolean oldS22ESet = (ALL_FLAGS1 & S22_ESETFLAG) != 0;
        s22 = null;
        ALL_FLAGS1 &= ~S22_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S22 + EOFFSET_CORRECTION,
                oldS22, null, oldS22ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS22 <em>S22</em>}' reference is set.
     * @return whether the value of the '<em>S22</em>' reference is set.
     * @see #unsetS22()
     * @see #getS22()
     * @see #setS22(ICategoryHandle)
     */
    public boolean isSetS22() {
        return (ALL_FLAGS1 & S22_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S23</b></em>' reference.
     * @return the value of the '<em><b>S23</b></em>' reference.
     * @see #setS23(ICategoryHandle)
     */
    public ICategoryHandle getS23() {
        if (s23 != null && ((EObject) s23).eIsProxy()) {
            InternalEObject oldS23 = (InternalEObject) s23;
            s23 = (ICategoryHandle) eResolveProxy(oldS23);
            if (s23 != oldS23 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S23 + EOFFSET_CORRECTION, oldS23, s23));
        }
        return s23;
    }

    public ICategoryHandle basicGetS23() {
        return s23;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS23 <em>S23</em>}' reference.
     * @param newS23 the new value of the '<em>S23</em>' reference.
     * @see #getS23()
     */
    public void setS23(ICategoryHandle newS23) {
        ICategoryHandle oldS23 = s23;
        s23 = newS23;
        boolean oldS23ESet = (ALL_FLAGS1 & S23_ESETFLAG) != 0;
        ALL_FLAGS1 |= S23_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S23 + EOFFSET_CORRECTION,
                oldS23, s23, !oldS23ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS23 <em>S23</em>}' reference.
     * @see #isSetS23()
     * @see #getS23()
     * @see #setS23(ICategoryHandle)
     */
    public void unsetS23() {
        ICategoryHandle oldS23 = s23;
        boolean oldS23ESet = (ALL_FLAGS1 & S23_ESETFLAG) != 0;
        s23 = null;
        ALL_FLAGS1 &= ~S23_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S23 + EOFFSET_CORRECTION,
                oldS23, null, oldS23ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS23 <em>S23</em>}' reference is set.
     * @return whether the value of the '<em>S23</em>' reference is set.
     * @see #unsetS23()
     * @see #getS23()
     * @see #setS23(ICategoryHandle)
     */
    public boolean isSetS23() {
        return (ALL_FLAGS1 & S23_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S24</b></em>' reference.
     * @return the value of the '<em><b>S24</b></em>' reference.
     * @see #setS24(ICategoryHandle)
     */
    public ICategoryHandle getS24() {
        if (s24 != null && ((EObject) s24).eIsProxy()) {
            InternalEObject oldS24 = (InternalEObject) s24;
            s24 = (ICategoryHandle) eResolveProxy(oldS24);
            if (s24 != oldS24 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S24 + EOFFSET_CORRECTION, oldS24, s24));
        }
        return s24;
    }

    public ICategoryHandle basicGetS24() {
        return s24;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS24 <em>S24</em>}' reference.
     * @param newS24 the new value of the '<em>S24</em>' reference.
     * @see #getS24()
     */
    public void setS24(ICategoryHandle newS24) {
        ICategoryHandle oldS24 = s24;
        s24 = newS24;
        boolean oldS24ESet = (ALL_FLAGS1 & S24_ESETFLAG) != 0;
        ALL_FLAGS1 |= S24_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S24 + EOFFSET_CORRECTION,
                oldS24, s24, !oldS24ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS24 <em>S24</em>}' reference.
     * @see #isSetS24()
     * @see #getS24()
     * @see #setS24(ICategoryHandle)
     */
    public void unsetS24() {
        ICategoryHandle oldS24 = s24;
        boolean oldS24ESet = (ALL_FLAGS1 & S24_ESETFLAG) != 0;
        s24 = null;
        ALL_FLAGS1 &= ~S24_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S24 + EOFFSET_CORRECTION,
                oldS24, null, oldS24ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS24 <em>S24</em>}' reference is set.
     * @return whether the value of the '<em>S24</em>' reference is set.
     * @see #unsetS24()
     * @see #getS24()
     * @see #setS24(ICategoryHandle)
     */
    public boolean isSetS24() {
        return (ALL_FLAGS1 & S24_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S25</b></em>' reference.
     * @return the value of the '<em><b>S25</b></em>' reference.
     * @see #setS25(ICategoryHandle)
     */
    public ICategoryHandle getS25() {
        if (s25 != null && ((EObject) s25).eIsProxy()) {
            InternalEObject oldS25 = (InternalEObject) s25;
            s25 = (ICategoryHandle) eResolveProxy(oldS25);
            if (s25 != oldS25 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S25 + EOFFSET_CORRECTION, oldS25, s25));
        }
        return s25;
    }

    public ICategoryHandle basicGetS25() {
        return s25;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS25 <em>S25</em>}' reference.
     * @param newS25 the new value of the '<em>S25</em>' reference.
     * @see #getS25()
     */
    public void setS25(ICategoryHandle newS25) {
        ICategoryHandle oldS25 = s25;
        s25 = newS25;
        boolean oldS25ESet = (ALL_FLAGS1 & S25_ESETFLAG) != 0;
        ALL_FLAGS1 |= S25_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S25 + EOFFSET_CORRECTION,
                oldS25, s25, !oldS25ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS25 <em>S25</em>}' reference.
     * @see #isSetS25()
     * @see #getS25()
     * @see #setS25(ICategoryHandle)
     */
    public void unsetS25() {
        ICategoryHandle oldS25 = s25;
        boolean oldS25ESet = (ALL_FLAGS1 & S25_ESETFLAG) != 0;
        s25 = null;
        ALL_FLAGS1 &= ~S25_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S25 + EOFFSET_CORRECTION,
                oldS25, null, oldS25ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS25 <em>S25</em>}' reference is set.
     * @return whether the value of the '<em>S25</em>' reference is set.
     * @see #unsetS25()
     * @see #getS25()
     * @see #setS25(ICategoryHandle)
     */
    public boolean isSetS25() {
        return (ALL_FLAGS1 & S25_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S26</b></em>' reference.
     * @return the value of the '<em><b>S26</b></em>' reference.
     * @see #setS26(ICategoryHandle)
     */
    public ICategoryHandle getS26() {
        if (s26 != null && ((EObject) s26).eIsProxy()) {
            InternalEObject oldS26 = (InternalEObject) s26;
            s26 = (ICategoryHandle) eResolveProxy(oldS26);
            if (s26 != oldS26 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S26 + EOFFSET_CORRECTION, oldS26, s26));
        }
        return s26;
    }

    public ICategoryHandle basicGetS26() {
        return s26;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS26 <em>S26</em>}' reference.
     * @param newS26 the new value of the '<em>S26</em>' reference.
     * @see #getS26()
     */
    public void setS26(ICategoryHandle newS26) {
        ICategoryHandle oldS26 = s26;
        s26 = newS26;
        boolean oldS26ESet = (ALL_FLAGS1 & S26_ESETFLAG) != 0;
        ALL_FLAGS1 |= S26_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S26 + EOFFSET_CORRECTION,
                oldS26, s26, !oldS26ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS26 <em>S26</em>}' reference.
     * @see #isSetS26()
     * @see #getS26()
     * @see #setS26(ICategoryHandle)
     */
    public void unsetS26() {
        ICategoryHandle oldS26 = s26;
        boolean oldS26ESet = (ALL_FLAGS1 & S26_ESETFLAG) != 0;
        s26 = null;
        ALL_FLAGS1 &= ~S26_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S26 + EOFFSET_CORRECTION,
                oldS26, null, oldS26ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS26 <em>S26</em>}' reference is set.
     * @return whether the value of the '<em>S26</em>' reference is set.
     * @see #unsetS26()
     * @see #getS26()
     * @see #setS26(ICategoryHandle)
     */
    public boolean isSetS26() {
        return (ALL_FLAGS1 & S26_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S27</b></em>' reference.
     * @return the value of the '<em><b>S27</b></em>' reference.
     * @see #setS27(ICategoryHandle)
     */
    public ICategoryHandle getS27() {
        if (s27 != null && ((EObject) s27).eIsProxy()) {
            InternalEObject oldS27 = (InternalEObject) s27;
            s27 = (ICategoryHandle) eResolveProxy(oldS27);
            if (s27 != oldS27 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S27 + EOFFSET_CORRECTION, oldS27, s27));
        }
        return s27;
    }

    public ICategoryHandle basicGetS27() {
        return s27;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS27 <em>S27</em>}' reference.
     * @param newS27 the new value of the '<em>S27</em>' reference.
     * @see #getS27()
     */
    public void setS27(ICategoryHandle newS27) {
        ICategoryHandle oldS27 = s27;
        s27 = newS27;
        boolean oldS27ESet = (ALL_FLAGS1 & S27_ESETFLAG) != 0;
        ALL_FLAGS1 |= S27_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S27 + EOFFSET_CORRECTION,
                oldS27, s27, !oldS27ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS27 <em>S27</em>}' reference.
     * @see #isSetS27()
     * @see #getS27()
     * @see #setS27(ICategoryHandle)
     */
    public void unsetS27() {
        ICategoryHandle oldS27 = s27;
        boolean oldS27ESet = (ALL_FLAGS1 & S27_ESETFLAG) != 0;
        s27 = null;
        ALL_FLAGS1 &= ~S27_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S27 + EOFFSET_CORRECTION,
                oldS27, null, oldS27ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS27 <em>S27</em>}' reference is set.
     * @return whether the value of the '<em>S27</em>' reference is set.
     * @see #unsetS27()
     * @see #getS27()
     * @see #setS27(ICategoryHandle)
     */
    public boolean isSetS27() {
        return (ALL_FLAGS1 & S27_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S28</b></em>' reference.
     * @return the value of the '<em><b>S28</b></em>' reference.
     * @see #setS28(ICategoryHandle)
     */
    public ICategoryHandle getS28() {
        if (s28 != null && ((EObject) s28).eIsProxy()) {
            InternalEObject oldS28 = (InternalEObject) s28;
            s28 = (ICategoryHandle) eResolveProxy(oldS28);
            if (s28 != oldS28 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S28 + EOFFSET_CORRECTION, oldS28, s28));
        }
        return s28;
    }

    public ICategoryHandle basicGetS28() {
        return s28;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS28 <em>S28</em>}' reference.
     * @param newS28 the new value of the '<em>S28</em>' reference.
     * @see #getS28()
     */
    public void setS28(ICategoryHandle newS28) {
        ICategoryHandle oldS28 = s28;
        s28 = newS28;
        boolean oldS28ESet = (ALL_FLAGS1 & S28_ESETFLAG) != 0;
        ALL_FLAGS1 |= S28_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S28 + EOFFSET_CORRECTION,
                oldS28, s28, !oldS28ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS28 <em>S28</em>}' reference.
     * @see #isSetS28()
     * @see #getS28()
     * @see #setS28(ICategoryHandle)
     */
    public void unsetS28() {
        ICategoryHandle oldS28 = s28;
        boolean oldS28ESet = (ALL_FLAGS1 & S28_ESETFLAG) != 0;
        s28 = null;
        ALL_FLAGS1 &= ~S28_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S28 + EOFFSET_CORRECTION,
                oldS28, null, oldS28ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS28 <em>S28</em>}' reference is set.
     * @return whether the value of the '<em>S28</em>' reference is set.
     * @see #unsetS28()
     * @see #getS28()
     * @see #setS28(ICategoryHandle)
     */
    public boolean isSetS28() {
        return (ALL_FLAGS1 & S28_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S29</b></em>' reference.
     * @return the value of the '<em><b>S29</b></em>' reference.
     * @see #setS29(ICategoryHandle)
     */
    public ICategoryHandle getS29() {
        if (s29 != null && ((EObject) s29).eIsProxy()) {
            InternalEObject oldS29 = (InternalEObject) s29;
            s29 = (ICategoryHandle) eResolveProxy(oldS29);
            if (s29 != oldS29 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S29 + EOFFSET_CORRECTION, oldS29, s29));
        }
        return s29;
    }

    public ICategoryHandle basicGetS29() {
        return s29;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS29 <em>S29</em>}' reference.
     * @param newS29 the new value of the '<em>S29</em>' reference.
     * @see #getS29()
     */
    public void setS29(ICategoryHandle newS29) {
        ICategoryHandle oldS29 = s29;
        s29 = newS29;
        boolean oldS29ESet = (ALL_FLAGS1 & S29_ESETFLAG) != 0;
        ALL_FLAGS1 |= S29_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S29 + EOFFSET_CORRECTION,
                oldS29, s29, !oldS29ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS29 <em>S29</em>}' reference.
     * @see #isSetS29()
     * @see #getS29()
     * @see #setS29(ICategoryHandle)
     */
    public void unsetS29() {
        ICategoryHandle oldS29 = s29;
        boolean oldS29ESet = (ALL_FLAGS1 & S29_ESETFLAG) != 0;
        s29 = null;
        ALL_FLAGS1 &= ~S29_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S29 + EOFFSET_CORRECTION,
                oldS29, null, oldS29ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS29 <em>S29</em>}' reference is set.
     * @return whether the value of the '<em>S29</em>' reference is set.
     * @see #unsetS29()
     * @see #getS29()
     * @see #setS29(ICategoryHandle)
     */
    public boolean isSetS29() {
        return (ALL_FLAGS1 & S29_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S30</b></em>' reference.
     * @return the value of the '<em><b>S30</b></em>' reference.
     * @see #setS30(ICategoryHandle)
     */
    public ICategoryHandle getS30() {
        if (s30 != null && ((EObject) s30).eIsProxy()) {
            InternalEObject oldS30 = (InternalEObject) s30;
            s30 = (ICategoryHandle) eResolveProxy(oldS30);
            if (s30 != oldS30 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S30 + EOFFSET_CORRECTION, oldS30, s30));
        }
        return s30;
    }

    public ICategoryHandle basicGetS30() {
        return s30;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS30 <em>S30</em>}' reference.
     * @param newS30 the new value of the '<em>S30</em>' reference.
     * @see #getS30()
     */
    public void setS30(ICategoryHandle newS30) {
        ICategoryHandle oldS30 = s30;
        s30 = newS30;
        boolean oldS30ESet = (ALL_FLAGS1 & S30_ESETFLAG) != 0;
        ALL_FLAGS1 |= S30_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S30 + EOFFSET_CORRECTION,
                oldS30, s30, !oldS30ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS30 <em>S30</em>}' reference.
     * @see #isSetS30()
     * @see #getS30()
     * @see #setS30(ICategoryHandle)
     */
    public void unsetS30() {
        ICategoryHandle oldS30 = s30;
        boolean oldS30ESet = (ALL_FLAGS1 & S30_ESETFLAG) != 0;
        s30 = null;
        ALL_FLAGS1 &= ~S30_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S30 + EOFFSET_CORRECTION,
                oldS30, null, oldS30ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS30 <em>S30</em>}' reference is set.
     * @return whether the value of the '<em>S30</em>' reference is set.
     * @see #unsetS30()
     * @see #getS30()
     * @see #setS30(ICategoryHandle)
     */
    public boolean isSetS30() {
        return (ALL_FLAGS1 & S30_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S31</b></em>' reference.
     * @return the value of the '<em><b>S31</b></em>' reference.
     * @see #setS31(ICategoryHandle)
     */
    public ICategoryHandle getS31() {
        if (s31 != null && ((EObject) s31).eIsProxy()) {
            InternalEObject oldS31 = (InternalEObject) s31;
            s31 = (ICategoryHandle) eResolveProxy(oldS31);
            if (s31 != oldS31 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S31 + EOFFSET_CORRECTION, oldS31, s31));
        }
        return s31;
    }

    public ICategoryHandle basicGetS31() {
        return s31;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS31 <em>S31</em>}' reference.
     * @param newS31 the new value of the '<em>S31</em>' reference.
     * @see #getS31()
     */
    public void setS31(ICategoryHandle newS31) {
        ICategoryHandle oldS31 = s31;
        s31 = newS31;
        boolean oldS31ESet = (ALL_FLAGS1 & S31_ESETFLAG) != 0;
        ALL_FLAGS1 |= S31_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S31 + EOFFSET_CORRECTION,
                oldS31, s31, !oldS31ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS31 <em>S31</em>}' reference.
     * @see #isSetS31()
     * @see #getS31()
     * @see #setS31(ICategoryHandle)
     */
    public void unsetS31() {
        ICategoryHandle oldS31 = s31;
        boolean oldS31ESet = (ALL_FLAGS1 & S31_ESETFLAG) != 0;
        s31 = null;
        ALL_FLAGS1 &= ~S31_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S31 + EOFFSET_CORRECTION,
                oldS31, null, oldS31ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS31 <em>S31</em>}' reference is set.
     * @return whether the value of the '<em>S31</em>' reference is set.
     * @see #unsetS31()
     * @see #getS31()
     * @see #setS31(ICategoryHandle)
     */
    public boolean isSetS31() {
        return (ALL_FLAGS1 & S31_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S32</b></em>' reference.
     * @return the value of the '<em><b>S32</b></em>' reference.
     * @see #setS32(ICategoryHandle)
     */
    public ICategoryHandle getS32() {
        if (s32 != null && ((EObject) s32).eIsProxy()) {
            InternalEObject oldS32 = (InternalEObject) s32;
            s32 = (ICategoryHandle) eResolveProxy(oldS32);
            if (s32 != oldS32 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S32 + EOFFSET_CORRECTION, oldS32, s32));
        }
        return s32;
    }

    public ICategoryHandle basicGetS32() {
        return s32;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS32 <em>S32</em>}' reference.
     * @param newS32 the new value of the '<em>S32</em>' reference.
     * @see #getS32()
     */
    public void setS32(ICategoryHandle newS32) {
        ICategoryHandle oldS32 = s32;
        s32 = newS32;
        // S32 is bit 31 of ALL_FLAGS1, its sign bit. The != 0 test still reads it correctly.
        boolean oldS32ESet = (ALL_FLAGS1 & S32_ESETFLAG) != 0;
        // With this bit ALL_FLAGS1 is full, so S33 onward move to ALL_FLAGS2.
        ALL_FLAGS1 |= S32_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S32 + EOFFSET_CORRECTION,
                oldS32, s32, !oldS32ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS32 <em>S32</em>}' reference.
     * @see #isSetS32()
     * @see #getS32()
     * @see #setS32(ICategoryHandle)
     */
    public void unsetS32() {
        ICategoryHandle oldS32 = s32;
        boolean oldS32ESet = (ALL_FLAGS1 & S32_ESETFLAG) != 0;
        s32 = null;
        ALL_FLAGS1 &= ~S32_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S32 + EOFFSET_CORRECTION,
                oldS32, null, oldS32ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS32 <em>S32</em>}' reference is set.
     * @return whether the value of the '<em>S32</em>' reference is set.
     * @see #unsetS32()
     * @see #getS32()
     * @see #setS32(ICategoryHandle)
     */
    public boolean isSetS32() {
        return (ALL_FLAGS1 & S32_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S33</b></em>' reference.
     * @return the value of the '<em><b>S33</b></em>' reference.
     * @see #setS33(ICategoryHandle)
     */
    public ICategoryHandle getS33() {
        if (s33 != null && ((EObject) s33).eIsProxy()) {
            InternalEObject oldS33 = (InternalEObject) s33;
            s33 = (ICategoryHandle) eResolveProxy(oldS33);
            if (s33 != oldS33 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S33 + EOFFSET_CORRECTION, oldS33, s33));
        }
        return s33;
    }

    public ICategoryHandle basicGetS33() {
        return s33;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS33 <em>S33</em>}' reference.
     * @param newS33 the new value of the '<em>S33</em>' reference.
     * @see #getS33()
     */
    public void setS33(ICategoryHandle newS33) {
        ICategoryHandle oldS33 = s33;
        s33 = newS33;
        // S33 starts ALL_FLAGS2 at bit 0. S33 to S49 use bits 0 to 16, so Sn uses bit n-33, and
        // bits 17 to 31 of ALL_FLAGS2 are unused in this class.
        boolean oldS33ESet = (ALL_FLAGS2 & S33_ESETFLAG) != 0;
        // This must stay on ALL_FLAGS2. S33_ESETFLAG has the same value as S1_ESETFLAG in
        // ALL_FLAGS1.
        ALL_FLAGS2 |= S33_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S33 + EOFFSET_CORRECTION,
                oldS33, s33, !oldS33ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS33 <em>S33</em>}' reference.
     * @see #isSetS33()
     * @see #getS33()
     * @see #setS33(ICategoryHandle)
     */
    public void unsetS33() {
        ICategoryHandle oldS33 = s33;
        boolean oldS33ESet = (ALL_FLAGS2 & S33_ESETFLAG) != 0;
        s33 = null;
        ALL_FLAGS2 &= ~S33_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S33 + EOFFSET_CORRECTION,
                oldS33, null, oldS33ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS33 <em>S33</em>}' reference is set.
     * @return whether the value of the '<em>S33</em>' reference is set.
     * @see #unsetS33()
     * @see #getS33()
     * @see #setS33(ICategoryHandle)
     */
    public boolean isSetS33() {
        // This reads ALL_FLAGS2, the third flag word.
        return (ALL_FLAGS2 & S33_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S34</b></em>' reference.
     * @return the value of the '<em><b>S34</b></em>' reference.
     * @see #setS34(ICategoryHandle)
     */
    public ICategoryHandle getS34() {
        if (s34 != null && ((EObject) s34).eIsProxy()) {
            InternalEObject oldS34 = (InternalEObject) s34;
            s34 = (ICategoryHandle) eResolveProxy(oldS34);
            if (s34 != oldS34 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S34 + EOFFSET_CORRECTION, oldS34, s34));
        }
        return s34;
    }

    public ICategoryHandle basicGetS34() {
        return s34;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS34 <em>S34</em>}' reference.
     * @param newS34 the new value of the '<em>S34</em>' reference.
     * @see #getS34()
     */
    public void setS34(ICategoryHandle newS34) {
        ICategoryHandle oldS34 = s34;
        s34 = newS34;
        boolean oldS34ESet = (ALL_FLAGS2 & S34_ESETFLAG) != 0;
        ALL_FLAGS2 |= S34_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S34 + EOFFSET_CORRECTION,
                oldS34, s34, !oldS34ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS34 <em>S34</em>}' reference.
     * @see #isSetS34()
     * @see #getS34()
     * @see #setS34(ICategoryHandle)
     */
    public void unsetS34() {
        ICategoryHandle oldS34 = s34;
        boolean oldS34ESet = (ALL_FLAGS2 & S34_ESETFLAG) != 0;
        s34 = null;
        ALL_FLAGS2 &= ~S34_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S34 + EOFFSET_CORRECTION,
                oldS34, null, oldS34ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS34 <em>S34</em>}' reference is set.
     * @return whether the value of the '<em>S34</em>' reference is set.
     * @see #unsetS34()
     * @see #getS34()
     * @see #setS34(ICategoryHandle)
     */
    public boolean isSetS34() {
        return (ALL_FLAGS2 & S34_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S35</b></em>' reference.
     * @return the value of the '<em><b>S35</b></em>' reference.
     * @see #setS35(ICategoryHandle)
     */
    public ICategoryHandle getS35() {
        if (s35 != null && ((EObject) s35).eIsProxy()) {
            InternalEObject oldS35 = (InternalEObject) s35;
            s35 = (ICategoryHandle) eResolveProxy(oldS35);
            if (s35 != oldS35 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S35 + EOFFSET_CORRECTION, oldS35, s35));
        }
        return s35;
    }

    public ICategoryHandle basicGetS35() {
        return s35;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS35 <em>S35</em>}' reference.
     * @param newS35 the new value of the '<em>S35</em>' reference.
     * @see #getS35()
     */
    public void setS35(ICategoryHandle newS35) {
        ICategoryHandle oldS35 = s35;
        s35 = newS35;
        boolean oldS35ESet = (ALL_FLAGS2 & S35_ESETFLAG) != 0;
        ALL_FLAGS2 |= S35_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S35 + EOFFSET_CORRECTION,
                oldS35, s35, !oldS35ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS35 <em>S35</em>}' reference.
     * @see #isSetS35()
     * @see #getS35()
     * @see #setS35(ICategoryHandle)
     */
    public void unsetS35() {
        ICategoryHandle oldS35 = s35;
        boolean oldS35ESet = (ALL_FLAGS2 & S35_ESETFLAG) != 0;
        s35 = null;
        ALL_FLAGS2 &= ~S35_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S35 + EOFFSET_CORRECTION,
                oldS35, null, oldS35ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS35 <em>S35</em>}' reference is set.
     * @return whether the value of the '<em>S35</em>' reference is set.
     * @see #unsetS35()
     * @see #getS35()
     * @see #setS35(ICategoryHandle)
     */
    public boolean isSetS35() {
        return (ALL_FLAGS2 & S35_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S36</b></em>' reference.
     * @return the value of the '<em><b>S36</b></em>' reference.
     * @see #setS36(ICategoryHandle)
     */
    public ICategoryHandle getS36() {
        if (s36 != null && ((EObject) s36).eIsProxy()) {
            InternalEObject oldS36 = (InternalEObject) s36;
            s36 = (ICategoryHandle) eResolveProxy(oldS36);
            if (s36 != oldS36 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S36 + EOFFSET_CORRECTION, oldS36, s36));
        }
        return s36;
    }

    public ICategoryHandle basicGetS36() {
        return s36;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS36 <em>S36</em>}' reference.
     * @param newS36 the new value of the '<em>S36</em>' reference.
     * @see #getS36()
     */
    public void setS36(ICategoryHandle newS36) {
        ICategoryHandle oldS36 = s36;
        s36 = newS36;
        boolean oldS36ESet = (ALL_FLAGS2 & S36_ESETFLAG) != 0;
        ALL_FLAGS2 |= S36_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S36 + EOFFSET_CORRECTION,
                oldS36, s36, !oldS36ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS36 <em>S36</em>}' reference.
     * @see #isSetS36()
     * @see #getS36()
     * @see #setS36(ICategoryHandle)
     */
    public void unsetS36() {
        ICategoryHandle oldS36 = s36;
        boolean oldS36ESet = (ALL_FLAGS2 & S36_ESETFLAG) != 0;
        s36 = null;
        ALL_FLAGS2 &= ~S36_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S36 + EOFFSET_CORRECTION,
                oldS36, null, oldS36ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS36 <em>S36</em>}' reference is set.
     * @return whether the value of the '<em>S36</em>' reference is set.
     * @see #unsetS36()
     * @see #getS36()
     * @see #setS36(ICategoryHandle)
     */
    public boolean isSetS36() {
        return (ALL_FLAGS2 & S36_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S37</b></em>' reference.
     * @return the value of the '<em><b>S37</b></em>' reference.
     * @see #setS37(ICategoryHandle)
     */
    public ICategoryHandle getS37() {
        if (s37 != null && ((EObject) s37).eIsProxy()) {
            InternalEObject oldS37 = (InternalEObject) s37;
            s37 = (ICategoryHandle) eResolveProxy(oldS37);
            if (s37 != oldS37 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S37 + EOFFSET_CORRECTION, oldS37, s37));
        }
        return s37;
    }

    public ICategoryHandle basicGetS37() {
        return s37;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS37 <em>S37</em>}' reference.
     * @param newS37 the new value of the '<em>S37</em>' reference.
     * @see #getS37()
     */
    public void setS37(ICategoryHandle newS37) {
        ICategoryHandle oldS37 = s37;
        s37 = newS37;
        boolean oldS37ESet = (ALL_FLAGS2 & S37_ESETFLAG) != 0;
        ALL_FLAGS2 |= S37_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S37 + EOFFSET_CORRECTION,
                oldS37, s37, !oldS37ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS37 <em>S37</em>}' reference.
     * @see #isSetS37()
     * @see #getS37()
     * @see #setS37(ICategoryHandle)
     */
    public void unsetS37() {
        ICategoryHandle oldS37 = s37;
        boolean oldS37ESet = (ALL_FLAGS2 & S37_ESETFLAG) != 0;
        s37 = null;
        ALL_FLAGS2 &= ~S37_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S37 + EOFFSET_CORRECTION,
                oldS37, null, oldS37ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS37 <em>S37</em>}' reference is set.
     * @return whether the value of the '<em>S37</em>' reference is set.
     * @see #unsetS37()
     * @see #getS37()
     * @see #setS37(ICategoryHandle)
     */
    public boolean isSetS37() {
        return (ALL_FLAGS2 & S37_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S38</b></em>' reference.
     * @return the value of the '<em><b>S38</b></em>' reference.
     * @see #setS38(ICategoryHandle)
     */
    public ICategoryHandle getS38() {
        if (s38 != null && ((EObject) s38).eIsProxy()) {
            InternalEObject oldS38 = (InternalEObject) s38;
            s38 = (ICategoryHandle) eResolveProxy(oldS38);
            if (s38 != oldS38 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S38 + EOFFSET_CORRECTION, oldS38, s38));
        }
        return s38;
    }

    public ICategoryHandle basicGetS38() {
        return s38;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS38 <em>S38</em>}' reference.
     * @param newS38 the new value of the '<em>S38</em>' reference.
     * @see #getS38()
     */
    public void setS38(ICategoryHandle newS38) {
        ICategoryHandle oldS38 = s38;
        s38 = newS38;
        boolean oldS38ESet = (ALL_FLAGS2 & S38_ESETFLAG) != 0;
        ALL_FLAGS2 |= S38_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S38 + EOFFSET_CORRECTION,
                oldS38, s38, !oldS38ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS38 <em>S38</em>}' reference.
     * @see #isSetS38()
     * @see #getS38()
     * @see #setS38(ICategoryHandle)
     */
    public void unsetS38() {
        ICategoryHandle oldS38 = s38;
        boolean oldS38ESet = (ALL_FLAGS2 & S38_ESETFLAG) != 0;
        s38 = null;
        ALL_FLAGS2 &= ~S38_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S38 + EOFFSET_CORRECTION,
                oldS38, null, oldS38ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS38 <em>S38</em>}' reference is set.
     * @return whether the value of the '<em>S38</em>' reference is set.
     * @see #unsetS38()
     * @see #getS38()
     * @see #setS38(ICategoryHandle)
     */
    public boolean isSetS38() {
        return (ALL_FLAGS2 & S38_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S39</b></em>' reference.
     * @return the value of the '<em><b>S39</b></em>' reference.
     * @see #setS39(ICategoryHandle)
     */
    public ICategoryHandle getS39() {
        if (s39 != null && ((EObject) s39).eIsProxy()) {
            InternalEObject oldS39 = (InternalEObject) s39;
            s39 = (ICategoryHandle) eResolveProxy(oldS39);
            if (s39 != oldS39 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S39 + EOFFSET_CORRECTION, oldS39, s39));
        }
        return s39;
    }

    public ICategoryHandle basicGetS39() {
        return s39;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS39 <em>S39</em>}' reference.
     * @param newS39 the new value of the '<em>S39</em>' reference.
     * @see #getS39()
     */
    public void setS39(ICategoryHandle newS39) {
        ICategoryHandle oldS39 = s39;
        s39 = newS39;
        boolean oldS39ESet = (ALL_FLAGS2 & S39_ESETFLAG) != 0;
        ALL_FLAGS2 |= S39_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S39 + EOFFSET_CORRECTION,
                oldS39, s39, !oldS39ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS39 <em>S39</em>}' reference.
     * @see #isSetS39()
     * @see #getS39()
     * @see #setS39(ICategoryHandle)
     */
    public void unsetS39() {
        ICategoryHandle oldS39 = s39;
        boolean oldS39ESet = (ALL_FLAGS2 & S39_ESETFLAG) != 0;
        s39 = null;
        ALL_FLAGS2 &= ~S39_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S39 + EOFFSET_CORRECTION,
                oldS39, null, oldS39ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS39 <em>S39</em>}' reference is set.
     * @return whether the value of the '<em>S39</em>' reference is set.
     * @see #unsetS39()
     * @see #getS39()
     * @see #setS39(ICategoryHandle)
     */
    public boolean isSetS39() {
        return (ALL_FLAGS2 & S39_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S40</b></em>' reference.
     * @return the value of the '<em><b>S40</b></em>' reference.
     * @see #setS40(ICategoryHandle)
     */
    public ICategoryHandle getS40() {
        if (s40 != null && ((EObject) s40).eIsProxy()) {
            InternalEObject oldS40 = (InternalEObject) s40;
            s40 = (ICategoryHandle) eResolveProxy(oldS40);
            if (s40 != oldS40 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S40 + EOFFSET_CORRECTION, oldS40, s40));
        }
        return s40;
    }

    public ICategoryHandle basicGetS40() {
        return s40;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS40 <em>S40</em>}' reference.
     * @param newS40 the new value of the '<em>S40</em>' reference.
     * @see #getS40()
     */
    public void setS40(ICategoryHandle newS40) {
        ICategoryHandle oldS40 = s40;
        s40 = newS40;
        boolean oldS40ESet = (ALL_FLAGS2 & S40_ESETFLAG) != 0;
        ALL_FLAGS2 |= S40_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S40 + EOFFSET_CORRECTION,
                oldS40, s40, !oldS40ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS40 <em>S40</em>}' reference.
     * @see #isSetS40()
     * @see #getS40()
     * @see #setS40(ICategoryHandle)
     */
    public void unsetS40() {
        ICategoryHandle oldS40 = s40;
        boolean oldS40ESet = (ALL_FLAGS2 & S40_ESETFLAG) != 0;
        s40 = null;
        ALL_FLAGS2 &= ~S40_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S40 + EOFFSET_CORRECTION,
                oldS40, null, oldS40ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS40 <em>S40</em>}' reference is set.
     * @return whether the value of the '<em>S40</em>' reference is set.
     * @see #unsetS40()
     * @see #getS40()
     * @see #setS40(ICategoryHandle)
     */
    public boolean isSetS40() {
        return (ALL_FLAGS2 & S40_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S41</b></em>' reference.
     * @return the value of the '<em><b>S41</b></em>' reference.
     * @see #setS41(ICategoryHandle)
     */
    public ICategoryHandle getS41() {
        if (s41 != null && ((EObject) s41).eIsProxy()) {
            InternalEObject oldS41 = (InternalEObject) s41;
            s41 = (ICategoryHandle) eResolveProxy(oldS41);
            if (s41 != oldS41 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S41 + EOFFSET_CORRECTION, oldS41, s41));
        }
        return s41;
    }

    public ICategoryHandle basicGetS41() {
        return s41;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS41 <em>S41</em>}' reference.
     * @param newS41 the new value of the '<em>S41</em>' reference.
     * @see #getS41()
     */
    public void setS41(ICategoryHandle newS41) {
        ICategoryHandle oldS41 = s41;
        s41 = newS41;
        boolean oldS41ESet = (ALL_FLAGS2 & S41_ESETFLAG) != 0;
        ALL_FLAGS2 |= S41_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S41 + EOFFSET_CORRECTION,
                oldS41, s41, !oldS41ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS41 <em>S41</em>}' reference.
     * @see #isSetS41()
     * @see #getS41()
     * @see #setS41(ICategoryHandle)
     */
    public void unsetS41() {
        ICategoryHandle oldS41 = s41;
        boolean oldS41ESet = (ALL_FLAGS2 & S41_ESETFLAG) != 0;
        s41 = null;
        ALL_FLAGS2 &= ~S41_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S41 + EOFFSET_CORRECTION,
                oldS41, null, oldS41ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS41 <em>S41</em>}' reference is set.
     * @return whether the value of the '<em>S41</em>' reference is set.
     * @see #unsetS41()
     * @see #getS41()
     * @see #setS41(ICategoryHandle)
     */
    public boolean isSetS41() {
        return (ALL_FLAGS2 & S41_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S42</b></em>' reference.
     * @return the value of the '<em><b>S42</b></em>' reference.
     * @see #setS42(ICategoryHandle)
     */
    public ICategoryHandle getS42() {
        if (s42 != null && ((EObject) s42).eIsProxy()) {
            InternalEObject oldS42 = (InternalEObject) s42;
            s42 = (ICategoryHandle) eResolveProxy(oldS42);
            if (s42 != oldS42 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S42 + EOFFSET_CORRECTION, oldS42, s42));
        }
        return s42;
    }

    public ICategoryHandle basicGetS42() {
        return s42;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS42 <em>S42</em>}' reference.
     * @param newS42 the new value of the '<em>S42</em>' reference.
     * @see #getS42()
     */
    public void setS42(ICategoryHandle newS42) {
        ICategoryHandle oldS42 = s42;
        s42 = newS42;
        boolean oldS42ESet = (ALL_FLAGS2 & S42_ESETFLAG) != 0;
        ALL_FLAGS2 |= S42_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S42 + EOFFSET_CORRECTION,
                oldS42, s42, !oldS42ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS42 <em>S42</em>}' reference.
     * @see #isSetS42()
     * @see #getS42()
     * @see #setS42(ICategoryHandle)
     */
    public void unsetS42() {
        ICategoryHandle oldS42 = s42;
        boolean oldS42ESet = (ALL_FLAGS2 & S42_ESETFLAG) != 0;
        s42 = null;
        ALL_FLAGS2 &= ~S42_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S42 + EOFFSET_CORRECTION,
                oldS42, null, oldS42ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS42 <em>S42</em>}' reference is set.
     * @return whether the value of the '<em>S42</em>' reference is set.
     * @see #unsetS42()
     * @see #getS42()
     * @see #setS42(ICategoryHandle)
     */
    public boolean isSetS42() {
        return (ALL_FLAGS2 & S42_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S43</b></em>' reference.
     * @return the value of the '<em><b>S43</b></em>' reference.
     * @see #setS43(ICategoryHandle)
     */
    public ICategoryHandle getS43() {
        if (s43 != null && ((EObject) s43).eIsProxy()) {
            InternalEObject oldS43 = (InternalEObject) s43;
            s43 = (ICategoryHandle) eResolveProxy(oldS43);
            if (s43 != oldS43 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S43 + EOFFSET_CORRECTION, oldS43, s43));
        }
        return s43;
    }

    public ICategoryHandle basicGetS43() {
        return s43;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS43 <em>S43</em>}' reference.
     * @param newS43 the new value of the '<em>S43</em>' reference.
     * @see #getS43()
     */
    public void setS43(ICategoryHandle newS43) {
        ICategoryHandle oldS43 = s43;
        s43 = newS43;
        boolean oldS43ESet = (ALL_FLAGS2 & S43_ESETFLAG) != 0;
        ALL_FLAGS2 |= S43_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S43 + EOFFSET_CORRECTION,
                oldS43, s43, !oldS43ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS43 <em>S43</em>}' reference.
     * @see #isSetS43()
     * @see #getS43()
     * @see #setS43(ICategoryHandle)
     */
    public void unsetS43() {
        ICategoryHandle oldS43 = s43;
        boolean oldS43ESet = (ALL_FLAGS2 & S43_ESETFLAG) != 0;
        s43 = null;
        ALL_FLAGS2 &= ~S43_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S43 + EOFFSET_CORRECTION,
                oldS43, null, oldS43ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS43 <em>S43</em>}' reference is set.
     * @return whether the value of the '<em>S43</em>' reference is set.
     * @see #unsetS43()
     * @see #getS43()
     * @see #setS43(ICategoryHandle)
     */
    public boolean isSetS43() {
        return (ALL_FLAGS2 & S43_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S44</b></em>' reference.
     * @return the value of the '<em><b>S44</b></em>' reference.
     * @see #setS44(ICategoryHandle)
     */
    public ICategoryHandle getS44() {
        if (s44 != null && ((EObject) s44).eIsProxy()) {
            InternalEObject oldS44 = (InternalEObject) s44;
            s44 = (ICategoryHandle) eResolveProxy(oldS44);
            if (s44 != oldS44 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S44 + EOFFSET_CORRECTION, oldS44, s44));
        }
        return s44;
    }

    public ICategoryHandle basicGetS44() {
        return s44;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS44 <em>S44</em>}' reference.
     * @param newS44 the new value of the '<em>S44</em>' reference.
     * @see #getS44()
     */
    public void setS44(ICategoryHandle newS44) {
        ICategoryHandle oldS44 = s44;
        s44 = newS44;
        boolean oldS44ESet = (ALL_FLAGS2 & S44_ESETFLAG) != 0;
        ALL_FLAGS2 |= S44_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S44 + EOFFSET_CORRECTION,
                oldS44, s44, !oldS44ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS44 <em>S44</em>}' reference.
     * @see #isSetS44()
     * @see #getS44()
     * @see #setS44(ICategoryHandle)
     */
    public void unsetS44() {
        ICategoryHandle oldS44 = s44;
        boolean oldS44ESet = (ALL_FLAGS2 & S44_ESETFLAG) != 0;
        s44 = null;
        ALL_FLAGS2 &= ~S44_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S44 + EOFFSET_CORRECTION,
                oldS44, null, oldS44ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS44 <em>S44</em>}' reference is set.
     * @return whether the value of the '<em>S44</em>' reference is set.
     * @see #unsetS44()
     * @see #getS44()
     * @see #setS44(ICategoryHandle)
     */
    public boolean isSetS44() {
        return (ALL_FLAGS2 & S44_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S45</b></em>' reference.
     * @return the value of the '<em><b>S45</b></em>' reference.
     * @see #setS45(ICategoryHandle)
     */
    public ICategoryHandle getS45() {
        if (s45 != null && ((EObject) s45).eIsProxy()) {
            InternalEObject oldS45 = (InternalEObject) s45;
            s45 = (ICategoryHandle) eResolveProxy(oldS45);
            if (s45 != oldS45 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S45 + EOFFSET_CORRECTION, oldS45, s45));
        }
        return s45;
    }

    public ICategoryHandle basicGetS45() {
        return s45;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS45 <em>S45</em>}' reference.
     * @param newS45 the new value of the '<em>S45</em>' reference.
     * @see #getS45()
     */
    public void setS45(ICategoryHandle newS45) {
        ICategoryHandle oldS45 = s45;
        s45 = newS45;
        boolean oldS45ESet = (ALL_FLAGS2 & S45_ESETFLAG) != 0;
        ALL_FLAGS2 |= S45_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S45 + EOFFSET_CORRECTION,
                oldS45, s45, !oldS45ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS45 <em>S45</em>}' reference.
     * @see #isSetS45()
     * @see #getS45()
     * @see #setS45(ICategoryHandle)
     */
    public void unsetS45() {
        ICategoryHandle oldS45 = s45;
        boolean oldS45ESet = (ALL_FLAGS2 & S45_ESETFLAG) != 0;
        s45 = null;
        ALL_FLAGS2 &= ~S45_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S45 + EOFFSET_CORRECTION,
                oldS45, null, oldS45ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS45 <em>S45</em>}' reference is set.
     * @return whether the value of the '<em>S45</em>' reference is set.
     * @see #unsetS45()
     * @see #getS45()
     * @see #setS45(ICategoryHandle)
     */
    public boolean isSetS45() {
        return (ALL_FLAGS2 & S45_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S46</b></em>' reference.
     * @return the value of the '<em><b>S46</b></em>' reference.
     * @see #setS46(ICategoryHandle)
     */
    public ICategoryHandle getS46() {
        if (s46 != null && ((EObject) s46).eIsProxy()) {
            InternalEObject oldS46 = (InternalEObject) s46;
            s46 = (ICategoryHandle) eResolveProxy(oldS46);
            if (s46 != oldS46 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S46 + EOFFSET_CORRECTION, oldS46, s46));
        }
        return s46;
    }

    public ICategoryHandle basicGetS46() {
        return s46;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS46 <em>S46</em>}' reference.
     * @param newS46 the new value of the '<em>S46</em>' reference.
     * @see #getS46()
     */
    public void setS46(ICategoryHandle newS46) {
        ICategoryHandle oldS46 = s46;
        s46 = newS46;
        boolean oldS46ESet = (ALL_FLAGS2 & S46_ESETFLAG) != 0;
        ALL_FLAGS2 |= S46_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S46 + EOFFSET_CORRECTION,
                oldS46, s46, !oldS46ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS46 <em>S46</em>}' reference.
     * @see #isSetS46()
     * @see #getS46()
     * @see #setS46(ICategoryHandle)
     */
    public void unsetS46() {
        ICategoryHandle oldS46 = s46;
        boolean oldS46ESet = (ALL_FLAGS2 & S46_ESETFLAG) != 0;
        s46 = null;
        ALL_FLAGS2 &= ~S46_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S46 + EOFFSET_CORRECTION,
                oldS46, null, oldS46ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS46 <em>S46</em>}' reference is set.
     * @return whether the value of the '<em>S46</em>' reference is set.
     * @see #unsetS46()
     * @see #getS46()
     * @see #setS46(ICategoryHandle)
     */
    public boolean isSetS46() {
        return (ALL_FLAGS2 & S46_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S47</b></em>' reference.
     * @return the value of the '<em><b>S47</b></em>' reference.
     * @see #setS47(ICategoryHandle)
     */
    public ICategoryHandle getS47() {
        if (s47 != null && ((EObject) s47).eIsProxy()) {
            InternalEObject oldS47 = (InternalEObject) s47;
            s47 = (ICategoryHandle) eResolveProxy(oldS47);
            if (s47 != oldS47 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S47 + EOFFSET_CORRECTION, oldS47, s47));
        }
        return s47;
    }

    public ICategoryHandle basicGetS47() {
        return s47;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS47 <em>S47</em>}' reference.
     * @param newS47 the new value of the '<em>S47</em>' reference.
     * @see #getS47()
     */
    public void setS47(ICategoryHandle newS47) {
        ICategoryHandle oldS47 = s47;
        s47 = newS47;
        boolean oldS47ESet = (ALL_FLAGS2 & S47_ESETFLAG) != 0;
        ALL_FLAGS2 |= S47_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S47 + EOFFSET_CORRECTION,
                oldS47, s47, !oldS47ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS47 <em>S47</em>}' reference.
     * @see #isSetS47()
     * @see #getS47()
     * @see #setS47(ICategoryHandle)
     */
    public void unsetS47() {
        ICategoryHandle oldS47 = s47;
        boolean oldS47ESet = (ALL_FLAGS2 & S47_ESETFLAG) != 0;
        s47 = null;
        ALL_FLAGS2 &= ~S47_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S47 + EOFFSET_CORRECTION,
                oldS47, null, oldS47ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS47 <em>S47</em>}' reference is set.
     * @return whether the value of the '<em>S47</em>' reference is set.
     * @see #unsetS47()
     * @see #getS47()
     * @see #setS47(ICategoryHandle)
     */
    public boolean isSetS47() {
        return (ALL_FLAGS2 & S47_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S48</b></em>' reference.
     * @return the value of the '<em><b>S48</b></em>' reference.
     * @see #setS48(ICategoryHandle)
     */
    public ICategoryHandle getS48() {
        if (s48 != null && ((EObject) s48).eIsProxy()) {
            InternalEObject oldS48 = (InternalEObject) s48;
            s48 = (ICategoryHandle) eResolveProxy(oldS48);
            if (s48 != oldS48 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S48 + EOFFSET_CORRECTION, oldS48, s48));
        }
        return s48;
    }

    public ICategoryHandle basicGetS48() {
        return s48;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS48 <em>S48</em>}' reference.
     * @param newS48 the new value of the '<em>S48</em>' reference.
     * @see #getS48()
     */
    public void setS48(ICategoryHandle newS48) {
        ICategoryHandle oldS48 = s48;
        s48 = newS48;
        boolean oldS48ESet = (ALL_FLAGS2 & S48_ESETFLAG) != 0;
        ALL_FLAGS2 |= S48_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S48 + EOFFSET_CORRECTION,
                oldS48, s48, !oldS48ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS48 <em>S48</em>}' reference.
     * @see #isSetS48()
     * @see #getS48()
     * @see #setS48(ICategoryHandle)
     */
    public void unsetS48() {
        ICategoryHandle oldS48 = s48;
        boolean oldS48ESet = (ALL_FLAGS2 & S48_ESETFLAG) != 0;
        s48 = null;
        ALL_FLAGS2 &= ~S48_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S48 + EOFFSET_CORRECTION,
                oldS48, null, oldS48ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS48 <em>S48</em>}' reference is set.
     * @return whether the value of the '<em>S48</em>' reference is set.
     * @see #unsetS48()
     * @see #getS48()
     * @see #setS48(ICategoryHandle)
     */
    public boolean isSetS48() {
        return (ALL_FLAGS2 & S48_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>S49</b></em>' reference.
     * @return the value of the '<em><b>S49</b></em>' reference.
     * @see #setS49(ICategoryHandle)
     */
    public ICategoryHandle getS49() {
        if (s49 != null && ((EObject) s49).eIsProxy()) {
            InternalEObject oldS49 = (InternalEObject) s49;
            s49 = (ICategoryHandle) eResolveProxy(oldS49);
            if (s49 != oldS49 && eNotificationRequired()) eNotify(new ENotificationImpl(this,
                    Notification.RESOLVE, ExecutionPackage.EXECUTION_RECORD__S49 + EOFFSET_CORRECTION, oldS49, s49));
        }
        return s49;
    }

    public ICategoryHandle basicGetS49() {
        return s49;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS49 <em>S49</em>}' reference.
     * @param newS49 the new value of the '<em>S49</em>' reference.
     * @see #getS49()
     */
    public void setS49(ICategoryHandle newS49) {
        ICategoryHandle oldS49 = s49;
        s49 = newS49;
        boolean oldS49ESet = (ALL_FLAGS2 & S49_ESETFLAG) != 0;
        // S49 is the last bit in use, 1 << 16 of ALL_FLAGS2.
        ALL_FLAGS2 |= S49_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RECORD__S49 + EOFFSET_CORRECTION,
                oldS49, s49, !oldS49ESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS49 <em>S49</em>}' reference.
     * @see #isSetS49()
     * @see #getS49()
     * @see #setS49(ICategoryHandle)
     */
    public void unsetS49() {
        ICategoryHandle oldS49 = s49;
        boolean oldS49ESet = (ALL_FLAGS2 & S49_ESETFLAG) != 0;
        s49 = null;
        ALL_FLAGS2 &= ~S49_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RECORD__S49 + EOFFSET_CORRECTION,
                oldS49, null, oldS49ESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionRecordImpl#getS49 <em>S49</em>}' reference is set.
     * @return whether the value of the '<em>S49</em>' reference is set.
     * @see #unsetS49()
     * @see #getS49()
     * @see #setS49(ICategoryHandle)
     */
    public boolean isSetS49() {
        // This reads bit 16 of ALL_FLAGS2.
        return (ALL_FLAGS2 & S49_ESETFLAG) != 0;
    }

    /**
     * Returns the value of a structural feature by ID.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Subtracting the offset turns the global feature ID into this class's positions 20 to 85.
        // IDs outside that range, such as features inherited from AuditableImpl, fall through to
        // super.eGet.
        switch (featureID - EOFFSET_CORRECTION) {
            case ExecutionPackage.EXECUTION_RECORD__ID:
                // Primitive values are boxed because eGet returns Object. A new wrapper is
                // allocated on each call.
                return new Integer(getId());
            case ExecutionPackage.EXECUTION_RECORD__EXTERNAL_ID:
                return getExternalId();
            case ExecutionPackage.EXECUTION_RECORD__NAME:
                return getName();
            case ExecutionPackage.EXECUTION_RECORD__ORIGINATOR:
                // With resolve true the resolving getter runs, and it may replace a stored proxy
                // in the field. With resolve false the raw stored value, proxy or not, is
                // returned.
                if (resolve) return getOriginator();
                return basicGetOriginator();
            case ExecutionPackage.EXECUTION_RECORD__OWNER:
                if (resolve) return getOwner();
                return basicGetOwner();
            case ExecutionPackage.EXECUTION_RECORD__PROJECT_AREA:
                if (resolve) return getProjectArea();
                return basicGetProjectArea();
            case ExecutionPackage.EXECUTION_RECORD__ARCHIVED:
                // The shared Boolean constants are returned, so callers get the same two instances
                // every time.
                return isArchived() ? Boolean.TRUE : Boolean.FALSE;
            case ExecutionPackage.EXECUTION_RECORD__ERECORD_TYPE:
                return getERecordType();
            case ExecutionPackage.EXECUTION_RECORD__TEST_PLAN:
                if (resolve) return getTestPlan();
                return basicGetTestPlan();
            case ExecutionPackage.EXECUTION_RECORD__PHASE:
                if (resolve) return getPhase();
                return basicGetPhase();
            case ExecutionPackage.EXECUTION_RECORD__PHASE_STATE_ID:
                return getPhaseStateId();
            case ExecutionPackage.EXECUTION_RECORD__CONFIGURATION:
                if (resolve) return getConfiguration();
                return basicGetConfiguration();
            case ExecutionPackage.EXECUTION_RECORD__WEIGHT:
                return new Integer(getWeight());
            case ExecutionPackage.EXECUTION_RECORD__CREATION_DATE:
                return getCreationDate();
            case ExecutionPackage.EXECUTION_RECORD__CLONED_FOR_SNAPSHOT:
                return isClonedForSnapshot() ? Boolean.TRUE : Boolean.FALSE;
            case ExecutionPackage.EXECUTION_RECORD__COLLECTIONS:
                // Reading Collections reflectively creates the list if it does not exist yet,
                // unlike eIsSet, which never creates it.
                return getCollections();
            case ExecutionPackage.EXECUTION_RECORD__S0:
                if (resolve) return getS0();
                return basicGetS0();
            case ExecutionPackage.EXECUTION_RECORD__S1:
                if (resolve) return getS1();
                return basicGetS1();
            case ExecutionPackage.EXECUTION_RECORD__S2:
                if (resolve) return getS2();
                return basicGetS2();
            case ExecutionPackage.EXECUTION_RECORD__S3:
                if (resolve) return getS3();
                return basicGetS3();
            case ExecutionPackage.EXECUTION_RECORD__S4:
                if (resolve) return getS4();
                return basicGetS4();
            case ExecutionPackage.EXECUTION_RECORD__S5:
                if (resolve) return getS5();
                return basicGetS5();
            case ExecutionPackage.EXECUTION_RECORD__S6:
                if (resolve) return getS6();
                return basicGetS6();
            case ExecutionPackage.EXECUTION_RECORD__S7:
                if (resolve) return getS7();
                return basicGetS7();
            case ExecutionPackage.EXECUTION_RECORD__S8:
                if (resolve) return getS8();
                return basicGetS8();
            case ExecutionPackage.EXECUTION_RECORD__S9:
                if (resolve) return getS9();
                return basicGetS9();
            case ExecutionPackage.EXECUTION_RECORD__S10:
                if (resolve) return getS10();
                return basicGetS10();
            case ExecutionPackage.EXECUTION_RECORD__S11:
                if (resolve) return getS11();
                return basicGetS11();
            case ExecutionPackage.EXECUTION_RECORD__S12:
                if (resolve) return getS12();
                return basicGetS12();
            case ExecutionPackage.EXECUTION_RECORD__S13:
                if (resolve) return getS13();
                return basicGetS13();
            case ExecutionPackage.EXECUTION_RECORD__S14:
                if (resolve) return getS14();
                return basicGetS14();
            case ExecutionPackage.EXECUTION_RECORD__S15:
                if (resolve) return getS15();
                return basicGetS15();
            case ExecutionPackage.EXECUTION_RECORD__S16:
                if (resolve) return getS16();
                return basicGetS16();
            case ExecutionPackage.EXECUTION_RECORD__S17:
                if (resolve) return getS17();
                return basicGetS17();
            case ExecutionPackage.EXECUTION_RECORD__S18:
                if (resolve) return getS18();
                return basicGetS18();
            case ExecutionPackage.EXECUTION_RECORD__S19:
                if (resolve) return getS19();
                return basicGetS19();
            case ExecutionPackage.EXECUTION_RECORD__S20:
                if (resolve) return getS20();
                return basicGetS20();
            case ExecutionPackage.EXECUTION_RECORD__S21:
                if (resolve) return getS21();
                return basicGetS21();
            case ExecutionPackage.EXECUTION_RECORD__S22:
                if (resolve) return getS22();
                return basicGetS22();
            case ExecutionPackage.EXECUTION_RECORD__S23:
                if (resolve) return getS23();
                return basicGetS23();
            case ExecutionPackage.EXECUTION_RECORD__S24:
                if (resolve) return getS24();
                return basicGetS24();
            case ExecutionPackage.EXECUTION_RECORD__S25:
                if (resolve) return getS25();
                return basicGetS25();
            case ExecutionPackage.EXECUTION_RECORD__S26:
                if (resolve) return getS26();
                return basicGetS26();
            case ExecutionPackage.EXECUTION_RECORD__S27:
                if (resolve) return getS27();
                return basicGetS27();
            case ExecutionPackage.EXECUTION_RECORD__S28:
                if (resolve) return getS28();
                return basicGetS28();
            case ExecutionPackage.EXECUTION_RECORD__S29:
                if (resolve) return getS29();
                return basicGetS29();
            case ExecutionPackage.EXECUTION_RECORD__S30:
                if (resolve) return getS30();
                return basicGetS30();
            case ExecutionPackage.EXECUTION_RECORD__S31:
                if (resolve) return getS31();
                return basicGetS31();
            case ExecutionPackage.EXECUTION_RECORD__S32:
                if (resolve) return getS32();
                return basicGetS32();
            case ExecutionPackage.EXECUTION_RECORD__S33:
                if (resolve) return getS33();
                return basicGetS33();
            case ExecutionPackage.EXECUTION_RECORD__S34:
                if (resolve) return getS34();
                return basicGetS34();
            case ExecutionPackage.EXECUTION_RECORD__S35:
                if (resolve) return getS35();
                return basicGetS35();
            case ExecutionPackage.EXECUTION_RECORD__S36:
                if (resolve) return getS36();
                return basicGetS36();
            case ExecutionPackage.EXECUTION_RECORD__S37:
                if (resolve) return getS37();
                return basicGetS37();
            case ExecutionPackage.EXECUTION_RECORD__S38:
                if (resolve) return getS38();
                return basicGetS38();
            case ExecutionPackage.EXECUTION_RECORD__S39:
                if (resolve) return getS39();
                return basicGetS39();
            case ExecutionPackage.EXECUTION_RECORD__S40:
                if (resolve) return getS40();
                return basicGetS40();
            case ExecutionPackage.EXECUTION_RECORD__S41:
                if (resolve) return getS41();
                return basicGetS41();
            case ExecutionPackage.EXECUTION_RECORD__S42:
                if (resolve) return getS42();
                return basicGetS42();
            case ExecutionPackage.EXECUTION_RECORD__S43:
                if (resolve) return getS43();
                return basicGetS43();
            case ExecutionPackage.EXECUTION_RECORD__S44:
                if (resolve) return getS44();
                return basicGetS44();
            case ExecutionPackage.EXECUTION_RECORD__S45:
                if (resolve) return getS45();
                return basicGetS45();
            case ExecutionPackage.EXECUTION_RECORD__S46:
                if (resolve) return getS46();
                return basicGetS46();
            case ExecutionPackage.EXECUTION_RECORD__S47:
                if (resolve) return getS47();
                return basicGetS47();
            case ExecutionPackage.EXECUTION_RECORD__S48:
                if (resolve) return getS48();
                return basicGetS48();
            case ExecutionPackage.EXECUTION_RECORD__S49:
                if (resolve) return getS49();
                return basicGetS49();
        }
        // Features not declared in this class are handled by the superclass.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Sets a structural feature by ID.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        // The same offset mapping as eGet is used, so a feature ID passed here reaches the same
        // setter that eGet reads through.
        switch (featureID - EOFFSET_CORRECTION) {
            case ExecutionPackage.EXECUTION_RECORD__ID:
                // The value must be an Integer. A null value throws NullPointerException on
                // unboxing, and any other type throws ClassCastException.
                setId(((Integer) newValue).intValue());
                return;
            case ExecutionPackage.EXECUTION_RECORD__EXTERNAL_ID:
                setExternalId((String) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__NAME:
                setName((String) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__ORIGINATOR:
                setOriginator((IContributorHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__OWNER:
                setOwner((IContributorHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__PROJECT_AREA:
                setProjectArea((IProjectAreaHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__ARCHIVED:
                // The value must be a non-null Boolean, or unboxing fails.
                setArchived(((Boolean) newValue).booleanValue());
                return;
            case ExecutionPackage.EXECUTION_RECORD__ERECORD_TYPE:
                // A null value is allowed here. setERecordType turns it into the default while
                // still marking the attribute set.
                setERecordType((ExecutionRecordType) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__TEST_PLAN:
                setTestPlan((IVersionedTestPlanHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__PHASE:
                setPhase((ITestPhaseHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__PHASE_STATE_ID:
                setPhaseStateId((UUID) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__CONFIGURATION:
                setConfiguration((AssetConfigurationHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__WEIGHT:
                // Weight needs a non-null Integer. null cannot be used to clear it, and eUnset
                // must be used instead.
                setWeight(((Integer) newValue).intValue());
                return;
            case ExecutionPackage.EXECUTION_RECORD__CREATION_DATE:
                setCreationDate((Timestamp) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__CLONED_FOR_SNAPSHOT:
                // Cloned For Snapshot needs a non-null Boolean.
                setClonedForSnapshot(((Boolean) newValue).booleanValue());
                return;
            case ExecutionPackage.EXECUTION_RECORD__COLLECTIONS:
                // The list is replaced as a whole: it is cleared first, then refilled. The value
                // must be a non-null Collection of ICategoryHandle, or addAll fails, and by then
                // the old contents are already gone.
                getCollections().clear();
                getCollections().addAll((Collection) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S0:
                // Reference features take null, which stores null and marks the reference as set.
                // That differs from eUnset, which clears the set bit.
                setS0((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S1:
                setS1((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S2:
                setS2((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S3:
                setS3((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S4:
                setS4((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S5:
                setS5((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S6:
                setS6((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S7:
                setS7((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S8:
                setS8((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S9:
                setS9((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S10:
                setS10((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S11:
                setS11((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S12:
                setS12((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S13:
                setS13((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S14:
                setS14((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S15:
                setS15((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S16:
                setS16((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S17:
                setS17((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S18:
                setS18((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S19:
                setS19((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S20:
                setS20((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S21:
                setS21((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S22:
                setS22((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S23:
                setS23((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S24:
                setS24((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S25:
                setS25((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S26:
                setS26((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S27:
                setS27((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S28:
                setS28((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S29:
                setS29((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S30:
                setS30((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S31:
                setS31((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S32:
                setS32((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S33:
                setS33((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S34:
                setS34((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S35:
                setS35((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S36:
                setS36((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S37:
                setS37((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S38:
                setS38((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S39:
                setS39((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S40:
                setS40((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S41:
                setS41((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S42:
                setS42((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S43:
                setS43((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S44:
                setS44((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S45:
                setS45((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S46:
                setS46((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S47:
                setS47((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S48:
                setS48((ICategoryHandle) newValue);
                return;
            case ExecutionPackage.EXECUTION_RECORD__S49:
                setS49((ICategoryHandle) newValue);
                return;
        }
        // Features not declared in this class are handled by the superclass.
        super.eSet(featureID, newValue);
    }

    /**
     * Unsets a structural feature by ID.
     */
    @Override
    public void eUnset(int featureID) {
        // Each case restores the feature's default and clears its set state, with the same offset
        // mapping as eGet and eSet.
        switch (featureID - EOFFSET_CORRECTION) {
            case ExecutionPackage.EXECUTION_RECORD__ID:
                unsetId();
                return;
            case ExecutionPackage.EXECUTION_RECORD__EXTERNAL_ID:
                unsetExternalId();
                return;
            case ExecutionPackage.EXECUTION_RECORD__NAME:
                unsetName();
                return;
            case ExecutionPackage.EXECUTION_RECORD__ORIGINATOR:
                unsetOriginator();
                return;
            case ExecutionPackage.EXECUTION_RECORD__OWNER:
                unsetOwner();
                return;
            case ExecutionPackage.EXECUTION_RECORD__PROJECT_AREA:
                unsetProjectArea();
                return;
            case ExecutionPackage.EXECUTION_RECORD__ARCHIVED:
                unsetArchived();
                return;
            case ExecutionPackage.EXECUTION_RECORD__ERECORD_TYPE:
                unsetERecordType();
                return;
            case ExecutionPackage.EXECUTION_RECORD__TEST_PLAN:
                unsetTestPlan();
                return;
            case ExecutionPackage.EXECUTION_RECORD__PHASE:
                unsetPhase();
                return;
            case ExecutionPackage.EXECUTION_RECORD__PHASE_STATE_ID:
                unsetPhaseStateId();
                return;
            case ExecutionPackage.EXECUTION_RECORD__CONFIGURATION:
                unsetConfiguration();
                return;
            case ExecutionPackage.EXECUTION_RECORD__WEIGHT:
                unsetWeight();
                return;
            case ExecutionPackage.EXECUTION_RECORD__CREATION_DATE:
                unsetCreationDate();
                return;
            case ExecutionPackage.EXECUTION_RECORD__CLONED_FOR_SNAPSHOT:
                unsetClonedForSnapshot();
                return;
            case ExecutionPackage.EXECUTION_RECORD__COLLECTIONS:
                // For Collections this unsets the list only if it was created. A list that was
                // never touched stays absent.
                unsetCollections();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S0:
                unsetS0();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S1:
                unsetS1();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S2:
                unsetS2();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S3:
                unsetS3();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S4:
                unsetS4();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S5:
                unsetS5();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S6:
                unsetS6();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S7:
                unsetS7();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S8:
                unsetS8();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S9:
                unsetS9();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S10:
                unsetS10();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S11:
                unsetS11();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S12:
                unsetS12();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S13:
                unsetS13();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S14:
                unsetS14();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S15:
                unsetS15();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S16:
                unsetS16();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S17:
                unsetS17();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S18:
                unsetS18();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S19:
                unsetS19();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S20:
                unsetS20();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S21:
                unsetS21();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S22:
                unsetS22();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S23:
                unsetS23();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S24:
                unsetS24();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S25:
                unsetS25();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S26:
                unsetS26();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S27:
                unsetS27();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S28:
                unsetS28();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S29:
                unsetS29();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S30:
                unsetS30();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S31:
                unsetS31();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S32:
                unsetS32();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S33:
                unsetS33();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S34:
                unsetS34();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S35:
                unsetS35();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S36:
                unsetS36();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S37:
                unsetS37();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S38:
                unsetS38();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S39:
                unsetS39();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S40:
                unsetS40();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S41:
                unsetS41();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S42:
                unsetS42();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S43:
                unsetS43();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S44:
                unsetS44();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S45:
                unsetS45();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S46:
                unsetS46();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S47:
                unsetS47();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S48:
                unsetS48();
                return;
            case ExecutionPackage.EXECUTION_RECORD__S49:
                unsetS49();
                return;
        }
        // Features not declared in this class are handled by the superclass.
        super.eUnset(featureID);
    }

    /**
     * Returns whether a structural feature is set, by ID.
     */
    @Override
    public boolean eIsSet(int featureID) {
        // Set state here comes from the set bits and the list's own state, not from comparing
        // values with defaults. An explicitly assigned default therefore counts as set.
        switch (featureID - EOFFSET_CORRECTION) {
            case ExecutionPackage.EXECUTION_RECORD__ID:
                return isSetId();
            case ExecutionPackage.EXECUTION_RECORD__EXTERNAL_ID:
                return isSetExternalId();
            case ExecutionPackage.EXECUTION_RECORD__NAME:
                return isSetName();
            case ExecutionPackage.EXECUTION_RECORD__ORIGINATOR:
                return isSetOriginator();
            case ExecutionPackage.EXECUTION_RECORD__OWNER:
                return isSetOwner();
            case ExecutionPackage.EXECUTION_RECORD__PROJECT_AREA:
                return isSetProjectArea();
            case ExecutionPackage.EXECUTION_RECORD__ARCHIVED:
                return isSetArchived();
            case ExecutionPackage.EXECUTION_RECORD__ERECORD_TYPE:
                return isSetERecordType();
            case ExecutionPackage.EXECUTION_RECORD__TEST_PLAN:
                return isSetTestPlan();
            case ExecutionPackage.EXECUTION_RECORD__PHASE:
                return isSetPhase();
            case ExecutionPackage.EXECUTION_RECORD__PHASE_STATE_ID:
                return isSetPhaseStateId();
            case ExecutionPackage.EXECUTION_RECORD__CONFIGURATION:
                return isSetConfiguration();
            case ExecutionPackage.EXECUTION_RECORD__WEIGHT:
                return isSetWeight();
            case ExecutionPackage.EXECUTION_RECORD__CREATION_DATE:
                return isSetCreationDate();
            case ExecutionPackage.EXECUTION_RECORD__CLONED_FOR_SNAPSHOT:
                return isSetClonedForSnapshot();
            case ExecutionPackage.EXECUTION_RECORD__COLLECTIONS:
                // This does not create the Collections list. An untouched record reports false
                // without allocating one.
                return isSetCollections();
            case ExecutionPackage.EXECUTION_RECORD__S0:
                return isSetS0();
            case ExecutionPackage.EXECUTION_RECORD__S1:
                return isSetS1();
            case ExecutionPackage.EXECUTION_RECORD__S2:
                return isSetS2();
            case ExecutionPackage.EXECUTION_RECORD__S3:
                return isSetS3();
            case ExecutionPackage.EXECUTION_RECORD__S4:
                return isSetS4();
            case ExecutionPackage.EXECUTION_RECORD__S5:
                return isSetS5();
            case ExecutionPackage.EXECUTION_RECORD__S6:
                return isSetS6();
            case ExecutionPackage.EXECUTION_RECORD__S7:
                return isSetS7();
            case ExecutionPackage.EXECUTION_RECORD__S8:
                return isSetS8();
            case ExecutionPackage.EXECUTION_RECORD__S9:
                return isSetS9();
            case ExecutionPackage.EXECUTION_RECORD__S10:
                return isSetS10();
            case ExecutionPackage.EXECUTION_RECORD__S11:
                return isSetS11();
            case ExecutionPackage.EXECUTION_RECORD__S12:
                return isSetS12();
            case ExecutionPackage.EXECUTION_RECORD__S13:
                return isSetS13();
            case ExecutionPackage.EXECUTION_RECORD__S14:
                return isSetS14();
            case ExecutionPackage.EXECUTION_RECORD__S15:
                return isSetS15();
            case ExecutionPackage.EXECUTION_RECORD__S16:
                return isSetS16();
            case ExecutionPackage.EXECUTION_RECORD__S17:
                return isSetS17();
            case ExecutionPackage.EXECUTION_RECORD__S18:
                return isSetS18();
            case ExecutionPackage.EXECUTION_RECORD__S19:
                return isSetS19();
            case ExecutionPackage.EXECUTION_RECORD__S20:
                return isSetS20();
            case ExecutionPackage.EXECUTION_RECORD__S21:
                return isSetS21();
            case ExecutionPackage.EXECUTION_RECORD__S22:
                return isSetS22();
            case ExecutionPackage.EXECUTION_RECORD__S23:
                return isSetS23();
            case ExecutionPackage.EXECUTION_RECORD__S24:
                return isSetS24();
            case ExecutionPackage.EXECUTION_RECORD__S25:
                return isSetS25();
            case ExecutionPackage.EXECUTION_RECORD__S26:
                return isSetS26();
            case ExecutionPackage.EXECUTION_RECORD__S27:
                return isSetS27();
            case ExecutionPackage.EXECUTION_RECORD__S28:
                return isSetS28();
            case ExecutionPackage.EXECUTION_RECORD__S29:
                return isSetS29();
            case ExecutionPackage.EXECUTION_RECORD__S30:
                return isSetS30();
            case ExecutionPackage.EXECUTION_RECORD__S31:
                return isSetS31();
            case ExecutionPackage.EXECUTION_RECORD__S32:
                return isSetS32();
            case ExecutionPackage.EXECUTION_RECORD__S33:
                return isSetS33();
            case ExecutionPackage.EXECUTION_RECORD__S34:
                return isSetS34();
            case ExecutionPackage.EXECUTION_RECORD__S35:
                return isSetS35();
            case ExecutionPackage.EXECUTION_RECORD__S36:
                return isSetS36();
            case ExecutionPackage.EXECUTION_RECORD__S37:
                return isSetS37();
            case ExecutionPackage.EXECUTION_RECORD__S38:
                return isSetS38();
            case ExecutionPackage.EXECUTION_RECORD__S39:
                return isSetS39();
            case ExecutionPackage.EXECUTION_RECORD__S40:
                return isSetS40();
            case ExecutionPackage.EXECUTION_RECORD__S41:
                return isSetS41();
            case ExecutionPackage.EXECUTION_RECORD__S42:
                return isSetS42();
            case ExecutionPackage.EXECUTION_RECORD__S43:
                return isSetS43();
            case ExecutionPackage.EXECUTION_RECORD__S44:
                return isSetS44();
            case ExecutionPackage.EXECUTION_RECORD__S45:
                return isSetS45();
            case ExecutionPackage.EXECUTION_RECORD__S46:
                return isSetS46();
            case ExecutionPackage.EXECUTION_RECORD__S47:
                return isSetS47();
            case ExecutionPackage.EXECUTION_RECORD__S48:
                return isSetS48();
            case ExecutionPackage.EXECUTION_RECORD__S49:
                return isSetS49();
        }
        // Features not declared in this class are handled by the superclass.
        return super.eIsSet(featureID);
    }

    /**
     * Maps a feature ID declared on some supertype to this class's ID. The handle interfaces and
     * IExecutionRecord declare no features that map here, so the answer for them is -1.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == IExecutionRecordHandle.class) return -1;
        if (baseClass == ExecutionRecordHandle.class) return -1;
        if (baseClass == IExecutionRecord.class) return -1;
        // Every ExecutionRecord feature from 20 to 85 maps to itself after the offset, because
        // this class keeps the same layout as the interface metadata.
        if (baseClass == ExecutionRecord.class) switch (baseFeatureID - EOFFSET_CORRECTION) {
            case ExecutionPackage.EXECUTION_RECORD__ID:
                return ExecutionPackage.EXECUTION_RECORD__ID + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__EXTERNAL_ID:
                return ExecutionPackage.EXECUTION_RECORD__EXTERNAL_ID + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__NAME:
                return ExecutionPackage.EXECUTION_RECORD__NAME + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__ORIGINATOR:
                return ExecutionPackage.EXECUTION_RECORD__ORIGINATOR + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__OWNER:
                return ExecutionPackage.EXECUTION_RECORD__OWNER + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__PROJECT_AREA:
                return ExecutionPackage.EXECUTION_RECORD__PROJECT_AREA + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__ARCHIVED:
                return ExecutionPackage.EXECUTION_RECORD__ARCHIVED + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__ERECORD_TYPE:
                return ExecutionPackage.EXECUTION_RECORD__ERECORD_TYPE + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__TEST_PLAN:
                return ExecutionPackage.EXECUTION_RECORD__TEST_PLAN + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__PHASE:
                return ExecutionPackage.EXECUTION_RECORD__PHASE + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__PHASE_STATE_ID:
                return ExecutionPackage.EXECUTION_RECORD__PHASE_STATE_ID + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__CONFIGURATION:
                return ExecutionPackage.EXECUTION_RECORD__CONFIGURATION + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__WEIGHT:
                return ExecutionPackage.EXECUTION_RECORD__WEIGHT + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__CREATION_DATE:
                return ExecutionPackage.EXECUTION_RECORD__CREATION_DATE + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__CLONED_FOR_SNAPSHOT:
                return ExecutionPackage.EXECUTION_RECORD__CLONED_FOR_SNAPSHOT + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__COLLECTIONS:
                return ExecutionPackage.EXECUTION_RECORD__COLLECTIONS + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S0:
                return ExecutionPackage.EXECUTION_RECORD__S0 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S1:
                return ExecutionPackage.EXECUTION_RECORD__S1 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S2:
                return ExecutionPackage.EXECUTION_RECORD__S2 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S3:
                return ExecutionPackage.EXECUTION_RECORD__S3 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S4:
                return ExecutionPackage.EXECUTION_RECORD__S4 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S5:
                return ExecutionPackage.EXECUTION_RECORD__S5 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S6:
                return ExecutionPackage.EXECUTION_RECORD__S6 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S7:
                return ExecutionPackage.EXECUTION_RECORD__S7 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S8:
                return ExecutionPackage.EXECUTION_RECORD__S8 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S9:
                return ExecutionPackage.EXECUTION_RECORD__S9 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S10:
                return ExecutionPackage.EXECUTION_RECORD__S10 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S11:
                return ExecutionPackage.EXECUTION_RECORD__S11 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S12:
                return ExecutionPackage.EXECUTION_RECORD__S12 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S13:
                return ExecutionPackage.EXECUTION_RECORD__S13 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S14:
                return ExecutionPackage.EXECUTION_RECORD__S14 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S15:
                return ExecutionPackage.EXECUTION_RECORD__S15 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S16:
                return ExecutionPackage.EXECUTION_RECORD__S16 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S17:
                return ExecutionPackage.EXECUTION_RECORD__S17 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S18:
                return ExecutionPackage.EXECUTION_RECORD__S18 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S19:
                return ExecutionPackage.EXECUTION_RECORD__S19 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S20:
                return ExecutionPackage.EXECUTION_RECORD__S20 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S21:
                return ExecutionPackage.EXECUTION_RECORD__S21 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S22:
                return ExecutionPackage.EXECUTION_RECORD__S22 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S23:
                return ExecutionPackage.EXECUTION_RECORD__S23 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S24:
                return ExecutionPackage.EXECUTION_RECORD__S24 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S25:
                return ExecutionPackage.EXECUTION_RECORD__S25 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S26:
                return ExecutionPackage.EXECUTION_RECORD__S26 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S27:
                return ExecutionPackage.EXECUTION_RECORD__S27 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S28:
                return ExecutionPackage.EXECUTION_RECORD__S28 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S29:
                return ExecutionPackage.EXECUTION_RECORD__S29 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S30:
                return ExecutionPackage.EXECUTION_RECORD__S30 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S31:
                return ExecutionPackage.EXECUTION_RECORD__S31 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S32:
                return ExecutionPackage.EXECUTION_RECORD__S32 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S33:
                return ExecutionPackage.EXECUTION_RECORD__S33 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S34:
                return ExecutionPackage.EXECUTION_RECORD__S34 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S35:
                return ExecutionPackage.EXECUTION_RECORD__S35 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S36:
                return ExecutionPackage.EXECUTION_RECORD__S36 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S37:
                return ExecutionPackage.EXECUTION_RECORD__S37 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S38:
                return ExecutionPackage.EXECUTION_RECORD__S38 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S39:
                return ExecutionPackage.EXECUTION_RECORD__S39 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S40:
                return ExecutionPackage.EXECUTION_RECORD__S40 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S41:
                return ExecutionPackage.EXECUTION_RECORD__S41 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S42:
                return ExecutionPackage.EXECUTION_RECORD__S42 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S43:
                return ExecutionPackage.EXECUTION_RECORD__S43 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S44:
                return ExecutionPackage.EXECUTION_RECORD__S44 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S45:
                return ExecutionPackage.EXECUTION_RECORD__S45 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S46:
                return ExecutionPackage.EXECUTION_RECORD__S46 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S47:
                return ExecutionPackage.EXECUTION_RECORD__S47 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S48:
                return ExecutionPackage.EXECUTION_RECORD__S48 + EOFFSET_CORRECTION;
            case ExecutionPackage.EXECUTION_RECORD__S49:
                return ExecutionPackage.EXECUTION_RECORD__S49 + EOFFSET_CORRECTION;
            // An ExecutionRecord feature ID outside 20 to 85 gets -1 here rather than being passed
            // to the superclass.
            default:
                return -1;
        }
        // Only base classes not tested above reach the superclass.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * The text lists attributes only. References and Collections are left out, which avoids
     * resolving proxies just to print.
     */
    @Override
    public String toString() {
        // A proxy prints only the superclass text, because its attribute fields carry no loaded
        // state.
        if (eIsProxy()) return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        // Each attribute prints its value only when its set bit is raised, and "<unset>"
        // otherwise. A value of 0 or null that was explicitly assigned therefore still prints.
        if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id);
        else result.append("<unset>");
        result.append(", externalId: ");
        if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) result.append(externalId);
        else result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name);
        else result.append("<unset>");
        result.append(", archived: ");
        // Boolean attributes are printed from their value bit, and only when their separate set
        // bit is raised.
        if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
        else result.append("<unset>");
        result.append(", eRecordType: ");
        if ((ALL_FLAGS & ERECORD_TYPE_ESETFLAG) != 0) result.append(eRecordType);
        else result.append("<unset>");
        result.append(", phaseStateId: ");
        if ((ALL_FLAGS & PHASE_STATE_ID_ESETFLAG) != 0) result.append(phaseStateId);
        else result.append("<unset>");
        result.append(", weight: ");
        if ((ALL_FLAGS & WEIGHT_ESETFLAG) != 0) result.append(weight);
        else result.append("<unset>");
        result.append(", creationDate: ");
        if ((ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0) result.append(creationDate);
        else result.append("<unset>");
        result.append(", clonedForSnapshot: ");
        if ((ALL_FLAGS & CLONED_FOR_SNAPSHOT_ESETFLAG) != 0) result.append((ALL_FLAGS & CLONED_FOR_SNAPSHOT_EFLAG) != 0);
        else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

    public List<ICustomAttributeHandle> getCustomAttributes() {
        return null;
    }

    public Object getValue(ICustomAttribute attribute) {
        return null;
    }

    public void setValue(ICustomAttribute attribute, Object value) {
    }

    public boolean hasCustomAttribute(ICustomAttributeHandle attribute) {
        return false;
    }

    public void addCustomAttribute(ICustomAttribute attribute) {
    }

    public void removeCustomAttribute(ICustomAttribute attribute) {
    }

    public ItemScope getItemScope() {
        return null;
    }
}
