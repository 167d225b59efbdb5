/*
 * Holds one risk type as an EMF item: an integer id, a name, a list of risk factor handle
 * references and a project area handle. Each setter and unsetter records in ALL_FLAGS whether the
 * value was explicitly set, and sends a change notification only when listeners need one. The
 * reflective eGet, eSet, eUnset and eIsSet subtract EOFFSET_CORRECTION from a feature ID, route
 * local IDs 17 to 20 to the typed accessors, and pass any other ID to the superclass.
 */
package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.IRiskFactorHandle;
import com.ibm.rqm.risk.common.IRiskType;
import com.ibm.rqm.risk.common.IRiskTypeHandle;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.rqm.risk.common.model.RiskType;
import com.ibm.rqm.risk.common.model.RiskTypeHandle;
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

public class RiskTypeImpl extends SimpleItemImpl implements RiskType {
	/**
	 * Per-instance set markers using bits 11, 12 and 13; a raised bit means a setter ran, even
	 * with the default value, so setId(0) still makes isSetId true.
	 */
	protected int ALL_FLAGS = 0;

	protected static final int ID_EDEFAULT = 0;

	protected int id = ID_EDEFAULT;

	protected static final int ID_ESETFLAG = 1 << 11;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final int NAME_ESETFLAG = 1 << 12;

	protected EList riskFactors;

	protected IProjectAreaHandle projectArea;

	protected static final int PROJECT_AREA_ESETFLAG = 1 << 13;

