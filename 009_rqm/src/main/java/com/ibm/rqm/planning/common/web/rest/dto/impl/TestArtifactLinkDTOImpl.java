package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>DTO for
 * Test Artifact Link</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestArtifactLinkDTOImpl#getItemId
 * <em>Item Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestArtifactLinkDTOImpl#getComment
 * <em>Comment</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestArtifactLinkDTOImpl#getUrl
 * <em>Url</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestArtifactLinkDTOImpl#getId
 * <em>Id</em>}</li>
 * </ul>
 * </p>
 * 
 */
public class TestArtifactLinkDTOImpl extends HelperImpl implements TestArtifactLinkDTO {
    // Bit field recording which attributes have been set.
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getItemId()
     * @generated
     * @ordered
     */
    protected static final String ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getItemId()
     * @generated
     * @ordered
     */
    protected String itemId = ITEM_ID_EDEFAULT;

    /**
     * The flag set in {@link #ALL_FLAGS} once the attribute has been touched,
     * even when it was set to its default. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getItemId()
     * @generated
     * @ordered
     */
    protected static final int ITEM_ID_ESETFLAG = 2;

    /**
     * The default value of the '{@link #getComment() <em>Comment</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getComment()
     * @generated
     * @ordered
     */
    protected static final String COMMENT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getComment()
     * @generated
     * @ordered
     */
    protected String comment = COMMENT_EDEFAULT;

    /**
     * The flag set in {@link #ALL_FLAGS} once the attribute has been touched,
     * even when it was set to its default. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getComment()
     * @generated
     * @ordered
     */
    protected static final int COMMENT_ESETFLAG = 4;

    /**
     * The default value of the '{@link #getUrl() <em>Url</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getUrl()
     * @generated
     * @ordered
     */
    protected static final String URL_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getUrl() <em>Url</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getUrl()
     * @generated
     * @ordered
     */
    protected String url = URL_EDEFAULT;

    /**
     * The flag set in {@link #ALL_FLAGS} once the attribute has been touched,
     * even when it was set to its default. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getUrl()
     * @generated
     * @ordered
     */
    protected static final int URL_ESETFLAG = 8;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getId()
     * @generated
     * @ordered
     */
    protected static final int ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getId()
     * @generated
     * @ordered
     */
    protected int id = ID_EDEFAULT;

    /**
     * The flag set in {@link #ALL_FLAGS} once the attribute has been touched,
     * even when it was set to its default. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getId()
     * @generated
     * @ordered
     */
    protected static final int ID_ESETFLAG = 16;

    protected TestArtifactLinkDTOImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return RestPackage.Literals.TEST_ARTIFACT_LINK_DTO;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String newItemId) {
        String oldItemId = itemId;
        itemId = newItemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldItemId,
                    itemId, !oldItemIdESet));
    }

    public void unsetItemId() {
        String oldItemId = itemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        itemId = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION,
                    oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
    }

    public boolean isSetItemId() {
        return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String newComment) {
        String oldComment = comment;
        comment = newComment;
        boolean oldCommentESet = (ALL_FLAGS & COMMENT_ESETFLAG) != 0;
        ALL_FLAGS |= COMMENT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION,
                    oldComment, comment, !oldCommentESet));
    }

    public void unsetComment() {
        String oldComment = comment;
        boolean oldCommentESet = (ALL_FLAGS & COMMENT_ESETFLAG) != 0;
        comment = COMMENT_EDEFAULT;
        ALL_FLAGS &= ~COMMENT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION,
                    oldComment, COMMENT_EDEFAULT, oldCommentESet));
    }

    public boolean isSetComment() {
        return (ALL_FLAGS & COMMENT_ESETFLAG) != 0;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String newUrl) {
        String oldUrl = url;
        url = newUrl;
        boolean oldUrlESet = (ALL_FLAGS & URL_ESETFLAG) != 0;
        ALL_FLAGS |= URL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldUrl, url,
                    !oldUrlESet));
    }

    public void unsetUrl() {
        String oldUrl = url;
        boolean oldUrlESet = (ALL_FLAGS & URL_ESETFLAG) != 0;
        url = URL_EDEFAULT;
        ALL_FLAGS &= ~URL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 3 + EOFFSET_CORRECTION, oldUrl,
                    URL_EDEFAULT, oldUrlESet));
    }

    public boolean isSetUrl() {
        return (ALL_FLAGS & URL_ESETFLAG) != 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int newId) {
        int oldId = id;
        id = newId;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldId, id,
                    !oldIdESet));
    }

    public void unsetId() {
        int oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 4 + EOFFSET_CORRECTION, oldId,
                    ID_EDEFAULT, oldIdESet));
    }

    public boolean isSetId() {
        return (ALL_FLAGS & ID_ESETFLAG) != 0;
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return getItemId();
            case 2:
                return getComment();
            case 3:
                return getUrl();
            case 4:
                return new Integer(getId());
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                setItemId((String)newValue);
                return;
            case 2:
                setComment((String)newValue);
                return;
            case 3:
                setUrl((String)newValue);
                return;
            case 4:
                setId(((Integer)newValue).intValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                unsetItemId();
                return;
            case 2:
                unsetComment();
                return;
            case 3:
                unsetUrl();
                return;
            case 4:
                unsetId();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return isSetItemId();
            case 2:
                return isSetComment();
            case 3:
                return isSetUrl();
            case 4:
                return isSetId();
        }
        return super.eIsSet(featureID);
    }

    // Shift between the real feature IDs and the local numbering 1..4 used in this class.
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.TEST_ARTIFACT_LINK_DTO.getFeatureID(RestPackage.Literals.TEST_ARTIFACT_LINK_DTO__ITEM_ID)
            - 1;

    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == TestArtifactLinkDTO.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 1:
                    return 1 + EOFFSET_CORRECTION;
                case 2:
                    return 2 + EOFFSET_CORRECTION;
                case 3:
                    return 3 + EOFFSET_CORRECTION;
                case 4:
                    return 4 + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (itemId: "); //$NON-NLS-1$
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
            result.append(itemId);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", comment: "); //$NON-NLS-1$
        if ((ALL_FLAGS & COMMENT_ESETFLAG) != 0)
            result.append(comment);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", url: "); //$NON-NLS-1$
        if ((ALL_FLAGS & URL_ESETFLAG) != 0)
            result.append(url);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", id: "); //$NON-NLS-1$
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            result.append(id);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(')');
        return result.toString();
    }

} // TestArtifactLinkDTOImpl
