/*
 * Holds one execution result summary as an EMF object: scalar attributes such as start and end
 * times, ids, names, states and point counts, plus three lazily created reference lists for
 * defects, custom attribute values and categories. Each scalar setter stores the value, turns on
 * one bit in ALL_FLAGS or ALL_FLAGS1 so that "set" stays distinct from "holds the default", and
 * sends a SET notification when listeners are attached. Each unset method restores the default,
 * clears the bit and sends UNSET. The reflective eGet, eSet, eUnset and eIsSet methods shift an
 * incoming feature ID by EOFFSET_CORRECTION and route it to those typed accessors, and toString
 * prints each scalar attribute or <unset>.
 */
package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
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
 * Extends HelperImpl for the base EMF object behaviour; any feature ID that none of the switch
 * statements below match is handed to HelperImpl unchanged, so inherited features keep working
 * through the same reflective calls.
 */
public class ExecutionResultSummaryDTOImpl extends HelperImpl implements ExecutionResultSummaryDTO {

	/**
	 * Bit set recording which scalar attributes hold an explicitly set value, one bit per feature
	 * through the *_ESETFLAG masks below (bits 1 to 31). A bit is on from the first set or eSet
	 * until the next unset or eUnset, whatever value is stored, so it is the only record of "set"
	 * for attributes whose value equals the default.
	 */
	protected int													ALL_FLAGS					= 0;
	
	/**
	 * Each *_EDEFAULT is what its getter returns before the first set and what its unset method
	 * writes back; the numeric ones are 0 and the String ones are null.
	 */
	protected static final long										END_TIME_EDEFAULT			= 0L;
	
	/**
	 * Plain long; nothing in this class relates it to startTime or checks their order.
	 */
	protected long													endTime						= END_TIME_EDEFAULT;
	
	/**
	 * Mask 2 (bit 1) of ALL_FLAGS. Every mask used with this word is a distinct power of two, so
	 * OR-ing one in or AND-ing its complement out never touches another feature's bit.
	 */
	protected static final int									END_TIME_ESETFLAG			= 1 << 1;
	
	protected static final int										ID_EDEFAULT					= 0;
	
	/**
	 * An id of 0 and a missing id read the same through getId; only isSetId tells them apart.
	 */
	protected int													id							= ID_EDEFAULT;
	
	/**
	 * Mask 4 (bit 2). After setEndTime and setId on a fresh object, ALL_FLAGS is 2 | 4 = 6.
	 */
	protected static final int									ID_ESETFLAG					= 1 << 2;
	
	protected static final String									ITEM_ID_EDEFAULT			= null;
	
	/**
	 * A String id, separate from the int id above, with its own flag and default.
	 */
	protected String												itemId						= ITEM_ID_EDEFAULT;
	
	/**
	 * Mask 8 (bit 3).
	 */
	protected static final int									ITEM_ID_ESETFLAG			= 1 << 3;
	
	protected static final String									STATE_ID_EDEFAULT			= null;
	
	/**
	 * stateId, state and stateName are independent Strings with masks 16, 128 and 256; setting one
	 * never updates the others.
	 */
	protected String												stateId						= STATE_ID_EDEFAULT;
	
	protected static final int									STATE_ID_ESETFLAG			= 1 << 4;
	
	protected static final int										SCRIPT_ID_EDEFAULT			= 0;
	
	/**
	 * Int id of the script; scriptName, scriptTypeId, scriptTypeName and scriptVersionableItemId
	 * are separate attributes that are not kept in step with it.
	 */
	protected int													scriptId					= SCRIPT_ID_EDEFAULT;
	
	/**
	 * Mask 32 (bit 5).
	 */
	protected static final int									SCRIPT_ID_ESETFLAG			= 1 << 5;
	
	protected static final String									SCRIPT_NAME_EDEFAULT		= null;
	
	protected String												scriptName					= SCRIPT_NAME_EDEFAULT;
	
	/**
	 * Mask 64 (bit 6).
	 */
	protected static final int									SCRIPT_NAME_ESETFLAG		= 1 << 6;
	
	protected static final String									STATE_EDEFAULT				= null;
	
	protected String												state						= STATE_EDEFAULT;
	
	/**
	 * Mask 128 (bit 7).
	 */
	protected static final int									STATE_ESETFLAG				= 1 << 7;
	
	protected static final String									STATE_NAME_EDEFAULT			= null;
	
	protected String												stateName					= STATE_NAME_EDEFAULT;
	
	/**
	 * Mask 256 (bit 8).
	 */
	protected static final int									STATE_NAME_ESETFLAG			= 1 << 8;
	
	protected static final int										TEST_CASE_ID_EDEFAULT		= 0;
	
	/**
	 * Int id; the test case name and versionable item id are separate Strings, and testCaseWeight
	 * keeps its flag in the second word, ALL_FLAGS1.
	 */
	protected int													testCaseId					= TEST_CASE_ID_EDEFAULT;
	
	/**
	 * Mask 512 (bit 9).
	 */
	protected static final int									TEST_CASE_ID_ESETFLAG		= 1 << 9;
	
	protected static final String									TEST_CASE_NAME_EDEFAULT		= null;
	
	protected String												testCaseName				= TEST_CASE_NAME_EDEFAULT;
	
	/**
	 * Mask 1024 (bit 10).
	 */
	protected static final int									TEST_CASE_NAME_ESETFLAG		= 1 << 10;
	
	protected static final String									TEST_CASE_VERSIONABLE_ITEM_ID_EDEFAULT = null;
	
	protected String												testCaseVersionableItemId	= TEST_CASE_VERSIONABLE_ITEM_ID_EDEFAULT;
	
	/**
	 * Mask 2048 (bit 11).
	 */
	protected static final int									TEST_CASE_VERSIONABLE_ITEM_ID_ESETFLAG	= 1 << 11;
	
	protected static final String									NAME_EDEFAULT				= null;
	
	protected String												name						= NAME_EDEFAULT;
	
	/**
	 * Mask 4096 (bit 12). After setId(7) and setName("x") on a fresh object, ALL_FLAGS is 4 | 4096
	 * = 4100.
	 */
	protected static final int									NAME_ESETFLAG				= 1 << 12;
	
	protected static final String									BUILD_ITEM_ID_EDEFAULT		= null;
	
	protected String												buildItemId					= BUILD_ITEM_ID_EDEFAULT;
	
	/**
	 * Mask 8192 (bit 13).
	 */
	protected static final int									BUILD_ITEM_ID_ESETFLAG		= 1 << 13;
	
	protected static final String									BUILD_NAME_EDEFAULT			= null;
	
	protected String												buildName					= BUILD_NAME_EDEFAULT;
	
	/**
	 * Mask 16384 (bit 14).
	 */
	protected static final int									BUILD_NAME_ESETFLAG			= 1 << 14;
	
	protected static final int										BUILD_ID_EDEFAULT			= 0;
	
	/**
	 * Int build id alongside the String buildItemId and buildName; the three are stored and
	 * flagged separately.
	 */
	protected int													buildId						= BUILD_ID_EDEFAULT;
	
	/**
	 * Mask 32768 (bit 15).
	 */
	protected static final int									BUILD_ID_ESETFLAG			= 1 << 15;
	
	protected static final int										POINTS_PASSED_EDEFAULT		= 0;
	
	/**
	 * The five point counters (passed, failed, attempted, blocked, inconclusive) are independent
	 * ints; nothing here checks that they add up or are non-negative.
	 */
	protected int													pointsPassed				= POINTS_PASSED_EDEFAULT;
	
	/**
	 * Point-count masks run 65536, 131072, 262144, 524288 and 1048576, bits 16 to 20 of ALL_FLAGS.
	 */
	protected static final int									POINTS_PASSED_ESETFLAG		= 1 << 16;
	
	protected static final int										POINTS_FAILED_EDEFAULT		= 0;
	
	protected int													pointsFailed				= POINTS_FAILED_EDEFAULT;
	
	protected static final int									POINTS_FAILED_ESETFLAG		= 1 << 17;
	
	protected static final int										POINTS_ATTEMPTED_EDEFAULT	= 0;
	
	protected int													pointsAttempted				= POINTS_ATTEMPTED_EDEFAULT;
	
	protected static final int									POINTS_ATTEMPTED_ESETFLAG	= 1 << 18;
	
	protected static final int										POINTS_BLOCKED_EDEFAULT		= 0;
	
	protected int													pointsBlocked				= POINTS_BLOCKED_EDEFAULT;
	
	protected static final int									POINTS_BLOCKED_ESETFLAG		= 1 << 19;
	
	protected static final int										POINTS_INCONCLUSIVE_EDEFAULT = 0;
	
	protected int													pointsInconclusive			= POINTS_INCONCLUSIVE_EDEFAULT;
	
	protected static final int									POINTS_INCONCLUSIVE_ESETFLAG = 1 << 20;
	
	protected static final String									EWI_NAME_EDEFAULT			= null;
	
	/**
	 * ewiName, ewiItemId and ewiId use masks 2097152, 4194304 and 8388608 (bits 21 to 23); the
	 * ewiItemId accessors sit near the end of the class but still use ALL_FLAGS.
	 */
	protected String												ewiName						= EWI_NAME_EDEFAULT;
	
	protected static final int									EWI_NAME_ESETFLAG			= 1 << 21;
	
	protected static final String									EWI_ITEM_ID_EDEFAULT		= null;
	
	protected String												ewiItemId					= EWI_ITEM_ID_EDEFAULT;
	
	protected static final int									EWI_ITEM_ID_ESETFLAG		= 1 << 22;
	
	protected static final int										EWI_ID_EDEFAULT				= 0;
	
	protected int													ewiId						= EWI_ID_EDEFAULT;
	
	protected static final int									EWI_ID_ESETFLAG				= 1 << 23;
	
	protected static final long									START_TIME_EDEFAULT			= 0L;
	
	/**
	 * Plain long with default 0L, like endTime.
	 */
	protected long													startTime					= START_TIME_EDEFAULT;
	
	/**
	 * Mask 16777216 (bit 24).
	 */
	protected static final int									START_TIME_ESETFLAG			= 1 << 24;
	
	protected static final String									SCRIPT_TYPE_ID_EDEFAULT		= null;
	
