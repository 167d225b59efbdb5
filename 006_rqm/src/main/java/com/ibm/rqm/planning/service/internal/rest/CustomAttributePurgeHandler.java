/*
 * Purges a custom attribute item, deciding feature by feature which fields to clear. The name and
 * identifier are treated as user data and overwritten with DELETED, while project area, scope and
 * type are kept, and other features are left to the base class. Before the attribute itself is
 * purged, an enumeration attribute first has every one of its values, archived included, purged
 * through a CustomAttributeValuePurgeHandler with the same configurations. The remaining overrides
 * give the base handler the archived and purged features, the project area, an operation ID string
 * and display data.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeValue;
import com.ibm.rqm.planning.common.model.CustomAttributeType;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeValueRestService;
import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.rqm.service.util.SimplePurgeHandler;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import org.eclipse.emf.ecore.EStructuralFeature;

public class CustomAttributePurgeHandler extends SimplePurgeHandler<ICustomAttribute> {

   /**
    * Resolved once in the constructor and used only to list an enumeration attribute's values
    * before purging.
    */
   final ICustomAttributeValueRestService valueSvc;

   /**
    * Package-private, so only classes in this package can build the handler; the same service is
    * later handed to each value purger.
    */
   CustomAttributePurgeHandler(AbstractService service) {
      super(service);
      valueSvc = service.getService(ICustomAttributeValueRestService.class);
   }

   @Override
   protected PurgeHandler.RequiresPurge shouldPurge(PurgeHandler.Wrapper wrapper, EStructuralFeature feature) {
      // Features are compared by identity against the singleton package metadata. Name and
      // identifier hold user-entered text and are marked for purge; project area, scope and type
      // are kept so the item stays usable, and any other feature gets the base class verdict.
      if (feature == PlanningPackage.eINSTANCE.getCustomAttribute_Name())
         return PurgeHandler.RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
      else if (feature == PlanningPackage.eINSTANCE.getCustomAttribute_Identifier())
         return PurgeHandler.RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");
      else if (feature == PlanningPackage.eINSTANCE.getCustomAttribute_ProjectArea())
         return PurgeHandler.RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
      else if (feature == PlanningPackage.eINSTANCE.getCustomAttribute_Scope())
         return PurgeHandler.RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
      else if (feature == PlanningPackage.eINSTANCE.getCustomAttribute_Type())
         return PurgeHandler.RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");
      return super.shouldPurge(wrapper, feature);
   }

   @Override
   protected void purge(PurgeHandler.Wrapper wrapper, EStructuralFeature feature) throws TeamRepositoryException {
      // Writes DELETED over exactly the two features that shouldPurge marks as required, so adding
      // a sensitive feature there means adding a branch here too.
      if (feature == PlanningPackage.eINSTANCE.getCustomAttribute_Name())
         wrapper.eObject.eSet(feature, DELETED);
      else if (feature == PlanningPackage.eINSTANCE.getCustomAttribute_Identifier())
         wrapper.eObject.eSet(feature, DELETED);
      else
         super.purge(wrapper, feature);
   }

   @Override
   public ICustomAttribute purge(IConfiguration[] configurations, ICustomAttribute item) throws TeamRepositoryException {
      // Only these attributes own separate value items, so only those need their
      // values purged.
      if (item.getType().getValue() == CustomAttributeType.ENUMERATION) {
         // Looks up all values of this attribute in its project area; includeArchived is true so
         // values that are already archived are purged as well.
         ICustomAttributeValueRestService.ParamsGetCustomAttributeValue params = new ICustomAttributeValueRestService.ParamsGetCustomAttributeValue();
         params.processArea = item.getProjectArea().getItemId().getUuidValue();
         params.customAttributeItemId = item.getItemId().getUuidValue();
         params.includeArchived = true;
         ICustomAttributeValue[] values = valueSvc.getCustomAttributeValues(params);
         // Values are purged before the attribute; an exception from any value leaves the loop,
         // and the attribute itself is then not purged.
         CustomAttributeValuePurgeHandler purger = new CustomAttributeValuePurgeHandler(service);
         for (ICustomAttributeValue value : values) {
            purger.purge(configurations, value);
         }
      }
      return super.purge(configurations, item);
   }

   protected EStructuralFeature getArchivedFeature() {
      return PlanningPackage.eINSTANCE.getCustomAttribute_Archived();
   }

   protected EStructuralFeature getPurgedFeature() {
      return PlanningPackage.eINSTANCE.getCustomAttribute_Purged();
   }

   @Override
   protected IProcessAreaHandle getProcessArea(ICustomAttribute item) throws TeamRepositoryException {
      return item.getProjectArea();
   }

   /**
    * The same string that CustomAttributeValuePurgeHandler returns.
    */
   protected String getPurgeOperationID() {
      return "com.ibm.rqm.planning.customattribute.save"; //$NON-NLS-1$
   }

   @Override
   public String getDisplayId(ICustomAttribute item) throws TeamRepositoryException {
      // this entity does not have an identifier
      return null;
   }

   @Override
   public String getDisplayName(ICustomAttribute item) throws TeamRepositoryException {
      // Read from the item, so after the name is purged it returns whatever DELETED wrote into
      // that feature.
      return item.getName();
   }

}
