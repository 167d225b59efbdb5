/*
 * Implements the Adapter Response model object, which holds one contained content value and two
 * contained lists, one of messages and one of property entries, built lazily. Whether each feature
 * has been set is tracked apart from its value: the content reference uses a bit in ALL_FLAGS,
 * while each list records its own set state. The typed accessors do the work. The reflective eGet,
 * eSet, eUnset, eIsSet and eInverseRemove methods shift a class-wide feature ID back to the
 * package constants and delegate to those accessors. Changes to the content reference reach
 * listeners only when eNotificationRequired() reports that any are attached.
 */
package com.ibm.rqm.executionframework.common.model.impl;

import com.ibm.rqm.executionframework.common.IAdapterResponse;
import com.ibm.rqm.executionframework.common.IMessage;
import com.ibm.rqm.executionframework.common.model.AdapterResponse;
import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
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
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Adapter Response</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.AdapterResponseImpl#getData <em>Data</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.AdapterResponseImpl#getMessages <em>Messages</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.AdapterResponseImpl#getProperties <em>Properties</em>}</li>
 * </ul>
 * </p>
 */
public class AdapterResponseImpl extends HelperImpl implements AdapterResponse {
    /**
     * Bit set of is-set markers for single-valued features. It starts at 0, so nothing counts as
     * set, and DATA_ESETFLAG (2) is the only bit this class touches.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The cached value of the '{@link #getData() <em>Data</em>}' containment
     * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getData()
     */
    protected IContent data;

    /**
     * The flag representing whether the data containment reference has been
     * set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetData()
     */
    protected static final int DATA_ESETFLAG = 2;

    /**
     * The cached value of the '{@link #getMessages() <em>Messages</em>}'
     * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getMessages()
     */
    protected EList messages;

    /**
     * The cached value of the '{@link #getProperties() <em>Properties</em>}'
     * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getProperties()
     */
    protected EList properties;

    // Shift between the local feature numbers and the class's real feature IDs.
    private static final int EOFFSET_CORRECTION = ExecutionframeworkPackage.Literals.ADAPTER_RESPONSE
            .getFeatureID(
                    ExecutionframeworkPackage.Literals.ADAPTER_RESPONSE__DATA)
            - ExecutionframeworkPackage.ADAPTER_RESPONSE__DATA;

    /**
     * Protected, so code outside this package and its subclasses gets instances through the
     * factory's createAdapterResponse.
     */
    protected AdapterResponseImpl() {
        super();
    }

    /**
     * Tells EMF which EClass describes this object; EOFFSET_CORRECTION is computed against the
     * same class.
     */
    @Override
    protected EClass eStaticClass() {
        return ExecutionframeworkPackage.Literals.ADAPTER_RESPONSE;
    }

    public IContent getData() {
        return data;
    }

