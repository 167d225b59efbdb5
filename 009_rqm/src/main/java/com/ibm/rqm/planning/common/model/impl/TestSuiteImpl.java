package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rational.test.lm.common.model.ResourceCollectionHandle;


import com.ibm.rqm.deployment.model.ESignatureRecord;
import com.ibm.rqm.planning.common.IArtifactExecutionVariable;

import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;
import com.ibm.team.process.common.IProcessAreaHandle;

import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.ITestSuiteHandle;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.TestSuite;
import com.ibm.rqm.planning.common.model.TestSuiteHandle;
import com.ibm.rqm.planning.common.service.rest.CustomAttributeItemUtil;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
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
 * An implementation of the model object 'Test Suite'.
 */
public class TestSuiteImpl extends AuditableImpl implements TestSuite {
    /**
     * Value and set flags of the attributes and references up to locked.
     */
    protected int ALL_FLAGS = 0;

    /**
     * Feature IDs in this class are written as local numbers 20 to 91 and always shifted by
     * EOFFSET_CORRECTION before use. The set flags live in three int words: ALL_FLAGS holds bits
     * 14 to 31, ALL_FLAGS1 holds bits 0 to 31, and ALL_FLAGS2 holds bits 0 to 21. Each constant is
     * only meaningful with its own word. S10_ESETFLAG and ID_ESETFLAG are both 1 << 14 but live in
     * different words, so testing a constant against the wrong word reads another feature's bit.
     */
    protected final static int ID_EDEFAULT = 0;
    /**
     * Starts at 0, which matches ID_EDEFAULT, so an unset id and an id explicitly set to 0 can
     * only be told apart through ID_ESETFLAG.
     */
    protected int id = 0;

    /**
     * The flag representing whether the id attribute has been set.
     */
    protected final static int ID_ESETFLAG = 1 << 14;

    protected final static String EXTERNAL_ID_EDEFAULT = ""; //$NON-NLS-1$
    protected String externalId = EXTERNAL_ID_EDEFAULT;

    /**
     * The flag representing whether the externalId attribute has been set.
     */
    protected final static int EXTERNAL_ID_ESETFLAG = 1 << 15;

    protected final static String NAME_EDEFAULT = ""; //$NON-NLS-1$
    protected String name = NAME_EDEFAULT;

    /**
     * The flag representing whether the name attribute has been set.
     */
    protected final static int NAME_ESETFLAG = 1 << 16;

    protected final static String DESCRIPTION_EDEFAULT = ""; //$NON-NLS-1$
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The flag representing whether the description attribute has been set.
     */
    protected final static int DESCRIPTION_ESETFLAG = 1 << 17;

    protected IContributorHandle originator;

    /**
     * The flag representing whether the originator reference has been set.
     */
    protected final static int ORIGINATOR_ESETFLAG = 1 << 18;

    protected IContributorHandle owner;

    /**
     * The flag representing whether the owner reference has been set.
     */
    protected final static int OWNER_ESETFLAG = 1 << 19;

    protected final static Timestamp CREATION_DATE_EDEFAULT = null;
    protected Timestamp creationDate = CREATION_DATE_EDEFAULT;

    /**
     * The flag representing whether the creationDate attribute has been set.
     */
    protected final static int CREATION_DATE_ESETFLAG = 1 << 20;

    /**
     * Boolean features keep no field. The value is the EFLAG bit and the set state is the separate
     * ESETFLAG bit, so unset clears both bits and the value falls back to false.
     */
    protected final static boolean SEQUENTIAL_EXECUTION_EDEFAULT = false;

    /**
     * The flag representing the value of the sequentialExecution attribute.
     */
    protected final static int SEQUENTIAL_EXECUTION_EFLAG = 1 << 21;

    /**
     * The flag representing whether the sequentialExecution attribute has been
     * set.
     */
    protected final static int SEQUENTIAL_EXECUTION_ESETFLAG = 1 << 22;

    protected final static boolean PASS_VARIABLES_EDEFAULT = false;

    /**
     * The flag representing the value of the passVariables attribute.
     */
    protected final static int PASS_VARIABLES_EFLAG = 1 << 23;

    /**
     * The flag representing whether the passVariables attribute has been set.
     */
    protected final static int PASS_VARIABLES_ESETFLAG = 1 << 24;

    protected final static boolean HALT_ON_FAILURE_EDEFAULT = false;

    /**
     * The flag representing the value of the haltOnFailure attribute.
     */
    protected final static int HALT_ON_FAILURE_EFLAG = 1 << 25;

    /**
     * The flag representing whether the haltOnFailure attribute has been set.
     */
    protected final static int HALT_ON_FAILURE_ESETFLAG = 1 << 26;

    protected final static String STATE_EDEFAULT = ""; //$NON-NLS-1$
    protected String state = STATE_EDEFAULT;

    /**
     * The flag representing whether the state attribute has been set.
     */
    protected final static int STATE_ESETFLAG = 1 << 27;

    protected IProjectAreaHandle projectArea;

    /**
     * The flag representing whether the projectArea reference has been set.
     */
    protected final static int PROJECT_AREA_ESETFLAG = 1 << 28;

    protected final static boolean ARCHIVED_EDEFAULT = false;

    /**
     * The flag representing the value of the archived attribute.
     */
    protected final static int ARCHIVED_EFLAG = 1 << 29;

    /**
     * The flag representing whether the archived attribute has been set.
     */
    protected final static int ARCHIVED_ESETFLAG = 1 << 30;

    protected EList sections;

    /**
     * Locked is split across two words. Its value bit is the top bit of ALL_FLAGS, because 1 << 31
     * is the last free bit there. Its set bit is bit 0 of ALL_FLAGS1. Every access to locked must
     * pair these two words in this way.
     */
    protected final static boolean LOCKED_EDEFAULT = false;

    /**
     * The flag representing the value of the locked attribute.
     */
    protected final static int LOCKED_EFLAG = 1 << 31;

    /**
     * Set flags from locked up to s27.
     */
    protected int ALL_FLAGS1 = 0;

    /**
     * The flag representing whether the locked attribute has been set.
     */
    protected final static int LOCKED_ESETFLAG = 1 << 0;

    protected EList collections;

    protected EMap variableMap;

    protected ITemplateHandle template;

    /**
     * The flag representing whether the template reference has been set.
     */
    protected final static int TEMPLATE_ESETFLAG = 1 << 1;

    protected final static UUID TEMPLATE_STATE_ID_EDEFAULT = null;
    protected UUID templateStateId = TEMPLATE_STATE_ID_EDEFAULT;

    /**
     * The flag representing whether the templateStateId attribute has been set.
     */
    protected final static int TEMPLATE_STATE_ID_ESETFLAG = 1 << 2;

    /**
     * The default weight is 1, not 0, so unsetWeight restores 1 and a fresh instance reports
     * weight 1 while isSetWeight is false.
     */
    protected final static int WEIGHT_EDEFAULT = 1;
    protected int weight = WEIGHT_EDEFAULT;

    /**
     * The flag representing whether the weight attribute has been set.
     */
    protected final static int WEIGHT_ESETFLAG = 1 << 3;

    protected EList attachments;

    protected EList customAttributes;

    protected ICategoryHandle s0;

    /**
     * The flag representing whether the s0 reference has been set.
     */
    protected final static int S0_ESETFLAG = 1 << 4;

    protected ICategoryHandle s1;

    /**
     * The flag representing whether the s1 reference has been set.
     */
    protected final static int S1_ESETFLAG = 1 << 5;

    protected ICategoryHandle s2;

    /**
     * The flag representing whether the s2 reference has been set.
     */
    protected final static int S2_ESETFLAG = 1 << 6;

    protected ICategoryHandle s3;

    /**
     * The flag representing whether the s3 reference has been set.
     */
    protected final static int S3_ESETFLAG = 1 << 7;

    protected ICategoryHandle s4;

    /**
     * The flag representing whether the s4 reference has been set.
     */
    protected final static int S4_ESETFLAG = 1 << 8;

    protected ICategoryHandle s5;

    /**
     * The flag representing whether the s5 reference has been set.
     */
    protected final static int S5_ESETFLAG = 1 << 9;

    protected ICategoryHandle s6;

    /**
     * The flag representing whether the s6 reference has been set.
     */
    protected final static int S6_ESETFLAG = 1 << 10;

    protected ICategoryHandle s7;

    /**
     * The flag representing whether the s7 reference has been set.
     */
    protected final static int S7_ESETFLAG = 1 << 11;

    protected ICategoryHandle s8;

    /**
     * The flag representing whether the s8 reference has been set.
     */
    protected final static int S8_ESETFLAG = 1 << 12;

    protected ICategoryHandle s9;

    /**
     * The flag representing whether the s9 reference has been set.
     */
    protected final static int S9_ESETFLAG = 1 << 13;

    protected ICategoryHandle s10;

    /**
     * The flag representing whether the s10 reference has been set.
     */
    protected final static int S10_ESETFLAG = 1 << 14;

    protected ICategoryHandle s11;

    /**
     * The flag representing whether the s11 reference has been set.
     */
    protected final static int S11_ESETFLAG = 1 << 15;

    protected ICategoryHandle s12;

    /**
     * The flag representing whether the s12 reference has been set.
     */
    protected final static int S12_ESETFLAG = 1 << 16;

    protected ICategoryHandle s13;

    /**
     * The flag representing whether the s13 reference has been set.
     */
    protected final static int S13_ESETFLAG = 1 << 17;

    protected ICategoryHandle s14;

    /**
     * The flag representing whether the s14 reference has been set.
     */
    protected final static int S14_ESETFLAG = 1 << 18;

    protected ICategoryHandle s15;

    /**
     * The flag representing whether the s15 reference has been set.
     */
    protected final static int S15_ESETFLAG = 1 << 19;

    protected ICategoryHandle s16;

    /**
     * The flag representing whether the s16 reference has been set.
     */
    protected final static int S16_ESETFLAG = 1 << 20;

    protected ICategoryHandle s17;

    /**
     * The flag representing whether the s17 reference has been set.
     */
    protected final static int S17_ESETFLAG = 1 << 21;

    protected ICategoryHandle s18;

    /**
     * The flag representing whether the s18 reference has been set.
     */
    protected final static int S18_ESETFLAG = 1 << 22;

    protected ICategoryHandle s19;

    /**
     * The flag representing whether the s19 reference has been set.
     */
    protected final static int S19_ESETFLAG = 1 << 23;

    protected ICategoryHandle s20;

    /**
     * The flag representing whether the s20 reference has been set.
     */
    protected final static int S20_ESETFLAG = 1 << 24;

    protected ICategoryHandle s21;

    /**
     * The flag representing whether the s21 reference has been set.
     */
    protected final static int S21_ESETFLAG = 1 << 25;

    protected ICategoryHandle s22;

    /**
     * The flag representing whether the s22 reference has been set.
     */
    protected final static int S22_ESETFLAG = 1 << 26;

    protected ICategoryHandle s23;

    /**
     * The flag representing whether the s23 reference has been set.
     */
    protected final static int S23_ESETFLAG = 1 << 27;

    protected ICategoryHandle s24;

    /**
     * The flag representing whether the s24 reference has been set.
     */
    protected final static int S24_ESETFLAG = 1 << 28;

    protected ICategoryHandle s25;

    /**
     * The flag representing whether the s25 reference has been set.
     */
    protected final static int S25_ESETFLAG = 1 << 29;

    protected ICategoryHandle s26;

    /**
     * The flag representing whether the s26 reference has been set.
     */
    protected final static int S26_ESETFLAG = 1 << 30;

    protected ICategoryHandle s27;

    /**
     * The flag representing whether the s27 reference has been set.
     */
    protected final static int S27_ESETFLAG = 1 << 31;

    /**
     * Set flags from s28 up to s49.
     */
    protected int ALL_FLAGS2 = 0;

    protected ICategoryHandle s28;

    /**
     * The flag representing whether the s28 reference has been set.
     */
    protected final static int S28_ESETFLAG = 1 << 0;

    protected ICategoryHandle s29;

    /**
     * The flag representing whether the s29 reference has been set.
     */
    protected final static int S29_ESETFLAG = 1 << 1;

    protected ICategoryHandle s30;

    /**
     * The flag representing whether the s30 reference has been set.
     */
    protected final static int S30_ESETFLAG = 1 << 2;

    protected ICategoryHandle s31;

    /**
     * The flag representing whether the s31 reference has been set.
     */
    protected final static int S31_ESETFLAG = 1 << 3;

    protected ICategoryHandle s32;

    /**
     * The flag representing whether the s32 reference has been set.
     */
    protected final static int S32_ESETFLAG = 1 << 4;

    protected ICategoryHandle s33;

    /**
     * The flag representing whether the s33 reference has been set.
     */
    protected final static int S33_ESETFLAG = 1 << 5;

    protected ICategoryHandle s34;

    /**
     * The flag representing whether the s34 reference has been set.
     */
    protected final static int S34_ESETFLAG = 1 << 6;

    protected ICategoryHandle s35;

    /**
     * The flag representing whether the s35 reference has been set.
     */
    protected final static int S35_ESETFLAG = 1 << 7;

    protected ICategoryHandle s36;

    /**
     * The flag representing whether the s36 reference has been set.
     */
    protected final static int S36_ESETFLAG = 1 << 8;

    protected ICategoryHandle s37;

    /**
     * The flag representing whether the s37 reference has been set.
     */
    protected final static int S37_ESETFLAG = 1 << 9;

    protected ICategoryHandle s38;

    /**
     * The flag representing whether the s38 reference has been set.
     */
    protected final static int S38_ESETFLAG = 1 << 10;

    protected ICategoryHandle s39;

    /**
     * The flag representing whether the s39 reference has been set.
     */
    protected final static int S39_ESETFLAG = 1 << 11;

    protected ICategoryHandle s40;

    /**
     * The flag representing whether the s40 reference has been set.
     */
    protected final static int S40_ESETFLAG = 1 << 12;

    protected ICategoryHandle s41;

    /**
     * The flag representing whether the s41 reference has been set.
     */
    protected final static int S41_ESETFLAG = 1 << 13;

    protected ICategoryHandle s42;

    /**
     * The flag representing whether the s42 reference has been set.
     */
    protected final static int S42_ESETFLAG = 1 << 14;

    protected ICategoryHandle s43;

    /**
     * The flag representing whether the s43 reference has been set.
     */
    protected final static int S43_ESETFLAG = 1 << 15;

    protected ICategoryHandle s44;

    /**
     * The flag representing whether the s44 reference has been set.
     */
    protected final static int S44_ESETFLAG = 1 << 16;

    protected ICategoryHandle s45;

    /**
     * The flag representing whether the s45 reference has been set.
     */
    protected final static int S45_ESETFLAG = 1 << 17;

    protected ICategoryHandle s46;

    /**
     * The flag representing whether the s46 reference has been set.
     */
    protected final static int S46_ESETFLAG = 1 << 18;

    protected ICategoryHandle s47;

    /**
     * The flag representing whether the s47 reference has been set.
     */
    protected final static int S47_ESETFLAG = 1 << 19;

    protected ICategoryHandle s48;

    /**
     * The flag representing whether the s48 reference has been set.
     */
    protected final static int S48_ESETFLAG = 1 << 20;

    protected ICategoryHandle s49;

    /**
     * The flag representing whether the s49 reference has been set.
     */
    protected final static int S49_ESETFLAG = 1 << 21;

    /**
     * Offset between the feature IDs used in this class (starting at 20 for id)
     * and the actual feature IDs of the test suite class.
     */
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getTestSuite()
		.getFeatureID(PlanningPackage.eINSTANCE.getTestSuite_Id()) - PlanningPackage.TEST_SUITE__ID;

    protected TestSuiteImpl() {
	super();
    }

    /**
     * This must return the same EClass that EOFFSET_CORRECTION was measured against, or all
     * feature numbers shift.
     */
    protected EClass eStaticClass() {
	return PlanningPackage.eINSTANCE.getTestSuite();
    }

    public int getId() {
	return this.id;
    }

