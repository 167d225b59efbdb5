/*
 * Tells SimplePurgeHandler how to purge a dynamic template section: name and content must be
 * purged, id and project area are kept, and other fields fall to the superclass. The name is
 * overwritten with DELETED. Before the inherited EMF purge runs, every template in the section's
 * project area is loaded. The section's handle is removed from each template's sections list, and
 * each changed template is saved in the transaction. The templates come from a query on the
 * project area UUID whose result pages are all walked.
 */
package com.ibm.rqm.template.service.internal.rest;

import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.rqm.service.util.SimplePurgeHandler;
import com.ibm.rqm.template.common.IDynamicSection;
import com.ibm.rqm.template.common.ISectionHandle;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.model.TemplatePackage;
import com.ibm.rqm.template.common.model.query.BaseTemplateQueryModel;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;

public class TemplateSectionPurgeHandler extends SimplePurgeHandler<IDynamicSection> {
  public TemplateSectionPurgeHandler(AbstractService service) {
    super(service);
  }

  /** {@inheritDoc} */
  @Override
  protected PurgeHandler.RequiresPurge shouldPurge(PurgeHandler.Wrapper wrapper, EStructuralFeature feature) {
    // Features are compared by reference against the metadata from TemplatePackage.eINSTANCE.
    if (feature == TemplatePackage.eINSTANCE.getSection_Name())
      return PurgeHandler.RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");

    if (feature == TemplatePackage.eINSTANCE.getSection_Content())
      return PurgeHandler.RequiresPurge.purgeRequired("contains user supplied data, potentially sensitive");

    if (feature == TemplatePackage.eINSTANCE.getSection_Id())
      return PurgeHandler.RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");

    if (feature == TemplatePackage.eINSTANCE.getSection_ProjectArea())
      return PurgeHandler.RequiresPurge.purgeUnnecessary("system supplied data, essential for proper function, not sensitive");

    // Fields not named above are left to the superclass rule.
    return super.shouldPurge(wrapper, feature);
  }

  /** {@inheritDoc} */
  @Override
  protected void purge(PurgeHandler.Wrapper wrapper, EStructuralFeature feature) throws TeamRepositoryException {
    // Only the name is overwritten with DELETED; content, also marked as required, goes through
    // the superclass purge.
    if (feature == TemplatePackage.eINSTANCE.getSection_Name())
      wrapper.eObject.eSet(feature, DELETED);
    else
      super.purge(wrapper, feature);
  }

  /** {@inheritDoc} */
  @Override
  protected List<PurgeHandler.PurgeResult> purgeEMF(IDynamicSection item) throws TeamRepositoryException {
    // Template references are cleared before the section's own data is purged; the superclass
    // result list is returned unchanged.
    removeSectionsFromTemplate(item);
    return super.purgeEMF(item);
  }

  /**
   * Remove the section from the sections list of every template in the section's project area that references it.
   * 
   * @param section
   * @throws TeamRepositoryException
   */
  private void removeSectionsFromTemplate(IDynamicSection section) throws TeamRepositoryException {
    // Every template of the project area is loaded, not only those referencing the section; the
    // loop below picks out the references.
    ITemplate[] templateArray = getTemplates(section);
    IItemHandle sectionHandle = section.getItemHandle();

    for (int i = 0; i < templateArray.length; i++) {
      // Edits go to a working copy, which is what saveItemInTxn stores.
      ITemplate templateWorkingCopy = (ITemplate) templateArray[i].getWorkingCopy();
      List<ISectionHandle> sections = templateWorkingCopy.getSections();
      for (Iterator<ISectionHandle> sectionItr = sections.iterator(); sectionItr.hasNext();) {
        ISectionHandle sec = sectionItr.next();
        // Handles are matched by item id rather than by object reference.
        if (sec.getItemId().equals(sectionHandle.getItemId())) {
          sectionItr.remove();
          // Only the first matching entry is removed and the template is saved once; break also
          // stops using the iterator after its removal. A template with no match is never saved.
          this.repoService.saveItemInTxn(templateWorkingCopy);
          break;
        }
      }
    }
  }

  /**
   * Returns all the templates in the project area of this section
   * 
   * @param item
   *            the section
   * @return all the templates in the section's project area
   * @throws TeamRepositoryException
   */
  private ITemplate[] getTemplates(IDynamicSection item) throws TeamRepositoryException {
    IItemQuery query = createAllTemplatesQuery();
    // 2147483647 is Integer.MAX_VALUE, so the page size is effectively unbounded; the single
    // argument fills the UUID slot from createAllTemplatesQuery.
    IItemQueryPage page = service.getService(IQueryService.class).queryItems(query, new Object[] { item.getProjectArea().getItemId() }, 2147483647);

    List<IItem> results = getAllItemsForPages(page);
    // The query is rooted at the template model, so every fetched item is stored in an ITemplate
    // array.
    ITemplate[] templateArray = results.toArray(new ITemplate[results.size()]);

    return templateArray;
  }

  /**
   * Returns a query that searches for all templates in a Project Area.
   * 
   * @return query criteria for retrieving all templates
   */
  private IItemQuery createAllTemplatesQuery() {
    BaseTemplateQueryModel.TemplateQueryModel queryModel = BaseTemplateQueryModel.TemplateQueryModel.ROOT;
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
    // The match is on the project area's UUID, which is why the caller passes getItemId() rather
    // than the handle.
    IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
    query.filter(predicate);
    return query;
  }

  /**
   * A simple utility to fetch all the items of a query even when results split across multiple pages
   *
   * @param page
   * @return a list of items
   * @throws TeamRepositoryException
   */
  public List<IItem> getAllItemsForPages(IItemQueryPage page) throws TeamRepositoryException {
    // The list is presized from the first page's reported result size.
    List<IItem> results = new ArrayList<>(page.getResultSize());
    IRepositoryItemService itemService = this.repoService;
    IQueryService pageQueryService = service.getService(IQueryService.class);

    while (true) {
      // Each page's handles are fetched as complete items before the next page is requested.
      IItem[] items = itemService.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
      for (IItem item : items) {
        results.add(item);
      }
      // The loop ends once a page has no successor, so a single-page result needs one fetch.
      if (!page.hasNext())
        break;
      // The next page is requested with the previous page's token and next start position, using
      // the same unbounded size.
      page = (IItemQueryPage) pageQueryService.fetchPage(page.getToken(), page.getNextStartPosition(), 2147483647);
    }

    return results;
  }

  protected EStructuralFeature getArchivedFeature() {
    return TemplatePackage.eINSTANCE.getSection_Archived();
  }

  protected EStructuralFeature getPurgedFeature() {
    return TemplatePackage.eINSTANCE.getSection_Purged();
  }

  /** {@inheritDoc} */
  @Override
  protected IProcessAreaHandle getProcessArea(IDynamicSection item) throws TeamRepositoryException {
    return item.getProjectArea();
  }

  protected String getPurgeOperationID() {
    // The purge reuses the section save operation id.
    return "com.ibm.rqm.planning.template.section.save";
  }

  /** {@inheritDoc} */
  @Override
  public String getDisplayId(IDynamicSection item) throws TeamRepositoryException {
    // Sections report no display id.
    return null;
  }

  /** {@inheritDoc} */
  @Override
  public String getDisplayName(IDynamicSection item) throws TeamRepositoryException {
    // Unlike templates, the section name is returned raw, with no bundle translation.
    return item.getName();
  }
}
