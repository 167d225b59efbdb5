/*
 * Holds five optional string attributes of an EMF model object (summary, id, uri, ewiItemId,
 * status), each kept as a cached field plus one bit in the shared ALL_FLAGS word that records
 * whether it was explicitly set. Setters store the value, raise the bit and send a SET
 * notification. Unsetters restore the null default, clear the bit and send an UNSET notification.
 * The reflective eGet, eSet, eUnset and eIsSet methods map RestPackage feature IDs onto these
 * typed accessors and pass any other ID to the superclass. toString prints "<unset>" for any
 * attribute whose bit is clear.
 */
package com.ibm.rqm.integrationprovider.common.web.rest.dto.impl;

import com.ibm.rqm.integrationprovider.common.web.rest.dto.RestPackage;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.WorkItemReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class WorkItemReferenceImpl extends EObjectImpl implements WorkItemReference {
	/**
	 * Bit word shared by all five attributes; it starts at 0, so every attribute begins unset. For
	 * example, after setId and setStatus it holds 2 | 16 = 18.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getSummary() <em>Summary</em>}' attribute.
	 * @see #getSummary()
	 */
	protected static final String SUMMARY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSummary() <em>Summary</em>}' attribute.
	 * @see #getSummary()
	 */
	protected String summary = WorkItemReferenceImpl.SUMMARY_EDEFAULT;

	/**
	 * Each set flag is a distinct power of two (bits 0 to 4), so setting or clearing one attribute
	 * never touches another attribute's bit.
	 */
	protected static final int SUMMARY_ESETFLAG = 1 << 0;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected String id = WorkItemReferenceImpl.ID_EDEFAULT;

	/**
	 * Bit 1, value 2.
	 */
	protected static final int ID_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getUri() <em>Uri</em>}' attribute.
	 * @see #getUri()
	 */
	protected static final String URI_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUri() <em>Uri</em>}' attribute.
	 * @see #getUri()
	 */
	protected String uri = WorkItemReferenceImpl.URI_EDEFAULT;

	/**
	 * Bit 2, value 4.
	 */
	protected static final int URI_ESETFLAG = 1 << 2;

	/**
	 * The default value of the '{@link #getEwiItemId() <em>Ewi Item Id</em>}' attribute.
	 * @see #getEwiItemId()
	 */
	protected static final String EWI_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEwiItemId() <em>Ewi Item Id</em>}' attribute.
	 * @see #getEwiItemId()
	 */
	protected String ewiItemId = WorkItemReferenceImpl.EWI_ITEM_ID_EDEFAULT;

	/**
	 * Bit 3, value 8.
	 */
	protected static final int EWI_ITEM_ID_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
	protected static final String STATUS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
	protected String status = WorkItemReferenceImpl.STATUS_EDEFAULT;

	/**
	 * Bit 4, value 16; any new attribute needs the next free bit.
	 */
	protected static final int STATUS_ESETFLAG = 1 << 4;

	protected WorkItemReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The returned metaclass defines the feature IDs that the reflective switch methods below
		// dispatch on.
		return RestPackage.Literals.WORK_ITEM_REFERENCE;
	}

	public String getSummary() {
		return this.summary;
	}

	public void setSummary(String newSummary) {
		String oldSummary = this.summary;
		this.summary = newSummary;
		// The old set state is read before the bit is raised, so the notification can report
		// whether this call changed the attribute from unset to set.
		boolean oldSummaryESet = (this.ALL_FLAGS & WorkItemReferenceImpl.SUMMARY_ESETFLAG) != 0;
		this.ALL_FLAGS |= WorkItemReferenceImpl.SUMMARY_ESETFLAG;
		// Skips building the notification object when nothing needs to be told about the change.
		if (this.eNotificationRequired()) {
			// The last argument marks a set-state change. On a fresh object, setSummary("a") sends
			// old null, new "a" and true; a second setSummary("b") sends false because the bit was
			// already raised.
			this.eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.WORK_ITEM_REFERENCE__SUMMARY, oldSummary, this.summary, !oldSummaryESet));
		}
	}

	/**
	 * This differs from setSummary(null): that call also stores null but leaves the bit raised, so
	 * isSetSummary would still return true.
	 */
	public void unsetSummary() {
		String oldSummary = this.summary;
		boolean oldSummaryESet = (this.ALL_FLAGS & WorkItemReferenceImpl.SUMMARY_ESETFLAG) != 0;
		// The value is reset before the bit is cleared, and both happen before listeners are
		// notified, so listeners see the final unset state.
		this.summary = WorkItemReferenceImpl.SUMMARY_EDEFAULT;
		this.ALL_FLAGS &= ~WorkItemReferenceImpl.SUMMARY_ESETFLAG;
		if (this.eNotificationRequired()) {
			// The set-state-change argument is the old bit. Unsetting an already unset summary
			// still sends a notification, with that argument false and old and new values both
			// null.
			this.eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.WORK_ITEM_REFERENCE__SUMMARY, oldSummary, WorkItemReferenceImpl.SUMMARY_EDEFAULT, oldSummaryESet));
		}
	}

	/**
	 * Reports the flag, not the value, so a summary explicitly set to null counts as set.
	 */
	public boolean isSetSummary() {
		return (this.ALL_FLAGS & WorkItemReferenceImpl.SUMMARY_ESETFLAG) != 0;
	}

	public String getId() {
		return this.id;
	}

	public void setId(String newId) {
		String oldId = this.id;
		this.id = newId;
		boolean oldIdESet = (this.ALL_FLAGS & WorkItemReferenceImpl.ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= WorkItemReferenceImpl.ID_ESETFLAG;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.WORK_ITEM_REFERENCE__ID, oldId, this.id, !oldIdESet));
		}
	}

	public void unsetId() {
		String oldId = this.id;
		boolean oldIdESet = (this.ALL_FLAGS & WorkItemReferenceImpl.ID_ESETFLAG) != 0;
		this.id = WorkItemReferenceImpl.ID_EDEFAULT;
		this.ALL_FLAGS &= ~WorkItemReferenceImpl.ID_ESETFLAG;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.WORK_ITEM_REFERENCE__ID, oldId, WorkItemReferenceImpl.ID_EDEFAULT, oldIdESet));
		}
	}

	public boolean isSetId() {
		return (this.ALL_FLAGS & WorkItemReferenceImpl.ID_ESETFLAG) != 0;
	}

	public String getUri() {
		return this.uri;
	}

	public void setUri(String newUri) {
		String oldUri = this.uri;
		this.uri = newUri;
		boolean oldUriESet = (this.ALL_FLAGS & WorkItemReferenceImpl.URI_ESETFLAG) != 0;
		this.ALL_FLAGS |= WorkItemReferenceImpl.URI_ESETFLAG;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.WORK_ITEM_REFERENCE__URI, oldUri, this.uri, !oldUriESet));
		}
	}

	public void unsetUri() {
		String oldUri = this.uri;
		boolean oldUriESet = (this.ALL_FLAGS & WorkItemReferenceImpl.URI_ESETFLAG) != 0;
		this.uri = WorkItemReferenceImpl.URI_EDEFAULT;
		this.ALL_FLAGS &= ~WorkItemReferenceImpl.URI_ESETFLAG;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.WORK_ITEM_REFERENCE__URI, oldUri, WorkItemReferenceImpl.URI_EDEFAULT, oldUriESet));
		}
	}

	public boolean isSetUri() {
		return (this.ALL_FLAGS & WorkItemReferenceImpl.URI_ESETFLAG) != 0;
	}

	public String getEwiItemId() {
		return this.ewiItemId;
	}

	public void setEwiItemId(String newEwiItemId) {
		String oldEwiItemId = this.ewiItemId;
		this.ewiItemId = newEwiItemId;
		boolean oldEwiItemIdESet = (this.ALL_FLAGS & WorkItemReferenceImpl.EWI_ITEM_ID_ESETFLAG) != 0;
		// Raising the bit is needed even when the new value equals the old one; the set state is
		// what eIsSet and toString read.
		this.ALL_FLAGS |= WorkItemReferenceImpl.EWI_ITEM_ID_ESETFLAG;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.WORK_ITEM_REFERENCE__EWI_ITEM_ID, oldEwiItemId,
					this.ewiItemId, !oldEwiItemIdESet));
		}
	}

	public void unsetEwiItemId() {
		String oldEwiItemId = this.ewiItemId;
		boolean oldEwiItemIdESet = (this.ALL_FLAGS & WorkItemReferenceImpl.EWI_ITEM_ID_ESETFLAG) != 0;
		this.ewiItemId = WorkItemReferenceImpl.EWI_ITEM_ID_EDEFAULT;
		this.ALL_FLAGS &= ~WorkItemReferenceImpl.EWI_ITEM_ID_ESETFLAG;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.WORK_ITEM_REFERENCE__EWI_ITEM_ID, oldEwiItemId,
					WorkItemReferenceImpl.EWI_ITEM_ID_EDEFAULT, oldEwiItemIdESet));
		}
	}

	public boolean isSetEwiItemId() {
		return (this.ALL_FLAGS & WorkItemReferenceImpl.EWI_ITEM_ID_ESETFLAG) != 0;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String newStatus) {
		String oldStatus = this.status;
		this.status = newStatus;
		boolean oldStatusESet = (this.ALL_FLAGS & WorkItemReferenceImpl.STATUS_ESETFLAG) != 0;
		this.ALL_FLAGS |= WorkItemReferenceImpl.STATUS_ESETFLAG;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.WORK_ITEM_REFERENCE__STATUS, oldStatus, this.status, !oldStatusESet));
		}
	}

	public void unsetStatus() {
		String oldStatus = this.status;
		boolean oldStatusESet = (this.ALL_FLAGS & WorkItemReferenceImpl.STATUS_ESETFLAG) != 0;
		this.status = WorkItemReferenceImpl.STATUS_EDEFAULT;
		this.ALL_FLAGS &= ~WorkItemReferenceImpl.STATUS_ESETFLAG;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.WORK_ITEM_REFERENCE__STATUS, oldStatus, WorkItemReferenceImpl.STATUS_EDEFAULT, oldStatusESet));
		}
	}

	public boolean isSetStatus() {
		return (this.ALL_FLAGS & WorkItemReferenceImpl.STATUS_ESETFLAG) != 0;
	}

	/**
	 * The resolve and coreType arguments do not affect these plain string attributes. Feature IDs
	 * not listed here go to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RestPackage.WORK_ITEM_REFERENCE__SUMMARY:
			return this.getSummary();
		case RestPackage.WORK_ITEM_REFERENCE__ID:
			return this.getId();
		case RestPackage.WORK_ITEM_REFERENCE__URI:
			return this.getUri();
		case RestPackage.WORK_ITEM_REFERENCE__EWI_ITEM_ID:
			return this.getEwiItemId();
		case RestPackage.WORK_ITEM_REFERENCE__STATUS:
			return this.getStatus();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RestPackage.WORK_ITEM_REFERENCE__SUMMARY:
			// A non-String value fails the cast with ClassCastException before any state changes.
			// A null value passes the cast and marks the attribute as set.
			this.setSummary((String) newValue);
			return;
		case RestPackage.WORK_ITEM_REFERENCE__ID:
			this.setId((String) newValue);
			return;
		case RestPackage.WORK_ITEM_REFERENCE__URI:
			this.setUri((String) newValue);
			return;
		case RestPackage.WORK_ITEM_REFERENCE__EWI_ITEM_ID:
			this.setEwiItemId((String) newValue);
			return;
		case RestPackage.WORK_ITEM_REFERENCE__STATUS:
			this.setStatus((String) newValue);
			return;
		}
		// Only IDs outside this class's five attributes reach here.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RestPackage.WORK_ITEM_REFERENCE__SUMMARY:
			// Reflective unset goes through the typed unsetter, so the bit is cleared and
			// listeners are notified just as with a direct call.
			this.unsetSummary();
			return;
		case RestPackage.WORK_ITEM_REFERENCE__ID:
			this.unsetId();
			return;
		case RestPackage.WORK_ITEM_REFERENCE__URI:
			this.unsetUri();
			return;
		case RestPackage.WORK_ITEM_REFERENCE__EWI_ITEM_ID:
			this.unsetEwiItemId();
			return;
		case RestPackage.WORK_ITEM_REFERENCE__STATUS:
			this.unsetStatus();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Answers from the set flags, so serialization or copying code that consults eIsSet skips
		// attributes that were never set, even though their getters return null.
		switch (featureID) {
		case RestPackage.WORK_ITEM_REFERENCE__SUMMARY:
			return this.isSetSummary();
		case RestPackage.WORK_ITEM_REFERENCE__ID:
			return this.isSetId();
		case RestPackage.WORK_ITEM_REFERENCE__URI:
			return this.isSetUri();
		case RestPackage.WORK_ITEM_REFERENCE__EWI_ITEM_ID:
			return this.isSetEwiItemId();
		case RestPackage.WORK_ITEM_REFERENCE__STATUS:
			return this.isSetStatus();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, because its attribute fields have not been
		// filled in.
		if (this.eIsProxy()) {
			return super.toString();
		}

		// The attribute list is appended after the superclass text, for example "... (summary: a,
		// id: <unset>, uri: <unset>, ewiItemId: <unset>, status: open)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (summary: ");
		// This tests the bit rather than the value, so an attribute explicitly set to null prints
		// "null", while one never set prints "<unset>".
		if ((this.ALL_FLAGS & WorkItemReferenceImpl.SUMMARY_ESETFLAG) != 0) {
			result.append(this.summary);
		} else {
			result.append("<unset>");
		}
		result.append(", id: ");
		if ((this.ALL_FLAGS & WorkItemReferenceImpl.ID_ESETFLAG) != 0) {
			result.append(this.id);
		} else {
			result.append("<unset>");
		}
		result.append(", uri: ");
		if ((this.ALL_FLAGS & WorkItemReferenceImpl.URI_ESETFLAG) != 0) {
			result.append(this.uri);
		} else {
			result.append("<unset>");
		}
		result.append(", ewiItemId: ");
		if ((this.ALL_FLAGS & WorkItemReferenceImpl.EWI_ITEM_ID_ESETFLAG) != 0) {
			result.append(this.ewiItemId);
		} else {
			result.append("<unset>");
		}
		result.append(", status: ");
		if ((this.ALL_FLAGS & WorkItemReferenceImpl.STATUS_ESETFLAG) != 0) {
			result.append(this.status);
		} else {
			result.append("<unset>");
		}
		// Closes the parenthesis opened before the first attribute. The attributes always print in
		// the same fixed order.
		result.append(')');
		return result.toString();
	}

} //WorkItemReferenceImpl
