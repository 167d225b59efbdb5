/*
 * Holds an adapter response made of one contained content value and two contained lists, messages
 * and property entries, and exposes them through typed accessors and through the reflective eGet,
 * eSet, eUnset and eIsSet switches. Every reflective call subtracts EOFFSET_CORRECTION from the
 * incoming feature ID to reach the package's local constant, and every notification or new list
 * adds it back. The data value keeps its own "set" bit in ALL_FLAGS, so a null value that was set
 * on purpose differs from one never set. setData and unsetData first detach or attach the content
 * through inverse calls, then call the matching basic method, then dispatch the batched
 * notifications once.
 */
package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.IAdapterResponse;
import com.ibm.rqm.execution.common.IMessage;
import com.ibm.rqm.execution.common.model.AdapterResponse;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * HelperImpl supplies the generic object behaviour; this class adds the three features and routes
 * the reflective calls for them, passing any other feature ID to the parent.
 */
public class AdapterResponseImpl extends HelperImpl implements AdapterResponse {
	/**
	 * Bit field of "is set" markers; only DATA_ESETFLAG is used in this class, because the two
	 * lists track their own set state.
	 */
	protected int ALL_FLAGS = 0;
	protected IContent data;
	/**
	 * Value 2 (1 << 1). Any setData call turns it on, including setData(null); only an unset turns
	 * it off.
	 */
	protected static final int DATA_ESETFLAG = 1 << 1;
	/**
	 * Both lists stay null until their getter is first called, so an untouched response allocates
	 * no list.
	 */
	protected EList messages;
	protected EList properties;
	// Shift between the local feature numbers and the feature IDs of the EClass
	private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.ADAPTER_RESPONSE.getFeatureID(ExecutionPackage.Literals.ADAPTER_RESPONSE__DATA) - ExecutionPackage.ADAPTER_RESPONSE__DATA;

