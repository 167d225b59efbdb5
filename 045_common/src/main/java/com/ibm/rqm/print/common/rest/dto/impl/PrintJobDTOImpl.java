/*
 * Holds a print job's attributes and two handle references as an EMF object that tracks, for each
 * feature, whether it has been set, separately from its value. Each typed setter stores the value,
 * turns on that feature's bit in ALL_FLAGS and, when listeners are attached, sends a SET
 * notification. Each unsetter restores the default, clears the bit and sends UNSET. The reflective
 * eGet, eSet, eUnset and eIsSet entry points subtract EOFFSET_CORRECTION from the incoming feature
 * id and route to the typed methods, while notifications add it back, so both paths agree on
 * numbering. The two handle references resolve proxies lazily when read.
 */
package com.ibm.rqm.print.common.rest.dto.impl;

import com.ibm.rqm.print.common.model.Status;
import com.ibm.rqm.print.common.rest.dto.PrintJobDTO;
import com.ibm.rqm.print.common.rest.dto.RestPackage;
import com.ibm.rqm.print.common.util.MimeType;
import com.ibm.rqm.print.common.util.PrintType;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Each of the eleven features owns one bit of ALL_FLAGS, from 1 << 1 for the item id up to 1 << 11
 * for the project area. That bit, not the field value, is what the isSet methods, eIsSet and
 * toString read. EOFFSET_CORRECTION is the gap between the feature id the EClass reports for the
 * item id and the static constant for it, and the same gap is applied to every other feature.
 */
public class PrintJobDTOImpl extends HelperImpl implements PrintJobDTO {
    /**
     * The index of the next set flag is 12.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getItemId()
     */
    protected static final UUID ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getItemId()
     * @ordered
     */
    protected UUID itemId = ITEM_ID_EDEFAULT;

    /**
     * The index of the set flag for the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getItemId()
     * @ordered
     */
    protected static final int ITEM_ID_ESETFLAG = 1 << 1;

    /**
     * The default value of the '{@link #getLocale() <em>Locale</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getLocale()
     */
    protected static final String LOCALE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLocale() <em>Locale</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getLocale()
     * @ordered
     */
    protected String locale = LOCALE_EDEFAULT;

    /**
     * The index of the set flag for the '{@link #getLocale() <em>Locale</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getLocale()
     * @ordered
     */
    protected static final int LOCALE_ESETFLAG = 1 << 2;

    /**
     * The default value of the '{@link #getFilename() <em>Filename</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getFilename()
     */
    protected static final String FILENAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getFilename() <em>Filename</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getFilename()
     * @ordered
     */
    protected String filename = FILENAME_EDEFAULT;

    /**
     * The index of the set flag for the '{@link #getFilename() <em>Filename</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getFilename()
     * @ordered
     */
    protected static final int FILENAME_ESETFLAG = 1 << 3;

    /**
     * The default value of the '{@link #getPrintType() <em>Print Type</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPrintType()
     */
    protected static final PrintType PRINT_TYPE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPrintType() <em>Print Type</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPrintType()
     * @ordered
     */
    protected PrintType printType = PRINT_TYPE_EDEFAULT;

    /**
     * The index of the set flag for the '{@link #getPrintType() <em>Print Type</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPrintType()
     * @ordered
     */
    protected static final int PRINT_TYPE_ESETFLAG = 1 << 4;

    /**
     * The default value of the '{@link #getMimeType() <em>Mime Type</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMimeType()
     */
    protected static final MimeType MIME_TYPE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMimeType() <em>Mime Type</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMimeType()
     * @ordered
     */
    protected MimeType mimeType = MIME_TYPE_EDEFAULT;

    /**
     * The index of the set flag for the '{@link #getMimeType() <em>Mime Type</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMimeType()
     * @ordered
     */
    protected static final int MIME_TYPE_ESETFLAG = 1 << 5;

    /**
     * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getStatus()
     */
    protected static final Status STATUS_EDEFAULT = Status.QUEUED_LITERAL;

    /**
     * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getStatus()
     * @ordered
     */
    protected Status status = STATUS_EDEFAULT;

    /**
     * The index of the set flag for the '{@link #getStatus() <em>Status</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getStatus()
     * @ordered
     */
    protected static final int STATUS_ESETFLAG = 1 << 6;

