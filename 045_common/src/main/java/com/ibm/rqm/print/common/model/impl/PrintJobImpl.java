/*
 * Holds the state of one print job as a repository item: name, locale, requestor, request and
 * completion times, result content, status and status message, progress, target item and state ID,
 * project area, print type, MIME type and a dirty bit. Each feature has typed get, set, unset and
 * isSet methods that record whether the feature was explicitly set in one shared int, ALL_FLAGS,
 * and send an EMF notification when listeners require one. The reflective eGet, eSet, eUnset and
 * eIsSet methods subtract EOFFSET_CORRECTION from a feature ID and route it to those typed
 * methods, so both paths keep the same flags and notifications. Content is held by containment, so
 * changing it also updates the content's container link through inverse add and remove calls.
 */
package com.ibm.rqm.print.common.model.impl;

import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.IPrintJobHandle;
import com.ibm.rqm.print.common.model.PrintJob;
import com.ibm.rqm.print.common.model.PrintJobHandle;
import com.ibm.rqm.print.common.model.PrintJobMimeType;
import com.ibm.rqm.print.common.model.PrintJobType;
import com.ibm.rqm.print.common.model.PrintPackage;
import com.ibm.rqm.print.common.model.Status;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import java.sql.Timestamp;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Every reflective method here falls through to the SimpleItemImpl version when no case matches,
 * so feature IDs outside this class's range are handled by the superclass.
 */
public class PrintJobImpl extends SimpleItemImpl implements PrintJob {

	/**
	 * One mask holds every isSet bit of this class plus the stored value of dirty. This class uses
	 * only bits 11 through 26 and leaves the lower bits alone. Setters OR a bit in, unsetters AND
	 * it out, and isSet methods test it.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * Name starts as, and is reset by unsetName to, this value rather than null, so getName
	 * returns it whether the name was never set or was unset.
	 */
	protected static final String NAME_EDEFAULT = "";

	protected String name = NAME_EDEFAULT;

	/**
	 * Each ESETFLAG is a distinct single bit, 1 << 11 up to 1 << 24 here, with dirty taking 25 and
	 * 26. If two features shared a bit, their isSet results would change together, so a new
	 * feature needs an unused bit.
	 */
	protected static final int NAME_ESETFLAG = 1 << 11;

	protected static final String LOCALE_EDEFAULT = null;

	protected String locale = LOCALE_EDEFAULT;

	protected static final int LOCALE_ESETFLAG = 1 << 12;

	/**
	 * Reference with no EDEFAULT: unsetRequestor puts null back here.
	 */
	protected IContributorHandle requestor;

	protected static final int REQUESTOR_ESETFLAG = 1 << 13;

	protected static final Timestamp REQUESTED_EDEFAULT = null;

	protected Timestamp requested = REQUESTED_EDEFAULT;

	protected static final int REQUESTED_ESETFLAG = 1 << 14;

	protected static final Timestamp COMPLETED_EDEFAULT = null;

	protected Timestamp completed = COMPLETED_EDEFAULT;

	protected static final int COMPLETED_ESETFLAG = 1 << 15;

	/**
	 * Held by containment: setContent and unsetContent also change the content's container through
	 * inverse add and remove calls.
	 */
	protected IContent content;

	protected static final int CONTENT_ESETFLAG = 1 << 16;

	/**
	 * A new job reports QUEUED_LITERAL from getStatus before any setStatus call, while isSetStatus
	 * stays false.
	 */
	protected static final Status STATUS_EDEFAULT = Status.QUEUED_LITERAL;

	protected Status status = STATUS_EDEFAULT;

	protected static final int STATUS_ESETFLAG = 1 << 17;

	protected static final String STATUS_MESSAGE_EDEFAULT = null;

	protected String statusMessage = STATUS_MESSAGE_EDEFAULT;

	protected static final int STATUS_MESSAGE_ESETFLAG = 1 << 18;

	protected static final int PROGRESS_EDEFAULT = 0;

	protected int progress = PROGRESS_EDEFAULT;

	protected static final int PROGRESS_ESETFLAG = 1 << 19;

	protected IItemHandle targetItem;

	protected static final int TARGET_ITEM_ESETFLAG = 1 << 20;

	protected static final UUID TARGET_STATE_ID_EDEFAULT = null;

	protected UUID targetStateId = TARGET_STATE_ID_EDEFAULT;

	protected static final int TARGET_STATE_ID_ESETFLAG = 1 << 21;

	protected IProjectAreaHandle projectArea;

	protected static final int PROJECT_AREA_ESETFLAG = 1 << 22;

	/**
	 * Enum defaults are non-null, and setPrintType and setMimeType turn a null argument into these
	 * defaults, so the getters never return null for either.
	 */
	protected static final PrintJobType PRINT_TYPE_EDEFAULT = PrintJobType.TABLE_SUMMARY_LITERAL;

	protected PrintJobType printType = PRINT_TYPE_EDEFAULT;

