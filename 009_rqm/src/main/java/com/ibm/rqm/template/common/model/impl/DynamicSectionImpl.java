/*
 * Extends a section with a contained list of attributes and a configuration data string. The list
 * is created on first access as a containment list that tracks its own set state, while the string
 * uses bit 19 of the inherited ALL_FLAGS. Reflective access works on local numbers 24 (attributes)
 * and 25 (configuration data), obtained by subtracting EOFFSET_CORRECTION from runtime IDs; other
 * IDs go to SectionImpl. eInverseRemove keeps the list consistent when a contained attribute is
 * detached from this section.
 */
package com.ibm.rqm.template.common.model.impl;

import com.ibm.rqm.template.common.IAttribute;
import com.ibm.rqm.template.common.IDynamicSection;
import com.ibm.rqm.template.common.IDynamicSectionHandle;
import com.ibm.rqm.template.common.model.DynamicSection;
import com.ibm.rqm.template.common.model.DynamicSectionHandle;
import com.ibm.rqm.template.common.model.TemplatePackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Dynamic Section</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.template.common.model.impl.DynamicSectionImpl#getAttributes <em>Attributes</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.model.impl.DynamicSectionImpl#getConfigurationData <em>Configuration Data</em>}</li>
 * </ul>
 * </p>
 *
 */
public class DynamicSectionImpl extends SectionImpl implements DynamicSection
{
   /**
    * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' containment reference list.
    * @see #getAttributes()
    */
   protected EList attributes;

