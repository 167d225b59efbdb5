/*
 * Holds an attribute's type, id and name as a model object whose three features can each be set,
 * unset and queried, and tells listeners of every change. Each typed setter or unsetter updates
 * its field, then flips that feature's bit in ALL_FLAGS. When someone is listening, it then sends
 * a SET or UNSET notification carrying the old and new values. The reflective eGet, eSet, eUnset
 * and eIsSet take runtime feature IDs and subtract EOFFSET_CORRECTION to get the local numbers.
 * They then forward to the typed methods and pass any unknown ID to the superclass.
 */
package com.ibm.rqm.template.common.model.impl;

import com.ibm.rqm.template.common.IAttribute;
import com.ibm.rqm.template.common.model.Attribute;
import com.ibm.rqm.template.common.model.AttributeType;
import com.ibm.rqm.template.common.model.TemplatePackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Attribute</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.template.common.model.impl.AttributeImpl#getAttributeType <em>Attribute Type</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.model.impl.AttributeImpl#getAttributeId <em>Attribute Id</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.model.impl.AttributeImpl#getName <em>Name</em>}</li>
 * </ul>
 * </p>
 *
 */
public class AttributeImpl extends HelperImpl implements Attribute
{
   /**
    * Bit flags recording which features have been explicitly set.
    */
   protected int ALL_FLAGS = 0;

   /**
    * The default value of the '{@link #getAttributeType() <em>Attribute Type</em>}' attribute.
    * @see #getAttributeType()
    */
   protected static final AttributeType ATTRIBUTE_TYPE_EDEFAULT = AttributeType.RICH_TEXT_LITERAL;

   /**
    * The cached value of the '{@link #getAttributeType() <em>Attribute Type</em>}' attribute.
    * @see #getAttributeType()
    */
   protected AttributeType attributeType = ATTRIBUTE_TYPE_EDEFAULT;

   /**
    * Bit in ALL_FLAGS that marks the attribute type as explicitly set. The id and name use 4 and
    * 8, so each feature owns its own bit, and one can be cleared with &= ~flag without touching
    * the others.
    */
   protected static final int ATTRIBUTE_TYPE_ESETFLAG = 2;

