/*
 * Stores the fields of an execution work item summary as an EMF object: 31 single-valued
 * attributes, eight string lists and three reference lists. Every single-valued attribute is
 * unsettable. A bit in ALL_FLAGS, or in ALL_FLAGS1 for the default script type, records whether it
 * was set, so an explicit null or zero still counts as set. Setters and unsetters update the value
 * and flag first, then notify listeners only when EMF says one is needed. Lists are built on first
 * access and keep their own set state. The reflective eGet, eSet, eUnset and eIsSet subtract
 * EOFFSET_CORRECTION and dispatch to the typed accessors, sending other IDs to the superclass.
 */
package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Extends HelperImpl and implements the DTO interface. Every feature ID this class hands out or
 * accepts is a RestPackage constant plus EOFFSET_CORRECTION, so the typed accessors, the
 * notifications and the reflective switches must all use that same sum. If one place used the bare
 * constant, a listener or a reflective lookup would land on a different feature.
 */
public class ExecutionWorkItemSummaryDTOImpl extends HelperImpl implements ExecutionWorkItemSummaryDTO
{
    /**
     * Per-instance bit set, despite its constant-style name, holding the set state of almost every
     * attribute. Bits 1 to 28 and bit 31 are ESETFLAG masks, bit 29 stores the clonedForSnapshot
     * value and bit 30 stores its set state. Bit 31 makes TEST_CASE_STATE_ESETFLAG the negative
     * value -2147483648, which is why every test in this class compares the masked result with !=
     * 0 and never with > 0. Any new mask placed in this word needs a bit that no other constant
     * here uses.
     */
    protected int ALL_FLAGS = 0;

    /**
     * Default for configId. Every String attribute in this class defaults to null, and each unset
     * method writes its EDEFAULT back, so a getter returns null both before any set and after an
     * unset.
     */
    protected static final String CONFIG_ID_EDEFAULT = null;

    /**
     * Holds only the value; whether configId was ever set is kept separately in CONFIG_ID_ESETFLAG
     * of ALL_FLAGS, so this field alone cannot tell an unset attribute from one set to null.
     */
    protected String configId = CONFIG_ID_EDEFAULT;

    /**
     * Mask 1 << 1 = 2 in ALL_FLAGS. Every ESETFLAG sharing ALL_FLAGS must be a distinct power of
     * two. If two attributes shared a bit, setting one would make the other report isSet true and
     * print its value in toString.
     */
    protected static final int CONFIG_ID_ESETFLAG = 1 << 1;

    protected static final String CONFIG_NAME_EDEFAULT = null;

    protected String configName = CONFIG_NAME_EDEFAULT;

    protected static final int CONFIG_NAME_ESETFLAG = 1 << 2;

    protected static final String CURRENT_RESULT_SCRIPT_ID_EDEFAULT = null;

    protected String currentResultScriptId = CURRENT_RESULT_SCRIPT_ID_EDEFAULT;

    protected static final int CURRENT_RESULT_SCRIPT_ID_ESETFLAG = 1 << 3;

    protected static final String CURRENT_RESULT_STATE_NAME_EDEFAULT = null;

    protected String currentResultStateName = CURRENT_RESULT_STATE_NAME_EDEFAULT;

    protected static final int CURRENT_RESULT_STATE_NAME_ESETFLAG = 1 << 4;

    protected static final String CURRENT_RESULT_START_TIME_EDEFAULT = null;

    protected String currentResultStartTime = CURRENT_RESULT_START_TIME_EDEFAULT;

    protected static final int CURRENT_RESULT_START_TIME_ESETFLAG = 1 << 5;

    protected static final String DEFAULT_SCRIPT_ID_EDEFAULT = null;

    protected String defaultScriptId = DEFAULT_SCRIPT_ID_EDEFAULT;

    protected static final int DEFAULT_SCRIPT_ID_ESETFLAG = 1 << 6;

    protected static final String DEFAULT_SCRIPT_NAME_EDEFAULT = null;

    protected String defaultScriptName = DEFAULT_SCRIPT_NAME_EDEFAULT;

    protected static final int DEFAULT_SCRIPT_NAME_ESETFLAG = 1 << 7;

    protected static final String ID_EDEFAULT = null;

    protected String id = ID_EDEFAULT;

    protected static final int ID_ESETFLAG = 1 << 8;

    protected static final String ITEM_ID_EDEFAULT = null;

    protected String itemId = ITEM_ID_EDEFAULT;

    protected static final int ITEM_ID_ESETFLAG = 1 << 9;

    protected static final String MODIFIED_EDEFAULT = null;

    protected String modified = MODIFIED_EDEFAULT;

    protected static final int MODIFIED_ESETFLAG = 1 << 10;

    protected static final String NAME_EDEFAULT = null;

    protected String name = NAME_EDEFAULT;

    protected static final int NAME_ESETFLAG = 1 << 11;

    protected static final String OWNER_USER_ID_EDEFAULT = null;

    protected String ownerUserId = OWNER_USER_ID_EDEFAULT;

    protected static final int OWNER_USER_ID_ESETFLAG = 1 << 12;

    protected static final String OWNER_NAME_EDEFAULT = null;

    protected String ownerName = OWNER_NAME_EDEFAULT;

    protected static final int OWNER_NAME_ESETFLAG = 1 << 13;

    protected static final String PHASE_ITEM_ID_EDEFAULT = null;

    protected String phaseItemId = PHASE_ITEM_ID_EDEFAULT;

    protected static final int PHASE_ITEM_ID_ESETFLAG = 1 << 14;

    protected static final String PHASE_NAME_EDEFAULT = null;

    protected String phaseName = PHASE_NAME_EDEFAULT;

    protected static final int PHASE_NAME_ESETFLAG = 1 << 15;

    protected static final String TEST_CASE_ID_EDEFAULT = null;

    protected String testCaseId = TEST_CASE_ID_EDEFAULT;

    protected static final int TEST_CASE_ID_ESETFLAG = 1 << 16;

    protected static final String TEST_CASE_NAME_EDEFAULT = null;

    protected String testCaseName = TEST_CASE_NAME_EDEFAULT;

    protected static final int TEST_CASE_NAME_ESETFLAG = 1 << 17;

    /**
     * String list created lazily by getTestCaseScriptIds. It stays null until the getter, eGet or
     * eSet first runs for this feature, and a null list counts as unset.
     */
    protected EList testCaseScriptIds;

    protected EList testCaseScriptNames;

    protected static final String TEST_PLAN_ID_EDEFAULT = null;

    protected String testPlanId = TEST_PLAN_ID_EDEFAULT;

    protected static final int TEST_PLAN_ID_ESETFLAG = 1 << 18;

    protected static final String TEST_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT = null;

    protected String testPlanVersionableItemId = TEST_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT;

    protected static final int TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG = 1 << 19;

    protected static final String TEST_PLAN_NAME_EDEFAULT = null;

    protected String testPlanName = TEST_PLAN_NAME_EDEFAULT;

    protected static final int TEST_PLAN_NAME_ESETFLAG = 1 << 20;

    protected static final String STATE_ID_EDEFAULT = null;

    protected String stateId = STATE_ID_EDEFAULT;

    protected static final int STATE_ID_ESETFLAG = 1 << 21;

    /**
     * Lazily created string list, like the other defect lists that follow it. None of these lists
     * has a setter, so callers change them through the live list the getter returns, and the list
     * itself reports each change to listeners.
     */
    protected EList defectIds;

    protected EList defectNames;

    protected EList defectIResolutions;

    protected EList defectIStates;

    protected static final String CURRENT_RESULT_ITEM_ID_EDEFAULT = null;

    protected String currentResultItemId = CURRENT_RESULT_ITEM_ID_EDEFAULT;

    protected static final int CURRENT_RESULT_ITEM_ID_ESETFLAG = 1 << 22;

    protected static final String CURRENT_RESULT_STATE_ID_EDEFAULT = null;

    protected String currentResultStateId = CURRENT_RESULT_STATE_ID_EDEFAULT;

    protected static final int CURRENT_RESULT_STATE_ID_ESETFLAG = 1 << 23;

    protected EList defectIStateIDs;

    /**
     * The int weight defaults to 0, so a weight of 0 is ambiguous on its own. Only
     * WEIGHT_ESETFLAG, mask 1 << 24 = 16777216, shows whether the 0 was set on purpose.
     */
    protected static final int WEIGHT_EDEFAULT = 0;

    protected int weight = WEIGHT_EDEFAULT;

    protected static final int WEIGHT_ESETFLAG = 1 << 24;

    protected static final String CURRENT_REQUEST_ID_EDEFAULT = null;

    protected String currentRequestId = CURRENT_REQUEST_ID_EDEFAULT;

    protected static final int CURRENT_REQUEST_ID_ESETFLAG = 1 << 25;

    protected static final String RISK_EDEFAULT = null;

    protected String risk = RISK_EDEFAULT;

    protected static final int RISK_ESETFLAG = 1 << 26;

    protected static final String TEST_CASE_VERSIONABLE_ITEM_ID_EDEFAULT = null;

    protected String testCaseVersionableItemId = TEST_CASE_VERSIONABLE_ITEM_ID_EDEFAULT;

    protected static final int TEST_CASE_VERSIONABLE_ITEM_ID_ESETFLAG = 1 << 27;

    /**
     * Reference list of ExecutionResultSummaryDTO objects, built on the first getResults call.
     * Being a resolving EMF list, it resolves proxy elements as they are read. It holds
     * references, not contained children.
     */
    protected EList results;

    /**
     * Reference list of SectionDTO objects; null until getTestPlanSections, eGet or eSet first
     * creates it.
     */
    protected EList testPlanSections;

    protected static final String TEST_CASE_ITEM_ID_EDEFAULT = null;

    protected String testCaseItemId = TEST_CASE_ITEM_ID_EDEFAULT;

    protected static final int TEST_CASE_ITEM_ID_ESETFLAG = 1 << 28;

    /**
     * Value reported by isClonedForSnapshot after unsetClonedForSnapshot clears the value bit. It
     * is also the new value sent in that method's UNSET notification.
     */
    protected static final boolean CLONED_FOR_SNAPSHOT_EDEFAULT = false;

    /**
     * clonedForSnapshot has no field of its own. Its value lives in this bit, 1 << 29 = 536870912,
     * and its set state in the next constant, bit 30. Both bits sit in ALL_FLAGS beside the String
     * flags.
     */
    protected static final int CLONED_FOR_SNAPSHOT_EFLAG = 1 << 29;

