/*
 * Serves OSLC views of test case execution records: a display name, a fixed icon URL and XSLT
 * handlers that turn the record into HTML. The icon URL is built once when the component activates
 * and is then returned for every URI, so activate must run before getResourceIconUrl. Names come
 * from a partial fetch of the record, and archived records are reported as not found. Both
 * transformer handlers accept only the text/html media type. The expand handler passes two
 * services and the public repository URL to its stylesheet; the hover handler passes nothing.
 */
package com.ibm.rqm.oslc.execution;

import com.hp.hpl.jena.rdf.model.Resource;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecord;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.oslc.AbstractOslcRenderer;
import com.ibm.rqm.oslc.IOslcConstants;
import com.ibm.rqm.oslc.Messages;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.xslt.FactoryCache;
import com.ibm.rqm.oslc.xslt.FileReference;
import com.ibm.rqm.oslc.xslt.StylesheetCache;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import javax.xml.transform.Templates;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

/**
 * Test Execution Record representation renderer.
 *
 */
public class TestExecutionRecordRenderer extends AbstractOslcRenderer<Resource> implements IOslcConstants {

	/**
	 * Holds the absolute icon URL built in activate; it stays null until activation has run.
	 */
	private String RESOURCE_ICON_URL;
	private static final String RESOURCE_ICON = "obj16/qm_testplan16.gif";

	@Override
	protected void activate() {
		super.activate();
		// The web path and icon name are appended directly to the public repository URL with no
		// separator added. The URL must therefore already end with one for the joined path to be
		// well formed.
		StringBuilder builder = new StringBuilder(getPublicRepositoryURL());
		builder.append("web/com.ibm.asq.common.web/ui/internal/images/icons/");
		builder.append(RESOURCE_ICON);
		RESOURCE_ICON_URL = builder.toString();
	}

	@Override
	protected ResourceName getResourceName(IOslcServiceUri uri) throws TeamRepositoryException {

		// fetch the resource
		IRepositoryItemService repoService = getService(IRepositoryItemService.class);
		// Builds the handle from the item id and state id carried by the URI.
		ITestcaseExecutionRecordHandle handle = (ITestcaseExecutionRecordHandle) TestcaseExecutionRecord.ITEM_TYPE.createItemHandle(uri.getItemId(), uri.getStateId());
		// Only id, name and archived are fetched, which is everything this method reads.
		ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord) repoService.fetchItem(handle,
																						 new String[] {"id",
																									   "name",
																									   "archived"});
		// Callers get the same exception type they would see for an item that does not exist.
		if (ewi.isArchived()) {
			// if the resource is archived, don't render it
			throw new ItemNotFoundException(handle);
		}

		String id = String.valueOf(ewi.getId());
		// The numeric id, as a string, fills the title's first argument and is also the identifier
		// of the returned name.
		String titleS = Messages.getClientString("Planning_TestcaseLifecycleManagerTestCase",
												 new Object[] {id, ewi.getName()});
		return new ResourceName(titleS, id);

	}

	@Override
	protected String getResourceIconUrl(IOslcServiceUri uri) {
		return RESOURCE_ICON_URL;
	}

	@Override
	protected TransformerHandler getExpandTransformerHandler(String mediaType, boolean debug)
			throws TeamRepositoryException {

		SAXTransformerFactory saxTransformerFactory =
			(SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();

		if ("text/html".equals(mediaType)) {
			Templates templates;
			try {
				templates = StylesheetCache.INSTANCE.getTemplates(FileReference.XSL_EXPAND_TESTCASE_EXECUTION_RECORD, debug);
				TransformerHandler handler = saxTransformerFactory.newTransformerHandler(templates);

				// The two services and the public URL reach the stylesheet under these parameter
				// names; the render handler below sets none.
				handler.getTransformer().setParameter("erService", super.getService(IExecutionResultService.class));

				handler.getTransformer().setParameter("oslcService", super.getService(IOslcService.class));

				handler.getTransformer().setParameter("publicRepositoryURL", getPublicRepositoryURL());

				return handler;
			} catch (Exception e) {
				throw new TeamRepositoryException(
												  "failed to create an expand transform handler for mediaType=\"" + mediaType + "\"", e); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else {

			// Every media type other than text/html is rejected, including null, since the literal
			// is the receiver of equals.
			throw new TeamRepositoryException(
											  "there is no stylesheet defined for the given media type: " + mediaType);
		}
	}


	@Override
	protected TransformerHandler getRenderTransformerHandler(String mediaType, boolean debug)
			throws TeamRepositoryException {

		SAXTransformerFactory saxTransformerFactory =
			(SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory();

		if ("text/html".equals(mediaType)) {
			Templates templates;
			try {
				// Uses the rich hover stylesheet and, unlike the expand handler, sets no
				// transformer parameters.
				templates = StylesheetCache.INSTANCE.getTemplates(FileReference.XSL_RICH_HOVER_TESTCASE_EXECUTION_RECORD, debug);
				TransformerHandler handler = saxTransformerFactory.newTransformerHandler(templates);
				return handler;
			} catch (Exception e) {
				throw new TeamRepositoryException(
												  "failed to create a render transform handler for mediaType=\"" + mediaType + "\"", e); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else {

			throw new TeamRepositoryException(
											  "there is no stylesheet defined for the given media type: " + mediaType);
		}
	}

}
