/*
 * Wraps one test case so its fields can be read as strings, numbers, risk objects and small DOM
 * fragments. The constructor loads both the test case and its versioned item from the URI,
 * whichever of the two the URI names. Each getter then reads from those two fetched items or uses
 * them as keys for further repository, risk, query or OSLC service calls. Several getters catch
 * their own exceptions, log a warning with the URI and return an empty string or null, so one
 * failing field does not abort the caller.
 */
package com.ibm.rqm.oslc.xslt.extension.proxy;

import com.ibm.rqm.execution.common.model.ExecutionResult;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultQueryModel;
import com.ibm.rqm.oslc.Messages;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.xslt.extension.TimeUtilsExtension;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISelectionElement;
import com.ibm.team.repository.common.service.IQueryService;

import java.sql.Timestamp;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TestcaseProxy extends AbstractProxy {
  /**
   * Both items are fixed in the constructor; when the URI names a test case, vTestcase comes from
   * the test case service rather than from the URI.
   */
  private final ITestCase testcase;
  private final IVersionedTestCase vTestcase;

  private final IRiskService riskService;
  private final IQueryService queryService;
  private final IOslcService oslcService;
  private final ITestCaseService testCaseService;

  /**
   * Property names fetched for the test case; only these are loaded, so a getter reading any other
   * test case property depends on the extended set below.
   */
  private final static String[] properties = { "id", "state", "weight", "projectArea", "trigger", "activity", "owner" };
  /**
   * Adds "collections" for extended mode; getCategories reads the collections list, which is
   * fetched only when the proxy is built with extended set to true.
   */
  private final static String[] extendedProperties = (String[]) ArrayUtils.addAll(TestcaseProxy.properties, new String[] { "collections" });

  private final static String[] vProperties = { "testCase", "risk" };
  /**
   * Adds "vScripts" for extended mode; getTestscripts reads the script handle list, which is
   * fetched only in that mode.
   */
  private final static String[] vExtendedProperties = (String[]) ArrayUtils.addAll(TestcaseProxy.vProperties, new String[] { "vScripts" });

  private static final Log logger = LogFactory.getLog(TestcaseProxy.class);

  /**
   * All service arguments arrive as Object and are cast here, so a wrong type fails with
   * ClassCastException at construction; extended must be a non-null Boolean because it is unboxed.
   */
  public TestcaseProxy(final Object uri, final Object repoService, final Object riskService, final Object queryService, final Object oslcService, final Object testCaseService, final Object extended) throws TeamRepositoryException, ParserConfigurationException {
    super(uri, repoService);

    this.riskService = (IRiskService) riskService;
    this.queryService = (IQueryService) queryService;
    this.oslcService = (IOslcService) oslcService;
    this.testCaseService = (ITestCaseService) testCaseService;

    // A versioned-test-case URI is fetched first and its test case handle followed; any other URI
    // is fetched as the test case and its version looked up through the test case service.
    if(IVersionedTestCase.ITEM_TYPE.equals(this.uri.getItemType())) {
      this.vTestcase = (IVersionedTestCase) ((((Boolean) extended).booleanValue() == true) ? fetchItem(this.uri, vExtendedProperties) : fetchItem(this.uri, vProperties));        
      this.testcase = (ITestCase) ((((Boolean) extended).booleanValue() == true) ? this.repoService.fetchItem(this.vTestcase.getTestCase(), extendedProperties) : this.repoService.fetchItem(this.vTestcase.getTestCase(), properties));
    } else {
      this.testcase = (ITestCase) ((((Boolean) extended).booleanValue() == true) ? fetchItem(this.uri, extendedProperties) : fetchItem(this.uri, properties));        
      this.vTestcase = this.testCaseService.findTestCaseVersion(this.testcase, 0, false);
    }
  }

  public int getId() {
    return this.testcase.getId();
  }

  public String getOwner() throws TeamRepositoryException {
    final IContributorHandle owner = this.testcase.getOwner();
    if(owner == null) {
      return null;
    }

    // Only the name property is fetched for the owner; a repository failure propagates as
    // TeamRepositoryException instead of being logged.
    return ((IContributor) this.repoService.fetchItem(owner, new String[] {IContributor.NAME_PROPERTY } )).getName();
  }

  public String getProjectAreaName() {
    return super.getProjectAreaName(this.testcase.getProjectArea());
  }

  public String getState() {
    return super.getStateName(this.testcase.getState());
  }

  public int getWeight() {
    return this.testcase.getWeight();
  }

  public String getTrigger() {
    try {
      // A trigger key such as "a.b.c" is looked up as "a_b_c" in the client messages; a missing
      // key gives an empty string.
      String key = this.testcase.getTrigger();
      if(key == null) {
        return "";
      }

      return Messages.getClientString(key.replace(".", "_"));
    } catch(Exception e) {
      // Any lookup failure is logged and falls through to the empty string below.
      this.logger.warn(new StringBuilder("an error occurred while trying to get the trigger for the item with uri=\"").append(this.uri).append("\"").toString(), e);
    }

    return "";
  }

  public String getActivity() {
    try {
      // Same dotted-key-to-underscore lookup as getTrigger, applied to the activity key.
      String key = this.testcase.getActivity();
      if(key == null) {
        return "";
      }

      return Messages.getClientString(key.replace(".", "_"));
    } catch(Exception e) {
      this.logger.warn(new StringBuilder("an error occurred while trying to get the activity for the item with uri=\"").append(this.uri).append("\"").toString(), e);
    }

    return "";
  }

  public IRisk getRisk() {
    try {
      // No version or no risk on the version both give null.
      IRiskHandle riskHandle = this.vTestcase != null ? this.vTestcase.getRisk() : null;
      if(riskHandle == null) {
        return null;
      }

      // The handle is rebuilt from the risk's item id plus the state id stored on the version, so
      // the risk service is asked for that particular state of the risk.
      riskHandle = (IRiskHandle) IRisk.ITEM_TYPE.createItemHandle(riskHandle.getItemId(), this.vTestcase.getRiskStateId());
      IRisk risk = this.riskService.getRisk(riskHandle);

      return risk;
    } catch(Exception e) {
      this.logger.warn(new StringBuilder("an error occurred while trying to get the risk for the item with uri=\"").append(this.uri).append("\"").toString(), e);
    }

    return null;
  }

  /**
   * The argument is typed Object so callers can pass the result of getRisk straight back; null,
   * or a risk without community data, yields null instead of "null".
   */
  public String getCommunityRisk(final Object risk) {   
    if(risk == null || ((IRisk) risk).getCommunityRisk() == null) {
      return null;
    }

    return String.valueOf(((IRisk) risk).getCommunityRisk().getRiskLevel());
  }

  public String getCalculatedRisk(final Object risk) {   
    // Risk levels are returned as text, so a level of 3 becomes "3"; a null risk gives null.
    if(risk == null) {
      return null;
    }

    return String.valueOf(((IRisk) risk).getCalculatedRisk().getRiskLevel());
  }

  public Node getExecutionResults(final boolean extended, final Object locale) {
    try {
      final Document document = super.getDocumentBuilder().newDocument();
      // The returned element is created by a fresh document but never appended to it, so callers
      // get a detached node owned by that document.
      final Element ext_results = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "results");

      @SuppressWarnings("rawtypes")
      final BaseExecutionResultQueryModel.ExecutionResultQueryModel resultModel = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
      final IDataQuery query = IDataQuery.FACTORY.newInstance(resultModel);
      // Only non-archived results recorded against this versioned test case are selected; a null
      // version makes this throw and the method returns null.
      final IPredicate predicate = resultModel.archived()._eq(false)
          ._and(resultModel.testCase().itemId()._eq(this.vTestcase.getItemId()));
      query.filter(predicate);
      // The selection order fixes the row columns read below: 0 is the start time, 1 the state id,
      // 2 the result item id.
      query.select(new ISelectionElement[] { resultModel.startTime(), resultModel.state().id(), resultModel.itemId() });
      query.distinct();
      // Newest first, so the limit keeps the latest 10 results in extended mode or just the most
      // recent one otherwise.
      query.orderByDsc(resultModel.startTime());
      if(extended == true) {
        query.setResultLimit(10);
      } else {
        query.setResultLimit(1);
      }

      // The third argument is the page size; with at most 10 rows the first page holds every
      // result.
      IDataQueryPage results = this.queryService.queryData(query, IQueryService.EMPTY_PARAMETERS, 512);
      for(int i=0; i<results.getSize(); i++) {
        try {
          IDataRow row = results.getRow(i);

          final Element ext_result = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "result");

          final Timestamp startTime = row.getTimestamp(0);
          final Element ext_startTime = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "startTime");
          // The locale argument must be a Locale or null to pass this cast; a bad row is caught
          // below and skipped.
          ext_startTime.setTextContent(TimeUtilsExtension.formatTimestamp(startTime, (Locale) locale));
          ext_result.appendChild(ext_startTime);

          final String resultState = row.getString(1);
          final Element oslcqm_state = document.createElementNS("http://open-services.net/ns/qm#", "state");
          oslcqm_state.setTextContent(resultState);
          ext_result.appendChild(oslcqm_state);

          final UUID itemId = row.getUUID(2);
          // The result URI is built in the same project area as this test case's URI.
          final IOslcServiceUri resultUri = this.oslcService.createResourceUri(this.uri.getProjectAreaHandle(), ExecutionResult.ITEM_TYPE, itemId);
          final Element ext_resultUri = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "resultUri");
          ext_resultUri.setTextContent(resultUri.toString());
          ext_result.appendChild(ext_resultUri);

          ext_results.appendChild(ext_result);
        } catch(Exception e) {
          // A failing row is dropped while the remaining rows are still added.
          this.logger.warn("an exception was caught while trying to create this ext:result node, it will be skipped", e);
        }
      }

      return ext_results;
    } catch(Exception e) {
      this.logger.warn(new StringBuilder("an error occurred while trying to collect execution results for the testcase with uri=\"").append(this.uri).append("\"").toString(), e);
    }

    return null;
  }

  public Node getTestscripts(final String publicRepositoryURL) {
    try {
      Document document = getDocumentBuilder().newDocument();
      Element ext_testscripts = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "testscripts");

      // No script handles gives an empty testscripts element rather than null.
      if(this.vTestcase.getVScripts().size() < 1) {
        return ext_testscripts;
      }

      // Two fetches: the versioned scripts with only their executionScript handle, then those
      // scripts with only id and name.
      for(final IItem item : getTestscripts(getVersionedTestscripts(new String[] { "executionScript" }), new String[] {"id", "name"})) {
        try {
          final IExecutionScript testscript = (IExecutionScript) item;
          Element ext_testscript = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "testscript");

          Element ext_id = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "id");
          ext_id.setTextContent(String.valueOf(testscript.getId()));
          ext_testscript.appendChild(ext_id);

          Element ext_name = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "name");
          ext_name.setTextContent(testscript.getName());
          ext_testscript.appendChild(ext_name);

          Element ext_url = document.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "url");
          // The capacity is only an initial buffer size; the builder grows as needed.
          StringBuilder builder = new StringBuilder(publicRepositoryURL.length() * 5);
          builder.append(publicRepositoryURL);
          // No separator is added, so publicRepositoryURL must end with one: base "B/" with
          // namespace N, type T and UUID U yields "B/resource/itemOid/N.T/U".
          builder.append("resource/itemOid/");
          builder.append(testscript.getItemType().getNamespaceURI());
          builder.append(".");
          builder.append(testscript.getItemType().getName());
          builder.append("/");
          builder.append(testscript.getItemId().getUuidValue());
          ext_url.setTextContent(builder.toString());
          ext_testscript.appendChild(ext_url);

          ext_testscripts.appendChild(ext_testscript);
        } catch(Exception e) {
          this.logger.warn("an error occurred while trying to create this ext:testscript node, it will be skipped.", e);
        }
      }

      return ext_testscripts;
    } catch(Exception e) {
      this.logger.warn(new StringBuilder("an error occurred while trying to collect testscripts for the testcase with uri=\"").append(this.uri).append("\"").toString(), e);
    }

    return null;
  }

  private IItem[] getVersionedTestscripts(final String ... properties) throws TeamRepositoryException {
    final List<IVersionedExecutionScriptHandle> handleList = this.vTestcase.getVScripts();
    // The array keeps the list order, and fetchItems is given only the requested properties.
    final IVersionedExecutionScriptHandle[] handles = handleList.toArray(new IVersionedExecutionScriptHandle[handleList.size()]);

    return this.repoService.fetchItems(handles, properties);
  }

  private IItem[] getTestscripts(final IItem[] vTestscripts, final String ... properties) throws TeamRepositoryException {
    final IExecutionScriptHandle[] handles = new IExecutionScriptHandle[vTestscripts.length];
    for(int i=0; i<vTestscripts.length; i++) {
      // Each versioned script is mapped to its execution script handle at the same index; this
      // reads the executionScript property, so the caller must have fetched it.
      handles[i] = ((IVersionedExecutionScript) vTestscripts[i]).getExecutionScript();
    }

    return this.repoService.fetchItems(handles, properties);
  }

  public Node getCategories() {
    // The collections list is read from the test case as fetched in the constructor and passed to
    // the shared category rendering as an array.
    final List<ICategoryHandle> handleList = this.testcase.getCollections();
    final ICategoryHandle[] handles = handleList.toArray(new ICategoryHandle[handleList.size()]);

    return super.getCategories(handles);
  }

}
