package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.IMessage;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.Message;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Message</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.MessageImpl#getMessage <em>Message</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.MessageImpl#getStatusCode <em>Status Code</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class MessageImpl extends HelperImpl implements Message {
	/**
	 * Bit field recording which attributes have been set.
	 */
	protected int ALL_FLAGS = 0;

    /**
	 * The default value of the '{@link #getMessage() <em>Message</em>}' attribute.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #getMessage()
	 * @generated
	 * @ordered
	 */
    protected static final String MESSAGE_EDEFAULT = "";

    /**
	 * The cached value of the '{@link #getMessage() <em>Message</em>}' attribute.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #getMessage()
	 * @generated
	 * @ordered
	 */
    protected String message = MESSAGE_EDEFAULT;

    /**
	 * Flag representing whether the message attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected static final int MESSAGE_ESETFLAG = 1 << 1;

    /**
	 * The default value of the '{@link #getStatusCode() <em>Status Code</em>}' attribute.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #getStatusCode()
	 * @generated
	 * @ordered
	 */
    protected static final int STATUS_CODE_EDEFAULT = 0;

    /**
	 * The cached value of the '{@link #getStatusCode() <em>Status Code</em>}' attribute.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #getStatusCode()
	 * @generated
	 * @ordered
	 */
    protected int statusCode = STATUS_CODE_EDEFAULT;

    /**
	 * Flag representing whether the statusCode attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected static final int STATUS_CODE_ESETFLAG = 1 << 2;

	// Shift between this class's local feature numbers and the feature IDs of the package.
	private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.MESSAGE.getFeatureID(ExecutionPackage.Literals.MESSAGE__MESSAGE) - ExecutionPackage.MESSAGE__MESSAGE;

	protected MessageImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.MESSAGE;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String newMessage) {
		String oldMessage = message;
		message = newMessage;
		boolean oldMessageESet = (ALL_FLAGS & MESSAGE_ESETFLAG) != 0;
		ALL_FLAGS |= MESSAGE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.MESSAGE__MESSAGE + EOFFSET_CORRECTION, oldMessage, message, !oldMessageESet));
		}
	}

	public void unsetMessage() {
		String oldMessage = message;
		boolean oldMessageESet = (ALL_FLAGS & MESSAGE_ESETFLAG) != 0;
		message = MESSAGE_EDEFAULT;
		ALL_FLAGS &= ~MESSAGE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.MESSAGE__MESSAGE + EOFFSET_CORRECTION, oldMessage, MESSAGE_EDEFAULT, oldMessageESet));
		}
	}

	public boolean isSetMessage() {
		if ((ALL_FLAGS & MESSAGE_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int newStatusCode) {
		int oldStatusCode = statusCode;
		statusCode = newStatusCode;
		boolean oldStatusCodeESet = (ALL_FLAGS & STATUS_CODE_ESETFLAG) != 0;
		ALL_FLAGS |= STATUS_CODE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.MESSAGE__STATUS_CODE + EOFFSET_CORRECTION, oldStatusCode, statusCode, !oldStatusCodeESet));
		}
	}

	public void unsetStatusCode() {
		int oldStatusCode = statusCode;
		boolean oldStatusCodeESet = (ALL_FLAGS & STATUS_CODE_ESETFLAG) != 0;
		statusCode = STATUS_CODE_EDEFAULT;
		ALL_FLAGS &= ~STATUS_CODE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.MESSAGE__STATUS_CODE + EOFFSET_CORRECTION, oldStatusCode, STATUS_CODE_EDEFAULT, oldStatusCodeESet));
		}
	}

	public boolean isSetStatusCode() {
		if ((ALL_FLAGS & STATUS_CODE_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.MESSAGE__MESSAGE:
				return getMessage();
			case ExecutionPackage.MESSAGE__STATUS_CODE:
				return new Integer(getStatusCode());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.MESSAGE__MESSAGE:
				setMessage((String)newValue);
				return;
			case ExecutionPackage.MESSAGE__STATUS_CODE:
				setStatusCode((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.MESSAGE__MESSAGE:
				unsetMessage();
				return;
			case ExecutionPackage.MESSAGE__STATUS_CODE:
				unsetStatusCode();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.MESSAGE__MESSAGE:
				return isSetMessage();
			case ExecutionPackage.MESSAGE__STATUS_CODE:
				return isSetStatusCode();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IMessage.class) {
			return -1;
		}
		if (baseClass == Message.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case ExecutionPackage.MESSAGE__MESSAGE: return ExecutionPackage.MESSAGE__MESSAGE + EOFFSET_CORRECTION;
				case ExecutionPackage.MESSAGE__STATUS_CODE: return ExecutionPackage.MESSAGE__STATUS_CODE + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (message: ");
		if ((ALL_FLAGS & MESSAGE_ESETFLAG) != 0) result.append(message); else result.append("<unset>");
		result.append(", statusCode: ");
		if ((ALL_FLAGS & STATUS_CODE_ESETFLAG) != 0) result.append(statusCode); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //MessageImpl
