/*
 * Start-up service that can seed a repository with sample data. On activation it starts the
 * sampler registry reader. It then runs generation only when the system property
 * com.ibm.rqm.create.samples is true and the ADMIN contributor's details lack the samples.created
 * flag, and sets that flag afterwards. Generation reads a bundled XML file, creates each listed
 * contributor not yet in the repository, and adds the listed contributors to the first team area
 * of the default project area. It then calls every registered sampler with SCALE and collects one
 * status line per sampler. The cached project area, status list, contributor list and creation
 * counter are instance fields, so repeated calls keep adding to them.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.service.IComponentSamplerService;
import com.ibm.rqm.planning.service.sampler.ComponentSamplerRegistryReader;
import com.ibm.rqm.planning.service.sampler.IComponentSampler;
import com.ibm.rqm.process.deployment.IQMRepoInitializerService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.common.ITeamAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorDetails;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IContributorLicenseType;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ILicenseAdminService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IExternalUserRegistryService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ComponentSamplerService extends AbstractService
   implements
      IComponentSamplerService
{
   private static final String BASE_BUNDLE_ID = "com.ibm.rqm.planning.service"; //$NON-NLS-1$

   private static final String SAMPLE_FILE = "sampler-data.xml"; //$NON-NLS-1$

   private static final String ELEMENT_CONTRIBUTOR = "contributor"; //$NON-NLS-1$

   private static final String ATTRIBUTE_ID = "id"; //$NON-NLS-1$

   private static final String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$

   private static final String ATTRIBUTE_EMAIL = "email"; //$NON-NLS-1$

   /**
    * Value handed unchanged to every sampler's generateSampleData.
    */
   private static final int SCALE = 10;

   /**
    * Cached by getProjectArea on first use.
    */
   private IProjectArea projectArea;

   /**
    * One line per sampler run, built by appendStatus; nothing clears it, so the array returned by
    * a later call also holds the lines of earlier calls.
    */
   private List<String> status = new ArrayList<String>();

   /**
    * Counts only contributors that followNode newly saved, not existing ones that are joined to
    * the team.
    */
   private int contributorsCreated = 0;

   /**
    * Contributors read from the sample file, new or already present, waiting to be added to the
    * team area in initialize.
    */
   private List<IContributorHandle> contributors = new ArrayList<IContributorHandle>();

   @Override
   protected void activate()
   {
      execute();
   }

   public void execute()
   {
      // Instantiate the registry reader method to add component samplers
      // contributed by extensions
      ComponentSamplerRegistryReader.getInstance().start();

      try
      {
         // Checked before the property, so the ADMIN lookup runs even when samples are off, and
         // its TeamRepositoryException is caught below like a generation failure.
         boolean generated = isSamplesGenerated();
         // Boolean.getBoolean is true only when the system property's value is "true", case
         // ignored; an absent property means no generation.
         if (!Boolean.getBoolean("com.ibm.rqm.create.samples") || generated) //$NON-NLS-1$
            return;

         long begin = System.currentTimeMillis();
         // This local array hides the status field of the same name.
         String[] status = generateSampleProjectArea();

         for (String s : status)
         {
            getLog().info("Status: " + s); //$NON-NLS-1$
         }

         getLog().info(
            "Generation of Sample ProjectArea Completed in [" //$NON-NLS-1$
               + (System.currentTimeMillis() - begin) + "] ms."); //$NON-NLS-1$

         // Reached only if generation threw nothing. Sampler failures are caught inside, so they
         // still count as done, while a failure in initialize leaves the flag unset and the next
         // activation tries again.
         markSamplesGenerated();
      }
      catch (TeamRepositoryException e)
      {
         // Logged at info level and not rethrown, so activation itself still completes.
         getLog().info("Generation of Sample ProjectArea failed.", e); //$NON-NLS-1$
      }
   }

   private void markSamplesGenerated() throws TeamRepositoryException
   {
      // The flag lives as a boolean extension on the ADMIN contributor's details item.
      IContributorHandle admin = getContributorService().fetchContributorByUserId(
         "ADMIN"); //$NON-NLS-1$
      IContributor contributor = (IContributor) getItemService().fetchItem(admin,
         IRepositoryItemService.COMPLETE);

      IContributorDetails details = null;
      // With no details item yet, a new one is created; otherwise the stored one is fetched and
      // turned into a working copy before it is changed.
      if (contributor.getDetails() == null)
      {
         details = (IContributorDetails) IContributorDetails.ITEM_TYPE.createItem();
      }
      else
      {
         details = (IContributorDetails) getItemService().fetchItem(contributor.getDetails(),
            IRepositoryItemService.COMPLETE);
         details = (IContributorDetails) details.getWorkingCopy();
      }

      details.setBooleanExtension("samples.created", true); //$NON-NLS-1$

      // Stores the new or changed details against the ADMIN handle.
      getContributorService().setContributorDetails(admin, details);
   }

   private boolean isSamplesGenerated() throws TeamRepositoryException
   {
      IContributorHandle admin = getContributorService().fetchContributorByUserId(
         "ADMIN"); //$NON-NLS-1$
      IContributor contributor = (IContributor) getItemService().fetchItem(admin,
         IRepositoryItemService.COMPLETE);

      // No details item means the flag was never set.
      if (contributor.getDetails() == null)
         return false;

      IContributorDetails details = (IContributorDetails) getItemService().fetchItem(
         contributor.getDetails(), IRepositoryItemService.COMPLETE);

      return details.getBooleanExtension("samples.created"); //$NON-NLS-1$
   }

   /**
    * Method for invoking the ComponentSampler extentions
    * 
    * @return the status message of each sampler
    * 
    * @throws TeamRepositoryException
    */
   public String[] generateSampleProjectArea() throws TeamRepositoryException
   {
      // Contributors are loaded and joined to the team before any sampler runs; an exception here
      // ends the method before any sampler is called.
      initialize();

      // Run every registered sampler; failures are recorded in the status
      // and do not stop the remaining samplers.
      for (IComponentSampler sampler : ComponentSamplerRegistryReader.getInstance()
         .getComponentSamplers())
      {
         try
         {
            // A TeamRepositoryException from one sampler is recorded and the loop moves on to the
            // next; other exception types are not caught here.
            sampler.generateSampleData(SCALE);
            appendStatus(sampler, null);
         }
         catch (TeamRepositoryException e)
         {
            appendStatus(sampler, e);
         }
      }
      return status.toArray(new String[status.size()]);
   }

   private IProcessService getProcessService()
   {
      return getService(IProcessService.class);
   }

   private IRepositoryItemService getItemService()
   {
      return getService(IRepositoryItemService.class);
   }

   private IQueryService getQueryService()
   {
      return getService(IQueryService.class);
   }

   private IContributorService getContributorService()
   {
      return getService(IContributorService.class);
   }

   private ILicenseAdminService getLicenseService()
   {
      return getService(ILicenseAdminService.class);
   }

   @SuppressWarnings("unused")
   private void addMember(IProcessArea area, String userId) throws TeamRepositoryException
   {
      // The member is added only when a contributor with that user id exists; otherwise the area
      // is left as it was.
      IContributorService contribService = getService(IContributorService.class);
      IContributorHandle handle = contribService.fetchContributorByUserId(userId);
      if (handle != null)
      {
         area.addMember(handle);
      }
   }

   /**
    * Method for retrieving the ProjectArea or create it if it does not already exist
    * 
    * @return IProjectArea - the ProjectArea to work on
    */
   protected IProjectArea getProjectArea() throws TeamRepositoryException
   {
      // Created once through IQMRepoInitializerService and reused on later calls.
      if (projectArea == null)
      {
         projectArea = getService(IQMRepoInitializerService.class).createDefaultProjectArea();
      }
      return projectArea;
   }

   /**
    * Method for initializing the sample data
    * 
    * @throws TeamRepositoryException
    */
   private void initialize() throws TeamRepositoryException
   {
      try
      {
         DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
         // Both external entity features are turned off, so entity references in the sample file
         // are not resolved from outside content.
         docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
         docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
         DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();

         // Opens the sample file inside the planning service bundle; false means no argument
         // substitution in the path.
         InputStream is = FileLocator.openStream( //
            Platform.getBundle(BASE_BUNDLE_ID), //
            new Path(SAMPLE_FILE), //
            false);

         Document doc = docBuilder.parse(is);

         // Walks the whole parsed tree, which saves new contributors and fills the contributors
         // list.
         followNode(doc, null);

         List<ITeamAreaHandle> teamAreas = getProjectArea().getTeamAreas();
         // With no team area, the contributors are still created but are joined to no team.
         if (!teamAreas.isEmpty())
         {
            // Only the first team area is changed.
            ITeamArea team = (ITeamArea) getItemService().fetchItem(teamAreas.get(0),
               IRepositoryItemService.COMPLETE);

            ITeamArea amendTeam = (ITeamArea) team.getWorkingCopy();
            for (IContributorHandle c : contributors)
            {
               // hasMember keeps a contributor from being added twice, for example an existing
               // user who is already a member.
               if (!amendTeam.hasMember(c))
                  amendTeam.addMember(c);
            }

            // The saved state comes back from saveProcessItem, and its first client item supplies
            // the team name for the log line.
            amendTeam = (ITeamArea) getProcessService().saveProcessItem(
               amendTeam).getFirstClientItem();

            // The count excludes existing contributors added to the team in the loop above.
            getLog().warn(
               contributorsCreated
                  + " Contributors Added to Team Area: [" + amendTeam.getName() + "]"); //$NON-NLS-1$ //$NON-NLS-2$
         }
      }
      catch (Exception e)
      {
         e.printStackTrace();
         // Every failure, whether from parsing or from the repository, surfaces as a
         // TeamRepositoryException after its stack trace is printed.
         throw new TeamRepositoryException(e);
      }
   }

   private IItem followNode(Node node, IItem parent) throws TeamRepositoryException
   {
      // The node becomes an item first but is saved only after its children and all later siblings
      // have been handled.
      IItem item = processNode(node, parent);

      if (node.hasChildNodes())
      {
         Node firstChild = node.getFirstChild();
         // Children get this node's item as parent; a node that is not a contributor element
         // passes null.
         followNode(firstChild, item);
      }

      Node nextNode = node.getNextSibling();
      if (nextNode != null)
      {
         // Siblings keep the same parent; since this recursion comes before the save below,
         // sibling entries A then B are saved B first, then A.
         followNode(nextNode, parent);
      }

      if (item == null)
         return item;

      // Only contributor items get further work; any other item is returned unchanged.
      if (IContributor.ITEM_TYPE.equals(item.getItemType()))
      {
         IContributor contributor = (IContributor) item;
         // A user id already in the repository is not saved, registered or licensed again.
         IContributorHandle existing = getContributorService().fetchContributorByUserId(
            contributor.getUserId());
         if (existing == null)
         {
            getContributorService().saveContributor(contributor);

            IExternalUserRegistryService userRegistryService = getService(IExternalUserRegistryService.class);
            // The user is also added to the external user registry, in group JazzUsers, but only
            // when that registry accepts writes.
            if (userRegistryService.isExternalRegistryWriteable())
               userRegistryService.addExternalUser(contributor.getUserId(), "password", //$NON-NLS-1$
                  contributor.getName(), contributor.getEmailAddress(),
                  new String[] {"JazzUsers"} //$NON-NLS-1$
               );

            // Each newly saved contributor gets the tester client access license.
            assignTesterCAL(contributor);
            contributorsCreated++;
         }
         else
         {
            getItemService().fetchItem(existing, IRepositoryItemService.COMPLETE);
         }

         // An already existing contributor joins the team by its stored handle
         contributors.add(existing == null ? contributor : existing);

         return item;
      }

      return item;
   }

   private void assignTesterCAL(IContributor contributor) throws TeamRepositoryException
   {
      ILicenseAdminService lSvc = getLicenseService();

      for (IContributorLicenseType cal : lSvc.getLicenseTypes())
      {
         // Matched by id without a break, so the scan runs over all license types, and no match
         // means no license is assigned.
         if (cal.getId().equals("com.ibm.rqm.tester")) //$NON-NLS-1$
         {
            lSvc.assignLicense(contributor, cal.getId());
         }
      }
   }

   private IItem processNode(Node node, IItem parent) throws TeamRepositoryException
   {
      // Text, comment and document nodes, and elements not named contributor, yield null.
      if (Node.ELEMENT_NODE == node.getNodeType())
      {
         String nodeName = node.getNodeName();
         if (ELEMENT_CONTRIBUTOR.equals(nodeName))
         {
            IContributor contributor = createContributor((Element) node);
            return contributor;
         }
      }

      return null;
   }

   private IContributor createContributor(Element element)
   {
      IContributor contrib = (IContributor) IContributor.ITEM_TYPE.createItem();
      contrib.setUserId(element.getAttribute(ATTRIBUTE_ID));
      contrib.setName(element.getAttribute(ATTRIBUTE_NAME));
      contrib.setEmailAddress(element.getAttribute(ATTRIBUTE_EMAIL));

      return contrib;
   }

   @SuppressWarnings("unchecked")
   protected <T extends IItemHandle> List<T> getAllItemsOfType(IItemType type)
      throws TeamRepositoryException
   {
      List<T> items = new ArrayList<T>();
      // The query has no filter, so it returns every item of the type, with Integer.MAX_VALUE as
      // the page size.
      IItemQuery query = IItemQuery.FACTORY.newInstance(type.getQueryModel());
      List<IItem> results = getAllItemsForPages(getQueryService().queryItems(
         query,
         IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE));

      // The full items come back typed as T through an unchecked cast.
      for (IItemHandle result : results)
         items.add((T) result);

      return items;
   }

   protected List<IItem> getAllItemsForPages(IItemQueryPage page)
      throws TeamRepositoryException
   {
      // Sized to the total result count up front.
      List<IItem> results = new ArrayList<IItem>(page.getResultSize());

      IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

      IQueryService qSvc = getService(IQueryService.class);

      do
      {
         // All handles of a page are fetched in full with one call.
         for (IItem item : rSvc.fetchItems(page.handlesAsArray(),
            IRepositoryItemService.COMPLETE))
         {
            results.add(item);
         }

         // Later pages are requested by token and next start position until hasNext is false.
         if (page.hasNext())
            page = (IItemQueryPage) qSvc.fetchPage(
               page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
         else
            break;
      }
      while (true);

      return results;
   }

   private void appendStatus(IComponentSampler sampler, Exception e)
   {
      if (e == null)
      {
         // Example: a sampler of class a.B that finishes adds "a.B : Completed Successfully.".
         status.add(sampler.getClass().getName() + " : Completed Successfully."); //$NON-NLS-1$
      }
      else
      {
         // Example: a.B failing with a TeamRepositoryException whose message is "boom" adds "a.B :
         // FAILED --> TeamRepositoryException : boom".
         status.add(
            sampler.getClass().getName()
               + " : FAILED --> " + e.getClass().getSimpleName() + " : " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
      }
   }
}
