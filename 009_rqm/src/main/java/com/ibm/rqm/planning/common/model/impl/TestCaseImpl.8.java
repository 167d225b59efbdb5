package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.TestCase;
import com.ibm.rqm.planning.common.model.TestCaseHandle;
import com.ibm.rqm.planning.common.service.rest.CustomAttributeItemUtil;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.sql.Timestamp;

/**
 * Implementation of the test case model object.
 */
public class TestCaseImpl extends AuditableImpl implements TestCase {
    /**
     * Bit flags recording which attributes are set, and the values of some boolean attributes.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute
     */
    protected String name = ""; //$NON-NLS-1$

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute
     */
    protected String description = ""; //$NON-NLS-1$

    /**
     * The cached value of the '{@link #getCreationDate() <em>Creation Date</em>}' attribute
     */
    protected Timestamp creationDate = CREATION_DATE_EDEFAULT;

    /**
     * The cached value of the '{@link #getWeight() <em>Weight</em>}' attribute
     */
    protected int weight = 1;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute
     */
    protected int id = 0;

    /**
     * The cached value of the '{@link #getState() <em>State</em>}' attribute
     */
    protected String state = ""; //$NON-NLS-1$

    /**
     * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute
     */
    protected String externalId = ""; //$NON-NLS-1$

    /**
     * The cached value of the '{@link #getExpectedResults() <em>Expected Results</em>}' attribute
     */
    protected String expectedResults = ""; //$NON-NLS-1$

    /**
     * The cached value of the '{@link #getNotes() <em>Notes</em>}' attribute
     */
    protected String notes = ""; //$NON-NLS-1$

    /**
     * The cached value of the '{@link #getAcceptanceCriteria() <em>Acceptance Criteria</em>}' attribute
     */
    protected String acceptanceCriteria = ""; //$NON-NLS-1$

    /**
     * The cached value of the '{@link #getPreCondition() <em>Pre Condition</em>}' attribute
     */
    protected String preCondition = ""; //$NON-NLS-1$

    /**
     * The cached value of the '{@link #getPostCondition() <em>Post Condition</em>}' attribute
     */
    protected String postCondition = ""; //$NON-NLS-1$

    /**
     * Further bit flags recording which attributes are set, and the values of some boolean attributes.
     */
    protected int ALL_FLAGS1 = 0;

    /**
     * The cached value of the '{@link #getTemplateStateId() <em>Template State Id</em>}' attribute
     */
    protected UUID templateStateId = TEMPLATE_STATE_ID_EDEFAULT;

    /**
     * The cached value of the '{@link #getTrigger() <em>Trigger</em>}' attribute
     */
    protected String trigger = TRIGGER_EDEFAULT;

    /**
     * The cached value of the '{@link #getActivity() <em>Activity</em>}' attribute
     */
    protected String activity = ACTIVITY_EDEFAULT;

    /**
     * Difference between the runtime feature IDs of the test case class and the fixed IDs
     * used below, where the name feature is 20.
     */
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getTestCase()
        .getFeatureID(PlanningPackage.eINSTANCE.getTestCase_Name())
        - 20;

