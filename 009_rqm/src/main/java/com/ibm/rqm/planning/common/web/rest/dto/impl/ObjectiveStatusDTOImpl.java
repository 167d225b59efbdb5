package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.ObjectiveDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ObjectiveStatusDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Objective Status DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ObjectiveStatusDTOImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ObjectiveStatusDTOImpl#getObjective <em>Objective</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ObjectiveStatusDTOImpl#getGroup <em>Group</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ObjectiveStatusDTOImpl#getGroupOrder <em>Group Order</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ObjectiveStatusDTOImpl#getActualValue <em>Actual Value</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ObjectiveStatusDTOImpl#getState <em>State</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ObjectiveStatusDTOImpl#getComment <em>Comment</em>}</li>
 * </ul>
 * </p>
 */
public class ObjectiveStatusDTOImpl extends HelperImpl implements ObjectiveStatusDTO {
	/**
	 * Bit flags recording which features have been set.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected static final int ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected int id = ID_EDEFAULT;

	/**
	 * The flag representing whether the Id attribute has been set.
	 * @see #isSetId()
	 * @see #getId()
	 * @see #setId(int)
	 * @see #unsetId()
	 */
	protected static final int ID_ESETFLAG = 1 << 1;

	/**
	 * The cached value of the '{@link #getObjective() <em>Objective</em>}' reference.
	 * @see #getObjective()
	 */
	protected ObjectiveDTO objective;

	/**
	 * The flag representing whether the Objective reference has been set.
	 * @see #getObjective()
	 * @see #setObjective(ObjectiveDTO)
	 * @see #unsetObjective()
	 */
	protected static final int OBJECTIVE_ESETFLAG = 1 << 2;

