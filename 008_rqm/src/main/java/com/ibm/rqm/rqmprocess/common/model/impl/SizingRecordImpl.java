/*
 * Implements an EMF model object for a sizing record on top of the auditable base class. It has
 * fourteen features: four references to contributor, versionable-item and project-area handles,
 * and ten attributes (nine strings and one int). Each feature has get, set, unset and is-set
 * accessors. Set state lives as bits 14 through 27 of the shared ALL_FLAGS word, so a feature
 * explicitly set to its default still counts as set. Every change fires an EMF notification when
 * listeners exist, with feature IDs shifted by EOFFSET_CORRECTION. The reflective eGet, eSet,
 * eUnset and eIsSet switches undo that shift and route to the typed accessors, passing other IDs
 * to the superclass.
 */
package com.ibm.rqm.rqmprocess.common.model.impl;

import com.ibm.rqm.planning.common.IVersionableItemHandle;
import com.ibm.rqm.process.common.ISizingRecord;
import com.ibm.rqm.process.common.ISizingRecordHandle;
import com.ibm.rqm.rqmprocess.common.model.RqmprocessPackage;
import com.ibm.rqm.rqmprocess.common.model.SizingRecord;
import com.ibm.rqm.rqmprocess.common.model.SizingRecordHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Typed accessors and reflective eGet-style calls read and write the same fields and flag bits, so
 * either path leaves the object in the same state.
 */
public class SizingRecordImpl extends AuditableImpl implements SizingRecord
{
  /**
   * Holds one is-set bit per feature, in bits 14 through 27 (16384 to 134217728). No method here
   * reads or clears any bit below those. A bit stays on until the matching unset method clears it.
   */
  protected int ALL_FLAGS = 0;

  protected IContributorHandle originator;

  /**
   * Bit 14, since 1 << 14 = 16384. Each following ESETFLAG doubles the previous one, so every
   * feature owns a distinct bit, and an OR or AND-NOT on one bit never disturbs another.
   */
  protected static final int ORIGINATOR_ESETFLAG = 16384;

  /**
   * A null default: after unsetEffort, getEffort returns null, unlike unit, state and the other
   * features whose default is the empty string.
   */
  protected static final String EFFORT_EDEFAULT = null;

  protected String effort = EFFORT_EDEFAULT;

  protected static final int EFFORT_ESETFLAG = 32768;

  protected IContributorHandle owner;

  protected static final int OWNER_ESETFLAG = 65536;

  /**
   * Empty-string default. An unset unit reads as "", so only isSetUnit tells an explicit empty
   * value from an unset one.
   */
  protected static final String UNIT_EDEFAULT = "";

  protected String unit = UNIT_EDEFAULT;

  protected static final int UNIT_ESETFLAG = 131072;

  /**
   * Because id is a primitive int, zero is both the default and a legal value, and isSetId is the
   * only way to tell them apart.
   */
  protected static final int ID_EDEFAULT = 0;

  protected int id = ID_EDEFAULT;

  protected static final int ID_ESETFLAG = 262144;

  protected static final String STATE_EDEFAULT = "";

  protected String state = STATE_EDEFAULT;

  protected static final int STATE_ESETFLAG = 524288;

  protected static final String DESCRIPTION_EDEFAULT = "";

  protected String description = DESCRIPTION_EDEFAULT;

  protected static final int DESCRIPTION_ESETFLAG = 1048576;

  protected static final String SIZING_TYPE_EDEFAULT = "";

  protected String sizingType = SIZING_TYPE_EDEFAULT;

  protected static final int SIZING_TYPE_ESETFLAG = 2097152;

  protected static final String NAME_EDEFAULT = "";

  protected String name = NAME_EDEFAULT;

  protected static final int NAME_ESETFLAG = 4194304;

  protected static final String ESTIMATED_EFFORT_EDEFAULT = null;

  protected String estimatedEffort = ESTIMATED_EFFORT_EDEFAULT;

  protected static final int ESTIMATED_EFFORT_ESETFLAG = 8388608;

  protected static final String ROLLED_UP_EFFORT_EDEFAULT = null;

  protected String rolledUpEffort = ROLLED_UP_EFFORT_EDEFAULT;

  protected static final int ROLLED_UP_EFFORT_ESETFLAG = 16777216;

  /**
   * Like the other three reference fields, this can hold an unresolved EMF proxy until
   * getTargetArtifact resolves it.
   */
  protected IVersionableItemHandle targetArtifact;

  protected static final int TARGET_ARTIFACT_ESETFLAG = 33554432;

  protected static final String EXTERNAL_ID_EDEFAULT = null;

  protected String externalId = EXTERNAL_ID_EDEFAULT;

  protected static final int EXTERNAL_ID_ESETFLAG = 67108864;

  protected IProjectAreaHandle projectArea;

  protected static final int PROJECT_AREA_ESETFLAG = 134217728;

  // Shift between the local feature numbers and the runtime feature IDs
  private static final int EOFFSET_CORRECTION = RqmprocessPackage.Literals.SIZING_RECORD
      .getFeatureID(RqmprocessPackage.Literals.SIZING_RECORD__ORIGINATOR) - RqmprocessPackage.SIZING_RECORD__ORIGINATOR;

  /**
   * Protected, so code outside this package and its subclasses can't construct it directly. All
   * fields start at their defaults with no is-set bits.
   */
  protected SizingRecordImpl()
  {
  }