	protected RiskTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RiskPackage.Literals.RISK_TYPE;
	}

	public int getId() {
		return this.id;
	}

	/**
	 * The old flag is read before it is raised, so the notification's last argument is true only
	 * on the first set, telling listeners the set state changed too.
	 */
	public void setId(int newId) {
		int oldId = this.id;
		this.id = newId;
		boolean oldIdESet = (this.ALL_FLAGS & ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= ID_ESETFLAG;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 17 + EOFFSET_CORRECTION, oldId, this.id, !oldIdESet));
		}
	}

	/**
	 * Resets id to 0 and clears its bit; the notification reports a state change only if the id
	 * had been set.
	 */
	public void unsetId() {
		int oldId = this.id;
		boolean oldIdESet = (this.ALL_FLAGS & ID_ESETFLAG) != 0;
		this.id = ID_EDEFAULT;
		this.ALL_FLAGS &= ~ID_ESETFLAG;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.UNSET, 17 + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
		}
	}

	public boolean isSetId() {
		if ((this.ALL_FLAGS & ID_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String newName) {
		String oldName = this.name;
		this.name = newName;
		boolean oldNameESet = (this.ALL_FLAGS & NAME_ESETFLAG) != 0;
		this.ALL_FLAGS |= NAME_ESETFLAG;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 18 + EOFFSET_CORRECTION, oldName, this.name, !oldNameESet));
		}
	}

	public void unsetName() {
		String oldName = this.name;
		boolean oldNameESet = (this.ALL_FLAGS & NAME_ESETFLAG) != 0;
		this.name = NAME_EDEFAULT;
		this.ALL_FLAGS &= ~NAME_ESETFLAG;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.UNSET, 18 + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
		}
	}

	public boolean isSetName() {
		if ((this.ALL_FLAGS & NAME_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * The list is created on first call, so an untouched item holds null here; it resolves proxy
	 * elements when read and tracks its own set state instead of a bit in ALL_FLAGS.
	 */
	public List getRiskFactors() {
		if (this.riskFactors == null) {
			this.riskFactors = new EObjectResolvingEList.Unsettable(IRiskFactorHandle.class, this, 19 + EOFFSET_CORRECTION);
		}
		return this.riskFactors;
	}

	/**
	 * When the list was never created it is already unset; otherwise the list empties itself and
	 * marks itself unset.
	 */
	public void unsetRiskFactors() {
		if (this.riskFactors != null) {
			((InternalEList.Unsettable) this.riskFactors).unset();
		}
	}

	public boolean isSetRiskFactors() {
		if (this.riskFactors != null && ((InternalEList.Unsettable) this.riskFactors).isSet()) {
			return true;
		}
		return false;
	}

	/**
	 * A proxy is swapped for the object eResolveProxy returns and cached in the field, so later
	 * calls skip resolution; RESOLVE is sent only when that object differs from the proxy.
	 */
	public IProjectAreaHandle getProjectArea() {
		if (this.projectArea != null && ((EObject) this.projectArea).eIsProxy()) {
			InternalEObject oldProjectArea = (InternalEObject) this.projectArea;
			this.projectArea = (IProjectAreaHandle) this.eResolveProxy(oldProjectArea);
			if (this.projectArea != oldProjectArea) {
				if (this.eNotificationRequired()) {
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 20 + EOFFSET_CORRECTION, oldProjectArea, this.projectArea));
				}
			}
		}
		return this.projectArea;
	}

	/**
	 * Returns the stored reference unchanged, possibly a proxy; eGet uses it when resolve is
	 * false.
	 */
	public IProjectAreaHandle basicGetProjectArea() {
		return this.projectArea;
	}

	public void setProjectArea(IProjectAreaHandle newProjectArea) {
		IProjectAreaHandle oldProjectArea = this.projectArea;
		this.projectArea = newProjectArea;
		boolean oldProjectAreaESet = (this.ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		this.ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION, oldProjectArea, this.projectArea, !oldProjectAreaESet));
		}
	}

	public void unsetProjectArea() {
		IProjectAreaHandle oldProjectArea = this.projectArea;
		boolean oldProjectAreaESet = (this.ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		this.projectArea = null;
		this.ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
		}
	}

	public boolean isSetProjectArea() {
		if ((this.ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	// Feature ids: 17 = id, 18 = name, 19 = riskFactors, 20 = projectArea
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// For example, if the package gave the id feature ID 19, the correction is 2 and an
		// incoming 21 lands on case 19, the risk factor list.
		switch (featureID - EOFFSET_CORRECTION) {
		case 17:
			return new Integer(this.getId());
		case 18:
			return this.getName();
		case 19:
			return this.getRiskFactors();
		case 20:
			if (resolve) {
				return this.getProjectArea();
			}
			return this.basicGetProjectArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Feature 17 needs an Integer, 18 a String, 19 a Collection and 20 a project area handle;
		// any other type fails at the cast.
		switch (featureID - EOFFSET_CORRECTION) {
		case 17:
			this.setId(((Integer) newValue).intValue());
			return;
		case 18:
			this.setName((String) newValue);
			return;
		case 19:
			// The existing list is cleared and refilled in place rather than replaced, so anyone
			// holding it sees the new contents.
			this.getRiskFactors().clear();
			this.getRiskFactors().addAll((Collection) newValue);
			return;
		case 20:
			this.setProjectArea((IProjectAreaHandle) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 17:
			this.unsetId();
			return;
		case 18:
			this.unsetName();
			return;
		case 19:
			this.unsetRiskFactors();
			return;
		case 20:
			this.unsetProjectArea();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 17:
			return this.isSetId();
		case 18:
			return this.isSetName();
		case 19:
			return this.isSetRiskFactors();
		case 20:
			return this.isSetProjectArea();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		// No features are mapped from the handle types or IRiskType, so any ID asked against them
		// gives -1; only RiskType's four IDs map, each to the same ID here.
		if (baseClass == IRiskTypeHandle.class) {
			return -1;
		}
		if (baseClass == RiskTypeHandle.class) {
			return -1;
		}
		if (baseClass == IRiskType.class) {
			return -1;
		}
		if (baseClass == RiskType.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case 17:
				return 17 + EOFFSET_CORRECTION;
			case 18:
				return 18 + EOFFSET_CORRECTION;
			case 19:
				return 19 + EOFFSET_CORRECTION;
			case 20:
				return 20 + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass text.
		if (this.eIsProxy()) {
			return super.toString();
		}

		// Appends text such as " (id: 5, name: <unset>)"; riskFactors and projectArea are not
		// printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: "); //$NON-NLS-1$
		if ((this.ALL_FLAGS & ID_ESETFLAG) != 0) {
			result.append(this.id);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", name: "); //$NON-NLS-1$
		if ((this.ALL_FLAGS & NAME_ESETFLAG) != 0) {
			result.append(this.name);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

	/**
	 * The package's ID for the id feature minus the local 17, computed when the class loads, so
	 * the fixed case labels line up with whatever IDs the package assigns.
	 */
	private static final int EOFFSET_CORRECTION = ((RiskPackage.Literals.RISK_TYPE.getFeatureID(RiskPackage.Literals.RISK_TYPE__ID)) - 17);

} //RiskTypeImpl