    /**
     * The default value of the '{@link #getStatusMessage() <em>Status Message</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getStatusMessage()
     */
    protected static final String STATUS_MESSAGE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getStatusMessage() <em>Status Message</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getStatusMessage()
     * @ordered
     */
    protected String statusMessage = STATUS_MESSAGE_EDEFAULT;

    /**
     * The index of the set flag for the '{@link #getStatusMessage() <em>Status Message</em>}'
     * attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getStatusMessage()
     * @ordered
     */
    protected static final int STATUS_MESSAGE_ESETFLAG = 1 << 7;

    /**
     * The default value of the '{@link #getProgress() <em>Progress</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getProgress()
     */
    protected static final int PROGRESS_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getProgress() <em>Progress</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getProgress()
     * @ordered
     */
    protected int progress = PROGRESS_EDEFAULT;

    /**
     * The index of the set flag for the '{@link #getProgress() <em>Progress</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getProgress()
     * @ordered
     */
    protected static final int PROGRESS_ESETFLAG = 1 << 8;

    /**
     * The cached value of the '{@link #getRequester() <em>Requester</em>}' reference.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getRequester()
     * @ordered
     */
    protected IContributorHandle requester;

    /**
     * The index of the set flag for the '{@link #getRequester() <em>Requester</em>}' reference.
     * @ordered
     */
    protected static final int REQUESTER_ESETFLAG = 1 << 9;

