/*
 * Holds eight features of an objective status as an EMF model object and records, for each
 * feature, whether it was explicitly set. Each setter stores the value, raises that feature's bit
 * in the shared ALL_FLAGS word and, when adapters listen, fires a SET notification. Each unset
 * method restores the default, clears the bit and fires UNSET. The reflective eGet, eSet, eUnset
 * and eIsSet methods subtract EOFFSET_CORRECTION from a package-wide feature ID, dispatch to those
 * accessors, and pass unmatched IDs to HelperImpl. The objective reference may hold a proxy, which
 * getObjective resolves lazily.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.IObjectiveHandle;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.model.ObjectiveStatus;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Objective Status</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ObjectiveStatusImpl#getGroup <em>Group</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ObjectiveStatusImpl#getGroupOrder <em>Group Order</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ObjectiveStatusImpl#getObjective <em>Objective</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ObjectiveStatusImpl#getObjectiveStateId <em>Objective State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ObjectiveStatusImpl#getActualValue <em>Actual Value</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ObjectiveStatusImpl#getState <em>State</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ObjectiveStatusImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.ObjectiveStatusImpl#getId <em>Id</em>}</li>
 * </ul>
 *
 */
public class ObjectiveStatusImpl extends HelperImpl implements ObjectiveStatus {
	/**
	 * Combined set/unset flags.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getGroup() <em>Group</em>}' attribute.
	 * 
	 * @see #getGroup()
	 */
	protected static final String GROUP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGroup() <em>Group</em>}' attribute.
	 * 
	 * @see #getGroup()
	 */
	protected String group = GROUP_EDEFAULT;

	/**
	 * Flag bit that is set if the Group attribute has been set.
	 */
	protected static final int GROUP_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getGroupOrder() <em>Group Order</em>}' attribute.
	 * 
	 * @see #getGroupOrder()
	 */
	protected static final int GROUP_ORDER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getGroupOrder() <em>Group Order</em>}' attribute.
	 * 
	 * @see #getGroupOrder()
	 */
	protected int groupOrder = GROUP_ORDER_EDEFAULT;

	/**
	 * Flag bit that is set if the Group Order attribute has been set.
	 */
	protected static final int GROUP_ORDER_ESETFLAG = 1 << 2;

	/**
	 * The cached value of the '{@link #getObjective() <em>Objective</em>}' reference.
	 * 
	 * @see #getObjective()
	 */
	protected IObjectiveHandle objective;

	/**
	 * Flag bit that is set if the Objective reference has been set.
	 */
	protected static final int OBJECTIVE_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #getObjectiveStateId() <em>Objective State Id</em>}' attribute.
	 * 
	 * @see #getObjectiveStateId()
	 */
	protected static final UUID OBJECTIVE_STATE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getObjectiveStateId() <em>Objective State Id</em>}' attribute.
	 * 
	 * @see #getObjectiveStateId()
	 */
	protected UUID objectiveStateId = OBJECTIVE_STATE_ID_EDEFAULT;

	/**
	 * Flag bit that is set if the Objective State Id attribute has been set.
	 */
	protected static final int OBJECTIVE_STATE_ID_ESETFLAG = 1 << 4;

	/**
	 * The default value of the '{@link #getActualValue() <em>Actual Value</em>}' attribute.
	 * 
	 * @see #getActualValue()
	 */
	protected static final int ACTUAL_VALUE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getActualValue() <em>Actual Value</em>}' attribute.
	 * 
	 * @see #getActualValue()
	 */
	protected int actualValue = ACTUAL_VALUE_EDEFAULT;

	/**
	 * Flag bit that is set if the Actual Value attribute has been set.
	 */
	protected static final int ACTUAL_VALUE_ESETFLAG = 1 << 5;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * 
	 * @see #getState()
	 */
	protected static final String STATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * 
	 * @see #getState()
	 */
	protected String state = STATE_EDEFAULT;

	/**
	 * Flag bit that is set if the State attribute has been set.
	 */
	protected static final int STATE_ESETFLAG = 1 << 6;

	/**
	 * The default value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * 
	 * @see #getComment()
	 */
	protected static final String COMMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * 
	 * @see #getComment()
	 */
	protected String comment = COMMENT_EDEFAULT;

	/**
	 * Flag bit that is set if the Comment attribute has been set.
	 */
	protected static final int COMMENT_ESETFLAG = 1 << 7;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * 
	 * @see #getId()
	 */
	protected static final int ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * 
	 * @see #getId()
	 */
	protected int id = ID_EDEFAULT;

	/**
	 * Flag bit that is set if the Id attribute has been set.
	 */
	protected static final int ID_ESETFLAG = 1 << 8;

	/**
	 * Offset correction for this object's structural feature IDs: the local
	 * feature indices 1..8 plus this value give the actual feature IDs.
	 */
	private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE
			.getObjectiveStatus().getFeatureID(
					PlanningPackage.eINSTANCE.getObjectiveStatus_Group()) - PlanningPackage.OBJECTIVE_STATUS__GROUP;

	/**
	 * Starts with every feature at its default and ALL_FLAGS at zero, so every isSet method
	 * returns false until a setter or eSet runs.
	 */
	protected ObjectiveStatusImpl() {
		super();
	}

	/**
	 * Supplies the metaclass from the package singleton; EOFFSET_CORRECTION is computed against
	 * this same EClass, so the reflective IDs line up with it.
	 */
	protected EClass eStaticClass() {
		return PlanningPackage.eINSTANCE.getObjectiveStatus();
	}

	public String getGroup() {
		return group;
	}

	/**
	 * Marks Group as set even when newGroup is null or equal to the current value, so isSetGroup
	 * then reports true and toString prints the value instead of <unset>. The notification is sent
	 * whether or not the value actually changed.
	 */
	public void setGroup(String newGroup) {
		String oldGroup = group;
		group = newGroup;
	    // The previous set state is read before the bit is raised; reading it afterwards would
	    // always yield true, and the notification could never report that this call turned the
	    // feature from unset to set.
	    boolean oldGroupESet = (ALL_FLAGS & GROUP_ESETFLAG) != 0;
	    ALL_FLAGS |= GROUP_ESETFLAG;
		// Building the notification is skipped when no adapter listens; the last argument is true
		// only on the first set after construction or after an unset.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.OBJECTIVE_STATUS__GROUP + EOFFSET_CORRECTION, oldGroup, group, !oldGroupESet));
	}

	/**
	 * Restores null and clears the bit; calling it on a feature that is already unset still
	 * notifies, with the set-change argument false.
	 */
	public void unsetGroup() {
		String oldGroup = group;
	    // Captured before the bit is cleared below, for the same reason as in setGroup.
	    boolean oldGroupESet = (ALL_FLAGS & GROUP_ESETFLAG) != 0;
		group = GROUP_EDEFAULT;
	    ALL_FLAGS &= ~GROUP_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.OBJECTIVE_STATUS__GROUP + EOFFSET_CORRECTION, oldGroup, GROUP_EDEFAULT, oldGroupESet));
	}

	/**
	 * Tests bit 1 (value 2) of ALL_FLAGS; the field alone cannot answer this, since an explicit
	 * null and the default look the same.
	 */
	public boolean isSetGroup() {
	    return (ALL_FLAGS & GROUP_ESETFLAG) != 0;
	}

	public int getGroupOrder() {
		return groupOrder;
	}

	/**
	 * Same pattern as setGroup for an int: setGroupOrder(0) stores the default value yet still
	 * marks the feature set. Starting from ALL_FLAGS 0, setGroup followed by setGroupOrder leaves
	 * it at 2 | 4 = 6.
	 */
	public void setGroupOrder(int newGroupOrder) {
		int oldGroupOrder = groupOrder;
		groupOrder = newGroupOrder;
	    boolean oldGroupOrderESet = (ALL_FLAGS & GROUP_ORDER_ESETFLAG) != 0;
	    ALL_FLAGS |= GROUP_ORDER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.OBJECTIVE_STATUS__GROUP_ORDER + EOFFSET_CORRECTION, oldGroupOrder, groupOrder,
					!oldGroupOrderESet));
	}

	public void unsetGroupOrder() {
		int oldGroupOrder = groupOrder;
	    boolean oldGroupOrderESet = (ALL_FLAGS & GROUP_ORDER_ESETFLAG) != 0;
		groupOrder = GROUP_ORDER_EDEFAULT;
	    ALL_FLAGS &= ~GROUP_ORDER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.OBJECTIVE_STATUS__GROUP_ORDER + EOFFSET_CORRECTION, oldGroupOrder,
					GROUP_ORDER_EDEFAULT, oldGroupOrderESet));
	}

	public boolean isSetGroupOrder() {
	    return (ALL_FLAGS & GROUP_ORDER_ESETFLAG) != 0;
	}

	/**
	 * Resolves a proxy on first access and caches the result in the field, so later calls return
	 * the resolved object. A RESOLVE notification goes out only when resolution produced a
	 * different object. A null field or a non-proxy is returned unchanged. The handle is cast to
	 * EObject and InternalEObject, so a stored value that is not an EMF object makes this call
	 * throw ClassCastException.
	 */
	public IObjectiveHandle getObjective() {
		if (objective != null && ((EObject) objective).eIsProxy()) {
			InternalEObject oldObjective = (InternalEObject) objective;
			// eResolveProxy can hand back the same proxy when it cannot resolve it; the identity
			// check below then suppresses the notification.
			objective = (IObjectiveHandle) eResolveProxy(oldObjective);
			if (objective != oldObjective) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							PlanningPackage.OBJECTIVE_STATUS__OBJECTIVE + EOFFSET_CORRECTION, oldObjective, objective));
			}
		}
		return objective;
	}

	/**
	 * Returns the stored reference without proxy resolution; eGet uses it when the caller passes
	 * resolve=false, so neither the field nor listeners are touched.
	 */
	public IObjectiveHandle basicGetObjective() {
		return objective;
	}

	/**
	 * Stores the handle as given, proxy or not; resolution is deferred to getObjective. Like the
	 * other setters it marks the reference set even for null.
	 */
	public void setObjective(IObjectiveHandle newObjective) {
		IObjectiveHandle oldObjective = objective;
		objective = newObjective;
	    boolean oldObjectiveESet = (ALL_FLAGS & OBJECTIVE_ESETFLAG) != 0;
	    ALL_FLAGS |= OBJECTIVE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.OBJECTIVE_STATUS__OBJECTIVE + EOFFSET_CORRECTION, oldObjective, objective,
					!oldObjectiveESet));
	}

	/**
	 * Clears the reference even if it held an unresolved proxy; the UNSET notification carries the
	 * stored old value, not a resolved one.
	 */
	public void unsetObjective() {
		IObjectiveHandle oldObjective = objective;
	    boolean oldObjectiveESet = (ALL_FLAGS & OBJECTIVE_ESETFLAG) != 0;
		// null is used directly because the reference has no EDEFAULT constant; afterwards
		// getObjective and basicGetObjective both return null.
		objective = null;
	    ALL_FLAGS &= ~OBJECTIVE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.OBJECTIVE_STATUS__OBJECTIVE + EOFFSET_CORRECTION, oldObjective, null, oldObjectiveESet));
	}

	public boolean isSetObjective() {
	    return (ALL_FLAGS & OBJECTIVE_ESETFLAG) != 0;
	}

	public UUID getObjectiveStateId() {
		return objectiveStateId;
	}

	/**
	 * Unlike the objective reference, the UUID is stored and returned as is, with no resolution
	 * step.
	 */
	public void setObjectiveStateId(UUID newObjectiveStateId) {
		UUID oldObjectiveStateId = objectiveStateId;
		objectiveStateId = newObjectiveStateId;
	    boolean oldObjectiveStateIdESet = (ALL_FLAGS & OBJECTIVE_STATE_ID_ESETFLAG) != 0;
	    ALL_FLAGS |= OBJECTIVE_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.OBJECTIVE_STATUS__OBJECTIVE_STATE_ID + EOFFSET_CORRECTION, oldObjectiveStateId, objectiveStateId,
					!oldObjectiveStateIdESet));
	}

	public void unsetObjectiveStateId() {
		UUID oldObjectiveStateId = objectiveStateId;
	    boolean oldObjectiveStateIdESet = (ALL_FLAGS & OBJECTIVE_STATE_ID_ESETFLAG) != 0;
		objectiveStateId = OBJECTIVE_STATE_ID_EDEFAULT;
	    ALL_FLAGS &= ~OBJECTIVE_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.OBJECTIVE_STATUS__OBJECTIVE_STATE_ID + EOFFSET_CORRECTION, oldObjectiveStateId, OBJECTIVE_STATE_ID_EDEFAULT, oldObjectiveStateIdESet));
	}

	public boolean isSetObjectiveStateId() {
	    return (ALL_FLAGS & OBJECTIVE_STATE_ID_ESETFLAG) != 0;
	}

	public int getActualValue() {
		return actualValue;
	}

	/**
	 * Any int, negative included, is accepted unchecked; 0 equals ACTUAL_VALUE_EDEFAULT but is
	 * still recorded as set.
	 */
	public void setActualValue(int newActualValue) {
		int oldActualValue = actualValue;
		actualValue = newActualValue;
	    boolean oldActualValueESet = (ALL_FLAGS & ACTUAL_VALUE_ESETFLAG) != 0;
	    ALL_FLAGS |= ACTUAL_VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.OBJECTIVE_STATUS__ACTUAL_VALUE + EOFFSET_CORRECTION, oldActualValue, actualValue,
					!oldActualValueESet));
	}

	/**
	 * Resets the value to 0 and clears bit 5 (value 32), so isSetActualValue separates this state
	 * from an explicit setActualValue(0).
	 */
	public void unsetActualValue() {
		int oldActualValue = actualValue;
	    boolean oldActualValueESet = (ALL_FLAGS & ACTUAL_VALUE_ESETFLAG) != 0;
		actualValue = ACTUAL_VALUE_EDEFAULT;
	    ALL_FLAGS &= ~ACTUAL_VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.OBJECTIVE_STATUS__ACTUAL_VALUE + EOFFSET_CORRECTION, oldActualValue, ACTUAL_VALUE_EDEFAULT, oldActualValueESet));
	}

	public boolean isSetActualValue() {
	    return (ALL_FLAGS & ACTUAL_VALUE_ESETFLAG) != 0;
	}

	public String getState() {
		return state;
	}

	public void setState(String newState) {
		String oldState = state;
		state = newState;
	    boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
	    ALL_FLAGS |= STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.OBJECTIVE_STATUS__STATE + EOFFSET_CORRECTION, oldState, state, !oldStateESet));
	}

	/**
	 * After this, getState returns null and toString prints <unset> for state rather than null.
	 */
	public void unsetState() {
		String oldState = state;
	    boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		state = STATE_EDEFAULT;
	    ALL_FLAGS &= ~STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.OBJECTIVE_STATUS__STATE + EOFFSET_CORRECTION, oldState, STATE_EDEFAULT, oldStateESet));
	}

	public boolean isSetState() {
	    return (ALL_FLAGS & STATE_ESETFLAG) != 0;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
	    boolean oldCommentESet = (ALL_FLAGS & COMMENT_ESETFLAG) != 0;
	    ALL_FLAGS |= COMMENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.OBJECTIVE_STATUS__COMMENT + EOFFSET_CORRECTION, oldComment, comment, !oldCommentESet));
	}

	public void unsetComment() {
		String oldComment = comment;
	    boolean oldCommentESet = (ALL_FLAGS & COMMENT_ESETFLAG) != 0;
		comment = COMMENT_EDEFAULT;
	    ALL_FLAGS &= ~COMMENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.OBJECTIVE_STATUS__COMMENT + EOFFSET_CORRECTION, oldComment, COMMENT_EDEFAULT, oldCommentESet));
	}

	public boolean isSetComment() {
	    return (ALL_FLAGS & COMMENT_ESETFLAG) != 0;
	}

	public int getId() {
		return id;
	}

	/**
	 * Bit 8 (value 256) is the highest flag in use, so with all eight features set ALL_FLAGS is
	 * 2+4+8+16+32+64+128+256 = 510.
	 */
	public void setId(int newId) {
		int oldId = id;
		id = newId;
	    boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
	    ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.OBJECTIVE_STATUS__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	/**
	 * Resets id to 0; isSetId afterwards tells this apart from an explicit setId(0).
	 */
	public void unsetId() {
		int oldId = id;
	    boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
	    ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.OBJECTIVE_STATUS__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	public boolean isSetId() {
	    return (ALL_FLAGS & ID_ESETFLAG) != 0;
	}

	/**
	 * Dispatches reflective reads. The three int features are boxed in new Integer objects, and
	 * the objective honours the resolve flag. The coreType argument is used only when the ID is
	 * passed on to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Subtracting the offset turns the global feature ID into the local PlanningPackage
		// constant. For example, if EOFFSET_CORRECTION were 5, a global ID equal to
		// OBJECTIVE_STATUS__STATE + 5 lands in the STATE case; IDs that match no case fall through
		// to HelperImpl.
		switch (featureID - EOFFSET_CORRECTION) {
		case PlanningPackage.OBJECTIVE_STATUS__GROUP:
			return getGroup();
		case PlanningPackage.OBJECTIVE_STATUS__GROUP_ORDER:
			return new Integer(getGroupOrder());
		case PlanningPackage.OBJECTIVE_STATUS__OBJECTIVE:
			if (resolve)
				return getObjective();
			return basicGetObjective();
		case PlanningPackage.OBJECTIVE_STATUS__OBJECTIVE_STATE_ID:
			return getObjectiveStateId();
		case PlanningPackage.OBJECTIVE_STATUS__ACTUAL_VALUE:
			return new Integer(getActualValue());
		case PlanningPackage.OBJECTIVE_STATUS__STATE:
			return getState();
		case PlanningPackage.OBJECTIVE_STATUS__COMMENT:
			return getComment();
		case PlanningPackage.OBJECTIVE_STATUS__ID:
			return new Integer(getId());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to the feature's type without checks: a wrong type throws ClassCastException,
	 * and a null for one of the three int features throws NullPointerException at intValue.
	 * String, UUID and handle features accept null and still mark the feature set.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case PlanningPackage.OBJECTIVE_STATUS__GROUP:
			setGroup((String) newValue);
			return;
		case PlanningPackage.OBJECTIVE_STATUS__GROUP_ORDER:
			setGroupOrder(((Integer) newValue).intValue());
			return;
		case PlanningPackage.OBJECTIVE_STATUS__OBJECTIVE:
			setObjective((IObjectiveHandle) newValue);
			return;
		case PlanningPackage.OBJECTIVE_STATUS__OBJECTIVE_STATE_ID:
			setObjectiveStateId((UUID) newValue);
			return;
		case PlanningPackage.OBJECTIVE_STATUS__ACTUAL_VALUE:
			setActualValue(((Integer) newValue).intValue());
			return;
		case PlanningPackage.OBJECTIVE_STATUS__STATE:
			setState((String) newValue);
			return;
		case PlanningPackage.OBJECTIVE_STATUS__COMMENT:
			setComment((String) newValue);
			return;
		case PlanningPackage.OBJECTIVE_STATUS__ID:
			setId(((Integer) newValue).intValue());
			return;
		}
		// Feature IDs outside this class's cases, such as inherited ones, are handled by
		// HelperImpl.
		super.eSet(featureID, newValue);
	}

	/**
	 * Routes to the matching unset method, so the value returns to its default, the set bit is
	 * cleared and an UNSET notification may follow.
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case PlanningPackage.OBJECTIVE_STATUS__GROUP:
			unsetGroup();
			return;
		case PlanningPackage.OBJECTIVE_STATUS__GROUP_ORDER:
			unsetGroupOrder();
			return;
		case PlanningPackage.OBJECTIVE_STATUS__OBJECTIVE:
			unsetObjective();
			return;
		case PlanningPackage.OBJECTIVE_STATUS__OBJECTIVE_STATE_ID:
			unsetObjectiveStateId();
			return;
		case PlanningPackage.OBJECTIVE_STATUS__ACTUAL_VALUE:
			unsetActualValue();
			return;
		case PlanningPackage.OBJECTIVE_STATUS__STATE:
			unsetState();
			return;
		case PlanningPackage.OBJECTIVE_STATUS__COMMENT:
			unsetComment();
			return;
		case PlanningPackage.OBJECTIVE_STATUS__ID:
			unsetId();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports the flag bit rather than comparing with the default, so a feature explicitly set to
	 * its default value still counts as set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case PlanningPackage.OBJECTIVE_STATUS__GROUP:
			return isSetGroup();
		case PlanningPackage.OBJECTIVE_STATUS__GROUP_ORDER:
			return isSetGroupOrder();
		case PlanningPackage.OBJECTIVE_STATUS__OBJECTIVE:
			return isSetObjective();
		case PlanningPackage.OBJECTIVE_STATUS__OBJECTIVE_STATE_ID:
			return isSetObjectiveStateId();
		case PlanningPackage.OBJECTIVE_STATUS__ACTUAL_VALUE:
			return isSetActualValue();
		case PlanningPackage.OBJECTIVE_STATUS__STATE:
			return isSetState();
		case PlanningPackage.OBJECTIVE_STATUS__COMMENT:
			return isSetComment();
		case PlanningPackage.OBJECTIVE_STATUS__ID:
			return isSetId();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps a feature ID declared on an interface to this class's ID. IObjectiveStatus contributes
	 * no mapped features, so -1 is returned for it. For ObjectiveStatus each known local index
	 * maps back to the same global ID, and unknown indices give -1.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IObjectiveStatus.class) {
			return -1;
		}
		if (baseClass == ObjectiveStatus.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case PlanningPackage.OBJECTIVE_STATUS__GROUP:
				return PlanningPackage.OBJECTIVE_STATUS__GROUP + EOFFSET_CORRECTION;
			case PlanningPackage.OBJECTIVE_STATUS__GROUP_ORDER:
				return PlanningPackage.OBJECTIVE_STATUS__GROUP_ORDER + EOFFSET_CORRECTION;
			case PlanningPackage.OBJECTIVE_STATUS__OBJECTIVE:
				return PlanningPackage.OBJECTIVE_STATUS__OBJECTIVE + EOFFSET_CORRECTION;
			case PlanningPackage.OBJECTIVE_STATUS__OBJECTIVE_STATE_ID:
				return PlanningPackage.OBJECTIVE_STATUS__OBJECTIVE_STATE_ID + EOFFSET_CORRECTION;
			case PlanningPackage.OBJECTIVE_STATUS__ACTUAL_VALUE:
				return PlanningPackage.OBJECTIVE_STATUS__ACTUAL_VALUE + EOFFSET_CORRECTION;
			case PlanningPackage.OBJECTIVE_STATUS__STATE:
				return PlanningPackage.OBJECTIVE_STATUS__STATE + EOFFSET_CORRECTION;
			case PlanningPackage.OBJECTIVE_STATUS__COMMENT:
				return PlanningPackage.OBJECTIVE_STATUS__COMMENT + EOFFSET_CORRECTION;
			case PlanningPackage.OBJECTIVE_STATUS__ID:
				return PlanningPackage.OBJECTIVE_STATUS__ID + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		// Any other base class is resolved by the superclass.
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Appends seven attribute values after the superclass text, printing <unset> for any whose bit
	 * is clear; the objective reference is not part of the list. With only group set to "A" and id
	 * to 3, the suffix is (group: A, groupOrder: <unset>, objectiveStateId: <unset>, actualValue:
	 * <unset>, state: <unset>, comment: <unset>, id: 3).
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (group: ");
	    // A String feature that was set to null prints as null here, which differs from <unset>.
	    if ((ALL_FLAGS & GROUP_ESETFLAG) != 0) result.append(group); else result.append("<unset>");
		result.append(", groupOrder: ");
	    if ((ALL_FLAGS & GROUP_ORDER_ESETFLAG) != 0) result.append(groupOrder); else result.append("<unset>");
		result.append(", objectiveStateId: ");
	    if ((ALL_FLAGS & OBJECTIVE_STATE_ID_ESETFLAG) != 0) result.append(objectiveStateId); else result.append("<unset>");
		result.append(", actualValue: ");
	    if ((ALL_FLAGS & ACTUAL_VALUE_ESETFLAG) != 0) result.append(actualValue); else result.append("<unset>");
		result.append(", state: ");
	    if ((ALL_FLAGS & STATE_ESETFLAG) != 0) result.append(state); else result.append("<unset>");
		result.append(", comment: ");
	    if ((ALL_FLAGS & COMMENT_ESETFLAG) != 0) result.append(comment); else result.append("<unset>");
		result.append(", id: ");
	    if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
