/*
 * Implements an EMF helper object that wraps one unsettable string attribute. setString and
 * unsetString change the value together with the STRING_ESETFLAG bit in ALL_FLAGS, and send SET or
 * UNSET notifications when listeners are attached. isSetString reads only that bit. The reflective
 * eGet, eSet, eUnset and eIsSet calls subtract EOFFSET_CORRECTION, send the string feature to
 * these accessors and pass other IDs to HelperImpl.
 */
package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.common.IPersistableString;
import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.PersistableString;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class PersistableStringImpl extends HelperImpl implements PersistableString {

   /**
    * Bit flags recording which attributes have been set.
    */
   protected int ALL_FLAGS = 0;

   /**
    * The default value of the '{@link #getString() <em>string</em>}' attribute.
    */
   protected static final String STRING_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getString() <em>string</em>}' attribute.
    */
   protected String string = PersistableStringImpl.STRING_EDEFAULT;

   /**
    * The flag representing whether the string attribute has been set.
    */
   protected static final int STRING_ESETFLAG = 1 << 1;
   // Shift between the runtime feature ID of "string" and its static ID 1.
   private static final int EOFFSET_CORRECTION = DeploymentPackage.Literals.PERSISTABLE_STRING.getFeatureID(DeploymentPackage.Literals.PERSISTABLE_STRING__STRING) - DeploymentPackage.PERSISTABLE_STRING__STRING;
   
   protected PersistableStringImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return DeploymentPackage.Literals.PERSISTABLE_STRING;
   }

   public String getString() {
      return string;
   }

   /**
    * Marks the attribute set even when newString is null, so setString(null) and unsetString
    * differ only in the flag.
    */
   public void setString(String newString) {
      String oldString = string;
      string = newString;
      // The old flag is read before the bit is set, so the notification's last argument can report
      // whether the attribute was unset before this call.
      boolean oldStringESet = (ALL_FLAGS & STRING_ESETFLAG) != 0;
      ALL_FLAGS |= STRING_ESETFLAG;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + DeploymentPackage.PERSISTABLE_STRING__STRING, oldString, string, !oldStringESet));
      }
   }

   /**
    * Resets the value to STRING_EDEFAULT and clears the flag; the UNSET notification carries the
    * previous value and whether it had been set.
    */
   public void unsetString() {
      String oldString = string;
      boolean oldStringESet = (ALL_FLAGS & STRING_ESETFLAG) != 0;
      string = PersistableStringImpl.STRING_EDEFAULT;
      ALL_FLAGS &= ~STRING_ESETFLAG;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.UNSET, EOFFSET_CORRECTION + DeploymentPackage.PERSISTABLE_STRING__STRING, oldString, PersistableStringImpl.STRING_EDEFAULT, oldStringESet));
      }
   }

   public boolean isSetString() {
      // Only the flag is consulted, so a string explicitly set to null still reports set.
      if ((ALL_FLAGS & STRING_ESETFLAG) != 0) return true;
      return false;
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID - EOFFSET_CORRECTION) {
         case DeploymentPackage.PERSISTABLE_STRING__STRING:
            return getString();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      // The unary plus leaves the subtraction the same as in eGet; newValue must be a String or
      // null, or the cast throws ClassCastException.
      switch (featureID  - + EOFFSET_CORRECTION) {
         case DeploymentPackage.PERSISTABLE_STRING__STRING:
            setString((String)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID  - EOFFSET_CORRECTION) {
         case DeploymentPackage.PERSISTABLE_STRING__STRING:
            unsetString();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID - EOFFSET_CORRECTION) {
         case DeploymentPackage.PERSISTABLE_STRING__STRING:
            return isSetString();
      }
      return super.eIsSet(featureID);
   }

   @Override
   public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
      // IPersistableString maps every feature to -1, while PersistableString translates the string
      // feature by the same offset as the reflective methods.
      if (baseClass == IPersistableString.class) {
         switch (baseFeatureID) {
            default: return -1;
         }
      }
      if (baseClass == PersistableString.class) {
         switch (baseFeatureID - EOFFSET_CORRECTION) {
            case DeploymentPackage.PERSISTABLE_STRING__STRING: return EOFFSET_CORRECTION + DeploymentPackage.PERSISTABLE_STRING__STRING;
            default: return -1;
         }
      }
      return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
   }

   @Override
   public String toString() {
      if (eIsProxy()) return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (string: ");
      // Example: after setString(null) this prints "(string: null)", and after unsetString, or on
      // a new object, it prints "(string: <unset>)".
      if ((ALL_FLAGS & STRING_ESETFLAG) != 0) result.append(string);
      else result.append("<unset>");
      result.append(')');
      return result.toString();
   }

}