    protected static final int CLONED_FOR_SNAPSHOT_ESETFLAG = 1 << 30;

    protected static final String TEST_CASE_STATE_EDEFAULT = null;

    protected String testCaseState = TEST_CASE_STATE_EDEFAULT;

    /**
     * 1 << 31 is the sign bit, so this mask equals Integer.MIN_VALUE. It still works with & and !=
     * 0. With this bit taken, the default script type's flag is kept in ALL_FLAGS1 instead of
     * ALL_FLAGS.
     */
    protected static final int TEST_CASE_STATE_ESETFLAG = 1 << 31;

    protected EList testCaseScriptTypes;

    /**
     * Default null for defaultScriptType, restored by unsetDefaultScriptType and sent as the new
     * value in its UNSET notification.
     */
    protected static final String DEFAULT_SCRIPT_TYPE_EDEFAULT = null;

    protected String defaultScriptType = DEFAULT_SCRIPT_TYPE_EDEFAULT;

    /**
     * Second per-instance flag word; only DEFAULT_SCRIPT_TYPE_ESETFLAG uses it. Its masks start
     * again at bit 0. A mask meant for this word must never be tested against ALL_FLAGS, where the
     * same number selects a different bit.
     */
    protected int ALL_FLAGS1 = 0;

    /**
     * Mask 1 << 0 = 1, meaningful only when tested against ALL_FLAGS1.
     */
    protected static final int DEFAULT_SCRIPT_TYPE_ESETFLAG = 1 << 0;

    /**
     * Reference list of CategoryDTO objects, null until getCategories, eGet or eSet first creates
     * it.
     */
    protected EList categories;

    /**
     * Gap between the feature ID the EClass reports for configId and the static RestPackage
     * constant for it, computed once when the class loads. Every feature ID handed to EMF adds it
     * and every switch subtracts it. Example: if the EClass numbers configId 12 while the constant
     * is 10, the correction is 2. eGet with ID 12 then subtracts 2 to reach the configId case. One
     * offset serves all features, so the code relies on them keeping the same relative order in
     * both numberings.
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.EXECUTION_WORK_ITEM_SUMMARY_DTO
            .getFeatureID(RestPackage.Literals.EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_ID) - RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_ID;

    /**
     * Protected, so only subclasses and classes in this package can construct it. After
     * construction each single-valued attribute holds its EDEFAULT and both flag words are 0, so
     * every isSet method returns false. All list fields are null.
     */
    protected ExecutionWorkItemSummaryDTOImpl()
    {
        super();
    }

    /**
     * Names the EClass EMF uses to look up this object's features. EOFFSET_CORRECTION is derived
     * from the same EClass, so the two must stay in step.
     */
    protected EClass eStaticClass()
    {
        return RestPackage.Literals.EXECUTION_WORK_ITEM_SUMMARY_DTO;
    }

    /**
     * Returns the stored value without consulting the flag. Null comes back both before any set
     * and after setConfigId(null); only isSetConfigId tells those cases apart.
     */
    public String getConfigId()
    {
        return configId;
    }

    /**
     * Records the value, marks it set and may notify. No equality check is made, so setting the
     * same value again still sends a SET notification. The last notification argument is true only
     * when the attribute was unset before this call. Example: on a new object setConfigId("a")
     * reports old null, new "a", true, and a following setConfigId("b") reports old "a", new "b",
     * false.
     */
    public void setConfigId(String newConfigId)
    {
        // The old value must be read before the assignment below; otherwise the notification would
        // report the new value as both old and new.
        String oldConfigId = configId;
        configId = newConfigId;
        // Read the flag before it is OR-ed in on the next line. Read afterwards it would always be
        // true, and every notification would claim the attribute had already been set.
        boolean oldConfigIdESet = (ALL_FLAGS & CONFIG_ID_ESETFLAG) != 0;
        ALL_FLAGS |= CONFIG_ID_ESETFLAG;
        // Building the notification is skipped unless EMF reports that a listener needs it. The
        // value and flag change either way, so state never depends on whether anyone is listening.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_ID + EOFFSET_CORRECTION, oldConfigId, configId, !oldConfigIdESet));
    }

