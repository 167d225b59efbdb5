/*
 * Holds one snapshot record as an EMF model object. It has a revision number, name, description,
 * item id, creation date, artifact id and content text, plus references to an originator
 * contributor and a snapshot origin. Each of the nine features has a getter, a setter, an unset
 * method and an isSet check. Setters and unsetters keep one shared bit mask, ALL_FLAGS, in step
 * with the fields, so a feature explicitly given its default value can be told apart from one
 * never set. Changes reach attached listeners as EMF notifications carrying the package feature
 * ID. The reflective eGet, eSet, eUnset and eIsSet calls turn that ID into a local number from 1
 * to 9 and dispatch to the typed methods, passing any other ID to the superclass.
 */
package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotOrigin;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The notification, proxy resolution and reflective fallbacks used here (eNotify,
 * eNotificationRequired, eResolveProxy, eIsProxy and the super calls) are inherited through
 * HelperImpl. Because the constructor is protected, code outside this package that is not a
 * subclass cannot create an instance with new.
 */
public class SnapshotInfoImpl extends HelperImpl implements SnapshotInfo {
    /**
     * Bit flags recording which features have been explicitly set.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getRevision() <em>Revision</em>}' attribute.
     * @see #getRevision()
     */
    protected static final int REVISION_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getRevision() <em>Revision</em>}' attribute.
     * @see #getRevision()
     */
    protected int revision = REVISION_EDEFAULT;

    /**
     * The flag representing whether the revision attribute has been set.
     * @see #isSetRevision()
     * @see #getRevision()
     * @see #setRevision(int)
     * @see #unsetRevision()
     */
    protected static final int REVISION_ESETFLAG = 1 << 1;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The flag representing whether the name attribute has been set.
     * @see #isSetName()
     * @see #getName()
     * @see #setName(String)
     * @see #unsetName()
     */
    protected static final int NAME_ESETFLAG = 1 << 2;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * @see #getDescription()
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * @see #getDescription()
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The flag representing whether the description attribute has been set.
     * @see #isSetDescription()
     * @see #getDescription()
     * @see #setDescription(String)
     * @see #unsetDescription()
     */
    protected static final int DESCRIPTION_ESETFLAG = 1 << 3;

    /**
     * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * @see #getItemId()
     */
    protected static final String ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * @see #getItemId()
     */
    protected String itemId = ITEM_ID_EDEFAULT;

    /**
     * The flag representing whether the itemId attribute has been set.
     * @see #isSetItemId()
     * @see #getItemId()
     * @see #setItemId(String)
     * @see #unsetItemId()
     */
    protected static final int ITEM_ID_ESETFLAG = 1 << 4;

    /**
     * The default value of the '{@link #getCreated() <em>Created</em>}' attribute.
     * @see #getCreated()
     */
    protected static final Date CREATED_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCreated() <em>Created</em>}' attribute.
     * @see #getCreated()
     */
    protected Date created = CREATED_EDEFAULT;

    /**
     * The flag representing whether the created attribute has been set.
     * @see #isSetCreated()
     * @see #getCreated()
     * @see #setCreated(Date)
     * @see #unsetCreated()
     */
    protected static final int CREATED_ESETFLAG = 1 << 5;

    /**
     * The cached value of the '{@link #getOriginator() <em>Originator</em>}' reference.
     * @see #getOriginator()
     */
    protected ContributorDTO originator;

    /**
     * The flag representing whether the originator reference has been set.
     * @see #isSetOriginator()
     * @see #getOriginator()
     * @see #setOriginator(ContributorDTO)
     * @see #unsetOriginator()
     */
    protected static final int ORIGINATOR_ESETFLAG = 1 << 6;

    /**
     * The cached value of the '{@link #getSnapshotOrigin() <em>Snapshot Origin</em>}' reference.
     * @see #getSnapshotOrigin()
     */
    protected SnapshotOrigin snapshotOrigin;

    /**
     * The flag representing whether the snapshotOrigin reference has been set.
     * @see #isSetSnapshotOrigin()
     * @see #getSnapshotOrigin()
     * @see #setSnapshotOrigin(SnapshotOrigin)
     * @see #unsetSnapshotOrigin()
     */
    protected static final int SNAPSHOT_ORIGIN_ESETFLAG = 1 << 7;

    /**
     * The default value of the '{@link #getArtifactId() <em>Artifact Id</em>}' attribute.
     * @see #getArtifactId()
     */
    protected static final String ARTIFACT_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getArtifactId() <em>Artifact Id</em>}' attribute.
     * @see #getArtifactId()
     */
    protected String artifactId = ARTIFACT_ID_EDEFAULT;

    /**
     * The flag representing whether the artifactId attribute has been set.
     * @see #isSetArtifactId()
     * @see #getArtifactId()
     * @see #setArtifactId(String)
     * @see #unsetArtifactId()
     */
    protected static final int ARTIFACT_ID_ESETFLAG = 1 << 8;

    /**
     * The default value of the '{@link #getContent() <em>Content</em>}' attribute.
     * @see #getContent()
     */
    protected static final String CONTENT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getContent() <em>Content</em>}' attribute.
     * @see #getContent()
     */
    protected String content = CONTENT_EDEFAULT;

    /**
     * The flag representing whether the content attribute has been set.
     * @see #isSetContent()
     * @see #getContent()
     * @see #setContent(String)
     * @see #unsetContent()
     */
    protected static final int CONTENT_ESETFLAG = 1 << 9;

    /* Offset between the feature IDs in the package and the local
     * numbering (1..9) used in the switches below.
     */
    private static final int EOFFSET_CORRECTION =
        RestPackage.Literals.SNAPSHOT_INFO.getFeatureID(RestPackage.Literals.SNAPSHOT_INFO__REVISION)
            - 1;

    /**
     * A new instance starts with ALL_FLAGS at zero, so all nine features report unset. Attributes
     * hold their EDEFAULT values and both references are null.
     */
    protected SnapshotInfoImpl() {
        super();
    }

    /**
     * EOFFSET_CORRECTION reads the revision feature's ID from this same class. The switches below
     * rely on the class listing revision, name, description, itemId, created, originator,
     * snapshotOrigin, artifactId and content with consecutive IDs in that order.
     */
    protected EClass eStaticClass() {
        return RestPackage.Literals.SNAPSHOT_INFO;
    }

    public int getRevision() {
        return revision;
    }

    /**
     * Stores the value and marks revision as set even when it equals the default. After
     * setRevision(0), getRevision() is still 0 but isSetRevision() turns true, which a fresh
     * object does not report.
     */
    public void setRevision(int newRevision) {
        int oldRevision = revision;
        revision = newRevision;
        // The old set state must be read before the bit is raised on the next line, or it would
        // always read true. The notification's last argument is true only when this call flips the
        // feature from unset to set.
        boolean oldRevisionESet = (ALL_FLAGS & REVISION_ESETFLAG) != 0;
        ALL_FLAGS |= REVISION_ESETFLAG;
        // A notification object is built only when eNotificationRequired() says listeners need
        // one. The feature ID sent is the package ID, the local number 1 plus the offset.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 
                        1 + EOFFSET_CORRECTION, oldRevision, revision, !oldRevisionESet));
    }

    /**
     * Puts back 0 and clears only the revision bit. An UNSET notification goes out even if
     * revision was already unset, with its last argument false in that case.
     */
    public void unsetRevision() {
        int oldRevision = revision;
        boolean oldRevisionESet = (ALL_FLAGS & REVISION_ESETFLAG) != 0;
        revision = REVISION_EDEFAULT;
        ALL_FLAGS &= ~REVISION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 
                        1 + EOFFSET_CORRECTION, oldRevision, REVISION_EDEFAULT, oldRevisionESet));
    }

    /**
     * Answers from the flag alone, not from the value. A revision explicitly set to 0 counts as
     * set, while one left at its initial 0 does not.
     */
    public boolean isSetRevision() {
        if ((ALL_FLAGS & REVISION_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getName() {
        return name;
    }

    /**
     * Works like setRevision, using the name bit and local feature 2. Passing null still marks the
     * name as set, which is a different state from calling unsetName().
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        // Bits from different features accumulate. For example, after setName and then setContent
        // on a fresh object, ALL_FLAGS is 4 | 512 = 516.
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 
                        2 + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    /**
     * Only the 1 << 2 bit is masked off, so the set state of every other feature in ALL_FLAGS
     * survives.
     */
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 
                        2 + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

    /**
     * Returns true after any setName call, including setName(null), until unsetName clears the
     * bit.
     */
    public boolean isSetName() {
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Same pattern with the description bit and local feature 3.
     */
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        ALL_FLAGS |= DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 
                        3 + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
    }

    /**
     * Restores the null default and reports whether description had been set before this call.
     */
    public void unsetDescription() {
        String oldDescription = description;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        description = DESCRIPTION_EDEFAULT;
        ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 
                        3 + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
    }

    public boolean isSetDescription() {
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getItemId() {
        return itemId;
    }

    /**
     * Same pattern with the itemId bit and local feature 4. The string is stored as given, with no
     * checks on its format or emptiness.
     */
    public void setItemId(String newItemId) {
        String oldItemId = itemId;
        itemId = newItemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 
                        4 + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
    }

    /**
     * Clears the itemId bit and restores null, notifying as local feature 4.
     */
    public void unsetItemId() {
        String oldItemId = itemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        itemId = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 
                        4 + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
    }

    public boolean isSetItemId() {
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    public Date getCreated() {
        return created;
    }

    /**
     * The Date reference is stored as passed, not copied. A caller that later mutates that Date
     * changes this snapshot's value without any notification being sent.
     */
    public void setCreated(Date newCreated) {
        Date oldCreated = created;
        created = newCreated;
        boolean oldCreatedESet = (ALL_FLAGS & CREATED_ESETFLAG) != 0;
        ALL_FLAGS |= CREATED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 
                        5 + EOFFSET_CORRECTION, oldCreated, created, !oldCreatedESet));
    }

    /**
     * Restores the null default for created and clears its bit.
     */
    public void unsetCreated() {
        Date oldCreated = created;
        boolean oldCreatedESet = (ALL_FLAGS & CREATED_ESETFLAG) != 0;
        created = CREATED_EDEFAULT;
        ALL_FLAGS &= ~CREATED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 
                        5 + EOFFSET_CORRECTION, oldCreated, CREATED_EDEFAULT, oldCreatedESet));
    }

    public boolean isSetCreated() {
        if ((ALL_FLAGS & CREATED_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Resolves a proxy lazily. If the stored originator is a proxy, eResolveProxy looks up the
     * target and the field is overwritten, so later calls skip resolution. The set flag is not
     * touched by resolving.
     */
    public ContributorDTO getOriginator() {
        // The cast to EObject requires that every ContributorDTO stored here is an EMF object. A
        // null originator skips resolution and null is returned.
        if (originator != null && ((EObject) originator).eIsProxy()) {
            InternalEObject oldOriginator = (InternalEObject) originator;
            originator = (ContributorDTO) eResolveProxy(oldOriginator);
            // A RESOLVE event is sent only when a different object came back. If resolution yields
            // the same proxy, the field keeps it and no event is raised.
            if (originator != oldOriginator) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6 + EOFFSET_CORRECTION, 
                        oldOriginator, originator));
            }
        }
        return originator;
    }

    /**
     * Returns the field without resolving, so the result may be a proxy. eGet uses it when called
     * with resolve false.
     */
    public ContributorDTO basicGetOriginator() {
        return originator;
    }

    /**
     * Stores the reference as given, proxy or not. No resolution takes place, and nothing is
     * updated on the contributor side.
     */
    public void setOriginator(ContributorDTO newOriginator) {
        ContributorDTO oldOriginator = originator;
        originator = newOriginator;
        boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
        ALL_FLAGS |= ORIGINATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 
                        6 + EOFFSET_CORRECTION, oldOriginator, originator, !oldOriginatorESet));
    }

    /**
     * References have no EDEFAULT constant, so unsetting writes null directly. This also drops any
     * unresolved proxy.
     */
    public void unsetOriginator() {
        ContributorDTO oldOriginator = originator;
        boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
        originator = null;
        ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 
                        6 + EOFFSET_CORRECTION, oldOriginator, null, oldOriginatorESet));
    }

    /**
     * Like the attribute checks, this tests only the bit, so setOriginator(null) leaves the
     * originator reported as set.
     */
    public boolean isSetOriginator() {
        if ((ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Same lazy proxy resolution as getOriginator, raising RESOLVE events as local feature 7 and
     * leaving the set flag unchanged.
     */
    public SnapshotOrigin getSnapshotOrigin() {
        if (snapshotOrigin != null && ((EObject) snapshotOrigin).eIsProxy()) {
            InternalEObject oldSnapshotOrigin = (InternalEObject) snapshotOrigin;
            snapshotOrigin = (SnapshotOrigin) eResolveProxy(oldSnapshotOrigin);
            if (snapshotOrigin != oldSnapshotOrigin) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7 + EOFFSET_CORRECTION, 
                        oldSnapshotOrigin, snapshotOrigin));
            }
        }
        return snapshotOrigin;
    }

    /**
     * Raw access without resolution, which may return a proxy.
     */
    public SnapshotOrigin basicGetSnapshotOrigin() {
        return snapshotOrigin;
    }

    /**
     * Same as setOriginator, for the snapshotOrigin bit and local feature 7.
     */
    public void setSnapshotOrigin(SnapshotOrigin newSnapshotOrigin) {
        SnapshotOrigin oldSnapshotOrigin = snapshotOrigin;
        snapshotOrigin = newSnapshotOrigin;
        boolean oldSnapshotOriginESet = (ALL_FLAGS & SNAPSHOT_ORIGIN_ESETFLAG) != 0;
        ALL_FLAGS |= SNAPSHOT_ORIGIN_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 
                        7 + EOFFSET_CORRECTION, oldSnapshotOrigin, snapshotOrigin, !oldSnapshotOriginESet));
    }

    /**
     * Writes null and clears the snapshotOrigin bit, notifying with the previous reference as the
     * old value.
     */
    public void unsetSnapshotOrigin() {
        SnapshotOrigin oldSnapshotOrigin = snapshotOrigin;
        boolean oldSnapshotOriginESet = (ALL_FLAGS & SNAPSHOT_ORIGIN_ESETFLAG) != 0;
        snapshotOrigin = null;
        ALL_FLAGS &= ~SNAPSHOT_ORIGIN_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 
                        7 + EOFFSET_CORRECTION, oldSnapshotOrigin, null, oldSnapshotOriginESet));
    }

    public boolean isSetSnapshotOrigin() {
        if ((ALL_FLAGS & SNAPSHOT_ORIGIN_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getArtifactId() {
        return artifactId;
    }

    /**
     * Same pattern with the artifactId bit and local feature 8.
     */
    public void setArtifactId(String newArtifactId) {
        String oldArtifactId = artifactId;
        artifactId = newArtifactId;
        boolean oldArtifactIdESet = (ALL_FLAGS & ARTIFACT_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ARTIFACT_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 
                        8 + EOFFSET_CORRECTION, oldArtifactId, artifactId, !oldArtifactIdESet));
    }

    /**
     * Restores null for artifactId and clears only its bit.
     */
    public void unsetArtifactId() {
        String oldArtifactId = artifactId;
        boolean oldArtifactIdESet = (ALL_FLAGS & ARTIFACT_ID_ESETFLAG) != 0;
        artifactId = ARTIFACT_ID_EDEFAULT;
        ALL_FLAGS &= ~ARTIFACT_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 
                        8 + EOFFSET_CORRECTION, oldArtifactId, ARTIFACT_ID_EDEFAULT, oldArtifactIdESet));
    }

    public boolean isSetArtifactId() {
        if ((ALL_FLAGS & ARTIFACT_ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getContent() {
        return content;
    }

    /**
     * Same pattern with the content bit, 1 << 9 = 512, and local feature 9, the highest bit this
     * class uses.
     */
    public void setContent(String newContent) {
        String oldContent = content;
        content = newContent;
        boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
        ALL_FLAGS |= CONTENT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 
                        9 + EOFFSET_CORRECTION, oldContent, content, !oldContentESet));
    }

    /**
     * Restores null for content and reports whether it had been set.
     */
    public void unsetContent() {
        String oldContent = content;
        boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
        content = CONTENT_EDEFAULT;
        ALL_FLAGS &= ~CONTENT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 
                        9 + EOFFSET_CORRECTION, oldContent, CONTENT_EDEFAULT, oldContentESet));
    }

    public boolean isSetContent() {
        if ((ALL_FLAGS & CONTENT_ESETFLAG) != 0)
            return true;
        return false;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Subtracting EOFFSET_CORRECTION turns a package feature ID into a local number. For
        // example, if revision had package ID 12, the offset would be 11, and an incoming ID of 17
        // would become 6, the originator. IDs outside 1 to 9 fall through to the superclass.
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                // The int revision is boxed because eGet returns Object.
                return new Integer(getRevision());
            case 2:
                return getName();
            case 3:
                return getDescription();
            case 4:
                return getItemId();
            case 5:
                return getCreated();
            case 6:
                // With resolve false the raw field is returned, possibly a proxy, so the
                // referenced object is not looked up.
                if (resolve) return getOriginator();
                return basicGetOriginator();
            case 7:
                if (resolve) return getSnapshotOrigin();
                return basicGetSnapshotOrigin();
            case 8:
                return getArtifactId();
            case 9:
                return getContent();
        }
        // Any ID that is not one of this class's nine features is answered by the superclass.
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // The value is cast to the feature's declared type. A value of the wrong type raises
        // ClassCastException before any field or flag changes.
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                // Revision needs a non-null Integer. A null value fails on intValue() with
                // NullPointerException, leaving the field and flag unchanged.
                setRevision(((Integer)newValue).intValue());
                return;
            case 2:
                setName((String)newValue);
                return;
            case 3:
                setDescription((String)newValue);
                return;
            case 4:
                setItemId((String)newValue);
                return;
            case 5:
                setCreated((Date)newValue);
                return;
            case 6:
                // The reference is stored as given; resolution happens only later, through
                // getOriginator.
                setOriginator((ContributorDTO)newValue);
                return;
            case 7:
                setSnapshotOrigin((SnapshotOrigin)newValue);
                return;
            case 8:
                setArtifactId((String)newValue);
                return;
            case 9:
                setContent((String)newValue);
                return;
        }
        // Unknown IDs are handed to the superclass unchanged, without subtracting the offset.
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Each case restores the feature's default and clears its bit through the typed unset
        // method, so listeners get the same UNSET event as a direct call.
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                unsetRevision();
                return;
            case 2:
                unsetName();
                return;
            case 3:
                unsetDescription();
                return;
            case 4:
                unsetItemId();
                return;
            case 5:
                unsetCreated();
                return;
            case 6:
                unsetOriginator();
                return;
            case 7:
                unsetSnapshotOrigin();
                return;
            case 8:
                unsetArtifactId();
                return;
            case 9:
                unsetContent();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Answers from the set bits rather than the values. A feature explicitly set to null or 0
        // reports true here, and one never set reports false.
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return isSetRevision();
            case 2:
                return isSetName();
            case 3:
                return isSetDescription();
            case 4:
                return isSetItemId();
            case 5:
                return isSetCreated();
            case 6:
                return isSetOriginator();
            case 7:
                return isSetSnapshotOrigin();
            case 8:
                return isSetArtifactId();
            case 9:
                return isSetContent();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // When the base class is SnapshotInfo itself, the mapping is the identity for the nine
        // IDs. With an offset of 11, for instance, an ID of 14 maps back to 14, and any ID outside
        // the nine gives -1. Other base classes go to the superclass.
        if (baseClass == SnapshotInfo.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 1:
                    return 1 + EOFFSET_CORRECTION;
                case 2:
                    return 2 + EOFFSET_CORRECTION;
                case 3:
                    return 3 + EOFFSET_CORRECTION;
                case 4:
                    return 4 + EOFFSET_CORRECTION;
                case 5:
                    return 5 + EOFFSET_CORRECTION;
                case 6:
                    return 6 + EOFFSET_CORRECTION;
                case 7:
                    return 7 + EOFFSET_CORRECTION;
                case 8:
                    return 8 + EOFFSET_CORRECTION;
                case 9:
                    return 9 + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        // For a proxy, only the superclass text is returned and no feature values are appended.
        if (eIsProxy()) return super.toString();

        // Each value is appended only if its bit is set, and "<unset>" is written otherwise. A
        // name set to null prints "null", while an unset name prints "<unset>". The originator and
        // snapshotOrigin references are not included.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (revision: ");
        // An explicitly set revision of 0 prints as 0, so this output shows the same
        // set-versus-unset distinction that isSetRevision makes.
        if ((ALL_FLAGS & REVISION_ESETFLAG) != 0) result.append(revision); else result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
        result.append(", description: ");
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
        result.append(", itemId: ");
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemId); else result.append("<unset>");
        result.append(", created: ");
        if ((ALL_FLAGS & CREATED_ESETFLAG) != 0) result.append(created); else result.append("<unset>");
        result.append(", artifactId: ");
        if ((ALL_FLAGS & ARTIFACT_ID_ESETFLAG) != 0) result.append(artifactId); else result.append("<unset>");
        result.append(", content: ");
        if ((ALL_FLAGS & CONTENT_ESETFLAG) != 0) result.append(content); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} // SnapshotInfoImpl
