/*
 * Runs as a scheduled server task that pulls recent state changes of linked change requests from
 * remote servers and copies them into the external state of matching interop proxies. Each run
 * walks every non-archived project area and each of its project links. Links of type tests whose
 * services URL contains the work item services path are queried through the team REST client.
 * Links whose services URL contains a cqweb OSLC repo path are queried with an HTTP client in two
 * steps: first the services document, then a query. The query window starts at a time stored per
 * services URL in a report item, which is updated only after results are processed. The enable
 * flag and credentials live in static fields filled by configurationChanged and read by runTask
 * and the connection helpers.
 */
package com.ibm.rqm.defects.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.defects.common.IChangeRequestCollectionReport;
import com.ibm.rqm.defects.common.IChangeRequestCollectionReportHandle;
import com.ibm.rqm.defects.common.model.query.BaseChangeRequestCollectionReportQueryModel;
import com.ibm.rqm.defects.service.internal.util.JSON;
import com.ibm.rqm.defects.service.internal.util.json.CustomTypeProfiles;
import com.ibm.rqm.defects.service.internal.util.json.CustomTypes;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalState;
import com.ibm.team.interop.common.InteropFactory;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectLink;
import com.ibm.team.process.common.IProjectLinkHandle;
import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.transport.ICertificateValidator;
import com.ibm.team.repository.common.transport.TeamServerConfiguration;
import com.ibm.team.repository.common.utils.DateUtils;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.async.AbstractAutoScheduledTask;
import com.ibm.team.repository.transport.client.ITeamRestServiceClient;
import com.ibm.team.repository.transport.client.RemoteTeamServer;
import com.ibm.team.repository.transport.client.TeamRestServiceClient;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.HttpStatus;

/**
 * Scheduled task whose run is skipped unless the enabled property is set and a user name is
 * configured; all configuration is kept in static fields, so every instance sees the same
 * settings.
 */
public class ChangeRequestCollector extends AbstractAutoScheduledTask {
    private static final String ENABLED_PROPERTY = "changeRequestCollector.enabled";
    private static final String USERNAME_PROPERTY = "userName";
    private static final String PASSWORD_PROPERTY = "userPassword";
    private static final String WORKITEM_OSLC_CONTEXTS_PATH = "oslc/contexts";
    private static final String WORKITEMS_SERVICES_PATH = "workitems/services.xml";
    /**
     * Link type that both RTC and CQ links must carry to be processed; other link types are
     * ignored by runTask.
     */
    private static final String LINK_TYPE_TESTS = "tests";


    // Constants for referencing WORKITEM columns in extended properties and
    // external state
    public static final String WORKITEM_ID_COLUMN = "WORKITEM_ID";
    public static final String WORKITEM_NAME_COLUMN = "WORKITEM_NAME";
    public static final String WORKITEM_STATEID_COLUMN = "WORKITEM_STATEID";
    public static final String WORKITEM_OWNERID_COLUMN = "WORKITEM_OWNERID";
    public static final String WORKITEM_RESOLVER = "WORKITEM_RESOLVER";
    public static final String WORKITEM_INTERNALSTATE_COLUMN = "WORKITEM_INTERNALSTATE_COLUMN";
    public static final String WORKITEM_STATEGROUP_COLUMN = "WORKITEM_STATEGROUP_COLUMN";
    public static final String WORKITEM_TYPE_COLUMN = "WORKITEM_TYPE_COLUMN";
    public static final String WORKITEM_OWNERITEMID_COLUMN = "WORKITEM_OWNERITEMID_COLUMN";
    public static final String WORKITEM_ITEMID_COLUMN="WORKITEM_ITEMID_COLUMN";
    public static final String WORKITEM_URI_COLUMN="WORKITEM_URI_COLUMN";

    /**
     * Identifier returned by getTaskId, which the scheduler uses to find this task's configuration
     * properties.
     */
    public static final String TASK_ID="changeRequestCollector";

