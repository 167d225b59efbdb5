/*
 * Implements the EMF model object for a group search term attribute. Its only feature of its own
 * is a multi-valued, unsettable list of item handles. getValues creates that list on first use.
 * The reflective eGet, eSet, eUnset and eIsSet calls send the list's feature ID to getValues,
 * unsetValues and isSetValues, and pass every other ID to SearchTermAttributeImpl. Each ID is
 * compared after subtracting EOFFSET_CORRECTION, so the switch cases can use the static constants
 * while callers pass runtime IDs.
 */
package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.common.IGroupSearchTermAttribute;
import com.ibm.rqm.common.IGroupSearchTermAttributeHandle;
import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.GroupTermAttribute;
import com.ibm.rqm.deployment.model.GroupTermAttributeHandle;
import com.ibm.team.repository.common.IItemHandle;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class GroupTermAttributeImpl extends SearchTermAttributeImpl<IItemHandle> implements
      GroupTermAttribute {

   /**
    * Stays null until getValues first runs; unsetValues and isSetValues check for null, so asking
    * about the list never creates it.
    */
   protected EList<IItemHandle> values;
   // Shift between the runtime feature ID of "values" and its static ID 18.
   private static final int EOFFSET_CORRECTION = DeploymentPackage.Literals.GROUP_TERM_ATTRIBUTE.getFeatureID(DeploymentPackage.Literals.GROUP_TERM_ATTRIBUTE__VALUES) - DeploymentPackage.GROUP_TERM_ATTRIBUTE__VALUES;

   protected GroupTermAttributeImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return DeploymentPackage.Literals.GROUP_TERM_ATTRIBUTE;
   }

   public List<IItemHandle> getValues() {
      if (values == null) {
         // The list is built with the runtime feature ID (offset plus static constant), so its
         // change notifications carry the same ID that eGet and eIsSet accept; as a resolving list
         // it resolves proxy handles when elements are read.
         values = new EObjectResolvingEList.Unsettable<IItemHandle>(IItemHandle.class, this, EOFFSET_CORRECTION + DeploymentPackage.GROUP_TERM_ATTRIBUTE__VALUES);
      }
      return values;
   }

   public void unsetValues() {
      if (values != null) ((InternalEList.Unsettable<?>)values).unset();
   }

   public boolean isSetValues() {
      // A null list counts as unset; otherwise the list's own set flag decides, and unsetValues
      // clears that flag.
      if (values != null && ((InternalEList.Unsettable<?>)values).isSet()) return true;
      return false;
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      // Example: if the runtime ID of values is 20 and the static constant is 18, the correction
      // is 2 and eGet(20) becomes case 18; any ID that does not match falls through to the
      // superclass.
      switch (featureID - EOFFSET_CORRECTION) {
         case DeploymentPackage.GROUP_TERM_ATTRIBUTE__VALUES:
            return getValues();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID - EOFFSET_CORRECTION) {
         case DeploymentPackage.GROUP_TERM_ATTRIBUTE__VALUES:
            // Replaces the contents rather than the list object, so the list keeps its owner and
            // feature ID; newValue must be a Collection, and the unchecked cast does not check its
            // element types.
            getValues().clear();
            getValues().addAll((Collection<? extends IItemHandle>)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID - EOFFSET_CORRECTION) {
         case DeploymentPackage.GROUP_TERM_ATTRIBUTE__VALUES:
            unsetValues();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID - EOFFSET_CORRECTION) {
         case DeploymentPackage.GROUP_TERM_ATTRIBUTE__VALUES:
            return isSetValues();
      }
      return super.eIsSet(featureID);
   }

   @Override
   public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
      // The handle and common interfaces declare no features that this class maps, so any ID given
      // in their terms yields -1; only GroupTermAttribute translates values.
      if (baseClass == IGroupSearchTermAttributeHandle.class) {
         switch (baseFeatureID) {
            default: return -1;
         }
      }
      if (baseClass == GroupTermAttributeHandle.class) {
         switch (baseFeatureID) {
            default: return -1;
         }
      }
      if (baseClass == IGroupSearchTermAttribute.class) {
         switch (baseFeatureID) {
            default: return -1;
         }
      }
      if (baseClass == GroupTermAttribute.class) {
         switch (baseFeatureID - EOFFSET_CORRECTION) {
            case DeploymentPackage.GROUP_TERM_ATTRIBUTE__VALUES: return EOFFSET_CORRECTION + DeploymentPackage.GROUP_TERM_ATTRIBUTE__VALUES;
            default: return -1;
         }
      }
      return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
   }
}
