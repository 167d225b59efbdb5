/*
 * Holds a projection as an EMF model object with these features: a start date, a duration and its
 * time unit, a start status date, a total point count, a name, a contained list of projection
 * points and a reference to a versioned test plan. Each single-valued feature keeps its value in a
 * field plus one bit in ALL_FLAGS that records whether it was explicitly set, so the set, unset
 * and isSet methods stay in agreement and an assigned default can be told apart from an untouched
 * one. Typed setters and unsetters send an EMF notification when listeners require one. The
 * reflective eGet, eSet, eUnset and eIsSet methods subtract EOFFSET_CORRECTION from the incoming
 * feature ID, dispatch to the typed accessors, and pass unmatched IDs on to AuditableImpl.
 */
package com.ibm.rqm.reporting.common.model.impl;

import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.reporting.common.model.Projection;
import com.ibm.rqm.reporting.common.model.ProjectionHandle;
import com.ibm.rqm.reporting.common.model.ReportingPackage;
import com.ibm.rqm.reporting.common.model.TimeUnit;
import com.ibm.rqm.reports.common.IProjection;
import com.ibm.rqm.reports.common.IProjectionHandle;
import com.ibm.rqm.reports.common.IProjectionPoint;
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
import org.eclipse.emf.ecore.util.InternalEList;

public class ProjectionImpl extends AuditableImpl implements Projection {
	/**
	 * Per-instance bit set of explicitly-set markers, one bit per feature from 1 << 13 for start
	 * date up to 1 << 19 for test plan. This class reads and writes only those seven bits and
	 * leaves every other bit unchanged.
	 */
	protected int ALL_FLAGS = 0;

	protected static final Timestamp START_DATE_EDEFAULT = null;

	protected Timestamp startDate = START_DATE_EDEFAULT;

	protected static final int START_DATE_ESETFLAG = 1 << 13;

	protected static final int DURATION_EDEFAULT = 0;

	protected int duration = DURATION_EDEFAULT;

	protected static final int DURATION_ESETFLAG = 1 << 14;

	protected static final Timestamp START_STATUS_DATE_EDEFAULT = null;

	protected Timestamp startStatusDate = START_STATUS_DATE_EDEFAULT;

	protected static final int START_STATUS_DATE_ESETFLAG = 1 << 15;

	/**
	 * Restored by unsetDurationUnit, and also substituted by setDurationUnit when it is given
	 * null.
	 */
	protected static final TimeUnit DURATION_UNIT_EDEFAULT = TimeUnit.DAY_LITERAL;

	protected TimeUnit durationUnit = DURATION_UNIT_EDEFAULT;

	protected static final int DURATION_UNIT_ESETFLAG = 1 << 16;

	protected static final int TOTAL_POINTS_EDEFAULT = 0;

	protected int totalPoints = TOTAL_POINTS_EDEFAULT;

	protected static final int TOTAL_POINTS_ESETFLAG = 1 << 17;

	/**
	 * Created lazily by getProjectionPoints. While it is null the list has never been requested,
	 * and both isSetProjectionPoints and unsetProjectionPoints treat that as the unset state.
	 */
	protected EList projectionPoints;

	protected static final String NAME_EDEFAULT = ""; //$NON-NLS-1$

	protected String name = NAME_EDEFAULT;

	protected static final int NAME_ESETFLAG = 1 << 18;

	/**
	 * May hold an unresolved proxy until getTestPlan resolves it. Unlike the attributes, it goes
	 * back to null on unset rather than to an EDEFAULT constant.
	 */
	protected IVersionedTestPlanHandle testPlan;

	protected static final int TEST_PLAN_ESETFLAG = 1 << 19;

	// Shift between the local feature IDs and the runtime IDs of the PROJECTION class
	private static final int EOFFSET_CORRECTION = ReportingPackage.Literals.PROJECTION.getFeatureID(ReportingPackage.Literals.PROJECTION__START_DATE) - ReportingPackage.PROJECTION__START_DATE;

