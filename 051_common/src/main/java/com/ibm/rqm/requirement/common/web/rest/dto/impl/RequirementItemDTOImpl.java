/*
 * Holds one requirement item as an EMF object: fifteen single-valued features (thirteen strings,
 * one Timestamp and one RequirementTypeDTO reference) plus a list of RequirementAttributeDTO
 * references. Each single-valued feature keeps its value in a field and its set state as one bit
 * in ALL_FLAGS. A feature set to null or to its default therefore still reports as set until its
 * unset method runs. Setters and unsetters update the value and the bit, then send an EMF
 * notification whose feature ID is shifted by EOFFSET_CORRECTION. The reflective eGet, eSet,
 * eUnset and eIsSet undo that shift, route each ID to the typed methods and pass unknown IDs on to
 * HelperImpl.
 */
package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.RequirementAttributeDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementItemDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementTypeDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The EMF plumbing used below comes from HelperImpl and its ancestors, not from this class:
 * eNotify, eNotificationRequired, eResolveProxy, eIsProxy and the super branches of the reflective
 * methods.
 */
public class RequirementItemDTOImpl extends HelperImpl implements RequirementItemDTO {

    /**
     * Bit set of which single-valued features are set. Each *_ESETFLAG constant below is a
     * distinct power of two from 2 to 32768, and no flag in this class uses the value 1. It starts
     * at 0, so a new object reports every flagged feature as unset. Example: after setId and
     * setName it holds 2 | 8 = 10.
     */
    protected int ALL_FLAGS = 0;
    /**
     * With a null default, getId() returns null both before any set and after setId(null), so only
     * isSetId() can tell those two states apart.
     */
    protected static final String ID_EDEFAULT = null;
    protected String id = ID_EDEFAULT;
    /**
     * Each feature's bit must differ from every other; if two shared one, setting one feature
     * would make the other report as set too.
     */
    protected static final int ID_ESETFLAG = 2;
    protected static final String REQ_KEY_EDEFAULT = null;
    protected String reqKey = REQ_KEY_EDEFAULT;
    protected static final int REQ_KEY_ESETFLAG = 4;
    protected static final String NAME_EDEFAULT = null;
    protected String name = NAME_EDEFAULT;
    protected static final int NAME_ESETFLAG = 8;
    protected static final String TAG_EDEFAULT = null;
    protected String tag = TAG_EDEFAULT;
    protected static final int TAG_ESETFLAG = 16;
    protected static final String DESCRIPTION_EDEFAULT = null;
    protected String description = DESCRIPTION_EDEFAULT;
    protected static final int DESCRIPTION_ESETFLAG = 32;
    protected static final String STATUS_EDEFAULT = null;
    protected String status = STATUS_EDEFAULT;
    protected static final int STATUS_ESETFLAG = 64;
    protected static final String PRIORITY_EDEFAULT = null;
    protected String priority = PRIORITY_EDEFAULT;
    protected static final int PRIORITY_ESETFLAG = 128;
    protected static final String REVIEW_STATUS_EDEFAULT = null;
    protected String reviewStatus = REVIEW_STATUS_EDEFAULT;
    protected static final int REVIEW_STATUS_ESETFLAG = 256;
    /**
     * Unlike most string features here, the default is the empty string, so getReqType() returns
     * "" on a new object and after unsetReqType(), not null.
     */
    protected static final String REQ_TYPE_EDEFAULT = "";
    protected String reqType = REQ_TYPE_EDEFAULT;
    protected static final int REQ_TYPE_ESETFLAG = 512;
    protected static final String PACKAGE_INFO_EDEFAULT = null;
    protected String packageInfo = PACKAGE_INFO_EDEFAULT;
    protected static final int PACKAGE_INFO_ESETFLAG = 1024;
    /**
     * Stays null until getAttributes() first runs. Unlike every other feature, its set state is
     * kept by the list itself and not by a bit in ALL_FLAGS.
     */
    protected EList attributes;
    /**
     * May hold an unresolved EMF proxy. getRequirementType() resolves it on read and
     * basicGetRequirementType() does not. There is no EDEFAULT constant for it, so
     * unsetRequirementType() writes null directly.
     */
    protected RequirementTypeDTO requirementType;
    protected static final int REQUIREMENT_TYPE_ESETFLAG = 2048;
    protected static final String VERSION_EDEFAULT = null;
    protected String version = VERSION_EDEFAULT;
    protected static final int VERSION_ESETFLAG = 4096;
    /**
     * The only non-string attribute; its default is null like most of the string features.
     */
    protected static final Timestamp SUSPECT_DATE_TIME_EDEFAULT = null;
    protected Timestamp suspectDateTime = SUSPECT_DATE_TIME_EDEFAULT;
    protected static final int SUSPECT_DATE_TIME_ESETFLAG = 8192;
    /**
     * Also defaults to the empty string, so getGuid() on a new object returns "" while isSetGuid()
     * is still false.
     */
    protected static final String GUID_EDEFAULT = "";
    protected String guid = GUID_EDEFAULT;
    protected static final int GUID_ESETFLAG = 16384;
    protected static final String UPDATED_EDEFAULT = null;
    protected String updated = UPDATED_EDEFAULT;
    protected static final int UPDATED_ESETFLAG = 32768;
    /**
     * EOFFSET_CORRECTION shifts this class's local feature numbers (1 to 16) onto the package's
     * real feature IDs. It is the package ID of the id feature minus one, so id maps to 1 +
     * EOFFSET_CORRECTION. Example: if the package gives id the ID 7, the correction is 6, and guid
     * (local 15) becomes 21. Every switch and notification below depends on this mapping, so
     * adding or reordering features in the package without updating the local numbers breaks all
     * of them.
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.REQUIREMENT_ITEM_DTO.getFeatureID(RestPackage.Literals.REQUIREMENT_ITEM_DTO__ID) - RestPackage.REQUIREMENT_ITEM_DTO__ID;

    /**
     * Fields start at their EDEFAULT values and ALL_FLAGS at 0, so no feature is set and the
     * attributes list does not exist yet.
     */
    protected RequirementItemDTOImpl() {
    }

