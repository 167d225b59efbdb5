/*
 * Implements the requirement info model object as an EMF object with one boolean archived
 * attribute, one work-item reference and seven string attributes, each of which can be unset as
 * well as set. Every feature has a typed getter, setter, unset method and isSet test; setters and
 * unset methods update a cached field and a bit in the shared ALL_FLAGS int, then notify listeners
 * if any are attached. The reflective eGet, eSet, eUnset and eIsSet methods shift the incoming
 * feature ID by EOFFSET_CORRECTION, dispatch to the typed methods, and hand any ID they do not own
 * to SimpleItemImpl. toString prints each attribute, or "<unset>" where its set flag is clear.
 */
package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.model.RequirementInfo;
import com.ibm.rqm.requirement.common.model.RequirementInfoHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;
import com.ibm.team.workitem.common.model.IWorkItemHandle;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Requirement Info</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementInfoImpl#isArchived <em>Archived</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementInfoImpl#getRequirementWorkitem <em>Requirement Workitem</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementInfoImpl#getShortDescription <em>Short Description</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementInfoImpl#getStatusTrace <em>Status Trace</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementInfoImpl#getCommunityRisk <em>Community Risk</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementInfoImpl#getRiskAssessment <em>Risk Assessment</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementInfoImpl#getSrcId <em>Src Id</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementInfoImpl#getSrcTag <em>Src Tag</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.RequirementInfoImpl#getRequirementPackage <em>Requirement Package</em>}</li>
 * </ul>
 */