    private static final String Created = "created";
    private static final String Resolved = "resolved";
    private static final String State = "state";
    private static final String OSLC_CM_RESOURCE = "workitems";
    private static final String OSLC_SERVICE = "com.ibm.team.workitem.service.internal.roa.IRestService";

    private static final String Modified = "modified";
    private static final String UTF8 = "utf-8";
    private static final String MIME_XML = "application/rdf+xml";
    private static final String MIME_JSON = "application/json";
    private static final String RESOLVED = "Resolved";
    private static final String CLOSED = "Closed";
    private static final String Closed = "closed";
    private static final String Open = "open";
    /**
     * Socket timeout in milliseconds for the RTC connection, 300000 ms being five minutes.
     */
    private static final int SOCKET_TIME_OUT = 300000;

   private static final ITracer g_logger = RlmTracer.getTracer("com.ibm.rqm.defects.service");

    private static final Class clazz = ChangeRequestCollector.class;
    /**
     * Set only by configurationChanged; false until the first configuration is read, so runTask
     * does nothing before that.
     */
    private static boolean isEnabled = false;
    private static String userName = null;
    private static String password = null;
    /**
     * Starts true so the first missing-user-name check logs its warning; hadInitialized clears it
     * and configurationChanged sets it back.
     */
    private static boolean isProperlyInitialized = true;

    public ChangeRequestCollector() {
    }

    @Override
    public String getTaskId() {
        return TASK_ID;
    }

    /**
     * check if IChangeRequestCollector is properly initialized or not.
     * <p/>
     * If it's not initialized properly, it cannot invoke remote service
     *
     * @return true if properly initialized.
     */
    private boolean hadInitialized() {
    	// Returns the current flag, which is false once a missing user name has been seen and
    	// stays false until configurationChanged resets it, even if no further checks run.
    	g_logger.trace(clazz, "hadInitialized", null);
        if (userName == null || userName.equals("")) {
            // The flag doubles as a "warning already logged" marker, so repeated cycles without a
            // user name only add trace output.
            if (isProperlyInitialized) {
                //only print warning message out once
            	g_logger.warning(clazz, "hadInitialized", "CHANGE_REQUEST_PROVIDER_NOT_INITIALIZED");
                isProperlyInitialized = false;
            }
            g_logger.trace(clazz, "hadInitialized", "Change request synchronization is not properly initialized."
                                                      + " Skipping this synchronization cycle until ChangeRequestCollector settings are updated in Advanced Properties.");
        }
        g_logger.trace(clazz, "hadInitialized", null);
        return isProperlyInitialized;
    }