   /**
    * The default value of the '{@link #getAttributeId() <em>Attribute Id</em>}' attribute.
    * @see #getAttributeId()
    */
   protected static final String ATTRIBUTE_ID_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getAttributeId() <em>Attribute Id</em>}' attribute.
    * @see #getAttributeId()
    */
   protected String attributeId = ATTRIBUTE_ID_EDEFAULT;

   protected static final int ATTRIBUTE_ID_ESETFLAG = 4;

   /**
    * The default value of the '{@link #getName() <em>Name</em>}' attribute.
    * @see #getName()
    */
   protected static final String NAME_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
    * @see #getName()
    */
   protected String name = NAME_EDEFAULT;

   protected static final int NAME_ESETFLAG = 8;

   protected AttributeImpl()
   {
      super();
   }

   @Override
   protected EClass eStaticClass()
   {
      // This model class is the one the runtime feature IDs are numbered against, and
      // EOFFSET_CORRECTION is computed from it.
      return TemplatePackage.Literals.ATTRIBUTE;
   }


   public AttributeType getAttributeType()
   {
      return attributeType;
   }

   public void setAttributeType(AttributeType newAttributeType)
   {
      AttributeType oldAttributeType = attributeType;
      // A null argument stores the default RICH_TEXT_LITERAL rather than null, so getAttributeType
      // never returns null. The feature still counts as set afterwards, and the notification
      // reports the default as the new value.
      attributeType = newAttributeType == null ? ATTRIBUTE_TYPE_EDEFAULT : newAttributeType;
      // The previous set state is read before the flag is raised. The notification's last argument
      // is its negation, so only the first set after construction or after an unset is reported as
      // a change of set state.
      boolean oldAttributeTypeESet = (ALL_FLAGS & ATTRIBUTE_TYPE_ESETFLAG) != 0;
      ALL_FLAGS |= ATTRIBUTE_TYPE_ESETFLAG;
      // The notification is built only when eNotificationRequired() is true, so objects without
      // listeners skip the allocation. The feature ID sent is the runtime one: the local number
      // plus EOFFSET_CORRECTION.
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, TemplatePackage.ATTRIBUTE__ATTRIBUTE_TYPE + EOFFSET_CORRECTION, oldAttributeType, attributeType, !oldAttributeTypeESet));
   }

   public void unsetAttributeType()
   {
      AttributeType oldAttributeType = attributeType;
      boolean oldAttributeTypeESet = (ALL_FLAGS & ATTRIBUTE_TYPE_ESETFLAG) != 0;
      // Restores the default and clears the bit. The UNSET notification marks a set-state change
      // only when the feature had been set, so a second unset in a row reports no such change.
      attributeType = ATTRIBUTE_TYPE_EDEFAULT;
      ALL_FLAGS &= ~ATTRIBUTE_TYPE_ESETFLAG;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.UNSET, TemplatePackage.ATTRIBUTE__ATTRIBUTE_TYPE + EOFFSET_CORRECTION, oldAttributeType, ATTRIBUTE_TYPE_EDEFAULT, oldAttributeTypeESet));
   }

   /**
    * Reports the flag, not the value. After setAttributeType(RICH_TEXT_LITERAL) this is true even
    * though the value equals the default; after an unset it is false.
    */
   public boolean isSetAttributeType()
   {
      if ((ALL_FLAGS & ATTRIBUTE_TYPE_ESETFLAG) != 0) return true;
      return false;
   }

   public String getAttributeId()
   {
      return attributeId;
   }

   public void setAttributeId(String newAttributeId)
   {
      String oldAttributeId = attributeId;
      // Unlike the attribute type, a null id is stored as given yet still counts as set.
      // isSetAttributeId then returns true while getAttributeId returns null.
      attributeId = newAttributeId;
      boolean oldAttributeIdESet = (ALL_FLAGS & ATTRIBUTE_ID_ESETFLAG) != 0;
      ALL_FLAGS |= ATTRIBUTE_ID_ESETFLAG;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, TemplatePackage.ATTRIBUTE__ATTRIBUTE_ID + EOFFSET_CORRECTION, oldAttributeId, attributeId, !oldAttributeIdESet));
   }

   public void unsetAttributeId()
   {
      String oldAttributeId = attributeId;
      boolean oldAttributeIdESet = (ALL_FLAGS & ATTRIBUTE_ID_ESETFLAG) != 0;
      attributeId = ATTRIBUTE_ID_EDEFAULT;
      ALL_FLAGS &= ~ATTRIBUTE_ID_ESETFLAG;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.UNSET, TemplatePackage.ATTRIBUTE__ATTRIBUTE_ID + EOFFSET_CORRECTION, oldAttributeId, ATTRIBUTE_ID_EDEFAULT, oldAttributeIdESet));
   }

   public boolean isSetAttributeId()
   {
      if ((ALL_FLAGS & ATTRIBUTE_ID_ESETFLAG) != 0) return true;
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
         eNotify(new ENotificationImpl(this, Notification.SET, TemplatePackage.ATTRIBUTE__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
   }

   public void unsetName()
   {
      String oldName = name;
      boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
      name = NAME_EDEFAULT;
      ALL_FLAGS &= ~NAME_ESETFLAG;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.UNSET, TemplatePackage.ATTRIBUTE__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
   }

   public boolean isSetName()
   {
      if ((ALL_FLAGS & NAME_ESETFLAG) != 0) return true;
      return false;
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType)
   {
      // Feature IDs arrive in runtime numbering, and subtracting EOFFSET_CORRECTION turns them
      // into the TemplatePackage constants used as case labels. For example, if attribute type had
      // runtime ID 5 and constant 2, the offset is 3 and ID 5 lands on case 2.
      switch (featureID - EOFFSET_CORRECTION)
      {
         case TemplatePackage.ATTRIBUTE__ATTRIBUTE_TYPE:
            return getAttributeType();
         case TemplatePackage.ATTRIBUTE__ATTRIBUTE_ID:
            return getAttributeId();
         case TemplatePackage.ATTRIBUTE__NAME:
            return getName();
      }
      // Any ID that is not one of this class's three features goes to HelperImpl, which handles
      // the inherited ones.
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue)
   {
      switch (featureID - EOFFSET_CORRECTION)
      {
         case TemplatePackage.ATTRIBUTE__ATTRIBUTE_TYPE:
            // The raw Object is cast before any state changes, so a value of another type throws
            // ClassCastException with nothing altered. A null value reaches setAttributeType and
            // becomes the default.
            setAttributeType((AttributeType)newValue);
            return;
         case TemplatePackage.ATTRIBUTE__ATTRIBUTE_ID:
            setAttributeId((String)newValue);
            return;
         case TemplatePackage.ATTRIBUTE__NAME:
            setName((String)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID)
   {
      switch (featureID - EOFFSET_CORRECTION)
      {
         case TemplatePackage.ATTRIBUTE__ATTRIBUTE_TYPE:
            unsetAttributeType();
            return;
         case TemplatePackage.ATTRIBUTE__ATTRIBUTE_ID:
            unsetAttributeId();
            return;
         case TemplatePackage.ATTRIBUTE__NAME:
            unsetName();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID)
   {
      switch (featureID - EOFFSET_CORRECTION)
      {
         case TemplatePackage.ATTRIBUTE__ATTRIBUTE_TYPE:
            return isSetAttributeType();
         case TemplatePackage.ATTRIBUTE__ATTRIBUTE_ID:
            return isSetAttributeId();
         case TemplatePackage.ATTRIBUTE__NAME:
            return isSetName();
      }
      return super.eIsSet(featureID);
   }


   /**
    * Offset between the local feature numbers used here and the runtime feature IDs.
    */
   private static final int EOFFSET_CORRECTION = TemplatePackage.Literals.ATTRIBUTE.getFeatureID(TemplatePackage.Literals.ATTRIBUTE__ATTRIBUTE_TYPE) - TemplatePackage.ATTRIBUTE__ATTRIBUTE_TYPE;


   /**
    * This implementation will only work if the source feature is either a model feature on Attribute or is a non-model feature on an unrelated class
    */
   @Override
   public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
   {
      // IAttribute yields -1, meaning none of its features corresponds to a feature of this class.
      if(baseClass == IAttribute.class)
      {
         return -1;
      }
      if(baseClass == Attribute.class)
      {
         // The base ID is normalised and then re-offset, so each of the three known features maps
         // to itself. With an offset of 3, base ID 5 returns 5, and any other ID gives -1.
         switch(baseFeatureID - EOFFSET_CORRECTION)
         {
            case TemplatePackage.ATTRIBUTE__ATTRIBUTE_TYPE:
               return TemplatePackage.ATTRIBUTE__ATTRIBUTE_TYPE + EOFFSET_CORRECTION;
            case TemplatePackage.ATTRIBUTE__ATTRIBUTE_ID:
               return TemplatePackage.ATTRIBUTE__ATTRIBUTE_ID + EOFFSET_CORRECTION;
            case TemplatePackage.ATTRIBUTE__NAME:
               return TemplatePackage.ATTRIBUTE__NAME + EOFFSET_CORRECTION;
            default:
               return -1;
         }
      }
      // Base classes other than the two interfaces are resolved by HelperImpl.
      return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
   }

   @Override
   public String toString()
   {
      // An unresolved proxy shows only the superclass text, without feature values.
      if (eIsProxy()) return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (attributeType: ");
      // Each feature prints "<unset>" when its bit is clear, even though the field then holds its
      // default. After only setName("Plan"), the tail reads " (attributeType: <unset>,
      // attributeId: <unset>, name: Plan)".
      if ((ALL_FLAGS & ATTRIBUTE_TYPE_ESETFLAG) != 0) result.append(attributeType); else result.append("<unset>");
      result.append(", attributeId: ");
      if ((ALL_FLAGS & ATTRIBUTE_ID_ESETFLAG) != 0) result.append(attributeId); else result.append("<unset>");
      result.append(", name: ");
      if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
      result.append(')');
      return result.toString();
   }

} //AttributeImpl
