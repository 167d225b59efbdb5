/*
 * Holds a summary of one test suite execution record as an EMF object: twenty-six single-valued
 * attributes plus a lazily created list of CategoryDTO references. Each attribute has a getter, a
 * setter and an unset method. Whether an attribute has been explicitly set is kept as one bit in
 * the per-instance ALL_FLAGS mask, so a value set to its default can be told apart from a value
 * never set. Setters and unsetters change the field and the bit first, and only then send an EMF
 * notification if a listener wants one. The reflective eGet, eSet, eUnset and eIsSet switches
 * subtract EOFFSET_CORRECTION from a runtime feature ID, route the result to the typed methods
 * here, and pass any other ID to HelperImpl.
 */
package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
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
 * Extends HelperImpl for the base EMF object behaviour, including notification delivery and the
 * reflective fallbacks that every switch below uses for unknown feature IDs. Implements
 * TestSuiteExecutionRecordSummaryDTO, the interface class that eDerivedStructuralFeatureID
 * recognises. No value is validated anywhere here: any string, including null or empty, and any
 * int or long, even negative, is stored exactly as given.
 */
public class TestSuiteExecutionRecordSummaryDTOImpl extends HelperImpl implements TestSuiteExecutionRecordSummaryDTO {
	
	/**
	 * Bit mask of explicitly set attributes; the attribute whose ESETFLAG is 1 << n owns bit n.
	 * Bit 0 is never used and the highest bit used is 26, so with all twenty-six attributes set
	 * the mask equals 2^27 - 2 = 134217726. Although the name looks like a constant, this is an
	 * instance field, so each object tracks its own set state and starts with every bit clear. The
	 * categories list has no bit here.
	 */
	protected int ALL_FLAGS = 0;

	
	 /**
	  * Every attribute follows the same pattern of three declarations: a static EDEFAULT that
	  * unset restores, an instance field that starts at that default, and a static ESETFLAG bit.
	  * For itemId the default is null and the bit is 1 << 1, which is 2.
	  */
	 protected static final String ITEM_ID_EDEFAULT = null;
  protected String itemId = ITEM_ID_EDEFAULT;
  /**
   * The flags go up by one bit per attribute in declaration order, from 1 << 1 to 1 << 26, and no
   * two attributes share a bit. That is why each setter and unsetter can change its own bit
   * without touching any other attribute's state.
   */
  protected static final int ITEM_ID_ESETFLAG = 1 << 1;
  protected static final String ID_EDEFAULT = null;
  protected String id = ID_EDEFAULT;
  protected static final int ID_ESETFLAG = 1 << 2;
  protected static final String NAME_EDEFAULT = null;
  protected String name = NAME_EDEFAULT;
  protected static final int NAME_ESETFLAG = 1 << 3;
  protected static final String STATE_ID_EDEFAULT = null;
  protected String stateId = STATE_ID_EDEFAULT;
  protected static final int STATE_ID_ESETFLAG = 1 << 4;
  /**
   * modified is kept as a plain String. Nothing in this class parses, compares or orders it, so
   * whatever format the caller gives is stored and printed unchanged.
   */
  protected static final String MODIFIED_EDEFAULT = null;
  protected String modified = MODIFIED_EDEFAULT;
  protected static final int MODIFIED_ESETFLAG = 1 << 5;
  protected static final String OWNER_NAME_EDEFAULT = null;
  protected String ownerName = OWNER_NAME_EDEFAULT;
  protected static final int OWNER_NAME_ESETFLAG = 1 << 6;
  protected static final String OWNER_USER_ID_EDEFAULT = null;
  protected String ownerUserId = OWNER_USER_ID_EDEFAULT;
  protected static final int OWNER_USER_ID_ESETFLAG = 1 << 7;
  /**
   * currentResultGroupId is a primitive int, so its value cannot show whether it is unset. After
   * an unset it reads 0, the same as after setCurrentResultGroupId(0); only bit 1 << 8, which is
   * 256, tells the two apart.
   */
  protected static final int CURRENT_RESULT_GROUP_ID_EDEFAULT = 0;
  protected int currentResultGroupId = CURRENT_RESULT_GROUP_ID_EDEFAULT;
  protected static final int CURRENT_RESULT_GROUP_ID_ESETFLAG = 1 << 8;
  protected static final String CURRENT_RESULT_GROUP_STATE_NAME_EDEFAULT = null;
  protected String currentResultGroupStateName = CURRENT_RESULT_GROUP_STATE_NAME_EDEFAULT;
  protected static final int CURRENT_RESULT_GROUP_STATE_NAME_ESETFLAG = 1 << 9;
  protected static final String CURRENT_RESULT_GROUP_STATE_ID_EDEFAULT = null;
  protected String currentResultGroupStateId = CURRENT_RESULT_GROUP_STATE_ID_EDEFAULT;
  protected static final int CURRENT_RESULT_GROUP_STATE_ID_ESETFLAG = 1 << 10;
  protected static final String PHASE_ITEM_ID_EDEFAULT = null;
  protected String phaseItemId = PHASE_ITEM_ID_EDEFAULT;
  protected static final int PHASE_ITEM_ID_ESETFLAG = 1 << 11;
  protected static final String PHASE_NAME_EDEFAULT = null;
  protected String phaseName = PHASE_NAME_EDEFAULT;
  protected static final int PHASE_NAME_ESETFLAG = 1 << 12;
  protected static final String TEST_PLAN_ID_EDEFAULT = null;
  protected String testPlanId = TEST_PLAN_ID_EDEFAULT;
  protected static final int TEST_PLAN_ID_ESETFLAG = 1 << 13;
  protected static final String TEST_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT = null;
  protected String testPlanVersionableItemId = TEST_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT;
  protected static final int TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG = 1 << 14;
  protected static final String TEST_PLAN_NAME_EDEFAULT = null;
  protected String testPlanName = TEST_PLAN_NAME_EDEFAULT;
  protected static final int TEST_PLAN_NAME_ESETFLAG = 1 << 15;
  protected static final String CONFIG_ID_EDEFAULT = null;
  protected String configId = CONFIG_ID_EDEFAULT;
  protected static final int CONFIG_ID_ESETFLAG = 1 << 16;
  protected static final String CONFIG_NAME_EDEFAULT = null;
  protected String configName = CONFIG_NAME_EDEFAULT;
  protected static final int CONFIG_NAME_ESETFLAG = 1 << 17;
  /**
   * Like every other numeric attribute, weight defaults to 0, and bit 1 << 18 (262144) records
   * whether it was set. Negative weights are stored as given.
   */
  protected static final int WEIGHT_EDEFAULT = 0;
  protected int weight = WEIGHT_EDEFAULT;
  protected static final int WEIGHT_ESETFLAG = 1 << 18;
  protected static final String TEST_SUITE_ID_EDEFAULT = null;
  protected String testSuiteId = TEST_SUITE_ID_EDEFAULT;
  protected static final int TEST_SUITE_ID_ESETFLAG = 1 << 19;
  protected static final String TEST_SUITE_NAME_EDEFAULT = null;
  protected String testSuiteName = TEST_SUITE_NAME_EDEFAULT;
  protected static final int TEST_SUITE_NAME_ESETFLAG = 1 << 20;
  protected static final String TEST_SUITE_VERSIONABLE_ITEM_ID_EDEFAULT = null;
  protected String testSuiteVersionableItemId = TEST_SUITE_VERSIONABLE_ITEM_ID_EDEFAULT;
  protected static final int TEST_SUITE_VERSIONABLE_ITEM_ID_ESETFLAG = 1 << 21;
  protected static final String TEST_SUITE_ITEM_ID_EDEFAULT = null;
  protected String testSuiteItemId = TEST_SUITE_ITEM_ID_EDEFAULT;
  protected static final int TEST_SUITE_ITEM_ID_ESETFLAG = 1 << 22;
  protected static final String TEST_SUITE_STATE_EDEFAULT = null;
  protected String testSuiteState = TEST_SUITE_STATE_EDEFAULT;
  protected static final int TEST_SUITE_STATE_ESETFLAG = 1 << 23;
  protected static final String SNAPSHOT_NAME_EDEFAULT = null;
  protected String snapshotName = SNAPSHOT_NAME_EDEFAULT;
  protected static final int SNAPSHOT_NAME_ESETFLAG = 1 << 24;
  /**
   * snapshotRevision uses bit 1 << 25 (33554432), and its unset value of 0 is indistinguishable
   * from a stored revision 0 without that bit.
   */
  protected static final int SNAPSHOT_REVISION_EDEFAULT = 0;
  protected int snapshotRevision = SNAPSHOT_REVISION_EDEFAULT;
  protected static final int SNAPSHOT_REVISION_ESETFLAG = 1 << 25;
  /**
   * Stays null until getCategories first runs. The list tracks its own set state, so no ESETFLAG
   * is declared for it and toString leaves it out.
   */
  protected EList categories;
  /**
   * The end time is a long with default 0. Its bit 1 << 26 (67108864) is the highest in use.
   * Another attribute could take 1 << 27 through 1 << 30 before reaching 1 << 31, the sign bit of
   * the int mask.
   */
  protected static final long CURRENT_RESULT_GROUP_END_TIME_EDEFAULT = 0;
  protected long currentResultGroupEndTime = CURRENT_RESULT_GROUP_END_TIME_EDEFAULT;
  protected static final int CURRENT_RESULT_GROUP_END_TIME_ESETFLAG = 1 << 26;