	protected String												scriptTypeId				= SCRIPT_TYPE_ID_EDEFAULT;
	
	/**
	 * The script type id, script type name and script versionable item id use bits 25, 26 and 27
	 * (33554432, 67108864 and 134217728).
	 */
	protected static final int									SCRIPT_TYPE_ID_ESETFLAG		= 1 << 25;
	
	protected static final String									SCRIPT_TYPE_NAME_EDEFAULT	= null;
	
	protected String												scriptTypeName				= SCRIPT_TYPE_NAME_EDEFAULT;
	
	protected static final int									SCRIPT_TYPE_NAME_ESETFLAG	= 1 << 26;
	
	protected static final String									SCRIPT_VERSIONABLE_ITEM_ID_EDEFAULT = null;
	
	protected String												scriptVersionableItemId		= SCRIPT_VERSIONABLE_ITEM_ID_EDEFAULT;
	
	protected static final int									SCRIPT_VERSIONABLE_ITEM_ID_ESETFLAG = 1 << 27;
	
	/**
	 * Stays null until the first getDefects call creates it, which is why unsetDefects and
	 * isSetDefects test for null before casting; its set state lives in the list, not in a flag
	 * bit.
	 */
	protected EList														defects;
	
	protected static final String									PHASE_NAME_EDEFAULT			= null;
	
	protected String												phaseName					= PHASE_NAME_EDEFAULT;
	
	/**
	 * Mask 268435456 (bit 28).
	 */
	protected static final int									PHASE_NAME_ESETFLAG			= 1 << 28;
	
	protected static final String									TEST_PLAN_NAME_EDEFAULT		= null;
	
	protected String												testPlanName				= TEST_PLAN_NAME_EDEFAULT;
	
	/**
	 * Mask 536870912 (bit 29).
	 */
	protected static final int									TEST_PLAN_NAME_ESETFLAG		= 1 << 29;
	
	protected static final String									TEST_PLAN_ID_EDEFAULT		= null;
	
	/**
	 * Unlike testCaseId, scriptId and buildId, the test plan id is a String, so eSet expects a
	 * String for it.
	 */
	protected String												testPlanId					= TEST_PLAN_ID_EDEFAULT;
	
	/**
	 * Mask 1073741824 (bit 30).
	 */
	protected static final int									TEST_PLAN_ID_ESETFLAG		= 1 << 30;
	
	protected static final String									TEST_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT = null;
	
	protected String												testPlanVersionableItemId	= TEST_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT;
	
	/**
	 * 1 << 31 is the sign bit, so this mask equals -2147483648. The tests compare against 0 rather
	 * than checking for a positive result, so a negative AND result still counts as set. ALL_FLAGS
	 * has no higher bit, and the features after this one keep their flags in ALL_FLAGS1.
	 */
	protected static final int									TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG = 1 << 31;
	
	protected static final int										TEST_CASE_WEIGHT_EDEFAULT	= 0;
	
	/**
	 * Int weight with default 0; its flag lives in ALL_FLAGS1, not ALL_FLAGS.
	 */
	protected int													testCaseWeight				= TEST_CASE_WEIGHT_EDEFAULT;
	
	/**
	 * Second flag word, holding testCaseWeight, ownerName, ownerUserId, documentState and
	 * requestId at bits 0 to 4. Its masks reuse the values 1 to 16 that ALL_FLAGS masks also use,
	 * so each mask means something only against its own word: testing OWNER_NAME_ESETFLAG (2)
	 * against ALL_FLAGS would read the endTime bit.
	 */
	protected int													ALL_FLAGS1					= 0;
	
	/**
	 * Mask 1, bit 0 of ALL_FLAGS1.
	 */
	protected static final int									TEST_CASE_WEIGHT_ESETFLAG	= 1 << 0;
	
	/**
	 * Created on first getCustomAttributes call with element type CustomAttributeValueDTO; null
	 * means it was never accessed and the feature reads unset.
	 */
	protected EList														customAttributes;
	
	protected static final String									OWNER_NAME_EDEFAULT			= null;
	
	protected String												ownerName					= OWNER_NAME_EDEFAULT;
	
	/**
	 * Mask 2 of ALL_FLAGS1, numerically equal to END_TIME_ESETFLAG but tested only against the
	 * other word.
	 */
	protected static final int									OWNER_NAME_ESETFLAG			= 1 << 1;
	
	protected static final String									OWNER_USER_ID_EDEFAULT		= null;
	
	protected String												ownerUserId					= OWNER_USER_ID_EDEFAULT;
	
	/**
	 * Mask 4 of ALL_FLAGS1.
	 */
	protected static final int									OWNER_USER_ID_ESETFLAG		= 1 << 2;
	
	protected static final String									DOCUMENT_STATE_EDEFAULT		= null;
	
	protected String												documentState				= DOCUMENT_STATE_EDEFAULT;
	
	/**
	 * Mask 8 of ALL_FLAGS1.
	 */
	protected static final int									DOCUMENT_STATE_ESETFLAG		= 1 << 3;
	
	/**
	 * Created on first getCategories call with element type CategoryDTO; null means never
	 * accessed.
	 */
	protected EList														categories;
	
	protected static final String									REQUEST_ID_EDEFAULT			= null;
	
	protected String												requestId					= REQUEST_ID_EDEFAULT;
	
	/**
	 * Mask 16 of ALL_FLAGS1, the highest bit used in that word.
	 */
	protected static final int									REQUEST_ID_ESETFLAG			= 1 << 4;
	
	/**
	 * Difference between the index the runtime EClass gives the endTime feature and the
	 * compile-time constant for it. Every feature ID this class sends in notifications or gives to
	 * its lists adds it, and every reflective switch subtracts it before matching the constants.
	 * For example, if getFeatureID returned 12 while the constant were 10, the offset would be 2:
	 * setEndTime would notify with 12, and eGet(12, ...) would match case 10. When both agree the
	 * offset is 0 and IDs pass unchanged.
	 */
	private static final int									EOFFSET_CORRECTION			= RestPackage.Literals.EXECUTION_RESULT_SUMMARY_DTO
	.getFeatureID(RestPackage.Literals.EXECUTION_RESULT_SUMMARY_DTO__END_TIME)
	- RestPackage.EXECUTION_RESULT_SUMMARY_DTO__END_TIME;
	
	/**
	 * Not public, so only this package and subclasses can construct it. Every field starts at its
	 * EDEFAULT with both flag words 0, and the three lists start null, so every feature begins
	 * unset.
	 */
	protected ExecutionResultSummaryDTOImpl()
	{
		super();
	}
	
	/**
	 * Tells EMF which EClass describes this object; the reflective feature lookups and
	 * EOFFSET_CORRECTION both rest on this same EClass.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return RestPackage.Literals.EXECUTION_RESULT_SUMMARY_DTO;
	}
	
	/**
	 * Returns the stored value without checking the flag, so an unset end time reads as 0; use
	 * isSetEndTime to tell the two apart.
	 */
	@Override
	public long getEndTime()
	{
		return endTime;
	}
	
	/**
	 * Stores the value, reads whether the flag was already on, then turns it on. The flag has to
	 * be read before the OR, or the notification could never report a change in set state.
	 */
	@Override
	public void setEndTime(long newEndTime)
	{
		long oldEndTime = endTime;
		endTime = newEndTime;
		boolean oldEndTimeESet = (ALL_FLAGS & END_TIME_ESETFLAG) != 0;
		ALL_FLAGS |= END_TIME_ESETFLAG;
		// The notification is built only when eNotificationRequired() reports listeners. Its last
		// argument is true only when the feature was unset before: setEndTime(5) then
		// setEndTime(9) on a fresh object send (old 0, new 5, true) and then (old 5, new 9,
		// false). No equality check is made, so setting the same value again still notifies.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__END_TIME + EOFFSET_CORRECTION, oldEndTime, endTime, !oldEndTimeESet));
	}
	
	/**
	 * Captures the old value and old flag before resetting, so the UNSET notification can report
	 * both.
	 */
	@Override
	public void unsetEndTime()
	{
		long oldEndTime = endTime;
		boolean oldEndTimeESet = (ALL_FLAGS & END_TIME_ESETFLAG) != 0;
		endTime = END_TIME_EDEFAULT;
		ALL_FLAGS &= ~END_TIME_ESETFLAG;
		// The last argument is the old flag, so unsetting an end time that was already unset still
		// sends an UNSET, with false meaning the set state did not change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__END_TIME + EOFFSET_CORRECTION, oldEndTime, END_TIME_EDEFAULT, oldEndTimeESet));
	}
	
