package com.ibm.rqm.executionframework.common.model.impl;

import com.ibm.rqm.executionframework.common.IInstruction;
import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.rqm.executionframework.common.model.InstructionType;
import com.ibm.rqm.executionframework.common.model.Instruction;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Instruction</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.InstructionImpl#getRequestId <em>Request Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.InstructionImpl#getInstructionType <em>Instruction Type</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.InstructionImpl#getItemId <em>Item Id</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class InstructionImpl extends HelperImpl implements Instruction {
	/**
	 * Bit field recording which attributes have been set.
	 */
	protected int ALL_FLAGS = 0;

    /**
	 * The default value of the '{@link #getRequestId() <em>Request Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #getRequestId()
	 * @generated
	 * @ordered
	 */
    protected static final String REQUEST_ID_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getRequestId() <em>Request Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #getRequestId()
	 * @generated
	 * @ordered
	 */
    protected String requestId = REQUEST_ID_EDEFAULT;

    /**
	 * Flag representing whether the requestId attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected static final int REQUEST_ID_ESETFLAG = 1 << 1;

    /**
	 * The default value of the '{@link #getInstructionType() <em>Instruction Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #getInstructionType()
	 * @generated
	 * @ordered
	 */
    protected static final InstructionType INSTRUCTION_TYPE_EDEFAULT = InstructionType.CANCEL_LITERAL;

    /**
	 * The cached value of the '{@link #getInstructionType() <em>Instruction Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #getInstructionType()
	 * @generated
	 * @ordered
	 */
    protected InstructionType instructionType = INSTRUCTION_TYPE_EDEFAULT;

    /**
	 * Flag representing whether the instructionType attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected static final int INSTRUCTION_TYPE_ESETFLAG = 1 << 2;

    /**
	 * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #getItemId()
	 * @generated
	 * @ordered
	 */
    protected static final String ITEM_ID_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #getItemId()
	 * @generated
	 * @ordered
	 */
    protected String itemId = ITEM_ID_EDEFAULT;

    /**
	 * Flag representing whether the itemId attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected static final int ITEM_ID_ESETFLAG = 1 << 3;

	// Shift between this class's local feature numbers and the feature IDs of the package.
	private static final int EOFFSET_CORRECTION = ExecutionframeworkPackage.Literals.INSTRUCTION.getFeatureID(ExecutionframeworkPackage.Literals.INSTRUCTION__REQUEST_ID) - ExecutionframeworkPackage.INSTRUCTION__REQUEST_ID;

	protected InstructionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExecutionframeworkPackage.Literals.INSTRUCTION;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String newRequestId) {
		String oldRequestId = requestId;
		requestId = newRequestId;
		boolean oldRequestIdESet = (ALL_FLAGS & REQUEST_ID_ESETFLAG) != 0;
		ALL_FLAGS |= REQUEST_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.INSTRUCTION__REQUEST_ID + EOFFSET_CORRECTION, oldRequestId, requestId, !oldRequestIdESet));
		}
	}

	public void unsetRequestId() {
		String oldRequestId = requestId;
		boolean oldRequestIdESet = (ALL_FLAGS & REQUEST_ID_ESETFLAG) != 0;
		requestId = REQUEST_ID_EDEFAULT;
		ALL_FLAGS &= ~REQUEST_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.INSTRUCTION__REQUEST_ID + EOFFSET_CORRECTION, oldRequestId, REQUEST_ID_EDEFAULT, oldRequestIdESet));
		}
	}

	public boolean isSetRequestId() {
		if ((ALL_FLAGS & REQUEST_ID_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public InstructionType getInstructionType() {
		return instructionType;
	}

	public void setInstructionType(InstructionType newInstructionType) {
		InstructionType oldInstructionType = instructionType;
		instructionType = newInstructionType == null ? INSTRUCTION_TYPE_EDEFAULT : newInstructionType;
		boolean oldInstructionTypeESet = (ALL_FLAGS & INSTRUCTION_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= INSTRUCTION_TYPE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.INSTRUCTION__INSTRUCTION_TYPE + EOFFSET_CORRECTION, oldInstructionType, instructionType, !oldInstructionTypeESet));
		}
	}

	public void unsetInstructionType() {
		InstructionType oldInstructionType = instructionType;
		boolean oldInstructionTypeESet = (ALL_FLAGS & INSTRUCTION_TYPE_ESETFLAG) != 0;
		instructionType = INSTRUCTION_TYPE_EDEFAULT;
		ALL_FLAGS &= ~INSTRUCTION_TYPE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.INSTRUCTION__INSTRUCTION_TYPE + EOFFSET_CORRECTION, oldInstructionType, INSTRUCTION_TYPE_EDEFAULT, oldInstructionTypeESet));
		}
	}

	public boolean isSetInstructionType() {
		if ((ALL_FLAGS & INSTRUCTION_TYPE_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String newItemId) {
		String oldItemId = itemId;
		itemId = newItemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.INSTRUCTION__ITEM_ID + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
		}
	}

	public void unsetItemId() {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.INSTRUCTION__ITEM_ID + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
		}
	}

	public boolean isSetItemId() {
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionframeworkPackage.INSTRUCTION__REQUEST_ID:
				return getRequestId();
			case ExecutionframeworkPackage.INSTRUCTION__INSTRUCTION_TYPE:
				return getInstructionType();
			case ExecutionframeworkPackage.INSTRUCTION__ITEM_ID:
				return getItemId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionframeworkPackage.INSTRUCTION__REQUEST_ID:
				setRequestId((String)newValue);
				return;
			case ExecutionframeworkPackage.INSTRUCTION__INSTRUCTION_TYPE:
				setInstructionType((InstructionType)newValue);
				return;
			case ExecutionframeworkPackage.INSTRUCTION__ITEM_ID:
				setItemId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionframeworkPackage.INSTRUCTION__REQUEST_ID:
				unsetRequestId();
				return;
			case ExecutionframeworkPackage.INSTRUCTION__INSTRUCTION_TYPE:
				unsetInstructionType();
				return;
			case ExecutionframeworkPackage.INSTRUCTION__ITEM_ID:
				unsetItemId();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionframeworkPackage.INSTRUCTION__REQUEST_ID:
				return isSetRequestId();
			case ExecutionframeworkPackage.INSTRUCTION__INSTRUCTION_TYPE:
				return isSetInstructionType();
			case ExecutionframeworkPackage.INSTRUCTION__ITEM_ID:
				return isSetItemId();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IInstruction.class) {
			return -1;
		}
		if (baseClass == Instruction.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case ExecutionframeworkPackage.INSTRUCTION__REQUEST_ID: return ExecutionframeworkPackage.INSTRUCTION__REQUEST_ID + EOFFSET_CORRECTION;
				case ExecutionframeworkPackage.INSTRUCTION__INSTRUCTION_TYPE: return ExecutionframeworkPackage.INSTRUCTION__INSTRUCTION_TYPE + EOFFSET_CORRECTION;
				case ExecutionframeworkPackage.INSTRUCTION__ITEM_ID: return ExecutionframeworkPackage.INSTRUCTION__ITEM_ID + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (requestId: ");
		if ((ALL_FLAGS & REQUEST_ID_ESETFLAG) != 0) result.append(requestId); else result.append("<unset>");
		result.append(", instructionType: ");
		if ((ALL_FLAGS & INSTRUCTION_TYPE_ESETFLAG) != 0) result.append(instructionType); else result.append("<unset>");
		result.append(", itemId: ");
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemId); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //InstructionImpl
