/*
 * Implements the EMF model object for a project item and adds to SimpleItemImpl two unsettable
 * features: a reference to a project area handle and a string alias. Set state for both is kept as
 * bits 11 and 12 of this class's ALL_FLAGS field. The reference is stored as given and resolved on
 * read: getProjectArea swaps a proxy for its resolved object, while basicGetProjectArea returns
 * the stored value unchanged. Reflective eGet, eSet, eUnset and eIsSet subtract
 * EOFFSET_CORRECTION, send both features to their accessors and pass other IDs to the superclass.
 */
package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.Project;
import com.ibm.rqm.deployment.model.ProjectHandle;
import com.ibm.rqm.process.deployment.IProject;
import com.ibm.rqm.process.deployment.IProjectHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ProjectImpl extends SimpleItemImpl implements Project {

   /**
    * Bit flags recording which attributes have been set.
    */
   protected int ALL_FLAGS = 0;

   /**
    * The cached value of the '{@link #getProjectArea() <em>project Area</em>}' reference.
    * @see #getProjectArea()
    */
   protected IProjectAreaHandle projectArea;

   /**
    * The flag representing whether the projectArea attribute has been set.
    */
   protected static final int PROJECT_AREA_ESETFLAG = 1 << 11;

   /**
    * The default value of the '{@link #getProjectAreaAlias() <em>projectAreaAlias</em>}' attribute.
    */
   protected static final String PROJECT_AREA_ALIAS_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getProjectAreaAlias() <em>projectAreaAlias</em>}' attribute.
    */
   protected String projectAreaAlias = ProjectImpl.PROJECT_AREA_ALIAS_EDEFAULT;

   /**
    * The flag representing whether the projectAreaAlias attribute has been set.
    */
   protected static final int PROJECT_AREA_ALIAS_ESETFLAG = 1 << 12;
   // Shift between the runtime feature IDs and the static IDs 17 (projectArea) and 18 (projectAreaAlias).
   private static final int EOFFSET_CORRECTION = DeploymentPackage.Literals.PROJECT.getFeatureID(DeploymentPackage.Literals.PROJECT__PROJECT_AREA) - DeploymentPackage.PROJECT__PROJECT_AREA;

   protected ProjectImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return DeploymentPackage.Literals.PROJECT;
   }

   public IProjectAreaHandle getProjectArea() {
      // Resolution runs only for a stored value that is an EMF proxy; the cast to EObject requires
      // the handle implementation to be an EObject.
      if (projectArea != null && ((EObject)projectArea).eIsProxy()) {
         InternalEObject oldProjectArea = (InternalEObject)projectArea;
         // eResolveProxy returns the proxy itself when it cannot be resolved, so in that case the
         // field stays the same and no notification is sent.
         projectArea = (IProjectAreaHandle)eResolveProxy(oldProjectArea);
         if (projectArea != oldProjectArea) {
            // The RESOLVE notification tells listeners that the stored reference changed from
            // proxy to resolved object without a set; it is sent only when the two differ.
            if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE, EOFFSET_CORRECTION + DeploymentPackage.PROJECT__PROJECT_AREA, oldProjectArea, projectArea));
         }
      }
      return projectArea;
   }

   /**
    * Returns the stored handle without resolving it; eGet uses this when the caller asks not to
    * resolve.
    */
   public IProjectAreaHandle basicGetProjectArea() {
      return projectArea;
   }

   public void setProjectArea(IProjectAreaHandle newProjectArea) {
      IProjectAreaHandle oldProjectArea = projectArea;
      projectArea = newProjectArea;
      // Read before the bit is set, so the SET notification's last argument is true only on the
      // first set since creation or the last unset.
      boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
      ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + DeploymentPackage.PROJECT__PROJECT_AREA, oldProjectArea, projectArea, !oldProjectAreaESet));
      }
   }

   public void unsetProjectArea() {
      IProjectAreaHandle oldProjectArea = projectArea;
      boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
      // Unsetting stores null and clears the flag; the UNSET notification reports the prior value
      // and whether it was set.
      projectArea = null;
      ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.UNSET, EOFFSET_CORRECTION + DeploymentPackage.PROJECT__PROJECT_AREA, oldProjectArea, null, oldProjectAreaESet));
      }
   }

   public boolean isSetProjectArea() {
      if ((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0) return true;
      return false;
   }

   public String getProjectAreaAlias() {
      return projectAreaAlias;
   }

   /**
    * Like setProjectArea, this marks the alias set even for null, so isSetProjectAreaAlias then
    * returns true.
    */
   public void setProjectAreaAlias(String newProjectAreaAlias) {
      String oldProjectAreaAlias = projectAreaAlias;
      projectAreaAlias = newProjectAreaAlias;
      boolean oldProjectAreaAliasESet = (ALL_FLAGS & PROJECT_AREA_ALIAS_ESETFLAG) != 0;
      ALL_FLAGS |= PROJECT_AREA_ALIAS_ESETFLAG;
      if (eNotificationRequired()) {
         // The alias notification uses the same EOFFSET_CORRECTION, which was computed from the
         // projectArea feature, so both features are expected to share one shift.
         eNotify(new ENotificationImpl(this, Notification.SET, EOFFSET_CORRECTION + DeploymentPackage.PROJECT__PROJECT_AREA_ALIAS, oldProjectAreaAlias, projectAreaAlias, !oldProjectAreaAliasESet));
      }
   }

   public void unsetProjectAreaAlias() {
      String oldProjectAreaAlias = projectAreaAlias;
      boolean oldProjectAreaAliasESet = (ALL_FLAGS & PROJECT_AREA_ALIAS_ESETFLAG) != 0;
      projectAreaAlias = ProjectImpl.PROJECT_AREA_ALIAS_EDEFAULT;
      ALL_FLAGS &= ~PROJECT_AREA_ALIAS_ESETFLAG;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.UNSET, EOFFSET_CORRECTION + DeploymentPackage.PROJECT__PROJECT_AREA_ALIAS, oldProjectAreaAlias, ProjectImpl.PROJECT_AREA_ALIAS_EDEFAULT, oldProjectAreaAliasESet));
      }
   }

   public boolean isSetProjectAreaAlias() {
      if ((ALL_FLAGS & PROJECT_AREA_ALIAS_ESETFLAG) != 0) return true;
      return false;
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID - EOFFSET_CORRECTION) {
         case DeploymentPackage.PROJECT__PROJECT_AREA:
            // With resolve true the reference goes through getProjectArea, which may replace a
            // proxy in the field; otherwise the stored value is returned untouched.
            if (resolve) return getProjectArea();
            return basicGetProjectArea();
         case DeploymentPackage.PROJECT__PROJECT_AREA_ALIAS:
            return getProjectAreaAlias();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID - EOFFSET_CORRECTION) {
         case DeploymentPackage.PROJECT__PROJECT_AREA:
            // newValue must be an IProjectAreaHandle or null in the first case and a String or
            // null in the second, or the cast throws ClassCastException.
            setProjectArea((IProjectAreaHandle)newValue);
            return;
         case DeploymentPackage.PROJECT__PROJECT_AREA_ALIAS:
            setProjectAreaAlias((String)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID - EOFFSET_CORRECTION) {
         case DeploymentPackage.PROJECT__PROJECT_AREA:
            unsetProjectArea();
            return;
         case DeploymentPackage.PROJECT__PROJECT_AREA_ALIAS:
            unsetProjectAreaAlias();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID - EOFFSET_CORRECTION) {
         case DeploymentPackage.PROJECT__PROJECT_AREA:
            return isSetProjectArea();
         case DeploymentPackage.PROJECT__PROJECT_AREA_ALIAS:
            return isSetProjectAreaAlias();
      }
      return super.eIsSet(featureID);
   }

   @Override
   public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
      // None of IProjectHandle, ProjectHandle or IProject supplies features mapped here, so their
      // IDs yield -1; Project's two features are shifted by EOFFSET_CORRECTION.
      if (baseClass == IProjectHandle.class) {
         switch (baseFeatureID) {
            default: return -1;
         }
      }
      if (baseClass == ProjectHandle.class) {
         switch (baseFeatureID) {
            default: return -1;
         }
      }
      if (baseClass == IProject.class) {
         switch (baseFeatureID) {
            default: return -1;
         }
      }
      if (baseClass == Project.class) {
         switch (baseFeatureID - EOFFSET_CORRECTION) {
            case DeploymentPackage.PROJECT__PROJECT_AREA: return EOFFSET_CORRECTION + DeploymentPackage.PROJECT__PROJECT_AREA;
            case DeploymentPackage.PROJECT__PROJECT_AREA_ALIAS: return EOFFSET_CORRECTION + DeploymentPackage.PROJECT__PROJECT_AREA_ALIAS;
            default: return -1;
         }
      }
      return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
   }

   @Override
   public String toString() {
      if (eIsProxy()) return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (projectAreaAlias: ");
      // Only the alias is printed, as <unset> when its flag is clear; the project area reference
      // is left out of the text.
      if ((ALL_FLAGS & PROJECT_AREA_ALIAS_ESETFLAG) != 0) result.append(projectAreaAlias);
      else result.append("<unset>");
      result.append(')');
      return result.toString();
   }

}