	protected ProjectionImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ReportingPackage.Literals.PROJECTION;
	}

	public Timestamp getStartDate() {
		return startDate;
	}

	/**
	 * The old value and the old set-bit are both captured before either changes. The notification
	 * can then report the previous value, and its final argument is true only when the feature
	 * goes from unset to set. Passing null still sets the bit, so isSetStartDate returns true
	 * while getStartDate returns the same null an unset would give.
	 */
	public void setStartDate(Timestamp newStartDate) {
		Timestamp oldStartDate = startDate;
		startDate = newStartDate;
		boolean oldStartDateESet = (ALL_FLAGS & START_DATE_ESETFLAG) != 0;
		ALL_FLAGS |= START_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReportingPackage.PROJECTION__START_DATE + EOFFSET_CORRECTION, oldStartDate, startDate, !oldStartDateESet));
	}

	/**
	 * The set-bit is read before it is cleared, so the UNSET notification reports a state change
	 * only if the feature was set. A second unset in a row therefore reports no change.
	 */
	public void unsetStartDate() {
		Timestamp oldStartDate = startDate;
		boolean oldStartDateESet = (ALL_FLAGS & START_DATE_ESETFLAG) != 0;
		startDate = START_DATE_EDEFAULT;
		ALL_FLAGS &= ~START_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ReportingPackage.PROJECTION__START_DATE + EOFFSET_CORRECTION, oldStartDate, START_DATE_EDEFAULT, oldStartDateESet));
	}

	public boolean isSetStartDate() {
		return (ALL_FLAGS & START_DATE_ESETFLAG) != 0;
	}

	public int getDuration() {
		return duration;
	}

	/**
	 * Follows the same pattern as setStartDate. An explicit 0 still sets the bit, which lets
	 * isSetDuration tell it apart from the default 0.
	 */
	public void setDuration(int newDuration) {
		int oldDuration = duration;
		duration = newDuration;
		boolean oldDurationESet = (ALL_FLAGS & DURATION_ESETFLAG) != 0;
		ALL_FLAGS |= DURATION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReportingPackage.PROJECTION__DURATION + EOFFSET_CORRECTION, oldDuration, duration, !oldDurationESet));
	}

	public void unsetDuration() {
		int oldDuration = duration;
		boolean oldDurationESet = (ALL_FLAGS & DURATION_ESETFLAG) != 0;
		duration = DURATION_EDEFAULT;
		ALL_FLAGS &= ~DURATION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ReportingPackage.PROJECTION__DURATION + EOFFSET_CORRECTION, oldDuration, DURATION_EDEFAULT, oldDurationESet));
	}

	public boolean isSetDuration() {
		return (ALL_FLAGS & DURATION_ESETFLAG) != 0;
	}

	public Timestamp getStartStatusDate() {
		return startStatusDate;
	}

	public void setStartStatusDate(Timestamp newStartStatusDate) {
		Timestamp oldStartStatusDate = startStatusDate;
		startStatusDate = newStartStatusDate;
		boolean oldStartStatusDateESet = (ALL_FLAGS & START_STATUS_DATE_ESETFLAG) != 0;
		ALL_FLAGS |= START_STATUS_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReportingPackage.PROJECTION__START_STATUS_DATE + EOFFSET_CORRECTION, oldStartStatusDate, startStatusDate, !oldStartStatusDateESet));
	}

	public void unsetStartStatusDate() {
		Timestamp oldStartStatusDate = startStatusDate;
		boolean oldStartStatusDateESet = (ALL_FLAGS & START_STATUS_DATE_ESETFLAG) != 0;
		startStatusDate = START_STATUS_DATE_EDEFAULT;
		ALL_FLAGS &= ~START_STATUS_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ReportingPackage.PROJECTION__START_STATUS_DATE + EOFFSET_CORRECTION, oldStartStatusDate, START_STATUS_DATE_EDEFAULT, oldStartStatusDateESet));
	}

	public boolean isSetStartStatusDate() {
		return (ALL_FLAGS & START_STATUS_DATE_ESETFLAG) != 0;
	}

	public TimeUnit getDurationUnit() {
		return durationUnit;
	}

	/**
	 * A null argument is stored as DAY_LITERAL, yet the bit is still set. After
	 * setDurationUnit(null), getDurationUnit returns DAY_LITERAL, isSetDurationUnit returns true,
	 * and the notification carries DAY_LITERAL rather than null.
	 */
	public void setDurationUnit(TimeUnit newDurationUnit) {
		TimeUnit oldDurationUnit = durationUnit;
		durationUnit = newDurationUnit == null ? DURATION_UNIT_EDEFAULT : newDurationUnit;
		boolean oldDurationUnitESet = (ALL_FLAGS & DURATION_UNIT_ESETFLAG) != 0;
		ALL_FLAGS |= DURATION_UNIT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReportingPackage.PROJECTION__DURATION_UNIT + EOFFSET_CORRECTION, oldDurationUnit, durationUnit, !oldDurationUnitESet));
	}

	public void unsetDurationUnit() {
		TimeUnit oldDurationUnit = durationUnit;
		boolean oldDurationUnitESet = (ALL_FLAGS & DURATION_UNIT_ESETFLAG) != 0;
		durationUnit = DURATION_UNIT_EDEFAULT;
		ALL_FLAGS &= ~DURATION_UNIT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ReportingPackage.PROJECTION__DURATION_UNIT + EOFFSET_CORRECTION, oldDurationUnit, DURATION_UNIT_EDEFAULT, oldDurationUnitESet));
	}

	public boolean isSetDurationUnit() {
		return (ALL_FLAGS & DURATION_UNIT_ESETFLAG) != 0;
	}

	public int getTotalPoints() {
		return totalPoints;
	}

	/**
	 * An explicit 0 sets the bit just as any other count does. toString then prints 0 instead of
	 * <unset>.
	 */
	public void setTotalPoints(int newTotalPoints) {
		int oldTotalPoints = totalPoints;
		totalPoints = newTotalPoints;
		boolean oldTotalPointsESet = (ALL_FLAGS & TOTAL_POINTS_ESETFLAG) != 0;
		ALL_FLAGS |= TOTAL_POINTS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReportingPackage.PROJECTION__TOTAL_POINTS + EOFFSET_CORRECTION, oldTotalPoints, totalPoints, !oldTotalPointsESet));
	}

	public void unsetTotalPoints() {
		int oldTotalPoints = totalPoints;
		boolean oldTotalPointsESet = (ALL_FLAGS & TOTAL_POINTS_ESETFLAG) != 0;
		totalPoints = TOTAL_POINTS_EDEFAULT;
		ALL_FLAGS &= ~TOTAL_POINTS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ReportingPackage.PROJECTION__TOTAL_POINTS + EOFFSET_CORRECTION, oldTotalPoints, TOTAL_POINTS_EDEFAULT, oldTotalPointsESet));
	}

	public boolean isSetTotalPoints() {
		return (ALL_FLAGS & TOTAL_POINTS_ESETFLAG) != 0;
	}

	/**
	 * The list is bound to this object as a containment list under the runtime feature ID, which
	 * is the static ID plus EOFFSET_CORRECTION. Added points therefore get this projection as
	 * their container, and list changes are notified under the feature ID that eGet and eSet
	 * recognise.
	 */
	public List getProjectionPoints() {
		if (projectionPoints == null) {
			projectionPoints = new EObjectContainmentEList.Unsettable(IProjectionPoint.class, this, ReportingPackage.PROJECTION__PROJECTION_POINTS + EOFFSET_CORRECTION);
		}
		return projectionPoints;
	}

	/**
	 * When the list was never created there is nothing to reset, so no list is built just to unset
	 * it. Otherwise the list itself clears its contents and marks itself unset.
	 */
	public void unsetProjectionPoints() {
		if (projectionPoints != null)
			((InternalEList.Unsettable) projectionPoints).unset();
	}

	/**
	 * Returns false without creating the list, so calling it has no side effect on
	 * projectionPoints.
	 */
	public boolean isSetProjectionPoints() {
		return projectionPoints != null && ((InternalEList.Unsettable) projectionPoints).isSet();
	}

	public String getName() {
		return name;
	}

	/**
	 * Unlike setDurationUnit, null is stored as-is and still marks the name set.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReportingPackage.PROJECTION__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ReportingPackage.PROJECTION__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	/**
	 * If the stored handle is a proxy, it is resolved once and the field is overwritten with the
	 * result, so later calls return the resolved object directly. A RESOLVE notification is sent
	 * only when resolution produced a different object; a proxy that stays unresolved is returned
	 * unchanged.
	 */
	public IVersionedTestPlanHandle getTestPlan() {
		if (testPlan != null && ((EObject) testPlan).eIsProxy()) {
			InternalEObject oldTestPlan = (InternalEObject) testPlan;
			testPlan = (IVersionedTestPlanHandle) eResolveProxy(oldTestPlan);
			if (testPlan != oldTestPlan) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ReportingPackage.PROJECTION__TEST_PLAN + EOFFSET_CORRECTION, oldTestPlan, testPlan));
			}
		}
		return testPlan;
	}

	/**
	 * Returns the stored handle without resolving it, which may be a proxy. eGet uses this path
	 * when called with resolve false.
	 */
	public IVersionedTestPlanHandle basicGetTestPlan() {
		return testPlan;
	}

	public void setTestPlan(IVersionedTestPlanHandle newTestPlan) {
		IVersionedTestPlanHandle oldTestPlan = testPlan;
		testPlan = newTestPlan;
		boolean oldTestPlanESet = (ALL_FLAGS & TEST_PLAN_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_PLAN_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReportingPackage.PROJECTION__TEST_PLAN + EOFFSET_CORRECTION, oldTestPlan, testPlan, !oldTestPlanESet));
	}

	/**
	 * The UNSET notification reports null as the new value, matching what basicGetTestPlan returns
	 * afterwards.
	 */
	public void unsetTestPlan() {
		IVersionedTestPlanHandle oldTestPlan = testPlan;
		boolean oldTestPlanESet = (ALL_FLAGS & TEST_PLAN_ESETFLAG) != 0;
		testPlan = null;
		ALL_FLAGS &= ~TEST_PLAN_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ReportingPackage.PROJECTION__TEST_PLAN + EOFFSET_CORRECTION, oldTestPlan, null, oldTestPlanESet));
	}

	public boolean isSetTestPlan() {
		return (ALL_FLAGS & TEST_PLAN_ESETFLAG) != 0;
	}

	/**
	 * Runs when a contained projection point is being detached from this object. basicRemove takes
	 * it out of the list without sending the inverse update back to the point, and appends any
	 * notification to msgs. Other feature IDs are handled by AuditableImpl.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ReportingPackage.PROJECTION__PROJECTION_POINTS:
			return ((InternalEList) getProjectionPoints()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * All switches here compare featureID minus EOFFSET_CORRECTION with the static constants. For
	 * example, if the runtime ID of start date were 20 and PROJECTION__START_DATE were 13, the
	 * correction would be 7, and eGet(20, …) would map to case 13 and return getStartDate().
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ReportingPackage.PROJECTION__START_DATE:
			return getStartDate();
		case ReportingPackage.PROJECTION__DURATION:
			// The primitive is boxed because the reflective API returns Object. eSet reverses this
			// with intValue().
			return new Integer(getDuration());
		case ReportingPackage.PROJECTION__START_STATUS_DATE:
			return getStartStatusDate();
		case ReportingPackage.PROJECTION__DURATION_UNIT:
			return getDurationUnit();
		case ReportingPackage.PROJECTION__TOTAL_POINTS:
			return new Integer(getTotalPoints());
		case ReportingPackage.PROJECTION__PROJECTION_POINTS:
			return getProjectionPoints();
		case ReportingPackage.PROJECTION__NAME:
			return getName();
		// The resolve flag picks between proxy resolution through getTestPlan and the raw field.
		// coreType is not used by any case here.
		case ReportingPackage.PROJECTION__TEST_PLAN:
			if (resolve)
				return getTestPlan();
			return basicGetTestPlan();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ReportingPackage.PROJECTION__START_DATE:
			setStartDate((Timestamp) newValue);
			return;
		case ReportingPackage.PROJECTION__DURATION:
			// The value must be an Integer. A null value throws NullPointerException on unboxing,
			// and any other type throws ClassCastException.
			setDuration(((Integer) newValue).intValue());
			return;
		case ReportingPackage.PROJECTION__START_STATUS_DATE:
			setStartStatusDate((Timestamp) newValue);
			return;
		case ReportingPackage.PROJECTION__DURATION_UNIT:
			setDurationUnit((TimeUnit) newValue);
			return;
		case ReportingPackage.PROJECTION__TOTAL_POINTS:
			setTotalPoints(((Integer) newValue).intValue());
			return;
		// The whole list is replaced: it is cleared first, then filled with the given collection.
		// Existing points are therefore removed from containment before the new ones are added,
		// and the collection's elements must be IProjectionPoint instances.
		case ReportingPackage.PROJECTION__PROJECTION_POINTS:
			getProjectionPoints().clear();
			getProjectionPoints().addAll((Collection) newValue);
			return;
		case ReportingPackage.PROJECTION__NAME:
			setName((String) newValue);
			return;
		case ReportingPackage.PROJECTION__TEST_PLAN:
			setTestPlan((IVersionedTestPlanHandle) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each case delegates to the matching typed unsetter, so reflective and typed unsets send the
	 * same notifications.
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ReportingPackage.PROJECTION__START_DATE:
			unsetStartDate();
			return;
		case ReportingPackage.PROJECTION__DURATION:
			unsetDuration();
			return;
		case ReportingPackage.PROJECTION__START_STATUS_DATE:
			unsetStartStatusDate();
			return;
		case ReportingPackage.PROJECTION__DURATION_UNIT:
			unsetDurationUnit();
			return;
		case ReportingPackage.PROJECTION__TOTAL_POINTS:
			unsetTotalPoints();
			return;
		case ReportingPackage.PROJECTION__PROJECTION_POINTS:
			unsetProjectionPoints();
			return;
		case ReportingPackage.PROJECTION__NAME:
			unsetName();
			return;
		case ReportingPackage.PROJECTION__TEST_PLAN:
			unsetTestPlan();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The answer comes from the ALL_FLAGS bits or from the list's own set state, not from
	 * comparing values with their defaults.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ReportingPackage.PROJECTION__START_DATE:
			return isSetStartDate();
		case ReportingPackage.PROJECTION__DURATION:
			return isSetDuration();
		case ReportingPackage.PROJECTION__START_STATUS_DATE:
			return isSetStartStatusDate();
		case ReportingPackage.PROJECTION__DURATION_UNIT:
			return isSetDurationUnit();
		case ReportingPackage.PROJECTION__TOTAL_POINTS:
			return isSetTotalPoints();
		case ReportingPackage.PROJECTION__PROJECTION_POINTS:
			return isSetProjectionPoints();
		case ReportingPackage.PROJECTION__NAME:
			return isSetName();
		case ReportingPackage.PROJECTION__TEST_PLAN:
			return isSetTestPlan();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Translates a feature ID as seen from an interface into this class's runtime feature ID. The
	 * three handle and IProjection interfaces declare no features mapped here, so they get -1. For
	 * Projection, each known ID maps to itself, because the same correction is subtracted and then
	 * added back. An unknown ID also yields -1, and any other class is passed to AuditableImpl.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IProjectionHandle.class) {
			return -1;
		}
		if (baseClass == ProjectionHandle.class) {
			return -1;
		}
		if (baseClass == IProjection.class) {
			return -1;
		}
		if (baseClass == Projection.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case ReportingPackage.PROJECTION__START_DATE:
				return ReportingPackage.PROJECTION__START_DATE + EOFFSET_CORRECTION;
			case ReportingPackage.PROJECTION__DURATION:
				return ReportingPackage.PROJECTION__DURATION + EOFFSET_CORRECTION;
			case ReportingPackage.PROJECTION__START_STATUS_DATE:
				return ReportingPackage.PROJECTION__START_STATUS_DATE + EOFFSET_CORRECTION;
			case ReportingPackage.PROJECTION__DURATION_UNIT:
				return ReportingPackage.PROJECTION__DURATION_UNIT + EOFFSET_CORRECTION;
			case ReportingPackage.PROJECTION__TOTAL_POINTS:
				return ReportingPackage.PROJECTION__TOTAL_POINTS + EOFFSET_CORRECTION;
			case ReportingPackage.PROJECTION__PROJECTION_POINTS:
				return ReportingPackage.PROJECTION__PROJECTION_POINTS + EOFFSET_CORRECTION;
			case ReportingPackage.PROJECTION__NAME:
				return ReportingPackage.PROJECTION__NAME + EOFFSET_CORRECTION;
			case ReportingPackage.PROJECTION__TEST_PLAN:
				return ReportingPackage.PROJECTION__TEST_PLAN + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy prints only the superclass text, because its attribute fields are not loaded.
	 * Otherwise each attribute prints its value when its ALL_FLAGS bit is set and <unset> when it
	 * is not. The contained points and the test plan are left out.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (startDate: "); //$NON-NLS-1$
		if ((ALL_FLAGS & START_DATE_ESETFLAG) != 0)
			result.append(startDate);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", duration: "); //$NON-NLS-1$
		if ((ALL_FLAGS & DURATION_ESETFLAG) != 0)
			result.append(duration);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", startStatusDate: "); //$NON-NLS-1$
		if ((ALL_FLAGS & START_STATUS_DATE_ESETFLAG) != 0)
			result.append(startStatusDate);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", durationUnit: "); //$NON-NLS-1$
		if ((ALL_FLAGS & DURATION_UNIT_ESETFLAG) != 0)
			result.append(durationUnit);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", totalPoints: "); //$NON-NLS-1$
		if ((ALL_FLAGS & TOTAL_POINTS_ESETFLAG) != 0)
			result.append(totalPoints);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", name: "); //$NON-NLS-1$
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(name);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}
}
