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
 * EMF-style data object. Each single-valued feature has a field, a static default and a set-state
 * bit. Each list feature is an unsettable list that is created on first read. Notifications and
 * the reflective switches use local feature indexes 1 to 42, shifted by EOFFSET_CORRECTION.
 */
public class ExecutionWorkItemSummaryDTOImpl extends HelperImpl implements ExecutionWorkItemSummaryDTO
{
    /**
     * Bit field holding the "has been set" state for the single-valued features, plus the value of
     * clonedForSnapshot. Bit 0 is never used here. Bits 1 to 31 each belong to one feature, so
     * this int is full.
     */
    protected int ALL_FLAGS = 0;

    protected static final String CONFIG_ID_EDEFAULT = null;

    protected String configId = CONFIG_ID_EDEFAULT;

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

    protected EList results;

    protected EList testPlanSections;

    protected static final String TEST_CASE_ITEM_ID_EDEFAULT = null;

    protected String testCaseItemId = TEST_CASE_ITEM_ID_EDEFAULT;

    protected static final int TEST_CASE_ITEM_ID_ESETFLAG = 1 << 28;

    protected static final boolean CLONED_FOR_SNAPSHOT_EDEFAULT = false;

    /**
     * clonedForSnapshot has no field of its own. Its boolean value lives in this bit, and bit 30
     * records whether it was set. Both bits must change together in the setter and in unset.
     */
    protected static final int CLONED_FOR_SNAPSHOT_EFLAG = 1 << 29;

    /**
     * Kept separate from the value bit so that an explicit set to false can be told apart from
     * never set. In both cases bit 29 is 0.
     */
    protected static final int CLONED_FOR_SNAPSHOT_ESETFLAG = 1 << 30;

    protected static final String TEST_CASE_STATE_EDEFAULT = null;

    protected String testCaseState = TEST_CASE_STATE_EDEFAULT;

    /**
     * 1 << 31 is the sign bit, so ALL_FLAGS turns negative once testCaseState is set. The tests
     * compare "& flag" against zero, never against a positive value, so this still works.
     */
    protected static final int TEST_CASE_STATE_ESETFLAG = 1 << 31;

    protected EList testCaseScriptTypes;

    protected static final String DEFAULT_SCRIPT_TYPE_EDEFAULT = null;

    protected String defaultScriptType = DEFAULT_SCRIPT_TYPE_EDEFAULT;

    /**
     * Second flag word. It exists because ALL_FLAGS has no free bit left. Flags for
     * defaultScriptType, and for any later single-valued feature, must be read and written here,
     * never in ALL_FLAGS.
     */
    protected int ALL_FLAGS1 = 0;

    /**
     * Bit 0 of ALL_FLAGS1, not ALL_FLAGS. Testing this mask against ALL_FLAGS would read an unused
     * bit, and the result would always be false.
     */
    protected static final int DEFAULT_SCRIPT_TYPE_ESETFLAG = 1 << 0;

    protected EList categories;

    /**
     * Feature IDs of this class start where the inherited features end. Subtracting the ID of
     * configId and adding 1 makes configId local index 1. For example, if configId has feature ID
     * 5 in the class, the correction is 4, and feature ID 5 maps to case 1 in every switch below.
     * Every "N + EOFFSET_CORRECTION" in this file assumes this local numbering, so the local
     * numbers must keep following the model's feature order.
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.EXECUTION_WORK_ITEM_SUMMARY_DTO
            .getFeatureID(RestPackage.Literals.EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_ID) - 1;

    /**
     * Protected, so instances are created through the model's factory or by subclasses.
     */
    protected ExecutionWorkItemSummaryDTOImpl()
    {
        super();
    }

    /**
     * Ties this implementation to its model class. EOFFSET_CORRECTION is computed from the same
     * class, so the two must agree.
     */
    protected EClass eStaticClass()
    {
        return RestPackage.Literals.EXECUTION_WORK_ITEM_SUMMARY_DTO;
    }

    public String getConfigId()
    {
        return configId;
    }