public class RequirementInfoImpl extends SimpleItemImpl implements
		RequirementInfo {
	/** Bit set for the archived value and the set-state flags of all features. */
	protected int ALL_FLAGS = 0;
	
	/**
	 * The default value of the '{@link #isArchived() <em>Archived</em>}' attribute.
	 * @see #isArchived()
	 */
	protected static final boolean ARCHIVED_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isArchived() <em>Archived</em>}' attribute.
	 * @see #isArchived()
	 */
	protected static final int ARCHIVED_EFLAG = 1 << 11;

	/**
	 * The flag representing whether the Archived attribute has been set.
	 */
	protected static final int ARCHIVED_ESETFLAG = 1 << 12;

	/**
	 * The cached value of the '{@link #getRequirementWorkitem() <em>Requirement Workitem</em>}' reference.
	 * @see #getRequirementWorkitem()
	 */
	protected IWorkItemHandle requirementWorkitem;

	/**
	 * The flag representing whether the Requirement Workitem reference has been set.
	 */
	protected static final int REQUIREMENT_WORKITEM_ESETFLAG = 1 << 13;

	/**
	 * The default value of the '{@link #getShortDescription() <em>Short Description</em>}' attribute.
	 * @see #getShortDescription()
	 */
	protected static final String SHORT_DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getShortDescription() <em>Short Description</em>}' attribute.
	 * @see #getShortDescription()
	 */
	protected String shortDescription = SHORT_DESCRIPTION_EDEFAULT;

	/**
	 * The flag representing whether the Short Description attribute has been set.
	 */
	protected static final int SHORT_DESCRIPTION_ESETFLAG = 1 << 14;

	/**
	 * The default value of the '{@link #getStatusTrace() <em>Status Trace</em>}' attribute.
	 * @see #getStatusTrace()
	 */
	protected static final String STATUS_TRACE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStatusTrace() <em>Status Trace</em>}' attribute.
	 * @see #getStatusTrace()
	 */
	protected String statusTrace = STATUS_TRACE_EDEFAULT;

	/**
	 * The flag representing whether the Status Trace attribute has been set.
	 */
	protected static final int STATUS_TRACE_ESETFLAG = 1 << 15;

	/**
	 * The default value of the '{@link #getCommunityRisk() <em>Community Risk</em>}' attribute.
	 * @see #getCommunityRisk()
	 */
	protected static final String COMMUNITY_RISK_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCommunityRisk() <em>Community Risk</em>}' attribute.
	 * @see #getCommunityRisk()
	 */
	protected String communityRisk = COMMUNITY_RISK_EDEFAULT;

	/**
	 * The flag representing whether the Community Risk attribute has been set.
	 */
	protected static final int COMMUNITY_RISK_ESETFLAG = 1 << 16;

	/**
	 * The default value of the '{@link #getRiskAssessment() <em>Risk Assessment</em>}' attribute.
	 * @see #getRiskAssessment()
	 */
	protected static final String RISK_ASSESSMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRiskAssessment() <em>Risk Assessment</em>}' attribute.
	 * @see #getRiskAssessment()
	 */
	protected String riskAssessment = RISK_ASSESSMENT_EDEFAULT;

	/**
	 * The flag representing whether the Risk Assessment attribute has been set.
	 */
	protected static final int RISK_ASSESSMENT_ESETFLAG = 1 << 17;

	/**
	 * The default value of the '{@link #getSrcId() <em>Src Id</em>}' attribute.
	 * @see #getSrcId()
	 */
	protected static final String SRC_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSrcId() <em>Src Id</em>}' attribute.
	 * @see #getSrcId()
	 */
	protected String srcId = SRC_ID_EDEFAULT;

	/**
	 * The flag representing whether the Src Id attribute has been set.
	 */
	protected static final int SRC_ID_ESETFLAG = 1 << 18;

	/**
	 * The default value of the '{@link #getSrcTag() <em>Src Tag</em>}' attribute.
	 * @see #getSrcTag()
	 */
	protected static final String SRC_TAG_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSrcTag() <em>Src Tag</em>}' attribute.
	 * @see #getSrcTag()
	 */
	protected String srcTag = SRC_TAG_EDEFAULT;

	/**
	 * The flag representing whether the Src Tag attribute has been set.
	 */
	protected static final int SRC_TAG_ESETFLAG = 1 << 19;

	/**
	 * The default value of the '{@link #getRequirementPackage() <em>Requirement Package</em>}' attribute.
	 * @see #getRequirementPackage()
	 */
	protected static final String REQUIREMENT_PACKAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRequirementPackage() <em>Requirement Package</em>}' attribute.
	 * @see #getRequirementPackage()
	 */
	protected String requirementPackage = REQUIREMENT_PACKAGE_EDEFAULT;

	/**
	 * The flag representing whether the Requirement Package attribute has been set.
	 */
	protected static final int REQUIREMENT_PACKAGE_ESETFLAG = 1 << 20;

	/** Shift between the local feature numbers and the feature IDs in the registered package. */
	private static final int EOFFSET_CORRECTION = RequirementPackage.Literals.REQUIREMENT_INFO.getFeatureID(RequirementPackage.Literals.REQUIREMENT_INFO__ARCHIVED) - RequirementPackage.REQUIREMENT_INFO__ARCHIVED;

	/**
	 * Constructor is protected, so code outside the package and its subclasses cannot instantiate
	 * it directly; all cached strings start at their null defaults and ALL_FLAGS at 0, so every
	 * feature begins unset.
	 */
	protected RequirementInfoImpl() {
		super();
	}

	/**
	 * Names the EClass that the superclass uses for reflective feature lookups on this object.
	 */
	@Override
	protected EClass eStaticClass() {
		return RequirementPackage.Literals.REQUIREMENT_INFO;
	}

	/**
	 * The archived value lives in bit 11 of ALL_FLAGS rather than in its own field, so a fresh
	 * object with ALL_FLAGS 0 reads false, matching ARCHIVED_EDEFAULT.
	 */
	public boolean isArchived() {
		return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
	}

	/**
	 * Stores the value bit and marks the attribute as set in one call; calling it with false still
	 * counts as set, so isSetArchived becomes true even though isArchived stays false.
	 */
	public void setArchived(boolean newArchived) {
		// The old value must be captured before the bit is changed, otherwise the notification
		// would report the new value as both old and new.
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		if (newArchived) ALL_FLAGS |= ARCHIVED_EFLAG; else ALL_FLAGS &= ~ARCHIVED_EFLAG;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		// Worked example on a fresh object: setArchived(true) first makes ALL_FLAGS 2048 (bit 11),
		// then this line adds 4096 (bit 12), giving 6144.
		ALL_FLAGS |= ARCHIVED_ESETFLAG;
		// Notification fires even when the value is unchanged; the last argument is true only on
		// the first set, telling listeners that the set state itself changed.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_INFO__ARCHIVED + EOFFSET_CORRECTION, oldArchived, newArchived, !oldArchivedESet));
	}

	/**
	 * Clears both the value bit and the set bit, so after the call isArchived is false and
	 * isSetArchived is false; from the 6144 example ALL_FLAGS returns to 0.
	 */
	public void unsetArchived() {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS &= ~ARCHIVED_EFLAG;
		ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
		// For an UNSET event the last argument is the previous set state, so listeners learn
		// whether the call actually changed anything.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_INFO__ARCHIVED + EOFFSET_CORRECTION, oldArchived, false, oldArchivedESet));
	}

	/**
	 * Reads only bit 12, which is independent of the value bit, so an explicit false and an unset
	 * attribute can be told apart.
	 */
	public boolean isSetArchived() {
		return (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
	}

	/**
	 * Resolving getter: if the cached reference is a proxy it is replaced by its resolved object
	 * before being returned, so later calls see the resolved handle.
	 */
	public IWorkItemHandle getRequirementWorkitem() {
		// The cast to EObject assumes every IWorkItemHandle stored here is also an EObject; a null
		// reference skips resolution and null is returned.
		if (requirementWorkitem != null && ((EObject)requirementWorkitem).eIsProxy()) {
			InternalEObject oldRequirementWorkitem = (InternalEObject)requirementWorkitem;
			// If resolution fails the same proxy comes back, so the identity test below stays
			// false and no event fires.
			requirementWorkitem = (IWorkItemHandle)eResolveProxy(oldRequirementWorkitem);
			// A RESOLVE event is sent only when resolution produced a different object, so
			// listeners can swap their stale proxy reference.
			if (requirementWorkitem != oldRequirementWorkitem) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RequirementPackage.REQUIREMENT_INFO__REQUIREMENT_WORKITEM + EOFFSET_CORRECTION, oldRequirementWorkitem, requirementWorkitem));
			}
		}
		return requirementWorkitem;
	}

	/**
	 * Non-resolving access used by eGet when resolve is false; it may return an unresolved proxy.
	 */
	public IWorkItemHandle basicGetRequirementWorkitem() {
		return requirementWorkitem;
	}

	/**
	 * Does not resolve or check the new handle; null is accepted and still marks the reference as
	 * set.
	 */
	public void setRequirementWorkitem(IWorkItemHandle newRequirementWorkitem) {
		IWorkItemHandle oldRequirementWorkitem = requirementWorkitem;
		requirementWorkitem = newRequirementWorkitem;
		// The set state is read before this call sets the flag, so the notification can report
		// whether this is the first set.
		boolean oldRequirementWorkitemESet = (ALL_FLAGS & REQUIREMENT_WORKITEM_ESETFLAG) != 0;
		ALL_FLAGS |= REQUIREMENT_WORKITEM_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_INFO__REQUIREMENT_WORKITEM + EOFFSET_CORRECTION, oldRequirementWorkitem, requirementWorkitem, !oldRequirementWorkitemESet));
	}

	public void unsetRequirementWorkitem() {
		IWorkItemHandle oldRequirementWorkitem = requirementWorkitem;
		boolean oldRequirementWorkitemESet = (ALL_FLAGS & REQUIREMENT_WORKITEM_ESETFLAG) != 0;
		// The reference is cleared to null directly, since references have no declared default
		// constant here.
		requirementWorkitem = null;
		ALL_FLAGS &= ~REQUIREMENT_WORKITEM_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_INFO__REQUIREMENT_WORKITEM + EOFFSET_CORRECTION, oldRequirementWorkitem, null, oldRequirementWorkitemESet));
	}

	/**
	 * True after any setRequirementWorkitem call, including one with null, until
	 * unsetRequirementWorkitem clears bit 13.
	 */
	public boolean isSetRequirementWorkitem() {
		return (ALL_FLAGS & REQUIREMENT_WORKITEM_ESETFLAG) != 0;
	}

	/**
	 * Returns the cached string without checking the set flag, so an unset value and an explicitly
	 * set null both read as null; use isSetShortDescription to tell them apart.
	 */
	public String getShortDescription() {
		return shortDescription;
	}

	/**
	 * Same pattern as the other string setters: save old value, store new value, record the prior
	 * set state, raise bit 14, then notify.
	 */
	public void setShortDescription(String newShortDescription) {
		String oldShortDescription = shortDescription;
		shortDescription = newShortDescription;
		boolean oldShortDescriptionESet = (ALL_FLAGS & SHORT_DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= SHORT_DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_INFO__SHORT_DESCRIPTION + EOFFSET_CORRECTION, oldShortDescription, shortDescription, !oldShortDescriptionESet));
	}

	/**
	 * Restores the null default and clears bit 14; the old value is captured first so the UNSET
	 * event carries it.
	 */
	public void unsetShortDescription() {
		String oldShortDescription = shortDescription;
		boolean oldShortDescriptionESet = (ALL_FLAGS & SHORT_DESCRIPTION_ESETFLAG) != 0;
		shortDescription = SHORT_DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~SHORT_DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_INFO__SHORT_DESCRIPTION + EOFFSET_CORRECTION, oldShortDescription, SHORT_DESCRIPTION_EDEFAULT, oldShortDescriptionESet));
	}

	public boolean isSetShortDescription() {
		return (ALL_FLAGS & SHORT_DESCRIPTION_ESETFLAG) != 0;
	}

	public String getStatusTrace() {
		return statusTrace;
	}

	/**
	 * Follows the short description pattern using bit 15 for the set state.
	 */
	public void setStatusTrace(String newStatusTrace) {
		String oldStatusTrace = statusTrace;
		statusTrace = newStatusTrace;
		boolean oldStatusTraceESet = (ALL_FLAGS & STATUS_TRACE_ESETFLAG) != 0;
		ALL_FLAGS |= STATUS_TRACE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_INFO__STATUS_TRACE + EOFFSET_CORRECTION, oldStatusTrace, statusTrace, !oldStatusTraceESet));
	}

	/**
	 * Resets to the null default and clears bit 15.
	 */
	public void unsetStatusTrace() {
		String oldStatusTrace = statusTrace;
		boolean oldStatusTraceESet = (ALL_FLAGS & STATUS_TRACE_ESETFLAG) != 0;
		statusTrace = STATUS_TRACE_EDEFAULT;
		ALL_FLAGS &= ~STATUS_TRACE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_INFO__STATUS_TRACE + EOFFSET_CORRECTION, oldStatusTrace, STATUS_TRACE_EDEFAULT, oldStatusTraceESet));
	}

	public boolean isSetStatusTrace() {
		return (ALL_FLAGS & STATUS_TRACE_ESETFLAG) != 0;
	}

	public String getCommunityRisk() {
		return communityRisk;
	}

	/**
	 * Follows the short description pattern using bit 16 for the set state.
	 */
	public void setCommunityRisk(String newCommunityRisk) {
		String oldCommunityRisk = communityRisk;
		communityRisk = newCommunityRisk;
		boolean oldCommunityRiskESet = (ALL_FLAGS & COMMUNITY_RISK_ESETFLAG) != 0;
		ALL_FLAGS |= COMMUNITY_RISK_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_INFO__COMMUNITY_RISK + EOFFSET_CORRECTION, oldCommunityRisk, communityRisk, !oldCommunityRiskESet));
	}

	/**
	 * Resets to the null default and clears bit 16.
	 */
	public void unsetCommunityRisk() {
		String oldCommunityRisk = communityRisk;
		boolean oldCommunityRiskESet = (ALL_FLAGS & COMMUNITY_RISK_ESETFLAG) != 0;
		communityRisk = COMMUNITY_RISK_EDEFAULT;
		ALL_FLAGS &= ~COMMUNITY_RISK_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_INFO__COMMUNITY_RISK + EOFFSET_CORRECTION, oldCommunityRisk, COMMUNITY_RISK_EDEFAULT, oldCommunityRiskESet));
	}

	public boolean isSetCommunityRisk() {
		return (ALL_FLAGS & COMMUNITY_RISK_ESETFLAG) != 0;
	}

	public String getRiskAssessment() {
		return riskAssessment;
	}

	/**
	 * Follows the short description pattern using bit 17 for the set state.
	 */
	public void setRiskAssessment(String newRiskAssessment) {
		String oldRiskAssessment = riskAssessment;
		riskAssessment = newRiskAssessment;
		boolean oldRiskAssessmentESet = (ALL_FLAGS & RISK_ASSESSMENT_ESETFLAG) != 0;
		ALL_FLAGS |= RISK_ASSESSMENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_INFO__RISK_ASSESSMENT + EOFFSET_CORRECTION, oldRiskAssessment, riskAssessment, !oldRiskAssessmentESet));
	}

	/**
	 * Resets to the null default and clears bit 17.
	 */
	public void unsetRiskAssessment() {
		String oldRiskAssessment = riskAssessment;
		boolean oldRiskAssessmentESet = (ALL_FLAGS & RISK_ASSESSMENT_ESETFLAG) != 0;
		riskAssessment = RISK_ASSESSMENT_EDEFAULT;
		ALL_FLAGS &= ~RISK_ASSESSMENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_INFO__RISK_ASSESSMENT + EOFFSET_CORRECTION, oldRiskAssessment, RISK_ASSESSMENT_EDEFAULT, oldRiskAssessmentESet));
	}

	public boolean isSetRiskAssessment() {
		return (ALL_FLAGS & RISK_ASSESSMENT_ESETFLAG) != 0;
	}

	public String getSrcId() {
		return srcId;
	}

	/**
	 * Follows the short description pattern using bit 18 for the set state.
	 */
	public void setSrcId(String newSrcId) {
		String oldSrcId = srcId;
		srcId = newSrcId;
		boolean oldSrcIdESet = (ALL_FLAGS & SRC_ID_ESETFLAG) != 0;
		ALL_FLAGS |= SRC_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_INFO__SRC_ID + EOFFSET_CORRECTION, oldSrcId, srcId, !oldSrcIdESet));
	}

	/**
	 * Resets to the null default and clears bit 18.
	 */
	public void unsetSrcId() {
		String oldSrcId = srcId;
		boolean oldSrcIdESet = (ALL_FLAGS & SRC_ID_ESETFLAG) != 0;
		srcId = SRC_ID_EDEFAULT;
		ALL_FLAGS &= ~SRC_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_INFO__SRC_ID + EOFFSET_CORRECTION, oldSrcId, SRC_ID_EDEFAULT, oldSrcIdESet));
	}

	public boolean isSetSrcId() {
		return (ALL_FLAGS & SRC_ID_ESETFLAG) != 0;
	}

	public String getSrcTag() {
		return srcTag;
	}

	/**
	 * Follows the short description pattern using bit 19 for the set state.
	 */
	public void setSrcTag(String newSrcTag) {
		String oldSrcTag = srcTag;
		srcTag = newSrcTag;
		boolean oldSrcTagESet = (ALL_FLAGS & SRC_TAG_ESETFLAG) != 0;
		ALL_FLAGS |= SRC_TAG_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_INFO__SRC_TAG + EOFFSET_CORRECTION, oldSrcTag, srcTag, !oldSrcTagESet));
	}

	/**
	 * Resets to the null default and clears bit 19.
	 */
	public void unsetSrcTag() {
		String oldSrcTag = srcTag;
		boolean oldSrcTagESet = (ALL_FLAGS & SRC_TAG_ESETFLAG) != 0;
		srcTag = SRC_TAG_EDEFAULT;
		ALL_FLAGS &= ~SRC_TAG_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_INFO__SRC_TAG + EOFFSET_CORRECTION, oldSrcTag, SRC_TAG_EDEFAULT, oldSrcTagESet));
	}

	public boolean isSetSrcTag() {
		return (ALL_FLAGS & SRC_TAG_ESETFLAG) != 0;
	}

	public String getRequirementPackage() {
		return requirementPackage;
	}

	/**
	 * Follows the short description pattern using bit 20, the highest flag bit this class uses.
	 */
	public void setRequirementPackage(String newRequirementPackage) {
		String oldRequirementPackage = requirementPackage;
		requirementPackage = newRequirementPackage;
		boolean oldRequirementPackageESet = (ALL_FLAGS & REQUIREMENT_PACKAGE_ESETFLAG) != 0;
		ALL_FLAGS |= REQUIREMENT_PACKAGE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_INFO__REQUIREMENT_PACKAGE + EOFFSET_CORRECTION, oldRequirementPackage, requirementPackage, !oldRequirementPackageESet));
	}

	/**
	 * Resets to the null default and clears bit 20.
	 */
	public void unsetRequirementPackage() {
		String oldRequirementPackage = requirementPackage;
		boolean oldRequirementPackageESet = (ALL_FLAGS & REQUIREMENT_PACKAGE_ESETFLAG) != 0;
		requirementPackage = REQUIREMENT_PACKAGE_EDEFAULT;
		ALL_FLAGS &= ~REQUIREMENT_PACKAGE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_INFO__REQUIREMENT_PACKAGE + EOFFSET_CORRECTION, oldRequirementPackage, REQUIREMENT_PACKAGE_EDEFAULT, oldRequirementPackageESet));
	}

	/**
	 * Like the other isSet tests, this reads only its own bit, so features never affect each
	 * other's set state.
	 */
	public boolean isSetRequirementPackage() {
		return (ALL_FLAGS & REQUIREMENT_PACKAGE_ESETFLAG) != 0;
	}

	/**
	 * Reflective getter: the archived value is boxed, the reference honours the resolve argument,
	 * and the strings come from their typed getters.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Incoming IDs are numbered as in the registered EClass; subtracting the correction maps
		// them back onto the local constants used in the cases. For instance, if the EClass
		// reported 12 for archived while the local constant were 10, the correction would be 2 and
		// ID 12 would land on the archived case.
		switch (featureID-EOFFSET_CORRECTION) {
			case RequirementPackage.REQUIREMENT_INFO__ARCHIVED:
				return isArchived() ? Boolean.TRUE : Boolean.FALSE;
			case RequirementPackage.REQUIREMENT_INFO__REQUIREMENT_WORKITEM:
				// With resolve false the cached handle, possibly still a proxy, is returned so
				// callers can avoid triggering resolution.
				if (resolve) return getRequirementWorkitem();
				return basicGetRequirementWorkitem();
			case RequirementPackage.REQUIREMENT_INFO__SHORT_DESCRIPTION:
				return getShortDescription();
			case RequirementPackage.REQUIREMENT_INFO__STATUS_TRACE:
				return getStatusTrace();
			case RequirementPackage.REQUIREMENT_INFO__COMMUNITY_RISK:
				return getCommunityRisk();
			case RequirementPackage.REQUIREMENT_INFO__RISK_ASSESSMENT:
				return getRiskAssessment();
			case RequirementPackage.REQUIREMENT_INFO__SRC_ID:
				return getSrcId();
			case RequirementPackage.REQUIREMENT_INFO__SRC_TAG:
				return getSrcTag();
			case RequirementPackage.REQUIREMENT_INFO__REQUIREMENT_PACKAGE:
				return getRequirementPackage();
		}
		// Any ID not owned by this class, such as inherited item features, falls through to
		// SimpleItemImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective setter that casts the value to the feature type; a value of the wrong type throws
	 * ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID-EOFFSET_CORRECTION) {
			case RequirementPackage.REQUIREMENT_INFO__ARCHIVED:
				// The cast to Boolean is auto-unboxed for setArchived, so a null value throws
				// NullPointerException rather than setting false.
				setArchived((Boolean)newValue);
				return;
			case RequirementPackage.REQUIREMENT_INFO__REQUIREMENT_WORKITEM:
				setRequirementWorkitem((IWorkItemHandle)newValue);
				return;
			case RequirementPackage.REQUIREMENT_INFO__SHORT_DESCRIPTION:
				setShortDescription((String)newValue);
				return;
			case RequirementPackage.REQUIREMENT_INFO__STATUS_TRACE:
				setStatusTrace((String)newValue);
				return;
			case RequirementPackage.REQUIREMENT_INFO__COMMUNITY_RISK:
				setCommunityRisk((String)newValue);
				return;
			case RequirementPackage.REQUIREMENT_INFO__RISK_ASSESSMENT:
				setRiskAssessment((String)newValue);
				return;
			case RequirementPackage.REQUIREMENT_INFO__SRC_ID:
				setSrcId((String)newValue);
				return;
			case RequirementPackage.REQUIREMENT_INFO__SRC_TAG:
				setSrcTag((String)newValue);
				return;
			case RequirementPackage.REQUIREMENT_INFO__REQUIREMENT_PACKAGE:
				setRequirementPackage((String)newValue);
				return;
		}
		// Unknown IDs are delegated so inherited features stay settable through this method.
		super.eSet(featureID, newValue);
	}

	/**
	 * Reflective unset that routes each owned feature to its typed unset method, which clears both
	 * the value and the set flag.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID-EOFFSET_CORRECTION) {
			case RequirementPackage.REQUIREMENT_INFO__ARCHIVED:
				unsetArchived();
				return;
			case RequirementPackage.REQUIREMENT_INFO__REQUIREMENT_WORKITEM:
				unsetRequirementWorkitem();
				return;
			case RequirementPackage.REQUIREMENT_INFO__SHORT_DESCRIPTION:
				unsetShortDescription();
				return;
			case RequirementPackage.REQUIREMENT_INFO__STATUS_TRACE:
				unsetStatusTrace();
				return;
			case RequirementPackage.REQUIREMENT_INFO__COMMUNITY_RISK:
				unsetCommunityRisk();
				return;
			case RequirementPackage.REQUIREMENT_INFO__RISK_ASSESSMENT:
				unsetRiskAssessment();
				return;
			case RequirementPackage.REQUIREMENT_INFO__SRC_ID:
				unsetSrcId();
				return;
			case RequirementPackage.REQUIREMENT_INFO__SRC_TAG:
				unsetSrcTag();
				return;
			case RequirementPackage.REQUIREMENT_INFO__REQUIREMENT_PACKAGE:
				unsetRequirementPackage();
				return;
		}
		// Inherited features are unset by the superclass.
		super.eUnset(featureID);
	}

	/**
	 * Reports the set flag for each owned feature rather than comparing the value with its
	 * default, so an explicit null or false still counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID-EOFFSET_CORRECTION) {
			case RequirementPackage.REQUIREMENT_INFO__ARCHIVED:
				return isSetArchived();
			case RequirementPackage.REQUIREMENT_INFO__REQUIREMENT_WORKITEM:
				return isSetRequirementWorkitem();
			case RequirementPackage.REQUIREMENT_INFO__SHORT_DESCRIPTION:
				return isSetShortDescription();
			case RequirementPackage.REQUIREMENT_INFO__STATUS_TRACE:
				return isSetStatusTrace();
			case RequirementPackage.REQUIREMENT_INFO__COMMUNITY_RISK:
				return isSetCommunityRisk();
			case RequirementPackage.REQUIREMENT_INFO__RISK_ASSESSMENT:
				return isSetRiskAssessment();
			case RequirementPackage.REQUIREMENT_INFO__SRC_ID:
				return isSetSrcId();
			case RequirementPackage.REQUIREMENT_INFO__SRC_TAG:
				return isSetSrcTag();
			case RequirementPackage.REQUIREMENT_INFO__REQUIREMENT_PACKAGE:
				return isSetRequirementPackage();
		}
		// Inherited features answer from the superclass.
		return super.eIsSet(featureID);
	}

	/**
	 * Maps a feature ID declared on one of the implemented types onto this class's own feature ID,
	 * returning -1 when the type declares no such feature.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		// The handle type contributes no features, so every ID asked about through it maps to -1.
		if (baseClass == RequirementInfoHandle.class) {
			switch (baseFeatureID) {
			default: return -1;
			}
		}
		if (baseClass == RequirementInfo.class) {
			// Subtracting and re-adding the same correction means each recognised ID maps to
			// itself; IDs outside the nine owned features give -1.
			switch (baseFeatureID-EOFFSET_CORRECTION) {
				case RequirementPackage.REQUIREMENT_INFO__ARCHIVED: return RequirementPackage.REQUIREMENT_INFO__ARCHIVED + EOFFSET_CORRECTION;
				case RequirementPackage.REQUIREMENT_INFO__REQUIREMENT_WORKITEM: return RequirementPackage.REQUIREMENT_INFO__REQUIREMENT_WORKITEM + EOFFSET_CORRECTION;
				case RequirementPackage.REQUIREMENT_INFO__SHORT_DESCRIPTION: return RequirementPackage.REQUIREMENT_INFO__SHORT_DESCRIPTION + EOFFSET_CORRECTION;
				case RequirementPackage.REQUIREMENT_INFO__STATUS_TRACE: return RequirementPackage.REQUIREMENT_INFO__STATUS_TRACE + EOFFSET_CORRECTION;
				case RequirementPackage.REQUIREMENT_INFO__COMMUNITY_RISK: return RequirementPackage.REQUIREMENT_INFO__COMMUNITY_RISK + EOFFSET_CORRECTION;
				case RequirementPackage.REQUIREMENT_INFO__RISK_ASSESSMENT: return RequirementPackage.REQUIREMENT_INFO__RISK_ASSESSMENT + EOFFSET_CORRECTION;
				case RequirementPackage.REQUIREMENT_INFO__SRC_ID: return RequirementPackage.REQUIREMENT_INFO__SRC_ID + EOFFSET_CORRECTION;
				case RequirementPackage.REQUIREMENT_INFO__SRC_TAG: return RequirementPackage.REQUIREMENT_INFO__SRC_TAG + EOFFSET_CORRECTION;
				case RequirementPackage.REQUIREMENT_INFO__REQUIREMENT_PACKAGE: return RequirementPackage.REQUIREMENT_INFO__REQUIREMENT_PACKAGE + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		// Other types, such as those of the superclass, are resolved by SimpleItemImpl.
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Builds a text form listing every attribute but not the work-item reference.
	 */
	@Override
	public String toString() {
		// A proxy shows only the superclass text, since its attribute fields have not been loaded.
		if (eIsProxy()) return super.toString();

		// The attribute list is appended after the superclass text inside parentheses.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (archived: ");
		// Each attribute prints its value when its set flag is on and "<unset>" otherwise; for
		// example, a fresh object after setArchived(true) shows "archived: true" followed by
		// "<unset>" for all seven strings.
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0); else result.append("<unset>");
		result.append(", shortDescription: ");
		// A string set explicitly to null prints as "null", unlike an unset one, which prints
		// "<unset>".
		if ((ALL_FLAGS & SHORT_DESCRIPTION_ESETFLAG) != 0) result.append(shortDescription); else result.append("<unset>");
		result.append(", statusTrace: ");
		if ((ALL_FLAGS & STATUS_TRACE_ESETFLAG) != 0) result.append(statusTrace); else result.append("<unset>");
		result.append(", communityRisk: ");
		if ((ALL_FLAGS & COMMUNITY_RISK_ESETFLAG) != 0) result.append(communityRisk); else result.append("<unset>");
		result.append(", riskAssessment: ");
		if ((ALL_FLAGS & RISK_ASSESSMENT_ESETFLAG) != 0) result.append(riskAssessment); else result.append("<unset>");
		result.append(", srcId: ");
		if ((ALL_FLAGS & SRC_ID_ESETFLAG) != 0) result.append(srcId); else result.append("<unset>");
		result.append(", srcTag: ");
		if ((ALL_FLAGS & SRC_TAG_ESETFLAG) != 0) result.append(srcTag); else result.append("<unset>");
		result.append(", requirementPackage: ");
		if ((ALL_FLAGS & REQUIREMENT_PACKAGE_ESETFLAG) != 0) result.append(requirementPackage); else result.append("<unset>");
		result.append(')');
		// The closing parenthesis appended just above ends the list that opened with " (archived:
		// ".
		return result.toString();
	}

} //RequirementInfoImpl
