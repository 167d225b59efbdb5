package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkTypeDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>DTO for
 * Test Artifact Link Types</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestArtifactLinkTypeDTOImpl#getId
 * <em>Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestArtifactLinkTypeDTOImpl#getDisplayName
 * <em>Display Name</em>}</li>
 * <li>
 * {@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestArtifactLinkTypeDTOImpl#getIconUrl
 * <em>Icon Url</em>}</li>
 * <li>
 * {@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestArtifactLinkTypeDTOImpl#isIsSingleValued
 * <em>Is Single Valued</em>}</li>
 * <li>
 * {@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestArtifactLinkTypeDTOImpl#isIsSource
 * <em>Is Source</em>}</li>
 * <li>
 * {@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestArtifactLinkTypeDTOImpl#getItemType
 * <em>Item Type</em>}</li>
 * <li>
 * {@link com.ibm.rqm.planning.common.web.rest.dto.impl.TestArtifactLinkTypeDTOImpl#getLinkDTOs
 * <em>Link DTOs</em>}</li>
 * </ul>
 * </p>
 * 
 */
public class TestArtifactLinkTypeDTOImpl extends HelperImpl implements TestArtifactLinkTypeDTO {
    // Bit field holding the boolean attribute values and which attributes have been set.
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getId()
     * @generated
     * @ordered
     */
    protected static final String ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getId()
     * @generated
     * @ordered
     */
    protected String id = ID_EDEFAULT;

    /**
     * The flag set in {@link #ALL_FLAGS} once the attribute has been touched,
     * even when it was set to its default. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getId()
     * @generated
     * @ordered
     */
    protected static final int ID_ESETFLAG = 2;

    /**
     * The default value of the '{@link #getDisplayName()
     * <em>Display Name</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getDisplayName()
     * @generated
     * @ordered
     */
    protected static final String DISPLAY_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDisplayName() <em>Display Name</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDisplayName()
     * @generated
     * @ordered
     */
    protected String displayName = DISPLAY_NAME_EDEFAULT;

    /**
     * The flag set in {@link #ALL_FLAGS} once the attribute has been touched,
     * even when it was set to its default. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getDisplayName()
     * @generated
     * @ordered
     */
    protected static final int DISPLAY_NAME_ESETFLAG = 4;

    /**
     * The default value of the '{@link #getIconUrl() <em>Icon Url</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getIconUrl()
     * @generated
     * @ordered
     */
    protected static final String ICON_URL_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getIconUrl() <em>Icon Url</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getIconUrl()
     * @generated
     * @ordered
     */
    protected String iconUrl = ICON_URL_EDEFAULT;

    /**
     * The flag set in {@link #ALL_FLAGS} once the attribute has been touched,
     * even when it was set to its default. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getIconUrl()
     * @generated
     * @ordered
     */
    protected static final int ICON_URL_ESETFLAG = 8;

    /**
     * The default value of the '{@link #isIsSingleValued()
     * <em>Is Single Valued</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #isIsSingleValued()
     * @generated
     * @ordered
     */
    protected static final boolean IS_SINGLE_VALUED_EDEFAULT = false;

    /**
     * The flag in {@link #ALL_FLAGS} holding the value of the
     * '{@link #isIsSingleValued() <em>Is Single Valued</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isIsSingleValued()
     * @generated
     * @ordered
     */
    protected static final int IS_SINGLE_VALUED_EFLAG = 16;

    /**
     * The flag set in {@link #ALL_FLAGS} once the attribute has been touched,
     * even when it was set to its default. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #isIsSingleValued()
     * @generated
     * @ordered
     */
    protected static final int IS_SINGLE_VALUED_ESETFLAG = 32;

    /**
     * The default value of the '{@link #isIsSource() <em>Is Source</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isIsSource()
     * @generated
     * @ordered
     */
    protected static final boolean IS_SOURCE_EDEFAULT = false;

    /**
     * The flag in {@link #ALL_FLAGS} holding the value of the
     * '{@link #isIsSource() <em>Is Source</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isIsSource()
     * @generated
     * @ordered
     */
    protected static final int IS_SOURCE_EFLAG = 64;

    /**
     * The flag set in {@link #ALL_FLAGS} once the attribute has been touched,
     * even when it was set to its default. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #isIsSource()
     * @generated
     * @ordered
     */
    protected static final int IS_SOURCE_ESETFLAG = 128;

    /**
     * The default value of the '{@link #getItemType() <em>Item Type</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getItemType()
     * @generated
     * @ordered
     */
    protected static final String ITEM_TYPE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getItemType() <em>Item Type</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getItemType()
     * @generated
     * @ordered
     */
    protected String itemType = ITEM_TYPE_EDEFAULT;

    /**
     * The flag set in {@link #ALL_FLAGS} once the attribute has been touched,
     * even when it was set to its default. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getItemType()
     * @generated
     * @ordered
     */
    protected static final int ITEM_TYPE_ESETFLAG = 256;