    /**
     * Pattern shared by every single-valued setter. First keep the old value and the old
     * set-state, then store the value, then mark the feature set. The setter marks the feature as
     * set even when the new value is null or equals the old one, and it still sends a SET
     * notification in that case. The last argument is true only when this call moved the feature
     * from unset to set.
     */
    public void setConfigId(String newConfigId)
    {
        String oldConfigId = configId;
        configId = newConfigId;
        // Must be read before the flag is ORed in below. Reading it afterwards would always yield
        // true, and the notification would never report the first set.
        boolean oldConfigIdESet = (ALL_FLAGS & CONFIG_ID_ESETFLAG) != 0;
        ALL_FLAGS |= CONFIG_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    1 + EOFFSET_CORRECTION, oldConfigId, configId, !oldConfigIdESet));
    }

    /**
     * Pattern shared by every single-valued unset. Restores the default value (null, 0 or false),
     * clears the set bit, and sends UNSET. The last argument is true only if the feature was set
     * before, so unsetting an unset feature reports no set-state change.
     */
    public void unsetConfigId()
    {
        String oldConfigId = configId;
        // Captured before the flag is cleared for the same reason as in the setter. Clearing first
        // would always report the feature as previously unset.
        boolean oldConfigIdESet = (ALL_FLAGS & CONFIG_ID_ESETFLAG) != 0;
        configId = CONFIG_ID_EDEFAULT;
        ALL_FLAGS &= ~CONFIG_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    1 + EOFFSET_CORRECTION, oldConfigId, CONFIG_ID_EDEFAULT,
                    oldConfigIdESet));
    }

    /**
     * True after any set call, including set(null). It becomes false only through unset, so it is
     * not the same as the value differing from its default.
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

    public void setConfigName(String newConfigName)
    {
        String oldConfigName = configName;
        configName = newConfigName;
        boolean oldConfigNameESet = (ALL_FLAGS & CONFIG_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= CONFIG_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    2 + EOFFSET_CORRECTION, oldConfigName, configName,
                    !oldConfigNameESet));
    }

    public void unsetConfigName()
    {
        String oldConfigName = configName;
        boolean oldConfigNameESet = (ALL_FLAGS & CONFIG_NAME_ESETFLAG) != 0;
        configName = CONFIG_NAME_EDEFAULT;
        ALL_FLAGS &= ~CONFIG_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    2 + EOFFSET_CORRECTION, oldConfigName,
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

    public void setCurrentResultScriptId(String newCurrentResultScriptId)
    {
        String oldCurrentResultScriptId = currentResultScriptId;
        currentResultScriptId = newCurrentResultScriptId;
        boolean oldCurrentResultScriptIdESet = (ALL_FLAGS & CURRENT_RESULT_SCRIPT_ID_ESETFLAG) != 0;
        ALL_FLAGS |= CURRENT_RESULT_SCRIPT_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    3 + EOFFSET_CORRECTION, oldCurrentResultScriptId,
                    currentResultScriptId, !oldCurrentResultScriptIdESet));
    }

    public void unsetCurrentResultScriptId()
    {
        String oldCurrentResultScriptId = currentResultScriptId;
        boolean oldCurrentResultScriptIdESet = (ALL_FLAGS & CURRENT_RESULT_SCRIPT_ID_ESETFLAG) != 0;
        currentResultScriptId = CURRENT_RESULT_SCRIPT_ID_EDEFAULT;
        ALL_FLAGS &= ~CURRENT_RESULT_SCRIPT_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    3 + EOFFSET_CORRECTION, oldCurrentResultScriptId,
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

    public void setCurrentResultStateName(String newCurrentResultStateName)
    {
        String oldCurrentResultStateName = currentResultStateName;
        currentResultStateName = newCurrentResultStateName;
        boolean oldCurrentResultStateNameESet = (ALL_FLAGS & CURRENT_RESULT_STATE_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= CURRENT_RESULT_STATE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    4 + EOFFSET_CORRECTION, oldCurrentResultStateName,
                    currentResultStateName, !oldCurrentResultStateNameESet));
    }

    public void unsetCurrentResultStateName()
    {
        String oldCurrentResultStateName = currentResultStateName;
        boolean oldCurrentResultStateNameESet = (ALL_FLAGS & CURRENT_RESULT_STATE_NAME_ESETFLAG) != 0;
        currentResultStateName = CURRENT_RESULT_STATE_NAME_EDEFAULT;
        ALL_FLAGS &= ~CURRENT_RESULT_STATE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    4 + EOFFSET_CORRECTION, oldCurrentResultStateName,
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

    public void setCurrentResultStartTime(String newCurrentResultStartTime)
    {
        String oldCurrentResultStartTime = currentResultStartTime;
        currentResultStartTime = newCurrentResultStartTime;
        boolean oldCurrentResultStartTimeESet = (ALL_FLAGS & CURRENT_RESULT_START_TIME_ESETFLAG) != 0;
        ALL_FLAGS |= CURRENT_RESULT_START_TIME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    5 + EOFFSET_CORRECTION, oldCurrentResultStartTime,
                    currentResultStartTime, !oldCurrentResultStartTimeESet));
    }

    public void unsetCurrentResultStartTime()
    {
        String oldCurrentResultStartTime = currentResultStartTime;
        boolean oldCurrentResultStartTimeESet = (ALL_FLAGS & CURRENT_RESULT_START_TIME_ESETFLAG) != 0;
        currentResultStartTime = CURRENT_RESULT_START_TIME_EDEFAULT;
        ALL_FLAGS &= ~CURRENT_RESULT_START_TIME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    5 + EOFFSET_CORRECTION, oldCurrentResultStartTime,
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

    public void setDefaultScriptId(String newDefaultScriptId)
    {
        String oldDefaultScriptId = defaultScriptId;
        defaultScriptId = newDefaultScriptId;
        boolean oldDefaultScriptIdESet = (ALL_FLAGS & DEFAULT_SCRIPT_ID_ESETFLAG) != 0;
        ALL_FLAGS |= DEFAULT_SCRIPT_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    6 + EOFFSET_CORRECTION, oldDefaultScriptId, defaultScriptId,
                    !oldDefaultScriptIdESet));
    }

    public void unsetDefaultScriptId()
    {
        String oldDefaultScriptId = defaultScriptId;
        boolean oldDefaultScriptIdESet = (ALL_FLAGS & DEFAULT_SCRIPT_ID_ESETFLAG) != 0;
        defaultScriptId = DEFAULT_SCRIPT_ID_EDEFAULT;
        ALL_FLAGS &= ~DEFAULT_SCRIPT_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    6 + EOFFSET_CORRECTION, oldDefaultScriptId,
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

    public void setDefaultScriptName(String newDefaultScriptName)
    {
        String oldDefaultScriptName = defaultScriptName;
        defaultScriptName = newDefaultScriptName;
        boolean oldDefaultScriptNameESet = (ALL_FLAGS & DEFAULT_SCRIPT_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= DEFAULT_SCRIPT_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    7 + EOFFSET_CORRECTION, oldDefaultScriptName,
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
                    7 + EOFFSET_CORRECTION, oldDefaultScriptName,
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

    public void setId(String newId)
    {
        String oldId = id;
        id = newId;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    8 + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    public void unsetId()
    {
        String oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    8 + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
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

    public void setItemId(String newItemId)
    {
        String oldItemId = itemId;
        itemId = newItemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    9 + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
    }

    public void unsetItemId()
    {
        String oldItemId = itemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        itemId = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    9 + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT,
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

    public void setModified(String newModified)
    {
        String oldModified = modified;
        modified = newModified;
        boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
        ALL_FLAGS |= MODIFIED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    10 + EOFFSET_CORRECTION, oldModified, modified,
                    !oldModifiedESet));
    }

    public void unsetModified()
    {
        String oldModified = modified;
        boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
        modified = MODIFIED_EDEFAULT;
        ALL_FLAGS &= ~MODIFIED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    10 + EOFFSET_CORRECTION, oldModified, MODIFIED_EDEFAULT,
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

    public void setName(String newName)
    {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    11 + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    public void unsetName()
    {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    11 + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT,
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

    public void setOwnerUserId(String newOwnerUserId)
    {
        String oldOwnerUserId = ownerUserId;
        ownerUserId = newOwnerUserId;
        boolean oldOwnerUserIdESet = (ALL_FLAGS & OWNER_USER_ID_ESETFLAG) != 0;
        ALL_FLAGS |= OWNER_USER_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    12 + EOFFSET_CORRECTION, oldOwnerUserId, ownerUserId,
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
                    12 + EOFFSET_CORRECTION, oldOwnerUserId,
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

    public void setOwnerName(String newOwnerName)
    {
        String oldOwnerName = ownerName;
        ownerName = newOwnerName;
        boolean oldOwnerNameESet = (ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= OWNER_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    13 + EOFFSET_CORRECTION, oldOwnerName, ownerName,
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
                    13 + EOFFSET_CORRECTION, oldOwnerName, OWNER_NAME_EDEFAULT,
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

    public void setPhaseItemId(String newPhaseItemId)
    {
        String oldPhaseItemId = phaseItemId;
        phaseItemId = newPhaseItemId;
        boolean oldPhaseItemIdESet = (ALL_FLAGS & PHASE_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= PHASE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    14 + EOFFSET_CORRECTION, oldPhaseItemId, phaseItemId,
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
                    14 + EOFFSET_CORRECTION, oldPhaseItemId,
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

    public void setPhaseName(String newPhaseName)
    {
        String oldPhaseName = phaseName;
        phaseName = newPhaseName;
        boolean oldPhaseNameESet = (ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= PHASE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    15 + EOFFSET_CORRECTION, oldPhaseName, phaseName,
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
                    15 + EOFFSET_CORRECTION, oldPhaseName, PHASE_NAME_EDEFAULT,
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

    public void setTestCaseId(String newTestCaseId)
    {
        String oldTestCaseId = testCaseId;
        testCaseId = newTestCaseId;
        boolean oldTestCaseIdESet = (ALL_FLAGS & TEST_CASE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_CASE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    16 + EOFFSET_CORRECTION, oldTestCaseId, testCaseId,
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
                    16 + EOFFSET_CORRECTION, oldTestCaseId,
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

    public void setTestCaseName(String newTestCaseName)
    {
        String oldTestCaseName = testCaseName;
        testCaseName = newTestCaseName;
        boolean oldTestCaseNameESet = (ALL_FLAGS & TEST_CASE_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_CASE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    17 + EOFFSET_CORRECTION, oldTestCaseName, testCaseName,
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
                    17 + EOFFSET_CORRECTION, oldTestCaseName,
                    TEST_CASE_NAME_EDEFAULT, oldTestCaseNameESet));
    }

    public boolean isSetTestCaseName()
    {
        if ((ALL_FLAGS & TEST_CASE_NAME_ESETFLAG) != 0)
            return true;

        return false;
    }

    /**
     * Created on first read. Reading alone does not mark the feature set. The unsettable list
     * tracks its own set-state, so list features use no ALL_FLAGS bit.
     */
    public List getTestCaseScriptIds()
    {
        if (testCaseScriptIds == null)
        {
            // Local index 18 must match case 18 in eGet, eSet, eUnset and eIsSet. The list sends
            // its notifications with this feature ID.
            testCaseScriptIds = new EDataTypeEList.Unsettable(String.class, this,
                    18 + EOFFSET_CORRECTION);
        }
        return testCaseScriptIds;
    }

    /**
     * A list that was never created is already unset, so there is nothing to do when the field is
     * null. Unset does not create the list.
     */
    public void unsetTestCaseScriptIds()
    {
        if (testCaseScriptIds != null)
            ((InternalEList.Unsettable) testCaseScriptIds).unset();
    }

    /**
     * Returns false while the list has never been created. It doesn't create the list.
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

    public List getTestCaseScriptNames()
    {
        if (testCaseScriptNames == null)
        {
            testCaseScriptNames = new EDataTypeEList.Unsettable(String.class,
                    this, 19 + EOFFSET_CORRECTION);
        }
        return testCaseScriptNames;
    }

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

    public void setTestPlanId(String newTestPlanId)
    {
        String oldTestPlanId = testPlanId;
        testPlanId = newTestPlanId;
        boolean oldTestPlanIdESet = (ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_PLAN_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    20 + EOFFSET_CORRECTION, oldTestPlanId, testPlanId,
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
                    20 + EOFFSET_CORRECTION, oldTestPlanId,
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

    public void setTestPlanVersionableItemId(String newTestPlanVersionableItemId)
    {
        String oldTestPlanVersionableItemId = testPlanVersionableItemId;
        testPlanVersionableItemId = newTestPlanVersionableItemId;
        boolean oldTestPlanVersionableItemIdESet = (ALL_FLAGS & TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    21 + EOFFSET_CORRECTION, oldTestPlanVersionableItemId,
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
                    21 + EOFFSET_CORRECTION, oldTestPlanVersionableItemId,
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

    public void setTestPlanName(String newTestPlanName)
    {
        String oldTestPlanName = testPlanName;
        testPlanName = newTestPlanName;
        boolean oldTestPlanNameESet = (ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_PLAN_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    22 + EOFFSET_CORRECTION, oldTestPlanName, testPlanName,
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
                    22 + EOFFSET_CORRECTION, oldTestPlanName,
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

    public void setStateId(String newStateId)
    {
        String oldStateId = stateId;
        stateId = newStateId;
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    23 + EOFFSET_CORRECTION, oldStateId, stateId, !oldStateIdESet));
    }

    public void unsetStateId()
    {
        String oldStateId = stateId;
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        stateId = STATE_ID_EDEFAULT;
        ALL_FLAGS &= ~STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    23 + EOFFSET_CORRECTION, oldStateId, STATE_ID_EDEFAULT,
                    oldStateIdESet));
    }

    public boolean isSetStateId()
    {
        if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
            return true;

        return false;
    }

    public List getDefectIds()
    {
        if (defectIds == null)
        {
            defectIds = new EDataTypeEList.Unsettable(String.class, this,
                    24 + EOFFSET_CORRECTION);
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

    public List getDefectNames()
    {
        if (defectNames == null)
        {
            defectNames = new EDataTypeEList.Unsettable(String.class, this,
                    25 + EOFFSET_CORRECTION);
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

    public List getDefectIResolutions()
    {
        if (defectIResolutions == null)
        {
            defectIResolutions = new EDataTypeEList.Unsettable(String.class,
                    this, 26 + EOFFSET_CORRECTION);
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
                    27 + EOFFSET_CORRECTION);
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

    public void setCurrentResultItemId(String newCurrentResultItemId)
    {
        String oldCurrentResultItemId = currentResultItemId;
        currentResultItemId = newCurrentResultItemId;
        boolean oldCurrentResultItemIdESet = (ALL_FLAGS & CURRENT_RESULT_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= CURRENT_RESULT_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    28 + EOFFSET_CORRECTION, oldCurrentResultItemId,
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
                    28 + EOFFSET_CORRECTION, oldCurrentResultItemId,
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

    public void setCurrentResultStateId(String newCurrentResultStateId)
    {
        String oldCurrentResultStateId = currentResultStateId;
        currentResultStateId = newCurrentResultStateId;
        boolean oldCurrentResultStateIdESet = (ALL_FLAGS & CURRENT_RESULT_STATE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= CURRENT_RESULT_STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    29 + EOFFSET_CORRECTION, oldCurrentResultStateId,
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
                    29 + EOFFSET_CORRECTION, oldCurrentResultStateId,
                    CURRENT_RESULT_STATE_ID_EDEFAULT, oldCurrentResultStateIdESet));
    }

    public boolean isSetCurrentResultStateId()
    {
        if ((ALL_FLAGS & CURRENT_RESULT_STATE_ID_ESETFLAG) != 0)
            return true;

        return false;
    }

    /**
     * Local index 30. It is not grouped with the other defect lists in the numbering, so its case
     * number must not be assumed from its neighbors.
     */
    public List getDefectIStateIDs()
    {
        if (defectIStateIDs == null)
        {
            defectIStateIDs = new EDataTypeEList.Unsettable(String.class, this,
                    30 + EOFFSET_CORRECTION);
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

    public int getWeight()
    {
        return weight;
    }

    /**
     * An int default of 0 can't tell an unset weight from a weight set to 0. WEIGHT_ESETFLAG makes
     * that difference.
     */
    public void setWeight(int newWeight)
    {
        int oldWeight = weight;
        weight = newWeight;
        boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
        ALL_FLAGS |= WEIGHT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    31 + EOFFSET_CORRECTION, oldWeight, weight, !oldWeightESet));
    }

    public void unsetWeight()
    {
        int oldWeight = weight;
        boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
        // Unset sets the weight back to 0, the same as WEIGHT_EDEFAULT. isSetWeight is then false
        // even though getWeight returns 0.
        weight = WEIGHT_EDEFAULT;
        ALL_FLAGS &= ~WEIGHT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    31 + EOFFSET_CORRECTION, oldWeight, WEIGHT_EDEFAULT,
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

    public void setCurrentRequestId(String newCurrentRequestId)
    {
        String oldCurrentRequestId = currentRequestId;
        currentRequestId = newCurrentRequestId;
        boolean oldCurrentRequestIdESet = (ALL_FLAGS & CURRENT_REQUEST_ID_ESETFLAG) != 0;
        ALL_FLAGS |= CURRENT_REQUEST_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    32 + EOFFSET_CORRECTION, oldCurrentRequestId,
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
                    32 + EOFFSET_CORRECTION, oldCurrentRequestId,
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

    public void setRisk(String newRisk)
    {
        String oldRisk = risk;
        risk = newRisk;
        boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
        ALL_FLAGS |= RISK_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    33 + EOFFSET_CORRECTION, oldRisk, risk, !oldRiskESet));
    }

    public void unsetRisk()
    {
        String oldRisk = risk;
        boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
        risk = RISK_EDEFAULT;
        ALL_FLAGS &= ~RISK_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    33 + EOFFSET_CORRECTION, oldRisk, RISK_EDEFAULT,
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

    public void setTestCaseVersionableItemId(String newTestCaseVersionableItemId)
    {
        String oldTestCaseVersionableItemId = testCaseVersionableItemId;
        testCaseVersionableItemId = newTestCaseVersionableItemId;
        boolean oldTestCaseVersionableItemIdESet = (ALL_FLAGS & TEST_CASE_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_CASE_VERSIONABLE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    34 + EOFFSET_CORRECTION, oldTestCaseVersionableItemId,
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
                    34 + EOFFSET_CORRECTION, oldTestCaseVersionableItemId,
                    TEST_CASE_VERSIONABLE_ITEM_ID_EDEFAULT, oldTestCaseVersionableItemIdESet));
    }

    public boolean isSetTestCaseVersionableItemId()
    {
        if ((ALL_FLAGS & TEST_CASE_VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
            return true;

        return false;
    }

    /**
     * Holds references to ExecutionResultSummaryDTO objects rather than strings. This is a
     * resolving list, so it holds the objects without containing them.
     */
    public List getResults()
    {
        if (results == null)
        {
            // Local index 35, shared with case 35 in the reflective switches.
            results = new EObjectResolvingEList.Unsettable(
                    ExecutionResultSummaryDTO.class, this, 35
                            + EOFFSET_CORRECTION);
        }
        return results;
    }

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

    public List getTestPlanSections()
    {
        if (testPlanSections == null)
        {
            // Local index 36. The elements are SectionDTO objects held as references.
            testPlanSections = new EObjectResolvingEList.Unsettable(
                    SectionDTO.class, this, 36 + EOFFSET_CORRECTION);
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

    public void setTestCaseItemId(String newTestCaseItemId)
    {
        String oldTestCaseItemId = testCaseItemId;
        testCaseItemId = newTestCaseItemId;
        boolean oldTestCaseItemIdESet = (ALL_FLAGS & TEST_CASE_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_CASE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    37 + EOFFSET_CORRECTION, oldTestCaseItemId, testCaseItemId,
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
                    37 + EOFFSET_CORRECTION, oldTestCaseItemId,
                    TEST_CASE_ITEM_ID_EDEFAULT, oldTestCaseItemIdESet));
    }

    public boolean isSetTestCaseItemId()
    {
        if ((ALL_FLAGS & TEST_CASE_ITEM_ID_ESETFLAG) != 0)
            return true;

        return false;
    }

    /**
     * Reads the value bit only. It returns false both when the feature was never set and when it
     * was set to false. Use isSetClonedForSnapshot to tell the two apart.
     */
    public boolean isClonedForSnapshot()
    {
        if ((ALL_FLAGS & CLONED_FOR_SNAPSHOT_EFLAG) != 0)
            return true;

        return false;
    }

    /**
     * The value bit is written before the set-state bit is read. The two bits are independent, so
     * this order doesn't affect oldClonedForSnapshotESet. The old value must still be captured
     * first, as the first line does.
     */
    public void setClonedForSnapshot(boolean newClonedForSnapshot)
    {
        boolean oldClonedForSnapshot = (ALL_FLAGS & CLONED_FOR_SNAPSHOT_EFLAG) != 0;
        if (newClonedForSnapshot)
            ALL_FLAGS |= CLONED_FOR_SNAPSHOT_EFLAG;
        else
            ALL_FLAGS &= ~CLONED_FOR_SNAPSHOT_EFLAG;
        boolean oldClonedForSnapshotESet = (ALL_FLAGS & CLONED_FOR_SNAPSHOT_ESETFLAG) != 0;
        ALL_FLAGS |= CLONED_FOR_SNAPSHOT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    38 + EOFFSET_CORRECTION, oldClonedForSnapshot,
                    newClonedForSnapshot, !oldClonedForSnapshotESet));
    }

    /**
     * Clears both the value bit and the set-state bit. After this, isClonedForSnapshot returns
     * false, which matches CLONED_FOR_SNAPSHOT_EDEFAULT.
     */
    public void unsetClonedForSnapshot()
    {
        boolean oldClonedForSnapshot = (ALL_FLAGS & CLONED_FOR_SNAPSHOT_EFLAG) != 0;
        boolean oldClonedForSnapshotESet = (ALL_FLAGS & CLONED_FOR_SNAPSHOT_ESETFLAG) != 0;
        ALL_FLAGS &= ~CLONED_FOR_SNAPSHOT_EFLAG;
        ALL_FLAGS &= ~CLONED_FOR_SNAPSHOT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    38 + EOFFSET_CORRECTION, oldClonedForSnapshot,
                    CLONED_FOR_SNAPSHOT_EDEFAULT, oldClonedForSnapshotESet));
    }

    /**
     * Reads bit 30, which set and unset change together with the value bit.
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

    public void setTestCaseState(String newTestCaseState)
    {
        String oldTestCaseState = testCaseState;
        testCaseState = newTestCaseState;
        boolean oldTestCaseStateESet = (ALL_FLAGS & TEST_CASE_STATE_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_CASE_STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    39 + EOFFSET_CORRECTION, oldTestCaseState,
                    testCaseState, !oldTestCaseStateESet));
    }

    public void unsetTestCaseState()
    {
        String oldTestCaseState = testCaseState;
        boolean oldTestCaseStateESet = (ALL_FLAGS & TEST_CASE_STATE_ESETFLAG) != 0;
        testCaseState = TEST_CASE_STATE_EDEFAULT;
        ALL_FLAGS &= ~TEST_CASE_STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    39 + EOFFSET_CORRECTION, oldTestCaseState,
                    TEST_CASE_STATE_EDEFAULT, oldTestCaseStateESet));
    }

    public boolean isSetTestCaseState()
    {
        if ((ALL_FLAGS & TEST_CASE_STATE_ESETFLAG) != 0)
            return true;

        return false;
    }

    /**
     * Local index 40. It is created and unset in the same way as the other string lists.
     */
    public List getTestCaseScriptTypes()
    {
        if (testCaseScriptTypes == null)
        {
            testCaseScriptTypes = new EDataTypeEList.Unsettable(String.class,
                    this, 40 + EOFFSET_CORRECTION);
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
     * Uses ALL_FLAGS1 because ALL_FLAGS has no free bit. The steps are otherwise the same as in
     * the other single-valued setters.
     */
    public void setDefaultScriptType(String newDefaultScriptType)
    {
        String oldDefaultScriptType = defaultScriptType;
        defaultScriptType = newDefaultScriptType;
        boolean oldDefaultScriptTypeESet = (ALL_FLAGS1 & DEFAULT_SCRIPT_TYPE_ESETFLAG) != 0;
        ALL_FLAGS1 |= DEFAULT_SCRIPT_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    41 + EOFFSET_CORRECTION, oldDefaultScriptType, defaultScriptType,
                    !oldDefaultScriptTypeESet));
    }

    public void unsetDefaultScriptType()
    {
        String oldDefaultScriptType = defaultScriptType;
        boolean oldDefaultScriptTypeESet = (ALL_FLAGS1 & DEFAULT_SCRIPT_TYPE_ESETFLAG) != 0;
        defaultScriptType = DEFAULT_SCRIPT_TYPE_EDEFAULT;
        ALL_FLAGS1 &= ~DEFAULT_SCRIPT_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    41 + EOFFSET_CORRECTION, oldDefaultScriptType, DEFAULT_SCRIPT_TYPE_EDEFAULT,
                    oldDefaultScriptTypeESet));
    }

    public boolean isSetDefaultScriptType()
    {
        // ALL_FLAGS1, not ALL_FLAGS. See the flag definition.
        if ((ALL_FLAGS1 & DEFAULT_SCRIPT_TYPE_ESETFLAG) != 0)
            return true;

        return false;
    }

    public List getCategories()
    {
        if (categories == null)
        {
            // Local index 42. The elements are CategoryDTO objects held as references.
            categories = new EObjectResolvingEList.Unsettable(
                    CategoryDTO.class, this, 42 + EOFFSET_CORRECTION);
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
     * Reflective read by feature ID. The ID is shifted by EOFFSET_CORRECTION into local indexes 1
     * to 42. IDs outside that range belong to inherited features and go to super.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        // A switch on the corrected index keeps the case numbers the same as the literals in the
        // setters and list constructors. Changing one of them without the others would send
        // notifications for the wrong feature.
        switch (featureID - EOFFSET_CORRECTION)
        {
            case 1:
                return getConfigId();
            case 2:
                return getConfigName();
            case 3:
                return getCurrentResultScriptId();
            case 4:
                return getCurrentResultStateName();
            case 5:
                return getCurrentResultStartTime();
            case 6:
                return getDefaultScriptId();
            case 7:
                return getDefaultScriptName();
            case 8:
                return getId();
            case 9:
                return getItemId();
            case 10:
                return getModified();
            case 11:
                return getName();
            case 12:
                return getOwnerUserId();
            case 13:
                return getOwnerName();
            case 14:
                return getPhaseItemId();
            case 15:
                return getPhaseName();
            case 16:
                return getTestCaseId();
            case 17:
                return getTestCaseName();
            case 18:
                // Returns the live list and creates it if needed, so reflective reads can create
                // list instances as a side effect.
                return getTestCaseScriptIds();
            case 19:
                return getTestCaseScriptNames();
            case 20:
                return getTestPlanId();
            case 21:
                return getTestPlanVersionableItemId();
            case 22:
                return getTestPlanName();
            case 23:
                return getStateId();
            case 24:
                return getDefectIds();
            case 25:
                return getDefectNames();
            case 26:
                return getDefectIResolutions();
            case 27:
                return getDefectIStates();
            case 28:
                return getCurrentResultItemId();
            case 29:
                return getCurrentResultStateId();
            case 30:
                return getDefectIStateIDs();
            case 31:
                // Primitive features are boxed for the Object return. eSet expects an Integer back
                // for the same index.
                return new Integer(getWeight());
            case 32:
                return getCurrentRequestId();
            case 33:
                return getRisk();
            case 34:
                return getTestCaseVersionableItemId();
            case 35:
                return getResults();
            case 36:
                return getTestPlanSections();
            case 37:
                return getTestCaseItemId();
            case 38:
                // Returns the shared Boolean constants rather than new instances. eSet for index
                // 38 unboxes a Boolean.
                return isClonedForSnapshot() ? Boolean.TRUE : Boolean.FALSE;
            case 39:
                return getTestCaseState();
            case 40:
                return getTestCaseScriptTypes();
            case 41:
                return getDefaultScriptType();
            case 42:
                return getCategories();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective write. Single values are cast to the feature's type. A value of the wrong type
     * throws ClassCastException.
     */
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case 1:
                setConfigId((String) newValue);
                return;
            case 2:
                setConfigName((String) newValue);
                return;
            case 3:
                setCurrentResultScriptId((String) newValue);
                return;
            case 4:
                setCurrentResultStateName((String) newValue);
                return;
            case 5:
                setCurrentResultStartTime((String) newValue);
                return;
            case 6:
                setDefaultScriptId((String) newValue);
                return;
            case 7:
                setDefaultScriptName((String) newValue);
                return;
            case 8:
                setId((String) newValue);
                return;
            case 9:
                setItemId((String) newValue);
                return;
            case 10:
                setModified((String) newValue);
                return;
            case 11:
                setName((String) newValue);
                return;
            case 12:
                setOwnerUserId((String) newValue);
                return;
            case 13:
                setOwnerName((String) newValue);
                return;
            case 14:
                setPhaseItemId((String) newValue);
                return;
            case 15:
                setPhaseName((String) newValue);
                return;
            case 16:
                setTestCaseId((String) newValue);
                return;
            case 17:
                setTestCaseName((String) newValue);
                return;
            case 18:
            {
                // Lists are replaced in place: they are emptied and then refilled. The list
                // instance stays the same, so references already held by callers see the new
                // contents. newValue must be a Collection, or the cast fails after the list has
                // already been cleared.
                getTestCaseScriptIds().clear();
                getTestCaseScriptIds().addAll((Collection) newValue);
                return;
            }
            case 19:
            {
                getTestCaseScriptNames().clear();
                getTestCaseScriptNames().addAll((Collection) newValue);
                return;
            }
            case 20:
                setTestPlanId((String) newValue);
                return;
            case 21:
                setTestPlanVersionableItemId((String) newValue);
                return;
            case 22:
                setTestPlanName((String) newValue);
                return;
            case 23:
                setStateId((String) newValue);
                return;
            case 24:
            {
                getDefectIds().clear();
                getDefectIds().addAll((Collection) newValue);
                return;
            }
            case 25:
            {
                getDefectNames().clear();
                getDefectNames().addAll((Collection) newValue);
                return;
            }
            case 26:
            {
                getDefectIResolutions().clear();
                getDefectIResolutions().addAll((Collection) newValue);
                return;
            }
            case 27:
            {
                getDefectIStates().clear();
                getDefectIStates().addAll((Collection) newValue);
                return;
            }
            case 28:
                setCurrentResultItemId((String) newValue);
                return;
            case 29:
                setCurrentResultStateId((String) newValue);
                return;
            case 30:
            {
                getDefectIStateIDs().clear();
                getDefectIStateIDs().addAll((Collection) newValue);
                return;
            }
            case 31:
                // A null newValue throws NullPointerException on unboxing. An unset feature is
                // reached through eUnset, not through eSet with null.
                setWeight(((Integer) newValue).intValue());
                return;
            case 32:
                setCurrentRequestId((String) newValue);
                return;
            case 33:
                setRisk((String) newValue);
                return;
            case 34:
                setTestCaseVersionableItemId((String) newValue);
                return;
            case 35:
            {
                getResults().clear();
                getResults().addAll((Collection) newValue);
                return;
            }
            case 36:
            {
                getTestPlanSections().clear();
                getTestPlanSections().addAll((Collection) newValue);
                return;
            }
            case 37:
                setTestCaseItemId((String) newValue);
                return;
            case 38:
                // A null newValue throws NullPointerException here, as it does for weight.
                setClonedForSnapshot(((Boolean) newValue).booleanValue());
                return;
            case 39:
                setTestCaseState((String) newValue);
                return;
            case 40:
            {
                getTestCaseScriptTypes().clear();
                getTestCaseScriptTypes().addAll((Collection) newValue);
                return;
            }
            case 41:
                setDefaultScriptType((String) newValue);
                return;
            case 42:
            {
                getCategories().clear();
                getCategories().addAll((Collection) newValue);
                return;
            }
        }
        // Only IDs outside local 1 to 42 get here.
        super.eSet(featureID, newValue);
    }

    /**
     * Reflective unset. Each case delegates to the typed unset, which restores the default and
     * sends UNSET where needed.
     */
    public void eUnset(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case 1:
                unsetConfigId();
                return;
            case 2:
                unsetConfigName();
                return;
            case 3:
                unsetCurrentResultScriptId();
                return;
            case 4:
                unsetCurrentResultStateName();
                return;
            case 5:
                unsetCurrentResultStartTime();
                return;
            case 6:
                unsetDefaultScriptId();
                return;
            case 7:
                unsetDefaultScriptName();
                return;
            case 8:
                unsetId();
                return;
            case 9:
                unsetItemId();
                return;
            case 10:
                unsetModified();
                return;
            case 11:
                unsetName();
                return;
            case 12:
                unsetOwnerUserId();
                return;
            case 13:
                unsetOwnerName();
                return;
            case 14:
                unsetPhaseItemId();
                return;
            case 15:
                unsetPhaseName();
                return;
            case 16:
                unsetTestCaseId();
                return;
            case 17:
                unsetTestCaseName();
                return;
            case 18:
                unsetTestCaseScriptIds();
                return;
            case 19:
                unsetTestCaseScriptNames();
                return;
            case 20:
                unsetTestPlanId();
                return;
            case 21:
                unsetTestPlanVersionableItemId();
                return;
            case 22:
                unsetTestPlanName();
                return;
            case 23:
                unsetStateId();
                return;
            case 24:
                unsetDefectIds();
                return;
            case 25:
                unsetDefectNames();
                return;
            case 26:
                unsetDefectIResolutions();
                return;
            case 27:
                unsetDefectIStates();
                return;
            case 28:
                unsetCurrentResultItemId();
                return;
            case 29:
                unsetCurrentResultStateId();
                return;
            case 30:
                unsetDefectIStateIDs();
                return;
            case 31:
                unsetWeight();
                return;
            case 32:
                unsetCurrentRequestId();
                return;
            case 33:
                unsetRisk();
                return;
            case 34:
                unsetTestCaseVersionableItemId();
                return;
            case 35:
                unsetResults();
                return;
            case 36:
                unsetTestPlanSections();
                return;
            case 37:
                unsetTestCaseItemId();
                return;
            case 38:
                unsetClonedForSnapshot();
                return;
            case 39:
                unsetTestCaseState();
                return;
            case 40:
                unsetTestCaseScriptTypes();
                return;
            case 41:
                unsetDefaultScriptType();
                return;
            case 42:
                unsetCategories();
                return;
        }
        // Inherited features are unset by the superclass.
        super.eUnset(featureID);
    }

    /**
     * Reflective set-state query. It reports the explicit set-state from the flags or the list,
     * not a comparison with the default value.
     */
    public boolean eIsSet(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case 1:
                return isSetConfigId();
            case 2:
                return isSetConfigName();
            case 3:
                return isSetCurrentResultScriptId();
            case 4:
                return isSetCurrentResultStateName();
            case 5:
                return isSetCurrentResultStartTime();
            case 6:
                return isSetDefaultScriptId();
            case 7:
                return isSetDefaultScriptName();
            case 8:
                return isSetId();
            case 9:
                return isSetItemId();
            case 10:
                return isSetModified();
            case 11:
                return isSetName();
            case 12:
                return isSetOwnerUserId();
            case 13:
                return isSetOwnerName();
            case 14:
                return isSetPhaseItemId();
            case 15:
                return isSetPhaseName();
            case 16:
                return isSetTestCaseId();
            case 17:
                return isSetTestCaseName();
            case 18:
                return isSetTestCaseScriptIds();
            case 19:
                return isSetTestCaseScriptNames();
            case 20:
                return isSetTestPlanId();
            case 21:
                return isSetTestPlanVersionableItemId();
            case 22:
                return isSetTestPlanName();
            case 23:
                return isSetStateId();
            case 24:
                return isSetDefectIds();
            case 25:
                return isSetDefectNames();
            case 26:
                return isSetDefectIResolutions();
            case 27:
                return isSetDefectIStates();
            case 28:
                return isSetCurrentResultItemId();
            case 29:
                return isSetCurrentResultStateId();
            case 30:
                return isSetDefectIStateIDs();
            case 31:
                return isSetWeight();
            case 32:
                return isSetCurrentRequestId();
            case 33:
                return isSetRisk();
            case 34:
                return isSetTestCaseVersionableItemId();
            case 35:
                return isSetResults();
            case 36:
                return isSetTestPlanSections();
            case 37:
                return isSetTestCaseItemId();
            case 38:
                return isSetClonedForSnapshot();
            case 39:
                return isSetTestCaseState();
            case 40:
                return isSetTestCaseScriptTypes();
            case 41:
                return isSetDefaultScriptType();
            case 42:
                return isSetCategories();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Maps a feature ID of the ExecutionWorkItemSummaryDTO interface to the same feature in this
     * class. Both use the same numbering, so each case returns its input unchanged.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        if (baseClass == ExecutionWorkItemSummaryDTO.class)
        {
            switch (baseFeatureID - EOFFSET_CORRECTION)
            {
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
                case 10:
                    return 10 + EOFFSET_CORRECTION;
                case 11:
                    return 11 + EOFFSET_CORRECTION;
                case 12:
                    return 12 + EOFFSET_CORRECTION;
                case 13:
                    return 13 + EOFFSET_CORRECTION;
                case 14:
                    return 14 + EOFFSET_CORRECTION;
                case 15:
                    return 15 + EOFFSET_CORRECTION;
                case 16:
                    return 16 + EOFFSET_CORRECTION;
                case 17:
                    return 17 + EOFFSET_CORRECTION;
                case 18:
                    return 18 + EOFFSET_CORRECTION;
                case 19:
                    return 19 + EOFFSET_CORRECTION;
                case 20:
                    return 20 + EOFFSET_CORRECTION;
                case 21:
                    return 21 + EOFFSET_CORRECTION;
                case 22:
                    return 22 + EOFFSET_CORRECTION;
                case 23:
                    return 23 + EOFFSET_CORRECTION;
                case 24:
                    return 24 + EOFFSET_CORRECTION;
                case 25:
                    return 25 + EOFFSET_CORRECTION;
                case 26:
                    return 26 + EOFFSET_CORRECTION;
                case 27:
                    return 27 + EOFFSET_CORRECTION;
                case 28:
                    return 28 + EOFFSET_CORRECTION;
                case 29:
                    return 29 + EOFFSET_CORRECTION;
                case 30:
                    return 30 + EOFFSET_CORRECTION;
                case 31:
                    return 31 + EOFFSET_CORRECTION;
                case 32:
                    return 32 + EOFFSET_CORRECTION;
                case 33:
                    return 33 + EOFFSET_CORRECTION;
                case 34:
                    return 34 + EOFFSET_CORRECTION;
                case 35:
                    return 35 + EOFFSET_CORRECTION;
                case 36:
                    return 36 + EOFFSET_CORRECTION;
                case 37:
                    return 37 + EOFFSET_CORRECTION;
                case 38:
                    return 38 + EOFFSET_CORRECTION;
                case 39:
                    return 39 + EOFFSET_CORRECTION;
                case 40:
                    return 40 + EOFFSET_CORRECTION;
                case 41:
                    return 41 + EOFFSET_CORRECTION;
                case 42:
                    return 42 + EOFFSET_CORRECTION;
            }
            // An ID of this interface outside 1 to 42 has no counterpart here. It reports -1
            // instead of asking super.
            return -1;
        }
        // Other base classes are resolved by the superclass.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Lists the features with their set-state. For a proxy, it returns only the superclass text,
     * because the field values are not meaningful there.
     */
    public String toString()
    {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (configId: ");
        // Unset single values print as "<unset>". A feature set to null prints as "null", so the
        // two cases stay distinguishable.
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
        // Lists are appended without any set check. A list that was never created prints as
        // "null", and an unset list prints its current, possibly empty, contents.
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
        // defectIds, defectNames, defectIResolutions and defectIStates print in the same way. Each
        // shows "null" until its getter has been called.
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
        // Prints the number only when set. A weight of 0 that was never set prints as "<unset>".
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
        // Prints the value bit only when bit 30 says the feature was set.
        if ((ALL_FLAGS & CLONED_FOR_SNAPSHOT_ESETFLAG) != 0)
            result.append((ALL_FLAGS & CLONED_FOR_SNAPSHOT_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(", testCaseState: ");
        if ((ALL_FLAGS & TEST_CASE_STATE_ESETFLAG) != 0)
            result.append(testCaseState);
        else
            result.append("<unset>");
        // The results, testPlanSections and categories lists don't appear in this text.
        result.append(", testCaseScriptTypes: ");
        result.append(testCaseScriptTypes);
        result.append(", defaultScriptType: ");
        // The set-state is read from ALL_FLAGS1, matching the setter.
        if ((ALL_FLAGS1 & DEFAULT_SCRIPT_TYPE_ESETFLAG) != 0)
            result.append(defaultScriptType);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}