   /**
    * The default value of the '{@link #getConfigurationData() <em>Configuration Data</em>}' attribute.
    * @see #getConfigurationData()
    */
   protected static final String CONFIGURATION_DATA_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getConfigurationData() <em>Configuration Data</em>}' attribute.
    * @see #getConfigurationData()
    */
   protected String configurationData = CONFIGURATION_DATA_EDEFAULT;

   /**
    * Bit 19 (value 524288) in the inherited ALL_FLAGS. It has to stay distinct from the bits that
    * superclasses use for their own features, or two features' set states would collide.
    */
   protected static final int CONFIGURATION_DATA_ESETFLAG = 1 << 19;

   protected DynamicSectionImpl()
   {
      super();
   }

   @Override
   protected EClass eStaticClass()
   {
      return TemplatePackage.Literals.DYNAMIC_SECTION;
   }


   public List getAttributes()
   {
      if (attributes == null)
      {
         // The list is created lazily, so a section whose attributes are never touched carries
         // none. It accepts IAttribute elements and owns them as containment feature 24 in runtime
         // numbering. Adding an attribute held by another container moves it into this section.
         attributes = new EObjectContainmentEList.Unsettable(IAttribute.class, this, 24 + EOFFSET_CORRECTION);
      }
      return attributes;
   }

   public void unsetAttributes()
   {
      // Does nothing if the list was never created. Otherwise the unsettable list clears itself
      // and records that it is unset.
      if (attributes != null) ((InternalEList.Unsettable)attributes).unset();
   }

   public boolean isSetAttributes()
   {
      // False until the list exists and has recorded that it was set. A list that getAttributes()
      // created but nothing ever modified still reports false.
      return attributes != null && ((InternalEList.Unsettable)attributes).isSet();
   }

   public String getConfigurationData()
   {
      return configurationData;
   }

   public void setConfigurationData(String newConfigurationData)
   {
      String oldConfigurationData = configurationData;
      // Null is stored as given and still marks the feature set. unsetConfigurationData also
      // leaves null but clears the bit, so the two differ only in isSet and in the notification
      // type.
      configurationData = newConfigurationData;
      boolean oldConfigurationDataESet = (ALL_FLAGS & CONFIGURATION_DATA_ESETFLAG) != 0;
      ALL_FLAGS |= CONFIGURATION_DATA_ESETFLAG;
      // 25 is the local number of configuration data; adding EOFFSET_CORRECTION gives the runtime
      // ID that listeners receive.
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 25 + EOFFSET_CORRECTION, oldConfigurationData, configurationData, !oldConfigurationDataESet));
   }

   public void unsetConfigurationData()
   {
      String oldConfigurationData = configurationData;
      boolean oldConfigurationDataESet = (ALL_FLAGS & CONFIGURATION_DATA_ESETFLAG) != 0;
      configurationData = CONFIGURATION_DATA_EDEFAULT;
      ALL_FLAGS &= ~CONFIGURATION_DATA_ESETFLAG;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.UNSET, 25 + EOFFSET_CORRECTION, oldConfigurationData, CONFIGURATION_DATA_EDEFAULT, oldConfigurationDataESet));
   }

   public boolean isSetConfigurationData()
   {
      if ((ALL_FLAGS & CONFIGURATION_DATA_ESETFLAG) != 0) return true;
      return false;
   }

   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
   {
      switch (featureID - EOFFSET_CORRECTION)
      {
         case 24:
            // Reached when an attribute in the list is being detached from this section.
            // basicRemove drops it from the list and appends its notification to msgs, which the
            // caller dispatches.
            return ((InternalEList)getAttributes()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType)
   {
      switch (featureID - EOFFSET_CORRECTION)
      {
         case 24:
            return getAttributes();
         case 25:
            return getConfigurationData();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue)
   {
      switch (featureID - EOFFSET_CORRECTION)
      {
         case 24:
            // The list is emptied before the new collection is added, so a reflective set replaces
            // the attributes rather than appending to them.
            getAttributes().clear();
            getAttributes().addAll((Collection)newValue);
            return;
         case 25:
            setConfigurationData((String)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID)
   {
      switch (featureID - EOFFSET_CORRECTION)
      {
         case 24:
            unsetAttributes();
            return;
         case 25:
            unsetConfigurationData();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID)
   {
      switch (featureID - EOFFSET_CORRECTION)
      {
         case 24:
            return isSetAttributes();
         case 25:
            return isSetConfigurationData();
      }
      return super.eIsSet(featureID);
   }


   /**
    * Offset between the local feature numbers used here and the runtime feature IDs.
    */
   private static final int EOFFSET_CORRECTION = TemplatePackage.Literals.DYNAMIC_SECTION.getFeatureID(TemplatePackage.Literals.DYNAMIC_SECTION__ATTRIBUTES) - 24;


   /**
    * This implementation will only work if the source feature is either a model feature on DynamicSection or is a non-model feature on an unrelated class
    */
   @Override
   public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
   {
      // The handle interfaces and IDynamicSection yield -1, meaning none of their features
      // corresponds to a feature of this class.
      if(baseClass == IDynamicSectionHandle.class)
      {
         return -1;
      }
      if(baseClass == DynamicSectionHandle.class)
      {
         return -1;
      }
      if(baseClass == IDynamicSection.class)
      {
         return -1;
      }
      if(baseClass == DynamicSection.class)
      {
         // For DynamicSection, base IDs that correct to 24 or 25 map to the same runtime IDs. With
         // an offset of 3, base ID 27 returns 27, and any other ID gives -1.
         switch(baseFeatureID - EOFFSET_CORRECTION)
         {
            case 24:
               return 24 + EOFFSET_CORRECTION;
            case 25:
               return 25 + EOFFSET_CORRECTION;
            default:
               return -1;
         }
      }
      // Any other base class is resolved by SectionImpl.
      return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
   }

   @Override
   public String toString()
   {
      if (eIsProxy()) return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (configurationData: ");
      // Shows "<unset>" whenever bit 19 is clear. The attributes list is not printed here at all.
      if ((ALL_FLAGS & CONFIGURATION_DATA_ESETFLAG) != 0) result.append(configurationData); else result.append("<unset>");
      result.append(')');
      return result.toString();
   }

} //DynamicSectionImpl
