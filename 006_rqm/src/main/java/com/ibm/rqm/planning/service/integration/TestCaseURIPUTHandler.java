/*
 * Stores a test case from a PUT request's attributes, links and categories, then picks the HTTP
 * status. The work is done by one TestCaseSerializer, which is built with this handler and reused
 * for every saveResource call. A test case with no predecessor state yields 201 Created. Any other
 * test case yields 200 OK.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.IItemSerializer;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.service.integration.serialize.TestCaseSerializer;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

/**
 * PUT Handler for test cases.
 */
public class TestCaseURIPUTHandler extends AbstractPlanningPUTHandler
{
   /**
    * The serializer is given this handler and kept for the handler's lifetime, so all requests
    * share one instance.
    */
   private final IItemSerializer serializer = new TestCaseSerializer(this);

   /**
    * {@inheritDoc}
    */
   @Override
   protected int saveResource(IIntegrationServiceURI iuri,
         Map<String, String> attributes, List<IArtifactLink> links,
         List<IArtifactCategory> categories) throws TeamRepositoryException
   {
      // The serializer persists the item and returns it, and its state here decides the response
      // code.
      ITestCase testcase = (ITestCase) serializer.serialize(iuri, attributes, links, categories);
      int responseCode;
      // A null predecessor state is taken to mean the PUT made a new item rather than replacing an
      // existing one.
      if (testcase.getPredecessorState() == null)
      {
         responseCode = HttpServletResponse.SC_CREATED;
      }
      else
      {
         responseCode = HttpServletResponse.SC_OK;
      }
      return responseCode;
   }

}
