/*
 * Holds the settings for one requirements server and one project area, and uses them to answer RDF
 * queries over HTTP. The HTTP client, its auth scope and the service document are each built on
 * first use and then reused, so every request shares one pooled, authenticated client.
 * getCreationFactoryUrl reads the project's services.xml with Jena and finds the creation factory
 * named by the artifact. It then fetches each candidate resource shape through getTypeModel and
 * caches the first shape whose title matches, keyed by the artifact's factory type.
 * getInstanceShape returns null for a type until getCreationFactoryUrl has succeeded for it.
 */
package com.ibm.rqm.requirement.service.rmproxy.util;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.ResIterator;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.rdf.model.StmtIterator;
import com.ibm.rqm.requirement.service.migration.RmArtifact;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;
import org.apache.commons.httpclient.protocol.Protocol;
import org.xml.sax.SAXException;

/**
 * This class maintains the access to the requirement repository.
 * It is used by the rest classes to gain access to the repository details
 *
 */
public class RequirementsRepository implements IRequirementsRepository {
	/** holds the url and port if necessary of the rmrepository e.g. http://localhost:9080/rrm/ */
	protected String rmRepoUrl;
	/** Holds the project area to be used */
	private String rmProjectAreaUrl;
	/** holds the service xml url for the given project The service.xml is the root document from which all required project level information will be read. */
	private final String rmServiceXMLUrl;
	/** The requirements repository user login name */
	private String userName;
	/** The requirements repository user password */
	private String userPassword;
	/** The http client that will be used to access the rrm repository */
	private HttpClient httpClient= null;
	/** The authscope of the repository */
	private AuthScope authScope;
	/** The registered login handler used to login to the repository */
	private ILoginHandler loginHandler = new ClientLoginHandler();
	/** The service document of the repository */
	private ServiceDocument serviceDocument;
	/** The artifact instance shapes, cached by factory type */
	private Map<String, String> instanceShapes = new HashMap<String, String>();

	/**
	 * @param rmRepositoryUrl the repository url
	 * @param rmProjectAreaUrl the project area to be accessed
	 * @param userName the login name
	 * @param userPassword the password
	 */
	public RequirementsRepository(String rmRepositoryUrl, String rmProjectAreaUrl, String userName, String userPassword) {
		this.rmRepoUrl = rmRepositoryUrl;
		this.userName = userName;
		this.userPassword = userPassword;
		this.rmProjectAreaUrl = rmProjectAreaUrl;
		// setRmServiceXMLUrl reads the rmProjectAreaUrl field, so that field must be assigned on
		// the line before this call or the split would fail on null.
		this.rmServiceXMLUrl = setRmServiceXMLUrl(rmRepositoryUrl);
	}

	private String setRmServiceXMLUrl(String rmRepositoryUrl) {
		String[] segments = rmProjectAreaUrl.split("/");
		String prjAreaId = segments[segments.length-1];
		
		return rmRepositoryUrl.concat("discovery/").concat(prjAreaId).concat("/services.xml");
	}
	
	/**
	 * Returns null when the repository URL is malformed; the stack trace is printed and the
	 * exception is not rethrown.
	 */
	public URL getUrl() {
		URL rmServiceXMLUrl = null;
		try {
			rmServiceXMLUrl = new URL(this.rmRepoUrl);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		
		return rmServiceXMLUrl;
	}

	public AuthScope getAuthScope() {
		if (authScope == null){
			String repoHost = getUrl().getHost();
			int repoPort = getUrl().getPort();
			authScope = new AuthScope(repoHost, repoPort, AuthScope.ANY_REALM);
		} 
		
		return authScope;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserPassword() {
		return userPassword;
	}
	
	
	/**
	 * Called only while httpClient is null. It builds a single client backed by a thread-safe pool
	 * of at most five connections, all of which may go to the same host. Stale checking tests a
	 * pooled connection before reuse, and a linger of -1 leaves SO_LINGER off.
	 */
	private void init() {
		if (this.httpClient == null) {
			HttpConnectionManagerParams connectionManagerParams = new HttpConnectionManagerParams();
			connectionManagerParams.setDefaultMaxConnectionsPerHost(5);
			connectionManagerParams.setMaxTotalConnections(5);
			connectionManagerParams.setTcpNoDelay(true); // Improve first packet latency at the cost of some bandwidth
			connectionManagerParams.setLinger(-1);
			connectionManagerParams.setStaleCheckingEnabled(true);
			MultiThreadedHttpConnectionManager connectionManager = new MultiThreadedHttpConnectionManager();
           connectionManager.setParams(connectionManagerParams);
           httpClient = new HttpClient(connectionManager);
           final HostConfiguration hostConfiguration = new HostConfiguration();
           // Credentials are bound to the repository's auth scope before any request, so
           // challenges from that host are answered without a prompt.
           AuthenticationUtil.setCredentials(this.httpClient, getAuthScope(), getUserName(), getUserPassword());   
           // The scheme follows the repository URL, so this branch only runs for an https repository URL.
           String scheme = this.rmRepoUrl.regionMatches(true, 0, "https:", 0, 6) ? "https" : "http";
           if (scheme.equalsIgnoreCase("https")) {
           	URL serverurl = null;
           	try {
               serverurl = new URL(this.rmRepoUrl); 
           	} catch (MalformedURLException e) {
           		e.printStackTrace();
           	}
           	// The https handler uses the URL's default port, 443 for https, with the project's SSL
           	// socket factory. Protocol.registerProtocol stores it in the library's static
           	// registry, so it also applies to other HttpClient instances in the same JVM.
           	Protocol httpsProtocol = new Protocol(scheme, SSLProtocolSocketFactory.INSTANCE, serverurl.getDefaultPort());
           	Protocol.registerProtocol(scheme, httpsProtocol);
               // Binds this client's default host to the repository host, using the custom https
               // protocol.
               hostConfiguration.setHost(serverurl.getHost(), serverurl.getPort(), httpsProtocol);	
             	this.httpClient.setHostConfiguration(hostConfiguration);
           }
		}		
	}

	/**
	 * @return the httpClient
	 */
	public HttpClient getHttpClient() {
		// Builds the client on first use, so callers never need to call init themselves.
		if (this.httpClient == null) {init();}
		return httpClient;
	}

	/**
	 * @return the loginHandler
	 */
	public ILoginHandler getLoginHandler() {
		return loginHandler;
	}

	private String getServiceDocumentUrl() {
		return new StringBuilder(String.valueOf(this.rmRepoUrl)).append("service-document").toString();
	}

	/**
	 * The service document is fetched once and cached. A stored connection failure is rethrown on
	 * this call and on every later one, as a RuntimeException that wraps a new exception carrying
	 * only the message. A non-200 response stores no exception, so the returned document simply
	 * has no services.
	 */
	public ServiceDocument getServiceDocument() {
		if (this.serviceDocument == null) {
			serviceDocument = new ServiceDocument(this, getServiceDocumentUrl());
		}
		if (serviceDocument.getConnectionException() instanceof IOException) {
			throw new RuntimeException(new IOException(serviceDocument.getConnectionException().getLocalizedMessage()));
		}
		if (serviceDocument.getConnectionException() instanceof SAXException) {
			throw new RuntimeException(new SAXException(serviceDocument.getConnectionException().getLocalizedMessage()));
		}
		return serviceDocument;
	}

	public String getUrlString() {
		return this.rmRepoUrl;
	}

	/**
	 * Replaces the default ClientLoginHandler for later logins on this repository.
	 */
	public void registerLoginHandler(ILoginHandler loginHandler) {
		this.loginHandler = loginHandler;

	}

	/**
	 * Sends a GET for services.xml with the project area as owning context. A non-200 status or an
	 * I/O failure becomes a TeamRepositoryException that names the artifact's factory type.
	 * Returns null when no subject is a creation factory whose title equals the artifact's
	 * creation factory name.
	 */
	public String getCreationFactoryUrl(RmArtifact rmArtifact) throws TeamRepositoryException {
		RRCRestClient client = new RRCRestClient();
		Map<String, String> requestHeaderAttributes = new HashMap<String, String>();
		requestHeaderAttributes.put("net.galbenia.jfs.owning-context", this.rmProjectAreaUrl);
		requestHeaderAttributes.put("Content-Type", "application/rdf+xml");
		requestHeaderAttributes.put("OSLC-Core-Version", "2.0");

		RestResponse restResponse;
		try {
			restResponse = client.performGet(this, this.rmServiceXMLUrl, requestHeaderAttributes);
			int responseCode = restResponse.getResponseCode();
			if( responseCode != HttpStatus.SC_OK ) {
				throw new TeamRepositoryException(MessageFormat.format(ClientAPIMessages.Get_Creation_Factory_Failed_1, rmArtifact.getFactoryType()));
			}
		} catch (IOException e) {
			throw new TeamRepositoryException(MessageFormat.format(ClientAPIMessages.Get_Creation_Factory_Failed_1, rmArtifact.getFactoryType()));
		}
		
		Model model = RRMModel.initialiseRRMModel();
		// A null base URI is passed, so relative URIs in the response are not resolved against the
		// request URL.
		model.read(restResponse.getStream(), null);
		
		Property titleP  	  				= model.getProperty(RRCConstants.DC_TERMS_TITLE);
		Property creationFactoryP 			= model.getProperty(RRCConstants.OPEN_SERVICES_CREATION);
		Property typeP 						= model.getProperty(RRCConstants.RDF_TYPE);
		Property resourceShapeProp		 	= model.getProperty(RRCConstants.OSLC_CORE_RESOURCE_SHAPE);
		ResIterator resIt 					= model.listSubjects();
		
		// Subjects are scanned in Jena's iteration order, and the first matching creation factory
		// ends the method, by return or by throw.
		while (resIt.hasNext()) {
			Resource resource = resIt.nextResource();
			// A subject without an rdf:type gets a null type and is skipped.
			String type = resource.getProperty(typeP) == null ? null : resource.getProperty(typeP).getObject().toString();
			if (type != null && RRCConstants.OSLC_CORE_CREATIONFACTORY.equals(type) && rmArtifact.getCreationFactoryName().equals(resource.getProperty(titleP).getString())) {
				StmtIterator stIt = resource.listProperties(resourceShapeProp);
				boolean found = false;
				// Each shape costs one extra GET, made in isTheShape. The search stops at the
				// first shape whose title equals the factory name, and that URL is cached under
				// the factory type rather than the name.
				while(stIt.hasNext()){
					Statement stmt = stIt.nextStatement();
					String instanceShapeUrl = stmt.getObject().toString();
					if (isTheShape(instanceShapeUrl, rmArtifact.getFactoryName())) {
						found = true;
						this.instanceShapes.put(rmArtifact.getFactoryType(), instanceShapeUrl);
						break;
					}		
				}
				if (!found) {
					// A matching factory without a matching shape fails here instead of falling
					// through to later subjects.
					throw new TeamRepositoryException(MessageFormat.format(ClientAPIMessages.Get_InstanceShape_Failed_1, rmArtifact.getFactoryName()));
				}
				// Returns the value of the creation property, the URL to POST new artifacts to.
				return resource.getProperty(creationFactoryP).getObject().toString();
			}
		}
		return null;
	}

	/**
	 * Fetches the shape's own document and compares its dc:terms title with typeName. The
	 * comparison is exact and case-sensitive, so "Feature" does not match "feature".
	 */
	private boolean isTheShape(String instanceShapeUrl, String typeName) throws TeamRepositoryException {
		Model model =  getTypeModel(instanceShapeUrl);
		Resource resource = model.getResource(instanceShapeUrl);
		Property titleP = model.getProperty(RRCConstants.DC_TERMS_TITLE);
		Statement stmt = resource.getProperty(titleP);
		String name = stmt.getString();
		if (typeName.equals(name)) {
			return true;
		}
		return false;
	}

	/**
	 * Sends a GET with RDF/XML accept headers. A non-200 status reports the URL, repository,
	 * project area and the status code with its text; an I/O failure reports only the repository
	 * and project area, plus the cause message.
	 */
	protected Model getTypeModel(String typeRequestURL) throws TeamRepositoryException {
		Map<String, String> requestHeaderAttributes = new HashMap<String, String>();
		requestHeaderAttributes.put("Accept", "application/rdf+xml");
		requestHeaderAttributes.put("OSLC-Core-Version", "2.0");
		requestHeaderAttributes.put("DoorsRP-Request-Type", "private");
		
		RRCRestClient readClient = new RRCRestClient();
		Model model = RRCConstants.initialiseModel();
		RestResponse restResponse;
		try {
			restResponse = readClient.performGet(this, typeRequestURL, requestHeaderAttributes);
			int responseCode = restResponse.getResponseCode();
			if( responseCode != HttpStatus.SC_OK ) {
				throw new TeamRepositoryException(
						MessageFormat.format(ClientAPIMessages.Unable_To_Get_Requirement_Type_2, typeRequestURL, getUrlString(), getRmProjectAreaUrl(), responseCode, HttpStatus.getStatusText(responseCode)));
			}
		}catch(IOException e) {
			throw new TeamRepositoryException(
					MessageFormat.format(ClientAPIMessages.Unable_To_Get_Requirement_Type_1, getUrlString(), getRmProjectAreaUrl()), e.getMessage());
		}
		// The request URL is used as the base URI, so relative subjects resolve to full URIs. This
		// is what lets isTheShape look up the shape under its full URL.
		model.read(restResponse.getStream(), typeRequestURL);
		return model;
	}

	/**
	 * @return the rmServiceXMLUrl
	 */
	public String getRmServiceXMLUrl() {
		return rmServiceXMLUrl;
	}

	/**
	 * @return the rmProjectAreaUrl
	 */
	public String getRmProjectAreaUrl() {
		return rmProjectAreaUrl;
	}

	/**
	 * The key is the factory type used when caching in getCreationFactoryUrl, not the factory
	 * name.
	 */
	public String getInstanceShape(String typeName) {
		return this.instanceShapes.get(typeName);
	}
}
