/*
 * Holds a message DTO with two unsettable features, a message string and an int status code, each
 * backed by a field plus a bit in ALL_FLAGS. Typed setters and unsetters update the field and its
 * bit together and notify listeners. The reflective eGet, eSet, eUnset and eIsSet shift the
 * feature ID by EOFFSET_CORRECTION, dispatch to the typed methods and pass any other ID to the
 * superclass.
 */
package com.ibm.rqm.executionframework.common.web.rest.dto.impl;

import com.ibm.rqm.executionframework.common.web.rest.dto.MessageDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class MessageDTOImpl extends HelperImpl implements MessageDTO {
	/**
	 * Bit 1 marks message as set and bit 2 marks status code; this class does not use bit 0.
	 */
	protected int ALL_FLAGS = 0;

	protected static final String MESSAGE_EDEFAULT = null;

	protected String message = MESSAGE_EDEFAULT;

	protected static final int MESSAGE_ESETFLAG = 1 << 1;

	/**
	 * With a zero default, getStatusCode returns 0 both for a code never set and for one set to 0;
	 * only isSetStatusCode tells them apart.
	 */
	protected static final int STATUS_CODE_EDEFAULT = 0;

	protected int statusCode = STATUS_CODE_EDEFAULT;

	protected static final int STATUS_CODE_ESETFLAG = 1 << 2;

	/**
	 * Creates the model object
	 */
	protected MessageDTOImpl() {
		super();
	}

	/**
	 * @return the static (meta) EClass for the model object
	 */
	protected EClass eStaticClass() {
		return RestPackage.Literals.MESSAGE_DTO;
	}

	/**
	 * Difference between message's feature ID in the EClass and its package constant; adding it
	 * gives the ID used in notifications, and subtracting it maps an incoming ID back to a case
	 * label.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.MESSAGE_DTO.getFeatureID(RestPackage.Literals.MESSAGE_DTO__MESSAGE) - RestPackage.MESSAGE_DTO__MESSAGE;

	public String getMessage() {
		return this.message;
	}

	public void setMessage(String newMessage) {
		String oldMessage = this.message;
		this.message = newMessage;
		boolean oldMessageESet = (this.ALL_FLAGS & MESSAGE_ESETFLAG) != 0;
		this.ALL_FLAGS |= MESSAGE_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.MESSAGE_DTO__MESSAGE + EOFFSET_CORRECTION, oldMessage, this.message, !oldMessageESet));
	}

	public void unsetMessage() {
		String oldMessage = this.message;
		boolean oldMessageESet = (this.ALL_FLAGS & MESSAGE_ESETFLAG) != 0;
		this.message = MESSAGE_EDEFAULT;
		this.ALL_FLAGS &= ~MESSAGE_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.MESSAGE_DTO__MESSAGE + EOFFSET_CORRECTION, oldMessage, MESSAGE_EDEFAULT, oldMessageESet));
	}

	public boolean isSetMessage() {
		if ((this.ALL_FLAGS & MESSAGE_ESETFLAG) != 0) return true;
		return false;
	}

	public int getStatusCode() {
		return this.statusCode;
	}

	/**
	 * Uses the int form of the notification, so the old and new codes travel as ints; the last
	 * argument is true only when the code moves from unset to set.
	 */
	public void setStatusCode(int newStatusCode) {
		int oldStatusCode = this.statusCode;
		this.statusCode = newStatusCode;
		boolean oldStatusCodeESet = (this.ALL_FLAGS & STATUS_CODE_ESETFLAG) != 0;
		this.ALL_FLAGS |= STATUS_CODE_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.MESSAGE_DTO__STATUS_CODE + EOFFSET_CORRECTION, oldStatusCode, this.statusCode, !oldStatusCodeESet));
	}

	/**
	 * Resets the code to 0 and clears the bit; the UNSET event carries the old code and 0.
	 */
	public void unsetStatusCode() {
		int oldStatusCode = this.statusCode;
		boolean oldStatusCodeESet = (this.ALL_FLAGS & STATUS_CODE_ESETFLAG) != 0;
		this.statusCode = STATUS_CODE_EDEFAULT;
		this.ALL_FLAGS &= ~STATUS_CODE_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.MESSAGE_DTO__STATUS_CODE + EOFFSET_CORRECTION, oldStatusCode, STATUS_CODE_EDEFAULT, oldStatusCodeESet));
	}

	public boolean isSetStatusCode() {
		if ((this.ALL_FLAGS & STATUS_CODE_ESETFLAG) != 0) return true;
		return false;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.MESSAGE_DTO__MESSAGE:
			return getMessage();
		case RestPackage.MESSAGE_DTO__STATUS_CODE:
			// Boxed because the reflective API returns Object; this reads 0 both when the code is
			// unset and when it was set to 0.
			return new Integer(getStatusCode());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.MESSAGE_DTO__MESSAGE:
			setMessage((String) newValue);
			return;
		case RestPackage.MESSAGE_DTO__STATUS_CODE:
			// newValue must be a non-null Integer, because it is cast and then unboxed to int for
			// setStatusCode.
			setStatusCode((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.MESSAGE_DTO__MESSAGE:
			unsetMessage();
			return;
		case RestPackage.MESSAGE_DTO__STATUS_CODE:
			unsetStatusCode();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.MESSAGE_DTO__MESSAGE:
			return isSetMessage();
		case RestPackage.MESSAGE_DTO__STATUS_CODE:
			return isSetStatusCode();
		}
		return super.eIsSet(featureID);
	}

	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == MessageDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case RestPackage.MESSAGE_DTO__MESSAGE:
				return RestPackage.MESSAGE_DTO__MESSAGE + EOFFSET_CORRECTION;
			case RestPackage.MESSAGE_DTO__STATUS_CODE:
				return RestPackage.MESSAGE_DTO__STATUS_CODE + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString() {
		// Proxies print only the superclass text.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (message: ");
		if ((this.ALL_FLAGS & MESSAGE_ESETFLAG) != 0)
			result.append(this.message);
		else
			result.append("<unset>");
		result.append(", statusCode: ");
		// Chosen by the bit, so after setStatusCode(0) this prints "statusCode: 0", while a code
		// never set prints "<unset>".
		if ((this.ALL_FLAGS & STATUS_CODE_ESETFLAG) != 0)
			result.append(this.statusCode);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}
}
