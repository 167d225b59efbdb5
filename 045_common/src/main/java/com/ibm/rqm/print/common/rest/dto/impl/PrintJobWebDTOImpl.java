/*
 * Stores the attributes of a print job (item, locale, filename, print type, mime type, status,
 * status message, progress, requester item and user name, requested timestamp, project area and a
 * detail switch) and records for each one whether it has been explicitly set. The shared int
 * ALL_FLAGS holds one set-bit per attribute, plus one bit that is itself the detail value. Each
 * setter stores the value, turns on its set-bit, and emits a SET notification when listeners need
 * it. Each unset method restores the default, clears the bit, and emits UNSET. The reflective
 * eGet, eSet, eUnset and eIsSet methods subtract EOFFSET_CORRECTION from an incoming feature id,
 * route to those typed methods, and pass any id they do not own to the superclass.
 */
package com.ibm.rqm.print.common.rest.dto.impl;

import com.ibm.rqm.print.common.model.PrintJobMimeType;
import com.ibm.rqm.print.common.model.PrintJobType;
import com.ibm.rqm.print.common.model.Status;
import com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO;
import com.ibm.rqm.print.common.rest.dto.RestPackage;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <p><b>This implementation class
 * provides a base class for the implementation of
 * '<em><b>Print Job Web DTO</b></em>'.</p>
 */
public class PrintJobWebDTOImpl extends HelperImpl implements PrintJobWebDTO {
	/**
	 * Bit field holding the set-state flags and the value of the Detail attribute
	 */
	protected int	ALL_FLAGS = 0;

