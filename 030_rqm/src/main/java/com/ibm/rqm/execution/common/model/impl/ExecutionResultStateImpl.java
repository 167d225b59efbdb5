package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionResultState;
import com.ibm.rqm.execution.common.model.ExecutionResultStateHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Execution Result State</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.ExecutionResultStateImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.ExecutionResultStateImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.ExecutionResultStateImpl#getSeverity <em>Severity</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.ExecutionResultStateImpl#isVisible <em>Visible</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.ExecutionResultStateImpl#getProjectArea <em>Project Area</em>}</li>
 * </ul>
 * </p>
 */
public class ExecutionResultStateImpl extends SimpleItemImpl implements ExecutionResultState {
	/**
	 * Bit flags holding the Visible value and the "is set" markers of all attributes.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected static final String ID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * This is true if the Id attribute has been set.
	 */
	protected static final int ID_ESETFLAG = 1 << 11;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * This is true if the Name attribute has been set.
	 */
	protected static final int NAME_ESETFLAG = 1 << 12;

	/**
	 * The default value of the '{@link #getSeverity() <em>Severity</em>}' attribute.
	 * @see #getSeverity()
	 */
	protected static final int SEVERITY_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSeverity() <em>Severity</em>}' attribute.
	 * @see #getSeverity()
	 */
	protected int severity = SEVERITY_EDEFAULT;

	/**
	 * This is true if the Severity attribute has been set.
	 */
	protected static final int SEVERITY_ESETFLAG = 1 << 13;

	/**
	 * The default value of the '{@link #isVisible() <em>Visible</em>}' attribute.
	 * @see #isVisible()
	 */
	protected static final boolean VISIBLE_EDEFAULT = true;

	/**
	 * The bit within ALL_FLAGS that holds the Visible attribute.
	 */
	protected static final int VISIBLE_EFLAG = 1 << 14;

	/**
	 * This is true if the Visible attribute has been set.
	 */
	protected static final int VISIBLE_ESETFLAG = 1 << 15;

	/**
	 * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}'
	 * reference.
	 * @see #getProjectArea()
	 */
	protected IProjectAreaHandle projectArea;

	/**
	 * This is true if the Project Area reference has been set.
	 */
	protected static final int PROJECT_AREA_ESETFLAG = 1 << 16;

	/**
	 * Difference between the package's feature ID of the Id attribute and the local feature IDs used below.
	 */
	private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.EXECUTION_RESULT_STATE.getFeatureID(ExecutionPackage.Literals.EXECUTION_RESULT_STATE__ID)
			- ExecutionPackage.EXECUTION_RESULT_STATE__ID;

	/**
	 * Visible defaults to true, so its value bit is set at construction while its "is set" bit
	 * stays clear; isVisible() is then true and isSetVisible() false.
	 */
	protected ExecutionResultStateImpl() {
		super();
		// Without this line a new instance would report false for Visible, not VISIBLE_EDEFAULT.
		this.ALL_FLAGS |= VISIBLE_EFLAG;
	}

	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.EXECUTION_RESULT_STATE;
	}

	/**
	 * Returns the unique identifier of the Execution Result State.
	 * 
	 * @return the value of the '<em>Id</em>' attribute.
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionResultStateImpl#getId <em>Id</em>}' attribute.
	 * @param newId
	 *            the new value of the '<em>Id</em>' attribute.
	 * @see #getId()
	 */
	public void setId(String newId) {
		// The old value and the old "is set" state are captured before the change so that the
		// notification can carry both; the last argument is true only on the first set.
		String oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					EOFFSET_CORRECTION + ExecutionPackage.EXECUTION_RESULT_STATE__ID, oldId, id, !oldIdESet));
	}

	/**
	 * Resets Id to the empty-string default and clears its "is set" bit; listeners get the
	 * previous set state.
	 */
	public void unsetId() {
		String oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					EOFFSET_CORRECTION + ExecutionPackage.EXECUTION_RESULT_STATE__ID, oldId, ID_EDEFAULT, oldIdESet));
	}

	public boolean isSetId() {
		return (ALL_FLAGS & ID_ESETFLAG) != 0;
	}

	/**
	 * Returns the name of the Execution Result State.
	 * 
	 * @return the value of the '<em>Name</em>' attribute.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionResultStateImpl#getName <em>Name</em>}' attribute.
	 * @param newName
	 *            the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 */
	public void setName(String newName) {
		// A null name is stored as is, yet still marks the attribute as set, so isSetName() can be
		// true while getName() returns null.
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					EOFFSET_CORRECTION + ExecutionPackage.EXECUTION_RESULT_STATE__NAME, oldName, name, !oldNameESet));
	}

	/**
	 * Name falls back to null, so after unsetting, toString shows "<unset>" instead of "null".
	 */
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					EOFFSET_CORRECTION + ExecutionPackage.EXECUTION_RESULT_STATE__NAME, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	/**
	 * Returns the severity of the Execution Result State.
	 * 
	 * @return the value of the '<em>Severity</em>' attribute.
	 */
	public int getSeverity() {
		return severity;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionResultStateImpl#getSeverity <em>Severity</em>}' attribute.
	 * @param newSeverity
	 *            the new value of the '<em>Severity</em>' attribute.
	 * @see #getSeverity()
	 */
	public void setSeverity(int newSeverity) {
		// Severity has no range check; any int, including negative values, is stored and marks the
		// attribute as set.
		int oldSeverity = severity;
		severity = newSeverity;
		boolean oldSeverityESet = (ALL_FLAGS & SEVERITY_ESETFLAG) != 0;
		ALL_FLAGS |= SEVERITY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					EOFFSET_CORRECTION + ExecutionPackage.EXECUTION_RESULT_STATE__SEVERITY, oldSeverity, severity, !oldSeverityESet));
	}

	/**
	 * Severity returns to 0, which is indistinguishable from an explicit 0 except through
	 * isSetSeverity().
	 */
	public void unsetSeverity() {
		int oldSeverity = severity;
		boolean oldSeverityESet = (ALL_FLAGS & SEVERITY_ESETFLAG) != 0;
		severity = SEVERITY_EDEFAULT;
		ALL_FLAGS &= ~SEVERITY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					EOFFSET_CORRECTION + ExecutionPackage.EXECUTION_RESULT_STATE__SEVERITY, oldSeverity, SEVERITY_EDEFAULT, oldSeverityESet));
	}

	public boolean isSetSeverity() {
		return (ALL_FLAGS & SEVERITY_ESETFLAG) != 0;
	}

	/**
	 * Returns whether the Execution Result State is visible.
	 * 
	 * @return the value of the '<em>Visible</em>' attribute.
	 */
	public boolean isVisible() {
		return (ALL_FLAGS & VISIBLE_EFLAG) != 0;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionResultStateImpl#isVisible <em>Visible</em>}' attribute.
	 * @param newVisible
	 *            the new value of the '<em>Visible</em>' attribute.
	 * @see #isVisible()
	 */
	public void setVisible(boolean newVisible) {
		// Visible has no field of its own; its value lives in VISIBLE_EFLAG and its set state in
		// VISIBLE_ESETFLAG, both within ALL_FLAGS.
		boolean oldVisible = (ALL_FLAGS & VISIBLE_EFLAG) != 0;
		if (newVisible)
			ALL_FLAGS |= VISIBLE_EFLAG;
		else
			ALL_FLAGS &= ~VISIBLE_EFLAG;
		boolean oldVisibleESet = (ALL_FLAGS & VISIBLE_ESETFLAG) != 0;
		ALL_FLAGS |= VISIBLE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					EOFFSET_CORRECTION + ExecutionPackage.EXECUTION_RESULT_STATE__VISIBLE, oldVisible, newVisible, !oldVisibleESet));
	}

	/**
	 * Unsetting restores the value bit to true, matching VISIBLE_EDEFAULT, and clears only the "is
	 * set" bit.
	 */
	public void unsetVisible() {
		boolean oldVisible = (ALL_FLAGS & VISIBLE_EFLAG) != 0;
		boolean oldVisibleESet = (ALL_FLAGS & VISIBLE_ESETFLAG) != 0;
		ALL_FLAGS |= VISIBLE_EFLAG;
		ALL_FLAGS &= ~VISIBLE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					EOFFSET_CORRECTION + ExecutionPackage.EXECUTION_RESULT_STATE__VISIBLE, oldVisible, VISIBLE_EDEFAULT, oldVisibleESet));
	}

	public boolean isSetVisible() {
		return (ALL_FLAGS & VISIBLE_ESETFLAG) != 0;
	}

	/**
	 * Returns the Project Area that contains this Execution Result State, resolving it if it is a proxy.
	 * 
	 * @return the value of the '<em>Project Area</em>' reference.
	 */
	public IProjectAreaHandle getProjectArea() {
		// A proxy reference is swapped for its resolved object on first access; a RESOLVE
		// notification is sent only when resolution returns a different object.
		if (projectArea != null && ((EObject) projectArea).eIsProxy()) {
			InternalEObject oldProjectArea = (InternalEObject) projectArea;
			projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							EOFFSET_CORRECTION + ExecutionPackage.EXECUTION_RESULT_STATE__PROJECT_AREA, oldProjectArea, projectArea));
			}
		}
		return projectArea;
	}

	/**
	 * Returns the stored reference without proxy resolution, so the result may still be a proxy.
	 */
	public IProjectAreaHandle basicGetProjectArea() {
		return projectArea;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.model.impl.ExecutionResultStateImpl#getProjectArea <em>Project Area</em>}' reference.
	 * @param newProjectArea
	 *            the new value of the '<em>Project Area</em>' reference.
	 * @see #getProjectArea()
	 */
	public void setProjectArea(IProjectAreaHandle newProjectArea) {
		// Null is accepted and still counts as set; only unsetProjectArea() clears the "is set"
		// bit.
		IProjectAreaHandle oldProjectArea = projectArea;
		projectArea = newProjectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					EOFFSET_CORRECTION + ExecutionPackage.EXECUTION_RESULT_STATE__PROJECT_AREA, oldProjectArea, projectArea, !oldProjectAreaESet));
	}

	public void unsetProjectArea() {
		IProjectAreaHandle oldProjectArea = projectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		projectArea = null;
		ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					EOFFSET_CORRECTION + ExecutionPackage.EXECUTION_RESULT_STATE__PROJECT_AREA, oldProjectArea, null, oldProjectAreaESet));
	}

	public boolean isSetProjectArea() {
		return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs from the package are shifted by EOFFSET_CORRECTION so that this class's own
		// features map to 17 to 21; with an offset of 3, package ID 20 becomes case 17 (Id). Other
		// IDs go to the superclass.
		switch (featureID - EOFFSET_CORRECTION) {
		case ExecutionPackage.EXECUTION_RESULT_STATE__ID:
			return getId();
		case ExecutionPackage.EXECUTION_RESULT_STATE__NAME:
			return getName();
		case ExecutionPackage.EXECUTION_RESULT_STATE__SEVERITY:
			// Primitive values are boxed because eGet returns Object.
			return new Integer(getSeverity());
		case ExecutionPackage.EXECUTION_RESULT_STATE__VISIBLE:
			return isVisible() ? Boolean.TRUE : Boolean.FALSE;
		case ExecutionPackage.EXECUTION_RESULT_STATE__PROJECT_AREA:
			// When resolve is false the stored reference is returned as is, and no RESOLVE
			// notification is raised.
			if (resolve)
				return getProjectArea();
			return basicGetProjectArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The value must match the feature's type; a null for Severity or Visible fails on unboxing,
	 * and a wrong type fails on the cast.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ExecutionPackage.EXECUTION_RESULT_STATE__ID:
			setId((String) newValue);
			return;
		case ExecutionPackage.EXECUTION_RESULT_STATE__NAME:
			setName((String) newValue);
			return;
		case ExecutionPackage.EXECUTION_RESULT_STATE__SEVERITY:
			setSeverity(((Integer) newValue).intValue());
			return;
		case ExecutionPackage.EXECUTION_RESULT_STATE__VISIBLE:
			setVisible(((Boolean) newValue).booleanValue());
			return;
		case ExecutionPackage.EXECUTION_RESULT_STATE__PROJECT_AREA:
			setProjectArea((IProjectAreaHandle) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ExecutionPackage.EXECUTION_RESULT_STATE__ID:
			unsetId();
			return;
		case ExecutionPackage.EXECUTION_RESULT_STATE__NAME:
			unsetName();
			return;
		case ExecutionPackage.EXECUTION_RESULT_STATE__SEVERITY:
			unsetSeverity();
			return;
		case ExecutionPackage.EXECUTION_RESULT_STATE__VISIBLE:
			unsetVisible();
			return;
		case ExecutionPackage.EXECUTION_RESULT_STATE__PROJECT_AREA:
			unsetProjectArea();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports the explicit "is set" bits, not whether a value differs from its default.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ExecutionPackage.EXECUTION_RESULT_STATE__ID:
			return isSetId();
		case ExecutionPackage.EXECUTION_RESULT_STATE__NAME:
			return isSetName();
		case ExecutionPackage.EXECUTION_RESULT_STATE__SEVERITY:
			return isSetSeverity();
		case ExecutionPackage.EXECUTION_RESULT_STATE__VISIBLE:
			return isSetVisible();
		case ExecutionPackage.EXECUTION_RESULT_STATE__PROJECT_AREA:
			return isSetProjectArea();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * The handle interfaces and IExecutionResultState contribute no features that map here, so -1
	 * is returned for them. For ExecutionResultState the IDs 17 to 21 map to themselves after the
	 * offset shift.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IExecutionResultStateHandle.class)
			switch(baseFeatureID) {
			default:
				return -1;
			}
		if (baseClass == ExecutionResultStateHandle.class)
			switch(baseFeatureID) {
			default:
				return -1;
			}
		if (baseClass == IExecutionResultState.class)
			switch(baseFeatureID) {
			default:
				return -1;
			}
		if (baseClass == ExecutionResultState.class)
			switch(baseFeatureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.EXECUTION_RESULT_STATE__ID:
				return EOFFSET_CORRECTION + ExecutionPackage.EXECUTION_RESULT_STATE__ID;
			case ExecutionPackage.EXECUTION_RESULT_STATE__NAME:
				return EOFFSET_CORRECTION + ExecutionPackage.EXECUTION_RESULT_STATE__NAME;
			case ExecutionPackage.EXECUTION_RESULT_STATE__SEVERITY:
				return EOFFSET_CORRECTION + ExecutionPackage.EXECUTION_RESULT_STATE__SEVERITY;
			case ExecutionPackage.EXECUTION_RESULT_STATE__VISIBLE:
				return EOFFSET_CORRECTION + ExecutionPackage.EXECUTION_RESULT_STATE__VISIBLE;
			case ExecutionPackage.EXECUTION_RESULT_STATE__PROJECT_AREA:
				return EOFFSET_CORRECTION + ExecutionPackage.EXECUTION_RESULT_STATE__PROJECT_AREA;
			default:
				return -1;
			}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString() {
		// A proxy prints only the superclass form, because its attributes are not loaded.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		// Each attribute prints "<unset>" unless its "is set" bit is on, even when it holds a
		// default. Project Area is not printed.
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			result.append(id);
		else
			result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(name);
		else
			result.append("<unset>");
		result.append(", severity: ");
		if ((ALL_FLAGS & SEVERITY_ESETFLAG) != 0)
			result.append(severity);
		else
			result.append("<unset>");
		result.append(", visible: ");
		if ((ALL_FLAGS & VISIBLE_ESETFLAG) != 0)
			result.append((ALL_FLAGS & VISIBLE_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // ExecutionResultStateImpl