	protected static final int PRINT_TYPE_ESETFLAG = 1 << 23;

	protected static final PrintJobMimeType MIME_TYPE_EDEFAULT = PrintJobMimeType.ZIP_LITERAL;

	protected PrintJobMimeType mimeType = MIME_TYPE_EDEFAULT;

	protected static final int MIME_TYPE_ESETFLAG = 1 << 24;

	/**
	 * Dirty has no field of its own; its value is DIRTY_EFLAG inside ALL_FLAGS and its isSet state
	 * is DIRTY_ESETFLAG, two separate bits.
	 */
	protected static final boolean DIRTY_EDEFAULT = false;

	protected static final int DIRTY_EFLAG = 1 << 25;

	protected static final int DIRTY_ESETFLAG = 1 << 26;

	/**
	 * Protected, so only subclasses and classes in this package can call new on it.
	 */
	protected PrintJobImpl() {
		super();
	}

	/**
	 * Supplies the EClass that EOFFSET_CORRECTION reads feature positions from, so both must
	 * describe the same class.
	 */
	protected EClass eStaticClass() {
		return PrintPackage.Literals.PRINT_JOB;
	}

	public String getName() {
		return name;
	}

	/**
	 * Feature IDs in this class are written as local numbers, and this value shifts them to
	 * the real IDs in the EClass. The local numbers must keep the same
	 * order and spacing as the features in PrintPackage.
	 */
	private static final int EOFFSET_CORRECTION = PrintPackage.Literals.PRINT_JOB.getFeatureID(PrintPackage.Literals.PRINT_JOB__NAME) - PrintPackage.PRINT_JOB__NAME;