  /**
   * The gap between the index that the EClass literal reports for itemId and the static
   * RestPackage constant for itemId; every feature of this class is assumed to have the same gap.
   * Adding it to a static constant gives the runtime ID, and subtracting it from a runtime ID
   * gives back the constant the switches match. Example: if getFeatureID reports 3 and the
   * constant is 0, the correction is 3, so setItemId notifies with ID 3, and eGet(3, ...) computes
   * 3 - 3 = 0 and reaches the itemId case. It is static, so it is computed once when the class
   * initialises.
   */
  private static final int EOFFSET_CORRECTION = RestPackage.Literals.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO.getFeatureID(RestPackage.Literals.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ITEM_ID) - RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ITEM_ID;

  /**
   * Protected, so instances come only from subclasses or from code in this package. It sets no
   * attribute, so a new object has ALL_FLAGS at 0 and categories at null.
   */
  protected TestSuiteExecutionRecordSummaryDTOImpl() {
    super();
  }

  /**
   * Returns the same EClass literal that EOFFSET_CORRECTION is measured against, so the reflective
   * feature IDs and the switch constants refer to one class.
   */
  protected EClass eStaticClass() {
    return RestPackage.Literals.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO;
  }

  /**
   * Returns the stored field, which is null both when itemId was never set and when it was set to
   * null; isSetItemId tells the two apart.
   */
  public String getItemId() {
    return itemId;
  }

  /**
   * On a fresh object, setItemId("a") finds bit 2 clear, sets it, and sends a SET from null to "a"
   * whose last argument is true, because the call changed itemId from unset to set. A second
   * setItemId("a") still sends a SET, with old and new both "a" and the last argument false: no
   * equality check suppresses it.
   */
  public void setItemId(String newItemId) {
    String oldItemId = itemId;
    itemId = newItemId;
    // The old bit must be read before the |= that follows. Read afterwards, it would always be
    // true, and the notification could never report the first set.
    boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
    ALL_FLAGS |= ITEM_ID_ESETFLAG;
    // The notification is built only after the field and bit have changed, so a listener that
    // reads the object back sees the new state. If no listener needs it, no notification object is
    // created. The feature ID sent is the runtime one, the constant plus EOFFSET_CORRECTION.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
  }

  /**
   * Restores null and clears bit 2. It sends UNSET even when itemId was already unset; in that
   * case the last argument is false, and it is true only when this call actually cleared the bit.
   */
  public void unsetItemId() {
    String oldItemId = itemId;
    // Captured before the bit is cleared, for the same reason as in the setter: afterwards it
    // would always read false.
    boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
    itemId = ITEM_ID_EDEFAULT;
    // &= ~ clears bit 2 and leaves every other bit as it was; for ALL_FLAGS 6 (itemId and id set)
    // the result is 4.
    ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
  }