	/**
	 * Reads only the flag bit, never the value: after setEndTime(0L) this returns true even though
	 * the value equals the default.
	 */
	@Override
	public boolean isSetEndTime()
	{
		if ((ALL_FLAGS & END_TIME_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public int getId()
	{
		return id;
	}
	
	/**
	 * Same order of steps as setEndTime, with mask 4; Java picks the ENotificationImpl constructor
	 * for int old and new values here, so listeners receive the ids as ints.
	 */
	@Override
	public void setId(int newId)
	{
		int oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}
	
	/**
	 * Writes back 0 and clears mask 4; the value a listener receives as new is ID_EDEFAULT, not
	 * whatever id was stored.
	 */
	@Override
	public void unsetId()
	{
		int oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}
	
	/**
	 * setId(0) makes this true even though getId still returns 0, the same as when unset.
	 */
	@Override
	public boolean isSetId()
	{
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public String getItemId()
	{
		return itemId;
	}
	
	/**
	 * Accepts null and still marks itemId set; getItemId then returns null just as for an unset
	 * item id, but isSetItemId and toString differ (null versus <unset>).
	 */
	@Override
	public void setItemId(String newItemId)
	{
		String oldItemId = itemId;
		itemId = newItemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
	}
	
	/**
	 * Restores null and clears mask 8; other bits in ALL_FLAGS, for example the id bit 4, keep
	 * their state because the AND uses the complement of 8 only.
	 */
	@Override
	public void unsetItemId()
	{
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}
	
	@Override
	public boolean isSetItemId()
	{
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public String getStateId()
	{
		return stateId;
	}
	
	/**
	 * Sets bit 16 only; state and stateName keep their own values and flags.
	 */
	@Override
	public void setStateId(String newStateId)
	{
		String oldStateId = stateId;
		stateId = newStateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE_ID + EOFFSET_CORRECTION, oldStateId, stateId, !oldStateIdESet));
	}
	
	/**
	 * Resets stateId to null without touching state or stateName.
	 */
	@Override
	public void unsetStateId()
	{
		String oldStateId = stateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		stateId = STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE_ID + EOFFSET_CORRECTION, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
	}
	
	@Override
	public boolean isSetStateId()
	{
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public int getScriptId()
	{
		return scriptId;
	}
	
	/**
	 * Turns on mask 32 and notifies with the int overload; scriptName and the script type fields
	 * are not changed.
	 */
	@Override
	public void setScriptId(int newScriptId)
	{
		int oldScriptId = scriptId;
		scriptId = newScriptId;
		boolean oldScriptIdESet = (ALL_FLAGS & SCRIPT_ID_ESETFLAG) != 0;
		ALL_FLAGS |= SCRIPT_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_ID + EOFFSET_CORRECTION, oldScriptId, scriptId, !oldScriptIdESet));
	}
	
	/**
	 * Writes back 0 and clears mask 32.
	 */
	@Override
	public void unsetScriptId()
	{
		int oldScriptId = scriptId;
		boolean oldScriptIdESet = (ALL_FLAGS & SCRIPT_ID_ESETFLAG) != 0;
		scriptId = SCRIPT_ID_EDEFAULT;
		ALL_FLAGS &= ~SCRIPT_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_ID + EOFFSET_CORRECTION, oldScriptId, SCRIPT_ID_EDEFAULT, oldScriptIdESet));
	}
	
	@Override
	public boolean isSetScriptId()
	{
		if ((ALL_FLAGS & SCRIPT_ID_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public String getScriptName()
	{
		return scriptName;
	}
	
	/**
	 * Turns on mask 64; a null name still counts as set.
	 */
	@Override
	public void setScriptName(String newScriptName)
	{
		String oldScriptName = scriptName;
		scriptName = newScriptName;
		boolean oldScriptNameESet = (ALL_FLAGS & SCRIPT_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= SCRIPT_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_NAME + EOFFSET_CORRECTION, oldScriptName, scriptName, !oldScriptNameESet));
	}
	
	@Override
	public void unsetScriptName()
	{
		String oldScriptName = scriptName;
		boolean oldScriptNameESet = (ALL_FLAGS & SCRIPT_NAME_ESETFLAG) != 0;
		scriptName = SCRIPT_NAME_EDEFAULT;
		ALL_FLAGS &= ~SCRIPT_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_NAME + EOFFSET_CORRECTION, oldScriptName, SCRIPT_NAME_EDEFAULT, oldScriptNameESet));
	}
	
