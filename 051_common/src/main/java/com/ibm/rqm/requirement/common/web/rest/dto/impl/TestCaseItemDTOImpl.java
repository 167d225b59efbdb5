/*
 * Holds two optional string properties of a test case item as an EMF model object, tracking for
 * each whether it has been explicitly set, apart from its value. The typed getters and setters
 * work on the fields directly, and the reflective eGet, eSet, eUnset and eIsSet calls route
 * feature IDs to them after removing EOFFSET_CORRECTION. Each change fires a SET or UNSET
 * notification only when eNotificationRequired() reports that someone is listening. The set-state
 * of both properties lives in the one bit mask ALL_FLAGS.
 */
package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.rqm.requirement.common.web.rest.dto.TestCaseItemDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class TestCaseItemDTOImpl extends HelperImpl implements TestCaseItemDTO {



    /**
     * Bit mask of set-states, starting at 0 so both properties begin unset; ITEM_ID uses bit 1
     * (value 2) and TEST_CASE_NAME bit 2 (value 4).
     */
    protected int ALL_FLAGS = 0;
    protected static final String ITEM_ID_EDEFAULT = null;
    protected String itemID = ITEM_ID_EDEFAULT;
    protected static final int ITEM_ID_ESETFLAG = 1 << 1;
    protected static final String TEST_CASE_NAME_EDEFAULT = null;
    protected String testCaseName = TEST_CASE_NAME_EDEFAULT;
    protected static final int TEST_CASE_NAME_ESETFLAG = 1 << 2;
    // Shift between the local feature numbers and the feature IDs of the class
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.TEST_CASE_ITEM_DTO.getFeatureID(RestPackage.Literals.TEST_CASE_ITEM_DTO__ITEM_ID) - RestPackage.TEST_CASE_ITEM_DTO__ITEM_ID;

    protected TestCaseItemDTOImpl()
    {
        super();
    }

    protected EClass eStaticClass()
    {
        return RestPackage.Literals.TEST_CASE_ITEM_DTO;
    }

    public String getItemID()
    {
        return itemID;
    }

    /**
     * Setting marks the property as set even when newItemID is null, so an explicit null stays
     * apart from an unset value.
     */
    public void setItemID(String newItemID)
    {
        String oldItemID = itemID;
        itemID = newItemID;
        // The old set-state is read before the flag is raised, so the notification's last argument
        // is true only for an unset-to-set change.
        boolean oldItemIDESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_CASE_ITEM_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemID, itemID, !oldItemIDESet));
    }

    /**
     * Restores the null default and clears the flag; the notification reports a set-state change
     * only if the property had been set.
     */
    public void unsetItemID()
    {
        String oldItemID = itemID;
        boolean oldItemIDESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        itemID = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_CASE_ITEM_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemID, ITEM_ID_EDEFAULT, oldItemIDESet));
    }

    public boolean isSetItemID()
    {
        return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
    }

    public String getTestCaseName()
    {
        return testCaseName;
    }

    /**
     * Same set-and-notify steps as setItemID, using bit 2 of ALL_FLAGS.
     */
    public void setTestCaseName(String newTestCaseName)
    {
        String oldTestCaseName = testCaseName;
        testCaseName = newTestCaseName;
        boolean oldTestCaseNameESet = (ALL_FLAGS & TEST_CASE_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_CASE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_CASE_ITEM_DTO__TEST_CASE_NAME + EOFFSET_CORRECTION, oldTestCaseName, testCaseName, !oldTestCaseNameESet));
    }

    public void unsetTestCaseName()
    {
        String oldTestCaseName = testCaseName;
        boolean oldTestCaseNameESet = (ALL_FLAGS & TEST_CASE_NAME_ESETFLAG) != 0;
        testCaseName = TEST_CASE_NAME_EDEFAULT;
        ALL_FLAGS &= ~TEST_CASE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_CASE_ITEM_DTO__TEST_CASE_NAME + EOFFSET_CORRECTION, oldTestCaseName, TEST_CASE_NAME_EDEFAULT, oldTestCaseNameESet));
    }

    public boolean isSetTestCaseName()
    {
        return (ALL_FLAGS & TEST_CASE_NAME_ESETFLAG) != 0;
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        // Callers pass class-wide feature IDs, so the offset is subtracted to match the package's
        // local constants; for instance, with an offset of 5, ID 5 minus 5 gives 0.
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.TEST_CASE_ITEM_DTO__ITEM_ID:
                return getItemID();
            case RestPackage.TEST_CASE_ITEM_DTO__TEST_CASE_NAME:
                return getTestCaseName();
        }
        // Any ID that is not one of the two local features goes to HelperImpl.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * A value that is not a String fails the cast with a ClassCastException.
     */
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.TEST_CASE_ITEM_DTO__ITEM_ID:
                setItemID((String)newValue);
                return;
            case RestPackage.TEST_CASE_ITEM_DTO__TEST_CASE_NAME:
                setTestCaseName((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.TEST_CASE_ITEM_DTO__ITEM_ID:
                unsetItemID();
                return;
            case RestPackage.TEST_CASE_ITEM_DTO__TEST_CASE_NAME:
                unsetTestCaseName();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reports the explicit-set flag rather than comparing the value with its default, so a
     * property set to null still counts as set.
     */
    public boolean eIsSet(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.TEST_CASE_ITEM_DTO__ITEM_ID:
                return isSetItemID();
            case RestPackage.TEST_CASE_ITEM_DTO__TEST_CASE_NAME:
                return isSetTestCaseName();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Turns a feature ID given against the TestCaseItemDTO interface into this class's ID by
     * shifting it through the offset.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        if (baseClass == TestCaseItemDTO.class)
        {
            switch (baseFeatureID - EOFFSET_CORRECTION)
            {
                case RestPackage.TEST_CASE_ITEM_DTO__ITEM_ID: return RestPackage.TEST_CASE_ITEM_DTO__ITEM_ID + EOFFSET_CORRECTION;
                case RestPackage.TEST_CASE_ITEM_DTO__TEST_CASE_NAME: return RestPackage.TEST_CASE_ITEM_DTO__TEST_CASE_NAME + EOFFSET_CORRECTION;
                // An ID given against TestCaseItemDTO that matches neither local property is
                // reported as having no counterpart.
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    public String toString()
    {
        // A proxy prints only the inherited text, without the property values.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (itemID: ");
        // The flag, not the value, decides the text: an unset property prints "<unset>", while one
        // explicitly set to null prints "null".
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemID); else result.append("<unset>");
        result.append(", testCaseName: ");
        if ((ALL_FLAGS & TEST_CASE_NAME_ESETFLAG) != 0) result.append(testCaseName); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}