	/**
	 * The default value of the '{@link #getGroup() <em>Group</em>}' attribute.
	 * @see #getGroup()
	 */
	protected static final String GROUP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGroup() <em>Group</em>}' attribute.
	 * @see #getGroup()
	 */
	protected String group = GROUP_EDEFAULT;

	/**
	 * The flag representing whether the Group attribute has been set.
	 * @see #isSetGroup()
	 * @see #getGroup()
	 * @see #setGroup(String)
	 * @see #unsetGroup()
	 */
	protected static final int GROUP_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #getGroupOrder() <em>Group Order</em>}' attribute.
	 * @see #getGroupOrder()
	 */
	protected static final int GROUP_ORDER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getGroupOrder() <em>Group Order</em>}' attribute.
	 * @see #getGroupOrder()
	 */
	protected int groupOrder = GROUP_ORDER_EDEFAULT;

	/**
	 * The flag representing whether the Group Order attribute has been set.
	 * @see #isSetGroupOrder()
	 * @see #getGroupOrder()
	 * @see #setGroupOrder(int)
	 * @see #unsetGroupOrder()
	 */
	protected static final int GROUP_ORDER_ESETFLAG = 1 << 4;

	/**
	 * The default value of the '{@link #getActualValue() <em>Actual Value</em>}' attribute.
	 * @see #getActualValue()
	 */
	protected static final int ACTUAL_VALUE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getActualValue() <em>Actual Value</em>}' attribute.
	 * @see #getActualValue()
	 */
	protected int actualValue = ACTUAL_VALUE_EDEFAULT;

	/**
	 * The flag representing whether the Actual Value attribute has been set.
	 * @see #isSetActualValue()
	 * @see #getActualValue()
	 * @see #setActualValue(int)
	 * @see #unsetActualValue()
	 */
	protected static final int ACTUAL_VALUE_ESETFLAG = 1 << 5;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected static final String STATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected String state = STATE_EDEFAULT;

	/**
	 * The flag representing whether the State attribute has been set.
	 * @see #isSetState()
	 * @see #getState()
	 * @see #setState(String)
	 * @see #unsetState()
	 */
	protected static final int STATE_ESETFLAG = 1 << 6;

	/**
	 * The default value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * @see #getComment()
	 */
	protected static final String COMMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * @see #getComment()
	 */
	protected String comment = COMMENT_EDEFAULT;

	/**
	 * The flag representing whether the Comment attribute has been set.
	 * @see #isSetComment()
	 * @see #getComment()
	 * @see #setComment(String)
	 * @see #unsetComment()
	 */
	protected static final int COMMENT_ESETFLAG = 1 << 7;

	/**
	 * The offset correction between {@link #eStaticFeatureCount() Feature Count} for this class and {@link com.ibm.rqm.planning.common.web.rest.dto.ObjectiveStatusDTO<code></code>}
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.OBJECTIVE_STATUS_DTO.getFeatureID(RestPackage.Literals.OBJECTIVE_STATUS_DTO__ID) - 1;

	/**
	 * Cannot be instantiated by clients.
	 */
	protected ObjectiveStatusDTOImpl() { }

	/**
	 * The package literal this class reports as its metaclass; the feature numbering used by eGet,
	 * eSet, eUnset and eIsSet follows this class's feature list.
	 */
	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.OBJECTIVE_STATUS_DTO;
	}

	public int getId() {
		return id;
	}

	public void setId(int newId) {
		int oldId = id;
		id = newId;
		// The old set-state must be read before the flag is raised, otherwise every notification
		// would report the feature as already set.
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		// The notification's last argument is true only when this is the first set since
		// construction or the last unset, so listeners can tell a new value from a changed one
		// even when old and new values are equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1+EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	public void unsetId() {
		int oldId = id;
		// Captured before the flag is cleared so the UNSET notification reports whether there was
		// anything to unset; unsetting twice sends a second notification with false.
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1+EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	/**
	 * True after setId even when the value equals the default 0, and false again only after
	 * unsetId.
	 */
	public boolean isSetId() {
		return (ALL_FLAGS & ID_ESETFLAG) != 0;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 7+EOFFSET_CORRECTION, oldComment, comment, !oldCommentESet));
	}

	public void unsetComment() {
		String oldComment = comment;
		boolean oldCommentESet = (ALL_FLAGS & COMMENT_ESETFLAG) != 0;
		comment = COMMENT_EDEFAULT;
		ALL_FLAGS &= ~COMMENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7+EOFFSET_CORRECTION, oldComment, COMMENT_EDEFAULT, oldCommentESet));
	}

	public boolean isSetComment() {
		return (ALL_FLAGS & COMMENT_ESETFLAG) != 0;
	}

	/**
	 * Returns the objective, first resolving it if the cached reference is still a proxy.
	 */
	public ObjectiveDTO getObjective() {
		// A proxy stands in for an objective not yet loaded; resolving replaces the cached field,
		// so later calls return the resolved object without resolving again.
		if (objective != null && ((EObject)objective).eIsProxy()) {
			InternalEObject oldObjective = (InternalEObject)objective;
			objective = (ObjectiveDTO)eResolveProxy(oldObjective);
			// A RESOLVE notification goes out only when resolution produced a different object; if
			// resolution fails and the proxy comes back unchanged, nothing is sent.
			if (objective != oldObjective) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2+EOFFSET_CORRECTION, oldObjective, objective));
			}
		}
		return objective;
	}

	/**
	 * Returns the cached reference without resolving, so it may be a proxy; eGet uses it when the
	 * caller passes resolve as false.
	 */
	public ObjectiveDTO basicGetObjective() {
		return objective;
	}

	/**
	 * Stores the reference as given, including null; a null set still counts as set, unlike
	 * unsetObjective.
	 */
	public void setObjective(ObjectiveDTO newObjective) {
		ObjectiveDTO oldObjective = objective;
		objective = newObjective;
		boolean oldObjectiveESet = (ALL_FLAGS & OBJECTIVE_ESETFLAG) != 0;
		ALL_FLAGS |= OBJECTIVE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2+EOFFSET_CORRECTION, oldObjective, objective, !oldObjectiveESet));
	}

	public void unsetObjective() {
		ObjectiveDTO oldObjective = objective;
		boolean oldObjectiveESet = (ALL_FLAGS & OBJECTIVE_ESETFLAG) != 0;
		// Unsetting clears the reference to null rather than to a default constant, since a
		// reference feature has no default value.
		objective = null;
		ALL_FLAGS &= ~OBJECTIVE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2+EOFFSET_CORRECTION, oldObjective, null, oldObjectiveESet));
	}

	public boolean isSetObjective() {
		return (ALL_FLAGS & OBJECTIVE_ESETFLAG) != 0;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String newGroup) {
		String oldGroup = group;
		group = newGroup;
		boolean oldGroupESet = (ALL_FLAGS & GROUP_ESETFLAG) != 0;
		ALL_FLAGS |= GROUP_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3+EOFFSET_CORRECTION, oldGroup, group, !oldGroupESet));
	}

	public void unsetGroup() {
		String oldGroup = group;
		boolean oldGroupESet = (ALL_FLAGS & GROUP_ESETFLAG) != 0;
		group = GROUP_EDEFAULT;
		ALL_FLAGS &= ~GROUP_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3+EOFFSET_CORRECTION, oldGroup, GROUP_EDEFAULT, oldGroupESet));
	}

	public boolean isSetGroup() {
		return (ALL_FLAGS & GROUP_ESETFLAG) != 0;
	}

	public int getGroupOrder() {
		return groupOrder;
	}

	public void setGroupOrder(int newGroupOrder) {
		int oldGroupOrder = groupOrder;
		groupOrder = newGroupOrder;
		boolean oldGroupOrderESet = (ALL_FLAGS & GROUP_ORDER_ESETFLAG) != 0;
		ALL_FLAGS |= GROUP_ORDER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4+EOFFSET_CORRECTION, oldGroupOrder, groupOrder, !oldGroupOrderESet));
	}

	public void unsetGroupOrder() {
		int oldGroupOrder = groupOrder;
		boolean oldGroupOrderESet = (ALL_FLAGS & GROUP_ORDER_ESETFLAG) != 0;
		groupOrder = GROUP_ORDER_EDEFAULT;
		ALL_FLAGS &= ~GROUP_ORDER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4+EOFFSET_CORRECTION, oldGroupOrder, GROUP_ORDER_EDEFAULT, oldGroupOrderESet));
	}

	public boolean isSetGroupOrder() {
		return (ALL_FLAGS & GROUP_ORDER_ESETFLAG) != 0;
	}

	public int getActualValue() {
		return actualValue;
	}

	public void setActualValue(int newActualValue) {
		int oldActualValue = actualValue;
		actualValue = newActualValue;
		boolean oldActualValueESet = (ALL_FLAGS & ACTUAL_VALUE_ESETFLAG) != 0;
		ALL_FLAGS |= ACTUAL_VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5+EOFFSET_CORRECTION, oldActualValue, actualValue, !oldActualValueESet));
	}

	public void unsetActualValue() {
		int oldActualValue = actualValue;
		boolean oldActualValueESet = (ALL_FLAGS & ACTUAL_VALUE_ESETFLAG) != 0;
		actualValue = ACTUAL_VALUE_EDEFAULT;
		ALL_FLAGS &= ~ACTUAL_VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5+EOFFSET_CORRECTION, oldActualValue, ACTUAL_VALUE_EDEFAULT, oldActualValueESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 6+EOFFSET_CORRECTION, oldState, state, !oldStateESet));
	}

	public void unsetState() {
		String oldState = state;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		state = STATE_EDEFAULT;
		ALL_FLAGS &= ~STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6+EOFFSET_CORRECTION, oldState, STATE_EDEFAULT, oldStateESet));
	}

	public boolean isSetState() {
		return (ALL_FLAGS & STATE_ESETFLAG) != 0;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs arrive in the class's full numbering; subtracting EOFFSET_CORRECTION maps Id
		// to 1 through Comment to 7, and any other value falls through to the superclass. For
		// example, if Id's full feature ID were 12, the correction would be 11 and Comment would
		// arrive as 18.
		switch (featureID-EOFFSET_CORRECTION) {
			case 1:
				// Integer attributes are boxed because eGet returns Object; this allocates a new
				// Integer on every call.
				return new Integer(getId());
			case 2:
				// Resolving here may replace the cached proxy and send a RESOLVE notification as a
				// side effect of a read.
				if (resolve) return getObjective();
				return basicGetObjective();
			case 3:
				return getGroup();
			case 4:
				return new Integer(getGroupOrder());
			case 5:
				return new Integer(getActualValue());
			case 6:
				return getState();
			case 7:
				return getComment();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID-EOFFSET_CORRECTION) {
			case 1:
				// Integer features must be passed as Integer; null or another type throws here
				// instead of storing a value.
				setId(((Integer)newValue).intValue());
				return;
			case 2:
				setObjective((ObjectiveDTO)newValue);
				return;
			case 3:
				setGroup((String)newValue);
				return;
			case 4:
				setGroupOrder(((Integer)newValue).intValue());
				return;
			case 5:
				setActualValue(((Integer)newValue).intValue());
				return;
			case 6:
				setState((String)newValue);
				return;
			case 7:
				setComment((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID-EOFFSET_CORRECTION) {
			case 1:
				unsetId();
				return;
			case 2:
				unsetObjective();
				return;
			case 3:
				unsetGroup();
				return;
			case 4:
				unsetGroupOrder();
				return;
			case 5:
				unsetActualValue();
				return;
			case 6:
				unsetState();
				return;
			case 7:
				unsetComment();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID-EOFFSET_CORRECTION) {
			case 1:
				return isSetId();
			case 2:
				return isSetObjective();
			case 3:
				return isSetGroup();
			case 4:
				return isSetGroupOrder();
			case 5:
				return isSetActualValue();
			case 6:
				return isSetState();
			case 7:
				return isSetComment();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps a feature ID given in terms of ObjectiveStatusDTO back to this class's numbering;
	 * out-of-range IDs yield -1 instead of reaching the superclass.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ObjectiveStatusDTO.class) {
			switch (baseFeatureID-EOFFSET_CORRECTION) {
				case 1: return 1+EOFFSET_CORRECTION;
				case 2: return 2+EOFFSET_CORRECTION;
				case 3: return 3+EOFFSET_CORRECTION;
				case 4: return 4+EOFFSET_CORRECTION;
				case 5: return 5+EOFFSET_CORRECTION;
				case 6: return 6+EOFFSET_CORRECTION;
				case 7: return 7+EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only its identity from the superclass, since its attribute values are not
		// loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		// Unset features print as "<unset>" instead of their default, so a set 0 or null can be
		// told apart from a never-set one.
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", group: ");
		if ((ALL_FLAGS & GROUP_ESETFLAG) != 0) result.append(group); else result.append("<unset>");
		result.append(", groupOrder: ");
		if ((ALL_FLAGS & GROUP_ORDER_ESETFLAG) != 0) result.append(groupOrder); else result.append("<unset>");
		result.append(", actualValue: ");
		if ((ALL_FLAGS & ACTUAL_VALUE_ESETFLAG) != 0) result.append(actualValue); else result.append("<unset>");
		result.append(", state: ");
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0) result.append(state); else result.append("<unset>");
		result.append(", comment: ");
		if ((ALL_FLAGS & COMMENT_ESETFLAG) != 0) result.append(comment); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ObjectiveStatusDTOImpl
