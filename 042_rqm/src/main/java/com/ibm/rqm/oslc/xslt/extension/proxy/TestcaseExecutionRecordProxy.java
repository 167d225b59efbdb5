/*
 * Wraps one test case execution record, fetched from the repository by the uri given to the
 * constructor, and exposes its fields to a stylesheet as simple getters and DOM nodes. The name
 * getters hand the record's linked handles to helpers inherited from AbstractProxy, while
 * getEnvironment makes a second fetch for the configuration name. getLastResult and
 * getExecutionResults both build their executionResult elements through getExecutionResult. The
 * first uses the record's current result and the second uses every result the execution result
 * service finds for this record. Failures while building nodes are logged and answered with
 * NULL_NODE instead of being thrown.
 */
package com.ibm.rqm.oslc.xslt.extension.proxy;

import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionResult;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecord;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.xslt.extension.StateUtilsExtension;
import com.ibm.rqm.oslc.xslt.extension.TimeUtilsExtension;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TestcaseExecutionRecordProxy extends AbstractProxy {

	private final ITestcaseExecutionRecord ewi;
	private final IExecutionResultService erService;
	private final IOslcService oslcService;
	/**
	 * Property names fetched for the record; each getter below reads one of them, so any property
	 * a new getter needs must be listed here too.
	 */
	private static final String[] properties = new String[] {"id", "projectArea", "weight", "testCase", "currentResult", "phase", "vDefaultScript", "testPlan", "configuration"};
	private static final String[] extendedProperties = (String[])ArrayUtils.addAll(properties, new String[] {});

	/**
	 * All arguments arrive as Object and are cast, so a wrong type fails with ClassCastException
	 * and a null extended fails on unboxing; extended chooses which property list is fetched.
	 */
	public TestcaseExecutionRecordProxy(Object uri, Object repoService, Object erService, Object oslcService, Object extended) throws TeamRepositoryException {
		super(uri, repoService);
		this.erService = (IExecutionResultService)erService;
		this.oslcService = (IOslcService)oslcService;
		this.ewi = (ITestcaseExecutionRecord) ((Boolean)extended ? fetchItem(this.uri, extendedProperties) : fetchItem(this.uri, properties));
	}

	public int					getId() { return this.ewi.getId(); }
	public String				getEnvironment() throws TeamRepositoryException {
		// Returns null when the record has no configuration; otherwise fetches the configuration
		// with only its name.
		AssetConfigurationHandle ach = this.ewi.getConfiguration();
		if(ach == null) return null;
		return ((AssetConfiguration)this.repoService.fetchItem(ach, new String[] {"name"})).getName();
	}
	public String				getProjectAreaName() { return super.getProjectAreaName(this.ewi.getProjectArea()); }
	public int					getWeight() { return this.ewi.getWeight(); }
	public String				getTestcaseName() { return super.getTestcaseName(this.ewi.getTestCase()); }
	public String				getPhaseName() { return super.getPhaseName(this.ewi.getPhase()); }
	public String				getTestscriptName() { return super.getTestscriptName(this.ewi.getVDefaultScript()); }
	public String				getTestplanName() { return super.getTestplanName(this.ewi.getTestPlan()); }
	
	public Node getLastResult(Object locale) {
		try {
			Document	document = super.getDocumentBuilder().newDocument();
			// A record with no current result yields NULL_NODE rather than an empty
			// executionResult element.
			if(this.ewi.getCurrentResult() == null) return NULL_NODE;
			
			// Fetches only the four properties that getExecutionResult reads.
			IExecutionResult result = (IExecutionResult)this.repoService.fetchItem(this.ewi.getCurrentResult(), new String[] {"id", "itemId", "state", "endTime"});
			return getExecutionResult(document, result, (Locale)locale);
		}
		catch(Exception e) {
			logger.warn("an error occurred while trying to create this ext:testcase node, it will be skipped.", e);
			return NULL_NODE;
		}
	}

	@SuppressWarnings("nls")
	public Node getExecutionResults(Object locale) {
		try {
			Document			document = super.getDocumentBuilder().newDocument();
			Element				ext_executionResults = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "executionResults");
			IItem[]				results = getExecutionResults("id", "itemId", "state", "endTime");

			// No results gives an element named null, which differs from the NULL_NODE returned
			// when the lookup itself throws.
			if(results == null) return document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "null");

			for(IItem item : results) {
				// Each result is handled in its own try block, so a result that fails is logged
				// and left out while the rest are still appended.
				try {
					ext_executionResults.appendChild(getExecutionResult(document, (IExecutionResult)item, (Locale)locale));
				}
				catch(Exception e) {
					logger.warn("an error occurred while trying to create this ext:testcase node, it will be skipped.", e);
				}
			}
			return ext_executionResults;
		}
		catch(Exception e) {
			logger.warn("an error occurred while trying to collect execution results for the ewi with uri=\"" + this.uri + "\"", e);
			return NULL_NODE;
		}
	}

	/**
	 * Builds one executionResult element with four children in fixed order: the numeric id, the
	 * state id resolved through StateUtilsExtension, a resource URI for the result in the project
	 * area of this record's uri, and the end time formatted for the given locale.
	 */
	@SuppressWarnings("nls")
	private Node         getExecutionResult(Document document, IExecutionResult result, Locale locale) throws Exception {
		Element   ext_executionResult = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "executionResult");

		Element     ext_resultId = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "resultId");
		ext_resultId.setTextContent(String.valueOf(result.getId()));
		ext_executionResult.appendChild(ext_resultId);
		
		Element     oslc_qm_state = document.createElementNS("http://open-services.net/ns/qm#", "state");
		oslc_qm_state.setTextContent(StateUtilsExtension.getStateId(result.getState(), this.repoService));
		ext_executionResult.appendChild(oslc_qm_state);
		
		Element     ext_resultUri = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "resultUri");
		IOslcServiceUri resultURI = this.oslcService.createResourceUri(this.uri.getProjectAreaHandle(), ExecutionResult.ITEM_TYPE, result.getItemId());
		ext_resultUri.setTextContent(resultURI.toString());
		ext_executionResult.appendChild(ext_resultUri);

		Element	  ext_endTime = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "endTime");
		ext_endTime.setTextContent(TimeUtilsExtension.formatTimestamp(new Date(result.getEndTime()), locale));
		ext_executionResult.appendChild(ext_endTime);

		return ext_executionResult;
	}

	/**
	 * Looks up result handles for this record in its project area and fetches them with only the
	 * given properties; returns null instead of an empty array when none are found, which
	 * getExecutionResults turns into the null element.
	 */
	@SuppressWarnings("nls")
	private IItem[]      getExecutionResults(String... properties) throws TeamRepositoryException {
		IExecutionResultHandle[]
					ids = this.erService.findExecutionResultWithTestcaseExecutionRecord((ITestcaseExecutionRecordHandle)this.ewi.getItemHandle(), false, this.ewi.getProjectArea());
		if(ids.length < 1) return null;
		return this.repoService.fetchItems(ids, properties);
	}

	private static final Log	logger = LogFactory.getLog(TestcaseExecutionRecord.class);

}
