/*
 * Connects the repository to a remote requirements server over HTTP. Each request URL sits under
 * /ReqWeb/Servlet/project and is built from a host, protocol, port and path-encoded project name.
 * It goes through getFromReqproServer, which decrypts a stored password with an item UUID as key
 * when needed, and SAX handlers or a DOM builder turn the XML reply into config objects. The paged
 * methods loop over pages of 500 items, or batches of 100 keys, and merge the results. The sync
 * pipeline runs processSyncRequest, syncConnection and addNewProjects, then syncRequirementProject
 * and syncRequirementType for each project and type, saving types, items, statuses and times, and
 * mostly reporting fetch failures as false. Other failures mostly surface as
 * TeamRepositoryException, and an HTTP 409 code in an exception message is read as a removed view
 * or package.
 */
package com.ibm.rqm.requirement.sync;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProProject.RequirementProjectConfig;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProServer;
import com.ibm.rqm.requirement.common.IReqProType;
import com.ibm.rqm.requirement.common.IReqProType.RequirementTypeConfig;
import com.ibm.rqm.requirement.common.IReqProTypeFilterHandle;
import com.ibm.rqm.requirement.common.IRequirementItem.RequirementItemConfig;
import com.ibm.rqm.requirement.common.IRequirementItem.RequirementPackageConfig;
import com.ibm.rqm.requirement.common.IRequirementItem.RequirementPagingInfoConfig;
import com.ibm.rqm.requirement.common.IRequirementItem.RequirementViewConfig;
import com.ibm.rqm.requirement.common.service.IReqProTypeFilterService;
import com.ibm.rqm.requirement.common.service.ISyncRequestProcessor;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.rqm.requirement.sync.util.DesEncryptUtil;
import com.ibm.rqm.requirement.sync.util.ReqWebJRSHttpsClient;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.HttpUtil;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;
import org.apache.commons.httpclient.HttpStatus;

/**
 * A repository service whose only mutable field is packageFlag, so each method otherwise works
 * from its arguments and the repository items it fetches.
 */
