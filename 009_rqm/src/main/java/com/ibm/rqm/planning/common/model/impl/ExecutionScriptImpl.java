package com.ibm.rqm.planning.common.model.impl;


import com.ibm.rqm.deployment.model.ESignatureRecord;
import com.ibm.rqm.planning.common.IArtifactExecutionVariable;

import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteriaHandle;
import com.ibm.team.process.common.IProcessAreaHandle;

import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.model.ExecutionScript;
import com.ibm.rqm.planning.common.model.ExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.service.rest.CustomAttributeItemUtil;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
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
 * EMF implementation of the execution script model object; every feature ID it reports is a local
 * index from 20 to 87 plus EOFFSET_CORRECTION, so the ID tables in eGet, eSet, eUnset, eIsSet and
 * eDerivedStructuralFeatureID must stay in step with each other and with the notifications sent by
 * the accessors.
 */
public abstract class ExecutionScriptImpl extends AuditableImpl implements ExecutionScript {

	/**
	 * First of three int bit words holding the "is set" flags and the boolean values; bits 0 to 13
	 * are not assigned here, and this class starts at bit 14 (NAME_ESETFLAG).
	 */
	protected int		ALL_FLAGS	= 0;
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String	NAME_EDEFAULT	= "";

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String	name	= NAME_EDEFAULT;

	/**
	 * Flag bits 14 to 31 of ALL_FLAGS belong to name through s2; a new flag cannot be added to
	 * this word because bit 31 is already taken.
	 */
	protected static final int	NAME_ESETFLAG	= 1 << 14;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	protected static final String	DESCRIPTION_EDEFAULT	= "";

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	protected String	description	= DESCRIPTION_EDEFAULT;

	protected static final int	DESCRIPTION_ESETFLAG	= 1 << 15;

	/**
	 * The default value of the '{@link #getScriptType() <em>Script Type</em>}' attribute.
	 */
	protected static final String	SCRIPT_TYPE_EDEFAULT	= "";

	/**
	 * The cached value of the '{@link #getScriptType() <em>Script Type</em>}' attribute.
	 */
	protected String	scriptType	= SCRIPT_TYPE_EDEFAULT;

	protected static final int	SCRIPT_TYPE_ESETFLAG	= 1 << 16;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 */
	protected static final int	ID_EDEFAULT	= 0;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 */
	protected int	id	= ID_EDEFAULT;

	protected static final int	ID_ESETFLAG	= 1 << 17;

	/**
	 * The default value of the '{@link #getTags() <em>Tags</em>}' attribute.
	 */
	protected static final String	TAGS_EDEFAULT	= "";

	/**
	 * The cached value of the '{@link #getTags() <em>Tags</em>}' attribute.
	 */
	protected String	tags	= TAGS_EDEFAULT;

	protected static final int	TAGS_ESETFLAG	= 1 << 18;

	/**
	 * The default value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
	 */
	protected static final String	EXTERNAL_ID_EDEFAULT	= "";

	/**
	 * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
	 */
	protected String	externalId	= EXTERNAL_ID_EDEFAULT;

	protected static final int	EXTERNAL_ID_ESETFLAG	= 1 << 19;

	/**
	 * The cached value of the '{@link #getOriginator() <em>Originator</em>}' reference.
	 */
	protected IContributorHandle	originator;

	protected static final int	ORIGINATOR_ESETFLAG	= 1 << 20;

	/**
	 * The cached value of the '{@link #getOwner() <em>Owner</em>}' reference.
	 */
	protected IContributorHandle	owner;

	protected static final int	OWNER_ESETFLAG	= 1 << 21;

	/**
	 * The default value of the '{@link #isArchived() <em>Archived</em>}' attribute.
	 */
	protected static final boolean	ARCHIVED_EDEFAULT	= false;

	/**
	 * Boolean features keep their value in a bit of ALL_FLAGS instead of a field: ARCHIVED_EFLAG
	 * holds the value and ARCHIVED_ESETFLAG records whether it was ever set.
	 */
	protected static final int	ARCHIVED_EFLAG	= 1 << 22;

	protected static final int	ARCHIVED_ESETFLAG	= 1 << 23;

	/**
	 * The cached value of the '{@link #getSections() <em>Sections</em>}' containment reference list.
	 */
	protected EList	sections;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 */
	protected static final String	STATE_EDEFAULT	= "";

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 */
	protected String	state	= STATE_EDEFAULT;

	protected static final int	STATE_ESETFLAG	= 1 << 24;

	/**
	 * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
	 */
	protected IProjectAreaHandle	projectArea;

	protected static final int	PROJECT_AREA_ESETFLAG	= 1 << 25;

	/**
	 * The default value of the '{@link #isLocked() <em>Locked</em>}' attribute.
	 */
	protected static final boolean	LOCKED_EDEFAULT	= false;

	/**
	 * Same two-bit scheme as archived: LOCKED_EFLAG is the value, LOCKED_ESETFLAG the set state.
	 */
	protected static final int	LOCKED_EFLAG	= 1 << 26;

	protected static final int	LOCKED_ESETFLAG	= 1 << 27;

	/**
	 * The cached value of the '{@link #getVariableMap() <em>Variable Map</em>}' map.
	 */
	protected EMap	variableMap;

	/**
	 * The cached value of the '{@link #getCustomAttributes() <em>Custom Attributes</em>}' reference list.
	 */
	protected EList	customAttributes;

	/**
	 * The default value of the '{@link #getCreationDate() <em>Creation Date</em>}' attribute.
	 */
	protected static final Timestamp	CREATION_DATE_EDEFAULT	= null;

	/**
	 * The cached value of the '{@link #getCreationDate() <em>Creation Date</em>}' attribute.
	 */
	protected Timestamp	creationDate	= CREATION_DATE_EDEFAULT;

	protected static final int	CREATION_DATE_ESETFLAG	= 1 << 28;

	/**
	 * The cached value of the '{@link #getCollections() <em>Collections</em>}' reference list.
	 */
	protected EList	collections;

	/**
	 * The cached value of the '{@link #getS0() <em>S0</em>}' reference.
	 */
	protected ICategoryHandle	s0;

	protected static final int	S0_ESETFLAG	= 1 << 29;

	/**
	 * The cached value of the '{@link #getS1() <em>S1</em>}' reference.
	 */
	protected ICategoryHandle	s1;

	protected static final int	S1_ESETFLAG	= 1 << 30;

	/**
	 * The cached value of the '{@link #getS2() <em>S2</em>}' reference.
	 */
	protected ICategoryHandle	s2;

	/**
	 * 1 << 31 is the sign bit of an int; the masks still work because they only use & and |, but
	 * ALL_FLAGS is negative once s2 has been set.
	 */
	protected static final int	S2_ESETFLAG	= 1 << 31;

	/**
	 * The cached value of the '{@link #getS3() <em>S3</em>}' reference.
	 */
	protected ICategoryHandle	s3;

	/**
	 * Second flag word, started because ALL_FLAGS is full; it holds the set flags for s3 through
	 * s34 in bits 0 to 31.
	 */
	protected int	ALL_FLAGS1	= 0;

	/**
	 * Bit numbering starts over at 0 here, so S3_ESETFLAG has the same value as bit 0 of the other
	 * words; it must only ever be tested against ALL_FLAGS1.
	 */
	protected static final int	S3_ESETFLAG	= 1 << 0;

	/**
	 * The cached value of the '{@link #getS4() <em>S4</em>}' reference.
	 */
	protected ICategoryHandle	s4;

	protected static final int	S4_ESETFLAG	= 1 << 1;

	/**
	 * The cached value of the '{@link #getS5() <em>S5</em>}' reference.
	 */
	protected ICategoryHandle	s5;

	protected static final int	S5_ESETFLAG	= 1 << 2;

	/**
	 * The cached value of the '{@link #getS6() <em>S6</em>}' reference.
	 */
	protected ICategoryHandle	s6;

	protected static final int	S6_ESETFLAG	= 1 << 3;

	/**
	 * The cached value of the '{@link #getS7() <em>S7</em>}' reference.
	 */
	protected ICategoryHandle	s7;

	protected static final int	S7_ESETFLAG	= 1 << 4;

	/**
	 * The cached value of the '{@link #getS8() <em>S8</em>}' reference.
	 */
	protected ICategoryHandle	s8;

	protected static final int	S8_ESETFLAG	= 1 << 5;

	/**
	 * The cached value of the '{@link #getS9() <em>S9</em>}' reference.
	 */
	protected ICategoryHandle	s9;

	protected static final int	S9_ESETFLAG	= 1 << 6;

	/**
	 * The cached value of the '{@link #getS10() <em>S10</em>}' reference.
	 */
	protected ICategoryHandle	s10;

	protected static final int	S10_ESETFLAG	= 1 << 7;

	/**
	 * The cached value of the '{@link #getS11() <em>S11</em>}' reference.
	 */
	protected ICategoryHandle	s11;

	protected static final int	S11_ESETFLAG	= 1 << 8;

	/**
	 * The cached value of the '{@link #getS12() <em>S12</em>}' reference.
	 */
	protected ICategoryHandle	s12;

	protected static final int	S12_ESETFLAG	= 1 << 9;

	/**
	 * The cached value of the '{@link #getS13() <em>S13</em>}' reference.
	 */
	protected ICategoryHandle	s13;

	protected static final int	S13_ESETFLAG	= 1 << 10;

	/**
	 * The cached value of the '{@link #getS14() <em>S14</em>}' reference.
	 */
	protected ICategoryHandle	s14;

	protected static final int	S14_ESETFLAG	= 1 << 11;

	/**
	 * The cached value of the '{@link #getS15() <em>S15</em>}' reference.
	 */
	protected ICategoryHandle	s15;

	protected static final int	S15_ESETFLAG	= 1 << 12;

	/**
	 * The cached value of the '{@link #getS16() <em>S16</em>}' reference.
	 */
	protected ICategoryHandle	s16;

	protected static final int	S16_ESETFLAG	= 1 << 13;

	/**
	 * The cached value of the '{@link #getS17() <em>S17</em>}' reference.
	 */
	protected ICategoryHandle	s17;

	/**
	 * S17_ESETFLAG equals NAME_ESETFLAG (1 << 14); the two do not clash only because they are kept
	 * in different words, ALL_FLAGS1 and ALL_FLAGS.
	 */
	protected static final int	S17_ESETFLAG	= 1 << 14;

	/**
	 * The cached value of the '{@link #getS18() <em>S18</em>}' reference.
	 */
	protected ICategoryHandle	s18;

	protected static final int	S18_ESETFLAG	= 1 << 15;

	/**
	 * The cached value of the '{@link #getS19() <em>S19</em>}' reference.
	 */
	protected ICategoryHandle	s19;

	protected static final int	S19_ESETFLAG	= 1 << 16;

	/**
	 * The cached value of the '{@link #getS20() <em>S20</em>}' reference.
	 */
	protected ICategoryHandle	s20;

	protected static final int	S20_ESETFLAG	= 1 << 17;

	/**
	 * The cached value of the '{@link #getS21() <em>S21</em>}' reference.
	 */
	protected ICategoryHandle	s21;

	protected static final int	S21_ESETFLAG	= 1 << 18;

	/**
	 * The cached value of the '{@link #getS22() <em>S22</em>}' reference.
	 */
	protected ICategoryHandle	s22;

	protected static final int	S22_ESETFLAG	= 1 << 19;

	/**
	 * The cached value of the '{@link #getS23() <em>S23</em>}' reference.
	 */
	protected ICategoryHandle	s23;

	protected static final int	S23_ESETFLAG	= 1 << 20;

	/**
	 * The cached value of the '{@link #getS24() <em>S24</em>}' reference.
	 */
	protected ICategoryHandle	s24;

	protected static final int	S24_ESETFLAG	= 1 << 21;

	/**
	 * The cached value of the '{@link #getS25() <em>S25</em>}' reference.
	 */
	protected ICategoryHandle	s25;

	protected static final int	S25_ESETFLAG	= 1 << 22;

	/**
	 * The cached value of the '{@link #getS26() <em>S26</em>}' reference.
	 */
	protected ICategoryHandle	s26;

	protected static final int	S26_ESETFLAG	= 1 << 23;

	/**
	 * The cached value of the '{@link #getS27() <em>S27</em>}' reference.
	 */
	protected ICategoryHandle	s27;

	protected static final int	S27_ESETFLAG	= 1 << 24;

	/**
	 * The cached value of the '{@link #getS28() <em>S28</em>}' reference.
	 */
	protected ICategoryHandle	s28;

	protected static final int	S28_ESETFLAG	= 1 << 25;

	/**
	 * The cached value of the '{@link #getS29() <em>S29</em>}' reference.
	 */
	protected ICategoryHandle	s29;

	protected static final int	S29_ESETFLAG	= 1 << 26;

	/**
	 * The cached value of the '{@link #getS30() <em>S30</em>}' reference.
	 */
	protected ICategoryHandle	s30;

	protected static final int	S30_ESETFLAG	= 1 << 27;

	/**
	 * The cached value of the '{@link #getS31() <em>S31</em>}' reference.
	 */
	protected ICategoryHandle	s31;

	protected static final int	S31_ESETFLAG	= 1 << 28;

	/**
	 * The cached value of the '{@link #getS32() <em>S32</em>}' reference.
	 */
	protected ICategoryHandle	s32;

	protected static final int	S32_ESETFLAG	= 1 << 29;

	/**
	 * The cached value of the '{@link #getS33() <em>S33</em>}' reference.
	 */
	protected ICategoryHandle	s33;

	protected static final int	S33_ESETFLAG	= 1 << 30;

	/**
	 * The cached value of the '{@link #getS34() <em>S34</em>}' reference.
	 */
	protected ICategoryHandle	s34;

	/**
	 * Last bit of ALL_FLAGS1; s35 and later go into ALL_FLAGS2.
	 */
	protected static final int	S34_ESETFLAG	= 1 << 31;

	/**
	 * The cached value of the '{@link #getS35() <em>S35</em>}' reference.
	 */
	protected ICategoryHandle	s35;

	/**
	 * Third flag word, holding the set flags for s35 through s49 in bits 0 to 14.
	 */
	protected int	ALL_FLAGS2	= 0;

	/**
	 * This starts over at bit 0 and is only valid against ALL_FLAGS2; using it against ALL_FLAGS
	 * or ALL_FLAGS1 would test the flag of a different feature.
	 */
	protected static final int	S35_ESETFLAG	= 1 << 0;

	/**
	 * The cached value of the '{@link #getS36() <em>S36</em>}' reference.
	 */
	protected ICategoryHandle	s36;

	protected static final int	S36_ESETFLAG	= 1 << 1;

	/**
	 * The cached value of the '{@link #getS37() <em>S37</em>}' reference.
	 */
	protected ICategoryHandle	s37;

	protected static final int	S37_ESETFLAG	= 1 << 2;

	/**
	 * The cached value of the '{@link #getS38() <em>S38</em>}' reference.
	 */
	protected ICategoryHandle	s38;

	protected static final int	S38_ESETFLAG	= 1 << 3;

	/**
	 * The cached value of the '{@link #getS39() <em>S39</em>}' reference.
	 */
	protected ICategoryHandle	s39;

	protected static final int	S39_ESETFLAG	= 1 << 4;

	/**
	 * The cached value of the '{@link #getS40() <em>S40</em>}' reference.
	 */
	protected ICategoryHandle	s40;

	protected static final int	S40_ESETFLAG	= 1 << 5;

	/**
	 * The cached value of the '{@link #getS41() <em>S41</em>}' reference.
	 */
	protected ICategoryHandle	s41;

	protected static final int	S41_ESETFLAG	= 1 << 6;

	/**
	 * The cached value of the '{@link #getS42() <em>S42</em>}' reference.
	 */
	protected ICategoryHandle	s42;

	protected static final int	S42_ESETFLAG	= 1 << 7;

	/**
	 * The cached value of the '{@link #getS43() <em>S43</em>}' reference.
	 */
	protected ICategoryHandle	s43;

	protected static final int	S43_ESETFLAG	= 1 << 8;

	/**
	 * The cached value of the '{@link #getS44() <em>S44</em>}' reference.
	 */
	protected ICategoryHandle	s44;

	protected static final int	S44_ESETFLAG	= 1 << 9;

	/**
	 * The cached value of the '{@link #getS45() <em>S45</em>}' reference.
	 */
	protected ICategoryHandle	s45;

	protected static final int	S45_ESETFLAG	= 1 << 10;

	/**
	 * The cached value of the '{@link #getS46() <em>S46</em>}' reference.
	 */
	protected ICategoryHandle	s46;

	protected static final int	S46_ESETFLAG	= 1 << 11;

	/**
	 * The cached value of the '{@link #getS47() <em>S47</em>}' reference.
	 */
	protected ICategoryHandle	s47;

	protected static final int	S47_ESETFLAG	= 1 << 12;

	/**
	 * The cached value of the '{@link #getS48() <em>S48</em>}' reference.
	 */
	protected ICategoryHandle	s48;

	protected static final int	S48_ESETFLAG	= 1 << 13;

	/**
	 * The cached value of the '{@link #getS49() <em>S49</em>}' reference.
	 */
	protected ICategoryHandle	s49;

