/*
 * Tells SimplePurgeHandler how to treat each field of a template: the name and sections must be
 * purged, while the project area, id and editor id are kept. Any other field falls to the
 * superclass. Purging the name overwrites it with the DELETED marker instead of taking the
 * superclass action. The remaining overrides supply the template's archived and purged features,
 * its project area, the operation id for the purge and the name shown for it, with no display id.
 */
package com.ibm.rqm.template.service.internal.rest;

import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.rqm.service.util.SimplePurgeHandler;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.model.TemplatePackage;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import org.eclipse.emf.ecore.EStructuralFeature;

public class TemplatePurgeHandler extends SimplePurgeHandler<ITemplate> {
  TemplatePurgeHandler(AbstractService service) {
    super(service);
  }

  /** {@inheritDoc} */
  @Override
  protected PurgeHandler.RequiresPurge shouldPurge(PurgeHandler.Wrapper wrapper, EStructuralFeature feature) {
    // Features are compared by reference against the metadata from TemplatePackage.eINSTANCE, so
    // each branch matches exactly one template attribute.
    if (feature == TemplatePackage.eINSTANCE.getTemplate_Name())
      return PurgeHandler.RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");

    if (feature == TemplatePackage.eINSTANCE.getTemplate_Sections())
      return PurgeHandler.RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");

    if (feature == TemplatePackage.eINSTANCE.getTemplate_ProjectArea())
      return PurgeHandler.RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");

    if (feature == TemplatePackage.eINSTANCE.getTemplate_Id())
      return PurgeHandler.RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");

    if (feature == TemplatePackage.eINSTANCE.getTemplate_EditorId())
      return PurgeHandler.RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");

    // Fields not named above, such as the archived and purged flags, are left to the superclass
    // rule.
    return super.shouldPurge(wrapper, feature);
  }

  /** {@inheritDoc} */
  @Override
  protected void purge(PurgeHandler.Wrapper wrapper, EStructuralFeature feature) throws TeamRepositoryException {
    // Only the name is overwritten in place with the inherited DELETED value; sections, also
    // marked as required, go through the superclass purge.
    if (feature == TemplatePackage.eINSTANCE.getTemplate_Name())
      wrapper.eObject.eSet(feature, DELETED);
    else
      super.purge(wrapper, feature);
  }

  protected EStructuralFeature getArchivedFeature() {
    return TemplatePackage.eINSTANCE.getTemplate_Archived();
  }

  protected EStructuralFeature getPurgedFeature() {
    return TemplatePackage.eINSTANCE.getTemplate_Purged();
  }

  /** {@inheritDoc} */
  @Override
  protected IProcessAreaHandle getProcessArea(ITemplate item) throws TeamRepositoryException {
    return item.getProjectArea();
  }

  protected String getPurgeOperationID() {
    // The purge reuses the template save operation id.
    return "com.ibm.rqm.planning.template.save";
  }

  /** {@inheritDoc} */
  @Override
  public String getDisplayId(ITemplate item) throws TeamRepositoryException {
    // Templates report no display id; only getDisplayName identifies them.
    return null;
  }

  /** {@inheritDoc} */
  @Override
  public String getDisplayName(ITemplate item) throws TeamRepositoryException {
    // A name that is a key in the messages bundle is returned translated; any other name comes
    // back unchanged.
    return TemplateNameResolver.getDisplayName(item);
  }
}