@SuppressWarnings("restriction")
public class SyncRequestProcessor extends AbstractService implements
ISyncRequestProcessor {
	/**
	 * Writes the paired entry and exit traces. Where the exit trace sits in a finally block, it is
	 * written even when the method throws or returns early.
	 */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");

	/**
	 * Passed as the first argument of every logger.trace call in this class.
	 */
	private static final Class<SyncRequestProcessor> CLAZZ = SyncRequestProcessor.class;
	/**
	 * Key of the boolean configuration property that initParams copies into packageFlag.
	 */
	private final String CONFIG_PROPERTY_PACKAGEFLAG = "packageFlag";

	/**
	 * Largest number of requirement keys syncRequirements puts into one query. A longer key list
	 * is split into batches of this size.
	 */
	private final int DEFAULT_OFFSET = 100;
	/**
	 * Page size sent as the second number of each pageOffset URL parameter. It is also the divisor
	 * that turns an item count into a page number in getRequirementData and
	 * syncRequirementPackage.
	 */
	private final int DEFAULT_OFFSET_FOR_VIEW = 500;
	
	/**
	 * Template with numbered placeholders for protocol, host, port, project and query, in that
	 * order.
	 */
	private static final String REQPRO_URL_GET_PATTERN="{0}://{1}:{2}/ReqWeb/Servlet/project/{3}/requirement?query={4}&escapeRequired=true&ReqInfoLevel=One";
	

	/**
	 * Refreshed by initParams each time the service activates or its configuration changes.
	 */
	private boolean packageFlag;

	@Override
	protected void configurationChanged() {
		// The inherited handling runs first, then the flag is reread so the field follows the new
		// configuration.
		super.configurationChanged();
		initParams();
	}

	@Override
	protected void activate() {
		// Reading the flag on activation sets the field from the start of the service's active
		// life, not only after a configuration change.
		super.activate();
		initParams();
	}

	private void initParams() {

		// The only configuration property this class reads.
		packageFlag = getBooleanConfigProperty(CONFIG_PROPERTY_PACKAGEFLAG);

	}

	/**
	 * Lists the server's projects with the fixed guest credentials and an empty decryption key, so
	 * no stored project credentials are needed. A null stream yields an empty list. Any exception,
	 * including a parse failure, becomes a TeamRepositoryException whose message wraps the host
	 * name in HTML bold tags.
	 */
	public List<IReqProProject.RequirementProjectConfig> getProjectsByServer(
			String hostname, int port, String protocal) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getProjectsByServer", Util.paramsToString(new Object[]{hostname, port, protocal}));

		InputStream in = null;
		try {
			String urlString = getHost(hostname, protocal) + ":" + port
					+ "/ReqWeb/Servlet/project/*";

			getLog().debug(
					"Begin to get projects from server " + hostname + ":"
							+ port + ".");

			// Used only to report the elapsed milliseconds in the debug message below.
			long start = System.currentTimeMillis();
			in = getFromReqproServer(urlString, "guest", "guest", "");
			List<RequirementProjectConfig> projectConfigList = new ArrayList<RequirementProjectConfig>();
			if (in != null) {
				RequirementProjectConfigSAXParser parser = new RequirementProjectConfigSAXParser();
				projectConfigList = parser.parse(in);

				getLog().debug("Successfully get projects from server " + hostname + ". Time cost: " + (System.currentTimeMillis() - start) + " milli secs.");
				// The stream is closed here once parsed and again in the finally block. That
				// second close is null-checked and ignores IOException.
				in.close();
			}
			return projectConfigList;

		} catch (Exception e) {
			getLog().debug("get projects from server " + hostname + " failed because of exception.", e);
			getLog().info(
					"Failed to get RequisitePro Project information for server:"
							+ hostname, e);
			throw new TeamRepositoryException(
					"Failed to get RequisitePro Project information for server: <b>"
							+ hostname + " </b>. It's caused by " + e.getMessage(), e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ignored) {
				}
			}
			logger.trace(CLAZZ, "getProjectsByServer", Util.paramsToString(new Object[]{hostname, port, protocal}));
		}
	}

	/**
	 * Loads the project and its server as complete items to get the URL parts and credentials,
	 * then parses the reply into a DOM through newDocumentBuilder. Any failure while fetching or
	 * parsing is rethrown as a TeamRepositoryException naming the URL.
	 */
	public org.w3c.dom.Document getRequirementDocument(IReqProProjectHandle projectHandle, String reqKey, boolean includeHistory) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getRequirementDocument", Util.paramsToString(new Object[]{projectHandle.getItemId().getUuidValue(), reqKey, includeHistory}));
		
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		
		// The project item supplies the name, username and encrypted password. The server item
		// supplies host, protocol and port, and its UUID is the decryption key passed below.
		IReqProProject reqProject = (IReqProProject) itemSvc.fetchItem(projectHandle, IRepositoryItemService.COMPLETE);
		
		IReqProServer reqServer = (IReqProServer) itemSvc.fetchItem(reqProject.getReqProServer(), IRepositoryItemService.COMPLETE);
		
		StringBuilder urlString = new StringBuilder();

		urlString.append(getHost(reqServer.getHostname(), reqServer
				.getProtocol()));
		urlString.append(":");
		urlString.append(reqServer.getPort());
		urlString.append("/ReqWeb/Servlet/project/");
		// URLEncoder turns spaces into '+', which a path does not read as a space, so each '+'
		// becomes %20: "My Project" becomes My%20Project. The one-argument encode uses the
		// platform default charset.
		urlString.append(URLEncoder.encode(reqProject.getName())
				.replaceAll("\\+", "%20"));
		urlString.append("/requirement/");
		// The requirement key is appended without encoding.
		urlString.append(reqKey);
		// Without the flag, the URL ends at the requirement key.
		if (includeHistory) {
			urlString.append("?history=true");
		}
		getLog().debug(urlString);

		org.w3c.dom.Document document;
		try {
			InputStream is = getFromReqproServer(urlString.toString(),
					reqProject.getUsername(), reqProject.getEncPassword(),
					reqServer.getItemId().getUuidValue());
			document = newDocumentBuilder().parse(is);

			// The guard avoids serializing the whole document when debug output would be
			// discarded. A serialization error is only logged and does not fail the call.
			if (getLog().isDebugEnabled())
				try {
					StringWriter sw = new StringWriter();
					XMLSerializer serializer = new XMLSerializer(sw,
							new OutputFormat());
					serializer.serialize(document);
					getLog().debug(sw.toString());
				} catch (Exception e) {
					getLog().debug("can't serialize XML from ReqPro", e);
				}
		} catch (Exception e) {
			throw new TeamRepositoryException(
					"Cannot retrieve requirement document at " + urlString, e);
		}
		logger.trace(CLAZZ, "getRequirementDocument", urlString.toString());
		return document;
	}

	/**
	 * Tests credentials by requesting the project's timestamp resource. Returns true only when the
	 * trimmed body is non-empty; the timestamp itself is not parsed. A null stream, an empty body
	 * or any exception (encoding, decryption or transport) gives false, logged at info level.
	 */
	public boolean isProjectAuthorizationSuccess(String protocal,
			String hostname, int port,String serverItemId, String prjName, String username,
			String password) {
		// the password is masked so that it never reaches the trace log
		logger.trace(CLAZZ, "isProjectAuthorizationSuccess", Util.paramsToString(new Object[]{protocal, hostname, port, serverItemId, prjName, username, "********"}));
		
		InputStream in = null;
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		try {
			String urlString = getHost(hostname, protocal)
					+ ":"
					+ port
					+ "/ReqWeb/Servlet/project/"
					+ URLEncoder.encode(prjName, "UTF-8").replaceAll("\\+",
							"%20") + "?timestamp=true";

			// The username is URL-encoded and then '@' is restored, so "a b@c" is sent as "a+b@c".
			// Other special characters stay encoded.
			String un = URLEncoder.encode(username, "UTF-8").replaceAll("%40",
					"@");

			in = getFromReqproServer(urlString, un, password, serverItemId);
			String response = null;
			if (in != null) {
				StringBuffer sb = new StringBuffer();
				int c;
				// Each byte is cast to a char on its own. That is enough here because only whether
				// the body is empty matters.
				while ((c = in.read()) != -1) {
					sb.append((char) c);
				}
				response = sb.toString().trim();
			}

			// response is null exactly when the stream is null. The trim before this test makes a
			// whitespace-only body count as empty.
			if (in == null || response == null || response.equals("")) {
				getLog().info(
						"Failed to connect RequisitePro server by the username/password.");
				return false;
			}
		} catch (Exception e) {
			getLog().info(
					"Failed to connect RequisitePro server by the username/password.",
					e);
			return false;
		} finally {
			// The finally block closes the stream before the return true after it takes effect.
			silentClose(in);
			logger.trace(CLAZZ, "isProjectAuthorizationSuccess", Util.paramsToString(new Object[]{protocal, hostname, port, serverItemId, prjName, username, "********"}));
		}

		return true;
	}

	/**
	 * Unlike getProjectsByServer, this returns null rather than an empty list when no stream comes
	 * back, so callers must allow for null.
	 */
	public List<RequirementTypeConfig> getRequirementTypesByProject(
			IReqProServer server, IReqProProject project) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getRequirementTypesByProject", Util.paramsToString(new Object[]{server, project}));
		
		InputStream in = null;
		try {

			// The server item supplies the URL parts, while the project item supplies the
			// credentials, with the server UUID as decryption key.
			String urlString = getHost(server.getHostname(), server.getProtocol()) 
					+ ":"
					+ server.getPort()
					+ "/ReqWeb/Servlet/project/"
					+ URLEncoder.encode(project.getName()).replaceAll("\\+",
							"%20") + "/requirementtype/*";

			getLog().trace(
					"ReqPro Rest API to get the ReqPro type:" + urlString);

			in = getFromReqproServer(urlString, project.getUsername(),
					project.getEncPassword(), server.getItemId().getUuidValue());

			List<RequirementTypeConfig> typeConfigList = null;
			if (in != null) {
				RequirementTypeConfigSAXParser parser = new RequirementTypeConfigSAXParser();
				typeConfigList = parser.parse(in);
				in.close();
			}

			return typeConfigList;
		} catch (Exception e) {
			getLog().info(
					"Failed to get RequisitePro Type information for project."
							+ project.getName(), e);
			throw new TeamRepositoryException(
					"Failed to get RequisitePro Type information for project: <b>"
							+ project.getName() + "</b>. It's caused by " + e.getMessage(), e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ignored) {
				}
			}
			logger.trace(CLAZZ, "getRequirementTypesByProject", Util.paramsToString(new Object[]{server, project}));
		}
	}

	/**
	 * Reads the view's requirement count, then fetches pages through getRequirementData, passing
	 * the running item count as the offset. It stops once that count reaches the view's number or
	 * a page comes back empty. For "1200" with pages of 500, 500 and 200 items, the offsets are 0,
	 * 500 and 1000, and the loop ends at 1200.
	 */
	public List<RequirementItemConfig> syncRequirementView(IReqProServer server, IReqProProject project,
			String viewKey) throws TeamRepositoryException {
		logger.trace(CLAZZ, "syncRequirementViews", Util.paramsToString(new Object[]{server, project, viewKey}));
		
		List<RequirementItemConfig> items = new ArrayList<RequirementItemConfig>();
		try {
			RequirementViewConfig viewInfo = getRequirementViewInfo(server,
					project, viewKey);
			String number = viewInfo.requirementNumber;
			// A null or empty count skips paging, so the method returns an empty list.
			if (number != null && !"".equals(number)) {
				int expectednum = new Integer(number);
				int currentNum = 0, i = 1;
				while (expectednum > currentNum) {
					RequirementPagingInfoConfig requirement = getRequirementData(
							server, project, viewKey, currentNum);
					// Without this break, a view reporting more requirements than the server
					// delivers would loop forever on empty pages.
					if (requirement.requirementItemConfigs.isEmpty()) {
						break;
					}
					currentNum = currentNum
							+ requirement.requirementItemConfigs.size();
					items.addAll(requirement.requirementItemConfigs);
					i++;
				}
			}
		} catch (TeamRepositoryException e) {
			// Only the cause's message is examined. A 409 code there means the view is gone, and
			// the items gathered so far (possibly none) are returned instead of an error.
			if (!isResourceNotFound(e.getCause().getMessage())) {
				throw new TeamRepositoryException(
						"Failed to get RequisitePro View: <b>" + viewKey
								+ "</b> from project: <b>" + project.getName()
								+ "</b>. It's caused by " + e.getMessage(), e);
			} else {
				getLog().info(
						"Reqpro view key:" + viewKey + "has been removed from ReqPro server.");
			}
		}

		logger.trace(CLAZZ, "syncRequirementViews", Util.paramsToString(new Object[]{server, project, viewKey}));
		return items;
	}

	/**
	 * Queries the requirements by key in batches of DEFAULT_OFFSET, merging each batch's items
	 * into the first usable result, so paging fields come from that first batch. Returns null when
	 * the key list is empty or no batch yields an item list. Any exception is rethrown with the
	 * total key count in its message.
	 */
	public RequirementPagingInfoConfig syncRequirements(IReqProServer server,
			IReqProProject project, List<String> reqKeys, IProjectArea rqmProcessArea)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "syncRequirements", Util.paramsToString(new Object[]{server, project, reqKeys, rqmProcessArea}));
		
		InputStream in = null;
		RequirementPagingInfoConfig req = null;
		try {
			// Counts the keys not yet batched. It shrinks only when a full batch is taken.
			int currentSize = reqKeys.size();
			if (currentSize == 0) {
				return req;
			}
			List<String> currentkeys = reqKeys;
			// The loop runs (n-1)/100+1 times. For 250 keys it takes 0..100, 100..200 and
			// 200..250. For exactly 200 keys it takes two full batches and currentSize reaches 0.
			// The subList views share reqKeys, so the list must not change size during the call.
			for (int i = 0; i <= (reqKeys.size() - 1) / DEFAULT_OFFSET; i++) {
				if (currentSize >= DEFAULT_OFFSET) {
					currentkeys = reqKeys.subList(i * DEFAULT_OFFSET, (i + 1)
							* DEFAULT_OFFSET);
					currentSize = currentSize - DEFAULT_OFFSET;
				} else {
					currentkeys = reqKeys.subList(i * DEFAULT_OFFSET,
							reqKeys.size());
				}
				// The whole query is UTF-8 encoded as one query-parameter value. The project name
				// uses the default-charset path encoding.
				String rpxString = buildRPXQueryStringForReqs(currentkeys);

				String urlString = getHost(server.getHostname(), server.getProtocol()) 
				+ ":" + server.getPort()
				+ "/ReqWeb/Servlet/project/"
				+ URLEncoder.encode(project.getName()).replaceAll("\\+","%20")
				+ "/requirement?query="
				+ URLEncoder.encode(rpxString, HttpUtil.CharsetEncoding.UTF8.toString());
				getLog().trace(
						"ReqPro Rest API to Sync requirments by Requirement keys:"
								+ urlString);

				in = getFromReqproServer(urlString, project.getUsername(),
						project.getEncPassword(), server.getItemId().getUuidValue());

				// A batch with no stream is logged and skipped, and later batches still run.
				if (in == null) {
					getLog()
							.info(	"Failed to get the Sync view data from RequisitePro server, the sync is failed.");
				} else {
					RequirementItemConfigSAXParser parser = new RequirementItemConfigSAXParser();
					RequirementPagingInfoConfig currentreq = parser.parse(in);
					// Results whose item list is null add nothing. The first usable result is kept
					// as the return object, and later lists are appended to it.
					if (currentreq != null ) {
						if(currentreq.requirementItemConfigs == null){
							//Do nothing
						} else if(req == null){
							req = currentreq;
						}else{
							req.requirementItemConfigs .addAll(currentreq.requirementItemConfigs)	;
						}
					}
				}
			}
		} catch (Exception e) {
			getLog().info(
					"Fail to Sync requirements in " + project.getName()
							+ " with total requirement " + reqKeys.size(), e);
			throw new TeamRepositoryException(
					"Fail to Sync requirement in <b>" + project.getName()
							+ "</b> with total requirement " + reqKeys.size()
							+ ". It's caused by " + e.getMessage(), e);
		} finally {
			silentClose(in);
		}
		logger.trace(CLAZZ, "syncRequirements", Util.paramsToString(new Object[]{server, project, reqKeys, rqmProcessArea}));
		return req;
	}

	/**
	 * Reads the server clock from the project's timestamp resource, parsed as yyyy/MM/dd HH:mm:ss
	 * in the JVM's default time zone. It never throws: a null stream, empty body, parse error or
	 * any other failure falls back to the local current time.
	 */
	public Timestamp getSyncTimestamp(IReqProServer reqServer,
			IReqProProject project) {
		logger.trace(CLAZZ, "getSyncTimestamp", Util.paramsToString(new Object[]{reqServer, project}));
		
		String urlString = getHost(reqServer.getHostname(), reqServer
				.getProtocol())
				+ ":"
				+ reqServer.getPort()
				+ "/ReqWeb/Servlet/project/"
				+ URLEncoder.encode(project.getName()).replaceAll("\\+", "%20")
				+ "?timestamp=true";
		// A new formatter per call keeps the non-thread-safe SimpleDateFormat unshared.
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

		InputStream in = null;
		try {

			in = getFromReqproServer(urlString, project.getUsername(), project
							.getEncPassword(), reqServer.getItemId().getUuidValue());
			String response = null;
			if (in != null) {
				StringBuffer sb = new StringBuffer();
				int c;
				while ((c = in.read()) != -1) {
					sb.append((char) c);
				}

				response = sb.toString().trim();

			}

			if (in == null || response == null || response.equals("")) {
				getLog()
						.info(
								"Failed to get RequisitePro server time. Using local time as sync timestamp.");
				return new Timestamp(System.currentTimeMillis());

			} else {
				// parse reads from the start of the body and ignores text after a full match. A
				// body that does not begin with the pattern throws ParseException, which leads to
				// the local-time fallback.
				return new Timestamp(format.parse(response).getTime());
			}

		} catch (Exception e) {
			getLog()
					.info(
							"Failed to get RequisitePro server time. Using local time as sync timestamp.",	e);
			return new Timestamp(System.currentTimeMillis());
		} finally {
			silentClose(in);
			logger.trace(CLAZZ, "getSyncTimestamp", Util.paramsToString(new Object[]{reqServer, project}));
		}

	}

	/**
	 * Accepts null and swallows IOException, so a failed close never replaces the caller's result
	 * or exception.
	 */
	private static void silentClose(Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (IOException ignored) {
			// ignore
		}
	}

	// Parsers for server responses, with external entities and DTDs disabled
	private static SAXParser newSAXParser() throws ParserConfigurationException, SAXException {
		// A new factory and parser are made per call. If a feature is unsupported, setFeature
		// throws, and the callers' catch blocks turn that into a TeamRepositoryException.
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return factory.newSAXParser();
	}

	/**
	 * DOM counterpart used by getRequirementDocument. Turning off entity expansion leaves entity
	 * reference nodes in the tree instead of their content.
	 */
	private static DocumentBuilder newDocumentBuilder() throws ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setExpandEntityReferences(false);
		return factory.newDocumentBuilder();
	}

	/**
	 * Builds one OR criteria over the keys: [A1, A2] gives REQUIREMENT.Criteria("KEY" = "A1" OR
	 * "KEY" = "A2"). Counting size down puts OR between keys but not after the last. Keys are
	 * inserted without escaping.
	 */
	private String buildRPXQueryStringForReqs(List<String> keys) {
		logger.trace(CLAZZ, "buildRPXQueryStringForReqs", Util.paramsToString(new Object[]{keys}));
		StringBuffer queryString = new StringBuffer();
		queryString.append("REQUIREMENT.Criteria(");
		int size = keys.size();
		for (String key : keys) { 
			size--;
			queryString.append("\"KEY\" = \"");
			queryString.append(key);
			queryString.append("\"");
			if (size > 0) {
				queryString.append(" OR ");
			}
		}
		queryString.append(")");
		logger.trace(CLAZZ, "buildRPXQueryStringForReqs", Util.paramsToString(new Object[]{keys}));
		return queryString.toString();
	}

	/**
	 * Plain concatenation with no validation. Callers append the port and path.
	 */
	public static String getHost(String hostName, String protocal) {
		return protocal + "://" + hostName;
	}

	/**
	 * Decrypts the password with DesEncryptUtil and the given key when isRQMErypted reports the
	 * encrypted form; otherwise it is sent as given. The key is the server item UUID in the
	 * project-level calls, the project item UUID in the sync pipeline, and empty for guest
	 * listings. The traces omit the password. Callers treat a null return as no response.
	 */
	private InputStream getFromReqproServer(String urlString,
			String username, String password, String key)
			throws IOException, URISyntaxException,
			GeneralSecurityException, TeamRepositoryException {
		logger.trace(CLAZZ, "getFromReqproServer", Util.paramsToString(new Object[]{urlString, username, key}));
		
		ReqWebJRSHttpsClient client = new ReqWebJRSHttpsClient(urlString);
		if (DesEncryptUtil.isRQMErypted(password)) {
			password = DesEncryptUtil.getDesString(password, key);
		}
		logger.trace(CLAZZ, "getFromReqproServer", Util.paramsToString(new Object[]{urlString, username, key}));
		return client.getFromServer(username, password);
	}

	/**
	 * With a key, it requests /package/{key}?elementtype=1 and returns the handler's
	 * requirementPackages. Without one, it requests /package?elementtype=1 and returns a
	 * one-element list holding parentReqPackage. A null stream gives an empty list.
	 */
	public ArrayList<RequirementPackageConfig> getSubPackagesByPackageKey(
			IReqProServer reqServer, IReqProProject reqProject, String key) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getSubPackagesByPackageKey", Util.paramsToString(new Object[]{reqServer, reqProject, key}));
		
		InputStream in = null;
		String urlString = null;
		ArrayList<RequirementPackageConfig> packages = new ArrayList<RequirementPackageConfig>();
		if (key != null && !key.equals("")) { //$NON-NLS-1$
			urlString = getHost(reqServer.getHostname(), reqServer.getProtocol()) 
					+ ":"
					+ reqServer.getPort()
					+ "/ReqWeb/Servlet/project/"
					+ URLEncoder.encode(reqProject.getName()).replaceAll(
							"\\+", "%20") + "/package/" + key + "?elementtype=" + 1; //$NON-NLS-1$
		} else {
			urlString = getHost(reqServer.getHostname(), reqServer.getProtocol()) 
					+ ":"
					+ reqServer.getPort()
					+ "/ReqWeb/Servlet/project/"
					+ URLEncoder.encode(reqProject.getName()).replaceAll(
							"\\+", "%20") + "/package?elementtype=" + 1; //$NON-NLS-1$
		}

		getLog().trace(
				"ReqPro Rest API to get all the subpackages under the package with package key:"
						+ urlString);
		try {
			in = getFromReqproServer(urlString, reqProject.getUsername(),
					reqProject.getEncPassword(), reqServer.getItemId().getUuidValue());
			SAXParser parser = null;
			if (in == null) {
				getLog().info(
						"Failed to get RequisitePro server Package information for Project."
								+ reqProject.getName());

			} else {
				parser = newSAXParser();
				RequirementPackageConfigSAXParser handle = new RequirementPackageConfigSAXParser();
				parser.parse(in, handle);
				// The handler field used follows the same key test as the URL choice above.
				if (key != null && !key.equals(""))
					packages.addAll(handle.requirementPackages);
				else{
					packages.add(handle.parentReqPackage);
				}

			}
		} catch (Exception e) {
			getLog().info(
					"Failed to get RequisitePro server Package information for Project."
							+ reqProject.getName(), e);
			throw new TeamRepositoryException(
					"Failed to get RequisitePro server Package information for Project: <b>"
							+ reqProject.getName() + "</b>. It's caused by " + e.getMessage(), e);

		} finally {
			silentClose(in);
		}

		logger.trace(CLAZZ, "getSubPackagesByPackageKey", Util.paramsToString(new Object[]{reqServer, reqProject, key}));
		return packages;

	}

	/**
	 * Uses elementtype=8 and returns the handler's requirements list for both URL forms. A null
	 * stream gives an empty list.
	 */
	public ArrayList<RequirementItemConfig> getSubRequirementsByPackageKey(
			IReqProServer reqServer, IReqProProject reqProject, String key) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getSubRequirementsByPackageKey", Util.paramsToString(new Object[]{reqServer, reqProject, key}));
		
		InputStream in = null;
		String urlString = null;
		ArrayList<RequirementItemConfig> reqs = new ArrayList<RequirementItemConfig>();
		if (key != null && !key.equals("")) { //$NON-NLS-1$
			urlString = getHost(reqServer.getHostname(), reqServer.getProtocol()) 
					+ ":"
					+ reqServer.getPort()
					+ "/ReqWeb/Servlet/project/"
					+ URLEncoder.encode(reqProject.getName()).replaceAll(
							"\\+", "%20") + "/package/" + key
					+ "?elementtype=" + 8;
		} else {
			urlString = getHost(reqServer.getHostname(), reqServer.getProtocol()) 
					+ ":"
					+ reqServer.getPort()
					+ "/ReqWeb/Servlet/project/"
					+ URLEncoder.encode(reqProject.getName()).replaceAll(
							"\\+", "%20") + "/package?elementtype="
					+ 8;

		}

		getLog().trace(
				"ReqPro Rest API to get all the Requirements under the package with package key:"
						+ urlString);
		try {
			in = getFromReqproServer(urlString, reqProject.getUsername(),
					reqProject.getEncPassword(), reqServer.getItemId().getUuidValue());
			SAXParser parser = null;
			if (in == null) {
				getLog().info(
						"Failed to get RequisitePro server Package information for Project."
								+ reqProject.getName());

			} else {
				parser = newSAXParser();
				RequirementPackageConfigSAXParser handle = new RequirementPackageConfigSAXParser();
				parser.parse(in, handle);
				reqs.addAll(handle.requirements);

			}
		} catch (Exception e) {
			getLog().info(
					"Failed to get RequisitePro server Package information for Project."
							+ reqProject.getName(), e);
			throw new TeamRepositoryException(
					"Failed to get RequisitePro server Package information for Project:"
							+ "<b>" + reqProject.getName() + "</b>. It's caused by " + e.getMessage()
							, e);

		} finally {
			silentClose(in);
		}
		logger.trace(CLAZZ, "getSubRequirementsByPackageKey", Util.paramsToString(new Object[]{reqServer, reqProject, key}));
		return reqs;

	}

	/**
	 * Fetches one page of requirements in a package, optionally limited to a type, with
	 * attributes=false. Page 2 adds &pageOffset=2,500. A null stream returns the newly created
	 * RequirementPagingInfoConfig.
	 */
	public RequirementPagingInfoConfig getPagedRequirementsByPackageKey(
			IReqProServer reqServer, IReqProProject reqProject,
			String packageKey, int pageOffset, String reqType) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getPagedRequirementsByPackageKey", Util.paramsToString(new Object[]{reqServer, reqProject, packageKey, pageOffset, reqType}));
		
		InputStream in = null;
		String urlString = null;
		RequirementPagingInfoConfig pagingRequirements = new RequirementPagingInfoConfig();
		String rpxQuery = buildRPXQueryStringByTypeAndPackageKey(reqType,
				packageKey);
		
		urlString = getHost(reqServer.getHostname(), reqServer.getProtocol()) 
				+ ":"
				+ reqServer.getPort()
				+ "/ReqWeb/Servlet/project/"
				+ URLEncoder.encode(reqProject.getName()).replaceAll("\\+",
						"%20") + "/requirement?query="
				+ URLEncoder.encode(rpxQuery) + "&escapeRequired=true&attributes=false";
		urlString += "&pageOffset=" + pageOffset + "," + DEFAULT_OFFSET_FOR_VIEW;
	
		getLog().trace(
				"ReqPro Rest API to get paged Requirements by package key:"
						+ urlString);
		try {
			in = getFromReqproServer(urlString, reqProject.getUsername(),
					reqProject.getEncPassword(), reqServer.getItemId().getUuidValue());
			if (in == null) {
				getLog().info(
						"Failed to get RequisitePro server Package information for Project."
								+ reqProject.getName());

			} else {
				RequirementItemConfigSAXParser parser2 = new RequirementItemConfigSAXParser();
				pagingRequirements = parser2.parse(in);
				

			}
		} catch (Exception e) {
			getLog().info(
					"Failed to get RequisitePro server Paged requirements information for Project."
							+ reqProject.getName(), e);
			throw new TeamRepositoryException(
					"Failed to get RequisitePro server Paged requirements information for Project: <b>"
							+ reqProject.getName() + "</b>. It's caused by " + e.getMessage(), e);

		} finally {
			silentClose(in);
		}
		logger.trace(CLAZZ, "getPagedRequirementsByPackageKey", Util.paramsToString(new Object[]{reqServer, reqProject, packageKey, pageOffset, reqType}));
		return pagingRequirements;

	}

	/**
	 * Type PR with package 12 gives ReqType.Prefix(PR) PR.Criteria("PACKAGEKEY" = 12). A null or
	 * empty type gives REQUIREMENT.Criteria("PACKAGEKEY" = 12).
	 */
	private String buildRPXQueryStringByTypeAndPackageKey(String type,
			String packageKey) {
		logger.trace(CLAZZ, "buildRPXQueryStringByTypeAndPackageKey", Util.paramsToString(new Object[]{type, packageKey}));
		
		StringBuffer queryString = new StringBuffer();
		if (type != null && !type.equals("")) { //$NON-NLS-1$
			queryString.append("ReqType.Prefix(");
			queryString.append(type);
			queryString.append(") ");
			queryString.append(type);
		} else {
			queryString.append("REQUIREMENT");
		}
		queryString.append(".Criteria(");
		queryString.append("\"PACKAGEKEY\" = ");
		// Unlike the KEY criteria in buildRPXQueryStringForReqs, the package key is not quoted.
		queryString.append(packageKey);
		queryString.append(")");
		logger.trace(CLAZZ, "buildRPXQueryStringByTypeAndPackageKey", Util.paramsToString(new Object[]{type, packageKey}));
		return queryString.toString();
	}

	/**
	 * Lists the views under a package (elementtype=4). If a type filter exists for this pair of
	 * projects, only views whose typePrefix equals a filtered type's prefix are kept; otherwise
	 * all parsed views are returned.
	 */
	public ArrayList<RequirementViewConfig> getSubViewsByPackageKey(
			IReqProServer reqServer, IReqProProject reqProject, String key, IProjectArea rqmProject)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "getSubViewsByPackageKey", Util.paramsToString(new Object[]{reqServer, reqProject, key, rqmProject}));
		
		InputStream in = null;
		String urlString = null;
		ArrayList<RequirementViewConfig> views = new ArrayList<RequirementViewConfig>();
		if (key != null && !key.equals("")) { //$NON-NLS-1$
			urlString = getHost(reqServer.getHostname(), reqServer
					.getProtocol())
					+ ":"
					+ reqServer.getPort()
					+ "/ReqWeb/Servlet/project/"
					+ URLEncoder.encode(reqProject.getName()).replaceAll(
							"\\+", "%20") + "/package/" + key
					+ "?elementtype=" + 4;
		} else {
			urlString = getHost(reqServer.getHostname(), reqServer
					.getProtocol())
					+ ":"
					+ reqServer.getPort()
					+ "/ReqWeb/Servlet/project/"
					+ URLEncoder.encode(reqProject.getName()).replaceAll(
							"\\+", "%20") + "/package?elementtype="
					+ 4;
		}
		getLog().debug(urlString);
	
		try {
			in = getFromReqproServer(urlString, reqProject.getUsername(),
					reqProject.getEncPassword(), reqServer.getItemId().getUuidValue());
			SAXParser parser = null;
			if (in == null) {
				getLog().info(
						"Failed to get RequisitePro server View information for Project."
								+ reqProject.getName());

			} else {
				parser = newSAXParser();
				RequirementPackageConfigSAXParser handle = new RequirementPackageConfigSAXParser();
				parser.parse(in, handle);

				IReqProTypeFilterHandle typeFilterHandle = getService(
						IReqProTypeFilterService.class)
						.getFilterByReqProProjectAndRqmProject(rqmProject,
								reqProject);
				if (typeFilterHandle != null) {
					IReqProType[] types = getService(IReqProTypeFilterService.class)
							.getTypefromFilter(typeFilterHandle);

					// keep only the views whose type passes the filter
					for (RequirementViewConfig view : handle.views) {
						// The break stops at the first matching prefix, so a view is added at most
						// once even if several filter types share that prefix.
						for (IReqProType type : types) {
							if (type.getPrefix().equals(view.typePrefix)) {
								views.add(view);
								break;
							}
						}
					}
				} else {
			
					views.addAll(handle.views);
				}

			}
		} catch (Exception e) {
			getLog().info(
					"Failed to get RequisitePro server Package information for Project."
							+ reqProject.getName(), e);
			throw new TeamRepositoryException(
					"Failed to get RequisitePro server Package information for Project:"
							+ "<b>" + reqProject.getName() + "</b>. It's caused by " + e.getMessage()
							, e);

		} finally {
			silentClose(in);
		}
		logger.trace(CLAZZ, "getSubViewsByPackageKey", Util.paramsToString(new Object[]{reqServer, reqProject, key, rqmProject}));
		return views;

	}

	/**
	 * Turns an item offset into a page number and an in-page skip, fetches that whole page with
	 * attributes, then drops the skipped entries. Offset 1200 gives page 1200/500+1 = 3 and skip
	 * 1200%500 = 200. Offset 0 gives page 1 and skip 0.
	 */
	public RequirementPagingInfoConfig getRequirementData(IReqProServer reqServer,	IReqProProject reqProject, String key,
			int pageOffset) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getRequirementData", Util.paramsToString(new Object[]{reqServer, reqProject, key, pageOffset}));
		
		InputStream in = null;
		String urlString = null;
		RequirementPagingInfoConfig reqs = new RequirementPagingInfoConfig();
		// turn the item offset into a 1-based page number and the position inside that page
		int requirementOffset = pageOffset;
		pageOffset = pageOffset / DEFAULT_OFFSET_FOR_VIEW + 1;
		requirementOffset = requirementOffset % DEFAULT_OFFSET_FOR_VIEW; 
		urlString = getHost(reqServer.getHostname(), reqServer.getProtocol()) 
				+ ":"
				+ reqServer.getPort()
				+ "/ReqWeb/Servlet/project/"
				+ URLEncoder.encode(reqProject.getName()).replaceAll("\\+",
						"%20") + "/requirement?viewAMV=" + key + "&pageOffset="
				+ pageOffset + "," + DEFAULT_OFFSET_FOR_VIEW + "&escapeRequired=true&attributes=true"; 

		getLog().debug(urlString);
		try {
			in = getFromReqproServer(urlString, reqProject.getUsername(),
					reqProject.getEncPassword(), reqServer.getItemId().getUuidValue());
			if (in == null) {
				getLog().info(
						"Failed to get RequisitePro server View information for Project."
								+ reqProject.getName());

			} else {
				RequirementItemConfigSAXParser parser2 = new RequirementItemConfigSAXParser();
				reqs = parser2.parse(in);

			}
		} catch (Exception e) {
			getLog().info(
					"Failed to get RequisitePro server View information for Project."
							+ reqProject.getName(), e);
			throw new TeamRepositoryException(
					"Failed to get RequisitePro server View information for Project:<b>"
							+ reqProject.getName() + "</b>. It's caused by " + e.getMessage(), e);

		} finally {
			silentClose(in);
		}
		
		// Copies from the skip position to the end into a new list that replaces the parsed one. A
		// skip beyond the page's size leaves an empty list, which syncRequirementView takes as the
		// end.
		List<RequirementItemConfig> subList = new ArrayList<RequirementItemConfig>();
		for(int i = requirementOffset; i < reqs.requirementItemConfigs.size(); i++){
			subList.add(reqs.requirementItemConfigs.get(i));
		}
		
		reqs.requirementItemConfigs = subList;
		
		// The traced pageOffset is the page number, because the parameter was reassigned above.
		logger.trace(CLAZZ, "getRequirementData", Util.paramsToString(new Object[]{reqServer, reqProject, key, pageOffset}));
		
		return reqs;

	}

	/**
	 * Reads a view's description from /view/{key} and returns the handler's currentView, or null
	 * when no stream comes back.
	 */
	public RequirementViewConfig getRequirementViewInfo(IReqProServer reqServer,
			IReqProProject reqProject, String key) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getRequirementViewInfo", Util.paramsToString(new Object[]{reqServer, reqProject, key}));
		
		InputStream in = null;
		String urlString = null;
		RequirementPagingInfoConfig reqs = new RequirementPagingInfoConfig();
		RequirementViewConfig reqView = null;
		urlString = getHost(reqServer.getHostname(), reqServer.getProtocol()) 
				+ ":"
				+ reqServer.getPort()
				+ "/ReqWeb/Servlet/project/"
				+ URLEncoder.encode(reqProject.getName()).replaceAll("\\+",
						"%20") + "/view/" + key;

		getLog().debug(urlString);
		try {
			in = getFromReqproServer(urlString, reqProject.getUsername(),
					reqProject.getEncPassword(), reqServer.getItemId().getUuidValue());
			SAXParser parser = null;
			if (in == null) {
				getLog().info(
						"Failed to get RequisitePro server View information for Project."
								+ reqProject.getName());

			} else {
				parser = newSAXParser();
				RequirementViewConfigSAXParser handle = new RequirementViewConfigSAXParser();
				parser.parse(in, handle);
				reqView = handle.currentView;

			}
		} catch (Exception e) {
			getLog().info(
					"Failed to get RequisitePro view" + key + "for Project."
							+ reqProject.getName(), e);
			throw new TeamRepositoryException(
					"Failed to get RequisitePro view" + key + "for Project:"
							+ "<b>" + reqProject.getName() + "</b>. It's caused by "
							+ e.getMessage(), e);

		} finally {
			silentClose(in);
		}
		logger.trace(CLAZZ, "getRequirementViewInfo", Util.paramsToString(new Object[]{reqServer, reqProject, key}));
		return reqView;

	}

	/**
	 * Checks reachability with the literal guest credentials, without decryption. It returns true
	 * only when getFromServer returns a stream without throwing. A null stream makes close throw,
	 * and that exception, like any other, is logged as a warning and gives false.
	 */
	public boolean isValidConnection(String protocal,String hostname, int port) {
		logger.trace(CLAZZ, "isValidConnection", Util.paramsToString(new Object[]{protocal, hostname, port}));
		try {
			String urlString = getHost(hostname, protocal) 
					+ ":" + port + "/ReqWeb/Servlet/project/*";
			ReqWebJRSHttpsClient client = new ReqWebJRSHttpsClient(urlString);
			InputStream stream =client.getFromServer("guest", "guest");
			stream.close();
			return stream != null;
		} catch (Exception e) {
			getLog().warn("Exception happened while attempt to access ReqPro REST service.",e);
			return false;
		}finally {
			logger.trace(CLAZZ, "isValidConnection", Util.paramsToString(new Object[]{protocal, hostname, port}));
		}
	}
	
	// the code is the third space-separated word of a message containing "Error code: "
	private int getResponseCodeFromExcetpionMessage(String message){
		// "Error code: 409" splits into Error, code: and 409, so parts[2] gives 409. A message
		// without the marker gives -1.
		if(message.contains("Error code: ")){
		String[] parts = message.split(" ");
		return new Integer(parts[2]);
	}else	
		return -1;
	}

	/**
	 * True only for 409 (HttpStatus.SC_CONFLICT). -1 and every other code give false. The two sync
	 * methods use it to treat a missing view or package as removed.
	 */
	private boolean isResourceNotFound (String message){
		int code = getResponseCodeFromExcetpionMessage(message);
		if(HttpStatus.SC_CONFLICT == code){
			return true;
		}else{
			return false;
		}
	}
	
	
	/**
	 * Collects every requirement in a package page by page. With 1200 in total and pages of 500,
	 * 500 and 200, currentNumber goes 500, 1000, 1200 and the loop stops. A page reporting zero or
	 * fewer items ends the loop early. A 409 code returns what was gathered so far.
	 */
	public List<RequirementItemConfig> syncRequirementPackage(
			IReqProServer server, IReqProProject project, String packageKey,
			String typePrefix) throws TeamRepositoryException {
		logger.trace(CLAZZ, "syncRequirementPackage", Util.paramsToString(new Object[]{server, project, packageKey, typePrefix}));
		
		List<RequirementItemConfig> items = new ArrayList<RequirementItemConfig>();

		try {
			RequirementPagingInfoConfig config = getPagedRequirementsByPackageKey(server, project, packageKey, 0, typePrefix);
			// Both counts arrive as strings. A null or non-numeric value throws
			// NumberFormatException, which the catch below does not handle.
			int totalNumber = new Integer(config.totalRequirements);
			int currentNumber = new Integer(config.reqNumberOnPage);
			items.addAll(config.requirementItemConfigs);

			while (currentNumber < totalNumber) {
				config = getPagedRequirementsByPackageKey(server, project,
						packageKey, currentNumber / DEFAULT_OFFSET_FOR_VIEW + 1, typePrefix);
				int pageNumber = new Integer(config.reqNumberOnPage);
				if (pageNumber <= 0) {
					break;
				}
				currentNumber = currentNumber + pageNumber;
				items.addAll(config.requirementItemConfigs);
			}
		} catch (TeamRepositoryException e) {
			if (!isResourceNotFound(e.getCause().getMessage())) {
				throw new TeamRepositoryException(
						"Failed to get RequisitePro package:<b> " + packageKey
								+ "</b> for Project:<b> " + project.getName()
								+ "</b>. It's caused by " + e.getMessage(), e);
			} else {
				getLog().info(
						"Reqpro package key:" + packageKey + "has been removed from ReqPro server.");
			}
		}


		logger.trace(CLAZZ, "syncRequirementPackage", Util.paramsToString(new Object[]{server, project, packageKey, typePrefix}));
		return items;
	}

	/** The host of a requirement connection as an address: its protocol when it names one, else http. */
	public static String getHost(String hostName) {
		return hostName.indexOf("://") > 0 ? hostName : getHost(hostName, "http"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** Synchronizes the request's connection; the request's status tells the outcome (a failure is logged). */
	public void processSyncRequest(com.ibm.rqm.requirement.common.RequirementSyncRequest request) {
		logger.trace(CLAZZ, "processSyncRequest", Util.paramsToString(request)); //$NON-NLS-1$
		// Stays false when the sync throws, so a failure is recorded as STATUS_UNKNOWN.
		boolean success = false;
		try {
			success = syncConnection(request.getRepositoryConnection());
		} catch (TeamRepositoryException e) {
			getLog().warn("Requirement sync request " + request.getRequestId() + " failed", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// Only TeamRepositoryException is caught. A runtime exception propagates, and the status
		// is then left unset.
		request.setStatus(success ? RequirementConst.STATUS_UPDATED : RequirementConst.STATUS_UNKNOWN);
	}

	/** Synchronizes each project of the connection (but removed ones) with its items; records the outcome on the connection. */
	public boolean syncConnection(com.ibm.rqm.requirement.common.IRequirementConnection connection) throws TeamRepositoryException {
		logger.trace(CLAZZ, "syncConnection", Util.paramsToString(connection)); //$NON-NLS-1$
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		// Loads the full connection, so its project list and host data are current.
		connection = (com.ibm.rqm.requirement.common.IRequirementConnection) itemSvc.fetchItem(connection, IRepositoryItemService.COMPLETE);
		// May return a saved working copy holding newly added projects. The loop below reads that
		// copy's list.
		connection = addNewProjects(connection, itemSvc);
		List<String> projects = new ArrayList<String>();
		// These accumulators are shared by all projects of one run: syncRequirementProject fills
		// the type map and syncRequirementType the item map.
		java.util.Map<String, List<com.ibm.rqm.requirement.common.IRequirementType.RequirementTypeConfig>> projectToTypeMap = new java.util.HashMap<String, List<com.ibm.rqm.requirement.common.IRequirementType.RequirementTypeConfig>>();
		java.util.Map<String, List<RequirementItemConfig>> typeToItemMap = new java.util.HashMap<String, List<RequirementItemConfig>>();
		boolean success = true;
		for (Object handle : connection.getRequirementProjects()) {
			com.ibm.rqm.requirement.common.IRequirementProject project = (com.ibm.rqm.requirement.common.IRequirementProject) itemSvc.fetchItem(
					(com.ibm.team.repository.common.IItemHandle) handle, IRepositoryItemService.COMPLETE);
			// Projects from addNewProjects have an empty username, so they are skipped until
			// credentials are set.
			if (project == null || RequirementConst.STATUS_REMOVED.equals(project.getStatus())
					|| project.getUsername() == null || project.getUsername().length() == 0) {
				continue; // removed, or no credentials given for it yet
			}
			projects.add(project.getName());
			boolean projectSuccess = syncRequirementProject(connection, project, projects, projectToTypeMap, typeToItemMap, true);
			// Refetches so the working copy starts from the latest saved state rather than the
			// copy read before this project's sync.
			project = (com.ibm.rqm.requirement.common.IRequirementProject) itemSvc.fetchItem(project, IRepositoryItemService.COMPLETE).getWorkingCopy();
			project.setLastSyncSuccess(projectSuccess);
			project.setLastSyncTime(new Timestamp(System.currentTimeMillis()));
			getService(com.ibm.rqm.requirement.common.service.IRequirementProjectService.class).save(project);
			// Failures accumulate but do not stop the loop: one failing project makes the result
			// false, yet later projects are still synced and stamped.
			success &= projectSuccess;
		}
		// The connection is refetched after all project saves, and its status and time come from
		// the combined result.
		com.ibm.rqm.requirement.common.IRequirementConnection copy = (com.ibm.rqm.requirement.common.IRequirementConnection) itemSvc.fetchItem(connection, IRepositoryItemService.COMPLETE).getWorkingCopy();
		copy.setLatestSyncStatus(success ? RequirementConst.STATUS_UPDATED : RequirementConst.STATUS_UNKNOWN);
		copy.setLatestSyncTime(new Timestamp(System.currentTimeMillis()));
		getService(com.ibm.rqm.requirement.common.service.IRequirementConnectionService.class).save(copy);
		return success;
	}

	/** Adds the server's projects the connection does not hold yet (listed as the guest), without credentials. */
	private com.ibm.rqm.requirement.common.IRequirementConnection addNewProjects(com.ibm.rqm.requirement.common.IRequirementConnection connection,
			IRepositoryItemService itemSvc) throws TeamRepositoryException {
		// Names are matched exactly; a project already on the connection is never added again.
		List<String> known = new ArrayList<String>();
		for (Object handle : connection.getRequirementProjects()) {
			com.ibm.rqm.requirement.common.IRequirementProject project = (com.ibm.rqm.requirement.common.IRequirementProject) itemSvc.fetchItem(
					(com.ibm.team.repository.common.IItemHandle) handle, IRepositoryItemService.COMPLETE);
			known.add(project.getName());
		}
		InputStream in = null;
		List<RequirementProjectConfig> listed;
		try {
			in = getFromReqproServer(getHost(connection.getHostname()) + ":" + connection.getPort() + "/ReqWeb/Servlet/project/*", //$NON-NLS-1$ //$NON-NLS-2$
					"guest", "guest", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			// A null stream means no new projects, not an error.
			listed = in == null ? new ArrayList<RequirementProjectConfig>() : new RequirementProjectConfigSAXParser().parse(in);
		} catch (Exception e) {
			// A listing failure is thrown and aborts the whole syncConnection before any project
			// is synced.
			throw new TeamRepositoryException("Failed to list the projects of " + connection.getHostname() + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
		} finally {
			silentClose(in);
		}
		com.ibm.rqm.requirement.common.IRequirementConnection copy = null;
		for (RequirementProjectConfig config : listed) {
			if (!known.contains(config.name)) {
				// The working copy is made lazily, so when nothing is new there is no save and the
				// original connection is returned.
				if (copy == null) {
					copy = (com.ibm.rqm.requirement.common.IRequirementConnection) connection.getWorkingCopy();
				}
				// New projects get STATUS_NEW and empty username and password, which
				// syncConnection's username test skips.
				copy.getRequirementProjects().add(getService(
						com.ibm.rqm.requirement.common.service.IRequirementProjectService.class).createRequirementProject(config.name,
						RequirementConst.STATUS_NEW, "", "")); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return copy == null ? connection : getService(
				com.ibm.rqm.requirement.common.service.IRequirementConnectionService.class).save(copy);
	}

	/** Reads the project's types from the server, adds the new ones to the project, and (when asked) synchronizes the items of each. */
	public boolean syncRequirementProject(com.ibm.rqm.requirement.common.IRequirementConnection connection,
			com.ibm.rqm.requirement.common.IRequirementProject project, List<String> projects,
			java.util.Map<String, List<com.ibm.rqm.requirement.common.IRequirementType.RequirementTypeConfig>> projectToTypeMap,
			java.util.Map<String, List<RequirementItemConfig>> typeToItemMap, boolean includeItems) throws TeamRepositoryException {
		logger.trace(CLAZZ, "syncRequirementProject", Util.paramsToString(connection, project)); //$NON-NLS-1$
		project = (com.ibm.rqm.requirement.common.IRequirementProject) (getService(IRepositoryItemService.class))
				.fetchItem(project, IRepositoryItemService.COMPLETE); // the caller may hold an older state
		String url = projectUrl(connection, project) + "/requirementtype/*"; //$NON-NLS-1$
		List<com.ibm.rqm.requirement.common.IRequirementType.RequirementTypeConfig> types = new ArrayList<com.ibm.rqm.requirement.common.IRequirementType.RequirementTypeConfig>();
		InputStream in = null;
		try {
			in = getFromReqproServer(url, project.getUsername(), project.getPassword(), project.getItemId().getUuidValue());
			// Returning before the map update leaves projectToTypeMap without an entry for this
			// project.
			if (in == null) {
				return false;
			}
			for (RequirementTypeConfig read : new RequirementTypeConfigSAXParser().parse(in)) {
				// Only the name and prefix are carried over from the server's type description.
				com.ibm.rqm.requirement.common.IRequirementType.RequirementTypeConfig type = new com.ibm.rqm.requirement.common.IRequirementType.RequirementTypeConfig();
				type.name = read.name;
				type.prefix = read.prefix;
				types.add(type);
			}
		} catch (Exception e) {
			getLog().info("Failed to get the requirement types of project " + project.getName(), e); //$NON-NLS-1$
			return false;
		} finally {
			silentClose(in);
		}
		// Keyed by project name, so a second project with the same name replaces the entry.
		projectToTypeMap.put(project.getName(), types);
		com.ibm.rqm.requirement.common.service.IRequirementProjectService projectSvc = getService(com.ibm.rqm.requirement.common.service.IRequirementProjectService.class);
		// The repository types returned here, not the server list, drive the item sync below.
		com.ibm.rqm.requirement.common.IRequirementType[] saved = projectSvc.addRequirementTypes(project, types);
		boolean success = true;
		// When items are not requested, the result is true as soon as the types are saved.
		if (includeItems) {
			for (com.ibm.rqm.requirement.common.IRequirementType type : saved) {
				// Each type is synced even after an earlier one fails; any failure makes the
				// result false.
				success &= syncRequirementType(connection, project, type, projects, projectToTypeMap, typeToItemMap);
			}
		}
		return success;
	}

	/** Reads the requirements of the type from the server and adds or updates them as requirement items of the type. */
	public boolean syncRequirementType(com.ibm.rqm.requirement.common.IRequirementConnection connection,
			com.ibm.rqm.requirement.common.IRequirementProject project, com.ibm.rqm.requirement.common.IRequirementType type,
			List<String> projects, java.util.Map<String, List<com.ibm.rqm.requirement.common.IRequirementType.RequirementTypeConfig>> projectToTypeMap,
			java.util.Map<String, List<RequirementItemConfig>> typeToItemMap) throws TeamRepositoryException {
		logger.trace(CLAZZ, "syncRequirementType", Util.paramsToString(connection, project, type)); //$NON-NLS-1$
		// Prefix PR in project "My Project" gives
		// .../project/My%20Project/requirementtype/PR/requirement.
		String url = projectUrl(connection, project) + "/requirementtype/" + encodePath(type.getPrefix()) + "/requirement"; //$NON-NLS-1$ //$NON-NLS-2$
		List<RequirementItemConfig> items;
		InputStream in = null;
		try {
			in = getFromReqproServer(url, project.getUsername(), project.getPassword(), project.getItemId().getUuidValue());
			if (in == null) {
				return false;
			}
			// Only the item list is kept. This request has no paging loop, so the result holds
			// whatever the single reply contains.
			items = new RequirementItemConfigSAXParser().parse(in).requirementItemConfigs;
		} catch (Exception e) {
			getLog().info("Failed to get the requirements of type " + type.getName(), e); //$NON-NLS-1$
			return false;
		} finally {
			silentClose(in);
		}
		// Keyed by type name, so same-named types in different projects share one entry and the
		// last one wins.
		typeToItemMap.put(type.getName(), items);
		com.ibm.rqm.requirement.common.service.IRequirementTypeService typeSvc = getService(com.ibm.rqm.requirement.common.service.IRequirementTypeService.class);
		// Adding and updating come before removing what is absent, and both calls get the same
		// list.
		typeSvc.addOrUpdateRequirementItems(type, items);
		typeSvc.removeRequirementItemsNotInList(type, items);
		// Reached only when both service calls return. Their TeamRepositoryException propagates to
		// the caller instead of turning into false.
		return true;
	}

	private static String projectUrl(com.ibm.rqm.requirement.common.IRequirementConnection connection,
			com.ibm.rqm.requirement.common.IRequirementProject project) {
		return getHost(connection.getHostname()) + ":" + connection.getPort() + "/ReqWeb/Servlet/project/" + encodePath(project.getName()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static String encodePath(String segment) {
		try {
			// UTF-8 encoding with '+' turned into %20, so spaces in a path segment read as spaces.
			return URLEncoder.encode(segment, "UTF-8").replaceAll("\\+", "%20"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} catch (java.io.UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this branch only wraps a checked
			// exception the call declares.
			throw new IllegalStateException(e);
		}
	}
}
