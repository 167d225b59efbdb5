/*
 * Holds one catalog type value as an EMF object with two attributes, a name and an int id. Each
 * attribute has its own bit in a shared set-state field, so an explicit null name or zero id is
 * told apart from an unset one. The typed setters and unsetters update the value and its bit, then
 * notify any attached listeners. The reflective eGet, eSet, eUnset and eIsSet methods map a
 * class-wide feature ID to local number 1 (name) or 2 (id) and forward to those methods, passing
 * other IDs to the superclass.
 */
package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.CatalogTypeValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class CatalogTypeValueDTOImpl extends HelperImpl implements CatalogTypeValueDTO {

    /**
     * Bits 2 (name) and 4 (id) of this field mark explicitly set attributes; no other bits are
     * used here.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     *
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     *
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The flag indicating whether the Name attribute has been explicitly set.
     * @see #isSetName
     */
    protected static final int NAME_ESETFLAG = 1 << 1;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     *
     * @see #getId()
     */
    protected static final int ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     *
     * @see #getId()
     */
    protected int id = ID_EDEFAULT;

    /**
     * The flag indicating whether the Id attribute has been explicitly set.
     * @see #isSetId
     */
    protected static final int ID_ESETFLAG = 1 << 2;

    /**
     * Equals name's feature ID minus 1, so name is 1 + correction and id is 2 + correction; with
     * name at ID 3, id would be 4.
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.CATALOG_TYPE_VALUE_DTO.getFeatureID(RestPackage.Literals.CATALOG_TYPE_VALUE_DTO__NAME) - 1;

    protected CatalogTypeValueDTOImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return RestPackage.Literals.CATALOG_TYPE_VALUE_DTO;
    }

    public String getName() {
        return name;
    }

    /**
     * The last notification argument is true only when the name was unset before this call.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

    public boolean isSetName() {
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0) {
            return true;
        } else {
            return false;
        }
    }

    public int getId() {
        return id;
    }

    /**
     * Setting the id to 0 still marks it set, so isSetId then returns true even though the value
     * equals ID_EDEFAULT.
     */
    public void setId(int newId) {
        int oldId = id;
        id = newId;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    /**
     * Restores 0 and clears bit 4; the notification carries the old id and reports a set-state
     * change only if the id had been set.
     */
    public void unsetId() {
        int oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
    }

    public boolean isSetId() {
        if ((ALL_FLAGS & ID_ESETFLAG) != 0) {
            return true;
        } else {
            return false;
        }
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return getName();
            case 2:
                // The int id is boxed into an Integer because eGet returns an Object.
                return new Integer(getId());
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                setName((String)newValue);
                return;
            case 2:
                // newValue must be a non-null Integer; it is unwrapped before setId applies the
                // usual flag and notification steps.
                setId(((Integer)newValue).intValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                unsetName();
                return;
            case 2:
                unsetId();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return isSetName();
            case 2:
                return isSetId();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Translates a feature ID declared on CatalogTypeValueDTO to this class's ID: identity for
     * name and id, -1 for other IDs of that interface, and superclass handling for any other base
     * class.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == CatalogTypeValueDTO.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 1: return 1 + EOFFSET_CORRECTION;
                case 2: return 2 + EOFFSET_CORRECTION;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Prints both attributes, with '<unset>' for a clear bit; after only setId(7) the suffix is '
     * (name: <unset>, id: 7)'. Proxies print just the superclass text.
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>");
        result.append(", id: ");
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            result.append(id);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //CatalogTypeValueDTOImpl
