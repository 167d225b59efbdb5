/*
 * Implements the EMF model object for an integer search term attribute and holds its values as an
 * unsettable list of Integer data values. getValues creates the list on first use. Reflective
 * access subtracts EOFFSET_CORRECTION and sends the values feature to getValues, unsetValues and
 * isSetValues, passing other feature IDs to SearchTermAttributeImpl. toString adds the list to the
 * inherited text.
 */
package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.common.IIntegerSearchTermAttribute;
import com.ibm.rqm.common.IIntegerSearchTermAttributeHandle;
import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.IntTermAttribute;
import com.ibm.rqm.deployment.model.IntTermAttributeHandle;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class IntTermAttributeImpl extends SearchTermAttributeImpl<Integer> implements IntTermAttribute {

   /**
    * Null until getValues is called; unsetValues, isSetValues and toString read the field
    * directly, so none of them creates the list.
    */
   protected EList<Integer> values;
   // Shift between the runtime feature ID of "values" and its static ID 18.
   private static final int EOFFSET_CORRECTION = DeploymentPackage.Literals.INT_TERM_ATTRIBUTE.getFeatureID(DeploymentPackage.Literals.INT_TERM_ATTRIBUTE__VALUES) - DeploymentPackage.INT_TERM_ATTRIBUTE__VALUES;

   protected IntTermAttributeImpl() {
      super();
   }
   
   @Override
   protected EClass eStaticClass() {
      return DeploymentPackage.Literals.INT_TERM_ATTRIBUTE;
   }

   public List<Integer> getValues() {
      if (values == null) {
         // A data-type list holds plain Integer values, so no proxy resolution takes place; its
         // notifications use the runtime feature ID that eGet accepts.
         values = new EDataTypeEList.Unsettable<Integer>(Integer.class, this, EOFFSET_CORRECTION + DeploymentPackage.INT_TERM_ATTRIBUTE__VALUES);
      }
      return values;
   }

   public void unsetValues() {
      if (values != null) ((InternalEList.Unsettable<?>)values).unset();
   }

   public boolean isSetValues() {
      // Null counts as unset, and a created list counts as set only once its own set flag is on.
      if (values != null && ((InternalEList.Unsettable<?>)values).isSet()) return true;
      return false;
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID - EOFFSET_CORRECTION) {
         case DeploymentPackage.INT_TERM_ATTRIBUTE__VALUES:
            return getValues();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID - EOFFSET_CORRECTION) {
         case DeploymentPackage.INT_TERM_ATTRIBUTE__VALUES:
            // Clears and refills the existing list instead of replacing it; newValue must be a
            // Collection of Integer, and the unchecked cast does not check element types.
            getValues().clear();
            getValues().addAll((Collection<? extends Integer>)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID - EOFFSET_CORRECTION) {
         case DeploymentPackage.INT_TERM_ATTRIBUTE__VALUES:
            unsetValues();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID - EOFFSET_CORRECTION) {
         case DeploymentPackage.INT_TERM_ATTRIBUTE__VALUES:
            return isSetValues();
      }
      return super.eIsSet(featureID);
   }

   @Override
   public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
      // Each handle and common interface maps every feature ID to -1; only IntTermAttribute's
      // values feature is translated, by the same offset used in eGet.
      if (baseClass == IIntegerSearchTermAttributeHandle.class) {
         switch (baseFeatureID) {
            default: return -1;
         }
      }
      if (baseClass == IntTermAttributeHandle.class) {
         switch (baseFeatureID) {
            default: return -1;
         }
      }
      if (baseClass == IIntegerSearchTermAttribute.class) {
         switch (baseFeatureID) {
            default: return -1;
         }
      }
      if (baseClass == IntTermAttribute.class) {
         switch (baseFeatureID - EOFFSET_CORRECTION) {
            case DeploymentPackage.INT_TERM_ATTRIBUTE__VALUES: return EOFFSET_CORRECTION + DeploymentPackage.INT_TERM_ATTRIBUTE__VALUES;
            default: return -1;
         }
      }
      return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
   }

   @Override
   public String toString() {
      // A proxy prints only the inherited text, so an unresolved object is not asked for its
      // values.
      if (eIsProxy()) return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (values: ");
      // Appends the field directly, so a list that was never created prints as null and an empty
      // one prints as [].
      result.append(values);
      result.append(')');
      return result.toString();
   }
}