	/**
	 * The default value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getItemId() <em>Item Id</em>}'
	 */
	protected static final UUID ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getItemId() <em>Item Id</em>}'
	 */
	protected UUID itemId = ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the Item Id attribute has been set
	 */
	protected static final int ITEM_ID_ESETFLAG = 1 << 1;

	/**
	 * The default value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getLocale() <em>Locale</em>}'
	 */
	protected static final String LOCALE_EDEFAULT = null;

	/**
	 * The cached value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getLocale() <em>Locale</em>}'
	 */
	protected String locale = LOCALE_EDEFAULT;

	/**
	 * The flag representing whether the Locale attribute has been set
	 */
	protected static final int LOCALE_ESETFLAG = 1 << 2;

	/**
	 * The default value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getFilename() <em>Filename</em>}'
	 */
	protected static final String FILENAME_EDEFAULT = null;

	/**
	 * The cached value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getFilename() <em>Filename</em>}'
	 */
	protected String filename = FILENAME_EDEFAULT;

	/**
	 * The flag representing whether the Filename attribute has been set
	 */
	protected static final int FILENAME_ESETFLAG = 1 << 3;

	/**
	 * The default value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getPrintType() <em>Print Type</em>}'
	 */
	protected static final PrintJobType PRINT_TYPE_EDEFAULT = PrintJobType.TABLE_SUMMARY_LITERAL;

	/**
	 * The cached value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getPrintType() <em>Print Type</em>}'
	 */
	protected PrintJobType printType = PRINT_TYPE_EDEFAULT;

	/**
	 * The flag representing whether the Print Type attribute has been set
	 */
	protected static final int PRINT_TYPE_ESETFLAG = 1 << 4;

	/**
	 * The default value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getMimeType() <em>Mime Type</em>}'
	 */
	protected static final PrintJobMimeType MIME_TYPE_EDEFAULT = PrintJobMimeType.ZIP_LITERAL;

	/**
	 * The cached value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getMimeType() <em>Mime Type</em>}'
	 */
	protected PrintJobMimeType mimeType = MIME_TYPE_EDEFAULT;

	/**
	 * The flag representing whether the Mime Type attribute has been set
	 */
	protected static final int MIME_TYPE_ESETFLAG = 1 << 5;

	/**
	 * The default value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getStatus() <em>Status</em>}'
	 */
	protected static final Status STATUS_EDEFAULT = Status.QUEUED_LITERAL;

	/**
	 * The cached value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getStatus() <em>Status</em>}'
	 */
	protected Status status = STATUS_EDEFAULT;

	/**
	 * The flag representing whether the Status attribute has been set
	 */
	protected static final int STATUS_ESETFLAG = 1 << 6;

	/**
	 * The default value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getStatusMessage() <em>Status Message</em>}'
	 */
	protected static final String STATUS_MESSAGE_EDEFAULT = null;

	/**
	 * The cached value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getStatusMessage() <em>Status Message</em>}'
	 */
	protected String statusMessage = STATUS_MESSAGE_EDEFAULT;

	/**
	 * The flag representing whether the Status Message attribute has been set
	 */
	protected static final int STATUS_MESSAGE_ESETFLAG = 1 << 7;

	/**
	 * The default value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getProgress() <em>Progress</em>}'
	 */
	protected static final int PROGRESS_EDEFAULT = 0;

	/**
	 * The cached value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getProgress() <em>Progress</em>}'
	 */
	protected int progress = PROGRESS_EDEFAULT;

	/**
	 * The flag representing whether the Progress attribute has been set
	 */
	protected static final int PROGRESS_ESETFLAG = 1 << 8;

	/**
	 * The default value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getRequesterItemId() <em>Requester Item Id</em>}'
	 */
	protected static final UUID REQUESTER_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getRequesterItemId() <em>Requester Item Id</em>}'
	 */
	protected UUID requesterItemId = REQUESTER_ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the Requester Item Id attribute has been set
	 */
	protected static final int REQUESTER_ITEM_ID_ESETFLAG = 1 << 9;

	/**
	 * The default value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getRequesterUserName() <em>Requester User Name</em>}'
	 */
	protected static final String REQUESTER_USER_NAME_EDEFAULT = null;

	/**
	 * The cached value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getRequesterUserName() <em>Requester User Name</em>}'
	 */
	protected String requesterUserName = REQUESTER_USER_NAME_EDEFAULT;

	/**
	 * The flag representing whether the Requester User Name attribute has been set
	 */
	protected static final int REQUESTER_USER_NAME_ESETFLAG = 1 << 10;

	/**
	 * The default value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getRequestedTimestamp() <em>Requested Timestamp</em>}'
	 */
	protected static final Date REQUESTED_TIMESTAMP_EDEFAULT = null;

	/**
	 * The cached value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getRequestedTimestamp() <em>Requested Timestamp</em>}'
	 */
	protected Date requestedTimestamp = REQUESTED_TIMESTAMP_EDEFAULT;

	/**
	 * The flag representing whether the Requested Timestamp attribute has been set
	 */
	protected static final int REQUESTED_TIMESTAMP_ESETFLAG = 1 << 11;

	/**
	 * The default value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getProjectAreaItemId() <em>Project Area Item Id</em>}'
	 */
	protected static final UUID PROJECT_AREA_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#getProjectAreaItemId() <em>Project Area Item Id</em>}'
	 */
	protected UUID projectAreaItemId = PROJECT_AREA_ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the Project Area Item Id attribute has been set
	 */
	protected static final int PROJECT_AREA_ITEM_ID_ESETFLAG = 1 << 12;

	/**
	 * The default value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#isDetail() <em>Detail</em>}'
	 */
	protected static final boolean DETAIL_EDEFAULT = false;

	/**
	 * The flag representing the value of '{@link com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO#isDetail() <em>Detail</em>}'
	 */
	protected static final int DETAIL_EFLAG = 1 << 13;

	/**
	 * The flag representing whether the Detail attribute has been set
	 */
	protected static final int DETAIL_ESETFLAG = 1 << 14;

	/**
	 * Difference between this class's feature ids and the local feature numbers.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.PRINT_JOB_WEB_DTO
			.getFeatureID(RestPackage.Literals.PRINT_JOB_WEB_DTO__ITEM_ID) - RestPackage.PRINT_JOB_WEB_DTO__ITEM_ID;

	/**
	 * Default constructor.
	 */
	protected PrintJobWebDTOImpl() {
		// Leaves every field at its default and ALL_FLAGS at zero, so every isSet method reports
		// false until a setter or eSet runs; only subclasses and same-package code can call it.
		super();
	}

	/**
	 * Names the metaclass whose feature numbering defines the ids that the reflective methods, the
	 * notifications and EOFFSET_CORRECTION are measured against.
	 */
	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.PRINT_JOB_WEB_DTO;
	}

	/**
	 * Returns the stored reference, which is null both when never set and when explicitly set to
	 * null; only isSetItemId tells those two cases apart.
	 */
	public UUID getItemId() {
		return itemId;
	}

	/**
	 * The old value and old set-bit are captured before either changes, so the notification
	 * carries the prior value and, in its last argument, whether this call moved the attribute
	 * from unset to set. Null is accepted and still marks the attribute set. Example: on a fresh
	 * object ALL_FLAGS goes from 0 to 2 and that argument is true; a second call leaves ALL_FLAGS
	 * at 2 and passes false.
	 */
	public void setItemId(UUID newItemId) {
		UUID oldItemId = itemId;
		itemId = newItemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		// Skips building a notification when no adapter would receive it; the id sent is the local
		// feature number plus the offset, which is the id the metaclass uses.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PRINT_JOB_WEB_DTO__ITEM_ID
					+ EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
	}

	/**
	 * The set-bit is read before it is cleared, so the UNSET notification's last argument is true
	 * only if the attribute had been set; unsetting an already unset attribute reports no
	 * set-state change. Example: ALL_FLAGS 2 becomes 2 & ~2 = 0.
	 */
	public void unsetItemId() {
		UUID oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PRINT_JOB_WEB_DTO__ITEM_ID
					+ EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	/**
	 * Depends only on bit value 2 of ALL_FLAGS; the itemId field plays no part.
	 */
	public boolean isSetItemId() {
		return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * May return null, both as the default and after an explicit null set.
	 */
	public String getLocale() {
		return locale;
	}

	/**
	 * Any string, including null or empty, is stored unchanged, and bit value 4 is added to
	 * ALL_FLAGS.
	 */
	public void setLocale(String newLocale) {
		String oldLocale = locale;
		locale = newLocale;
		boolean oldLocaleESet = (ALL_FLAGS & LOCALE_ESETFLAG) != 0;
		ALL_FLAGS |= LOCALE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PRINT_JOB_WEB_DTO__LOCALE
					+ EOFFSET_CORRECTION, oldLocale, locale, !oldLocaleESet));
	}

	/**
	 * Returns locale to null and clears only bit value 4; the and-not mask leaves every other
	 * attribute's bit untouched.
	 */
	public void unsetLocale() {
		String oldLocale = locale;
		boolean oldLocaleESet = (ALL_FLAGS & LOCALE_ESETFLAG) != 0;
		locale = LOCALE_EDEFAULT;
		ALL_FLAGS &= ~LOCALE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.PRINT_JOB_WEB_DTO__LOCALE + EOFFSET_CORRECTION, oldLocale, LOCALE_EDEFAULT,
					oldLocaleESet));
	}

	public boolean isSetLocale() {
		return (ALL_FLAGS & LOCALE_ESETFLAG) != 0;
	}

	/**
	 * May return null, both as the default and after an explicit null set.
	 */
	public String getFilename() {
		return filename;
	}

	/**
	 * Stored unchanged, without validation; bit value 8 records that it was set.
	 */
	public void setFilename(String newFilename) {
		String oldFilename = filename;
		filename = newFilename;
		boolean oldFilenameESet = (ALL_FLAGS & FILENAME_ESETFLAG) != 0;
		ALL_FLAGS |= FILENAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PRINT_JOB_WEB_DTO__FILENAME
					+ EOFFSET_CORRECTION, oldFilename, filename, !oldFilenameESet));
	}

	/**
	 * Resets filename to null and clears bit value 8, then reports the prior value and whether it
	 * had been set.
	 */
	public void unsetFilename() {
		String oldFilename = filename;
		boolean oldFilenameESet = (ALL_FLAGS & FILENAME_ESETFLAG) != 0;
		filename = FILENAME_EDEFAULT;
		ALL_FLAGS &= ~FILENAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PRINT_JOB_WEB_DTO__FILENAME
					+ EOFFSET_CORRECTION, oldFilename, FILENAME_EDEFAULT, oldFilenameESet));
	}

	public boolean isSetFilename() {
		return (ALL_FLAGS & FILENAME_ESETFLAG) != 0;
	}

	/**
	 * Never null, because the field starts at TABLE_SUMMARY_LITERAL and both the setter and the
	 * unset method replace a missing value with that default.
	 */
	public PrintJobType getPrintType() {
		return printType;
	}

	/**
	 * Unlike the string and UUID setters, null is not stored here. It is replaced by the default,
	 * yet the attribute is still marked set.
	 */
	public void setPrintType(PrintJobType newPrintType) {
		PrintJobType oldPrintType = printType;
		// The notification reports this substituted value, so listeners see TABLE_SUMMARY_LITERAL
		// rather than null. Example: setPrintType(null) yields getPrintType() ==
		// TABLE_SUMMARY_LITERAL and isSetPrintType() == true.
		printType = newPrintType == null ? PRINT_TYPE_EDEFAULT : newPrintType;
		boolean oldPrintTypeESet = (ALL_FLAGS & PRINT_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= PRINT_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PRINT_JOB_WEB_DTO__PRINT_TYPE
					+ EOFFSET_CORRECTION, oldPrintType, printType, !oldPrintTypeESet));
	}

	/**
	 * Leaves the same value that setPrintType(null) would, but clears bit value 16, so eIsSet and
	 * toString treat the attribute as unset.
	 */
	public void unsetPrintType() {
		PrintJobType oldPrintType = printType;
		boolean oldPrintTypeESet = (ALL_FLAGS & PRINT_TYPE_ESETFLAG) != 0;
		printType = PRINT_TYPE_EDEFAULT;
		ALL_FLAGS &= ~PRINT_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PRINT_JOB_WEB_DTO__PRINT_TYPE
					+ EOFFSET_CORRECTION, oldPrintType, PRINT_TYPE_EDEFAULT, oldPrintTypeESet));
	}

	public boolean isSetPrintType() {
		return (ALL_FLAGS & PRINT_TYPE_ESETFLAG) != 0;
	}

	/**
	 * Never null; the default ZIP_LITERAL stands in whenever no value is given.
	 */
	public PrintJobMimeType getMimeType() {
		return mimeType;
	}

	/**
	 * Null maps to ZIP_LITERAL and still sets bit value 32, so a set-to-default and an unset
	 * attribute differ only in ALL_FLAGS.
	 */
	public void setMimeType(PrintJobMimeType newMimeType) {
		PrintJobMimeType oldMimeType = mimeType;
		mimeType = newMimeType == null ? MIME_TYPE_EDEFAULT : newMimeType;
		boolean oldMimeTypeESet = (ALL_FLAGS & MIME_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= MIME_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PRINT_JOB_WEB_DTO__MIME_TYPE
					+ EOFFSET_CORRECTION, oldMimeType, mimeType, !oldMimeTypeESet));
	}

	/**
	 * Restores ZIP_LITERAL and clears bit value 32.
	 */
	public void unsetMimeType() {
		PrintJobMimeType oldMimeType = mimeType;
		boolean oldMimeTypeESet = (ALL_FLAGS & MIME_TYPE_ESETFLAG) != 0;
		mimeType = MIME_TYPE_EDEFAULT;
		ALL_FLAGS &= ~MIME_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PRINT_JOB_WEB_DTO__MIME_TYPE
					+ EOFFSET_CORRECTION, oldMimeType, MIME_TYPE_EDEFAULT, oldMimeTypeESet));
	}

	public boolean isSetMimeType() {
		return (ALL_FLAGS & MIME_TYPE_ESETFLAG) != 0;
	}

	/**
	 * Never null; a fresh object reports QUEUED_LITERAL with isSetStatus false.
	 */
	public Status getStatus() {
		return status;
	}

	/**
	 * Null maps to QUEUED_LITERAL, and bit value 64 is set either way; the notification carries
	 * the value actually stored.
	 */
	public void setStatus(Status newStatus) {
		Status oldStatus = status;
		status = newStatus == null ? STATUS_EDEFAULT : newStatus;
		boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
		ALL_FLAGS |= STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PRINT_JOB_WEB_DTO__STATUS
					+ EOFFSET_CORRECTION, oldStatus, status, !oldStatusESet));
	}

	/**
	 * Restores QUEUED_LITERAL and clears bit value 64, leaving the other attributes' bits intact.
	 */
	public void unsetStatus() {
		Status oldStatus = status;
		boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
		status = STATUS_EDEFAULT;
		ALL_FLAGS &= ~STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PRINT_JOB_WEB_DTO__STATUS
					+ EOFFSET_CORRECTION, oldStatus, STATUS_EDEFAULT, oldStatusESet));
	}

	public boolean isSetStatus() {
		return (ALL_FLAGS & STATUS_ESETFLAG) != 0;
	}

	/**
	 * May return null, both as the default and after an explicit null set.
	 */
	public String getStatusMessage() {
		return statusMessage;
	}

	/**
	 * Stored unchanged, null included; bit value 128 marks it set.
	 */
	public void setStatusMessage(String newStatusMessage) {
		String oldStatusMessage = statusMessage;
		statusMessage = newStatusMessage;
		boolean oldStatusMessageESet = (ALL_FLAGS & STATUS_MESSAGE_ESETFLAG) != 0;
		ALL_FLAGS |= STATUS_MESSAGE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PRINT_JOB_WEB_DTO__STATUS_MESSAGE
					+ EOFFSET_CORRECTION, oldStatusMessage, statusMessage, !oldStatusMessageESet));
	}

	/**
	 * Resets the message to null and clears bit value 128.
	 */
	public void unsetStatusMessage() {
		String oldStatusMessage = statusMessage;
		boolean oldStatusMessageESet = (ALL_FLAGS & STATUS_MESSAGE_ESETFLAG) != 0;
		statusMessage = STATUS_MESSAGE_EDEFAULT;
		ALL_FLAGS &= ~STATUS_MESSAGE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.PRINT_JOB_WEB_DTO__STATUS_MESSAGE + EOFFSET_CORRECTION, oldStatusMessage,
					STATUS_MESSAGE_EDEFAULT, oldStatusMessageESet));
	}

	public boolean isSetStatusMessage() {
		return (ALL_FLAGS & STATUS_MESSAGE_ESETFLAG) != 0;
	}

	/**
	 * A default 0 and an explicit 0 look the same here; only isSetProgress tells them apart.
	 */
	public int getProgress() {
		return progress;
	}

	/**
	 * Any int, negative included, is stored as given with no range check. The notification passes
	 * old and new values as primitives.
	 */
	public void setProgress(int newProgress) {
		int oldProgress = progress;
		progress = newProgress;
		boolean oldProgressESet = (ALL_FLAGS & PROGRESS_ESETFLAG) != 0;
		ALL_FLAGS |= PROGRESS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PRINT_JOB_WEB_DTO__PROGRESS
					+ EOFFSET_CORRECTION, oldProgress, progress, !oldProgressESet));
	}

	/**
	 * Resets progress to 0 and clears bit value 256.
	 */
	public void unsetProgress() {
		int oldProgress = progress;
		boolean oldProgressESet = (ALL_FLAGS & PROGRESS_ESETFLAG) != 0;
		progress = PROGRESS_EDEFAULT;
		ALL_FLAGS &= ~PROGRESS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PRINT_JOB_WEB_DTO__PROGRESS
					+ EOFFSET_CORRECTION, oldProgress, PROGRESS_EDEFAULT, oldProgressESet));
	}

	public boolean isSetProgress() {
		return (ALL_FLAGS & PROGRESS_ESETFLAG) != 0;
	}

	/**
	 * May return null, both as the default and after an explicit null set.
	 */
	public UUID getRequesterItemId() {
		return requesterItemId;
	}

	/**
	 * Stored unchanged, null included, with bit value 512 recording the set.
	 */
	public void setRequesterItemId(UUID newRequesterItemId) {
		UUID oldRequesterItemId = requesterItemId;
		requesterItemId = newRequesterItemId;
		boolean oldRequesterItemIdESet = (ALL_FLAGS & REQUESTER_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= REQUESTER_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PRINT_JOB_WEB_DTO__REQUESTER_ITEM_ID
					+ EOFFSET_CORRECTION, oldRequesterItemId, requesterItemId, !oldRequesterItemIdESet));
	}

	/**
	 * Resets to null and clears bit value 512.
	 */
	public void unsetRequesterItemId() {
		UUID oldRequesterItemId = requesterItemId;
		boolean oldRequesterItemIdESet = (ALL_FLAGS & REQUESTER_ITEM_ID_ESETFLAG) != 0;
		requesterItemId = REQUESTER_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~REQUESTER_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.PRINT_JOB_WEB_DTO__REQUESTER_ITEM_ID + EOFFSET_CORRECTION, oldRequesterItemId,
					REQUESTER_ITEM_ID_EDEFAULT, oldRequesterItemIdESet));
	}

	public boolean isSetRequesterItemId() {
		return (ALL_FLAGS & REQUESTER_ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * May return null, both as the default and after an explicit null set.
	 */
	public String getRequesterUserName() {
		return requesterUserName;
	}

	/**
	 * Stored unchanged, null or empty included; bit value 1024 marks it set.
	 */
	public void setRequesterUserName(String newRequesterUserName) {
		String oldRequesterUserName = requesterUserName;
		requesterUserName = newRequesterUserName;
		boolean oldRequesterUserNameESet = (ALL_FLAGS & REQUESTER_USER_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= REQUESTER_USER_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.PRINT_JOB_WEB_DTO__REQUESTER_USER_NAME + EOFFSET_CORRECTION, oldRequesterUserName,
					requesterUserName, !oldRequesterUserNameESet));
	}

	/**
	 * Resets to null and clears bit value 1024.
	 */
	public void unsetRequesterUserName() {
		String oldRequesterUserName = requesterUserName;
		boolean oldRequesterUserNameESet = (ALL_FLAGS & REQUESTER_USER_NAME_ESETFLAG) != 0;
		requesterUserName = REQUESTER_USER_NAME_EDEFAULT;
		ALL_FLAGS &= ~REQUESTER_USER_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.PRINT_JOB_WEB_DTO__REQUESTER_USER_NAME + EOFFSET_CORRECTION, oldRequesterUserName,
					REQUESTER_USER_NAME_EDEFAULT, oldRequesterUserNameESet));
	}

	public boolean isSetRequesterUserName() {
		return (ALL_FLAGS & REQUESTER_USER_NAME_ESETFLAG) != 0;
	}

	/**
	 * Returns the Date instance held in the field; this method makes no copy.
	 */
	public Date getRequestedTimestamp() {
		return requestedTimestamp;
	}

	/**
	 * Keeps the caller's Date reference as given; bit value 2048 marks it set.
	 */
	public void setRequestedTimestamp(Date newRequestedTimestamp) {
		Date oldRequestedTimestamp = requestedTimestamp;
		requestedTimestamp = newRequestedTimestamp;
		boolean oldRequestedTimestampESet = (ALL_FLAGS & REQUESTED_TIMESTAMP_ESETFLAG) != 0;
		ALL_FLAGS |= REQUESTED_TIMESTAMP_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.PRINT_JOB_WEB_DTO__REQUESTED_TIMESTAMP + EOFFSET_CORRECTION,
					oldRequestedTimestamp, requestedTimestamp, !oldRequestedTimestampESet));
	}

	/**
	 * Resets to null and clears bit value 2048.
	 */
	public void unsetRequestedTimestamp() {
		Date oldRequestedTimestamp = requestedTimestamp;
		boolean oldRequestedTimestampESet = (ALL_FLAGS & REQUESTED_TIMESTAMP_ESETFLAG) != 0;
		requestedTimestamp = REQUESTED_TIMESTAMP_EDEFAULT;
		ALL_FLAGS &= ~REQUESTED_TIMESTAMP_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.PRINT_JOB_WEB_DTO__REQUESTED_TIMESTAMP + EOFFSET_CORRECTION, oldRequestedTimestamp,
					REQUESTED_TIMESTAMP_EDEFAULT, oldRequestedTimestampESet));
	}

	public boolean isSetRequestedTimestamp() {
		return (ALL_FLAGS & REQUESTED_TIMESTAMP_ESETFLAG) != 0;
	}

	/**
	 * May return null, both as the default and after an explicit null set.
	 */
	public UUID getProjectAreaItemId() {
		return projectAreaItemId;
	}

	/**
	 * Stored unchanged, null included; bit value 4096 records the set.
	 */
	public void setProjectAreaItemId(UUID newProjectAreaItemId) {
		UUID oldProjectAreaItemId = projectAreaItemId;
		projectAreaItemId = newProjectAreaItemId;
		boolean oldProjectAreaItemIdESet = (ALL_FLAGS & PROJECT_AREA_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= PROJECT_AREA_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.PRINT_JOB_WEB_DTO__PROJECT_AREA_ITEM_ID + EOFFSET_CORRECTION,
					oldProjectAreaItemId, projectAreaItemId, !oldProjectAreaItemIdESet));
	}

	/**
	 * Resets to null and clears bit value 4096.
	 */
	public void unsetProjectAreaItemId() {
		UUID oldProjectAreaItemId = projectAreaItemId;
		boolean oldProjectAreaItemIdESet = (ALL_FLAGS & PROJECT_AREA_ITEM_ID_ESETFLAG) != 0;
		projectAreaItemId = PROJECT_AREA_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~PROJECT_AREA_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.PRINT_JOB_WEB_DTO__PROJECT_AREA_ITEM_ID + EOFFSET_CORRECTION, oldProjectAreaItemId,
					PROJECT_AREA_ITEM_ID_EDEFAULT, oldProjectAreaItemIdESet));
	}

	public boolean isSetProjectAreaItemId() {
		return (ALL_FLAGS & PROJECT_AREA_ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * The detail value has no field of its own; it lives only in bit value 8192 of ALL_FLAGS.
	 */
	public boolean isDetail() {
		return (ALL_FLAGS & DETAIL_EFLAG) != 0;
	}

	/**
	 * The old value is read from the bit before it is changed, so the notification can report it.
	 * Example: on a fresh object, setDetail(false) leaves bit 8192 clear but adds 16384, so
	 * isDetail() is false while isSetDetail() is true.
	 */
	public void setDetail(boolean newDetail) {
		boolean oldDetail = (ALL_FLAGS & DETAIL_EFLAG) != 0;
		if (newDetail)
			ALL_FLAGS |= DETAIL_EFLAG;
		else
			ALL_FLAGS &= ~DETAIL_EFLAG;
		// Reading the set-bit after changing the value bit is harmless, because the two flags
		// occupy separate bits.
		boolean oldDetailESet = (ALL_FLAGS & DETAIL_ESETFLAG) != 0;
		ALL_FLAGS |= DETAIL_ESETFLAG;
		// newDetail is passed as the new value; it always equals the bit just written.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PRINT_JOB_WEB_DTO__DETAIL
					+ EOFFSET_CORRECTION, oldDetail, newDetail, !oldDetailESet));
	}

	/**
	 * Clearing the value bit leaves false, which equals DETAIL_EDEFAULT, so no separate default
	 * assignment is needed. Example: ALL_FLAGS 24578 (item id, detail true, detail set) becomes 2.
	 */
	public void unsetDetail() {
		boolean oldDetail = (ALL_FLAGS & DETAIL_EFLAG) != 0;
		boolean oldDetailESet = (ALL_FLAGS & DETAIL_ESETFLAG) != 0;
		ALL_FLAGS &= ~DETAIL_EFLAG;
		ALL_FLAGS &= ~DETAIL_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PRINT_JOB_WEB_DTO__DETAIL
					+ EOFFSET_CORRECTION, oldDetail, DETAIL_EDEFAULT, oldDetailESet));
	}

	/**
	 * Reads bit value 16384, which is independent of the value bit, so isSetDetail can be true
	 * while isDetail is false.
	 */
	public boolean isSetDetail() {
		return (ALL_FLAGS & DETAIL_ESETFLAG) != 0;
	}

	/**
	 * The resolve and coreType flags have no effect on the attributes handled here and are only
	 * passed on to the superclass for other ids.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Turns the metaclass id into this class's local number. For instance, if the metaclass
		// numbers the item id 10 while the package constant is 3, the offset is 7, and an incoming
		// id 12 is matched against local number 5.
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.PRINT_JOB_WEB_DTO__ITEM_ID:
			return getItemId();
		case RestPackage.PRINT_JOB_WEB_DTO__LOCALE:
			return getLocale();
		case RestPackage.PRINT_JOB_WEB_DTO__FILENAME:
			return getFilename();
		case RestPackage.PRINT_JOB_WEB_DTO__PRINT_TYPE:
			return getPrintType();
		case RestPackage.PRINT_JOB_WEB_DTO__MIME_TYPE:
			return getMimeType();
		case RestPackage.PRINT_JOB_WEB_DTO__STATUS:
			return getStatus();
		case RestPackage.PRINT_JOB_WEB_DTO__STATUS_MESSAGE:
			return getStatusMessage();
		case RestPackage.PRINT_JOB_WEB_DTO__PROGRESS:
			// Boxes the primitive so it fits the Object return type.
			return new Integer(getProgress());
		case RestPackage.PRINT_JOB_WEB_DTO__REQUESTER_ITEM_ID:
			return getRequesterItemId();
		case RestPackage.PRINT_JOB_WEB_DTO__REQUESTER_USER_NAME:
			return getRequesterUserName();
		case RestPackage.PRINT_JOB_WEB_DTO__REQUESTED_TIMESTAMP:
			return getRequestedTimestamp();
		case RestPackage.PRINT_JOB_WEB_DTO__PROJECT_AREA_ITEM_ID:
			return getProjectAreaItemId();
		case RestPackage.PRINT_JOB_WEB_DTO__DETAIL:
			// Boxes the bit-derived value into the shared Boolean constants.
			return isDetail() ? Boolean.TRUE : Boolean.FALSE;
		}
		// Ids that match no local number belong to inherited features and are handled by the
		// superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each value is cast to the attribute's type, so a value of the wrong type throws
	 * ClassCastException. Null enum values become defaults through the typed setters.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.PRINT_JOB_WEB_DTO__ITEM_ID:
			setItemId((UUID) newValue);
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__LOCALE:
			setLocale((String) newValue);
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__FILENAME:
			setFilename((String) newValue);
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__PRINT_TYPE:
			setPrintType((PrintJobType) newValue);
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__MIME_TYPE:
			setMimeType((PrintJobMimeType) newValue);
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__STATUS:
			setStatus((Status) newValue);
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__STATUS_MESSAGE:
			setStatusMessage((String) newValue);
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__PROGRESS:
			// Unboxing means a null value for progress throws NullPointerException instead of
			// storing anything.
			setProgress(((Integer) newValue).intValue());
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__REQUESTER_ITEM_ID:
			setRequesterItemId((UUID) newValue);
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__REQUESTER_USER_NAME:
			setRequesterUserName((String) newValue);
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__REQUESTED_TIMESTAMP:
			setRequestedTimestamp((Date) newValue);
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__PROJECT_AREA_ITEM_ID:
			setProjectAreaItemId((UUID) newValue);
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__DETAIL:
			// A null value for detail likewise throws NullPointerException during unboxing.
			setDetail(((Boolean) newValue).booleanValue());
			return;
		}
		// Only ids that no case above matched reach the superclass.
		super.eSet(featureID, newValue);
	}

	/**
	 * Routes to the typed unset methods, so the reflective path restores the same defaults, clears
	 * the same bits and emits the same UNSET notifications.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.PRINT_JOB_WEB_DTO__ITEM_ID:
			unsetItemId();
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__LOCALE:
			unsetLocale();
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__FILENAME:
			unsetFilename();
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__PRINT_TYPE:
			unsetPrintType();
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__MIME_TYPE:
			unsetMimeType();
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__STATUS:
			unsetStatus();
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__STATUS_MESSAGE:
			unsetStatusMessage();
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__PROGRESS:
			unsetProgress();
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__REQUESTER_ITEM_ID:
			unsetRequesterItemId();
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__REQUESTER_USER_NAME:
			unsetRequesterUserName();
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__REQUESTED_TIMESTAMP:
			unsetRequestedTimestamp();
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__PROJECT_AREA_ITEM_ID:
			unsetProjectAreaItemId();
			return;
		case RestPackage.PRINT_JOB_WEB_DTO__DETAIL:
			unsetDetail();
			return;
		}
		// Unset requests for inherited features are handled by the superclass.
		super.eUnset(featureID);
	}

	/**
	 * Answers from the set-bits rather than by comparing values with their defaults, so an
	 * attribute explicitly set to its default value still counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.PRINT_JOB_WEB_DTO__ITEM_ID:
			return isSetItemId();
		case RestPackage.PRINT_JOB_WEB_DTO__LOCALE:
			return isSetLocale();
		case RestPackage.PRINT_JOB_WEB_DTO__FILENAME:
			return isSetFilename();
		case RestPackage.PRINT_JOB_WEB_DTO__PRINT_TYPE:
			return isSetPrintType();
		case RestPackage.PRINT_JOB_WEB_DTO__MIME_TYPE:
			return isSetMimeType();
		case RestPackage.PRINT_JOB_WEB_DTO__STATUS:
			return isSetStatus();
		case RestPackage.PRINT_JOB_WEB_DTO__STATUS_MESSAGE:
			return isSetStatusMessage();
		case RestPackage.PRINT_JOB_WEB_DTO__PROGRESS:
			return isSetProgress();
		case RestPackage.PRINT_JOB_WEB_DTO__REQUESTER_ITEM_ID:
			return isSetRequesterItemId();
		case RestPackage.PRINT_JOB_WEB_DTO__REQUESTER_USER_NAME:
			return isSetRequesterUserName();
		case RestPackage.PRINT_JOB_WEB_DTO__REQUESTED_TIMESTAMP:
			return isSetRequestedTimestamp();
		case RestPackage.PRINT_JOB_WEB_DTO__PROJECT_AREA_ITEM_ID:
			return isSetProjectAreaItemId();
		case RestPackage.PRINT_JOB_WEB_DTO__DETAIL:
			return isSetDetail();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps ids expressed relative to the PrintJobWebDTO interface onto this class's ids. Each case
	 * adds back the same offset it subtracted, so any known id comes back unchanged. Example: with
	 * offset 7, input 12 returns 12.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == PrintJobWebDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case RestPackage.PRINT_JOB_WEB_DTO__ITEM_ID:
				return RestPackage.PRINT_JOB_WEB_DTO__ITEM_ID + EOFFSET_CORRECTION;
			case RestPackage.PRINT_JOB_WEB_DTO__LOCALE:
				return RestPackage.PRINT_JOB_WEB_DTO__LOCALE + EOFFSET_CORRECTION;
			case RestPackage.PRINT_JOB_WEB_DTO__FILENAME:
				return RestPackage.PRINT_JOB_WEB_DTO__FILENAME + EOFFSET_CORRECTION;
			case RestPackage.PRINT_JOB_WEB_DTO__PRINT_TYPE:
				return RestPackage.PRINT_JOB_WEB_DTO__PRINT_TYPE + EOFFSET_CORRECTION;
			case RestPackage.PRINT_JOB_WEB_DTO__MIME_TYPE:
				return RestPackage.PRINT_JOB_WEB_DTO__MIME_TYPE + EOFFSET_CORRECTION;
			case RestPackage.PRINT_JOB_WEB_DTO__STATUS:
				return RestPackage.PRINT_JOB_WEB_DTO__STATUS + EOFFSET_CORRECTION;
			case RestPackage.PRINT_JOB_WEB_DTO__STATUS_MESSAGE:
				return RestPackage.PRINT_JOB_WEB_DTO__STATUS_MESSAGE + EOFFSET_CORRECTION;
			case RestPackage.PRINT_JOB_WEB_DTO__PROGRESS:
				return RestPackage.PRINT_JOB_WEB_DTO__PROGRESS + EOFFSET_CORRECTION;
			case RestPackage.PRINT_JOB_WEB_DTO__REQUESTER_ITEM_ID:
				return RestPackage.PRINT_JOB_WEB_DTO__REQUESTER_ITEM_ID + EOFFSET_CORRECTION;
			case RestPackage.PRINT_JOB_WEB_DTO__REQUESTER_USER_NAME:
				return RestPackage.PRINT_JOB_WEB_DTO__REQUESTER_USER_NAME + EOFFSET_CORRECTION;
			case RestPackage.PRINT_JOB_WEB_DTO__REQUESTED_TIMESTAMP:
				return RestPackage.PRINT_JOB_WEB_DTO__REQUESTED_TIMESTAMP + EOFFSET_CORRECTION;
			case RestPackage.PRINT_JOB_WEB_DTO__PROJECT_AREA_ITEM_ID:
				return RestPackage.PRINT_JOB_WEB_DTO__PROJECT_AREA_ITEM_ID + EOFFSET_CORRECTION;
			case RestPackage.PRINT_JOB_WEB_DTO__DETAIL:
				return RestPackage.PRINT_JOB_WEB_DTO__DETAIL + EOFFSET_CORRECTION;
			default:
				// An interface id that names none of these attributes maps to no feature of this
				// class.
				return -1;
			}
		}
		// Ids from other base classes are resolved by the superclass.
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Each attribute is printed only if its set-bit is on; otherwise "<unset>" appears, even when
	 * the field holds its default.
	 */
	@Override
	public String toString() {
		// For a proxy, only the superclass text is returned and none of the attribute values are
		// listed.
		if (eIsProxy())
			return super.toString();

		// Starts from the superclass text and appends the attribute list in parentheses after it.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (itemId: ");
		// Tests the flag rather than null, so an explicitly set null prints as "null", not
		// "<unset>".
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			result.append(itemId);
		else
			result.append("<unset>");
		result.append(", locale: ");
		if ((ALL_FLAGS & LOCALE_ESETFLAG) != 0)
			result.append(locale);
		else
			result.append("<unset>");
		result.append(", filename: ");
		if ((ALL_FLAGS & FILENAME_ESETFLAG) != 0)
			result.append(filename);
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
		// The int is appended as its decimal value.
		if ((ALL_FLAGS & PROGRESS_ESETFLAG) != 0)
			result.append(progress);
		else
			result.append("<unset>");
		result.append(", requesterItemId: ");
		if ((ALL_FLAGS & REQUESTER_ITEM_ID_ESETFLAG) != 0)
			result.append(requesterItemId);
		else
			result.append("<unset>");
		result.append(", requesterUserName: ");
		if ((ALL_FLAGS & REQUESTER_USER_NAME_ESETFLAG) != 0)
			result.append(requesterUserName);
		else
			result.append("<unset>");
		result.append(", requestedTimestamp: ");
		if ((ALL_FLAGS & REQUESTED_TIMESTAMP_ESETFLAG) != 0)
			result.append(requestedTimestamp);
		else
			result.append("<unset>");
		result.append(", projectAreaItemId: ");
		if ((ALL_FLAGS & PROJECT_AREA_ITEM_ID_ESETFLAG) != 0)
			result.append(projectAreaItemId);
		else
			result.append("<unset>");
		result.append(", detail: ");
		// Prints true or false from the value bit, but only when the set-bit is on.
		if ((ALL_FLAGS & DETAIL_ESETFLAG) != 0)
			result.append((ALL_FLAGS & DETAIL_EFLAG) != 0);
		else
			result.append("<unset>");
		// Closes the parenthesised list opened after the superclass text.
		result.append(')');
		return result.toString();
	}

} //PrintJobWebDTOImpl