	/**
	 * Worked offset: if the EClass lists NAME at index 20 while PrintPackage.PRINT_JOB__NAME is
	 * 17, the correction is 3, and each notification here reports 17 + 3 = 20. The old isSet bit
	 * is read before being set so the notification can tell whether this call flipped it.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		// Notifications are built only when eNotificationRequired is true. Their last argument is
		// true only when this call changes the isSet state, here when the name was not set before.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrintPackage.PRINT_JOB__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	/**
	 * Restores NAME_EDEFAULT and clears the bit. The UNSET notification marks an isSet change only
	 * if the name had been set, so calling this twice fires a second notification with that flag
	 * false.
	 */
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PrintPackage.PRINT_JOB__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String newLocale) {
		String oldLocale = locale;
		locale = newLocale;
		boolean oldLocaleESet = (ALL_FLAGS & LOCALE_ESETFLAG) != 0;
		ALL_FLAGS |= LOCALE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrintPackage.PRINT_JOB__LOCALE + EOFFSET_CORRECTION, oldLocale, locale, !oldLocaleESet));
	}

	public void unsetLocale() {
		String oldLocale = locale;
		boolean oldLocaleESet = (ALL_FLAGS & LOCALE_ESETFLAG) != 0;
		locale = LOCALE_EDEFAULT;
		ALL_FLAGS &= ~LOCALE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PrintPackage.PRINT_JOB__LOCALE + EOFFSET_CORRECTION, oldLocale, LOCALE_EDEFAULT, oldLocaleESet));
	}

	public boolean isSetLocale() {
		return (ALL_FLAGS & LOCALE_ESETFLAG) != 0;
	}

	public IContributorHandle getRequestor() {
		// A proxy requestor is swapped on read for the object eResolveProxy returns, and the field
		// keeps that result, so later reads skip resolution.
		if (requestor != null && ((EObject) requestor).eIsProxy()) {
			InternalEObject oldRequestor = (InternalEObject) requestor;
			requestor = (IContributorHandle) eResolveProxy(oldRequestor);
			// RESOLVE is sent only when resolution returned a different object; a proxy that fails
			// to resolve stays in the field unchanged and fires nothing.
			if (requestor != oldRequestor) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PrintPackage.PRINT_JOB__REQUESTOR + EOFFSET_CORRECTION, oldRequestor, requestor));
			}
		}
		return requestor;
	}

	/**
	 * Returns the field as stored, proxy or not; eGet uses this when called with resolve false.
	 */
	public IContributorHandle basicGetRequestor() {
		return requestor;
	}

	public void setRequestor(IContributorHandle newRequestor) {
		IContributorHandle oldRequestor = requestor;
		requestor = newRequestor;
		boolean oldRequestorESet = (ALL_FLAGS & REQUESTOR_ESETFLAG) != 0;
		ALL_FLAGS |= REQUESTOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrintPackage.PRINT_JOB__REQUESTOR + EOFFSET_CORRECTION, oldRequestor, requestor, !oldRequestorESet));
	}

	public void unsetRequestor() {
		IContributorHandle oldRequestor = requestor;
		boolean oldRequestorESet = (ALL_FLAGS & REQUESTOR_ESETFLAG) != 0;
		// Unsetting stores null, since this reference has no default constant.
		requestor = null;
		ALL_FLAGS &= ~REQUESTOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PrintPackage.PRINT_JOB__REQUESTOR + EOFFSET_CORRECTION, oldRequestor, null, oldRequestorESet));
	}

	public boolean isSetRequestor() {
		return (ALL_FLAGS & REQUESTOR_ESETFLAG) != 0;
	}

	public Timestamp getRequested() {
		return requested;
	}

	public void setRequested(Timestamp newRequested) {
		Timestamp oldRequested = requested;
		requested = newRequested;
		boolean oldRequestedESet = (ALL_FLAGS & REQUESTED_ESETFLAG) != 0;
		ALL_FLAGS |= REQUESTED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrintPackage.PRINT_JOB__REQUESTED + EOFFSET_CORRECTION, oldRequested, requested, !oldRequestedESet));
	}

	public void unsetRequested() {
		Timestamp oldRequested = requested;
		boolean oldRequestedESet = (ALL_FLAGS & REQUESTED_ESETFLAG) != 0;
		requested = REQUESTED_EDEFAULT;
		ALL_FLAGS &= ~REQUESTED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PrintPackage.PRINT_JOB__REQUESTED + EOFFSET_CORRECTION, oldRequested, REQUESTED_EDEFAULT, oldRequestedESet));
	}

	public boolean isSetRequested() {
		return (ALL_FLAGS & REQUESTED_ESETFLAG) != 0;
	}

	public Timestamp getCompleted() {
		return completed;
	}

	public void setCompleted(Timestamp newCompleted) {
		Timestamp oldCompleted = completed;
		completed = newCompleted;
		boolean oldCompletedESet = (ALL_FLAGS & COMPLETED_ESETFLAG) != 0;
		ALL_FLAGS |= COMPLETED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrintPackage.PRINT_JOB__COMPLETED + EOFFSET_CORRECTION, oldCompleted, completed, !oldCompletedESet));
	}

	public void unsetCompleted() {
		Timestamp oldCompleted = completed;
		boolean oldCompletedESet = (ALL_FLAGS & COMPLETED_ESETFLAG) != 0;
		completed = COMPLETED_EDEFAULT;
		ALL_FLAGS &= ~COMPLETED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PrintPackage.PRINT_JOB__COMPLETED + EOFFSET_CORRECTION, oldCompleted, COMPLETED_EDEFAULT, oldCompletedESet));
	}

	public boolean isSetCompleted() {
		return (ALL_FLAGS & COMPLETED_ESETFLAG) != 0;
	}

	public IContent getContent() {
		return content;
	}

	/**
	 * Sets the field and flag without touching the content's container link; the caller must do
	 * the inverse add or remove. Its notification is added to msgs, or becomes the chain if msgs
	 * is null, and the caller dispatches it.
	 */
	public NotificationChain basicSetContent(IContent newContent, NotificationChain msgs) {
		IContent oldContent = content;
		content = newContent;
		boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
		ALL_FLAGS |= CONTENT_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PrintPackage.PRINT_JOB__CONTENT + EOFFSET_CORRECTION, oldContent, newContent, !oldContentESet);
			// With no earlier chain, the single notification itself serves as the chain.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * On a real change the old content is detached, the new one attached, and all resulting
	 * notifications are gathered into one chain and sent together by the one dispatch call.
	 */
	public void setContent(IContent newContent) {
		if (newContent != content) {
			NotificationChain msgs = null;
			// Detaching first lets the old content drop its link to this container before the
			// field points elsewhere.
			if (content != null)
				msgs = ((InternalEObject) content).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (PrintPackage.PRINT_JOB__CONTENT + EOFFSET_CORRECTION), null, msgs);
			if (newContent != null)
				msgs = ((InternalEObject) newContent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - (PrintPackage.PRINT_JOB__CONTENT + EOFFSET_CORRECTION), null, msgs);
			// basicSetContent runs after both inverse calls so its own SET notification is
			// appended to the same chain.
			msgs = basicSetContent(newContent, msgs);
			// The chain stays null when no notification was required, so dispatch runs only when
			// something was queued.
			if (msgs != null)
				msgs.dispatch();
		}
		else {
			// Setting the same content again skips the inverse calls but still marks the feature
			// set and sends a SET with equal old and new values.
			boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
			ALL_FLAGS |= CONTENT_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, PrintPackage.PRINT_JOB__CONTENT + EOFFSET_CORRECTION, newContent, newContent, !oldContentESet));
		}
	}

	/**
	 * Used by unsetContent and by eInverseRemove; it clears the field and the isSet bit without
	 * calling back into the content object.
	 */
	public NotificationChain basicUnsetContent(NotificationChain msgs) {
		IContent oldContent = content;
		content = null;
		boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
		ALL_FLAGS &= ~CONTENT_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, PrintPackage.PRINT_JOB__CONTENT + EOFFSET_CORRECTION, oldContent, null, oldContentESet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * With content present, the content is detached from this container first and then the field
	 * is cleared, both notifications going out in one dispatch.
	 */
	public void unsetContent() {
		if (content != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject) content).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (PrintPackage.PRINT_JOB__CONTENT + EOFFSET_CORRECTION), null, msgs);
			msgs = basicUnsetContent(msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else {
			// With no content there is nothing to detach, so only the isSet bit is cleared and an
			// UNSET with null old and new values is sent.
			boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
			ALL_FLAGS &= ~CONTENT_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, PrintPackage.PRINT_JOB__CONTENT + EOFFSET_CORRECTION, null, null, oldContentESet));
		}
	}

	public boolean isSetContent() {
		return (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status newStatus) {
		Status oldStatus = status;
		// A null argument stores STATUS_EDEFAULT yet still sets the isSet bit. Example:
		// setStatus(null) gives getStatus QUEUED_LITERAL and isSetStatus true, whereas unsetStatus
		// gives the same status with isSetStatus false.
		status = newStatus == null ? STATUS_EDEFAULT : newStatus;
		boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
		ALL_FLAGS |= STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrintPackage.PRINT_JOB__STATUS + EOFFSET_CORRECTION, oldStatus, status, !oldStatusESet));
	}

	public void unsetStatus() {
		Status oldStatus = status;
		boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
		status = STATUS_EDEFAULT;
		ALL_FLAGS &= ~STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PrintPackage.PRINT_JOB__STATUS + EOFFSET_CORRECTION, oldStatus, STATUS_EDEFAULT, oldStatusESet));
	}

	public boolean isSetStatus() {
		return (ALL_FLAGS & STATUS_ESETFLAG) != 0;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public void setStatusMessage(String newStatusMessage) {
		String oldStatusMessage = statusMessage;
		statusMessage = newStatusMessage;
		boolean oldStatusMessageESet = (ALL_FLAGS & STATUS_MESSAGE_ESETFLAG) != 0;
		ALL_FLAGS |= STATUS_MESSAGE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrintPackage.PRINT_JOB__STATUS_MESSAGE + EOFFSET_CORRECTION, oldStatusMessage, statusMessage, !oldStatusMessageESet));
	}

	public void unsetStatusMessage() {
		String oldStatusMessage = statusMessage;
		boolean oldStatusMessageESet = (ALL_FLAGS & STATUS_MESSAGE_ESETFLAG) != 0;
		statusMessage = STATUS_MESSAGE_EDEFAULT;
		ALL_FLAGS &= ~STATUS_MESSAGE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PrintPackage.PRINT_JOB__STATUS_MESSAGE + EOFFSET_CORRECTION, oldStatusMessage, STATUS_MESSAGE_EDEFAULT, oldStatusMessageESet));
	}

	public boolean isSetStatusMessage() {
		return (ALL_FLAGS & STATUS_MESSAGE_ESETFLAG) != 0;
	}

	public int getProgress() {
		return progress;
	}

	/**
	 * Stores any int as given; getProgress returns it unchanged and unsetProgress returns it to 0.
	 */
	public void setProgress(int newProgress) {
		int oldProgress = progress;
		progress = newProgress;
		boolean oldProgressESet = (ALL_FLAGS & PROGRESS_ESETFLAG) != 0;
		ALL_FLAGS |= PROGRESS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrintPackage.PRINT_JOB__PROGRESS + EOFFSET_CORRECTION, oldProgress, progress, !oldProgressESet));
	}

	public void unsetProgress() {
		int oldProgress = progress;
		boolean oldProgressESet = (ALL_FLAGS & PROGRESS_ESETFLAG) != 0;
		progress = PROGRESS_EDEFAULT;
		ALL_FLAGS &= ~PROGRESS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PrintPackage.PRINT_JOB__PROGRESS + EOFFSET_CORRECTION, oldProgress, PROGRESS_EDEFAULT, oldProgressESet));
	}

	public boolean isSetProgress() {
		return (ALL_FLAGS & PROGRESS_ESETFLAG) != 0;
	}

	/**
	 * Resolves a proxy target item on read the same way getRequestor does, keeping the result and
	 * sending RESOLVE only when the object changed.
	 */
	public IItemHandle getTargetItem() {
		if (targetItem != null && ((EObject) targetItem).eIsProxy()) {
			InternalEObject oldTargetItem = (InternalEObject) targetItem;
			targetItem = (IItemHandle) eResolveProxy(oldTargetItem);
			if (targetItem != oldTargetItem) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PrintPackage.PRINT_JOB__TARGET_ITEM + EOFFSET_CORRECTION, oldTargetItem, targetItem));
			}
		}
		return targetItem;
	}

	public IItemHandle basicGetTargetItem() {
		return targetItem;
	}

	public void setTargetItem(IItemHandle newTargetItem) {
		IItemHandle oldTargetItem = targetItem;
		targetItem = newTargetItem;
		boolean oldTargetItemESet = (ALL_FLAGS & TARGET_ITEM_ESETFLAG) != 0;
		ALL_FLAGS |= TARGET_ITEM_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrintPackage.PRINT_JOB__TARGET_ITEM + EOFFSET_CORRECTION, oldTargetItem, targetItem, !oldTargetItemESet));
	}

	public void unsetTargetItem() {
		IItemHandle oldTargetItem = targetItem;
		boolean oldTargetItemESet = (ALL_FLAGS & TARGET_ITEM_ESETFLAG) != 0;
		targetItem = null;
		ALL_FLAGS &= ~TARGET_ITEM_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PrintPackage.PRINT_JOB__TARGET_ITEM + EOFFSET_CORRECTION, oldTargetItem, null, oldTargetItemESet));
	}

	public boolean isSetTargetItem() {
		return (ALL_FLAGS & TARGET_ITEM_ESETFLAG) != 0;
	}

	public UUID getTargetStateId() {
		return targetStateId;
	}

	public void setTargetStateId(UUID newTargetStateId) {
		UUID oldTargetStateId = targetStateId;
		targetStateId = newTargetStateId;
		boolean oldTargetStateIdESet = (ALL_FLAGS & TARGET_STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TARGET_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrintPackage.PRINT_JOB__TARGET_STATE_ID + EOFFSET_CORRECTION, oldTargetStateId, targetStateId, !oldTargetStateIdESet));
	}

	public void unsetTargetStateId() {
		UUID oldTargetStateId = targetStateId;
		boolean oldTargetStateIdESet = (ALL_FLAGS & TARGET_STATE_ID_ESETFLAG) != 0;
		targetStateId = TARGET_STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~TARGET_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PrintPackage.PRINT_JOB__TARGET_STATE_ID + EOFFSET_CORRECTION, oldTargetStateId, TARGET_STATE_ID_EDEFAULT, oldTargetStateIdESet));
	}

	public boolean isSetTargetStateId() {
		return (ALL_FLAGS & TARGET_STATE_ID_ESETFLAG) != 0;
	}

	/**
	 * Unlike requestor and target item, the project area is returned as stored with no proxy
	 * resolution, and eGet returns it the same way whatever the resolve argument.
	 */
	public IProjectAreaHandle getProjectArea() {
		return projectArea;
	}

	public void setProjectArea(IProjectAreaHandle newProjectArea) {
		IProjectAreaHandle oldProjectArea = projectArea;
		projectArea = newProjectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrintPackage.PRINT_JOB__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
	}

	public void unsetProjectArea() {
		IProjectAreaHandle oldProjectArea = projectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		projectArea = null;
		ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PrintPackage.PRINT_JOB__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
	}

	public boolean isSetProjectArea() {
		return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
	}

	public PrintJobType getPrintType() {
		return printType;
	}

	public void setPrintType(PrintJobType newPrintType) {
		PrintJobType oldPrintType = printType;
		// As with status, null becomes PRINT_TYPE_EDEFAULT, TABLE_SUMMARY_LITERAL, while the
		// feature is still marked set.
		printType = newPrintType == null ? PRINT_TYPE_EDEFAULT : newPrintType;
		boolean oldPrintTypeESet = (ALL_FLAGS & PRINT_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= PRINT_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrintPackage.PRINT_JOB__PRINT_TYPE + EOFFSET_CORRECTION, oldPrintType, printType, !oldPrintTypeESet));
	}

	public void unsetPrintType() {
		PrintJobType oldPrintType = printType;
		boolean oldPrintTypeESet = (ALL_FLAGS & PRINT_TYPE_ESETFLAG) != 0;
		printType = PRINT_TYPE_EDEFAULT;
		ALL_FLAGS &= ~PRINT_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PrintPackage.PRINT_JOB__PRINT_TYPE + EOFFSET_CORRECTION, oldPrintType, PRINT_TYPE_EDEFAULT, oldPrintTypeESet));
	}

	public boolean isSetPrintType() {
		return (ALL_FLAGS & PRINT_TYPE_ESETFLAG) != 0;
	}

	public PrintJobMimeType getMimeType() {
		return mimeType;
	}

	public void setMimeType(PrintJobMimeType newMimeType) {
		PrintJobMimeType oldMimeType = mimeType;
		mimeType = newMimeType == null ? MIME_TYPE_EDEFAULT : newMimeType;
		boolean oldMimeTypeESet = (ALL_FLAGS & MIME_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= MIME_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrintPackage.PRINT_JOB__MIME_TYPE + EOFFSET_CORRECTION, oldMimeType, mimeType, !oldMimeTypeESet));
	}

	public void unsetMimeType() {
		PrintJobMimeType oldMimeType = mimeType;
		boolean oldMimeTypeESet = (ALL_FLAGS & MIME_TYPE_ESETFLAG) != 0;
		mimeType = MIME_TYPE_EDEFAULT;
		ALL_FLAGS &= ~MIME_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PrintPackage.PRINT_JOB__MIME_TYPE + EOFFSET_CORRECTION, oldMimeType, MIME_TYPE_EDEFAULT, oldMimeTypeESet));
	}

	public boolean isSetMimeType() {
		return (ALL_FLAGS & MIME_TYPE_ESETFLAG) != 0;
	}

	/**
	 * Reads the value bit, which is false both when never set and after unsetDirty.
	 */
	public boolean isDirty() {
		return (ALL_FLAGS & DIRTY_EFLAG) != 0;
	}

	/**
	 * The value bit is written first and the isSet bit second. The notification's old value is
	 * read before the write, so setDirty(true) on a fresh job reports false to true with an isSet
	 * change.
	 */
	public void setDirty(boolean newDirty) {
		boolean oldDirty = (ALL_FLAGS & DIRTY_EFLAG) != 0;
		if (newDirty)
			ALL_FLAGS |= DIRTY_EFLAG;
		else
			ALL_FLAGS &= ~DIRTY_EFLAG;
		boolean oldDirtyESet = (ALL_FLAGS & DIRTY_ESETFLAG) != 0;
		ALL_FLAGS |= DIRTY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrintPackage.PRINT_JOB__DIRTY + EOFFSET_CORRECTION, oldDirty, newDirty, !oldDirtyESet));
	}

	/**
	 * Clears both bits, so afterwards isDirty is false, matching DIRTY_EDEFAULT, and isSetDirty is
	 * false.
	 */
	public void unsetDirty() {
		boolean oldDirty = (ALL_FLAGS & DIRTY_EFLAG) != 0;
		boolean oldDirtyESet = (ALL_FLAGS & DIRTY_ESETFLAG) != 0;
		ALL_FLAGS &= ~DIRTY_EFLAG;
		ALL_FLAGS &= ~DIRTY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PrintPackage.PRINT_JOB__DIRTY + EOFFSET_CORRECTION, oldDirty, DIRTY_EDEFAULT, oldDirtyESet));
	}

	public boolean isSetDirty() {
		return (ALL_FLAGS & DIRTY_ESETFLAG) != 0;
	}

	/**
	 * Called back when the content leaves this container by another path. Only basicUnsetContent
	 * runs so the field and isSet bit clear without calling the content again. Other feature IDs
	 * go to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID - EOFFSET_CORRECTION) {
		case PrintPackage.PRINT_JOB__CONTENT:
			return basicUnsetContent(msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Every case subtracts EOFFSET_CORRECTION and calls the typed getter, so a reflective read
	 * sees the same value, including proxy resolution when resolve is true.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case PrintPackage.PRINT_JOB__NAME:
			return getName();
		case PrintPackage.PRINT_JOB__LOCALE:
			return getLocale();
		case PrintPackage.PRINT_JOB__REQUESTOR:
			if (resolve)
				return getRequestor();
			return basicGetRequestor();
		case PrintPackage.PRINT_JOB__REQUESTED:
			return getRequested();
		case PrintPackage.PRINT_JOB__COMPLETED:
			return getCompleted();
		case PrintPackage.PRINT_JOB__CONTENT:
			return getContent();
		case PrintPackage.PRINT_JOB__STATUS:
			return getStatus();
		case PrintPackage.PRINT_JOB__STATUS_MESSAGE:
			return getStatusMessage();
		case PrintPackage.PRINT_JOB__PROGRESS:
			// Progress is boxed because the reflective API returns Object; unset progress comes
			// back as 0.
			return new Integer(getProgress());
		case PrintPackage.PRINT_JOB__TARGET_ITEM:
			if (resolve)
				return getTargetItem();
			return basicGetTargetItem();
		case PrintPackage.PRINT_JOB__TARGET_STATE_ID:
			return getTargetStateId();
		case PrintPackage.PRINT_JOB__PROJECT_AREA:
			return getProjectArea();
		case PrintPackage.PRINT_JOB__PRINT_TYPE:
			return getPrintType();
		case PrintPackage.PRINT_JOB__MIME_TYPE:
			return getMimeType();
		case PrintPackage.PRINT_JOB__DIRTY:
			// Dirty is boxed to one of the shared Boolean constants from the value bit.
			return isDirty() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each value is cast to the feature's type, so a value of the wrong type throws
	 * ClassCastException before any state changes.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case PrintPackage.PRINT_JOB__NAME:
			setName((String) newValue);
			return;
		case PrintPackage.PRINT_JOB__LOCALE:
			setLocale((String) newValue);
			return;
		case PrintPackage.PRINT_JOB__REQUESTOR:
			setRequestor((IContributorHandle) newValue);
			return;
		case PrintPackage.PRINT_JOB__REQUESTED:
			setRequested((Timestamp) newValue);
			return;
		case PrintPackage.PRINT_JOB__COMPLETED:
			setCompleted((Timestamp) newValue);
			return;
		case PrintPackage.PRINT_JOB__CONTENT:
			setContent((IContent) newValue);
			return;
		case PrintPackage.PRINT_JOB__STATUS:
			setStatus((Status) newValue);
			return;
		case PrintPackage.PRINT_JOB__STATUS_MESSAGE:
			setStatusMessage((String) newValue);
			return;
		case PrintPackage.PRINT_JOB__PROGRESS:
			// Progress and dirty unbox their values, so a null value throws NullPointerException
			// here instead of reaching the setter.
			setProgress(((Integer) newValue).intValue());
			return;
		case PrintPackage.PRINT_JOB__TARGET_ITEM:
			setTargetItem((IItemHandle) newValue);
			return;
		case PrintPackage.PRINT_JOB__TARGET_STATE_ID:
			setTargetStateId((UUID) newValue);
			return;
		case PrintPackage.PRINT_JOB__PROJECT_AREA:
			setProjectArea((IProjectAreaHandle) newValue);
			return;
		case PrintPackage.PRINT_JOB__PRINT_TYPE:
			setPrintType((PrintJobType) newValue);
			return;
		case PrintPackage.PRINT_JOB__MIME_TYPE:
			setMimeType((PrintJobMimeType) newValue);
			return;
		case PrintPackage.PRINT_JOB__DIRTY:
			setDirty(((Boolean) newValue).booleanValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each case calls the typed unset method, so reflective unsets restore the same defaults,
	 * clear the same bits and send the same notifications, including detaching content.
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case PrintPackage.PRINT_JOB__NAME:
			unsetName();
			return;
		case PrintPackage.PRINT_JOB__LOCALE:
			unsetLocale();
			return;
		case PrintPackage.PRINT_JOB__REQUESTOR:
			unsetRequestor();
			return;
		case PrintPackage.PRINT_JOB__REQUESTED:
			unsetRequested();
			return;
		case PrintPackage.PRINT_JOB__COMPLETED:
			unsetCompleted();
			return;
		case PrintPackage.PRINT_JOB__CONTENT:
			unsetContent();
			return;
		case PrintPackage.PRINT_JOB__STATUS:
			unsetStatus();
			return;
		case PrintPackage.PRINT_JOB__STATUS_MESSAGE:
			unsetStatusMessage();
			return;
		case PrintPackage.PRINT_JOB__PROGRESS:
			unsetProgress();
			return;
		case PrintPackage.PRINT_JOB__TARGET_ITEM:
			unsetTargetItem();
			return;
		case PrintPackage.PRINT_JOB__TARGET_STATE_ID:
			unsetTargetStateId();
			return;
		case PrintPackage.PRINT_JOB__PROJECT_AREA:
			unsetProjectArea();
			return;
		case PrintPackage.PRINT_JOB__PRINT_TYPE:
			unsetPrintType();
			return;
		case PrintPackage.PRINT_JOB__MIME_TYPE:
			unsetMimeType();
			return;
		case PrintPackage.PRINT_JOB__DIRTY:
			unsetDirty();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports the explicit isSet bit rather than comparing with the default, so a feature set to
	 * its default value still counts as set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case PrintPackage.PRINT_JOB__NAME:
			return isSetName();
		case PrintPackage.PRINT_JOB__LOCALE:
			return isSetLocale();
		case PrintPackage.PRINT_JOB__REQUESTOR:
			return isSetRequestor();
		case PrintPackage.PRINT_JOB__REQUESTED:
			return isSetRequested();
		case PrintPackage.PRINT_JOB__COMPLETED:
			return isSetCompleted();
		case PrintPackage.PRINT_JOB__CONTENT:
			return isSetContent();
		case PrintPackage.PRINT_JOB__STATUS:
			return isSetStatus();
		case PrintPackage.PRINT_JOB__STATUS_MESSAGE:
			return isSetStatusMessage();
		case PrintPackage.PRINT_JOB__PROGRESS:
			return isSetProgress();
		case PrintPackage.PRINT_JOB__TARGET_ITEM:
			return isSetTargetItem();
		case PrintPackage.PRINT_JOB__TARGET_STATE_ID:
			return isSetTargetStateId();
		case PrintPackage.PRINT_JOB__PROJECT_AREA:
			return isSetProjectArea();
		case PrintPackage.PRINT_JOB__PRINT_TYPE:
			return isSetPrintType();
		case PrintPackage.PRINT_JOB__MIME_TYPE:
			return isSetMimeType();
		case PrintPackage.PRINT_JOB__DIRTY:
			return isSetDirty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps a feature ID given relative to a base type onto this class's IDs. Both handle
	 * interfaces and IPrintJob contribute no features here, so they give -1.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IPrintJobHandle.class)
			return -1;
		if (baseClass == PrintJobHandle.class)
			return -1;
		if (baseClass == IPrintJob.class)
			return -1;
		// Each listed PrintJob feature maps back to the same number it came in as, since the
		// correction is subtracted and added again. Example with correction 3: input 20 gives case
		// 17 and returns 20. Unknown IDs give -1.
		if (baseClass == PrintJob.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case PrintPackage.PRINT_JOB__NAME:
				return PrintPackage.PRINT_JOB__NAME + EOFFSET_CORRECTION;
			case PrintPackage.PRINT_JOB__LOCALE:
				return PrintPackage.PRINT_JOB__LOCALE + EOFFSET_CORRECTION;
			case PrintPackage.PRINT_JOB__REQUESTOR:
				return PrintPackage.PRINT_JOB__REQUESTOR + EOFFSET_CORRECTION;
			case PrintPackage.PRINT_JOB__REQUESTED:
				return PrintPackage.PRINT_JOB__REQUESTED + EOFFSET_CORRECTION;
			case PrintPackage.PRINT_JOB__COMPLETED:
				return PrintPackage.PRINT_JOB__COMPLETED + EOFFSET_CORRECTION;
			case PrintPackage.PRINT_JOB__CONTENT:
				return PrintPackage.PRINT_JOB__CONTENT + EOFFSET_CORRECTION;
			case PrintPackage.PRINT_JOB__STATUS:
				return PrintPackage.PRINT_JOB__STATUS + EOFFSET_CORRECTION;
			case PrintPackage.PRINT_JOB__STATUS_MESSAGE:
				return PrintPackage.PRINT_JOB__STATUS_MESSAGE + EOFFSET_CORRECTION;
			case PrintPackage.PRINT_JOB__PROGRESS:
				return PrintPackage.PRINT_JOB__PROGRESS + EOFFSET_CORRECTION;
			case PrintPackage.PRINT_JOB__TARGET_ITEM:
				return PrintPackage.PRINT_JOB__TARGET_ITEM + EOFFSET_CORRECTION;
			case PrintPackage.PRINT_JOB__TARGET_STATE_ID:
				return PrintPackage.PRINT_JOB__TARGET_STATE_ID + EOFFSET_CORRECTION;
			case PrintPackage.PRINT_JOB__PROJECT_AREA:
				return PrintPackage.PRINT_JOB__PROJECT_AREA + EOFFSET_CORRECTION;
			case PrintPackage.PRINT_JOB__PRINT_TYPE:
				return PrintPackage.PRINT_JOB__PRINT_TYPE + EOFFSET_CORRECTION;
			case PrintPackage.PRINT_JOB__MIME_TYPE:
				return PrintPackage.PRINT_JOB__MIME_TYPE + EOFFSET_CORRECTION;
			case PrintPackage.PRINT_JOB__DIRTY:
				return PrintPackage.PRINT_JOB__DIRTY + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		// Any other base class is left to the superclass mapping.
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Lists only the attribute features; requestor, content, target item and project area are left
	 * out.
	 */
	public String toString() {
		// A proxy has no loaded state to show, so only the superclass text is returned.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		// Each attribute prints its value only if its isSet bit is on, otherwise "<unset>". A
		// status that was never set prints "<unset>" even though getStatus returns QUEUED_LITERAL.
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(name);
		else
			result.append("<unset>");
		result.append(", locale: ");
		if ((ALL_FLAGS & LOCALE_ESETFLAG) != 0)
			result.append(locale);
		else
			result.append("<unset>");
		result.append(", requested: ");
		if ((ALL_FLAGS & REQUESTED_ESETFLAG) != 0)
			result.append(requested);
		else
			result.append("<unset>");
		result.append(", completed: ");
		if ((ALL_FLAGS & COMPLETED_ESETFLAG) != 0)
			result.append(completed);
		else
			result.append("<unset>");
		result.append(", status: ");
		if ((ALL_FLAGS & STATUS_ESETFLAG) != 0)
			result.append(status);
		else
			result.append("<unset>");
		result.append(", statusMessage: ");
		if ((ALL_FLAGS & STATUS_MESSAGE_ESETFLAG) != 0)
			result.append(statusMessage);
		else
			result.append("<unset>");
		result.append(", progress: ");
		if ((ALL_FLAGS & PROGRESS_ESETFLAG) != 0)
			result.append(progress);
		else
			result.append("<unset>");
		result.append(", targetStateId: ");
		if ((ALL_FLAGS & TARGET_STATE_ID_ESETFLAG) != 0)
			result.append(targetStateId);
		else
			result.append("<unset>");
		result.append(", printType: ");
		if ((ALL_FLAGS & PRINT_TYPE_ESETFLAG) != 0)
			result.append(printType);
		else
			result.append("<unset>");
		result.append(", mimeType: ");
		if ((ALL_FLAGS & MIME_TYPE_ESETFLAG) != 0)
			result.append(mimeType);
		else
			result.append("<unset>");
		result.append(", dirty: ");
		// Dirty prints as true or false from its value bit, and only once its isSet bit is on.
		if ((ALL_FLAGS & DIRTY_ESETFLAG) != 0)
			result.append((ALL_FLAGS & DIRTY_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // PrintJobImpl