	protected AdapterResponseImpl() {
		super();
	}
	
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.ADAPTER_RESPONSE;
	}

	public IContent getData() {
		return data;
	}

	/**
	 * Changes only the field and the flag and adds at most one SET notification to msgs; the
	 * caller must already have done the inverse add or remove. The last constructor argument is
	 * true only when this call turned the bit on, e.g. flags 0 become 2.
	 */
	public NotificationChain basicSetData(IContent newData, NotificationChain msgs) {
		IContent oldData = data;		
		data = newData;
		boolean oldDataESet = (ALL_FLAGS & DATA_ESETFLAG) != 0;
		ALL_FLAGS |= DATA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExecutionPackage.ADAPTER_RESPONSE__DATA + EOFFSET_CORRECTION, oldData, newData, !oldDataESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setData(IContent newData) {
		// Identity check, not equals: a different but equal content object still goes through
		// detach and attach.
		if (newData != data) {
			NotificationChain msgs = null;
            // The EOPPOSITE_FEATURE_BASE minus feature ID form marks a containment link with no
            // opposite feature, so the old content is released from this container and the new one
            // is attached before the field changes.
            if (data != null) msgs = ((InternalEObject)data).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (ExecutionPackage.ADAPTER_RESPONSE__DATA + EOFFSET_CORRECTION), null, msgs);
            if (newData != null) msgs = ((InternalEObject)newData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - (ExecutionPackage.ADAPTER_RESPONSE__DATA + EOFFSET_CORRECTION), null, msgs);
			msgs = basicSetData(newData, msgs);
			// Dispatching only after every step lets listeners see one batch that already reflects
			// the final state.
			if (msgs != null) msgs.dispatch();
		}
		else {
			// Same object again: there is nothing to detach or attach, but the set bit is still
			// turned on and a SET notification with equal old and new values is sent.
			boolean oldDataESet = (ALL_FLAGS & DATA_ESETFLAG) != 0;
			ALL_FLAGS |= DATA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.ADAPTER_RESPONSE__DATA + EOFFSET_CORRECTION, newData, newData, !oldDataESet));
		}
	}

	/**
	 * Clears both the field and the set bit; the notification reports a set-state change only if
	 * the bit was on before, e.g. flags 2 become 0.
	 */
	public NotificationChain basicUnsetData(NotificationChain msgs) {
		IContent oldData = data;		
		data = null;
		boolean oldDataESet = (ALL_FLAGS & DATA_ESETFLAG) != 0;
		ALL_FLAGS &= ~DATA_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.ADAPTER_RESPONSE__DATA + EOFFSET_CORRECTION, oldData, null, oldDataESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void unsetData() {
		// With null data there is no content to detach, yet an earlier setData(null) may have left
		// the bit on, so it is still cleared and reported.
		if (data != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)data).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (ExecutionPackage.ADAPTER_RESPONSE__DATA + EOFFSET_CORRECTION), null, msgs);
			msgs = basicUnsetData(msgs);
			if (msgs != null) msgs.dispatch();
		} else {
			boolean oldDataESet = (ALL_FLAGS & DATA_ESETFLAG) != 0;
			ALL_FLAGS &= ~DATA_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.ADAPTER_RESPONSE__DATA + EOFFSET_CORRECTION, null, null, oldDataESet));
		}
	}

	public boolean isSetData() {
		if ((ALL_FLAGS & DATA_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Unsettable containment list: adding an IMessage makes this response its container, and the
	 * list itself remembers whether it was changed or unset.
	 */
	public List getMessages() {
		if (messages == null) {
			messages = new EObjectContainmentEList.Unsettable(IMessage.class, this, ExecutionPackage.ADAPTER_RESPONSE__MESSAGES + EOFFSET_CORRECTION);
		}
		return messages;
	}

	/**
	 * A list never created has never been set, so there is nothing to clear and none is allocated.
	 */
	public void unsetMessages() {
		if (messages != null) ((InternalEList.Unsettable)messages).unset();
	}

	/**
	 * Returns false before the first getMessages call, without creating the list.
	 */
	public boolean isSetMessages() {
		if (messages != null) return ((InternalEList.Unsettable)messages).isSet();
		return false;
	}

	public List getProperties() {
		if (properties == null) {
			properties = new EObjectContainmentEList.Unsettable(IPropertyEntry.class, this, ExecutionPackage.ADAPTER_RESPONSE__PROPERTIES + EOFFSET_CORRECTION);
		}
		return properties;
	}

	public void unsetProperties() {
		if (properties != null) ((InternalEList.Unsettable)properties).unset();
	}

	public boolean isSetProperties() {
		if (properties != null) return ((InternalEList.Unsettable)properties).isSet();
		return false;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.ADAPTER_RESPONSE__DATA:
				return basicUnsetData(msgs);
			case ExecutionPackage.ADAPTER_RESPONSE__MESSAGES:
				return ((InternalEList)getMessages()).basicRemove(otherEnd, msgs);
			case ExecutionPackage.ADAPTER_RESPONSE__PROPERTIES:
				return ((InternalEList)getProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.ADAPTER_RESPONSE__DATA:
				return getData();
			case ExecutionPackage.ADAPTER_RESPONSE__MESSAGES:
				return getMessages();
			case ExecutionPackage.ADAPTER_RESPONSE__PROPERTIES:
				return getProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.ADAPTER_RESPONSE__DATA:
				setData((IContent)newValue);
				return;
			case ExecutionPackage.ADAPTER_RESPONSE__MESSAGES:
				// Replaces the whole contents; newValue must be a Collection or the cast throws
				// ClassCastException. Because the list is cleared first, items in both the old and
				// the new value are removed and then added again.
				getMessages().clear();
				getMessages().addAll((Collection)newValue);
				return;
			case ExecutionPackage.ADAPTER_RESPONSE__PROPERTIES:
				getProperties().clear();
				getProperties().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.ADAPTER_RESPONSE__DATA:
				unsetData();
				return;
			case ExecutionPackage.ADAPTER_RESPONSE__MESSAGES:
				unsetMessages();
				return;
			case ExecutionPackage.ADAPTER_RESPONSE__PROPERTIES:
				unsetProperties();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.ADAPTER_RESPONSE__DATA:
				return isSetData();
			case ExecutionPackage.ADAPTER_RESPONSE__MESSAGES:
				return isSetMessages();
			case ExecutionPackage.ADAPTER_RESPONSE__PROPERTIES:
				return isSetProperties();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IAdapterResponse.class) {
			return -1;
		}
		if (baseClass == AdapterResponse.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case ExecutionPackage.ADAPTER_RESPONSE__DATA: return ExecutionPackage.ADAPTER_RESPONSE__DATA + EOFFSET_CORRECTION;
				case ExecutionPackage.ADAPTER_RESPONSE__MESSAGES: return ExecutionPackage.ADAPTER_RESPONSE__MESSAGES + EOFFSET_CORRECTION;
				case ExecutionPackage.ADAPTER_RESPONSE__PROPERTIES: return ExecutionPackage.ADAPTER_RESPONSE__PROPERTIES + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}
}