	@Override
	public boolean isSetScriptName()
	{
		if ((ALL_FLAGS & SCRIPT_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public String getState()
	{
		return state;
	}
	
	/**
	 * Turns on mask 128; the String is stored as given, with no check against stateId or
	 * stateName.
	 */
	@Override
	public void setState(String newState)
	{
		String oldState = state;
		state = newState;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE + EOFFSET_CORRECTION, oldState, state, !oldStateESet));
	}
	
	/**
	 * Clears mask 128 and restores null.
	 */
	@Override
	public void unsetState()
	{
		String oldState = state;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		state = STATE_EDEFAULT;
		ALL_FLAGS &= ~STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE + EOFFSET_CORRECTION, oldState, STATE_EDEFAULT, oldStateESet));
	}
	
	@Override
	public boolean isSetState()
	{
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public String getStateName()
	{
		return stateName;
	}
	
	/**
	 * Turns on mask 256 and notifies with the old and new names.
	 */
	@Override
	public void setStateName(String newStateName)
	{
		String oldStateName = stateName;
		stateName = newStateName;
		boolean oldStateNameESet = (ALL_FLAGS & STATE_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE_NAME + EOFFSET_CORRECTION, oldStateName, stateName, !oldStateNameESet));
	}
	
	@Override
	public void unsetStateName()
	{
		String oldStateName = stateName;
		boolean oldStateNameESet = (ALL_FLAGS & STATE_NAME_ESETFLAG) != 0;
		stateName = STATE_NAME_EDEFAULT;
		ALL_FLAGS &= ~STATE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE_NAME + EOFFSET_CORRECTION, oldStateName, STATE_NAME_EDEFAULT, oldStateNameESet));
	}
	
	@Override
	public boolean isSetStateName()
	{
		if ((ALL_FLAGS & STATE_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public int getTestCaseId()
	{
		return testCaseId;
	}
	
	/**
	 * Turns on mask 512; ALL_FLAGS goes from 0 to 512 on a fresh object, and to 516 if the id bit
	 * 4 was already on.
	 */
	@Override
	public void setTestCaseId(int newTestCaseId)
	{
		int oldTestCaseId = testCaseId;
		testCaseId = newTestCaseId;
		boolean oldTestCaseIdESet = (ALL_FLAGS & TEST_CASE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_CASE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_ID + EOFFSET_CORRECTION, oldTestCaseId, testCaseId, !oldTestCaseIdESet));
	}
	
	/**
	 * Restores 0 and clears mask 512, so eIsSet reports the test case id as unset again.
	 */
	@Override
	public void unsetTestCaseId()
	{
		int oldTestCaseId = testCaseId;
		boolean oldTestCaseIdESet = (ALL_FLAGS & TEST_CASE_ID_ESETFLAG) != 0;
		testCaseId = TEST_CASE_ID_EDEFAULT;
		ALL_FLAGS &= ~TEST_CASE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_ID + EOFFSET_CORRECTION, oldTestCaseId, TEST_CASE_ID_EDEFAULT, oldTestCaseIdESet));
	}
	
	@Override
	public boolean isSetTestCaseId()
	{
		if ((ALL_FLAGS & TEST_CASE_ID_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public String getTestCaseName()
	{
		return testCaseName;
	}
	
	/**
	 * Turns on mask 1024 and notifies; no link to testCaseId is kept.
	 */
	@Override
	public void setTestCaseName(String newTestCaseName)
	{
		String oldTestCaseName = testCaseName;
		testCaseName = newTestCaseName;
		boolean oldTestCaseNameESet = (ALL_FLAGS & TEST_CASE_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_CASE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_NAME + EOFFSET_CORRECTION, oldTestCaseName, testCaseName, !oldTestCaseNameESet));
	}
	
	@Override
	public void unsetTestCaseName()
	{
		String oldTestCaseName = testCaseName;
		boolean oldTestCaseNameESet = (ALL_FLAGS & TEST_CASE_NAME_ESETFLAG) != 0;
		testCaseName = TEST_CASE_NAME_EDEFAULT;
		ALL_FLAGS &= ~TEST_CASE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_NAME + EOFFSET_CORRECTION, oldTestCaseName, TEST_CASE_NAME_EDEFAULT, oldTestCaseNameESet));
	}
	
	@Override
	public boolean isSetTestCaseName()
	{
		if ((ALL_FLAGS & TEST_CASE_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public String getTestCaseVersionableItemId()
	{
		return testCaseVersionableItemId;
	}
	
	/**
	 * Turns on mask 2048 (bit 11); the value is an opaque String to this class.
	 */
	@Override
	public void setTestCaseVersionableItemId(String newTestCaseVersionableItemId)
	{
		String oldTestCaseVersionableItemId = testCaseVersionableItemId;
		testCaseVersionableItemId = newTestCaseVersionableItemId;
		boolean oldTestCaseVersionableItemIdESet = (ALL_FLAGS & TEST_CASE_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_CASE_VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION, oldTestCaseVersionableItemId, testCaseVersionableItemId, !oldTestCaseVersionableItemIdESet));
	}
	
	/**
	 * Restores null and clears mask 2048.
	 */
	@Override
	public void unsetTestCaseVersionableItemId()
	{
		String oldTestCaseVersionableItemId = testCaseVersionableItemId;
		boolean oldTestCaseVersionableItemIdESet = (ALL_FLAGS & TEST_CASE_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		testCaseVersionableItemId = TEST_CASE_VERSIONABLE_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~TEST_CASE_VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION, oldTestCaseVersionableItemId, TEST_CASE_VERSIONABLE_ITEM_ID_EDEFAULT, oldTestCaseVersionableItemIdESet));
	}
	
	@Override
	public boolean isSetTestCaseVersionableItemId()
	{
		if ((ALL_FLAGS & TEST_CASE_VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public String getName()
	{
		return name;
	}
	
	/**
	 * Turns on mask 4096; setName(null) still marks the name set.
	 */
	@Override
	public void setName(String newName)
	{
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}
	
	/**
	 * Restores null and clears mask 4096.
	 */
	@Override
	public void unsetName()
	{
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}
	
	@Override
	public boolean isSetName()
	{
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public String getBuildItemId()
	{
		return buildItemId;
	}
	
	/**
	 * Turns on mask 8192; buildName and buildId are separate and are not filled in from this.
	 */
	@Override
	public void setBuildItemId(String newBuildItemId)
	{
		String oldBuildItemId = buildItemId;
		buildItemId = newBuildItemId;
		boolean oldBuildItemIdESet = (ALL_FLAGS & BUILD_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= BUILD_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_ITEM_ID + EOFFSET_CORRECTION, oldBuildItemId, buildItemId, !oldBuildItemIdESet));
	}
	
	@Override
	public void unsetBuildItemId()
	{
		String oldBuildItemId = buildItemId;
		boolean oldBuildItemIdESet = (ALL_FLAGS & BUILD_ITEM_ID_ESETFLAG) != 0;
		buildItemId = BUILD_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~BUILD_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_ITEM_ID + EOFFSET_CORRECTION, oldBuildItemId, BUILD_ITEM_ID_EDEFAULT, oldBuildItemIdESet));
	}
	
	@Override
	public boolean isSetBuildItemId()
	{
		if ((ALL_FLAGS & BUILD_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public String getBuildName()
	{
		return buildName;
	}
	
	/**
	 * Turns on mask 16384 and notifies.
	 */
	@Override
	public void setBuildName(String newBuildName)
	{
		String oldBuildName = buildName;
		buildName = newBuildName;
		boolean oldBuildNameESet = (ALL_FLAGS & BUILD_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= BUILD_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_NAME + EOFFSET_CORRECTION, oldBuildName, buildName, !oldBuildNameESet));
	}
	
	@Override
	public void unsetBuildName()
	{
		String oldBuildName = buildName;
		boolean oldBuildNameESet = (ALL_FLAGS & BUILD_NAME_ESETFLAG) != 0;
		buildName = BUILD_NAME_EDEFAULT;
		ALL_FLAGS &= ~BUILD_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_NAME + EOFFSET_CORRECTION, oldBuildName, BUILD_NAME_EDEFAULT, oldBuildNameESet));
	}
	
	@Override
	public boolean isSetBuildName()
	{
		if ((ALL_FLAGS & BUILD_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public int getBuildId()
	{
		return buildId;
	}
	
	/**
	 * Turns on mask 32768 (bit 15) and notifies with int old and new values.
	 */
	@Override
	public void setBuildId(int newBuildId)
	{
		int oldBuildId = buildId;
		buildId = newBuildId;
		boolean oldBuildIdESet = (ALL_FLAGS & BUILD_ID_ESETFLAG) != 0;
		ALL_FLAGS |= BUILD_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_ID + EOFFSET_CORRECTION, oldBuildId, buildId, !oldBuildIdESet));
	}
	
	/**
	 * Restores 0 and clears mask 32768.
	 */
	@Override
	public void unsetBuildId()
	{
		int oldBuildId = buildId;
		boolean oldBuildIdESet = (ALL_FLAGS & BUILD_ID_ESETFLAG) != 0;
		buildId = BUILD_ID_EDEFAULT;
		ALL_FLAGS &= ~BUILD_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_ID + EOFFSET_CORRECTION, oldBuildId, BUILD_ID_EDEFAULT, oldBuildIdESet));
	}
	
	@Override
	public boolean isSetBuildId()
	{
		if ((ALL_FLAGS & BUILD_ID_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public int getPointsPassed()
	{
		return pointsPassed;
	}
	
	/**
	 * Turns on mask 65536. Any int is accepted, negatives included, and the other point counters
	 * are not adjusted.
	 */
	@Override
	public void setPointsPassed(int newPointsPassed)
	{
		int oldPointsPassed = pointsPassed;
		pointsPassed = newPointsPassed;
		boolean oldPointsPassedESet = (ALL_FLAGS & POINTS_PASSED_ESETFLAG) != 0;
		ALL_FLAGS |= POINTS_PASSED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_PASSED + EOFFSET_CORRECTION, oldPointsPassed, pointsPassed, !oldPointsPassedESet));
	}
	
	/**
	 * Restores 0 and clears mask 65536, leaving the other four counters' bits as they were.
	 */
	@Override
	public void unsetPointsPassed()
	{
		int oldPointsPassed = pointsPassed;
		boolean oldPointsPassedESet = (ALL_FLAGS & POINTS_PASSED_ESETFLAG) != 0;
		pointsPassed = POINTS_PASSED_EDEFAULT;
		ALL_FLAGS &= ~POINTS_PASSED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_PASSED + EOFFSET_CORRECTION, oldPointsPassed, POINTS_PASSED_EDEFAULT, oldPointsPassedESet));
	}
	
	@Override
	public boolean isSetPointsPassed()
	{
		if ((ALL_FLAGS & POINTS_PASSED_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public int getPointsFailed()
	{
		return pointsFailed;
	}
	
	/**
	 * Turns on mask 131072; setPointsFailed(0) still marks the count set, which eIsSet reports
	 * even though the value is the default.
	 */
	@Override
	public void setPointsFailed(int newPointsFailed)
	{
		int oldPointsFailed = pointsFailed;
		pointsFailed = newPointsFailed;
		boolean oldPointsFailedESet = (ALL_FLAGS & POINTS_FAILED_ESETFLAG) != 0;
		ALL_FLAGS |= POINTS_FAILED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_FAILED + EOFFSET_CORRECTION, oldPointsFailed, pointsFailed, !oldPointsFailedESet));
	}
	
	@Override
	public void unsetPointsFailed()
	{
		int oldPointsFailed = pointsFailed;
		boolean oldPointsFailedESet = (ALL_FLAGS & POINTS_FAILED_ESETFLAG) != 0;
		pointsFailed = POINTS_FAILED_EDEFAULT;
		ALL_FLAGS &= ~POINTS_FAILED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_FAILED + EOFFSET_CORRECTION, oldPointsFailed, POINTS_FAILED_EDEFAULT, oldPointsFailedESet));
	}
	
	@Override
	public boolean isSetPointsFailed()
	{
		if ((ALL_FLAGS & POINTS_FAILED_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public int getPointsAttempted()
	{
		return pointsAttempted;
	}
	
	/**
	 * Turns on mask 262144; no relation to the passed or failed counts is enforced.
	 */
	@Override
	public void setPointsAttempted(int newPointsAttempted)
	{
		int oldPointsAttempted = pointsAttempted;
		pointsAttempted = newPointsAttempted;
		boolean oldPointsAttemptedESet = (ALL_FLAGS & POINTS_ATTEMPTED_ESETFLAG) != 0;
		ALL_FLAGS |= POINTS_ATTEMPTED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_ATTEMPTED + EOFFSET_CORRECTION, oldPointsAttempted, pointsAttempted, !oldPointsAttemptedESet));
	}
	
	@Override
	public void unsetPointsAttempted()
	{
		int oldPointsAttempted = pointsAttempted;
		boolean oldPointsAttemptedESet = (ALL_FLAGS & POINTS_ATTEMPTED_ESETFLAG) != 0;
		pointsAttempted = POINTS_ATTEMPTED_EDEFAULT;
		ALL_FLAGS &= ~POINTS_ATTEMPTED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_ATTEMPTED + EOFFSET_CORRECTION, oldPointsAttempted, POINTS_ATTEMPTED_EDEFAULT, oldPointsAttemptedESet));
	}
	
	@Override
	public boolean isSetPointsAttempted()
	{
		if ((ALL_FLAGS & POINTS_ATTEMPTED_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public int getPointsBlocked()
	{
		return pointsBlocked;
	}
	
	/**
	 * Turns on mask 524288 and notifies.
	 */
	@Override
	public void setPointsBlocked(int newPointsBlocked)
	{
		int oldPointsBlocked = pointsBlocked;
		pointsBlocked = newPointsBlocked;
		boolean oldPointsBlockedESet = (ALL_FLAGS & POINTS_BLOCKED_ESETFLAG) != 0;
		ALL_FLAGS |= POINTS_BLOCKED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_BLOCKED + EOFFSET_CORRECTION, oldPointsBlocked, pointsBlocked, !oldPointsBlockedESet));
	}
	
	@Override
	public void unsetPointsBlocked()
	{
		int oldPointsBlocked = pointsBlocked;
		boolean oldPointsBlockedESet = (ALL_FLAGS & POINTS_BLOCKED_ESETFLAG) != 0;
		pointsBlocked = POINTS_BLOCKED_EDEFAULT;
		ALL_FLAGS &= ~POINTS_BLOCKED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_BLOCKED + EOFFSET_CORRECTION, oldPointsBlocked, POINTS_BLOCKED_EDEFAULT, oldPointsBlockedESet));
	}
	
	@Override
	public boolean isSetPointsBlocked()
	{
		if ((ALL_FLAGS & POINTS_BLOCKED_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public int getPointsInconclusive()
	{
		return pointsInconclusive;
	}
	
	/**
	 * Turns on mask 1048576 (bit 20), the last of the point-count bits.
	 */
	@Override
	public void setPointsInconclusive(int newPointsInconclusive)
	{
		int oldPointsInconclusive = pointsInconclusive;
		pointsInconclusive = newPointsInconclusive;
		boolean oldPointsInconclusiveESet = (ALL_FLAGS & POINTS_INCONCLUSIVE_ESETFLAG) != 0;
		ALL_FLAGS |= POINTS_INCONCLUSIVE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_INCONCLUSIVE + EOFFSET_CORRECTION, oldPointsInconclusive, pointsInconclusive, !oldPointsInconclusiveESet));
	}
	
	/**
	 * Restores 0 and clears mask 1048576.
	 */
	@Override
	public void unsetPointsInconclusive()
	{
		int oldPointsInconclusive = pointsInconclusive;
		boolean oldPointsInconclusiveESet = (ALL_FLAGS & POINTS_INCONCLUSIVE_ESETFLAG) != 0;
		pointsInconclusive = POINTS_INCONCLUSIVE_EDEFAULT;
		ALL_FLAGS &= ~POINTS_INCONCLUSIVE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_INCONCLUSIVE + EOFFSET_CORRECTION, oldPointsInconclusive, POINTS_INCONCLUSIVE_EDEFAULT, oldPointsInconclusiveESet));
	}
	
	@Override
	public boolean isSetPointsInconclusive()
	{
		if ((ALL_FLAGS & POINTS_INCONCLUSIVE_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public String getEwiName()
	{
		return ewiName;
	}
	
	/**
	 * Turns on mask 2097152 (bit 21).
	 */
	@Override
	public void setEwiName(String newEwiName)
	{
		String oldEwiName = ewiName;
		ewiName = newEwiName;
		boolean oldEwiNameESet = (ALL_FLAGS & EWI_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= EWI_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_NAME + EOFFSET_CORRECTION, oldEwiName, ewiName, !oldEwiNameESet));
	}
	
	@Override
	public void unsetEwiName()
	{
		String oldEwiName = ewiName;
		boolean oldEwiNameESet = (ALL_FLAGS & EWI_NAME_ESETFLAG) != 0;
		ewiName = EWI_NAME_EDEFAULT;
		ALL_FLAGS &= ~EWI_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_NAME + EOFFSET_CORRECTION, oldEwiName, EWI_NAME_EDEFAULT, oldEwiNameESet));
	}
	
	@Override
	public boolean isSetEwiName()
	{
		if ((ALL_FLAGS & EWI_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public int getEwiId()
	{
		return ewiId;
	}
	
	/**
	 * Turns on mask 8388608 (bit 23); ewiName and ewiItemId are stored separately.
	 */
	@Override
	public void setEwiId(int newEwiId)
	{
		int oldEwiId = ewiId;
		ewiId = newEwiId;
		boolean oldEwiIdESet = (ALL_FLAGS & EWI_ID_ESETFLAG) != 0;
		ALL_FLAGS |= EWI_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_ID + EOFFSET_CORRECTION, oldEwiId, ewiId, !oldEwiIdESet));
	}
	
	/**
	 * Restores 0 and clears mask 8388608.
	 */
	@Override
	public void unsetEwiId()
	{
		int oldEwiId = ewiId;
		boolean oldEwiIdESet = (ALL_FLAGS & EWI_ID_ESETFLAG) != 0;
		ewiId = EWI_ID_EDEFAULT;
		ALL_FLAGS &= ~EWI_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_ID + EOFFSET_CORRECTION, oldEwiId, EWI_ID_EDEFAULT, oldEwiIdESet));
	}
	
	@Override
	public boolean isSetEwiId()
	{
		if ((ALL_FLAGS & EWI_ID_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public long getStartTime()
	{
		return startTime;
	}
	
	/**
	 * Turns on mask 16777216 (bit 24); any long is accepted, with no comparison against endTime.
	 */
	@Override
	public void setStartTime(long newStartTime)
	{
		long oldStartTime = startTime;
		startTime = newStartTime;
		boolean oldStartTimeESet = (ALL_FLAGS & START_TIME_ESETFLAG) != 0;
		ALL_FLAGS |= START_TIME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__START_TIME + EOFFSET_CORRECTION, oldStartTime, startTime, !oldStartTimeESet));
	}
	
	/**
	 * Restores 0L and clears mask 16777216.
	 */
	@Override
	public void unsetStartTime()
	{
		long oldStartTime = startTime;
		boolean oldStartTimeESet = (ALL_FLAGS & START_TIME_ESETFLAG) != 0;
		startTime = START_TIME_EDEFAULT;
		ALL_FLAGS &= ~START_TIME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__START_TIME + EOFFSET_CORRECTION, oldStartTime, START_TIME_EDEFAULT, oldStartTimeESet));
	}
	
	@Override
	public boolean isSetStartTime()
	{
		if ((ALL_FLAGS & START_TIME_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public String getScriptTypeId()
	{
		return scriptTypeId;
	}
	
	/**
	 * Turns on mask 33554432 (bit 25).
	 */
	@Override
	public void setScriptTypeId(String newScriptTypeId)
	{
		String oldScriptTypeId = scriptTypeId;
		scriptTypeId = newScriptTypeId;
		boolean oldScriptTypeIdESet = (ALL_FLAGS & SCRIPT_TYPE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= SCRIPT_TYPE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_TYPE_ID + EOFFSET_CORRECTION, oldScriptTypeId, scriptTypeId, !oldScriptTypeIdESet));
	}
	
	@Override
	public void unsetScriptTypeId()
	{
		String oldScriptTypeId = scriptTypeId;
		boolean oldScriptTypeIdESet = (ALL_FLAGS & SCRIPT_TYPE_ID_ESETFLAG) != 0;
		scriptTypeId = SCRIPT_TYPE_ID_EDEFAULT;
		ALL_FLAGS &= ~SCRIPT_TYPE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_TYPE_ID + EOFFSET_CORRECTION, oldScriptTypeId, SCRIPT_TYPE_ID_EDEFAULT, oldScriptTypeIdESet));
	}
	
	@Override
	public boolean isSetScriptTypeId()
	{
		if ((ALL_FLAGS & SCRIPT_TYPE_ID_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public String getScriptTypeName()
	{
		return scriptTypeName;
	}
	
	/**
	 * Turns on mask 67108864 (bit 26).
	 */
	@Override
	public void setScriptTypeName(String newScriptTypeName)
	{
		String oldScriptTypeName = scriptTypeName;
		scriptTypeName = newScriptTypeName;
		boolean oldScriptTypeNameESet = (ALL_FLAGS & SCRIPT_TYPE_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= SCRIPT_TYPE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_TYPE_NAME + EOFFSET_CORRECTION, oldScriptTypeName, scriptTypeName, !oldScriptTypeNameESet));
	}
	
	@Override
	public void unsetScriptTypeName()
	{
		String oldScriptTypeName = scriptTypeName;
		boolean oldScriptTypeNameESet = (ALL_FLAGS & SCRIPT_TYPE_NAME_ESETFLAG) != 0;
		scriptTypeName = SCRIPT_TYPE_NAME_EDEFAULT;
		ALL_FLAGS &= ~SCRIPT_TYPE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_TYPE_NAME + EOFFSET_CORRECTION, oldScriptTypeName, SCRIPT_TYPE_NAME_EDEFAULT, oldScriptTypeNameESet));
	}
	
	@Override
	public boolean isSetScriptTypeName()
	{
		if ((ALL_FLAGS & SCRIPT_TYPE_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public String getScriptVersionableItemId()
	{
		return scriptVersionableItemId;
	}
	
	/**
	 * Turns on mask 134217728 (bit 27).
	 */
	@Override
	public void setScriptVersionableItemId(String newScriptVersionableItemId)
	{
		String oldScriptVersionableItemId = scriptVersionableItemId;
		scriptVersionableItemId = newScriptVersionableItemId;
		boolean oldScriptVersionableItemIdESet = (ALL_FLAGS & SCRIPT_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= SCRIPT_VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION, oldScriptVersionableItemId, scriptVersionableItemId, !oldScriptVersionableItemIdESet));
	}
	
	/**
	 * Restores null and clears mask 134217728.
	 */
	@Override
	public void unsetScriptVersionableItemId()
	{
		String oldScriptVersionableItemId = scriptVersionableItemId;
		boolean oldScriptVersionableItemIdESet = (ALL_FLAGS & SCRIPT_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		scriptVersionableItemId = SCRIPT_VERSIONABLE_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~SCRIPT_VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION, oldScriptVersionableItemId, SCRIPT_VERSIONABLE_ITEM_ID_EDEFAULT, oldScriptVersionableItemIdESet));
	}
	
	@Override
	public boolean isSetScriptVersionableItemId()
	{
		if ((ALL_FLAGS & SCRIPT_VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	/**
	 * Creates the list on first call, typed to TestArtifactWorkItemDTO and owned by this object
	 * with the shifted defects feature ID. EObjectResolvingEList holds non-containment references
	 * and resolves proxies when elements are read, and its Unsettable variant tracks its own set
	 * state instead of a flag bit. Later calls return the same instance, so callers edit it in
	 * place.
	 */
	@Override
	public List getDefects()
	{
		if (defects == null)
			defects = new EObjectResolvingEList.Unsettable(TestArtifactWorkItemDTO.class, this, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__DEFECTS + EOFFSET_CORRECTION);
		return defects;
	}
	
	/**
	 * Does nothing if the list was never created, because the feature already reads unset;
	 * otherwise InternalEList.Unsettable.unset clears the elements and marks the list unset. The
	 * list object itself is kept.
	 */
	@Override
	public void unsetDefects()
	{
		if (defects != null)
			((InternalEList.Unsettable) defects).unset();
	}
	
	/**
	 * A list never fetched reports false; once the list exists its own set state answers, so
	 * getDefects alone, with no change to the list, does not make this true.
	 */
	@Override
	public boolean isSetDefects()
	{
		if (defects != null)
			return ((InternalEList.Unsettable) defects).isSet();
		return false;
	}
	
	@Override
	public String getPhaseName()
	{
		return phaseName;
	}
	
	/**
	 * Turns on mask 268435456 (bit 28).
	 */
	@Override
	public void setPhaseName(String newPhaseName)
	{
		String oldPhaseName = phaseName;
		phaseName = newPhaseName;
		boolean oldPhaseNameESet = (ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= PHASE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__PHASE_NAME + EOFFSET_CORRECTION, oldPhaseName, phaseName, !oldPhaseNameESet));
	}
	
	@Override
	public void unsetPhaseName()
	{
		String oldPhaseName = phaseName;
		boolean oldPhaseNameESet = (ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0;
		phaseName = PHASE_NAME_EDEFAULT;
		ALL_FLAGS &= ~PHASE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__PHASE_NAME + EOFFSET_CORRECTION, oldPhaseName, PHASE_NAME_EDEFAULT, oldPhaseNameESet));
	}
	
	@Override
	public boolean isSetPhaseName()
	{
		if ((ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public String getTestPlanName()
	{
		return testPlanName;
	}
	
	/**
	 * Turns on mask 536870912 (bit 29).
	 */
	@Override
	public void setTestPlanName(String newTestPlanName)
	{
		String oldTestPlanName = testPlanName;
		testPlanName = newTestPlanName;
		boolean oldTestPlanNameESet = (ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_PLAN_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_NAME + EOFFSET_CORRECTION, oldTestPlanName, testPlanName, !oldTestPlanNameESet));
	}
	
	@Override
	public void unsetTestPlanName()
	{
		String oldTestPlanName = testPlanName;
		boolean oldTestPlanNameESet = (ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0;
		testPlanName = TEST_PLAN_NAME_EDEFAULT;
		ALL_FLAGS &= ~TEST_PLAN_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_NAME + EOFFSET_CORRECTION, oldTestPlanName, TEST_PLAN_NAME_EDEFAULT, oldTestPlanNameESet));
	}
	
	@Override
	public boolean isSetTestPlanName()
	{
		if ((ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public String getTestPlanId()
	{
		return testPlanId;
	}
	
	/**
	 * Turns on mask 1073741824 (bit 30); the id is a String here, unlike the int test case and
	 * build ids.
	 */
	@Override
	public void setTestPlanId(String newTestPlanId)
	{
		String oldTestPlanId = testPlanId;
		testPlanId = newTestPlanId;
		boolean oldTestPlanIdESet = (ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_PLAN_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_ID + EOFFSET_CORRECTION, oldTestPlanId, testPlanId, !oldTestPlanIdESet));
	}
	
	@Override
	public void unsetTestPlanId()
	{
		String oldTestPlanId = testPlanId;
		boolean oldTestPlanIdESet = (ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0;
		testPlanId = TEST_PLAN_ID_EDEFAULT;
		ALL_FLAGS &= ~TEST_PLAN_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_ID + EOFFSET_CORRECTION, oldTestPlanId, TEST_PLAN_ID_EDEFAULT, oldTestPlanIdESet));
	}
	
	@Override
	public boolean isSetTestPlanId()
	{
		if ((ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public String getTestPlanVersionableItemId()
	{
		return testPlanVersionableItemId;
	}
	
	/**
	 * Turns on the sign-bit mask; ALL_FLAGS becomes negative, which the != 0 tests elsewhere still
	 * read as set.
	 */
	@Override
	public void setTestPlanVersionableItemId(String newTestPlanVersionableItemId)
	{
		String oldTestPlanVersionableItemId = testPlanVersionableItemId;
		testPlanVersionableItemId = newTestPlanVersionableItemId;
		boolean oldTestPlanVersionableItemIdESet = (ALL_FLAGS & TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION, oldTestPlanVersionableItemId, testPlanVersionableItemId, !oldTestPlanVersionableItemIdESet));
	}
	
	/**
	 * Clearing the sign bit with the complement of -2147483648 leaves bits 0 to 30 as they were.
	 */
	@Override
	public void unsetTestPlanVersionableItemId()
	{
		String oldTestPlanVersionableItemId = testPlanVersionableItemId;
		boolean oldTestPlanVersionableItemIdESet = (ALL_FLAGS & TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		testPlanVersionableItemId = TEST_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION, oldTestPlanVersionableItemId, TEST_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT, oldTestPlanVersionableItemIdESet));
	}
	
	@Override
	public boolean isSetTestPlanVersionableItemId()
	{
		if ((ALL_FLAGS & TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public int getTestCaseWeight()
	{
		return testCaseWeight;
	}
	
	/**
	 * Reads and sets the flag in ALL_FLAGS1, not ALL_FLAGS; mask 1 there is bit 0, which ALL_FLAGS
	 * does not use.
	 */
	@Override
	public void setTestCaseWeight(int newTestCaseWeight)
	{
		int oldTestCaseWeight = testCaseWeight;
		testCaseWeight = newTestCaseWeight;
		boolean oldTestCaseWeightESet = (ALL_FLAGS1 & TEST_CASE_WEIGHT_ESETFLAG) != 0;
		ALL_FLAGS1 |= TEST_CASE_WEIGHT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_WEIGHT + EOFFSET_CORRECTION, oldTestCaseWeight, testCaseWeight, !oldTestCaseWeightESet));
	}
	
	/**
	 * Restores 0 and clears bit 0 of ALL_FLAGS1.
	 */
	@Override
	public void unsetTestCaseWeight()
	{
		int oldTestCaseWeight = testCaseWeight;
		boolean oldTestCaseWeightESet = (ALL_FLAGS1 & TEST_CASE_WEIGHT_ESETFLAG) != 0;
		testCaseWeight = TEST_CASE_WEIGHT_EDEFAULT;
		ALL_FLAGS1 &= ~TEST_CASE_WEIGHT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_WEIGHT + EOFFSET_CORRECTION, oldTestCaseWeight, TEST_CASE_WEIGHT_EDEFAULT, oldTestCaseWeightESet));
	}
	
	/**
	 * Checks ALL_FLAGS1; reading ALL_FLAGS here would test an unused bit and always give false.
	 */
	@Override
	public boolean isSetTestCaseWeight()
	{
		if ((ALL_FLAGS1 & TEST_CASE_WEIGHT_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	/**
	 * Created on first call, typed to CustomAttributeValueDTO and owned by this object;
	 * EObjectResolvingEList does not make this object the container of the values, it only refers
	 * to them.
	 */
	@Override
	public List getCustomAttributes()
	{
		if (customAttributes == null)
			customAttributes = new EObjectResolvingEList.Unsettable(CustomAttributeValueDTO.class, this, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__CUSTOM_ATTRIBUTES + EOFFSET_CORRECTION);
		return customAttributes;
	}
	
	/**
	 * No-op while the list is null; otherwise clears it and marks it unset while keeping the same
	 * instance.
	 */
	@Override
	public void unsetCustomAttributes()
	{
		if (customAttributes != null)
			((InternalEList.Unsettable) customAttributes).unset();
	}
	
	/**
	 * False until the list exists and its own set state is on.
	 */
	@Override
	public boolean isSetCustomAttributes()
	{
		if (customAttributes != null)
			return ((InternalEList.Unsettable) customAttributes).isSet();
		return false;
	}
	
	@Override
	public String getOwnerName()
	{
		return ownerName;
	}
	
	/**
	 * Sets mask 2 in ALL_FLAGS1; the same mask against ALL_FLAGS would mean endTime, so the word
	 * must not be swapped.
	 */
	@Override
	public void setOwnerName(String newOwnerName)
	{
		String oldOwnerName = ownerName;
		ownerName = newOwnerName;
		boolean oldOwnerNameESet = (ALL_FLAGS1 & OWNER_NAME_ESETFLAG) != 0;
		ALL_FLAGS1 |= OWNER_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__OWNER_NAME + EOFFSET_CORRECTION, oldOwnerName, ownerName, !oldOwnerNameESet));
	}
	
	/**
	 * Restores null and clears mask 2 of ALL_FLAGS1 only.
	 */
	@Override
	public void unsetOwnerName()
	{
		String oldOwnerName = ownerName;
		boolean oldOwnerNameESet = (ALL_FLAGS1 & OWNER_NAME_ESETFLAG) != 0;
		ownerName = OWNER_NAME_EDEFAULT;
		ALL_FLAGS1 &= ~OWNER_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__OWNER_NAME + EOFFSET_CORRECTION, oldOwnerName, OWNER_NAME_EDEFAULT, oldOwnerNameESet));
	}
	
	@Override
	public boolean isSetOwnerName()
	{
		if ((ALL_FLAGS1 & OWNER_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public String getOwnerUserId()
	{
		return ownerUserId;
	}
	
	/**
	 * Sets mask 4 in ALL_FLAGS1; ownerName is not updated along with it.
	 */
	@Override
	public void setOwnerUserId(String newOwnerUserId)
	{
		String oldOwnerUserId = ownerUserId;
		ownerUserId = newOwnerUserId;
		boolean oldOwnerUserIdESet = (ALL_FLAGS1 & OWNER_USER_ID_ESETFLAG) != 0;
		ALL_FLAGS1 |= OWNER_USER_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__OWNER_USER_ID + EOFFSET_CORRECTION, oldOwnerUserId, ownerUserId, !oldOwnerUserIdESet));
	}
	
	/**
	 * Restores null and clears mask 4 of ALL_FLAGS1.
	 */
	@Override
	public void unsetOwnerUserId()
	{
		String oldOwnerUserId = ownerUserId;
		boolean oldOwnerUserIdESet = (ALL_FLAGS1 & OWNER_USER_ID_ESETFLAG) != 0;
		ownerUserId = OWNER_USER_ID_EDEFAULT;
		ALL_FLAGS1 &= ~OWNER_USER_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__OWNER_USER_ID + EOFFSET_CORRECTION, oldOwnerUserId, OWNER_USER_ID_EDEFAULT, oldOwnerUserIdESet));
	}
	
	@Override
	public boolean isSetOwnerUserId()
	{
		if ((ALL_FLAGS1 & OWNER_USER_ID_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public String getDocumentState()
	{
		return documentState;
	}
	
	/**
	 * Sets mask 8 in ALL_FLAGS1; the String is stored as given, with no check of its content.
	 */
	@Override
	public void setDocumentState(String newDocumentState)
	{
		String oldDocumentState = documentState;
		documentState = newDocumentState;
		boolean oldDocumentStateESet = (ALL_FLAGS1 & DOCUMENT_STATE_ESETFLAG) != 0;
		ALL_FLAGS1 |= DOCUMENT_STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__DOCUMENT_STATE + EOFFSET_CORRECTION, oldDocumentState, documentState, !oldDocumentStateESet));
	}
	
	/**
	 * Restores null and clears mask 8 of ALL_FLAGS1.
	 */
	@Override
	public void unsetDocumentState()
	{
		String oldDocumentState = documentState;
		boolean oldDocumentStateESet = (ALL_FLAGS1 & DOCUMENT_STATE_ESETFLAG) != 0;
		documentState = DOCUMENT_STATE_EDEFAULT;
		ALL_FLAGS1 &= ~DOCUMENT_STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__DOCUMENT_STATE + EOFFSET_CORRECTION, oldDocumentState, DOCUMENT_STATE_EDEFAULT, oldDocumentStateESet));
	}
	
	@Override
	public boolean isSetDocumentState()
	{
		if ((ALL_FLAGS1 & DOCUMENT_STATE_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	/**
	 * Created on first call, typed to CategoryDTO and owned by this object; later calls return the
	 * same list.
	 */
	@Override
	public List getCategories()
	{
		if (categories == null)
			categories = new EObjectResolvingEList.Unsettable(CategoryDTO.class, this, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__CATEGORIES + EOFFSET_CORRECTION);
		return categories;
	}
	
	/**
	 * No-op while the list is null; otherwise clears and marks it unset.
	 */
	@Override
	public void unsetCategories()
	{
		if (categories != null)
			((InternalEList.Unsettable) categories).unset();
	}
	
	/**
	 * False until the list exists and its own set state is on.
	 */
	@Override
	public boolean isSetCategories()
	{
		if (categories != null)
			return ((InternalEList.Unsettable) categories).isSet();
		return false;
	}
	
	@Override
	public String getRequestId()
	{
		return requestId;
	}
	
	/**
	 * Sets mask 16 in ALL_FLAGS1, the highest bit used in that word.
	 */
	@Override
	public void setRequestId(String newRequestId)
	{
		String oldRequestId = requestId;
		requestId = newRequestId;
		boolean oldRequestIdESet = (ALL_FLAGS1 & REQUEST_ID_ESETFLAG) != 0;
		ALL_FLAGS1 |= REQUEST_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__REQUEST_ID + EOFFSET_CORRECTION, oldRequestId, requestId, !oldRequestIdESet));
	}
	
	/**
	 * Restores null and clears mask 16 of ALL_FLAGS1.
	 */
	@Override
	public void unsetRequestId()
	{
		String oldRequestId = requestId;
		boolean oldRequestIdESet = (ALL_FLAGS1 & REQUEST_ID_ESETFLAG) != 0;
		requestId = REQUEST_ID_EDEFAULT;
		ALL_FLAGS1 &= ~REQUEST_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__REQUEST_ID + EOFFSET_CORRECTION, oldRequestId, REQUEST_ID_EDEFAULT, oldRequestIdESet));
	}
	
	@Override
	public boolean isSetRequestId()
	{
		if ((ALL_FLAGS1 & REQUEST_ID_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	@Override
	public String getEwiItemId()
	{
		return ewiItemId;
	}
	
	/**
	 * Although placed after the ALL_FLAGS1 features, this uses ALL_FLAGS mask 4194304 (bit 22),
	 * between ewiName and ewiId.
	 */
	@Override
	public void setEwiItemId(String newEwiItemId)
	{
		String oldEwiItemId = ewiItemId;
		ewiItemId = newEwiItemId;
		boolean oldEwiItemIdESet = (ALL_FLAGS & EWI_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= EWI_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_ITEM_ID + EOFFSET_CORRECTION, oldEwiItemId, ewiItemId, !oldEwiItemIdESet));
	}
	
	/**
	 * Restores null and clears bit 22 of ALL_FLAGS.
	 */
	@Override
	public void unsetEwiItemId()
	{
		String oldEwiItemId = ewiItemId;
		boolean oldEwiItemIdESet = (ALL_FLAGS & EWI_ITEM_ID_ESETFLAG) != 0;
		ewiItemId = EWI_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~EWI_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_ITEM_ID + EOFFSET_CORRECTION, oldEwiItemId, EWI_ITEM_ID_EDEFAULT, oldEwiItemIdESet));
	}
	
	@Override
	public boolean isSetEwiItemId()
	{
		if ((ALL_FLAGS & EWI_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	/**
	 * Reflective read for this type's features: the incoming ID is shifted back by
	 * EOFFSET_CORRECTION, matched against the compile-time constants and answered through the
	 * typed getter. Long and int values are boxed into new Long or Integer objects on every call,
	 * and list features return the live list. The resolve and coreType flags are not used here;
	 * they are passed on only when the ID falls through to HelperImpl.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__END_TIME:
				return new Long(getEndTime());
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__ID:
				return new Integer(getId());
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__ITEM_ID:
				return getItemId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE_ID:
				return getStateId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_ID:
				return new Integer(getScriptId());
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_NAME:
				return getScriptName();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE:
				return getState();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE_NAME:
				return getStateName();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_ID:
				return new Integer(getTestCaseId());
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_NAME:
				return getTestCaseName();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID:
				return getTestCaseVersionableItemId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__NAME:
				return getName();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_ITEM_ID:
				return getBuildItemId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_NAME:
				return getBuildName();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_ID:
				return new Integer(getBuildId());
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_PASSED:
				return new Integer(getPointsPassed());
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_FAILED:
				return new Integer(getPointsFailed());
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_ATTEMPTED:
				return new Integer(getPointsAttempted());
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_BLOCKED:
				return new Integer(getPointsBlocked());
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_INCONCLUSIVE:
				return new Integer(getPointsInconclusive());
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_NAME:
				return getEwiName();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_ITEM_ID:
				return getEwiItemId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_ID:
				return new Integer(getEwiId());
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__START_TIME:
				return new Long(getStartTime());
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_TYPE_ID:
				return getScriptTypeId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_TYPE_NAME:
				return getScriptTypeName();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_VERSIONABLE_ITEM_ID:
				return getScriptVersionableItemId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__DEFECTS:
				// Reading a list feature reflectively creates the list if it is absent, just as
				// calling getDefects would.
				return getDefects();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__PHASE_NAME:
				return getPhaseName();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_NAME:
				return getTestPlanName();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_ID:
				return getTestPlanId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID:
				return getTestPlanVersionableItemId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_WEIGHT:
				return new Integer(getTestCaseWeight());
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__CUSTOM_ATTRIBUTES:
				return getCustomAttributes();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__OWNER_NAME:
				return getOwnerName();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__OWNER_USER_ID:
				return getOwnerUserId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__DOCUMENT_STATE:
				return getDocumentState();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__CATEGORIES:
				return getCategories();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__REQUEST_ID:
				return getRequestId();
		}
		// IDs outside this type's features go to HelperImpl with the original, unshifted ID.
		return super.eGet(featureID, resolve, coreType);
	}
	
	/**
	 * Reflective write: newValue must already have the feature's Java type, Long for the two
	 * times, Integer for the int ids, counters and weight, String for text and a Collection for
	 * the three lists. A wrong type throws ClassCastException, and null for a Long or Integer
	 * feature throws NullPointerException on unboxing, both before any field changes.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__END_TIME:
				setEndTime(((Long) newValue).longValue());
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__ID:
				setId(((Integer) newValue).intValue());
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__ITEM_ID:
				setItemId((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE_ID:
				setStateId((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_ID:
				setScriptId(((Integer) newValue).intValue());
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_NAME:
				setScriptName((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE:
				setState((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE_NAME:
				setStateName((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_ID:
				setTestCaseId(((Integer) newValue).intValue());
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_NAME:
				setTestCaseName((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID:
				setTestCaseVersionableItemId((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__NAME:
				setName((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_ITEM_ID:
				setBuildItemId((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_NAME:
				setBuildName((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_ID:
				setBuildId(((Integer) newValue).intValue());
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_PASSED:
				setPointsPassed(((Integer) newValue).intValue());
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_FAILED:
				setPointsFailed(((Integer) newValue).intValue());
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_ATTEMPTED:
				setPointsAttempted(((Integer) newValue).intValue());
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_BLOCKED:
				setPointsBlocked(((Integer) newValue).intValue());
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_INCONCLUSIVE:
				setPointsInconclusive(((Integer) newValue).intValue());
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_NAME:
				setEwiName((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_ITEM_ID:
				setEwiItemId((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_ID:
				setEwiId(((Integer) newValue).intValue());
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__START_TIME:
				setStartTime(((Long) newValue).longValue());
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_TYPE_ID:
				setScriptTypeId((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_TYPE_NAME:
				setScriptTypeName((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_VERSIONABLE_ITEM_ID:
				setScriptVersionableItemId((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__DEFECTS:
				// Replaces the whole list while keeping the same instance: clear first, then
				// addAll, so the defects end up as exactly the elements of newValue in its
				// iteration order.
				getDefects().clear();
				getDefects().addAll((Collection) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__PHASE_NAME:
				setPhaseName((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_NAME:
				setTestPlanName((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_ID:
				setTestPlanId((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID:
				setTestPlanVersionableItemId((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_WEIGHT:
				setTestCaseWeight(((Integer) newValue).intValue());
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__CUSTOM_ATTRIBUTES:
				// Same clear-then-addAll replacement for the custom attribute values.
				getCustomAttributes().clear();
				getCustomAttributes().addAll((Collection) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__OWNER_NAME:
				setOwnerName((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__OWNER_USER_ID:
				setOwnerUserId((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__DOCUMENT_STATE:
				setDocumentState((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__CATEGORIES:
				// Same clear-then-addAll replacement for the categories.
				getCategories().clear();
				getCategories().addAll((Collection) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__REQUEST_ID:
				setRequestId((String) newValue);
				return;
		}
		// Unmatched IDs go to HelperImpl unshifted.
		super.eSet(featureID, newValue);
	}
	
	/**
	 * Reflective unset: each case calls the matching unset method, which restores the default and
	 * clears the flag bit, or for a list clears it and marks it unset.
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__END_TIME:
				unsetEndTime();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__ID:
				unsetId();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__ITEM_ID:
				unsetItemId();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE_ID:
				unsetStateId();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_ID:
				unsetScriptId();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_NAME:
				unsetScriptName();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE:
				unsetState();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE_NAME:
				unsetStateName();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_ID:
				unsetTestCaseId();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_NAME:
				unsetTestCaseName();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID:
				unsetTestCaseVersionableItemId();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__NAME:
				unsetName();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_ITEM_ID:
				unsetBuildItemId();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_NAME:
				unsetBuildName();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_ID:
				unsetBuildId();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_PASSED:
				unsetPointsPassed();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_FAILED:
				unsetPointsFailed();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_ATTEMPTED:
				unsetPointsAttempted();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_BLOCKED:
				unsetPointsBlocked();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_INCONCLUSIVE:
				unsetPointsInconclusive();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_NAME:
				unsetEwiName();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_ITEM_ID:
				unsetEwiItemId();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_ID:
				unsetEwiId();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__START_TIME:
				unsetStartTime();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_TYPE_ID:
				unsetScriptTypeId();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_TYPE_NAME:
				unsetScriptTypeName();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_VERSIONABLE_ITEM_ID:
				unsetScriptVersionableItemId();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__DEFECTS:
				// The defects list object is kept; a later getDefects returns the same, now empty,
				// list.
				unsetDefects();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__PHASE_NAME:
				unsetPhaseName();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_NAME:
				unsetTestPlanName();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_ID:
				unsetTestPlanId();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID:
				unsetTestPlanVersionableItemId();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_WEIGHT:
				unsetTestCaseWeight();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__CUSTOM_ATTRIBUTES:
				unsetCustomAttributes();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__OWNER_NAME:
				unsetOwnerName();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__OWNER_USER_ID:
				unsetOwnerUserId();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__DOCUMENT_STATE:
				unsetDocumentState();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__CATEGORIES:
				unsetCategories();
				return;
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__REQUEST_ID:
				unsetRequestId();
				return;
		}
		// Unmatched IDs go to HelperImpl unshifted.
		super.eUnset(featureID);
	}
	
	/**
	 * Reflective set test. It reads flag bits and list states rather than comparing values with
	 * defaults, so a caller that skips unset features still sees an attribute set to its default,
	 * such as pointsFailed after setPointsFailed(0).
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__END_TIME:
				return isSetEndTime();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__ID:
				return isSetId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__ITEM_ID:
				return isSetItemId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE_ID:
				return isSetStateId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_ID:
				return isSetScriptId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_NAME:
				return isSetScriptName();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE:
				return isSetState();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE_NAME:
				return isSetStateName();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_ID:
				return isSetTestCaseId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_NAME:
				return isSetTestCaseName();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID:
				return isSetTestCaseVersionableItemId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__NAME:
				return isSetName();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_ITEM_ID:
				return isSetBuildItemId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_NAME:
				return isSetBuildName();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_ID:
				return isSetBuildId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_PASSED:
				return isSetPointsPassed();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_FAILED:
				return isSetPointsFailed();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_ATTEMPTED:
				return isSetPointsAttempted();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_BLOCKED:
				return isSetPointsBlocked();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_INCONCLUSIVE:
				return isSetPointsInconclusive();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_NAME:
				return isSetEwiName();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_ITEM_ID:
				return isSetEwiItemId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_ID:
				return isSetEwiId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__START_TIME:
				return isSetStartTime();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_TYPE_ID:
				return isSetScriptTypeId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_TYPE_NAME:
				return isSetScriptTypeName();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_VERSIONABLE_ITEM_ID:
				return isSetScriptVersionableItemId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__DEFECTS:
				// List features answer from the list's own state and report false when the list
				// was never created.
				return isSetDefects();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__PHASE_NAME:
				return isSetPhaseName();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_NAME:
				return isSetTestPlanName();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_ID:
				return isSetTestPlanId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID:
				return isSetTestPlanVersionableItemId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_WEIGHT:
				return isSetTestCaseWeight();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__CUSTOM_ATTRIBUTES:
				return isSetCustomAttributes();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__OWNER_NAME:
				return isSetOwnerName();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__OWNER_USER_ID:
				return isSetOwnerUserId();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__DOCUMENT_STATE:
				return isSetDocumentState();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__CATEGORIES:
				return isSetCategories();
			case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__REQUEST_ID:
				return isSetRequestId();
		}
		// Unmatched IDs go to HelperImpl unshifted.
		return super.eIsSet(featureID);
	}
	
	/**
	 * Translates a feature ID given relative to baseClass into this object's own feature ID. For
	 * ExecutionResultSummaryDTO each known ID maps to itself, because the offset is subtracted to
	 * match the constant and added back in the result; an unknown ID under that interface gives
	 * -1, and any other base class is left to HelperImpl.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, @SuppressWarnings("rawtypes") Class baseClass)
	{
		if (baseClass == ExecutionResultSummaryDTO.class)
		{
			switch (baseFeatureID - EOFFSET_CORRECTION)
			{
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__END_TIME:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__END_TIME + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__ID:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__ITEM_ID:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE_ID:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_ID:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_NAME:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_NAME + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE_NAME:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__STATE_NAME + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_ID:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_NAME:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_NAME + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__NAME:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__NAME + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_ITEM_ID:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_NAME:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_NAME + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_ID:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__BUILD_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_PASSED:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_PASSED + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_FAILED:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_FAILED + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_ATTEMPTED:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_ATTEMPTED + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_BLOCKED:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_BLOCKED + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_INCONCLUSIVE:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__POINTS_INCONCLUSIVE + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_NAME:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_NAME + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_ITEM_ID:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_ID:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__EWI_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__START_TIME:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__START_TIME + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_TYPE_ID:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_TYPE_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_TYPE_NAME:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_TYPE_NAME + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_VERSIONABLE_ITEM_ID:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__DEFECTS:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__DEFECTS + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__PHASE_NAME:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__PHASE_NAME + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_NAME:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_NAME + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_ID:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_WEIGHT:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_WEIGHT + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__CUSTOM_ATTRIBUTES:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__CUSTOM_ATTRIBUTES + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__OWNER_NAME:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__OWNER_NAME + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__OWNER_USER_ID:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__OWNER_USER_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__DOCUMENT_STATE:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__DOCUMENT_STATE + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__CATEGORIES:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__CATEGORIES + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_SUMMARY_DTO__REQUEST_ID:
					return RestPackage.EXECUTION_RESULT_SUMMARY_DTO__REQUEST_ID + EOFFSET_CORRECTION;
				// -1 means the base feature has no counterpart in this class.
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}
	
	/**
	 * Builds a one-line text dump. A proxy prints only the superclass text and none of the
	 * attributes.
	 */
	@Override
	public String toString()
	{
		if (eIsProxy())
			return super.toString();
		// Starts from HelperImpl's text and appends each scalar attribute as "name: value"; the
		// three list features are not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (endTime: ");
		// A set flag prints the value and an unset flag prints <unset>. A String set to null
		// prints "null", as StringBuffer.append does for a null String, so the two cases stay
		// distinct. With only id set to 7 the text continues " (endTime: <unset>, id: 7, itemId:
		// <unset>, ...".
		if ((ALL_FLAGS & END_TIME_ESETFLAG) != 0)
			result.append(endTime);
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
		result.append(", stateId: ");
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
			result.append(stateId);
		else
			result.append("<unset>");
		result.append(", scriptId: ");
		if ((ALL_FLAGS & SCRIPT_ID_ESETFLAG) != 0)
			result.append(scriptId);
		else
			result.append("<unset>");
		result.append(", scriptName: ");
		if ((ALL_FLAGS & SCRIPT_NAME_ESETFLAG) != 0)
			result.append(scriptName);
		else
			result.append("<unset>");
		result.append(", state: ");
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0)
			result.append(state);
		else
			result.append("<unset>");
		result.append(", stateName: ");
		if ((ALL_FLAGS & STATE_NAME_ESETFLAG) != 0)
			result.append(stateName);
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
		result.append(", testCaseVersionableItemId: ");
		if ((ALL_FLAGS & TEST_CASE_VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
			result.append(testCaseVersionableItemId);
		else
			result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(name);
		else
			result.append("<unset>");
		result.append(", buildItemId: ");
		if ((ALL_FLAGS & BUILD_ITEM_ID_ESETFLAG) != 0)
			result.append(buildItemId);
		else
			result.append("<unset>");
		result.append(", buildName: ");
		if ((ALL_FLAGS & BUILD_NAME_ESETFLAG) != 0)
			result.append(buildName);
		else
			result.append("<unset>");
		result.append(", buildId: ");
		if ((ALL_FLAGS & BUILD_ID_ESETFLAG) != 0)
			result.append(buildId);
		else
			result.append("<unset>");
		result.append(", pointsPassed: ");
		if ((ALL_FLAGS & POINTS_PASSED_ESETFLAG) != 0)
			result.append(pointsPassed);
		else
			result.append("<unset>");
		result.append(", pointsFailed: ");
		if ((ALL_FLAGS & POINTS_FAILED_ESETFLAG) != 0)
			result.append(pointsFailed);
		else
			result.append("<unset>");
		result.append(", pointsAttempted: ");
		if ((ALL_FLAGS & POINTS_ATTEMPTED_ESETFLAG) != 0)
			result.append(pointsAttempted);
		else
			result.append("<unset>");
		result.append(", pointsBlocked: ");
		if ((ALL_FLAGS & POINTS_BLOCKED_ESETFLAG) != 0)
			result.append(pointsBlocked);
		else
			result.append("<unset>");
		result.append(", pointsInconclusive: ");
		if ((ALL_FLAGS & POINTS_INCONCLUSIVE_ESETFLAG) != 0)
			result.append(pointsInconclusive);
		else
			result.append("<unset>");
		result.append(", ewiName: ");
		if ((ALL_FLAGS & EWI_NAME_ESETFLAG) != 0)
			result.append(ewiName);
		else
			result.append("<unset>");
		result.append(", ewiItemId: ");
		// ewiItemId is printed between ewiName and ewiId, following its ALL_FLAGS bit order rather
		// than where its accessors are placed.
		if ((ALL_FLAGS & EWI_ITEM_ID_ESETFLAG) != 0)
			result.append(ewiItemId);
		else
			result.append("<unset>");
		result.append(", ewiId: ");
		if ((ALL_FLAGS & EWI_ID_ESETFLAG) != 0)
			result.append(ewiId);
		else
			result.append("<unset>");
		result.append(", startTime: ");
		if ((ALL_FLAGS & START_TIME_ESETFLAG) != 0)
			result.append(startTime);
		else
			result.append("<unset>");
		result.append(", scriptTypeId: ");
		if ((ALL_FLAGS & SCRIPT_TYPE_ID_ESETFLAG) != 0)
			result.append(scriptTypeId);
		else
			result.append("<unset>");
		result.append(", scriptTypeName: ");
		if ((ALL_FLAGS & SCRIPT_TYPE_NAME_ESETFLAG) != 0)
			result.append(scriptTypeName);
		else
			result.append("<unset>");
		result.append(", scriptVersionableItemId: ");
		if ((ALL_FLAGS & SCRIPT_VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
			result.append(scriptVersionableItemId);
		else
			result.append("<unset>");
		result.append(", phaseName: ");
		if ((ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0)
			result.append(phaseName);
		else
			result.append("<unset>");
		result.append(", testPlanName: ");
		if ((ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0)
			result.append(testPlanName);
		else
			result.append("<unset>");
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
		// From here on the flags come from ALL_FLAGS1, matching the setters for these five
		// attributes.
		result.append(", testCaseWeight: ");
		if ((ALL_FLAGS1 & TEST_CASE_WEIGHT_ESETFLAG) != 0)
			result.append(testCaseWeight);
		else
			result.append("<unset>");
		result.append(", ownerName: ");
		if ((ALL_FLAGS1 & OWNER_NAME_ESETFLAG) != 0)
			result.append(ownerName);
		else
			result.append("<unset>");
		result.append(", ownerUserId: ");
		if ((ALL_FLAGS1 & OWNER_USER_ID_ESETFLAG) != 0)
			result.append(ownerUserId);
		else
			result.append("<unset>");
		result.append(", documentState: ");
		if ((ALL_FLAGS1 & DOCUMENT_STATE_ESETFLAG) != 0)
			result.append(documentState);
		else
			result.append("<unset>");
		result.append(", requestId: ");
		if ((ALL_FLAGS1 & REQUEST_ID_ESETFLAG) != 0)
			result.append(requestId);
		else
			result.append("<unset>");
		// Closes the parenthesis opened before endTime.
		result.append(')');
		return result.toString();
	}
}