    /**
     * Restores the default and clears the flag, then sends UNSET with the previous value and
     * whether it had been set. It does not return early, so unsetting an attribute that was never
     * set still notifies, with old value null and the last argument false.
     */
    public void unsetConfigId()
    {
        String oldConfigId = configId;
        boolean oldConfigIdESet = (ALL_FLAGS & CONFIG_ID_ESETFLAG) != 0;
        configId = CONFIG_ID_EDEFAULT;
        // &= ~mask clears only this bit, and every other attribute's flag in ALL_FLAGS keeps its
        // state. Example: with bits 1 and 2 set, ALL_FLAGS is 6; clearing mask 2 leaves 4.
        ALL_FLAGS &= ~CONFIG_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_ID + EOFFSET_CORRECTION, oldConfigId, CONFIG_ID_EDEFAULT,
                    oldConfigIdESet));
    }

    /**
     * Answers from the flag alone, never from the value. It is true after setConfigId(null) and
     * false again after unsetConfigId. eIsSet and toString read the same bit, so all three always
     * agree.
     */
    public boolean isSetConfigId()
    {
        if ((ALL_FLAGS & CONFIG_ID_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getConfigName()
    {
        return configName;
    }

    /**
     * Same capture, assign, flag and notify order as setConfigId, but on mask 1 << 2 = 4. The
     * notification's feature ID is the CONFIG_NAME constant plus the correction, the same sum eGet
     * matches.
     */
    public void setConfigName(String newConfigName)
    {
        String oldConfigName = configName;
        configName = newConfigName;
        boolean oldConfigNameESet = (ALL_FLAGS & CONFIG_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= CONFIG_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_NAME + EOFFSET_CORRECTION, oldConfigName, configName,
                    !oldConfigNameESet));
    }

    /**
     * Clears only bit 2. configId's bit 1 is untouched even though both share ALL_FLAGS, so the
     * two attributes can be unset independently.
     */
    public void unsetConfigName()
    {
        String oldConfigName = configName;
        boolean oldConfigNameESet = (ALL_FLAGS & CONFIG_NAME_ESETFLAG) != 0;
        configName = CONFIG_NAME_EDEFAULT;
        ALL_FLAGS &= ~CONFIG_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_NAME + EOFFSET_CORRECTION, oldConfigName,
                    CONFIG_NAME_EDEFAULT, oldConfigNameESet));
    }

    public boolean isSetConfigName()
    {
        if ((ALL_FLAGS & CONFIG_NAME_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getCurrentResultScriptId()
    {
        return currentResultScriptId;
    }

    /**
     * Mask 1 << 3 = 8. Listeners receive the old script ID even when it is null because it was
     * never set; the final argument is what separates that case from a real null that had been
     * set.
     */
    public void setCurrentResultScriptId(String newCurrentResultScriptId)
    {
        String oldCurrentResultScriptId = currentResultScriptId;
        currentResultScriptId = newCurrentResultScriptId;
        boolean oldCurrentResultScriptIdESet = (ALL_FLAGS & CURRENT_RESULT_SCRIPT_ID_ESETFLAG) != 0;
        ALL_FLAGS |= CURRENT_RESULT_SCRIPT_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_SCRIPT_ID + EOFFSET_CORRECTION, oldCurrentResultScriptId,
                    currentResultScriptId, !oldCurrentResultScriptIdESet));
    }

    /**
     * Clears bit 3 and resets the field to null. The notification's new value is the EDEFAULT
     * constant rather than the field, though both are null here.
     */
    public void unsetCurrentResultScriptId()
    {
        String oldCurrentResultScriptId = currentResultScriptId;
        boolean oldCurrentResultScriptIdESet = (ALL_FLAGS & CURRENT_RESULT_SCRIPT_ID_ESETFLAG) != 0;
        currentResultScriptId = CURRENT_RESULT_SCRIPT_ID_EDEFAULT;
        ALL_FLAGS &= ~CURRENT_RESULT_SCRIPT_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_SCRIPT_ID + EOFFSET_CORRECTION, oldCurrentResultScriptId,
                    CURRENT_RESULT_SCRIPT_ID_EDEFAULT,
                    oldCurrentResultScriptIdESet));
    }

    public boolean isSetCurrentResultScriptId()
    {
        if ((ALL_FLAGS & CURRENT_RESULT_SCRIPT_ID_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getCurrentResultStateName()
    {
        return currentResultStateName;
    }

    /**
     * Mask 1 << 4 = 16. The name is stored as given. No code here ties it to currentResultStateId,
     * so each must be set on its own.
     */
    public void setCurrentResultStateName(String newCurrentResultStateName)
    {
        String oldCurrentResultStateName = currentResultStateName;
        currentResultStateName = newCurrentResultStateName;
        boolean oldCurrentResultStateNameESet = (ALL_FLAGS & CURRENT_RESULT_STATE_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= CURRENT_RESULT_STATE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_NAME + EOFFSET_CORRECTION, oldCurrentResultStateName,
                    currentResultStateName, !oldCurrentResultStateNameESet));
    }

    /**
     * Clears bit 4 only. currentResultStateId keeps its own flag in bit 23 and is not unset by
     * this call.
     */
    public void unsetCurrentResultStateName()
    {
        String oldCurrentResultStateName = currentResultStateName;
        boolean oldCurrentResultStateNameESet = (ALL_FLAGS & CURRENT_RESULT_STATE_NAME_ESETFLAG) != 0;
        currentResultStateName = CURRENT_RESULT_STATE_NAME_EDEFAULT;
        ALL_FLAGS &= ~CURRENT_RESULT_STATE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_NAME + EOFFSET_CORRECTION, oldCurrentResultStateName,
                    CURRENT_RESULT_STATE_NAME_EDEFAULT,
                    oldCurrentResultStateNameESet));
    }

    public boolean isSetCurrentResultStateName()
    {
        if ((ALL_FLAGS & CURRENT_RESULT_STATE_NAME_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getCurrentResultStartTime()
    {
        return currentResultStartTime;
    }

    /**
     * The start time is held as a plain String, with no parsing or format check in this class. Its
     * flag uses mask 1 << 5 = 32.
     */
    public void setCurrentResultStartTime(String newCurrentResultStartTime)
    {
        String oldCurrentResultStartTime = currentResultStartTime;
        currentResultStartTime = newCurrentResultStartTime;
        boolean oldCurrentResultStartTimeESet = (ALL_FLAGS & CURRENT_RESULT_START_TIME_ESETFLAG) != 0;
        ALL_FLAGS |= CURRENT_RESULT_START_TIME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_START_TIME + EOFFSET_CORRECTION, oldCurrentResultStartTime,
                    currentResultStartTime, !oldCurrentResultStartTimeESet));
    }

    /**
     * Returns the start time to null and clears bit 5. toString then prints
     * currentResultStartTime: <unset>.
     */
    public void unsetCurrentResultStartTime()
    {
        String oldCurrentResultStartTime = currentResultStartTime;
        boolean oldCurrentResultStartTimeESet = (ALL_FLAGS & CURRENT_RESULT_START_TIME_ESETFLAG) != 0;
        currentResultStartTime = CURRENT_RESULT_START_TIME_EDEFAULT;
        ALL_FLAGS &= ~CURRENT_RESULT_START_TIME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_START_TIME + EOFFSET_CORRECTION, oldCurrentResultStartTime,
                    CURRENT_RESULT_START_TIME_EDEFAULT,
                    oldCurrentResultStartTimeESet));
    }

    public boolean isSetCurrentResultStartTime()
    {
        if ((ALL_FLAGS & CURRENT_RESULT_START_TIME_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getDefaultScriptId()
    {
        return defaultScriptId;
    }

    /**
     * Mask 1 << 6 = 64. This value is independent of the testCaseScriptIds list; no check is made
     * that the ID appears there.
     */
    public void setDefaultScriptId(String newDefaultScriptId)
    {
        String oldDefaultScriptId = defaultScriptId;
        defaultScriptId = newDefaultScriptId;
        boolean oldDefaultScriptIdESet = (ALL_FLAGS & DEFAULT_SCRIPT_ID_ESETFLAG) != 0;
        ALL_FLAGS |= DEFAULT_SCRIPT_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_ID + EOFFSET_CORRECTION, oldDefaultScriptId, defaultScriptId,
                    !oldDefaultScriptIdESet));
    }

    /**
     * Clears bit 6 and notifies even when the script ID was already unset.
     */
    public void unsetDefaultScriptId()
    {
        String oldDefaultScriptId = defaultScriptId;
        boolean oldDefaultScriptIdESet = (ALL_FLAGS & DEFAULT_SCRIPT_ID_ESETFLAG) != 0;
        defaultScriptId = DEFAULT_SCRIPT_ID_EDEFAULT;
        ALL_FLAGS &= ~DEFAULT_SCRIPT_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_ID + EOFFSET_CORRECTION, oldDefaultScriptId,
                    DEFAULT_SCRIPT_ID_EDEFAULT, oldDefaultScriptIdESet));
    }

    public boolean isSetDefaultScriptId()
    {
        if ((ALL_FLAGS & DEFAULT_SCRIPT_ID_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getDefaultScriptName()
    {
        return defaultScriptName;
    }

    /**
     * Mask 1 << 7 = 128. The old name is captured first and the old flag is read before bit 7 is
     * raised, as in setConfigId.
     */
    public void setDefaultScriptName(String newDefaultScriptName)
    {
        String oldDefaultScriptName = defaultScriptName;
        defaultScriptName = newDefaultScriptName;
        boolean oldDefaultScriptNameESet = (ALL_FLAGS & DEFAULT_SCRIPT_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= DEFAULT_SCRIPT_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_NAME + EOFFSET_CORRECTION, oldDefaultScriptName,
                    defaultScriptName, !oldDefaultScriptNameESet));
    }

    public void unsetDefaultScriptName()
    {
        String oldDefaultScriptName = defaultScriptName;
        boolean oldDefaultScriptNameESet = (ALL_FLAGS & DEFAULT_SCRIPT_NAME_ESETFLAG) != 0;
        defaultScriptName = DEFAULT_SCRIPT_NAME_EDEFAULT;
        ALL_FLAGS &= ~DEFAULT_SCRIPT_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_NAME + EOFFSET_CORRECTION, oldDefaultScriptName,
                    DEFAULT_SCRIPT_NAME_EDEFAULT, oldDefaultScriptNameESet));
    }

    public boolean isSetDefaultScriptName()
    {
        if ((ALL_FLAGS & DEFAULT_SCRIPT_NAME_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getId()
    {
        return id;
    }

    /**
     * Mask 1 << 8 = 256. isSetId tests (ALL_FLAGS & 256) != 0, so no other attribute's bit affects
     * the answer.
     */
    public void setId(String newId)
    {
        String oldId = id;
        id = newId;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    /**
     * After this call getId returns null, isSetId returns false and toString prints id: <unset>.
     */
    public void unsetId()
    {
        String oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
    }

    public boolean isSetId()
    {
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getItemId()
    {
        return itemId;
    }

    /**
     * Mask 1 << 9 = 512. itemId is a separate field from id, each with its own flag, and setting
     * one never marks the other.
     */
    public void setItemId(String newItemId)
    {
        String oldItemId = itemId;
        itemId = newItemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
    }

    public void unsetItemId()
    {
        String oldItemId = itemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        itemId = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT,
                    oldItemIdESet));
    }

    public boolean isSetItemId()
    {
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getModified()
    {
        return modified;
    }

    /**
     * Mask 1 << 10 = 1024. The modified value is kept as a String exactly as passed; no date
     * conversion happens in this class.
     */
    public void setModified(String newModified)
    {
        String oldModified = modified;
        modified = newModified;
        boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
        ALL_FLAGS |= MODIFIED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__MODIFIED + EOFFSET_CORRECTION, oldModified, modified,
                    !oldModifiedESet));
    }

    /**
     * Clears bit 10; a listener can compare the old value it receives with the null default to see
     * what was dropped.
     */
    public void unsetModified()
    {
        String oldModified = modified;
        boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
        modified = MODIFIED_EDEFAULT;
        ALL_FLAGS &= ~MODIFIED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__MODIFIED + EOFFSET_CORRECTION, oldModified, MODIFIED_EDEFAULT,
                    oldModifiedESet));
    }

    public boolean isSetModified()
    {
        if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Mask 1 << 11 = 2048. The SET notification is sent under the NAME constant plus the
     * correction, matching the NAME case in eGet and eSet.
     */
    public void setName(String newName)
    {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    public void unsetName()
    {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT,
                    oldNameESet));
    }

    public boolean isSetName()
    {
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getOwnerUserId()
    {
        return ownerUserId;
    }

    /**
     * Mask 1 << 12 = 4096. The owner's user ID and owner name are stored independently; setting
     * one leaves the other and its flag as they were.
     */
    public void setOwnerUserId(String newOwnerUserId)
    {
        String oldOwnerUserId = ownerUserId;
        ownerUserId = newOwnerUserId;
        boolean oldOwnerUserIdESet = (ALL_FLAGS & OWNER_USER_ID_ESETFLAG) != 0;
        ALL_FLAGS |= OWNER_USER_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_USER_ID + EOFFSET_CORRECTION, oldOwnerUserId, ownerUserId,
                    !oldOwnerUserIdESet));
    }

    public void unsetOwnerUserId()
    {
        String oldOwnerUserId = ownerUserId;
        boolean oldOwnerUserIdESet = (ALL_FLAGS & OWNER_USER_ID_ESETFLAG) != 0;
        ownerUserId = OWNER_USER_ID_EDEFAULT;
        ALL_FLAGS &= ~OWNER_USER_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_USER_ID + EOFFSET_CORRECTION, oldOwnerUserId,
                    OWNER_USER_ID_EDEFAULT, oldOwnerUserIdESet));
    }

    public boolean isSetOwnerUserId()
    {
        if ((ALL_FLAGS & OWNER_USER_ID_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getOwnerName()
    {
        return ownerName;
    }

    /**
     * Mask 1 << 13 = 8192. Like every String setter here it accepts null and still marks the
     * attribute set.
     */
    public void setOwnerName(String newOwnerName)
    {
        String oldOwnerName = ownerName;
        ownerName = newOwnerName;
        boolean oldOwnerNameESet = (ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= OWNER_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_NAME + EOFFSET_CORRECTION, oldOwnerName, ownerName,
                    !oldOwnerNameESet));
    }

    public void unsetOwnerName()
    {
        String oldOwnerName = ownerName;
        boolean oldOwnerNameESet = (ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0;
        ownerName = OWNER_NAME_EDEFAULT;
        ALL_FLAGS &= ~OWNER_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_NAME + EOFFSET_CORRECTION, oldOwnerName, OWNER_NAME_EDEFAULT,
                    oldOwnerNameESet));
    }

    public boolean isSetOwnerName()
    {
        if ((ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getPhaseItemId()
    {
        return phaseItemId;
    }

    /**
     * Mask 1 << 14 = 16384. phaseItemId and phaseName, bit 15, are set and unset separately.
     */
    public void setPhaseItemId(String newPhaseItemId)
    {
        String oldPhaseItemId = phaseItemId;
        phaseItemId = newPhaseItemId;
        boolean oldPhaseItemIdESet = (ALL_FLAGS & PHASE_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= PHASE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_ITEM_ID + EOFFSET_CORRECTION, oldPhaseItemId, phaseItemId,
                    !oldPhaseItemIdESet));
    }

    public void unsetPhaseItemId()
    {
        String oldPhaseItemId = phaseItemId;
        boolean oldPhaseItemIdESet = (ALL_FLAGS & PHASE_ITEM_ID_ESETFLAG) != 0;
        phaseItemId = PHASE_ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~PHASE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_ITEM_ID + EOFFSET_CORRECTION, oldPhaseItemId,
                    PHASE_ITEM_ID_EDEFAULT, oldPhaseItemIdESet));
    }

    public boolean isSetPhaseItemId()
    {
        if ((ALL_FLAGS & PHASE_ITEM_ID_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getPhaseName()
    {
        return phaseName;
    }

    /**
     * Mask 1 << 15 = 32768. A second call with the same name still notifies, since values are
     * never compared.
     */
    public void setPhaseName(String newPhaseName)
    {
        String oldPhaseName = phaseName;
        phaseName = newPhaseName;
        boolean oldPhaseNameESet = (ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= PHASE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_NAME + EOFFSET_CORRECTION, oldPhaseName, phaseName,
                    !oldPhaseNameESet));
    }

    public void unsetPhaseName()
    {
        String oldPhaseName = phaseName;
        boolean oldPhaseNameESet = (ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0;
        phaseName = PHASE_NAME_EDEFAULT;
        ALL_FLAGS &= ~PHASE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_NAME + EOFFSET_CORRECTION, oldPhaseName, PHASE_NAME_EDEFAULT,
                    oldPhaseNameESet));
    }

    public boolean isSetPhaseName()
    {
        if ((ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getTestCaseId()
    {
        return testCaseId;
    }

    /**
     * Mask 1 << 16 = 65536. testCaseId, testCaseVersionableItemId and testCaseItemId are three
     * separate attributes with flags in bits 16, 27 and 28.
     */
    public void setTestCaseId(String newTestCaseId)
    {
        String oldTestCaseId = testCaseId;
        testCaseId = newTestCaseId;
        boolean oldTestCaseIdESet = (ALL_FLAGS & TEST_CASE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_CASE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ID + EOFFSET_CORRECTION, oldTestCaseId, testCaseId,
                    !oldTestCaseIdESet));
    }

    public void unsetTestCaseId()
    {
        String oldTestCaseId = testCaseId;
        boolean oldTestCaseIdESet = (ALL_FLAGS & TEST_CASE_ID_ESETFLAG) != 0;
        testCaseId = TEST_CASE_ID_EDEFAULT;
        ALL_FLAGS &= ~TEST_CASE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ID + EOFFSET_CORRECTION, oldTestCaseId,
                    TEST_CASE_ID_EDEFAULT, oldTestCaseIdESet));
    }

    public boolean isSetTestCaseId()
    {
        if ((ALL_FLAGS & TEST_CASE_ID_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getTestCaseName()
    {
        return testCaseName;
    }

    /**
     * Mask 1 << 17 = 131072. The flag read before the OR decides whether listeners see this as a
     * first set.
     */
    public void setTestCaseName(String newTestCaseName)
    {
        String oldTestCaseName = testCaseName;
        testCaseName = newTestCaseName;
        boolean oldTestCaseNameESet = (ALL_FLAGS & TEST_CASE_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_CASE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_NAME + EOFFSET_CORRECTION, oldTestCaseName, testCaseName,
                    !oldTestCaseNameESet));
    }

    public void unsetTestCaseName()
    {
        String oldTestCaseName = testCaseName;
        boolean oldTestCaseNameESet = (ALL_FLAGS & TEST_CASE_NAME_ESETFLAG) != 0;
        testCaseName = TEST_CASE_NAME_EDEFAULT;
        ALL_FLAGS &= ~TEST_CASE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_NAME + EOFFSET_CORRECTION, oldTestCaseName,
                    TEST_CASE_NAME_EDEFAULT, oldTestCaseNameESet));
    }

    public boolean isSetTestCaseName()
    {
        if ((ALL_FLAGS & TEST_CASE_NAME_ESETFLAG) != 0)
            return true;

        return false;
    }

    /**
     * Creates the list on first call as an unsettable EMF list of String owned by this object, so
     * its changes are announced under the TEST_CASE_SCRIPT_IDS feature ID plus the correction.
     * Later calls return the same live list, and callers edit it in place. Creating it does not
     * mark the feature set.
     */
    public List getTestCaseScriptIds()
    {
        if (testCaseScriptIds == null)
        {
            testCaseScriptIds = new EDataTypeEList.Unsettable(String.class, this,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_IDS + EOFFSET_CORRECTION);
        }
        return testCaseScriptIds;
    }

    /**
     * A list that was never created already counts as unset, so nothing is done. Otherwise the
     * list's own unset empties it and clears its set state.
     */
    public void unsetTestCaseScriptIds()
    {
        if (testCaseScriptIds != null)
            ((InternalEList.Unsettable) testCaseScriptIds).unset();
    }

    /**
     * False while the list is null. Otherwise the answer reflects the list's own set state rather
     * than whether it is empty.
     */
    public boolean isSetTestCaseScriptIds()
    {
        if (testCaseScriptIds != null
                && ((InternalEList.Unsettable) testCaseScriptIds).isSet())
        {
            return true;
        }
        return false;
    }

    /**
     * Built the same lazy way under the TEST_CASE_SCRIPT_NAMES feature. No code here keeps its
     * size in step with testCaseScriptIds or any other list.
     */
    public List getTestCaseScriptNames()
    {
        if (testCaseScriptNames == null)
        {
            testCaseScriptNames = new EDataTypeEList.Unsettable(String.class,
                    this, RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_NAMES + EOFFSET_CORRECTION);
        }
        return testCaseScriptNames;
    }

    /**
     * Does nothing for a list never created, so calling it cannot allocate the list.
     */
    public void unsetTestCaseScriptNames()
    {
        if (testCaseScriptNames != null)
            ((InternalEList.Unsettable) testCaseScriptNames).unset();
    }

    public boolean isSetTestCaseScriptNames()
    {
        if (testCaseScriptNames != null
                && ((InternalEList.Unsettable) testCaseScriptNames).isSet())
        {
            return true;
        }
        return false;
    }

    public String getTestPlanId()
    {
        return testPlanId;
    }

    /**
     * Mask 1 << 18 = 262144. eIsSet for TEST_PLAN_ID reads exactly this bit.
     */
    public void setTestPlanId(String newTestPlanId)
    {
        String oldTestPlanId = testPlanId;
        testPlanId = newTestPlanId;
        boolean oldTestPlanIdESet = (ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_PLAN_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_ID + EOFFSET_CORRECTION, oldTestPlanId, testPlanId,
                    !oldTestPlanIdESet));
    }

    public void unsetTestPlanId()
    {
        String oldTestPlanId = testPlanId;
        boolean oldTestPlanIdESet = (ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0;
        testPlanId = TEST_PLAN_ID_EDEFAULT;
        ALL_FLAGS &= ~TEST_PLAN_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_ID + EOFFSET_CORRECTION, oldTestPlanId,
                    TEST_PLAN_ID_EDEFAULT, oldTestPlanIdESet));
    }

    public boolean isSetTestPlanId()
    {
        if ((ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getTestPlanVersionableItemId()
    {
        return testPlanVersionableItemId;
    }

    /**
     * Mask 1 << 19 = 524288. Kept apart from testPlanId, each with its own flag and its own
     * notification feature ID.
     */
    public void setTestPlanVersionableItemId(String newTestPlanVersionableItemId)
    {
        String oldTestPlanVersionableItemId = testPlanVersionableItemId;
        testPlanVersionableItemId = newTestPlanVersionableItemId;
        boolean oldTestPlanVersionableItemIdESet = (ALL_FLAGS & TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION, oldTestPlanVersionableItemId,
                    testPlanVersionableItemId, !oldTestPlanVersionableItemIdESet));
    }

    public void unsetTestPlanVersionableItemId()
    {
        String oldTestPlanVersionableItemId = testPlanVersionableItemId;
        boolean oldTestPlanVersionableItemIdESet = (ALL_FLAGS & TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
        testPlanVersionableItemId = TEST_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION, oldTestPlanVersionableItemId,
                    TEST_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT,
                    oldTestPlanVersionableItemIdESet));
    }

    public boolean isSetTestPlanVersionableItemId()
    {
        if ((ALL_FLAGS & TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getTestPlanName()
    {
        return testPlanName;
    }

    /**
     * Mask 1 << 20 = 1048576. Only this attribute's bit is raised; testPlanId's bit 18 stays as it
     * was.
     */
    public void setTestPlanName(String newTestPlanName)
    {
        String oldTestPlanName = testPlanName;
        testPlanName = newTestPlanName;
        boolean oldTestPlanNameESet = (ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_PLAN_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_NAME + EOFFSET_CORRECTION, oldTestPlanName, testPlanName,
                    !oldTestPlanNameESet));
    }

    public void unsetTestPlanName()
    {
        String oldTestPlanName = testPlanName;
        boolean oldTestPlanNameESet = (ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0;
        testPlanName = TEST_PLAN_NAME_EDEFAULT;
        ALL_FLAGS &= ~TEST_PLAN_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_NAME + EOFFSET_CORRECTION, oldTestPlanName,
                    TEST_PLAN_NAME_EDEFAULT, oldTestPlanNameESet));
    }

    public boolean isSetTestPlanName()
    {
        if ((ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getStateId()
    {
        return stateId;
    }

    /**
     * Mask 1 << 21 = 2097152. stateId is independent of currentResultStateId, bit 23, and
     * testCaseState, bit 31.
     */
    public void setStateId(String newStateId)
    {
        String oldStateId = stateId;
        stateId = newStateId;
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__STATE_ID + EOFFSET_CORRECTION, oldStateId, stateId, !oldStateIdESet));
    }

    public void unsetStateId()
    {
        String oldStateId = stateId;
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        stateId = STATE_ID_EDEFAULT;
        ALL_FLAGS &= ~STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__STATE_ID + EOFFSET_CORRECTION, oldStateId, STATE_ID_EDEFAULT,
                    oldStateIdESet));
    }

    public boolean isSetStateId()
    {
        if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
            return true;

        return false;
    }

    /**
     * Lazy string list under the DEFECT_IDS feature. defectNames, defectIResolutions,
     * defectIStates and defectIStateIDs are separate lists, with no code here aligning their sizes
     * or order.
     */
    public List getDefectIds()
    {
        if (defectIds == null)
        {
            defectIds = new EDataTypeEList.Unsettable(String.class, this,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_IDS + EOFFSET_CORRECTION);
        }
        return defectIds;
    }

    public void unsetDefectIds()
    {
        if (defectIds != null)
            ((InternalEList.Unsettable) defectIds).unset();
    }

    public boolean isSetDefectIds()
    {
        if (defectIds != null && ((InternalEList.Unsettable) defectIds).isSet())
        {
            return true;
        }
        return false;
    }

    /**
     * Same lazy creation as getDefectIds, under the DEFECT_NAMES feature ID plus the correction.
     */
    public List getDefectNames()
    {
        if (defectNames == null)
        {
            defectNames = new EDataTypeEList.Unsettable(String.class, this,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_NAMES + EOFFSET_CORRECTION);
        }
        return defectNames;
    }

    public void unsetDefectNames()
    {
        if (defectNames != null)
            ((InternalEList.Unsettable) defectNames).unset();
    }

    public boolean isSetDefectNames()
    {
        if (defectNames != null
                && ((InternalEList.Unsettable) defectNames).isSet())
        {
            return true;
        }
        return false;
    }

    /**
     * The field, getter and feature constant all use the IRESOLUTIONS spelling. eGet, eSet, eUnset
     * and eIsSet reach this list through that same constant.
     */
    public List getDefectIResolutions()
    {
        if (defectIResolutions == null)
        {
            defectIResolutions = new EDataTypeEList.Unsettable(String.class,
                    this, RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_IRESOLUTIONS + EOFFSET_CORRECTION);
        }
        return defectIResolutions;
    }

    public void unsetDefectIResolutions()
    {
        if (defectIResolutions != null)
            ((InternalEList.Unsettable) defectIResolutions).unset();
    }

    public boolean isSetDefectIResolutions()
    {
        if (defectIResolutions != null
                && ((InternalEList.Unsettable) defectIResolutions).isSet())
        {
            return true;
        }
        return false;
    }

    public List getDefectIStates()
    {
        if (defectIStates == null)
        {
            defectIStates = new EDataTypeEList.Unsettable(String.class, this,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_ISTATES + EOFFSET_CORRECTION);
        }
        return defectIStates;
    }

    public void unsetDefectIStates()
    {
        if (defectIStates != null)
            ((InternalEList.Unsettable) defectIStates).unset();
    }

    public boolean isSetDefectIStates()
    {
        if (defectIStates != null
                && ((InternalEList.Unsettable) defectIStates).isSet())
        {
            return true;
        }
        return false;
    }

    public String getCurrentResultItemId()
    {
        return currentResultItemId;
    }

    /**
     * Mask 1 << 22 = 4194304. The result item ID is stored and flagged on its own, separate from
     * the other current result fields.
     */
    public void setCurrentResultItemId(String newCurrentResultItemId)
    {
        String oldCurrentResultItemId = currentResultItemId;
        currentResultItemId = newCurrentResultItemId;
        boolean oldCurrentResultItemIdESet = (ALL_FLAGS & CURRENT_RESULT_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= CURRENT_RESULT_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_ITEM_ID + EOFFSET_CORRECTION, oldCurrentResultItemId,
                    currentResultItemId, !oldCurrentResultItemIdESet));
    }

    public void unsetCurrentResultItemId()
    {
        String oldCurrentResultItemId = currentResultItemId;
        boolean oldCurrentResultItemIdESet = (ALL_FLAGS & CURRENT_RESULT_ITEM_ID_ESETFLAG) != 0;
        currentResultItemId = CURRENT_RESULT_ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~CURRENT_RESULT_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_ITEM_ID + EOFFSET_CORRECTION, oldCurrentResultItemId,
                    CURRENT_RESULT_ITEM_ID_EDEFAULT, oldCurrentResultItemIdESet));
    }

    public boolean isSetCurrentResultItemId()
    {
        if ((ALL_FLAGS & CURRENT_RESULT_ITEM_ID_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getCurrentResultStateId()
    {
        return currentResultStateId;
    }

    /**
     * Mask 1 << 23 = 8388608. Setting this ID does not touch currentResultStateName, which has its
     * own bit 4.
     */
    public void setCurrentResultStateId(String newCurrentResultStateId)
    {
        String oldCurrentResultStateId = currentResultStateId;
        currentResultStateId = newCurrentResultStateId;
        boolean oldCurrentResultStateIdESet = (ALL_FLAGS & CURRENT_RESULT_STATE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= CURRENT_RESULT_STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_ID + EOFFSET_CORRECTION, oldCurrentResultStateId,
                    currentResultStateId, !oldCurrentResultStateIdESet));
    }

    public void unsetCurrentResultStateId()
    {
        String oldCurrentResultStateId = currentResultStateId;
        boolean oldCurrentResultStateIdESet = (ALL_FLAGS & CURRENT_RESULT_STATE_ID_ESETFLAG) != 0;
        currentResultStateId = CURRENT_RESULT_STATE_ID_EDEFAULT;
        ALL_FLAGS &= ~CURRENT_RESULT_STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_ID + EOFFSET_CORRECTION, oldCurrentResultStateId,
                    CURRENT_RESULT_STATE_ID_EDEFAULT, oldCurrentResultStateIdESet));
    }

    public boolean isSetCurrentResultStateId()
    {
        if ((ALL_FLAGS & CURRENT_RESULT_STATE_ID_ESETFLAG) != 0)
            return true;

        return false;
    }

    /**
     * Created lazily under DEFECT_ISTATE_IDS. It is listed after the current result fields in eGet
     * and toString but otherwise behaves like the other defect lists.
     */
    public List getDefectIStateIDs()
    {
        if (defectIStateIDs == null)
        {
            defectIStateIDs = new EDataTypeEList.Unsettable(String.class, this,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_ISTATE_IDS + EOFFSET_CORRECTION);
        }
        return defectIStateIDs;
    }

    public void unsetDefectIStateIDs()
    {
        if (defectIStateIDs != null)
            ((InternalEList.Unsettable) defectIStateIDs).unset();
    }

    public boolean isSetDefectIStateIDs()
    {
        if (defectIStateIDs != null
                && ((InternalEList.Unsettable) defectIStateIDs).isSet())
        {
            return true;
        }
        return false;
    }

    /**
     * Returns 0 both when unset and when set to 0; isSetWeight distinguishes them.
     */
    public int getWeight()
    {
        return weight;
    }

    /**
     * Same steps as the String setters, with the old and new values passed to ENotificationImpl as
     * ints. Example: after setWeight(5) then unsetWeight(), getWeight returns 0 and isSetWeight is
     * false. After setWeight(0), getWeight is still 0 but isSetWeight is true and toString prints
     * 0.
     */
    public void setWeight(int newWeight)
    {
        int oldWeight = weight;
        weight = newWeight;
        boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
        ALL_FLAGS |= WEIGHT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__WEIGHT + EOFFSET_CORRECTION, oldWeight, weight, !oldWeightESet));
    }

    /**
     * Writes WEIGHT_EDEFAULT, 0, back and clears bit 24. The UNSET notification carries the
     * previous int weight.
     */
    public void unsetWeight()
    {
        int oldWeight = weight;
        boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
        weight = WEIGHT_EDEFAULT;
        ALL_FLAGS &= ~WEIGHT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__WEIGHT + EOFFSET_CORRECTION, oldWeight, WEIGHT_EDEFAULT,
                    oldWeightESet));
    }

    public boolean isSetWeight()
    {
        if ((ALL_FLAGS & WEIGHT_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getCurrentRequestId()
    {
        return currentRequestId;
    }

    /**
     * Mask 1 << 25 = 33554432. The request ID is stored as given, including null.
     */
    public void setCurrentRequestId(String newCurrentRequestId)
    {
        String oldCurrentRequestId = currentRequestId;
        currentRequestId = newCurrentRequestId;
        boolean oldCurrentRequestIdESet = (ALL_FLAGS & CURRENT_REQUEST_ID_ESETFLAG) != 0;
        ALL_FLAGS |= CURRENT_REQUEST_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_REQUEST_ID + EOFFSET_CORRECTION, oldCurrentRequestId,
                    currentRequestId, !oldCurrentRequestIdESet));
    }

    public void unsetCurrentRequestId()
    {
        String oldCurrentRequestId = currentRequestId;
        boolean oldCurrentRequestIdESet = (ALL_FLAGS & CURRENT_REQUEST_ID_ESETFLAG) != 0;
        currentRequestId = CURRENT_REQUEST_ID_EDEFAULT;
        ALL_FLAGS &= ~CURRENT_REQUEST_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_REQUEST_ID + EOFFSET_CORRECTION, oldCurrentRequestId,
                    CURRENT_REQUEST_ID_EDEFAULT, oldCurrentRequestIdESet));
    }

    public boolean isSetCurrentRequestId()
    {
        if ((ALL_FLAGS & CURRENT_REQUEST_ID_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getRisk()
    {
        return risk;
    }

    /**
     * Mask 1 << 26 = 67108864. risk is a free String; this class checks it against no fixed set of
     * values.
     */
    public void setRisk(String newRisk)
    {
        String oldRisk = risk;
        risk = newRisk;
        boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
        ALL_FLAGS |= RISK_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__RISK + EOFFSET_CORRECTION, oldRisk, risk, !oldRiskESet));
    }

    public void unsetRisk()
    {
        String oldRisk = risk;
        boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
        risk = RISK_EDEFAULT;
        ALL_FLAGS &= ~RISK_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__RISK + EOFFSET_CORRECTION, oldRisk, RISK_EDEFAULT,
                    oldRiskESet));
    }

    public boolean isSetRisk()
    {
        if ((ALL_FLAGS & RISK_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getTestCaseVersionableItemId()
    {
        return testCaseVersionableItemId;
    }

    /**
     * Mask 1 << 27 = 134217728. It is flagged separately from testCaseId and testCaseItemId.
     */
    public void setTestCaseVersionableItemId(String newTestCaseVersionableItemId)
    {
        String oldTestCaseVersionableItemId = testCaseVersionableItemId;
        testCaseVersionableItemId = newTestCaseVersionableItemId;
        boolean oldTestCaseVersionableItemIdESet = (ALL_FLAGS & TEST_CASE_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_CASE_VERSIONABLE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION, oldTestCaseVersionableItemId,
                    testCaseVersionableItemId, !oldTestCaseVersionableItemIdESet));
    }

    public void unsetTestCaseVersionableItemId()
    {
        String oldTestCaseVersionableItemId = testCaseVersionableItemId;
        boolean oldTestCaseVersionableItemIdESet = (ALL_FLAGS & TEST_CASE_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
        testCaseVersionableItemId = TEST_CASE_VERSIONABLE_ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~TEST_CASE_VERSIONABLE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION, oldTestCaseVersionableItemId,
                    TEST_CASE_VERSIONABLE_ITEM_ID_EDEFAULT, oldTestCaseVersionableItemIdESet));
    }

    public boolean isSetTestCaseVersionableItemId()
    {
        if ((ALL_FLAGS & TEST_CASE_VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
            return true;

        return false;
    }

    /**
     * Builds the list on first call as an unsettable EMF reference list typed to
     * ExecutionResultSummaryDTO and tied to the RESULTS feature. Adding an element does not make
     * this object its container. Later calls return the same live list.
     */
    public List getResults()
    {
        if (results == null)
        {
            results = new EObjectResolvingEList.Unsettable(
                    ExecutionResultSummaryDTO.class, this, RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__RESULTS
                            + EOFFSET_CORRECTION);
        }
        return results;
    }

    /**
     * Unsetting empties the list of references and clears its set state; the referenced result
     * objects themselves are not changed.
     */
    public void unsetResults()
    {
        if (results != null)
            ((InternalEList.Unsettable) results).unset();
    }

    public boolean isSetResults()
    {
        if (results != null
                && ((InternalEList.Unsettable) results).isSet())
        {
            return true;
        }
        return false;
    }

    /**
     * Lazily built like getResults but for the TEST_PLAN_SECTIONS feature. Until the first call,
     * isSetTestPlanSections is false and unsetTestPlanSections does nothing.
     */
    public List getTestPlanSections()
    {
        if (testPlanSections == null)
        {
            // The elements are SectionDTO objects held as references.
            testPlanSections = new EObjectResolvingEList.Unsettable(
                    SectionDTO.class, this, RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_SECTIONS + EOFFSET_CORRECTION);
        }
        return testPlanSections;
    }

    public void unsetTestPlanSections()
    {
        if (testPlanSections != null)
            ((InternalEList.Unsettable) testPlanSections).unset();
    }

    public boolean isSetTestPlanSections()
    {
        if (testPlanSections != null
                && ((InternalEList.Unsettable) testPlanSections).isSet())
        {
            return true;
        }
        return false;
    }

    public String getTestCaseItemId()
    {
        return testCaseItemId;
    }

    /**
     * Mask 1 << 28 = 268435456, the highest ESETFLAG below the two clonedForSnapshot bits.
     */
    public void setTestCaseItemId(String newTestCaseItemId)
    {
        String oldTestCaseItemId = testCaseItemId;
        testCaseItemId = newTestCaseItemId;
        boolean oldTestCaseItemIdESet = (ALL_FLAGS & TEST_CASE_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_CASE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ITEM_ID + EOFFSET_CORRECTION, oldTestCaseItemId, testCaseItemId,
                    !oldTestCaseItemIdESet));
    }

    public void unsetTestCaseItemId()
    {
        String oldTestCaseItemId = testCaseItemId;
        boolean oldTestCaseItemIdESet = (ALL_FLAGS & TEST_CASE_ITEM_ID_ESETFLAG) != 0;
        testCaseItemId = TEST_CASE_ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~TEST_CASE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ITEM_ID + EOFFSET_CORRECTION, oldTestCaseItemId,
                    TEST_CASE_ITEM_ID_EDEFAULT, oldTestCaseItemIdESet));
    }

    public boolean isSetTestCaseItemId()
    {
        if ((ALL_FLAGS & TEST_CASE_ITEM_ID_ESETFLAG) != 0)
            return true;

        return false;
    }

    /**
     * Reads only the value bit 29. When the attribute was never set or has been unset, that bit is
     * clear, so the result is false, matching CLONED_FOR_SNAPSHOT_EDEFAULT.
     */
    public boolean isClonedForSnapshot()
    {
        if ((ALL_FLAGS & CLONED_FOR_SNAPSHOT_EFLAG) != 0)
            return true;

        return false;
    }

    /**
     * Stores the boolean by setting or clearing bit 29, then marks bit 30 as set. Example: on a
     * new object, setClonedForSnapshot(false) leaves bit 29 clear but sets bit 30.
     * isClonedForSnapshot is then false while isSetClonedForSnapshot is true, and the notification
     * reports old false, new false and a first set.
     */
    public void setClonedForSnapshot(boolean newClonedForSnapshot)
    {
        // The old value is taken from the bit before it changes below; read afterwards it would
        // always equal the new value.
        boolean oldClonedForSnapshot = (ALL_FLAGS & CLONED_FOR_SNAPSHOT_EFLAG) != 0;
        if (newClonedForSnapshot)
            ALL_FLAGS |= CLONED_FOR_SNAPSHOT_EFLAG;
        else
            ALL_FLAGS &= ~CLONED_FOR_SNAPSHOT_EFLAG;
        // The set state is read after the value bit changed, which does not matter because value
        // and set state live in different bits.
        boolean oldClonedForSnapshotESet = (ALL_FLAGS & CLONED_FOR_SNAPSHOT_ESETFLAG) != 0;
        ALL_FLAGS |= CLONED_FOR_SNAPSHOT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CLONED_FOR_SNAPSHOT + EOFFSET_CORRECTION, oldClonedForSnapshot,
                    newClonedForSnapshot, !oldClonedForSnapshotESet));
    }

    /**
     * Clears both bits, so the value returns to false and the set state to unset together. The
     * UNSET notification carries the prior value and prior set state.
     */
    public void unsetClonedForSnapshot()
    {
        boolean oldClonedForSnapshot = (ALL_FLAGS & CLONED_FOR_SNAPSHOT_EFLAG) != 0;
        boolean oldClonedForSnapshotESet = (ALL_FLAGS & CLONED_FOR_SNAPSHOT_ESETFLAG) != 0;
        ALL_FLAGS &= ~CLONED_FOR_SNAPSHOT_EFLAG;
        ALL_FLAGS &= ~CLONED_FOR_SNAPSHOT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CLONED_FOR_SNAPSHOT + EOFFSET_CORRECTION, oldClonedForSnapshot,
                    CLONED_FOR_SNAPSHOT_EDEFAULT, oldClonedForSnapshotESet));
    }

    /**
     * Reads bit 30 only, so it is true after setClonedForSnapshot(false) even though the value is
     * false.
     */
    public boolean isSetClonedForSnapshot()
    {
        if ((ALL_FLAGS & CLONED_FOR_SNAPSHOT_ESETFLAG) != 0)
            return true;

        return false;
    }

    public String getTestCaseState()
    {
        return testCaseState;
    }

    /**
     * Mask 1 << 31. The flag test is (ALL_FLAGS & Integer.MIN_VALUE) != 0, which works even though
     * the mask is negative.
     */
    public void setTestCaseState(String newTestCaseState)
    {
        String oldTestCaseState = testCaseState;
        testCaseState = newTestCaseState;
        boolean oldTestCaseStateESet = (ALL_FLAGS & TEST_CASE_STATE_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_CASE_STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_STATE + EOFFSET_CORRECTION, oldTestCaseState,
                    testCaseState, !oldTestCaseStateESet));
    }

    /**
     * &= ~(1 << 31) ANDs with 0x7FFFFFFF, clearing the sign bit and leaving bits 0 to 30,
     * including every other flag, unchanged.
     */
    public void unsetTestCaseState()
    {
        String oldTestCaseState = testCaseState;
        boolean oldTestCaseStateESet = (ALL_FLAGS & TEST_CASE_STATE_ESETFLAG) != 0;
        testCaseState = TEST_CASE_STATE_EDEFAULT;
        ALL_FLAGS &= ~TEST_CASE_STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_STATE + EOFFSET_CORRECTION, oldTestCaseState,
                    TEST_CASE_STATE_EDEFAULT, oldTestCaseStateESet));
    }

    public boolean isSetTestCaseState()
    {
        if ((ALL_FLAGS & TEST_CASE_STATE_ESETFLAG) != 0)
            return true;

        return false;
    }

    /**
     * It is created and unset in the same way as the other string lists.
     */
    public List getTestCaseScriptTypes()
    {
        // The list reports its changes as the TEST_CASE_SCRIPT_TYPES feature of this object, using
        // the same correction as every other feature.
        if (testCaseScriptTypes == null)
        {
            testCaseScriptTypes = new EDataTypeEList.Unsettable(String.class,
                    this, RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_TYPES + EOFFSET_CORRECTION);
        }
        return testCaseScriptTypes;
    }

    public void unsetTestCaseScriptTypes()
    {
        if (testCaseScriptTypes != null)
            ((InternalEList.Unsettable) testCaseScriptTypes).unset();
    }

    public boolean isSetTestCaseScriptTypes()
    {
        if (testCaseScriptTypes != null
                && ((InternalEList.Unsettable) testCaseScriptTypes).isSet())
        {
            return true;
        }
        return false;
    }

    public String getDefaultScriptType()
    {
        return defaultScriptType;
    }

    /**
     * The only accessor group working on ALL_FLAGS1, whose bit 0 holds this flag. Testing
     * DEFAULT_SCRIPT_TYPE_ESETFLAG against ALL_FLAGS would read an unrelated bit. The four places
     * that touch this flag, namely set, unset, isSet and toString, must stay on ALL_FLAGS1.
     */
    public void setDefaultScriptType(String newDefaultScriptType)
    {
        String oldDefaultScriptType = defaultScriptType;
        defaultScriptType = newDefaultScriptType;
        boolean oldDefaultScriptTypeESet = (ALL_FLAGS1 & DEFAULT_SCRIPT_TYPE_ESETFLAG) != 0;
        ALL_FLAGS1 |= DEFAULT_SCRIPT_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_TYPE + EOFFSET_CORRECTION, oldDefaultScriptType, defaultScriptType,
                    !oldDefaultScriptTypeESet));
    }

    /**
     * Clears bit 0 of ALL_FLAGS1 only; nothing in ALL_FLAGS changes.
     */
    public void unsetDefaultScriptType()
    {
        String oldDefaultScriptType = defaultScriptType;
        boolean oldDefaultScriptTypeESet = (ALL_FLAGS1 & DEFAULT_SCRIPT_TYPE_ESETFLAG) != 0;
        defaultScriptType = DEFAULT_SCRIPT_TYPE_EDEFAULT;
        ALL_FLAGS1 &= ~DEFAULT_SCRIPT_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_TYPE + EOFFSET_CORRECTION, oldDefaultScriptType, DEFAULT_SCRIPT_TYPE_EDEFAULT,
                    oldDefaultScriptTypeESet));
    }

    public boolean isSetDefaultScriptType()
    {
        if ((ALL_FLAGS1 & DEFAULT_SCRIPT_TYPE_ESETFLAG) != 0)
            return true;

        return false;
    }

    /**
     * Lazily built unsettable reference list for the CATEGORIES feature. eSet on this feature goes
     * through this getter, so it also creates the list.
     */
    public List getCategories()
    {
        if (categories == null)
        {
            // The elements are CategoryDTO objects held as references.
            categories = new EObjectResolvingEList.Unsettable(
                    CategoryDTO.class, this, RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CATEGORIES + EOFFSET_CORRECTION);
        }
        return categories;
    }

    public void unsetCategories()
    {
        if (categories != null)
            ((InternalEList.Unsettable) categories).unset();
    }

    public boolean isSetCategories()
    {
        if (categories != null
                && ((InternalEList.Unsettable) categories).isSet())
        {
            return true;
        }
        return false;
    }

    /**
     * Reflective read: the incoming ID is shifted by EOFFSET_CORRECTION into RestPackage numbering
     * and matched to a getter. resolve and coreType are not used for these features and pass only
     * to the superclass. Primitive values are boxed. List features return the live list, creating
     * it when absent, which does not mark it set.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        // Example: with a correction of 2, an ID of 12 becomes 10 and is matched against the
        // constants. IDs that match no case fall through to the superclass with the original,
        // unshifted value.
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_ID:
                return getConfigId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_NAME:
                return getConfigName();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_SCRIPT_ID:
                return getCurrentResultScriptId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_NAME:
                return getCurrentResultStateName();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_START_TIME:
                return getCurrentResultStartTime();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_ID:
                return getDefaultScriptId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_NAME:
                return getDefaultScriptName();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__ID:
                return getId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__ITEM_ID:
                return getItemId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__MODIFIED:
                return getModified();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__NAME:
                return getName();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_USER_ID:
                return getOwnerUserId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_NAME:
                return getOwnerName();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_ITEM_ID:
                return getPhaseItemId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_NAME:
                return getPhaseName();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ID:
                return getTestCaseId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_NAME:
                return getTestCaseName();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_IDS:
                return getTestCaseScriptIds();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_NAMES:
                return getTestCaseScriptNames();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_ID:
                return getTestPlanId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID:
                return getTestPlanVersionableItemId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_NAME:
                return getTestPlanName();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__STATE_ID:
                return getStateId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_IDS:
                return getDefectIds();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_NAMES:
                return getDefectNames();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_IRESOLUTIONS:
                return getDefectIResolutions();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_ISTATES:
                return getDefectIStates();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_ITEM_ID:
                return getCurrentResultItemId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_ID:
                return getCurrentResultStateId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_ISTATE_IDS:
                return getDefectIStateIDs();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__WEIGHT:
                // Boxed because eGet returns Object. An unset weight yields 0 here, not null.
                return new Integer(getWeight());
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_REQUEST_ID:
                return getCurrentRequestId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__RISK:
                return getRisk();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID:
                return getTestCaseVersionableItemId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__RESULTS:
                return getResults();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_SECTIONS:
                return getTestPlanSections();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ITEM_ID:
                return getTestCaseItemId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CLONED_FOR_SNAPSHOT:
                // Reads the value bit only, so an unset attribute yields Boolean.FALSE.
                return isClonedForSnapshot() ? Boolean.TRUE : Boolean.FALSE;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_STATE:
                return getTestCaseState();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_TYPES:
                return getTestCaseScriptTypes();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_TYPE:
                return getDefaultScriptType();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CATEGORIES:
                return getCategories();
        }
        // The superclass receives featureID unshifted, since the shift applies only to this
        // class's features.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective write that casts newValue to the feature's type and calls the typed setter, so a
     * single-valued feature becomes set even when newValue is null. List features are replaced in
     * two steps: clear, then addAll of the given Collection.
     */
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_ID:
                // A null newValue passes the String cast and is stored as a set null, exactly as
                // setConfigId(null) would store it.
                setConfigId((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_NAME:
                setConfigName((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_SCRIPT_ID:
                setCurrentResultScriptId((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_NAME:
                setCurrentResultStateName((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_START_TIME:
                setCurrentResultStartTime((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_ID:
                setDefaultScriptId((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_NAME:
                setDefaultScriptName((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__ID:
                setId((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__ITEM_ID:
                setItemId((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__MODIFIED:
                setModified((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__NAME:
                setName((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_USER_ID:
                setOwnerUserId((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_NAME:
                setOwnerName((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_ITEM_ID:
                setPhaseItemId((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_NAME:
                setPhaseName((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ID:
                setTestCaseId((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_NAME:
                setTestCaseName((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_IDS:
            {
                // The list is emptied before the cast and addAll on the next line run. If newValue
                // is not a Collection, the ClassCastException leaves the list empty rather than
                // unchanged. Both calls go through the getter, which creates the list on first
                // use.
                getTestCaseScriptIds().clear();
                getTestCaseScriptIds().addAll((Collection) newValue);
                return;
            }
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_NAMES:
            {
                getTestCaseScriptNames().clear();
                getTestCaseScriptNames().addAll((Collection) newValue);
                return;
            }
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_ID:
                setTestPlanId((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID:
                setTestPlanVersionableItemId((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_NAME:
                setTestPlanName((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__STATE_ID:
                setStateId((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_IDS:
            {
                getDefectIds().clear();
                getDefectIds().addAll((Collection) newValue);
                return;
            }
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_NAMES:
            {
                getDefectNames().clear();
                getDefectNames().addAll((Collection) newValue);
                return;
            }
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_IRESOLUTIONS:
            {
                getDefectIResolutions().clear();
                getDefectIResolutions().addAll((Collection) newValue);
                return;
            }
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_ISTATES:
            {
                getDefectIStates().clear();
                getDefectIStates().addAll((Collection) newValue);
                return;
            }
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_ITEM_ID:
                setCurrentResultItemId((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_ID:
                setCurrentResultStateId((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_ISTATE_IDS:
            {
                getDefectIStateIDs().clear();
                getDefectIStateIDs().addAll((Collection) newValue);
                return;
            }
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__WEIGHT:
                // Unboxing needs an Integer. A null value throws NullPointerException and any
                // other type throws ClassCastException before setWeight runs, so weight and its
                // flag stay as they were.
                setWeight(((Integer) newValue).intValue());
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_REQUEST_ID:
                setCurrentRequestId((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__RISK:
                setRisk((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID:
                setTestCaseVersionableItemId((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__RESULTS:
            {
                // Replaces the referenced results wholesale with the contents of newValue, in that
                // collection's iteration order.
                getResults().clear();
                getResults().addAll((Collection) newValue);
                return;
            }
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_SECTIONS:
            {
                getTestPlanSections().clear();
                getTestPlanSections().addAll((Collection) newValue);
                return;
            }
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ITEM_ID:
                setTestCaseItemId((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CLONED_FOR_SNAPSHOT:
                // Requires a Boolean; a null value fails on booleanValue before either
                // clonedForSnapshot bit changes.
                setClonedForSnapshot(((Boolean) newValue).booleanValue());
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_STATE:
                setTestCaseState((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_TYPES:
            {
                getTestCaseScriptTypes().clear();
                getTestCaseScriptTypes().addAll((Collection) newValue);
                return;
            }
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_TYPE:
                setDefaultScriptType((String) newValue);
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CATEGORIES:
            {
                getCategories().clear();
                getCategories().addAll((Collection) newValue);
                return;
            }
        }
        // IDs outside this class's features go to the superclass with their original value.
        super.eSet(featureID, newValue);
    }

    /**
     * Reflective unset: each case calls the typed unset method, which restores the default and
     * clears the set state. For list features, a list never created is left null.
     */
    public void eUnset(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_ID:
                unsetConfigId();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_NAME:
                unsetConfigName();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_SCRIPT_ID:
                unsetCurrentResultScriptId();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_NAME:
                unsetCurrentResultStateName();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_START_TIME:
                unsetCurrentResultStartTime();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_ID:
                unsetDefaultScriptId();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_NAME:
                unsetDefaultScriptName();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__ID:
                unsetId();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__ITEM_ID:
                unsetItemId();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__MODIFIED:
                unsetModified();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__NAME:
                unsetName();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_USER_ID:
                unsetOwnerUserId();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_NAME:
                unsetOwnerName();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_ITEM_ID:
                unsetPhaseItemId();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_NAME:
                unsetPhaseName();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ID:
                unsetTestCaseId();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_NAME:
                unsetTestCaseName();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_IDS:
                unsetTestCaseScriptIds();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_NAMES:
                unsetTestCaseScriptNames();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_ID:
                unsetTestPlanId();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID:
                unsetTestPlanVersionableItemId();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_NAME:
                unsetTestPlanName();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__STATE_ID:
                unsetStateId();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_IDS:
                unsetDefectIds();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_NAMES:
                unsetDefectNames();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_IRESOLUTIONS:
                unsetDefectIResolutions();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_ISTATES:
                unsetDefectIStates();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_ITEM_ID:
                unsetCurrentResultItemId();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_ID:
                unsetCurrentResultStateId();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_ISTATE_IDS:
                unsetDefectIStateIDs();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__WEIGHT:
                unsetWeight();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_REQUEST_ID:
                unsetCurrentRequestId();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__RISK:
                unsetRisk();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID:
                unsetTestCaseVersionableItemId();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__RESULTS:
                unsetResults();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_SECTIONS:
                unsetTestPlanSections();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ITEM_ID:
                unsetTestCaseItemId();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CLONED_FOR_SNAPSHOT:
                unsetClonedForSnapshot();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_STATE:
                unsetTestCaseState();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_TYPES:
                unsetTestCaseScriptTypes();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_TYPE:
                unsetDefaultScriptType();
                return;
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CATEGORIES:
                unsetCategories();
                return;
        }
        // Feature IDs outside this class's set are handled by the superclass.
        super.eUnset(featureID);
    }

    /**
     * Reports the set flags or the list set state, not a comparison with the default value, so an
     * attribute explicitly set to null or 0 answers true here.
     */
    public boolean eIsSet(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_ID:
                return isSetConfigId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_NAME:
                return isSetConfigName();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_SCRIPT_ID:
                return isSetCurrentResultScriptId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_NAME:
                return isSetCurrentResultStateName();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_START_TIME:
                return isSetCurrentResultStartTime();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_ID:
                return isSetDefaultScriptId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_NAME:
                return isSetDefaultScriptName();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__ID:
                return isSetId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__ITEM_ID:
                return isSetItemId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__MODIFIED:
                return isSetModified();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__NAME:
                return isSetName();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_USER_ID:
                return isSetOwnerUserId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_NAME:
                return isSetOwnerName();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_ITEM_ID:
                return isSetPhaseItemId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_NAME:
                return isSetPhaseName();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ID:
                return isSetTestCaseId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_NAME:
                return isSetTestCaseName();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_IDS:
                return isSetTestCaseScriptIds();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_NAMES:
                return isSetTestCaseScriptNames();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_ID:
                return isSetTestPlanId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID:
                return isSetTestPlanVersionableItemId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_NAME:
                return isSetTestPlanName();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__STATE_ID:
                return isSetStateId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_IDS:
                return isSetDefectIds();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_NAMES:
                return isSetDefectNames();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_IRESOLUTIONS:
                return isSetDefectIResolutions();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_ISTATES:
                return isSetDefectIStates();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_ITEM_ID:
                return isSetCurrentResultItemId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_ID:
                return isSetCurrentResultStateId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_ISTATE_IDS:
                return isSetDefectIStateIDs();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__WEIGHT:
                // isSetWeight reads bit 24, so a weight of 0 that was set still counts as set.
                return isSetWeight();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_REQUEST_ID:
                return isSetCurrentRequestId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__RISK:
                return isSetRisk();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID:
                return isSetTestCaseVersionableItemId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__RESULTS:
                return isSetResults();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_SECTIONS:
                return isSetTestPlanSections();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ITEM_ID:
                return isSetTestCaseItemId();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CLONED_FOR_SNAPSHOT:
                return isSetClonedForSnapshot();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_STATE:
                return isSetTestCaseState();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_TYPES:
                return isSetTestCaseScriptTypes();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_TYPE:
                return isSetDefaultScriptType();
            case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CATEGORIES:
                return isSetCategories();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Translates a feature ID given in baseClass's numbering into this class's numbering. For
     * ExecutionWorkItemSummaryDTO each case returns the constant plus the correction, which equals
     * the incoming ID, so known IDs map to themselves. Example with correction 2: 12 becomes 10 in
     * the switch and 12 comes back. Any other ID for that interface yields -1; other base classes
     * go to the superclass.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        if (baseClass == ExecutionWorkItemSummaryDTO.class)
        {
            switch (baseFeatureID - EOFFSET_CORRECTION)
            {
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_ID:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_ID + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_NAME:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_NAME + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_SCRIPT_ID:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_SCRIPT_ID + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_NAME:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_NAME + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_START_TIME:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_START_TIME + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_ID:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_ID + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_NAME:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_NAME + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__ID:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__ID + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__ITEM_ID:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__ITEM_ID + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__MODIFIED:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__MODIFIED + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__NAME:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__NAME + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_USER_ID:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_USER_ID + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_NAME:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_NAME + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_ITEM_ID:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_ITEM_ID + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_NAME:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_NAME + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ID:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ID + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_NAME:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_NAME + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_IDS:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_IDS + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_NAMES:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_NAMES + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_ID:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_ID + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_NAME:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_NAME + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__STATE_ID:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__STATE_ID + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_IDS:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_IDS + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_NAMES:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_NAMES + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_IRESOLUTIONS:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_IRESOLUTIONS + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_ISTATES:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_ISTATES + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_ITEM_ID:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_ITEM_ID + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_ID:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_ID + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_ISTATE_IDS:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_ISTATE_IDS + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__WEIGHT:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__WEIGHT + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_REQUEST_ID:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_REQUEST_ID + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__RISK:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__RISK + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__RESULTS:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__RESULTS + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_SECTIONS:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_SECTIONS + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ITEM_ID:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ITEM_ID + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CLONED_FOR_SNAPSHOT:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CLONED_FOR_SNAPSHOT + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_STATE:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_STATE + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_TYPES:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_TYPES + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_TYPE:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_TYPE + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CATEGORIES:
                    return RestPackage.EXECUTION_WORK_ITEM_SUMMARY_DTO__CATEGORIES + EOFFSET_CORRECTION;
            }
            // -1 signals that the interface has no such feature in this class.
            return -1;
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Builds a readable dump. Proxies get only the superclass text. Otherwise each attribute is
     * appended as name: value, or <unset> when its flag is clear. String lists are appended
     * through their own toString whatever their set state. The reference lists results,
     * testPlanSections and categories are not printed.
     */
    public String toString()
    {
        // For a proxy only the superclass description is returned, without any field values.
        if (eIsProxy())
            return super.toString();

        // Starts from the superclass text and appends the attributes inside parentheses, for
        // example " (configId: <unset>, configName: x, ...)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (configId: ");
        if ((ALL_FLAGS & CONFIG_ID_ESETFLAG) != 0)
            result.append(configId);
        else
            result.append("<unset>");
        result.append(", configName: ");
        if ((ALL_FLAGS & CONFIG_NAME_ESETFLAG) != 0)
            result.append(configName);
        else
            result.append("<unset>");
        result.append(", currentResultScriptId: ");
        if ((ALL_FLAGS & CURRENT_RESULT_SCRIPT_ID_ESETFLAG) != 0)
            result.append(currentResultScriptId);
        else
            result.append("<unset>");
        result.append(", currentResultStateName: ");
        if ((ALL_FLAGS & CURRENT_RESULT_STATE_NAME_ESETFLAG) != 0)
            result.append(currentResultStateName);
        else
            result.append("<unset>");
        result.append(", currentResultStartTime: ");
        if ((ALL_FLAGS & CURRENT_RESULT_START_TIME_ESETFLAG) != 0)
            result.append(currentResultStartTime);
        else
            result.append("<unset>");
        result.append(", defaultScriptId: ");
        if ((ALL_FLAGS & DEFAULT_SCRIPT_ID_ESETFLAG) != 0)
            result.append(defaultScriptId);
        else
            result.append("<unset>");
        result.append(", defaultScriptName: ");
        if ((ALL_FLAGS & DEFAULT_SCRIPT_NAME_ESETFLAG) != 0)
            result.append(defaultScriptName);
        else
            result.append("<unset>");
        result.append(", id: ");
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            result.append(id);
        else
            result.append("<unset>");
        result.append(", itemId: ");
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
            result.append(itemId);
        else
            result.append("<unset>");
        result.append(", modified: ");
        if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0)
            result.append(modified);
        else
            result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>");
        result.append(", ownerUserId: ");
        if ((ALL_FLAGS & OWNER_USER_ID_ESETFLAG) != 0)
            result.append(ownerUserId);
        else
            result.append("<unset>");
        result.append(", ownerName: ");
        if ((ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0)
            result.append(ownerName);
        else
            result.append("<unset>");
        result.append(", phaseItemId: ");
        if ((ALL_FLAGS & PHASE_ITEM_ID_ESETFLAG) != 0)
            result.append(phaseItemId);
        else
            result.append("<unset>");
        result.append(", phaseName: ");
        if ((ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0)
            result.append(phaseName);
        else
            result.append("<unset>");
        result.append(", testCaseId: ");
        if ((ALL_FLAGS & TEST_CASE_ID_ESETFLAG) != 0)
            result.append(testCaseId);
        else
            result.append("<unset>");
        result.append(", testCaseName: ");
        if ((ALL_FLAGS & TEST_CASE_NAME_ESETFLAG) != 0)
            result.append(testCaseName);
        else
            result.append("<unset>");
        result.append(", testCaseScriptIds: ");
        // Appended without a flag check. A list never created prints as null, since
        // StringBuffer.append of a null reference writes that word.
        result.append(testCaseScriptIds);
        result.append(", testCaseScriptNames: ");
        result.append(testCaseScriptNames);
        result.append(", testPlanId: ");
        if ((ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0)
            result.append(testPlanId);
        else
            result.append("<unset>");
        result.append(", testPlanVersionableItemId: ");
        if ((ALL_FLAGS & TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
            result.append(testPlanVersionableItemId);
        else
            result.append("<unset>");
        result.append(", testPlanName: ");
        if ((ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0)
            result.append(testPlanName);
        else
            result.append("<unset>");
        result.append(", stateId: ");
        if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
            result.append(stateId);
        else
            result.append("<unset>");
        result.append(", defectIds: ");
        result.append(defectIds);
        result.append(", defectNames: ");
        result.append(defectNames);
        result.append(", defectIResolutions: ");
        result.append(defectIResolutions);
        result.append(", defectIStates: ");
        result.append(defectIStates);
        result.append(", currentResultItemId: ");
        if ((ALL_FLAGS & CURRENT_RESULT_ITEM_ID_ESETFLAG) != 0)
            result.append(currentResultItemId);
        else
            result.append("<unset>");
        result.append(", currentResultStateId: ");
        if ((ALL_FLAGS & CURRENT_RESULT_STATE_ID_ESETFLAG) != 0)
            result.append(currentResultStateId);
        else
            result.append("<unset>");
        result.append(", defectIStateIDs: ");
        result.append(defectIStateIDs);
        result.append(", weight: ");
        // Weight 0 prints as 0 only when set; otherwise <unset> appears.
        if ((ALL_FLAGS & WEIGHT_ESETFLAG) != 0)
            result.append(weight);
        else
            result.append("<unset>");
        result.append(", currentRequestId: ");
        if ((ALL_FLAGS & CURRENT_REQUEST_ID_ESETFLAG) != 0)
            result.append(currentRequestId);
        else
            result.append("<unset>");
        result.append(", risk: ");
        if ((ALL_FLAGS & RISK_ESETFLAG) != 0)
            result.append(risk);
        else
            result.append("<unset>");
        result.append(", testCaseVersionableItemId: ");
        if ((ALL_FLAGS & TEST_CASE_VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
            result.append(testCaseVersionableItemId);
        else
            result.append("<unset>");
        result.append(", testCaseItemId: ");
        if ((ALL_FLAGS & TEST_CASE_ITEM_ID_ESETFLAG) != 0)
            result.append(testCaseItemId);
        else
            result.append("<unset>");
        result.append(", clonedForSnapshot: ");
        // Prints true or false from bit 29 only when bit 30 is set; otherwise <unset>.
        if ((ALL_FLAGS & CLONED_FOR_SNAPSHOT_ESETFLAG) != 0)
            result.append((ALL_FLAGS & CLONED_FOR_SNAPSHOT_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(", testCaseState: ");
        if ((ALL_FLAGS & TEST_CASE_STATE_ESETFLAG) != 0)
            result.append(testCaseState);
        else
            result.append("<unset>");
        result.append(", testCaseScriptTypes: ");
        result.append(testCaseScriptTypes);
        result.append(", defaultScriptType: ");
        // Reads ALL_FLAGS1, not ALL_FLAGS, for the default script type.
        if ((ALL_FLAGS1 & DEFAULT_SCRIPT_TYPE_ESETFLAG) != 0)
            result.append(defaultScriptType);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}