    /**
     * The cached value of the '{@link #getLinkDTOs() <em>Link DTOs</em>}'
     * list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getLinkDTOs()
     * @generated
     * @ordered
     */
    protected EList linkDTOs;

    protected TestArtifactLinkTypeDTOImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return RestPackage.Literals.TEST_ARTIFACT_LINK_TYPE_DTO;
    }

    public String getId() {
        return id;
    }

    public void setId(String newId) {
        String oldId = id;
        id = newId;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldId,
                    id, !oldIdESet));
    }

    public void unsetId() {
        String oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldId,
                    ID_EDEFAULT, oldIdESet));
    }

    public boolean isSetId() {
        return (ALL_FLAGS & ID_ESETFLAG) != 0;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String newDisplayName) {
        String oldDisplayName = displayName;
        displayName = newDisplayName;
        boolean oldDisplayNameESet = (ALL_FLAGS & DISPLAY_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= DISPLAY_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION,
                    oldDisplayName, displayName, !oldDisplayNameESet));
    }

    public void unsetDisplayName() {
        String oldDisplayName = displayName;
        boolean oldDisplayNameESet = (ALL_FLAGS & DISPLAY_NAME_ESETFLAG) != 0;
        displayName = DISPLAY_NAME_EDEFAULT;
        ALL_FLAGS &= ~DISPLAY_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    2 + EOFFSET_CORRECTION, oldDisplayName, DISPLAY_NAME_EDEFAULT,
                    oldDisplayNameESet));
    }

    public boolean isSetDisplayName() {
        return (ALL_FLAGS & DISPLAY_NAME_ESETFLAG) != 0;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String newIconUrl) {
        String oldIconUrl = iconUrl;
        iconUrl = newIconUrl;
        boolean oldIconUrlESet = (ALL_FLAGS & ICON_URL_ESETFLAG) != 0;
        ALL_FLAGS |= ICON_URL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION,
                    oldIconUrl, iconUrl, !oldIconUrlESet));
    }

    public void unsetIconUrl() {
        String oldIconUrl = iconUrl;
        boolean oldIconUrlESet = (ALL_FLAGS & ICON_URL_ESETFLAG) != 0;
        iconUrl = ICON_URL_EDEFAULT;
        ALL_FLAGS &= ~ICON_URL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    3 + EOFFSET_CORRECTION, oldIconUrl, ICON_URL_EDEFAULT, oldIconUrlESet));
    }

    public boolean isSetIconUrl() {
        return (ALL_FLAGS & ICON_URL_ESETFLAG) != 0;
    }

    public boolean isIsSingleValued() {
        return (ALL_FLAGS & IS_SINGLE_VALUED_EFLAG) != 0;
    }

    public void setIsSingleValued(boolean newIsSingleValued) {
        boolean oldIsSingleValued = (ALL_FLAGS & IS_SINGLE_VALUED_EFLAG) != 0;
        if (newIsSingleValued)
            ALL_FLAGS |= IS_SINGLE_VALUED_EFLAG;
        else
            ALL_FLAGS &= ~IS_SINGLE_VALUED_EFLAG;
        boolean oldIsSingleValuedESet = (ALL_FLAGS & IS_SINGLE_VALUED_ESETFLAG) != 0;
        ALL_FLAGS |= IS_SINGLE_VALUED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    4 + EOFFSET_CORRECTION, oldIsSingleValued, newIsSingleValued,
                    !oldIsSingleValuedESet));
    }

    public void unsetIsSingleValued() {
        boolean oldIsSingleValued = (ALL_FLAGS & IS_SINGLE_VALUED_EFLAG) != 0;
        boolean oldIsSingleValuedESet = (ALL_FLAGS & IS_SINGLE_VALUED_ESETFLAG) != 0;
        ALL_FLAGS &= ~IS_SINGLE_VALUED_EFLAG;
        ALL_FLAGS &= ~IS_SINGLE_VALUED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    4 + EOFFSET_CORRECTION, oldIsSingleValued,
                    IS_SINGLE_VALUED_EDEFAULT, oldIsSingleValuedESet));
    }

    public boolean isSetIsSingleValued() {
        return (ALL_FLAGS & IS_SINGLE_VALUED_ESETFLAG) != 0;
    }

    public boolean isIsSource() {
        return (ALL_FLAGS & IS_SOURCE_EFLAG) != 0;
    }

    public void setIsSource(boolean newIsSource) {
        boolean oldIsSource = (ALL_FLAGS & IS_SOURCE_EFLAG) != 0;
        if (newIsSource)
            ALL_FLAGS |= IS_SOURCE_EFLAG;
        else
            ALL_FLAGS &= ~IS_SOURCE_EFLAG;
        boolean oldIsSourceESet = (ALL_FLAGS & IS_SOURCE_ESETFLAG) != 0;
        ALL_FLAGS |= IS_SOURCE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    5 + EOFFSET_CORRECTION, oldIsSource, newIsSource, !oldIsSourceESet));
    }

    public void unsetIsSource() {
        boolean oldIsSource = (ALL_FLAGS & IS_SOURCE_EFLAG) != 0;
        boolean oldIsSourceESet = (ALL_FLAGS & IS_SOURCE_ESETFLAG) != 0;
        ALL_FLAGS &= ~IS_SOURCE_EFLAG;
        ALL_FLAGS &= ~IS_SOURCE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    5 + EOFFSET_CORRECTION, oldIsSource, IS_SOURCE_EDEFAULT,
                    oldIsSourceESet));
    }

    public boolean isSetIsSource() {
        return (ALL_FLAGS & IS_SOURCE_ESETFLAG) != 0;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String newItemType) {
        String oldItemType = itemType;
        itemType = newItemType;
        boolean oldItemTypeESet = (ALL_FLAGS & ITEM_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6 + EOFFSET_CORRECTION,
                    oldItemType, itemType, !oldItemTypeESet));
    }

    public void unsetItemType() {
        String oldItemType = itemType;
        boolean oldItemTypeESet = (ALL_FLAGS & ITEM_TYPE_ESETFLAG) != 0;
        itemType = ITEM_TYPE_EDEFAULT;
        ALL_FLAGS &= ~ITEM_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    6 + EOFFSET_CORRECTION, oldItemType, ITEM_TYPE_EDEFAULT,
                    oldItemTypeESet));
    }

    public boolean isSetItemType() {
        return (ALL_FLAGS & ITEM_TYPE_ESETFLAG) != 0;
    }

    public List getLinkDTOs() {
        if (linkDTOs == null) {
            linkDTOs = new EObjectResolvingEList.Unsettable(TestArtifactLinkDTO.class, this,
                    7 + EOFFSET_CORRECTION);
        }
        return linkDTOs;
    }

    public void unsetLinkDTOs() {
        if (linkDTOs != null)
            ((InternalEList.Unsettable)linkDTOs).unset();
    }

    public boolean isSetLinkDTOs() {
        return linkDTOs != null && ((InternalEList.Unsettable)linkDTOs).isSet();
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return getId();
            case 2:
                return getDisplayName();
            case 3:
                return getIconUrl();
            case 4:
                return isIsSingleValued() ? Boolean.TRUE : Boolean.FALSE;
            case 5:
                return isIsSource() ? Boolean.TRUE : Boolean.FALSE;
            case 6:
                return getItemType();
            case 7:
                return getLinkDTOs();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                setId((String)newValue);
                return;
            case 2:
                setDisplayName((String)newValue);
                return;
            case 3:
                setIconUrl((String)newValue);
                return;
            case 4:
                setIsSingleValued(((Boolean)newValue).booleanValue());
                return;
            case 5:
                setIsSource(((Boolean)newValue).booleanValue());
                return;
            case 6:
                setItemType((String)newValue);
                return;
            case 7:
                getLinkDTOs().clear();
                getLinkDTOs().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                unsetId();
                return;
            case 2:
                unsetDisplayName();
                return;
            case 3:
                unsetIconUrl();
                return;
            case 4:
                unsetIsSingleValued();
                return;
            case 5:
                unsetIsSource();
                return;
            case 6:
                unsetItemType();
                return;
            case 7:
                unsetLinkDTOs();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return isSetId();
            case 2:
                return isSetDisplayName();
            case 3:
                return isSetIconUrl();
            case 4:
                return isSetIsSingleValued();
            case 5:
                return isSetIsSource();
            case 6:
                return isSetItemType();
            case 7:
                return isSetLinkDTOs();
        }
        return super.eIsSet(featureID);
    }

    // Shift between the real feature IDs and the local numbering 1..7 used in this class.
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.TEST_ARTIFACT_LINK_TYPE_DTO.getFeatureID(RestPackage.Literals.TEST_ARTIFACT_LINK_TYPE_DTO__ID)
            - 1;

    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == TestArtifactLinkTypeDTO.class) {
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
        result.append(" (id: "); //$NON-NLS-1$
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            result.append(id);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", displayName: "); //$NON-NLS-1$
        if ((ALL_FLAGS & DISPLAY_NAME_ESETFLAG) != 0)
            result.append(displayName);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", iconUrl: "); //$NON-NLS-1$
        if ((ALL_FLAGS & ICON_URL_ESETFLAG) != 0)
            result.append(iconUrl);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", isSingleValued: "); //$NON-NLS-1$
        if ((ALL_FLAGS & IS_SINGLE_VALUED_ESETFLAG) != 0)
            result.append((ALL_FLAGS & IS_SINGLE_VALUED_EFLAG) != 0);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", isSource: "); //$NON-NLS-1$
        if ((ALL_FLAGS & IS_SOURCE_ESETFLAG) != 0)
            result.append((ALL_FLAGS & IS_SOURCE_EFLAG) != 0);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", itemType: "); //$NON-NLS-1$
        if ((ALL_FLAGS & ITEM_TYPE_ESETFLAG) != 0)
            result.append(itemType);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(')');
        return result.toString();
    }

} // TestArtifactLinkTypeDTOImpl
