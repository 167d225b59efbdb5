package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.model.Category;
import com.ibm.rqm.planning.common.model.CategoryHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Generated model item for a category; each feature keeps an explicit "set" state alongside its
 * value, so a feature set to its default still differs from one never set.
 */
public class CategoryImpl extends SimpleItemImpl implements Category {

   /**
    * One int holds every boolean and is-set bit for this class; bits 11 to 18 are used here, so
    * lower bits are presumably left to the superclass and new features need a fresh bit that
    * collides with none of them.
    */
   protected int ALL_FLAGS = 0;

   protected static final String NAME_EDEFAULT = ""; //$NON-NLS-1$

   protected String name = NAME_EDEFAULT;

   protected static final int NAME_ESETFLAG = 1 << 11;

   protected IContributorHandle originator;

   protected static final int ORIGINATOR_ESETFLAG = 1 << 12;

   protected ICategoryTypeHandle categoryType;

   protected static final int CATEGORY_TYPE_ESETFLAG = 1 << 13;

   protected static final boolean ARCHIVED_EDEFAULT = false;

   /**
    * The archived value itself lives in a bit rather than a field, so it has no storage apart from
    * ALL_FLAGS.
    */
   protected static final int ARCHIVED_EFLAG = 1 << 14;

   protected static final int ARCHIVED_ESETFLAG = 1 << 15;

   protected IProjectAreaHandle projectArea;

   protected static final int PROJECT_AREA_ESETFLAG = 1 << 16;

   protected IContributorHandle owner;

   protected static final int OWNER_ESETFLAG = 1 << 17;

   protected static final String EXTERNAL_ID_EDEFAULT = ""; //$NON-NLS-1$

   protected String externalId = EXTERNAL_ID_EDEFAULT;

   protected static final int EXTERNAL_ID_ESETFLAG = 1 << 18;

