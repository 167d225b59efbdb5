package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProView;
import com.ibm.rqm.requirement.common.IReqProViewHandle;
import com.ibm.rqm.requirement.common.model.ReqProView;
import com.ibm.rqm.requirement.common.model.ReqProViewHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Req Pro View</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.ReqProViewImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.ReqProViewImpl#getReqProKey <em>Req Pro Key</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.ReqProViewImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.ReqProViewImpl#getReqProProject <em>Req Pro Project</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.ReqProViewImpl#isArchived <em>Archived</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ReqProViewImpl extends SimpleItemImpl implements ReqProView
{
   private static final int EOFFSET_CORRECTION = RequirementPackage.Literals.REQ_PRO_VIEW
      .getFeatureID(RequirementPackage.Literals.REQ_PRO_VIEW__NAME) - RequirementPackage.REQ_PRO_VIEW__NAME;

   /**
    * The cached set feature flags.
    *
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   protected int ALL_FLAGS = 0;

   /**
    * The default value of the '{@link #getName() <em>Name</em>}' attribute.
    *
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getName()
    * @generated
    * @ordered
    */
   protected static final String NAME_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
    *
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getName()
    * @generated
    * @ordered
    */
   protected String name = NAME_EDEFAULT;

   /**
    * The flag representing whether the name attribute has been set.
    *
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   protected static final int NAME_ESETFLAG = 1 << 11;

   /**
    * The default value of the '{@link #getReqProKey() <em>Req Pro Key</em>}' attribute.
    *
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getReqProKey()
    * @generated
    * @ordered
    */
   protected static final String REQ_PRO_KEY_EDEFAULT = "0";

   /**
    * The cached value of the '{@link #getReqProKey() <em>Req Pro Key</em>}' attribute.
    *
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getReqProKey()
    * @generated
    * @ordered
    */
   protected String reqProKey = REQ_PRO_KEY_EDEFAULT;

   /**
    * The flag representing whether the reqProKey attribute has been set.
    *
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   protected static final int REQ_PRO_KEY_ESETFLAG = 1 << 12;

   /**
    * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
    *
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getDescription()
    * @generated
    * @ordered
    */
   protected static final String DESCRIPTION_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
    *
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getDescription()
    * @generated
    * @ordered
    */
   protected String description = DESCRIPTION_EDEFAULT;

   /**
    * The flag representing whether the description attribute has been set.
    *
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   protected static final int DESCRIPTION_ESETFLAG = 1 << 13;

   /**
    * The cached value of the '{@link #getReqProProject() <em>Req Pro Project</em>}' reference.
    *
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getReqProProject()
    * @generated
    * @ordered
    */
   protected IReqProProjectHandle reqProProject = null;

   /**
    * The flag representing whether the reqProProject reference has been set.
    *
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   protected static final int REQ_PRO_PROJECT_ESETFLAG = 1 << 14;

   /**
    * The default value of the '{@link #isArchived() <em>Archived</em>}' attribute.
    *
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #isArchived()
    * @generated
    * @ordered
    */
   protected static final boolean ARCHIVED_EDEFAULT = false;

   /**
    * The flag representing the value of the '{@link #isArchived() <em>Archived</em>}' attribute.
    *
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #isArchived()
    * @generated
    * @ordered
    */
   protected static final int ARCHIVED_EFLAG = 1 << 15;

   /**
    * The flag representing whether the archived attribute has been set.
    *
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   protected static final int ARCHIVED_ESETFLAG = 1 << 16;

   protected ReqProViewImpl()
   {
      super();
   }

   @Override
   protected EClass eStaticClass()
   {
      return RequirementPackage.Literals.REQ_PRO_VIEW;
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
         eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQ_PRO_VIEW__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
   }

   public void unsetName()
   {
      String oldName = name;
      boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
      name = NAME_EDEFAULT;
      ALL_FLAGS &= ~NAME_ESETFLAG;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQ_PRO_VIEW__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
   }

   public boolean isSetName()
   {
      return (ALL_FLAGS & NAME_ESETFLAG) != 0;
   }

   public String getReqProKey()
   {
      return reqProKey;
   }

   public void setReqProKey(String newReqProKey)
   {
      String oldReqProKey = reqProKey;
      reqProKey = newReqProKey;
      boolean oldReqProKeyESet = (ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0;
      ALL_FLAGS |= REQ_PRO_KEY_ESETFLAG;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQ_PRO_VIEW__REQ_PRO_KEY + EOFFSET_CORRECTION, oldReqProKey, reqProKey, !oldReqProKeyESet));
   }

   public void unsetReqProKey()
   {
      String oldReqProKey = reqProKey;
      boolean oldReqProKeyESet = (ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0;
      reqProKey = REQ_PRO_KEY_EDEFAULT;
      ALL_FLAGS &= ~REQ_PRO_KEY_ESETFLAG;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQ_PRO_VIEW__REQ_PRO_KEY + EOFFSET_CORRECTION, oldReqProKey, REQ_PRO_KEY_EDEFAULT, oldReqProKeyESet));
   }

   public boolean isSetReqProKey()
   {
      return (ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0;
   }

   public String getDescription()
   {
      return description;
   }

   public void setDescription(String newDescription)
   {
      String oldDescription = description;
      description = newDescription;
      boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
      ALL_FLAGS |= DESCRIPTION_ESETFLAG;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQ_PRO_VIEW__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
   }

   public void unsetDescription()
   {
      String oldDescription = description;
      boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
      description = DESCRIPTION_EDEFAULT;
      ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQ_PRO_VIEW__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
   }

   public boolean isSetDescription()
   {
      return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
   }

   public IReqProProjectHandle getReqProProject()
   {
      if (reqProProject != null && ((EObject)reqProProject).eIsProxy())
      {
         InternalEObject oldReqProProject = (InternalEObject)reqProProject;
         reqProProject = (IReqProProjectHandle)eResolveProxy(oldReqProProject);
         if (reqProProject != oldReqProProject)
         {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, RequirementPackage.REQ_PRO_VIEW__REQ_PRO_PROJECT + EOFFSET_CORRECTION, oldReqProProject, reqProProject));
         }
      }
      return reqProProject;
   }

   public IReqProProjectHandle basicGetReqProProject()
   {
      return reqProProject;
   }

   public void setReqProProject(IReqProProjectHandle newReqProProject)
   {
      IReqProProjectHandle oldReqProProject = reqProProject;
      reqProProject = newReqProProject;
      boolean oldReqProProjectESet = (ALL_FLAGS & REQ_PRO_PROJECT_ESETFLAG) != 0;
      ALL_FLAGS |= REQ_PRO_PROJECT_ESETFLAG;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQ_PRO_VIEW__REQ_PRO_PROJECT + EOFFSET_CORRECTION, oldReqProProject, reqProProject, !oldReqProProjectESet));
   }

   public void unsetReqProProject()
   {
      IReqProProjectHandle oldReqProProject = reqProProject;
      boolean oldReqProProjectESet = (ALL_FLAGS & REQ_PRO_PROJECT_ESETFLAG) != 0;
      reqProProject = null;
      ALL_FLAGS &= ~REQ_PRO_PROJECT_ESETFLAG;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQ_PRO_VIEW__REQ_PRO_PROJECT + EOFFSET_CORRECTION, oldReqProProject, null, oldReqProProjectESet));
   }

   public boolean isSetReqProProject()
   {
      return (ALL_FLAGS & REQ_PRO_PROJECT_ESETFLAG) != 0;
   }

   public boolean isArchived()
   {
      return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
   }

   public void setArchived(boolean newArchived)
   {
      boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
      if (newArchived) ALL_FLAGS |= ARCHIVED_EFLAG;
      else ALL_FLAGS &= ~ARCHIVED_EFLAG;
      boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
      ALL_FLAGS |= ARCHIVED_ESETFLAG;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQ_PRO_VIEW__ARCHIVED + EOFFSET_CORRECTION, oldArchived, newArchived, !oldArchivedESet));
   }

   public void unsetArchived()
   {
      boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
      boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
      ALL_FLAGS &= ~ARCHIVED_EFLAG;
      ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQ_PRO_VIEW__ARCHIVED + EOFFSET_CORRECTION, oldArchived, ARCHIVED_EDEFAULT, oldArchivedESet));
   }

   public boolean isSetArchived()
   {
      return (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType)
   {
      switch (featureID - EOFFSET_CORRECTION)
      {
         case RequirementPackage.REQ_PRO_VIEW__NAME:
            return getName();
         case RequirementPackage.REQ_PRO_VIEW__REQ_PRO_KEY:
            return getReqProKey();
         case RequirementPackage.REQ_PRO_VIEW__DESCRIPTION:
            return getDescription();
         case RequirementPackage.REQ_PRO_VIEW__REQ_PRO_PROJECT:
            if (resolve) return getReqProProject();
            return basicGetReqProProject();
         case RequirementPackage.REQ_PRO_VIEW__ARCHIVED:
            return isArchived() ? Boolean.TRUE : Boolean.FALSE;
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue)
   {
      switch (featureID - EOFFSET_CORRECTION)
      {
         case RequirementPackage.REQ_PRO_VIEW__NAME:
            setName((String)newValue);
            return;
         case RequirementPackage.REQ_PRO_VIEW__REQ_PRO_KEY:
            setReqProKey((String)newValue);
            return;
         case RequirementPackage.REQ_PRO_VIEW__DESCRIPTION:
            setDescription((String)newValue);
            return;
         case RequirementPackage.REQ_PRO_VIEW__REQ_PRO_PROJECT:
            setReqProProject((IReqProProjectHandle)newValue);
            return;
         case RequirementPackage.REQ_PRO_VIEW__ARCHIVED:
            setArchived(((Boolean)newValue).booleanValue());
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID)
   {
      switch (featureID - EOFFSET_CORRECTION)
      {
         case RequirementPackage.REQ_PRO_VIEW__NAME:
            unsetName();
            return;
         case RequirementPackage.REQ_PRO_VIEW__REQ_PRO_KEY:
            unsetReqProKey();
            return;
         case RequirementPackage.REQ_PRO_VIEW__DESCRIPTION:
            unsetDescription();
            return;
         case RequirementPackage.REQ_PRO_VIEW__REQ_PRO_PROJECT:
            unsetReqProProject();
            return;
         case RequirementPackage.REQ_PRO_VIEW__ARCHIVED:
            unsetArchived();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID)
   {
      switch (featureID - EOFFSET_CORRECTION)
      {
         case RequirementPackage.REQ_PRO_VIEW__NAME:
            return isSetName();
         case RequirementPackage.REQ_PRO_VIEW__REQ_PRO_KEY:
            return isSetReqProKey();
         case RequirementPackage.REQ_PRO_VIEW__DESCRIPTION:
            return isSetDescription();
         case RequirementPackage.REQ_PRO_VIEW__REQ_PRO_PROJECT:
            return isSetReqProProject();
         case RequirementPackage.REQ_PRO_VIEW__ARCHIVED:
            return isSetArchived();
      }
      return super.eIsSet(featureID);
   }

   @Override
   public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
   {
      if (baseClass == IReqProViewHandle.class)
      {
         switch (baseFeatureID)
         {
            default: return -1;
         }
      }
      if (baseClass == ReqProViewHandle.class)
      {
         switch (baseFeatureID)
         {
            default: return -1;
         }
      }
      if (baseClass == IReqProView.class)
      {
         switch (baseFeatureID)
         {
            default: return -1;
         }
      }
      if (baseClass == ReqProView.class)
      {
         switch (baseFeatureID - EOFFSET_CORRECTION)
         {
            case RequirementPackage.REQ_PRO_VIEW__NAME: return RequirementPackage.REQ_PRO_VIEW__NAME + EOFFSET_CORRECTION;
            case RequirementPackage.REQ_PRO_VIEW__REQ_PRO_KEY: return RequirementPackage.REQ_PRO_VIEW__REQ_PRO_KEY + EOFFSET_CORRECTION;
            case RequirementPackage.REQ_PRO_VIEW__DESCRIPTION: return RequirementPackage.REQ_PRO_VIEW__DESCRIPTION + EOFFSET_CORRECTION;
            case RequirementPackage.REQ_PRO_VIEW__REQ_PRO_PROJECT: return RequirementPackage.REQ_PRO_VIEW__REQ_PRO_PROJECT + EOFFSET_CORRECTION;
            case RequirementPackage.REQ_PRO_VIEW__ARCHIVED: return RequirementPackage.REQ_PRO_VIEW__ARCHIVED + EOFFSET_CORRECTION;
            default: return -1;
         }
      }
      return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
   }

   @Override
   public String toString()
   {
      if (eIsProxy()) return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (name: ");
      if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
      result.append(", reqProKey: ");
      if ((ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0) result.append(reqProKey); else result.append("<unset>");
      result.append(", description: ");
      if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
      result.append(", archived: ");
      if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0); else result.append("<unset>");
      result.append(')');
      return result.toString();
   }

} //ReqProViewImpl