	/**
	 * Highest bit in use in ALL_FLAGS2; bits 15 to 31 are still free.
	 */
	protected static final int	S49_ESETFLAG	= 1 << 14;

	/**
	 * The cached value of the '{@link #getUsedKeywords() <em>Used Keywords</em>}' reference list.
	 */
	protected EList	usedKeywords;

	/**
	 * Correction added to all ExecutionScript feature IDs, derived from the actual feature ID of the name attribute.
	 */
	private static final int	EOFFSET_CORRECTION	= PlanningPackage.eINSTANCE.getExecutionScript().getFeatureID(PlanningPackage.eINSTANCE.getExecutionScript_Name()) - PlanningPackage.EXECUTION_SCRIPT__NAME;

	/**
	 * Protected and the class is abstract, so instances come only from subclasses.
	 */
	protected ExecutionScriptImpl() {
		super();
	}

	/**
	 * Ties this object to the ExecutionScript EClass in the package singleton; reflective lookups
	 * of features depend on this.
	 */
	@Override
	protected EClass eStaticClass() {
		return PlanningPackage.eINSTANCE.getExecutionScript();
	}

	public String getName() {
		return name;
	}

	/**
	 * Assigns the value before it sets the flag, and reads the old flag state first, so the SET
	 * notification can say whether the feature was unset until now (the last argument is true when
	 * it was). This also happens when the new value equals the old one.
	 */
	public void setName(final String newName) {
		final String oldName = name;
		name = newName;
		// Read before the flag is set; reading after would always give true and the notification
		// would never report a first assignment.
		final boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__NAME + ExecutionScriptImpl.EOFFSET_CORRECTION, oldName, name, !oldNameESet));
		}
	}

	/**
	 * Restores the default "" and clears the flag; the UNSET notification carries whether the
	 * feature had been set before.
	 */
	public void unsetName() {
		final String oldName = name;
		final boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__NAME + ExecutionScriptImpl.EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
		}
	}

	/**
	 * True once setName has been called, even with "" or null, until unsetName; the value alone
	 * cannot tell set from unset.
	 */
	public boolean isSetName() {
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Same pattern as setName.
	 */
	public void setDescription(final String newDescription) {
		final String oldDescription = description;
		description = newDescription;
		final boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__DESCRIPTION + ExecutionScriptImpl.EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
		}
	}

	/**
	 * Restores "" and clears DESCRIPTION_ESETFLAG.
	 */
	public void unsetDescription() {
		final String oldDescription = description;
		final boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__DESCRIPTION + ExecutionScriptImpl.EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
		}
	}

	public boolean isSetDescription() {
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public String getScriptType() {
		return scriptType;
	}

	/**
	 * Same pattern as setName.
	 */
	public void setScriptType(final String newScriptType) {
		final String oldScriptType = scriptType;
		scriptType = newScriptType;
		final boolean oldScriptTypeESet = (ALL_FLAGS & SCRIPT_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= SCRIPT_TYPE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__SCRIPT_TYPE + ExecutionScriptImpl.EOFFSET_CORRECTION, oldScriptType, scriptType, !oldScriptTypeESet));
		}
	}

	/**
	 * Restores "" and clears SCRIPT_TYPE_ESETFLAG.
	 */
	public void unsetScriptType() {
		final String oldScriptType = scriptType;
		final boolean oldScriptTypeESet = (ALL_FLAGS & SCRIPT_TYPE_ESETFLAG) != 0;
		scriptType = SCRIPT_TYPE_EDEFAULT;
		ALL_FLAGS &= ~SCRIPT_TYPE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__SCRIPT_TYPE + ExecutionScriptImpl.EOFFSET_CORRECTION, oldScriptType, SCRIPT_TYPE_EDEFAULT, oldScriptTypeESet));
		}
	}

	public boolean isSetScriptType() {
		if ((ALL_FLAGS & SCRIPT_TYPE_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public int getId() {
		return id;
	}

	/**
	 * Same pattern as setName; the int old and new values are passed to the int
	 * form of the notification.
	 */
	public void setId(final int newId) {
		final int oldId = id;
		id = newId;
		final boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__ID + ExecutionScriptImpl.EOFFSET_CORRECTION, oldId, id, !oldIdESet));
		}
	}

	/**
	 * Resets id to 0 and clears ID_ESETFLAG, so isSetId tells a set 0 apart from the default.
	 */
	public void unsetId() {
		final int oldId = id;
		final boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__ID + ExecutionScriptImpl.EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
		}
	}

	public boolean isSetId() {
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public String getTags() {
		return tags;
	}

	/**
	 * Same pattern as setName.
	 */
	public void setTags(final String newTags) {
		final String oldTags = tags;
		tags = newTags;
		final boolean oldTagsESet = (ALL_FLAGS & TAGS_ESETFLAG) != 0;
		ALL_FLAGS |= TAGS_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__TAGS + ExecutionScriptImpl.EOFFSET_CORRECTION, oldTags, tags, !oldTagsESet));
		}
	}

	/**
	 * Restores "" and clears TAGS_ESETFLAG.
	 */
	public void unsetTags() {
		final String oldTags = tags;
		final boolean oldTagsESet = (ALL_FLAGS & TAGS_ESETFLAG) != 0;
		tags = TAGS_EDEFAULT;
		ALL_FLAGS &= ~TAGS_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__TAGS + ExecutionScriptImpl.EOFFSET_CORRECTION, oldTags, TAGS_EDEFAULT, oldTagsESet));
		}
	}

	public boolean isSetTags() {
		if ((ALL_FLAGS & TAGS_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public String getExternalId() {
		return externalId;
	}

	/**
	 * Same pattern as setName.
	 */
	public void setExternalId(final String newExternalId) {
		final String oldExternalId = externalId;
		externalId = newExternalId;
		final boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__EXTERNAL_ID + ExecutionScriptImpl.EOFFSET_CORRECTION, oldExternalId, externalId, !oldExternalIdESet));
		}
	}

	/**
	 * Restores "" and clears EXTERNAL_ID_ESETFLAG.
	 */
	public void unsetExternalId() {
		final String oldExternalId = externalId;
		final boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		externalId = EXTERNAL_ID_EDEFAULT;
		ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__EXTERNAL_ID + ExecutionScriptImpl.EOFFSET_CORRECTION, oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
		}
	}

	public boolean isSetExternalId() {
		if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Resolves the reference in place when it is an EMF proxy and stores the result, so later
	 * calls skip resolving; a RESOLVE notification is sent only when resolving gave back a
	 * different object. The cast to EObject assumes the stored handle is an EObject.
	 */
	public IContributorHandle getOriginator() {
		if (originator != null && ((EObject) originator).eIsProxy()) {
			final InternalEObject oldOriginator = (InternalEObject) originator;
			originator = (IContributorHandle) eResolveProxy(oldOriginator);
			if (originator != oldOriginator) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__ORIGINATOR + ExecutionScriptImpl.EOFFSET_CORRECTION, oldOriginator, originator));
				}
			}
		}
		return originator;
	}

	/**
	 * Returns the stored reference without resolving it, which may still be a proxy; used by eGet
	 * when resolve is false.
	 */
	public IContributorHandle basicGetOriginator() {
		return originator;
	}

	/**
	 * Stores the handle as given, without resolving it, and marks the feature set.
	 */
	public void setOriginator(final IContributorHandle newOriginator) {
		final IContributorHandle oldOriginator = originator;
		originator = newOriginator;
		final boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		ALL_FLAGS |= ORIGINATOR_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__ORIGINATOR + ExecutionScriptImpl.EOFFSET_CORRECTION, oldOriginator, originator, !oldOriginatorESet));
		}
	}

	/**
	 * Clears the reference to null and the set flag.
	 */
	public void unsetOriginator() {
		final IContributorHandle oldOriginator = originator;
		final boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		originator = null;
		ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__ORIGINATOR + ExecutionScriptImpl.EOFFSET_CORRECTION, oldOriginator, null, oldOriginatorESet));
		}
	}

	public boolean isSetOriginator() {
		if ((ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Resolves a proxy lazily in the same way as getOriginator.
	 */
	public IContributorHandle getOwner() {
		if (owner != null && ((EObject) owner).eIsProxy()) {
			final InternalEObject oldOwner = (InternalEObject) owner;
			owner = (IContributorHandle) eResolveProxy(oldOwner);
			if (owner != oldOwner) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__OWNER + ExecutionScriptImpl.EOFFSET_CORRECTION, oldOwner, owner));
				}
			}
		}
		return owner;
	}

	/**
	 * Gives the stored reference unresolved, possibly as a proxy.
	 */
	public IContributorHandle basicGetOwner() {
		return owner;
	}

	/**
	 * Same pattern as setOriginator.
	 */
	public void setOwner(final IContributorHandle newOwner) {
		final IContributorHandle oldOwner = owner;
		owner = newOwner;
		final boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
		ALL_FLAGS |= OWNER_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__OWNER + ExecutionScriptImpl.EOFFSET_CORRECTION, oldOwner, owner, !oldOwnerESet));
		}
	}

	/**
	 * Sets owner to null and clears OWNER_ESETFLAG.
	 */
	public void unsetOwner() {
		final IContributorHandle oldOwner = owner;
		final boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
		owner = null;
		ALL_FLAGS &= ~OWNER_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__OWNER + ExecutionScriptImpl.EOFFSET_CORRECTION, oldOwner, null, oldOwnerESet));
		}
	}

	public boolean isSetOwner() {
		if ((ALL_FLAGS & OWNER_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * The value is held only in ARCHIVED_EFLAG; there is no boolean field.
	 */
	public boolean isArchived() {
		if ((ALL_FLAGS & ARCHIVED_EFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Reads the old value from the bit before changing it, then marks the feature set; the
	 * notification sends the new value as passed in.
	 */
	public void setArchived(final boolean newArchived) {
		final boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		if (newArchived) {
			ALL_FLAGS |= ARCHIVED_EFLAG;
		} else {
			ALL_FLAGS &= ~ARCHIVED_EFLAG;
		}
		final boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS |= ARCHIVED_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__ARCHIVED + ExecutionScriptImpl.EOFFSET_CORRECTION, oldArchived, newArchived, !oldArchivedESet));
		}
	}

	/**
	 * Clears both the value bit and the set bit, so the value goes back to ARCHIVED_EDEFAULT
	 * (false).
	 */
	public void unsetArchived() {
		final boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		final boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS &= ~ARCHIVED_EFLAG;
		ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__ARCHIVED + ExecutionScriptImpl.EOFFSET_CORRECTION, oldArchived, ARCHIVED_EDEFAULT, oldArchivedESet));
		}
	}

	public boolean isSetArchived() {
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Created on first use as an unsettable containment list, so the sections added here get this
	 * script as their container.
	 */
	public List getSections() {
		if (sections == null) {
			sections = (EList) new EObjectContainmentEList.Unsettable(ISection.class, this, PlanningPackage.EXECUTION_SCRIPT__SECTIONS + ExecutionScriptImpl.EOFFSET_CORRECTION);
		}
		return sections;
	}

	/**
	 * When the list was never created there is nothing to unset, and the call does nothing.
	 */
	public void unsetSections() {
		if (sections != null) {
			((InternalEList.Unsettable) sections).unset();
		}
	}

	/**
	 * False when the list was never created; otherwise the list's own set state, which is separate
	 * from whether it is empty.
	 */
	public boolean isSetSections() {
		if (sections != null) {
			return ((InternalEList.Unsettable) sections).isSet();
		}
		return false;
	}

	public String getState() {
		return state;
	}

	/**
	 * Same pattern as setName.
	 */
	public void setState(final String newState) {
		final String oldState = state;
		state = newState;
		final boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__STATE + ExecutionScriptImpl.EOFFSET_CORRECTION, oldState, state, !oldStateESet));
		}
	}

	/**
	 * Restores "" and clears STATE_ESETFLAG.
	 */
	public void unsetState() {
		final String oldState = state;
		final boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		state = STATE_EDEFAULT;
		ALL_FLAGS &= ~STATE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__STATE + ExecutionScriptImpl.EOFFSET_CORRECTION, oldState, STATE_EDEFAULT, oldStateESet));
		}
	}

	public boolean isSetState() {
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Resolves a proxy lazily in the same way as getOriginator.
	 */
	public IProjectAreaHandle getProjectArea() {
		if (projectArea != null && ((EObject) projectArea).eIsProxy()) {
			final InternalEObject oldProjectArea = (InternalEObject) projectArea;
			projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__PROJECT_AREA + ExecutionScriptImpl.EOFFSET_CORRECTION, oldProjectArea, projectArea));
				}
			}
		}
		return projectArea;
	}

	/**
	 * Gives the stored project area unresolved.
	 */
	public IProjectAreaHandle basicGetProjectArea() {
		return projectArea;
	}

	/**
	 * Same pattern as setOriginator.
	 */
	public void setProjectArea(final IProjectAreaHandle newProjectArea) {
		final IProjectAreaHandle oldProjectArea = projectArea;
		projectArea = newProjectArea;
		final boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__PROJECT_AREA + ExecutionScriptImpl.EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
		}
	}

	/**
	 * Sets projectArea to null and clears PROJECT_AREA_ESETFLAG.
	 */
	public void unsetProjectArea() {
		final IProjectAreaHandle oldProjectArea = projectArea;
		final boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		projectArea = null;
		ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__PROJECT_AREA + ExecutionScriptImpl.EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
		}
	}

	public boolean isSetProjectArea() {
		if ((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * The value is held only in LOCKED_EFLAG.
	 */
	public boolean isLocked() {
		if ((ALL_FLAGS & LOCKED_EFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Same two-bit update as setArchived.
	 */
	public void setLocked(final boolean newLocked) {
		final boolean oldLocked = (ALL_FLAGS & LOCKED_EFLAG) != 0;
		if (newLocked) {
			ALL_FLAGS |= LOCKED_EFLAG;
		} else {
			ALL_FLAGS &= ~LOCKED_EFLAG;
		}
		final boolean oldLockedESet = (ALL_FLAGS & LOCKED_ESETFLAG) != 0;
		ALL_FLAGS |= LOCKED_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__LOCKED + ExecutionScriptImpl.EOFFSET_CORRECTION, oldLocked, newLocked, !oldLockedESet));
		}
	}

	/**
	 * Clears both bits, so the value goes back to LOCKED_EDEFAULT (false).
	 */
	public void unsetLocked() {
		final boolean oldLocked = (ALL_FLAGS & LOCKED_EFLAG) != 0;
		final boolean oldLockedESet = (ALL_FLAGS & LOCKED_ESETFLAG) != 0;
		ALL_FLAGS &= ~LOCKED_EFLAG;
		ALL_FLAGS &= ~LOCKED_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__LOCKED + ExecutionScriptImpl.EOFFSET_CORRECTION, oldLocked, LOCKED_EDEFAULT, oldLockedESet));
		}
	}

	public boolean isSetLocked() {
		if ((ALL_FLAGS & LOCKED_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Created on first use as an unsettable EMap of VariableMapEntryImpl entries; the caller gets
	 * the java.util.Map view, and the entries can be reached through eMap() on that view, as eGet
	 * does.
	 */
	public Map getVariableMap() {
		if (variableMap == null) {
			variableMap = new EcoreEMap.Unsettable(PlanningPackage.eINSTANCE.getVariableMapEntry(), VariableMapEntryImpl.class, this, PlanningPackage.EXECUTION_SCRIPT__VARIABLE_MAP + ExecutionScriptImpl.EOFFSET_CORRECTION);
		}
		return variableMap.map();
	}

	/**
	 * Does nothing if the map was never created; the cast assumes the EcoreEMap.Unsettable
	 * implements InternalEList.Unsettable.
	 */
	public void unsetVariableMap() {
		if (variableMap != null) {
			((InternalEList.Unsettable) variableMap).unset();
		}
	}

	/**
	 * False when the map was never created.
	 */
	public boolean isSetVariableMap() {
		if (variableMap != null) {
			return ((InternalEList.Unsettable) variableMap).isSet();
		}
		return false;
	}

	/**
	 * A resolving list of non-containment custom attribute handles, created on first use;
	 * proxies in it are resolved when read.
	 */
	public List getCustomAttributes() {
		if (customAttributes == null) {
			customAttributes = (EList) new EObjectResolvingEList.Unsettable(ICustomAttributeHandle.class, this, PlanningPackage.EXECUTION_SCRIPT__CUSTOM_ATTRIBUTES + ExecutionScriptImpl.EOFFSET_CORRECTION);
		}
		return customAttributes;
	}

	/**
	 * Does nothing if the list was never created.
	 */
	public void unsetCustomAttributes() {
		if (customAttributes != null) {
			((InternalEList.Unsettable) customAttributes).unset();
		}
	}

	/**
	 * False when the list was never created.
	 */
	public boolean isSetCustomAttributes() {
		if (customAttributes != null) {
			return ((InternalEList.Unsettable) customAttributes).isSet();
		}
		return false;
	}

	public Timestamp getCreationDate() {
		return creationDate;
	}

	/**
	 * Same pattern as setName; a null timestamp still counts as set.
	 */
	public void setCreationDate(final Timestamp newCreationDate) {
		final Timestamp oldCreationDate = creationDate;
		creationDate = newCreationDate;
		final boolean oldCreationDateESet = (ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0;
		ALL_FLAGS |= CREATION_DATE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__CREATION_DATE + ExecutionScriptImpl.EOFFSET_CORRECTION, oldCreationDate, creationDate, !oldCreationDateESet));
		}
	}

	/**
	 * Restores null (CREATION_DATE_EDEFAULT) and clears the flag.
	 */
	public void unsetCreationDate() {
		final Timestamp oldCreationDate = creationDate;
		final boolean oldCreationDateESet = (ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0;
		creationDate = CREATION_DATE_EDEFAULT;
		ALL_FLAGS &= ~CREATION_DATE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__CREATION_DATE + ExecutionScriptImpl.EOFFSET_CORRECTION, oldCreationDate, CREATION_DATE_EDEFAULT, oldCreationDateESet));
		}
	}

	public boolean isSetCreationDate() {
		if ((ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * A resolving list of category handles, created on first use.
	 */
	public List getCollections() {
		if (collections == null) {
			collections = (EList) new EObjectResolvingEList.Unsettable(ICategoryHandle.class, this, PlanningPackage.EXECUTION_SCRIPT__COLLECTIONS + ExecutionScriptImpl.EOFFSET_CORRECTION);
		}
		return collections;
	}

	/**
	 * Does nothing if the list was never created.
	 */
	public void unsetCollections() {
		if (collections != null) {
			((InternalEList.Unsettable) collections).unset();
		}
	}

	/**
	 * False when the list was never created.
	 */
	public boolean isSetCollections() {
		if (collections != null) {
			return ((InternalEList.Unsettable) collections).isSet();
		}
		return false;
	}

	/**
	 * Every sN getter from here on follows this shape: a proxy is resolved and stored, a RESOLVE
	 * notification is sent on change, and the local index is 37 + N.
	 */
	public ICategoryHandle getS0() {
		if (s0 != null && ((EObject) s0).eIsProxy()) {
			final InternalEObject oldS0 = (InternalEObject) s0;
			s0 = (ICategoryHandle) eResolveProxy(oldS0);
			if (s0 != oldS0) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S0 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS0, s0));
				}
			}
		}
		return s0;
	}

	/**
	 * Gives s0 unresolved.
	 */
	public ICategoryHandle basicGetS0() {
		return s0;
	}

	/**
	 * Every sN setter follows this shape. The flag word depends on N: ALL_FLAGS for s0 to s2,
	 * ALL_FLAGS1 for s3 to s34, ALL_FLAGS2 for s35 to s49.
	 */
	public void setS0(final ICategoryHandle newS0) {
		final ICategoryHandle oldS0 = s0;
		s0 = newS0;
		final boolean oldS0ESet = (ALL_FLAGS & S0_ESETFLAG) != 0;
		ALL_FLAGS |= S0_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S0 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS0, s0, !oldS0ESet));
		}
	}

	/**
	 * Sets s0 to null and clears its flag in ALL_FLAGS.
	 */
	public void unsetS0() {
		final ICategoryHandle oldS0 = s0;
		final boolean oldS0ESet = (ALL_FLAGS & S0_ESETFLAG) != 0;
		s0 = null;
		ALL_FLAGS &= ~S0_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S0 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS0, null, oldS0ESet));
		}
	}

	/**
	 * Tests bit 29 of ALL_FLAGS.
	 */
	public boolean isSetS0() {
		if ((ALL_FLAGS & S0_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS1() {
		if (s1 != null && ((EObject) s1).eIsProxy()) {
			final InternalEObject oldS1 = (InternalEObject) s1;
			s1 = (ICategoryHandle) eResolveProxy(oldS1);
			if (s1 != oldS1) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S1 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS1, s1));
				}
			}
		}
		return s1;
	}

	public ICategoryHandle basicGetS1() {
		return s1;
	}

	public void setS1(final ICategoryHandle newS1) {
		final ICategoryHandle oldS1 = s1;
		s1 = newS1;
		final boolean oldS1ESet = (ALL_FLAGS & S1_ESETFLAG) != 0;
		ALL_FLAGS |= S1_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S1 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS1, s1, !oldS1ESet));
		}
	}

	public void unsetS1() {
		final ICategoryHandle oldS1 = s1;
		final boolean oldS1ESet = (ALL_FLAGS & S1_ESETFLAG) != 0;
		s1 = null;
		ALL_FLAGS &= ~S1_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S1 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS1, null, oldS1ESet));
		}
	}

	public boolean isSetS1() {
		if ((ALL_FLAGS & S1_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS2() {
		if (s2 != null && ((EObject) s2).eIsProxy()) {
			final InternalEObject oldS2 = (InternalEObject) s2;
			s2 = (ICategoryHandle) eResolveProxy(oldS2);
			if (s2 != oldS2) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S2 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS2, s2));
				}
			}
		}
		return s2;
	}

	public ICategoryHandle basicGetS2() {
		return s2;
	}

	public void setS2(final ICategoryHandle newS2) {
		final ICategoryHandle oldS2 = s2;
		s2 = newS2;
		final boolean oldS2ESet = (ALL_FLAGS & S2_ESETFLAG) != 0;
		ALL_FLAGS |= S2_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S2 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS2, s2, !oldS2ESet));
		}
	}

	public void unsetS2() {
		final ICategoryHandle oldS2 = s2;
		final boolean oldS2ESet = (ALL_FLAGS & S2_ESETFLAG) != 0;
		s2 = null;
		ALL_FLAGS &= ~S2_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S2 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS2, null, oldS2ESet));
		}
	}

	public boolean isSetS2() {
		if ((ALL_FLAGS & S2_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * From s3 on, the flags are in ALL_FLAGS1; the getter itself does not use flags.
	 */
	public ICategoryHandle getS3() {
		if (s3 != null && ((EObject) s3).eIsProxy()) {
			final InternalEObject oldS3 = (InternalEObject) s3;
			s3 = (ICategoryHandle) eResolveProxy(oldS3);
			if (s3 != oldS3) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S3 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS3, s3));
				}
			}
		}
		return s3;
	}

	public ICategoryHandle basicGetS3() {
		return s3;
	}

	/**
	 * Uses ALL_FLAGS1 where s0 to s2 used ALL_FLAGS; copying a setter from above without changing
	 * the word would flip a bit that belongs to another feature.
	 */
	public void setS3(final ICategoryHandle newS3) {
		final ICategoryHandle oldS3 = s3;
		s3 = newS3;
		final boolean oldS3ESet = (ALL_FLAGS1 & S3_ESETFLAG) != 0;
		ALL_FLAGS1 |= S3_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S3 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS3, s3, !oldS3ESet));
		}
	}

	/**
	 * Clears bit 0 of ALL_FLAGS1.
	 */
	public void unsetS3() {
		final ICategoryHandle oldS3 = s3;
		final boolean oldS3ESet = (ALL_FLAGS1 & S3_ESETFLAG) != 0;
		s3 = null;
		ALL_FLAGS1 &= ~S3_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S3 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS3, null, oldS3ESet));
		}
	}

	/**
	 * Tests bit 0 of ALL_FLAGS1.
	 */
	public boolean isSetS3() {
		if ((ALL_FLAGS1 & S3_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS4() {
		if (s4 != null && ((EObject) s4).eIsProxy()) {
			final InternalEObject oldS4 = (InternalEObject) s4;
			s4 = (ICategoryHandle) eResolveProxy(oldS4);
			if (s4 != oldS4) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S4 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS4, s4));
				}
			}
		}
		return s4;
	}

	public ICategoryHandle basicGetS4() {
		return s4;
	}

	public void setS4(final ICategoryHandle newS4) {
		final ICategoryHandle oldS4 = s4;
		s4 = newS4;
		final boolean oldS4ESet = (ALL_FLAGS1 & S4_ESETFLAG) != 0;
		ALL_FLAGS1 |= S4_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S4 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS4, s4, !oldS4ESet));
		}
	}

	public void unsetS4() {
		final ICategoryHandle oldS4 = s4;
		final boolean oldS4ESet = (ALL_FLAGS1 & S4_ESETFLAG) != 0;
		s4 = null;
		ALL_FLAGS1 &= ~S4_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S4 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS4, null, oldS4ESet));
		}
	}

	public boolean isSetS4() {
		if ((ALL_FLAGS1 & S4_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS5() {
		if (s5 != null && ((EObject) s5).eIsProxy()) {
			final InternalEObject oldS5 = (InternalEObject) s5;
			s5 = (ICategoryHandle) eResolveProxy(oldS5);
			if (s5 != oldS5) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S5 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS5, s5));
				}
			}
		}
		return s5;
	}

	public ICategoryHandle basicGetS5() {
		return s5;
	}

	public void setS5(final ICategoryHandle newS5) {
		final ICategoryHandle oldS5 = s5;
		s5 = newS5;
		final boolean oldS5ESet = (ALL_FLAGS1 & S5_ESETFLAG) != 0;
		ALL_FLAGS1 |= S5_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S5 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS5, s5, !oldS5ESet));
		}
	}

	public void unsetS5() {
		final ICategoryHandle oldS5 = s5;
		final boolean oldS5ESet = (ALL_FLAGS1 & S5_ESETFLAG) != 0;
		s5 = null;
		ALL_FLAGS1 &= ~S5_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S5 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS5, null, oldS5ESet));
		}
	}

	public boolean isSetS5() {
		if ((ALL_FLAGS1 & S5_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS6() {
		if (s6 != null && ((EObject) s6).eIsProxy()) {
			final InternalEObject oldS6 = (InternalEObject) s6;
			s6 = (ICategoryHandle) eResolveProxy(oldS6);
			if (s6 != oldS6) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S6 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS6, s6));
				}
			}
		}
		return s6;
	}

	public ICategoryHandle basicGetS6() {
		return s6;
	}

	public void setS6(final ICategoryHandle newS6) {
		final ICategoryHandle oldS6 = s6;
		s6 = newS6;
		final boolean oldS6ESet = (ALL_FLAGS1 & S6_ESETFLAG) != 0;
		ALL_FLAGS1 |= S6_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S6 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS6, s6, !oldS6ESet));
		}
	}

	public void unsetS6() {
		final ICategoryHandle oldS6 = s6;
		final boolean oldS6ESet = (ALL_FLAGS1 & S6_ESETFLAG) != 0;
		s6 = null;
		ALL_FLAGS1 &= ~S6_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S6 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS6, null, oldS6ESet));
		}
	}

	public boolean isSetS6() {
		if ((ALL_FLAGS1 & S6_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS7() {
		if (s7 != null && ((EObject) s7).eIsProxy()) {
			final InternalEObject oldS7 = (InternalEObject) s7;
			s7 = (ICategoryHandle) eResolveProxy(oldS7);
			if (s7 != oldS7) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S7 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS7, s7));
				}
			}
		}
		return s7;
	}

	public ICategoryHandle basicGetS7() {
		return s7;
	}

	public void setS7(final ICategoryHandle newS7) {
		final ICategoryHandle oldS7 = s7;
		s7 = newS7;
		final boolean oldS7ESet = (ALL_FLAGS1 & S7_ESETFLAG) != 0;
		ALL_FLAGS1 |= S7_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S7 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS7, s7, !oldS7ESet));
		}
	}

	public void unsetS7() {
		final ICategoryHandle oldS7 = s7;
		final boolean oldS7ESet = (ALL_FLAGS1 & S7_ESETFLAG) != 0;
		s7 = null;
		ALL_FLAGS1 &= ~S7_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S7 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS7, null, oldS7ESet));
		}
	}

	public boolean isSetS7() {
		if ((ALL_FLAGS1 & S7_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS8() {
		if (s8 != null && ((EObject) s8).eIsProxy()) {
			final InternalEObject oldS8 = (InternalEObject) s8;
			s8 = (ICategoryHandle) eResolveProxy(oldS8);
			if (s8 != oldS8) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S8 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS8, s8));
				}
			}
		}
		return s8;
	}

	public ICategoryHandle basicGetS8() {
		return s8;
	}

	public void setS8(final ICategoryHandle newS8) {
		final ICategoryHandle oldS8 = s8;
		s8 = newS8;
		final boolean oldS8ESet = (ALL_FLAGS1 & S8_ESETFLAG) != 0;
		ALL_FLAGS1 |= S8_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S8 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS8, s8, !oldS8ESet));
		}
	}

	public void unsetS8() {
		final ICategoryHandle oldS8 = s8;
		final boolean oldS8ESet = (ALL_FLAGS1 & S8_ESETFLAG) != 0;
		s8 = null;
		ALL_FLAGS1 &= ~S8_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S8 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS8, null, oldS8ESet));
		}
	}

	public boolean isSetS8() {
		if ((ALL_FLAGS1 & S8_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS9() {
		if (s9 != null && ((EObject) s9).eIsProxy()) {
			final InternalEObject oldS9 = (InternalEObject) s9;
			s9 = (ICategoryHandle) eResolveProxy(oldS9);
			if (s9 != oldS9) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S9 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS9, s9));
				}
			}
		}
		return s9;
	}

	public ICategoryHandle basicGetS9() {
		return s9;
	}

	public void setS9(final ICategoryHandle newS9) {
		final ICategoryHandle oldS9 = s9;
		s9 = newS9;
		final boolean oldS9ESet = (ALL_FLAGS1 & S9_ESETFLAG) != 0;
		ALL_FLAGS1 |= S9_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S9 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS9, s9, !oldS9ESet));
		}
	}

	public void unsetS9() {
		final ICategoryHandle oldS9 = s9;
		final boolean oldS9ESet = (ALL_FLAGS1 & S9_ESETFLAG) != 0;
		s9 = null;
		ALL_FLAGS1 &= ~S9_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S9 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS9, null, oldS9ESet));
		}
	}

	public boolean isSetS9() {
		if ((ALL_FLAGS1 & S9_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS10() {
		if (s10 != null && ((EObject) s10).eIsProxy()) {
			final InternalEObject oldS10 = (InternalEObject) s10;
			s10 = (ICategoryHandle) eResolveProxy(oldS10);
			if (s10 != oldS10) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S10 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS10, s10));
				}
			}
		}
		return s10;
	}

	public ICategoryHandle basicGetS10() {
		return s10;
	}

	public void setS10(final ICategoryHandle newS10) {
		final ICategoryHandle oldS10 = s10;
		s10 = newS10;
		final boolean oldS10ESet = (ALL_FLAGS1 & S10_ESETFLAG) != 0;
		ALL_FLAGS1 |= S10_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S10 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS10, s10, !oldS10ESet));
		}
	}

	public void unsetS10() {
		final ICategoryHandle oldS10 = s10;
		final boolean oldS10ESet = (ALL_FLAGS1 & S10_ESETFLAG) != 0;
		s10 = null;
		ALL_FLAGS1 &= ~S10_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S10 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS10, null, oldS10ESet));
		}
	}

	public boolean isSetS10() {
		if ((ALL_FLAGS1 & S10_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS11() {
		if (s11 != null && ((EObject) s11).eIsProxy()) {
			final InternalEObject oldS11 = (InternalEObject) s11;
			s11 = (ICategoryHandle) eResolveProxy(oldS11);
			if (s11 != oldS11) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S11 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS11, s11));
				}
			}
		}
		return s11;
	}

	public ICategoryHandle basicGetS11() {
		return s11;
	}

	public void setS11(final ICategoryHandle newS11) {
		final ICategoryHandle oldS11 = s11;
		s11 = newS11;
		final boolean oldS11ESet = (ALL_FLAGS1 & S11_ESETFLAG) != 0;
		ALL_FLAGS1 |= S11_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S11 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS11, s11, !oldS11ESet));
		}
	}

	public void unsetS11() {
		final ICategoryHandle oldS11 = s11;
		final boolean oldS11ESet = (ALL_FLAGS1 & S11_ESETFLAG) != 0;
		s11 = null;
		ALL_FLAGS1 &= ~S11_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S11 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS11, null, oldS11ESet));
		}
	}

	public boolean isSetS11() {
		if ((ALL_FLAGS1 & S11_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS12() {
		if (s12 != null && ((EObject) s12).eIsProxy()) {
			final InternalEObject oldS12 = (InternalEObject) s12;
			s12 = (ICategoryHandle) eResolveProxy(oldS12);
			if (s12 != oldS12) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S12 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS12, s12));
				}
			}
		}
		return s12;
	}

	public ICategoryHandle basicGetS12() {
		return s12;
	}

	public void setS12(final ICategoryHandle newS12) {
		final ICategoryHandle oldS12 = s12;
		s12 = newS12;
		final boolean oldS12ESet = (ALL_FLAGS1 & S12_ESETFLAG) != 0;
		ALL_FLAGS1 |= S12_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S12 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS12, s12, !oldS12ESet));
		}
	}

	public void unsetS12() {
		final ICategoryHandle oldS12 = s12;
		final boolean oldS12ESet = (ALL_FLAGS1 & S12_ESETFLAG) != 0;
		s12 = null;
		ALL_FLAGS1 &= ~S12_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S12 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS12, null, oldS12ESet));
		}
	}

	public boolean isSetS12() {
		if ((ALL_FLAGS1 & S12_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS13() {
		if (s13 != null && ((EObject) s13).eIsProxy()) {
			final InternalEObject oldS13 = (InternalEObject) s13;
			s13 = (ICategoryHandle) eResolveProxy(oldS13);
			if (s13 != oldS13) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S13 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS13, s13));
				}
			}
		}
		return s13;
	}

	public ICategoryHandle basicGetS13() {
		return s13;
	}

	public void setS13(final ICategoryHandle newS13) {
		final ICategoryHandle oldS13 = s13;
		s13 = newS13;
		final boolean oldS13ESet = (ALL_FLAGS1 & S13_ESETFLAG) != 0;
		ALL_FLAGS1 |= S13_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S13 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS13, s13, !oldS13ESet));
		}
	}

	public void unsetS13() {
		final ICategoryHandle oldS13 = s13;
		final boolean oldS13ESet = (ALL_FLAGS1 & S13_ESETFLAG) != 0;
		s13 = null;
		ALL_FLAGS1 &= ~S13_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S13 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS13, null, oldS13ESet));
		}
	}

	public boolean isSetS13() {
		if ((ALL_FLAGS1 & S13_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS14() {
		if (s14 != null && ((EObject) s14).eIsProxy()) {
			final InternalEObject oldS14 = (InternalEObject) s14;
			s14 = (ICategoryHandle) eResolveProxy(oldS14);
			if (s14 != oldS14) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S14 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS14, s14));
				}
			}
		}
		return s14;
	}

	public ICategoryHandle basicGetS14() {
		return s14;
	}

	public void setS14(final ICategoryHandle newS14) {
		final ICategoryHandle oldS14 = s14;
		s14 = newS14;
		final boolean oldS14ESet = (ALL_FLAGS1 & S14_ESETFLAG) != 0;
		ALL_FLAGS1 |= S14_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S14 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS14, s14, !oldS14ESet));
		}
	}

	public void unsetS14() {
		final ICategoryHandle oldS14 = s14;
		final boolean oldS14ESet = (ALL_FLAGS1 & S14_ESETFLAG) != 0;
		s14 = null;
		ALL_FLAGS1 &= ~S14_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S14 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS14, null, oldS14ESet));
		}
	}

	public boolean isSetS14() {
		if ((ALL_FLAGS1 & S14_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS15() {
		if (s15 != null && ((EObject) s15).eIsProxy()) {
			final InternalEObject oldS15 = (InternalEObject) s15;
			s15 = (ICategoryHandle) eResolveProxy(oldS15);
			if (s15 != oldS15) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S15 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS15, s15));
				}
			}
		}
		return s15;
	}

	public ICategoryHandle basicGetS15() {
		return s15;
	}

	public void setS15(final ICategoryHandle newS15) {
		final ICategoryHandle oldS15 = s15;
		s15 = newS15;
		final boolean oldS15ESet = (ALL_FLAGS1 & S15_ESETFLAG) != 0;
		ALL_FLAGS1 |= S15_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S15 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS15, s15, !oldS15ESet));
		}
	}

	public void unsetS15() {
		final ICategoryHandle oldS15 = s15;
		final boolean oldS15ESet = (ALL_FLAGS1 & S15_ESETFLAG) != 0;
		s15 = null;
		ALL_FLAGS1 &= ~S15_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S15 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS15, null, oldS15ESet));
		}
	}

	public boolean isSetS15() {
		if ((ALL_FLAGS1 & S15_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS16() {
		if (s16 != null && ((EObject) s16).eIsProxy()) {
			final InternalEObject oldS16 = (InternalEObject) s16;
			s16 = (ICategoryHandle) eResolveProxy(oldS16);
			if (s16 != oldS16) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S16 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS16, s16));
				}
			}
		}
		return s16;
	}

	public ICategoryHandle basicGetS16() {
		return s16;
	}

	public void setS16(final ICategoryHandle newS16) {
		final ICategoryHandle oldS16 = s16;
		s16 = newS16;
		final boolean oldS16ESet = (ALL_FLAGS1 & S16_ESETFLAG) != 0;
		ALL_FLAGS1 |= S16_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S16 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS16, s16, !oldS16ESet));
		}
	}

	public void unsetS16() {
		final ICategoryHandle oldS16 = s16;
		final boolean oldS16ESet = (ALL_FLAGS1 & S16_ESETFLAG) != 0;
		s16 = null;
		ALL_FLAGS1 &= ~S16_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S16 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS16, null, oldS16ESet));
		}
	}

	public boolean isSetS16() {
		if ((ALL_FLAGS1 & S16_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS17() {
		if (s17 != null && ((EObject) s17).eIsProxy()) {
			final InternalEObject oldS17 = (InternalEObject) s17;
			s17 = (ICategoryHandle) eResolveProxy(oldS17);
			if (s17 != oldS17) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S17 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS17, s17));
				}
			}
		}
		return s17;
	}

	public ICategoryHandle basicGetS17() {
		return s17;
	}

	public void setS17(final ICategoryHandle newS17) {
		final ICategoryHandle oldS17 = s17;
		s17 = newS17;
		final boolean oldS17ESet = (ALL_FLAGS1 & S17_ESETFLAG) != 0;
		ALL_FLAGS1 |= S17_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S17 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS17, s17, !oldS17ESet));
		}
	}

	public void unsetS17() {
		final ICategoryHandle oldS17 = s17;
		final boolean oldS17ESet = (ALL_FLAGS1 & S17_ESETFLAG) != 0;
		s17 = null;
		ALL_FLAGS1 &= ~S17_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S17 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS17, null, oldS17ESet));
		}
	}

	public boolean isSetS17() {
		if ((ALL_FLAGS1 & S17_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS18() {
		if (s18 != null && ((EObject) s18).eIsProxy()) {
			final InternalEObject oldS18 = (InternalEObject) s18;
			s18 = (ICategoryHandle) eResolveProxy(oldS18);
			if (s18 != oldS18) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S18 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS18, s18));
				}
			}
		}
		return s18;
	}

	public ICategoryHandle basicGetS18() {
		return s18;
	}

	public void setS18(final ICategoryHandle newS18) {
		final ICategoryHandle oldS18 = s18;
		s18 = newS18;
		final boolean oldS18ESet = (ALL_FLAGS1 & S18_ESETFLAG) != 0;
		ALL_FLAGS1 |= S18_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S18 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS18, s18, !oldS18ESet));
		}
	}

	public void unsetS18() {
		final ICategoryHandle oldS18 = s18;
		final boolean oldS18ESet = (ALL_FLAGS1 & S18_ESETFLAG) != 0;
		s18 = null;
		ALL_FLAGS1 &= ~S18_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S18 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS18, null, oldS18ESet));
		}
	}

	public boolean isSetS18() {
		if ((ALL_FLAGS1 & S18_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS19() {
		if (s19 != null && ((EObject) s19).eIsProxy()) {
			final InternalEObject oldS19 = (InternalEObject) s19;
			s19 = (ICategoryHandle) eResolveProxy(oldS19);
			if (s19 != oldS19) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S19 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS19, s19));
				}
			}
		}
		return s19;
	}

	public ICategoryHandle basicGetS19() {
		return s19;
	}

	public void setS19(final ICategoryHandle newS19) {
		final ICategoryHandle oldS19 = s19;
		s19 = newS19;
		final boolean oldS19ESet = (ALL_FLAGS1 & S19_ESETFLAG) != 0;
		ALL_FLAGS1 |= S19_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S19 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS19, s19, !oldS19ESet));
		}
	}

	public void unsetS19() {
		final ICategoryHandle oldS19 = s19;
		final boolean oldS19ESet = (ALL_FLAGS1 & S19_ESETFLAG) != 0;
		s19 = null;
		ALL_FLAGS1 &= ~S19_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S19 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS19, null, oldS19ESet));
		}
	}

	public boolean isSetS19() {
		if ((ALL_FLAGS1 & S19_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS20() {
		if (s20 != null && ((EObject) s20).eIsProxy()) {
			final InternalEObject oldS20 = (InternalEObject) s20;
			s20 = (ICategoryHandle) eResolveProxy(oldS20);
			if (s20 != oldS20) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S20 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS20, s20));
				}
			}
		}
		return s20;
	}

	public ICategoryHandle basicGetS20() {
		return s20;
	}

	public void setS20(final ICategoryHandle newS20) {
		final ICategoryHandle oldS20 = s20;
		s20 = newS20;
		final boolean oldS20ESet = (ALL_FLAGS1 & S20_ESETFLAG) != 0;
		ALL_FLAGS1 |= S20_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S20 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS20, s20, !oldS20ESet));
		}
	}

	public void unsetS20() {
		final ICategoryHandle oldS20 = s20;
		final boolean oldS20ESet = (ALL_FLAGS1 & S20_ESETFLAG) != 0;
		s20 = null;
		ALL_FLAGS1 &= ~S20_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S20 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS20, null, oldS20ESet));
		}
	}

	public boolean isSetS20() {
		if ((ALL_FLAGS1 & S20_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS21() {
		if (s21 != null && ((EObject) s21).eIsProxy()) {
			final InternalEObject oldS21 = (InternalEObject) s21;
			s21 = (ICategoryHandle) eResolveProxy(oldS21);
			if (s21 != oldS21) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S21 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS21, s21));
				}
			}
		}
		return s21;
	}

	public ICategoryHandle basicGetS21() {
		return s21;
	}

	public void setS21(final ICategoryHandle newS21) {
		final ICategoryHandle oldS21 = s21;
		s21 = newS21;
		final boolean oldS21ESet = (ALL_FLAGS1 & S21_ESETFLAG) != 0;
		ALL_FLAGS1 |= S21_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S21 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS21, s21, !oldS21ESet));
		}
	}

	public void unsetS21() {
		final ICategoryHandle oldS21 = s21;
		final boolean oldS21ESet = (ALL_FLAGS1 & S21_ESETFLAG) != 0;
		s21 = null;
		ALL_FLAGS1 &= ~S21_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S21 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS21, null, oldS21ESet));
		}
	}

	public boolean isSetS21() {
		if ((ALL_FLAGS1 & S21_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS22() {
		if (s22 != null && ((EObject) s22).eIsProxy()) {
			final InternalEObject oldS22 = (InternalEObject) s22;
			s22 = (ICategoryHandle) eResolveProxy(oldS22);
			if (s22 != oldS22) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S22 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS22, s22));
				}
			}
		}
		return s22;
	}

	public ICategoryHandle basicGetS22() {
		return s22;
	}

	public void setS22(final ICategoryHandle newS22) {
		final ICategoryHandle oldS22 = s22;
		s22 = newS22;
		final boolean oldS22ESet = (ALL_FLAGS1 & S22_ESETFLAG) != 0;
		ALL_FLAGS1 |= S22_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S22 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS22, s22, !oldS22ESet));
		}
	}

	public void unsetS22() {
		final ICategoryHandle oldS22 = s22;
		final boolean oldS22ESet = (ALL_FLAGS1 & S22_ESETFLAG) != 0;
		s22 = null;
		ALL_FLAGS1 &= ~S22_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S22 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS22, null, oldS22ESet));
		}
	}

	public boolean isSetS22() {
		if ((ALL_FLAGS1 & S22_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS23() {
		if (s23 != null && ((EObject) s23).eIsProxy()) {
			final InternalEObject oldS23 = (InternalEObject) s23;
			s23 = (ICategoryHandle) eResolveProxy(oldS23);
			if (s23 != oldS23) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S23 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS23, s23));
				}
			}
		}
		return s23;
	}

	public ICategoryHandle basicGetS23() {
		return s23;
	}

	public void setS23(final ICategoryHandle newS23) {
		final ICategoryHandle oldS23 = s23;
		s23 = newS23;
		final boolean oldS23ESet = (ALL_FLAGS1 & S23_ESETFLAG) != 0;
		ALL_FLAGS1 |= S23_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S23 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS23, s23, !oldS23ESet));
		}
	}

	public void unsetS23() {
		final ICategoryHandle oldS23 = s23;
		final boolean oldS23ESet = (ALL_FLAGS1 & S23_ESETFLAG) != 0;
		s23 = null;
		ALL_FLAGS1 &= ~S23_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S23 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS23, null, oldS23ESet));
		}
	}

	public boolean isSetS23() {
		if ((ALL_FLAGS1 & S23_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS24() {
		if (s24 != null && ((EObject) s24).eIsProxy()) {
			final InternalEObject oldS24 = (InternalEObject) s24;
			s24 = (ICategoryHandle) eResolveProxy(oldS24);
			if (s24 != oldS24) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S24 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS24, s24));
				}
			}
		}
		return s24;
	}

	public ICategoryHandle basicGetS24() {
		return s24;
	}

	public void setS24(final ICategoryHandle newS24) {
		final ICategoryHandle oldS24 = s24;
		s24 = newS24;
		final boolean oldS24ESet = (ALL_FLAGS1 & S24_ESETFLAG) != 0;
		ALL_FLAGS1 |= S24_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S24 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS24, s24, !oldS24ESet));
		}
	}

	public void unsetS24() {
		final ICategoryHandle oldS24 = s24;
		final boolean oldS24ESet = (ALL_FLAGS1 & S24_ESETFLAG) != 0;
		s24 = null;
		ALL_FLAGS1 &= ~S24_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S24 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS24, null, oldS24ESet));
		}
	}

	public boolean isSetS24() {
		if ((ALL_FLAGS1 & S24_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS25() {
		if (s25 != null && ((EObject) s25).eIsProxy()) {
			final InternalEObject oldS25 = (InternalEObject) s25;
			s25 = (ICategoryHandle) eResolveProxy(oldS25);
			if (s25 != oldS25) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S25 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS25, s25));
				}
			}
		}
		return s25;
	}

	public ICategoryHandle basicGetS25() {
		return s25;
	}

	public void setS25(final ICategoryHandle newS25) {
		final ICategoryHandle oldS25 = s25;
		s25 = newS25;
		final boolean oldS25ESet = (ALL_FLAGS1 & S25_ESETFLAG) != 0;
		ALL_FLAGS1 |= S25_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S25 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS25, s25, !oldS25ESet));
		}
	}

	public void unsetS25() {
		final ICategoryHandle oldS25 = s25;
		final boolean oldS25ESet = (ALL_FLAGS1 & S25_ESETFLAG) != 0;
		s25 = null;
		ALL_FLAGS1 &= ~S25_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S25 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS25, null, oldS25ESet));
		}
	}

	public boolean isSetS25() {
		if ((ALL_FLAGS1 & S25_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS26() {
		if (s26 != null && ((EObject) s26).eIsProxy()) {
			final InternalEObject oldS26 = (InternalEObject) s26;
			s26 = (ICategoryHandle) eResolveProxy(oldS26);
			if (s26 != oldS26) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S26 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS26, s26));
				}
			}
		}
		return s26;
	}

	public ICategoryHandle basicGetS26() {
		return s26;
	}

	public void setS26(final ICategoryHandle newS26) {
		final ICategoryHandle oldS26 = s26;
		s26 = newS26;
		final boolean oldS26ESet = (ALL_FLAGS1 & S26_ESETFLAG) != 0;
		ALL_FLAGS1 |= S26_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S26 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS26, s26, !oldS26ESet));
		}
	}

	public void unsetS26() {
		final ICategoryHandle oldS26 = s26;
		final boolean oldS26ESet = (ALL_FLAGS1 & S26_ESETFLAG) != 0;
		s26 = null;
		ALL_FLAGS1 &= ~S26_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S26 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS26, null, oldS26ESet));
		}
	}

	public boolean isSetS26() {
		if ((ALL_FLAGS1 & S26_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS27() {
		if (s27 != null && ((EObject) s27).eIsProxy()) {
			final InternalEObject oldS27 = (InternalEObject) s27;
			s27 = (ICategoryHandle) eResolveProxy(oldS27);
			if (s27 != oldS27) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S27 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS27, s27));
				}
			}
		}
		return s27;
	}

	public ICategoryHandle basicGetS27() {
		return s27;
	}

	public void setS27(final ICategoryHandle newS27) {
		final ICategoryHandle oldS27 = s27;
		s27 = newS27;
		final boolean oldS27ESet = (ALL_FLAGS1 & S27_ESETFLAG) != 0;
		ALL_FLAGS1 |= S27_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S27 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS27, s27, !oldS27ESet));
		}
	}

	public void unsetS27() {
		final ICategoryHandle oldS27 = s27;
		final boolean oldS27ESet = (ALL_FLAGS1 & S27_ESETFLAG) != 0;
		s27 = null;
		ALL_FLAGS1 &= ~S27_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S27 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS27, null, oldS27ESet));
		}
	}

	public boolean isSetS27() {
		if ((ALL_FLAGS1 & S27_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS28() {
		if (s28 != null && ((EObject) s28).eIsProxy()) {
			final InternalEObject oldS28 = (InternalEObject) s28;
			s28 = (ICategoryHandle) eResolveProxy(oldS28);
			if (s28 != oldS28) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S28 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS28, s28));
				}
			}
		}
		return s28;
	}

	public ICategoryHandle basicGetS28() {
		return s28;
	}

	public void setS28(final ICategoryHandle newS28) {
		final ICategoryHandle oldS28 = s28;
		s28 = newS28;
		final boolean oldS28ESet = (ALL_FLAGS1 & S28_ESETFLAG) != 0;
		ALL_FLAGS1 |= S28_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S28 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS28, s28, !oldS28ESet));
		}
	}

	public void unsetS28() {
		final ICategoryHandle oldS28 = s28;
		final boolean oldS28ESet = (ALL_FLAGS1 & S28_ESETFLAG) != 0;
		s28 = null;
		ALL_FLAGS1 &= ~S28_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S28 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS28, null, oldS28ESet));
		}
	}

	public boolean isSetS28() {
		if ((ALL_FLAGS1 & S28_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS29() {
		if (s29 != null && ((EObject) s29).eIsProxy()) {
			final InternalEObject oldS29 = (InternalEObject) s29;
			s29 = (ICategoryHandle) eResolveProxy(oldS29);
			if (s29 != oldS29) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S29 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS29, s29));
				}
			}
		}
		return s29;
	}

	public ICategoryHandle basicGetS29() {
		return s29;
	}

	public void setS29(final ICategoryHandle newS29) {
		final ICategoryHandle oldS29 = s29;
		s29 = newS29;
		final boolean oldS29ESet = (ALL_FLAGS1 & S29_ESETFLAG) != 0;
		ALL_FLAGS1 |= S29_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S29 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS29, s29, !oldS29ESet));
		}
	}

	public void unsetS29() {
		final ICategoryHandle oldS29 = s29;
		final boolean oldS29ESet = (ALL_FLAGS1 & S29_ESETFLAG) != 0;
		s29 = null;
		ALL_FLAGS1 &= ~S29_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S29 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS29, null, oldS29ESet));
		}
	}

	public boolean isSetS29() {
		if ((ALL_FLAGS1 & S29_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS30() {
		if (s30 != null && ((EObject) s30).eIsProxy()) {
			final InternalEObject oldS30 = (InternalEObject) s30;
			s30 = (ICategoryHandle) eResolveProxy(oldS30);
			if (s30 != oldS30) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S30 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS30, s30));
				}
			}
		}
		return s30;
	}

	public ICategoryHandle basicGetS30() {
		return s30;
	}

	public void setS30(final ICategoryHandle newS30) {
		final ICategoryHandle oldS30 = s30;
		s30 = newS30;
		final boolean oldS30ESet = (ALL_FLAGS1 & S30_ESETFLAG) != 0;
		ALL_FLAGS1 |= S30_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S30 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS30, s30, !oldS30ESet));
		}
	}

	public void unsetS30() {
		final ICategoryHandle oldS30 = s30;
		final boolean oldS30ESet = (ALL_FLAGS1 & S30_ESETFLAG) != 0;
		s30 = null;
		ALL_FLAGS1 &= ~S30_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S30 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS30, null, oldS30ESet));
		}
	}

	public boolean isSetS30() {
		if ((ALL_FLAGS1 & S30_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS31() {
		if (s31 != null && ((EObject) s31).eIsProxy()) {
			final InternalEObject oldS31 = (InternalEObject) s31;
			s31 = (ICategoryHandle) eResolveProxy(oldS31);
			if (s31 != oldS31) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S31 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS31, s31));
				}
			}
		}
		return s31;
	}

	public ICategoryHandle basicGetS31() {
		return s31;
	}

	public void setS31(final ICategoryHandle newS31) {
		final ICategoryHandle oldS31 = s31;
		s31 = newS31;
		final boolean oldS31ESet = (ALL_FLAGS1 & S31_ESETFLAG) != 0;
		ALL_FLAGS1 |= S31_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S31 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS31, s31, !oldS31ESet));
		}
	}

	public void unsetS31() {
		final ICategoryHandle oldS31 = s31;
		final boolean oldS31ESet = (ALL_FLAGS1 & S31_ESETFLAG) != 0;
		s31 = null;
		ALL_FLAGS1 &= ~S31_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S31 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS31, null, oldS31ESet));
		}
	}

	public boolean isSetS31() {
		if ((ALL_FLAGS1 & S31_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS32() {
		if (s32 != null && ((EObject) s32).eIsProxy()) {
			final InternalEObject oldS32 = (InternalEObject) s32;
			s32 = (ICategoryHandle) eResolveProxy(oldS32);
			if (s32 != oldS32) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S32 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS32, s32));
				}
			}
		}
		return s32;
	}

	public ICategoryHandle basicGetS32() {
		return s32;
	}

	public void setS32(final ICategoryHandle newS32) {
		final ICategoryHandle oldS32 = s32;
		s32 = newS32;
		final boolean oldS32ESet = (ALL_FLAGS1 & S32_ESETFLAG) != 0;
		ALL_FLAGS1 |= S32_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S32 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS32, s32, !oldS32ESet));
		}
	}

	public void unsetS32() {
		final ICategoryHandle oldS32 = s32;
		final boolean oldS32ESet = (ALL_FLAGS1 & S32_ESETFLAG) != 0;
		s32 = null;
		ALL_FLAGS1 &= ~S32_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S32 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS32, null, oldS32ESet));
		}
	}

	public boolean isSetS32() {
		if ((ALL_FLAGS1 & S32_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS33() {
		if (s33 != null && ((EObject) s33).eIsProxy()) {
			final InternalEObject oldS33 = (InternalEObject) s33;
			s33 = (ICategoryHandle) eResolveProxy(oldS33);
			if (s33 != oldS33) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S33 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS33, s33));
				}
			}
		}
		return s33;
	}

	public ICategoryHandle basicGetS33() {
		return s33;
	}

	public void setS33(final ICategoryHandle newS33) {
		final ICategoryHandle oldS33 = s33;
		s33 = newS33;
		final boolean oldS33ESet = (ALL_FLAGS1 & S33_ESETFLAG) != 0;
		ALL_FLAGS1 |= S33_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S33 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS33, s33, !oldS33ESet));
		}
	}

	public void unsetS33() {
		final ICategoryHandle oldS33 = s33;
		final boolean oldS33ESet = (ALL_FLAGS1 & S33_ESETFLAG) != 0;
		s33 = null;
		ALL_FLAGS1 &= ~S33_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S33 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS33, null, oldS33ESet));
		}
	}

	public boolean isSetS33() {
		if ((ALL_FLAGS1 & S33_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * s34 is the last feature whose flag is in ALL_FLAGS1 (bit 31).
	 */
	public ICategoryHandle getS34() {
		if (s34 != null && ((EObject) s34).eIsProxy()) {
			final InternalEObject oldS34 = (InternalEObject) s34;
			s34 = (ICategoryHandle) eResolveProxy(oldS34);
			if (s34 != oldS34) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S34 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS34, s34));
				}
			}
		}
		return s34;
	}

	public ICategoryHandle basicGetS34() {
		return s34;
	}

	public void setS34(final ICategoryHandle newS34) {
		final ICategoryHandle oldS34 = s34;
		s34 = newS34;
		final boolean oldS34ESet = (ALL_FLAGS1 & S34_ESETFLAG) != 0;
		ALL_FLAGS1 |= S34_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S34 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS34, s34, !oldS34ESet));
		}
	}

	public void unsetS34() {
		final ICategoryHandle oldS34 = s34;
		final boolean oldS34ESet = (ALL_FLAGS1 & S34_ESETFLAG) != 0;
		s34 = null;
		ALL_FLAGS1 &= ~S34_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S34 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS34, null, oldS34ESet));
		}
	}

	public boolean isSetS34() {
		if ((ALL_FLAGS1 & S34_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * From s35 on, the flags are in ALL_FLAGS2.
	 */
	public ICategoryHandle getS35() {
		if (s35 != null && ((EObject) s35).eIsProxy()) {
			final InternalEObject oldS35 = (InternalEObject) s35;
			s35 = (ICategoryHandle) eResolveProxy(oldS35);
			if (s35 != oldS35) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S35 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS35, s35));
				}
			}
		}
		return s35;
	}

	public ICategoryHandle basicGetS35() {
		return s35;
	}

	/**
	 * Uses ALL_FLAGS2, bit 0.
	 */
	public void setS35(final ICategoryHandle newS35) {
		final ICategoryHandle oldS35 = s35;
		s35 = newS35;
		final boolean oldS35ESet = (ALL_FLAGS2 & S35_ESETFLAG) != 0;
		ALL_FLAGS2 |= S35_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S35 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS35, s35, !oldS35ESet));
		}
	}

	/**
	 * Clears bit 0 of ALL_FLAGS2.
	 */
	public void unsetS35() {
		final ICategoryHandle oldS35 = s35;
		final boolean oldS35ESet = (ALL_FLAGS2 & S35_ESETFLAG) != 0;
		s35 = null;
		ALL_FLAGS2 &= ~S35_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S35 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS35, null, oldS35ESet));
		}
	}

	/**
	 * Tests bit 0 of ALL_FLAGS2.
	 */
	public boolean isSetS35() {
		if ((ALL_FLAGS2 & S35_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS36() {
		if (s36 != null && ((EObject) s36).eIsProxy()) {
			final InternalEObject oldS36 = (InternalEObject) s36;
			s36 = (ICategoryHandle) eResolveProxy(oldS36);
			if (s36 != oldS36) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S36 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS36, s36));
				}
			}
		}
		return s36;
	}

	public ICategoryHandle basicGetS36() {
		return s36;
	}

	public void setS36(final ICategoryHandle newS36) {
		final ICategoryHandle oldS36 = s36;
		s36 = newS36;
		final boolean oldS36ESet = (ALL_FLAGS2 & S36_ESETFLAG) != 0;
		ALL_FLAGS2 |= S36_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S36 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS36, s36, !oldS36ESet));
		}
	}

	public void unsetS36() {
		final ICategoryHandle oldS36 = s36;
		final boolean oldS36ESet = (ALL_FLAGS2 & S36_ESETFLAG) != 0;
		s36 = null;
		ALL_FLAGS2 &= ~S36_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S36 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS36, null, oldS36ESet));
		}
	}

	public boolean isSetS36() {
		if ((ALL_FLAGS2 & S36_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS37() {
		if (s37 != null && ((EObject) s37).eIsProxy()) {
			final InternalEObject oldS37 = (InternalEObject) s37;
			s37 = (ICategoryHandle) eResolveProxy(oldS37);
			if (s37 != oldS37) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S37 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS37, s37));
				}
			}
		}
		return s37;
	}

	public ICategoryHandle basicGetS37() {
		return s37;
	}

	public void setS37(final ICategoryHandle newS37) {
		final ICategoryHandle oldS37 = s37;
		s37 = newS37;
		final boolean oldS37ESet = (ALL_FLAGS2 & S37_ESETFLAG) != 0;
		ALL_FLAGS2 |= S37_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S37 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS37, s37, !oldS37ESet));
		}
	}

	public void unsetS37() {
		final ICategoryHandle oldS37 = s37;
		final boolean oldS37ESet = (ALL_FLAGS2 & S37_ESETFLAG) != 0;
		s37 = null;
		ALL_FLAGS2 &= ~S37_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S37 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS37, null, oldS37ESet));
		}
	}

	public boolean isSetS37() {
		if ((ALL_FLAGS2 & S37_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS38() {
		if (s38 != null && ((EObject) s38).eIsProxy()) {
			final InternalEObject oldS38 = (InternalEObject) s38;
			s38 = (ICategoryHandle) eResolveProxy(oldS38);
			if (s38 != oldS38) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S38 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS38, s38));
				}
			}
		}
		return s38;
	}

	public ICategoryHandle basicGetS38() {
		return s38;
	}

	public void setS38(final ICategoryHandle newS38) {
		final ICategoryHandle oldS38 = s38;
		s38 = newS38;
		final boolean oldS38ESet = (ALL_FLAGS2 & S38_ESETFLAG) != 0;
		ALL_FLAGS2 |= S38_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S38 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS38, s38, !oldS38ESet));
		}
	}

	public void unsetS38() {
		final ICategoryHandle oldS38 = s38;
		final boolean oldS38ESet = (ALL_FLAGS2 & S38_ESETFLAG) != 0;
		s38 = null;
		ALL_FLAGS2 &= ~S38_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S38 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS38, null, oldS38ESet));
		}
	}

	public boolean isSetS38() {
		if ((ALL_FLAGS2 & S38_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS39() {
		if (s39 != null && ((EObject) s39).eIsProxy()) {
			final InternalEObject oldS39 = (InternalEObject) s39;
			s39 = (ICategoryHandle) eResolveProxy(oldS39);
			if (s39 != oldS39) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S39 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS39, s39));
				}
			}
		}
		return s39;
	}

	public ICategoryHandle basicGetS39() {
		return s39;
	}

	public void setS39(final ICategoryHandle newS39) {
		final ICategoryHandle oldS39 = s39;
		s39 = newS39;
		final boolean oldS39ESet = (ALL_FLAGS2 & S39_ESETFLAG) != 0;
		ALL_FLAGS2 |= S39_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S39 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS39, s39, !oldS39ESet));
		}
	}

	public void unsetS39() {
		final ICategoryHandle oldS39 = s39;
		final boolean oldS39ESet = (ALL_FLAGS2 & S39_ESETFLAG) != 0;
		s39 = null;
		ALL_FLAGS2 &= ~S39_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S39 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS39, null, oldS39ESet));
		}
	}

	public boolean isSetS39() {
		if ((ALL_FLAGS2 & S39_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS40() {
		if (s40 != null && ((EObject) s40).eIsProxy()) {
			final InternalEObject oldS40 = (InternalEObject) s40;
			s40 = (ICategoryHandle) eResolveProxy(oldS40);
			if (s40 != oldS40) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S40 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS40, s40));
				}
			}
		}
		return s40;
	}

	public ICategoryHandle basicGetS40() {
		return s40;
	}

	public void setS40(final ICategoryHandle newS40) {
		final ICategoryHandle oldS40 = s40;
		s40 = newS40;
		final boolean oldS40ESet = (ALL_FLAGS2 & S40_ESETFLAG) != 0;
		ALL_FLAGS2 |= S40_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S40 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS40, s40, !oldS40ESet));
		}
	}

	public void unsetS40() {
		final ICategoryHandle oldS40 = s40;
		final boolean oldS40ESet = (ALL_FLAGS2 & S40_ESETFLAG) != 0;
		s40 = null;
		ALL_FLAGS2 &= ~S40_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S40 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS40, null, oldS40ESet));
		}
	}

	public boolean isSetS40() {
		if ((ALL_FLAGS2 & S40_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS41() {
		if (s41 != null && ((EObject) s41).eIsProxy()) {
			final InternalEObject oldS41 = (InternalEObject) s41;
			s41 = (ICategoryHandle) eResolveProxy(oldS41);
			if (s41 != oldS41) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S41 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS41, s41));
				}
			}
		}
		return s41;
	}

	public ICategoryHandle basicGetS41() {
		return s41;
	}

	public void setS41(final ICategoryHandle newS41) {
		final ICategoryHandle oldS41 = s41;
		s41 = newS41;
		final boolean oldS41ESet = (ALL_FLAGS2 & S41_ESETFLAG) != 0;
		ALL_FLAGS2 |= S41_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S41 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS41, s41, !oldS41ESet));
		}
	}

	public void unsetS41() {
		final ICategoryHandle oldS41 = s41;
		final boolean oldS41ESet = (ALL_FLAGS2 & S41_ESETFLAG) != 0;
		s41 = null;
		ALL_FLAGS2 &= ~S41_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S41 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS41, null, oldS41ESet));
		}
	}

	public boolean isSetS41() {
		if ((ALL_FLAGS2 & S41_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS42() {
		if (s42 != null && ((EObject) s42).eIsProxy()) {
			final InternalEObject oldS42 = (InternalEObject) s42;
			s42 = (ICategoryHandle) eResolveProxy(oldS42);
			if (s42 != oldS42) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S42 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS42, s42));
				}
			}
		}
		return s42;
	}

	public ICategoryHandle basicGetS42() {
		return s42;
	}

	public void setS42(final ICategoryHandle newS42) {
		final ICategoryHandle oldS42 = s42;
		s42 = newS42;
		final boolean oldS42ESet = (ALL_FLAGS2 & S42_ESETFLAG) != 0;
		ALL_FLAGS2 |= S42_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S42 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS42, s42, !oldS42ESet));
		}
	}

	public void unsetS42() {
		final ICategoryHandle oldS42 = s42;
		final boolean oldS42ESet = (ALL_FLAGS2 & S42_ESETFLAG) != 0;
		s42 = null;
		ALL_FLAGS2 &= ~S42_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S42 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS42, null, oldS42ESet));
		}
	}

	public boolean isSetS42() {
		if ((ALL_FLAGS2 & S42_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS43() {
		if (s43 != null && ((EObject) s43).eIsProxy()) {
			final InternalEObject oldS43 = (InternalEObject) s43;
			s43 = (ICategoryHandle) eResolveProxy(oldS43);
			if (s43 != oldS43) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S43 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS43, s43));
				}
			}
		}
		return s43;
	}

	public ICategoryHandle basicGetS43() {
		return s43;
	}

	public void setS43(final ICategoryHandle newS43) {
		final ICategoryHandle oldS43 = s43;
		s43 = newS43;
		final boolean oldS43ESet = (ALL_FLAGS2 & S43_ESETFLAG) != 0;
		ALL_FLAGS2 |= S43_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S43 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS43, s43, !oldS43ESet));
		}
	}

	public void unsetS43() {
		final ICategoryHandle oldS43 = s43;
		final boolean oldS43ESet = (ALL_FLAGS2 & S43_ESETFLAG) != 0;
		s43 = null;
		ALL_FLAGS2 &= ~S43_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S43 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS43, null, oldS43ESet));
		}
	}

	public boolean isSetS43() {
		if ((ALL_FLAGS2 & S43_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS44() {
		if (s44 != null && ((EObject) s44).eIsProxy()) {
			final InternalEObject oldS44 = (InternalEObject) s44;
			s44 = (ICategoryHandle) eResolveProxy(oldS44);
			if (s44 != oldS44) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S44 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS44, s44));
				}
			}
		}
		return s44;
	}

	public ICategoryHandle basicGetS44() {
		return s44;
	}

	public void setS44(final ICategoryHandle newS44) {
		final ICategoryHandle oldS44 = s44;
		s44 = newS44;
		final boolean oldS44ESet = (ALL_FLAGS2 & S44_ESETFLAG) != 0;
		ALL_FLAGS2 |= S44_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S44 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS44, s44, !oldS44ESet));
		}
	}

	public void unsetS44() {
		final ICategoryHandle oldS44 = s44;
		final boolean oldS44ESet = (ALL_FLAGS2 & S44_ESETFLAG) != 0;
		s44 = null;
		ALL_FLAGS2 &= ~S44_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S44 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS44, null, oldS44ESet));
		}
	}

	public boolean isSetS44() {
		if ((ALL_FLAGS2 & S44_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS45() {
		if (s45 != null && ((EObject) s45).eIsProxy()) {
			final InternalEObject oldS45 = (InternalEObject) s45;
			s45 = (ICategoryHandle) eResolveProxy(oldS45);
			if (s45 != oldS45) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S45 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS45, s45));
				}
			}
		}
		return s45;
	}

	public ICategoryHandle basicGetS45() {
		return s45;
	}

	public void setS45(final ICategoryHandle newS45) {
		final ICategoryHandle oldS45 = s45;
		s45 = newS45;
		final boolean oldS45ESet = (ALL_FLAGS2 & S45_ESETFLAG) != 0;
		ALL_FLAGS2 |= S45_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S45 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS45, s45, !oldS45ESet));
		}
	}

	public void unsetS45() {
		final ICategoryHandle oldS45 = s45;
		final boolean oldS45ESet = (ALL_FLAGS2 & S45_ESETFLAG) != 0;
		s45 = null;
		ALL_FLAGS2 &= ~S45_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S45 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS45, null, oldS45ESet));
		}
	}

	public boolean isSetS45() {
		if ((ALL_FLAGS2 & S45_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS46() {
		if (s46 != null && ((EObject) s46).eIsProxy()) {
			final InternalEObject oldS46 = (InternalEObject) s46;
			s46 = (ICategoryHandle) eResolveProxy(oldS46);
			if (s46 != oldS46) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S46 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS46, s46));
				}
			}
		}
		return s46;
	}

	public ICategoryHandle basicGetS46() {
		return s46;
	}

	public void setS46(final ICategoryHandle newS46) {
		final ICategoryHandle oldS46 = s46;
		s46 = newS46;
		final boolean oldS46ESet = (ALL_FLAGS2 & S46_ESETFLAG) != 0;
		ALL_FLAGS2 |= S46_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S46 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS46, s46, !oldS46ESet));
		}
	}

	public void unsetS46() {
		final ICategoryHandle oldS46 = s46;
		final boolean oldS46ESet = (ALL_FLAGS2 & S46_ESETFLAG) != 0;
		s46 = null;
		ALL_FLAGS2 &= ~S46_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S46 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS46, null, oldS46ESet));
		}
	}

	public boolean isSetS46() {
		if ((ALL_FLAGS2 & S46_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS47() {
		if (s47 != null && ((EObject) s47).eIsProxy()) {
			final InternalEObject oldS47 = (InternalEObject) s47;
			s47 = (ICategoryHandle) eResolveProxy(oldS47);
			if (s47 != oldS47) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S47 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS47, s47));
				}
			}
		}
		return s47;
	}

	public ICategoryHandle basicGetS47() {
		return s47;
	}

	public void setS47(final ICategoryHandle newS47) {
		final ICategoryHandle oldS47 = s47;
		s47 = newS47;
		final boolean oldS47ESet = (ALL_FLAGS2 & S47_ESETFLAG) != 0;
		ALL_FLAGS2 |= S47_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S47 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS47, s47, !oldS47ESet));
		}
	}

	public void unsetS47() {
		final ICategoryHandle oldS47 = s47;
		final boolean oldS47ESet = (ALL_FLAGS2 & S47_ESETFLAG) != 0;
		s47 = null;
		ALL_FLAGS2 &= ~S47_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S47 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS47, null, oldS47ESet));
		}
	}

	public boolean isSetS47() {
		if ((ALL_FLAGS2 & S47_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public ICategoryHandle getS48() {
		if (s48 != null && ((EObject) s48).eIsProxy()) {
			final InternalEObject oldS48 = (InternalEObject) s48;
			s48 = (ICategoryHandle) eResolveProxy(oldS48);
			if (s48 != oldS48) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S48 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS48, s48));
				}
			}
		}
		return s48;
	}

	public ICategoryHandle basicGetS48() {
		return s48;
	}

	public void setS48(final ICategoryHandle newS48) {
		final ICategoryHandle oldS48 = s48;
		s48 = newS48;
		final boolean oldS48ESet = (ALL_FLAGS2 & S48_ESETFLAG) != 0;
		ALL_FLAGS2 |= S48_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S48 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS48, s48, !oldS48ESet));
		}
	}

	public void unsetS48() {
		final ICategoryHandle oldS48 = s48;
		final boolean oldS48ESet = (ALL_FLAGS2 & S48_ESETFLAG) != 0;
		s48 = null;
		ALL_FLAGS2 &= ~S48_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S48 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS48, null, oldS48ESet));
		}
	}

	public boolean isSetS48() {
		if ((ALL_FLAGS2 & S48_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Last of the sN features; its flag is bit 14 of ALL_FLAGS2.
	 */
	public ICategoryHandle getS49() {
		if (s49 != null && ((EObject) s49).eIsProxy()) {
			final InternalEObject oldS49 = (InternalEObject) s49;
			s49 = (ICategoryHandle) eResolveProxy(oldS49);
			if (s49 != oldS49) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.EXECUTION_SCRIPT__S49 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS49, s49));
				}
			}
		}
		return s49;
	}

	public ICategoryHandle basicGetS49() {
		return s49;
	}

	public void setS49(final ICategoryHandle newS49) {
		final ICategoryHandle oldS49 = s49;
		s49 = newS49;
		final boolean oldS49ESet = (ALL_FLAGS2 & S49_ESETFLAG) != 0;
		ALL_FLAGS2 |= S49_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.EXECUTION_SCRIPT__S49 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS49, s49, !oldS49ESet));
		}
	}

	public void unsetS49() {
		final ICategoryHandle oldS49 = s49;
		final boolean oldS49ESet = (ALL_FLAGS2 & S49_ESETFLAG) != 0;
		s49 = null;
		ALL_FLAGS2 &= ~S49_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.EXECUTION_SCRIPT__S49 + ExecutionScriptImpl.EOFFSET_CORRECTION, oldS49, null, oldS49ESet));
		}
	}

	public boolean isSetS49() {
		if ((ALL_FLAGS2 & S49_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * A resolving list of item handles, created on first use; the last feature this class
	 * handles.
	 */
	public List getUsedKeywords() {
		if (usedKeywords == null) {
			usedKeywords = (EList) new EObjectResolvingEList.Unsettable(IItemHandle.class, this, PlanningPackage.EXECUTION_SCRIPT__USED_KEYWORDS + ExecutionScriptImpl.EOFFSET_CORRECTION);
		}
		return usedKeywords;
	}

	/**
	 * Does nothing if the list was never created.
	 */
	public void unsetUsedKeywords() {
		if (usedKeywords != null) {
			((InternalEList.Unsettable) usedKeywords).unset();
		}
	}

	/**
	 * False when the list was never created.
	 */
	public boolean isSetUsedKeywords() {
		if (usedKeywords != null) {
			return ((InternalEList.Unsettable) usedKeywords).isSet();
		}
		return false;
	}

	/**
	 * Only the two containment-like features need inverse removal here: sections and the
	 * variable map's entry list. Every other ID goes to the superclass with its absolute
	 * value unchanged.
	 */
	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, NotificationChain msgs) {
		switch (featureID - ExecutionScriptImpl.EOFFSET_CORRECTION) {
            case 93:
                return ((InternalEList) getExecutionVariables()).basicRemove(otherEnd, msgs);
            case 94:
                return ((InternalEList) getESignatureRecords()).basicRemove(otherEnd, msgs);
		case PlanningPackage.EXECUTION_SCRIPT__SECTIONS:
			return ((InternalEList) getSections()).basicRemove(otherEnd, msgs);
		case PlanningPackage.EXECUTION_SCRIPT__VARIABLE_MAP:
			// Removes from the underlying entry list, not from the Map view, because the inverse
			// is on the list entries.
			return ((InternalEList) ((EMap.InternalMapView) getVariableMap()).eMap()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Turns the absolute ID into a local index by subtracting the correction; IDs outside 20 to 87
	 * go to AuditableImpl.
	 */
	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID - ExecutionScriptImpl.EOFFSET_CORRECTION) {
            case 93:
                return getExecutionVariables();
            case 94:
                return getESignatureRecords();
            case 88:
                return isPurged() ? Boolean.TRUE : Boolean.FALSE;
            case 89:
                return getProcessArea();
            case 90:
                return isIncludeBuiltInVars() ? Boolean.TRUE : Boolean.FALSE;
            case 91:
                return getDatapoolRecordSelectionCriteria();
            case 92:
                return getEnumeratedCustomAttributeValues();
		case PlanningPackage.EXECUTION_SCRIPT__NAME:
			return getName();
		case PlanningPackage.EXECUTION_SCRIPT__DESCRIPTION:
			return getDescription();
		case PlanningPackage.EXECUTION_SCRIPT__SCRIPT_TYPE:
			return getScriptType();
		case PlanningPackage.EXECUTION_SCRIPT__ID:
			// The int is boxed because eGet returns Object.
			return new Integer(getId());
		case PlanningPackage.EXECUTION_SCRIPT__TAGS:
			return getTags();
		case PlanningPackage.EXECUTION_SCRIPT__EXTERNAL_ID:
			return getExternalId();
		case PlanningPackage.EXECUTION_SCRIPT__ORIGINATOR:
			// With resolve false the stored reference is returned as is, so a proxy can come back;
			// the same holds for every single-valued reference case below.
			if (resolve) {
				return getOriginator();
			}
			return basicGetOriginator();
		case PlanningPackage.EXECUTION_SCRIPT__OWNER:
			if (resolve) {
				return getOwner();
			}
			return basicGetOwner();
		case PlanningPackage.EXECUTION_SCRIPT__ARCHIVED:
			return isArchived() ? Boolean.TRUE : Boolean.FALSE;
		case PlanningPackage.EXECUTION_SCRIPT__SECTIONS:
			return getSections();
		case PlanningPackage.EXECUTION_SCRIPT__STATE:
			return getState();
		case PlanningPackage.EXECUTION_SCRIPT__PROJECT_AREA:
			if (resolve) {
				return getProjectArea();
			}
			return basicGetProjectArea();
		case PlanningPackage.EXECUTION_SCRIPT__LOCKED:
			return isLocked() ? Boolean.TRUE : Boolean.FALSE;
		case PlanningPackage.EXECUTION_SCRIPT__VARIABLE_MAP:
			// coreType callers get the EMap of entries; others get the java.util.Map view.
			if (coreType) {
				return ((EMap.InternalMapView) getVariableMap()).eMap();
			} else {
				return getVariableMap();
			}
		case PlanningPackage.EXECUTION_SCRIPT__CUSTOM_ATTRIBUTES:
			return getCustomAttributes();
		case PlanningPackage.EXECUTION_SCRIPT__CREATION_DATE:
			return getCreationDate();
		case PlanningPackage.EXECUTION_SCRIPT__COLLECTIONS:
			return getCollections();
		case PlanningPackage.EXECUTION_SCRIPT__S0:
			if (resolve) {
				return getS0();
			}
			return basicGetS0();
		case PlanningPackage.EXECUTION_SCRIPT__S1:
			if (resolve) {
				return getS1();
			}
			return basicGetS1();
		case PlanningPackage.EXECUTION_SCRIPT__S2:
			if (resolve) {
				return getS2();
			}
			return basicGetS2();
		case PlanningPackage.EXECUTION_SCRIPT__S3:
			if (resolve) {
				return getS3();
			}
			return basicGetS3();
		case PlanningPackage.EXECUTION_SCRIPT__S4:
			if (resolve) {
				return getS4();
			}
			return basicGetS4();
		case PlanningPackage.EXECUTION_SCRIPT__S5:
			if (resolve) {
				return getS5();
			}
			return basicGetS5();
		case PlanningPackage.EXECUTION_SCRIPT__S6:
			if (resolve) {
				return getS6();
			}
			return basicGetS6();
		case PlanningPackage.EXECUTION_SCRIPT__S7:
			if (resolve) {
				return getS7();
			}
			return basicGetS7();
		case PlanningPackage.EXECUTION_SCRIPT__S8:
			if (resolve) {
				return getS8();
			}
			return basicGetS8();
		case PlanningPackage.EXECUTION_SCRIPT__S9:
			if (resolve) {
				return getS9();
			}
			return basicGetS9();
		case PlanningPackage.EXECUTION_SCRIPT__S10:
			if (resolve) {
				return getS10();
			}
			return basicGetS10();
		case PlanningPackage.EXECUTION_SCRIPT__S11:
			if (resolve) {
				return getS11();
			}
			return basicGetS11();
		case PlanningPackage.EXECUTION_SCRIPT__S12:
			if (resolve) {
				return getS12();
			}
			return basicGetS12();
		case PlanningPackage.EXECUTION_SCRIPT__S13:
			if (resolve) {
				return getS13();
			}
			return basicGetS13();
		case PlanningPackage.EXECUTION_SCRIPT__S14:
			if (resolve) {
				return getS14();
			}
			return basicGetS14();
		case PlanningPackage.EXECUTION_SCRIPT__S15:
			if (resolve) {
				return getS15();
			}
			return basicGetS15();
		case PlanningPackage.EXECUTION_SCRIPT__S16:
			if (resolve) {
				return getS16();
			}
			return basicGetS16();
		case PlanningPackage.EXECUTION_SCRIPT__S17:
			if (resolve) {
				return getS17();
			}
			return basicGetS17();
		case PlanningPackage.EXECUTION_SCRIPT__S18:
			if (resolve) {
				return getS18();
			}
			return basicGetS18();
		case PlanningPackage.EXECUTION_SCRIPT__S19:
			if (resolve) {
				return getS19();
			}
			return basicGetS19();
		case PlanningPackage.EXECUTION_SCRIPT__S20:
			if (resolve) {
				return getS20();
			}
			return basicGetS20();
		case PlanningPackage.EXECUTION_SCRIPT__S21:
			if (resolve) {
				return getS21();
			}
			return basicGetS21();
		case PlanningPackage.EXECUTION_SCRIPT__S22:
			if (resolve) {
				return getS22();
			}
			return basicGetS22();
		case PlanningPackage.EXECUTION_SCRIPT__S23:
			if (resolve) {
				return getS23();
			}
			return basicGetS23();
		case PlanningPackage.EXECUTION_SCRIPT__S24:
			if (resolve) {
				return getS24();
			}
			return basicGetS24();
		case PlanningPackage.EXECUTION_SCRIPT__S25:
			if (resolve) {
				return getS25();
			}
			return basicGetS25();
		case PlanningPackage.EXECUTION_SCRIPT__S26:
			if (resolve) {
				return getS26();
			}
			return basicGetS26();
		case PlanningPackage.EXECUTION_SCRIPT__S27:
			if (resolve) {
				return getS27();
			}
			return basicGetS27();
		case PlanningPackage.EXECUTION_SCRIPT__S28:
			if (resolve) {
				return getS28();
			}
			return basicGetS28();
		case PlanningPackage.EXECUTION_SCRIPT__S29:
			if (resolve) {
				return getS29();
			}
			return basicGetS29();
		case PlanningPackage.EXECUTION_SCRIPT__S30:
			if (resolve) {
				return getS30();
			}
			return basicGetS30();
		case PlanningPackage.EXECUTION_SCRIPT__S31:
			if (resolve) {
				return getS31();
			}
			return basicGetS31();
		case PlanningPackage.EXECUTION_SCRIPT__S32:
			if (resolve) {
				return getS32();
			}
			return basicGetS32();
		case PlanningPackage.EXECUTION_SCRIPT__S33:
			if (resolve) {
				return getS33();
			}
			return basicGetS33();
		case PlanningPackage.EXECUTION_SCRIPT__S34:
			if (resolve) {
				return getS34();
			}
			return basicGetS34();
		case PlanningPackage.EXECUTION_SCRIPT__S35:
			if (resolve) {
				return getS35();
			}
			return basicGetS35();
		case PlanningPackage.EXECUTION_SCRIPT__S36:
			if (resolve) {
				return getS36();
			}
			return basicGetS36();
		case PlanningPackage.EXECUTION_SCRIPT__S37:
			if (resolve) {
				return getS37();
			}
			return basicGetS37();
		case PlanningPackage.EXECUTION_SCRIPT__S38:
			if (resolve) {
				return getS38();
			}
			return basicGetS38();
		case PlanningPackage.EXECUTION_SCRIPT__S39:
			if (resolve) {
				return getS39();
			}
			return basicGetS39();
		case PlanningPackage.EXECUTION_SCRIPT__S40:
			if (resolve) {
				return getS40();
			}
			return basicGetS40();
		case PlanningPackage.EXECUTION_SCRIPT__S41:
			if (resolve) {
				return getS41();
			}
			return basicGetS41();
		case PlanningPackage.EXECUTION_SCRIPT__S42:
			if (resolve) {
				return getS42();
			}
			return basicGetS42();
		case PlanningPackage.EXECUTION_SCRIPT__S43:
			if (resolve) {
				return getS43();
			}
			return basicGetS43();
		case PlanningPackage.EXECUTION_SCRIPT__S44:
			if (resolve) {
				return getS44();
			}
			return basicGetS44();
		case PlanningPackage.EXECUTION_SCRIPT__S45:
			if (resolve) {
				return getS45();
			}
			return basicGetS45();
		case PlanningPackage.EXECUTION_SCRIPT__S46:
			if (resolve) {
				return getS46();
			}
			return basicGetS46();
		case PlanningPackage.EXECUTION_SCRIPT__S47:
			if (resolve) {
				return getS47();
			}
			return basicGetS47();
		case PlanningPackage.EXECUTION_SCRIPT__S48:
			if (resolve) {
				return getS48();
			}
			return basicGetS48();
		case PlanningPackage.EXECUTION_SCRIPT__S49:
			if (resolve) {
				return getS49();
			}
			return basicGetS49();
		case PlanningPackage.EXECUTION_SCRIPT__USED_KEYWORDS:
			return getUsedKeywords();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to the type of the feature; a wrong type throws ClassCastException, and null
	 * passed for id, archived or locked throws NullPointerException when it is unboxed.
	 */
	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID - ExecutionScriptImpl.EOFFSET_CORRECTION) {
            case 93:
                getExecutionVariables().clear();
                getExecutionVariables().addAll((Collection) newValue);
                return;
            case 94:
                getESignatureRecords().clear();
                getESignatureRecords().addAll((Collection) newValue);
                return;
            case 88:
                setPurged(((Boolean) newValue).booleanValue());
                return;
            case 89:
                setProcessArea((IProcessAreaHandle) newValue);
                return;
            case 90:
                setIncludeBuiltInVars(((Boolean) newValue).booleanValue());
                return;
            case 91:
                setDatapoolRecordSelectionCriteria((IDatapoolRecordSelectionCriteriaHandle) newValue);
                return;
            case 92:
                getEnumeratedCustomAttributeValues().clear();
                getEnumeratedCustomAttributeValues().addAll((Collection) newValue);
                return;
		case PlanningPackage.EXECUTION_SCRIPT__NAME:
			setName((String) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__SCRIPT_TYPE:
			setScriptType((String) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__ID:
			setId(((Integer) newValue).intValue());
			return;
		case PlanningPackage.EXECUTION_SCRIPT__TAGS:
			setTags((String) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__EXTERNAL_ID:
			setExternalId((String) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__ORIGINATOR:
			setOriginator((IContributorHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__OWNER:
			setOwner((IContributorHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__ARCHIVED:
			setArchived(((Boolean) newValue).booleanValue());
			return;
		case PlanningPackage.EXECUTION_SCRIPT__SECTIONS:
			// List features are replaced by clearing them and then adding everything, so listeners
			// see a clear followed by an add; for sections, clearing removes the contained objects
			// from this container.
			getSections().clear();
			getSections().addAll((Collection) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__STATE:
			setState((String) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__PROJECT_AREA:
			setProjectArea((IProjectAreaHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__LOCKED:
			setLocked(((Boolean) newValue).booleanValue());
			return;
		// Replaces all map entries through the EMap's Setting interface.
		case PlanningPackage.EXECUTION_SCRIPT__VARIABLE_MAP:
			((EStructuralFeature.Setting) ((EMap.InternalMapView) getVariableMap()).eMap()).set(newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__CUSTOM_ATTRIBUTES:
			getCustomAttributes().clear();
			getCustomAttributes().addAll((Collection) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__CREATION_DATE:
			setCreationDate((Timestamp) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__COLLECTIONS:
			getCollections().clear();
			getCollections().addAll((Collection) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S0:
			setS0((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S1:
			setS1((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S2:
			setS2((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S3:
			setS3((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S4:
			setS4((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S5:
			setS5((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S6:
			setS6((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S7:
			setS7((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S8:
			setS8((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S9:
			setS9((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S10:
			setS10((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S11:
			setS11((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S12:
			setS12((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S13:
			setS13((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S14:
			setS14((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S15:
			setS15((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S16:
			setS16((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S17:
			setS17((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S18:
			setS18((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S19:
			setS19((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S20:
			setS20((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S21:
			setS21((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S22:
			setS22((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S23:
			setS23((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S24:
			setS24((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S25:
			setS25((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S26:
			setS26((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S27:
			setS27((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S28:
			setS28((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S29:
			setS29((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S30:
			setS30((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S31:
			setS31((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S32:
			setS32((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S33:
			setS33((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S34:
			setS34((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S35:
			setS35((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S36:
			setS36((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S37:
			setS37((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S38:
			setS38((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S39:
			setS39((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S40:
			setS40((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S41:
			setS41((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S42:
			setS42((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S43:
			setS43((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S44:
			setS44((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S45:
			setS45((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S46:
			setS46((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S47:
			setS47((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S48:
			setS48((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S49:
			setS49((ICategoryHandle) newValue);
			return;
		case PlanningPackage.EXECUTION_SCRIPT__USED_KEYWORDS:
			getUsedKeywords().clear();
			getUsedKeywords().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(final int featureID) {
		switch (featureID - ExecutionScriptImpl.EOFFSET_CORRECTION) {
            case 93:
                unsetExecutionVariables();
                return;
            case 94:
                unsetESignatureRecords();
                return;
            case 88:
                unsetPurged();
                return;
            case 89:
                unsetProcessArea();
                return;
            case 90:
                unsetIncludeBuiltInVars();
                return;
            case 91:
                unsetDatapoolRecordSelectionCriteria();
                return;
            case 92:
                unsetEnumeratedCustomAttributeValues();
                return;
		case PlanningPackage.EXECUTION_SCRIPT__NAME:
			unsetName();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__DESCRIPTION:
			unsetDescription();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__SCRIPT_TYPE:
			unsetScriptType();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__ID:
			unsetId();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__TAGS:
			unsetTags();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__EXTERNAL_ID:
			unsetExternalId();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__ORIGINATOR:
			unsetOriginator();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__OWNER:
			unsetOwner();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__ARCHIVED:
			unsetArchived();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__SECTIONS:
			unsetSections();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__STATE:
			unsetState();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__PROJECT_AREA:
			unsetProjectArea();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__LOCKED:
			unsetLocked();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__VARIABLE_MAP:
			unsetVariableMap();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__CUSTOM_ATTRIBUTES:
			unsetCustomAttributes();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__CREATION_DATE:
			unsetCreationDate();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__COLLECTIONS:
			unsetCollections();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S0:
			unsetS0();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S1:
			unsetS1();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S2:
			unsetS2();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S3:
			unsetS3();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S4:
			unsetS4();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S5:
			unsetS5();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S6:
			unsetS6();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S7:
			unsetS7();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S8:
			unsetS8();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S9:
			unsetS9();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S10:
			unsetS10();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S11:
			unsetS11();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S12:
			unsetS12();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S13:
			unsetS13();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S14:
			unsetS14();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S15:
			unsetS15();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S16:
			unsetS16();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S17:
			unsetS17();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S18:
			unsetS18();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S19:
			unsetS19();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S20:
			unsetS20();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S21:
			unsetS21();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S22:
			unsetS22();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S23:
			unsetS23();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S24:
			unsetS24();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S25:
			unsetS25();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S26:
			unsetS26();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S27:
			unsetS27();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S28:
			unsetS28();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S29:
			unsetS29();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S30:
			unsetS30();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S31:
			unsetS31();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S32:
			unsetS32();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S33:
			unsetS33();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S34:
			unsetS34();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S35:
			unsetS35();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S36:
			unsetS36();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S37:
			unsetS37();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S38:
			unsetS38();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S39:
			unsetS39();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S40:
			unsetS40();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S41:
			unsetS41();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S42:
			unsetS42();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S43:
			unsetS43();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S44:
			unsetS44();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S45:
			unsetS45();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S46:
			unsetS46();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S47:
			unsetS47();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S48:
			unsetS48();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__S49:
			unsetS49();
			return;
		case PlanningPackage.EXECUTION_SCRIPT__USED_KEYWORDS:
			unsetUsedKeywords();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * For lists and the map this reports the collection's own set state, and false if it was never
	 * created.
	 */
	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID - ExecutionScriptImpl.EOFFSET_CORRECTION) {
            case 93:
                return isSetExecutionVariables();
            case 94:
                return isSetESignatureRecords();
            case 88:
                return isSetPurged();
            case 89:
                return isSetProcessArea();
            case 90:
                return isSetIncludeBuiltInVars();
            case 91:
                return isSetDatapoolRecordSelectionCriteria();
            case 92:
                return isSetEnumeratedCustomAttributeValues();
		case PlanningPackage.EXECUTION_SCRIPT__NAME:
			return isSetName();
		case PlanningPackage.EXECUTION_SCRIPT__DESCRIPTION:
			return isSetDescription();
		case PlanningPackage.EXECUTION_SCRIPT__SCRIPT_TYPE:
			return isSetScriptType();
		case PlanningPackage.EXECUTION_SCRIPT__ID:
			return isSetId();
		case PlanningPackage.EXECUTION_SCRIPT__TAGS:
			return isSetTags();
		case PlanningPackage.EXECUTION_SCRIPT__EXTERNAL_ID:
			return isSetExternalId();
		case PlanningPackage.EXECUTION_SCRIPT__ORIGINATOR:
			return isSetOriginator();
		case PlanningPackage.EXECUTION_SCRIPT__OWNER:
			return isSetOwner();
		case PlanningPackage.EXECUTION_SCRIPT__ARCHIVED:
			return isSetArchived();
		case PlanningPackage.EXECUTION_SCRIPT__SECTIONS:
			return isSetSections();
		case PlanningPackage.EXECUTION_SCRIPT__STATE:
			return isSetState();
		case PlanningPackage.EXECUTION_SCRIPT__PROJECT_AREA:
			return isSetProjectArea();
		case PlanningPackage.EXECUTION_SCRIPT__LOCKED:
			return isSetLocked();
		case PlanningPackage.EXECUTION_SCRIPT__VARIABLE_MAP:
			return isSetVariableMap();
		case PlanningPackage.EXECUTION_SCRIPT__CUSTOM_ATTRIBUTES:
			return isSetCustomAttributes();
		case PlanningPackage.EXECUTION_SCRIPT__CREATION_DATE:
			return isSetCreationDate();
		case PlanningPackage.EXECUTION_SCRIPT__COLLECTIONS:
			return isSetCollections();
		case PlanningPackage.EXECUTION_SCRIPT__S0:
			return isSetS0();
		case PlanningPackage.EXECUTION_SCRIPT__S1:
			return isSetS1();
		case PlanningPackage.EXECUTION_SCRIPT__S2:
			return isSetS2();
		case PlanningPackage.EXECUTION_SCRIPT__S3:
			return isSetS3();
		case PlanningPackage.EXECUTION_SCRIPT__S4:
			return isSetS4();
		case PlanningPackage.EXECUTION_SCRIPT__S5:
			return isSetS5();
		case PlanningPackage.EXECUTION_SCRIPT__S6:
			return isSetS6();
		case PlanningPackage.EXECUTION_SCRIPT__S7:
			return isSetS7();
		case PlanningPackage.EXECUTION_SCRIPT__S8:
			return isSetS8();
		case PlanningPackage.EXECUTION_SCRIPT__S9:
			return isSetS9();
		case PlanningPackage.EXECUTION_SCRIPT__S10:
			return isSetS10();
		case PlanningPackage.EXECUTION_SCRIPT__S11:
			return isSetS11();
		case PlanningPackage.EXECUTION_SCRIPT__S12:
			return isSetS12();
		case PlanningPackage.EXECUTION_SCRIPT__S13:
			return isSetS13();
		case PlanningPackage.EXECUTION_SCRIPT__S14:
			return isSetS14();
		case PlanningPackage.EXECUTION_SCRIPT__S15:
			return isSetS15();
		case PlanningPackage.EXECUTION_SCRIPT__S16:
			return isSetS16();
		case PlanningPackage.EXECUTION_SCRIPT__S17:
			return isSetS17();
		case PlanningPackage.EXECUTION_SCRIPT__S18:
			return isSetS18();
		case PlanningPackage.EXECUTION_SCRIPT__S19:
			return isSetS19();
		case PlanningPackage.EXECUTION_SCRIPT__S20:
			return isSetS20();
		case PlanningPackage.EXECUTION_SCRIPT__S21:
			return isSetS21();
		case PlanningPackage.EXECUTION_SCRIPT__S22:
			return isSetS22();
		case PlanningPackage.EXECUTION_SCRIPT__S23:
			return isSetS23();
		case PlanningPackage.EXECUTION_SCRIPT__S24:
			return isSetS24();
		case PlanningPackage.EXECUTION_SCRIPT__S25:
			return isSetS25();
		case PlanningPackage.EXECUTION_SCRIPT__S26:
			return isSetS26();
		case PlanningPackage.EXECUTION_SCRIPT__S27:
			return isSetS27();
		case PlanningPackage.EXECUTION_SCRIPT__S28:
			return isSetS28();
		case PlanningPackage.EXECUTION_SCRIPT__S29:
			return isSetS29();
		case PlanningPackage.EXECUTION_SCRIPT__S30:
			return isSetS30();
		case PlanningPackage.EXECUTION_SCRIPT__S31:
			return isSetS31();
		case PlanningPackage.EXECUTION_SCRIPT__S32:
			return isSetS32();
		case PlanningPackage.EXECUTION_SCRIPT__S33:
			return isSetS33();
		case PlanningPackage.EXECUTION_SCRIPT__S34:
			return isSetS34();
		case PlanningPackage.EXECUTION_SCRIPT__S35:
			return isSetS35();
		case PlanningPackage.EXECUTION_SCRIPT__S36:
			return isSetS36();
		case PlanningPackage.EXECUTION_SCRIPT__S37:
			return isSetS37();
		case PlanningPackage.EXECUTION_SCRIPT__S38:
			return isSetS38();
		case PlanningPackage.EXECUTION_SCRIPT__S39:
			return isSetS39();
		case PlanningPackage.EXECUTION_SCRIPT__S40:
			return isSetS40();
		case PlanningPackage.EXECUTION_SCRIPT__S41:
			return isSetS41();
		case PlanningPackage.EXECUTION_SCRIPT__S42:
			return isSetS42();
		case PlanningPackage.EXECUTION_SCRIPT__S43:
			return isSetS43();
		case PlanningPackage.EXECUTION_SCRIPT__S44:
			return isSetS44();
		case PlanningPackage.EXECUTION_SCRIPT__S45:
			return isSetS45();
		case PlanningPackage.EXECUTION_SCRIPT__S46:
			return isSetS46();
		case PlanningPackage.EXECUTION_SCRIPT__S47:
			return isSetS47();
		case PlanningPackage.EXECUTION_SCRIPT__S48:
			return isSetS48();
		case PlanningPackage.EXECUTION_SCRIPT__S49:
			return isSetS49();
		case PlanningPackage.EXECUTION_SCRIPT__USED_KEYWORDS:
			return isSetUsedKeywords();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps a feature ID seen from a supertype to this class's ID. The handle and interface types
	 * have no features of their own, so they give -1; for ExecutionScript the ID comes back
	 * unchanged within 20..87 after correction, and any other ID there gives -1.
	 */
	@Override
	public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class baseClass) {
		if (baseClass == IExecutionScriptHandle.class) {
			return -1;
		}
		if (baseClass == ExecutionScriptHandle.class) {
			return -1;
		}
		if (baseClass == IExecutionScript.class) {
			return -1;
		}
		if (baseClass == ExecutionScript.class) {
			switch (baseFeatureID - ExecutionScriptImpl.EOFFSET_CORRECTION) {
                case 93: return 93 + EOFFSET_CORRECTION;
                case 94: return 94 + EOFFSET_CORRECTION;

                case 88: return 88 + EOFFSET_CORRECTION;
                case 89: return 89 + EOFFSET_CORRECTION;
                case 90: return 90 + EOFFSET_CORRECTION;
                case 91: return 91 + EOFFSET_CORRECTION;
                case 92: return 92 + EOFFSET_CORRECTION;

			case PlanningPackage.EXECUTION_SCRIPT__NAME:
				return PlanningPackage.EXECUTION_SCRIPT__NAME + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__DESCRIPTION:
				return PlanningPackage.EXECUTION_SCRIPT__DESCRIPTION + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__SCRIPT_TYPE:
				return PlanningPackage.EXECUTION_SCRIPT__SCRIPT_TYPE + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__ID:
				return PlanningPackage.EXECUTION_SCRIPT__ID + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__TAGS:
				return PlanningPackage.EXECUTION_SCRIPT__TAGS + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__EXTERNAL_ID:
				return PlanningPackage.EXECUTION_SCRIPT__EXTERNAL_ID + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__ORIGINATOR:
				return PlanningPackage.EXECUTION_SCRIPT__ORIGINATOR + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__OWNER:
				return PlanningPackage.EXECUTION_SCRIPT__OWNER + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__ARCHIVED:
				return PlanningPackage.EXECUTION_SCRIPT__ARCHIVED + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__SECTIONS:
				return PlanningPackage.EXECUTION_SCRIPT__SECTIONS + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__STATE:
				return PlanningPackage.EXECUTION_SCRIPT__STATE + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__PROJECT_AREA:
				return PlanningPackage.EXECUTION_SCRIPT__PROJECT_AREA + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__LOCKED:
				return PlanningPackage.EXECUTION_SCRIPT__LOCKED + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__VARIABLE_MAP:
				return PlanningPackage.EXECUTION_SCRIPT__VARIABLE_MAP + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__CUSTOM_ATTRIBUTES:
				return PlanningPackage.EXECUTION_SCRIPT__CUSTOM_ATTRIBUTES + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__CREATION_DATE:
				return PlanningPackage.EXECUTION_SCRIPT__CREATION_DATE + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__COLLECTIONS:
				return PlanningPackage.EXECUTION_SCRIPT__COLLECTIONS + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S0:
				return PlanningPackage.EXECUTION_SCRIPT__S0 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S1:
				return PlanningPackage.EXECUTION_SCRIPT__S1 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S2:
				return PlanningPackage.EXECUTION_SCRIPT__S2 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S3:
				return PlanningPackage.EXECUTION_SCRIPT__S3 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S4:
				return PlanningPackage.EXECUTION_SCRIPT__S4 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S5:
				return PlanningPackage.EXECUTION_SCRIPT__S5 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S6:
				return PlanningPackage.EXECUTION_SCRIPT__S6 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S7:
				return PlanningPackage.EXECUTION_SCRIPT__S7 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S8:
				return PlanningPackage.EXECUTION_SCRIPT__S8 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S9:
				return PlanningPackage.EXECUTION_SCRIPT__S9 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S10:
				return PlanningPackage.EXECUTION_SCRIPT__S10 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S11:
				return PlanningPackage.EXECUTION_SCRIPT__S11 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S12:
				return PlanningPackage.EXECUTION_SCRIPT__S12 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S13:
				return PlanningPackage.EXECUTION_SCRIPT__S13 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S14:
				return PlanningPackage.EXECUTION_SCRIPT__S14 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S15:
				return PlanningPackage.EXECUTION_SCRIPT__S15 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S16:
				return PlanningPackage.EXECUTION_SCRIPT__S16 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S17:
				return PlanningPackage.EXECUTION_SCRIPT__S17 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S18:
				return PlanningPackage.EXECUTION_SCRIPT__S18 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S19:
				return PlanningPackage.EXECUTION_SCRIPT__S19 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S20:
				return PlanningPackage.EXECUTION_SCRIPT__S20 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S21:
				return PlanningPackage.EXECUTION_SCRIPT__S21 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S22:
				return PlanningPackage.EXECUTION_SCRIPT__S22 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S23:
				return PlanningPackage.EXECUTION_SCRIPT__S23 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S24:
				return PlanningPackage.EXECUTION_SCRIPT__S24 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S25:
				return PlanningPackage.EXECUTION_SCRIPT__S25 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S26:
				return PlanningPackage.EXECUTION_SCRIPT__S26 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S27:
				return PlanningPackage.EXECUTION_SCRIPT__S27 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S28:
				return PlanningPackage.EXECUTION_SCRIPT__S28 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S29:
				return PlanningPackage.EXECUTION_SCRIPT__S29 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S30:
				return PlanningPackage.EXECUTION_SCRIPT__S30 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S31:
				return PlanningPackage.EXECUTION_SCRIPT__S31 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S32:
				return PlanningPackage.EXECUTION_SCRIPT__S32 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S33:
				return PlanningPackage.EXECUTION_SCRIPT__S33 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S34:
				return PlanningPackage.EXECUTION_SCRIPT__S34 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S35:
				return PlanningPackage.EXECUTION_SCRIPT__S35 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S36:
				return PlanningPackage.EXECUTION_SCRIPT__S36 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S37:
				return PlanningPackage.EXECUTION_SCRIPT__S37 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S38:
				return PlanningPackage.EXECUTION_SCRIPT__S38 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S39:
				return PlanningPackage.EXECUTION_SCRIPT__S39 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S40:
				return PlanningPackage.EXECUTION_SCRIPT__S40 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S41:
				return PlanningPackage.EXECUTION_SCRIPT__S41 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S42:
				return PlanningPackage.EXECUTION_SCRIPT__S42 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S43:
				return PlanningPackage.EXECUTION_SCRIPT__S43 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S44:
				return PlanningPackage.EXECUTION_SCRIPT__S44 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S45:
				return PlanningPackage.EXECUTION_SCRIPT__S45 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S46:
				return PlanningPackage.EXECUTION_SCRIPT__S46 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S47:
				return PlanningPackage.EXECUTION_SCRIPT__S47 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S48:
				return PlanningPackage.EXECUTION_SCRIPT__S48 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__S49:
				return PlanningPackage.EXECUTION_SCRIPT__S49 + ExecutionScriptImpl.EOFFSET_CORRECTION;
			case PlanningPackage.EXECUTION_SCRIPT__USED_KEYWORDS:
				return PlanningPackage.EXECUTION_SCRIPT__USED_KEYWORDS + ExecutionScriptImpl.EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Proxies print only the superclass form, so the fields of a proxy, which have not been
	 * loaded, are never shown. Unset features print "<unset>" instead of their default value;
	 * references and collections are left out.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		final StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) {
			result.append(name);
		} else {
			result.append("<unset>");
		}
		result.append(", description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) {
			result.append(description);
		} else {
			result.append("<unset>");
		}
		result.append(", scriptType: ");
		if ((ALL_FLAGS & SCRIPT_TYPE_ESETFLAG) != 0) {
			result.append(scriptType);
		} else {
			result.append("<unset>");
		}
		result.append(", id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) {
			result.append(id);
		} else {
			result.append("<unset>");
		}
		result.append(", tags: ");
		if ((ALL_FLAGS & TAGS_ESETFLAG) != 0) {
			result.append(tags);
		} else {
			result.append("<unset>");
		}
		result.append(", externalId: ");
		if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) {
			result.append(externalId);
		} else {
			result.append("<unset>");
		}
		result.append(", archived: ");
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) {
			// The boolean value is read from its value bit, not from a field.
			result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
		} else {
			result.append("<unset>");
		}
		result.append(", state: ");
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0) {
			result.append(state);
		} else {
			result.append("<unset>");
		}
		result.append(", locked: ");
		if ((ALL_FLAGS & LOCKED_ESETFLAG) != 0) {
			result.append((ALL_FLAGS & LOCKED_EFLAG) != 0);
		} else {
			result.append("<unset>");
		}
		result.append(", creationDate: ");
		if ((ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0) {
			result.append(creationDate);
		} else {
			result.append("<unset>");
		}
		result.append(')');
		return result.toString();
	}

	public Object getValue(final ICustomAttribute attribute) {
		return CustomAttributeItemUtil.getValue(this, attribute);
	}

	public void setValue(final ICustomAttribute attribute, final Object value) {
		CustomAttributeItemUtil.setValue(this, attribute, value);
	}

	public boolean hasCustomAttribute(final ICustomAttributeHandle attributeHandle) {
		return CustomAttributeItemUtil.hasCustomAttribute(this, attributeHandle);
	}

	/**
	 * Passes the resolved project area, so calling it can resolve a projectArea proxy and send a
	 * RESOLVE notification.
	 */
	public void addCustomAttribute(final ICustomAttribute attribute) {
		CustomAttributeItemUtil.addCustomAttribute(getProjectArea(), this, attribute);
	}

	public void removeCustomAttribute(final ICustomAttribute attribute) {
		CustomAttributeItemUtil.removeCustomAttribute(this, attribute);
	}

	/**
	 * Fixed scope literal for every execution script, whatever its field values.
	 */
	public ItemScope getItemScope() {
		return ItemScope.TEST_SCRIPT_LITERAL;
	}


    /**
     * Set state (and boolean values) of the features added after the ones above.
     * @generated
     */
    protected int ALL_FLAGS3 = 0;

    /**
     * The flag representing the value of the '{@link #isPurged() <em>Purged</em>}' attribute.
     * @generated
     */
    protected static final int PURGED_EFLAG = 1 << 0;

    /**
     * The flag representing whether the Purged attribute has been set.
     * @generated
     */
    protected static final int PURGED_ESETFLAG = 1 << 1;

    /**
     * @generated
     */
    public boolean isPurged() {
        return (ALL_FLAGS3 & PURGED_EFLAG) != 0;
    }

    /**
     * @generated
     */
    public void setPurged(boolean newPurged) {
        boolean oldPurged = (ALL_FLAGS3 & PURGED_EFLAG) != 0;
        if (newPurged) ALL_FLAGS3 |= PURGED_EFLAG; else ALL_FLAGS3 &= ~PURGED_EFLAG;
        boolean oldPurgedESet = (ALL_FLAGS3 & PURGED_ESETFLAG) != 0;
        ALL_FLAGS3 |= PURGED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 88 + EOFFSET_CORRECTION, oldPurged, newPurged, !oldPurgedESet));
    }

    /**
     * @generated
     */
    public void unsetPurged() {
        boolean oldPurged = (ALL_FLAGS3 & PURGED_EFLAG) != 0;
        boolean oldPurgedESet = (ALL_FLAGS3 & PURGED_ESETFLAG) != 0;
        ALL_FLAGS3 &= ~(PURGED_EFLAG | PURGED_ESETFLAG);
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 88 + EOFFSET_CORRECTION, oldPurged, false, oldPurgedESet));
    }

    /**
     * @generated
     */
    public boolean isSetPurged() {
        return (ALL_FLAGS3 & PURGED_ESETFLAG) != 0;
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
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 89 + EOFFSET_CORRECTION, oldProcessArea, processArea));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 89 + EOFFSET_CORRECTION, oldProcessArea, processArea, !oldProcessAreaESet));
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
            eNotify(new ENotificationImpl(this, Notification.UNSET, 89 + EOFFSET_CORRECTION, oldProcessArea, null, oldProcessAreaESet));
    }

    /**
     * @generated
     */
    public boolean isSetProcessArea() {
        return (ALL_FLAGS3 & PROCESS_AREA_ESETFLAG) != 0;
    }

    /**
     * The flag representing the value of the '{@link #isIncludeBuiltInVars() <em>IncludeBuiltInVars</em>}' attribute.
     * @generated
     */
    protected static final int INCLUDE_BUILT_IN_VARS_EFLAG = 1 << 3;

    /**
     * The flag representing whether the IncludeBuiltInVars attribute has been set.
     * @generated
     */
    protected static final int INCLUDE_BUILT_IN_VARS_ESETFLAG = 1 << 4;

    /**
     * @generated
     */
    public boolean isIncludeBuiltInVars() {
        return (ALL_FLAGS3 & INCLUDE_BUILT_IN_VARS_EFLAG) != 0;
    }

    /**
     * @generated
     */
    public void setIncludeBuiltInVars(boolean newIncludeBuiltInVars) {
        boolean oldIncludeBuiltInVars = (ALL_FLAGS3 & INCLUDE_BUILT_IN_VARS_EFLAG) != 0;
        if (newIncludeBuiltInVars) ALL_FLAGS3 |= INCLUDE_BUILT_IN_VARS_EFLAG; else ALL_FLAGS3 &= ~INCLUDE_BUILT_IN_VARS_EFLAG;
        boolean oldIncludeBuiltInVarsESet = (ALL_FLAGS3 & INCLUDE_BUILT_IN_VARS_ESETFLAG) != 0;
        ALL_FLAGS3 |= INCLUDE_BUILT_IN_VARS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 90 + EOFFSET_CORRECTION, oldIncludeBuiltInVars, newIncludeBuiltInVars, !oldIncludeBuiltInVarsESet));
    }

    /**
     * @generated
     */
    public void unsetIncludeBuiltInVars() {
        boolean oldIncludeBuiltInVars = (ALL_FLAGS3 & INCLUDE_BUILT_IN_VARS_EFLAG) != 0;
        boolean oldIncludeBuiltInVarsESet = (ALL_FLAGS3 & INCLUDE_BUILT_IN_VARS_ESETFLAG) != 0;
        ALL_FLAGS3 &= ~(INCLUDE_BUILT_IN_VARS_EFLAG | INCLUDE_BUILT_IN_VARS_ESETFLAG);
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 90 + EOFFSET_CORRECTION, oldIncludeBuiltInVars, false, oldIncludeBuiltInVarsESet));
    }

    /**
     * @generated
     */
    public boolean isSetIncludeBuiltInVars() {
        return (ALL_FLAGS3 & INCLUDE_BUILT_IN_VARS_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getDatapoolRecordSelectionCriteria() <em>DatapoolRecordSelectionCriteria</em>}' reference.
     * @generated
     */
    protected IDatapoolRecordSelectionCriteriaHandle datapoolRecordSelectionCriteria;

    /**
     * The flag representing whether the DatapoolRecordSelectionCriteria reference has been set.
     * @generated
     */
    protected static final int DATAPOOL_RECORD_SELECTION_CRITERIA_ESETFLAG = 1 << 5;

    /**
     * @generated
     */
    public IDatapoolRecordSelectionCriteriaHandle getDatapoolRecordSelectionCriteria() {
        if (datapoolRecordSelectionCriteria != null && ((EObject) datapoolRecordSelectionCriteria).eIsProxy()) {
            InternalEObject oldDatapoolRecordSelectionCriteria = (InternalEObject) datapoolRecordSelectionCriteria;
            datapoolRecordSelectionCriteria = (IDatapoolRecordSelectionCriteriaHandle) eResolveProxy(oldDatapoolRecordSelectionCriteria);
            if (datapoolRecordSelectionCriteria != oldDatapoolRecordSelectionCriteria && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 91 + EOFFSET_CORRECTION, oldDatapoolRecordSelectionCriteria, datapoolRecordSelectionCriteria));
        }
        return datapoolRecordSelectionCriteria;
    }

    /**
     * @generated
     */
    public void setDatapoolRecordSelectionCriteria(IDatapoolRecordSelectionCriteriaHandle newDatapoolRecordSelectionCriteria) {
        IDatapoolRecordSelectionCriteriaHandle oldDatapoolRecordSelectionCriteria = datapoolRecordSelectionCriteria;
        datapoolRecordSelectionCriteria = newDatapoolRecordSelectionCriteria;
        boolean oldDatapoolRecordSelectionCriteriaESet = (ALL_FLAGS3 & DATAPOOL_RECORD_SELECTION_CRITERIA_ESETFLAG) != 0;
        ALL_FLAGS3 |= DATAPOOL_RECORD_SELECTION_CRITERIA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 91 + EOFFSET_CORRECTION, oldDatapoolRecordSelectionCriteria, datapoolRecordSelectionCriteria, !oldDatapoolRecordSelectionCriteriaESet));
    }

    /**
     * @generated
     */
    public void unsetDatapoolRecordSelectionCriteria() {
        IDatapoolRecordSelectionCriteriaHandle oldDatapoolRecordSelectionCriteria = datapoolRecordSelectionCriteria;
        boolean oldDatapoolRecordSelectionCriteriaESet = (ALL_FLAGS3 & DATAPOOL_RECORD_SELECTION_CRITERIA_ESETFLAG) != 0;
        datapoolRecordSelectionCriteria = null;
        ALL_FLAGS3 &= ~DATAPOOL_RECORD_SELECTION_CRITERIA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 91 + EOFFSET_CORRECTION, oldDatapoolRecordSelectionCriteria, null, oldDatapoolRecordSelectionCriteriaESet));
    }

    /**
     * @generated
     */
    public boolean isSetDatapoolRecordSelectionCriteria() {
        return (ALL_FLAGS3 & DATAPOOL_RECORD_SELECTION_CRITERIA_ESETFLAG) != 0;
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
            enumeratedCustomAttributeValues = new EObjectResolvingEList.Unsettable(ICustomAttributeValueHandle.class, this, 92 + EOFFSET_CORRECTION);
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
            executionVariables = new EObjectContainmentEList.Unsettable(IArtifactExecutionVariable.class, this, 93 + EOFFSET_CORRECTION);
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
            eSignatureRecords = new EObjectContainmentEList.Unsettable(ESignatureRecord.class, this, 94 + EOFFSET_CORRECTION);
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
} //ExecutionScriptImpl
