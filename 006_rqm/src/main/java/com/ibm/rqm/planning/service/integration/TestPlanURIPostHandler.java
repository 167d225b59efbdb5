/*
 * Creates a test plan from a POST request and returns its external id. The slug is written into
 * the attribute map as "id" before the TestPlanSerializer stores the plan. If the stored plan
 * still has no external id, its item UUID is assigned as the external id through a working copy
 * and saved. In that case the caller receives the UUID string.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractPostHandler;
import com.ibm.rqm.integration.service.IItemSerializer;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.service.integration.serialize.TestPlanSerializer;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;
import java.util.Map;

/**
 * POST Handler for test plans.
 */
public class TestPlanURIPostHandler extends AbstractPostHandler
{
   private final IItemSerializer serializer = new TestPlanSerializer(this);

   /**
    * {@inheritDoc}
    */
   @Override
   protected String saveResource(IIntegrationServiceURI iuri,
         Map<String, String> attributes, List<IArtifactLink> links,
         List<IArtifactCategory> categories, String slug) throws TeamRepositoryException
   {
      // This writes into the caller's map and replaces any "id" already present with the slug.
      attributes.put("id", slug);
      ITestPlan testplan = (ITestPlan) serializer.serialize(iuri, attributes, links, categories);
      String externalId = testplan.getExternalId();
      // A null or empty external id triggers the fallback below. A non-empty one, for example the
      // slug, is returned unchanged.
      if (externalId == null || externalId.length() == 0)
      {
         // The external id is set on a working copy, which is then saved through the repository
         // item service. The returned value is the UUID string written to that copy.
         ITestPlan tmp = (ITestPlan) testplan.getWorkingCopy();
         externalId = testplan.getItemId().getUuidValue();
         tmp.setExternalId(externalId);
         IRepositoryItemService itemService = 
            getService(IRepositoryItemService.class);
         itemService.saveItem(tmp);
      }
      return externalId;
   }

}