  /**
   * Returns the same EClass that EOFFSET_CORRECTION is measured against, which keeps reflective
   * feature IDs consistent with the package constants in the switches.
   */
  protected EClass eStaticClass()
  {
    return RqmprocessPackage.Literals.SIZING_RECORD;
  }

  /**
   * Resolves a proxy contributor lazily on read and caches the resolved object in the field, so
   * later calls skip resolution. The is-set bit is left untouched.
   */
  public IContributorHandle getOriginator()
  {
    // The cast to EObject assumes every stored handle is also an EObject. A null field skips
    // resolution and null is returned.
    if (this.originator != null && ((EObject) this.originator).eIsProxy())
    {
      InternalEObject oldOriginator = (InternalEObject) this.originator;
      // The field is reassigned whether or not resolution succeeded. If eResolveProxy hands back
      // the same proxy, the stored value is unchanged.
      this.originator = (IContributorHandle) eResolveProxy(oldOriginator);
      // A RESOLVE event fires only when resolution produced a different object and someone is
      // listening; otherwise the read is silent.
      if (this.originator != oldOriginator && eNotificationRequired())
      {
        eNotify(new ENotificationImpl(this, Notification.RESOLVE, RqmprocessPackage.SIZING_RECORD__ORIGINATOR + EOFFSET_CORRECTION,
            oldOriginator, this.originator));
      }
    }
    return this.originator;
  }

  /**
   * Returns the raw field without resolving a proxy or notifying anyone; eGet uses it when called
   * with resolve false.
   */
  public IContributorHandle basicGetOriginator()
  {
    return this.originator;
  }

