/*
 * Implements an EMF model object with two single NamedItemDTO references, source item and hint, a
 * NamedItemDTO reference list of alternatives, and a type string. Each single-valued feature has a
 * bit in ALL_FLAGS that its setter raises and its unset method lowers, so an explicit null can be
 * told from never set; the list keeps its own set state instead. Setters and unset methods send
 * SET or UNSET notifications only when eNotificationRequired is true. The two references are
 * resolved from proxies lazily inside their getters. The reflective eGet, eSet, eUnset and eIsSet
 * route each feature ID to these typed accessors and pass unknown IDs to EObjectImpl.
 */
package com.ibm.rqm.common.rest.dto.impl;

import com.ibm.rqm.common.rest.dto.CorrelatorDTO;
import com.ibm.rqm.common.rest.dto.NamedItemDTO;
import com.ibm.rqm.common.rest.dto.RestPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Bit values in ALL_FLAGS are 1 for source item, 2 for hint and 4 for type; e.g. after
 * setSourceItem and setType it holds 5, and unsetSourceItem then leaves 4.
 */
public class CorrelatorDTOImpl extends EObjectImpl implements CorrelatorDTO {
    /**
     * Bit field recording which features have been explicitly set.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The cached value of the '{@link #getSourceItem() <em>Source Item</em>}' reference.
     * @see #getSourceItem()
     */
    protected NamedItemDTO sourceItem;

    /**
     * The flag representing whether the '{@link #getSourceItem() <em>Source Item</em>}' reference has been set.
     * @see #getSourceItem()
     */
    protected static final int SOURCE_ITEM_ESETFLAG = 1 << 0;

    /**
     * The cached value of the '{@link #getHint() <em>Hint</em>}' reference.
     * @see #getHint()
     */
    protected NamedItemDTO hint;

    /**
     * The flag representing whether the '{@link #getHint() <em>Hint</em>}' reference has been set.
     * @see #getHint()
     */
    protected static final int HINT_ESETFLAG = 1 << 1;

    /**
     * The cached value of the '{@link #getAlternatives() <em>Alternatives</em>}' reference list.
     * @see #getAlternatives()
     */
    protected EList<NamedItemDTO> alternatives;

    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected static final String TYPE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected String type = TYPE_EDEFAULT;

    /**
     * The flag representing whether the '{@link #getType() <em>Type</em>}' attribute has been set.
     * @see #getType()
     */
    protected static final int TYPE_ESETFLAG = 1 << 2;

