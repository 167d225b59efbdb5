/*
 * Wraps one test suite execution record for the print renderer and exposes its categories as a DOM
 * node. The record is fetched straight from the artifact handle with id, project area and
 * collections. getCategories passes these to the inherited category builder, and any exception is
 * logged with the record id and turned into NULL_NODE.
 */
package com.ibm.rqm.print.render.fop.extension.proxy;

import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.print.common.util.Artifact;
import com.ibm.team.repository.common.TeamRepositoryException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Node;

public class TestsuiteExecutionRecordProxy extends AbstractProxy {
	
	private final ITestSuiteExecutionRecord tser;
	private final ICategoryTypeRestService catTypeRestService;
	
	private static final String[] properties= new String[] {
		"id",
		"projectArea",
		"collections"
	};
	

	private static final Log logger = LogFactory.getLog(TestplanProxy.class);

	public TestsuiteExecutionRecordProxy(Object _artifact, Object _repoService, Object _catTypeRestService)
			throws TeamRepositoryException {
		super(_repoService);
		Artifact artifact = (Artifact) _artifact;
		// There is no versioned wrapper here, so one fetch from the artifact handle loads the
		// record directly; a TeamRepositoryException ends construction.
		tser = (ITestSuiteExecutionRecord) repoService.fetchItem(artifact.handle, properties); 
		catTypeRestService = (ICategoryTypeRestService) _catTypeRestService;
	}

	@Override
	public Node getCategories() {
		try {
			return super.getCategories(ITestSuiteExecutionRecord.ITEM_TYPE, tser.getProjectArea(), catTypeRestService, tser.getCollections());
		} catch (Exception e) {
			logger.error(
					new StringBuilder("an error occurred while trying to fetch the categories of the TSER with id=\"")
					.append(tser.getId())
					.append("\".  These categories will be exluded from the resulting document.").toString(),
					 e);
			return NULL_NODE;
		}
	}
}
