package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.CategoryMinimalDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryValueSetDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.UUID;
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
 * <!-- begin-user-doc --> An implementation of the model object ' <em><b>Category Value Set DTO</b></em>
 * '. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.CategoryValueSetDTOImpl#getCategoryTypeItemId <em>Category Type Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.CategoryValueSetDTOImpl#getKey_2 <em>Key</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.CategoryValueSetDTOImpl#getStateId <em>State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.CategoryValueSetDTOImpl#getValues <em>Values</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.CategoryValueSetDTOImpl#getItemId <em>Item Id</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class CategoryValueSetDTOImpl extends HelperImpl implements CategoryValueSetDTO {

    /**
     * Bit field of flags for this emf
     * 
     * @generated
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getCategoryTypeItemId() <em>Category Type Item Id</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getCategoryTypeItemId()
     * @generated
     * @ordered
     */
    protected static final UUID CATEGORY_TYPE_ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCategoryTypeItemId() <em>Category Type Item Id</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getCategoryTypeItemId()
     * @generated
     * @ordered
     */
    protected UUID categoryTypeItemId = CATEGORY_TYPE_ITEM_ID_EDEFAULT;

    /**
     * The flag for the '{@link #getCategoryTypeItemId() <em>Category Type Item Id</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int CATEGORY_TYPE_ITEM_ID_ESETFLAG = 1 << 1;

    /**
     * The default value of the '{@link #getKey_2() <em>Key</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getKey_2()
     * @generated
     * @ordered
     */
    protected static final UUID KEY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getKey_2() <em>Key</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getKey_2()
     * @generated
     * @ordered
     */
    protected UUID key = KEY_EDEFAULT;

    /**
     * The flag for the '{@link #getKey_2() <em>Key</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int KEY_ESETFLAG = 1 << 2;

    /**
     * The default value of the '{@link #getStateId() <em>State Id</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getStateId()
     * @generated
     * @ordered
     */
    protected static final UUID STATE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getStateId() <em>State Id</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getStateId()
     * @generated
     * @ordered
     */
    protected UUID stateId = STATE_ID_EDEFAULT;

    /**
     * The flag for the '{@link #getStateId() <em>State Id</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int STATE_ID_ESETFLAG = 1 << 3;

    /**
     * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getItemId()
     * @generated
     * @ordered
     */
    protected static final UUID ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getItemId()
     * @generated
     * @ordered
     */
    protected UUID itemId = ITEM_ID_EDEFAULT;

    /**
     * The flag for the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int ITEM_ID_ESETFLAG = 1 << 4;

    /**
     * The cached value of the '{@link #getValues() <em>Values</em>}' reference list.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getValues()
     * @generated
     * @ordered
     */
    protected EList values;

    /**
     * The offset correction
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.CATEGORY_VALUE_SET_DTO
        .getFeatureID(RestPackage.Literals.CATEGORY_VALUE_SET_DTO__CATEGORY_TYPE_ITEM_ID) - 1;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected CategoryValueSetDTOImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected EClass eStaticClass() {
        return RestPackage.Literals.CATEGORY_VALUE_SET_DTO;
    }

    /**
     * 
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public UUID getCategoryTypeItemId() {
        return this.categoryTypeItemId;
    }

    /**
     * 
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setCategoryTypeItemId(UUID newCategoryTypeItemId) {
        UUID oldCategoryTypeItemId = this.categoryTypeItemId;
        this.categoryTypeItemId = newCategoryTypeItemId;
        boolean oldCategoryTypeItemIdESet = (ALL_FLAGS & CATEGORY_TYPE_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= CATEGORY_TYPE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldCategoryTypeItemId,
                this.categoryTypeItemId, !oldCategoryTypeItemIdESet));
    }

    /**
     * 
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void unsetCategoryTypeItemId() {
        UUID oldCategoryTypeItemId = this.categoryTypeItemId;
        boolean oldCategoryTypeItemIdESet = (ALL_FLAGS & CATEGORY_TYPE_ITEM_ID_ESETFLAG) != 0;
        this.categoryTypeItemId = CATEGORY_TYPE_ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~CATEGORY_TYPE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldCategoryTypeItemId,
                CATEGORY_TYPE_ITEM_ID_EDEFAULT, oldCategoryTypeItemIdESet));
    }

    /**
     * 
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isSetCategoryTypeItemId() {
        if ((ALL_FLAGS & CATEGORY_TYPE_ITEM_ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * 
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public UUID getKey_2() {
        return this.key;
    }

    /**
     * 
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setKey(UUID newKey) {
        UUID oldKey = this.key;
        this.key = newKey;
        boolean oldKeyESet = (ALL_FLAGS & KEY_ESETFLAG) != 0;
        ALL_FLAGS |= KEY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldKey, this.key, !oldKeyESet));
    }

    /**
     * 
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void unsetKey() {
        UUID oldKey = this.key;
        boolean oldKeyESet = (ALL_FLAGS & KEY_ESETFLAG) != 0;
        this.key = KEY_EDEFAULT;
        ALL_FLAGS &= ~KEY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldKey, KEY_EDEFAULT,
                oldKeyESet));
    }

    /**
     * 
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isSetKey() {
        if ((ALL_FLAGS & KEY_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * 
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public UUID getStateId() {
        return this.stateId;
    }

    /**
     * 
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setStateId(UUID newStateId) {
        UUID oldStateId = this.stateId;
        this.stateId = newStateId;
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldStateId, this.stateId,
                !oldStateIdESet));
    }

    /**
     * 
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void unsetStateId() {
        UUID oldStateId = this.stateId;
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        this.stateId = STATE_ID_EDEFAULT;
        ALL_FLAGS &= ~STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 3 + EOFFSET_CORRECTION, oldStateId, STATE_ID_EDEFAULT,
                oldStateIdESet));
    }

    /**
     * 
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isSetStateId() {
        if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * 
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public List getValues() {
        if (values == null) {
            values = new EObjectResolvingEList.Unsettable(CategoryMinimalDTO.class, this, 5 + EOFFSET_CORRECTION);
        }
        return values;
    }

    /**
     * 
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void unsetValues() {
        if (values != null)
            ((InternalEList.Unsettable)values).unset();
    }

    /**
     * 
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isSetValues() {
        if (values != null && ((InternalEList.Unsettable)values).isSet())
            return true;
        return false;
    }

    /**
     * 
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public UUID getItemId() {
        return this.itemId;
    }

    /**
     * 
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setItemId(UUID newItemId) {
        UUID oldItemId = this.itemId;
        this.itemId = newItemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldItemId, this.itemId,
                !oldItemIdESet));
    }

    /**
     * 
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void unsetItemId() {
        UUID oldItemId = this.itemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        this.itemId = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 4 + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT,
                oldItemIdESet));
    }

    /**
     * 
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isSetItemId() {
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return getCategoryTypeItemId();
            case 2:
                return getKey_2();
            case 3:
                return getStateId();
            case 4:
                return getItemId();
            case 5:
                return getValues();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                setCategoryTypeItemId((UUID)newValue);
                return;
            case 2:
                setKey((UUID)newValue);
                return;
            case 3:
                setStateId((UUID)newValue);
                return;
            case 4:
                setItemId((UUID)newValue);
                return;
            case 5:
                getValues().clear();
                getValues().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
     */
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                unsetCategoryTypeItemId();
                return;
            case 2:
                unsetKey();
                return;
            case 3:
                unsetStateId();
                return;
            case 4:
                unsetItemId();
                return;
            case 5:
                unsetValues();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return isSetCategoryTypeItemId();
            case 2:
                return isSetKey();
            case 3:
                return isSetStateId();
            case 4:
                return isSetItemId();
            case 5:
                return isSetValues();
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == CategoryValueSetDTO.class) {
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
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
     */
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (categoryTypeItemId: ");
        if ((ALL_FLAGS & CATEGORY_TYPE_ITEM_ID_ESETFLAG) != 0)
            result.append(categoryTypeItemId);
        else
            result.append("<unset>");
        result.append(", key: ");
        if ((ALL_FLAGS & KEY_ESETFLAG) != 0)
            result.append(key);
        else
            result.append("<unset>");
        result.append(", stateId: ");
        if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
            result.append(stateId);
        else
            result.append("<unset>");
        result.append(", itemId: ");
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
            result.append(itemId);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //CategoryValueSetDTOImpl