   protected CategoryImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return PlanningPackage.eINSTANCE.getCategory();
   }

   public String getName() {
      return name;
   }

   public void setName(String newName) {
      String oldName = name;
      name = newName;
      // The old is-set state is read before the flag is raised so the notification can report
      // whether this call changed the feature from unset to set.
      boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
      ALL_FLAGS |= NAME_ESETFLAG;
      if (eNotificationRequired()) {
         // The last argument is true only on the first set, letting listeners tell a first
         // assignment from a plain value change.
         eNotify(new ENotificationImpl(this, Notification.SET,
            PlanningPackage.CATEGORY__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
      }
   }

   public void unsetName() {
      String oldName = name;
      // Captured before clearing so the UNSET notification reports whether the feature had been
      // set at all.
      boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
      // Unset restores the default empty string rather than null, so getName never returns null
      // after an unset.
      name = NAME_EDEFAULT;
      ALL_FLAGS &= ~NAME_ESETFLAG;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.UNSET,
            PlanningPackage.CATEGORY__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT,
            oldNameESet));
      }
   }

   public boolean isSetName() {
      return (ALL_FLAGS & NAME_ESETFLAG) != 0;
   }

   public ICategoryTypeHandle getCategoryType() {
      // Lazy proxy resolution: the resolved object replaces the proxy in the field so later calls
      // skip resolution.
      if (categoryType != null
         && ((EObject) categoryType).eIsProxy()) {
         InternalEObject oldCategoryType = (InternalEObject) categoryType;
         categoryType = (ICategoryTypeHandle) eResolveProxy(oldCategoryType);
         // A RESOLVE notification fires only when resolution actually produced a different object;
         // a proxy that stays unresolved is returned as is.
         if (categoryType != oldCategoryType) {
            if (eNotificationRequired()) {
               eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                  PlanningPackage.CATEGORY__CATEGORY_TYPE + EOFFSET_CORRECTION,
                  oldCategoryType, categoryType));
            }
         }
      }
      return categoryType;
   }

   /**
    * Returns the stored reference without resolving, for callers that must not trigger loading.
    */
   public ICategoryTypeHandle basicGetCategoryType() {
      return categoryType;
   }

   public void setCategoryType(ICategoryTypeHandle newCategoryType) {
      ICategoryTypeHandle oldCategoryType = categoryType;
      categoryType = newCategoryType;
      boolean oldCategoryTypeESet = (ALL_FLAGS & CATEGORY_TYPE_ESETFLAG) != 0;
      ALL_FLAGS |= CATEGORY_TYPE_ESETFLAG;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET,
            PlanningPackage.CATEGORY__CATEGORY_TYPE + EOFFSET_CORRECTION, oldCategoryType,
            categoryType, !oldCategoryTypeESet));
      }
   }

   public void unsetCategoryType() {
      ICategoryTypeHandle oldCategoryType = categoryType;
      boolean oldCategoryTypeESet = (ALL_FLAGS & CATEGORY_TYPE_ESETFLAG) != 0;
      // Reference features unset to null, unlike the string features, which go back to their empty
      // defaults.
      categoryType = null;
      ALL_FLAGS &= ~CATEGORY_TYPE_ESETFLAG;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.UNSET,
            PlanningPackage.CATEGORY__CATEGORY_TYPE + EOFFSET_CORRECTION, oldCategoryType, null,
            oldCategoryTypeESet));
      }
   }

   public boolean isSetCategoryType() {
      return (ALL_FLAGS & CATEGORY_TYPE_ESETFLAG) != 0;
   }

   public boolean isArchived() {
      return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
   }

   public void setArchived(boolean newArchived) {
      // The old value is read before the bit is changed so the notification carries the true
      // previous state.
      boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
      if (newArchived)
         ALL_FLAGS |= ARCHIVED_EFLAG;
      else
         ALL_FLAGS &= ~ARCHIVED_EFLAG;
      // The is-set bit is separate from the value bit, so setArchived(false) still marks the
      // feature as set.
      boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
      ALL_FLAGS |= ARCHIVED_ESETFLAG;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET,
            PlanningPackage.CATEGORY__ARCHIVED + EOFFSET_CORRECTION, oldArchived, newArchived,
            !oldArchivedESet));
      }
   }

   public void unsetArchived() {
      boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
      boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
      // Both the value bit and the is-set bit are cleared, which returns archived to
      // ARCHIVED_EDEFAULT (false).
      ALL_FLAGS &= ~ARCHIVED_EFLAG;
      ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.UNSET,
            PlanningPackage.CATEGORY__ARCHIVED + EOFFSET_CORRECTION, oldArchived,
            ARCHIVED_EDEFAULT, oldArchivedESet));
      }
   }

   public boolean isSetArchived() {
      return (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
   }

   /**
    * Same lazy proxy resolution as getCategoryType.
    */
   public IProjectAreaHandle getProjectArea() {
      if (projectArea != null
         && ((EObject) projectArea).eIsProxy()) {
         InternalEObject oldProjectArea = (InternalEObject) projectArea;
         projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
         if (projectArea != oldProjectArea) {
            if (eNotificationRequired()) {
               eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                  PlanningPackage.CATEGORY__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea,
                  projectArea));
            }
         }
      }
      return projectArea;
   }

   public IProjectAreaHandle basicGetProjectArea() {
      return projectArea;
   }

   public void setProjectArea(IProjectAreaHandle newProjectArea) {
      IProjectAreaHandle oldProjectArea = projectArea;
      projectArea = newProjectArea;
      boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
      ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET,
            PlanningPackage.CATEGORY__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea,
            projectArea, !oldProjectAreaESet));
      }
   }

   public void unsetProjectArea() {
      IProjectAreaHandle oldProjectArea = projectArea;
      boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
      projectArea = null;
      ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.UNSET,
            PlanningPackage.CATEGORY__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null,
            oldProjectAreaESet));
      }
   }

   public boolean isSetProjectArea() {
      return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
   }

   /**
    * Same lazy proxy resolution.
    */
   public IContributorHandle getOwner() {
      if (owner != null && ((EObject) owner).eIsProxy()) {
         InternalEObject oldOwner = (InternalEObject) owner;
         owner = (IContributorHandle) eResolveProxy(oldOwner);
         if (owner != oldOwner) {
            if (eNotificationRequired()) {
               eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                  PlanningPackage.CATEGORY__OWNER + EOFFSET_CORRECTION, oldOwner, owner));
            }
         }
      }
      return owner;
   }

   public IContributorHandle basicGetOwner() {
      return owner;
   }

   public void setOwner(IContributorHandle newOwner) {
      IContributorHandle oldOwner = owner;
      owner = newOwner;
      boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
      ALL_FLAGS |= OWNER_ESETFLAG;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET,
            PlanningPackage.CATEGORY__OWNER + EOFFSET_CORRECTION, oldOwner, owner, !oldOwnerESet));
      }
   }

   public void unsetOwner() {
      IContributorHandle oldOwner = owner;
      boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
      owner = null;
      ALL_FLAGS &= ~OWNER_ESETFLAG;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.UNSET,
            PlanningPackage.CATEGORY__OWNER + EOFFSET_CORRECTION, oldOwner, null, oldOwnerESet));
      }
   }

   public boolean isSetOwner() {
      return (ALL_FLAGS & OWNER_ESETFLAG) != 0;
   }

   public String getExternalId() {
      return externalId;
   }

   public void setExternalId(String newExternalId) {
      String oldExternalId = externalId;
      externalId = newExternalId;
      boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
      ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET,
            PlanningPackage.CATEGORY__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId,
            externalId, !oldExternalIdESet));
      }
   }

   public void unsetExternalId() {
      String oldExternalId = externalId;
      boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
      // As with name, unset gives back the empty default and not null.
      externalId = EXTERNAL_ID_EDEFAULT;
      ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.UNSET,
            PlanningPackage.CATEGORY__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId,
            EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
      }
   }

   public boolean isSetExternalId() {
      return (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
   }

   /**
    * Same lazy proxy resolution.
    */
   public IContributorHandle getOriginator() {
      if (originator != null && ((EObject) originator).eIsProxy()) {
         InternalEObject oldOriginator = (InternalEObject) originator;
         originator = (IContributorHandle) eResolveProxy(oldOriginator);
         if (originator != oldOriginator) {
            if (eNotificationRequired()) {
               eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                  PlanningPackage.CATEGORY__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator,
                  originator));
            }
         }
      }
      return originator;
   }

   public IContributorHandle basicGetOriginator() {
      return originator;
   }

   public void setOriginator(IContributorHandle newOriginator) {
      IContributorHandle oldOriginator = originator;
      originator = newOriginator;
      boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
      ALL_FLAGS |= ORIGINATOR_ESETFLAG;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET,
            PlanningPackage.CATEGORY__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator, originator,
            !oldOriginatorESet));
      }
   }

   public void unsetOriginator() {
      IContributorHandle oldOriginator = originator;
      boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
      originator = null;
      ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.UNSET,
            PlanningPackage.CATEGORY__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator, null,
            oldOriginatorESet));
      }
   }

   public boolean isSetOriginator() {
      return (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      // Feature IDs are normalised by EOFFSET_CORRECTION so the case labels 17 to 23 stay fixed
      // even if the runtime package numbers features differently; any ID outside that range falls
      // through to the superclass.
      switch (featureID - EOFFSET_CORRECTION) {
            case 24:
                return isPurged() ? Boolean.TRUE : Boolean.FALSE;
            case 25:
                return getExternalURI();
            case 26:
                return isComplete() ? Boolean.TRUE : Boolean.FALSE;
      case PlanningPackage.CATEGORY__NAME:
         return getName();
      case PlanningPackage.CATEGORY__ORIGINATOR:
         // With resolve false the raw reference is returned, possibly still a proxy, and no
         // RESOLVE notification fires.
         if (resolve) return getOriginator();
         return basicGetOriginator();
      case PlanningPackage.CATEGORY__CATEGORY_TYPE:
         if (resolve) return getCategoryType();
         return basicGetCategoryType();
      case PlanningPackage.CATEGORY__ARCHIVED:
         // Archived is boxed because reflective access returns Object.
         return isArchived() ? Boolean.TRUE : Boolean.FALSE;
      case PlanningPackage.CATEGORY__PROJECT_AREA:
         if (resolve) return getProjectArea();
         return basicGetProjectArea();
      case PlanningPackage.CATEGORY__OWNER:
         if (resolve) return getOwner();
         return basicGetOwner();
      case PlanningPackage.CATEGORY__EXTERNAL_ID:
         return getExternalId();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID - EOFFSET_CORRECTION) {
            case 24:
                setPurged(((Boolean) newValue).booleanValue());
                return;
            case 25:
                setExternalURI((String) newValue);
                return;
            case 26:
                setComplete(((Boolean) newValue).booleanValue());
                return;
      case PlanningPackage.CATEGORY__NAME:
         setName((String) newValue);
         return;
      case PlanningPackage.CATEGORY__ORIGINATOR:
         setOriginator((IContributorHandle) newValue);
         return;
      case PlanningPackage.CATEGORY__CATEGORY_TYPE:
         setCategoryType((ICategoryTypeHandle) newValue);
         return;
      case PlanningPackage.CATEGORY__ARCHIVED:
         // Unboxing throws NullPointerException if a null is passed for the archived feature.
         setArchived((Boolean) newValue);
         return;
      case PlanningPackage.CATEGORY__PROJECT_AREA:
         setProjectArea((IProjectAreaHandle) newValue);
         return;
      case PlanningPackage.CATEGORY__OWNER:
         setOwner((IContributorHandle) newValue);
         return;
      case PlanningPackage.CATEGORY__EXTERNAL_ID:
         setExternalId((String) newValue);
         return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID - EOFFSET_CORRECTION) {
            case 24:
                unsetPurged();
                return;
            case 25:
                unsetExternalURI();
                return;
            case 26:
                unsetComplete();
                return;
      case PlanningPackage.CATEGORY__NAME:
         unsetName();
         return;
      case PlanningPackage.CATEGORY__ORIGINATOR:
         unsetOriginator();
         return;
      case PlanningPackage.CATEGORY__CATEGORY_TYPE:
         unsetCategoryType();
         return;
      case PlanningPackage.CATEGORY__ARCHIVED:
         unsetArchived();
         return;
      case PlanningPackage.CATEGORY__PROJECT_AREA:
         unsetProjectArea();
         return;
      case PlanningPackage.CATEGORY__OWNER:
         unsetOwner();
         return;
      case PlanningPackage.CATEGORY__EXTERNAL_ID:
         unsetExternalId();
         return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID - EOFFSET_CORRECTION) {
            case 24:
                return isSetPurged();
            case 25:
                return isSetExternalURI();
            case 26:
                return isSetComplete();
      case PlanningPackage.CATEGORY__NAME:
         return isSetName();
      case PlanningPackage.CATEGORY__ORIGINATOR:
         return isSetOriginator();
      case PlanningPackage.CATEGORY__CATEGORY_TYPE:
         return isSetCategoryType();
      case PlanningPackage.CATEGORY__ARCHIVED:
         return isSetArchived();
      case PlanningPackage.CATEGORY__PROJECT_AREA:
         return isSetProjectArea();
      case PlanningPackage.CATEGORY__OWNER:
         return isSetOwner();
      case PlanningPackage.CATEGORY__EXTERNAL_ID:
         return isSetExternalId();
      }
      return super.eIsSet(featureID);
   }

   @Override
   public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
      // The handle interfaces and ICategory declare none of these features here, so -1 tells EMF
      // there is no matching derived ID.
      if (baseClass == ICategoryHandle.class) {
         return -1;
      }
      if (baseClass == CategoryHandle.class) {
         return -1;
      }
      if (baseClass == ICategory.class) {
         return -1;
      }
      if (baseClass == Category.class) {
         // Category's own feature IDs map one to one onto this class's IDs, offset included;
         // anything else from Category is -1.
         switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 24: return 24 + EOFFSET_CORRECTION;
                case 25: return 25 + EOFFSET_CORRECTION;
                case 26: return 26 + EOFFSET_CORRECTION;

         case PlanningPackage.CATEGORY__NAME:
            return PlanningPackage.CATEGORY__NAME + EOFFSET_CORRECTION;
         case PlanningPackage.CATEGORY__ORIGINATOR:
            return PlanningPackage.CATEGORY__ORIGINATOR + EOFFSET_CORRECTION;
         case PlanningPackage.CATEGORY__CATEGORY_TYPE:
            return PlanningPackage.CATEGORY__CATEGORY_TYPE + EOFFSET_CORRECTION;
         case PlanningPackage.CATEGORY__ARCHIVED:
            return PlanningPackage.CATEGORY__ARCHIVED + EOFFSET_CORRECTION;
         case PlanningPackage.CATEGORY__PROJECT_AREA:
            return PlanningPackage.CATEGORY__PROJECT_AREA + EOFFSET_CORRECTION;
         case PlanningPackage.CATEGORY__OWNER:
            return PlanningPackage.CATEGORY__OWNER + EOFFSET_CORRECTION;
         case PlanningPackage.CATEGORY__EXTERNAL_ID:
            return PlanningPackage.CATEGORY__EXTERNAL_ID + EOFFSET_CORRECTION;
         default:
            return -1;
         }
      }
      return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
   }

   // Shift between the static feature IDs used here and the IDs of the runtime package
   private final static int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE
      .getCategory().getFeatureID(PlanningPackage.eINSTANCE.getCategory_Name())
      - PlanningPackage.CATEGORY__NAME;

   @Override
   public String toString() {
      // A proxy prints only the superclass form, since its attributes are not loaded.
      if (eIsProxy()) return super.toString();
      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (name: "); //$NON-NLS-1$
      // Only attribute features are printed; unset ones show "<unset>" even when the field holds
      // the default.
      if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
         result.append(name);
      else
         result.append("<unset>"); //$NON-NLS-1$
      result.append(", archived: "); //$NON-NLS-1$
      if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
         result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
      else
         result.append("<unset>"); //$NON-NLS-1$
      result.append(", externalId: "); //$NON-NLS-1$
      if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0)
         result.append(externalId);
      else
         result.append("<unset>"); //$NON-NLS-1$
      result.append(')');
      return result.toString();
   }


    /**
     * Set state (and boolean values) of the features added after the ones above.
     * @generated
     */
    protected int ALL_FLAGS1 = 0;

    /**
     * The flag representing the value of the '{@link #isPurged() <em>Purged</em>}' attribute.
     * @generated
     */
    protected static final int PURGED_EFLAG = 1 << 0;

    /**
     * The flag representing whether the Purged attribute has been set.
     * @generated
     */
    protected static final int PURGED_ESETFLAG = 1 << 1;

    /**
     * @generated
     */
    public boolean isPurged() {
        return (ALL_FLAGS1 & PURGED_EFLAG) != 0;
    }

    /**
     * @generated
     */
    public void setPurged(boolean newPurged) {
        boolean oldPurged = (ALL_FLAGS1 & PURGED_EFLAG) != 0;
        if (newPurged) ALL_FLAGS1 |= PURGED_EFLAG; else ALL_FLAGS1 &= ~PURGED_EFLAG;
        boolean oldPurgedESet = (ALL_FLAGS1 & PURGED_ESETFLAG) != 0;
        ALL_FLAGS1 |= PURGED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 24 + EOFFSET_CORRECTION, oldPurged, newPurged, !oldPurgedESet));
    }

    /**
     * @generated
     */
    public void unsetPurged() {
        boolean oldPurged = (ALL_FLAGS1 & PURGED_EFLAG) != 0;
        boolean oldPurgedESet = (ALL_FLAGS1 & PURGED_ESETFLAG) != 0;
        ALL_FLAGS1 &= ~(PURGED_EFLAG | PURGED_ESETFLAG);
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 24 + EOFFSET_CORRECTION, oldPurged, false, oldPurgedESet));
    }

    /**
     * @generated
     */
    public boolean isSetPurged() {
        return (ALL_FLAGS1 & PURGED_ESETFLAG) != 0;
    }

    /**
     * The default value of the '{@link #getExternalURI() <em>ExternalURI</em>}' attribute.
     * @generated
     */
    protected static final String EXTERNAL_URI_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExternalURI() <em>ExternalURI</em>}' attribute.
     * @generated
     */
    protected String externalURI = EXTERNAL_URI_EDEFAULT;

    /**
     * The flag representing whether the ExternalURI attribute has been set.
     * @generated
     */
    protected static final int EXTERNAL_URI_ESETFLAG = 1 << 2;

    /**
     * @generated
     */
    public String getExternalURI() {
        return externalURI;
    }

    /**
     * @generated
     */
    public void setExternalURI(String newExternalURI) {
        String oldExternalURI = externalURI;
        externalURI = newExternalURI;
        boolean oldExternalURIESet = (ALL_FLAGS1 & EXTERNAL_URI_ESETFLAG) != 0;
        ALL_FLAGS1 |= EXTERNAL_URI_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 25 + EOFFSET_CORRECTION, oldExternalURI, externalURI, !oldExternalURIESet));
    }

    /**
     * @generated
     */
    public void unsetExternalURI() {
        String oldExternalURI = externalURI;
        boolean oldExternalURIESet = (ALL_FLAGS1 & EXTERNAL_URI_ESETFLAG) != 0;
        externalURI = EXTERNAL_URI_EDEFAULT;
        ALL_FLAGS1 &= ~EXTERNAL_URI_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 25 + EOFFSET_CORRECTION, oldExternalURI, EXTERNAL_URI_EDEFAULT, oldExternalURIESet));
    }

    /**
     * @generated
     */
    public boolean isSetExternalURI() {
        return (ALL_FLAGS1 & EXTERNAL_URI_ESETFLAG) != 0;
    }

    /**
     * The flag representing the value of the '{@link #isComplete() <em>Complete</em>}' attribute.
     * @generated
     */
    protected static final int COMPLETE_EFLAG = 1 << 3;

    /**
     * The flag representing whether the Complete attribute has been set.
     * @generated
     */
    protected static final int COMPLETE_ESETFLAG = 1 << 4;

    /**
     * @generated
     */
    public boolean isComplete() {
        return (ALL_FLAGS1 & COMPLETE_EFLAG) != 0;
    }

    /**
     * @generated
     */
    public void setComplete(boolean newComplete) {
        boolean oldComplete = (ALL_FLAGS1 & COMPLETE_EFLAG) != 0;
        if (newComplete) ALL_FLAGS1 |= COMPLETE_EFLAG; else ALL_FLAGS1 &= ~COMPLETE_EFLAG;
        boolean oldCompleteESet = (ALL_FLAGS1 & COMPLETE_ESETFLAG) != 0;
        ALL_FLAGS1 |= COMPLETE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 26 + EOFFSET_CORRECTION, oldComplete, newComplete, !oldCompleteESet));
    }

    /**
     * @generated
     */
    public void unsetComplete() {
        boolean oldComplete = (ALL_FLAGS1 & COMPLETE_EFLAG) != 0;
        boolean oldCompleteESet = (ALL_FLAGS1 & COMPLETE_ESETFLAG) != 0;
        ALL_FLAGS1 &= ~(COMPLETE_EFLAG | COMPLETE_ESETFLAG);
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 26 + EOFFSET_CORRECTION, oldComplete, false, oldCompleteESet));
    }

    /**
     * @generated
     */
    public boolean isSetComplete() {
        return (ALL_FLAGS1 & COMPLETE_ESETFLAG) != 0;
    }
}
