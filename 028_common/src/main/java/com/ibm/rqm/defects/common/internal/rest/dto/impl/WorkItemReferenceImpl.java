/*
 * Holds the eight attributes of a work item reference as an EMF object: seven strings in their own
 * fields and one boolean kept as a bit, with the int ALL_FLAGS recording which attributes have
 * been explicitly set. Each setter stores the value, raises that attribute's set bit and, when
 * listeners are attached, sends a SET notification. Each unset method restores the default, clears
 * the bit and sends an UNSET notification. The reflective eGet, eSet, eUnset and eIsSet switch on
 * RestPackage feature IDs and route to these accessors, and toString prints "<unset>" for
 * attributes whose bit is clear. The bits run from 1 << 0 for Summary to 1 << 8 for
 * ProviderProjectKey, with bit 4 holding the Suspect value and bit 5 its set flag.
 */
package com.ibm.rqm.defects.common.internal.rest.dto.impl;

import com.ibm.rqm.defects.common.internal.rest.dto.RestPackage;
import com.ibm.rqm.defects.common.internal.rest.dto.WorkItemReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Work Item Reference</b></em>'.
 */
public class WorkItemReferenceImpl extends EObjectImpl implements
        WorkItemReference {
    /**
     * Bit flags recording which attributes have been set, plus the value of
     * the Suspect attribute.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getSummary() <em>Summary</em>}' attribute
     *
     * @see #getSummary()
     */
    protected static final String SUMMARY_EDEFAULT = null;
    /**
     * The flag representing whether the Summary attribute has been set.
     */
    protected static final int SUMMARY_ESETFLAG = 1 << 0;
    /**
     * The cached value of the '{@link #getSummary() <em>Summary</em>}' attribute
     *
     * @see #getSummary()
     */
    protected String summary = SUMMARY_EDEFAULT;
    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute
     *
     * @see #getId()
     */
    protected static final String ID_EDEFAULT = null;
    /**
     * The flag representing whether the Id attribute has been set.
     */
    protected static final int ID_ESETFLAG = 1 << 1;
    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute
     *
     * @see #getId()
     */
    protected String id = ID_EDEFAULT;
    /**
     * The default value of the '{@link #getUri() <em>Uri</em>}' attribute
     *
     * @see #getUri()
     */
    protected static final String URI_EDEFAULT = null;
    /**
     * The flag representing whether the Uri attribute has been set.
     */
    protected static final int URI_ESETFLAG = 1 << 2;
    /**
     * The cached value of the '{@link #getUri() <em>Uri</em>}' attribute
     *
     * @see #getUri()
     */
    protected String uri = URI_EDEFAULT;
    /**
     * The default value of the '{@link #getStatus() <em>Status</em>}' attribute
     *
     * @see #getStatus()
     */
    protected static final String STATUS_EDEFAULT = null;
    /**
     * The flag representing whether the Status attribute has been set.
     */
    protected static final int STATUS_ESETFLAG = 1 << 3;
    /**
     * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute
     *
     * @see #getStatus()
     */
    protected String status = STATUS_EDEFAULT;
    /**
     * The default value of the '{@link #isSuspect() <em>Suspect</em>}' attribute
     *
     * @see #isSuspect()
     */
    protected static final boolean SUSPECT_EDEFAULT = false;
    /**
     * The flag representing the value of the '{@link #isSuspect() <em>Suspect</em>}' attribute.
     *
     * @see #isSuspect()
     */
    protected static final int SUSPECT_EFLAG = 1 << 4;
    /**
     * The flag representing whether the Suspect attribute has been set.
     */
    protected static final int SUSPECT_ESETFLAG = 1 << 5;
    /**
     * The default value of the '{@link #getStateGroup() <em>State Group</em>}' attribute
     *
     * @see #getStateGroup()
     */
    protected static final String STATE_GROUP_EDEFAULT = null;
    /**
     * The flag representing whether the StateGroup attribute has been set.
     */
    protected static final int STATE_GROUP_ESETFLAG = 1 << 6;
    /**
     * The cached value of the '{@link #getStateGroup() <em>State Group</em>}' attribute
     *
     * @see #getStateGroup()
     */
    protected String stateGroup = STATE_GROUP_EDEFAULT;
    /**
     * The default value of the '{@link #getSourceItemId() <em>Source Item Id</em>}' attribute
     *
     * @see #getSourceItemId()
     */
    protected static final String SOURCE_ITEM_ID_EDEFAULT = null;
    /**
     * The flag representing whether the SourceItemId attribute has been set.
     */
    protected static final int SOURCE_ITEM_ID_ESETFLAG = 1 << 7;
    /**
     * The cached value of the '{@link #getSourceItemId() <em>Source Item Id</em>}' attribute
     *
     * @see #getSourceItemId()
     */
    protected String sourceItemId = SOURCE_ITEM_ID_EDEFAULT;
    /**
     * The default value of the '{@link #getProviderProjectKey() <em>Provider Project Key</em>}' attribute
     *
     * @see #getProviderProjectKey()
     */
    protected static final String PROVIDER_PROJECT_KEY_EDEFAULT = null;
    /**
     * The flag representing whether the ProviderProjectKey attribute has been set.
     */
    protected static final int PROVIDER_PROJECT_KEY_ESETFLAG = 1 << 8;
    /**
     * The cached value of the '{@link #getProviderProjectKey() <em>Provider Project Key</em>}' attribute
     *
     * @see #getProviderProjectKey()
     */
    protected String providerProjectKey = PROVIDER_PROJECT_KEY_EDEFAULT;

    /**
     * Protected, so only this package and subclasses can construct it directly; every attribute
     * starts at its null or false default and ALL_FLAGS at 0, so every isSet check returns false
     * until a setter runs.
     */
    protected WorkItemReferenceImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The reflective methods below assume the feature IDs of this EClass match the RestPackage
        // constants they switch on.
        return RestPackage.Literals.WORK_ITEM_REFERENCE;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Captures the old value and the old set bit before changing either, so the notification can
     * carry both. The last constructor argument is true only when this call moves the attribute
     * from unset to set: a first setSummary("a") sends old null, new "a" with true, and a
     * following setSummary("b") sends old "a", new "b" with false.
     */
    public void setSummary(String newSummary) {
        String oldSummary = summary;
        summary = newSummary;
        // Read after the assignment but before the OR below; reading it after the OR would always
        // yield true.
        boolean oldSummaryESet = (ALL_FLAGS & SUMMARY_ESETFLAG) != 0;
        ALL_FLAGS |= SUMMARY_ESETFLAG;
        // When no adapters are attached or delivery is turned off, no notification object is
        // built, but the value and bit changes above still take effect.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.WORK_ITEM_REFERENCE__SUMMARY, oldSummary, summary,
                    !oldSummaryESet));
    }

    /**
     * Restores null as well as clearing the bit, so getSummary and isSetSummary agree afterwards.
     * The notification's last argument is true only when the attribute was set before, so
     * unsetting an attribute that is already unset reports no change of set state.
     */
    public void unsetSummary() {
        String oldSummary = summary;
        boolean oldSummaryESet = (ALL_FLAGS & SUMMARY_ESETFLAG) != 0;
        summary = SUMMARY_EDEFAULT;
        ALL_FLAGS &= ~SUMMARY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.WORK_ITEM_REFERENCE__SUMMARY, oldSummary, SUMMARY_EDEFAULT,
                    oldSummaryESet));
    }

    /**
     * Reports the set bit, not the value: after setSummary(null) this returns true while
     * getSummary returns null.
     */
    public boolean isSetSummary() {
        if ((ALL_FLAGS & SUMMARY_ESETFLAG) != 0) return true;
        return false;
    }

    public String getId() {
        return id;
    }

    /**
     * Same sequence as setSummary, using bit 1 (value 2): old value and old bit are captured
     * first, then the bit is raised, then listeners are notified.
     */
    public void setId(String newId) {
        String oldId = id;
        id = newId;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.WORK_ITEM_REFERENCE__ID,
                oldId, id, !oldIdESet));
    }

    /**
     * Masks with ~2, so only the Id bit is cleared and every other attribute's bit in ALL_FLAGS is
     * left as it was.
     */
    public void unsetId() {
        String oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.WORK_ITEM_REFERENCE__ID,
                oldId, ID_EDEFAULT, oldIdESet));
    }

    public boolean isSetId() {
        if ((ALL_FLAGS & ID_ESETFLAG) != 0) return true;
        return false;
    }

    public String getUri() {
        return uri;
    }

    /**
     * Uses bit 2 (value 4); a call with the value the field already holds still sends a
     * notification, because values are not compared.
     */
    public void setUri(String newUri) {
        String oldUri = uri;
        uri = newUri;
        boolean oldUriESet = (ALL_FLAGS & URI_ESETFLAG) != 0;
        ALL_FLAGS |= URI_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.WORK_ITEM_REFERENCE__URI, oldUri, uri, !oldUriESet));
    }

    /**
     * After this call toString prints "uri: <unset>" again, even if the URI had been set to null
     * before.
     */
    public void unsetUri() {
        String oldUri = uri;
        boolean oldUriESet = (ALL_FLAGS & URI_ESETFLAG) != 0;
        uri = URI_EDEFAULT;
        ALL_FLAGS &= ~URI_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.WORK_ITEM_REFERENCE__URI, oldUri, URI_EDEFAULT, oldUriESet));
    }

    public boolean isSetUri() {
        if ((ALL_FLAGS & URI_ESETFLAG) != 0) return true;
        return false;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Uses bit 3 (value 8) and follows the same capture-assign-flag-notify order as the other
     * string setters.
     */
    public void setStatus(String newStatus) {
        String oldStatus = status;
        status = newStatus;
        boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
        ALL_FLAGS |= STATUS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.WORK_ITEM_REFERENCE__STATUS, oldStatus, status, !oldStatusESet));
    }

    public void unsetStatus() {
        String oldStatus = status;
        boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
        status = STATUS_EDEFAULT;
        ALL_FLAGS &= ~STATUS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.WORK_ITEM_REFERENCE__STATUS, oldStatus, STATUS_EDEFAULT, oldStatusESet));
    }

    public boolean isSetStatus() {
        if ((ALL_FLAGS & STATUS_ESETFLAG) != 0) return true;
        return false;
    }

    /**
     * Reads only the value bit 4 (16) and ignores the set bit, so an unset Suspect reads as false,
     * matching SUSPECT_EDEFAULT.
     */
    public boolean isSuspect() {
        if ((ALL_FLAGS & SUSPECT_EFLAG) != 0) return true;
        return false;
    }

    /**
     * Keeps the boolean in bit 4 instead of a field: true ORs in 16, false masks it out, and the
     * set bit 5 (32) is raised either way. Starting from ALL_FLAGS 0, setSuspect(false) leaves 32,
     * so isSuspect is false while isSetSuspect is true.
     */
    public void setSuspect(boolean newSuspect) {
        // Must be read before the next line changes the value bit, or the notification would
        // report the new value as the old one.
        boolean oldSuspect = (ALL_FLAGS & SUSPECT_EFLAG) != 0;
        if (newSuspect) ALL_FLAGS |= SUSPECT_EFLAG;
        else ALL_FLAGS &= ~SUSPECT_EFLAG;
        boolean oldSuspectESet = (ALL_FLAGS & SUSPECT_ESETFLAG) != 0;
        ALL_FLAGS |= SUSPECT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.WORK_ITEM_REFERENCE__SUSPECT, oldSuspect, newSuspect, !oldSuspectESet));
    }

    /**
     * Clears both the value bit and the set bit, so isSuspect and isSetSuspect both return false
     * afterwards. With ALL_FLAGS 49 (Summary set, Suspect set to true) the result is 1.
     */
    public void unsetSuspect() {
        boolean oldSuspect = (ALL_FLAGS & SUSPECT_EFLAG) != 0;
        boolean oldSuspectESet = (ALL_FLAGS & SUSPECT_ESETFLAG) != 0;
        ALL_FLAGS &= ~SUSPECT_EFLAG;
        ALL_FLAGS &= ~SUSPECT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.WORK_ITEM_REFERENCE__SUSPECT, oldSuspect,
                    SUSPECT_EDEFAULT, oldSuspectESet));
    }

    /**
     * True after any setSuspect call, including setSuspect(false), until unsetSuspect runs.
     */
    public boolean isSetSuspect() {
        if ((ALL_FLAGS & SUSPECT_ESETFLAG) != 0) return true;
        return false;
    }

    public String getStateGroup() {
        return stateGroup;
    }

    /**
     * Uses bit 6 (value 64); the notification marks a set-state change only on the first set since
     * construction or since the last unset.
     */
    public void setStateGroup(String newStateGroup) {
        String oldStateGroup = stateGroup;
        stateGroup = newStateGroup;
        boolean oldStateGroupESet = (ALL_FLAGS & STATE_GROUP_ESETFLAG) != 0;
        ALL_FLAGS |= STATE_GROUP_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.WORK_ITEM_REFERENCE__STATE_GROUP, oldStateGroup, stateGroup,
                    !oldStateGroupESet));
    }

    /**
     * Clears only bit 6, so any Suspect value and set bits are left unchanged.
     */
    public void unsetStateGroup() {
        String oldStateGroup = stateGroup;
        boolean oldStateGroupESet = (ALL_FLAGS & STATE_GROUP_ESETFLAG) != 0;
        stateGroup = STATE_GROUP_EDEFAULT;
        ALL_FLAGS &= ~STATE_GROUP_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.WORK_ITEM_REFERENCE__STATE_GROUP, oldStateGroup, STATE_GROUP_EDEFAULT,
                    oldStateGroupESet));
    }

    public boolean isSetStateGroup() {
        if ((ALL_FLAGS & STATE_GROUP_ESETFLAG) != 0) return true;
        return false;
    }

    public String getSourceItemId() {
        return sourceItemId;
    }

    /**
     * Uses bit 7 (value 128), following the same pattern as the other string setters.
     */
    public void setSourceItemId(String newSourceItemId) {
        String oldSourceItemId = sourceItemId;
        sourceItemId = newSourceItemId;
        boolean oldSourceItemIdESet = (ALL_FLAGS & SOURCE_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= SOURCE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.WORK_ITEM_REFERENCE__SOURCE_ITEM_ID, oldSourceItemId, sourceItemId,
                    !oldSourceItemIdESet));
    }

    /**
     * Restores the null default and clears bit 7 before notifying, so listeners that read the
     * object back see the unset state.
     */
    public void unsetSourceItemId() {
        String oldSourceItemId = sourceItemId;
        boolean oldSourceItemIdESet = (ALL_FLAGS & SOURCE_ITEM_ID_ESETFLAG) != 0;
        sourceItemId = SOURCE_ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~SOURCE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.WORK_ITEM_REFERENCE__SOURCE_ITEM_ID, oldSourceItemId,
                    SOURCE_ITEM_ID_EDEFAULT, oldSourceItemIdESet));
    }

    public boolean isSetSourceItemId() {
        if ((ALL_FLAGS & SOURCE_ITEM_ID_ESETFLAG) != 0) return true;
        return false;
    }

    public String getProviderProjectKey() {
        return providerProjectKey;
    }

    /**
     * Uses bit 8 (value 256), the highest bit in ALL_FLAGS; eUnset and eIsSet handle this bit
     * directly in their switches.
     */
    public void setProviderProjectKey(String newProviderProjectKey) {
        String oldProviderProjectKey = providerProjectKey;
        providerProjectKey = newProviderProjectKey;
        boolean oldProviderProjectKeyESet = (ALL_FLAGS & PROVIDER_PROJECT_KEY_ESETFLAG) != 0;
        ALL_FLAGS |= PROVIDER_PROJECT_KEY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.WORK_ITEM_REFERENCE__PROVIDER_PROJECT_KEY, oldProviderProjectKey, providerProjectKey,
                    !oldProviderProjectKeyESet));
    }

    /**
     * Returns the attribute for a RestPackage feature ID, boxing Suspect as Boolean.TRUE or
     * Boolean.FALSE. The resolve and coreType arguments are not used for these attributes.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case RestPackage.WORK_ITEM_REFERENCE__SUMMARY:
            return getSummary();
        case RestPackage.WORK_ITEM_REFERENCE__ID:
            return getId();
        case RestPackage.WORK_ITEM_REFERENCE__URI:
            return getUri();
        case RestPackage.WORK_ITEM_REFERENCE__STATUS:
            return getStatus();
        case RestPackage.WORK_ITEM_REFERENCE__SUSPECT:
            return isSuspect() ? Boolean.TRUE : Boolean.FALSE;
        case RestPackage.WORK_ITEM_REFERENCE__STATE_GROUP:
            return getStateGroup();
        case RestPackage.WORK_ITEM_REFERENCE__SOURCE_ITEM_ID:
            return getSourceItemId();
        case RestPackage.WORK_ITEM_REFERENCE__PROVIDER_PROJECT_KEY:
            return getProviderProjectKey();
        }
        // Any feature ID not listed above, including inherited ones, is answered by the
        // EObjectImpl implementation.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Casts newValue to the attribute's type, so a value of the wrong type throws
     * ClassCastException. For Suspect the Boolean is unboxed, so null throws NullPointerException.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case RestPackage.WORK_ITEM_REFERENCE__SUMMARY:
            setSummary((String) newValue);
            return;
        case RestPackage.WORK_ITEM_REFERENCE__ID:
            setId((String) newValue);
            return;
        case RestPackage.WORK_ITEM_REFERENCE__URI:
            setUri((String) newValue);
            return;
        case RestPackage.WORK_ITEM_REFERENCE__STATUS:
            setStatus((String) newValue);
            return;
        case RestPackage.WORK_ITEM_REFERENCE__SUSPECT:
            setSuspect((Boolean) newValue);
            return;
        case RestPackage.WORK_ITEM_REFERENCE__STATE_GROUP:
            setStateGroup((String) newValue);
            return;
        case RestPackage.WORK_ITEM_REFERENCE__SOURCE_ITEM_ID:
            setSourceItemId((String) newValue);
            return;
        case RestPackage.WORK_ITEM_REFERENCE__PROVIDER_PROJECT_KEY:
            setProviderProjectKey((String) newValue);
            return;
        }
        // Reached only for IDs not handled above, because each case returns.
        super.eSet(featureID, newValue);
    }

    /**
     * Each listed ID except Provider Project Key goes through that attribute's unset method, so
     * listeners receive an UNSET notification with the old value.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case RestPackage.WORK_ITEM_REFERENCE__SUMMARY:
            unsetSummary();
            return;
        case RestPackage.WORK_ITEM_REFERENCE__ID:
            unsetId();
            return;
        case RestPackage.WORK_ITEM_REFERENCE__URI:
            unsetUri();
            return;
        case RestPackage.WORK_ITEM_REFERENCE__STATUS:
            unsetStatus();
            return;
        case RestPackage.WORK_ITEM_REFERENCE__SUSPECT:
            unsetSuspect();
            return;
        case RestPackage.WORK_ITEM_REFERENCE__STATE_GROUP:
            unsetStateGroup();
            return;
        case RestPackage.WORK_ITEM_REFERENCE__SOURCE_ITEM_ID:
            unsetSourceItemId();
            return;
        case RestPackage.WORK_ITEM_REFERENCE__PROVIDER_PROJECT_KEY:
            // Resets through setProviderProjectKey, which raises the set bit and may send a SET
            // notification, so the bit is cleared after that call. Swapping these two lines would
            // leave the attribute reported as set.
            setProviderProjectKey(PROVIDER_PROJECT_KEY_EDEFAULT);
            ALL_FLAGS &= ~PROVIDER_PROJECT_KEY_ESETFLAG;
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * Answers from the set bits instead of comparing values with their defaults, so an attribute
     * explicitly set to null or false still counts as set.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case RestPackage.WORK_ITEM_REFERENCE__SUMMARY:
            return isSetSummary();
        case RestPackage.WORK_ITEM_REFERENCE__ID:
            return isSetId();
        case RestPackage.WORK_ITEM_REFERENCE__URI:
            return isSetUri();
        case RestPackage.WORK_ITEM_REFERENCE__STATUS:
            return isSetStatus();
        case RestPackage.WORK_ITEM_REFERENCE__SUSPECT:
            return isSetSuspect();
        case RestPackage.WORK_ITEM_REFERENCE__STATE_GROUP:
            return isSetStateGroup();
        case RestPackage.WORK_ITEM_REFERENCE__SOURCE_ITEM_ID:
            return isSetSourceItemId();
        case RestPackage.WORK_ITEM_REFERENCE__PROVIDER_PROJECT_KEY:
            // Reads bit 8 directly, the same test toString uses for this attribute.
            return (ALL_FLAGS & PROVIDER_PROJECT_KEY_ESETFLAG) != 0;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Builds the EObjectImpl description followed by each attribute in declaration order; a proxy
     * gets only the EObjectImpl description.
     */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (summary: ");
        // Tests the set bit rather than null, so an attribute set to null prints "null" while one
        // never set prints "<unset>".
        if ((ALL_FLAGS & SUMMARY_ESETFLAG) != 0) result.append(summary);
        else result.append("<unset>");
        result.append(", id: ");
        if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id);
        else result.append("<unset>");
        result.append(", uri: ");
        if ((ALL_FLAGS & URI_ESETFLAG) != 0) result.append(uri);
        else result.append("<unset>");
        result.append(", status: ");
        if ((ALL_FLAGS & STATUS_ESETFLAG) != 0) result.append(status);
        else result.append("<unset>");
        result.append(", suspect: ");
        // Prints true or false from the value bit only when set bit 5 is on; with ALL_FLAGS 49
        // this appends "suspect: true".
        if ((ALL_FLAGS & SUSPECT_ESETFLAG) != 0) result.append((ALL_FLAGS & SUSPECT_EFLAG) != 0);
        else result.append("<unset>");
        result.append(", stateGroup: ");
        if ((ALL_FLAGS & STATE_GROUP_ESETFLAG) != 0) result.append(stateGroup);
        else result.append("<unset>");
        result.append(", sourceItemId: ");
        if ((ALL_FLAGS & SOURCE_ITEM_ID_ESETFLAG) != 0) result.append(sourceItemId);
        else result.append("<unset>");
        result.append(", providerProjectKey: ");
        if ((ALL_FLAGS & PROVIDER_PROJECT_KEY_ESETFLAG) != 0) result.append(providerProjectKey);
        else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}
