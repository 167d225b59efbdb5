/*
 * Purges one custom attribute value: its name is marked as user data and overwritten with DELETED,
 * the links to project area and owning attribute are kept, and other features go to the base
 * class. CustomAttributePurgeHandler creates one of these to purge each enumeration value, and
 * CustomAttributeRestoreHandler wraps one in its value restore handler. The other overrides give
 * the base handler the archived and purged features, the project area, an operation ID and display
 * data.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.ICustomAttributeValue;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.rqm.service.util.SimplePurgeHandler;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import org.eclipse.emf.ecore.EStructuralFeature;

public class CustomAttributeValuePurgeHandler extends SimplePurgeHandler<ICustomAttributeValue> {

   /**
    * Package-private; both custom attribute handlers in this package create it from a service.
    */
   CustomAttributeValuePurgeHandler(AbstractService service) {
      super(service);
   }

   @Override
   protected PurgeHandler.RequiresPurge shouldPurge(PurgeHandler.Wrapper wrapper, EStructuralFeature feature) {
      // Only the name is user-entered; project area and owning attribute are kept so a restored
      // value is still tied to its attribute.
      if (feature == PlanningPackage.eINSTANCE.getCustomAttributeValue_Name())
         return PurgeHandler.RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
      else if (feature == PlanningPackage.eINSTANCE.getCustomAttributeValue_ProjectArea())
         return PurgeHandler.RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
      else if (feature == PlanningPackage.eINSTANCE.getCustomAttributeValue_CustomAttribute())
         return PurgeHandler.RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
      return super.shouldPurge(wrapper, feature);
   }

   @Override
   protected void purge(PurgeHandler.Wrapper wrapper, EStructuralFeature feature) throws TeamRepositoryException {
      // Must clear the same features that shouldPurge marks as required.
      if (feature == PlanningPackage.eINSTANCE.getCustomAttributeValue_Name())
         wrapper.eObject.eSet(feature, DELETED);
      else
         super.purge(wrapper, feature);
   }

   protected EStructuralFeature getArchivedFeature() {
      return PlanningPackage.eINSTANCE.getCustomAttributeValue_Archived();
   }

   protected EStructuralFeature getPurgedFeature() {
      return PlanningPackage.eINSTANCE.getCustomAttributeValue_Purged();
   }

   @Override
   protected IProcessAreaHandle getProcessArea(ICustomAttributeValue item) throws TeamRepositoryException {
      return item.getProjectArea();
   }

   protected String getPurgeOperationID() {
      // Shares the operation ID string with CustomAttributePurgeHandler.
      return "com.ibm.rqm.planning.customattribute.save"; //$NON-NLS-1$
   }

   @Override
   public String getDisplayId(ICustomAttributeValue item) throws TeamRepositoryException {
      // this entity does not have an identifier
      return null;
   }

   @Override
   public String getDisplayName(ICustomAttributeValue item) throws TeamRepositoryException {
      return item.getName();
   }

}