    /**
     * Stores the new content and marks it set without touching the child's side, then returns the
     * pending notifications for the caller to dispatch. setData and eInverseRemove-style callers
     * use it after the containment bookkeeping is done.
     */
    public NotificationChain basicSetData(IContent newData,
            NotificationChain msgs) {
        Object notifications = msgs;
        IContent oldData = data;
        data = newData;
        // The previous set state is read before the flag is raised, so the notification can say
        // whether this call changed it: a first set gives isSetChange true, and a repeat set gives
        // false.
        boolean oldDataESet = (ALL_FLAGS & DATA_ESETFLAG) != 0;
        ALL_FLAGS |= DATA_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    ExecutionframeworkPackage.ADAPTER_RESPONSE__DATA + EOFFSET_CORRECTION, oldData, newData,
                    !oldDataESet);
            // With no incoming chain, the notification itself becomes the chain, because
            // ENotificationImpl is also a NotificationChain. Otherwise it is appended, so that a
            // single dispatch covers everything.
            if (notifications == null) {
                notifications = notification;
            } else {
                ((NotificationChain) notifications).add(notification);
            }
        }
        return (NotificationChain) notifications;
    }

    /**
     * Keeps containment consistent. The old child is detached and the new one attached to this
     * container, then the field is updated, and all collected notifications go out in one
     * dispatch.
     */
    public void setData(IContent newData) {
        if (newData != data) {
            NotificationChain msgs = null;
            if (data != null) {
                // EOPPOSITE_FEATURE_BASE minus the feature ID is EMF's encoding for a containment
                // with no declared opposite; it tells the child which container feature it is
                // leaving.
                msgs = ((InternalEObject) data).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (ExecutionframeworkPackage.ADAPTER_RESPONSE__DATA + EOFFSET_CORRECTION),
                        null, msgs);
            }
            if (newData != null) {
                msgs = ((InternalEObject) newData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - (ExecutionframeworkPackage.ADAPTER_RESPONSE__DATA + EOFFSET_CORRECTION),
                        null, msgs);
            }
            // Runs after the inverse calls, so the chain carries their notifications ahead of this
            // object's SET.
            msgs = basicSetData(newData, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else {
            // Setting the same object again skips the containment work but still marks the feature
            // set and fires a SET with equal old and new values. For example, setData(null) on a
            // fresh object makes Data count as set.
            boolean oldDataESet = (ALL_FLAGS & DATA_ESETFLAG) != 0;
            ALL_FLAGS |= DATA_ESETFLAG;
            if (eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.SET,
                        ExecutionframeworkPackage.ADAPTER_RESPONSE__DATA + EOFFSET_CORRECTION, newData,
                        newData, !oldDataESet));
            }
        }
    }

    /**
     * Counterpart of basicSetData: it clears the field and the set bit and queues an UNSET whose
     * isSetChange is the previous set state, leaving the dispatch to the caller.
     */
    public NotificationChain basicUnsetData(NotificationChain msgs) {
        Object notifications = msgs;
        IContent oldData = data;
        data = null;
        boolean oldDataESet = (ALL_FLAGS & DATA_ESETFLAG) != 0;
        ALL_FLAGS &= ~DATA_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.UNSET,
                    ExecutionframeworkPackage.ADAPTER_RESPONSE__DATA + EOFFSET_CORRECTION, oldData, null,
                    oldDataESet);
            if (notifications == null) {
                notifications = notification;
            } else {
                ((NotificationChain) notifications).add(notification);
            }
        }
        return (NotificationChain) notifications;
    }

    /**
     * When there is a current child, it is detached first so it no longer names this object as its
     * container; only then is the field cleared.
     */
    public void unsetData() {
        if (data != null) {
            NotificationChain msgs = null;
            msgs = ((InternalEObject) data).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (ExecutionframeworkPackage.ADAPTER_RESPONSE__DATA + EOFFSET_CORRECTION), null,
                    msgs);
            msgs = basicUnsetData(msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else {
            // With no child to detach, only the set bit is cleared. An UNSET with null values is
            // still fired, and its isSetChange is true only if the feature had been set.
            boolean oldDataESet = (ALL_FLAGS & DATA_ESETFLAG) != 0;
            ALL_FLAGS &= ~DATA_ESETFLAG;
            if (eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.UNSET,
                        ExecutionframeworkPackage.ADAPTER_RESPONSE__DATA + EOFFSET_CORRECTION, null, null,
                        oldDataESet));
            }
        }
    }

    public boolean isSetData() {
        if ((ALL_FLAGS & DATA_ESETFLAG) != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the list on the first call, so a fresh object holds no list. The Unsettable
     * containment list makes each added IMessage a child of this object and tracks its own set
     * state in place of an ALL_FLAGS bit.
     */
    public List getMessages() {
        if (messages == null) {
            messages = new EObjectContainmentEList.Unsettable(
                    IMessage.class, this,
                    ExecutionframeworkPackage.ADAPTER_RESPONSE__MESSAGES + EOFFSET_CORRECTION);
        }
        return messages;
    }

    /**
     * A list that was never requested is already unset, so nothing is created just to unset it.
     */
    public void unsetMessages() {
        if (messages != null) {
            ((InternalEList.Unsettable) messages).unset();
        }
    }

    /**
     * Reports false for a list that was never built, without creating it as getMessages would.
     */
    public boolean isSetMessages() {
        if ((messages != null)
                && ((InternalEList.Unsettable) messages).isSet()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same lazy scheme as getMessages, holding IPropertyEntry children under the Properties
     * feature ID.
     */
    public List getProperties() {
        if (properties == null) {
            properties = new EObjectContainmentEList.Unsettable(
                    IPropertyEntry.class, this, ExecutionframeworkPackage.ADAPTER_RESPONSE__PROPERTIES
                            + EOFFSET_CORRECTION);
        }
        return properties;
    }

    public void unsetProperties() {
        if (properties != null) {
            ((InternalEList.Unsettable) properties).unset();
        }
    }

    public boolean isSetProperties() {
        if ((properties != null)
                && ((InternalEList.Unsettable) properties).isSet()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called while a contained child is being removed. The ID arrives in class-wide numbering, so
     * EOFFSET_CORRECTION is subtracted before it is matched against the package constants;
     * unmatched IDs go to the superclass.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        switch (featureID - EOFFSET_CORRECTION) {
            case ExecutionframeworkPackage.ADAPTER_RESPONSE__DATA :
                // Losing the data child clears the reference and its set flag without calling back
                // into the child, which the caller is already handling.
                return basicUnsetData(msgs);
            case ExecutionframeworkPackage.ADAPTER_RESPONSE__MESSAGES :
                return ((InternalEList) getMessages()).basicRemove(otherEnd,
                        msgs);
            case ExecutionframeworkPackage.ADAPTER_RESPONSE__PROPERTIES :
                return ((InternalEList) getProperties()).basicRemove(otherEnd,
                        msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case ExecutionframeworkPackage.ADAPTER_RESPONSE__DATA :
                return getData();
            case ExecutionframeworkPackage.ADAPTER_RESPONSE__MESSAGES :
                return getMessages();
            case ExecutionframeworkPackage.ADAPTER_RESPONSE__PROPERTIES :
                return getProperties();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * newValue must be an IContent for Data and a Collection for the two lists, matching the casts
     * below.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case ExecutionframeworkPackage.ADAPTER_RESPONSE__DATA :
                setData((IContent) newValue);
                return;
            case ExecutionframeworkPackage.ADAPTER_RESPONSE__MESSAGES :
                // Replaces the list contents wholesale with clear then addAll, so the list ends up
                // marked set even when the same elements are passed back.
                getMessages().clear();
                getMessages().addAll((Collection) newValue);
                return;
            case ExecutionframeworkPackage.ADAPTER_RESPONSE__PROPERTIES :
                getProperties().clear();
                getProperties().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Routes to the typed unset methods, so Data detaches its child and the lists reset
     * themselves.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case ExecutionframeworkPackage.ADAPTER_RESPONSE__DATA :
                unsetData();
                return;
            case ExecutionframeworkPackage.ADAPTER_RESPONSE__MESSAGES :
                unsetMessages();
                return;
            case ExecutionframeworkPackage.ADAPTER_RESPONSE__PROPERTIES :
                unsetProperties();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reports the explicit set state, not whether a value is non-null or a list non-empty.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case ExecutionframeworkPackage.ADAPTER_RESPONSE__DATA :
                return isSetData();
            case ExecutionframeworkPackage.ADAPTER_RESPONSE__MESSAGES :
                return isSetMessages();
            case ExecutionframeworkPackage.ADAPTER_RESPONSE__PROPERTIES :
                return isSetProperties();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Maps a feature ID numbered by an implemented interface to this class's ID, for lookups made
     * through a supertype.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // IAdapterResponse contributes no modelled features, so any ID asked through it maps to
        // -1.
        if (baseClass == IAdapterResponse.class) {
            return -1;
        }
        // The three known IDs map to themselves after the shift round trip. With a correction of 5
        // and a Data constant of 0, an incoming 5 matches Data and 5 is returned; anything
        // unmatched gives -1.
        if (baseClass == AdapterResponse.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case ExecutionframeworkPackage.ADAPTER_RESPONSE__DATA :
                    return ExecutionframeworkPackage.ADAPTER_RESPONSE__DATA + EOFFSET_CORRECTION;
                case ExecutionframeworkPackage.ADAPTER_RESPONSE__MESSAGES :
                    return ExecutionframeworkPackage.ADAPTER_RESPONSE__MESSAGES + EOFFSET_CORRECTION;
                case ExecutionframeworkPackage.ADAPTER_RESPONSE__PROPERTIES :
                    return ExecutionframeworkPackage.ADAPTER_RESPONSE__PROPERTIES + EOFFSET_CORRECTION;
                default :
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

} // AdapterResponseImpl