    /**
     * The new value is stored and marked set without comparing it to the old one, so setting an
     * equal value still sends a SET notification. The last argument tells listeners whether this
     * call turned the feature from unset to set.
     */
    public void setId(int newId) {
		final int oldId = this.id;
		this.id = newId;
		final boolean oldIdESet = (this.ALL_FLAGS & ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= ID_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__ID + EOFFSET_CORRECTION, oldId, this.id,
			    !oldIdESet));
		}
    }

    /**
     * The old set state is captured before the flag is cleared, so the UNSET notification reports
     * whether anything was actually set.
     */
    public void unsetId() {
	final int oldId = this.id;
	final boolean oldIdESet = (this.ALL_FLAGS & ID_ESETFLAG) != 0;
	this.id = ID_EDEFAULT;
	this.ALL_FLAGS &= ~ID_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__ID + EOFFSET_CORRECTION, oldId,
		    ID_EDEFAULT, oldIdESet));
	}
    }

    public boolean isSetId() {
	if ((this.ALL_FLAGS & ID_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public String getExternalId() {
	return this.externalId;
    }

    public void setExternalId(String newExternalId) {
		final String oldExternalId = this.externalId;
		this.externalId = newExternalId;
		final boolean oldExternalIdESet = (this.ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId,
			    this.externalId, !oldExternalIdESet));
		}
    }

    public void unsetExternalId() {
	final String oldExternalId = this.externalId;
	final boolean oldExternalIdESet = (this.ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
	this.externalId = EXTERNAL_ID_EDEFAULT;
	this.ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId,
		    EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
	}
    }

    public boolean isSetExternalId() {
	if ((this.ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public String getName() {
	return this.name;
    }

    public void setName(String newName) {
		final String oldName = this.name;
		this.name = newName;
		final boolean oldNameESet = (this.ALL_FLAGS & NAME_ESETFLAG) != 0;
		this.ALL_FLAGS |= NAME_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__NAME + EOFFSET_CORRECTION, oldName, this.name,
			    !oldNameESet));
		}
    }

    public void unsetName() {
	final String oldName = this.name;
	final boolean oldNameESet = (this.ALL_FLAGS & NAME_ESETFLAG) != 0;
	this.name = NAME_EDEFAULT;
	this.ALL_FLAGS &= ~NAME_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__NAME + EOFFSET_CORRECTION, oldName,
		    NAME_EDEFAULT, oldNameESet));
	}
    }

    public boolean isSetName() {
	if ((this.ALL_FLAGS & NAME_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public String getDescription() {
	return this.description;
    }

    public void setDescription(String newDescription) {
		final String oldDescription = this.description;
		this.description = newDescription;
		final boolean oldDescriptionESet = (this.ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		this.ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__DESCRIPTION + EOFFSET_CORRECTION, oldDescription,
			    this.description, !oldDescriptionESet));
		}
    }

    public void unsetDescription() {
	final String oldDescription = this.description;
	final boolean oldDescriptionESet = (this.ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
	this.description = DESCRIPTION_EDEFAULT;
	this.ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__DESCRIPTION + EOFFSET_CORRECTION, oldDescription,
		    DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}
    }

    public boolean isSetDescription() {
	if ((this.ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    /**
     * If the stored handle is a proxy, it is replaced in the field by the resolved object. A
     * RESOLVE notification is sent only when resolution returned a different object. If resolution
     * fails and the proxy comes back unchanged, no notification is sent and the proxy is returned.
     */
    public IContributorHandle getOriginator() {
		if (originator != null && ((EObject) originator).eIsProxy()) {
			InternalEObject oldOriginator = (InternalEObject) originator;
		    originator = (IContributorHandle) eResolveProxy(oldOriginator);
		    if (originator != oldOriginator) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator, originator));
		    	}
		    }
		}
		return originator;
    }

    /**
     * Returns the originator without resolving a proxy.
     */
    public IContributorHandle basicGetOriginator() {
	return originator;
    }

    /**
     * A null handle is accepted and still marks the feature as set. isSetOriginator is then true
     * even though getOriginator returns null.
     */
    public void setOriginator(IContributorHandle newOriginator) {
		final IContributorHandle oldOriginator = this.originator;
		this.originator = newOriginator;
		final boolean oldOriginatorESet = (this.ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		this.ALL_FLAGS |= ORIGINATOR_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator,
			    this.originator, !oldOriginatorESet));
		}
    }

    /**
     * The field is cleared to null, not to a named default, because reference features have none.
     */
    public void unsetOriginator() {
	final IContributorHandle oldOriginator = this.originator;
	final boolean oldOriginatorESet = (this.ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
	this.originator = null;
	this.ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator,
		    null, oldOriginatorESet));
	}
    }

    public boolean isSetOriginator() {
	if ((this.ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public IContributorHandle getOwner() {
		if (owner != null && ((EObject) owner).eIsProxy()) {
			InternalEObject oldOwner = (InternalEObject) owner;
		    owner = (IContributorHandle) eResolveProxy(oldOwner);
		    if (owner != oldOwner) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__OWNER + EOFFSET_CORRECTION, oldOwner, owner));
		    	}
		    }
		}
		return owner;
    }

    /**
     * Returns the owner without resolving a proxy.
     */
    public IContributorHandle basicGetOwner() {
	return owner;
    }

    public void setOwner(IContributorHandle newOwner) {
		final IContributorHandle oldOwner = this.owner;
		this.owner = newOwner;
		final boolean oldOwnerESet = (this.ALL_FLAGS & OWNER_ESETFLAG) != 0;
		this.ALL_FLAGS |= OWNER_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__OWNER + EOFFSET_CORRECTION, oldOwner, this.owner,
			    !oldOwnerESet));
		}
    }

    public void unsetOwner() {
	final IContributorHandle oldOwner = this.owner;
	final boolean oldOwnerESet = (this.ALL_FLAGS & OWNER_ESETFLAG) != 0;
	this.owner = null;
	this.ALL_FLAGS &= ~OWNER_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__OWNER + EOFFSET_CORRECTION, oldOwner, null,
		    oldOwnerESet));
	}
    }

    public boolean isSetOwner() {
	if ((this.ALL_FLAGS & OWNER_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public Timestamp getCreationDate() {
	return this.creationDate;
    }

    public void setCreationDate(Timestamp newCreationDate) {
		final Timestamp oldCreationDate = this.creationDate;
		this.creationDate = newCreationDate;
		final boolean oldCreationDateESet = (this.ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0;
		this.ALL_FLAGS |= CREATION_DATE_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__CREATION_DATE + EOFFSET_CORRECTION, oldCreationDate,
			    this.creationDate, !oldCreationDateESet));
		}
    }

    public void unsetCreationDate() {
	final Timestamp oldCreationDate = this.creationDate;
	final boolean oldCreationDateESet = (this.ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0;
	this.creationDate = CREATION_DATE_EDEFAULT;
	this.ALL_FLAGS &= ~CREATION_DATE_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__CREATION_DATE + EOFFSET_CORRECTION, oldCreationDate,
		    CREATION_DATE_EDEFAULT, oldCreationDateESet));
	}
    }

    public boolean isSetCreationDate() {
	if ((this.ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public boolean isSequentialExecution() {
	if ((this.ALL_FLAGS & SEQUENTIAL_EXECUTION_EFLAG) != 0) {
	    return true;
	}
	return false;
    }

    /**
     * The old value is read from the flag word before the bit is changed. Reading it afterwards
     * would make the notification report the new value as the old one.
     */
    public void setSequentialExecution(boolean newSequentialExecution) {
		final boolean oldSequentialExecution = (this.ALL_FLAGS & SEQUENTIAL_EXECUTION_EFLAG) != 0;
		if (newSequentialExecution) {
		    this.ALL_FLAGS |= SEQUENTIAL_EXECUTION_EFLAG;
		} else {
		    this.ALL_FLAGS &= ~SEQUENTIAL_EXECUTION_EFLAG;
		}
		final boolean oldSequentialExecutionESet = (this.ALL_FLAGS & SEQUENTIAL_EXECUTION_ESETFLAG) != 0;
		this.ALL_FLAGS |= SEQUENTIAL_EXECUTION_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__SEQUENTIAL_EXECUTION + EOFFSET_CORRECTION,
			    oldSequentialExecution, newSequentialExecution, !oldSequentialExecutionESet));
		}
    }

    /**
     * Both the value bit and the set bit are cleared, so a later isSequentialExecution returns the
     * default false.
     */
    public void unsetSequentialExecution() {
	final boolean oldSequentialExecution = (this.ALL_FLAGS & SEQUENTIAL_EXECUTION_EFLAG) != 0;
	final boolean oldSequentialExecutionESet = (this.ALL_FLAGS & SEQUENTIAL_EXECUTION_ESETFLAG) != 0;
	this.ALL_FLAGS &= ~SEQUENTIAL_EXECUTION_EFLAG;
	this.ALL_FLAGS &= ~SEQUENTIAL_EXECUTION_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__SEQUENTIAL_EXECUTION + EOFFSET_CORRECTION,
		    oldSequentialExecution, SEQUENTIAL_EXECUTION_EDEFAULT, oldSequentialExecutionESet));
	}
    }

    public boolean isSetSequentialExecution() {
	if ((this.ALL_FLAGS & SEQUENTIAL_EXECUTION_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public boolean isPassVariables() {
	if ((this.ALL_FLAGS & PASS_VARIABLES_EFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public void setPassVariables(boolean newPassVariables) {
		final boolean oldPassVariables = (this.ALL_FLAGS & PASS_VARIABLES_EFLAG) != 0;
		if (newPassVariables) {
		    this.ALL_FLAGS |= PASS_VARIABLES_EFLAG;
		} else {
		    this.ALL_FLAGS &= ~PASS_VARIABLES_EFLAG;
		}
		final boolean oldPassVariablesESet = (this.ALL_FLAGS & PASS_VARIABLES_ESETFLAG) != 0;
		this.ALL_FLAGS |= PASS_VARIABLES_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__PASS_VARIABLES + EOFFSET_CORRECTION, oldPassVariables,
			    newPassVariables, !oldPassVariablesESet));
		}
    }

    public void unsetPassVariables() {
	final boolean oldPassVariables = (this.ALL_FLAGS & PASS_VARIABLES_EFLAG) != 0;
	final boolean oldPassVariablesESet = (this.ALL_FLAGS & PASS_VARIABLES_ESETFLAG) != 0;
	this.ALL_FLAGS &= ~PASS_VARIABLES_EFLAG;
	this.ALL_FLAGS &= ~PASS_VARIABLES_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__PASS_VARIABLES + EOFFSET_CORRECTION, oldPassVariables,
		    PASS_VARIABLES_EDEFAULT, oldPassVariablesESet));
	}
    }

    public boolean isSetPassVariables() {
	if ((this.ALL_FLAGS & PASS_VARIABLES_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public boolean isHaltOnFailure() {
	if ((this.ALL_FLAGS & HALT_ON_FAILURE_EFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public void setHaltOnFailure(boolean newHaltOnFailure) {
		final boolean oldHaltOnFailure = (this.ALL_FLAGS & HALT_ON_FAILURE_EFLAG) != 0;
		if (newHaltOnFailure) {
		    this.ALL_FLAGS |= HALT_ON_FAILURE_EFLAG;
		} else {
		    this.ALL_FLAGS &= ~HALT_ON_FAILURE_EFLAG;
		}
		final boolean oldHaltOnFailureESet = (this.ALL_FLAGS & HALT_ON_FAILURE_ESETFLAG) != 0;
		this.ALL_FLAGS |= HALT_ON_FAILURE_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__HALT_ON_FAILURE + EOFFSET_CORRECTION, oldHaltOnFailure,
			    newHaltOnFailure, !oldHaltOnFailureESet));
		}
    }

    public void unsetHaltOnFailure() {
	final boolean oldHaltOnFailure = (this.ALL_FLAGS & HALT_ON_FAILURE_EFLAG) != 0;
	final boolean oldHaltOnFailureESet = (this.ALL_FLAGS & HALT_ON_FAILURE_ESETFLAG) != 0;
	this.ALL_FLAGS &= ~HALT_ON_FAILURE_EFLAG;
	this.ALL_FLAGS &= ~HALT_ON_FAILURE_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__HALT_ON_FAILURE + EOFFSET_CORRECTION, oldHaltOnFailure,
		    HALT_ON_FAILURE_EDEFAULT, oldHaltOnFailureESet));
	}
    }

    public boolean isSetHaltOnFailure() {
	if ((this.ALL_FLAGS & HALT_ON_FAILURE_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public String getState() {
	return this.state;
    }

    public void setState(String newState) {
		final String oldState = this.state;
		this.state = newState;
		final boolean oldStateESet = (this.ALL_FLAGS & STATE_ESETFLAG) != 0;
		this.ALL_FLAGS |= STATE_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__STATE + EOFFSET_CORRECTION, oldState,
			    this.state, !oldStateESet));
		}
    }

    public void unsetState() {
	final String oldState = this.state;
	final boolean oldStateESet = (this.ALL_FLAGS & STATE_ESETFLAG) != 0;
	this.state = STATE_EDEFAULT;
	this.ALL_FLAGS &= ~STATE_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this
		    .eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__STATE + EOFFSET_CORRECTION, oldState,
			    STATE_EDEFAULT, oldStateESet));
	}
    }

    public boolean isSetState() {
	if ((this.ALL_FLAGS & STATE_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public IProjectAreaHandle getProjectArea() {
		if (projectArea != null && ((EObject) projectArea).eIsProxy()) {
			InternalEObject oldProjectArea = (InternalEObject) projectArea;
		    projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
		    if (projectArea != oldProjectArea) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
		    	}
		    }
		}
		return projectArea;
    }

    /**
     * Returns the project area without resolving a proxy.
     */
    public IProjectAreaHandle basicGetProjectArea() {
	return projectArea;
    }

    public void setProjectArea(IProjectAreaHandle newProjectArea) {
		final IProjectAreaHandle oldProjectArea = this.projectArea;
		this.projectArea = newProjectArea;
		final boolean oldProjectAreaESet = (this.ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		this.ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea,
			    this.projectArea, !oldProjectAreaESet));
		}
    }

    public void unsetProjectArea() {
	final IProjectAreaHandle oldProjectArea = this.projectArea;
	final boolean oldProjectAreaESet = (this.ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
	this.projectArea = null;
	this.ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea,
		    null, oldProjectAreaESet));
	}
    }

    public boolean isSetProjectArea() {
	if ((this.ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public boolean isArchived() {
	if ((this.ALL_FLAGS & ARCHIVED_EFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public void setArchived(boolean newArchived) {
		final boolean oldArchived = (this.ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		if (newArchived) {
		    this.ALL_FLAGS |= ARCHIVED_EFLAG;
		} else {
		    this.ALL_FLAGS &= ~ARCHIVED_EFLAG;
		}
		final boolean oldArchivedESet = (this.ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		this.ALL_FLAGS |= ARCHIVED_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__ARCHIVED + EOFFSET_CORRECTION, oldArchived,
			    newArchived, !oldArchivedESet));
		}
    }

    public void unsetArchived() {
	final boolean oldArchived = (this.ALL_FLAGS & ARCHIVED_EFLAG) != 0;
	final boolean oldArchivedESet = (this.ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
	this.ALL_FLAGS &= ~ARCHIVED_EFLAG;
	this.ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__ARCHIVED + EOFFSET_CORRECTION, oldArchived,
		    ARCHIVED_EDEFAULT, oldArchivedESet));
	}
    }

    public boolean isSetArchived() {
	if ((this.ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    /**
     * The list is created on first access, so calling this getter on an instance that never used
     * the feature allocates the list. It is a containment list: adding a section makes this suite
     * its container and takes it out of any previous container.
     */
    public List getSections() {
	if (this.sections == null) {
	    this.sections = (EList) new EObjectContainmentEList.Unsettable(ISection.class, this,
		    PlanningPackage.TEST_SUITE__SECTIONS + EOFFSET_CORRECTION);
	}
	return this.sections;
    }

    /**
     * If the list was never created, there is nothing to unset and the call does nothing. No
     * notification is sent in that case.
     */
    public void unsetSections() {
	if (this.sections != null) {
	    ((InternalEList.Unsettable) this.sections).unset();
	}
    }

    /**
     * A list that was never created counts as unset. An empty list that was explicitly set can
     * still report true, because the Unsettable list tracks its own set state.
     */
    public boolean isSetSections() {
	if ((this.sections != null) && ((InternalEList.Unsettable) this.sections).isSet()) {
	    return true;
	}
	return false;
    }

    public boolean isLocked() {
	if ((this.ALL_FLAGS & LOCKED_EFLAG) != 0) {
	    return true;
	}
	return false;
    }

    /**
     * The value bit is in ALL_FLAGS but the set bit is in ALL_FLAGS1. See the note at
     * LOCKED_EDEFAULT.
     */
    public void setLocked(boolean newLocked) {
		final boolean oldLocked = (this.ALL_FLAGS & LOCKED_EFLAG) != 0;
		if (newLocked) {
		    this.ALL_FLAGS |= LOCKED_EFLAG;
		} else {
		    this.ALL_FLAGS &= ~LOCKED_EFLAG;
		}
		final boolean oldLockedESet = (this.ALL_FLAGS1 & LOCKED_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= LOCKED_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__LOCKED + EOFFSET_CORRECTION, oldLocked,
			    newLocked, !oldLockedESet));
		}
    }

    public void unsetLocked() {
	final boolean oldLocked = (this.ALL_FLAGS & LOCKED_EFLAG) != 0;
	final boolean oldLockedESet = (this.ALL_FLAGS1 & LOCKED_ESETFLAG) != 0;
	this.ALL_FLAGS &= ~LOCKED_EFLAG;
	this.ALL_FLAGS1 &= ~LOCKED_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__LOCKED + EOFFSET_CORRECTION, oldLocked,
		    LOCKED_EDEFAULT, oldLockedESet));
	}
    }

    public boolean isSetLocked() {
	if ((this.ALL_FLAGS1 & LOCKED_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    /**
     * This is a resolving, non-containment list. The elements are only referenced, not owned, and
     * proxies among them are resolved when read.
     */
    public List getCollections() {
	if (this.collections == null) {
	    this.collections = (EList) new EObjectResolvingEList.Unsettable(ICategoryHandle.class, this,
		    PlanningPackage.TEST_SUITE__COLLECTIONS + EOFFSET_CORRECTION);
	}
	return this.collections;
    }

    public void unsetCollections() {
	if (this.collections != null) {
	    ((InternalEList.Unsettable) this.collections).unset();
	}
    }

    public boolean isSetCollections() {
	if ((this.collections != null) && ((InternalEList.Unsettable) this.collections).isSet()) {
	    return true;
	}
	return false;
    }

    /**
     * Callers get the java.util.Map view. The underlying EMap, which holds VariableMapEntryImpl
     * entries, is reached through InternalMapView, as eGet and eSet do when they need the core
     * type.
     */
    public Map getVariableMap() {
	if (this.variableMap == null) {
	    this.variableMap = new EcoreEMap.Unsettable(PlanningPackage.eINSTANCE.getVariableMapEntry(),
		    VariableMapEntryImpl.class, this, PlanningPackage.TEST_SUITE__VARIABLE_MAP + EOFFSET_CORRECTION);
	}
	return this.variableMap.map();
    }

    public void unsetVariableMap() {
	if (this.variableMap != null) {
	    ((InternalEList.Unsettable) this.variableMap).unset();
	}
    }

    public boolean isSetVariableMap() {
	if ((this.variableMap != null) && ((InternalEList.Unsettable) this.variableMap).isSet()) {
	    return true;
	}
	return false;
    }

    public ITemplateHandle getTemplate() {
		if (template != null && ((EObject) template).eIsProxy()) {
			InternalEObject oldTemplate = (InternalEObject) template;
		    template = (ITemplateHandle) eResolveProxy(oldTemplate);
		    if (template != oldTemplate) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__TEMPLATE + EOFFSET_CORRECTION, oldTemplate, template));
		    	}
		    }
		}
		return template;
    }

    /**
     * Returns the template without resolving a proxy.
     */
    public ITemplateHandle basicGetTemplate() {
	return template;
    }

    public void setTemplate(ITemplateHandle newTemplate) {
		final ITemplateHandle oldTemplate = this.template;
		this.template = newTemplate;
		final boolean oldTemplateESet = (this.ALL_FLAGS1 & TEMPLATE_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= TEMPLATE_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__TEMPLATE + EOFFSET_CORRECTION, oldTemplate,
			    this.template, !oldTemplateESet));
		}
    }

    public void unsetTemplate() {
	final ITemplateHandle oldTemplate = this.template;
	final boolean oldTemplateESet = (this.ALL_FLAGS1 & TEMPLATE_ESETFLAG) != 0;
	this.template = null;
	this.ALL_FLAGS1 &= ~TEMPLATE_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__TEMPLATE + EOFFSET_CORRECTION, oldTemplate, null,
		    oldTemplateESet));
	}
    }

    public boolean isSetTemplate() {
	if ((this.ALL_FLAGS1 & TEMPLATE_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public UUID getTemplateStateId() {
	return this.templateStateId;
    }

    public void setTemplateStateId(UUID newTemplateStateId) {
		final UUID oldTemplateStateId = this.templateStateId;
		this.templateStateId = newTemplateStateId;
		final boolean oldTemplateStateIdESet = (this.ALL_FLAGS1 & TEMPLATE_STATE_ID_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= TEMPLATE_STATE_ID_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__TEMPLATE_STATE_ID + EOFFSET_CORRECTION, oldTemplateStateId,
			    this.templateStateId, !oldTemplateStateIdESet));
		}
    }

    public void unsetTemplateStateId() {
	final UUID oldTemplateStateId = this.templateStateId;
	final boolean oldTemplateStateIdESet = (this.ALL_FLAGS1 & TEMPLATE_STATE_ID_ESETFLAG) != 0;
	this.templateStateId = TEMPLATE_STATE_ID_EDEFAULT;
	this.ALL_FLAGS1 &= ~TEMPLATE_STATE_ID_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__TEMPLATE_STATE_ID + EOFFSET_CORRECTION, oldTemplateStateId,
		    TEMPLATE_STATE_ID_EDEFAULT, oldTemplateStateIdESet));
	}
    }

    public boolean isSetTemplateStateId() {
	if ((this.ALL_FLAGS1 & TEMPLATE_STATE_ID_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public int getWeight() {
	return this.weight;
    }

    public void setWeight(int newWeight) {
		final int oldWeight = this.weight;
		this.weight = newWeight;
		final boolean oldWeightESet = (this.ALL_FLAGS1 & WEIGHT_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= WEIGHT_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__WEIGHT + EOFFSET_CORRECTION, oldWeight, this.weight,
			    !oldWeightESet));
		}
    }

    public void unsetWeight() {
	final int oldWeight = this.weight;
	final boolean oldWeightESet = (this.ALL_FLAGS1 & WEIGHT_ESETFLAG) != 0;
	this.weight = WEIGHT_EDEFAULT;
	this.ALL_FLAGS1 &= ~WEIGHT_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__WEIGHT + EOFFSET_CORRECTION, oldWeight,
		    WEIGHT_EDEFAULT, oldWeightESet));
	}
    }

    public boolean isSetWeight() {
	if ((this.ALL_FLAGS1 & WEIGHT_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public List getAttachments() {
	if (this.attachments == null) {
	    this.attachments = (EList) new EObjectResolvingEList.Unsettable(IAttachmentHandle.class, this,
		    PlanningPackage.TEST_SUITE__ATTACHMENTS + EOFFSET_CORRECTION);
	}
	return this.attachments;
    }

    public void unsetAttachments() {
	if (this.attachments != null) {
	    ((InternalEList.Unsettable) this.attachments).unset();
	}
    }

    public boolean isSetAttachments() {
	if ((this.attachments != null) && ((InternalEList.Unsettable) this.attachments).isSet()) {
	    return true;
	}
	return false;
    }

    public List getCustomAttributes() {
	if (this.customAttributes == null) {
	    this.customAttributes = (EList) new EObjectResolvingEList.Unsettable(ICustomAttributeHandle.class, this,
		    PlanningPackage.TEST_SUITE__CUSTOM_ATTRIBUTES + EOFFSET_CORRECTION);
	}
	return this.customAttributes;
    }

    public void unsetCustomAttributes() {
	if (this.customAttributes != null) {
	    ((InternalEList.Unsettable) this.customAttributes).unset();
	}
    }

    public boolean isSetCustomAttributes() {
	if ((this.customAttributes != null) && ((InternalEList.Unsettable) this.customAttributes).isSet()) {
	    return true;
	}
	return false;
    }

    /**
     * s0 through s49 all follow this same pattern. s0 to s27 keep their set bits in ALL_FLAGS1,
     * s28 to s49 keep theirs in ALL_FLAGS2, and their local feature numbers are 42 to 91.
     */
    public ICategoryHandle getS0() {
		if (s0 != null && ((EObject) s0).eIsProxy()) {
			InternalEObject oldS0 = (InternalEObject) s0;
		    s0 = (ICategoryHandle) eResolveProxy(oldS0);
		    if (s0 != oldS0) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S0 + EOFFSET_CORRECTION, oldS0, s0));
		    	}
		    }
		}
		return s0;
    }

    public ICategoryHandle basicGetS0() {
	return s0;
    }

    public void setS0(ICategoryHandle newS0) {
		final ICategoryHandle oldS0 = this.s0;
		this.s0 = newS0;
		final boolean oldS0ESet = (this.ALL_FLAGS1 & S0_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S0_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S0 + EOFFSET_CORRECTION, oldS0,
			    this.s0, !oldS0ESet));
		}
    }

    public void unsetS0() {
	final ICategoryHandle oldS0 = this.s0;
	final boolean oldS0ESet = (this.ALL_FLAGS1 & S0_ESETFLAG) != 0;
	this.s0 = null;
	this.ALL_FLAGS1 &= ~S0_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S0 + EOFFSET_CORRECTION, oldS0, null,
		    oldS0ESet));
	}
    }

    public boolean isSetS0() {
	if ((this.ALL_FLAGS1 & S0_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS1() {
		if (s1 != null && ((EObject) s1).eIsProxy()) {
			InternalEObject oldS1 = (InternalEObject) s1;
		    s1 = (ICategoryHandle) eResolveProxy(oldS1);
		    if (s1 != oldS1) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S1 + EOFFSET_CORRECTION, oldS1, s1));
		    	}
		    }
		}
		return s1;
    }

    public ICategoryHandle basicGetS1() {
	return s1;
    }

    public void setS1(ICategoryHandle newS1) {
		final ICategoryHandle oldS1 = this.s1;
		this.s1 = newS1;
		final boolean oldS1ESet = (this.ALL_FLAGS1 & S1_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S1_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S1 + EOFFSET_CORRECTION, oldS1,
			    this.s1, !oldS1ESet));
		}
    }

    public void unsetS1() {
	final ICategoryHandle oldS1 = this.s1;
	final boolean oldS1ESet = (this.ALL_FLAGS1 & S1_ESETFLAG) != 0;
	this.s1 = null;
	this.ALL_FLAGS1 &= ~S1_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S1 + EOFFSET_CORRECTION, oldS1, null,
		    oldS1ESet));
	}
    }

    public boolean isSetS1() {
	if ((this.ALL_FLAGS1 & S1_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS2() {
		if (s2 != null && ((EObject) s2).eIsProxy()) {
			InternalEObject oldS2 = (InternalEObject) s2;
		    s2 = (ICategoryHandle) eResolveProxy(oldS2);
		    if (s2 != oldS2) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S2 + EOFFSET_CORRECTION, oldS2, s2));
		    	}
		    }
		}
		return s2;
    }

    public ICategoryHandle basicGetS2() {
	return s2;
    }

    public void setS2(ICategoryHandle newS2) {
		final ICategoryHandle oldS2 = this.s2;
		this.s2 = newS2;
		final boolean oldS2ESet = (this.ALL_FLAGS1 & S2_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S2_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S2 + EOFFSET_CORRECTION, oldS2,
			    this.s2, !oldS2ESet));
		}
    }

    public void unsetS2() {
	final ICategoryHandle oldS2 = this.s2;
	final boolean oldS2ESet = (this.ALL_FLAGS1 & S2_ESETFLAG) != 0;
	this.s2 = null;
	this.ALL_FLAGS1 &= ~S2_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S2 + EOFFSET_CORRECTION, oldS2, null,
		    oldS2ESet));
	}
    }

    public boolean isSetS2() {
	if ((this.ALL_FLAGS1 & S2_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS3() {
		if (s3 != null && ((EObject) s3).eIsProxy()) {
			InternalEObject oldS3 = (InternalEObject) s3;
		    s3 = (ICategoryHandle) eResolveProxy(oldS3);
		    if (s3 != oldS3) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S3 + EOFFSET_CORRECTION, oldS3, s3));
		    	}
		    }
		}
		return s3;
    }

    public ICategoryHandle basicGetS3() {
	return s3;
    }

    public void setS3(ICategoryHandle newS3) {
		final ICategoryHandle oldS3 = this.s3;
		this.s3 = newS3;
		final boolean oldS3ESet = (this.ALL_FLAGS1 & S3_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S3_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S3 + EOFFSET_CORRECTION, oldS3,
			    this.s3, !oldS3ESet));
		}
    }

    public void unsetS3() {
	final ICategoryHandle oldS3 = this.s3;
	final boolean oldS3ESet = (this.ALL_FLAGS1 & S3_ESETFLAG) != 0;
	this.s3 = null;
	this.ALL_FLAGS1 &= ~S3_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S3 + EOFFSET_CORRECTION, oldS3, null,
		    oldS3ESet));
	}
    }

    public boolean isSetS3() {
	if ((this.ALL_FLAGS1 & S3_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS4() {
		if (s4 != null && ((EObject) s4).eIsProxy()) {
			InternalEObject oldS4 = (InternalEObject) s4;
		    s4 = (ICategoryHandle) eResolveProxy(oldS4);
		    if (s4 != oldS4) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S4 + EOFFSET_CORRECTION, oldS4, s4));
		    	}
		    }
		}
		return s4;
    }

    public ICategoryHandle basicGetS4() {
	return s4;
    }

    public void setS4(ICategoryHandle newS4) {
		final ICategoryHandle oldS4 = this.s4;
		this.s4 = newS4;
		final boolean oldS4ESet = (this.ALL_FLAGS1 & S4_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S4_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S4 + EOFFSET_CORRECTION, oldS4,
			    this.s4, !oldS4ESet));
		}
    }

    public void unsetS4() {
	final ICategoryHandle oldS4 = this.s4;
	final boolean oldS4ESet = (this.ALL_FLAGS1 & S4_ESETFLAG) != 0;
	this.s4 = null;
	this.ALL_FLAGS1 &= ~S4_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S4 + EOFFSET_CORRECTION, oldS4, null,
		    oldS4ESet));
	}
    }

    public boolean isSetS4() {
	if ((this.ALL_FLAGS1 & S4_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS5() {
		if (s5 != null && ((EObject) s5).eIsProxy()) {
			InternalEObject oldS5 = (InternalEObject) s5;
		    s5 = (ICategoryHandle) eResolveProxy(oldS5);
		    if (s5 != oldS5) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S5 + EOFFSET_CORRECTION, oldS5, s5));
		    	}
		    }
		}
		return s5;
    }

    public ICategoryHandle basicGetS5() {
	return s5;
    }

    public void setS5(ICategoryHandle newS5) {
		final ICategoryHandle oldS5 = this.s5;
		this.s5 = newS5;
		final boolean oldS5ESet = (this.ALL_FLAGS1 & S5_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S5_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S5 + EOFFSET_CORRECTION, oldS5,
			    this.s5, !oldS5ESet));
		}
    }

    public void unsetS5() {
	final ICategoryHandle oldS5 = this.s5;
	final boolean oldS5ESet = (this.ALL_FLAGS1 & S5_ESETFLAG) != 0;
	this.s5 = null;
	this.ALL_FLAGS1 &= ~S5_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S5 + EOFFSET_CORRECTION, oldS5, null,
		    oldS5ESet));
	}
    }

    public boolean isSetS5() {
	if ((this.ALL_FLAGS1 & S5_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS6() {
		if (s6 != null && ((EObject) s6).eIsProxy()) {
			InternalEObject oldS6 = (InternalEObject) s6;
		    s6 = (ICategoryHandle) eResolveProxy(oldS6);
		    if (s6 != oldS6) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S6 + EOFFSET_CORRECTION, oldS6, s6));
		    	}
		    }
		}
		return s6;
    }

    public ICategoryHandle basicGetS6() {
	return s6;
    }

    public void setS6(ICategoryHandle newS6) {
		final ICategoryHandle oldS6 = this.s6;
		this.s6 = newS6;
		final boolean oldS6ESet = (this.ALL_FLAGS1 & S6_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S6_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S6 + EOFFSET_CORRECTION, oldS6,
			    this.s6, !oldS6ESet));
		}
    }

    public void unsetS6() {
	final ICategoryHandle oldS6 = this.s6;
	final boolean oldS6ESet = (this.ALL_FLAGS1 & S6_ESETFLAG) != 0;
	this.s6 = null;
	this.ALL_FLAGS1 &= ~S6_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S6 + EOFFSET_CORRECTION, oldS6, null,
		    oldS6ESet));
	}
    }

    public boolean isSetS6() {
	if ((this.ALL_FLAGS1 & S6_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS7() {
		if (s7 != null && ((EObject) s7).eIsProxy()) {
			InternalEObject oldS7 = (InternalEObject) s7;
		    s7 = (ICategoryHandle) eResolveProxy(oldS7);
		    if (s7 != oldS7) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S7 + EOFFSET_CORRECTION, oldS7, s7));
		    	}
		    }
		}
		return s7;
    }

    public ICategoryHandle basicGetS7() {
	return s7;
    }

    public void setS7(ICategoryHandle newS7) {
		final ICategoryHandle oldS7 = this.s7;
		this.s7 = newS7;
		final boolean oldS7ESet = (this.ALL_FLAGS1 & S7_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S7_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S7 + EOFFSET_CORRECTION, oldS7,
			    this.s7, !oldS7ESet));
		}
    }

    public void unsetS7() {
	final ICategoryHandle oldS7 = this.s7;
	final boolean oldS7ESet = (this.ALL_FLAGS1 & S7_ESETFLAG) != 0;
	this.s7 = null;
	this.ALL_FLAGS1 &= ~S7_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S7 + EOFFSET_CORRECTION, oldS7, null,
		    oldS7ESet));
	}
    }

    public boolean isSetS7() {
	if ((this.ALL_FLAGS1 & S7_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS8() {
		if (s8 != null && ((EObject) s8).eIsProxy()) {
			InternalEObject oldS8 = (InternalEObject) s8;
		    s8 = (ICategoryHandle) eResolveProxy(oldS8);
		    if (s8 != oldS8) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S8 + EOFFSET_CORRECTION, oldS8, s8));
		    	}
		    }
		}
		return s8;
    }

    public ICategoryHandle basicGetS8() {
	return s8;
    }

    public void setS8(ICategoryHandle newS8) {
		final ICategoryHandle oldS8 = this.s8;
		this.s8 = newS8;
		final boolean oldS8ESet = (this.ALL_FLAGS1 & S8_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S8_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S8 + EOFFSET_CORRECTION, oldS8,
			    this.s8, !oldS8ESet));
		}
    }

    public void unsetS8() {
	final ICategoryHandle oldS8 = this.s8;
	final boolean oldS8ESet = (this.ALL_FLAGS1 & S8_ESETFLAG) != 0;
	this.s8 = null;
	this.ALL_FLAGS1 &= ~S8_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S8 + EOFFSET_CORRECTION, oldS8,
		    null, oldS8ESet));
	}
    }

    public boolean isSetS8() {
	if ((this.ALL_FLAGS1 & S8_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS9() {
		if (s9 != null && ((EObject) s9).eIsProxy()) {
			InternalEObject oldS9 = (InternalEObject) s9;
		    s9 = (ICategoryHandle) eResolveProxy(oldS9);
		    if (s9 != oldS9) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S9 + EOFFSET_CORRECTION, oldS9, s9));
		    	}
		    }
		}
		return s9;
    }

    public ICategoryHandle basicGetS9() {
	return s9;
    }

    public void setS9(ICategoryHandle newS9) {
		final ICategoryHandle oldS9 = this.s9;
		this.s9 = newS9;
		final boolean oldS9ESet = (this.ALL_FLAGS1 & S9_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S9_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S9 + EOFFSET_CORRECTION, oldS9,
			    this.s9, !oldS9ESet));
		}
    }

    public void unsetS9() {
	final ICategoryHandle oldS9 = this.s9;
	final boolean oldS9ESet = (this.ALL_FLAGS1 & S9_ESETFLAG) != 0;
	this.s9 = null;
	this.ALL_FLAGS1 &= ~S9_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S9 + EOFFSET_CORRECTION, oldS9, null,
		    oldS9ESet));
	}
    }

    public boolean isSetS9() {
	if ((this.ALL_FLAGS1 & S9_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS10() {
		if (s10 != null && ((EObject) s10).eIsProxy()) {
			InternalEObject oldS10 = (InternalEObject) s10;
		    s10 = (ICategoryHandle) eResolveProxy(oldS10);
		    if (s10 != oldS10) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S10 + EOFFSET_CORRECTION, oldS10, s10));
		    	}
		    }
		}
		return s10;
    }

    public ICategoryHandle basicGetS10() {
	return s10;
    }

    public void setS10(ICategoryHandle newS10) {
		final ICategoryHandle oldS10 = this.s10;
		this.s10 = newS10;
		final boolean oldS10ESet = (this.ALL_FLAGS1 & S10_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S10_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S10 + EOFFSET_CORRECTION, oldS10,
			    this.s10, !oldS10ESet));
		}
    }

    public void unsetS10() {
	final ICategoryHandle oldS10 = this.s10;
	final boolean oldS10ESet = (this.ALL_FLAGS1 & S10_ESETFLAG) != 0;
	this.s10 = null;
	this.ALL_FLAGS1 &= ~S10_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S10 + EOFFSET_CORRECTION, oldS10,
		    null, oldS10ESet));
	}
    }

    public boolean isSetS10() {
	if ((this.ALL_FLAGS1 & S10_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS11() {
		if (s11 != null && ((EObject) s11).eIsProxy()) {
			InternalEObject oldS11 = (InternalEObject) s11;
		    s11 = (ICategoryHandle) eResolveProxy(oldS11);
		    if (s11 != oldS11) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S11 + EOFFSET_CORRECTION, oldS11, s11));
		    	}
		    }
		}
		return s11;
    }

    public ICategoryHandle basicGetS11() {
	return s11;
    }

    public void setS11(ICategoryHandle newS11) {
		final ICategoryHandle oldS11 = this.s11;
		this.s11 = newS11;
		final boolean oldS11ESet = (this.ALL_FLAGS1 & S11_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S11_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S11 + EOFFSET_CORRECTION, oldS11,
			    this.s11, !oldS11ESet));
		}
    }

    public void unsetS11() {
	final ICategoryHandle oldS11 = this.s11;
	final boolean oldS11ESet = (this.ALL_FLAGS1 & S11_ESETFLAG) != 0;
	this.s11 = null;
	this.ALL_FLAGS1 &= ~S11_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S11 + EOFFSET_CORRECTION, oldS11,
		    null, oldS11ESet));
	}
    }

    public boolean isSetS11() {
	if ((this.ALL_FLAGS1 & S11_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS12() {
		if (s12 != null && ((EObject) s12).eIsProxy()) {
			InternalEObject oldS12 = (InternalEObject) s12;
		    s12 = (ICategoryHandle) eResolveProxy(oldS12);
		    if (s12 != oldS12) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S12 + EOFFSET_CORRECTION, oldS12, s12));
		    	}
		    }
		}
		return s12;
    }

    public ICategoryHandle basicGetS12() {
	return s12;
    }

    public void setS12(ICategoryHandle newS12) {
		final ICategoryHandle oldS12 = this.s12;
		this.s12 = newS12;
		final boolean oldS12ESet = (this.ALL_FLAGS1 & S12_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S12_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S12 + EOFFSET_CORRECTION, oldS12,
			    this.s12, !oldS12ESet));
		}
    }

    public void unsetS12() {
	final ICategoryHandle oldS12 = this.s12;
	final boolean oldS12ESet = (this.ALL_FLAGS1 & S12_ESETFLAG) != 0;
	this.s12 = null;
	this.ALL_FLAGS1 &= ~S12_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S12 + EOFFSET_CORRECTION, oldS12,
		    null, oldS12ESet));
	}
    }

    public boolean isSetS12() {
	if ((this.ALL_FLAGS1 & S12_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS13() {
		if (s13 != null && ((EObject) s13).eIsProxy()) {
			InternalEObject oldS13 = (InternalEObject) s13;
		    s13 = (ICategoryHandle) eResolveProxy(oldS13);
		    if (s13 != oldS13) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S13 + EOFFSET_CORRECTION, oldS13, s13));
		    	}
		    }
		}
		return s13;
    }

    public ICategoryHandle basicGetS13() {
	return s13;
    }

    public void setS13(ICategoryHandle newS13) {
		final ICategoryHandle oldS13 = this.s13;
		this.s13 = newS13;
		final boolean oldS13ESet = (this.ALL_FLAGS1 & S13_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S13_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S13 + EOFFSET_CORRECTION, oldS13,
			    this.s13, !oldS13ESet));
		}
    }

    public void unsetS13() {
	final ICategoryHandle oldS13 = this.s13;
	final boolean oldS13ESet = (this.ALL_FLAGS1 & S13_ESETFLAG) != 0;
	this.s13 = null;
	this.ALL_FLAGS1 &= ~S13_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S13 + EOFFSET_CORRECTION, oldS13,
		    null, oldS13ESet));
	}
    }

    public boolean isSetS13() {
	if ((this.ALL_FLAGS1 & S13_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS14() {
		if (s14 != null && ((EObject) s14).eIsProxy()) {
			InternalEObject oldS14 = (InternalEObject) s14;
		    s14 = (ICategoryHandle) eResolveProxy(oldS14);
		    if (s14 != oldS14) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S14 + EOFFSET_CORRECTION, oldS14, s14));
		    	}
		    }
		}
		return s14;
    }

    public ICategoryHandle basicGetS14() {
	return s14;
    }

    public void setS14(ICategoryHandle newS14) {
		final ICategoryHandle oldS14 = this.s14;
		this.s14 = newS14;
		final boolean oldS14ESet = (this.ALL_FLAGS1 & S14_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S14_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S14 + EOFFSET_CORRECTION, oldS14,
			    this.s14, !oldS14ESet));
		}
    }

    public void unsetS14() {
	final ICategoryHandle oldS14 = this.s14;
	final boolean oldS14ESet = (this.ALL_FLAGS1 & S14_ESETFLAG) != 0;
	this.s14 = null;
	this.ALL_FLAGS1 &= ~S14_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S14 + EOFFSET_CORRECTION, oldS14,
		    null, oldS14ESet));
	}
    }

    public boolean isSetS14() {
	if ((this.ALL_FLAGS1 & S14_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS15() {
		if (s15 != null && ((EObject) s15).eIsProxy()) {
			InternalEObject oldS15 = (InternalEObject) s15;
		    s15 = (ICategoryHandle) eResolveProxy(oldS15);
		    if (s15 != oldS15) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S15 + EOFFSET_CORRECTION, oldS15, s15));
		    	}
		    }
		}
		return s15;
    }

    public ICategoryHandle basicGetS15() {
	return s15;
    }

    public void setS15(ICategoryHandle newS15) {
		final ICategoryHandle oldS15 = this.s15;
		this.s15 = newS15;
		final boolean oldS15ESet = (this.ALL_FLAGS1 & S15_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S15_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S15 + EOFFSET_CORRECTION, oldS15,
			    this.s15, !oldS15ESet));
		}
    }

    public void unsetS15() {
	final ICategoryHandle oldS15 = this.s15;
	final boolean oldS15ESet = (this.ALL_FLAGS1 & S15_ESETFLAG) != 0;
	this.s15 = null;
	this.ALL_FLAGS1 &= ~S15_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S15 + EOFFSET_CORRECTION, oldS15,
		    null, oldS15ESet));
	}
    }

    public boolean isSetS15() {
	if ((this.ALL_FLAGS1 & S15_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS16() {
		if (s16 != null && ((EObject) s16).eIsProxy()) {
			InternalEObject oldS16 = (InternalEObject) s16;
		    s16 = (ICategoryHandle) eResolveProxy(oldS16);
		    if (s16 != oldS16) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S16 + EOFFSET_CORRECTION, oldS16, s16));
		    	}
		    }
		}
		return s16;
    }

    public ICategoryHandle basicGetS16() {
	return s16;
    }

    public void setS16(ICategoryHandle newS16) {
		final ICategoryHandle oldS16 = this.s16;
		this.s16 = newS16;
		final boolean oldS16ESet = (this.ALL_FLAGS1 & S16_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S16_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S16 + EOFFSET_CORRECTION, oldS16,
			    this.s16, !oldS16ESet));
		}
    }

    public void unsetS16() {
	final ICategoryHandle oldS16 = this.s16;
	final boolean oldS16ESet = (this.ALL_FLAGS1 & S16_ESETFLAG) != 0;
	this.s16 = null;
	this.ALL_FLAGS1 &= ~S16_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S16 + EOFFSET_CORRECTION, oldS16,
		    null, oldS16ESet));
	}
    }

    public boolean isSetS16() {
	if ((this.ALL_FLAGS1 & S16_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS17() {
		if (s17 != null && ((EObject) s17).eIsProxy()) {
			InternalEObject oldS17 = (InternalEObject) s17;
		    s17 = (ICategoryHandle) eResolveProxy(oldS17);
		    if (s17 != oldS17) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S17 + EOFFSET_CORRECTION, oldS17, s17));
		    	}
		    }
		}
		return s17;
    }

    public ICategoryHandle basicGetS17() {
	return s17;
    }

    public void setS17(ICategoryHandle newS17) {
		final ICategoryHandle oldS17 = this.s17;
		this.s17 = newS17;
		final boolean oldS17ESet = (this.ALL_FLAGS1 & S17_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S17_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S17 + EOFFSET_CORRECTION, oldS17,
			    this.s17, !oldS17ESet));
		}
    }

    public void unsetS17() {
	final ICategoryHandle oldS17 = this.s17;
	final boolean oldS17ESet = (this.ALL_FLAGS1 & S17_ESETFLAG) != 0;
	this.s17 = null;
	this.ALL_FLAGS1 &= ~S17_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S17 + EOFFSET_CORRECTION, oldS17,
		    null, oldS17ESet));
	}
    }

    public boolean isSetS17() {
	if ((this.ALL_FLAGS1 & S17_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS18() {
		if (s18 != null && ((EObject) s18).eIsProxy()) {
			InternalEObject oldS18 = (InternalEObject) s18;
		    s18 = (ICategoryHandle) eResolveProxy(oldS18);
		    if (s18 != oldS18) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S18 + EOFFSET_CORRECTION, oldS18, s18));
		    	}
		    }
		}
		return s18;
    }

    public ICategoryHandle basicGetS18() {
	return s18;
    }

    public void setS18(ICategoryHandle newS18) {
		final ICategoryHandle oldS18 = this.s18;
		this.s18 = newS18;
		final boolean oldS18ESet = (this.ALL_FLAGS1 & S18_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S18_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S18 + EOFFSET_CORRECTION, oldS18,
			    this.s18, !oldS18ESet));
		}
    }

    public void unsetS18() {
	final ICategoryHandle oldS18 = this.s18;
	final boolean oldS18ESet = (this.ALL_FLAGS1 & S18_ESETFLAG) != 0;
	this.s18 = null;
	this.ALL_FLAGS1 &= ~S18_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S18 + EOFFSET_CORRECTION, oldS18,
		    null, oldS18ESet));
	}
    }

    public boolean isSetS18() {
	if ((this.ALL_FLAGS1 & S18_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS19() {
		if (s19 != null && ((EObject) s19).eIsProxy()) {
			InternalEObject oldS19 = (InternalEObject) s19;
		    s19 = (ICategoryHandle) eResolveProxy(oldS19);
		    if (s19 != oldS19) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S19 + EOFFSET_CORRECTION, oldS19, s19));
		    	}
		    }
		}
		return s19;
    }

    public ICategoryHandle basicGetS19() {
	return s19;
    }

    public void setS19(ICategoryHandle newS19) {
		final ICategoryHandle oldS19 = this.s19;
		this.s19 = newS19;
		final boolean oldS19ESet = (this.ALL_FLAGS1 & S19_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S19_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S19 + EOFFSET_CORRECTION, oldS19,
			    this.s19, !oldS19ESet));
		}
    }

    public void unsetS19() {
	final ICategoryHandle oldS19 = this.s19;
	final boolean oldS19ESet = (this.ALL_FLAGS1 & S19_ESETFLAG) != 0;
	this.s19 = null;
	this.ALL_FLAGS1 &= ~S19_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S19 + EOFFSET_CORRECTION, oldS19,
		    null, oldS19ESet));
	}
    }

    public boolean isSetS19() {
	if ((this.ALL_FLAGS1 & S19_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS20() {
		if (s20 != null && ((EObject) s20).eIsProxy()) {
			InternalEObject oldS20 = (InternalEObject) s20;
		    s20 = (ICategoryHandle) eResolveProxy(oldS20);
		    if (s20 != oldS20) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S20 + EOFFSET_CORRECTION, oldS20, s20));
		    	}
		    }
		}
		return s20;
    }

    public ICategoryHandle basicGetS20() {
	return s20;
    }

    public void setS20(ICategoryHandle newS20) {
		final ICategoryHandle oldS20 = this.s20;
		this.s20 = newS20;
		final boolean oldS20ESet = (this.ALL_FLAGS1 & S20_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S20_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S20 + EOFFSET_CORRECTION, oldS20,
			    this.s20, !oldS20ESet));
		}
    }

    public void unsetS20() {
	final ICategoryHandle oldS20 = this.s20;
	final boolean oldS20ESet = (this.ALL_FLAGS1 & S20_ESETFLAG) != 0;
	this.s20 = null;
	this.ALL_FLAGS1 &= ~S20_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S20 + EOFFSET_CORRECTION, oldS20,
		    null, oldS20ESet));
	}
    }

    public boolean isSetS20() {
	if ((this.ALL_FLAGS1 & S20_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS21() {
		if (s21 != null && ((EObject) s21).eIsProxy()) {
			InternalEObject oldS21 = (InternalEObject) s21;
		    s21 = (ICategoryHandle) eResolveProxy(oldS21);
		    if (s21 != oldS21) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S21 + EOFFSET_CORRECTION, oldS21, s21));
		    	}
		    }
		}
		return s21;
    }

    public ICategoryHandle basicGetS21() {
	return s21;
    }

    public void setS21(ICategoryHandle newS21) {
		final ICategoryHandle oldS21 = this.s21;
		this.s21 = newS21;
		final boolean oldS21ESet = (this.ALL_FLAGS1 & S21_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S21_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S21 + EOFFSET_CORRECTION, oldS21,
			    this.s21, !oldS21ESet));
		}
    }

    public void unsetS21() {
	final ICategoryHandle oldS21 = this.s21;
	final boolean oldS21ESet = (this.ALL_FLAGS1 & S21_ESETFLAG) != 0;
	this.s21 = null;
	this.ALL_FLAGS1 &= ~S21_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S21 + EOFFSET_CORRECTION, oldS21,
		    null, oldS21ESet));
	}
    }

    public boolean isSetS21() {
	if ((this.ALL_FLAGS1 & S21_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS22() {
		if (s22 != null && ((EObject) s22).eIsProxy()) {
			InternalEObject oldS22 = (InternalEObject) s22;
		    s22 = (ICategoryHandle) eResolveProxy(oldS22);
		    if (s22 != oldS22) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S22 + EOFFSET_CORRECTION, oldS22, s22));
		    	}
		    }
		}
		return s22;
    }

    public ICategoryHandle basicGetS22() {
	return s22;
    }

    public void setS22(ICategoryHandle newS22) {
		final ICategoryHandle oldS22 = this.s22;
		this.s22 = newS22;
		final boolean oldS22ESet = (this.ALL_FLAGS1 & S22_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S22_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S22 + EOFFSET_CORRECTION, oldS22,
			    this.s22, !oldS22ESet));
		}
    }

    public void unsetS22() {
	final ICategoryHandle oldS22 = this.s22;
	final boolean oldS22ESet = (this.ALL_FLAGS1 & S22_ESETFLAG) != 0;
	this.s22 = null;
	this.ALL_FLAGS1 &= ~S22_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S22 + EOFFSET_CORRECTION, oldS22,
		    null, oldS22ESet));
	}
    }

    public boolean isSetS22() {
	if ((this.ALL_FLAGS1 & S22_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS23() {
		if (s23 != null && ((EObject) s23).eIsProxy()) {
			InternalEObject oldS23 = (InternalEObject) s23;
		    s23 = (ICategoryHandle) eResolveProxy(oldS23);
		    if (s23 != oldS23) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S23 + EOFFSET_CORRECTION, oldS23, s23));
		    	}
		    }
		}
		return s23;
    }

    public ICategoryHandle basicGetS23() {
	return s23;
    }

    public void setS23(ICategoryHandle newS23) {
		final ICategoryHandle oldS23 = this.s23;
		this.s23 = newS23;
		final boolean oldS23ESet = (this.ALL_FLAGS1 & S23_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S23_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S23 + EOFFSET_CORRECTION, oldS23,
			    this.s23, !oldS23ESet));
		}
    }

    public void unsetS23() {
	final ICategoryHandle oldS23 = this.s23;
	final boolean oldS23ESet = (this.ALL_FLAGS1 & S23_ESETFLAG) != 0;
	this.s23 = null;
	this.ALL_FLAGS1 &= ~S23_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S23 + EOFFSET_CORRECTION, oldS23,
		    null, oldS23ESet));
	}
    }

    public boolean isSetS23() {
	if ((this.ALL_FLAGS1 & S23_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS24() {
		if (s24 != null && ((EObject) s24).eIsProxy()) {
			InternalEObject oldS24 = (InternalEObject) s24;
		    s24 = (ICategoryHandle) eResolveProxy(oldS24);
		    if (s24 != oldS24) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S24 + EOFFSET_CORRECTION, oldS24, s24));
		    	}
		    }
		}
		return s24;
    }

    public ICategoryHandle basicGetS24() {
	return s24;
    }

    public void setS24(ICategoryHandle newS24) {
		final ICategoryHandle oldS24 = this.s24;
		this.s24 = newS24;
		final boolean oldS24ESet = (this.ALL_FLAGS1 & S24_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S24_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S24 + EOFFSET_CORRECTION, oldS24,
			    this.s24, !oldS24ESet));
		}
    }

    public void unsetS24() {
	final ICategoryHandle oldS24 = this.s24;
	final boolean oldS24ESet = (this.ALL_FLAGS1 & S24_ESETFLAG) != 0;
	this.s24 = null;
	this.ALL_FLAGS1 &= ~S24_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S24 + EOFFSET_CORRECTION, oldS24,
		    null, oldS24ESet));
	}
    }

    public boolean isSetS24() {
	if ((this.ALL_FLAGS1 & S24_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS25() {
		if (s25 != null && ((EObject) s25).eIsProxy()) {
			InternalEObject oldS25 = (InternalEObject) s25;
		    s25 = (ICategoryHandle) eResolveProxy(oldS25);
		    if (s25 != oldS25) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S25 + EOFFSET_CORRECTION, oldS25, s25));
		    	}
		    }
		}
		return s25;
    }

    public ICategoryHandle basicGetS25() {
	return s25;
    }

    public void setS25(ICategoryHandle newS25) {
		final ICategoryHandle oldS25 = this.s25;
		this.s25 = newS25;
		final boolean oldS25ESet = (this.ALL_FLAGS1 & S25_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S25_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S25 + EOFFSET_CORRECTION, oldS25,
			    this.s25, !oldS25ESet));
		}
    }

    public void unsetS25() {
	final ICategoryHandle oldS25 = this.s25;
	final boolean oldS25ESet = (this.ALL_FLAGS1 & S25_ESETFLAG) != 0;
	this.s25 = null;
	this.ALL_FLAGS1 &= ~S25_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S25 + EOFFSET_CORRECTION, oldS25,
		    null, oldS25ESet));
	}
    }

    public boolean isSetS25() {
	if ((this.ALL_FLAGS1 & S25_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS26() {
		if (s26 != null && ((EObject) s26).eIsProxy()) {
			InternalEObject oldS26 = (InternalEObject) s26;
		    s26 = (ICategoryHandle) eResolveProxy(oldS26);
		    if (s26 != oldS26) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S26 + EOFFSET_CORRECTION, oldS26, s26));
		    	}
		    }
		}
		return s26;
    }

    public ICategoryHandle basicGetS26() {
	return s26;
    }

    public void setS26(ICategoryHandle newS26) {
		final ICategoryHandle oldS26 = this.s26;
		this.s26 = newS26;
		final boolean oldS26ESet = (this.ALL_FLAGS1 & S26_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S26_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S26 + EOFFSET_CORRECTION, oldS26,
			    this.s26, !oldS26ESet));
		}
    }

    public void unsetS26() {
	final ICategoryHandle oldS26 = this.s26;
	final boolean oldS26ESet = (this.ALL_FLAGS1 & S26_ESETFLAG) != 0;
	this.s26 = null;
	this.ALL_FLAGS1 &= ~S26_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S26 + EOFFSET_CORRECTION, oldS26,
		    null, oldS26ESet));
	}
    }

    public boolean isSetS26() {
	if ((this.ALL_FLAGS1 & S26_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS27() {
		if (s27 != null && ((EObject) s27).eIsProxy()) {
			InternalEObject oldS27 = (InternalEObject) s27;
		    s27 = (ICategoryHandle) eResolveProxy(oldS27);
		    if (s27 != oldS27) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S27 + EOFFSET_CORRECTION, oldS27, s27));
		    	}
		    }
		}
		return s27;
    }

    public ICategoryHandle basicGetS27() {
	return s27;
    }

    public void setS27(ICategoryHandle newS27) {
		final ICategoryHandle oldS27 = this.s27;
		this.s27 = newS27;
		final boolean oldS27ESet = (this.ALL_FLAGS1 & S27_ESETFLAG) != 0;
		this.ALL_FLAGS1 |= S27_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S27 + EOFFSET_CORRECTION, oldS27,
			    this.s27, !oldS27ESet));
		}
    }

    public void unsetS27() {
	final ICategoryHandle oldS27 = this.s27;
	final boolean oldS27ESet = (this.ALL_FLAGS1 & S27_ESETFLAG) != 0;
	this.s27 = null;
	this.ALL_FLAGS1 &= ~S27_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S27 + EOFFSET_CORRECTION, oldS27,
		    null, oldS27ESet));
	}
    }

    public boolean isSetS27() {
	if ((this.ALL_FLAGS1 & S27_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS28() {
		if (s28 != null && ((EObject) s28).eIsProxy()) {
			InternalEObject oldS28 = (InternalEObject) s28;
		    s28 = (ICategoryHandle) eResolveProxy(oldS28);
		    if (s28 != oldS28) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S28 + EOFFSET_CORRECTION, oldS28, s28));
		    	}
		    }
		}
		return s28;
    }

    public ICategoryHandle basicGetS28() {
	return s28;
    }

    public void setS28(ICategoryHandle newS28) {
		final ICategoryHandle oldS28 = this.s28;
		this.s28 = newS28;
		// From s28 onwards the set bits move to ALL_FLAGS2, starting again at bit 0.
		final boolean oldS28ESet = (this.ALL_FLAGS2 & S28_ESETFLAG) != 0;
		this.ALL_FLAGS2 |= S28_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S28 + EOFFSET_CORRECTION, oldS28,
			    this.s28, !oldS28ESet));
		}
    }

    public void unsetS28() {
	final ICategoryHandle oldS28 = this.s28;
	final boolean oldS28ESet = (this.ALL_FLAGS2 & S28_ESETFLAG) != 0;
	this.s28 = null;
	this.ALL_FLAGS2 &= ~S28_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S28 + EOFFSET_CORRECTION, oldS28,
		    null, oldS28ESet));
	}
    }

    public boolean isSetS28() {
	if ((this.ALL_FLAGS2 & S28_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS29() {
		if (s29 != null && ((EObject) s29).eIsProxy()) {
			InternalEObject oldS29 = (InternalEObject) s29;
		    s29 = (ICategoryHandle) eResolveProxy(oldS29);
		    if (s29 != oldS29) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S29 + EOFFSET_CORRECTION, oldS29, s29));
		    	}
		    }
		}
		return s29;
    }

    public ICategoryHandle basicGetS29() {
	return s29;
    }

    public void setS29(ICategoryHandle newS29) {
		final ICategoryHandle oldS29 = this.s29;
		this.s29 = newS29;
		final boolean oldS29ESet = (this.ALL_FLAGS2 & S29_ESETFLAG) != 0;
		this.ALL_FLAGS2 |= S29_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S29 + EOFFSET_CORRECTION, oldS29,
			    this.s29, !oldS29ESet));
		}
    }

    public void unsetS29() {
	final ICategoryHandle oldS29 = this.s29;
	final boolean oldS29ESet = (this.ALL_FLAGS2 & S29_ESETFLAG) != 0;
	this.s29 = null;
	this.ALL_FLAGS2 &= ~S29_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S29 + EOFFSET_CORRECTION, oldS29,
		    null, oldS29ESet));
	}
    }

    public boolean isSetS29() {
	if ((this.ALL_FLAGS2 & S29_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS30() {
		if (s30 != null && ((EObject) s30).eIsProxy()) {
			InternalEObject oldS30 = (InternalEObject) s30;
		    s30 = (ICategoryHandle) eResolveProxy(oldS30);
		    if (s30 != oldS30) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S30 + EOFFSET_CORRECTION, oldS30, s30));
		    	}
		    }
		}
		return s30;
    }

    public ICategoryHandle basicGetS30() {
	return s30;
    }

    public void setS30(ICategoryHandle newS30) {
		final ICategoryHandle oldS30 = this.s30;
		this.s30 = newS30;
		final boolean oldS30ESet = (this.ALL_FLAGS2 & S30_ESETFLAG) != 0;
		this.ALL_FLAGS2 |= S30_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S30 + EOFFSET_CORRECTION, oldS30,
			    this.s30, !oldS30ESet));
		}
    }

    public void unsetS30() {
	final ICategoryHandle oldS30 = this.s30;
	final boolean oldS30ESet = (this.ALL_FLAGS2 & S30_ESETFLAG) != 0;
	this.s30 = null;
	this.ALL_FLAGS2 &= ~S30_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S30 + EOFFSET_CORRECTION, oldS30,
		    null, oldS30ESet));
	}
    }

    public boolean isSetS30() {
	if ((this.ALL_FLAGS2 & S30_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS31() {
		if (s31 != null && ((EObject) s31).eIsProxy()) {
			InternalEObject oldS31 = (InternalEObject) s31;
		    s31 = (ICategoryHandle) eResolveProxy(oldS31);
		    if (s31 != oldS31) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S31 + EOFFSET_CORRECTION, oldS31, s31));
		    	}
		    }
		}
		return s31;
    }

    public ICategoryHandle basicGetS31() {
	return s31;
    }

    public void setS31(ICategoryHandle newS31) {
		final ICategoryHandle oldS31 = this.s31;
		this.s31 = newS31;
		final boolean oldS31ESet = (this.ALL_FLAGS2 & S31_ESETFLAG) != 0;
		this.ALL_FLAGS2 |= S31_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S31 + EOFFSET_CORRECTION, oldS31,
			    this.s31, !oldS31ESet));
		}
    }

    public void unsetS31() {
	final ICategoryHandle oldS31 = this.s31;
	final boolean oldS31ESet = (this.ALL_FLAGS2 & S31_ESETFLAG) != 0;
	this.s31 = null;
	this.ALL_FLAGS2 &= ~S31_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S31 + EOFFSET_CORRECTION, oldS31,
		    null, oldS31ESet));
	}
    }

    public boolean isSetS31() {
	if ((this.ALL_FLAGS2 & S31_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS32() {
		if (s32 != null && ((EObject) s32).eIsProxy()) {
			InternalEObject oldS32 = (InternalEObject) s32;
		    s32 = (ICategoryHandle) eResolveProxy(oldS32);
		    if (s32 != oldS32) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S32 + EOFFSET_CORRECTION, oldS32, s32));
		    	}
		    }
		}
		return s32;
    }

    public ICategoryHandle basicGetS32() {
	return s32;
    }

    public void setS32(ICategoryHandle newS32) {
		final ICategoryHandle oldS32 = this.s32;
		this.s32 = newS32;
		final boolean oldS32ESet = (this.ALL_FLAGS2 & S32_ESETFLAG) != 0;
		this.ALL_FLAGS2 |= S32_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S32 + EOFFSET_CORRECTION, oldS32,
			    this.s32, !oldS32ESet));
		}
    }

    public void unsetS32() {
	final ICategoryHandle oldS32 = this.s32;
	final boolean oldS32ESet = (this.ALL_FLAGS2 & S32_ESETFLAG) != 0;
	this.s32 = null;
	this.ALL_FLAGS2 &= ~S32_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S32 + EOFFSET_CORRECTION, oldS32,
		    null, oldS32ESet));
	}
    }

    public boolean isSetS32() {
	if ((this.ALL_FLAGS2 & S32_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS33() {
		if (s33 != null && ((EObject) s33).eIsProxy()) {
			InternalEObject oldS33 = (InternalEObject) s33;
		    s33 = (ICategoryHandle) eResolveProxy(oldS33);
		    if (s33 != oldS33) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S33 + EOFFSET_CORRECTION, oldS33, s33));
		    	}
		    }
		}
		return s33;
    }

    public ICategoryHandle basicGetS33() {
	return s33;
    }

    public void setS33(ICategoryHandle newS33) {
		final ICategoryHandle oldS33 = this.s33;
		this.s33 = newS33;
		final boolean oldS33ESet = (this.ALL_FLAGS2 & S33_ESETFLAG) != 0;
		this.ALL_FLAGS2 |= S33_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S33 + EOFFSET_CORRECTION, oldS33,
			    this.s33, !oldS33ESet));
		}
    }

    public void unsetS33() {
	final ICategoryHandle oldS33 = this.s33;
	final boolean oldS33ESet = (this.ALL_FLAGS2 & S33_ESETFLAG) != 0;
	this.s33 = null;
	this.ALL_FLAGS2 &= ~S33_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S33 + EOFFSET_CORRECTION, oldS33,
		    null, oldS33ESet));
	}
    }

    public boolean isSetS33() {
	if ((this.ALL_FLAGS2 & S33_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS34() {
		if (s34 != null && ((EObject) s34).eIsProxy()) {
			InternalEObject oldS34 = (InternalEObject) s34;
		    s34 = (ICategoryHandle) eResolveProxy(oldS34);
		    if (s34 != oldS34) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S34 + EOFFSET_CORRECTION, oldS34, s34));
		    	}
		    }
		}
		return s34;
    }

    public ICategoryHandle basicGetS34() {
	return s34;
    }

    public void setS34(ICategoryHandle newS34) {
		final ICategoryHandle oldS34 = this.s34;
		this.s34 = newS34;
		final boolean oldS34ESet = (this.ALL_FLAGS2 & S34_ESETFLAG) != 0;
		this.ALL_FLAGS2 |= S34_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S34 + EOFFSET_CORRECTION, oldS34,
			    this.s34, !oldS34ESet));
		}
    }

    public void unsetS34() {
	final ICategoryHandle oldS34 = this.s34;
	final boolean oldS34ESet = (this.ALL_FLAGS2 & S34_ESETFLAG) != 0;
	this.s34 = null;
	this.ALL_FLAGS2 &= ~S34_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S34 + EOFFSET_CORRECTION, oldS34,
		    null, oldS34ESet));
	}
    }

    public boolean isSetS34() {
	if ((this.ALL_FLAGS2 & S34_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS35() {
		if (s35 != null && ((EObject) s35).eIsProxy()) {
			InternalEObject oldS35 = (InternalEObject) s35;
		    s35 = (ICategoryHandle) eResolveProxy(oldS35);
		    if (s35 != oldS35) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S35 + EOFFSET_CORRECTION, oldS35, s35));
		    	}
		    }
		}
		return s35;
    }

    public ICategoryHandle basicGetS35() {
	return s35;
    }

    public void setS35(ICategoryHandle newS35) {
		final ICategoryHandle oldS35 = this.s35;
		this.s35 = newS35;
		final boolean oldS35ESet = (this.ALL_FLAGS2 & S35_ESETFLAG) != 0;
		this.ALL_FLAGS2 |= S35_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S35 + EOFFSET_CORRECTION, oldS35,
			    this.s35, !oldS35ESet));
		}
    }

    public void unsetS35() {
	final ICategoryHandle oldS35 = this.s35;
	final boolean oldS35ESet = (this.ALL_FLAGS2 & S35_ESETFLAG) != 0;
	this.s35 = null;
	this.ALL_FLAGS2 &= ~S35_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S35 + EOFFSET_CORRECTION, oldS35,
		    null, oldS35ESet));
	}
    }

    public boolean isSetS35() {
	if ((this.ALL_FLAGS2 & S35_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS36() {
		if (s36 != null && ((EObject) s36).eIsProxy()) {
			InternalEObject oldS36 = (InternalEObject) s36;
		    s36 = (ICategoryHandle) eResolveProxy(oldS36);
		    if (s36 != oldS36) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S36 + EOFFSET_CORRECTION, oldS36, s36));
		    	}
		    }
		}
		return s36;
    }

    public ICategoryHandle basicGetS36() {
	return s36;
    }

    public void setS36(ICategoryHandle newS36) {
		final ICategoryHandle oldS36 = this.s36;
		this.s36 = newS36;
		final boolean oldS36ESet = (this.ALL_FLAGS2 & S36_ESETFLAG) != 0;
		this.ALL_FLAGS2 |= S36_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S36 + EOFFSET_CORRECTION, oldS36,
			    this.s36, !oldS36ESet));
		}
    }

    public void unsetS36() {
	final ICategoryHandle oldS36 = this.s36;
	final boolean oldS36ESet = (this.ALL_FLAGS2 & S36_ESETFLAG) != 0;
	this.s36 = null;
	this.ALL_FLAGS2 &= ~S36_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S36 + EOFFSET_CORRECTION, oldS36,
		    null, oldS36ESet));
	}
    }

    public boolean isSetS36() {
	if ((this.ALL_FLAGS2 & S36_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS37() {
		if (s37 != null && ((EObject) s37).eIsProxy()) {
			InternalEObject oldS37 = (InternalEObject) s37;
		    s37 = (ICategoryHandle) eResolveProxy(oldS37);
		    if (s37 != oldS37) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S37 + EOFFSET_CORRECTION, oldS37, s37));
		    	}
		    }
		}
		return s37;
    }

    public ICategoryHandle basicGetS37() {
	return s37;
    }

    public void setS37(ICategoryHandle newS37) {
		final ICategoryHandle oldS37 = this.s37;
		this.s37 = newS37;
		final boolean oldS37ESet = (this.ALL_FLAGS2 & S37_ESETFLAG) != 0;
		this.ALL_FLAGS2 |= S37_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S37 + EOFFSET_CORRECTION, oldS37,
			    this.s37, !oldS37ESet));
		}
    }

    public void unsetS37() {
	final ICategoryHandle oldS37 = this.s37;
	final boolean oldS37ESet = (this.ALL_FLAGS2 & S37_ESETFLAG) != 0;
	this.s37 = null;
	this.ALL_FLAGS2 &= ~S37_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S37 + EOFFSET_CORRECTION, oldS37,
		    null, oldS37ESet));
	}
    }

    public boolean isSetS37() {
	if ((this.ALL_FLAGS2 & S37_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS38() {
		if (s38 != null && ((EObject) s38).eIsProxy()) {
			InternalEObject oldS38 = (InternalEObject) s38;
		    s38 = (ICategoryHandle) eResolveProxy(oldS38);
		    if (s38 != oldS38) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S38 + EOFFSET_CORRECTION, oldS38, s38));
		    	}
		    }
		}
		return s38;
    }

    public ICategoryHandle basicGetS38() {
	return s38;
    }

    public void setS38(ICategoryHandle newS38) {
		final ICategoryHandle oldS38 = this.s38;
		this.s38 = newS38;
		final boolean oldS38ESet = (this.ALL_FLAGS2 & S38_ESETFLAG) != 0;
		this.ALL_FLAGS2 |= S38_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S38 + EOFFSET_CORRECTION, oldS38,
			    this.s38, !oldS38ESet));
		}
    }

    public void unsetS38() {
	final ICategoryHandle oldS38 = this.s38;
	final boolean oldS38ESet = (this.ALL_FLAGS2 & S38_ESETFLAG) != 0;
	this.s38 = null;
	this.ALL_FLAGS2 &= ~S38_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S38 + EOFFSET_CORRECTION, oldS38,
		    null, oldS38ESet));
	}
    }

    public boolean isSetS38() {
	if ((this.ALL_FLAGS2 & S38_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS39() {
		if (s39 != null && ((EObject) s39).eIsProxy()) {
			InternalEObject oldS39 = (InternalEObject) s39;
		    s39 = (ICategoryHandle) eResolveProxy(oldS39);
		    if (s39 != oldS39) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S39 + EOFFSET_CORRECTION, oldS39, s39));
		    	}
		    }
		}
		return s39;
    }

    public ICategoryHandle basicGetS39() {
	return s39;
    }

    public void setS39(ICategoryHandle newS39) {
		final ICategoryHandle oldS39 = this.s39;
		this.s39 = newS39;
		final boolean oldS39ESet = (this.ALL_FLAGS2 & S39_ESETFLAG) != 0;
		this.ALL_FLAGS2 |= S39_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S39 + EOFFSET_CORRECTION, oldS39,
			    this.s39, !oldS39ESet));
		}
    }

    public void unsetS39() {
	final ICategoryHandle oldS39 = this.s39;
	final boolean oldS39ESet = (this.ALL_FLAGS2 & S39_ESETFLAG) != 0;
	this.s39 = null;
	this.ALL_FLAGS2 &= ~S39_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S39 + EOFFSET_CORRECTION, oldS39,
		    null, oldS39ESet));
	}
    }

    public boolean isSetS39() {
	if ((this.ALL_FLAGS2 & S39_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS40() {
		if (s40 != null && ((EObject) s40).eIsProxy()) {
			InternalEObject oldS40 = (InternalEObject) s40;
		    s40 = (ICategoryHandle) eResolveProxy(oldS40);
		    if (s40 != oldS40) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S40 + EOFFSET_CORRECTION, oldS40, s40));
		    	}
		    }
		}
		return s40;
    }

    public ICategoryHandle basicGetS40() {
	return s40;
    }

    public void setS40(ICategoryHandle newS40) {
		final ICategoryHandle oldS40 = this.s40;
		this.s40 = newS40;
		final boolean oldS40ESet = (this.ALL_FLAGS2 & S40_ESETFLAG) != 0;
		this.ALL_FLAGS2 |= S40_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S40 + EOFFSET_CORRECTION, oldS40,
			    this.s40, !oldS40ESet));
		}
    }

    public void unsetS40() {
	final ICategoryHandle oldS40 = this.s40;
	final boolean oldS40ESet = (this.ALL_FLAGS2 & S40_ESETFLAG) != 0;
	this.s40 = null;
	this.ALL_FLAGS2 &= ~S40_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S40 + EOFFSET_CORRECTION, oldS40,
		    null, oldS40ESet));
	}
    }

    public boolean isSetS40() {
	if ((this.ALL_FLAGS2 & S40_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS41() {
		if (s41 != null && ((EObject) s41).eIsProxy()) {
			InternalEObject oldS41 = (InternalEObject) s41;
		    s41 = (ICategoryHandle) eResolveProxy(oldS41);
		    if (s41 != oldS41) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S41 + EOFFSET_CORRECTION, oldS41, s41));
		    	}
		    }
		}
		return s41;
    }

    public ICategoryHandle basicGetS41() {
	return s41;
    }

    public void setS41(ICategoryHandle newS41) {
		final ICategoryHandle oldS41 = this.s41;
		this.s41 = newS41;
		final boolean oldS41ESet = (this.ALL_FLAGS2 & S41_ESETFLAG) != 0;
		this.ALL_FLAGS2 |= S41_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S41 + EOFFSET_CORRECTION, oldS41,
			    this.s41, !oldS41ESet));
		}
    }

    public void unsetS41() {
	final ICategoryHandle oldS41 = this.s41;
	final boolean oldS41ESet = (this.ALL_FLAGS2 & S41_ESETFLAG) != 0;
	this.s41 = null;
	this.ALL_FLAGS2 &= ~S41_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S41 + EOFFSET_CORRECTION, oldS41,
		    null, oldS41ESet));
	}
    }

    public boolean isSetS41() {
	if ((this.ALL_FLAGS2 & S41_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS42() {
		if (s42 != null && ((EObject) s42).eIsProxy()) {
			InternalEObject oldS42 = (InternalEObject) s42;
		    s42 = (ICategoryHandle) eResolveProxy(oldS42);
		    if (s42 != oldS42) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S42 + EOFFSET_CORRECTION, oldS42, s42));
		    	}
		    }
		}
		return s42;
    }

    public ICategoryHandle basicGetS42() {
	return s42;
    }

    public void setS42(ICategoryHandle newS42) {
		final ICategoryHandle oldS42 = this.s42;
		this.s42 = newS42;
		final boolean oldS42ESet = (this.ALL_FLAGS2 & S42_ESETFLAG) != 0;
		this.ALL_FLAGS2 |= S42_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S42 + EOFFSET_CORRECTION, oldS42,
			    this.s42, !oldS42ESet));
		}
    }

    public void unsetS42() {
	final ICategoryHandle oldS42 = this.s42;
	final boolean oldS42ESet = (this.ALL_FLAGS2 & S42_ESETFLAG) != 0;
	this.s42 = null;
	this.ALL_FLAGS2 &= ~S42_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S42 + EOFFSET_CORRECTION, oldS42,
		    null, oldS42ESet));
	}
    }

    public boolean isSetS42() {
	if ((this.ALL_FLAGS2 & S42_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS43() {
		if (s43 != null && ((EObject) s43).eIsProxy()) {
			InternalEObject oldS43 = (InternalEObject) s43;
		    s43 = (ICategoryHandle) eResolveProxy(oldS43);
		    if (s43 != oldS43) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S43 + EOFFSET_CORRECTION, oldS43, s43));
		    	}
		    }
		}
		return s43;
    }

    public ICategoryHandle basicGetS43() {
	return s43;
    }

    public void setS43(ICategoryHandle newS43) {
		final ICategoryHandle oldS43 = this.s43;
		this.s43 = newS43;
		final boolean oldS43ESet = (this.ALL_FLAGS2 & S43_ESETFLAG) != 0;
		this.ALL_FLAGS2 |= S43_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S43 + EOFFSET_CORRECTION, oldS43,
			    this.s43, !oldS43ESet));
		}
    }

    public void unsetS43() {
	final ICategoryHandle oldS43 = this.s43;
	final boolean oldS43ESet = (this.ALL_FLAGS2 & S43_ESETFLAG) != 0;
	this.s43 = null;
	this.ALL_FLAGS2 &= ~S43_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S43 + EOFFSET_CORRECTION, oldS43,
		    null, oldS43ESet));
	}
    }

    public boolean isSetS43() {
	if ((this.ALL_FLAGS2 & S43_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS44() {
		if (s44 != null && ((EObject) s44).eIsProxy()) {
			InternalEObject oldS44 = (InternalEObject) s44;
		    s44 = (ICategoryHandle) eResolveProxy(oldS44);
		    if (s44 != oldS44) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S44 + EOFFSET_CORRECTION, oldS44, s44));
		    	}
		    }
		}
		return s44;
    }

    public ICategoryHandle basicGetS44() {
	return s44;
    }

    public void setS44(ICategoryHandle newS44) {
		final ICategoryHandle oldS44 = this.s44;
		this.s44 = newS44;
		final boolean oldS44ESet = (this.ALL_FLAGS2 & S44_ESETFLAG) != 0;
		this.ALL_FLAGS2 |= S44_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S44 + EOFFSET_CORRECTION, oldS44,
			    this.s44, !oldS44ESet));
		}
    }

    public void unsetS44() {
	final ICategoryHandle oldS44 = this.s44;
	final boolean oldS44ESet = (this.ALL_FLAGS2 & S44_ESETFLAG) != 0;
	this.s44 = null;
	this.ALL_FLAGS2 &= ~S44_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S44 + EOFFSET_CORRECTION, oldS44,
		    null, oldS44ESet));
	}
    }

    public boolean isSetS44() {
	if ((this.ALL_FLAGS2 & S44_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS45() {
		if (s45 != null && ((EObject) s45).eIsProxy()) {
			InternalEObject oldS45 = (InternalEObject) s45;
		    s45 = (ICategoryHandle) eResolveProxy(oldS45);
		    if (s45 != oldS45) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S45 + EOFFSET_CORRECTION, oldS45, s45));
		    	}
		    }
		}
		return s45;
    }

    public ICategoryHandle basicGetS45() {
	return s45;
    }

    public void setS45(ICategoryHandle newS45) {
		final ICategoryHandle oldS45 = this.s45;
		this.s45 = newS45;
		final boolean oldS45ESet = (this.ALL_FLAGS2 & S45_ESETFLAG) != 0;
		this.ALL_FLAGS2 |= S45_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S45 + EOFFSET_CORRECTION, oldS45,
			    this.s45, !oldS45ESet));
		}
    }

    public void unsetS45() {
	final ICategoryHandle oldS45 = this.s45;
	final boolean oldS45ESet = (this.ALL_FLAGS2 & S45_ESETFLAG) != 0;
	this.s45 = null;
	this.ALL_FLAGS2 &= ~S45_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S45 + EOFFSET_CORRECTION, oldS45,
		    null, oldS45ESet));
	}
    }

    public boolean isSetS45() {
	if ((this.ALL_FLAGS2 & S45_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS46() {
		if (s46 != null && ((EObject) s46).eIsProxy()) {
			InternalEObject oldS46 = (InternalEObject) s46;
		    s46 = (ICategoryHandle) eResolveProxy(oldS46);
		    if (s46 != oldS46) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S46 + EOFFSET_CORRECTION, oldS46, s46));
		    	}
		    }
		}
		return s46;
    }

    public ICategoryHandle basicGetS46() {
	return s46;
    }

    public void setS46(ICategoryHandle newS46) {
		final ICategoryHandle oldS46 = this.s46;
		this.s46 = newS46;
		final boolean oldS46ESet = (this.ALL_FLAGS2 & S46_ESETFLAG) != 0;
		this.ALL_FLAGS2 |= S46_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S46 + EOFFSET_CORRECTION, oldS46,
			    this.s46, !oldS46ESet));
		}
    }

    public void unsetS46() {
	final ICategoryHandle oldS46 = this.s46;
	final boolean oldS46ESet = (this.ALL_FLAGS2 & S46_ESETFLAG) != 0;
	this.s46 = null;
	this.ALL_FLAGS2 &= ~S46_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S46 + EOFFSET_CORRECTION, oldS46,
		    null, oldS46ESet));
	}
    }

    public boolean isSetS46() {
	if ((this.ALL_FLAGS2 & S46_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS47() {
		if (s47 != null && ((EObject) s47).eIsProxy()) {
			InternalEObject oldS47 = (InternalEObject) s47;
		    s47 = (ICategoryHandle) eResolveProxy(oldS47);
		    if (s47 != oldS47) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S47 + EOFFSET_CORRECTION, oldS47, s47));
		    	}
		    }
		}
		return s47;
    }

    public ICategoryHandle basicGetS47() {
	return s47;
    }

    public void setS47(ICategoryHandle newS47) {
		final ICategoryHandle oldS47 = this.s47;
		this.s47 = newS47;
		final boolean oldS47ESet = (this.ALL_FLAGS2 & S47_ESETFLAG) != 0;
		this.ALL_FLAGS2 |= S47_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S47 + EOFFSET_CORRECTION, oldS47,
			    this.s47, !oldS47ESet));
		}
    }

    public void unsetS47() {
	final ICategoryHandle oldS47 = this.s47;
	final boolean oldS47ESet = (this.ALL_FLAGS2 & S47_ESETFLAG) != 0;
	this.s47 = null;
	this.ALL_FLAGS2 &= ~S47_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S47 + EOFFSET_CORRECTION, oldS47,
		    null, oldS47ESet));
	}
    }

    public boolean isSetS47() {
	if ((this.ALL_FLAGS2 & S47_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS48() {
		if (s48 != null && ((EObject) s48).eIsProxy()) {
			InternalEObject oldS48 = (InternalEObject) s48;
		    s48 = (ICategoryHandle) eResolveProxy(oldS48);
		    if (s48 != oldS48) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S48 + EOFFSET_CORRECTION, oldS48, s48));
		    	}
		    }
		}
		return s48;
    }

    public ICategoryHandle basicGetS48() {
	return s48;
    }

    public void setS48(ICategoryHandle newS48) {
		final ICategoryHandle oldS48 = this.s48;
		this.s48 = newS48;
		final boolean oldS48ESet = (this.ALL_FLAGS2 & S48_ESETFLAG) != 0;
		this.ALL_FLAGS2 |= S48_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S48 + EOFFSET_CORRECTION, oldS48,
			    this.s48, !oldS48ESet));
		}
    }

    public void unsetS48() {
	final ICategoryHandle oldS48 = this.s48;
	final boolean oldS48ESet = (this.ALL_FLAGS2 & S48_ESETFLAG) != 0;
	this.s48 = null;
	this.ALL_FLAGS2 &= ~S48_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S48 + EOFFSET_CORRECTION, oldS48,
		    null, oldS48ESet));
	}
    }

    public boolean isSetS48() {
	if ((this.ALL_FLAGS2 & S48_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    public ICategoryHandle getS49() {
		if (s49 != null && ((EObject) s49).eIsProxy()) {
			InternalEObject oldS49 = (InternalEObject) s49;
		    s49 = (ICategoryHandle) eResolveProxy(oldS49);
		    if (s49 != oldS49) {
		    	if (eNotificationRequired()) {
		    		eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE__S49 + EOFFSET_CORRECTION, oldS49, s49));
		    	}
		    }
		}
		return s49;
    }

    public ICategoryHandle basicGetS49() {
	return s49;
    }

    public void setS49(ICategoryHandle newS49) {
		final ICategoryHandle oldS49 = this.s49;
		this.s49 = newS49;
		final boolean oldS49ESet = (this.ALL_FLAGS2 & S49_ESETFLAG) != 0;
		this.ALL_FLAGS2 |= S49_ESETFLAG;
		if (this.eNotificationRequired()) {
		    this.eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE__S49 + EOFFSET_CORRECTION, oldS49,
			    this.s49, !oldS49ESet));
		}
    }

    public void unsetS49() {
	final ICategoryHandle oldS49 = this.s49;
	final boolean oldS49ESet = (this.ALL_FLAGS2 & S49_ESETFLAG) != 0;
	this.s49 = null;
	this.ALL_FLAGS2 &= ~S49_ESETFLAG;
	if (this.eNotificationRequired()) {
	    this.eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE__S49 + EOFFSET_CORRECTION, oldS49,
		    null, oldS49ESet));
	}
    }

    public boolean isSetS49() {
	if ((this.ALL_FLAGS2 & S49_ESETFLAG) != 0) {
	    return true;
	}
	return false;
    }

    /**
     * Only the two containment features need inverse handling here. Removing a contained section
     * or map entry detaches it from the owning list. All other feature IDs fall through to the
     * superclass.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
	switch (featureID - EOFFSET_CORRECTION) {
            case 96:
                return ((InternalEList) getExecutionVariables()).basicRemove(otherEnd, msgs);
            case 97:
                return ((InternalEList) getESignatureRecords()).basicRemove(otherEnd, msgs);
	case PlanningPackage.TEST_SUITE__SECTIONS:
	    return ((InternalEList) this.getSections()).basicRemove(otherEnd, msgs);
	case PlanningPackage.TEST_SUITE__VARIABLE_MAP:
	    return ((InternalEList) ((EMap.InternalMapView) this.getVariableMap()).eMap()).basicRemove(otherEnd, msgs);
	}
	return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Each case number is a local feature number. The switch subtracts EOFFSET_CORRECTION so it
     * matches whatever the package assigns. IDs outside 20 to 91 go to the superclass.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
	switch (featureID - EOFFSET_CORRECTION) {
            case 98:
                return getTestCell();
            case 96:
                return getExecutionVariables();
            case 97:
                return getESignatureRecords();
            case 92:
                return new Long(getEstimate());
            case 93:
                return getPriority();
            case 94:
                return getProcessArea();
            case 95:
                return getEnumeratedCustomAttributeValues();
	case PlanningPackage.TEST_SUITE__ID:
	    // Primitive features are boxed, so callers get an Integer or a Boolean rather than an int
	    // or a boolean.
	    return new Integer(this.getId());
	case PlanningPackage.TEST_SUITE__EXTERNAL_ID:
	    return this.getExternalId();
	case PlanningPackage.TEST_SUITE__NAME:
	    return this.getName();
	case PlanningPackage.TEST_SUITE__DESCRIPTION:
	    return this.getDescription();
	case PlanningPackage.TEST_SUITE__ORIGINATOR:
	    if (resolve) {
		return this.getOriginator();
	    }
	    return this.basicGetOriginator();
	case PlanningPackage.TEST_SUITE__OWNER:
	    if (resolve) {
		return this.getOwner();
	    }
	    return this.basicGetOwner();
	case PlanningPackage.TEST_SUITE__CREATION_DATE:
	    return this.getCreationDate();
	case PlanningPackage.TEST_SUITE__SEQUENTIAL_EXECUTION:
	    return this.isSequentialExecution() ? Boolean.TRUE : Boolean.FALSE;
	case PlanningPackage.TEST_SUITE__PASS_VARIABLES:
	    return this.isPassVariables() ? Boolean.TRUE : Boolean.FALSE;
	case PlanningPackage.TEST_SUITE__HALT_ON_FAILURE:
	    return this.isHaltOnFailure() ? Boolean.TRUE : Boolean.FALSE;
	case PlanningPackage.TEST_SUITE__STATE:
	    return this.getState();
	case PlanningPackage.TEST_SUITE__PROJECT_AREA:
	    if (resolve) {
		return this.getProjectArea();
	    }
	    return this.basicGetProjectArea();
	case PlanningPackage.TEST_SUITE__ARCHIVED:
	    return this.isArchived() ? Boolean.TRUE : Boolean.FALSE;
	case PlanningPackage.TEST_SUITE__SECTIONS:
	    return this.getSections();
	case PlanningPackage.TEST_SUITE__LOCKED:
	    return this.isLocked() ? Boolean.TRUE : Boolean.FALSE;
	case PlanningPackage.TEST_SUITE__COLLECTIONS:
	    return this.getCollections();
	case PlanningPackage.TEST_SUITE__VARIABLE_MAP:
	    // When coreType is true, the variable map feature returns the EMap of entries. Otherwise
	    // it returns the plain Map view.
	    if (coreType) {
		return ((EMap.InternalMapView) this.getVariableMap()).eMap();
	    }
	    return this.getVariableMap();
	case PlanningPackage.TEST_SUITE__TEMPLATE:
	    if (resolve) {
		return this.getTemplate();
	    }
	    return this.basicGetTemplate();
	case PlanningPackage.TEST_SUITE__TEMPLATE_STATE_ID:
	    return this.getTemplateStateId();
	case PlanningPackage.TEST_SUITE__WEIGHT:
	    return new Integer(this.getWeight());
	case PlanningPackage.TEST_SUITE__ATTACHMENTS:
	    return this.getAttachments();
	case PlanningPackage.TEST_SUITE__CUSTOM_ATTRIBUTES:
	    return this.getCustomAttributes();
	case PlanningPackage.TEST_SUITE__S0:
	    if (resolve) {
		return this.getS0();
	    }
	    return this.basicGetS0();
	case PlanningPackage.TEST_SUITE__S1:
	    if (resolve) {
		return this.getS1();
	    }
	    return this.basicGetS1();
	case PlanningPackage.TEST_SUITE__S2:
	    if (resolve) {
		return this.getS2();
	    }
	    return this.basicGetS2();
	case PlanningPackage.TEST_SUITE__S3:
	    if (resolve) {
		return this.getS3();
	    }
	    return this.basicGetS3();
	case PlanningPackage.TEST_SUITE__S4:
	    if (resolve) {
		return this.getS4();
	    }
	    return this.basicGetS4();
	case PlanningPackage.TEST_SUITE__S5:
	    if (resolve) {
		return this.getS5();
	    }
	    return this.basicGetS5();
	case PlanningPackage.TEST_SUITE__S6:
	    if (resolve) {
		return this.getS6();
	    }
	    return this.basicGetS6();
	case PlanningPackage.TEST_SUITE__S7:
	    if (resolve) {
		return this.getS7();
	    }
	    return this.basicGetS7();
	case PlanningPackage.TEST_SUITE__S8:
	    if (resolve) {
		return this.getS8();
	    }
	    return this.basicGetS8();
	case PlanningPackage.TEST_SUITE__S9:
	    if (resolve) {
		return this.getS9();
	    }
	    return this.basicGetS9();
	case PlanningPackage.TEST_SUITE__S10:
	    if (resolve) {
		return this.getS10();
	    }
	    return this.basicGetS10();
	case PlanningPackage.TEST_SUITE__S11:
	    if (resolve) {
		return this.getS11();
	    }
	    return this.basicGetS11();
	case PlanningPackage.TEST_SUITE__S12:
	    if (resolve) {
		return this.getS12();
	    }
	    return this.basicGetS12();
	case PlanningPackage.TEST_SUITE__S13:
	    if (resolve) {
		return this.getS13();
	    }
	    return this.basicGetS13();
	case PlanningPackage.TEST_SUITE__S14:
	    if (resolve) {
		return this.getS14();
	    }
	    return this.basicGetS14();
	case PlanningPackage.TEST_SUITE__S15:
	    if (resolve) {
		return this.getS15();
	    }
	    return this.basicGetS15();
	case PlanningPackage.TEST_SUITE__S16:
	    if (resolve) {
		return this.getS16();
	    }
	    return this.basicGetS16();
	case PlanningPackage.TEST_SUITE__S17:
	    if (resolve) {
		return this.getS17();
	    }
	    return this.basicGetS17();
	case PlanningPackage.TEST_SUITE__S18:
	    if (resolve) {
		return this.getS18();
	    }
	    return this.basicGetS18();
	case PlanningPackage.TEST_SUITE__S19:
	    if (resolve) {
		return this.getS19();
	    }
	    return this.basicGetS19();
	case PlanningPackage.TEST_SUITE__S20:
	    if (resolve) {
		return this.getS20();
	    }
	    return this.basicGetS20();
	case PlanningPackage.TEST_SUITE__S21:
	    if (resolve) {
		return this.getS21();
	    }
	    return this.basicGetS21();
	case PlanningPackage.TEST_SUITE__S22:
	    if (resolve) {
		return this.getS22();
	    }
	    return this.basicGetS22();
	case PlanningPackage.TEST_SUITE__S23:
	    if (resolve) {
		return this.getS23();
	    }
	    return this.basicGetS23();
	case PlanningPackage.TEST_SUITE__S24:
	    if (resolve) {
		return this.getS24();
	    }
	    return this.basicGetS24();
	case PlanningPackage.TEST_SUITE__S25:
	    if (resolve) {
		return this.getS25();
	    }
	    return this.basicGetS25();
	case PlanningPackage.TEST_SUITE__S26:
	    if (resolve) {
		return this.getS26();
	    }
	    return this.basicGetS26();
	case PlanningPackage.TEST_SUITE__S27:
	    if (resolve) {
		return this.getS27();
	    }
	    return this.basicGetS27();
	case PlanningPackage.TEST_SUITE__S28:
	    if (resolve) {
		return this.getS28();
	    }
	    return this.basicGetS28();
	case PlanningPackage.TEST_SUITE__S29:
	    if (resolve) {
		return this.getS29();
	    }
	    return this.basicGetS29();
	case PlanningPackage.TEST_SUITE__S30:
	    if (resolve) {
		return this.getS30();
	    }
	    return this.basicGetS30();
	case PlanningPackage.TEST_SUITE__S31:
	    if (resolve) {
		return this.getS31();
	    }
	    return this.basicGetS31();
	case PlanningPackage.TEST_SUITE__S32:
	    if (resolve) {
		return this.getS32();
	    }
	    return this.basicGetS32();
	case PlanningPackage.TEST_SUITE__S33:
	    if (resolve) {
		return this.getS33();
	    }
	    return this.basicGetS33();
	case PlanningPackage.TEST_SUITE__S34:
	    if (resolve) {
		return this.getS34();
	    }
	    return this.basicGetS34();
	case PlanningPackage.TEST_SUITE__S35:
	    if (resolve) {
		return this.getS35();
	    }
	    return this.basicGetS35();
	case PlanningPackage.TEST_SUITE__S36:
	    if (resolve) {
		return this.getS36();
	    }
	    return this.basicGetS36();
	case PlanningPackage.TEST_SUITE__S37:
	    if (resolve) {
		return this.getS37();
	    }
	    return this.basicGetS37();
	case PlanningPackage.TEST_SUITE__S38:
	    if (resolve) {
		return this.getS38();
	    }
	    return this.basicGetS38();
	case PlanningPackage.TEST_SUITE__S39:
	    if (resolve) {
		return this.getS39();
	    }
	    return this.basicGetS39();
	case PlanningPackage.TEST_SUITE__S40:
	    if (resolve) {
		return this.getS40();
	    }
	    return this.basicGetS40();
	case PlanningPackage.TEST_SUITE__S41:
	    if (resolve) {
		return this.getS41();
	    }
	    return this.basicGetS41();
	case PlanningPackage.TEST_SUITE__S42:
	    if (resolve) {
		return this.getS42();
	    }
	    return this.basicGetS42();
	case PlanningPackage.TEST_SUITE__S43:
	    if (resolve) {
		return this.getS43();
	    }
	    return this.basicGetS43();
	case PlanningPackage.TEST_SUITE__S44:
	    if (resolve) {
		return this.getS44();
	    }
	    return this.basicGetS44();
	case PlanningPackage.TEST_SUITE__S45:
	    if (resolve) {
		return this.getS45();
	    }
	    return this.basicGetS45();
	case PlanningPackage.TEST_SUITE__S46:
	    if (resolve) {
		return this.getS46();
	    }
	    return this.basicGetS46();
	case PlanningPackage.TEST_SUITE__S47:
	    if (resolve) {
		return this.getS47();
	    }
	    return this.basicGetS47();
	case PlanningPackage.TEST_SUITE__S48:
	    if (resolve) {
		return this.getS48();
	    }
	    return this.basicGetS48();
	case PlanningPackage.TEST_SUITE__S49:
	    if (resolve) {
		return this.getS49();
	    }
	    return this.basicGetS49();
	}
	return super.eGet(featureID, resolve, coreType);
    }

    /**
     * For int and boolean features, newValue must be a non-null Integer or Boolean, or unboxing
     * throws. For list features, the current contents are replaced: the list is cleared, then
     * everything in the supplied collection is added. This produces a clear notification followed
     * by an add notification rather than a single set.
     */
    public void eSet(int featureID, Object newValue) {
	switch (featureID - EOFFSET_CORRECTION) {
            case 98:
                setTestCell((ResourceCollectionHandle) newValue);
                return;
            case 96:
                getExecutionVariables().clear();
                getExecutionVariables().addAll((Collection) newValue);
                return;
            case 97:
                getESignatureRecords().clear();
                getESignatureRecords().addAll((Collection) newValue);
                return;
            case 92:
                setEstimate(((Long) newValue).longValue());
                return;
            case 93:
                setPriority((String) newValue);
                return;
            case 94:
                setProcessArea((IProcessAreaHandle) newValue);
                return;
            case 95:
                getEnumeratedCustomAttributeValues().clear();
                getEnumeratedCustomAttributeValues().addAll((Collection) newValue);
                return;
	case PlanningPackage.TEST_SUITE__ID:
	    this.setId(((Integer) newValue).intValue());
	    return;
	case PlanningPackage.TEST_SUITE__EXTERNAL_ID:
	    this.setExternalId((String) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__NAME:
	    this.setName((String) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__DESCRIPTION:
	    this.setDescription((String) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__ORIGINATOR:
	    this.setOriginator((IContributorHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__OWNER:
	    this.setOwner((IContributorHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__CREATION_DATE:
	    this.setCreationDate((Timestamp) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__SEQUENTIAL_EXECUTION:
	    this.setSequentialExecution(((Boolean) newValue).booleanValue());
	    return;
	case PlanningPackage.TEST_SUITE__PASS_VARIABLES:
	    this.setPassVariables(((Boolean) newValue).booleanValue());
	    return;
	case PlanningPackage.TEST_SUITE__HALT_ON_FAILURE:
	    this.setHaltOnFailure(((Boolean) newValue).booleanValue());
	    return;
	case PlanningPackage.TEST_SUITE__STATE:
	    this.setState((String) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__PROJECT_AREA:
	    this.setProjectArea((IProjectAreaHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__ARCHIVED:
	    this.setArchived(((Boolean) newValue).booleanValue());
	    return;
	case PlanningPackage.TEST_SUITE__SECTIONS:
	    this.getSections().clear();
	    this.getSections().addAll((Collection) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__LOCKED:
	    this.setLocked(((Boolean) newValue).booleanValue());
	    return;
	case PlanningPackage.TEST_SUITE__COLLECTIONS:
	    this.getCollections().clear();
	    this.getCollections().addAll((Collection) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__VARIABLE_MAP:
	    ((EStructuralFeature.Setting) ((EMap.InternalMapView) this.getVariableMap()).eMap()).set(newValue);
	    return;
	case PlanningPackage.TEST_SUITE__TEMPLATE:
	    this.setTemplate((ITemplateHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__TEMPLATE_STATE_ID:
	    this.setTemplateStateId((UUID) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__WEIGHT:
	    this.setWeight(((Integer) newValue).intValue());
	    return;
	case PlanningPackage.TEST_SUITE__ATTACHMENTS:
	    this.getAttachments().clear();
	    this.getAttachments().addAll((Collection) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__CUSTOM_ATTRIBUTES:
	    this.getCustomAttributes().clear();
	    this.getCustomAttributes().addAll((Collection) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S0:
	    this.setS0((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S1:
	    this.setS1((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S2:
	    this.setS2((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S3:
	    this.setS3((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S4:
	    this.setS4((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S5:
	    this.setS5((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S6:
	    this.setS6((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S7:
	    this.setS7((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S8:
	    this.setS8((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S9:
	    this.setS9((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S10:
	    this.setS10((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S11:
	    this.setS11((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S12:
	    this.setS12((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S13:
	    this.setS13((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S14:
	    this.setS14((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S15:
	    this.setS15((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S16:
	    this.setS16((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S17:
	    this.setS17((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S18:
	    this.setS18((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S19:
	    this.setS19((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S20:
	    this.setS20((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S21:
	    this.setS21((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S22:
	    this.setS22((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S23:
	    this.setS23((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S24:
	    this.setS24((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S25:
	    this.setS25((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S26:
	    this.setS26((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S27:
	    this.setS27((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S28:
	    this.setS28((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S29:
	    this.setS29((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S30:
	    this.setS30((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S31:
	    this.setS31((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S32:
	    this.setS32((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S33:
	    this.setS33((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S34:
	    this.setS34((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S35:
	    this.setS35((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S36:
	    this.setS36((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S37:
	    this.setS37((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S38:
	    this.setS38((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S39:
	    this.setS39((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S40:
	    this.setS40((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S41:
	    this.setS41((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S42:
	    this.setS42((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S43:
	    this.setS43((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S44:
	    this.setS44((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S45:
	    this.setS45((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S46:
	    this.setS46((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S47:
	    this.setS47((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S48:
	    this.setS48((ICategoryHandle) newValue);
	    return;
	case PlanningPackage.TEST_SUITE__S49:
	    this.setS49((ICategoryHandle) newValue);
	    return;
	}
	super.eSet(featureID, newValue);
    }

    /**
     * Unsetting a list feature that was never created does nothing, and unsetting a reference
     * clears it to null.
     */
    public void eUnset(int featureID) {
	switch (featureID - EOFFSET_CORRECTION) {
            case 98:
                unsetTestCell();
                return;
            case 96:
                unsetExecutionVariables();
                return;
            case 97:
                unsetESignatureRecords();
                return;
            case 92:
                unsetEstimate();
                return;
            case 93:
                unsetPriority();
                return;
            case 94:
                unsetProcessArea();
                return;
            case 95:
                unsetEnumeratedCustomAttributeValues();
                return;
	case PlanningPackage.TEST_SUITE__ID:
	    this.unsetId();
	    return;
	case PlanningPackage.TEST_SUITE__EXTERNAL_ID:
	    this.unsetExternalId();
	    return;
	case PlanningPackage.TEST_SUITE__NAME:
	    this.unsetName();
	    return;
	case PlanningPackage.TEST_SUITE__DESCRIPTION:
	    this.unsetDescription();
	    return;
	case PlanningPackage.TEST_SUITE__ORIGINATOR:
	    this.unsetOriginator();
	    return;
	case PlanningPackage.TEST_SUITE__OWNER:
	    this.unsetOwner();
	    return;
	case PlanningPackage.TEST_SUITE__CREATION_DATE:
	    this.unsetCreationDate();
	    return;
	case PlanningPackage.TEST_SUITE__SEQUENTIAL_EXECUTION:
	    this.unsetSequentialExecution();
	    return;
	case PlanningPackage.TEST_SUITE__PASS_VARIABLES:
	    this.unsetPassVariables();
	    return;
	case PlanningPackage.TEST_SUITE__HALT_ON_FAILURE:
	    this.unsetHaltOnFailure();
	    return;
	case PlanningPackage.TEST_SUITE__STATE:
	    this.unsetState();
	    return;
	case PlanningPackage.TEST_SUITE__PROJECT_AREA:
	    this.unsetProjectArea();
	    return;
	case PlanningPackage.TEST_SUITE__ARCHIVED:
	    this.unsetArchived();
	    return;
	case PlanningPackage.TEST_SUITE__SECTIONS:
	    this.unsetSections();
	    return;
	case PlanningPackage.TEST_SUITE__LOCKED:
	    this.unsetLocked();
	    return;
	case PlanningPackage.TEST_SUITE__COLLECTIONS:
	    this.unsetCollections();
	    return;
	case PlanningPackage.TEST_SUITE__VARIABLE_MAP:
	    this.unsetVariableMap();
	    return;
	case PlanningPackage.TEST_SUITE__TEMPLATE:
	    this.unsetTemplate();
	    return;
	case PlanningPackage.TEST_SUITE__TEMPLATE_STATE_ID:
	    this.unsetTemplateStateId();
	    return;
	case PlanningPackage.TEST_SUITE__WEIGHT:
	    this.unsetWeight();
	    return;
	case PlanningPackage.TEST_SUITE__ATTACHMENTS:
	    this.unsetAttachments();
	    return;
	case PlanningPackage.TEST_SUITE__CUSTOM_ATTRIBUTES:
	    this.unsetCustomAttributes();
	    return;
	case PlanningPackage.TEST_SUITE__S0:
	    this.unsetS0();
	    return;
	case PlanningPackage.TEST_SUITE__S1:
	    this.unsetS1();
	    return;
	case PlanningPackage.TEST_SUITE__S2:
	    this.unsetS2();
	    return;
	case PlanningPackage.TEST_SUITE__S3:
	    this.unsetS3();
	    return;
	case PlanningPackage.TEST_SUITE__S4:
	    this.unsetS4();
	    return;
	case PlanningPackage.TEST_SUITE__S5:
	    this.unsetS5();
	    return;
	case PlanningPackage.TEST_SUITE__S6:
	    this.unsetS6();
	    return;
	case PlanningPackage.TEST_SUITE__S7:
	    this.unsetS7();
	    return;
	case PlanningPackage.TEST_SUITE__S8:
	    this.unsetS8();
	    return;
	case PlanningPackage.TEST_SUITE__S9:
	    this.unsetS9();
	    return;
	case PlanningPackage.TEST_SUITE__S10:
	    this.unsetS10();
	    return;
	case PlanningPackage.TEST_SUITE__S11:
	    this.unsetS11();
	    return;
	case PlanningPackage.TEST_SUITE__S12:
	    this.unsetS12();
	    return;
	case PlanningPackage.TEST_SUITE__S13:
	    this.unsetS13();
	    return;
	case PlanningPackage.TEST_SUITE__S14:
	    this.unsetS14();
	    return;
	case PlanningPackage.TEST_SUITE__S15:
	    this.unsetS15();
	    return;
	case PlanningPackage.TEST_SUITE__S16:
	    this.unsetS16();
	    return;
	case PlanningPackage.TEST_SUITE__S17:
	    this.unsetS17();
	    return;
	case PlanningPackage.TEST_SUITE__S18:
	    this.unsetS18();
	    return;
	case PlanningPackage.TEST_SUITE__S19:
	    this.unsetS19();
	    return;
	case PlanningPackage.TEST_SUITE__S20:
	    this.unsetS20();
	    return;
	case PlanningPackage.TEST_SUITE__S21:
	    this.unsetS21();
	    return;
	case PlanningPackage.TEST_SUITE__S22:
	    this.unsetS22();
	    return;
	case PlanningPackage.TEST_SUITE__S23:
	    this.unsetS23();
	    return;
	case PlanningPackage.TEST_SUITE__S24:
	    this.unsetS24();
	    return;
	case PlanningPackage.TEST_SUITE__S25:
	    this.unsetS25();
	    return;
	case PlanningPackage.TEST_SUITE__S26:
	    this.unsetS26();
	    return;
	case PlanningPackage.TEST_SUITE__S27:
	    this.unsetS27();
	    return;
	case PlanningPackage.TEST_SUITE__S28:
	    this.unsetS28();
	    return;
	case PlanningPackage.TEST_SUITE__S29:
	    this.unsetS29();
	    return;
	case PlanningPackage.TEST_SUITE__S30:
	    this.unsetS30();
	    return;
	case PlanningPackage.TEST_SUITE__S31:
	    this.unsetS31();
	    return;
	case PlanningPackage.TEST_SUITE__S32:
	    this.unsetS32();
	    return;
	case PlanningPackage.TEST_SUITE__S33:
	    this.unsetS33();
	    return;
	case PlanningPackage.TEST_SUITE__S34:
	    this.unsetS34();
	    return;
	case PlanningPackage.TEST_SUITE__S35:
	    this.unsetS35();
	    return;
	case PlanningPackage.TEST_SUITE__S36:
	    this.unsetS36();
	    return;
	case PlanningPackage.TEST_SUITE__S37:
	    this.unsetS37();
	    return;
	case PlanningPackage.TEST_SUITE__S38:
	    this.unsetS38();
	    return;
	case PlanningPackage.TEST_SUITE__S39:
	    this.unsetS39();
	    return;
	case PlanningPackage.TEST_SUITE__S40:
	    this.unsetS40();
	    return;
	case PlanningPackage.TEST_SUITE__S41:
	    this.unsetS41();
	    return;
	case PlanningPackage.TEST_SUITE__S42:
	    this.unsetS42();
	    return;
	case PlanningPackage.TEST_SUITE__S43:
	    this.unsetS43();
	    return;
	case PlanningPackage.TEST_SUITE__S44:
	    this.unsetS44();
	    return;
	case PlanningPackage.TEST_SUITE__S45:
	    this.unsetS45();
	    return;
	case PlanningPackage.TEST_SUITE__S46:
	    this.unsetS46();
	    return;
	case PlanningPackage.TEST_SUITE__S47:
	    this.unsetS47();
	    return;
	case PlanningPackage.TEST_SUITE__S48:
	    this.unsetS48();
	    return;
	case PlanningPackage.TEST_SUITE__S49:
	    this.unsetS49();
	    return;
	}
	super.eUnset(featureID);
    }

    /**
     * This reports the set flags, not whether a value differs from its default. A feature
     * explicitly set to its default value still counts as set.
     */
    public boolean eIsSet(int featureID) {
	switch (featureID - EOFFSET_CORRECTION) {
            case 98:
                return isSetTestCell();
            case 96:
                return isSetExecutionVariables();
            case 97:
                return isSetESignatureRecords();
            case 92:
                return isSetEstimate();
            case 93:
                return isSetPriority();
            case 94:
                return isSetProcessArea();
            case 95:
                return isSetEnumeratedCustomAttributeValues();
	case PlanningPackage.TEST_SUITE__ID:
	    return this.isSetId();
	case PlanningPackage.TEST_SUITE__EXTERNAL_ID:
	    return this.isSetExternalId();
	case PlanningPackage.TEST_SUITE__NAME:
	    return this.isSetName();
	case PlanningPackage.TEST_SUITE__DESCRIPTION:
	    return this.isSetDescription();
	case PlanningPackage.TEST_SUITE__ORIGINATOR:
	    return this.isSetOriginator();
	case PlanningPackage.TEST_SUITE__OWNER:
	    return this.isSetOwner();
	case PlanningPackage.TEST_SUITE__CREATION_DATE:
	    return this.isSetCreationDate();
	case PlanningPackage.TEST_SUITE__SEQUENTIAL_EXECUTION:
	    return this.isSetSequentialExecution();
	case PlanningPackage.TEST_SUITE__PASS_VARIABLES:
	    return this.isSetPassVariables();
	case PlanningPackage.TEST_SUITE__HALT_ON_FAILURE:
	    return this.isSetHaltOnFailure();
	case PlanningPackage.TEST_SUITE__STATE:
	    return this.isSetState();
	case PlanningPackage.TEST_SUITE__PROJECT_AREA:
	    return this.isSetProjectArea();
	case PlanningPackage.TEST_SUITE__ARCHIVED:
	    return this.isSetArchived();
	case PlanningPackage.TEST_SUITE__SECTIONS:
	    return this.isSetSections();
	case PlanningPackage.TEST_SUITE__LOCKED:
	    return this.isSetLocked();
	case PlanningPackage.TEST_SUITE__COLLECTIONS:
	    return this.isSetCollections();
	case PlanningPackage.TEST_SUITE__VARIABLE_MAP:
	    return this.isSetVariableMap();
	case PlanningPackage.TEST_SUITE__TEMPLATE:
	    return this.isSetTemplate();
	case PlanningPackage.TEST_SUITE__TEMPLATE_STATE_ID:
	    return this.isSetTemplateStateId();
	case PlanningPackage.TEST_SUITE__WEIGHT:
	    return this.isSetWeight();
	case PlanningPackage.TEST_SUITE__ATTACHMENTS:
	    return this.isSetAttachments();
	case PlanningPackage.TEST_SUITE__CUSTOM_ATTRIBUTES:
	    return this.isSetCustomAttributes();
	case PlanningPackage.TEST_SUITE__S0:
	    return this.isSetS0();
	case PlanningPackage.TEST_SUITE__S1:
	    return this.isSetS1();
	case PlanningPackage.TEST_SUITE__S2:
	    return this.isSetS2();
	case PlanningPackage.TEST_SUITE__S3:
	    return this.isSetS3();
	case PlanningPackage.TEST_SUITE__S4:
	    return this.isSetS4();
	case PlanningPackage.TEST_SUITE__S5:
	    return this.isSetS5();
	case PlanningPackage.TEST_SUITE__S6:
	    return this.isSetS6();
	case PlanningPackage.TEST_SUITE__S7:
	    return this.isSetS7();
	case PlanningPackage.TEST_SUITE__S8:
	    return this.isSetS8();
	case PlanningPackage.TEST_SUITE__S9:
	    return this.isSetS9();
	case PlanningPackage.TEST_SUITE__S10:
	    return this.isSetS10();
	case PlanningPackage.TEST_SUITE__S11:
	    return this.isSetS11();
	case PlanningPackage.TEST_SUITE__S12:
	    return this.isSetS12();
	case PlanningPackage.TEST_SUITE__S13:
	    return this.isSetS13();
	case PlanningPackage.TEST_SUITE__S14:
	    return this.isSetS14();
	case PlanningPackage.TEST_SUITE__S15:
	    return this.isSetS15();
	case PlanningPackage.TEST_SUITE__S16:
	    return this.isSetS16();
	case PlanningPackage.TEST_SUITE__S17:
	    return this.isSetS17();
	case PlanningPackage.TEST_SUITE__S18:
	    return this.isSetS18();
	case PlanningPackage.TEST_SUITE__S19:
	    return this.isSetS19();
	case PlanningPackage.TEST_SUITE__S20:
	    return this.isSetS20();
	case PlanningPackage.TEST_SUITE__S21:
	    return this.isSetS21();
	case PlanningPackage.TEST_SUITE__S22:
	    return this.isSetS22();
	case PlanningPackage.TEST_SUITE__S23:
	    return this.isSetS23();
	case PlanningPackage.TEST_SUITE__S24:
	    return this.isSetS24();
	case PlanningPackage.TEST_SUITE__S25:
	    return this.isSetS25();
	case PlanningPackage.TEST_SUITE__S26:
	    return this.isSetS26();
	case PlanningPackage.TEST_SUITE__S27:
	    return this.isSetS27();
	case PlanningPackage.TEST_SUITE__S28:
	    return this.isSetS28();
	case PlanningPackage.TEST_SUITE__S29:
	    return this.isSetS29();
	case PlanningPackage.TEST_SUITE__S30:
	    return this.isSetS30();
	case PlanningPackage.TEST_SUITE__S31:
	    return this.isSetS31();
	case PlanningPackage.TEST_SUITE__S32:
	    return this.isSetS32();
	case PlanningPackage.TEST_SUITE__S33:
	    return this.isSetS33();
	case PlanningPackage.TEST_SUITE__S34:
	    return this.isSetS34();
	case PlanningPackage.TEST_SUITE__S35:
	    return this.isSetS35();
	case PlanningPackage.TEST_SUITE__S36:
	    return this.isSetS36();
	case PlanningPackage.TEST_SUITE__S37:
	    return this.isSetS37();
	case PlanningPackage.TEST_SUITE__S38:
	    return this.isSetS38();
	case PlanningPackage.TEST_SUITE__S39:
	    return this.isSetS39();
	case PlanningPackage.TEST_SUITE__S40:
	    return this.isSetS40();
	case PlanningPackage.TEST_SUITE__S41:
	    return this.isSetS41();
	case PlanningPackage.TEST_SUITE__S42:
	    return this.isSetS42();
	case PlanningPackage.TEST_SUITE__S43:
	    return this.isSetS43();
	case PlanningPackage.TEST_SUITE__S44:
	    return this.isSetS44();
	case PlanningPackage.TEST_SUITE__S45:
	    return this.isSetS45();
	case PlanningPackage.TEST_SUITE__S46:
	    return this.isSetS46();
	case PlanningPackage.TEST_SUITE__S47:
	    return this.isSetS47();
	case PlanningPackage.TEST_SUITE__S48:
	    return this.isSetS48();
	case PlanningPackage.TEST_SUITE__S49:
	    return this.isSetS49();
	}
	return super.eIsSet(featureID);
    }

    /**
     * The handle interfaces and ITestSuite declare none of these features, so -1 tells EMF there
     * is no matching feature. For TestSuite, the base and derived numbering match, so local
     * features 20 to 91 map to themselves and anything else in that class returns -1.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
	if (baseClass == ITestSuiteHandle.class) {
	    return -1;
	}
	if (baseClass == TestSuiteHandle.class) {
	    return -1;
	}
	if (baseClass == ITestSuite.class) {
	    return -1;
	}
	if (baseClass == TestSuite.class) {
	    switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 98: return 98 + EOFFSET_CORRECTION;

                case 96: return 96 + EOFFSET_CORRECTION;
                case 97: return 97 + EOFFSET_CORRECTION;

                case 92: return 92 + EOFFSET_CORRECTION;
                case 93: return 93 + EOFFSET_CORRECTION;
                case 94: return 94 + EOFFSET_CORRECTION;
                case 95: return 95 + EOFFSET_CORRECTION;

	    case PlanningPackage.TEST_SUITE__ID:
		return PlanningPackage.TEST_SUITE__ID + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__EXTERNAL_ID:
		return PlanningPackage.TEST_SUITE__EXTERNAL_ID + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__NAME:
		return PlanningPackage.TEST_SUITE__NAME + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__DESCRIPTION:
		return PlanningPackage.TEST_SUITE__DESCRIPTION + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__ORIGINATOR:
		return PlanningPackage.TEST_SUITE__ORIGINATOR + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__OWNER:
		return PlanningPackage.TEST_SUITE__OWNER + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__CREATION_DATE:
		return PlanningPackage.TEST_SUITE__CREATION_DATE + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__SEQUENTIAL_EXECUTION:
		return PlanningPackage.TEST_SUITE__SEQUENTIAL_EXECUTION + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__PASS_VARIABLES:
		return PlanningPackage.TEST_SUITE__PASS_VARIABLES + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__HALT_ON_FAILURE:
		return PlanningPackage.TEST_SUITE__HALT_ON_FAILURE + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__STATE:
		return PlanningPackage.TEST_SUITE__STATE + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__PROJECT_AREA:
		return PlanningPackage.TEST_SUITE__PROJECT_AREA + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__ARCHIVED:
		return PlanningPackage.TEST_SUITE__ARCHIVED + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__SECTIONS:
		return PlanningPackage.TEST_SUITE__SECTIONS + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__LOCKED:
		return PlanningPackage.TEST_SUITE__LOCKED + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__COLLECTIONS:
		return PlanningPackage.TEST_SUITE__COLLECTIONS + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__VARIABLE_MAP:
		return PlanningPackage.TEST_SUITE__VARIABLE_MAP + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__TEMPLATE:
		return PlanningPackage.TEST_SUITE__TEMPLATE + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__TEMPLATE_STATE_ID:
		return PlanningPackage.TEST_SUITE__TEMPLATE_STATE_ID + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__WEIGHT:
		return PlanningPackage.TEST_SUITE__WEIGHT + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__ATTACHMENTS:
		return PlanningPackage.TEST_SUITE__ATTACHMENTS + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__CUSTOM_ATTRIBUTES:
		return PlanningPackage.TEST_SUITE__CUSTOM_ATTRIBUTES + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S0:
		return PlanningPackage.TEST_SUITE__S0 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S1:
		return PlanningPackage.TEST_SUITE__S1 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S2:
		return PlanningPackage.TEST_SUITE__S2 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S3:
		return PlanningPackage.TEST_SUITE__S3 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S4:
		return PlanningPackage.TEST_SUITE__S4 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S5:
		return PlanningPackage.TEST_SUITE__S5 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S6:
		return PlanningPackage.TEST_SUITE__S6 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S7:
		return PlanningPackage.TEST_SUITE__S7 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S8:
		return PlanningPackage.TEST_SUITE__S8 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S9:
		return PlanningPackage.TEST_SUITE__S9 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S10:
		return PlanningPackage.TEST_SUITE__S10 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S11:
		return PlanningPackage.TEST_SUITE__S11 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S12:
		return PlanningPackage.TEST_SUITE__S12 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S13:
		return PlanningPackage.TEST_SUITE__S13 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S14:
		return PlanningPackage.TEST_SUITE__S14 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S15:
		return PlanningPackage.TEST_SUITE__S15 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S16:
		return PlanningPackage.TEST_SUITE__S16 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S17:
		return PlanningPackage.TEST_SUITE__S17 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S18:
		return PlanningPackage.TEST_SUITE__S18 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S19:
		return PlanningPackage.TEST_SUITE__S19 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S20:
		return PlanningPackage.TEST_SUITE__S20 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S21:
		return PlanningPackage.TEST_SUITE__S21 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S22:
		return PlanningPackage.TEST_SUITE__S22 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S23:
		return PlanningPackage.TEST_SUITE__S23 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S24:
		return PlanningPackage.TEST_SUITE__S24 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S25:
		return PlanningPackage.TEST_SUITE__S25 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S26:
		return PlanningPackage.TEST_SUITE__S26 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S27:
		return PlanningPackage.TEST_SUITE__S27 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S28:
		return PlanningPackage.TEST_SUITE__S28 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S29:
		return PlanningPackage.TEST_SUITE__S29 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S30:
		return PlanningPackage.TEST_SUITE__S30 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S31:
		return PlanningPackage.TEST_SUITE__S31 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S32:
		return PlanningPackage.TEST_SUITE__S32 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S33:
		return PlanningPackage.TEST_SUITE__S33 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S34:
		return PlanningPackage.TEST_SUITE__S34 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S35:
		return PlanningPackage.TEST_SUITE__S35 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S36:
		return PlanningPackage.TEST_SUITE__S36 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S37:
		return PlanningPackage.TEST_SUITE__S37 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S38:
		return PlanningPackage.TEST_SUITE__S38 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S39:
		return PlanningPackage.TEST_SUITE__S39 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S40:
		return PlanningPackage.TEST_SUITE__S40 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S41:
		return PlanningPackage.TEST_SUITE__S41 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S42:
		return PlanningPackage.TEST_SUITE__S42 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S43:
		return PlanningPackage.TEST_SUITE__S43 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S44:
		return PlanningPackage.TEST_SUITE__S44 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S45:
		return PlanningPackage.TEST_SUITE__S45 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S46:
		return PlanningPackage.TEST_SUITE__S46 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S47:
		return PlanningPackage.TEST_SUITE__S47 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S48:
		return PlanningPackage.TEST_SUITE__S48 + EOFFSET_CORRECTION;
	    case PlanningPackage.TEST_SUITE__S49:
		return PlanningPackage.TEST_SUITE__S49 + EOFFSET_CORRECTION;
	    default:
		return -1;
	    }
	}
	return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Unset attributes print as "<unset>" rather than their default values. References, lists and
     * the variable map are not printed at all. A proxy prints only the superclass form, so its
     * unloaded fields are not shown.
     */
    public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: "); //$NON-NLS-1$
		if ((this.ALL_FLAGS & ID_ESETFLAG) != 0) {
			result.append(id);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", externalId: "); //$NON-NLS-1$
		if ((this.ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) {
			result.append(externalId);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", name: "); //$NON-NLS-1$
		if ((this.ALL_FLAGS & NAME_ESETFLAG) != 0) {
			result.append(name);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", description: "); //$NON-NLS-1$
		if ((this.ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) {
			result.append(description);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", creationDate: "); //$NON-NLS-1$
		if ((this.ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0) {
			result.append(creationDate);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", sequentialExecution: "); //$NON-NLS-1$
		if ((this.ALL_FLAGS & SEQUENTIAL_EXECUTION_ESETFLAG) != 0) {
			result.append((this.ALL_FLAGS & SEQUENTIAL_EXECUTION_EFLAG) != 0);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", passVariables: "); //$NON-NLS-1$
		if ((this.ALL_FLAGS & PASS_VARIABLES_ESETFLAG) != 0) {
			result.append((this.ALL_FLAGS & PASS_VARIABLES_EFLAG) != 0);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", haltOnFailure: "); //$NON-NLS-1$
		if ((this.ALL_FLAGS & HALT_ON_FAILURE_ESETFLAG) != 0) {
			result.append((this.ALL_FLAGS & HALT_ON_FAILURE_EFLAG) != 0);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", state: "); //$NON-NLS-1$
		if ((this.ALL_FLAGS & STATE_ESETFLAG) != 0) {
			result.append(state);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", archived: "); //$NON-NLS-1$
		if ((this.ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) {
			result.append((this.ALL_FLAGS & ARCHIVED_EFLAG) != 0);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", locked: "); //$NON-NLS-1$
		// The set state of locked is read from ALL_FLAGS1, but its value is read from ALL_FLAGS.
		if ((this.ALL_FLAGS1 & LOCKED_ESETFLAG) != 0) {
			result.append((this.ALL_FLAGS & LOCKED_EFLAG) != 0);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", templateStateId: "); //$NON-NLS-1$
		if ((this.ALL_FLAGS1 & TEMPLATE_STATE_ID_ESETFLAG) != 0) {
			result.append(templateStateId);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", weight: "); //$NON-NLS-1$
		if ((this.ALL_FLAGS1 & WEIGHT_ESETFLAG) != 0) {
			result.append(weight);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
    }

    public Object getValue(ICustomAttribute attribute) {
		return CustomAttributeItemUtil.getValue(this, attribute);
    }

    public void setValue(ICustomAttribute attribute, Object value) {
		CustomAttributeItemUtil.setValue(this, attribute, value);
    }

    public boolean hasCustomAttribute(ICustomAttributeHandle attributeHandle) {
		return CustomAttributeItemUtil.hasCustomAttribute(this, attributeHandle);
    }

    /**
     * This uses getProjectArea, so a proxy project area is resolved before the attribute is added.
     */
    public void addCustomAttribute(ICustomAttribute attribute) {
		CustomAttributeItemUtil.addCustomAttribute(getProjectArea(), this, attribute);
    }

    public void removeCustomAttribute(ICustomAttribute attribute) {
		CustomAttributeItemUtil.removeCustomAttribute(this, attribute);
    }

    public ItemScope getItemScope() {
    	return ItemScope.TEST_SUITE_LITERAL;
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
            eNotify(new ENotificationImpl(this, Notification.SET, 92 + EOFFSET_CORRECTION, oldEstimate, estimate, !oldEstimateESet));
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
            eNotify(new ENotificationImpl(this, Notification.UNSET, 92 + EOFFSET_CORRECTION, oldEstimate, ESTIMATE_EDEFAULT, oldEstimateESet));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 93 + EOFFSET_CORRECTION, oldPriority, priority, !oldPriorityESet));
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
            eNotify(new ENotificationImpl(this, Notification.UNSET, 93 + EOFFSET_CORRECTION, oldPriority, PRIORITY_EDEFAULT, oldPriorityESet));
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
    protected static final int PROCESS_AREA_ESETFLAG = 1 << 2;

    /**
     * @generated
     */
    public IProcessAreaHandle getProcessArea() {
        if (processArea != null && ((EObject) processArea).eIsProxy()) {
            InternalEObject oldProcessArea = (InternalEObject) processArea;
            processArea = (IProcessAreaHandle) eResolveProxy(oldProcessArea);
            if (processArea != oldProcessArea && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 94 + EOFFSET_CORRECTION, oldProcessArea, processArea));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 94 + EOFFSET_CORRECTION, oldProcessArea, processArea, !oldProcessAreaESet));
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
            eNotify(new ENotificationImpl(this, Notification.UNSET, 94 + EOFFSET_CORRECTION, oldProcessArea, null, oldProcessAreaESet));
    }

    /**
     * @generated
     */
    public boolean isSetProcessArea() {
        return (ALL_FLAGS3 & PROCESS_AREA_ESETFLAG) != 0;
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
            enumeratedCustomAttributeValues = new EObjectResolvingEList.Unsettable(ICustomAttributeValueHandle.class, this, 95 + EOFFSET_CORRECTION);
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
            executionVariables = new EObjectContainmentEList.Unsettable(IArtifactExecutionVariable.class, this, 96 + EOFFSET_CORRECTION);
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
     * The cached value of the '{@link #getTestCell() <em>TestCell</em>}' reference.
     * @generated
     */
    protected ResourceCollectionHandle testCell;

    /**
     * The flag representing whether the TestCell reference has been set.
     * @generated
     */
    protected static final int TEST_CELL_ESETFLAG = 1 << 0;

    /**
     * @generated
     */
    public ResourceCollectionHandle getTestCell() {
        if (testCell != null && ((EObject) testCell).eIsProxy()) {
            InternalEObject oldTestCell = (InternalEObject) testCell;
            testCell = (ResourceCollectionHandle) eResolveProxy(oldTestCell);
            if (testCell != oldTestCell && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 98 + EOFFSET_CORRECTION, oldTestCell, testCell));
        }
        return testCell;
    }

    /**
     * @generated
     */
    public void setTestCell(ResourceCollectionHandle newTestCell) {
        ResourceCollectionHandle oldTestCell = testCell;
        testCell = newTestCell;
        boolean oldTestCellESet = (ALL_FLAGS5 & TEST_CELL_ESETFLAG) != 0;
        ALL_FLAGS5 |= TEST_CELL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 98 + EOFFSET_CORRECTION, oldTestCell, testCell, !oldTestCellESet));
    }

    /**
     * @generated
     */
    public void unsetTestCell() {
        ResourceCollectionHandle oldTestCell = testCell;
        boolean oldTestCellESet = (ALL_FLAGS5 & TEST_CELL_ESETFLAG) != 0;
        testCell = null;
        ALL_FLAGS5 &= ~TEST_CELL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 98 + EOFFSET_CORRECTION, oldTestCell, null, oldTestCellESet));
    }

    /**
     * @generated
     */
    public boolean isSetTestCell() {
        return (ALL_FLAGS5 & TEST_CELL_ESETFLAG) != 0;
    }
}