    @Override
    protected void runTask() throws TeamRepositoryException {
        // Checks the enable flag first, so hadInitialized and its warning are only reached when
        // the task is enabled.
        if ((!isEnabled) || (!hadInitialized())) {
            return;
        }

        // iterate over the JTS project.  Get the project links. 
        IProcessRestService.ParmsGetAllProjectAreas parmsGetAllProjectAreas = new IProcessRestService.ParmsGetAllProjectAreas();
        // Archived project areas are excluded from the REST call, so their links are never
        // synchronized.
        parmsGetAllProjectAreas.hideArchivedProjects = true;
        ProjectAreaDTO[] projectAreas = getService(IProcessRestService.class).getAllProjectAreas(parmsGetAllProjectAreas);
        for (ProjectAreaDTO projectAreaDTO : projectAreas) {
            // The DTO only carries the item id, so the full project area is fetched to reach its
            // project links.
            IProjectArea projectArea = (IProjectArea) getService(IRepositoryItemService.class).fetchItem((IProjectArea.ITEM_TYPE.createItemHandle(UUID
                .valueOf(projectAreaDTO.getItemId()), null)), IRepositoryItemService.COMPLETE);
            for (IProjectLinkHandle projectLinkHandle : projectArea.getProjectLinks())
            {
              IProjectLink link = (IProjectLink) getService(IRepositoryItemService.class).fetchItem( projectLinkHandle, IRepositoryItemService.COMPLETE);
                // The RTC check is tried before the CQ check; a link matching neither is skipped
                // silently.
                if (isRTCLink(link)) {
                    // only process the links that are RTC link
                    String repoUrl = null;
                    RemoteTeamServer server = null;
                    try {
                        // The repository root is everything before the OSLC contexts path; a
                        // services URL without that path, or with it at index 0, gives no root, so
                        // the link is skipped.
                        int repoEndIndex = link.getTargetServicesUrl().indexOf(WORKITEM_OSLC_CONTEXTS_PATH);
                        if (repoEndIndex <= 0)
                            continue;
                        // Cutting one character before the match drops the slash, so a URL of the
                        // form base/oslc/contexts/... yields base without a trailing slash.
                        repoUrl = link.getTargetServicesUrl().substring(0, repoEndIndex - 1);
                        // Proxy URIs for RTC work items are this prefix followed by the work item
                        // identifier, as built in processResults.
                        String path = repoUrl + "/resource/itemName/com.ibm.team.workitem.WorkItem/";
                        // remember current time in ms
                        long now = System.currentTimeMillis();
                        // read starttime used last time
                        long startTimestamp = readTimestamp(link.getTargetServicesUrl());
                        // The project area parameter is the last path segment of the link's target
                        // URL.
                        String projectAreaStr = link.getTargetUrl().substring(link.getTargetUrl().lastIndexOf('/') + 1);
                        String query = queryCondition(startTimestamp, projectAreaStr);
                        g_logger.trace(clazz, "runTask", "Establishing connection to remote url - " + repoUrl);
                        server = getRemoteTeamServer(repoUrl);
                        TeamServerConfiguration configuration = new TeamServerConfiguration();
                        // setSocketTimeout returns the configuration to use, so the result is
                        // assigned back before it is set on the server.
                        configuration = configuration.setSocketTimeout(SOCKET_TIME_OUT);
                        server.setConfiguration(configuration);
                        TeamRestServiceClient client = new TeamRestServiceClient(server, OSLC_SERVICE, null);
                        ITeamRestServiceClient.IRestClientConnection connection = client.getConnection(getRemoteTeamServerLocation(repoUrl, query));
                        connection.addRequestHeader("accept", "text/json");
                        ITeamRestServiceClient.IRestClientConnection.Response response = null;
                        try {
                            // A failed GET is logged and the loop moves to the next link; the
                            // outer finally still closes the server connections.
                            response = connection.doGet();
                        } catch (Exception e) {
                            String projectAreaName = projectArea.getName();
                            g_logger.error(clazz, "runTask", "CALM_CONNECT_ERROR", projectAreaName, repoUrl, e.getLocalizedMessage());
                            // Any partial response stream is closed before continuing.
                            if (connection.getResponse() != null && connection.getResponse().getResponseStream() != null)
                            {
                              connection.getResponse().getResponseStream().close();
                            }
                            continue;
                        }
                        g_logger.trace(clazz, "runTask", "Succedded in getting latest states from remote url - " + repoUrl + ", the query is " + query);
                        try {
                            JSONObject json = JSONObject
                                .parse(new BufferedReader(new InputStreamReader(response.getResponseStream())));
                            // The timestamp is stored only after processResults returns, so a
                            // parse or update failure leaves the old start time and the next run
                            // queries the same window again.
                            processResults(path, json);
                            // store current time as the execution time of this provider
                            storeTimestamp(link.getTargetServicesUrl(), now);
                        } finally {
                            // Closes the response stream whether processing succeeded or threw.
                            if ((response != null) && (response.getResponseStream() != null)) {
                                response.getResponseStream().close();
                            }
                        }
                    } catch (Exception e) {
                        String projectAreaName = projectArea.getName();
                        g_logger.error(clazz, "runTask", "CALM_CONNECT_ERROR", projectAreaName, repoUrl, e.getLocalizedMessage());
                    } finally {
                        if (server != null) {
                          // Runs for every RTC link that got as far as creating a server,
                          // including the continue paths inside the try.
                          server.closeConnections();
                        }
                    }
                } else if (isCQ(link)) {
                    // only process the links that are CQ link
                    String targetServicesUrl = link.getTargetServicesUrl();
                    // remember current time in ms
                    long now = System.currentTimeMillis();
                    // read starttime used last time
                    long startTimestamp = readTimestamp(targetServicesUrl);
                    // Kept outside the try so the finally block can release whichever request was
                    // last created.
                    GetMethod method = null;
                    try {
                        URL url = new URL(targetServicesUrl);
                        HttpClient httpClient = new HttpClient();
                        // Credentials are bound to the URL's host and port, or the scheme's default
                        // port when none is given. Preemptive authentication sends them with the
                        // first request instead of waiting for an authentication challenge.
                        httpClient.getState()
                            .setCredentials(new AuthScope(url.getHost(), url.getPort() == -1 ? url.getDefaultPort() : url.getPort(), AuthScope.ANY_REALM),
                                            new UsernamePasswordCredentials(userName == null ? "" : userName,
                                                                            password == null ? "" : password));
                        httpClient.getParams().setAuthenticationPreemptive(true);
                        // read the default query capability from the services document
                        method = getResource(httpClient, targetServicesUrl, MIME_XML);
                        SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
                        // These three features stop the parser from resolving external general and
                        // parameter entities and from loading an external DTD while reading the
                        // services document.
                        saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                        saxParserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                        SAXParser saxParser = saxParserFactory.newSAXParser();
                        OSLCServiceXMLHandler handler = new OSLCServiceXMLHandler();
                        saxParser.parse(method.getResponseBodyAsStream(), handler);
                        // The handler records the default query capability URL while parsing; that
                        // URL is the base of the second request.
                        String queryCapability = handler.defaultQueryURL;
                        // Releases the first connection before the query request is made on the
                        // same client.
                        method.releaseConnection();
                        StringBuilder queryBuilder = new StringBuilder(queryCapability);
                        queryBuilder.append("?oslc.where=");
                        // The where clause selects records whose history has an action at or after
                        // the last stored run time, formatted as ISO 8601; on a first run the
                        // stored time is 0, so all history since the epoch matches.
                        queryBuilder.append(URLEncoder.encode("cq:history{cq:action_timestamp>=\""
                                + DateUtils.formatTimeISO8601(new Date(startTimestamp)) + "\"}", UTF8));
                        queryBuilder.append("&oslc.select=");
                        // Only status and headline are requested, which are the fields
                        // processCQResults reads into the new state.
                        queryBuilder.append(URLEncoder.encode("oslc_cm:status,cq:Headline", UTF8));
                        queryCapability = queryBuilder.toString();
                        method = getResource(httpClient, queryCapability, MIME_JSON);
                        JSONObject json = JSONObject
                            .parse(new BufferedReader(new InputStreamReader(method.getResponseBodyAsStream())));
                        method.releaseConnection();
                        processCQResults(json);
                        // store current time as the execution time of this provider
                        storeTimestamp(link.getTargetServicesUrl(), now);
                    } catch (Exception e) {
                        String projectAreaName = projectArea.getName();
                        g_logger.error(clazz, "runTask", "CALM_CONNECT_ERROR", projectAreaName, targetServicesUrl, e.getLocalizedMessage());
                    } finally {
                        if (method != null) {
                            method.releaseConnection();
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends an OSLC 2.0 GET with the given Accept type and returns the method with its response
     * still open; the caller must read the body and release the connection.
     */
    private GetMethod getResource(HttpClient httpClient, String url, String acceptHeader) throws Exception {
        GetMethod method = new GetMethod(url);
        method.setRequestHeader("OSLC-Core-Version", "2.0");
        method.setRequestHeader("Accept", acceptHeader);
        method.setDoAuthentication(true);
        int statusCode = httpClient.executeMethod(method);
        // Any status other than 200 becomes an exception whose message is the response body, which
        // runTask then logs for the link.
        if (statusCode != HttpStatus.SC_OK) {
            throw new Exception(new String(method.getResponseBody()));
        }
        return method;
    }

    @Override
    protected boolean shouldRescheduleOnThrowable(Throwable t) {
        // Returning true keeps the task scheduled after any throwable escapes runTask.
        return true;
    }

    /**
     * check if the IProjectLink is pointed to a RTC link
     */
    private boolean isRTCLink(IProjectLink link) {
        boolean retVal = false;
        String servicesUrl = link.getTargetServicesUrl();
        // A link counts as RTC when its type is tests and the work item services path appears
        // after the first character of its services URL.
        if (link.getLinkType().equals(LINK_TYPE_TESTS) && (servicesUrl.indexOf(WORKITEMS_SERVICES_PATH) > 0)) {
            retVal = true;
        }
        g_logger.trace(clazz, "isRTCLink", "ProjectLink: " + servicesUrl + " is a RTC Link: " + Boolean.toString(retVal));
        return retVal;
    }

    /**
     * check if the IProjectLink is pointing to a CQ server.
     */
    private boolean isCQ(IProjectLink link) {
        boolean retVal = false;
        String servicesUrl = link.getTargetServicesUrl();
        // A link counts as CQ when its type is tests and the cqweb OSLC repo path appears after
        // the first character of its services URL.
        if (link.getLinkType().equals(LINK_TYPE_TESTS) && (servicesUrl.indexOf("cqweb/oslc/repo") > 0)) {
            retVal = true;
        }
        g_logger.trace(clazz, "isCQ", "ProjectLink: " + servicesUrl + " is a CQ Link: " + Boolean.toString(retVal));
        return retVal;
    }

    /**
     * generate query condition for fetch latest state from remote RTC repository
     */
    private String queryCondition(long startTimestamp, String projectAreaStr) {
        StringBuilder builder = new StringBuilder();
        builder.append(Modified);
        builder.append('=');
        builder
            .append(String.format(">{-%dmin}", Math.max(1, (System.currentTimeMillis() - startTimestamp + (60 * 1000) - 1) / (60 * 1000))));
        builder.append("&projectArea=");
        builder.append(projectAreaStr);
        builder.append('&');
        // The appendix lists the properties ICustomQueryResult needs, so each returned member can
        // be mapped onto that type.
        builder.append(CustomTypeProfiles.queryAppendix(ICustomQueryResult.class));
        return builder.toString();
    }

    /**
     * Each member of the collection array is read twice, once as the query result and once as a
     * reference type, to get both its fields and its item reference.
     */
    private void processResults(String path, JSONObject results) throws TeamRepositoryException {
        JSONArray members = JSON.select(results, "collection", JSONArray.class);
        for (Object memberObject : members) {
            JSONObject member = (JSONObject) memberObject;
            ICustomQueryResult item = CustomTypes.newInstance(member, ICustomQueryResult.class);
            ICustomReferenceType workItemRef = CustomTypes.newInstance(member, ICustomReferenceType.class);
            // The work item id is the last path segment of the item reference.
            String workItemId = itemId(workItemRef.getItemReference());
            // The proxy lookup key is the RTC resource prefix plus the work item identifier; items
            // with no matching proxy are skipped.
            String wiUri= path + item.getIdentifier();

            //get the proxy which is related to that defect
            IExternalProxy proxy = getProxy(wiUri);
            if (null != proxy) {
            	Map<String, Object> newState = computeNewProxyState(wiUri, item);
            	// The item id is added after the state is computed, so it takes part in the
            	// equality check in updateProxy.
            	newState.put(WORKITEM_ITEMID_COLUMN, workItemId);
                updateProxy(proxy, newState);
            }
        }
    }

    /**
     * CQ query results list their records under rdfs:member rather than collection.
     */
    private void processCQResults(JSONObject results) throws TeamRepositoryException {
        JSONArray members = JSON.select(results, "rdfs:member", JSONArray.class);
        for (Object memberObject : members) {
            JSONObject member = (JSONObject) memberObject;
            ICQCustomQueryResult item = CustomTypes.newInstance(member, ICQCustomQueryResult.class);
            ICQCustomReferenceType about = CustomTypes.newInstance(member, ICQCustomReferenceType.class);
          // get the proxy. 
            IExternalProxy proxy = getProxy(about.getLocationReference());
            if (null != proxy) {
                Map<String, Object> newState = computeCQNewProxyState(item);
                updateProxy(proxy, newState);
            }
        }
    }

    /**
     * compute ExternalState of proxies for CQ work items
     */
    private Map<String, Object> computeCQNewProxyState(ICQCustomQueryResult item) {
        Map<String, Object> newState = new HashMap<String, Object>();
        Object o = item.getIdentifier();
        newState.put(WORKITEM_ID_COLUMN, valueOf(o));
        o = item.getSummary();
        newState.put(WORKITEM_NAME_COLUMN, valueOf(o));
        o = item.getTypeIdentifier();
        newState.put(WORKITEM_TYPE_COLUMN, valueOf(o));
        o = item.getStateGroupName();
        // Only the exact group names Resolved and Closed map to closed; any other group, such as
        // Submitted, becomes open.
        if (o.equals(RESOLVED) || o.equals(CLOSED)) {
            o = Closed;
        } else {
            o = Open;
        }
        newState.put(WORKITEM_STATEGROUP_COLUMN, o);
        return newState;
    }

    /**
     * compute ExternalState of proxies
     */
    private Map<String, Object> computeNewProxyState(String path, ICustomQueryResult item) {
        // set latest ExternalState of IExternalProxy using detail in
        // ICustomQueryResult
        Map<String, Object> newState = new HashMap<String, Object>();
        Object o = item.getIdentifier();
        newState.put(WORKITEM_ID_COLUMN, valueOf(o));
        o = item.getSummary();
        newState.put(WORKITEM_NAME_COLUMN, valueOf(o));
        // The owner item id is the last segment of the owner's item reference.
        o = itemId(item.getOwnerReference().getItemReference());
        newState.put(WORKITEM_OWNERITEMID_COLUMN, valueOf(o));
        o = item.getOwner().getUserId();
        newState.put(WORKITEM_OWNERID_COLUMN, valueOf(o));
        o = item.getTypeIdentifier();
        newState.put(WORKITEM_TYPE_COLUMN, valueOf(o));
        o = item.getResolverName();
        newState.put(WORKITEM_RESOLVER, valueOf(o));
        o = item.getStateIdentifier();
        newState.put(WORKITEM_INTERNALSTATE_COLUMN, valueOf(o));
        o = item.getStateGroupName();
        // Unlike the other columns, the state group is stored without valueOf, so a null group
        // stays null instead of becoming the text null.
        newState.put(WORKITEM_STATEGROUP_COLUMN, o);
        o = item.getCreationDate();
        if (o == null) {
            // A missing date is stored as the text null, the same as an unparsable one below.
            newState.put(Created, valueOf(null));
        } else {
            try {
                Timestamp ts = DateUtils.parseTimeRFC3339(String.valueOf(o));
                // Creation dates are parsed as RFC 3339 and stored as GMT midnight of that day in
                // milliseconds, so a change in time of day alone does not alter the state.
                newState.put(Created, normalizeDate(ts));
            } catch (ParseException e) {
                newState.put(Created, valueOf(null));
            }
        }
        o = item.getResolutionDate();
        if (o == null) {
            newState.put(Resolved, valueOf(null));
        } else {
            try {
                Timestamp ts = DateUtils.parseTimeRFC3339(String.valueOf(o));
                // Resolution dates follow the same parse and day truncation as creation dates.
                newState.put(Resolved, normalizeDate(ts));
            } catch (ParseException e) {
                newState.put(Resolved, valueOf(null));
            }
        }
        o = item.getStateName();
        newState.put(State, o);
        return newState;
    }

    /**
     * Truncates the given date to the start of its day in GMT.
     *
     * @param date the date to truncate
     * @return the truncated time in milliseconds, as a string
     */
    public static String normalizeDate(Date date) {
        // Subtracts the GMT hours, minutes, seconds and milliseconds from the time; for
        // 10:30:15.250 GMT that is 36000000 + 1800000 + 15000 + 250 = 37815250 ms, leaving
        // midnight of the same GMT day.
        long ms = date.getTime();
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT-0"));
        calendar.setTimeInMillis(ms);
        ms -= calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000;
        ms -= calendar.get(Calendar.MINUTE) * 60 * 1000;
        ms -= calendar.get(Calendar.SECOND) * 1000;
        ms -= calendar.get(Calendar.MILLISECOND);
        return Long.toString(ms);
    }

    /**
     * Turns null into the four-letter text null so the state maps hold strings and compare equal
     * between runs.
     */
    private static String valueOf(Object o) {
        if (null == o) {
            return "null";
        }
        return String.valueOf(o);
    }

    /**
     * get the IExternalProxy of JTS Defect/Test/Requirement
     */
    private IExternalProxy getProxy(String path) throws TeamRepositoryException {
        IInteropService interopService = getService(IInteropService.class);
        // Returns null when no proxy has the given URI, which callers use to skip the item.
        IExternalProxy proxy = interopService.findProxybyUri(path);
        if (proxy == null) {
            return null;
        }
        IExternalState state = interopService.getExternalState(proxy);
        // if state is null, set it to a new one so we don't NPE later.
        if (state == null) {
            state = InteropFactory.INSTANCE.createExternalState();
            state = interopService.saveExternalState(state);
            proxy = ensureWorkingCopy(proxy);
            proxy.setExternalState(state);
            proxy = interopService.saveProxy(proxy);
        }
        proxy = ensureWorkingCopy(proxy);
        state = ensureWorkingCopy(state);
        // The returned proxy is a working copy, but updateProxy fetches the state again from the
        // service rather than using the copy made here.
        return proxy;
    }

    /**
     * update ExternalState of existing IExternalProxy
     */
    private boolean updateProxy(IExternalProxy proxy, Map<String, Object> newState) throws TeamRepositoryException {
        IInteropService interopService = getService(IInteropService.class);
        IExternalState state = interopService.getExternalState(proxy);
        // update proxy if ExternalState of existing proxy is not same as new ExternalState.
        if (!state.getState().equals(newState)) {
            // The stored state may be read-only, so a working copy is made before setState and
            // then saved.
            state = ensureWorkingCopy(state);
            state.setState(newState);
            interopService.saveExternalState(state);
        }
        return false;
    }

    /**
     * get itemId from String
     */
    private static String itemId(String resourceReference) {
        // Null stays null; a reference without a slash gives lastIndexOf -1, so the whole string
        // is returned.
        if (null == resourceReference) {
            return null;
        }
        int i = resourceReference.lastIndexOf('/');
        return resourceReference.substring(i + 1);
    }

    /**
     * read the execution time of service with given uri
     */
    public long readTimestamp(String serviceProviderUri) throws TeamRepositoryException {
        IChangeRequestCollectionReport requestCollectionReport = getChangeRequestCollectionReport(serviceProviderUri);
        return requestCollectionReport.getExecutionTime();
    }

    /**
     * store the execution time of service with given uri
     */
    public void storeTimestamp(String serviceProviderUri, long timestamp) throws TeamRepositoryException {
        IChangeRequestCollectionReport requestCollectionReport = getChangeRequestCollectionReport(serviceProviderUri);
        requestCollectionReport.setExecutionTime(timestamp);
        getService(IRepositoryItemService.class)
            .saveItem(ensureWorkingCopy(requestCollectionReport));
    }

    /**
     * get IChangeRequestCollectionReport specified by service provider uri.
     */
    private IChangeRequestCollectionReport getChangeRequestCollectionReport(String serviceProviderUri) throws TeamRepositoryException {
        IRepositoryItemService items = getService(IRepositoryItemService.class);
        IQueryService qfs = getService(IQueryService.class);
        BaseChangeRequestCollectionReportQueryModel.ChangeRequestCollectionReportQueryModel model = BaseChangeRequestCollectionReportQueryModel.ChangeRequestCollectionReportQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        IPredicate predicate = model.serviceProviderUri()._eq(query.newStringArg());
        Object[] args = { serviceProviderUri };
        query.filter(predicate);
        // Asks for up to 512 matches; when several exist, only the first handle returned is used.
        IItemQueryPage result = qfs.queryItems(query, args, 512);
        IChangeRequestCollectionReport requestCollectionReport;
        if (result.getResultSize() == 0) {
            // it is first time to query the remote repository
            requestCollectionReport = (IChangeRequestCollectionReport) IChangeRequestCollectionReport.ITEM_TYPE
                .createItem();
            requestCollectionReport.setServiceProviderUri(serviceProviderUri);
            // A new report starts at time 0, so the first query for a link covers all changes
            // since the epoch.
            requestCollectionReport.setExecutionTime(0L);
            requestCollectionReport = (IChangeRequestCollectionReport) getService(IRepositoryItemService.class).saveItem(ensureWorkingCopy(requestCollectionReport));
        } else {
            // the IChangeRequestCollectionReport has already existed
            IChangeRequestCollectionReportHandle handle = (IChangeRequestCollectionReportHandle) result.getItemHandles()
                .iterator().next();
            requestCollectionReport = (IChangeRequestCollectionReport) items.fetchItem(handle, IRepositoryItemService.COMPLETE);
        }
        // Always hands back a working copy so callers can set the execution time without making
        // one themselves.
        return ensureWorkingCopy(requestCollectionReport);
    }

    /**
     * construct the RemoteTeamServer for the given repository url, using the configured credentials.
     */
    private RemoteTeamServer getRemoteTeamServer(String repoUrl) throws TeamRepositoryException {
        ICertificateValidator certValidator = null;
        RemoteTeamServer server = new RemoteTeamServer(repoUrl, certValidator);
        // The RTC server uses the same configured user name and password as the CQ branch.
        server.setCredentials(userName, password);
        return server;
    }

    /**
     * Builds a relative location for workitems.json with the query string and resolves it against
     * the repository URL and the work item REST service.
     */
    private Location getRemoteTeamServerLocation(String repoUrl, String query) throws TeamRepositoryException {
        URI uri = null;
        try {
            StringBuilder pathBuilder = new StringBuilder();
            pathBuilder.append(OSLC_CM_RESOURCE).append(".json");
            // The multi-argument URI constructor quotes characters not legal in a query, such as
            // spaces, and a syntax failure is rethrown as a TeamRepositoryException.
            uri = new URI(null, null, pathBuilder.toString(), query, null);
        } catch (URISyntaxException e) {
            throw new TeamRepositoryException(e);
        }
        Location location = Location.location(uri);
        location = Location.location(location, repoUrl, OSLC_SERVICE);
        return location;
    }

    /**
     * When the users updated their settings in Advanced Properties, it will trigger this function
     */
    @Override
    protected void configurationChanged() {
        // Called when the task's properties are changed; rereads all three settings and clears the
        // once-only warning state so the next run checks the user name afresh.
        isEnabled = getBooleanConfigProperty(ENABLED_PROPERTY);
        userName = getStringConfigProperty(USERNAME_PROPERTY);
        password = getStringConfigProperty(PASSWORD_PROPERTY);
        isProperlyInitialized = true;
    }

    /**
     * Returns the item itself when it is already a working copy, otherwise its working copy;
     * callers must use and save the returned object.
     */
    public static <T extends IItem> T ensureWorkingCopy(T existing) {
        if (existing.isWorkingCopy()) {
            return existing;
        }
        return (T) existing.getWorkingCopy();
    }
}
