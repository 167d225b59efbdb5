/*
 * Holds a catalog type as an EMF object: a name attribute whose explicit-set state is kept in a
 * bit field, and a list of catalog type value references that tracks its own set state. The typed
 * accessors change state and notify listeners when any are attached. The reflective eGet, eSet,
 * eUnset and eIsSet methods turn a class-wide feature ID into local number 1 (name) or 2 (values)
 * and route to those accessors. Any other ID goes to the superclass.
 */
package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.CatalogTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CatalogTypeValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class CatalogTypeDTOImpl extends HelperImpl implements CatalogTypeDTO {

    /**
     * Bit field of explicitly set attributes; only bit NAME_ESETFLAG (value 2) is used, so a name
     * set to null is still told apart from an unset one.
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
     * The cached value of the '{@link #getValues() <em>Values</em>}' reference list.
     *
     * @see #getValues()
     */
    protected EList values;

    /**
     * Equals the name feature's ID minus 1, so name is 1 + correction and values is 2 +
     * correction; for example, name at ID 5 gives correction 4 and values 6.
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.CATALOG_TYPE_DTO.getFeatureID(RestPackage.Literals.CATALOG_TYPE_DTO__NAME) - 1;

    protected CatalogTypeDTOImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return RestPackage.Literals.CATALOG_TYPE_DTO;
    }

    public String getName() {
        return name;
    }

    /**
     * Marks the name set even when the value does not change; the last notification argument is
     * true only when the name was unset before this call.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    /**
     * Restores the null default and clears the bit; the UNSET notification reports a set-state
     * change only if the name had been set.
     */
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

    /**
     * Creates the list on first access, registered under the values feature ID so its changes
     * notify through this object; the list keeps its own set state, which is why values has no
     * flag bit.
     */
    public List getValues() {
        if (values == null) {
            values = (EList)new EObjectResolvingEList.Unsettable(CatalogTypeValueDTO.class, this, 2 + EOFFSET_CORRECTION);
        }
        return values;
    }

    public void unsetValues() {
        if (values != null)
            ((InternalEList.Unsettable)values).unset();
    }

    /**
     * Returns false without creating the list when it has never been accessed.
     */
    public boolean isSetValues() {
        if ((values != null) && ((InternalEList.Unsettable)values).isSet()) {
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
                return getValues();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                setName((String)newValue);
                return;
            case 2:
                // Clearing first leaves the list holding exactly the elements of newValue, which
                // must be a Collection.
                getValues().clear();
                getValues().addAll((Collection)newValue);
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
                unsetValues();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return isSetName();
            case 2:
                return isSetValues();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Maps a feature ID declared on CatalogTypeDTO to this class's ID: identity for name and
     * values, -1 for any other ID of that interface.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == CatalogTypeDTO.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 1: return 1 + EOFFSET_CORRECTION;
                case 2: return 2 + EOFFSET_CORRECTION;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Proxies print only the superclass text; otherwise prints the name or '<unset>' when its bit
     * is clear, so a name explicitly set to null prints as 'null'.
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //CatalogTypeDTOImpl