  /**
   * Accepts null, and a null still marks originator as set, so isSetOriginator turns true even
   * though getOriginator returns null.
   */
  public void setOriginator(IContributorHandle newOriginator)
  {
    IContributorHandle oldOriginator = this.originator;
    this.originator = newOriginator;
    // The old bit must be read before the OR below. Reading it afterwards would always yield true,
    // and the notification could never report a first-time set.
    boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
    ALL_FLAGS |= ORIGINATOR_ESETFLAG;
    // The final argument tells listeners whether this call changed the is-set state: true on the
    // first set, false when overwriting a value that was already set.
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.SIZING_RECORD__ORIGINATOR + EOFFSET_CORRECTION,
          oldOriginator, this.originator, !oldOriginatorESet));
    }
  }

  /**
   * Clears both the value and the bit. Calling it on an already unset originator still notifies,
   * with the last argument false to show the is-set state didn't change.
   */
  public void unsetOriginator()
  {
    IContributorHandle oldOriginator = this.originator;
    // Captured before the bit is cleared, for the same ordering reason as in setOriginator.
    boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
    this.originator = null;
    ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.SIZING_RECORD__ORIGINATOR + EOFFSET_CORRECTION,
          oldOriginator, null, oldOriginatorESet));
    }
  }

  /**
   * Reports the bit, not the value: after setOriginator(null) this returns true while the field is
   * null.
   */
  public boolean isSetOriginator()
  {
    if ((ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0)
    {
      return true;
    }
    return false;
  }

  public String getEffort()
  {
    return this.effort;
  }

  /**
   * For example, setEffort(null) on a fresh record leaves effort at null yet sets bit 15. toString
   * then prints "effort: null" instead of "effort: <unset>".
   */
  public void setEffort(String newEffort)
  {
    String oldEffort = this.effort;
    this.effort = newEffort;
    boolean oldEffortESet = (ALL_FLAGS & EFFORT_ESETFLAG) != 0;
    ALL_FLAGS |= EFFORT_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.SIZING_RECORD__EFFORT + EOFFSET_CORRECTION,
          oldEffort, this.effort, !oldEffortESet));
    }
  }

  /**
   * Restores EFFORT_EDEFAULT (null) and clears bit 15. The notification carries that default as
   * its new value.
   */
  public void unsetEffort()
  {
    String oldEffort = this.effort;
    boolean oldEffortESet = (ALL_FLAGS & EFFORT_ESETFLAG) != 0;
    this.effort = EFFORT_EDEFAULT;
    ALL_FLAGS &= ~EFFORT_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.SIZING_RECORD__EFFORT + EOFFSET_CORRECTION,
          oldEffort, EFFORT_EDEFAULT, oldEffortESet));
    }
  }

  /**
   * This is the same bit test that toString uses to choose between printing the value and printing
   * <unset>.
   */
  public boolean isSetEffort()
  {
    if ((ALL_FLAGS & EFFORT_ESETFLAG) != 0)
    {
      return true;
    }
    return false;
  }

  /**
   * Works like getOriginator, but for the owner reference. The two contributor handles are
   * resolved, cached and notified independently.
   */
  public IContributorHandle getOwner()
  {
    if (this.owner != null && ((EObject) this.owner).eIsProxy())
    {
      InternalEObject oldOwner = (InternalEObject) this.owner;
      this.owner = (IContributorHandle) eResolveProxy(oldOwner);
      if (this.owner != oldOwner && eNotificationRequired())
      {
        eNotify(new ENotificationImpl(this, Notification.RESOLVE, RqmprocessPackage.SIZING_RECORD__OWNER + EOFFSET_CORRECTION,
            oldOwner, this.owner));
      }
    }
    return this.owner;
  }

  /**
   * Unresolved counterpart of getOwner, used by eGet when resolve is false.
   */
  public IContributorHandle basicGetOwner()
  {
    return this.owner;
  }

  /**
   * Overwrites owner and marks it set. If getOwner was never called, oldOwner may still be an
   * unresolved proxy, and that proxy is what listeners receive as the old value.
   */
  public void setOwner(IContributorHandle newOwner)
  {
    IContributorHandle oldOwner = this.owner;
    this.owner = newOwner;
    boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
    ALL_FLAGS |= OWNER_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.SIZING_RECORD__OWNER + EOFFSET_CORRECTION,
          oldOwner, this.owner, !oldOwnerESet));
    }
  }

  /**
   * Unsetting a reference always stores null, since the reference features have no EDEFAULT
   * constant.
   */
  public void unsetOwner()
  {
    IContributorHandle oldOwner = this.owner;
    boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
    this.owner = null;
    ALL_FLAGS &= ~OWNER_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.SIZING_RECORD__OWNER + EOFFSET_CORRECTION,
          oldOwner, null, oldOwnerESet));
    }
  }

  /**
   * True from the first setOwner call until unsetOwner; reading through getOwner never changes it.
   */
  public boolean isSetOwner()
  {
    if ((ALL_FLAGS & OWNER_ESETFLAG) != 0)
    {
      return true;
    }
    return false;
  }

  /**
   * Returns "" for a fresh record because of UNIT_EDEFAULT, not null.
   */
  public String getUnit()
  {
    return this.unit;
  }

  /**
   * setUnit("") leaves the value equal to the default but still sets bit 17, so eIsSet reports the
   * feature as set.
   */
  public void setUnit(String newUnit)
  {
    String oldUnit = this.unit;
    this.unit = newUnit;
    boolean oldUnitESet = (ALL_FLAGS & UNIT_ESETFLAG) != 0;
    ALL_FLAGS |= UNIT_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.SIZING_RECORD__UNIT + EOFFSET_CORRECTION,
          oldUnit, this.unit, !oldUnitESet));
    }
  }

  /**
   * Resets to the empty-string default and clears bit 17.
   */
  public void unsetUnit()
  {
    String oldUnit = this.unit;
    boolean oldUnitESet = (ALL_FLAGS & UNIT_ESETFLAG) != 0;
    this.unit = UNIT_EDEFAULT;
    ALL_FLAGS &= ~UNIT_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.SIZING_RECORD__UNIT + EOFFSET_CORRECTION,
          oldUnit, UNIT_EDEFAULT, oldUnitESet));
    }
  }

  public boolean isSetUnit()
  {
    if ((ALL_FLAGS & UNIT_ESETFLAG) != 0)
    {
      return true;
    }
    return false;
  }

  /**
   * Returns 0 both when id was never set and when it was explicitly set to 0.
   */
  public int getId()
  {
    return this.id;
  }

  /**
   * The int overload of ENotificationImpl is chosen here, so the old and new ids travel in the
   * notification as primitive ints rather than boxed objects.
   */
  public void setId(int newId)
  {
    int oldId = this.id;
    this.id = newId;
    boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
    ALL_FLAGS |= ID_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.SIZING_RECORD__ID + EOFFSET_CORRECTION,
          oldId, this.id, !oldIdESet));
    }
  }

  /**
   * Resets id to 0 and clears bit 18; a later getId returns the same 0 it would after setId(0).
   */
  public void unsetId()
  {
    int oldId = this.id;
    boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
    this.id = ID_EDEFAULT;
    ALL_FLAGS &= ~ID_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.SIZING_RECORD__ID + EOFFSET_CORRECTION,
          oldId, ID_EDEFAULT, oldIdESet));
    }
  }

  public boolean isSetId()
  {
    if ((ALL_FLAGS & ID_ESETFLAG) != 0)
    {
      return true;
    }
    return false;
  }

  /**
   * Empty string when never set. state is plain text with no check on which values are allowed.
   */
  public String getState()
  {
    return this.state;
  }

  /**
   * Stores any string, null included, without validation. A null replaces the "" default and still
   * marks state as set.
   */
  public void setState(String newState)
  {
    String oldState = this.state;
    this.state = newState;
    boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
    ALL_FLAGS |= STATE_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.SIZING_RECORD__STATE + EOFFSET_CORRECTION,
          oldState, this.state, !oldStateESet));
    }
  }

  /**
   * Resets to "" and clears bit 19.
   */
  public void unsetState()
  {
    String oldState = this.state;
    boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
    this.state = STATE_EDEFAULT;
    ALL_FLAGS &= ~STATE_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.SIZING_RECORD__STATE + EOFFSET_CORRECTION,
          oldState, STATE_EDEFAULT, oldStateESet));
    }
  }

  public boolean isSetState()
  {
    if ((ALL_FLAGS & STATE_ESETFLAG) != 0)
    {
      return true;
    }
    return false;
  }

  /**
   * Description, sizing type and name follow the same pattern: a "" default, plain string storage
   * and no validation.
   */
  public String getDescription()
  {
    return this.description;
  }

  /**
   * Marks bit 20. On a fresh record the old value passed to listeners is the "" default.
   */
  public void setDescription(String newDescription)
  {
    String oldDescription = this.description;
    this.description = newDescription;
    boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
    ALL_FLAGS |= DESCRIPTION_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.SIZING_RECORD__DESCRIPTION + EOFFSET_CORRECTION,
          oldDescription, this.description, !oldDescriptionESet));
    }
  }

  /**
   * Clears bit 20. The last notification argument is false if description was never set, since
   * nothing changed state.
   */
  public void unsetDescription()
  {
    String oldDescription = this.description;
    boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
    this.description = DESCRIPTION_EDEFAULT;
    ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.SIZING_RECORD__DESCRIPTION + EOFFSET_CORRECTION,
          oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
    }
  }

  public boolean isSetDescription()
  {
    if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
    {
      return true;
    }
    return false;
  }

  /**
   * Returns "" until a sizing type is set; the type is kept as free text.
   */
  public String getSizingType()
  {
    return this.sizingType;
  }

  /**
   * Sets bit 21 and notifies under the sizing-type feature ID shifted by EOFFSET_CORRECTION.
   */
  public void setSizingType(String newSizingType)
  {
    String oldSizingType = this.sizingType;
    this.sizingType = newSizingType;
    boolean oldSizingTypeESet = (ALL_FLAGS & SIZING_TYPE_ESETFLAG) != 0;
    ALL_FLAGS |= SIZING_TYPE_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.SIZING_RECORD__SIZING_TYPE + EOFFSET_CORRECTION,
          oldSizingType, this.sizingType, !oldSizingTypeESet));
    }
  }

  /**
   * Returns sizingType to "" and clears bit 21.
   */
  public void unsetSizingType()
  {
    String oldSizingType = this.sizingType;
    boolean oldSizingTypeESet = (ALL_FLAGS & SIZING_TYPE_ESETFLAG) != 0;
    this.sizingType = SIZING_TYPE_EDEFAULT;
    ALL_FLAGS &= ~SIZING_TYPE_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.SIZING_RECORD__SIZING_TYPE + EOFFSET_CORRECTION,
          oldSizingType, SIZING_TYPE_EDEFAULT, oldSizingTypeESet));
    }
  }

  public boolean isSetSizingType()
  {
    if ((ALL_FLAGS & SIZING_TYPE_ESETFLAG) != 0)
    {
      return true;
    }
    return false;
  }

  /**
   * Unlike externalId, name defaults to "", so callers see null only if null was explicitly set.
   */
  public String getName()
  {
    return this.name;
  }

  /**
   * Marks bit 22. A later unsetName reverts to "" no matter what was set.
   */
  public void setName(String newName)
  {
    String oldName = this.name;
    this.name = newName;
    boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
    ALL_FLAGS |= NAME_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.SIZING_RECORD__NAME + EOFFSET_CORRECTION,
          oldName, this.name, !oldNameESet));
    }
  }

  public void unsetName()
  {
    String oldName = this.name;
    boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
    this.name = NAME_EDEFAULT;
    ALL_FLAGS &= ~NAME_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.SIZING_RECORD__NAME + EOFFSET_CORRECTION,
          oldName, NAME_EDEFAULT, oldNameESet));
    }
  }

  public boolean isSetName()
  {
    if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
    {
      return true;
    }
    return false;
  }

  /**
   * Estimated and rolled-up effort, like effort, default to null and hold the amount as a string;
   * nothing here parses or checks it.
   */
  public String getEstimatedEffort()
  {
    return this.estimatedEffort;
  }

  /**
   * Marks bit 23; the string is stored exactly as given.
   */
  public void setEstimatedEffort(String newEstimatedEffort)
  {
    String oldEstimatedEffort = this.estimatedEffort;
    this.estimatedEffort = newEstimatedEffort;
    boolean oldEstimatedEffortESet = (ALL_FLAGS & ESTIMATED_EFFORT_ESETFLAG) != 0;
    ALL_FLAGS |= ESTIMATED_EFFORT_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.SIZING_RECORD__ESTIMATED_EFFORT + EOFFSET_CORRECTION,
          oldEstimatedEffort, this.estimatedEffort, !oldEstimatedEffortESet));
    }
  }

  public void unsetEstimatedEffort()
  {
    String oldEstimatedEffort = this.estimatedEffort;
    boolean oldEstimatedEffortESet = (ALL_FLAGS & ESTIMATED_EFFORT_ESETFLAG) != 0;
    // Back to the null default; bit 23 is cleared on the next line.
    this.estimatedEffort = ESTIMATED_EFFORT_EDEFAULT;
    ALL_FLAGS &= ~ESTIMATED_EFFORT_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.SIZING_RECORD__ESTIMATED_EFFORT + EOFFSET_CORRECTION,
          oldEstimatedEffort, ESTIMATED_EFFORT_EDEFAULT, oldEstimatedEffortESet));
    }
  }

  public boolean isSetEstimatedEffort()
  {
    if ((ALL_FLAGS & ESTIMATED_EFFORT_ESETFLAG) != 0)
    {
      return true;
    }
    return false;
  }

  /**
   * Holds whatever string was last set. This class computes no roll-up from other values.
   */
  public String getRolledUpEffort()
  {
    return this.rolledUpEffort;
  }

  /**
   * Marks bit 24 and notifies; nothing else in the record is recomputed from this value.
   */
  public void setRolledUpEffort(String newRolledUpEffort)
  {
    String oldRolledUpEffort = this.rolledUpEffort;
    this.rolledUpEffort = newRolledUpEffort;
    boolean oldRolledUpEffortESet = (ALL_FLAGS & ROLLED_UP_EFFORT_ESETFLAG) != 0;
    ALL_FLAGS |= ROLLED_UP_EFFORT_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.SIZING_RECORD__ROLLED_UP_EFFORT + EOFFSET_CORRECTION,
          oldRolledUpEffort, this.rolledUpEffort, !oldRolledUpEffortESet));
    }
  }

  /**
   * Back to null with bit 24 cleared.
   */
  public void unsetRolledUpEffort()
  {
    String oldRolledUpEffort = this.rolledUpEffort;
    boolean oldRolledUpEffortESet = (ALL_FLAGS & ROLLED_UP_EFFORT_ESETFLAG) != 0;
    this.rolledUpEffort = ROLLED_UP_EFFORT_EDEFAULT;
    ALL_FLAGS &= ~ROLLED_UP_EFFORT_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.SIZING_RECORD__ROLLED_UP_EFFORT + EOFFSET_CORRECTION,
          oldRolledUpEffort, ROLLED_UP_EFFORT_EDEFAULT, oldRolledUpEffortESet));
    }
  }

  public boolean isSetRolledUpEffort()
  {
    if ((ALL_FLAGS & ROLLED_UP_EFFORT_ESETFLAG) != 0)
    {
      return true;
    }
    return false;
  }

  /**
   * Uses the same lazy proxy resolution as getOriginator, applied to the versionable-item handle.
   * The cast assumes eResolveProxy returns an IVersionableItemHandle.
   */
  public IVersionableItemHandle getTargetArtifact()
  {
    if (this.targetArtifact != null && ((EObject) this.targetArtifact).eIsProxy())
    {
      InternalEObject oldTargetArtifact = (InternalEObject) this.targetArtifact;
      this.targetArtifact = (IVersionableItemHandle) eResolveProxy(oldTargetArtifact);
      if (this.targetArtifact != oldTargetArtifact && eNotificationRequired())
      {
        eNotify(new ENotificationImpl(this, Notification.RESOLVE, RqmprocessPackage.SIZING_RECORD__TARGET_ARTIFACT + EOFFSET_CORRECTION,
            oldTargetArtifact, this.targetArtifact));
      }
    }
    return this.targetArtifact;
  }

  /**
   * Returns the possibly unresolved handle; used by eGet when resolve is false.
   */
  public IVersionableItemHandle basicGetTargetArtifact()
  {
    return this.targetArtifact;
  }

  /**
   * Marks bit 25; passing null still counts as a set.
   */
  public void setTargetArtifact(IVersionableItemHandle newTargetArtifact)
  {
    IVersionableItemHandle oldTargetArtifact = this.targetArtifact;
    this.targetArtifact = newTargetArtifact;
    boolean oldTargetArtifactESet = (ALL_FLAGS & TARGET_ARTIFACT_ESETFLAG) != 0;
    ALL_FLAGS |= TARGET_ARTIFACT_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.SIZING_RECORD__TARGET_ARTIFACT + EOFFSET_CORRECTION,
          oldTargetArtifact, this.targetArtifact, !oldTargetArtifactESet));
    }
  }

  /**
   * Stores null and clears bit 25.
   */
  public void unsetTargetArtifact()
  {
    IVersionableItemHandle oldTargetArtifact = this.targetArtifact;
    boolean oldTargetArtifactESet = (ALL_FLAGS & TARGET_ARTIFACT_ESETFLAG) != 0;
    this.targetArtifact = null;
    ALL_FLAGS &= ~TARGET_ARTIFACT_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.SIZING_RECORD__TARGET_ARTIFACT + EOFFSET_CORRECTION,
          oldTargetArtifact, null, oldTargetArtifactESet));
    }
  }

  public boolean isSetTargetArtifact()
  {
    if ((ALL_FLAGS & TARGET_ARTIFACT_ESETFLAG) != 0)
    {
      return true;
    }
    return false;
  }

  /**
   * Null until set, because EXTERNAL_ID_EDEFAULT is null.
   */
  public String getExternalId()
  {
    return this.externalId;
  }

  /**
   * Marks bit 26. The string is stored as given, with no uniqueness or format check.
   */
  public void setExternalId(String newExternalId)
  {
    String oldExternalId = this.externalId;
    this.externalId = newExternalId;
    boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
    ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.SIZING_RECORD__EXTERNAL_ID + EOFFSET_CORRECTION,
          oldExternalId, this.externalId, !oldExternalIdESet));
    }
  }

  /**
   * Reverts to null with bit 26 cleared.
   */
  public void unsetExternalId()
  {
    String oldExternalId = this.externalId;
    boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
    this.externalId = EXTERNAL_ID_EDEFAULT;
    ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.SIZING_RECORD__EXTERNAL_ID + EOFFSET_CORRECTION,
          oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
    }
  }

  public boolean isSetExternalId()
  {
    if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0)
    {
      return true;
    }
    return false;
  }

  /**
   * Resolves a project-area proxy on demand, caches the result and announces a RESOLVE event when
   * the result differs from the proxy.
   */
  public IProjectAreaHandle getProjectArea()
  {
    if (this.projectArea != null && ((EObject) this.projectArea).eIsProxy())
    {
      InternalEObject oldProjectArea = (InternalEObject) this.projectArea;
      this.projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
      if (this.projectArea != oldProjectArea && eNotificationRequired())
      {
        eNotify(new ENotificationImpl(this, Notification.RESOLVE, RqmprocessPackage.SIZING_RECORD__PROJECT_AREA + EOFFSET_CORRECTION,
            oldProjectArea, this.projectArea));
      }
    }
    return this.projectArea;
  }

  /**
   * Raw project-area field, possibly a proxy.
   */
  public IProjectAreaHandle basicGetProjectArea()
  {
    return this.projectArea;
  }

  /**
   * Marks bit 27, the highest flag this class uses.
   */
  public void setProjectArea(IProjectAreaHandle newProjectArea)
  {
    IProjectAreaHandle oldProjectArea = this.projectArea;
    this.projectArea = newProjectArea;
    boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
    ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.SIZING_RECORD__PROJECT_AREA + EOFFSET_CORRECTION,
          oldProjectArea, this.projectArea, !oldProjectAreaESet));
    }
  }

  /**
   * Stores null and clears bit 27.
   */
  public void unsetProjectArea()
  {
    IProjectAreaHandle oldProjectArea = this.projectArea;
    boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
    this.projectArea = null;
    ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.SIZING_RECORD__PROJECT_AREA + EOFFSET_CORRECTION,
          oldProjectArea, null, oldProjectAreaESet));
    }
  }

  public boolean isSetProjectArea()
  {
    if ((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0)
    {
      return true;
    }
    return false;
  }

  /**
   * Reflective read. Subtracting EOFFSET_CORRECTION turns the runtime feature ID back into a
   * package constant: if the correction were 5, runtime ID 20 would match constant 15. IDs that
   * match none of the fourteen cases go to the superclass.
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID - EOFFSET_CORRECTION)
    {
    case RqmprocessPackage.SIZING_RECORD__ORIGINATOR:
      // resolve chooses between the proxy-resolving getter and the raw field. The same choice
      // applies to owner, targetArtifact and projectArea.
      if (resolve)
        return getOriginator();
      return basicGetOriginator();
    case RqmprocessPackage.SIZING_RECORD__EFFORT:
      return getEffort();
    case RqmprocessPackage.SIZING_RECORD__OWNER:
      if (resolve)
        return getOwner();
      return basicGetOwner();
    case RqmprocessPackage.SIZING_RECORD__UNIT:
      return getUnit();
    case RqmprocessPackage.SIZING_RECORD__ID:
      // The int is boxed here, so reflective callers always get an Integer object.
      return new Integer(getId());
    case RqmprocessPackage.SIZING_RECORD__STATE:
      return getState();
    case RqmprocessPackage.SIZING_RECORD__DESCRIPTION:
      return getDescription();
    case RqmprocessPackage.SIZING_RECORD__SIZING_TYPE:
      return getSizingType();
    case RqmprocessPackage.SIZING_RECORD__NAME:
      return getName();
    case RqmprocessPackage.SIZING_RECORD__ESTIMATED_EFFORT:
      return getEstimatedEffort();
    case RqmprocessPackage.SIZING_RECORD__ROLLED_UP_EFFORT:
      return getRolledUpEffort();
    case RqmprocessPackage.SIZING_RECORD__TARGET_ARTIFACT:
      if (resolve)
        return getTargetArtifact();
      return basicGetTargetArtifact();
    case RqmprocessPackage.SIZING_RECORD__EXTERNAL_ID:
      return getExternalId();
    case RqmprocessPackage.SIZING_RECORD__PROJECT_AREA:
      if (resolve)
        return getProjectArea();
      return basicGetProjectArea();
    }
    // Features this class doesn't declare, such as those of the auditable base, are answered there
    // with the original ID.
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * Reflective write, routed to the typed setters so that is-set bits and notifications behave
   * exactly as in a direct call.
   */
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID - EOFFSET_CORRECTION)
    {
    case RqmprocessPackage.SIZING_RECORD__ORIGINATOR:
      // Each cast throws ClassCastException when newValue has the wrong type. Null passes every
      // reference and string cast and is stored as a set value.
      setOriginator((IContributorHandle) newValue);
      return;
    case RqmprocessPackage.SIZING_RECORD__EFFORT:
      setEffort((String) newValue);
      return;
    case RqmprocessPackage.SIZING_RECORD__OWNER:
      setOwner((IContributorHandle) newValue);
      return;
    case RqmprocessPackage.SIZING_RECORD__UNIT:
      setUnit((String) newValue);
      return;
    case RqmprocessPackage.SIZING_RECORD__ID:
      // Requires an Integer: a null value throws NullPointerException on unboxing, unlike the
      // string and reference cases.
      setId(((Integer) newValue).intValue());
      return;
    case RqmprocessPackage.SIZING_RECORD__STATE:
      setState((String) newValue);
      return;
    case RqmprocessPackage.SIZING_RECORD__DESCRIPTION:
      setDescription((String) newValue);
      return;
    case RqmprocessPackage.SIZING_RECORD__SIZING_TYPE:
      setSizingType((String) newValue);
      return;
    case RqmprocessPackage.SIZING_RECORD__NAME:
      setName((String) newValue);
      return;
    case RqmprocessPackage.SIZING_RECORD__ESTIMATED_EFFORT:
      setEstimatedEffort((String) newValue);
      return;
    case RqmprocessPackage.SIZING_RECORD__ROLLED_UP_EFFORT:
      setRolledUpEffort((String) newValue);
      return;
    case RqmprocessPackage.SIZING_RECORD__TARGET_ARTIFACT:
      setTargetArtifact((IVersionableItemHandle) newValue);
      return;
    case RqmprocessPackage.SIZING_RECORD__EXTERNAL_ID:
      setExternalId((String) newValue);
      return;
    case RqmprocessPackage.SIZING_RECORD__PROJECT_AREA:
      setProjectArea((IProjectAreaHandle) newValue);
      return;
    }
    // Unmatched IDs fall through to the superclass with the original, uncorrected ID.
    super.eSet(featureID, newValue);
  }

  /**
   * Reflective unset, delegating to the typed unset methods so defaults and bits are restored the
   * same way as in a direct call.
   */
  @Override
  public void eUnset(int featureID)
  {
    switch (featureID - EOFFSET_CORRECTION)
    {
    case RqmprocessPackage.SIZING_RECORD__ORIGINATOR:
      unsetOriginator();
      return;
    case RqmprocessPackage.SIZING_RECORD__EFFORT:
      unsetEffort();
      return;
    case RqmprocessPackage.SIZING_RECORD__OWNER:
      unsetOwner();
      return;
    case RqmprocessPackage.SIZING_RECORD__UNIT:
      unsetUnit();
      return;
    case RqmprocessPackage.SIZING_RECORD__ID:
      unsetId();
      return;
    case RqmprocessPackage.SIZING_RECORD__STATE:
      unsetState();
      return;
    case RqmprocessPackage.SIZING_RECORD__DESCRIPTION:
      unsetDescription();
      return;
    case RqmprocessPackage.SIZING_RECORD__SIZING_TYPE:
      unsetSizingType();
      return;
    case RqmprocessPackage.SIZING_RECORD__NAME:
      unsetName();
      return;
    case RqmprocessPackage.SIZING_RECORD__ESTIMATED_EFFORT:
      unsetEstimatedEffort();
      return;
    case RqmprocessPackage.SIZING_RECORD__ROLLED_UP_EFFORT:
      unsetRolledUpEffort();
      return;
    case RqmprocessPackage.SIZING_RECORD__TARGET_ARTIFACT:
      unsetTargetArtifact();
      return;
    case RqmprocessPackage.SIZING_RECORD__EXTERNAL_ID:
      unsetExternalId();
      return;
    case RqmprocessPackage.SIZING_RECORD__PROJECT_AREA:
      unsetProjectArea();
      return;
    }
    // The original ID is passed on unchanged for features this class doesn't declare.
    super.eUnset(featureID);
  }

  /**
   * Answers from the is-set bits rather than by comparing values to defaults, so a feature
   * explicitly set to its default reports true.
   */
  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID - EOFFSET_CORRECTION)
    {
    case RqmprocessPackage.SIZING_RECORD__ORIGINATOR:
      return isSetOriginator();
    case RqmprocessPackage.SIZING_RECORD__EFFORT:
      return isSetEffort();
    case RqmprocessPackage.SIZING_RECORD__OWNER:
      return isSetOwner();
    case RqmprocessPackage.SIZING_RECORD__UNIT:
      return isSetUnit();
    case RqmprocessPackage.SIZING_RECORD__ID:
      return isSetId();
    case RqmprocessPackage.SIZING_RECORD__STATE:
      return isSetState();
    case RqmprocessPackage.SIZING_RECORD__DESCRIPTION:
      return isSetDescription();
    case RqmprocessPackage.SIZING_RECORD__SIZING_TYPE:
      return isSetSizingType();
    case RqmprocessPackage.SIZING_RECORD__NAME:
      return isSetName();
    case RqmprocessPackage.SIZING_RECORD__ESTIMATED_EFFORT:
      return isSetEstimatedEffort();
    case RqmprocessPackage.SIZING_RECORD__ROLLED_UP_EFFORT:
      return isSetRolledUpEffort();
    case RqmprocessPackage.SIZING_RECORD__TARGET_ARTIFACT:
      return isSetTargetArtifact();
    case RqmprocessPackage.SIZING_RECORD__EXTERNAL_ID:
      return isSetExternalId();
    case RqmprocessPackage.SIZING_RECORD__PROJECT_AREA:
      return isSetProjectArea();
    }
    // Inherited features are answered by AuditableImpl.
    return super.eIsSet(featureID);
  }

  /**
   * Maps a feature ID numbered by an interface type to this class's runtime feature ID. The three
   * handle and interface types tested first contribute no mapped features and return -1.
   */
  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
  {
    if (baseClass == ISizingRecordHandle.class)
    {
      return -1;
    }
    if (baseClass == SizingRecordHandle.class)
    {
      return -1;
    }
    if (baseClass == ISizingRecord.class)
    {
      return -1;
    }
    if (baseClass == SizingRecord.class)
    {
      // Subtracting and then re-adding EOFFSET_CORRECTION cancel out, so each known ID maps to
      // itself. With a correction of 5, a runtime ID of 20 matches constant 15 and comes back as
      // 20.
      switch (baseFeatureID - EOFFSET_CORRECTION)
      {
      case RqmprocessPackage.SIZING_RECORD__ORIGINATOR:
        return RqmprocessPackage.SIZING_RECORD__ORIGINATOR + EOFFSET_CORRECTION;
      case RqmprocessPackage.SIZING_RECORD__EFFORT:
        return RqmprocessPackage.SIZING_RECORD__EFFORT + EOFFSET_CORRECTION;
      case RqmprocessPackage.SIZING_RECORD__OWNER:
        return RqmprocessPackage.SIZING_RECORD__OWNER + EOFFSET_CORRECTION;
      case RqmprocessPackage.SIZING_RECORD__UNIT:
        return RqmprocessPackage.SIZING_RECORD__UNIT + EOFFSET_CORRECTION;
      case RqmprocessPackage.SIZING_RECORD__ID:
        return RqmprocessPackage.SIZING_RECORD__ID + EOFFSET_CORRECTION;
      case RqmprocessPackage.SIZING_RECORD__STATE:
        return RqmprocessPackage.SIZING_RECORD__STATE + EOFFSET_CORRECTION;
      case RqmprocessPackage.SIZING_RECORD__DESCRIPTION:
        return RqmprocessPackage.SIZING_RECORD__DESCRIPTION + EOFFSET_CORRECTION;
      case RqmprocessPackage.SIZING_RECORD__SIZING_TYPE:
        return RqmprocessPackage.SIZING_RECORD__SIZING_TYPE + EOFFSET_CORRECTION;
      case RqmprocessPackage.SIZING_RECORD__NAME:
        return RqmprocessPackage.SIZING_RECORD__NAME + EOFFSET_CORRECTION;
      case RqmprocessPackage.SIZING_RECORD__ESTIMATED_EFFORT:
        return RqmprocessPackage.SIZING_RECORD__ESTIMATED_EFFORT + EOFFSET_CORRECTION;
      case RqmprocessPackage.SIZING_RECORD__ROLLED_UP_EFFORT:
        return RqmprocessPackage.SIZING_RECORD__ROLLED_UP_EFFORT + EOFFSET_CORRECTION;
      case RqmprocessPackage.SIZING_RECORD__TARGET_ARTIFACT:
        return RqmprocessPackage.SIZING_RECORD__TARGET_ARTIFACT + EOFFSET_CORRECTION;
      case RqmprocessPackage.SIZING_RECORD__EXTERNAL_ID:
        return RqmprocessPackage.SIZING_RECORD__EXTERNAL_ID + EOFFSET_CORRECTION;
      case RqmprocessPackage.SIZING_RECORD__PROJECT_AREA:
        return RqmprocessPackage.SIZING_RECORD__PROJECT_AREA + EOFFSET_CORRECTION;
      // An ID given for SizingRecord that names none of its fourteen features yields -1 instead of
      // reaching the superclass.
      default:
        return -1;
      }
    }
    // Every other class, including the auditable base types, is resolved by the superclass.
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  /**
   * Lists the ten attributes in declaration order, each either as its value or as <unset>. The
   * four references are not printed.
   */
  @Override
  public String toString()
  {
    // A proxy prints only the superclass text, without reading any field.
    if (eIsProxy())
      return super.toString();

    // Starts from the superclass text and appends the attributes in parentheses.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (effort: ");
    if ((ALL_FLAGS & EFFORT_ESETFLAG) != 0)
    {
      // An explicitly set null prints as null, since StringBuffer.append writes a null String that
      // way.
      result.append(effort);
    }
    else
    {
      result.append("<unset>");
    }
    result.append(", unit: ");
    if ((ALL_FLAGS & UNIT_ESETFLAG) != 0)
    {
      result.append(unit);
    }
    else
    {
      result.append("<unset>");
    }
    result.append(", id: ");
    if ((ALL_FLAGS & ID_ESETFLAG) != 0)
    {
      // Printed only when bit 18 is on, so an explicit 0 shows as 0 while a default 0 shows as
      // <unset>.
      result.append(id);
    }
    else
    {
      result.append("<unset>");
    }
    result.append(", state: ");
    if ((ALL_FLAGS & STATE_ESETFLAG) != 0)
    {
      result.append(state);
    }
    else
    {
      result.append("<unset>");
    }
    result.append(", description: ");
    if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
    {
      result.append(description);
    }
    else
    {
      result.append("<unset>");
    }
    result.append(", sizingType: ");
    if ((ALL_FLAGS & SIZING_TYPE_ESETFLAG) != 0)
    {
      result.append(sizingType);
    }
    else
    {
      result.append("<unset>");
    }
    result.append(", name: ");
    if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
    {
      result.append(name);
    }
    else
    {
      result.append("<unset>");
    }
    result.append(", estimatedEffort: ");
    if ((ALL_FLAGS & ESTIMATED_EFFORT_ESETFLAG) != 0)
    {
      result.append(estimatedEffort);
    }
    else
    {
      result.append("<unset>");
    }
    result.append(", rolledUpEffort: ");
    if ((ALL_FLAGS & ROLLED_UP_EFFORT_ESETFLAG) != 0)
    {
      result.append(rolledUpEffort);
    }
    else
    {
      result.append("<unset>");
    }
    result.append(", externalId: ");
    if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0)
    {
      result.append(externalId);
    }
    else
    {
      result.append("<unset>");
    }
    // For example, a record with only name set to X ends with " (effort: <unset>, unit: <unset>,
    // …, name: X, …, externalId: <unset>)".
    result.append(')');
    return result.toString();
  }
}