  /**
   * Reads only the bit, never the value, so after setItemId(null) this returns true even though
   * getItemId returns null.
   */
  public boolean isSetItemId() {
    if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) return true;
    return false;
  }

  public String getId() {
    return id;
  }

  /**
   * Uses bit 1 << 2, which is 4. With ALL_FLAGS at 2 after an earlier setItemId, this call makes
   * it 6 and notifies with the last argument true, because bit 4 was clear.
   */
  public void setId(String newId) {
    String oldId = id;
    id = newId;
    boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
    ALL_FLAGS |= ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
  }

  /**
   * Resets id to null and clears bit 4. The UNSET notification carries the old value, so a
   * listener can still see which id was dropped.
   */
  public void unsetId() {
    String oldId = id;
    boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
    id = ID_EDEFAULT;
    ALL_FLAGS &= ~ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
  }

  /**
   * True once setId has run, even with null, until unsetId or eUnset for this feature clears bit
   * 4.
   */
  public boolean isSetId() {
    if ((ALL_FLAGS & ID_ESETFLAG) != 0) return true;
    return false;
  }

  public String getName() {
    return name;
  }

  /**
   * Bit 1 << 3 (8). Empty or blank strings are not rejected: setName("") counts as set, and
   * toString then prints nothing after "name: ".
   */
  public void setName(String newName) {
    String oldName = name;
    name = newName;
    boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
    ALL_FLAGS |= NAME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
  }

  /**
   * Calling it twice leaves the state the same. The second call finds bit 8 already clear and
   * leaves name null, and it still sends UNSET, with the last argument false.
   */
  public void unsetName() {
    String oldName = name;
    boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
    name = NAME_EDEFAULT;
    ALL_FLAGS &= ~NAME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
  }

  public boolean isSetName() {
    if ((ALL_FLAGS & NAME_ESETFLAG) != 0) return true;
    return false;
  }

  public String getStateId() {
    return stateId;
  }

  /**
   * Bit 1 << 4 (16). stateId is an opaque string here; it is separate from testSuiteState and
   * currentResultGroupStateId, each of which has its own bit and its own setter.
   */
  public void setStateId(String newStateId) {
    String oldStateId = stateId;
    stateId = newStateId;
    boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
    ALL_FLAGS |= STATE_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__STATE_ID + EOFFSET_CORRECTION, oldStateId, stateId, !oldStateIdESet));
  }

  /**
   * Clears bit 16 and restores null without touching the other state-related attributes.
   */
  public void unsetStateId() {
    String oldStateId = stateId;
    boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
    stateId = STATE_ID_EDEFAULT;
    ALL_FLAGS &= ~STATE_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__STATE_ID + EOFFSET_CORRECTION, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
  }

  public boolean isSetStateId() {
    if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0) return true;
    return false;
  }

  public String getModified() {
    return modified;
  }

  /**
   * Bit 1 << 5 (32). Stores the text as given; the notification's old and new values are these raw
   * strings.
   */
  public void setModified(String newModified) {
    String oldModified = modified;
    modified = newModified;
    boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
    ALL_FLAGS |= MODIFIED_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__MODIFIED + EOFFSET_CORRECTION, oldModified, modified, !oldModifiedESet));
  }

  /**
   * Restores null and clears bit 32; toString then prints "<unset>" for modified instead of
   * "null".
   */
  public void unsetModified() {
    String oldModified = modified;
    boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
    modified = MODIFIED_EDEFAULT;
    ALL_FLAGS &= ~MODIFIED_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__MODIFIED + EOFFSET_CORRECTION, oldModified, MODIFIED_EDEFAULT, oldModifiedESet));
  }

  public boolean isSetModified() {
    if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0) return true;
    return false;
  }

  public String getOwnerName() {
    return ownerName;
  }

  /**
   * Bit 1 << 6 (64). ownerName and ownerUserId are independent: setting one neither sets nor
   * clears the other, so they can disagree, and a caller that needs both must set both.
   */
  public void setOwnerName(String newOwnerName) {
    String oldOwnerName = ownerName;
    ownerName = newOwnerName;
    boolean oldOwnerNameESet = (ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0;
    ALL_FLAGS |= OWNER_NAME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__OWNER_NAME + EOFFSET_CORRECTION, oldOwnerName, ownerName, !oldOwnerNameESet));
  }

  /**
   * Clears only bit 64, so an ownerUserId set earlier stays set.
   */
  public void unsetOwnerName() {
    String oldOwnerName = ownerName;
    boolean oldOwnerNameESet = (ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0;
    ownerName = OWNER_NAME_EDEFAULT;
    ALL_FLAGS &= ~OWNER_NAME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__OWNER_NAME + EOFFSET_CORRECTION, oldOwnerName, OWNER_NAME_EDEFAULT, oldOwnerNameESet));
  }

  public boolean isSetOwnerName() {
    if ((ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0) return true;
    return false;
  }

  public String getOwnerUserId() {
    return ownerUserId;
  }

  /**
   * Bit 1 << 7 (128), the last of the leading string attributes. With the first seven attributes
   * set, ALL_FLAGS is 2+4+8+16+32+64+128 = 254.
   */
  public void setOwnerUserId(String newOwnerUserId) {
    String oldOwnerUserId = ownerUserId;
    ownerUserId = newOwnerUserId;
    boolean oldOwnerUserIdESet = (ALL_FLAGS & OWNER_USER_ID_ESETFLAG) != 0;
    ALL_FLAGS |= OWNER_USER_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__OWNER_USER_ID + EOFFSET_CORRECTION, oldOwnerUserId, ownerUserId, !oldOwnerUserIdESet));
  }

  /**
   * Restores null and clears bit 128; as with every unsetter, the UNSET goes out even when nothing
   * was set.
   */
  public void unsetOwnerUserId() {
    String oldOwnerUserId = ownerUserId;
    boolean oldOwnerUserIdESet = (ALL_FLAGS & OWNER_USER_ID_ESETFLAG) != 0;
    ownerUserId = OWNER_USER_ID_EDEFAULT;
    ALL_FLAGS &= ~OWNER_USER_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__OWNER_USER_ID + EOFFSET_CORRECTION, oldOwnerUserId, OWNER_USER_ID_EDEFAULT, oldOwnerUserIdESet));
  }

  public boolean isSetOwnerUserId() {
    if ((ALL_FLAGS & OWNER_USER_ID_ESETFLAG) != 0) return true;
    return false;
  }

  /**
   * Returns 0 when unset, which is also a valid stored value; use isSetCurrentResultGroupId when 0
   * matters.
   */
  public int getCurrentResultGroupId() {
    return currentResultGroupId;
  }

  /**
   * Bit 1 << 8 (256). Old and new values are passed to ENotificationImpl as ints, so the int form
   * of the constructor is used and no boxing happens here.
   */
  public void setCurrentResultGroupId(int newCurrentResultGroupId) {
    int oldCurrentResultGroupId = currentResultGroupId;
    currentResultGroupId = newCurrentResultGroupId;
    boolean oldCurrentResultGroupIdESet = (ALL_FLAGS & CURRENT_RESULT_GROUP_ID_ESETFLAG) != 0;
    ALL_FLAGS |= CURRENT_RESULT_GROUP_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_ID + EOFFSET_CORRECTION, oldCurrentResultGroupId, currentResultGroupId, !oldCurrentResultGroupIdESet));
  }

  /**
   * Stores 0, the same value setCurrentResultGroupId(0) would store, but also clears bit 256, so
   * isSet, eIsSet and toString then treat the attribute as absent.
   */
  public void unsetCurrentResultGroupId() {
    int oldCurrentResultGroupId = currentResultGroupId;
    boolean oldCurrentResultGroupIdESet = (ALL_FLAGS & CURRENT_RESULT_GROUP_ID_ESETFLAG) != 0;
    currentResultGroupId = CURRENT_RESULT_GROUP_ID_EDEFAULT;
    ALL_FLAGS &= ~CURRENT_RESULT_GROUP_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_ID + EOFFSET_CORRECTION, oldCurrentResultGroupId, CURRENT_RESULT_GROUP_ID_EDEFAULT, oldCurrentResultGroupIdESet));
  }

  public boolean isSetCurrentResultGroupId() {
    if ((ALL_FLAGS & CURRENT_RESULT_GROUP_ID_ESETFLAG) != 0) return true;
    return false;
  }

  public String getCurrentResultGroupStateName() {
    return currentResultGroupStateName;
  }

  /**
   * Bit 1 << 9 (512). Stored separately from currentResultGroupStateId; nothing here keeps the
   * name and the id in step.
   */
  public void setCurrentResultGroupStateName(String newCurrentResultGroupStateName) {
    String oldCurrentResultGroupStateName = currentResultGroupStateName;
    currentResultGroupStateName = newCurrentResultGroupStateName;
    boolean oldCurrentResultGroupStateNameESet = (ALL_FLAGS & CURRENT_RESULT_GROUP_STATE_NAME_ESETFLAG) != 0;
    ALL_FLAGS |= CURRENT_RESULT_GROUP_STATE_NAME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_NAME + EOFFSET_CORRECTION, oldCurrentResultGroupStateName, currentResultGroupStateName, !oldCurrentResultGroupStateNameESet));
  }

  /**
   * Clears bit 512 and restores null; the state id attribute is left as it was.
   */
  public void unsetCurrentResultGroupStateName() {
    String oldCurrentResultGroupStateName = currentResultGroupStateName;
    boolean oldCurrentResultGroupStateNameESet = (ALL_FLAGS & CURRENT_RESULT_GROUP_STATE_NAME_ESETFLAG) != 0;
    currentResultGroupStateName = CURRENT_RESULT_GROUP_STATE_NAME_EDEFAULT;
    ALL_FLAGS &= ~CURRENT_RESULT_GROUP_STATE_NAME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_NAME + EOFFSET_CORRECTION, oldCurrentResultGroupStateName, CURRENT_RESULT_GROUP_STATE_NAME_EDEFAULT, oldCurrentResultGroupStateNameESet));
  }

  public boolean isSetCurrentResultGroupStateName() {
    if ((ALL_FLAGS & CURRENT_RESULT_GROUP_STATE_NAME_ESETFLAG) != 0) return true;
    return false;
  }

  public String getCurrentResultGroupStateId() {
    return currentResultGroupStateId;
  }

  /**
   * Bit 1 << 10 (1024). Setting it to the same string as before still marks it set and still
   * notifies.
   */
  public void setCurrentResultGroupStateId(String newCurrentResultGroupStateId) {
    String oldCurrentResultGroupStateId = currentResultGroupStateId;
    currentResultGroupStateId = newCurrentResultGroupStateId;
    boolean oldCurrentResultGroupStateIdESet = (ALL_FLAGS & CURRENT_RESULT_GROUP_STATE_ID_ESETFLAG) != 0;
    ALL_FLAGS |= CURRENT_RESULT_GROUP_STATE_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_ID + EOFFSET_CORRECTION, oldCurrentResultGroupStateId, currentResultGroupStateId, !oldCurrentResultGroupStateIdESet));
  }

  /**
   * Clears bit 1024 and restores null.
   */
  public void unsetCurrentResultGroupStateId() {
    String oldCurrentResultGroupStateId = currentResultGroupStateId;
    boolean oldCurrentResultGroupStateIdESet = (ALL_FLAGS & CURRENT_RESULT_GROUP_STATE_ID_ESETFLAG) != 0;
    currentResultGroupStateId = CURRENT_RESULT_GROUP_STATE_ID_EDEFAULT;
    ALL_FLAGS &= ~CURRENT_RESULT_GROUP_STATE_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_ID + EOFFSET_CORRECTION, oldCurrentResultGroupStateId, CURRENT_RESULT_GROUP_STATE_ID_EDEFAULT, oldCurrentResultGroupStateIdESet));
  }

  public boolean isSetCurrentResultGroupStateId() {
    if ((ALL_FLAGS & CURRENT_RESULT_GROUP_STATE_ID_ESETFLAG) != 0) return true;
    return false;
  }

  public String getPhaseItemId() {
    return phaseItemId;
  }

  /**
   * Bit 1 << 11 (2048). phaseItemId and phaseName are independent attributes with separate bits.
   */
  public void setPhaseItemId(String newPhaseItemId) {
    String oldPhaseItemId = phaseItemId;
    phaseItemId = newPhaseItemId;
    boolean oldPhaseItemIdESet = (ALL_FLAGS & PHASE_ITEM_ID_ESETFLAG) != 0;
    ALL_FLAGS |= PHASE_ITEM_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__PHASE_ITEM_ID + EOFFSET_CORRECTION, oldPhaseItemId, phaseItemId, !oldPhaseItemIdESet));
  }

  /**
   * Clears bit 2048; phaseName keeps its value and set state.
   */
  public void unsetPhaseItemId() {
    String oldPhaseItemId = phaseItemId;
    boolean oldPhaseItemIdESet = (ALL_FLAGS & PHASE_ITEM_ID_ESETFLAG) != 0;
    phaseItemId = PHASE_ITEM_ID_EDEFAULT;
    ALL_FLAGS &= ~PHASE_ITEM_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__PHASE_ITEM_ID + EOFFSET_CORRECTION, oldPhaseItemId, PHASE_ITEM_ID_EDEFAULT, oldPhaseItemIdESet));
  }

  public boolean isSetPhaseItemId() {
    if ((ALL_FLAGS & PHASE_ITEM_ID_ESETFLAG) != 0) return true;
    return false;
  }

  public String getPhaseName() {
    return phaseName;
  }

  /**
   * Bit 1 << 12 (4096). Any string, null included, is stored and marks the attribute as set.
   */
  public void setPhaseName(String newPhaseName) {
    String oldPhaseName = phaseName;
    phaseName = newPhaseName;
    boolean oldPhaseNameESet = (ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0;
    ALL_FLAGS |= PHASE_NAME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__PHASE_NAME + EOFFSET_CORRECTION, oldPhaseName, phaseName, !oldPhaseNameESet));
  }

  /**
   * Clears bit 4096 and restores null.
   */
  public void unsetPhaseName() {
    String oldPhaseName = phaseName;
    boolean oldPhaseNameESet = (ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0;
    phaseName = PHASE_NAME_EDEFAULT;
    ALL_FLAGS &= ~PHASE_NAME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__PHASE_NAME + EOFFSET_CORRECTION, oldPhaseName, PHASE_NAME_EDEFAULT, oldPhaseNameESet));
  }

  public boolean isSetPhaseName() {
    if ((ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0) return true;
    return false;
  }

  public String getTestPlanId() {
    return testPlanId;
  }

  /**
   * Bit 1 << 13 (8192). This is one of three test plan attributes with separate bits; the other
   * two are the versionable item id and the name.
   */
  public void setTestPlanId(String newTestPlanId) {
    String oldTestPlanId = testPlanId;
    testPlanId = newTestPlanId;
    boolean oldTestPlanIdESet = (ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0;
    ALL_FLAGS |= TEST_PLAN_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_ID + EOFFSET_CORRECTION, oldTestPlanId, testPlanId, !oldTestPlanIdESet));
  }

  /**
   * Clears bit 8192; the other test plan attributes are not affected.
   */
  public void unsetTestPlanId() {
    String oldTestPlanId = testPlanId;
    boolean oldTestPlanIdESet = (ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0;
    testPlanId = TEST_PLAN_ID_EDEFAULT;
    ALL_FLAGS &= ~TEST_PLAN_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_ID + EOFFSET_CORRECTION, oldTestPlanId, TEST_PLAN_ID_EDEFAULT, oldTestPlanIdESet));
  }

  public boolean isSetTestPlanId() {
    if ((ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0) return true;
    return false;
  }

  public String getTestPlanVersionableItemId() {
    return testPlanVersionableItemId;
  }

  /**
   * Bit 1 << 14 (16384). Kept separate from testPlanId, so the two can hold unrelated values.
   */
  public void setTestPlanVersionableItemId(String newTestPlanVersionableItemId) {
    String oldTestPlanVersionableItemId = testPlanVersionableItemId;
    testPlanVersionableItemId = newTestPlanVersionableItemId;
    boolean oldTestPlanVersionableItemIdESet = (ALL_FLAGS & TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
    ALL_FLAGS |= TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION, oldTestPlanVersionableItemId, testPlanVersionableItemId, !oldTestPlanVersionableItemIdESet));
  }

  /**
   * Clears bit 16384 and restores null.
   */
  public void unsetTestPlanVersionableItemId() {
    String oldTestPlanVersionableItemId = testPlanVersionableItemId;
    boolean oldTestPlanVersionableItemIdESet = (ALL_FLAGS & TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
    testPlanVersionableItemId = TEST_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT;
    ALL_FLAGS &= ~TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION, oldTestPlanVersionableItemId, TEST_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT, oldTestPlanVersionableItemIdESet));
  }

  public boolean isSetTestPlanVersionableItemId() {
    if ((ALL_FLAGS & TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0) return true;
    return false;
  }

  public String getTestPlanName() {
    return testPlanName;
  }

  /**
   * Bit 1 << 15 (32768), the highest bit that fits in a 16-bit range; the bits after it still fit
   * easily in the int mask.
   */
  public void setTestPlanName(String newTestPlanName) {
    String oldTestPlanName = testPlanName;
    testPlanName = newTestPlanName;
    boolean oldTestPlanNameESet = (ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0;
    ALL_FLAGS |= TEST_PLAN_NAME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_NAME + EOFFSET_CORRECTION, oldTestPlanName, testPlanName, !oldTestPlanNameESet));
  }

  /**
   * Clears bit 32768 and restores null.
   */
  public void unsetTestPlanName() {
    String oldTestPlanName = testPlanName;
    boolean oldTestPlanNameESet = (ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0;
    testPlanName = TEST_PLAN_NAME_EDEFAULT;
    ALL_FLAGS &= ~TEST_PLAN_NAME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_NAME + EOFFSET_CORRECTION, oldTestPlanName, TEST_PLAN_NAME_EDEFAULT, oldTestPlanNameESet));
  }

  public boolean isSetTestPlanName() {
    if ((ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0) return true;
    return false;
  }

  public String getConfigId() {
    return configId;
  }

  /**
   * Bit 1 << 16 (65536). configId and configName are set separately and are not cross-checked.
   */
  public void setConfigId(String newConfigId) {
    String oldConfigId = configId;
    configId = newConfigId;
    boolean oldConfigIdESet = (ALL_FLAGS & CONFIG_ID_ESETFLAG) != 0;
    ALL_FLAGS |= CONFIG_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CONFIG_ID + EOFFSET_CORRECTION, oldConfigId, configId, !oldConfigIdESet));
  }

  /**
   * Clears bit 65536; configName keeps its state.
   */
  public void unsetConfigId() {
    String oldConfigId = configId;
    boolean oldConfigIdESet = (ALL_FLAGS & CONFIG_ID_ESETFLAG) != 0;
    configId = CONFIG_ID_EDEFAULT;
    ALL_FLAGS &= ~CONFIG_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CONFIG_ID + EOFFSET_CORRECTION, oldConfigId, CONFIG_ID_EDEFAULT, oldConfigIdESet));
  }

  public boolean isSetConfigId() {
    if ((ALL_FLAGS & CONFIG_ID_ESETFLAG) != 0) return true;
    return false;
  }

  public String getConfigName() {
    return configName;
  }

  /**
   * Bit 1 << 17 (131072). Stored as given, with no trimming or normalisation.
   */
  public void setConfigName(String newConfigName) {
    String oldConfigName = configName;
    configName = newConfigName;
    boolean oldConfigNameESet = (ALL_FLAGS & CONFIG_NAME_ESETFLAG) != 0;
    ALL_FLAGS |= CONFIG_NAME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CONFIG_NAME + EOFFSET_CORRECTION, oldConfigName, configName, !oldConfigNameESet));
  }

  /**
   * Clears bit 131072 and restores null.
   */
  public void unsetConfigName() {
    String oldConfigName = configName;
    boolean oldConfigNameESet = (ALL_FLAGS & CONFIG_NAME_ESETFLAG) != 0;
    configName = CONFIG_NAME_EDEFAULT;
    ALL_FLAGS &= ~CONFIG_NAME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CONFIG_NAME + EOFFSET_CORRECTION, oldConfigName, CONFIG_NAME_EDEFAULT, oldConfigNameESet));
  }

  public boolean isSetConfigName() {
    if ((ALL_FLAGS & CONFIG_NAME_ESETFLAG) != 0) return true;
    return false;
  }

  /**
   * Returns 0 when unset, which cannot be told apart from a stored weight of 0 without
   * isSetWeight.
   */
  public int getWeight() {
    return weight;
  }

  /**
   * Bit 1 << 18 (262144). Negative and zero weights are stored and count as set; for example,
   * setWeight(0) leaves the value at 0 but turns the bit on.
   */
  public void setWeight(int newWeight) {
    int oldWeight = weight;
    weight = newWeight;
    boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
    ALL_FLAGS |= WEIGHT_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__WEIGHT + EOFFSET_CORRECTION, oldWeight, weight, !oldWeightESet));
  }

  /**
   * Stores 0 again and clears bit 262144; the UNSET notification uses the int form, with old value
   * and default 0.
   */
  public void unsetWeight() {
    int oldWeight = weight;
    boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
    weight = WEIGHT_EDEFAULT;
    ALL_FLAGS &= ~WEIGHT_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__WEIGHT + EOFFSET_CORRECTION, oldWeight, WEIGHT_EDEFAULT, oldWeightESet));
  }

  public boolean isSetWeight() {
    if ((ALL_FLAGS & WEIGHT_ESETFLAG) != 0) return true;
    return false;
  }

  public String getTestSuiteId() {
    return testSuiteId;
  }

  /**
   * Bit 1 << 19 (524288). This is one of four test suite identifier attributes, each with its own
   * bit: the id, the name, the versionable item id and the item id.
   */
  public void setTestSuiteId(String newTestSuiteId) {
    String oldTestSuiteId = testSuiteId;
    testSuiteId = newTestSuiteId;
    boolean oldTestSuiteIdESet = (ALL_FLAGS & TEST_SUITE_ID_ESETFLAG) != 0;
    ALL_FLAGS |= TEST_SUITE_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_ID + EOFFSET_CORRECTION, oldTestSuiteId, testSuiteId, !oldTestSuiteIdESet));
  }

  /**
   * Clears bit 524288; the other test suite attributes are not affected.
   */
  public void unsetTestSuiteId() {
    String oldTestSuiteId = testSuiteId;
    boolean oldTestSuiteIdESet = (ALL_FLAGS & TEST_SUITE_ID_ESETFLAG) != 0;
    testSuiteId = TEST_SUITE_ID_EDEFAULT;
    ALL_FLAGS &= ~TEST_SUITE_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_ID + EOFFSET_CORRECTION, oldTestSuiteId, TEST_SUITE_ID_EDEFAULT, oldTestSuiteIdESet));
  }

  public boolean isSetTestSuiteId() {
    if ((ALL_FLAGS & TEST_SUITE_ID_ESETFLAG) != 0) return true;
    return false;
  }

  public String getTestSuiteName() {
    return testSuiteName;
  }

  /**
   * Bit 1 << 20 (1048576). Stored exactly as given.
   */
  public void setTestSuiteName(String newTestSuiteName) {
    String oldTestSuiteName = testSuiteName;
    testSuiteName = newTestSuiteName;
    boolean oldTestSuiteNameESet = (ALL_FLAGS & TEST_SUITE_NAME_ESETFLAG) != 0;
    ALL_FLAGS |= TEST_SUITE_NAME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_NAME + EOFFSET_CORRECTION, oldTestSuiteName, testSuiteName, !oldTestSuiteNameESet));
  }

  /**
   * Clears bit 1048576 and restores null.
   */
  public void unsetTestSuiteName() {
    String oldTestSuiteName = testSuiteName;
    boolean oldTestSuiteNameESet = (ALL_FLAGS & TEST_SUITE_NAME_ESETFLAG) != 0;
    testSuiteName = TEST_SUITE_NAME_EDEFAULT;
    ALL_FLAGS &= ~TEST_SUITE_NAME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_NAME + EOFFSET_CORRECTION, oldTestSuiteName, TEST_SUITE_NAME_EDEFAULT, oldTestSuiteNameESet));
  }

  public boolean isSetTestSuiteName() {
    if ((ALL_FLAGS & TEST_SUITE_NAME_ESETFLAG) != 0) return true;
    return false;
  }

  public String getTestSuiteVersionableItemId() {
    return testSuiteVersionableItemId;
  }

  /**
   * Bit 1 << 21 (2097152). Separate from testSuiteItemId, with no consistency check between them.
   */
  public void setTestSuiteVersionableItemId(String newTestSuiteVersionableItemId) {
    String oldTestSuiteVersionableItemId = testSuiteVersionableItemId;
    testSuiteVersionableItemId = newTestSuiteVersionableItemId;
    boolean oldTestSuiteVersionableItemIdESet = (ALL_FLAGS & TEST_SUITE_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
    ALL_FLAGS |= TEST_SUITE_VERSIONABLE_ITEM_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION, oldTestSuiteVersionableItemId, testSuiteVersionableItemId, !oldTestSuiteVersionableItemIdESet));
  }

  /**
   * Clears bit 2097152 and restores null.
   */
  public void unsetTestSuiteVersionableItemId() {
    String oldTestSuiteVersionableItemId = testSuiteVersionableItemId;
    boolean oldTestSuiteVersionableItemIdESet = (ALL_FLAGS & TEST_SUITE_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
    testSuiteVersionableItemId = TEST_SUITE_VERSIONABLE_ITEM_ID_EDEFAULT;
    ALL_FLAGS &= ~TEST_SUITE_VERSIONABLE_ITEM_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION, oldTestSuiteVersionableItemId, TEST_SUITE_VERSIONABLE_ITEM_ID_EDEFAULT, oldTestSuiteVersionableItemIdESet));
  }

  public boolean isSetTestSuiteVersionableItemId() {
    if ((ALL_FLAGS & TEST_SUITE_VERSIONABLE_ITEM_ID_ESETFLAG) != 0) return true;
    return false;
  }

  public String getTestSuiteItemId() {
    return testSuiteItemId;
  }

  /**
   * Bit 1 << 22 (4194304).
   */
  public void setTestSuiteItemId(String newTestSuiteItemId) {
    String oldTestSuiteItemId = testSuiteItemId;
    testSuiteItemId = newTestSuiteItemId;
    boolean oldTestSuiteItemIdESet = (ALL_FLAGS & TEST_SUITE_ITEM_ID_ESETFLAG) != 0;
    ALL_FLAGS |= TEST_SUITE_ITEM_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_ITEM_ID + EOFFSET_CORRECTION, oldTestSuiteItemId, testSuiteItemId, !oldTestSuiteItemIdESet));
  }

  /**
   * Clears bit 4194304 and restores null.
   */
  public void unsetTestSuiteItemId() {
    String oldTestSuiteItemId = testSuiteItemId;
    boolean oldTestSuiteItemIdESet = (ALL_FLAGS & TEST_SUITE_ITEM_ID_ESETFLAG) != 0;
    testSuiteItemId = TEST_SUITE_ITEM_ID_EDEFAULT;
    ALL_FLAGS &= ~TEST_SUITE_ITEM_ID_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_ITEM_ID + EOFFSET_CORRECTION, oldTestSuiteItemId, TEST_SUITE_ITEM_ID_EDEFAULT, oldTestSuiteItemIdESet));
  }

  public boolean isSetTestSuiteItemId() {
    if ((ALL_FLAGS & TEST_SUITE_ITEM_ID_ESETFLAG) != 0) return true;
    return false;
  }

  public String getTestSuiteState() {
    return testSuiteState;
  }

  /**
   * Bit 1 << 23 (8388608). This suite state string is separate from stateId and from the result
   * group state attributes.
   */
  public void setTestSuiteState(String newTestSuiteState) {
    String oldTestSuiteState = testSuiteState;
    testSuiteState = newTestSuiteState;
    boolean oldTestSuiteStateESet = (ALL_FLAGS & TEST_SUITE_STATE_ESETFLAG) != 0;
    ALL_FLAGS |= TEST_SUITE_STATE_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_STATE + EOFFSET_CORRECTION, oldTestSuiteState, testSuiteState, !oldTestSuiteStateESet));
  }

  /**
   * Clears bit 8388608 and restores null.
   */
  public void unsetTestSuiteState() {
    String oldTestSuiteState = testSuiteState;
    boolean oldTestSuiteStateESet = (ALL_FLAGS & TEST_SUITE_STATE_ESETFLAG) != 0;
    testSuiteState = TEST_SUITE_STATE_EDEFAULT;
    ALL_FLAGS &= ~TEST_SUITE_STATE_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_STATE + EOFFSET_CORRECTION, oldTestSuiteState, TEST_SUITE_STATE_EDEFAULT, oldTestSuiteStateESet));
  }

  public boolean isSetTestSuiteState() {
    if ((ALL_FLAGS & TEST_SUITE_STATE_ESETFLAG) != 0) return true;
    return false;
  }

  public String getSnapshotName() {
    return snapshotName;
  }

  /**
   * Bit 1 << 24 (16777216). snapshotName and snapshotRevision are set separately, so a name can be
   * present with the revision unset or the other way round.
   */
  public void setSnapshotName(String newSnapshotName) {
    String oldSnapshotName = snapshotName;
    snapshotName = newSnapshotName;
    boolean oldSnapshotNameESet = (ALL_FLAGS & SNAPSHOT_NAME_ESETFLAG) != 0;
    ALL_FLAGS |= SNAPSHOT_NAME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__SNAPSHOT_NAME + EOFFSET_CORRECTION, oldSnapshotName, snapshotName, !oldSnapshotNameESet));
  }

  /**
   * Clears bit 16777216; snapshotRevision keeps its state.
   */
  public void unsetSnapshotName() {
    String oldSnapshotName = snapshotName;
    boolean oldSnapshotNameESet = (ALL_FLAGS & SNAPSHOT_NAME_ESETFLAG) != 0;
    snapshotName = SNAPSHOT_NAME_EDEFAULT;
    ALL_FLAGS &= ~SNAPSHOT_NAME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__SNAPSHOT_NAME + EOFFSET_CORRECTION, oldSnapshotName, SNAPSHOT_NAME_EDEFAULT, oldSnapshotNameESet));
  }

  public boolean isSetSnapshotName() {
    if ((ALL_FLAGS & SNAPSHOT_NAME_ESETFLAG) != 0) return true;
    return false;
  }

  /**
   * Returns 0 when unset; isSetSnapshotRevision separates that from a stored revision 0.
   */
  public int getSnapshotRevision() {
    return snapshotRevision;
  }

  /**
   * Bit 1 << 25 (33554432). Uses the int form of ENotificationImpl, as the other int attributes
   * do.
   */
  public void setSnapshotRevision(int newSnapshotRevision) {
    int oldSnapshotRevision = snapshotRevision;
    snapshotRevision = newSnapshotRevision;
    boolean oldSnapshotRevisionESet = (ALL_FLAGS & SNAPSHOT_REVISION_ESETFLAG) != 0;
    ALL_FLAGS |= SNAPSHOT_REVISION_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__SNAPSHOT_REVISION + EOFFSET_CORRECTION, oldSnapshotRevision, snapshotRevision, !oldSnapshotRevisionESet));
  }

  /**
   * Stores 0 and clears bit 33554432.
   */
  public void unsetSnapshotRevision() {
    int oldSnapshotRevision = snapshotRevision;
    boolean oldSnapshotRevisionESet = (ALL_FLAGS & SNAPSHOT_REVISION_ESETFLAG) != 0;
    snapshotRevision = SNAPSHOT_REVISION_EDEFAULT;
    ALL_FLAGS &= ~SNAPSHOT_REVISION_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__SNAPSHOT_REVISION + EOFFSET_CORRECTION, oldSnapshotRevision, SNAPSHOT_REVISION_EDEFAULT, oldSnapshotRevisionESet));
  }

  public boolean isSetSnapshotRevision() {
    if ((ALL_FLAGS & SNAPSHOT_REVISION_ESETFLAG) != 0) return true;
    return false;
  }

  /**
   * Creates the list on first call as an unsettable, proxy-resolving reference list of
   * CategoryDTO, owned by this object and tagged with the runtime feature ID, so list changes
   * notify under the same ID that eGet uses. Creating the list does not mark it set by itself.
   */
  public List getCategories() {
    // Every later call returns the same instance, so callers receive the live list, and their
    // changes to it are the object's categories.
    if (categories == null) {
      categories = new EObjectResolvingEList.Unsettable(CategoryDTO.class, this, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CATEGORIES + EOFFSET_CORRECTION);
    }
    return categories;
  }

  public void unsetCategories() {
    // Does nothing when the list was never created. Otherwise the Unsettable list's unset()
    // empties it and drops its set marker.
    if (categories != null) ((InternalEList.Unsettable)categories).unset();
  }

  public boolean isSetCategories() {
    // Before the first getCategories this is false. After that the list's own marker decides, not
    // its size.
    if (categories != null) return ((InternalEList.Unsettable)categories).isSet();
    return false;
  }

  /**
   * Returns 0 when unset; the value is the stored long, untouched by this class.
   */
  public long getCurrentResultGroupEndTime() {
    return currentResultGroupEndTime;
  }

  /**
   * Bit 1 << 26 (67108864), the highest bit in use. Uses the long form of ENotificationImpl, so
   * the full 64-bit old and new values reach listeners.
   */
  public void setCurrentResultGroupEndTime(long newCurrentResultGroupEndTime) {
    long oldCurrentResultGroupEndTime = currentResultGroupEndTime;
    currentResultGroupEndTime = newCurrentResultGroupEndTime;
    boolean oldCurrentResultGroupEndTimeESet = (ALL_FLAGS & CURRENT_RESULT_GROUP_END_TIME_ESETFLAG) != 0;
    ALL_FLAGS |= CURRENT_RESULT_GROUP_END_TIME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_END_TIME + EOFFSET_CORRECTION, oldCurrentResultGroupEndTime, currentResultGroupEndTime, !oldCurrentResultGroupEndTimeESet));
  }

  /**
   * Stores 0L and clears bit 67108864.
   */
  public void unsetCurrentResultGroupEndTime() {
    long oldCurrentResultGroupEndTime = currentResultGroupEndTime;
    boolean oldCurrentResultGroupEndTimeESet = (ALL_FLAGS & CURRENT_RESULT_GROUP_END_TIME_ESETFLAG) != 0;
    currentResultGroupEndTime = CURRENT_RESULT_GROUP_END_TIME_EDEFAULT;
    ALL_FLAGS &= ~CURRENT_RESULT_GROUP_END_TIME_ESETFLAG;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_END_TIME + EOFFSET_CORRECTION, oldCurrentResultGroupEndTime, CURRENT_RESULT_GROUP_END_TIME_EDEFAULT, oldCurrentResultGroupEndTimeESet));
  }

  public boolean isSetCurrentResultGroupEndTime() {
    if ((ALL_FLAGS & CURRENT_RESULT_GROUP_END_TIME_ESETFLAG) != 0) return true;
    return false;
  }

  /**
   * Shifts the runtime ID back by EOFFSET_CORRECTION before matching. resolve and coreType are not
   * consulted for these features, and any other ID goes to HelperImpl.
   */
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID - EOFFSET_CORRECTION) {
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ITEM_ID:
        return getItemId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ID:
        return getId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__NAME:
        return getName();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__STATE_ID:
        return getStateId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__MODIFIED:
        return getModified();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__OWNER_NAME:
        return getOwnerName();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__OWNER_USER_ID:
        return getOwnerUserId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_ID:
        // Each int attribute is boxed with new Integer on every call, so two eGet results for the
        // same value are equal by equals but not by ==.
        return new Integer(getCurrentResultGroupId());
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_NAME:
        return getCurrentResultGroupStateName();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_ID:
        return getCurrentResultGroupStateId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__PHASE_ITEM_ID:
        return getPhaseItemId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__PHASE_NAME:
        return getPhaseName();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_ID:
        return getTestPlanId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID:
        return getTestPlanVersionableItemId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_NAME:
        return getTestPlanName();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CONFIG_ID:
        return getConfigId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CONFIG_NAME:
        return getConfigName();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__WEIGHT:
        return new Integer(getWeight());
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_ID:
        return getTestSuiteId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_NAME:
        return getTestSuiteName();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID:
        return getTestSuiteVersionableItemId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_ITEM_ID:
        return getTestSuiteItemId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_STATE:
        return getTestSuiteState();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__SNAPSHOT_NAME:
        return getSnapshotName();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__SNAPSHOT_REVISION:
        return new Integer(getSnapshotRevision());
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CATEGORIES:
        // Returns the live list, creating it if needed, so a reflective read alone allocates it.
        return getCategories();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_END_TIME:
        // The end time comes back as a new Long, so callers casting it to Integer get
        // ClassCastException.
        return new Long(getCurrentResultGroupEndTime());
    }
    // IDs that are not features of this class fall through to HelperImpl, which handles features
    // it declares.
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * Each case casts newValue to the attribute's type and calls the typed setter, so reflective
   * writes get the same bit and notification handling as direct ones.
   */
  public void eSet(int featureID, Object newValue) {
    switch (featureID - EOFFSET_CORRECTION) {
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ITEM_ID:
        // A value of the wrong type fails here with ClassCastException, before any field or bit
        // changes.
        setItemId((String)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ID:
        setId((String)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__NAME:
        setName((String)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__STATE_ID:
        setStateId((String)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__MODIFIED:
        setModified((String)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__OWNER_NAME:
        setOwnerName((String)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__OWNER_USER_ID:
        setOwnerUserId((String)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_ID:
        // Unboxing a null newValue throws NullPointerException, so a numeric feature cannot be set
        // to null through eSet; eUnset is the way back to the default.
        setCurrentResultGroupId(((Integer)newValue).intValue());
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_NAME:
        setCurrentResultGroupStateName((String)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_ID:
        setCurrentResultGroupStateId((String)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__PHASE_ITEM_ID:
        setPhaseItemId((String)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__PHASE_NAME:
        setPhaseName((String)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_ID:
        setTestPlanId((String)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID:
        setTestPlanVersionableItemId((String)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_NAME:
        setTestPlanName((String)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CONFIG_ID:
        setConfigId((String)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CONFIG_NAME:
        setConfigName((String)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__WEIGHT:
        setWeight(((Integer)newValue).intValue());
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_ID:
        setTestSuiteId((String)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_NAME:
        setTestSuiteName((String)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID:
        setTestSuiteVersionableItemId((String)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_ITEM_ID:
        setTestSuiteItemId((String)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_STATE:
        setTestSuiteState((String)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__SNAPSHOT_NAME:
        setSnapshotName((String)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__SNAPSHOT_REVISION:
        setSnapshotRevision(((Integer)newValue).intValue());
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CATEGORIES:
        // The list is emptied first and then filled, so afterwards it holds the given elements; an
        // empty collection leaves an empty list. If newValue is not a Collection, the cast on the
        // next line fails only after this clear has already emptied the list.
        getCategories().clear();
        getCategories().addAll((Collection)newValue);
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_END_TIME:
        // Needs a Long; passing an Integer, for example for 5, fails with ClassCastException, and
        // no value is stored.
        setCurrentResultGroupEndTime(((Long)newValue).longValue());
        return;
    }
    // Unknown IDs go to HelperImpl as they are, without the correction subtracted, since the
    // superclass uses its own numbering.
    super.eSet(featureID, newValue);
  }

  /**
   * Routes each feature to its unsetter, so a reflective unset also clears the flag bit and sends
   * UNSET.
   */
  public void eUnset(int featureID) {
    switch (featureID - EOFFSET_CORRECTION) {
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ITEM_ID:
        unsetItemId();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ID:
        unsetId();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__NAME:
        unsetName();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__STATE_ID:
        unsetStateId();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__MODIFIED:
        unsetModified();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__OWNER_NAME:
        unsetOwnerName();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__OWNER_USER_ID:
        unsetOwnerUserId();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_ID:
        unsetCurrentResultGroupId();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_NAME:
        unsetCurrentResultGroupStateName();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_ID:
        unsetCurrentResultGroupStateId();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__PHASE_ITEM_ID:
        unsetPhaseItemId();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__PHASE_NAME:
        unsetPhaseName();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_ID:
        unsetTestPlanId();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID:
        unsetTestPlanVersionableItemId();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_NAME:
        unsetTestPlanName();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CONFIG_ID:
        unsetConfigId();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CONFIG_NAME:
        unsetConfigName();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__WEIGHT:
        unsetWeight();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_ID:
        unsetTestSuiteId();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_NAME:
        unsetTestSuiteName();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID:
        unsetTestSuiteVersionableItemId();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_ITEM_ID:
        unsetTestSuiteItemId();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_STATE:
        unsetTestSuiteState();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__SNAPSHOT_NAME:
        unsetSnapshotName();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__SNAPSHOT_REVISION:
        unsetSnapshotRevision();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CATEGORIES:
        // Through unsetCategories, nothing happens if the list was never created.
        unsetCategories();
        return;
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_END_TIME:
        unsetCurrentResultGroupEndTime();
        return;
    }
    // IDs not handled here go to HelperImpl unchanged.
    super.eUnset(featureID);
  }

  /**
   * Answers from the flag bits, and for categories from the list marker, never by comparing a
   * value with its default. So an attribute explicitly set to null or 0 reports true.
   */
  public boolean eIsSet(int featureID) {
    switch (featureID - EOFFSET_CORRECTION) {
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ITEM_ID:
        return isSetItemId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ID:
        return isSetId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__NAME:
        return isSetName();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__STATE_ID:
        return isSetStateId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__MODIFIED:
        return isSetModified();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__OWNER_NAME:
        return isSetOwnerName();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__OWNER_USER_ID:
        return isSetOwnerUserId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_ID:
        return isSetCurrentResultGroupId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_NAME:
        return isSetCurrentResultGroupStateName();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_ID:
        return isSetCurrentResultGroupStateId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__PHASE_ITEM_ID:
        return isSetPhaseItemId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__PHASE_NAME:
        return isSetPhaseName();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_ID:
        return isSetTestPlanId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID:
        return isSetTestPlanVersionableItemId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_NAME:
        return isSetTestPlanName();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CONFIG_ID:
        return isSetConfigId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CONFIG_NAME:
        return isSetConfigName();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__WEIGHT:
        return isSetWeight();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_ID:
        return isSetTestSuiteId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_NAME:
        return isSetTestSuiteName();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID:
        return isSetTestSuiteVersionableItemId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_ITEM_ID:
        return isSetTestSuiteItemId();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_STATE:
        return isSetTestSuiteState();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__SNAPSHOT_NAME:
        return isSetSnapshotName();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__SNAPSHOT_REVISION:
        return isSetSnapshotRevision();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CATEGORIES:
        return isSetCategories();
      case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_END_TIME:
        return isSetCurrentResultGroupEndTime();
    }
    // Any other ID is answered by HelperImpl.
    return super.eIsSet(featureID);
  }

  /**
   * Maps a feature ID as seen from a base class or interface to this class's ID. For
   * TestSuiteExecutionRecordSummaryDTO each case returns its own input, because constant plus
   * correction equals the baseFeatureID that was matched. With a correction of 3, baseFeatureID 3
   * matches the itemId case and returns 3.
   */
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
    if (baseClass == TestSuiteExecutionRecordSummaryDTO.class) {
      switch (baseFeatureID - EOFFSET_CORRECTION) {
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ITEM_ID: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ITEM_ID + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ID: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ID + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__NAME: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__NAME + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__STATE_ID: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__STATE_ID + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__MODIFIED: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__MODIFIED + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__OWNER_NAME: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__OWNER_NAME + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__OWNER_USER_ID: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__OWNER_USER_ID + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_ID: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_ID + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_NAME: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_NAME + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_ID: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_ID + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__PHASE_ITEM_ID: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__PHASE_ITEM_ID + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__PHASE_NAME: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__PHASE_NAME + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_ID: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_ID + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_NAME: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_NAME + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CONFIG_ID: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CONFIG_ID + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CONFIG_NAME: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CONFIG_NAME + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__WEIGHT: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__WEIGHT + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_ID: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_ID + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_NAME: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_NAME + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_ITEM_ID: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_ITEM_ID + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_STATE: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_STATE + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__SNAPSHOT_NAME: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__SNAPSHOT_NAME + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__SNAPSHOT_REVISION: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__SNAPSHOT_REVISION + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CATEGORIES: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CATEGORIES + EOFFSET_CORRECTION;
        case RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_END_TIME: return RestPackage.TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_END_TIME + EOFFSET_CORRECTION;
        // An ID that is not a feature of the interface gives -1, which is how EMF reports that the
        // feature has no match here.
        default: return -1;
      }
    }
    // Other base classes are resolved by HelperImpl.
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  /**
   * Lists each attribute as name: value; an attribute whose bit is clear prints "<unset>", and one
   * set to null prints "null".
   */
  public String toString() {
    // A proxy has no loaded attributes, so only HelperImpl's text is returned.
    if (eIsProxy()) return super.toString();

    // Starts from HelperImpl's text, so the attribute list is appended after whatever the
    // superclass prints.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (itemId: ");
    // Tests the bit rather than the value. With ALL_FLAGS 2 and itemId "a", this part reads
    // "(itemId: a, id: <unset>".
    if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemId); else result.append("<unset>");
    result.append(", id: ");
    if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
    result.append(", name: ");
    if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
    result.append(", stateId: ");
    if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0) result.append(stateId); else result.append("<unset>");
    result.append(", modified: ");
    if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0) result.append(modified); else result.append("<unset>");
    result.append(", ownerName: ");
    if ((ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0) result.append(ownerName); else result.append("<unset>");
    result.append(", ownerUserId: ");
    if ((ALL_FLAGS & OWNER_USER_ID_ESETFLAG) != 0) result.append(ownerUserId); else result.append("<unset>");
    result.append(", currentResultGroupId: ");
    // The int is printed in decimal, so a value set to 0 shows "0", while the same 0 after unset
    // shows "<unset>".
    if ((ALL_FLAGS & CURRENT_RESULT_GROUP_ID_ESETFLAG) != 0) result.append(currentResultGroupId); else result.append("<unset>");
    result.append(", currentResultGroupStateName: ");
    if ((ALL_FLAGS & CURRENT_RESULT_GROUP_STATE_NAME_ESETFLAG) != 0) result.append(currentResultGroupStateName); else result.append("<unset>");
    result.append(", currentResultGroupStateId: ");
    if ((ALL_FLAGS & CURRENT_RESULT_GROUP_STATE_ID_ESETFLAG) != 0) result.append(currentResultGroupStateId); else result.append("<unset>");
    result.append(", phaseItemId: ");
    if ((ALL_FLAGS & PHASE_ITEM_ID_ESETFLAG) != 0) result.append(phaseItemId); else result.append("<unset>");
    result.append(", phaseName: ");
    if ((ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0) result.append(phaseName); else result.append("<unset>");
    result.append(", testPlanId: ");
    if ((ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0) result.append(testPlanId); else result.append("<unset>");
    result.append(", testPlanVersionableItemId: ");
    if ((ALL_FLAGS & TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0) result.append(testPlanVersionableItemId); else result.append("<unset>");
    result.append(", testPlanName: ");
    if ((ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0) result.append(testPlanName); else result.append("<unset>");
    result.append(", configId: ");
    if ((ALL_FLAGS & CONFIG_ID_ESETFLAG) != 0) result.append(configId); else result.append("<unset>");
    result.append(", configName: ");
    if ((ALL_FLAGS & CONFIG_NAME_ESETFLAG) != 0) result.append(configName); else result.append("<unset>");
    result.append(", weight: ");
    // Negative weights print with their minus sign, as stored.
    if ((ALL_FLAGS & WEIGHT_ESETFLAG) != 0) result.append(weight); else result.append("<unset>");
    result.append(", testSuiteId: ");
    if ((ALL_FLAGS & TEST_SUITE_ID_ESETFLAG) != 0) result.append(testSuiteId); else result.append("<unset>");
    result.append(", testSuiteName: ");
    if ((ALL_FLAGS & TEST_SUITE_NAME_ESETFLAG) != 0) result.append(testSuiteName); else result.append("<unset>");
    result.append(", testSuiteVersionableItemId: ");
    if ((ALL_FLAGS & TEST_SUITE_VERSIONABLE_ITEM_ID_ESETFLAG) != 0) result.append(testSuiteVersionableItemId); else result.append("<unset>");
    result.append(", testSuiteItemId: ");
    if ((ALL_FLAGS & TEST_SUITE_ITEM_ID_ESETFLAG) != 0) result.append(testSuiteItemId); else result.append("<unset>");
    result.append(", testSuiteState: ");
    if ((ALL_FLAGS & TEST_SUITE_STATE_ESETFLAG) != 0) result.append(testSuiteState); else result.append("<unset>");
    result.append(", snapshotName: ");
    if ((ALL_FLAGS & SNAPSHOT_NAME_ESETFLAG) != 0) result.append(snapshotName); else result.append("<unset>");
    result.append(", snapshotRevision: ");
    if ((ALL_FLAGS & SNAPSHOT_REVISION_ESETFLAG) != 0) result.append(snapshotRevision); else result.append("<unset>");
    result.append(", currentResultGroupEndTime: ");
    // The long end time is printed as a raw decimal number and is not formatted as a date.
    if ((ALL_FLAGS & CURRENT_RESULT_GROUP_END_TIME_ESETFLAG) != 0) result.append(currentResultGroupEndTime); else result.append("<unset>");
    // The closing parenthesis comes straight after the end time; categories are never printed.
    result.append(')');
    // Built anew on each call, so the text reflects the state at the time of the call.
    return result.toString();
  }

	 

}