    @Override
    public void eUnset(int featureID) {
        // Feature IDs seen at runtime are shifted by EOFFSET_CORRECTION so the case labels can
        // keep fixed numbers, with the name feature at 20. For example, if the package gives name
        // the runtime ID 23, the correction is 3, and an incoming 25 lands on case 22
        // (Originator). IDs that match no case fall through to the superclass, which handles the
        // inherited auditable features.
        switch (featureID - EOFFSET_CORRECTION) {

        // Name
        case 20:
            // Each unset method clears its field back to the default and turns off the matching
            // "is set" bit that toString and eIsSet read. The return keeps the superclass from
            // also handling the ID.
            unsetName();
            return;

        // Description
        case 21:
            unsetDescription();
            return;

        // Originator
        case 22:
            unsetOriginator();
            return;

        // Creation Date
        case 23:
            unsetCreationDate();
            return;

        // Steps
        case 24:
            unsetSteps();
            return;

        // Weight
        case 25:
            unsetWeight();
            return;

        // Attachments
        case 26:
            unsetAttachments();
            return;

        // Id
        case 27:
            unsetId();
            return;

        // Owner
        case 28:
            unsetOwner();
            return;

        // State
        case 29:
            unsetState();
            return;

        // Collections
        case 30:
            unsetCollections();
            return;

        // External Id
        case 31:
            unsetExternalId();
            return;

        // Regression Test
        case 32:
            unsetRegressionTest();
            return;

        // Expected results
        case 33:
            unsetExpectedResults();
            return;

        // Notes
        case 34:
            unsetNotes();
            return;

        // Acceptance Criteria
        case 35:
            unsetAcceptanceCriteria();
            return;

        // Pre Condition
        case 36:
            unsetPreCondition();
            return;

        // Post Condition
        case 37:
            unsetPostCondition();
            return;

        // Sections
        case 38:
            unsetSections();
            return;

        // Suspect
        case 39:
            unsetSuspect();
            return;

        // Template
        case 40:
            unsetTemplate();
            return;

        // Template State Id
        case 41:
            unsetTemplateStateId();
            return;

        // Project area
        case 42:
            unsetProjectArea();
            return;

        // Locked
        case 43:
            unsetLocked();
            return;

        // Objectives
        case 44:
            unsetObjectives();
            return;

        // Trigger
        case 45:
            unsetTrigger();
            return;

        // Activity
        case 46:
            unsetActivity();
            return;

        // Variable map
        case 47:
            unsetVariableMap();
            return;

        // Custom attributes
        case 48:
            unsetCustomAttributes();
            return;

        // S0
        case 49:
            // S0 through S49 run on consecutive IDs 49..98. The last one, S49, sets the upper
            // bound of the range this class claims.
            unsetS0();
            return;

        // S1
        case 50:
            unsetS1();
            return;

        // S2
        case 51:
            unsetS2();
            return;

        // S3
        case 52:
            unsetS3();
            return;

        // S4
        case 53:
            unsetS4();
            return;

        // S5
        case 54:
            unsetS5();
            return;

        // S6
        case 55:
            unsetS6();
            return;

        // S7
        case 56:
            unsetS7();
            return;

        // S8
        case 57:
            unsetS8();
            return;

        // S9
        case 58:
            unsetS9();
            return;

        // S10
        case 59:
            unsetS10();
            return;

        // S11
        case 60:
            unsetS11();
            return;

        // S12
        case 61:
            unsetS12();
            return;

        // S13
        case 62:
            unsetS13();
            return;

        // S14
        case 63:
            unsetS14();
            return;

        // S15
        case 64:
            unsetS15();
            return;

        // S16
        case 65:
            unsetS16();
            return;

        // S17
        case 66:
            unsetS17();
            return;

        // S18
        case 67:
            unsetS18();
            return;

        // S19
        case 68:
            unsetS19();
            return;

        // S20
        case 69:
            unsetS20();
            return;

        // S21
        case 70:
            unsetS21();
            return;

        // S22
        case 71:
            unsetS22();
            return;

        // S23
        case 72:
            unsetS23();
            return;

        // S24
        case 73:
            unsetS24();
            return;

        // S25
        case 74:
            unsetS25();
            return;

        // S26
        case 75:
            unsetS26();
            return;

        // S27
        case 76:
            unsetS27();
            return;

        // S28
        case 77:
            unsetS28();
            return;

        // S29
        case 78:
            unsetS29();
            return;

        // S30
        case 79:
            unsetS30();
            return;

        // S31
        case 80:
            unsetS31();
            return;

        // S32
        case 81:
            unsetS32();
            return;

        // S33
        case 82:
            unsetS33();
            return;

        // S34
        case 83:
            unsetS34();
            return;

        // S35
        case 84:
            unsetS35();
            return;

        // S36
        case 85:
            unsetS36();
            return;

        // S37
        case 86:
            unsetS37();
            return;

        // S38
        case 87:
            unsetS38();
            return;

        // S39
        case 88:
            unsetS39();
            return;

        // S40
        case 89:
            unsetS40();
            return;

        // S41
        case 90:
            unsetS41();
            return;

        // S42
        case 91:
            unsetS42();
            return;

        // S43
        case 92:
            unsetS43();
            return;

        // S44
        case 93:
            unsetS44();
            return;

        // S45
        case 94:
            unsetS45();
            return;

        // S46
        case 95:
            unsetS46();
            return;

        // S47
        case 96:
            unsetS47();
            return;

        // S48
        case 97:
            unsetS48();
            return;

        // S49
        case 98:
            unsetS49();
            return;

        }
        // Reached only when no case matched, that is, for a feature ID outside this class's
        // corrected range 20..98.
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // This uses the same corrected numbering as eUnset. A feature added to one switch but not
        // the other would report a state that unset cannot clear, or the reverse.
        switch (featureID - EOFFSET_CORRECTION) {

        // Name
        case 20:
            // Each isSet method reports the flag bit, not whether the field differs from its
            // default.
            return isSetName();

        // Description
        case 21:
            return isSetDescription();

        // Originator
        case 22:
            return isSetOriginator();

        // Creation Date
        case 23:
            return isSetCreationDate();

        // Steps
        case 24:
            return isSetSteps();

        // Weight
        case 25:
            return isSetWeight();

        // Attachments
        case 26:
            return isSetAttachments();

        // Id
        case 27:
            return isSetId();

        // Owner
        case 28:
            return isSetOwner();

        // State
        case 29:
            return isSetState();

        // Collections
        case 30:
            return isSetCollections();

        // External Id
        case 31:
            return isSetExternalId();

        // Regression Test
        case 32:
            return isSetRegressionTest();

        // Expected results
        case 33:
            return isSetExpectedResults();

        // Notes
        case 34:
            return isSetNotes();

        // Acceptance Criteria
        case 35:
            return isSetAcceptanceCriteria();

        // Pre Condition
        case 36:
            return isSetPreCondition();

        // Post Condition
        case 37:
            return isSetPostCondition();

        // Sections
        case 38:
            return isSetSections();

        // Suspect
        case 39:
            return isSetSuspect();

        // Template
        case 40:
            return isSetTemplate();

        // Template State Id
        case 41:
            return isSetTemplateStateId();

        // Project area
        case 42:
            return isSetProjectArea();

        // Locked
        case 43:
            return isSetLocked();

        // Objectives
        case 44:
            return isSetObjectives();

        // Trigger
        case 45:
            return isSetTrigger();

        // Activity
        case 46:
            return isSetActivity();

        // Variable map
        case 47:
            return isSetVariableMap();

        // Custom attributes
        case 48:
            return isSetCustomAttributes();

        // S0
        case 49:
            return isSetS0();

        // S1
        case 50:
            return isSetS1();

        // S2
        case 51:
            return isSetS2();

        // S3
        case 52:
            return isSetS3();

        // S4
        case 53:
            return isSetS4();

        // S5
        case 54:
            return isSetS5();

        // S6
        case 55:
            return isSetS6();

        // S7
        case 56:
            return isSetS7();

        // S8
        case 57:
            return isSetS8();

        // S9
        case 58:
            return isSetS9();

        // S10
        case 59:
            return isSetS10();

        // S11
        case 60:
            return isSetS11();

        // S12
        case 61:
            return isSetS12();

        // S13
        case 62:
            return isSetS13();

        // S14
        case 63:
            return isSetS14();

        // S15
        case 64:
            return isSetS15();

        // S16
        case 65:
            return isSetS16();

        // S17
        case 66:
            return isSetS17();

        // S18
        case 67:
            return isSetS18();

        // S19
        case 68:
            return isSetS19();

        // S20
        case 69:
            return isSetS20();

        // S21
        case 70:
            return isSetS21();

        // S22
        case 71:
            return isSetS22();

        // S23
        case 72:
            return isSetS23();

        // S24
        case 73:
            return isSetS24();

        // S25
        case 74:
            return isSetS25();

        // S26
        case 75:
            return isSetS26();

        // S27
        case 76:
            return isSetS27();

        // S28
        case 77:
            return isSetS28();

        // S29
        case 78:
            return isSetS29();

        // S30
        case 79:
            return isSetS30();

        // S31
        case 80:
            return isSetS31();

        // S32
        case 81:
            return isSetS32();

        // S33
        case 82:
            return isSetS33();

        // S34
        case 83:
            return isSetS34();

        // S35
        case 84:
            return isSetS35();

        // S36
        case 85:
            return isSetS36();

        // S37
        case 86:
            return isSetS37();

        // S38
        case 87:
            return isSetS38();

        // S39
        case 88:
            return isSetS39();

        // S40
        case 89:
            return isSetS40();

        // S41
        case 90:
            return isSetS41();

        // S42
        case 91:
            return isSetS42();

        // S43
        case 92:
            return isSetS43();

        // S44
        case 93:
            return isSetS44();

        // S45
        case 94:
            return isSetS45();

        // S46
        case 95:
            return isSetS46();

        // S47
        case 96:
            return isSetS47();

        // S48
        case 97:
            return isSetS48();

        // S49
        case 98:
            return isSetS49();

        }
        // IDs outside the corrected range 20..98 are features inherited from AuditableImpl.
        return super.eIsSet(featureID);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // The handle and item interfaces declare no structural features of their own, so no
        // feature ID can map through them, and -1 is returned before the TestCase mapping is
        // tried.
        if (baseClass == ITestCaseHandle.class) {
            return -1;
        }
        if (baseClass == TestCaseHandle.class) {
            return -1;
        }
        if (baseClass == ITestCase.class) {
            return -1;
        }
        if (baseClass == TestCase.class) {
            // Only features declared on TestCase are mapped. Subtracting and then adding the same
            // correction returns the incoming ID unchanged for every known feature, because the
            // derived class and TestCase share one numbering. Any case added here must match the
            // eUnset and eIsSet switches.
            switch (baseFeatureID - EOFFSET_CORRECTION) {

            // Name
            case 20:
                // Returning base plus correction is the same runtime ID that was passed in.
                return 20 + EOFFSET_CORRECTION;

            // Description
            case 21:
                return 21 + EOFFSET_CORRECTION;

            // Originator
            case 22:
                return 22 + EOFFSET_CORRECTION;

            // Creation Date
            case 23:
                return 23 + EOFFSET_CORRECTION;

            // Steps
            case 24:
                return 24 + EOFFSET_CORRECTION;

            // Weight
            case 25:
                return 25 + EOFFSET_CORRECTION;

            // Attachments
            case 26:
                return 26 + EOFFSET_CORRECTION;

            // Id
            case 27:
                return 27 + EOFFSET_CORRECTION;

            // Owner
            case 28:
                return 28 + EOFFSET_CORRECTION;

            // State
            case 29:
                return 29 + EOFFSET_CORRECTION;

            // Collections
            case 30:
                return 30 + EOFFSET_CORRECTION;

            // External Id
            case 31:
                return 31 + EOFFSET_CORRECTION;

            // Regression Test
            case 32:
                return 32 + EOFFSET_CORRECTION;

            // Expected results
            case 33:
                return 33 + EOFFSET_CORRECTION;

            // Notes
            case 34:
                return 34 + EOFFSET_CORRECTION;

            // Acceptance Criteria
            case 35:
                return 35 + EOFFSET_CORRECTION;

            // Pre Condition
            case 36:
                return 36 + EOFFSET_CORRECTION;

            // Post Condition
            case 37:
                return 37 + EOFFSET_CORRECTION;

            // Sections
            case 38:
                return 38 + EOFFSET_CORRECTION;

            // Suspect
            case 39:
                return 39 + EOFFSET_CORRECTION;

            // Template
            case 40:
                return 40 + EOFFSET_CORRECTION;

            // Template State Id
            case 41:
                return 41 + EOFFSET_CORRECTION;

            // Project area
            case 42:
                return 42 + EOFFSET_CORRECTION;

            // Locked
            case 43:
                return 43 + EOFFSET_CORRECTION;

            // Objectives
            case 44:
                return 44 + EOFFSET_CORRECTION;

            // Trigger
            case 45:
                return 45 + EOFFSET_CORRECTION;

            // Activity
            case 46:
                return 46 + EOFFSET_CORRECTION;

            // Variable map
            case 47:
                return 47 + EOFFSET_CORRECTION;

            // Custom attributes
            case 48:
                return 48 + EOFFSET_CORRECTION;

            // S0
            case 49:
                return 49 + EOFFSET_CORRECTION;

            // S1
            case 50:
                return 50 + EOFFSET_CORRECTION;

            // S2
            case 51:
                return 51 + EOFFSET_CORRECTION;

            // S3
            case 52:
                return 52 + EOFFSET_CORRECTION;

            // S4
            case 53:
                return 53 + EOFFSET_CORRECTION;

            // S5
            case 54:
                return 54 + EOFFSET_CORRECTION;

            // S6
            case 55:
                return 55 + EOFFSET_CORRECTION;

            // S7
            case 56:
                return 56 + EOFFSET_CORRECTION;

            // S8
            case 57:
                return 57 + EOFFSET_CORRECTION;

            // S9
            case 58:
                return 58 + EOFFSET_CORRECTION;

            // S10
            case 59:
                return 59 + EOFFSET_CORRECTION;

            // S11
            case 60:
                return 60 + EOFFSET_CORRECTION;

            // S12
            case 61:
                return 61 + EOFFSET_CORRECTION;

            // S13
            case 62:
                return 62 + EOFFSET_CORRECTION;

            // S14
            case 63:
                return 63 + EOFFSET_CORRECTION;

            // S15
            case 64:
                return 64 + EOFFSET_CORRECTION;

            // S16
            case 65:
                return 65 + EOFFSET_CORRECTION;

            // S17
            case 66:
                return 66 + EOFFSET_CORRECTION;

            // S18
            case 67:
                return 67 + EOFFSET_CORRECTION;

            // S19
            case 68:
                return 68 + EOFFSET_CORRECTION;

            // S20
            case 69:
                return 69 + EOFFSET_CORRECTION;

            // S21
            case 70:
                return 70 + EOFFSET_CORRECTION;

            // S22
            case 71:
                return 71 + EOFFSET_CORRECTION;

            // S23
            case 72:
                return 72 + EOFFSET_CORRECTION;

            // S24
            case 73:
                return 73 + EOFFSET_CORRECTION;

            // S25
            case 74:
                return 74 + EOFFSET_CORRECTION;

            // S26
            case 75:
                return 75 + EOFFSET_CORRECTION;

            // S27
            case 76:
                return 76 + EOFFSET_CORRECTION;

            // S28
            case 77:
                return 77 + EOFFSET_CORRECTION;

            // S29
            case 78:
                return 78 + EOFFSET_CORRECTION;

            // S30
            case 79:
                return 79 + EOFFSET_CORRECTION;

            // S31
            case 80:
                return 80 + EOFFSET_CORRECTION;

            // S32
            case 81:
                return 81 + EOFFSET_CORRECTION;

            // S33
            case 82:
                return 82 + EOFFSET_CORRECTION;

            // S34
            case 83:
                return 83 + EOFFSET_CORRECTION;

            // S35
            case 84:
                return 84 + EOFFSET_CORRECTION;

            // S36
            case 85:
                return 85 + EOFFSET_CORRECTION;

            // S37
            case 86:
                return 86 + EOFFSET_CORRECTION;

            // S38
            case 87:
                return 87 + EOFFSET_CORRECTION;

            // S39
            case 88:
                return 88 + EOFFSET_CORRECTION;

            // S40
            case 89:
                return 89 + EOFFSET_CORRECTION;

            // S41
            case 90:
                return 90 + EOFFSET_CORRECTION;

            // S42
            case 91:
                return 91 + EOFFSET_CORRECTION;

            // S43
            case 92:
                return 92 + EOFFSET_CORRECTION;

            // S44
            case 93:
                return 93 + EOFFSET_CORRECTION;

            // S45
            case 94:
                return 94 + EOFFSET_CORRECTION;

            // S46
            case 95:
                return 95 + EOFFSET_CORRECTION;

            // S47
            case 96:
                return 96 + EOFFSET_CORRECTION;

            // S48
            case 97:
                return 97 + EOFFSET_CORRECTION;

            // S49
            case 98:
                return 98 + EOFFSET_CORRECTION;

            // A TestCase ID outside 20..98 after correction is not a feature of this class, so -1
            // is reported rather than asking the superclass.
            default:
                return -1;
            }
        }
        // Base classes other than the ones tested above are resolved by the superclass.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Custom attribute access for this test case.
     */
    public Object getValue(ICustomAttribute attribute) {

        // Custom attribute values are not stored in fields of this class. Reading and writing go
        // through CustomAttributeItemUtil with this item as the owner.
        return CustomAttributeItemUtil.getValue(this, attribute);
    }

    public void setValue(ICustomAttribute attribute, Object value) {

        // Writes are also delegated, so any checks on the value's type are left to the utility.
        CustomAttributeItemUtil.setValue(this, attribute, value);
    }

    /**
     * Whether the given custom attribute is attached to this test case.
     */
    public boolean hasCustomAttribute(ICustomAttributeHandle attributeHandle) {
        // Takes a handle rather than a full attribute, so a caller can ask without fetching the
        // attribute first.
        return CustomAttributeItemUtil.hasCustomAttribute(this, attributeHandle);
    }

    public void addCustomAttribute(ICustomAttribute attribute) {
        // Adding an attribute needs this item's project area, which is passed along. The project
        // area should therefore be known before custom attributes are added.
        CustomAttributeItemUtil.addCustomAttribute(getProjectArea(), this, attribute);
    }

    public void removeCustomAttribute(ICustomAttribute attribute) {
        // Removal is delegated and passes no project area, unlike addCustomAttribute.
        CustomAttributeItemUtil.removeCustomAttribute(this, attribute);
    }

    public ItemScope getItemScope() {
        // Every test case reports the test case scope, which custom attribute handling can use to
        // tell item kinds apart.
        return ItemScope.TEST_CASE_LITERAL;
    }

    @Override
    public String toString() {
        // An unresolved proxy prints only the superclass text. Its attribute fields still hold
        // defaults, so listing them would be misleading.
        if (eIsProxy()) {
            return super.toString();
        }

        // StringBuffer is synchronized, although only one thread ever uses this local builder. The
        // output starts with the superclass text and ends with the closing parenthesis.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: "); //$NON-NLS-1$
        // Each attribute is printed only when its "is set" bit is on. Otherwise "<unset>" is
        // printed, so an explicit empty string or a zero stays distinct from a value that was
        // never assigned. Bits 0x4000 and up in ALL_FLAGS belong to this class, while the lower
        // bits are presumably used by the superclass and are left untouched.
        if ((ALL_FLAGS & 0x4000) != 0) {
            result.append(name);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", description: "); //$NON-NLS-1$
        if ((ALL_FLAGS & 0x8000) != 0) {
            result.append(description);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", creationDate: "); //$NON-NLS-1$
        // A creation date that was never set prints "<unset>" even though the field holds
        // CREATION_DATE_EDEFAULT.
        if ((ALL_FLAGS & 0x20000) != 0) {
            result.append(creationDate);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", weight: "); //$NON-NLS-1$
        // Weight starts at 1 and id at 0, but both print "<unset>" until their set bits are on,
        // whatever value the field holds.
        if ((ALL_FLAGS & 0x80000) != 0) {
            result.append(weight);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", id: "); //$NON-NLS-1$
        if ((ALL_FLAGS & 0x100000) != 0) {
            result.append(id);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", state: "); //$NON-NLS-1$
        if ((ALL_FLAGS & 0x400000) != 0) {
            result.append(state);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", externalId: "); //$NON-NLS-1$
        if ((ALL_FLAGS & 0x800000) != 0) {
            result.append(externalId);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", regressionTest: "); //$NON-NLS-1$
        // Regression test is a boolean held as two bits. 0x2000000 records that a value was
        // assigned, and 0x1000000 holds the value itself. A false value with the set bit on prints
        // "false", not "<unset>".
        if ((ALL_FLAGS & 0x2000000) != 0) {
            result.append((ALL_FLAGS & 0x1000000) != 0);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", expectedResults: "); //$NON-NLS-1$
        if ((ALL_FLAGS & 0x4000000) != 0) {
            result.append(expectedResults);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", notes: "); //$NON-NLS-1$
        if ((ALL_FLAGS & 0x8000000) != 0) {
            result.append(notes);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", acceptanceCriteria: "); //$NON-NLS-1$
        if ((ALL_FLAGS & 0x10000000) != 0) {
            result.append(acceptanceCriteria);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", preCondition: "); //$NON-NLS-1$
        if ((ALL_FLAGS & 0x20000000) != 0) {
            result.append(preCondition);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", postCondition: "); //$NON-NLS-1$
        if ((ALL_FLAGS & 0x40000000) != 0) {
            result.append(postCondition);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", suspect: "); //$NON-NLS-1$
        if ((ALL_FLAGS1 & 1) != 0) {
            // The suspect value lives in the top bit of ALL_FLAGS, the int sign bit, because that
            // word had no room left, while its "is set" bit is bit 1 of ALL_FLAGS1. The test
            // compares against zero, not for a positive result, so a set bit, which makes
            // ALL_FLAGS negative, still reads as true. Keep both words in step when moving either
            // bit.
            result.append((ALL_FLAGS & 0x80000000) != 0);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", templateStateId: "); //$NON-NLS-1$
        // Bit 4 of ALL_FLAGS1 marks templateStateId as set. A set ID is appended through its own
        // string form.
        if ((ALL_FLAGS1 & 4) != 0) {
            result.append(templateStateId);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", locked: "); //$NON-NLS-1$
        // Locked follows the same two-bit pattern in ALL_FLAGS1. 0x20 marks it set and 0x10 holds
        // the value.
        if ((ALL_FLAGS1 & 0x20) != 0) {
            result.append((ALL_FLAGS1 & 0x10) != 0);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", trigger: "); //$NON-NLS-1$
        if ((ALL_FLAGS1 & 0x40) != 0) {
            result.append(trigger);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(", activity: "); //$NON-NLS-1$
        if ((ALL_FLAGS1 & 0x80) != 0) {
            result.append(activity);
        } else {
            result.append("<unset>"); //$NON-NLS-1$
        }
        result.append(')');
        return result.toString();
    }
}
