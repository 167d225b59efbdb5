/*
 * Wraps one execution result group, a suite result, for the print renderer and exposes its
 * categories as a DOM node. The group is fetched from the artifact handle with id, project area
 * and collections. getCategories hands these to the inherited category builder, and on any
 * exception it logs the result id and returns NULL_NODE.
 */
package com.ibm.rqm.print.render.fop.extension.proxy;

import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Node;

public class TestsuiteLogProxy extends AbstractProxy {

	private final IExecutionResultGroup result;
	private final ICategoryTypeRestService catTypeRestService;
	
	private static final String[] properties= new String[] {
		"id",
		"projectArea",
		"collections"
	};
	

	private static final Log logger = LogFactory.getLog(TestsuiteLogProxy.class);

	public TestsuiteLogProxy(Object _artifact, Object _repoService, Object _catTypeRestService)
			throws TeamRepositoryException {
		super(_repoService);
		Artifact artifact = (Artifact) _artifact;
		// A single fetch loads the result group directly from the handle; the id is loaded only so
		// that failures can be logged against it.
		result = (IExecutionResultGroup) repoService.fetchItem(artifact.handle, properties); 
		catTypeRestService = (ICategoryTypeRestService) _catTypeRestService;
	}

	@Override
	public Node getCategories() {
		try {
			return super.getCategories(IExecutionResultGroup.ITEM_TYPE, result.getProjectArea(), catTypeRestService, result.getCollections());
		} catch (Exception e) {
			logger.error(
					new StringBuilder("an error occurred while trying to fetch the categories of the suite result with id=\"")
					.append(result.getId())
					.append("\".  These categories will be exluded from the resulting document.").toString(),
					 e);
			return NULL_NODE;
		}
	}
}