    /**
     * The default value of the '{@link #getRequestedTimestamp() <em>Requested Timestamp</em>}'
     * attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getRequestedTimestamp()
     */
    protected static final Date REQUESTED_TIMESTAMP_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRequestedTimestamp() <em>Requested Timestamp</em>}'
     * attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getRequestedTimestamp()
     * @ordered
     */
    protected Date requestedTimestamp = REQUESTED_TIMESTAMP_EDEFAULT;

    /**
     * The index of the set flag for the '{@link #getRequestedTimestamp()
     * <em>Requested Timestamp</em>}' attribute.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getRequestedTimestamp()
     * @ordered
     */
    protected static final int REQUESTED_TIMESTAMP_ESETFLAG = 1 << 10;

    /**
     * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
     * <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getProjectArea()
     * @ordered
     */
    protected IProjectAreaHandle projectArea;

    /**
     * The index of the set flag for the '{@link #getProjectArea() <em>Project Area</em>}' reference.
     * @ordered
     */
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 11;

    /**
     * Base class correction
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.PRINT_JOB_DTO.getFeatureID(RestPackage.Literals.PRINT_JOB_DTO__ITEM_ID) - RestPackage.PRINT_JOB_DTO__ITEM_ID;

    /**
     * Protected, so instances come from subclasses or code in the same package. Every attribute
     * starts at its default with ALL_FLAGS at zero, so each isSet method returns false and status
     * already reads QUEUED.
     */
    protected PrintJobDTOImpl() {
        super();
    }

    /**
     * Gives EMF the PRINT_JOB_DTO EClass as this object's type; reflective lookups and the value
     * of EOFFSET_CORRECTION both depend on that class's feature list.
     */
    @Override
	protected EClass eStaticClass() {
        return RestPackage.Literals.PRINT_JOB_DTO;
    }

    /**
     * Returns the field even when unset, so a null here cannot tell an unset id from one set to
     * null; isSetItemId tells them apart.
     */
    @Override
	public UUID getItemId() {
        return itemId;
    }

    /**
     * The notification id is the static constant plus EOFFSET_CORRECTION, matching the EClass
     * numbering listeners see. Example: on a fresh object, setItemId(u) fires SET with old null,
     * new u and a last argument of true; a second call fires with false, because the feature was
     * already set.
     */
    @Override
	public void setItemId(UUID newItemId) {
        UUID oldItemId = itemId;
        itemId = newItemId;
        // Must be read before the next line turns the bit on, or the SET notification would always
        // report no change of set state.
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        // Checked first so no notification object is built when nothing is listening; the field
        // and flag are already updated either way.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PRINT_JOB_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
    }

    /**
     * Restores null and clears the bit. The UNSET notification's last argument is true only when
     * the id had been set, so unsetting twice reports a set-state change only the first time. On a
     * never-set object it still notifies, with old and new both null.
     */
    @Override
	public void unsetItemId() {
        UUID oldItemId = itemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        itemId = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PRINT_JOB_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
    }

    /**
     * True after any setItemId call, including setItemId(null), until unsetItemId runs; the stored
     * value is never inspected and other features' bits do not affect the test.
     */
    @Override
	public boolean isSetItemId() {
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    @Override
	public String getLocale() {
        return locale;
    }

    /**
     * The locale string is stored without any format check, so any text passes through to
     * getLocale and toString.
     */
    @Override
	public void setLocale(String newLocale) {
        // Same pattern as setItemId. Null is accepted and still
        // marks the feature as set.
        String oldLocale = locale;
        locale = newLocale;
        boolean oldLocaleESet = (ALL_FLAGS & LOCALE_ESETFLAG) != 0;
        ALL_FLAGS |= LOCALE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PRINT_JOB_DTO__LOCALE + EOFFSET_CORRECTION, oldLocale, locale,
                    !oldLocaleESet));
    }

    /**
     * Mirrors unsetItemId: back to null with bit 1 << 2 cleared, and listeners learn whether the
     * locale had been set.
     */
    @Override
	public void unsetLocale() {
        String oldLocale = locale;
        boolean oldLocaleESet = (ALL_FLAGS & LOCALE_ESETFLAG) != 0;
        locale = LOCALE_EDEFAULT;
        ALL_FLAGS &= ~LOCALE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PRINT_JOB_DTO__LOCALE + EOFFSET_CORRECTION, oldLocale, LOCALE_EDEFAULT,
                    oldLocaleESet));
    }

    /**
     * Reads only bit 1 << 2, so a locale set to null still answers true here.
     */
    @Override
	public boolean isSetLocale() {
        if ((ALL_FLAGS & LOCALE_ESETFLAG) != 0)
            return true;
        return false;
    }

    @Override
	public String getFilename() {
        return filename;
    }

    @Override
	public void setFilename(String newFilename) {
        // A null filename is stored as given and counts as set.
        String oldFilename = filename;
        filename = newFilename;
        boolean oldFilenameESet = (ALL_FLAGS & FILENAME_ESETFLAG) != 0;
        ALL_FLAGS |= FILENAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PRINT_JOB_DTO__FILENAME + EOFFSET_CORRECTION, oldFilename, filename,
                    !oldFilenameESet));
    }

    /**
     * After this call toString prints <unset> for the filename instead of the stored text or null.
     */
    @Override
	public void unsetFilename() {
        String oldFilename = filename;
        boolean oldFilenameESet = (ALL_FLAGS & FILENAME_ESETFLAG) != 0;
        filename = FILENAME_EDEFAULT;
        ALL_FLAGS &= ~FILENAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PRINT_JOB_DTO__FILENAME + EOFFSET_CORRECTION, oldFilename,
                    FILENAME_EDEFAULT, oldFilenameESet));
    }

    @Override
	public boolean isSetFilename() {
        if ((ALL_FLAGS & FILENAME_ESETFLAG) != 0)
            return true;
        return false;
    }

    @Override
	public PrintType getPrintType() {
        return printType;
    }

    @Override
	public void setPrintType(PrintType newPrintType) {
        // No check is made on the enum value, and null is stored.
        PrintType oldPrintType = printType;
        printType = newPrintType;
        boolean oldPrintTypeESet = (ALL_FLAGS & PRINT_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= PRINT_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PRINT_JOB_DTO__PRINT_TYPE + EOFFSET_CORRECTION, oldPrintType, printType,
                    !oldPrintTypeESet));
    }

    /**
     * Restores null, the print type default, so getPrintType returns the same null after an unset
     * as before any set; only isSetPrintType shows the difference.
     */
    @Override
	public void unsetPrintType() {
        PrintType oldPrintType = printType;
        boolean oldPrintTypeESet = (ALL_FLAGS & PRINT_TYPE_ESETFLAG) != 0;
        printType = PRINT_TYPE_EDEFAULT;
        ALL_FLAGS &= ~PRINT_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PRINT_JOB_DTO__PRINT_TYPE + EOFFSET_CORRECTION, oldPrintType,
                    PRINT_TYPE_EDEFAULT, oldPrintTypeESet));
    }

    @Override
	public boolean isSetPrintType() {
        if ((ALL_FLAGS & PRINT_TYPE_ESETFLAG) != 0)
            return true;
        return false;
    }

    @Override
	public MimeType getMimeType() {
        return mimeType;
    }

    @Override
	public void setMimeType(MimeType newMimeType) {
        // As with the other attributes, null counts as an explicit set.
        MimeType oldMimeType = mimeType;
        mimeType = newMimeType;
        boolean oldMimeTypeESet = (ALL_FLAGS & MIME_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= MIME_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PRINT_JOB_DTO__MIME_TYPE + EOFFSET_CORRECTION, oldMimeType, mimeType,
                    !oldMimeTypeESet));
    }

    /**
     * Restores null and clears bit 1 << 5; the UNSET event carries the previous MIME type as its
     * old value.
     */
    @Override
	public void unsetMimeType() {
        MimeType oldMimeType = mimeType;
        boolean oldMimeTypeESet = (ALL_FLAGS & MIME_TYPE_ESETFLAG) != 0;
        mimeType = MIME_TYPE_EDEFAULT;
        ALL_FLAGS &= ~MIME_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PRINT_JOB_DTO__MIME_TYPE + EOFFSET_CORRECTION, oldMimeType,
                    MIME_TYPE_EDEFAULT, oldMimeTypeESet));
    }

    @Override
	public boolean isSetMimeType() {
        if ((ALL_FLAGS & MIME_TYPE_ESETFLAG) != 0)
            return true;
        return false;
    }

    @Override
	public Status getStatus() {
        return status;
    }

    /**
     * Unlike the other setters, a null argument is replaced by STATUS_EDEFAULT, QUEUED, so the
     * stored status is never null through these methods. Example: setStatus(null) on a job whose
     * status is some other value stores QUEUED, marks status as set and notifies that value as the
     * change to QUEUED. Setting QUEUED explicitly still sets the bit, so isSetStatus then differs
     * from a fresh object even though getStatus returns the same value.
     */
    @Override
	public void setStatus(Status newStatus) {
        Status oldStatus = status;
        // The notification below carries this substituted value, not the null that was passed in.
        status = newStatus == null ? STATUS_EDEFAULT : newStatus;
        boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
        ALL_FLAGS |= STATUS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PRINT_JOB_DTO__STATUS + EOFFSET_CORRECTION, oldStatus, status,
                    !oldStatusESet));
    }

    /**
     * Goes back to QUEUED rather than null, so getStatus still returns a value after an unset;
     * only isSetStatus, eIsSet and toString show the difference.
     */
    @Override
	public void unsetStatus() {
        Status oldStatus = status;
        boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
        status = STATUS_EDEFAULT;
        ALL_FLAGS &= ~STATUS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PRINT_JOB_DTO__STATUS + EOFFSET_CORRECTION, oldStatus, STATUS_EDEFAULT,
                    oldStatusESet));
    }

    /**
     * Reports whether setStatus has run since creation or the last unset, independent of whether
     * the value equals QUEUED.
     */
    @Override
	public boolean isSetStatus() {
        if ((ALL_FLAGS & STATUS_ESETFLAG) != 0)
            return true;
        return false;
    }

    @Override
	public String getStatusMessage() {
        return statusMessage;
    }

    @Override
	public void setStatusMessage(String newStatusMessage) {
        // Null is stored as given.
        String oldStatusMessage = statusMessage;
        statusMessage = newStatusMessage;
        boolean oldStatusMessageESet = (ALL_FLAGS & STATUS_MESSAGE_ESETFLAG) != 0;
        ALL_FLAGS |= STATUS_MESSAGE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PRINT_JOB_DTO__STATUS_MESSAGE + EOFFSET_CORRECTION, oldStatusMessage,
                    statusMessage, !oldStatusMessageESet));
    }

    /**
     * Restores null and clears bit 1 << 7; a message set to null and one that was unset both read
     * as null through getStatusMessage.
     */
    @Override
	public void unsetStatusMessage() {
        String oldStatusMessage = statusMessage;
        boolean oldStatusMessageESet = (ALL_FLAGS & STATUS_MESSAGE_ESETFLAG) != 0;
        statusMessage = STATUS_MESSAGE_EDEFAULT;
        ALL_FLAGS &= ~STATUS_MESSAGE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PRINT_JOB_DTO__STATUS_MESSAGE + EOFFSET_CORRECTION, oldStatusMessage,
                    STATUS_MESSAGE_EDEFAULT, oldStatusMessageESet));
    }

    @Override
	public boolean isSetStatusMessage() {
        if ((ALL_FLAGS & STATUS_MESSAGE_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Returns 0 both before any set and after an unset, the same as an explicit setProgress(0).
     */
    @Override
	public int getProgress() {
        return progress;
    }

    @Override
	public void setProgress(int newProgress) {
        // The value is not range-checked, so negative or large numbers are
        // stored unchanged.
        int oldProgress = progress;
        progress = newProgress;
        boolean oldProgressESet = (ALL_FLAGS & PROGRESS_ESETFLAG) != 0;
        ALL_FLAGS |= PROGRESS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PRINT_JOB_DTO__PROGRESS + EOFFSET_CORRECTION, oldProgress, progress,
                    !oldProgressESet));
    }

    /**
     * Resets to 0, the default a fresh object has, so a caller that set 0 explicitly is told apart
     * only by isSetProgress.
     */
    @Override
	public void unsetProgress() {
        int oldProgress = progress;
        boolean oldProgressESet = (ALL_FLAGS & PROGRESS_ESETFLAG) != 0;
        progress = PROGRESS_EDEFAULT;
        ALL_FLAGS &= ~PROGRESS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PRINT_JOB_DTO__PROGRESS + EOFFSET_CORRECTION, oldProgress,
                    PROGRESS_EDEFAULT, oldProgressESet));
    }

    @Override
	public boolean isSetProgress() {
        if ((ALL_FLAGS & PROGRESS_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * If the stored handle is a proxy, eResolveProxy is asked for the real object, the field is
     * replaced with the result and a RESOLVE notification is sent when the object changed.
     * Resolution does not touch the requester's set bit, and no SET or UNSET event is fired.
     */
    @Override
	public IContributorHandle getRequester() {
        // The cast to EObject requires the handle to be an EMF object; a null field skips
        // resolution and is returned as it is.
        if (requester != null && ((EObject)requester).eIsProxy()) {
            InternalEObject oldRequester = (InternalEObject)requester;
            requester = (IContributorHandle)eResolveProxy(oldRequester);
            // Compared by identity: when resolution hands back the same proxy, the field is left
            // unchanged and no event is sent.
            if (requester != oldRequester) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.PRINT_JOB_DTO__REQUESTER + EOFFSET_CORRECTION, oldRequester, requester));
            }
        }
        return requester;
    }

    /**
     * Returns the stored handle without resolving it. eGet uses this when resolve is false, so
     * reflective reads can skip loading the target.
     */
    @Override
	public IContributorHandle basicGetRequester() {
        return requester;
    }

    @Override
	public void setRequester(IContributorHandle newRequester) {
        // A null handle is stored and still marks the requester as set.
        IContributorHandle oldRequester = requester;
        requester = newRequester;
        boolean oldRequesterESet = (ALL_FLAGS & REQUESTER_ESETFLAG) != 0;
        ALL_FLAGS |= REQUESTER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PRINT_JOB_DTO__REQUESTER + EOFFSET_CORRECTION, oldRequester, requester,
                    !oldRequesterESet));
    }

    /**
     * Sets the field to null directly, since the references have no default constant. The UNSET
     * notification reports null as the new value and whether the requester had been set.
     */
    @Override
	public void unsetRequester() {
        IContributorHandle oldRequester = requester;
        boolean oldRequesterESet = (ALL_FLAGS & REQUESTER_ESETFLAG) != 0;
        requester = null;
        ALL_FLAGS &= ~REQUESTER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PRINT_JOB_DTO__REQUESTER + EOFFSET_CORRECTION, oldRequester, null,
                    oldRequesterESet));
    }

    /**
     * A requester set to null still answers true until unsetRequester clears bit 1 << 9.
     */
    @Override
	public boolean isSetRequester() {
        if ((ALL_FLAGS & REQUESTER_ESETFLAG) != 0)
            return true;
        return false;
    }

    @Override
	public Date getRequestedTimestamp() {
        return requestedTimestamp;
    }

    /**
     * Replacing the timestamp fires SET with the previous Date as old value; passing the same Date
     * again still fires, with a last argument of false.
     */
    @Override
	public void setRequestedTimestamp(Date newRequestedTimestamp) {
        // The Date reference is stored as passed.
        Date oldRequestedTimestamp = requestedTimestamp;
        requestedTimestamp = newRequestedTimestamp;
        boolean oldRequestedTimestampESet = (ALL_FLAGS & REQUESTED_TIMESTAMP_ESETFLAG) != 0;
        ALL_FLAGS |= REQUESTED_TIMESTAMP_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PRINT_JOB_DTO__REQUESTED_TIMESTAMP + EOFFSET_CORRECTION, oldRequestedTimestamp,
                    requestedTimestamp, !oldRequestedTimestampESet));
    }

    /**
     * Restores null and clears bit 1 << 10, so toString shows <unset> for the timestamp
     * afterwards.
     */
    @Override
	public void unsetRequestedTimestamp() {
        Date oldRequestedTimestamp = requestedTimestamp;
        boolean oldRequestedTimestampESet = (ALL_FLAGS & REQUESTED_TIMESTAMP_ESETFLAG) != 0;
        requestedTimestamp = REQUESTED_TIMESTAMP_EDEFAULT;
        ALL_FLAGS &= ~REQUESTED_TIMESTAMP_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PRINT_JOB_DTO__REQUESTED_TIMESTAMP + EOFFSET_CORRECTION, oldRequestedTimestamp,
                    REQUESTED_TIMESTAMP_EDEFAULT, oldRequestedTimestampESet));
    }

    @Override
	public boolean isSetRequestedTimestamp() {
        if ((ALL_FLAGS & REQUESTED_TIMESTAMP_ESETFLAG) != 0)
            return true;
        return false;
    }

    @Override
	public IProjectAreaHandle getProjectArea() {
        // Same lazy proxy resolution as getRequester.
        if (projectArea != null && ((EObject)projectArea).eIsProxy()) {
            InternalEObject oldProjectArea = (InternalEObject)projectArea;
            // The result is cast back to IProjectAreaHandle, so a resolved object of another type
            // would throw ClassCastException here, before the field is left half-updated.
            projectArea = (IProjectAreaHandle)eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.PRINT_JOB_DTO__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
            }
        }
        return projectArea;
    }

    /**
     * Raw field access with no proxy resolution, used by eGet when resolve is false.
     */
    @Override
	public IProjectAreaHandle basicGetProjectArea() {
        return projectArea;
    }

    @Override
	public void setProjectArea(IProjectAreaHandle newProjectArea) {
        // Null is stored and counts as set.
        IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.PRINT_JOB_DTO__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea,
                    !oldProjectAreaESet));
    }

    /**
     * Like unsetRequester, stores null directly and clears bit 1 << 11 before notifying.
     */
    @Override
	public void unsetProjectArea() {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.PRINT_JOB_DTO__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null,
                    oldProjectAreaESet));
    }

    /**
     * Reads only bit 1 << 11; a project area set to null still counts as set.
     */
    @Override
	public boolean isSetProjectArea() {
        if ((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Converts the incoming id, which uses EClass numbering, back to the static constants by
     * subtracting EOFFSET_CORRECTION. Example with sample numbers: if the EClass puts the item id
     * at 5 while the constant is 3, the correction is 2, and eGet(5, ...) switches on 3 and
     * returns getItemId(). Ids outside these eleven cases, such as base-class features, fall
     * through to super.
     */
    @Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.PRINT_JOB_DTO__ITEM_ID:
                return getItemId();
            case RestPackage.PRINT_JOB_DTO__LOCALE:
                return getLocale();
            case RestPackage.PRINT_JOB_DTO__FILENAME:
                return getFilename();
            case RestPackage.PRINT_JOB_DTO__PRINT_TYPE:
                return getPrintType();
            case RestPackage.PRINT_JOB_DTO__MIME_TYPE:
                return getMimeType();
            case RestPackage.PRINT_JOB_DTO__STATUS:
                return getStatus();
            case RestPackage.PRINT_JOB_DTO__STATUS_MESSAGE:
                return getStatusMessage();
            case RestPackage.PRINT_JOB_DTO__PROGRESS:
                // Progress is a primitive int, so it is boxed for the Object return.
                return new Integer(getProgress());
            case RestPackage.PRINT_JOB_DTO__REQUESTER:
                // resolve decides whether a proxy handle is resolved through getRequester or
                // returned as stored through basicGetRequester; coreType is not consulted for
                // these features.
                if (resolve)
                    return getRequester();
                return basicGetRequester();
            case RestPackage.PRINT_JOB_DTO__REQUESTED_TIMESTAMP:
                return getRequestedTimestamp();
            case RestPackage.PRINT_JOB_DTO__PROJECT_AREA:
                if (resolve)
                    return getProjectArea();
                return basicGetProjectArea();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Each case casts newValue to the feature's type, so a value of the wrong type throws
     * ClassCastException before any state changes. Otherwise the call goes through the typed
     * setter, which updates the set bit and notifies exactly as a direct call would.
     */
    @Override
	public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.PRINT_JOB_DTO__ITEM_ID:
                setItemId((UUID)newValue);
                return;
            case RestPackage.PRINT_JOB_DTO__LOCALE:
                setLocale((String)newValue);
                return;
            case RestPackage.PRINT_JOB_DTO__FILENAME:
                setFilename((String)newValue);
                return;
            case RestPackage.PRINT_JOB_DTO__PRINT_TYPE:
                setPrintType((PrintType)newValue);
                return;
            case RestPackage.PRINT_JOB_DTO__MIME_TYPE:
                setMimeType((MimeType)newValue);
                return;
            case RestPackage.PRINT_JOB_DTO__STATUS:
                // Routing through setStatus means a reflective null also becomes QUEUED.
                setStatus((Status)newValue);
                return;
            case RestPackage.PRINT_JOB_DTO__STATUS_MESSAGE:
                setStatusMessage((String)newValue);
                return;
            case RestPackage.PRINT_JOB_DTO__PROGRESS:
                // A null value throws NullPointerException on unboxing, so progress cannot be set
                // to null reflectively, unlike the object-typed features.
                setProgress(((Integer)newValue).intValue());
                return;
            case RestPackage.PRINT_JOB_DTO__REQUESTER:
                setRequester((IContributorHandle)newValue);
                return;
            case RestPackage.PRINT_JOB_DTO__REQUESTED_TIMESTAMP:
                setRequestedTimestamp((Date)newValue);
                return;
            case RestPackage.PRINT_JOB_DTO__PROJECT_AREA:
                setProjectArea((IProjectAreaHandle)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Dispatches to the typed unsetters, so a reflective unset also restores defaults (QUEUED for
     * status, 0 for progress, null for the rest) and clears the matching bit.
     */
    @Override
	public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.PRINT_JOB_DTO__ITEM_ID:
                unsetItemId();
                return;
            case RestPackage.PRINT_JOB_DTO__LOCALE:
                unsetLocale();
                return;
            case RestPackage.PRINT_JOB_DTO__FILENAME:
                unsetFilename();
                return;
            case RestPackage.PRINT_JOB_DTO__PRINT_TYPE:
                unsetPrintType();
                return;
            case RestPackage.PRINT_JOB_DTO__MIME_TYPE:
                unsetMimeType();
                return;
            case RestPackage.PRINT_JOB_DTO__STATUS:
                unsetStatus();
                return;
            case RestPackage.PRINT_JOB_DTO__STATUS_MESSAGE:
                unsetStatusMessage();
                return;
            case RestPackage.PRINT_JOB_DTO__PROGRESS:
                unsetProgress();
                return;
            case RestPackage.PRINT_JOB_DTO__REQUESTER:
                unsetRequester();
                return;
            case RestPackage.PRINT_JOB_DTO__REQUESTED_TIMESTAMP:
                unsetRequestedTimestamp();
                return;
            case RestPackage.PRINT_JOB_DTO__PROJECT_AREA:
                unsetProjectArea();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Answers from the set bits through the typed isSet methods, not by comparing values with
     * defaults, so a feature set to its default value still counts as set.
     */
    @Override
	public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.PRINT_JOB_DTO__ITEM_ID:
                return isSetItemId();
            case RestPackage.PRINT_JOB_DTO__LOCALE:
                return isSetLocale();
            case RestPackage.PRINT_JOB_DTO__FILENAME:
                return isSetFilename();
            case RestPackage.PRINT_JOB_DTO__PRINT_TYPE:
                return isSetPrintType();
            case RestPackage.PRINT_JOB_DTO__MIME_TYPE:
                return isSetMimeType();
            case RestPackage.PRINT_JOB_DTO__STATUS:
                return isSetStatus();
            case RestPackage.PRINT_JOB_DTO__STATUS_MESSAGE:
                return isSetStatusMessage();
            case RestPackage.PRINT_JOB_DTO__PROGRESS:
                return isSetProgress();
            case RestPackage.PRINT_JOB_DTO__REQUESTER:
                return isSetRequester();
            case RestPackage.PRINT_JOB_DTO__REQUESTED_TIMESTAMP:
                return isSetRequestedTimestamp();
            case RestPackage.PRINT_JOB_DTO__PROJECT_AREA:
                return isSetProjectArea();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Maps a feature id given relative to the PrintJobDTO interface to this object's id. Because
     * the correction is subtracted and then added back, any id that matches one of the cases comes
     * back unchanged. An id in the PrintJobDTO branch that matches none of the cases gives -1, and
     * any other baseClass is passed to super.
     */
    @Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == PrintJobDTO.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case RestPackage.PRINT_JOB_DTO__ITEM_ID:
                    return RestPackage.PRINT_JOB_DTO__ITEM_ID + EOFFSET_CORRECTION;
                case RestPackage.PRINT_JOB_DTO__LOCALE:
                    return RestPackage.PRINT_JOB_DTO__LOCALE + EOFFSET_CORRECTION;
                case RestPackage.PRINT_JOB_DTO__FILENAME:
                    return RestPackage.PRINT_JOB_DTO__FILENAME + EOFFSET_CORRECTION;
                case RestPackage.PRINT_JOB_DTO__PRINT_TYPE:
                    return RestPackage.PRINT_JOB_DTO__PRINT_TYPE + EOFFSET_CORRECTION;
                case RestPackage.PRINT_JOB_DTO__MIME_TYPE:
                    return RestPackage.PRINT_JOB_DTO__MIME_TYPE + EOFFSET_CORRECTION;
                case RestPackage.PRINT_JOB_DTO__STATUS:
                    return RestPackage.PRINT_JOB_DTO__STATUS + EOFFSET_CORRECTION;
                case RestPackage.PRINT_JOB_DTO__STATUS_MESSAGE:
                    return RestPackage.PRINT_JOB_DTO__STATUS_MESSAGE + EOFFSET_CORRECTION;
                case RestPackage.PRINT_JOB_DTO__PROGRESS:
                    return RestPackage.PRINT_JOB_DTO__PROGRESS + EOFFSET_CORRECTION;
                case RestPackage.PRINT_JOB_DTO__REQUESTER:
                    return RestPackage.PRINT_JOB_DTO__REQUESTER + EOFFSET_CORRECTION;
                case RestPackage.PRINT_JOB_DTO__REQUESTED_TIMESTAMP:
                    return RestPackage.PRINT_JOB_DTO__REQUESTED_TIMESTAMP + EOFFSET_CORRECTION;
                case RestPackage.PRINT_JOB_DTO__PROJECT_AREA:
                    return RestPackage.PRINT_JOB_DTO__PROJECT_AREA + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Proxies print only the base form. Otherwise each attribute follows the base text, showing
     * its value when its bit is on (a set null prints as null) and <unset> when it is off.
     * Example: a fresh object after setLocale("en") and setProgress(40) ends with (itemId:
     * <unset>, locale: en, filename: <unset>, printType: <unset>, mimeType: <unset>, status:
     * <unset>, statusMessage: <unset>, progress: 40, requestedTimestamp: <unset>). Status shows
     * <unset> there even though getStatus returns QUEUED.
     */
    @Override
	public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (itemId: ");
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
        // The bit decides the output, so an explicitly set QUEUED prints as QUEUED while the
        // untouched default prints as <unset>.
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
        // An int is appended directly, so a set progress of 0 prints as 0 rather than <unset>.
        if ((ALL_FLAGS & PROGRESS_ESETFLAG) != 0)
            result.append(progress);
        else
            result.append("<unset>");
        // The requester and project area references are left out of this text; only nine
        // attributes appear.
        result.append(", requestedTimestamp: ");
        if ((ALL_FLAGS & REQUESTED_TIMESTAMP_ESETFLAG) != 0)
            result.append(requestedTimestamp);
        else
            result.append("<unset>");
        // Closes the parenthesis opened before itemId, so the attribute list always ends with the
        // requested timestamp entry.
        result.append(')');
        return result.toString();
    }

}
