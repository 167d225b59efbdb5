package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProTypeFilter;
import com.ibm.rqm.requirement.common.IReqProTypeFilterHandle;
import com.ibm.rqm.requirement.common.IReqProTypeHandle;
import com.ibm.rqm.requirement.common.model.ReqProTypeFilter;
import com.ibm.rqm.requirement.common.model.ReqProTypeFilterHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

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
 * Each of the five features keeps its value in a field or a bit of ALL_FLAGS, and keeps a separate
 * "set" bit, so a feature explicitly set to its default still counts as set. Local feature numbers
 * 17 to 21 are shifted by EOFFSET_CORRECTION to reach the real EClass feature IDs.
 */
public class ReqProTypeFilterImpl extends SimpleItemImpl implements
		ReqProTypeFilter {

	/**
	 * The cached value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#getRqmProjectArea()
	 * <em>Rqm Project Area</em>}' reference.
	 */
	protected IProjectAreaHandle rqmProjectArea;

	/**
	 * The flag representing whether the rqmProjectArea reference has been set.
	 */
	protected static final int RQM_PROJECT_AREA_ESETFLAG = 1 << 11;

	/**
	 * The cached value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#getReqProProject()
	 * <em>Req Pro Project</em>}' reference.
	 */
	protected IReqProProjectHandle reqProProject;

	/**
	 * The flag representing whether the reqProProject reference has been set.
	 */
	protected static final int REQ_PRO_PROJECT_ESETFLAG = 1 << 12;

	/**
	 * The default value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#isIsForExclude()
	 * <em>Is For Exclude</em>}' attribute.
	 */
	protected static final boolean IS_FOR_EXCLUDE_EDEFAULT = false;

	/**
	 * The flag representing the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#isIsForExclude()
	 * <em>Is For Exclude</em>}' attribute.
	 */
	protected static final int IS_FOR_EXCLUDE_EFLAG = 1 << 13;

	/**
	 * The flag representing whether the isForExclude attribute has been set.
	 */
	protected static final int IS_FOR_EXCLUDE_ESETFLAG = 1 << 14;

	/**
	 * The cached value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#getTypes()
	 * <em>Types</em>}' reference list.
	 */
	protected EList types;

	/**
	 * The default value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#isArchived()
	 * <em>Archived</em>}' attribute.
	 */
	protected static final boolean ARCHIVED_EDEFAULT = false;

	/**
	 * The flag representing the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#isArchived()
	 * <em>Archived</em>}' attribute.
	 */
	protected static final int ARCHIVED_EFLAG = 1 << 15;

	/**
	 * The flag representing whether the archived attribute has been set.
	 */
	protected static final int ARCHIVED_ESETFLAG = 1 << 16;

	/**
	 * The offset between the feature IDs used in this class and the actual
	 * feature IDs of the EClass.
	 */
	private static final int EOFFSET_CORRECTION = RequirementPackage.Literals.REQ_PRO_TYPE_FILTER
			.getFeatureID(
					RequirementPackage.Literals.REQ_PRO_TYPE_FILTER__RQM_PROJECT_AREA)
			- RequirementPackage.REQ_PRO_TYPE_FILTER__RQM_PROJECT_AREA;

	/**
	 * The flags.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default constructor.
	 */
	protected ReqProTypeFilterImpl() {
		super();
	}

	/**
	 * Returns the EClass of this object.
	 */
	protected EClass eStaticClass() {
		return RequirementPackage.Literals.REQ_PRO_TYPE_FILTER;
	}

	/**
	 * Returns the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#getRqmProjectArea()
	 * <em>Rqm Project Area</em>}' reference.
	 */
	public IProjectAreaHandle getRqmProjectArea() {
		// A proxy reference is replaced in place by its resolved object, so later calls return the
		// resolved value without resolving again.
		if (rqmProjectArea != null && ((EObject) rqmProjectArea).eIsProxy()) {
			InternalEObject oldRqmProjectArea = (InternalEObject) rqmProjectArea;
			rqmProjectArea = (IProjectAreaHandle) eResolveProxy(oldRqmProjectArea);
			// A RESOLVE notification goes out only when resolution actually yielded a different
			// object; an unresolvable proxy stays as it was and notifies nothing.
			if (rqmProjectArea != oldRqmProjectArea) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							RequirementPackage.REQ_PRO_TYPE_FILTER__RQM_PROJECT_AREA + EOFFSET_CORRECTION, oldRqmProjectArea,
							rqmProjectArea));
			}
		}
		return rqmProjectArea;
	}

	/**
	 * Returns the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#getRqmProjectArea()
	 * <em>Rqm Project Area</em>}' reference without resolving proxies.
	 */
	public IProjectAreaHandle basicGetRqmProjectArea() {
		return rqmProjectArea;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#getRqmProjectArea()
	 * <em>Rqm Project Area</em>}' reference.
	 */
	public void setRqmProjectArea(IProjectAreaHandle newRqmProjectArea) {
		IProjectAreaHandle oldRqmProjectArea = rqmProjectArea;
		rqmProjectArea = newRqmProjectArea;
		// The old "set" state is read before the bit is raised; the notification's last argument
		// is true only on the first set, which lets listeners tell a first set from a later
		// change.
		boolean oldRqmProjectAreaESet = (ALL_FLAGS & RQM_PROJECT_AREA_ESETFLAG) != 0;
		ALL_FLAGS |= RQM_PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RequirementPackage.REQ_PRO_TYPE_FILTER__RQM_PROJECT_AREA + EOFFSET_CORRECTION, oldRqmProjectArea,
					rqmProjectArea, !oldRqmProjectAreaESet));
	}

	/**
	 * Unsets the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#getRqmProjectArea()
	 * <em>Rqm Project Area</em>}' reference. This has the effect of causing the
	 * feature to revert to its default value.
	 */
	public void unsetRqmProjectArea() {
		IProjectAreaHandle oldRqmProjectArea = rqmProjectArea;
		boolean oldRqmProjectAreaESet = (ALL_FLAGS & RQM_PROJECT_AREA_ESETFLAG) != 0;
		// Unset means null plus a cleared "set" bit; setting null explicitly would instead leave
		// the feature counted as set.
		rqmProjectArea = null;
		ALL_FLAGS &= ~RQM_PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RequirementPackage.REQ_PRO_TYPE_FILTER__RQM_PROJECT_AREA + EOFFSET_CORRECTION, oldRqmProjectArea, null,
					oldRqmProjectAreaESet));
	}

	/**
	 * Returns whether the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#getRqmProjectArea()
	 * <em>Rqm Project Area</em>}' reference is set.
	 */
	public boolean isSetRqmProjectArea() {
		return (ALL_FLAGS & RQM_PROJECT_AREA_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#getReqProProject()
	 * <em>Req Pro Project</em>}' reference.
	 */
	public IReqProProjectHandle getReqProProject() {
		if (reqProProject != null && ((EObject) reqProProject).eIsProxy()) {
			InternalEObject oldReqProProject = (InternalEObject) reqProProject;
			reqProProject = (IReqProProjectHandle) eResolveProxy(oldReqProProject);
			if (reqProProject != oldReqProProject) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							RequirementPackage.REQ_PRO_TYPE_FILTER__REQ_PRO_PROJECT + EOFFSET_CORRECTION, oldReqProProject,
							reqProProject));
			}
		}
		return reqProProject;
	}

	/**
	 * Returns the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#getReqProProject()
	 * <em>Req Pro Project</em>}' reference without resolving proxies.
	 */
	public IReqProProjectHandle basicGetReqProProject() {
		return reqProProject;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#getReqProProject()
	 * <em>Req Pro Project</em>}' reference.
	 */
	public void setReqProProject(IReqProProjectHandle newReqProProject) {
		IReqProProjectHandle oldReqProProject = reqProProject;
		reqProProject = newReqProProject;
		boolean oldReqProProjectESet = (ALL_FLAGS & REQ_PRO_PROJECT_ESETFLAG) != 0;
		ALL_FLAGS |= REQ_PRO_PROJECT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RequirementPackage.REQ_PRO_TYPE_FILTER__REQ_PRO_PROJECT + EOFFSET_CORRECTION, oldReqProProject, reqProProject,
					!oldReqProProjectESet));
	}

	/**
	 * Unsets the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#getReqProProject()
	 * <em>Req Pro Project</em>}' reference. This has the effect of causing the
	 * feature to revert to its default value.
	 */
	public void unsetReqProProject() {
		IReqProProjectHandle oldReqProProject = reqProProject;
		boolean oldReqProProjectESet = (ALL_FLAGS & REQ_PRO_PROJECT_ESETFLAG) != 0;
		reqProProject = null;
		ALL_FLAGS &= ~REQ_PRO_PROJECT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RequirementPackage.REQ_PRO_TYPE_FILTER__REQ_PRO_PROJECT + EOFFSET_CORRECTION, oldReqProProject, null,
					oldReqProProjectESet));
	}

	/**
	 * Returns whether the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#getReqProProject()
	 * <em>Req Pro Project</em>}' reference is set.
	 */
	public boolean isSetReqProProject() {
		return (ALL_FLAGS & REQ_PRO_PROJECT_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#isIsForExclude()
	 * <em>Is For Exclude</em>}' attribute.
	 */
	public boolean isIsForExclude() {
		// The value lives only in the IS_FOR_EXCLUDE_EFLAG bit, so a false result cannot tell "set
		// to false" from "never set"; use isSetIsForExclude for that.
		return (ALL_FLAGS & IS_FOR_EXCLUDE_EFLAG) != 0;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#isIsForExclude()
	 * <em>Is For Exclude</em>}' attribute.
	 */
	public void setIsForExclude(boolean newIsForExclude) {
		boolean oldIsForExclude = (ALL_FLAGS & IS_FOR_EXCLUDE_EFLAG) != 0;
		if (newIsForExclude)
			ALL_FLAGS |= IS_FOR_EXCLUDE_EFLAG;
		else
			ALL_FLAGS &= ~IS_FOR_EXCLUDE_EFLAG;
		// Read after the value bit changes, which is harmless because value and "set" state use
		// separate bits.
		boolean oldIsForExcludeESet = (ALL_FLAGS & IS_FOR_EXCLUDE_ESETFLAG) != 0;
		ALL_FLAGS |= IS_FOR_EXCLUDE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RequirementPackage.REQ_PRO_TYPE_FILTER__IS_FOR_EXCLUDE + EOFFSET_CORRECTION, oldIsForExclude,
					newIsForExclude, !oldIsForExcludeESet));
	}

	/**
	 * Unsets the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#isIsForExclude()
	 * <em>Is For Exclude</em>}' attribute. This has the effect of causing the
	 * feature to revert to its default value.
	 */
	public void unsetIsForExclude() {
		boolean oldIsForExclude = (ALL_FLAGS & IS_FOR_EXCLUDE_EFLAG) != 0;
		boolean oldIsForExcludeESet = (ALL_FLAGS & IS_FOR_EXCLUDE_ESETFLAG) != 0;
		// Both bits are cleared, so after unset the value reads back as IS_FOR_EXCLUDE_EDEFAULT,
		// which is false.
		ALL_FLAGS &= ~IS_FOR_EXCLUDE_EFLAG;
		ALL_FLAGS &= ~IS_FOR_EXCLUDE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RequirementPackage.REQ_PRO_TYPE_FILTER__IS_FOR_EXCLUDE + EOFFSET_CORRECTION, oldIsForExclude,
					IS_FOR_EXCLUDE_EDEFAULT, oldIsForExcludeESet));
	}

	/**
	 * Returns whether the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#isIsForExclude()
	 * <em>Is For Exclude</em>}' attribute is set.
	 */
	public boolean isSetIsForExclude() {
		return (ALL_FLAGS & IS_FOR_EXCLUDE_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#getTypes()
	 * <em>Types</em>}' reference list.
	 */
	public List getTypes() {
		// The list is created on first access, so a caller that only reads the list still
		// allocates it. Its Unsettable variant tracks its own "set" state instead of using a bit
		// in ALL_FLAGS.
		if (types == null) {
			types = new EObjectResolvingEList.Unsettable(
					IReqProTypeHandle.class, this, RequirementPackage.REQ_PRO_TYPE_FILTER__TYPES + EOFFSET_CORRECTION);
		}
		return types;
	}

	/**
	 * Unsets the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#getTypes()
	 * <em>Types</em>}' reference list. This has the effect of causing the
	 * feature to revert to its default value.
	 */
	public void unsetTypes() {
		// When the list was never created there is nothing to unset, and isSetTypes already
		// reports false.
		if (types != null)
			((InternalEList.Unsettable) types).unset();
	}

	/**
	 * Returns whether the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#getTypes()
	 * <em>Types</em>}' reference list is set.
	 */
	public boolean isSetTypes() {
		return types != null && ((InternalEList.Unsettable) types).isSet();
	}

	/**
	 * Returns the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#isArchived()
	 * <em>Archived</em>}' attribute.
	 */
	public boolean isArchived() {
		return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#isArchived()
	 * <em>Archived</em>}' attribute.
	 */
	public void setArchived(boolean newArchived) {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		if (newArchived)
			ALL_FLAGS |= ARCHIVED_EFLAG;
		else
			ALL_FLAGS &= ~ARCHIVED_EFLAG;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS |= ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RequirementPackage.REQ_PRO_TYPE_FILTER__ARCHIVED + EOFFSET_CORRECTION, oldArchived, newArchived,
					!oldArchivedESet));
	}

	/**
	 * Unsets the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#isArchived()
	 * <em>Archived</em>}' attribute. This has the effect of causing the feature
	 * to revert to its default value.
	 */
	public void unsetArchived() {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS &= ~ARCHIVED_EFLAG;
		ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RequirementPackage.REQ_PRO_TYPE_FILTER__ARCHIVED + EOFFSET_CORRECTION, oldArchived, ARCHIVED_EDEFAULT,
					oldArchivedESet));
	}

	/**
	 * Returns whether the value of the '
	 * {@link com.ibm.rqm.requirement.common.model.ReqProTypeFilter#isArchived()
	 * <em>Archived</em>}' attribute is set.
	 */
	public boolean isSetArchived() {
		return (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
	}

	/**
	 * The method to get the feature value.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// featureID arrives in EClass numbering; subtracting EOFFSET_CORRECTION maps it to the
		// local 17 to 21. For example, with an offset of 3, ID 20 becomes case 17. Any other ID
		// goes to the superclass.
		switch (featureID - EOFFSET_CORRECTION) {
		case RequirementPackage.REQ_PRO_TYPE_FILTER__RQM_PROJECT_AREA:
			// When resolve is false the proxy is returned as stored, without resolving it or
			// sending notifications.
			if (resolve)
				return getRqmProjectArea();
			return basicGetRqmProjectArea();
		case RequirementPackage.REQ_PRO_TYPE_FILTER__REQ_PRO_PROJECT:
			if (resolve)
				return getReqProProject();
			return basicGetReqProProject();
		case RequirementPackage.REQ_PRO_TYPE_FILTER__IS_FOR_EXCLUDE:
			// Canonical Boolean instances avoid allocating a new object on each call.
			return isIsForExclude() ? Boolean.TRUE : Boolean.FALSE;
		case RequirementPackage.REQ_PRO_TYPE_FILTER__TYPES:
			return getTypes();
		case RequirementPackage.REQ_PRO_TYPE_FILTER__ARCHIVED:
			return isArchived() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);

	}

	/**
	 * The method to set the feature value.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RequirementPackage.REQ_PRO_TYPE_FILTER__RQM_PROJECT_AREA:
			setRqmProjectArea((IProjectAreaHandle) newValue);
			return;
		case RequirementPackage.REQ_PRO_TYPE_FILTER__REQ_PRO_PROJECT:
			setReqProProject((IReqProProjectHandle) newValue);
			return;
		case RequirementPackage.REQ_PRO_TYPE_FILTER__IS_FOR_EXCLUDE:
			// A null newValue throws NullPointerException here; to clear the flag, unset it
			// through eUnset instead.
			setIsForExclude(((Boolean) newValue).booleanValue());
			return;
		case RequirementPackage.REQ_PRO_TYPE_FILTER__TYPES:
			// The list contents are replaced rather than the list object, so the Unsettable list
			// and any references held to it stay the same. An empty collection leaves the list
			// empty but marked as set.
			getTypes().clear();
			getTypes().addAll((Collection) newValue);
			return;
		case RequirementPackage.REQ_PRO_TYPE_FILTER__ARCHIVED:
			setArchived(((Boolean) newValue).booleanValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * The method to unset the feature value.
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RequirementPackage.REQ_PRO_TYPE_FILTER__RQM_PROJECT_AREA:
			unsetRqmProjectArea();
			return;
		case RequirementPackage.REQ_PRO_TYPE_FILTER__REQ_PRO_PROJECT:
			unsetReqProProject();
			return;
		case RequirementPackage.REQ_PRO_TYPE_FILTER__IS_FOR_EXCLUDE:
			unsetIsForExclude();
			return;
		case RequirementPackage.REQ_PRO_TYPE_FILTER__TYPES:
			unsetTypes();
			return;
		case RequirementPackage.REQ_PRO_TYPE_FILTER__ARCHIVED:
			unsetArchived();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The method to check whether the feature value has been set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RequirementPackage.REQ_PRO_TYPE_FILTER__RQM_PROJECT_AREA:
			return isSetRqmProjectArea();
		case RequirementPackage.REQ_PRO_TYPE_FILTER__REQ_PRO_PROJECT:
			return isSetReqProProject();
		case RequirementPackage.REQ_PRO_TYPE_FILTER__IS_FOR_EXCLUDE:
			return isSetIsForExclude();
		case RequirementPackage.REQ_PRO_TYPE_FILTER__TYPES:
			return isSetTypes();
		case RequirementPackage.REQ_PRO_TYPE_FILTER__ARCHIVED:
			return isSetArchived();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * The method to get the feature position for the specified base class.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		// The handle and filter interfaces declare no features of this class, so they map to -1.
		if (baseClass == IReqProTypeFilterHandle.class) {
			return -1;
		}
		if (baseClass == ReqProTypeFilterHandle.class) {
			return -1;
		}
		if (baseClass == IReqProTypeFilter.class) {
			return -1;
		}
		if (baseClass == ReqProTypeFilter.class) {
			// The mapping is the identity, because ReqProTypeFilter's feature IDs share this
			// class's numbering.
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case RequirementPackage.REQ_PRO_TYPE_FILTER__RQM_PROJECT_AREA:
				return RequirementPackage.REQ_PRO_TYPE_FILTER__RQM_PROJECT_AREA + EOFFSET_CORRECTION;
			case RequirementPackage.REQ_PRO_TYPE_FILTER__REQ_PRO_PROJECT:
				return RequirementPackage.REQ_PRO_TYPE_FILTER__REQ_PRO_PROJECT + EOFFSET_CORRECTION;
			case RequirementPackage.REQ_PRO_TYPE_FILTER__IS_FOR_EXCLUDE:
				return RequirementPackage.REQ_PRO_TYPE_FILTER__IS_FOR_EXCLUDE + EOFFSET_CORRECTION;
			case RequirementPackage.REQ_PRO_TYPE_FILTER__TYPES:
				return RequirementPackage.REQ_PRO_TYPE_FILTER__TYPES + EOFFSET_CORRECTION;
			case RequirementPackage.REQ_PRO_TYPE_FILTER__ARCHIVED:
				return RequirementPackage.REQ_PRO_TYPE_FILTER__ARCHIVED + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Returns a string representation of this object.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (isForExclude: ");
		// An unset flag prints "<unset>" instead of false, so a default value and an explicit
		// false stay distinguishable.
		if ((ALL_FLAGS & IS_FOR_EXCLUDE_ESETFLAG) != 0)
			result.append((ALL_FLAGS & IS_FOR_EXCLUDE_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(", archived: ");
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
			result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
