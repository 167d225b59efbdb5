/*
 * Implements the Message model object, which holds a text and an integer status code and tracks
 * for each whether it was explicitly set, apart from its value. Each typed setter stores the
 * value, raises the matching bit in ALL_FLAGS and notifies listeners; each unset restores the
 * default and clears the bit. The reflective eGet, eSet, eUnset and eIsSet shift a class-wide
 * feature ID by EOFFSET_CORRECTION and route to the typed methods. toString prints "<unset>" for
 * any attribute whose bit is clear.
 */
package com.ibm.rqm.executionframework.common.model.impl;

import com.ibm.rqm.executionframework.common.IMessage;
import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.rqm.executionframework.common.model.Message;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Message</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.MessageImpl#getMessage <em>Message</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.MessageImpl#getStatusCode <em>Status Code</em>}</li>
 * </ul>
 * </p>
 */
public class MessageImpl extends HelperImpl implements Message {
    /**
     * Set-state bits MESSAGE_ESETFLAG (2) and STATUS_CODE_ESETFLAG (4). Starting from 0,
     * setMessage makes it 2, setStatusCode then makes it 6, and unsetMessage leaves 4.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getMessage() <em>Message</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getMessage()
     */
    protected static final String MESSAGE_EDEFAULT = ""; //$NON-NLS-1$

    /**
     * The cached value of the '{@link #getMessage() <em>Message</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getMessage()
     */
    protected String message = MESSAGE_EDEFAULT;

    /**
     * The flag representing whether the message attribute has been set. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetMessage()
     */
    protected static final int MESSAGE_ESETFLAG = 2;

    /**
     * The default value of the '{@link #getStatusCode() <em>Status Code</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getStatusCode()
     */
    protected static final int STATUS_CODE_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getStatusCode() <em>Status Code</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getStatusCode()
     */
    protected int statusCode = STATUS_CODE_EDEFAULT;

    /**
     * The flag representing whether the statusCode attribute has been set. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetStatusCode()
     */
    protected static final int STATUS_CODE_ESETFLAG = 4;

    // Shift between the local feature numbers and the class's real feature IDs.
    private static final int EOFFSET_CORRECTION = ExecutionframeworkPackage.Literals.MESSAGE
            .getFeatureID(ExecutionframeworkPackage.Literals.MESSAGE__MESSAGE)
            - ExecutionframeworkPackage.MESSAGE__MESSAGE;

    /**
     * Protected; instances come from the factory's createMessage.
     */
    protected MessageImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ExecutionframeworkPackage.Literals.MESSAGE;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Always assigns and notifies, even when the value is unchanged, and stores null as given.
     * isSetChange is true only on the first set after creation or after an unset.
     */
    public void setMessage(String newMessage) {
        String oldMessage = message;
        message = newMessage;
        boolean oldMessageESet = (ALL_FLAGS & MESSAGE_ESETFLAG) != 0;
        ALL_FLAGS |= MESSAGE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    ExecutionframeworkPackage.MESSAGE__MESSAGE + EOFFSET_CORRECTION, oldMessage, message,
                    !oldMessageESet));
    }

    /**
     * The old value and set state are read before the reset, so the UNSET notification carries
     * both the replaced text and whether the set state actually changed.
     */
    public void unsetMessage() {
        String oldMessage = message;
        boolean oldMessageESet = (ALL_FLAGS & MESSAGE_ESETFLAG) != 0;
        message = MESSAGE_EDEFAULT;
        ALL_FLAGS &= ~MESSAGE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    ExecutionframeworkPackage.MESSAGE__MESSAGE + EOFFSET_CORRECTION, oldMessage,
                    MESSAGE_EDEFAULT, oldMessageESet));
    }

    public boolean isSetMessage() {
        if ((ALL_FLAGS & MESSAGE_ESETFLAG) != 0) {
            return true;
        } else {
            return false;
        }
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Same pattern as setMessage. A value equal to the default 0 still counts as set, which is why
     * isSetStatusCode reads the flag rather than the value.
     */
    public void setStatusCode(int newStatusCode) {
        int oldStatusCode = statusCode;
        statusCode = newStatusCode;
        boolean oldStatusCodeESet = (ALL_FLAGS & STATUS_CODE_ESETFLAG) != 0;
        ALL_FLAGS |= STATUS_CODE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    ExecutionframeworkPackage.MESSAGE__STATUS_CODE + EOFFSET_CORRECTION, oldStatusCode,
                    statusCode, !oldStatusCodeESet));
    }

    /**
     * Restores STATUS_CODE_EDEFAULT and clears bit 4, leaving the message's bit 2 untouched.
     */
    public void unsetStatusCode() {
        int oldStatusCode = statusCode;
        boolean oldStatusCodeESet = (ALL_FLAGS & STATUS_CODE_ESETFLAG) != 0;
        statusCode = STATUS_CODE_EDEFAULT;
        ALL_FLAGS &= ~STATUS_CODE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    ExecutionframeworkPackage.MESSAGE__STATUS_CODE + EOFFSET_CORRECTION, oldStatusCode,
                    STATUS_CODE_EDEFAULT, oldStatusCodeESet));
    }

    public boolean isSetStatusCode() {
        if ((ALL_FLAGS & STATUS_CODE_ESETFLAG) != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The feature ID is shifted back by EOFFSET_CORRECTION to match the package constants; the int
     * status code is boxed because eGet returns an Object.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case ExecutionframeworkPackage.MESSAGE__MESSAGE :
                return getMessage();
            case ExecutionframeworkPackage.MESSAGE__STATUS_CODE :
                return new Integer(getStatusCode());
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * newValue must be a String for Message and an Integer for Status Code, matching the casts
     * below.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case ExecutionframeworkPackage.MESSAGE__MESSAGE :
                setMessage((String) newValue);
                return;
            case ExecutionframeworkPackage.MESSAGE__STATUS_CODE :
                setStatusCode(((Integer) newValue).intValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case ExecutionframeworkPackage.MESSAGE__MESSAGE :
                unsetMessage();
                return;
            case ExecutionframeworkPackage.MESSAGE__STATUS_CODE :
                unsetStatusCode();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Answers from the flags, so a status code explicitly set to 0 reports true, while one never
     * set reports false.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case ExecutionframeworkPackage.MESSAGE__MESSAGE :
                return isSetMessage();
            case ExecutionframeworkPackage.MESSAGE__STATUS_CODE :
                return isSetStatusCode();
        }
        return super.eIsSet(featureID);
    }

    /**
     * IMessage contributes no modelled features, so IDs asked through it give -1. IDs asked
     * through Message map to the same shifted ID, and unknown ones give -1.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == IMessage.class) {
            return -1;
        }
        if (baseClass == Message.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case ExecutionframeworkPackage.MESSAGE__MESSAGE :
                    return ExecutionframeworkPackage.MESSAGE__MESSAGE + EOFFSET_CORRECTION;
                case ExecutionframeworkPackage.MESSAGE__STATUS_CODE :
                    return ExecutionframeworkPackage.MESSAGE__STATUS_CODE + EOFFSET_CORRECTION;
                default :
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass form, without the attribute section.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (message: "); //$NON-NLS-1$
        // The stored text is printed only when explicitly set. A message set to "x" with no status
        // code set gives " (message: x, statusCode: <unset>)".
        if ((ALL_FLAGS & MESSAGE_ESETFLAG) != 0)
            result.append(message);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", statusCode: "); //$NON-NLS-1$
        if ((ALL_FLAGS & STATUS_CODE_ESETFLAG) != 0)
            result.append(statusCode);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(')');
        return result.toString();
    }

} // MessageImpl