    protected CorrelatorDTOImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Binds this object to the CORRELATOR_DTO class of RestPackage, whose feature IDs the
        // switch statements below dispatch on.
        return RestPackage.Literals.CORRELATOR_DTO;
    }

    public NamedItemDTO getSourceItem() {
        // Resolution runs only when a non-null reference is an EMF proxy; eResolveProxy's result
        // overwrites the field, so a successful resolution is kept and later calls skip this
        // branch.
        if (sourceItem != null && ((EObject)sourceItem).eIsProxy()) {
            InternalEObject oldSourceItem = (InternalEObject)sourceItem;
            sourceItem = (NamedItemDTO)eResolveProxy(oldSourceItem);
            // A RESOLVE notification is sent only when resolution returned a different object.
            if (sourceItem != oldSourceItem) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.CORRELATOR_DTO__SOURCE_ITEM, oldSourceItem, sourceItem));
            }
        }
        return sourceItem;
    }

    /**
     * Returns the field as stored, proxy or not, with no resolution and no notification; eGet uses
     * it when its resolve argument is false.
     */
    public NamedItemDTO basicGetSourceItem() {
        return sourceItem;
    }

    public void setSourceItem(NamedItemDTO newSourceItem) {
        NamedItemDTO oldSourceItem = sourceItem;
        sourceItem = newSourceItem;
        // The old flag is read before the bit is raised so the notification's last argument says
        // whether this call changed the set state: true on the first set, false when the feature
        // was already set.
        boolean oldSourceItemESet = (ALL_FLAGS & SOURCE_ITEM_ESETFLAG) != 0;
        ALL_FLAGS |= SOURCE_ITEM_ESETFLAG;
        // The notification is built only when eNotificationRequired is true, so an object with no
        // listening adapters skips the allocation.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.CORRELATOR_DTO__SOURCE_ITEM, oldSourceItem, sourceItem, !oldSourceItemESet));
    }

    /**
     * Clears the reference to null and lowers bit 1; the UNSET notification's last argument is the
     * old flag, so a second unset in a row reports no set-state change.
     */
    public void unsetSourceItem() {
        NamedItemDTO oldSourceItem = sourceItem;
        boolean oldSourceItemESet = (ALL_FLAGS & SOURCE_ITEM_ESETFLAG) != 0;
        sourceItem = null;
        ALL_FLAGS &= ~SOURCE_ITEM_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.CORRELATOR_DTO__SOURCE_ITEM, oldSourceItem, null, oldSourceItemESet));
    }

    /**
     * True after any setSourceItem call, setSourceItem(null) included, until unsetSourceItem runs;
     * the bit, not the field, separates an explicit null from never set.
     */
    public boolean isSetSourceItem() {
        if ((ALL_FLAGS & SOURCE_ITEM_ESETFLAG) != 0) return true;
        return false;
    }

    /**
     * Same lazy proxy resolution as getSourceItem.
     */
    public NamedItemDTO getHint() {
        if (hint != null && ((EObject)hint).eIsProxy()) {
            InternalEObject oldHint = (InternalEObject)hint;
            hint = (NamedItemDTO)eResolveProxy(oldHint);
            if (hint != oldHint) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.CORRELATOR_DTO__HINT, oldHint, hint));
            }
        }
        return hint;
    }

    public NamedItemDTO basicGetHint() {
        return hint;
    }

    /**
     * Follows the setSourceItem order with bit 2: assign, read the old flag, raise the bit, then
     * notify.
     */
    public void setHint(NamedItemDTO newHint) {
        NamedItemDTO oldHint = hint;
        hint = newHint;
        boolean oldHintESet = (ALL_FLAGS & HINT_ESETFLAG) != 0;
        ALL_FLAGS |= HINT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.CORRELATOR_DTO__HINT, oldHint, hint, !oldHintESet));
    }

    public void unsetHint() {
        NamedItemDTO oldHint = hint;
        boolean oldHintESet = (ALL_FLAGS & HINT_ESETFLAG) != 0;
        hint = null;
        ALL_FLAGS &= ~HINT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.CORRELATOR_DTO__HINT, oldHint, null, oldHintESet));
    }

    /**
     * With source item and hint both set ALL_FLAGS is 3, and 3 & 2 is nonzero, so this returns
     * true.
     */
    public boolean isSetHint() {
        if ((ALL_FLAGS & HINT_ESETFLAG) != 0) return true;
        return false;
    }

    public List<NamedItemDTO> getAlternatives() {
        // The list is created on first access, so even reading alternatives allocates it; the
        // Unsettable variant tracks its own set state and the resolving variant resolves proxy
        // elements as they are read.
        if (alternatives == null) {
            alternatives = new EObjectResolvingEList.Unsettable<NamedItemDTO>(NamedItemDTO.class, this, RestPackage.CORRELATOR_DTO__ALTERNATIVES);
        }
        return alternatives;
    }

    public void unsetAlternatives() {
        // A list that was never created already counts as unset, so nothing is allocated;
        // otherwise the list's own unset clears it and marks it unset.
        if (alternatives != null) ((InternalEList.Unsettable<?>)alternatives).unset();
    }

    public boolean isSetAlternatives() {
        // Without a list the feature is unset; otherwise the answer comes from the list, not from
        // ALL_FLAGS.
        if (alternatives != null) return ((InternalEList.Unsettable<?>)alternatives).isSet();
        return false;
    }

    public String getType() {
        return type;
    }

    /**
     * Any string, null included, is stored and raises bit 4, so setType(null) makes isSetType
     * true.
     */
    public void setType(String newType) {
        String oldType = type;
        type = newType;
        boolean oldTypeESet = (ALL_FLAGS & TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.CORRELATOR_DTO__TYPE, oldType, type, !oldTypeESet));
    }

    public void unsetType() {
        String oldType = type;
        boolean oldTypeESet = (ALL_FLAGS & TYPE_ESETFLAG) != 0;
        // Restores the null default and lowers bit 4; the stored value matches that of
        // setType(null), but isSetType and toString differ.
        type = TYPE_EDEFAULT;
        ALL_FLAGS &= ~TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.CORRELATOR_DTO__TYPE, oldType, TYPE_EDEFAULT, oldTypeESet));
    }

    public boolean isSetType() {
        if ((ALL_FLAGS & TYPE_ESETFLAG) != 0) return true;
        return false;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // For the two single references, resolve picks the proxy-resolving getter or the raw
        // basicGet value; alternatives and type ignore both flags.
        switch (featureID) {
            case RestPackage.CORRELATOR_DTO__SOURCE_ITEM:
                if (resolve) return getSourceItem();
                return basicGetSourceItem();
            case RestPackage.CORRELATOR_DTO__HINT:
                if (resolve) return getHint();
                return basicGetHint();
            case RestPackage.CORRELATOR_DTO__ALTERNATIVES:
                return getAlternatives();
            case RestPackage.CORRELATOR_DTO__TYPE:
                return getType();
        }
        // IDs that are not features of this class go to EObjectImpl.
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case RestPackage.CORRELATOR_DTO__SOURCE_ITEM:
                setSourceItem((NamedItemDTO)newValue);
                return;
            case RestPackage.CORRELATOR_DTO__HINT:
                setHint((NamedItemDTO)newValue);
                return;
            case RestPackage.CORRELATOR_DTO__ALTERNATIVES:
                // Replaces the contents: the list is cleared, then every element of newValue is
                // added; newValue must be a Collection, or the cast throws ClassCastException.
                getAlternatives().clear();
                getAlternatives().addAll((Collection<? extends NamedItemDTO>)newValue);
                return;
            case RestPackage.CORRELATOR_DTO__TYPE:
                setType((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case RestPackage.CORRELATOR_DTO__SOURCE_ITEM:
                unsetSourceItem();
                return;
            case RestPackage.CORRELATOR_DTO__HINT:
                unsetHint();
                return;
            case RestPackage.CORRELATOR_DTO__ALTERNATIVES:
                unsetAlternatives();
                return;
            case RestPackage.CORRELATOR_DTO__TYPE:
                unsetType();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case RestPackage.CORRELATOR_DTO__SOURCE_ITEM:
                return isSetSourceItem();
            case RestPackage.CORRELATOR_DTO__HINT:
                return isSetHint();
            case RestPackage.CORRELATOR_DTO__ALTERNATIVES:
                // Alternatives answer from the list's set state; the other three features answer
                // from their ALL_FLAGS bits.
                return isSetAlternatives();
            case RestPackage.CORRELATOR_DTO__TYPE:
                return isSetType();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass text, without the type field.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (type: ");
        // The flag, not null-ness, chooses the text: after setType(null) this gives 'type: null',
        // while on a new object or after unsetType it gives 'type: <unset>'.
        if ((ALL_FLAGS & TYPE_ESETFLAG) != 0) result.append(type); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //CorrelatorDTOImpl
