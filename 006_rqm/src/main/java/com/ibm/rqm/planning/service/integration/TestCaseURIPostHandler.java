/*
 * Creates a test case from posted attributes. The slug becomes the "id" attribute, the serializer
 * builds the test case, and the external id is returned, filled with the item's UUID when it was
 * empty.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractPostHandler;
import com.ibm.rqm.integration.service.IItemSerializer;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.service.integration.serialize.TestCaseSerializer;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;
import java.util.Map;

public class TestCaseURIPostHandler extends AbstractPostHandler {

	/**
	 * The serializer is built with this handler passed in and is reused across requests to this
	 * instance.
	 */
	private final IItemSerializer serializer = new TestCaseSerializer(this);

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String saveResource(IIntegrationServiceURI iuri, Map<String, String> attributes, 
			List<IArtifactLink> links, List<IArtifactCategory> categories, final String slug) throws TeamRepositoryException{
		attributes.put("id", slug);
		ITestCase testcase = (ITestCase)serializer.serialize(iuri, attributes, links, categories);
		String externalId = testcase.getExternalId();
		// When the serializer left the external id null or empty, the item's UUID value is used
		// instead, so the returned id is always non-empty.
		if (externalId == null || externalId.length() == 0) {
			// External ID needs to be set.  The external ID is the same as the jazz UUID
			ITestCase tmp = (ITestCase) testcase.getWorkingCopy();
			externalId = testcase.getItemId().getUuidValue();
			tmp.setExternalId(externalId);  
			getService(IRepositoryItemService.class).saveItem(tmp);
		}
		return externalId;
	}
}
