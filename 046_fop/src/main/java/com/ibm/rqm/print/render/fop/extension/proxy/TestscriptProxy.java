/*
 * Wraps one versioned execution script for the print renderer and exposes its categories as a DOM
 * node. The constructor fetches the versioned script for its executionScript reference, then the
 * script with id, project area and collections. getCategories hands these to the inherited
 * category builder under the manual execution script item type. On any exception it logs the
 * script id and returns NULL_NODE.
 */
package com.ibm.rqm.print.render.fop.extension.proxy;

import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Node;

public class TestscriptProxy extends AbstractProxy {

	private final IExecutionScript script;
	private final IVersionedExecutionScript vScript;
	private final ICategoryTypeRestService catTypeRestService;
	
	private static final String[] properties= new String[] {
		"id",
		"projectArea",
		"collections"
	};
	
	private static final String[] vProperties = new String[] {
		"executionScript"
	};
	

	private static final Log logger = LogFactory.getLog(TestplanProxy.class);

	public TestscriptProxy(Object _artifact, Object _repoService, Object _catTypeRestService)
			throws TeamRepositoryException {
		super(_repoService);
		Artifact artifact = (Artifact) _artifact;
		vScript = (IVersionedExecutionScript) repoService.fetchItem(artifact.handle, vProperties); 
		// The script handle is read from the versioned item fetched just above, so these two
		// fetches must stay in this order.
		script = (IExecutionScript) repoService.fetchItem(vScript.getExecutionScript(), properties); 
		catTypeRestService = (ICategoryTypeRestService) _catTypeRestService;
	}

	@Override
	public Node getCategories() {
		try {
			// The item type passed is IManualExecutionScript.ITEM_TYPE, even though the field is
			// typed as the general IExecutionScript.
			return super.getCategories(IManualExecutionScript.ITEM_TYPE, script.getProjectArea(), catTypeRestService, script.getCollections());
		} catch (Exception e) {
			logger.error(
					new StringBuilder("an error occurred while trying to fetch the categories of the TER with id=\"")
					.append(script.getId())
					.append("\".  These categories will be exluded from the resulting document.").toString(),
					 e);
			return NULL_NODE;
		}
	}
}