    /**
     * Tells EMF which EClass describes this object. EOFFSET_CORRECTION is computed from the same
     * EClass, so the two must keep referring to the same one.
     */
    protected EClass eStaticClass() {
        return RestPackage.Literals.REQUIREMENT_ITEM_DTO;
    }

    public String getId() {
        return id;
    }

    /**
     * Stores the value even when it is null or equal to the old one, marks id as set and notifies.
     * The notification's last argument is true only on the first set after construction or after
     * an unset, so listeners can tell a change of set state from a plain value change.
     */
    public void setId( String newId ) {
        // The old value is captured before the assignment so the notification can carry both the
        // old and the new value.
        String oldId = id;
        id = newId;
        // The bit must be read before the OR on the next line. Read afterwards, it would always be
        // on, and the notification would never report the change from unset to set.
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        // Example: with ALL_FLAGS at 8 (only name set), this makes it 8 | 2 = 10.
        ALL_FLAGS |= ID_ESETFLAG;
        // eNotificationRequired() lets the object skip building a notification when nothing is
        // listening.
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, RestPackage.REQUIREMENT_ITEM_DTO__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet ) );
    }

    /**
     * Restores the null default and clears the bit. A notification is sent even when id was
     * already unset; its last argument is then false.
     */
    public void unsetId() {
        String oldId = id;
        // Read before the bit is cleared, so the notification reports whether id was set before
        // this call.
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        // ANDing with the complement clears only bit 2. Example: 10 & ~2 = 8, so name stays set.
        ALL_FLAGS &= ~ID_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.UNSET, RestPackage.REQUIREMENT_ITEM_DTO__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet ) );
    }

    /**
     * True after any setId call, including setId(null), until unsetId runs.
     */
    public boolean isSetId() {
        return (ALL_FLAGS & ID_ESETFLAG) != 0;
    }

    public String getReqKey() {
        return reqKey;
    }

    /**
     * Same steps in the same order as setId, using bit 4: the old bit is read before the OR, and
     * the notification carries the shifted REQ_KEY feature ID.
     */
    public void setReqKey( String newReqKey ) {
        String oldReqKey = reqKey;
        reqKey = newReqKey;
        boolean oldReqKeyESet = (ALL_FLAGS & REQ_KEY_ESETFLAG) != 0;
        ALL_FLAGS |= REQ_KEY_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, RestPackage.REQUIREMENT_ITEM_DTO__REQ_KEY + EOFFSET_CORRECTION, oldReqKey, reqKey,
                    !oldReqKeyESet ) );
    }

    /**
     * Resets reqKey to null and clears bit 4. Example: ALL_FLAGS 6 (id and reqKey set) becomes 6 &
     * ~4 = 2.
     */
    public void unsetReqKey() {
        String oldReqKey = reqKey;
        boolean oldReqKeyESet = (ALL_FLAGS & REQ_KEY_ESETFLAG) != 0;
        reqKey = REQ_KEY_EDEFAULT;
        ALL_FLAGS &= ~REQ_KEY_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.UNSET, RestPackage.REQUIREMENT_ITEM_DTO__REQ_KEY + EOFFSET_CORRECTION, oldReqKey, REQ_KEY_EDEFAULT,
                    oldReqKeyESet ) );
    }

    public boolean isSetReqKey() {
        return (ALL_FLAGS & REQ_KEY_ESETFLAG) != 0;
    }

    public String getName() {
        return name;
    }

    /**
     * Uses bit 8. A name set to null still counts as set, so toString prints "name: null" rather
     * than "<unset>".
     */
    public void setName( String newName ) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, RestPackage.REQUIREMENT_ITEM_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet ) );
    }

    /**
     * Clears bit 8 and restores null; any other feature bits are untouched.
     */
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.UNSET, RestPackage.REQUIREMENT_ITEM_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT,
                    oldNameESet ) );
    }

    public boolean isSetName() {
        return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Uses bit 16. Setting the same tag twice sends two SET notifications; the second has false as
     * its last argument because the bit was already on.
     */
    public void setTag( String newTag ) {
        String oldTag = tag;
        tag = newTag;
        boolean oldTagESet = (ALL_FLAGS & TAG_ESETFLAG) != 0;
        ALL_FLAGS |= TAG_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, RestPackage.REQUIREMENT_ITEM_DTO__TAG + EOFFSET_CORRECTION, oldTag, tag, !oldTagESet ) );
    }

    /**
     * Calling this twice sends two UNSET notifications; the second reports false because bit 16
     * was already clear.
     */
    public void unsetTag() {
        String oldTag = tag;
        boolean oldTagESet = (ALL_FLAGS & TAG_ESETFLAG) != 0;
        tag = TAG_EDEFAULT;
        ALL_FLAGS &= ~TAG_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.UNSET, RestPackage.REQUIREMENT_ITEM_DTO__TAG + EOFFSET_CORRECTION, oldTag, TAG_EDEFAULT,
                    oldTagESet ) );
    }

    public boolean isSetTag() {
        return (ALL_FLAGS & TAG_ESETFLAG) != 0;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Uses bit 32 and follows the same read-bit-then-set order as setId.
     */
    public void setDescription( String newDescription ) {
        String oldDescription = description;
        description = newDescription;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        ALL_FLAGS |= DESCRIPTION_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, RestPackage.REQUIREMENT_ITEM_DTO__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, description,
                    !oldDescriptionESet ) );
    }

    /**
     * Restores null and clears bit 32; the notification's last argument says whether description
     * had been set.
     */
    public void unsetDescription() {
        String oldDescription = description;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        description = DESCRIPTION_EDEFAULT;
        ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.UNSET, RestPackage.REQUIREMENT_ITEM_DTO__DESCRIPTION + EOFFSET_CORRECTION, oldDescription,
                    DESCRIPTION_EDEFAULT, oldDescriptionESet ) );
    }

    public boolean isSetDescription() {
        return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Uses bit 64; a null status is stored and marks the feature as set.
     */
    public void setStatus( String newStatus ) {
        String oldStatus = status;
        status = newStatus;
        boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
        ALL_FLAGS |= STATUS_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, RestPackage.REQUIREMENT_ITEM_DTO__STATUS + EOFFSET_CORRECTION, oldStatus, status,
                    !oldStatusESet ) );
    }

    /**
     * Clears bit 64. Example: ALL_FLAGS 64 + 2 = 66 becomes 2.
     */
    public void unsetStatus() {
        String oldStatus = status;
        boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
        status = STATUS_EDEFAULT;
        ALL_FLAGS &= ~STATUS_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.UNSET, RestPackage.REQUIREMENT_ITEM_DTO__STATUS + EOFFSET_CORRECTION, oldStatus, STATUS_EDEFAULT,
                    oldStatusESet ) );
    }

    public boolean isSetStatus() {
        return (ALL_FLAGS & STATUS_ESETFLAG) != 0;
    }

    public String getPriority() {
        return priority;
    }

    /**
     * Uses bit 128; same pattern as the other string setters.
     */
    public void setPriority( String newPriority ) {
        String oldPriority = priority;
        priority = newPriority;
        boolean oldPriorityESet = (ALL_FLAGS & PRIORITY_ESETFLAG) != 0;
        ALL_FLAGS |= PRIORITY_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, RestPackage.REQUIREMENT_ITEM_DTO__PRIORITY + EOFFSET_CORRECTION, oldPriority, priority,
                    !oldPriorityESet ) );
    }

    /**
     * Restores null and clears bit 128.
     */
    public void unsetPriority() {
        String oldPriority = priority;
        boolean oldPriorityESet = (ALL_FLAGS & PRIORITY_ESETFLAG) != 0;
        priority = PRIORITY_EDEFAULT;
        ALL_FLAGS &= ~PRIORITY_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.UNSET, RestPackage.REQUIREMENT_ITEM_DTO__PRIORITY + EOFFSET_CORRECTION, oldPriority, PRIORITY_EDEFAULT,
                    oldPriorityESet ) );
    }

    public boolean isSetPriority() {
        return (ALL_FLAGS & PRIORITY_ESETFLAG) != 0;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    /**
     * Uses bit 256.
     */
    public void setReviewStatus( String newReviewStatus ) {
        String oldReviewStatus = reviewStatus;
        reviewStatus = newReviewStatus;
        boolean oldReviewStatusESet = (ALL_FLAGS & REVIEW_STATUS_ESETFLAG) != 0;
        ALL_FLAGS |= REVIEW_STATUS_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, RestPackage.REQUIREMENT_ITEM_DTO__REVIEW_STATUS + EOFFSET_CORRECTION, oldReviewStatus, reviewStatus,
                    !oldReviewStatusESet ) );
    }

    /**
     * Restores null and clears bit 256.
     */
    public void unsetReviewStatus() {
        String oldReviewStatus = reviewStatus;
        boolean oldReviewStatusESet = (ALL_FLAGS & REVIEW_STATUS_ESETFLAG) != 0;
        reviewStatus = REVIEW_STATUS_EDEFAULT;
        ALL_FLAGS &= ~REVIEW_STATUS_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.UNSET, RestPackage.REQUIREMENT_ITEM_DTO__REVIEW_STATUS + EOFFSET_CORRECTION, oldReviewStatus,
                    REVIEW_STATUS_EDEFAULT, oldReviewStatusESet ) );
    }

    public boolean isSetReviewStatus() {
        return (ALL_FLAGS & REVIEW_STATUS_ESETFLAG) != 0;
    }

    public String getReqType() {
        return reqType;
    }

    /**
     * Uses bit 512. Passing null stores null, which differs from unsetReqType(), since that
     * restores the empty-string default.
     */
    public void setReqType( String newReqType ) {
        String oldReqType = reqType;
        reqType = newReqType;
        boolean oldReqTypeESet = (ALL_FLAGS & REQ_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= REQ_TYPE_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, RestPackage.REQUIREMENT_ITEM_DTO__REQ_TYPE + EOFFSET_CORRECTION, oldReqType, reqType,
                    !oldReqTypeESet ) );
    }

    /**
     * Writes back "" rather than null, and the UNSET notification carries "" as its new value.
     */
    public void unsetReqType() {
        String oldReqType = reqType;
        boolean oldReqTypeESet = (ALL_FLAGS & REQ_TYPE_ESETFLAG) != 0;
        reqType = REQ_TYPE_EDEFAULT;
        ALL_FLAGS &= ~REQ_TYPE_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.UNSET, RestPackage.REQUIREMENT_ITEM_DTO__REQ_TYPE + EOFFSET_CORRECTION, oldReqType,
                    REQ_TYPE_EDEFAULT, oldReqTypeESet ) );
    }

    /**
     * Needed because getReqType() returns "" both on a new object and after setReqType(""); only
     * the bit tells the two apart.
     */
    public boolean isSetReqType() {
        return (ALL_FLAGS & REQ_TYPE_ESETFLAG) != 0;
    }

    public String getPackageInfo() {
        return packageInfo;
    }

    /**
     * Uses bit 1024.
     */
    public void setPackageInfo( String newPackageInfo ) {
        String oldPackageInfo = packageInfo;
        packageInfo = newPackageInfo;
        boolean oldPackageInfoESet = (ALL_FLAGS & PACKAGE_INFO_ESETFLAG) != 0;
        ALL_FLAGS |= PACKAGE_INFO_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, RestPackage.REQUIREMENT_ITEM_DTO__PACKAGE_INFO + EOFFSET_CORRECTION, oldPackageInfo, packageInfo,
                    !oldPackageInfoESet ) );
    }

    /**
     * Restores null and clears bit 1024.
     */
    public void unsetPackageInfo() {
        String oldPackageInfo = packageInfo;
        boolean oldPackageInfoESet = (ALL_FLAGS & PACKAGE_INFO_ESETFLAG) != 0;
        packageInfo = PACKAGE_INFO_EDEFAULT;
        ALL_FLAGS &= ~PACKAGE_INFO_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.UNSET, RestPackage.REQUIREMENT_ITEM_DTO__PACKAGE_INFO + EOFFSET_CORRECTION, oldPackageInfo,
                    PACKAGE_INFO_EDEFAULT, oldPackageInfoESet ) );
    }

    public boolean isSetPackageInfo() {
        return (ALL_FLAGS & PACKAGE_INFO_ESETFLAG) != 0;
    }

    /**
     * The list is created lazily on first access, so a new item holds no list until someone reads
     * attributes. It is unsettable and notifies with its own feature id. Its elements
     * must be RequirementAttributeDTO and are not contained by this object, only referenced.
     */
    public List getAttributes() {
        if( attributes == null ) {
            attributes = new EObjectResolvingEList.Unsettable( RequirementAttributeDTO.class, this,
                    RestPackage.REQUIREMENT_ITEM_DTO__ATTRIBUTES + EOFFSET_CORRECTION );
        }
        // Returns the live list; there is no setter for this feature, so callers change attributes
        // by editing this list directly.
        return attributes;
    }

    public void unsetAttributes() {
        // A list that was never created has nothing to unset. Otherwise unset() empties it and
        // clears its set state, and the list object itself is kept for later use.
        if( attributes != null )
            ((InternalEList.Unsettable) attributes).unset();
    }

    public boolean isSetAttributes() {
        // A missing list counts as unset. Unlike getAttributes(), this check never creates the
        // list.
        return attributes != null && ((InternalEList.Unsettable) attributes).isSet();
    }

    public RequirementTypeDTO getRequirementType() {
        // Only a non-null proxy is resolved; a normal object or null is returned as stored.
        if( requirementType != null && ((EObject) requirementType).eIsProxy() ) {
            InternalEObject oldRequirementType = (InternalEObject) requirementType;
            // The field keeps whatever eResolveProxy returns. If the result is still a proxy, the
            // next call tries to resolve it again.
            requirementType = (RequirementTypeDTO) eResolveProxy( oldRequirementType );
            // RESOLVE goes out only when resolution yields a different object. ALL_FLAGS is not
            // touched, so resolving never changes isSetRequirementType().
            if( requirementType != oldRequirementType && eNotificationRequired() )
                eNotify( new ENotificationImpl( this, Notification.RESOLVE, RestPackage.REQUIREMENT_ITEM_DTO__REQUIREMENT_TYPE + EOFFSET_CORRECTION, oldRequirementType,
                        requirementType ) );
        }
        return requirementType;
    }

    /**
     * Returns the stored reference, possibly an unresolved proxy; eGet uses it when called with
     * resolve false.
     */
    public RequirementTypeDTO basicGetRequirementType() {
        return requirementType;
    }

    /**
     * Uses bit 2048. The reference is stored as given, so a proxy passed here stays a proxy until
     * getRequirementType() resolves it.
     */
    public void setRequirementType( RequirementTypeDTO newRequirementType ) {
        RequirementTypeDTO oldRequirementType = requirementType;
        requirementType = newRequirementType;
        boolean oldRequirementTypeESet = (ALL_FLAGS & REQUIREMENT_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= REQUIREMENT_TYPE_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, RestPackage.REQUIREMENT_ITEM_DTO__REQUIREMENT_TYPE + EOFFSET_CORRECTION, oldRequirementType,
                    requirementType, !oldRequirementTypeESet ) );
    }

    /**
     * Writes null directly, because this feature has no EDEFAULT constant, and clears bit 2048.
     */
    public void unsetRequirementType() {
        RequirementTypeDTO oldRequirementType = requirementType;
        boolean oldRequirementTypeESet = (ALL_FLAGS & REQUIREMENT_TYPE_ESETFLAG) != 0;
        requirementType = null;
        ALL_FLAGS &= ~REQUIREMENT_TYPE_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.UNSET, RestPackage.REQUIREMENT_ITEM_DTO__REQUIREMENT_TYPE + EOFFSET_CORRECTION, oldRequirementType, null,
                    oldRequirementTypeESet ) );
    }

    public boolean isSetRequirementType() {
        return (ALL_FLAGS & REQUIREMENT_TYPE_ESETFLAG) != 0;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Uses bit 4096.
     */
    public void setVersion( String newVersion ) {
        String oldVersion = version;
        version = newVersion;
        boolean oldVersionESet = (ALL_FLAGS & VERSION_ESETFLAG) != 0;
        ALL_FLAGS |= VERSION_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, RestPackage.REQUIREMENT_ITEM_DTO__VERSION + EOFFSET_CORRECTION, oldVersion, version,
                    !oldVersionESet ) );
    }

    /**
     * Restores null and clears bit 4096.
     */
    public void unsetVersion() {
        String oldVersion = version;
        boolean oldVersionESet = (ALL_FLAGS & VERSION_ESETFLAG) != 0;
        version = VERSION_EDEFAULT;
        ALL_FLAGS &= ~VERSION_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.UNSET, RestPackage.REQUIREMENT_ITEM_DTO__VERSION + EOFFSET_CORRECTION, oldVersion, VERSION_EDEFAULT,
                    oldVersionESet ) );
    }

    public boolean isSetVersion() {
        return (ALL_FLAGS & VERSION_ESETFLAG) != 0;
    }

    public Timestamp getSuspectDateTime() {
        return suspectDateTime;
    }

    /**
     * Uses bit 8192. The Timestamp object is stored as passed, so later changes to that same
     * mutable object show through getSuspectDateTime() without any notification.
     */
    public void setSuspectDateTime( Timestamp newSuspectDateTime ) {
        Timestamp oldSuspectDateTime = suspectDateTime;
        suspectDateTime = newSuspectDateTime;
        boolean oldSuspectDateTimeESet = (ALL_FLAGS & SUSPECT_DATE_TIME_ESETFLAG) != 0;
        ALL_FLAGS |= SUSPECT_DATE_TIME_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, RestPackage.REQUIREMENT_ITEM_DTO__SUSPECT_DATE_TIME + EOFFSET_CORRECTION, oldSuspectDateTime,
                    suspectDateTime, !oldSuspectDateTimeESet ) );
    }

    /**
     * Restores null and clears bit 8192.
     */
    public void unsetSuspectDateTime() {
        Timestamp oldSuspectDateTime = suspectDateTime;
        boolean oldSuspectDateTimeESet = (ALL_FLAGS & SUSPECT_DATE_TIME_ESETFLAG) != 0;
        suspectDateTime = SUSPECT_DATE_TIME_EDEFAULT;
        ALL_FLAGS &= ~SUSPECT_DATE_TIME_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.UNSET, RestPackage.REQUIREMENT_ITEM_DTO__SUSPECT_DATE_TIME + EOFFSET_CORRECTION, oldSuspectDateTime,
                    SUSPECT_DATE_TIME_EDEFAULT, oldSuspectDateTimeESet ) );
    }

    public boolean isSetSuspectDateTime() {
        return (ALL_FLAGS & SUSPECT_DATE_TIME_ESETFLAG) != 0;
    }

    public String getGuid() {
        return guid;
    }

    /**
     * Uses bit 16384. setGuid("") leaves the value the same as on a new object but still marks
     * guid as set.
     */
    public void setGuid( String newGuid ) {
        String oldGuid = guid;
        guid = newGuid;
        boolean oldGuidESet = (ALL_FLAGS & GUID_ESETFLAG) != 0;
        ALL_FLAGS |= GUID_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, RestPackage.REQUIREMENT_ITEM_DTO__GUID + EOFFSET_CORRECTION, oldGuid, guid, !oldGuidESet ) );
    }

    /**
     * Restores "" rather than null and clears bit 16384.
     */
    public void unsetGuid() {
        String oldGuid = guid;
        boolean oldGuidESet = (ALL_FLAGS & GUID_ESETFLAG) != 0;
        guid = GUID_EDEFAULT;
        ALL_FLAGS &= ~GUID_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.UNSET, RestPackage.REQUIREMENT_ITEM_DTO__GUID + EOFFSET_CORRECTION, oldGuid, GUID_EDEFAULT,
                    oldGuidESet ) );
    }

    public boolean isSetGuid() {
        return (ALL_FLAGS & GUID_ESETFLAG) != 0;
    }

    public String getUpdated() {
        return updated;
    }

    /**
     * Uses bit 32768, the highest flag in this class.
     */
    public void setUpdated( String newUpdated ) {
        String oldUpdated = updated;
        updated = newUpdated;
        boolean oldUpdatedESet = (ALL_FLAGS & UPDATED_ESETFLAG) != 0;
        ALL_FLAGS |= UPDATED_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, RestPackage.REQUIREMENT_ITEM_DTO__UPDATED + EOFFSET_CORRECTION, oldUpdated, updated, !oldUpdatedESet ) );
    }

    /**
     * Restores null and clears bit 32768.
     */
    public void unsetUpdated() {
        String oldUpdated = updated;
        boolean oldUpdatedESet = (ALL_FLAGS & UPDATED_ESETFLAG) != 0;
        updated = UPDATED_EDEFAULT;
        ALL_FLAGS &= ~UPDATED_ESETFLAG;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.UNSET, RestPackage.REQUIREMENT_ITEM_DTO__UPDATED + EOFFSET_CORRECTION, oldUpdated, UPDATED_EDEFAULT,
                    oldUpdatedESet ) );
    }

    public boolean isSetUpdated() {
        return (ALL_FLAGS & UPDATED_ESETFLAG) != 0;
    }

    /**
     * Reflective read. Subtracting EOFFSET_CORRECTION turns the package-wide ID back into the
     * local constant each case uses. Example: if the correction is 10, an ID equal to
     * REQUIREMENT_ITEM_DTO__NAME + 10 lands on the name case. No case reads coreType, and IDs
     * matching no case go to HelperImpl.
     */
    public Object eGet( int featureID, boolean resolve, boolean coreType ) {
        switch( featureID - EOFFSET_CORRECTION ) {
        case RestPackage.REQUIREMENT_ITEM_DTO__ID:
            return getId();
        case RestPackage.REQUIREMENT_ITEM_DTO__REQ_KEY:
            return getReqKey();
        case RestPackage.REQUIREMENT_ITEM_DTO__NAME:
            return getName();
        case RestPackage.REQUIREMENT_ITEM_DTO__TAG:
            return getTag();
        case RestPackage.REQUIREMENT_ITEM_DTO__DESCRIPTION:
            return getDescription();
        case RestPackage.REQUIREMENT_ITEM_DTO__STATUS:
            return getStatus();
        case RestPackage.REQUIREMENT_ITEM_DTO__PRIORITY:
            return getPriority();
        case RestPackage.REQUIREMENT_ITEM_DTO__REVIEW_STATUS:
            return getReviewStatus();
        case RestPackage.REQUIREMENT_ITEM_DTO__REQ_TYPE:
            return getReqType();
        case RestPackage.REQUIREMENT_ITEM_DTO__PACKAGE_INFO:
            return getPackageInfo();
        // Reading attributes this way creates the list if it is missing, so a reflective read can
        // allocate it.
        case RestPackage.REQUIREMENT_ITEM_DTO__ATTRIBUTES:
            return getAttributes();
        case RestPackage.REQUIREMENT_ITEM_DTO__REQUIREMENT_TYPE:
            // With resolve true, a proxy is resolved and a RESOLVE notification may be sent; with
            // false, the stored reference is returned untouched.
            if( resolve )
                return getRequirementType();
            return basicGetRequirementType();
        case RestPackage.REQUIREMENT_ITEM_DTO__VERSION:
            return getVersion();
        case RestPackage.REQUIREMENT_ITEM_DTO__SUSPECT_DATE_TIME:
            return getSuspectDateTime();
        case RestPackage.REQUIREMENT_ITEM_DTO__GUID:
            return getGuid();
        case RestPackage.REQUIREMENT_ITEM_DTO__UPDATED:
            return getUpdated();
        }
        return super.eGet( featureID, resolve, coreType );
    }

    /**
     * Reflective write through the typed setters, so set bits and notifications follow the same
     * rules as direct calls. Each case casts newValue first, so a value of the wrong type throws
     * ClassCastException before anything changes.
     */
    public void eSet( int featureID, Object newValue ) {
        switch( featureID - EOFFSET_CORRECTION ) {
        case RestPackage.REQUIREMENT_ITEM_DTO__ID:
            setId( (String) newValue );
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__REQ_KEY:
            setReqKey( (String) newValue );
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__NAME:
            setName( (String) newValue );
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__TAG:
            setTag( (String) newValue );
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__DESCRIPTION:
            setDescription( (String) newValue );
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__STATUS:
            setStatus( (String) newValue );
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__PRIORITY:
            setPriority( (String) newValue );
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__REVIEW_STATUS:
            setReviewStatus( (String) newValue );
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__REQ_TYPE:
            setReqType( (String) newValue );
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__PACKAGE_INFO:
            setPackageInfo( (String) newValue );
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__ATTRIBUTES:
            // Replaces the whole list: it is cleared, then every element of newValue is added, so
            // newValue must be a Collection whose elements the list accepts as
            // RequirementAttributeDTO.
            getAttributes().clear();
            getAttributes().addAll( (Collection) newValue );
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__REQUIREMENT_TYPE:
            setRequirementType( (RequirementTypeDTO) newValue );
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__VERSION:
            setVersion( (String) newValue );
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__SUSPECT_DATE_TIME:
            setSuspectDateTime( (Timestamp) newValue );
            return;
        // GUID and UPDATED appear in the opposite order from eGet; a switch matches by value, so
        // case order has no effect.
        case RestPackage.REQUIREMENT_ITEM_DTO__UPDATED:
            setUpdated( (String) newValue );
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__GUID:
            setGuid( (String) newValue );
            return;
        }
        super.eSet( featureID, newValue );
    }

    /**
     * Reflective unset that routes to the typed unset methods. Each feature returns to its default
     * and loses its bit; attributes goes to unsetAttributes(), which leaves a never-created list
     * alone.
     */
    public void eUnset( int featureID ) {
        switch( featureID - EOFFSET_CORRECTION ) {
        case RestPackage.REQUIREMENT_ITEM_DTO__ID:
            unsetId();
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__REQ_KEY:
            unsetReqKey();
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__NAME:
            unsetName();
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__TAG:
            unsetTag();
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__DESCRIPTION:
            unsetDescription();
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__STATUS:
            unsetStatus();
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__PRIORITY:
            unsetPriority();
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__REVIEW_STATUS:
            unsetReviewStatus();
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__REQ_TYPE:
            unsetReqType();
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__PACKAGE_INFO:
            unsetPackageInfo();
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__ATTRIBUTES:
            unsetAttributes();
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__REQUIREMENT_TYPE:
            unsetRequirementType();
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__VERSION:
            unsetVersion();
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__SUSPECT_DATE_TIME:
            unsetSuspectDateTime();
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__UPDATED:
            unsetUpdated();
            return;
        case RestPackage.REQUIREMENT_ITEM_DTO__GUID:
            unsetGuid();
            return;
        }
        super.eUnset( featureID );
    }

    /**
     * Answers from the set bits, not by comparing values with their defaults, so a feature
     * explicitly set to its default still reports true. Attributes is the exception and is
     * answered by the list's own state.
     */
    public boolean eIsSet( int featureID ) {
        switch( featureID - EOFFSET_CORRECTION ) {
        case RestPackage.REQUIREMENT_ITEM_DTO__ID:
            return isSetId();
        case RestPackage.REQUIREMENT_ITEM_DTO__REQ_KEY:
            return isSetReqKey();
        case RestPackage.REQUIREMENT_ITEM_DTO__NAME:
            return isSetName();
        case RestPackage.REQUIREMENT_ITEM_DTO__TAG:
            return isSetTag();
        case RestPackage.REQUIREMENT_ITEM_DTO__DESCRIPTION:
            return isSetDescription();
        case RestPackage.REQUIREMENT_ITEM_DTO__STATUS:
            return isSetStatus();
        case RestPackage.REQUIREMENT_ITEM_DTO__PRIORITY:
            return isSetPriority();
        case RestPackage.REQUIREMENT_ITEM_DTO__REVIEW_STATUS:
            return isSetReviewStatus();
        case RestPackage.REQUIREMENT_ITEM_DTO__REQ_TYPE:
            return isSetReqType();
        case RestPackage.REQUIREMENT_ITEM_DTO__PACKAGE_INFO:
            return isSetPackageInfo();
        case RestPackage.REQUIREMENT_ITEM_DTO__ATTRIBUTES:
            return isSetAttributes();
        case RestPackage.REQUIREMENT_ITEM_DTO__REQUIREMENT_TYPE:
            return isSetRequirementType();
        case RestPackage.REQUIREMENT_ITEM_DTO__VERSION:
            return isSetVersion();
        case RestPackage.REQUIREMENT_ITEM_DTO__SUSPECT_DATE_TIME:
            return isSetSuspectDateTime();
        case RestPackage.REQUIREMENT_ITEM_DTO__GUID:
            return isSetGuid();
        case RestPackage.REQUIREMENT_ITEM_DTO__UPDATED:
            return isSetUpdated();
        }
        return super.eIsSet( featureID );
    }

    /**
     * Maps a feature ID of the RequirementItemDTO interface to this class's ID. Both sides carry
     * the same offset, so each of the sixteen known features maps to itself; other base classes go
     * to HelperImpl.
     */
    public int eDerivedStructuralFeatureID( int baseFeatureID, Class baseClass ) {
        if( baseClass == RequirementItemDTO.class ) {
            switch( baseFeatureID - EOFFSET_CORRECTION ) {
            case RestPackage.REQUIREMENT_ITEM_DTO__ID:
                return RestPackage.REQUIREMENT_ITEM_DTO__ID + EOFFSET_CORRECTION;
            case RestPackage.REQUIREMENT_ITEM_DTO__REQ_KEY:
                return RestPackage.REQUIREMENT_ITEM_DTO__REQ_KEY + EOFFSET_CORRECTION;
            case RestPackage.REQUIREMENT_ITEM_DTO__NAME:
                return RestPackage.REQUIREMENT_ITEM_DTO__NAME + EOFFSET_CORRECTION;
            case RestPackage.REQUIREMENT_ITEM_DTO__TAG:
                return RestPackage.REQUIREMENT_ITEM_DTO__TAG + EOFFSET_CORRECTION;
            case RestPackage.REQUIREMENT_ITEM_DTO__DESCRIPTION:
                return RestPackage.REQUIREMENT_ITEM_DTO__DESCRIPTION + EOFFSET_CORRECTION;
            case RestPackage.REQUIREMENT_ITEM_DTO__STATUS:
                return RestPackage.REQUIREMENT_ITEM_DTO__STATUS + EOFFSET_CORRECTION;
            case RestPackage.REQUIREMENT_ITEM_DTO__PRIORITY:
                return RestPackage.REQUIREMENT_ITEM_DTO__PRIORITY + EOFFSET_CORRECTION;
            case RestPackage.REQUIREMENT_ITEM_DTO__REVIEW_STATUS:
                return RestPackage.REQUIREMENT_ITEM_DTO__REVIEW_STATUS + EOFFSET_CORRECTION;
            case RestPackage.REQUIREMENT_ITEM_DTO__REQ_TYPE:
                return RestPackage.REQUIREMENT_ITEM_DTO__REQ_TYPE + EOFFSET_CORRECTION;
            case RestPackage.REQUIREMENT_ITEM_DTO__PACKAGE_INFO:
                return RestPackage.REQUIREMENT_ITEM_DTO__PACKAGE_INFO + EOFFSET_CORRECTION;
            case RestPackage.REQUIREMENT_ITEM_DTO__ATTRIBUTES:
                return RestPackage.REQUIREMENT_ITEM_DTO__ATTRIBUTES + EOFFSET_CORRECTION;
            case RestPackage.REQUIREMENT_ITEM_DTO__REQUIREMENT_TYPE:
                return RestPackage.REQUIREMENT_ITEM_DTO__REQUIREMENT_TYPE + EOFFSET_CORRECTION;
            case RestPackage.REQUIREMENT_ITEM_DTO__VERSION:
                return RestPackage.REQUIREMENT_ITEM_DTO__VERSION + EOFFSET_CORRECTION;
            case RestPackage.REQUIREMENT_ITEM_DTO__SUSPECT_DATE_TIME:
                return RestPackage.REQUIREMENT_ITEM_DTO__SUSPECT_DATE_TIME + EOFFSET_CORRECTION;
            case RestPackage.REQUIREMENT_ITEM_DTO__GUID:
                return RestPackage.REQUIREMENT_ITEM_DTO__GUID + EOFFSET_CORRECTION;
            case RestPackage.REQUIREMENT_ITEM_DTO__UPDATED:
                return RestPackage.REQUIREMENT_ITEM_DTO__UPDATED + EOFFSET_CORRECTION;
            }
            // Returns -1 when the ID names none of the sixteen features of RequirementItemDTO.
            return -1;
        }
        return super.eDerivedStructuralFeatureID( baseFeatureID, baseClass );
    }

    /**
     * For a proxy, only the inherited text is printed and no feature values are appended.
     */
    public String toString() {
        if( eIsProxy() )
            return super.toString();
        // Lists each flagged feature by name in declaration order, printing "<unset>" when its bit
        // is clear; attributes and requirementType are left out. On a new object every entry reads
        // "<unset>", including guid and reqType, even though their getters return "".
        StringBuffer result = new StringBuffer( super.toString() );
        result.append( " (id: " );
        if( (ALL_FLAGS & ID_ESETFLAG) != 0 )
            result.append( id );
        else
            result.append( "<unset>" );
        result.append( ", reqKey: " );
        if( (ALL_FLAGS & REQ_KEY_ESETFLAG) != 0 )
            result.append( reqKey );
        else
            result.append( "<unset>" );
        result.append( ", name: " );
        if( (ALL_FLAGS & NAME_ESETFLAG) != 0 )
            result.append( name );
        else
            result.append( "<unset>" );
        result.append( ", tag: " );
        if( (ALL_FLAGS & TAG_ESETFLAG) != 0 )
            result.append( tag );
        else
            result.append( "<unset>" );
        result.append( ", description: " );
        if( (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0 )
            result.append( description );
        else
            result.append( "<unset>" );
        result.append( ", status: " );
        if( (ALL_FLAGS & STATUS_ESETFLAG) != 0 )
            result.append( status );
        else
            result.append( "<unset>" );
        result.append( ", priority: " );
        if( (ALL_FLAGS & PRIORITY_ESETFLAG) != 0 )
            result.append( priority );
        else
            result.append( "<unset>" );
        result.append( ", reviewStatus: " );
        if( (ALL_FLAGS & REVIEW_STATUS_ESETFLAG) != 0 )
            result.append( reviewStatus );
        else
            result.append( "<unset>" );
        result.append( ", reqType: " );
        if( (ALL_FLAGS & REQ_TYPE_ESETFLAG) != 0 )
            result.append( reqType );
        else
            result.append( "<unset>" );
        result.append( ", packageInfo: " );
        if( (ALL_FLAGS & PACKAGE_INFO_ESETFLAG) != 0 )
            result.append( packageInfo );
        else
            result.append( "<unset>" );
        result.append( ", version: " );
        if( (ALL_FLAGS & VERSION_ESETFLAG) != 0 )
            result.append( version );
        else
            result.append( "<unset>" );
        // Appended as an Object, so the Timestamp's own toString supplies the text, or "null" if
        // it was set to null.
        result.append( ", suspectDateTime: " );
        if( (ALL_FLAGS & SUSPECT_DATE_TIME_ESETFLAG) != 0 )
            result.append( suspectDateTime );
        else
            result.append( "<unset>" );
        result.append( ", guid: " );
        if( (ALL_FLAGS & GUID_ESETFLAG) != 0 )
            result.append( guid );
        else
            result.append( "<unset>" );
        // Closes the parenthesis opened before id, so the output always ends with ")" for a
        // non-proxy.
        result.append( ')' );
        return result.toString();
    }
}
